/*
 * Reads and writes merchant terminal master rows through Hibernate, each method opening the
 * current session and closing it in finally so nothing carries between calls. Paging and counting
 * share one private filter builder, so given the same form, the count covers exactly the rows
 * spread across the pages.
 */
package th.co.norvodor.model.service.ph3;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.form.MstMerchantTerminalForm;
import th.co.norvodor.model.beanph3.master.MstMerchantTerminalBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstMerchantTerminalService {

	private static Logger log = Logger
			.getLogger(MstMerchantTerminalService.class);

	/**
	 * Returns true only after commit; any exception is logged, rolled back and reported as false.
	 */
	public boolean insertMstMerchantTerminalControl(MstMerchantTerminalBean bean) {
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

	/**
	 * Each non-empty form field adds one restriction, all ANDed: bank account number must match
	 * exactly, every other field as a substring, so "12" finds "A123". An empty form matches every
	 * row.
	 */
	private void makeMstMerchantTerminalForm(MstMerchantTerminalForm form,
			Criteria criteria) {
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			criteria.add(Restrictions.eq("bankAccountNo",
					form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			criteria.add(Restrictions.like("merchantId",
					"%" + form.getMerchantId() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentMethod())) {
			criteria.add(Restrictions.like("paymentMethod",
					"%" + form.getPaymentMethod() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getMtlBranchName())) {
			criteria.add(Restrictions.like("mtlBranchName",
					"%" + form.getMtlBranchName() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getBranchType())) {
			criteria.add(Restrictions.like("branchType",
					"%" + form.getBranchType() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getMtlBranchNo())) {
			criteria.add(Restrictions.like("mtlBranchNo",
					"%" + form.getMtlBranchNo() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getTerminalId())) {
			criteria.add(Restrictions.like("terminalId",
					"%" + form.getTerminalId() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentChannel())) {
			criteria.add(Restrictions.like("paymentChannel",
					"%" + form.getPaymentChannel() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getJobType())) {
			criteria.add(Restrictions.like("jobType",
					"%" + form.getJobType() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getGroupAccount())) {
			criteria.add(Restrictions.like("groupAccount",
					"%" + form.getGroupAccount() + "%"));
		}
	}

	public List<MstMerchantTerminalBean> listMstMerchantTerminalPageing(
			MstMerchantTerminalForm form, int currentPage, int pageSize) {

		List<MstMerchantTerminalBean> resultList = new ArrayList<MstMerchantTerminalBean>();

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession
					.createCriteria(MstMerchantTerminalBean.class);

			makeMstMerchantTerminalForm(form, criteria);
			// A fixed order by id keeps pages from overlapping or skipping rows between requests.
			criteria.addOrder(Order.asc("mstMerchantTerminalId"));
			// currentPage counts from 1: page 3 with pageSize 20 skips 40 rows and returns rows 41
			// to 60.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);

			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public int countMstMerchantTerminal(MstMerchantTerminalForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession
					.createCriteria(MstMerchantTerminalBean.class);

			makeMstMerchantTerminalForm(form, criteria);

			// Replaces the rows with one count under the same filters; it arrives as a Long and is
			// narrowed to int.
			criteria.setProjection(Projections.count("mstMerchantTerminalId"));
			Long count = (Long) criteria.uniqueResult();
			// return value
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public void deleteManual(String[] ids) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			// All ids share one transaction; an empty array commits with nothing deleted.
			for (String id : ids) {
				String sql = " delete from MST_MERCHANT_TERMINAL t where t.mst_merchant_terminal_id = :id "; 
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.setParameter("id", id);
				updateQueryTransform.executeUpdate();	
			}
			tx.commit();
		} catch (Exception ex) {
			// A failure undoes deletes already made for earlier ids, then rethrows wrapped so the
			// caller sees it.
			log.error(ex.toString(), ex);
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
