/*
 * Loads one delimited text file into DataExtractBean rows, all saved through one Hibernate
 * transaction. process opens the file named in the parent with the format header's charset,
 * optionally stores the first line as an extra header record, then walks the lines one step behind
 * a read-ahead line, tagging each as header, tail or detail, splitting it on the format's
 * delimiter into numbered columns and scaling monthly amounts. A failure is logged, rolled back
 * and rethrown as RuntimeException, and the session is closed in every case.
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
import th.co.norvodor.model.beanph3.DataPaymentDlHeaderPlusBean;
import th.co.norvodor.model.beanph3.DataStatementHeaderPlusBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.util.VSMUtil;

public class ImportDataPipeDelimitedService extends ImportDataAbstract {
	private FileFormatService fileFormatService = new FileFormatService();
	/**
	 * Replaced by the form passed to the constructor; process reads the subsale channel id and
	 * monthly multiplier from this form, while its own form argument supplies only the file format
	 * id.
	 */
	private ImportDataForm importDataForm = new ImportDataForm();
	private Integer fileType;
	private String userId;

	private Logger log = Logger.getLogger(ImportDataPipeDelimitedService.class);

	public ImportDataPipeDelimitedService(Integer formatId, String fileName, ImportDataForm form, Integer fileType, String userId) {
		super(formatId, fileName);
		this.importDataForm = form;
		this.fileType = fileType;
		this.userId = userId;
	}

	@Override
	public void process(BigDecimal dataGroup, ImportDataForm form) {
		File aFile = new File(this.fileName);
		Session session = HibernateUtil.getCurrentSession();

		try {
			Transaction tx = session.beginTransaction();
			
			String encodingType = "TIS620";
			if(VSMUtil.isNotEmpty(fileFormatHeaderBean.getEncodingType())) {
				encodingType = fileFormatHeaderBean.getEncodingType();
			}
			
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(aFile), encodingType));
	    	
	    	try {
	    		String aData = "";
	    		int lineNo = 0;
				Date now = new Date();
				FileFormatHeaderBean formatBean = fileFormatService.loadFormatByFormatId(form.getFileFormatId());
				
				// hasHeader depends on the format loaded by id, while hasTail reads the parent's
				// format header; a null loaded format leaves hasHeader false.
				boolean hasHeader = false;
				boolean hasTail = false;
				if(null != formatBean) {
					hasHeader = VSMUtil.isNotEmpty(formatBean.getTableNameH());
				}
				
				hasTail = fileFormatHeaderBean.getTableNameT() != null;
				
				DataExtractBean dataExtract = new DataExtractBean();
				
				// By pass header
				int recordBegin = VSMUtil.isNotEmpty(fileFormatHeaderBean.getRecordNoBegin())?fileFormatHeaderBean.getRecordNoBegin().intValue():1;
				
				for(int i=0;i<recordBegin;i++) {
					aData = br.readLine();
					lineNo++;
					// check 1st row is Header
					if(i==0) {
						// Only a non-empty first line starting with H, when the header table is
						// "DUMMY", gets an extra record: payment for file type 4, statement for
						// file type 2.
						if(VSMUtil.isNotEmpty(aData) && "DUMMY".equals(fileFormatHeaderBean.getTableNameH())) {
							String type = aData.substring(0, 1);
							if("H".equals(type)){
								int fileType = fileFormatHeaderBean.getFileType().intValue();
								if(fileType == 4) {
									DataPaymentDlHeaderPlusBean dataPaymentDlHeaderPlusBean = new DataPaymentDlHeaderPlusBean();
									dataPaymentDlHeaderPlusBean.setDataGroupId(dataGroup);
									dataPaymentDlHeaderPlusBean.setDataFile(aData);
									dataPaymentDlHeaderPlusBean.setCreatedBy(this.userId);
									dataPaymentDlHeaderPlusBean.setCreatedDate(new Date());
									session.save(dataPaymentDlHeaderPlusBean);
								}else if(fileType == 2){
									DataStatementHeaderPlusBean dataStatementHeaderPlusBean = new DataStatementHeaderPlusBean();
									dataStatementHeaderPlusBean.setDataGroupId(dataGroup);
									dataStatementHeaderPlusBean.setDataFile(aData);
									dataStatementHeaderPlusBean.setCreatedBy(this.userId);
									dataStatementHeaderPlusBean.setCreatedDate(new Date());
									session.save(dataStatementHeaderPlusBean);
								}
							}
						}
					}
				}
				
				// At end of file readLine keeps returning null, so the loop ends five iterations
				// after the last line.
				int countNull = 0;
				// The loop reads one line ahead into nextLine so the current line can be recognised
				// as the last one when deciding whether it is a tail.
				while (countNull < 5) { // stop after 5 consecutive empty lines
					lineNo++; 
					String nextLine = br.readLine();
					// A blank next line is treated like end of file, so a line followed by a blank
					// one counts as last for the tail test.
					if(VSMUtil.isEmpty(nextLine)){
						nextLine = null;
					}
					if (aData == null || VSMUtil.isEmpty(aData)){ 
						countNull ++;
						aData = nextLine;
						continue; 
					}
					countNull = 0;

					dataExtract = new DataExtractBean();
					dataExtract.setDataFile(aData);
					
					// check Header
					String type = aData.substring(0, 1);
					// A leading H, T or D decides the type directly, but H and T fall back to D
					// when the format has no header or tail table.
					if("H".equals(type)||"T".equals(type)||"D".equals(type)){
						if(hasHeader && "H".equals(type)){
							dataExtract.setDataType("H");
						}else if(hasTail && "T".equals(type)){
							dataExtract.setDataType("T");
						}else{
							dataExtract.setDataType("D");
						}
					}else{
						if(hasHeader && lineNo == 1){
							dataExtract.setDataType("H");
						}else if(hasTail && nextLine == null){
							dataExtract.setDataType("T");
						}else{
							dataExtract.setDataType("D");
						}
					}
					dataExtract.setBpLoadDate(now);
					dataExtract.setChannelAccountId(BigDecimal.ZERO);
					dataExtract.setDataGroupId(dataGroup);
					// lineNo was advanced for nextLine, so lineNo - 1 is aData's 1-based line in
					// the file, blank lines included; with recordBegin 1 the first row gets 1.
					dataExtract.setFileRowNum(new BigDecimal(lineNo - 1));
					dataExtract.setSubsaleChannelId(this.importDataForm.getSubsaleChannelId());
					if (VSMUtil.isNotEmpty(aData)) {
							// split ด้วย pipe  เพราะ pipe เป็น regex จะไม่สามารถ split ได้  ต้อง escape ตัว pipe
							String format = formatBean.getPipesymbol();
							String[] dataSpl = null;
							if(format.equals("|")) {
								// The pipe must be escaped because split takes a regex. Any other
								// symbol is quoted so it is matched literally. split also drops
								// trailing empty fields, so "a|b||" sets only columns 1 and 2.
								dataSpl = aData.split("\\"+formatBean.getPipesymbol());
							}else {
								dataSpl = aData.split(Pattern.quote(formatBean.getPipesymbol()));
							}
							if (dataSpl != null && dataSpl.length >0) {
								for(int i=0;i<dataSpl.length;i++) {
									// Columns are numbered from 1, so the first field goes to
									// column 1 in the parent's setValue.
									super.setValue(dataExtract, dataSpl[i], i + 1);
								}
							}
						
				    	if(VSMUtil.isNotEmpty(dataExtract.getCol22()) && "Monthly".equals(dataExtract.getCol22()) && VSMUtil.isNotEmpty(dataExtract.getCol47())) {
				    		// A non-numeric column 47 throws NumberFormatException here, which
				    		// rolls back the whole import.
				    		BigDecimal amount = new BigDecimal(dataExtract.getCol47());

			    			amount = amount.multiply(this.importDataForm.getMultiMonthly());
			    			
			    			dataExtract.setCol47(amount.toString());
				    	}
				    
				    	session.save(dataExtract);			    	
				    	// Every 200 lines pending inserts are flushed inside the same transaction,
				    	// so a rollback still undoes them.
				    	if (lineNo % 200 == 0) {
			                session.flush();
			            }
					}
					aData = nextLine;
				}
				// Commit happens once after the last line; an exception before it reaches the
				// outer handlers, which roll back every row saved so far.
				tx.commit();
	    	}
	    	catch (FileNotFoundException ex) {
				log.error(ex.toString(), ex);
	    	}
	    	finally {
				try {
					br.close();
				}
				catch (IOException e) {
					log.error(e.toString(), e);
				}
	    	}
		}
		catch (IOException ex){
			log.error(ex.toString(), ex);
			rollback(session);
			throw new RuntimeException(ex);
		}
		catch (Exception ex){
			log.error(ex.toString(), ex);
			rollback(session);
			throw new RuntimeException(ex);
		}
		finally {
			// Runs after success and failure alike, closing the session obtained at the start.
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Rolls back only an active transaction, so it does nothing after a commit or when none was
	 * begun.
	 */
	private void rollback(Session session) {
		Transaction tx = session.getTransaction();
		if (tx != null && tx.isActive()) {
			tx.rollback();
		}
	}
}
