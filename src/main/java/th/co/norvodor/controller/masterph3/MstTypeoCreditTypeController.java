/*
 * Serves the credit-type list page: a search POST runs a query, while a GET with p re-runs the
 * saved query at another page. A delete POST removes the ticked records and re-runs the query with
 * the posted form. The session holds two things shared by these handlers: the last search criteria
 * under FORM_NAME and the page number under PAGE_KEY. The entry controller redirects here with p=1
 * plus c, ea or ed, and GET turns those flags into a success or error message.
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
import th.co.norvodor.model.beanph3.master.MstTypeoCreditTypeBean;
import th.co.norvodor.model.service.ph3.MstTypeoCreditTypeService;

@Controller
@RequestMapping("/masterph3/MstTypeoCreditType")
public class MstTypeoCreditTypeController extends AbstractMTLRAMController {
	/**
	 * pageSize is passed to the service as the page size, and urlPage is the base URL for the
	 * paging links.
	 */
	private Logger log = Logger.getLogger(MstTypeoCreditTypeController.class);
	private static final String MY_PAGE = "/masterph3/MstTypeoCreditType";
	private static final String FORM_NAME = "MstTypeoCreditTypeBean";
	private String urlPage = "MstTypeoCreditType.html";
	private int pageSize = 25;
	/**
	 * Default page number until a session has its own. Each session's page is kept in the session
	 * under PAGE_KEY; a search POST resets it to 1 and a GET with a numeric p replaces it.
	 */
	private int currentPage = 0;
	private static final String PAGE_KEY = FORM_NAME + ".currentPage";

	/**
	 * A single service instance is created with the controller and used by every handler.
	 */
	private MstTypeoCreditTypeService service = new MstTypeoCreditTypeService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstTypeoCreditTypeBean bean, Map<String, Object> model,
			HttpServletRequest request) {
		// The messages below are shown only when p is present, which is why every redirect from
		// the entry page carries p=1.
		if (request.getParameter("p") != null) {

			MstTypeoCreditTypeBean criteria = (MstTypeoCreditTypeBean) request.getSession().getAttribute(FORM_NAME);

			if (criteria != null) {
				// Starts from this session's stored page, or from the field default when the
				// session has none.
				int page = currentPageOf(request);
				try {

					// A non-numeric p is ignored, and this session's previous page number is used.
					page = Integer.parseInt(request.getParameter("p"));

				} catch (Exception e) {
				}
				// Stored before search runs, because search reads the page back from the session
				// rather than taking it as an argument; for example, p=3 makes search list page 3.
				request.getSession().setAttribute(PAGE_KEY, page);
				search(criteria, model, request);
			}

			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}

			if (request.getParameter("ea") != null) {
				super.genMessageError("พบข้อมูลมีการตั้งค่าเริ่มต้น auto แล้ว", model);
			}

			if (request.getParameter("ed") != null) {
				super.genMessageError("พบข้อมูลมีการตั้งค่าเริ่มต้นแล้ว", model);
			}

		}

		// This replaces the criteria that search put under FORM_NAME, so the search fields render
		// empty while the results stay.
		model.put(FORM_NAME, new MstTypeoCreditTypeBean());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstTypeoCreditTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Set before search reads it, so a new query always starts on page 1 whatever page the
			// session was on.
			request.getSession().setAttribute(PAGE_KEY, 1);
			search(form, model, request);
			// Saved only after search returns, so a failed search leaves the previous criteria for
			// later p links.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! " + ex, model);
			return MY_PAGE;

		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstTypeoCreditTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {

		try {

			try {
				// The ids come from the ticked "id" parameters and are deleted one by one; the
				// first exception stops the loop, and later ids are not attempted.
				String[] ids = request.getParameterValues("id");
				if (ids != null && ids.length >= 1) {
					for (String id : ids) {
						service.deleteManual(id);
					}
					super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
				} else {

					super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
				}
			} catch (Exception ex) {

				super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);

				log.error(ex.toString(), ex);

			}

		} finally {
			// Runs whether or not the delete failed, using the posted form and the session's
			// current page, so the list reflects what was actually removed.
			search(form, model, request);
			return MY_PAGE;
		}
	}

	/**
	 * Returns the session's page, or currentPage (0) when this session has neither searched nor
	 * paged yet.
	 */
	private int currentPageOf(HttpServletRequest request) {
		Integer page = (Integer) request.getSession().getAttribute(PAGE_KEY);
		return page != null ? page : currentPage;
	}

	/**
	 * Counts and lists with the same criteria, so totalRow and resultList describe one query; only
	 * the first string LinkPage returns is given to the view.
	 */
	public void search(MstTypeoCreditTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		int currentPage = currentPageOf(request);
		Integer totalRecordsCount = service.countMstTypeoCreditTypeForm(form);
		List<MstTypeoCreditTypeBean> resultList = service.listMstTypeoCreditTypeForm(form, currentPage, pageSize);

		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}

	/**
	 * Overrides the base class hook with a stub; the annotated handlers above serve every request
	 * mapped here.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
