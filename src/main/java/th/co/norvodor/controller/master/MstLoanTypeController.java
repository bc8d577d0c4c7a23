/*
 * Lists loan types with search, paging and multi-row delete. The last criteria and page number are
 * kept in the session under FORM_NAME and PAGE_KEY. A GET with p reruns the stored search at that
 * page and shows a success message when c=1. search counts matches, fetches one page, builds pager
 * links and puts the results in the model. Delete loads each record by id and passes the loaded
 * bean to the service.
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
import th.co.norvodor.model.bean.master.MstLoanTypeBean;
import th.co.norvodor.model.service.MstLoanTypeService;

@Controller
@RequestMapping(value = "/master/MstLoanType")
public class MstLoanTypeController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstLoanTypeController.class);

	private static final String MY_PAGE = "/master/MstLoanType";
	private static final String FORM_NAME = "MstLoanTypeBean";
	private static final String PAGE_KEY = FORM_NAME + ".currentPage";
	private String urlPage = "MstLoanType.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstLoanTypeBean> resultList = new ArrayList<MstLoanTypeBean>();
	private MstLoanTypeService service = new MstLoanTypeService();

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute(value = FORM_NAME) MstLoanTypeBean bean,
			Map<String, Object> model, HttpServletRequest request) {

		// Without p, or with no criteria saved in this session, no search runs.
		if (request.getParameter("p") != null) {
			MstLoanTypeBean criteria = (MstLoanTypeBean) request.getSession()
					.getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is ignored and the stored page is kept.
					request.getSession().setAttribute(PAGE_KEY,
							Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {

				}
				this.search(criteria, model, request);
			}
			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}

		// The form is reset to a blank bean after the search, so the inputs come back empty.
		model.put(FORM_NAME, new MstLoanTypeBean());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute(value = FORM_NAME) MstLoanTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search starts at page 1. The criteria are saved only if the search does not
			// throw.
			request.getSession().setAttribute(PAGE_KEY, 1);
			this.search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(
			@ModelAttribute(value = FORM_NAME) MstLoanTypeBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			if(ids!=null && ids.length>=1){
				for(String id : ids){
					// Each id is looked up first and the loaded bean is deleted. An exception
					// stops the loop, and this loop does not undo earlier deletes.
					service.deleteMethod(service.getMstLoanTypeById(id));
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			}else{
				super.genMessageError(
						"กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError(
					"ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Because the return is inside finally, any exception from this refresh is discarded
			// and the page is still returned.
			this.search(form, model, request);
			return MY_PAGE;
		}
	}

	public void search(MstLoanTypeBean form, Map<String, Object> model, HttpServletRequest request) {
		Object page = request.getSession().getAttribute(PAGE_KEY);
		// The page is 0 when nothing is stored or the stored value is not an Integer.
		int currentPage = page instanceof Integer ? (Integer) page : 0;
		Integer totalRecordsCount = service.countMstLoanTypeForm(form);
		List<MstLoanTypeBean> resultList = service.listMstLoanTypeForm(form, currentPage,pageSize);
		// Only the first element of the returned array goes to the view as linkPage.
		String[] linkPage = this.LinkPage(request, urlPage, null, 10,
				currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

}
