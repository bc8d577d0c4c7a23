/*
 * Reads, inserts and deletes the rows that link letters to teams, and the mapping rows that pair a
 * letter's team with a target team, through Hibernate. Each method takes the current session from
 * HibernateUtil and closes it in its finally block, so no session state carries over between
 * calls. Write methods run in their own transaction, and reads run without one. checkForSave
 * counts the rows that already exist for a letter and team, so a caller can test for a duplicate
 * before calling save.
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

import th.co.norvodor.model.beanph3.master.MstLetterTeamBean;
import th.co.norvodor.model.beanph3.master.MstLetterTeamMappingBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataMstLetterTeamService {

	Logger log = Logger.getLogger(DataMstLetterTeamService.class);
	
	/**
	 * Deletes the rows for every letter id in the list inside one transaction. If any delete
	 * fails, the whole batch is rolled back and rethrown unchecked, so the rows of earlier letters
	 * in the list are kept too. An empty list commits with nothing deleted.
	 */
	public void deleteManualByLetterId( List<BigDecimal> listletterId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			for (BigDecimal letterId : listletterId) {
				log.info("delect mst_letter_team letter_id ="+letterId);
				String sql = " delete from mst_letter_team t where t.letter_id = "+letterId; 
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
	 * Removes only the rows that match both ids. Errors are logged and rethrown as a
	 * RuntimeException.
	 */
	public void deleteManualByLetterIdAndTeamId( BigDecimal letterId ,BigDecimal teamId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
				String sql = " delete from mst_letter_team t where t.letter_id = "+letterId+" and t.team_id = "+teamId; 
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
	 * Deletes only the mapping rows that match all three ids.
	 */
	public void deleteLetterTeamMapping(BigDecimal letterId , BigDecimal teamId , BigDecimal toTeamId){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
				String sql = " delete from mst_letter_team_mapping t where t.letter_id = "+letterId+" and t.team_id = "+teamId+" and t.to_team_id = "+toTeamId; 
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
	 * Returns true only when the count is zero. It filters only on ids that VSMUtil.isNotEmpty
	 * accepts, so an empty team id checks every row of the letter, and two empty ids check the
	 * whole table. For example, letterId 5 and teamId 3 with one such row give a count of 1, so it
	 * returns false.
	 */
	public boolean checkForSave(MstLetterTeamBean bean){
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(MstLetterTeamBean.class);
		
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
	 * A failed insert is logged and rolled back, and then the method returns normally. The caller
	 * sees the same return whether or not the row was written.
	 */
	public void save(MstLetterTeamBean bean) {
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
	 * Returns null rather than an empty list when nothing matches. An empty id drops the filter,
	 * so every row is returned.
	 */
	@SuppressWarnings("unchecked")
	public List<MstLetterTeamBean> searchDataMstLetterTeamByLetterId(BigDecimal id){
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstLetterTeamBean.class);
			if (VSMUtil.isNotEmpty(id))
				crit.add(Restrictions.eq("letterId", id));
			
			List<MstLetterTeamBean> resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			
			return null;
		}finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	/**
	 * Returns the list as it comes, which is empty when nothing matches. Any error is wrapped in a
	 * RuntimeException.
	 */
	public List<MstLetterTeamMappingBean> searchDataMstLetterTeamMappingByLetterId(BigDecimal id){
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MstLetterTeamMappingBean.class);
			if (VSMUtil.isNotEmpty(id))
				crit.add(Restrictions.eq("letterId", id));
			
			return crit.list();
		}catch(Exception e){
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
