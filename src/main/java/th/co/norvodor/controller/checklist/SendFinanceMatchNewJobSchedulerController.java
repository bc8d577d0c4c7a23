/*
 * Serves a page that lists payment records ready to be sent for finance matching, lets the user
 * pick some, and schedules a background send job for them. A GET renders the page and can restore
 * the last search from the session. A "search" POST fills the model through search(). A "send"
 * POST checks the chosen transaction ids and passes them to the shared
 * SendFinanceSchedulerService, together with a cron expression built by genSchedulerTime. The
 * service and the send form are kept in the session, so later "process" polls can report progress
 * and, once the job stops, redirect to the result page.
 */
package th.co.norvodor.controller.checklist;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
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
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.SendFinanceSchedulerService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * VSM MTL Job - Send Check List New Business
 */
@Controller
@Scope("request")
@RequestMapping(value = { SendFinanceMatchNewJobSchedulerController.MY_PAGE })
@SuppressWarnings({ "rawtypes", "unchecked" })
public class SendFinanceMatchNewJobSchedulerController extends AbstractMTLRAMController {

	// Used both as the base request mapping and as the view name that every page handler returns.
	public static final String MY_PAGE = "/checklist/SendFinanceMatchNewJobScheduler";

	private static final String FORM_NAME = "DataTransformForm";

	// Prefix for session keys. With the session id appended, the key holds the running scheduler
	// service. With FORM_NAME appended, it holds the form of the last send, which poll reads.
	private static final String PROCESS_THREAD = "PROCESS_THREAD_SEND_NEW";

	// Filled by search() on this request-scoped instance and exposed only through the getters
	// below.
	private Integer totalRecordsCount = 0;

	private List<VwDataPaymentSendNew> resultList = new ArrayList<VwDataPaymentSendNew>();

	private Logger log = Logger.getLogger(SendFinanceMatchNewJobSchedulerController.class);

	// One static instance is shared by every session. Each send overwrites its public fields
	// inside the synchronized block before calling runJob.
	public static SendFinanceSchedulerService sendFinanceSchedulerService = SendFinanceSchedulerService.getInstance();

	private static final String CONFIG_SCHEDULER = "CONFIG_SCHEDULER";

	// Rebuilt for each request and limited to the broker id and broker type of the logged-in user.
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute("listInsuranceCode")
	public Map<String, String> getListInsuranceCode() {
		// LinkedHashMap keeps the order in which the service returns the codes. For example, code
		// "A" with description "Life" becomes the entry "A" -> "A : Life".
		Map<String, String> model = new LinkedHashMap<String, String>();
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

	@ModelAttribute("listGInsuranceCode")
	public Map<String, String> getListGInsuranceCode() {
		// Same pattern as the insurance list, but for group codes: the key is the group code, and
		// the label is the code, " : ", then the group description.
		Map<String, String> model = new LinkedHashMap<String, String>();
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

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// Maps each payment method code to its display name; a lookup failure leaves the map empty
		// or partial.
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

	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info("[" + SendFinanceMatchNewJobSchedulerController.class.getSimpleName() + "] " + super.getUserId(request));
		String fr = request.getParameter("fr");

		// fr=1 marks a return to this page. The form saved by the last successful search is
		// restored, and the search is run again. Any other value clears the saved form and the
		// workflow key, so the page starts fresh.
		if (VSMUtil.isNotEmpty(fr) && "1".equals(fr)) {
			DataTransformForm dataTransformForm = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (null != dataTransformForm) {
				form = dataTransformForm;
				try {
					search(form, model, request);
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					super.genMessage(ex, model);
				}
			}
			String uniqueKey = (String) request.getSession().getAttribute("workflowUniqueKey");
			if (uniqueKey != null)
				request.getSession().setAttribute("workflowUniqueKey", uniqueKey);
		} else {
			request.getSession().setAttribute("workflowUniqueKey", null);
			request.getSession().setAttribute(FORM_NAME, null);
		}
		
		// Defaults the checklist start date to today, so the date field is never blank on first
		// display.
		if (form.getChecklistDateFrom() == null) {
			form.setChecklistDateFrom(new Date());
		}

		return MY_PAGE;
	}

	// Polled through AJAX while a send job runs. With no service in the session it returns an
	// empty AjaxForm. While the job is running it returns the job's current status message.
	@RequestMapping(method = { RequestMethod.GET }, params = { "process" })
	@ResponseBody
	public AjaxForm poll(@RequestParam("process") String process, @ModelAttribute("DataTransformForm") DataTransformForm form, HttpServletRequest request, HttpServletResponse reponse) {
		SendFinanceSchedulerService schedulerService = (SendFinanceSchedulerService) request.getSession().getAttribute(PROCESS_THREAD + request.getSession().getId());
		if (schedulerService == null) {
			return new AjaxForm();
		}
		if (!schedulerService.isRunning()) {
			// Once the job has stopped, the form stored by sendToFinance is used instead of the
			// request's form, because only that form holds the bank code, matched date, sequence
			// and account that were sent.
			form = (DataTransformForm) request.getSession().getAttribute(PROCESS_THREAD + FORM_NAME);
			try {
				String url = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();
				
				// The error and workflow values are URL-encoded because they are free text from
				// the job. The other parameters are added as they are.
				url = url + "/checklist/ShowResultFinanceStatus.html?bankId=" + form.getBankCode() 
					+ "" + "&matchedDate=" + DateUtil.toFormatString(form.getMatchedDate()) + "&seqNo="
					+ form.getMatchingSeqOfDay() + "&accountNo=" + form.getBankAccountNoInit() + "&error="
					+ URLEncoder.encode(String.valueOf(schedulerService.getErrorUpdateStatus()), "UTF-8") + "&workflow=" + URLEncoder.encode(String.valueOf(schedulerService.getWferror()), "UTF-8");
				ajaxForm.setForwardUrl(url);
				ajaxForm.setRunning(false);
				// The redirect commits the response, so null is returned and no JSON body is
				// written.
				reponse.sendRedirect(url);
				return null;
			} catch (ParseException e) {
				log.error(e.toString(), e);
				ajaxForm.setRunning(false);
				ajaxForm.setProgressStatus("[ERROR] " + e);
			} catch (Exception e) {
				log.error(e.toString(), e);
				ajaxForm.setRunning(false);
				ajaxForm.setProgressStatus("[ERROR] " + e);
			}
		} else {
			String currentStatus = schedulerService.getCurrentStatusMessage();
			ajaxForm.setProgressStatus(currentStatus);
			ajaxForm.setRunning(true);
		}
		return ajaxForm;
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "search" })
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// An account must be chosen before searching. Otherwise the page comes back with an
			// error message and no results.
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
				super.genMessageError("กรุณาเลือกบัญชี", model);
				return MY_PAGE;
			}

			search(form, model, request);
			// The form is stored only after a search succeeds, and this is the copy that a later
			// fr=1 GET restores.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		Date now = new Date();
		SaleChannelService saleChannelService = new SaleChannelService();

		// The filter is always forced to status CHK_NEW and state 300, whatever the form held, so
		// only records ready to be sent for matching are listed.
		form.setListOfStatusCode(Arrays.asList(new String[] { "CHK_NEW" }));
		form.setListOfStateId(Arrays.asList(new Integer[] { StatusUtil.STATE_300_READY_FOR_SEND_MATCH }));

		if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
			// Turns the chosen broker id into its bank account number and sale channel, which the
			// list query filters on.
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
			form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
			form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
		}
		
		if (form.getMatchedDate() == null) {
			form.setMatchedDate(now);
		}

		// An empty time window falls back to the whole day, 00:00 to 23:59.
		if (VSMUtil.isEmpty(form.getTimeBegin())) {
			form.setTimeBegin("00:00");
		}

		if (VSMUtil.isEmpty(form.getTimeEnd())) {
			form.setTimeEnd("23:59");
		}
		if (VSMUtil.isEmpty(form.getChecklistDateTo())) {
			form.setChecklistDateTo(now);
		}

		form.setUpdateWorkflow(true);
		DataTransformService service = new DataTransformService();
		form.setOrderCheckListDate(true);
		// The same form drives both the list and the money total, so totalMoney always matches the
		// listed filter. totalRow is the size of the full list.
		List<VwDataPaymentSendNew> resultList = service.listVwDataTransformSendNew(form);
		Integer totalRecordsCount = resultList.size();
		this.resultList = resultList;
		this.totalRecordsCount = totalRecordsCount;
		BigDecimal sum = service.sumDataTransform(form);
		model.put("totalRow", totalRecordsCount);
		model.put("resultList", resultList);
		model.put("totalMoney", sum);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "send" })
	@ResponseBody
	public AjaxForm sendToFinance(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// Each check below adds an error message and returns before anything is scheduled. The
		// checks run in this order: a scheduler rule for the chosen time, an account, a matched
		// date, a start date not in the past, then every selected row.
		SaleChannelService saleChannelService = new SaleChannelService();
		log.info("Start Send to Finance..");
		try {
			ConfigurationService configurationService = new ConfigurationService();
			// A zero count means no configured scheduler rule allows the chosen time, so the send
			// is refused.
			Integer count = configurationService.countSchedulerRule(form.getTimeExpresstion());
			if(count == 0) {
				super.genMessageError("ไม่สามารถส่งงานการเงินได้ในช่วงเวลาดังกล่าว กรุณาติดต่อผู้ดูแลระบบ", model);
				return ajaxForm;
			} 
			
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
			// A negative result means the job start date is earlier than now, and past start dates
			// are rejected.
			if (DateUtil.compareDate(form.getDateExpressionStart(), current) < 0) {
				super.addMessagesError("วันที่ส่งงานไม่สามารถใส่ย้อนหลังได้ !!", model);
				search(form, model, request);
				return ajaxForm;
			}

			if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
				MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService.getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
				form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
			}
			
			String matchingTaskCode = "";
			// Date.compareTo includes the time of day. A job starting later than the matched
			// date-time gets task code "NBD"; a start at the same moment or earlier gets "N".
			if (form.getDateExpressionStart().compareTo(form.getMatchedDate()) > 0) {
				matchingTaskCode = "NBD";
			} else {
				matchingTaskCode = "N";
			}
			
			form.setStatusCode("SENT_FINANCE_NEW");
			form.setMatchingTaskCode(matchingTaskCode);
			form.setUpdatedBy(super.getUserId(request));
			DataTransformService service = new DataTransformService();
			// The ids come from the repeated "transaction" parameter. A non-numeric id throws
			// while being parsed as a BigDecimal and ends in the outer catch.
			String[] transArray = request.getParameterValues("transaction");
			if (transArray != null && transArray.length != 0) {
				List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
				Set<String> uniqueAccountNo = new HashSet<String>();
				for (String eachArray : transArray) {
					DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));
					// State 400 means the record was already sent. One such record rejects the
					// whole batch.
					if (dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()) {
						super.addMessagesError(" ข้อมูล ถูกส่งแล้ว ไม่สามารถส่งได้อีก ", model);
						search(form, model, request);
						return ajaxForm;
					}

					if (VSMUtil.isEmpty(dataPaymentBean.getApplicationNo())) {
						super.addMessagesError("พบข้อมูลหมายเลขใบคำขอไม่สมบูรณ์ กรุณาตรวจสอบข้อมูลก่อนส่งงานอีกครั้ง ", model);
						search(form, model, request);
						return ajaxForm;
					}

					// Application numbers longer than 11 characters are refused, as are empty
					// ones, before any id is queued.
					if (dataPaymentBean.getApplicationNo().length() > 11) {
						super.addMessagesError("พบข้อมูลหมายเลขใบคำขอมากกว่า 11 หลัก กรุณาตรวจสอบข้อมูลก่อนส่งงานอีกครั้ง ", model);
						search(form, model, request);
						return ajaxForm;
					}

					// Every selected row must share one initial bank account number; a second
					// distinct value rejects the batch. The shared value is copied to the form,
					// and poll later puts it in the result URL.
					uniqueAccountNo.add(dataPaymentBean.getBankAccountNoInit());
					if (uniqueAccountNo.size() > 1) {
						super.addMessagesError(" ไม่สามารถส่งข้อมูลประเภทโอนผิดบัญชีรวมกับข้อมูลบัญชีปกติได้ ", model);
						search(form, model, request);
						return ajaxForm;
					}
					transactionIdList.add(new BigDecimal(eachArray));
					form.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit());
				}
				
				String workflowUniqueKey = request.getSession().getAttribute("workflowUniqueKey") != null ? request.getSession().getAttribute("workflowUniqueKey").toString() : null;				
				String tmpWorkFlowUniqueKey = request.getSession().getAttribute("tmpWorkFlowUniqueKey") != null ? request.getSession().getAttribute("tmpWorkFlowUniqueKey").toString() : null;
				
				// In workflow mode, a workflow key equal to the one recorded by an earlier send
				// means that selection was already used. The user must pick the rows again from
				// the workflow tray.
				if (super.isWorkflowFlag(request) && VSMUtil.isNotEmpty(workflowUniqueKey) && VSMUtil.isNotEmpty(tmpWorkFlowUniqueKey) && workflowUniqueKey.equals(tmpWorkFlowUniqueKey)) {
					super.addMessagesError("เนื่องจากเป็นการทำงานเชื่อมต่อกับระบบ Workflow กรุณาเลือกข้อมูลส่งงานการเงินจากถาดงาน Workflow เท่านั้น !!", model);
					search(form, model, request);
					return ajaxForm;
				}
				
				//For Workflow Check
				if (VSMUtil.isNotEmpty(workflowUniqueKey)) {
					// Records the key so that the check above catches a second send with the same
					// workflow selection.
					request.getSession().setAttribute("tmpWorkFlowUniqueKey", workflowUniqueKey);
				}
				
				try {
					// The job settings are static and shared by every user, so one send at a time sets
					// them and schedules its job with them.
					synchronized (sendFinanceSchedulerService) {
						// The cron expression comes from the chosen time and start date. The lock
						// makes assigning the fields and calling runJob one step, so two
						// concurrent sends cannot mix their settings.
						sendFinanceSchedulerService.timeExpression = genSchedulerTime(form.getTimeExpresstion(), form.getDateExpressionStart());
						sendFinanceSchedulerService.form = form;
						sendFinanceSchedulerService.transactionList = transactionIdList;
						sendFinanceSchedulerService.workflowFlag = super.isWorkflowFlag(request);
						sendFinanceSchedulerService.workflowUniqueKey = workflowUniqueKey;
						sendFinanceSchedulerService.runJob();
					}
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					super.addMessagesError("[ERROR] " + ex, model);
					ajaxForm.setRunning(false);
					ajaxForm.setProgressStatus("[ERROR] " + ex);
					return ajaxForm;
				}
				// The session stores the shared static instance, so poll reads isRunning and the
				// status messages from that same object.
				request.getSession().setAttribute(PROCESS_THREAD + request.getSession().getId(), sendFinanceSchedulerService);
				request.getSession().setAttribute(PROCESS_THREAD + FORM_NAME, form);
				ajaxForm.setRunning(true);
			} else {
				super.addMessagesError("กรุณาเลือกรายการที่ต้องการส่ง", model);
				ajaxForm.setRunning(false);
			}
		} catch (Exception ex) {
			log.error(null, ex);
			super.genMessage(ex, model);
		}
		return ajaxForm;
	}

	// Builds a cron expression in the form seconds, minutes, hours, day, month, "?", year. For
	// example, time "14:30" and a date formatted as DD/MM/YYYY give "0 30 14 DD MM ? YYYY".
	public String genSchedulerTime(String timeExpression, Date dateExpression) {
		String conExpression = "";
		try {

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(dateExpression);
			int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

			String strDate = DateUtil.toFormatString(dateExpression, "dd/MM/yyyy");

			String[] splStrDate = strDate.split("/");
			// The time must contain ':'. Hours come from the part before it and minutes from the
			// part after it.
			String[] splTime = timeExpression.split(":");
			conExpression = "0 " + splTime[1] + " " + splTime[0] + " " + splStrDate[0] + " " + splStrDate[1] + " ? " + splStrDate[2];
		} catch (ParseException e) {
			e.printStackTrace();
		}

		log.info("conExpression : " + conExpression);

		return conExpression;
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

	// Returns null; requests to this controller are served by the annotated handler methods above.
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
