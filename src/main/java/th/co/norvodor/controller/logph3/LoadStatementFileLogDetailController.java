/*
 * Shows the statement rows of one data group one page at a time, with a daily summary. A first
 * visit passes "dataGroupId": the controller loads that group's log bean, stores it in the session
 * as "DataLoadFileLogBean" and searches page 1. Paging links pass "p", and the criteria saved in
 * the session are reused for that page. If the session holds no criteria, the view is returned
 * without results. search counts the rows, fetches one page of pageSize rows and the daily
 * summary, builds the paging links with LinkPage, and puts everything in the model.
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
import th.co.norvodor.controller.log.LoadBillPaymentFilesLogDetailController;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.bean.view.VwStatementDailySummary;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;

@Controller
@RequestMapping({"/logph3/LoadStatementFileLogDetail"})
public class LoadStatementFileLogDetailController extends AbstractMTLRAMController {
  private Logger log = Logger.getLogger(LoadBillPaymentFilesLogDetailController.class);
  
  private static final String MY_PAGE = "/logph3/LoadStatementFileLogDetail";
  
  private String urlPage = "LoadStatementFileLogDetail.html";
  
  private Integer totalRecordsCount = Integer.valueOf(0);
  
  // Used for the paged query and the "pageSize" model entry. LinkPage receives its own literal 25
  // rather than this field.
  private int pageSize = 25;
  
  // Read only by the three-argument public search. methodGET keeps its own local page number.
  private int currentPage = 1;
  
  private List<VwDataStatementBean> resultList = new ArrayList<VwDataStatementBean>();
  
  private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
  
  private DataTransformService dataTransformService = new DataTransformService();
  
  private DataStatementService dataStatementService = new DataStatementService();
  
  private List<VwStatementDailySummary> summaryList = new ArrayList<VwStatementDailySummary>();
  
  @RequestMapping(method = {RequestMethod.GET})
  public String methodGET(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean, Map<String, Object> model, HttpServletRequest request) {
    // A fresh bean exists so the finally block has a value to put if the lookup throws before
    // reassignment.
    DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
    int currentPage = 1;
    String dataGroupId;
    // A "p" parameter marks a request from a paging link.
    if (request.getParameter("p") != null) {
      DataLoadFileLogBean criteria = (DataLoadFileLogBean)request.getSession().getAttribute("DataLoadFileLogBean");
      // Without saved criteria nothing is searched and the page renders with no rows.
      if (criteria != null) {
        try {
          currentPage = Integer.parseInt(request.getParameter("p"));
        } catch (Exception e) {
          // A non-numeric page falls back to the first page, for example "p=abc" gives 1. Zero or
          // negative numbers pass through unchanged.
          currentPage = 1;
        } 
        search(criteria, model, request, currentPage);
      } 
    } else {
      dataGroupId = request.getParameter("dataGroupId");
      currentPage = 1;
      try {
        // A missing dataGroupId makes new BigDecimal(null) throw NullPointerException, and a
        // non-numeric one throws NumberFormatException. Both are logged and turned into a page
        // message below. The id set here is replaced by the bean returned on the next line.
        dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
        dataLoadFileLogBean = this.loadBillPaymentFilesLogService.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
        // When no log exists for the group, the view is returned, but the finally block still runs
        // first and puts null in the model.
        if (dataLoadFileLogBean == null)
          return "/logph3/LoadStatementFileLogDetail"; 
        // Saved so that later "p" requests can rebuild the same search.
        request.getSession().setAttribute("DataLoadFileLogBean", dataLoadFileLogBean);
        search(dataLoadFileLogBean, model, request, currentPage);
      } catch (Exception ex) {
        this.log.error(ex.toString(), ex);
        super.genMessage(ex, model);
      } finally {
        // Runs on every outcome of this branch: it puts the looked-up bean, the fresh empty bean,
        // or null.
        model.put("DataLoadFileLogBean", dataLoadFileLogBean);
      } 
    } 
    return "/logph3/LoadStatementFileLogDetail";
  }
  
  public void search(DataLoadFileLogBean form, Map<String, Object> model, HttpServletRequest request) {
    // Uses the currentPage field, which defaults to 1.
    search(form, model, request, this.currentPage);
  }
  
  private void search(DataLoadFileLogBean form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
    // Only the data group id is copied into the criteria, so every query below is filtered by that
    // id alone.
    DataStatementForm dataStatementForm = new DataStatementForm();
    dataStatementForm.setDataGroupId(form.getDataGroupId());
    // These locals shadow the fields of the same names, so the fields and their getters are not
    // updated by a search.
    Integer totalRecordsCount = this.dataStatementService.countVwDataStatement(dataStatementForm);
    List<VwDataStatementBean> resultList = this.dataStatementService.listVwDataStatementPaging(dataStatementForm, currentPage, this.pageSize);
    List<VwStatementDailySummary> summaryList = this.dataStatementService.listSummaryStatement(dataStatementForm);
    // Only the first element of the returned array is used, as the "linkPage" model entry.
    String[] linkPage = LinkPage(request, this.urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
    model.put("totalRow", totalRecordsCount);
    model.put("pageSize", Integer.valueOf(this.pageSize));
    model.put("currentPage", Integer.valueOf(currentPage));
    model.put("linkPage", linkPage[0]);
    model.put("resultList", resultList);
    model.put("summaryList", summaryList);
    model.put("DataLoadFileLogBean", form);
  }
  
  public String getUrlPage() {
    return this.urlPage;
  }
  
  public void setUrlPage(String urlPage) {
    this.urlPage = urlPage;
  }
  
  public Integer getTotalRecordsCount() {
    return this.totalRecordsCount;
  }
  
  public void setTotalRecordsCount(Integer totalRecordsCount) {
    this.totalRecordsCount = totalRecordsCount;
  }
  
  public int getPageSize() {
    return this.pageSize;
  }
  
  public void setPageSize(int pageSize) {
    this.pageSize = pageSize;
  }
  
  public int getCurrentPage() {
    return this.currentPage;
  }
  
  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }
  
  public List<VwDataStatementBean> getResultList() {
    return this.resultList;
  }
  
  public void setResultList(List<VwDataStatementBean> resultList) {
    this.resultList = resultList;
  }
  
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
    // Requests are served by the annotated handler, so this returns no view.
    return null;
  }
}
