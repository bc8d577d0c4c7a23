/*
 * Add-or-edit form for one payment method. GET loads the record named by paymentMethodCode, or a
 * blank bean when no code is given, and tells the view its mode through flag. The form posts that
 * flag back with save, and methodPost uses it to choose between insert and update on
 * PaymentMethodService. Both handlers stay on the same view and report problems through the
 * messageShow request attribute.
 */
package th.co.norvodor.controller.unknow;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(PaymentMethod01Controller.MY_PAGE)
public class PaymentMethod01Controller {
    private static Logger log = Logger.getLogger(PaymentMethod01Controller.class);
    public static final String MY_PAGE = "/paymentMethod01";
    
    private PaymentMethodService service = new PaymentMethodService();

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {    	
    	String paymentMethodCode = request.getParameter("paymentMethodCode");
    	MstPaymentMethodBean bean = new MstPaymentMethodBean();
    	// Stays add unless the record loads, because the assignment below runs only after
    	// service.get returns.
    	String flagUpd = "add";
    	
    	try {    		
    		if(VSMUtil.isNotEmpty(paymentMethodCode)) {
    			// Any non-empty code triggers a lookup; no other check is made on it.
    			bean = service.get(paymentMethodCode);
    			flagUpd = "update";
    		}    		
    	} catch(Exception ex) {
            log.error(ex.toString(), ex);
            // The finally block still runs after this return, so a failed lookup leaves the empty
            // bean and flag add in the model.
            return MY_PAGE;
        } finally {
            // Placed in finally so the view receives both keys whichever return is taken.
            model.put("paymentMethodBean", bean);
            model.put("flag", flagUpd);
        }
        return MY_PAGE;
    }
    
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodPost(@ModelAttribute(value = "paymentMethodBean") MstPaymentMethodBean bean, HttpServletRequest request) {    	
    	String flag = request.getParameter("flag");
    	
        try {    			      
        	boolean saved;
        	// Only the word add, after trimming, inserts. A missing, blank or different flag goes
        	// to update, so " add " inserts but "Add" updates.
        	if(VSMUtil.isNotEmpty(flag) && "add".equals(flag.trim())) {
        		saved = service.insertMethod(bean);        		
        	} else{
        		saved = service.updateMethod(bean);
        	}
        	// The service reports a failed write as false instead of throwing.
        	if(!saved){
        		request.setAttribute("messageShow", "ไม่สามารถบันทึกข้อมูลได้");
        	}
        } catch (Exception ex) {
        	// Save errors are logged and shown; the same page comes back either way.
        	log.error(ex.toString(), ex);        	
        	request.setAttribute("messageShow", ex.toString());
        }
    	return MY_PAGE;
    }
}
