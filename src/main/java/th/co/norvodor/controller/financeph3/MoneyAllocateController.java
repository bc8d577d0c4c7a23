/*
 * Runs the money allocation page. A GET either reopens a saved allocation (headerId opens it
 * view-only with flag "hide", id opens it editable with flag "save") or sets default dates and,
 * given a paging parameter, reruns the search kept in the session. The POST "adding" lists
 * allocation rows for the allocation date, and search also totals non-cleared cheque amounts and
 * estimated expenses into the model. The POST "loading" reloads the detail rows of a header found
 * for the form. The POST "save" updates an existing header's rows or saves a new header and
 * redirects to a GET with its id. The "flag" model value ("created", "save" or "hide") tells the
 * page which mode it is in.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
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
import th.co.norvodor.model.beanph3.DataAllocateHeaderBean;
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.beanph3.form.DataMoneyEstExpenseForm;
import th.co.norvodor.model.beanph3.form.VwAllocateMstForm;
import th.co.norvodor.model.beanph3.view.VwAllocateMstBean;
import th.co.norvodor.model.service.ph3.DataAS400ExpenseService;
import th.co.norvodor.model.service.ph3.DataMoneyEstExpenseService;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/MoneyAllocate")
public class MoneyAllocateController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MoneyAllocateController.class);

	public static final String MY_PAGE = "/financeph3/MoneyAllocate";
	private String urlPage = "MoneyAllocate.html";

	private static final String FORM_NAME = "VwAllocateMstForm";
	/**
	 * Put into the model by searchFromId and by getPageSize; search itself does no paging.
	 */
	private int pageSize = 1000;
	/**
	 * One service instance, held by the controller and used by every request it handles.
	 */
	private VwAllocateMstService service = new VwAllocateMstService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwAllocateMstForm form, Map<String, Object> model, HttpServletRequest request)
			throws ParseException {

		log.info("/financeph3/MoneyAllocate: User : " + super.getUserId(request) + " Page Loaded.");

		String headerId = request.getParameter("headerId");
		String pageFlag = request.getParameter("flag");
		String flagType = request.getParameter("flagType");
		// Default mode from whatever rows were bound into the form; searchFromId and search
		// overwrite it later.
		model.put("flag", (null != form.getVwAllocateMstBeanList() && form.getVwAllocateMstBeanList().size() > 0) ? "save" : "created");

		model.put("pageFlag", pageFlag);
		// headerId is checked before id, so a request with both opens the view-only mode.
		if (VSMUtil.isNotEmpty(headerId)) {
			searchFromId(form, model, request, headerId, "hide");
			return MY_PAGE;
		}
		String id = request.getParameter("id");
		if (VSMUtil.isNotEmpty(id)) {
			// flagType=save arrives only through the redirect built after a new save, so the
			// success message shows once.
			if (VSMUtil.isNotEmpty(flagType) && "save".equals(flagType)) {
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			}
			searchFromId(form, model, request, id, "save");
			return MY_PAGE;
		}
		// Defaults for a fresh page: allocation date today, income/expense date two days back,
		// balance and previous-allocation dates yesterday. On 1 March, for example, these become 1
		// March, 27 or 28 February, and the last day of February, because Calendar.add rolls
		// across month ends.
		Calendar calendar = Calendar.getInstance();
		Calendar calendar2 = Calendar.getInstance();
		Date now = new Date();

		calendar.add(Calendar.DATE, -1);
		calendar2.add(Calendar.DATE, -2);

		form.setAllocateEffectiveDate(now);
		form.setIncExpEffectiveDate(calendar2.getTime());
		form.setRbalRepEffectiveDate(calendar.getTime());// เมื่อวาน
		form.setPreAllocateEffectiveDate(calendar.getTime());
		// เมื่อวาน

		if (request.getParameter("p") != null) {
			// The criteria come from the session, stored by the adding and loading posts; with no
			// stored form nothing is searched.
			VwAllocateMstForm criteria = (VwAllocateMstForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				int currentPage = 1;
				try {
					// A non-numeric p keeps page 1.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception ex) {
				}
				search(criteria, model, request, currentPage);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "adding")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwAllocateMstForm form, Map<String, Object> model, HttpServletRequest request) {

		log.info("/financeph3/MoneyAllocate: User : " + super.getUserId(request) + " Action Adding");
		try {
			int currentPage = 1;
			// search
			search(form, model, request, currentPage);
			// Stored after the search, so the session form already holds the result list that
			// paging GETs reuse.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError(ex.toString(), model);
			// Resets the page to create mode after a failed search.
			model.put("flag", "created");
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "loading")
	public String methodLoadPost(@ModelAttribute(FORM_NAME) VwAllocateMstForm form, Map<String, Object> model, HttpServletRequest request) {

		try {
			int currentPage = 1;
			// loading
			loading(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError(ex.toString(), model);
			model.put("flag", "save");
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodSavePost(@ModelAttribute(FORM_NAME) VwAllocateMstForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info("/financeph3/MoneyAllocate: User : " + super.getUserId(request) + " Action Save.");
		try {
			// An id means the header already exists: its rows are updated in place and reloaded in
			// editable mode, with no redirect.
			String id = request.getParameter("id");
			if (VSMUtil.isNotEmpty(id)) {
				service.updateMethod(form.getVwAllocateMstBeanList(), form);
				searchFromId(form, model, request, id, "save");
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
				return MY_PAGE;
			}
			String incExpEffectiveDate = request.getParameter("incExpEffectiveDate");
			String rbalRepEffectiveDate = request.getParameter("rbalRepEffectiveDate");
			String preAllocateEffectiveDate = request.getParameter("preAllocateEffectiveDate");
			String allocateEffectiveDate = request.getParameter("allocateEffectiveDate");

			if (VSMUtil.isEmpty(incExpEffectiveDate)) {
				form.setIncExpEffectiveDate(DateUtil.toDate(incExpEffectiveDate));
			}
			if (VSMUtil.isEmpty(rbalRepEffectiveDate)) {
				form.setRbalRepEffectiveDate(DateUtil.toDate(rbalRepEffectiveDate));
			}
			if (VSMUtil.isEmpty(preAllocateEffectiveDate)) {
				form.setPreAllocateEffectiveDate(DateUtil.toDate(preAllocateEffectiveDate));
			}
			if (VSMUtil.isEmpty(allocateEffectiveDate)) {
				form.setAllocateEffectiveDate(DateUtil.toDate(allocateEffectiveDate));
			}

			// The service returns the new header id, which the redirect below passes as the id
			// parameter.
			BigDecimal headerId = service.saveAllocatedMst(form, form.getVwAllocateMstBeanList(), super.getUserId(request));

			// Redirecting after the save keeps a browser refresh from posting again. The four date
			// parameters are read by searchFromId. Their names map as written: effectiveDate
			// carries the income/expense date, and rbalRepDate carries the allocation date.
			return "redirect:" + MY_PAGE + ".html?flag=0&flagType=save&id=" + headerId.intValue() + "&effectiveDate="
					+ DateUtil.toFormatStringWebEN(form.getIncExpEffectiveDate()) + "&openBalanceDate="
					+ DateUtil.toFormatStringWebEN(form.getRbalRepEffectiveDate()) + "&previousAllocateDate="
					+ DateUtil.toFormatStringWebEN(form.getPreAllocateEffectiveDate()) + "&rbalRepDate="
					+ DateUtil.toFormatStringWebEN(form.getAllocateEffectiveDate());
		} catch (Exception ex) {
			log.error(null, ex);
			super.addMessagesError("พบข้อผิดพลาด " + ex.getMessage(), model);
			// Keeps the entered form and returns to create mode so the user can retry.
			model.put(FORM_NAME, form);
			model.put("flag", "created");
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "cancel")
	public void methodCancelPost(@ModelAttribute(FORM_NAME) VwAllocateMstForm form, Map<String, Object> model, HttpServletRequest request) {
		// Cancelling drops the listed rows and returns the page to create mode.
		form.setVwAllocateMstBeanList(new ArrayList<VwAllocateMstBean>());
		model.put("flag", "created");
	}

	public void search(VwAllocateMstForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		// The available-balance date is set to the allocation date before the form goes to the
		// service.
		form.setAvailableBalanceDate(form.getAllocateEffectiveDate());

		List<VwAllocateMstBean> resultList = service.listVwAllocateMst(form);
		form.setVwAllocateMstBeanList(resultList);
		// totalRow is the size of the full list, since every row is loaded at once.
		int totalRecordsCount = form.getVwAllocateMstBeanList().size();
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		// Flag "save" when rows were found, otherwise "created".
		model.put("flag", (null != form.getVwAllocateMstBeanList() && form.getVwAllocateMstBeanList().size() > 0) ? "save" : "created");
		model.put(FORM_NAME, form);
		model.put("sizeVwAllocateMstBeanList", form.getVwAllocateMstBeanList().size());
		// ยอดเช็คยังไม่ขึ้นเงิน AS400
		DataAS400ExpenseService dataAS400ExpenseService = new DataAS400ExpenseService();
		DataAs400ExpenseForm dataAs400ExpenseForm = new DataAs400ExpenseForm();
		// Both totals below are computed only when an allocation date is set; otherwise the model
		// lacks them.
		if (VSMUtil.isNotEmpty(form.getAllocateEffectiveDate())) {
			// Flag 1 together with the payment date selects cheques paid on the allocation date
			// that have not cleared.
			dataAs400ExpenseForm.setNonClearingAmountFlag(1);
			dataAs400ExpenseForm.setPaymentDate(form.getAllocateEffectiveDate());
			List<DataAs400ExpenseBean> dataAs400ExpenseBeansList = dataAS400ExpenseService.listNonClearingChequeExpense(dataAs400ExpenseForm);
			BigDecimal sumAmountByDataAs400Expense = BigDecimal.ZERO;
			// Example: amounts 100.00 and 250.50 give 350.50; an empty list gives zero.
			for (DataAs400ExpenseBean bean : dataAs400ExpenseBeansList) {
				sumAmountByDataAs400Expense = sumAmountByDataAs400Expense.add(bean.getAmount());
			}
			model.put("sumAmountByDataAs400Expense", sumAmountByDataAs400Expense);
		}

		// ยอดประมาณการค่าใช้จ่าย
		DataMoneyEstExpenseService dataMoneyEstExpenseService = new DataMoneyEstExpenseService();
		DataMoneyEstExpenseForm dataMoneyEstExpenseForm = new DataMoneyEstExpenseForm();
		if (VSMUtil.isNotEmpty(form.getAllocateEffectiveDate())) {
			dataMoneyEstExpenseForm.setEffectiveDate(form.getAllocateEffectiveDate());
			BigDecimal sumAmountByDataMoneyEstExpense = dataMoneyEstExpenseService.sumDataMoneyEstExpense(dataMoneyEstExpenseForm);
			// An empty sum from the service is shown as zero.
			model.put("sumAmountByDataMoneyEstExpense",
					VSMUtil.isEmpty(sumAmountByDataMoneyEstExpense) ? BigDecimal.ZERO : sumAmountByDataMoneyEstExpense);
		}
	}

	/**
	 * Reopens a saved allocation. The totals come from the values stored on the header, not
	 * recomputed. A missing date parameter is treated as empty. Any exception ends the method in the
	 * catch block, which only logs, so the model may lack the list.
	 */
	public void searchFromId(VwAllocateMstForm form, Map<String, Object> model, HttpServletRequest request, String id, String flag) throws ParseException {
		try {
			String effectiveDate = request.getParameter("effectiveDate");
			// Each date parameter is trimmed; a missing one stays null.
			effectiveDate = effectiveDate == null ? null : effectiveDate.trim();

			String openBalanceDate = request.getParameter("openBalanceDate");
			openBalanceDate = openBalanceDate == null ? null : openBalanceDate.trim();

			String rbalRepDate = request.getParameter("rbalRepDate");
			rbalRepDate = rbalRepDate == null ? null : rbalRepDate.trim();

			String previousAllocateDate = request.getParameter("previousAllocateDate");
			previousAllocateDate = previousAllocateDate == null ? null : previousAllocateDate.trim();

			if (!"hide".equals(flag)) {
				if (VSMUtil.isEmpty(id)) {
					if (VSMUtil.isNotEmpty(effectiveDate)) {
						form.setAllocateEffectiveDate(DateUtil.toDate(VSMUtil.isEmpty(effectiveDate) ? "" : effectiveDate));
					}
					if (VSMUtil.isNotEmpty(openBalanceDate)) {
						form.setIncExpEffectiveDate(DateUtil.toDate(VSMUtil.isEmpty(openBalanceDate) ? "" : openBalanceDate));
					}
					if (VSMUtil.isNotEmpty(rbalRepDate)) {
						form.setRbalRepEffectiveDate(DateUtil.toDate(VSMUtil.isEmpty(rbalRepDate) ? "" : rbalRepDate));
					}
					if (VSMUtil.isNotEmpty(previousAllocateDate)) {
						form.setPreAllocateEffectiveDate(DateUtil.toDate(VSMUtil.isEmpty(previousAllocateDate) ? "" : previousAllocateDate));
					}
				}
			}

			VwAllocateMstForm newForm = null;
			// In view-only mode the stored header form is loaded and copied onto the bound form,
			// using BeanUtils.copyProperties(source, target), so its values replace what the
			// request bound.
			if (VSMUtil.isNotEmpty(id) && flag.equals("hide")) {
				newForm = new VwAllocateMstForm();
				newForm = service.searchDataAllocateHeaderId(id);
				BeanUtils.copyProperties(newForm, form);
			}
			DataAllocateHeaderBean bean = new DataAllocateHeaderBean();
			// Trimmed so that " 42 " parses as 42.
			bean.setDataAllocateHeaderId(new BigDecimal(id.trim()));
			List<VwAllocateMstBean> resultList = service.searchVwDataAllocateDetailBean(bean.getDataAllocateHeaderId());
			DataAllocateHeaderBean data = service.getDataAllocateHeaderById(bean.getDataAllocateHeaderId());

			// The row count comes from its own service query, not from the size of the list.
			int totalRecordsCount = service.countVwDataAllocateDetailBean(bean.getDataAllocateHeaderId());
			// Falls back to the rbalRepDate parameter, which carries the allocation date, when no
			// allocation date was set on the form.
			if (VSMUtil.isEmpty(form.getAllocateEffectiveDate())) {
				form.setAllocateEffectiveDate(DateUtil.toDate(VSMUtil.isEmpty(rbalRepDate) ? "" : rbalRepDate));
			}
			// Stored header totals are used only when present; otherwise the page shows neither
			// total.
			if (VSMUtil.isNotEmpty(data.getEstExpenseAmount())) {
				model.put("sumAmountByDataMoneyEstExpense", data.getEstExpenseAmount());
			}
			if (VSMUtil.isNotEmpty(data.getChequeAmount())) {
				model.put("sumAmountByDataAs400Expense", data.getChequeAmount());
			}

			form.setVwAllocateMstBeanList(resultList);
			model.put("pageSize", pageSize);
			model.put("statusCode", data.getStatusCode());
			model.put("totalRow", totalRecordsCount);
			// The mode passed in by the caller decides whether the page is editable.
			model.put("flag", flag);
			model.put(FORM_NAME, form);
			model.put("sizeVwAllocateMstBeanList", form.getVwAllocateMstBeanList().size());
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
	}

	public void loading(VwAllocateMstForm form, Map<String, Object> model, HttpServletRequest request) {
		// The date is copied before the header lookup so the service sees it on the form.
		form.setAvailableBalanceDate(form.getAllocateEffectiveDate());
		DataAllocateHeaderBean dataAllocateHeaderBean = service.getDataAllocateHeader(form);
		// A header counts as found only when it carries an id.
		if (null != dataAllocateHeaderBean && !VSMUtil.isEmpty(dataAllocateHeaderBean.getDataAllocateHeaderId())) {
			form.setAvailableBalanceDate(form.getAllocateEffectiveDate());
			List<VwAllocateMstBean> resultList = service.searchDataAllocateDetail(dataAllocateHeaderBean.getDataAllocateHeaderId());
			form.setVwAllocateMstBeanList(resultList);
			int totalRecordsCount = service.countDataAllocateDetailByHeaderId(dataAllocateHeaderBean.getDataAllocateHeaderId());
			model.put("totalRow", totalRecordsCount);
			// Loaded rows are shown in create mode.
			model.put("flag", "created");
			model.put(FORM_NAME, form);
		} else {
			// The list is cleared so rows from an earlier search are not shown with the error.
			form.setVwAllocateMstBeanList(null);
			super.addMessagesError("ไม่พบข้อมูลที่ต้องการค้นหา กรุณาตรวจสอบเงื่อนไข และลองค้นหาใหม่อีกรอบ !! ", model);
			model.put("flag", "created");
		}
	}

	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Requests are served by the annotated handlers; this override returns no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
