/*
 * Stores and queries ConsolidateSplitMappingBean rows, which link a source transaction id to a
 * destination id under a transFlag. The finders take ids and flags as strings and convert them to
 * BigDecimal, so a null or non-numeric argument throws NumberFormatException before any query
 * runs. None of the finders catch exceptions, and each closes its session in finally. save runs in
 * its own transaction and rethrows any failure after rolling back.
 */
package th.co.norvodor.model.service;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class ConsolidateSplitMappingService {

	public void save(ConsolidateSplitMappingBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	
	/**
	 * Returns all mappings whose source id and flag equal the arguments.
	 */
	@SuppressWarnings("unchecked")
	public List<ConsolidateSplitMappingBean> findDataTransform(String transactionId, String flag) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(ConsolidateSplitMappingBean.class);
			crit.add(Restrictions.eq("consolidateSplitMappingPK.transactionIdSrc", new BigDecimal(transactionId)));
			crit.add(Restrictions.eq("transFlag", new BigDecimal(flag)));
			return crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}
	
	/**
	 * Works like findDataTransform but matches on the destination id.
	 */
	@SuppressWarnings("unchecked")
	public List<ConsolidateSplitMappingBean> findDataTransformDSC(String transactionId, String flag) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(ConsolidateSplitMappingBean.class);
			crit.add(Restrictions.eq("consolidateSplitMappingPK.transactionIdDest", new BigDecimal(transactionId)));
			crit.add(Restrictions.eq("transFlag", new BigDecimal(flag)));
			return crit.list();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Returns the first mapping for the destination id and flag, or null when there is none. With
	 * several matches, the one returned depends on database order.
	 */
	@SuppressWarnings("unchecked")
	public ConsolidateSplitMappingBean findTransactionId(String transactionId, String flag) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(ConsolidateSplitMappingBean.class);
			crit.add(Restrictions.eq("consolidateSplitMappingPK.transactionIdDest", new BigDecimal(transactionId)));
			crit.add(Restrictions.eq("transFlag", new BigDecimal(flag)));
			List<ConsolidateSplitMappingBean> resultList = crit.list();
			if(resultList == null || resultList.size() == 0){
				return null;
			}
			return resultList.get(0);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	/**
	 * Builds an empty MstSaleChannelBrokerBean and reads the channel name of its sale-channel
	 * bean, discarding the result.
	 */
	public static void main(String[] args){
		MstSaleChannelBrokerBean saleChannelBrokerBean = new MstSaleChannelBrokerBean();
		saleChannelBrokerBean.getMstSaleChannelBean().getChannelName();
	}
}
