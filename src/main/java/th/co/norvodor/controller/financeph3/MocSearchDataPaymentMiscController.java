/*
 * Serves the MocSearchDataPaymentMisc page: a GET returns the view name in MY_PAGE, and although
 * Spring injects the model map and the request, the method adds no attributes and reads no
 * parameters.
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
@RequestMapping("/financeph3/MocSearchDataPaymentMisc")
public class MocSearchDataPaymentMiscController extends AbstractMTLRAMController{
	
	/**
	 * Equal to the request mapping string, so the URL path and the view name match.
	 */
	public static final String MY_PAGE = "/financeph3/MocSearchDataPaymentMisc";

	@RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model,HttpServletRequest req) {
        return MY_PAGE;
    }
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

}
