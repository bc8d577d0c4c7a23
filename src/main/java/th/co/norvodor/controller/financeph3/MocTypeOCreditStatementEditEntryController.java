/*
 * Serves the MocTypeOCreditStatementEditEntry page, copying the request's "f" parameter into the
 * model as forEdit so the view can read it, then returning the view name in MY_PAGE.
 */
package th.co.norvodor.controller.financeph3;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;

@Controller
@RequestMapping("/financeph3/MocTypeOCreditStatementEditEntry")
public class MocTypeOCreditStatementEditEntryController extends AbstractMTLRAMController{
	
	public static final String MY_PAGE = "/financeph3/MocTypeOCreditStatementEditEntry";

	@RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model,HttpServletRequest req) {
		// A missing "f" gives null, and forEdit is stored as null; ?f=true stores the string
		// "true", not a boolean, so the view receives text.
		String forEdit = req.getParameter("f");
		model.put("forEdit", forEdit);
        return MY_PAGE;
    }
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

}
