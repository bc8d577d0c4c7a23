/*
 * Splits one reconcile transaction row into several child rows and undoes that split, using
 * Hibernate sessions from HibernateUtil. The lookups share the form filters in
 * makeCriteriaForSplit. saveSplitStatement clears any earlier split for the form and reads the
 * parent row through findDataReconcileForSplit. It then writes a split header and, for each
 * detail, a detail row, a child transaction row with split flag 2 and optional add-info, and
 * finally marks the parent with split flag 1 and the header id. unApproveSplitStatement reverses
 * this for one header id, and both writing methods commit in one transaction that is rolled back
 * and rethrown on failure.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.DataReconcileAddinfoBean;
import th.co.norvodor.model.beanph3.DataReconcileSplitDBean;
import th.co.norvodor.model.beanph3.DataReconcileSplitHBean;
import th.co.norvodor.model.beanph3.DataReconcileTransBean;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataReconcileTransService {

	private Logger log = Logger.getLogger(DataReconcileTransService.class);

	/**
	 * Adds one equality restriction for each of the five form fields that VSMUtil.isNotEmpty
	 * accepts; empty fields add nothing, so a form with all five empty matches every row. Both the
	 * table bean and the view bean are filtered through here, so both mapped classes must expose
	 * these property names.
	 */
	private void makeCriteriaForSplit(DataStatementForm form, Criteria criteria) {
		if (VSMUtil.isNotEmpty(form.getReconcileName())) {
			criteria.add(Restrictions.eq("reconcileName", form.getReconcileName()));
		}

		if (VSMUtil.isNotEmpty(form.getTransactionId())) {
			criteria.add(Restrictions.eq("transactionId", form.getTransactionId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getReconcileId())) {
			criteria.add(Restrictions.eq("reconcileId", form.getReconcileId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getSplitFlag())) {
			criteria.add(Restrictions.eq("splitFlag", form.getSplitFlag()));
		}
		
		if (VSMUtil.isNotEmpty(form.getSplitId())) {
			criteria.add(Restrictions.eq("splitId", form.getSplitId()));
		}

	}

	/**
	 * No ordering is added, so with several matches the first row Hibernate returns is used; null
	 * comes back both when nothing matches and when the query throws, because the exception is
	 * swallowed.
	 */
	public DataReconcileTransBean findDataReconcileForSplit(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		DataReconcileTransBean bean = null;
		try {

			Criteria criteria = session.createCriteria(DataReconcileTransBean.class);
			makeCriteriaForSplit(form, criteria);

			List<DataReconcileTransBean> resultList = criteria.list();

			if (resultList.size() != 0) {
				bean = resultList.get(0);
			} else {
				bean = null;
			}

		} catch (Exception ex) {
			bean = null;
		} finally {
			HibernateUtil.closeSession(session);
		}

		return bean;
	}
	
	/**
	 * Unlike the single-row lookup, a query failure here is wrapped in a RuntimeException rather
	 * than turned into null.
	 */
	public List<DataReconcileTransBean> listDataReconcileForSplit(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		try {

			Criteria criteria = session.createCriteria(DataReconcileTransBean.class);
			makeCriteriaForSplit(form, criteria);

			return criteria.list();

		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * listSplitDetail and listAddInfo are paired by position, so the n-th detail uses the n-th
	 * add-info; listAddInfo must be at least as long as listSplitDetail, or get throws and the
	 * whole transaction rolls back. The form must also identify an existing parent row, since the
	 * parent's values seed every new row.
	 */
	public void saveSplitStatement(List<DataReconcileSplitDBean> listSplitDetail, List<DataReconcileAddinfoBean> listAddInfo, DataStatementForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		
		
		try {

			tx = session.beginTransaction();
			
			Date now = new Date();
			
			// With a known header id, that header, its details and its child rows (split flag 2)
			// are removed directly; otherwise the earlier split is located through reconcile name,
			// reconcile id and transaction id.
			if (VSMUtil.isNotEmpty(form.getDataReconcileSplitHId())) {
				String sql = "delete from data_reconcile_split_h h "
						+ " where h.data_reconcile_split_h_id = :splitHId";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("splitHId", form.getDataReconcileSplitHId());
				sqlQuery.executeUpdate();

				sql = "delete from data_reconcile_split_d d "
						+ " where d.data_reconcile_split_h_id = :splitHId";
				sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("splitHId", form.getDataReconcileSplitHId());
				sqlQuery.executeUpdate();
				
				sql = "delete from data_RECONCILE_TRANS t\n"
							  + "where t.split_id = :splitHId\n"
							  + "and t.split_flag = 2";
				
				sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("splitHId", form.getDataReconcileSplitHId());
				sqlQuery.executeUpdate();

			} else {

				// Details and child rows are found through subqueries on data_reconcile_split_h,
				// so the header rows must be deleted last; deleting them first would leave details
				// and child rows that the subqueries can no longer reach.
				String sql = "delete from data_reconcile_split_d d "
						+ " where d.data_reconcile_split_h_id in (select h.data_reconcile_split_h_id from data_reconcile_split_h h"
						+ " where h.reconcile_name = :reconcileName\n"
						+ " and h.reconcile_id = :reconcileId\n"
						+ " and h.transaction_id = :transactionId)";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("transactionId", form.getTransactionId());
				sqlQuery.setString("reconcileName", String.valueOf(form.getReconcileName()));
				sqlQuery.setString("reconcileId", String.valueOf(form.getReconcileId()));
				sqlQuery.executeUpdate();

				sql = "delete from data_RECONCILE_TRANS t\n"
						+ "where t.split_flag = 2\n"
						+ "and t.split_id in (select h.data_reconcile_split_h_id from data_reconcile_split_h h"
						+ " where h.reconcile_name = :reconcileName\n"
						+ " and h.reconcile_id = :reconcileId\n"
						+ " and h.transaction_id = :transactionId)";
				sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("transactionId", form.getTransactionId());
				sqlQuery.setString("reconcileName", String.valueOf(form.getReconcileName()));
				sqlQuery.setString("reconcileId", String.valueOf(form.getReconcileId()));
				sqlQuery.executeUpdate();

				sql = "delete from data_reconcile_split_h h "
						+ " where 1 = 1\n"
						+ " and h.reconcile_name = :reconcileName\n"
						+ " and h.reconcile_id = :reconcileId\n"
						+ " and h.transaction_id = :transactionId";
				sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("transactionId", form.getTransactionId());
				sqlQuery.setString("reconcileName", String.valueOf(form.getReconcileName()));
				sqlQuery.setString("reconcileId", String.valueOf(form.getReconcileId()));
				sqlQuery.executeUpdate();
			}

			// The parent row matching the form supplies the header fields and is copied into every
			// child row below.
			DataReconcileTransBean hBean = this.findDataReconcileForSplit(form);		
			

			DataReconcileSplitHBean dataReconcileSplitHBean = new DataReconcileSplitHBean();
			dataReconcileSplitHBean.setBankAccountNo(hBean.getBankAccountNo());
			dataReconcileSplitHBean.setReconcileName(hBean.getReconcileName());
			dataReconcileSplitHBean.setReconcileId(hBean.getReconcileId());
			dataReconcileSplitHBean.setTransactionId(hBean.getTransactionId());
			dataReconcileSplitHBean.setEffectiveDate(hBean.getEffectiveDate());
			dataReconcileSplitHBean.setCreatedBy(userId);
			dataReconcileSplitHBean.setCreatedDate(now);
			

			// The header id is read right after save and used as the detail foreign key, the child
			// rows' split id and sometimes the detail key prefix, so the header must be saved
			// before the loop.
			session.save(dataReconcileSplitHBean);
			
			// i is the 1-based position into listAddInfo, and key is the numeric suffix for
			// generated detail ids.
			int i = 1;
			
			int key = 1;
			
			BigDecimal detailKey = null;
			
			
			for (DataReconcileSplitDBean data : listSplitDetail) {
				
				// Insert AddInfo
				DataReconcileAddinfoBean dataAddInfoBean = listAddInfo.get(i - 1);
				
				// Insert Detail
				DataReconcileSplitDBean dataReconcileSplitDBean = new DataReconcileSplitDBean();
				
				BeanUtils.copyProperties(data, dataReconcileSplitDBean);
				
				// A detail that arrives with its own id keeps it; only a null id enters the
				// generation loop.
				detailKey = dataReconcileSplitDBean.getDataReconcileSplitDId();
				
				// Build a new detail id "<transactionId>.<key>" that no other detail row already uses,
				// skipping keys that are multiples of 10
				while(detailKey == null)
				{
					
					// The key prefix is the parent transaction id, or the new header id when the
					// transaction id is zero. Example: transaction id 1234 and key 3 give 1234.3.
					if( BigDecimal.ZERO.equals(hBean.getTransactionId()))
					{
						detailKey = new BigDecimal(dataReconcileSplitHBean.getDataReconcileSplitHId().toString() + "."+ key);
					}else
					{
						detailKey = new BigDecimal(hBean.getTransactionId().toString() + "."+ key);
					}
					
					boolean uniqueKey = true;
					
					// The candidate is checked against ids already present in the incoming
					// details; on a clash key advances and skips multiples of 10, and the loop
					// retries. Example: 1234.9 taken gives key 10, skipped to 11, so 1234.11 is
					// tried. Skipping keeps pairs such as 1234.10 and 1234.1, which are
					// numerically equal, from both being produced.
					for (DataReconcileSplitDBean bean : listSplitDetail)
					{						
						if(bean.getDataReconcileSplitDId() !=  null && detailKey.equals(bean.getDataReconcileSplitDId()))
						{
							uniqueKey = false;
							
							key++;
							
							if(key%10 == 0)
							{
								key++;
							}
							
							detailKey = null;
							
							break;
						}
						
					}
					
					if(uniqueKey)
					{
						break;
					}
					
					
				}
								
				dataReconcileSplitDBean.setDataReconcileSplitDId(detailKey);
				dataReconcileSplitDBean.setDataReconcileSplitHId(dataReconcileSplitHBean.getDataReconcileSplitHId());				
				dataReconcileSplitDBean.setCreatedBy(userId);
				dataReconcileSplitDBean.setCreatedDate(now);
				
				dataReconcileSplitDBean.setUpdatedBy(userId);
				dataReconcileSplitDBean.setUpdatedDate(now);

				session.save(dataReconcileSplitDBean);
				
				DataReconcileTransBean dataReconcileTransBean = new DataReconcileTransBean();
				
				// The child row starts as a full copy of the parent and then takes the header id,
				// split flag 2 and the detail key as its transaction id; credit and debit are
				// overridden only when the detail supplies them, so otherwise the parent's amounts
				// stay.
				BeanUtils.copyProperties(hBean, dataReconcileTransBean);
							
				dataReconcileTransBean.setSplitId(dataReconcileSplitHBean.getDataReconcileSplitHId());
				dataReconcileTransBean.setSplitFlag(2);
				
				dataReconcileTransBean.setTransactionId(detailKey);
				
				if(VSMUtil.isNotEmpty(data.getCreditAmount()))
				{
					dataReconcileTransBean.setCreditAmount(data.getCreditAmount());
				}				
				
				if(VSMUtil.isNotEmpty(data.getDebitAmount()))
				{
					dataReconcileTransBean.setDebitAmount(data.getDebitAmount());
				}
				
				dataReconcileTransBean.setReconcileFlag("P");
				
				dataReconcileTransBean.setCreatedBy(userId);
				dataReconcileTransBean.setCreatedDate(now);
				
				session.save(dataReconcileTransBean);
			
				// Add-info takes every matching property of the child row, including the new
				// transaction id, so it is tied to that child rather than to the parent.
				BeanUtils.copyProperties(dataReconcileTransBean, dataAddInfoBean);
				dataAddInfoBean.setCreatedBy(userId);
				dataAddInfoBean.setCreatedDate(now);
				dataAddInfoBean.setUpdatedBy(userId);
				dataAddInfoBean.setUpdatedDate(now);
				
				// Only store AddInfo when at least one of its fields is filled in
				if (dataAddInfoBean.getAccountDate() != null || 
                        dataAddInfoBean.getRecordingEntryDate() != null || 
                        dataAddInfoBean.getRecordingType() != null || 
                        dataAddInfoBean.getRemark() != null) {
					session.saveOrUpdate(dataAddInfoBean);
				}
				i++;
				
				// key also advances once per detail with the same multiple-of-10 skip, so the next
				// generated id differs from this one.
				key++;
				
				if(key%10 == 0)
				{
					key++;
				}	
				
				
			}		
			

			//update data_RECONCILE_TRANS update split flag
			hBean.setSplitFlag(1);
			// Split flag 1 plus the header id on the parent is the link that
			// unApproveSplitStatement uses to restore it.
			hBean.setSplitId(dataReconcileSplitHBean.getDataReconcileSplitHId());
			session.update(hBean);
			
			// The new header id is handed back through the form, so the caller can reload the
			// split it just saved.
			form.setDataReconcileSplitHId(dataReconcileSplitHBean.getDataReconcileSplitHId());			
			

			tx.commit();
		} catch (Exception e) {
			// Rollback undoes the deletes as well as the inserts, so a failed rebuild leaves the
			// earlier split in place.
			if (tx != null) tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Removes the details, header and child rows (split flag 2) of one split, then clears split id
	 * and flag on the parent row (split flag 1). All four statements run in one transaction; every
	 * step filters on the header id directly, so no step depends on rows an earlier step removed.
	 */
	public void unApproveSplitStatement(BigDecimal hId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {

			tx = session.beginTransaction();
													
				String sql = "delete from data_reconcile_split_d d"
						+ " where d.data_reconcile_split_h_id = :hId";
				SQLQuery sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("hId", hId);
				sqlQuery.executeUpdate();

				sql = "delete from data_reconcile_split_h h"
						+ " where h.data_reconcile_split_h_id = :hId";
				sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("hId", hId);
				sqlQuery.executeUpdate();
				
				sql = "delete from data_RECONCILE_TRANS t\n"
					  + "where t.split_id = :hId\n"
					  + "and t.split_flag = 2";
				
				sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("hId", hId);
				sqlQuery.executeUpdate();
				
				sql = "update data_RECONCILE_TRANS t\n"
						  + "set t.split_id = null,t.split_flag = null\n"
						  + "where t.split_id = :hId\n"
						  + "and t.split_flag = 1";
				sqlQuery = session.createSQLQuery(sql);
				sqlQuery.setParameter("hId", hId);
				sqlQuery.executeUpdate();



			tx.commit();
			
		} catch (Exception e) {
			if (tx != null) tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}


	/**
	 * Same lookup as findDataReconcileForSplit but against the view bean: first match, or null
	 * when nothing matches or the query throws.
	 */
	public VwReconcileTransBean findVwDataReconcileForCheckSplit(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		VwReconcileTransBean bean = null;
		try {

			Criteria criteria = session.createCriteria(VwReconcileTransBean.class);
			makeCriteriaForSplit(form, criteria);

			List<VwReconcileTransBean> resultList = criteria.list();

			if (resultList.size() != 0) {
				bean = resultList.get(0);
			} else {
				bean = null;
			}

		} catch (Exception ex) {
			bean = null;
		} finally {
			HibernateUtil.closeSession(session);
		}

		return bean;
	}
	
	/**
	 * Details of one header sorted by detail id; with no header id on the form every detail row is
	 * returned, and any failure yields null rather than an exception.
	 */
	public List<DataReconcileSplitDBean> listDataReconcileSplitDById(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		
		try {

			Criteria criteria = session.createCriteria(DataReconcileSplitDBean.class);
			
			if (VSMUtil.isNotEmpty(form.getDataReconcileSplitHId())) {
				criteria.add(Restrictions.eq("dataReconcileSplitHId", form.getDataReconcileSplitHId()));
			}
			criteria.addOrder(Order.asc("dataReconcileSplitDId"));
			
			return criteria.list();
		} catch (Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * View rows linked to the form's header id, optionally narrowed by split flag and sorted by
	 * mapping id and then transaction id; both filters are skipped when empty, and a failure
	 * yields null.
	 */
	public List<VwReconcileTransBean> listVwReconcileTransBeanSplitDById(DataStatementForm form) {
		Session session = HibernateUtil.getCurrentSession();
		
		try {

			Criteria criteria = session.createCriteria(VwReconcileTransBean.class);
			
			if (VSMUtil.isNotEmpty(form.getDataReconcileSplitHId())) {
				criteria.add(Restrictions.eq("splitId", form.getDataReconcileSplitHId()));
			}
			
			if (VSMUtil.isNotEmpty(form.getSplitFlag())) {
				criteria.add(Restrictions.eq("splitFlag", form.getSplitFlag()));
			}
			
			criteria.addOrder(Order.asc("mappingId"));
			criteria.addOrder(Order.asc("transactionId"));
			
			return criteria.list();
		} catch (Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
