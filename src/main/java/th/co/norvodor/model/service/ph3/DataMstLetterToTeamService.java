/*
 * Manages the rows that link a letter to the teams it goes to, through Hibernate. Each call opens
 * the current session from HibernateUtil and closes it in finally. Deletes and inserts commit
 * their own transaction. A caller can call checkForSave before saveMstLetterToTeam to avoid adding
 * a duplicate letter and team pair.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.master.MstLetterToTeamBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMstLetterToTeamService {

	Logger log = Logger.getLogger(DataMstLetterToTeamService.class);
	
	/**
	 * Runs one delete per letter id and commits once at the end. A failure rolls back the deletes
	 * already done in the loop and is rethrown unchecked. An empty list deletes nothing.
	 */
	public void deleteManualByletterId( List<BigDecimal> listletterId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			for (BigDecimal letterId : listletterId) {
				log.info("delect mst_letter_to_team letter_id =" + letterId);
				String sql = " delete from mst_letter_to_team t where t.letter_id = "+letterId; 
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.executeUpdate();
			}
			tx.commit();
		}catch(Exception ex){
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Deletes only the rows matching both the letter id and the team id. Errors are logged and
	 * rethrown unchecked.
	 */
	public void deleteManualByLetterIdAndTeamId( BigDecimal letterId ,BigDecimal teamId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
				String sql = " delete from mst_letter_to_team t where t.letter_id = "+letterId+" and t.team_id = "+teamId; 
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.executeUpdate();
				tx.commit();
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts the matching rows and returns true only at zero. An id that VSMUtil.isNotEmpty
	 * rejects is left out of the filter. For example, a null team id with letterId 7 returns false
	 * whenever letter 7 has any row.
	 */
	public boolean checkForSave(MstLetterToTeamBean bean){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstLetterToTeamBean.class);
		
		try {
			if (VSMUtil.isNotEmpty(bean.getLetterId())) 
				crit.add(Restrictions.eq("letterId", bean.getLetterId()));
			if(VSMUtil.isNotEmpty(bean.getTeamId()))
				crit.add(Restrictions.eq("teamId",bean.getTeamId()));
			
			crit.setProjection(Projections.count("letterId"));
			Long count = (Long) crit.uniqueResult();

			if (count.intValue() != 0) {
				return false;
			}
			
			return true;
			
		}finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Errors are logged and rolled back but not rethrown, so the method returns normally even when
	 * nothing was saved.
	 */
	public void saveMstLetterToTeam(MstLetterToTeamBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			tx.rollback();
			return;
		}finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns null when no row matches. An empty id lists every row in the table.
	 */
	@SuppressWarnings("unchecked")
	public List<MstLetterToTeamBean> searchDataMstLetterToTeamByLetterId(BigDecimal id){
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstLetterToTeamBean.class);
			if (VSMUtil.isNotEmpty(id))
				crit.add(Restrictions.eq("letterId", id));
			
			List<MstLetterToTeamBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			
			return null;
		}finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
