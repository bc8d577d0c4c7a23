/*
 * Records manual reconciliation matches between two sides of reconcile transactions, and can look
 * them up and cancel them. Each save fetches one mapping id from the database. It then finds the
 * stored data_reconcile_trans row for each selected transaction by transaction id, reconcile id
 * and reconcile name, and writes a mapping row with transFlag 0 for the first side and 1 for the
 * second, all in one transaction. Lookups resolve a transaction's mapping id, falling back to the
 * opposite flag, and then load every row sharing that id. Cancel deletes mapping rows and returns
 * their transaction rows to flag 'P'.
 */
package th.co.norvodor.model.service.ph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;

import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.DataReconcileMappingManualBean;
import th.co.norvodor.model.beanph3.DataReconcileTransBean;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataReconcileMappingService {

	/**
	 * Per-instance logger, written to only by the error path of saveDataReconcileMappingNew.
	 */
	Logger log = Logger.getLogger(DataReconcileMappingService.class);
	/**
	 * The form's three lists for each table are parallel: index i of the transaction list,
	 * reconcile id list and reconcile name list together identify one row. If an id or name list
	 * is shorter than its transaction list, get(i) throws and the whole save rolls back.
	 */
	public void saveDataReconcileMapping(DataStatementForm dataStatementForm, String userId) {
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            //Save table 1
            DataReconcileTransBean dataReconcileTransBean;
            Date processDate = new Date();
            // One id per call, shared by every row of both tables, so the two sides can later be
            // found together through it.
            String mappingId = getMappingId(session);
            for (int i = 0; i < dataStatementForm.getTransactionTable1List().size(); i++) {
            	BigDecimal transactionId = dataStatementForm.getTransactionTable1List().get(i);
            	String reconcileId = dataStatementForm.getReconcileIdList1().get(i);
            	String reconcileName = dataStatementForm.getReconcileNameList1().get(i);
            	// Throws when no stored row matches all three keys, which aborts and rolls back
            	// every row saved so far in this call.
            	dataReconcileTransBean = searchDataReconcileTransByTransactionId(transactionId, reconcileId, reconcileName, session);
                
				DataReconcileMappingManualBean dataReconcileMappingManualBean = new DataReconcileMappingManualBean();
				// Key and descriptive fields are copied from the stored transaction row, not from
				// the form's values.
				dataReconcileMappingManualBean.setTransactionId(dataReconcileTransBean.getTransactionId());
				dataReconcileMappingManualBean.setMappingId(mappingId);
				// Flag 0 marks the first side; getMappingIdByTransactionId searches the other flag
				// when this one has no row.
				dataReconcileMappingManualBean.setTransFlag(new Integer(0));
				dataReconcileMappingManualBean.setReconcileName(dataReconcileTransBean.getReconcileName());
				dataReconcileMappingManualBean.setBankAccountNo(dataReconcileTransBean.getBankAccountNo());
				dataReconcileMappingManualBean.setEffectiveDate(dataReconcileTransBean.getEffectiveDate());
				dataReconcileMappingManualBean.setCreatedBy(userId);
				dataReconcileMappingManualBean.setCreatedDate(processDate);
				dataReconcileMappingManualBean.setReconcileId(dataReconcileTransBean.getReconcileId());
				session.save(dataReconcileMappingManualBean);
            }
            
            //Save table 2
            for (int i = 0; i < dataStatementForm.getTransactionTable2List().size(); i++) {
            	BigDecimal transactionId = dataStatementForm.getTransactionTable2List().get(i);
            	String reconcileId = dataStatementForm.getReconcileIdList2().get(i);
            	String reconcileName = dataStatementForm.getReconcileNameList2().get(i);
				dataReconcileTransBean = searchDataReconcileTransByTransactionId(transactionId, reconcileId, reconcileName, session);

				DataReconcileMappingManualBean dataReconcileMappingManualBean = new DataReconcileMappingManualBean();
				dataReconcileMappingManualBean.setTransactionId(dataReconcileTransBean.getTransactionId());
				dataReconcileMappingManualBean.setMappingId(mappingId);
				// Flag 1 marks the second side of the same mapping id.
				dataReconcileMappingManualBean.setTransFlag(new Integer(1));
				dataReconcileMappingManualBean.setReconcileName(dataReconcileTransBean.getReconcileName());
				dataReconcileMappingManualBean.setBankAccountNo(dataReconcileTransBean.getBankAccountNo());
				dataReconcileMappingManualBean.setEffectiveDate(dataReconcileTransBean.getEffectiveDate());
				dataReconcileMappingManualBean.setCreatedBy(userId);
				dataReconcileMappingManualBean.setCreatedDate(processDate);
				dataReconcileMappingManualBean.setReconcileId(dataReconcileTransBean.getReconcileId());
				session.save(dataReconcileMappingManualBean);
            }
            // Committing only after both loops means a mapping is never stored with just one side.
            transaction.commit();
        } catch (Exception ex) {
            // Rolls back, then rethrows wrapped; the finally block still closes the session.
            if (transaction != null) transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
        	HibernateUtil.closeSession(session);
        }
	}
	
	/**
	 * Uses the caller's session and leaves it open. Returns the first row of an unordered list, so
	 * if several rows match all three keys, which one is used depends on the database. An empty
	 * result makes get(0) throw, rethrown as RuntimeException.
	 */
	private DataReconcileTransBean searchDataReconcileTransByTransactionId(BigDecimal transId, String reconcileId, String reconcileName, Session session){
		List<DataReconcileTransBean> dataReconcileTransBeanList = new ArrayList<DataReconcileTransBean>();
		try {
        	Criteria criteria = session.createCriteria(DataReconcileTransBean.class);
        	criteria.add(Restrictions.eq("transactionId", transId));
        	criteria.add(Restrictions.eq("reconcileId", reconcileId));
            criteria.add(Restrictions.eq("reconcileName", reconcileName));
        	dataReconcileTransBeanList = criteria.list();
        	return dataReconcileTransBeanList.get(0);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	private String getMappingId(Session session) {
		// Reads one value from the database function get_mapping_id through a single-row select on
		// dual. The cast below requires that value to be a string.
		String sqlCommand = "select get_mapping_id from dual a";
		try {
			SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
			return (String) sqlQuery.uniqueResult();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Uses the caller's session and does not close it. When transFlag is given, the first query is
	 * limited to that side. If it finds nothing, the query is repeated for the other side. When
	 * transFlag is empty, only the unfiltered query runs, and a miss gives null.
	 */
	public String getMappingIdByTransactionId(String reconcileName, String reconcileId, BigDecimal transactionId, Integer transFlag, Session session) {
		List<DataReconcileMappingManualBean> dataReconcileMappingManualBeanList = new ArrayList<DataReconcileMappingManualBean>();
		try {
			Criteria criteria = session.createCriteria(DataReconcileMappingManualBean.class);
			criteria.add(Restrictions.eq("reconcileName", reconcileName));
			criteria.add(Restrictions.eq("reconcileId", reconcileId));
			criteria.add(Restrictions.eq("transactionId", transactionId));
			if(VSMUtil.isNotEmpty(transFlag)) {
				criteria.add(Restrictions.eq("transFlag", transFlag));
			}

			dataReconcileMappingManualBeanList = criteria.list();
			if(dataReconcileMappingManualBeanList.size() > 0) {
				// With several matches, the first one returned is used.
				return dataReconcileMappingManualBeanList.get(0).getMappingId();
			}else {
				// Fall back to the mapping of the opposite side for the same transaction
				criteria = session.createCriteria(DataReconcileMappingManualBean.class);
				criteria.add(Restrictions.eq("reconcileName", reconcileName));
				criteria.add(Restrictions.eq("reconcileId", reconcileId));
				criteria.add(Restrictions.eq("transactionId", transactionId));
				if(VSMUtil.isNotEmpty(transFlag)) {
					// Example: transFlag 1 searches flag 0. Any other value, such as 0, searches
					// flag 1.
					criteria.add(Restrictions.eq("transFlag", (transFlag.intValue() == 1 ? 0 : 1)));
					dataReconcileMappingManualBeanList = criteria.list();
					// A transaction with no mapping row on either side gives null, which the caller
					// turns into an empty list.
					return dataReconcileMappingManualBeanList.isEmpty() ? null : dataReconcileMappingManualBeanList.get(0).getMappingId();
				}else {
					return null;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Despite the name, takes transaction keys rather than a mapping id. It resolves the mapping
	 * id, then loads that mapping's rows, limited to side transFlag when one is given. Example: a
	 * side-0 transaction in mapping M with two side-1 rows. Calling with that transaction and
	 * transFlag 1 finds no flag-1 row for it. The fallback finds M through flag 0, and the method
	 * returns M's two flag-1 rows.
	 */
	public List<DataReconcileMappingManualBean> getDataReconcileMappingManualByMappingId(String reconcileName, String reconcileId, BigDecimal transactionId, Integer transFlag) {
		Session session = HibernateUtil.getCurrentSession();
		List<DataReconcileMappingManualBean> dataReconcileMappingManualBeanList = new ArrayList<DataReconcileMappingManualBean>();
		try {
			// Built on the same session that the mapping-id lookup below uses, before that lookup
			// runs.
			Criteria criteria = session.createCriteria(DataReconcileMappingManualBean.class);
			String mappingId = getMappingIdByTransactionId(reconcileName, reconcileId, transactionId, transFlag, session);
			
			// A transaction with no mapping gives an empty list; the finally block still closes
			// the session.
			if(VSMUtil.isEmpty(mappingId)) {
				return dataReconcileMappingManualBeanList;
			}
			criteria.add(Restrictions.eq("mappingId", mappingId));
			if(VSMUtil.isNotEmpty(transFlag)) {
				criteria.add(Restrictions.eq("transFlag", transFlag));
			}
			dataReconcileMappingManualBeanList = criteria.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataReconcileMappingManualBeanList;
	}
	
	/**
	 * Method cancel reconcile manual 
	 * @param dataReconcileMappingManualBeanList
	 * @param userId
	 */
	public void cancelReconcileManual(List<DataReconcileMappingManualBean> dataReconcileMappingManualBeanList, String userId) {
        // In one transaction, each given mapping row is deleted and its transaction row is reset:
        // trans_use and reconcile_desc are cleared and reconcile_flag becomes 'P'. Any failure
        // rolls back both the deletes and the updates. An empty list commits nothing.
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        try {
            transaction = session.beginTransaction();
            String sqlCommand =
            		  "update data_reconcile_trans a "
            		+ " set a.trans_use = null, \n"
            		+ "     a.reconcile_flag = 'P', " 
            		+ "    a.reconcile_desc = null \n"
            		+ "   where a.transaction_id = ? "
            		+ "  and a.reconcile_id = ?  "
            		+ "  and reconcile_name = ? ";
            // One query object is reused, and its three positional parameters are rebound for each
            // row.
            SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
            for (DataReconcileMappingManualBean dataReconcileMappingManualBean : dataReconcileMappingManualBeanList) {
            	session.delete(dataReconcileMappingManualBean);
            	// The transaction row is matched by the three keys held on the mapping row being
            	// removed.
            	sqlQuery.setBigDecimal(0, dataReconcileMappingManualBean.getTransactionId());
            	sqlQuery.setString(1, dataReconcileMappingManualBean.getReconcileId());
            	sqlQuery.setString(2, dataReconcileMappingManualBean.getReconcileName());
            	// An update that matches no transaction row changes nothing and raises no error.
            	sqlQuery.executeUpdate();
			}
            transaction.commit();
        } catch (Exception ex) {
            if (transaction != null) transaction.rollback();
            throw new RuntimeException(ex.toString(), ex);
        } finally {
        	HibernateUtil.closeSession(session);
        }
	}
	/**
	 * Method save data reconcile manual
	 * @param listReconcileTable1
	 * @param listReconcileTable2
	 * @param userId
	 * @return the mapping id
	 */
	public String saveDataReconcileMappingNew(List<VwReconcileTransBean> listReconcileTable1, List<VwReconcileTransBean> listReconcileTable2, String userId) {
        // Works the same way as saveDataReconcileMapping, but each side's keys come straight from
        // view rows rather than parallel form lists. Returns the shared mapping id so the caller
        // can refer to the new match. Any failure rolls back both sides and throws, so no id is
        // returned for a failed save.
        Session session = HibernateUtil.getCurrentSession();
        Transaction transaction = null;
        String mappingId =null;
        try {
            transaction = session.beginTransaction();
            DataReconcileTransBean dataReconcileTransBean;
            Date processDate = new Date();
            // Fetched inside the transaction so every row of this call gets the same id.
            mappingId = getMappingId(session);
            
            //Save table 1
            for (VwReconcileTransBean row : listReconcileTable1) {
            	BigDecimal transactionId = row.getTransactionId();
            	String reconcileId = row.getReconcileId();
            	String reconcileName = row.getReconcileName();
            	dataReconcileTransBean = searchDataReconcileTransByTransactionId(transactionId, reconcileId, reconcileName, session);
                
				DataReconcileMappingManualBean dataReconcileMappingManualBean = new DataReconcileMappingManualBean();
				dataReconcileMappingManualBean.setTransactionId(dataReconcileTransBean.getTransactionId());
				dataReconcileMappingManualBean.setMappingId(mappingId);
				dataReconcileMappingManualBean.setTransFlag(new Integer(0));
				dataReconcileMappingManualBean.setReconcileName(dataReconcileTransBean.getReconcileName());
				dataReconcileMappingManualBean.setBankAccountNo(dataReconcileTransBean.getBankAccountNo());
				dataReconcileMappingManualBean.setEffectiveDate(dataReconcileTransBean.getEffectiveDate());
				dataReconcileMappingManualBean.setCreatedBy(userId);
				dataReconcileMappingManualBean.setCreatedDate(processDate);
				dataReconcileMappingManualBean.setReconcileId(dataReconcileTransBean.getReconcileId());
				session.save(dataReconcileMappingManualBean);
            }
            
            //Save table 2
            for (VwReconcileTransBean row : listReconcileTable2) {
            	BigDecimal transactionId = row.getTransactionId();
            	String reconcileId = row.getReconcileId();
            	String reconcileName = row.getReconcileName();
				dataReconcileTransBean = searchDataReconcileTransByTransactionId(transactionId, reconcileId, reconcileName, session);

				DataReconcileMappingManualBean dataReconcileMappingManualBean = new DataReconcileMappingManualBean();
				dataReconcileMappingManualBean.setTransactionId(dataReconcileTransBean.getTransactionId());
				dataReconcileMappingManualBean.setMappingId(mappingId);
				dataReconcileMappingManualBean.setTransFlag(new Integer(1));
				dataReconcileMappingManualBean.setReconcileName(dataReconcileTransBean.getReconcileName());
				dataReconcileMappingManualBean.setBankAccountNo(dataReconcileTransBean.getBankAccountNo());
				dataReconcileMappingManualBean.setEffectiveDate(dataReconcileTransBean.getEffectiveDate());
				dataReconcileMappingManualBean.setCreatedBy(userId);
				dataReconcileMappingManualBean.setCreatedDate(processDate);
				dataReconcileMappingManualBean.setReconcileId(dataReconcileTransBean.getReconcileId());
				session.save(dataReconcileMappingManualBean);
            }
            transaction.commit();
        } catch (Exception ex) {
            if (transaction != null) transaction.rollback();
            // Unlike the other save, logs the failure before rethrowing it.
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
        	HibernateUtil.closeSession(session);
        }
        return mappingId;
	}
	/**
	 * Fetches and prints one mapping id on a session from HibernateUtil, closing the session
	 * afterwards even when the query fails.
	 */
	public static void main(String[] args) {
		DataReconcileMappingService dataReconcileMappingService = new DataReconcileMappingService();
		Session session = HibernateUtil.getCurrentSession();
		try {
			System.out.println(dataReconcileMappingService.getMappingId(session));
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			HibernateUtil.closeSession(session);
		}

	}
}
