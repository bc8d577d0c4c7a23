/*
 * Loads one data group's extracted file rows into entity tables by reflection, then writes a
 * load-log row and backs up the source file. doTransformData1 drives the run. For each of the
 * header (H), detail (D) and trailer (T) levels it fills the shared column map from the
 * file-format details and calls doProcess. doProcess builds one bean per extracted row, fills it
 * through getValue, getObjectValue and setValueToBean, and saves the level in one transaction. Row
 * errors collect in errorList. logData then writes the log row and runs the format's optional
 * post-import procedure.
 */
package th.co.norvodor.model.service.transformdata;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.jboss.logging.Logger;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.FileFormatDetailBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataExtractService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class TransformDataService {
	/**
	 * Group key shared by every query here: it selects the extracted rows, goes into the log row,
	 * and is passed to the count and post-import calls.
	 */
	private BigDecimal dataGroupId;
	private Integer fileFormatId;
	FileFormatService service = new FileFormatService();
    Logger log = Logger.getLogger(TransformDataService.class);
    /**
     * Maps column number (as a string) to its format detail for the level being processed. It is
     * rebuilt before each doProcess call, and doProcess uses whatever it holds at that moment. A
     * repeated column number keeps only the last detail loaded.
     */
    private HashMap<String, FileFormatDetailBean> column = new HashMap<String, FileFormatDetailBean>();
    private ImportDataForm importDataForm = new ImportDataForm();
    private FileFormatHeaderBean fileFormatHeaderBean = null;
    /**
     * Counts beans handed to session.save across all levels; logData stores it as the total
     * amount.
     */
    private int totalCountData = 0;
    private Date beginProcessTime = null;
    private Date finishProcessTime = null;
    /**
     * Table name that marks a header or trailer level to be skipped.
     */
    private static final String DUMMY = "DUMMY";
    private Integer fileType;
    private String userId;
    /**
     * Row and batch error messages. Nothing here clears it, so it gathers entries from all three
     * levels.
     */
    private List<String> errorList = new ArrayList<String>();
    
    public TransformDataService(BigDecimal dataGroupId, FileFormatHeaderBean fileFormatHeaderBean, ImportDataForm form, Integer fileType, String userId) {
        totalCountData = 0;
        this.dataGroupId = dataGroupId;
        this.fileFormatHeaderBean = fileFormatHeaderBean;
        // Reads the id at once, so a null header bean fails here with NullPointerException.
        this.fileFormatId = fileFormatHeaderBean.getFileFormatHeaderId();
        this.importDataForm = form;
        this.fileType = fileType;
        this.userId = userId;
    }

    
    /**
     * Levels run in the fixed order H, D, T, and each reloads column first. An exception thrown by
     * doProcess leaves this method before logData, so no log row is written. Row-level errors do
     * not throw and still reach logData.
     */
    public void doTransformData1(){
        beginProcessTime = new Date();
        
	        //Header
	        FileFormatDetailBean fileFormatDetailBean = new FileFormatDetailBean();                
	        if(fileFormatHeaderBean.getTableNameH() != null && !DUMMY.equals(fileFormatHeaderBean.getTableNameH())){
	            // load & set bean
	            fileFormatDetailBean.setFileFormatHeaderId(fileFormatId);
	            fileFormatDetailBean.setFieldLevel("H");
	            List<FileFormatDetailBean> fileFormatDetailList = service.loadDetailByFormat(fileFormatDetailBean);      
	            column.clear();
	            for (int i = 0; i < fileFormatDetailList.size(); i++) {
	                FileFormatDetailBean bean = fileFormatDetailList.get(i);
	                String columnNo = bean.getColNo().toString();
	                column.put(columnNo, bean);
	            }         
	            doProcess(fileFormatHeaderBean.getTableNameH(), "H");
	        }
	        
	        //Detail
	        if(fileFormatHeaderBean.getTableNameD() != null){
	            // load & set bean
	            fileFormatDetailBean.setFileFormatHeaderId(fileFormatId);
	            // Unlike header and trailer, the detail level is skipped only when its table name
	            // is null, not when it is DUMMY.
	            fileFormatDetailBean.setFieldLevel("D");
	            List<FileFormatDetailBean> fileFormatDetailList = service.loadDetailByFormat(fileFormatDetailBean);      
	            column.clear();
	            for (int i = 0; i < fileFormatDetailList.size(); i++) {
	                FileFormatDetailBean bean = fileFormatDetailList.get(i);
	                String columnNo = bean.getColNo().toString();
	                column.put(columnNo, bean);
	            }         
	            doProcess(fileFormatHeaderBean.getTableNameD(), "D");
	        }
	          
	        //Trail
	        if(fileFormatHeaderBean.getTableNameT() != null && !DUMMY.equals(fileFormatHeaderBean.getTableNameT())){
	            // load & set bean
	            fileFormatDetailBean.setFileFormatHeaderId(fileFormatId);
	            fileFormatDetailBean.setFieldLevel("T");
	            List<FileFormatDetailBean> fileFormatDetailList = service.loadDetailByFormat(fileFormatDetailBean);      
	            column.clear();
	            for (int i = 0; i < fileFormatDetailList.size(); i++) {
	                FileFormatDetailBean bean = fileFormatDetailList.get(i);
	                String columnNo = bean.getColNo().toString();
	                column.put(columnNo, bean);
	            }         
	            doProcess(fileFormatHeaderBean.getTableNameT(), "T");       
	        }

        // Finish time is taken before logData, so the logged span leaves out backup, counting and
        // the post-import procedure.
        finishProcessTime = new Date();
        logData();
    }
    
    /**
     * Copies the whole source into destFile from offset 0. Opening a FileOutputStream empties an
     * existing destination first. Both channels are closed in finally even when the transfer
     * throws, and the exception then goes to the caller.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
	    if(!destFile.exists()) {
	        destFile.createNewFile();
	    }
	
	    FileChannel source = null;
	    FileChannel destination = null;
	
	    try {
	        source = new FileInputStream(sourceFile).getChannel();
	        destination = new FileOutputStream(destFile).getChannel();
	        destination.transferFrom(source, 0, source.size());
	    }
	    finally {
	        if(source != null) {
	            source.close();
	        }
	        if(destination != null) {
	            destination.close();
	        }
	    }
	}
    
    public void logData(){
       
       DataTransformService dataTransformService = new DataTransformService();
       
       try {
    	   
    	   	   // Both checks throw into the catch below. A missing payment date or account number
    	   	   // therefore skips the log insert but not the post-import process.
    	   	   if(importDataForm.getPaymentDate() == null){
    	   		    throw new RuntimeException("[DataLoadFileLog] PaymentDate can't be null");
    	   	   }
    	   	   if(importDataForm.getBankAccountNo() == null){
   	   		    throw new RuntimeException("[DataLoadFileLog] BankAccountNo can't be null");
   	   	   }
    	   
    	       DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
    	       // MPOS imports are logged under the literal account MPOS instead of the form's
    	       // account.
    	       if("MPOS".equals(importDataForm.getTypeImport())){
    	    	   dataLoadFileLogBean.setBankAccountNo("MPOS");
    	       }else {
    	    	   dataLoadFileLogBean.setBankAccountNo(importDataForm.getBankAccountNo());
    	       }
    	       dataLoadFileLogBean.setBankCode(importDataForm.getBankCode());
    	       dataLoadFileLogBean.setPaymentMethodCode(importDataForm.getChannelType());
    	       dataLoadFileLogBean.setDataGroupId(dataGroupId);
    	       dataLoadFileLogBean.setFileName(importDataForm.getFileName());
    	       dataLoadFileLogBean.setLoadDate(new Date());
    	       dataLoadFileLogBean.setLoadBy(userId);
    	       dataLoadFileLogBean.setStartTime(this.beginProcessTime);
    	       dataLoadFileLogBean.setFinishTime(this.finishProcessTime);
    	       dataLoadFileLogBean.setTotalAmount(new BigDecimal(this.totalCountData));
    	       dataLoadFileLogBean.setFileType(this.fileType);
    	       dataLoadFileLogBean.setSaleChannelId(importDataForm.getSaleChannelId());
    	       dataLoadFileLogBean.setBrokerId(importDataForm.getBrokerId());
    	       // Replaces the channel type stored as payment method code a few lines above.
    	       dataLoadFileLogBean.setPaymentMethodCode(importDataForm.getPaymentMethodCode());
    	       dataLoadFileLogBean.setSpecialType(importDataForm.getSpecialType());
    	       dataLoadFileLogBean.setPaymentDate(importDataForm.getPaymentDate());
    	          
    	       // move the imported file into the dated backup folder when one is configured
    	       String pathFile = importDataForm.getPathFile();
    	       if(VSMUtil.isNotEmpty(importDataForm.getPathBackupFile())){
    	    	   File originalFile = new File(importDataForm.getPathFile());
    	    	   // Target is <backup path>/<today as ddMMyyyy>/<account number, or NO_ACCOUNT
    	    	   // when empty>. For example, backup path /bak and account 123 give
    	    	   // /bak/<today>/123.
    	    	   File newDir = new File(importDataForm.getPathBackupFile() + File.separator
    	    			   				+ DateUtil.toFormatString(new Date(), "ddMMyyyy")  + File.separator
    	    			   				+ (VSMUtil.isNotEmpty(importDataForm.getBankAccountNo()) ? importDataForm.getBankAccountNo() : "NO_ACCOUNT"));
    	    				   				
    	    	   // Canonical paths resolve . and .. segments. Appending the separator keeps a
    	    	   // sibling such as /bak2 from passing a prefix check against /bak. A folder that
    	    	   // resolves outside the base throws IOException into the catch below, so nothing
    	    	   // is copied and no log row is inserted.
    	    	   String backupBasePath = new File(importDataForm.getPathBackupFile()).getCanonicalPath();
    	    	   if(!backupBasePath.endsWith(File.separator)){
    	    		   backupBasePath = backupBasePath + File.separator;
    	    	   }
    	    	   if(!newDir.getCanonicalPath().startsWith(backupBasePath)){
    	    		   throw new IOException("[DataLoadFileLog] Backup folder is outside of backup path : " + newDir.getPath());
    	    	   }
    	    	   
    	    	   if(!newDir.exists()){
    	    		   newDir.mkdirs();	
    	    	   }
    	    	   
    	    	   // With ownerOnly false, read, write and execute are granted to all users; the
    	    	   // boolean results are not checked.
    	    	   newDir.setExecutable(true, false);
    	    	   newDir.setReadable(true, false);
    	    	   newDir.setWritable(true, false);
    	    	   
    	    	   File newFile = new File(newDir.getPath() + File.separator
								    	    		   + originalFile.getName());
    	    	   
    	    	   // The order is copy, then point the logged path at the copy, then delete the
    	    	   // original. If copyFile throws, the original stays and the log insert is
    	    	   // skipped.
    	    	   copyFile(originalFile, newFile);
    	    	   
    	    	   pathFile = newFile.getPath();
    	    	   
    	    	   originalFile.delete();
    	       }
    	       dataLoadFileLogBean.setPathFile(pathFile);
    	       
    	       dataLoadFileLogBean.setFileNameDl(importDataForm.getFileNameDl());
    	       Integer countData = 0;
           // Success count comes from the stored rows: file types 1 and 4 count through
           // DataTransformService and type 2 through the statement count. Any other type logs 0,
           // and fail amount is always logged as 0.
           if(fileType==1){
              countData = dataTransformService.countData(dataGroupId);
           }else if(fileType==2){
              DataStatementService dataStatementService = new DataStatementService();
              DataStatementForm form = new DataStatementForm();
              form.setDataGroupId(dataGroupId);
              countData = dataStatementService.countDataStatement(form);
           }else if(fileType==4){
           	   countData = dataTransformService.countDataDownload(dataGroupId);
           } 
           dataLoadFileLogBean.setSuccessAmount(new BigDecimal(countData));
           dataLoadFileLogBean.setFailAmount(new BigDecimal(0));
           LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
           loadBillPaymentFilesLogService.insertLoadFileLog(dataLoadFileLogBean);
       } catch (Exception exp){
           // Failures are only printed; execution goes on to the post-import step.
           exp.printStackTrace();
       }
       // Runs after the log attempt whether it succeeded or not. An exception from the procedure
       // leaves logData.
       if(fileFormatHeaderBean.getPostImportedProcess() != null){
           doPostImportedProcess(fileFormatHeaderBean.getPostImportedProcess(), dataGroupId);
       }
    }
    
    /**
     * Turns every extracted row of one level into a <tableName>Bean and saves them in a single
     * transaction. When there are no rows, no transaction is opened. Only a failure outside the
     * row loop is rethrown; row failures are logged and roll back the whole batch.
     */
    public void doProcess(String tableName, String dataType) {
        log.info("[TransformDataService] Staring transform data. Bank Account No. : " + importDataForm.getBankAccountNo());
        log.info("Table Name. : " + tableName);
        log.info("Data Type : " + dataType);        

        DataExtractService dataExtractService = new DataExtractService();
        DataExtractBean searchDataExtractBean = new DataExtractBean();
        
        Session session = null;
        Transaction tx  = null;
        int line = 0;
        try {
            session = HibernateUtil.getCurrentSession();
            searchDataExtractBean.setDataGroupId(this.dataGroupId);
            searchDataExtractBean.setDataType(dataType);
            List<DataExtractBean> listDataEx = dataExtractService.listDataExtract(searchDataExtractBean);

            if (listDataEx != null && listDataEx.size() > 0) {
                log.info("Data Size : " + listDataEx.size());
                tx = session.beginTransaction();
                String tableFieldName = null;
                String value = null;
                boolean errorFlag = false;
                // line lives outside the loop so the outer catch can report where processing
                // stopped.
                for (line = 0; line < listDataEx.size() ; line++) {
                	try
                	{
	                    DataExtractBean form = listDataEx.get(line);
                        
                        String packagePath = "th.co.norvodor.model.bean.";
                        // File types 4 and 5 take their beans from the beanph3 package. The class
                        // name is the table name plus Bean, e.g. DataPayment maps to
                        // th.co.norvodor.model.bean.DataPaymentBean.
                        if(fileType.equals(4) || fileType.equals(5)){
                        	packagePath = "th.co.norvodor.model.beanph3.";
                        }
                        // A class that cannot be found fails every row the same way, so all rows
                        // land in errorList and the batch rolls back.
                        Class clazz = Class.forName(packagePath + tableName+"Bean");
	                    Object objectClass = clazz.newInstance();
	                    
	                    // The four audit setters are required: a bean without them throws
	                    // NoSuchMethodException into the per-row catch.
	                    Method method = clazz.getMethod("setCreatedBy", new Class[] {String.class});
	                    
	                    method.invoke(objectClass, new Object[]{userId});
	
	                    method = clazz.getMethod("setCreatedDate", new Class[] {Date.class});
	                    method.invoke(objectClass, new Object[]{new Date()});
	
	                    method = clazz.getMethod("setUpdatedBy", new Class[] {String.class});
	                    method.invoke(objectClass, new Object[]{userId});
	
	                    method = clazz.getMethod("setUpdatedDate", new Class[] {Date.class});
	                    method.invoke(objectClass, new Object[]{new Date()});
	
	                    // set column dataGroupId in bean
	                    try{
	                    	// Optional setters sit in empty catches, so a bean lacking one just
	                    	// keeps that field unset. This setter is looked up by the value's
	                    	// runtime class, so a null group id also ends up skipped.
	                    	method = clazz.getMethod("setDataGroupId", new Class[] {form.getDataGroupId().getClass()});
	                    	method.invoke(objectClass, new Object[]{form.getDataGroupId()});
	                    }catch(Exception ex){}
	                    	
	                    try{
                          method = clazz.getMethod("setPaymentMethodCode", new Class[] {String.class});
	                      // The bean's payment method code is the extracted row's channel type.
	                      method.invoke(objectClass, new Object[]{form.getChannelType()});
	                    }catch(Exception ex){}
	
	                    try{
                          method = clazz.getMethod("setBankCode", new Class[] {String.class});
	                      method.invoke(objectClass, new Object[]{importDataForm.getBankCode()});
	                    }catch(Exception ex){}
	
	                    try{
	                    	  method = clazz.getMethod("setSpecialType", new Class[] {String.class});
		                      method.invoke(objectClass, new Object[]{importDataForm.getSpecialType()});
	                    }catch(Exception ex){}
	                    
                        try{
                          method = clazz.getMethod("setDataExtractId", new Class[] {BigDecimal.class});
                          method.invoke(objectClass, new Object[]{form.getDataExtractId()});
                        }catch(Exception ex){}

                        try{
                          method = clazz.getMethod("setDataFile", new Class[] {String.class});
                          method.invoke(objectClass, new Object[]{form.getDataFile()});
                        }catch(Exception ex){}

	                    // set value to field
	                    Set keymap = column.keySet();
	                    for (Iterator iter = keymap.iterator(); iter.hasNext();)
	                    {
	                        String key = (String)iter.next();
	                        FileFormatDetailBean beanmap = column.get(key);
	                        String columNo = beanmap.getColNo().toString();
	                        tableFieldName = beanmap.getTableFieldName();
	                        String fieldType = beanmap.getFieldType();
	                        String dateFormat = beanmap.getDateFormat();
	                        BigDecimal decimalPosition = beanmap.getDecimalPosition();
	                        Integer dateFormatThaiFlag = beanmap.getDateFormatThaiFlag();
	                        // tableFieldName and value live outside the row so the per-row catch
	                        // can print the field and raw value last handled.
	                        value = getValue(form, columNo);
	                        setValueToBean(objectClass, value, tableFieldName, fieldType, dateFormat, dateFormatThaiFlag, decimalPosition);                        
	                    }
                        
	                    // Account fallbacks run after column mapping, so they fill only what the
	                    // file left null.
	                    try {
	                    	// fall back to the imported account number when the file did not map one
	                    	try{
	                    		method = clazz.getMethod("getBankAccountNo");
	                    		String bankAccountNo = (String)method.invoke(objectClass);
	                    		if(bankAccountNo == null){
	                    			method = clazz.getMethod("setBankAccountNo", new Class[] {String.class});
		                    		method.invoke(objectClass, new Object[]{importDataForm.getBankAccountNo()});
	                    		}
	                    	}catch(Exception ex){}
	                    	
			               try{
		                    	method = clazz.getMethod("getAccountNo");
		                    	String bankAccountNo = (String)method.invoke(objectClass);
		                    	if(bankAccountNo == null){
		                    		method = clazz.getMethod("setAccountNo", new Class[] {String.class});
			                    	method.invoke(objectClass, new Object[]{importDataForm.getBankAccountNo()});
		                    	}
		                    }catch(Exception ex){}
                        
	                    	// save hands the bean to the session. Database failures may only
	                    	// appear at commit, which sits outside the row catches; the outer
	                    	// catch then rolls back and rethrows.
	                    	session.save(objectClass);
	                    	
	                    	// Counted at save time, before the batch outcome is known.
	                    	this.totalCountData++;
	                    	
	                    } catch (Exception ep) {
	                    	log.error("commit " + line + "  Error >> " + ep.toString());
	                    	errorList.add("commit " + line + "  Error >> " + ep.toString());
	                    	errorFlag = true;
	                    }

                	}
                    catch (Exception e) {                        
                    	log.error("Line No. " + line + "  Error >> " + e.toString() + " [field : "+tableFieldName+", value : " + value + "]"); 
                    	errorList.add("Line No. " + line + "  Error >> " + e.toString() + " [field : "+tableFieldName+", value : " + value + "]");
                    	errorFlag = true;
                    }
                } 
                // All or nothing per level: one bad row discards every row of this level, while
                // levels committed earlier stay.
                if(errorFlag){
	    			tx.rollback();
	    		}else {
	    			tx.commit();
	    		}
            }
        } catch (Exception ex) {
        	log.error("Line No. " + line + "  Error --> " + ex.toString());
        	// The errorList entry reports line + 1, while the log line above reports line.
        	errorList.add("Line No. " + (line + 1) + "  Error --> " + ex.toString());
        	if (tx != null) {
    			tx.rollback();
        	}
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
        log.info("Finished transform data.");
    }

    /**
     * Get Value
     * @return String
     */
    protected String getValue(DataExtractBean bean, String column){        
        String data = null;
        try {
            Class clazz = bean.getClass();
            // Column number 3 reads getCol3. A missing getter or a non-String result is rethrown
            // and fails the row.
            Method method = clazz.getMethod("getCol" + column);
            data = (String)method.invoke(bean);
        } catch (Exception ex){
            throw new RuntimeException(ex);
        }
        return data;
    }

    // the field type of tablefield belong to tablename.
    /**
     * Set value to field belong to datatype
     * @param bean
     * @param value
     * @param column
     * @param type
     * @return void
     */
    protected void setValueToBean(Object bean, String value, String column, String type, String dateFormat, Integer dateFormatThaiFlag, BigDecimal decimalPosition) {     
        try {            
        	Object obj = getObjectValue(value, type, dateFormat, dateFormatThaiFlag, decimalPosition);
        	// Blank input leaves the bean field untouched instead of setting null.
        	if(obj == null)
        		return;
        	
            Class clazz = bean.getClass();
            // The setter is matched on the converted value's exact class. N needs
            // set<Field>(BigDecimal), D needs set<Field>(Date), and S or unknown types need
            // set<Field>(String).
            Method method = clazz.getMethod("set" + column, new Class[] {obj.getClass()});
            method.invoke(bean, new Object[]{obj});
        }
        catch (Exception ex)
        {
        	
            throw new RuntimeException(ex);
        }
    }

    /**
     * get object value belong to type parameter.
     * @param value
     * @param type
     * @return Object
     */
    protected Object getObjectValue(String value, String type, String dateFormat, Integer dateFormatThaiFlag, BigDecimal decimalPosition) {
        // Blank or whitespace-only values become null for every type.
        if(value == null || value.trim().length() == 0)
        	return null;
        
        value = value.trim();
         
        if("S".equals(type)) 
            return value;
       
        if("N".equals(type)) {                     
        	// Keeps only digits, minus and dot, so "1,234.50 THB" becomes "1234.50". A value with
        	// none of these gives null.
        	value = value.replaceAll("[^-.\\d]", "");
        	if(VSMUtil.isEmpty(value))
        		return null;
        	
            BigDecimal divide = BigDecimal.ONE;
            // decimalPosition sets implied decimals: "12345" with position 2 is divided by 100 to
            // give 123.45. Null or zero keeps the divisor at 1. A power of ten always divides
            // exactly, so divide without a MathContext does not throw here.
            if(decimalPosition != null && !BigDecimal.ZERO.equals(decimalPosition)) {
                divide = BigDecimal.TEN.pow(decimalPosition.intValue());
            }
            return new BigDecimal(VSMUtil.splitComma(value)).divide(divide);
        }
       
        if("D".equals(type)) {          
            if(dateFormat == null) {
                throw new RuntimeException("Unknow format date.");
            }
            try {
            	Date date = DateUtil.toDate(value, dateFormat);
            	Calendar calendar = Calendar.getInstance();
            	calendar.setTime(date);
            	// The Thai flag shifts a Buddhist-era year. With any format but yyMMdd, a parsed
            	// 2567 becomes 2024 (minus 543). With yyMMdd the parsed year moves forward 57, so
            	// 1967 becomes 2024.
            	if(dateFormatThaiFlag != null && dateFormatThaiFlag == 1){
            		if("yyMMdd".equals(dateFormat)){
            			calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 57);
            		}else{
            			calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 543);
            		}
            	}
            	return calendar.getTime();
            }
            catch(ParseException ex) {
                throw new RuntimeException(ex);
            }          
        }        
        // Unknown type codes fall through and come back as the trimmed string.
        return value;
    }
    
    public void doPostImportedProcess(String processName, BigDecimal datagroupId) {               
        Session session = HibernateUtil.getCurrentSession();           
        try{
            // The procedure name from the file format is joined into the call text; only the group
            // id is bound as a parameter.
            Query query = session.createSQLQuery("call " + processName + "(:datagroupId)").addEntity(DataPaymentBean.class)
            .setParameter("datagroupId", datagroupId);
            query.executeUpdate();
       }catch(Exception e){
           throw new RuntimeException(e);
       }
       finally {
           HibernateUtil.closeSession(session);
       }       
    }


	public String chkBalanceStatementProcess(BigDecimal datagroupId, String accountNo) {		
		Session session = HibernateUtil.getCurrentSession();
        Connection connection = null;
        String returnValue = "";
        try{
            // Parameter 1 is the VARCHAR out value, and 2 and 3 are the group id and account. The
            // statement is closed in its own finally before the connection.
            connection = HibernateUtil.getConnection();
            CallableStatement callableStatement = connection
                    .prepareCall("call pkg_new_data.chk_balance_statement_process(?,?,?)");
            try {
            callableStatement.registerOutParameter(1,Types.VARCHAR);
            callableStatement.setBigDecimal(2, datagroupId);
            callableStatement.setString(3, accountNo);
            callableStatement.execute();
            returnValue = callableStatement.getString(1);
            } finally {
                callableStatement.close();
            }
       }catch(Exception e){
    	   e.printStackTrace();
           throw new RuntimeException(e);
       }
       finally {
    	   // A failure closing the connection is printed, not thrown, so the session close below
    	   // still runs.
    	   try {
			HibernateUtil.closeConnection(connection);
	    	   } catch (SQLException e) {
			e.printStackTrace();
	    	   }
           HibernateUtil.closeSession(session);
       }
       // Returns the procedure's out value as read, which may be null.
       return returnValue;
	}

	public void updateDataPaymentDlTmpByDataGroupId(BigDecimal datagroupId, String as400FileId) {
		Session session = HibernateUtil.getCurrentSession();         
        try{
            // Hibernate's positional setters here are zero-based: 0 is the group id and 1 the file
            // id.
            Query query = session.createSQLQuery("call pkg_new_data_dl.updateAs400DataFileId (?,?)");
            query.setBigDecimal(0, datagroupId);
            query.setString(1, as400FileId);
            query.executeUpdate();
       }catch(Exception e){
           throw new RuntimeException(e);
       }
       finally {
           HibernateUtil.closeSession(session);
       } 
	}


	/**
	 * Returns the live list, so callers see entries that later processing adds.
	 */
	public List<String> getErrorList() {
		return errorList;
	}


	public void setErrorList(List<String> errorList) {
		this.errorList = errorList;
	}

}
