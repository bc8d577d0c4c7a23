/*
 * Drives the IEAllocateGroup page, where daily income and expense rows are grouped, saved,
 * received and unreceived for an effective date. Two @ModelAttribute methods fill the bank account
 * and team drop-downs before each handler. Each action handler finishes by running search, which
 * loads the grouped and registered income and expense lists for the form into the model. A POST
 * search stores the form in the HTTP session, and the two unreceive GET links read that stored
 * form back, so they depend on a search having run earlier in the same session.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.form.VwIePrepareGroupExpForm;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareGroupExpBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareGroupIncBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.ph3.VwAllocateExpenseSetGroupService;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(IEAllocateGroupController.MY_PAGE)
public class IEAllocateGroupController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEAllocateGroupController.class);
	public static final String MY_PAGE = "/financeph3/IEAllocateGroup";
	private String urlPage = "IEAllocateGroup.html";
	private static final String FORM_NAME = "VwIePrepareGroupExpForm";
	/**
	 * These service instances are static, so all requests share them.
	 */
	private static final VwAllocateExpenseSetGroupService vwAllocateExpenseSetGroupService = new VwAllocateExpenseSetGroupService();
	private static final VwAllocateMstService vwAllocateMstService = new VwAllocateMstService();
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// The label is the formatted account number, a dash and the bank's name read
				// through the account's bank bean. An exception there is caught below, leaving
				// only the accounts added before it.
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Maps team ids to full names in the order the service returns them and exposes the result as
	 * teamModel. On failure the map holds whatever was added before the error.
	 */
	@ModelAttribute("teamModel")
	public Map<BigDecimal, String> getTeamModel() {
		Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
		MstTeamService teamService;
		try {
			teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();

			resultList = teamService.countMstTeamBeanForm(bean);

			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return map;
	}
	
	
	/**
	 * Prefills the default criteria. The effective date is today, the daily range ends yesterday,
	 * and it starts one to three days back. Example: on Monday the 10th, From is Friday the 7th
	 * and To is Sunday the 9th.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(value = FORM_NAME) VwIePrepareGroupExpForm form, Map<String, Object> model ,HttpServletRequest request) {
		Date now = new Date();
		form.setEffectiveDate(now);
		// set date from - to
		Calendar carFrom = Calendar.getInstance();
		carFrom.setTime(now);
		Calendar carTo = Calendar.getInstance();
		carTo.setTime(now);
		// Setting DATE to the day minus one relies on Calendar's lenient rollover, so on the 1st
		// the value becomes the last day of the previous month.
		carTo.set(Calendar.DATE, carTo.get(Calendar.DATE)-1);
		form.setEffectiveDateDaily1To(carTo.getTime());
		
		// ถ้าวันจันทร์ ให้ถอยหลังไป 3 วัน else ถ้าอาทิตย์ ถอยไป 2 วัน นอกเหนือจาก 2 วันนั้น ให้ถอยไป 1 วัน
		if( carFrom.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY ) {
			carFrom.set(Calendar.DATE, carFrom.get(Calendar.DATE)-3);
			
		}else if( carFrom.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ) {
			carFrom.set(Calendar.DATE, carFrom.get(Calendar.DATE)-2);
		}else {
			carFrom.set(Calendar.DATE, carFrom.get(Calendar.DATE)-1);
		}
		form.setEffectiveDateDaily1From(carFrom.getTime());

		
		return MY_PAGE;
	}
	
	/**
	 * Unreceives one income row chosen by id, then reruns search. The effective date and the
	 * search criteria come from the session form, not from this request's form.
	 */
	@RequestMapping(method = RequestMethod.GET,params = "idIncomeUnreceive")
	public String methodGETDEL(@RequestParam(value = "idIncomeUnreceive") String id , @ModelAttribute(value = FORM_NAME) VwIePrepareGroupExpForm form
			, Map<String, Object> model,HttpServletRequest request){
		try {
			VwIePrepareGroupExpForm formSession = (VwIePrepareGroupExpForm) request.getSession().getAttribute(FORM_NAME);
			VwIePrepareGroupIncBean vwIePrepareGroupIncBean = vwAllocateExpenseSetGroupService.getVwIePrepareGroupIncById(id);
			vwAllocateExpenseSetGroupService.callReceiveIEDailyInc(vwIePrepareGroupIncBean,super.getUserId(request),formSession.getEffectiveDate());
			search(formSession, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		
		return MY_PAGE;
	}
	
	/**
	 * Works like the income unreceive link, but for the expense row selected by
	 * idExpenseUnreceive.
	 */
	@RequestMapping(method = RequestMethod.GET,params = "idExpenseUnreceive")
	public String methodGETDELExpense(@RequestParam(value = "idExpenseUnreceive") String id , @ModelAttribute(value = FORM_NAME) VwIePrepareGroupExpForm form
			, Map<String, Object> model,HttpServletRequest request){
		try {
			VwIePrepareGroupExpForm formSession = (VwIePrepareGroupExpForm) request.getSession().getAttribute(FORM_NAME);
			VwIePrepareGroupExpBean vwIePrepareGroupExpBean = vwAllocateExpenseSetGroupService.getVwIePrepareGroupExpById(id);
			vwAllocateExpenseSetGroupService.callReceiveIEDailyExp(vwIePrepareGroupExpBean,super.getUserId(request),formSession.getEffectiveDate());
			search(formSession, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		
		return MY_PAGE;
	}

	
	@RequestMapping(method = RequestMethod.POST,params = "search")
	public String methodSearchPOST(@ModelAttribute(value = FORM_NAME) VwIePrepareGroupExpForm form
			, Map<String, Object> model,HttpServletRequest request) {
		try {
			search(form, model, request);
			// The form is stored only after search returns, so a failed search leaves the previous
			// session form in place.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST,params ="save")
	public String methodSave(@ModelAttribute(value = FORM_NAME) VwIePrepareGroupExpForm form
			,  Map<String, Object> model ,HttpServletRequest request){
		try {
			// Search runs after save so the page shows the saved groups. Save itself also calls
			// search in its finally block.
			save(form, model, request);
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "receive")
	public String methodApprovePOST(@ModelAttribute(value = FORM_NAME) VwIePrepareGroupExpForm form, Map<String, Object> model
			, HttpServletRequest request) {
		try {
			// The ticked row ids are read from the request as raw parameter arrays rather than
			// from the bound form.
			String[] idIncome = request.getParameterValues("idIncome");
			String[] idExpense = request.getParameterValues("idExpense");

			// At least one of the two arrays must be non-empty. The early return still passes
			// through the finally block, so search runs and the lists appear alongside the error
			// message.
			if (VSMUtil.isEmpty(idExpense) && VSMUtil.isEmpty(idIncome)) {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการอนุมัติก่อน", model);
				return MY_PAGE;
			}
			vwAllocateExpenseSetGroupService.receiveJob(idIncome, idExpense, MY_PAGE,super.getUserId(request));
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);

		} catch (Exception ex) {
			super.genMessageError("[PROBLEM]" + ex, model);
		} finally {
			search(form, model, request);
		}

		return MY_PAGE;
	}
	
	
	
	/**
	 * Builds the page data from the form. Some form fields are changed for the queries and put
	 * back at the end, so the form handed to the view keeps the user's own choices.
	 */
	public void search(VwIePrepareGroupExpForm form, Map<String, Object> model,HttpServletRequest request) {
		String accountNo = form.getBankAccountNo();
		
		// The account value E sets a fixed exclusion list and clears the single-account filter for
		// the queries below.
		if("E".equals(accountNo)) {
			// set ให้ยกเว้น
			form.setListExcudeAccountNo(Arrays.asList("0891000529","0892001774"));
			form.setBankAccountNo(null);
		}
		
		List<VwIePrepareGroupExpForm> expenseResultList = vwAllocateExpenseSetGroupService.listVwAllocateExpenseSetGroup(form);
		List<VwIePrepareGroupIncBean> incomeResultList = vwAllocateExpenseSetGroupService.listVwAllocateIncomeSetGroup(form);
		Integer maxGroupNo = vwAllocateExpenseSetGroupService.maxGroupNo(form);
		// Status N is set only after the grouped lists and the max group number are read, so it
		// applies just to the two register queries.
		form.setStatusForm("N");
		List<VwIeDataRegisterBean> registerExpenseResultList = vwAllocateExpenseSetGroupService.listVwIeDataRegisterExp(form);
		List<VwIeDataRegisterBean> registerIncomeResultList = vwAllocateExpenseSetGroupService.listVwIeDataRegisterInc(form);
		
		// When the effective date's summary is already approved, an error is shown and chkApp=Y is
		// put in the model for the view. The lists are still loaded.
		boolean chkApp = vwAllocateExpenseSetGroupService.checkApproved(form.getEffectiveDate());
		if(chkApp) {
			super.genMessageError("ไม่สามารถปรับปรุงข้อมูลได้เนื่องจากข้อมูลสรุปรับจ่ายได้ถูกอนุมัติแล้ว", model);
			model.put("chkApp", "Y");
		}
		
		model.put("expenseResultList", expenseResultList);
		model.put("expenseSize", expenseResultList.size());
		model.put("incomeResultList", incomeResultList);
		model.put("incomeSize", incomeResultList.size());
		model.put("registerExpenseResultList", registerExpenseResultList);
		model.put("registerIncomeResultList", registerIncomeResultList);
		model.put("maxGroupNo", maxGroupNo);
		
		// Restores the account the user picked, including E, and clears the status. The exclusion
		// list set above stays on the form.
		form.setBankAccountNo(accountNo);
		form.setStatusForm(null);
		model.put(FORM_NAME, form);

	}

	
	/**
	 * Marks the form with flag groupNo before saving the daily transactions. Success and failure
	 * each set a message, and search in the finally block reloads the lists either way.
	 */
	public void save(VwIePrepareGroupExpForm form, Map<String, Object> model,HttpServletRequest request) {
		try {
			form.setFlag("groupNo");
			vwAllocateMstService.saveDailyTransaction(form,super.getUserId(request));
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("[PROBLEM]" + ex, model);
		}  finally {
			search(form, model, request);
		}
	}
	
	/**
	 * Returns null, so the page is served by the annotated handlers above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
