/*
 * Serves a single page: a GET on MY_PAGE returns that same path as the view name, and no model
 * data is added.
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
@RequestMapping(value=DataTypeoCreditLetter3Controller.MY_PAGE)
public class DataTypeoCreditLetter3Controller extends AbstractMTLRAMController {

	public static final String MY_PAGE = "/financeph3/DataTypeoCreditLetter3";
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET() {
		return MY_PAGE;
	}
	
	/**
	 * Requests reach only the mapped GET method, and this required override returns no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
