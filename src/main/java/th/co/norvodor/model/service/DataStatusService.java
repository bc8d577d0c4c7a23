/*
 * Loads reference lists for lookups: status groups ordered by seqNo, MtlMhaccsysBean rows ordered
 * by bankcd, and every VwQueryAccountCodeBean row. Each method opens its own session and closes it
 * in finally. On failure, listAllDataStatusGroup and listAccountCode log and rethrow, while
 * listAllMhaccsysBean logs and returns null.
 */
package th.co.norvodor.model.service;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;

import th.co.norvodor.model.bean.DataStatusGroupBean;
import th.co.norvodor.model.beanph3.MtlMhaccsysBean;
import th.co.norvodor.model.beanph3.view.VwQueryAccountCodeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class DataStatusService {

	private Logger log = Logger.getLogger(DataStatusService.class);
	
	@SuppressWarnings("unchecked")
	public List<DataStatusGroupBean> listAllDataStatusGroup() {
		List<DataStatusGroupBean> resultList = new ArrayList<DataStatusGroupBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataStatusGroupBean.class);
			crit.addOrder(Order.asc("seqNo"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	@SuppressWarnings("unchecked")
	public List<MtlMhaccsysBean> listAllMhaccsysBean() {
		List<MtlMhaccsysBean> resultList = new ArrayList<MtlMhaccsysBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(MtlMhaccsysBean.class);
			// DISTINCT_ROOT_ENTITY removes repeated copies of the same root entity from the result
			// in memory, which joined rows could otherwise produce.
			crit.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
			crit.addOrder(Order.asc("bankcd"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public List<VwQueryAccountCodeBean> listAccountCode(){
		Session session = HibernateUtil.getCurrentSession();
		List<VwQueryAccountCodeBean> accountCodeList = new ArrayList<VwQueryAccountCodeBean>();
		try{
			Criteria criteria = session.createCriteria(VwQueryAccountCodeBean.class);
			// No restriction or order is set, so every row of the view comes back in whatever
			// order the database returns.
			accountCodeList=criteria.list();
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}finally{
			HibernateUtil.closeSession(session);
		}
		return accountCodeList;
	}
	
	/**
	 * Runs the account-code query on its own, outside any caller, which needs HibernateUtil's
	 * configuration to be reachable. The result is discarded.
	 */
	public static void main(String[] args) {
		DataStatusService dataStatusService = new DataStatusService();
		dataStatusService.listAccountCode();
	}

}
