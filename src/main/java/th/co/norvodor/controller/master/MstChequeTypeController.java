/*
 * Serves the cheque-type list page. A "search" POST runs a paged query and stores its criteria in
 * the session. A GET with a p parameter reruns the stored search at that page, and a "delete" POST
 * removes the checked ids and refreshes the list. The page number is kept in the session under
 * PAGE_ATTR, so paging links and the redirect after a save reuse the last search, and c=1 adds the
 * saved-successfully message.
 */
package th.co.norvodor.controller.master;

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
import th.co.norvodor.model.bean.master.MstChequeTypeBean;
import th.co.norvodor.model.service.MstChequeService;

@Controller
@RequestMapping("/master/MstChequeType")
public class MstChequeTypeController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstChequeTypeController.class);
	private static final String MY_PAGE = "/master/MstChequeType";
	private static final String FORM_NAME = "MstChequeTypeBean";
	private static final String PAGE_ATTR = "MstChequeTypeBean.currentPage";
	private String urlPage = "MstChequeType.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstChequeTypeBean> resultList = new ArrayList<MstChequeTypeBean>();
	private MstChequeService service = new MstChequeService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("MstChequeTypeBean") MstChequeTypeBean bean,
			Map<String, Object> model, HttpServletRequest request) {
		String message;

		// Only a GET that carries p reruns a search; a plain GET shows the blank form with no
		// results.
		if (request.getParameter("p") != null) {
			MstChequeTypeBean criteria = (MstChequeTypeBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {

				try {
					// A p that is not a number is ignored, and the page number already in the
					// session is used.
					request.getSession().setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}
			message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}

		// Put after the search, so the form on screen is blank even when the results come from the
		// stored criteria.
		model.put(FORM_NAME, new MstChequeTypeBean());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute("MstChequeTypeBean") MstChequeTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Every new search starts at page 1; the criteria are stored only after the search
			// succeeds, so a failed search keeps the earlier criteria for paging.
			request.getSession().setAttribute(PAGE_ATTR, 1);
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(
			@ModelAttribute("MstChequeTypeBean") MstChequeTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			// Each checked row posts one id value; with none selected, nothing is deleted and a
			// prompt to choose rows is shown.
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
		} finally {
			// The list is rebuilt from the posted form's criteria whether or not the delete
			// succeeded.
			search(form, model, request);
			return MY_PAGE;
		}
	}

	public void search(MstChequeTypeBean form, Map<String, Object> model, HttpServletRequest request) {

		// The page is 0 unless the session holds an Integer; the size of 25 goes both to the query
		// and to the paging links.
		Object page = request.getSession().getAttribute(PAGE_ATTR);
		int currentPage = page instanceof Integer ? (Integer) page : 0;
		Integer totalRecordsCount = service.countMstChequeTypeForm(form);
		List<MstChequeTypeBean> resultList = service.listMstChequeTypeForm(form, currentPage, pageSize);

		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,
				25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
}
