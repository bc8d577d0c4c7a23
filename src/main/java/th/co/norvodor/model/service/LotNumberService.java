package th.co.norvodor.model.service;

import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.LotNumberBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Lookups of the lot (batch) number kept per bank account, bank and lot date. The session is
 * closed before returning, so returned beans are detached.
 */
public class LotNumberService {

	private Logger log = Logger.getLogger(LotNumberService.class);

	public LotNumberService() {
	}

	/**
	 * Returns the lot rows matching the set fields of the bean (accountNo, bankCode, lotDate),
	 * combined with AND. An unset field adds no filter. Exceptions are logged and rethrown.
	 */
	@SuppressWarnings("unchecked")
	public List<LotNumberBean> searchByCriteria(LotNumberBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(LotNumberBean.class);
			if (VSMUtil.isNotEmpty(bean.getAccountNo())) {
				criteria.add(Restrictions.eq("accountNo", bean.getAccountNo()));
			}
			if (VSMUtil.isNotEmpty(bean.getBankCode())) {
				criteria.add(Restrictions.eq("bankCode", bean.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(bean.getLotDate())) {
				criteria.add(Restrictions.eq("lotDate", bean.getLotDate()));
			}
			return criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
