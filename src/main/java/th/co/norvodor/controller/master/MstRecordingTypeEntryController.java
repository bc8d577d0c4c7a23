/*
 * Serves the create/edit form for a recording type. GET loads the row whose numeric id is passed
 * in. POST save copies the form fields onto either that reloaded row or a new bean, updates or
 * inserts it, then redirects to the recording type list. The controller is session scoped, so the
 * id, checkupdate and flagShow values written by a GET decide the save path later in the same
 * session.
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
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.service.RecordingTypeTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping("/master/MstRecordingTypeEntry")
public class MstRecordingTypeEntryController extends AbstractMTLRAMController {

    private Logger log = Logger
            .getLogger(MstRecordingTypeEntryController.class);

    private static final String MY_PAGE = "/master/MstRecordingTypeEntry";
    private String urlPage = "MstRecordingTypeEntry.html";
    private static final String FORM_NAME = "MstRecordingTypeBean";
    /**
     * Numeric key of the record being edited; methodGET parses it from the id parameter and search
     * reads it.
     */
    private BigDecimal id;
    private String checkupdate = "false";
    private String flagShow = "false";


    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(
            @ModelAttribute(FORM_NAME) MstRecordingTypeBean form,
            Map<String, Object> model, HttpServletRequest request) {
        flagShow = "0";
        if (request.getParameter("id") != null) {
            flagShow = "1";
            // The id must be a numeric string; new BigDecimal throws NumberFormatException for
            // anything else, including an empty value, before the model is filled.
            id = new BigDecimal(request.getParameter("id"));
            checkupdate = request.getParameter("checkupdate");
            search(model);
        }
        String bankId = request.getParameter("id");
        model.put("flagShow", flagShow);
        if (VSMUtil.isEmpty(bankId)) {
            model.put(FORM_NAME, new MstRecordingTypeBean());
            return MY_PAGE;
        }
        return MY_PAGE;
    }

    /**
     * Gives a blank form when no row has the stored id, because the copy runs only on a found
     * bean.
     */
    public void search(Map<String, Object> model) {
        RecordingTypeTypeService service = new RecordingTypeTypeService();
        MstRecordingTypeBean bean = service.findMstRecordingTypeById(id);
        MstRecordingTypeBean form = new MstRecordingTypeBean();
        if (bean != null) {
            BeanUtils.copyProperties(bean, form);
        }
        model.put("checkupdate", checkupdate);
        model.put(FORM_NAME, form);
    }

    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String save(
            @ModelAttribute(FORM_NAME) MstRecordingTypeBean form,
            Map<String, Object> model, HttpServletRequest request) {
        try {
            RecordingTypeTypeService service = new RecordingTypeTypeService();
            MstRecordingTypeBean bean = new MstRecordingTypeBean();
            Date now = new Date();

            //checkupdate
            if (checkupdate.equals("true") && flagShow.equals("1")) {
                // Reloads the stored row by the id posted back in the form; intValue drops any
                // fraction, so 12 stays 12 and 12.7 becomes 12.
                bean = service.findMstRecordingTypeById(new BigDecimal(form.getRecordingTypeId().intValue()));
            }

            //set value
            bean.setRecordingCode(form.getRecordingCode());
            bean.setStatusFlag(form.getStatusFlag());
            bean.setTransactionType(form.getTransactionType());
            bean.setRecordingName(form.getRecordingName());

            // Creation fields are set only for a bean that has none, so a reloaded row keeps its
            // creator.
            if (VSMUtil.isEmpty(bean.getCreatedBy())) {
                bean.setCreatedBy(super.getUserId(request));
                bean.setCreatedDate(now);
            }
            bean.setUpdatedBy(super.getUserId(request));
            bean.setUpdatedDate(now);

            // The mode comes from the last GET: loading by id means update, otherwise the bean is
            // inserted with no duplicate check.
            if (flagShow.equals("1")) {
                service.updateMethod(bean);
            } else {
                service.insertMethod(bean);
            }

            flagShow = "1";
            checkupdate = "false";
            // p=1 makes the list controller rerun its stored search at page 1, and c=1 makes it
            // show the save-success message.
            return "redirect:/master/MstRecordingType.html?p=1&c=1";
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
