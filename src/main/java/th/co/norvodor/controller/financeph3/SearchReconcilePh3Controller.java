/*
 * Serves the reconcile search page. Each GET or POST handler binds a DataStatementForm, may first
 * change reconcile data through DataReconcileService or VwReconcileService, and then calls search,
 * which puts a summary list and a daily-summary list into the model before returning the same
 * view. The search and calculate POSTs save their form in the session under FORM_NAME. Later GET
 * requests for paging, manual confirm or cancel read their criteria back from there, so a POST
 * must come first for those paths to find criteria. Spring runs the @ModelAttribute methods before
 * each handler to fill dropdown and event-log data. Handler errors are logged and turned into page
 * messages instead of being thrown.
 */
package th.co.norvodor.controller.financeph3;

import java.util.ArrayList;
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
import th.co.norvodor.model.beanph3.UserAccountCritBean;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwDataReconcileSumDailyPh3Bean;
import th.co.norvodor.model.beanph3.view.VwDataReconcileSummaryPh3Bean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataEventLogService;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.model.service.ph3.UserAccountCritService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Spring MVC controller bound to one URL. Handlers are told apart by HTTP method and by which
 * submit parameter (search, calculate, updateReconcileGroup) is present.
 */
@Controller
@RequestMapping("/financeph3/SearchReconcilePh3")
public class SearchReconcilePh3Controller extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/financeph3/SearchReconcilePh3";
	private static final String FORM_NAME = "SearchReconcilePh3";
	/**
	 * Static, so a change made through setUrlPage is seen by every instance of this controller.
	 */
	private static String urlPage = "SearchReconcilePh3.html";
	private static final String CALL_UPDATE_RECONCILE = "updateReconcile";
	/**
	 * Defaults to 25 and can only be changed through setPageSize.
	 */
	private int pageSize = 25;
	private Logger log = Logger.getLogger(SearchReconcilePh3Controller.class);

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

	/**
	 * Keys have the form bankCode:accountNo, the same shape the POST handlers split on ':'. Values
	 * are the formatted account numbers. LinkedHashMap keeps the service's order for the dropdown.
	 * If the search fails, the map stays empty or partly filled and the page still renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankCode() + ":" + beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Accounts are narrowed by the current user's criteria rows through searchNotInAccount. On any
	 * exception the initial empty list is returned.
	 */
	@ModelAttribute("bankAccountNoList2")
	public List<VwBankAccountBean> getBankAccountNoList2(HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		List<VwBankAccountBean> bankAccountBeans = new ArrayList<VwBankAccountBean>();
		UserAccountCritService userAccountCritService = new UserAccountCritService();
		try {
			List<UserAccountCritBean> userAccountCritBeans = userAccountCritService.loadUserAccountCritByUserId(super.getUserId(request));
			bankAccountBeans = bankAccountService.searchNotInAccount(new MstBankAccountBean(), userAccountCritBeans);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return bankAccountBeans;
	}

	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList() {
		Map<String, String> list = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		// Exceptions here are not caught, so a failing channel lookup fails the whole request.
		List<MstSaleChannelBean> mstBrokerBeanList = saleChannelService.listMstSaleChannelAll();
		for (MstSaleChannelBean bean : mstBrokerBeanList) {
			list.put(bean.getSaleChannelId().toString(), bean.getChannelName());
		}
		return list;
	}

	@ModelAttribute("eventLogList")
	public List<DataEventLogBean> listDataEventLog() {
		DataEventLogService service = new DataEventLogService();
		DataEventLogBean form = new DataEventLogBean();
		form.setEventType("reconcile");
		// Truncates the current time to midnight today, so the query targets today's reconcile
		// events. dismissFlag 0 is also set as a filter value.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		form.setEventDate(calendar.getTime());
		form.setDismissFlag(new Integer(0));
		return service.listDataEventLog(form);
	}

	/**
	 * GET entry point. The manual and cancel parameters each apply a change and then rerun the
	 * saved search. p alone reruns the saved search for paging. Any other GET tags the form with
	 * the updateReconcile option.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		// Manual confirm: marks the chosen account and effective date as checked, then searches
		// with the session criteria. The date string must be in dd/MM/yyyy form.
		if (request.getParameter("manual") != null) {
			DataStatementForm criteria = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
			try {
				String bankCode = request.getParameter("bankCode");
				String accountNo = request.getParameter("accountNo");
				String effectiveDate = request.getParameter("effectiveDates");
				DataReconcileBean dataReconcileBean = new DataReconcileBean();
				dataReconcileBean.setBankCode(bankCode);
				dataReconcileBean.setAccountNo(accountNo);
				dataReconcileBean.setEffectiveDate(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));

				// validateCheck catches its own errors, so the search below still runs even if the
				// update fails.
				validateCheck(dataReconcileBean, model, request);

				// search
				model.put(FORM_NAME, criteria);
				search(criteria, model, request, false);

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			}
		}

		// Cancel reverses a manual confirm. The form built here uses a single-day range (from and
		// to both equal the effective date), so the recalculation in rollValidateCheck covers only
		// that day.
		if (request.getParameter("cancel") != null) {
			DataStatementForm criteria = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
			try {
				String bankCode = request.getParameter("bankCode");
				String accountNo = request.getParameter("accountNo");
				String effectiveDate = request.getParameter("effectiveDates");

				DataStatementForm dataStatementForm = new DataStatementForm();
				dataStatementForm.setBankCode(bankCode);
				dataStatementForm.setAccountNo(accountNo);
				dataStatementForm.setBankAccountNo(accountNo);
				dataStatementForm.setEffectiveDateTo(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));
				dataStatementForm.setEffectiveDateFrom(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));
				dataStatementForm.setUpdatedBy(super.getUserId(request));

				DataReconcileBean dataReconcileBean = new DataReconcileBean();
				dataReconcileBean.setBankCode(bankCode);
				dataReconcileBean.setAccountNo(accountNo);
				dataReconcileBean.setEffectiveDate(DateUtil.toDate(effectiveDate, "dd/MM/yyyy"));

				rollValidateCheck(dataReconcileBean, dataStatementForm, model, request);

				// search
				model.put(FORM_NAME, criteria);
				search(criteria, model, request, false);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			}
		}

		// Paging only runs when neither manual nor cancel is present, so those two paths search
		// just once. Because this is an if/else, a manual or cancel GET also falls into the else
		// branch and gets option1 set.
		if (request.getParameter("p") != null && request.getParameter("manual") == null
				&& request.getParameter("cancel") == null) {
			DataStatementForm criteria = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);

			// With no saved criteria, for example on a new session, paging shows no results
			// instead of searching.
			if (criteria != null) {
				try {
					model.put(FORM_NAME, criteria);
				} catch (Exception e) {
				}
				// ค้น
				search(criteria, model, request, false);
			}

		} else {
			form.setOption1(CALL_UPDATE_RECONCILE);
		}

		// When both dates are empty, the range defaults to the same time yesterday through now.
		// For example, a request at 10:00 gives from yesterday 10:00 to today 10:00. If only one
		// date is set, nothing is defaulted.
		if (form.getEffectiveDateFrom() == null && form.getEffectiveDateTo() == null) {
			Calendar calendar = Calendar.getInstance();
			Date date = new Date();
			calendar.add(Calendar.DATE, -1);
			form.setEffectiveDateFrom(calendar.getTime());
			form.setEffectiveDateTo(date);
		}
		return MY_PAGE;
	}

	/**
	 * Search POST. Runs the query and saves the form in the session, so later GET paging reuses
	 * the same criteria.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			
			String tmpAccountNo = "";
			// Status 02 or 03 widens the filter to include 01 as well. For example, "03" becomes
			// the list ["01", "03"]. Any other status code leaves statusList untouched.
			if( VSMUtil.isNotEmpty(form.getStatusCode()) ){
				if( "02".equals(form.getStatusCode()) || "03".equals(form.getStatusCode()) ){
					List<String> statusList = new ArrayList<String>();
					statusList.add("01");
					statusList.add(form.getStatusCode());
					
					form.setStatusList(statusList);
				}
			}

			// Each checked value is expected as bankCode:accountNo, and only the account part
			// (index 1) is kept. With no boxes checked, bankAccountInList keeps whatever the form
			// binding gave it.
			String[] checkAccount = request.getParameterValues("checkboxChoose");
			List<String> bankAccountArr = new ArrayList<String>();
			if (null != checkAccount && checkAccount.length > 0) {
				for (String bankAccount : checkAccount) {
					String[] splBankAccount = bankAccount.split(":");
					bankAccountArr.add(splBankAccount[1]);
					
					// Adds a comma before every account except the first, so accounts A and B give
					// "A,B".
					if( VSMUtil.isNotEmpty(tmpAccountNo) ){
						tmpAccountNo += ',';
					}
					tmpAccountNo += splBankAccount[1];
				}
				form.setBankAccountInList(bankAccountArr);
			}
			
			form.setTmpAccountNo(tmpAccountNo);
			search(form, model, request, true);
			// Saved only after search succeeds, because an exception skips this line.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Calculate POST. Runs the update procedure over the date range for the chosen accounts, then
	 * searches and saves the criteria in the session.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "calculate")
	public String methodCalculate(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			String[] checkAccount = request.getParameterValues("checkboxChoose");
			List<String> bankAccountArr = new ArrayList<String>();
			if (null != checkAccount && checkAccount.length > 0) {
				for (String bankAccount : checkAccount) {
					String[] splBankAccount = bankAccount.split(":");
					bankAccountArr.add(splBankAccount[1]);
				}
				form.setBankAccountInList(bankAccountArr);
			}

			//validate form
			if(form.getEffectiveDateFrom() == null || form.getEffectiveDateTo() == null){
				super.genMessageError("กรุณาเลือกหมายเลขบัญชีธนาคาร, วันที่โอน (จาก - ถึง) เพื่อปรับปรุงข้อมูล", model);
				return MY_PAGE;
			}
			
			form.setUpdatedBy(super.getUserId(request));
			VwReconcileService service = new VwReconcileService();
			service.callUpdateDataReconcilePh3(form);

			// search
			search(form, model, request, true);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Applies the form's statementDate as the new reconcile date to every checked row in chkList.
	 * Each row is updated by its own service call.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "updateReconcileGroup")
	public String updateReconcileGroup(@ModelAttribute(FORM_NAME) DataStatementForm form, //
			Map<String, Object> model, HttpServletRequest request) {
		try {
			//account no
			String[] checkAccount = request.getParameterValues("checkboxChoose");
			List<String> bankAccountArr = new ArrayList<String>();
			if (null != checkAccount && checkAccount.length > 0) {
				for (String bankAccount : checkAccount) {
					String[] splBankAccount = bankAccount.split(":");
					bankAccountArr.add(splBankAccount[1]);
				}
				form.setBankAccountInList(bankAccountArr);
			}
			
			//check record
			String[] records = request.getParameterValues("chkList");
			// Returning here still runs the finally block, so the page is searched and redrawn
			// even when no rows were checked.
			if(records == null || records.length == 0){
				super.addMessagesError("ไม่พบข้อมูลที่ต้องการทำการปรับปรุง ", model);
				return MY_PAGE;
				
			}else{
				Date reconcileDate = form.getStatementDate();
				VwReconcileService service = new VwReconcileService();
				for(String rec : records){
					//bankCode|accountNo|effectiveDate|paymentDate|paymentMethodCode|reconcileName
					String[] recField = rec.split("\\|", -1);
					String bankCode = recField[0];
					String accountNo = recField[1];
					Date effectiveDate = DateUtil.toDate(recField[2]);
					Date paymentDate = DateUtil.toDate(recField[3]);
					String paymentMethodCode = recField[4];
					String reconcileName = recField[5];
					
					//call update reconcile_date
					service.callUpdateChangePaymentReconcileDatePh3(super.getUserId(request), //
							bankCode, accountNo, effectiveDate, paymentDate, //
							paymentMethodCode, reconcileDate, reconcileName);
					
				}//for.
				
				// The success message is added only after every row has been updated. An exception
				// partway through leaves the earlier rows already updated.
				super.genMessageSuccess("ปรับปรุงข้อมูลการกระทบยอดเรียบร้อยแล้ว", model);
			}//if.
			
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		
		}finally	{
			//set null flag
			form.setOption1(null);
			
			//search
			search(form, model, request, true);
		}
		
		return MY_PAGE;
	}

	/**
	 * Sets status 01 and manual flag 1 on the row matching bank code, account and effective date.
	 * Failures become an error message instead of being thrown to the caller.
	 */
	public void validateCheck(DataReconcileBean dataReconcileBean, Map<String, Object> model,
			HttpServletRequest request) {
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
	 * Sets manual flag 0 with status 01, then calls the per-account procedure over the form's date
	 * range to recompute that account. The procedure runs only if the flag update did not throw.
	 */
	public void rollValidateCheck(DataReconcileBean dataReconcileBean, DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			DataReconcileService dataReconcileService = new DataReconcileService();
			dataReconcileBean.setStatusCode("01");
			dataReconcileBean.setReconcileManualFlag(new Integer(0));
			dataReconcileService.updateDataReconcileDetailManualFlag(dataReconcileBean);
			// เรียก proc
			VwReconcileService service = new VwReconcileService();
			dataStatementForm.setUpdatedBy(super.getUserId(request));
			service.callUpdateDataReconcilePh3Each(dataStatementForm);
			super.genMessageSuccess("ยกเลิกการตรวจสอบข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Rebuilds tmpAccountNo from bankAccountInList, so it replaces any value a handler set
	 * earlier. An empty or null list gives "". The two view queries then run with the same form,
	 * and their results go under resultList and resultListSummary.
	 */
	public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request,
			boolean doPostForm) {

		String tmpAccountNo = "";
		if (null != form.getBankAccountInList() && form.getBankAccountInList().size() > 0) {
			for (String account : form.getBankAccountInList()) {
				if( VSMUtil.isNotEmpty(tmpAccountNo) ){
					tmpAccountNo += ',';
				}
				tmpAccountNo += account;
			}
		}
		form.setTmpAccountNo(tmpAccountNo);

		
		VwReconcileService service = new VwReconcileService();
		List<VwDataReconcileSummaryPh3Bean> resultList = service.listVwDataReconcileSummaryPh3(form);
		List<VwDataReconcileSumDailyPh3Bean> resultListSummary = service.listVwDataReconcileSumDailyPh3(form);

		model.put("resultList", resultList);
		model.put("resultListSummary", resultListSummary);
	}

	public static String getUrlPage() {
		return urlPage;
	}

	/**
	 * Writes the shared static field, so the change affects every instance.
	 */
	public static void setUrlPage(String urlPage) {
		SearchReconcilePh3Controller.urlPage = urlPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
