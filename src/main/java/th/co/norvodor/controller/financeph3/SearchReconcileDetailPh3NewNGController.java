/*
 * Serves a reconcile-detail search screen. A GET renders the page with a form rebuilt from
 * criteria kept in the session. A POST endpoint reads a JSON "form" request parameter, runs the
 * search, and returns the totals and the detail rows. search() copies the criteria onto a
 * VwReconcileTransForm and runs two service queries on it. After both succeed, it stores the
 * submitted form in the session under FORM_NAME, which is what the next GET restores. Model
 * attributes fill a bank-account dropdown and a bank list limited to the user's broker, and a REST
 * endpoint lists the accounts for one bank code.
 */
package th.co.norvodor.controller.financeph3;

import com.fasterxml.jackson.databind.ObjectMapper;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.form.VwReconcileTransForm;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.model.service.ph3.DataReconcileMappingService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class SearchReconcileDetailPh3NewNGController extends AbstractMTLRAMController {

    /**
     * Serves as both the GET mapping path and the view name that methodGET returns.
     */
    private static final String MY_PAGE = "/financeph3/SearchReconcileDetailPh3NewNG";
    private Logger log = Logger.getLogger(SearchReconcileDetailPh3NewNGController.class);
    /**
     * Session key written by search and read by methodGET, and also the model key under which the
     * page receives the form.
     */
    private static final String FORM_NAME = "DataStatementForm";

    private DataReconcileMappingService dataReconcileMappingService = new DataReconcileMappingService();
    /**
     * Parses the JSON string carried in the "form" parameter of the POST search.
     */
    private VSMObjectMapper mapper = new VSMObjectMapper();

    /**
     * Returns the accounts filtered by bankCode as JSON. Any service failure is logged and
     * rethrown unchecked, so the caller gets an error response rather than an empty list.
     */
    @RequestMapping(value = "/rest/listBankAccountNo", method = RequestMethod.GET)
    @ResponseBody
    public List<MstBankAccountBean> getBankAccountList2(@RequestParam("bankCode") String bankCode,
            HttpServletRequest request) {
        BankAccountService bankAccountService = new BankAccountService();
        MstBankAccountBean crit = new MstBankAccountBean();
        crit.setBankCode(bankCode);
        try {
            return bankAccountService.search(crit);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        }

    }

    @RequestMapping(value = "/financeph3/SearchReconcileDetailPh3NewNGSearch", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
    @ResponseBody
    public Object[] searchReconcileDetailPh3NewNGSearch(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. searchReconcileDetailPh3NewNGSearch");
        try {
            // The criteria arrive as a JSON string inside a request parameter, not as the request
            // body.
            String formJson = request.getParameter("form");

            log.debug(formJson);
            DataStatementForm dataStatementForm = mapper.readValue(formJson, DataStatementForm.class);
            // search writes its results into the model map passed in, and they are read back from
            // that map below.
            search(dataStatementForm, request, model);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        }

        log.info("End.. searchReconcileDetailPh3NewNGSearch");
        // Position matters: element 0 holds the grouped totals and element 1 the detail rows, so
        // the client must read them by index. This line is not reached when search throws.
        return new Object[]{model.get("listSearchDataReconcileTable1GroupData"), model.get("listSearchDataReconcileTable1")};
    }

    /**
     * Maps the screen form onto the view's criteria form and runs the list query and the sum query
     * with the same criteria. Both result lists are always placed in the model, even on failure.
     */
    public void search(DataStatementForm form, HttpServletRequest request, Map<String, Object> model) {
        VwReconcileService service = new VwReconcileService();
        List<VwReconcileTransBean> listSearchDataReconcileTable1 = new ArrayList<>();
        List<VwReconcileTransForm> listSearchDataReconcileTable1GroupData = new ArrayList<>();
        try {
            VwReconcileTransForm formReconcile = new VwReconcileTransForm();

            formReconcile.setReconcileName(form.getReconcileName());
            formReconcile.setBankAccountNo(form.getBankAccountNo());
            // The form's effective date is used as the reconcile date criterion. The separate
            // range fields below are copied one-to-one.
            formReconcile.setReconcileDate(form.getEffectiveDate());
            formReconcile.setEffectiveDateFrom(form.getEffectiveDateFrom());
            formReconcile.setEffectiveDateTo(form.getEffectiveDateTo());
            formReconcile.setReconcileDateFrom(form.getReconcileDateFrom());
            formReconcile.setReconcileDateTo(form.getReconcileDateTo());
            formReconcile.setServiceBranchNo(form.getServiceBranchNo());
            formReconcile.setStatusCode(form.getStatusCode());
            formReconcile.setDebitAmountFrom(form.getDebitAmountFrom());
            formReconcile.setDebitAmountTo(form.getDebitAmountTo());
            formReconcile.setCreditAmountFrom(form.getCreditAmountFrom());
            formReconcile.setCreditAmountTo(form.getCreditAmountTo());
            formReconcile.setAmountStart(form.getAmountStart());
            formReconcile.setAmountFinish(form.getAmountFinish());
            formReconcile.setSearchAmountFlag(form.getSearchAmountFlag());
            formReconcile.setRecordingType(form.getRecordingType());
            formReconcile.setReconcileManualFlag(form.getReconcileManualFlag());
            formReconcile.setSplitFlag(form.getSplitFlag());
            // Both queries receive the same criteria, with an empty string and null for their
            // remaining two arguments.
            listSearchDataReconcileTable1 = service.listVwReconcileTrans(formReconcile, "", null);
            listSearchDataReconcileTable1GroupData = service.sumAllAmountVwReconcileTrans(formReconcile, "", null);
            // Runs only after both queries succeed, so a failed search leaves the previously
            // stored criteria in the session.
            request.getSession().setAttribute(FORM_NAME, form);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listSearchDataReconcileTable1", listSearchDataReconcileTable1);
            model.put("dataSize1", listSearchDataReconcileTable1.size());
            model.put("listSearchDataReconcileTable1GroupData", listSearchDataReconcileTable1GroupData);
        }
    }

    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList() {
        // LinkedHashMap keeps the service's order for the dropdown. The key is the raw account
        // number and the value is the formatted number plus the bank name. A repeated account
        // number overwrites the text but keeps its first position.
        Map<String, String> model = new LinkedHashMap<>();
        BankAccountService bankAccountService = new BankAccountService();
        try {
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
            for (MstBankAccountBean beanData : bankAccountBeans) {
                model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
            }
        } catch (Exception ex) {
            // Errors are only logged, so the page still renders with an empty or partly filled
            // account list.
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {

        SaleChannelService saleChannelService = new SaleChannelService();
        // The bank list depends on the broker id and broker type of the user making the request.
        return saleChannelService.listUserBankDDLOfBroker(this.getUserBrokerId(request), this.getUserBrokerType(request));
    }

    @RequestMapping(value = MY_PAGE, method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model,
            HttpServletRequest request) {

        // Reads the criteria that search last stored. This is null if no search has run in this
        // session.
        DataStatementForm criteriaCenter = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
        DataStatementForm criteriaNew = DataReconcileService.setFormFromSession(criteriaCenter);
        // The reconcile name is forced on every GET, whatever value the session held.
        criteriaNew.setReconcileName("data_statement");

        model.put(FORM_NAME, criteriaNew);
        try {
            // Resets the view flags to "0" on each plain GET. flagSave and flagCancel live in the
            // session, so they keep this value across requests until something sets them again.
            model.put("flagSearch", "0");
            model.put("flagShowDetail", "0");
            request.getSession().setAttribute("flagSave", "0");
            request.getSession().setAttribute("flagCancel", "0");
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.addMessagesError("พบข้อผิดพลาดในการแสดงข้อมูล", model);
        }
        return MY_PAGE;
    }

    /**
     * Required by the abstract base class. This controller answers through its annotated mappings
     * instead.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

    /**
     * Standalone check that a plain Jackson ObjectMapper binds an accountNo JSON property onto
     * DataStatementForm and prints the bound value.
     */
    public static void main(String[] args) {
        try {
            ObjectMapper mapper = new ObjectMapper();
            String json = "{\"accountNo\":\"0553017856\"}";
            DataStatementForm form = mapper.readValue(json, DataStatementForm.class);
            System.out.print(form.getAccountNo());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
