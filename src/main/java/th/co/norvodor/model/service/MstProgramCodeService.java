/*
 * Lists program code master rows, optionally narrowed by exact program code and exact program name
 * and sorted by program code. listMstProgramCode builds its Criteria through
 * makeCriteriaMstProgramCodeBean and turns any failure into a RuntimeException after logging it,
 * rather than returning null.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.beanph3.master.MstProgramCodeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

@SuppressWarnings("unchecked")
public class MstProgramCodeService {
	private Logger log = Logger.getLogger(MstProgramCodeBean.class);
	
	/**
	 * Both filters are exact matches added only for non-empty values, so an empty form yields all
	 * rows.
	 */
	private void makeCriteriaMstProgramCodeBean(MstProgramCodeBean form, Criteria crit){
		if (VSMUtil.isNotEmpty(form.getProgramCode())) {
			crit.add(Restrictions.eq("programCode", form.getProgramCode()));
		}
		if (VSMUtil.isNotEmpty(form.getProgramName())) {
			crit.add(Restrictions.eq("programName", form.getProgramName()));
		}
	}
	
	public List<MstProgramCodeBean> listMstProgramCode(MstProgramCodeBean form){
		List<MstProgramCodeBean> list = new ArrayList<MstProgramCodeBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = session.createCriteria(MstProgramCodeBean.class);
			makeCriteriaMstProgramCodeBean(form, crit);
			
			crit.addOrder(Order.asc("programCode"));
			list = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The finally block still closes the session before the wrapped exception leaves the
			// method.
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return list;
	}

}
