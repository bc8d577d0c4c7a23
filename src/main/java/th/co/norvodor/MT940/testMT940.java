/*
 * Splits a file of SWIFT MT940 statements into one string per message and parses each one with the
 * Prowide SwiftParser into statement forms with one row per transaction. As it goes, it prints the
 * opening, intermediate and closing balances along with every running total. The running balance
 * is held in one variable across all messages. It is set from a 60F opening balance, negated when
 * the mark is D, changed by each 61 amount, and reset to zero after a message that has a closing
 * 62F.
 */
package th.co.norvodor.MT940;

import com.prowidesoftware.swift.io.parser.SwiftParser;
import com.prowidesoftware.swift.model.SwiftMessage;
import com.prowidesoftware.swift.model.field.Field25;
import com.prowidesoftware.swift.model.field.Field60F;
import com.prowidesoftware.swift.model.field.Field60M;
import com.prowidesoftware.swift.model.field.Field61;
import com.prowidesoftware.swift.model.field.Field62F;
import com.prowidesoftware.swift.model.field.Field62M;
import com.prowidesoftware.swift.model.field.Field86;
import com.prowidesoftware.swift.model.mt.mt9xx.MT940;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

public class testMT940 {

	@Test
	public void testMt940() throws Exception {
		
		int nTransactions = 18;
		String path = "c:\\logging\\183_20102014_Swift2.txt";
		VSMObjectMapper m = new VSMObjectMapper();

		List<String> list = new ArrayList<String>();
		List<Field61> f61s = new ArrayList<Field61>();
		List<Field86> f86s = new ArrayList<Field86>();
		FileInputStream fis = new FileInputStream(path);
		BufferedReader br = new BufferedReader(new FileReader(path));
		StringBuilder sb = new StringBuilder();
		// A dollar sign inside a line marks the boundary between two messages: the text before it
		// ends the current message and the text after it starts the next. A line starting with a
		// hyphen, other than the literal -}{S:{SPD:}} line, closes the message including that
		// line.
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

				// The -}{S:{SPD:}} line adds the buffer but does not reset sb, so any following
				// lines are appended to the same text.
				if ("-}{S:{SPD:}}".equals(line)) {
					list.add(sb.toString());
				}
			}
		}
		br.close();
		fis.close();
		int x = 1;
		this.setData(list);

	}

	/**
	 * Returns one form per input string, in order. On any parse or field error, the stack trace is
	 * printed and the forms built up to that point are returned.
	 */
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
				Field60M f60m = mt940.getField60M();
				Field62M f62m = mt940.getField62M();
				Field62F f62f = mt940.getField62F();
				List<Field61> f61 = mt940.getField61();
				List<Field86> f86 = mt940.getField86();
				
				// Example: a 60F marked D for 500.00 sets the balance to -500.00. A message
				// without a 60F continues from the balance the previous message left.
				if (VSMUtil.isNotEmpty(f60f)) {
					
					System.out.println("=========Strat=========");
					
					sum = (BigDecimal) f60f.getComponent4AsNumber();
					if ("D".equals(f60f.getComponent1())) {
						sum = sum.negate();
					}
				}
				// Absent balance fields print as 0, so each numbered line shows the message
				// position z along with its opening balances.
				System.out.println("(" + z + ")60f>>>>> " + (VSMUtil.isEmpty(f60f) ? 0 : f60f.getComponent4AsNumber()));
				System.out.println("(" + z + ")60m>>>>> " + (VSMUtil.isEmpty(f60m) ? 0 : f60m.getComponent4AsNumber()));

				String bankAcc = "";
				if (VSMUtil.isNotEmpty(f25)) {
					bankAcc = f25.getAccount().replace(" ", "");
				} else {
					String xx = "";
				}
				List<DataStatementForm> list = null;
					// Rows are built only when the 61 and 86 lists have the same length, because
					// each 61 is paired with the 86 at the same index. Otherwise F is printed and
					// an empty form is added.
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
						 data.setDebitCredit(c3);
						
						// Example: from 1000.00, a D of 250.00 gives a row balance of 750.00. A
						// mark other than D or C changes neither the balance nor the amounts.
						if ("D".equals(c3)) {
							sum = sum.subtract(c5);
							data.setDebitAmount(c5);
						} else if ("C".equals(c3)) {
							sum = sum.add(c5);
							data.setCreditAmount(c5);
						}
						
						data.setBalance(sum);
						
						
						System.out.println("(" + z + "." + (i + 1) + ")c5 >>>>> " + c5 + " >> " + c3);
						System.out.println("(" + z + "." + (i + 1) + ")sum>>>>> " + sum);
	
						// The codes are read only when the component has a space and at least the
						// first-space position + 19 characters for the fixed 18-character tail;
						// otherwise the row is kept without them.
						int indexOf = data86.getComponent1().indexOf(" ");
						int length = data86.getComponent1().length();
						if (indexOf >= 0 && length >= indexOf + 19) {

						String tranCode = data86.getComponent1().substring(0, indexOf);
						String tranDes = data86.getComponent1().substring(indexOf + 1, length - 18);

						// For TR PAY 1234 56789 012345 (length 24, space at 2), the code is TR and
						// the description is PAY. The branch is taken from 7 to 11, giving 1234,
						// the teller from 12 to 17, giving 56789, and the serial from 18 to 24,
						// giving 012345. The characters at length-18, length-13 and length-7 are
						// skipped as separators.
						String branchNo = data86.getComponent1().substring(length - 17, length - 13);
						String tellerId = data86.getComponent1().substring(length - 12, length - 7);
						String seiralNo = data86.getComponent1().substring(length - 6, length);
						
						data.setTransactionCode(tranCode);
						data.setServiceBranchNo(branchNo);
						data.setTransactionSerialNo(seiralNo);
						data.setTellerNo(tellerId);
						}
						
						list.add(data);
					}
					
					dataReturn.setBankAccountNo(bankAcc);
					dataReturn.setDataStatementFormList(list);
					

				} else {
					System.out.println("F");
				}
				listReturn.add(dataReturn);
				
				System.out.println("(" + z + ")62m>>>>> " + (VSMUtil.isEmpty(f62m) ? 0 : f62m.getComponent4AsNumber()));
				System.out.println("(" + z + ")62f>>>>> " + (VSMUtil.isEmpty(f62f) ? 0 : f62f.getComponent4AsNumber()));
				System.out.println("------");
				// Only a closing 62F resets the balance. A message with just a 62M passes its
				// final sum on to the next message.
				if (VSMUtil.isNotEmpty(f62f)) {
					System.out.println("=========END=========");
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
