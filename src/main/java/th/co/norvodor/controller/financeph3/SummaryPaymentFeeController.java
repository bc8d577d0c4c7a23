/*
 * A controller that lists payment fee rows with a summary and paging, and changes the accounting
 * date of the matching rows in bulk. The @ModelAttribute methods fill the broker id and the bank
 * account, bank and payment method choices for every request. A "search" POST resets to page 1,
 * runs search and stores the criteria in the session. A GET with p reruns search from those stored
 * criteria for another page. The current page and record count are instance fields shared by all
 * requests, and the handlers are synchronized on the instance so that requests do not interleave
 * on them.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.bean.view.VwDataPaymentTransfer;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/finance/SummaryPaymentFee")
public class SummaryPaymentFeeController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SummaryPaymentFeeController.class);
	private static final String MY_PAGE = "/financeph3/SummaryPaymentFee";
	private static final String FORM_NAME = "DataTransformForm";
	private String urlPage = "SummaryPaymentFee.html";
	private LoadBillPaymentFilesLogService service = new LoadBillPaymentFilesLogService();

	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Set to 1 by a search POST and to p by a paging GET. It keeps its last value when p is not a
	 * number.
	 */
	private int currentPage = 0;
	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
	private List<VwDataPaymentTransfer> resultList2 = new ArrayList<VwDataPaymentTransfer>();

	@ModelAttribute(value = "brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * Keys are raw account numbers, and values are the formatted number plus the bank name, in the
	 * order the service returns them. On an error, the entries added so far are returned.
	 */
	@ModelAttribute(value = "bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();

		try {

			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute(value = "bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// The bank choices depend on the user's broker id and broker type.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute(value = "paymentMethodList")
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
	public synchronized String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model,
			HttpServletRequest request) throws Exception {

		try {
			// Paging reuses the criteria saved in the session, not the submitted form. If no
			// criteria are saved, no search runs.
			if (request.getParameter("p") != null) {
				DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
				if (criteria != null) {
					try {
						currentPage = Integer.parseInt(request.getParameter("p"));
					} catch (Exception e) {

					}
					search(criteria, model, request);
					model.put(FORM_NAME, criteria);
				}
			} else {
				model.put(FORM_NAME, dataTransformForm);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public synchronized String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			currentPage = 1;
			search(form, model, request);
			// The criteria are saved only when search completes without an exception.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService service = new DataTransformService();
		// A non-empty changeAllDate is echoed back so the date input keeps its value.
		if (request.getParameter("changeAllDate") != null && !request.getParameter("changeAllDate").isEmpty()) {
			String changeAllDate = request.getParameter("changeAllDate");
			model.put("changeAllDateV", changeAllDate);
		}
		// Any excluded-state list on the form is replaced with one holding only
		// StatusUtil.STATE_0_UNAVAILABLE, so all three queries below share that filter.
		form.setListOutOfStateId(Arrays.asList(new Integer[] { StatusUtil.STATE_0_UNAVAILABLE }));
		List<DataTransformForm> listSummary = service.sumAllAmountVwDataPayment(form);
		totalRecordsCount = service.countVwDataTransform(form);

		List<VwDataPayment> resultList = service.listVwDataTransformPaging(form, currentPage, pageSize);

		// Only the first element of the result is used, as the page link markup.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("listSummary", listSummary);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = { "changeAccDate" })
	public synchronized String changeAccReconcileDate(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		DataTransformService service = new DataTransformService();

		try {
			// Account number, transfer date and the new accounting date are checked in that order.
			// Each failure returns an error, but the finally block still reruns search so the list
			// is redrawn.
			if (VSMUtil.isEmpty(form.getBankAccountNo())) {
				super.genMessageError("กรุณาเลือก \"หมายเลขบัญชี\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}

			if (VSMUtil.isEmpty(form.getPaymentDateFrom())) {
				super.genMessageError("กรุณาเลือก \"วันที่โอน \" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}

			if (request.getParameter("changeAllDate") == null || request.getParameter("changeAllDate").isEmpty()) {
				super.genMessageError("กรุณาใส่ \"วันที่ลงบัญชี\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
				return MY_PAGE;
			}

			Date changeAllDate = DateUtil.toDate(request.getParameter("changeAllDate"), "dd/MM/yyyy");
			String accountingType = request.getParameter("accountingType");
			// The rows to update come from a query called without the page arguments used in
			// search.
			List<VwDataPayment> resultUpdate = service.listVwDataTransform(form);
			service.updatePaymentFee(super.getUserId(request), resultUpdate, changeAllDate, accountingType);

			super.genMessageSuccess("เปลี่ยนแปลงข้อมูลเรียบร้อยแล้ว", model);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;

		} finally {
			search(form, model, request);
		}
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
