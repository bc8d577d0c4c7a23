/*
 * Maintains letter master rows (MstLetterBean) and their team mappings through Hibernate sessions
 * from HibernateUtil, each method closing its session in finally. makeCriteriaMstLetter turns the
 * non-empty fields of a search bean into filters shared by countMstLetter, listMstLetterPaging and
 * listMstLetter, so a count and a page built from the same bean agree. Each write runs in its own
 * transaction, and failures are rethrown except in insertMethod, which returns null.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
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

import th.co.norvodor.model.beanph3.master.MstLetterBean;
import th.co.norvodor.model.beanph3.master.MstLetterTeamMappingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMstLetterService {
	Logger log = Logger.getLogger(DataMstLetterService.class);

	/**
	 * Runs one native delete per listed letter_id inside a single transaction, so a failure on any
	 * id rolls back the ones before it; an empty list only commits. Each id's string form is
	 * written into its statement.
	 */
	public void deleteManualByLetterId(List<BigDecimal> listLetterId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			for (BigDecimal letterId : listLetterId) {
				log.info("delect mst_letter letter_id ="+letterId);
				String sql = " delete from mst_letter t where t.letter_id = " + letterId;
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.executeUpdate();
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
	 * Letter id, group code and payment mode must match exactly; name, format, title and
	 * nameToName match anywhere in the value, so letterName "Due" finds "Overdue notice". Empty
	 * fields add no filter, and a bean with none set matches every row.
	 */
	private void makeCriteriaMstLetter(MstLetterBean form, Criteria crit) {
		if (VSMUtil.isNotEmpty(form.getLetterId())) {
			crit.add(Restrictions.eq("letterId", form.getLetterId()));
		}
		if (VSMUtil.isNotEmpty(form.getLetterName())) {
			crit.add(Restrictions.like("letterName", "%" + form.getLetterName() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getLetterFormat())) {
			crit.add(Restrictions.like("letterFormat", "%" + form.getLetterFormat() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getNameTitle())) {
			crit.add(Restrictions.like("nameTitle", "%" + form.getNameTitle() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getNameToName())) {
			crit.add(Restrictions.like("nameToName", "%" + form.getNameToName() + "%"));
		}
		if (VSMUtil.isNotEmpty(form.getLetterGroupCode())) {
			crit.add(Restrictions.eq("letterGroupCode", form.getLetterGroupCode()));
		}
		if (VSMUtil.isNotEmpty(form.getPaymentMode())) {
			crit.add(Restrictions.eq("paymentMode", form.getPaymentMode()));
		}
	}
	
	/**
	 * Counts rows with a non-null letterId under the shared filters; there is no catch, so errors
	 * reach the caller after the session is closed.
	 */
	public Integer countMstLetter(MstLetterBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstLetterBean.class);			
		try {
			makeCriteriaMstLetter(form, crit);
			crit.setProjection(Projections.count("letterId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue(); 
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * currentPage starts at 1: page 3 with pageSize 20 skips 40 rows and returns up to the next
	 * 20, ordered by letterId.
	 */
	@SuppressWarnings("unchecked")
	public List<MstLetterBean> listMstLetterPaging(MstLetterBean form, int currentPage, int pageSize) {
		List<MstLetterBean> resultList = new ArrayList<MstLetterBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstLetterBean.class);
			
			makeCriteriaMstLetter(form, crit);
			
			crit.addOrder(Order.asc("letterId"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Failures are logged, rolled back and rethrown to the caller.
	 */
	public void updateMethod(MstLetterBean bean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
				session.update(bean);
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
	 * Returns the letterId read from the bean right after save and before commit, or null when
	 * save or commit fails, which is logged and rolled back.
	 */
	public BigDecimal insertMethod(MstLetterBean bean){
		boolean flag = false;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		BigDecimal returnletterId = null;
		try {
				session.save(bean);
				returnletterId = bean.getLetterId();
				tx.commit();
		
				flag = true;
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
					tx.rollback();
					return null;
			} finally {
				HibernateUtil.closeSession(session);
			}
		return returnletterId;
	}
	
	/**
	 * With an id, returns the matching rows; with an empty id no filter is added and every row is
	 * returned. An empty result gives null rather than an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<MstLetterBean> findDataMstLetterById(BigDecimal id){
		Session currentSession = HibernateUtil.getCurrentSession();
		  try {
					 Criteria crit = currentSession.createCriteria(MstLetterBean.class);
					 if (VSMUtil.isNotEmpty(id)) {
						 crit.add(Restrictions.eq("letterId", id));
					}
					List<MstLetterBean> resultList = crit.list();
					if(resultList.size()!=0){
						return resultList;
					}else{
						return null;
					}
	  
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
	}
	
	/**
	 * Saves one mapping in its own transaction; failures are rolled back and rethrown without
	 * being logged.
	 */
	public void saveMstLetterTeamMapping(MstLetterTeamMappingBean bean){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
				session.save(bean);
				tx.commit();
		
			} catch (Exception ex) {				
					tx.rollback();
					throw new RuntimeException(ex);
			} finally {
				HibernateUtil.closeSession(session);
			}
	}
	
	/**
	 * Same filters and letterId order as listMstLetterPaging but without paging, so every matching
	 * row is loaded.
	 */
	@SuppressWarnings("unchecked")
	public List<MstLetterBean> listMstLetter(MstLetterBean form) {
		List<MstLetterBean> resultList = new ArrayList<MstLetterBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstLetterBean.class);
			
			makeCriteriaMstLetter(form, crit);
			
			crit.addOrder(Order.asc("letterId"));
			resultList = crit.list();
			
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	
}
