package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MiscDetailBean;
import th.co.norvodor.model.bean.MiscHeaderBean;
import th.co.norvodor.model.bean.PayBack30DetailBean;
import th.co.norvodor.model.bean.PayBack30HeaderBean;
import th.co.norvodor.model.bean.TopUpLoanBranchBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.AmountDecimal;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class DataTransformService implements Serializable {

	private static Logger log = Logger
			.getLogger(DataTransformService.class);

	public List<DataPaymentBean> findDataTransformByCri(DataTransformForm data) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (data.getListOfBetweenTopupLoan() != null && data.getListOfBetweenTopupLoan().size() > 0) {
				List<String> applicationNoList = new ArrayList<String>();
				for (TopUpLoanBranchBean topUpLoanBranchBean : data.getListOfBetweenTopupLoan()) {
					// Each inclusive range is expanded to every branch number in it, prefixed with
					// "0": from "100" to "102" gives "0100", "0101", "0102". Leading zeros in the
					// input are dropped by parseInt before the prefix is added, so "0100" also
					// yields "0100". A range with from greater than to adds nothing. A non-numeric
					// bound throws, and the method then returns null.
					int from = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoFrom().trim());
					int to = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoTo().trim());
					for (int i = from; i <= to; i++)
						applicationNoList.add("0" + i);
				}
				crit.add(Restrictions.in("bankBranchNo", applicationNoList));
			}
			if (data.getListOfNotBetweenTopupLoan() != null && data.getListOfNotBetweenTopupLoan().size() > 0) {
				List<String> applicationNoList = new ArrayList<String>();
				for (TopUpLoanBranchBean topUpLoanBranchBean : data.getListOfNotBetweenTopupLoan()) {
					int from = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoFrom().trim());
					int to = Integer.parseInt(topUpLoanBranchBean.getBankBranchNoTo().trim());
					for (int i = from; i <= to; i++)
						applicationNoList.add("0" + i);
				}
				// Same expansion as the inclusion list above, but these branches are excluded.
				// Both lists can apply at once.
				crit.add(Restrictions.not(Restrictions.in("bankBranchNo", applicationNoList)));
			}
			// An exact account number takes precedence: the account list is used only when no
			// single account is given.
			if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", data.getBankAccountNo()));
			} else {
				if (null != data.getListBackAccountNo() && data.getListBackAccountNo().size() > 0) {
					crit.add(Restrictions.in("bankAccountNo", data.getListBackAccountNo()));
				}
			}
			if (VSMUtil.isNotEmpty(data.getBankBranchNo())) {
				crit.add(Restrictions.eq("bankBranchNo", data.getBankBranchNo()));
			}
			if (VSMUtil.isNotEmpty(data.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", data.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(data.getAmount())) {
				crit.add(Restrictions.eq("amount", data.getAmount()));
			}
			if (VSMUtil.isNotEmpty(data.getChequeNo())) {
				crit.add(Restrictions.eq("chequeNo", data.getChequeNo()));
			}
			if (VSMUtil.isNotEmpty(data.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", data.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(data.getParentTransactionId())) {
				crit.add(Restrictions.eq("parentTransactionId", data
						.getParentTransactionId()));
			}
			if (data.getListOfStateId() != null && data.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", data.getListOfStateId()));
			}
			if (data.getListOutOfStateId() != null && data.getListOutOfStateId().size() != 0) {
				crit.add(Restrictions.not(Restrictions.in("stateId", data.getListOutOfStateId())));
			}
			if (VSMUtil.isNotEmpty(data.getMatchedDate())) {
				crit.add(Restrictions
						.eq("matchedDate", data.getMatchedDate()));
			}
			if (VSMUtil.isNotEmpty(data.getSubSaleChannelId())) {
				crit.add(Restrictions
						.eq("subSaleChannelId", data.getSubSaleChannelId()));
			}
			if (VSMUtil.isNotEmpty(data.getMatchingTaskCode())) {
				crit.add(Restrictions.eq("matchingTaskCode", data.getMatchingTaskCode()));
			}
			// Rows are sorted by amount only when exporting; otherwise the database decides the
			// order.
			if (data.isOrderExportByAmount()) {
				crit.addOrder(Order.asc("amount"));
			}			

			return crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformCheque(DataTransformForm data) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(data.getChequeNo())) {
				crit.add(Restrictions.eq("chequeNo", data.getChequeNo()));
			}
			if (VSMUtil.isNotEmpty(data.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", data.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", data
						.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(data.getPaymentDate())) {
				crit.add(Restrictions
						.eq("paymentDate", data.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(data.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", data.getStatusCode()));
			}
			if (data.getListOfStateId() != null && data.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", data.getListOfStateId()));
			}

			return crit.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> findDataTransformTransfer(
			DataTransformForm data) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(data.getChequeNo())) {
				crit.add(Restrictions.eq("chequeNo", data.getChequeNo()));
			}
			if (VSMUtil.isNotEmpty(data.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", data.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", data
						.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(data.getPaymentDate())) {
				crit.add(Restrictions
						.eq("paymentDate", data.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(data.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", data.getStatusCode()));
			}
			if (data.getListOfStateId() != null && data.getListOfStateId().size() != 0) {
				crit.add(Restrictions.in("stateId", data.getListOfStateId()));
			}
			return crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Matches rows whose transactionId equals the given string converted to AmountDecimal. Returns
	 * null on any failure, including a string that cannot be converted.
	 */
	public static List<DataPaymentBean> NumberClassExample(String numberStr) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			crit.add(org.hibernate.criterion.Restrictions.eq("transactionId",
					new AmountDecimal(numberStr)));
			resultList = crit.list();

			return resultList;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Writes one header, then one log row and one detail row per transaction id, all in a single
	 * transaction. An empty list still saves the header with no details. Any failure rolls back
	 * everything and is rethrown unchecked.
	 */
	public void savePayment(List<BigDecimal> transactionList,
			DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = form.getStatusCode();
			String userId = form.getUpdatedBy();
			String accountNo = form.getBankAccountNo();
			String bankCode = form.getBankCode();
			String pageUrl = form.getPageUrl();

			tx = session.beginTransaction();

			Date now = new Date();

			PayBack30HeaderBean header = new PayBack30HeaderBean();
			header.setBankCode(bankCode);
			header.setBankAccountNo(accountNo);
			header.setPaymentDateBegin(form.getPaymentDateBegin());
			header.setPaymentDateEnd(form.getPaymentDateEnd());

			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);
			header.setStatusCode(statusCode);
			// The header is saved before the loop so its generated id can be copied into every
			// detail row.
			session.save(header);

			for (BigDecimal transId : transactionList) {
				// create log
				DataPaymentLogBean logBean = new DataPaymentLogBean();
				logBean.setTransactionId(transId);
				logBean.setActionTime(now);
				logBean.setStatusCode(statusCode);
				logBean.setUserId(userId);
				logBean.setPageCode(pageUrl);
				session.save(logBean);

				// create detail
				PayBack30DetailBean detailBean = new PayBack30DetailBean();
				detailBean.setTransactionId(transId);
				detailBean.setPayBack30HeaderId(header.getPayBack30HeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);

				session.save(detailBean);

			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Like savePayment, but each row is also reloaded and updated with the insured name from the
	 * passed bean.
	 */
	public void savePaymentF2(List<DataPaymentBean> transactionList,
			DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = form.getStatusCode();
			String userId = form.getUpdatedBy();
			String accountNo = form.getBankAccountNo();
			String bankCode = form.getBankCode();
			String pageUrl = form.getPageUrl();
			MatchingTaskService matchingTaskService = new MatchingTaskService();

			tx = session.beginTransaction();

			Date now = new Date();

			PayBack30HeaderBean header = new PayBack30HeaderBean();
			header.setBankCode(bankCode);
			header.setBankAccountNo(accountNo);
			header.setPaymentDateBegin(form.getPaymentDateBegin());
			header.setPaymentDateEnd(form.getPaymentDateEnd());

			header.setCreatedBy(userId);
			header.setCreatedDate(now);
			header.setUpdatedBy(userId);
			header.setUpdatedDate(now);
			header.setStatusCode(statusCode);
			header.setMatchingTaskCode(form.getMatchingTaskCode());
			session.save(header);

			for (DataPaymentBean transId : transactionList) {
				// The stored row is reloaded so the name the user edited can be compared with the
				// name currently saved.
				DataPaymentBean bean = this.findDataTransformById(transId.getTransactionId());
				// create log
				DataPaymentLogBean logBean = new DataPaymentLogBean();
				logBean.setTransactionId(transId.getTransactionId());
				logBean.setActionTime(now);
				logBean.setStatusCode(statusCode);
				logBean.setUserId(userId);
				logBean.setPageCode(pageUrl);
				MstMatchingTaskBean mstMatchingTaskBean = matchingTaskService.findMstMatchingTaskById(bean.getMatchingTaskCode());
				// A name change is logged only when the stored name is non-null and differs. The
				// message keeps the old and new names separated by HTML line breaks.
				if(null!=bean.getInsuredName()){
					if(!bean.getInsuredName().equals(transId.getInsuredName())){						
						logBean.setAdditionalInfo("มีการเปลี่ยนแปลงชื่อ"+mstMatchingTaskBean.getTaskName()+" ขณะเตรียมรายการ</br>\n"
							+"จาก "+"\""+bean.getInsuredName()+"\"</br>\n"
							+"เป็น "+"\""+transId.getInsuredName()+"\" </br>");
					}
				}				
				session.save(logBean);

				// The passed-in name is written even when it is unchanged, so updatedBy and
				// updatedDate are always refreshed.
				bean.setInsuredName(transId.getInsuredName());
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(now);
				// The status, bank and payment-method references are cleared on the reloaded row
				// before it is updated.
				bean.setDataStatusBean(null);
				bean.setMstBankBean(null);
				bean.setMstPaymentMethodBean(null);
				session.update(bean);
				// create detail
				PayBack30DetailBean detailBean = new PayBack30DetailBean();
				detailBean.setTransactionId(transId.getTransactionId());
				detailBean.setPayBack30HeaderId(header.getPayBack30HeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setCreatedBy(userId);
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(userId);
				detailBean.setUpdatedDate(now);

				session.save(detailBean);

			}

			// The procedure runs after the commit, keyed by the new header id, so it sees the
			// committed header and detail rows.
			tx.commit();
			Query query = session.createSQLQuery("call PKG_DATA_UPDATE.update_typeo_method(?)");
			query.setBigDecimal(0, header.getPayBack30HeaderId());
			query.executeUpdate();
			
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Same header, log and detail pattern as savePayment, but the header also keeps the amount
	 * range. The log and createdBy fields use the form's createdBy, while updatedBy comes from the
	 * form's updatedBy.
	 */
	public void saveMisc(List<BigDecimal> transactionList, DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			String statusCode = form.getStatusCode();
			tx = session.beginTransaction();

			Date now = new Date();

			MiscHeaderBean header = new MiscHeaderBean();
			header.setBankCode(form.getBankCode());
			header.setBankAccountNo(form.getBankAccountNo());
			header.setPaymentDateBegin(form.getPaymentDateBegin());
			header.setPaymentDateEnd(form.getPaymentDateEnd());
			header.setAmountBegin(form.getAmountBegin());
			header.setAmountEnd(form.getAmountEnd());
			header.setCreatedBy(form.getCreatedBy());
			header.setCreatedDate(now);
			header.setUpdatedBy(form.getUpdatedBy());
			header.setUpdatedDate(now);
			header.setStatusCode(form.getStatusCode());
			session.save(header);

			for (BigDecimal transId : transactionList) {
				// create log
				DataPaymentLogBean logBean = new DataPaymentLogBean();
				logBean.setTransactionId(transId);
				logBean.setActionTime(now);
				logBean.setStatusCode(form.getStatusCode());
				logBean.setUserId(form.getCreatedBy());
				logBean.setPageCode(form.getPageUrl());
				session.save(logBean);

				// create detail
				MiscDetailBean detailBean = new MiscDetailBean();
				detailBean.setTransactionId(transId);
				detailBean.setMiscHeaderId(header.getMiscHeaderId());
				detailBean.setStatusCode(statusCode);
				detailBean.setCreatedBy(form.getCreatedBy());
				detailBean.setCreatedDate(now);
				detailBean.setUpdatedBy(form.getUpdatedBy());
				detailBean.setUpdatedDate(now);

				session.save(detailBean);

			}

			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Looks for one row matching the exact account, branch, payment date and amount, limited to
	 * states 200 and 100. The first match is returned; with several matches the choice depends on
	 * database order. Returns null when nothing matches or on error.
	 */
	public DataPaymentBean getDataTransformExcelImpl(DataTransformForm bean) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria;

		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

		List<Integer> stateIdList = new ArrayList<Integer>();
		stateIdList.add(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		stateIdList.add(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);

		// This overwrites the caller's state list on the form, and the change remains visible
		// after the call.
		bean.setListOfStateId(stateIdList);

		try {
			criteria = session.createCriteria(DataPaymentBean.class);
			criteria.add(Restrictions
					.eq("bankAccountNo", bean.getBankAccountNo()));
			criteria.add(Restrictions.eq("bankBranchNo", bean.getBankBranchNo()));
			criteria.add(Restrictions.eq("paymentDate",
					DateUtil.toSqlDate(bean.getPaymentDate())));
			criteria.add(Restrictions.eq("amount", bean.getAmount()));
			criteria.add(Restrictions.in("stateId", bean.getListOfStateId()));

			resultList = criteria.list();
			if (resultList != null && resultList.size() > 0) {
				return resultList.get(0);
			} else {
				return null;
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Saves each bean in turn. The returned list holds only the beans whose save and commit did
	 * not throw; the others are dropped without logging.
	 */
	public List<DataPaymentBean> updateTransaction(List<DataPaymentBean> dataList) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		List<DataPaymentBean> completeList = new ArrayList<DataPaymentBean>();
		try {
			for (DataPaymentBean bean : dataList) {
				try {
					session.save(bean);
					tx.commit();
					completeList.add(bean);
				} catch (Exception c) {
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return completeList;
	}

}
