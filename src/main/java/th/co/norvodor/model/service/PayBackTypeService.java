/*
 * Reads MstPaybackTypeBean rows with Hibernate Criteria, filtering on typeoTypeId when one is
 * given. Both methods log failures, rethrow them as RuntimeException and close the session in a
 * finally block.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstPaybackTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class PayBackTypeService {
	private Logger log = Logger.getLogger(PayBackTypeService.class);

	// select
	public List<MstPaybackTypeBean> search(MstPaybackTypeBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstPaybackTypeBean.class);
			if (bean.getTypeoTypeID() != null) {
				criteria.add(Restrictions.eq("typeoTypeId", bean.getTypeoTypeID()));
			}
			// Criteria.list returns an empty list when nothing matches, so on success callers get
			// an empty list rather than null.
			return (criteria != null) ? criteria.list() : (criteria.list().size() > 0 ? criteria.list() : null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// by ID
	public MstPaybackTypeBean searchById(BigDecimal payBackTypeId) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstPaybackTypeBean.class);
			if (payBackTypeId != null) {
				criteria.add(Restrictions.eq("typeoTypeId", payBackTypeId));
			}
			List list = criteria.list();
			// Any count other than exactly one returns null. A null id on a table with two rows
			// gives null, and so do two rows sharing the same id.
			if (list.size() != 1) {
				return null;
			}
			return (MstPaybackTypeBean) list.get(0);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
