package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.form.SendJobMatchBackForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Reverts a matched job back to state 300 for its payment transactions and cancels the matching
 * header and its details. updateStatusBack returns "F" when a policy blocks the revert, "G" when
 * the AS400 revert fails, and "T" on success.
 */
public class DataTransformService implements Serializable {

	private static Logger log = Logger.getLogger(DataTransformService.class);

	public String updateStatusBack(List<DataPaymentBean> transactionList,
			MatchingHeaderBean form, String userId, List<MatchingHeaderBean> matchingHeaderBeanList) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String statusCode = "";
		try {
			tx = session.beginTransaction();
			
			String updateSql = " update data_payment  " +
					"     set status_code = :statusCode  " +
					"     , state_id = :stateId  " +
					"     , updated_by = :userId  " +
					"     , match_actual_date = null " +
					"     , matched_date = null  " +
					"     , updated_date = :updatedDate  " +
					"     , payadj_alert_flag = null " +
					"   where transaction_id = :transactionId"; 
			
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			Date now = new Date();
			
			DataTransformService dataTransformService = new DataTransformService();
			
			// This is a substring test on the header status. Every transaction is checked before
			// any status is changed, and the first blocked one ends the whole call.
			if (form.getStatusCode().indexOf("DROP_DATA_NEW") > -1 || form.getStatusCode().indexOf("SENT_FINANCE_NEW") > -1) {
				
				int count = 0;
				int size = transactionList.size();
				boolean isDelete = false;
				
				
				for (DataPaymentBean beanPolicy : transactionList) {
					++count;
					log.info("checking.. "+count+"/"+size);
					DataPaymentBean dataPaymentPolicyBean = dataTransformService.findDataTransformById(beanPolicy.getTransactionId());
					
					VwDataPayment viewPolicy = new VwDataPayment();
					Admin admin = new Admin();
					if (VSMUtil.isNotEmpty(dataPaymentPolicyBean.getApplicationNo())) {
						viewPolicy = admin.getPolicyNumberByApplicationNumber(dataPaymentPolicyBean.getApplicationNo());
					}
					// A transaction can be reverted when it is in state 399, 400 or 500 with no
					// policy number yet, or when its policy status is "5", "Z" or "A". Any other
					// case blocks it.
					if ( (dataPaymentPolicyBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue() ||
							dataPaymentPolicyBean.getStateId().intValue() == StatusUtil.STATE_500_ALREADY_DROP_DATA.intValue()||
							dataPaymentPolicyBean.getStateId().intValue() == StatusUtil.STATE_399_WAIT_FOR_SEND_MATCH.intValue() ) && VSMUtil.isEmpty(viewPolicy.getPolicyNo())) {
						isDelete = true;
					} else  if ("5".equals(viewPolicy.getPolicyStatus()) || "Z".equals(viewPolicy.getPolicyStatus()) || "A".equals(viewPolicy.getPolicyStatus())) {
						isDelete = true;
					} else {
						isDelete = false;
					}
					
					// A policy already exists for this application, so the first installment cannot be reverted
					if (!isDelete) {
						log.info("found [application number:policy number] .. ["+dataPaymentPolicyBean.getApplicationNo()+":"+viewPolicy.getPolicyNo()+"]");
						
						dataPaymentPolicyBean.setPolicyNo(viewPolicy.getPolicyNo());
						dataPaymentPolicyBean.setPolicyInsuredName(viewPolicy
								.getPolicyInsuredName());
						dataPaymentPolicyBean.setPolicyStatus(viewPolicy
								.getPolicyStatus());
						dataPaymentPolicyBean.setPolicyAmount(viewPolicy
								.getPolicyAmount());
						dataPaymentPolicyBean.setUpdatedBy(userId);
						dataPaymentPolicyBean.setUpdatedDate(now);
						session.update(dataPaymentPolicyBean);
						
						DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
						dataPaymentLogBean.setUserId(userId);
						dataPaymentLogBean.setTransactionId(dataPaymentPolicyBean.getTransactionId());
						dataPaymentLogBean.setStatusCode("VERIFIED_POLICY");
						dataPaymentLogBean.setActionTime(now);
						dataPaymentLogBean.setAdditionalInfo("พบหมายเลขกรมธรรม์เลขที่  "+dataPaymentPolicyBean.getPolicyNo()+" ไม่สามารถถอยงานงวดแรกได้");
						session.save(dataPaymentLogBean);
						
						tx.commit();
						return "F";
					}
				}
				
			}
			if (form.getStatusCode().indexOf("DROP_DATA_POLICY") > -1
					|| form.getStatusCode().indexOf("SENT_FINANCE_POLICY") > -1) {
				// Revert the job on AS400; log and stop if that fails
				MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
				
				// This query joins on match_actual_date, so it must run before the update below
				// clears that column. It uses the first header of the list, and it returns null
				// unless exactly one grouped row matches.
				SendJobMatchBackForm sendJobMatchBackForm = getSendJobMatchBackByHeaderId(matchingHeaderBeanList.get(0).getMatchingHeaderId());

				String result = magicWSAbstract.delREPTRN4DOWNLF_VSM(sendJobMatchBackForm);

				// The result is the same for every transaction. On failure, only the first
				// transaction gets a log entry before the method returns "G". An empty list skips
				// the check entirely.
				for (DataPaymentBean beanPolicy : transactionList) {
					if (!"completed".equals(result)) {
						DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
						dataPaymentLogBean.setUserId(userId);
						dataPaymentLogBean.setTransactionId(beanPolicy.getTransactionId());
						dataPaymentLogBean.setStatusCode(beanPolicy.getStatusCode());
						dataPaymentLogBean.setActionTime(now);
						dataPaymentLogBean.setAdditionalInfo("ไม่สามารถถอยงานจาก AS400 ได้");
						session.save(dataPaymentLogBean);
						
						tx.commit();
						
						return "G";
					}
				}

			}
			
			List<DataPaymentBean> dataPaymentBeanCompletedList = new ArrayList<DataPaymentBean>();

			for (DataPaymentBean bean : transactionList) {
				statusCode = "";
				
				// The new status is derived from the stored record, not from the bean passed in.
				// If no branch matches, statusCode stays "" and is written as is.
				DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(bean.getTransactionId());

				if (dataPaymentBean.getStatusCode()
						.equals("SENT_FINANCE_NEW")
						|| dataPaymentBean.getStatusCode().equals(
								"DROP_DATA_NEW")
						|| dataPaymentBean.getStatusCode().equals("CHK_NEW")
						|| dataPaymentBean.getStatusCode().equals(
								"WAIT_SEND_NEW")) {

					statusCode = "CHK_NEW";

				} else if (dataPaymentBean.getStatusCode().equals(
						"SENT_FINANCE_PAYBACK")
						|| dataPaymentBean.getStatusCode().equals(
								"DROP_DATA_PAYBACK")
						|| dataPaymentBean.getStatusCode().equals("CHK_PAYBACK")
						|| dataPaymentBean.getStatusCode().equals(
								"CHK_PAYBACK_30")) {

					// Payback items under task "O30" go to CHK_PAYBACK_30, and all other tasks go
					// to CHK_PAYBACK.
					if (dataPaymentBean.getMatchingTaskCode().equals("O30")) {
						statusCode = "CHK_PAYBACK_30";
					} else {
						statusCode = "CHK_PAYBACK";
					}

				} else if (dataPaymentBean.getStatusCode().equals(
						"SENT_FINANCE_POLICY")
						|| dataPaymentBean.getStatusCode().equals(
								"DROP_DATA_POLICY")
						|| dataPaymentBean.getStatusCode().equals("CHK_POLICY")) {

					statusCode = "CHK_POLICY";

				}

				if (dataPaymentBean.getStatusCode().equals(
						"SENT_FINANCE_RECEIVEMISC")
						|| dataPaymentBean.getStatusCode().equals(
								"DROP_DATA_RECEIVEMISC")
						|| dataPaymentBean.getStatusCode().equals("CHK_MISC")) {

					statusCode = "CHK_MISC";

				}

				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setUserId(userId);
				dataPaymentLogBean.setTransactionId(bean.getTransactionId());
				dataPaymentLogBean.setStatusCode(statusCode);
				dataPaymentLogBean.setActionTime(now);
				// The date in the log text comes from the passed bean's matched date and is
				// omitted when that date is empty.
				dataPaymentLogBean.setAdditionalInfo("ถอยงานมาจากการเข้างาน" + (VSMUtil.isNotEmpty(bean.getMatchedDate())?("วันที่ "+DateUtil.toFormatStringWebEN(bean.getMatchedDate())):""));

				session.save(dataPaymentLogBean);
				

				// One query object is reused, with its parameters rebound for each transaction.
				// The update also clears the match dates and payadj_alert_flag.
				updateQueryTrans.setString("statusCode", statusCode);
				updateQueryTrans.setString("userId", userId);
				updateQueryTrans.setInteger("stateId", StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue());
				// setDate binds only the date part, so updated_date gets no time of day here.
				updateQueryTrans.setDate("updatedDate", now);
				updateQueryTrans.setBigDecimal("transactionId", bean.getTransactionId());
				
				updateQueryTrans.executeUpdate();
				log.info("Prepared data to update [Application Number : "+dataPaymentBean.getApplicationNo()+"].");
				dataPaymentBeanCompletedList.add(dataPaymentBean);

			}

			MatchingHeaderService matchingHeaderService = new MatchingHeaderService();

			// If the header cannot be reloaded, the header and its details are left as they are,
			// but the stored procedure below still runs.
			form = matchingHeaderService.getMatchingByIdNonStatus(form);

			MatchingHeaderBean bean = new MatchingHeaderBean();
			if (null != form) {

				// The header is copied onto a new bean and updated by its id, which sets it back
				// to PREPARE with the cancel fields filled.
				BeanUtils.copyProperties(form, bean);
				bean.setCancelDate(now);
				bean.setCancelBy(userId);
				bean.setUpdatedDate(now);
				bean.setUpdatedBy(userId);
				bean.setStatusCode("PREPARE");

				session.update(bean);
				
				updateSql = " update matching_detail d  " +
						"     set d.cancel_flag = 1  " +
						"     , d.updated_by = :userId  " +
						"     , d.updated_date = :updatedDate  " +
						"   where matched_header_id = :matchedHeaderId";
				
				SQLQuery updateQueryDetail = session.createSQLQuery(updateSql);
				updateQueryDetail.setString("userId", userId);
				updateQueryDetail.setDate("updatedDate", now);
				updateQueryDetail.setBigDecimal("matchedHeaderId", bean.getMatchingHeaderId());
				updateQueryDetail.executeUpdate();
			}
			
			// The procedure receives the first header id from the list, not the id from form.
			Query query = session.createSQLQuery("call PKG_SENDNEW.send_job_match_back(?,?)");
			
			query.setString(0, userId);
			query.setBigDecimal(1, matchingHeaderBeanList.get(0).getMatchingHeaderId());
			
			query.executeUpdate();

			tx.commit();
			
		    // This runs only after the database commit, and only with the reloaded transactions
		    // from the loop.
		    deleteDataCashinAS400(dataPaymentBeanCompletedList);
			
			log.info("Committed");
			

		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return "T";

	}

	
	
	public SendJobMatchBackForm getSendJobMatchBackByHeaderId(BigDecimal matchingHeaderId) {

		// DWDATX is the year minus 1800 followed by MM and DD; for example, 2023-05-07 gives
		// "2230507". If no system code matches, Oracle's concatenation leaves RTNDET as four
		// spaces.
		String query = "SELECT TO_NUMBER(TO_CHAR(p.MATCHED_DATE, 'YYYY')) - 1800 ||        TO_CHAR(p.MATCHED_DATE, 'MM') || TO_CHAR(p.MATCHED_DATE, 'DD') AS DWDATX,        'PRD' AS DWBANK,        MH.SEQ_NO AS RTNSEQNO,        SUM(P.AMOUNT) AS DWAMTR,        COUNT(*) AS DWNO,        '    ' || TRIM(H.SYSCOD) AS RTNDET,        'PRD' AS RTNTRNOFF   FROM VW_DATA_PAYMENT P   LEFT JOIN MST_SALE_CHANNEL_BROKER S     ON P.BROKER_ID = S.BROKER_ID    AND P.SALE_CHANNEL_ID = S.SALE_CHANNEL_ID    AND P.BANK_ACCOUNT_NO = S.BANK_ACCOUNT_NO   LEFT JOIN MTL_MHACCSYS H     ON H.SYSCOD = S.SYS_CODE   JOIN MATCHING_DETAIL MD     ON MD.TRANSACTION_ID = P.TRANSACTION_ID   JOIN MATCHING_HEADER MH     ON MH.MATCHING_HEADER_ID = MD.MATCHED_HEADER_ID    and p.MATCHING_TASK_CODE = mh.matching_task_code    and trunc(p.MATCH_ACTUAL_DATE) = trunc(mh.actual_matched_date)   JOIN MST_MATCHING_TASK MM     ON MH.MATCHING_TASK_CODE = MM.MATCHING_TASK_CODE  WHERE MM.TASK_TYPE = 2    AND MH.MATCHING_HEADER_ID = " + matchingHeaderId + " GROUP BY MH.MATCHING_HEADER_ID, MH.SEQ_NO, p.MATCHED_DATE, H.SYSCOD";
		SendJobMatchBackForm sendJobMatchBackForm = new SendJobMatchBackForm();
		Session session = null;
		
		try {
			
			session = HibernateUtil.getCurrentSession();
			
			SQLQuery sqlQuery = session.createSQLQuery(query);
			
			@SuppressWarnings("unchecked")
			List<Object[]> list = sqlQuery.list();
			
			// Zero rows, or several rows (for example, several matched dates or system codes under
			// one header), both give null.
			if (list.size() != 1) {
				return null;
			}
				
				Object[] record = list.get(0);
				
				sendJobMatchBackForm.setvDwDatx((String)record[0]);
				sendJobMatchBackForm.setvDwBank((String)record[1]);
				// The numeric columns are turned into strings by concatenation, so a null value
				// becomes the text "null".
				sendJobMatchBackForm.setvRtnSeqNo(record[2]+"");
				sendJobMatchBackForm.setvDwAmtr(record[3]+"");
				sendJobMatchBackForm.setvDwno(record[4]+"");
				sendJobMatchBackForm.setvRtnDet((String)record[5]);
				sendJobMatchBackForm.setvRtnTrnOff(record[6]+"");
			
			return sendJobMatchBackForm;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

}
