/*
 * Serves the create/edit form for a project record. GET loads the row named by the id parameter
 * into the form. POST save either updates that row or inserts a new one after a duplicate-code
 * check, then redirects to the project list. The controller is session scoped, so the id,
 * checkupdate and flagShow values set by a GET carry over to the next save in the same user
 * session and decide which path it takes.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.service.MstProjectService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping("/master/MstProjectEntry")
public class MstProjectEntryController extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(MstProjectEntryController.class);

    private static final String MY_PAGE = "/master/MstProjectEntry";
    private String urlPage ="MstProjectEntry.html";
    private static final String FORM_NAME = "MstProjectBean";
    private String id;
    /**
     * Holds the checkupdate request parameter from the last GET that had an id; save tests it
     * against "true" and resets it to "false" after a successful save.
     */
    private String checkupdate = "false";
    /**
     * "1" means the form was opened on an existing id (edit) and "0" means a new entry; methodGET
     * resets it on every GET before it checks for an id.
     */
    private String flagShow = "false";


    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(
            @ModelAttribute("MstProjectBean") MstProjectBean form,
            Map<String, Object> model, HttpServletRequest request) {
        flagShow = "0";
        // Any id parameter, even an empty one, switches to edit mode and loads the record; for an
        // empty id the loaded form is then replaced below by a blank bean.
        if (request.getParameter("id") != null) {
            flagShow = "1";
            id = request.getParameter("id");
            checkupdate = request.getParameter("checkupdate");
            search(model);
        }
        String bankId = request.getParameter("id");
        model.put("flagShow", flagShow);
        if (VSMUtil.isEmpty(bankId)) {
            model.put(FORM_NAME, new MstProjectBean());
            return MY_PAGE;
        }
        return MY_PAGE;
    }

    /**
     * Copies the loaded row into a fresh bean, so the page always gets a non-null form; when no
     * row matches id, the form stays blank.
     */
    public void search(Map<String, Object> model) {
        MstProjectService service = new MstProjectService();
        MstProjectBean bean = service.getMstProjectById(id);
        MstProjectBean form = new MstProjectBean();
        if (bean != null) {
            BeanUtils.copyProperties(bean, form);
        }
        model.put("checkupdate", checkupdate);
        model.put(FORM_NAME, form);
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String save(
            @ModelAttribute(FORM_NAME) MstProjectBean form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            MstProjectService service = new MstProjectService();
            MstProjectBean bean = new MstProjectBean();
            Date now = new Date();

            //checkupdate
            Integer checkData = service.countById(form.getProjectCode());
            // The stored row is reloaded only when all three conditions hold, and the loaded bean
            // keeps its original creator fields. "true".equals also accepts a null checkupdate,
            // which a GET without that parameter leaves behind.
            if ("true".equals(checkupdate) && checkData == 1 && flagShow.equals("1")) {
                bean = service.getMstProjectById(form.getProjectCode());
            } else {
                bean.setProjectCode(form.getProjectCode());
                bean.setStatusFlag(new BigDecimal(1));
            }

            //set value
            bean.setStatusFlag(form.getStatusFlag());
            bean.setProjectName(form.getProjectName());

            // Creator and creation date are filled only when empty, so an edited row keeps them
            // while a new bean gets the current user and time.
            if (VSMUtil.isEmpty(bean.getCreateBy())) {
                bean.setCreateBy(super.getUserId(request));
                bean.setCreateDate(now);
            }
            bean.setUpdateBy(super.getUserId(request));
            bean.setUpdateDate(now);

            if (flagShow.equals("1")) {
                service.updateMethod(bean);
            } else {
                // Example: adding a code that already exists once gives checkData 1, so the form
                // comes back with an error naming the code and nothing is inserted.
                if (checkData != 0) {
                    super.genMessageError("ชื่อโครงการ \"" + form.getProjectCode() + "\" นี้มีอยู่ในระบบแล้ว", model);
                    return MY_PAGE;
                }
                service.insertMethod(bean);
            }

            // After success the session fields look as they do after an edit load, with
            // checkupdate cleared, so a later save reloads nothing until a new GET sets it again.
            flagShow = "1";
            checkupdate = "false";
            return "redirect:/master/MstProject.html?p=1&c=1";
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
            model.put("flagShow", flagShow);
            return MY_PAGE;
        }

    }


    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        return null;
    }
}
