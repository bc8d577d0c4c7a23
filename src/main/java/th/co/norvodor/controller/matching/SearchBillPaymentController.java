/*
 * Serves a bill-payment search page. Several lookups fill its dropdown lists. A POST search runs a
 * paged query and keeps the criteria form in the session, and a GET carrying a "p" page number
 * reruns that saved form for another page. search reads the transfer view when optionTransfer is
 * set and the payment view otherwise, and adds a total amount only when a bank account is chosen.
 * The bank account arrives as "account:saleChannelId"; search splits it for the queries and then
 * puts the combined text back.
 */
package th.co.norvodor.controller.matching;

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
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.bean.view.VwDataPaymentTransfer;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/SearchBillPayment")
public class SearchBillPaymentController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SearchBillPaymentController.class);
	public static final String MY_PAGE = "/matching/SearchBillPayment";
	private String urlPage = "SearchBillPayment.html";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Rows per page, shared by search's queries, its paging links and the "pageSize" model entry.
	 */
	private int pageSize = 50;

	@ModelAttribute("statusGroupList")
	public Map<String, String> getStatusGroupList() {
		// A LinkedHashMap keeps the service's order for the dropdown; if the lookup fails the
		// error is logged and an empty or partly filled map is returned, so the page still
		// renders.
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
			// Queried with an empty criteria bean, so only the filtering this service method
			// applies itself narrows the list.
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
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Only the logged-in user's session is passed, so the account list depends on who is
		// signed in.
		return saleChannelService.listUserAccountNChannelNoDDL(super.getUserSession(request));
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

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// option1 is reset to "0" on every GET, page requests included.
		form.setOption1("0");
		if (request.getParameter("p") != null) {
			// Criteria come from the form methodSearchPOST stored in the session, not from this
			// request's form, so paging keeps the last search's filters.
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			int currentPage = 1;
			if (criteria != null) {
				try {
					// A page number that doesn't parse leaves currentPage at 1; with no saved form
					// nothing is searched and the page shows only its lists.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {

				}
				search(criteria, model, request, currentPage);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			int currentPage = 1;
			search(form, model, request, currentPage);
			// Stored only after search returns, so a search that throws leaves the previous
			// criteria in the session; because search restores the combined account text, the
			// stored form can be split again on the next page request.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * Mutates form: the account is split for the queries and restored at the end. Example:
	 * "123456:7" sets bankAccountNo and name1 to "123456" and saleChannelId to 7 for the queries,
	 * then bankAccountNo is "123456:7" again. A non-empty value needs a ":", since arry[1] throws
	 * ArrayIndexOutOfBoundsException without one.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		DataTransformService service = new DataTransformService();
		List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
		List<VwDataPaymentTransfer> resultList2 = new ArrayList<VwDataPaymentTransfer>();
		Integer totalRecordsCount = 0;
		String bankAccount = form.getBankAccountNo();
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			String[] arry = bankAccount.split(":");
			String bankAcc = arry[0];
			String saleChannelId = arry[1];
			form.setBankAccountNo(bankAcc);
			form.setName1(bankAcc);
			form.setSaleChannelId(new Integer(saleChannelId));
		}
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			// Count and page use the same form, so the total row count matches the filters of the
			// listed page.
			totalRecordsCount = service.countVwDataTransfer(form);
			resultList2 = service.listVwDataTransferPaging(form, currentPage, pageSize);
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				// sumAmount and total are set only when an account is chosen; otherwise the form
				// keeps whatever values it already held.
				BigDecimal sumAmount = service.sumAmountVwDataPaymentTransfer(form);
				form.setSumAmount(sumAmount);
				form.setTotal(totalRecordsCount);
			}
		} else {
			totalRecordsCount = service.countVwDataTransform(form);
			resultList = service.listVwDataTransformPaging(form, currentPage, pageSize);
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				BigDecimal sumAmount = service.sumAmountVwDataPayment(form);
				form.setSumAmount(sumAmount);
				form.setTotal(totalRecordsCount);
			}
		}
		// Restored only after all queries have run, so they all see the split account while the
		// form leaves here with the combined value.
		form.setBankAccountNo(bankAccount);
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			// Both branches build the same paging data; only the list put under "resultList"
			// differs, so the page gets one row type at a time.
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList2);
		} else {
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
		}
		model.put(FORM_NAME, form);
	}

	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Returns no view; this page's requests are handled by the annotated methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
