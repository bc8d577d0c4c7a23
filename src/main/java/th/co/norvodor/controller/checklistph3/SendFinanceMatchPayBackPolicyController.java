/*
 * Lets a user pick a bank account and send payment rows in state 300 to finance as payback
 * records. A search POST resolves the chosen sale-channel broker to its bank account and sale
 * channel, and fixes the filters by option1. It then lists the matching rows with their sum and
 * keeps the form in the session. A send POST checks the account, the date and the ticked
 * transactions, then hands the ids and form to SendFinanceThreadService. When the form then
 * carries a matching sequence number, it redirects to the finance status page.
 */
package th.co.norvodor.controller.checklistph3;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.SendFinanceThreadService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/checklistph3/SendFinanceMatchPayBackPolicy")
public class SendFinanceMatchPayBackPolicyController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(SendFinanceMatchPayBackPolicyController.class);
	public static final String MY_PAGE = "/checklistph3/SendFinanceMatchPayBackPolicy";
	private String urlPage = "SendFinanceMatchPayBackPolicy.html";
	private static final String FORM_NAME = "DataTransformForm";
	private BigDecimal id;
	/**
	 * Every search call overwrites these two fields, and all requests that reach this controller
	 * instance share them; the getters below return the latest values.
	 */
	private Integer totalRecordsCount = 0;
	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();

	/**
	 * Spring runs this before every handler here, so the bank drop-down is rebuilt on each request
	 * from the logged-in user's broker id and type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
							HttpServletRequest request) {
		// Only a visit with no bound date sets the from-date to now; a submitted date is kept.
		if(form.getChecklistDateFrom() == null){
			form.setChecklistDateFrom(new Date());
		}
		return MY_PAGE;
	}

	// ค้นหา
	@RequestMapping(method = { RequestMethod.POST }, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
								   HttpServletRequest request) {
		try {
			// Without a chosen account, search would skip resolving the bank account and sale
			// channel, so the handler stops here with an error message.
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}
			search(form, model, request);
			// The form goes into the session under the model attribute's name, and only after a
			// search that did not throw.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService
					.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
			form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
			form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
		}
		// These filters are fixed whatever the user entered: rows are ordered by amount and
		// limited to state 300.
		form.setOrderByAmount(true);
		form.setListOfStateId(Arrays.asList(new Integer[] { StatusUtil.STATE_300_READY_FOR_SEND_MATCH }));

		// An option1 of "0" selects status CHK_PAYBACK with task code O; any other value,
		// including null, selects CHK_PAYBACK_30 with O30. sendToFinance applies the same rule to
		// the task code.
		if ("0".equals(form.getOption1())) {
			form.setListOfStatusCode(Arrays.asList(new String[] { "CHK_PAYBACK" }));
			form.setMatchingTaskCode("O");
		} else {
			form.setListOfStatusCode(Arrays.asList(new String[] { "CHK_PAYBACK_30" }));
			form.setMatchingTaskCode("O30");
		}
		// matchedDate is reset to the current moment on every search, so when sendToFinance
		// redisplays through search, the date the user typed is replaced by now.
		form.setMatchedDate(new Date());

		DataTransformService service = new DataTransformService();
		List<VwDataPayment> resultList = service.listVwDataTransform(form);
		Integer totalRecordsCount = resultList.size();
		this.resultList = resultList;
		this.totalRecordsCount = totalRecordsCount;
		BigDecimal sum = service.sumDataTransform(form);

		// totalRow counts rows; totalMoney is a separate sum from sumDataTransform over the same
		// form filters.
		model.put("totalRow", totalRecordsCount);
		model.put("resultList", resultList);
		model.put("totalMoney", sum);
		model.put("DataTransformForm", form);

	}

	// Send
	@RequestMapping(method = { RequestMethod.POST }, params = { "send" })
	public String sendToFinance(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
								HttpServletRequest request) {
		try {
			SaleChannelService saleChannelService = new SaleChannelService();

			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}

			// The date checks run in order: first a missing date, then a date before today by
			// DateUtil.compareDate. Each failure reruns search, so the list shows again with the
			// message.
			if (VSMUtil.isEmpty(form.getMatchedDate())) {
				super.genMessageError("กรุณาใส่วันที่", model);
				search(form, model, request);
				return MY_PAGE;
			}

			Date current = new Date();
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
			form.setStatusCode("SENT_FINANCE_PAYBACK");
			if ("0".equals(form.getOption1())) {
				form.setMatchingTaskCode("O");
			} else {
				form.setMatchingTaskCode("O30");
			}

			form.setUpdatedBy(super.getUserId(request));
			DataTransformService service = new DataTransformService();

			// With no ticked transaction, the handler returns to the page with no message and no
			// update.
			String[] transArray = request.getParameterValues("transaction");
			if (transArray == null || transArray.length == 0) {
				return MY_PAGE;
			}

			List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
			Set<String> uniqueAccountNo = new HashSet<String>();
			// Every id is checked before any update, so a row already in state 400 or a second
			// distinct initial bank account aborts the whole batch. For ids A and B on account X
			// and C on account Y, the loop stops at C and nothing is sent. A non-numeric id
			// throws, and the outer catch reports it.
			for (String eachArray : transArray) {
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));
				if (dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()) {
					super.addMessagesError(" ข้อมูล ถูกส่งแล้ว ไม่สามารถส่งได้อีก ", model);
					search(form, model, request);
					return MY_PAGE;
				}
				uniqueAccountNo.add(dataPaymentBean.getBankAccountNoInit());
				if (uniqueAccountNo.size() > 1) {
					super.addMessagesError(" ไม่สามารถส่งข้อมูลประเภทโอนผิดบัญชีรวมกับข้อมูลบัญชีปกติได้ ", model);
					search(form, model, request);
					return MY_PAGE;
				}
				transactionIdList.add(new BigDecimal(eachArray));
				// The set holds a single account at this point, so the value left after the loop
				// is the account shared by all chosen rows.
				form.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit());
			}

			SendFinanceThreadService sendFinanceThreadService = new SendFinanceThreadService();
			// The returned error text only travels to the result page in the redirect; it never
			// prevents the redirect.
			String error = sendFinanceThreadService.updateStatusSendFinance(transactionIdList, form);

			// With no sequence number on the form after the update, the handler falls through and
			// stays on this page. String.valueOf turns a null account or error into the text
			// "null" before URL encoding.
			if (form.getMatchingSeqOfDay() != null) {
				return "redirect:/checklist/ShowResultFinanceStatus.html?bankId=" + form.getBankCode() + "" + "&matchedDate="
						+ DateUtil.toFormatString(form.getMatchedDate()) + "&seqNo=" + form.getMatchingSeqOfDay() + "&accountNo="
						+ URLEncoder.encode(String.valueOf(form.getBankAccountNoInit()), "UTF-8") + "&error="
						+ URLEncoder.encode(String.valueOf(error), "UTF-8");
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}

		return MY_PAGE;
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
	 * Required by the abstract superclass; the annotated mappings handle requests, so this returns
	 * no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
