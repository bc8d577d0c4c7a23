/*
 * Shows the rows of one downloaded data group, chosen by the dataGroupId request parameter,
 * together with a summary and paged results filtered on status ADD_BP_FILE. The first GET loads
 * the group's log bean, keeps it in the session and calls search. Later GETs carrying a page
 * parameter p reuse that session bean. search reads the page number from p itself and puts the
 * count, summary, page of rows and paging links into the model.
 */
package th.co.norvodor.controller.impph3;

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
@RequestMapping("/impph3/DataDownloadSendDetail")
public class DataDownloadSendDetailController extends AbstractMTLRAMController  {

	private Logger log = Logger.getLogger(DataDownloadSendDetailController.class);
	private static final String MY_PAGE= "/impph3/DataDownloadSendDetail";
	private String urlPage = "DataDownloadSendDetail.html";
	/**
	 * Rows per page for listDataDownloadTmpPaging and the pageSize model entry.
	 */
	private int pageSize = 25;
	/**
	 * search reads the page number from the request parameter p, not from this shared field,
	 * so concurrent requests do not affect each other's page.
	 */
	private int currentPage = 1;
	
	private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
	private DataTransformService dataTransformService = new DataTransformService();
	private DataStatementService dataStatementService = new DataStatementService();
	
	@RequestMapping(method={RequestMethod.GET})
	public String methodGET(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean,
							Map<String, Object> model, HttpServletRequest request){
		DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
		currentPage = 1;
		// With p, the group bean saved in the session drives the search; if the session holds
		// none, the view is returned with no results.
		if (request.getParameter("p") != null) {
			DataLoadFileLogBean criteria = (DataLoadFileLogBean) request
					.getSession().getAttribute("DataLoadFileLogBean");
			if (criteria != null) {
				try {
					currentPage = Integer.parseInt(request
							.getParameter("p"));
				} catch (Exception e) {
					currentPage = 1;
				}
				search(criteria, model,request);
			}else {
				return MY_PAGE;
			}
		}else {
			String dataGroupId = request.getParameter("dataGroupId");
			currentPage = 1;
			// A missing dataGroupId makes new BigDecimal throw NullPointerException and a
			// non-numeric one NumberFormatException; the catch reports it, and finally still puts
			// the fresh bean in the model.
			try {
				dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
				dataLoadFileLogBean = loadBillPaymentFilesLogService.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				// When no log is found the method returns here, and finally then puts null under
				// DataLoadFileLogBean.
				if(null==dataLoadFileLogBean) {
					return MY_PAGE;
				}
				// Kept in the session so that paging requests with p can find the group again.
				request.getSession().setAttribute("DataLoadFileLogBean", dataLoadFileLogBean);
				search(dataLoadFileLogBean,model,request);
			} catch (Exception ex) {
				log.error(ex.toString(),ex);
				super.genMessage(ex, model);
			}finally{
				model.put("DataLoadFileLogBean", dataLoadFileLogBean);
			}
		}
		return MY_PAGE;
	}
	
	public void search(DataLoadFileLogBean form,
			Map<String, Object> model,
			HttpServletRequest request){
		Integer totalRecordsCount = 0;
		int currentPage = 1;
		// For example p=3 gives page 3 and p=x gives page 1.
		if (request.getParameter("p") != null) {
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
				currentPage = 1;
			}
		}
		List<VwDataPaymentDownloadTmpBean> resultList = new ArrayList<VwDataPaymentDownloadTmpBean>();
		List<VwBillpaymentDailySummary> summaryList = new ArrayList<VwBillpaymentDailySummary>() ;
		
		// The total counts the whole data group, while the summary and page queries also filter on
		// status ADD_BP_FILE.
		totalRecordsCount = dataTransformService.countData(form.getDataGroupId());
		DataTransformForm dataTransformForm = new DataTransformForm();
		dataTransformForm.setDataGroupId(form.getDataGroupId());
		dataTransformForm.setStatusImpCode("ADD_BP_FILE");
		summaryList = dataStatementService.listSummaryBillPaymentDownloadTmp(dataTransformForm);
	
		resultList = dataTransformService.listDataDownloadTmpPaging(dataTransformForm, currentPage, pageSize);
		// The page size passed to LinkPage is the literal 25, equal to pageSize's starting value.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("totalRow", totalRecordsCount);
		model.put("pageSize", pageSize);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		// Puts back the bean the search used, so the view shows the group it came from.
		model.put("DataLoadFileLogBean", form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params="sendAS400")
	public String sendAS400POST(@ModelAttribute("DataLoadFileLogBean") DataTransformForm form,
			Map<String, Object> model,
			HttpServletRequest request){
		String[] dataPaymentDlId = request.getParameterValues("dataPaymentDlId");
		if (null != dataPaymentDlId && dataPaymentDlId.length > 0){
		}
		return MY_PAGE;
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
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}	

}
