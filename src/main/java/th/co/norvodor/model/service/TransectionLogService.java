/*
 * Lists payment log rows through Hibernate and closes the session after each call.
 */
package th.co.norvodor.model.service;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;

import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class TransectionLogService {

    private Logger log = Logger.getLogger(TransectionLogService.class);

    /**
     * The bean is not read: every payment log row is returned with no filter or order. If the
     * query fails, the error is logged and null is returned.
     */
    public List<DataPaymentLogBean> search(DataPaymentLogBean bean) {
        Session session = HibernateUtil.getCurrentSession();
        try {
            Criteria criteria = session.createCriteria(DataPaymentLogBean.class);
            return (criteria != null) ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
}
