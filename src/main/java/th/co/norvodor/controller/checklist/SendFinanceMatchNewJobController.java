/*
 * Backs a page that lists payment records ready to go to finance as new jobs, checks a user's
 * selection, and hands that selection to a background thread whose progress the page then polls. A
 * GET shows the page, a POST with search loads the matching records with their count and total,
 * and a POST with send validates each chosen transaction before starting SendFinanceThreadService.
 * The thread is kept in the HTTP session under PROCESS_THREAD plus the session id. A GET with
 * process reads that same entry, so polling only reports something after a send has started a
 * thread in the same session. The @ModelAttribute methods fill the dropdown maps for every request
 * this controller handles.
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
 * Request scope gives each HTTP request its own controller instance, so the fields below start
 * fresh every time and carry nothing between requests.
 */
@Controller
@Scope("request")
@RequestMapping(value = {"/checklist/SendFinanceMatchNewJob"})
public class SendFinanceMatchNewJobController extends AbstractMTLRAMController {

    public static final String MY_PAGE = "/checklist/SendFinanceMatchNewJob";
    private static final String FORM_NAME = "DataTransformForm";
    
    // Prefix of the session attribute that holds the running send thread; sendToFinance writes it
    // and poll reads it, and both append the session id, so the two must build the name the same
    // way.
    private static final String PROCESS_THREAD = "PROCESS_THREAD_SEND_NEW";

    // search keeps its result in local variables for each request and does not change these
    // fields.
    private Integer totalRecordsCount = 0;
    private List<VwDataPaymentSendNew> resultList = new ArrayList<VwDataPaymentSendNew>();
    private Logger log = Logger.getLogger(SendFinanceMatchNewJobController.class);


    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
                // Bank accounts offered are limited to the logged-in user's broker id and broker
                // type.
                SaleChannelService saleChannelService = new SaleChannelService();
                return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super
                    .getUserBrokerType(request));
    }
    
    @ModelAttribute("listInsuranceCode")
    public Map<String, String> getListInsuranceCode() {
        // LinkedHashMap keeps the order the service returns, so the dropdown follows it; each
        // value reads as code plus description, e.g. code "A1" with description "Life" gives "A1 :
        // Life".
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
            List<MtlMhrpttypBean> list = insuranceTypeService.searchMtlInsurance();
            for (MtlMhrpttypBean bean : list) {
                model.put(bean.getRpttyp(), bean.getRpttyp() + " : " + bean.getRptdes());
            }
        } catch (Exception ex) {
            // On any failure the error is logged and the map built so far is returned, possibly
            // empty, so the page still renders.
            log.error(ex.toString(), ex);
        }
        return model;
    }
    
    @ModelAttribute("listGInsuranceCode")
    public Map<String, String> getListGInsuranceCode() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
            List<MtlMhgrprptBean> list = insuranceTypeService.searchMtlMhgrprpt();
            for (MtlMhgrprptBean bean : list) {
                // Same shape as the insurance type list but keyed by group code; a repeated code
                // overwrites the earlier entry.
                model.put(bean.getGrprpt(), bean.getGrprpt() + " : " + bean.getGrpdes());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }
    
    @ModelAttribute("paymentMethodList")
    public Map<String, String> getPaymentMethodList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {

            PaymentMethodService paymentMethodService = new PaymentMethodService();
            List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
            for (MstPaymentMethodBean bean : list) {
                // Keyed by payment method code, so a duplicate code keeps only the last name
                // returned.
                model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, HttpServletRequest request) {
        log.info("[SendFinanceMatchNewJobController] " + this.getUserId(request));
        String uniqueKey = request.getParameter("uniqueKey");
        
        // Defaults the checklist start date to now only when the form does not already carry one.
        if(form.getChecklistDateFrom() == null) {
        	form.setChecklistDateFrom(new Date());
        }

        if(uniqueKey != null) {
            // Saved for sendToFinance, which reads workflowUniqueKey from the session; a request
            // without the parameter leaves any earlier value in place.
            request.getSession().setAttribute("workflowUniqueKey", uniqueKey);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.GET, params = {"process"})
    @ResponseBody
    public AjaxForm poll(@RequestParam(value = "process") String process,
			@ModelAttribute(FORM_NAME) DataTransformForm form, HttpServletRequest request, HttpServletResponse reponse) {
        // Looks up the thread that sendToFinance stored for this session; none means no send has
        // started, and an empty AjaxForm is returned.
        SendFinanceThreadService sendFinanceThreadService = (SendFinanceThreadService) request.getSession().getAttribute(
    			PROCESS_THREAD + request.getSession().getId());
        if (sendFinanceThreadService == null) {
            return new AjaxForm();
        }
        // While the thread runs, the client gets its status text and running=true so it keeps
        // polling.
        if (sendFinanceThreadService.isRunning()) {
            String currentStatus = sendFinanceThreadService.getCurrentStatusMessage();
            ajaxForm.setProgressStatus(currentStatus);
            ajaxForm.setRunning(true);
            
        } else {
        	// Uses the form the thread was built with, not the one bound from this request, so the
        	// result URL describes what was actually sent.
        	form = sendFinanceThreadService.getForm();
        	try {
        		try{
                    String url = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()
                            + request.getContextPath();
                    url += "/checklist/ShowResultFinanceStatus.html?bankId=" + form.getBankCode() + ""
                            + "&matchedDate=" + DateUtil.toFormatString(form.getMatchedDate())
                            + "&seqNo=" + form.getMatchingSeqOfDay() + "&"
                            + "accountNo=" + form.getBankAccountNoInit() + "&"
                            + "error=" + URLEncoder.encode(String.valueOf(sendFinanceThreadService.getErrorUpdateStatus()), "UTF-8") + "&"
                    		+ "workflow=" + URLEncoder.encode(String.valueOf(sendFinanceThreadService.getWferror()), "UTF-8");
                    ajaxForm.setForwardUrl(url);
                    ajaxForm.setRunning(false);
        			// After redirecting, returning null stops Spring from writing ajaxForm as the
        			// body; if building the URL or redirecting throws, the trace is printed and
        			// ajaxForm is returned instead.
        			reponse.sendRedirect(url);
        			return null;
        		} catch (ParseException e) {
        			e.printStackTrace();
        		} catch (Exception e) {
        			e.printStackTrace();
        		}
            	
            } catch (Throwable e) {
				throw e;
			}

        }
        return ajaxForm;
    }

    @RequestMapping(method = RequestMethod.POST, params = {"search"})
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form,
            Map<String, Object> model,
            HttpServletRequest request) {
        try {
            
		

            // An account must be chosen before searching; without one an error message is added
            // and the page is shown without running the query.
            if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
                super.genMessageError("กรุณาเลือกบัญชี",model);
                return MY_PAGE;
            }

            search(form, model, request);
            // Keeps the searched form in the session under FORM_NAME, the same attribute
            // methodPostSendScheduler writes.
            request.getSession().setAttribute(FORM_NAME, form);
            

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }
        return MY_PAGE;
    }

    // Also used by sendToFinance after each failed check, so the page is refreshed with current
    // data alongside the error; it overwrites the status and state filters, resolves the account,
    // fills missing dates and times, then runs the list and sum queries with the same form.
    public void search(DataTransformForm form, 
            Map<String, Object> model, 
            HttpServletRequest request) {
        Date now = new Date();
        SaleChannelService saleChannelService = new SaleChannelService();
        // These filters are replaced on every call, so whatever the client posted for status or
        // state is ignored.
        form.setListOfStatusCode(Arrays.asList("CHK_NEW"));
        form.setListOfStateId(Arrays.asList(StatusUtil.STATE_300_READY_FOR_SEND_MATCH));

        // Bank account number and sale channel come from the broker record, not from the client.
        if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
            MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService
                    .getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
            form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
            form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
        } 

        if (form.getMatchedDate() == null) {
            form.setMatchedDate(now);
        }

        // Empty times default to the whole day, 00:00 to 23:59.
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
        // totalRow is the size of the returned list, and the money total comes from a separate
        // query over the same form filters.
        List<VwDataPaymentSendNew> resultList = service.listVwDataTransformSendNew(form);
        Integer totalRecordsCount = resultList.size();
        BigDecimal sum = service.sumDataTransform(form);
        model.put("totalRow", totalRecordsCount);
        model.put("resultList", resultList);
        model.put("totalMoney", sum);
        model.put(FORM_NAME, form);
        
    }

    @RequestMapping(method = RequestMethod.POST, params = {"send"})
    @ResponseBody
    public AjaxForm sendToFinance(@ModelAttribute(FORM_NAME) DataTransformForm form,
            Map<String, Object> model, HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        log.info("Start Send to Finance..");
        try {
            if (VSMUtil.isEmpty(form.getSaleChannelBrokerId())) {
                super.genMessageError("กรุณาเลือกบัญชี",model);
                return ajaxForm;
            }
            
            if (VSMUtil.isEmpty(form.getMatchedDate())) {
                super.genMessageError("กรุณาใส่วันที่",model);
                this.search(form, model, request);
                return ajaxForm;
            }
            
            Date current = new Date();
            // A negative result from DateUtil.compareDate against now rejects the matched date.
            if (DateUtil.compareDate(form.getMatchedDate(),current) < 0) {
                super.addMessagesError("วันที่เข้างานไม่สามารถใส่ย้อนหลังได้ !!", model);
                this.search(form, model, request);
                return ajaxForm;
            }

            if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId())) {
                MstSaleChannelBrokerBean mstSaleChannelBrokerBean = saleChannelService
                        .getBankAccountNoFromSaleChannelBrokerId(form.getSaleChannelBrokerId());
                form.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
                form.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
            }

            // Status, task code N and updater are set on the form the thread receives.
            form.setStatusCode("SENT_FINANCE_NEW");
            form.setMatchingTaskCode("N");
            form.setUpdatedBy(this.getUserId(request));

            DataTransformService service = new DataTransformService();
            String[] transArray = request.getParameterValues("transaction");
            // When no transaction values are posted, nothing is validated or started and ajaxForm
            // is returned without running set.
            if (transArray != null && transArray.length != 0) {
                List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
                DataPaymentBean dataPaymentBean;
                Set<String> uniqueAccountNo = new HashSet<String>();
                // Each posted id is loaded and checked in turn; a single failing record rejects
                // the whole selection.
                for (String eachArray : transArray) {
                    dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));
                    // Records already at state 400 or 399 are refused.
                    if (dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_400_READY_FOR_DROP_DATA
                            .intValue()) {
                        super
                            .addMessagesError(
                                    " ข้อมูล "
                                            + "ถูกส่งแล้ว"
                                            + " "
                                            + "ไม่สามารถส่งได้อีก ",
                                    model);
                         this.search(form, model, request);
                        return ajaxForm;
                    }
                    if (dataPaymentBean.getStateId().intValue() == StatusUtil.STATE_399_WAIT_FOR_SEND_MATCH
                            .intValue()) {
                        super
                            .addMessagesError(
                                    " ข้อมูล "
                                            + "อยู่ระหว่างการส่งงานให้การเงิน"
                                            + " "
                                            + "ไม่สามารถส่งได้อีก ",
                                    model);
                         this.search(form, model, request);
                        return ajaxForm;

                    }
                    if ( VSMUtil.isEmpty(dataPaymentBean.getApplicationNo()) ) {
                        super
                            .addMessagesError(
                                    "พบข้อมูลหมายเลขใบคำขอไม่สมบูรณ์ กรุณาตรวจสอบข้อมูลก่อนส่งงานอีกครั้ง ",
                                    model);
                        this.search(form, model, request);
                        return ajaxForm;

                    }
                    // Application numbers longer than 11 characters are rejected; an empty one was
                    // rejected just before, so length is only read on a non-empty value.
                    if ( dataPaymentBean.getApplicationNo().length() > 11 ) {
                        super
                            .addMessagesError(
                                    "พบข้อมูลหมายเลขใบคำขอมากกว่า 11 หลัก กรุณาตรวจสอบข้อมูลก่อนส่งงานอีกครั้ง ",
                                    model);
                        this.search(form, model, request);
                        return ajaxForm;

                    }
                    // All selected records must share one initial bank account number; e.g.
                    // accounts X, X, Y fail on the third record when the set grows to two.
                    uniqueAccountNo.add(dataPaymentBean.getBankAccountNoInit());
                    if(uniqueAccountNo.size() > 1 ) {
                        super
                            .addMessagesError(
                                    " ไม่สามารถส่งข้อมูลประเภทโอนผิดบัญชีร่วมกับข้อมูลบัญชีปกติได้ ",
                                    model);
                        this.search(form, model, request);
                        return ajaxForm;
                    }
                    transactionIdList.add(new BigDecimal(eachArray));
                    // Ends as the shared account number of the batch, which poll later puts in the
                    // result URL as accountNo.
                    form.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit());
                }
                
                

                String workflowUniqueKey = request.getSession().getAttribute("workflowUniqueKey") != null ? request.getSession().getAttribute("workflowUniqueKey").toString() : null;
                String tmpWorkFlowUniqueKey = request.getSession().getAttribute("tmpWorkFlowUniqueKey") != null ? request.getSession().getAttribute("tmpWorkFlowUniqueKey").toString() : null;
                // With workflow on, a key equal to the one recorded by an earlier send from this
                // session is refused, so each workflow key can start only one send here.
                if(super.isWorkflowFlag(request) && VSMUtil.isNotEmpty(workflowUniqueKey) && VSMUtil.isNotEmpty(tmpWorkFlowUniqueKey) && workflowUniqueKey.equals(tmpWorkFlowUniqueKey)) {
                    super.addMessagesError("เนื่องจากเป็นการทำงานเชื่อมต่อกับระบบ Workflow กรุณาเลือกข้อมูลส่งงานการเงินจากถาดงาน Workflow เท่านั้น !!", model);
                    this.search(form, model, request);
                    return ajaxForm;
                }

                if(VSMUtil.isNotEmpty(workflowUniqueKey)) {
                    // Recorded only after every check passes, so a rejected attempt does not block
                    // a retry with the same key.
                    request.getSession().setAttribute("tmpWorkFlowUniqueKey", workflowUniqueKey);
                }

                
                
                // The thread gets the user id, the prepared form, the validated ids and the
                // workflow flag and key.
                SendFinanceThreadService sendFinanceThreadService = new SendFinanceThreadService(
                		super.getUserId(request), form,transactionIdList,isWorkflowFlag(request), workflowUniqueKey
                		);
                sendFinanceThreadService.start(); // Start Thread
                // Stored after start so poll can find it; a later send in the same session
                // replaces this entry.
                request.getSession().setAttribute(PROCESS_THREAD + request.getSession().getId(), sendFinanceThreadService);
                ajaxForm.setRunning(true);
                
            }

        } catch (Exception ex) {
            // Any failure is logged and turned into a model message, and ajaxForm is returned as
            // it stands.
            log.error(null, ex);
            this.genMessage(ex, model);
        }
        return ajaxForm;
    }    
    
	@RequestMapping(method = RequestMethod.POST, params = { "sendScheduler" })
	public String methodPostSendScheduler(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Saves the form in the session before redirecting to the scheduler page with fr=1.
		request.getSession().setAttribute(FORM_NAME, form);
		return "redirect:/checklist/SendFinanceMatchNewJobScheduler.html?fr=1";
	}
	
    // The request handlers here do not read or update this field or totalRecordsCount.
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

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// Requests reach this controller through its @RequestMapping methods; this override
		// returns no view.
		return null;
	}
}
