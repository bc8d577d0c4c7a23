/*
 * Loads top-up loan branch configuration rows, optionally limited to one checkFlag value, using a
 * session that is closed in finally.
 */
package th.co.norvodor.model.service;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.TopUpLoanBranchBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstTopUpLoanService {
	
	/**
	 * A non-empty flag adds an exact match on checkFlag; otherwise all rows are read. Returns null
	 * rather than an empty list when nothing matches, so callers must check for null. Query errors
	 * are rethrown wrapped in a RuntimeException.
	 */
	public List<TopUpLoanBranchBean> getTopupLoanConfigList(Integer flag) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(TopUpLoanBranchBean.class);
                if(VSMUtil.isNotEmpty(flag)) {
            		criteria.add(Restrictions.eq("checkFlag", flag));
            	}
                 List<TopUpLoanBranchBean> list = criteria.list();
                if ((list==null||list.size()<=0)) {
                          return null;
                } else {
                           return list;
                }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

}
