/*
 * Serves the bank-name list page at /bankName. A GET shows an empty search form. A POST with a
 * search parameter lists the matching banks, and a POST with a delete parameter removes the ticked
 * banks and then lists again. Both POST handlers bind the form into an MstBankBean under the model
 * key bankNameBean and use the one BankNameService held by the instance. The results go into the
 * model under bankNameList, and every handler renders the same /bankName view.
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
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.service.BankNameService;

@Controller
@RequestMapping(value={"/bankName"})
public class BankNameController extends AbstractMTLRAMController{

    /** ===============================================<br>
     * Log Class Name.<br>
     */
    private static Logger log = Logger.getLogger(BankNameController.class);

    // Created eagerly and returned by getInstance. The constructor is private, so no other code
    // can create an instance.
    private static BankNameController ourInstance = new BankNameController();

    public static BankNameController getInstance() {
        return ourInstance;
    }

    private BankNameController() {
    }

    //ตัวแปร path แบบ static
    public static final String MY_PAGE = "/bankName";
    private BankNameService service = new BankNameService();
    /** ===============================================<br>
     * Method Name : handleRequestInternal <br>
     * Parameter : HttpServletRequest httpServletRequest
     * Parameter : HttpServletResponse response
     * return : ModelAndView <br>
     *===============================================
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        // Returns no view; requests for this page are served by the annotated handler methods
        // below.
        return null;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET( @ModelAttribute("bankNameBean") MstBankBean bean,Map<String, Object> model) {
    	// Replaces the bound bean with a fresh one, so the form opens blank whatever values came
    	// with the request.
    	model.put("bankNameBean", new MstBankBean());      
        return MY_PAGE;
    }
    
    // Returns void, so Spring MVC takes the view name from the request path, here /bankName. A
    // failed search is only logged, and bankNameList is then left out of the model.
    @RequestMapping(method = RequestMethod.POST, params="search")
    public void methodSearchPOST(@ModelAttribute("bankNameBean") MstBankBean bean, Map<String, Object> model, HttpServletRequest request){
    	try {
    		//search
    		model.put("bankNameList", service.search(bean));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}   	
    }
    
    @RequestMapping(method = RequestMethod.POST, params="delete")
    public String methodDeletePOST(@ModelAttribute("bankNameBean") MstBankBean bean, Map<String, Object> model, HttpServletRequest request){
    	try {
    		// Codes of the ticked rows. If none are ticked, the handler returns before any search
    		// runs, so the page shows no list.
    		String chk[] = request.getParameterValues("chkList");
            if(chk==null||(chk!=null&&chk.length==0)){
            	return MY_PAGE;
            }
            
            // Each code is looked up and then deleted, one at a time. An exception stops the loop,
            // so the remaining codes are skipped; the list is still reloaded, with the error shown.
            for (String bankCode : chk) {
            	MstBankBean data = service.get(bankCode);
            	service.deleteMethod(data);
            }
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Puts the exception text on the page through the request attribute messageShow.
			request.setAttribute("messageShow", ex.toString());
		}   	
    		//search   		
    		model.put("bankNameList", service.search(bean));
		return MY_PAGE;
    }
    
}
