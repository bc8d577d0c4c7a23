package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.DataTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.DataTypeoMatchingHBean;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Each method opens its own session and closes it in finally, so no session or transaction is
 * shared between calls.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class DataTypeoAppService {
	Logger log = Logger.getLogger(DataTypeoAppService.class);

	public List<VwTypeoMatchingHForm> listVwTypeOMatchingHPagingForSearchSendFinance(VwTypeoMatchingHForm form, int currentPage, int pageSize) {
		List<VwTypeoMatchingHForm> resultList = new ArrayList<VwTypeoMatchingHForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			makeCriteriaVwTypeOMatchingH(form, crit);
			crit.addOrder(Order.desc("actualMatchedDate"));
			// currentPage is 1-based. For example, page 3 with pageSize 20 starts at row 40.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	// Applies the same filter and status set as
	// listVwTypeOMatchingHPagingForTypeOPolicySendMatched2, so this count agrees with its pages.
	public Integer countVwTypeOMatchingHForTypeOPolicySendMatched2(VwTypeoMatchingHForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
		try {
			makeCriteriaVwTypeOMatchingH(form, crit);
			String[] statusCode = new String[]{"SENT_MATCHED2", "FPO_RECEIVE"};
			crit.add(Restrictions.in("statusCode", statusCode));
			crit.setProjection(Projections.count("dataTypeoMatchingHId"));
			Long count = (Long) crit.uniqueResult();
			return count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public List<VwTypeoMatchingHBean> listVwTypeOMatchingHPagingForTypeOPolicySendMatched2(VwTypeoMatchingHForm form, int currentPage, int pageSize) {
		List<VwTypeoMatchingHBean> resultList = new ArrayList<VwTypeoMatchingHBean>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			makeCriteriaVwTypeOMatchingH(form, crit);
			String[] statusCode = new String[]{"SENT_MATCHED2", "FPO_RECEIVE"};
			crit.add(Restrictions.in("statusCode", statusCode));
			// Ordering by the id first gives each row a fixed position, so the pages neither
			// overlap nor skip rows.
			crit.addOrder(Order.asc("dataTypeoMatchingHId"));
			crit.addOrder(Order.asc("actualMatchedDate"));
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
			return resultList;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
	}
	
	public void cancelReceiveFinance(VwTypeoMatchingDForm form,  String userId, DataTypeoAppLogBean dataTypeoAppLogBean, String cancelStatus) {
		log.info("cancelReceiveFinance .. ");
		log.info("[UserId : " + userId + "][DataTypeoMatchingHId : " + form.getDataTypeoMatchingHId() + "][DataSource : " + form.getDataSource() + "][TransactionId : " + form.getTransactionId() + "][CancelStatus : " + cancelStatus);
		BigDecimal dataTypeoMatchingHId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
			DataTypeoMatchingDBean dataTypeoMatchingD = new DataTypeoMatchingDBean();
			Date now = new Date();
			tx = session.beginTransaction();
			dataTypeoAppBean = findDataTypeoAppById(form.getTransactionId(), form.getDataSource());			
			// If no matching record exists, the procedure is not called and nothing is committed.
			if (VSMUtil.isNotEmpty(dataTypeoAppBean)) {
				// The bind positions must follow the procedure's parameter order. The second
				// argument is always the constant 1.
				Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.cancel_typeo_credit_item(?, ?, ?, ?, ?, ?, ?)");
				sqlQuery.setString(0, userId);
				sqlQuery.setInteger(1, 1);
				sqlQuery.setBigDecimal(2, form.getDataTypeoMatchingHId());
				sqlQuery.setString(3, form.getDataSource());
				sqlQuery.setString(4, form.getTransactionId());
				sqlQuery.setString(5, dataTypeoAppLogBean.getAdditionalInfo());
				sqlQuery.setString(6, cancelStatus);
				sqlQuery.executeUpdate();
				tx.commit();
			}
		} catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
			log.info("End cancelReceiveFinance ");
		}
	}
	
	public BigDecimal receiveFinance(List<VwTypeoMatchingDForm> sendList, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		BigDecimal dataTypeoMatchingHId = null;
		try {
			DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();			
			Date now = new Date(); 	
			if(sendList != null &&  sendList.size() > 0){
				tx = session.beginTransaction();
				// All rows and their log entries share one transaction, so either all become
				// FINANCE_RECEIVE or none do.
				for(VwTypeoMatchingDForm row : sendList) {
					dataTypeoMatchingHId = row.getDataTypeoMatchingHId();
					// Each row must exist. A null result throws inside the loop, which rolls back
					// every row already updated.
					dataTypeoAppBean =  findDataTypeoAppById(row.getTransactionId(), row.getDataSource());
					dataTypeoAppBean.setStatusCode("FINANCE_RECEIVE");
					dataTypeoAppBean.setUpdatedBy(userId);
					dataTypeoAppBean.setUpdatedDate(now);
					session.update(dataTypeoAppBean);
					log.info("Update data_typeo_app");
					log.info("SET status_code = " + dataTypeoAppBean.getStatusCode());
					log.info("WHERE transaction_id = " + row.getTransactionId() + " and data_source = " + row.getDataSource());
					
					log.info("----------->> Save DATA_TYPEO_APP_LOG : call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?) ----------");
					Query query = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
					query.setString(0, userId);
					query.setString(1, row.getDataSource());
					query.setString(2, row.getTransactionId());
					query.setString(3, "/_financeph3/TypeOMatching2ReceiveFinance");
					query.setString(4, "FINANCE_RECEIVE");
					query.executeUpdate();
					
				}
				tx.commit();
			}			
		}  catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		// Returns the header id of the last row processed, or null when sendList is null or empty.
		return dataTypeoMatchingHId;
	}
	
	public int updateReceiveFinance(BigDecimal dataTypeoMatchingHId, String userId) {
		int flag = 0;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
			DataTypeoMatchingHBean dataTypeoMatchingH = new DataTypeoMatchingHBean();
			Date now = new Date(); 	
			form.setStatusCode("SENT_FINANCE");
			form.setDataTypeoMatchingHId(dataTypeoMatchingHId);
			tx = session.beginTransaction();
				Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.update_maching_h_status(?, ?)");
				sqlQuery.setString(0, userId);
				sqlQuery.setBigDecimal(1, dataTypeoMatchingHId);				
				sqlQuery.executeUpdate();
		
			tx.commit();
			// A failure throws instead of returning, so a returned value is always 1.
			flag = 1;
		}  catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	public List<VwTypeoMatchingHBean> findDataTypeOMatchingHByProcessId(BigDecimal processId){
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoMatchingHBean.class);
			// With an empty processId no restriction is added, and every row of the view is
			// returned.
			if (VSMUtil.isNotEmpty(processId)) {
				crit.add(Restrictions.eq("processId", processId));
			}
			log.info("select * from vw_typeo_matching_h where process_id = "+processId);
			List<VwTypeoMatchingHBean> resultList = crit.list();
			
			// Returns null rather than an empty list when nothing matches, so callers must check
			// for null.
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
	public BigDecimal sendFPOProcess(List<VwTypeoAppForm> sendList, String userId){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			if(sendList != null &&  sendList.size() > 0){
				// A new process id is taken for every call, even before the transaction starts.
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				// Matches on transaction_id alone, so rows with the same id in every data_source
				// get this process_id.
				String updateSql =" update data_typeo_app "+ 
						 " set process_id = :processId "+
						 " where transaction_id = :transactionId";
			
				for(VwTypeoAppForm data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setString("transactionId", data.getTransactionId());			
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_typeo_app set process_id = " + processId + " where transaction_id = "+data.getTransactionId());
				}
				
				// The procedure finds its rows by process_id, so the updates above must run first
				// and in the same transaction.
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.sent_match2(?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		// Returns null when sendList is null or empty, and in that case nothing is written.
		return processId;
	}
	
	public BigDecimal sendFinanceProcess(List<VwTypeoAppForm> sendList, String userId){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql =" update data_typeo_app "+ 
						 " set process_id = :processId "+
						 " where transaction_id = :transactionId";
			
				for(VwTypeoAppForm data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setString("transactionId", data.getTransactionId());			
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_typeo_app set process_id = " + processId + " where transaction_id = "+data.getTransactionId());
				}
				
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.sent_finance(?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}
	
	
	public List<VwTypeoAppBean> checkSendFinaceDuplication(VwTypeoAppForm form) {
		log.info("checkSendFinaceDuplication .. " + form.getDataSource() + " : "+ form.getTransactionId());
		List<VwTypeoAppBean> listChek = new ArrayList<VwTypeoAppBean>();
		VwTypeoAppForm formLoad = new VwTypeoAppForm();
		formLoad.setDataSource(form.getDataSource());
		formLoad.setTransactionId(form.getTransactionId());
		List<VwTypeoAppBean> listLoad = listVwTypeoApp(formLoad);
		if (listLoad.size() > 0) {
			VwTypeoAppForm typeoOverCheck = new VwTypeoAppForm();
			// Only the first loaded row is used as the reference for the comparison.
			VwTypeoAppBean formCheck = listLoad.get(0);
			typeoOverCheck.setPolicyNo(formCheck.getPolicyNo());
			typeoOverCheck.setCreditCardNo(formCheck.getCreditCardNo());
			typeoOverCheck.setTypeoNetAmount(formCheck.getTypeoNetAmount());
			typeoOverCheck.setPaymentDate(formCheck.getPaymentDate());
			// Looks for other transactions with the same policy, card, net amount and payment date
			// that already reached one of the statuses below.
			typeoOverCheck.setNotEqualTransactionId(formCheck.getTransactionId());

			List<String> listOfStatusCode = new ArrayList<String>();
			listOfStatusCode.add("SENT_FINANCE");
			listOfStatusCode.add("FINANCE_RECEIVE");
			listOfStatusCode.add("CREDIT_LETTER");	
			typeoOverCheck.setListOfStatusCode(listOfStatusCode);
			listChek = listVwTypeoApp(typeoOverCheck);

			if (listChek.size() > 0) {
				log.info("Found Duplicate : " + form.getDataSource() + " : "+ form.getTransactionId());
				log.info("Found Duplicate Policy NO " + listChek.get(0).getPolicyNo());
			} else {
				log.info("Pass");
			}
		}
		log.info("End checkSendFinaceDuplication .. " + form.getDataSource() + " : "+ form.getTransactionId());
		// An empty list means no duplicate was found, or the transaction itself was not found.
		return listChek;
	}
	
	public BigDecimal sendFinanceProcessNew(String teamId,Integer premiumType, List<VwTypeoAppForm> sendList, String userId,String operId){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{ 
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql =" update data_typeo_app "+ 
						 " set process_id = :processId "
						   +"    ,letter_team_id = :teamId where transaction_id = :transactionId";
			
				for(VwTypeoAppForm data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setString("transactionId", data.getTransactionId());	
					updateQueryTrans.setString("teamId", teamId);	
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_typeo_app set process_id = " + processId + " where transaction_id = "+data.getTransactionId());
				}
				
				// teamId must parse as a number. Otherwise the NumberFormatException is caught
				// below and every update in this transaction is rolled back.
				BigDecimal teamIdNumber = new BigDecimal(teamId);
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.sent_finance(?, ?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.setBigDecimal(2, teamIdNumber);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		// This runs only after the session is closed and the transaction committed, so a failure
		// here is rethrown without undoing the process_id and letter_team_id updates above.
		try {
			// processId is null only when sendList was empty. The null check short-circuits before
			// premiumType is unboxed, so premiumType must be non-null whenever sendList is
			// non-empty.
			if (processId != null && premiumType.intValue()==2)
			{
				callProcessCreditOrdups(processId,operId);
			}
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		return processId;
	}
	
	public BigDecimal createTypeoCreditLetterProcess(Integer urgentFlag, List<VwTypeoMatchingDBean> sendList, String userId, String userIdSign){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				// Unlike the other send methods, this also matches data_source, so only the exact
				// row of each pair is tagged.
				String updateSql =" update data_typeo_app "+ 
						 " set process_id = :processId "+
						 " where transaction_id = :transactionId and data_source = :dataSource";
			
				for(VwTypeoMatchingDBean data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					updateQueryTrans.setString("transactionId", data.getTransactionId());		
					updateQueryTrans.setString("dataSource", data.getDataSource());		
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_typeo_app set process_id = " + processId + " where transaction_id = "+data.getTransactionId() + " and data_source = " + data.getDataSource());
				}
				
				// The bind positions follow the procedure's parameter order: user, process id,
				// urgent flag, signing user.
				Query query = session.createSQLQuery("call PKG_TYPEO_APP.gen_credit_letter(?, ?, ?,?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.setInteger(2, urgentFlag);
				query.setString(3, userIdSign);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}
	
	public BigDecimal createPayadjCreditLetterProcess(Integer urgentFlag, List<VwPayadjMatchingDBean> sendList, String userId, String userIdSign){
		BigDecimal processId = null;
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try{
			if(sendList != null &&  sendList.size() > 0){
				processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
				tx = session.beginTransaction();
				String updateSql =" update data_payment "+ 
						 " set process_id = :processId "+
						 " where transaction_id = :transactionId";
		
				for(VwPayadjMatchingDBean data : sendList){
					Query updateQueryTrans = session.createSQLQuery(updateSql);					
					updateQueryTrans.setBigDecimal("processId", processId); 
					// Here transaction_id is bound as a number, not as a string as in the
					// data_typeo_app updates.
					updateQueryTrans.setBigDecimal("transactionId", data.getTransactionId());		
					updateQueryTrans.executeUpdate();	
					log.info("UPDATE TABLE: data_payment set process_id = " + processId + " where transaction_id = "+data.getTransactionId());
				}
				
				Query query = session.createSQLQuery("call pkg_payadj.gen_credit_payadj_letter(?, ?, ?, ?)");
				query.setString(0, userId);
				query.setBigDecimal(1, processId);
				query.setInteger(2, urgentFlag);
				query.setString(3, userIdSign);
				query.executeUpdate();	
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return processId;
	}
}
