/*
 * Serves the entry page for creating or editing one credit-type record. A GET with an id loads
 * that record into the form and records edit mode in the session: flagShow "1" plus the request's
 * checkupdate value. Save reads those session values back to choose between update and insert, and
 * to decide whether to start from the stored record. Before writing, save asks the service whether
 * a default or default-auto record already exists for the code. Every outcome except a failure
 * redirects to the list page with a flag that the list controller turns into a message.
 */
package th.co.norvodor.controller.masterph3;

import java.util.Date;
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
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.service.ph3.MstTypeoCreditTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/masterph3/MstTypeoCreditTypeEntry")
public class MstTypeoCreditTypeEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstTypeoCreditTypeEntryController.class);
	private static final String MY_PAGE = "/masterph3/MstTypeoCreditTypeEntry";
	private String urlPage = "MstTypeoCreditTypeEntry.html";
	private static final String FORM_NAME = "MstTypeoCreditTypeBean";
	private static final String FLAG_SHOW_ATTR = MY_PAGE + ".flagShow";
	private static final String CHECKUPDATE_ATTR = MY_PAGE + ".checkupdate";

	private MstTypeoCreditTypeService service = new MstTypeoCreditTypeService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstTypeoCreditTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// "0" marks a new entry and "1" an edit; save only tests for "1".
		String flagShow = "0";
		String checkupdate = null;
		if (request.getParameter("id") != null) {
			flagShow = "1";

			checkupdate = request.getParameter("checkupdate");

			// Fills the form from the stored record; search reads id and checkupdate from the same
			// request on its own.
			search(model);

		}
		HttpSession session = request.getSession();
		// Overwritten on every GET, so opening a blank entry page after an edit resets save to
		// insert mode and clears checkupdate.
		session.setAttribute(FLAG_SHOW_ATTR, flagShow);
		session.setAttribute(CHECKUPDATE_ATTR, checkupdate);
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);

		// With an id, the form that search placed in the model is kept; without one, an empty bean
		// is shown.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstTypeoCreditTypeBean());
			return MY_PAGE;
		}
		return MY_PAGE;
	}

	public void search(Map<String, Object> model) {
		// Takes the request bound to the current thread, so this method works only while a request
		// is being handled.
		HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes())
				.getRequest();
		String id = request.getParameter("id");
		String checkupdate = request.getParameter("checkupdate");
		MstTypeoCreditTypeBean bean = service.findMstTypeoCreditTypeById(id);
		MstTypeoCreditTypeBean form = new MstTypeoCreditTypeBean();
		// If the lookup returns null, the empty form is shown.
		if (bean != null) {
			// Copies the matching properties onto a fresh bean, so the form is a separate object
			// from the service's result.
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);

	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstTypeoCreditTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		HttpSession session = request.getSession();
		String checkupdate = (String) session.getAttribute(CHECKUPDATE_ATTR);
		String flagShow = (String) session.getAttribute(FLAG_SHOW_ATTR);
		// With no earlier GET in this session, the value is null; "false" is not "1", so the save
		// becomes an insert.
		if (flagShow == null) {
			flagShow = "false";
		}
		try {
			MstTypeoCreditTypeBean bean = new MstTypeoCreditTypeBean();
			Date now = new Date();

			// If the service reports that another default-auto or default record already exists,
			// nothing is saved. The list page then shows the error for ea or ed.
			if (form.getDefaultAutoFlag() == 1) {
				// For example, a form with defaultAutoFlag 1 where the service reports an existing
				// default-auto record redirects with ea=1, and the list shows that error.
				if (service.checkDefaultAutoFlag(form.getTypeoCreditCode())) {
					return "redirect:/masterph3/MstTypeoCreditType.html?p=1&ea=1";
				}
			}

			if (form.getDefaultFlag() == 1) {
				if (service.checkDefaultFlag(form.getTypeoCreditCode())) {
					return "redirect:/masterph3/MstTypeoCreditType.html?p=1&ed=1";
				}
			}

			// Starting from the stored record keeps its created fields; if the lookup returns
			// null, the next setter throws and the catch below reports it.
			if (VSMUtil.isNotEmpty(checkupdate)) {
				bean = service.findMstTypeoCreditTypeById(form.getTypeoCreditCode());
			}

			bean.setTypeoCreditCode(form.getTypeoCreditCode());
			bean.setTypeoCreditName(form.getTypeoCreditName());
			bean.setStatusFlag(form.getStatusFlag());
			bean.setDefaultAutoFlag(form.getDefaultAutoFlag());
			bean.setDefaultFlag(form.getDefaultFlag());
			bean.setFeeFlag(form.getFeeFlag());
			// Creation fields are filled only when empty, so an edit loaded from storage keeps its
			// creator, while a fresh bean gets the current user even in update mode.
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			// Removed only after the write, so a retry after a failure still loads the stored one.
			// A write the service reports as failed goes to the error below, not to the list.
			boolean saved;
			// Update only after an edit GET or an earlier successful save; anything else inserts.
			if (flagShow.equals("1")) {
				saved = service.updateMethod(bean);
			} else {
				saved = service.insertMethod(bean);
			}
			if (!saved) {
				throw new IllegalStateException(bean.getTypeoCreditCode());
			}
			session.removeAttribute(CHECKUPDATE_ATTR);
			// Keeps the session in update mode, so a later save without a new GET updates the same
			// code instead of inserting it again.
			flagShow = "1";
			session.setAttribute(FLAG_SHOW_ATTR, flagShow);
			return "redirect:/masterph3/MstTypeoCreditType.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The page re-renders with the posted form, which stays in the model through the model
			// attribute, plus the error and the current mode.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
