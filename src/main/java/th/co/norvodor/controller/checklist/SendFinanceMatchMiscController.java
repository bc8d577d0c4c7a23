/*
 * Lists payments with status CHK_MISC in state 300 for a broker account and sends the chosen ones
 * to finance. The bank dropdown comes from the user's broker id and type. The search resolves the
 * selected sale channel broker id into a bank account number and sale channel id, then lists and
 * sums matching payments. sendToFinance checks that a broker is chosen and that the date is
 * present and not in the past. It resolves the account, marks the form with status
 * SENT_FINANCE_RECEIVEMISC and task code M, and loads each posted transaction. It refuses the
 * whole batch if any record is already in state 400 or if the records have more than one initial
 * account. Otherwise it hands the id list to SendFinanceThreadService and redirects to a result
 * page when a matching sequence is set on the form.
 */
package th.co.norvodor.controller.checklist;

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
@RequestMapping("/checklist/SendFinanceMatchMisc")
public class SendFinanceMatchMiscController extends AbstractMTLRAMController
{

	private Logger log = Logger.getLogger(SendFinanceMatchMiscController.class);
	public static final String MY_PAGE = "/checklist/SendFinanceMatchMisc";
	private String urlPage = "SendFinanceMatchMisc.html";
	private static final String FORM_NAME = "DataTransformForm";
	private BigDecimal id;
	private Integer totalRecordsCount = 0;
	private Date formDate;
	private Date nowDate = new Date();

	private List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();

	/**
	 * Recomputed before each handler, from the broker id and broker type held for the current
	 * user.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request)
	{
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request)
	{
		
		// On the first visit the checklist start date defaults to today.
		if (form.getChecklistDateFrom() == null)
		{
			form.setChecklistDateFrom(new Date());
		}
		return MY_PAGE;
	}

	/*
	 * SEARCH ===================================
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request)
	{
		try
		{	
			// A broker account must be chosen before any search runs; the same rule is repeated in
			// sendToFinance.
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId()))
			{
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}
			else
			{
				search(form, model, request);

				// Keeps the last search criteria in the HTTP session under the form's name.
				request.getSession().setAttribute("DataTransformForm", form);

			}
		}
		catch (Exception ex)
		{
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}

		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request)
	{

		SaleChannelService saleChannelService = new SaleChannelService();
		
		// The status and state filters are fixed here, so client-posted values for them are
		// ignored.
		form.setListOfStatusCode(Arrays.asList(new String[]{"CHK_MISC"}));
		form.setListOfStateId(Arrays.asList(new Integer[]{StatusUtil.STATE_300_READY_FOR_SEND_MATCH}));
		
		if (form.getMatchedDate() == null)
		{
			form.setMatchedDate(new Date());
		}

		// The broker id is turned into the bank account number and sale channel id that the list
		// and sum queries filter on.
		if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId()))
		{
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService
					.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
			form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
			form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
		}
		
		// A new service instance is created per search, and the list and the total come from two
		// separate queries.
		DataTransformService service = new DataTransformService();
		List<VwDataPayment> resultList = service.listVwDataTransform(form);

		// count matched record

		Integer totalRecordsCount = resultList.size();
		BigDecimal sum = service.sumDataTransform(form);

		model.put("totalRow", totalRecordsCount);
		model.put("resultList", resultList);
		model.put("totalMoney", sum);
		model.put(FORM_NAME, form);

	}

	/*
	 * Send the selected transactions to finance; all of them must share one initial bank account
	 */
	@RequestMapping(method = RequestMethod.POST, params = "send")
	public String sendToFinance(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request)
	{
		
		try
		{
			SaleChannelService saleChannelService = new SaleChannelService();
			
			formDate = form.getMatchedDate();

			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId()))
			{
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}
			else if (VSMUtil.isEmpty(form.getMatchedDate()))
			{
				super.genMessageError("กรุณาใส่วันที่", model);
				search(form, model, request);
				return MY_PAGE;
			}
			else
			{
				// Validate Date
				Date current = new Date();
				// A negative result from DateUtil.compareDate is treated as a matched date earlier
				// than now and is rejected.
				if (DateUtil.compareDate(form.getMatchedDate(), current) < 0)
				{
					super.addMessagesError("วันที่ไม่สามารถใส่ย้อนหลังได้ !!", model);
					search(form, model, request);
					return MY_PAGE;
				}

				if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId()))
				{
					MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService
							.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
					form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
					form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
				}
				
				// These values travel inside the form to SendFinanceThreadService together with
				// the id list.
				form.setStatusCode("SENT_FINANCE_RECEIVEMISC");
				form.setMatchingTaskCode("M");
				form.setUpdatedBy(super.getUserId(request));

				DataTransformService service = new DataTransformService();

				// The selected rows arrive as repeated "transaction" parameters; if none are
				// selected, the page is returned with no message and no result list.
				String[] transArray = request.getParameterValues("transaction");

				if (transArray != null && transArray.length != 0)
				{
					List<BigDecimal> transactionIdList = new ArrayList<>();
					DataPaymentBean dataPaymentBean;
					
					Set<String> uniqueAccountNo = new HashSet<String>();
					for (String eachArray : transArray)
					{
						// Each id is loaded one at a time; a non-numeric id throws
						// NumberFormatException, which the outer catch reports as a message.
						dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));
						
						// A single record already in state 400 stops the whole batch before
						// anything is sent.
						if (dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue())
						{
							super.addMessagesError(" ข้อมูล ถูกส่งแล้ว ไม่สามารถส่งได้อีก ", model);
							search(form, model, request);
							return MY_PAGE;							
						}
						
						// The set holds the distinct initial account numbers seen so far. Example:
						// records with accounts X, X, Y pass the first two and fail on the third,
						// because the set size reaches 2. A null account counts as its own
						// distinct value.
						uniqueAccountNo.add(dataPaymentBean.getBankAccountNoInit());

						if (uniqueAccountNo.size() > 1)
						{
							super.addMessagesError(" ไม่สามารถส่งข้อมูลประเภทโอนผิดบัญชีร่วมกับข้อมูลบัญชีปกติได้ ", model);
							search(form, model, request);
							return MY_PAGE;							
						}
						
						transactionIdList.add(new BigDecimal(eachArray));						
						// Once the loop ends, this holds the one shared initial account, which the
						// redirect passes on as accountNo.
						form.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit()); 
					}

					SendFinanceThreadService sendFinanceThreadService = new SendFinanceThreadService();
					// The returned error text is URL-encoded into the redirect so the result page
					// can show it.
					String error = sendFinanceThreadService.updateStatusSendFinance(transactionIdList, form);

					
					//return param
					if (form.getMatchingSeqOfDay() != null)
					{
						return "redirect:/checklist/ShowResultFinanceStatus.html?"
								+ "bankId=" + form.getBankCode() + ""
								+ "&matchedDate=" + DateUtil.toFormatString(form.getMatchedDate())
								+ "&seqNo=" + form.getMatchingSeqOfDay()
								+ "&accountNo=" + form.getBankAccountNoInit()
								+ "&error=" + URLEncoder.encode(error, "UTF-8") ;						
					}
					// Without a matching sequence the user stays on this page, and no new search
					// is run to refill the list.
					return MY_PAGE;	
				}
				else
				{
					return MY_PAGE;	

				}
			}
		}
		catch (Exception ex)
		{
			// Any exception from the steps above is logged and shown as a page message instead of
			// an error page.
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}

		return MY_PAGE;
	}

	

	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception
	{
		return null;
	}

	public List<VwDataPayment> getResultList()
	{
		return resultList;
	}

	public void setResultList(List<VwDataPayment> resultList)
	{
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount()
	{
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount)
	{
		this.totalRecordsCount = totalRecordsCount;
	}
}
