/*
 * Runs a paged search page for approving consolidated bill payments. It follows the same pattern:
 * a POST with search queries page 1 and keeps the form in the session, and a GET with "p" reruns
 * the stored criteria at that page. The page number travels as a method argument. The bank account
 * list holds every account number returned by a search with blank criteria, and the form is passed
 * to the service unchanged.
 */
package th.co.norvodor.controller.adjustment;

import java.util.ArrayList;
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataTransformService;

@Controller
@RequestMapping(value = ConsolidateBillPaymentApproveController.MY_PAGE)
public class ConsolidateBillPaymentApproveController extends AbstractMTLRAMController {

  private Logger log = Logger.getLogger(ConsolidateBillPaymentApproveController.class);

  public static final String MY_PAGE = "/adjustment/ConsolidateBillPaymentApprove";
  private String urlPage = "ConsolidateBillPaymentApprove.html";
  /**
   * The one session key shared by the POST search, which writes it, and the GET paging, which
   * reads it.
   */
  private static final String CRITERIA_SESSION_KEY = MY_PAGE + ".DataPaymentBean";

  private Integer totalRecordsCount = 0;
  private int pageSize = 25;
  private int currentPage = 0;
  private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

  @ModelAttribute("bankAccountList")
  public Map<String, String> getBankAccountList() {
    // Each key and value is the same account number, so duplicate numbers collapse into one entry.
    // On failure the error is logged and the partial map is returned.
    Map<String, String> model = new LinkedHashMap<String, String>();
    BankAccountService bankAccountService = new BankAccountService();
    try {
      List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
      for (MstBankAccountBean beanData : bankAccountBeans) {
        model.put(beanData.getBankAccountNo(), beanData.getBankAccountNo());
      }
    } catch (Exception ex) {
      this.log.error(ex.toString(), ex);
    }
    return model;
  }

  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(@ModelAttribute("DataPaymentBean") DataTransformForm form, Map<String, Object> model,
      HttpServletRequest request) {

    // Without "p", or without stored criteria, no search runs and the page renders empty.
    if (request.getParameter("p") != null) {
      //re-new search
      DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(CRITERIA_SESSION_KEY);
      if (criteria != null) {
        int page = currentPage;
        try {
          // An unparseable "p" leaves page at the currentPage field, which is 0 unless the setter
          // has changed it.
          page = Integer.parseInt(request.getParameter("p"));
        } catch (Exception e) {
        }

        this.search(criteria, model, request, page);
      }
    }
    return MY_PAGE;
  }

  @RequestMapping(params = "search", method = RequestMethod.POST)
  public String methodSearchPOST(@ModelAttribute("DataPaymentBean") DataTransformForm form, Map<String, Object> model,
      HttpServletRequest request) {
    try {
      // A new search always starts at page 1. The criteria are saved only if this call returns
      // normally.
      this.search(form, model, request, 1);
      request.getSession().setAttribute(CRITERIA_SESSION_KEY, form);
    } catch (Exception ex) {
      this.log.error(ex.toString(), ex);

    }
    return MY_PAGE;
  }

  /**
   * Public entry that uses the currentPage field as the page.
   */
  public void search(DataTransformForm form, Map<String, Object> model,
      HttpServletRequest request) {
    this.search(form, model, request, currentPage);
  }

  /**
   * The count and the page query use the same form. For example, page 2 asks
   * listDataTransformPaging for (form, 2, 25).
   */
  private void search(DataTransformForm form, Map<String, Object> model,
      HttpServletRequest request, int page) {
    DataTransformService service = new DataTransformService();
    Integer total = service.countDataTransform(form);
    List<DataPaymentBean> rows = service.listDataTransformPaging(form, page, pageSize);

    String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, total);
    model.put("totalRow", total);
    model.put("currentPage", page);
    model.put("linkPage", linkPage[0]);
    // The form is not put back into the model. On GET paging, the view therefore sees the bound
    // request form rather than the session criteria.
    model.put("resultList", rows);
  }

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

  public List<DataPaymentBean> getResultList() {
    return resultList;
  }

  public void setResultList(List<DataPaymentBean> resultList) {
    this.resultList = resultList;
  }

  public Integer getTotalRecordsCount() {
    return totalRecordsCount;
  }

  public void setTotalRecordsCount(Integer totalRecordsCount) {
    this.totalRecordsCount = totalRecordsCount;
  }

  /**
   * Returns null; requests reach this controller through its annotated methods.
   */
  @Override
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse)
      throws Exception {
    return null;
  }

}
