/*
 * Shows the downloaded payment rows of one data group a page at a time, with a summary list and
 * paging links. A first GET with dataGroupId loads the group's log bean, stores it in the session
 * and searches; a GET with "p" reuses the session bean and moves to that page. search writes the
 * count, summary and page rows into instance fields and then into the model. Both methods are
 * synchronized on the controller instance, so only one request at a time runs them while they
 * update these shared fields, and methodGET calls search while already holding the lock.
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
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.VwDlTmpDailySummayBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;

@Controller
@RequestMapping("/logph3/LoadDownloadFileLogDetail")
public class LoadDownloadFileLogDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(LoadDownloadFileLogDetailController.class);

	private static final String MY_PAGE = "/logph3/LoadDownloadFileLogDetail";
	private String urlPage = "LoadDownloadFileLogDetail.html";
	private Integer totalRecordsCount = 0;
	private static final String FORM_NAME = "DataLoadFileLogBean";
	private int pageSize = 25;
	private int currentPage = 0;
	private List<DataPaymentDlTmpBean> resultList = new ArrayList<DataPaymentDlTmpBean>();
	private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
	private List<VwDlTmpDailySummayBean> summaryList = new ArrayList<VwDlTmpDailySummayBean>();
	private DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
	
	/**
	 * currentPage is reset to 1 on every request and changed only by a numeric "p"; with "p" but
	 * no session bean, nothing is searched.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean,
			Map<String, Object> model, HttpServletRequest request) {

		DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
		currentPage = 1;
		if (request.getParameter("p") != null) {
			DataLoadFileLogBean criteria = (DataLoadFileLogBean) (request.getSession()
					.getAttribute("DataLoadFileLogBean"));
			if (criteria != null) {
				try {
					// For example, p=2 makes search ask the service for page 2, and a non-numeric
					// p falls back to 1.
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
				// A missing or non-numeric dataGroupId throws here and is reported through
				// genMessage; the early return below still runs finally, which then puts null into
				// the model.
				dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
				dataLoadFileLogBean = loadBillPaymentFilesLogService
						.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				if (dataLoadFileLogBean == null) {
					return MY_PAGE;
				}
				// This lets later requests that carry only "p" page through the same group.
				request.getSession()
						.setAttribute("DataLoadFileLogBean", dataLoadFileLogBean);
				search(dataLoadFileLogBean, model, request);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			} finally {
				model.put("DataLoadFileLogBean", dataLoadFileLogBean);
			}
		}
		return MY_PAGE;
	}

	public synchronized void search(DataLoadFileLogBean form, Map<String, Object> model, HttpServletRequest request) {

		// This count drives both totalRow and the paging links.
		this.totalRecordsCount = this.dataPaymentDlService.countDataTmp(form.getDataGroupId());

		DataPaymentDlForm dataTransformForm = new DataPaymentDlForm();
		dataTransformForm.setDataGroupId(form.getDataGroupId());
		// The summary and the page rows both use this status code and the same group id.
		dataTransformForm.setStatusImpCode("ADD_BP_FILE");
		this.summaryList = this.dataPaymentDlService.listSummaryBillPaymentDlTmp(dataTransformForm);
		// Uses currentPage as methodGET set it earlier in the same call.
		this.resultList = this.dataPaymentDlService.listDataPaymentDlTmpPaging(dataTransformForm, currentPage, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", this.totalRecordsCount);
		model.put("pageSize", pageSize);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", this.resultList);
		model.put("summaryList", this.summaryList);
		model.put("DataLoadFileLogBean", form);

	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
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
