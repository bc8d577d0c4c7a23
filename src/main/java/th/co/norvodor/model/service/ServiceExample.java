/*
 * Looks up login users through Hibernate by matching user ids that start with the given value.
 */
package th.co.norvodor.model.service;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.ServiceExampleInterface;
import th.co.norvodor.model.bean.TpUserBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class ServiceExample implements ServiceExampleInterface {

    private Logger log = Logger.getLogger(ServiceExample.class);

    @Override
    public List getUserLoginByUserId(TpUserBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(TpUserBean.class);
            if (VSMUtil.isNotEmpty(bean.getUserId())) {
                // This is a prefix match: userId ab finds ab, abc and so on. An empty id adds no
                // restriction, so every user is returned.
                criteria.add(Restrictions.like("userId", "" + bean.getUserId() + "%"));
            }

            // The criteria object is never null here, so the first branch runs and the full list
            // is returned.
            return (criteria != null) ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
        } catch (Exception ex) {
            // Errors are logged and turned into a null result, so callers must check for null.
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

}
