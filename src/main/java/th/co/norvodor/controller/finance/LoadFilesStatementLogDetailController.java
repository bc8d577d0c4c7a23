/*
 * Shows one loaded statement file group: its log header, a page of statement rows and a daily
 * summary. A GET with dataGroupId looks up the group's log record, stores it in the session and
 * renders page 1. A later GET with p reads that stored record and renders the requested page. Rows
 * are paged through a count and a list query on the statement view, while the summary is fetched
 * unpaged for the whole group.
 */
package th.co.norvodor.controller.finance;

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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.bean.view.VwStatementDailySummary;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;

@Controller
@RequestMapping(value = "/finance/LoadFilesStatementLogDetail")
public class LoadFilesStatementLogDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(LoadFilesStatementLogDetailController.class);

	private static final String MY_PAGE = "/finance/LoadFilesStatementLogDetail";
	private String urlPage = "LoadFilesStatementLogDetail.html";
	private int pageSize = 100;
	private List<VwDataStatementBean> resultList = new ArrayList<VwDataStatementBean>();
	private List<VwStatementDailySummary> summaryList = new ArrayList<VwStatementDailySummary>();
	/**
	 * Service instances live in fields, so the single controller bean shares them across requests.
	 */
	private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
	private DataStatementService dataStatementService = new DataStatementService();
	List<DataStatementBean> dataList = new ArrayList<DataStatementBean>();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean,
			Map<String, Object> model, HttpServletRequest request) {
		DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
		// Paging requests depend on the log record that an earlier dataGroupId request saved under
		// "DataLoadFileLogBean".
		if (request.getParameter("p") != null) {			
			DataLoadFileLogBean criteria = (DataLoadFileLogBean) request.getSession().getAttribute("DataLoadFileLogBean");
			int currentPage = 1;
			if (criteria != null) {
				try {
					// A non-numeric p falls back to page 1.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					
				}
				search(criteria, model, request, currentPage);
				
			}
		}else{			
			String dataGroupId = request.getParameter("dataGroupId");
			// A missing or non-numeric dataGroupId makes the BigDecimal constructor throw. The
			// exception is logged and turned into a page message, and the empty bean reaches the
			// model.
			try {
				//get data from request
				dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
				//search data
				dataLoadFileLogBean = loadBillPaymentFilesLogService.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				// With no log record for the id, the page renders without rows. The finally block
				// still runs and puts null into the model.
				if(null == dataLoadFileLogBean)return MY_PAGE;
				// Stored so that the p requests page through the same group.
				request.getSession().setAttribute("DataLoadFileLogBean", dataLoadFileLogBean);
		      //render page
                search(dataLoadFileLogBean, model, request, 1);
			    
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			}finally{
				// This runs on every exit from the try, including the early return and the failure
				// path.
				model.put("DataLoadFileLogBean", dataLoadFileLogBean);
			}
		}
		return MY_PAGE;
	}
	
	public void search(DataLoadFileLogBean form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {
		// Two criteria objects carry only the group id: the view bean drives the paged count and
		// list, and the form drives the summary.
		DataStatementForm crit = new DataStatementForm();
		VwDataStatementBean vwDataStatementBean =new VwDataStatementBean();
		crit.setDataGroupId(form.getDataGroupId());
		vwDataStatementBean.setDataGroupId(form.getDataGroupId());
		Integer totalRecordsCount = dataStatementService.countLoadFileStatementPaging(vwDataStatementBean);
		List<VwDataStatementBean> resultList = dataStatementService.listLoadFileStatementPaging(vwDataStatementBean, currentPage, pageSize);
		//Get Summary
		List<VwStatementDailySummary> summaryList = dataStatementService.listSummaryStatement(crit);
		DataStatementForm dataStatementForm = new DataStatementForm();
		dataStatementForm.setDataGroupId(form.getDataGroupId());
		
		// LinkPage uses the same pageSize and total as the queries, so the links match the pages
		// that can be fetched.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("pageSize", pageSize);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);		
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put("DataLoadFileLogBean", form);
	}

	
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
	
	/**
	 * @return the urlPage
	 */
	public String getUrlPage() {
		return urlPage;
	}

	/**
	 * @param urlPage the urlPage to set
	 */
	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	
	public List<DataStatementBean> getDataList() {	
		return dataList;
	}
	
}
