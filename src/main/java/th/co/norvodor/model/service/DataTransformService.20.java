package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentInitBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataLoadFileLogForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstCancelTypeBean;
import th.co.norvodor.model.bean.view.VwReconcileComparePayinBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class DataTransformService implements Serializable {

	private static Logger log = Logger.getLogger(DataTransformService.class);

	public void saveDataPaymentReconcileList(List<DataPaymentBean> dataPaymentBeans) {
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			// A null or empty list still commits an empty transaction and then saves no init rows.
			if (null != dataPaymentBeans && dataPaymentBeans.size() > 0) {
				for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {
					session.save(dataPaymentBean);
					DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
					dataPaymentLogBean.setTransactionId(dataPaymentBean.getTransactionId());
					dataPaymentLogBean.setUserId(dataPaymentBean.getCreatedBy());
					dataPaymentLogBean.setActionTime(dataPaymentBean.getCreatedDate());
					dataPaymentLogBean.setStatusCode(dataPaymentBean.getStatusCode());
					dataPaymentLogBean.setAdditionalInfo(getApproveMessage(dataPaymentBean));
					session.save(dataPaymentLogBean);
				}
			}
			tx.commit();
			// Init copies are written only after the payments and their logs are committed, in a
			// separate transaction opened by the next method.
			saveDataPaymentReconcileInitList(dataPaymentBeans);
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void saveDataPaymentReconcileInitList(List<DataPaymentBean> dataPaymentBeans) {
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();
			tx = session.beginTransaction();
			if (null != dataPaymentBeans && dataPaymentBeans.size() > 0) {
				for (DataPaymentBean dataPaymentBean : dataPaymentBeans) {
					DataPaymentInitBean dataPaymentInitBean = new DataPaymentInitBean();
					// Each init row takes its values from the matching payment, so it must run
					// after the payment is saved.
					BeanUtils.copyProperties(dataPaymentBean, dataPaymentInitBean);
					session.save(dataPaymentInitBean);
				}
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public List<VwReconcileComparePayinBean> listVwReconcileComparePayinPaging(DataTransformForm form) {
		List<VwReconcileComparePayinBean> resultList = new ArrayList<VwReconcileComparePayinBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwReconcileComparePayinBean.class);

			// A from-date alone matches that exact day; from and to together form an inclusive
			// range. A to-date alone adds no date filter.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}

			// This is added with AND, so when a date range is also given, rows must satisfy both.
			if (VSMUtil.isNotEmpty(form.getPaymentDatePayinForm())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDatePayinForm()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountPayinForm())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountPayinForm()));
			}
			// No first-result or max-results is set, so every matching row is returned. The sort
			// keys match the other two listing methods.
			crit.addOrder(Order.asc("bankAccountNoInit"));
			crit.addOrder(Order.asc("paymentDate"));
			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("dataType"));
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public List<VwReconcileComparePayinBean> listVwReconcileComparePayinNoPaging(DataTransformForm form) {
		List<VwReconcileComparePayinBean> resultList = new ArrayList<VwReconcileComparePayinBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwReconcileComparePayinBean.class);

			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}
			if (VSMUtil.isNotEmpty(form.getLoadDateFrom()) && VSMUtil.isEmpty(form.getLoadDateTo())) {
				crit.add(Restrictions.eq("loadDate", form.getLoadDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getLoadDateFrom()) && VSMUtil.isNotEmpty(form.getLoadDateTo())) {
				crit.add(Restrictions.between("loadDate", form.getLoadDateFrom(), form.getLoadDateTo()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
				crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
			}
			if (VSMUtil.isNotEmpty(form.getFileName())) {
				// Case-insensitive match on any part of the file name.
				crit.add(Restrictions.ilike("fileName", "%" + form.getFileName() + "%", MatchMode.ANYWHERE));
			}
			if (VSMUtil.isNotEmpty(form.getReconcileAddMoneyFlag())) {
				// A flag of 0 also matches rows whose flag is null.
				if (form.getReconcileAddMoneyFlag().equals(0)) {
					crit.add(Restrictions.or(Restrictions.eq("reconcileAddMoneyFlag", form.getReconcileAddMoneyFlag()),
							Restrictions.isNull("reconcileAddMoneyFlag")));
				} else {
					crit.add(Restrictions.eq("reconcileAddMoneyFlag", form.getReconcileAddMoneyFlag()));
				}
			}
			crit.addOrder(Order.asc("bankAccountNoInit"));
			crit.addOrder(Order.asc("paymentDate"));
			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("dataType"));
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public List<VwReconcileComparePayinBean> listVwReconcileComparePayinBankData(DataTransformForm form) {
		List<VwReconcileComparePayinBean> resultList = new ArrayList<VwReconcileComparePayinBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwReconcileComparePayinBean.class);
			// With no group id given, the whole view is returned.
			if (VSMUtil.isNotEmpty(form.getDataGroupIdPayin())) {
				crit.add(Restrictions.eq("dataGroupIdPayin", form.getDataGroupIdPayin()));
			}
			crit.addOrder(Order.asc("bankAccountNoInit"));
			crit.addOrder(Order.asc("paymentDate"));
			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("dataType"));
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public void updateReconcilePayin(String[] dataPaymentIdList, String userId, String myPage, DataLoadFileLogForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		Date now = new Date();
		MstCancelService mstCancelService = new MstCancelService();
		MstCancelTypeBean mstCancelTypeBean = new MstCancelTypeBean();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		mstCancelTypeBean.setCancelTypeId(form.getCancelTypeId());
		// The cancel type is looked up before the try, and the first entry's name goes into every
		// log. An empty result fails at the first updated row, which rolls back the batch.
		List<MstCancelTypeBean> cancelTypeBeanList = mstCancelService.getCancelTypeList(mstCancelTypeBean);
		try {
			// The lock only serialises calls on this instance; the whole batch commits once at the
			// end.
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					dataPaymentBean = this.findDataTransformById(new BigDecimal(id));
					dataPaymentBean.setMstBankBean(null);
					dataPaymentBean.setMstPaymentMethodBean(null);
					// Rows already cancelled or unavailable are skipped, so sending the same ids
					// again changes nothing.
					if (!dataPaymentBean.getStatusCode().equals("DELETED_RECONCILE") && !dataPaymentBean.getStateId().equals(StatusUtil.STATE_0_UNAVAILABLE)) {
						dataPaymentBean.setCancelTypeId(form.getCancelTypeId());
						dataPaymentBean.setCancelDate(form.getCancelDate());
						dataPaymentBean.setCancelRemark(form.getCancelRemark());
						dataPaymentBean.setStatusCode("DELETED_RECONCILE");
						dataPaymentBean.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
						// Older rows with no creator take the cancelling user and time.
						if (dataPaymentBean.getCreatedBy() == null) {
							dataPaymentBean.setCreatedBy(userId);
							dataPaymentBean.setCreatedDate(now);
						}
						dataPaymentBean.setUpdatedBy(userId);
						dataPaymentBean.setUpdatedDate(now);
						DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
						logBean.setPageCode(myPage);
						// The payment row is marked DELETED_RECONCILE, but its log entry is marked
						// DELETED_DATA.
						logBean.setStatusCode("DELETED_DATA");
						logBean.setAdditionalInfo(cancelTypeBeanList.get(0).getCancelName() + "\n" + dataPaymentBean.getCancelRemark()+" ยกเลิกผ่าน [ReconcilePayin]");

						session.update(dataPaymentBean);
						session.save(logBean);
					}
				}
				tx.commit();
			}
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// cancels each payment through the PKG_RECONCILE_PAYIN.del_payment procedure
	public void reconcilePayinCancel(String[] dataPaymentIdList, String userId,DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		try {
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					// The payment is read only to get its transaction id for the procedure. An id
					// that is not a number throws and rolls back the batch.
					dataPaymentBean = this.findDataTransformById(new BigDecimal(id));
					Query query = session.createSQLQuery("call PKG_RECONCILE_PAYIN.del_payment(?,?,?,?,?)");
					query.setString(0, userId);
					query.setBigDecimal(1, dataPaymentBean.getTransactionId());
					query.setBigDecimal(2, form.getCancelTypeId());
					// The procedure takes the cancel date as text in dd/MM/yyyy form.
					query.setString(3, DateUtil.toFormatString(form.getCancelDate(),"dd/MM/yyyy"));
					query.setString(4, form.getCancelRemark());
					query.executeUpdate();
				}
				// All procedure calls for the batch commit together, or none do.
				tx.commit();
			}
		} catch (Exception e) {
			tx.rollback();
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public void reconcilePayinUpdateManual(String[] dataPaymentIdList, String userId) {
		log.info("Start.. call PKG_RECONCILE_PAYIN.update_reconcile_add_money");
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		try {
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					// One procedure call is made per payment, and they all commit together after
					// the loop.
					dataPaymentBean = this.findDataTransformById(new BigDecimal(id));
					Query query = session.createSQLQuery("call PKG_RECONCILE_PAYIN.update_reconcile_add_money(?,?)");
					query.setString(0, userId);
					query.setBigDecimal(1, dataPaymentBean.getTransactionId());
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
		log.info("End.. call PKG_RECONCILE_PAYIN.update_reconcile_add_money");
	}

	public String getApproveMessage(DataPaymentBean data) {
		// Lines are separated by HTML breaks for display, and a null field shows as the word null.
		String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
		String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
		String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
		String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
		String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
		String chequeNo = "เลขที่เช็ค " + data.getChequeNo() + "<br/>";
		String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
		String result = "เพิ่มข้อมูลการชำระเงินแบบ Manual ทีละหลายรายการ <br/> ";
		result += applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + chequeNo + amount;
		return result;
	}
	
	public void updateStatusPaymentCheck(String pTransactionId) {
		log.info("Start.. call pkg_new_data.update_payment_split");
		Session session = HibernateUtil.getCurrentSession();
		try {
			// No transaction is opened here, so the procedure runs in whatever commit mode the
			// session has.
			Query query = session.createSQLQuery("call pkg_new_data.update_payment_split(:pTransactionId)")
					.addEntity(DataPaymentBean.class).setParameter("pTransactionId", pTransactionId);
			query.executeUpdate();
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
		log.info("End.. call pkg_new_data.update_payment_split");
	}

	// net amount = amount - fee - VAT
	public void updateFeeAmount(String[] id,String myPage,String userId,String feeAmountForm) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		Date now = new Date();
		DataTransformService dataTransformService = new DataTransformService();
		try {
			for (String tranId : id) {
				DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(tranId));
				BigDecimal vatAmount = VSMUtil.isEmpty(dataPaymentBean.getVatAmount()) ? BigDecimal.ZERO
						: dataPaymentBean.getVatAmount();
				// The fee text is parsed before anything is written, so a blank or non-numeric fee
				// throws here and the whole batch rolls back.
				BigDecimal feeAmount = VSMUtil.isEmpty(new BigDecimal(feeAmountForm)) ? BigDecimal.ZERO
						: new BigDecimal(feeAmountForm);
				
				dataPaymentBean.setFeeAmount(new BigDecimal(feeAmountForm));
				dataPaymentBean.setUpdatedBy(userId);
				dataPaymentBean.setUpdatedDate(now);
				
				dataPaymentBean.setDataStatusBean(null);
				dataPaymentBean.setMstBankBean(null);
				dataPaymentBean.setMstPaymentMethodBean(null);
				// Example: amount 1000.00, fee 50.00, VAT 3.50 gives net 946.50. A missing VAT
				// counts as zero.
				dataPaymentBean.setNetAmount(dataPaymentBean.getAmount().subtract(feeAmount).subtract(vatAmount));
				
				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
				logBean.setPageCode(myPage);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรมมเนียม");

				session.update(dataPaymentBean);
				session.save(logBean);
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	/**
	 * Main and DL rows share one transaction, so a failure in either list undoes both. Every row
	 * gets the same fee.
	 */
	public void updateFeeAmountPh3(List<DataPaymentBean> dataPaymentBeanList,List<DataPaymentDlBean> dataPaymentDlBeanList,String myPage,String userId,String feeAmountForm) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		Date now = new Date();
		try {
			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				BigDecimal vatAmount = VSMUtil.isEmpty(dataPaymentBean.getVatAmount()) ? BigDecimal.ZERO
						: dataPaymentBean.getVatAmount();
				BigDecimal feeAmount = VSMUtil.isEmpty(new BigDecimal(feeAmountForm)) ? BigDecimal.ZERO
						: new BigDecimal(feeAmountForm);
				
				dataPaymentBean.setFeeAmount(new BigDecimal(feeAmountForm));
				dataPaymentBean.setUpdatedBy(userId);
				dataPaymentBean.setUpdatedDate(now);
				
				dataPaymentBean.setDataStatusBean(null);
				dataPaymentBean.setMstBankBean(null);
				dataPaymentBean.setMstPaymentMethodBean(null);
				dataPaymentBean.setNetAmount(dataPaymentBean.getAmount().subtract(feeAmount).subtract(vatAmount));
				
				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
				logBean.setPageCode(myPage);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรมมเนียม");

				session.update(dataPaymentBean);
				session.save(logBean);
			}
			
			for (DataPaymentDlBean dataPaymentDlBean : dataPaymentDlBeanList) {
	            BigDecimal vatAmount = VSMUtil.isEmpty(dataPaymentDlBean.getVatAmount())? BigDecimal.ZERO : dataPaymentDlBean.getVatAmount();
	            BigDecimal feeAmount = VSMUtil.isEmpty(new BigDecimal(feeAmountForm))? BigDecimal.ZERO : new BigDecimal(feeAmountForm);
	            
	            dataPaymentDlBean.setFeeAmount(new BigDecimal(feeAmountForm));
	            dataPaymentDlBean.setUpdatedBy(userId);
	            dataPaymentDlBean.setUpdatedDate(now);
	            // Same net rule as the main rows: amount minus fee minus VAT, with a missing VAT
	            // taken as zero.
	            dataPaymentDlBean.setNetAmount(dataPaymentDlBean.getAmount().subtract(feeAmount).subtract(vatAmount));
	            
	            DataPaymentDlLogBean logBean = StatusUtil.getDataPaymentDlLog2(dataPaymentDlBean);
				logBean.setPageCode(myPage);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรรมเนียม");
	            
	            session.update(dataPaymentDlBean);
				session.save(logBean);
			}
			tx.commit();
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
}
