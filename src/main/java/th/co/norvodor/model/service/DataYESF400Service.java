/*
 * Copies application data from the MSSQL view View_MTL_YESFILE_FOR_MTRAM into the data_extract and
 * data_payment tables. Each update method reads keys from local rows or beans and joins them into
 * a quoted, comma-separated IN list. It queries the view over a plain JDBC connection from
 * ConnectMSSql, then runs one native SQL update per returned row inside a single Hibernate
 * transaction. FPO values come from Admin.getFPOByWritingAgent, keyed by the writing agent code
 * the view returns. Each method opens its own session and connection and closes them in finally
 * blocks, so no state carries between calls.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.DataExtractBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataYESF400Bean;
import th.co.norvodor.model.bean.form.DataExtractForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.temp.TmpViewMtlYesfileForMtramBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.mssql.ConnectMSSql;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class DataYESF400Service {

	// VARIABLE
	public List<String> rowNumList = new ArrayList<String>();
	private Logger log = Logger.getLogger(DataYESF400Service.class);

	/**
	 * Loads the group's data_extract rows and uses col25 as the application number to query the
	 * view. It then writes branch, agency, writing agent, payment date, FPO, status and
	 * application_no back to data_extract. The update matches on col25 alone, not on dataGroupId,
	 * so any data_extract row with that col25 value is updated, whatever its group.
	 */
	public void updateDataYESF400WritingAgent(BigDecimal dataGroupId, int formatType) {

		Session session = HibernateUtil.getCurrentSession();
		List<DataExtractForm> dataExtractForms = new ArrayList<DataExtractForm>();
		Admin admin = new Admin();

		try {
			Criteria criteria = session.createCriteria(DataExtractBean.class);
			criteria.add(Restrictions.eq("dataGroupId", dataGroupId));
			List<DataExtractBean> dataExtractBeans = criteria.list();

			ConnectMSSql connectMSSql = new ConnectMSSql();

			Connection connection = null;
			Statement statement = null;

			try {

				Map<String, BigDecimal> rowNumberMapping = new HashMap<String, BigDecimal>();
				connection = connectMSSql.connectSQL();
				String applicationNo = "";
				// Rows with a blank col25 add nothing to the IN list and are left out of the
				// update.
				for (DataExtractBean dataExtractBean : dataExtractBeans) {

					String appNo = dataExtractBean.getCol25();

					if (VSMUtil.isEmpty(appNo)) {
						continue;
					}

					rowNumberMapping.put(appNo.trim(), dataExtractBean.getFileRowNum());

					DataExtractForm dataExtractForm = new DataExtractForm();
					BeanUtils.copyProperties(dataExtractBean, dataExtractForm);

					// Builds the IN list with commas only between entries. For example, col25
					// values A1 and O'B become 'A1','O''B'.
					if (VSMUtil.isNotEmpty(applicationNo)) {
						applicationNo += ",";
					}

					// quotes are doubled so the value stays a single SQL string literal
					applicationNo += "'" + appNo.trim().replace("'", "''") + "'";
					dataExtractForms.add(dataExtractForm);

				}

				// With no usable application number the method returns before querying the view,
				// and both finally blocks still close the connection and the session.
				if (VSMUtil.isEmpty(applicationNo)) {
					return;
				}
				String query = "select * from View_MTL_YESFILE_FOR_MTRAM where cXRefNo in (" + applicationNo + ")";
				log.info(query);
				statement = connection.createStatement();
				ResultSet resultSet = statement.executeQuery(query);

				Transaction transaction = null;

				try {

					boolean whileLoop = true;
					// Caches FPO by writing agent so each agent is looked up once per call. Only
					// agents with a nonblank FPO are stored, so an agent without one is looked up
					// again on each of its rows.
					Map<String, String> writingAgenMap = new HashMap<String, String>();
					transaction = session.beginTransaction();

					while (resultSet.next()) {

						// A null or empty cAgentCode becomes "", and the lookup and cache use that
						// empty key.
						String writingAgent = (VSMUtil.isNotEmpty(resultSet.getString("cAgentCode")) ? resultSet.getString("cAgentCode") : "");
						log.info("PREPARE WRITING AGENT : " + writingAgent);
						String fpoValue = null;
						try {

							if (writingAgenMap.size() > 0 && writingAgenMap.containsKey(writingAgent)) {
								fpoValue = writingAgenMap.get(writingAgent);
							} else {
								DataTransformForm dataTransformForm = admin.getFPOByWritingAgent(writingAgent);
								if (null != dataTransformForm && VSMUtil.isNotEmpty(dataTransformForm.getFpo())) {
									log.info("PREPARE FPO : " + dataTransformForm.getFpo());
									if (!writingAgenMap.containsKey(writingAgent)) {
										fpoValue = dataTransformForm.getFpo();
										writingAgenMap.put(writingAgent, dataTransformForm.getFpo());
									}
								}
							}

						} catch (Exception npex) {
							log.error(npex.toString(), npex);
						}

						String sql = " update data_extract a set a.branch_code = ? " + " , a.agency_code = ? " + " , a.writing_agent = ? " + " , a.payment_date = ? " + " , a.fpo = ? "
								+ " , a.status = ? " + " , a.application_no = ? where a.col25 = ? ";
						// Status defaults to PREPARE and becomes CHK_NEW only for a nonblank view
						// Status other than Cancel or Pending. For example, Paid gives CHK_NEW,
						// while Pending or null stays PREPARE.
						String statusCode = "PREPARE";
						String returnStatusCode = resultSet.getString("Status");
						if (VSMUtil.isNotEmpty(returnStatusCode) && (!returnStatusCode.equals("Cancel") && !returnStatusCode.equals("Pending"))) {
							statusCode = "CHK_NEW";
						}

						SQLQuery sqlQuery = session.createSQLQuery(sql);
						sqlQuery.setString(0, resultSet.getString("BranchCode"));
						sqlQuery.setString(1, resultSet.getString("AgencyCode"));
						sqlQuery.setString(2, resultSet.getString("cAgentCode"));
						// payment_date is bound as a dd/MM/yyyy string, not a date value.
						sqlQuery.setString(3, DateUtil.toFormatString(resultSet.getDate("PaymentDate"), "dd/MM/yyyy"));
						sqlQuery.setString(4, fpoValue);
						sqlQuery.setString(5, statusCode);
						// cXRefNo fills application_no and is also the key matched against col25.
						sqlQuery.setString(6, resultSet.getString("cXRefNo"));
						sqlQuery.setString(7, resultSet.getString("cXRefNo"));

						sqlQuery.executeUpdate();

						log.info("BranchCode : " + resultSet.getString("BranchCode"));
						log.info("AgencyCode : " + resultSet.getString("AgencyCode"));
						log.info("cAgentCode : " + resultSet.getString("cAgentCode"));
						log.info("PaymentDate : " + DateUtil.toFormatString(resultSet.getDate("PaymentDate"), "dd/MM/yyyy"));
						log.info("cXRefNo : " + resultSet.getString("cXRefNo"));

						log.info("+++++++++++++++++++++++++++++++++++++++++++++++++++++");
					}

					if (whileLoop) {
						transaction.commit();
					} else {
						transaction.rollback();
					}

				} catch (Exception ex) {

					transaction.rollback();
					log.error(ex.toString(), ex);

				}

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			} finally {
				connectMSSql.closeConnection(connection, statement);
			}

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Replaces col21 with the view's cXRefNo on rows of the group whose mobile number (col21) and
	 * ID card number (col33) are found in the view.
	 */
	public void updateDataYESF400Application(BigDecimal dataGroupId) {

		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(DataExtractBean.class);
			criteria.add(Restrictions.eq("dataGroupId", dataGroupId));
			List<DataExtractBean> dataExtractBeans = criteria.list();

			ConnectMSSql connectMSSql = new ConnectMSSql();

			Connection connection = null;
			Statement statement = null;

			try {

				connection = connectMSSql.connectSQL();
				String telNumberArray = "";
				String personalIdArray = "";
				for (DataExtractBean dataExtractBean : dataExtractBeans) {
					// Only rows with both col21 and col33 nonblank contribute, so the two lists
					// grow together and stay the same length.
					if (!VSMUtil.isEmpty(dataExtractBean.getCol33()) && !VSMUtil.isEmpty(dataExtractBean.getCol21())) {
						String telNumber = dataExtractBean.getCol21();
						String personalId = dataExtractBean.getCol33();
						if (VSMUtil.isNotEmpty(telNumberArray)) {
							telNumberArray += ",";
						}
						telNumberArray += "'" + telNumber.trim().replace("'", "''") + "'";
						if (VSMUtil.isNotEmpty(personalIdArray)) {
							personalIdArray += ",";
						}
						personalIdArray += "'" + personalId.trim().replace("'", "''") + "'";

					}
				}

				// The view is filtered by two independent IN lists, so a returned row may pair one
				// extract row's mobile with another row's ID. The update still needs both values
				// on the same data_extract row, so such pairs change nothing.
				if (VSMUtil.isNotEmpty(personalIdArray) && VSMUtil.isNotEmpty(telNumberArray)) {
					String query = "select " + "CMobileNo," + "cIDCardNo," + "cXRefNo " + "from View_MTL_YESFILE_FOR_MTRAM " + "where CMobileNo in (" + telNumberArray + ") "
							+ "and cIDCardNo in (" + personalIdArray + ") ";
					log.info("[OUTBOUND] QUERY OUTBOUND : " + query);
					statement = connection.createStatement();
					ResultSet resultSet = statement.executeQuery(query);

					Transaction transaction = null;

					try {

						transaction = session.beginTransaction();

						while (resultSet.next()) {

							// The update is limited to dataGroupId. Every data_extract row of the
							// group with this mobile in col21 and this ID in col33 gets cXRefNo written
							// into col21, so it no longer matches by mobile on a later run.
							String sql = " update data_extract a set a.col21 = ? " + " where a.col21 = ? and a.col33 = ? and a.data_group_id = ?";

							log.info("[OUTBOUND] UPDATE DATA_EXTRACT : " + sql);

							SQLQuery sqlQuery = session.createSQLQuery(sql);
							sqlQuery.setString(0, resultSet.getString("cXRefNo"));
							sqlQuery.setString(1, resultSet.getString("CMobileNo"));
							sqlQuery.setString(2, resultSet.getString("cIDCardNo"));
							sqlQuery.setBigDecimal(3, dataGroupId);

							sqlQuery.executeUpdate();
						}

						// All updates of the call are committed at once. A failure on any row
						// rolls back the whole batch and is only logged.
						transaction.commit();

					} catch (Exception ex) {
						transaction.rollback();
						log.error(ex.toString(), ex);
					}
				}

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			} finally {
				connectMSSql.closeConnection(connection, statement);
			}

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * <p>
	 * searchDataYESF400ByGroupId.
	 * </p>
	 * 
	 * @param bean
	 *            a {@link th.co.norvodor.model.bean.DataYESF400Bean} object.
	 * @return a {@link java.util.List} object.
	 */
	public List<DataYESF400Bean> searchDataYESF400ByGroupId(DataYESF400Bean bean) {
		// Only the group id of the given bean is used as the filter; the list is read fully before
		// the session is closed in finally.
		Session session = HibernateUtil.getCurrentSession();

		try {

			Criteria criteria = session.createCriteria(DataYESF400Bean.class);
			criteria.add(Restrictions.eq("dataGroupId", bean.getDataGroupId()));
			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * <p>
	 * updateDataPaymentFromMTLYESFile.
	 * </p>
	 * 
	 * @param dataPaymentBeanList
	 *            a {@link java.util.List} object.
	 * @param validateOutboundStatus
	 *            a {@link java.lang.Integer} object.
	 */
	public void updateDataPaymentFromMTLYESFile(List<DataPaymentBean> dataPaymentBeanList, Integer validateOutboundStatus) {

		ConnectMSSql connectMSSql = new ConnectMSSql();
		Connection connection = null;
		Statement statement = null;

		String applicationNo = "";
		String userId = "";

		DataTransformService dataTransformService = new DataTransformService();
		try {

			// Unlike the other methods, application numbers are not trimmed here. userId becomes
			// createdBy of the first bean that has an application number and a nonblank createdBy.
			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				if (VSMUtil.isEmpty(dataPaymentBean.getApplicationNo())) {
					continue;
				}
				if (VSMUtil.isNotEmpty(applicationNo)) {
					applicationNo += ",";
				}

				applicationNo += "'" + dataPaymentBean.getApplicationNo().replace("'", "''") + "'";
				if (VSMUtil.isEmpty(userId)) {
					userId = dataPaymentBean.getCreatedBy();
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		// Returns before any session, transaction or connection is opened.
		if (VSMUtil.isEmpty(applicationNo)) {
			return;
		}

		Session session = HibernateUtil.getCurrentSession();

		Transaction tx = null;
		List<TmpViewMtlYesfileForMtramBean> tmpViewMtlYesfileForMtramBeanList = new ArrayList<TmpViewMtlYesfileForMtramBean>();
		Admin admin = new Admin();
		try {

			log.info("=======================================================================");
			log.info("[OUTBOUND] PROCESS BEGIN...");
			log.info("[OUTBOUND] UPDATE DATA_PAYMENT FROM OUTBOUND APPLICATION NO [" + applicationNo + "]");

			// One transaction covers every data_payment update of this call and is committed only
			// after the whole result set is read.
			tx = session.beginTransaction();
			connection = connectMSSql.connectSQL();

			// select statement
			String query = "select * from View_MTL_YESFILE_FOR_MTRAM where cXRefNo in (" + applicationNo + ")";
			log.info("[OUTBOUND] QUERY OUTBOUND : " + query);
			log.info("=======================================================================");
			statement = connection.createStatement();
			ResultSet resultSet = statement.executeQuery(query);

			// The prepared update is reused for each matched row, with all thirteen parameters
			// rebound before each executeUpdate. nvl keeps the existing payment_date whenever null
			// is bound.
			SQLQuery sqlQuery = session.createSQLQuery(" update data_payment a set a.agency_code = ? " + " , a.insured_name = ? " + " , a.writing_agent = ? "
					+ " , a.fpo = ? " + " , a.status_code = ? " + " , a.state_id = ? " + " , a.auto_match_flag = ?" + ", a.checklist_by = ?" + ", a.checklist_date = ? "
					+ " , a.matching_task_code = ? " + " , a.auto_match_remark = ? " + " , a.payment_date = nvl(?,a.payment_date) " + " where a.transaction_id = ? ");

			while (resultSet.next()) {

				TmpViewMtlYesfileForMtramBean tmpViewMtlYesfileForMtramBean = new TmpViewMtlYesfileForMtramBean();
				tmpViewMtlYesfileForMtramBean.setcXRefNo(resultSet.getString("cXRefNo"));
				tmpViewMtlYesfileForMtramBean.setcName(resultSet.getString("cName"));
				tmpViewMtlYesfileForMtramBean.setcAgentCode(resultSet.getString("cAgentCode"));
				tmpViewMtlYesfileForMtramBean.setAgencyCode(resultSet.getString("AgencyCode"));
				tmpViewMtlYesfileForMtramBean.setStatus(resultSet.getString("Status"));
				Date paymentDate = resultSet.getDate("PaymentDate");
				if (null != paymentDate) {
					tmpViewMtlYesfileForMtramBean.setPaymentDate(DateUtil.toFormatString(resultSet.getDate("PaymentDate"), "dd/MM/yyyy"));
				} else {
					tmpViewMtlYesfileForMtramBean.setPaymentDate(null);
				}
				tmpViewMtlYesfileForMtramBeanList.add(tmpViewMtlYesfileForMtramBean);

				// Defaults for each view row are PREPARE, state 200 and no auto-match; they change
				// only in the branches below.
				String fpoValue = "";
				String statusCode = "PREPARE";
				Integer stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
				Integer autoMatchFlag = new Integer(0);
				String returnStatusCode = (VSMUtil.isNotEmpty(resultSet.getString("Status")) ? resultSet.getString("Status") : "");

				log.info("[OUTBOUND] RETURN STATUS CODE : " + returnStatusCode);
				// Finds the first bean whose trimmed application number equals cXRefNo and whose
				// stateId is blank or at most 200. Only that bean is updated, and the break ends
				// the search. Beans past state 200 are never touched.
				for (DataPaymentBean dataPayment : dataPaymentBeanList) {

					if (VSMUtil.isNotEmpty(dataPayment.getStateId()) && dataPayment.getStateId() > StatusUtil.STATE_200_READY_FOR_MATCH_CHECK) {
						continue;
					}
					try {
						// A bean with a null application number throws here; the catch below logs
						// it and the loop moves on to the next bean.
						if (tmpViewMtlYesfileForMtramBean.getcXRefNo().trim().equals(dataPayment.getApplicationNo().trim())) {
							log.info("[OUTBOUND] PAYMENT METHOD CODE : " + dataPayment.getPaymentMethodCode());
							log.info("[OUTBOUND] APPLICATION NO : " + tmpViewMtlYesfileForMtramBean.getcXRefNo());
							log.info("[OUTBOUND] RETURN WRITING AGENT : " + tmpViewMtlYesfileForMtramBean.getcAgentCode());
							log.info("[OUTBOUND] POLICY NO " + dataPayment.getPolicyNo());
							try {
								String writingAgent = tmpViewMtlYesfileForMtramBean.getcAgentCode();
								// A blank writing agent, or one with no FPO, skips auto-matching,
								// so the row is written with the defaults and the bean's own FPO.
								if (VSMUtil.isNotEmpty(writingAgent)) {
									DataTransformForm dataTransformForm = admin.getFPOByWritingAgent(writingAgent);
									if (null != dataTransformForm && VSMUtil.isNotEmpty(dataTransformForm.getFpo())) {
										fpoValue = dataTransformForm.getFpo();

										// Auto-matching is considered only when
										// countBankApplication returns 0 for this application and
										// transaction id; any other count keeps the defaults and
										// is logged.
										int countPayment = dataTransformService.countBankApplication(dataPayment.getApplicationNo(), dataPayment.getTransactionId());
										if (countPayment == 0) {
											// With validateOutboundStatus 1, the row auto-matches
											// for method APP, CCP or PIN when Status is neither
											// Pending nor Cancel, or for any method when Status is
											// Wait for Payment or Paid. For example, CHQ with Paid
											// matches, and APP with Pending does not. Any other
											// flag value auto-matches without checking Status.
											if (VSMUtil.isNotEmpty(validateOutboundStatus) && (1 == validateOutboundStatus.intValue())) {
												if (VSMUtil.isNotEmpty(returnStatusCode) && (((("APP".equals(dataPayment.getPaymentMethodCode()))
														|| ("CCP".equals(dataPayment.getPaymentMethodCode())) || ("PIN".equals(dataPayment.getPaymentMethodCode())))
														&& !("Pending".equals(returnStatusCode)) && !("Cancel".equals(returnStatusCode)))
														|| ("Wait for Payment".equals(returnStatusCode)) || ("Paid".equals(returnStatusCode)))) {

													statusCode = "CHK_NEW";
													stateId = StatusUtil.STATE_300_READY_FOR_SEND_MATCH;
													autoMatchFlag = new Integer(1);

												}
											} else {
												statusCode = "CHK_NEW";
												stateId = StatusUtil.STATE_300_READY_FOR_SEND_MATCH;
												autoMatchFlag = new Integer(1);
											}
										} else {
											log.info("[OUTBOUND] DATA_PAYMENT HAVE APPLICATION [" + dataPayment.getApplicationNo() + "] > 200 : " + countPayment + " APPLICATIONS");
										}

									}
								}
							} catch (Exception ex) {
								log.error(ex.toString(), ex);
							}

							log.info("[OUTBOUND] DATA_PAYMENT STATUS CODE : " + statusCode);
							log.info("[OUTBOUND] DATA_PAYMENT STATE ID : " + stateId);
							log.info("[OUTBOUND] DATA_PAYMENT AUTO MATCH : " + ((1 == autoMatchFlag.intValue()) ? "YES" : "NO"));

							sqlQuery.setString(0, tmpViewMtlYesfileForMtramBean.getAgencyCode());
							sqlQuery.setString(1, tmpViewMtlYesfileForMtramBean.getcName());
							sqlQuery.setString(2, tmpViewMtlYesfileForMtramBean.getcAgentCode());
							// Falls back to the FPO already on the bean when no FPO was found for
							// the agent.
							String fpo = VSMUtil.isNotEmpty(fpoValue) ? fpoValue : dataPayment.getFpo();
							log.info("[OUTBOUND] DATA_PAYMENT FPO : " + fpo);
							log.info("[OUTBOUND] MATCHING TASK CODE : " + (autoMatchFlag.intValue() == 1 ? "N" : "NULL"));
							sqlQuery.setString(3, fpo);

							sqlQuery.setString(4, statusCode);
							sqlQuery.setInteger(5, stateId);
							sqlQuery.setInteger(6, autoMatchFlag);
							// checklist_by, checklist_date and matching_task_code get values only
							// on auto-match; otherwise null is written, clearing what was stored
							// before.
							sqlQuery.setString(7, autoMatchFlag.intValue() == 1 ? userId : null);
							sqlQuery.setDate(8, autoMatchFlag.intValue() == 1 ? new Date() : null);
							sqlQuery.setString(9, autoMatchFlag.intValue() == 1 ? "N" : null);
							// auto_match_remark receives the view's raw Status, or "" when it is
							// blank.
							sqlQuery.setString(10, returnStatusCode);

							String statusOutbound = tmpViewMtlYesfileForMtramBean.getStatus();
							// A new payment date is written only when the view Status is not
							// Active and a date exists. Every other case binds null, so nvl keeps
							// the stored date.
							if (!"Active".equals(statusOutbound)) {
								if (null != tmpViewMtlYesfileForMtramBean.getPaymentDate()) {
									sqlQuery.setDate(11, DateUtil.toDate(tmpViewMtlYesfileForMtramBean.getPaymentDate(), "dd/MM/yyyy"));
								} else {
									sqlQuery.setDate(11, null);
								}
							} else {
								sqlQuery.setDate(11, null);
							}

							sqlQuery.setBigDecimal(12, dataPayment.getTransactionId());

							sqlQuery.executeUpdate();
							break;
						} else {
							continue;
						}

					} catch (Exception exp) {
						log.error(exp.toString(), exp);
					}

				}
				log.info("=======================================================================");
			}

			tx.commit();

		} catch (Exception ex) {

			log.error(ex.toString(), ex);
			log.error("[OUTBOUND] ERROR " + ex);
			throw new RuntimeException(ex);

		} finally {

			connectMSSql.closeConnection(connection, statement);
			HibernateUtil.closeSession(session);

			log.info("[OUTBOUND] PROCESS END...");
			log.info("=======================================================================");
		}

	}

	/**
	 * <p>
	 * main.
	 * </p>
	 * 
	 * @param args
	 *            an array of {@link java.lang.String} objects.
	 */
	public static void main(String[] args) {
		// Runs the writing-agent update for one fixed group id; formatType 0 is passed but not
		// read by that method.
		DataYESF400Service dataYESF400Service = new DataYESF400Service();
		dataYESF400Service.updateDataYESF400WritingAgent(new BigDecimal(349), 0);
	}

}
