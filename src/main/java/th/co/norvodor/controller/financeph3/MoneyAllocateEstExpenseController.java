/*
 * Lists estimated expense records for a month with paging. A GET presets month and year from today
 * and, given a paging parameter p, reruns the search kept in the session. The POST "search" resets
 * to page 1, stores the form in the session and searches. search counts the matching rows, fetches
 * one page of pageSize rows and builds page links. A page number placed in the model by the GET
 * takes priority over the currentPage field.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.beanph3.DataMoneyEstExpenseBean;
import th.co.norvodor.model.beanph3.form.DataMoneyEstExpenseForm;
import th.co.norvodor.model.service.ph3.DataMoneyEstExpenseService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping(value = "/financeph3/MoneyAllocateEstExpense")
public class MoneyAllocateEstExpenseController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MoneyAllocateEstExpenseController.class);

	private static final String MY_PAGE = "/financeph3/MoneyAllocateEstExpense";
	private static final String FORM_NAME = "DataMoneyEstExpenseForm";
	private String urlPage = "MoneyAllocateEstExpense.html";
	private DataMoneyEstExpenseService service = new DataMoneyEstExpenseService();
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page passed to both the listing and the link builder.
	 */
	private int pageSize = 100;
	/**
	 * Held on the controller instance, so every request sees the value the last search POST set;
	 * it is 0 until the first one.
	 */
	private int currentPage = 0;

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataMoneyEstExpenseForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		Date now = new Date();
		// Month from "MM", so "03" parses to 3.
		form.setMonth(Integer.parseInt(DateUtil.toFormatString(now, "MM")));
		form.setYear(Integer.parseInt(DateUtil.toFormatString(now, "yyyy")));
		// A paging link (p) shows that page of the search kept in the session instead.
		if (request.getParameter("p") != null) {
			DataMoneyEstExpenseForm criteria = (DataMoneyEstExpenseForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A "p" that is not a number keeps the page of the last search.
					model.put("currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}
		}
		return MY_PAGE;

	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataMoneyEstExpenseForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A new search always starts at page 1.
			currentPage = 1;
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	public void search(DataMoneyEstExpenseForm form, Map<String, Object> model, HttpServletRequest request) {
		// Example: p=3 on a GET puts 3 in the model and page 3 is fetched; with p=x the model has
		// no number and the field's page is used.
		int currentPage = model.get("currentPage") instanceof Integer ? (Integer) model.get("currentPage") : this.currentPage;
		Integer totalRecordsCount = service.countDataMoneyEstExpense(form);
		List<DataMoneyEstExpenseBean> resultList = service.listMoneyEstExpense(form, currentPage, pageSize);
		// Only the first element of the returned array is used.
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
