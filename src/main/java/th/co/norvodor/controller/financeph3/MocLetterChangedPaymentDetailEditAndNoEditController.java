/*
 * Serves the MocLetterChangedPaymentDetailEditAndNoEdit page and copies the request's "f"
 * parameter into the model as forEdit, so the view can read it when it renders.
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
@RequestMapping("/financeph3/MocLetterChangedPaymentDetailEditAndNoEdit")
public class MocLetterChangedPaymentDetailEditAndNoEditController extends AbstractMTLRAMController{
	
	public static final String MY_PAGE = "/financeph3/MocLetterChangedPaymentDetailEditAndNoEdit";

	@RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model,HttpServletRequest req) {
		// getParameter gives null when "f" is missing, so forEdit is then stored as null; a
		// request with ?f=1 stores the string "1", passed on as text.
		String forEdit = req.getParameter("f");
		model.put("forEdit", forEdit);
		
        return MY_PAGE;
    }
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

}
