/*
 * Searches payment data in one of two views, transfers or manual and bill payments, and shows the
 * results a page at a time. Four model-attribute methods run before every handler and fill
 * code-to-name dropdown maps. Each one logs any error and returns whatever entries it had
 * collected. A search POST queries page 1 and saves the criteria form in the session. A GET with a
 * p parameter reruns those saved criteria for that page. search picks the view from whether
 * optionTransfer is set. When a bank account is chosen, it also writes the amount sum and the
 * record count onto the form.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.DataStatusGroupBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.bean.view.VwDataPaymentTransfer;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/DataPaymentAdminUpdate")
public class DataPaymentAdminUpdateController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(DataPaymentAdminUpdateController.class);
	public static final String MY_PAGE = "/master/DataPaymentAdminUpdate";
	private String urlPage = "DataPaymentAdminUpdate.html";
	private static final String FORM_NAME = "DataTransformForm";
	private Integer totalRecordsCount = 0;
	private Integer totalRecordsCount2 = 0;
	/**
	 * Rows per page passed to the data query and exposed to every view; the paging links are built
	 * with a literal 25 rather than this field.
	 */
	private int pageSize = 25;
	/**
	 * Fallback page for search when the request has no numeric currentPage attribute; it stays 0
	 * unless setCurrentPage changes it.
	 */
	private int currentPage = 0;
	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
	private List<VwDataPaymentTransfer> resultList2 = new ArrayList<VwDataPaymentTransfer>();
	private List<VwDataPayment> resultListtotal = new ArrayList<VwDataPayment>();

	@ModelAttribute("statusGroupList")
	public Map<String, String> getStatusGroupList() {
		// A LinkedHashMap keeps the service's order for the dropdown; a repeated code keeps the
		// last name seen.
		Map<String, String> model = new LinkedHashMap<String, String>();
		DataStatusService service = new DataStatusService();
		try {
			List<DataStatusGroupBean> beans = service.listAllDataStatusGroup();
			for (DataStatusGroupBean beanData : beans) {
				model.put(beanData.getStatuGroupsCode(), beanData.getStatusGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		MatchingTaskService service = new MatchingTaskService();
		try {
			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for (MstMatchingTaskBean beanData : beans) {
				model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			// An empty criteria bean is passed, so every account the search returns is listed.
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// The label is the formatted account number, " - ", then the bank name; an
				// exception here is caught below and leaves the entries already added.
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
						+ beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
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

		// option1 is reset to "0" on every GET, including page changes.
		form.setOption1("0");
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is ignored, so search falls back to the currentPage field.
					request.setAttribute("currentPage", Integer.valueOf(request.getParameter("p")));
				} catch (Exception ignore) {
				}
				// The saved session criteria are used, not the bound form, so the filters from the
				// last search POST carry across page links; with nothing saved, only the empty
				// page is shown.
				this.search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A new search always starts on page 1.
			request.setAttribute("currentPage", Integer.valueOf(1));
			this.search(form, model, request);
			// Criteria are stored only after search completes; if it throws, the previous session
			// criteria stay in place.
			request.getSession().setAttribute(DataPaymentAdminUpdateController.FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		String[] linkPage;
		DataTransformService service = new DataTransformService();
		Object pageAttr = request.getAttribute("currentPage");
		// Example: GET with p=3 sets the attribute to Integer 3, so page 3 is queried; without the
		// attribute the field value is used.
		int currentPage = pageAttr instanceof Integer ? ((Integer) pageAttr).intValue() : this.currentPage;
		Integer totalRecordsCount;
		List<VwDataPayment> resultList = null;
		List<VwDataPaymentTransfer> resultList2 = null;
		// #FOR TRANFER
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			// The count and page both come from the transfer view; the else branch uses the
			// payment view with the same form.
			totalRecordsCount = service.countVwDataTransfer(form);
			resultList2 = service.listVwDataTransferPaging(form, currentPage, this.pageSize);

			// The sum and total are computed only when a bank account filter is set; otherwise
			// sumAmount and total keep whatever the form already had.
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				BigDecimal sumAmount = service.sumAmountVwDataPaymentTransfer(form);
				form.setSumAmount(sumAmount);
				form.setTotal(totalRecordsCount);
			}
		} else {
			// #FOR MANUAL/BILL PAYMET
			totalRecordsCount = service.countVwDataTransform(form);
			resultList = service.listVwDataTransformPaging(form, currentPage, this.pageSize);
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				BigDecimal sumAmount = service.sumAmountVwDataPayment(form);
				form.setSumAmount(sumAmount);
				form.setTotal(totalRecordsCount);
			}
		}

		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			// Both branches build the links the same way and use only the first element of the
			// returned array; they differ only in which result list goes to the view.
			linkPage = super.LinkPage(request, this.urlPage, null, 10, currentPage, 25, 1,
					totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList2);
		} else {
			linkPage = super.LinkPage(request, this.urlPage, null, 10, currentPage, 25, 1,
					totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
		}

		// The form goes back to the view so it shows the criteria and any computed sum and total.
		model.put(FORM_NAME, form);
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

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
