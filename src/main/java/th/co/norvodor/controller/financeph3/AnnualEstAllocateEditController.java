/*
 * Serves a one-month edit screen and a PDF for annual allocate figures, driven by a year, a month
 * and a chosen month held in month1. Rows come from the PKG_RPT_ALLOCATE.SP_DATA_ALLOCATE_YEAR
 * cursor through executePKG and are cached in the session under "dataListAnnual", or
 * "dataListAnnualEntry" when the form has a data group id. Search and GET pivot that cache into
 * income rows (report type 7), expense rows (type 8) and, without a group id, type 9 rows, then
 * total them with sumListByMonth. Save writes posted amounts into a copy of the cache and stores
 * it back. The PDF handler reloads from the procedure and fills a Jasper template.
 */
package th.co.norvodor.controller.financeph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPdfExporterParameter;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.beanph3.form.DataRptAnnualEstAllocateForm;
import th.co.norvodor.model.beanph3.view.VwAllocateExpDetailBean;
import th.co.norvodor.model.beanph3.view.VwAllocateIncDetailBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * One controller handles the GET view and POSTs told apart by the save, search or pdf request
 * parameter, all under the same path; every view name a handler here returns is MY_PAGE, so the
 * edit page is rendered again after each action.
 */
@Controller
@RequestMapping("/financeph3/AnnualEstAllocateEdit")
public class AnnualEstAllocateEditController extends AbstractMTLRAMController {

    /**
     * View name returned by the handlers; it is the same string as the request mapping path below.
     */
    private final static String MY_PAGE = "/financeph3/AnnualEstAllocateEdit";
    /**
     * Base of the download file name; encodingTextResponse appends a time stamp and the extension
     * to it.
     */
    private final static String MAIN_PAGE = "Report9";
    private final static String FORM_NAME = "DataStatementForm";

    /**
     * Static, so setUrlPage changes it for every instance of the controller at once.
     */
    private static String urlPage = "AnnualEstAllocate.html";
    /**
     * File extensions passed to encodingTextResponse; XLS there selects an attachment disposition,
     * any other value an inline one.
     */
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
    /**
     * Instance fields of a Spring controller bean, which is a singleton unless another scope is
     * declared, so these paging values are shared by every request served by this bean.
     */
    private int pageSize = 100;
    private int currentPage = 1;
    private Logger log = Logger.getLogger(AnnualEstAllocateEditController.class);

    /**
     * Get Bank AcountNo LIST
     *
     * @param request HttpServletRequest
     * @return Map<String, String>
     */
    @ModelAttribute(value = "bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        // Spring runs this @ModelAttribute method before each handler of the controller, so
        // bankAccountList is in the model of every render; a new service object is made on each
        // call and the list depends on the user the parent class reads from the session.
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
    }

    /**
     * GET method handler.
     *
     * @param dataStatementForm DataStatementForm
     * @param model Map
     * @param request HttpServletRequest
     * @return String
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
            Map<String, Object> model,
            HttpServletRequest request) throws SQLException, ParseException {
        // headerId is written to the session by the save handler; when present it becomes the
        // form's group id, which switches every session key below to its Entry variant and makes
        // the search pivot through resourcePivotHeaderId.
        BigDecimal headerId = (BigDecimal) request.getSession().getAttribute("headerId");

        if (VSMUtil.isNotEmpty(headerId)) {
            dataStatementForm.setDataGroupId(headerId);
        }
        // The working date comes from "dateAtWorking" or "dateAtWorkingEntry"; the key is chosen
        // after the headerId step above, so a saved group id selects the Entry date.
        Date dateAtWorking = (Date) request.getSession().getAttribute("dateAtWorking" + (VSMUtil.isEmpty(dataStatementForm.getDataGroupId()) ? "" : "Entry"));
        // The MM and yyyy patterns give a zero-padded month such as "03" and a four-digit year;
        // these strings become the procedure arguments in executePKG.
        String month = DateUtil.toFormatString(dateAtWorking, "MM");
        String year = DateUtil.toFormatString(dateAtWorking, "yyyy");
        // monthChoose is the month picked on the page; it is copied into month1, which every pivot
        // and the month label use, while month and year only select what the procedure returns.
        String monthChoose = request.getParameter("monthChoose");
        // Both branches set month and year the same way; only month1 depends on monthChoose, and
        // without it month1 keeps whatever the binder put there, so a missing month1 later fails
        // Integer.parseInt inside the search and appears as a page error.
        if (VSMUtil.isNotEmpty(month) && VSMUtil.isNotEmpty(year) && VSMUtil.isNotEmpty(monthChoose)) {
            dataStatementForm.setMonth(month);
            dataStatementForm.setYear(year);
            dataStatementForm.setMonth1(monthChoose);
        } else {
            dataStatementForm.setMonth(month);
            dataStatementForm.setYear(year);
        }
        // The session cache written by the last search or save under the same key variant; the
        // unchecked cast relies on only lists of DataRptAnnualEstAllocateForm being stored under
        // these keys.
        List<DataRptAnnualEstAllocateForm> listSet = (List<DataRptAnnualEstAllocateForm>) request.getSession().getAttribute("dataListAnnual" + (VSMUtil.isEmpty(dataStatementForm.getDataGroupId()) ? "" : "Entry"));
        // A null list forces executePKG; the else branch reaches the same call when the cache is
        // null or empty, because the four-argument search also falls back to the procedure then,
        // so stored rows are reused only when the cache is non-empty.
        if (VSMUtil.isNotEmpty(monthChoose) && (VSMUtil.isEmpty(listSet) || listSet.size() == 0)) {
            methodSearchPOST(dataStatementForm, model, request, null);
        } else {
            methodSearchPOST(dataStatementForm, model, request, listSet);
        }
        // The search's own return value is ignored; it returns MY_PAGE too and leaves any error as
        // a model message.
        return MY_PAGE;
    }

    /**
     * SAVE the edited allocate amounts of the chosen month.
     *
     * @param dataStatementForm DataStatementForm
     * @param model Map
     * @param request HttpServletRequest
     * @return String
     */
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodSAVEPOST(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
            Map<String, Object> model,
            HttpServletRequest request) throws SQLException {
        // Unlike GET, the posted group id takes priority here; the session headerId only fills it
        // when the form carries none.
        BigDecimal headerId = (BigDecimal) request.getSession().getAttribute("headerId");

        if (VSMUtil.isEmpty(dataStatementForm.getDataGroupId()) && VSMUtil.isNotEmpty(headerId)) {
            dataStatementForm.setDataGroupId(headerId);
        }
        // listActual and both sum lists for it stay empty on this path, so after a save the page
        // shows no type 9 rows and no ratio line.
        List<DataRptAnnualEstAllocateForm> listIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listActual = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListActual = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listNewData = new ArrayList<DataRptAnnualEstAllocateForm>();
        // Thai short month names, January first, indexed by month number minus one.
        String[] month = new String[]{"ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.", "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."};
        List<String> mountList = new ArrayList<String>();
        try {
            // Adds only the label whose position matches month1, for example month1 "3" picks
            // index 2, the third name; a month1 outside 1 to 12 leaves the list empty, and a
            // non-numeric one throws into the catch below.
            for (int i = 0; i < month.length; i++) {
                if (Integer.parseInt(dataStatementForm.getMonth1()) == (i + 1)) {
                    mountList.add(month[i]);
                }
            }
            // Reads the cache from the last search, GET or save; the key variant is fixed by the
            // group id settled above, and the same key is used when writing back, so the edit
            // replaces exactly the list it read.
            List<DataRptAnnualEstAllocateForm> listData = (List<DataRptAnnualEstAllocateForm>) request.getSession().getAttribute("dataListAnnual" + (VSMUtil.isEmpty(dataStatementForm.getDataGroupId()) ? "" : "Entry"));
            if (VSMUtil.isNotEmpty(listData) && listData.size() > 0) {
                DataRptAnnualEstAllocateForm formData = null;
                for (DataRptAnnualEstAllocateForm data : listData) {
                    // Each cached row is shallow-copied with Spring's BeanUtils.copyProperties and
                    // only the copy takes the posted amounts, so the rows of the old session list
                    // keep their amounts.
                    formData = new DataRptAnnualEstAllocateForm();
                    BeanUtils.copyProperties(data, formData);
                    // Fills an empty reportType on the cached row itself from its group account
                    // bean; the copy was taken on the line above, before this fill, so formData
                    // keeps the reportType the cached row had.
                    if (VSMUtil.isEmpty(data.getReportType())) {
                        data.setReportType(data.getDataGroupAccountHBean().getReportType().intValue() + "");
                    }
                    // A posted income entry applies only to a type "7" row of the chosen month
                    // with the same group key; when several entries match, the last one wins.
                    // Because && short-circuits, monthName is parsed only for type 7 rows.
                    for (DataRptAnnualEstAllocateForm dataInc : dataStatementForm.getIncomeAmountList()) {
                        if ("7".equals(data.getReportType()) && Integer.parseInt(dataStatementForm.getMonth1()) == Integer.parseInt(data.getMonthName()) && data.getGroupBankAccountH().equals(dataInc.getGroupBankAccountH())) {
                            if (VSMUtil.isNotEmpty(dataInc.getAllocateAmount())) {
                                // The posted value is rounded to two places with banker's
                                // rounding, for example 10.125 becomes 10.12 and 10.135 becomes
                                // 10.14, and is written to both amount and allocateAmount, since
                                // resourcePivotHeaderId reads amount while resourcePivot reads
                                // allocateAmount.
                                formData.setAmount(dataInc.getAllocateAmount().setScale(2, RoundingMode.HALF_EVEN));
                                formData.setAllocateAmount(dataInc.getAllocateAmount().setScale(2, RoundingMode.HALF_EVEN));
                            }
                            // The row's increasePercent follows the form total even when the
                            // posted amount is blank; a blank amount only leaves the cached
                            // figures unchanged.
                            formData.setIncreasePercent(VSMUtil.isEmpty(dataStatementForm.getTotal()) ? null : new BigDecimal(dataStatementForm.getTotal().intValue()));
                        }
                    }
                    // Same merge for expense entries against type "8" rows; an entry from one list
                    // never touches a row of the other type because each loop checks its own
                    // report type.
                    for (DataRptAnnualEstAllocateForm dataExp : dataStatementForm.getExpenseAmountList()) {
                        if ("8".equals(data.getReportType()) && Integer.parseInt(dataStatementForm.getMonth1()) == Integer.parseInt(data.getMonthName()) && data.getGroupBankAccountH().equals(dataExp.getGroupBankAccountH())) {
                            if (VSMUtil.isNotEmpty(dataExp.getAllocateAmount())) {
                                formData.setAmount(dataExp.getAllocateAmount().setScale(2, RoundingMode.HALF_EVEN));
                                formData.setAllocateAmount(dataExp.getAllocateAmount().setScale(2, RoundingMode.HALF_EVEN));
                            }
                            formData.setIncreasePercent(VSMUtil.isEmpty(dataStatementForm.getTotal()) ? null : new BigDecimal(dataStatementForm.getTotal().intValue()));
                        }
                    }
                    // Every cached row is kept, edited or not, so the new list has the same size
                    // and order as the old one.
                    listNewData.add(formData);
                }
            }
            // Replaces the cache with the edited copy before pivoting, so a later GET renders the
            // saved amounts instead of reloading from the procedure.
            request.getSession().setAttribute("dataListAnnual" + (VSMUtil.isEmpty(dataStatementForm.getDataGroupId()) ? "" : "Entry"), listNewData);
            // Stores the group id, possibly null, so the next GET restores it and reads the same
            // key variant.
            request.getSession().setAttribute("headerId", dataStatementForm.getDataGroupId());

            // Without a group id the rows are pivoted by their own reportType field; otherwise,
            // and also when the list is empty, by the report type of each row's group account
            // bean.
            if (listNewData.size() > 0 && VSMUtil.isEmpty(dataStatementForm.getDataGroupId())) {
                listIncome = resourcePivot(listNewData, "7", dataStatementForm.getMonth1());
                listExpense = resourcePivot(listNewData, "8", dataStatementForm.getMonth1());
            } else {
                listIncome = resourcePivotHeaderId(listNewData, "7", dataStatementForm.getMonth1());
                listExpense = resourcePivotHeaderId(listNewData, "8", dataStatementForm.getMonth1());
            }

            // One total row each for income and expense, built from the month columns and
            // sumAmount of the pivoted rows.
            sumListIncome = sumListByMonth(listIncome, "7");
            sumListExpense = sumListByMonth(listExpense, "8");

            // listIncome.get(0) needs at least one income row; an empty or null pivot result
            // throws, and the catch turns that into a page error after the session has already
            // been updated.
            if (VSMUtil.isNotEmpty(listIncome.get(0).getIncreasePercent())) {
                // increasePercent was set from an int, so its string has no decimal point, for
                // example 5 gives "5", which parseInt accepts; the form total then shows the same
                // percentage again.
                dataStatementForm.setTotal(Integer.parseInt(listIncome.get(0).getIncreasePercent().toString()));
            }

            model.put("monthly", mountList);
            model.put("resultListIncome", listIncome);
            model.put("sumListIncome", sumListIncome);
            model.put("resultListExpense", listExpense);
            model.put("sumListExpense", sumListExpense);
            model.put("resultListActual", listActual);
            model.put("sumListActual", sumListActual);
            model.put("sizeIncome", listIncome.size());
            model.put("sizeExpense", listExpense.size());
            // Clears the form's amount field before the form goes back to the view.
            dataStatementForm.setAmount(null);
            model.put(FORM_NAME, dataStatementForm);
            return MY_PAGE;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
            return MY_PAGE;
        }
    }

    /**
     * SEARCH the annual allocate data of the chosen month.
     *
     * @param dataStatementForm DataStatementForm
     * @param model Map
     * @param request HttpServletRequest
     * @return String
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
            Map<String, Object> model,
            HttpServletRequest request) throws SQLException {
        // The search button reloads from the procedure each time: passing null makes the
        // four-argument method call executePKG instead of reusing the session cache.
        return methodSearchPOST(dataStatementForm, model, request, null);
    }

    /**
     * Shared body of search and GET: takes rows from the given list when it is non-empty,
     * otherwise from executePKG, pivots them by the chosen month, builds totals and the ratio
     * line, caches the rows and fills the model.
     */
    public String methodSearchPOST(DataStatementForm dataStatementForm,
            Map<String, Object> model,
            HttpServletRequest request, List<DataRptAnnualEstAllocateForm> list) throws SQLException {
        List<DataRptAnnualEstAllocateForm> listIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listActual = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListActual = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listData = null;
        String[] month = new String[]{"ม.ค.", "ก.พ.", "มี.ค.", "เม.ย.", "พ.ค.", "มิ.ย.", "ก.ค.", "ส.ค.", "ก.ย.", "ต.ค.", "พ.ย.", "ธ.ค."};
        List<String> mountList = new ArrayList<String>();
        try {
            // Same single-label lookup as in the save handler; month1 must parse as an int or the
            // search ends in the catch.
            for (int i = 0; i < month.length; i++) {
                if (Integer.parseInt(dataStatementForm.getMonth1()) == (i + 1)) {
                    mountList.add(month[i]);
                }
            }
            // A non-empty list is reused as the same object, not copied, so it is the very list
            // stored back in the session at the end; executePKG returns null on failure, which
            // makes the size check below throw into the catch.
            if (VSMUtil.isNotEmpty(list) && list.size() > 0) {
                listData = new ArrayList<DataRptAnnualEstAllocateForm>();
                listData = list;
            } else {
                listData = new ArrayList<DataRptAnnualEstAllocateForm>();
                listData = executePKG(dataStatementForm);
            }

            if (listData.size() > 0) {
                // Without a group id, income and expense rows come from resourcePivot1, which
                // keeps allocateAmount only, and type "9" rows go through resourcePivot and then
                // subTractAmountByGroupAccountH9, which adds the derived 98 and 99 rows.
                if (VSMUtil.isEmpty(dataStatementForm.getDataGroupId())) {
                    listIncome = resourcePivot1(listData, "7", dataStatementForm.getMonth1());//กลุ่มเงินรายรับ
                    listExpense = resourcePivot1(listData, "8", dataStatementForm.getMonth1());//กลุ่มเงินรายจ่าย
                    List<DataRptAnnualEstAllocateForm> listAct = resourcePivot(listData, "9", dataStatementForm.getMonth1());
                    listActual = subTractAmountByGroupAccountH9(listAct);//คิดเป็น % ที่โอนให้ลงทุน
                } else {
                    // With a group id the rows are pivoted through their group account beans,
                    // which must be set on every row, and the type 9 list stays empty.
                    listIncome = resourcePivotHeaderId(listData, "7", dataStatementForm.getMonth1());//กลุ่มเงินรายรับ
                    listExpense = resourcePivotHeaderId(listData, "8", dataStatementForm.getMonth1());//กลุ่มเงินรายจ่าย
                    // The group id is replaced by the first income row's group key, for example
                    // "71" becomes 71; get(0) throws on an empty income list.
                    dataStatementForm.setDataGroupId(new BigDecimal(listIncome.get(0).getGroupBankAccountH()));
                }
                if (VSMUtil.isNotEmpty(listIncome.get(0).getIncreasePercent())) {
                    dataStatementForm.setTotal(Integer.parseInt(listIncome.get(0).getIncreasePercent().toString()));
                }

                sumListIncome = sumListByMonth(listIncome, "7");
                sumListExpense = sumListByMonth(listExpense, "8");

                // One sumAct object serves every pair, so with several 71 and 73 rows the list
                // holds that object several times, all carrying the last pair's values.
                DataRptAnnualEstAllocateForm sumAct = new DataRptAnnualEstAllocateForm();
                for (DataRptAnnualEstAllocateForm dataActualA : listActual) {
                    if ("71".equals(dataActualA.getGroupBankAccountH())) {
                        for (DataRptAnnualEstAllocateForm dataActualB : listActual) {
                            if ("73".equals(dataActualB.getGroupBankAccountH())) {
                                sumAct.setGroupName("คิดเป็น % ที่โอนให้ลงทุน/บปก.รับ");
                                // Each month is the 73 value divided by the 71 value, for example
                                // 50 over 200 gives 0.25, and a missing value on either side gives
                                // zero. BigDecimal.divide without a scale needs a non-zero divisor
                                // and an exact decimal result, otherwise ArithmeticException ends
                                // the search in the catch.
                                sumAct.setAmountJan((VSMUtil.isEmpty(dataActualA.getAmountJan()) || (VSMUtil.isEmpty(dataActualB.getAmountJan()))) ? BigDecimal.ZERO : dataActualB.getAmountJan().divide(dataActualA.getAmountJan()));
                                sumAct.setAmountFeb((VSMUtil.isEmpty(dataActualA.getAmountFeb()) || (VSMUtil.isEmpty(dataActualB.getAmountFeb()))) ? BigDecimal.ZERO : dataActualB.getAmountFeb().divide(dataActualA.getAmountFeb()));
                                sumAct.setAmountMar((VSMUtil.isEmpty(dataActualA.getAmountMar()) || (VSMUtil.isEmpty(dataActualB.getAmountMar()))) ? BigDecimal.ZERO : dataActualB.getAmountMar().divide(dataActualA.getAmountMar()));
                                sumAct.setAmountApr((VSMUtil.isEmpty(dataActualA.getAmountApr()) || (VSMUtil.isEmpty(dataActualB.getAmountApr()))) ? BigDecimal.ZERO : dataActualB.getAmountApr().divide(dataActualA.getAmountApr()));
                                sumAct.setAmountMay((VSMUtil.isEmpty(dataActualA.getAmountMay()) || (VSMUtil.isEmpty(dataActualB.getAmountMay()))) ? BigDecimal.ZERO : dataActualB.getAmountMay().divide(dataActualA.getAmountMay()));
                                sumAct.setAmountJun((VSMUtil.isEmpty(dataActualA.getAmountJun()) || (VSMUtil.isEmpty(dataActualB.getAmountJun()))) ? BigDecimal.ZERO : dataActualB.getAmountJun().divide(dataActualA.getAmountJun()));
                                sumAct.setAmountJul((VSMUtil.isEmpty(dataActualA.getAmountJul()) || (VSMUtil.isEmpty(dataActualB.getAmountJul()))) ? BigDecimal.ZERO : dataActualB.getAmountJul().divide(dataActualA.getAmountJul()));
                                sumAct.setAmountAug((VSMUtil.isEmpty(dataActualA.getAmountAug()) || (VSMUtil.isEmpty(dataActualB.getAmountAug()))) ? BigDecimal.ZERO : dataActualB.getAmountAug().divide(dataActualA.getAmountAug()));
                                sumAct.setAmountSep((VSMUtil.isEmpty(dataActualA.getAmountSep()) || (VSMUtil.isEmpty(dataActualB.getAmountSep()))) ? BigDecimal.ZERO : dataActualB.getAmountSep().divide(dataActualA.getAmountSep()));
                                sumAct.setAmountOct((VSMUtil.isEmpty(dataActualA.getAmountOct()) || (VSMUtil.isEmpty(dataActualB.getAmountOct()))) ? BigDecimal.ZERO : dataActualB.getAmountOct().divide(dataActualA.getAmountOct()));
                                sumAct.setAmountNov((VSMUtil.isEmpty(dataActualA.getAmountNov()) || (VSMUtil.isEmpty(dataActualB.getAmountNov()))) ? BigDecimal.ZERO : dataActualB.getAmountNov().divide(dataActualA.getAmountNov()));
                                sumAct.setAmountDec((VSMUtil.isEmpty(dataActualA.getAmountDec()) || (VSMUtil.isEmpty(dataActualB.getAmountDec()))) ? BigDecimal.ZERO : dataActualB.getAmountDec().divide(dataActualA.getAmountDec()));
                                // The year column takes the same ratio of the two sumAmount
                                // values.
                                sumAct.setSumAmount((VSMUtil.isEmpty(dataActualA.getSumAmount()) || (VSMUtil.isEmpty(dataActualB.getSumAmount()))) ? BigDecimal.ZERO : dataActualB.getSumAmount().divide(dataActualA.getSumAmount()));
                                sumListActual.add(sumAct);
                            }
                        }
                    }
                }
            }
            // Caches the rows, even an empty list, under the key chosen by the group id as it
            // stands now, which on the group path is the id just taken from the first income row.
            request.getSession().setAttribute("dataListAnnual" + (VSMUtil.isEmpty(dataStatementForm.getDataGroupId()) ? "" : "Entry"), listData);
            model.put("monthly", mountList);
            model.put("resultListIncome", listIncome);
            model.put("sumListIncome", sumListIncome);
            model.put("resultListExpense", listExpense);
            model.put("sumListExpense", sumListExpense);
            model.put("resultListActual", listActual);
            model.put("sumListActual", sumListActual);
            // Row counts for the view, taken from the pivoted lists and not from the raw cache.
            model.put("sizeIncome", listIncome.size());
            model.put("sizeExpense", listExpense.size());
            model.put(FORM_NAME, dataStatementForm);
            return MY_PAGE;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // Any failure is logged and shown. The model may already be partly filled.
            super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
            return MY_PAGE;
        }
    }

    /**
     * PDF report method handler.
     *
     * @param dataStatementForm DataStatementForm
     * @param model Map
     * @param request HttpServletRequest
     * @return String
     */
    @RequestMapping(method = RequestMethod.POST, params = "pdf")
    public String methodReportPDF(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, Map<String, Object> model,
            HttpServletRequest request, HttpServletResponse response) throws SQLException {
        // The export skips the session cache and reloads from the procedure with the form's year
        // and month, so edits held only in the session cache do not reach the PDF.
        try {
            List<DataRptAnnualEstAllocateForm> listData = executePKG(dataStatementForm);
            if (listData.size() > 0) {
                // generatePDF writes the PDF straight to the response and the method then returns
                // null, as it also does after any exception; only an empty result returns the page
                // name.
                generatePDF(dataStatementForm, listData, request, response, model);
            } else {
                return MY_PAGE;
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return null;
    }

    /**
     * Pivots through each row's group account bean: every row whose month equals monthChoose and
     * whose bean report type equals reportType yields one output row with its rounded amount in
     * that month's column and in sumAmount. Example: monthChoose "3" and a type 7 row with amount
     * 1200.005 give amountMar and sumAmount 1200.00 under banker's rounding.
     */
    public List<DataRptAnnualEstAllocateForm> resourcePivotHeaderId(List<DataRptAnnualEstAllocateForm> list, String reportType, String monthChoose) {
        List<DataRptAnnualEstAllocateForm> listSetHeader = new ArrayList<DataRptAnnualEstAllocateForm>();
        try {
            DataRptAnnualEstAllocateForm amountField = new DataRptAnnualEstAllocateForm();
            for (DataRptAnnualEstAllocateForm data : list) {
                // Runs for every row, matching or not, so a row without a group account bean
                // throws and the whole method returns null.
                amountField.setReportType(data.getDataGroupAccountHBean().getReportType().toString());
                amountField.setGroupBankAccountH(data.getGroupBankAccountH());
                amountField.setIncreasePercent(data.getIncreasePercent());
                int month = 0;
                // A missing month name leaves month at 0, which never equals a chosen month, so
                // that row is skipped.
                if (VSMUtil.isNotEmpty(data.getMonthName())) {
                    month = new Integer(data.getMonthName());
                }
                BigDecimal sumAmount = BigDecimal.ZERO;
                BigDecimal amount = BigDecimal.ZERO;
                if (month == Integer.parseInt(monthChoose)) {
                    if (reportType.equals(amountField.getReportType())) {
                        if (VSMUtil.isNotEmpty(data.getAmount())) {
                            // Reads amount, not allocateAmount; the save handler writes both, so
                            // edited rows show here with their new values.
                            amount = new BigDecimal(data.getAmount().setScale(2, RoundingMode.HALF_EVEN).toString());
                            amountField.setAllocateAmount(data.getAmount());
                            sumAmount = sumAmount.add(amount);
                            // setAmountOrderByMonth adds the amount to sumAmount and sets the
                            // month column; amountField is either fresh or only had its key fields
                            // overwritten, so sumAmount ends equal to this one amount.
                            amountField = setAmountOrderByMonth(amountField, amount, month);
                        }

                        if (Integer.parseInt(monthChoose) == month) {
                            // The group name comes from the bean, not from the row's own groupName
                            // field, and a null bean group name throws on toString.
                            amountField.setGroupName(data.getDataGroupAccountHBean().getGroupName().toString());
                            listSetHeader.add(amountField);
                            // A new object after each add keeps later iterations from overwriting
                            // the row just stored; fields set while reading a non-matching row are
                            // simply overwritten by the next row.
                            amountField = new DataRptAnnualEstAllocateForm();
                        }
                    }
                }
            }
            return listSetHeader;
        } catch (Exception ex) {
            // Any exception discards the rows built so far and returns null rather than a partial
            // list.
            log.error(ex.toString(), ex);
            return null;
        }
    }

    /**
     * <p>
     * method for setData</p>
     *
     * @param amountField for DataRptAnnualEstAllocateForm
     * @param amount for BigDecimal
     * @param month for Integer
     * @return amountField for DataRptAnnualEstAllocateForm
     */
    public DataRptAnnualEstAllocateForm setData(DataRptAnnualEstAllocateForm amountField, BigDecimal amount, int month) {
        // Adds amount to the running sumAmount unless the amount is zero, then writes it into the
        // column for month; for example sumAmount 100, amount 50 and month 2 give sumAmount 150
        // and amountFeb 50. A month outside 1 to 12 changes only the sum.
        try {
            // A missing sum, or one whose float value is 0 such as 0.00, restarts from
            // BigDecimal.ZERO.
            BigDecimal sum = (VSMUtil.isEmpty(amountField.getSumAmount()) || amountField.getSumAmount().floatValue() == 0) ? BigDecimal.ZERO : amountField.getSumAmount();
            // Zero amounts, 0.00 included, leave sumAmount untouched but are still written to the
            // month column below; a null amount throws here and the method returns null.
            if (amount.floatValue() != 0) {
                sum = sum.add(amount);
                // A total that cancels to zero, such as 100 plus -100, is stored as
                // BigDecimal.ZERO.
                amountField.setSumAmount((VSMUtil.isEmpty(sum) || sum.floatValue() == 0) ? BigDecimal.ZERO : sum);
            }

            switch (month) {
                case 1:
                    amountField.setAmountJan(amount); // if Month == 1( 1 ม.ค.)
                    break;

                case 2:
                    amountField.setAmountFeb(amount); // if Month == 2( 2 ก.พ.)
                    break;

                case 3:
                    amountField.setAmountMar(amount); // if Month == 3( 3 มี.ค.)
                    break;

                case 4:
                    amountField.setAmountApr(amount); // if Month == 4( 4 เม.ย.)
                    break;

                case 5:
                    amountField.setAmountMay(amount); // if Month == 5( 5 พ.ค.)
                    break;

                case 6:
                    amountField.setAmountJun(amount); // if Month == 6( 6 มิ.ย.)
                    break;

                case 7:
                    amountField.setAmountJul(amount); // if Month == 7( 7 ก.ค.)
                    break;

                case 8:
                    amountField.setAmountAug(amount); // if Month == 8( 8 ส.ค.)
                    break;

                case 9:
                    amountField.setAmountSep(amount); // if Month == 9( 9 ก.ย.)
                    break;

                case 10:
                    amountField.setAmountOct(amount); // if Month == 10( 10 ต.ค.)
                    break;

                case 11:
                    amountField.setAmountNov(amount); // if Month == 11( 11 พ.ย.)
                    break;

                case 12:
                    amountField.setAmountDec(amount); // if Month == 12( 12 ธ.ค.)
                    break;
            }
            return amountField;
        } catch (Exception exc) {
            log.error(exc.toString(), exc);
            return null;
        }
    }

    /**
     * <p>
     * method for resourcePivot1</p>
     *
     * @param list for List<DataRptAnnualEstAllocateForm>
     * @param reportType for String
     * @param monthChoose
     * @return listSetHeader
     */
    public List<DataRptAnnualEstAllocateForm> resourcePivot1(List<DataRptAnnualEstAllocateForm> list, String reportType, String monthChoose) {
        // Keeps each row whose month name parses to monthChoose and whose own reportType equals
        // reportType, copying its group key, group name, increasePercent and allocateAmount
        // rounded to two places; no month column or sumAmount is filled. Months are compared as
        // integers, so "03" and "3" both match monthChoose "3".
        List<DataRptAnnualEstAllocateForm> listSetHeader = new ArrayList<DataRptAnnualEstAllocateForm>();
        try {
            DataRptAnnualEstAllocateForm amountField = new DataRptAnnualEstAllocateForm();
            for (DataRptAnnualEstAllocateForm data : list) {
                amountField.setReportType(reportType);
                amountField.setGroupBankAccountH(data.getGroupBankAccountH());
                amountField.setIncreasePercent(data.getIncreasePercent());
                int month = 0;
                // The month comes from monthChoose, not from the row, so it is the same for every
                // row; an empty monthChoose leaves 0, which matches no month name from 1 to 12.
                if (VSMUtil.isNotEmpty(monthChoose)) {
                    month = new Integer(monthChoose);
                }
                BigDecimal sumAmount = BigDecimal.ZERO;
                BigDecimal amount = BigDecimal.ZERO;
                if (VSMUtil.isNotEmpty(data.getAllocateAmount())) {
                    amount = new BigDecimal(data.getAllocateAmount().setScale(2, RoundingMode.HALF_EVEN).toString());
                    sumAmount = sumAmount.add(amount);
                }
                // monthName is parsed for every row before the type is checked, so a row without
                // one throws and the method returns null.
                if (month == Integer.parseInt(data.getMonthName()) && reportType.equals(data.getReportType())) {
                    if (VSMUtil.isNotEmpty(data.getAllocateAmount())) {
                        amountField.setAllocateAmount(amount);
                    }
                    if (month == Integer.parseInt(data.getMonthName())) {
                        amountField.setGroupName(data.getGroupName());
                        listSetHeader.add(amountField);
                        // A fresh object after each add keeps the stored row from being
                        // overwritten, as in resourcePivotHeaderId.
                        amountField = new DataRptAnnualEstAllocateForm();
                    }
                }
            }
            return listSetHeader;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        }
    }

    /**
     * Keeps each row whose month equals monthChoose and whose own reportType equals reportType,
     * setting monthName to monthChoose and allocateAmount rounded to two places. Example with
     * monthChoose "4": a type 7 row of month 4 is added when i reaches 4, a row of month 2 meets i
     * at 2 but fails the month-4 check, and a row of month 5 never meets any i.
     */
    public List<DataRptAnnualEstAllocateForm> resourcePivot(List<DataRptAnnualEstAllocateForm> list, String reportType, String monthChoose) {
        List<DataRptAnnualEstAllocateForm> listSetHeader = new ArrayList<DataRptAnnualEstAllocateForm>();
        try {
            DataRptAnnualEstAllocateForm amountField = new DataRptAnnualEstAllocateForm();
            for (DataRptAnnualEstAllocateForm data : list) {
                amountField.setReportType(reportType);
                amountField.setGroupBankAccountH(data.getGroupBankAccountH());
                amountField.setIncreasePercent(data.getIncreasePercent());
                int month = 0;
                // A missing month name gives 0, which no loop index reaches, so that row is
                // skipped.
                if (VSMUtil.isNotEmpty(data.getMonthName())) {
                    month = new Integer(data.getMonthName());
                }
                BigDecimal sumAmount = BigDecimal.ZERO;
                // The loop runs once per month up to monthChoose and a row can match only one
                // index, so each kept row is added once. A non-numeric monthChoose throws and the
                // method returns null.
                for (int i = 1; i <= Integer.parseInt(monthChoose); i++) {
                    BigDecimal amount = BigDecimal.ZERO;
                    if (VSMUtil.isNotEmpty(data.getAllocateAmount())) {
                        amount = new BigDecimal(data.getAllocateAmount().setScale(2, RoundingMode.HALF_EVEN).toString());
                        sumAmount = sumAmount.add(amount);
                    }
                    if (month == i && reportType.equals(data.getReportType())) {
                        if (month == Integer.parseInt(monthChoose)) {
                            if (VSMUtil.isNotEmpty(data.getAllocateAmount())) {
                                amountField.setAllocateAmount(amount);
                            }
                            if (i == Integer.parseInt(monthChoose)) {
                                amountField.setMonthName(monthChoose);
                                amountField.setGroupName(data.getGroupName());
                                listSetHeader.add(amountField);
                                // A fresh object after each add keeps the stored row intact for
                                // the rest of the loop.
                                amountField = new DataRptAnnualEstAllocateForm();
                            }
                        }
                    }
                }
            }
            return listSetHeader;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        }
    }

    /**
     * Builds the type 9 block in passes over the same list, the pass with index 0 adding nothing:
     * first copies of the 70, 71 and 72 rows, then a 98 row for each 71 and 72 pair together with
     * copies of 73 rows, then a 99 row for each 73 row. The output is therefore grouped by pass,
     * not kept in input order.
     */
    public List<DataRptAnnualEstAllocateForm> subTractAmountByGroupAccountH9(List<DataRptAnnualEstAllocateForm> list) {
        List<DataRptAnnualEstAllocateForm> listNew = new ArrayList<DataRptAnnualEstAllocateForm>();
        try {
            DataRptAnnualEstAllocateForm form = null;
            // formA carries the last 98 row from the second pass into the third; it stays empty
            // when no 71 and 72 pair exists.
            DataRptAnnualEstAllocateForm formA = new DataRptAnnualEstAllocateForm();
            for (int i = 0; i <= 3; i++) {
                for (DataRptAnnualEstAllocateForm dataA : list) {
                    if (i == 1) {
                        // Pass one adds shallow copies, so later changes to output rows leave the
                        // input rows' own fields alone.
                        if ("70".equals(dataA.getGroupBankAccountH()) || "71".equals(dataA.getGroupBankAccountH()) || "72".equals(dataA.getGroupBankAccountH())) {
                            form = new DataRptAnnualEstAllocateForm();
                            BeanUtils.copyProperties(dataA, form);
                            listNew.add(form);
                        }
                    } else if (i == 2) {
                        // For each 71 row, every 72 row yields a 98 row whose month values are 71
                        // minus 72: both missing gives 0, and only the 71 value missing gives
                        // minus the 72 value. Example: January 500 and 120 give 380.
                        if ("71".equals(dataA.getGroupBankAccountH())) {
                            form = new DataRptAnnualEstAllocateForm();
                            for (DataRptAnnualEstAllocateForm dataB : list) {
                                if ("72".equals(dataB.getGroupBankAccountH())) {
                                    form.setReportType("9");
                                    form.setGroupBankAccountH("98");
                                    form.setAmountJan((VSMUtil.isEmpty(dataA.getAmountJan()) && (VSMUtil.isEmpty(dataB.getAmountJan()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountJan())) ? BigDecimal.ZERO.subtract(dataB.getAmountJan()) : dataA.getAmountJan().subtract(dataB.getAmountJan()));
                                    form.setAmountFeb((VSMUtil.isEmpty(dataA.getAmountFeb()) && (VSMUtil.isEmpty(dataB.getAmountFeb()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountFeb())) ? BigDecimal.ZERO.subtract(dataB.getAmountFeb()) : dataA.getAmountFeb().subtract(dataB.getAmountFeb()));
                                    form.setAmountMar((VSMUtil.isEmpty(dataA.getAmountMar()) && (VSMUtil.isEmpty(dataB.getAmountMar()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountMar())) ? BigDecimal.ZERO.subtract(dataB.getAmountMar()) : dataA.getAmountMar().subtract(dataB.getAmountMar()));
                                    form.setAmountApr((VSMUtil.isEmpty(dataA.getAmountApr()) && (VSMUtil.isEmpty(dataB.getAmountApr()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountApr())) ? BigDecimal.ZERO.subtract(dataB.getAmountApr()) : dataA.getAmountApr().subtract(dataB.getAmountApr()));
                                    form.setAmountMay((VSMUtil.isEmpty(dataA.getAmountMay()) && (VSMUtil.isEmpty(dataB.getAmountMay()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountMay())) ? BigDecimal.ZERO.subtract(dataB.getAmountMay()) : dataA.getAmountMay().subtract(dataB.getAmountMay()));
                                    form.setAmountJun((VSMUtil.isEmpty(dataA.getAmountJun()) && (VSMUtil.isEmpty(dataB.getAmountJun()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountJun())) ? BigDecimal.ZERO.subtract(dataB.getAmountJun()) : dataA.getAmountJun().subtract(dataB.getAmountJun()));
                                    form.setAmountJul((VSMUtil.isEmpty(dataA.getAmountJul()) && (VSMUtil.isEmpty(dataB.getAmountJul()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountJul())) ? BigDecimal.ZERO.subtract(dataB.getAmountJul()) : dataA.getAmountJul().subtract(dataB.getAmountJul()));
                                    form.setAmountAug((VSMUtil.isEmpty(dataA.getAmountAug()) && (VSMUtil.isEmpty(dataB.getAmountAug()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountAug())) ? BigDecimal.ZERO.subtract(dataB.getAmountAug()) : dataA.getAmountAug().subtract(dataB.getAmountAug()));
                                    form.setAmountSep((VSMUtil.isEmpty(dataA.getAmountSep()) && (VSMUtil.isEmpty(dataB.getAmountSep()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountSep())) ? BigDecimal.ZERO.subtract(dataB.getAmountSep()) : dataA.getAmountSep().subtract(dataB.getAmountSep()));
                                    form.setAmountOct((VSMUtil.isEmpty(dataA.getAmountOct()) && (VSMUtil.isEmpty(dataB.getAmountOct()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountOct())) ? BigDecimal.ZERO.subtract(dataB.getAmountOct()) : dataA.getAmountOct().subtract(dataB.getAmountOct()));
                                    form.setAmountNov((VSMUtil.isEmpty(dataA.getAmountNov()) && (VSMUtil.isEmpty(dataB.getAmountNov()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountNov())) ? BigDecimal.ZERO.subtract(dataB.getAmountNov()) : dataA.getAmountNov().subtract(dataB.getAmountNov()));
                                    form.setAmountDec((VSMUtil.isEmpty(dataA.getAmountDec()) && (VSMUtil.isEmpty(dataB.getAmountDec()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountDec())) ? BigDecimal.ZERO.subtract(dataB.getAmountDec()) : dataA.getAmountDec().subtract(dataB.getAmountDec()));
                                    form.setSumAmount((VSMUtil.isEmpty(dataA.getSumAmount()) && (VSMUtil.isEmpty(dataB.getSumAmount()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getSumAmount())) ? BigDecimal.ZERO.subtract(dataB.getSumAmount()) : dataA.getSumAmount().subtract(dataB.getSumAmount()));
                                    // Copies the 98 row into formA for pass three; with several
                                    // pairs the last one is kept.
                                    BeanUtils.copyProperties(form, formA);
                                    listNew.add(form);
                                }
                            }
                        } else if ("73".equals(dataA.getGroupBankAccountH())) {
                            // 73 rows are copied during pass two, so they sit before or after the
                            // 98 rows according to their place in the input.
                            form = new DataRptAnnualEstAllocateForm();
                            BeanUtils.copyProperties(dataA, form);
                            listNew.add(form);
                        }
                    } else if (i == 3) {
                        form = new DataRptAnnualEstAllocateForm();
                        // Each 73 row yields a 99 row of the 98 values minus the 73 values: both
                        // missing gives 0, and a missing 73 value keeps the 98 value. Example: 380
                        // and 100 give 280.
                        if ("73".equals(dataA.getGroupBankAccountH())) {
                            form.setReportType("9");
                            form.setGroupBankAccountH("99");
                            form.setAmountJan((VSMUtil.isEmpty(dataA.getAmountJan()) && (VSMUtil.isEmpty(formA.getAmountJan()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountJan())) ? formA.getAmountJan() : formA.getAmountJan().subtract(dataA.getAmountJan()));
                            form.setAmountFeb((VSMUtil.isEmpty(dataA.getAmountFeb()) && (VSMUtil.isEmpty(formA.getAmountFeb()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountFeb())) ? formA.getAmountFeb() : formA.getAmountFeb().subtract(dataA.getAmountFeb()));
                            form.setAmountMar((VSMUtil.isEmpty(dataA.getAmountMar()) && (VSMUtil.isEmpty(formA.getAmountMar()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountMar())) ? formA.getAmountMar() : formA.getAmountMar().subtract(dataA.getAmountMar()));
                            form.setAmountApr((VSMUtil.isEmpty(dataA.getAmountApr()) && (VSMUtil.isEmpty(formA.getAmountApr()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountApr())) ? formA.getAmountApr() : formA.getAmountApr().subtract(dataA.getAmountApr()));
                            form.setAmountMay((VSMUtil.isEmpty(dataA.getAmountMay()) && (VSMUtil.isEmpty(formA.getAmountMay()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountMay())) ? formA.getAmountMay() : formA.getAmountMay().subtract(dataA.getAmountMay()));
                            form.setAmountJun((VSMUtil.isEmpty(dataA.getAmountJun()) && (VSMUtil.isEmpty(formA.getAmountJun()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountJun())) ? formA.getAmountJun() : formA.getAmountJun().subtract(dataA.getAmountJun()));
                            form.setAmountJul((VSMUtil.isEmpty(dataA.getAmountJul()) && (VSMUtil.isEmpty(formA.getAmountJul()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountJul())) ? formA.getAmountJul() : formA.getAmountJul().subtract(dataA.getAmountJul()));
                            form.setAmountAug((VSMUtil.isEmpty(dataA.getAmountAug()) && (VSMUtil.isEmpty(formA.getAmountAug()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountAug())) ? formA.getAmountAug() : formA.getAmountAug().subtract(dataA.getAmountAug()));
                            form.setAmountSep((VSMUtil.isEmpty(dataA.getAmountSep()) && (VSMUtil.isEmpty(formA.getAmountSep()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountSep())) ? formA.getAmountSep() : formA.getAmountSep().subtract(dataA.getAmountSep()));
                            form.setAmountOct((VSMUtil.isEmpty(dataA.getAmountOct()) && (VSMUtil.isEmpty(formA.getAmountOct()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountOct())) ? formA.getAmountOct() : formA.getAmountOct().subtract(dataA.getAmountOct()));
                            form.setAmountNov((VSMUtil.isEmpty(dataA.getAmountNov()) && (VSMUtil.isEmpty(formA.getAmountNov()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountNov())) ? formA.getAmountNov() : formA.getAmountNov().subtract(dataA.getAmountNov()));
                            form.setAmountDec((VSMUtil.isEmpty(dataA.getAmountDec()) && (VSMUtil.isEmpty(formA.getAmountDec()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getAmountDec())) ? formA.getAmountDec() : formA.getAmountDec().subtract(dataA.getAmountDec()));
                            form.setSumAmount((VSMUtil.isEmpty(dataA.getSumAmount()) && (VSMUtil.isEmpty(formA.getSumAmount()))) ? BigDecimal.ZERO : (VSMUtil.isEmpty(dataA.getSumAmount())) ? formA.getSumAmount() : formA.getSumAmount().subtract(dataA.getSumAmount()));
                            listNew.add(form);
                        }
                    }
                }
            }
            return listNew;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // On any exception the input list is returned as it came in, without derived rows, so
            // callers still receive a list.
            return list;
        }
    }

    /**
     * Returns a single total row: each month column and sumAmount is the sum of the non-null
     * values of the input rows, for example January values 100, null and 250 give 350, and the row
     * is labelled by reportType for types 7, 8 and 9. For an empty input the row carries only the
     * label, its amounts left unset.
     */
    public List<DataRptAnnualEstAllocateForm> sumListByMonth(List<DataRptAnnualEstAllocateForm> listSetHeader, String reportType) {
        DataRptAnnualEstAllocateForm formNew = new DataRptAnnualEstAllocateForm();
        List<DataRptAnnualEstAllocateForm> list = new ArrayList<DataRptAnnualEstAllocateForm>();
        try {
            BigDecimal sumJan = BigDecimal.ZERO;
            BigDecimal sumFeb = BigDecimal.ZERO;
            BigDecimal sumMar = BigDecimal.ZERO;
            BigDecimal sumApr = BigDecimal.ZERO;
            BigDecimal sumMay = BigDecimal.ZERO;
            BigDecimal sumJun = BigDecimal.ZERO;
            BigDecimal sumJul = BigDecimal.ZERO;
            BigDecimal sumAug = BigDecimal.ZERO;
            BigDecimal sumSep = BigDecimal.ZERO;
            BigDecimal sumOct = BigDecimal.ZERO;
            BigDecimal sumNov = BigDecimal.ZERO;
            BigDecimal sumDec = BigDecimal.ZERO;
            BigDecimal sumAmount = BigDecimal.ZERO;
            for (DataRptAnnualEstAllocateForm dataSumFooter : listSetHeader) {
                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountJan())) {
                    sumJan = sumJan.add(dataSumFooter.getAmountJan());
                }
                // The setter runs on every iteration; only the value after the last row matters.
                formNew.setAmountJan(sumJan);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountFeb())) {
                    sumFeb = sumFeb.add(dataSumFooter.getAmountFeb());
                }
                formNew.setAmountFeb(sumFeb);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountMar())) {
                    sumMar = sumMar.add(dataSumFooter.getAmountMar());
                }
                formNew.setAmountMar(sumMar);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountApr())) {
                    sumApr = sumApr.add(dataSumFooter.getAmountApr());
                }
                formNew.setAmountApr(sumApr);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountMay())) {
                    sumMay = sumMay.add(dataSumFooter.getAmountMay());
                }
                formNew.setAmountMay(sumMay);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountJun())) {
                    sumJun = sumJun.add(dataSumFooter.getAmountJun());
                }
                formNew.setAmountJun(sumJun);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountJul())) {
                    sumJul = sumJul.add(dataSumFooter.getAmountJul());
                }
                formNew.setAmountJul(sumJul);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountAug())) {
                    sumAug = sumAug.add(dataSumFooter.getAmountAug());
                }
                formNew.setAmountAug(sumAug);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountSep())) {
                    sumSep = sumSep.add(dataSumFooter.getAmountSep());
                }
                formNew.setAmountSep(sumSep);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountOct())) {
                    sumOct = sumOct.add(dataSumFooter.getAmountOct());
                }
                formNew.setAmountOct(sumOct);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountNov())) {
                    sumNov = sumNov.add(dataSumFooter.getAmountNov());
                }
                formNew.setAmountNov(sumNov);

                if (VSMUtil.isNotEmpty(dataSumFooter.getAmountDec())) {
                    sumDec = sumDec.add(dataSumFooter.getAmountDec());
                }
                formNew.setAmountDec(sumDec);

                if (VSMUtil.isNotEmpty(dataSumFooter.getSumAmount())) {
                    sumAmount = sumAmount.add(dataSumFooter.getSumAmount());
                }
                formNew.setSumAmount(sumAmount);
            }
            // Report types other than 7, 8 and 9 get no group name.
            if ("7".equals(reportType)) {
                formNew.setGroupName("รวมขารับ");
            } else if ("8".equals(reportType)) {
                formNew.setGroupName("รวมขาจ่าย");
            } else if ("9".equals(reportType)) {
                formNew.setGroupName("คิดเป็น % ที่โอนให้ลงทุน/บปก.รับ");
            }
            list.add(formNew);
            return list;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // An exception before the add returns an empty list rather than a partial total.
            return list;
        }
    }

    /**
     * Same logic as setData; resourcePivotHeaderId calls it to place the chosen month's amount.
     * Example: an empty sum, amount 1200.00 and month 3 give sumAmount 1200.00 and amountMar
     * 1200.00.
     */
    public DataRptAnnualEstAllocateForm setAmountOrderByMonth(DataRptAnnualEstAllocateForm amountField, BigDecimal amount, int month) {
        try {
            BigDecimal sum = (VSMUtil.isEmpty(amountField.getSumAmount()) || amountField.getSumAmount().floatValue() == 0) ? BigDecimal.ZERO : amountField.getSumAmount();
            if (amount.floatValue() != 0) {
                sum = sum.add(amount);
                amountField.setSumAmount((VSMUtil.isEmpty(sum) || sum.floatValue() == 0) ? BigDecimal.ZERO : sum);
            }

            // Only months 1 to 12 have a column; any other value, including 0 from a missing month
            // name, sets none.
            switch (month) {
                case 1:
                    amountField.setAmountJan(amount); // if Month == 1( 1 ม.ค.)
                    break;

                case 2:
                    amountField.setAmountFeb(amount); // if Month == 2( 2 ก.พ.)
                    break;

                case 3:
                    amountField.setAmountMar(amount); // if Month == 3( 3 มี.ค.)
                    break;

                case 4:
                    amountField.setAmountApr(amount); // if Month == 4( 4 เม.ย.)
                    break;

                case 5:
                    amountField.setAmountMay(amount); // if Month == 5( 5 พ.ค.)
                    break;

                case 6:
                    amountField.setAmountJun(amount); // if Month == 6( 6 มิ.ย.)
                    break;

                case 7:
                    amountField.setAmountJul(amount); // if Month == 7( 7 ก.ค.)
                    break;

                case 8:
                    amountField.setAmountAug(amount); // if Month == 8( 8 ส.ค.)
                    break;

                case 9:
                    amountField.setAmountSep(amount); // if Month == 9( 9 ก.ย.)
                    break;

                case 10:
                    amountField.setAmountOct(amount); // if Month == 10( 10 ต.ค.)
                    break;

                case 11:
                    amountField.setAmountNov(amount); // if Month == 11( 11 พ.ย.)
                    break;

                case 12:
                    amountField.setAmountDec(amount); // if Month == 12( 12 ธ.ค.)
                    break;
            }
            return amountField;
        } catch (Exception exc) {
            log.error(exc.toString(), exc);
            return null;
        }
    }

    /**
     * Calls PKG_RPT_ALLOCATE.SP_DATA_ALLOCATE_YEAR with the form's year and month, not month1,
     * reads the cursor from out parameter 1 and maps each row's named columns onto a new form
     * object in cursor order. Returns null on any failure, after closing what was opened.
     */
    public List<DataRptAnnualEstAllocateForm> executePKG(DataStatementForm dataStatementForm) throws SQLException {
        ResultSet rs = null;
        CallableStatement query = null;
        Connection conn = null;
        try {
            conn = HibernateUtil.getConnection();
            query = conn.prepareCall("call PKG_RPT_ALLOCATE.SP_DATA_ALLOCATE_YEAR(?,?,?)");
            // -10 is the Oracle cursor type
            query.registerOutParameter(1, -10);
            // Parameter 2 is the year and 3 the month, passed as strings such as the "03" the GET
            // handler builds with the MM pattern.
            query.setString(2, dataStatementForm.getYear());
            query.setString(3, dataStatementForm.getMonth());
            // executeUpdate runs the call; the cursor is then read back with getObject on the
            // registered out parameter.
            query.executeUpdate();
            rs = (ResultSet) query.getObject(1);
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();
            ArrayList list = new ArrayList(columns);
            List<DataRptAnnualEstAllocateForm> listDataRptAnnualEstAllocateForm = new ArrayList<DataRptAnnualEstAllocateForm>();
            while (rs.next()) {
                DataRptAnnualEstAllocateForm dataRptAnnualEstAllocateForm = new DataRptAnnualEstAllocateForm();
                HashMap row = new HashMap(columns);
                // Columns are matched by exact name; all except ALLOCATE_AMOUNT are converted with
                // toString, so a null REPORT_TYPE, GROUP_BANK_ACCOUNT_H, GROUP_NAME, MONTH_NAME,
                // MONTH_START or MONTH_END makes the whole call return null.
                for (int i = 1; i <= columns; ++i) {
                    //"REPORT_TYPE" "GROUP_BANK_ACCOUNT_H" "GROUP_NAME" "MONTH_NAME" "MONTH_START" "MONTH_END" "ALLOCATE_AMOUNT"
                    if (md.getColumnName(i).equals("REPORT_TYPE")) {
                        dataRptAnnualEstAllocateForm.setReportType(rs.getObject(i).toString());
                    }
                    if (md.getColumnName(i).equals("GROUP_BANK_ACCOUNT_H")) {
                        dataRptAnnualEstAllocateForm.setGroupBankAccountH(rs.getObject(i).toString());
                    }
                    if (md.getColumnName(i).equals("GROUP_NAME")) {
                        dataRptAnnualEstAllocateForm.setGroupName(rs.getObject(i).toString());
                    }
                    if (md.getColumnName(i).equals("MONTH_NAME")) {
                        // Trimmed so padded values still parse with Integer.parseInt in the
                        // pivots, for example "3 " becomes "3".
                        dataRptAnnualEstAllocateForm.setMonthName(rs.getObject(i).toString().trim());
                    }
                    if (md.getColumnName(i).equals("MONTH_START")) {
                        dataRptAnnualEstAllocateForm.setMonthStart(rs.getObject(i).toString());
                    }
                    if (md.getColumnName(i).equals("MONTH_END")) {
                        dataRptAnnualEstAllocateForm.setMonthEnd(rs.getObject(i).toString());
                    }
                    if (md.getColumnName(i).equals("ALLOCATE_AMOUNT")) {
                        // ALLOCATE_AMOUNT alone tolerates null; a present value is rebuilt from
                        // its string form into a BigDecimal.
                        dataRptAnnualEstAllocateForm.setAllocateAmount(VSMUtil.isNotEmpty(rs.getObject(i)) ? new BigDecimal(rs.getObject(i).toString()) : null);
                    }
                    row.put(md.getColumnName(i), rs.getObject(i));
                }
                listDataRptAnnualEstAllocateForm.add(dataRptAnnualEstAllocateForm);
                list.add(row);
            }
            return listDataRptAnnualEstAllocateForm;
        } catch (Exception exs) {
            // Prints the stack trace and returns null; the finally block still runs before the
            // return.
            exs.printStackTrace();
            return null;
        } finally {
            // Closes in reverse order of opening, cursor, statement, then the connection through
            // HibernateUtil, on success and failure alike.
            if (rs != null) {
                rs.close();
            }
            if (query != null) {
                query.close();
            }

            HibernateUtil.closeConnection(conn);
        }
    }

    /**
     * Build the income and expense detail lists from the chosen statements.
     *
     * @param dataStatementForm DataStatementForm
     * @param model Map
     * @param request HttpServletRequest
     * @return String
     */
    public String chooseStatement(DataStatementForm dataStatementForm, Map<String, Object> model, HttpServletRequest request) {
        // Each chosen statement id is looked up and split by amount side: a credit amount adds an
        // income detail, a debit amount an expense detail, and a statement with both adds one to
        // each list, each copying account number, effective date and recording name.
        DataStatementService dataStatementService = new DataStatementService();
        List<VwAllocateIncDetailBean> vwAllocateIncDetailBeans = new ArrayList<VwAllocateIncDetailBean>();
        List<VwAllocateExpDetailBean> vwAllocateExpDetailBeans = new ArrayList<VwAllocateExpDetailBean>();
        try {
            // A null or empty id list leaves both lists empty; they are still put into the model.
            if (null != dataStatementForm.getDataStatementStringIdList() && dataStatementForm.getDataStatementStringIdList().size() > 0) {
                for (String dataStatement : dataStatementForm.getDataStatementStringIdList()) {
                    VwDataStatementBean vwDataStatementBean = dataStatementService.getVwDataStatement(dataStatement);
                    if (VSMUtil.isNotEmpty(vwDataStatementBean.getCreditAmount())) {
                        VwAllocateIncDetailBean vwAllocateIncDetailBean = new VwAllocateIncDetailBean();
                        vwAllocateIncDetailBean.setBankAccountNo(vwDataStatementBean.getAccountNo());
                        vwAllocateIncDetailBean.setEffectiveDate(vwDataStatementBean.getEffectiveDate());
                        vwAllocateIncDetailBean.setTitleName(vwDataStatementBean.getRecordingName());
                        vwAllocateIncDetailBean.setTotalAmount(vwDataStatementBean.getCreditAmount());
                        vwAllocateIncDetailBeans.add(vwAllocateIncDetailBean);
                    }
                    if (VSMUtil.isNotEmpty(vwDataStatementBean.getDebitAmount())) {
                        VwAllocateExpDetailBean vwAllocateExpDetailBean = new VwAllocateExpDetailBean();
                        vwAllocateExpDetailBean.setBankAccountNo(vwDataStatementBean.getAccountNo());
                        vwAllocateExpDetailBean.setEffectiveDate(vwDataStatementBean.getEffectiveDate());
                        vwAllocateExpDetailBean.setTitleName(vwDataStatementBean.getRecordingName());
                        vwAllocateExpDetailBean.setTotalAmount(vwDataStatementBean.getDebitAmount());
                        vwAllocateExpDetailBeans.add(vwAllocateExpDetailBean);
                    }
                }
            }
        } catch (Exception ex) {
            // An exception keeps the details built so far and adds the exception's text to the
            // page messages.
            super.addMessagesError("พบข้อผิดพลาด" + " : " + ex, model);
        }
        model.put("resultListInc", vwAllocateIncDetailBeans);
        model.put("resultListExp", vwAllocateExpDetailBeans);
        return MY_PAGE;
    }

    /**
     * Generate the PDF annual allocate report.
     *
     * @param form DataStatementForm
     * @param data report data rows
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param model Map
     */
    public void generatePDF(@ModelAttribute(FORM_NAME) DataStatementForm form, List<DataRptAnnualEstAllocateForm> data, HttpServletRequest request, HttpServletResponse response, Map<String, Object> model) {

        // The report rows are built with resourcePivot for types 7, 8 and 9 whatever the group id,
        // since the data come straight from executePKG.
        List<DataRptAnnualEstAllocateForm> listIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listActual = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListIncome = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListExpense = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> sumListActual = new ArrayList<DataRptAnnualEstAllocateForm>();
        List<DataRptAnnualEstAllocateForm> listInListReport = new ArrayList<DataRptAnnualEstAllocateForm>();
        try {
            if (data.size() > 0) {

                listIncome = resourcePivot(data, "7", form.getMonth1());//กลุ่มเงินรายรับ
                sumListIncome = sumListByMonth(listIncome, "7");

                listExpense = resourcePivot(data, "8", form.getMonth1());//กลุ่มเงินรายจ่าย
                sumListExpense = sumListByMonth(listExpense, "8");

                List<DataRptAnnualEstAllocateForm> listAct = resourcePivot(data, "9", form.getMonth1());
                listActual = subTractAmountByGroupAccountH9(listAct);//คิดเป็น % ที่โอนให้ลงทุน

                // Same 73 over 71 ratio line as in the search, with the same exact-division rule;
                // here it feeds the p_sum_act parameters instead of the data rows.
                DataRptAnnualEstAllocateForm sumAct = new DataRptAnnualEstAllocateForm();
                for (DataRptAnnualEstAllocateForm dataActualA : listActual) {
                    if ("71".equals(dataActualA.getGroupBankAccountH())) {
                        for (DataRptAnnualEstAllocateForm dataActualB : listActual) {
                            if ("73".equals(dataActualB.getGroupBankAccountH())) {
                                sumAct.setGroupName("คิดเป็น % ที่โอนให้ลงทุน/บปก.รับ");
                                sumAct.setAmountJan((VSMUtil.isEmpty(dataActualA.getAmountJan()) || (VSMUtil.isEmpty(dataActualB.getAmountJan()))) ? BigDecimal.ZERO : dataActualB.getAmountJan().divide(dataActualA.getAmountJan()));
                                sumAct.setAmountFeb((VSMUtil.isEmpty(dataActualA.getAmountFeb()) || (VSMUtil.isEmpty(dataActualB.getAmountFeb()))) ? BigDecimal.ZERO : dataActualB.getAmountFeb().divide(dataActualA.getAmountFeb()));
                                sumAct.setAmountMar((VSMUtil.isEmpty(dataActualA.getAmountMar()) || (VSMUtil.isEmpty(dataActualB.getAmountMar()))) ? BigDecimal.ZERO : dataActualB.getAmountMar().divide(dataActualA.getAmountMar()));
                                sumAct.setAmountApr((VSMUtil.isEmpty(dataActualA.getAmountApr()) || (VSMUtil.isEmpty(dataActualB.getAmountApr()))) ? BigDecimal.ZERO : dataActualB.getAmountApr().divide(dataActualA.getAmountApr()));
                                sumAct.setAmountMay((VSMUtil.isEmpty(dataActualA.getAmountMay()) || (VSMUtil.isEmpty(dataActualB.getAmountMay()))) ? BigDecimal.ZERO : dataActualB.getAmountMay().divide(dataActualA.getAmountMay()));
                                sumAct.setAmountJun((VSMUtil.isEmpty(dataActualA.getAmountJun()) || (VSMUtil.isEmpty(dataActualB.getAmountJun()))) ? BigDecimal.ZERO : dataActualB.getAmountJun().divide(dataActualA.getAmountJun()));
                                sumAct.setAmountJul((VSMUtil.isEmpty(dataActualA.getAmountJul()) || (VSMUtil.isEmpty(dataActualB.getAmountJul()))) ? BigDecimal.ZERO : dataActualB.getAmountJul().divide(dataActualA.getAmountJul()));
                                sumAct.setAmountAug((VSMUtil.isEmpty(dataActualA.getAmountAug()) || (VSMUtil.isEmpty(dataActualB.getAmountAug()))) ? BigDecimal.ZERO : dataActualB.getAmountAug().divide(dataActualA.getAmountAug()));
                                sumAct.setAmountSep((VSMUtil.isEmpty(dataActualA.getAmountSep()) || (VSMUtil.isEmpty(dataActualB.getAmountSep()))) ? BigDecimal.ZERO : dataActualB.getAmountSep().divide(dataActualA.getAmountSep()));
                                sumAct.setAmountOct((VSMUtil.isEmpty(dataActualA.getAmountOct()) || (VSMUtil.isEmpty(dataActualB.getAmountOct()))) ? BigDecimal.ZERO : dataActualB.getAmountOct().divide(dataActualA.getAmountOct()));
                                sumAct.setAmountNov((VSMUtil.isEmpty(dataActualA.getAmountNov()) || (VSMUtil.isEmpty(dataActualB.getAmountNov()))) ? BigDecimal.ZERO : dataActualB.getAmountNov().divide(dataActualA.getAmountNov()));
                                sumAct.setAmountDec((VSMUtil.isEmpty(dataActualA.getAmountDec()) || (VSMUtil.isEmpty(dataActualB.getAmountDec()))) ? BigDecimal.ZERO : dataActualB.getAmountDec().divide(dataActualA.getAmountDec()));
                                sumAct.setSumAmount((VSMUtil.isEmpty(dataActualA.getSumAmount()) || (VSMUtil.isEmpty(dataActualB.getSumAmount()))) ? BigDecimal.ZERO : dataActualB.getSumAmount().divide(dataActualA.getSumAmount()));
                                sumListActual.add(sumAct);
                            }
                        }
                    }
                }
            }
            // The data source order is income rows, expense rows, the type 10 net row, then the
            // type 9 rows; each is a shallow copy.
            DataRptAnnualEstAllocateForm formIncome = null;
            for (DataRptAnnualEstAllocateForm dataIncome : listIncome) {
                formIncome = new DataRptAnnualEstAllocateForm();
                BeanUtils.copyProperties(dataIncome, formIncome);
                listInListReport.add(formIncome);
            }
            DataRptAnnualEstAllocateForm formExpense = null;
            for (DataRptAnnualEstAllocateForm dataExpense : listExpense) {
                formExpense = new DataRptAnnualEstAllocateForm();
                BeanUtils.copyProperties(dataExpense, formExpense);
                listInListReport.add(formExpense);
            }

            DataRptAnnualEstAllocateForm sumCalculate = null;
            // sumListByMonth returns one row per list when it succeeds, so this nested loop makes
            // one net row: income total minus expense total per month, for example 350 minus 120
            // gives 230. A missing income total gives 0 whatever the expense, and a missing
            // expense total counts as 0.
            for (DataRptAnnualEstAllocateForm sumIncome : sumListIncome) {
                for (DataRptAnnualEstAllocateForm sumExpense : sumListExpense) {
                    sumCalculate = new DataRptAnnualEstAllocateForm();
                    sumCalculate.setReportType("10");
                    sumCalculate.setAmountJan((VSMUtil.isEmpty(sumIncome.getAmountJan())) ? BigDecimal.ZERO : sumIncome.getAmountJan().subtract(VSMUtil.isEmpty(sumExpense.getAmountJan()) ? BigDecimal.ZERO : sumExpense.getAmountJan()));
                    sumCalculate.setAmountFeb((VSMUtil.isEmpty(sumIncome.getAmountFeb())) ? BigDecimal.ZERO : sumIncome.getAmountFeb().subtract(VSMUtil.isEmpty(sumExpense.getAmountFeb()) ? BigDecimal.ZERO : sumExpense.getAmountFeb()));
                    sumCalculate.setAmountMar((VSMUtil.isEmpty(sumIncome.getAmountMar())) ? BigDecimal.ZERO : sumIncome.getAmountMar().subtract(VSMUtil.isEmpty(sumExpense.getAmountMar()) ? BigDecimal.ZERO : sumExpense.getAmountMar()));
                    sumCalculate.setAmountApr((VSMUtil.isEmpty(sumIncome.getAmountApr())) ? BigDecimal.ZERO : sumIncome.getAmountApr().subtract(VSMUtil.isEmpty(sumExpense.getAmountApr()) ? BigDecimal.ZERO : sumExpense.getAmountApr()));
                    sumCalculate.setAmountMay((VSMUtil.isEmpty(sumIncome.getAmountMay())) ? BigDecimal.ZERO : sumIncome.getAmountMay().subtract(VSMUtil.isEmpty(sumExpense.getAmountMay()) ? BigDecimal.ZERO : sumExpense.getAmountMay()));
                    sumCalculate.setAmountJun((VSMUtil.isEmpty(sumIncome.getAmountJun())) ? BigDecimal.ZERO : sumIncome.getAmountJun().subtract(VSMUtil.isEmpty(sumExpense.getAmountJun()) ? BigDecimal.ZERO : sumExpense.getAmountJun()));
                    sumCalculate.setAmountJul((VSMUtil.isEmpty(sumIncome.getAmountJul())) ? BigDecimal.ZERO : sumIncome.getAmountJul().subtract(VSMUtil.isEmpty(sumExpense.getAmountJul()) ? BigDecimal.ZERO : sumExpense.getAmountJul()));
                    sumCalculate.setAmountAug((VSMUtil.isEmpty(sumIncome.getAmountAug())) ? BigDecimal.ZERO : sumIncome.getAmountAug().subtract(VSMUtil.isEmpty(sumExpense.getAmountAug()) ? BigDecimal.ZERO : sumExpense.getAmountAug()));
                    sumCalculate.setAmountSep((VSMUtil.isEmpty(sumIncome.getAmountSep())) ? BigDecimal.ZERO : sumIncome.getAmountSep().subtract(VSMUtil.isEmpty(sumExpense.getAmountSep()) ? BigDecimal.ZERO : sumExpense.getAmountSep()));
                    sumCalculate.setAmountOct((VSMUtil.isEmpty(sumIncome.getAmountOct())) ? BigDecimal.ZERO : sumIncome.getAmountOct().subtract(VSMUtil.isEmpty(sumExpense.getAmountOct()) ? BigDecimal.ZERO : sumExpense.getAmountOct()));
                    sumCalculate.setAmountNov((VSMUtil.isEmpty(sumIncome.getAmountNov())) ? BigDecimal.ZERO : sumIncome.getAmountNov().subtract(VSMUtil.isEmpty(sumExpense.getAmountNov()) ? BigDecimal.ZERO : sumExpense.getAmountNov()));
                    sumCalculate.setAmountDec((VSMUtil.isEmpty(sumIncome.getAmountDec())) ? BigDecimal.ZERO : sumIncome.getAmountDec().subtract(VSMUtil.isEmpty(sumExpense.getAmountDec()) ? BigDecimal.ZERO : sumExpense.getAmountDec()));
                    sumCalculate.setSumAmount((VSMUtil.isEmpty(sumIncome.getSumAmount())) ? BigDecimal.ZERO : sumIncome.getSumAmount().subtract(VSMUtil.isEmpty(sumExpense.getSumAmount()) ? BigDecimal.ZERO : sumExpense.getSumAmount()));
                    listInListReport.add(sumCalculate);
                }
            }

            DataRptAnnualEstAllocateForm formActual = null;
            for (DataRptAnnualEstAllocateForm dataActual : listActual) {
                formActual = new DataRptAnnualEstAllocateForm();
                BeanUtils.copyProperties(dataActual, formActual);
                listInListReport.add(formActual);
            }

            Collection dataSourceIncome = listInListReport;
            // The template is read from WEB-INF/jasper under the web app's real path and compiled
            // from its JRXML source on every request.
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report9.jrxml";
            Map parameters = new HashMap();
            byte[] bytes = null;
            try {
                JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);

                // Fills p_sum_act_1 to p_sum_act_12 with the January to December ratios and
                // p_sum_act_13 with the year ratio; with no ratio row these parameters are left
                // unset.
                for (DataRptAnnualEstAllocateForm dataAct : sumListActual) {
                    parameters.put("p_sum_act_1", dataAct.getAmountJan());
                    parameters.put("p_sum_act_2", dataAct.getAmountFeb());
                    parameters.put("p_sum_act_3", dataAct.getAmountMar());
                    parameters.put("p_sum_act_4", dataAct.getAmountApr());
                    parameters.put("p_sum_act_5", dataAct.getAmountMay());
                    parameters.put("p_sum_act_6", dataAct.getAmountJun());
                    parameters.put("p_sum_act_7", dataAct.getAmountJul());
                    parameters.put("p_sum_act_8", dataAct.getAmountAug());
                    parameters.put("p_sum_act_9", dataAct.getAmountSep());
                    parameters.put("p_sum_act_10", dataAct.getAmountOct());
                    parameters.put("p_sum_act_11", dataAct.getAmountNov());
                    parameters.put("p_sum_act_12", dataAct.getAmountDec());
                    parameters.put("p_sum_act_13", dataAct.getSumAmount());
                }
                // JRBeanCollectionDataSource reads the report fields from the rows' bean
                // properties by name.
                JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, new JRBeanCollectionDataSource(dataSourceIncome));

                // The PDF is built in memory first, so its exact length can be sent as
                // Content-Length.
                ByteArrayOutputStream export = new ByteArrayOutputStream();
                JRPdfExporter exporter = new JRPdfExporter();
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
                exporter.setParameter(JRPdfExporterParameter.IS_CREATING_BATCH_MODE_BOOKMARKS, Boolean.FALSE);
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, export);
                exporter.exportReport();

                export.toByteArray();
                ServletOutputStream outputStream = null;
                try {
                    bytes = export.toByteArray();
                    // Content type and length are set before the stream is opened;
                    // encodingTextResponse then adds the file name header.
                    response.setContentType("application/pdf");
                    response.setContentLength(bytes.length);
                    response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
                    outputStream = response.getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                } finally {
                    // The stream is closed in finally, so it is released even when writing fails.
                    outputStream.close();
                }
            } catch (JRException jrex) {
                // A compile, fill or export failure is logged before anything is written to the
                // response.
                log.error(jrex.toString(), jrex);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }

    /**
     * Encoding text to convert text response Thai text of PDF file.
     *
     * @param request HttpServletRequest
     * @param response HttpServletResponse
     * @param fileName file name as String
     * @return HttpServletResponse
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
        // The file name becomes MAIN_PAGE, a dash, a stamp in the ddMMyyyy-hhmmss pattern, then
        // the extension, giving a name of the form Report9-stamp.PDF.
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());
        try {
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";
            // XLS is sent as an attachment, which browsers download; PDF stays inline and may open
            // in the browser.
            if (XLS.equals(type)) {
                ContentDispositionType = "attachment";
            }
            String user_agent = request.getHeader("user-agent");
            // MSIE in the user-agent string selects plain URL encoding; URLEncoder turns spaces
            // into +, which is then replaced with %20.
            boolean isInternetExplorer = user_agent != null && user_agent.indexOf("MSIE") > -1;
            if (isInternetExplorer) {
                response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                // Other browsers get MimeUtility.encodeWord in Q form; an all-ASCII name such as
                // the one built above passes through unchanged. This branch uses addHeader, the
                // other setHeader.
                response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
            }
            return response;
        } catch (UnsupportedEncodingException ence) {
            // On UnsupportedEncodingException the message is read and dropped, and the method
            // returns null instead of the response.
            ence.getMessage();
        }
        return null;
    }

    /**
     * Print a no-data message as HTML.
     *
     * @param response HttpServletResponse
     * @param out PrintWriter for printing to HTML
     */
    public void printNotNull(HttpServletResponse response, PrintWriter out) {
        // Writes a minimal HTML page with a Thai no-data message to the writer the caller
        // supplies; it sets only the content type, not a status.
        response.setContentType("text/html");
        out.println("<html>");
        out.println("<body>");
        out.println("ไม่พบข้อมูล");
        out.println("</body>");
        out.println("</html>");
    }

    /**
     * Return the edit page.
     *
     * @param dataStatementForm DataStatementForm
     * @param model Map
     * @param request HttpServletRequest
     * @return String
     */
    public String saveStatement(DataStatementForm dataStatementForm,
            Map<String, Object> model,
            HttpServletRequest request) {
        // Returns the edit page name and does nothing else; no data is read or stored.
        return MY_PAGE;
    }

    /**
     * Get page.
     *
     * @return urlPage
     */
    public static String getUrlPage() {
        // Returns the static page name, which setUrlPage may have changed for all instances.
        return urlPage;
    }

    /**
     * Set URL page.
     *
     * @param urlPage String
     */
    public static void setUrlPage(String urlPage) {
        // Assigns through the class name because the parameter has the same name as the static
        // field.
        AnnualEstAllocateEditController.urlPage = urlPage;
    }

    /**
     * Get Pageing size.
     *
     * @return pageSize
     */
    public int getPageSize() {
        // Starts at 100 until setPageSize changes it.
        return pageSize;
    }

    /**
     * Set Pageing size.
     *
     * @param ppageSize int
     */
    public void setPageSize(int ppageSize) {
        // No range check; any int, zero or negative included, is stored.
        this.pageSize = ppageSize;
    }

    /**
     * Get currentPage.
     *
     * @return currentPage
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Set currentPage.
     *
     * @param pcurrentPage int
     */
    public void setCurrentPage(int pcurrentPage) {
        this.currentPage = pcurrentPage;
    }

    /**
     * Override of the parent's request method; it returns null without reading the request or
     * writing the response, while the annotated handlers above do the work.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
}
