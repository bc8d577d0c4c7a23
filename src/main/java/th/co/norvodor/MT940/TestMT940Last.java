/*
 * Reads a text file of SWIFT MT940 statements, cuts it into one string per message and turns each
 * message into a statement form holding one row per transaction. The test method splits the file
 * line by line and passes the list to setData, which parses each string with the Prowide
 * SwiftParser. A single running balance is shared across the whole list. It starts from the 60F
 * opening balance, moves with each 61 amount, and is reset to zero after any message that carries
 * a closing 62F.
 */
package th.co.norvodor.MT940;

import com.prowidesoftware.swift.io.parser.SwiftParser;
import com.prowidesoftware.swift.model.SwiftMessage;
import com.prowidesoftware.swift.model.field.Field25;
import com.prowidesoftware.swift.model.field.Field60F;
import com.prowidesoftware.swift.model.field.Field61;
import com.prowidesoftware.swift.model.field.Field62F;
import com.prowidesoftware.swift.model.field.Field86;
import com.prowidesoftware.swift.model.mt.mt9xx.MT940;

import java.io.BufferedReader;
import java.io.FileReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.util.VSMUtil;

public class TestMT940Last {

	@Test
	public void TestMT940Last() throws Exception {
		 String path = "c:\\logging\\183_20102014_Swift3.txt";;

		List<String> list = new ArrayList<String>();
		BufferedReader br = new BufferedReader(new FileReader(path));
		StringBuilder sb = new StringBuilder();
		// Each message builds up in sb. A line containing a dollar sign closes the current message
		// with the text before the sign and starts the next message with the text after it. A line
		// starting with a hyphen closes the current message and includes that line.
		for (String line = br.readLine(); line != null; line = br.readLine()) {

			if (line.indexOf("$") > -1) {
				String head = line.substring(0, line.indexOf("$"));
				sb.append(head);
				sb.append("\n");
				list.add(sb.toString());
				sb = new StringBuilder();
				String tail = line.substring(line.indexOf("$") + 1, line.length());
				sb.append(tail);
				 sb.append("\n");

			} else if ((line.indexOf("-") == 0) && !"-}{S:{SPD:}}".equals(line)) {
				sb.append(line);
				sb.append("\n");
				list.add(sb.toString());
				sb = new StringBuilder();

			} else {
				sb.append(line);
				sb.append("\n");

				// The -}{S:{SPD:}} line is appended and the buffer is added to the list, but sb is
				// not replaced, so any later lines keep appending to the same text.
				if ("-}{S:{SPD:}}".equals(line)) {
					list.add(sb.toString());
				}
			}
		}
		br.close();
		this.setData(list);

	}
	
	
	public List<DataStatementForm> setData(List<String> listString) {
		
		List<DataStatementForm> listReturn = new ArrayList<DataStatementForm>();
		
		try {

			int z = 1;
			BigDecimal sum = BigDecimal.ZERO;
			for (String dataOri : listString) {
				
				DataStatementForm dataReturn = new DataStatementForm();
					
				// MT 940
				SwiftMessage sm;

				sm = new SwiftParser().parse(dataOri);

				MT940 mt940 = new MT940(sm);

				mt940.getField20();
				mt940.getField21();
				Field25 f25 = mt940.getField25();
				mt940.getField28C();
				Field60F f60f = mt940.getField60F();
				mt940.getField60M();
				mt940.getField62M();
				Field62F f62f = mt940.getField62F();
				List<Field61> f61 = mt940.getField61();
				List<Field86> f86 = mt940.getField86();

				if (VSMUtil.isNotEmpty(f60f)) {

					sum = (BigDecimal) f60f.getComponent4AsNumber();
					if ("D".equals(f60f.getComponent1())) {
						sum = sum.negate();
					}
				}

				String bankAcc = "";
				if (VSMUtil.isNotEmpty(f25)) {
					bankAcc = f25.getAccount().replace(" ", "");
				} else {
					String xx = "";
				}
				List<DataStatementForm> list = null;
					// The i-th 86 is read as the detail of the i-th 61, so rows are built only
					// when both lists have the same length. Otherwise F is printed and the form is
					// added with no account and no rows.
					if (f61.size() == f86.size()) {
					list = new ArrayList<DataStatementForm>();
					
					for (int i = 0; i < f61.size(); i++) {

						 DataStatementForm data = new DataStatementForm();
						

						Field61 data61 = f61.get(i);
						Field86 data86 = f86.get(i);

						Calendar c1 = data61.getComponent1AsCalendar();
						Calendar c2 = data61.getComponent2AsCalendar();
						String c3 = data61.getComponent3();
						BigDecimal c5 = (BigDecimal) data61.getComponent5AsNumber();
						String c6 = data61.getComponent6();
						String c7 = data61.getComponent7();
						String c8 = data61.getComponent8();
						
						data.setBankAccountNo(bankAcc);
						data.setEffectiveDate(new Date(c1.getTimeInMillis()));
						// The entry date has no year of its own, so it takes the year of the value
						// date, one year earlier or later when the months lie across a year end.
						int year = c1.get(Calendar.YEAR);
						// Example: a value date in January (month 0) and an entry month of
						// December (11) give a difference of 11, so the entry date takes the
						// previous year.
						if (c2 != null) {
							int monthDiff = c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH);
							if (monthDiff > 6) {
								year--;
							} else if (monthDiff < -6) {
								year++;
							}
						}
						
						if (c2 != null) {
							c2.set(Calendar.YEAR, year);
							data.setEntryDate(new Date(c2.getTimeInMillis()));
						}
						
						data.setDebitCredit(c3);
						// Starting from 1000.00, a D of 250.00 and then a C of 100.00 give row
						// balances of 750.00 and 850.00. Any other mark leaves the balance
						// unchanged and sets neither amount.
						if ("D".equals(c3)) {
							sum = sum.subtract(c5);
							data.setDebitAmount(c5);
						} else if ("C".equals(c3)){
							sum = sum.add(c5);
							data.setCreditAmount(c5);
						}
						
						data.setBalance(sum);

						String tranCode = null;
						String tranDes = null;
						String branchNo = null;
						String tellerId = null;
						String seiralNo = null;
						// The fixed layout expects a space, then an 18-character tail: separator,
						// 4-character branch, separator, 5-character teller, separator,
						// 6-character serial. Example: TR PAY 1234 56789 012345 (length 24, space
						// at 2) gives code TR, description PAY, branch 1234, teller 56789 and
						// serial 012345.
						if (data86.getComponent1().indexOf(" ") > - 1 && data86.getComponent1().length() >= data86.getComponent1().indexOf(" ") + 19){
						
							int indexOf = data86.getComponent1().indexOf(" ");
							int length = data86.getComponent1().length();
	
							tranCode = data86.getComponent1().substring(0, indexOf);
							tranDes = data86.getComponent1().substring(indexOf + 1, length - 18);
	
							 branchNo = data86.getComponent1().substring(length - 17, length - 13);
							 tellerId = data86.getComponent1().substring(length - 12, length - 7);
							 seiralNo =
							 data86.getComponent1().substring(length - 6, length);
						}else if (data86.getComponent1().split("/").length > 3){
							String[] d86 =  data86.getComponent1().split("/");
							tranCode = d86[0];
							branchNo = d86[1];
							seiralNo = d86[2];
							tellerId = d86[3];
						}
						data.setTransactionCode(tranCode);
						data.setServiceBranchNo(branchNo);
						data.setTransactionSerialNo(seiralNo);
						data.setTellerNo(tellerId);
						
						list.add(data);
					}
					
					dataReturn.setBankAccountNo(bankAcc);
					dataReturn.setDataStatementFormList(list);
					

				} else {
					System.out.println("F");
				}
				listReturn.add(dataReturn);

				// A closing 62F ends the run, so the next message starts from zero unless it
				// carries its own 60F.
				if (VSMUtil.isNotEmpty(f62f)) {
				
					sum = BigDecimal.ZERO;
				}
				z++;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return listReturn;
	}


}
