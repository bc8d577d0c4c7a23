/*
 * Serves the MocLetterChangedPaymentDetail page: a GET on the mapped path returns the view name
 * held in MY_PAGE, and Spring's view resolver renders it with nothing added to the model.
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
@RequestMapping("/financeph3/MocLetterChangedPaymentDetail")
public class MocLetterChangedPaymentDetailController extends AbstractMTLRAMController{
	
	/**
	 * Matches the request mapping string, so the view name is the same as the URL path.
	 */
	public static final String MY_PAGE = "/financeph3/MocLetterChangedPaymentDetail";

	@RequestMapping(method = RequestMethod.GET)
    public String methodGET() {
        return MY_PAGE;
    }
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

}
