package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.sql.SQLException;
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
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.DataTypeoManualAddBean;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwPremiumOverForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.master.MstPaymentMethodChannelBean;
import th.co.norvodor.model.beanph3.view.VwPremiumOverBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStHBean;
import th.co.norvodor.model.service.MstPaymentMethodService;
import th.co.norvodor.model.service.ph3.DataImportDataOrdupsService;
import th.co.norvodor.model.service.ph3.DataTypeoManualAddService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * REST endpoints that save, search, match, edit and send Typeo application data.
 */
@Controller
public class TypeoAppService extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(TypeoAppService.class);
	/**
	 * One mapper instance serves all endpoints, so any setting changed on it applies to every
	 * endpoint.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	private DataTypeoManualAddService serviceDataTypeoManualAdd = new DataTypeoManualAddService();
	private MstPaymentMethodService serviceMstPaymentMethod = new MstPaymentMethodService();
	private DataImportDataOrdupsService dataOrdupsService = new DataImportDataOrdupsService();

	@RequestMapping(value = "/rest/TypeoAppService/SaveDataTypeoManualAdd", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] SaveDataTypeoManualAdd(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveDataTypeoManualAdd");
		String transactionId = null;
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		DataTypeoManualAddBean bean = new DataTypeoManualAddBean();
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				form = mapper.readValue(formJson, VwTypeoAppForm.class);
				BeanUtils.copyProperties(form, bean);
				// Amount defaults to zero only when a form was sent. With no "form" parameter an
				// empty bean, amount included, is still saved.
				if(bean.getAmount()==null){
					bean.setAmount(new BigDecimal("0"));
				}
			}
			// transactionId stays null in the reply when saving fails.
			transactionId = serviceDataTypeoManualAdd.insertOrUpdateMethod(bean);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SaveDataTypeoManualAdd");
		return new Object[] { restResult, transactionId };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeoApp", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] searchTypeoApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeoApp");
		DataTypeoAppForm dataTypeoAppForm = new DataTypeoAppForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String dataSource = request.getParameter("dataSource");
			String transactionId = request.getParameter("transactionId");
			dataTypeoAppForm.setDataSource(dataSource);
			dataTypeoAppForm.setTransactionId(transactionId);
			searchTypeoApp(dataTypeoAppForm,request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeoApp");
		// Reply order is status, list, then count. Callers read the elements by position.
		return new Object[] { restResult, (List) model.get("listTypeOApp"),
				model.get("listTypeOAppCount") };
	}

	/**
	 * Loads the Typeo application rows for the form's data source and transaction id into the
	 * model under "listTypeOApp" and "listTypeOAppCount". Failures are logged and rethrown as
	 * RuntimeException.
	 */
	@SuppressWarnings({ "unchecked" })
	public void searchTypeoApp(DataTypeoAppForm form,
			HttpServletRequest request, Map<String, Object> model) {
		List<DataTypeoAppBean> list = new ArrayList<DataTypeoAppBean>();
		try {
			
			log.info("transactionId --- >"+form.getTransactionId());
			log.info("dataSource --- >"+form.getDataSource());
			

			list = dataTypeoAppService.findDataTypeOApp(form);

			// A null or empty result gives a count of 0.
			if (VSMUtil.isNotEmpty(list))
				model.put("listTypeOAppCount", list.size());
			else
				model.put("listTypeOAppCount", 0);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			// Runs even when the search throws. The model then holds the empty starting list while
			// "listTypeOAppCount" stays unset, so the REST caller returns an empty list and a null
			// count alongside the error status.
			model.put("listTypeOApp", list);
		}
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/GetTypeoMoneyCode", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] getTypeoMoneyCode(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. GetTypeoMoneyCode");
		RestMessageResult restResult = new RestMessageResult();
		MstPaymentMethodChannelBean mstPaymentMethodChannelBean = new MstPaymentMethodChannelBean();
		try {
			String paymentMethodCode = request.getParameter("paymentMethodCode");
			mstPaymentMethodChannelBean = serviceMstPaymentMethod.getMstPaymentMethodChannelById(paymentMethodCode);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. GetTypeoMoneyCode");
		return new Object[] { restResult, mstPaymentMethodChannelBean };
	}

	@RequestMapping(value = "/rest/TypeoAppService/GetUserId", method = RequestMethod.GET)
	public @ResponseBody
	Object[] getUserId(HttpServletRequest request,
			Map<String, Object> model) {

		String userId = null;

		try {
			// Unlike the other endpoints, a failure here is rethrown rather than returned as an
			// error result.
			userId = super.getUserId(request);
		} catch (Exception ex) {
			log.error("[GetUserId] : " + ex.toString(), ex);
			throw new RuntimeException("[GetUserId] : " + ex.toString(), ex);
		}

		return new Object[] {  userId };
	}

	@RequestMapping(value = "/rest/TypeoAppService/MatchDataPremiumOverMultiPolicy", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] matchDataPremiumOverMultiPolicy(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. matchDataPremiumOverMultiPolicy");
		VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		RestMessageResult restResult = new RestMessageResult();
		try {

			String data = request.getParameter("dataPremiumOverList");
			log.info("processing .. " + data);
			// This changes the shared mapper field, so the setting stays in effect for every later
			// parse in this controller, not only this request.
			mapper.setFailOnUnknownProperties(false);
			vwPremiumOverForm = mapper.readValue(data,
					VwPremiumOverForm.class);

			vwPremiumOverForm = dataTypeoAppService.matchPremiumOverMutilPolicy(vwPremiumOverForm,super.getUserId(request));

			// Success depends only on the service returning the exact status "COMPLETED". Any
			// other status text becomes the error message.
			if ("COMPLETED".equals(vwPremiumOverForm.getStatusMathched())) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumOverForm.getStatusMathched());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			// Only "Unable to resolve" failures get a description. Any other exception returns the
			// error flag with no message.
			if(ex.toString().indexOf("Unable to resolve")>=0){
				restResult.setMessageDescription("ไม่สามารถเชื่อมเชื่อมต่อระบบ AS400 [SearchPolicyDetail]");
			}
		}
		log.info("End.. matchDataPremiumOverMultiPolicy");
		return new Object[] { restResult,vwPremiumOverForm };
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/EditPsAmount", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] editPsAmount(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. EditPsAmount");
		VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		RestMessageResult restResult = new RestMessageResult();
		Integer rowCount = null;
		List<VwPremiumOverBean> vwPremiumOverBeanList = new ArrayList<VwPremiumOverBean>();
		try {

			String data = request.getParameter("dataPremiumOverList");
			// This is parsed before the JSON. A missing value throws NullPointerException and a
			// non-numeric one throws NumberFormatException, and both end in the error result
			// before anything is edited.
			BigDecimal psAmountNew = new BigDecimal(request.getParameter("psAmountNew"));
			
			log.info("processing .. " + data);
			vwPremiumOverForm = mapper.readValue(data,
					VwPremiumOverForm.class);
			
			vwPremiumOverForm = dataTypeoAppService.editPsAmount(psAmountNew,vwPremiumOverForm,super.getUserId(request));

			// The list is reloaded only on "COMPLETED". Otherwise the reply carries the status
			// text, an empty list and a null rowCount.
			if ("COMPLETED".equals(vwPremiumOverForm.getStatusMathched())) {
				
				String formJson = request.getParameter("form");
				int currentPage =Integer.parseInt(request.getParameter("currentPage"));
				String statusData = request.getParameter("statusData");
				
				log.debug(formJson);
				VwPremiumOverForm vwPremiumOverFormSearch = new VwPremiumOverForm();
				// Without a "form" parameter, the count and list run against an empty search form.
				if (VSMUtil.isNotEmpty(formJson)) {
					vwPremiumOverFormSearch = mapper.readValue(formJson, VwPremiumOverForm.class);
				}
				rowCount = dataOrdupsService.countDataPremiumOverUForm(vwPremiumOverFormSearch,statusData);
				// Rows are fetched from 1 up to page size times currentPage, so every page up to
				// the current one is reloaded. If the page size were 10 and currentPage 3, rows 1
				// to 30 come back.
				vwPremiumOverBeanList = dataOrdupsService.listDataPremiumOverUForm(vwPremiumOverFormSearch, 1,
						VSMUtil.PAGING_SIZE_DEFAULT.intValue() * currentPage,statusData);
				
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumOverForm.getStatusMathched());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. EditPsAmount");
		return new Object[] { restResult,vwPremiumOverBeanList, rowCount};
	}

	@RequestMapping(value = "/rest/TypeoAppService/SendDataToIEExp", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] sendDataToIEExp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SendDataToIEExp");

		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		try {
			String listJson = request.getParameter("listVwTypeoCreditLetterH");
			List<VwTypeoCreditLetterHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditLetterHBean>();
			// The TypeReference keeps the element type of the list. Without it Jackson would build
			// maps instead of VwTypeoCreditLetterHBean objects.
			listVwTypeoCreditLetterH = mapper.readValue(listJson, new TypeReference<List<VwTypeoCreditLetterHBean>>() {
			});
			processId = dataTypeoAppService.sendDataToIEExp(listVwTypeoCreditLetterH, super.getUserId(request));
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.getMessage());
			// Only an SQLException found exactly two causes deep is checked. Any such exception
			// skips the error log, whatever its code, while every other failure is logged.
			if(ex.getCause() != null && ex.getCause().getCause()instanceof SQLException){
				int sqlException = ((SQLException)ex.getCause().getCause()).getErrorCode();
				// Error code 20010 replaces the exception message with a fixed Thai message. Other
				// SQL codes keep ex.getMessage().
				if(sqlException == 20010){
					restResult.setMessageDescription("ข้อมูลไม่ได้อยู่ในสถานะ ยกเลิก");
				}
			}else{
				log.error(ex.toString(), ex);
			}
		}
		log.info("End.. SendDataToIEExp");
		return new Object[] { restResult, processId };
	}

	@RequestMapping(value = "/rest/TypeoAppService/SendDataToIEInc", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] sendDataToIEInc(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SendDataToIEInc");

		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		try {
			String listJson = request.getParameter("listVwTypeoCreditLetterH");
			List<VwTypeoCreditStHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditStHBean>();
			log.debug(listJson);
			listVwTypeoCreditLetterH = mapper.readValue(listJson, new TypeReference<List<VwTypeoCreditStHBean>>() {
			});
			processId = dataTypeoAppService.sendDataToIEInc(listVwTypeoCreditLetterH, super.getUserId(request));
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SendDataToIEInc");
		return new Object[] { restResult, processId };
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/sendDataFeePayadjToIE", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] sendDataFeePayadjToIE(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. sendDataFeePayadjToIE");

		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		try {
			String listJson = request.getParameter("listVwTypeoCreditLetterH");
			List<VwTypeoCreditStHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditStHBean>();
			log.debug(listJson);
			listVwTypeoCreditLetterH = mapper.readValue(listJson, new TypeReference<List<VwTypeoCreditStHBean>>() {
			});
			processId = dataTypeoAppService.sendDataPayadjToIE(listVwTypeoCreditLetterH, super.getUserId(request));
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. sendDataFeePayadjToIE");
		return new Object[] { restResult, processId };
	}
	
	@RequestMapping(value = "/rest/TypeoAppService/UnApproveDataToNew", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] unApproveDataToNew(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. UnApproveDataToNew");

		RestMessageResult restResult = new RestMessageResult();
		try {
			
			String transactionId = request.getParameter("transactionId");
			String dataSource = request.getParameter("dataSource");
			String policyNo = request.getParameter("policyNo");
			
			// Workflow cancellation runs only after the local un-approve reports success.
			boolean flag = dataTypeoAppService.unApproveDataToNew(transactionId,dataSource, super.getUserId(request));
			if(flag){
				if(VSMUtil.workflow31Flag()){
					DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
					dataTypeoAppBean.setTransactionId(transactionId);
					dataTypeoAppBean.setPolicyNo(policyNo);
					dataTypeoAppBean.setDataSource(dataSource);
					
					// The workflow result alone decides the status once the data has been
					// un-approved locally.
					boolean wfStatus = WorkflowWS.mtlBpmMtramOwCancelProcessCompete(dataTypeoAppBean, super.getUserId(request));
					
					if(wfStatus){
						restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					} else {
						restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
						restResult.setMessageDescription("ไม่สามารถส่งข้อมูลไปที่ WF ได้");
					}
				}
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถส่งข้อมูลได้");
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. UnApproveDataToNew");
		return new Object[] { restResult };
	}
	

	/**
	 * Cancels each matching row in list order. The flag becomes 1 once any row has been cancelled.
	 * A failure stops the loop and is rethrown, and rows before it have already been passed to
	 * cancelReceiveFinance. A null or empty list returns flag 0 without calling the service.
	 */
	public Object[] cancelMatchingFinance(HttpServletRequest request, List<VwTypeoMatchingDForm> list,DataTypeoAppLogBean dataTypeoAppLogBean,String cancelStatus) {
		int flag = 0;
		BigDecimal dataTypeoMatchingHId = null;
		try {
			if(list!=null && list.size()>0){
				
				for(int i=0;i<list.size();i++){
					VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
					// A fresh form per row keeps the service from receiving the caller's list
					// element itself.
					BeanUtils.copyProperties(list.get(i), form);
					dataTypeoAppService.cancelReceiveFinance(form, super.getUserId(request),dataTypeoAppLogBean,cancelStatus);
					flag = 1;
				}
				
			}else{
				return new Object[] {flag,"ไม่พบข้อมูลสำหรับยกเลิกรายการ" };
			}
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		return new Object[] {flag,"ยกเลิกรายการเรียบร้อย" };
	}

	
}
