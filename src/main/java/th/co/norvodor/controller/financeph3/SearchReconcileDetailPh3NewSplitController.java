/*
 * Drives a screen that splits one reconcile transaction into several detail rows, each with
 * amounts and extra booking information. A GET either cancels an existing split (del=y) or loads a
 * transaction given by id and recName. POSTs carrying save, refresh or unApprove save the posted
 * rows, reload them, or cancel the split header. Every path that shows rows goes through search().
 * It chooses between loading the stored split details and showing blank rows, loads the original
 * transaction for its starting amount, and puts the form into both the session and the model.
 * numOfRow ties these steps together: it sets how many numbered row parameters save reads and how
 * many blank rows search pads.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.beanph3.DataReconcileAddinfoBean;
import th.co.norvodor.model.beanph3.DataReconcileSplitDBean;
import th.co.norvodor.model.beanph3.DataReconcileTransBean;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.service.RecordingTypeTypeService;
import th.co.norvodor.model.service.ph3.DataReconcileTransService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/SearchReconcileDetailPh3NewSplit")
public class SearchReconcileDetailPh3NewSplitController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(SearchReconcileDetailPh3NewSplitController.class);
    /**
     * The view name that every handler in this controller returns.
     */
    public static final String MY_PAGE = "/financeph3/SearchReconcileDetailPh3NewSplit";
    public static final String MAIN_PAGE = "/financeph3/SearchReconcileDetailPh3New";
    private String urlPage = "SearchReconcileDetailPh3NewSplit.html";
    /**
     * Session and model key for the form. It is the same key
     * SearchReconcileDetailPh3NewNGController uses.
     */
    private static final String FORM_NAME = "DataStatementForm";
    private DataReconcileTransService dataReconcileTransService = new DataReconcileTransService();
    private RecordingTypeTypeService recordingTypeTypeService = new RecordingTypeTypeService();

    /**
     * Builds the recording-type dropdown keyed by recording type id, with "code - name" as the
     * text, in the service's order. Unlike the handlers, it has no catch, so a service failure
     * here fails the request.
     */
    @ModelAttribute("recordingTypeList")
    public Map<Integer, String> recordingTypeList(Map<String, Object> model,
            HttpServletRequest request) {
        Map<Integer, String> result = new LinkedHashMap<>();
        RecordingTypeTypeService service = new RecordingTypeTypeService();
        MstRecordingTypeBean crit = new MstRecordingTypeBean();
        List<MstRecordingTypeBean> list = service.search2(crit, null);
        for (MstRecordingTypeBean bean : list) {
            result.put(bean.getRecordingTypeId(), bean.getRecordingCode() + " - " + bean.getRecordingName());
        }
        return result;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {

        try {
            // The cancel path needs splitId to parse as a number. A missing or non-numeric value
            // throws, and the catch below turns that into an error message. It returns before
            // search, so no row lists are put in the model.
            if ("y".equals(request.getParameter("del"))) {
                BigDecimal hId = new BigDecimal(request.getParameter("splitId"));
                dataReconcileTransService.unApproveSplitStatement(hId);
                super.genMessageSuccess("ยกเลิกข้อมูลเรียบร้อยแล้ว", model);
                return MY_PAGE;
            }
            // A transaction is loaded only when both id and recName are present. recId is copied
            // even when it is absent, which leaves it null.
            if (request.getParameter("id") != null && request.getParameter("recName") != null) {
                form.setNumOfRow(5); //ค่าเริ่มต้นของ Screen (จะมี Empty Row อยู่ทั้่งหมด 5 Row) ----
                form.setTransactionId(new BigDecimal(request.getParameter("id")));
                form.setReconcileId(request.getParameter("recId"));
                form.setReconcileName(request.getParameter("recName"));
                // An empty flag makes search take splitId from the request, skip padding, and
                // reset numOfRow to the number of rows loaded.
                search(form, model, request, "");
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }

        return MY_PAGE;
    }

    /**
     * Reads the numbered row parameters, saves the rows that carry an amount together with their
     * extra information, then reloads the screen.
     */
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String save(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {
        try {
            List<DataReconcileSplitDBean> listSplitDetail = new ArrayList<>();
            List<DataReconcileAddinfoBean> listAddInfo = new ArrayList<>();

            // Parses amounts with grouping, so "1,234.50" becomes BigDecimal 1234.50.
            // setParseBigDecimal is what makes the cast to BigDecimal below valid. Unparseable
            // text throws ParseException and ends the whole save.
            DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
            decimalFormat.setParseBigDecimal(true);

            // Rows are numbered from 1 to numOfRow, matching parameter names such as debitAmount1
            // and creditAmount1.
            for (int i = 1; i <= form.getNumOfRow(); i++) {
                // ตั้ค่าเริ่มต้น --------------------------------------------------------------
                BigDecimal debitAmountArray = null;
                BigDecimal creditAmountArray = null;
                String recordingEntryDateArray = null;
                String accountDateArray = null;
                String recordingTypeArray = null;
                String remarkArray = null;
                String depositsInTransitFlagArray = null;
                String depositsInTransitDateArray = null;
                String transactionIdArray = null;
                // A row is saved only if it has a debit or a credit amount. Rows with only dates,
                // type or remark are dropped.
                boolean flagAdd = false;

                if (VSMUtil.isNotEmpty(request.getParameter("debitAmount" + i))) {
                    debitAmountArray = (BigDecimal) decimalFormat.parse(request.getParameter("debitAmount" + i));
                    flagAdd = true;
                }
                if (VSMUtil.isNotEmpty(request.getParameter("creditAmount" + i))) {
                    creditAmountArray = (BigDecimal) decimalFormat.parse(request.getParameter("creditAmount" + i));
                    flagAdd = true;
                }
                // When transactionId is given, it becomes the detail row id. When it is blank, the
                // id stays null.
                transactionIdArray = request.getParameter("transactionId" + i);

                //beanSplitDetail
                DataReconcileSplitDBean beanSplitDetail = new DataReconcileSplitDBean();
                beanSplitDetail.setDebitAmount(debitAmountArray);
                beanSplitDetail.setCreditAmount(creditAmountArray);
                beanSplitDetail.setCreditAmount(creditAmountArray);

                if (VSMUtil.isNotEmpty(transactionIdArray)) {
                    beanSplitDetail.setDataReconcileSplitDId(new BigDecimal(transactionIdArray));
                }

                //beanAddInfo
                DataReconcileAddinfoBean beanAddInfo = new DataReconcileAddinfoBean();
                recordingEntryDateArray = request.getParameter("recordingEntryDate" + i);
                accountDateArray = request.getParameter("accountDate" + i);
                recordingTypeArray = request.getParameter("recordingType" + i);
                remarkArray = request.getParameter("remark" + i);
                depositsInTransitFlagArray = request.getParameter("depositsInTransitFlag" + i);
                depositsInTransitDateArray = request.getParameter("depositsInTransitDate" + i);

                // All three date fields use the day/month/year pattern dd/MM/yyyy.
                if (VSMUtil.isNotEmpty(recordingEntryDateArray)) {
                    beanAddInfo.setRecordingEntryDate(DateUtil.toDate(recordingEntryDateArray, "dd/MM/yyyy"));
                }
                if (VSMUtil.isNotEmpty(accountDateArray)) {
                    beanAddInfo.setAccountDate(DateUtil.toDate(accountDateArray, "dd/MM/yyyy"));
                }
                if (VSMUtil.isNotEmpty(recordingTypeArray)) {
                    // Integer.parseInt throws NumberFormatException on non-numeric text. That is
                    // handled by the catch below and aborts the save.
                    beanAddInfo.setRecordingType(Integer.parseInt(recordingTypeArray));
                }

                beanAddInfo.setRemark(remarkArray);

                if (VSMUtil.isNotEmpty(depositsInTransitFlagArray)) {
                    beanAddInfo.setDepositsInTransitFlag(Integer.parseInt(depositsInTransitFlagArray));
                }
                if (VSMUtil.isNotEmpty(depositsInTransitDateArray)) {
                    beanAddInfo.setDepositsInTransitDate(DateUtil.toDate(depositsInTransitDateArray, "dd/MM/yyyy"));
                }

                // Both lists are appended together, so the entry at index k in one always pairs
                // with index k in the other.
                if (flagAdd) {
                    listSplitDetail.add(beanSplitDetail);
                    listAddInfo.add(beanAddInfo);
                }

            }

            // The lists are saved in one call along with the form and the current user id. The
            // following search uses the "save" flag, so the split header id comes from the form
            // rather than from the request.
            this.dataReconcileTransService.saveSplitStatement(listSplitDetail, listAddInfo, form, this.getUserId(request));

            search(form, model, request, "save");

            super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
            // On failure the page returns with the error message and no reload. The finally block
            // still puts the posted form back into the model on both paths.
            return MY_PAGE;
        } finally {
            model.put("DataStatementForm", form);
        }

        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "refresh")
    public String refresh(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {
        try {
            // Reloads the stored rows and pads blanks up to the posted numOfRow, keeping that
            // count unchanged.
            search(form, model, request, "refresh");
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "unApprove")
    public String unApprove(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {
        try {
            // Cancels using the split header id posted in the form. Nothing is reloaded
            // afterwards, so the model carries only the message and the bound form.
            this.dataReconcileTransService.unApproveSplitStatement(form.getDataReconcileSplitHId());
            super.genMessageSuccess("ยกเลิกข้อมูลเรียบร้อยแล้ว", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }
        return MY_PAGE;
    }

    /**
     * Fills the row list, the original transaction list, the starting amount and the recording
     * types, then stores the form. Any failure is wrapped unchecked, and the handlers turn it into
     * a page message.
     */
    public void search(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model, HttpServletRequest request, String searchFlag) {
        List<DataReconcileTransBean> dataReconcileTransBeginList = new ArrayList<>();
        List<VwReconcileTransBean> dataReconcileSplitDBeans = new ArrayList<>();
        try {
            // A split header id in either the request or the form selects the branch that loads
            // existing split details.
            if (VSMUtil.isNotEmpty(request.getParameter("splitId")) || VSMUtil.isNotEmpty(form.getDataReconcileSplitHId())) {
                // Split flag 2 is used for the detail lookup. The header lookup below builds its
                // own form with flag 1.
                form.setSplitFlag(2);

                // On save, the form's header id takes priority over any splitId request parameter.
                if (!"save".equals(searchFlag) && // ไม่ใช้ให้อ่านค่าจาก Parameter แต่ให้ใช้ค่าจาก Form แทน
                        VSMUtil.isNotEmpty(request.getParameter("splitId"))) {
                    form.setDataReconcileSplitHId(new BigDecimal(request.getParameter("splitId")));
                }

                dataReconcileSplitDBeans = dataReconcileTransService.listVwReconcileTransBeanSplitDById(form);

                if ("refresh".equals(searchFlag)) { //ค้นหาจะต้องเพิ่ม
                    // Pads with blank rows, for example 3 loaded rows with numOfRow 5 gets two
                    // blank beans appended at indexes 3 and 4. If more rows are loaded than
                    // numOfRow, nothing is added.
                    for (int i = dataReconcileSplitDBeans.size(); i < form.getNumOfRow(); i++) {
                        dataReconcileSplitDBeans.add(new VwReconcileTransBean());
                    }

                }

            } else {
                // With no split yet, the screen shows numOfRow blank rows, which is 5 when coming
                // from the GET.
                for (int i = 1; i <= form.getNumOfRow(); i++) {
                    dataReconcileSplitDBeans.add(new VwReconcileTransBean()); //สร้างแบบฟอร์มเปล่าโชว์ไว้ก่อน
                }
            }

            // With a header id, the original transaction is found by split id. Its name,
            // transaction id and reconcile id are copied onto the form only when exactly one row
            // comes back.
            if (form.getDataReconcileSplitHId() != null) {//ถ้านำเข้ามาจาก Header
                DataStatementForm newForm = new DataStatementForm();
                newForm.setSplitId(form.getDataReconcileSplitHId());
                newForm.setSplitFlag(1);
                dataReconcileTransBeginList = this.dataReconcileTransService.listDataReconcileForSplit(newForm);

                if (dataReconcileTransBeginList.size() == 1) {
                    DataReconcileTransBean tran = dataReconcileTransBeginList.get(0);
                    form.setReconcileName(tran.getReconcileName());
                    form.setTransactionId(tran.getTransactionId());
                    form.setReconcileId(tran.getReconcileId());
                }

            } else {
                // Without a header id, the original transaction is looked up by the form's own
                // criteria, such as the transaction id set by the GET.
                dataReconcileTransBeginList = this.dataReconcileTransService.listDataReconcileForSplit(form);
            }

            // Requires at least one original transaction, because get(0) on an empty list throws.
            // A credit amount is preferred over a debit amount. If both are empty, beginAmount is
            // not set.
            if (VSMUtil.isNotEmpty(dataReconcileTransBeginList.get(0).getCreditAmount())) {
                model.put("beginAmount", dataReconcileTransBeginList.get(0).getCreditAmount());
            } else if (VSMUtil.isNotEmpty(dataReconcileTransBeginList.get(0).getDebitAmount())) {
                model.put("beginAmount", dataReconcileTransBeginList.get(0).getDebitAmount());
            }

            // For the GET and save paths, numOfRow becomes the number of rows actually shown, so
            // the next save reads exactly that many rows. A refresh keeps the count the user
            // posted.
            if (!"refresh".equals(searchFlag)) {
                form.setNumOfRow(dataReconcileSplitDBeans.size());
            }

            List<MstRecordingTypeBean> listOfRecordingTypeType = this.recordingTypeTypeService.search2(new MstRecordingTypeBean(), null);
            form.setListOfMstRecordingType(listOfRecordingTypeType);

            // Stored under the key that SearchReconcileDetailPh3NewNGController reads on its GET,
            // so this split form replaces the criteria held there.
            request.getSession().setAttribute(FORM_NAME, form);

            model.put(FORM_NAME, form);
            model.put("dataReconcileTransBeginList", dataReconcileTransBeginList);
            model.put("dataReconcileSplitDBeans", dataReconcileSplitDBeans);

        } catch (Exception ex) {
            // Rethrows without logging. The calling handlers log the error and add it to the model
            // as a message.
            throw new RuntimeException(ex);
        }
    }
}
