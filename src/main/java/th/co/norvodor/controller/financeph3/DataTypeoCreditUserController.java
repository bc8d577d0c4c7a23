/*
 * Serves a paged search over credit header view rows for the current user's broker. A POST with
 * search runs page 1 and stores the form in the session. A GET with a p parameter reruns that
 * stored search at the requested page, while any other GET shows an empty list. The ModelAttribute
 * methods fill the bank, account, merchant and page size attributes on every request this
 * controller handles.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.beanph3.form.VwDataTypeoCreditHeaderForm;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditHeaderBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;

@Controller
@RequestMapping("/financeph3/DataTypeoCreditUser")
public class DataTypeoCreditUserController extends AbstractMTLRAMController {

    private Logger log = org.apache.log4j.Logger.getLogger(DataTypeoCreditUserController.class);

    public static final String MY_PAGE = "/financeph3/DataTypeoCreditUser";
    private String urlPage = "DataTypeoCreditUser.html";
    private static final String FORM_NAME = "VwDataTypeoCreditHeaderForm";
    private static final List<String> STATUS_LIST = Arrays.asList("VERIFYING_CHEQUE", "VERIFIED_CHEQUE_PASS", "VERIFIED_CHEQUE_NOTPASS");
    /**
     * Created once with the controller and used by every request it handles.
     */
    private DataTypeoCreditService service = new DataTypeoCreditService();
    private Integer totalRecordsCount = 0;
    /**
     * Rows per page; search reads this field, so setPageSize changes it for every later request to
     * this instance.
     */
    private int pageSize = 25;
    private int currentPage = 0;
    private List<VwDataTypeoCreditHeaderBean> resultList = new ArrayList<VwDataTypeoCreditHeaderBean>();

    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }

    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }

    @ModelAttribute("merchantMappingList")
    public Map<String, String> getMerChantMappingList() {
        MerchantMappingService merchantMappingService = new MerchantMappingService();
        Map<String, String> merchant = new LinkedHashMap<String, String>();
        List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(new MstMerchantMappingBean());
        for (MstMerchantMappingBean bean : list) {
            merchant.put(bean.getMerchantId(), bean.getMerchantId());
        }
        return merchant;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
        if (request.getParameter("p") != null) {
            VwDataTypeoCreditHeaderForm criteria = (VwDataTypeoCreditHeaderForm) request.getSession().getAttribute(FORM_NAME);
            if (criteria != null) {
                int page = 1;
                try {
                    // A non-numeric p leaves the page at 1.
                    page = Integer.parseInt(request.getParameter("p"));
                } catch (Exception e) {
                }
                search(criteria, model, request, page);
                return MY_PAGE;
            }
        }
        // Without p, or with no stored criteria, the page shows an empty result list.
        model.put("resultList", new ArrayList<VwDataTypeoCreditHeaderBean>());
        return MY_PAGE;

    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
        try {
            search(form, model, request, 1);
            // The criteria are stored only after search succeeds; if it throws, the session keeps
            // the previous criteria.
            request.getSession().setAttribute(FORM_NAME, form);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    /**
     * Counts all rows that match the form, loads one page of pageSize rows, builds the paging
     * links, and puts results and criteria into the model. It works on local variables and the
     * model, not the same-named fields.
     */
    public void search(VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
        BigDecimal brokerId = super.getUserBrokerId(request);
        BrokerService brokerService = new BrokerService();
        List<MstSaleChannelBrokerBean> saleChannelBrokers = brokerService.FindingSaleChannel(form.getBankCode(), form.getBankAccountNo(),brokerId);
        // Only the first matching sale channel is used; with no match, saleChannelId is null in
        // the model.
        Integer saleChannelId = saleChannelBrokers.isEmpty() ? null : saleChannelBrokers.get(0).getSaleChannelId();
        Integer totalRecordsCount = service.countVwDataTypeoCreditHeader(form);
        List<VwDataTypeoCreditHeaderBean> resultList = service.listVwDataTypeoCreditHeader(form, currentPage, pageSize);
        // Only the first element of the returned link array is passed to the view.
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultList", resultList);
        model.put("saleChannelId", saleChannelId);
        model.put(FORM_NAME, form);
    }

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

    public List<VwDataTypeoCreditHeaderBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<VwDataTypeoCreditHeaderBean> resultList) {
        this.resultList = resultList;
    }

    public Integer getTotalRecordsCount() {
        return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
        this.totalRecordsCount = totalRecordsCount;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}
