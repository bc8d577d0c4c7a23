/*
 * Serves the add and edit form for one payback receive type record and saves it. A GET with an id
 * parameter loads that record into the form and stores the id, the checkupdate value and an edit
 * flag in the session. A GET without an id shows an empty form. The save POST reads those session
 * values back, so it depends on an earlier GET in the same session to choose between loading and
 * updating an existing row or inserting a new one. A successful save redirects to the list page; a
 * failed one shows this page again with an error message.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstPaybackReceiveTypeBean;
import th.co.norvodor.model.service.MstPaybackReceiveTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstPaybackReceiveTypeEntry")
public class MstPaybackReceiveTypeEntryController extends
		AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstPaybackReceiveTypeEntryController.class);
	
	private static final String MY_PAGE = "/master/MstPaybackReceiveTypeEntry";
	
	private String urlPage = "MstPaybackReceiveTypeEntry.html";
	private static final String FORM_NAME = "MstPaybackReceiveTypeBean";
	private static final String SESSION_ID = MY_PAGE + ".id";
	private static final String SESSION_CHECKUPDATE = MY_PAGE + ".checkupdate";
	private static final String SESSION_FLAGSHOW = MY_PAGE + ".flagShow";
	private String id;
	private String checkupdate;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstPaybackReceiveTypeBean> resultList = new ArrayList<MstPaybackReceiveTypeBean>();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("MstPaybackReceiveTypeBean") MstPaybackReceiveTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		// "0" marks add mode and "1" marks edit mode; the value goes into the session for save()
		// and into the model for the view.
		String flagShow = "0";
		HttpSession session = request.getSession();
		if (request.getParameter("id") != null) {
			flagShow = "1";
			String id = request.getParameter("id");
			String checkupdate = request.getParameter("checkupdate");
			session.setAttribute(SESSION_ID, id);
			session.setAttribute(SESSION_CHECKUPDATE, checkupdate);
			// The id must parse as a BigDecimal, so a non-numeric id such as "abc" throws inside
			// search() before the page is built.
			search(model, id, checkupdate);
		}
		session.setAttribute(SESSION_FLAGSHOW, flagShow);
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// Without an id the form is replaced by a blank bean; with one, search() has already put
		// the loaded record in the model, so both branches return the same page.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstPaybackReceiveTypeBean());
			return MY_PAGE;
		} else {
			return MY_PAGE;
		}
	}


	/**
	 * Looks up the record using the controller's id and checkupdate fields rather than request
	 * values.
	 */
	public void search(Map<String, Object> model) {
		search(model, id, checkupdate);
	}

	private void search(Map<String, Object> model, String id, String checkupdate) {
		MstPaybackReceiveTypeService service = new MstPaybackReceiveTypeService();
		MstPaybackReceiveTypeBean bean = service.getMstPaybackReceiveTypeById(new BigDecimal(id));
		MstPaybackReceiveTypeBean form = new MstPaybackReceiveTypeBean();
		// When no row matches the id, the model still gets an empty form rather than null.
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}
	
	
	
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String save(
			@ModelAttribute("MstPaybackReceiveTypeBean") MstPaybackReceiveTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		HttpSession session = request.getSession();
		String id = (String) session.getAttribute(SESSION_ID);
		String checkupdate = (String) session.getAttribute(SESSION_CHECKUPDATE);
		// Falls back to "false" when no GET stored a flag, and the checks below treat that as add
		// mode.
		String flagShow = (String) session.getAttribute(SESSION_FLAGSHOW);
		if (flagShow == null) {
			flagShow = "false";
		}
		try {
			MstPaybackReceiveTypeService service = new MstPaybackReceiveTypeService();
			MstPaybackReceiveTypeBean bean = new MstPaybackReceiveTypeBean();
			Date now = new Date();
			// An existing row is loaded when checkupdate is present or the page was opened in edit
			// mode. For example, GET ?id=5 stores flagShow "1", so saving fetches row 5 and
			// changes only its code, name and audit fields.
			if(VSMUtil.isNotEmpty(checkupdate) || flagShow.equals("1"))
			{
				bean = service.getMstPaybackReceiveTypeById(new BigDecimal(id));
			}
			bean.setPaybackReceiveTypeCode(form.getPaybackReceiveTypeCode());
        	bean.setPaybackReceiveTypeName(form.getPaybackReceiveTypeName());
        	// Creation audit fields are set only when the bean has no creator yet, so an edited
        	// row keeps its original creator and date while the update fields change on every
        	// save.
        	if(VSMUtil.isEmpty(bean.getCreateBy())) {
        		bean.setCreateBy(super.getUserId(request));
        		bean.setCreateDate(now);
        	}
        	bean.setUpdateBy(super.getUserId(request));
        	bean.setUpdateDate(now);
        	// checkupdate is cleared before the write, so it does not carry over to a later save
        	// even if this write fails.
        	session.removeAttribute(SESSION_CHECKUPDATE);
        	if(flagShow.equals("1")) {
				service.updateMethod(bean);
        	}else {
				service.insertMethod(bean);
        	}
        	
        	// After the write the session is switched to edit mode, and the user is redirected to
        	// the first list page with c=1.
        	session.setAttribute(SESSION_FLAGSHOW, "1");
			return "redirect:/master/MstPaybackReceiveType.html?p=1&c=1";
		}

		catch (Exception ex) {
			// Any failure lands here, including a non-numeric session id, and the user stays on
			// the entry page with the current mode in the model.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "
					+ ex.toString(), model);
			model.put("flagShow", flagShow);
		}
		

	return MY_PAGE;
	
	}


	/**
	 * Overrides the base-class hook with null; requests to this controller are served by the
	 * annotated mapping methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
