/*
 * Serves a page that lists expense and income set groups and register headers for one bank account
 * and effective date, and lets the user save a grouping or approve selected items. Every handler
 * ends in search, which loads four lists through the set group service and puts them, with the two
 * group list sizes, in the model. search changes the form for the queries, turning account E into
 * an exclusion list and setting status N, then restores the account number and clears status. save
 * goes through the allocation service and approve through the set group service.
 */
package th.co.norvodor.controller.financeph3;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.form.VwIePrepareGroupExpForm;
import th.co.norvodor.model.beanph3.view.VwIePrepareGroupIncBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ph3.VwAllocateExpenseSetGroupService;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class IEAllocateGroupControllerOld extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEAllocateGroupControllerOld.class);
	public static final String MY_PAGE = "/financeph3/IEAllocateGroup";
	private String urlPage = "IEAllocateGroup.html";
	private static final String FORM_NAME = "VwIePrepareGroupExpForm";
	/**
	 * Both services are created once and shared by every request handled through this class.
	 */
	private static final VwAllocateExpenseSetGroupService vwAllocateExpenseSetGroupService = new VwAllocateExpenseSetGroupService();
	private static final VwAllocateMstService vwAllocateMstService = new VwAllocateMstService();

	/**
	 * Key is the raw account number, label is the formatted number plus bank name, in the order
	 * the search returns them. Any exception is logged and the map built so far, possibly empty,
	 * is returned, so the page still renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		List<MstBankAccountBean> bankAccountBeans;
		try {
			bankAccountBeans = bankAccountService.search(new MstBankAccountBean());

			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
						+ beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("VwIePrepareGroupExpForm") VwIePrepareGroupExpForm form,
			Map<String, Object> model, HttpServletRequest request) {

		// Without pPaymentDate the page opens with no result lists. A date DateUtil cannot parse
		// is only printed, and the page renders without results.
		if (VSMUtil.isNotEmpty(request.getParameter("pPaymentDate"))) {
			Date effectiveDate;
			try {
				effectiveDate = DateUtil.toDate(request.getParameter("pPaymentDate"));
				form.setEffectiveDate(effectiveDate);
				search(form, model, request);
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (RuntimeException ex) {
				log.error(ex.toString(), ex);
				super.genMessageError(ex.toString(), model);
			}

		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("VwIePrepareGroupExpForm") VwIePrepareGroupExpForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodSave(@ModelAttribute("VwIePrepareGroupExpForm") VwIePrepareGroupExpForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			save(form, model, request);
			// save already runs search in its finally block, so this fills the model a second time
			// from the same form.
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String methodApprovePOST(@ModelAttribute("VwIePrepareGroupExpForm") VwIePrepareGroupExpForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			String idIncome[] = request.getParameterValues("idIncome");
			String idExpense[] = request.getParameterValues("idExpense");
			// Rejects only when both selections are empty; income ids alone or expense ids alone
			// go through. The early return still runs the finally block, so the lists are
			// reloaded.
			if (VSMUtil.isEmpty(idExpense) && VSMUtil.isEmpty(idIncome)) {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการอนุมัติก่อน", model);
				return MY_PAGE;
			}
			vwAllocateExpenseSetGroupService.receiveJob(idIncome, idExpense, MY_PAGE, super.getUserId(request));
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);

		} catch (Exception ex) {
			// Failures are shown with a [PROBLEM] prefix but not logged.
			super.genMessageError("[PROBLEM]" + ex, model);
		} finally {
			// Search errors are only logged, so the approval message already in the model is kept.
			try {
				search(form, model, request);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
		}

		return MY_PAGE;
	}

	public void search(VwIePrepareGroupExpForm form, Map<String, Object> model, HttpServletRequest request) {
		String accountNo = form.getBankAccountNo();
		// "E" selects all accounts except the listed ones
		if ("E".equals(accountNo)) {
			String str = "0891000529,0892001774";
			List<String> items = Arrays.asList(str.split(",", -1));
			form.setListExcudeAccountNo(items);
			form.setBankAccountNo(null);

		}

		try {
		List<VwIePrepareGroupExpForm> expenseResultList = vwAllocateExpenseSetGroupService
				.listVwAllocateExpenseSetGroup(form);
		List<VwIePrepareGroupIncBean> incomeResultList = vwAllocateExpenseSetGroupService.listVwAllocateIncomeSetGroup(form);

		// Status N is set after the two set group lists are loaded, so it reaches the register
		// header queries only.
		form.setStatusForm("N");
		List<DataIeRegisterExpHeaderBean> registerExpenseResultList = vwAllocateExpenseSetGroupService
				.listDataRegisterExpHeader(form);
		List<DataIeRegisterIncHeaderBean> registerIncomeResultList = vwAllocateExpenseSetGroupService
				.listDataRegisterIncHeader(form);
		model.put("expenseResultList", expenseResultList);
		model.put("expenseSize", expenseResultList.size());
		model.put("incomeResultList", incomeResultList);
		model.put("incomeSize", incomeResultList.size());
		model.put("registerExpenseResultList", registerExpenseResultList);
		model.put("registerIncomeResultList", registerIncomeResultList);

		} finally {
		// Runs even when a service call throws, so the form keeps the account the user picked, E
		// included, with status cleared; the exclusion list set above stays on the form.
		form.setBankAccountNo(accountNo);
		form.setStatusForm(null);
		}
		// Reached only without an exception; otherwise it propagates to the caller.
		model.put("VwIePrepareGroupExpForm", form);

	}

	public void save(VwIePrepareGroupExpForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// The detail page sets paymentNo instead before calling the same save method.
			form.setFlag("groupNo");
			vwAllocateMstService.saveTransactionIncomeAndExpenseDetail(form, super.getUserId(request));
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
			model.put("VwIePrepareGroupExpForm", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("[PROBLEM]" + ex, model);
		} finally {
			search(form, model, request);
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
