/*
 * Splits part of an existing payment transaction into a new child record. A GET request loads the
 * parent by its "id" parameter and prefills the form with the parent's remaining amount. Three
 * POST handlers, chosen by the "save", "confirmSave" or "confirmSaveWF" request parameter, each
 * check the split amount against the parent's remaining balance and copy fields from the parent
 * onto the new bean. Each then persists it with a log entry through
 * saveConslidateBillPaymentDetail and calls callWorkflow. "save" adds a partial-amount
 * confirmation step and an application-number check, "confirmSave" keeps only the
 * application-number check, and "confirmSaveWF" skips both. All handlers share the single
 * dataTransformService field and fill the model keys rateAmount, totalAmount and DataPaymentBean
 * that the page renders.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/adjustment/SplitBillPaymentEntry")
public class SplitBillPaymentEntryController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(SplitBillPaymentEntryController.class);
    /**
     * View name returned by every handler here, including after a successful save; it is also
     * stored as the page code on each log entry.
     */
    public static final String MY_PAGE = "/adjustment/SplitBillPaymentEntry"; 
    public static final String RETURN_PAGE_ = "/adjustment/SplitBillPaymentDetail"; 
    /**
     * Redirect target used after a save when the workflow flag is off; the handlers append the
     * parent id and s=1 as query parameters.
     */
    public static final String RETURN_PAGE = "/MTRAM/adjustment/SplitBillPaymentDetail.html"; 
    private DecimalFormat format = new DecimalFormat("###,###,##0.00");
    /**
     * One service instance is created with the controller and shared by every request; every
     * handler and getDataPaymentBeanLog read the parent transaction through it.
     */
    private DataTransformService dataTransformService = new DataTransformService();
            
    /**
     * Spring calls this before each handler in this controller and adds the result to the model,
     * so the account list is rebuilt on every request. Each account number is both key and label.
     * LinkedHashMap keeps the order the search returns, and duplicate numbers collapse to one
     * entry. If the search throws, the error is logged and the entries gathered so far are
     * returned, possibly none.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        BankAccountService bankAccountService = new BankAccountService();
        try {
            // An empty criteria bean is passed, so no filter values are set on the search.
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
            for (MstBankAccountBean beanData : bankAccountBeans) {
                model.put(beanData.getBankAccountNo(), beanData.getBankAccountNo());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }
    
    /**
     * Builds the broker options from a search whose only criterion is the logged-in user's broker
     * id. Each broker id maps to its name. A failing search is logged and yields whatever was
     * collected, possibly an empty map.
     */
    @ModelAttribute("brokerList")
    public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
        Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
        BrokerService brokerService = new BrokerService();        
        MstBrokerBean crit = new MstBrokerBean();
        UserLoginBean userLoginBean = super.getUserSession(request);
        crit.setBrokerId(userLoginBean.getBrokerId()); 
        try {
            List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
            for (MstBrokerBean bean : brokerBeanList) {
                model.put(bean.getBrokerId(), bean.getBrokerName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }
     
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("DataPaymentBean") DataPaymentBean bean,
            HttpServletRequest request,
            Map<String, Object> model) {
        // "am" is shown as rateAmount and "id" is parsed as the parent transaction id; a
        // non-numeric id throws inside the try and is logged.
        String rateamount = request.getParameter("am");
        String transactionId = request.getParameter("id");
        BigDecimal totalAmount = BigDecimal.ZERO;
        
        try {  
            // The bound bean is replaced by the stored parent. Its amount is set to the remainder
            // so that the remainder is the default split amount, and the application number is
            // cleared for the user to enter. Example: stored amount 1000 and remaining 400 give a
            // form amount of 400 and a totalAmount of 1000.
            bean = dataTransformService.findDataTransformById(new BigDecimal(transactionId));
            totalAmount = bean.getAmount();
            bean.setAmount(bean.getAmountRemain());
            bean.setApplicationNo("");
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return MY_PAGE;
        } finally {  
            model.put("rateAmount",  new BigDecimal(rateamount));
            model.put("totalAmount", totalAmount);            
            model.put("DataPaymentBean", bean);
        }
        return MY_PAGE;
    }
    
    /**
     * Handles the first save. Rejects a partial split until it is confirmed, checks the
     * application number when the workflow is on, and then validates, stamps and saves the child
     * record.
     */
    @RequestMapping(method = RequestMethod.POST, params = "save") 
    public String methodSave(@ModelAttribute("DataPaymentBean") DataPaymentBean bean,
            Map<String, Object> model,
            HttpServletRequest request,
            HttpServletResponse response) {
        
        String foundWF = "found";
        String flagButton = "no-show";
        // Loaded before the try blocks because every finally block below reads it for rateAmount
        // and totalAmount, and the Init, transfer and credit-card fields are copied from it later.
        DataPaymentBean dataPaymentBeanCheck = dataTransformService.findDataTransformById(bean.getTransactionId()); 
        
        try {  
           // Asks for confirmation only when the parent has a non-zero remainder that differs from
           // its original amount, which means it was split before, and the entered amount is not
           // the whole remainder. Example: amount 1000, remaining 600, entered 200 stops here;
           // entered 600 continues. A first split where remaining equals 1000 continues with any
           // amount, and so does an empty remainder.
           if(VSMUtil.isNotEmpty(dataPaymentBeanCheck.getAmountRemain()) 
                   && BigDecimal.ZERO.compareTo(dataPaymentBeanCheck.getAmountRemain())!=0
                   && dataPaymentBeanCheck.getAmount().compareTo(dataPaymentBeanCheck.getAmountRemain())!=0
                   && bean.getAmount().compareTo(dataPaymentBeanCheck.getAmountRemain())!=0){
                // The flag tells the page to show its "no-show"/"show" button state. The message
                // says the split amount does not yet cover the remaining amount and asks whether
                // to save with this amount.
                flagButton = "show" ;
                 super.genMessageError("จำนวนเงินแยกที่ระบุยังไม่ครบตามจำนวนเงินที่เหลืออยู่ "
                         + "ต้องการบันทึกข้อมูลด้วยจำนวนเงินนี้หรือไม่ *************", model); 
                 return MY_PAGE;
           }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        } finally {   
            // Runs on the early return and on the fall-through. rateAmount falls back to the
            // original amount when the remainder is empty.
            model.put("flagButton", flagButton);  
            model.put("rateAmount", VSMUtil.isEmpty(dataPaymentBeanCheck.getAmountRemain()) ? 
                    dataPaymentBeanCheck.getAmount() : dataPaymentBeanCheck.getAmountRemain()); 
            model.put("totalAmount", dataPaymentBeanCheck.getAmount());
        } 
        
        try {
            // Trims surrounding spaces and keeps a null application number as null.
            bean.setApplicationNo(bean.getApplicationNo() == null ? null : bean.getApplicationNo().trim());
            // Only with the workflow flag on must the number be known to WorkflowWS. An unknown
            // number returns with foundWF set to "notfound" and no message, while a failing check
            // returns with an "[ERROR-WORKFLOW]" message.
            if (this.isWorkflowFlag(request)) {
                boolean result = WorkflowWS.checkApplicationNo(bean.getApplicationNo()); 
                if (!result) {
                    foundWF = "notfound"; 
                    return MY_PAGE;
                }
            }
        } catch (Exception ex) {
            super.addMessagesError("[ERROR-WORKFLOW] : " + ex, model); 
            return MY_PAGE;
        } finally { 
            model.put("foundWF", foundWF);  
            model.put("rateAmount", VSMUtil.isEmpty(dataPaymentBeanCheck.getAmountRemain()) ? 
                    dataPaymentBeanCheck.getAmount() : dataPaymentBeanCheck.getAmountRemain());
            model.put("totalAmount", dataPaymentBeanCheck.getAmount());
        }
        // Reset here; the finally block below puts these over the rateAmount and totalAmount
        // already in the model.
        BigDecimal rateamount = BigDecimal.ZERO;
        BigDecimal totalAmount = BigDecimal.ZERO;
        
        try {   
            BigDecimal transactionId = bean.getTransactionId();  
                      
            DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(transactionId);
            
            // check amount
            BigDecimal amountRemain = VSMUtil.isNotEmpty(dataPaymentBean.getAmountRemain())?dataPaymentBean.getAmountRemain():dataPaymentBean.getAmount(); 
            // The amount must be above zero and no more than the remainder, or no more than the
            // full amount when the remainder is empty. compareTo returning -1 means the remainder
            // is below the entered amount. Example: remaining 400 accepts 400 and rejects 400.01
            // and 0. A null entered amount throws and is reported by the catch below.
            if(bean.getAmount().signum() <= 0 || amountRemain.compareTo(bean.getAmount())==-1){
                super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ จำนวนเงินไม่ถูกต้อง "
                        + "(ต้องมากกว่า 0 แต่ไม่เกิน "+ 
                            ( VSMUtil.isNotEmpty(dataPaymentBean.getAmountRemain())? 
                                dataPaymentBean.getAmountRemain() : dataPaymentBean.getAmount() )
                        +" ซึ่งเป็นจำนวนเงินคงเหลือ) !!  ", model);  
               // Copies the parent's remainder and totals onto the bean and locals so the finally
               // block re-renders the page with them.
               bean.setAmountRemain(dataPaymentBean.getAmountRemain());
               rateamount = dataPaymentBean.getAmountRemain();
               totalAmount = dataPaymentBean.getAmount();
               return MY_PAGE;
            }
            
            // The child record points to the parent through parentTransactionId. It gets one
            // timestamp for both created and updated, and starts at status ADD_BP_SPLIT with state
            // 100.
            Date now = new Date();
            bean.setParentTransactionId(transactionId);
            bean.setCreatedBy(super.getUserId(request));
            bean.setCreatedDate(now);
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(now); 
            bean.setStatusCode("ADD_BP_SPLIT");   
            bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);               
            UserLoginBean userLoginBean = super.getUserSession(request);
            // Must follow the defaults above, because for a broker whose addMoneyLevel is zero it
            // overwrites them with state 200 and status PREPARE.
            if (userLoginBean.getBrokerBean().getAddMoneyLevel().intValue() == 0) {
                // บัญชีพักให้ไป step เลยไม่ต้องผ่านผู้ตรวจ 
                bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK); 
                bean.setStatusCode("PREPARE"); 
            } 
            // The import status code stays ADD_BP_SPLIT even when the status code became PREPARE.
            bean.setStatusImpCode("ADD_BP_SPLIT");
            bean.setTransactionType("C");   //Consolidate Payment
            // for call workd flow
            bean.setPaymentMethodCode(bean.getPaymentMethodCode());
            bean.setSaleChannelId(bean.getSaleChannelId());    
            // These fields come from the parent loaded at the start, while the top-up flag comes
            // from the reload above; both lookups use the same id.
            bean.setBrokerIdInit(dataPaymentBeanCheck.getBrokerIdInit());
            bean.setBankAccountNoInit(dataPaymentBeanCheck.getBankAccountNoInit());
            bean.setSaleChannelIdInit(dataPaymentBeanCheck.getSaleChannelIdInit());
            bean.setBankCodeInit(dataPaymentBeanCheck.getBankCodeInit());
            bean.setTopupLoanFlag(dataPaymentBean.getTopupLoanFlag());
            bean.setTransferFlag(dataPaymentBeanCheck.getTransferFlag()); 
            bean.setTransferBy(dataPaymentBeanCheck.getTransferBy());   
            bean.setTransferDate(dataPaymentBeanCheck.getTransferDate());  
            bean.setCreditCardHolder(dataPaymentBeanCheck.getCreditCardHolder());  
            bean.setCreditCardNo(dataPaymentBeanCheck.getCreditCardNo()); 
            bean.setApproveCode(dataPaymentBeanCheck.getApproveCode()); 
            bean.setCreditCardHolder(dataPaymentBeanCheck.getCreditCardHolder());
            
            // save log
            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
            logBean.setPageCode(MY_PAGE);
            logBean.setStatusCode(bean.getStatusCode());
            logBean.setActionTime(new Date());
            logBean.setAdditionalInfo(getDataPaymentBeanLog(transactionId));
  
            // The same flag value goes to the save and to callWorkflow, so both see one decision.
            boolean workflow = super.isWorkflowFlag(request); 
            
            dataTransformService.saveConslidateBillPaymentDetail(bean, logBean, super.getUserId(request),
                    transactionId, workflow); 

            DataTransformForm form = new DataTransformForm();
            // Does nothing when the flag is false; otherwise it may add its own success or error
            // message.
            callWorkflow(form, bean, request, model, workflow); 

            // Sets transactionId to the parent id so the re-rendered form stays on the parent
            // transaction.
            bean.setTransactionId(transactionId);

            if (!workflow) { 
                // Without the workflow, the client is redirected to the detail page for the parent
                // with s=1. The method still carries on below, reloading the parent and returning
                // MY_PAGE.
                response.sendRedirect(RETURN_PAGE + "?id=" + transactionId + "&s=1");
            }
                        
            // load data to page 
            dataPaymentBean = dataTransformService.findDataTransformById(transactionId);
            rateamount = dataPaymentBean.getAmountRemain();
            totalAmount = dataPaymentBean.getAmount();
            
            super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
            return MY_PAGE; 
        } finally { 
            // Overwrites the values put by the earlier finally blocks, so the last write decides
            // what the page shows.
            model.put("rateAmount", rateamount);
            model.put("totalAmount", totalAmount);            
            model.put("DataPaymentBean", bean);
        } 
        return MY_PAGE;
    }  
    
    /**
     * Follows the same steps as methodSave without its partial-amount confirmation, so any amount
     * within the remainder is saved. The application-number check, amount rule, stamping, save,
     * workflow call and reload are unchanged.
     */
    @RequestMapping(method = RequestMethod.POST, params = "confirmSave")
    public String confirmSave(@ModelAttribute("DataPaymentBean") DataPaymentBean bean,
            Map<String, Object> model,
            HttpServletRequest request,
            HttpServletResponse response) {
        String foundWF = "found"; 
        // Loaded up front for the finally block and for the Init, transfer and credit-card fields
        // copied further down.
        DataPaymentBean dataPaymentBeanCheck = dataTransformService.findDataTransformById(bean.getTransactionId());
        
        try {
            bean.setApplicationNo(bean.getApplicationNo() == null ? null : bean.getApplicationNo().trim());
            if (this.isWorkflowFlag(request)) {
                boolean result = WorkflowWS.checkApplicationNo(bean.getApplicationNo()); 
                if (!result) { 
                    foundWF = "notfound"; 
                    return MY_PAGE;
                }
            }
        } catch (Exception ex) {
            super.addMessagesError("[ERROR-WORKFLOW] : " + ex, model); 
            return MY_PAGE;
        } finally { 
            model.put("foundWF", foundWF);  
            model.put("rateAmount", VSMUtil.isEmpty(dataPaymentBeanCheck.getAmountRemain()) ? 
                    dataPaymentBeanCheck.getAmount() : dataPaymentBeanCheck.getAmountRemain());
            model.put("totalAmount", dataPaymentBeanCheck.getAmount());
        } 
        BigDecimal rateamount = BigDecimal.ZERO;
        BigDecimal totalAmount = BigDecimal.ZERO;
        
        try {
            BigDecimal transactionId = bean.getTransactionId();
            
            DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(transactionId);
            
            // check amount
            BigDecimal amountRemain = VSMUtil.isNotEmpty(dataPaymentBean.getAmountRemain())?dataPaymentBean.getAmountRemain():dataPaymentBean.getAmount(); 
            // Same rule as the first save: above zero and not above the remainder, or not above
            // the full amount when the remainder is empty.
            if(bean.getAmount().signum() <= 0 || amountRemain.compareTo(bean.getAmount())==-1){
                super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ จำนวนเงินไม่ถูกต้อง "
                        + "(ต้องมากกว่า 0 แต่ไม่เกิน "+ 
                            ( VSMUtil.isNotEmpty(dataPaymentBean.getAmountRemain())? 
                                dataPaymentBean.getAmountRemain() : dataPaymentBean.getAmount() )
                        +" ซึ่งเป็นจำนวนเงินคงเหลือ) !!  ", model);  
               bean.setAmountRemain(dataPaymentBean.getAmountRemain());
               rateamount = dataPaymentBean.getAmountRemain();
               totalAmount = dataPaymentBean.getAmount();
               return MY_PAGE;
            }              
            
            Date now = new Date();
            bean.setParentTransactionId(transactionId);
            bean.setCreatedBy(super.getUserId(request));
            bean.setCreatedDate(now);
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(now); 
            bean.setStatusCode("ADD_BP_SPLIT");
            bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);  
            UserLoginBean userLoginBean = super.getUserSession(request);
            // A broker with addMoneyLevel zero moves the child straight to state 200 and status
            // PREPARE, as in methodSave.
            if (userLoginBean.getBrokerBean().getAddMoneyLevel().intValue() == 0) {
                // บัญชีพักให้ไป step เลยไม่ต้องผ่านผู้ตรวจ 
                bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK); 
                bean.setStatusCode("PREPARE"); 
            } 
            bean.setStatusImpCode("ADD_BP_SPLIT");
            bean.setTransactionType("C"); // Consolidate Payment
            // for call workd flow
            bean.setPaymentMethodCode(bean.getPaymentMethodCode());
            bean.setSaleChannelId(bean.getSaleChannelId()); 
            bean.setBrokerIdInit(dataPaymentBeanCheck.getBrokerIdInit());
            bean.setBankAccountNoInit(dataPaymentBeanCheck.getBankAccountNoInit());
            bean.setSaleChannelIdInit(dataPaymentBeanCheck.getSaleChannelIdInit());
            bean.setBankCodeInit(dataPaymentBeanCheck.getBankCodeInit());
            bean.setTopupLoanFlag(dataPaymentBean.getTopupLoanFlag());
            bean.setTransferFlag(dataPaymentBeanCheck.getTransferFlag());
            bean.setTransferBy(dataPaymentBeanCheck.getTransferBy());
            bean.setTransferDate(dataPaymentBeanCheck.getTransferDate());
            bean.setCreditCardHolder(dataPaymentBeanCheck.getCreditCardHolder());
            bean.setCreditCardNo(dataPaymentBeanCheck.getCreditCardNo());
            bean.setApproveCode(dataPaymentBeanCheck.getApproveCode());
 
            // save log
            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
            logBean.setPageCode(MY_PAGE);
            logBean.setStatusCode(bean.getStatusCode());
            logBean.setActionTime(new Date());
            logBean.setAdditionalInfo(getDataPaymentBeanLog(transactionId));
  
            boolean workflow = super.isWorkflowFlag(request); 
            
            dataTransformService.saveConslidateBillPaymentDetail(bean, logBean, super.getUserId(request),
                    transactionId, workflow); 

            DataTransformForm form = new DataTransformForm();
            callWorkflow(form, bean, request, model, workflow); 

            bean.setTransactionId(transactionId);

            // With the workflow off, this also redirects to the detail page and then continues to
            // reload and return MY_PAGE.
            if (!workflow) { 
                response.sendRedirect(RETURN_PAGE + "?id=" + transactionId + "&s=1");
            }
                        
            // load data to page 
            dataPaymentBean = dataTransformService.findDataTransformById(transactionId);
            rateamount = dataPaymentBean.getAmountRemain();
            totalAmount = dataPaymentBean.getAmount();
            
            super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
            return MY_PAGE;  
        } finally {
            model.put("rateAmount", rateamount);
            model.put("totalAmount", totalAmount);            
            model.put("DataPaymentBean", bean);
        }
        return MY_PAGE;
    }
    
    /**
     * Saves without checking the application number and without the broker-level shortcut, so the
     * child always starts at state 100 with status ADD_BP_SPLIT. flagButton and foundWF are not
     * put into the model here.
     */
    @RequestMapping(method = RequestMethod.POST, params = "confirmSaveWF")
    public String confirmSaveWF(@ModelAttribute("DataPaymentBean") DataPaymentBean bean,
            Map<String, Object> model,
            HttpServletRequest request,
            HttpServletResponse response) {  
        
        BigDecimal rateamount = BigDecimal.ZERO;
        BigDecimal totalAmount = BigDecimal.ZERO;
        
        try {  
            BigDecimal transactionId = bean.getTransactionId();
            // The only lookup in this handler; the amount check, the Init and transfer fields and
            // the credit-card fields all come from this one record.
            DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(transactionId);
            
            // check amount
            BigDecimal amountRemain = VSMUtil.isNotEmpty(dataPaymentBean.getAmountRemain())?dataPaymentBean.getAmountRemain():dataPaymentBean.getAmount(); 
            if(bean.getAmount().signum() <= 0 || amountRemain.compareTo(bean.getAmount())==-1){
                super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ จำนวนเงินไม่ถูกต้อง "
                        + "(ต้องมากกว่า 0 แต่ไม่เกิน "+ 
                            ( VSMUtil.isNotEmpty(dataPaymentBean.getAmountRemain())? 
                                dataPaymentBean.getAmountRemain() : dataPaymentBean.getAmount() )
                        +" ซึ่งเป็นจำนวนเงินคงเหลือ) !!  ", model);  
               bean.setAmountRemain(dataPaymentBean.getAmountRemain());
               rateamount = dataPaymentBean.getAmountRemain();
               totalAmount = dataPaymentBean.getAmount();
               return MY_PAGE;
            }
            
            Date now = new Date();
            bean.setParentTransactionId(transactionId);
            bean.setCreatedBy(super.getUserId(request));
            bean.setCreatedDate(now);
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(now); 
            bean.setStatusCode("ADD_BP_SPLIT");
            bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);                
            bean.setStatusImpCode("ADD_BP_SPLIT");
            bean.setTransactionType("C"); // Consolidate Payment
            // for call workd flow
            bean.setPaymentMethodCode(bean.getPaymentMethodCode());
            bean.setSaleChannelId(bean.getSaleChannelId()); 
            bean.setBrokerIdInit(dataPaymentBean.getBrokerIdInit());
            bean.setBankAccountNoInit(dataPaymentBean.getBankAccountNoInit());
            bean.setSaleChannelIdInit(dataPaymentBean.getSaleChannelIdInit());
            bean.setBankCodeInit(dataPaymentBean.getBankCodeInit());
            bean.setTopupLoanFlag(dataPaymentBean.getTopupLoanFlag());
            bean.setTransferFlag(dataPaymentBean.getTransferFlag());
            bean.setTransferBy(dataPaymentBean.getTransferBy());
            bean.setTransferDate(dataPaymentBean.getTransferDate());
            bean.setCreditCardHolder(dataPaymentBean.getCreditCardHolder());
            bean.setCreditCardNo(dataPaymentBean.getCreditCardNo());
            bean.setApproveCode(dataPaymentBean.getApproveCode());
 
            // save log
            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
            logBean.setPageCode(MY_PAGE);
            logBean.setStatusCode(bean.getStatusCode());
            logBean.setActionTime(new Date());
            logBean.setAdditionalInfo(getDataPaymentBeanLog(transactionId));
  
            boolean workflow = super.isWorkflowFlag(request); 
            
            // Same save call as the other handlers, with the workflow flag read just above.
            dataTransformService.saveConslidateBillPaymentDetail(bean, logBean, super.getUserId(request),
                    transactionId, workflow); 

            DataTransformForm form = new DataTransformForm();
            callWorkflow(form, bean, request, model, workflow); 

            bean.setTransactionId(transactionId);

            if (!workflow) { 
                response.sendRedirect(RETURN_PAGE + "?id=" + transactionId + "&s=1");
            }
                        
            // load data to page 
            dataPaymentBean = dataTransformService.findDataTransformById(transactionId);
            rateamount = dataPaymentBean.getAmountRemain();
            totalAmount = dataPaymentBean.getAmount();
            
            super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model); 
            return MY_PAGE; 
        } finally { 
            model.put("rateAmount", rateamount);
            model.put("totalAmount", totalAmount);            
            model.put("DataPaymentBean", bean);
        }
        return MY_PAGE;
    }


    /**
     * The first parameter is the form that is sent to the workflow service. When the flag is on,
     * the form is filled from the payment bean and the session user id, and
     * WorkflowWS.notFoundMoney is called. True adds a success message; false adds a message saying
     * the data was saved but the workflow status could not be changed. Exceptions become a
     * "Workflow" error message, so the save that already happened still stands.
     */
    public void callWorkflow(DataTransformForm bean, DataPaymentBean dataPaymentBean, HttpServletRequest request,
            Map<String, Object> model, boolean workFlow) {  
        try {
            // start by workflow
            if (workFlow) {
                // Spring's copyProperties copies same-named readable properties from the payment
                // bean (source) onto the form (target).
                BeanUtils.copyProperties(dataPaymentBean, bean);
                bean.setUserId(super.getUserSession(request).getUserId());
                boolean sucess = WorkflowWS.notFoundMoney(bean); 
                if (sucess) {
                    super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ", model); 
                } else {                    
                    super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);                    
                }
            }
        } catch (Exception ex) {
            super.addMessagesError("Workflow : " + ex, model);
        }
    }
    
    /**
     * Builds the HTML summary stored as the log's additional info. It loads the transaction by id
     * and joins labelled lines with <br/>: application number, agency code, bank account, bank,
     * branch and amount, under a heading saying the money was split from this transfer.
     */
    public String getDataPaymentBeanLog(BigDecimal transactionId) {
        DataPaymentBean bean = new DataPaymentBean();
        try {
            bean = dataTransformService.findDataTransformById(transactionId);
        } catch (Exception ex) {
            // On a failed load the fresh empty bean is used, so string concatenation prints each
            // unset field as "null".
            log.error(ex.toString(), ex);
        }

        String applicationNo = "เลขที่ใบคำขอ " + bean.getApplicationNo() + "<br/> ";
        String agencyCode = "เลขที่ผู้ขาย " + bean.getAgencyCode() + "<br/>";
        String bankAccountNo = "เลขที่บัญชีธนาคาร " + bean.getBankAccountNo() + "<br/>";
        String bankCode = "ธนาคาร " + bean.getBankCode() + "<br/>";
        // An empty branch number is replaced by a Thai "no data found" text instead of being
        // printed.
        String bankBranch = "สาขาธนาคาร " + (VSMUtil.isNotEmpty(bean.getBankBranchNo()) ? bean.getBankBranchNo() : "ไม่พบข้อมูล") + "<br/>";
        String amount = "จำนวนเงิน " + bean.getAmount()+ "<br/>";

        String result = "แยกเงินโอนจาก<br/> ";
        return result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount;
    }


    /**
     * Overrides the parent's hook by returning null; requests to this controller are served by the
     * annotated handlers above.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
            HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
  
}
