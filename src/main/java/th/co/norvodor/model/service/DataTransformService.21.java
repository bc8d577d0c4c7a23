package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.DataStatusBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.temp.TmpMhrcvmstBean;
import th.co.norvodor.model.bean.view.DataPaymentSchedulerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Payment-data service. Each public method opens its own session and closes it before returning,
 * except the two matching-header queries that do not close theirs.
 */
@SuppressWarnings({"unchecked", "unused"})
public class DataTransformService implements Serializable {

	private static Logger log = Logger.getLogger(DataTransformService.class);

	// Resets each listed payment to WAIT_EXCEL_APPROVE at state 250 and clears its matching task
	// and checklist fields. All rows share one transaction, so one failure rolls back the whole
	// list. An empty list commits nothing.
	public void updatePaymentRollBack(List<DataPaymentBean> dataPaymentBeans) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;

		try {
			tx = session.beginTransaction();

			String sql = "update data_payment a" + " set a.status_code = 'WAIT_EXCEL_APPROVE' " + " , a.state_id = 250 " + " , a.matching_task_code = null " + " , a.checklist_by = null " + " , a.checklist_date = null " + " where a.transaction_id = :transactionid ";

			// One query object is reused, and the transaction id is rebound before each execute.
			SQLQuery sqlQuery = session.createSQLQuery(sql);

			for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {

				sqlQuery.setBigDecimal("transactionid", dataPaymentBean.getTransactionId());
				sqlQuery.executeUpdate();
			}

			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}


	// Calls the database function pkg_check_value.fn_consolidate_splite_level and returns its text
	// result. It may return null if the function returns null.
	public String chkConsolidateSpliteLevel(BigDecimal transactionId) {
		log.info("Start.. call pkg_check_value.fn_consolidate_splite_level");
		Session session = HibernateUtil.getCurrentSession();
		Connection connection = null;
		String returnValue = "";
		try {
			connection = HibernateUtil.getConnection();

			CallableStatement callableStatement = connection.prepareCall("call pkg_check_value.fn_consolidate_splite_level(?,?)");

			// Index 1 carries the function's return value, so the transaction id has to be bound
			// at index 2.
			callableStatement.registerOutParameter(1, java.sql.Types.VARCHAR);
			callableStatement.setBigDecimal(2, transactionId);
			callableStatement.execute();
			returnValue = callableStatement.getString(1);
		} catch (Exception e) {
			log.error("[fn_consolidate_splite_level]", e);
			throw new RuntimeException(e);
		} finally {
			// The JDBC connection is closed before the session. A failure while closing it is
			// printed and does not replace the method's result.
			try {
				HibernateUtil.closeConnection(connection);
			} catch (SQLException e) {
				e.printStackTrace();
			}
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_check_value.fn_consolidate_splite_level");
		return returnValue;
	}





	// Re-sends receive documents for payments past state 300. Each payment uses its own session
	// and try block, so one failing payment is logged and the loop moves on to the next.
	public void sendPaymentDoc() {
		Date date = new Date();
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {

			String query = "select p.*\n" +
					"from payment_receive_doc d\n" +
					"join data_payment p\n" +
					"on d.transaction_id = p.transaction_id\n" +
					"where trunc(d.created_date) >= to_date('19042013', 'ddmmyyyy')";
			SQLQuery sqlQuery = session.createSQLQuery(query);
			sqlQuery.addEntity(DataPaymentBean.class);
			List<DataPaymentBean> list = sqlQuery.list();

			for (DataPaymentBean form : list) {
				// Rows at state 300 or below are skipped.
				if (form.getStateId().intValue() > 300) {
					session = HibernateUtil.getCurrentSession();
					try {

						log.info("------------------------------------------");
						log.info("ApplicationNo : " + form.getApplicationNo());
						log.info("BankAccountNoInit : " + form.getBankAccountNoInit());
						log.info("StatusCode : " + form.getStatusCode());
						log.info("StateId : " + form.getStateId());
						tx = session.beginTransaction();
						MagicWSAbstract magicWS = MagicWSAbstract.getMagicWS();

						String returnCode = "notcompleted";

						try {
							// Existing receive records for the application are deleted before the
							// rows below are written again.
							returnCode = magicWS.delMHRCVMST(form.getApplicationNo());

						} catch (Exception delexp) {
							throw new RuntimeException(delexp);
						}

						List<TmpMhrcvmstBean> tmpMhrcvmstBeanList = new ArrayList<TmpMhrcvmstBean>();

						// If this lookup fails, the error is only logged and the list stays empty.
						// In that case nothing is written back after the delete above.
						try {
							tmpMhrcvmstBeanList = getVwTmpPaymentReceiveDoc(form.getTransactionId());
						} catch (Exception ex) {
							log.error(ex.toString(), ex);
						}

						if (null != tmpMhrcvmstBeanList && tmpMhrcvmstBeanList.size() > 0) {

							for (TmpMhrcvmstBean tmpMhrcvmstBean : tmpMhrcvmstBeanList) {

								String completed = "0";

								// A failure for one row is swallowed, so the remaining rows are
								// still sent.
								try {
									completed = magicWS.setMHRCVMST_VSM(tmpMhrcvmstBean);

								} catch (Exception excp) {
									completed = "0";
								}
							}
						}

					} catch (Exception ex) {
						log.error(ex.toString(), ex);
					} finally {
						HibernateUtil.closeSession(session);
					}
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}


	// Cancels each listed payment through PKG_PAYMENT.del_payment in a single transaction. A
	// non-numeric id or any call failure rolls back every cancellation in the list.
	public void paymentCancel(String[] dataPaymentIdList, String userId, DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		log.info("Start.. call PKG_PAYMENT.del_payment");
		try {

			// cancellations through this instance run one at a time
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					// The id passed to the procedure comes from the looked-up record, not from the
					// raw string.
					dataPaymentBean = this.findDataTransformById(new BigDecimal(id));
					Query query = session.createSQLQuery("call PKG_PAYMENT.del_payment(?,?,?,?,?)");
					query.setString(0, userId);
					query.setBigDecimal(1, dataPaymentBean.getTransactionId());
					query.setBigDecimal(2, form.getCancelTypeId());
					// The procedure receives the cancel date as text in dd/MM/yyyy form.
					query.setString(3, DateUtil.toFormatString(form.getCancelDate(), "dd/MM/yyyy"));
					query.setString(4, form.getCancelRemark());

					query.executeUpdate();
				}
				tx.commit();
			}

		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_PAYMENT.del_payment");
	}


	// Applies the same date and type to every listed payment through
	// PKG_PAYMENT.update_account_date, all in one transaction.
	public void updatePaymentFee(String pUserId, List<VwDataPayment> list, Date pChangeAllDate, String pType) {
		log.info("Start.. call PKG_PAYMENT.update_account_date");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();

			Query query = session.createSQLQuery("call PKG_PAYMENT.update_account_date(?,?,?,?)");
			for (VwDataPayment bean : list) {
				query.setString(0, pUserId);
				query.setBigDecimal(1, bean.getTransactionId());
				query.setDate(2, pChangeAllDate);
				query.setString(3, pType);
				query.executeUpdate();
			}

			tx.commit();
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call PKG_PAYMENT.update_account_date");
	}


	public List<DataStatusBean> getDataStatusBeanAll() {
		List<DataStatusBean> list = new ArrayList<DataStatusBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataStatusBean.class);
			criteria.addOrder(Order.asc("statusCode"));

			// If loading fails, the error is logged and an empty list is returned instead of
			// throwing.
			return (List<DataStatusBean>) criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return list;
		} finally {
			HibernateUtil.closeSession(session);
		}

	}


	public DataStatusBean findDataStatusBeanById(String id) {
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataStatusBean.class);
			// An empty id adds no filter, so the first status row of an unordered query is
			// returned.
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("statusCode", id));
			}
			List<DataStatusBean> resultList = crit.list();
			// Returns null when nothing matches.
			if (resultList.size() == 0) {
				return null;
			}
			DataStatusBean bean = resultList.get(0);
			return bean;

		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}


	// For each listed payment, this marks the old row as rematched and saves a copy at
	// BOOKING_REMATCH, plus a log row and an init row, all in one transaction.
	public void saveRematchBillPaymentBatch(DataTransformForm form, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			SaleChannelService saleChannelService = new SaleChannelService();

			MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
			MstSaleChannelBrokerForm mstSaleChannelBrokerFormInit = new MstSaleChannelBrokerForm();

			mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
			mstSaleChannelBrokerFormInit.setSaleChannelBrokerId(form.getSaleChannelBrokerIdInit());

			// Broker lookups run once per batch. Only the first match of each is used for every
			// payment.
			List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
			List<MstSaleChannelBrokerBean> listMstSaleChannelBrokerInit = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerFormInit);

			for (VwDataPaymentDlBean vwDataPaymentDlBean : form.getVwDataPaymentDlBeanList()) {

				DataPaymentBean dataPaymentBean = new DataPaymentBean();
				BeanUtils.copyProperties(vwDataPaymentDlBean, dataPaymentBean);
				
				String sql = "update data_payment a set a.rematched_flag = 1, a.updated_by = :updatedBy, a.updated_date = sysdate "
						+" where a.transaction_id = " + vwDataPaymentDlBean.getTransactionId();
				SQLQuery sqlQuery =  session.createSQLQuery(sql);
				sqlQuery.setString("updatedBy", userId);
				sqlQuery.executeUpdate();
				
				// ตั้งค่าข้อมูลของข้อมูลที่จะทำการ save new record
				dataPaymentBean.setDataStatusBean(null);
				// Related objects copied from the view are cleared, so the new row is saved
				// without them.
				dataPaymentBean.setDataPaymentAddInfoBean(null);
				dataPaymentBean.setMstSubSaleChannelBean(null);
				dataPaymentBean.setMstBankBean(null);
				dataPaymentBean.setMstPaymentMethodBean(null);
				dataPaymentBean.setDataPaymentInitBean(null);
				
				dataPaymentBean.setStatusCode("BOOKING_REMATCH");
				dataPaymentBean.setStateId(StatusUtil.STATE_30_WAIT_FOR_APPROVE_REMATCH);

				// The old id must be saved before it is nulled. A null id lets session.save assign
				// a new one to the copy.
				dataPaymentBean.setOldTransactionId(dataPaymentBean.getTransactionId());
				dataPaymentBean.setTransactionId(null);

				// If no broker matches, the broker fields keep the copied values and the log shows
				// an empty account number.
				String bankAccountNo = "";
				if (listMstSaleChannelBroker.size() > 0) {

					MstSaleChannelBrokerBean mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
					bankAccountNo = mstSaleChannelBrokerBean.getBankAccountNo();

					dataPaymentBean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
					dataPaymentBean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());

					dataPaymentBean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
					dataPaymentBean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
					dataPaymentBean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
					dataPaymentBean.setBankCode(mstSaleChannelBrokerBean.getBankCode());

				}

				if (listMstSaleChannelBrokerInit.size() > 0) {
					MstSaleChannelBrokerBean mstSaleChannelBrokerBeanInit = listMstSaleChannelBrokerInit.get(0);

					dataPaymentBean.setBankCodeInit(mstSaleChannelBrokerBeanInit.getBankCode());
					dataPaymentBean.setBankAccountNoInit(mstSaleChannelBrokerBeanInit.getBankAccountNo());
				}

				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setStatusCode("BOOKING_REMATCH");

				// save new record
				session.save(dataPaymentBean);

				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setAdditionalInfo("คัดลอกมาจาก : " + dataPaymentBean.getOldTransactionId() + "\n" +
						"เลขที่บัญชี : " + bankAccountNo + "\n" +
						"ประเภทเข้างาน : " + dataPaymentBean.getMatchingTaskCode() + "\n" +
						"เข้างานเมื่อ : " + DateUtil.toFormatString(dataPaymentBean.getMatchedDate(), "dd/MM/yyyy"));

				dataPaymentLogBean.setUserId(userId);
				dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
				dataPaymentLogBean.setDataStatusBean(null);
				dataPaymentLogBean.setStatusCode("BOOKING_REMATCH");
				session.save(dataPaymentLogBean);

				// ต้อง save record tabel DataPaymentInitBean
				DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
				// The init row is copied after the save so it carries the new transaction id.
				BeanUtils.copyProperties(dataPaymentBean, dataPaymentInitBean);
				dataPaymentInitBean.setTransactionId(dataPaymentBean.getTransactionId());
				session.save(dataPaymentInitBean);
			}

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}


	// Moves each listed payment to PREPARE at state 200 with transfer_flag 1, in one transaction.
	public void approveRematchBillPaymentBatch(DataTransformForm form, List<DataPaymentBean> dataPaymentBeanList, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			String sqlUpdate = "update data_payment a set a.status_code = ?, a.state_id = ?, a.transfer_flag = ?,"
					+ " a.transfer_by = ?, a.transfer_date = ? where a.transaction_id = ?";

			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {

				SQLQuery sqlQuery = session.createSQLQuery(sqlUpdate);
				sqlQuery.addEntity(DataPaymentBean.class);

				sqlQuery.setString(0, "PREPARE");
				sqlQuery.setInteger(1, StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue());
				sqlQuery.setBigDecimal(2, BigDecimal.ONE);
				sqlQuery.setString(3, userId);
				sqlQuery.setDate(4, new Date());
				sqlQuery.setBigDecimal(5, dataPaymentBean.getTransactionId());

				int update = sqlQuery.executeUpdate();

				// A log row is written only when the update matched a payment.
				if (update > 0) {
					DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
					dataPaymentLogBean.setActionTime(new Date());
					dataPaymentLogBean.setAdditionalInfo("อนุมัติเงินแห้งเรียบร้อยแล้ว");
					dataPaymentLogBean.setUserId(userId);
					dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
					dataPaymentLogBean.setDataStatusBean(null);
					dataPaymentLogBean.setStatusCode("TRANSFER_CHANNEL");
					session.save(dataPaymentLogBean);
				}
			}

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}


	// Each listed payment is deleted and then flagged with rematched_flag 0 by the same
	// transaction id. All rows share one transaction.
	public void unApproveRematchBillPaymentBatch(DataTransformForm form, List<DataPaymentBean> dataPaymentBeanList, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			String sqlUpdate = "delete from data_payment a where a.transaction_id = ?";
			String sqlUpdate2 = "update data_payment a set a.rematched_flag = ?, a.updated_by = ?, a.updated_date = ? "
					+ " where a.transaction_id = ? ";
			
			Date currentDate = new Date();

			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {

				SQLQuery sqlQuery = session.createSQLQuery(sqlUpdate);
				sqlQuery.addEntity(DataPaymentBean.class);
				sqlQuery.setBigDecimal(0, dataPaymentBean.getTransactionId());
				sqlQuery.executeUpdate();
				
				sqlQuery = session.createSQLQuery(sqlUpdate2);
				sqlQuery.addEntity(DataPaymentBean.class);
				sqlQuery.setInteger(0, 0);
				sqlQuery.setString(1, userId);
				sqlQuery.setDate(2, currentDate);
				sqlQuery.setBigDecimal(3, dataPaymentBean.getTransactionId());
				sqlQuery.executeUpdate();

			}

			transaction.commit();

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}

	}

	
	
	public List<DataPaymentBean> getDataPaymentByMatchingHeaderId(BigDecimal matchingHeaderId) {

		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			// The header id is concatenated into the SQL. A null id renders as "= null", which
			// matches no rows.
			String sql = "select * from matching_detail_tmp a  left join data_payment b on b.transaction_id = a.transaction_id where a.matched_header_id = "+matchingHeaderId;
			
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// Rows from the left join are mapped as DataPaymentBean entities.
			sqlQuery.addEntity(DataPaymentBean.class);
			dataPaymentBeanList = (List<DataPaymentBean>)sqlQuery.list();
			
			return dataPaymentBeanList;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		}

	}
	
	
	public List<DataPaymentSchedulerBean> getDataPaymentByMatchingHeaderIdView(BigDecimal matchingHeaderId) {

		List<DataPaymentSchedulerBean> dataPaymentBeanList = new ArrayList<DataPaymentSchedulerBean>();
		Session session = HibernateUtil.getCurrentSession();
		try {
			Criteria criteria = session.createCriteria(DataPaymentSchedulerBean.class);
			criteria.add(Restrictions.eq("matchingHeaderId", matchingHeaderId));
			dataPaymentBeanList = (List<DataPaymentSchedulerBean>) criteria.list();
			
			return dataPaymentBeanList;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		} finally{
			HibernateUtil.closeSession(session);
		}

	}
	
	
	public BigDecimal sumDataPaymentByMatchingHeader(BigDecimal matchingHeaderId) {

		Session session = HibernateUtil.getCurrentSession();
		BigDecimal sumAmount = BigDecimal.ZERO;
		try {
			
			// SQL sum over no rows gives null, so this method can return null rather than zero.
			String sql = "select sum(b.amount) from matching_detail_tmp a  left join data_payment b on b.transaction_id = a.transaction_id where a.matched_header_id = "+matchingHeaderId;
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			
			sumAmount = (BigDecimal) sqlQuery.uniqueResult();
			
			return sumAmount;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex.toString(), ex);
		} 

	}
}
