/*
 * Two GET AJAX endpoints for a reconcile screen: one marks an event log as dismissed for the
 * logged-in user, the other lists payment view rows for a data group.
 */
package th.co.norvodor.controller.ajax;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.DataEventLogService;
import th.co.norvodor.model.service.DataTransformService;

@Controller
public class ReconcileSpecialProjectAjaxController {

	@RequestMapping(value = "/ajax/listStatementReconcileKK", method = RequestMethod.GET)
	@ResponseBody
	public boolean listStatementReconcileKK(@RequestParam("eventLogId") String eventLogId, HttpServletRequest request) {
		String userId = ((UserLoginBean) request.getSession().getAttribute("USER_SESSION")).getUserId();
		
		DataEventLogService dataEventLogService = new DataEventLogService();
		dataEventLogService.updateDismissFlag(userId, new BigDecimal (eventLogId) , 1);
		
		return true;
	}
	
	@RequestMapping(value = "/ajax/listBpReconcileKK", method = RequestMethod.GET)
	@ResponseBody
	public List<VwDataPayment> listBpReconcileKK(@RequestParam("dataGroupId") String dataGroupId) {
		
		DataTransformService dataTransformService = new DataTransformService();
		
		DataTransformForm dataTransformForm = new DataTransformForm();
		dataTransformForm.setDataGroupId(new BigDecimal(dataGroupId));
		
		return dataTransformService.listVwDataTransform(dataTransformForm);
	}

	/**
	 * Prints a fixed epoch-millisecond value as a Date in the JVM's default time zone.
	 */
	public static void main(String[] args) {
		System.out.println(new Date(1442631120000L));
	}
	
}
