/*
 * Serves the POST endpoints of a payment-adjustment workflow. They search payment records, change
 * a record's payment method code, send rows to finance, look up matching headers and details,
 * receive or cancel finance work, and roll back a record. Each endpoint reads form parameters that
 * carry JSON and parses them with the shared mapper. It then calls a public helper or one of the
 * two services and answers with an Object array whose first element is a RestMessageResult status,
 * followed by data. The helpers write results into the Spring-supplied model map under fixed keys,
 * which the endpoint reads back. When a helper fails it rethrows unchecked, and the endpoint turns
 * that into an error status. Several searches also keep the last search form in the HTTP session.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwPayadjMatchingDForm;
import th.co.norvodor.model.beanph3.form.VwPayadjMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingHBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.ph31.DataPayadjService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class PayadjService extends AbstractMTLRAMController
{
    private Logger log = Logger.getLogger(PayadjService.class);

    /**
     * Shared by every request that parses JSON with default settings; the letter-team header
     * search builds its own mapper instead, so it can relax unknown-property handling without
     * changing this one.
     */
    private VSMObjectMapper mapper = new VSMObjectMapper();

    /**
     * Created directly rather than injected; handles the payment view lookups, counts, amount sums
     * and single-record fetches used by the search and update paths.
     */
    private DataTransformService service = new DataTransformService();

    /**
     * Also created directly; handles the adjustment-specific work: method-code updates, sending to
     * and receiving from finance, matching header and detail queries, cancellations and rollback.
     */
    private DataPayadjService dataPayadjService = new DataPayadjService();

    /**
     * Expects a 'currentPage' parameter and an optional 'form' JSON, and replies with [status,
     * page of payment rows, total row count, amount sum]. Example: currentPage=2 fetches the
     * second page of VSMUtil.PAGING_SIZE_DEFAULT rows, while the count and the sum cover every
     * matching row.
     */
    @RequestMapping(value = "/rest/PayadjService/SearchDataPayment", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] searchDataPayment(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchDataPayment");
        DataTransformForm form = new DataTransformForm();
        RestMessageResult restResult = new RestMessageResult();
        try {
            // Parsed before anything else, so a missing or non-numeric page throws here, the
            // helper never runs, and the three data slots of the reply come back null.
            int currentPage = Integer.parseInt(request.getParameter("currentPage"));
            String formJson = request.getParameter("form");
            log.debug(formJson);
            // Without a form, the search runs on a fresh DataTransformForm.
            if (VSMUtil.isNotEmpty(formJson)) {
                form = mapper.readValue(formJson, DataTransformForm.class);
            }
            searchPayadj(form, request, model, currentPage);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. SearchDataPayment");
        // Reads back the keys that searchPayadj wrote; after a helper failure the list key still
        // holds the empty list put in its finally block, while count and sum stay null.
        return new Object[] { restResult, (List<VwDataPayment>) model.get("listDataPayment"),
                model.get("listDataPaymentCount"), model.get("sumAmount") };
    }

    /**
     * Applies a new payment method code to the checked rows and replies with [status, rows, row
     * count]. When the service reports success, the rows are freshly re-read view records;
     * otherwise they are the rows as sent.
     */
    @RequestMapping(value = "/rest/PayadjService/UpdatePaymentMethodCodeNew", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] updateMethodCodeNew(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. UpdatePaymentMethodCodeNew");
        List<VwDataPayment> list = new ArrayList<VwDataPayment>();
        DataTransformForm form = new DataTransformForm();
        RestMessageResult restResult = new RestMessageResult();
        boolean flag = false;
        BigDecimal transactionId = null;
        String paymentMethodCode = null;
        // Counts rows whose effective code already equals the requested one; the loop stops at the
        // first such row, so this ends as 0 or 1.
        int checkData = 0;
        try {
            String dataList = request.getParameter("dataCheckedList");
            String formJson = request.getParameter("newVal");
            String saveMode = request.getParameter("saveMode");

            log.debug(dataList);

            // The checked rows are required: a missing 'dataCheckedList' makes the read throw,
            // which lands in the catch with the empty list.
            list = mapper.readValue(dataList, new TypeReference<List<VwDataPayment>>() {});
            if (VSMUtil.isNotEmpty(formJson)) {
                form = mapper.readValue(formJson, DataTransformForm.class);
            }

            for (VwDataPayment data : list) {
                transactionId = data.getTransactionId();
                // Reads the stored record for each row, so the checks below use saved values, not
                // what the client sent.
                DataPaymentBean chkBean = service.findDataTransformById(transactionId);

                // Effective current code is the pending new code if one is set, else the original
                // code. Example: stored code A with no new code gives A; stored A with new code B
                // gives B.
                paymentMethodCode = VSMUtil.isNotEmpty(chkBean.getPaymentMethodCodeNew()) ? chkBean
                        .getPaymentMethodCodeNew() : chkBean.getPaymentMethodCode();

                // Asking for the code a row already has counts as a duplicate: with the example
                // above, a request for B on that row stops the loop here. A null requested code
                // makes equals throw, and the request fails through the catch.
                if (form.getPaymentMethodCodeNew().equals(paymentMethodCode)) {
                    checkData++;
                    break;
                }

                // approve code
                if (VSMUtil.isNotEmpty(chkBean.getApproveCode())
                        && !chkBean.getApproveCode().equals(form.getPaymentMethodNewApproveNo())) {
                    // Reached when the stored approval code is non-empty and differs from the
                    // approve number in the form. The request stops before any update, including
                    // for rows already checked, and returns the rows as sent.
                    restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
                    restResult.setMessageDescription("เลขที่ Approve ไม่ตรงกับข้อมูลจากธนาคาร กรุณาตรวจสอบข้อมูลและบันทึกข้อมูลใหม่อีกครั้ง");
                    log.info("End.. UpdatePaymentMethodCodeNew with error approve number is incorrect.");
                    return new Object[] { restResult, list, list.size() };
                }
            }

            // The update runs only when no row was a duplicate; it receives all rows, the form,
            // the user id and the client's saveMode as given.
            if (checkData == 0) {
                flag = dataPayadjService.updatePaymentMethodCodeNew(list, form, super.getUserId(request), saveMode);
                // On success, each row is re-read from the view by transaction id, so the reply
                // shows the stored state after the update; every row the lookup returns is
                // appended.
                if (flag) {
                    List<VwDataPayment> updatedList = new ArrayList<VwDataPayment>();
                    for (VwDataPayment data : list) {
                        // A new form per row keeps the lookup filtered by that row's transaction
                        // id alone, with no criteria left over from the client form or from the
                        // previous row.
                        form = new DataTransformForm();
                        form.setTransactionId(data.getTransactionId());
                        updatedList.addAll(service.listVwDataTransform(form));
                    }
                    list = updatedList;
                }
                // Success is reported even when the service returns false; in that case the reply
                // carries the rows exactly as sent.
                restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
            } else {
                // Duplicate case: form still holds the client's values here, since it is only
                // replaced on the update branch, so the message quotes the requested code.
                restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
                restResult.setMessageDescription("พบข้อมูลช่องทางการชำระเงินเหมือนกัน [ " + form.getPaymentMethodCodeNew()
                        + " ]");
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. UpdatePaymentMethodCodeNew");
        return new Object[] { restResult, list, list.size() };
    }

    /**
     * Lists every row in the prepared state without paging and replies with [status, rows, count].
     */
    @RequestMapping(value = "/rest/PayadjService/SearchDataPaymentPrepared", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] searchDataPaymentPrepared(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchDataPaymentPrepared");
        DataTransformForm form = new DataTransformForm();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String formJson = request.getParameter("form");
            log.debug(formJson);
            if (VSMUtil.isNotEmpty(formJson)) {
                form = mapper.readValue(formJson, DataTransformForm.class);
            }
            searchPrepared(form, request, model);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. SearchDataPaymentPrepared");
        // The count and the rows come from two separate queries over the same filtered form.
        return new Object[] { restResult, (List<VwDataPayment>) model.get("listDataPaymentPrepared"),
                model.get("listDataPaymentPreparedCount") };
    }

    /**
     * Hands the checked rows to finance as one process, then returns the first page of matching
     * headers for that process as [status, headers, header count]. On failure the reply has a
     * different shape: [status, number of rows parsed, process id or null].
     */
    @RequestMapping(value = "/rest/PayadjService/PayadjSendFinance", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] payAdjSendFinance(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. PayadjSendFinance");
        List<VwDataPayment> list = new ArrayList<VwDataPayment>();
        BigDecimal processId = null;
        RestMessageResult restResult = new RestMessageResult();
        try {
            String dataList = request.getParameter("dataCheckedList");
            log.debug(dataList);

            list = mapper.readValue(dataList, new TypeReference<List<VwDataPayment>>() {});
            // The returned process id is the only link between this step and the header lookup
            // below.
            processId = dataPayadjService.sendFinanceProcess(list, super.getUserId(request));

            VwPayadjMatchingHForm formH = new VwPayadjMatchingHForm();
            formH.setProcessId(processId);
            // The header count and the first page are both filtered by process id alone, and the
            // page number is fixed at 1.
            Integer rowCount = dataPayadjService.countVwPayadjMatchingH(formH);

            List<VwPayadjMatchingHBean> listPayadjMatchingH = dataPayadjService.listVwPayadjMatchingHPaging(formH, 1,
                    VSMUtil.PAGING_SIZE_DEFAULT);

            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

            return new Object[] { restResult, listPayadjMatchingH, rowCount };

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. PayadjSendFinance");
        return new Object[] { restResult, list.size(), processId };
    }

    /**
     * Header search scoped to a letter team; replies with [status, header page, total header
     * count].
     */
    @RequestMapping(value = "/rest/PayadjService/SearchPayadjMatchingHeaderByLetterTeamId", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] searchPayadjMatchingHeader(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchPayadjMatchingHeader");
        VwPayadjMatchingHForm vwPayadjMatchingHForm = new VwPayadjMatchingHForm();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String formJson = request.getParameter("form");
            int currentPage = Integer.parseInt(request.getParameter("currentPage"));
            log.debug(formJson);
            // A private mapper that allows unknown properties, so form JSON carrying extra fields
            // still parses while the shared mapper keeps its own settings.
            VSMObjectMapper headerMapper = new VSMObjectMapper();
            headerMapper.setFailOnUnknownProperties(false);
            if (VSMUtil.isNotEmpty(formJson)) {
                vwPayadjMatchingHForm = headerMapper.readValue(formJson, VwPayadjMatchingHForm.class);
            }
            // Users whose broker id is anything but zero are limited to their own team; this
            // includes null, since BigDecimal.equals(null) is false. A zero broker id keeps
            // whatever letter team the client sent.
            if (!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
                vwPayadjMatchingHForm.setLetterTeamId(super.getUserTeamId(request));
            }
            searchPayadjMatchingH(vwPayadjMatchingHForm, request, model, currentPage);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. SearchPayadjMatchingHeader");
        return new Object[] { restResult, (List<VwPayadjMatchingHBean>) model.get("listPayadjMatchingH"),
                model.get("listPayadjMatchingHCount") };
    }

    /**
     * Same flow as the letter-team search, but the team restriction goes on the matched-by team
     * field. The form is read with the shared mapper, so unknown JSON fields follow that mapper's
     * settings.
     */
    @RequestMapping(value = "/rest/PayadjService/SearchPayadjMatchingHeaderByTeam", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] SearchPayadjMatchingHeaderByTeam(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchPayadjMatchingHeaderByTeam");
        VwPayadjMatchingHForm vwPayadjMatchingHForm = new VwPayadjMatchingHForm();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String formJson = request.getParameter("form");
            int currentPage = Integer.parseInt(request.getParameter("currentPage"));
            log.debug(formJson);
            if (VSMUtil.isNotEmpty(formJson)) {
                vwPayadjMatchingHForm = mapper.readValue(formJson, VwPayadjMatchingHForm.class);
            }

            if (!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
                vwPayadjMatchingHForm.setMatchedByTeamId(super.getUserTeamId(request));
            }

            searchPayadjMatchingH(vwPayadjMatchingHForm, request, model, currentPage);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. SearchPayadjMatchingHeaderByTeam");
        return new Object[] { restResult, (List<VwPayadjMatchingHBean>) model.get("listPayadjMatchingH"),
                model.get("listPayadjMatchingHCount") };
    }

    /**
     * Fetches the headers for one header id; the reply carries no count.
     */
    @RequestMapping(value = "/rest/PayadjService/SearchPayadjMatchingHeaderById", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] searchPayadjMatchingHeaderById(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchPayadjMatchingHeaderById");
        RestMessageResult restResult = new RestMessageResult();
        try {
            // A missing parameter makes the BigDecimal constructor throw a NullPointerException,
            // and a non-numeric one a NumberFormatException. Both end in the catch, and the list
            // slot is left null.
            BigDecimal dataPayadjMatchingHId = new BigDecimal(request.getParameter("dataPayadjMatchingHId"));
            searchPayadjMatchingHById(request, model, dataPayadjMatchingHId);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. SearchPayadjMatchingHeaderById");
        return new Object[] { restResult, (List<VwPayadjMatchingHBean>) model.get("listPayadjMatchingH") };
    }

    /**
     * Fetches all detail rows of one header without paging and replies with [status, details,
     * detail count].
     */
    @RequestMapping(value = "/rest/PayadjService/SearchPayadjMatchingDetailByHeaderId", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] searchPayadjMatchingDetailByHeaderId(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchPayadjMatchingDetailByHeaderId");
        RestMessageResult restResult = new RestMessageResult();
        try {
            BigDecimal dataPayadjMatchingHId = new BigDecimal(request.getParameter("dataPayadjMatchingHId"));
            searchPayadjMatchingDetailByHId(request, model, dataPayadjMatchingHId);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. SearchPayadjMatchingDetailByHeaderId");
        return new Object[] { restResult, (List<VwPayadjMatchingDBean>) model.get("listPayadjMatchingD"),
                model.get("listPayadjMatchingDCount") };
    }

    /**
     * Runs three queries with the same form (amount sum, row count and one page of rows) and
     * stores them under sumAmount, listDataPaymentCount and listDataPayment.
     */
    @SuppressWarnings("unchecked")
    public void searchPayadj(DataTransformForm form, HttpServletRequest request, Map<String, Object> model,
            int currentPage) {
        List<VwDataPayment> list = new ArrayList<VwDataPayment>();
        try {
            BigDecimal sumAmount = service.sumAmountVwDataPayment(form);
            Integer rowCount = service.countVwDataPayment(form);

            list = service.listVwDataTransformReMatchedPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
            // The form is saved to the session only after all queries succeed. It uses the key
            // shared with the prepared and existence searches, so the last successful search of
            // any of them wins.
            request.getSession().setAttribute("DataTransformForm", form);

            model.put("listDataPaymentCount", rowCount);
            model.put("sumAmount", sumAmount);
        } catch (Exception ex) {
            // Rethrown unchecked so the calling endpoint's catch turns it into an error status.
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            // Runs on success and on failure alike, so the list key always exists; after a failure
            // it holds the empty list created above.
            model.put("listDataPayment", list);
        }
    }

    /**
     * Forces the status filter to PREPARED, overriding any status the client sent, then stores an
     * unpaged row list and its count.
     */
    @SuppressWarnings("unchecked")
    public void searchPrepared(DataTransformForm form, HttpServletRequest request, Map<String, Object> model) {
        List<VwDataPayment> list = new ArrayList<VwDataPayment>();
        try {
            form.setPayadjStatusCode("PREPARED");
            Integer rowCount = service.countVwDataPayment(form);
            list = service.listVwDataTransformReMatchedNoPaging(form);
            request.getSession().setAttribute("DataTransformForm", form);
            model.put("listDataPaymentPreparedCount", rowCount);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listDataPaymentPrepared", list);
        }
    }

    /**
     * Stores the header count and one header page for the given form under
     * listPayadjMatchingHCount and listPayadjMatchingH; the two team-scoped header endpoints call
     * it.
     */
    public void searchPayadjMatchingH(VwPayadjMatchingHForm form, HttpServletRequest request, Map<String, Object> model,
            int currentPage) {
        List<VwPayadjMatchingHBean> listPayadjMatchingH = new ArrayList<VwPayadjMatchingHBean>();
        try {
            Integer rowCount = dataPayadjService.countVwPayadjMatchingH(form);
            listPayadjMatchingH = dataPayadjService.listVwPayadjMatchingHPaging(form, currentPage,
                    VSMUtil.PAGING_SIZE_DEFAULT);

            // Saved under its own session key, separate from the payment search form.
            request.getSession().setAttribute("VwPayadjMatchingHForm", form);

            model.put("listPayadjMatchingHCount", rowCount);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listPayadjMatchingH", listPayadjMatchingH);
        }
    }

    /**
     * Stores the headers found for one id under the same model key the paged header search uses,
     * so readers of that key need not know which search filled it.
     */
    public void searchPayadjMatchingHById(HttpServletRequest request, Map<String, Object> model,
            BigDecimal dataPayadjMatchingHId) {
        List<VwPayadjMatchingHBean> listPayadjMatchingH = new ArrayList<VwPayadjMatchingHBean>();
        try {
            listPayadjMatchingH = dataPayadjService.findPayadjMatchingHById(dataPayadjMatchingHId);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listPayadjMatchingH", listPayadjMatchingH);
        }
    }

    /**
     * Stores the detail rows and their count: the count is the list size, or 0 when
     * VSMUtil.isNotEmpty rejects the list.
     */
    public void searchPayadjMatchingDetailByHId(HttpServletRequest request, Map<String, Object> model,
            BigDecimal dataPayadjMatchingHId) {
        List<VwPayadjMatchingDBean> listPayadjMatchingD = new ArrayList<VwPayadjMatchingDBean>();
        try {
            listPayadjMatchingD = dataPayadjService.findPayadjMatchingDetailByHId(dataPayadjMatchingHId);
            if (VSMUtil.isNotEmpty(listPayadjMatchingD)) {
                model.put("listPayadjMatchingDCount", listPayadjMatchingD.size());
            } else {
                model.put("listPayadjMatchingDCount", 0);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listPayadjMatchingD", listPayadjMatchingD);
        }
    }

    /**
     * Rolls back the adjustment of a single record, identified by the transaction id in the 'data'
     * JSON; without that JSON, a fresh VwDataPayment's transaction id is passed on.
     */
    @RequestMapping(value = "/rest/PayadjService/RollBackData", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] rollBackData(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. RollBackData");
        List<VwDataPayment> list = new ArrayList<VwDataPayment>();
        VwDataPayment form = new VwDataPayment();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String formJson = request.getParameter("data");
            if (VSMUtil.isNotEmpty(formJson)) {
                form = mapper.readValue(formJson, VwDataPayment.class);
            }

            dataPayadjService.rollBackDataPayady(form.getTransactionId(), super.getUserId(request));

            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. RollBackData");
        return new Object[] { restResult, list.size() };
    }

    /**
     * Reports only how many payment rows match the form, as an existence check; replies with
     * [status, count].
     */
    @RequestMapping(value = "/rest/PayadjService/SearchDataPaymentExist", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] searchDataPaymentExist(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchDataPaymentExist");
        DataTransformForm form = new DataTransformForm();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String formJson = request.getParameter("form");
            log.debug(formJson);
            if (VSMUtil.isNotEmpty(formJson)) {
                form = mapper.readValue(formJson, DataTransformForm.class);
            }
            searchDataPaymentExist(form, request, model);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. SearchDataPaymentExist");
        return new Object[] { restResult, model.get("dataExistCount") };
    }

    /**
     * Runs a count only, but still stores the form in the session, replacing any earlier payment
     * search form.
     */
    public void searchDataPaymentExist(DataTransformForm form, HttpServletRequest request, Map<String, Object> model) {
        List<VwDataPayment> list = new ArrayList<VwDataPayment>();
        try {
            Integer rowCount = service.countVwDataPayment(form);
            request.getSession().setAttribute("DataTransformForm", form);
            model.put("dataExistCount", rowCount);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        }
    }

    /**
     * Loads the stored record for the transaction id found in 'dataForm'; without it, the lookup
     * runs with the fresh form's transaction id.
     */
    @RequestMapping(value = "/rest/PayadjService/SearchOldDataPayment", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] searchOldDataPayment(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchOldDataPayment");
        VwDataPayment vwDataPayment = new VwDataPayment();
        DataTransformForm form = new DataTransformForm();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String dataForm = request.getParameter("dataForm");
            log.debug(dataForm);
            if (VSMUtil.isNotEmpty(dataForm)) {
                vwDataPayment = mapper.readValue(dataForm, VwDataPayment.class);
                form.setTransactionId(vwDataPayment.getTransactionId());
            }
            searchOldDataPayment(form, request, model);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. SearchOldDataPayment");
        return new Object[] { restResult, model.get("dataPayment") };
    }

    /**
     * Puts the loaded record in the model under 'dataPayment' for the endpoint to return.
     */
    public void searchOldDataPayment(DataTransformForm form, HttpServletRequest request, Map<String, Object> model) {
        DataPaymentBean dataPaymentBean = new DataPaymentBean();
        try {
            dataPaymentBean = service.findDataTransformById(form.getTransactionId());
            log.info("search by transactionId ---->>> " + form.getTransactionId());
            // The nested receive-document and costing lists are cleared so the reply holds only
            // the record's own fields. If the lookup returned null, this call throws and the model
            // gets null.
            dataPaymentBean.setListPaymentReceiveDoc(null);
            dataPaymentBean.setListCostingPrice(null);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            // If the lookup itself threw, the default bean created above is stored instead.
            model.put("dataPayment", dataPaymentBean);
        }
    }

    /**
     * Accepts the checked detail rows into finance in two service steps and replies with [status,
     * flag].
     */
    @RequestMapping(value = "/rest/PayadjService/ReceiveFinance", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] receiveFinance(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. ReceiveFinance");
        int flag = 0;
        BigDecimal dataTypeoMatchingHId = null;
        List<VwPayadjMatchingDBean> list = new ArrayList<VwPayadjMatchingDBean>();
        RestMessageResult restResult = new RestMessageResult();
        try {

            String dataList = request.getParameter("dataCheckedList");

            log.debug(dataList);

            list = mapper.readValue(dataList, new TypeReference<List<VwPayadjMatchingDBean>>() {});
            // The first step yields a header id, and the second step runs only when that id is
            // present; its int result becomes the flag. Otherwise the flag stays 0 and a fixed
            // error message is returned.
            dataTypeoMatchingHId = dataPayadjService.receiveFinance(list, super.getUserId(request));

            if (VSMUtil.isNotEmpty(dataTypeoMatchingHId)) {
                flag = dataPayadjService.updateReceiveFinance(dataTypeoMatchingHId, super.getUserId(request));
                restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
            } else {
                restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
                restResult.setMessageDescription("ไม่สามารถรับงานได้!");
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. ReceiveFinance");
        return new Object[] { restResult, flag };
    }

    /**
     * Fixes the filter to finance-received rows with cancel flag zero and applies the same
     * broker/team restriction as the letter-team header search. It then stores an unpaged list
     * together with its size.
     */
    @SuppressWarnings("unchecked")
    public void searchVwFinanceReceive(VwPayadjMatchingDForm form, HttpServletRequest request, Map<String, Object> model) {
        List<VwPayadjMatchingDBean> listVwPayadjMatchingDForm = new ArrayList<VwPayadjMatchingDBean>();
        try {
            form.setPayadjStatusCode("FINANCE_RECEIVE");
            form.setCancelFlag(BigDecimal.ZERO);
            if (!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
                form.setLetterTeamId(super.getUserTeamId(request));
            }
            listVwPayadjMatchingDForm = dataPayadjService.listVwTypeOMatchingDNoPaging(form);
            // The size of the returned list, or 0 when VSMUtil.isNotEmpty rejects it; this key is
            // shared with searchPreFinance.
            model.put("listVwDataPaymentCount", VSMUtil.isNotEmpty(listVwPayadjMatchingDForm) ? listVwPayadjMatchingDForm.size() : 0);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listVwPayadjMatchingDForm", listVwPayadjMatchingDForm);
        }
    }

    /**
     * Payment-view variant of the finance-received search: it forces the status, then stores the
     * count and the unpaged rows under listVwDataPaymentCount and listVwDataPayment.
     */
    @SuppressWarnings("unchecked")
    public void searchPreFinance(DataTransformForm form, HttpServletRequest request, Map<String, Object> model) {
        List<VwDataPayment> listVwDataPayment = new ArrayList<VwDataPayment>();
        try {
            form.setPayadjStatusCode("FINANCE_RECEIVE");
            Integer rowCount = service.countVwDataPayment(form);

            listVwDataPayment = service.listVwDataPayment(form);

            model.put("listVwDataPaymentCount", rowCount);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listVwDataPayment", listVwDataPayment);
        }
    }

    /**
     * Endpoint for the finance-received detail list; replies with [status, details, count].
     */
    @RequestMapping(value = "/rest/PayadjService/SearchPayadjFinanceReceive", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] searchPayadjFinanceReceive(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. searchPayadjFinanceReceive");
        VwPayadjMatchingDForm form = new VwPayadjMatchingDForm();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String formJson = request.getParameter("form");
            log.debug(formJson);
            if (VSMUtil.isNotEmpty(formJson)) {
                form = mapper.readValue(formJson, VwPayadjMatchingDForm.class);
            }
            searchVwFinanceReceive(form, request, model);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. searchPayadjFinanceReceive");
        return new Object[] { restResult, (List<VwPayadjMatchingDBean>) model.get("listVwPayadjMatchingDForm"),
                model.get("listVwDataPaymentCount") };
    }

    /**
     * Cancels the given detail rows and replies with [status, flag]. 'dataList' is required,
     * 'dataLog' is optional, and 'status' is passed unchanged to the service.
     */
    @RequestMapping(value = "/rest/PayadjService/CancelFinance", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] cancelFinance(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. CancelFinance");
        int flag = 0;
        List<VwPayadjMatchingDForm> list = new ArrayList<VwPayadjMatchingDForm>();
        RestMessageResult restResult = new RestMessageResult();
        DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();
        try {
            String dataLog = request.getParameter("dataLog");
            String dataList = request.getParameter("dataList");
            String status = request.getParameter("status");
            log.debug(dataList);

            list = mapper.readValue(dataList, new TypeReference<List<VwPayadjMatchingDForm>>() {});
            if (VSMUtil.isNotEmpty(dataLog)) {
                dataTypeoAppLogBean = mapper.readValue(dataLog, DataTypeoAppLogBean.class);
            }
            Object[] result = cancelPayadjFinance(request, list, dataTypeoAppLogBean, status);

            // The helper returns [Integer flag, String message]. Status is success whenever the
            // helper returns, even with flag 0 for an empty list, so the message is what tells the
            // cases apart.
            flag = (Integer) result[0];
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
            restResult.setMessageDescription((String) result[1]);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. CancelFinance");
        return new Object[] { restResult, flag };
    }

    /**
     * Cancels every detail row belonging to the listed headers, first turning the header ids into
     * a single detail query.
     */
    @RequestMapping(value = "/rest/PayadjService/CancelFinanceByHId", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] cancelPayadjFinanceByHId(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. CancelFinanceByHId");
        int flag = 0;
        List<VwPayadjMatchingHForm> listMatchingH = new ArrayList<VwPayadjMatchingHForm>();
        List<VwPayadjMatchingDBean> list = new ArrayList<VwPayadjMatchingDBean>();
        VwPayadjMatchingDForm form = new VwPayadjMatchingDForm();
        DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();
        RestMessageResult restResult = new RestMessageResult();
        List<BigDecimal> listHId = new ArrayList<BigDecimal>();
        try {
            String dataLog = request.getParameter("dataLog");
            String dataList = request.getParameter("dataList");
            String status = request.getParameter("status");
            log.debug(dataList);

            listMatchingH = mapper.readValue(dataList, new TypeReference<List<VwPayadjMatchingHForm>>() {});
            if (VSMUtil.isNotEmpty(dataLog)) {
                dataTypeoAppLogBean = mapper.readValue(dataLog, DataTypeoAppLogBean.class);
            }

            // If no headers are sent, nothing is cancelled, the flag stays 0 and the result status
            // is left as constructed.
            if (listMatchingH != null && listMatchingH.size() > 0) {
                for (VwPayadjMatchingHForm data : listMatchingH) {
                    listHId.add(data.getDataPayadjMatchingHId());
                }

                form.setListOfdataPayadjMatchingHId(listHId);
                // The details are fetched in one query over all collected header ids, without
                // paging.
                list = dataPayadjService.listVwTypeOMatchingDNoPaging(form);

                if (list != null && list.size() > 0) {
                    Object[] result = cancelPayadjFinance(request, list, dataTypeoAppLogBean, status);

                    flag = (Integer) result[0];
                    restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
                    restResult.setMessageDescription((String) result[1]);
                } else {
                    // Flag 9 marks headers that have no detail rows, distinct from 0 (nothing
                    // done) and 1 (rows cancelled).
                    flag = 9;
                    restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
                    restResult.setMessageDescription("ไม่พบข้อมูลสำหรับยกเลิกรายการ (ไม่มีข้อมูลใน data_payadj_matching_d)");
                }
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. CancelFinanceByHId");
        return new Object[] { restResult, flag };
    }

    /**
     * Cancels rows one at a time and returns [flag, message]. It accepts a list of
     * VwPayadjMatchingDBean or any subtype, so both cancel endpoints can share it.
     */
    public Object[] cancelPayadjFinance(HttpServletRequest request, List<? extends VwPayadjMatchingDBean> list,
            DataTypeoAppLogBean dataTypeoAppLogBean, String status) {
        int flag = 0;
        BigDecimal dataPayadjMatchingHId = null;
        try {
            // Null or empty input returns flag 0 with a not-found message instead of throwing.
            if (list == null || list.size() <= 0) {
                return new Object[] { flag, "ไม่พบข้อมูลสำหรับยกเลิกรายการ" };
            }
            for (int i = 0; i < list.size(); i++) {
                VwPayadjMatchingDForm form = new VwPayadjMatchingDForm();
                // Spring's BeanUtils copies matching properties into a fresh form, because the
                // service call takes the form type even when the row arrived as a bean.
                BeanUtils.copyProperties(list.get(i), form);

                dataPayadjService.cancelReceiveFinance(form, super.getUserId(request), dataTypeoAppLogBean, status);
                // Set after the first successful call. A failure on a later row throws out of the
                // loop, and rows already handled are not revisited here.
                flag = 1;
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // Logged here and rethrown; the caller's catch logs it again and reports the error
            // status.
            throw new RuntimeException(ex.toString(), ex);
        }
        return new Object[] { flag, "ยกเลิกรายการเรียบร้อย" };
    }

    /**
     * Cancels pending payment-method changes for the listed rows and replies with [status] only;
     * the service's boolean alone chooses the success or failure message.
     */
    @RequestMapping(value = "/rest/PayadjService/CancelPaymentMethodCode", method = RequestMethod.POST, consumes = { MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
    public @ResponseBody
    Object[] cancelMethodCode(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. CancelPaymentMethodCode");
        List<VwDataPayment> list = new ArrayList<VwDataPayment>();
        DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
        RestMessageResult restResult = new RestMessageResult();
        boolean flag = false;
        try {
            String dataLog = request.getParameter("dataLog");
            String dataList = request.getParameter("dataList");
            log.debug(dataList);

            list = mapper.readValue(dataList, new TypeReference<List<VwDataPayment>>() {});
            if (VSMUtil.isNotEmpty(dataLog)) {
                dataPaymentLogBean = mapper.readValue(dataLog, DataPaymentLogBean.class);
            }
            flag = dataPayadjService.cancelPaymentMethodCode(list, super.getUserId(request), dataPaymentLogBean);

            if (flag) {
                restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
                restResult.setMessageDescription("ยกเลิกรายการรอเปลี่ยนวิธีชำระเงินเรียบร้อย");
            } else {
                restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
                restResult.setMessageDescription("ไม่สามารถยกเลิกรายการ รอเปลี่ยนวิธีชำระเงินได้");
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        log.info("End.. CancelPaymentMethodCode");
        return new Object[] { restResult };
    }

    /**
     * Required by the base class; this controller answers only through its mapped endpoints, so it
     * returns no view.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
}
