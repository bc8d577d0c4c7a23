/*
 * Serves the insurance type list page. GET opens it with a blank search form. A POST with the
 * search parameter lists matches from InsuranceTypeService. A POST with delete removes each ticked
 * code and then runs the search again. The view reads the form bean as insuranceTypeBean and the
 * results as insuranceTypeList. All requests share the one service object held in the field.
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
import th.co.norvodor.model.bean.master.MstInsuranceTypeBean;
import th.co.norvodor.model.service.InsuranceTypeService;

@Controller
@RequestMapping(InsuranceTypeController.MY_PAGE)
public class InsuranceTypeController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(InsuranceTypeController.class);
    // Singleton
    private static InsuranceTypeController ourInstance = new InsuranceTypeController();
    public static final String MY_PAGE = "/insuranceType";
    
    private InsuranceTypeService service = new InsuranceTypeService();
    
    public static InsuranceTypeController getInstance() {
        return ourInstance;
    }
    
    private InsuranceTypeController() {
    }
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(value = "insuranceTypeBean") MstInsuranceTypeBean bean, Map<String, Object> model) {
    	// Puts a fresh bean over the one bound from the request, so the form always opens empty
    	// even when query parameters were sent.
    	model.put("insuranceTypeBean", new MstInsuranceTypeBean());
    	return MY_PAGE;
    }
    
    /**
     * With a void return, Spring takes the view name from the request URL rather than from a
     * returned string.
     */
    @RequestMapping(method = RequestMethod.POST, params = "search")
	public void methodSearchPOST(@ModelAttribute(value = "insuranceTypeBean") MstInsuranceTypeBean bean, Map<String, Object> model, HttpServletRequest request) {
		try {			
			model.put("insuranceTypeList", service.search(bean));	
			
		} catch (Exception ex) {
			// A failed search is only logged, and the page renders without insuranceTypeList.
			log.error(ex.toString(), ex);
		}
	}
    
    @RequestMapping(method = RequestMethod.POST, params = "delete")
	public String methodDeletePOST(@ModelAttribute(value = "insuranceTypeBean") MstInsuranceTypeBean bean,Map<String, Object> model,HttpServletRequest request) {
		try {
			// chkList carries the codes of the ticked rows; when none are ticked, the page comes
			// back without a refreshed list.
			String[] chk = request.getParameterValues("chkList");
			if(chk == null || chk.length == 0)
				return MY_PAGE;
			MstInsuranceTypeBean data;			
			for (String insuranceTypeCode : chk) {
				data = service.get(insuranceTypeCode);
				// A failed delete sets the message but the loop goes on. For example, with codes A
				// and B where only A fails, B is still deleted and the single message is shown.
				if (!service.deleteMethod(data)) {
					request.setAttribute("messageShow", "ไม่สามารถลบข้อมูลได้");
				}
			}	
			// Runs the search again with the submitted criteria so the table shows the rows left
			// after the deletes.
			model.put("insuranceTypeList", service.search(bean));
		} catch (Exception ex) {
			// An exception stops the loop at that code and skips the list refresh; it is only
			// logged.
			log.error(ex.toString(), ex);
		}
       	return MY_PAGE;
	}
    
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        // Required by the base class; it yields no ModelAndView, and the annotated handlers above
        // do the page work.
        return null;
    }
}
