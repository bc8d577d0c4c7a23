/*
 * Serves the broker list page at /broker. A GET shows an empty search form. A POST with a search
 * parameter lists the matching brokers, and a POST with a delete parameter removes each ticked
 * broker by numeric id and then lists again. Both POST handlers bind the form into an
 * MstBrokerBean under brokerBean and use one BrokerService held by the instance. Results go into
 * the model under brokerList.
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
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BrokerService;

@Controller
@RequestMapping(value={"/broker"})
public class BrokerController extends AbstractMTLRAMController{

    /** ===============================================<br>
     * Log Class Name.<br>
     */
    private static Logger log = Logger.getLogger(BrokerController.class);

    // Created eagerly and returned by getInstance. The constructor is private, so no other code
    // can create an instance.
    private static BrokerController ourInstance = new BrokerController();

    public static BrokerController getInstance() {
        return ourInstance;
    }

    private BrokerController() {
    }

    //ตัวแปร path แบบ static
    public static final String MY_PAGE = "/broker";
    private BrokerService service = new BrokerService();
    /** ===============================================<br>
     * Method Name : handleRequestInternal <br>
     * Parameter : HttpServletRequest httpServletRequest
     * Parameter : HttpServletResponse response
     * return : ModelAndView <br>
     *===============================================
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        // Returns no view; the page is served by the annotated handlers below.
        return null;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET( @ModelAttribute("brokerBean") MstBrokerBean bean,Map<String, Object> model) {
    	// Replaces the bound bean with a fresh one, so the form opens blank.
    	model.put("brokerBean", new MstBrokerBean());      
        return MY_PAGE;
    }
    
    // Returns void, so Spring MVC derives the view /broker from the request path. A failed search
    // is only logged, and brokerList is then left out of the model.
    @RequestMapping(method = RequestMethod.POST, params="search")
    public void methodSearchPOST(@ModelAttribute("brokerBean") MstBrokerBean bean, Map<String, Object> model, HttpServletRequest request){
    	try {
    		//search    		
    		model.put("brokerList", service.search(bean));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}   	
    }
    
    @RequestMapping(method = RequestMethod.POST, params="delete")
    public String methodDeletePOST(@ModelAttribute("brokerBean") MstBrokerBean bean, Map<String, Object> model, HttpServletRequest request){
    	try {
    		// If no rows are ticked, the handler returns before searching, so no list is shown.
    		String chk[] = request.getParameterValues("chkList");
            if(chk==null||(chk!=null&&chk.length==0)){
            	return MY_PAGE;
            }
            
            // Each value is parsed as a BigDecimal id, and a non-numeric value throws and ends the
            // loop. A delete that returns false only sets the message and the loop goes on, so one
            // failure among several still shows it.
            for (String bankCode : chk) {
            	MstBrokerBean data = service.get(new BigDecimal(bankCode));
            	if (!service.deleteMethod(data)) {
            		request.setAttribute("messageShow", "ไม่สามารถลบข้อมูลได้");
            	}
            }
    		//search   		
    		model.put("brokerList", service.search(bean));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}   	
		return MY_PAGE;
    }
    
}
