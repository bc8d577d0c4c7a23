/*
 * Hibernate data access for payment methods, group bank account headers and the
 * vw_salechannel_payment view. The write methods each run one transaction and return a boolean.
 * The readers use three failure styles: search and get return null, getPaymentMethodBeanAll
 * rethrows, and the rest log and return an empty list. Optional filters are added only when
 * VSMUtil.isNotEmpty accepts the argument, and every method closes its session in finally.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwSalechannelPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class PaymentMethodService {
	private static Logger log = Logger.getLogger(PaymentMethodService.class);

	// Insert
	public boolean insertMethod(MstPaymentMethodBean bean) {
		// beginTransaction runs outside the try, so an exception there reaches the caller instead
		// of becoming false. Failures after that point are logged, rolled back and reported as
		// false.
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	// Update
	public boolean updateMethod(MstPaymentMethodBean bean) {
		// Same transaction contract as insertMethod, using session.update.
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	// Delete
	public boolean deleteMethod(MstPaymentMethodBean bean) {
		// Same transaction contract as insertMethod, using session.delete.
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.delete(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	// select
	public List<MstPaymentMethodBean> search(MstPaymentMethodBean bean) {
		// Code and name are trimmed before matching; type is not. Code and type match exactly and
		// name matches as a substring, so " Cash " becomes LIKE "%Cash%". Errors are logged and
		// return null.
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstPaymentMethodBean.class);
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodCode())) {
				criteria.add(Restrictions.eq("paymentMethodCode", bean.getPaymentMethodCode().trim()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodType())) {
				criteria.add(Restrictions.eq("paymentMethodType", bean.getPaymentMethodType()));
			}
			if (VSMUtil.isNotEmpty(bean.getPaymentMethodName())) {
				criteria.add(Restrictions.like("paymentMethodName", "%" + bean.getPaymentMethodName().trim() + "%"));
			}
			// On success this yields the plain result list, which is empty when nothing matches.
			return (criteria != null) ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// Search All
	public List<MstPaymentMethodBean> getPaymentMethodBeanAll() {
		// Returns every payment method ordered by paymentMethodCode. Failures are rethrown as
		// RuntimeException carrying the original message and cause.
		List<MstPaymentMethodBean> result = new ArrayList<MstPaymentMethodBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstPaymentMethodBean.class);
			criteria.addOrder(Order.asc("paymentMethodCode"));
			result = criteria.list();

			return result;

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * A null or empty type drops the filter, so all methods are returned ordered by code. On error
	 * the empty list created at the start is returned.
	 */
	public List<MstPaymentMethodBean> getPaymentMethodByPaymentMethodType(Integer paymentMethodType) {
		List<MstPaymentMethodBean> list = new ArrayList<MstPaymentMethodBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstPaymentMethodBean.class);
			if (VSMUtil.isNotEmpty(paymentMethodType)) {
				criteria.add(Restrictions.eq("paymentMethodType", paymentMethodType));
			}
			criteria.addOrder(Order.asc("paymentMethodCode"));
			list = criteria.list();
			return list;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Matches the paymentMethodType property exactly against the parameter, with no ordering.
	 * Returns an empty list on failure.
	 */
	public List<MstPaymentMethodBean> getPaymentMethodBeanVEDC(Integer paymentMethodType) {
		List<MstPaymentMethodBean> list = new ArrayList<MstPaymentMethodBean>();
		Session session = HibernateUtil.getCurrentSession();
		String[] param = new String[] { "EDC", "VEDC" };
		try {
			Criteria criteria = session.createCriteria(MstPaymentMethodBean.class);
			criteria.add(Restrictions.eq("paymentMethodType", paymentMethodType));
			list = criteria.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * reportType is applied unconditionally, unlike getGroupBankAccountHByTeamId where both
	 * filters are optional. Results are ordered by groupBankAccountH, and failures give the empty
	 * list.
	 */
	public List<MstGroupBankAccountHBean> getGroupBankAccountH(BigDecimal ReportType) {
		List<MstGroupBankAccountHBean> list = new ArrayList<MstGroupBankAccountHBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstGroupBankAccountHBean.class);
			criteria.add(Restrictions.eq("reportType", ReportType));
			criteria.addOrder(Order.asc("groupBankAccountH"));
			list = criteria.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * teamId and reportType are each optional; a bean with neither set returns every header
	 * ordered by groupBankAccountH.
	 */
	public List<MstGroupBankAccountHBean> getGroupBankAccountHByTeamId(MstGroupBankAccountHBean bean) {
		List<MstGroupBankAccountHBean> list = new ArrayList<MstGroupBankAccountHBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstGroupBankAccountHBean.class);
			if (VSMUtil.isNotEmpty(bean.getTeamId())) {
				criteria.add(Restrictions.eq("teamId", bean.getTeamId()));
			}

			if (VSMUtil.isNotEmpty(bean.getReportType())) {
				criteria.add(Restrictions.eq("reportType", bean.getReportType()));
			}

			criteria.addOrder(Order.asc("groupBankAccountH"));
			list = criteria.list();
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns view rows with status_flag = 1, narrowed by whichever arguments are non-empty. On
	 * error the empty list created at the start is returned.
	 */
	public List<VwSalechannelPayment> getPaymentMethodCodeList(String bankAccountNo, BigDecimal brokerId,
			BigDecimal saleChannel) {
		Session session = HibernateUtil.getCurrentSession();
		List<VwSalechannelPayment> vwSalechannelPayments = new ArrayList<VwSalechannelPayment>();
		try {
			// "where 1 = 1" lets each optional clause begin with " and". For example, account "X",
			// brokerId 5 and a null saleChannel give "... where 1 = 1  and a.bank_account_no =
			// :bankAccountNo  and a.broker_id = 5 and status_flag = 1".
			String sql = "select a.* from vw_salechannel_payment a where 1 = 1 ";
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				sql += " and a.bank_account_no = :bankAccountNo ";
			}
			if (VSMUtil.isNotEmpty(brokerId)) {
				// brokerId and saleChannel are appended as their BigDecimal text rather than
				// bound; only bankAccountNo is a named parameter.
				sql += " and a.broker_id = " + brokerId;
			}
			if (VSMUtil.isNotEmpty(saleChannel)) {
				sql += " and a.sale_channel_broker_id = " + saleChannel;
			}

			sql += " and status_flag = 1";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// Guarded by the same test as the placeholder, so the parameter is bound only when the
			// query contains :bankAccountNo.
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				sqlQuery.setString("bankAccountNo", bankAccountNo);
			}
			// Maps each a.* row onto a VwSalechannelPayment entity.
			sqlQuery.addEntity(VwSalechannelPayment.class);
			vwSalechannelPayments = sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return vwSalechannelPayments;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return vwSalechannelPayments;
	}

	public List<VwSalechannelPayment> getPaymentMethodCodeListForFee(String bankAccountNo, BigDecimal brokerId,
			BigDecimal saleChannel) {
		Session session = HibernateUtil.getCurrentSession();
		List<VwSalechannelPayment> vwSalechannelPayments = new ArrayList<VwSalechannelPayment>();
		try {
			// Always restricts to payment_method_type = 2 and, unlike getPaymentMethodCodeList,
			// adds no status_flag condition. The optional filters and the binding follow the same
			// pattern.
			String sql = "select a.* from vw_salechannel_payment a where 1 = 1 and a.payment_method_type = 2";
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				sql += " and a.bank_account_no = :bankAccountNo ";
			}
			if (VSMUtil.isNotEmpty(brokerId)) {
				sql += " and a.broker_id = " + brokerId;
			}
			if (VSMUtil.isNotEmpty(saleChannel)) {
				sql += " and a.sale_channel_broker_id = " + saleChannel;
			}
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				sqlQuery.setString("bankAccountNo", bankAccountNo);
			}
			sqlQuery.addEntity(VwSalechannelPayment.class);
			vwSalechannelPayments = sqlQuery.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return vwSalechannelPayments;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return vwSalechannelPayments;
	}

	// by ID
	public MstPaymentMethodBean get(String id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			// session.get looks up by primary key and yields null when no row has that id.
			// Exceptions are printed to standard error rather than logged, and they also give
			// null.
			return (MstPaymentMethodBean) session.get(MstPaymentMethodBean.class, id);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

}
