/*
 * Runs a paged search page for payment transactions. A POST with search runs page 1 and stores the
 * form in the session. A GET with a "p" parameter reruns those stored criteria at page p, handing
 * the page number to search through the "currentPage" request attribute. The selected bank account
 * value packs an account number and a sale channel id separated by ":". search splits it apart for
 * the query and restores it afterwards.
 */
package th.co.norvodor.controller.adjustment;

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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = ConsolidateBillPaymentAddController.MY_PAGE)
public class ConsolidateBillPaymentAddController extends AbstractMTLRAMController {

  private Logger log = Logger.getLogger(ConsolidateBillPaymentAddController.class);

  public static final String MY_PAGE = "/adjustment/ConsolidateBillPaymentAdd";
  /**
   * Base URL for the pager links that LinkPage builds.
   */
  private String urlPage = "ConsolidateBillPaymentAdd.html";

  /**
   * search declares locals with the same names as these fields and does not write to them; only
   * the getters and setters below touch the fields.
   */
  private Integer totalRecordsCount = 0;
  /**
   * Sets the query page size and is exposed to the view. LinkPage is called with a literal 25
   * instead.
   */
  private int pageSize = 25;
  private int currentPage = 0;
  private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

  @ModelAttribute("bankAccountList")
  public Map<String, String> getBankAccountList(HttpServletRequest request) {
    SaleChannelService saleChannelService = new SaleChannelService();
    return saleChannelService.listUserAccountNChannelNoDDL(super.getUserSession(request));
  }

  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(@ModelAttribute("DataPaymentBean") DataTransformForm form, Map<String, Object> model,
      HttpServletRequest request) {

    // With no "p" parameter, or with no criteria stored in the session, the page renders without
    // results.
    if (request.getParameter("p") != null) {
      //re-new search
      DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(MY_PAGE + ".DataPaymentBean");
      if (criteria != null) {
        try {
          // An unparseable "p" is ignored. No attribute is set, so search falls back to the
          // currentPage field, which is 0 unless the setter has changed it.
          request.setAttribute("currentPage", Integer.parseInt(request.getParameter("p")));
        } catch (Exception e) {
        }

        // The session's criteria object itself is passed in, so the split and restore in search
        // act on the stored form.
        this.search(criteria, model, request);
      }
    }
    return MY_PAGE;
  }

  @RequestMapping(params = "search", method = RequestMethod.POST)
  public String methodSearchPOST(@ModelAttribute("DataPaymentBean") DataTransformForm form, Map<String, Object> model,
      HttpServletRequest request) {
    try {
      request.setAttribute("currentPage", 1);
      this.search(form, model, request);
      // Stored only after search returns normally; if search throws, the session keeps the earlier
      // criteria.
      request.getSession().setAttribute(MY_PAGE + ".DataPaymentBean", form);
    } catch (Exception ex) {
      this.log.error(ex.toString(), ex);

    }
    return MY_PAGE;
  }

  public void search(DataTransformForm form, Map<String, Object> model,
      HttpServletRequest request) {
    DataTransformService service = new DataTransformService();
    Object requestedPage = request.getAttribute("currentPage");
    // For example, p=3 gives an Integer attribute of 3 and the query reads page 3; with no Integer
    // attribute the field value is used.
    int currentPage = requestedPage instanceof Integer ? (Integer) requestedPage : this.currentPage;

    // get string bank account
    String bankAccount = form.getBankAccountNo();
    if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
      // For example, "12345:7" becomes account "12345" and sale channel 7. A value with no colon
      // makes arry[1] throw.
      String[] arry = bankAccount.split(":");

      String bankAcc = arry[0];
      String saleChannelId = arry[1];
      form.setBankAccountNo(bankAcc);
      form.setSaleChannelId(new Integer(saleChannelId));
    }
    Integer totalRecordsCount = service.countDataTransform(form);
    List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, pageSize);
    // Puts the combined "account:channel" value back, so the form redisplays the selection and the
    // session copy keeps its original format.
    form.setBankAccountNo(bankAccount);

    String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
    model.put("totalRow", totalRecordsCount);
    model.put("currentPage", currentPage);
    // Only the first element of the LinkPage result is given to the view.
    model.put("linkPage", linkPage[0]);
    model.put("resultList", resultList);
    // The simple class name is "DataPaymentBean", which matches the @ModelAttribute name, so this
    // entry replaces the bound form in the model.
    model.put(DataPaymentBean.class.getSimpleName(), form);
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

  @Override
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse)
      throws Exception {
    return null;
  }

}
