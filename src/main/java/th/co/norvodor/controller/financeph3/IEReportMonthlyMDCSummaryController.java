/*
 * Serves a monthly report page. On search it reads detail beans for a date range through
 * DataStatementService and pivots them into table rows for the view. executePKGrp2 builds one
 * block of rows per effective date, with a row per media type, a column per account group and a
 * row total, and ends each block with a TOTAL row. It then builds per-type rows across all dates
 * and a Grand Total row. Every row exists twice, once for amounts and once for counts, in matching
 * slots, and all of it is stored on the same form object, which methodSearchPOST copies into the
 * model alongside a second list from the service.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.temp.TmpRptSumMDCDetailBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEReportMonthlyMDCSummary")
public class IEReportMonthlyMDCSummaryController extends AbstractMTLRAMController {

    private static final String MY_PAGE = "/financeph3/IEReportMonthlyMDCSummary";
    private static final String FORM_NAME = "DataTransformForm";
    private static String urlPage = "IEReportMonthlyMDCSummary.html";
    private int pageSize = 100;
    private int currentPage = 1;
    // initial log4j
    private Logger log = Logger.getLogger(IEReportMonthlyMDCSummaryController.class);

    /**
     * Spring calls this before each handler of this controller and exposes the result to the view
     * as bankAccountList. The entries are the account list the service builds for the user taken
     * from the current session.
     */
    @ModelAttribute(value = "bankAccountList")
    public Map<String, String> getBankAccountList(final HttpServletRequest request) {
        return new SaleChannelService().listUserAccountNoDDL(super.getUserSession(request));
    }

    /**
     * Shows the page with the result section hidden through flag. Nothing is searched.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(
            @ModelAttribute(value = FORM_NAME) final DataTransformForm form,
            final Map<String, Object> model,
            final HttpServletRequest request) {
        model.put("flag", "hidden");
        return MY_PAGE;
    }

    /**
     * Mutates the submitted form in place, first with a new report key and dates, then with the
     * rows from executePKGrp2. It returns no view name on every path, including after an error.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(
            @ModelAttribute(value = FORM_NAME) final DataTransformForm form,
            final Map<String, Object> model,
            final HttpServletRequest request) {
        DataStatementService service = new DataStatementService();
        try {
            // The report key is the current time to the second, e.g. weekday, date, 12-hour time,
            // AM/PM and zone, with a random UUID, so no other search gets the same key.
            Date now = new Date();
            SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
            String dateLong = ft.format(now);
            form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
            // A missing end date falls back to the start date, giving a one-day range.
            // executePKGrp2 replaces both dates when month and year are set.
            if (VSMUtil.isEmpty(form.getPaymentDateTo())) {
                form.setPaymentDateTo(form.getPaymentDateFrom());
            }
            // formList is the same form object, now holding the pivoted rows. If executePKGrp2
            // caught an exception it is null, the calls below throw into the catch, and the model
            // gets no results.
            DataTransformForm formList = executePKGrp2(form);
            // Runs after executePKGrp2, so it sees the report key and the final dates already set
            // on the form.
            List<List<Object[]>> list = service.getTmpRptSummeryMDCDetailBean(form);
            // Results show only when both the service list and the per-date blocks are non-empty.
            // The count rows and the group names kept in option2 come from the same form.
            if (VSMUtil.isNotEmpty(list) && VSMUtil.isNotEmpty(formList.getListInListValue()) && formList.getListInListValue().size() > 0) {
                model.put("flag", "show");
                model.put("resultList", formList.getListInListValue());
                model.put("resultListCount", formList.getListInListValueCount());
                model.put("summeryList", formList.getListValue());
                model.put("summeryListCount", formList.getListValueCount());
                model.put("groupNameList", formList.getOption2());
                model.put("listSummery", list);
                model.put("sizeList", formList.getListInListValue().size());

            } else {
                // Reached when either list is empty, for example when there are no beans in the
                // range or no effective dates.
                super.genMessageError("ไม่พบข้อมูล", model);
            }
        } catch (Exception ex) {
            // Failures are only logged. The request still completes, possibly with some model
            // entries already put.
            log.error(ex.toString(), ex);
        }
        return null;
    }

    /**
     * Returns the same form with its lists set. When the service finds no beans the form comes
     * back without new rows, and when any step throws the method logs the exception and returns
     * null. With g account groups every row array has g + 4 slots: slot 0 unused, slots 1 and 2
     * labels, slots 3 to g + 2 one value per group in listGroupName order, and slot g + 3 the row
     * total. Amount rows go to the setters without Count and count rows to the Count ones.
     */
    public DataTransformForm executePKGrp2(
            final DataTransformForm form) throws SQLException {
        DataStatementService service = new DataStatementService();
        String amount = null;
        String amountByGroupName;
        String typeCode;
        Object[] objArrByMediaTypeCode;
        BigDecimal countTotalByMediaTypeCode;
        BigDecimal sumTotalByMediaTypeCode;
        List<String> listNew = null;
        List<String> listNewCount = null;
        List<String> listNewAmout = new ArrayList<String>();
        List<TmpRptSumMDCDetailBean> list = new ArrayList<TmpRptSumMDCDetailBean>();
        try {

            // Month and year override any submitted range. Both ends are built from day 01 of that
            // month, and the end goes through DateUtil.getMaxDateOfDay of that same date.
            if (VSMUtil.isNotEmpty(form.getMonth())
                    && VSMUtil.isNotEmpty(form.getYear())) {
                String dateFormatFrom = "01" + "/" + form.getMonth() + "/"
                        + form.getYear();
                String dateFormatTo = "01" + "/" + form.getMonth() + "/"
                        + form.getYear();

                form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil
                        .toDate(dateFormatTo)));

            }
            // Every grouping below matches against this one bean list by effective date, media
            // type code and group number.
            list = service.findTmpRptSumMDCDetailBean(form);
            if (VSMUtil.isNotEmpty(list) && list.size() > 0) {
                // listGroupName fixes the order and number of value columns in every row. The date
                // and type lists fix the row labels.
                List<BigDecimal> listGroupName = service.listGroupAccountSumMDCDetail(form);
                String groupName = service.listGroupAccountNameSumMDCDetail(listGroupName);
                form.setOption2(groupName);
                List<String> listTypeName = service.listGroupMediaTypeNameAccountSumMDCDetail(form);
                List<Date> listDate = service.listGroupEffectiveDateNameAccountSumMDCDetail(form);

                List<Object[]> objList = null, objListCount = null;
                //*****List bypass to every Date
                List<List<Object[]>> objListInList = new ArrayList<List<Object[]>>();
                // Parallel outer lists hold one inner list per effective date: amounts in
                // objListInList, counts in objListInListCount.
                List<List<Object[]>> objListInListCount = new ArrayList<List<Object[]>>();
                objArrByMediaTypeCode = new Object[listGroupName.size() * 2 + 5];
                // Builds one block per effective date: a row per media type, then a closing TOTAL
                // row.
                for (Date dataDate : listDate) {
                    objList = new ArrayList<Object[]>();
                    objListCount = new ArrayList<Object[]>();
                    // listNew and listNewCount hold each row again as text, in the form date XX
                    // type XX one value or null per group XX row total. The TOTAL step splits this
                    // text apart.
                    listNew = new ArrayList<String>();
                    listNewCount = new ArrayList<String>();
                    // typeCode holds the previous type name. A type repeated right after itself
                    // still adds an array row but no text row, so it is left out of TOTAL.
                    typeCode = "";
                    Object[] objArr;
                    Object[] objArrCount;
                    for (String dataTypeName : listTypeName) {
                        if (!typeCode.equals(dataTypeName)) {
                            amount = "";
                        }

                        amount = "";
                        String countAmountAttr = "";
                        // These are fresh arrays for each row. objArrCount never gets its label
                        // slots.
                        objArr = new Object[listGroupName.size() + 4];
                        objArrCount = new Object[listGroupName.size() + 4];
                        BigDecimal sumAmount = BigDecimal.ZERO;
                        BigDecimal countAmount = BigDecimal.ZERO;
                        // count moves to the next column on a match, or past a group with none,
                        // and the row total goes to the slot after the last group. At most one
                        // bean per date, type
                        // and group is expected; more matches than groups run past the g+4 slots.
                        int count = 3;
                        for (BigDecimal dataGroup : listGroupName) {

                            objArr[1] = dataDate;
                            objArr[2] = dataTypeName;
                            objArrByMediaTypeCode[1] = dataTypeName;
                            objArrByMediaTypeCode[2] = "";
                            // Records where this group's column starts, so that a group with no
                            // matching bean can be detected after the scan.
                            int groupSlot = count;

                            // Scans the whole bean list for each date, type and group, so the work
                            // grows with their product times the bean count.
                            for (TmpRptSumMDCDetailBean data : list) {
                                if (data.getEffectiveDate().equals(dataDate)
                                        && data.getMediaTypeCode().equals(
                                        dataTypeName)
                                        && data.getGroupAccountH().equals(
                                        dataGroup)) {

                                    // Missing totals become zero in the arrays. In the text they
                                    // are appended as they are, and they are added to the row sums
                                    // only when present.
                                    objArrCount[count] = VSMUtil
                                            .isEmpty(data.getTotalCount()) ? BigDecimal.ZERO
                                            : data.getTotalCount();

                                    objArr[count] = VSMUtil.isEmpty(data
                                            .getTotalAmount()) ? BigDecimal.ZERO : data.getTotalAmount();
                                    count += 1;
                                    if (VSMUtil.isNotEmpty(countAmountAttr)) {
                                        countAmountAttr += "XX";
                                    }
                                    if (VSMUtil.isNotEmpty(amount)) {
                                        amount += "XX";

                                    }
                                    countAmountAttr += data.getTotalCount();
                                    amount += data.getTotalAmount();
                                    if (VSMUtil.isNotEmpty(data
                                            .getTotalAmount())) {
                                        sumAmount = sumAmount.add(data
                                                .getTotalAmount());
                                    }
                                    if (VSMUtil.isNotEmpty(data
                                            .getTotalCount())) {
                                        countAmount = countAmount.add(data
                                                .getTotalCount());
                                    }
                                }
                            }
                            // No bean matched this group. The column gets zero in both arrays and
                            // the word null in both strings, which keeps the text fields aligned
                            // with the columns.
                            if (count == groupSlot) {
                                objArr[count] = BigDecimal.ZERO;
                                objArrCount[count] = BigDecimal.ZERO;
                                count += 1;
                                if (VSMUtil.isNotEmpty(countAmountAttr)) {
                                    countAmountAttr += "XX";
                                }
                                if (VSMUtil.isNotEmpty(amount)) {
                                    amount += "XX";
                                }
                                countAmountAttr += "null";
                                amount += "null";
                            }
                        }

                        // The row total goes in the slot right after the last group column, which
                        // is g + 3 when each group matched at most once.
                        objArr[count] = VSMUtil.isEmpty(sumAmount) ? BigDecimal.ZERO : sumAmount;
                        objArrCount[count] = VSMUtil.isEmpty(countAmount) ? BigDecimal.ZERO : countAmount;
                        count = 3;
                        objList.add(objArr);
                        objListCount.add(objArrCount);
                        if (!typeCode.equals(dataTypeName)) {
                            listNewCount.add(dataDate + "XX" + dataTypeName
                                    + "XX" + countAmountAttr + "XX" + countAmount);
                            // Example with two groups, date D and type A, where group one has
                            // amount 100 and group two has no bean: the array is [null, D, A, 100,
                            // 0, 100] and the text is DXXAXX100XXnullXX100.
                            listNew.add(dataDate + "XX" + dataTypeName + "XX"
                                    + amount + "XX" + sumAmount);
                        }

                        typeCode = dataTypeName;

                    }
                    Object[] objArrTotal;
                    Object[] objArrTotalCount;
                    String newData, tx;
                    String[] data;
                    BigDecimal sumAmount;
                    BigDecimal countAmount;
                    amountByGroupName = "";
                    objArrTotal = new Object[listGroupName.size() + 4];
                    objArrTotalCount = new Object[listGroupName.size() + 4];
                    // s walks text fields 2 to g + 2, first the g group values and then the row
                    // total, and writes each column sum to array slot s + 1 so the TOTAL row lines
                    // up with the rows above. For the example text, s = 2 adds 100 into slot 3, s
                    // = 3 skips null, and s = 4 adds 100 into slot 5.
                    for (int s = 2; s < (listGroupName.size() + 3); s++) {
                        objArrTotal[1] = null;
                        objArrTotal[2] = "TOTAL";
                        if (VSMUtil.isNotEmpty(amountByGroupName)) {
                            amountByGroupName += " XX ";
                        }

                        sumAmount = BigDecimal.ZERO;

                        for (int i = 0; i < listNew.size(); i++) {
                            newData = listNew.get(i);
                            // Splits on the XX separator. The field positions hold only while the
                            // date and type text contain no XX.
                            data = newData.split("XX");
                            tx = data[s];
                            // Fields written as null for an absent group are skipped, so they add
                            // nothing to the sum.
                            if (VSMUtil.isNotEmpty(tx)
                                    && !"null".equals(tx)) {
                                sumAmount = sumAmount.add(new BigDecimal(tx));
                            }
                        }// /sum header in row----
                        countAmount = BigDecimal.ZERO;
                        for (int i = 0; i < listNewCount.size(); i++) {
                            newData = listNewCount.get(i);
                            data = newData.split("XX");
                            tx = data[s];
                            if (VSMUtil.isNotEmpty(tx)
                                    && !"null".equals(tx)) {
                                countAmount = countAmount.add(new BigDecimal(tx));
                            }
                        }
                        // When VSMUtil.isEmpty reports the sum as empty, both TOTAL slots stay
                        // null. Otherwise the amount and count sums are stored.
                        if (VSMUtil.isEmpty(sumAmount)) {
                            amountByGroupName += "null";
                        } else {
                            objArrTotal[s + 1] = VSMUtil.isNotEmpty(sumAmount) ? sumAmount : BigDecimal.ZERO;
                            objArrTotalCount[s + 1] = VSMUtil.isNotEmpty(countAmount) ? countAmount : BigDecimal.ZERO;
                        }

                    }// Summery In Header

                    // The TOTAL row closes this date's block in both the amount list and the count
                    // list.
                    objList.add(objArrTotal);
                    objListInList.add(objList);
                    // The form is set to the growing outer lists on every date, so after the loop
                    // it holds every block. With no dates it is never set.
                    form.setListInListValue(objListInList);
                    objListCount.add(objArrTotalCount);
                    objListInListCount.add(objListCount);
                    form.setListInListValueCount(objListInListCount);
                }// Summery Date End

                // TOTAL IN ALL DATE------------------------
                List<Object[]> listSummery = new ArrayList<Object[]>();
                List<Object[]> listSummeryCount = new ArrayList<Object[]>();
                Object[] objArrTypeCode = null;
                Object[] objArrTypeCodeCount = null;
                // Rows per type across all dates. Each group column sums every bean of that type
                // and group whatever its date, and the last slot sums the columns. Unlike the
                // per-date rows, a repeated type name here gets a row each time.
                for (String dataTypeName : listTypeName) {
                    objArrTypeCode = new Object[listGroupName.size() + 4];
                    objArrTypeCodeCount = new Object[listGroupName.size() + 4];
                    // These rows put the type in slot 1 and leave slot 2 empty, while the per-date
                    // rows put the date in slot 1 and the type in slot 2.
                    objArrTypeCode[1] = dataTypeName;
                    objArrTypeCode[2] = "";
                    int count = 3;
                    countTotalByMediaTypeCode = BigDecimal.ZERO;
                    sumTotalByMediaTypeCode = BigDecimal.ZERO;
                    for (BigDecimal dataGroupNo : listGroupName) {
                        BigDecimal countByMediaTypeCode = BigDecimal.ZERO;
                        BigDecimal sumByMediaTypeCode = BigDecimal.ZERO;

                        for (TmpRptSumMDCDetailBean data : list) {
                            if (dataTypeName.equals(data.getMediaTypeCode())
                                    && data.getGroupAccountH().equals(
                                    dataGroupNo)) {

                                if (VSMUtil.isNotEmpty(data.getTotalAmount())) {
                                    sumByMediaTypeCode = sumByMediaTypeCode
                                            .add(data.getTotalAmount());
                                }
                                if (VSMUtil.isNotEmpty(data.getTotalCount())) {
                                    countByMediaTypeCode = countByMediaTypeCode
                                            .add(data.getTotalCount());
                                }
                            }
                        }
                        objArrTypeCode[count] = sumByMediaTypeCode;
                        objArrTypeCodeCount[count] = countByMediaTypeCode;
                        count += 1;
                        if (VSMUtil.isNotEmpty(countByMediaTypeCode)) {
                            countTotalByMediaTypeCode = countTotalByMediaTypeCode
                                    .add(countByMediaTypeCode);
                        }
                        if (VSMUtil.isNotEmpty(sumByMediaTypeCode)) {
                            sumTotalByMediaTypeCode = sumTotalByMediaTypeCode
                                    .add(sumByMediaTypeCode);
                        }
                    }
                    objArrTypeCodeCount[count] = countTotalByMediaTypeCode;
                    objArrTypeCode[count] = sumTotalByMediaTypeCode;
                    listSummery.add(objArrTypeCode);
                    listSummeryCount.add(objArrTypeCodeCount);
                }
                // Grand Total takes every bean of each group regardless of type or date. Its last
                // slot sums all group columns.
                Object[] objArrGroupNoAll = new Object[listGroupName.size() + 4];
                Object[] objArrGroupNoAllCount = new Object[listGroupName.size() + 4];
                int count = 3;
                objArrGroupNoAll[1] = "Grand Total";

                countTotalByMediaTypeCode = BigDecimal.ZERO;
                sumTotalByMediaTypeCode = BigDecimal.ZERO;
                for (BigDecimal dataGroupNo : listGroupName) {//******* Sum to all Column
                    BigDecimal countByMediaTypeCode = BigDecimal.ZERO;
                    BigDecimal sumByMediaTypeCode = BigDecimal.ZERO;

                    for (TmpRptSumMDCDetailBean data : list) {
                        if (data.getGroupAccountH().equals(dataGroupNo)) {

                            if (VSMUtil.isNotEmpty(data.getTotalAmount())) {
                                sumByMediaTypeCode = sumByMediaTypeCode.add(data
                                        .getTotalAmount());
                            }
                            if (VSMUtil.isNotEmpty(data.getTotalCount())) {
                                countByMediaTypeCode = countByMediaTypeCode
                                        .add(data.getTotalCount());
                            }
                        }
                    }
                    objArrGroupNoAll[count] = sumByMediaTypeCode;
                    objArrGroupNoAllCount[count] = countByMediaTypeCode;
                    count += 1;
                    if (VSMUtil.isNotEmpty(countByMediaTypeCode)) {
                        countTotalByMediaTypeCode = countTotalByMediaTypeCode
                                .add(countByMediaTypeCode);
                    }
                    if (VSMUtil.isNotEmpty(sumByMediaTypeCode)) {
                        sumTotalByMediaTypeCode = sumTotalByMediaTypeCode.add(sumByMediaTypeCode);
                    }
                }

                objArrGroupNoAllCount[count] = countTotalByMediaTypeCode;
                objArrGroupNoAll[count] = sumTotalByMediaTypeCode;// Grand Total All
                listSummery.add(objArrGroupNoAll);
                listSummeryCount.add(objArrGroupNoAllCount);
                // Amount summary rows go to listValue and count rows to listValueCount, which the
                // search handler exposes as summeryList and summeryListCount.
                form.setListValue(listSummery);
                form.setListValueCount(listSummeryCount);
            }
            return form;

        } catch (Exception exs) {
            log.error(exs.toString(), exs);
        }
        return null;
    }

    /**
     * Has no request mapping. It returns the page name and leaves the form and the model
     * untouched.
     */
    public String saveStatement(
            final DataTransformForm form,
            final Map<String, Object> model,
            final HttpServletRequest request) {
        return MY_PAGE;
    }

    public static String getUrlPage() {
        return urlPage;
    }

    /**
     * Writes the static field, so the change applies to every instance of this controller.
     */
    public static void setUrlPage(String urlPage) {
        IEReportMonthlyMDCSummaryController.urlPage = urlPage;
    }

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

    /**
     * Returns no ModelAndView. The page's requests are mapped to the annotated methods above.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}
