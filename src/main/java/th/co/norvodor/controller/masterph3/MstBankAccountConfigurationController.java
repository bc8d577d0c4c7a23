/*
 * Serves a Spring MVC page for viewing and editing the configuration of one bank account,
 * identified by bank code plus account number, along with four child lists: allocate mappings,
 * income estimates, download file mappings and statement file mappings. Before each handler runs,
 * the @ModelAttribute methods load dropdown maps of banks, accounts and file format headers. A GET
 * carrying an id of the form bankCode:accountNo loads the stored configuration and its child lists
 * into the bound form. The add and delete POSTs change the child lists in the posted form by row
 * position without calling the service, and the save POST stamps audit fields and passes the whole
 * form to MstAccountConfigurationService. Every handler returns the same view name, and most
 * rebuild bankAccountNoForm so the account selection survives the round trip.
 */
package th.co.norvodor.controller.masterph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.beanph3.MstAccountFileDlMappingBean;
import th.co.norvodor.model.beanph3.form.MstAccountConfigurationForm;
import th.co.norvodor.model.beanph3.master.MstAccountAllocateMappingBean;
import th.co.norvodor.model.beanph3.master.MstAccountConfigurationBean;
import th.co.norvodor.model.beanph3.master.MstAccountFileStMappingBean;
import th.co.norvodor.model.beanph3.master.MstAccountIncomeEstBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.ph3.MstAccountConfigurationService;
import th.co.norvodor.util.VSMUtil;

/**
 * Spring picks a handler by HTTP method and by which action parameter is present in the POST: add,
 * addEst, addDl, addSt, save, deleteData, deleteDataEst, deleteDataDl or deleteDataSt.
 */
@Controller
@RequestMapping("/masterph3/MstBankAccountConfiguration")
public class MstBankAccountConfigurationController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(MstBankAccountConfigurationController.class);

    /**
     * Every handler returns this view name, so each request re-renders the same page rather than
     * redirecting.
     */
    private static final String MY_PAGE = "/masterph3/MstBankAccountConfiguration";

    /**
     * The handlers bind the posted form and expose it to the view under this model key, so the
     * same object round-trips between requests.
     */
    private static final String FORM_NAME = "MstAccountConfigurationForm";

    private String urlPage = "MstBankAccountConfiguration.html";

    /**
     * Created once with the controller instance and used by every request this controller handles.
     */
    MstAccountConfigurationService service = new MstAccountConfigurationService();

    /**
     * Maps bank code to bank name in the order the search returns them. Unlike its sibling methods
     * it has no try/catch, so a failing search propagates out of model preparation instead of
     * yielding an empty map.
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankCodeList() {
        Map<String, String> map = new LinkedHashMap<String, String>();
        BankNameService bankNameService = new BankNameService();
        List<MstBankBean> bankList = bankNameService.search(new MstBankBean());
        for (MstBankBean bean : bankList) {
            map.put(bean.getBankCode(), bean.getBankName());
        }
        return map;
    }

    /**
     * Keys are the composite bankCode:accountNo, the same format that loadPageGet splits from the
     * id parameter and that the handlers rebuild into bankAccountNoForm. For bank code A1 and
     * account 123 the key is "A1:123". If an exception occurs, the entries added before it are
     * still returned.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        BankAccountService bankAccountService = new BankAccountService();
        try {
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());

            for (MstBankAccountBean beanData : bankAccountBeans) {
                // A row whose nested bank bean is null throws here, and the catch then returns the
                // map filled so far.
                model.put(beanData.getBankCode() + ":" + beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }
    
    /**
     * Keyed by account number alone. If the same number exists under two banks, the later result
     * replaces the value but keeps the position of the first entry in the LinkedHashMap.
     */
    @ModelAttribute("bankAccountNoList")
    public Map<String, String> getBankAccountNoList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        BankAccountService bankAccountService = new BankAccountService();
        try {
            List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());

            for (MstBankAccountBean beanData : bankAccountBeans) {
                model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Lists format headers whose file type is 2, keyed by header id as text with the format name
     * as label. Any exception is logged and leaves the map empty or partly filled.
     */
    @ModelAttribute("fileFormatTypeList")
    public Map<String, String> getFileFormatType() {
        FileFormatService fileFormatService = new FileFormatService();
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {

            List<FileFormatHeaderBean> dataList = new ArrayList<FileFormatHeaderBean>();

            FileFormatHeaderBean crit = new FileFormatHeaderBean();
            crit.setFileType(new BigDecimal(2));

            // The list created above is replaced by the service result, so the empty ArrayList
            // only matters if this call throws.
            dataList = fileFormatService.loadFileFormatHeader(crit);

            for (FileFormatHeaderBean bean : dataList) {
                model.put(bean.getFileFormatHeaderId().toString(), bean.getFormatName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Same lookup as getFileFormatType but with file type 4. It has its own try/catch, so a
     * failure here does not affect the other dropdowns.
     */
    @ModelAttribute("fileFormatDLTypeList")
    public Map<String, String> getFileFormatDLType() {
        FileFormatService fileFormatService = new FileFormatService();
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {

            List<FileFormatHeaderBean> dataList = new ArrayList<FileFormatHeaderBean>();

            FileFormatHeaderBean crit = new FileFormatHeaderBean();
            crit.setFileType(new BigDecimal(4));

            dataList = fileFormatService.loadFileFormatHeader(crit);

            for (FileFormatHeaderBean bean : dataList) {
                model.put(bean.getFileFormatHeaderId().toString(), bean.getFormatName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Same lookup as getFileFormatType but with file type 5.
     */
    @ModelAttribute("fileFormatExtTypeList")
    public Map<String, String> getFileFormatExtType() {
        FileFormatService fileFormatService = new FileFormatService();
        Map<String, String> model = new LinkedHashMap<String, String>();
        try {

            List<FileFormatHeaderBean> dataList = new ArrayList<FileFormatHeaderBean>();

            FileFormatHeaderBean crit = new FileFormatHeaderBean();
            crit.setFileType(new BigDecimal(5));

            dataList = fileFormatService.loadFileFormatHeader(crit);

            for (FileFormatHeaderBean bean : dataList) {
                model.put(bean.getFileFormatHeaderId().toString(), bean.getFormatName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Entry point of the page. With an id it loads the account, and then it fills missing flags
     * with 0. Any exception is turned into a page message, and the form is still put into the
     * model and rendered.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String loadPageGet(@ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception {
        try {
            if (VSMUtil.isNotEmpty(request.getParameter("id"))) {
                // With id "A1:123", bankArray is ["A1","123"]. An id without a colon makes
                // bankArray[1] throw, and the catch below reports that through genMessage.
                String bankArray[] = request.getParameter("id").split(":");
                // Keeps the raw composite id so the account dropdown, whose keys use the same
                // format, shows the account as selected.
                form.setBankAccountNoForm(request.getParameter("id"));
                form.setBankCode(bankArray[0]);
                form.setBankAccountNo(bankArray[1]);
                // The search runs before the defaults below, so those defaults only fill flags
                // that the stored row left null.
                search(form, model, request);
            }

            // Each flag still null, because no id was given or the stored value was null, becomes
            // 0 so the view gets a value for every flag.
            if (form.getExpenseAccountFlag() == null) {
                form.setExpenseAccountFlag(new BigDecimal(0));
            }
            if (form.getIncomeAccountFlag() == null) {
                form.setIncomeAccountFlag(new BigDecimal(0));
            }
            if (form.getIeRccRegisterFlag() == null) {
                form.setIeRccRegisterFlag(new BigDecimal(0));
            }
            if (form.getIeRccAs400ExpFlag() == null) {
                form.setIeRccAs400ExpFlag(new BigDecimal(0));
            }
            if (form.getIeRccAs400ExpMdcFlag() == null) {
                form.setIeRccAs400ExpMdcFlag(new BigDecimal(0));
            }
            if (form.getIeRccAs400IncFlag() == null) {
                form.setIeRccAs400IncFlag(new BigDecimal(0));
            }
            if (form.getIeRccReceiveIncFlag() == null) {
                form.setIeRccReceiveIncFlag(new BigDecimal(0));
            }
            if (form.getAppCcpAccFlag() == null) {
                form.setAppCcpAccFlag(new BigDecimal(0));
            }
            if (form.getPa200AccFlag() == null) {
                form.setPa200AccFlag(new BigDecimal(0));
            }
            if (form.getMposAccFlag() == null) {
                form.setMposAccFlag(new BigDecimal(0));
            }
            if (form.getPayinAccFlag() == null) {
                form.setPayinAccFlag(new BigDecimal(0));
            }
            if (form.getCounterAccFlag() == null) {
                form.setCounterAccFlag(new BigDecimal(0));
            }
            if (form.getP9555AccFlag() == null) {
                form.setP9555AccFlag(new BigDecimal(0));
            }
            if (form.getP5180AccFlag() == null) {
                form.setP5180AccFlag(new BigDecimal(0));
            }

            if (form.getStatusFlag() == null) {
                form.setStatusFlag(new BigDecimal(0));
            }
            if (form.getOutstandingStFlag() == null) {
                form.setOutstandingStFlag(new BigDecimal(0));
            }

        } catch (Exception ex) {
            log.error(null, ex);
            super.genMessage(ex, model);
        }
        // This runs after the try/catch, so the form is exposed even when loading failed partway.
        model.put(FORM_NAME, form);
        return MY_PAGE;
    }

    /**
     * Handles a POST that carries none of the action parameters. Spring prefers the
     * params-qualified mappings when their parameter is present. This method just re-renders the
     * bound form unchanged.
     */
    @RequestMapping(method = RequestMethod.POST)
    public String postGet(@ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) throws Exception {
        return MY_PAGE;
    }

    /**
     * Fills the form from the service: first the configuration row, then the four child lists,
     * each filtered by the form's bank code and account number. It has no request mapping and is
     * called from loadPageGet.
     */
    public String search(MstAccountConfigurationForm form, Map<String, Object> model, HttpServletRequest request) {
        List<MstAccountConfigurationBean> list = service.listMstAccountConfiguration(form);
        // The form is overwritten only when exactly one configuration matches. With zero or
        // several matches it keeps the values it already had, including the bank code and account
        // parsed from the id.
        if (list.size() == 1) {
            // Spring's BeanUtils copies each property readable on the bean and writable on the
            // form by matching name, replacing the form's values.
            BeanUtils.copyProperties(list.get(0), form);
        }

        // The child criteria are built after the copy, so they use the bank code and account
        // number as they stand once the copy is done.
        MstAccountAllocateMappingBean crit = new MstAccountAllocateMappingBean();
        crit.setBankCode(form.getBankCode());
        crit.setBankAccountNo(form.getBankAccountNo());

        MstAccountIncomeEstBean critEst = new MstAccountIncomeEstBean();
        critEst.setBankCode(form.getBankCode());
        critEst.setBankAccountNo(form.getBankAccountNo());
        List<MstAccountAllocateMappingBean> listDetail = service.listMstAccountAllocateMapping(crit);
        form.setListOfMstAccountAllocateMapping(listDetail);
        List<MstAccountIncomeEstBean> listEst = service.listMstAccountIncomeEst(critEst);
        form.setListOfMstAccountIncomeEstBean(listEst);

        MstAccountFileDlMappingBean formDlMapping = new MstAccountFileDlMappingBean();
        formDlMapping.setBankCode(form.getBankCode());
        formDlMapping.setBankAccountNo(form.getBankAccountNo());
        List<MstAccountFileDlMappingBean> listDlMapping = service.listMstAccountFileDlMapping(formDlMapping);
        form.setListOfMstAccountFileDlMappingBean(listDlMapping);

        MstAccountFileStMappingBean formStMapping = new MstAccountFileStMappingBean();
        formStMapping.setBankCode(form.getBankCode());
        formStMapping.setBankAccountNo(form.getBankAccountNo());
        List<MstAccountFileStMappingBean> listStMapping = service.listMstAccountFileStMapping(formStMapping);
        form.setListOfMstAccountFileStMappingBean(listStMapping);

        // loadPageGet ignores this return value.
        return MY_PAGE;
    }

    /**
     * Appends one empty allocate-mapping row to the posted list, creating the list first when the
     * form arrives without one. Nothing is stored until save.
     */
    @RequestMapping(method = RequestMethod.POST, params = "add")
    public String addToBankAccount(
            @ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        List<MstAccountAllocateMappingBean> list = form.getListOfMstAccountAllocateMapping();
        if (list == null) {
            list = new ArrayList<MstAccountAllocateMappingBean>();
            form.setListOfMstAccountAllocateMapping(list);
        }
        // Rebuilds the composite key from the bound bank code and account, so the account
        // selection stays set after the page re-renders.
        form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());
        // The new allocate row is blank, unlike the download and statement rows, which are
        // pre-filled with the account keys.
        form.getListOfMstAccountAllocateMapping().add(new MstAccountAllocateMappingBean());
        return MY_PAGE;
    }

    /**
     * Same pattern as addToBankAccount, for the income-estimate list.
     */
    @RequestMapping(method = RequestMethod.POST, params = "addEst")
    public String addEstToBankAccount(
            @ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        List<MstAccountIncomeEstBean> list = form.getListOfMstAccountIncomeEstBean();
        if (list == null) {
            list = new ArrayList<MstAccountIncomeEstBean>();
            form.setListOfMstAccountIncomeEstBean(list);
        }
        form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());
        form.getListOfMstAccountIncomeEstBean().add(new MstAccountIncomeEstBean());
        return MY_PAGE;
    }

    /**
     * Same pattern for the download file mapping list, but the new row already carries the form's
     * bank code and account number.
     */
    @RequestMapping(method = RequestMethod.POST, params = "addDl")
    public String addDownloadToBankAccount(
            @ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        List<MstAccountFileDlMappingBean> list = form.getListOfMstAccountFileDlMappingBean();
        if (list == null) {
            list = new ArrayList<MstAccountFileDlMappingBean>();
            form.setListOfMstAccountFileDlMappingBean(list);
        }

        form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());

        MstAccountFileDlMappingBean bean = new MstAccountFileDlMappingBean();
        bean.setBankCode(form.getBankCode());
        bean.setBankAccountNo(form.getBankAccountNo());

        form.getListOfMstAccountFileDlMappingBean().add(bean);
        return MY_PAGE;
    }

    /**
     * Same pattern as addDownloadToBankAccount, for the statement file mapping list.
     */
    @RequestMapping(method = RequestMethod.POST, params = "addSt")
    public String addStToBankAccount(
            @ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        List<MstAccountFileStMappingBean> list = form.getListOfMstAccountFileStMappingBean();
        if (list == null) {
            list = new ArrayList<MstAccountFileStMappingBean>();
            form.setListOfMstAccountFileStMappingBean(list);
        }

        form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());

        MstAccountFileStMappingBean bean = new MstAccountFileStMappingBean();
        bean.setBankCode(form.getBankCode());
        bean.setBankAccountNo(form.getBankAccountNo());

        form.getListOfMstAccountFileStMappingBean().add(bean);
        return MY_PAGE;
    }

    /**
     * Persists the configuration and its child lists through one service call, then adds a success
     * message. On any exception it logs the error and shows a message instead, and the form stays
     * as posted.
     */
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String saveForm(@ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        // This call is outside the try, so a failure while reading the user id propagates instead
        // of becoming a page message.
        String userId = super.getUserId(request);
        Date now = new Date();

        try {
            //save MstAccountConfiguration
            MstAccountConfigurationBean mstAccountConfigurationBean = new MstAccountConfigurationBean();

            // Flags left empty are saved as 0. This set differs from the one in loadPageGet: it
            // adds sendNewAcc, dlAcc and investAcc, and it omits flags such as expenseAccountFlag.
            if (VSMUtil.isEmpty(form.getSendNewAccFlag())) {
                form.setSendNewAccFlag(BigDecimal.ZERO);

            }
            if (VSMUtil.isEmpty(form.getDlAccFlag())) {
                form.setDlAccFlag(BigDecimal.ZERO);
            }
            if (VSMUtil.isEmpty(form.getInvestAccFlag())) {
                form.setInvestAccFlag(BigDecimal.ZERO);
            }

            if (VSMUtil.isEmpty(form.getIeRccRegisterFlag())) {
                form.setIeRccRegisterFlag(BigDecimal.ZERO);
            }
            if (VSMUtil.isEmpty(form.getIeRccAs400IncFlag())) {
                form.setIeRccAs400IncFlag(BigDecimal.ZERO);
            }
            if (VSMUtil.isEmpty(form.getIeRccReceiveIncFlag())) {
                form.setIeRccReceiveIncFlag(BigDecimal.ZERO);
            }
            if (VSMUtil.isEmpty(form.getIeRccAs400ExpFlag())) {
                form.setIeRccAs400ExpFlag(BigDecimal.ZERO);
            }
            if (VSMUtil.isEmpty(form.getIeRccAs400ExpMdcFlag())) {
                form.setIeRccAs400ExpMdcFlag(BigDecimal.ZERO);
            }

            // The copy happens after the defaults so the bean receives the zeros. Properties that
            // share a name move from form to bean, and the rest of the bean stays unset.
            BeanUtils.copyProperties(form, mstAccountConfigurationBean);

            mstAccountConfigurationBean.setUpdatedBy(userId);
            mstAccountConfigurationBean.setUpdatedDate(now);

            // Created-by and created-date are stamped only when both arrived empty, meaning the
            // form carried neither back from a loaded row. When either one is present, the
            // existing values are kept.
            if (VSMUtil.isEmpty(mstAccountConfigurationBean.getCreatedBy()) && VSMUtil.isEmpty(mstAccountConfigurationBean.getCreatedDate())) {
                mstAccountConfigurationBean.setCreatedBy(userId);
                mstAccountConfigurationBean.setCreatedDate(now);
            }

            // The service receives the form, which holds the child lists, as well as the bean,
            // which holds the header row with its audit fields.
            service.mstAccountConfiguration(form, mstAccountConfigurationBean);

            // This is reached only on success. After an exception, bankAccountNoForm keeps
            // whatever value was posted.
            form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());

            // The success message is added only after the service returns without throwing.
            super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);

        } catch (Exception ex) {
            log.error(null, ex);
            super.genMessage(ex, model);
        }

        return MY_PAGE;
    }

    /**
     * Removes allocate rows from the posted list by position. The ids parameter holds zero-based
     * row indexes. Nothing is stored until save.
     */
    @RequestMapping(method = RequestMethod.POST, params = "deleteData")
    public String deleteData(@ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            String delArray[] = request.getParameterValues("ids");
            // When no ids are sent, the page re-renders unchanged, with no message and no key
            // rebuild.
            if (delArray == null || delArray.length == 0) {
                return MY_PAGE;
            }

            Integer id;
            List<Integer> idsList = new ArrayList<Integer>();
            for (String idText : delArray) {
                // A non-numeric id throws NumberFormatException. The catch reports it, and the
                // list is left unchanged.
                id = new Integer(idText);
                idsList.add(id);
            }

            // If the form has no allocate list, the size call below throws, and the catch reports
            // it as a page message.
            List<MstAccountAllocateMappingBean> detailBeanList = form.getListOfMstAccountAllocateMapping();
            List<MstAccountAllocateMappingBean> newDetailBeanList = new ArrayList<MstAccountAllocateMappingBean>();

            // Copies every row whose index was not selected. For rows 0 to 3 and ids ["1","3"],
            // rows 0 and 2 remain. Out-of-range or duplicate ids have no effect.
            for (int i = 0; i < detailBeanList.size(); i++) {
                // The int i is autoboxed to Integer, so contains compares values with the parsed
                // ids.
                if (!idsList.contains(i)) {
                    newDetailBeanList.add(detailBeanList.get(i));
                }
            }
            form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());
            // The filtered copy replaces the list, so positions shift down for the next request.
            // Later delete indexes must refer to the re-rendered order.
            form.setListOfMstAccountAllocateMapping(newDetailBeanList);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }

        return MY_PAGE;
    }

    /**
     * Same position-based removal as deleteData, applied to the income-estimate list and reading
     * indexes from idEst.
     */
    @RequestMapping(method = RequestMethod.POST, params = "deleteDataEst")
    public String deleteDataEst(@ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            String delArray[] = request.getParameterValues("idEst");
            if (delArray == null || delArray.length == 0) {
                return MY_PAGE;
            }

            Integer id;
            List<Integer> idsList = new ArrayList<Integer>();
            for (String idText : delArray) {
                id = new Integer(idText);
                idsList.add(id);
            }

            List<MstAccountIncomeEstBean> detailBeanList = form.getListOfMstAccountIncomeEstBean();
            List<MstAccountIncomeEstBean> newDetailBeanList = new ArrayList<MstAccountIncomeEstBean>();

            for (int i = 0; i < detailBeanList.size(); i++) {
                if (!idsList.contains(i)) {
                    newDetailBeanList.add(detailBeanList.get(i));
                }
            }
            form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());
            form.setListOfMstAccountIncomeEstBean(newDetailBeanList);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }

        return MY_PAGE;
    }

    /**
     * Same position-based removal, applied to the download file mapping list and reading indexes
     * from idDl.
     */
    @RequestMapping(method = RequestMethod.POST, params = "deleteDataDl")
    public String deleteDataDownload(@ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            String delArray[] = request.getParameterValues("idDl");
            if (delArray == null || delArray.length == 0) {
                return MY_PAGE;
            }

            Integer id;
            List<Integer> idsList = new ArrayList<Integer>();
            for (String idText : delArray) {
                id = new Integer(idText);
                idsList.add(id);
            }

            List<MstAccountFileDlMappingBean> detailBeanList = form.getListOfMstAccountFileDlMappingBean();
            List<MstAccountFileDlMappingBean> newDetailBeanList = new ArrayList<MstAccountFileDlMappingBean>();

            for (int i = 0; i < detailBeanList.size(); i++) {
                if (!idsList.contains(i)) {
                    newDetailBeanList.add(detailBeanList.get(i));
                }
            }
            form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());
            form.setListOfMstAccountFileDlMappingBean(newDetailBeanList);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }

        return MY_PAGE;
    }

    /**
     * Same position-based removal, applied to the statement file mapping list and reading indexes
     * from idSt.
     */
    @RequestMapping(method = RequestMethod.POST, params = "deleteDataSt")
    public String deleteDataSt(@ModelAttribute(FORM_NAME) MstAccountConfigurationForm form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            String delArray[] = request.getParameterValues("idSt");
            if (delArray == null || delArray.length == 0) {
                return MY_PAGE;
            }

            Integer id;
            List<Integer> idsList = new ArrayList<Integer>();
            for (String idText : delArray) {
                id = new Integer(idText);
                idsList.add(id);
            }

            List<MstAccountFileStMappingBean> detailBeanList = form.getListOfMstAccountFileStMappingBean();
            List<MstAccountFileStMappingBean> newDetailBeanList = new ArrayList<MstAccountFileStMappingBean>();

            for (int i = 0; i < detailBeanList.size(); i++) {
                if (!idsList.contains(i)) {
                    newDetailBeanList.add(detailBeanList.get(i));
                }
            }
            form.setBankAccountNoForm(form.getBankCode() + ":" + form.getBankAccountNo());
            form.setListOfMstAccountFileStMappingBean(newDetailBeanList);

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessage(ex, model);
        }

        return MY_PAGE;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        return null;
    }

}
