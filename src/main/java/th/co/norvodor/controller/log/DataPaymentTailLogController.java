/*
 * Serves the GET page that lists the change log of one payment tail record, 25 rows per page.
 * methodGET copies the record id and fee table from request parameters into the form. search then
 * picks one of three log queries by the fee table, counts the matching rows and builds paging
 * links with the inherited LinkPage helper. It puts the rows, count, links, page and form into the
 * model. totalRecordsCount is a controller field that each matching branch overwrites, while
 * pageSize feeds both the queries and the pageSize model attribute.
 */
package th.co.norvodor.controller.log;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentTailLogBean;
import th.co.norvodor.model.bean.form.DataPaymentTailForm;
import th.co.norvodor.model.beanph3.DataPaymentDlTailLogBean;
import th.co.norvodor.model.beanph3.DataPaymentExtTailLogBean;
import th.co.norvodor.model.service.DataPaymentTailLogService;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/log/DataPaymentTailLog")
public class DataPaymentTailLogController extends AbstractMTLRAMController {

	public static final String MY_PAGE = "/log/DataPaymentTailLog";
	public static final String MAIN_PAGE = "/matching/TypeO";
	private String urlPage = "DataPaymentTailLog.html";

	// Set Form name
	private static final String FORM_NAME = "DataPaymentTailForm";

	private Integer totalRecordsCount = 0; // total
	private int pageSize = 25; // set default

	private int currentPage = 1; // Initial start

	private DataPaymentTailService service = new DataPaymentTailService();
	private DataPaymentTailLogService dataPaymentTailLogService = new DataPaymentTailLogService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request) {

		// When both id and p are sent, search runs twice. Both runs use the page from p, and the
		// second run's values are what the model ends with.
		if (request.getParameter("id") != null) {
			String feeTable = request.getParameter("feeTable");
			form.setFeeTable(feeTable);
			// new BigDecimal throws NumberFormatException when id is not a number, so a bad id
			// fails the request before any query runs.
			form.setSysId(new BigDecimal(request.getParameter("id")));
			search(form, model, request);
		}
		if (request.getParameter("p") != null) {
			// The page is also kept in a field; search reads it from the request itself.
			// A non-numeric p throws NumberFormatException.
			currentPage = Integer.parseInt(request.getParameter("p"));
			search(form, model, request);
		}

		return MY_PAGE;
	}

	/**
	 * @description search the log of the tail table named by the form's fee table
	 **/
	public void search(DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request) {
		// The page comes from this request's p parameter; without it the first page is shown.
		int currentPage = request.getParameter("p") != null ? Integer.parseInt(request.getParameter("p")) : 1;
		// An empty or missing fee table falls back to the DATA_PAYMENT_TAIL log, so a link
		// carrying only id still lists rows. Any other unknown value matches no branch, and only
		// the form reaches the model.
		if ("DATA_PAYMENT_TAIL".equals(form.getFeeTable()) || VSMUtil.isEmpty(form.getFeeTable())) {
			List<DataPaymentTailLogBean> resultListLog = dataPaymentTailLogService.listDataPaymentTailLogByTailId(form.getSysId(), currentPage, pageSize);
			totalRecordsCount = dataPaymentTailLogService.countDataPaymentTailLogByTailId(form.getSysId());
			// Links are built from this request, the page read from p and the total just counted.
			// Only element 0 of the returned array is used.
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("linkPage", linkPage[0]);
			model.put("currentPage", currentPage);
			model.put("resultListLog", resultListLog);
		}
		// The three tests compare exact, case-sensitive values, so at most one branch runs for a
		// given fee table.
		if ("DATA_PAYMENT_DL_TAIL".equals(form.getFeeTable())) {
			List<DataPaymentDlTailLogBean> resultListLog = dataPaymentTailLogService.listDataPaymentTailLogByDlTailId(form.getSysId(), currentPage, pageSize);
			totalRecordsCount = dataPaymentTailLogService.countDataPaymentTailLogByDlTailId(form.getSysId());
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("linkPage", linkPage[0]);
			model.put("currentPage", currentPage);
			model.put("resultListLog", resultListLog);
		}
		if ("DATA_PAYMENT_EXT_TAIL".equals(form.getFeeTable())) {
			List<DataPaymentExtTailLogBean> resultListLog = dataPaymentTailLogService.listDataPaymentTailLogByExtTailId(form.getSysId(), currentPage, pageSize);
			totalRecordsCount = dataPaymentTailLogService.countDataPaymentTailLogByExtTailId(form.getSysId());
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
			model.put("linkPage", linkPage[0]);
			model.put("currentPage", currentPage);
			model.put("resultListLog", resultListLog);
		}
		// This runs whether or not a branch matched, so the view always gets the form back,
		// including the fee table and id it was given.
		model.put("DataPaymentTailForm", form);

	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Spring calls this before each handler method and adds the value to the model as pageSize, so
	 * the view sees the same size the queries use.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
