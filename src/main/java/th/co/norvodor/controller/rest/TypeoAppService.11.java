package th.co.norvodor.controller.rest;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.hibernate.Session;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph31.SentFinanceAccountByPolicyService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;
import th.co.norvodor.wsclient.osb.processDataReprtn12Delete.OutputParameter;

// REST controller for Typeo application lookups: expense policy, media account number
// and sending finance account queries.
@Controller
public class TypeoAppService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TypeoAppService.class);
	private VSMObjectMapper mapper = new VSMObjectMapper();
	
	// Function : GetExpensePolicy
	// Request Param : "policyNo"
	@RequestMapping(value = "/rest/TypeoAppService/GetExpensePolicy", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] getExpensePolicy(HttpServletRequest request, Map<String, Object> model) { 
		log.info("Starting.. GetExpensePolicy");
		RestMessageResult restResult = new RestMessageResult();
		AS400OSBService as400OSBService= new AS400OSBService();
		VwPaymentAppForm appForm = new VwPaymentAppForm();
		try {
			//parameter
			String policyNo = request.getParameter("policyNo");
			
			// When policyNo is missing or empty, no status flag or description is set, and the
			// caller gets the result as constructed with an empty form.
			if (VSMUtil.isNotEmpty(policyNo)) {			
								
				Object[] dataReturn = as400OSBService.queryDataExpensePolicyFromAS400(policyNo);	
				
				// The service returns a pair: index 0 holds the form and index 1 holds a status
				// text, so the array needs at least two elements.
				log.info("result : " + dataReturn[1]);
				
				//debug
				if (dataReturn[0] != null) {
					VwPaymentAppForm value = (VwPaymentAppForm)dataReturn[0];
					log.info("TotalAnticAmount : " + value.getTotalAnticAmountForm());
					log.info("ClaimPolicyAmount : " + value.getClaimPolicyAmount());
					log.info("PremiumOverAmount : " + value.getPremiumOverAmount());
				}
				
				restResult.setMessageDescription((String)dataReturn[1]);
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				// Only the "found" status replaces the empty form. Any other status still reports
				// success and returns that status text as the description with an empty form.
				if ("found".equals(dataReturn[1])) {
					appForm = (VwPaymentAppForm)dataReturn[0];				
				}
				
				
			}
		} catch (Exception ex) {
			// On any failure the reply still has two elements: an error status with the exception
			// text, and the empty form.
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. GetExpensePolicy");
		// Callers read index 0 as the result and index 1 as the form.
		return new Object[] { restResult, appForm};
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/GetMediaAccountNo", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] getMediaAccountNo(HttpServletRequest request, Map<String, Object> model) { 
		log.info("Starting.. GetMediaAccountNo");
		RestMessageResult restResult = new RestMessageResult();
		AS400OSBService as400OSBService= new AS400OSBService();
		VwPaymentAppForm appForm = new VwPaymentAppForm();
		try {
			//parameter
			String policyNo = request.getParameter("policyNo");
			
			if (VSMUtil.isNotEmpty(policyNo)) {			
								
				Object[] dataReturn = as400OSBService.getMediaAccountNoFormQueryPOLIB(policyNo);	
				
				log.info("value : " + dataReturn[0]);				
				
				restResult.setMessageDescription((String)dataReturn[1]);
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				// As in GetExpensePolicy, a status other than "found" counts as success and
				// returns the default empty form.
				if ("found".equals(dataReturn[1])) {
					appForm = (VwPaymentAppForm)dataReturn[0];				
				}
				
				
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. GetMediaAccountNo");
		return new Object[] { restResult, appForm};
	}
	
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchSendFinanceAccount", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchSendFinanceAccount(HttpServletRequest request, Map<String, Object> model) { 
		log.info("Starting.. SearchSendFinanceAccount");
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm vwTypeoAppForm = new VwTypeoAppForm();
		th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy.OutputParameter output = new th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy.OutputParameter();
		SentFinanceAccountByPolicyService sentFinanceAccountByPolicyService = new SentFinanceAccountByPolicyService();
		BigDecimal rowsEffect = null;
		Connection conn = null;
		Session session = null;
		CallableStatement query = null;
		int processFlag = 0;
		String processMsg = null;
		try { 
			String listTypeoApp = request.getParameter("listTypeoApp");
			// Unknown JSON fields in listTypeoApp are ignored, so the payload can carry extra
			// fields.
			mapper.setFailOnUnknownProperties(false);
			log.info(listTypeoApp);
			if (VSMUtil.isNotEmpty(listTypeoApp)) {
				vwTypeoAppForm = (VwTypeoAppForm) mapper.readValue(listTypeoApp, VwTypeoAppForm.class);
			}

			session = HibernateUtil.getCurrentSession();
			conn = HibernateUtil.getConnection();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			
			restResult.setMessageDescription(ex.toString());
			
			// Connection failures are detected by the exception text. The description is then
			// replaced with the cause's class name and a message that AS400 cannot be reached.
			if (ex.toString().indexOf("ConnectException") >= 0 || ex.toString().indexOf("NoRouteToHostException") >= 0) {
				
				restResult.setMessageDescription(ex.getCause().getClass().getSimpleName()
						+ " : ไม่สามารถเชื่อมต่อ AS400 ได้");							
			}
		}
		finally {

			// This runs whether or not the lookup failed. A close failure on the connection is
			// printed rather than thrown.
			HibernateUtil.closeSession(session);
			
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		log.info("End.. SearchSendFinanceAccount");
		// The five positions, in order, are the result, rowsEffect, a boolean, processFlag and
		// processMsg.
		return new Object[] { restResult, rowsEffect, false, processFlag, processMsg};
	}
	

	// Function : GetSentFinanceAccountFlag
	// The flag is always reported as not set.
	@RequestMapping(value = "/rest/TypeoAppService/GetSentFinanceAccountFlag", method = RequestMethod.GET)
	public @ResponseBody boolean getUserIdBySession(HttpServletRequest request) {

		boolean flag = false;
		
		return flag;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// This returns no view.
		return null;
	}
	


}
