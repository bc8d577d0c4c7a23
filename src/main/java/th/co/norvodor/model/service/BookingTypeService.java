/*
 * Looks up booking types (MstBookingTypeBean) through a Hibernate Criteria, filtering on
 * bookingTypeId only when it is set, and closes the session from HibernateUtil in finally.
 */
package th.co.norvodor.model.service;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstBookingTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class BookingTypeService {
	private Logger log = Logger.getLogger(BookingTypeService.class);

	/**
	 * With a null bookingTypeId every booking type is returned; query errors are logged and give
	 * null.
	 */
	public List<MstBookingTypeBean> search(MstBookingTypeBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstBookingTypeBean.class);
			if (bean.getBookingTypeId() != null) {
				criteria.add(Restrictions.eq("bookingTypeId", bean.getBookingTypeId()));
			}
			return criteria != null ? criteria.list()
					: criteria.list().size() > 0 ? criteria.list() : null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
