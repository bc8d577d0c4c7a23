/*
 * Serves two GET lookups that return master matching-task beans for a numeric task type. Each
 * creates a new MatchingTaskService and returns its list, and the two differ only in which service
 * method they call. A null task type returns an empty list without a service call, and any
 * exception is logged and also produces an empty list.
 */
package th.co.norvodor.controller.ajax;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.service.MatchingTaskService;

@Controller
public class matchingTaskTypeAjaxController {

	private Logger log = Logger.getLogger(matchingTaskTypeAjaxController.class);

	@RequestMapping(value = "/ajax/searchMatchingTaskType", method = RequestMethod.GET)
	@ResponseBody
	public List<MstMatchingTaskBean> searchMatchingTaskType(
			@RequestParam("taskType") BigDecimal taskType) {
		// This list is returned unchanged when the null check stops early or when the service
		// throws.
		List<MstMatchingTaskBean> list = new ArrayList<MstMatchingTaskBean>();

		// taskType arrives already converted to BigDecimal by Spring, so only null remains to be
		// handled here.
		if(taskType==null){
			return list;
		}

		try {
			MatchingTaskService service = new MatchingTaskService();
			list = service.searchListTaskType(taskType);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return list;
	}
	
	@RequestMapping(value = "/ajax/searchMatchingTaskTypeForManyDay", method = RequestMethod.GET)
	@ResponseBody
	public List<MstMatchingTaskBean> searchMatchingTaskTypeForManyDay(
			@RequestParam("taskType") BigDecimal taskType) {
		List<MstMatchingTaskBean> list = new ArrayList<MstMatchingTaskBean>();

		if(taskType==null){
			return list;
		}

		try {
			MatchingTaskService service = new MatchingTaskService();
			// The same flow as searchMatchingTaskType, but it calls searchListTaskTypeForManyDay.
			list = service.searchListTaskTypeForManyDay(taskType);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return list;
	}

}
