/*
 * Lists and looks up income, expense and MDC prepare rows, and calls PKG_IE_DATA database
 * procedures that prepare daily data. The list methods share makeVwIePrepareNongroupForm to turn a
 * form into Criteria filters, and the finders return either the first match or null. receiveJob
 * decodes pipe-separated selections and calls the prepare procedure once per entry inside one
 * transaction, while the two execute methods call a procedure for a whole user and date. Every
 * public method closes the session it took from HibernateUtil in a finally block.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.form.VwIePrepareNongroupExpForm;
import th.co.norvodor.model.beanph3.view.VwIePrepareExpMdcBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareNongroupExpBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareNongroupIncBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class VwIePrepareNongroupService implements Serializable {

	private static Logger log = Logger.getLogger(VwIePrepareNongroupService.class);

	/**
	 * Adds the shared optional filters to crit, each only when its form value passes
	 * VSMUtil.isNotEmpty, so an empty form leaves the query unfiltered. Any entity queried this
	 * way must map bankAccountNo and statusCode and have an EFFECTIVE_DATE column for the raw SQL
	 * clause.
	 */
	private void makeVwIePrepareNongroupForm(VwIePrepareNongroupExpForm form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getEffectiveDate())) {
			// nvl(EFFECTIVE_DATE, D) = D is true when the stored date equals D or is null, so
			// undated rows appear under every searched date. D is the SQL date text built by
			// DateUtil.getSQLToDate, inlined on both sides.
			crit.add(Restrictions.sqlRestriction(
					"nvl(EFFECTIVE_DATE, " + (DateUtil.getSQLToDate(form.getEffectiveDate())) + ")  = "
							+ (DateUtil.getSQLToDate(form.getEffectiveDate()))));
		}
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}
		if (VSMUtil.isNotEmpty(form.getStatusForm())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusForm()));
		}
		if (VSMUtil.isNotEmpty(form.getListExcudeAccountNo())) {
			// Removes every listed account number from the result.
			crit.add(Restrictions.not(Restrictions.in("bankAccountNo", form.getListExcudeAccountNo())));
		}
	}

	/**
	 * Returns all matching expense rows with no ordering set. Exceptions are rewrapped, and the
	 * session is closed whether or not the query succeeds.
	 */
	public List<VwIePrepareNongroupExpBean> listVwIePrepareNongroupExpNoPaging(VwIePrepareNongroupExpForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwIePrepareNongroupExpBean.class);
			makeVwIePrepareNongroupForm(form, criteria);

			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
	
	
	/**
	 * Applies the same form filters to the MDC view, so the date, account, status and exclusion
	 * rules behave as they do for the other lists.
	 */
	public List<VwIePrepareExpMdcBean> listVwIePrepareExpMdc(VwIePrepareNongroupExpForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(VwIePrepareExpMdcBean.class);
			makeVwIePrepareNongroupForm(form, criteria);
			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public List<VwIePrepareNongroupIncBean> listVwIePrepareNongroupIncNoPaging(VwIePrepareNongroupExpForm form) {
		Session session = HibernateUtil.getCurrentSession();

		try {

			Criteria criteria = session.createCriteria(VwIePrepareNongroupIncBean.class);
			makeVwIePrepareNongroupForm(form, criteria);
			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * Finds one income row by up to six optional values, using the same null-tolerant date match
	 * as the form filters. No ordering is set, so when several rows match, the first one the
	 * database returns is used; an empty result gives null. Non-numeric totalAmount text makes new
	 * BigDecimal throw, and that exception propagates unwrapped after the session is closed.
	 */
	public VwIePrepareNongroupIncBean findVwIePrepareNongroupIncByCriteria(String dataType, String bankAccountNo,
			Date effectiveDate, String dataId, String titleName, String totalAmount) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwIePrepareNongroupIncBean.class);
			if (VSMUtil.isNotEmpty(dataType)) {

				crit.add(Restrictions.eq("dataSource", dataType));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}

			if (VSMUtil.isNotEmpty(effectiveDate)) {
				crit.add(Restrictions.sqlRestriction(
						"nvl(EFFECTIVE_DATE, " + (DateUtil.getSQLToDate(effectiveDate)) + ")  = "
								+ (DateUtil.getSQLToDate(effectiveDate))));
			}
			if (VSMUtil.isNotEmpty(dataId)) {
				crit.add(Restrictions.eq("dataId", dataId));
			}

			if (VSMUtil.isNotEmpty(titleName)) {
				crit.add(Restrictions.eq("titleName", titleName));
			}
			if (VSMUtil.isNotEmpty(totalAmount)) {
				crit.add(Restrictions.eq("totalAmount", new BigDecimal(totalAmount)));
			}
			List<VwIePrepareNongroupIncBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Expense counterpart of findVwIePrepareNongroupIncByCriteria, with identical filters and the
	 * same first-or-null result.
	 */
	public VwIePrepareNongroupExpBean findVwIePrepareNongroupExpByCriteria(String dataType, String bankAccountNo,
			Date effectiveDate, String dataId, String titleName, String totalAmount) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwIePrepareNongroupExpBean.class);
			if (VSMUtil.isNotEmpty(dataType)) {

				crit.add(Restrictions.eq("dataSource", dataType));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}

			if (VSMUtil.isNotEmpty(effectiveDate)) {
				crit.add(Restrictions.sqlRestriction(
						"nvl(EFFECTIVE_DATE, " + (DateUtil.getSQLToDate(effectiveDate)) + ")  = "
								+ (DateUtil.getSQLToDate(effectiveDate))));
			}
			if (VSMUtil.isNotEmpty(dataId)) {
				crit.add(Restrictions.eq("dataId", dataId));
			}

			if (VSMUtil.isNotEmpty(titleName)) {
				crit.add(Restrictions.eq("titleName", titleName));
			}
			if (VSMUtil.isNotEmpty(totalAmount)) {
				crit.add(Restrictions.eq("totalAmount", new BigDecimal(totalAmount)));
			}
			List<VwIePrepareNongroupExpBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			} else {
				return resultList.get(0);
			}
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	// each entry: headerId|dataSource|bankAccountNo|effectiveDate|dataId|titleName|totalAmount
	public void receiveJob(String[] idIncome, String[] idExpense,String myPage,String userId) {
		// Both arrays are processed in the one transaction begun here. A failure on any entry
		// rolls back the procedure calls already made for earlier entries, and the exception is
		// logged and rethrown.
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		Date currentDate = new Date();
		
		BigDecimal dataIeDailyTransHeaderId;
		String dataSource;
		String bankAccountNo;
		Date effectiveDate;
		String dataId;
		String titleName;
		BigDecimal totalAmount;
		try {

			if (VSMUtil.isNotEmpty(idIncome)) {
				for (int i = 0; i < idIncome.length; i++) {
					String[] idIncomeSplit = null;
					// split drops trailing empty strings, so an entry whose last fields are empty
					// yields fewer than seven parts, and a later index then throws. For example,
					// "|SRC|ACC|d|ID|T|100" gives seven parts with an empty first part, which
					// becomes a null header id.
					idIncomeSplit = idIncome[i].split("\\|");
					dataIeDailyTransHeaderId = (VSMUtil.isEmpty(idIncomeSplit[0])) ? null
							: new BigDecimal(idIncomeSplit[0]);
					dataSource = idIncomeSplit[1];

					bankAccountNo = idIncomeSplit[2];
					effectiveDate = DateUtil.toDate(idIncomeSplit[3]);
					dataId = idIncomeSplit[4];
					titleName = idIncomeSplit[5];
					// A non-numeric last field makes new BigDecimal throw, which rolls back the
					// whole batch.
					totalAmount = new BigDecimal(idIncomeSplit[6]);

					// Arguments are bound as userId, a type flag, header id, dataSource, dataId,
					// bankAccountNo and effectiveDate; this order differs from the field order in
					// the entry. "I" marks income entries.
					Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_daily_nongroup(?,?,?,?,?,?,?)");

					query.setString(0, userId);
					query.setString(1, "I");
					query.setBigDecimal(2, dataIeDailyTransHeaderId);
					query.setString(3, dataSource);
					query.setString(4, dataId);
					query.setString(5, bankAccountNo);
					query.setDate(6, effectiveDate);

					query.executeUpdate();

				}
			}

			if (VSMUtil.isNotEmpty(idExpense)) {
				for (int i = 0; i < idExpense.length; i++) {
					String[] idExpenseSplit = null;
					idExpenseSplit = idExpense[i].split("\\|");
					dataIeDailyTransHeaderId = (VSMUtil.isEmpty(idExpenseSplit[0])) ? null
							: new BigDecimal(idExpenseSplit[0]);
					dataSource = idExpenseSplit[1];

					bankAccountNo = idExpenseSplit[2];
					effectiveDate = DateUtil.toDate(idExpenseSplit[3]);
					dataId = idExpenseSplit[4];
					titleName = idExpenseSplit[5];
					totalAmount = new BigDecimal(idExpenseSplit[6]);

					Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_daily_nongroup(?,?,?,?,?,?,?)");

					query.setString(0, userId);
					// "E" marks expense entries; apart from this flag the call is bound exactly as
					// in the income loop.
					query.setString(1, "E");
					query.setBigDecimal(2, dataIeDailyTransHeaderId);
					query.setString(3, dataSource);
					query.setString(4, dataId);
					query.setString(5, bankAccountNo);
					query.setDate(6, effectiveDate);

					query.executeUpdate();

				}
			}
			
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
	 * Runs the two-argument form of prepare_ie_daily_nongroup for one user and date in its own
	 * transaction. It commits on success, and on failure rolls back and rethrows as
	 * RuntimeException.
	 */
	public void executePrepareDailyNongroup(String userId, Date effectiveDate) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {

			tx = session.beginTransaction();

			Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_daily_nongroup(?,?)");

			query.setString(0, userId);
			query.setDate(1, effectiveDate);

			query.executeUpdate();

			tx.commit();

		} catch (Exception e) {

			tx.rollback();

			throw new RuntimeException(e);
		} finally {

			HibernateUtil.closeSession(session);

		}
	}
	
	/**
	 * Follows the same transaction pattern as executePrepareDailyNongroup, but calls
	 * prepare_ie_daily_mdc.
	 */
	public void executePrepareDailyMDC(String userId, Date effectiveDate) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {

			tx = session.beginTransaction();

			Query query = session.createSQLQuery("call PKG_IE_DATA.prepare_ie_daily_mdc(?,?)");

			query.setString(0, userId);
			query.setDate(1, effectiveDate);

			query.executeUpdate();

			tx.commit();

		} catch (Exception e) {

			tx.rollback();

			throw new RuntimeException(e);
		} finally {

			HibernateUtil.closeSession(session);

		}
	}



}
