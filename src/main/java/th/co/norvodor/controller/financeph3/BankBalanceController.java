/*
 * Runs the bank balance list page: searching with paging, paging through the last search, and
 * deleting checked records. Before every handler, the @ModelAttribute methods add the broker id,
 * two dropdown maps and the page size to the model. A POST search stores the posted form in the
 * session and shows page 1. A GET with parameter p reloads those stored criteria for the requested
 * page. A POST del deletes the checked keys and then searches again with the posted form. Each of
 * these result paths goes through search, which puts the count, the page links and the rows into
 * the model.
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataBankBalanceBean;
import th.co.norvodor.model.beanph3.form.DataBankBalanceForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataBankBalanceService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/BankBalance")
public class BankBalanceController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(BankBalanceController.class);
    private static final String MY_PAGE = "/financeph3/BankBalance";
    private static final String FORM_NAME = "DataBankBalanceForm";
    private String urlPage = "BankBalance.html";
    /**
     * One service instance per controller, shared by all requests this controller handles.
     */
    private DataBankBalanceService service = new DataBankBalanceService();
    /**
     * Used for the page size sent to the service and for the pageSize model attribute; the
     * LinkPage call in search passes its own literal 25, so changing this field does not change
     * that argument.
     */
    private int pageSize = 25;

    @ModelAttribute(value = "brokerId")
    public BigDecimal gteBroker(HttpServletRequest request) {
        return super.getUserBrokerId(request);
    }

    /**
     * Keyed by the raw account number, with the formatted number plus bank name as the label;
     * LinkedHashMap keeps the order the service returned, and a repeated account number keeps only
     * its last label. If the search or a bank lookup throws, the error is logged and the entries
     * added so far are returned, possibly none.
     */
    @ModelAttribute(value = "bankAccountList")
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
     * Delegates to SaleChannelService with the current user's broker id and broker type.
     */
    @ModelAttribute(value = "bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }

    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(value = FORM_NAME) DataBankBalanceForm form,
            Map<String, Object> model,
            HttpServletRequest request) throws Exception {
        log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Page Loaded.");
        try {
            // Parameter p marks a paging link, so the criteria come from the session copy saved by
            // a search POST; without a stored copy, no search runs and no results are added.
            if (request.getParameter("p") != null) {
                DataBankBalanceForm criteria = (DataBankBalanceForm) request.getSession().getAttribute(FORM_NAME);
                if (criteria != null) {
                    // Stays 1 when p is not a valid integer.
                    int currentPage = 1;
                    try {
                        currentPage = Integer.parseInt(request.getParameter("p"));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    search(criteria, model, request, currentPage);
                    model.put(FORM_NAME, criteria);
                }
            } else {
                // A plain GET only echoes the bound form and runs no search, so the page first
                // opens without results.
                model.put(FORM_NAME, form);
            }
        } catch (Exception ex) {
            // Failures are logged and shown through genMessageError, so the page still renders.
            log.error(null, ex);
            super.genMessageError(ex.toString(), model);
        }

        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(value = FORM_NAME) DataBankBalanceForm form, Map<String, Object> model, HttpServletRequest request) {
        log.info(MY_PAGE + " : User : " + super.getUserId(request) + " Action Search.");
        try {
            int currentPage = 1;
            // Saved before searching so that later GET ?p=N links can reuse these criteria.
            request.getSession().setAttribute(FORM_NAME, form);
            search(form, model, request, currentPage);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "del")
    public String methodSearchPOSTDEL(@ModelAttribute(value = FORM_NAME) DataBankBalanceForm form, Map<String, Object> model, HttpServletRequest request) {
        log.info(MY_PAGE + " : User : " + super.getUserId(request) + " Action Delete.");
        try {
            // One value per checked box; null when nothing is checked.
            String[] key = request.getParameterValues("checkDel");
            log.info("Delete key : " + key);
            // With no keys, an error message is added instead of deleting, but the search below
            // still runs.
            if (VSMUtil.isNotEmpty(key)) {
                service.delete(key);
                super.genMessageSuccess("\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27 ", model);
            } else {
                super.addMessagesError("\u0e01\u0e23\u0e38\u0e13\u0e32\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e17\u0e35\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e25\u0e1a ", model);
            }
            // A missing p makes parseInt(null) throw NumberFormatException, which is swallowed, so
            // the page falls back to 1.
            int currentPage = 1;
            try {
                currentPage = Integer.parseInt(request.getParameter("p"));
            } catch (Exception e) {
            }
            // Re-searches with the posted form, not the session copy.
            search(form, model, request, currentPage);
        } catch (Exception ex) {
            // Any failure in the delete or the search is reported with the exception text
            // appended.
            super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e25\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 " + ex.toString(), model);
            log.error(ex.toString(), ex);
            return MY_PAGE;
        } finally {
            model.put("DataAs400IncomeForm", form);
        }
        return MY_PAGE;
    }

    /**
     * Counts the matches, then asks the service for page currentPage of pageSize rows; with 60
     * matches, page 3 and size 25, the service gets (form, 3, 25) while LinkPage gets the total of
     * 60 to build the links. Only the first element of the returned link array is used. The form
     * is put back so the criteria stay filled in.
     */
    public void search(DataBankBalanceForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
        int totalRecordsCount;
        totalRecordsCount = service.countDataBankBalance(form);
        List<DataBankBalanceBean> resultList = service.listDataBankBalance(form, currentPage, pageSize);
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("pageSize", pageSize);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put(FORM_NAME, form);
    }

    /**
     * Adds the page size to every request's model.
     */
    @ModelAttribute(value = "pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }

}
