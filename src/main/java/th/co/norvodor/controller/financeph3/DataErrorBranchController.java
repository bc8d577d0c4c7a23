/*
 * Serves a Spring MVC page that lists payment-branch records in pages for a set of search
 * criteria. Before each handler runs, the @ModelAttribute methods add dropdown maps for transport
 * offices, matching tasks and bank accounts. The criteria form is kept in the session, but the
 * page number travels through the model under "currentPage". The search POST sets page 1,
 * searches, then stores the form, and a GET with "p" reloads the stored form with that page.
 * search() reads the page back from the model, falling back to the currentPage field, and adds the
 * total count, the page rows and pager HTML.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.beanph3.form.VwDataPaymentBrchForm;
import th.co.norvodor.model.beanph3.master.MstTransOfficeBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentBrchBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.ph3.DataErrorBranchService;
import th.co.norvodor.model.service.ph3.MstTransOfficeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/DataErrorBranch")
public class DataErrorBranchController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(DataErrorBranchController.class);
    /**
     * View name every handler returns.
     */
    public static final String MY_PAGE = "/financeph3/DataErrorBranch";
    /**
     * Base URL handed to LinkPage for the pager links.
     */
    private String urlPage = "DataErrorBranch.html";
    /**
     * Key of the bound form, the session criteria and the model entry search() writes back.
     */
    private static final String FORM_NAME = "VwDataPaymentBrchForm";
    private Integer totalRecordsCount = 0;
    /**
     * Rows per page passed to the service and exposed to the view as "pageSize".
     */
    private int pageSize = 25;
    /**
     * Page search() uses when the model has no Integer page.
     */
    private int currentPage = 0;
    private List<VwDataPaymentBrchBean> resultList = new ArrayList<VwDataPaymentBrchBean>();
    /**
     * One service instance, shared by all requests to this controller.
     */
    private DataErrorBranchService service = new DataErrorBranchService();

    @ModelAttribute(value = "transOfficeList")
    public Map<String, String> getTransOfficeList() {
        Map<String, String> model = new LinkedHashMap<>();
        // This local service shadows the field only inside this method.
        MstTransOfficeService service = new MstTransOfficeService();
        try {
            List<MstTransOfficeBean> beans = service.listAllMstTransOffice();
            for (MstTransOfficeBean beanData : beans) {
                // Options are keyed by office code and labelled "code - name".
                model.put(beanData.getTransOfficeCode(), beanData.getTransOfficeCode() + " - " + beanData.getTransOfficeName());
            }
        } catch (Exception ex) {
            // On failure the error is logged and the partly filled map is returned, so the page
            // still renders.
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @ModelAttribute(value = "matchingTaskCodeList")
    public Map<String, String> getTaskCodeList() {
        Map<String, String> model = new LinkedHashMap<>();
        MatchingTaskService service = new MatchingTaskService();
        try {
            List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
            for (MstMatchingTaskBean beanData : beans) {
                model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @ModelAttribute(value = "bankAccountList")
    public Map<String, String> getBankAccountList() {
        Map<String, String> model = new LinkedHashMap<>();
        BankAccountService bankAccountService = new BankAccountService();
        try {
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
            for (MstBankAccountBean beanData : bankAccountBeans) {
                // A row without a bank bean throws here and ends the loop, leaving only the
                // earlier rows.
                model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(value = FORM_NAME) VwDataPaymentBrchForm form,
            Map<String, Object> model, HttpServletRequest request) {
        // Without "p" the page renders with only the dropdowns.
        if (request.getParameter("p") != null) {
            VwDataPaymentBrchForm criteria = (VwDataPaymentBrchForm) request.getSession().getAttribute(FORM_NAME);
            // A "p" with no stored criteria is ignored.
            if (criteria != null) {
                int page = currentPage;
                try {
                    // A non-numeric "p" is ignored and the controller's default page number is used.
                    page = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                }
                // Handed to search() through the model, because search() reads "currentPage" back
                // from it.
                model.put("currentPage", page);
                search(criteria, model, request);
            }
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwDataPaymentBrchForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            // A new search always starts at page 1.
            model.put("currentPage", 1);
            search(form, model, request);
            // Stored only after search() succeeds, so a failed search leaves the earlier criteria
            // in the session.
            request.getSession().setAttribute(FORM_NAME, form);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    public void search(VwDataPaymentBrchForm form, Map<String, Object> model, HttpServletRequest request) {
        Object requestedPage = model.get("currentPage");
        // "?p=4" gives model value 4, and the service is asked for page 4. A missing or
        // non-Integer value falls back to the field.
        int page = requestedPage instanceof Integer ? (Integer) requestedPage : currentPage;
        Integer totalRecordsCount = service.countVwDataPaymentBrch(form);
        List<VwDataPaymentBrchBean> resultList = service.listVwDataPaymentBrchPaging(form, page, pageSize);
        // Only the first element of the returned array is used.
        String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);
        model.put("totalRow", totalRecordsCount);
        // Writes back the page actually used, so the view sees the fallback too.
        model.put("currentPage", page);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put(FORM_NAME, form);
    }

    @ModelAttribute(value = "pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * These accessors expose the controller's instance fields; per-request paging state is kept in the model.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    /**
     * Changes the fallback page for every request, since the controller instance is shared.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * search() works on local variables, so this field keeps its initial empty list unless the
     * setter is called.
     */
    public List<VwDataPaymentBrchBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<VwDataPaymentBrchBean> resultList) {
        this.resultList = resultList;
    }

    public Integer getTotalRecordsCount() {
        return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
        this.totalRecordsCount = totalRecordsCount;
    }

    /**
     * Returns no ModelAndView; the annotated methods above handle the requests.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}
