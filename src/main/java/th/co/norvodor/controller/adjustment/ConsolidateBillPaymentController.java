/*
 * Serves a paged search page over payment data, using Spring MVC handlers that all render the same
 * view. A POST runs a new search from page 1 and keeps the form in the session. A GET with "p"
 * reruns that stored form at the requested page and adds a message chosen by "c". The shared
 * search method queries a count and one page of results and puts them into the model. Two
 * @ModelAttribute methods fill the bank account and payment method drop-downs before each handler
 * runs.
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
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/adjustment/ConsolidateBillPayment")
public class ConsolidateBillPaymentController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ConsolidateBillPaymentController.class);

	// request mapping
	public static final String MY_PAGE = "/adjustment/ConsolidateBillPayment";
	/**
	 * Model name of the form, and also part of the session key that holds the last search
	 * criteria.
	 */
	private static final String FORM_NAME = "DataPaymentBean";
	/**
	 * Request attribute key that carries the chosen page from a handler into search.
	 */
	private static final String PAGE_ATTRIBUTE = "ConsolidateBillPayment.currentPage";

	private String urlPage = "ConsolidateBillPayment.html";
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page, passed to both the service and LinkPage and exposed to views as "pageSize".
	 */
	private int pageSize = 100;
	/**
	 * Fallback page for search when the request has no Integer page attribute; the controller
	 * instance, and so this field, is shared by all requests.
	 */
	private int currentPage = 0;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	/**
	 * Keys from this map come back as the form's bankAccountNo, which search splits on ":".
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNChannelNoDDL(super.getUserSession(request));
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {

		// LinkedHashMap keeps the drop-down in the order the service returns.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();

			for (MstPaymentMethodBean bean : list) {

				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {

			// On failure the error is logged and the map built so far (possibly empty) is
			// returned, so the page still renders.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

		// paging request: repeat the last search stored in the session
		if ( request.getParameter("p") != null ) {

			// search
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(MY_PAGE + "." + FORM_NAME);

			// With no stored criteria (no earlier search, or a new session) nothing is searched
			// and only the message logic runs.
			if ( criteria != null ) {

				// A non-numeric "p" shows the first page.
				int page = 1;
				// For example "p=3" gives page 3, while "p=abc" keeps page 1.
				try { page = Integer.parseInt(request.getParameter("p")); } 
				catch (Exception e) { ; }
				request.setAttribute(PAGE_ATTRIBUTE, page);

				search(criteria, model, request);
				// Puts the stored criteria back in the model so the form shows the last search.
				model.put(FORM_NAME, criteria);
			}

			// set flash message
			String command = request.getParameter("c");

			// ===========================================================================
			// Result Message
			// ===========================================================================

			if ( command != null && command.equals("1") ) {

				// Both messages are checked only inside the "p" branch, so a GET without "p" shows
				// neither.
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว !!  ", model);
			}

			if ( command != null && command.equals("9") ) {

				super.addMessagesError("ข้อมูลที่จะรวมเงิน ต้องเป็นข้อมูลของบัญชีธนาคารเดียวกันเท่านั้น!!  ", model);
			}
		}

		return MY_PAGE;
	}

	/**
	 * The "search" parameter makes this mapping more specific than the plain POST below, so it
	 * wins when present.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

		try {

			request.setAttribute(PAGE_ATTRIBUTE, 1);
			search(form, model, request);
			// Stored only after search succeeds; by then search has filled saleChannelId and
			// restored bankAccountNo on this same object.
			request.getSession().setAttribute(MY_PAGE + "." + FORM_NAME, form);
		} 
		catch (Exception ex) {

			log.error(ex.toString(), ex);
			super.addMessagesError("เกิดข้อผิดพลาดในการค้นหาข้อมูล !!  ", model);
		}
		return MY_PAGE;
	}

	/**
	 * Handles every POST without a "search" parameter.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public String methodSearchPOSTCon(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

		// switch the selected status code to a list of state ids
		if ( "0".equals(form.getStatusCode()) ) { // all states

			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
		}
		else if ( "1".equals(form.getStatusCode()) ) { // ready

			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
		}
		else if ( "2".equals(form.getStatusCode()) ) { // not ready

			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK));
		}
		
		// Cleared after mapping, so the stored form keeps only the state id list; any other code
		// such as "5" leaves the list unchanged and is still cleared.
		form.setStatusCode(null);

		try {

			request.setAttribute(PAGE_ATTRIBUTE, 1);
			search(form, model, request);
			request.getSession().setAttribute(MY_PAGE + "." + FORM_NAME, form);
			
		} 
		catch (Exception ex) {

			log.error(ex.toString(), ex);
			super.addMessagesError("เกิดข้อผิดพลาดในการค้นหาข้อมูล !!  ", model);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		
		DataTransformService service = new DataTransformService();
		String bankAccount = form.getBankAccountNo();
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {

			// value is "bankAccountNo:saleChannelId"
			String[] arry = bankAccount.split(":");
			// For example "123:7" gives account "123" and channel 7. A value without ":" throws
			// ArrayIndexOutOfBoundsException, and a non-numeric channel throws
			// NumberFormatException; the POST handlers catch these, the GET handler does not.
			String bankAcc = arry[0];
			String saleChannelId = arry[1];
			
			form.setBankAccountNo(bankAcc);
			form.setSaleChannelId(new Integer(saleChannelId));
		}
		List<String> listOfStatusCode = new ArrayList<String>();
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		listOfStatusCode.add("CONSOLIDATED");
		listOfStatusCode.add("ADD_BP_CONSOLIDATE");
		listOfStatusCode.add("ADD_BP_CONSOLIDATE_APPROVE");
		Object pageAttr = request.getAttribute(PAGE_ATTRIBUTE);
		// The attribute set by the caller wins, for example 3 from "p=3"; otherwise the shared
		// field is used.
		int currentPage = pageAttr instanceof Integer ? (Integer) pageAttr : this.currentPage;
		// Count and page are two separate queries against the same, already adjusted, form.
		Integer totalRecordsCount = service.countDataTransform(form);
		List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, pageSize);
		// Restores the combined "account:channel" text so the form redisplays it and a later
		// paging rerun can split it again.
		form.setBankAccountNo(bankAccount);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		// Only the first element of the array from LinkPage is used.
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);

	}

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

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
		// Requests reach the annotated handlers; this override returns no view.
		return null;
	}
}
