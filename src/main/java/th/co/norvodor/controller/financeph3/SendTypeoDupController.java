/*
 * Spring MVC controller for /financeph3/SendTypeoDup that answers GET requests with the view of
 * the same path and does no other work.
 */
package th.co.norvodor.controller.financeph3;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;

/**
 * The Class SendTypeoDupController.
 */
@Controller
@RequestMapping(value = "/financeph3/SendTypeoDup")
public class SendTypeoDupController extends AbstractMTLRAMController {
	
	/** The Constant MY_PAGE. */
	public static final String MY_PAGE = "/financeph3/SendTypeoDup";
	
	/**
	 * Method get.
	 *
	 * @return the string
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET() {
		
		// The string is the view name for the view resolver. No model data is added and no request
		// parameters are read.
		return MY_PAGE;
	}

	/* (non-Javadoc)
	 * @see th.co.norvodor.controller.AbstractMTLRAMController#handleRequestInternal(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// Returns no ModelAndView. The page is served by the GET handler above.
		return null;
	}
}
