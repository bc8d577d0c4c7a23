package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.DataTypeoMatchingHBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoManualAddForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwPaymentAppBean;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.beanph3.view.VwTypeoManualAddBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.ph31.Reprtn12DeleteService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;
import th.co.norvodor.wsclient.osb.processDataReprtn12Delete.OutputParameter;

/**
 * REST endpoints and helper searches for the type-O matching and finance screens. Endpoints answer
 * with an Object[] whose first element is a RestMessageResult; a failure is reported through its
 * status flag rather than an HTTP error.
 */
@Controller
public class TypeoAppService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TypeoAppService.class);
	/**
	 * This one mapper is shared by every request handled by this controller instance, so a setting
	 * changed on it stays in effect for later calls.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();
	
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	
	public void searchTypeOMatchingHForTypeOPolicySenFinance(VwTypeoMatchingHForm form, HttpServletRequest request,
			Map<String, Object> model, int currentPage) {

		List<VwTypeoMatchingHForm> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHForm>();
		try {
			// Users whose broker id is not zero are limited to their own team. BigDecimal.equals
			// also compares scale, so a stored 0.00 counts as non-zero. A null id also leads to
			// the team filter.
			if(!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				form.setMatchedByTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeOMatchingHForSearchSendFinance(form);
			listDataTypeoMatchingH = dataTypeoAppService.listVwTypeOMatchingHPagingForSearchSendFinance(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("VwTypeoMatchingHForm", form);
			model.put("listDataTypeoMatchingHCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);					
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// The list is put into the model even when the search throws, so the key always
			// exists. After a failure it holds an empty list.
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	public void searchTypeOMatchingHForTypeOPolicySendMatched2(VwTypeoMatchingHForm form, HttpServletRequest request,
			Map<String, Object> model, int currentPage) {

		List<VwTypeoMatchingHBean> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHBean>();
		try {
			Integer rowCount = dataTypeoAppService.countVwTypeOMatchingHForTypeOPolicySendMatched2(form);
			listDataTypeoMatchingH = dataTypeoAppService.listVwTypeOMatchingHPagingForTypeOPolicySendMatched2(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("VwTypeoMatchingHForm", form);
			model.put("listDataTypeoMatchingHCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);					
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Same rule as above: the model key is always set, and it is empty on failure.
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	/**
	 * Expects form-encoded parameters: dataList (JSON array of detail rows, required), dataLog
	 * (optional JSON log bean) and status. It returns {result, flag}, and flag stays 0 on any
	 * failure.
	 */
	@RequestMapping(value = { "/rest/TypeoAppService/CancelFinance" }, method = RequestMethod.POST, consumes="application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] cancelFinance(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. CancelFinance");
		
		int flag = 0;
		
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		RestMessageResult restResult = new RestMessageResult();				
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();
		new Reprtn12DeleteService();
		new OutputParameter();
		
		try{
			String dataLog = request.getParameter("dataLog");
			String dataList = request.getParameter("dataList");
			String status = request.getParameter("status");
			request.getParameter("paymentNo");
			log.debug(dataList);

			list = mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingDForm>>() {});
			if(VSMUtil.isNotEmpty(dataLog)){
				dataTypeoAppLogBean = mapper.readValue(dataLog, DataTypeoAppLogBean.class);
			}
			
			Object[] result = cancelMatchingFinance(request, list, dataTypeoAppLogBean, status);
			
			// The workflow header is taken from the first row only, so all rows in dataList are
			// assumed to belong to one header. An empty list skips this step.
			if(VSMUtil.workflow31Flag() && list.size() > 0){
				DataTypeoMatchingHBean dataH = dataTypeoAppService.findDataTypeoMatchingHById(list.get(0).getDataTypeoMatchingHId());
				// A null NoAppFlag is treated as 0. A null premium type throws, and that is
				// reported as an error response.
				if((0 == (VSMUtil.isEmpty(dataH.getNoAppFlag()) ? 0 : dataH.getNoAppFlag().intValue())) && 0 == dataH.getPremiumType().intValue()) {
					dataTypeoAppService.updateStatusWFMenu8RetractByDetail(list, super.getUserId(request), "REJECT");
				}
			}

			// cancelMatchingFinance must return an Integer in slot 0 and a String in slot 1. Any
			// other type throws ClassCastException and ends up in the error branch.
			flag = (Integer) result[0];
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			restResult.setMessageDescription((String) result[1]);
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CancelFinance");
		return new Object[]{restResult, flag};
	}
	
	@RequestMapping(value = { "/rest/TypeoAppService/ReceiveFinance" }, method = RequestMethod.POST, consumes="application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] receiveFinance(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. ReceiveFinance");
		
		int flag = 0;
		BigDecimal dataTypeoMatchingHId = null;
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		RestMessageResult restResult = new RestMessageResult();
		
		try{
			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);
			
			list = mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingDForm>>() {});
			dataTypeoMatchingHId = dataTypeoAppService.receiveFinance(list, 
					super.getUserId(request));
			
			// A null or empty header id means nothing was received. The client gets a fixed error
			// message and a flag of 0, and the update and workflow steps are skipped.
			if(VSMUtil.isNotEmpty(dataTypeoMatchingHId)){
				flag = dataTypeoAppService.updateReceiveFinance(dataTypeoMatchingHId, 
						super.getUserId(request));

				if(VSMUtil.workflow31Flag()){
					DataTypeoMatchingHBean dataH = dataTypeoAppService.findDataTypeoMatchingHById(dataTypeoMatchingHId);
					if((0 == (VSMUtil.isEmpty(dataH.getNoAppFlag()) ? 0 : dataH.getNoAppFlag().intValue())) && 0 == dataH.getPremiumType().intValue()) {
						// Workflow is only moved for headers with NoAppFlag 0 (null counts as 0)
						// and premium type 0, the same test CancelFinance uses with "REJECT".
						dataTypeoAppService.updateStatusWFMenu8RetractByDetail(list, super.getUserId(request), "APPROVE");
					}
				}
			
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถรับงานได้!");
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. ReceiveFinance");
		return new Object[]{restResult, flag};
	}
	
	@RequestMapping(value ={ "/rest/TypeoAppService/SearchTypeOAppFinanceReceive" }, method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] searchTypeOAppFinanceReceive(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. searchTypeOAppFinanceReceive");
		
		VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try{
			String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, VwTypeoMatchingDForm.class);
			}
			
			searchVwFinanceReceive(form, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchTypeOAppFinanceReceive");
		// The list and count are read back from the model. The list key is always set by
		// searchVwFinanceReceive, even when it fails.
		return new Object[]{restResult
				, (List) model.get("listTypeOAppPreFinance")
				, model.get("listTypeOAppPreFinanceCount")};
	}
	
	public void searchVwFinanceReceive(VwTypeoMatchingDForm form
			, HttpServletRequest request, Map<String, Object> model) {

		List<VwTypeoMatchingDForm> listTypeOAppPreFinance = new ArrayList<VwTypeoMatchingDForm>();
		
		try{
			// These filters overwrite whatever the client sent, so this search always returns
			// FINANCE_RECEIVE rows that are not cancelled.
			form.setStatusCode("FINANCE_RECEIVE");
			form.setTypeoMatchingStatusCode("FINANCE_RECEIVE");
			form.setCancelFlag(BigDecimal.ZERO);
			if(!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				form.setLetterTeamId(super.getUserTeamId(request));
			}
			listTypeOAppPreFinance = dataTypeoAppService.listVwTypeOMatchingDNoPaging(form);
			
			// *** List Manual Add ***
			VwTypeoManualAddForm formAddManual = new VwTypeoManualAddForm();
			// copyProperties copies the same-named filter values, and only then is the status
			// replaced. Swapping these two lines would let the copy overwrite
			// FINANCE_RECEIVE_EXCEL.
			BeanUtils.copyProperties(form, formAddManual);
			formAddManual.setStatusCode("FINANCE_RECEIVE_EXCEL");
			List<VwTypeoManualAddBean> listAddManual = dataTypeoAppService.findDataTypeOManualAdd(formAddManual);
			// Manual-add rows are appended after the view rows and converted by copying same-named
			// properties. Fields with no match stay at their defaults.
			for (VwTypeoManualAddBean bean : listAddManual) {
				VwTypeoMatchingDForm vwTypeoMatchingDForm = new VwTypeoMatchingDForm();
				BeanUtils.copyProperties(bean, vwTypeoMatchingDForm);
				listTypeOAppPreFinance.add(vwTypeoMatchingDForm);
			}
			
			// The form is stored after the overrides above, so the session holds the filters that
			// were actually applied.
			request.getSession().setAttribute("VwTypeoMatchingDForm", form);
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			model.put("listTypeOAppPreFinance", listTypeOAppPreFinance);
		}
	}
	
	public void searchPreFinance(VwTypeoAppForm form, HttpServletRequest request, Map<String, Object> model) {

		List<VwTypeoAppForm> listTypeOAppPreFinance = new ArrayList<VwTypeoAppForm>();
		
		try{
			form.setStatusCode("FINANCE_RECEIVE");
			if(!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				form.setLetterTeamId(super.getUserTeamId(request));
			}
			// The count and the list use the same form and are not paged, so the count should
			// equal the list size.
			Integer rowCount = dataTypeoAppService.countVwTypeoApp(form);
			listTypeOAppPreFinance = dataTypeoAppService.listVwTypeoAppNoPaging(form);
			
			request.getSession().setAttribute("VwTypeoAppForm", form);
			model.put("listTypeOAppPreFinanceCount", rowCount);
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			model.put("listTypeOAppPreFinance", listTypeOAppPreFinance);
		}
	}
	
	@RequestMapping(value ={ "/rest/TypeoAppService/SearchDataTypeOAppPolicyNew" }, method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] searchDataTypeOAppPolicyNew(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. SearchDataTypeOAppPolicyNew");
		
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		List<VwTypeoAppBean> list = new ArrayList<VwTypeoAppBean>();
		Integer rowCount = 0;
		
		try{
			String formJson = request.getParameter("form");
			String pageJson = request.getParameter("page");
			// A missing or non-numeric currentPage throws NumberFormatException. The response is
			// then an error with an empty list and a count of 0.
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			
			List<String> inListStatus = new ArrayList<String>();
			List<String> outListStatus = new ArrayList<String>();

			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, VwTypeoAppForm.class);
			}
			
			// Option1 "0" gives NEW and MATCHED1, "1" gives MATCHED1 with a group id, and "2"
			// gives NEW while excluding MATCHED1 and MATCHED2. The FPO page adds the FPO statuses.
			// Any other value leaves both lists empty.
			if("0".equals(form.getOption1())){
				inListStatus.add("NEW");
				inListStatus.add("MATCHED1");
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("FPO_RECEIVE");
					inListStatus.add("MATCHED2");
				}
			}else if("1".equals(form.getOption1())){
				inListStatus.add("MATCHED1");
				form.setNotNullTypeoPolGroupId(true);
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("MATCHED2");
				}
			}else if("2".equals(form.getOption1())){
				outListStatus.add("MATCHED1");
				outListStatus.add("MATCHED2");
				inListStatus.add("NEW");
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("FPO_RECEIVE");
				}
			}
			
			form.setListOfStatusCode(inListStatus);
			form.setListOutOfStatusCode(outListStatus);
			form.setNotNullPolicyNo(true);
			// The count is taken with the same filters as the page, so the pager total matches the
			// rows.
			rowCount = dataTypeoAppService.countVwTypeoApp(form);
			list = dataTypeoAppService.listVwTypeoAppPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataTypeOAppPolicyNew");
		return new Object[]{restResult, list, rowCount};
	}
	
	@RequestMapping(value ={ "/rest/TypeoAppService/SearchVwTypeOAppPolicy" }, method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] searchVwTypeOAppPolicy(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. searchVwTypeOAppPolicy");
		
		RestMessageResult restResult = new RestMessageResult();
		VwPaymentAppForm form = new VwPaymentAppForm();
		List<VwPaymentAppBean> list = new ArrayList<VwPaymentAppBean>();
		Integer rowCount = 0;
		
		try{
			String formJson = request.getParameter("form");
			String pageJson = request.getParameter("page");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			
			List<String> inListStatus = new ArrayList<String>();
			List<String> outListStatus = new ArrayList<String>();

			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, VwPaymentAppForm.class);
			}
			
			// This status mapping repeats SearchDataTypeOAppPolicyNew and should be kept in step
			// with it. Unlike that method, it sets no policy-number filter.
			if("0".equals(form.getOption1())){
				inListStatus.add("NEW");
				inListStatus.add("MATCHED1");
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("FPO_RECEIVE");
					inListStatus.add("MATCHED2");
				}
			}else if("1".equals(form.getOption1())){
				inListStatus.add("MATCHED1");
				form.setNotNullTypeoPolGroupId(true);
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("MATCHED2");
				}
			}else if("2".equals(form.getOption1())){
				outListStatus.add("MATCHED1");
				outListStatus.add("MATCHED2");
				inListStatus.add("NEW");
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("FPO_RECEIVE");
				}
			}
			
			form.setListOfStatusCode(inListStatus);
			form.setListOutOfStatusCode(outListStatus);
			rowCount = dataTypeoAppService.countVwPaymentApp(form);
			list = dataTypeoAppService.listVwPaymentAppPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchVwTypeOAppPolicy");
		return new Object[]{restResult, list, rowCount};
	}
	
	
	@RequestMapping(value ={ "/rest/TypeoAppService/CreditLetterCreate" }, method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] CreditLetterCreate(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. CreditLetterCreate");
		
		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		
		try{
			String dataList = request.getParameter("dataCheckedList");
			String userIdSign = request.getParameter("userIdSign");
			// Both urgentFlag and mode are required integers. A missing value throws, and the
			// request gets an error response.
			Integer urgentFlag = Integer.parseInt(request.getParameter("urgentFlag"));
			Integer mode = Integer.parseInt(request.getParameter("mode"));
			
			log.debug(dataList);
			
			// Mode 1 builds letters from type-O detail rows and mode 2 from payadj rows. Any other
			// mode leaves processId null and returns the fixed error message.
			if(1 == mode){
				List<VwTypeoMatchingDBean> list = new ArrayList<VwTypeoMatchingDBean>();
				// This changes the shared mapper field, so later parses in this controller,
				// including mode 2 and the other endpoints, also ignore unknown properties.
				mapper.setFailOnUnknownProperties(false);

				list = mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingDBean>>() {});
				processId = dataTypeoAppService.createTypeoCreditLetterProcess(urgentFlag, list,
						super.getUserId(request), userIdSign);
			
			}else if(2 == mode){
				
				List<VwPayadjMatchingDBean> list = new ArrayList<VwPayadjMatchingDBean>();
				list = mapper.readValue(dataList, new TypeReference<List<VwPayadjMatchingDBean>>() {});
				processId = dataTypeoAppService.createPayadjCreditLetterProcess(urgentFlag, list,
						super.getUserId(request), userIdSign);
			}
			
			if(VSMUtil.isNotEmpty(processId)){
				
				searchTypeOCreditLetterHByProcessId(request, model, processId);
				
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setMessageDescription("ไม่สามารถสร้างจดหมายได้!");
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CreditLetterCreate");
		// The list and count come from model keys. On the error branch nothing in this method
		// writes them.
		return new Object[]{restResult
				, (List) model.get("listTypeoCreditLetterHResult")
				, model.get("listTypeoCreditLetterHResultCount")};
	}
	
}
