/*
 * Backs the add-or-edit form for one bank branch. getBankNameList runs before each handler and
 * supplies the bank drop-down as a bank code to name map. A GET reads branchCode, loads that
 * branch when one is given and sets flag to add or update. The save POST first attaches the stored
 * bank for the posted bank code, then inserts or updates according to the posted flag, filling
 * audit fields from the session user and the current time. A false result or an exception becomes
 * a messageShow model entry.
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

import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/bankBranch01")
public class BankBranch01Controller {
    private Logger log = Logger.getLogger(BankBranch01Controller.class);
    private static final String MY_PAGE = "/bankBranch01";
    private BankBranchService service;
    private BankNameService bankNameService;

    public BankBranch01Controller() {
        this.service = new BankBranchService();
        this.bankNameService = new BankNameService();
    }

    /**
     * Runs an unfiltered bank search and maps code to name in service order. On error it logs and
     * returns the entries gathered so far.
     */
    @ModelAttribute("bankNameList")
    public Map<String, String> getBankNameList() {
        List<MstBankBean> bankList = new ArrayList<MstBankBean>();
        Map<String, String> model = new LinkedHashMap<>();
        try {
            bankList = bankNameService.search(new MstBankBean());
            for (MstBankBean bank : bankList) {
                model.put(bank.getBankCode().toString(), bank.getBankName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {
        String branchCode = request.getParameter("branchCode");
        MstBankBranchBean bean = new MstBankBranchBean();
        String flagUpd = "add";
        try {
            // An empty code or "1" gives a blank add form; any other code is loaded for update.
            if (VSMUtil.isNotEmpty(branchCode) && !"1".equals(branchCode)) {
                bean = service.findMstBankBranchBeanById(branchCode);
                flagUpd = "update";
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // The finally block still runs after this return, so a failed load shows a blank bean
            // with the add flag.
            return MY_PAGE;
        } finally {
            model.put("bankBranchBean", bean);
            model.put("flag", flagUpd);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodPost(@ModelAttribute("bankBranchBean") MstBankBranchBean bean, Map<String, Object> model,
                             HttpServletRequest request) {
        String flag = request.getParameter("flag");
        String userInd = (String) request.getSession().getAttribute("userLogin");
        try {
            boolean saved;
            // The branch holds the stored bank, not the empty one it starts with, which cannot be saved.
            bean.setMstBankBean(bankNameService.get(bean.getBankCode()));
            // Only "add", ignoring surrounding spaces, inserts; any other or missing flag updates
            // the branch with the posted code.
            if (VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim())) {
                bean.setCreatedBy(userInd);
                bean.setCreatedDate(new Date());
                saved = service.insertMethod(bean);
            } else {
                MstBankBranchBean oldData = service.findMstBankBranchBeanById(bean.getBranchCode());
                // Stored creator values are kept, with fallbacks when they are missing: an empty
                // creator becomes "admin" and a null creation date becomes the current time.
                bean.setCreatedBy(VSMUtil.isNotEmpty(oldData.getCreatedBy()) ? oldData.getCreatedBy() : "admin");
                bean.setCreatedDate(oldData.getCreatedDate() != null ? oldData.getCreatedDate() : new Date());
                bean.setUpdatedBy(userInd);
                bean.setUpdatedDate(new Date());
                saved = service.updateMethod(bean);
            }
            // The service reports a failed write as false instead of throwing.
            if(!saved){
                model.put("messageShow", "ไม่สามารถบันทึกข้อมูลได้");
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            model.put("messageShow", ex.toString());
        } finally {
            // The posted bean goes back to the form, and the flag is set to add after every save,
            // whichever path ran.
            model.put("bankBranchBean", bean);
            model.put("flag", "add");
        }
        return MY_PAGE;
    }
}
