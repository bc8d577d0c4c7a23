/*
 * Serves a finance page that shows one bank account's statement lines, bill payments and
 * reconcile-view rows for a single effective date, and lets the user act on them. Every handler
 * ends by calling search, which runs the service queries, puts four model entries in place and
 * stores the search form in the HTTP session under "DataStatementForm". Later POST handlers such
 * as searchSelector, changeDate and sendAdd read that session form back, so a GET or search must
 * have run first in the same session. Each handler renders the same view, except that sendAdd can
 * redirect to the add page.
 */
package th.co.norvodor.controller.finance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataReconcileBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwReconcile;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/finance/SearchReconcileDetail")
public class SearchReconcileDetailController extends AbstractMTLRAMController{

	private Logger log = Logger.getLogger(SearchReconcileDetailController.class);
	/**
	 * View name returned by every handler; only sendAdd can return a redirect instead.
	 */
	private static final String MY_PAGE = "/finance/SearchReconcileDetail";
	/**
	 * One service instance per controller object, shared by all requests that reach it.
	 */
	private DataReconcileService dataReconcileService = new DataReconcileService();
	private static final String FORM_NAME = "DataStatementForm";
	
	/**
	 * A returnCode of "0" adds an error message and "1" a success message; any other value adds
	 * nothing.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model, 
			HttpServletRequest request) {
		String returnCode = request.getParameter("returnCode");
		if(VSMUtil.isNotEmpty(returnCode)){
			if("0".equals(returnCode)){
				super.addMessagesError("ไม่พบข้อมูล statement ", model);
			}
			if("1".equals(returnCode)){
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว !!", model);
			}				
		}
		
		String bankCode = request.getParameter("bankCode");
		String accountNo = request.getParameter("accountNo");
		String effectiveDate = request.getParameter("effectiveDates");
	    String effectiveDate2 = request.getParameter("effectiveD");
		Date tDate ;
		if(null == form){
			form = new DataStatementForm();
		}
		try {
			// With an accountNo parameter, the form is built from request parameters; without one,
			// the form saved in the session by an earlier search is reused.
			if(VSMUtil.isNotEmpty(accountNo)){
			    
			    form.setBankCode(bankCode.trim());
			    form.setAccountNo(accountNo.trim());
			    // When a "back" parameter is present the date comes from "effectiveD", otherwise
			    // from "effectiveDates"; both are parsed as yyyy-MM-dd.
			    if(request.getParameter("back")==null){
				tDate = DateUtil.toDate(effectiveDate, "yyyy-MM-dd");
				form.setEffectiveDate(tDate); 
			    }else{
				tDate = DateUtil.toDate(effectiveDate2, "yyyy-MM-dd");
				form.setEffectiveDate(tDate);
			    }
			}else{
				form = (DataStatementForm)request.getSession().getAttribute("DataStatementForm");
			}
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * The model always gets all four keys: if a query throws, the lists still hold the empty
	 * defaults and reconcileFlag stays 0.
	 */
	public void search(DataStatementForm form, Map<String, Object> model,
		HttpServletRequest request) {
		Integer reconcileFlag = new Integer(0);
		List<VwReconcile> resultList = new ArrayList<VwReconcile>();
		List<DataStatementBean> dataStatementBeanList = new ArrayList<DataStatementBean>();
		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
		VwReconcileService service = new VwReconcileService();
		// Bill payments and reconcile records are looked up by payment date, bank code and account
		// number copied from the statement form.
		DataTransformForm dataTransformForm = new DataTransformForm();
		try {
			dataTransformForm.setPaymentDate(form.getEffectiveDate());
			dataTransformForm.setBankCode(form.getBankCode());
			dataTransformForm.setBankAccountNo(form.getAccountNo());
			
			resultList = service.listVwReconcilePaging(form, 1, 1);
			
			//STORE DATA NOT IGNORE
			dataStatementBeanList = service.searchDataStatement(form);
			dataPaymentBeanList = service.searchDataBillPayment(dataTransformForm);
			
			//STORE FORM
			request.getSession().setAttribute("DataStatementForm", form);
			
			//TO CHECK IF MAKE RECONCILE MANUAL
			DataReconcileBean dataReconcileBean = dataReconcileService.searchDataReconcile(dataTransformForm);
			// The flag becomes 1 only when the stored manual flag equals 1; an empty or any other
			// value gives 0.
			reconcileFlag = VSMUtil.isNotEmpty(dataReconcileBean.getReconcileManualFlag()) 
					&& dataReconcileBean.getReconcileManualFlag().equals(new Integer(1))?new Integer(1):new Integer(0);
					
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
		model.put("resultList", resultList);
		model.put("dataStatementBeanList", dataStatementBeanList);
		model.put("dataPaymentBeanList", dataPaymentBeanList);
		model.put("reconcileFlag", reconcileFlag);
	}

	/**
	 * Records the current user as updater, runs the service update, then searches again with the
	 * posted form, which also replaces the session form.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "updateReconcile")
	public String updateReconcile(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		
		VwReconcileService service = new VwReconcileService();
		form.setUpdatedBy(super.getUserId(request)); 
		service.callUpdateDataReconcile(form);
		search(form, model, request);
		super.genMessageSuccess("ข้อมูลถูกบันทึกเรียบร้อยแล้ว", model);
		return MY_PAGE;
	}
	
	/**
	 * Orders statement lines ascending by debit amount, falling back to credit amount when debit
	 * is null; for example, debit 200 comes before a line with no debit and credit 500.
	 */
	private Comparator<DataStatementBean> COMPARATOR = new Comparator<DataStatementBean>() {
		@Override
		public int compare(DataStatementBean dataStatementForm1,
			DataStatementBean dataStatementForm2) {
			BigDecimal debitAmount1 = dataStatementForm1.getDebitAmount()!=null?dataStatementForm1.getDebitAmount():dataStatementForm1.getCreditAmount();
			BigDecimal debitAmount2 = dataStatementForm2.getDebitAmount()!=null?dataStatementForm2.getDebitAmount():dataStatementForm2.getCreditAmount();
			return debitAmount1.compareTo(debitAmount2);
		}
	};
	/**
	 * Orders statement lines by their data statement id.
	 */
	private Comparator<DataStatementBean> COMPARATOR_SORT = new Comparator<DataStatementBean>() {
		@Override
		public int compare(DataStatementBean dataStatementForm1,
			DataStatementBean dataStatementForm2) {
			return dataStatementForm1.getDataStatementId().compareTo(dataStatementForm2.getDataStatementId());
		}
	};

	@RequestMapping(method = RequestMethod.POST)
	public String searchSelector(
		@ModelAttribute(FORM_NAME) DataStatementForm form,
		Map<String, Object> model, HttpServletRequest request) {
		
		// Option1 is read from the posted form before it is replaced by the session form, because
		// the session copy does not carry this choice.
		boolean sortByAmount = VSMUtil.isNotEmpty(form.getOption1()) && form.getOption1().equals("2");
		form = (DataStatementForm)request.getSession().getAttribute("DataStatementForm");
		search(form, model, request);
		if(sortByAmount) {
			@SuppressWarnings("unchecked")
			List<DataStatementBean> dataStatementBeanList = (List<DataStatementBean>) model.get("dataStatementBeanList");
			if(dataStatementBeanList != null) {
				// Sorts the list already placed in the model in place, so the view sees the amount
				// order without putting it back into the model.
				Collections.sort(dataStatementBeanList,COMPARATOR);
			}
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "changeDate")
	public String changeDate(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {
		
		VwReconcileService service = new VwReconcileService();
		
		String[] dataStatementIdList = request.getParameterValues("id");
		
		// Needs both a new date and at least one selected "id"; otherwise an error message is set
		// and no update runs.
		if (VSMUtil.isNotEmpty(form.getChangeAllDate())) { 
			if (dataStatementIdList != null && dataStatementIdList.length >= 1) {
				
					// Option "1" changes the reconcile date, "2" the effective date and "3" both;
					// any other value updates nothing and adds no message.
					if("1".equals(form.getOptionChangeDate())) {
						//แก้ไข วันที่รายการ ในส่วนข้อมูลรายละเอียด
						service.updateReconcileDate(form.getChangeAllDate(), dataStatementIdList);
						super.genMessageSuccess("ปรับปรุงข้อมูลวันกระทบยอดเรียบร้อยแล้ว", model);
					} else if("2".equals(form.getOptionChangeDate())) {
						//แก้ไข วันที่มีผล ฝั่งรับ
						service.updateEffectiveDate(form.getChangeAllDate(), dataStatementIdList);
						super.genMessageSuccess("ปรับปรุงข้อมูลวันที่โอนเรียบร้อยแล้ว", model);
					} else if("3".equals(form.getOptionChangeDate())) {
						//แก้ไข วันที่รายการ ในส่วนข้อมูลรายละเอียด
						service.updateReconcileDate(form.getChangeAllDate(), dataStatementIdList);
						//แก้ไข วันที่มีผล ฝั่งรับ
						service.updateEffectiveDate(form.getChangeAllDate(), dataStatementIdList);
						
						super.genMessageSuccess("ปรับปรุงข้อมูลวันกระทบยอดเรียบร้อยแล้วและปรับปรุงข้อมูลวันที่โอนเรียบร้อยแล้ว", model);
						
					}				
				
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการปรับปรุงข้อมูล !! ", model);
			}
		} else {
			super.genMessageError("กรุณาใส่วันที่ในการปรับปรุงข้อมูล", model);
		}

		// Always refreshes from the session form, so the results still show the last searched
		// account and date rather than the posted form.
		search(
			(DataStatementForm) request.getSession().getAttribute(
				"DataStatementForm"), model, request);
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "sendAdd")
	public String sendAdd(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, 
			Map<String, Object> model, HttpServletRequest request){
		DataStatementService dataStatementService = new DataStatementService();
		dataStatementForm = (DataStatementForm)request.getSession().getAttribute("DataStatementForm");
		DataStatementBean dataStatementBean;
		String id[] = request.getParameterValues("id");
		try {
			if(null != id && id.length!=0){
				
				String statementId ="";
				for(String statement:id){
					dataStatementBean = dataStatementService.get(statement);
					// Rejects the whole selection as soon as one line has a debit amount of zero
					// or more; the early return still triggers the finally block's search.
					if(VSMUtil.isNotEmpty(dataStatementBean.getDebitAmount())&&dataStatementBean.getDebitAmount().compareTo(BigDecimal.ZERO)>=0){
						super.genMessageError("เพิ่มได้เฉพาะรายการชำระเงินเท่านั้น กรุณาเลือกเฉพาะรายการชำระเงินที่ต้องการเพิ่ม ", model);
						return MY_PAGE;
					}
					// Builds a comma-separated id list; for example, ids "5" and "9" give "5,9".
					if(VSMUtil.isNotEmpty(statementId)){
						statementId += ",";
					}
					statementId+= statement;
				}
				
				String paymentDate = DateUtil.toFormatStringWebEN(dataStatementForm.getEffectiveDate());
				String bankCode = dataStatementForm.getBankCode();
				String bankAccount = dataStatementForm.getAccountNo();
				
				// The add page receives the effective date formatted by
				// DateUtil.toFormatStringWebEN together with the bank code and account number from
				// the session form.
				String parameter = "&paymentDate="+paymentDate +"&bankCode="+bankCode+"&bankAccountNo="+bankAccount;
				return "redirect:/finance/SearchReconcileAdd.html?statementId="+statementId+parameter;
			}else{
				super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ", model);

			}
		} catch (Exception ex) {
			super.genMessageError("[PROBLEM]" +ex, model);
		}finally{
			// Runs on every exit path, including the redirect, so the model is filled whichever
			// result is returned.
			search(dataStatementForm, model, request);
		}
		return MY_PAGE;
	}
	
	/**
	 * Marks the account and date as manually checked by writing status "01" with manual flag 1.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "validateCheck")
	public String methodPOST(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {

		
		DataReconcileBean dataReconcileBean = new DataReconcileBean();
		dataReconcileBean.setAccountNo(dataStatementForm.getAccountNo());
		dataReconcileBean.setBankCode(dataStatementForm.getBankCode());
		dataReconcileBean.setEffectiveDate(dataStatementForm.getEffectiveDate());
		dataReconcileBean.setStatusCode("01");
		dataReconcileBean.setReconcileManualFlag(new Integer(1));
		
		try {
			dataReconcileService.updateDataReconcileFlag(dataReconcileBean);
			super.genMessageSuccess("ยืนยันการตรวจสอบข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Searches with the posted form, so its account, bank and date fields decide what is
			// reloaded and what is saved to the session.
			search(dataStatementForm, model, request);
		}

		return MY_PAGE;
	}
	
	/**
	 * Undoes the manual check by writing status "02" with manual flag 0; the next search then
	 * gives reconcileFlag 0.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "rollValidateCheck")
	public String methodPOSTRoll(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {

		
		DataReconcileBean dataReconcileBean = new DataReconcileBean();
		dataReconcileBean.setAccountNo(dataStatementForm.getAccountNo());
		dataReconcileBean.setBankCode(dataStatementForm.getBankCode());
		dataReconcileBean.setEffectiveDate(dataStatementForm.getEffectiveDate());
		dataReconcileBean.setStatusCode("02");
		dataReconcileBean.setReconcileManualFlag(new Integer(0));
		
		try {
			dataReconcileService.updateDataReconcileFlag(dataReconcileBean);
			super.genMessageSuccess("ยกเลิกข้อมูลที่ทำการยืนยันการตรวจสอบแล้ว  ", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			search(dataStatementForm, model, request);
		}

		return MY_PAGE;
	}

	/**
	 * Overrides the base controller's hook with a null result; the annotated handler methods above
	 * serve this page.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
		HttpServletResponse response) throws Exception {
		return null;
	}

}
