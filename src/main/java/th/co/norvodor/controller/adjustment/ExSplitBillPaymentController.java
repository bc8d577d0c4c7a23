/*
 * Serves a search page over data-transform payment records. A POST binds a DataTransformForm, runs
 * a paged query through DataTransformService and saves the form in the session. A later GET with a
 * p parameter reruns that saved form at the requested page. Each handler fills the model with the
 * row count, page number, paging links, rows and form, then returns MY_PAGE; the POST without a
 * search parameter first turns a status choice into a list of state ids.
 */
package th.co.norvodor.controller.adjustment;

import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;

/**
 * Search page for split bill payments. The current page and last results are kept per request.
 * The last criteria are kept in the HTTP session under FORM_NAME, the same key
 * ReservePaymentController uses.
 */
@Controller
@RequestMapping(value = "/adjustment/ExSplitBillPayment")
public class ExSplitBillPaymentController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(ExSplitBillPaymentController.class);
	public static final String MY_PAGE = "/adjustment/ExSplitBillPayment";
	private String urlPage = "ExSplitBillPayment.html";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Accessor-backed defaults: search keeps its count and rows in locals and writes them only to
	 * the model, so these fields hold just what the setters put in them.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Page used by the three-argument search and by GET when p is not an integer; stays 0 unless
	 * setCurrentPage changes it.
	 */
	private int currentPage = 0;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	/**
	 * Spring runs this before each handler of the controller, so the account list is rebuilt from
	 * the current user's session on every request.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}
	
	/**
	 * A LinkedHashMap keeps the service's order for the drop-down; a repeated code keeps its first
	 * position but takes the later name.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			
			for(MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			// On failure the map holds only the entries added before the exception, possibly none,
			// and the page still renders.
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		// Without p, or with p but no saved criteria, the page shows only the empty form and
		// drop-downs.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// p=3 gives page 3; p=abc fails to parse and leaves page at currentPage, 0 by
				// default.
				int page = currentPage;
				try {
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				search(criteria, model, request, page);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			search(form, model, request, 1);
			// Saved only after search returns, so a failed query keeps the previous criteria for
			// paging.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST)
	public String methodSearchPOSTSPL(@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
		// For example statusCode "1" selects states 200 and 300; any value other than 0, 1 or 2
		// leaves the bound state list unchanged.
		if ("0".equals(form.getStatusCode())) {
			form.setListOfStateId(Arrays.asList(
					new Integer[] {StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH}));
		} else if ("1".equals(form.getStatusCode())) {
			// Ready for Match Check + Ready for Send Match
			form.setListOfStateId(Arrays.asList(
					new Integer[] {StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH}));
		} else if ("2".equals(form.getStatusCode())) {
			// Not Ready for Match Check
			form.setListOfStateId(Arrays.asList(
					new Integer[] {StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK}));
		}
		
		// Cleared after translation, so the form saved in the session carries only the state list
		// into later GET paging.
		form.setStatusCode(null);
		
		try {
			search(form, model, request, 1);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	/**
	 * Uses the currentPage field as the page, not a value from the request.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, currentPage);
	}

	private void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		DataTransformService service = new DataTransformService();
		// Runs on every search, including GET reruns of saved criteria, so the owner broker always
		// comes from the current user.
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		List<String> statusCodeList = new ArrayList<String>();
		statusCodeList.add("ADD_BP_SPLIT");
		statusCodeList.add("ADD_BP_SPLIT_APPROVE");
		
		Integer totalRecordsCount = service.countDataTransform(form);
		List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, pageSize);
		// Only the first element of the returned array reaches the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("DataTransformForm", form);
	}

	/**
	 * Also exposed to the view; the same value sets how many rows each query page returns.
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

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Required by the parent class; it does no work, and this controller's pages come from the
	 * mapped handlers above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
