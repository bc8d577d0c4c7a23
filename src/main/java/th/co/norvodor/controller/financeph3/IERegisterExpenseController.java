/*
 * Lists expense register headers page by page. A search POST resets to page 1, stores the form in
 * the session and searches. A GET with "p" reloads those stored criteria and shows the requested
 * page, while a GET without "p" renders the page with no results. search reads the page number
 * from the currentPage field, so callers set that field before calling it, and it also records the
 * total count in a field.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeRegisterExpHeaderForm;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IERegisterExpenseService;

@Controller
@RequestMapping("/financeph3/IERegisterExpense")
public class IERegisterExpenseController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IERegisterExpenseController.class);
	private static final String MY_PAGE = "/financeph3/IERegisterExpense";
	private static final String FORM_NAME = "DataIeRegisterExpHeaderForm";
	private String urlPage = "IERegisterExpense.html";
	private static final IERegisterExpenseService service = new IERegisterExpenseService();
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Starts at 0, so the value passed to search depends on whether a search POST or a valid "p"
	 * has set it.
	 */
	private int currentPage = 0;

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(
				super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(
			@ModelAttribute(FORM_NAME) DataIeRegisterExpHeaderForm form,
			Map<String, Object> model, HttpServletRequest request)
			throws Exception {

		if (request.getParameter("p") != null) {
			DataIeRegisterExpHeaderForm criteria = (DataIeRegisterExpHeaderForm) request
					.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// If "p" is not a number, currentPage keeps whatever value it held before.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception ex) {
				}
				search(criteria, model, request);
			}
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute(FORM_NAME) DataIeRegisterExpHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			currentPage = 1;
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	public void search(DataIeRegisterExpHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {
		// Counts the matching headers and fetches pageSize (25) rows for currentPage, then builds
		// the paging links from that count.
		totalRecordsCount = service.countDataRegisterExpHeader(form);
		List<DataIeRegisterExpHeaderBean> resultList = service
				.listDataRegisterExpHeaderPageing(form, currentPage, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,
				25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
