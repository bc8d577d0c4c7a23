/*
 * Spring MVC controller for a page that lists payment transactions so that a user can give each
 * one a credit type code and a remark, then save them. The @ModelAttribute methods fill the
 * dropdown maps on every request. The GET handler, the plain POST handler and the search handler
 * all call search, which puts filters on the form and puts the result list and paging values into
 * the model. The save handler reads the chosen transaction ids from request parameters, builds one
 * detail bean per id, saves them, and then runs search again.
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditDetailBean;
import th.co.norvodor.model.beanph3.form.VwDataPaymentDlForm;
import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlBean;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.model.service.ph3.MstTypeoCreditTypeService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/DataTypeoCreditEditUser")
public class DataTypeoCreditEditUserController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(DataTypeoCreditEditUserController.class);

    /**
     * View name returned by every handler, and also passed to saveDataTypeoCredit.
     */
    public static final String MY_PAGE = "/financeph3/DataTypeoCreditEditUser";

    private String urlPage = "DataTypeoCreditEditUser.html";

    private Integer totalRecordsCount = 0;

    /**
     * Model key the form is bound under; search puts the form back under it, and methodSearchPOST
     * also stores it in the session under it.
     */
    private static final String FORM_NAME = "VwDataPaymentDlForm";

    /**
     * Field on the controller instance, so its value carries over between requests; only
     * methodSearchPOST and the setter change it, and search publishes it as "currentPage".
     */
    private int currentPage = 0;

    private DataTypeoCreditService service = new DataTypeoCreditService();
    /**
     * Despite its name, this field holds the credit type master service that search uses to load
     * the credit type list.
     */
    private MstTypeoCreditTypeService dataTypeoCreditService = new MstTypeoCreditTypeService();

    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {

        // Accounts come from the logged-in user's session, so the map differs per user and is
        // rebuilt on each request.
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
    }

    @ModelAttribute("paymentMethodList")
    public Map<String, String> getPaymentMethodList() {

        // A LinkedHashMap keeps the order the service returned; if the service throws, the error
        // is logged and any entries added so far are still returned.
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {
            PaymentMethodService paymentMethodService = new PaymentMethodService();

            List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);
            for (MstPaymentMethodBean bean : list) {

                model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return model;
    }

    @ModelAttribute("merchantIdList")
    public Map<String, String> getMerchantIdList() {

        Map<String, String> model = new LinkedHashMap<String, String>();

        try {
            SaleChannelService saleChannelService = new SaleChannelService();
            // Key and value are both the merchant id, so a duplicate id ends up as one entry.
            List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);

            for (int i = 0; i < list.size(); i++) {
                model.put(list.get(i), list.get(i));
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return model;
    }

    /**
     * The view must use this key exactly as spelled here.
     */
    @ModelAttribute("BankAccountHLits")
    public Map<String, String> getBankAccountH() {

        Map<String, String> model = new LinkedHashMap<String, String>();

        try {
            PaymentMethodService paymentMethodService = new PaymentMethodService();

            List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
            for (MstGroupBankAccountHBean bean : list) {
                // The header id is converted to a string so that it can be a map key.
                model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) VwDataPaymentDlForm form, Map<String, Object> model,
            HttpServletRequest request) {

        search(form, model, request);

        // Set after search because search always sets "chk" to "true"; swapping the two lines
        // would leave it "true" on GET.
        model.put("chk", "false");
        return MY_PAGE;
    }

    /**
     * Spring picks the mappings narrowed by "save" or "search" when either parameter is present,
     * so this one handles the other POSTs.
     */
    @RequestMapping(method = RequestMethod.POST)
    public String methodPOST(@ModelAttribute(FORM_NAME) VwDataPaymentDlForm form, Map<String, Object> model,
            HttpServletRequest request) {

        search(form, model, request);
        model.put("chk", "true");
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String save(@ModelAttribute(FORM_NAME) VwDataPaymentDlForm form, Map<String, Object> model,
            HttpServletRequest request) {

        try {
            // Each value is a transaction id, and its fields come from parameters built by
            // appending the id; for id 1052 they are "typeoCredit1052" and
            // "typeoCreditRemark1052".
            String[] transArray = request.getParameterValues("transaction");
            if (transArray == null || transArray.length == 0) {
                // With no selection, the page shows success without saving or searching, so no
                // result list is put in the model.
                super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
                return MY_PAGE;
            }

            List<VwDataPaymentDlBean> listVwDataPaymentDlBean = new ArrayList<>();
            List<DataTypeoCreditDetailBean> listDataTypeoCreditDetailBean = new ArrayList<>();
            for (String eachArray : transArray) {
                // A non-numeric id makes new BigDecimal throw; the catch below handles it before
                // saveDataTypeoCredit is reached, so nothing from the request is saved.
                VwDataPaymentDlBean vwDataPaymentDlBean = service.findVwDataPaymentDlById(new BigDecimal(eachArray));
                listVwDataPaymentDlBean.add(vwDataPaymentDlBean);

                String typeoCreditCode = request.getParameter("typeoCredit" + eachArray);
                String typeoCreditRemark = request.getParameter("typeoCreditRemark" + eachArray);

                DataTypeoCreditDetailBean dataTypeoCreditDetailBean = new DataTypeoCreditDetailBean();
                dataTypeoCreditDetailBean.setTransactionId(new BigDecimal(eachArray));
                dataTypeoCreditDetailBean.setTypeoCreditRemark(typeoCreditRemark);
                dataTypeoCreditDetailBean.setTypeoCreditCode(typeoCreditCode);
                listDataTypeoCreditDetailBean.add(dataTypeoCreditDetailBean);
            }

            // The two lists are built in the same loop, so the view bean at each index pairs with
            // the detail bean at the same index.
            service.saveDataTypeoCredit(listVwDataPaymentDlBean, listDataTypeoCreditDetailBean, form, super.getUserId(request), MY_PAGE);
            super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);

            // Runs only after a successful save, so the list is rebuilt with the same form
            // filters.
            search(form, model, request);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // The error text includes the exception message, and no search runs, so the previous
            // result list is not in the model.
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
        }
        
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwDataPaymentDlForm form,
            Map<String, Object> model, HttpServletRequest request) {

        // Both account and payment method are required; when either is missing, an error is shown
        // and no search runs.
        if (VSMUtil.isEmpty(form.getBankIdNAccountNo())) {
            super.genMessageError("กรุณาเลือกบัญชี", model);
            return MY_PAGE;
        }

        if (VSMUtil.isEmpty(form.getPaymentMethodCode())) {

            super.genMessageError("กรุณาเลือกช่องทางการชำระเงิน", model);
            return MY_PAGE;
        }
        try {
            // A new search always starts from page 1.
            currentPage = 1;
            search(form, model, request);
            // Stored after search so the session copy holds the values search put on the form.
            request.getSession().setAttribute(FORM_NAME, form);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ : " + ex.toString(), model);
        }

        return MY_PAGE;
    }

    public void search(VwDataPaymentDlForm form, Map<String, Object> model, HttpServletRequest request) {

        String bankCode = "";
        String bankAcc = "";
        // bankIdNAccountNo is "bankCode:accountNo"
        if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {

            // The value is split twice; a value without a colon makes the [1] lookup throw. For
            // "014:1234567890", bankCode becomes "014" and bankAcc becomes "1234567890".
            bankCode = form.getBankIdNAccountNo().split(":")[0];
            bankAcc = form.getBankIdNAccountNo().split(":")[1];
            form.setBankCode(bankCode);
            form.setBankAccountNo(bankAcc);

        }

        // The credit type list is reloaded from the service on every search and carried on the
        // form.
        List<MstTypeoCreditTypeBean> listTypeO = dataTypeoCreditService.searchTypeoCreditType();
        form.setListOfTypeoCreditTypeCode(listTypeO);
        
        form.setOwnerBrokerId(super.getUserBrokerId(request));
        form.setBrokerType(super.getUserBrokerType(request));

        // Limits results to states 400 and 500, matching tasks "O" and "O30", method id 2, with
        // the notInDataTypeoCreditDetail flag set.
        form.setListOfStateId(Arrays.asList(StatusUtil.STATE_400_READY_FOR_DROP_DATA, StatusUtil.STATE_500_ALREADY_DROP_DATA));
        form.setListOfMatchingTask(Arrays.asList("O","O30"));
        form.setTypeoMethodId(2);
        form.setNotInDataTypeoCreditDetail(true);
        // Overrides the owner broker id set a few lines above with the broker id from the
        // session's broker bean.
        form.setOwnerBrokerId(super.getUserSession(request).getBrokerBean().getBrokerId());
        List<VwDataPaymentDlBean> resultList = service.listDataTransformForDataTypeoCredit(form);
        // totalRow is the size of the returned list; totalRecordsCount is not used here.
        model.put("totalRow", resultList.size());
        model.put("currentPage", currentPage);
        model.put("resultList", resultList);
        model.put("chk", "true");
        model.put(FORM_NAME, form);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse)
            throws Exception {
        // Returns null and no view; requests to this path are handled by the annotated methods.
        return null;
    }

    public Integer getTotalRecordsCount() {
        // Returns whatever the setter last stored; no handler in this class sets it.
        return totalRecordsCount;
    }

    public void setTotalRecordsCount(Integer totalRecordsCount) {
        this.totalRecordsCount = totalRecordsCount;
    }

}
