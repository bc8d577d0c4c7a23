/*
 * Spring MVC controller behind a search page for MPOS payment records, with paging and manual
 * deletion. Before every handler, the @ModelAttribute methods fill the dropdown maps the view
 * needs. A search POST queries page 1 and then stores the form in the session. A GET carrying "p"
 * re-runs that stored form at the requested page. A delete POST removes the checked rows and then
 * re-runs the search with the posted form. Each path ends in search(), which puts the count, the
 * current page, the summary rows and the page links into the model.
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
import th.co.norvodor.model.beanph3.DataPaymentMPOSBean;
import th.co.norvodor.model.beanph3.form.DataPaymentMPOSForm;
import th.co.norvodor.model.beanph3.form.VwBankAccountForm;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.ph3.DataPaymentMPOSService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/SearchDataPaymentMPOS")
public class SearchDataPaymentMPOSController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SearchDataPaymentMPOSController.class);
	public static final String MY_PAGE = "/financeph3/SearchDataPaymentMPOS";
	private String urlPage = "SearchDataPaymentMPOS.html";
	private static final String FORM_NAME = "DataPaymentMPOSForm";
	private int pageSize = 25;
	private List<DataPaymentMPOSBean> resultList = new ArrayList<>();
	private DataPaymentMPOSService service = new DataPaymentMPOSService();
	
	/**
	 * Runs before every handler on this controller and maps status group codes to names, in the
	 * order the service returns them. If the service throws, the error is logged and the map keeps
	 * only the entries added so far, so the page still renders.
	 */
	@ModelAttribute("statusGroupList")
	public Map<String, String> getStatusGroupList() {
		Map<String, String> model = new LinkedHashMap<>();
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
	 * Passes an empty criteria bean, so the task list is whatever the service returns for no
	 * filter, keyed by task code.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<>();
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

	/**
	 * Only accounts matching a dlAccFlag of 1 are listed. Each label is the formatted account
	 * number, " - " and the bank name, keyed by the raw account number.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			VwBankAccountForm crit = new VwBankAccountForm();
			crit.setDlAccFlag(BigDecimal.ONE);
			List<VwBankAccountBean> dataList = bankAccountService.searchVwBankAccount(crit);
			for (VwBankAccountBean beanData : dataList) {
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Maps every payment method code to its name. A failure is logged and leaves the map partly
	 * filled or empty.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for(MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Keys here are BigDecimal ids, not strings, so the view must match them against numeric
	 * values.
	 */
	@ModelAttribute("addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {
		Map<BigDecimal, String> model = new LinkedHashMap<>();
		try {
			MstCancelService cancelService = new MstCancelService();
			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for(MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Without "p" the page renders with no results. With "p" and a form saved in the session, the
	 * saved criteria are searched at that page. A value such as "abc" fails to parse and falls
	 * back to page 1. With no saved form, nothing is searched.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, Map<String, Object> model,
			HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			DataPaymentMPOSForm criteria = (DataPaymentMPOSForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				int currentPage = 1;
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {/* do nothing */
				}
				search(criteria, model, request, currentPage);
			}
		}
		return MY_PAGE;
	}

	/**
	 * The form is saved to the session only after search() returns normally, so later paging GETs
	 * reuse criteria that completed a search. A failed search leaves the previous session form in
	 * place.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			int currentPage = 1;
			search(form, model, request, currentPage);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Keys come from the checked "checkDel" boxes. If none are checked, nothing is deleted and an
	 * error message is shown instead. The search then re-runs with the posted form, not the
	 * session copy, at page "p", or page 1 if "p" is missing or not a number. The finally block
	 * puts the form back into the model even when deletion or search throws, so the inputs survive
	 * the re-render.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME) DataPaymentMPOSForm form, Map<String, Object> model,
			HttpServletRequest request) {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Delete.");
		try {
			String[] key = request.getParameterValues("checkDel");
			if(VSMUtil.isNotEmpty(key)) {
				service.delManual(key);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			}else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}
			
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {/* do nothing */
			}
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	/**
	 * Makes three service calls with the same criteria: a total count, one page of rows using the
	 * pageSize field, and summary rows. Only the first element of the LinkPage result is passed to
	 * the view. Exceptions are not caught here, so each caller decides how to report them.
	 */
	public void search(DataPaymentMPOSForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		int totalRecordsCount = service.countDataPaymentMPOS(form);
		List<DataPaymentMPOSBean> resultList = service.listDataPaymentMPOSPaging(form, currentPage, pageSize);
		List<DataPaymentMPOSForm> summaryList = service.listDataPaymentMPOSSummary(form);
		
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Exposes pageSize to the view on every request, including GETs that run no search.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public List<DataPaymentMPOSBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentMPOSBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Returns null, so this override supplies no view. Requests are served by the annotated
	 * handler methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
