/*
 * Serves a search page over payment booking view rows. A POST with search binds a
 * DataTransformForm, runs a paged query and saves the form in the session; a GET with p reruns the
 * saved form. The last page shown is also kept in the session under PAGE_KEY. The option1 choice
 * becomes state and status code filters inside search, so it is reapplied on every paging rerun as
 * well as on the first search.
 */
package th.co.norvodor.controller.adjustment;

import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPaymentBooking;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping(value = "/adjustment/ReservePayment")
public class ReservePaymentController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(ReservePaymentController.class);
	public static final String MY_PAGE = "/adjustment/ReservePayment";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Session key for the page number of the last search, read back by GET when p cannot be
	 * parsed.
	 */
	private static final String PAGE_KEY = FORM_NAME + ".currentPage";
	private String urlPage = "ReservePayment.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<VwDataPaymentBooking> resultList = new ArrayList<VwDataPaymentBooking>();

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// Page source order: a numeric p wins, then the saved session page, then the
				// currentPage field. After a search that showed page 3, p=abc still shows page 3.
				Object savedPage = request.getSession().getAttribute(PAGE_KEY);
				int page = savedPage instanceof Integer ? (Integer) savedPage : currentPage;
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
			// Saved only after search returns, so a failed query keeps the previous criteria.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}	
	
	/**
	 * Uses the currentPage field as the page and also stores it under PAGE_KEY.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, currentPage);
	}

	private void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int page) {
		// Stored before the query runs, so the page is remembered even if counting or listing
		// throws.
		request.getSession().setAttribute(PAGE_KEY, page);
		DataTransformService service = new DataTransformService();
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		
		// Option "0" widens to states 200 and 100; "1" narrows to state 100 with status
		// BOOKING_DATA; "2" takes state 200 but excludes BOOKING_DATA. Any other value leaves the
		// bound lists as they are.
		if ("0".equals(form.getOption1())) {
			// STATE_200_READY_FOR_MATCH_CHECK + STATE_100_NOT_READY_FOR_MATCH_CHECK
			form.setListOfStateId(Arrays.asList(
					new Integer[] {StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK}));
		} else if ("1".equals(form.getOption1())) {
			// Not Ready for Match Check
			form.setListOfStateId(Arrays.asList(
					new Integer[] {StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK}));
			form.setListOfStatusCode(Arrays.asList("BOOKING_DATA"));
		} else if ("2".equals(form.getOption1())) {
			//Ready for Match Check
			form.setListOfStateId(Arrays.asList(
					new Integer[] {StatusUtil.STATE_200_READY_FOR_MATCH_CHECK}));
			form.setListOutOfStatusCode(Arrays.asList(
					"BOOKING_DATA"));
		}
		
		Integer totalRecordsCount = service.countVwDataPaymentBooking(form);
		List<VwDataPaymentBooking> resultList = service.listVwDataPaymentBookingPaging(form, page, pageSize);
		// Only the first element of the returned link array is put in the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", page);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("DataTransformForm", form);
	}

	/**
	 * Also exposed to the view; the same value sets the row count of each query page.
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

	public List<VwDataPaymentBooking> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataPaymentBooking> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Required by the parent class; it does no work, and the mapped handlers above produce this
	 * controller's pages.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
