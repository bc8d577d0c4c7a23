/*
 * Serves the miscellaneous-receipt matching list page: it fills dropdown data, searches payment
 * rows with paging, and bulk-approves the rows the user ticks. A search POST runs the query and
 * then stores the bound form in the session under FORM_NAME. GET requests carrying a page number
 * replay the query from those stored criteria. Both handlers hand page numbers to search through
 * the "currentPage" request attribute. Approve-all checks its input, calls the service, and always
 * refreshes the list afterwards.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/MatchingMisc")
public class MatchingMiscController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MatchingMiscController.class);
	public static final String MY_PAGE = "/matching/MatchingMisc";
	private String urlPage = "MatchingMisc.html";
	private static final String FORM_NAME = "DataTransformForm";
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page passed to the paging query; the view also receives it as the pageSize model
	 * attribute.
	 */
	private int pageSize = 25;
	private int currentPage = 0;
	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();

	/**
	 * Lists the account numbers available to the logged-in user's session. There is no try block,
	 * so a failure in the service ends the request.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	/**
	 * LinkedHashMap keeps the service's order in the dropdown. On an exception the error is logged
	 * and the method returns whatever was added before the failure, which may be nothing.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for(MstPaymentMethodBean bean : list){
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Only tasks whose task type is 5 are listed. A repeated task code keeps its first position
	 * but takes the last name seen.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getMatchingTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MatchingTaskService matchingTaskService = new MatchingTaskService();
			MstMatchingTaskBean mstMatchingTaskBean = new MstMatchingTaskBean();
			mstMatchingTaskBean.setTaskType(new BigDecimal(5));
			List<MstMatchingTaskBean> mstMatchingTaskBeanList = matchingTaskService.listMstMatchingTask(mstMatchingTaskBean);
			for(MstMatchingTaskBean data : mstMatchingTaskBeanList){
				model.put(data.getMatchingTaskCode(), data.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * A search runs only when a "p" parameter is present and earlier criteria exist in the
	 * session; otherwise the page renders empty. A non-numeric "p" is swallowed, which leaves the
	 * attribute unset, so search falls back to page 1.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model
			, HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					request.setAttribute("currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {	}
				search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	/**
	 * A new search always starts at page 1. The session copy is written only after search returns,
	 * so a failed search keeps the previous criteria for paging.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form
			, Map<String, Object> model, HttpServletRequest request) {
		try {
			request.setAttribute("currentPage", 1);
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * Adds filters to the form from the user session and option1, counts the matching rows,
	 * fetches one page of them, and builds the paging links. It then puts the count, page, links,
	 * rows and form into the model for the view.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		// "0" selects states 200 and 400; "1" selects rows with status SENT_FINANCE_OTHERS; "2"
		// selects state 200 minus SENT_FINANCE_OTHERS. Any other value adds no state or status
		// filter.
		if ("0".equals(form.getOption1())) {
			form.setListOfStateId(Arrays.asList(new Integer[]{StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_400_READY_FOR_DROP_DATA}));
		} else if ("1".equals(form.getOption1())) {
			form.setListOfStatusCode(Arrays.asList(new String[]{"SENT_FINANCE_OTHERS"}));
		} else if ("2".equals(form.getOption1())) {
			form.setListOfStateId(Arrays.asList(new Integer[]{StatusUtil.STATE_200_READY_FOR_MATCH_CHECK}));
			form.setListOutOfStatusCode(Arrays.asList(new String[]{"SENT_FINANCE_OTHERS"}));
		}

		DataTransformService service = new DataTransformService();
		Object page = request.getAttribute("currentPage");
		// Example: a GET with p=3 sets the attribute to 3 and this yields 3; a search POST or a
		// missing attribute gives 1.
		int currentPage = page != null ? (Integer) page : 1;
		Integer totalRecordsCount = service.countVwDataTransform(form);
		List<VwDataPayment> resultList = service.listVwDataTransformPaging(form, currentPage, pageSize);
		// Only the first element of the returned array reaches the view.
		String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Applies the shared cancel type and the chosen matched date and task code to every ticked
	 * "transaction" value in one service call.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "approveAll")
	public String cancelPayin(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model
			, HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			form.setCancelTypeId(form.getCancelTypeIdAll());
			String[] transArray = request.getParameterValues("transaction");
			boolean flag = false;
			// Checks run in order: matched date, then task code, then at least one ticked row.
			// Each failure returns with its own error message and the service is not called.
			if (VSMUtil.isEmpty(form.getMatchedDate())) {
				super.genMessageError("กรุณาเลือกวันที่เข้างาน ", model);
				return MY_PAGE;
			}
			if (VSMUtil.isEmpty(form.getMatchingTaskCodeForm())) {
				super.genMessageError("กรุณาเลือกประเภทการรับเงิน ", model);
				return MY_PAGE;
			}
			if (transArray == null || transArray.length < 1) {
				super.genMessageError("กรุณาเลือกข้อมูลที่จะบันทึก", model);
				return MY_PAGE;
			}
			flag = service.approveAllMatchingMisc(transArray, super.getUserId(request), form, MY_PAGE);
			// A false result from the service adds no message at all, neither success nor error.
			if (flag) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			}
		} catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
            return MY_PAGE;
		} finally {
			request.getSession().getAttribute(FORM_NAME);
			search(form, model, request);
		}
		return MY_PAGE;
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

	public List<VwDataPayment> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataPayment> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Returns null; the annotated handler methods serve this page's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
