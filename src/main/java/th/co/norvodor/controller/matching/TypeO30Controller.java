/*
 * Serves a search page over pay-back header rows for one chosen bank account. A POST with "search"
 * checks that an account was picked, runs page 1 and saves the form in the session. A GET with a
 * "p" parameter reruns the saved form at that page. The private search splits the
 * "bankCode:accountNo" selection into two form fields for the queries, looks up a sale channel for
 * the user's broker, and puts the count, one page of rows and a pager link into the model. It then
 * rejoins the account value. Two list methods fill the account and matching-task dropdowns.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwPayBack30HeaderBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PayBack30Service;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/TypeO30")
public class TypeO30Controller extends AbstractMTLRAMController
{
  private Logger log = Logger.getLogger(TypeO30Controller.class);

  public static final String MY_PAGE = "/matching/TypeO30";
  
  private String urlPage = "TypeO30.html";

  private static final String FORM_NAME = "PayBack30Form";

  private Integer totalRecordsCount = 0;
  private int pageSize = 25;
  private int currentPage = 0;
  private List<VwPayBack30HeaderBean> resultList = new ArrayList<VwPayBack30HeaderBean>();

  @ModelAttribute("bankAccountList")
  public Map<String, String> getBankAccountList(HttpServletRequest request)
  {
    SaleChannelService saleChannelService = new SaleChannelService();
    // The account options depend on the logged-in user's session.
    return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
  }

  @ModelAttribute("matchingTaskCodeList")
  public Map<String, String> getMatchingTaskTypeForManyDay(HttpServletRequest request)
  {
    Map<String, String> map = new LinkedHashMap<String, String>();
    List<MstMatchingTaskBean> list = new ArrayList<MstMatchingTaskBean>();
    MatchingTaskService service = new MatchingTaskService();
    // Unlike the account list, a service failure here is not caught and propagates out of the
    // request.
    list = service.searchListTaskTypeForManyDay(new BigDecimal(3));
    for (MstMatchingTaskBean bean : list)
    {
      // LinkedHashMap keeps the service's order; a repeated task code overwrites the label but
      // keeps its first position.
      map.put(bean.getMatchingTaskCode(), bean.getTaskName());
    }
    return map;
  }
  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(@ModelAttribute(FORM_NAME) VwPayBack30HeaderBean form,
      java.util.Map<String, Object> model, HttpServletRequest request)
  {
    if (request.getParameter("p") != null)
    {
      VwPayBack30HeaderBean criteria = (VwPayBack30HeaderBean) request.getSession()
          .getAttribute(FORM_NAME);
      // Without criteria saved by an earlier POST, no query runs.
      if (criteria != null)
      {
        int page = currentPage;
        try
        {
          page = Integer.parseInt(request.getParameter("p"));
        }
        catch (Exception ex)
        {
          // The failure is logged and the page falls back to the controller's currentPage value.
          log.error(ex.toString(), ex);
        }
        // The page is not stored in the session, so each paging request must carry "p".
        search(criteria, model, request, page);
      }
    }

    return MY_PAGE;
  }

  @RequestMapping(method = RequestMethod.POST, params = "search")
  public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwPayBack30HeaderBean form,
      java.util.Map<String, Object> model, HttpServletRequest request)
  {
    // An empty account stops the request with an error message before any query, and the session
    // criteria stay as they were.
    if (VSMUtil.isEmpty(form.getBankAccountNo()))
    {
      super.genMessageError("กรุณาเลือกบัญชี",model);
      return MY_PAGE;
    }
      
    try
    {
      // A new search always starts on page 1.
      search(form, model, request, 1);
      // Stored after search has rejoined the account value, so the saved form can be split again
      // when a GET reruns it.
      request.getSession().setAttribute(FORM_NAME, form);

    }
    catch (Exception ex)
    {
      log.error(ex.toString(), ex);
      // The page also shows a search-error message.
      super.genMessageError("เกิดข้อผิดพลาดในการค้นหาข้อมูล", model);

    }
    return MY_PAGE;
  }

  public void search(VwPayBack30HeaderBean form, java.util.Map<String, Object> model,
      HttpServletRequest request)
  {
    // Entry point without a page argument; it searches at currentPage.
    search(form, model, request, currentPage);
  }

  private void search(VwPayBack30HeaderBean form, java.util.Map<String, Object> model,
      HttpServletRequest request, int page)
  {

    PayBack30Service service = new PayBack30Service();

    // the selected account arrives as "bankCode:accountNo"
    String[] bankNAccout = form.getBankAccountNo().split(":");
    form.setBankCode(bankNAccout[0]);
    form.setBankAccountNo(bankNAccout[1]);

    BigDecimal brokerId = super.getUserBrokerId(request);
    BrokerService brokerService = new BrokerService();
    // The lookup is narrowed to the user's broker as well as the bank code and account.
    List<MstSaleChannelBrokerBean> saleChannelBrokers = brokerService.FindingSaleChannel(form.getBankCode(),form.getBankAccountNo(), brokerId);
    // An empty lookup gives no sale channel (null). Only the first row's sale channel
    // reaches the view.
    Integer saleChannelId = saleChannelBrokers.isEmpty() ? null : saleChannelBrokers.get(0).getSaleChannelId();

    // Both the count and the page query see the bare account number set above.
    Integer total = service.countVwPayback30Header(form);
    List<VwPayBack30HeaderBean> list = service.listVwPayBack30Headerform(form, page, pageSize);

    // Only the first string of the pager result reaches the view.
    String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, total);

    model.put("totalRow", total);
    model.put("currentPage", page);
    model.put("linkPage", linkPage[0]);
    model.put("resultList", list);
    model.put("saleChannelId", saleChannelId);

    // Rejoined so the dropdown reselects the chosen option and the form keeps the
    // "bankCode:accountNo" shape for the next split; the bank code field keeps its split value.
    form.setBankAccountNo(bankNAccout[0] + ":" + bankNAccout[1]);
    model.put(FORM_NAME, form);
  }

  @ModelAttribute("pageSize")
  public int getPageSize()
  {
    return pageSize;
  }

  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }

  public int getCurrentPage()
  {
    return currentPage;
  }

  public void setCurrentPage(int currentPage)
  {
    this.currentPage = currentPage;
  }

  public List<VwPayBack30HeaderBean> getResultList()
  {
    return resultList;
  }

  public void setResultList(List<VwPayBack30HeaderBean> resultList)
  {
    this.resultList = resultList;
  }

  public Integer getTotalRecordsCount()
  {
    return totalRecordsCount;
  }

  public void setTotalRecordsCount(Integer totalRecordsCount)
  {
    this.totalRecordsCount = totalRecordsCount;
  }

  @Override
  protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
      HttpServletResponse httpServletResponse) throws Exception
  {
    return null;
  }
  
}
