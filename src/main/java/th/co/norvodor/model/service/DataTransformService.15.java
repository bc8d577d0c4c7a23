package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;

import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Moves data_payment rows between workflow statuses with native SQL and writes a
 * DataPaymentLogBean audit row for each change. Each public method runs in one transaction on the
 * current Hibernate session and closes that session when it finishes.
 */
public class DataTransformService implements Serializable {
	
	private static Logger log = Logger.getLogger(DataTransformService.class);

	/**
	 * Deletes the given split rows and returns their total amount to the shared source
	 * transaction. A failure anywhere rolls back the whole batch and is rethrown as a
	 * RuntimeException.
	 */
	public void cancelSplitTransaction(List<DataPaymentBean> dataPaymentBeans) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
		ConsolidateSplitMappingBean consolidateSplitMappingBean;
		DataPaymentBean dataPaymentBean;
		DataPaymentLogBean dataPaymentLogBean;
		// Running total of the cancelled split amounts. It is added to the source row's
		// amount_remain after the loop.
		BigDecimal amountUnApprove = BigDecimal.ZERO;
		BigDecimal transactionId = BigDecimal.ZERO;
		try {
			tx = session.beginTransaction();
			for (DataPaymentBean data : dataPaymentBeans) {
				consolidateSplitMappingBean = consolidateSplitMappingService
						.findTransactionId(data.getTransactionId() + "", "1");

				// all split rows share the same source transaction; take it from the first one
				if (transactionId.equals(BigDecimal.ZERO)) {
					transactionId = consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId();
				}

				// getAmount must not be null, or add throws and the whole cancellation rolls back.
				amountUnApprove = amountUnApprove.add(data.getAmount());

				String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
				String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
				String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
				String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
				String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
				String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
				String result = "ยกเลิกเงินแยก  <br/> ";
				String delete = " delete from data_payment a where a.transaction_id = "
						+ data.getTransactionId();
				SQLQuery query = session.createSQLQuery(delete);
				query.executeUpdate();

				// The log is keyed to the source transaction, because the split row it describes
				// has just been deleted.
				dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setStatusCode("SPLITTED");
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo(result + applicationNo + agencyCode + bankAccountNo
						+ bankCode + bankBranch + amount);
				dataPaymentLogBean.setTransactionId(consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId());
				session.save(dataPaymentLogBean);
			}

			// This lookup runs after the deletes. A result of size 1 is read as only the parent
			// mapping remaining.
			List<ConsolidateSplitMappingBean> countParentTransaction = consolidateSplitMappingService
					.findDataTransform(transactionId.toString(), "1");

			int stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
			String statusCode = "SPLITTED";
			String additionalInfo = "";
			// only the parent mapping is left: every split was cancelled
			if (countParentTransaction.size() == 1) {
				stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
				statusCode = "PREPARE";
				additionalInfo = "ยกเลิกเงินแยกครบทุกรายการ";
			} 
			// The current amount_remain is read before the update below overwrites it.
			dataPaymentBean = findDataTransformById(transactionId);
			// For example, cancelling splits of 300 and 200 against a remain of 500 stores 1000.
			String srcTtrans = " update data_payment a set a.amount_remain = "
					+ amountUnApprove.add(dataPaymentBean.getAmountRemain());
			srcTtrans += ", a.state_id = " + stateId;
			srcTtrans += ", a.status_code = '" + statusCode + "' ";
			srcTtrans += " where a.transaction_id = " + transactionId;
			SQLQuery query = session.createSQLQuery(srcTtrans);
			query.executeUpdate();

			// One summary log for the source row. additionalInfo stays empty unless every split
			// was cancelled.
			dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setStatusCode(statusCode);
			dataPaymentLogBean.setActionTime(new Date());
			dataPaymentLogBean.setAdditionalInfo(additionalInfo);
			dataPaymentLogBean.setTransactionId(transactionId);
			session.save(dataPaymentLogBean);

			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Deletes an added payment that the head rejected. The caller supplies the log bean with its
	 * other fields already set; only additionalInfo is filled in here.
	 */
	public void unApproveAddBP(DataPaymentBean data, DataPaymentLogBean dataPaymentLogBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
			String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
			String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
			String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
			String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
			String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
			String result = "ไม่ได้รับการอนุมัติการเพิ่มข้อมูลชำระเงินจากหัวหน้า   <br/> ";
			dataPaymentLogBean.setAdditionalInfo(result + applicationNo + agencyCode + bankAccountNo
					+ bankCode + bankBranch + amount);

			// The log is saved before the delete, and both happen in the same transaction.
			session.save(dataPaymentLogBean);

			String delete = " delete from data_payment a where a.transaction_id = " + data.getTransactionId();
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();
			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Head approval of manually added money for each application number. Returns "200" on commit
	 * and "500" on any failure, after rolling back everything done so far.
	 */
	public String approveAddmoneyHeader(List<String> list, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = "500";
		UserService userService = new UserService();
		UserLoginBean userLoginBean;
		log.info("approveAddmoneyHeader Application List size : " + list.size());
		try {
			// The broker's add-money level decides the target status. A null broker or level ends
			// up in the catch below.
			userLoginBean = userService.get(userId);
			tx = session.beginTransaction();
			DataPaymentLogBean dataPaymentLogBean;
			DataPaymentBean dataPaymentBean;
			List<DataPaymentBean> dataList;
			// a single approval level goes straight to PREPARE, otherwise finance must approve as well
			String statusCode =  userLoginBean.getBrokerBean().getAddMoneyLevel().intValue() == 1
					? "PREPARE"
					: "ADD_BP_MANUAL_HEAD_APPROVE";
			Date current = new Date();
			for (String appNo : list) {
				dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setApplicationNo(appNo);
				dataPaymentBean.setStatusCode("ADD_BP_MANUAL");
				dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				dataList = findDataTransformByApplicationNo2(dataPaymentBean);
				if (dataList.size() > 0) {
					for (DataPaymentBean data : dataList) {
						log.info("application no : " + data.getApplicationNo());
						try {
							// Rows going to PREPARE become state 200; rows still waiting for
							// finance stay at state 100.
							String sql = " update data_payment a set a.status_code = '" + statusCode + "' ";
							sql += " , a.state_id = "
									+ (statusCode.equals("PREPARE")
											? StatusUtil.STATE_200_READY_FOR_MATCH_CHECK
											: StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
							sql += " where a.transaction_id = " + data.getTransactionId();
							// These guards make the update a no-op for a row that has already left
							// ADD_BP_MANUAL/state 100. Such a row gets no log entry and does not
							// count as an error.
							sql += " and a.status_code = 'ADD_BP_MANUAL' ";
							sql += " and a.state_id = " + StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
							SQLQuery query = session.createSQLQuery(sql);
							int i = query.executeUpdate();
							if (i == 0) {
								log.debug("Cannot update approveAddmoneyHeader application number = " + data.getApplicationNo());
								continue;
							}
							
							log.debug("update approveAddmoneyHeader application number = " + data.getApplicationNo());

							String applicationNo = "เลขที่ใบคำขอ " + VSMUtil.nvl(data.getApplicationNo(), "") + "<br/> ";
							String agencyCode = "เลขที่ผู้ขาย " + VSMUtil.nvl(data.getAgencyCode(), "") + "<br/>";
							String bankAccountNo = "เลขที่บัญชีธนาคาร " + VSMUtil.nvl(data.getBankAccountNo(), "") + "<br/>";
							String bankCode = "ธนาคาร " + VSMUtil.nvl(data.getBankCode(), "") + "<br/>";
							String bankBranch = "สาขาธนาคาร " + VSMUtil.nvl(data.getBankBranchNo(), "") + "<br/>";
							String amount = "จำนวนเงิน " + VSMUtil.nvl(data.getAmount(), "") + "<br/>";
							String result = "อนุมัติการเพิ่มข้อมูลชำระเงิน โดยหัวหน้า  <br/> ";

							dataPaymentLogBean = new DataPaymentLogBean();
							dataPaymentLogBean.setUserId(userId);
							dataPaymentLogBean.setStatusCode(statusCode);
							dataPaymentLogBean.setActionTime(current);
							dataPaymentLogBean.setPageCode("Approve_Manual_Add_Money_Header");
							dataPaymentLogBean.setAdditionalInfo(result + applicationNo + agencyCode
									+ bankAccountNo + bankCode + bankBranch + amount);
							dataPaymentLogBean.setTransactionId(data.getTransactionId());
							session.save(dataPaymentLogBean);
						} catch (Exception e) {
							// A failure on one row aborts the whole list, including applications
							// already processed in this call.
							tx.rollback();
							return "500";
						}
					}
				}
			}
			tx.commit();
			flag = "200";
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			flag = "500";
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Finance approval, the second step after head approval. It moves ADD_BP_MANUAL_HEAD_APPROVE
	 * rows to PREPARE/state 200. Returns "200" or "500" like the head approval.
	 */
	public String approveAddmoneyFinance(List<String> list, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = "500";
		log.debug("approveAddmoneyFinance Application List size : " + list.size());
		try {
			tx = session.beginTransaction();
			List<DataPaymentBean> dataList;
			DataPaymentLogBean dataPaymentLogBean;
			DataPaymentBean dataPaymentBean;
			Date current = new Date();
			for (String application : list) {
				dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setApplicationNo(application);
				dataPaymentBean.setStatusCode("ADD_BP_MANUAL_HEAD_APPROVE");
				dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				dataList = findDataTransformByApplicationNo2(dataPaymentBean);
				if (null != dataList && dataList.size() > 0) {
					for (DataPaymentBean data : dataList) {
						String sql = " update data_payment a set a.status_code = 'PREPARE' ";
						sql += " , a.state_id = "
								+ StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
						sql += " where a.transaction_id = " + data.getTransactionId();
						// The status and state guards skip rows already approved, so repeating a
						// list is harmless.
						sql += " and a.status_code = 'ADD_BP_MANUAL_HEAD_APPROVE' ";
						sql += " and a.state_id = " + StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
						SQLQuery query = session.createSQLQuery(sql);
						int i = query.executeUpdate();
						if (i == 0) {
							log.debug("Cannot update approveAddmoneyFinance application number = " + data.getApplicationNo());
							continue;
						}
						
						log.debug("update approveAddmoneyFinance application number = " + data.getApplicationNo());

						String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
						String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
						String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
						String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
						String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
						String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
						String result = "อนุมัติการเพิ่มข้อมูลชำระเงิน โดยการเงิน  <br/> ";

						dataPaymentLogBean = new DataPaymentLogBean();
						dataPaymentLogBean.setUserId(userId);
						// The log records the finance approval, while the row itself now carries
						// PREPARE.
						dataPaymentLogBean.setStatusCode("ADD_BP_MANUAL_FINANCE_APPROVE");
						dataPaymentLogBean.setActionTime(current);
						dataPaymentLogBean.setPageCode("Approve_Manual_Add_Money_Finance");
						dataPaymentLogBean.setAdditionalInfo(result + applicationNo + agencyCode
								+ bankAccountNo + bankCode + bankBranch + amount);
						dataPaymentLogBean.setTransactionId(data.getTransactionId());

						session.save(dataPaymentLogBean);
					}
				}
			}
			tx.commit();
			flag = "200";
		} catch (Exception ex) {
			tx.rollback();
			flag = "500";
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Approves consolidated payments by moving ADD_BP_CONSOLIDATE rows to PREPARE. Returns "200"
	 * or "500".
	 */
	public String updateBatchConsolidateStatusApprove(List<String> applicationNoList, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		// The transaction begins before the try, so a failure here propagates instead of returning
		// "500".
		tx = session.beginTransaction();
		String flag = "500";
		log.debug("updateBatchConsolidateStatusApprove Application List size : " + applicationNoList.size());
		try { 

			DataPaymentBean dataPaymentBean;
			List<DataPaymentBean> dataList;

			Date now = new Date();
			for (String application : applicationNoList) {
				dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setApplicationNo(application);
				dataPaymentBean.setStatusCode("ADD_BP_CONSOLIDATE");
				dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				dataList = findDataTransformByApplicationNo2(dataPaymentBean);
				if (dataList != null && dataList.size() > 0) {
					for (DataPaymentBean data : dataList) {
						// updated_date keeps only the day. The string from
						// DateUtil.toFormatStringWebEN must match the 'dd/mm/yyyy' mask, or
						// to_date fails and the batch rolls back.
						String updateSqlTransform = " update data_payment"
								+ " set status_code = 'PREPARE' , state_id = '"
								+ StatusUtil.STATE_200_READY_FOR_MATCH_CHECK + "', updated_by = :userId"
								+ " , updated_date = to_date('" + DateUtil.toFormatStringWebEN(now)
								+ "','dd/mm/yyyy') " + " where transaction_id = " + data.getTransactionId()
								+ " and status_code = '" + "ADD_BP_CONSOLIDATE" + "'" + " and state_id = "
								+ StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;

						SQLQuery updateQueryTransform = session.createSQLQuery(updateSqlTransform);
						// userId is bound as a parameter rather than concatenated into the SQL.
						updateQueryTransform.setString("userId", userId);
						int i = updateQueryTransform.executeUpdate();
						// Zero rows means the row is no longer ADD_BP_CONSOLIDATE/state 100, so it
						// is skipped without a log entry.
						if (i == 0) {
							log.debug("Cannot update consolidate application number = " + data.getApplicationNo());
							continue;
						}
						
						log.debug("update consolidate application number = " + data.getApplicationNo());

						String MY_PAGE = "Update From WorkFlow";
						DataPaymentLogBean logBean = new DataPaymentLogBean();
						logBean.setUserId(userId);
						logBean.setTransactionId(data.getTransactionId());
						logBean.setStatusCode("ADD_BP_CONSOLIDATE_APPROVE");
						logBean.setActionTime(now);
						logBean.setPageCode(MY_PAGE);
						logBean.setAdditionalInfo(getApproveMessage(data, "อนุมัติการรวมเงิน "));
						session.save(logBean);
					}
				}
			}
			tx.commit();
			flag = "200";
		} catch (Exception ex) {
			log.error(null, ex);
			tx.rollback();
			flag = "500";
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

}
