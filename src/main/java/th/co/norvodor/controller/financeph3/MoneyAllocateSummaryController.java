/*
 * Shows a paged summary of allocations filtered by a criteria form. A POST carrying "search"
 * stores the form in the session and shows page 1, and a GET carrying "p" runs the stored form
 * again on the requested page. Each search gets amount totals, a record count and one page of rows
 * from VwAllocateMstService, then builds paging links. The broker id, the bank account list and
 * the page size are added as model attributes before every handler runs.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.form.VwAllocateSummaryForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwAllocateDetailBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/MoneyAllocateSummary")
public class MoneyAllocateSummaryController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(MoneyAllocateSummaryController.class);
    private static final String MY_PAGE = "/financeph3/MoneyAllocateSummary";
    private static final String FORM_NAME = "VwAllocateSummaryForm";
    private String urlPage = "MoneyAllocateSummary.html";
    private VwAllocateMstService service = new VwAllocateMstService();
    private int pageSize = 25;

    @ModelAttribute("brokerId")
    public BigDecimal gteBroker(HttpServletRequest request) {
        // Reads the logged-in user's broker id through the base controller.
        return super.getUserBrokerId(request);
    }

    /**
     * Keys are raw account numbers and values are the formatted number plus the bank name;
     * LinkedHashMap keeps the service's order, and a repeated account number overwrites the
     * earlier entry. On an exception, such as a bean without a bank, the entries added so far are
     * returned.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        BankAccountService bankAccountService = new BankAccountService();
        try {
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
            for (MstBankAccountBean beanData : bankAccountBeans) {
                model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * A GET without "p", or with "p" but no criteria in the session, only renders the bound form;
     * a non-numeric "p" falls back to page 1.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(
            @ModelAttribute("VwAllocateSummaryForm") VwAllocateSummaryForm form,
            Map<String, Object> model,
            HttpServletRequest request) throws Exception {
        // The bound form is put first so the page has one even when no search runs; search later
        // replaces it with the session criteria.
        model.put(FORM_NAME, form);
        try {
            if (request.getParameter("p") != null) {

                VwAllocateSummaryForm criteria = (VwAllocateSummaryForm) request.getSession().getAttribute(FORM_NAME);
                if (criteria != null) {
                    int currentPage = 1;
                    try {
                        currentPage = Integer.parseInt(request.getParameter("p"));
                    } catch (Exception e) {
                    }
                    search(criteria, model, request, currentPage);

                }
            }
        } catch (Exception e) {
            log.error(e.toString(), e);
            super.genMessageError(e.toString(), model);
        }
        return MY_PAGE;
    }

    /**
     * Only POSTs that carry a "search" parameter reach this handler.
     */
    @RequestMapping(method = RequestMethod.POST, params = {"search"})
    public String methodSearchPOST(
            @ModelAttribute("VwAllocateSummaryForm") VwAllocateSummaryForm form,
            Map<String, Object> model,
            HttpServletRequest request) {

        try {
            int currentPage = 1;
            // The criteria are stored before searching, so later paging GETs use them even if this
            // search throws.
            request.getSession().setAttribute(FORM_NAME, form);
            search(form, model, request, currentPage);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError(ex.toString(), model);
        }
        return MY_PAGE;
    }

    /**
     * Runs three service queries on the same criteria and fills every model entry the page reads;
     * only the first element of the LinkPage result is used.
     */
    public void search(VwAllocateSummaryForm form, Map<String, Object> model, HttpServletRequest request,
            int currentPage) {

        List<VwAllocateSummaryForm> sumAmountList = service.sumAllocateAmountVwAllocateSummary(form);

        int totalRecordsCount = service.countVwAllocateSummaryForm(form);
        List<VwAllocateDetailBean> resultList = service.listDataBankFeeSummary(form, currentPage, pageSize);

        String[] linkPage = LinkPage(request, urlPage, null,
                10, currentPage, 25, 1, totalRecordsCount);

        model.put("sumAmountList", sumAmountList);
        model.put("pageSize", pageSize);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put(FORM_NAME, form);

    }

    /**
     * Exposes the page size to every view, and search also puts it in the model.
     */
    @ModelAttribute("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    /**
     * The controller instance serves all requests, so a change here alters the rows per page for
     * every user.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

}
