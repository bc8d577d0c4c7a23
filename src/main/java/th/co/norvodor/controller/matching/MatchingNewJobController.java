/*
 * Serves the new-job matching search page, listing payment records by state with paging. A POST
 * with "search" starts at page 1, runs search and saves the resulting form in the session. A GET
 * with "p" reloads that saved form and shows the requested page. A GET without "p" shows an empty
 * form with option "0" and the "formCode" parameter. The @ModelAttribute methods fill the bank
 * account and payment method dropdowns before every handler runs.
 */
package th.co.norvodor.controller.matching;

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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/MatchingNewJob")
public class MatchingNewJobController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MatchingNewJobController.class);
	public static final String MY_PAGE = "/matching/MatchingNewJob";
	
	private String urlPage = "MatchingNewJob.html";
	private static final String FORM_NAME = "DataTransformForm";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	/**
	 * search() takes the page from a request attribute set by the calling handler and falls back to
	 * the currentPage field when none is set.
	 */
	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
	
	/**
	 * Runs before each handler; search expects the chosen option's value to have the form
	 * "accountNo:saleChannelId".
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNChannelNoDDL(super.getUserSession(request));
	}
	
	
	/* ***************************** Paymentmethod **************************************************** */

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// LinkedHashMap keeps the service's order, so the dropdown lists methods in that order.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			// On failure the dropdown gets an empty or partial map, and the page still renders.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, 
			Map<String, Object> model,
			HttpServletRequest request) {
		// A "p" parameter comes from a paging link and asks for that page of the last posted
		// search.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			
			// If no search has been posted in this session, the page renders with no results.
			if (criteria != null) {
				try {
					// A non-numeric p is ignored, and the currentPage field value is used.
					request.setAttribute("MatchingNewJob.currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {}
				
				search(criteria, model, request);
				// The saved criteria replace the bound form, so the page shows the fields of the
				// stored search.
				model.put(FORM_NAME, criteria);
			}
		} else {
			// Option "0" makes search include all three match states.
			form.setOption1("0");
			String formCode = request.getParameter("formCode");
			
			log.info(">>>>>>>>>>>>>>>>> [MatchingNewJob] request.getFormCode : " + formCode);
			form.setFormCode(formCode);
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method=RequestMethod.POST, params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form,
							   	   Map<String, Object> model, HttpServletRequest request) {
		
		try {
			// A new search always starts at page 1, whatever page was shown before.
			request.setAttribute("MatchingNewJob.currentPage", 1);
			search(form, model, request);
			// Stored after search, so the session copy already holds the state list, owner broker
			// and sale channel that search set.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Shows the error on the same page instead of the results.
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info(">>>>>>>>>>>>>>>>> [MatchingNewJob] DataTransformForm.getFormCode : " + form.getFormCode());
		DataTransformService service = new DataTransformService();
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		
		// Maps the option to state filters: "0" gives states 200, 100 and 300, "1" only 200, "2"
		// only 100, and "3" only 300 with status "CHK_NEW". Any other value leaves the form's
		// lists as they were.
		if("0".equals(form.getOption1())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK,
												StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK, 
												StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
		}else if("1".equals(form.getOption1())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK));
		}else if("2".equals(form.getOption1())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK));
		}else if("3".equals(form.getOption1())){
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
			form.setListOfStatusCode(Arrays.asList("CHK_NEW"));
		}
		
		String bankAccount = form.getBankAccountNo();
		
		// bank account value is "accountNo:saleChannelId"
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())){
			// Example: "12345:7" gives account "12345" and sale channel 7. A value with no colon
			// makes arry[1] throw.
			String[] arry = bankAccount.split(":");
			String bankAcc = arry[0];
			String saleChannelId = arry[1];
			
			form.setBankAccountNo(bankAcc);
			form.setSaleChannelId(new Integer(saleChannelId));
		}
		
		Object pageAttr = request.getAttribute("MatchingNewJob.currentPage");
		int currentPage = pageAttr != null ? (Integer) pageAttr : this.currentPage;
		// The count and the page query use the same form, so the total matches the filtered list.
		Integer totalRecordsCount = service.countVwDataTransform(form);
		List<VwDataPayment> resultList = service.listVwDataTransformPaging(form, currentPage, pageSize);
		// Puts back the combined value so the dropdown stays selected and the session copy can be
		// split again when paging.
		form.setBankAccountNo(bankAccount);
		// Only the first element of the returned array is used, as the page's paging links.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);		
		model.put("resultList", resultList);
	}

	/* *************************************************** Getter/Setter ************************************************ */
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
	 * Returns null; the annotated handler methods above serve this controller's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
