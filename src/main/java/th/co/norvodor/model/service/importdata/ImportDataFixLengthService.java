/*
 * Imports a fixed-width text file. Detail definitions are grouped by level, and the file is read
 * line by line in the format's encoding, TIS620 when none is set. Each line is classified as
 * header, tail or detail, and its fields are cut out by start and end digit positions into a
 * DataExtractBean saved with the raw line. When the header table is DUMMY, a first line marked H
 * is also stored in a header table chosen by file type 4 or 2. All saves share one transaction
 * committed after the last line, and the session is closed in every case.
 */
package th.co.norvodor.model.service.importdata;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.FileFormatDetailBean;
import th.co.norvodor.model.beanph3.DataPaymentDlHeaderPlusBean;
import th.co.norvodor.model.beanph3.DataStatementHeaderPlusBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.VSMUtil;

public class ImportDataFixLengthService extends ImportDataAbstract {

	/**
	 * Maps a field level to its detail definitions in format order. It is filled by prepare and
	 * read for each line to pick the fields of that record type.
	 */
	private HashMap<String, List<FileFormatDetailBean>> level = new HashMap<String, List<FileFormatDetailBean>>();
	private static final String NULL_VALUE = "NULL";
	private BigDecimal dataGroup;
	private Integer fileType;
	private ImportDataForm importDataForm = new ImportDataForm();
	private DataTransformService dataTransformService = new DataTransformService();
	private String userId;
	
	public ImportDataFixLengthService(Integer formatId, String fileName, ImportDataForm form, Integer fileType, String userId) {
		super(formatId, fileName);
		this.importDataForm = form;
		this.fileType = fileType;
		this.userId = userId;
		
	}
	
	/**
	 * Groups definitions by level and keeps their order. process calls this before reading,
	 * because a field's position in its level list, plus one, later picks its setCol number.
	 */
	public void prepare() {
		for (int i = 0; i < fileFormateDatailList.size(); i++) {
			FileFormatDetailBean aDetail = fileFormateDatailList.get(i);
			String fieldLevel = aDetail.getFieldLevel();
			List<FileFormatDetailBean> aList = level.get(fieldLevel);
			if (fieldLevel == null) {
				fieldLevel = NULL_VALUE;
			}
			if (aList == null) {
				aList = new ArrayList<FileFormatDetailBean>();
				level.put(fieldLevel, aList);
			}
			aList.add(aDetail);
		}
		
	}
	
	@Override
	public void process(BigDecimal dataGroup, ImportDataForm form) {
		this.dataGroup = (dataGroup);
		prepare();
		File aFile = new File(fileName);
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			String encodingType = "TIS620";
			if(VSMUtil.isNotEmpty(fileFormatHeaderBean.getEncodingType())){
				encodingType = fileFormatHeaderBean.getEncodingType();
			}
			Transaction tx = session.beginTransaction();
			
			BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(aFile), encodingType));
			try {
				String line = null;
				int lineNo = 0;
				/*
				 * readLine is a bit quirky :
				 * it returns the content of a line MINUS the newline.
				 * it returns null only for the END of the stream.
				 * it returns an empty String if two newlines appear in a row.
				 */
				boolean hasHeader = fileFormatHeaderBean.getTableNameH() != null;
				boolean hasTail = fileFormatHeaderBean.getTableNameT() != null;
				java.util.Date now = new Date();
				DataExtractBean dataExtract = null;
				// recordBegin lines are read up front, and only the last of them becomes the first
				// processed line. With 1 the first line is processed; with 3, lines one and two
				// are skipped and line three gets lineNo 1.
				int recordBegin = VSMUtil.isNotEmpty(fileFormatHeaderBean.getRecordNoBegin()) ? fileFormatHeaderBean.getRecordNoBegin().intValue() : 1;
				for (int i = 0; i < recordBegin; i++) {
					line = input.readLine();
						// Only the very first line is checked, and only when the header table is
						// DUMMY. If recordBegin is 1, that H line is also processed below as a
						// normal line.
						if(i == 0 && VSMUtil.isNotEmpty(line) && "DUMMY".equals(fileFormatHeaderBean.getTableNameH())){
							String type = line.substring(0, 1);
							if("H".equals(type)){ //Is header
								int fileType = fileFormatHeaderBean.getFileType().intValue();
								if(fileType == 4){ //Upload payment DL header
									DataPaymentDlHeaderPlusBean dataPaymentDlHeaderPlusBean = new DataPaymentDlHeaderPlusBean();
									dataPaymentDlHeaderPlusBean.setDataGroupId(dataGroup);
									dataPaymentDlHeaderPlusBean.setDataFile(line);
									dataPaymentDlHeaderPlusBean.setCreatedBy(userId);
									dataPaymentDlHeaderPlusBean.setCreatedDate(new java.util.Date());
									session.save(dataPaymentDlHeaderPlusBean);
								}
								else if(fileType == 2){ //Upload statment header only 
									DataStatementHeaderPlusBean dataStatementHeaderPlusBean = new DataStatementHeaderPlusBean();
									dataStatementHeaderPlusBean.setDataGroupId(dataGroup);
									dataStatementHeaderPlusBean.setDataFile(line);
									dataStatementHeaderPlusBean.setCreatedBy(userId);
									dataStatementHeaderPlusBean.setCreatedDate(new java.util.Date());
									session.save(dataStatementHeaderPlusBean);
								}
							}
						}
					
				}
					
				// The loop ends at end of file or at the first empty line, because an empty next
				// line is turned into null.
				while (line != null && VSMUtil.isNotEmpty(line)) {
					lineNo++;
		
					// Reading one line ahead tells the loop whether the current line is the last
					// one, which is how an unmarked tail is detected.
					String nextLine = input.readLine();
					if(VSMUtil.isEmpty(nextLine)){
						nextLine = null;
					}
					dataExtract = new DataExtractBean();
					dataExtract.setDataFile(line);
					String type = line.substring(0, 1);
					if(!"H".equals(type) && !"T".equals(type) && !"D".equals(type)){ // no record type marker: infer it from the line position
						if (hasHeader && lineNo == 1) {
							dataExtract.setDataType("H");
						} else if(hasTail && nextLine == null) {
							 dataExtract.setDataType("T");
						} else {
							 dataExtract.setDataType("D");
						}
					}else{
						// A marked line is typed H or T only when the format declares that table.
						// Otherwise it is treated as detail, so a T line in a format without a
						// tail table becomes D.
						if(hasHeader && "H".equals(type)){
							dataExtract.setDataType("H");
						} else if(hasTail && "T".equals(type)) {
							 dataExtract.setDataType("T");
						} else {
							 dataExtract.setDataType("D");
						}
					}
					List<FileFormatDetailBean> fieldList = level.get(dataExtract.getDataType());	
					// A line whose level has no field definitions is not saved, though lineNo has
					// already counted it.
					if(fieldList == null){
						line = nextLine;
						continue;
					}
					dataExtract.setDataGroupId(dataGroup);
					dataExtract.setBpLoadDate(now);
					dataExtract.setChannelType(form.getChannelType());
					dataExtract.setChannelAccountId(BigDecimal.ZERO);
					dataExtract.setFileRowNum(new BigDecimal(lineNo));
					// cut each field out of the line by its digit range
					for (int i = 0; i < fieldList.size(); i++) {
						FileFormatDetailBean field = fieldList.get(i);
						if (field.getDigitStart() != null && field.getDigitEnd() != null) {
							int begin 		= field.getDigitStart().intValue();
							int end 		= field.getDigitEnd().intValue();
							// Digit positions are one-based and inclusive, so start 3 and end 7
							// give substring(2, 7), five characters. A line shorter than end
							// throws, and the exception is wrapped and aborts the whole import.
							String valueStr = line.substring(begin -1, end);
							// The setCol number is the field's position within its level list plus
							// one, not its column number.
							super.setValue(dataExtract, valueStr, i+1);
						}
					}
					 line =nextLine;
					session.save(dataExtract);
					// Pending inserts are flushed every 200 lines counted; the commit still
					// happens only at the end.
					if(lineNo % 200 == 0) {
						session.flush();
					}
				}
				tx.commit();
			}
			finally {
				input.close();
			}
		}catch (IOException ex){
			throw new RuntimeException(ex);
		}catch (Exception ex){
			throw new RuntimeException(ex);
		}finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
	
}
