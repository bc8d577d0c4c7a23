package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.master.MstChequeTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Cheque type lookups for the clearing cheque screens. Every method closes its session before
 * returning, so returned beans are detached.
 */
public class ChequeTypeService {

	private Logger log = Logger.getLogger(ChequeTypeService.class);

	public ChequeTypeService() {
	}

	/**
	 * Returns every cheque type ordered by id, or an empty list when the query fails.
	 */
	@SuppressWarnings("unchecked")
	public List<MstChequeTypeBean> getChequeTypeBeanAll() {
		List<MstChequeTypeBean> list = new ArrayList<MstChequeTypeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstChequeTypeBean.class);
			criteria.addOrder(Order.asc("chequeTypeId"));
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Returns the cheque type with the given id, or null when none matches. Exceptions propagate.
	 */
	@SuppressWarnings("unchecked")
	public MstChequeTypeBean findChequeTypeById(BigDecimal id) {
		if (!VSMUtil.isNotEmpty(id)) {
			return null;
		}
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(MstChequeTypeBean.class);
			criteria.add(Restrictions.eq("chequeTypeId", id));
			List<MstChequeTypeBean> resultList = criteria.list();
			return resultList.isEmpty() ? null : resultList.get(0);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
