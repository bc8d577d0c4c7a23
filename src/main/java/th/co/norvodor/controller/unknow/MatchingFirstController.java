/*
 * Backs the first matching page. GET shows an empty PrototypeBean form, and a POST with the search
 * parameter answers with a one-row list under topupLoanList. The search never reads the submitted
 * bean, so every search returns the same record built inside the method. Both handlers return the
 * same view name.
 */
package th.co.norvodor.controller.unknow;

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
import th.co.norvodor.model.bean.PrototypeBean;

@Controller
@RequestMapping("/matchingFirst")
public class MatchingFirstController extends AbstractMTLRAMController {
    private static Logger log = Logger.getLogger(MatchingFirstController.class);
    private final String MY_PAGE = "/matchingFirst";
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request) {  
    	try {
			PrototypeBean data = new PrototypeBean();
			model.put("prototypeBean", data);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} 
        return MY_PAGE;
    }   
    
    @RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodPOST(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute(value="prototypeBean") PrototypeBean bean) {
		// Raw List; the view reads each element as a PrototypeBean.
		List listData = new ArrayList();
		try {
			// Every field is set as display text, with the amount carrying a thousands separator
			// and the date in day/month/year order.
			PrototypeBean data = new PrototypeBean();
			data.setRef1("700186");
			data.setRef2("00891899778");
			data.setName("ทดสอบ หนึ่ง");
			data.setBranch("8612");
			data.setTransDate("22/02/2012");
			data.setAmount("3,514");
			data.setAccountNo("0891099770");
			data.setGuaranteeGroup("615");
			
			listData.add(data);
			
			// The list is placed in the model on each search, so the table always shows exactly
			// one row.
			model.put("topupLoanList", listData);
		} catch (Exception ex) {
			// Only logged; the page then renders without topupLoanList.
			log.error(ex.toString(), ex);
		}
        return MY_PAGE;
	}
    
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse response) throws Exception {
        // Required by the base class; the annotated handlers serve the page.
        return null;
    }
}
