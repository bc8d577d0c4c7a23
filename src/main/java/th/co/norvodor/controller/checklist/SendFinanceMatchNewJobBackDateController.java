/*
 * Lists payment records with status CHK_NEW in the ready-for-send-match state and sends the chosen
 * ones to finance with a matched date earlier than now. A GET prepares the form and stores any
 * workflow key in the session. The search POST fills the model with the rows, their count and
 * their money total. The send POST checks each selected record, then starts a
 * SendFinanceThreadService and parks it in the session. The client then polls with the process
 * parameter: while the thread runs it gets progress text, and once the thread stops the poll
 * redirects to the result page built from the thread's form.
 */
package th.co.norvodor.controller.checklist;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.MtlMhgrprptBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.form.AjaxForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPaymentSendNew;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.SendFinanceThreadService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Request scope gives each HTTP request its own controller instance, so the instance fields below
 * are not shared between users.
 */
@Controller
@Scope("request")
@RequestMapping(value = "/checklist/SendFinanceMatchNewJobBackDate")
public class SendFinanceMatchNewJobBackDateController extends AbstractMTLRAMController {

	public final static String MY_PAGE = "/checklist/SendFinanceMatchNewJobBackDate";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Session attribute prefix; the session id is appended, so sendToFinance and poll agree on the
	 * key for one user's running thread.
	 */
	private static final String PROCESS_THREAD = "PROCESS_THREAD_SEND_NEW_BACKDATE";
	private Integer totalRecordsCount = 0;
	private List<VwDataPaymentSendNew> resultList = new ArrayList<VwDataPaymentSendNew>();
	private Logger log = Logger.getLogger(SendFinanceMatchNewJobController.class);

	/**
	 * Has no try/catch, so a failure while loading the broker's bank accounts propagates to the
	 * request instead of yielding an empty list.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();

		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));

	}

	/**
	 * Keys are insurance codes and labels read "code : description". LinkedHashMap keeps the
	 * service's order for the dropdown. On error it logs and returns whatever entries were added
	 * before the failure.
	 */
	@ModelAttribute("listInsuranceCode")
	public Map<String, String> getListInsuranceCode() {

		LinkedHashMap<String, String> model = new LinkedHashMap<>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhrpttypBean> list = insuranceTypeService.searchMtlInsurance();
			for (MtlMhrpttypBean bean : list) {
				model.put(bean.getRpttyp(), bean.getRpttyp() + " : " + bean.getRptdes());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Builds the group-code dropdown in the same "code : description" form, with the same
	 * partial-result behaviour on error.
	 */
	@ModelAttribute("listGInsuranceCode")
	public Map<String, String> getListGInsuranceCode() {

		LinkedHashMap<String, String> model = new LinkedHashMap<>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhgrprptBean> list = insuranceTypeService.searchMtlMhgrprpt();
			for (MtlMhgrprptBean bean : list) {
				model.put(bean.getGrprpt(), bean.getGrprpt() + " : " + bean.getGrpdes());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Unlike the insurance lists, the label here is only the method name, without the code.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		LinkedHashMap<String, String> model = new LinkedHashMap<>();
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
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, HttpServletRequest request) {

		String uniqueKey = request.getParameter("uniqueKey");

		// An unset start date defaults to today, so the page opens on the current day.
		if (form.getChecklistDateFrom() == null) {
			form.setChecklistDateFrom(new Date());
		}

		// The key saved here is what sendToFinance later compares against tmpWorkFlowUniqueKey to
		// stop a repeat send for the same workflow item.
		if (uniqueKey != null) {
			request.getSession().setAttribute("workflowUniqueKey", uniqueKey);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {

			// Without a selected account the search is refused and the form is not saved to the
			// session.
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}

			search(form, model, request);
			// The form reaches the session only after a search succeeds.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}

		return MY_PAGE;
	}

	/**
	 * Also called by sendToFinance after each rejection, so the page is refilled with the current
	 * list next to the error message.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		Date now = new Date();
		SaleChannelService saleChannelService = new SaleChannelService();
		// These filters are overwritten on every search, so user input can never widen the list
		// beyond CHK_NEW records in state 300.
		form.setListOfStatusCode(Arrays.asList("CHK_NEW"));

		form.setListOfStateId(Arrays.asList(StatusUtil.STATE_300_READY_FOR_SEND_MATCH));

		MstSaleChannelBrokerBean mstSaleChannelBrokerBean;
		// Resolves the account number and sale channel from the chosen broker id. The returned
		// bean is used directly, with no null check.
		if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
			mstSaleChannelBrokerBean = saleChannelService
					.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());

			form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
			form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
		}

		// Blank times default to the whole day, 00:00 to 23:59, and a blank end date to now.
		if (VSMUtil.isEmpty(form.getTimeBegin())) {
			form.setTimeBegin("00:00");
		}

		if (VSMUtil.isEmpty(form.getTimeEnd())) {
			form.setTimeEnd("23:59");
		}

		if (VSMUtil.isEmpty(form.getChecklistDateTo())) {
			form.setChecklistDateTo(now);
		}

		DataTransformService service = new DataTransformService();
		form.setOrderCheckListDate(true);
		List<VwDataPaymentSendNew> resultList = service.listVwDataTransformSendNew(form);
		// The row count is the size of the fetched list, not a separate count query.
		Integer totalRecordsCount = resultList.size();

		// The money total comes from a second query over the same form, not from summing
		// resultList.
		BigDecimal sum = service.sumDataTransform(form);

		model.put("totalRow", totalRecordsCount);
		model.put("resultList", resultList);
		model.put("totalMoney", sum);
		model.put(FORM_NAME, form);

	}

	public List<VwDataPaymentSendNew> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataPaymentSendNew> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	@RequestMapping(method = RequestMethod.GET, params = "process")
	public @ResponseBody AjaxForm poll(@RequestParam("process") String process,
			@ModelAttribute(FORM_NAME) DataTransformForm form, HttpServletRequest request,
			HttpServletResponse reponse) {

		SendFinanceThreadService sendFinanceThreadService = (SendFinanceThreadService) request.getSession()
				.getAttribute(PROCESS_THREAD + request.getSession().getId());
		// No thread in the session means nothing was started, so an empty AjaxForm is returned.
		if (sendFinanceThreadService == null) {
			return new AjaxForm();
		}

		if (!sendFinanceThreadService.isRunning()) {

			// Uses the form held by the thread, so the result URL reflects what was actually sent,
			// not this poll's parameters.
			form = sendFinanceThreadService.getForm();
			try {
				String url = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
										+ request.getContextPath();

				url += "/checklist/ShowResultFinanceStatus.html";

				// Only error and workflow are URL-encoded. Bank code, seq number and account
				// values go in raw, and the matched date goes through DateUtil.toFormatString,
				// which can throw ParseException.
				url += "?bankId=" + form.getBankCode() + "" + "&matchedDate=" + DateUtil.toFormatString(form.getMatchedDate())
						+ "&seqNo=" + form.getMatchingSeqOfDay() + "&accountNo="
						+ form.getBankAccountNoInit() + "&error="
						+ URLEncoder.encode(String.valueOf(sendFinanceThreadService.getErrorUpdateStatus()), "UTF-8") + "&workflow="
						+ URLEncoder.encode(String.valueOf(sendFinanceThreadService.getWferror()), "UTF-8");

				ajaxForm.setForwardUrl(url);
				ajaxForm.setRunning(false);
				// After the redirect, returning null means Spring writes no response body.
				reponse.sendRedirect(url);
				return null;

			} catch (ParseException e) {
				log.error(e.toString(), e);
				throw new IllegalStateException(e);
			} catch (Exception e) {
				log.error(e.toString(), e);
				throw new IllegalStateException(e);
			}

		} else {
			// While running, the thread's current status message is passed to the client as
			// progress.
			String currentStatus = sendFinanceThreadService.getCurrentStatusMessage();
			ajaxForm.setProgressStatus(currentStatus);
			ajaxForm.setRunning(true);
		}

		return ajaxForm;

	}

	@RequestMapping(method = RequestMethod.POST, params = "send")
	public @ResponseBody AjaxForm sendToFinance(@ModelAttribute(SendFinanceMatchNewJobBackDateController.FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {

				super.genMessageError("กรุณาเลือกบัญชี", model);
				return ajaxForm;
			}

			if (VSMUtil.isEmpty(form.getMatchedDate())) {
				super.genMessageError("กรุณาใส่วันที่", model);
				search(form, model, request);
				return ajaxForm;
			}

			Date current = new Date();
			
			// Only a matched date for which DateUtil.compareDate against now returns a negative
			// value passes; the same moment or a later one is rejected.
			if(DateUtil.compareDate(form.getMatchedDate(), current) >= 0){
				super.addMessagesError("วันที่เข้างาน ต้องเป็นวันก่อนวันปัจจุบัน  !!", model);
				search(form, model, request);
				return ajaxForm;
			}
			
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean;
			if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
				mstSaleChannelBrokerBean = saleChannelService
						.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());

				form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
			}

			form.setStatusCode("SENT_FINANCE_NEW");
			form.setMatchingTaskCode("NBD");
			form.setUpdatedBy(super.getUserId(request));
			DataTransformService service = new DataTransformService();

			// Each "transaction" value is a record id. A non-numeric id makes new BigDecimal
			// throw, and the outer catch turns that into a message.
			String[] transArray = request.getParameterValues("transaction");

			// When no records are selected, nothing is validated or started and ajaxForm is
			// returned as it is.
			if (transArray != null && transArray.length != 0) {
				List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();

				Set<String> uniqueAccountNo = new HashSet<>();
				for (String eachArray : transArray) {
					DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));

					// Any failing record rejects the whole batch. The thread is started only after
					// the loop, so a partial batch is never sent.
					if (dataPaymentBean.getStateId().intValue() == (StatusUtil.STATE_400_READY_FOR_DROP_DATA
							.intValue())) {
						super.addMessagesError(" ข้อมูล \u0e16\u0e39\u0e01\u0e2a\u0e48\u0e07\u0e41\u0e25\u0e49\u0e27 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e48\u0e07\u0e44\u0e14\u0e49\u0e2d\u0e35\u0e01 ",
								model);
						search(form, model, request);
						return ajaxForm;

					} else if (VSMUtil.isEmpty(dataPaymentBean.getApplicationNo())) {
						super.addMessagesError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d\u0e44\u0e21\u0e48\u0e2a\u0e21"
								+ "\u0e1a\u0e39\u0e23\u0e13\u0e4c "
								+ "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e48\u0e2d\u0e19\u0e2a\u0e48\u0e07\u0e07\u0e32\u0e19\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07 ",
								model);
						search(form, model, request);
						return ajaxForm;

					} else if (dataPaymentBean.getApplicationNo().length() > 11) {
						super.addMessagesError("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e43\u0e1a\u0e04\u0e33\u0e02\u0e2d"
								+ "\u0e21\u0e32\u0e01\u0e01\u0e27\u0e48\u0e32 11 \u0e2b\u0e25\u0e31\u0e01 "
								+ "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e01\u0e48"
								+ "\u0e2d\u0e19\u0e2a\u0e48\u0e07\u0e07\u0e32\u0e19\u0e2d\u0e35\u0e01\u0e04\u0e23\u0e31\u0e49\u0e07 ",
								model);
						search(form, model, request);
						return ajaxForm;
					}

					// Selected records must share one initial account value. For example, values
					// X, X, Y fail on Y because the set grows to 2. A null counts as its own value
					// in the HashSet.
					uniqueAccountNo.add(dataPaymentBean.getBankAccountNoInit());

					if (uniqueAccountNo.size() > 1) {
						super.addMessagesError(
								" ไม่สามารถส่งข้อมูลประเภทโอนผิดบัญชีร่วมกับข้อมูล"
										+ "บัญชีปกติได้ ",
								model);
						search(form, model, request);
						return ajaxForm;
					}

					transactionIdList.add(new BigDecimal(eachArray));

					// The loop has checked that every record carries the same value, so keeping
					// the last one is enough.
					form.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit());

				}

				String workflowUniqueKey = request.getSession().getAttribute("workflowUniqueKey") != null
						? request.getSession().getAttribute("workflowUniqueKey").toString()
						: null;

				String tmpWorkFlowUniqueKey = request.getSession().getAttribute("tmpWorkFlowUniqueKey") != null
						? request.getSession().getAttribute("tmpWorkFlowUniqueKey").toString()
						: null;

				// Example: GET with uniqueKey=A stores A. The first send finds tmp null, passes
				// and sets tmp to A. A second send with the workflow flag on finds A equal to A
				// and is refused until a new key arrives.
				if (super.isWorkflowFlag(request) && VSMUtil.isNotEmpty(workflowUniqueKey)
						&& VSMUtil.isNotEmpty(tmpWorkFlowUniqueKey) && workflowUniqueKey.equals(tmpWorkFlowUniqueKey)) {

					super.addMessagesError(
							"เนื่องจากเป็นการทำงานเชื่อมต่อกับระบบ Workflow "
									+ "กรุณาเลือกข้อมูลส่งงานการเงินจากถาดงาน Workflow เท่านั้น !!",
							model);
					search(form, model, request);
					return ajaxForm;
				}

				if (VSMUtil.isNotEmpty(workflowUniqueKey)) {
					request.getSession().setAttribute("tmpWorkFlowUniqueKey", workflowUniqueKey);
				}

				// The thread gets the user, the enriched form and the validated ids. It is started
				// before being stored, so a poll can already see it running.
				SendFinanceThreadService sendFinanceThreadService = new SendFinanceThreadService(
						super.getUserId(request), form, transactionIdList, super.isWorkflowFlag(request),
						workflowUniqueKey);
				sendFinanceThreadService.start();

				request.getSession().setAttribute(PROCESS_THREAD + request.getSession().getId(),
						sendFinanceThreadService);

				ajaxForm.setRunning(true);

			}
			
			
		} catch (Exception ex) {
			// Any exception is logged and turned into a page message, and the current ajaxForm is
			// still returned.
			log.error(null, ex);
			super.genMessage(ex, model);
			
		} 
		return ajaxForm;

	}

	/**
	 * Returns null; the annotated request mappings above are this controller's entry points.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
