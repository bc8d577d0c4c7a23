/*
 * Serves the gift list page at /gift. A GET shows a blank search form. A POST with search lists
 * the matches, and a POST with delete removes each ticked gift by its code and lists again. Both
 * POST handlers bind into an MstGiftBean under giftBean and share one GiftService held by the
 * instance. Results go into the model under giftList.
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
import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.service.GiftService;

@Controller
@RequestMapping(value={"/gift"})
public class GiftController extends AbstractMTLRAMController{

    /** ===============================================<br>
     * Log Class Name.<br>
     */
    private static Logger log = Logger.getLogger(GiftController.class);

    // Created eagerly and returned by getInstance. The constructor is private, so no other code
    // can create an instance.
    private static GiftController ourInstance = new GiftController();

    public static GiftController getInstance() {
        return ourInstance;
    }

    private GiftController() {
    }

    //ตัวแปร path แบบ static
    public static final String MY_PAGE = "/gift";
    private GiftService service = new GiftService();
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
    public String methodGET( @ModelAttribute("giftBean") MstGiftBean bean,Map<String, Object> model) {
    	// Puts a fresh bean in the model, so the form opens blank.
    	model.put("giftBean", new MstGiftBean());      
        return MY_PAGE;
    }
    
    // Returns void, so Spring MVC derives the view /gift from the request path. A failed search is
    // only logged, with no giftList.
    @RequestMapping(method = RequestMethod.POST, params="search")
    public void methodSearchPOST(@ModelAttribute("giftBean") MstGiftBean bean, Map<String, Object> model, HttpServletRequest request){
    	try {
    		//search    		
    		model.put("giftList", service.search(bean));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}   	
    }
    
    @RequestMapping(method = RequestMethod.POST, params="delete")
    public String methodDeletePOST(@ModelAttribute("giftBean") MstGiftBean bean, Map<String, Object> model, HttpServletRequest request){
    	try {
    		// If none are ticked, the handler returns before searching, and no list is shown.
    		String chk[] = request.getParameterValues("chkList");
            if(chk==null||(chk!=null&&chk.length==0)){
            	return MY_PAGE;
            }
            
            // Codes are passed through as strings. A false result from a delete sets the message,
            // and the loop carries on with the next code.
            for (String giftCode : chk) {
            	MstGiftBean data = service.get(giftCode);
            	if (!service.deleteMethod(data)) {
            		request.setAttribute("messageShow", "ไม่สามารถลบข้อมูลได้");
            	}
            }
    		//search   		
    		model.put("giftList", service.search(bean));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}   	
		return MY_PAGE;
    }
    
}
