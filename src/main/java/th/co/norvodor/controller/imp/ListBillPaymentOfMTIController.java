/*
 * Lists payment header records one page at a time. A GET, or a POST carrying search, counts and
 * fetches the page through the payment service with the bound form as criteria and fills the model
 * for the same view. The criteria are kept in the session, so a later GET with p replays the
 * stored search at that page. Errors are logged and turned into a model message by the base class,
 * and the view is still returned.
 */
package th.co.norvodor.controller.imp;

import java.util.ArrayList;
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
import th.co.norvodor.model.bean.MtiPaymentHeaderBean;
import th.co.norvodor.model.service.MtiPaymentService;

@Controller
@RequestMapping("/imp/ListBillPaymentOfMTI")
public class ListBillPaymentOfMTIController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ListBillPaymentOfMTIController.class);

	public static final String MY_PAGE = "/imp/ListBillPaymentOfMTI";

	/**
	 * The paging links are built against this page name.
	 */
	private String urlPage = "ListBillPaymentOfMTI.html";
	private static final String FORM_NAME = "MtiPaymentHeaderBean";

	private Integer totalRecordsCount = 0;
	private int currentPage = 0;
	/**
	 * Sets how many rows each page query fetches. getPageSize also exposes it to the view.
	 */
	private int pageSize = 25;

	private MtiPaymentService mtiPaymentService = new MtiPaymentService();
	private List<MtiPaymentHeaderBean> resultList = new ArrayList<MtiPaymentHeaderBean>();

	public ListBillPaymentOfMTIController() {
		super();
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MtiPaymentHeaderBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// A request carrying p pages through the criteria stored in the session. When nothing
			// is stored, it falls through to a fresh page-1 search on the bound form.
			if (request.getParameter("p") != null) {
				MtiPaymentHeaderBean criteria = (MtiPaymentHeaderBean) request.getSession().getAttribute(FORM_NAME);
				if (criteria != null) {
					int page = 1;
					try {
						page = Integer.parseInt(request.getParameter("p"));
					} catch (Exception e) {
						// use the first page when p is not a number
					}
					searchPage(criteria, model, request, page);
					return MY_PAGE;
				}
			}
			// The form is stored only after searchPage returns, so a failing search leaves the
			// previous criteria in the session.
			searchPage(form, model, request, 1);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Only POSTs carrying a search parameter reach this handler. It always restarts at page 1 and
	 * replaces the stored criteria.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MtiPaymentHeaderBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			searchPage(form, model, request, 1);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	public void search(MtiPaymentHeaderBean form, Map<String, Object> model, HttpServletRequest request) {
		searchPage(form, model, request, currentPage);
	}

	private void searchPage(MtiPaymentHeaderBean form, Map<String, Object> model, HttpServletRequest request, int page) {
		// The count and the page of rows come from two queries on the same criteria. The count
		// feeds both totalRow and the link builder.
		Integer totalRecords = mtiPaymentService.countListMtiPaymentHeaderFormPaging(form);
		List<MtiPaymentHeaderBean> results = mtiPaymentService.listMtiPaymentHeaderFormPaging(form, page, pageSize);

		// create paging
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, pageSize, 1, totalRecords);

		model.put("totalRow", totalRecords);
		model.put("currentPage", page);
		// Only the first string of the array returned by the link builder goes into the model.
		model.put("linkPage", linkPage[0]);
		model.put("resultList", results);
		model.put(FORM_NAME, form);
	}

	/**
	 * Spring runs this before each handler of the controller and adds its value to the model under
	 * pageSize.
	 */
	@ModelAttribute("pageSize")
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

	public List<MtiPaymentHeaderBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<MtiPaymentHeaderBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * This override exists for the base class and produces no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
