/*
 * Serves a Spring MVC page that lists payment records in status WAIT_EXCEL_APPROVE and lets the
 * user approve or reject the selected ones in bulk. A search POST resets paging to page 1, runs
 * the query and stores the criteria form in the HTTP session. Later GETs with a "p" parameter
 * reuse that stored form to show another page. The approve and reject POSTs load each selected
 * transaction by id, stop on a missing or already-approved record, update it through
 * DataTransformService, pass it to the workflow service and then run the search again. Paging
 * results are kept in controller fields, and the handlers that search are synchronized on the
 * controller.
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
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping("/adjustment/ExSplitBillPaymentApproveAutomatch")
public class ExSplitBillPaymentApproveAutomatchController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(ExSplitBillPaymentApproveAutomatchController.class);

    /**
     * View name returned by every handler, and also written as the page code on each log bean.
     */
    public static final String MY_PAGE = "/adjustment/ExSplitBillPaymentApproveAutomatch";

    /**
     * Target URL that LinkPage uses when it builds the paging links.
     */
    private String urlPage = "ExSplitBillPaymentApproveAutomatch.html";

    /**
     * The fields from here to resultList are overwritten by each search and then copied into the
     * model.
     */
    private Integer totalRecordsCount = 0;
    private int pageSize = 100;
    private int currentPage = 0;
    private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
    /**
     * Used by the approve, reject and rollback methods; search creates its own
     * DataTransformService instead.
     */
    private DataTransformService service = new DataTransformService();

    /**
     * Runs before each handler of this controller, so every rendered view gets the account
     * dropdown for the logged-in user's session.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
    }

    @RequestMapping(method = { RequestMethod.GET })
    public synchronized String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        // Paging links only take effect after a search has stored criteria in the session. If "p"
        // is not a number, the parse error is swallowed and the previous currentPage is kept: for
        // example, "p=abc" after page 3 shows page 3 again.
        if (request.getParameter("p") != null) {
            DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute("DataTransformForm");
            if (criteria != null) {
                try {
                    currentPage = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                }
                search(criteria, model, request);
            }
        }

        // A value of "1" or "2" picks one of two success messages. Any other value adds nothing.
        if (request.getParameter("c") != null) {
            String flag = request.getParameter("c");
            if ("1".equals(flag)) {
                super.addMessagesSuccess("บันทึกข้อมูลการอนุมัติเรียบร้อยแล้ว !! ", model);
            }
            if ("2".equals(flag)) {
                super.addMessagesSuccess("บันทึกข้อมูลการไม่อนุมัติเรียบร้อยแล้ว !! ", model);
            }
        }

        return MY_PAGE;
    }

    @RequestMapping(method = { RequestMethod.POST }, params = "search")
    public synchronized String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

        try {

            // Every new search starts from page 1, whatever page was shown before.
            currentPage = 1;
            search(form, model, request);
            // The form is stored after search has filled in its status list and the values from
            // the user session, so GET paging reuses those settings.
            request.getSession().setAttribute("DataTransformForm", form);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.addMessagesError("ไม่สามารถค้นหาข้อมูลได้ " + ex.getMessage(), model);
        }

        return MY_PAGE;
    }

    public synchronized void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

        DataTransformService service = new DataTransformService();

        // Any status list posted with the form is replaced, so this page only ever lists
        // WAIT_EXCEL_APPROVE records.
        List<String> statusCodeList = new ArrayList<String>();
        statusCodeList.add("WAIT_EXCEL_APPROVE");
        form.setListOfStatusCode(statusCodeList);
        // Filters the search using values taken from the logged-in user's session through
        // StatusUtil.
        StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

        // The total count and the current page are fetched with separate calls. The count drives
        // the paging links, and the page holds at most pageSize rows.
        totalRecordsCount = service.countDataTransform(form);
        resultList = service.listDataTransformPaging(form, currentPage, pageSize);
        // Only the first element of the returned array is used, as the link markup put into the
        // model.
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);

        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
    }

    @RequestMapping(method = RequestMethod.POST, params = "saveApprove")
    public String methodPostAdding(
            @ModelAttribute("DataTransformForm") DataTransformForm form,
            Map<String, Object> model,
            HttpServletRequest request) {

        String userId = super.getUserId(request);
        // Ids of the rows the user checked. Each one must parse as a BigDecimal, or the
        // constructor throws.
        String[] transArray = request.getParameterValues("transaction");

        // With nothing selected, the view is returned without a message and without a new search.
        if (transArray == null || transArray.length == 0) {
            return MY_PAGE;
        }
        List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
        // This first pass only loads and checks the records. A single missing or already-approved
        // id aborts the whole batch before any record is updated.
        for (String eachArray : transArray) {
            DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(eachArray));

            if (null == dataPaymentBean) {
                addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการแยกเงินในช่วงเวลาเดียวกัน โดยผู้ใช้รายอื่น) !!", model);
                return MY_PAGE;
            }

            // A record counts as already approved when its status is CHK_NEW and its state is
            // STATE_300_READY_FOR_SEND_MATCH.
            if ("CHK_NEW".equals(dataPaymentBean.getStatusCode()) && StatusUtil.STATE_300_READY_FOR_SEND_MATCH.equals(dataPaymentBean.getStateId())) {
                addMessagesError("ข้อมูลถูกอนุมัติการแยกเงินเแล้ว ไม่สามารถอนุมัติซ้ำได้ ", model);
                return MY_PAGE;
            }
            dataPaymentBeanList.add(dataPaymentBean);
        }
        // This second pass updates each record and then sends it to the workflow. callWorkflow
        // turns its own failures into messages, so the loop continues.
        for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {

            DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
            logBean.setUserId(userId);
            logBean.setActionTime(new Date());
            logBean.setTransactionId(dataPaymentBean.getTransactionId());
            logBean.setPageCode(MY_PAGE);

            // The session's workflow flag is passed along with the record, its log entry and the
            // user id.
            service.updateSplitBillPaymentExcel(dataPaymentBean, logBean, userId, super.isWorkflowFlag(request));

            // copyProperties fills a fresh form from the bean's matching properties, which gives
            // callWorkflow the application number it checks.
            DataTransformForm dataTransformForm = new DataTransformForm();
            BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);
            //Send to WF
            callWorkflow(dataTransformForm, request, model);
        }
        
        // The count is the number of submitted ids: with three rows checked, the message reports
        // 3.
        super.addMessagesSuccess("บันทึกอนุมัติแยกเงิน จำนวน " + transArray.length + " รายการ เรียบร้อยแล้ว !! ", model);
        // The list is refreshed using the posted form and whatever currentPage was last set.
        search(form, model, request);

        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "saveUnApprove")
    public String methodPOSTsaveWaitUnApprove(@ModelAttribute("DataTransformForm") DataTransformForm bean, HttpServletRequest request, Map<String, Object> model) {
        // Unlike approve, this handler checks and updates each record in the same loop. If the
        // third id fails its check, the first two have already been rejected and sent to the
        // workflow.
        String[] transArray = request.getParameterValues("transaction");
        try {
            for (String trans : transArray) {
                DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(trans));

                if (null == dataPaymentBean) {
                    addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการแยกเงินในช่วงเวลาเดียวกัน โดยผู้ใช้รายอื่น) !!", model);
                    return MY_PAGE;
                }

                if ("CHK_NEW".equals(dataPaymentBean.getStatusCode()) && StatusUtil.STATE_300_READY_FOR_SEND_MATCH.equals(dataPaymentBean.getStateId())) {
                    addMessagesError("ข้อมูลถูกอนุมัติการแยกเงินเแล้ว  ไม่สามารถทำรายการได้!!  ", model);
                    return MY_PAGE;
                }

                DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
                logBean.setPageCode(MY_PAGE);
                logBean.setUserId(super.getUserId(request));
                // The log bean is given the page code and the user id before the reject is saved.
                service.unApproveTransactionSplit(dataPaymentBean, logBean);

                DataTransformForm dataTransformForm = new DataTransformForm();
                BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);
                callWorkflow(dataTransformForm, request, model);
            }

            // The search runs before the success message is added, so an exception in search skips
            // that message and adds the error message instead.
            search(bean, model, request);
            super.addMessagesSuccess("บันทึกไม่อนุมัติการแยกเงิน จำนวน " + transArray.length + " รายการ เรียบร้อยแล้ว !! ", model);

        } catch (Exception ex) {
            super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
        }
        return MY_PAGE;
    }

    /**
     * Does nothing unless the session's workflow flag is set and WorkflowWS accepts the form's
     * application number. A failure inside match adds an error message without logging, while the
     * outer catch logs the exception and also adds a message.
     */
    public void callWorkflow(DataTransformForm bean, HttpServletRequest request, Map<String, Object> model) {
        try {
            if (super.isWorkflowFlag(request)) {
                boolean checkApplicationNo = WorkflowWS.checkApplicationNo(bean.getApplicationNo());
                if (checkApplicationNo) {

                    // The session's user id is put on the form before it is sent, overriding any
                    // user id copied from the bean.
                    bean.setUserId(super.getUserSession(request).getUserId());

                    try {
                        boolean match_boon = WorkflowWS.match(bean);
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
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.addMessagesError("พบปัญหาการส่งข้อมูลการเข้างานให้ Workflow " + ex, model);
        }
    }

    /**
     * Collects the DataPaymentDSC bean of each mapping into a list and rolls them all back in one
     * service call. A null or empty list does nothing, and any exception becomes an error message
     * in the model.
     */
    public void updateStatusPaymentRollback(List<ConsolidateSplitMappingBean> dataChildList, Map<String, Object> model) {
        try {
            if (null != dataChildList && dataChildList.size() > 0) {

                List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();

                for (ConsolidateSplitMappingBean consolidateSplitMappingBean : dataChildList) {
                    dataPaymentBeanList.add(consolidateSplitMappingBean.getDataPaymentDSC());
                }

                service.updatePaymentRollBack(dataPaymentBeanList);
            }

        } catch (Exception ex) {
            super.addMessagesError("[ERROR] : " + ex, model);
        }
    }

    /**
     * Exposes the page size to every view as the "pageSize" model attribute.
     */
    @ModelAttribute("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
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

    /**
     * Returns null on every call, so the annotated handler methods above are the ones that produce
     * the view names.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

}
