/*
 * Maintains MstMerchantByTeamBean rows through Hibernate: filtered counting and paging, lookup by
 * id, single inserts and updates, deletion by id, and a bulk replacement of every row for one
 * merchant. countMstMerchantByTeam and listMstMerchantByTeam share makeMstMerchantByTeamCriteria,
 * so a page and its total use the same filters. The bulk path pairs
 * listMstMerchantByMerchantMapping, which reads a merchant's current rows, with
 * saveOrUpdateDataFromMerchantMapping, which deletes them and inserts the edited set in one
 * transaction. Each method takes the current session and closes it in finally.
 */
package th.co.norvodor.model.service.ph3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.form.MstMerchantMappingForm;
import th.co.norvodor.model.beanph3.form.MstMerchantByTeamForm;
import th.co.norvodor.model.beanph3.master.MstMerchantByTeamBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstMerchantByTeamService implements Serializable{

	private static Logger log = Logger.getLogger(MstMerchantByTeamService.class);
	
	/**
	 * Adds an exact-match restriction for each filled field, all ANDed, so an empty bean matches
	 * every row.
	 */
	private void makeMstMerchantByTeamCriteria(MstMerchantByTeamBean form, Criteria crit){
		if (VSMUtil.isNotEmpty(form.getMerchantByTeamId())) {
			crit.add(Restrictions.eq("merchantByTeamId",form.getMerchantByTeamId()));
		}

		if (VSMUtil.isNotEmpty(form.getGroupBankAccountH())) {
			crit.add(Restrictions.eq("groupBankAccountH",form.getGroupBankAccountH()));
		}
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode",form.getMatchingTaskCode()));
		}
		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			crit.add(Restrictions.eq("merchantId",form.getMerchantId()));
		}
	}
	
	public Integer countMstMerchantByTeam(MstMerchantByTeamBean form) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria = session.createCriteria(MstMerchantByTeamBean.class);
		try{
			makeMstMerchantByTeamCriteria(form, criteria);
			// Gives the row total for the filters. For example, 25 rows with pageSize 10 means
			// listMstMerchantByTeam serves pages 1 to 3.
			criteria.setProjection(Projections.count("merchantByTeamId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
		
	public List<MstMerchantByTeamBean> listMstMerchantByTeam(MstMerchantByTeamBean form,int currentPage,int pageSize){
		List<MstMerchantByTeamBean> resultList = new ArrayList<MstMerchantByTeamBean>();
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(MstMerchantByTeamBean.class);
			makeMstMerchantByTeamCriteria(form, criteria);
			// Sorting by merchant and then account group keeps each row on a fixed page.
			// currentPage starts at 1, so page 2 of size 10 starts at row 10.
			criteria.addOrder(Order.asc("merchantId"));
			criteria.addOrder(Order.asc("groupBankAccountH"));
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
	 * Deletes every listed id in one transaction. Any failure rolls back all of them and is
	 * rethrown unchecked. Ids are bound as strings against merchant_byteam_id, and an empty array
	 * just commits.
	 */
	public void deleteManual(String[] bankAccountIds){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			for(String id:bankAccountIds){
				String sql =" delete from MST_MERCHANT_BYTEAM t where t.merchant_byteam_id = :id ";
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.setString("id", id);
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
	 * Has the same body as deleteManual but takes a List, so the two share one all-or-nothing
	 * contract.
	 */
	public void deleteManualByList(List<String> bankAccountIds){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			for(String id:bankAccountIds){
				String sql =" delete from MST_MERCHANT_BYTEAM t where t.merchant_byteam_id = :id ";
				SQLQuery updateQueryTransform = session.createSQLQuery(sql);
				updateQueryTransform.setString("id", id);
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
	
	public MstMerchantByTeamBean getMstMerchantByTeamById (BigDecimal id){
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(MstMerchantByTeamBean.class);
			// With no usable id, no filter applies, and the first row of the unordered table is
			// returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("merchantByTeamId",id));
			}
			List<MstMerchantByTeamBean> resultList = crit.list();
			// No match yields null, and so does any error, which is printed.
			if(resultList.size()==0){
				return null;
			}
			return resultList.get(0);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Counts rows with that id. When VSMUtil.isNotEmpty rejects it, every row is counted. Nothing
	 * is caught, so query errors reach the caller after the session is closed.
	 */
	public Integer countById(BigDecimal id) {
		Session session = HibernateUtil.getCurrentSession();
		Criteria criteria = session.createCriteria(MstMerchantByTeamBean.class);
		try{
			if (VSMUtil.isNotEmpty(id)) {
				criteria.add(Restrictions.eq("merchantByTeamId",id));
			}
			criteria.setProjection(Projections.count("merchantByTeamId"));
			Long count = (Long) criteria.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Returns true only after a successful commit. A failed save or commit rolls back and returns
	 * false, with the cause only logged.
	 */
	public boolean insertMethod(MstMerchantByTeamBean bean) {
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
	 * Has the same contract as insertMethod, but update needs the bean's id to exist already, or
	 * the flush fails and false is returned.
	 */
	public boolean updateMethod(MstMerchantByTeamBean bean) {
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
	
	/**
	 * Returns the merchant's current rows sorted by id and then account group. With no usable
	 * merchant id, every row is returned. Errors are rethrown unchecked and carry only the message
	 * text, not the original exception.
	 */
	public List<MstMerchantByTeamForm> listMstMerchantByMerchantMapping(MstMerchantMappingBean form){
		List<MstMerchantByTeamForm> resultList = new ArrayList<MstMerchantByTeamForm>();
		Session session = HibernateUtil.getCurrentSession();
		try{
			Criteria criteria = session.createCriteria(MstMerchantByTeamBean.class);
			if (VSMUtil.isNotEmpty(form.getMerchantId())) {
				criteria.add(Restrictions.eq("merchantId",form.getMerchantId()));
			}
			criteria.addOrder(Order.asc("merchantByTeamId"));
			criteria.addOrder(Order.asc("groupBankAccountH"));
			resultList = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		} finally {
			HibernateUtil.closeSession(session);
		}
		return resultList;
	}
	
	/**
	 * Replaces all rows for the form's merchant with the given list in one transaction. The delete
	 * comes first and the inserts follow, so a failure anywhere rolls back both steps and the old
	 * rows remain.
	 */
	public void saveOrUpdateDataFromMerchantMapping(List<MstMerchantByTeamForm> list,String userId,MstMerchantMappingForm form){
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		Date now = new Date();
		try {
			
			// Removing the merchant's existing rows first means rows dropped from the list
			// disappear. merchantId is bound as text through String.valueOf.
			String sql =" delete from MST_MERCHANT_BYTEAM t where t.merchant_id = :merchantId ";
			SQLQuery updateQueryTransform = session.createSQLQuery(sql);
			updateQueryTransform.setString("merchantId", String.valueOf(form.getMerchantId()));
			updateQueryTransform.executeUpdate();
			
			for(MstMerchantByTeamForm data:list){
				MstMerchantByTeamBean dataSave = new MstMerchantByTeamBean();
				BeanUtils.copyProperties(data, dataSave);
				// Clearing the copied id makes saveOrUpdate treat each bean as new and insert it,
				// instead of updating a row that the delete above has just removed.
				dataSave.setMerchantByTeamId(null);
				dataSave.setCreatedBy(userId);
				// One timestamp taken before the loop stamps every row, so created and updated
				// dates are equal across the whole batch.
				dataSave.setCreatedDate(now);
				dataSave.setUpdatedBy(userId);
				dataSave.setUpdatedDate(now);
				session.saveOrUpdate(dataSave);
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

}
