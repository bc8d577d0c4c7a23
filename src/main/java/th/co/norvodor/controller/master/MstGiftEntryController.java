/*
 * Serves a session-scoped entry form for creating or editing one gift record. A GET carrying an id
 * loads that record into the form through search and sets flagShow to "1" (edit mode). A GET
 * without an id shows an empty form in mode "0". Because the controller lives in the user's
 * session, flagShow and checkupdate persist from the GET to the save POST, which uses them to
 * choose between update and insert and then redirects to the gift list.
 */
package th.co.norvodor.controller.master;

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
import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.service.GiftService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping("/master/MstGiftEntry")
public class MstGiftEntryController extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(MstGiftEntryController.class);

    private static final String MY_PAGE = "/master/MstGiftEntry";
    private String urlPage = "MstGiftEntry.html";
    private static final String FORM_NAME = "MstGiftBean";
    /**
     * Gift code from the last GET that carried an id; search looks the record up by it.
     */
    private String id;
    /**
     * Copied from the request on an edit GET; save starts from the stored record only while this
     * equals "true", and a successful save resets it to "false".
     */
    private String checkupdate = "false";
    /**
     * Mode flag: "1" means save updates an existing record, and any other value means save
     * inserts. Each GET sets it to "0" or "1".
     */
    private String flagShow = "false";

 
    // for GET method .
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) MstGiftBean form, Map<String, Object> model,
            HttpServletRequest request) {
        flagShow = "0";
        if (request.getParameter("id") != null) {
            flagShow = "1";
            id = request.getParameter("id");
            checkupdate = request.getParameter("checkupdate");
            search(model);
        }
        String bankId = request.getParameter("id");
        model.put("flagShow", flagShow);
        // Without an id the view gets a blank bean; with an id, search has already put the loaded
        // record into the model.
        if (VSMUtil.isEmpty(bankId)) {
            model.put(FORM_NAME, new MstGiftBean());
            return MY_PAGE;
        } else {
            return MY_PAGE;
        }
    }

    public void search(Map<String, Object> model) {
        GiftService service = new GiftService();
        // If no record matches, the form stays blank rather than null, so the view still has a
        // bean to render.
        MstGiftBean bean = service.getMstGiftById(id);
        MstGiftBean form = new MstGiftBean();
        if (bean != null) {
            BeanUtils.copyProperties(bean, form);
        }
        model.put("checkupdate", checkupdate);
        model.put(FORM_NAME, form);
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String save(@ModelAttribute(FORM_NAME) MstGiftBean form, Map<String, Object> model,
            HttpServletRequest request) {
        try {
            GiftService service = new GiftService();
            MstGiftBean bean = new MstGiftBean();
            Date now = new Date();

            // Number of stored gifts with this code: 0 allows an insert, and 1 lets an edit start
            // from the stored record.
            Integer checkData = service.countById(form.getGiftCode());
            // All three conditions must hold to reuse the stored record and its creator fields.
            // Otherwise a fresh bean gets only the code; for example, an edit with count 0 builds
            // a new bean but still goes to update.
            if (checkupdate.equals("true") && checkData == 1 && flagShow.equals("1")) {
                bean = service.getMstGiftById(form.getGiftCode());
            } else {
                bean.setGiftCode(form.getGiftCode());
            }
            bean.setStatusFlag(form.getStatusFlag());
            bean.setGiftName(form.getGiftName());
            // Creator fields are filled only when the bean has none, so a loaded record keeps its
            // original creator and date while a new one gets the current user.
            if (VSMUtil.isEmpty(bean.getCreateBy())) {
                bean.setCreateBy(super.getUserId(request));
                bean.setCreateDate(now);
            }
            bean.setUpdateBy(super.getUserId(request));
            bean.setUpdateDate(now);
            if (flagShow.equals("1")) {
                service.updateMethod(bean);
            } else {
                if (checkData == 0) {
                    service.insertMethod(bean);
                } else {
                    // Insert mode with a code that already exists: the user returns to the form
                    // with an error that quotes the code, and the mode fields are left as they
                    // were.
                    super.genMessageError("ชื่อข้อมูลของขวัญ \"" + form.getGiftCode() + "\" นี้มีอยู่ในระบบแล้ว",
                            model);
                    return MY_PAGE;
                }
                
            }
            // After a successful write the form stays in edit mode, and checkupdate no longer asks
            // for the stored record until the next edit GET.
            flagShow = "1";
            checkupdate = "false";
            return "redirect:/master/MstGift.html?p=1&c=1";
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
            // flagShow goes back into the model so the redisplayed form keeps its mode.
            model.put("flagShow", flagShow);
            return MY_PAGE;
        }
    }

    /**
     * Returns null; requests reach this class through the annotated handler methods instead.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

}
