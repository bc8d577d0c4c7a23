package th.co.norvodor.model.service;

import java.io.Serializable;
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.TmpCancelPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Service for data_payment records: batch status updates, policy lookups through the AS400 OSB
 * service, and duplicate checks on mPOS transaction numbers.
 */
public class DataTransformService implements Serializable {
	private static Logger log = Logger.getLogger(DataTransformService.class);

	public void updateStatusPreUW(List<DataPaymentBean> list) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		try {
			tx = session.beginTransaction();
			for (DataPaymentBean data : list) {
				// Only a blank pre-UW status is defaulted to "W". An existing code is kept as it
				// is.
				if (VSMUtil.isEmpty(data.getPreUwStatusCode())) {
					data.setPreUwStatusCode("W");
				}
				session.update(data);
			}
			// All beans are committed together. If any update fails, the whole batch is rolled
			// back and the error is rethrown unchecked.
			tx.commit();
		} catch(Exception ex) {
			tx.rollback();
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}

	public List<VwDataPayment> listVwDataPaymentNoPaging(DataTransformForm form) {
		List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwDataPayment.class);
			makeCriteriaVwDataTransform(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Returns null on failure but an empty list when nothing matches, so callers must
			// check for both.
			return null;
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}

	public void processCheckPolicy(BigDecimal transactionId) throws Exception{
		DataPaymentBean dataPaymentBean = findDataTransformById(transactionId);
		
        log.info("[DataTransformService.processCheckPolicy] ********* OSB Service");
        VwDataPayment vwDataPayment = getPolicyDataPaymentOSB(dataPaymentBean.getApplicationNo());
		// Policy fields are copied only when the lookup finds a non-empty policy number. Otherwise
		// the bean keeps its stored values, but the log entry is still written and the bean is
		// still saved below.
		if (null != vwDataPayment && VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
			log.info("[DataTransformService] Policy Number : " + vwDataPayment.getPolicyNo()+" @ Amount : "+vwDataPayment.getPolicyAmount());
			dataPaymentBean.setPolicyNo(vwDataPayment.getPolicyNo());
			dataPaymentBean.setPolicyInsuredName(vwDataPayment.getPolicyInsuredName());
			dataPaymentBean.setPolicyStatus(vwDataPayment.getPolicyStatus());
			dataPaymentBean.setPolicyAmount(vwDataPayment.getPolicyAmount());
			dataPaymentBean.setFpo(vwDataPayment.getFpo());
			dataPaymentBean.setPolicyDate(vwDataPayment.getPolicyDate());
		}
		DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
		logBean.setPageCode("BPTransactionLog");
		// The log text records the found policy number and amount, with an empty string when the
		// amount is null, or that no policy was found.
		if(null != vwDataPayment && VSMUtil.isNotEmpty(vwDataPayment.getPolicyNo())) {
			logBean.setAdditionalInfo("ตรวจสอบเลขกรมธรรม์ : "
					+ "พบเลขกรมธรรม์ : "+vwDataPayment.getPolicyNo()+" เบี้ย : "+VSMUtil.nvl(vwDataPayment.getPolicyAmount(), ""));
		} else {
			logBean.setAdditionalInfo("ตรวจสอบเลขกรมธรรม์ : "
					+ "ไม่พบเลขกรมธรรม์");
		}
		updatePolicyManual(dataPaymentBean, logBean);
	}

	public VwDataPayment getPolicyDataPaymentOSB(String policyNoSendAS400){
		AS400OSBService as400OSBService = new AS400OSBService();
		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			String applicationNo = policyNoSendAS400;
			// The argument is sent as the application number. Any service error is rethrown
			// unchecked.
			vwDataPayment = as400OSBService.searchPolicyByApplicationOne(applicationNo);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } 
        return vwDataPayment;
	}
	public VwDataPayment getPolicyDataPaymentByPolicyOSB(String policyNoSendAS400){
		AS400OSBService as400OSBService = new AS400OSBService();
		VwDataPayment vwDataPayment = new VwDataPayment();
		try {
			String applicationNo = policyNoSendAS400;
			vwDataPayment = as400OSBService.searchPolicyByApplicationOne(applicationNo);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        }  
        return vwDataPayment;
	}
	public void insertTmpCancel(TmpCancelPaymentBean tmpCancelPaymentBean) {
		Session session=null;
		Transaction transaction=null;
		try {
			session=HibernateUtil.getCurrentSession();
			transaction=session.beginTransaction();
			session.save(tmpCancelPaymentBean);
			transaction.commit();
		}catch (Exception ex) {
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	public void updateFormCode(String formCode, BigDecimal transactionId, String userId) {
		Session session = null;
		Transaction transaction = null;
		try {
			session = HibernateUtil.getCurrentSession();
			transaction = session.beginTransaction();
			String sql =" update data_payment a set a.form_code = ?, a.updated_by = ?, a.updated_date = ? where a.transaction_id = ? "
					+" ";
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			sqlQuery.setString(0, formCode);
			sqlQuery.setString(1, userId);
			// Bound as a DATE parameter, so only the calendar day is sent, not the time of day.
			sqlQuery.setDate(2, new java.util.Date());
			sqlQuery.setBigDecimal(3, transactionId);
			sqlQuery.addEntity(DataPaymentBean.class);
			sqlQuery.executeUpdate();
			transaction.commit();
		} catch (Exception ex) {
			// the failure is swallowed; callers are not notified
			transaction.rollback();
		} finally {
			HibernateUtil.closeSession(session);
		}
	}
	/**
	 * Returns true when at least one other record matches. With both form fields empty no
	 * restriction is added, so any row in the table makes it true.
	 */
	public boolean chkMposTransactionNumber(DataTransformForm form) {
		log.info("Start... chkMposTransactionNumber");
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		boolean flag = false;
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(DataPaymentBean.class);
			
			log.info("[DataTransformService.chkMposTransactionNumber] => MposTransactionNumber : "+form.getMposTransactionNumber());
			log.info("[DataTransformService.chkMposTransactionNumber] => dataGroupId : "+form.getDataGroupId());
			// START CRITERIA
			if (VSMUtil.isNotEmpty(form.getMposTransactionNumber())) {
				crit.add(Restrictions.eq("mposTransactionNumber", form.getMposTransactionNumber()));
			}
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				// Rows of the caller's own data group are excluded, so a record is not reported as
				// a duplicate of itself. Under SQL "not equal", rows whose dataGroupId is null are
				// excluded too.
				crit.add(Restrictions.ne("dataGroupId", form.getDataGroupId()));
			}
			
			resultList = crit.list();
			if(resultList.size()>0){
				flag = true;
			}
			log.info("[DataTransformService.chkMposTransactionNumber] => Result Status : "+flag);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			log.info("End... chkMposTransactionNumber");
			HibernateUtil.closeSession(currentSession);
		}
		return flag;
	}
	
	public static void main(String[] args) {
		DataTransformService dataTransformService = new DataTransformService();
		
		System.out.println(dataTransformService.sumDataPaymentByMatchingHeader(new BigDecimal(68105)));
	}
	
}
