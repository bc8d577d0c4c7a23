/*
 * Searches income type records and shows them in pages. A POST with search stores the form in the
 * session and shows page 1, and a GET carrying page number p reruns the search with that stored
 * form. The page size comes from the form on each search, not from a field.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.beanph3.DataAs400IncomeTypeBean;
import th.co.norvodor.model.beanph3.form.DataAs400IncomeForm;
import th.co.norvodor.model.service.ph3.IEDataAS400IncomeService;

@Controller
@RequestMapping("/financeph3/IEDataAS400IncomeType")
public class IEDataAS400IncomeTypeController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(IEDataAS400IncomeTypeController.class);
	
	private static final String MY_PAGE = "/financeph3/IEDataAS400IncomeType";
	private static final String FORM_NAME = "DataAs400IncomeForm";
	private String urlPage = "IEDataAS400IncomeType.html";
	
	private IEDataAS400IncomeService service = new IEDataAS400IncomeService();
	
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request){
		return super.getUserBrokerId(request);
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		// Logged on every GET, whether or not it pages.
		log.info(MY_PAGE +": User : "+ super.getUserId(request)  +" Page Loaded.");
		if (request.getParameter("p") != null) {
			// FORM_NAME is the same session key the import page uses, so a form stored by either
			// page is what this paging reads.
			DataAs400IncomeForm criteria = (DataAs400IncomeForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria == null) {
				return MY_PAGE;
			}
			int currentPage = 1;
			try {
				// A non-numeric p falls back to page 1.
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception ignore) {
				// do nothing but use default currentPage
			}
			search(criteria, model, request, currentPage);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info(MY_PAGE +": User : "+ super.getUserId(request)  +" Action Search.");
		try{
			int currentPage = 1;
			// Stored before searching, so later page links reuse these criteria even if this
			// search fails.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request, currentPage);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			// Errors are shown on the page instead of propagating.
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	public void search(DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		// Whatever page size the form carries is used for both the query and the pager.
		int pageSize = form.getPageSize();		
		int totalRecordsCount = service.countDataAs400IncomeType(form);
		List<DataAs400IncomeTypeBean> resultList = service.listDataAs400IncomeTypePaging(form, currentPage, pageSize);
		
		// Pager links point back to urlPage, which the GET handler above serves.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns no view; the annotated handler methods serve this controller's requests.
		return null;
	}

	
}
