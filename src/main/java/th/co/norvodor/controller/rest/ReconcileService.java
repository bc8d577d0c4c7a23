/*
 * Serves four form-posted REST endpoints for bank reconciliation: searching reconcile
 * transactions, saving a manual mapping between two lists of transactions, loading both sides of a
 * saved mapping, and cancelling a manual reconcile. Each endpoint reads request parameters, with
 * JSON text for forms and lists. It then delegates to a public helper and wraps the outcome in a
 * RestMessageResult, which is the first element of the returned Object array. The search helpers
 * hand their results back by putting lists into the model map, and the endpoint reads them out by
 * the same key strings, so the keys in both places must match. Helpers log and rethrow failures as
 * RuntimeException, and the endpoint turns these into an error status.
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
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.DataReconcileMappingManualBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwReconcileTransForm;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.model.service.ph3.DataReconcileMappingService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * Extends the shared controller base, whose getUserId supplies the user recorded on saves and
 * cancels.
 */
@Controller
public class ReconcileService extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(ReconcileService.class);

    /**
     * One mapper per controller instance, used by every request that reaches it.
     */
    private VSMObjectMapper mapper = new VSMObjectMapper();

    /**
     * Expects a form parameter holding a DataStatementForm as JSON; when it is absent or empty the
     * search runs with a blank form. The returned array holds, in order, the status, the row list,
     * the grouped amount totals and the row count.
     */
    @RequestMapping(value = "/rest/ReconcileService/SearchReconcileTrans", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = "content-type=application/x-www-form-urlencoded")
    public @ResponseBody
    Object[] searchReconcileTrans(HttpServletRequest request, Map<String, Object> model) {
        DataStatementForm dataStatementForm = new DataStatementForm();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String formJson = request.getParameter("form");
            log.debug(formJson);

            if (VSMUtil.isNotEmpty(formJson)) {
                dataStatementForm = mapper.readValue(formJson, DataStatementForm.class);
            }

            // search fills the model even when it throws, because it puts its lists in a finally
            // block. On failure, slots 1 to 3 therefore hold whatever was loaded so far, empty
            // lists and a size of 0 if nothing was, rather than null.
            search(dataStatementForm, request, model);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        // The casts are unchecked and only record the element types the model is expected to hold.
        return new Object[] { restResult, (List<VwReconcileTransBean>) model.get("listSearchDataReconcileTable"),
                (List<VwReconcileTransForm>) model.get("listSearchDataReconcileTableGroupData"),
                model.get("dataSize") };
    }

    /**
     * Copies the search criteria into a VwReconcileTransForm, fetches rows and grouped amount sums
     * under those same criteria, and remembers the form in the session under DataStatementForm.
     */
    public void search(DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {
        VwReconcileService service = new VwReconcileService();
        List<VwReconcileTransBean> listSearchDataReconcileTable1 = new ArrayList<VwReconcileTransBean>();
        List<VwReconcileTransForm> listSearchDataReconcileTable1GroupData = new ArrayList<VwReconcileTransForm>();
        try {
            VwReconcileTransForm formReconcile = new VwReconcileTransForm();
            formReconcile.setReconcileName(form.getReconcileName());
            formReconcile.setBankAccountNo(form.getBankAccountNo());
            // The form's effectiveDate feeds the reconcile date criterion, while both from/to date
            // ranges are copied across unchanged.
            formReconcile.setReconcileDate(form.getEffectiveDate());
            formReconcile.setEffectiveDateFrom(form.getEffectiveDateFrom());
            formReconcile.setEffectiveDateTo(form.getEffectiveDateTo());
            formReconcile.setReconcileDateFrom(form.getReconcileDateFrom());
            formReconcile.setReconcileDateTo(form.getReconcileDateTo());
            formReconcile.setServiceBranchNo(form.getServiceBranchNo());
            formReconcile.setStatusCode(form.getStatusCode());
            formReconcile.setDebitAmountFrom(form.getDebitAmountFrom());
            formReconcile.setDebitAmountTo(form.getDebitAmountTo());
            formReconcile.setCreditAmountFrom(form.getCreditAmountFrom());
            formReconcile.setCreditAmountTo(form.getCreditAmountTo());
            formReconcile.setAmountStart(form.getAmountStart());
            formReconcile.setAmountFinish(form.getAmountFinish());
            formReconcile.setSearchAmountFlag(form.getSearchAmountFlag());
            formReconcile.setRecordingType(form.getRecordingType());
            formReconcile.setReconcileManualFlag(form.getReconcileManualFlag());
            formReconcile.setSplitFlag(form.getSplitFlag());
            // Page 1 with a size of 100 is fixed here, so dataSize is the size of this returned
            // list and not a total over all pages.
            listSearchDataReconcileTable1 = service.listVwReconcileTransPaging(formReconcile, "", null, 1, 100);
            // The session copy of the form is written only after both queries succeed, so a failed
            // search leaves the previously saved form in place.
            listSearchDataReconcileTable1GroupData = service.sumAllAmountVwReconcileTrans(formReconcile, "", null);
            // Save formData
            request.getSession().setAttribute("DataStatementForm", form);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // Rethrowing lets the calling endpoint report the error, but the finally block runs
            // first and publishes the lists loaded so far.
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listSearchDataReconcileTable", listSearchDataReconcileTable1);
            model.put("dataSize", listSearchDataReconcileTable1.size());
            model.put("listSearchDataReconcileTableGroupData", listSearchDataReconcileTable1GroupData);
        }
    }

    /**
     * Takes two JSON arrays of VwReconcileTransBean, listDataReconcileTable1 and
     * listDataReconcileTable2, as the two sides of the mapping. A missing or malformed parameter
     * makes parsing fail before anything is saved, and the client gets an error status.
     */
    @RequestMapping(value = "/rest/ReconcileService/SaveDataReconcileMapping", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = "content-type=application/x-www-form-urlencoded")
    public @ResponseBody
    Object[] saveDataReconcileMapping(HttpServletRequest request, Map<String, Object> model) {
        List<VwReconcileTransBean> transactionTableList1 = new ArrayList<VwReconcileTransBean>();
        List<VwReconcileTransBean> transactionTableList2 = new ArrayList<VwReconcileTransBean>();
        RestMessageResult restResult = new RestMessageResult();
        try {
            String listDataReconcileTable1 = request.getParameter("listDataReconcileTable1");
            String listDataReconcileTable2 = request.getParameter("listDataReconcileTable2");
            transactionTableList1 = mapper.readValue(listDataReconcileTable1,
                    new TypeReference<List<VwReconcileTransBean>>() {
                    });
            transactionTableList2 = mapper.readValue(listDataReconcileTable2,
                    new TypeReference<List<VwReconcileTransBean>>() {
                    });

            String mappingId = submitSave(transactionTableList1, transactionTableList2, request, model);

            // A save that returns a null or empty mapping id without throwing still counts as a
            // failure and gets the fixed message below.
            if (VSMUtil.isNotEmpty(mappingId)) {
                restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
            } else {
                restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
                restResult.setMessageDescription("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49");
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        // Only the status goes back; the new mapping id is not included in the response.
        return new Object[] { restResult };
    }

    /**
     * Loads both sides of the mapping named by the mappingId parameter; the array holds the status
     * and then the two row lists.
     */
    @RequestMapping(value = "/rest/ReconcileService/SearchReconcileTransByMappingId", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = "content-type=application/x-www-form-urlencoded")
    public @ResponseBody
    Object[] searchReconcileTransByMappingId(HttpServletRequest request, Map<String, Object> model) {
        RestMessageResult restResult = new RestMessageResult();
        try {
            String mappingId = request.getParameter("mappingId");
            searchByMappingId(mappingId, request, model);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        return new Object[] { restResult, (List<VwReconcileTransBean>) model.get("listReconcileMappingTable1"),
                (List<VwReconcileTransBean>) model.get("listReconcileMappingTable2") };
    }

    /**
     * Requires reconcileName, reconcileId and a numeric transactionId. If transactionId is missing
     * or not a number, the BigDecimal constructor throws, and the client gets an error status
     * without any cancel being attempted.
     */
    @RequestMapping(value = "/rest/ReconcileService/CancelReconcileManual", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = "content-type=application/x-www-form-urlencoded")
    public @ResponseBody
    Object[] cancelReconcileManual(HttpServletRequest request, Map<String, Object> model) {
        RestMessageResult restResult = new RestMessageResult();
        try {
            String reconcileName = request.getParameter("reconcileName");
            String reconcileId = request.getParameter("reconcileId");
            BigDecimal transactionId = new BigDecimal(request.getParameter("transactionId"));
            submitCancel(reconcileName, reconcileId, transactionId, model, request);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.toString());
        }
        return new Object[] { restResult };
    }

    /**
     * Returns the mapping id that the mapping service produces for both lists, stamped with the
     * requesting user's id; any failure is logged and rethrown unchecked.
     */
    public String submitSave(List<VwReconcileTransBean> transactionTableList1,
                             List<VwReconcileTransBean> transactionTableList2,
                             HttpServletRequest request, Map<String, Object> model) {
        String mappingId = null;
        DataReconcileMappingService dataReconcileMappingService = new DataReconcileMappingService();
        try {
            mappingId = dataReconcileMappingService.saveDataReconcileMappingNew(transactionTableList1,
                    transactionTableList2, super.getUserId(request));
            return mappingId;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        }
    }

    /**
     * Runs the same view query twice with one form, first with transFlag 0 for table 1 and then
     * with transFlag 1 for table 2. Only transFlag changes between the two calls. A null or empty
     * mappingId skips both queries and leaves two empty lists, which the endpoint still reports as
     * success.
     */
    public void searchByMappingId(String mappingId, HttpServletRequest request, Map<String, Object> model) {
        VwReconcileService service = new VwReconcileService();
        List<VwReconcileTransBean> listReconcileMappingTable1 = new ArrayList<VwReconcileTransBean>();
        List<VwReconcileTransBean> listReconcileMappingTable2 = new ArrayList<VwReconcileTransBean>();
        try {
            VwReconcileTransForm formReconcile = new VwReconcileTransForm();
            if (VSMUtil.isNotEmpty(mappingId)) {
                formReconcile.setMappingId(mappingId);
                formReconcile.setTransFlag(new BigDecimal(0));
                listReconcileMappingTable1 = service.listVwReconcileTrans(formReconcile, "1", null);
                formReconcile.setTransFlag(new BigDecimal(1));
                listReconcileMappingTable2 = service.listVwReconcileTrans(formReconcile, "1", null);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            // Runs on success and on failure alike, so the endpoint always finds both keys in the
            // model.
            model.put("listReconcileMappingTable1", listReconcileMappingTable1);
            model.put("listReconcileMappingTable2", listReconcileMappingTable2);
        }
    }

    /**
     * Looks up the manual mapping rows matching the reconcile name, id and transaction id, then
     * passes that list to cancelReconcileManual together with the current user's id.
     */
    public void submitCancel(String reconcileName, String reconcileId, BigDecimal transactionId, Map<String, Object> model,
                             HttpServletRequest request) {
        DataReconcileMappingService dataReconcileMappingService = new DataReconcileMappingService();
        try {
            List<DataReconcileMappingManualBean> dataReconcileMappingManualBeanList = dataReconcileMappingService
                    .getDataReconcileMappingManualByMappingId(reconcileName, reconcileId, transactionId, null);

            dataReconcileMappingService.cancelReconcileManual(dataReconcileMappingManualBeanList,
                    super.getUserId(request));
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        }
    }

    /**
     * Fulfils the parent's abstract hook; requests are served by the mapped endpoints above, and
     * this returns no view.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
                                                 HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}
