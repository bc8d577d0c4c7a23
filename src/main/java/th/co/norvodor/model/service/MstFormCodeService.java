/*
 * Reads form-code rows through Hibernate. getByFormCode returns the rows whose formCode equals the
 * argument, or every row when the argument is empty, and wraps any failure in a RuntimeException.
 */
package th.co.norvodor.model.service;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.master.MstFormCodeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class MstFormCodeService {

    Logger log = Logger.getLogger(MstFormCodeService.class);

    public List<MstFormCodeBean> getByFormCode(String formCode) {
        Session session = null;
        try {
            session = HibernateUtil.getCurrentSession();

            Criteria criteria = session.createCriteria(MstFormCodeBean.class);

            if (VSMUtil.isNotEmpty(formCode)) {
                criteria.add(Restrictions.eq("formCode", formCode));
            }

            return criteria.list();

        } catch (Exception ex) {
            // The wrapper keeps the original exception's text and cause.
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }

}
