/*
 * Runs a session-scoped page where a user starts from statement rows picked on a search page, adds
 * more rows to a working list, removes rows and saves the list as a consolidation. Because the
 * bean is session-scoped, its fields keep the working list (beginList), the current page and the
 * last record count between requests. The search form is also kept in the HTTP session under
 * FORM_NAME. A GET with idc seeds the list through searchFirst and then search, add and delete
 * requests change the list and re-run search and sum, and save passes the list to the service.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

/**
 * Session scope gives each HTTP session its own instance, so the list and paging fields below
 * belong to one user session.
 */
@Controller
@Scope("session")
@RequestMapping("/financeph3/ConsolidateStatementDetail")
public class ConsolidateStatementDetailController extends AbstractMTLRAMController {

    /**
     * View name returned by every handler in this controller.
     */
    private static final String MY_PAGE = "/financeph3/ConsolidateStatementDetail";
    /**
     * Fallback target for gobackHome and the default return page on a GET without idc.
     */
    public static final String MAIN_PAGE = "/financeph3/SearchStatementPh3";
    /**
     * Session attribute key for the last search form; the paging GET and the delete handler read
     * it back.
     */
    private static final String FORM_NAME = "DataStatementForm";

    /**
     * Base URL given to LinkPage for page links; it is static, so setUrlPage changes it for every
     * session at once.
     */
    private static String urlPage = "ConsolidateStatementDetail.html";
    private Integer totalRecordsCount = 0;
    private int pageSize = 100;
    /**
     * One-based page number; a new search or an unparsable p resets it to 1.
     */
    private int currentPage = 1;

    /**
     * Holds only the current page of rows returned by the last search.
     */
    private List<VwDataStatementBean> resultList = new ArrayList<VwDataStatementBean>();
    /**
     * Working list of chosen rows: searchFirst replaces it, addTo appends unless the id is already
     * present, and methodGETID removes one row. search passes it to the count and list queries,
     * and sendToFinance saves it.
     */
    private List<VwDataStatementBean> beginList = new ArrayList<VwDataStatementBean>();

    private Logger log = Logger.getLogger(ConsolidateStatementDetailController.class);

    private DataStatementService service = new DataStatementService();

    /**
     * Spring runs this before every handler, so the account dropdown is rebuilt on each request
     * for the logged-in user.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
    }

    @ModelAttribute("brokerList")
    public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
        // LinkedHashMap keeps the brokers in the order the search returns them, for the dropdown.
        Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
        BrokerService brokerService = new BrokerService();
        MstBrokerBean crit = new MstBrokerBean();
        UserLoginBean userLoginBean = super.getUserSession(request);
        // Limits the broker search to the broker id of the logged-in user.
        crit.setBrokerId(userLoginBean.getBrokerId());
        List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
        for (MstBrokerBean bean : brokerBeanList) {
            // If two brokers share an id, the later name replaces the earlier one.
            model.put(bean.getBrokerId(), bean.getBrokerName());
        }
        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
        //For search first click at main page
        if (request.getParameter("idc") != null) {
            // The return page comes from the page parameter as sent; gobackHome checks it with
            // isLocalPath before redirecting.
            form.setReturnPage(request.getParameter("page"));
            // searchFirst must run first: it fills beginList and debitCreditBegin, and search
            // reads both.
            searchFirst(form, model, request);
            search(form, model, request);

            return MY_PAGE;
        } else {
            form.setReturnPage(MAIN_PAGE);
            //For pageing
            if (request.getParameter("p") != null) {
                try {
                    // A non-numeric p throws, and the catch sets page 1; search still runs with
                    // the bound form.
                    currentPage = Integer.parseInt(request.getParameter("p"));
                    // When this session holds no stored form yet, the page is shown without
                    // running a search.
                    if (request.getSession().getAttribute(FORM_NAME) == null) {
                        return MY_PAGE;
                    }
                    // Uses the stored form instead of the empty bound one, so moving between pages
                    // keeps the earlier criteria.
                    form = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
                    model.put("DataStatementForm", form);
                } catch (Exception e) {
                    currentPage = 1;
                }

                search(form, model, request);
                return MY_PAGE;
            }

            // With neither idc nor p, the view is shown without running a search.
            return MY_PAGE;
        }

    }

    @RequestMapping(method = RequestMethod.POST, params = "gobackHome")
    public String gobackHome(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
        /* TODO: this method go to a first page without read value */
        String returnPage = form.getReturnPage();
        // Any return page that fails isLocalPath is replaced by MAIN_PAGE before the redirect is
        // built.
        if (!isLocalPath(returnPage)) {
            returnPage = MAIN_PAGE;
        }
        // Only the reconcile detail page gets the extra flag=1 parameter; every other page gets
        // p=1 alone.
        if ("/financeph3/SearchReconcileDetailPh3".equals(returnPage)) {
            
            return "redirect:" + returnPage + ".html?p=1&flag=1";
        }

        return "redirect:" + returnPage + ".html?p=1";
    }

    private static boolean isLocalPath(String path) {
        // A path must start with exactly one slash: "/financeph3/SearchStatementPh3" passes, while
        // "//host/x", "http:..." and null return false.
        if (path == null || !path.startsWith("/") || path.startsWith("//")) {
            return false;
        }
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            // Rejects backslashes, control characters below 0x20 and DEL (0x7f) anywhere in the
            // path.
            if (c == '\\' || c < 0x20 || c == 0x7f) {
                return false;
            }
        }
        return true;
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            // The chosen bank account becomes the account filter for the search.
            form.setAccountNo(form.getBankAccountNo());
            //Set date setting
            form.setEffectiveDate(form.getEffectiveDate());
            // A new search always starts at page 1.
            currentPage = 1;

            search(form, model, request);

            // Stores the form so later paging and delete requests reuse these criteria.
            request.getSession().setAttribute(FORM_NAME, form);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "add")
    public String addTo(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
        VwDataStatementBean data = null;
        try {
            // addId may repeat, once for each row ticked on the page.
            String[] transArray = request.getParameterValues("addId");
            if (transArray != null && transArray.length != 0) {
                for (String eachArray : transArray) {
                    // Each id is loaded one at a time through the service.
                    data = service.getVwDataStatement(eachArray);
                    boolean checkDupData = false;
                    // check dataStatementId duplicate with beginList
                    for (int i = 0; i < beginList.size(); i++) {
                        VwDataStatementBean vwDataStatementBean = beginList.get(i);
                        if (vwDataStatementBean.getDataStatementId().equals(data.getDataStatementId())) {
                            // duplicate
                            checkDupData = true;
                            break;
                        }
                    }
                    if (!checkDupData) {
                        beginList.add(data);
                    }
                }

            } else {
                // When no row was ticked, an error message is shown, but the search below still
                // refreshes the page.
                super.genMessageError("กรุณาเลือกข้อมูลก่อน", model);
            }

            search(form, model, request);
            // Recomputes the totals over the whole working list after the change.
            sum(form, model, request);
        } catch (Exception ex) {
            super.genMessage(ex, model);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.GET, params = "delId")
    public String methodGETID(@RequestParam(value = "delId") String id, HttpServletRequest request, Map<String, Object> model) {
        try {
            for (VwDataStatementBean data : beginList) {
                // Ids are compared as strings against toString of dataStatementId, and only the
                // first match is removed.
                if (id.equals(data.getDataStatementId().toString())) {
                    beginList.remove(data);
                    // Leaving the loop right after remove keeps the for-each iterator from
                    // advancing over the changed list, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }

            // Search criteria come from the session, since a GET delete carries only delId.
            DataStatementForm form = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);

            search(form, model, request);
            sum(form, model, request);
            super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
            return MY_PAGE;
        } catch (Exception ex) {
            super.genMessageError("ไม่สามารถลบข้อมูลได้ " + ex.getMessage(), model);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String sendToFinance(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
        // An empty list gives an error and a refresh. On success the page is returned without a
        // new search.
        if (beginList.size() != 0) {
            try {
                // Saves the whole working list together with the form values and the user id.
                service.updateConsolidateStatement(beginList, form, super.getUserId(request));
                super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
            } catch (Exception ex) {
                log.error(ex.toString(), ex);
                super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
            }
        } else {
            super.genMessageError("กรุณาเพิ่มข้อมูลก่อนจึงจะสามารถบันทึกข้อมูลได้", model);
            search(form, model, request);
        }

        return MY_PAGE;
    }

    /**
     * Reads and writes the controller's paging fields, so it depends on currentPage having been
     * set by the caller. Only D or C in debitCreditBegin replaces the debitCredit filter; any
     * other value leaves the form's own filter as it is.
     */
    public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
        //Set search parameter for debit credit radio
        if (VSMUtil.isNotEmpty(form.getDebitCreditBegin()) && form.getDebitCreditBegin().equals("D")) {
            form.setDebitCredit("D");
        } else if (VSMUtil.isNotEmpty(form.getDebitCreditBegin()) && form.getDebitCreditBegin().equals("C")) {
            form.setDebitCredit("C");
        }
        //Search conditions
        totalRecordsCount = service.countVwDataStatementForListDataStatement(form, beginList);
        //Get result List
        resultList = service.listVwDataStatementPagingForListDataStatement(form, currentPage, pageSize, beginList);
        //Search sum record and amount for debit credit
        if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
            //Get count record cr and dr
            Integer countCr = service.countCrAmountVwDataStatement(form);
            // Side counts and sums run only when a bank account number is set; otherwise total and
            // the count and sum fields keep their earlier values.
            Integer countDr = service.countDrAmountVwDataStatement(form);
            //Get sum amount cr and dr
            BigDecimal sumCr = service.sumCrAmountVwDataStatement(form);
            BigDecimal sumDr = service.sumDrAmountVwDataStatement(form);
            //Set to form
            form.setTotal(totalRecordsCount);
            form.setCount_cr(new BigDecimal(countCr));
            form.setCount_dr(new BigDecimal(countDr));
            form.setSum_credit_amount(sumCr);
            form.setSum_debit_amount(sumDr);
        }
        //LinkPage
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);

        // With pageSize 100, a total of 250 rows gives three pages, the last holding 50.
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("pageSize", pageSize);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put("beginList", beginList);
        model.put("DataStatementForm", form);
        // Storing the form here as well keeps paging requests in step with the latest criteria.
        request.getSession().setAttribute(FORM_NAME, form);

    }

    /**
     * Starts a fresh working list from the ids in idc and sums their amounts into the form's begin
     * fields.
     */
    public void searchFirst(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
        beginList = new ArrayList<VwDataStatementBean>();
        // idc is a comma-separated id list; for example "12,15" gives two lookups.
        String[] idc = request.getParameter("idc").split(",");
        VwDataStatementBean data = null;

        if (idc != null && idc.length != 0) {
            for (int i = 0; i < idc.length; i++) {
                data = service.getVwDataStatement(idc[i]);
                // Credit rows add creditAmount and debit rows add debitAmount, each starting from
                // zero when the form field is empty. For C 100, C 50 and D 30 the result is credit
                // 150 and debit 30.
                if (data.getDebitCredit().equals("C")) {
                    if (VSMUtil.isEmpty(form.getCreditAmountBegin())) {
                        form.setCreditAmountBegin(BigDecimal.ZERO);
                    }
                    form.setCreditAmountBegin(form.getCreditAmountBegin().add(data.getCreditAmount()));
                } else if (data.getDebitCredit().equals("D")) {
                    if (VSMUtil.isEmpty(form.getDebitAmountBegin())) {
                        form.setDebitAmountBegin(BigDecimal.ZERO);
                    }
                    form.setDebitAmountBegin(form.getDebitAmountBegin().add(data.getDebitAmount()));
                }
                // Every looked-up row is added, whatever its side, and with no duplicate check.
                beginList.add(data);
            }
            //Set beginList parameter form beginList first element
            form.setAccountNoBegin(beginList.get(0).getAccountNo());
            form.setServiceBranchNoBegin(beginList.get(0).getServiceBranchNo());
            form.setEffectiveDateBegin(beginList.get(0).getEffectiveDate());
            form.setBankCodeBegin(beginList.get(0).getBankCode());
            form.setDebitCreditBegin(beginList.get(0).getDebitCredit());
            model.put("beginList", beginList);
            model.put(FORM_NAME, form);
        } else {
            super.genMessageError("กรุณาเลือกข้อมูลก่อน", model);
        }
    }

    /**
     * Unlike searchFirst, this starts both totals at zero and adds any credit and debit amount of
     * every row, skipping empty ones. An empty list gives totals of 0.
     */
    public void sum(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
        form.setCreditAmountBegin(BigDecimal.ZERO);
        form.setDebitAmountBegin(BigDecimal.ZERO);
        for (int i = 0; i < beginList.size(); i++) {
            VwDataStatementBean vwDataStatementBean = beginList.get(i);
            if (VSMUtil.isNotEmpty(vwDataStatementBean.getCreditAmount())) {
                form.setCreditAmountBegin(form.getCreditAmountBegin().add(vwDataStatementBean.getCreditAmount()));
            }
            if (VSMUtil.isNotEmpty(vwDataStatementBean.getDebitAmount())) {
                form.setDebitAmountBegin(form.getDebitAmountBegin().add(vwDataStatementBean.getDebitAmount()));
            }
        }
        // Skipped when the list is empty, for example after deleting every row. Bank code and side
        // are not reset here, so the values set by searchFirst stay.
        if (!beginList.isEmpty()) {
            form.setAccountNoBegin(beginList.get(0).getAccountNo());
            form.setServiceBranchNoBegin(beginList.get(0).getServiceBranchNo());
            form.setEffectiveDateBegin(beginList.get(0).getEffectiveDate());
        }
    }

    /**
     * @return the urlPage
     */
    public static String getUrlPage() {
        return urlPage;
    }

    /**
     * @param aUrlPage the urlPage to set
     */
    public static void setUrlPage(String aUrlPage) {
        // Static, so a change applies to every session's page links.
        urlPage = aUrlPage;
    }

    /**
     * @return the totalRecordsCount
     */
    public Integer getTotalRecordsCount() {
        return totalRecordsCount;
    }

    /**
     * @param totalRecordsCount the totalRecordsCount to set
     */
    public void setTotalRecordsCount(Integer totalRecordsCount) {
        this.totalRecordsCount = totalRecordsCount;
    }

    /**
     * @return the pageSize
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * @param pageSize the pageSize to set
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @return the currentPage
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * @param currentPage the currentPage to set
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Always returns null; this controller's responses come from its @RequestMapping handlers.
        return null;
    }

}
