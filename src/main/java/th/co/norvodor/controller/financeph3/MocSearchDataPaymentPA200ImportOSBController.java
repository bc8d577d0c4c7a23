/*
 * Serves the MocSearchDataPaymentPA200ImportOSB page; on a GET the method returns the view name in
 * MY_PAGE without adding model attributes or reading request parameters.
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
@RequestMapping("/financeph3/MocSearchDataPaymentPA200ImportOSB")
public class MocSearchDataPaymentPA200ImportOSBController extends AbstractMTLRAMController{
	
	public static final String MY_PAGE = "/financeph3/MocSearchDataPaymentPA200ImportOSB";

	/**
	 * Only GET is mapped here, so other HTTP methods on this path are not handled by methodGET.
	 */
	@RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model,HttpServletRequest req) {
        return MY_PAGE;
    }
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

}
