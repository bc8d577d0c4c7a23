/*
 * Loads a delimited text file into DataExtractBean rows, one row per line, inside a single
 * Hibernate transaction. The inherited format header sets the encoding, how many leading lines are
 * skipped and whether header and tail rows exist. A second format, loaded by the form's format id,
 * supplies the enclosing symbol and the optional separator symbol. Each line is typed H, T or D,
 * and its enclosed fields are stored by column number through setValue. The session is flushed
 * every 200 lines and committed after the last one.
 */
package th.co.norvodor.model.service.importdata;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.beanph3.DataPaymentDlHeaderPlusBean;
import th.co.norvodor.model.beanph3.DataStatementHeaderPlusBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.util.VSMUtil;

public class ImportDataSymbolDelimitedService extends ImportDataAbstract {

	private ImportDataForm importDataForm = new ImportDataForm();
	private Integer fileType;
	private String userId;
	private Logger log = Logger.getLogger(ImportDataSymbolDelimitedService.class);

    /**
     * process reads only userId from these fields; the form and file type it uses come from its
     * own argument and from the format header.
     */
    public ImportDataSymbolDelimitedService(Integer formatId, String fileName,ImportDataForm importDataForm,Integer fileType,String userId) {
    	super(formatId,fileName);
		this.importDataForm = importDataForm;
		this.fileType = fileType;
		this.userId = userId;
    }

	@SuppressWarnings("unused")
	@Override
	public void process(BigDecimal dataGroupId, ImportDataForm importDataForm) {
		File aFile = new File(fileName);
		Session session = HibernateUtil.getCurrentSession();
		try {
			Transaction transaction = session.beginTransaction();
			
			// TIS620 is used whenever the format header gives no encoding type.
			String encoding = "TIS620";
			if (VSMUtil.isNotEmpty(fileFormatHeaderBean.getEncodingType())) {
				encoding = fileFormatHeaderBean.getEncodingType();
			}
			
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(aFile), encoding));
			try {
				String nextLine = "";
				String line = "";
				String type = "";

				int lineNo = 0;
				Date createDate = new Date();
				boolean hasHeader = false;
				boolean hasTail = false;
				
				DataExtractBean dataExtractBean = new DataExtractBean();
					
					FileFormatService fileFormatService = new FileFormatService();
					// This format is loaded apart from the inherited header, and only its two
					// symbols are used to split fields.
					FileFormatHeaderBean formatBean = fileFormatService.loadFormatByFormatId(importDataForm
							.getFileFormatId());
					
					hasHeader = fileFormatHeaderBean.getTableNameH() != null;
					hasTail = fileFormatHeaderBean.getTableNameT() != null;
					
                  int recordNoBegin = VSMUtil.isNotEmpty(fileFormatHeaderBean.getRecordNoBegin()) ? fileFormatHeaderBean.getRecordNoBegin().intValue() : 1;
				
				for (int j = 0; j < recordNoBegin ; j++) {
					line = reader.readLine();
					
					// เก็บ H
					if (j == 0 && "DUMMY".equals(fileFormatHeaderBean.getTableNameH())) {
						// Only the first line read is checked, and only when the header table is
						// named DUMMY. An H line is saved whole as a header-plus row for file type
						// 4 or 2, and other file types save nothing here. With recordNoBegin of 1,
						// the main loop then stores the same line again as a record.
						type = line.substring(0,1);
						if ("H".equals(type)) {
							int fileType = fileFormatHeaderBean.getFileType().intValue();
							if(fileType == 4) {
								DataPaymentDlHeaderPlusBean dataPaymentDlHeaderPlusBean = new DataPaymentDlHeaderPlusBean();
								dataPaymentDlHeaderPlusBean.setDataGroupId(dataGroupId);
								dataPaymentDlHeaderPlusBean.setDataFile(line);
								dataPaymentDlHeaderPlusBean.setCreatedBy(userId);
								dataPaymentDlHeaderPlusBean.setCreatedDate(new Date());
								session.save(dataPaymentDlHeaderPlusBean);
							} else if (fileType == 2) {
								DataStatementHeaderPlusBean dataStatementHeaderPlusBean = new DataStatementHeaderPlusBean();
								dataStatementHeaderPlusBean.setDataGroupId(dataGroupId);
								dataStatementHeaderPlusBean.setDataFile(line);
								dataStatementHeaderPlusBean.setCreatedBy(userId);
								dataStatementHeaderPlusBean.setCreatedDate(new Date());
								session.save(dataStatementHeaderPlusBean);
							}
						}
					}
					
					
				}
				// The loop stops at end of file or at the first empty line. An empty next line is
				// turned into null, so the line before it counts as the last record for tail
				// detection.
				while ((line != null) && VSMUtil.isNotEmpty(line)) {
					lineNo += 1;
					nextLine = reader.readLine();
					if (VSMUtil.isEmpty(nextLine)) {
						nextLine = null;
					}
					dataExtractBean = new DataExtractBean();
					
					dataExtractBean.setDataFile(line);
					
					
					// A leading H, T or D is used as given, but falls back to D when the format
					// has no header or tail table; for example, an H line in a format without a
					// header table is stored as D. For any other first character, the first record
					// becomes H and the last becomes T when those tables exist.
					type = line.substring(0,1);
					if (("H".equals(type)) || ("T".equals(type)) || ("D".equals(type))) {
						if ((hasHeader) && ("H".equals(type))) {
							dataExtractBean.setDataType("H");
						} else if ((hasTail) && ("T".equals(type))) {
							dataExtractBean.setDataType("T");
						} else {
							dataExtractBean.setDataType("D");
						}
					} else {
						if ((hasHeader) && (lineNo == 1)) {
							dataExtractBean.setDataType("H");
						} else if ((hasTail) && (nextLine == null)) {
							dataExtractBean.setDataType("T");
						} else {
							dataExtractBean.setDataType("D");
						}
					}
					dataExtractBean.setBpLoadDate(createDate);
					dataExtractBean.setChannelAccountId(BigDecimal.ZERO);
					dataExtractBean.setChannelType(importDataForm.getChannelType());
					dataExtractBean.setDataGroupId(dataGroupId);
					
					// fields are enclosed between pairs of the pipe symbol; pipe symbol 2 separates fields
					int indextFrom = 0;
					int indextTo = 1;
					int indexOfsymbol = 0;
					StringBuilder sb = new StringBuilder();
					int indextExtract = 0;
					// Each pass takes one character. indexOfsymbol counts enclosing symbols, so an
					// odd count means inside a field, and only then are characters kept.
					// indextExtract is the zero-based column, and it moves on at a separator only
					// outside a field, so a separator inside a field is kept as text.
					for (int index = 0; index < line.length(); index++) {
						
						String word = line.substring(indextFrom++, indextTo++);
						
						if(formatBean.getPipesymbol2() != null && indexOfsymbol%2==0 && formatBean.getPipesymbol2().equals(word.trim())) {
							indextExtract++;
						} 
						else if (formatBean.getPipesymbol().equals(word.trim())) {
							indexOfsymbol++;
							
							// At each enclosing symbol, a non-blank buffer is stored trimmed in
							// the current column, and a closing symbol (even count) with a blank
							// buffer stores an empty string. With enclosing " and separator , the
							// line "AB","","C" gives column 1 AB, column 2 empty and column 3 C.
							if (index != 0 && !"".equals(sb.toString().trim())) {
								super.setValue(dataExtractBean, sb.toString().trim(), indextExtract+1);
							}
							if(indexOfsymbol%2 == 0 && sb.toString().trim().length()==0) {
								super.setValue(dataExtractBean, "", indextExtract+1);
							}
							
							sb.setLength(0);
						} else {
							if (indexOfsymbol%2 == 1) {
								sb.append(word);
							}
						}
					}
					
					session.save(dataExtractBean);
					
					// The pending inserts are written in batches of 200 rather than all at once at
					// commit.
					if ((lineNo % 200) == 0) {
						session.flush();
					}
					line = nextLine;
				}
				// The commit is reached only after every line has been saved.
				transaction.commit();
			} catch (FileNotFoundException ex) {
				log.error(ex.toString(), ex);
			} finally {
				try {
					reader.close();
				} catch (IOException ex) {
					log.error(ex.toString(), ex);
				}
			}
		} catch (IOException ex) {
			// I/O and other failures are rethrown unchecked, and the session is closed in every
			// case.
			throw new RuntimeException(ex);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
	
}
