package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBeanPK;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.view.VwLoadFileLogBilPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Saves split payments and wraps the stored-procedure calls used by data transform screens. Every
 * method opens and closes its own session or connection.
 */
public class DataTransformService implements Serializable {

	private static Logger log = Logger.getLogger(DataTransformService.class);
	
	
	/**
	 * นำข้อมูลทั้ง 3 ตาราง(data_payment,data_payment_init,data_payment_log)ไปเก็บ
	 * ถ้ายังไม่มี consolidate_split_mapping ที่มี trans_flag=1 ของ TransactionId เดิม
	 * ให้ทำการ cp costing_price ของ TransactionId เดิม ไปให้ TransactionId ใหม่
	 */
	public String savePaymentSplitExcel(DataTransformForm form, List<DataPaymentBean> dataPaymentBeans, DataPaymentLogBean mlogbean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		String pTransactionId = "";
		try {

			CostingService costingService = new CostingService();
			for (DataPaymentBean bean:dataPaymentBeans) {
				
				session.save(bean);

				Criteria crit = session.createCriteria(ConsolidateSplitMappingBean.class);
				crit.add(Restrictions.eq("consolidateSplitMappingPK.transactionIdSrc", form.getTransactionId()));
				crit.add(Restrictions.eq("transFlag", new BigDecimal("1")));
				List<ConsolidateSplitMappingBean> resultList = crit.list();
				// Each iteration saves a mapping with this source id and transFlag 1. So the
				// costing copy below happens only while no such mapping is visible to this query,
				// and later splits of the same source may skip it.
				if (resultList.size() == 0) {
					//		insert costing price bean
					List<CostingPriceBean> costingPriceBeanList = costingService.getCostingPriceByTransactionId(form.getTransactionId());
					if (null != costingPriceBeanList && costingPriceBeanList.size()>0) {
						for (CostingPriceBean costingPriceBean: costingPriceBeanList) {
							// The costing rows of the source are re-pointed at the current split
							// id and saved again, so every split that reaches this branch gets its
							// own copy.
							costingPriceBean.setTransactionId(bean.getTransactionId());
							session.save(costingPriceBean);
						}
					}
				}

				if(VSMUtil.isNotEmpty(pTransactionId)) {
					pTransactionId += ",";
				}
				// Builds the return value as a comma-joined list of split ids, e.g. ids 101 and
				// 102 give "101,102". An empty input list returns "" but still marks the source as
				// SPLITTED.
				pTransactionId += bean.getTransactionId().toString();

				//		insert Log
				DataPaymentLogBean logBean = getDataPaymentLogBeanExcel(bean);
				session.save(logBean);
				
				//copy dataPayment เก็บไว้เป็น init
				DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
				// Spring copies the properties that match by name from the split row into the init
				// row. This keeps a snapshot of the split as first inserted.
				BeanUtils.copyProperties(bean, dataPaymentInitBean);
				session.save(dataPaymentInitBean);

				ConsolidateSplitMappingBean consolidateSplitMappingBean = new ConsolidateSplitMappingBean();
				// The key pairs the source id with the split id, so the same split cannot be
				// mapped twice to one source.
				ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK = new ConsolidateSplitMappingBeanPK(form.getTransactionId(), bean.getTransactionId());
				consolidateSplitMappingBean.setConsolidateSplitMappingPK(consolidateSplitMappingBeanPK);
				consolidateSplitMappingBean.setTransFlag(BigDecimal.ONE);
				consolidateSplitMappingBean.setActionDate(DateUtil.toSqlDate(new Date()));
				consolidateSplitMappingBean.setCreatedBy(bean.getCreatedBy());
				consolidateSplitMappingBean.setCreatedDate(new Date());
				session.save(consolidateSplitMappingBean);
				
				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setStatusCode("SPLITTED");
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo("\u0e40\u0e04\u0e22\u0e16\u0e39\u0e01\u0e41\u0e22\u0e01\u0e40\u0e07\u0e34\u0e19 (\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32 Excel) \u0e40\u0e1b\u0e47\u0e19\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d "
						+ bean.getApplicationNo());
				// This log row is filed under the source transaction, not the split, and carries
				// the form user rather than the bean creator.
				dataPaymentLogBean.setTransactionId(form.getTransactionId());
				dataPaymentLogBean.setUserId(form.getUpdatedBy());
				session.save(dataPaymentLogBean);
			}
			
			Criteria crits = session.createCriteria(DataPaymentBean.class);
			crits.add(Restrictions.eq("transactionId", form.getTransactionId()));
			List<DataPaymentBean> dataList = crits.list();
			// Throws when no data_payment row has the source id. The catch then rolls back every
			// split saved above and rethrows.
			DataPaymentBean dataPaymentBean = dataList.get(0);
			dataPaymentBean.setAmountRemain(BigDecimal.ZERO);
			dataPaymentBean.setStatusCode("SPLITTED");
			dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
			if (dataPaymentBean.getAmountRemain().intValue() == 0) {
				dataPaymentBean.setStateId(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY);
			}
			session.update(dataPaymentBean);
			
			tx.commit();
			// These calls run only after the commit, one per new split id. A failure in one is
			// swallowed, so the committed split stands and the remaining ids are still processed.
			for (DataPaymentBean bean:dataPaymentBeans) {
				try {
					callUpdateAddManual(bean.getTransactionId());
				} catch (Exception xex) { }
			}
		} catch (Exception ex) {
			tx.rollback();
			pTransactionId = "";
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return pTransactionId;
	}

	/**
	 * นำข้อมูลทั้ง 3 ตาราง(data_payment,data_payment_init,data_payment_log)ไปเก็บก่อน
	 */
	public void savePaymentSplitExcelNeedApprove(DataTransformForm form, List<DataPaymentBean> dataPaymentBeans, DataPaymentLogBean mlogbean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {

			new ConsolidateSplitMappingService();
			CostingService costingService = new CostingService();
			for (DataPaymentBean bean:dataPaymentBeans) {
				
				session.save(bean);

				Criteria crit = session.createCriteria(ConsolidateSplitMappingBean.class);
				crit.add(Restrictions.eq("consolidateSplitMappingPK.transactionIdSrc", form.getTransactionId()));
				crit.add(Restrictions.eq("transFlag", new BigDecimal("1")));
				List<ConsolidateSplitMappingBean> resultList = crit.list();
				if (resultList.size() == 0) {
					//		insert costing price bean
					List<CostingPriceBean> costingPriceBeanList = costingService.getCostingPriceByTransactionId(form.getTransactionId());
					if (null != costingPriceBeanList && costingPriceBeanList.size()>0) {
						for (CostingPriceBean costingPriceBean: costingPriceBeanList) {
							costingPriceBean.setTransactionId(bean.getTransactionId());
							session.save(costingPriceBean);
						}
					}
				}
				
				//		insert Log
				DataPaymentLogBean logBean = getDataPaymentLogBeanExcel(bean);
				session.save(logBean);
				
				//copy dataPayment เก็บไว้เป็น init
				DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
				BeanUtils.copyProperties(bean, dataPaymentInitBean);
				session.save(dataPaymentInitBean);
				
				ConsolidateSplitMappingBean consolidateSplitMappingBean = new ConsolidateSplitMappingBean();
				ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK = new ConsolidateSplitMappingBeanPK(form.getTransactionId(), bean.getTransactionId());
				consolidateSplitMappingBean.setConsolidateSplitMappingPK(consolidateSplitMappingBeanPK);
				consolidateSplitMappingBean.setTransFlag(BigDecimal.ONE);
				consolidateSplitMappingBean.setActionDate(DateUtil.toSqlDate(new Date()));
				consolidateSplitMappingBean.setCreatedBy(bean.getCreatedBy());
				consolidateSplitMappingBean.setCreatedDate(new Date());
				session.save(consolidateSplitMappingBean);
				
				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setStatusCode("SPLITTED");
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo("\u0e40\u0e04\u0e22\u0e16\u0e39\u0e01\u0e41\u0e22\u0e01\u0e40\u0e07\u0e34\u0e19 (\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32 Excel) \u0e40\u0e1b\u0e47\u0e19\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d "
						+ bean.getApplicationNo());
				dataPaymentLogBean.setTransactionId(form.getTransactionId());
				dataPaymentLogBean.setUserId(form.getUpdatedBy());
				session.save(dataPaymentLogBean);
			}
			
			Criteria crits = session.createCriteria(DataPaymentBean.class);
			crits.add(Restrictions.eq("transactionId", form.getTransactionId()));
			List<DataPaymentBean> dataList = crits.list();
			DataPaymentBean dataPaymentBean = dataList.get(0);
			dataPaymentBean.setAmountRemain(BigDecimal.ZERO);
			dataPaymentBean.setStatusCode("SPLITTED");
			dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
			if (dataPaymentBean.getAmountRemain().intValue() == 0) {
				dataPaymentBean.setStateId(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY);
			}
			session.update(dataPaymentBean);
			
			tx.commit();
			for (DataPaymentBean bean:dataPaymentBeans) {
				try {
					callUpdateAddManual(bean.getTransactionId());
				} catch (Exception xex) { }
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	
	public void updateVEDCAccountDate(String pBankAccount, Date pPaymentDateForm, Date pPaymentDateTo, 
			String pPaymentMethodCode, String pUserId, Date pAccountDate) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.update_VEDC_account_date");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try { 
			tx = session.beginTransaction();
			// Hibernate binds positional parameters from index 0. The six values must follow the
			// order the procedure declares.
			Query query = session.createSQLQuery("call PKG_RECONCILE_AUTO_MARK.update_VEDC_account_date(?,?,?,?,?,?)");
			query.setString(0, pBankAccount);
			query.setDate(1, pPaymentDateForm);
			query.setDate(2, pPaymentDateTo);
			query.setString(3, pPaymentMethodCode);
			query.setString(4, pUserId);
			query.setDate(5, pAccountDate);
			query.executeUpdate();
			tx.commit();
		}catch(Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_RECONCILE_AUTO_MARK.update_VEDC_account_date");
	}
	
	/**
	 * One procedure call per group, all inside one transaction. If any call fails, the groups
	 * already updated are rolled back too. An empty list commits without calling the procedure.
	 */
	public void updateVEDCAccDateGroupId(String pUserId, List<VwLoadFileLogBilPaymentBean> list, Date pChangeAllDate) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.update_VEDC_accdate_groupid");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_RECONCILE_AUTO_MARK.update_VEDC_accdate_groupid(?,?,?)");
			for(VwLoadFileLogBilPaymentBean bean:list) {
					// The same query object is reused, so all three parameters are bound again
					// before each call.
					query.setString(0, pUserId);
					query.setBigDecimal(1, bean.getDataGroupId());
					query.setDate(2, pChangeAllDate);
					query.executeUpdate();
			}
			tx.commit();
		}catch(Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_RECONCILE_AUTO_MARK.update_VEDC_accdate_groupid");
	}
	
	/**
	 * No transaction is begun here. The session is closed in finally, so callers must finish their
	 * own work on the current session first.
	 */
	public void callUpdateAddManual(BigDecimal transactionId) {
		log.info("Start.. call PKG_NEW_DATA.update_payment_manual");
		Session session = HibernateUtil.getCurrentSession();
		try { 
			Query query = session.createSQLQuery("call PKG_NEW_DATA.update_payment_manual(?)");
			query.setBigDecimal(0, transactionId);
			query.executeUpdate();
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_NEW_DATA.update_payment_manual");
	}

	public String callCheckCancelPayment(String userId, BigDecimal transactionId) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.check_cancel_payment_to_st");
		Connection conn = null;
		try { 
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.check_cancel_payment_to_st(?, ?, ?)");
			// JDBC indexes from 1. Parameter 1 is the VARCHAR result read back after execution,
			// and user id and transaction id follow.
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, transactionId);
			cs.executeUpdate();
			String result = cs.getString(1);
			return result;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			// A failure while closing is only printed. The result already read is still returned.
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("End.. call PKG_RECONCILE_AUTO_MARK.check_cancel_payment_to_st");
		}
	}
	
	public String callCancelPayment(String userId, BigDecimal transactionId) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.cancel_payment_to_statement");
		Connection conn = null;
		try { 
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.cancel_payment_to_statement(?, ?, ?)");
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, transactionId);
			cs.executeUpdate();
			String result = cs.getString(1);
			return result;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("End.. call PKG_RECONCILE_AUTO_MARK.cancel_payment_to_statement");
		}
	}
	
	public String callCheckReturnCheque(String userId, BigDecimal transactionId) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.check_cheque_to_st");
		Connection conn = null;
		try { 
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.check_cheque_to_st(?, ?, ?)");
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, transactionId);
			cs.executeUpdate();
			String result = cs.getString(1);
			return result;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("End.. call PKG_RECONCILE_AUTO_MARK.check_cheque_to_st");
		}
	}
	
	public String callReturnCheque(String userId, BigDecimal transactionId) {
		log.info("Start.. call PKG_RECONCILE_AUTO_MARK.return_cheque_to_statement");
		Connection conn = null;
		try { 
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_RECONCILE_AUTO_MARK.return_cheque_to_statement(?, ?, ?)");
			cs.registerOutParameter(1, java.sql.Types.VARCHAR);
			cs.setString(2, userId);
			cs.setBigDecimal(3, transactionId);
			cs.executeUpdate();
			String result = cs.getString(1);
			return result;
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.info("End.. call PKG_RECONCILE_AUTO_MARK.return_cheque_to_statement");
		}
	}

	public void updateDataPaymentHistory(BigDecimal pTransactionId, String pUserId, String pPageCode) {
		log.info("Start.. call bk_data_payment_history");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try { 
			tx = session.beginTransaction();
			// Positional binding order here is transaction id, user id, page code.
			Query query = session.createSQLQuery("call bk_data_payment_history(?,?,?)");
			query.setBigDecimal(0, pTransactionId);
			query.setString(1, pUserId);
			query.setString(2, pPageCode);
			query.executeUpdate();
			tx.commit();
		}catch(Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		}finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call bk_data_payment_history");
	}
	
	/**
	 * Filters that are empty are left out, so with all three empty this returns the job section of
	 * the first row in the whole table. With several matches the first row returned by the query
	 * wins. Any exception also yields null, so null can mean no match or a failed query.
	 */
	public Integer getJobSectionByBean(String bankCode, String bankAccountNo, Integer saleChannelId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Integer requiredJobSection = null;
		try {
			Criteria crit = currentSession.createCriteria(MstSaleChannelBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bankCode)) {
				crit.add(Restrictions.eq("bankCode", bankCode));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			if (VSMUtil.isNotEmpty(saleChannelId)) {
				crit.add(Restrictions.eq("saleChannelId", saleChannelId));
			}
			List<MstSaleChannelBankAccountBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = resultList.get(0);
			requiredJobSection = mstSaleChannelBankAccountBean.getRequiredJobSection();
		} catch(Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return requiredJobSection;
	}
	
	/**
	 * Same lookup as getJobSectionByBean, returning the default writing agent instead. Null
	 * likewise means no match or a failed query.
	 */
	public String getdefaultWritingAgentByBean(String bankCode, String bankAccountNo, Integer saleChannelId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		String defaultWritingAgent = null;
		try {
			Criteria crit = currentSession.createCriteria(MstSaleChannelBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bankCode)) {
				crit.add(Restrictions.eq("bankCode", bankCode));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			if (VSMUtil.isNotEmpty(saleChannelId)) {
				crit.add(Restrictions.eq("saleChannelId", saleChannelId));
			}
			List<MstSaleChannelBankAccountBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = resultList.get(0);
			defaultWritingAgent = mstSaleChannelBankAccountBean.getDefaultWritingAgent();
		} catch(Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return defaultWritingAgent;
	}
	
	/**
	 * Same lookup again, returning the whole first matching row or null.
	 */
	public MstSaleChannelBankAccountBean getMstSaleChannelBankAccountByBean(String bankCode, String bankAccountNo, Integer saleChannelId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		MstSaleChannelBankAccountBean bean = null;
		try {
			Criteria crit = currentSession.createCriteria(MstSaleChannelBankAccountBean.class);
			if (VSMUtil.isNotEmpty(bankCode)) {
				crit.add(Restrictions.eq("bankCode", bankCode));
			}
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				crit.add(Restrictions.eq("bankAccountNo", bankAccountNo));
			}
			if (VSMUtil.isNotEmpty(saleChannelId)) {
				crit.add(Restrictions.eq("saleChannelId", saleChannelId));
			}
			List<MstSaleChannelBankAccountBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			MstSaleChannelBankAccountBean mstSaleChannelBankAccountBean = resultList.get(0);
			bean = mstSaleChannelBankAccountBean;
		} catch(Exception ex) {
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return bean;
	}

	
}
