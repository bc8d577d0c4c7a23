/*
 * Serves the user event log list: a search POST lists page 1 and saves the criteria in the
 * session. A GET with p re-runs the saved criteria at that page, which is passed straight to
 * search and never stored. The public three-argument search uses the currentPage field instead.
 * That field is written by the search POST and belongs to the controller instance, not to a
 * session.
 */
package th.co.norvodor.controller.masterph3;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.master.UserEventLogBean;
import th.co.norvodor.model.beanph3.view.VwUserEventLogBean;
import th.co.norvodor.model.service.UserEventLogService;

@Controller
@RequestMapping("/masterph3/UserEventLog")
public class UserEventLogController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(UserEventLogController.class);
	private static final String MY_PAGE = "/masterph3/UserEventLog";
	private static final String FORM_NAME = "UserEventLogBean";
	private String urlPage = "UserEventLog.html";
	private int pageSize = 25;
	private int currentPage = 0;

	private UserEventLogService service = new UserEventLogService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwUserEventLogBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// Without p, or without saved criteria, no query runs and the page shows no results.
		if (request.getParameter("p") != null) {
			VwUserEventLogBean criteria = (VwUserEventLogBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// Defaults to the first page; each paging link must carry p, because the page is
				// not kept between requests.
				int page = 1;
				try {
					// A non-numeric p is ignored, and the first page is used.
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				search(criteria, model, request, page);
			}
		}
		// An empty UserEventLogBean is put in place of the criteria, so the search fields render
		// blank.
		model.put(FORM_NAME, new UserEventLogBean());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwUserEventLogBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// This field is shared by every request to this controller and is read only by the
			// public search overload.
			currentPage = 1;
			search(form, model, request, 1);
			// Saved only after search succeeds, so a failed search leaves the earlier criteria for
			// p links.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The error is only logged; no message is added, so the page renders without results.
			return MY_PAGE;
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	public void search(VwUserEventLogBean form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, currentPage);
	}

	/**
	 * Passes the same criteria to the count and list calls, so totalRow matches resultList; the
	 * page number goes to both the list query and the paging links.
	 */
	private void search(VwUserEventLogBean form, Map<String, Object> model, HttpServletRequest request, int page) {
		Integer totalRecordsCount = service.countUserEventLogBean(form);
		List<UserEventLogBean> resultList = service.listUserEventLogBean(form, page, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", page);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
