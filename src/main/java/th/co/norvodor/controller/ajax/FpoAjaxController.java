/*
 * Returns the FPO details for a writing agent, looked up through the AS400 Admin service, as the
 * response body of a GET.
 */
package th.co.norvodor.controller.ajax;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.util.VSMUtil;

@Controller
public class FpoAjaxController {
	private Logger log = Logger.getLogger(FpoAjaxController.class);

	@RequestMapping(value = "/ajax/searchGetFpo", method = RequestMethod.GET)
	@ResponseBody
	public DataTransformForm searchGetFpo(@RequestParam("writingAgent") String writingAgent) {
		// An empty agent returns null; a failed lookup is reported to the client as an error.
		if (VSMUtil.isEmpty(writingAgent)) {
			return null;
		}
		try {
			// A new Admin is built for each call. The exception is logged before being wrapped, so
			// it shows in the server log as well as reaching the client.
			Admin service = new Admin();
			return service.getFPOByWritingAgent(writingAgent);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
	}

}
