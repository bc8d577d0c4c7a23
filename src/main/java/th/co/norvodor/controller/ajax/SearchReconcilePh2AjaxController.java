package th.co.norvodor.controller.ajax;

import java.math.BigDecimal;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.service.DataEventLogService;

@Controller
public class SearchReconcilePh2AjaxController  {

	@RequestMapping(value = "/ajax/updateDismissLogEvent", method = RequestMethod.GET)
	@ResponseBody
	public boolean searchBankByBrokerId(@RequestParam("userId") String userId, @RequestParam("eventLogId") String eventLogId) {
		
		DataEventLogService dataEventLogService = new DataEventLogService();
		dataEventLogService.updateDismissFlag(userId, new BigDecimal (eventLogId) , 1);
		
		return true;
	}
	
}
