/*
 * Lists menu titles page by page and deletes the selected ones. Search criteria are
 * MstMenuTitleForm objects stored in the session under FORM_NAME, the same key used for the model
 * attribute. A GET carrying p re-runs the stored search on page p. Every GET then puts a fresh,
 * empty form in the model, so results show while the criteria fields render blank. A delete
 * removes each checked id and always re-runs the search with the posted form.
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
import th.co.norvodor.model.bean.form.MstMenuTitleForm;
import th.co.norvodor.model.bean.master.MstMenuTitleBean;
import th.co.norvodor.model.service.MstMenuTitleService;

@Controller
@RequestMapping("/master/MstMenuTitle")
public class MstMenuTitleController extends AbstractMTLRAMController {

	/**
	 * Log output from this class appears under the MstBankController logger name.
	 */
	private Logger log = Logger.getLogger(MstBankController.class);
	private static final String MY_PAGE = "/master/MstMenuTitle";

	private static final String FORM_NAME = "MstMenuTitleBean";
	private static final String PAGE_NAME = "MstMenuTitleCurrentPage";
	private String urlPage = "MstMenuTitle.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstMenuTitleBean> resultList = new ArrayList<MstMenuTitleBean>();

	private MstMenuTitleService service = new MstMenuTitleService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstMenuTitleBean form,
			Map<String, Object> model, HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			// Reads back the criteria object that methodSearchPOST stored under FORM_NAME.
			MstMenuTitleForm criteria = (MstMenuTitleForm) request.getSession()
					.getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is ignored, leaving the previous page in the session.
					request.getSession().setAttribute(PAGE_NAME,
							Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}
			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		// Replaces the form that search just placed under FORM_NAME.
		model.put(FORM_NAME, new MstMenuTitleForm());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute(FORM_NAME) MstMenuTitleForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search starts at page 1 instead of any page left from earlier criteria.
			request.getSession().setAttribute(PAGE_NAME, 1);
			search(form, model, request);

			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// The form is also published as MstBankBean. The FORM_NAME entry only exists when
			// search got far enough to set it.
			model.put("MstBankBean", form);
		}
		return MY_PAGE;

	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(
			@ModelAttribute(FORM_NAME) MstMenuTitleForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Each checked id is parsed as a BigDecimal, loaded, and passed to deleteMethod. A
			// non-numeric id ends the loop in the catch block, leaving ids processed before it
			// deleted.
			String[] ids = request.getParameterValues("id");
			// An empty selection deletes nothing and asks the user to choose records.
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					this.service.deleteMethod(this.service.get(new BigDecimal(
							id)));
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// The refresh runs after both success and failure. If search itself throws, the return
			// is never reached and the exception leaves the method.
			search(form, model, request);
			return MY_PAGE;
		}
	}

	public void search(MstMenuTitleForm form, Map<String, Object> model,
			HttpServletRequest request) {

		// Page 0 is used only when the session has no page yet, such as a delete before any
		// search, since a search POST always stores 1.
		Integer page = (Integer) request.getSession().getAttribute(PAGE_NAME);
		int currentPage = page != null ? page : 0;
		Integer totalRecordsCount = this.service.countMstMenuTitleForm(form);
		List<MstMenuTitleBean> resultList = this.service.listMstMenuTitleform(form,
				currentPage, this.pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10,
				currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", this.pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Returns null. The annotated handlers serve requests instead.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
