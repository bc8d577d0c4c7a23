package th.co.norvodor.model.service.ph31;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateUtils;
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
import th.co.norvodor.model.beanph3.MtlReprtn12Bean;
import th.co.norvodor.model.beanph3.form.InputParameterNonAForm;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.form.VwMiscAppForm;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.form.VwPremiumNfForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoManualAddForm;
import th.co.norvodor.model.beanph3.view.VwMiscAppBean;
import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;
import th.co.norvodor.model.beanph3.view.VwTypeoManualAddBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsFormInput;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsPtt;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ProcessCreditOrdupsPttSOAP11BindingQSService;
import th.co.norvodor.wsclient.osb.processCreditOrdups.ReturnMessage;
import th.co.norvodor.wsclient.osb.processcreditnona2.InputParameters;
import th.co.norvodor.wsclient.osb.processcreditnona2.NonA2CallProcessPtt;
import th.co.norvodor.wsclient.osb.processcreditnona2.NonA2CallProcessPttSOAP11BindingQSService;

/**
 * Hibernate lookups, updates and web service calls for type-O and related data. Each method opens
 * and closes its own session.
 */
public class DataTypeoAppService {

	Logger log = Logger.getLogger(DataTypeoAppService.class);

	/*
	 * Manual Add to Typeo
	 */
	private void makeCriteriaTypeOManualAdd(VwTypeoManualAddForm form,Criteria crit) {

		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			crit.add(Restrictions.eq("bankAccountNo", form.getBankAccountNo()));
		}

		if (VSMUtil.isNotEmpty(form.getApplicationNo())) {
			// Like-filters wrap the value in % for substring matching. The other filters need an
			// exact match, and empty form fields add no restriction.
			crit.add(Restrictions.like("applicationNo", "%" + form.getApplicationNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
			crit.add(Restrictions.eq("dataGroupId", form.getDataGroupId()));
		}

		if (VSMUtil.isNotEmpty(form.getAmount())) {
			crit.add(Restrictions.eq("amount", form.getAmount()));
		}
		
		if (VSMUtil.isNotEmpty(form.getPolicyAmount())) {
			crit.add(Restrictions.eq("policyAmount", form.getPolicyAmount()));
		}
		
		if (VSMUtil.isNotEmpty(form.getBankBranchNo())) {
			crit.add(Restrictions.like("bankBranchNo", "%" + form.getBankBranchNo() + "%"));
		}

		if (VSMUtil.isNotEmpty(form.getInsuredName())) {
			crit.add(Restrictions.like("insuredName", "%" + form.getInsuredName() + "%"));
		}

		// With only a From date, paymentDate must equal it. With both dates, the range includes
		// both ends. A To date alone adds no filter.
		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.eq("paymentDate", form.getPaymentDateFrom()));
		}

		if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
			crit.add(Restrictions.between("paymentDate", form.getPaymentDateFrom(), form.getPaymentDateTo()));
		}

		if (VSMUtil.isNotEmpty(form.getPolicyNo())) {
			crit.add(Restrictions.eq("policyNo", form.getPolicyNo()));
		}
		
		if (VSMUtil.isNotEmpty(form.getStatusCode())) {
			crit.add(Restrictions.eq("statusCode", form.getStatusCode()));
		}
		
		if (VSMUtil.isNotEmpty(form.getMerchantId())) {
			crit.add(Restrictions.eq("merchantId", form.getMerchantId()));
		}
		
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			crit.add(Restrictions.eq("matchingTaskCode", form.getMatchingTaskCode()));
		}
		
		
		if (VSMUtil.isNotEmpty(form.getPaymentMethodCode())) {
			crit.add(Restrictions.eq("paymentMethodCode", form.getPaymentMethodCode()));
		}
		
		
	}

	/**
	 * Counts manual-add rows matching the same filters used by the list methods, so counts and
	 * pages agree.
	 */
	public Integer countVwTypeOManualAdd(VwTypeoManualAddForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwTypeoManualAddBean.class);
		Integer result = null;
		try {
			makeCriteriaTypeOManualAdd(form, crit);
			crit.setProjection(Projections.count("dataTypeoManualAddId"));
			// The count comes back as a Long. intValue keeps only the low 32 bits, and there is no
			// catch, so query errors reach the caller unwrapped.
			Long count = (Long) crit.uniqueResult();
			result = count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return result;
	}

	/**
	 * Returns one page of matching manual-add rows, ordered by id so pages stay stable.
	 */
	public List<VwTypeoManualAddBean> findDataTypeOManualAddPaging(VwTypeoManualAddForm form, int currentPage,int pageSize) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwTypeoManualAddBean> resultList = new ArrayList<VwTypeoManualAddBean>();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoManualAddBean.class);
			makeCriteriaTypeOManualAdd(form, crit);
			crit.addOrder(Order.asc("dataTypeoManualAddId"));
			// currentPage is 1-based. For example, page 3 with pageSize 20 skips 40 rows.
			crit.setFirstResult((currentPage - 1) * pageSize);
			crit.setMaxResults(pageSize);
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	public List<VwTypeoManualAddBean> findDataTypeOManualAdd(VwTypeoManualAddForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		List<VwTypeoManualAddBean> resultList = new ArrayList<VwTypeoManualAddBean>();
		try {
			Criteria crit = currentSession.createCriteria(VwTypeoManualAddBean.class);
			makeCriteriaTypeOManualAdd(form, crit);
			crit.addOrder(Order.asc("dataTypeoManualAddId"));
			resultList = crit.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	/**
	 * Deletes the given manual-add rows in a single transaction.
	 */
	public boolean deleteTypeoManualAdd(List<VwTypeoManualAddBean> vwPremiumOverList) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction tx = null;
		boolean flag = false;
		try {
			tx = session.beginTransaction();
			// An empty list returns false without committing anything.
			if(vwPremiumOverList.size() > 0) {
				for(VwTypeoManualAddBean bean : vwPremiumOverList) {
					// Issues one delete statement per bean, keyed by its DATA_TYPEO_MANUAL_ADD_ID.
					String updateSql = "delete from DATA_TYPEO_MANUAL_ADD where DATA_TYPEO_MANUAL_ADD_ID like :dataTypeoManualAddId";
					SQLQuery updateQueryTrans = session.createSQLQuery(updateSql);
					updateQueryTrans.setBigDecimal("dataTypeoManualAddId", bean.getDataTypeoManualAddId());
					updateQueryTrans.executeUpdate();
					log.info("---> delete from DATA_TYPEO_MANUAL_ADD where DATA_TYPEO_MANUAL_ADD_ID = "+bean.getDataTypeoManualAddId());
				}
				// The flag and commit come only after every delete succeeds. Any failure rolls
				// back all deletes in the batch.
				flag = true;
				tx.commit();
			}
		}catch (Exception ex) {
			tx.rollback();
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}finally {
			HibernateUtil.closeSession(session);
		}
		return flag;
	}
	
	/*
	 * Premium NF
	 */

	public List<VwPremiumNfForm> listVwPremiumNf(VwTypeoAppForm form) {
		List<VwPremiumNfForm> resultList = new ArrayList<VwPremiumNfForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwPremiumNfBean.class);
			makeCriteriaDataTypeoApp(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	public List<VwMiscAppForm> listVwMiscAppNoPaging(VwMiscAppForm form) {
		List<VwMiscAppForm> resultList = new ArrayList<VwMiscAppForm>();
		Session currentSession = HibernateUtil.getCurrentSession();
		try {
			Criteria crit = currentSession.createCriteria(VwMiscAppBean.class);
			makeCriteriaMiscApp(form, crit);
			resultList = crit.list();
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return resultList;
	}
	
	public Integer countVwMiscApp(VwMiscAppForm form) {
		Session currentSession = HibernateUtil.getCurrentSession();
		Criteria crit = currentSession.createCriteria(VwMiscAppBean.class);
		Integer result = null;
		try {
			makeCriteriaMiscApp(form, crit);
			crit.setProjection(Projections.count("transactionId"));
			Long count = (Long) crit.uniqueResult();
			result = count.intValue();
		} finally {
			HibernateUtil.closeSession(currentSession);
		}
		return result;
	}
	
	/**
	 * Runs the credit-ordups service for a process. Then it calls Non-A once per channel and
	 * report date, and finishes with the AS400 check.
	 */
	public void callProcessCreditOrdups(BigDecimal processId,String operId) {
		try {
			log.info("call service : ProcessCreditOrdups");
			
			ProcessCreditOrdupsPttSOAP11BindingQSService processCreditOrdupsPttSOAP11BindingQSService = new ProcessCreditOrdupsPttSOAP11BindingQSService();
			ProcessCreditOrdupsPtt port = processCreditOrdupsPttSOAP11BindingQSService
					.getProcessCreditOrdupsPttSOAP11BindingQSPort();
			ProcessCreditOrdupsFormInput processCreditOrdupsFormInput = new ProcessCreditOrdupsFormInput();
			processCreditOrdupsFormInput.setPPROCESSID(processId);
			ReturnMessage returnMessage = port.processCreditOrdupsProcess(processCreditOrdupsFormInput);
			// Any return code other than "0" stops the run before any Non-A call. The exception is
			// caught below and rethrown wrapped again.
			if (!returnMessage.getReturnCode().equals("0")) {
				log.error("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :"
						+ returnMessage.getReturnDescription());
				throw new RuntimeException("  ReturnCode :" + returnMessage.getReturnCode() + "  ReturnDescription :"
						+ returnMessage.getReturnDescription());
			}
			
			// call Non_A
			List<Object[]> channelList = channelGroupREP12SQL(processId);
			// The Non-A calls and the AS400 check run only when at least one channel row exists.
			// channelGroupREP12SQL logs query failures and returns an empty list, so a failed
			// lookup skips both steps instead of failing the run.
			if (channelList.size() > 0) {
				// One form is reused for every channel. Only the channel and report date change
				// per iteration, and the blank-padded values are sent exactly as given.
				InputParameterNonAForm inputParameterNonAForm = new InputParameterNonAForm();
				inputParameterNonAForm.setUserName("");
				inputParameterNonAForm.setInitholder(operId);
				inputParameterNonAForm.setTmdistributioncode("BATRM");
				inputParameterNonAForm.setTmliaisonoffice("001");
				inputParameterNonAForm.setWirtnccp("Y");
				inputParameterNonAForm.setWisyscod("      ");
				inputParameterNonAForm.setWinewtmo("  ");

				for(Object[] channel : channelList) {

					log.info("[BEGIN] callProcessCreditNonA CHANNEL : " + channel[0] +" / rtn_date : "+channel[1]+ " / oper_id : "+operId);
					
					inputParameterNonAForm.setWichannel((String) channel[0]);	
					inputParameterNonAForm.setWireportdate((String) channel[1]);
					// Calls are made one channel at a time. An exception here ends the loop and
					// skips callChkDataNonaReprtn6 for this process.
					callProcessCreditNonA(inputParameterNonAForm);

					log.info("[END] callProcessCreditNonA CHANNEL : " + channel[0] +" / rtn_date : "+channel[1]);

				}
				
				// call as400
				callChkDataNonaReprtn6(processId);
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
		log.info("end service : ProcessCreditOrdups");
	}
	
	/**
	 * Maps the form onto the service input field by field and makes one blocking call. The call's
	 * result is not inspected.
	 */
	public void callProcessCreditNonA(InputParameterNonAForm inputParameterNonAForm) {
		try {

			NonA2CallProcessPttSOAP11BindingQSService service = new NonA2CallProcessPttSOAP11BindingQSService();
			NonA2CallProcessPtt nona2CallprogramAdapterPtt = service.getNonA2CallProcessPttSOAP11BindingQSPort();
			InputParameters inputParameters = new InputParameters();
			inputParameters.setINITHOLDER(inputParameterNonAForm.getInitholder());
			inputParameters.setWICHANNEL(inputParameterNonAForm.getWichannel());
			inputParameters.setTMLIAISONOFFICE(inputParameterNonAForm.getTmliaisonoffice());
			inputParameters.setWINEWTMO(inputParameterNonAForm.getWinewtmo());
			inputParameters.setWISYSCOD(inputParameterNonAForm.getWisyscod());
			inputParameters.setTMDISTRIBUTIONCODE(inputParameterNonAForm.getTmdistributioncode());
			inputParameters.setWIREPORTDATE(inputParameterNonAForm.getWireportdate());
			inputParameters.setWIRTNCCP(inputParameterNonAForm.getWirtnccp());
			nona2CallprogramAdapterPtt.callnonA2Process(inputParameters);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	public void callChkDataNonaReprtn6(BigDecimal processId) {
		try {
			// processId must be a whole number within int range. For example, "12" passes, but
			// "12.0" (scale 1) or a value above 2147483647 throws NumberFormatException, which is
			// then wrapped.
			Integer t = new Integer(processId.toString());
			AS400OSBService as400OSBService = new AS400OSBService();
			as400OSBService.chkDataNonaReprtn6(t.toString());

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Returns the distinct channels for a process. Errors are logged and give an empty list.
	 */
	public List<String> channelGroupREP12(BigDecimal processId) {
		Session session = null;
		List<String> dataChannel = new ArrayList<String>();
		try {
			session = HibernateUtil.getCurrentSession();
			Criteria criteria = session.createCriteria(MtlReprtn12Bean.class);
			criteria.add(Restrictions.eq("processId", processId));
			criteria.setProjection(Projections.distinct(Projections.property("channel")));
			dataChannel = criteria.list();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataChannel;
	}
	
	/**
	 * Returns rows of channel and rtn_date for a process. Errors are logged and give an empty
	 * list.
	 */
	public List<Object[]> channelGroupREP12SQL(BigDecimal processId) {
		Session session = null;
		List<Object[]> dataChannel = new ArrayList<Object[]>();
		try {
			session = HibernateUtil.getCurrentSession();
			
			// Builds rtn_date as the adjusted year followed by a two-digit month and a two-digit
			// day. For example, yy 2567, mm 3, dd 5 gives 224, "03" and "05", so rtn_date is
			// "2240305". Callers receive it as the second column of each row.
			SQLQuery sqlQuery = session.createSQLQuery("select distinct a.channel,(a.rtn_prcs_yy-543-1800) || lpad(a.rtn_prcs_mm,2,0) || lpad(a.rtn_prcs_dd,2,0) rtn_date " + 
					"from mtl_reprtn12 a where a.process_id = "+processId);
			dataChannel = (List<Object[]>) sqlQuery.list();
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			HibernateUtil.closeSession(session);
		}
		return dataChannel;
	}
	
	/**
	 * Saves the duplicate-premium row as a type-O record with fixed codes, writes a log entry, and
	 * returns the form with its status fields filled in.
	 */
	public VwPremiumDupForm updateTypeoCancelledForPremiumDup(VwPremiumDupForm vwPremiumDupForm, String userId) {
		Session session = HibernateUtil.getCurrentSession();
		Transaction transaction = null;
		DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
		PolicyService policyService = new PolicyService();
		
		try {
			transaction = session.beginTransaction();
			
			Date now = new Date();
			// Every call draws a new group id from GROUP_TYPEO_POL_SEQ, even when nothing else
			// changes.
			BigDecimal typeoPolGroupId = HibernateUtil.getSequenceInputName("GROUP_TYPEO_POL_SEQ");

			// Copies matching properties from the form onto the bean. saveOrUpdate below then
			// inserts or updates based on the identifier that was copied.
			BeanUtils.copyProperties(vwPremiumDupForm, dataTypeoAppBean);
			
			// Policy fields that come back empty are stored as null. The net amount falls back to
			// ZERO instead of null.
			PolicyForm policyForm = policyService.searchPolicyDetailFormOSB(dataTypeoAppBean.getPolicyNo());
			dataTypeoAppBean.setFpo(VSMUtil.isNotEmpty(policyForm.getFpo()) ? policyForm.getFpo() : null);
			dataTypeoAppBean.setPlanCode(VSMUtil.isNotEmpty(policyForm.getPlanCode()) ? policyForm.getPlanCode() : null);
			dataTypeoAppBean.setFaceAmount(VSMUtil.isNotEmpty(policyForm.getFaceAmount()) ? policyForm.getFaceAmount() : null);
			dataTypeoAppBean.setClientNo(VSMUtil.isNotEmpty(policyForm.getClientCode()) ? policyForm.getClientCode() : null);
			dataTypeoAppBean.setInsuredName(VSMUtil.isNotEmpty(policyForm.getInsure()) ? policyForm.getInsure() : null);
			dataTypeoAppBean.setApplicationNo(VSMUtil.isNotEmpty(policyForm.getApplicationNo()) ? policyForm.getApplicationNo() : null);
			dataTypeoAppBean.setInsuredAddress(VSMUtil.isNotEmpty(policyForm.getAddress()) ? policyForm.getAddress() : null);
			dataTypeoAppBean.setTypeoNetAmount(VSMUtil.isNotEmpty(dataTypeoAppBean.getBillAmount()) ? dataTypeoAppBean.getBillAmount() : BigDecimal.ZERO);
			dataTypeoAppBean.setModePremiumAmount(VSMUtil.isNotEmpty(policyForm.getModePremiumAmount()) ? policyForm.getModePremiumAmount() : null);

			// Creation audit fields are set only when the form had no created date, so an existing
			// creator and date are kept.
			if(VSMUtil.isEmpty(dataTypeoAppBean.getCreatedDate())){
				dataTypeoAppBean.setCreatedBy(userId);
				dataTypeoAppBean.setCreatedDate(now);
			}

			dataTypeoAppBean.setTypeoPolGroupId(typeoPolGroupId);
			dataTypeoAppBean.setTypeoMoneyCode(2);
			// The matched date is cut to midnight, while the updated date keeps the full time.
			dataTypeoAppBean.setMatchedDate2(DateUtils.truncate(new Date(), Calendar.DATE));
			dataTypeoAppBean.setMatchedBy2(userId);
			dataTypeoAppBean.setTypeoReason1Code("4");
			dataTypeoAppBean.setTypeoReason2Code("3.00");
			dataTypeoAppBean.setUpdatedBy(userId);
			dataTypeoAppBean.setUpdatedDate(now);
			dataTypeoAppBean.setTypeoMatchFlag(1);
			dataTypeoAppBean.setStatusCode(vwPremiumDupForm.getStatusCode());
			dataTypeoAppBean.setTypeoMatchRemark(vwPremiumDupForm.getTypeoMatchRemark());
			
			session.saveOrUpdate(dataTypeoAppBean);
			
			// This is set before the log call and commit. On failure it is replaced by the
			// exception text.
			vwPremiumDupForm.setStatusMathched("COMPLETED");
			
			// The log procedure runs inside the same transaction, so a failure here also rolls
			// back the save.
			Query sqlQuery = session.createSQLQuery("call PKG_TYPEO_APP.save_log(?, ?, ?, ?, ?)");
			sqlQuery.setString(0, userId);
			sqlQuery.setString(1, "data_premium_dup");
			sqlQuery.setString(2, dataTypeoAppBean.getTransactionId());
			sqlQuery.setString(3, "/_financeph3/PremiumDupTypeoSearch");
			sqlQuery.setString(4, dataTypeoAppBean.getStatusCode());
			sqlQuery.executeUpdate();
			
			log.info("UPDATE TABLE: data_typeo_app where transaction_id = " + vwPremiumDupForm.getTransactionId() + " and data_source = " + vwPremiumDupForm.getDataSource());
			
			transaction.commit();
		} catch (Exception ex) {
			vwPremiumDupForm.setStatusMathched(ex.toString());
			transaction.rollback();
			throw new RuntimeException(ex.toString(), ex);
		}finally {
			// Runs on both success and failure, copying the bean's status code back onto the
			// returned form.
			vwPremiumDupForm.setStatusCode(dataTypeoAppBean.getStatusCode());
			HibernateUtil.closeSession(session);
		}
		return vwPremiumDupForm;
	}
}
