/*
 * Serves the bank account list page with search and delete. The two @ModelAttribute methods run
 * before every handler and supply branch and account type choices as code-to-name maps. The GET
 * shows a blank search form, the search POST puts bankAccountList from the posted criteria, and
 * the delete POST removes each checked account by number and then searches again. One static
 * instance is created at class load and returned by getInstance. Failures are logged, and delete
 * also reports them through messageShow.
 */
package th.co.norvodor.controller.unknow;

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
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.service.AccountTypeService;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankBranchService;

@Controller
@RequestMapping("/bankAccount")
public class BankAccountController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(BankAccountController.class);
    /**
     * Created once when the class loads, through the private constructor that builds the three
     * services.
     */
    private static BankAccountController ourInstance = new BankAccountController();
    public static final String MY_PAGE = "/bankAccount";
    private BankBranchService bankBranchService;
    private AccountTypeService accountTypeService;
    private BankAccountService service;

    public static BankAccountController getInstance() {
        return ourInstance;
    }

    private BankAccountController() {
        this.bankBranchService = new BankBranchService();
        this.accountTypeService = new AccountTypeService();
        this.service = new BankAccountService();
    }

    /**
     * Builds the branch drop-down from an unfiltered search, mapping branch code to name in
     * service order. On error it logs and returns what it collected so far.
     */
    @ModelAttribute("branchNameList")
    public Map<String, Object> getBranchNameList() {
        List<MstBankBranchBean> branchList = new ArrayList<>();
        Map<String, Object> model = new LinkedHashMap<>();
        try {
            branchList = bankBranchService.search(new MstBankBranchBean());
            for (MstBankBranchBean bank : branchList) {
                model.put(bank.getBranchCode(), bank.getBranchName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Account type choices keyed by the id as text. As with the branch list, an error leaves a
     * partial or empty map.
     */
    @ModelAttribute("accountTypeList")
    public Map<String, Object> getAccountTypeList() {
        List<MstAccountTypeBean> mstAccountTypeList = new ArrayList<>();
        Map<String, Object> model = new LinkedHashMap<>();
        try {
            mstAccountTypeList = accountTypeService.search(new MstAccountTypeBean());
            for (MstAccountTypeBean acc : mstAccountTypeList) {
                model.put(acc.getAccountTypeId().toString(), acc.getAccountTypeName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * The bound bean is ignored and replaced with a new one, so the search form always opens
     * empty.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("bankAccountBean") MstBankAccountBean bean, Map<String, Object> model) {
        model.put("bankAccountBean", new MstBankAccountBean());
        return MY_PAGE;
    }

    /**
     * A void return lets Spring pick the view from the request. A failed search is only logged, so
     * the page renders with no bankAccountList.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public void methodSearchPOST(@ModelAttribute("bankAccountBean") MstBankAccountBean bean, Map<String, Object> model,
                                 HttpServletRequest request) {
        try {
            model.put("bankAccountList", service.search(bean));
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }

    @RequestMapping(method = RequestMethod.POST, params = "delete")
    public String methodDeletePOST(@ModelAttribute("bankAccountBean") MstBankAccountBean bean, Map<String, Object> model,
                                   HttpServletRequest request) {
        try {
            String[] chk = request.getParameterValues("chkList");
            // With nothing checked the method returns before any search, so no list is in the
            // model.
            if (chk == null || chk.length == 0) {
                return MY_PAGE;
            }
            // Accounts are looked up and deleted one at a time. An exception stops the loop, and
            // accounts already deleted stay deleted.
            for (String bankAccCode : chk) {
                MstBankAccountBean data = service.findMstBankAccountBeanByBankAccount(bankAccCode);
                service.deleteManual(data);
            }
            // On success the search runs inside the try; if it throws, the catch runs it once
            // more.
            model.put("bankAccountList", service.search(bean));
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            model.put("messageShow", ex.toString());
            // The second search has its own try, so a second failure is only logged and the
            // message from the first error is still shown.
            try {
                model.put("bankAccountList", service.search(bean));
            } catch (Exception searchEx) {
                log.error(searchEx.toString(), searchEx);
            }
        }
        return MY_PAGE;
    }


    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        return null;
    }
}
