package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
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
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.DataTypeoManualAddBean;
import th.co.norvodor.model.beanph3.DataTypeoMatchingHBean;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Reads and writes DATA_TYPEO_APP rows through Hibernate. Each write method opens its own
 * transaction and always closes the session in finally, so no entity returned from here is
 * attached to a live session.
 */
public class DataTypeoAppService {
	
	/** Logger for this class */
	Logger log = Logger.getLogger(DataTypeoAppService.class);

	// Method: savePayBackPolicy
	// Main: Save typeo policy records under a new typeo pol group id.
	// Input: DataTypeoAppForm form, List<DataTypeoAppForm> listGetSession, String userId
	// Return: BigDecimal
	public BigDecimal savePayBackPolicy(DataTypeoAppForm  form, List<DataTypeoAppForm> listGetSession, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
		BigDecimal typeoPolGroupId = null;
		try {
			Date now = new Date();
			// Every row in the list gets this same group id. An empty list still consumes a
			// sequence value and returns it with nothing saved.
			typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
			for(DataTypeoAppForm data : listGetSession){
				DataTypeoAppBean dataSave = new DataTypeoAppBean();
				// Only same-named properties are copied; the group id and audit fields below
				// always overwrite whatever the form held.
				BeanUtils.copyProperties(data,dataSave);
				dataSave.setTypeoPolGroupId(typeoPolGroupId);
				dataSave.setCreatedBy(userId);
				dataSave.setCreatedDate(now);
				dataSave.setUpdatedBy(userId);
				dataSave.setUpdatedDate(now);
				session.save(dataSave);
			}
			tx.commit();
			return typeoPolGroupId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// Method: saveTypeoPolicy
	// Main: Save or update typeo policy. Call stored procedure.
	// Input: VwTypeoAppForm dataTypeoAppForm, VwTypeoAppForm paymentDetailForm, String userId,String flagSave, BigDecimal typeoPolGroupId,String beforePage, String premiumType, String isUW
	// Return: Object[]
	public Object[] saveTypeoPolicy(
			VwTypeoAppForm dataTypeoAppForm,
			VwTypeoAppForm paymentDetailForm,
			String userId,
			String flagSave,
			BigDecimal typeoPolGroupId,
			String beforePage,
			String premiumType,
			String isUW

		) {
		Session session = HibernateUtil.getCurrentSession();
		// result[0] = typeoPolGroupId, result[1] = statusCode, result[2] = dataSave
		String statusCode = null;
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			Date now = new Date();
			DataTypeoAppBean dataSave = new DataTypeoAppBean();
			BeanUtils.copyProperties(dataTypeoAppForm,dataSave);
			System.out.println("TransactionId : " + dataSave.getTransactionId());

			// Premium type "3" always forces the data_premium_nf source and skips the manual-add
			// record.
			if("3".equals(premiumType)){
				dataSave.setDataSource("data_premium_nf");
			}else{
				// A null source or the manual-add source means the payment detail is kept as a
				// DataTypeoManualAddBean. A numeric transactionId is reused as its id so the
				// existing row is updated. An empty transactionId saves a new row, and its new id
				// then becomes this record's transactionId.
				if(dataSave.getDataSource() == null || "data_typeo_manual_add".equals(dataSave.getDataSource())){
					DataTypeoManualAddBean dataTypeoManualAddBean = new DataTypeoManualAddBean();
					BeanUtils.copyProperties(paymentDetailForm, dataTypeoManualAddBean);
					dataTypeoManualAddBean.setAmount(paymentDetailForm.getBillAmount());
					dataTypeoManualAddBean.setCreatedBy(userId);
					dataTypeoManualAddBean.setCreatedDate(now);
					dataTypeoManualAddBean.setUpdatedBy(userId);
					dataTypeoManualAddBean.setUpdatedDate(now);
					// A non-numeric transactionId throws NumberFormatException, which is caught
					// and rolls back.
					dataTypeoManualAddBean.setDataTypeoManualAddId(VSMUtil.isNotEmpty(dataSave.getTransactionId()) ? new BigDecimal(dataSave.getTransactionId()) : null);
					session.saveOrUpdate(dataTypeoManualAddBean);
					dataSave.setDataSource("data_typeo_manual_add");
					// This relies on saveOrUpdate having assigned an id when transactionId was
					// empty; a null id here throws and rolls back the whole save.
					dataSave.setTransactionId(dataTypeoManualAddBean.getDataTypeoManualAddId().toString());

				}
			}

			//SET paymentDetailForm
			dataSave.setPolicyNo(paymentDetailForm.getPolicyNo());
			dataSave.setPaymentMethodCode(paymentDetailForm.getPaymentMethodCode());
			dataSave.setBankAccountNo(paymentDetailForm.getBankAccountNo());
			dataSave.setApplicationNo(paymentDetailForm.getApplicationNo());
			dataSave.setBankBranchNo(paymentDetailForm.getBankBranchNo());
			dataSave.setPaymentDate(paymentDetailForm.getPaymentDate());
			dataSave.setCreditCardHolder(paymentDetailForm.getCreditCardHolder());
			dataSave.setBillAmount(paymentDetailForm.getBillAmount());
			dataSave.setMerchantId(paymentDetailForm.getMerchantId());
			dataSave.setCreditCardNo(paymentDetailForm.getCreditCardNo());
			dataSave.setApproveCode(paymentDetailForm.getApproveCode());

			if(VSMUtil.isNotEmpty(paymentDetailForm.getRcCode())){
				dataSave.setRcCode(paymentDetailForm.getRcCode().trim());
			}
			if(VSMUtil.isNotEmpty(paymentDetailForm.getLetterTeamId())){
				// stripTrailingZeros removes the scale before parsing, e.g. 12.00 becomes "12" and
				// parses to 12. A fractional id throws and rolls back.
				dataSave.setLetterTeamId(Integer.parseInt(paymentDetailForm.getLetterTeamId().stripTrailingZeros().toString()));
			}
			
			if ("saveApprove".equals(flagSave)) {

				// A group id passed in is reused so that policies approved together share one
				// group. A new sequence value is drawn only when none is given.
				if(VSMUtil.isEmpty(typeoPolGroupId)){
					typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
				}
				dataSave.setTypeoPolGroupId(typeoPolGroupId);
				
				// Saves coming from these pages are second-level matches; every other page records
				// a first-level match.
				if ("TypeoPolicyFPO".equals(beforePage)
				||  "premiumOverTypeSearch".equals(beforePage)//data_premium_over
				||  "premiumDupTypeSearch".equals(beforePage)//data_premium_dup
				||  "PremiumNFSearch".equals(beforePage)

				) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(new Date());
					dataSave.setStatusCode("MATCHED2");
					statusCode = dataSave.getStatusCode();
					dataSave.setMatchedBy2(userId);
					dataSave.setMatchedDate2(now);
					dataSave.setMatchActualDate2(cal);
					// A duplicate-premium row that is not a typeo match goes to CHK_TYPEO_SWITCH
					// instead of MATCHED2. typeoMatchFlag must be non-null on this path.
					if("data_premium_dup".equals(dataSave.getDataSource()) && dataSave.getTypeoMatchFlag().intValue()==0) {
						dataSave.setStatusCode("CHK_TYPEO_SWITCH");
						statusCode = "CHK_TYPEO_SWITCH";
					}
					// Checked after the duplicate rule, so a data_premium_nf row always ends as
					// FINANCE_RECEIVE.
					if("data_premium_nf".equals(dataSave.getDataSource())){
						dataSave.setStatusCode("FINANCE_RECEIVE");
						statusCode = dataSave.getStatusCode();
					}
				} else {
					Calendar cal = Calendar.getInstance();
					cal.setTime(new Date());
					dataSave.setStatusCode("MATCHED1");
					statusCode = dataSave.getStatusCode();
					dataSave.setMatchedBy1(userId);
					dataSave.setMatchedDate1(now);
					dataSave.setMatchActualDate1(cal);
				}

			} else if ("save".equals(flagSave)) {
				// Plain save keeps the incoming status. Any other flagSave leaves statusCode null,
				// and that null is what gets logged and returned.
				statusCode = dataSave.getStatusCode();
			}

			if(VSMUtil.isNotEmpty(dataSave.getCancelMatchedFlag())) {
				// Every save clears a previous cancel mark on the record.
				dataSave.setCancelMatchedFlag(null);
			}

			// Missing amounts are stored as zero rather than null.
			dataSave.setMedicalFeeAmount(VSMUtil.isEmpty(dataSave.getMedicalFeeAmount()) ? BigDecimal.ZERO : dataSave.getMedicalFeeAmount());
			dataSave.setFreeLookFeeAmount(VSMUtil.isEmpty(dataSave.getFreeLookFeeAmount()) ? BigDecimal.ZERO : dataSave.getFreeLookFeeAmount());
			dataSave.setOtherFeeAmount(VSMUtil.isEmpty(dataSave.getOtherFeeAmount()) ? BigDecimal.ZERO : dataSave.getOtherFeeAmount());
			dataSave.setTypeoNetAmount(VSMUtil.isEmpty(dataSave.getTypeoNetAmount()) ? BigDecimal.ZERO : dataSave.getTypeoNetAmount());
			
			// Creation audit fields are filled only when both are empty, so updating an existing
			// row keeps its original creator and date.
			if(VSMUtil.isEmpty(dataSave.getCreatedBy()) && VSMUtil.isEmpty(dataSave.getCreatedDate()) ) {
				dataSave.setCreatedBy(userId);
				dataSave.setCreatedDate(now);
			}
			dataSave.setUpdatedBy(userId);
			dataSave.setUpdatedDate(now);
				
			// Insert or update data typeo
			session.saveOrUpdate(dataSave);
			
			// Save Log
			log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
			// The log procedure runs inside the same transaction, so the row and its log entry
			// commit or roll back together.
			Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			query.setString(0, userId);
			query.setString(1, dataSave.getDataSource());
			query.setString(2, dataSave.getTransactionId());
			query.setString(3, "/_financeph3/TypeoPolicyDetail");
			query.setString(4, statusCode);
			query.executeUpdate();
		
			tx.commit();

			// The workflow task is created only after the commit, only for a plain save with isUW
			// "Y" or "y", and only when the workflow flag is on.
			if(VSMUtil.workflow31Flag() && "save".equals(flagSave) && ("Y".equals(isUW)||"y".equals(isUW)) ){
				WorkflowWS.mtlBpmMtramOwInqiryMedical(dataSave);//create workflow task
			}
			// Order is group id, status, then the saved bean; callers index by position.
			Object result[] = {typeoPolGroupId, statusCode, dataSave};
			return result;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		
	}

	// Method: saveTypeoPolicyNew
	// Main: Save or update typeo policy. Call stored procedure.
	// Input: List<DataTypeoAppForm> list, String userId, String flagSave, Integer typeOMatched2Flag
	// Return: BigDecimal
	public BigDecimal saveTypeoPolicyNew(
		List<DataTypeoAppForm> list,
		String userId,
		String flagSave,
		Integer typeOMatched2Flag
	) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = session.beginTransaction();
        BigDecimal typeoPolGroupId = null;
        String statusCode = null;
		try {
			Date now = new Date();

	        // Only approval draws a group id; one value is shared by every row in the list.
	        if ("saveApprove".equals(flagSave)) {
				typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
	        }
		
			for (DataTypeoAppForm data : list) {
				DataTypeoAppBean dataSave = new DataTypeoAppBean();
				BeanUtils.copyProperties(data,dataSave);
				if ("saveApprove".equals(flagSave)) {
					dataSave.setTypeoPolGroupId(typeoPolGroupId);
					// MATCHED2 is chosen whenever VSMUtil treats typeOMatched2Flag as not empty;
					// its value is not inspected.
					if (VSMUtil.isNotEmpty(typeOMatched2Flag)) {
						dataSave.setStatusCode("MATCHED2");
						statusCode = "MATCHED2";
					} else {
						dataSave.setStatusCode("MATCHED1");
						statusCode = "MATCHED1";
					}
					
				} else
				if ("save".equals(flagSave)) {
					dataSave.setStatusCode("NEW");
					statusCode = "NEW";
				}

				// Rows are always inserted with session.save, so the creation fields are always
				// set to now.
				dataSave.setCreatedBy(userId);
				dataSave.setCreatedDate(now);
				dataSave.setUpdatedBy(userId);
				dataSave.setUpdatedDate(now);
				session.save(dataSave);
				
				// Save Log
				log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
				query.setString(0, userId);
				// The log uses the source and transaction id from the input form, not from the
				// saved bean.
				query.setString(1, data.getDataSource());
				query.setString(2, data.getTransactionId());
				query.setString(3, "/_financeph3/TypeoPolicyDetail");
				query.setString(4, statusCode);
				query.executeUpdate();

			}

			tx.commit();
			if ("save".equals(flagSave)) {
				// Plain save creates no group, so ZERO is returned in place of a group id.
				typeoPolGroupId = BigDecimal.ZERO;
			}
			return typeoPolGroupId;
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	// Method: saveOrUpdateMethod
	// Main: Save or update typeo policy. Call stored procedure.
	// Input: DataTypeoAppBean bean, String userId, String flagSave, Integer typeOMatched2Flag
	// Return: Object[]
	public Object[] saveOrUpdateMethod(DataTypeoAppBean bean, String userId, String flagSave , Integer typeOMatched2Flag){
		Session currentSession = HibernateUtil.getCurrentSession();
		Transaction tx = currentSession.beginTransaction();
		BigDecimal typeoPolGroupId = null;
		String statusCode = null;
		Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
		Date dateNow = new Date();
		try{

			if ("saveApprove".equals(flagSave)) {
				//GENERATE SEQUENCE GROUP_TYPEO_POL_SEQ  --> ID
				typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
				bean.setTypeoPolGroupId(typeoPolGroupId);
				if (VSMUtil.isNotEmpty(typeOMatched2Flag)) {
					bean.setStatusCode("MATCHED2");
					statusCode = "MATCHED2";
				} else {
					bean.setStatusCode("MATCHED1");
					statusCode = "MATCHED1";
				}
			} else if ("save".equals(flagSave)) {
				bean.setStatusCode("NEW");
				statusCode = "NEW";
			}

			// An empty id means a new row, so the creation fields are set only then.
			if(VSMUtil.isEmpty(bean.getDataTypeoAppId())){
				bean.setCreatedBy(userId);
				bean.setCreatedDate(dateNow);
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(dateNow);
			}else{
				bean.setUpdatedBy(userId);
				bean.setUpdatedDate(dateNow);
			}

			currentSession.saveOrUpdate(bean);

			tx.commit();

			// Save Log
			log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
			Query query = currentSession.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			query.setString(0, userId);
			query.setString(1, bean.getDataSource());
			query.setString(2, bean.getTransactionId());
			query.setString(3, "/_financeph3/TypeoPolicyDetail");
			query.setString(4, statusCode);
		 	query.executeUpdate();


			// Order is status first, then group id. This is the reverse of saveTypeoPolicy.
			Object[] results = new Object[2];
			 	results[0] = statusCode;
			 	results[1] = typeoPolGroupId;

		 return results;
		}catch (Exception ex) {
		 	log.error(ex.toString(), ex);
		 	tx.rollback();
		 	throw new RuntimeException(ex.toString());
		} finally {
		 	HibernateUtil.closeSession(currentSession);
		}
	}

	// Method: unapproveTypeoPolicyNew
	// Main: Unapprove typeo policy
	// Input: VwTypeoAppForm dataPolicy, String userId
	// Return: boolean
	@SuppressWarnings("deprecation")
	public boolean unapproveTypeoPolicyNew(VwTypeoAppForm dataPolicy , String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		Date now = new Date();
		try {
			tx = session.beginTransaction();

			// Premium type 3 has only a second-level match, so unapproving clears it and returns
			// to NEW.
			if(dataPolicy.getPremiumType().intValue() == 3){
				dataPolicy.setStatusCode("NEW");
				dataPolicy.setMatchedBy2(null);
				dataPolicy.setMatchedDate2(null);
			}else{
				// Only the latest match level is undone. Level 1 alone or level 2 alone goes back
				// to NEW. Both levels keep level 1 and go back to FPO_RECEIVE. With neither set,
				// the current values are written back unchanged.
				if (VSMUtil.isNotEmpty(dataPolicy.getMatchedBy1()) && VSMUtil.isEmpty(dataPolicy.getMatchedBy2())) {
					dataPolicy.setStatusCode("NEW");
					dataPolicy.setMatchedBy1(null);
					dataPolicy.setMatchedDate1(null);
				} else
				if (VSMUtil.isEmpty(dataPolicy.getMatchedBy1()) && VSMUtil.isNotEmpty(dataPolicy.getMatchedBy2())) {
					dataPolicy.setStatusCode("NEW");
					dataPolicy.setMatchedBy2(null);
					dataPolicy.setMatchedDate2(null);
				} else
				if (VSMUtil.isNotEmpty(dataPolicy.getMatchedBy1()) && VSMUtil.isNotEmpty(dataPolicy.getMatchedBy2())) {
					dataPolicy.setStatusCode("FPO_RECEIVE");
					dataPolicy.setMatchedBy2(null);
					dataPolicy.setMatchedDate2(null);
				}
			}

			// The update is keyed on data_source plus transaction_id, so it changes every row
			// sharing that pair.
			String sql = "update data_typeo_app t set t.updated_by =:updatedBy , t.updated_date =:updatedDate , t.matched_by1 =:matchedBy1 ," +
			             "t.matched_date1 =:matchedDate1 ,t.matched_by2 =:matchedBy2 ,t.matched_date2 =:matchedDate2 ,t.status_code =:statusCode where t.data_source =:dataSource " +
			             "and t.transaction_id =:transactionId";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString("updatedBy" , userId);
			// setDate binds a date-only value, so the time of day is not stored in these columns.
			sqlQuery.setDate("updatedDate" , now);
			sqlQuery.setString("matchedBy1" ,dataPolicy.getMatchedBy1());
			sqlQuery.setDate("matchedDate1" , dataPolicy.getMatchedDate1());
			sqlQuery.setString("matchedBy2", dataPolicy.getMatchedBy2());
			sqlQuery.setDate("matchedDate2" , dataPolicy.getMatchedDate2());
			sqlQuery.setString("statusCode" , dataPolicy.getStatusCode());
			sqlQuery.setString("dataSource" , dataPolicy.getDataSource());
			sqlQuery.setString("transactionId" , dataPolicy.getTransactionId());

			sqlQuery.executeUpdate();

			// Save Log
			log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
			Query query9 = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			query9.setString(0, userId);
			query9.setString(1, dataPolicy.getDataSource());
			query9.setString(2, dataPolicy.getTransactionId());
			query9.setString(3, "/_financeph3/TypeoPolicyDetail");
			query9.setString(4, dataPolicy.getStatusCode());
			query9.executeUpdate();

			tx.commit();

			flag = true;

		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}

	// Method: listDataTypoAppByPolGroupId
	// Main: Get list data typo app by typeo pol group id
	// Input: String polGroupId
	// Return: List<DataTypeoAppBean>
	public List<DataTypeoAppBean> listDataTypoAppByPolGroupId(String polGroupId){
		List<DataTypeoAppBean> resultList = new ArrayList<DataTypeoAppBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try{
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			// polGroupId must be a numeric string; anything else throws from the BigDecimal
			// constructor.
			crit.add(Restrictions.eq("typeoPolGroupId", new BigDecimal(polGroupId)));
			crit.addOrder(Order.asc("transactionId"));
			resultList = crit.list();
		}catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	/**
	 * Each filter is applied only when non-empty. With both empty this returns the first row of
	 * the whole table. With several matches it returns the first one in no defined order. Returns
	 * null when nothing matches.
	 */
	public DataTypeoAppBean findDataTypeoAppById(String id, String dataSource) {

		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			if (VSMUtil.isNotEmpty(id)) {
				crit.add(Restrictions.eq("transactionId", id));
			}
			if (VSMUtil.isNotEmpty(dataSource)) {
				crit.add(Restrictions.eq("dataSource", dataSource));
			}
			List<DataTypeoAppBean> resultList = crit.list();
			if (resultList.size() == 0) {
				return null;
			}
			DataTypeoAppBean bean = (DataTypeoAppBean) resultList.get(0);
			
			return bean;
		} catch (Exception ex) {
 			log.error(ex.toString(), ex);
     		throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}

	}

	public Integer getMaxSeqnoDataTypeoMatchingHMatched2(Date date,VwTypeoAppForm  data) throws ParseException{
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataTypeoMatchingHBean.class);
		try{
			 
			 // Highest seqNo among second-level match headers for the given day and bank account;
			 // null when no row matches.
			 crit.add(Restrictions.in("statusCode", new String[] {"SENT_MATCHED2", "FPO_RECEIVE"}));
			 if (VSMUtil.isNotEmpty(date)) {
				 // The date is compared as text with the 'dd/mm/yyyy' mask, so
				 // DateUtil.toFormatString must produce that pattern.
				 crit.add(Restrictions.sqlRestriction("trunc(matched_date) = to_date('" + DateUtil.toFormatString(date) + "', 'dd/mm/yyyy') "));
			 }
	            
			 if (VSMUtil.isNotEmpty(data.getBankAccountNo())) {
				 crit.add(Restrictions.eq("bankAccountNo", data.getBankAccountNo()));
			 }
			 crit.setProjection(Projections.max("seqNo"));
			 Integer maxSeqno = (Integer) crit.uniqueResult();
			 return  (maxSeqno != null? maxSeqno.intValue():null);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

	public Integer getMaxSeqnoDataTypeoMatchingHFinance(Date date) throws ParseException{
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(DataTypeoMatchingHBean.class);
		try{
			 // The status filter is added only together with the date. Without a date the maximum
			 // is taken over all headers.
			 if (VSMUtil.isNotEmpty(date)) {
				 crit.add(Restrictions.sqlRestriction("trunc(matched_date) = to_date('" + DateUtil.toFormatString(date) + "', 'dd/mm/yyyy') "));
				 crit.add(Restrictions.in("statusCode", new String[] {"SENT_FINANCE", "FINANCE_RECEIVE"}));
			 }
			 crit.setProjection(Projections.max("seqNo"));
			 Integer maxSeqno = (Integer) crit.uniqueResult();
			 return (maxSeqno != null? maxSeqno.intValue():null);
		} catch (Exception ex) {
				 log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}

}
