/*
 * Serves the project list page. GET shows a blank search form. A POST with search lists matching
 * projects from ProjectService under projectList. A POST with delete removes every ticked project
 * code and then lists again with the submitted criteria. One service instance is shared by all
 * requests.
 */
package th.co.norvodor.controller.unknow;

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
import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.service.ProjectService;

@Controller
@RequestMapping(ProjectController.MY_PAGE)
public class ProjectController extends AbstractMTLRAMController {
	private static Logger log = Logger.getLogger(ProjectController.class);
    // Singleton
    private static ProjectController ourInstance = new ProjectController();
    public static final String MY_PAGE = "/project";
    
    private ProjectService service = new ProjectService();
    
    public static ProjectController getInstance() {
        return ourInstance;
    }
    
    private ProjectController() {
    }
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(value = "projectBean") MstProjectBean bean, Map<String, Object> model) {
    	// Overwrites the bound bean with an empty one, so search fields start blank.
    	model.put("projectBean", new MstProjectBean());
    	return MY_PAGE;
    }
    
    /**
     * A void handler; Spring maps the request URL to the view name.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
	public void methodSearchPOST(@ModelAttribute(value = "projectBean") MstProjectBean bean, Map<String, Object> model, HttpServletRequest request) {
		try {			
			model.put("projectList", service.search(bean));	
			
		} catch (Exception ex) {
			// The error is logged and the page renders with no projectList.
			log.error(ex.toString(), ex);
		}
	}
    
    @RequestMapping(method = RequestMethod.POST, params = "delete")
	public String methodDeletePOST(@ModelAttribute(value = "projectBean") MstProjectBean bean,Map<String, Object> model,HttpServletRequest request) {
		try {
			// Codes of the ticked rows; with none ticked, the page comes back without the list.
			String[] chk = request.getParameterValues("chkList");
			if(chk == null || chk.length == 0)
				return MY_PAGE;
			MstProjectBean data;			
			for (String projectCode : chk) {
				data = service.get(projectCode);
				// A failure sets the message, and the loop still tries the remaining codes.
				if (!service.deleteMethod(data)) {
					request.setAttribute("messageShow", "ไม่สามารถลบข้อมูลได้");
				}
			}	
			// Lists again with the submitted criteria to show what is left after the deletes.
			model.put("projectList", service.search(bean));
		} catch (Exception ex) {
			// An exception halts the remaining deletes and the refresh; it is logged only.
			log.error(ex.toString(), ex);
		}
       	return MY_PAGE;
	}
    
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        // Required by the base class; it returns no ModelAndView.
        return null;
    }
}
