/*
 * Maps the DataTypeoMatchDetail page path to a Spring controller whose GET handler returns that
 * path as the view name and adds no model data.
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
@RequestMapping(DataTypeoMatchDetailController.MY_PAGE)
public class DataTypeoMatchDetailController extends AbstractMTLRAMController {

	public static final String MY_PAGE = "/financeph3/DataTypeoMatchDetail";

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET() {
		return MY_PAGE;
	}

	
	/**
	 * Overrides the parent's request hook with a null result, so this page is served only through
	 * the annotated GET method.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}


}
