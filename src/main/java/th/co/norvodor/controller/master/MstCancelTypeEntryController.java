/*
 * Runs the cancel-type add/edit page. A GET with an id loads that record, and a "save" POST writes
 * the form back as an update or an insert. The add-or-edit mode and the checkupdate value from the
 * GET are kept as session attributes, so save can read them in a later request. A successful save
 * redirects to the cancel-type list with its success flag, and a failure redisplays this page with
 * the error.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
import th.co.norvodor.model.bean.master.MstCancelTypeBean;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstCancelTypeEntry")
public class MstCancelTypeEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstCancelTypeEntryController.class);
	private static final String MY_PAGE = "/master/MstCancelTypeEntry";
	private String urlPage = "MstCancelTypeEntry.html";
	private static final String FORM_NAME = "MstCancelTypeBean";
	private BigDecimal id;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow = "false";
	private List<MstCancelTypeBean> resultList = new ArrayList<MstCancelTypeBean>();
	private String checkupdate;

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstCancelTypeBean") MstCancelTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		
		String flagShow = "0";
		String checkupdate = null;
		// Edit mode starts only when an id is present; its value must parse as a number, or the
		// BigDecimal constructor throws.
		if (request.getParameter("id") != null) {
			flagShow = "1";
			BigDecimal id = new BigDecimal(request.getParameter("id"));
			checkupdate=request.getParameter("checkupdate");
			search(model, id, checkupdate);
		}
		// Both attributes are written on every GET, so opening the page without an id clears an
		// earlier edit mode and makes the next save an insert.
		request.getSession().setAttribute(FORM_NAME + ".flagShow", flagShow);
		request.getSession().setAttribute(FORM_NAME + ".checkupdate", checkupdate);

		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstCancelTypeBean());
			return MY_PAGE;
		}
		return MY_PAGE;
	}

	/**
	 * Takes id and checkupdate from the instance fields instead of the request; the GET handler
	 * calls the private overload with its own values.
	 */
	public void search(Map<String, Object> model) {
		search(model, id, checkupdate);
	}

	private void search(Map<String, Object> model, BigDecimal id, String checkupdate) {
		MstCancelService service = new MstCancelService();
		// If no row matches the id, the copy is skipped and the page gets an empty form.
		MstCancelTypeBean bean = service.findMstCancelTypeBeanById(id);
		MstCancelTypeBean form = new MstCancelTypeBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}

		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);

	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("MstCancelTypeBean") MstCancelTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		String flagShow = (String) request.getSession().getAttribute(FORM_NAME + ".flagShow");
		String checkupdate = (String) request.getSession().getAttribute(FORM_NAME + ".checkupdate");
		try {
			MstCancelService service = new MstCancelService();
			MstCancelTypeBean bean = new MstCancelTypeBean();
			Date now = new Date();
			// Either flag selects loading the stored row, but only flagShow "1" further down
			// chooses update; with neither flag set, the fresh bean is inserted.
			if (VSMUtil.isNotEmpty(checkupdate) || "1".equals(flagShow)) {
				// An empty id would load the table's first cancel type, so the record counts as missing.
				bean = VSMUtil.isNotEmpty(form.getCancelTypeId()) ? service.findMstCancelTypeBeanById(form.getCancelTypeId()) : null;
			} 
			
			// If the row could not be loaded, bean is null and this call throws, which the catch
			// reports as a save error.
			bean.setStatusFlag(form.getStatusFlag());
			bean.setCancelName(form.getCancelName());
			bean.setRecordingCode(form.getRecordingCode());
			// Creator fields are set only for a row that has none, so an update keeps the original
			// creator and date.
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			checkupdate=null;
			if ("1".equals(flagShow)) {
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
			flagShow = "1";
			return "redirect:/master/MstCancelType.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			// Passes back the mode read from the session, which is null if no GET stored it, so
			// the page keeps its add or edit layout.
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}

    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
}
