package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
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
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.ph31.PolicyService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * REST controller for Type O application data.
 */
@Controller
public class TypeoAppService extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(TypeoAppService.class);
	private VSMObjectMapper mapper = new VSMObjectMapper();
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchRealPolicy", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchRealPolicy(HttpServletRequest request, Map<String,Object> model) {
		log.info("Starting.. SearchRealPolicy");
		RestMessageResult restResult = new RestMessageResult();
		PolicyForm view = new PolicyForm();
		PolicyService policyService = new PolicyService();
		try {			
			String policyNo = request.getParameter("policyNo");
			log.debug(policyNo);
			
			view = policyService.searchPolicyDetailFormOSB(policyNo);
			if(view == null){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("ไม่พบข้อมูลกรมธรรม์");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());

			if (ex.toString().indexOf("ConnectException") >=0 || ex.toString().indexOf("NoRouteToHostException") >=0) {
				restResult.setMessageDescription(ex.getCause().getClass().getSimpleName() + " : ไม่สามารถเชื่อมต่อ AS400 ได้");
			}
		}
		log.info("End.. SearchRealPolicy");
		return new Object[] { restResult, view };
	}

			
	@RequestMapping(value = "/rest/TypeoAppService/SaveTypeOApp", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] saveTypeOApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveTypeOApp");
		RestMessageResult restResult = new RestMessageResult();
		String flagSave = request.getParameter("flagSave");
		String realPolicyJson = request.getParameter("realPolicy");
		String paymentDetailJson = request.getParameter("paymentDetail");
		String typeoDetailJson = request.getParameter("typeoDetail");
		String typeoPolGroupIdJson = request.getParameter("typeoPolGroupId");
		String beforePageJson = request.getParameter("beforePage");
		String premiumType = request.getParameter("premiumType");
		String isUW = request.getParameter("isUW");
		String wfFlag = request.getParameter("wfFlag");
		BigDecimal polGroupId = null;
		Object[] data = null;

		if (VSMUtil.isNotEmpty(typeoPolGroupIdJson))
			polGroupId = new BigDecimal(typeoPolGroupIdJson);
		
		try {
			mapper.setFailOnUnknownProperties(false);
			VwTypeoAppForm realPolicyForm = mapper.readValue(realPolicyJson, VwTypeoAppForm.class);
			VwTypeoAppForm paymentDetailForm = mapper.readValue(paymentDetailJson, VwTypeoAppForm.class);
			VwTypeoAppForm dataTypeoAppForm = mapper.readValue(typeoDetailJson, VwTypeoAppForm.class);
			//\u0E15\u0E23\u0E27\u0E08\u0E2A\u0E2D\u0E1A Validate \u0E1F\u0E34\u0E25\u0E14\u0E4C\u0E17\u0E35\u0E48\u0E15\u0E49\u0E2D\u0E07\u0E01\u0E32\u0E23\u0E40\u0E0A\u0E47\u0E04\u0E40\u0E1E\u0E37\u0E48\u0E2D\u0E1A\u0E31\u0E19\u0E17\u0E36\u0E01
			if(dataTypeoAppForm.getTypeoMoneyCode() == null || dataTypeoAppForm.getTypeoReason1Code() == null || 
					dataTypeoAppForm.getTypeoReason2Code() == null || dataTypeoAppForm.getTypeoNetAmount() == null ){
				throw new IllegalArgumentException("ข้อมูลไม่ครบถ้วน");
			}
			paymentDetailForm.setPolicyInsuredName(realPolicyForm.getClientName());
			paymentDetailForm.setPolicyStatus(realPolicyForm.getPolicyStatus());
			paymentDetailForm.setPolicyAmount(realPolicyForm.getModePremiumAmount());

			dataTypeoAppForm.setPolicyInsuredName(realPolicyForm.getClientName());
			dataTypeoAppForm.setPolicyStatus(realPolicyForm.getPolicyStatus());
			dataTypeoAppForm.setModePremiumAmount(realPolicyForm.getModePremiumAmount());
			dataTypeoAppForm.setFpo(realPolicyForm.getFpo());
			dataTypeoAppForm.setClientNo(realPolicyForm.getClientNo());
			dataTypeoAppForm.setPlanCode(realPolicyForm.getPlanCode());
			dataTypeoAppForm.setInsuredAddress(realPolicyForm.getAddress());
			dataTypeoAppForm.setFaceAmount(realPolicyForm.getFaceAmount());
			dataTypeoAppForm.setPolicyStatus(realPolicyForm.getPolicyStatus());
			dataTypeoAppForm.setPolicyNo(realPolicyForm.getPolicyNo());

			data = dataTypeoAppService.saveTypeoPolicy(dataTypeoAppForm, paymentDetailForm, super.getUserId(request), flagSave, polGroupId, beforePageJson, premiumType, isUW);


			if(VSMUtil.workflow31Flag()) {
				if("1".equals(wfFlag)) {

					//for cancel policy
					DataTypeoAppBean dataTypeoAppBean = (DataTypeoAppBean)data[2];
					WorkflowWS.mtlBpmMtramOwFPOCancelPolicyProcess(super.getUserId(request), dataTypeoAppBean);
				}
			}

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		// nothing was saved, so only the error result is returned
		if (data == null) {
			log.info("End.. SaveTypeOApp");
			return new Object[] { restResult, null, null, null };
		}
		
		DataTypeoAppBean cc = (DataTypeoAppBean)data[2];

		VwTypeoAppBean rr = dataTypeoAppService.findVwTypeoAppById(new BigDecimal(cc.getTransactionId()));
		log.info("End.. SaveTypeOApp");
		return new Object[] { restResult , data[0] , data[1], rr };

	}

	@RequestMapping(value = "/rest/TypeoAppService/SaveTypeoPolicyNew", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] saveTypeoPolicyNew(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveTypeoPolicyNew");
		RestMessageResult restResult = new RestMessageResult();
		BigDecimal dataGroupId = null;
		
		try {
			String listPolicy = request.getParameter("listSave");
			String flag = request.getParameter("flag");
			List<DataTypeoAppForm> list = new ArrayList<DataTypeoAppForm>();

			list = mapper.readValue(listPolicy, new TypeReference<List<DataTypeoAppForm>>() {});			
			dataGroupId = dataTypeoAppService.saveTypeoPolicyNew(list, super.getUserId(request), flag, super.getTypeOMatched2Flag(request));
			
			if( VSMUtil.isNotEmpty(dataGroupId)){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถบันทึกข้อมูลได้");
			}			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SaveTypeoPolicyNew");
		return new Object[] { restResult };

	}
	
	@RequestMapping(value = "/rest/TypeoAppService/UnapproveTypeoPolicyNew", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] unapproveTypeoPolicyNew(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. UnapproveTypeoPolicyNew");
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			String dataPolicyJson = request.getParameter("listPolicy");
			
			mapper.setFailOnUnknownProperties(false);
			VwTypeoAppForm dataPolicy = mapper.readValue(dataPolicyJson, VwTypeoAppForm.class);
			
			boolean flag = dataTypeoAppService.unapproveTypeoPolicyNew(dataPolicy, super.getUserId(request));
			
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถยกเลิกได้");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. UnapproveTypeoPolicyNew");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/DelDataManual", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] delDataManual(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. DelDataManual");
		RestMessageResult restResult = new RestMessageResult();

		try {
			String transactionId = request.getParameter("transactionId");
			boolean flag = dataTypeoAppService.delDataManual(new BigDecimal(transactionId));

			if (flag) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถลบข้อมูลได้");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. DelDataManual");
		return new Object[] { restResult };
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOAppMatched2", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOAppMatched2(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppMatched2");
		VwTypeoAppForm dataStatementForm = new VwTypeoAppForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			String formJson = request.getParameter("form");
			String premiumType = request.getParameter("premiumType");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				dataStatementForm = mapper.readValue(formJson, VwTypeoAppForm.class);
			}
			if(VSMUtil.isNotEmpty(premiumType)){
				dataStatementForm.setPremiumType(Integer.parseInt(premiumType));
			}
			
			searchMatched2(dataStatementForm, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppMatched2");
		return new Object[] { restResult, (List<VwTypeoAppForm>) model.get("listTypeOAppMatched2"), model.get("listTypeOAppMatched2Count")};
	}
	
	public void searchMatched2(VwTypeoAppForm form, HttpServletRequest request, Map<String, Object> model){
		List<VwTypeoAppForm> listTypeOAppMatched2 = new ArrayList<VwTypeoAppForm>();
		
		try{
			form.setStatusCode("MATCHED2");
			form.setIsTypeoNetAmountGtZero(Boolean.TRUE);
			
			if(new Integer(0).equals(form.getPremiumType())){
				form.setPaymentMethodType(2);
			}
			
			Integer rowCount = dataTypeoAppService.countVwTypeoApp(form);
			listTypeOAppMatched2 = dataTypeoAppService.listVwTypeoAppNoPagingMenu6(form);
			
			request.getSession().setAttribute("VwTypeoAppForm", form);
			model.put("listTypeOAppMatched2Count", rowCount);	
		}catch (Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			model.put("listTypeOAppMatched2", listTypeOAppMatched2);	
		}
	}
	
}
