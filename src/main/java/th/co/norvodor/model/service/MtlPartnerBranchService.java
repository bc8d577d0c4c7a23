/*
 * Finds a partner branch by id suffix. It keeps rows whose partnerCode equals a fixed code and
 * whose branchId ends with the argument, and returns the full branchId of the first match. No
 * match, or any exception (which is logged), yields an empty string.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.MtlPartnerBranchBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class MtlPartnerBranchService {
	private Logger log = Logger.getLogger(MtlPartnerBranchService.class);

	public String getPartnerBranchId(String partnerBranchId) {
		Session session = HibernateUtil.getCurrentSession();
		List<MtlPartnerBranchBean> partnerBranchBeans = new ArrayList<MtlPartnerBranchBean>();
		try {
			Criteria criteria = session.createCriteria(MtlPartnerBranchBean.class);
			criteria.add(Restrictions.eq("partnerCode", "KBANK"));
			// The wildcard is leading only, so "12" matches "0012" and "112"; a null argument
			// becomes the text "%null".
			criteria.add(Restrictions.like("branchId", "%" + partnerBranchId));
			partnerBranchBeans = criteria.list();
			if (null == partnerBranchBeans || partnerBranchBeans.size() <= 0) {
				return "";
			}
			return partnerBranchBeans.get(0).getBranchId();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return "";
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

}
