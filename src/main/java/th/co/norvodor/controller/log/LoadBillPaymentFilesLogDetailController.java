/*
 * Shows one bill-payment load log and the transformed payment rows of its data group, paged, with
 * a daily summary. A GET with dataGroupId loads the log bean, stores it in the session and
 * searches. A GET with p reuses that session bean and searches the requested page. search fills
 * the model from instance fields that it overwrites on every call, and both methods are
 * synchronized on this instance so that one request's page number and results do not mix with
 * another's.
 */
package th.co.norvodor.controller.log;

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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;

@Controller
@RequestMapping(value = "/log/LoadBillPaymentFilesLogDetail")
public class LoadBillPaymentFilesLogDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(LoadBillPaymentFilesLogDetailController.class);
	private static final String MY_PAGE = "/log/LoadBillPaymentFilesLogDetail";
	
	private String urlPage = "LoadBillPaymentFilesLogDetail.html";
	/**
	 * Paging state and last results. search rewrites all of them, and methodGET sets currentPage
	 * just before each search.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
	private DataTransformService dataTransformService = new DataTransformService();
	private DataStatementService dataStatementService = new DataStatementService();
	private List<VwBillpaymentDailySummary> summaryList = new ArrayList<VwBillpaymentDailySummary>();
	
	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean,  Map<String, Object> model, HttpServletRequest request) {
		
		DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
		currentPage = 1;
		if (request.getParameter("p") != null) {
			// Paging relies on an earlier dataGroupId request having stored the criteria. With no
			// session bean nothing is searched, and the page renders without results.
			DataLoadFileLogBean criteria = (DataLoadFileLogBean) request.getSession().getAttribute("DataLoadFileLogBean");
			if (criteria != null) {
				try {
					// A non-numeric p, such as "abc", throws and falls back to page 1.
					currentPage = Integer.parseInt(request.getParameter("p"));
				}catch (Exception e) {
					currentPage = 1;
				}
				search(criteria, model, request);
			}
		}else{
			String dataGroupId = request.getParameter("dataGroupId");
			
			currentPage = 1;
			try {
				// A missing or non-numeric dataGroupId throws here, before the service call, and
				// lands in the catch. The blank bean keeps the id only when the service call
				// itself throws.
				dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
				
				dataLoadFileLogBean = loadBillPaymentFilesLogService.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				if(dataLoadFileLogBean == null){
					// The finally block still runs on this return, so the model receives null
					// under DataLoadFileLogBean.
					return MY_PAGE;
				}
				// Saved so that later requests carrying only p can page through the same data
				// group.
				request.getSession().setAttribute("DataLoadFileLogBean", dataLoadFileLogBean);
				search(dataLoadFileLogBean, model, request);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			}finally {
				model.put("DataLoadFileLogBean", dataLoadFileLogBean);
			}
		}
		return MY_PAGE;
	}
	
	/**
	 * Counts and pages the rows by the form's data group id alone. The summary query gets the same
	 * id through a new DataTransformForm. Only the first string from LinkPage goes into the model.
	 */
	public synchronized void search(DataLoadFileLogBean form, Map<String, Object> model,HttpServletRequest request) {
		totalRecordsCount = dataTransformService.countData(form.getDataGroupId());

		DataTransformForm dataTransformForm = new DataTransformForm();
		dataTransformForm.setDataGroupId(form.getDataGroupId());
		
		summaryList = dataStatementService.listSummaryBillPayment(dataTransformForm);
		resultList = dataTransformService.listDataTransformPaging(dataTransformForm, currentPage, pageSize);
		
		String []linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("pageSize",pageSize);
		model.put("currentPage",currentPage);
		model.put("linkPage",linkPage[0]);	
		model.put("resultList", resultList);	
		model.put("summaryList", summaryList);	
		model.put("DataLoadFileLogBean", form);
	}

	public LoadBillPaymentFilesLogDetailController() {
		super();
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

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns no view; requests reach this controller through the annotated GET handler.
		return null;
	}

}
