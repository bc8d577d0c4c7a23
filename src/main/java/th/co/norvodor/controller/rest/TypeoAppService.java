package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwPaymentAppBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.service.MstPaymentMethodService;
import th.co.norvodor.model.service.ph3.DataImportDataOrdupsService;
import th.co.norvodor.model.service.ph3.DataMstLetterService;
import th.co.norvodor.model.service.ph3.DataPremiumNfService;
import th.co.norvodor.model.service.ph3.DataTypeoManualAddService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * REST endpoints that search, match and send Type O application and matching data,
 * together with their helper search methods.
 */
@Controller
public class TypeoAppService extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(TypeoAppService.class);	
	
	private VSMObjectMapper mapper = new VSMObjectMapper();
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	private DataTypeoManualAddService serviceDataTypeoManualAdd = new DataTypeoManualAddService();
	private MstPaymentMethodService serviceMstPaymentMethod = new MstPaymentMethodService();
	private DataMstLetterService serviceDataMstLetter = new DataMstLetterService();
	private DataPremiumNfService serviceDataPremiumNf = new DataPremiumNfService();
	private DataImportDataOrdupsService dataOrdupsService = new DataImportDataOrdupsService();

	@RequestMapping(value = "/rest/TypeoAppService/MathchDataPremiumDupMultiPolicy", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] MathchDataPremiumDupMultiPolicy(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. MathchDataPremiumDupMultiPolicy");
		VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String data = request.getParameter("dataPremiumDupList");
			mapper.setFailOnUnknownProperties(false);

			vwPremiumDupForm = mapper.readValue(data, VwPremiumDupForm.class);

			vwPremiumDupForm = dataTypeoAppService.matchPremiumDupMutilPolicy(vwPremiumDupForm, super.getUserId(request));
			
			if("COMPLETED".equals(vwPremiumDupForm.getStatusMathched())) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumDupForm.getStatusMathched());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			if (ex.toString().indexOf("Unable to resolve") >= 0) {
				restResult.setMessageDescription("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e23\u0e30\u0e1a\u0e1a AS400 [SearchPolicyDetail]");
			}
		}
		log.info("End.. MathchDataPremiumDupMultiPolicy");
		return new Object[] { restResult, vwPremiumDupForm};
	}
	
	
	@RequestMapping(value = "/rest/TypeoAppService/ApproveDataPremiumDupSwitchMultiPolicy", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] approveDataPremiumDupSwitchMultiPolicy(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. MathchDataPremiumDupMultiPolicy");
		VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String data = request.getParameter("dataPremiumDupList");
			String flagStatus = request.getParameter("flagStatus");
			
			mapper.setFailOnUnknownProperties(false);
			
			vwPremiumDupForm = mapper.readValue(data, VwPremiumDupForm.class);

			vwPremiumDupForm = dataTypeoAppService.approvePremiumDupSwitchMutilPolicy(flagStatus,vwPremiumDupForm, super.getUserId(request));
			
			if("COMPLETED".equals(vwPremiumDupForm.getStatusMathched())) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumDupForm.getStatusMathched());
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			if (ex.toString().indexOf("Unable to resolve") >= 0) {
				restResult.setMessageDescription("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e23\u0e30\u0e1a\u0e1a AS400 [SearchPolicyDetail]");
			}
		}
		log.info("End.. MathchDataPremiumDupMultiPolicy");
		return new Object[] { restResult, vwPremiumDupForm};
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOAppMatched1", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOAppMatched1(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppMatched1");
		VwTypeoAppForm dataStatementForm = new VwTypeoAppForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				dataStatementForm = mapper.readValue(formJson, VwTypeoAppForm.class);
			}

			search(dataStatementForm, request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppMatched1");
		return new Object[] { restResult, (List<VwTypeoAppForm>) model.get("listTypeOAppMatched1"),
				model.get("listTypeOAppMatched1Count") };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingHeader", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOMatchingHeader(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOMatchingHeader");
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoMatchingHForm form = new VwTypeoMatchingHForm();
		try {			
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				form = mapper.readValue(formJson, VwTypeoMatchingHForm.class);
			}
			
			searchTypeOMatchingH(form,request, model, currentPage);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOMatchingHeader");		
		return new Object[] { restResult, (List<VwTypeoMatchingHBean>) model.get("listDataTypeoMatchingH"),model.get("listDataTypeoMatchingHCount")};
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingHeaderById", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOMatchingHeaderById(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOMatchingHeaderById");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeOMatchingHId = new BigDecimal(request.getParameter("dataTypeOMatchingHId"));			
			searchTypeOMatchingHById(request,model, dataTypeOMatchingHId);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOMatchingHeaderById");		
		return new Object[] { restResult, (List<VwTypeoMatchingHBean>) model.get("listDataTypeoMatchingH")};
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingDetailByHeaderId", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOMatchingDetailByHeaderId(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOMatchingDetailByHeaderId");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeOMatchingHId = new BigDecimal(request.getParameter("dataTypeOMatchingHId"));				
			searchTypeOMatchingDetailByHId(request,model, dataTypeOMatchingHId);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOMatchingDetailByHeaderId");		
		return new Object[] { restResult, (List<VwTypeoMatchingDBean>) model.get("listDataTypeoMatchingD"),model.get("listDataTypeoMatchingDCount")};
	}

	@RequestMapping(value = "/rest/TypeoAppService/SendFPO", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] sendFPO(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SendFPO");
		List<VwTypeoAppForm> list = new ArrayList<VwTypeoAppForm>();
		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		try {						
			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);			
			
			list = mapper.readValue(dataList, 
				      new TypeReference<List<VwTypeoAppForm>>(){});
			
			processId = dataTypeoAppService.sendFPOProcess(list,super.getUserId(request));
			
			if (VSMUtil.isNotEmpty(processId)) {
				
				if(VSMUtil.workflow31Flag()) {
					dataTypeoAppService.updateStatusWFMenu2(super.getUserId(request), processId);
				}
				
				searchTypeOMatchingHByProcessId(request,model, processId);	
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e48\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49!");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SendFPO");		
		return new Object[] { restResult, (List<VwTypeoMatchingHBean>) model.get("listDataTypeoMatchingHResult"),model.get("listDataTypeoMatchingHResultCount")};
	}

	public void search(VwTypeoAppForm form, HttpServletRequest request, Map<String, Object> model) {
		List<VwTypeoAppForm> listTypeOAppMatched1 = new ArrayList<VwTypeoAppForm>();
		try {			
			form.setStatusCode("MATCHED1");
			Integer rowCount = dataTypeoAppService.countVwTypeoApp(form);
			
			listTypeOAppMatched1 = dataTypeoAppService.listVwTypeoAppNoPaging(form);

			request.getSession().setAttribute("VwTypeoAppForm", form);
			model.put("listTypeOAppMatched1Count", rowCount);
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listTypeOAppMatched1", listTypeOAppMatched1);
		}
	}

	public void searchTypeOMatchingH(VwTypeoMatchingHForm form, HttpServletRequest request, Map<String, Object> model, int currentPage) {
		List<VwTypeoMatchingHBean> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHBean>();
		try {
			if (!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				form.setToTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeOMatchingH(form);
			
			listDataTypeoMatchingH = dataTypeoAppService.listVwTypeOMatchingHPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			
			request.getSession().setAttribute("VwTypeoMatchingHForm", form);
			model.put("listDataTypeoMatchingHCount", rowCount);
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	public void searchTypeOMatchingHById(HttpServletRequest request, Map<String, Object> model, BigDecimal dataTypeOMatchingHId) {
		List<VwTypeoMatchingHBean> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHBean>();
		try {
			listDataTypeoMatchingH = dataTypeoAppService.findDataTypeOMatchingHById(dataTypeOMatchingHId);			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	
	public void searchTypeOMatchingDetailByHId(HttpServletRequest request, Map<String, Object> model, BigDecimal dataTypeOMatchingHId) {
		List<VwTypeoMatchingDBean> listDataTypeoMatchingD = new ArrayList<VwTypeoMatchingDBean>();
		try {
			listDataTypeoMatchingD = dataTypeoAppService.findDataTypeOMatchingDetailByHId(dataTypeOMatchingHId);		
			
			if(VSMUtil.isNotEmpty(listDataTypeoMatchingD)) {
				model.put("listDataTypeoMatchingDCount", listDataTypeoMatchingD.size());
			}else {
				model.put("listDataTypeoMatchingDCount", 0);
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingD", listDataTypeoMatchingD);
		}
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchPaymentAppPolicy", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchPaymentAppPolicy(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. searchPaymentAppPolicy");
		RestMessageResult restResult = new RestMessageResult();
		VwPaymentAppForm form = new VwPaymentAppForm();
		List<VwPaymentAppBean> listPolicy = new ArrayList<>();
		boolean flagButtonApprove = true;
		try {
			String policyNo = (String) request.getParameter("policyNo");
			String statusCode = (String) request.getParameter("statusCode");
			request.getParameter("typeoPolGroupId");
			String premiumType = (String) request.getParameter("premiumType");
			String page = (String) request.getParameter("page");
			
			log.info("statusCode : " + statusCode);
			
			List<String> inListStatus = new ArrayList<>();
			
			form.setPolicyNo(policyNo);

			if ("0".equals(premiumType)) {
				form.setListOfStatusCode(inListStatus);
				form.setPremiumType(0);

				List<String> dataSourceList = new ArrayList<>();
				MstBrokerBean brokerBean = super.getUserBroker(request);

				dataSourceList.add("data_payment");

				// brokers not on the new Type O flow also search the DL payments and manual adds
				if (brokerBean != null && brokerBean.getTypeoNewFlag().intValue() != 1) {
					dataSourceList.add("data_payment_dl");
					dataSourceList.add("data_typeo_manual_add");
				}
				
				form.setListOfDataSource(dataSourceList);
			}
			
			if("TypeoPolicyFPO".equals(page) && "MATCHED2".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			if("TypeoPolicy".equals(page) && "MATCHED1".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			if("premiumOverTypeSearch".equals(page) && "MATCHED2".equals(statusCode)) {
				flagButtonApprove = false;
			}

			listPolicy = dataTypeoAppService.listVwPaymentAppNoPaging(form);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchPaymentAppPolicy");
		return new Object[] { restResult, listPolicy, super.getTypeOMatched2Flag(request),flagButtonApprove };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOAppPolicyNew", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOAppPolicyNew(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppPolicyNew");
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		List<VwTypeoAppForm> listPolicy = new ArrayList<>();
		boolean flagButtonApprove = true;
		try {
			String policyNo = (String) request.getParameter("policyNo");
			String statusCode = (String) request.getParameter("statusCode");
			request.getParameter("typeoPolGroupId");
			String premiumType = (String) request.getParameter("premiumType");
			String page = (String) request.getParameter("page");
			
			log.info("statusCode : " + statusCode);
		
			List<String> inListStatus = new ArrayList<>();
			
			form.setPolicyNo(policyNo);

			if ("0".equals(premiumType)) {
				form.setListOfStatusCode(inListStatus);
			}
			
			if("TypeoPolicyFPO".equals(page) && "MATCHED2".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			if("TypeoPolicy".equals(page) && "MATCHED1".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			if("premiumOverTypeSearch".equals(page) && "MATCHED2".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			listPolicy = dataTypeoAppService.listVwTypeoAppNoPaging(form);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppPolicyNew");
		return new Object[] { restResult, listPolicy, super.getTypeOMatched2Flag(request),flagButtonApprove };
	}
	

}
