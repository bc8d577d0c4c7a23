/*
 * Maps GET /call_report/example to an empty handler; since it returns void, Spring MVC resolves
 * the view from the request path.
 */
package th.co.norvodor.controller.unknow;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
@RequestMapping("/call_report/example")
public class CallReportExampleController {
	
	@RequestMapping (method=RequestMethod.GET)
	public void methodGET()
	{
	}
	
}
