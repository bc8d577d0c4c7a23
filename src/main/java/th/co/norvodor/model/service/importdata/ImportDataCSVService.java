package th.co.norvodor.model.service.importdata;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.text.StrTokenizer;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.beanph3.DataPaymentDlHeaderPlusBean;
import th.co.norvodor.model.beanph3.DataStatementHeaderPlusBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Reads a comma separated file line by line. Fields may be quoted with double quotes, and a quoted
 * field may hold commas. Each line becomes one DataExtractBean with field N in column N, and all
 * rows are saved in one transaction.
 */
public class ImportDataCSVService extends ImportDataAbstract {

	private ImportDataForm importDataForm = new ImportDataForm();
	private Integer fileType;
	private String userId;

	public ImportDataCSVService(Integer formatId, String fileName, ImportDataForm form, Integer fileType, String userId) {
		super(formatId, fileName);
		this.importDataForm = form;
		this.fileType = fileType;
		this.userId = userId;
	}

	@Override
	public void process(BigDecimal dataGroup, ImportDataForm form) {
		File aFile = new File(fileName);
		Session session = HibernateUtil.getCurrentSession();

		try {
			// TIS620 is used unless the format names an encoding.
			String encodingType = "TIS620";
			if (VSMUtil.isNotEmpty(fileFormatHeaderBean.getEncodingType())) {
				encodingType = fileFormatHeaderBean.getEncodingType();
			}
			Transaction tx = session.beginTransaction();

			BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(aFile), encodingType));
			try {
				String line = null;
				int lineNo = 0;
				boolean hasHeader = fileFormatHeaderBean.getTableNameH() != null;
				boolean hasTail = fileFormatHeaderBean.getTableNameT() != null;
				Date now = new Date();
				DataExtractBean dataExtract = null;
				// RecordNoBegin is 1-based: the last line read here is the first line processed.
				int recordBegin = VSMUtil.isNotEmpty(fileFormatHeaderBean.getRecordNoBegin()) ? fileFormatHeaderBean.getRecordNoBegin().intValue() : 1;
				for (int i = 0; i < recordBegin; i++) {
					line = input.readLine();
					// With a DUMMY header table, a first line starting with "H" is stored raw as a
					// payment DL header (file type 4) or statement header (file type 2).
					if (i == 0 && line != null && line.length() > 0 && "DUMMY".equals(fileFormatHeaderBean.getTableNameH())) {
						String type = line.substring(0, 1);
						if ("H".equals(type)) {
							int headerFileType = fileFormatHeaderBean.getFileType().intValue();
							if (headerFileType == 4) {
								DataPaymentDlHeaderPlusBean dataPaymentDlHeaderPlusBean = new DataPaymentDlHeaderPlusBean();
								dataPaymentDlHeaderPlusBean.setDataGroupId(dataGroup);
								dataPaymentDlHeaderPlusBean.setDataFile(line);
								dataPaymentDlHeaderPlusBean.setCreatedBy(userId);
								dataPaymentDlHeaderPlusBean.setCreatedDate(new Date());
								session.save(dataPaymentDlHeaderPlusBean);
							} else if (headerFileType == 2) {
								DataStatementHeaderPlusBean dataStatementHeaderPlusBean = new DataStatementHeaderPlusBean();
								dataStatementHeaderPlusBean.setDataGroupId(dataGroup);
								dataStatementHeaderPlusBean.setDataFile(line);
								dataStatementHeaderPlusBean.setCreatedBy(userId);
								dataStatementHeaderPlusBean.setCreatedDate(new Date());
								session.save(dataStatementHeaderPlusBean);
							}
						}
					}
				}

				// Stops at end of file or at the first empty line.
				while (line != null && VSMUtil.isNotEmpty(line)) {
					lineNo++;

					// One line of look-ahead: a null next line marks the current line as the last.
					String nextLine = input.readLine();
					if (VSMUtil.isEmpty(nextLine)) {
						nextLine = null;
					}
					dataExtract = new DataExtractBean();
					dataExtract.setDataFile(line);
					String type = line.substring(0, 1);
					if (!"H".equals(type) && !"T".equals(type) && !"D".equals(type)) {
						if (hasHeader && lineNo == 1) {
							dataExtract.setDataType("H");
						} else if (hasTail && nextLine == null) {
							dataExtract.setDataType("T");
						} else {
							dataExtract.setDataType("D");
						}
					} else {
						if (hasHeader && "H".equals(type)) {
							dataExtract.setDataType("H");
						} else if (hasTail && "T".equals(type)) {
							dataExtract.setDataType("T");
						} else {
							dataExtract.setDataType("D");
						}
					}
					dataExtract.setDataGroupId(dataGroup);
					dataExtract.setBpLoadDate(now);
					dataExtract.setChannelType(form.getChannelType());
					dataExtract.setChannelAccountId(BigDecimal.ZERO);
					dataExtract.setFileRowNum(new BigDecimal(lineNo));

					// Columns are 1-based; empty fields keep their position.
					String[] fields = StrTokenizer.getCSVInstance(line).getTokenArray();
					for (int i = 0; i < fields.length; i++) {
						super.setValue(dataExtract, fields[i], i + 1);
					}

					line = nextLine;
					session.save(dataExtract);
					// Sends pending inserts every 200 lines; all stay in one transaction.
					if (lineNo % 200 == 0) {
						session.flush();
					}
				}
				tx.commit();
			} finally {
				input.close();
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
