/*
 * Reads payment receive document records through Hibernate, and every method calls closeSession in
 * finally. Lookups go by transaction id, either one row or all rows in order, or by primary key.
 * Failures are logged rather than thrown, so callers see null or an empty bean instead of an
 * exception.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class PaymentRecieveDocService {
	private Logger log = Logger.getLogger(PaymentRecieveDocService.class);

	public PaymentReceiveDocBean getPaymentRecieveDocByTransactionId(BigDecimal transactionId) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria c = session.createCriteria(PaymentReceiveDocBean.class);
			c.add(Restrictions.eq("transactionId", transactionId));
			List<PaymentReceiveDocBean> paymentReceiveDocBeans = new ArrayList<>();
			paymentReceiveDocBeans = (List<PaymentReceiveDocBean>) c.list();

			// With no match the result is null. Otherwise it is the first row, and since no order
			// is set, which row comes first depends on the database.
			if (paymentReceiveDocBeans.size() == 0) {
				return null;
			} else {
				return paymentReceiveDocBeans.get(0);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		// Reached only when the query throws. The caller then gets a new empty bean, not the null
		// used for no match.
		return new PaymentReceiveDocBean();
	}
	
	public List<PaymentReceiveDocBean> getListPaymentRecieveDocByTransactionId(BigDecimal transactionId) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria c = session.createCriteria(PaymentReceiveDocBean.class);
			c.add(Restrictions.eq("transactionId", transactionId));
			// Ascending paymentReceiveDocId gives a fixed order when one transaction has several
			// documents.
			c.addOrder(Order.asc("paymentReceiveDocId"));
			return (List<PaymentReceiveDocBean>) c.list();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}
	
	public PaymentReceiveDocBean getPaymentRecieveDocByPaymentReceiveDocId(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			return (PaymentReceiveDocBean) session.get(PaymentReceiveDocBean.class, id);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return null;
	}

}
