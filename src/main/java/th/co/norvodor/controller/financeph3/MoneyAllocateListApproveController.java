/*
 * Serves the page where money allocation headers are listed and then approved or unapproved in
 * bulk. A search POST stores the posted criteria in the session and shows page 1. A GET carrying p
 * re-runs the search with those stored criteria, which is how paging works, and a GET without p
 * shows only the form. Approve and unapprove POSTs reload each ticked header by its numeric id and
 * pass the whole list to the service with status A or N, unless a selected row already holds that
 * status. They then refresh page 1 using the posted form.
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
import th.co.norvodor.model.beanph3.DataAllocateHeaderBean;
import th.co.norvodor.model.beanph3.form.DataAllocateHeaderForm;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/MoneyAllocateListApprove")
public class MoneyAllocateListApproveController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MoneyAllocateListApproveController.class);
	private static final String MY_PAGE = "/financeph3/MoneyAllocateListApprove";
	/**
	 * Session attribute name and model key for the criteria form; the list page controller uses
	 * the same key, so the two pages read and write one session entry.
	 */
	private static final String FORM_NAME = "DataAllocateHeaderForm";
	private String urlPage = "MoneyAllocateListApprove.html";

	/**
	 * Created directly rather than injected, so each controller instance holds its own service
	 * object.
	 */
	private VwAllocateMstService service = new VwAllocateMstService();

	/**
	 * Fixed number of rows per page, passed to the service for the list query and to LinkPage for
	 * the pager.
	 */
	private int pageSize = 100;

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Page Loaded.");

		try {
			// A p parameter marks a pager link: the criteria come from the session, not the
			// request, so paging keeps the last searched filter.
			if (request.getParameter("p") != null) {
				DataAllocateHeaderForm criteria = (DataAllocateHeaderForm) request.getSession()
						.getAttribute(FORM_NAME);
				// With no earlier search in this session, nothing is searched and this branch puts
				// no form in the model.
				if (criteria != null) {
					int currentPage = 1;
					// A non-numeric p keeps page 1: p=abc shows page 1, while p=3 passes 3 and
					// pageSize 100 to the service.
					try {
						currentPage = Integer.parseInt(request.getParameter("p"));
					} catch (Exception e) {
						e.getMessage();
					}
					search(criteria, model, request, currentPage);
					model.put(FORM_NAME, criteria);
				}

			} else {
				model.put(FORM_NAME, form);
			}
		} catch (Exception ex) {
			log.error(null, ex);
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Search.");
		try {
			int currentPage = 1;
			// Saved before searching so later GET paging requests reuse these criteria.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "approve" })
	public String methodPOSTApprove(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// checkDel holds the ids of the ticked rows; each is parsed as a BigDecimal and the header
		// is reloaded, so the status check uses stored data rather than posted values.
		String[] requestIds = request.getParameterValues("checkDel");
		List<DataAllocateHeaderBean> dataAllocateHeaderBeans = new ArrayList<DataAllocateHeaderBean>();
		if (VSMUtil.isNotEmpty(requestIds)) {
			for (String requestId : requestIds) {
				DataAllocateHeaderBean dataAllocateHeaderBean = service
						.getDataAllocateHeaderById(new BigDecimal(requestId));
				dataAllocateHeaderBeans.add(dataAllocateHeaderBean);
			}
			approve(form, model, request, dataAllocateHeaderBeans);
			// Refreshes page 1 with the posted form so the changed statuses show; the session
			// criteria are not updated here.
			search(form, model, request, 1);
		} else {
			// No row ticked: only an error message is added, and no list is searched.
			super.addMessagesError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการเพื่อทำการอนุมัติ ", model);
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "unapprove" })
	public String methodPOSTunApprove(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) {
		String[] requestIds = request.getParameterValues("checkDel");
		List<DataAllocateHeaderBean> dataAllocateHeaderBeans = new ArrayList<DataAllocateHeaderBean>();
		if (VSMUtil.isNotEmpty(requestIds)) {
			for (String requestId : requestIds) {
				DataAllocateHeaderBean dataAllocateHeaderBean = service
						.getDataAllocateHeaderById(new BigDecimal(requestId));
				dataAllocateHeaderBeans.add(dataAllocateHeaderBean);
			}
			unapprove(form, model, request, dataAllocateHeaderBeans);
			search(form, model, request, 1);
		} else {
			super.addMessagesError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการเพื่อทำการยกเลิกอนุมัติ ", model);
		}

		return MY_PAGE;
	}

	/**
	 * Approves all headers or none: if any has status code A (for example, three ticked rows with
	 * one already A), an error is added and none of the three are updated. Otherwise one service
	 * call sets A on the whole list with the current user id. The returned view name is ignored by
	 * the handler.
	 */
	public String approve(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request, List<DataAllocateHeaderBean> dataAllocateHeaderBeans) {
		int checkStatus = 0;
		for(DataAllocateHeaderBean dataAllocateHeaderBean : dataAllocateHeaderBeans) {
			if(("A").equals(dataAllocateHeaderBean.getStatusCode())) {
				checkStatus = 1;
				break;
			}
		}
		if(checkStatus == 1) {
			super.addMessagesError("พบสถานะข้อมูลที่ถูกอนุมัติแล้ว ไม่สามารถทำการอนุมัติซ้ำ กรุณาเลือกรายการและทำการอนุมัติใหม่อีกรอบ ", model);
		} else if (dataAllocateHeaderBeans.size() > 0) {
			service.updateDataAllocateHeader(dataAllocateHeaderBeans, super.getUserId(request), "A");
			super.addMessagesSuccess("อนุมัติรายการเรียบร้อยแล้ว", model);
		} else {
			super.addMessagesError("ไม่พบข้อมูลเพื่อทำการอนุมัติ กรุณาเลือกข้อมูลการทำการอนุมัติ", model);
		}
		return MY_PAGE;
	}

	/**
	 * Same pattern as approve, with status N: one row already at N blocks the whole batch;
	 * otherwise the list goes to the service with N in one call.
	 */
	public String unapprove(@ModelAttribute(FORM_NAME) DataAllocateHeaderForm form, Map<String, Object> model,
			HttpServletRequest request, List<DataAllocateHeaderBean> dataAllocateHeaderBeans) {
		int checkStatus = 0;
		for(DataAllocateHeaderBean dataAllocateHeaderBean : dataAllocateHeaderBeans) {
			if(("N").equals(dataAllocateHeaderBean.getStatusCode())) {
				checkStatus = 1;
				break;
			}
		}
		if(checkStatus == 1) {
			super.addMessagesError("พบสถานะข้อมูลที่ไม่สามารถทำการยกเลิกอนุมัติซ้ำ กรุณาเลือกรายการและทำการยกเลิกอนุมัติใหม่อีกรอบ ", model);
		} else if (dataAllocateHeaderBeans.size() > 0) {
			service.updateDataAllocateHeader(dataAllocateHeaderBeans, super.getUserId(request), "N");
			super.addMessagesSuccess("ยกเลิกการอนุมัติรายการเรียบร้อยแล้ว", model);
		} else {
			super.addMessagesError("ไม่พบข้อมูลเพื่อทำการยกเลิกการอนุมัติ กรุณาเลือกข้อมูลการทำการยกเลิกการอนุมัติ", model);
		}
		return MY_PAGE;
	}

	/**
	 * Fills the model for the view with the total from countDataAllocateHeader, the requested page
	 * of rows, the pager from the first element of LinkPage's result, and the form, so criteria
	 * and results redraw together.
	 */
	public void search(DataAllocateHeaderForm form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {

		int totalRecordsCount = service.countDataAllocateHeader(form);
		List<DataAllocateHeaderBean> resultList = service.listMoneyAllocateHeader(form, currentPage, pageSize);
		String[] linkPage = this.LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);

		model.put("resultList", resultList);
		model.put(FORM_NAME, form);

	}

	/**
	 * Returns null; requests to this path are handled by the annotated methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
