/*
 * Stores and searches miscellaneous headers, their detail rows and the payments linked to them,
 * using Hibernate over a SQL database. Each method takes the current session from HibernateUtil,
 * does its work and closes that session in its finally block, so no session outlives a call. Write
 * methods open a transaction, commit on success and roll back on failure. Some report failure as
 * false or null after logging, and others rethrow it wrapped in RuntimeException. Searches use
 * Criteria or native SQL and add one condition for each non-empty filter field; header, detail and
 * payment rows are joined on misc_header_id and transaction_id.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;

import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MiscDetailBean;
import th.co.norvodor.model.bean.MiscHeaderBean;
import th.co.norvodor.model.bean.form.MiscHeaderForm;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.view.VwMiscHeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class MiscDetailService {
	/**
	 * Shared logger used by the methods that log a failure instead of rethrowing it.
	 */
	private Logger log = Logger.getLogger(MiscDetailService.class);
	
	/**
	 * Saves a new detail row in its own transaction. Returns true only after a successful commit;
	 * any exception is logged, rolled back and turned into false.
	 */
	public boolean insertMethod(MiscDetailBean bean) {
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
			// Returning from the catch block still runs finally, so the session is closed on the
			// failure path too.
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	/**
	 * Writes changes to an existing detail row with update, then calls save on the same instance,
	 * all in one transaction that is committed once. The true/false result follows the same rule
	 * as insertMethod.
	 */
	public boolean updateMethod(MiscDetailBean bean) {
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {
			session.update(bean);
			session.save(bean);
			tx.commit();
			flag = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Deletes the given bank master entity, not a detail row. Uses the same transaction and
	 * boolean result pattern as insertMethod.
	 */
	public boolean deleteMethod(MstBankBean bean) {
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
			return flag;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/**
	 * Loads one header by its key. If id is empty, no restriction is added, so the first header of
	 * an unordered list of all headers comes back. The method returns null when nothing matches.
	 */
	public MiscHeaderBean findMiscHeaderBeanById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MiscHeaderBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("miscHeaderId", id));
			}
			
			@SuppressWarnings("unchecked")
			List<MiscHeaderBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
	
	/**
	 * Deletes a header entity. Unlike deleteMethod, a failure is rolled back and rethrown wrapped
	 * in RuntimeException, so callers see the exception rather than a flag.
	 */
	public void deleteMiscHeader(MiscHeaderBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {
		     session.delete(bean);
			
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Removes a header together with all of its detail rows in one transaction, so either both
	 * deletes commit or neither does.
	 */
	public void deleteeMiscByMiscHeaderId(BigDecimal miscHeaderId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = session.beginTransaction();
		try {
			// Detail rows go first because they point at the header through misc_header_id. The id
			// is written into the statement as a quoted literal; for example, id 15 becomes '15'.
			String delete = "delete from misc_detail mt where mt.misc_header_id = '"+ miscHeaderId+"'";
			SQLQuery query = session.createSQLQuery(delete);
			query.executeUpdate();
			
			delete = "delete from misc_header mh where mh.misc_header_id = '"+ miscHeaderId+"'";
			query = session.createSQLQuery(delete);
			query.executeUpdate();
			
			// Commit happens only after both deletes have run. If the header delete throws, the
			// rollback also restores the detail rows.
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts the payment rows reached from headers through misc_detail, filtered by the header
	 * fields set on bean.
	 */
	public int countMiscDetailTransactionId(MiscHeaderBean bean){
		Session session = HibernateUtil.getCurrentSession();
		String sql = null;
		
		try {
			
			// The "where 1=1" base lets every optional filter below start with " and" no matter
			// which filters are present.
			sql = " select count(*) "
				+ " from misc_header h "
				+ " join misc_detail d " 
				+ " on h.misc_header_id = d.misc_header_id "
				+ " join data_payment t "
				+ " on d.transaction_id = t.transaction_id "
				+ " where 1=1 " ;
			
			if( VSMUtil.isNotEmpty(bean.getMiscHeaderId()) ) {
				sql += " and h.misc_header_id = :miscHeaderId";
			}
			
			if( VSMUtil.isNotEmpty(bean.getBankCode()) ) {
				sql += " and h.bank_code = :bankCode";
			}
			
			if( VSMUtil.isNotEmpty(bean.getBankAccountNo()) ) {
				sql += " and h.bank_account_no = :bankAccountNo";
			}
			
			if( VSMUtil.isNotEmpty(bean.getPaymentDateBegin()) ) {
				// Dates are inlined as dd/mm/yyyy text and parsed by to_date, so no parameter is
				// bound for them below. The other filters use named parameters.
				sql += " and h.payment_date_begin = to_date('"+ DateUtil.toFormatStringWebEN(bean.getPaymentDateBegin())+"','dd/mm/yyyy') ";
			}

			if( VSMUtil.isNotEmpty(bean.getPaymentDateEnd()) ) {
				sql += " and h.payment_date_end = to_date('"+ DateUtil.toFormatStringWebEN(bean.getPaymentDateEnd())+"','dd/mm/yyyy') ";
			}
			
			if( VSMUtil.isNotEmpty(bean.getAmountBegin()) ) {
				sql += " and h.amount_begin = :amountBegin";
			}
			
			if( VSMUtil.isNotEmpty(bean.getAmountEnd()) ) {
				sql += " and h.amount_end = :amountEnd";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			// Each setParameter call here must match its append condition above. Binding a name
			// that is not in the SQL, or leaving a placeholder unbound, makes Hibernate throw.
			if( VSMUtil.isNotEmpty(bean.getMiscHeaderId()) ) {
				query.setParameter("miscHeaderId", bean.getMiscHeaderId());
			}
			if( VSMUtil.isNotEmpty(bean.getBankCode()) ) {
				query.setParameter("bankCode", bean.getBankCode());
			}
			if( VSMUtil.isNotEmpty(bean.getBankAccountNo()) ) {
				query.setParameter("bankAccountNo", bean.getBankAccountNo());
			}
			if( VSMUtil.isNotEmpty(bean.getAmountBegin()) ) {
				query.setParameter("amountBegin", bean.getAmountBegin());
			}
			if( VSMUtil.isNotEmpty(bean.getAmountEnd()) ) {
				query.setParameter("amountEnd", bean.getAmountEnd());
			}
			// The cast expects the driver to return count(*) as BigDecimal. Any other numeric type
			// would throw ClassCastException, which the catch block rethrows wrapped.
			BigDecimal count = (BigDecimal) query.uniqueResult();
			return count.intValue();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns one page of payment rows linked to headers that match the form. Only header columns
	 * are filtered, and the payment state is not checked.
	 */
	public List<DataPaymentBean> getMiscDetailTransactionId(MiscHeaderForm bean,int currentPage,int pageSize) {
		Session session = HibernateUtil.getCurrentSession();
		String sql = null;
		
		try {
			sql = " select t.*,h.misc_header_id,h.payment_date_begin,h.payment_date_End from misc_header h join misc_detail d on h.misc_header_id = d.misc_header_id join data_payment t on d.transaction_id = t.transaction_id where 1=1 " ;
			
			if( VSMUtil.isNotEmpty(bean.getMiscHeaderId()) ) {
				sql += " and h.misc_header_id = :miscHeaderId";
			}
			
			if( VSMUtil.isNotEmpty(bean.getBankCode()) ) {
				sql += " and h.bank_code = :bankCode";
			}
			
			if( VSMUtil.isNotEmpty(bean.getBankAccountNo()) ) {
				sql += " and h.bank_account_no = :bankAccountNo";
			}
			// The date filter applies only when both dates are set, and it tests only the header's
			// payment_date_begin. For example, 01/03 to 31/03 keeps headers that begin on any day
			// in March, inclusive; if only one date is given, no date filter is applied.
			if( VSMUtil.isNotEmpty(bean.getPaymentDateBegin()) && VSMUtil.isNotEmpty(bean.getPaymentDateEnd())) {
				sql += " and h.payment_date_begin between to_date('"+ DateUtil.toFormatStringWebEN(bean.getPaymentDateBegin())+"','dd/mm/yyyy') and "
						+ "to_date('"+ DateUtil.toFormatStringWebEN(bean.getPaymentDateEnd())+"','dd/mm/yyyy') ";
			}
			if( VSMUtil.isNotEmpty(bean.getAmountBegin()) ) {
				sql += " and h.amount_begin = :amountBegin";
			}
			
			if( VSMUtil.isNotEmpty(bean.getAmountEnd()) ) {
				sql += " and h.amount_end = :amountEnd";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			if( VSMUtil.isNotEmpty(bean.getMiscHeaderId()) ) {
				query.setParameter("miscHeaderId", bean.getMiscHeaderId());
			}
			if( VSMUtil.isNotEmpty(bean.getBankCode()) ) {
				query.setParameter("bankCode", bean.getBankCode());
			}
			if( VSMUtil.isNotEmpty(bean.getBankAccountNo()) ) {
				query.setParameter("bankAccountNo", bean.getBankAccountNo());
			}
			if( VSMUtil.isNotEmpty(bean.getAmountBegin()) ) {
				query.setParameter("amountBegin", bean.getAmountBegin());
			}
			if( VSMUtil.isNotEmpty(bean.getAmountEnd()) ) {
				query.setParameter("amountEnd", bean.getAmountEnd());
			}
			// addEntity maps the t.* columns of each row onto a DataPaymentBean, so the list holds
			// payment entities rather than raw arrays.
			query.addEntity(DataPaymentBean.class);
			// currentPage is 1-based. With page 3 and size 20, the first row index is (3-1)*20 =
			// 40, so rows 40 to 59 come back.
			query.setFirstResult((currentPage - 1) * pageSize);
	    	query.setMaxResults(pageSize);
			return query.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Sums amounts only for payments in states 200 and 300. It returns null when no row matches,
	 * because SQL sum over no rows is null. With miscHeaderId empty it sums across all headers.
	 */
	public BigDecimal getSumMiscHeader(BigDecimal miscHeaderId){
		Session session = HibernateUtil.getCurrentSession();
		String sql = null;
		
		try {
			
			sql = " select sum(t.amount) "
				+ " from misc_header h "
				+ " join misc_detail d " 
				+ " on h.misc_header_id = d.misc_header_id "
				+ " join data_payment t "
				+ " on d.transaction_id = t.transaction_id "
				+ " where 1=1 " 
				+ " and t.state_id in ( 200,300 ) " ;
			
			if( VSMUtil.isNotEmpty(miscHeaderId) ) {
				// The id is appended as a bare numeric literal, not bound as a parameter.
				sql += " and h.misc_header_id = "+ miscHeaderId;
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			// A single aggregate row always comes back, so uniqueResult does not throw for
			// duplicates here; its value is the null or BigDecimal sum.
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns the number of non-null amounts for states 200 and 300, not a sum; with miscHeaderId
	 * empty it counts across all headers.
	 */
	public BigDecimal getSumNot400(BigDecimal miscHeaderId){
		Session session = HibernateUtil.getCurrentSession();
		String sql = null;
		
		try {
			
			// count(t.amount) skips rows whose amount is null. Over no rows it yields 0 rather
			// than null, so this method returns a number whenever the query runs.
			sql = " select count(t.amount) "
				+ " from misc_header h "
				+ " join misc_detail d " 
				+ " on h.misc_header_id = d.misc_header_id "
				+ " join data_payment t "
				+ " on d.transaction_id = t.transaction_id "
				+ " where 1=1 " 
				+ " and t.state_id in ( 200,300 ) " ;
			
			if( VSMUtil.isNotEmpty(miscHeaderId) ) {
				sql += " and h.misc_header_id = "+ miscHeaderId;
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * miscHeaderId is required: without it the statement ends at "where" and the database rejects
	 * it, which surfaces as a RuntimeException. uniqueResult gives null when the view has no row for
	 * the id.
	 */
	public BigDecimal getSumVwMiscHeader(BigDecimal miscHeaderId){
		Session session = HibernateUtil.getCurrentSession();
		String sql = null;
		
		try {
			
			// Reads a value the view already holds for the header; nothing is summed here. If the
			// view has more than one row for the id, uniqueResult throws and the exception is
			// rethrown wrapped.
			sql = " select ph.sum_data_all "
				+ " from vw_misc_header ph "
				+ " where " ;
			
			if( VSMUtil.isNotEmpty(miscHeaderId) ) {
				sql += " ph.misc_header_id = "+ miscHeaderId;
			}

			SQLQuery query = session.createSQLQuery(sql);
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Same contract as getSumVwMiscHeader: miscHeaderId is required, and the result is null when the
	 * view has no row.
	 */
	public BigDecimal getCountVwMiscHeader(BigDecimal miscHeaderId){
		Session session = HibernateUtil.getCurrentSession();
		String sql = null;
		
		try {
			
			// Reads the view's stored count_data_all for one header, with the same single-row
			// expectation as getSumVwMiscHeader.
			sql = " select ph.count_data_all "
					+ " from vw_misc_header ph "
				+ " where " ;
			
			if( VSMUtil.isNotEmpty(miscHeaderId) ) {
				sql += " ph.misc_header_id = "+ miscHeaderId;
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns every header that matches the form, with no paging. Exact matches apply to id, bank,
	 * account, payment begin date and status; the payment end date is not used.
	 */
	public List<MiscHeaderBean> listMiscHeaderBean(MiscHeaderForm form) {
		List<MiscHeaderBean> resultList = new ArrayList<MiscHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = currentSession.createCriteria(MiscHeaderBean.class);
			if(VSMUtil.isNotEmpty(form.getMiscHeaderId())){
				criteria.add(Restrictions.eq("miscHeaderId", form.getMiscHeaderId()));
			}
			if(VSMUtil.isNotEmpty(form.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if(VSMUtil.isNotEmpty(form.getPaymentDateBegin())){
				criteria.add(Restrictions.eq("paymentDateBegin", form.getPaymentDateBegin()));
			}
			if(VSMUtil.isNotEmpty(form.getStatusCode())){
				criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}
			// This replaces the empty list created above. On success the result is whatever
			// Criteria returns, even when no header matches.
			resultList = criteria.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Errors are logged and turned into null, so callers must tell null (failure) apart
			// from an empty list (no match).
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Sums payment amounts with the same joins and header filters as countMiscDetailTransactionId.
	 * Payments in every state are included, unlike getSumMiscHeader. Returns null when no row
	 * matches.
	 */
	public BigDecimal sumMiscDetailTransactionId(MiscHeaderBean bean){
		Session session = HibernateUtil.getCurrentSession();
		String sql = null;
		
		try {
		
			sql = " select sum(t.amount) "
				+ " from misc_header h "
				+ " join misc_detail d " 
				+ " on h.misc_header_id = d.misc_header_id "
				+ " join data_payment t "
				+ " on d.transaction_id = t.transaction_id "
				+ " where 1=1 " ;
			
			if( VSMUtil.isNotEmpty(bean.getMiscHeaderId()) ) {
				sql += " and h.misc_header_id = :miscHeaderId";
			}
			
			if( VSMUtil.isNotEmpty(bean.getBankCode()) ) {
				sql += " and h.bank_code = :bankCode";
			}
			
			if( VSMUtil.isNotEmpty(bean.getBankAccountNo()) ) {
				sql += " and h.bank_account_no = :bankAccountNo";
			}
			
			if( VSMUtil.isNotEmpty(bean.getPaymentDateBegin()) ) {
				sql += " and h.payment_date_begin = to_date('"+ DateUtil.toFormatStringWebEN(bean.getPaymentDateBegin())+"','dd/mm/yyyy') ";
			}

			if( VSMUtil.isNotEmpty(bean.getPaymentDateEnd()) ) {
				sql += " and h.payment_date_end = to_date('"+ DateUtil.toFormatStringWebEN(bean.getPaymentDateEnd())+"','dd/mm/yyyy') ";
			}
			
			if( VSMUtil.isNotEmpty(bean.getAmountBegin()) ) {
				sql += " and h.amount_begin = :amountBegin";
			}
			
			if( VSMUtil.isNotEmpty(bean.getAmountEnd()) ) {
				sql += " and h.amount_end = :amountEnd";
			}
			
			SQLQuery query = session.createSQLQuery(sql);
			if( VSMUtil.isNotEmpty(bean.getMiscHeaderId()) ) {
				query.setParameter("miscHeaderId", bean.getMiscHeaderId());
			}
			if( VSMUtil.isNotEmpty(bean.getBankCode()) ) {
				query.setParameter("bankCode", bean.getBankCode());
			}
			if( VSMUtil.isNotEmpty(bean.getBankAccountNo()) ) {
				query.setParameter("bankAccountNo", bean.getBankAccountNo());
			}
			if( VSMUtil.isNotEmpty(bean.getAmountBegin()) ) {
				query.setParameter("amountBegin", bean.getAmountBegin());
			}
			if( VSMUtil.isNotEmpty(bean.getAmountEnd()) ) {
				query.setParameter("amountEnd", bean.getAmountEnd());
			}
			// The parameter binding follows the same rule as in countMiscDetailTransactionId:
			// every bound name must also appear in the SQL built above.
			return (BigDecimal) query.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns one page of headers. Bank, account and both payment dates are exact matches;
	 * createdBy is a substring match, so "ad" matches "admin". The id and status on the form are
	 * not applied here.
	 */
	@SuppressWarnings("unchecked")
	public List<MiscHeaderBean> listMiscHeaderForm(MiscHeaderBean form,int currentPage,int pageSize) {
		List<MiscHeaderBean> resultList = new ArrayList<MiscHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MiscHeaderBean.class);
			
			
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin())) {
				crit.add(Restrictions.eq("paymentDateBegin", form.getPaymentDateBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateEnd())) {
				crit.add(Restrictions.eq("paymentDateEnd", form.getPaymentDateEnd()));
			}
			if(VSMUtil.isNotEmpty(form.getCreatedBy())){
				crit.add(Restrictions.like("createdBy", "%" + form.getCreatedBy() + "%"));
			}
			// The offset uses the same 1-based page rule as getMiscDetailTransactionId, so page 1
			// starts at row 0.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList  = crit.list();

			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Any failure is logged and null is returned instead of a list.
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Counts headers with an exact match on every non-empty field, including the audit fields.
	 * createdBy is compared exactly here, while listMiscHeaderForm matches it as a substring.
	 */
	public Integer countHeader(MiscHeaderBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		// The Criteria is created before the try block, but the finally block still closes the
		// session for every failure after the session is obtained.
		Criteria criteria = currentSession.createCriteria(MiscHeaderBean.class);
		try {

			if(VSMUtil.isNotEmpty(form.getMiscHeaderId())){
				criteria.add(Restrictions.eq("miscHeaderId", form.getMiscHeaderId()));
			}
			if(VSMUtil.isNotEmpty(form.getBankCode())){
				criteria.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
				criteria.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if(VSMUtil.isNotEmpty(form.getPaymentDateBegin())){
				criteria.add(Restrictions.eq("paymentDateBegin", form.getPaymentDateBegin()));
			}
			if(VSMUtil.isNotEmpty(form.getPaymentDateEnd())){
				criteria.add(Restrictions.eq("paymentDateEnd", form.getPaymentDateEnd()));
			}
			if(VSMUtil.isNotEmpty(form.getStatusCode())){
				criteria.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}
			if(VSMUtil.isNotEmpty(form.getCreatedBy())){
				criteria.add(Restrictions.eq("createdBy", form.getCreatedBy()));
			}
			if(VSMUtil.isNotEmpty(form.getCreatedDate())){
				criteria.add(Restrictions.eq("createdDate", form.getCreatedDate()));
			}
			if(VSMUtil.isNotEmpty(form.getUpdatedBy())){
				criteria.add(Restrictions.eq("updatedBy", form.getUpdatedBy()));
			}
			if(VSMUtil.isNotEmpty(form.getUpdatedDate())){
				criteria.add(Restrictions.eq("updatedDate", form.getUpdatedDate()));
			}
			// Projections.count counts non-null miscHeaderId values and comes back as a Long,
			// which is narrowed to int for the caller.
			criteria.setProjection(Projections.count("miscHeaderId"));
			Long count = (Long) criteria.uniqueResult();
			
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Marks a header and each given payment with a new status in one transaction and writes one
	 * log row per payment. A failure anywhere undoes all of it and is rethrown wrapped.
	 */
	@SuppressWarnings("deprecation")
	public void updateMiscStatusDrop(List<DataPaymentBean> transactionList, List<MiscDetailBean> headerId,
			MiscHeaderForm form, String userId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		
		try{
			
			String statusCode = null;
			// Only MARK_MISC is mapped, to CHK_MISC; for any other value statusCode stays null. If
			// getStatusCode() returns null, the equals call throws before the transaction starts.
			if (form.getStatusCode().equals("MARK_MISC")) {
				statusCode = "CHK_MISC"; 
			}
			Date now = new Date();
			// The transaction starts after the status mapping, which is why the catch block checks
			// tx for null before rolling back.
			tx = session.beginTransaction();

			//update misc_header
			StringBuilder updateSql = new StringBuilder(" update misc_header ")
					.append("     set status_code = '"+ statusCode +"'")
					.append("     , updated_by = :userId")
					.append("     , updated_date = to_date('"+ DateUtil.toFormatStringWebEN(now) +"','dd/mm/yyyy') ")
					.append("   where misc_header_id = :miscHeaderId");
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql.toString());
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setParameter("miscHeaderId", form.getMiscHeaderId());
			updateQueryTrans.executeUpdate();
			
			//update data payment
			for (DataPaymentBean bean : transactionList) {
				StringBuilder updateSqlTransform = new StringBuilder(" update data_payment ")
						.append("     set status_code = '"+ statusCode +"'")
						.append("     , updated_by = :userId")
						.append("     , updated_date = to_date('"+ DateUtil.toFormatStringWebEN(now) +"','dd/mm/yyyy') ")
						.append("   where transaction_id = "+ bean.getTransactionId() );
				SQLQuery updateQueryTransform = session.createSQLQuery(updateSqlTransform.toString());
				updateQueryTransform.setString("userId", userId);
				updateQueryTransform.executeUpdate();
				
				final String MY_PAGE = "/matching/MiscTransfer";
				
				DataPaymentLogBean logBean = new DataPaymentLogBean();
				logBean.setUserId(userId);
				logBean.setTransactionId(bean.getTransactionId());
				logBean.setStatusCode(statusCode);
				logBean.setActionTime(now);
				logBean.setPageCode(MY_PAGE);
				// The log entity is saved in the open session and written with the updates when
				// the transaction commits.
				session.save(logBean);

			}

			tx.commit();
		} catch (Exception ex) {
			if (tx != null) {
				tx.rollback();
			}
			// The rollback happens before logging and rethrowing, so nothing from this call is
			// left uncommitted.
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	/**
	 * A payment date selects headers whose begin-to-end range contains it. Created date is
	 * compared by day through trunc. countVwHeader applies the same date conditions, so its
	 * total matches the rows paged here.
	 */
	@SuppressWarnings("unchecked")
	public List<VwMiscHeaderBean> listVwMiscHeaderForm(VwMiscHeaderBean form,int currentPage,int pageSize) {
		List<VwMiscHeaderBean> resultList = new ArrayList<VwMiscHeaderBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(VwMiscHeaderBean.class);

			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin())) {
				 // between is inclusive at both ends. A date of 15/03 matches a header spanning
				 // 01/03 to 31/03, and also one whose begin and end are both 15/03. This date goes
				 // through toFormatString, not the WebEN formatter used elsewhere.
				 crit.add( Restrictions.sqlRestriction("to_date('"+ DateUtil.toFormatString(form.getPaymentDateBegin())+"','dd/mm/yyyy') between payment_date_begin and payment_date_end "));  
			}
			if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
				// trunc removes the time of day from created_date, so any row created on the given
				// day matches.
				crit.add( Restrictions.sqlRestriction("trunc(created_date) = to_date('"+ DateUtil.toFormatString(form.getCreatedDate())+"', 'dd/mm/yyyy') "));
			}
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList  = crit.list();

			// The list returned here is a single page of view rows; the offset and size follow the
			// 1-based rule set just above.
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Counts view rows for the same kinds of filters as listVwMiscHeaderForm. Here both dates are
	 * bound as DATE parameters instead of inlined text.
	 */
	public Integer countVwHeader(VwMiscHeaderBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwMiscHeaderBean.class);
		try {

			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateBegin())) {
				// The ? is filled with the form's date bound as a SQL DATE, so the inclusive
				// between test matches the one in the paged list.
				crit.add(Restrictions.sqlRestriction("? between payment_date_begin and payment_date_end", form.getPaymentDateBegin(), StandardBasicTypes.DATE));
			}
			if (VSMUtil.isNotEmpty(form.getCreatedDate())) {
				crit.add(Restrictions.sqlRestriction("trunc(created_date) = ?", form.getCreatedDate(), StandardBasicTypes.DATE));
			}

			crit.setProjection(Projections.count("miscHeaderId"));
			// Counting miscHeaderId skips view rows where it is null; the Long result is narrowed
			// to int.
			Long count = (Long) crit.uniqueResult();

			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns the detail rows of one header, sorted by their payment's matched date, then matching
	 * task code, then amount. In the first two keys, unmatched payments sort last.
	 */
	@SuppressWarnings("unchecked")
	public List<MiscDetailBean> listMiscDetailById(BigDecimal id){
		Session currentSession = HibernateUtil.getCurrentSession();
		
		try {
			String sql = new StringBuilder()
							.append("select a.*\n")
							.append("  from misc_detail a\n")
							.append("  join data_payment p\n")
							.append("    on a.transaction_id = p.transaction_id\n")
							.append(" where a.misc_header_id = ").append(id).append(" \n")
							.append(" order by p.matched_date       asc nulls last,\n")
							.append("          p.matching_task_code asc nulls last,\n")
							.append("          p.amount asc\n")
							.toString();
			SQLQuery sqlQuery = currentSession.createSQLQuery(sql);
			sqlQuery.addEntity(MiscDetailBean.class);
			return sqlQuery.list();
		} catch (Exception e) {
			// Errors are only printed to standard error. Execution then reaches the return below,
			// and the caller gets null.
			e.printStackTrace();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	/**
	 * Writes changes to an existing detail row in its own transaction. Unlike updateMethod, it
	 * calls only update, and a failure is rolled back and rethrown wrapped instead of being
	 * returned as false.
	 */
	public void update(MiscDetailBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		try {
		     session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
}
