/*
 * Lists payment method records with search, paging and multi-row delete. A search POST resets the
 * page to 1 in the session and saves the criteria bean there. Later GETs with a p parameter reuse
 * those criteria to show another page, and the entry page's redirect adds c=1 so a save success
 * message appears. The shared search() reads the page from the session, asks the service for the
 * total count and that page of rows, and puts the results and paging links into the model.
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.MstPaymentMethodService;

@Controller
@RequestMapping("/master/MstPaymentMethod")
public class MstPaymentMethodController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstPaymentMethodController.class);
	
	private static final String MY_PAGE = "/master/MstPaymentMethod";
	private static final String FORM_NAME = "MstPaymentMethodBean";
	/**
	 * Session key for the page number that search() reads.
	 */
	private static final String PAGE_KEY = FORM_NAME + ".currentPage";
	private String urlPage = "MstPaymentMethod.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstPaymentMethodBean> resultList = new ArrayList<MstPaymentMethodBean>();
	private MstPaymentMethodService service = new MstPaymentMethodService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstPaymentMethodBean bean,
			Map<String, Object> model, HttpServletRequest request) {
		// Without p, the GET shows an empty search form and no results.
		if (request.getParameter("p") != null) {
			MstPaymentMethodBean criteria = (MstPaymentMethodBean) request
					.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// A p that is not an integer is ignored, so the page stored earlier stays in the
				// session.
				try {
					request.getSession().setAttribute(PAGE_KEY, Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}

			String message = request.getParameter("c");

			if (message != null) {
				if (message.equals("1")) {
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
				}
			}
		
		}
		// This replaces the criteria that search() put in the model, so the search fields show
		// blank while the result list stays.
		model.put(FORM_NAME, new MstPaymentMethodBean());
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstPaymentMethodBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Each new search starts at page 1.
			request.getSession().setAttribute(PAGE_KEY, 1);
			search(form, model, request);
			// Criteria are stored only after search() succeeds, so paging GETs keep the last
			// criteria that worked.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put(FORM_NAME, form);
		}

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "delete" })
	public String deleteMethod(@ModelAttribute(FORM_NAME) MstPaymentMethodBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");

			// Ids come from repeated id parameters and are deleted one at a time; an exception
			// stops the loop, and earlier deletions stay in place.
			if (ids != null && ids.length >= 1) {
				for (String id : ids) {
					service.deleteManual(id);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "+ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// The list is rebuilt from the posted criteria and the session page whether or not the
			// delete succeeded.
			search(form, model, request);
		}

		return MY_PAGE;
	}
	
	public void search(MstPaymentMethodBean form, Map<String, Object> model,
			HttpServletRequest request) {
		//count the total records number
		Object pageAttr = request.getSession().getAttribute(PAGE_KEY);
		// Defaults to page 1 when no page is stored. For example, a search POST sets 1 and a GET
		// ?p=3 sets 3 before this runs.
		int currentPage = pageAttr instanceof Integer ? (Integer) pageAttr : 1;
		Integer totalRecordsCount = service.countMstPaymentMethodForm(form);
		List<MstPaymentMethodBean> resultList = service.listMstPaymentMethodForm(form, currentPage, pageSize);
		// LinkPage builds the paging links from urlPage, the current page and the total count;
		// only the first element of the returned array reaches the view.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,
				25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		return null;
	}
}
