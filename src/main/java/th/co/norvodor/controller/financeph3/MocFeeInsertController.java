/*
 * Serves the MocFeeInsert page: a GET to this path returns the view with an unchanged model.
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

@RequestMapping(value = MocFeeInsertController.MY_PAGE)

public class MocFeeInsertController extends AbstractMTLRAMController {

	/**
	 * Doubles as the mapped request path and the view name that methodGET returns.
	 */
	public static final String MY_PAGE = "/financeph3/MocFeeInsert";

	

	@RequestMapping(method = RequestMethod.GET)

	public String methodGET(Map<String, Object> model,HttpServletRequest request) {

		return MY_PAGE;

	}



	/**
	 * An override the base class requires; it builds no view.
	 */
	@Override

	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {

		return null;

	}

}
