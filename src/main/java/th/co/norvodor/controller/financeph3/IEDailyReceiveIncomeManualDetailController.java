/*
 * Serves the detail page for a single daily receive-income entry. It opens an existing header by
 * id or starts a blank entry, and the save and saveToIE handlers persist the form through
 * saveAndCreate, which passes an ieDailyFlag of 0 or 1. Every handler except the search button
 * ends by calling search. search loads the detail rows and fills the opening and closing balances.
 * Those come from the selected header when flag is "0", and otherwise from the first header
 * returned in "effectiveDate" mode. search then places the form in both the model and the session.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.beanph3.DataIeReceiveIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeReceiveIncHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeReceiveForm;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDailyReceiveIncomeManualDetail")
public class IEDailyReceiveIncomeManualDetailController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/financeph3/IEDailyReceiveIncomeManualDetail";
	private static final String FORM_NAME = "DataIeReceiveFormDetail";
	private static String urlPage = "IEDailyReceiveIncomeManualDetail.html";
	/**
	 * Only search reads these, to fetch header rows (page 1, 100 rows, of which only the first is
	 * used); the setters change them for every later call on this instance.
	 */
	private int pageSize = 100;
	private int currentPage = 1;
	private Logger log = Logger.getLogger(IEDailyReceiveIncomeManualDetailController.class);

	/**
	 * Runs before each handler of this controller, so the bank account dropdown always holds the
	 * current user's accounts.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataIeReceiveFormDetail") DataIeReceiveForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {

			Date now = new Date();

			String id = request.getParameter("id");
			String flag = request.getParameter("flag");

			// An existing entry opens only when both id and flag are present; otherwise the page
			// opens blank with today as the effective date.
			if (VSMUtil.isNotEmpty(id) && id != null && VSMUtil.isNotEmpty(flag) && flag != null) {
				// A non-numeric id makes the BigDecimal constructor throw, and the catch below
				// turns that into an error message on the same page.
				form.setDataIeReceiveIncHeaderId(new BigDecimal(id));
				form.setFlag(flag);

				search(form, model, request);
				model.put("flag", flag);
			} else {
				search(form, model, request);
				// Setting the date after search still reaches the view, because the model and the
				// session hold this same form object.
				form.setEffectiveDate(now);
			}

			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("DataIeReceiveFormDetail") DataIeReceiveForm form,
			Map<String, Object> model, HttpServletRequest request) {

		// Returns the view with only the bound form and the bank account list; no query runs here.
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("DataIeReceiveFormDetail") DataIeReceiveForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {

			String id = request.getParameter("id");
			String flag = request.getParameter("flag");

			if (VSMUtil.isNotEmpty(id) && id != null && VSMUtil.isNotEmpty(flag) && flag != null) {
				form.setDataIeReceiveIncHeaderId(new BigDecimal(id));
				// Flag "0" makes the later search reload this header's balances, dates and status
				// instead of carrying forward a previous balance.
				form.setFlag("0");
			}

			// Passed through unchanged to createHeaderAndDetail; saveToIE takes the same path with
			// 1.
			int ieDailyFlag = 0;

			saveAndCreate(form, model, request, ieDailyFlag);

			search(form, model, request);

			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อย ", model);

		} catch (Exception ex) {
			// Any failure, including one from search after a successful save, is shown as an
			// error, and the success message is not added.
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "saveToIE")
	public String saveToIE(@ModelAttribute("DataIeReceiveFormDetail") DataIeReceiveForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			// Unlike save, the header id is taken from the bound form rather than from request
			// parameters.
			if (VSMUtil.isNotEmpty(form.getDataIeReceiveIncHeaderId())) {
				form.setFlag("0");
			}

			int ieDailyFlag = 1;

			saveAndCreate(form, model, request, ieDailyFlag);

			search(form, model, request);

			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อย ", model);

		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}

		return MY_PAGE;
	}

	public void saveAndCreate(DataIeReceiveForm form, Map<String, Object> model, HttpServletRequest request,
			int ieDailyFlag) {
		DataStatementService service = new DataStatementService();

		form.setUpdatedBy(super.getUserId(request));

		// The service returns the header id as a string. Only a positive integer updates the form.
		// For example, "42" sets header id 42 and flag "0", so the following search reads that
		// header back. A non-numeric value makes parseInt throw into the caller's catch.
		String id = service.createHeaderAndDetail(form, ieDailyFlag);

		if (VSMUtil.isNotEmpty(id) && Integer.parseInt(id) > 0) {
			form.setDataIeReceiveIncHeaderId(new BigDecimal(id));
			form.setFlag("0");
		}

		model.put(FORM_NAME, form);
	}

	public void search(DataIeReceiveForm form, Map<String, Object> model, HttpServletRequest request) {

		List<String> newSummeryList = new ArrayList<String>();

		DataStatementService service = new DataStatementService();

		// Detail rows are queried with the form as it stands on entry, before this method changes
		// any balance fields.
		List<DataIeReceiveIncDetailBean> resultList = service.listVwIeRecieveIncFormBean(form);

		BigDecimal sumCr = BigDecimal.ZERO;
		BigDecimal openBalanceAmount = BigDecimal.ZERO;
		BigDecimal balanceAmount = BigDecimal.ZERO;

		DataIeReceiveForm newForm = null;

		// Flag "0" means a specific header is selected. Its first matching row supplies the
		// opening and closing amounts, the effective and opening-balance dates, and the status
		// code.
		if ("0".equals(form.getFlag()) && VSMUtil.isNotEmpty(form.getFlag())) {

			newForm = new DataIeReceiveForm();
			newForm.setDataIeReceiveIncHeaderId(form.getDataIeReceiveIncHeaderId());

			List<DataIeReceiveIncHeaderBean> headerList = service.listDataIeReceiveIncHeaderBean(newForm, currentPage,
					pageSize);

			if (VSMUtil.isNotEmpty(headerList) && headerList.size() > 0) {
				openBalanceAmount = headerList.get(0).getOpenBalanceAmount();
				balanceAmount = headerList.get(0).getBalanceAmount();
				form.setEffectiveDate(headerList.get(0).getEffectiveDate());
				form.setOpenBalanceDate(headerList.get(0).getOpenBalanceDate());

			}

			// Set even when no header row was found, so both amounts show zero rather than values
			// left from the submitted form.
			form.setOpenBalanceAmount(openBalanceAmount);

			form.setBalanceAmount(balanceAmount);

			if (VSMUtil.isNotEmpty(headerList) && headerList.size() > 0) {
				form.setStatusCode(headerList.get(0).getStatusCode());
			}

		} else {
			// no header selected: carry the latest header's balance forward as the opening balance
			newForm = new DataIeReceiveForm();
			// For example, if the first header has a balance of 1,500.00, the new entry opens with
			// an opening amount and a balance of 1,500.00, dated at that header's effective date.
			// With no rows, the form's own values stay.
			newForm.setFlag("effectiveDate");

			List<DataIeReceiveIncHeaderBean> headerList = service.listDataIeReceiveIncHeaderBean(newForm, currentPage,
					pageSize);

			if (VSMUtil.isNotEmpty(headerList) && headerList.size() > 0) {
				openBalanceAmount = headerList.get(0).getBalanceAmount();
				balanceAmount = openBalanceAmount;

				form.setOpenBalanceAmount(openBalanceAmount);

				form.setBalanceAmount(balanceAmount);
				form.setOpenBalanceDate(headerList.get(0).getEffectiveDate());
			}
		}

		model.put("resultSumListNew", newSummeryList);
		model.put("resultList", resultList);
		model.put("size", resultList.size());
		model.put(FORM_NAME, form);

		// Kept in the session under the same name that the model uses.
		request.getSession().setAttribute(FORM_NAME, form);
	}

	/**
	 * Adds up debit expense amounts for each income system code (VSM, UNL, UL), plus overall
	 * expense and receive totals, treating empty amounts as zero. For example, VSM 100 and UL 50
	 * expense with 30 received gives "100:0:50:150:30". Rows with other codes count only toward
	 * the overall totals.
	 */
	public String sum(List<DataIeReceiveIncDetailBean> resultList) {
		BigDecimal sumVSM = BigDecimal.ZERO;
		BigDecimal sumUNL = BigDecimal.ZERO;
		BigDecimal sumUL = BigDecimal.ZERO;
		BigDecimal sumCr = BigDecimal.ZERO;
		BigDecimal sumDr = BigDecimal.ZERO;

		BigDecimal zero = new BigDecimal("0");

		for (DataIeReceiveIncDetailBean bean : resultList) {
			if ("VSM".equals(bean.getIncomeSysCode())) {
				sumVSM = sumVSM.add(VSMUtil.isEmpty(bean.getDebitExpenseAmount()) ? BigDecimal.ZERO : bean.getDebitExpenseAmount());
			} else if ("UNL".equals(bean.getIncomeSysCode())) {
				sumUNL = sumUNL.add(VSMUtil.isEmpty(bean.getDebitExpenseAmount()) ? BigDecimal.ZERO : bean.getDebitExpenseAmount());
			} else if ("UL".equals(bean.getIncomeSysCode())) {
				sumUL = sumUL.add(VSMUtil.isEmpty(bean.getDebitExpenseAmount()) ? BigDecimal.ZERO : bean.getDebitExpenseAmount());
			}

			sumCr = sumCr.add(VSMUtil.isEmpty(bean.getDebitExpenseAmount()) ? BigDecimal.ZERO : bean.getDebitExpenseAmount());
			sumDr = sumDr.add(VSMUtil.isEmpty(bean.getDebitReceiveAmount()) ? BigDecimal.ZERO : bean.getDebitReceiveAmount());

		}

		return sumVSM + ":" + sumUNL + ":" + sumUL + ":" + sumCr + ":" + sumDr;

	}

	/**
	 * Returns null; the annotated handler methods above serve this page.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	public static String getUrlPage() {
		return urlPage;
	}

	/**
	 * Static, so the change applies to every instance of this controller.
	 */
	public static void setUrlPage(String urlPage) {
		IEDailyReceiveIncomeManualDetailController.urlPage = urlPage;
	}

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

}
