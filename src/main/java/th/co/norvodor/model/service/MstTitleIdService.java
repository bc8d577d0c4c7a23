/*
 * Queries menu title and menu master records through Hibernate, with one session per method closed
 * in finally. Two methods read MstMenuTitleBean rows, and countDataMstMenuBean counts MstMenuBean
 * rows matching optional exact filters.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstMenuBean;
import th.co.norvodor.model.bean.master.MstMenuTitleBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstTitleIdService {
	
	private Logger log = Logger.getLogger(MstTitleIdService.class);
	public MstTitleIdService() {
		super();
	}
	
	/**
	 * Adds exact-match filters on title id and title name, each only when it is non-null and
	 * non-empty. With neither set, every title is returned. Returns null if the query throws.
	 */
	@SuppressWarnings("unchecked")
	public List<MstMenuTitleBean> searchMenuTitle(MstMenuTitleBean bean) {
		List<MstMenuTitleBean> resultList = new ArrayList<MstMenuTitleBean>();
		Session currentSession = HibernateUtil.getCurrentSession();		
			try {
			Criteria crit = currentSession.createCriteria(MstMenuTitleBean.class);
	        if ((bean.getMenuTitleId()!=null)&&(VSMUtil.isNotEmpty(bean.getMenuTitleId()))) {
	        	crit.add(Restrictions.eq("menuTitleId", bean.getMenuTitleId()));
	        }
	        if ((bean.getMenuTitleName()!=null)&&(VSMUtil.isNotEmpty(bean.getMenuTitleName()))) {
		        	crit.add(Restrictions.eq("menuTitleName", bean.getMenuTitleName()));
		    }
	         resultList = crit.list();
	         return resultList;
			} catch (Exception ex) {
	            log.error(ex.toString(),ex);
	            return null;
	    	}finally{
	    		HibernateUtil.closeSession(currentSession);
	    	}
	}
	
	/**
	 * Returns the first title with the given id. An empty result makes get(0) throw, and that is
	 * caught and logged, so both no match and a query failure yield null.
	 */
	public MstMenuTitleBean searchMenuTitleById(BigDecimal id) {
		Session currentSession = HibernateUtil.getCurrentSession();	 
        try {
            Criteria crit = currentSession.createCriteria(MstMenuTitleBean.class);	            
            crit.add(Restrictions.eq("menuTitleId", id));	            
            return (MstMenuTitleBean) crit.list().get(0);
        } catch (Exception ex) {
            log.error(ex.toString(),ex);
            return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
	}
	
	/**
	 * Counts menus by exact match on any of menu id, menu name and menu title id that are set. The
	 * projection counts non-null menuId values as a Long, narrowed to int. There is no catch, so
	 * query errors reach the caller after the session is closed.
	 */
	public Integer countDataMstMenuBean(MstMenuBean bean){
		Session currentSession = HibernateUtil.getCurrentSession();	
		Criteria crit = currentSession.createCriteria(MstMenuBean.class);
		try{   
			 if ((bean.getMenuId()!=null)&&(VSMUtil.isNotEmpty(bean.getMenuId()))) {
		        	crit.add(Restrictions.eq("menuId", bean.getMenuId()));
		        }
		        if ((bean.getMenuName()!=null)&&(VSMUtil.isNotEmpty(bean.getMenuName()))) {
			        	crit.add(Restrictions.eq("menuName", bean.getMenuName()));
			    }
		        if ((bean.getMenuTitleId()!=null)&&(VSMUtil.isNotEmpty(bean.getMenuTitleId()))) {
			        	crit.add(Restrictions.eq("menuTitleId", bean.getMenuTitleId()));
			    }
	        crit.setProjection(Projections.count("menuId"));
	        Long count = (Long) crit.uniqueResult();
	        return count.intValue();
		}finally{
			HibernateUtil.closeSession(currentSession);
		}
	}
	


}
