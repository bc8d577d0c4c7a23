/*
 * Backs the edit page for one matching row. GET takes the id request parameter and compares it
 * with three known Ref2 values to pick one of four fixed records. It puts the chosen record under
 * prototypeBean for the form. A POST with the search parameter only supplies an empty
 * topupLoanList. Both handlers return the same view.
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
@RequestMapping("/matchingFirstEdit")
public class MatchingFirstEditController extends AbstractMTLRAMController {
    private static Logger log = Logger.getLogger(MatchingFirstEditController.class);
    private final String MY_PAGE = "/matchingFirstEdit";
    
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request, @ModelAttribute(value = "prototypeBean") PrototypeBean data) {   
    	// Discards the bound bean, so only the id parameter decides which record is shown.
    	data = new PrototypeBean();
    	// Ref2 holds the id so the branches below can compare it; a missing id leaves it null.
    	data.setRef2(request.getParameter("id"));
    	
    	try {
			// Calling equals on the literal tolerates a null Ref2, which then falls through to the
			// last branch.
			if ("00891899778".equals(data.getRef2())) {
				data.setRef1("700186");
				data.setRef2("00891899778");
				data.setName("ทดสอบ หนึ่ง");
				data.setBranch("8612");
				data.setTransDate("22/02/2012");
				data.setAmount("3,514");
				data.setAccountNo("0891099770");
				data.setGuaranteeGroup("MRTA");
			} else if ("88574657474".equals(data.getRef2())) {
				data.setRef1("700186");
				data.setRef2("88574657474");
				data.setName("ทดสอบ สอง");
				data.setBranch("8612");
				data.setTransDate("22/02/2012");
				data.setAmount("2,950");
				data.setAccountNo("0891099770");
				data.setGuaranteeGroup("MRTA");
			} else if ("8473837485".equals(data.getRef2())) {
				data.setRef1("700186");
				data.setRef2("8473837485");
				data.setName("ทดสอบ สาม");
				data.setBranch("8612");
				data.setTransDate("22/02/2012");
				data.setAmount("3,290");
				data.setAccountNo("0891099770");
				data.setGuaranteeGroup("MRTA");
			} else {
				data.setRef1("700186");
				data.setRef2("00383849594");
				data.setName("ทดสอบ สี่");
				data.setBranch("8612");
				data.setTransDate("22/02/2012");
				data.setAmount("5,550");
				data.setAccountNo("0891099770");
				data.setGuaranteeGroup("MRTA");
			}
						
			// Stored under the same key the view's form binds to.
			model.put("prototypeBean", data);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} 
        return MY_PAGE;
    }   
    
    @RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodPOST(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute(value="prototypeBean") PrototypeBean bean) {
		List listData = new ArrayList();
		try {			
			// Always an empty list; the submitted bean is not read.
			model.put("topupLoanList", listData);
		} catch (Exception ex) {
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
