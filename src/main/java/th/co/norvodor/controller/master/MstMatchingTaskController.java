/*
 * Drives the matching-task list page. A search POST resets the page number, kept in the session as
 * "MstMatchingTaskCurrentPage", to 1, runs the query and stores the criteria under FORM_NAME. A
 * GET with "p" reruns those stored criteria at page p. A delete POST removes each checked id and
 * then refreshes the list. search reads the session page, asks the service for a count and one
 * page of rows, builds pager links and fills the model.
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
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.service.MstMatchingTaskService;

@Controller
@RequestMapping(value = "/master/MstMatchingTask")
public class MstMatchingTaskController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstMatchingTaskController.class);

	private static final String MY_PAGE = "/master/MstMatchingTask";
	private static final String FORM_NAME = "MstMatchingTaskBean";
	private String urlPage = "MstMatchingTask.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstMatchingTaskBean> resultList = new ArrayList<MstMatchingTaskBean>();
	
	private MstMatchingTaskService service = new MstMatchingTaskService();
	
	@RequestMapping(
			method = RequestMethod.GET)
	public  String methodGET(
			@ModelAttribute(FORM_NAME) MstMatchingTaskBean bean,
			Map<String, Object> model,HttpServletRequest request) {
		
		// Without "p" no search runs and the page shows an empty form.
		if(request.getParameter("p") != null){
			
			// If no search POST has stored criteria yet, a GET with "p" lists nothing.
			MstMatchingTaskBean criteria = (MstMatchingTaskBean) request.getSession().getAttribute(FORM_NAME);
			
			if(criteria != null){
				try{
					// A non-numeric "p" is ignored, and the previous page number stays in the
					// session.
					request.getSession().setAttribute("MstMatchingTaskCurrentPage", Integer.parseInt(request.getParameter("p")));
				}catch (Exception e){}
				
				search(criteria, model, request);
			}
			
			
			
			String message = request.getParameter("c");
			// "c=1" on the redirect URL adds the saved-successfully message.
			if(message !=null && message.equals("1")){
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ",model);
			}
		}
		
		// A blank form is put only when no results were loaded. After a paging GET, the stored
		// criteria set by search stay in the search box.
		if (!model.containsKey("resultList")) {
			model.put(FORM_NAME, new MstMatchingTaskBean());
		}
		return MY_PAGE;
		
	}
	
	@RequestMapping(
			method = RequestMethod.POST,
			params="search")
	public  String methodSearchPOST(
			@ModelAttribute(FORM_NAME) MstMatchingTaskBean form,
			Map<String, Object> model,HttpServletRequest request) {
		
		try{
			// Reset before searching so new criteria always start at page 1.
			request.getSession().setAttribute("MstMatchingTaskCurrentPage", 1);
			search(form,model,request);
			// The criteria are stored only after search returns normally, so a failed search keeps
			// the earlier criteria.
			request.getSession().setAttribute(FORM_NAME, form);
		}catch (Exception ex) {
			// A failed search is only logged, so the page comes back with no error message.
			log.error(ex.toString(),ex);
		}finally{
			model.put(FORM_NAME, form);
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(
			method = RequestMethod.POST,
			params = "delete")
	public String deleteMethod(
			@ModelAttribute(FORM_NAME) MstMatchingTaskBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try{
			String ids[] = request.getParameterValues("id");
			
			if(ids == null || ids.length < 1){
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ",model);
			}else{
				// Each "id" value is passed to deleteManual as text. An exception stops the loop
				// at that id, and the ids after it are not tried.
				for (String id : ids) {
					service.deleteManual(id);
				}
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ",model);
			}
			
		}catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "+ex,model);
			log.error(ex.toString(),ex);
		}finally{
			// The list is refreshed with the posted criteria whether or not the delete succeeded.
			search(form, model, request);
			return MY_PAGE;
		}
	}
	
	public void search(MstMatchingTaskBean form,Map<String, Object> model,HttpServletRequest request){
		
				Integer page = (Integer) request.getSession().getAttribute("MstMatchingTaskCurrentPage");
				// With no page stored, the page is 0; right after a search POST it is 1.
				int currentPage = page == null ? 0 : page;
				Integer totalRecordsCount = service.countMstMatchingTaskBeanForm(form);
				List<MstMatchingTaskBean> resultList = service.listMstMatchingTaskBeanForm(form,currentPage,pageSize);
				
			 
				// Only the first element of the array LinkPage returns is put in the model.
				String[] linkPage = LinkPage(request, urlPage, null,10, currentPage, 25, 1, totalRecordsCount);
				model.put("totalRow", totalRecordsCount);
				model.put("currentPage", currentPage);
				model.put("linkPage",linkPage[0]);
				model.put("pageSize", pageSize);
				model.put("resultList", resultList);
				model.put(FORM_NAME, form);
				
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		
		return null;
	}



}
