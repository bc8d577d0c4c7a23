/*
 * Drives a checklist page that lists new payment records (status CHK_NEW, state 300) and sends a
 * chosen set of them to finance in a background job. A plain GET renders the page and keeps any
 * workflow key in the session. A search POST lists the matching records with a count and a money
 * total. A send POST checks the selected transaction ids and starts a
 * SendFinanceThreadCallAS400Service. It stores that service in the session under PROCESS_THREAD
 * plus the session id, where the polling GET finds it. Polling reports progress while the job runs
 * and redirects to the result page once it finishes.
 */
package th.co.norvodor.controller.checklist;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.MtlMhgrprptBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.form.AjaxForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPaymentSendNew;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.SendFinanceThreadCallAS400Service;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("request")
@RequestMapping("/checklist/SendFinanceMatchNewJobAS400") 
public class SendFinanceMatchNewJobAS400Controller extends AbstractMTLRAMController {
	public static final String MY_PAGE="/checklist/SendFinanceMatchNewJobAS400";
	private static final String FORM_NAME="DataTransformForm";
	private static final String PROCESS_THREAD = "PROCESS_THREAD_SEND_NEW";
	private Integer totalRecordsCount = 0;
	private List<VwDataPaymentSendNew> resultList = new ArrayList<VwDataPaymentSendNew>();
	private Logger log = Logger.getLogger(SendFinanceMatchNewJobAS400Controller.class);

	@ModelAttribute("bankList") //method นี้เป็น get Data Bean ให้กับ JSP ไม่ต้องเรียกตอน Submit JSP
	 public Map<String, String> getBankList(HttpServletRequest request){
		 SaleChannelService saleChannelService = new SaleChannelService();
		 return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request)); 
	 }

	/**
	 * Keys are report type codes and labels read "code : description". LinkedHashMap keeps the
	 * service's order for the dropdown. Any failure is logged and an empty or partial map is
	 * returned, so the page still renders.
	 */
	@ModelAttribute("listInsuranceCode")
	public Map<String, String> getListInsuranceCode() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhrpttypBean> list = insuranceTypeService.searchMtlInsurance();
			for (MtlMhrpttypBean bean : list) {
				model.put(bean.getRpttyp(), bean.getRpttyp() + " : " + bean.getRptdes());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Same pattern as the report type list, keyed by group code with a "code : description" label;
	 * errors leave an empty or partial map.
	 */
	@ModelAttribute("listGInsuranceCode")
	public Map<String, String> getListGInsuranceCode() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhgrprptBean> list = insuranceTypeService.searchMtlMhgrprpt();
			for (MtlMhgrprptBean bean : list) {
				model.put(bean.getGrprpt(), bean.getGrprpt() + " : " + bean.getGrpdes());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Maps payment method code to its name; a repeated code overwrites the earlier entry, and
	 * errors leave an empty or partial map.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Initial page load: checklistDateFrom defaults to today only when the form did not bind one.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form,  
			HttpServletRequest request) { 
		log.info("[SendFinanceMatchNewJobAS400Controller] "+super.getUserId(request));
		String uniqueKey = request.getParameter("uniqueKey"); 
		if(form.getChecklistDateFrom()==null){
			form.setChecklistDateFrom(new Date());
		}
		// The workflow key is stored only when the parameter is present, so an earlier key
		// survives reloads without it; sendToFinance later compares it against the key of the
		// previous send.
		if(uniqueKey!=null)
		request.getSession().setAttribute("workflowUniqueKey", uniqueKey); 
		return MY_PAGE; 
	} 

	@RequestMapping(method = RequestMethod.GET, params="process")
	public @ResponseBody AjaxForm poll(@RequestParam("process") String process, 
			@ModelAttribute(FORM_NAME) DataTransformForm form,  
			HttpServletRequest request,
			HttpServletResponse reponse){  
		// Uses the same session key that sendToFinance writes; with no send started there is
		// nothing to report, so an empty AjaxForm comes back.
		SendFinanceThreadCallAS400Service sendFinanceThreadCallAS400Service = (SendFinanceThreadCallAS400Service)request.getSession().getAttribute(PROCESS_THREAD+request.getSession().getId());
		if(sendFinanceThreadCallAS400Service == null){
			return new AjaxForm();
		}

		// check ว่า run thread ตัวนี้ เสร็จรึยัง
		if(!sendFinanceThreadCallAS400Service.isRunning()){  
			// ถ้าเสร็จแล้ว redirect ไป page อื่น
			  
			form = sendFinanceThreadCallAS400Service.getForm();
			try { 
				try {
					String url = request.getScheme() + "://" 
				            + request.getServerName() + ":" 
				            + request.getServerPort() 
				            + request.getContextPath();
					
					// The error and workflow results pass through String.valueOf and are
					// URL-encoded; the matched date is formatted by DateUtil.toFormatString, which
					// is why ParseException is caught below.
					url = url
					+ "/checklist/ShowResultFinanceStatus.html?bankId="
					+ form.getBankCode() 
					+ "&matchedDate="
					+ DateUtil.toFormatString(form.getMatchedDate()) 
					+ "&seqNo="
					+ form.getMatchingSeqOfDay()
					+ "&accountNo="
					+ form.getBankAccountNoInit()
					+ "&error="					
					+ URLEncoder.encode(String.valueOf(sendFinanceThreadCallAS400Service.getErrorUpdateStatus()), "UTF-8")
					+ "&workflow="
					+ URLEncoder.encode(String.valueOf(sendFinanceThreadCallAS400Service.getWferror()), "UTF-8");
					// The forward URL is set, but the response is redirected and null returned, so
					// the client follows the redirect to the result page instead of reading a JSON
					// body.
					ajaxForm.setForwardUrl(url);
					ajaxForm.setRunning(false);
					reponse.sendRedirect(url) ;
					return null;			
				} catch (ParseException e) {
					e.printStackTrace();
				}
				catch(Exception e){
					e.printStackTrace();
				}		
			} finally{  
			} 		
		} else {  
			// ถ้ายังไม่เสร็จ ให้บอกสถณนะตลอด
			String currentStatus = sendFinanceThreadCallAS400Service.getCurrentStatusMessage(); 
			// The job's current status message is passed to the client, which keeps polling while
			// running is true.
			ajaxForm.setProgressStatus(currentStatus);
			ajaxForm.setRunning(true);
		}
		return ajaxForm;
	}
	
	// search
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {  
			// An account (sale channel broker id) must be chosen; without one the page re-renders
			// with an error and no results.
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			} 
			this.search(form, model, request); 
			// The searched form is kept in the session under FORM_NAME for later requests.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Fixes the filters to status CHK_NEW and state 300, resolves the bank account and sale
	 * channel from the chosen broker id, and fills missing dates and times. It then puts the rows,
	 * their count and the money total into the model; sendToFinance calls it too, to refresh the
	 * list after an error.
	 */
	public void search(DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		Date now = new Date(); 
		SaleChannelService saleChannelService = new SaleChannelService();
		form.setListOfStatusCode(Arrays.asList(new String[]{"CHK_NEW"}));
		form.setListOfStateId(Arrays.asList(new Integer[]{StatusUtil.STATE_300_READY_FOR_SEND_MATCH}));
		// ถ้ามี SaleChannelBrokerId เบอร์บัญชีส่งไป 
		if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
			// Copies the account number and sale channel id from the broker record into the form,
			// which the service then uses as filters.
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
			form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
			form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());	
		}
		// ถ้า Matched date ว่าง ให้เป็นเวลาปัจจุบัน
		if(form.getMatchedDate()==null){
			form.setMatchedDate(now);
		} 
		// ถ้าเวลาเริ่มว่าง ให้เวลาเป็น 00:00 
		if(VSMUtil.isEmpty(form.getTimeBegin())){
			// Together with the 23:59 default below, an empty time range covers the whole day.
			form.setTimeBegin("00:00");
		}
		// ถ้าเวลาสิ้นสุดว่าง ให้เวลาเป็น 23:59
		if(VSMUtil.isEmpty(form.getTimeEnd())){
			form.setTimeEnd("23:59");
		}

		// An empty upper checklist date means records up to now.
		if(VSMUtil.isEmpty(form.getChecklistDateTo())){
			form.setChecklistDateTo(now);
		}
		DataTransformService service = new DataTransformService();
		form.setOrderCheckListDate(true); 
		List<VwDataPaymentSendNew> resultList = service.listVwDataTransformSendNew(form);
		// The row count is the size of the returned list, so it matches exactly what the page
		// shows.
		Integer totalRecordsCount = resultList.size();
		//กำหนดยอดรวม
		BigDecimal sum = service.sumDataTransform(form); 
		// ส่ง totalRecordsCount ไป JSP
		model.put("totalRow", totalRecordsCount);
		// ส่ง resultList ไป JSP
		model.put("resultList", resultList);
		// The total comes from a separate sumDataTransform call using the same form filters, not
		// from adding up resultList.
		model.put("totalMoney", sum);
		// The form goes back into the model so the JSP shows the defaults filled in above.
		model.put(FORM_NAME, form);
	}// end search


	/**
	 * Validates in this order: account, matched date, date not in the past, then each selected
	 * record. Any failure adds an error, re-runs search and returns without starting a job.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "send")
	public @ResponseBody AjaxForm sendToFinance(@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		log.info("Start Send to Finance..");
		try { 
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return ajaxForm;
			} 
			if (VSMUtil.isEmpty(form.getMatchedDate())) {
				super.genMessageError("กรุณาใส่วันที่", model);
				this.search(form, model, request);
				return ajaxForm;
			}
			// Validate Matched date ~ today
			Date current = new Date();
			// A negative result from DateUtil.compareDate against now rejects the date; e.g. a
			// matched date of yesterday is refused, while today passes.
			if(DateUtil.compareDate(form.getMatchedDate(), current)<0) {
				super.addMessagesError("วันที่เข้างานไม่สามารถใส่ย้อนหลังได้ !!", model);
				this.search(form, model, request);
				return ajaxForm;
			}
			if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
				MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
				form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
			}
			// Status and matching task code are set on the form before it is handed to the
			// background job, which reads them from there.
			form.setStatusCode("SENT_FINANCE_NEW"); // เปลี่ยนสถานะรายการที่ถูกส่งออก เป็น "รายการที่ส่ง"
			form.setMatchingTaskCode("N");
			form.setUpdatedBy(super.getUserId(request));
			DataTransformService service = new DataTransformService();
			// The "transaction" values are record ids; if none are selected, no job starts and
			// ajaxForm comes back unchanged.
			String[] transArray = request.getParameterValues("transaction");
			if (transArray != null && transArray.length != 0) {
				List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
				Set<String> uniqueAccountNo = new HashSet<String>();
				for(int i=0; i<transArray.length; i++) {
					String eachArray = transArray[i];
					// Each id is parsed as a BigDecimal and loaded; a non-numeric id throws, which
					// the outer catch turns into a page message.
					DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));// validate ข้อมูลบัญชีปกติ ส่งได้ทีละ 1 บัญชี
					// State 400 means the record was already sent; one such record cancels the
					// whole send before anything is submitted.
					if(dataPaymentBean.getStateId().intValue()==StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()) {// ถ้าสถานะเป็น 400 แจ้ง "ข้อมูล ถูกส่งแล้ว ไม่สามารถส่งได้อีก" Exit Prog
						super.addMessagesError(" ข้อมูล ถูกส่งแล้ว ไม่สามารถส่งได้อีก ", model);
						this.search(form, model, request); 
						return ajaxForm;
					}
					// validate เลขใบคำขอต้องมีและยาวไม่เกิน 11 หลัก
					if(VSMUtil.isEmpty(dataPaymentBean.getApplicationNo())) {
						super.addMessagesError("พบข้อมูลหมายเลขใบคำขอไม่สมบูรณ์ กรุณาตรวจสอบข้อมูลก่อนส่งงานอีกครั้ง ", model);
						this.search(form, model, request); 
						return ajaxForm;
					}
					// An application number must exist and be at most 11 characters; e.g. a
					// 12-character number is rejected.
					if(dataPaymentBean.getApplicationNo().length()>11) {
						super.addMessagesError("พบข้อมูลหมายเลขใบคำขอมากกว่า 11 หลัก กรุณาตรวจสอบข้อมูลก่อนส่งงานอีกครั้ง ", model);
						this.search(form, model, request); 
						return ajaxForm;
					}
					// Every selected record must share one initial bank account; a second distinct
					// account makes the set size 2 and stops the send.
					uniqueAccountNo.add(dataPaymentBean.getBankAccountNoInit());
					if (uniqueAccountNo.size() > 1) {// validate หากเลือกข้อมูลต่างบัญชี fail
						super.addMessagesError(" ไม่สามารถส่งข้อมูลประเภทโอนผิดบัญชีร่วมกับข้อมูลบัญชีปกติได้ ", model);
						this.search(form, model, request);
						return ajaxForm;
					} 
					transactionIdList.add(new BigDecimal(eachArray));
					// After the loop this holds the single shared initial account, which the
					// result page URL later carries.
					form.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit());
				}
				// ต้องเลือกข้อมูลส่งงานการเงินจากถาดงาน Workflow ใหม่ทุกครั้ง
				String workflowUniqueKey = request.getSession().getAttribute("workflowUniqueKey")!=null?request.getSession().getAttribute("workflowUniqueKey").toString():null;
				String tmpWorkFlowUniqueKey = request.getSession().getAttribute("tmpWorkFlowUniqueKey")!=null?request.getSession().getAttribute("tmpWorkFlowUniqueKey").toString():null;
				// In workflow mode, reusing the key of the previous send is refused, so every send
				// needs a fresh selection from the workflow tray.
				if(super.isWorkflowFlag(request) && VSMUtil.isNotEmpty(workflowUniqueKey)
						&& VSMUtil.isNotEmpty(tmpWorkFlowUniqueKey) && workflowUniqueKey.equals(tmpWorkFlowUniqueKey)){
					super.addMessagesError("เนื่องจากเป็นการทำงานเชื่อมต่อกับระบบ Workflow กรุณาเลือกข้อมูลส่งงานการเงินจากถาดงาน Workflow เท่านั้น !!", model);
					this.search(form, model, request); 
					return ajaxForm;
				}
				// Records this key as used so the check above catches a repeat send.
				if(VSMUtil.isNotEmpty(workflowUniqueKey)) 
				request.getSession().setAttribute("tmpWorkFlowUniqueKey", workflowUniqueKey);				
				// start new thread
				SendFinanceThreadCallAS400Service sendFinanceThreadCallAS400Service = new SendFinanceThreadCallAS400Service(super.getUserId(request), form, transactionIdList
						, isWorkflowFlag(request),workflowUniqueKey);
				// The job is started and only then placed in the session, where poll looks it up
				// under the same key.
				sendFinanceThreadCallAS400Service.start();
				request.getSession().setAttribute(PROCESS_THREAD+request.getSession().getId(), sendFinanceThreadCallAS400Service);
				// running=true tells the client to begin polling.
				ajaxForm.setRunning(true);	
			}

		} catch (Exception ex) {
			// Failures are logged and shown as a page message; ajaxForm is still returned.
			log.error(null, ex);
			super.genMessage(ex, model);
		}
		return ajaxForm;
	}

	public List<VwDataPaymentSendNew> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataPaymentSendNew> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
