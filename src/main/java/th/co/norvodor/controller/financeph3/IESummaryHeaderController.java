/*
 * Backs the daily income/expense summary header list page, where the user searches headers and
 * deletes, approves or unapproves the rows ticked in the "checkDel" checkboxes. Every POST action
 * ends by calling search, which fills the model with the total count, the result list, paging
 * links and the form, and then returns the same view. Delete and approve go ahead only when the
 * header service's status count for the selected ids with code "N" matches the number of ids sent.
 * Unapprove does the same check with code "A" and also needs a remark. A failed check or a missing
 * selection adds an error message and changes nothing, but the list is still refreshed.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.beanph3.DataIeDailyBalHeaderBean;
import th.co.norvodor.model.beanph3.form.DataIeDailyBalHeaderForm;
import th.co.norvodor.model.service.ph3.DataIeDetailService;
import th.co.norvodor.model.service.ph3.DataIncExpDailyHeaderService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = { IESummaryHeaderController.MY_PAGE })
public class IESummaryHeaderController extends
		AbstractMTLRAMController {
	// Log entries from this controller are written under the MoneyAllocateListController category.
	private Logger log = Logger
			.getLogger(MoneyAllocateListController.class);

	// Used both as the request mapping and as the view name that every handler returns.
	static final String MY_PAGE = "/financeph3/IESummaryHeader";
	private static final String FORM_NAME = "DataIeDailyBalHeaderForm";
	// urlPage and pageSize are passed to LinkPage in search to build the paging links, with 25
	// rows per page.
	private String urlPage = "IESummaryHeader.html";

	// One header service instance per controller, used by search and by the status checks in every
	// action.
	private DataIncExpDailyHeaderService dataIncExpDailyHeaderService = new DataIncExpDailyHeaderService();
	private int pageSize = 25;

	// Only shows the page: the form is bound from request parameters, but no search runs, so no
	// result list is put in the model.
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			// A new search always starts at page 1, whatever page was shown before.
			int currentPage = 1;
			// The submitted criteria are kept in the session under the form name before the search
			// runs.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			super.genMessageError(ex.toString(), model);
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String actionDelete(
			@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {
		log.info(MY_PAGE + " : " + "User : " + super.getUserId(request) + " Action Delete.");
		try {
			// Each ticked value must parse as a decimal id; a non-numeric value makes new
			// BigDecimal throw, which jumps to the outer catch, so nothing is deleted and the list
			// is not refreshed.
			String[] keys = request.getParameterValues("checkDel");
			DataIeDetailService deleteService = new DataIeDetailService();
			if (VSMUtil.isNotEmpty(keys)) {
				List<BigDecimal> dataIeDailyBalHeaderIdList = new ArrayList<BigDecimal>();
				for (String deleteKey : keys) {
					dataIeDailyBalHeaderIdList.add(new BigDecimal(deleteKey));
				}
				// The guard compares the service count for these ids and code "N" with the number
				// selected; for example, 3 ids ticked and a count of 2 gives the status error and
				// nothing is deleted.
				Integer countByStatus = dataIncExpDailyHeaderService.countDailyHeaderByIdStatusNotIn(dataIeDailyBalHeaderIdList, "N");
				if(countByStatus != dataIeDailyBalHeaderIdList.size()) {
					super.addMessagesError("สถานะของข้อมูลไม่สอดคล้องกับข้อมูลที่ต้องการลบ ", model);
				} else {
					// The delete service receives the raw string keys, not the parsed BigDecimal
					// list, together with the acting user id.
					deleteService.deleteDataIeDaily(super.getUserId(request),keys);
					super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
				}
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}
			// A missing or non-numeric "p" parameter makes parseInt throw and leaves page 1. The
			// search then runs again, so the grid reflects the change or stays as it was after a
			// validation error.
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
			}
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ " + ex.toString(),
					model);
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String actionApprove(
			@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {
		log.info(MY_PAGE + " : " + "User : " + super.getUserId(request) + " Action Approve.");
		try {
			// Uses the same checkbox parameter and the same "N" status check as delete before
			// calling approve.
			String[] keys = request.getParameterValues("checkDel");
			DataIeDetailService detailervice = new DataIeDetailService();
			if (VSMUtil.isNotEmpty(keys)) {
				List<BigDecimal> dataIeDailyBalHeaderIdList = new ArrayList<BigDecimal>();
				for (String deleteKey : keys) {
					dataIeDailyBalHeaderIdList.add(new BigDecimal(deleteKey));
				}
				Integer countByStatus = dataIncExpDailyHeaderService.countDailyHeaderByIdStatusNotIn(
						dataIeDailyBalHeaderIdList, "N");
				if(countByStatus != dataIeDailyBalHeaderIdList.size()) {
					super.addMessagesError("สถานะของข้อมูลไม่สอดคล้องกับข้อมูลที่ต้องการอนุมัติ", model);
				} else {
					detailervice.approveDataIeDaily(super.getUserId(request), keys);
					super.genMessageSuccess("อนุมัติข้อมูลเรียบร้อยแล้ว ", model);
				}
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการอนุมัติ ", model);
			}
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
			}
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถอนุมัติข้อมูลได้ "
					+ ex.toString(), model);
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "unapprove")
	public String actionUnapprove(
			@ModelAttribute(FORM_NAME) DataIeDailyBalHeaderForm form,
			Map<String, Object> model, HttpServletRequest request) {
		log.info(MY_PAGE + " : " + "User : " + super.getUserId(request) + " Action Unapprove.");
		try {
			String[] keys = request.getParameterValues("checkDel");
			String txtRemark = request.getParameter("txtRemark");
			DataIeDetailService detailervice = new DataIeDetailService();
			//Remark is mandatory.
			if (VSMUtil.isNotEmpty(keys) && VSMUtil.isNotEmpty(txtRemark)) {
				List<BigDecimal> dataIeDailyBalHeaderIdList = new ArrayList<BigDecimal>();
				for (String deleteKey : keys) {
					dataIeDailyBalHeaderIdList.add(new BigDecimal(deleteKey));
				}
				// Unapprove checks against status code "A" where delete and approve use "N"; the
				// counts must match in the same way.
				Integer countByStatus = dataIncExpDailyHeaderService.countDailyHeaderByIdStatusNotIn(dataIeDailyBalHeaderIdList, "A");
				if(countByStatus != dataIeDailyBalHeaderIdList.size()) {
					super.addMessagesError("สถานะของข้อมูลไม่สอดคล้องกับข้อมูลที่ต้องการยกเลิกการอนุมัติ", model);
				} else {
					detailervice.unapproveDataIeDaily(super.getUserId(request), keys, txtRemark);
					super.genMessageSuccess("ยกเลิกการอนุมัติข้อมูลเรียบร้อยแล้ว ", model);
				}
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการอนุมัติ หรือกรุณาระบุหมายเหตุที่ทำการยกเลิกการอนุมัติ ", model);
			}
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
			}
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถอนุมัติข้อมูลได้ "
					+ ex.toString(), model);
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	// The total count and the row list both come from the same form criteria. The total drives
	// LinkPage and "totalRow", and currentPage is stored as given.
	public void search(DataIeDailyBalHeaderForm form,
			Map<String, Object> model, HttpServletRequest request, int currentPage) {

		int totalRecordsCount = dataIncExpDailyHeaderService.countDailyHeaderAll(form);
		
		List<DataIeDailyBalHeaderBean> resultList = dataIncExpDailyHeaderService.searchDataIeDailyBalHeader(form);
		
		LinkPage(request, this.urlPage, null, 10, currentPage, this.pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("resultList", resultList);
		model.put("DataIeDailyBalHeaderForm", form);
	}

	// The annotated handlers above serve the requests; this inherited hook gives no view.
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
