/*
 * Spring MVC controller for the page that shows the result of sending a matching header's payment
 * details to finance, and for cancelling a scheduled send. A GET either reruns a search kept in
 * the session for another page (param "p"), or builds a header key from request parameters, looks
 * it up and stores it in the session. It then fills the model through search for completed sends
 * or searchScheduler for sends still waiting on a schedule. The POST cancelJob handler deletes the
 * matching Quartz job and rolls back the header's payment data. Instance fields hold page number,
 * counts and lists from one request to the next, and both handlers are synchronized on the
 * controller.
 */
package th.co.norvodor.controller.checklist;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.MatchingHeaderTmpBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.job.SendFinanceSchedulerService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = ShowResultFinanceStatusController.MY_PAGE)
public class ShowResultFinanceStatusController extends AbstractMTLRAMController {
    /**
     * Serves both as the request mapping and as the view name every GET returns.
     */
    public static final String MY_PAGE = "/checklist/ShowResultFinanceStatus";
    private MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
    private MatchingDetailService matchingDetailService = new MatchingDetailService();
    /**
     * Row count for the current search; search lowers it for each failed transaction removed from
     * the shown page.
     */
    private Integer totalRecordsCount = 0;
    /**
     * Rows per page passed to the service page queries; the LinkPage calls pass the literal 25
     * rather than this field.
     */
    private int pageSize = 25;
    /**
     * 1-based page number, taken from "p" on paging requests and reset to 1 on a fresh lookup.
     */
    private int currentPage = 1;
    private Logger log = Logger.getLogger(ShowResultFinanceStatusController.class);
    private String urlPage = "ShowResultFinanceStatus.html";
    /**
     * Rows of the current page as returned by the service, minus any failed transactions that
     * search removes.
     */
    private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
    /**
     * Failed transactions built by search from the error parameter; GET replaces it with an empty
     * list first.
     */
    private List<DataTransformForm> errorList = new ArrayList<DataTransformForm>();

    @RequestMapping(method = RequestMethod.GET)
    public synchronized String methodGET(
            @ModelAttribute("MatchingHeaderBean") MatchingHeaderBean form,
            Map<String, Object> model, HttpServletRequest request) {
        // Fresh lists are needed because search appends to errorList, so without this reset,
        // failures from an earlier request would show again.
        errorList = new ArrayList<>();
        resultList = new ArrayList<DataPaymentBean>();
        // A "p" parameter marks a paging link, which reuses the criteria an earlier GET stored in
        // the session instead of reading the key parameters again.
        if (request.getParameter("p") != null) {
            MatchingHeaderForm criteria = (MatchingHeaderForm) request.getSession().getAttribute("MatchingHeaderBean");
            if (criteria != null) {
                try {
                    // A non-numeric "p" leaves currentPage at its previous value.
                    currentPage = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                }
                // Paging passes an empty error string, so no failed-transaction rows are rebuilt
                // for the new page.
                search(criteria, model, request, "");
            }
        } else {
            currentPage = 1;
            String sequence = request.getParameter("seqNo");
            String bankId = request.getParameter("bankId");
            String matchDate = request.getParameter("matchedDate");
            String accountNo = request.getParameter("accountNo");
            String bankCode = request.getParameter("bankCode");
            // Missing parameters get defaults: error becomes "", workflow "1", and matchBack "0"
            // (also when empty). None of the listed matchBack codes equals "0", so the workflow
            // message is used.
            String error = null != request.getParameter("error") ? request.getParameter("error") : "";
            String workflow =  null != request.getParameter("workflow") ? request.getParameter("workflow") : "1";
            String matchBack = VSMUtil.isNotEmpty(request.getParameter("matchBack")) ? request.getParameter("matchBack") : "0";

            // The problem01 error message is added regardless of which success message follows.
            if ("problem01".equals(error))
            {
            	super.addMessagesError("เกิดข้อผิดพลาดที่ระบบ กรุณาติดต่อผู้ดูแลระบบ (problem01)" ,model);
            }
            // Each matchBack code picks one rollback or drop success message; only when no code
            // matches does the workflow branch below run.
            if ("PB".equals(matchBack))
            {
            	super.addMessagesSuccess("ถอยงานงวดแรกเรียบร้อยแล้ว !! " ,model);
            }
            else if ("PBF".equals(matchBack))
            {
            	super.addMessagesSuccess("พบหมายเลขกรมธรรม์ ไม่สามารถถอยงานงวดแรกได้ !! " ,model);
            } else if ("DROP".equals(matchBack)) {
                super.addMessagesSuccess("ส่งข้อมูลหยอดก้อน เรียบร้อยแล้ว !! " ,model);
            }
            else if ("TB".equals(matchBack))
            {
            	super.addMessagesSuccess("ถอยงานเรียบร้อยแล้ว !! " ,model);
            }else if ("PBN".equals(matchBack) || "PBNBD".equals(matchBack)) {
                super.addMessagesSuccess("ถอยงาน (งวดแรก) เรียบร้อยแล้ว !! ", model);
            } else if ("PBA".equals(matchBack)) {
                super.addMessagesSuccess("ถอยงาน (เพิ่มเบี้ย) เรียบร้อยแล้ว !! ", model);
            }
            else if ("PBR".equals(matchBack))
            {
            	super.addMessagesSuccess("ถอยงาน (ต่ออายุ) เรียบร้อยแล้ว !! " ,model);
            }
            else if ("PBD".equals(matchBack))
            {
            	super.addMessagesSuccess("ถอยงาน (เคลียร์หนี้) เรียบร้อยแล้ว !! " ,model);
            }
            else if ("PBO".equals(matchBack)) {
                super.addMessagesSuccess("ถอยงาน (คืนเงินลูกค้า) เรียบร้อยแล้ว !! ", model);
            } else if ("PBO30".equals(matchBack)) {
                super.addMessagesSuccess("ถอยงาน (คืนเงินลูกค้า 30 วัน) เรียบร้อยแล้ว !! ", model);
            } else if ("PBM".equals(matchBack)) {
                super.addMessagesSuccess("ถอยงาน (รายรับเบ็ดเตล็ด) เรียบร้อยแล้ว !! ", model);
            }
            else if (null != workflow && !"problem01".equals(error)) {
                if (workflow.equals("1")) {
                    workflow = "ส่งข้อมูลงานงวดแรกเรียบร้อยแล้ว  ";
                } else if (workflow.equals("2")) {
                    workflow = "ส่งข้อมูลงานงวดแรกเรียบร้อยแล้ว แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้  .";
                } else {
                    // Any value other than "1" or "2" is treated as an application number and
                    // appended, e.g. workflow "A100" ends with "application number :  A100".
                    workflow = "ส่งข้อมูลงานงวดแรกเรียบร้อยแล้ว เปลี่ยนสถานะ WorkFlow เรียบร้อยแล้ว " + " application number :  " + workflow;
                }
                super.addMessagesSuccess(workflow, model);
            }
            MatchingHeaderBean matchingHeaderBean ;
            MatchingHeaderTmpBean matchingHeaderTmpBean ;
            try {
                // processScheduler means the data is still waiting for its scheduled send, so the
                // lookup uses the temp header and searchScheduler instead of search.
                if ("processScheduler".equals(error)) {
                    super.genMessageSuccess("[START_SCHEDULER] ข้อมูลบันทึกอยู่ระหว่างรอส่งข้อมูลให้การเงินตามเวลาที่กำหนดแล้ว ", model);
                    matchingHeaderTmpBean = new MatchingHeaderTmpBean();
                    try {
                        matchingHeaderTmpBean.setBankCode(bankId);
                        // A missing or non-numeric seqNo throws here inside the inner try, giving
                        // the ".." message; the finally still runs searchScheduler.
                        matchingHeaderTmpBean.setSeqNo(new Integer(sequence));
                        matchingHeaderTmpBean.setMatchingDate(DateUtil.toDate(matchDate, "dd/MM/yyyy"));
                        matchingHeaderTmpBean.setBankAccountNo(accountNo);

                        // The lookup result replaces the key bean and is null when no temp header
                        // matches.
                        matchingHeaderTmpBean = matchingHeaderService.getMatchingTmpById(matchingHeaderTmpBean);
                        if (matchingHeaderTmpBean == null) {
                            super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ "
                                    + sequence + " เลขที่บัญชีธนาคาร " + accountNo + " .", model);
                        } else {
                            // Copying the id into the form puts it into the model attribute at the
                            // end of the GET, where cancelJobScheduler reads it back.
                            form.setMatchingHeaderId(matchingHeaderTmpBean.getMatchingHeaderId());
                            request.getSession().setAttribute("MatchingHeaderBean", matchingHeaderTmpBean);
                        }
                    } catch (Exception exps) {
                        super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ "
                                + sequence + " เลขที่บัญชีธนาคาร " + accountNo + " ..", model);
                    } finally {
                        // If an exception came before the lookup, matchingHeaderTmpBean is still
                        // the partly filled key bean, not null, so searchScheduler runs with those
                        // key values.
                        MatchingHeaderForm matchingHeaderForm = null;
                        if (matchingHeaderTmpBean != null) {
                            matchingHeaderForm = new MatchingHeaderForm();
                            BeanUtils.copyProperties(matchingHeaderTmpBean, matchingHeaderForm);
                        }
                        // A null form makes searchScheduler skip the queries and put only the
                        // status and list entries.
                        searchScheduler(matchingHeaderForm, model, request, error);
                    }
                } else {
                    matchingHeaderBean = new MatchingHeaderBean();
                    matchingHeaderBean.setBankCode(bankId);
                    // Unlike the scheduler branch, a bad seqNo throws outside the inner try, so it
                    // reaches the outer catch, gets the "..." message and returns without putting
                    // the form into the model.
                    matchingHeaderBean.setSeqNo(new Integer(sequence));
                    matchingHeaderBean.setMatchingDate(DateUtil.toDate(matchDate, "dd/MM/yyyy"));
                    matchingHeaderBean.setBankAccountNo(accountNo);
                    // If getMatchingById throws, this empty form stays in place and search then
                    // runs with empty criteria.
                    MatchingHeaderForm matchingHeaderForm = new MatchingHeaderForm();
                    try {
                        matchingHeaderForm = matchingHeaderService.getMatchingById(matchingHeaderBean);
                        if (matchingHeaderForm == null) {
                            super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ "
                                    + sequence + " เลขที่บัญชีธนาคาร " + accountNo + " .", model);
                        }
                        // A null result is stored too, which clears the session criteria, so later
                        // paging requests skip the search.
                        request.getSession().setAttribute("MatchingHeaderBean", matchingHeaderForm);
                    } catch (Exception exps) {
                        super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ "
                                + sequence + " เลขที่บัญชีธนาคาร " + accountNo + " ..", model);
                    } finally {
                    	// Passing error lets search parse it as a list of failed transactions.
                    	search(matchingHeaderForm, model, request, error);
                    }
                }
            } catch (Exception ex) {
                super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ "
                        + sequence + " เลขที่บัญชีธนาคาร " + accountNo + " ...", model);
                return MY_PAGE;
            }
        }
        model.put("MatchingHeaderBean", form);
        return MY_PAGE;
    }

    /**
     * The String parameter errorList shadows the list field; the field is always reached through
     * this.errorList.
     */
    public void search(MatchingHeaderForm matchingHeaderBean, Map<String, Object> model, HttpServletRequest request, String errorList) {
        if (null != matchingHeaderBean) {
        	// Counted before failed rows are removed; the header's totalRow below keeps this value
        	// while the model's totalRow is reduced later.
        	totalRecordsCount = matchingDetailService.countMatchingDetailTransactionId2(matchingHeaderBean);
        	resultList = matchingDetailService.getMatchingDetailTransactionId(matchingHeaderBean, this.currentPage, this.pageSize);
        	BigDecimal sumAmount = matchingDetailService.sumMatchingDetailTransactionId(matchingHeaderBean);
            // Only the first element of the LinkPage result is put into the model.
            String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
            matchingHeaderBean.setTotalAmount(sumAmount);
            matchingHeaderBean.setTotalRow(new BigDecimal(totalRecordsCount));
            List<MatchingHeaderForm> headerList = new ArrayList<>();
            headerList.add(matchingHeaderBean);
            model.put("headerList", headerList);
            model.put("linkPage", linkPage[0]);
        }

        // errorList holds comma separated "transactionId:code" entries
        if (VSMUtil.isNotEmpty(errorList)) {
            log.info(errorList);
            DataTransformForm dataTransformForm;
            try {
                // Example "T1:2,T2:0,T3:5,T4:" gives T1 duplicate in AS400, T2 AS400 error, T3 the
                // raw "5", and T4 "ไม่ได้ระบุ": split drops the trailing empty part, so message[1]
                // throws and the catch fills it in. Code 3 gives a general error message.
                String[] errorTransaction = errorList.split(",");
                if (errorTransaction.length > 0) {
                    String[] message;
                    DataPaymentBean dataPaymentBean;
                    for (String transaction : errorTransaction) {
                        if (VSMUtil.isNotEmpty(transaction)) {
                            message = transaction.split(":");
                            // Only the part before ":" is used as the transaction id for the
                            // lookup.
                            dataPaymentBean = matchingDetailService.getMatchingDetailByTransactionId(matchingHeaderBean, message[0]);
                            dataTransformForm = new DataTransformForm();
                            // A transaction id with no matching detail row is skipped and does not
                            // appear in errorList.
                            if (null != dataPaymentBean) {
                                BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);
                                try {
                                    if (2 == Integer.parseInt(message[1])) {
                                        dataTransformForm.setOption3("พบข้อมูลซ้ำใน AS400");
                                    } else if (0 == Integer.parseInt(message[1])) {
                                        dataTransformForm.setOption3("เกิดข้อผิดพลาดใน AS400");
                                    } else if (3 == Integer.parseInt(message[1])) {
                                        dataTransformForm.setOption3("เกิดข้อผิดพลาด");
                                    } else {
                                        dataTransformForm.setOption3(message[1]);
                                    }
                                } catch (Exception ex) {
                                    // A non-numeric code such as "timeout" also lands here and is
                                    // shown as is; a missing or empty code, or the text "null", is
                                    // shown as not specified.
                                    if (message.length < 2 || VSMUtil.isEmpty(message[1]) || "null".equals(message[1])) {
                                        message = new String[] {message[0], "ไม่ได้ระบุ"};
                                    }
                                    dataTransformForm.setOption3(message[1]);
                                }
                                this.errorList.add(dataTransformForm);
                            }
                        }
                    }
                }
            } catch (Exception exp) {
                // One failing entry stops the loop, but entries already added stay in errorList.
                exp.printStackTrace();
            }

            // drop failed transactions from the result page
            if (null != this.errorList && this.errorList.size() > 0) {
                // Example: 30 rows in total, 25 on page 1, and one failed transaction on that page
                // gives 24 rows and totalRow 29. A failure on another page changes nothing.
                for (DataTransformForm err : this.errorList) {
                    for (DataPaymentBean data : resultList) {
                        if (err.getTransactionId().equals(data.getTransactionId())) {
                            this.resultList.remove(data);
                            this.totalRecordsCount -= 1;
                            // The break is needed because removing from resultList inside its own
                            // for-each would throw ConcurrentModificationException on the next
                            // step; it also limits each error to one removal.
                            break;
                        }
                    }
                }
            }
        }
        model.put("errorList", this.errorList);
        model.put("errorListSize", this.errorList.size());
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("pageSize", pageSize);
        // messageX and statusSendX "0" mark the completed-send view, while searchScheduler puts
        // "1" for the waiting view.
        model.put("messageX", "เรียบร้อย");
        model.put("statusSendX", "0");
        model.put("resultList", this.resultList);
    }

    /**
     * Mirrors search with the scheduler variants of the count, page and sum queries, but does not
     * parse the errorList string and puts no errorListSize entry.
     */
    public void searchScheduler(MatchingHeaderForm matchingHeaderBean, Map<String, Object> model, HttpServletRequest request, String errorList) {
        if (null != matchingHeaderBean) {
            totalRecordsCount = matchingDetailService.countMatchingDetailTransactionIdScheduler(matchingHeaderBean);
            resultList = matchingDetailService.getMatchingDetailTransactionIdScheduler(matchingHeaderBean, this.currentPage, this.pageSize);
            BigDecimal sumAmount = matchingDetailService.sumMatchingDetailTransactionIdScheduler(matchingHeaderBean);
            String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
            matchingHeaderBean.setTotalAmount(sumAmount);
            matchingHeaderBean.setTotalRow(new BigDecimal(totalRecordsCount));
            List<MatchingHeaderForm> headerList = new ArrayList<>();
            headerList.add(matchingHeaderBean);
            model.put("headerList", headerList);
            model.put("linkPage", linkPage[0]);
        }

        // this.errorList here is the empty list the GET created, because nothing on this path adds
        // to it.
        model.put("errorList", this.errorList);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("pageSize", pageSize);
        model.put("messageX", "รอประมวลผล");
        model.put("statusSendX", "1");
        model.put("resultList", this.resultList);
    }

    /**
     * Chosen when the POST carries a cancelJob parameter; with a void return, Spring derives the
     * view name from the request path.
     */
    @RequestMapping(method = RequestMethod.POST, params = "cancelJob")
    public synchronized void cancelJobScheduler(@ModelAttribute("MatchingHeaderBean") MatchingHeaderBean form,
                                   HttpServletRequest request, Map<String, Object> model) {
        try {
            SchedulerFactory schedulerFactory = new StdSchedulerFactory();
            Scheduler scheduler = schedulerFactory.getScheduler();
            // The return value of getInstance is discarded.
            SendFinanceSchedulerService.getInstance();
            // The job key is "sendFinanceSchedulerJob" plus the header id. Quartz deleteJob
            // returns false instead of throwing when no such job exists, and that result is
            // ignored here, so the rollback below still runs.
            scheduler.deleteJob(JobKey.jobKey("sendFinanceSchedulerJob" + form.getMatchingHeaderId()));
            // The id is checked only after the delete, so a missing id still makes a delete
            // attempt with a key ending in "null".
            if (VSMUtil.isNotEmpty(form.getMatchingHeaderId())) {
                updateDataPaymentRollback(form.getMatchingHeaderId(), request);
                super.genMessageSuccess("ยกเลิก schedule และคืนสถานะข้อมูลเรียบร้อยแล้ว ", model);
            } else {
                super.genMessageError("ไม่พบข้อมูล schedule ที่จะหยุดการทำงาน", model);
            }
        } catch (Exception ex) {
            super.genMessageError("เกิดข้อผิดพลาดระหว่างยกเลิกการทำงานของ schedule job " + ex.getMessage(), model);
        }
        // These entries reuse the lists, count and page left by the last GET, since this handler
        // runs no search.
        model.put("errorList", errorList);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("pageSize", pageSize);
        model.put("messageX", "คืนสถานะ");
        model.put("statusSendX", "0");
        model.put("resultList", resultList);
    }

    /**
     * Wraps the checked SchedulerException in an unchecked RuntimeException.
     */
    public void shutdownQuartzScheduler(Scheduler scheduler) {
        try {
            scheduler.shutdown();
        } catch (SchedulerException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Rolls back only when the header is not found or its send flag is "W". Any failure is
     * rethrown unchecked and then reported by the catch in cancelJobScheduler as an error message.
     */
    public void updateDataPaymentRollback(BigDecimal matchingHeaderId, HttpServletRequest request) {
        try {
            MatchingHeaderBean matchingHeaderBean = matchingHeaderService.get(matchingHeaderId);
            if (null == matchingHeaderBean || "W".equals(matchingHeaderBean.getFlagSend())) {
                matchingHeaderService.updateMatchingHeaderAndPaymentCancelJob(matchingHeaderId, super.getUserId(request));
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns null, so this path renders nothing; pages come from the annotated handlers.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Changes the page size used by later service page queries.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Returns the live list that search fills, not a copy.
     */
    public List<DataTransformForm> getErrorList() {
        return errorList;
    }

    public void setErrorList(List<DataTransformForm> errorList) {
        this.errorList = errorList;
    }
}
