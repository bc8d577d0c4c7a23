package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.DataTypeoManualAddBean;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.form.VwMiscAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwMiscMatchingHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.VSMUtil;

/**
 * Service methods over DATA_TYPEO_APP and its matching and credit-letter views. Each method opens
 * its own session and closes it in finally, so returned beans are detached from the session.
 */
public class DataTypeoAppService {
	Logger log = Logger.getLogger(DataTypeoAppService.class);

	public BigDecimal insertDataTypeo(List<DataTypeoManualAddBean> listManualAdd, List<DataTypeoAppBean> listApp,
			String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		BigDecimal dataGroupId = null;

		Date now = new Date();

		try {
			tx = session.beginTransaction();

			// One GROUP_SEQ value is shared by every row in the batch and returned so the caller
			// can find the batch. Both lists are paired by index, so listApp must hold at least as
			// many entries as listManualAdd. Any failure rolls back the whole batch.
			dataGroupId = HibernateUtil.getSequenceInputName("GROUP_SEQ");

			for (int i = 0; i < listManualAdd.size(); i++) {
				// save the manual-add row first so its id can serve as the transactionId
				DataTypeoManualAddBean beanManualAdd = listManualAdd.get(i);
				beanManualAdd.setDataGroupId(dataGroupId);
				beanManualAdd.setUpdatedBy(userId);
				beanManualAdd.setCreatedBy(userId);
				beanManualAdd.setUpdatedDate(now);
				beanManualAdd.setCreatedDate(now);
				session.save(beanManualAdd);

				DataTypeoAppBean beanApp = listApp.get(i);
				beanApp.setDataSource("data_typeo_manual_add");
				// The manual-add row and its app row are linked through this id. The pair (data
				// source "data_typeo_manual_add", transaction id) is the key that the update
				// methods below match on.
				beanApp.setTransactionId(String.valueOf(beanManualAdd.getDataTypeoManualAddId()));
				beanApp.setStatusCode("FINANCE_EXCEL_IMP");
				beanApp.setStatusImpCode("FINANCE_EXCEL_IMP");
				beanApp.setUpdatedBy(userId);
				beanApp.setCreatedBy(userId);
				beanApp.setUpdatedDate(now);
				beanApp.setCreatedDate(now);
				session.save(beanApp);
				log.info("insert DATA_TYPEO_APP.transaction_id ----------->>> " + beanManualAdd.getDataTypeoManualAddId());
			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataGroupId;
	}

	public int updateSuspAmount(VwTypeoAppForm form, PolicyForm policyForm, String userId) {
		int flag = 0;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			String updateSql = " update DATA_TYPEO_APP" + " set " + "PREMIUM_SUSP_AMOUNT = :premiumSuspAmount "
					+ " ,MISC_SUSP_AMOUNT = :miscSuspAmount " + " ,STATUS_CODE = :statusCode " + " where "
					+ "TRANSACTION_ID = :transactionId " + " and DATA_SOURCE = :dataSource";

			Query updateQueryTrans = session.createSQLQuery(updateSql);
			// When policyForm is empty, both suspense amounts are written as null rather than left
			// unchanged. The status becomes FINANCE_EXCEL_VERIFY either way.
			updateQueryTrans
					.setBigDecimal("premiumSuspAmount",
							VSMUtil.isNotEmpty(policyForm) ? policyForm.getPremiumSuspenseAmount() : null);
			updateQueryTrans.setBigDecimal("miscSuspAmount",
					VSMUtil.isNotEmpty(policyForm) ? policyForm.getMiscSuspenseAmount() : null);

			updateQueryTrans.setString("statusCode", "FINANCE_EXCEL_VERIFY");
			updateQueryTrans.setString("transactionId", form.getTransactionId());
			updateQueryTrans.setString("dataSource", form.getDataSource());
			updateQueryTrans.executeUpdate();
			log.info("UPDATE TABLE: data_typeo_app where data_source = '" + form.getDataSource()
					+ "' and transaction_id = " + form.getTransactionId());
			tx.commit();
			// Every failure is rethrown, so a normal return always yields 1.
			flag = 1;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	@SuppressWarnings({ "unused" })
	public boolean unApproveDataToNew(String transactionId, String dataSource, String userId) {
		List<DataTypeoAppBean> resultList = new ArrayList<DataTypeoAppBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();

		String st = "";
		try {
			tx = currentSession.beginTransaction();
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			crit.add(Restrictions.eq("transactionId", transactionId));
			crit.add(Restrictions.eq("dataSource", dataSource));
			resultList = crit.list();
			// Every row matching the transaction id and data source is reset to NEW and flagged as
			// cancel-matched. A save_log call is made for each row inside the same transaction, so
			// the status change and its log entry commit together.
			for (DataTypeoAppBean data : resultList) {
				data.setStatusCode("NEW");
				data.setCancelMatchedFlag(1);
				data.setUpdatedBy(userId);
				data.setUpdatedDate(now);
				currentSession.update(data);
				st = "ถูกส่งกลับไปต้นเรื่อง";
				Query sqlQuery = currentSession.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?)");
				sqlQuery.setString(0, userId);
				sqlQuery.setString(1, data.getDataSource());
				sqlQuery.setString(2, data.getTransactionId());
				sqlQuery.setString(3, "/_financeph3/TypeoPolicyDetail");
				// The status is set to NEW before this point, so the log always records NEW.
				sqlQuery.setString(4, data.getStatusCode());
				sqlQuery.setString(5, st);
				sqlQuery.executeUpdate();
			}
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}

	public List<VwTypeoMatchingDForm> listVwTypeOMatchingDNoPaging(VwTypeoMatchingDForm form) {
		List<VwTypeoMatchingDForm> resultList = new ArrayList<VwTypeoMatchingDForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingDBean.class);
			makeCriteriaVwTypeOMatchingD(form, crit);
			// Sorting by header id and then detail id keeps the details of each header together in
			// a stable order.
			crit.addOrder(Order.asc("dataTypeoMatchingHId"));
			crit.addOrder(Order.asc("dataTypeoMatchingDId"));
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public boolean updateTypeoAppToFinanceReceiveExcel(List<VwTypeoAppForm> list, String userId) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();

			String updateSql = " update DATA_TYPEO_APP" + " set " + "STATUS_CODE = :statusCode "
					+ " ,UPDATED_DATE = :updatedDate" + " ,UPDATED_BY = :updatedBy " + " where "
					+ "TRANSACTION_ID = :transactionId" + " and DATA_SOURCE = :dataSource";

			// All rows are updated in one transaction. A failure on any row undoes the earlier
			// ones.
			for (VwTypeoAppForm data : list) {
				Query updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setString("statusCode", "FINANCE_RECEIVE_EXCEL");
				updateQueryTrans.setDate("updatedDate", now);
				updateQueryTrans.setString("updatedBy", userId);
				updateQueryTrans.setString("transactionId", data.getTransactionId());
				updateQueryTrans.setString("dataSource", data.getDataSource());
				updateQueryTrans.executeUpdate();
				log.info("UPDATE TABLE: data_typeo_app set status_code = 'FINANCE_RECEIVE' where transaction_id = "
						+ data.getTransactionId() + " and data_source = " + data.getDataSource());
			}
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	public BigDecimal miscAppSendFinanceProcess(List<VwMiscAppForm> sendList, String userId) {
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			if (sendList != null && sendList.size() > 0) {
				// The sequence value is drawn before the transaction begins, so it is consumed
				// even if the updates roll back. A null or empty sendList draws nothing, starts no
				// transaction and returns null.
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql = " update data_misc_app " + " set " + "process_id = :processId " + " where "
						+ "transaction_id = :transactionId";

				for (VwMiscAppForm data : sendList) {
					Query updateQueryTrans = session.createSQLQuery(updateSql);
					updateQueryTrans.setBigDecimal("processId", processId);
					updateQueryTrans.setString("transactionId", data.getTransactionId());
					updateQueryTrans.executeUpdate();
					log.info("UPDATE TABLE: data_misc_app set process_id = " + processId + " where transaction_id = "
							+ data.getTransactionId());
				}
				Query query = session.createSQLQuery("call PKG_MISC_APP.sent_finance(?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.executeUpdate();
				tx.commit();
				// The OSB call runs only after the commit. If it fails, the process_id updates and
				// sent_finance stay committed. The wasCommitted check below then skips the
				// rollback and only rethrows.
				AS400OSBService as400OSBService = new AS400OSBService();
				as400OSBService.processReprtn11(processId);
			}
		} catch (Exception ex) {
			if (!tx.wasCommitted()) {
				tx.rollback();
				throw new RuntimeException(ex.toString(), ex);
			}
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}

	public List<VwMiscMatchingHBean> findDataMiscMatchingHByProcessId(BigDecimal processId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwMiscMatchingHBean> resultList = null;
		try {
			Criteria crit = currentSession.createCriteria(VwMiscMatchingHBean.class);
			// With an empty processId no filter is added, and the whole view is read.
			if (VSMUtil.isNotEmpty(processId))
				crit.add(Restrictions.eq("processId", processId));
			log.info("select * from vw_misc_matching_h where process_id = " + processId);
			resultList = crit.list();
			// The method returns null, not an empty list, when nothing matches.
			if (resultList.size() == 0)
				return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public BigDecimal cancelCreditLetter(List<VwTypeoCreditLetterDForm> sendList, String userId,
			BigDecimal dataTypeoCreditLetterHId) {
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String updateSql = null;
		List<VwTypeoCreditLetterHBean> list = new ArrayList<VwTypeoCreditLetterHBean>();
		try {
			if (sendList != null && sendList.size() > 0) {
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				log.info("---------> process_id = " + processId);

				list = findDataTypeOCreditLetterHById(dataTypeoCreditLetterHId);
				log.info("---------> data_typeo_credit_letter_h_id = " + dataTypeoCreditLetterHId);
				if (list.size() <= 0)
					throw new RuntimeException(
							"ไม่พบข้อมูล ใน data_typeo_credit_letter_h [" + dataTypeoCreditLetterHId + "]");

				// Only the first header row decides the letter type. Type 1 targets data_typeo_app
				// by transaction id and data source. Type 2 targets data_payment by transaction id
				// alone.
				if (list.get(0).getLetterType().intValue() == 1) {
					updateSql = " update data_typeo_app " + " set " + "process_id = :processId "
							+ " where " + "transaction_id = :transactionId"
							+ " and data_source = :dataSource";
				} else if (list.get(0).getLetterType().intValue() == 2) {
					updateSql = " update data_payment " + " set " + "process_id = :processId "
							+ " where " + "transaction_id = :transactionId";
				}

				for (VwTypeoCreditLetterDForm data : sendList) {
					Query updateQueryTrans = session.createSQLQuery(updateSql);
					updateQueryTrans.setBigDecimal("processId", processId);
					updateQueryTrans.setString("transactionId", data.getTransactionId());
					// dataSource is bound only for type 1, because the data_payment statement has
					// no such parameter.
					if (list.get(0).getLetterType().intValue() == 1)
						updateQueryTrans.setString("dataSource", data.getDataSource());
					updateQueryTrans.executeUpdate();
					log.info("---------> transaction_id = " + data.getTransactionId() + " ... data_source = "
							+ data.getDataSource());
				}
				// The procedure runs in the same transaction as the process_id updates, so both
				// commit or roll back together.
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.cancel_credit_letter(?, ?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, dataTypeoCreditLetterHId);
				query.setBigDecimal(2, processId);
				query.executeUpdate();
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}

	public VwTypeoMatchingHBean getVwTypeoMatchingHByHeaderId(BigDecimal headerId) {
		List<VwTypeoMatchingHBean> resultList = new ArrayList<VwTypeoMatchingHBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			// With an empty headerId no filter is added, and the first row of the unfiltered view
			// is returned. The method returns null when the view yields no rows.
			if (VSMUtil.isNotEmpty(headerId))
				crit.add(Restrictions.eq("dataTypeoMatchingHId", headerId));
			resultList = crit.list();
			if (resultList.size() <= 0)
				return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList.get(0);
	}

	public VwTypeoMatchingHBean getVwTypeoMatchingHByProcessId(BigDecimal processId) {
		List<VwTypeoMatchingHBean> resultList = new ArrayList<VwTypeoMatchingHBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			// As above, an empty processId means no filter, and only the first matching row is
			// returned.
			if (VSMUtil.isNotEmpty(processId))
				crit.add(Restrictions.eq("processId", processId));
			resultList = crit.list();
			if (resultList.size() <= 0)
				return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList.get(0);
	}

	public List<VwTypeoMatchingDBean> listVwTypeOMatchingDBean(VwTypeoMatchingDForm form) {
		List<VwTypeoMatchingDBean> resultList = new ArrayList<VwTypeoMatchingDBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingDBean.class);
			makeCriteriaVwTypeOMatchingD(form, crit);
			// The details are ordered by the two match dates, so the workflow receives them in
			// date order.
			crit.addOrder(Order.asc("matchActualDate1"));
			crit.addOrder(Order.asc("matchActualDate2"));
			resultList = crit.list();
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public boolean updateStatusWFMenu2(String userId, BigDecimal processId) {
		boolean wfFlag;
		try {
			wfFlag = WorkflowWS.mtlBpmMtramOwCancelPolicyList(userId, processId);
		} catch (Exception e) {
			// Any exception is rewrapped with only its text, so the original stack trace appears
			// only in the printed output.
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}

		return wfFlag;
	}

	public boolean updateStatusWFMenu6SendData(BigDecimal processId, String userId) {
		boolean wfFlag;
		try {
			wfFlag = WorkflowWS.mtlBpmMtramOwFinanceApproveCancelPolicy(processId, userId);
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}

		return wfFlag;
	}

	public boolean updateStatusWFMenu6AfterPrinted(String userId, BigDecimal headerId) {
		boolean wfFlag;
		try {
			VwTypeoMatchingDForm vwTypeoMatchingDForm = new VwTypeoMatchingDForm();
			// The header and its detail rows are read in separate sessions before the workflow
			// call. The workflow call itself is not part of any database transaction.
			VwTypeoMatchingHBean beanH = this.getVwTypeoMatchingHByHeaderId(headerId);
			vwTypeoMatchingDForm.setDataTypeoMatchingHId(beanH.getDataTypeoMatchingHId());
			List<VwTypeoMatchingDBean> listD = this.listVwTypeOMatchingDBean(vwTypeoMatchingDForm);
			wfFlag = WorkflowWS.mtlBpmMtramOwPolicyPaymentOrderPrinted(userId, beanH, listD);
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}

		return wfFlag;
	}

	public boolean updateStatusWFMenu8RetractByDetail(List<VwTypeoMatchingDForm> list, String userId, String status) {
		boolean wfFlag;
		try {
			List<VwTypeoMatchingDBean> listD = new ArrayList<VwTypeoMatchingDBean>();
			VwTypeoMatchingDBean dataSet;
			for (VwTypeoMatchingDForm data : list) {
				dataSet = new VwTypeoMatchingDBean();
				// Properties are copied by matching name from the form to the bean. Form fields
				// with no matching bean property are not carried over.
				BeanUtils.copyProperties(data, dataSet);
				listD.add(dataSet);
			}
			wfFlag = WorkflowWS.mtlBpmMtramOwPolicyRetractByFinance(userId, listD, status);
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}

		return wfFlag;
	}

	public void updateStatusWFMenu81RetractByH(List<VwTypeoMatchingHForm> listMatchingH, String userId, String status) {
		try {

			// Each header is sent to the workflow separately. If one call throws, the headers
			// already sent stay sent and the rest are skipped. The boolean result of each call is
			// not checked.
			for (VwTypeoMatchingHForm data : listMatchingH) {
				VwTypeoMatchingDForm vwTypeoMatchingDForm = new VwTypeoMatchingDForm();
				vwTypeoMatchingDForm.setDataTypeoMatchingHId(data.getDataTypeoMatchingHId());
				List<VwTypeoMatchingDBean> listD = this.listVwTypeOMatchingDBean(vwTypeoMatchingDForm);
				WorkflowWS.mtlBpmMtramOwPolicyRetractByFinance(userId, listD, status);
			}
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString());
		}
	}

}
