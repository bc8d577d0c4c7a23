package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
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
import org.springframework.beans.BeanUtils;

import th.co.norvodor.model.beanph3.DataMiscAppBean;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditStHBean;
import th.co.norvodor.model.beanph3.form.DataMiscAppForm;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.view.VwTypeoAppLogBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Service for Typeo credit, misc and manual-add records. Every public method takes the session
 * from HibernateUtil.getCurrentSession and closes it in finally; the write methods roll back on
 * failure and rethrow the cause wrapped in a RuntimeException.
 */
public class DataTypeoAppService {
	
	Logger log = Logger.getLogger(DataTypeoAppService.class);
	
	@SuppressWarnings("deprecation")
	public boolean addTypeOCreditStD(List<VwTypeoCreditStDBean> sendList, String userId , 
			BigDecimal dataTypeoCreditStHId) {
		// Points each detail row, found by TRANSACTION_ID and DATA_SOURCE, at the given header id.
		// A null or empty list commits nothing and returns false.
		Session session = HibernateUtil.getCurrentSession();
		boolean flag = false;
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
				if(sendList != null && sendList.size() > 0){
					String updateSql = ""
							+" update DATA_TYPEO_CREDIT_ST_D "
							+" set DATA_TYPEO_CREDIT_ST_H_ID = :dataTypeoCreditStHId "
							+" , UPDATED_BY = :userId "
							+" , UPDATED_DATE = :updatedDate "
							+" where TRANSACTION_ID = :transactionId"
						    +" and DATA_SOURCE = :dataSource"; 
					// All updates run in one transaction, so a failure on any element rolls back
					// the whole list. Every row gets the same UPDATED_DATE.
					for(VwTypeoCreditStDBean data : sendList){
						SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
						updateQueryTrans.setBigDecimal("dataTypeoCreditStHId", dataTypeoCreditStHId);
						updateQueryTrans.setString("userId", userId);
						updateQueryTrans.setDate("updatedDate", now);
						updateQueryTrans.setString("transactionId", data.getTransactionId());
						updateQueryTrans.setString("dataSource", data.getDataSource());
						updateQueryTrans.executeUpdate();
						log.info("UPDATE TABLE: DATA_TYPEO_CREDIT_ST_D set DATA_TYPEO_CREDIT_ST_H_ID = " + dataTypeoCreditStHId + " where TRANSACTION_ID = " + data.getTransactionId() + " and DATA_SOURCE = '" + data.getDataSource() + "' ");
					}
					tx.commit();
					flag = true;
				}
				return flag;
			} catch (Exception ex) {
				tx.rollback();
				log.error(ex.toString(), ex);
				throw new RuntimeException(ex.toString(), ex);
			} finally {
				HibernateUtil.closeSession(session);
			}	
	}
	
	@SuppressWarnings("deprecation")
	public boolean updateTypeOCreditStH(DataTypeoCreditStHBean data , String userId) {
		Session session = HibernateUtil.getCurrentSession();
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		Date matchedDate = null;
		boolean flag = false;
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
	    	String updateSql = ""
	    						+" update DATA_TYPEO_CREDIT_ST_H "
	    						+" set TYPEO_NET_AMOUNT = :typeoNetAmount"
	    						+" , FEE_AMOUNT = :feeAmount"
	    						+" , fee_Register_Inc_Date = :feeRegisterIncDate"
	    						+" , FEE_PAYADJ_AMOUNT = :feePayadjAmount"
	    						+" , bank_Adj_Fee_Dr_Amount = :bankAdjFeeDrAmount"
	    						+" , bank_Adj_Fee_Dr_Date = :bankAdjFeeDrDate"
	    						+" , bank_Adj_Fee_Cr_Amount = :bankAdjFeeCrAmount"
	    						+" , bank_Adj_Fee_Cr_Date = :bankAdjFeeCrDate"
	    						+" , remark = :remark"
	    						+" , UPDATED_BY = :userId "
	    						+" , UPDATED_DATE = :updatedDate "
	    						+" where DATA_TYPEO_CREDIT_ST_H_ID = :dataTypeoCreditStHId"; 
	    	
			   if (VSMUtil.isNotEmpty(data.getMatchedDate())) {
		    	   matchedDate = dateFormat.parse(dateFormat.format(data.getMatchedDate()));		
		       }
			   
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			updateQueryTrans.setBigDecimal("typeoNetAmount", data.getTypeoNetAmount());
			updateQueryTrans.setBigDecimal("feeAmount", data.getFeeAmount());
			updateQueryTrans.setDate("feeRegisterIncDate", data.getFeeRegisterIncDate());
			updateQueryTrans.setBigDecimal("feePayadjAmount", data.getFeePayadjAmount());
			updateQueryTrans.setBigDecimal("bankAdjFeeDrAmount", data.getBankAdjFeeDrAmount());
			updateQueryTrans.setDate("bankAdjFeeDrDate", data.getBankAdjFeeDrDate());
			updateQueryTrans.setBigDecimal("bankAdjFeeCrAmount", data.getBankAdjFeeCrAmount());
			updateQueryTrans.setDate("bankAdjFeeCrDate", data.getBankAdjFeeCrDate());
			updateQueryTrans.setString("userId", userId);
			updateQueryTrans.setDate("updatedDate", now);
			updateQueryTrans.setString("remark", data.getRemark());
			updateQueryTrans.setBigDecimal("dataTypeoCreditStHId", data.getDataTypeoCreditStHId());
			updateQueryTrans.executeUpdate();
			log.info("UPDATE TABLE: DATA_TYPEO_CREDIT_ST_H  where DATA_TYPEO_CREDIT_ST_H_ID = " + data.getDataTypeoCreditStHId());
			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Each filter is added only when its value is non-empty, so an empty form adds no restriction
	 * and matches every log row.
	 */
	private void makeCriteriaTypeOAppLog(DataTypeoAppLogBean form, Criteria crit)
	{
		if(VSMUtil.isNotEmpty(form.getTransactionId())){
			crit.add(Restrictions.eq("transactionId",form.getTransactionId()));
		}
		
		if(VSMUtil.isNotEmpty(form.getDataSource())){
			crit.add(Restrictions.eq("dataSource",form.getDataSource()));
		}
	}
	
	public Integer countTypeOAppLog(DataTypeoAppLogBean form) {
		Session currentSession = HibernateUtil.getCurrentSession();

		Criteria crit = currentSession.createCriteria(DataTypeoAppLogBean.class);
		try {
			makeCriteriaTypeOAppLog(form, crit);
			// Counts only rows whose transactionId is not null, under the same filters as the
			// listing.
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public List<VwTypeoAppLogBean> listVwTypeOAppLogNoPaging(DataTypeoAppLogBean form) {
		 List<VwTypeoAppLogBean> resultList = new ArrayList<VwTypeoAppLogBean>();
		    Session currentSession = HibernateUtil.getCurrentSession();
			Criteria crit = currentSession.createCriteria(VwTypeoAppLogBean.class);	
			try {
				makeCriteriaTypeOAppLog(form , crit);
				// Oldest action first.
				crit.addOrder(Order.asc("actionTime"));
				resultList = crit.list();
					return resultList;		
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new RuntimeException(ex);
			} finally {
				HibernateUtil.closeSession(currentSession);
			}
	}
	
	public boolean updateMiscDataTypeoApp(DataMiscAppForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			String updateSql = ""
					+ " update DATA_MISC_APP "
					+ " set MATCHING_TASK_CODE = :matchingTaskCode "
					+ " , MISC_MATCH_REMARK = :miscMatchRemark"
					+ " , MISC_STATUS_CODE = :miscStatusCode"
					+ " , MATCHED_BY = :matchedBy"
					+ " , MATCHED_DATE = :matchedDate"
					+ " , PREMIUM_SUSP_AMOUNT = :premiumSuspAmount"
					+ " , MISC_SUSP_AMOUNT = :miscSuspAmount"
					+ " , AMOUNT = :amount"
					+ " , UPDATED_DATE = :updatedDate"
					+ " , UPDATED_BY = :updatedBy "
					+ "where TRANSACTION_ID = :transactionId and DATA_SOURCE = :dataSource";
			// When either key is empty no update runs, yet the transaction still commits and the
			// method returns true.
			if (VSMUtil.isNotEmpty(form.getTransactionId()) && VSMUtil.isNotEmpty(form.getDataSource())) {

				Query updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setString("matchingTaskCode", form.getMatchingTaskCode());
				updateQueryTrans.setString("miscMatchRemark", form.getMiscMatchRemark());
				updateQueryTrans.setString("miscStatusCode", form.getMiscStatusCode());
				updateQueryTrans.setString("matchedBy", form.getMatchedBy());
				updateQueryTrans.setDate("matchedDate", form.getMatchedDate());
				updateQueryTrans.setBigDecimal("premiumSuspAmount", form.getPremiumSuspAmount());
				updateQueryTrans.setBigDecimal("miscSuspAmount", form.getMiscSuspAmount());
				// An empty amount is stored as zero, never null. The insert below follows the same
				// rule.
				updateQueryTrans.setBigDecimal("amount", VSMUtil.isNotEmpty(form.getAmount()) ? form.getAmount() : BigDecimal.ZERO);
				updateQueryTrans.setDate("updatedDate", now);
				updateQueryTrans.setString("updatedBy", userId);
				updateQueryTrans.setString("transactionId", form.getTransactionId());
				updateQueryTrans.setString("dataSource", form.getDataSource());
				updateQueryTrans.executeUpdate();
			}
			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Inserts a DATA_MISC_APP row from the form. As with the update, an empty transaction id or
	 * data source saves nothing but still returns true.
	 */
	public boolean insertMiscDataTypeoApp(DataMiscAppForm form, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		DataMiscAppBean dataMiscAppBean = new DataMiscAppBean();
		Transaction tx = null;
		boolean flag = false;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			if (VSMUtil.isNotEmpty(form.getTransactionId()) && VSMUtil.isNotEmpty(form.getDataSource())) {
				// copyProperties first fills every same-named property from the form. The explicit
				// setters after it set the key fields again, apply the zero default to amount, and
				// set the created and updated audit fields.
				BeanUtils.copyProperties(form, dataMiscAppBean);
				dataMiscAppBean.setTransactionId(form.getTransactionId());
				dataMiscAppBean.setDataSource(form.getDataSource());
				dataMiscAppBean.setMatchingTaskCode(form.getMatchingTaskCode());
				dataMiscAppBean.setMiscMatchRemark(form.getMiscMatchRemark());
				dataMiscAppBean.setMatchedBy(form.getMatchedBy());
				dataMiscAppBean.setMatchedDate(form.getMatchedDate());
				dataMiscAppBean.setPremiumSuspAmount(form.getPremiumSuspAmount());
				dataMiscAppBean.setMiscSuspAmount(form.getMiscSuspAmount());
				dataMiscAppBean.setAmount(VSMUtil.isNotEmpty(form.getAmount()) ? form.getAmount() : BigDecimal.ZERO);
				// Created and updated fields get the same timestamp and user on insert.
				dataMiscAppBean.setCreatedDate(now);
				dataMiscAppBean.setCreatedBy(userId);
				dataMiscAppBean.setUpdatedDate(now);
				dataMiscAppBean.setUpdatedBy(userId);
				session.save(dataMiscAppBean);
			}

			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Up to three equality filters, combined with AND; any that are empty are skipped.
	 */
	private void makeCriteriaTypeOApp(DataTypeoAppForm form, Criteria crit)
	{
		if(VSMUtil.isNotEmpty(form.getTransactionId())){
			crit.add(Restrictions.eq("transactionId",form.getTransactionId()));
		}
		
		if(VSMUtil.isNotEmpty(form.getDataSource())){
			crit.add(Restrictions.eq("dataSource",form.getDataSource()));
		}
		
		if(VSMUtil.isNotEmpty(form.getCreditCardNo())){
			crit.add(Restrictions.eq("creditCardNo",form.getCreditCardNo()));
		}
	}
	
	/**
	 * Returns null instead of an empty list when nothing matches, so callers must check for null.
	 */
	public List<DataTypeoAppBean> findDataTypeOApp(DataTypeoAppForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<DataTypeoAppBean> resultList = null;
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			makeCriteriaTypeOApp(form,crit);
			resultList = crit.list();
			if (resultList.size() != 0) {
				return resultList;
			}
			return null;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	/**
	 * Only "paymentMode" gives a comparator; any other column gives null. The column must not be
	 * null, and both beans must have a non-null payment mode.
	 */
	public  Comparator<VwTypeoCreditLetterHBean> typeoCreditLetterHSortByColumn(String column) {
        Comparator<VwTypeoCreditLetterHBean> comparator = null;
        if (column.equals("paymentMode")) {
            comparator = new Comparator<VwTypeoCreditLetterHBean>() {
                public int compare(VwTypeoCreditLetterHBean vwTypeoCreditLetterHBean1, VwTypeoCreditLetterHBean vwTypeoCreditLetterHBean2) {
                        return vwTypeoCreditLetterHBean1.getPaymentMode().compareTo(vwTypeoCreditLetterHBean2.getPaymentMode());
                }
            };
        	}
        return comparator;
	}
	
	/**
	 * Sorts by letter type, ascending. Both beans must have a non-null letter type.
	 */
	public  Comparator<VwTypeoCreditLetterHBean> typeoCreditLetterHSortByColumnForMail() {
		Comparator<VwTypeoCreditLetterHBean> comparator = null;
        // sort by letter type
            comparator = new Comparator<VwTypeoCreditLetterHBean>() {
                public int compare(VwTypeoCreditLetterHBean vwTypeoCreditLetterHBean1, VwTypeoCreditLetterHBean vwTypeoCreditLetterHBean2) {
                        return vwTypeoCreditLetterHBean1.getLetterType().compareTo(vwTypeoCreditLetterHBean2.getLetterType());
                }
            };
        return comparator;
	}
	
	/**
	 * Deletes a manually added Typeo record.
	 * @param id the data_typeo_manual_add_id of the record
	 * @return true when the delete was committed
	 */
	public boolean delDataManual( BigDecimal id ){
		boolean flag = false;
		Session session  = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			Date now = new Date();
			tx = session.beginTransaction();
			// The bind parameter is named transactionId, but it holds the
			// data_typeo_manual_add_id.
			String updateSql = "delete from data_typeo_manual_add t\n"
					+ "where t.data_typeo_manual_add_id = :transactionId";
			SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
			
			updateQueryTrans.setBigDecimal( "transactionId" , id );
			// The affected row count is not checked, so an id that matches no row still commits
			// and returns true.
			updateQueryTrans.executeUpdate();
			tx.commit();
			flag = true;
			return flag;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally{
			HibernateUtil.closeSession(session);
		}
	}
	
	/**
	 * Tags the chosen letter header rows with a new process id, then calls
	 * PKG_IE_DATA.insert_typeo_credit_to_ie_exp with the user id and that process id.
	 */
	public BigDecimal sendDataToIEExp(List<VwTypeoCreditLetterHBean> list , String userId) {

		log.info("Call sendDataToIEExp : "+userId);

		BigDecimal processId = null;
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();

			// One sequence value is drawn per call and is shared by every row tagged below. The
			// procedure finds its rows by this id, and the same value is returned to the caller.
			processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
			String updateSql = " update data_typeo_credit_letter_h h"
					+ " set h.process_id = :processId "
					+ " where h.data_typeo_credit_letter_h_id = :id";

			for(VwTypeoCreditLetterHBean data : list){
				// Only rows with letter type 1 get the process id, so only they reach the export
				// procedure. Other rows are only logged. A null letter type throws here.
				if(data.getLetterType().intValue() == 1){//only Add data to ie
					Query updateQueryTrans = session.createSQLQuery(updateSql);
					updateQueryTrans.setBigDecimal("processId", processId);
					// stripTrailingZeros changes only the scale, not the value, so the same row
					// still matches; an id of 15.00 is bound as 15.
					updateQueryTrans.setBigDecimal("id", data.getDataTypeoCreditLetterHId().stripTrailingZeros());
					updateQueryTrans.executeUpdate();
					log.info("UPDATE TABLE: data_typeo_credit_letter_h set process_id = " + processId + " where data_typeo_credit_letter_h_id = " + data.getDataTypeoCreditLetterHId());
				}

				log.info("UPDATE TABLE: data_typeo_credit_letter_h set process_id = " + processId + " where data_typeo_credit_letter_h_id = " + data.getDataTypeoCreditLetterHId());
			}

			tx = session.beginTransaction();
			log.info("call PKG_IE_DATA.insert_typeo_credit_to_ie_exp(?, ?)");
			// The procedure call has to come after the tagging updates so that it sees rows
			// carrying this process id. With an empty list it still runs, using a process id that
			// no row carries.
			Query query = session.createSQLQuery("call PKG_IE_DATA.insert_typeo_credit_to_ie_exp(?, ?)");
			query.setString(0, userId);
			query.setBigDecimal(1, processId);
			query.executeUpdate();

			tx.commit();

			return processId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
			log.info("End call sendDataToIEExp : "+userId);
		}
	}
	
	/**
	 * Same steps as sendDataToIEExp, but for statement headers: every row in the list is tagged,
	 * with no filter on type, and insert_typeo_credit_to_ie_inc is called.
	 */
	public BigDecimal sendDataToIEInc(List<VwTypeoCreditStHBean> list , String userId) {

		log.info("Call sendDataToIEInc : "+userId);

		BigDecimal processId = null;
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();

			processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
			String updateSql = " update data_typeo_credit_st_h h"
					+ " set h.process_id = :processId "
					+ " where h.data_typeo_credit_st_h_id = :id";

			for(VwTypeoCreditStHBean data : list){
				Query updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setBigDecimal("processId", processId);
				updateQueryTrans.setBigDecimal("id", data.getDataTypeoCreditStHId());
				updateQueryTrans.executeUpdate();
				log.info("UPDATE TABLE: data_typeo_credit_st_h set process_id = " + processId + " where data_typeo_credit_st_h_id = " + data.getDataTypeoCreditStHId());

			}

			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_IE_DATA.insert_typeo_credit_to_ie_inc(?, ?)");
			query.setString(0, userId);
			query.setBigDecimal(1, processId);
			query.executeUpdate();

			tx.commit();

			return processId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
			log.info("End call sendDataToIEInc : "+userId);
		}
	}
	
	/**
	 * Tags the same statement header table as sendDataToIEInc, but calls insert_payadj_st_to_ie
	 * instead.
	 */
	public BigDecimal sendDataPayadjToIE(List<VwTypeoCreditStHBean> list , String userId) {

		log.info("Call sendDataPayadjToIE : "+userId);

		BigDecimal processId = null;
		Session session = null;
		Transaction tx = null;
		try {
			session = HibernateUtil.getCurrentSession();

			processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
			String updateSql = " update data_typeo_credit_st_h h"
					+ " set h.process_id = :processId "
					+ " where h.data_typeo_credit_st_h_id = :id";

			for(VwTypeoCreditStHBean data : list){
				Query updateQueryTrans = session.createSQLQuery(updateSql);
				updateQueryTrans.setBigDecimal("processId", processId);
				updateQueryTrans.setBigDecimal("id", data.getDataTypeoCreditStHId());
				updateQueryTrans.executeUpdate();
				log.info("UPDATE TABLE: data_typeo_credit_st_h set process_id = " + processId + " where data_typeo_credit_st_h_id = " + data.getDataTypeoCreditStHId());

			}

			tx = session.beginTransaction();
			Query query = session.createSQLQuery("call PKG_IE_DATA.insert_payadj_st_to_ie(?, ?)");
			query.setString(0, userId);
			query.setBigDecimal(1, processId);
			query.executeUpdate();

			tx.commit();

			return processId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally{
			HibernateUtil.closeSession(session);
			log.info("End call sendDataPayadjToIE : "+userId);
		}
	}
}
