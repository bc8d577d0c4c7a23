/*
 * Serves the entry form for a single add-new type record. A GET with an id sets the flag to "1",
 * loads the record and stores the checkupdate parameter in the session. Without an id the flag is
 * "0" and the form is blank. The save POST reads both session values: checkupdate decides whether
 * to load the stored record or build a new one, and the flag decides between update and insert.
 * After a successful save the flag is left at "1", checkupdate is cleared, and the request
 * redirects to the list page with c=1.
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
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.service.MstAddnewTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstAddnewTypeEntry")
public class MstAddnewTypeEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstAddnewTypeEntryController.class);
	private static final String MY_PAGE = "/master/MstAddnewTypeEntry";
	private String urlPage = "MstAddnewTypeEntry.html";
	private static final String FORM_NAME = "MstAddNewTypeBean";
	private static final String FLAG_SHOW_KEY = MY_PAGE + ".flagShow";
	private static final String CHECKUPDATE_KEY = MY_PAGE + ".checkupdate";
	private BigDecimal id;
	private String checkupdate;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstAddNewTypeBean> resultList = new ArrayList<MstAddNewTypeBean>();

	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute(FORM_NAME) MstAddNewTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// The flag is reset on every GET and both values are written to the session, so save sees
		// the state from the latest GET.
		flagShow = "0";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			id = new BigDecimal(request.getParameter("id"));
			checkupdate = request.getParameter("checkupdate");
			request.getSession().setAttribute(CHECKUPDATE_KEY, checkupdate);
			search(model);
		}

		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		request.getSession().setAttribute(FLAG_SHOW_KEY, flagShow);
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstAddNewTypeBean());
			return MY_PAGE;
		} else {
			return MY_PAGE;
		}

	}

	/**
	 * Loads the record with the id from the last GET; a missing record leaves a blank form.
	 */
	public void search(Map<String, Object> model) {
		MstAddnewTypeService service = new MstAddnewTypeService();
		MstAddNewTypeBean bean = service.getMstAddnewTypeById(id);
		MstAddNewTypeBean form = new MstAddNewTypeBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstAddNewTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		HttpSession session = request.getSession();
		// Without a prior GET the flag defaults to "false", and any value other than "1" leads to
		// an insert.
		String flagShow = (String) session.getAttribute(FLAG_SHOW_KEY);
		if (flagShow == null) {
			flagShow = "false";
		}
		String checkupdate = (String) session.getAttribute(CHECKUPDATE_KEY);
		try {
			MstAddnewTypeService service = new MstAddnewTypeService();
			MstAddNewTypeBean bean = new MstAddNewTypeBean();
			Date now = new Date();
			if (VSMUtil.isNotEmpty(checkupdate)) {
				// If no record has this id, the null result makes the next setter throw, which
				// lands in the catch and shows the error.
				bean = service.getMstAddnewTypeById(form.getAddnewTypeId());
			} else {
				bean.setAddnewTypeId(form.getAddnewTypeId());
			}
			bean.setAddnewTypeName(form.getAddnewTypeName());

			// The creator is stamped only while empty, so updates keep the original creator and
			// creation date.
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			checkupdate = null;
			// Removed before the write, so it is gone even if the write fails, and the next save
			// builds a new bean unless a GET sets it again.
			session.removeAttribute(CHECKUPDATE_KEY);
			if (flagShow.equals("1")) {
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
			flagShow = "1";
			// Leaving "1" in the session makes another save without a fresh GET an update.
			session.setAttribute(FLAG_SHOW_KEY, flagShow);
			return "redirect:/master/MstAddnewType.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			// This is the local value read from the session, not the field.
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
