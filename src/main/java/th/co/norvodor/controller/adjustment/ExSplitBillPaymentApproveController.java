/*
 * Serves a paged search screen over payment transform records. A POST either runs the search as
 * submitted or first turns the form's status code into a list of state ids. Both kinds of POST
 * then ask the service for a total count and one page of rows, put them into the model with paging
 * links, and save the form in the session. A later GET with a "p" parameter reruns that saved form
 * at the requested page, so paging links only work after a search has been posted. The two
 * ModelAttribute methods fill the bank account and payment method dropdowns on every request.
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

@Controller
@RequestMapping("/adjustment/ExSplitBillPaymentApprove")
public class ExSplitBillPaymentApproveController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ExSplitBillPaymentApproveController.class);
	public static final String MY_PAGE = "/adjustment/ExSplitBillPaymentApprove";
	private String urlPage = "ExSplitBillPaymentApprove.html";
	private static final String FORM_NAME = "DataTransformForm";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Stays 0 unless setCurrentPage is called, and is the fallback page for a GET and for the
	 * three-argument search.
	 */
	private int currentPage = 0;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// The account list is built for the logged-in user taken from the request's session.
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// LinkedHashMap keeps the service's order for the dropdown; if any exception is thrown,
		// the map is returned with only the entries added so far, possibly none.
		Map<String, String> model = new LinkedHashMap<>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Without "p" the GET just renders the page with no results.
		if (request.getParameter("p") != null) {
			// Holds the form saved by the last successful POST search, or null if none was made in
			// this session.
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				int page = currentPage;
				try {
					// For example "?p=3" shows page 3, while "?p=x" falls back to currentPage.
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception ignore) {
					// a malformed page number keeps the current page
				}
				search(criteria, model, request, page);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A new search always starts at page 1, and the form is saved only if the search did
			// not throw, so a failed search leaves the earlier criteria in place for paging.
			search(form, model, request, 1);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}


	/**
	 * A POST without a "search" parameter lands here.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public String methodSearchPOSTSPL(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		

		// "0" selects the three states 200, 100 and 300, "1" selects 200 and 300, and "2" selects
		// 100; any other value leaves listOfStateId as it was bound.
		if("0".equals(form.getStatusCode())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK,StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK,StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
		}else if("1".equals(form.getStatusCode())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK,StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
		}else if("2".equals(form.getStatusCode())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK));
		}
		// The saved form then carries the state list with a null status code, so a paging GET
		// reuses the list without converting again.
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
	 * Runs the search at the currentPage field.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, currentPage);
	}

	private void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		DataTransformService service = new DataTransformService();
		// Sets the owner and broker fields from the user session before querying, so both the
		// count and the page query see them.
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

		List<String> statusCodeList = new ArrayList<>();
		statusCodeList.add("ADD_BP_SPLIT");
		statusCodeList.add("ADD_BP_SPLIT_APPROVE");

		

		// The count and the page come from two separate calls made with the same form.
		Integer totalRecordsCount = service.countDataTransform(form);
		List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, pageSize);
		// Only the first element of the returned array goes into the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Exposes the page size to every view under "pageSize".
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
	 * Requests are served by the RequestMapping methods above; this override returns no
	 * ModelAndView.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
