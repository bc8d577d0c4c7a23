/*
 * Serves the MocLetterChangedPayment page: a GET to this path returns the view.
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

@RequestMapping(value = MocLetterChangedPaymentController.MY_PAGE)

public class MocLetterChangedPaymentController extends AbstractMTLRAMController

{

	/**
	 * Doubles as the mapped request path and the view name, so changing it changes both.
	 */
	public static final String MY_PAGE = "/financeph3/MocLetterChangedPayment";

	

	/**
	 * Takes no arguments, so the model and request are never read or written here.
	 */
	@RequestMapping(method = RequestMethod.GET)

	public String methodGET() 

	{

		return MY_PAGE;

	}



	/**
	 * An override the base class requires; it returns null.
	 */
	@Override

	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception 

	{

		return null;

	}

}
