package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBeanPK;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class DataTransformService implements Serializable {

	private static Logger log = Logger.getLogger(DataTransformService.class);

	/**
	 * Returns null, not an empty list, when the status code is empty.
	 */
	public List<DataPaymentBean> findDataTransformByStatusCode(String StatusCode) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {

			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			if (VSMUtil.isNotEmpty(StatusCode)) {
				crit.add(Restrictions.eq("statusCode", StatusCode));
			} else {
				return null;
			}

			List<DataPaymentBean> resultList = crit.list();

			return resultList;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	/**
	 * Returns 0 when any of the four keys is empty and null when the query fails. paymentDate is
	 * parsed by DateUtil before matching.
	 */
	public Integer getDataFoundByMatchingNewJobAdd(String bankCode, String bankAccount, String paymentDate,
			BigDecimal amount) {
		Session session = HibernateUtil.getCurrentSession();

		try {
			Criteria criteria = session.createCriteria(DataPaymentBean.class);
			if (VSMUtil.isNotEmpty(bankCode) && VSMUtil.isNotEmpty(bankAccount) && VSMUtil.isNotEmpty(paymentDate)
					&& VSMUtil.isNotEmpty(amount)) {
				criteria.add(Restrictions.eq("bankCode", bankCode));
				criteria.add(Restrictions.eq("bankAccountNo", bankAccount));
				criteria.add(Restrictions.eq("paymentDate", DateUtil.toDate(paymentDate)));
				criteria.add(Restrictions.eq("amount", amount));
			} else {
				return 0;
			}
			// Loads every matching row just to count them.
			Integer countCol = criteria.list().size();

			return countCol;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	/**
	 * transactionId must be numeric; otherwise the BigDecimal constructor throws before any query
	 * runs.
	 */
	public List<DataPaymentBean> findParentTransformByTransactionId(String transactionId) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			crit.add(Restrictions.eq("parentTransactionId", new BigDecimal(transactionId)));

			List<DataPaymentBean> resultList = crit.list();

			return resultList;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	@Deprecated
	public void save(DataPaymentBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			StatusUtil.prepareStatus(bean);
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
	 * The log and the init copy take the transactionId that save() assigns to the bean, so the
	 * bean must be saved first.
	 */
	public void save(DataPaymentBean bean, DataPaymentLogBean logBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			StatusUtil.prepareStatus(bean);
			session.save(bean);
			logBean.setTransactionId(bean.getTransactionId());
			session.save(logBean);
			tx.commit();

			// Runs only after the payment and log have committed, so the init copy is written
			// separately from them.
			insertDataPaymentInit(bean);

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void insertDataPaymentInit(DataPaymentBean dataPaymentBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
			BeanUtils.copyProperties(dataPaymentBean, dataPaymentInitBean);
			dataPaymentInitBean.setTransactionId(dataPaymentBean.getTransactionId());
			session.save(dataPaymentInitBean);
			tx.commit();

		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updatePolicy(DataPaymentBean bean, DataPaymentLogBean logBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			StatusUtil.prepareStatus(bean);
			session.update(bean);
			logBean.setTransactionId(bean.getTransactionId());
			session.save(logBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * The log row takes the id of the updated temporary row, so both are written and committed
	 * together.
	 */
	public void updatePolicyDl(DataPaymentDlTmpBean bean, DataPaymentDlLogBean logBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			logBean.setDataPaymentDlId(bean.getDataPaymentDlId());
			session.save(logBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Writes a split child of a parent payment and recomputes the parent's remaining amount in one
	 * transaction. Errors are logged and rolled back but not rethrown, so callers get no signal of
	 * failure.
	 */
	public void saveConslidateBillPaymentDetail(DataPaymentBean bean, DataPaymentLogBean logBean, String userId,
			BigDecimal parentTransactionId, boolean workflow) {

		List<CostingPriceBean> costingPriceBeanList;

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();

		CostingService costingService = new CostingService();
		ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

		try {

			// Saved first so the child has its transactionId before the costing rows, log, init
			// copy and mapping are keyed to it.
			session.save(bean);

			List<ConsolidateSplitMappingBean> consolidateSplitMappingBeans = consolidateSplitMappingService
					.findDataTransform(parentTransactionId + "", "1"); // แม่

			// Costing rows are copied from the parent onto the child only when no mapping rows
			// come back for the parent with flag "1".
			if (null == consolidateSplitMappingBeans || consolidateSplitMappingBeans.size() == 0) {

				costingPriceBeanList = costingService.getCostingPriceByTransactionId(parentTransactionId);
				if (null != costingPriceBeanList && costingPriceBeanList.size() > 0) {
					for (CostingPriceBean costingPriceBean : costingPriceBeanList) {

						costingPriceBean.setTransactionId(bean.getTransactionId());
						session.save(costingPriceBean);
					}
				}
			}

			// Update DataPayment_Log //
			logBean.setTransactionId(bean.getTransactionId());
			session.save(logBean);

			DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
			BeanUtils.copyProperties(bean, dataPaymentInitBean);
			session.save(dataPaymentInitBean);

			ConsolidateSplitMappingBean consolidateSplitMappingBean = new ConsolidateSplitMappingBean();
			ConsolidateSplitMappingBeanPK consolidateSplitMappingBeanPK = new ConsolidateSplitMappingBeanPK(
					parentTransactionId, bean.getTransactionId());
			consolidateSplitMappingBean.setConsolidateSplitMappingPK(consolidateSplitMappingBeanPK);
			consolidateSplitMappingBean.setTransFlag(BigDecimal.ONE);
			consolidateSplitMappingBean.setActionDate(DateUtil.toSqlDate(new Date()));
			consolidateSplitMappingBean.setCreatedBy(userId);
			consolidateSplitMappingBean.setCreatedDate(new Date());

			session.save(consolidateSplitMappingBean);

			// Flushes the pending child so the query below includes it in the sum.
			session.flush();

			Criteria crit = session.createCriteria(DataPaymentBean.class);
			crit.add(Restrictions.eq("parentTransactionId", bean.getParentTransactionId()));
			List<DataPaymentBean> resultList = crit.list();

			// Sums every child of the parent, including this one. For example, a parent of 1000
			// with children of 300 and 700 gives a sum of 1000 and a remainder of 0.
			BigDecimal sum = BigDecimal.ZERO;

			for (DataPaymentBean data : resultList) {
				sum = sum.add(data.getAmount());
			}

			// update data_payment parent set amount_remain
			Criteria crits = session.createCriteria(DataPaymentBean.class);
			crits.add(Restrictions.eq("transactionId", bean.getParentTransactionId()));
			List<DataPaymentBean> dataList = crits.list();

			// If no parent row exists, get(0) throws and the whole split is rolled back.
			DataPaymentBean dataPaymentBean = dataList.get(0);

			dataPaymentBean.setAmountRemain(dataPaymentBean.getAmount().subtract(sum));
			dataPaymentBean.setStatusCode("SPLITTED");
			dataPaymentBean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
			// intValue() truncates, so any remainder between -1 and 1, such as 0.40, also moves
			// the parent to state 50.
			if (dataPaymentBean.getAmountRemain().intValue() == 0) {
				dataPaymentBean.setStateId(StatusUtil.STATE_50_ALREADY_ADJUST_MONEY);
			}
			session.update(dataPaymentBean);

			// INSERT DataPaymentLogBean ของ แม่
			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
			dataPaymentLogBean.setStatusCode("SPLITTED");
			dataPaymentLogBean.setActionTime(new Date());
			dataPaymentLogBean
					.setAdditionalInfo("เคยถูกแยกเงิน เป็นเลขที่ใบคำขอ " + bean.getApplicationNo() + (workflow?" ผ่าน WF":""));
			dataPaymentLogBean.setTransactionId(bean.getParentTransactionId());
			dataPaymentLogBean.setUserId(userId);
			session.save(dataPaymentLogBean);

			tx.commit();
			// Runs after the commit, outside the transaction. Its failures are ignored and never
			// undo the split.
			try {
				callUpdateAddManual(bean.getTransactionId());
			} catch (Exception xex) {
				// No Exception
			}

		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			return;

		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * The lock only serializes calls on this service instance. The log and the bean update commit
	 * together.
	 */
	public void update(DataPaymentBean bean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			synchronized (this) {
				tx = session.beginTransaction();
				StatusUtil.prepareStatus(bean);
				if (logBean != null) {
					session.save(logBean);
				}
				session.update(bean);
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updatePolicyManual(DataPaymentBean bean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			synchronized (this) {
				tx = session.beginTransaction();
				StatusUtil.prepareStatus(bean);
				if (logBean != null) {
					session.save(logBean);
				}
				// Writes only these six policy columns. Other changes on the bean, including what
				// prepareStatus sets, are not persisted by this statement.
				String sqlCommand = "update data_payment a set"
						+ " a.policy_no = ? , a.policy_insured_name = ? , a.policy_status = ? , a.policy_amount = ? , a.fpo = ? "
						+ " , a.policy_date = ? "
						+ " where a.transaction_id = ? ";
				SQLQuery sqlQuery = session.createSQLQuery(sqlCommand);
				// Parameter indexes 0 to 6 follow the placeholder order in the SQL above.
				sqlQuery.setString(0, bean.getPolicyNo());
				sqlQuery.setString(1, bean.getPolicyInsuredName());
				sqlQuery.setString(2, bean.getPolicyStatus());
				sqlQuery.setBigDecimal(3, bean.getPolicyAmount());
				sqlQuery.setString(4, bean.getFpo());
				sqlQuery.setDate(5, bean.getPolicyDate());
				sqlQuery.setBigDecimal(6, bean.getTransactionId());

				sqlQuery.executeUpdate();
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateInit(DataPaymentBean bean, DataPaymentInitBean paymentInitBean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			synchronized (this) {
				tx = session.beginTransaction();
				StatusUtil.prepareStatus(bean);
				if (logBean != null) {
					session.save(logBean);
				}
				session.update(bean);
				session.update(paymentInitBean);
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	public void updateApprove(DataPaymentBean bean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			synchronized (this) {
				tx = session.beginTransaction();
				if (logBean != null) {
					session.save(logBean);
				}
				session.update(bean);
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Replaces the transaction's receive documents: all existing rows are deleted and the given
	 * list is inserted. A null list leaves none.
	 */
	public void updateRenew(DataPaymentBean bean, DataPaymentLogBean logBean, List<PaymentReceiveDocBean> listPaymentReceiveDoc, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		try {
			synchronized (this) {
				tx = session.beginTransaction();

				StatusUtil.prepareStatus(bean);
				if (logBean != null) {
					session.save(logBean);
				}
				// Delete Old Doc
				String sql2 = "delete from PAYMENT_RECEIVE_DOC where transaction_id = " + bean.getTransactionId();
				SQLQuery sqlQuery2 = session.createSQLQuery(sql2);
				sqlQuery2.executeUpdate();
				if (listPaymentReceiveDoc != null) {
					for (PaymentReceiveDocBean beanReceive : listPaymentReceiveDoc) {
						beanReceive.setTransactionId(bean.getTransactionId());
						// Keeps the original creator and creation date on documents that already
						// have one. All rows share one timestamp.
						if (beanReceive.getCreatedBy() == null) {
							beanReceive.setCreatedBy(userId);
							beanReceive.setCreatedDate(now);
						}
						beanReceive.setUpdatedBy(userId);
						beanReceive.setUpdatedDate(now);
						session.save(beanReceive);
					}
				}
				session.update(bean);
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Moves every listed payment to CHK_POLICY, state 300, and writes one log row per payment, all
	 * in one transaction. A failure on any id rolls back every row.
	 */
	public void updateRenewAll(String matchingTaskCode,String[] dataPaymentIdList,String userId,String myPage) {
		
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		Date now = new Date();
		MatchingTaskService matchingTaskService = new MatchingTaskService();
		List<MstMatchingTaskBean> mstMatchingTaskBeans = matchingTaskService.searchListTaskTypeName(matchingTaskCode);
		// Uses the first task found for the code. If none is found, this throws before any
		// transaction starts.
		String info = "เข้างาน [" + mstMatchingTaskBeans.get(0).getTaskName() + "]";

		try {
			synchronized (this) {

				tx = session.beginTransaction();

				// The statement is prepared once and rebound for each id.
				Query query = session.createSQLQuery("update data_payment s set "
						+ "matching_task_code = ?,"
						+ "checklist_by = ?,"
						+ "checklist_date = ?  ,"
						+ " updated_by = ?,"
						+ "updated_date = ?,"
						+ "status_code = ?,"
						+ "state_id = ? ,"
						+ " policy_no_send = ? "
						+ " where transaction_id = ?");

				Query queryLog = session.createSQLQuery(
						"insert into data_payment_log pl (transaction_id , user_id , action_time , page_code , additional_info ,status_code, data_transform_log_id) "
						+ "VALUES (?,?,?,?,?,?,DATA_TRANSFORM_LOG_SEQ.nextVal) ");

				for (String id : dataPaymentIdList) {
					DataPaymentBean dataPaymentBean = findDataTransformById(new BigDecimal(id));

					query.setString(0, matchingTaskCode);
					query.setString(1, userId);
					query.setTimestamp(2, DateUtil.toSqlDate(now));
					query.setString(3, userId);
					query.setTimestamp(4, DateUtil.toSqlDate(now));
					query.setString(5, "CHK_POLICY");
					query.setInteger(6, StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
					// Copies the payment's current policy number into policy_no_send at the moment
					// it is sent.
					query.setString(7, dataPaymentBean.getPolicyNo());
					query.setBigDecimal(8, new BigDecimal(id));
					query.executeUpdate();
					
					queryLog.setBigDecimal(0, new BigDecimal(id));
					queryLog.setString(1, userId);
					queryLog.setTimestamp(2, DateUtil.toSqlDate(now));
					queryLog.setString(3, myPage);
					queryLog.setString(4, info);
					queryLog.setString(5, "CHK_POLICY");
					queryLog.executeUpdate();

				}

				tx.commit();
			}
		}

		catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * saveOrUpdate inserts the bean when it has no identifier yet and updates it otherwise. The
	 * log is saved in the same transaction.
	 */
	public void updateAddInfoDetailType(DataPaymentBean bean, DataPaymentLogBean logBean) {
		
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		
		try {
			StatusUtil.prepareStatus(bean);
			session.save(logBean);
			session.saveOrUpdate(bean);
			tx.commit();
		} 
		catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateLogPrice(DataPaymentBean bean, DataPaymentLogBean logBean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			StatusUtil.prepareStatus(bean);
			session.save(logBean);
			session.saveOrUpdate(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void saveAdditionalInfo(DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(logBean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateDLLogPrice(DataPaymentDlTmpBean bean, DataPaymentDlLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(logBean);
			session.saveOrUpdate(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateAddInfo(DataPaymentAddInfoBean bean, DataPaymentLogBean logBean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(logBean);
			session.saveOrUpdate(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateAddInfoPlusBean(DataPaymentAddInfoBean beanInfo, DataPaymentLogBean logBean, DataPaymentBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.save(logBean);
			session.saveOrUpdate(beanInfo);
			session.saveOrUpdate(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void updateExportDataDropDown(DataPaymentBean bean) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	@Deprecated
	public void update(DataPaymentBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.update(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void delete(DataPaymentBean bean) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		try {
			session.delete(bean);
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
