/*
 * Shows a paged list of bank balance records, and on save calls a service method that lists
 * records and also takes the updater's name and date. The page number and total count are instance
 * fields shared by every request to this controller. The handlers and search are synchronized on
 * the instance, so only one runs at a time. search reads the currentPage that its caller set just
 * before. A GET without p resets to page 1 and searches with the bound form. A GET with p reuses
 * the criteria that search stored in the session.
 */
package th.co.norvodor.controller.financeph3;

import java.util.ArrayList;
import java.util.Date;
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
import th.co.norvodor.model.service.ph3.DataBankBalanceService;

@Controller
@RequestMapping(value = "/financeph3/BankBalanceImportNew")
public class BankBalanceImportNewController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(BankBalanceImportNewController.class);
    private static final String MY_PAGE = "/financeph3/BankBalanceImportNew";
    private static final String FORM_NAME = "DataBankBalanceForm";

    private static final DataBankBalanceService service = new DataBankBalanceService();

    /**
     * Shared across requests; search and submitPostSave overwrite it before it is read.
     */
    private Integer totalRecordsCount = 0;
    private int pageSize = 25;
    /**
     * Starts at 0, but every path into search assigns it first.
     */
    private int currentPage = 0;
    private String urlPage = "BankBalanceImportNew.html";

    @ModelAttribute(value = "bankAccountNoAutoComplete")
    public String getBankAccountList(HttpServletRequest request) {
        BankAccountService bankAccountService = new BankAccountService();
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();
            dataList = bankAccountService.search(new MstBankAccountBean());
            String list = "";
            boolean first = true;
            for (MstBankAccountBean bean : dataList) {
                if (!first) {
                    list += ",";
                }
                first = false;
                list += "\"" + bean.getBankAccountNo() + "\"";
            }
            return list;
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return "";
        }
    }

    @RequestMapping(method = RequestMethod.GET)
    public synchronized String loadPageGet(@ModelAttribute(value = FORM_NAME) DataBankBalanceForm form,
            Map<String, Object> model,
            HttpServletRequest request) throws Exception {

        // If the session holds no criteria, nothing is searched. If p is not a number, currentPage
        // keeps the value left by the previous request.
        if (request.getParameter("p") != null) {
            DataBankBalanceForm criteria = (DataBankBalanceForm) request.getSession().getAttribute(FORM_NAME);
            if (criteria != null) {
                try {
                    currentPage = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                    e.getMessage();
                }
                search(criteria, model, request);
                model.put(FORM_NAME, criteria);
            }
        } else {
            // A plain GET always starts on page 1.
            currentPage = 1;
            search(form, model, request);
            model.put(FORM_NAME, form);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public synchronized String submitPostSave(@ModelAttribute(value = "DataBankBalanceForm") DataBankBalanceForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception {
        // Saving always shows page 1.
        currentPage = 1;
        // Counted before listDataBankBalanceAndUpdate runs, so the total reflects the records
        // before that call.
        totalRecordsCount = service.countDataBankBalance(form);
        // Stamps the form with the current user name and the server time before it reaches the
        // service.
        form.setUpdatedBy(super.getUserName(request));
        form.setUpdatedDate(new Date());

        List<DataBankBalanceBean> resultList = service.listDataBankBalanceAndUpdate(form, currentPage, pageSize);

        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        // Added once the service returns; exceptions are not caught here and propagate out of the
        // handler.
        super.genMessageSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22", model);
        return MY_PAGE;
    }

    /**
     * Relies on the currentPage field being set by the caller. It stores the form in the session
     * so that a later GET ?p=N can page through the same criteria.
     */
    public synchronized void search(DataBankBalanceForm form, Map<String, Object> model, HttpServletRequest request) {
        totalRecordsCount = service.countDataBankBalance(form);
        List<DataBankBalanceBean> resultList = service.listDataBankBalance(form, currentPage, pageSize);
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put("pageSize", pageSize);
        request.getSession().setAttribute(FORM_NAME, form);
        model.put(FORM_NAME, form);

    }

    /**
     * Returns null; requests arrive through the annotated handlers.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

}
