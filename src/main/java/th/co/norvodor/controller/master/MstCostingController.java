/*
 * Serves the costing list page: it searches costings with pagination, replays the last search when
 * a page link or redirect brings a "p" parameter, and deletes the ticked rows. The search criteria
 * and the current page live in the HTTP session under "MstCostingBean" and "MstCostingBeanPage". A
 * GET can therefore replay a search only after a POST search has stored criteria. Every path that
 * lists rows goes through search, which reads the page from the session, asks MstCostingService
 * for the count and one page of rows, and puts both in the model for the same view.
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
import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.service.MstCostingService;

@Controller
@RequestMapping("/master/MstCosting")
public class MstCostingController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstCostingController.class);
	private static final String MY_PAGE = "/master/MstCosting";
	private static final String FORM_NAME = "MstCostingBean";
	private String urlPage = "MstCosting.html";
	
	private Integer totalRecordsCount = 0;
	private int pageSize =25;
	private int currentPage = 0;
	private List<MstCostingBean> resultList = new ArrayList<MstCostingBean>();
	
	private MstCostingService  service = new MstCostingService();
		
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("MstCostingBean") MstCostingBean bean,
			Map<String, Object> model, 
			HttpServletRequest request) {
		
		// Without "p" the page opens with no results. The entry screen's redirect sends p=1&c=1,
		// so after a save the stored search runs again and the saved message is shown.
		if (request.getParameter("p") != null) {
			
			MstCostingBean criteria = (MstCostingBean)request.getSession().getAttribute("MstCostingBean");
			if(criteria != null){				
				// Starts from the stored page, so a "p" that is not a number keeps the page the
				// user was on, or 0 when none is stored. For example, p=3 stores 3 and search then
				// queries page 3.
				int currentPage = pageOf(request);
				try {
				    currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) { /*NOP*/ }
				request.getSession().setAttribute(FORM_NAME + "Page", currentPage);
				
				search(criteria, model, request);
			}
			
			String message = request.getParameter("c");
			if(message != null && message.equals("1")){
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		}
		// Replaces the criteria bean that search put under the same key, so the search fields
		// render empty while the result list stays.
		model.put(FORM_NAME, new MstCostingBean());
		return MY_PAGE;
    }
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute("MstCostingBean") MstCostingBean form,
			Map<String, Object> model, 
			HttpServletRequest request) {

	
		try{
			request.getSession().setAttribute(FORM_NAME + "Page", 1);
			search(form, model, request);
			// Criteria are saved only after the search succeeds, so a failing search leaves the
			// previous criteria in place for later page links.
			request.getSession().setAttribute("MstCostingBean", form);			
		} catch(Exception ex){
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);			
			return MY_PAGE;
		} finally {
			model.put("MstCostingBean", form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(
			@ModelAttribute("MstCostingBean") MstCostingBean form,
			Map<String, Object> model, 
			HttpServletRequest request) {
		
		try {
			
			String[] ids = request.getParameterValues("id");
			
			if(ids != null && ids.length >= 1){
				
				// Each id is deleted separately. An exception stops the loop at that id and goes
				// to the catch.
				for(String id : ids){
					service.deleteManual(id);
				}	
			
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
				
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
			
		} catch(Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// Runs after both success and failure, so the list is refreshed with the posted
			// criteria and the page held in the session.
			search(form, model, request);
		}
		return MY_PAGE;
	}
	
	/**
	 * The page comes from the session, not from the currentPage field. The query uses pageSize
	 * rows, and only the first string from LinkPage is used, as the pager markup.
	 */
	public void search(MstCostingBean form, Map<String, Object> model, HttpServletRequest request){
		
		int currentPage = pageOf(request);
		Integer totalRecordsCount = service.countMstCostingForm(form);	
		List<MstCostingBean> resultList = service.listMstCostingForm(form, currentPage, pageSize);
		
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1,totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put("MstCostingBean",form);
	}

	private int pageOf(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(FORM_NAME + "Page");
		// A missing or non-Integer attribute gives page 0.
		return page instanceof Integer ? (Integer) page : 0;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
	
}
