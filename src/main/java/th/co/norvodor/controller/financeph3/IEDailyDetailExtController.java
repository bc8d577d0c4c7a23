/*
 * Spring MVC controller for one page that shows income, expense and a third report list for a
 * payment-date range, and lets a user approve or unapprove a single day's budget report. Every
 * handler returns the same view and binds the same form under FORM_NAME. The shared search method
 * builds the report: a range always comes from a stored procedure into temporary rows, while a
 * single day comes from saved report rows once that day is approved. Approve writes temporary rows
 * into the saved table and then searches again, so the page shows the approved state.
 */
package th.co.norvodor.controller.financeph3;

import java.sql.SQLException;
import java.util.Date;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;
import th.co.norvodor.model.beanph3.DataRptBudgetBean;
import th.co.norvodor.model.beanph3.form.DataIeDailyBalHeaderForm;
import th.co.norvodor.model.beanph3.temp.TmpRptBudgetBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.ph3.DataIncExpDailyHeaderService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping("/financeph3/IEDailyDetailExt")
public class IEDailyDetailExtController extends AbstractMTLRAMController {

	private static String MY_PAGE = "/financeph3/IEDailyDetailExt";

	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * One static service instance serves every request of this controller.
	 */
	private static DataTransformService service = new DataTransformService();
	private Logger log = Logger.getLogger(IEDailyDetailExtController.class);

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm, Map<String, Object> model,
			HttpServletRequest request) {
		// Both dates default to today, so the first search of a fresh page takes the single-day
		// path.
		Date now = new Date();
		dataTransformForm.setPaymentDateFrom(now);
		dataTransformForm.setPaymentDateTo(now);

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodPOSTSearch(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			search(dataTransformForm, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
			return MY_PAGE;
		}
		return MY_PAGE;
	}

	/**
	 * Runs a search and puts result lists, the shown date name and a dataType marker into the
	 * model; the page gets an empty dataType for a range, "unApprove" for an unapproved day and
	 * "approve" for an approved one.
	 */
	public void search(DataTransformForm dataTransformForm, Map<String, Object> model, HttpServletRequest request)
			throws SQLException {
		try {
			Date now = new Date();
			// Date.toString has one-second resolution, so a random UUID follows it and no two
			// searches get the same process id.
			dataTransformForm.setProcessId(now.toString() + " " + java.util.UUID.randomUUID());
			// Clears any remark left from a previous day; only the single-day path sets it again.
			dataTransformForm.setRemark(null);
			// Date.equals compares exact millisecond times, so equal from and to dates take the
			// single-day path; a null from date throws here and ends in the error message below.
			if (!dataTransformForm.getPaymentDateFrom().equals(dataTransformForm.getPaymentDateTo())) {
				service.callSpIncExp(dataTransformForm);
				List<TmpRptBudgetBean> resultListI = service.listTmpRptBudget(dataTransformForm, "I");
				List<TmpRptBudgetBean> resultListE = service.listTmpRptBudget(dataTransformForm, "E");
				List<TmpRptBudgetBean> resultListA = service.listTmpRptBudget(dataTransformForm, "A");
				model.put("dateTH", resultListI.get(0).getDateName());
				model.put("resultListI", resultListI);
				model.put("resultListE", resultListE);
				model.put("resultListA", resultListA);
				model.put("dataType", "");
			} else {
				DataIncExpDailyHeaderService serviceBal = new DataIncExpDailyHeaderService();
				DataIeDailyBalHeaderForm dataIeDailyHeaderForm = new DataIeDailyBalHeaderForm();
				dataIeDailyHeaderForm.setEffectiveDateForm(dataTransformForm.getPaymentDateFrom());
				List<DataIeDailyBalHeaderBean> balList = serviceBal
						.searchDataIeDailyBalHeader(dataIeDailyHeaderForm);
				// The remark is copied only when exactly one balance header matches the date; zero
				// or several leave it null.
				if (balList.size() == 1) {
					dataTransformForm.setRemark(balList.get(0).getIeRemark());
				}
				// A count of zero means the day has no saved report rows yet, so fresh figures are
				// computed as in the range path.
				Integer chkData = service.countDataRptBudget(dataTransformForm);
				if (chkData == 0) {
					service.callSpIncExp(dataTransformForm);
					List<TmpRptBudgetBean> resultListI = service.listTmpRptBudget(dataTransformForm, "I");
					List<TmpRptBudgetBean> resultListE = service.listTmpRptBudget(dataTransformForm, "E");
					List<TmpRptBudgetBean> resultListA = service.listTmpRptBudget(dataTransformForm, "A");
					model.put("dateTH", resultListI.get(0).getDateName());
					model.put("resultListI", resultListI);
					model.put("resultListE", resultListE);
					model.put("resultListA", resultListA);
					model.put("dataType", "unApprove");
				} else {
					List<DataRptBudgetBean> resultListI = service.listDataRptBudget(dataTransformForm, "I");
					List<DataRptBudgetBean> resultListE = service.listDataRptBudget(dataTransformForm, "E");
					List<DataRptBudgetBean> resultListA = service.listDataRptBudget(dataTransformForm, "A");
					model.put("dateTH", resultListI.get(0).getDateName());
					model.put("resultListI", resultListI);
					model.put("resultListE", resultListE);
					model.put("resultListA", resultListA);
					model.put("dataType", "approve");
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// search reports errors itself rather than rethrowing, so callers get no exception
			// from a failed search.
			super.addMessagesError("พบข้อผิดพลาดจากการค้นหาข้อมูล " + ex.getMessage(), model);
			return;
		} finally {
			// Runs on success and on error, so the page always gets the form back with the values
			// entered and the new process id.
			model.put(FORM_NAME, dataTransformForm);
		}
	}

	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String methodPOSTApprove(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			Integer chkData = service.countDataRptBudget(dataTransformForm);
			if (chkData == 0) {
				// Temporary rows are read before search runs, because search replaces the form's
				// process id.
				List<TmpRptBudgetBean> resultList = service.listTmpRptBudget(dataTransformForm, "");
				service.updateDataToTable(resultList, dataTransformForm);
				// Searching again after the update finds saved rows, so the page shows the
				// approved lists.
				search(dataTransformForm, model, request);
				super.genMessageSuccess("ข้อมูลได้รับการอนุมัติแล้ว", model);
			} else {
				// The day is already approved, so the results are shown again next to the error.
				search(dataTransformForm, model, request);
				super.genMessageError(
						"ข้อมูลวันที่ " + DateUtil.toFormatString(dataTransformForm.getPaymentDateFrom())
								+ " มีการอนุมัติแล้ว",
						model);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
			return MY_PAGE;
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "unApprove")
	public String methodPOSTUnApprove(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Unlike approve, no search follows, so the page comes back without result lists.
			service.unApproveDataRptBudget(dataTransformForm);
			super.genMessageSuccess("ข้อมูลได้ยกเลิกการอนุมัติแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
			return MY_PAGE;
		}
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Returns no view; requests reach this controller through the annotated handler methods
		// above.
		return null;
	}

}
