/*
 * Shows and saves the entry form for one IE system code record. A GET with an id loads the record
 * into the form and stores in the session that the page is in edit mode (flagShow "1") along with
 * the checkupdate request value. A GET without an id gives an empty form in add mode. The save
 * POST reads those session values back to choose between reloading the stored record or building a
 * new one, and between update and insert. It then sets edit mode with checkupdate "false" and
 * redirects to the list page.
 */
package th.co.norvodor.controller.masterph3;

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
import th.co.norvodor.model.beanph3.master.MstIeSysCodeBean;
import th.co.norvodor.model.service.ph3.MstIeSysCodeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/masterph3/MstIeSysCodeEntry")
public class MstIeSysCodeEntryController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstIeSysCodeEntryController.class);
	private static final String MY_PAGE = "/masterph3/MstIeSysCodeEntry";
	private String urlPage = "MstIeSysCodeEntry.html";

	private static final String FORM_NAME = "MstIeSysCodeBean";

	private MstIeSysCodeService service = new MstIeSysCodeService();

	/**
	 * *** หน้าเพิ่มข้อมูล
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstIeSysCodeBean") MstIeSysCodeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// flagShow "0" means add mode and "1" edit mode; save reads the session copy set below, so
		// it depends on a prior GET.
		String flagShow = "0";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			search(model, request.getParameter("id"), request.getParameter("checkupdate"));
			// Without a checkupdate parameter this stores null, which the servlet API treats as
			// removing the attribute, so save then reads the default "false".
			request.getSession().setAttribute(MY_PAGE + ".checkupdate", request.getParameter("checkupdate"));
		}
		request.getSession().setAttribute(MY_PAGE + ".flagShow", flagShow);
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// With an id, search has already put the loaded copy under FORM_NAME, so the empty bean is
		// added only for a new entry.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstIeSysCodeBean());
		}

		return MY_PAGE;
	}

	/**
	 * *** Search การค้นหา
	 */
	public void search(Map<String, Object> model, String id, String checkupdate) {
		MstIeSysCodeBean bean = service.getMstIeSysCodeById(id);
		MstIeSysCodeBean form = new MstIeSysCodeBean();
		// Copies matching properties into a separate bean, so the model gets a new object rather
		// than the one the service returned.
		BeanUtils.copyProperties(bean, form);
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

	/**
	 * *** Add &update การเพิ่ม และการอัพเดท
	 */
	@RequestMapping(params = "save", method = RequestMethod.POST)
	public String save(@ModelAttribute("MstIeSysCodeBean") MstIeSysCodeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// Both values come from the session, not the request; a missing one reads as "false",
		// which never equals "1", so save takes the add path.
		String flagShow = sessionValue(request, "flagShow");
		String checkupdate = sessionValue(request, "checkupdate");
		try {
			MstIeSysCodeBean bean = new MstIeSysCodeBean();
			Date now = new Date();
			Integer checkData = service.countById(form.getIeSysCode());
			// The stored record is reloaded only when all three hold, e.g. checkupdate "true",
			// exactly one matching row and flagShow "1", and it keeps its created fields. Any
			// other case starts from a new bean carrying just the code.
			if (checkupdate.equals("true") && checkData == 1 && flagShow.equals("1")) {
				bean = service.getMstIeSysCodeById(form.getIeSysCode());
			} else {
				bean.setIeSysCode(form.getIeSysCode());
			}
			bean.setIeSysName(form.getIeSysName());

			bean.setIeFlag(form.getIeFlag());
			bean.setIeGroupFlag(form.getIeGroupFlag());
			bean.setCashFlag(form.getCashFlag());
			bean.setIeGroupCode(form.getIeGroupCode());
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}

			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			if (flagShow.equals("1")) {
				// *** Update
				service.updateMethod(bean);
			} else {
				// *** Add
				if (checkData != 0) {
					// Add mode with a code whose count is not zero returns to the form with an
					// error and writes nothing.
					super.genMessageError("ข้อมูล >> " + "\"" + form.getIeSysCode() + "\" นี้มีอยู่ในระบบแล้ว", model);
					return MY_PAGE;
				} else {
					service.insertMethod(bean);
				}
			}
			flagShow = "1";
			checkupdate = "false";
			request.getSession().setAttribute(MY_PAGE + ".flagShow", flagShow);
			request.getSession().setAttribute(MY_PAGE + ".checkupdate", checkupdate);
			return "redirect:/masterph3/MstIeSysCode.html?p=1&c=1";
		} catch (Exception ex) {
			// A failure in the lookup or the write is logged, shown with the exception text, and
			// the form is redisplayed in the same mode.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow", flagShow);
		}
		return MY_PAGE;
	}

	private String sessionValue(HttpServletRequest request, String name) {
		Object value = request.getSession().getAttribute(MY_PAGE + "." + name);
		// Reads a key under this page's prefix, e.g. "/masterph3/MstIeSysCodeEntry.flagShow", and
		// returns "false" when it is absent.
		return value != null ? value.toString() : "false";
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
