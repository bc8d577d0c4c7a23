/*
 * Spring MVC controller for a head's page that lists payment records in status ADD_BP_MANUAL and
 * approves or rejects selected ones in bulk. A search POST resets to page 1, runs the paged query
 * and stores the criteria form in the session. A GET with parameter p reuses that stored form to
 * show another page. Approve and unapprove POSTs load each submitted id, check its sale channel,
 * set a new status, save it with a log entry, and may notify the workflow service. After either
 * action the list is reloaded at the page kept in the currentPage field, which lives on the
 * controller instance across requests.
 */
package th.co.norvodor.controller.imp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value="/imp/ApproveBatchAddMoneyHead")
public class ApproveBatchAddMoneyHeadController  extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(ApproveBatchAddMoneyHeadController.class);
	public static final String MY_PAGE = "/imp/ApproveBatchAddMoneyHead";
	private String urlPage = "ApproveBatchAddMoneyHead.html";
	private Integer totalRecordsCount = 0;
	private DataTransformService service = new DataTransformService();
	private int pageSize = 100;
	/**
	 * Set by the search POST and by GET paging, and read by the three-argument search after
	 * approve or unapprove, so a reload stays on the last page shown.
	 */
	private int currentPage = 0; // My Current Page
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList(){
		// LinkedHashMap keeps the service's order for the dropdown; if the lookup throws, the
		// error is logged and an empty or partly filled map is returned.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for(MstPaymentMethodBean bean : list){
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
		}
		return model;
	}
	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		if (form == null) {
			form = new DataTransformForm();
		}
		if (request.getParameter("p") != null) { // กรณีเป็น กด ลิงค์ เพื่อเป็น การเรียก page ของ การ search ให้ set คำค้นหา จาก session ที่ save เอาไว้มาทำการ search
			// Only the form saved by methodSearchPOST is used here; if none is in the session, no
			// search runs and only the empty form is shown.
			DataTransformForm criteria = (DataTransformForm)request.getSession().getAttribute("DataTransformForm");
			if(criteria != null) {
				int page = currentPage;
				try {
					// A non-numeric p is caught, so page keeps the previous currentPage value.
					page = Integer.parseInt(request.getParameter("p"));
					currentPage = page;
				} catch (Exception e) {
					e.printStackTrace();
				}
				search(criteria, model, request, page);
			}
		}
		
		model.put("DataTransformForm", form);
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST, params= "search")
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try{
			// Resets paging so a new criteria set always starts from the first page.
			currentPage = 1;
			search(form, model, request, 1);
			// Saved only after search returns normally, so a failing search leaves the earlier
			// criteria in the session.
			request.getSession().setAttribute("DataTransformForm", form);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : "+ex, model);
		}
		return MY_PAGE;
	}
	/**
	 * Used by the approve and unapprove handlers to reload the list at the current page.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, currentPage);
	}
	private void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int page) {
		List<String> listStatusCode = new ArrayList<String>();
		listStatusCode.add("ADD_BP_MANUAL");
		// Fills owner and broker details from the logged-in user, so results are limited to that
		// user before counting or listing.
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		if(VSMUtil.isNotEmpty(form.getBankIdNAccountNo())){
			// Expects bank code and account number joined by ':', e.g. "014:1234567890" gives
			// bankCode "014" and accountNo "1234567890".
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}			
		form.setListOfStatusCode(listStatusCode);
		form.setPaymentMethodCode(form.getPaymentMethodCode());
		// The count and the page list use the same form, so totalRow matches the filtered rows
		// that linkPage divides into pages of pageSize.
		Integer totalRecordsCount = service.countDataTransform(form);
		List<DataPaymentBean> resultList = service.listDataTransformPaging(form, page, pageSize);	
		
		// create paging
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, pageSize, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", page);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
	}
	
	@RequestMapping(method=RequestMethod.POST, params= "approve")
	public String methodSearchPOSTApprove(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		UserLoginBean userLoginBean = super.getUserSession(request);
		// Level 1 sends approved records straight to PREPARE; any other level sets
		// ADD_BP_MANUAL_HEAD_APPROVE.
		Integer userLevel = userLoginBean.getBrokerBean().getAddMoneyLevel();
		try{
			String[] transactions = request.getParameterValues("transaction");
			if(transactions == null || transactions.length < 1){
				super.addMessagesError("กรุณาเลือกข้อมูลก่อนการอนุมัติการเพิ่มข้อมูลรายการชำระเงิน", model);
				return MY_PAGE;
			}
			for(String transaction : transactions){
				// Each id is parsed as a BigDecimal; a non-numeric value throws and is reported by
				// the catch below.
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(transaction));
				// The channel check runs per record before it is changed, so a denied record stops
				// the loop while earlier records stay saved.
				if(dataPaymentBean != null && !mayUseSaleChannel(request, dataPaymentBean.getSaleChannelId())){
					super.addMessagesError("พบข้อผิดพลาด : ไม่สามารถทำรายการได้", model);
					return MY_PAGE;
				}
				if(dataPaymentBean != null){
					dataPaymentBean.setStatusCode(userLevel == 1 ? "PREPARE" : "ADD_BP_MANUAL_HEAD_APPROVE");
					DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(dataPaymentBean);
					dataPaymentLogBean.setActionTime(new Date());
					dataPaymentLogBean.setAdditionalInfo(getApproveMessage(dataPaymentBean, "1"));
					dataPaymentLogBean.setUserId(super.getUserId(request));
					// Record and log are saved together before the workflow call, so a workflow
					// failure doesn't undo the status change.
					service.update(dataPaymentBean, dataPaymentLogBean);
					callWorkflow(form, dataPaymentBean, request, model, "80");
				}
			}
			// The count is the number of submitted ids, including any that found no record.
			super.addMessagesSuccess("อนุมัติข้อมูลการชำระเงินเรียบร้อยแล้ว "+transactions.length+" รายการ เรียบร้อยแล้ว ", model);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : "+ex, model);
			return MY_PAGE;
		}finally{
			// Runs on every path, including the early returns, so the page always shows a fresh
			// list after the action.
			search(form, model, request);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST, params= "unapprove")
	public String methodSearchPOSTUNApprove(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {	
		try{ 
			String[] transactions = request.getParameterValues("transaction");
			if(transactions == null || transactions.length < 1){
				super.addMessagesError("กรุณาเลือกข้อมูลก่อนการไม่อนุมัติการเพิ่มข้อมูลรายการชำระเงิน", model);
				return MY_PAGE;
			}
			for(String transaction : transactions){
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(transaction));
				if(dataPaymentBean != null && !mayUseSaleChannel(request, dataPaymentBean.getSaleChannelId())){
					super.addMessagesError("พบข้อผิดพลาด : ไม่สามารถทำรายการได้", model);
					return MY_PAGE;
				}
				if(dataPaymentBean != null){
					// Rejection also sets the state to STATE_0_UNAVAILABLE, which approval does
					// not.
					dataPaymentBean.setStatusCode("ADD_BP_MANUAL_HEAD_UNAPPROVE");
					dataPaymentBean.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
					DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(dataPaymentBean);
					dataPaymentLogBean.setActionTime(new Date());
					dataPaymentLogBean.setAdditionalInfo(getApproveMessage(dataPaymentBean, "2"));
					dataPaymentLogBean.setUserId(super.getUserId(request));
					service.update(dataPaymentBean, dataPaymentLogBean);
					callWorkflow(form, dataPaymentBean, request, model, "00");
				}
			}
			super.addMessagesSuccess("ไม่อนุมัติการเพิ่มข้อมูลชำระเงิน "+transactions.length+" รายการ เรียบร้อยแล้ว", model);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : "+ex, model);
			return MY_PAGE;
		}finally{
			search(form, model, request);
		}
		return MY_PAGE; 
	}
	
	/**
	 * Any text other than "1" gives the rejection wording; the fields are joined with <br/> so the
	 * log text shows one item per line as HTML.
	 */
	public String getApproveMessage(DataPaymentBean data, String text) {
		if ("1".equals(text)) {
			text = "หัวหน้าอนุมัติการเพิ่มข้อมูลชำระเงิน ";
		} else {
			text = "หัวหน้าไม่อนุมัติการเพิ่มข้อมูลชำระเงิน";
		}
	 
		String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
		String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
		String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
		String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
		String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
		String amount = "จำนวนเงิน " + data.getAmount() + "<br/>"; 
		String result = text + " <br/> ";
		return result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount;
	}
	
	
	/**
	 * Skipped unless the workflow flag is on for the request; any exception is turned into an
	 * error message instead of being thrown, so the caller's loop goes on.
	 */
	public void callWorkflow(DataTransformForm form, DataPaymentBean dataPaymentBean, HttpServletRequest request, Map<String, Object> model, String statusCode){
		try{
			if(super.isWorkflowFlag(request)){
				DataTransformForm workflowForm = new DataTransformForm();
				// Form values are copied first and record values second, so where both have a
				// property the record's value wins.
				BeanUtils.copyProperties(form, workflowForm);
				BeanUtils.copyProperties(dataPaymentBean, workflowForm);
				workflowForm.setUserId(super.getUserSession(request).getUserId());
				boolean sucess = WorkflowWS.approveAddMoneyHead(workflowForm, statusCode);
				if(sucess){
					super.addMessagesSuccess("บันทึกข้อมูลชำระเงินเรียบร้อยแล้ว ", model);
				}else{
					super.addMessagesError("บันทึกข้อมูลชำระเงินเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
				}
			}
		}catch(Exception ex){
			super.genMessageError("Error Workflow : "+ex, model);
		}
	}
	
	/**
	 * Exposed to the view as pageSize, 100 unless setPageSize changes it.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}


}
