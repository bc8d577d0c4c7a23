/*
 * Backs the add-or-edit form for one bank. A GET reads bankCode, loads that bank when one is given
 * and sets flag to add or update. The page posts that flag back with save, and the POST inserts or
 * updates according to it. Audit fields come from the session user and the current time, and an
 * update keeps the creator fields of the stored row. Failures are shown through the messageShow
 * request attribute.
 */
package th.co.norvodor.controller.unknow;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/bankName01")
public class BankName01Controller {
    private Logger log = Logger.getLogger(BankName01Controller.class);
    private static final String MY_PAGE = "/bankName01";
    private BankNameService service;

    public BankName01Controller() {
        this.service = new BankNameService();
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {
        String bankCode = request.getParameter("bankCode");
        MstBankBean bean = new MstBankBean();
        String flagUpd = "add";
        try {
            // An empty code or "1" opens the blank add form; any other code loads that bank for
            // update.
            if (VSMUtil.isNotEmpty(bankCode) && !"1".equals(bankCode)) {
                bean = service.get(bankCode);
                flagUpd = "update";
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // Because the finally block runs after this return, a failed load still shows the
            // blank bean with the add flag.
            return MY_PAGE;
        } finally {
            model.put("bankNameBean", bean);
            model.put("flag", flagUpd);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodPost(@ModelAttribute("bankNameBean") MstBankBean bean,
                             HttpServletRequest request) {
        String flag = request.getParameter("flag");
        String userInd = (String) request.getSession().getAttribute("userLogin");
        try {
            boolean saved;
            // Only the flag "add", ignoring surrounding spaces, inserts; a missing or other flag
            // updates.
            if (VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim())) {
                bean.setCreateBy(userInd);
                bean.setCreateDate(new Date());
                saved = service.insertMethod(bean);
            } else {
                // The stored row is found by the posted bank code as text, and its creator fields
                // replace the ones from the form.
                MstBankBean oldData = service.get(bean.getBankCode().toString());
                bean.setCreateBy(oldData.getCreateBy());
                bean.setCreateDate(oldData.getCreateDate());
                bean.setUpdatedBy(userInd);
                bean.setUpdatedDate(new Date());
                saved = service.updateMethod(bean);
            }
            // The service reports a failed write as false instead of throwing.
            if(!saved){
                request.setAttribute("messageShow", "ไม่สามารถบันทึกข้อมูลได้");
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // The exception text goes to the page and the form is shown again.
            request.setAttribute("messageShow", ex.toString());
        }
        return MY_PAGE;
    }
}
