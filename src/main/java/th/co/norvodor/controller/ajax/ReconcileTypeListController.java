/*
 * Returns the recording types for a transaction type to a GET AJAX call by querying
 * RecordingTypeTypeService with a criteria bean.
 */
package th.co.norvodor.controller.ajax;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.service.RecordingTypeTypeService;
import th.co.norvodor.util.VSMUtil;

@Controller
public class ReconcileTypeListController {

	/**
	 * Logger for failures of the recording-type search.
	 */
	private Logger log = Logger.getLogger(ReconcileTypeListController.class);

	@RequestMapping(value = "/ajax/searchRecordingTypeList", method = RequestMethod.GET)
	@ResponseBody
	public List<MstRecordingTypeBean> searchRecordingTypeList(@RequestParam("transactionType") String transactionType) {

		List<MstRecordingTypeBean> list = new ArrayList<MstRecordingTypeBean>();
		
		if (VSMUtil.isEmpty(transactionType)) {
			return list;
		}
		
		try {
			RecordingTypeTypeService recordingTypeTypeService = new RecordingTypeTypeService();
			MstRecordingTypeBean crit = new MstRecordingTypeBean();
			crit.setTransactionType(transactionType);
			list = recordingTypeTypeService.search(crit, transactionType);
		} catch (Exception ex) {
			// The error is logged, then rethrown wrapped so the AJAX call fails rather than
			// returning the empty list.
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}

		return list;
	}

}
