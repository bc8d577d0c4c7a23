/*
 * Serves a paged search page over payment records that are in the ready-for-match-check or
 * ready-for-send-match states. A POST carrying the search parameter runs page 1 and then stores
 * the form in the session. A later GET carrying parameter p re-runs that stored form for the
 * requested page, so paging works only after a search. The @ModelAttribute methods fill dropdown
 * maps for bank accounts, payment methods and brokers on every request. The page number, row count
 * and result list live in fields of the controller instance, which the synchronized handlers write
 * and read.
 */
package th.co.norvodor.controller.imp;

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
import org.springframework.web.util.HtmlUtils;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/imp/TransferBillPayment")
public class TransferBillPaymentController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TransferBillPaymentController.class);

	public static final String MY_PAGE = "/imp/TransferBillPayment";
	/**
	 * Base page name that LinkPage uses when building the paging links.
	 */
	private String urlPage = "TransferBillPayment.html";
	private static final String FORM_NAME = "DataTransformForm";

	private BigDecimal id;
	private Integer totalRecordsCount = 0;
	DataTransformService service = new DataTransformService();
	/**
	 * Rows per query page, also exposed to the view as pageSize; the LinkPage call in search
	 * passes its own literal 25 rather than this field.
	 */
	private int pageSize = 25;
	/**
	 * Stays 0 until a search sets it to 1 or a GET sets it from parameter p; its value carries
	 * over between requests.
	 */
	private int currentPage = 0;
	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();

	@ModelAttribute("bankAccountTransferList")
	public Map<String, String> getBankAccountList() {
		// LinkedHashMap keeps the service's order in the dropdown; a repeated account number
		// overwrites the label but keeps its first position.
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
			}
		} catch (Exception ex) {
			// On failure the map built so far is returned, so the page still renders with a
			// partial or empty dropdown.
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		BankAccountService bank = new BankAccountService();
		List<MstBankAccountBean> listBankAccount = bank.searchBankAccountServiceDropDown(new MstBankAccountBean());

		Map<String, String> map = new LinkedHashMap<String, String>();
		for (MstBankAccountBean bean : listBankAccount) {
			map.put(bean.getBankAccountNo(), VSMUtil.formatBankAccount(bean.getBankAccountNo()));
		}
		return map;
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

	@ModelAttribute("brokerList")
	public Map<BigDecimal, String> listBrokerList() {
		Map<BigDecimal, String> result = new LinkedHashMap<BigDecimal, String>();
		BrokerService service = new BrokerService();
		MstBrokerBean crit = new MstBrokerBean();
		List<MstBrokerBean> list = service.search(crit);
		for (MstBrokerBean bean : list) {
			// Keys are BigDecimal broker ids; the detail page's broker map uses string keys
			// instead.
			result.put(bean.getBrokerId(), bean.getBrokerName());
		}
		return result;
	}

	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// report an application number sent by the workflow system that was not found
		if (isWorkflowFlag(request)) {
			// errapp is set by the detail controller's redirect when an application number has no
			// single matching record.
			String appNotFound = request.getParameter("errapp");
			if (VSMUtil.isNotEmpty(appNotFound)) {
				// The value comes from the URL, so it is HTML-escaped before it goes into the
				// message.
				super.addMessagesError("ไม่พบข้อมูลเลขที่ใบคำขอ " + HtmlUtils.htmlEscape(appNotFound.trim()) + " ที่ส่งมาจากระบบ WorkFlow " + "กรุณาค้นหาข้อมูลใหม่ ", model);
			}
		}
		if (request.getParameter("p") != null) {
			// Paging reuses the criteria saved by methodSearchPOST; with no saved form nothing is
			// searched and the page shows no results.
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {

				try {
					// A non-numeric p is ignored, so the page number from the previous request is
					// used.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}

				search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public synchronized String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			currentPage = 1;
			search(form, model, request);

			// Saved only after search returns; if search throws, the session keeps the previous
			// criteria.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("เกิดข้อผิดพลาดในการค้นหาข้อมูล กรุณาลองใหม่อีกครั้ง", model);
		}
		return MY_PAGE;
	}

	public synchronized void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService service = new DataTransformService();

		// divide accountNo field into two field to match with view
		// tables
		if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
			// Expects "bankCode:accountNo", e.g. "014:1234567890" gives bank code "014" and
			// account "1234567890"; a value with no colon throws at index 1.
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNoInit(bankNAccout[1]);
		}

		// get VwDataTransform only in the ready-for-match-check or ready-for-send-match state
		form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
		totalRecordsCount = service.countVwDataTransform(form);
		resultList = service.listVwDataTransformPaging(form, currentPage, pageSize);

		// Builds the paging markup from the total count and the current page; only element 0 of
		// the result goes to the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);

		model.put("resultList", resultList);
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
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {

		return null;
	}
}
