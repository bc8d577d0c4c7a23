/*
 * Backs a checklist page that lists payment records in the ready-for-send-match state and sends
 * chosen ones to finance as paybacks. A GET request fills in default filters. A search POST checks
 * that an account is chosen, then calls search to load the rows, their count and sum, and the task
 * name into the model. A send POST checks the account, the date and the ticked transaction ids,
 * then passes the ids and the form to SendFinanceThreadService and redirects to a result page.
 * Search stores the form in the session and writes the totalRecordsCount field.
 */
package th.co.norvodor.controller.checklist;

import java.math.BigDecimal;
import java.net.URLEncoder;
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.SendFinanceThreadService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/checklist/SendFinanceMatchPayBack")
public class SendFinanceMatchPayBackController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(SendFinanceMatchPayBackController.class);

	public static final String MY_PAGE = "/checklist/SendFinanceMatchPayBack";

	private String urlPage = "SendFinanceMatchPayBack.html";

	private static final String FORM_NAME = "DataTransformForm";

	private BigDecimal id;

	/**
	 * Holds the row count of the most recent search; it is exposed through the getter and setter
	 * below.
	 */
	private Integer totalRecordsCount = 0;

	/**
	 * Supplies the bank account dropdown for every request, scoped to the broker id and broker
	 * type of the logged-in user.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	/**
	 * Builds the task-type dropdown from the tasks returned for type 3, keyed by task code. The
	 * LinkedHashMap keeps the order the service returns.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getMatchingTaskTypeForManyDay(HttpServletRequest request) {
		Map<String, String> map = new LinkedHashMap<>();
		List<MstMatchingTaskBean> list = new ArrayList<MstMatchingTaskBean>();
		MatchingTaskService service = new MatchingTaskService();
		list = service.searchListTaskType(new BigDecimal(3));
		for (MstMatchingTaskBean bean : list) {
			map.put(bean.getMatchingTaskCode(), bean.getTaskName());
		}
		return map;

	}

	/**
	 * Sets defaults only when the form lacks them: today as the checklist start date and "O" as
	 * the task code, so a first visit searches with status CHK_PAYBACK.
	 */
	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(@ModelAttribute(FORM_NAME)DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		if(form.getChecklistDateFrom() == null){
			form.setChecklistDateFrom(new Date());
		}
		if(VSMUtil.isEmpty(form.getMatchingTaskCode())){
			form.setMatchingTaskCode("O");
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = { RequestMethod.POST }, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME)DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			if(VSMUtil.isEmpty(form.getSaleChannelBrokerId())){
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}
			search(form, model, request);
			// The form is saved in the session only after a search that does not throw.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			// Failures are logged and reported to the page as an error message.
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Fills the form with the bank account and sale channel for the chosen broker, then fixes the
	 * filters. It orders by amount, uses only state 300 and takes today as the matched date. It
	 * then lists the rows and sums them, putting the list, row count, sum and task name into the
	 * model.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		MatchingTaskService matchingTaskService = new MatchingTaskService();
		if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService
					.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
			form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
			form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
		}
		form.setOrderByAmount(true);
		form.setListOfStateId(Arrays.asList(StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
		// Task code "O30" selects status CHK_PAYBACK_30. Every other code, including the default
		// "O", selects CHK_PAYBACK.
		if("O30".equals(form.getMatchingTaskCode())){
			form.setListOfStatusCode(Arrays.asList("CHK_PAYBACK_30"));
		} else {
			form.setListOfStatusCode(Arrays.asList("CHK_PAYBACK"));
		}
		MstMatchingTaskBean mstMatchingTaskBean = matchingTaskService.findMstMatchingTaskById(form.getMatchingTaskCode());
		form.setMatchedDate(new Date());
		DataTransformService service = new DataTransformService();
		List<VwDataPayment> resultList = service.listVwDataTransform(form);
		totalRecordsCount = resultList.size();
		BigDecimal sum = service.sumDataTransform(form);
		model.put("totalRow", resultList.size());
		model.put("resultList", resultList);
		model.put("totalMoney", sum);
		model.put("mstMatchingTask", mstMatchingTaskBean.getTaskName());
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "send" })
	public String sendToFinance(@ModelAttribute(FORM_NAME)DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			// Each check below stops the send before any status update. The date checks re-run
			// search so the page still shows its list.
			if(VSMUtil.isEmpty(form.getSaleChannelBrokerId())){
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}

			if (VSMUtil.isEmpty(form.getMatchedDate())) {
				super.genMessageError("กรุณาใส่วันที่", model);
				search(form, model, request);
				return MY_PAGE;
			}
			Date current = new Date();
			// A matched date that DateUtil.compareDate reports as earlier than now is rejected.
			if (DateUtil.compareDate(form.getMatchedDate(), current) < 0) {
				super.addMessagesError("วันที่ไม่สามารถใส่ย้อนหลังได้ !!", model);
				search(form, model, request);
				return MY_PAGE;
			}
			if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
				MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService
						.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
				form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
			}
			// Sets the status and acting user that the send service receives with the ids.
			form.setStatusCode("SENT_FINANCE_PAYBACK");
			form.setUpdatedBy(super.getUserId(request));
			DataTransformService service = new DataTransformService();
			String[] transArray = request.getParameterValues("transaction");
			// With no ticked transactions the page is returned without re-running search, so the
			// model holds no result list.
			if(transArray == null || transArray.length == 0)
				return MY_PAGE;
			List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
			// Collects each selected row's initial account number, so that the rows of one send
			// share a single account.
			Set<String> uniqueAccountNo = new HashSet<String>();
			for (String eachArray : transArray) {
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));
				// A row already in state 400 aborts the whole send, even when other selected rows
				// are still at state 300.
				if(dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()){
					super.addMessagesError(" ข้อมูล ถูกส่งแล้ว ไม่สามารถส่งได้อีก ", model);
					search(form, model, request);
					return MY_PAGE;
				}
				uniqueAccountNo.add(dataPaymentBean.getBankAccountNoInit());
				// The second distinct account ends the loop. For example, rows on accounts X, X
				// and then Y fail at the third row, and no ids reach the service. A null account
				// number also counts as a distinct value.
				if (uniqueAccountNo.size() > 1) {
					super.addMessagesError(" ไม่สามารถส่งข้อมูลประเภทโอนผิดบัญชีร่วมกับข้อมูลบัญชีปกติได้ ", model);
					search(form, model, request);
					return MY_PAGE;
				}
				transactionIdList.add(new BigDecimal(eachArray));
				// After the loop this holds the single shared account, which the redirect below
				// uses as accountNo.
				form.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit());
			}
			SendFinanceThreadService sendFinanceThreadService = new SendFinanceThreadService();
			// All validation has passed at this point. The returned error text, if any, is passed
			// on to the result page rather than shown here.
			String error = sendFinanceThreadService.updateStatusSendFinance(transactionIdList, form);

			// Redirects only when the form holds a day sequence number after the update call. The
			// error text is URL-encoded as UTF-8, and a null error becomes an empty string.
			if (form.getMatchingSeqOfDay()!= null) {
				return "redirect:/checklist/ShowResultFinanceStatus.html?" + "bankId=" + form.getBankCode() + "" + "&matchedDate="
						+ DateUtil.toFormatString(form.getMatchedDate()) + "&seqNo="
						+ form.getMatchingSeqOfDay() + "&accountNo="
						+ form.getBankAccountNoInit()+"&error="+(error == null ? "" : URLEncoder.encode(error, "UTF-8"));
			} 
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}

		// Reached after a caught exception or when no sequence number is set. Either way the
		// checklist page is shown again.
		return MY_PAGE;

	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Returns null, so no view comes from this inherited hook. The request-mapped methods above
	 * handle the requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
