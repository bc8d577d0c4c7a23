/*
 * Reads and writes credit letter master rows through Hibernate. Search and paging build one
 * Criteria from the optional form fields through makeMstCreditLetterBean, so countMstCreditLetter
 * and listMstCreditLetter apply the same filters and a caller can pair the total with one page.
 * modelCreditLetter instead runs native SQL that joins letters to the user's group by team, so it
 * returns only letters of the teams the given user belongs to. Each method takes the current
 * session and closes it in a finally block. The write methods each run in their own transaction
 * and roll back on failure.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.text.ParseException;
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

import th.co.norvodor.model.beanph3.form.MstCreditLetterForm;
import th.co.norvodor.model.beanph3.master.MstCreditLetterBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstCreditLetterService {
	private static Logger log = Logger.getLogger(MstCreditLetterService.class);
	/**
	 * Adds one restriction per filled form field, all ANDed, so an empty form matches every row.
	 * Type, id and team must match exactly, while the name matches as a substring: "abc" becomes
	 * "%abc%".
	 */
	private void makeMstCreditLetterBean(MstCreditLetterForm form, Criteria criteria) throws ParseException {
		if (VSMUtil.isNotEmpty(form.getCreditLetterType())) {
			criteria.add(Restrictions.eq("creditLetterType",form.getCreditLetterType()));
		}
		
		if (VSMUtil.isNotEmpty(form.getCreditLetterId())) {
			criteria.add(Restrictions.eq("creditLetterId",form.getCreditLetterId()));
		}
		if (VSMUtil.isNotEmpty(form.getCreditLetterName())) {
			criteria.add(Restrictions.like("creditLetterName",("%"+form.getCreditLetterName()+"%")));
		}
		if (VSMUtil.isNotEmpty(form.getTeamId())) {
			criteria.add(Restrictions.eq("teamId",form.getTeamId()));
		}
	}
	
	/**
	 * Returns letters of the given type whose team is the team of the user's group, sorted by
	 * team, id, then name. A user with no group row gets an empty list. Any failure is rethrown
	 * unchecked rather than returned as null.
	 */
	public List<MstCreditLetterBean> modelCreditLetter(Integer creditLetterType,String userId) {
		Session session = HibernateUtil.getCurrentSession();
		List<MstCreditLetterBean> list = new ArrayList<MstCreditLetterBean>();
		
		try {
			String sql = new StringBuilder()
					.append("select l.*\n")
					.append("  from mst_credit_letter l\n")
					.append("  join user_group g\n")
					.append("    on g.team_id = l.team_id\n")
					.append("  join user_login u\n")
					.append("    on u.user_group_id = g.user_group_id\n")
					.append(" where u.user_id = :userId\n")
					.append("   and l.credit_letter_type = '").append(creditLetterType).append("'\n")
					.append(" order by l.team_id, l.credit_letter_id, l.credit_letter_name")
					.toString();
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString("userId", userId);
			// Maps each selected l.* row onto the entity, so the list holds beans rather than
			// Object arrays.
			sqlQuery.addEntity(MstCreditLetterBean.class);
			list = sqlQuery.list();
			
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}
	
	
	public MstCreditLetterBean findMstCreditLetterById(BigDecimal id){
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(MstCreditLetterBean.class);
			// When VSMUtil.isNotEmpty rejects the id, no filter is added, and the first row of the
			// unordered table is returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("creditLetterId",id));
			}
			List<MstCreditLetterBean> resultList = crit.list();
			// No match yields null, and so does any error caught below.
			if(resultList.size()==0){
				return null;
			}
			return resultList.get(0);
		}catch (Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}
	
	public Integer countMstCreditLetter(MstCreditLetterForm mstCreditLetterForm) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria = session.createCriteria(MstCreditLetterBean.class);
		try{
			makeMstCreditLetterBean(mstCreditLetterForm, criteria);
			// Counts non-null ids under the same filters that listMstCreditLetter uses, so the
			// total agrees with the pages it serves.
			criteria.setProjection(Projections.count("creditLetterId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} catch (ParseException ex) {
			log.error(ex.toString(), ex);
			// Only ParseException is caught here; any other error propagates to the caller after
			// the session is closed.
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
		
	public List<MstCreditLetterBean> listMstCreditLetter(MstCreditLetterForm mstCreditLetterForm,int currentPage,int pageSize){
		List<MstCreditLetterBean> resultList = new ArrayList<MstCreditLetterBean>();
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(MstCreditLetterBean.class);
			makeMstCreditLetterBean(mstCreditLetterForm, criteria);
			criteria.addOrder(Order.asc("creditLetterId"));
			// currentPage starts at 1: page 3 with pageSize 20 skips 40 rows. Ordering by id keeps
			// each row on the same page between calls.
			criteria.setFirstResult((currentPage - 1) * pageSize);
			criteria.setMaxResults(pageSize);
			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
		
	}

	/**
	 * Deletes the row whose CREDIT_LETTER_ID equals code, in its own transaction. A code that
	 * matches no row deletes nothing and still commits. On failure it rolls back and rethrows
	 * unchecked, so callers see the error rather than a flag.
	 */
	public void deleteManual(String code){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			String sql =" delete from MST_CREDIT_LETTER t where t.CREDIT_LETTER_ID = :code ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString("code", code);
			updateQueryTransform.executeUpdate();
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
	 * Returns true only after the commit succeeds. A failed save or commit rolls back and returns
	 * false, and the cause is only logged.
	 */
	public boolean insertMethod(MstCreditLetterBean bean) {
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
	 * Has the same contract as insertMethod, but session.update treats the bean as an existing
	 * row, so its id must already be in the table or the flush fails and false is returned.
	 */
	public boolean updateMethod(MstCreditLetterBean bean) {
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

}
