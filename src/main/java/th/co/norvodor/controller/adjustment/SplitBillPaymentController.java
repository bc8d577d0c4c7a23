/*
 * Searches payment records page by page at /adjustment/SplitBillPayment. A POST runs page 1 and
 * stores the form in the HTTP session. A later GET with "p" reruns that stored criteria for the
 * requested page. The plain POST first turns a status choice into a list of state ids, while the
 * "search" POST skips that step. The private search decodes the "account:channel" value, applies
 * the user's broker, counts and loads one page, and puts the rows, count and page links into the
 * model.
 */
package th.co.norvodor.controller.adjustment;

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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/adjustment/SplitBillPayment")
public class SplitBillPaymentController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(SplitBillPaymentController.class);

    public static final String MY_PAGE = "/adjustment/SplitBillPayment";
    private String urlPage = "SplitBillPayment.html";
    private static final String FORM_NAME = "DataTransformForm";
    private Integer totalRecordsCount = 0;
    private int pageSize = 25;
    private int currentPage = 0;
    private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

    /**
     * Fills the bank account dropdown from the user's session; search later expects the chosen
     * value in "account:channel" form.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNChannelNoDDL(super.getUserSession(request));
    }

    /**
     * If the lookup fails, the error is only logged and the entries collected so far are returned,
     * possibly none, so the page still renders.
     */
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
    public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

        // A GET without "p" shows the page with no results. With "p" and stored criteria, a
        // non-numeric value such as "x" falls back to the currentPage field, and "p=3" reruns the
        // search for page 3.
        if (request.getParameter("p") != null) {
            // These criteria come from the session, where the POST handlers store them; with none
            // stored, no search runs.
            DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
            if (criteria != null) {
                int page = currentPage;
                try {
                    page = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                }
                search(criteria, model, request, page);
            }
        }

        return "/adjustment/SplitBillPayment";
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

        try {
            this.search(form, model, request, 1);
            // The form is stored after search, which has restored the combined "account:channel"
            // string, so paging can split it again.
            request.getSession().setAttribute(FORM_NAME, form);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return "/adjustment/SplitBillPayment";
    }

    /**
     * Handles POSTs without "search", because the mapping with params="search" is the more
     * specific one. Status "0" maps to states 200, 100 and 300, "1" to 200 and 300, and "2" to
     * 100; any other value leaves the state list unchanged.
     */
    @RequestMapping(method = RequestMethod.POST)
    public String methodSearchPOSTSPL(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        if ("0".equals(form.getStatusCode())) {
            form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
        } else if ("1".equals(form.getStatusCode())) {
            form.setListOfStateId(Arrays.asList(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
        } else if ("2".equals(form.getStatusCode())) {
            form.setListOfStateId(Arrays.asList(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK));
        }
        // The status code is cleared once it is mapped, so the stored criteria carry only the
        // state list.
        form.setStatusCode(null);
        try {
            this.search(form, model, request, 1);
            request.getSession().setAttribute(FORM_NAME, form);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return "/adjustment/SplitBillPayment";
    }

    /**
     * Uses the currentPage field, which is 0 unless setCurrentPage has changed it.
     */
    public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        search(form, model, request, currentPage);
    }

    private void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
        DataTransformService service = new DataTransformService();
        String bankAccount = form.getBankAccountNo();
        if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
            // Splits the value on the first colons: "123:5" gives account "123" and sale channel
            // 5. A non-numeric channel part makes the Integer constructor throw.
            String[] arry = bankAccount.split(":");
            String bankAcc = arry[0];
            String saleChannelId = arry[1];
            form.setBankAccountNo(bankAcc);
            form.setSaleChannelId(new Integer(saleChannelId));
        }

        // The owner broker is taken from the session on every search, including page reruns of
        // stored criteria.
        StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

        List<String> statusCodeList = new ArrayList<String>();
        statusCodeList.add("ADD_BP_SPLIT");
        statusCodeList.add("ADD_BP_SPLIT_APPROVE");
        Integer totalRecordsCount = service.countDataTransform(form);
        // The count and the page query use the same form, so the total matches the filtered rows;
        // the page size is the pageSize field, 25 by default.
        List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, pageSize);
        // Puts the combined dropdown value back so the view can show the chosen option and a later
        // rerun can decode it again.
        form.setBankAccountNo(bankAccount);
        // Only the first element of the returned array is put in the model, as linkPage.
        String[] linkPage = this.LinkPage(request, this.urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);

        model.put(FORM_NAME, form);
    }

    /**
     * Also exposed to every view of this controller as the "pageSize" model attribute.
     */
    @ModelAttribute("pageSize")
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

    public List<DataPaymentBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<DataPaymentBean> resultList) {
        this.resultList = resultList;
    }

    public Integer getTotalRecordsCount() {
        return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
        this.totalRecordsCount = totalRecordsCount;
    }

    /**
     * Returns no view; every request to this path goes to the annotated handlers.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}
