/*
 * Copies rows already extracted for one data group into the tables named by a file format, for the
 * header, detail and trailer levels in turn. For each level, doTransformDataDownload fills the
 * shared column map with that level's mappings, then doProcess builds one bean per extracted row
 * by reflection, sets audit and context values, and converts each numbered column through
 * getValue, getObjectValue and setValueToBean before saving. Any row error rolls back that whole
 * level. After the levels, logData writes a load-file log row and runs the format's post-import
 * procedure if one is set. The counter, timestamps and error list build up across these calls, so
 * one instance serves one load.
 */
package th.co.norvodor.model.service.ph3;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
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

public class TransformDataDownloadService {

	/**
	 * Selects the extracted rows to read. It is also written to the load log and passed to the
	 * post-import procedure.
	 */
	private BigDecimal dataGroupId;
	
	private Integer fileFormatId;
	
	FileFormatService service = new FileFormatService();

	Logger log = Logger.getLogger(TransformDataDownloadService.class);

	/**
	 * Maps each mapping's column number, as a string, to its mapping. doTransformDataDownload
	 * refills it before each doProcess call, and doProcess reads it for every row.
	 */
	private HashMap<String, FileFormatDetailBean> column = new HashMap<String, FileFormatDetailBean>();

	private ImportDataForm importDataForm = new ImportDataForm();
	
	private FileFormatHeaderBean fileFormatHeaderBean = null;
	
	/**
	 * Goes up by one on each successful session.save, across all levels. logData records the
	 * total.
	 */
	private int totalCountData = 0;
		
	private Date beginProcessTime = null;
	
	private Date finishProcessTime = null;
	
	/**
	 * A header or trailer table name equal to this marks that level as absent. The detail level is
	 * only checked for null.
	 */
	private static final String DUMMY ="DUMMY";
	
	/**
	 * A value of 4 picks the beanph3 package in doProcess. In logData, values 1, 2 and 4 pick the
	 * count query, and any other value leaves the success count at 0.
	 */
	private Integer fileType; 
	
	private String userId;
		
	/**
	 * Collects one message per failed row or failed save, and one per aborted level. Callers read
	 * it through getErrorList.
	 */
	private List<String> errorList = new ArrayList<String>();
	
	/**
	 * The header bean must be non-null, since its id is read at once.
	 */
	public TransformDataDownloadService(BigDecimal dataGroupId, FileFormatHeaderBean fileFormatHeaderBean, ImportDataForm form, Integer fileType,String userId) {
		
		totalCountData = 0;
		this.dataGroupId = dataGroupId;
		this.fileFormatHeaderBean = fileFormatHeaderBean;
		this.fileFormatId = fileFormatHeaderBean.getFileFormatHeaderId();
		this.importDataForm = form;
		this.fileType  = fileType;
		this.userId = userId;
	}

	/**
	 * A failure outside the row loop in doProcess is rethrown. It then skips the remaining levels,
	 * the finish time and logData.
	 */
	public void doTransformDataDownload() {
		beginProcessTime = new Date();		
		//Load extracted data and insert it into the tables set in the file format

		FileFormatDetailBean fileFormatBean = new FileFormatDetailBean();
		
		//HEADER DETAIL
		if(fileFormatHeaderBean.getTableNameH() != null && !DUMMY.equals(fileFormatHeaderBean.getTableNameH())){

			// One criteria bean is reused for all three levels. Only the field level changes
			// between them.
			fileFormatBean.setFileFormatHeaderId(this.fileFormatId);
			fileFormatBean.setFieldLevel("H");
			
			List<FileFormatDetailBean> fileFormatDetailList = service.loadDetailByFormat(fileFormatBean);
			
			// Cleared first so that mappings from an earlier level cannot be applied to this
			// level's table.
			column.clear();
			for (int i = 0; i < fileFormatDetailList.size(); i++) {
				FileFormatDetailBean bean = fileFormatDetailList.get(i);
				// The key must match the suffix of a getCol getter on the extracted row. For
				// example, colNo 3 gives "3", which getValue reads through getCol3.
				String columnNo = bean.getColNo().toString();
				column.put(columnNo, bean); 
			}

			doProcess(fileFormatHeaderBean.getTableNameH(),"H");
		}
		
		
		//DETAIL DETAIL
		if(fileFormatHeaderBean.getTableNameD() != null ){

			fileFormatBean.setFileFormatHeaderId(this.fileFormatId);
			fileFormatBean.setFieldLevel("D");
			
			List<FileFormatDetailBean> fileFormatDetailList = service.loadDetailByFormat(fileFormatBean);
			
			column.clear();
			for (int i = 0; i < fileFormatDetailList.size(); i++) {
				FileFormatDetailBean bean = fileFormatDetailList.get(i);
				String columnNo = bean.getColNo().toString();
				column.put(columnNo, bean); 
			}

			doProcess(fileFormatHeaderBean.getTableNameD(),"D");
		}
		
		
		//FOOTER DETAIL
	if(fileFormatHeaderBean.getTableNameT() != null && !DUMMY.equals(fileFormatHeaderBean.getTableNameT())){
		
			fileFormatBean.setFileFormatHeaderId(this.fileFormatId);
			fileFormatBean.setFieldLevel("T");
			
			List<FileFormatDetailBean> fileFormatDetailList = service.loadDetailByFormat(fileFormatBean);
			
			column.clear();
			for (int i = 0; i < fileFormatDetailList.size(); i++) {
				FileFormatDetailBean bean = fileFormatDetailList.get(i);
				String columnNo = bean.getColNo().toString();
				column.put(columnNo, bean); 
			}

			doProcess(fileFormatHeaderBean.getTableNameT(),"T");
		}
		
		
		finishProcessTime = new Date();		
		logData();
				
	}
	
	/**
	 * A null payment date or account number throws inside the try. That failure is only printed,
	 * so no log row is written, but the post-import procedure below still runs.
	 */
	public void logData() {

		
		//Log to DataLoadFileLogBean
		DataTransformService dataTransformService = new DataTransformService();
		try{
	      if(importDataForm.getPaymentDate() == null ){
	         throw new RuntimeException("[DataLoadFileLog] PaymentDate can't be null");
	      }
	      if(importDataForm.getBankAccountNo() == null){
	         throw new RuntimeException("[DataLoadFileLog] BankAccountNo can't be null");
	      }
	      DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
	      dataLoadFileLogBean.setBankAccountNo(importDataForm.getBankAccountNo());
	      dataLoadFileLogBean.setBankCode(importDataForm.getBankCode());
	      dataLoadFileLogBean.setPaymentMethodCode(importDataForm.getChannelType());
	      dataLoadFileLogBean.setDataGroupId(this.dataGroupId);
	      dataLoadFileLogBean.setFileName(importDataForm.getFileName());
	      dataLoadFileLogBean.setLoadDate(importDataForm.getPaymentDate());
	      dataLoadFileLogBean.setLoadBy(this.userId);
	      dataLoadFileLogBean.setStartTime(this.beginProcessTime);
	      dataLoadFileLogBean.setFinishTime(this.finishProcessTime);
	      // The total amount field receives a row count, not money. For example, 120 saves give
	      // 120.
	      dataLoadFileLogBean.setTotalAmount(new BigDecimal(totalCountData));
	      dataLoadFileLogBean.setFileType(this.fileType);
	      dataLoadFileLogBean.setSaleChannelId(importDataForm.getSaleChannelId());
	      dataLoadFileLogBean.setBrokerId(importDataForm.getBrokerId());
	      // This second call replaces the channel type set above, so the payment method code from
	      // the form is the value stored.
	      dataLoadFileLogBean.setPaymentMethodCode(importDataForm.getPaymentMethodCode());
	      dataLoadFileLogBean.setSpecialType(importDataForm.getSpecialType());
	      dataLoadFileLogBean.setPaymentDate(importDataForm.getPaymentDate());
	      String pathFile = importDataForm.getPathFile();
	      dataLoadFileLogBean.setPathFile(pathFile);
	      dataLoadFileLogBean.setFileNameDl(importDataForm.getFileNameDl());

	      // The success amount comes from a fresh count of the data group's stored rows, chosen by
	      // file type. For example, file type 2 counts statement rows. The fail amount is always
	      // 0.
	      Integer countData = 0;
	      if(this.fileType==1){
	         countData = dataTransformService.countData(dataGroupId);
	      }else if(this.fileType==2){
	         DataStatementService dataStatementService = new DataStatementService();
	         DataStatementForm form = new DataStatementForm();
	         form.setDataGroupId(this.dataGroupId);
	         countData = dataStatementService.countDataStatement(form);
	      }else if(this.fileType==4){
	    	  countData = dataTransformService.countDataDownload(dataGroupId);
	      }

	      dataLoadFileLogBean.setSuccessAmount(new BigDecimal(countData));
	      dataLoadFileLogBean.setFailAmount(new BigDecimal(0));

	      LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
	      loadBillPaymentFilesLogService.insertLoadFileLog(dataLoadFileLogBean);
			
		}catch(Exception exp){
			exp.printStackTrace();
		}
		
		//doPostImportedProcess(Data Sp)
		
		if(fileFormatHeaderBean.getPostImportedProcess()!=null){
			doPostImportedProcess(this.fileFormatHeaderBean.getPostImportedProcess(),this.dataGroupId);
		}
		
	}
	

	/**
	 * All rows of one level share one transaction. A failing row is recorded and the loop
	 * continues, but one error anywhere rolls back every row of the level. A failure while opening
	 * the session, listing rows or starting the transaction is rethrown after a rollback.
	 */
	public void doProcess(String tableName,String dataType) {

		log.info("[TransformDataDownloadService] Staring transform data. Bank Account No. : "+importDataForm.getBankAccountNo());
		log.info("Table Name. : " + tableName);
		log.info("Data Type : " + dataType);

		DataExtractService dataExtractService = new DataExtractService();
		DataExtractBean searchDataExtractBean = new DataExtractBean();
		Session session = null;
		Transaction tx = null;
		
		int line = 0;
		try {

			session = HibernateUtil.getCurrentSession();
			searchDataExtractBean.setDataGroupId(this.dataGroupId);
			searchDataExtractBean.setDataType(dataType);
			List<DataExtractBean> listDataEx = dataExtractService
					.listDataExtract(searchDataExtractBean);
			
			// One timestamp is shared, so every row of this call gets the same created and updated
			// date.
			Date now = new Date();

			// A null or empty list opens no transaction and saves nothing.
			if (listDataEx != null && listDataEx.size() > 0) {

				// Prepare table name variable
				log.info("Data Size : " + listDataEx.size());
				tx = session.beginTransaction();
				// These are declared outside the loop so the error message can show the last field
				// and value tried. If a row fails before mapping starts, they may still hold
				// values from a previous row.
				String tableFieldName = null;
				String value = null;
				boolean errorFlag = false;
				for (line = 0; line < listDataEx.size(); line++) {
					try{
					DataExtractBean form = listDataEx
							.get(line);
					
					//Initial form
					String packagePath = "th.co.norvodor.model.bean.";
					// The bean class is the table name plus "Bean". For example, "Abc" with file
					// type 4 loads th.co.norvodor.model.beanph3.AbcBean.
					if(fileType.equals(4)){
						packagePath = "th.co.norvodor.model.beanph3.";
					}
					Class clazz = Class.forName(packagePath + tableName + "Bean");
					Object objectClass = clazz.newInstance();
					
					//Initial CreateBy and CreatedDate
					Method method = clazz.getMethod("setCreatedBy",
							String.class);
					method.invoke(objectClass, this.userId);
					method = clazz.getMethod("setCreatedDate",
							Date.class);
					method.invoke(objectClass, now);
					
					//Initial UpdateBy and UpdatedDate
					method = clazz
							.getMethod("setUpdatedBy", String.class);
					method.invoke(objectClass, this.userId);
					method = clazz
							.getMethod("setUpdatedDate", Date.class);
					method.invoke(objectClass, now);

			        //Initial datagroupId
					try{
			        method = clazz.getMethod("setDataGroupId",form.getDataGroupId().getClass());
			        method.invoke(objectClass, form.getDataGroupId());
					}catch(Exception ex){
						
					}
					try{
			        method = clazz.getMethod("setPaymentMethodCode",String.class);
			        method.invoke(objectClass, importDataForm.getPaymentMethodCode());
					}catch(Exception ex){
						
					}
					try{
			        method = clazz.getMethod("setBankCode",String.class);
			        method.invoke(objectClass, importDataForm.getBankCode());
					}catch(Exception ex){
						
					}
					try{
			        method = clazz.getMethod("setSpecialType",String.class);
			        method.invoke(objectClass, importDataForm.getSpecialType());
					}catch(Exception ex){
						
					}

					try{
			        method = clazz.getMethod("setDataExtractId",java.math.BigDecimal.class);
			        method.invoke(objectClass, form.getDataExtractId());
					}catch(Exception ex){
						
					}
					try{
			        method = clazz.getMethod("setDataFile",String.class);
			        method.invoke(objectClass, form.getDataFile());
					}catch(Exception ex){
						
					}
					
					// Sets the form's account number only when the getter returns null. Column
					// mapping runs later and overwrites it whenever the mapped value is non-blank.
					try{
						method = clazz.getMethod("getBankAccountNo");
						String bankAccountNo = (String) method.invoke(objectClass);
						if(bankAccountNo == null){
							 method = clazz.getMethod("setBankAccountNo",String.class);
						     method.invoke(objectClass, importDataForm.getBankAccountNo());	
						}
					}catch(Exception ex){
						
					}
					
					
					try{
						method = clazz.getMethod("getAccountNo");
						String bankAccountNo = (String) method.invoke(objectClass);
						if(bankAccountNo == null){
							 method = clazz.getMethod("setAccountNo",String.class);
						     method.invoke(objectClass, importDataForm.getBankAccountNo());	
						}
					}catch(Exception ex){
						
					}

					
					//Transform Column to field
					Set keymap = column.keySet();
					Iterator iter = keymap.iterator();
					while (iter.hasNext()) {

						String key = (String) iter.next();

						FileFormatDetailBean beanmap = column.get(key);
						String columNo = beanmap.getColNo().toString();
						tableFieldName = beanmap.getTableFieldName();
						String fieldType = beanmap.getFieldType();
						String dateFormat = beanmap.getDateFormat();
						BigDecimal decimalPosition = beanmap.getDecimalPosition();
						Integer dateFormatThaiFlag = beanmap.getDateFormatThaiFlag();
						value = getValue(form, columNo);
						setValueToBean(objectClass, value, tableFieldName,fieldType, dateFormat,dateFormatThaiFlag,decimalPosition);

					}
					
					// Save failures are recorded with a "commit" prefix, to tell them apart from
					// mapping failures.
					try{
						session.save(objectClass);
						totalCountData++;
				     }catch(Exception ep){
				    	 log.error("commit " + line
							+ "  Error >> " + ep.toString());
				    	 errorList.add("commit " + line
									+ "  Error >> " + ep.toString());
				    	 errorFlag = true;
				     }			
					
					}catch(Exception e){
						log.error("Line No. " + (line)
								+ "  Error >> " + e.toString() + " [field : "+tableFieldName+", value : "+value+"]");
						errorList.add("Line No. " + (line)
								+ "  Error >> " + e.toString() + " [field : "+tableFieldName+", value : "+value+"]");
						errorFlag = true;
					}
				
				}
				// Rolls back rows that saved cleanly as well, so a level is stored completely or
				// not at all.
				if(errorFlag){
					tx.rollback();
				}else{
					tx.commit();
				}
				
			}

		} catch (Exception ex) {
			
			// The log shows the zero-based index, while the error list entry adds one.
			log.error("Line No. " + line
					+ "  Error --> " + ex.toString());
			errorList.add("Line No. " + (line + 1)
					+ "  Error --> " + ex.toString());
			
			if (tx != null) {
				tx.rollback();
			}
			throw new RuntimeException(ex);
		} finally {
			// Runs on success and on failure, so every call releases its session.
			HibernateUtil.closeSession(session);
		}

		log.info("Finished transform data.");

	}

	/**
	 * Get column value from DataExtractBean
	 * @param bean
	 * @param column
	 * @return
	 */
	protected String getValue(DataExtractBean bean, String column) {
		// Calls "getCol" plus the column number reflectively. For example, "5" reads getCol5. A
		// missing getter or a non-String result is wrapped in a RuntimeException.
		String data = null;
		try {
			Class clazz = bean.getClass();
			Method method = clazz.getMethod("getCol" + column);
			data = (String) method.invoke(bean);
		} catch (Exception ex) {
			
			throw new RuntimeException(ex);
		}

		return data;
	}

	/**
	 * Set value to bean of PRG.
	 * @param bean
	 * @param value
	 * @param column
	 * @param type
	 * @param dateFormat
	 * @param decimalPosition
	 * @param dateFormatThaiFlag
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void setValueToBean(Object bean, String value, String column,
			String type, String dateFormat, Integer dateFormatThaiFlag, BigDecimal decimalPosition) {

		// A null converted value, from blank input, leaves the bean unchanged. The setter is found
		// by the exact runtime class of the value (String, BigDecimal or Date), so a field mapped
		// to "Amount" with type N needs setAmount(BigDecimal).
		try {
			Object obj = getObjectValue(value, type, dateFormat,dateFormatThaiFlag,decimalPosition);
			
			if(obj==null) return;
			
			Class clazz = bean.getClass();
			Method method = clazz.getMethod("set" + column, obj.getClass());
			method.invoke(bean, obj);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}
	
	/**
	 * Convert input type to object value.
	 * @param value
	 * @param type
	 * @param dateFormat
	 * @param dateFormatThaiFlag
	 * @param decimalPosition
	 * @return
	 */
	protected Object getObjectValue(String value, String type,String dateFormat, Integer dateFormatThaiFlag, BigDecimal decimalPosition) {
		
		// Blank input returns null for every type. Type S and unknown types return the trimmed
		// text.
		if(value==null || value.trim().length()==0){
			return null;
		}
		
		value = value.trim();
		
		if("S".equals(type)){
			return value;
		}else if("N".equals(type)){
			// Keeps only digits, minus signs and dots before the decimal shift.
			value = value.replaceAll("[^-.\\d]", "");
			
			BigDecimal divide = BigDecimal.ONE;
			
			if(decimalPosition!=null && !BigDecimal.ZERO.equals(decimalPosition)){
				// Treats the digits as implied decimals. For example, "12345" with position 2
				// becomes 12345 / 100 = 123.45. Division by a power of ten always ends, so the
				// divide without rounding does not fail on that count.
				divide = BigDecimal.TEN.pow(decimalPosition.intValue());
			}
			
			return new BigDecimal(VSMUtil.splitComma(value)).divide(divide);
			
		}else if("D".equals(type)){
			// Type D requires a format, and each row with a date column fails without one.
			if(dateFormat==null){
				throw new RuntimeException("Unknow format date.");
			}
			
			try {
				Date date = DateUtil.toDate(value, dateFormat);
			    
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);
				
				// With the flag set, the parsed year is shifted. For yyMMdd, a parsed 1967 becomes
				// 2024 (+57). For any other format, 2567 becomes 2024 (−543).
				if(dateFormatThaiFlag!=null && dateFormatThaiFlag.intValue()==1){
					if("yyMMdd".equals(dateFormat)){
						calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 57);
					}else{
						calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 543);
					}
				}
				return calendar.getTime();
				
			} catch (ParseException ex) {
				throw new RuntimeException(ex);
			}
		}else{
			return value;
		}
	}
	

	/**
	 * Do Post Imported Process
	 * @param processName
	 * @param datagroupId
	 */
	public void doPostImportedProcess(String processName, BigDecimal datagroupId) {
		
		// The procedure name is put straight into the SQL text, so it must be a callable name on
		// its own. The data group id is bound as a named parameter.
		Session session = HibernateUtil.getCurrentSession();
		
		try {
			Query query = session.createSQLQuery("call "+processName+"(:datagroupId)").addEntity(DataPaymentBean.class).setParameter("datagroupId", datagroupId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Check balance statement process
	 * @param datagroupId
	 * @param accountNo
	 * @return
	 */
	public String chkBalanceStatementProcess(BigDecimal datagroupId,String accountNo){
		// The procedure runs on a connection taken from HibernateUtil.getConnection. The session
		// opened above is only closed in the finally block.
		Session session = HibernateUtil.getCurrentSession();
		Connection connection = null;
		CallableStatement callableStatement = null;
		String returnValue = "";
		
		try {
			
			connection =  HibernateUtil.getConnection();
			//Create object of CallableStatement interface
			callableStatement = connection.prepareCall("call pkg_new_data.chk_balance_statement_process(?,?,?)");

			//Register out parameter : varchar = 12
			callableStatement.registerOutParameter(1, java.sql.Types.VARCHAR);
			// Parameter 1 is the VARCHAR result, and 2 and 3 are the inputs, matching the three
			// placeholders in order.
			callableStatement.setBigDecimal(2, datagroupId);// IN
			callableStatement.setString(3, accountNo);// IN
			
			callableStatement.execute();
			
			// The result is whatever the procedure puts in parameter 1, which may be null. A
			// failure throws instead of returning the initial empty string.
			returnValue = callableStatement.getString(1);
			
		} catch (Exception e) {
			
			e.printStackTrace();
			
			throw new RuntimeException(e);
		} finally {
			// The statement, the connection and the session are closed in that order. Close
			// failures are printed and not rethrown.
			try {
				if (callableStatement != null) {
					callableStatement.close();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			try {
				HibernateUtil.closeConnection(connection);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			HibernateUtil.closeSession(session);
		}
		return returnValue;
	}
	

	public void updateDataPaymentDlTmpByDataGroupId(BigDecimal datagroupId,String as400FileId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Query query = session.createSQLQuery("call pkg_new_data_dl.updateAs400DataFileId (?,?)");
			// Positional indexes 0 and 1 fill the two placeholders in order.
			query.setBigDecimal(0, datagroupId);
			query.setString(1, as400FileId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}



	/**
	 * Returns the live list, so later rows and levels keep adding to what the caller holds.
	 */
	public List<String> getErrorList() {
		return errorList;
	}

	public void setErrorList(List<String> errorList) {
		this.errorList = errorList;
	}
	
	
}
