/*
 * Shows a paged summary of allocation groups, filtered by the submitted form, with broker, bank
 * account and bank drop-downs added to every view. A search post resets the page to 1, stores the
 * form in the session and runs search, which gets a total count and one page of rows from the
 * allocation service and builds the page links. A GET with pPaymentDate runs the same search for
 * that date using whatever page the instance holds.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.text.ParseException;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataIeGroupSummaryBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEAllocateGroupSummary")
public class IEAllocateGroupSummaryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEAllocateGroupSummaryController.class);
	private static final String MY_PAGE = "/financeph3/IEAllocateGroupSummary";
	private static final String FORM_NAME = "DataIeGroupSummaryBean";
	private String urlPage = "IEAllocateGroupSummary.html";
	private VwAllocateMstService service = new VwAllocateMstService();

	/**
	 * The page number is held on the controller instance, not in the request or session; search
	 * reads it and the total count into locals per request. A search resets currentPage to 1.
	 */
	private Integer totalRecordsCount = 0;
	/**
	 * 100 rows per page, passed to both the list query and the link builder.
	 */
	private int pageSize = 100;
	private int currentPage = 0;

	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * Any exception is logged and a partial or empty map is returned.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		List<MstBankAccountBean> bankAccountBeans;
		try {
			bankAccountBeans = bankAccountService.search(new MstBankAccountBean());

			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Bank choices depend on the user's broker id and broker type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute("DataIeGroupSummaryBean") DataIeGroupSummaryBean form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {

		// The page number read by search is 0 until a search post on this instance sets it to 1.
		// Parse errors are printed and the form is still put in the model.
		if (VSMUtil.isNotEmpty(request.getParameter("pPaymentDate"))) {
			Date effectiveDate;
			try {
				effectiveDate = DateUtil.toDate(request.getParameter("pPaymentDate"));
				form.setEffectiveDate(effectiveDate);
				search(form, model, request);
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("DataIeGroupSummaryBean") DataIeGroupSummaryBean form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			// Each new search restarts at page 1 and keeps its criteria in the session under
			// FORM_NAME.
			currentPage = 1;
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		} catch (Exception ex) {
			// Errors are only logged; no message is added to the model.
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	public void search(DataIeGroupSummaryBean form, Map<String, Object> model, HttpServletRequest request) {
		int currentPage = this.currentPage;
		// Count and page come from two service calls with the same form; this local shadows the
		// field, which stays 0.
		Integer totalRecordsCount = service.countDataIEGroupSummery(form);
		List<DataIeGroupSummaryBean> resultList = service.listDataIEGroupSummery(form, currentPage, pageSize);

		// Receives the page URL, current page, page size and total count; only the first element
		// of the result is put in the model, as linkPage.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
