/*
 * Lists estimated income records in pages of 25 and keeps the search criteria in the HTTP session
 * between requests. A POST with "search" stores the submitted form in the session and shows the
 * first page. Later GET requests that carry a "p" page number rerun the stored criteria for that
 * page. search counts the matching records, fetches one page, and puts the count, page number,
 * paging links and rows into the model.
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
import th.co.norvodor.model.beanph3.DataMoneyEstIncomeBean;
import th.co.norvodor.model.beanph3.form.DataMoneyEstIncomeForm;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataMoneyEstIncomeService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping(value="/financeph3/MoneyAllocateEstIncome")
public class MoneyAllocateEstIncomeController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MoneyAllocateEstIncomeController.class);
	
	private static final String MY_PAGE = "/financeph3/MoneyAllocateEstIncome";
	private static final String FORM_NAME = "DataMoneyEstIncomeForm";
	
	private String urlPage = "MoneyAllocateEstIncome.html";
	private DataMoneyEstIncomeService service = new DataMoneyEstIncomeService();
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	
	/**
	 * Spring runs this before each handler of the controller, so every request to the page loads
	 * the bank list for the current user's broker id and type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataMoneyEstIncomeForm form, 
			Map<String, Object> model, HttpServletRequest request) throws Exception {
		
		Date now = new Date();
		// A GET always resets the criteria to the current month and year, even if the request
		// carried values. A paging link (p) then shows the search kept in the session instead.
		form.setMonth(Integer.parseInt(DateUtil.toFormatString(now, "MM")));
		form.setYear(Integer.parseInt(DateUtil.toFormatString(now, "yyyy")));
		// Without p, or with p but no stored criteria, no search runs and the page shows no
		// results.
		if (request.getParameter("p") != null) {
			DataMoneyEstIncomeForm criteria = (DataMoneyEstIncomeForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A p that is not a number is ignored, so no page is placed in the model and
					// search falls back to page 1.
					model.put("currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataMoneyEstIncomeForm form
			, Map<String, Object> model, HttpServletRequest request) {
		try {
			currentPage = 1;
			// Storing the form in the session is what lets a later paging GET rerun this search.
			request.getSession().setAttribute(FORM_NAME, form);	
			search(form, model, request);
			
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	public void search(DataMoneyEstIncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		// The page comes only from the model: the Integer put there by loadPageGet, otherwise 1.
		int currentPage = model.get("currentPage") instanceof Integer ? (Integer) model.get("currentPage") : 1;
		// These locals shadow the fields of the same names; the fields are neither read nor
		// updated here.
		Integer totalRecordsCount = service.countDataMoneyEstIncome(form);
		// For example, p=3 asks the service for page 3, with 25 rows per page.
		List<DataMoneyEstIncomeBean> resultList = service.listMoneyEstIncome(form, currentPage, pageSize);

		String linkPage[] = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		
		// Putting the form back under its model name lets the view show the criteria that were
		// searched, including criteria taken from the session.
		model.put(FORM_NAME, form);

	}
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
