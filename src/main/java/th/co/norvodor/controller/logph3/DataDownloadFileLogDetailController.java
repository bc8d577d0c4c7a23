/*
 * Shows the downloaded payment data of one data group on a detail page. A first visit passes
 * dataGroupId: methodGET loads that group's log bean, keeps it in the session and calls search. A
 * later visit with a "p" parameter reuses the session bean instead. search fills the model with
 * the group's row count, plus a summary list and a row list that are both filtered by the
 * "ADD_BP_FILE" status code, and the handler returns the same view name on every path.
 */
package th.co.norvodor.controller.logph3;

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
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDownloadTmpBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;

@Controller
@RequestMapping("/logph3/DataDownloadFileLogDetail")
public class DataDownloadFileLogDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(DataDownloadFileLogDetailController.class);

	private static final String MY_PAGE = "/logph3/DataDownloadFileLogDetail";
	private String urlPage = "DataDownloadFileLogDetail.html";
	private int pageSize = 25;
	private int currentPage = 1;

	private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
	private DataTransformService dataTransformService = new DataTransformService();
	private DataStatementService dataStatementService = new DataStatementService();
	
	/**
	 * The branch is picked by whether "p" is present; with "p" but no bean in the session, nothing
	 * is searched and the view gets no result lists.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean,
			Map<String, Object> model, HttpServletRequest request) {

		DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
		currentPage = 1;
		if (request.getParameter("p") != null) {
			DataLoadFileLogBean criteria = (DataLoadFileLogBean) (request.getSession()
					.getAttribute("DataLoadFileLogBean"));
			if (criteria != null) {
				try {
					// A non-numeric page such as p=abc falls back to page 1.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					currentPage = 1;
				}
				search(criteria, model, request);
			}
		} else {
			String dataGroupId = request.getParameter("dataGroupId");
			currentPage = 1;
			try {
				// A missing dataGroupId makes new BigDecimal throw NullPointerException and a
				// non-numeric one NumberFormatException; both are caught below and reported
				// through genMessage.
				dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
				// If this lookup throws, the bean that the finally block puts into the model is
				// the new one carrying only the requested id.
				dataLoadFileLogBean = loadBillPaymentFilesLogService
						.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				if (dataLoadFileLogBean == null) {
					// This return still runs the finally block, which then puts null into the
					// model under "DataLoadFileLogBean".
					return MY_PAGE;
				}
				// Stored so that paging requests, which carry "p" but no dataGroupId, can rerun
				// search with the same bean.
				request.getSession()
						.setAttribute("DataLoadFileLogBean", dataLoadFileLogBean);
				search(dataLoadFileLogBean, model, request);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			} finally {
				// Runs on success, failure and the early return, replacing the entry that search
				// put with the current bean.
				model.put("DataLoadFileLogBean", dataLoadFileLogBean);
			}
		}

		return MY_PAGE;
	}

	/**
	 * All three service calls are keyed on form's data group id, so form must not be null; it is
	 * put back into the model as given.
	 */
	public void search(DataLoadFileLogBean form, Map<String, Object> model, HttpServletRequest request) {
		Integer totalRecordsCount = 0;
		List<VwDataPaymentDownloadTmpBean> resultList = new ArrayList<VwDataPaymentDownloadTmpBean>();
		List<VwBillpaymentDailySummary> summaryList = new ArrayList<VwBillpaymentDailySummary>();
		
		totalRecordsCount = this.dataTransformService.countData(form.getDataGroupId());

		DataTransformForm dataTransformForm = new DataTransformForm();
		dataTransformForm.setDataGroupId(form.getDataGroupId());
		// The same form, with this status code, drives both the summary and the row list, while
		// totalRow comes from countData, which takes only the group id.
		dataTransformForm.setStatusImpCode("ADD_BP_FILE");
		summaryList = this.dataStatementService.listSummaryBillPaymentDownloadTmp(dataTransformForm);
		resultList = this.dataTransformService.listDataDownloadTmp(dataTransformForm);

		model.put("totalRow", totalRecordsCount);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put("DataLoadFileLogBean", form);

	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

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
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
