/*
 * Serves the MocSearchDataPaymentMiscDetail page; a GET on the mapped path returns the view name
 * in MY_PAGE for Spring's view resolver to render.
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
@RequestMapping("/financeph3/MocSearchDataPaymentMiscDetail")
public class MocSearchDataPaymentMiscDetailController extends AbstractMTLRAMController{
	
	public static final String MY_PAGE = "/financeph3/MocSearchDataPaymentMiscDetail";

	@RequestMapping(method = RequestMethod.GET)
    public String methodGET() {
        return MY_PAGE;
    }
	
	/**
	 * Overrides the inherited hook with a body that returns null and reads nothing from the
	 * request.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

}
