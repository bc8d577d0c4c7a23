/*
 * Copies staged extract rows of one data group into entity beans, with the bean class chosen from
 * the format header's level-D table name, and then writes a load-file log row. doTransformData1
 * drives the run: it fills the column map from the format's level-D detail rows, calls
 * doProcessDataExtract to save one bean per extract row inside a single transaction, and then
 * calls logData. Each value moves from an extract row's getColN getter through getObjectValue,
 * which turns text into a String, BigDecimal or date value, and then through setValueToBean, which
 * finds the matching setter by reflection. Failed rows are skipped and described in errorList,
 * while totalCountData counts saved rows for the log. doPostImportedProcess separately calls a
 * named stored routine for a data group.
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

public class TransformDataYESF400Service {

	private BigDecimal dataGroupId;
	private Integer fileFormatId;
	/**
	 * Loads the format detail rows that doTransformData1 turns into the column map.
	 */
	FileFormatService service = new FileFormatService();

	/**
	 * Entries are written under the TransformDataService logger category, not under this class's
	 * category.
	 */
	Logger log = Logger.getLogger(TransformDataService.class);

	/**
	 * Maps a column number as text, such as "3", to its format detail. A duplicate column number
	 * keeps only the detail read last. The map is filled by doTransformData1 and read for every
	 * row in doProcessDataExtract.
	 */
	private HashMap<String, FileFormatDetailBean> column = new HashMap<String, FileFormatDetailBean>();
	private ImportDataForm importDataForm = new ImportDataForm();
	
	private FileFormatHeaderBean fileFormatHeaderBean = null;
	/**
	 * Counts the beans handed to session.save. logData reports this value as the total amount.
	 */
	private int totalCountData = 0;
	private Date beginProcessTime = null;
	private Date finishProcessTime = null;
	private Integer fileType;
	private String userId;
	
	/**
	 * Collects one message per failed row, with rows numbered from 1.
	 */
	private List<String> errorList = new ArrayList<String>();

	/**
	 * The header must not be null, because its format id is read here.
	 */
	public TransformDataYESF400Service(BigDecimal dataGroupId,FileFormatHeaderBean fileFormatHeaderBean, ImportDataForm form, Integer fileType, String userId) {
		this.totalCountData=0;
		this.dataGroupId = dataGroupId;
		this.fileFormatHeaderBean = fileFormatHeaderBean;
		this.fileFormatId =fileFormatHeaderBean.getFileFormatHeaderId();
		this.importDataForm = form;
		this.fileType = fileType;
		this.userId = userId;
	}

	/**
	 * When the header has no level-D table name, nothing is extracted, but logData still runs.
	 */
	public void doTransformData1() {
		beginProcessTime = new java.util.Date();
		FileFormatDetailBean fileFormatBean = new FileFormatDetailBean();
		if (fileFormatHeaderBean.getTableNameD() != null) {
			fileFormatBean.setFileFormatHeaderId(fileFormatId);
			fileFormatBean.setFieldLevel("D");
			List<FileFormatDetailBean> fileFormatDetailList = service.loadDetailByFormat(fileFormatBean);
			for (int i = 0; i < fileFormatDetailList.size(); i++) {
				FileFormatDetailBean bean = fileFormatDetailList.get(i);
				String columnNo = bean.getColNo().toString();
				column.put(columnNo, bean);
			}
			doProcessDataExtract(fileFormatHeaderBean.getTableNameD(), "D");
		}
		finishProcessTime = new Date();
		logData();
	}

	/**
	 * Any exception in this method is printed and swallowed, so no log row is written and the
	 * caller is not told. This includes a null fileType, which fails when it is unboxed for the
	 * comparisons.
	 */
	public void logData() {
		try {
			DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
			dataLoadFileLogBean.setBankAccountNo(importDataForm.getBankAccountNo());
			dataLoadFileLogBean.setBankCode(importDataForm.getBankCode());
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
			// This call overwrites the payment method code set from the channel type above, so the
			// form's payment method code is the one stored.
			dataLoadFileLogBean.setPaymentMethodCode(importDataForm.getPaymentMethodCode());
			dataLoadFileLogBean.setPathFile(importDataForm.getPathFile());

			// The success amount counts rows found in the target store for this group, not
			// totalCountData. A fileType other than 1, 2 or 3 leaves it at 0.
			Integer countData = 0;

			if (fileType == 1) {
				DataTransformService dataTransformService = new DataTransformService();
				countData = dataTransformService.countData(dataGroupId);
			} else if (fileType == 2) {
				DataStatementService dataStatementService = new DataStatementService();

				DataStatementForm form = new DataStatementForm();
				form.setDataGroupId(dataGroupId);
				countData = dataStatementService.countDataStatement(form);
			} else if (fileType == 3) {
				// Only the fileType 3 path replaces an empty load date with the current time.
				if (VSMUtil.isEmpty(dataLoadFileLogBean.getLoadDate())) {
					dataLoadFileLogBean.setLoadDate(new java.util.Date());
				}
				DataYESF400Service dataYESF400Service = new DataYESF400Service();
				DataYESF400Bean dataYESF400Bean = new DataYESF400Bean();
				dataYESF400Bean.setDataGroupId(dataGroupId);
				countData = dataYESF400Service.searchDataYESF400ByGroupId(dataYESF400Bean).size();
			}

			dataLoadFileLogBean.setSuccessAmount(new BigDecimal(countData));
			dataLoadFileLogBean.setFailAmount(new BigDecimal(0));
			LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
			loadBillPaymentFilesLogService.insertLoadFileLog(dataLoadFileLogBean);
		} catch (Exception exp) {
			exp.printStackTrace();
		}
	}

 
	/**
	 * A failed row does not stop the loop. It is logged with its zero-based index and added to
	 * errorList with a one-based number, so the third row shows as 2 in the log and 3 in the list.
	 * All saved rows are committed together at the end. Any error outside the per-row handling
	 * rolls back the whole group and is rethrown.
	 */
	public void doProcessDataExtract(String tableName,String dataType) {
		log.info("Staring transform data.");
		
		DataExtractService dataYESF400Service = new DataExtractService();
		DataExtractBean searchDataYESF400 = new DataExtractBean();
		Session session = null;
		Transaction tx = null;
		int line = 0;
		try {

			// The session is closed in finally, whether or not a transaction was started.
			session = HibernateUtil.getCurrentSession();
			searchDataYESF400.setDataGroupId(dataGroupId);
			searchDataYESF400.setDataType(dataType);

			List<DataExtractBean> dataExtractBeanList = dataYESF400Service.listDataExtract(searchDataYESF400);

			// With no extract rows, no transaction is opened and nothing is saved.
			if (dataExtractBeanList != null && dataExtractBeanList.size() > 0) {
				tx = session.beginTransaction();
				for (line = 0; line < dataExtractBeanList.size(); line++) {

					try {

						DataExtractBean form = dataExtractBeanList.get(line);

						// target bean class is resolved from the table name
						Class clazz = Class.forName("th.co.norvodor.model.bean." + tableName + "Bean");
						 // If the table name has no matching bean class, or the class has no
						 // accessible no-argument constructor, every row fails in the per-row
						 // catch.
						 Object objectClass = clazz.newInstance();

						 // These audit setters are required. If the bean lacks one, getMethod
						 // throws and the row is recorded as an error.
						 Method method = clazz.getMethod("setCreatedBy", String.class);
						 method.invoke(objectClass, userId);
						 
						 method = clazz.getMethod("setDataExtractId", BigDecimal.class);
						 method.invoke(objectClass, form.getDataExtractId());
						 
					     method = clazz.getMethod("setCreatedDate", java.util.Date.class);
					     method.invoke(objectClass, new java.util.Date());
					     method = clazz.getMethod("setUpdatedBy", String.class);
						 method.invoke(objectClass, userId);
					     method = clazz.getMethod("setUpdatedDate", java.util.Date.class);
					     method.invoke(objectClass, new java.util.Date());

						// Each optional setter has its own try with an empty catch, so a bean
						// without that property is still saved. A failing conversion, such as an
						// unparseable payment date, silently leaves the field unset.
						try {
							// The parameter type comes from the value's runtime class. A null
							// group id throws here, and the setter is skipped.
							method = clazz.getMethod("setDataGroupId", form.getDataGroupId().getClass());
							method.invoke(objectClass, form.getDataGroupId());
						} catch (Exception ex) {

						}
						try {
							method = clazz.getMethod("setBankCode", String.class);
							method.invoke(objectClass, importDataForm.getBankCode());
						} catch (Exception ex) {

						}
						try {
							method = clazz.getMethod("setAgencyCode", String.class);
							method.invoke(objectClass, form.getAgencyCode());
						} catch (Exception ex) {
						}
						try {
							method = clazz.getMethod("setWritingAgent", String.class);
							method.invoke(objectClass, form.getWritingAgent());
						} catch (Exception ex) {

						}
						try {
							method = clazz.getMethod("setPaymentDate", java.util.Date.class);
							method.invoke(objectClass, DateUtil.toDate(form.getPaymentDate(), "dd/MM/yyyy"));
						} catch (Exception ex) {

						}
						try {
							method = clazz.getMethod("setFpo", String.class);
							method.invoke(objectClass, form.getFpo());
						} catch (Exception ex) {

						}
						try {
							method = clazz.getMethod("setBranchCode", String.class);
							method.invoke(objectClass, form.getBranchCode());
						} catch (Exception ex) {

						}
						
						try {
							method = clazz.getMethod("setStatus", String.class);
							method.invoke(objectClass, form.getStatus());
						} catch (Exception ex) {
						}
						
						try {
							method = clazz.getMethod("setSubSaleChannelId", Integer.class);
							method.invoke(objectClass, importDataForm.getSubsaleChannelId());
						} catch (Exception ex) {

						}
						

						// HashMap order is unspecified, so columns are applied in no fixed order.
						// An exception from getValueExtract or setValueToBean leaves this try, so
						// the row is never saved.
						Set keymap = column.keySet();
						Iterator iter = keymap.iterator();
						while (iter.hasNext()) {
							String key = (String) iter.next();
							FileFormatDetailBean beanmap = column.get(key);
							String columNo = beanmap.getColNo().toString();
							String tableFieldName = beanmap.getTableFieldName();
							String fieldType = beanmap.getFieldType();
							String dateFormat = beanmap.getDateFormat();
							BigDecimal decimalPosition = beanmap.getDecimalPosition();

							String value = getValueExtract(form, columNo);

							setValueToBean(objectClass, value, tableFieldName, fieldType, dateFormat, decimalPosition);

						}

						try {
							//set account no
							try {
								method = clazz.getMethod("setAccountNo", String.class);
								method.invoke(objectClass, importDataForm.getBankAccountNo());
							} catch (Exception ex) {
							};
							session.save(objectClass);
							// The count is incremented only after save returns, so rows rejected
							// by save are not counted.
							totalCountData++;

						} catch (Exception ep) {
							log.error("Line No. " + line + "  Error --> " + ep.toString());
							errorList.add("Line No. " + (line + 1) + "  Error --> " + ep.toString());
						}

					} catch (Exception e) {
						log.error("Line No. " + line + "  Error --> " + e.toString());
						errorList.add("Line No. " + (line + 1) + "  Error --> " + e.toString());
						continue;
					}

				}
				// If commit fails, line already equals the row count, so the error is numbered
				// past the last row. With 5 rows, the log shows "Line No. 5" and errorList shows
				// "Line No. 6".
				tx.commit();
			}
		} catch (Exception ex) {
			log.error("Line No. " + line + "  Error --> " + ex.toString());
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
	 * Calls the getter named getCol plus the column number, for example getCol3 for "3". A missing
	 * getter, or one that returns a non-String, is rethrown as a RuntimeException.
	 */
	protected String getValue(DataYESF400Bean bean, String column) {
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
	 * Uses the same lookup as getValue, but on an extract row. A rethrown failure here fails the
	 * whole row in doProcessDataExtract.
	 */
	protected String getValueExtract(DataExtractBean bean, String column) {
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
	 * Failures are rethrown, so a bad value sends its row to errorList unsaved. The setter
	 * must take exactly BigDecimal, the type returned by DateUtil.toDate, or String; primitive
	 * parameters never match.
	 */
	protected void setValueToBean(Object bean, String value, String column, String type, String dateFormat, BigDecimal decimalPosition) {
		try {
			Object obj = getObjectValue(value, type, dateFormat, decimalPosition);
			if (VSMUtil.isEmpty(obj))
				return;
			Class clazz = bean.getClass();
			// For example, field type N with table field Amount looks up setAmount taking a
			// BigDecimal.
			Method method = clazz.getMethod("set" + column, obj.getClass());
			method.invoke(bean, obj);

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}

	}

	protected Object getObjectValue(String value, String type, String dateFormat, BigDecimal decimalPosition) {

		// The null check runs before trimming, so padded text such as " null " is not treated as
		// blank.
		if (VSMUtil.isEmpty(value) || "null".equals(value.toLowerCase())) {
			return "";
		}
		value = value.trim();

		if ("S".equals(type)) {
			return value;
		}

		if ("N".equals(type)) {
			BigDecimal divide = BigDecimal.ONE;
			// Missing or zero decimal positions divide by one. With decimalPosition 2, "12345"
			// becomes 12345 / 100 = 123.45. A zero with a scale, such as 0.00, does not equal
			// BigDecimal.ZERO, but it still gives 10^0 = 1.
			if (!(decimalPosition == null || BigDecimal.ZERO.equals(decimalPosition))) {
				divide = BigDecimal.TEN.pow(decimalPosition.intValue());
			}
			// Dividing by a power of ten always has an exact result, so this divide cannot fail
			// for lack of a terminating expansion.
			return new BigDecimal(VSMUtil.splitComma(value)).divide(divide);
		}

		if ("D".equals(type)) {
			if (dateFormat == null) {
				throw new RuntimeException("Unknow format date.");
			}
			try {
				return DateUtil.toDate(value, dateFormat);
			} catch (ParseException ex) {
				throw new RuntimeException(ex);
			}
		}
		// Any type other than S, N or D is passed through as trimmed text.
		return value;
	}

	/**
	 * Runs the stored routine named by processName, with the group id bound as a named parameter.
	 * processName goes into the statement text as is. No transaction is started here, and any
	 * failure is rethrown as a RuntimeException after the session is closed.
	 */
	@SuppressWarnings({ "unchecked", "deprecation" })
	public void doPostImportedProcess(String processName, BigDecimal datagroupId) {
		Session session = HibernateUtil.getCurrentSession();
		Query query = null;
		try {
			query = session.createSQLQuery("call " + processName + "(:datagroupId)").addEntity(DataPaymentBean.class).setParameter("datagroupId", datagroupId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the live list rather than a copy, so callers see later additions.
	 */
	public List<String> getErrorList() {
		return errorList;
	}

	/**
	 * Replaces the list, so rows that fail afterwards are added to the new list.
	 */
	public void setErrorList(List<String> errorList) {
		this.errorList = errorList;
	}

}
