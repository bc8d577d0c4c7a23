/*
 * Serves the page at the mapped path /financeph3/MocSearchDataPaymentPA200Detail: a GET returns
 * that same string from MY_PAGE as the view name, with no model data added.
 */
package th.co.norvodor.controller.financeph3;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;

@Controller
@RequestMapping("/financeph3/MocSearchDataPaymentPA200Detail")
public class MocSearchDataPaymentPA200DetaillController extends AbstractMTLRAMController{
	
	public static final String MY_PAGE = "/financeph3/MocSearchDataPaymentPA200Detail";

	@RequestMapping(method = RequestMethod.GET)
    public String methodGET() {
        return MY_PAGE;
    }
	
	/**
	 * Returns null without reading the request or writing the response; GET requests on this path
	 * are handled by methodGET.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

}
