package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBeanPK;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Service for bill-payment split and consolidate operations on data_payment. Every write method
 * runs in one Hibernate transaction, rolls it back on any exception, rethrows it wrapped in
 * RuntimeException, and closes the session.
 */
public class DataTransformService implements Serializable {
	private static Logger log = Logger.getLogger(DataTransformService.class);

	/**
	 * Marks a split payment imported from Excel as checklisted, and writes an approval log entry
	 * in the same transaction.
	 */
	public void updateSplitBillPaymentExcel(DataPaymentBean dataPaymentBean,
			DataPaymentLogBean logBean, String userId, boolean workflowFlag) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		new WorkflowWS();
		try {
			tx = session.beginTransaction();
			String updateSql = (" update data_payment  set status_code = :statusCode  , state_id = :stateId  , updated_by = :userId  , updated_date = :updatedDate  , checklist_by = :checklistBy  , checklist_date = :checklistDate  , matching_task_code = :matchingTaskCode  where transaction_id = :transactionId");
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			Date now = new Date();
			String statusCode = "CHK_NEW";
			Integer stateId = StatusUtil.STATE_300_READY_FOR_SEND_MATCH;
			String matchingTaskCode = "N";
			Date checkListDate = new Date();
			String checkListBy = dataPaymentBean.getUpdatedBy();
			// With workflow on, a payment whose application number the workflow check does not
			// accept is held back at PREPARE/state 200 and not sent to matching. The auto-match
			// flag change only touches the in-memory bean; this update does not write that column.
			if (workflowFlag) {
				boolean checkApplicationNo = WorkflowWS
						.checkApplicationNo(dataPaymentBean.getApplicationNo());
				if (!checkApplicationNo) {
					statusCode = "PREPARE";
					stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
					dataPaymentBean.setAutoMatchFlag(new Integer(0));
					matchingTaskCode = null;
					checkListDate = null;
					checkListBy = null;
				}
			}
			updateQueryTrans.setString("statusCode", statusCode);
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setInteger("stateId", stateId);
			// setDate binds only the date part, so updated_date and checklist_date lose the time
			// of day.
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setString("checklistBy", userId);
			updateQueryTrans.setDate("checklistDate", now);
			updateQueryTrans.setString("matchingTaskCode", matchingTaskCode);
			updateQueryTrans.setBigDecimal("transactionId",
					dataPaymentBean.getTransactionId());
			updateQueryTrans.executeUpdate();

			// add log
			String applicationNo = ((((dataPaymentBean.getApplicationNo() == null) ? (""
					+ "เลขที่ใบคำขอ "
					+ dataPaymentBean.getApplicationNo()
					+ "<br/> ") : ("เลขที่ใบคำขอ "
					+ dataPaymentBean.getApplicationNo() + "<br/> "))));
			String agencyCode = (((("เลขที่ผู้ขาย "
					+ dataPaymentBean.getAgencyCode() + "<br/>")))) + "";
			String bankAccountNo = (((("เลขที่บัญชีธนาคาร "
					+ dataPaymentBean.getBankAccountNo() + "<br/>")))) + "";
			String bankCode = (("ธนาคาร " + dataPaymentBean.getBankCode() + "<br/>")) + "";
			String bankBranch = (("สาขาธนาคาร " + dataPaymentBean.getBankBranchNo() + "<br/>")) + "";
			String amount = (("จำนวนเงิน " + dataPaymentBean.getAmount() + "<br/>")) + "";
			String result = ("อนุมัติการแยกเงิน นำเข้า Excel <br/> "+"");
			logBean.setStatusCode("ADD_BP_SPLIT_APPROVE");
			logBean.setActionTime(now);
			logBean.setAdditionalInfo(result + applicationNo + agencyCode
					+ bankAccountNo + bankCode + bankBranch + amount);
			session.save(logBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Builds one consolidated payment (transaction type "C") from the listed source payments. It
	 * then re-points their costing rows to it, marks each source CONSOLIDATED, and logs every
	 * step. An empty or null list commits nothing.
	 */
	public void saveNewConsolidate(DataTransformForm bean,
			List<DataTransformForm> dataTransformBeanList,
			UserLoginBean userLoginBean, boolean workflow) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			tx = session.beginTransaction();
			if (dataTransformBeanList != null && dataTransformBeanList.size() > 0) {
				// Rejects the whole consolidation when the bank code equals the bank account
				// number.
				if (bean.getBankCode().equals(bean.getBankAccountNo())) {
					throw new RuntimeException("something wrong");
				}
				int topupCheck = 0;
				BigDecimal transferFlag = BigDecimal.ZERO;
				Date transferDate = null;
				String transferBy = null;
				String bankAccountNumber = null;
				String sysCode = null;
				for (DataTransformForm check : dataTransformBeanList) {
					VwDataPayment vwDataPayment = findDataTransformFormByIdView(check.getTransactionId());
					// If any one source is already CONSOLIDATED, the whole batch fails and rolls
					// back.
					if (vwDataPayment.getStatusCode().equals("CONSOLIDATED")) {
						throw new RuntimeException("พบข้อมูลที่อยู่ในสถานะไม่พร้อมให้รวมเงิน ");
					}
					if (VSMUtil.isNotEmpty(vwDataPayment.getTopupLoanFlag()) && 1 == vwDataPayment.getTopupLoanFlag().intValue()) {
						topupCheck = 1;
					}
					// The transfer flag ends as 0 when no source was transferred and 1 when at
					// least one was. It becomes 2 once sources differ in bank account or sysCode.
					// The date and user come from the first transferred source.
					if (VSMUtil.isNotEmpty(vwDataPayment.getTransferFlag()) && vwDataPayment.getTransferFlag().equals(BigDecimal.ONE)) {
							if (transferFlag.equals(BigDecimal.ONE) || transferFlag.equals(new BigDecimal(2))) {
								continue;
							}else {
								transferFlag = BigDecimal.ONE;
								transferDate = vwDataPayment.getTransferDate();
								transferBy =vwDataPayment.getTransferBy();
							}
					}					
					// Example: sources with accounts A, A, B set the flag to 2 at the third row.
					// After that it never changes.
					if (VSMUtil.isNotEmpty(bankAccountNumber) && !bankAccountNumber.equals(check.getBankAccountNo()) && !transferFlag.equals(new BigDecimal(2))) {
						transferFlag = new BigDecimal(2);
					}
					
					bankAccountNumber = check.getBankAccountNo();
					
					if (VSMUtil.isNotEmpty(vwDataPayment.getSysCode()) 
							&& VSMUtil.isNotEmpty(sysCode) 
								&& !sysCode.equals(vwDataPayment.getSysCode())
									&& !transferFlag.equals(new BigDecimal(2))) {
						transferFlag = new BigDecimal(2);
					}
					
					sysCode = vwDataPayment.getSysCode();
				}
				bean.setTopupLoanFlag(topupCheck);
				bean.setCreatedBy(userLoginBean.getUserId());
				bean.setCreatedDate(now);
				bean.setUpdatedBy(userLoginBean.getUserId());
				bean.setUpdatedDate(now);
				bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				bean.setStatusCode("ADD_BP_CONSOLIDATE");
				// Brokers whose add-money level is 0 skip approval, and the new payment starts at
				// PREPARE/state 200.
				if (userLoginBean.getBrokerBean().getAddMoneyLevel().intValue() == 0) {
					bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
					bean.setStatusCode("PREPARE");
				}
				bean.setStatusImpCode("ADD_BP_CONSOLIDATE");
				bean.setTransactionType("C");
				bean.setBrokerIdInit(bean.getBrokerId());
				bean.setBankAccountNoInit(bean.getBankAccountNo());
				bean.setSaleChannelIdInit(bean.getSaleChannelId());
				bean.setBankCodeInit(bean.getBankCode());
				bean.setTransferFlag(transferFlag);
				bean.setTransferDate(transferDate);
				bean.setTransferBy(transferBy);
				DataPaymentBean dataPaymentBean = new DataPaymentBean();
				// The consolidated row gets its transaction id only when it is saved. The log
				// below, the mapping keys and the costing re-point all read that id, so they must
				// follow the save.
				BeanUtils.copyProperties(bean, dataPaymentBean);
				// new log
				DataPaymentLogBean logBean = StatusUtil
						.getDataTransformLog(dataPaymentBean);
				// The same text goes into the payment note and the creation log.
				dataPaymentBean.setNote(genAdditionalInfo(dataTransformBeanList, transferFlag));
				session.save(dataPaymentBean);
				logBean.setActionTime(new Date());
				logBean.setAdditionalInfo(genAdditionalInfo(dataTransformBeanList, transferFlag));
				logBean.setTransactionId(dataPaymentBean.getTransactionId());
				session.save(logBean);
				DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
				BeanUtils.copyProperties(dataPaymentBean, dataPaymentInitBean);
				session.save(dataPaymentInitBean);
				// message of bp consolidated
				String applicationNo = ((((dataPaymentBean.getApplicationNo() == null) ? (""
						+ "เลขที่ใบคำขอ "
						+ dataPaymentBean.getApplicationNo()
						+ "<br/> ") : ("เลขที่ใบคำขอ "
						+ dataPaymentBean.getApplicationNo() + "<br/> "))));
				String agencyCode = (((("เลขที่ผู้ขาย "
						+ dataPaymentBean.getAgencyCode() + "<br/>")))) + "";
				String bankAccountNo = (((("เลขที่บัญชีธนาคาร "
						+ dataPaymentBean.getBankAccountNo() + "<br/>")))) + "";
				String bankCode = (("ธนาคาร " + dataPaymentBean.getBankCode() + "<br/>")) + "";
				String bankBranch = (("สาขาธนาคาร " + dataPaymentBean.getBankBranchNo() + "<br/>")) + "";
				String amount = (("จำนวนเงิน " + dataPaymentBean.getAmount() + "<br/>")) + "";
				String result = ("รอการอนุมัติการรวมเงิน ");
				new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
				// get costing from transactionId
				CostingService costingService = new CostingService();
				for (DataTransformForm x : dataTransformBeanList) {
					ConsolidateSplitMappingBean consolidateSplitMappingBean = new ConsolidateSplitMappingBean();
					ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK = new ConsolidateSplitMappingBeanPK(
							x.getTransactionId(),
							dataPaymentBean.getTransactionId());
					consolidateSplitMappingBean
							.setConsolidateSplitMappingPK(consolidateSplitMappingBeanPK);
					consolidateSplitMappingBean.setTransFlag(BigDecimal.ZERO);
					consolidateSplitMappingBean.setActionDate(DateUtil
							.toSqlDate(new Date()));
					consolidateSplitMappingBean.setCreatedBy(userLoginBean
							.getUserId());
					consolidateSplitMappingBean.setCreatedDate(new Date());
					session.save(consolidateSplitMappingBean);
					// Costing rows of each source are moved onto the consolidated transaction id.
					List<CostingPriceBean> costingPriceBeanList = costingService.getCostingPriceByTransactionId(x.getTransactionId());
					if (null != costingPriceBeanList && costingPriceBeanList.size() > 0) {
						for (CostingPriceBean costingPriceBean : costingPriceBeanList) {
							costingPriceBean.setTransactionId(dataPaymentBean.getTransactionId());
							session.save(costingPriceBean);
						}
					}
					String updateSqlTransform = " update data_payment "
							+ "     set status_code = 'CONSOLIDATED'     , state_id = :stateId"
							+ "     , updated_by = :userId"
							+ "     , updated_date = to_date(:updatedDate,'dd/mm/yyyy') "
							+ "   where transaction_id = :transactionId";
					SQLQuery updateQueryTransform = session.createSQLQuery(updateSqlTransform);
					// Bound as a string. The update compares it against state_id as text.
					updateQueryTransform.setString("stateId", String.valueOf(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY));
					updateQueryTransform.setString("userId", userLoginBean.getUserId());
					// The parameter must be a dd/mm/yyyy string to match to_date, and the stored
					// value keeps no time of day.
					updateQueryTransform.setString("updatedDate", DateUtil.toFormatStringWebEN(now));
					updateQueryTransform.setParameter("transactionId", x.getTransactionId());
					updateQueryTransform.executeUpdate();
					// add Log
					String MY_PAGE = (("/adjustment/ConsolidateBillPaymentAdd"+ ""));
					logBean = new DataPaymentLogBean();
					logBean.setUserId(userLoginBean.getUserId());
					logBean.setTransactionId(x.getTransactionId());
					logBean.setStatusCode("CONSOLIDATED");
					logBean.setActionTime(now);
					logBean.setPageCode(MY_PAGE);
					logBean.setAdditionalInfo(("ถูกรวมเงินเป็น transactionId : " + dataPaymentBean.getTransactionId() + "<br/>" + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount + "<br/> "+ ((workflow) ? (" ผ่าน WF") : ("") + "")));
					session.save(logBean);
				}
			}
			// The commit happens first, so callUpdateAddManual sees the consolidation. Its errors
			// are swallowed, so they never undo the committed data.
			tx.commit();
			try {
				callUpdateAddManual(bean.getTransactionId());
			} catch (Exception xex) {
			}
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Builds a header line followed by one "| applicationNo" line per source. The bank account is
	 * added to each line only when the flag is 2. Example: sources A1 and A2 with flag 2 give the
	 * header, then "| A1 ... <account><br/>" and "| A2 ... <account><br/>".
	 */
	public String genAdditionalInfo(List<DataTransformForm> dataTransformBeanList, BigDecimal transferFlag) {
		String applicationNumber = "เกิดจากการรวมเงินของหมายเลขใบคำขอ <br/>";
		for (DataTransformForm form : dataTransformBeanList) {
			applicationNumber += "| " + form.getApplicationNo();
			if (transferFlag.equals(new BigDecimal(2))) {
				applicationNumber += " ของเลขที่บัญชี "+ form.getBankAccountNo();
			}
			applicationNumber +="<br/>";
		}
		
		return applicationNumber;
	}
	
	/**
	 * Returns the given text, then the application number, agency code, bank account, bank code,
	 * branch and amount. Each part ends with <br/>, for display as HTML.
	 */
	public String getApproveMessage(DataPaymentBean data, String text) {
		String applicationNo = (((("เลขที่ใบคำขอ "
				+ data.getApplicationNo() + "<br/> ")))) + "";
		String agencyCode = (((("เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>")))) + "";
		String bankAccountNo = (((("เลขที่บัญชีธนาคาร "
				+ data.getBankAccountNo() + "<br/>")))) + "";
		String bankCode = (("ธนาคาร " + data.getBankCode() + "<br/>")) + "";
		String bankBranch = (("สาขาธนาคาร " + data.getBankBranchNo() + "<br/>")) + "";
		String amount = (("จำนวนเงิน " + data.getAmount() + "<br/>")) + "";
		String result = ((text +" <br/> ")) + "";
		return result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount;
	
	}
	
	// approve consolidate: update status and add log
	public void updateConsolidateStatusApprove(DataPaymentBean form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		tx = session.beginTransaction();
		try {
			Date now = new Date();
			String updateSqlTransform = " update data_payment "
					+ " set status_code = :statusCode"
					+ " , state_id = :stateId"
					+ " , updated_by = :userId"
					+ " , updated_date = to_date(:updatedDate,'dd/mm/yyyy') "
					+ " where transaction_id = :transactionId";
			SQLQuery updateQueryTransform = session.createSQLQuery(updateSqlTransform);
			updateQueryTransform.setString("statusCode", form.getStatusCode());
			updateQueryTransform.setString("stateId", String.valueOf(form.getStateId()));
			updateQueryTransform.setString("userId", userId);
			updateQueryTransform.setString("updatedDate", DateUtil.toFormatStringWebEN(now));
			updateQueryTransform.setParameter("transactionId", form.getTransactionId());
			updateQueryTransform.executeUpdate();
			String MY_PAGE = (("/adjustment/ConsolidateBillPaymentWaitApprove"+ ""));
			DataPaymentLogBean logBean = new DataPaymentLogBean();
			logBean.setUserId(userId);
			logBean.setTransactionId(form.getTransactionId());
			logBean.setStatusCode("ADD_BP_CONSOLIDATE_APPROVE");
			logBean.setActionTime(now);
			logBean.setPageCode(MY_PAGE);
			logBean.setAdditionalInfo(getApproveMessage(form, "อนุมัติการรวมเงิน "));
			session.save(logBean);
			tx.commit();
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);		}finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Both filters are optional. With neither set, every data_payment row is returned.
	 */
	public List<DataPaymentBean> findTransactionIdApprove(DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			String query = "select * from data_payment where 1=1 ";
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				query += " and status_code = :statusCode ";
			}
			if (VSMUtil.isNotEmpty(form.getStateId())) {
				query += " and state_id = :stateId";
			}
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.addEntity(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				sqlQuery.setString("statusCode", form.getStatusCode());
			}
			if (VSMUtil.isNotEmpty(form.getStateId())) {
				sqlQuery.setParameter("stateId", form.getStateId());
			}
			List<DataPaymentBean> list = sqlQuery.list();
			// Returns null, not an empty list, when no rows match.
			if (null != list && list.size() >= 1) {
				return list;
			} else {
				return null;
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
}
