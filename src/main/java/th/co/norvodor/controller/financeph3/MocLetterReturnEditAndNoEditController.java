/*
 * Serves the MocLetterReturnEditAndNoEdit page, handing the request's "f" parameter to the view as
 * the model attribute forEdit before returning the view name in MY_PAGE.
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
@RequestMapping("/financeph3/MocLetterReturnEditAndNoEdit")
public class MocLetterReturnEditAndNoEditController extends AbstractMTLRAMController{
	
	public static final String MY_PAGE = "/financeph3/MocLetterReturnEditAndNoEdit";

	@RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model,HttpServletRequest req) {
		// An absent "f" yields null, which is put into the model as is; for ?f=0 forEdit is the
		// string "0", not a number or boolean.
		String forEdit = req.getParameter("f");
		model.put("forEdit", forEdit);
        return MY_PAGE;
    }
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

}
