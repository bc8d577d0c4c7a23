/*
 * Loads a text file whose fields are split by a single symbol into DataExtractBean rows, one row
 * per line, in one Hibernate transaction. The file is read as TIS620, and each line is typed by
 * its first character. Its fields are stored by column number through setValue, and the session is
 * flushed every 200 lines before the commit.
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
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.util.VSMUtil;

public class ImportDataSymbolService extends ImportDataAbstract {

	private FileFormatService fileFormatService = new FileFormatService();
	private ImportDataForm importDataForm = new ImportDataForm();
	private Integer fileType;
	private String userId;
	private Logger log = Logger.getLogger(ImportDataSymbolService.class);

    public ImportDataSymbolService(Integer formatId, String fileName,ImportDataForm importDataForm,Integer fileType,String userId) {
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
			
			// The charset is fixed here; the format header's encoding type is not consulted.
			BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(aFile), "TIS620"));
			try {
				String line = "";
				String nextLine = "";
				String type = "";
				String[] dataSpl;

				int lineNo = 0;
				Date createDate = new Date();
				boolean hasHeader = false;
				boolean hasTail = false;
				
				DataExtractBean dataExtractBean = new DataExtractBean();

					FileFormatHeaderBean formatBean = fileFormatService.loadFormatByFormatId(importDataForm
							.getFileFormatId());
					// A header is accepted whenever a format is found for the form's id. The tail
					// depends on the inherited header naming a tail table.
					hasHeader = formatBean != null;
					hasTail = fileFormatHeaderBean.getTableNameT() != null;
					
					line = reader.readLine();
					// Reading stops at end of file or at the first empty line, because an empty
					// next line is turned into null.
					while ((line != null) && VSMUtil.isNotEmpty(line)) {
						lineNo += 1;
						nextLine = reader.readLine();
						if (VSMUtil.isEmpty(nextLine)) {
							nextLine = null;
						}
						dataExtractBean = new DataExtractBean();
						// Lines starting with H or T are typed that way only when a header or tail
						// is enabled. Every other line becomes D, and a line's position is never
						// used to type it.
						type = line.substring(0,1);
						
						if ((hasHeader) && ("H".equals(type))) {
							dataExtractBean.setDataType("H");
						} else if ((hasTail) && ("T".equals(type))) {
							dataExtractBean.setDataType("T");
						} else {
							dataExtractBean.setDataType("D");
						}
						dataExtractBean.setBpLoadDate(createDate);
						dataExtractBean.setChannelAccountId(BigDecimal.ZERO);
						dataExtractBean.setDataGroupId(dataGroupId);
						if (VSMUtil.isNotEmpty(line)) {
							// The symbol is quoted so it is matched literally; trailing empty
							// fields are dropped. Columns are numbered from 1.
							dataSpl = line.split(Pattern.quote(formatBean.getPipesymbol()));
							if (dataSpl != null && dataSpl.length > 0) {
								for (int i2 = 0; i2 < dataSpl.length; i2++) {
									// For symbol | the line A||B|| gives column 1 A, column 2
									// empty and column 3 B.
									super.setValue(dataExtractBean, dataSpl[i2], i2+1);
								}
							}
						}
						session.save(dataExtractBean);
						// The pending inserts are written every 200 lines instead of all at
						// commit.
						if ((lineNo % 200) == 0) {
							session.flush();
						}
						line = nextLine;
					}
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
			// Failures are logged and not rethrown, so the caller is not told that the import
			// stopped; the session is still closed.
			log.error(ex.toString(), ex);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
	
}
