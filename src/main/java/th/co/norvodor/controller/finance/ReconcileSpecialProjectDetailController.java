/*
 * Shows the detail page for one loaded payment-file group in special-project reconciliation. A
 * first GET carries a dataGroupId: the group's file-log bean is looked up, stored in the session
 * and searched. A later GET with a "p" parameter reuses that session bean, so the dataGroupId
 * request must come first. search builds one DataTransformForm from the group id and uses it to
 * fetch transformed payment rows, reconcile view rows, matching bank statement lines and the
 * special-project aggregate, then puts each result into the model under the keys the view reads.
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataSpecialProjectAggregateBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataReconcileKKBean;
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.service.DataSpecialAggregateService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;

@Controller
@RequestMapping("/finance/ReconcileSpecialProjectDetail")
public class ReconcileSpecialProjectDetailController extends
    AbstractMTLRAMController {

  private static Logger log = Logger
      .getLogger(ReconcileSpecialProjectDetailController.class);

  private static final String MY_PAGE = "/finance/ReconcileSpecialProjectDetail";

  private String urlPage = "ReconcileSpecialProjectDetail.html";

  private Integer totalRecordsCount = 0;
  private int pageSize = 25;
  private int currentPage = 1;

  private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
  private DataTransformService dataTransformService = new DataTransformService();
  private DataSpecialAggregateService dataSpecialAggregateService = new DataSpecialAggregateService(); 

  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean,
      Map<String, Object> model, HttpServletRequest request) {

    DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
    // The page is reset to 1 on every GET and is only replaced when a "p" value parses as an
    // integer.
    currentPage = 1;
    // A "p" parameter marks a paging request; its criteria come from the session bean saved by the
    // dataGroupId branch, and if none is there nothing is searched and the page renders with no
    // results.
    if (request.getParameter("p") != null) {
      DataLoadFileLogBean criteria = (DataLoadFileLogBean) request.getSession().getAttribute(
          "DataLoadFileLogBean");
      if (criteria != null) {
        try {
          currentPage = Integer.parseInt(request.getParameter("p"));
        } catch (Exception e) {
          // A non-numeric "p" such as "x" falls back to page 1 instead of failing the request.
          currentPage = 1;
        }

        search(criteria, model, request);
      }
    } else {

      // A missing dataGroupId makes new BigDecimal(null) throw NullPointerException, and a
      // non-numeric one throws NumberFormatException; both are caught below, logged and turned
      // into a page message.
      String dataGroupId = request.getParameter("dataGroupId");
      currentPage = 1;

      try {

        // The requested id is set first so that, if the lookup throws, the bean put into the model
        // in finally still carries the id the user asked for.
        dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
        dataLoadFileLogBean = loadBillPaymentFilesLogService.getBpDataLogByDataGroup(new BigDecimal(
            dataGroupId));

        // This early return still runs the finally block, so the model receives the null lookup
        // result under "DataLoadFileLogBean".
        if (dataLoadFileLogBean == null) {
          return MY_PAGE;
        }

        // Saved in the session so later paging requests with "p" can search the same group again.
        request.getSession().setAttribute("DataLoadFileLogBean", dataLoadFileLogBean);
        search(dataLoadFileLogBean, model, request);
      } catch (Exception ex) {
        log.error(ex.toString(), ex);
        super.genMessage(ex, model);
      } finally {
        // Runs on success, on error and on the early return, so the view always gets this key.
        model.put("DataLoadFileLogBean", dataLoadFileLogBean);
      }
    }

    return MY_PAGE;
  }

  /**
   * Fills the model for the group in form; it expects form.getDataGroupId() to be set, since every
   * query here is keyed on it.
   */
  public void search(DataLoadFileLogBean form, Map<String, Object> model,
      HttpServletRequest request) {
    
    DataTransformForm dataTransformForm = new DataTransformForm();
    dataTransformForm.setDataGroupId(form.getDataGroupId());

    List<DataPaymentBean> resultList = this.dataTransformService.listDataTransform(dataTransformForm);

    DataSpecialAggregateService dataSpecialAggregateService = new DataSpecialAggregateService();
    List<VwDataReconcileKKBean> vwDataReconcileKKBeanList = dataSpecialAggregateService.searchVwDataReconcileKKBean(dataTransformForm);
    
    // Only the first reconcile view row is used to find statement lines; when the list is empty,
    // "resultStatementList" is not put into the model at all.
    if(vwDataReconcileKKBeanList.size() > 0){
      
      VwDataReconcileKKBean vwBean = vwDataReconcileKKBeanList.get(0);
            
      DataStatementService dataStatementService = new DataStatementService();
      
      DataStatementForm statementForm = new DataStatementForm();
      // Statement lines are matched on three values from that row: bank account number, payment
      // date as effective date, and amount as credit amount.
      statementForm.setAccountNo(vwBean.getBankAccountNo());
      statementForm.setEffectiveDate(vwBean.getPaymentDate());
      statementForm.setCreditAmount(vwBean.getAmount());
      
      List<VwDataStatementBean> resultStatementList = dataStatementService.listReconcileKK(statementForm);
      
      model.put("resultStatementList", resultStatementList);
    }
    
    dataTransformService.listDataTransform(dataTransformForm);    
    
    List<DataSpecialProjectAggregateBean> dataSpecialProjectList = new ArrayList<DataSpecialProjectAggregateBean>();
    
    // A failure here does not stop the page: the error is shown with a "[SPECIAL]" prefix and the
    // list stays empty.
    try {
      DataSpecialProjectAggregateBean dataSpecialProjectAggregateBean = dataSpecialAggregateService
          .getDataSpecialByDataGroupId(form.getDataGroupId());
      
      // The list therefore holds zero or one aggregate, depending on whether the group has one.
      if(null != dataSpecialProjectAggregateBean){
        dataSpecialProjectList.add(dataSpecialProjectAggregateBean);
      }
      
    } catch (Exception ex) {
      
      super.addMessagesError("[SPECIAL] " + ex, model);
    }

    model.put("resultList", resultList);
    model.put("dataSpecialProjectList", dataSpecialProjectList);
    model.put("DataLoadFileLogBean", form);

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
   * @return the totalRecordsCount
   */
  public Integer getTotalRecordsCount() {
    return totalRecordsCount;
  }

  /**
   * @param totalRecordsCount the totalRecordsCount to set
   */
  public void setTotalRecordsCount(Integer totalRecordsCount) {
    this.totalRecordsCount = totalRecordsCount;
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

  /**
   * @return the currentPage
   */
  public int getCurrentPage() {
    return currentPage;
  }

  /**
   * @param currentPage the currentPage to set
   */
  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }

  /**
   * Returns no view; the annotated methods above produce the view names for this controller.
   */
  @Override
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
      throws Exception {
    return null;
  }

}
