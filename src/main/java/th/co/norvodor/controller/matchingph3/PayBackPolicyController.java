/*
 * Serves a paged search page over pay-back policy rows read through DataTypeoAppService, and fills
 * the form's drop-downs with the user's bank accounts and the payment methods. A POST with a
 * search parameter runs the search from page 1 and then stores the bound form in the session. A
 * GET carrying a p parameter takes that stored form back out and runs the same search for the
 * requested page. The page number reaches search as a request attribute, and search puts the
 * count, the page of rows, the page links and the form into the model.
 */
package th.co.norvodor.controller.matchingph3;

import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping(value = {PayBackPolicyController.MY_PAGE})
public class PayBackPolicyController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(PayBackPolicyController.class);
    public static final String MY_PAGE = "/matchingph3/PayBackPolicy";
    private static final String FORM_NAME = "VwTypeoAppForm";
    private static final String PAGE_ATTR = "PayBackPolicyPage";

    // Page name handed to LinkPage when the paging links are built.
    private String urlPage = "PayBackPolicy.html";
    private Integer totalRecordsCount = 0;
    // Rows fetched per page by search; the view also receives it through the pageSize model
    // attribute.
    private int pageSize = 25;
    private int currentPage = 0;
    private List<VwTypeoAppBean> resultList = new ArrayList<VwTypeoAppBean>();
    // One service instance held by the controller; search uses it for both the count and the page
    // query.
    private DataTypeoAppService service = new DataTypeoAppService();

    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
    }

    @ModelAttribute("paymentMethodList")
    public Map<String, String> getPaymentMethodList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            PaymentMethodService paymentMethodService = new PaymentMethodService();
            List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
            for (MstPaymentMethodBean bean : list) {
                model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(value = FORM_NAME) VwTypeoAppForm form,
            Map<String, Object> model, HttpServletRequest request) {
        // ##paging: reuse the criteria stored in session
        if (request.getParameter("p") != null) {
            // Only a form stored by an earlier POST search exists here; without one, the GET
            // renders the page with no results.
            VwTypeoAppForm criteria = (VwTypeoAppForm) request.getSession().getAttribute(FORM_NAME);
            if (criteria != null) {
                // ##extract page value
                try {
                    // A non-numeric p is ignored and leaves the attribute unset, so search falls
                    // back to page 1; for example, p=abc shows page 1.
                    request.setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
                } catch (Exception e) {
                }
                search(criteria, model, request);
            }
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = {"search"})
    public String methodSearchPOST(@ModelAttribute(value = FORM_NAME) VwTypeoAppForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            //set page value
            request.setAttribute(PAGE_ATTR, 1);
            search(form, model, request);
            // The form is stored after search, so the session copy already carries the state or
            // status list that search added, and later paging GETs reuse it as is. If search
            // throws, nothing is stored and the previous criteria stay in the session.
            request.getSession().setAttribute(FORM_NAME, form);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    public void search(VwTypeoAppForm form, Map<String, Object> model, HttpServletRequest request) {
        // option1 chooses the filter: 0 keeps STATE_200 and STATE_300 rows, 1 keeps status code
        // CHK_PAYBACK, and 2 keeps STATE_200 only. Any other value adds no list, and the form's
        // bound criteria are used unchanged.
        if ("0".equals(form.getOption1())) {
            form.setListOfStateId(Arrays.asList(new Integer[]{StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH}));
        } else if ("1".equals(form.getOption1())) {
            form.setListOfStatusCode(Arrays.asList(new String[]{"CHK_PAYBACK"}));
        } else if ("2".equals(form.getOption1())) {
            form.setListOfStateId(Arrays.asList(new Integer[]{StatusUtil.STATE_200_READY_FOR_MATCH_CHECK}));
        }
        Integer pageAttr = (Integer) request.getAttribute(PAGE_ATTR);
        // The page defaults to 1 when no handler set the attribute.
        int page = pageAttr != null ? pageAttr : 1;
        // The count and the page are read with the same form, so the total matches the rows being
        // paged. These locals hide the same-named fields, which search leaves untouched.
        Integer totalRecordsCount = service.countVwTypeoApp(form);
        List<VwTypeoAppBean> resultList = service.listVwTypeoAppPaging(form, page, pageSize);

        // Only the first element of the returned array goes into the model, as linkPage.
        String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);

        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", page);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put(FORM_NAME, form);
    }

    @ModelAttribute("pageSize")
    public int getPageSize() {
        // As a model attribute method, this runs before each handler here, so every view rendered
        // by this controller gets pageSize.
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

    public List<VwTypeoAppBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<VwTypeoAppBean> resultList) {
        this.resultList = resultList;
    }

    public Integer getTotalRecordsCount() {
        return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
        this.totalRecordsCount = totalRecordsCount;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Returns no view; requests are answered by the annotated handlers above, each returning
        // MY_PAGE.
        return null;
    }
}
