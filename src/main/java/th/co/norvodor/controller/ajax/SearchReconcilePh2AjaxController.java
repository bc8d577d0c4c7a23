/*
 * Marks one event log as dismissed for the logged-in user through a GET AJAX call.
 */
package th.co.norvodor.controller.ajax;

import java.math.BigDecimal;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.service.DataEventLogService;

@Controller
public class SearchReconcilePh2AjaxController  {

	@RequestMapping(value = "/ajax/updateDismissLogEvent", method = RequestMethod.GET)
	@ResponseBody
	public boolean searchBankByBrokerId(@RequestParam("eventLogId") String eventLogId, HttpServletRequest request) {
		String userId = ((UserLoginBean) request.getSession().getAttribute("USER_SESSION")).getUserId();
		
		DataEventLogService dataEventLogService = new DataEventLogService();
		dataEventLogService.updateDismissFlag(userId, new BigDecimal (eventLogId) , 1);
		
		return true;
	}
	
}
