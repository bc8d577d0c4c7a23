/*
 * Serves the reconcile summary search page. Its model-attribute methods fill the bank account,
 * sale channel and today's reconcile event lists for each request. A posted search runs search
 * with a refresh allowed and keeps the criteria in the session. GET requests with "manual",
 * "cancel" or "p" reuse those session criteria after confirming a manual check, undoing one, or
 * paging. updateReconcileGroup sets a new reconcile date on each checked row and then lists again.
 * search splits the combined bank key, may refresh reconcile data first, then puts the summary and
 * daily sum lists into the model.
 */
package th.co.norvodor.controller.finance;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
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
import th.co.norvodor.model.bean.DataEventLogBean;
import th.co.norvodor.model.bean.DataReconcileBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.view.VwDataReconcileSumDailyBean;
import th.co.norvodor.model.bean.view.VwDataReconcileSummaryBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataEventLogService;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/finance/SearchReconcilePh2")
public class SearchReconcilePh2Controller extends AbstractMTLRAMController {

	/** The Constant MY_PAGE. */
	private static final String MY_PAGE = "/finance/SearchReconcilePh2";
	
	/** The Constant FORM_NAME. */
	private static final String FORM_NAME = "SearchReconcilePh2";
	
	/**
	 * Static, so a change through setUrlPage affects every instance.
	 */
	private static String urlPage = "SearchReconcilePh2.html";
	
	/** The Constant CALL_UPDATE_RECONCILE. */
	private static final String CALL_UPDATE_RECONCILE = "updateReconcile";
	
	/** The page size. */
	private int pageSize = 25;
	
    /** The log. */
	private Logger log = Logger.getLogger(SearchReconcilePh2Controller.class);
	
	
	/**
	 * Keys join bank code and account number with ":". For example, bank "B1" with account "123"
	 * gives "B1:123", which search splits back apart. On failure, the map holds what was added so
	 * far and the page still renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(){
		Map<String, String> model = new LinkedHashMap<String, String>();
		
		BankAccountService bankAccountService = new BankAccountService();
		try{
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankCode() + ":" + beanData.getBankAccountNo() , VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
			}
		}catch(Exception ex){
			log.error(ex.toString(),ex);
		}
		
		return model;
	}
	/**
	 * Unlike the bank list, errors here are not caught and propagate to the request.
	 */
	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList(){
		Map<String, String> list = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		
		List<MstSaleChannelBean> mstSaleChannelBeanList = saleChannelService.listMstSaleChannelAll();
		for (MstSaleChannelBean bean: mstSaleChannelBeanList) {
			list.put(bean.getSaleChannelId().toString(), bean.getChannelName());
		}

		return list;
	}
	/**
	 * Lists today's "reconcile" events with dismiss flag 0. The event date is set to midnight of
	 * the current day.
	 */
	@ModelAttribute("eventLogList")
	public List<DataEventLogBean> listDataEventLog(){
		DataEventLogService service = new DataEventLogService();
		DataEventLogBean form = new DataEventLogBean();
		
		form.setEventType("reconcile");
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE , 0);
		calendar.set(Calendar.SECOND , 0);
		calendar.set(Calendar.MILLISECOND , 0);
		
		form.setEventDate(calendar.getTime());
		form.setDismissFlag(0);
		return service.listDataEventLog(form);
	}
	
	/**
	 * Method name: methodGET.
	 *
	 * @param form the form
	 * @param model the model
	 * @param request the request
	 * @return the string
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME)  DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {

		// Confirms a manual check for one bank, account and effective date, given as dd/MM/yyyy.
		// It then re-runs the last posted search from the session, on page 1 and without a
		// refresh.
		if(request.getParameter("manual") !=null ){
			int currentPage = 1;
			DataStatementForm criteria = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
			try{
				String bankCode = request.getParameter("bankCode");
				String accountNo = request.getParameter("accountNo");
				String effectiveDate = request.getParameter("effectiveDates");
				DataReconcileBean dataReconcileBean = new DataReconcileBean();
				dataReconcileBean.setBankCode(bankCode);
				dataReconcileBean.setAccountNo(accountNo);
				dataReconcileBean.setEffectiveDate(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));
				
				this.validateCheck(dataReconcileBean,model,request);
				
				model.put(FORM_NAME, criteria);
				search(criteria,model,request,currentPage,false);
			}catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			}

		}
		
		// Undoes a manual check. It builds a one-day range, from and to the same date, so that
		// rollValidateCheck can recompute that day, then re-runs the session search.
		if(request.getParameter("cancel") !=null ){
			int currentPage = 1;
			DataStatementForm criteria = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
			try{
				String bankCode = request.getParameter("bankCode");
				String accountNo = request.getParameter("accountNo");
				String effectiveDate = request.getParameter("effectiveDates");
				DataStatementForm dataStatementForm = new DataStatementForm();
				dataStatementForm.setBankCode(bankCode);
				dataStatementForm.setAccountNo(accountNo);
				dataStatementForm.setEffectiveDateTo(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));
				dataStatementForm.setEffectiveDateFrom(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));
				dataStatementForm.setUpdatedBy(this.getUserId(request));
				
				
				DataReconcileBean dataReconcileBean = new DataReconcileBean();
				dataReconcileBean.setBankCode(bankCode);
				dataReconcileBean.setAccountNo(accountNo);
				dataReconcileBean.setEffectiveDate(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));
				
				this.rollValidateCheck(dataReconcileBean, dataStatementForm, model, request);
				
				model.put(FORM_NAME, criteria);
				search(criteria,model,request,currentPage,false);
			}catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			}

		}
		
		// Paging is used only when neither action was requested. A non-numeric "p" leaves the page
		// at 1 and skips putting the criteria in the model, yet the search still runs.
		if(request.getParameter("p") !=null && request.getParameter("manual")==null && request.getParameter("cancel")==null ){
			int currentPage = 1;
			DataStatementForm criteria = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
			if(criteria!=null){
				try{
					currentPage = Integer.parseInt(request.getParameter("p"));
					model.put(FORM_NAME, criteria);
				}catch(Exception e){}
				
				search(criteria,model,request,currentPage,false);
			}
		}else{
			// Whenever paging did not run, including after manual or cancel, the form is marked so
			// that the next posted search refreshes the data first.
			form.setOption1(CALL_UPDATE_RECONCILE);
			
		}
		
		// With no range chosen, the form defaults to yesterday (now minus one day) through now.
		if(form.getEffectiveDateFrom() == null && form.getEffectiveDateTo() == null){
			Calendar calendar = Calendar.getInstance();
			java.util.Date date = new java.util.Date();
			calendar.add(Calendar.DATE, -1);
			form.setEffectiveDateFrom(calendar.getTime());
			form.setEffectiveDateTo(date);
		}
		
		return MY_PAGE;
	}
	
	/**
	 * Method name: methodSearchPOST.
	 *
	 * @param form the form
	 * @param model the model
	 * @param request the request
	 * @return the string
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		
		try {
			int currentPage = 1;
			// The criteria reach the session only if search succeeds; on an exception, the
			// previous criteria stay.
			search(form,model,request,currentPage,true);
			request.getSession().setAttribute(FORM_NAME, form);
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
	
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "updateReconcileGroup")
	public String updateReconcileGroup(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		try{
			// Each value has the form
			// "bankCode|accountNo|effectiveDate|paymentDate|paymentMethodCode". The pipe is
			// escaped because split takes a regex. A value with fewer than five fields throws, and
			// rows handled before it keep their update.
			String[] records = request.getParameterValues("chkList");
			// The finally block still runs on this return, so the list is shown again even with
			// nothing checked.
			if(records==null || records.length == 0){
				return MY_PAGE;
			}
			
			// The statement date from the form becomes the new reconcile date for every checked
			// row.
			Date reconcileDate = form.getStatementDate();
			
			VwReconcileService service = new VwReconcileService();
			for(String rec : records){
				String[] recField = rec.split("\\|");
				String bankCode = recField[0];
				String accountNo = recField[1];
				Date effectiveDate = DateUtil.toDate(recField[2]);
				Date paymentDate = DateUtil.toDate(recField[3]);
				String paymentMethodCode = recField[4];
				
				service.callUpdateChangePaymentReconcileDate(super.getUserId(request), bankCode, accountNo, effectiveDate, paymentDate, paymentMethodCode, reconcileDate);
			}
			
			super.genMessageSuccess("ปรับปรุงข้อมูลการกระทบยอดเรียบร้อยแล้ว", model);
			
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}finally {
			// Clearing the option means the listing after the update never triggers another
			// refresh.
			form.setOption1(null);
			search(form,model,request,1,false);
		}
		return MY_PAGE;
	}
	
	
	/**
	 * Marks the day's details as manually checked, with flag 1 and status "01". Errors become a
	 * page message instead of being thrown, so the caller still runs its search.
	 */
	public void validateCheck(DataReconcileBean dataReconcileBean, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			DataReconcileService dataReconcileService = new DataReconcileService();
			dataReconcileBean.setStatusCode("01");
			dataReconcileBean.setReconcileManualFlag(new Integer(1));
			dataReconcileService.updateDataReconcileDetailManualFlag(dataReconcileBean);
			
			super.genMessageSuccess("ยืนยันการตรวจสอบข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
		}
		
	}
	
	/**
	 * Resets the manual flag to 0, then re-runs the reconcile update for the one-day range in
	 * dataStatementForm. Errors are reported on the page, not thrown.
	 */
	public void rollValidateCheck(DataReconcileBean dataReconcileBean,DataStatementForm dataStatementForm, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			DataReconcileService dataReconcileService = new DataReconcileService();
			dataReconcileBean.setStatusCode("01");
			dataReconcileBean.setReconcileManualFlag(new Integer(0));
			dataReconcileService.updateDataReconcileDetailManualFlag(dataReconcileBean);
			
			VwReconcileService service = new VwReconcileService();
			dataStatementForm.setUpdatedBy(this.getUserId(request));
			service.callUpdateDataReconcilePh2(dataStatementForm);
			
			super.genMessageSuccess("ยกเลิกการตรวจสอบข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
		}
		
	}
	
	
	/**
	 * Search.
	 *
	 * @param form the form
	 * @param model the model
	 * @param request the request
	 * @param currentPage the current page
	 * @param doPostForm the do post form
	 */
	public void search(DataStatementForm form, Map<String, Object> model,HttpServletRequest request, int currentPage,boolean doPostForm) {
		// The combined key from getBankAccountList is split back into its parts; a key without ":"
		// throws here.
		if(VSMUtil.isNotEmpty(form.getBankIdNAccountNo())){
			String[] bankNAccount = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccount[0]);
			form.setAccountNo(bankNAccount[1]);
		}
		
		// On a posted search with the update option set, refresh the reconcile data before listing
		if(CALL_UPDATE_RECONCILE.equals(form.getOption1()) && doPostForm){
			// Both dates are required. Returning here leaves no result lists in the model.
			if(form.getEffectiveDateFrom()==null || form.getEffectiveDateTo() == null){
				super.genMessageError("กรุณาเลือกหมายเลขบัญชีธนาคาร, วันที่โอน (จาก - ถึง) เพื่อปรับปรุงข้อมูล", model);
				return;
			}
			
			form.setUpdatedBy(this.getUserId(request));
			VwReconcileService vwReconcileService = new VwReconcileService();
			vwReconcileService.callUpdateDataReconcilePh2(form);
			// Cleared so that the form stored in the session afterwards does not carry the refresh
			// request.
			form.setOption1(null);
		}
		
		
		// Both lists are read with the same criteria. currentPage is only passed to the page; the
		// lists are not sliced here.
		VwReconcileService service = new VwReconcileService();
		List<VwDataReconcileSummaryBean> resultList = service.listVwDataReconcileSummary(form);
		List<VwDataReconcileSumDailyBean> resultListSummary = service.listVwDataReconcileSumDaily(form);
		model.put("currentPage", currentPage);
		model.put("resultList", resultList);
		model.put("resultListSummary", resultListSummary);
	}
	
	/**
	 * Gets the url page.
	 *
	 * @return the url page
	 */
	public static String getUrlPage() {
		return urlPage;
	}

	/**
	 * Sets the url page.
	 *
	 * @param urlPage the new url page
	 */
	public static void setUrlPage(String urlPage) {
		SearchReconcilePh2Controller.urlPage = urlPage;
	}
	
	/**
	 * Gets the page size.
	 *
	 * @return the page size
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Sets the page size.
	 *
	 * @param pageSize the new page size
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	/** {@inheritDoc} */
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
