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
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwPremiumNfForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoManualAddForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwMiscMatchingHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoManualAddBean;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.ph31.Reprtn12DeleteService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;
import th.co.norvodor.wsclient.osb.processDataReprtn12Delete.OutputParameter;

@Controller
public class TypeoAppService extends AbstractMTLRAMController {

	// initial log
	private Logger log = Logger.getLogger(TypeoAppService.class);

	private VSMObjectMapper mapper = new VSMObjectMapper();

	/**
	 * Created once per controller instance. With Spring's default singleton scope, this one
	 * instance serves all requests.
	 */
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	
	@RequestMapping(value = "/rest/TypeoAppService/CancelFinanceByHId", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] cancelMatchingFinanceByHId(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. CancelFinanceByHId");
		int flag = 0;
		List<VwTypeoMatchingHForm> listMatchingH = new ArrayList<VwTypeoMatchingHForm>();
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();

		RestMessageResult restResult = new RestMessageResult();
		List<BigDecimal> listHId = new ArrayList<BigDecimal>();
		// ts and op are created but not used in this method.
		Reprtn12DeleteService ts = new Reprtn12DeleteService();
		OutputParameter op = new OutputParameter();
		try {
			String dataLog    = request.getParameter("dataLog");
			String dataList   = request.getParameter("dataList");
			String status     = request.getParameter("status");

			log.debug(dataList);
			
			// A missing or malformed dataList throws here and ends in the catch as an error
			// result.
			listMatchingH = (List<VwTypeoMatchingHForm>) mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingHForm>>(){});
			
			//dataTypeoAppLog 
			if(VSMUtil.isNotEmpty(dataLog)) dataTypeoAppLogBean = mapper.readValue(dataLog, DataTypeoAppLogBean.class);
			
			// A JSON "[]" or "null" skips all work, so nothing is cancelled and no error status is
			// set.
			if(listMatchingH != null && listMatchingH.size() > 0){
				for(VwTypeoMatchingHForm data : listMatchingH){
					listHId.add(data.getDataTypeoMatchingHId());
				}
				
				form.setListOfdataTypeoMatchingHId(listHId);
				
				// D rows are looked up from the H ids alone, so any D data in the request is
				// ignored.
				list = dataTypeoAppService.listVwTypeOMatchingDNoPaging(form);
				
				if(list != null && list.size() > 0){
					Object[] result = cancelMatchingFinance(request, list, dataTypeoAppLogBean,status);
					flag  = (int) result[0];
					
					// retract workflow status when cancelling a NEW record
					if(VSMUtil.workflow31Flag() && "NEW".equals(status)) {
						// Runs only after the cancel has returned, and only for NEW records when
						// the workflow flag is on. It uses the H list from the request, not the D
						// rows found.
						dataTypeoAppService.updateStatusWFMenu81RetractByH(listMatchingH, super.getUserId(request),"REJECT");
					}
					
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					restResult.setMessageDescription((String) result[1]);
				}else{
					 
					flag = 9;
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					// This message says no D rows were found for cancelling.
					restResult.setMessageDescription("ไม่พบข้อมูลสำหรับยกเลิกรายการ (ไม่มีข้อมูลใน data_typeo_matching_d)");
				}
			}
			
	
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. CancelFinanceByHId");

		// Response is {result, flag}. The flag is 9 when the H ids match no D rows. It stays 0
		// when dataList is an empty list or parsing fails, and for an empty list the status flag
		// is never set.
		return new Object[] { restResult ,flag };
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/CancelFPOByHId", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] cancelMatchingFPOByHId(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. CancelFPOByHId");
		int flag = 0;
		List<VwTypeoMatchingHForm> listMatchingH = new ArrayList<VwTypeoMatchingHForm>();
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();

		RestMessageResult restResult = new RestMessageResult();
		List<BigDecimal> listHId = new ArrayList<BigDecimal>();
		try {
			String dataLog    = request.getParameter("dataLog");
			String dataList   = request.getParameter("dataList");
			
			log.debug(dataList);
			
			listMatchingH = (List<VwTypeoMatchingHForm>) mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingHForm>>(){});
			
			//dataTypeoAppLog 
			if(VSMUtil.isNotEmpty(dataLog)) dataTypeoAppLogBean = mapper.readValue(dataLog, DataTypeoAppLogBean.class);
			
			if(listMatchingH != null && listMatchingH.size() > 0){
				for(VwTypeoMatchingHForm data : listMatchingH){
					listHId.add(data.getDataTypeoMatchingHId());
				}
				
				form.setListOfdataTypeoMatchingHId(listHId);
				
				list = dataTypeoAppService.listVwTypeOMatchingDNoPaging(form);
				
				if(list != null && list.size() > 0){
					Object[] result = cancelMatchingFPO(request, list, dataTypeoAppLogBean);
					flag  = (int) result[0];
					
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					restResult.setMessageDescription((String) result[1]);
				}else{
					 
					flag = 9;
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription("ไม่พบข้อมูลสำหรับยกเลิกรายการ (ไม่มีข้อมูลใน data_typeo_matching_d)");
				}
			}
			
	
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. CancelFPOByHId");

		return new Object[] { restResult ,flag };
	}
	
	/**
	 * Cancels the FPO receipt of each D row, then updates the receive state of that row's H id.
	 * Returns {flag, message}; an empty list returns flag 0 with a not-found message.
	 */
	public Object[] cancelMatchingFPO(HttpServletRequest request, List<VwTypeoMatchingDForm> list, DataTypeoAppLogBean dataTypeoAppLogBean) {
		int flag = 0;
		BigDecimal dataTypeoMatchingHId = null;
		
		try {
			if(list == null || list.size() <= 0) return new Object[] { flag, "ไม่พบข้อมูลสำหรับยกเลิกรายการ"};
			
			for (int i = 0; i < list.size(); i++) {
				//copy object
				VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
				// Each row is copied into a fresh form so the service works on the copy and not on
				// the element held in the list.
				BeanUtils.copyProperties(list.get(i), form);
				
				//cancel FPO
				dataTypeoMatchingHId = dataTypeoAppService.cancelReceiveFPO(form, super.getUserId(request), dataTypeoAppLogBean);
				// Stops at the first row whose cancel gives no H id. Rows cancelled before it are
				// not undone by this method, and the returned flag is whatever the last update
				// set.
				if(!VSMUtil.isNotEmpty(dataTypeoMatchingHId)) return new Object[] { flag, "ไม่สามารถยกเลิกรายการได้ (ไม่มี data_typeo_matching_h_id)"};
				// flag keeps only the last row's update result, so with several rows it reflects
				// the final H id processed.
				flag = dataTypeoAppService.updateReceiveFPO(dataTypeoMatchingHId, super.getUserId(request));
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		return new Object[] { flag, "ยกเลิกรายการเรียบร้อย" };
	}

	public void searchMiscMatchingHByProcessId(HttpServletRequest request, Map<  String, Object > model , BigDecimal processId  ) {
		
		List<VwMiscMatchingHBean> listDataTypeoMatchingHResult = new ArrayList<VwMiscMatchingHBean>();

		try {

			listDataTypeoMatchingHResult = dataTypeoAppService.findDataMiscMatchingHByProcessId(processId);
			if (VSMUtil.isNotEmpty(listDataTypeoMatchingHResult)) {
				// The count is the size of the list found for this process id; it is 0 when the
				// list is empty.
				model.put("listDataMiscMatchingHResultCount", listDataTypeoMatchingHResult.size());
			} else {
				model.put("listDataMiscMatchingHResultCount", 0);
			}

		} catch (Exception ex) {
			 throw new RuntimeException(ex.toString(), ex);
					
		} finally {
			// The list is stored even on failure, as an empty list, while the count is written
			// only on success.
			model.put("listDataMiscMatchingHResult", listDataTypeoMatchingHResult);

		}
	}

	@RequestMapping(value = "/rest/TypeoAppService/CancelCreditLetter", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] cancelCreditLetter(HttpServletRequest request, Map<String, Object > model ) {
		log.info("Starting.. CancelCreditLetter");
		int flag = 0;
		List<VwTypeoCreditLetterDForm> list = new ArrayList<VwTypeoCreditLetterDForm>();
		List<VwTypeoCreditLetterDBean> listTypeoCreditLetterD = new ArrayList<VwTypeoCreditLetterDBean>();
		RestMessageResult restResult = new RestMessageResult();
	
		try {
			// A missing id throws NullPointerException and a non-numeric one
			// NumberFormatException. Both become an error result with an empty list.
			BigDecimal dataTypeoCreditLetterHId = new BigDecimal(request.getParameter("dataTypeoCreditLetterHId"));
			String dataList = request.getParameter("dataList");

			log.debug(dataList);
			
			list = (List<VwTypeoCreditLetterDForm>) mapper.readValue(dataList, new TypeReference<List<VwTypeoCreditLetterDForm>>(){});
			
			Object[] result = cancelCreditLetter(request, list, dataTypeoCreditLetterHId);
			// result[1] is null when the list is empty, so the response then carries a null list
			// instead of an empty one.
			listTypeoCreditLetterD = (List<VwTypeoCreditLetterDBean>) result[1];
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			// The helper returns {message, list}, the reverse of the {flag, message} order used by
			// the FPO cancel.
			restResult.setMessageDescription((String) result[0]);
		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. CancelCreditLetter");
		return new Object[] { restResult, listTypeoCreditLetterD };
	}
	
	/**
	 * Returns {message, D rows}. The rows are empty when the cancel gives no process id.
	 */
	public Object[] cancelCreditLetter(HttpServletRequest request, List<VwTypeoCreditLetterDForm> list, BigDecimal dataTypeoCreditLetterHId ) {
		
		BigDecimal processId = null;
		String msg = null;
		List<VwTypeoCreditLetterDBean> listTypeoCreditLetterD = new ArrayList<VwTypeoCreditLetterDBean>();
		
		try {
			if(list == null || list.size() <= 0) return  new Object[] { "ไม่พบข้อมูลสำหรับยกเลิกรายการ", null };
			
			processId = dataTypeoAppService.cancelCreditLetter(list, super.getUserId(request), dataTypeoCreditLetterHId);
			
			// A process id from the cancel counts as success. The D rows of the same H id are then
			// reloaded so the caller gets their current state.
			if(VSMUtil.isNotEmpty(processId)){
				listTypeoCreditLetterD = dataTypeoAppService.findDataTypeOCreditLetterDByHId(dataTypeoCreditLetterHId);
				msg = "ถอยงานเรียบร้อย";
			}else{
				msg = "ไม่สามารถถอยงานได้";
			}
		} catch (Exception ex) {
			 log.error(ex.toString(), ex);
			 throw new RuntimeException(ex.toString(), ex);
		}
		
		return new Object[] { msg,listTypeoCreditLetterD };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeoManualAdd", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeoManualAdd(HttpServletRequest request, Map<String, Object > model ) {
		log.info("Starting.. SearchTypeoManualAdd");

		VwTypeoManualAddForm vwTypeoManualAddForm = new VwTypeoManualAddForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			String formJson    = request.getParameter("form");
			// currentPage is required; a missing or non-numeric value throws NumberFormatException
			// and gives an error result.
			int currentPage  = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) vwTypeoManualAddForm = (VwTypeoManualAddForm) mapper.readValue(formJson, VwTypeoManualAddForm.class);
			
			searchTypeoManualAdd(vwTypeoManualAddForm, request, model, currentPage);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchTypeoManualAdd");
		// Reads what the helper left in the model. If parsing fails before the helper runs, both
		// entries are absent and null is returned for them.
		return new Object[] { restResult, (List<VwTypeoManualAddBean>) model.get("listTypeOManualAdd")
		, model.get("listTypeOManualAddCount")  };
	}
	
	public void searchTypeoManualAdd( VwTypeoManualAddForm form , HttpServletRequest request, Map<String, Object > model,int currentPage) {
		
		List<VwTypeoManualAddBean> list = new ArrayList<VwTypeoManualAddBean>();
		
		try {
			// The total count is taken before the page is fetched. An empty page, for example one
			// past the last, reports 0 even when rowCount is larger.
			Integer rowCount = dataTypeoAppService.countVwTypeOManualAdd(form);
			
			list =  dataTypeoAppService.findDataTypeOManualAddPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			
			if (VSMUtil.isNotEmpty(list)) {
				model.put("listTypeOManualAddCount", rowCount);
			} else {
				model.put("listTypeOManualAddCount", 0);
			}
		} catch (Exception ex) {
			 log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// The list is stored even when the search throws, so the caller always finds this key,
			// empty on failure. The count key is not written on failure.
			model.put("listTypeOManualAdd", list);
		}
	}

	@RequestMapping(value = "/rest/TypeoAppService/DeleteTypeoManualAdd", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] deleteTypeoManualAdd(HttpServletRequest request, Map<String, Object > model ) {
		log.info("Starting.. DeleteTypeoManualAdd");

		List<VwTypeoManualAddBean> list = new ArrayList<VwTypeoManualAddBean>();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			String dataList    = request.getParameter("dataList");
			
			log.debug(dataList);
			
			list = (List<VwTypeoManualAddBean>) mapper.readValue(dataList, new TypeReference<List<VwTypeoManualAddBean>>(){});
			
			Object[] result = deleteTypeoManualAdd(list, request, model);
			
			// result[0] is a Boolean and is unboxed here; the helper always puts a non-null value
			// in it.
			if((boolean) result[0]){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription((String) result[1]);
			}
		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. DeleteTypeoManualAdd");
		return new Object[] { restResult };
	}
	
	public Object[] deleteTypeoManualAdd( List<VwTypeoManualAddBean> list , HttpServletRequest request, Map<String, Object > model) {
		
		boolean flag = false;
		
		try {
			flag = dataTypeoAppService.deleteTypeoManualAdd(list);
			// A false result returns the failure message. Exceptions from the delete are rethrown
			// and not turned into a false flag.
			if(!flag) return new Object[] { flag,"ไม่สามารถลบข้อมูลได้" };
		} catch (Exception ex) {
			 log.error(ex.toString(), ex);
			 throw new RuntimeException(ex.toString(), ex);
		}
		
		return new Object[] { flag,"ลบข้อมูลเรียบร้อย" };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchPremiumNF", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchPremiumNF(HttpServletRequest request, Map<String, Object > model ) {
		log.info("Starting.. SearchPremiumNF");

		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		List<VwPremiumNfForm> listPolicy = new ArrayList<VwPremiumNfForm>();
		boolean flagButtonApprove = true;
		
		try {
			String dataPremiumNfId    = request.getParameter("dataPremiumNfId");
			String statusCode    = request.getParameter("statusCode");
			String premiumType   = request.getParameter("premiumType");
			
			form.setDataPremiumNfId(dataPremiumNfId);
			// premiumType is required; a missing value throws NumberFormatException and the policy
			// list comes back empty.
			form.setPremiumType(Integer.parseInt(premiumType));
			
			// statusCode filters the search only when given; otherwise the form keeps its default.
			if(VSMUtil.isNotEmpty(statusCode))  form.setStatusCode(statusCode);
			
			listPolicy = dataTypeoAppService.listVwPremiumNf(form);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
			log.info("dataPremiumNfId >> " 		+ dataPremiumNfId);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchPremiumNF");
		// Response is {result, policies, matched flag from the base controller, approve-button
		// flag}. The approve flag is always true here.
		return new Object[] { restResult,listPolicy, super.getTypeOMatched2Flag(request), flagButtonApprove };
	}
	
	
	
}
