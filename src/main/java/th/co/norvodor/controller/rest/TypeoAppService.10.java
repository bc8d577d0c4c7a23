package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataPremiumNfBean;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.form.VwPremiumNfForm;
import th.co.norvodor.model.beanph3.form.VwPremiumOverForm;
import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.DataPremiumNfService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.ph31.PolicyService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * Each endpoint returns an Object[] whose first element is always a RestMessageResult. Exceptions
 * are caught and reported in that result instead of being thrown, so the client reads the other
 * elements by position.
 */
@Controller
public class TypeoAppService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TypeoAppService.class);
	/**
	 * One mapper instance serves all requests, because the Spring controller is a single shared
	 * instance. Changing its settings in one method affects every method.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	private DataPremiumNfService serviceDataPremiumNf = new DataPremiumNfService();

	 @RequestMapping(value={"/rest/TypeoAppService/UpdateTypeoCancelledForPremiumDup"}, method={org.springframework.web.bind.annotation.RequestMethod.POST}, consumes={"application/json"}, headers={"content-type=application/x-www-form-urlencoded"})
	 @ResponseBody
	 public Object[] updateTypeoCancelledForPremiumDup(HttpServletRequest request, Map<String, Object> model) { 
	  this.log.info("Starting.. UpdateTypeoCancelledForPremiumDup");
	  VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
	  RestMessageResult restResult = new RestMessageResult();
	  try {
	   String data = request.getParameter("dataPremiumDupList");
	   // This setting persists on the mapper shared by every endpoint here. Once either cancel
	   // endpoint has run, later reads in the other endpoints also ignore unknown JSON properties.
	   this.mapper.setFailOnUnknownProperties(false);
	   vwPremiumDupForm = (VwPremiumDupForm)this.mapper.readValue(data, VwPremiumDupForm.class);
	   vwPremiumDupForm = this.dataTypeoAppService.updateTypeoCancelledForPremiumDup(vwPremiumDupForm, super.getUserId(request)); 
	   // Success requires the service to return exactly "COMPLETED". Any other status, including
	   // null, becomes the error message so the client can show it.
	   if ("COMPLETED".equals(vwPremiumDupForm.getStatusMathched())) {
	    restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS); 
	   } else { 
	    restResult.setStatusFlag(RestMessageResult.STATUS_ERROR); 
	    restResult.setMessageDescription(vwPremiumDupForm.getStatusMathched());
	   } 
	  } catch (Exception ex) { 
		  this.log.error(ex.toString(), ex);
	   restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
	   restResult.setMessageDescription(ex.toString());
	   // Exception text containing "Unable to resolve" is replaced with a fixed AS400 connection
	   // message in place of the raw text.
	   if (ex.toString().indexOf("Unable to resolve") >= 0) {
		   restResult.setMessageDescription("ไม่สามารถเชื่อมเชื่อมต่อระบบ AS400 [SearchPolicyDetail]");
	   }
	  }
	  this.log.info("End.. UpdateTypeoCancelledForPremiumDup"); 
	  // The form goes back even on failure. If parsing failed, it is the empty form created at the
	  // start of the method.
	  return new Object[] { restResult, vwPremiumDupForm };
	 }

	 @RequestMapping(value = { "/rest/TypeoAppService/UpdateTypeoCancelledForPremiumOver" }, method = {
	   org.springframework.web.bind.annotation.RequestMethod.POST }, consumes = { "application/json" }, headers = {
	     "content-type=application/x-www-form-urlencoded" })
	 @ResponseBody
	 public Object[] updateTypeoCancelledForPremiumOver(HttpServletRequest request, Map<String, Object> model) {
		  this.log.info("Starting.. UpdateTypeoCancelledForPremiumOver");
		  // If parsing fails, the empty form is what goes back to the client.
		  VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		  RestMessageResult restResult = new RestMessageResult();
		  try {
		   String data = request.getParameter("dataPremiumOverList");
		   this.mapper.setFailOnUnknownProperties(false);
		   vwPremiumOverForm = (VwPremiumOverForm)this.mapper.readValue(data, VwPremiumOverForm.class);
		   vwPremiumOverForm = this.dataTypeoAppService.updateTypeoCancelledForPremiumOver(vwPremiumOverForm, super.getUserId(request)); 
		   if ("COMPLETED".equals(vwPremiumOverForm.getStatusMathched())) {
		    restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS); 
		   } else { 
		    restResult.setStatusFlag(RestMessageResult.STATUS_ERROR); 
		    restResult.setMessageDescription(vwPremiumOverForm.getStatusMathched());
		   } 
		  } catch (Exception ex) { 
			  this.log.error(ex.toString(), ex);
		   restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
		   restResult.setMessageDescription(ex.toString());
		   if (ex.toString().indexOf("Unable to resolve") >= 0) {
			   restResult.setMessageDescription("ไม่สามารถเชื่อมเชื่อมต่อระบบ AS400 [SearchPolicyDetail]");
		   }
		  }
		  this.log.info("End.. UpdateTypeoCancelledForPremiumOver"); 
		  return new Object[] { restResult, vwPremiumOverForm };
	 }

	@RequestMapping(value = {"/rest/TypeoAppService/GetDataPremiumNf"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
	@ResponseBody
	public Object[] getDataPremiumNf(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. getDataPremiumNf");
		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();
		RestMessageResult restResult = new RestMessageResult();
		List<VwPremiumNfBean> list = new ArrayList<VwPremiumNfBean>();
		Integer rowCount = 0;
		try {
			String formJson = request.getParameter("form");
			// A missing or non-numeric currentPage throws NumberFormatException. That takes the
			// error path with an empty list and rowCount 0.
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			// A blank form parameter leaves the default empty form, so the query runs without
			// filters.
			if(VSMUtil.isNotEmpty(formJson)){
				vwPremiumNfForm = mapper.readValue(formJson, VwPremiumNfForm.class);
			}
			DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
			// The total is counted separately from the page so the client can work out the number
			// of pages. For example, 45 rows with a page size of 20 give 3 pages.
			rowCount = dataPremiumNfService.countVwPremiumNf(vwPremiumNfForm);
			// Pages are read with VSMUtil.PAGING_SIZE_DEFAULT rows each, and currentPage is passed
			// through unchanged.
			list = dataPremiumNfService.listVwPremiumNfPaging(vwPremiumNfForm, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. getDataPremiumNf");
		return new Object[]{restResult, list, rowCount};
	}

	@RequestMapping(value = {"/rest/TypeoAppService/GetDataPremiumNfPrepared"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
	@ResponseBody
	public Object[] getDataPremiumNfPrepared(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. getDataPremiumNfPrepared");
		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();
		RestMessageResult restResult = new RestMessageResult();
		List<VwPremiumNfBean> list = new ArrayList<VwPremiumNfBean>();
		Integer rowCount = 0;
		try {
			String formJson = request.getParameter("form");
			log.info(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				vwPremiumNfForm = mapper.readValue(formJson, VwPremiumNfForm.class);
			}
			// This is set after parsing, so a miscStatusCode sent by the client is always
			// overridden.
			vwPremiumNfForm.setMiscStatusCode("MATCHED_MISC");
			DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
 			list = dataPremiumNfService.listVwPremiumNf(vwPremiumNfForm);
			// This list is not paged, so the row count is simply the list size.
			rowCount = list.size();
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. getDataPremiumNfPrepared");
		return new Object[]{restResult, list, rowCount};
	}


	 @RequestMapping(value = { "/rest/TypeoAppService/UpdateBankAccount" }, method = {
			RequestMethod.POST }, consumes = { "application/json" }, headers = {
					"content-type=application/x-www-form-urlencoded" })
	 @ResponseBody
	 public Object[] updateBankAccount(HttpServletRequest request, Map<String, Object> model) {
				log.info("Starting.. updateBankAccount");
 				RestMessageResult restResult = new RestMessageResult();
				boolean flag = false;
				DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
				String id = request.getParameter("id");
				String bankAccountNo = request.getParameter("bankAccountNo");
				try{	
					// With an empty id nothing is read or saved. flag stays false and the status
					// flag is never set.
					if(VSMUtil.isNotEmpty(id)){
						DataPremiumNfBean dataPremiumNfBean = dataPremiumNfService.findDataPremiumNfById(id);
						// findDataPremiumNfById must return a bean here; a null result ends in the
						// catch block.
						dataPremiumNfBean.setBankAccountNo(bankAccountNo);
						flag = dataPremiumNfService.updateBankAccountNo(dataPremiumNfBean, super.getUserId(request));
						restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					}
				} catch (Exception ex){
					log.error(ex.toString(), ex);
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription(ex.toString());
				}
				log.info("End.. updateBankAccount");
				// The requested account number is echoed back whether or not the update succeeded.
				return new Object[]{restResult, flag, bankAccountNo};
		}
		
	 @RequestMapping(value = { "/rest/TypeoAppService/SendDataPremiumNFToIEExp" }, method = {
		 RequestMethod.POST }, consumes = { "application/json" }, headers = {
				 "content-type=application/x-www-form-urlencoded" })
		 @ResponseBody
		 public Object[] sendDataPremiumNFToIEExp(HttpServletRequest request, Map<String, Object> model) {
		 	log.info("Starting.. SendDataPremiumNFToIEExp");
		 	RestMessageResult restResult = new RestMessageResult();
		 	boolean flag = false;
		 	try{
		 		String listJson = request.getParameter("dataList");
		 		String formJson = request.getParameter("form");
		 		List<VwPremiumNfBean> list = new ArrayList<VwPremiumNfBean>();
		 		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();
		 		// dataList is required. If it is missing, readValue fails and the request reports
		 		// an error, while the form parameter stays optional.
		 		list = mapper.readValue(listJson, new TypeReference<List<VwPremiumNfBean>>() { });
		 		if(VSMUtil.isNotEmpty(formJson)){
					vwPremiumNfForm = mapper.readValue(formJson, VwPremiumNfForm.class);
				}
				flag = serviceDataPremiumNf.callPGKSendDataPremiumNFToIEExp(list, super.getUserId(request), vwPremiumNfForm);
		 		restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		 	} catch (Exception ex){
		 		restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
 				// This uses getMessage rather than toString, so the client gets the bare message
 				// without the exception class name.
 				restResult.setMessageDescription(ex.getMessage());
 				// error code 20010 is raised by the database package when the data is not in cancelled status
 				if(ex.getCause() != null && ex.getCause().getCause() instanceof SQLException){
 					int sqlException = ((SQLException) ex.getCause().getCause()).getErrorCode();
 					if(sqlException == 20010){
 						restResult.setMessageDescription("ข้อมูลไม่ได้อยู่ในสถานะ ยกเลิก");
 					}
 				}else{
 					log.error(ex.toString(), ex);
 				}
 			}
		 	log.info("End.. SendDataPremiumNFToIEExp");
		 	return new Object[]{restResult, flag};
		 }
		 
		@RequestMapping(value = {"/rest/TypeoAppService/UpdatePolicyNo"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
 		@ResponseBody
		public Object[] updatePolicyNo(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. updatePolicyNo");
			RestMessageResult restResult = new RestMessageResult();
 			boolean flag = false;
	        DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
 	    	PolicyForm view = new PolicyForm();
	        PolicyService policyService = new PolicyService();
			try{	
				String id = request.getParameter("id");
				String policyNo = request.getParameter("policyNo");
				if(VSMUtil.isNotEmpty(id)){
					DataPremiumNfBean dataPremiumNfBean = dataPremiumNfService.findDataPremiumNfById(id);
					if(VSMUtil.isNotEmpty(policyNo)){
						 view = policyService.searchPolicyDetailFormOSB(policyNo);
						 if(VSMUtil.isEmpty(view.getPolicyNo())){
							 restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);		                 	
							 restResult.setMessageDescription("ไม่พบข้อมูลกรมธรรม์ใน AS400");
						 }else{
							 // The stored value is the number returned by AS400, not the text sent
							 // in the request.
							 dataPremiumNfBean.setPolicyNo(view.getPolicyNo());	  
 						 }
					}else{
						// An empty policyNo clears the stored policy number rather than skipping
						// the update.
						dataPremiumNfBean.setPolicyNo(null);
					}
					// This runs in all three branches. When AS400 returns no policy number, the
					// bean keeps the policy number it was read with.
					flag = dataPremiumNfService.updatePolicyNo(dataPremiumNfBean, super.getUserId(request));
				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. updatePolicyNo");
			return new Object[]{restResult, flag};
		}
		
		@RequestMapping(value = {"/rest/TypeoAppService/UpdatePremiumNfRemark"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
 		@ResponseBody
		public Object[] updatePremiumNfRemark(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. updatePremiumNfRemark");
			RestMessageResult restResult = new RestMessageResult();
 			boolean flag = false;
	        DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
			try{	
				String id = request.getParameter("id");
				String premiumNfRemark = request.getParameter("premiumNfRemark");
				if(VSMUtil.isNotEmpty(id)){
					DataPremiumNfBean dataPremiumNfBean = dataPremiumNfService.findDataPremiumNfById(id);
					dataPremiumNfBean.setPremiumNfRemark(premiumNfRemark);
					flag = dataPremiumNfService.updateBankAccountNo(dataPremiumNfBean, super.getUserId(request));
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. updatePremiumNfRemark");
			return new Object[]{restResult, flag};
		}
	 
		@RequestMapping(value = {"/rest/TypeoAppService/GetHealthCtFeeAmount"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
		@ResponseBody
		public Object[] getHealthCtFeeAmount(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. GetHealthCtFeeAmount");
			RestMessageResult restResult = new RestMessageResult();
 			RestMessageResult restResultDataExpensePolicy = new RestMessageResult();
 			AS400OSBService as400OSBService = new AS400OSBService();
 			BigDecimal healthCtFeeAmount = new BigDecimal(0);
			VwPaymentAppForm appForm = new VwPaymentAppForm();
			try{	
				String policyNo = request.getParameter("policyNo");
				if(VSMUtil.isNotEmpty(policyNo)){
					// The result array holds the amount at index 0 and a status text at index 1.
					// The status text is sent as the message even when it is not "found".
					Object[] dataReturn = as400OSBService.getDataOrduha(policyNo);
					log.info("result : " + dataReturn[1]);
					log.info("value : " + dataReturn[0]);
					restResult.setMessageDescription((String) dataReturn[1]);
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);		
					if ("found".equals(dataReturn[1])) {
						// The amount is taken only when the status is "found"; otherwise the
						// client receives zero.
						healthCtFeeAmount = (BigDecimal)dataReturn[0]; 
					}
 				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. GetHealthCtFeeAmount");
			return new Object[]{restResult, healthCtFeeAmount, restResultDataExpensePolicy, appForm};
		}
		
		@RequestMapping(value = {"/rest/TypeoAppService/GetAddManualByPolicy"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
		@ResponseBody
		public Object[] getAddManualByPolicy(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. GetAddManualByPolicy");
			RestMessageResult restResult = new RestMessageResult();
 			AS400OSBService as400OSBService = new AS400OSBService();
			List<VwPaymentAppForm> data = new ArrayList<VwPaymentAppForm>(); 
			
			
			try{	
				String policyNo = request.getParameter("policyNo");
				if(VSMUtil.isNotEmpty(policyNo)){
					// This uses the same two-element shape as getDataOrduha, with index 0 holding
					// the list of forms when the status is "found".
					Object[] dataReturn = as400OSBService.queryAddManualByPolicyFromAs400(policyNo);
					log.info("value : " + dataReturn[0]);
					restResult.setMessageDescription((String) dataReturn[1]);
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);		
					if ("found".equals(dataReturn[1])) {
						// When the status is not "found", an empty list goes back rather than
						// null.
						data = (List<VwPaymentAppForm>)dataReturn[0]; 
					}
 				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. GetAddManualByPolicy");
			return new Object[]{restResult,data};
		}
		
		@RequestMapping(value = { "/rest/TypeoAppService/UpdatePolicyStatus" }, method = {
				RequestMethod.POST }, consumes = { "application/json" }, headers = {
						"content-type=application/x-www-form-urlencoded" })
		@ResponseBody
		public Object[] updatePolicyStatus(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. UpdatePolicyStatus");
			RestMessageResult restResult = new RestMessageResult();
			try{
				String realPolicyJson = request.getParameter("realPolicy");
				PolicyForm realPolicyForm = mapper.readValue(realPolicyJson, PolicyForm.class);
				// A false result from the package call is reported with a fixed message; only
				// exceptions carry their own text.
				boolean flag = dataTypeoAppService.executePkgUpdatePolicyStatus(realPolicyForm, super.getUserId(request));
				if(flag){
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				}else{
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription("ไม่สามารถ update ข้อมูลได้");
				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. UpdatePolicyStatus");
			// Only the status result is returned; no data element follows it.
			return new Object[]{restResult};
		}
}
