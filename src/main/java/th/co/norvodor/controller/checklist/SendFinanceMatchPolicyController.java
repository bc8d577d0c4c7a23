/*
 * Spring MVC page controller that lists payment records in CHK_POLICY status for one broker bank
 * account and sends the selected records on to finance. The model-attribute methods fill the bank,
 * matching-task and payment-method dropdowns before each handler runs. A GET shows the page, a
 * "search" POST loads the list, and a "send" POST checks the matched date and every ticked
 * transaction before passing the ids to SendFinanceThreadService. When a check fails, the handlers
 * call search again so the page is redrawn with both the list and the message.
 */
package th.co.norvodor.controller.checklist;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.SendFinanceThreadService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = SendFinanceMatchPolicyController.MY_PAGE)
public class SendFinanceMatchPolicyController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SendFinanceMatchPolicyController.class);
	public static final String MY_PAGE = "/checklist/SendFinanceMatchPolicy";
	private String urlPage = "SendFinanceMatchPolicy.html";
	private static final String FORM_NAME = "DataTransformForm";
	private BigDecimal id;
	/** data's record control */
	private Integer totalRecordsCount = 0;

	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		// Builds the bank dropdown from the current user's broker id and broker type. There is no
		// try/catch here, so a service exception ends the request.
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	/** Matching Task List **/
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getMatchingTaskCodeList() {
		// A LinkedHashMap keeps the service's order in the dropdown. On any exception the error is
		// logged and the map built so far, possibly empty, is returned so the page still renders.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MatchingTaskService matchingTaskService = new MatchingTaskService();
			MstMatchingTaskBean mstMatchingTaskBean = new MstMatchingTaskBean();
			mstMatchingTaskBean.setTaskType(new BigDecimal(2));
			List<MstMatchingTaskBean> mstMatchingTaskBeanList = matchingTaskService.listMstMatchingTaskSendFinance(mstMatchingTaskBean);

			for (MstMatchingTaskBean data : mstMatchingTaskBeanList) {
				model.put(data.getMatchingTaskCode(), data.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/** Payment Method List **/
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// As with the task list, failures are only logged, and the dropdown may come back partly
		// filled or empty.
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

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Defaults the checklist date to now when the request bound none.
		if (form.getChecklistDateFrom() == null) {
			form.setChecklistDateFrom(new Date());
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// A bank account must be chosen. The handler returns before searching, so no list is
			// shown with this error.
			if(VSMUtil.isEmpty(form.getSaleChannelBrokerId())){
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}
			// do search
			search(form, model, request);

			// put search request to next request
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	

	/**
	 * Fills the model with the CHK_POLICY records for the chosen account, their count and their
	 * summed amount. It also sets the chkDay flag the page uses for its date input. Both handlers
	 * call it to redraw the page after a search or a rejected send.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		
		SaleChannelService saleChannelService = new SaleChannelService();
		// This overwrites any status list on the form, so the search always covers CHK_POLICY
		// records only.
		form.setListOfStatusCode(Arrays.asList("CHK_POLICY"));
		if(VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())){
			// Copies the account number and sale channel of the chosen broker account onto the
			// form, where listDataTransform and sumDataTransform read them as criteria.
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
			form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
			form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());			
		}
		
		DataTransformService service = new DataTransformService();
		List<DataPaymentBean> resultList = service.listDataTransform(form);
		// The count is simply the size of the full list; this page has no paging.
		Integer totalRecordsCount = resultList.size();
		BigDecimal sum = service.sumDataTransform(form);
		
		if(VSMUtil.isEmpty(form.getMatchedDate())){
			 form.setMatchedDate(new Date());
		 }
		Calendar calendar = Calendar.getInstance();
		// The day of the month is read before the calendar is moved back a month, so it is today's
		// day.
		int day = calendar.get(Calendar.DATE);
		calendar.add(Calendar.MONTH, -1);
		calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
		// On the 1st or 2nd of a month only chkDay=Y is sent. For example, on the 2nd no toDate is
		// put in the model; on the 3rd toDate=now and chkDay=N are sent.
		if(day == 1 || day == 2){
			model.put("chkDay", "Y");	
		} else {
			model.put("toDate", new Date());
			model.put("chkDay", "N");
		}
		
		model.put("totalRow", totalRecordsCount);
		model.put("resultList", resultList);
		model.put("totalMoney", sum);
		model.put(FORM_NAME,form );
	}
	

	/**
	 * Sends the ticked transactions to finance. It checks the account, then the matched date
	 * window, then every transaction. Only when all checks pass does it call the update service,
	 * so a single bad record stops the whole batch.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "send" })
	public String sendToFinance(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			if(VSMUtil.isEmpty(form.getSaleChannelBrokerId())){
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}
			// With no matched date it re-runs search, which also sets matchedDate to today for the
			// redisplayed form.
			if(VSMUtil.isEmpty(form.getMatchedDate())){
				super.genMessageError("กรุณาใส่วันที่", model);
				search(form, model, request);
				return MY_PAGE;
			} 
			Date current = new Date();
			// Works out the earliest allowed matched date. On 15 March, add(MONTH,-1) gives 15
			// February, and setting DATE to its actual maximum gives 28 February (29 in a leap
			// year). On 31 March, Calendar first clamps to the end of February, so the result is
			// the same.
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.MONTH, -1);
			calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
			
			if(DateUtil.compareDate(form.getMatchedDate(), DateUtil.getMaxDateOfMonth(calendar.getTime()))<0 ){
				super.addMessagesError("วันที่ไม่สามารถใส่ย้อนหลังเกินกว่าวันสิ้นเดือนของเดือนที่ผ่านมาได้ !!", model);
				search(form, model, request);
				return MY_PAGE;
			} else {
				if(DateUtil.compareDate(form.getMatchedDate(), current)>0 ){
					super.addMessagesError("วันที่ไม่สามารถเข้างานล่วงหน้าได้ !!", model);
					search(form, model, request);
					return MY_PAGE;
				} 
			}
			
			if(VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())){
				MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
				form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());			
			}
			// The status the selected records are moved to, as opposed to the CHK_POLICY status
			// the list is searched by.
			form.setStatusCode("SENT_FINANCE_POLICY");	
			form.setUpdatedBy(super.getUserId(request));
			DataTransformService service = new DataTransformService();
			
			String[] transArray = request.getParameterValues("transaction");
			// With nothing ticked the page is returned without a message and without re-running
			// search.
			if (transArray == null || transArray.length == 0) {
				return MY_PAGE;
			}
			List<BigDecimal> transactionIdList = new ArrayList<>();
			Set<String> uniqueAccountNo = new HashSet<String>();
			for (String eachArray : transArray) {
				// Each id must be numeric. Otherwise new BigDecimal throws, and the outer catch
				// turns the exception into a page message.
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));
				// A record already in state 400 aborts the whole send. No ids from this loop have
				// been updated yet.
				if(dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()){
					super.addMessagesError(" ข้อมูล ถูกส่งแล้ว ไม่สามารถส่งได้อีก ", model);
					search(form, model, request);
					return MY_PAGE;
				}
				if(VSMUtil.isEmpty(dataPaymentBean.getPolicyNoSend())){
					super.addMessagesError("พบข้อมูลเลขที่กรมธรรม์ไม่สมบูรณ์ กรุณาตรวจสอบข้อมูลก่อนส่งงานอีกครั้ง ", model);
					search(form, model, request);
					return MY_PAGE;
				}
				// All ticked records must share one initial bank account number. For example, with
				// A on account X and B on account Y, adding B makes the set size 2, so nothing is
				// sent.
				uniqueAccountNo.add(dataPaymentBean.getBankAccountNoInit());
				if(uniqueAccountNo.size()>1){
					super.addMessagesError(" ไม่สามารถส่งข้อมูลประเภทโอนผิดบัญชีร่วมกับข้อมูลบัญชีปกติได้ ", model);
					search(form, model, request);
					return MY_PAGE;
				}

				transactionIdList.add(new BigDecimal(eachArray));
				// Every record that passes has the same account, so the last one written here is
				// the account for the whole batch.
				form.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit());
			}

			SendFinanceThreadService sendFinanceThreadService = new SendFinanceThreadService();
			String error = sendFinanceThreadService.updateStatusSendFinance(transactionIdList, form);
			// The result page is reached only when the form carries a matching sequence of the day
			// after the update call. Otherwise the same page is returned. The error text returned
			// by the service is URL-encoded into the redirect.
			if (form.getMatchingSeqOfDay() != null) {
				return "redirect:/checklist/ShowResultFinanceStatus.html?bankId=" + form.getBankCode() + "" + "&matchedDate=" + DateUtil.toFormatString(form.getMatchedDate())
						+ "&seqNo=" + form.getMatchingSeqOfDay() + "&accountNo=" + form.getBankAccountNoInit()+"&error="+URLEncoder.encode(error, "UTF-8");
			}
			
			return MY_PAGE;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
}
