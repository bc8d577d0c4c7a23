package th.co.norvodor.model.service;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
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
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.DataRptBudgetBean;
import th.co.norvodor.model.beanph3.temp.TmpRptBudgetBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.as400.MagicGroupWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

public class DataTransformService implements Serializable {
	
	private static Logger log = Logger.getLogger(DataTransformService.class);

	public List<DataPaymentBean> listDataPaymentForPA(DataTransformForm form) {
		
		List resultList = new ArrayList();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			if (VSMUtil.isNotEmpty(form.getAgencyCode())) {
				crit.add(Restrictions.like("agencyCode", "%" + form.getAgencyCode() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
				crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo().toUpperCase() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
				crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getInsuredName())) {
				crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDate())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDate()));
			}
			if (VSMUtil.isNotEmpty(form.getBankCode())) {
				crit.add(Restrictions.eq("bankCode", form.getBankCode()));
			}
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
			}
			// Amount filter: begin alone means an exact match, begin with end means an inclusive
			// range, and end alone adds no amount filter.
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.eq("amount", form.getAmountBegin()));
			}
			if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isNotEmpty(form.getAmountEnd())) {
				crit.add(Restrictions.between("amount", form.getAmountBegin(), form.getAmountEnd()));
			}
			// Payment date works the same way as amount. These filters are ANDed with the exact
			// paymentDate filter above when both are set.
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
			}
			if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
			}

			// Null or empty lists are skipped because an empty IN list cannot be rendered. The NOT
			// IN variants below follow the same rule.
			if ((form.getListOfStatusCode() != null) && (form.getListOfStatusCode().size() != 0)) {
				crit.add(Restrictions.in("statusCode", form.getListOfStatusCode()));
			}
			if ((form.getListOfStateId() != null) && (form.getListOfStateId().size() != 0)) {
				crit.add(Restrictions.in("stateId", form.getListOfStateId()));
			}
			if ((form.getListOutOfStatusCode() != null) && (form.getListOutOfStatusCode().size() != 0)) {
				crit.add(Restrictions.not(Restrictions.in("statusCode", form.getListOutOfStatusCode())));
			}
			if ((form.getListOutOfStateId() != null) && (form.getListOutOfStateId().size() != 0)) {
				crit.add(Restrictions.not(Restrictions.in("stateId", form.getListOutOfStateId())));
			}

			// BigDecimal.equals is scale-sensitive, so a brokerType of 0.00 does not match ZERO
			// and the broker filter is then skipped.
			if (VSMUtil.isNotEmpty(form.getOwnerBrokerId()) && BigDecimal.ZERO.equals(form.getBrokerType())) {
				// Hibernate replaces {alias} with the root alias of DataPaymentBean. The broker id
				// is bound as a string parameter.
				crit.add(Restrictions.sqlRestriction(
						"{alias}.sale_channel_id in (select b.sale_channel_id  from mst_sale_channel_broker b where b.broker_id = ?)",
						String.valueOf(form.getOwnerBrokerId()), StandardBasicTypes.STRING));
			}

			if (form.isNotInPayment30Detail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select pd.transaction_id from payback30_detail pd) "));
			}

			if (form.isNotInMiscDetail()) {
				crit.add(Restrictions
						.sqlRestriction("{alias}.transaction_id not in (select md.transaction_id from misc_detail md) "));
			}

			if (form.isNotInMtiPaymentDetail()) {
				crit.add(Restrictions.sqlRestriction(
						"{alias}.transaction_id not in (select mpd.transaction_id from mti_payment_detail mpd) "));
			}

			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
			}

			if (VSMUtil.isNotEmpty(form.getStatusCode())) {
				crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
			}

			// transactionId breaks ties between equal amounts so repeated queries return rows in
			// the same order.
			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("transactionId"));
			resultList = crit.list();
			
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public List<DataPaymentBean> getListDataPaymentById(DataTransformForm form) {
		List resultList = new ArrayList();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);

			// With a null or empty id list no restriction is added, so every DataPaymentBean row
			// is returned.
			if ((form.getListOfTransactionId() != null) && (form.getListOfTransactionId().size() != 0)) {
				crit.add(Restrictions.in("transactionId", form.getListOfTransactionId()));
			}

			crit.addOrder(Order.asc("amount"));
			crit.addOrder(Order.asc("transactionId"));
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}   

	public void updateDataPA(List<DataPaymentBean> dataPaymentBeanList, String userId, String myPage, DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Date now = new Date();

			// Only PREPARE rows reach the procedure. All calls share one transaction, so one
			// failure rolls back every match made in this batch.
			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				if ("PREPARE".equals(dataPaymentBean.getStatusCode())) {
					log.info("Start.. call pkg_payment.matching_vsmart");
					Query query = session.createSQLQuery("call pkg_payment.matching_vsmart(?,?,?,?)");
					query.setString(0, userId);
					query.setBigDecimal(1, dataPaymentBean.getTransactionId());
					query.setBigDecimal(2, BigDecimal.ONE);
					query.setString(3, DateUtil.toFormatString(form.getMatchedDate(), "dd/MM/yyyy"));
					query.executeUpdate();
					log.info("End.. call pkg_payment.matching_vsmart");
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
	
	public List<DataPaymentBean> updateDataPABack(List<DataPaymentBean> dataPaymentBeanList, String userId, String myPage, DataTransformForm form) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Date now = new Date();
			MagicGroupWS magicGroupWS = new MagicGroupWS();
			DataTransformForm form2 = new DataTransformForm();
			List<DataPaymentBean> list = new ArrayList();
			boolean flagStatus = false;
			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				if ("SENT_FINANCE_VSMART".equals(dataPaymentBean.getStatusCode())) {
					// form2 is reused for each row. copyProperties overwrites every matching
					// property, including nulls, so no values from the previous row are left
					// behind.
					BeanUtils.copyProperties(dataPaymentBean, form2);
					flagStatus = magicGroupWS.queryApplStatus(form2, userId);
					// When queryApplStatus returns false the row is not reversed and is collected
					// for the caller. Rows in any other status are neither processed nor returned.
					if(flagStatus) {
						log.info("Start.. call pkg_payment.matching_vsmart");
						Query query = session.createSQLQuery("call pkg_payment.matching_vsmart(?,?,?,?)");
						query.setString(0, userId);
						query.setBigDecimal(1, dataPaymentBean.getTransactionId());
						// The third argument is ZERO here and ONE in updateDataPA. Both call the
						// same procedure with the matched date formatted as dd/MM/yyyy.
						query.setBigDecimal(2, BigDecimal.ZERO);
						query.setString(3, DateUtil.toFormatString(form.getMatchedDate(), "dd/MM/yyyy"));
						query.executeUpdate();
						log.info("End.. call pkg_payment.matching_vsmart");
					}else {
						list.add(dataPaymentBean);
					}
				}
			}
			transaction.commit();
			return list;
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public boolean approveAllMatchingMisc(String[] dataPaymentIdList, String userId, DataTransformForm form, String myPage ) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		DataPaymentBean bean = new DataPaymentBean();
		Date now = new Date();
		boolean flag = false;

		try {
			// This lock only serializes callers that share this service instance.
			synchronized (this) {
				for (String id : dataPaymentIdList) {
					// A non-numeric id throws NumberFormatException, which rolls back every row
					// already updated in this call.
					bean = findDataTransformById(new BigDecimal(id));
					bean.setMatchingTaskCode(form.getMatchingTaskCodeForm());
					bean.setMatchedDate(form.getMatchedDate());
					bean.setOthersRemark(form.getOthersRemark());
					bean.setStatusCode("SENT_FINANCE_OTHERS");
					bean.setStateId(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
					bean.setUpdatedBy(userId);
					bean.setUpdatedDate(now);
					bean.setDataStatusBean(null);
					bean.setMstBankBean(null);
					bean.setMstPaymentMethodBean(null);
					session.update(bean);
					DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
					logBean.setPageCode(myPage);
					logBean.setStatusCode("SENT_FINANCE_OTHERS");
					// One log row is written for every updated payment, inside the same
					// transaction as the update.
					session.save(logBean);
				}

				tx.commit();
				flag= true;
			}
		}
        catch (Exception e) {
            tx.rollback();
            flag = false;
            throw new RuntimeException(e);
        }
        finally {
            HibernateUtil.closeSession(session);
        }
        // Always true here: on failure the method throws rather than returning false.
        return flag;
    }
	
	public void callSpIncExp(DataTransformForm form) {
		log.info("Start.. call pkg_scr_budget.sp_inc_exp");
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		try {
			transaction = session.beginTransaction();
			Query query = session.createSQLQuery("call pkg_scr_budget.sp_inc_exp(?,?,?)");
			query.setString(0, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(1, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			// The same processId is the filter that listTmpRptBudget uses to read back the rows
			// for this run.
			query.setString(2, form.getProcessId());
			query.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
		log.info("End.. call pkg_scr_budget.sp_inc_exp");
	}
	
	public List<TmpRptBudgetBean> listTmpRptBudget(DataTransformForm form, String ieFlag) {

		List<TmpRptBudgetBean> resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try{
            Criteria crit = currentSession.createCriteria(TmpRptBudgetBean.class);

            if(VSMUtil.isNotEmpty(form.getProcessId())){
            	crit.add(Restrictions.eq("processId", form.getProcessId()));
            }
            
            if(VSMUtil.isNotEmpty(ieFlag)){
            	crit.add(Restrictions.eq("ieFlag", ieFlag));
            }
            
            // Rows with a descending ieFlag come first, then rows within each flag are ordered by
            // titleNo. listDataRptBudget uses the same order.
            crit.addOrder(Order.desc("ieFlag"));
            crit.addOrder(Order.asc("titleNo"));
            
            resultList = crit.list();
        } catch (Exception ex) {
          log.error(ex.toString(), ex);
          // Returns null rather than an empty list on any failure, so callers must null-check.
          // listDataRptBudget and listVwDataPayment behave the same way.
          return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }
	
	public List<DataRptBudgetBean> listDataRptBudget(DataTransformForm form, String ieFlag) {
		
		List<DataRptBudgetBean> resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try{
            Criteria crit = currentSession.createCriteria(DataRptBudgetBean.class);

            if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())){
            	crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
            }
            
            if(VSMUtil.isNotEmpty(ieFlag)){
            	crit.add(Restrictions.eq("ieFlag", ieFlag));
            }
            
            crit.addOrder(Order.desc("ieFlag"));
            crit.addOrder(Order.asc("titleNo"));
            
            resultList = crit.list();
        } catch (Exception ex) {
          log.error(ex.toString(), ex);
          return null;
        } finally {
            HibernateUtil.closeSession(currentSession);
        }
        return resultList;
    }
	
	public Integer countDataRptBudget(DataTransformForm form){
    	Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataRptBudgetBean.class);
		try{
			if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())){
            	crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
            }
			
			// Counts only rows whose paymentDate is not null. Exceptions are not caught here and
			// reach the caller.
			crit.setProjection(Projections.count("paymentDate"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public void updateBookingDate(List<DataPaymentBean> list, String userId, String myPage ) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;
        Date now = new Date();
        try {
        	
        	synchronized (this) {

	            tx = session.beginTransaction();
	            // The beans are detached values from the caller. session.update writes every field
	            // as given, so the caller must have set the booking date before this call.
	            for (DataPaymentBean bean : list) {
	               
	                bean.setUpdatedBy(userId);
	                bean.setUpdatedDate(now);
	                bean.setMstPaymentMethodBean(null);
	                bean.setMstBankBean(null);
	                bean.setDataPaymentInitBean(null);
	                bean.setDataPaymentInitBean(null);
	                bean.setDataStatusBean(null);
	                bean.setMstSubSaleChannelBean(null);
	    			DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
	    			// The log records the status the bean already holds; this method does not
	    			// change the status.
	    			dataPaymentLogBean.setStatusCode(bean.getStatusCode());
	    			dataPaymentLogBean.setActionTime(now);
	    			dataPaymentLogBean.setAdditionalInfo("มีการเพิ่มวันที่ทำสัญญาผ่าน Excel");
	    			dataPaymentLogBean.setTransactionId(bean.getTransactionId());
	    			dataPaymentLogBean.setUserId(userId);
	                session.update(bean);
	                session.save(dataPaymentLogBean);
	            }
	            tx.commit();
        	}
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	public void updateDataToTable(List<TmpRptBudgetBean> list,DataTransformForm form) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {
        	
        	synchronized (this) {

	            tx = session.beginTransaction();
	            for (TmpRptBudgetBean bean : list) {
	            	DataRptBudgetBean dataRptBudgetBean = new DataRptBudgetBean();
	            	// processId is cleared on the source first, so any processId property on
	            	// DataRptBudgetBean is copied as null rather than carrying the temporary run
	            	// id into the permanent table.
	            	bean.setProcessId(null);
	                BeanUtils.copyProperties(bean, dataRptBudgetBean);
	                // Every copied row is keyed by paymentDateFrom alone. listDataRptBudget,
	                // countDataRptBudget and unApproveDataRptBudget all select on this same single
	                // day.
	                dataRptBudgetBean.setPaymentDate(form.getPaymentDateFrom());
	                session.save(dataRptBudgetBean);
	            }
	            
	            //update ie_remark
	            if (form.getPaymentDateFrom().equals(form.getPaymentDateTo())) {
		            String hql = "UPDATE DataIeDailyBalHeaderBean set ieRemark = :ieRemark WHERE effectiveDate = :effectiveDate";
		            Query query = session.createQuery(hql);
		            query.setParameter("ieRemark", form.getRemark());
		            query.setParameter("effectiveDate", form.getPaymentDateFrom());
		            query.executeUpdate();
	            }
	            
	            tx.commit();
        	}
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	public void unApproveDataRptBudget(DataTransformForm form) {

        Session session = HibernateUtil.getCurrentSession();
        Transaction tx = null;

        try {

            tx = session.beginTransaction();
            
            //delete data
            String sql = "delete from DATA_RPT_BUDGET t where t.payment_date = to_date('"+DateUtil.toFormatString(form.getPaymentDateFrom())+"','dd/MM/yyyy')";
        	SQLQuery sqlQuery = session.createSQLQuery(sql);
        	sqlQuery.executeUpdate();
        	
        	//update ie_remark
        	if (form.getPaymentDateFrom().equals(form.getPaymentDateTo())) {
	            String hql = "UPDATE DataIeDailyBalHeaderBean set ieRemark = :ieRemark WHERE effectiveDate = :effectiveDate";
	            Query query = session.createQuery(hql);
	            query.setParameter("ieRemark", form.getRemark());
	            query.setParameter("effectiveDate", form.getPaymentDateFrom());
	            query.executeUpdate();
        	}
        	
            tx.commit();
        } catch (Exception ex) {
            tx.rollback();
            throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(session);
        }
    }
	
	public List<DataPaymentBean> listDataTransformByPolicyNo(DataTransformForm form) {

        List resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
            if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
                crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
            }

            // sorting
            if (form.isOrderByCreatedDate()) {
                crit.addOrder(Order.asc("bankAccountNo"));
                crit.addOrder(Order.asc("createdDate"));
            } else {
                crit.addOrder(Order.asc("amount"));
            }
            
            crit.addOrder(Order.asc("transactionId"));

            resultList = crit.list();

        } catch (Exception ex) {
        	ex.printStackTrace();
        	throw new RuntimeException(ex);
        } finally {
            HibernateUtil.closeSession(currentSession);
        }

        return resultList;
    }
	
	
	public List<VwDataPayment> listVwDataTransformReMatchedNoPaging(DataTransformForm form) {
        
		List<VwDataPayment> resultList = new ArrayList();
        Session currentSession = HibernateUtil.getCurrentSession();
        try {
            Criteria crit = currentSession.createCriteria(VwDataPayment.class);
            
            this.makeCriteriaVwDataTransform(form, crit);
            // Only rows with no oldTransactionId are listed.
            crit.add(Restrictions.isNull("oldTransactionId"));

            // sorting
			if (VSMUtil.isEmpty(form.getAmount()) && VSMUtil.isEmpty(form.getAmountBegin())) {
				crit.addOrder(Order.asc("bankAccountNo"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("policyNo"));
			} else if (VSMUtil.isNotEmpty(form.getAmountBegin()) && VSMUtil.isEmpty(form.getAmountEnd())) {
				crit.addOrder(Order.asc("amount"));
			} else {
				crit.addOrder(Order.asc("amount"));
				crit.addOrder(Order.asc("paymentDate"));
				crit.addOrder(Order.asc("bankAccountNo"));
			}

            resultList = crit.list();
            return resultList;
        } catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
            HibernateUtil.closeSession(currentSession);
        }

    }
	
	public String chkMatchingTaskCode(BigDecimal transactionId, String flag) {
    	log.info("Start.. call PKG_CHECK_VALUE.chkMatchingTaskCode");
    	String result = null;
    	Connection conn = null; 
		try {
			conn = HibernateUtil.getConnection();
			CallableStatement cs = conn.prepareCall("call PKG_CHECK_VALUE.chkMatchingTaskCode(?,?,?)");
			// Parameter 1 is the VARCHAR OUT value returned to the caller. Parameters 2 and 3 are
			// the inputs.
			cs.registerOutParameter(1, Types.VARCHAR);
			cs.setBigDecimal(2, transactionId);
			cs.setString(3, flag);
			cs.executeUpdate();
			result = cs.getString(1);
    	} catch(Exception e) {
    		throw new RuntimeException(e);
    	}finally{
    		try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
    		log.info("End.. call PKG_CHECK_VALUE.chkMatchingTaskCode");
    	}
    	return result;
	}
	
	public List<VwDataPayment> listVwDataPayment(DataTransformForm form) {
		List<VwDataPayment> resultList = new ArrayList();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);

			makeCriteriaVwDataTransform(form, crit);
			// No order is added, so row order is whatever the database returns.
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
}
