/*
 * Serves the costing list page at /costing. A GET shows a blank search form. A POST with search
 * lists the matches, and a POST with delete removes the ticked records by numeric id and lists
 * again. Both POST handlers share the costingBean model key and one CostingService held by the
 * instance. Results go into the model under costingList.
 */
package th.co.norvodor.controller.unknow;

import java.math.BigDecimal;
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
import th.co.norvodor.model.service.CostingService;

@Controller
@RequestMapping(value = { "/costing" })
public class CostingController extends AbstractMTLRAMController{

    /** ===============================================<br>
     * Log Class Name.<br>
     */
    private Logger log = Logger.getLogger(CostingController.class);

    // Created eagerly and returned by getInstance. The constructor is private, so no other code
    // can create an instance.
    private static CostingController ourInstance = new CostingController();

    public static CostingController getInstance() {
        return ourInstance;
    }

    private CostingController() {
    }

    public static final String MY_PAGE = "/costing";
    private CostingService service = new CostingService();
    /** ===============================================<br>
     * Method Name : handleRequestInternal <br>
     * Parameter : HttpServletRequest httpServletRequest
     * Parameter : HttpServletResponse response
     * return : ModelAndView <br>
     *===============================================
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        // Returns no view; the annotated handlers below serve the page.
        return null;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET( @ModelAttribute("costingBean") MstCostingBean bean,Map<String, Object> model) {
    	// Puts a new bean in the model, so the search form opens blank.
    	model.put("costingBean", new MstCostingBean());      
        return MY_PAGE;
    }
    
    // Returns void, so Spring MVC resolves the view /costing from the request path. If the search
    // throws, costingList is missing from the model.
    @RequestMapping(method = RequestMethod.POST, params="search")
    public void methodSearchPOST(@ModelAttribute("costingBean") MstCostingBean bean, Map<String, Object> model, HttpServletRequest request){
    	try {
    		//search    		
    		model.put("costingList", service.search(bean));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}   	
    }
    
    @RequestMapping(method = RequestMethod.POST, params="delete")
    public String methodDeletePOST(@ModelAttribute("costingBean") MstCostingBean bean, Map<String, Object> model, HttpServletRequest request){
    	try {
    		// With no ticked rows, the handler returns before searching, and no list is shown.
    		String chk[] = request.getParameterValues("chkList");
            if(chk==null||(chk!=null&&chk.length==0)){
            	return MY_PAGE;
            }
            
            for (String costingCode : chk) {
            	// A non-numeric code throws here, ending the loop before the remaining codes.
            	BigDecimal costingId = new BigDecimal(costingCode);
            	MstCostingBean data = service.get(costingId);
            	// A delete the service reports as failed sets the message but does not stop the
            	// loop.
            	if (!service.deleteMethod(data)) {
            		request.setAttribute("messageShow", "ไม่สามารถลบข้อมูลได้");
            	}
            }
    		//search   		
    		model.put("costingList", service.search(bean));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}   	
		return MY_PAGE;
    }
    
}
