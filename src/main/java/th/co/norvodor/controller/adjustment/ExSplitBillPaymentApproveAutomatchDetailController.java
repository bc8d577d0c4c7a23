/*
 * Serves the detail page for approving or rejecting a split bill payment, where one source payment
 * has been divided into child destination payments. GET fills the model through
 * getDataBillPayment, which loads the source payment, its children and the amount not yet split
 * off. The saveApprove POST re-reads the children, checks each one, sets its status and state,
 * writes it with a log entry, then passes the children to callWorkflow. The saveUnApprove POST
 * runs the same checks and hands all children to the service's unapprove routine. When a check or
 * a write fails, updateStatusPaymentRollback is called on the children and the detail page is
 * rendered again with an error message.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping({"/adjustment/ExSplitBillPaymentApproveAutomatchDetail"})
public class ExSplitBillPaymentApproveAutomatchDetailController
        extends AbstractMTLRAMController {

    // Used both as the view name returned whenever the detail page must be shown again and as the
    // page code written into each payment log entry.
    public static final String MY_PAGE = "/adjustment/ExSplitBillPaymentApproveAutomatchDetail";

    private Logger log = Logger.getLogger(ExSplitBillPaymentApproveAutomatchDetailController.class);
    private DataTransformService dataTransformService;
    private ConsolidateSplitMappingService consolidateSplitMappingService;

    // Both services are built here with their no-argument constructors, so each controller
    // instance holds its own pair and every request goes through them.
    public ExSplitBillPaymentApproveAutomatchDetailController() {
        super();
        this.dataTransformService = new DataTransformService();
        this.consolidateSplitMappingService = new ConsolidateSplitMappingService();
    }

    @RequestMapping(method = { RequestMethod.GET })
    public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm,
                            HttpServletRequest request,
                            Map<String, Object> model) {

        String transactionID = request.getParameter("id");
        String message = request.getParameter("s");
        try {
            // Data is loaded only when an id is given and parameter s is not "1"; with s equal to
            // "1" the page renders with whatever the model already holds. Exceptions are only
            // logged, so the page is always returned.
            if (VSMUtil.isNotEmpty(transactionID) && !"1".equals(message)) {
                this.getDataBillPayment(transactionID, model);
            }
        } catch (Exception ex) {
            this.log.error(ex.toString(), ex);
        }
        return MY_PAGE;

    }

    // Looks up the mapping for the transaction id with flag "1", shows its source payment, lists
    // its split children and puts in "amount" the source amount minus the children's amounts.
    // Example: source 1000, children 300 and 450 gives amount 250 while totalAmount stays 1000; a
    // child with an empty amount counts as 0.
    public void getDataBillPayment(String transactionID, Map<String, Object> model) {

        List<DataPaymentBean> dataPaymentList = new ArrayList<DataPaymentBean>();
        List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<ConsolidateSplitMappingBean>();
        DataPaymentBean dataPaymentBean = new DataPaymentBean();
        double amount = 0d;
        try {
            ConsolidateSplitMappingBean consolidateSplitMappingBean = this.consolidateSplitMappingService.findTransactionId(transactionID, "1");
            dataPaymentBean = consolidateSplitMappingBean.getDataPaymentSRC();
            amount = VSMUtil.isNotEmpty(consolidateSplitMappingBean.getDataPaymentDSC().getAmount()) ? consolidateSplitMappingBean.getDataPaymentDSC().getAmount().doubleValue() : 0d;
            dataPaymentList = new ArrayList<DataPaymentBean>();
            dataPaymentList.add(dataPaymentBean);
            // From here on the remaining amount starts from the source payment's own amount.
            amount = dataPaymentBean.getAmount().doubleValue();
            // Children are found by the source payment's transaction id turned into a String; a
            // null id becomes the text "null".
            dataChildList = this.consolidateSplitMappingService.findDataTransform(dataPaymentBean.getTransactionId() + "", "1");
            double camount = 0d;
            // remaining amount = source amount minus the sum of all split children
            if (dataChildList != null && dataChildList.size() > 0) {
                for (ConsolidateSplitMappingBean bean : dataChildList) {
                    camount += VSMUtil.isNotEmpty(bean.getDataPaymentDSC().getAmount()) ? bean.getDataPaymentDSC().getAmount().doubleValue() : 0d;
                }
                amount = amount - camount;
            }
        } catch (Exception ex) {
            this.log.error(ex.toString(), ex);
        } finally {
            DataTransformForm dataTransformForm = new DataTransformForm();
            // BeanUtils.copyProperties copies each property present on both objects, so the form
            // shows the source payment's fields.
            BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);
            model.put("DataTransformForm", dataTransformForm);
            model.put("dataPaymentList", dataPaymentList);
            model.put("dataChildList", dataChildList);
            model.put("amount", amount);
            model.put("totalAmount", dataPaymentBean.getAmount());
        }
    }

    @RequestMapping(method = {RequestMethod.POST}, params = {"saveApprove"})
    public String methodSave(@ModelAttribute("DataTransformForm") DataTransformForm bean,
                             Map<String, Object> model,
                             HttpServletRequest request) {
        List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<ConsolidateSplitMappingBean>();
        try {
            // Children are read again from the service instead of taken from the submitted form,
            // so a change made by another user since the page was shown is seen by the checks
            // below.
            dataChildList = this.consolidateSplitMappingService.findDataTransform(bean.getTransactionId() + "", "1");
            if (null != dataChildList && dataChildList.size() > 0) {
                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : dataChildList) {
                    DataPaymentBean dataPaymentBean = consolidateSplitMappingBean.getDataPaymentDSC();
                    // A mapping with no destination payment means that child's payment is gone;
                    // every child is rolled back and the page is reloaded for the first child that
                    // still has a payment.
                    if (null == dataPaymentBean) {
                        this.updateStatusPaymentRollback(dataChildList, model);
                        this.addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการแยกเงินในช่วงเวลาเดียวกัน โดยผู้ใช้รายอื่น) !!", model);
                        this.getDataBillPayment(this.findChildTransactionId(dataChildList, bean), model);
                        return MY_PAGE;
                    }

                    // A child already at CHK_NEW with state 300 has been approved before, so
                    // approving again is refused.
                    if ("CHK_NEW".equals(dataPaymentBean.getStatusCode())
                            && StatusUtil.STATE_300_READY_FOR_SEND_MATCH.equals(dataPaymentBean.getStateId())) {
                        this.updateStatusPaymentRollback(dataChildList, model);
                        this.addMessagesError("ข้อมูลถูกอนุมัติการแยกเงินเแล้ว ไม่สามารถอนุมัติซ้ำได้ ", model);
                        this.getDataBillPayment(dataPaymentBean.getTransactionId().toString(), model);
                        return MY_PAGE;
                    }

                    // A positive count for this application number and transaction id stops the
                    // approval before anything is written for this child.
                    int countPayment = this.dataTransformService.countBankApplication(dataPaymentBean.getApplicationNo(),
                            dataPaymentBean.getTransactionId());
                    if (countPayment > 0) {
                        this.updateStatusPaymentRollback(dataChildList, model);
                        this.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก พบเลขที่ใบคำขออยู่แล้ว ในระบบ ", model);
                        this.getDataBillPayment(dataPaymentBean.getTransactionId().toString(), model);
                        return MY_PAGE;
                    }
                    String userId = this.getUserId(request);
                    Date now = new Date();
                    // Defaults for a fully approved child: CHK_NEW, state 300, matching task "N"
                    // and a checklist stamp of now.
                    String statusCode = "CHK_NEW";
                    Integer stateId = StatusUtil.STATE_300_READY_FOR_SEND_MATCH;
                    String matchingTaskCode = "N";
                    Date checkListDate = new Date();
                    // Read before setUpdatedBy below, so the checklist records the user who last
                    // updated the payment, not the approver.
                    String checkListBy = dataPaymentBean.getUpdatedBy();
                    // With workflow enabled, a child whose application number the workflow does
                    // not accept is moved to PREPARE at state 200 instead, with auto-match off and
                    // matching and checklist fields cleared.
                    if (super.isWorkflowFlag(request)) {
                        boolean checkApplicationNo = WorkflowWS.checkApplicationNo(dataPaymentBean.getApplicationNo());
                        if (!checkApplicationNo) {
                            statusCode = "PREPARE";
                            stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                            dataPaymentBean.setAutoMatchFlag(new Integer(0));
                            matchingTaskCode = null;
                            checkListDate = null;
                            checkListBy = null;
                        }
                    }

                    // The same downgrade applies when either FPO or writing agent is empty,
                    // whether or not workflow is enabled, and it overrides the defaults even if
                    // the workflow check passed.
                    if (VSMUtil.isEmpty(dataPaymentBean.getFpo()) || VSMUtil.isEmpty(dataPaymentBean.getWritingAgent())) {
                        statusCode = "PREPARE";
                        stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
                        dataPaymentBean.setAutoMatchFlag(new Integer(0));
                        matchingTaskCode = null;
                        checkListDate = null;
                        checkListBy = null;
                    }
                    dataPaymentBean.setUpdatedBy(userId);
                    dataPaymentBean.setUpdatedDate(now);
                    dataPaymentBean.setStatusCode(statusCode);
                    dataPaymentBean.setStateId(stateId);
                    dataPaymentBean.setMatchingTaskCode(matchingTaskCode);
                    dataPaymentBean.setChecklistBy(checkListBy);
                    dataPaymentBean.setChecklistDate(checkListDate);
                    // Creation fields are stamped only when the payment has no creator or the
                    // submitted form's creator is empty.
                    if (null == dataPaymentBean.getCreatedBy() || VSMUtil.isEmpty(bean.getCreatedBy())) {
                        dataPaymentBean.setCreatedBy(userId);
                        dataPaymentBean.setCreatedDate(now);
                    }
                    DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
                    logBean.setPageCode(MY_PAGE);
                    logBean.setUserId(userId);
                    logBean.setStatusCode("ADD_BP_SPLIT_APPROVE");
                    // The log text describes the source payment, and flag "1" selects the approval
                    // label.
                    logBean.setAdditionalInfo(this.getDataPaymentBeanLog(consolidateSplitMappingBean.getConsolidateSplitMappingPK().getTransactionIdSrc(), "1"));
                    // Each child is written on its own pass of the loop; if a later child fails,
                    // the catch below sends all children to the rollback.
                    this.dataTransformService.update(dataPaymentBean, logBean);

                }

                // Reached only after every child has passed its checks and been written; a
                // RuntimeException from callWorkflow falls into the catch below.
                this.callWorkflow(dataChildList, request, model);
                return "redirect:/adjustment/ExSplitBillPaymentApproveAutomatch.html?p=1&c=1";

            }
        } catch (Exception ex) {

            this.updateStatusPaymentRollback(dataChildList, model);
            this.log.error(ex.toString(), ex);
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
            return MY_PAGE;

        }

        // Reached when no children are found; c=1 is the same result code the approve redirect
        // uses.
        return "redirect:/adjustment/ExSplitBillPaymentApproveAutomatch.html?p=1&c=1";
    }

    // Rejects the split: every child must still have a destination payment and must not already be
    // approved, then all children go to the service together with the form.
    @RequestMapping(method = {RequestMethod.POST}, params = {"saveUnApprove"})
    public String methodPOSTsaveWaitUnApprove(@ModelAttribute("DataTransformForm")
                                                      DataTransformForm bean,
                                              HttpServletRequest request,
                                              Map<String, Object> model) {

        List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<ConsolidateSplitMappingBean>();
        try {
            dataChildList = this.consolidateSplitMappingService.findDataTransform(bean.getTransactionId() + "", "1");
            if (null != dataChildList && dataChildList.size() > 0) {
                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : dataChildList) {
                    DataPaymentBean dataPaymentBean = consolidateSplitMappingBean.getDataPaymentDSC();
                    if (null == dataPaymentBean) {
                        this.updateStatusPaymentRollback(dataChildList, model);
                        this.addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการแยกเงินในช่วงเวลาเดียวกัน โดยผู้ใช้รายอื่น) !!", model);
                        this.getDataBillPayment(this.findChildTransactionId(dataChildList, bean), model);
                        return MY_PAGE;
                    } else if ("CHK_NEW".equals(dataPaymentBean.getStatusCode())
                            && StatusUtil.STATE_300_READY_FOR_SEND_MATCH.equals(dataPaymentBean.getStateId())) {
                        this.updateStatusPaymentRollback(dataChildList, model);
                        this.addMessagesError("ข้อมูลถูกอนุมัติการแยกเงินเแล้ว  ไม่สามารถทำรายการได้!!  ", model);
                        this.getDataBillPayment(dataPaymentBean.getTransactionId().toString(), model);
                        return MY_PAGE;
                    }

                    DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
                    logBean.setPageCode(MY_PAGE);
                    logBean.setUserId(super.getUserId(request));
                }
                // The children are handed over as one list after all have passed the checks, so a
                // rejection is not applied to part of the split.
                this.dataTransformService.unApproveTransactionSplitExcel2(dataChildList, bean);
                return "redirect:/adjustment/ExSplitBillPaymentApproveAutomatch.html?p=1&c=2";
            }
        } catch (Exception ex) {
            // Unlike approval, the exception is not logged here; only its message reaches the
            // page.
            this.updateStatusPaymentRollback(dataChildList, model);
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
            return MY_PAGE;
        }
        return "redirect:/adjustment/ExSplitBillPaymentApproveAutomatch.html?p=1&c=2";
    }

    // Runs only when the workflow flag is set; each child whose application number the workflow
    // accepts is sent with the session user's id, and a success or error message is added per
    // child. An exception from one child's send becomes a message and the loop continues, while
    // any other exception is logged and rethrown as a RuntimeException.
    public void callWorkflow(List<ConsolidateSplitMappingBean> consolidateSplitMappingBeans,
                             HttpServletRequest request,
                             Map<String, Object> model) {
        try {
            if (super.isWorkflowFlag(request)) { // สถานะการ connection workFlow ระบบสามารถนำข้อมูลการยอมจ่าย เข้า workFlow
                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : consolidateSplitMappingBeans) {
                    DataPaymentBean dataPaymentBean = consolidateSplitMappingBean.getDataPaymentDSC();
                    DataTransformForm dataTransformForm = new DataTransformForm();
                    BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);
                    boolean checkApplicationNo = WorkflowWS.checkApplicationNo(dataTransformForm.getApplicationNo());
                    if (checkApplicationNo) { // ตรวจสอบสถานการข้อมูลใน workflow
                        dataTransformForm.setUserId(super.getUserSession(request).getUserId());
                        try {
                            boolean match_boon = WorkflowWS.match(dataTransformForm);
                            if (match_boon) {
                                super.addMessagesSuccess("ส่งข้อมูลการเข้างานให้ Workflow เรียบร้อยแล้ว ", model);
                            } else {
                                super.addMessagesError("ไม่สามารถส่งข้อมูลการเข้างานให้ Workflow ได้ ", model);
                            }
                        } catch (Exception ex) {
                            super.addMessagesError("พบปัญหาการส่งข้อมูลการเข้างานให้ Workflow " + ex, model);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            this.log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        }
    }

    // Has no request mapping and returns no view.
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
                                                 HttpServletResponse httpServletResponse)
            throws Exception {
        return null;
    }

    // Builds the HTML text stored in the log's additional info: flag "1" picks the approval label
    // and any other flag the rejection label, followed by the payment's fields, each ended with a
    // br tag. If the lookup throws, the fields come from a new empty bean.
    public String getDataPaymentBeanLog(BigDecimal transactionId, String flag) {
        String job = (flag.equals("1")) ? "อนุมัติการแยกเงิน นำเข้า Excel" : "ไม่อนุมัติการแยกเงิน นำเข้า Excel";
        DataPaymentBean bean = new DataPaymentBean();
        try {
            bean = this.dataTransformService.findDataTransformById(transactionId);
        } catch (Exception ex) {
            this.log.error(ex.toString(), ex);
        }
        String applicationNo = "เลขที่ใบคำขอ " + bean.getApplicationNo() + "<br/> ";
        String agencyCode = "เลขที่ผู้ขาย " + bean.getAgencyCode() + "<br/>";
        String bankAccountNo = "เลขที่บัญชีธนาคาร " + bean.getBankAccountNo() + "<br/>";
        String bankCode = "ธนาคาร " + bean.getBankCode() + "<br/>";
        String bankBranch = "สาขาธนาคาร " + bean.getBankBranchNo() + "<br/>";
        String amount = "จำนวนเงิน " + bean.getAmount() + "<br/>";
        String result = job + "<br/> ";

        return result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount;
    }

    // Collects the destination payment of every child, null ones included, and rolls them back in
    // a single service call.
    public void updateStatusPaymentRollback(List<ConsolidateSplitMappingBean> dataChildList,
                                            Map<String, Object> model) {
        try {
            if (null != dataChildList && dataChildList.size() > 0) {
                List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : dataChildList) {
                    dataPaymentBeanList.add(consolidateSplitMappingBean.getDataPaymentDSC());
                }
                this.dataTransformService.updatePaymentRollBack(dataPaymentBeanList);
            }
        } catch (Exception ex) {
            // A failed rollback only adds a page message, so callers still go on to return the
            // detail page.
            super.addMessagesError("[ERROR] : " + ex.toString() + "", model);
        }
    }

    // Returns the transaction id of the first child that still has a destination payment, or the
    // form's transaction id when none has one.
    private String findChildTransactionId(List<ConsolidateSplitMappingBean> dataChildList,
                                          DataTransformForm bean) {
        for (ConsolidateSplitMappingBean child : dataChildList) {
            if (null != child.getDataPaymentDSC() && null != child.getDataPaymentDSC().getTransactionId()) {
                return child.getDataPaymentDSC().getTransactionId().toString();
            }
        }
        return bean.getTransactionId() + "";
    }
}
