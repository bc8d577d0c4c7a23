/*
 * Lists banks with paging, search and multi-delete, following the same session pattern as the
 * branch list. A search POST runs page 1 and stores the MstBankForm criteria in the session under
 * FORM_NAME. A GET with "p" reruns the stored criteria, and a delete reruns the posted form on the
 * page saved under PAGE_ATTR. Here the handlers, not search itself, write the page to the session,
 * and every search overwrites the totalRecordsCount and resultList fields.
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
import th.co.norvodor.model.bean.form.MstBankForm;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.service.BankNameService;

@Controller
@RequestMapping("/master/MstBank")
public class MstBankController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstBankController.class);

	private static final String MY_PAGE = "/master/MstBank";

	private static final String FORM_NAME = "MstBankBean";

	/**
	 * Session key "MstBankBean.currentPage" holds the last page requested through a GET with "p"
	 * or a search POST.
	 */
	private static final String PAGE_ATTR = MstBankController.FORM_NAME + ".currentPage";

	private String urlPage = "MstBank.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstBankBean> resultList = new ArrayList<>();

	private BankNameService service = new BankNameService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(MstBankController.FORM_NAME) MstBankForm form, Map<String, Object> model, HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			// The session value under FORM_NAME is the MstBankForm stored by methodSearchPOST, and
			// the cast relies on that.
			MstBankForm criteria = (MstBankForm) request.getSession().getAttribute(MstBankController.FORM_NAME);
			if (criteria != null) {
				int page = sessionPage(request);
				try {
					// A "p" that is not a number falls back to the saved page, or to 0 when none
					// was saved.
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				// The page is saved before searching, so it persists even if the search then
				// fails.
				request.getSession().setAttribute(MstBankController.PAGE_ATTR, page);
				search(criteria, model, request, page);
			}
			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		// This overwrites the criteria that search put in the model, so the search inputs render
		// blank.
		model.put(MstBankController.FORM_NAME, new MstBankForm());
		return MstBankController.MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(MstBankController.FORM_NAME) MstBankForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search always restarts at page 1 and resets the saved page to match.
			request.getSession().setAttribute(MstBankController.PAGE_ATTR, 1);
			search(form, model, request, 1);
			request.getSession().setAttribute(MstBankController.FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put(MstBankController.FORM_NAME, form);
		}
		return MstBankController.MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "delete" })
	public String deleteMethod(@ModelAttribute(MstBankController.FORM_NAME) MstBankForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					// Each checked id is a bank key passed to service.get; the loop stops at the
					// first exception, and banks deleted before it stay deleted.
					service.deleteMethod(service.get(id));
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// The list is rebuilt from the posted form on the saved page, whether or not the
			// delete succeeded.
			search(form, model, request);
			return MstBankController.MY_PAGE;
		}
	}

	public void search(MstBankForm form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, sessionPage(request));
	}

	private int sessionPage(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(MstBankController.PAGE_ATTR);
		// Returns 0 when no page was saved or the attribute is not an Integer.
		return page instanceof Integer ? (Integer) page : 0;
	}

	private void search(MstBankForm form, Map<String, Object> model, HttpServletRequest request, int page) {
		// The count and the page of rows come from two separate calls, and the same total feeds
		// both totalRow and the page links.
		Integer total = service.countMstBankForm(form);
		List<MstBankBean> list = service.listMstBankform(form, page, pageSize);
		totalRecordsCount = total;
		resultList = list;
		// manage page
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, total);
		model.put("totalRow", total);
		model.put("currentPage", page);
		// Only the first element of the LinkPage result reaches the view.
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", list);
		model.put(MstBankController.FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
