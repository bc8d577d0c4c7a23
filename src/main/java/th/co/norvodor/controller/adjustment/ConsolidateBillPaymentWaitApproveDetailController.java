/*
 * Spring MVC controller for the detail page of a consolidated bill-payment record that is waiting
 * for approval. GET loads the record either by id or by application number, and search fills the
 * model with the record, copied into a form, plus its consolidate-split mapping rows. Two POST
 * actions, chosen by the saveApprove or saveUnApprove parameter, do the following in order:
 * re-read the record, refuse it if it is already PREPARE at state 200, save the new status with a
 * log entry, reload the page data, and then notify the workflow service when the request's
 * workflow flag is set. Without workflow, each POST redirects to the waiting list; otherwise
 * results come back as messages in the model.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("adjustment/ConsolidateBillPaymentWaitApproveDetail")
public class ConsolidateBillPaymentWaitApproveDetailController extends AbstractMTLRAMController {

    /**
     * Used by every catch block that logs an exception.
     */
    private Logger log = Logger.getLogger(ConsolidateBillPaymentWaitApproveDetailController.class);
    /**
     * View name returned on every non-redirect path, and also stored as the page code on each log
     * entry.
     */
    public static final String MY_PAGE = "/adjustment/ConsolidateBillPaymentWaitApproveDetail";
    private DataTransformService dataTransformService = new DataTransformService();
    /**
     * Holds the mapping rows from the latest call of search, which reassigns it each time; the
     * getter and setter below expose it.
     */
    private List<ConsolidateSplitMappingBean> dataTransformBeanList = new ArrayList();
    private BigDecimal sum = BigDecimal.ZERO;
    private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

    @ModelAttribute("brokerList")
    public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
        Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
        BrokerService brokerService = new BrokerService();
        MstBrokerBean crit = new MstBrokerBean();
        crit.setBrokerId(super.getUserBrokerId(request));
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

    /**
     * Works in two modes. Without an appId parameter, the record is loaded by the id parameter.
     * With appId, an applicationNumber parameter is required and the lookup goes through
     * searchByApp.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("DataPaymentBean") DataTransformForm bean
            , HttpServletRequest request
            , HttpServletResponse response
            , Map<String, Object> model) {
        try {
            // Only whether appId is present is checked; its value is never read.
            if (request.getParameter("appId") == null) {
                String id = request.getParameter("id");
                // A non-numeric id makes new BigDecimal throw NumberFormatException, which the
                // catch below turns into the not-found message.
                if (id != null && VSMUtil.isNotEmpty(id)) {
                    DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(id));
                    search(model, request, dataPaymentBean);
                    return MY_PAGE;
                }
                super.genMessageError("ไม่พบข้อมูล ", model);
                return MY_PAGE;
            }
            String applicationNumber = request.getParameter("applicationNumber");
            if (null == applicationNumber) {
                super.genMessageError("ไม่พบข้อมูลตามหมายเลขใบคำขอ ", model);
                return MY_PAGE;
            }
            // searchByApp returns "B" when zero or several records match. In that case the browser
            // is redirected to the not-found page, carrying the application number.
            String mes = searchByApp(model, applicationNumber, response, request);
            if (!"B".equals(mes)) {
                return MY_PAGE;
            } else {
                return "redirect:/log/NotFoundPage.html?applicationNo=" + applicationNumber;
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่พบข้อมูล ", model);
        }
        return MY_PAGE;
    }

    /**
     * Fetches the mapping rows for the record's transaction id, with "0" as the second argument.
     * It publishes them under dataTransformBeanList and publishes a form copy of the record under
     * DataPaymentBean, the name the page binds to.
     */
    public void search(Map<String, Object> model, HttpServletRequest request, DataPaymentBean data) {
        List<String> statusCodeList = new ArrayList();
        statusCodeList.add("CONSOLIDATED");
        DataTransformForm form = new DataTransformForm();
        form.setListOfStatusCode(statusCodeList);
        // String concatenation turns the id into text, so a null id becomes "null".
        dataTransformBeanList = consolidateSplitMappingService.findDataTransformDSC(data.getTransactionId() + "", "0");
        DataTransformForm dataTransformForm = new DataTransformForm();
        // Copies each readable property of the record into the same-named writable property of the
        // new form.
        BeanUtils.copyProperties(data, dataTransformForm);
        model.put("dataTransformBeanList", dataTransformBeanList);
        model.put("DataPaymentBean", dataTransformForm);
    }

    @RequestMapping(method = RequestMethod.POST, params = "saveApprove")
    public String methodPOSTsaveWait(@ModelAttribute("DataPaymentBean") DataTransformForm bean
            , HttpServletRequest request
            , Map<String, Object> model) {
        boolean workFlow = super.isWorkflowFlag(request);
        try {
            // The record is re-read from storage rather than taken from the form, so a decision
            // made by another user is seen. A null result means the record is no longer there.
            DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(bean.getTransactionId());
            if (null == dataPaymentBean) {
                addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการรวมเงิน โดยผู้ใช้รายอื่น) !!", model);
                return MY_PAGE;
            }
            // Blocks a second approval. Only the pair of status PREPARE and state 200 triggers it;
            // either one alone does not.
            if ("PREPARE".equals(dataPaymentBean.getStatusCode())
                    && StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
                addMessagesError("ข้อมูลถูกอนุมัติการรวมเงินแล้ว ไม่สามารถอนุมัติซ้ำได้ !!  ", model);
                return MY_PAGE;
            }
            // The agency code, application number, insured name and broker id from the form
            // replace the stored values. All other fields keep what was read.
            dataPaymentBean.setStatusCode("PREPARE");
            dataPaymentBean.setAgencyCode(bean.getAgencyCode());
            dataPaymentBean.setApplicationNo(bean.getApplicationNo());
            dataPaymentBean.setInsuredName(bean.getInsuredName());
            dataPaymentBean.setBrokerId(bean.getBrokerId());
            // These pieces build an HTML fragment with <br/> breaks for the log's additional info,
            // taken from the updated record. A null field prints as "null".
            String applicationNo = "เลขที่ใบคำขอ " + dataPaymentBean.getApplicationNo() + "<br/> ";
            String agencyCode = "เลขที่ผู้ขาย " + dataPaymentBean.getAgencyCode() + "<br/>";
            String bankAccountNo = "เลขที่บัญชีธนาคาร " + dataPaymentBean.getBankAccountNo() + "<br/>";
            String bankCode = "ธนาคาร " + dataPaymentBean.getBankCode() + "<br/>";
            String bankBranch = "สาขาธนาคาร " + dataPaymentBean.getBankBranchNo() + "<br/>";
            String amount = "จำนวนเงิน " + dataPaymentBean.getAmount() + "<br/>";
            String result = "อนุมัติการรวมเงิน  <br/> ";
            // The log bean starts from the submitted form through StatusUtil, and the lines after
            // it override the user, transaction, time, status and page.
            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
            logBean.setUserId(super.getUserId(request));
            logBean.setTransactionId(dataPaymentBean.getTransactionId());
            logBean.setActionTime(new Date());
            logBean.setStatusCode("ADD_BP_CONSOLIDATE_APPROVE");
            logBean.setAdditionalInfo(result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount);
            logBean.setPageCode(MY_PAGE);
            // The record and its log are saved together before workflow is contacted, so a
            // workflow failure leaves the approval saved.
            dataTransformService.update(dataPaymentBean, logBean);

            search(model, request, dataPaymentBean);
            try {
                // callWorkflow rethrows any failure as a RuntimeException. It is caught here: a
                // message says the data was saved but the workflow state did not change, and the
                // page is shown instead of redirecting.
                callWorkflow(bean, dataPaymentBean, request, "60", model, workFlow);
            } catch (RuntimeException wfEx) {
                super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
                return MY_PAGE;
            }
            // Without workflow, the browser goes to the waiting list with c=2. With workflow, the
            // page stays and gets this success message, on top of any message callWorkflow added.
            if (!workFlow) {
                return "redirect:/adjustment/ConsolidateBillPaymentWaitApprove.html?p=1&c=2";
            }
            super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
        } catch (Exception ex) {
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "saveUnApprove")
    public String methodPOSTsaveWaitUnApprove(@ModelAttribute("DataPaymentBean") DataTransformForm bean
            , HttpServletRequest request
            , Map<String, Object> model) {
        boolean workFlow = super.isWorkflowFlag(request);
        try {
            DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(bean.getTransactionId());
            if (null == dataPaymentBean) {
                addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการรวมเงิน โดยผู้ใช้รายอื่น) !!", model);
                return MY_PAGE;
            }
            if ("PREPARE".equals(dataPaymentBean.getStatusCode())
                    && StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
                // Same double-approval guard as the approve action. An approved record cannot be
                // rejected.
                addMessagesError("ข้อมูลถูกอนุมัติการรวมเงินแล้ว  ไม่สามารถทำรายการได้!!  ", model);
                return MY_PAGE;
            }
            // The new status is set on the record first so the log bean can copy the same code
            // from it.
            dataPaymentBean.setStatusCode("ADD_BP_CONSOLIDATE_UNAPPROVE");
            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
            logBean.setActionTime(new Date());
            logBean.setTransactionId(dataPaymentBean.getTransactionId());
            logBean.setStatusCode(dataPaymentBean.getStatusCode());
            logBean.setUserId(super.getUserId(request));
            logBean.setPageCode(MY_PAGE);
            // The mapping rows are fetched fresh here, not taken from the shared field, and are
            // handed to unApproveTransaction together with the record and its log.
            List<ConsolidateSplitMappingBean> mappingList = consolidateSplitMappingService.findDataTransformDSC(dataPaymentBean.getTransactionId() + "", "0");
            dataTransformService.unApproveTransaction(mappingList, dataPaymentBean, logBean);
            search(model, request, dataPaymentBean);
            try {
                // Unlike approve, a workflow failure does not return early. The message is added
                // and the code falls through to the shared ending below.
                callWorkflow(bean, dataPaymentBean, request, "90", model, workFlow);
            } catch (RuntimeException wfEx) {
                super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
            }
            if (!workFlow) {
                return "redirect:/adjustment/ConsolidateBillPaymentWaitApprove.html?p=1&c=1";
            }

        } catch (Exception ex) {
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
        }
        // Reached when workflow is on, or after an exception. The submitted form is marked state 0
        // and replaces the DataPaymentBean that search put in the model. The early returns above
        // skip this step.
        bean.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
        model.put("DataPaymentBean", bean);
        return MY_PAGE;
    }

    /**
     * Does nothing unless workFlow is true. Otherwise it copies the stored record onto the
     * submitted form, so the caller's bean reflects the record afterwards. It then sets the
     * session user's id and sends the form with the flag ("60" from approve, "90" from unapprove)
     * to approveConsolidateMoney. A false result adds an error message, and any exception is
     * logged and rethrown as a RuntimeException.
     */
    public void callWorkflow(DataTransformForm bean
            , DataPaymentBean dataPaymentBean
            , HttpServletRequest request, String flag
            , Map<String, Object> model, boolean workFlow) {
        try {
            if (workFlow) {
                List<DataTransformForm> dataTransformFormList = new ArrayList<DataTransformForm>();
                BeanUtils.copyProperties(dataPaymentBean, bean);
                dataTransformFormList.add(bean);
                bean.setUserId(super.getUserSession(request).getUserId());
                boolean sucess = WorkflowWS.approveConsolidateMoney(bean, flag);
                if (sucess) {
                    super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ", model);
                } else {
                    super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
                }
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Finds records with status ADD_BP_CONSOLIDATE at state 100 that are owned by the user's
     * broker. It returns "B" when the result is null or its size is not exactly one, for example 0
     * or 2 matches. Otherwise it returns MY_PAGE, and callers only compare against "B".
     */
    public String searchByApp(Map<String, Object> model
            , String applicationNo
            , HttpServletResponse response
            , HttpServletRequest request) {
        DataTransformForm dataTransformForm = new DataTransformForm();
        dataTransformForm.setStatusCode("ADD_BP_CONSOLIDATE");
        dataTransformForm.setApplicationNo(applicationNo);
        dataTransformForm.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
        dataTransformForm.setOwnerBrokerId(super.getUserBrokerId(request));
        try {
            List<DataPaymentBean> listDataPayment = dataTransformService.findDataTransformByAppList(dataTransformForm);
            if (null == listDataPayment) {
                return "B";
            } else if (listDataPayment.size() != 1) {
                return "B";
            }
            DataPaymentBean bean = listDataPayment.get(0);
            // A single null entry in the list is reported as not found instead of being passed to
            // search.
            if (bean != null) {
                search(model, request, bean);
            } else {
                super.addMessagesError("ไม่พบข้อมูลตามหมายเลขใบคำขอ " + applicationNo, model);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.addMessagesError("ไม่พบข้อมูลตามหมายเลขใบคำขอ " + applicationNo, model);
        }
        return MY_PAGE;
    }

    /**
     * Satisfies the base class with a null view; the mapped handler methods above produce this
     * controller's responses.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }

    /**
     * Returns whatever the latest call of search stored, from whichever request made it.
     */
    public List<ConsolidateSplitMappingBean> getDataTransformBeanList() {
        return dataTransformBeanList;
    }

    public void setDataTransformBeanList(List<ConsolidateSplitMappingBean> dataTransformBeanList) {
        this.dataTransformBeanList = dataTransformBeanList;
    }

}
