/*
 * Looks up one active URL record for a given server type, optionally narrowed by deploy name and
 * target name, using a short-lived session.
 */
package th.co.norvodor.model.service.ph3;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.master.UrlManagementBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class UrlManagementService {

	
	/**
	 * A filter is skipped when VSMUtil.isNotEmpty rejects it. No match returns a new empty bean,
	 * not null. Several matches return the first row of an unordered list.
	 */
	public UrlManagementBean getUrlManagementById(String deployName,String deployTargetname,String servetType){
		Session session = HibernateUtil.getCurrentSession();
		UrlManagementBean urlManagementBean = new UrlManagementBean();

		try {
			Criteria criteria = session.createCriteria(UrlManagementBean.class);
			if(VSMUtil.isNotEmpty(deployName)){
				criteria.add(Restrictions.eq("urlDeployedName", deployName));
			}
			if(VSMUtil.isNotEmpty(deployTargetname)){
				criteria.add(Restrictions.eq("urlDeployedTargetName", deployTargetname));
			}
			criteria.add(Restrictions.eq("urlStatus", 1));
			criteria.add(Restrictions.eq("urlServerType", servetType));
			
			List<UrlManagementBean> urlManagementBeans = criteria.list();
			if (urlManagementBeans.size() > 0) {
				urlManagementBean = urlManagementBeans.get(0);
			}

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

		return urlManagementBean;
	}
	
}
