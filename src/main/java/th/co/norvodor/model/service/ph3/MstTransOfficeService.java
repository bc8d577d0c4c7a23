package th.co.norvodor.model.service.ph3;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

import th.co.norvodor.model.beanph3.master.MstTransOfficeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/**
 * Loads every MstTransOfficeBean row sorted by transOfficeCode, in a session opened and closed
 * within the call.
 */
public class MstTransOfficeService {
	private static Logger log = Logger.getLogger(MstTransOfficeService.class);
	
	 public List<MstTransOfficeBean> listAllMstTransOffice() {
			
			List<MstTransOfficeBean> resultList = new ArrayList<MstTransOfficeBean>();
	      
		 	Session currentSession = HibernateUtil.getCurrentSession();
	        try {
		        Criteria crit = currentSession.createCriteria(MstTransOfficeBean.class);
		    	crit.addOrder(Order.asc("transOfficeCode"));
		        resultList = crit.list();
	        } catch (Exception ex) {
	    		log.error(ex.toString(), ex);
	    		// A failed query returns null rather than a list, so callers must check for null
	    		// to tell failure from an empty table.
	    		return null;
			} finally{
				HibernateUtil.closeSession(currentSession);
			}
			return resultList;
	    }
}
