/*
 * Serves a Spring MVC page that searches bank-fee records in pages and sets one account date on a
 * chosen set of them. Before each handler runs, the @ModelAttribute methods put dropdown maps into
 * the model, such as payment methods, merchant ids, matching tasks, bank accounts, recording types
 * and banks. The search POST stores the criteria form in the session and sets the session page to
 * 1. A GET carrying "p" reuses the stored criteria with that page. The account-date POST updates
 * each selected record and then searches again. Each handler that shows results calls search(),
 * which reads the page from the session and fills the model with summary rows, one page of detail
 * rows, the total count and pager HTML.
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.beanph3.form.VwDataBankFeeForm;
import th.co.norvodor.model.beanph3.view.VwDataBankFeeBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstRecordingTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/DataBankFee")
public class DataBankFeeController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(DataBankFeeController.class);
    /**
     * View name the handlers return to render this page.
     */
    private static final String MY_PAGE = "/financeph3/DataBankFee";
    /**
     * Used as the key of the bound request form, as the session key for the last criteria, and as
     * the model key search() writes back.
     */
    private static final String FORM_NAME = "VwDataBankFeeForm";
    private static final String CURRENT_PAGE = "VwDataBankFeeCurrentPage";
    /**
     * Base URL handed to LinkPage when the pager links are built.
     */
    private String urlPage = "DataBankFee.html";
    /**
     * The current page number is kept in the session under CURRENT_PAGE. search() reads it,
     * so every caller sets it before calling.
     */
    private VwAllocateMstService service = new VwAllocateMstService();
    private List<VwDataBankFeeBean> resultList = new ArrayList<VwDataBankFeeBean>();
    private Integer totalRecordsCount = 0;
    /**
     * Passed to the service as the number of detail rows per page and shown to the view through
     * getPageSize().
     */
    private int pageSize = 25; // ขนาดหน้า
    /**
     * Page number search() falls back to when the session holds no page yet.
     */
    private int currentPage = 0;

    /**
     * Broker id of the logged-in user, taken from the base class on every request.
     */
    @ModelAttribute(value = "brokerId")
    public BigDecimal gteBroker(HttpServletRequest request) {
        return super.getUserBrokerId(request);
    }

    /**
     * Groups come from the payment-method service called with the fixed argument 2. On any failure
     * the error is logged and the map built so far, possibly empty, is returned, so the page still
     * renders.
     */
    @ModelAttribute(value = "BankAccountHLits")
    public Map<BigDecimal, String> getBankAccountH() {
        // A LinkedHashMap keeps the options in service order. A repeated key keeps its first
        // position but takes the last name.
        Map<BigDecimal, String> model = new LinkedHashMap<>();
        try {
            PaymentMethodService paymentMethodService = new PaymentMethodService();
            List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(BigDecimal.valueOf(2));
            for (MstGroupBankAccountHBean bean : list) {
                model.put(bean.getGroupBankAccountH(), bean.getGroupName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @ModelAttribute(value = "paymentMethodList")
    public Map<String, String> getPaymentMethodList() {
        Map<String, String> model = new LinkedHashMap<>();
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

    @ModelAttribute(value = "merchantIdList")
    public Map<String, String> getMerchantIdList() {
        Map<String, String> model = new LinkedHashMap<>();
        try {
            SaleChannelService saleChannelService = new SaleChannelService();
            // Both filters are passed as null. Each merchant id is both key and label, so
            // duplicate ids collapse into one option.
            List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);
            for (int i = 0; i < list.size(); i++) {
                model.put(list.get(i), list.get(i));
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @ModelAttribute(value = "listMatchingTaskCode")
    public Map<String, String> getListInsuranceCode() {
        Map<String, String> model = new LinkedHashMap<>();
        MatchingTaskService service = new MatchingTaskService();
        try {
            // An empty criteria bean is passed, and options are keyed by task code with the task
            // name as label.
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
                // Label is the formatted account number plus the bank name, e.g. "<formatted no> -
                // <bank name>". If a row has no bank bean, the exception stops the loop and the
                // map keeps only the rows before it.
                model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @ModelAttribute(value = "recordingList")
    public Map<String, String> getRecordingList() {
        Map<String, String> model = new LinkedHashMap<>();
        MstRecordingTypeService recordingTypeService = new MstRecordingTypeService();
        try {
            List<MstRecordingTypeBean> recordingTypeBeans = recordingTypeService.searchRecordingTypeWithBean();
            for (MstRecordingTypeBean beanData : recordingTypeBeans) {
                model.put(beanData.getRecordingCode(), beanData.getRecordingName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @ModelAttribute(value = "bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }

    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(value = FORM_NAME) VwDataBankFeeForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception {
        try {
            // Without "p" the page renders with only the dropdowns and no results.
            if (request.getParameter("p") != null) {
                VwDataBankFeeForm criteria = (VwDataBankFeeForm) request.getSession().getAttribute(FORM_NAME);
                // If the session holds no criteria, for example a new session, "p" is ignored.
                if (criteria != null) {
                    try {
                        // A non-numeric "p" leaves the previous session page in place. After
                        // viewing page 3, "?p=abc" shows page 3 again.
                        request.getSession().setAttribute(CURRENT_PAGE, Integer.parseInt(request.getParameter("p")));
                    } catch (Exception e) {
                    }
                    search(criteria, model, request);
                }
            }
        } catch (Exception e) {
            // Errors are only printed, and the page is still returned.
            e.printStackTrace();
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwDataBankFeeForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            // Set before search() because search() reads the page from the session, so a new
            // search always starts at page 1.
            request.getSession().setAttribute(CURRENT_PAGE, 1);
            // Stored so later GET requests with "p" page through these same criteria.
            request.getSession().setAttribute(FORM_NAME, form);
            search(form, model, request);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "changeAccReconcileDate")
    public String methodUpdateAccountDate(@ModelAttribute(FORM_NAME) VwDataBankFeeForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            // Each checked value has the form "sysId:feeTable". When none is sent the array is
            // null, the loop throws, and the error message path is taken.
            String[] sidArray = request.getParameterValues("sid");
            String accountDate = request.getParameter("changeAllDate");
            String[] split = null;
            String feeTable = "";
            String sid = "";
            //loop all sid and update table
            for (String sysId : sidArray) {
                // "123:FEE_X" gives sid "123" and feeTable "FEE_X". A value without ':' throws
                // here and stops the loop, and rows already updated stay updated.
                split = sysId.split(":");
                sid = split[0];
                feeTable = split[1];
                VwDataBankFeeBean newBean = new VwDataBankFeeBean();
                if (VSMUtil.isNotEmpty(sid) && VSMUtil.isNotEmpty(feeTable)) {
                    newBean.setSysId(new BigDecimal(sid));
                    newBean.setFeeTable(feeTable);
                    // Every selected row gets the same date parsed from changeAllDate.
                    newBean.setAccountDate(DateUtil.toDate(accountDate));
                    // Only rows with a parsed date, a table name and an id are updated, and the
                    // current user id goes with each update.
                    if (VSMUtil.isNotEmpty(newBean.getAccountDate()) && VSMUtil.isNotEmpty(newBean.getFeeTable()) && VSMUtil.isNotEmpty(newBean.getSysId())) {
                        service.updateAccountDate(newBean, super.getUserId(request));
                    }
                }
            }
            // The message echoes the raw changeAllDate text.
            super.genMessageSuccess("ปรับปรุงข้อมูลวันที่ลงบัญชี วันที่ " + accountDate + " เรียบร้อย ", model);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถเพิ่มรายการที่เลือกไว้ได้ : " + ex.toString(), model);
            // This return still runs the finally block, so results are refreshed on failure too.
            return MY_PAGE;
        } finally {
            // Runs on both paths. The session page is not changed, so the user stays on the page
            // they were viewing.
            request.getSession().setAttribute(FORM_NAME, form);
            search(form, model, request);
        }
        return MY_PAGE;
    }

    public void search(VwDataBankFeeForm form, Map<String, Object> model, HttpServletRequest request) {
        Integer sessionPage = (Integer) request.getSession().getAttribute(CURRENT_PAGE);
        // Locals shadow the fields of the same names, so each request computes its own values.
        int currentPage = sessionPage != null ? sessionPage : this.currentPage;
        // Summary, count and page rows come from three separate service calls with the same
        // criteria.
        List<VwDataBankFeeForm> resultListSummary = service.listVwDataBankFeeSummary(form);
        Integer totalRecordsCount = service.countDataBankFeeSummery(form);
        List<VwDataBankFeeBean> resultList = service.listDataBankFeeSummery(form, currentPage, pageSize);
        // Only the first element of the returned array is put into the model.
        String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
        model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]);
        model.put("resultListSummary", resultListSummary);
        model.put("resultList", resultList);
        model.put(FORM_NAME, form);
    }

    @RequestMapping(method = RequestMethod.POST, params = "saveSand")
    public String methodSearchPOSTSaveSand(@ModelAttribute(FORM_NAME) VwDataBankFeeForm form,
            Map<String, Object> model, HttpServletRequest request) {

        try {
            List<VwDataBankFeeBean> list = new ArrayList<VwDataBankFeeBean>();
            // find all List 
            String[] ids = request.getParameterValues("sid");
            System.out.println(ids);
            // Each "sysId:feeTable" value is split and its record is loaded, and the records are
            // collected into list.
            for (int i = 0; i < ids.length; i++) {
                String[] id = ids[i].split(":");
                VwDataBankFeeBean vwDataBankFeeBean = new VwDataBankFeeBean();
                vwDataBankFeeBean = service.findVwDataBankFee(new BigDecimal(id[0]), id[1]);
                list.add(vwDataBankFeeBean);
            }
            BigDecimal datagroupId = null;
            if (datagroupId != null) {
                super.genMessageSuccess("บันทึกและส่งข้อมูลเรียบร้อย", model);
                return "redirect:/financeph3/IERegister.html?datagroupId=" + datagroupId;
            } else {
                // Refreshes the results with the posted form, keeping the page stored in the
                // session.
                search(form, model, request);
            }
        } catch (Exception ex) {
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ ", model);
            log.error(ex.toString(), ex);
            return MY_PAGE;
        } finally {
            // Runs on the error path too, so the view always gets the posted form back.
            model.put(FORM_NAME, form);
        }
        return MY_PAGE;
    }

    @ModelAttribute("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    /**
     * Spring controllers are singletons by default, so this changes the page size for all users.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
}
