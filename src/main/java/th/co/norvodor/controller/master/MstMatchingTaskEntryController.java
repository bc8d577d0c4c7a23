/*
 * Serves the entry form for a single matching task. A GET without an id shows a blank form with
 * the task type preset to 5. A GET with an id loads that record into the form in edit mode. The
 * GET records the mode in the session ("0" for new, "1" for edit), and the save POST reads it back
 * to choose between update and insert. A successful save redirects to the task list with p=1&c=1,
 * while a failed save re-renders this page with an error message and the same mode.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.service.MstMatchingTaskService;
import th.co.norvodor.util.VSMUtil;

/**
 * Spring keeps one instance of this controller, so id, checkupdate and flagShow carry over between
 * requests. save reads the mode that the last GET of the same session stored.
 */
@Controller
@RequestMapping("/master/MstMatchingTaskEntry")
public class MstMatchingTaskEntryController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstMatchingTaskEntryController.class);
	private static final String MY_PAGE = "/master/MstMatchingTaskEntry";
	private String urlPage = "MstMatchingTaskEntry.html";
	private static final String FORM_NAME = "MstMatchingTaskBean";
	private static final String FLAG_SHOW_ATTR = "MstMatchingTaskEntry.flagShow";
	private String id;
	private String checkupdate;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private String flagShow ="false";
	private List<MstMatchingTaskBean> resultList = new ArrayList<MstMatchingTaskBean>();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute(FORM_NAME) MstMatchingTaskBean form,
			Map<String, Object> model, HttpServletRequest request) {

		// The local mode mirrors flagShow, but only mode reaches the model and the session. The
		// instance field is shared by every request.
		flagShow = "0";
		String mode = "0";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			mode = "1";
			this.id = request.getParameter("id");
			this.checkupdate = request.getParameter("checkupdate");
			// Passes the request parameters straight through rather than the fields just set, so
			// another request writing the shared fields in between cannot change what this call
			// loads.
			search(model, request.getParameter("id"), request.getParameter("checkupdate"));
		}
		// Kept per session so that save acts on the mode of this user's own last GET.
		request.getSession().setAttribute(FLAG_SHOW_ATTR, mode);
		String bankId = request.getParameter("id");
		model.put("flagShow", mode);
		// bankId is the same id parameter. When it is absent the bound form is replaced by a fresh
		// bean with task type 5; both branches return the same view.
		if (VSMUtil.isEmpty(bankId)) {
			MstMatchingTaskBean task = new MstMatchingTaskBean();
			task.setTaskType(new BigDecimal(5));
			model.put(FORM_NAME, task);
			return MY_PAGE;
		}

		return MY_PAGE;
	}

	/**
	 * Runs the lookup with whatever id and checkupdate the most recent GET carrying an id left in
	 * the shared fields, whichever session made it.
	 */
	public void search(Map<String, Object> model) {
		search(model, this.id, this.checkupdate);
	}

	/**
	 * An id with no stored record still yields an empty bean, so the page renders blank rather
	 * than failing. checkupdate is echoed back so the page can post it again on save.
	 */
	private void search(Map<String, Object> model, String id, String checkupdate) {

		MstMatchingTaskService service = new MstMatchingTaskService();
		MstMatchingTaskBean bean = service.getMstMatchingTaskBeanById(id);
		MstMatchingTaskBean form = new MstMatchingTaskBean();
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstMatchingTaskBean form,
			Map<String, Object> model, HttpServletRequest request) {
		// This is null if the session never made a GET. "1".equals(null) is false, so that case
		// inserts.
		String mode = (String) request.getSession().getAttribute(FLAG_SHOW_ATTR);
		try {
			MstMatchingTaskService service = new MstMatchingTaskService();
			MstMatchingTaskBean bean = new MstMatchingTaskBean();
			// With checkupdate present, the stored row is reloaded by code and only its task name
			// is overwritten, which keeps the stored code and type. A null lookup result fails on
			// setTaskName and ends in the catch block.
			if (VSMUtil.isNotEmpty(request.getParameter("checkupdate"))) {
				bean = service.getMstMatchingTaskBeanById(form.getMatchingTaskCode());
			} else {							
				bean.setMatchingTaskCode(form.getMatchingTaskCode());
				bean.setTaskType(form.getTaskType());
			}
			bean.setTaskName(form.getTaskName());
			
			checkupdate = null;
			if("1".equals(mode)){
				service.updateMethod(bean);
			}else{
			service.insertMethod(bean);
			}
			flagShow = "1";
			// After any successful save the session mode becomes "1".
			request.getSession().setAttribute(FLAG_SHOW_ATTR, "1");
			return "redirect:/master/MstMatchingTask.html?p=1&c=1";
		} catch (Exception ex) {
			// The exception text is appended to the user message, and flagShow is restored so the
			// page redraws in the mode it had.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(),
					model);
				model.put("flagShow", mode);
				return MY_PAGE;
		}
	}

	/**
	 * Returns null. Requests reach this controller through the annotated handler methods instead.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {			
		return null;
	}
	
}
