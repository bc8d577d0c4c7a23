/*
 * Creates or edits one insurance type. A GET with an id loads the record. Each GET stores flagShow
 * and checkupdate in the session, and save reads them back to choose between update and insert, so
 * save depends on an earlier GET in the same session. An insert is refused when the code already
 * exists. A successful save redirects to the list with p=1&c=1.
 */
package th.co.norvodor.controller.master;

import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstInsuranceTypeBean;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/master/MstInsuranceTypeEntry")
public class MstInsuranceTypeEntryController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/master/MstInsuranceTypeEntry";
	private String urlPage = "MstInsuranceTypeEntry.html";
	private static final String FORM_NAME = "MstInsuranceTypeBean";
	private String id;
	private String checkupdate = "false";
	private String flagShow = "false";
	private Logger log = Logger.getLogger(MstInsuranceTypeEntryController.class);

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute(value = FORM_NAME) MstInsuranceTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {

		String flagShow = "0";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			// search reads the shared id and checkupdate fields, so setting them and the lookup
			// run under the instance lock.
			synchronized (this) {
				this.id = request.getParameter("id");
				this.checkupdate = request.getParameter("checkupdate");
				this.search(model);
			}
		}
		request.getSession().setAttribute(FORM_NAME + ".flagShow", flagShow);
		// Stored exactly as received, so this is null when the request has no checkupdate
		// parameter.
		request.getSession().setAttribute(FORM_NAME + ".checkupdate", request.getParameter("checkupdate"));
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstInsuranceTypeBean());
			return MY_PAGE;
		} else {
			return MY_PAGE;
		}
	}

	/**
	 * The id field must be set first. checkupdate goes to the model even when no record is found,
	 * and in that case the form is blank.
	 */
	public void search(Map<String, Object> model) {
		InsuranceTypeService service = new InsuranceTypeService();
		MstInsuranceTypeBean bean = service.getMstInsuranceTypeById(id);
		MstInsuranceTypeBean form = new MstInsuranceTypeBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(
			@ModelAttribute(value = FORM_NAME) MstInsuranceTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {

		// Both values are null if this session had no GET first, which makes save take the insert
		// path.
		String flagShow = (String) request.getSession().getAttribute(FORM_NAME + ".flagShow");
		String checkupdate = (String) request.getSession().getAttribute(FORM_NAME + ".checkupdate");
		try {
			InsuranceTypeService service = new InsuranceTypeService();
			MstInsuranceTypeBean bean = new MstInsuranceTypeBean();
			Date now = new Date();
			// The count by code is used twice: to decide whether to load the stored row, and to
			// detect a duplicate on insert.
			Integer checkData = service.countById(form.getInsuranceTypeCode());
			// The stored row is loaded only when checkupdate is "true", exactly one row matches
			// and flagShow is "1". In any other case a new bean holding only the code is used, so
			// the created fields are set now.
			if ("true".equals(checkupdate) && checkData == 1 && "1".equals(flagShow)) {
				bean = service.getMstInsuranceTypeById(form.getInsuranceTypeCode());
			} else {
				bean.setInsuranceTypeCode(form.getInsuranceTypeCode());
			}

			bean.setStatusFlag(form.getStatusFlag());
			bean.setInsuranceTypeName(form.getInsuranceTypeName());

			if (VSMUtil.isEmpty(bean.getCreateBy())) {
				bean.setCreateBy(super.getUserId(request));
				bean.setCreateDate(now);
			}
			bean.setUpdateBy(super.getUserId(request));
			bean.setUpdateDate(now);

			// flagShow alone chooses update or insert. For example, inserting a code whose count
			// is 1 stops with a duplicate message and returns to the entry page.
			if ("1".equals(flagShow)) {
				service.updateMethod(bean);
			} else {
				if (checkData != 0) {
					super.genMessageError("รหัสวิธีการชำระเงิน \"" + form.getInsuranceTypeCode() + "\" นี้มีอยู่ในระบบแล้ว", model);
					return MY_PAGE;
				}
				service.insertMethod(bean);
			}

			// After a save the session is left in edit mode with checkupdate reset to "false".
			request.getSession().setAttribute(FORM_NAME + ".flagShow", "1");
			request.getSession().setAttribute(FORM_NAME + ".checkupdate", "false");
			return "redirect:/master/MstInsuranceType.html?p=1&c=1";

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			// The entry page is shown again using the flagShow read from the session.
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
