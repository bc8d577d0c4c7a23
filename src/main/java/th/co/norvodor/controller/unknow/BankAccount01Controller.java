/*
 * Backs the add-or-edit form for one bank account. Before each handler Spring calls the two
 * @ModelAttribute methods, which put the branch and account type choices in the model as
 * code-to-name maps for the form's drop-downs. A GET reads bankAccountNo, loads that account when
 * one is given and sets the flag attribute to add or update. The save POST uses the posted flag to
 * insert or update, stamping audit fields from the session user and the current time. Errors are
 * logged and shown in messageShow instead of failing the request.
 */
package th.co.norvodor.controller.unknow;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.service.AccountTypeService;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/bankAccount01")
public class BankAccount01Controller {
    private Logger log = Logger.getLogger(BankAccount01Controller.class);
    private static final String MY_PAGE = "/bankAccount01";
    private BankBranchService bankBranchService;
    private AccountTypeService accountTypeService;
    private BankAccountService service;

    public BankAccount01Controller() {
        this.bankBranchService = new BankBranchService();
        this.accountTypeService = new AccountTypeService();
        this.service = new BankAccountService();
    }

    /**
     * Searches with an empty branch bean as criteria and maps each branch code to its name; the
     * LinkedHashMap keeps the service's order for the drop-down. A repeated code keeps its first
     * position but takes the later name. If the search or the loop fails, the error is only logged
     * and the map holds whatever was added before it, possibly nothing.
     */
    @ModelAttribute("branchNameList")
    public Map<String, Object> getBranchNameList() {
        List<MstBankBranchBean> branchList = new ArrayList<MstBankBranchBean>();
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
     * Same pattern for account types, keyed by the id's string form, so an id of 3 becomes the key
     * "3".
     */
    @ModelAttribute("accountTypeList")
    public Map<String, Object> getAccountTypeList() {
        List<MstAccountTypeBean> mstAccountTypeList = new ArrayList<MstAccountTypeBean>();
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

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {
        String accountNo = request.getParameter("bankAccountNo");
        MstBankAccountBean bean = new MstBankAccountBean();
        String flagUpd = "add";
        try {
            // An empty account number or "1" opens the blank add form; any other number is loaded
            // for update.
            if (VSMUtil.isNotEmpty(accountNo) && !"1".equals(accountNo)) {
                bean = service.findMstBankAccountBeanByBankAccount(accountNo);
                flagUpd = "update";
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // Returning from the catch still runs the finally block, so a failed load renders the
            // form with a blank bean and the add flag, since flagUpd only changes after a
            // successful load.
            return MY_PAGE;
        } finally {
            model.put("bankAccountBean", bean);
            model.put("flag", flagUpd);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodPost(@ModelAttribute("bankAccountBean") MstBankAccountBean bean, Map<String, Object> model,
                             HttpServletRequest request) {
        String flag = request.getParameter("flag");
        String userInd = (String) request.getSession().getAttribute("userLogin");
        try {
            if (VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim())) {
                bean.setCreatedBy(userInd);
                bean.setCreatedDate(new Date());
                service.insertMethod(bean);
            } else {
                // The lookup uses the posted account number, and the stored creator fields
                // overwrite whatever the form sent.
                MstBankAccountBean oldData = service.findMstBankAccountBeanByBankAccount(bean.getBankAccountNo());
                bean.setCreatedBy(oldData.getCreatedBy());
                bean.setCreatedDate(oldData.getCreatedDate());
                bean.setUpdatedBy(userInd);
                bean.setUpdatedDate(new Date());
                service.updateMethod(bean);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // The exception text is put in the model and the same form is shown again.
            model.put("messageShow", ex.toString());
        } finally {
            model.put("bankBranchBean", bean);
            // The flag is worked out again from the posted value, so after a save the form stays
            // in the mode it was submitted in: "add" stays add and anything else becomes update.
            model.put("flag", VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim()) ? "add" : "update");
        }
        return MY_PAGE;
    }
}
