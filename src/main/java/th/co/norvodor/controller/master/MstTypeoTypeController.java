/*
 * Serves the type list page. It keeps the last search criteria and the page number in the HTTP
 * session. A search POST stores page 1 and the posted form. A GET with "p" repeats the stored
 * search at that page, adding the saved message when "c=1". A delete POST removes each checked id
 * and lists again with the posted form. Every path ends in search, which gets a count and one page
 * of rows from MstTypeoTypeService and places rows, totals and paging links in the model.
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
import th.co.norvodor.model.bean.master.MstTypeoTypeBean;
import th.co.norvodor.model.service.MstTypeoTypeService;

@Controller
@RequestMapping("/master/MstTypeoType")
public class MstTypeoTypeController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstTypeoTypeController.class);
	
	private static final String MY_PAGE = "/master/MstTypeoType";
	private static final String FORM_NAME = "MstTypeoTypeBean";
	private String urlPage = "MstTypeoType.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Fallback page (0) used when the session has no Integer page.
	 */
	private int currentPage = 0 ;
	private List<MstTypeoTypeBean> resultList = new ArrayList<MstTypeoTypeBean>();
	/**
	 * Shared by search and deleteMethod.
	 */
	private MstTypeoTypeService service = new MstTypeoTypeService();
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME)MstTypeoTypeBean bean,Map<String, Object> model,HttpServletRequest request){
			  // paging 
		     // message save complete 
				if (request.getParameter("p") != null) {
					MstTypeoTypeBean criteria = (MstTypeoTypeBean) request.getSession().getAttribute(FORM_NAME);
					if (criteria != null) {
					   try {
						   // A non-numeric "p" is ignored, keeping the previously stored page.
						   request.getSession().setAttribute(FORM_NAME + ".currentPage", Integer.parseInt(request.getParameter("p")));
					   } catch (Exception e) {
					   }
					// Skipped when no search POST has stored criteria in this session.
					this.search(criteria, model, request);
					}
					String message = request.getParameter("c");
					if (message != null && message.equals("1")) {
						// "c=1" comes from the entry controller's save redirect.
						super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
					}
				}
		   // main page 
		     if (!model.containsKey("resultList")) {
		    	 model.put(FORM_NAME, new MstTypeoTypeBean());
		     }
			 return MY_PAGE;
	}
	
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME)MstTypeoTypeBean form, Map<String, Object> model,HttpServletRequest request){		
		try {
				// A new search always starts on page 1.
				request.getSession().setAttribute(FORM_NAME + ".currentPage", 1);
				// start search 
				this.search(form, model, request);
			    // Saved after search succeeds, so paging GETs can repeat it.
			    request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
				log.error(ex.toString(), ex);
				return MY_PAGE;
		} finally {
			    // Keeps the posted criteria in the form even on failure.
			    model.put(FORM_NAME, form);
		}		
		return MY_PAGE;
    }
	
	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME)MstTypeoTypeBean form,Map<String, Object> model,HttpServletRequest request) {
		try {
			String[] ids = request.getParameterValues("id");
			if(ids != null && ids.length >= 1){
					for (String id : ids) {
							// Stops at the first id that throws; earlier deletions remain.
							service.deleteManual(id);
					}
					super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			}else{
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
				super.genMessageError("ไม่สามารถลบข้อมูลได้ !! "+ex, model);
				log.error(ex.toString(), ex);
		} finally {
				// Relists in finally so the table reflects deletions made before any error.
				this.search(form, model, request);
		}
		return MY_PAGE;
	}
	 
	public void search(MstTypeoTypeBean form, Map<String, Object> model, HttpServletRequest request) {
    		// logic search data 
			Object pageValue = request.getSession().getAttribute(FORM_NAME + ".currentPage");
			// Example: session page 3 requests page 3; no stored page falls back to 0.
			int page = pageValue instanceof Integer ? (Integer) pageValue : currentPage;
			Integer totalRecordsCount = service.countMstTypeoTypeForm(form);
			List<MstTypeoTypeBean> resultList = service.listMstTypeoTypeForm(form, page, pageSize);
		    // Only element 0 of the LinkPage result reaches the view.
		    String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", page);
			model.put("linkPage",linkPage[0]);
			model.put("pageSize", pageSize);
			model.put("resultList", resultList);	
			model.put(FORM_NAME, form);
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Always returns null; the annotated methods handle requests.
		return null;
	}
}
