/*
 * Serves the list page for add-new types, with search, paging and multi-delete. A search POST
 * stores its criteria in the session under FORM_NAME and stores page 1 under PAGE_KEY. A later GET
 * with p re-runs the search for page p using those saved criteria, and c=1 adds a success message,
 * as sent by the entry page's redirect. The delete POST removes every checked id and then
 * refreshes the list. search reads the current page only from the session, so paging position
 * survives between requests.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.service.MstAddnewTypeService;

@Controller
@RequestMapping("/master/MstAddnewType")
public class MstAddnewTypeController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstAddnewTypeController.class);
	private static final String MY_PAGE = "/master/MstAddnewType";
	private static final String FORM_NAME = "MstAddNewTypeBean";
	private static final String PAGE_KEY = MY_PAGE + ".currentPage";
	private String urlPage = "MstAddnewType.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstAddNewTypeBean> resultList = new ArrayList<MstAddNewTypeBean>();
	private MstAddnewTypeService service = new MstAddnewTypeService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstAddNewTypeBean bean, Map<String, Object> model,
			HttpServletRequest request) {

		// Without p, only a blank form is rendered and no search runs.
		if (request.getParameter("p") != null) {
			// Criteria exist only after a search POST in this session; without them no results are
			// shown.
			MstAddNewTypeBean criteria = (MstAddNewTypeBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is ignored, so the previously stored page is used.
					request.getSession().setAttribute(PAGE_KEY, Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}

			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}

		// getSimpleName equals FORM_NAME, so this replaces the criteria that search put in the
		// model, and the form is shown empty.
		model.put(MstAddNewTypeBean.class.getSimpleName(), new MstAddNewTypeBean());

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("MstAddNewTypeBean") MstAddNewTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			// The page is stored before search runs because search reads it from the session.
			request.getSession().setAttribute(PAGE_KEY, 1);
			search(form, model, request);
			// The key equals FORM_NAME, which is where methodGET later reads the criteria back.
			request.getSession().setAttribute(MstAddNewTypeBean.class.getSimpleName(), form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// The form is placed in the model even when search threw.
			model.put(MstAddNewTypeBean.class.getSimpleName(), form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstAddNewTypeBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A non-numeric id throws in new BigDecimal, which ends the loop and shows the error
			// message instead of the success message.
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					service.deleteMethod(service.getMstAddnewTypeById(new BigDecimal(id)));
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// The list is refreshed with the posted form and the stored page whether or not
			// deletion succeeded.
			search(form, model, request);
		}

		return MY_PAGE;
	}

	public void search(MstAddNewTypeBean form, Map<String, Object> model, HttpServletRequest request) {

		Integer sessionPage = (Integer) request.getSession().getAttribute(PAGE_KEY);
		// Defaults to page 0 when no search has stored a page yet.
		int currentPage = sessionPage != null ? sessionPage : 0;
		Integer totalRecordsCount = service.countMstAddnewTypeForm(form);
		List<MstAddNewTypeBean> resultList = service.listMstAddnewTypeForm(form, currentPage, pageSize);

		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(MstAddNewTypeBean.class.getSimpleName(), form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
