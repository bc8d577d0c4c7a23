/*
 * Add-or-edit form for one project. GET loads the record named by projectCode, or a blank bean,
 * and tells the view its mode through flag. Save inserts or updates according to the posted flag.
 * An insert stamps the creator and time from the session user. An update keeps the stored creation
 * fields and stamps the updater and time.
 */
package th.co.norvodor.controller.unknow;

import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.service.ProjectService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(Project01Controller.MY_PAGE)
public class Project01Controller {
    private static Logger log = Logger.getLogger(Project01Controller.class);
    public static final String MY_PAGE = "/project01";
    
    private ProjectService service = new ProjectService();

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {
    	String projectCode = request.getParameter("projectCode");
    	MstProjectBean bean = new MstProjectBean();
    	String flagUpd = "add";
    	
    	try {    		
    		// Code "1" is handled like no code: the form opens blank in add mode.
    		if(VSMUtil.isNotEmpty(projectCode) && !"1".equals(projectCode)) {
    			bean = service.get(projectCode);
    			flagUpd = "update";
    		}    		
    	} catch(Exception ex) {
            log.error(ex.toString(), ex);
            // finally still runs, so the view gets the empty bean with flag add.
            return MY_PAGE;
        } finally {
            model.put("projectBean", bean);
            model.put("flag", flagUpd);
        }
        return MY_PAGE;
    }
    
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodPost(@ModelAttribute(value = "projectBean") MstProjectBean bean, HttpServletRequest request) {    	
    	String flag = request.getParameter("flag");
    	// Read from the session attribute userLogin; it is null when the attribute is absent and
    	// is then stored as-is in the audit fields.
    	String userInd = (String) request.getSession().getAttribute("userLogin");    	
    	
        try {    			      
        	boolean saved;
        	// Only a trimmed "add" inserts; any other or missing flag updates.
        	if(VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim())) {
        		bean.setCreateBy(userInd);
        		bean.setCreateDate(new Date());
        		saved = service.insertMethod(bean);        		
        	} else{
        		// Reads the stored row so the creation fields keep their saved values instead of
        		// whatever the form bound. If get returns null, the next line throws and control
        		// lands in the catch.
        		MstProjectBean oldData = service.get(bean.getProjectCode()); 
        		bean.setCreateBy(oldData.getCreateBy());
        		bean.setCreateDate(oldData.getCreateDate());
        		bean.setUpdateBy(userInd);
        		bean.setUpdateDate(new Date());
            	
        		saved = service.updateMethod(bean);        		
        	}
        	// The service reports a failed write as false instead of throwing.
        	if(!saved){
        		request.setAttribute("messageShow", "ไม่สามารถบันทึกข้อมูลได้");
        	}
        } catch (Exception ex) {
        	log.error(ex.toString(), ex);        	
        	// The exception text itself is shown to the user through messageShow.
        	request.setAttribute("messageShow", ex.toString());
        }
    	return MY_PAGE;
    }
}
