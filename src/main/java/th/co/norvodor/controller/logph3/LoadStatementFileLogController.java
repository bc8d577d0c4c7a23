/*
 * Serves a page that lists loaded statement check records for the logged-in user's broker. A GET
 * sets a start time on the form, and a POST with "search" runs the same search. search writes the
 * owner broker onto the form from the session, then asks LoadStatementService for the rows, an
 * amount total and a count. It puts them in the model and stores the form in the session. Before
 * each handler, two @ModelAttribute methods fill the bank and bank-account dropdown maps.
 * resultList and totalRecordsCount are instance fields that each search overwrites, so the getters
 * return the values from the most recent search on this instance.
 */
package th.co.norvodor.controller.logph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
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
import th.co.norvodor.controller.log.LoadBillPaymentFileLogController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwLoadStatementCheckBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.LoadStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/logph3/LoadStatementFileLog")
public class LoadStatementFileLogController extends AbstractMTLRAMController {
  private Logger log = Logger.getLogger(LoadBillPaymentFileLogController.class);
  
  private static final String MY_PAGE = "/logph3/LoadStatementFileLog";
  
  private String urlPage = "LoadStatementFileLog.html";
  
  private static final String FORM_NAME = "DataTransformForm";
  
  private LoadStatementService service = new LoadStatementService();
  
  private Integer totalRecordsCount = Integer.valueOf(0);
  
  private List<VwLoadStatementCheckBean> resultList = new ArrayList<VwLoadStatementCheckBean>();
  
  @ModelAttribute("bankList")
  public Map<String, String> getBankList(HttpServletRequest request) {
    SaleChannelService saleChannelService = new SaleChannelService();
    return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
  }
  
  @ModelAttribute("bankAccountList")
  public Map<String, String> getBankAccountList() {
    // A LinkedHashMap keeps the service's order. A repeated account number replaces its label but
    // keeps its first position.
    Map<String, String> model = new LinkedHashMap<String, String>();
    BankAccountService bankAccountService = new BankAccountService();
    try {
      List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
      for (MstBankAccountBean beanData : bankAccountBeans)
        model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName()); 
    } catch (Exception ex) {
      // On any failure the error is logged and the entries added so far are returned, possibly
      // none, so the page still renders with a shorter dropdown.
      this.log.error(ex.toString(), ex);
    } 
    return model;
  }
  
  @RequestMapping(method = {RequestMethod.GET})
  public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm dataLoadFileLogBean, Map<String, Object> model, HttpServletRequest request) {
    // The start time is set before search, so the copy that search stores in the session already
    // carries it.
    dataLoadFileLogBean.setStartTime(new Date());
    search(dataLoadFileLogBean, model, request);
    return "/logph3/LoadStatementFileLog";
  }
  
  @RequestMapping(method = {RequestMethod.POST}, params = {"search"})
  public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
    // Unlike the GET handler, this catches search failures, logs them and still returns the view
    // with whatever model entries were put before the failure.
    try {
      search(form, model, request);
    } catch (Exception ex) {
      this.log.error(ex.toString(), ex);
    } 
    return "/logph3/LoadStatementFileLog";
  }
  
  public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
    // This runs first so the form passed to the three service calls below carries the values it
    // sets from the session.
    StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
    this.resultList = this.service.loadStatementCheckBeanList(form);
    BigDecimal sumTotalAmount = this.service.sumTotalAmountStatementCheckBeanList(form);
    // The count query takes no form argument and is read after the list and sum queries.
    this.totalRecordsCount = this.service.countStatementCheckBeanList();
    // The same count goes into the model twice, under "totalRow" and "countTotal".
    model.put("totalRow", this.totalRecordsCount);
    // The form is kept in the session under the same key the handlers bind it to.
    request.getSession().setAttribute("DataTransformForm", form);
    model.put("resultList", this.resultList);
    model.put("countTotal", this.totalRecordsCount);
    model.put("sumTotalAmount", sumTotalAmount);
    model.put("DataTransformForm", form);
  }
  
  public Integer getTotalRecordsCount() {
    return this.totalRecordsCount;
  }
  
  public void setTotalRecordsCount(Integer totalRecordsCount) {
    this.totalRecordsCount = totalRecordsCount;
  }
  
  public List<VwLoadStatementCheckBean> getResultList() {
    return this.resultList;
  }
  
  public void setResultList(List<VwLoadStatementCheckBean> resultList) {
    this.resultList = resultList;
  }
  
  public String getUrlPage() {
    return this.urlPage;
  }
  
  public void setUrlPage(String urlPage) {
    this.urlPage = urlPage;
  }
  
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
    // Requests are served by the annotated handlers, so this returns no view.
    return null;
  }
}
