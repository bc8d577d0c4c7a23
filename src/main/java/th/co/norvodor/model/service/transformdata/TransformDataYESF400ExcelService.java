/*
 * Copies the extracted spreadsheet rows of one data group into beans of a table chosen by name,
 * saves them, then records the load in a file log. doTransformData1 fills the column map from the
 * "D"-level format details and calls doProcessDataExtract. For each row, doProcessDataExtract
 * builds a bean by reflection and sets audit fields, optional fields and the mapped columns
 * through getValueExtract, setValueToBean and getObjectValue. Rows that fail are noted in
 * errorList while the others are still saved in one transaction, and logData then writes counts
 * and timings. The remaining methods call stored procedures for a data group.
 */
package th.co.norvodor.model.service.transformdata;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.DataYESF400Bean;
import th.co.norvodor.model.bean.FileFormatDetailBean;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataExtractService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.DataYESF400Service;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.importdata.ImportDataForm;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class TransformDataYESF400ExcelService {
	/**
	 * Group whose extract rows are read, stamped on saved beans when they accept it, and recorded
	 * in the log.
	 */
	private java.math.BigDecimal dataGroupId;
	private Integer fileFormatId;
	FileFormatService service = new FileFormatService();
	Logger log = Logger.getLogger(TransformDataService.class);
	/**
	 * Keyed by column number as text, e.g. colNo 3 gives "3", which getValueExtract turns into
	 * getCol3; a repeated colNo keeps only the last detail, and iteration order is not fixed.
	 */
	private HashMap<String, FileFormatDetailBean> column = new HashMap<String, FileFormatDetailBean>();
	private ImportDataForm importDataForm = new ImportDataForm();
	private FileFormatHeaderBean fileFormatHeaderBean = null;
	/**
	 * Incremented once per row that session.save accepts, then logged as the total amount.
	 */
	private int totalCountData = 0;
	private Date beginProcessTime = null;
	private Date finishProcessTime = null;
	private Integer fileType;
	private String userId;
	/**
	 * Messages use 1-based line numbers, while the logger uses the 0-based index.
	 */
	private java.util.List<String> errorList = new java.util.ArrayList<String>();

	/**
	 * fileFormatHeaderBean must be non-null, since its id is read here.
	 */
	public TransformDataYESF400ExcelService(
			java.math.BigDecimal dataGroupId,
			FileFormatHeaderBean fileFormatHeaderBean,
			ImportDataForm form,
			Integer fileType,
			String userId
			) {
		totalCountData = 0;
		this.dataGroupId = dataGroupId;
		this.fileFormatHeaderBean = fileFormatHeaderBean;
		this.fileFormatId = fileFormatHeaderBean.getFileFormatHeaderId();
		this.importDataForm = form;
		this.fileType = fileType;
		this.userId = userId;
	}

	/**
	 * When the header has no "D" table name, nothing is extracted, but the times and the log row
	 * are still written.
	 */
	public void doTransformData1() {
		beginProcessTime = new Date();

		FileFormatDetailBean fileFormatBean = new FileFormatDetailBean();
		if (fileFormatHeaderBean.getTableNameD() != null) {
			fileFormatBean.setFileFormatHeaderId(fileFormatId);
			fileFormatBean.setFieldLevel("D");
			List<FileFormatDetailBean> fileFormatDetailList = service.loadDetailByFormat(fileFormatBean);
			for(int i = 0; i < fileFormatDetailList.size(); i++) {
				FileFormatDetailBean bean = fileFormatDetailList.get(i);
				String columnNo = bean.getColNo().toString();
				column.put(columnNo, bean);
			}
			doProcessDataExtract(fileFormatHeaderBean.getTableNameD(), "D");
		}

		// Not reached if doProcessDataExtract throws, so a failed transaction leaves no log row.
		finishProcessTime = new Date();
		logData();
	}

	/**
	 * Any failure, including a null fileType, is printed and swallowed, so logging never stops the
	 * caller.
	 */
	public void logData()   {
		try {
			DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
			dataLoadFileLogBean.setBankAccountNo("IMPYF400XLS");
			dataLoadFileLogBean.setBankCode("BANK");
			dataLoadFileLogBean.setPaymentMethodCode(importDataForm.getChannelType());
			dataLoadFileLogBean.setDataGroupId(dataGroupId);
			dataLoadFileLogBean.setFileName(importDataForm.getFileName());
			dataLoadFileLogBean.setLoadDate(importDataForm.getPaymentDate());
			dataLoadFileLogBean.setLoadBy(userId);
			dataLoadFileLogBean.setStartTime(beginProcessTime);
			dataLoadFileLogBean.setFinishTime(finishProcessTime);
			dataLoadFileLogBean.setTotalAmount(new BigDecimal(totalCountData));
			dataLoadFileLogBean.setFileType(fileType);
			dataLoadFileLogBean.setSaleChannelId(importDataForm.getSaleChannelId());
			dataLoadFileLogBean.setBrokerId(importDataForm.getBrokerId());
			dataLoadFileLogBean.setPathFile(importDataForm.getPathFile());
			// Replaces the channel type set above, so the log always carries "PIN".
			dataLoadFileLogBean.setPaymentMethodCode("PIN");
			// Stays 0 for a fileType other than 1, 2 or 3.
			Integer countData = 0;
			if(fileType.intValue() == 1) {
				DataTransformService dataTransformService = new DataTransformService();
				countData = dataTransformService.countData(dataGroupId);
			} else if(fileType.intValue() == 2) {
				DataStatementService service = new DataStatementService();
				DataStatementForm form = new DataStatementForm();
				form.setDataGroupId(dataGroupId);
				countData = service.countDataStatement(form);
			}else if(fileType.intValue() == 3) {
				// For type 3 only, a missing payment date falls back to the current time.
				if(VSMUtil.isEmpty(dataLoadFileLogBean.getLoadDate())) {
					dataLoadFileLogBean.setLoadDate(new Date());
				}
				DataYESF400Service dataYESF400Service = new DataYESF400Service();
				DataYESF400Bean dataYESF400Bean = new DataYESF400Bean();
				dataYESF400Bean.setDataGroupId(dataGroupId);
				// The count comes from loading every YESF400 row of the group and taking the list
				// size.
				countData = dataYESF400Service.searchDataYESF400ByGroupId(dataYESF400Bean).size();
			}
			// Success is the number of rows found for the group, not totalCountData, and failures
			// are always recorded as zero whatever errorList holds.
			dataLoadFileLogBean.setSuccessAmount(new BigDecimal(countData));
			dataLoadFileLogBean.setFailAmount(new BigDecimal(0));

			LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
			loadBillPaymentFilesLogService.insertLoadFileLog(dataLoadFileLogBean);
		} catch(Exception exp) {
			exp.printStackTrace();
		}
	}

	/**
	 * All rows share one transaction: an error in one row skips just that row, but an error
	 * outside the row loop rolls everything back and is rethrown wrapped. The session is closed in
	 * every case.
	 */
	public void doProcessDataExtract(String tableName, String dataType) {
		log.info("Staring transform data.");
		DataExtractService dataYESF400Service = new DataExtractService();
		DataExtractBean searchDataYESF400 = new DataExtractBean();

		Session session = null;
		Transaction tx = null;
		int line = 0;
		try {
			session = HibernateUtil.getCurrentSession();
			searchDataYESF400.setDataGroupId(dataGroupId);
			searchDataYESF400.setDataType(dataType);
			List<DataExtractBean> dataExtractBeanList = dataYESF400Service.listDataExtract(searchDataYESF400);
			// A null or empty list starts no transaction and saves nothing.
			if( dataExtractBeanList != null && dataExtractBeanList.size() > 0) {
				tx = session.beginTransaction();

				// line is declared outside the try, so the outer catch can report the last index
				// reached.
				for(line = 0; line < dataExtractBeanList.size(); line++) {
					try {
						DataExtractBean form = dataExtractBeanList.get(line);
						// The table name picks the bean class, e.g. "DataYESF400" gives
						// th.co.norvodor.model.bean.DataYESF400Bean. It needs a no-argument
						// constructor and the five audit setters below, or the row fails.
						Class clazz = Class.forName("th.co.norvodor.model.bean." + tableName + "Bean");
						Object objectClass = clazz.newInstance();
						Method method  = clazz.getMethod("setCreatedBy", String.class);
						method.invoke(objectClass, userId);
						method  = clazz.getMethod("setDataExtractId", BigDecimal.class);
						method.invoke(objectClass, form.getDataExtractId());
						method  = clazz.getMethod("setCreatedDate", java.util.Date.class);
						method.invoke(objectClass, new java.util.Date());
						method  = clazz.getMethod("setUpdatedBy", String.class);
						method.invoke(objectClass, userId);
						method  = clazz.getMethod("setUpdatedDate", java.util.Date.class);
						method.invoke(objectClass, new java.util.Date());
						// optional fields: skipped when the target bean has no such setter
						try {
							// The setter is looked up by the runtime class of the group id; a null
							// group id throws here and the field is skipped.
							method  = clazz.getMethod("setDataGroupId", form.getDataGroupId().getClass());
							method.invoke(objectClass, form.getDataGroupId());
						} catch(Exception ex) {
						}
						try {
							method  = clazz.getMethod("setBankCode", String.class);
							method.invoke(objectClass, importDataForm.getBankCode());
						} catch(Exception ex) {
						}
						try {
							method  = clazz.getMethod("setAgencyCode", String.class);
							method.invoke(objectClass, form.getAgencyCode());
						} catch(Exception ex) {
						}
						try {
							method  = clazz.getMethod("setWritingAgent", String.class);
							method.invoke(objectClass, form.getWritingAgent());
						} catch(Exception ex) {
						}
						try {
							method  = clazz.getMethod("setPaymentDate", java.util.Date.class);
							// The text date is parsed as dd/MM/yyyy; a parse failure only skips
							// this field.
							method.invoke(objectClass, DateUtil.toDate(form.getPaymentDate(), "dd/MM/yyyy"));
						} catch(Exception ex) {
						}
						try {
							method  = clazz.getMethod("setFpo", String.class);
							method.invoke(objectClass, form.getFpo());
						} catch(Exception ex) {
						}
						try {
							method  = clazz.getMethod("setBranchCode", String.class);
							method.invoke(objectClass, form.getBranchCode());
						} catch(Exception ex) {
						}
						try {
							method  = clazz.getMethod("setStatus", String.class);
							method.invoke(objectClass, form.getStatus());
						} catch(Exception ex) {
						}
						// Unlike the optional fields above, a failure in any mapped column
						// propagates and rejects the whole row.
						Set keymap = column.keySet();
						Iterator iter = keymap.iterator();
						while(iter.hasNext()) {
							String key = (String) iter.next();
							FileFormatDetailBean beanmap = column.get(key);
							String columNo = beanmap.getColNo().toString();
							String tableFieldName = beanmap.getTableFieldName();
							String fieldType = beanmap.getFieldType();
							String dateFormat = beanmap.getDateFormat();
							BigDecimal decimalPosition = beanmap.getDecimalPosition();
	    					String value = this.getValueExtract(form, columNo);
			        			setValueToBean(objectClass, value, tableFieldName, fieldType, dateFormat, decimalPosition);
						}
						try {
							// Example: a save failing at index 4 is logged as "Line No. 4" and
							// listed as "Line No. 5".
							session.save(objectClass);
							totalCountData++;
						} catch(Exception ep) {
							log.error("Line No. " + line + "  Error --> " + ep.toString());
							errorList.add("Line No. " + (line+1) + "  Error --> " + ep.toString());
						}
					} catch(Exception e) {
						log.error("Line No. " + line + "  Error --> " + e.toString());
						errorList.add("Line No. " + (line+1) + "  Error --> " + e.toString());
					}
				}
				// Commits every row saved in the loop; rows that threw were never saved.
				tx.commit();
			}
		} catch(Exception ex) {
			log.error("Line No. " + line + "  Error --> " + ex.toString());
			errorList.add("Line No. " + (line+1) + "  Error --> " + ex.toString());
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
	 * Calls getCol plus the column text on the bean; a missing getter or a non-String result is
	 * rethrown as RuntimeException.
	 */
	protected String getValue(DataYESF400Bean bean, String column)   {
		String data = null;
		try {
			Class clazz = bean.getClass();
			Method method  = clazz.getMethod("getCol" + column);
			data = (String) method.invoke(bean);
			return data;
		} catch(Exception ex) {
            		throw new RuntimeException(ex);
		}
	}

	/**
	 * Same lookup as getValue, but on the extract row; doProcessDataExtract calls it once per
	 * mapped column.
	 */
	protected String getValueExtract(DataExtractBean bean, String column)   {
		String data = null;
		try {
			Class clazz = bean.getClass();
			Method method  = clazz.getMethod("getCol" + column);
			data = (String) method.invoke(bean);
			return data;
		} catch(Exception ex) {
            		throw new RuntimeException(ex);
		}
	}

	/**
	 * An empty converted value, such as a blank cell, leaves the bean field unset instead of
	 * clearing it.
	 */
	protected void setValueToBean(Object bean, String value, String column, String type, String dateFormat, BigDecimal decimalPosition) {

    		try {
    			Object obj = getObjectValue(value, type, dateFormat, decimalPosition);
        		if(VSMUtil.isEmpty(obj)) {
        			return;
        		}
			Class clazz = bean.getClass();
			// The setter must take exactly String, BigDecimal or Date; a mismatch, like a value
			// that does not parse, is rethrown, so the row goes to errorList and is not saved.
			Method method  = clazz.getMethod("set" + column, obj.getClass());
        		method.invoke(bean, obj);
    		} catch(Exception ex) {
    			throw new RuntimeException(ex);
    		}
	}

	/**
	 * Converts cell text by field type: "S" gives String, "N" gives BigDecimal, "D" gives Date,
	 * and any other type gives the trimmed text.
	 */
	protected Object getObjectValue(String value, String type, String dateFormat, BigDecimal decimalPosition)   {
		// Empty text or the word null in any case returns "", which setValueToBean treats as empty
		// and skips.
		if(VSMUtil.isEmpty(value) || "null".equals(value.toLowerCase())) {
			return "";
		}
		value = value.trim();

		if("S".equals(type))/*String*/ {
			return value;
		}
		if("N".equals(type)) {/*Number*/
			BigDecimal divide = BigDecimal.ONE;
			// Example: for text that reaches BigDecimal as "12345" with decimalPosition 2, the
			// divisor is 100 and the result is 123.45; dividing by a power of ten always ends
			// exactly, so divide does not throw.
			if((decimalPosition != null) && (!BigDecimal.ZERO.equals(decimalPosition))) {
				divide = BigDecimal.TEN.pow(decimalPosition.intValue());
			}
			// The text is passed through VSMUtil.splitComma before parsing; text that still fails
			// to parse throws NumberFormatException.
			return new java.math.BigDecimal(VSMUtil.splitComma(value)).divide(divide);
		}
		if("D".equals(type)) {/*Date*/
			// A date column with no format fails the row instead of guessing a pattern.
			if(dateFormat == null) {
				throw new RuntimeException("Unknow format date.");
			}
			try {
				return DateUtil.toDate(value, dateFormat);
			} catch(ParseException ex) {
				throw new RuntimeException(ex);
			}
		}
		return value;
	}

	/**
	 * processName is placed directly into the call text and only the group id is bound; the
	 * session is closed afterwards and failures are rethrown wrapped.
	 */
	public void doPostImportedProcess(String processName, BigDecimal datagroupId) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Query query = session.createSQLQuery("call " + processName + "(:datagroupId)")
					.addEntity(DataPaymentBean.class)
					.setParameter("datagroupId", datagroupId);
			query.executeUpdate();
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Runs the fixed sale-channel update procedure for one data group in its own session.
	 */
	public void updateSaleChannel(java.math.BigDecimal datagroupId) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Query query = session.createSQLQuery("call pkg_new_data.update_payment_sale_channel(:datagroupId)")
					.addEntity(DataPaymentBean.class)
					.setParameter("datagroupId", datagroupId);
			query.executeUpdate();
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Both the group id and the merchant id are bound parameters of the procedure call.
	 */
	public void updateMerchantIdByDataGroupId(BigDecimal datagroupId, String merchantId) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Query query = session.createSQLQuery("call PKG_NEW_DATA.update_payment_merchant(:datagroupId,:merchantId)");
			query.setParameter("datagroupId", datagroupId);
			query.setParameter("merchantId", merchantId);

			query.executeUpdate();
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
	/**
	 * Returns the field itself, so callers see every row error added by doProcessDataExtract.
	 */
	public List<String> getErrorList() {
		return errorList;
	}
	/**
	 * Later row errors are added to the list given here.
	 */
	public void setErrorList(List<String> errorList) {
		this.errorList = errorList;
	}
}
