package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.form.VwPremiumOverForm;
import th.co.norvodor.model.beanph3.view.VwPaymentAppBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.VSMUtil;

public class DataTypeoAppService {
	Logger log = Logger.getLogger(DataTypeoAppService.class);
	public VwPremiumOverForm updateTypeoCancelledForPremiumOver( VwPremiumOverForm vwPremiumOverForm, String userId) {

		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		
		PolicyService policyService = new PolicyService();
	   
		try {
			transaction = session.beginTransaction();
			Date now = new Date();
			// Each call draws a new group id from the sequence.
			BigDecimal typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");
			// Matching properties are copied from the form first. The policy lookup below then
			// uses the copied policyNo and overwrites the policy fields, turning empty values into
			// null.
			BeanUtils.copyProperties(vwPremiumOverForm, dataTypeoAppBean);
			PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(dataTypeoAppBean.getPolicyNo());
			dataTypeoAppBean.setFpo(VSMUtil.isNotEmpty(policyForm.getFpo()) ? policyForm.getFpo() : null);
			dataTypeoAppBean.setPlanCode(VSMUtil.isNotEmpty(policyForm.getPlanCode()) ? policyForm.getPlanCode() : null);
			dataTypeoAppBean.setFaceAmount(VSMUtil.isNotEmpty(policyForm.getFaceAmount()) ? policyForm.getFaceAmount() : null);
			dataTypeoAppBean.setClientNo(VSMUtil.isNotEmpty(policyForm.getClientCode()) ? policyForm.getClientCode() : null);
			
			dataTypeoAppBean.setInsuredName(VSMUtil.isNotEmpty(policyForm.getInsure()) ? policyForm.getInsure() : null);
			dataTypeoAppBean.setApplicationNo(VSMUtil.isNotEmpty(policyForm.getApplicationNo()) ? policyForm.getApplicationNo() : null);
			dataTypeoAppBean.setInsuredAddress(VSMUtil.isNotEmpty(policyForm.getAddress()) ? policyForm.getAddress() : null);

			// Missing amounts are stored as zero rather than null.
			dataTypeoAppBean.setTypeoNetAmount(VSMUtil.isNotEmpty(vwPremiumOverForm.getPsAmount()) ? vwPremiumOverForm.getPsAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setBillAmount(VSMUtil.isNotEmpty(vwPremiumOverForm.getBillAmount()) ? vwPremiumOverForm.getBillAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setModePremiumAmount(VSMUtil.isNotEmpty(policyForm.getModePremiumAmount()) ? policyForm.getModePremiumAmount() : null);
			
			// Creator fields are set only when the form carried no created date, so re-saving an
			// existing row keeps its original creator.
			if (VSMUtil.isEmpty(dataTypeoAppBean.getCreatedDate())) {
				dataTypeoAppBean.setCreatedBy(userId);
				dataTypeoAppBean.setCreatedDate(now);
			}
			
			dataTypeoAppBean.setTypeoPolGroupId(typeoPolGroupId);
			dataTypeoAppBean.setTypeoMoneyCode(2);
			// Only the date is kept, e.g. 14:35 becomes 00:00 of the same day. The updated date
			// below keeps the full time.
			dataTypeoAppBean.setMatchedDate2(DateUtils.truncate(new Date(),Calendar.DATE));
			dataTypeoAppBean.setMatchedBy2(userId);
			dataTypeoAppBean.setTypeoReason1Code("7");
			dataTypeoAppBean.setTypeoReason2Code("7");
			dataTypeoAppBean.setUpdatedBy(userId);
			dataTypeoAppBean.setUpdatedDate(now);
			dataTypeoAppBean.setTypeoMatchFlag(1);
			dataTypeoAppBean.setStatusCode(vwPremiumOverForm.getStatusCode());
			dataTypeoAppBean.setTypeoMatchRemark(vwPremiumOverForm.getTypeoMatchRemark());
			session.saveOrUpdate(dataTypeoAppBean);
			// This is set before the log call and commit. If either fails, the catch block
			// replaces it with the exception text.
			vwPremiumOverForm.setStatusMathched("COMPLETED");

			// The log call runs in the same transaction, so it is rolled back together with the
			// save.
			Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			sqlQuery.setString(0, userId);
			sqlQuery.setString(1, "data_premium_over");
			sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
			sqlQuery.setString(3, "/_financeph3/PremiumOverTypeoSearch");
			sqlQuery.setString(4, dataTypeoAppBean.getStatusCode()); 
			sqlQuery.executeUpdate();      	

			log.info("UPDATE TABLE: data_typeo_app" +  " where transaction_id = " + vwPremiumOverForm.getTransactionId() + " and data_source = " + vwPremiumOverForm.getDataSource());
			transaction.commit();
		} catch (Exception ex) {
			vwPremiumOverForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// This runs on success and failure alike, copying the bean's status (from the form, or
			// null if the copy failed) back to the caller.
			vwPremiumOverForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			HibernateUtil.closeSession(session);
		}
		return vwPremiumOverForm;
	}

	public DataTypeoAppBean findDataTypeoAppForWFService(String transactionId, String policyNo) {
	Session currentSession = HibernateUtil.getCurrentSession();
	try {
			Criteria crit = currentSession.createCriteria(DataTypeoAppBean.class);
			if (VSMUtil.isNotEmpty(transactionId)) {
					crit.add(Restrictions.eq("transactionId", transactionId));
			}

			 if (VSMUtil.isNotEmpty(policyNo)) {
					crit.add(Restrictions.eq("policyNo", policyNo));
			}
	
			// Only the first match is returned. If both arguments are empty, no filter is added
			// and the first row of the whole table comes back.
			List<DataTypeoAppBean> resultList =  crit.list();
		    if (resultList.size() == 0) {
              return null;
		   } else {
			  DataTypeoAppBean  bean    = resultList.get(0);
			  return bean;
		   }	
	} catch (Exception ex) {
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex.toString(), ex);
	} finally {
		HibernateUtil.closeSession(currentSession);
	}
	}

    /**
     * Returns "200" when an FPO_RECEIVE row is reset to NEW and committed, "50" when the row
     * exists in another status, and "0" when no row matches. Failures throw instead of returning.
     */
    public String wf31UnapprovePolicyMoneyBackByFPO(String policyNo, String transactionKey, String userId) {
    	Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		String flag = "500";
		Date now = new Date();
		try {
			   tx = session.beginTransaction();
			   DataTypeoAppBean dataTypeoAppBean = findDataTypeoAppForWFService(transactionKey, policyNo);
			   if (VSMUtil.isNotEmpty(dataTypeoAppBean)) {
			        if ("FPO_RECEIVE".equals(dataTypeoAppBean.getStatusCode())) {
						dataTypeoAppBean.setStatusCode("NEW");
						dataTypeoAppBean.setUpdatedBy(userId);
						dataTypeoAppBean.setUpdatedDate(now);
						dataTypeoAppBean.setMatchedBy1(null);
						dataTypeoAppBean.setMatchedDate1(null);
						dataTypeoAppBean.setCancelMatchedFlag(1);
						session.update(dataTypeoAppBean);

						Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?, ?)");
						sqlQuery.setString(0, userId);
						sqlQuery.setString(1, dataTypeoAppBean.getDataSource());
						sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
						sqlQuery.setString(3, "/_financeph3/TypeoPolicyFPO");
						sqlQuery.setString(4, dataTypeoAppBean.getStatusCode()); 
						sqlQuery.setString(5, "FPO ไม่รับงาน [WF]"); 
						sqlQuery.executeUpdate();      	
	
						tx.commit();
			        	flag = "200";  
	
					
			        } else {
			        	log.info("StatusCode : " + dataTypeoAppBean.getStatusCode());
			        	flag = "50";
			        }
			   } else {
			   	   flag = "0"; 
			   }

		} catch (Exception ex) {
			// Rollback runs only if the commit did not happen. Either way the exception is
			// rethrown, wrapped.
			if (!tx.wasCommitted()) {
				tx.rollback();
				flag = "500";
				throw new RuntimeException(ex.toString(), ex);	
			} else {
				throw new RuntimeException(ex.toString(), ex);
			}
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag; 
    }

	/**
	 * True only when no payment row has status FPO_RECEIVE or NEW. An empty policyNo drops the
	 * policy filter, so every policy is checked.
	 */
	public boolean checkDataTypeOMatchWF(String policyNo) {
		List<VwPaymentAppBean> resultList = new ArrayList<VwPaymentAppBean>(); 
    	Session currentSession = HibernateUtil.getCurrentSession();
    	boolean flag = false;
		try {
				Criteria crit = currentSession.createCriteria(VwPaymentAppBean.class);
				String[] stat = {"FPO_RECEIVE", "NEW" };
				if (VSMUtil.isNotEmpty(policyNo)) {
						crit.add(Restrictions.eq("policyNo", policyNo));
				}
                crit.add(Restrictions.in("statusCode", stat));
                resultList =  crit.list();
			    if (resultList.size() == 0) {
                  flag = true;
			   } 
		} catch (Exception ex) {
			    throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}

	/**
	 * Returns true after commit; any failure rolls back and throws rather than returning false.
	 */
	public boolean executePkgUpdatePolicyStatus(PolicyForm realPolicyForm, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		boolean flag = false;

		try {
		
			transaction = session.beginTransaction();

			String stmt = "call PKG_policy.update_policy_status_AS400(?,?,?,?)"; 
	        Query  query  = session.createSQLQuery(stmt);
			query.setString(0,userId);
			query.setString(1,realPolicyForm.getPolicyNo());
			query.setString(2,realPolicyForm.getApplicationNo());
			query.setString(3,realPolicyForm.getPolicyStatus());
			
			query.executeUpdate();



			transaction.commit();
			flag = true;

		} catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
    

	/**
	 * Prints the current time in several forms and sets it on unsaved beans; no database access.
	 */
	public static void main(String[] args) {
		DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		Calendar cal = Calendar.getInstance();
		System.out.println(dateFormat.format(cal.getTime()));
		System.out.println(cal.getTime());
		System.out.println(new Date());
		System.out.println(cal);
		
		cal.setTime(new Date());
		System.out.println(cal);

		DataTypeoAppBean xxx = new DataTypeoAppBean();
		xxx.setMatchActualDate2(cal);
		System.out.println(xxx.getMatchActualDate2());

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(new Date());
		DataTypeoAppBean xxx2 = new DataTypeoAppBean();
		xxx2.setMatchActualDate2(cal2);
	}


	public ResultSet executePkgChkReprtn12_1(String paymentNo, String policyNo) throws SQLException {
		Session session = HibernateUtil.getCurrentSession();
		Connection conn = null;
		CallableStatement query = null;

		try {
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("call PKG_TYPEO_APP.sp_chk_reprtn12_1(?,?,?)");
			// -10 is the Oracle JDBC cursor type
			query.registerOutParameter(1, -10);		
			query.setString(2,paymentNo);
			query.setString(3,policyNo);

			query.executeUpdate();
			// The cursor is read from out parameter 1. The statement and connection are not closed
			// here, so the returned ResultSet stays readable only while that connection remains
			// open.
			ResultSet rs = (ResultSet) query.getObject(1);
			return rs;	
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

}
