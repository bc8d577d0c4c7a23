/*
 * Backs the single add-or-edit form for one account type. A GET reads accountTypeId, loads that
 * row when one is given and tells the page through the flag attribute whether it is adding or
 * updating. The page posts that flag back with the save button, and the POST chooses insert or
 * update from it. Audit fields come from the session user and the current time; on update the
 * creator fields are copied from the stored row. Save failures are shown through the messageShow
 * request attribute instead of failing the request.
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

import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.service.AccountTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/accountType01")
public class AccountType01Controller {
    /**
     * View name returned by both handlers, so each request renders the same form again.
     */
    private static final String MY_PAGE = "/accountType01";
    private AccountTypeService service;
    private Logger log = Logger.getLogger(AccountType01Controller.class);

    public AccountType01Controller() {
        this.service = new AccountTypeService();
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {
        String id = request.getParameter("accountTypeId");
        MstAccountTypeBean bean = new MstAccountTypeBean();
        String flagUpd = "add";
        try {
            // A missing or empty id, or the id "1", leaves the blank bean and the add flag; any
            // other id is loaded for update.
            if (VSMUtil.isNotEmpty(id) && !"1".equals(id)) {
                bean = service.get(id);
                flagUpd = "update";
            }
        } catch (Exception ex) {
            // A failed load is logged and rethrown unchecked, so the request fails. The finally
            // block still fills the model first, with the blank bean and the add flag, because
            // flagUpd only changes after a successful load.
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex);
        } finally {
            model.put("accountTypeBean", bean);
            model.put("flag", flagUpd);
        }
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodPost(@ModelAttribute("accountTypeBean") MstAccountTypeBean bean,
                             HttpServletRequest request) {
        String flag = request.getParameter("flag");
        // User name kept in the session under userLogin; it is null when the attribute is absent
        // and is passed as is to the audit setters.
        String userInd = (String) request.getSession().getAttribute("userLogin");
        try {
            boolean saved;
            // Only the flag "add", ignoring surrounding spaces, inserts. A missing or different
            // flag, for example "update", takes the update path.
            if (VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim())) {
                bean.setCreateBy(userInd);
                bean.setCreateDate(new Date());
                saved = service.insertMethod(bean);
            } else {
                // The creator and creation date come from the stored row, not the form, so an
                // update keeps the original audit values. A failure in this lookup is caught
                // below.
                MstAccountTypeBean oldData = service.get(bean.getAccountTypeId().toString());
                bean.setCreateBy(oldData.getCreateBy());
                bean.setCreateDate(oldData.getCreateDate());
                bean.setUpdateBy(userInd);
                bean.setUpdateDate(new Date());
                saved = service.updateMethod(bean);
            }
            // The service reports a failed write as false instead of throwing.
            if(!saved){
                request.setAttribute("messageShow", "ไม่สามารถบันทึกข้อมูลได้");
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // The exception's toString text is shown to the user, and the form is rendered again.
            request.setAttribute("messageShow", ex.toString());
        }
        return MY_PAGE;
    }
}
