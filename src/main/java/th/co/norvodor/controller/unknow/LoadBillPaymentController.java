/*
 * Opens the bill payment load page with an empty PrototypeBean under prototypeBean for the form to
 * bind to; no POST handler is defined here.
 */
package th.co.norvodor.controller.unknow;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.PrototypeBean;

@Controller
@RequestMapping("/loadBillPayment")
public class LoadBillPaymentController extends AbstractMTLRAMController {
    private static Logger log = Logger.getLogger(LoadBillPaymentController.class);
    /**
     * View name returned by the handler; it matches the request mapping path.
     */
    private final String MY_PAGE = "/loadBillPayment";
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {  
    	
    	try {
			PrototypeBean data = new PrototypeBean();
			// The view looks up the form object by this key.
			model.put("prototypeBean", data);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} 
        return MY_PAGE;
    }   
    
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        // Required by the base class; it returns no ModelAndView, since the annotated GET handler
        // serves the page.
        return null;
    }
}
