/*
 * Serves a search page over downloaded payment data, where the GET and POST handlers share
 * search(). search() counts the matching rows, loads one page and a summary, and puts them into
 * the model with a page-link string. Before every handler, the @ModelAttribute methods fill
 * drop-down maps for status groups, matching tasks, download-enabled bank accounts, payment
 * methods and add-new types. A POST search stores its form in the session, and a later GET with a
 * "p" parameter reruns that stored form at the requested page.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.beanph3.form.VwBankAccountForm;
import th.co.norvodor.model.beanph3.view.SummaryDataPaymentDlBean;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/SearchDataPaymentDownload")
public class SearchDataPaymentDownloadController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(SearchDataPaymentDownloadController.class);
	public static final String MY_PAGE = "/financeph3/SearchDataPaymentDownload";
	private String urlPage = "SearchDataPaymentDownload.html";
	private static final String FORM_NAME = "DataPaymentDlForm";

	/**
	 * Rows per page. It is passed to the service query and also published to the view, so changing
	 * it through setPageSize changes both.
	 */
	private int pageSize = 25;
	private List<DataPaymentDlBean> resultList = new ArrayList<DataPaymentDlBean>();
	private DataPaymentDlService service = new DataPaymentDlService();

	/**
	 * Runs before each handler. The LinkedHashMap keeps the order the service returns for the
	 * drop-down. If the lookup throws, the error is logged and the entries added so far (possibly
	 * none) are returned, so the page still renders.
	 */
	@ModelAttribute("statusGroupList")
	public Map<String, String> getStatusGroupList() {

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

	/**
	 * Same pattern as the status groups: it maps task code to task name using an empty criteria
	 * bean, logs any failure and returns a possibly empty map.
	 */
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

			// Only accounts whose download flag is one are listed.
			VwBankAccountForm crit = new VwBankAccountForm();
			crit.setDlAccFlag(BigDecimal.ONE);
			List<VwBankAccountBean> dataList = bankAccountService.searchVwBankAccount(crit);

			for (VwBankAccountBean beanData : dataList) {
				// The raw account number is the option value, while the label is the formatted
				// number joined to the bank name with " - ". A repeated account number keeps its
				// first position but takes the last label.
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getBankName());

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

	@ModelAttribute("addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {

		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {

			MstCancelService cancelService = new MstCancelService();
			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	/**
	 * Without "p" the page opens empty. With "p" but no form in the session, meaning no search has
	 * been made yet, nothing is searched either.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) final DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request) {

		if (request.getParameter("p") != null) {
			final DataPaymentDlForm criteria = (DataPaymentDlForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {

				int currentPage = 1;
				try {
					// A non-numeric value such as "abc" leaves currentPage at 1 instead of failing
					// the request.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				search(criteria, model, request, currentPage);

			}
		}

		return MY_PAGE;

	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) final DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request) {

		try {

			int currentPage = 1;
			// A new search always starts on page one.
			search(form, model, request, currentPage);

			// The form is stored only after search succeeds, so a failing search keeps the
			// previous criteria for paging.
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;

	}

	/**
	 * The count and the page come from two separate queries on the same form, and the summary is
	 * computed over all matching rows, not just the shown page. Only the first element of the
	 * LinkPage result reaches the view.
	 */
	public void search(DataPaymentDlForm form, final Map<String, Object> model, HttpServletRequest request, int currentPage) {

		int totalRecordsCount = this.service.countDataPaymentDl(form);
		List<DataPaymentDlBean> resultList = this.service.listDataPaymentDlPaging(form, currentPage, pageSize);
		// Keeps the last loaded page for getResultList.
		this.resultList = resultList;

		List<SummaryDataPaymentDlBean> summaryList = this.service.listDataPaymentDlSummary(form);

		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", this.pageSize);
		model.put("linkPage", linkPage[0]);

		model.put("resultList", resultList);
		model.put("summaryList", summaryList);

		model.put(FORM_NAME, form);

	}

	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	public List<DataPaymentDlBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentDlBean> resultList) {
		this.resultList = resultList;
	}

}
