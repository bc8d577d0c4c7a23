/*
 * Serves the VEDC reconcile screen: it searches VEDC payment-file logs and can change the account
 * posting date of every log that matches the criteria. Before each handler runs, three
 * @ModelAttribute methods fill the merchant id, bank account and payment method dropdowns. A GET
 * without "p" shows the form with a default date range; a GET with "p" reruns the search using the
 * criteria and page kept in the session. POST "search" resets the page to 1 and searches, while
 * POST "changeAccReconcileDate" validates input, updates rows, then searches again. search writes
 * the criteria to the session under FORM_NAME and the page under FORM_NAME + "CurrentPage", and
 * the paging GET reads both back.
 */
package th.co.norvodor.controller.finance;

import java.util.ArrayList;
import java.util.Calendar;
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
import th.co.norvodor.model.bean.form.DataLoadFileLogForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwLoadFileLogBilPaymentBean;
import th.co.norvodor.model.bean.view.VwSummaryDataPaymentAmountBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/finance/ReconcileVEDC")
public class ReconcileVEDCController extends AbstractMTLRAMController {

  private Logger log = Logger.getLogger(ReconcileVEDCController.class);

  private static final String MY_PAGE = "/finance/ReconcileVEDC";
  /**
   * Used as the form's model and session key, and as the prefix of the session key that holds the
   * current page.
   */
  private static final String FORM_NAME = "DataLoadFileLogBeanForm";

  private String urlPage = "ReconcileVEDC.html";
  private LoadBillPaymentFilesLogService service = new LoadBillPaymentFilesLogService();
  private Integer totalRecordsCount = 0;
  private int pageSize = 25;
  private int currentPage = 0;

  private List<VwLoadFileLogBilPaymentBean> resultList = new ArrayList<VwLoadFileLogBilPaymentBean>();


  /**
   * Merchant ID List
   */
  @ModelAttribute("merchantIdList")
  public Map<String, String> getMerchantIdList() {
    // A LinkedHashMap keeps the service's order for the dropdown; each merchant id is both key and
    // label.
    Map<String, String> model = new LinkedHashMap<String, String>();

    try {
      SaleChannelService saleChannelService = new SaleChannelService();
      List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);

      for (int i = 0; i < list.size(); i++) {
        model.put(list.get(i), list.get(i));
      }
    } catch (Exception ex) {
      // On failure the exception is only logged and the dropdown is returned empty.
      log.error(ex.toString(), ex);
    }

    return model;
  }

  @ModelAttribute("bankAccountNoList")
  public Map<String, String> getBankAccountList(HttpServletRequest request) {

    // Unlike the other two dropdowns, this one has no catch, so an exception from the bank account
    // service propagates out of the request.
    BankAccountService bank = new BankAccountService();
    List<MstBankAccountBean> listBankAccount = bank
        .searchBankAccountServiceDropDown(new MstBankAccountBean());

    Map<String, String> map = new LinkedHashMap<String, String>();

    for (MstBankAccountBean bean : listBankAccount) {
      // The key is the raw account number and the label is the formatted number plus bank name; a
      // repeated account number keeps its first position but takes the later label.
      map.put(bean.getBankAccountNo(), VSMUtil.formatBankAccount(bean.getBankAccountNo()) + " - "
          + bean.getMstBankBean().getBankName());
    }

    return map;
  }

  @ModelAttribute("paymentMethodList")
  public Map<String, String> getPaymentMethodList() {
    Map<String, String> model = new LinkedHashMap<String, String>();

    try {
      PaymentMethodService paymentMethodService = new PaymentMethodService();

      List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);

      for (MstPaymentMethodBean bean : list) {
        model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
      }

    } catch (Exception ex) {
      // On failure the payment method dropdown is simply empty.
      log.error(ex.toString(), ex);
    }

    return model;
  }

  /**
   * GET Method: GET -> SHOW Form
   */
  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(@ModelAttribute(FORM_NAME) DataLoadFileLogForm dataLoadFileLogBean,
      Map<String, Object> model, HttpServletRequest request) {

    if (request.getParameter("p") != null) {
      DataLoadFileLogForm criteria =
          (DataLoadFileLogForm) request.getSession().getAttribute(FORM_NAME);
      // Without saved criteria nothing is searched, and the page renders with no results.
      if (criteria != null) {
        try {
          // An unparsable "p" is ignored, leaving the previously stored page in the session for
          // search to use.
          request.getSession().setAttribute(FORM_NAME + "CurrentPage",
              Integer.parseInt(request.getParameter("p")));
        } catch (Exception e) {
        }

        search(criteria, model, request);
      }
    } else {
      // Default Form Load
      Calendar calendar = Calendar.getInstance();
      Date date = new Date();
      // Defaults the range to exactly one day back: the from date is now minus one day, and the to
      // date is now, both keeping the current time of day.
      calendar.add(Calendar.DATE, -1);

      dataLoadFileLogBean.setPaymentDateForm(calendar.getTime());
      dataLoadFileLogBean.setPaymentDateTo(date);
    }
    return MY_PAGE;
  }

  /**
   * POST Method Search: POST -> SEARCH
   */
  @RequestMapping(method = RequestMethod.POST, params = {"search"})
  public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataLoadFileLogForm form,
      Map<String, Object> model, HttpServletRequest request) {
    try {

      // Set before search reads it, so every new search starts on page 1.
      request.getSession().setAttribute(FORM_NAME + "CurrentPage", 1);
      form.setFileType(1); // ประเภท File เป็น VEDC จะเป็น 1 เสมอ
      search(form, model, request);

    } catch (Exception ex) {
      // Errors are only logged; the page returns with whatever search had already put into the
      // model.
      log.error(ex.toString(), ex);
    }
    return MY_PAGE;
  }

  /**
   * Search Method: OnCustom Method
   */
  public void search(DataLoadFileLogForm bean, Map<String, Object> model, HttpServletRequest request) {
    List<VwSummaryDataPaymentAmountBean> listOneDataPayment = new ArrayList<VwSummaryDataPaymentAmountBean>();
    DataPaymentTailService dataPaymentTailService = new DataPaymentTailService();

    // Echoes the entered posting date (dd/MM/yyyy) back as "changeAllDateV" so the field keeps its
    // value after the reload.
    if (request.getParameter("changeAllDate") != null && request.getParameter("changeAllDate") != "") {
      String changeAllDate = request.getParameter("changeAllDate"); // dd/MM/yyyy
      model.put("changeAllDateV", changeAllDate);
    }

    // The page comes from the session, not the request; when none is stored yet it defaults to 1.
    Integer page = (Integer) request.getSession().getAttribute(FORM_NAME + "CurrentPage");
    int currentPage = page != null ? page : 1;
    // The total count and the paged list use the same criteria bean, so the page links match the
    // rows shown.
    Integer totalRecordsCount = service.countVwReconcileVEDCLogForm(bean);
    // The payment summary is fetched for the whole criteria, without paging.
    listOneDataPayment =
        dataPaymentTailService
            .listOneDataPaymentByDataLoadFileLogForm(bean);
    List<VwLoadFileLogBilPaymentBean> resultList =
        this.service.searchVwVEDCLogForm(bean, currentPage, this.pageSize);
    // Only the first element of the returned array is used, as the pager markup.
    String[] linkPage =
        LinkPage(request, this.urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

    model.put("totalRow", totalRecordsCount);
    model.put("currentPage", currentPage);
    model.put("linkPage", linkPage[0]);
    model.put("pageSize", this.pageSize);
    model.put("resultList", resultList);
    model.put("dataPaymentListOne", listOneDataPayment);
    // Stored so the paging GET can rerun this same search; it overwrites any earlier criteria.
    request.getSession().setAttribute(FORM_NAME, bean);

    model.put(FORM_NAME, bean);
  }

  /*
   * change Account Reconcile Date
   */
  @RequestMapping(method = RequestMethod.POST, params = {"changeAccReconcileDate"})
  public String changeAccReconcileDate(@ModelAttribute(FORM_NAME) DataLoadFileLogForm form,
      Map<String, Object> model, HttpServletRequest request) {

    DataTransformService service = new DataTransformService();
    LoadBillPaymentFilesLogService loadBillPaymentFilesLogService =
        new LoadBillPaymentFilesLogService();

    try {

      // Checks run in order: bank account, transfer date, posting date. The first missing one adds
      // an error message (asking the user to choose or enter that value) and returns, but the
      // finally block still reruns search.
      if (VSMUtil.isEmpty(form.getBankAccountNo()) == true) {
        super.genMessageError(
            "กรุณาเลือก \"หมายเลขบัญชี\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
        return MY_PAGE;
      } else if (VSMUtil.isEmpty(form.getPaymentDateForm()) == true) {
        super.genMessageError(
            "กรุณาเลือก \"วันที่โอน \" เพื่อทำการปรับปรุงวันลงบัญชี", model);
        return MY_PAGE;
      } else if (request.getParameter("changeAllDate") == null
          || request.getParameter("changeAllDate").isEmpty()) {
        super.genMessageError(
            "กรุณาใส่ \"วันที่ลงบัญชี\" เพื่อทำการปรับปรุงวันลงบัญชี", model);
        return MY_PAGE;
      }

      // The posting date comes straight from the request parameter in dd/MM/yyyy form, not from
      // the form bean.
      Date changeAllDate =
          DateUtil.toDate(request.getParameter("changeAllDate"),
              "dd/MM/yyyy");

      // The unpaged search is used so every log matching the criteria is updated, not just the
      // rows on the current page.
      List<VwLoadFileLogBilPaymentBean> resultUpdate = loadBillPaymentFilesLogService.searchVwVEDCLogFormNoPage(form);
      // The current user's id is passed along with the matching rows and the new posting date.
      service.updateVEDCAccDateGroupId(super.getUserId(request), resultUpdate, changeAllDate);

      super.genMessageSuccess("เปลี่ยนแปลงวันที่ลงบัญชีเรียบร้อยแล้ว", model);

    } catch (Exception ex) {
      // On failure no message is added for the user; the error is only logged, and search still
      // runs in finally.
      log.error(ex.toString(), ex);
      return MY_PAGE;
    } finally {
      // Runs after every path, including validation returns and errors, so the list is refreshed
      // and the criteria are saved to the session.
      search(form, model, request);
    }

    return MY_PAGE;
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


  public List<VwLoadFileLogBilPaymentBean> getResultList() {
    return resultList;
  }


  public void setResultList(List<VwLoadFileLogBilPaymentBean> resultList) {
    this.resultList = resultList;
  }


  public String getUrlPage() {
    return urlPage;
  }


  public void setUrlPage(String urlPage) {
    this.urlPage = urlPage;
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
