/*
 * Builds and saves the additional details (entry date, recording type, remark, account date,
 * deposits-in-transit flag and date) for one or more selected reconcile transactions. The GET
 * handler turns the "_value" request parameter into reconcile id, name and transaction id triples.
 * It loads the matching view rows through VwReconcileService and puts a DataReconcileAddinfoForm
 * holding them into the model. The POST handler, reached only when a "save" parameter is
 * submitted, gets that form back under the same model name, saves and then refreshes the details
 * for the current user, and reports the outcome as a page message. Spring calls recordingTypeList
 * before each handler, so the recording type choices are always in the model.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.beanph3.form.DataReconcileAddinfoForm;
import th.co.norvodor.model.beanph3.form.VwReconcileTransForm;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.service.RecordingTypeTypeService;
import th.co.norvodor.model.service.VwReconcileService;

@Controller
@RequestMapping(value = "/financeph3/SearchReconcileAddInfo")
public class SearchReconcileAddInfoController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(SearchReconcileAddInfoController.class);
	private static final String MY_PAGE = "/financeph3/SearchReconcileAddInfo";
	private static final String FORM_NAME = "DataReconcileAddinfoForm";
	/**
	 * One service instance is used by both the GET and the POST handler.
	 */
	private VwReconcileService service = new VwReconcileService();
	Date now = new Date();
	String ckType = null;
	String ckTxt = null;
	String wp = null;
	
	/**
	 * Builds the recording type choices keyed by recordingTypeId and labelled "code - name". The
	 * LinkedHashMap keeps the order that search2 returns, and a repeated id keeps the label of its
	 * last row.
	 */
	@ModelAttribute("recordingTypeList")
	public Map<Integer, String> recordingTypeList(Map<String, Object> model, HttpServletRequest request) {
		Map<Integer, String> result = new LinkedHashMap<Integer, String>();
		RecordingTypeTypeService service = new RecordingTypeTypeService();
		MstRecordingTypeBean crit = new MstRecordingTypeBean();
		List<MstRecordingTypeBean> list = service.search2(crit, null);
		for (MstRecordingTypeBean bean : list) {
			result.put(bean.getRecordingTypeId(), bean.getRecordingCode() + " - " + bean.getRecordingName()); 
		}
		return result;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request) {

		// Expects comma-separated entries of the form reconcileId:reconcileName:transactionId; for
		// example "A1:N1:1001,A2:N2:1002" gives two lookups. A missing parameter, an entry with
		// fewer than three parts, or a non-numeric third part throws. That exception is logged and
		// reported by the catch below, and no form is put into the model.
		String value = request.getParameter("_value");
		try {
			String[] values = value.split(",");
			List<VwReconcileTransBean> listStatement = new ArrayList<VwReconcileTransBean>();
			for (String each : values) {
				String[] keys = each.split(":");
				String reconcileId = keys[0];
				String reconcileName = keys[1];
				// The transaction id is parsed as BigDecimal, so a value such as "1001.00" is
				// accepted as well as "1001".
				BigDecimal transactionId = new BigDecimal(keys[2]);
				VwReconcileTransForm formReconcile = new VwReconcileTransForm();
				formReconcile.setReconcileName(reconcileName);
				formReconcile.setReconcileId(reconcileId);
				formReconcile.setTransactionId(transactionId);
				List<VwReconcileTransBean> list = service.listVwReconcileTrans(formReconcile);
				for (VwReconcileTransBean transBean : list) {
					listStatement.add(transBean);
				}
			}

			DataReconcileAddinfoForm form = new DataReconcileAddinfoForm();
			// -----------------------------------/ ตั้งค่าเริ่มต้น /-----------------------------------// 
			if (listStatement.size() == 1) {
				form.setRecordingEntryDate(listStatement.get(0).getRecordingEntryDate());		// วันที่บันทึก
				form.setRecordingType(listStatement.get(0).getRecordingType());					// ประเภท
				form.setRemark(listStatement.get(0).getRemark());								// หมายเหตุ
				form.setAccountDate(listStatement.get(0).getAccountDate());						// วันที่บัญชี
				form.setDepositsInTransitFlag(listStatement.get(0).getDepositsInTransitFlag());	// เงินระหว่างส่ง
				form.setDepositsInTransitDate(listStatement.get(0).getDepositsInTransitDate());	// วันที่เงินระหว่างส่ง
			} else {
				form.setRecordingEntryDate(new Date());
			}
			// -----------------------------------/ ตั้งค่าเริ่มต้น /-----------------------------------// 
			form.setVwReconcileTransList(listStatement);
			// Stored under FORM_NAME so that the POST handler's @ModelAttribute(FORM_NAME) binds
			// the submitted values to the same form.
			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String methodPOST(@ModelAttribute(FORM_NAME) DataReconcileAddinfoForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			List<VwReconcileTransBean> listStatement = form.getVwReconcileTransList();
			// The list comes back through form binding. When it is empty, an error message is
			// shown and neither service call runs.
			if (listStatement.size() != 0) {
				// Saving comes before refreshing, and both calls pass the user id taken from the
				// request.
				service.saveReconcileAddInfo(form,super.getUserId(request));
				service.refreshReconcileAddInfo(form,super.getUserId(request));
				
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
				
			} else {
				super.genMessageError("ไม่พบข้อมูลที่ต้องการบันทึก", model);
			}
			
			return MY_PAGE;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The message shown to the user includes the exception's text.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ !!  " + ex, model);
		}
		return MY_PAGE;
	}


	/**
	 * Returns null. The annotated GET and POST handlers serve this path.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
