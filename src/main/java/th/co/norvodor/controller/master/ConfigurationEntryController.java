/*
 * Lets a user view, create or edit one configuration record, keyed by its config key. A GET with
 * an id loads that record into the form and stores an edit flag and the checkupdate parameter in
 * the session. A GET without one shows a blank form. The save POST reads those session values back
 * to choose between loading and updating the existing record or building a new one to insert, then
 * redirects to the configuration list. Save therefore depends on an earlier GET in the same
 * session; with no stored flag it inserts.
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
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/ConfigurationEntry")
public class ConfigurationEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ConfigurationEntryController.class);
	private static final String MY_PAGE = "/master/ConfigurationEntry";
	private String urlPage = "ConfigurationEntry.html";
	private static final String FORM_NAME = "ConfigurationBean";
	private String id;
	private String checkupdate = "false";
	private String flagShow = "false";

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) ConfigurationBean form, Map<String, Object> model, HttpServletRequest request) {
		// This local shadows the field: "0" marks a new entry and "1" marks editing an existing
		// record.
		String flagShow = "0";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			String checkupdate = request.getParameter("checkupdate");
			this.search(model, request.getParameter("id"), checkupdate);
			// Kept in the session so the later save POST knows the edit context; it is null when
			// the request has no checkupdate parameter.
			request.getSession().setAttribute(MY_PAGE + ".checkupdate", checkupdate);
		}
		// Written on every GET, so opening the page without an id sets the session back to insert
		// mode.
		request.getSession().setAttribute(MY_PAGE + ".flagShow", flagShow);

		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// With no id, a new empty bean replaces the bound form so the fields render blank; with an
		// id, search has already put the loaded copy.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new ConfigurationBean());
			return MY_PAGE;
		}

		return MY_PAGE;

	}

	/**
	 * Same lookup as the private overload, but it takes the id and checkupdate from this
	 * controller's fields instead of the request.
	 */
	public void search(Map<String, Object> model) {
		search(model, this.id, this.checkupdate);
	}

	private void search(Map<String, Object> model, String id, String checkupdate) {

		// The record is copied into a fresh bean, so when the id matches nothing the view still
		// gets an empty form rather than null.
		ConfigurationService service = new ConfigurationService();
		ConfigurationBean bean = service.getConfigurationById(id);
		ConfigurationBean form = new ConfigurationBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) ConfigurationBean form, Map<String, Object> model, HttpServletRequest request) {
		String flagShow = (String) request.getSession().getAttribute(MY_PAGE + ".flagShow");
		// A missing session flag (no GET in this session) is treated as insert mode.
		if (flagShow == null) {
			flagShow = "false";
		}
		String checkupdate = (String) request.getSession().getAttribute(MY_PAGE + ".checkupdate");
		try {
			// for insert
			ConfigurationService service = new ConfigurationService();
			ConfigurationBean bean = new ConfigurationBean();
			Date now = new Date();
			
			// The stored record is reloaded only when checkupdate is non-empty and the page was
			// opened with an id; otherwise a new bean carries only the submitted key.
			if (VSMUtil.isNotEmpty(checkupdate) && flagShow.equals("1")) {
				// for update
				bean = service.getConfigurationById(form.getConfigKey());
			}else {
				bean.setConfigKey(form.getConfigKey());
			}
			
			bean.setConfigValue1(form.getConfigValue1());
			bean.setConfigValue2(form.getConfigValue2());
			bean.setConfigValue3(form.getConfigValue3());
			bean.setConfigDesc(form.getConfigDesc());
			
			
			// Creator fields are set only when the bean has no creator, which is the case for new
			// records; edited records keep their original creator.
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
				checkupdate = null;
			}
			
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			// Insert or update is chosen from the session flag alone, so checkupdate affects only
			// which bean is built, not which service call runs.
			if (flagShow.equals("1")) {
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
			return "redirect:/master/Configuration.html?p=1&c=1";

		} catch (Exception ex) {
			// On any failure the entry page is shown again with the exception text and the flag,
			// and nothing is redirected.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}

	}

	/**
	 * Returns no view; the annotated handlers above produce the responses.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
