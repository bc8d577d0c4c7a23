/*
 * Serves a search page over KBank payment view rows. A POST with "search" runs a query from the
 * submitted form, saves that form in the session and starts at page 1. A GET carrying a "p"
 * parameter reruns the saved form at the requested page. Both handlers go through search, which
 * picks the state list from option1, counts the rows, fetches one page, records the page in the
 * session and puts the results and a pager link into the model. The four list methods fill
 * dropdown maps for the view.
 */
package th.co.norvodor.controller.matching;

import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.DataStatusGroupBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPaymentKBank;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping("/matching/SearchBillPaymentKBank")
public class SearchBillPaymentKBankController extends AbstractMTLRAMController
{

  private Logger log = Logger.getLogger(SearchBillPaymentKBankController.class);

  public static final String MY_PAGE = "/matching/SearchBillPaymentKBank";
  
  private String urlPage = "SearchBillPaymentKBank.html";

  private static final String FORM_NAME = "DataTransformForm";

  /**
   * Session key for the last page shown; search also reads it as a request attribute, which is how
   * a handler passes the chosen page to search.
   */
  private static final String PAGE_ATTR = "SearchBillPaymentKBank.currentPage";

  private Integer totalRecordsCount = 0;
  /**
   * Rows per page for the paged query; the view also gets it through getPageSize.
   */
  private int pageSize = 25;
  /**
   * Fallback page when neither the request nor the session supplies one; it stays 0 unless
   * setCurrentPage is called.
   */
  private int currentPage = 0;
  private List<VwDataPaymentKBank> resultList = new ArrayList<VwDataPaymentKBank>();

  @ModelAttribute("statusGroupList")
  public Map<String, String> getStatusGroupList()
  {

    // Insertion order keeps the service's order in the dropdown; a repeated status group code
    // overwrites the earlier name but keeps its first position.
    Map<String, String> model = new LinkedHashMap<String, String>();

    DataStatusService service = new DataStatusService();
    try
    {
      List<DataStatusGroupBean> beans = service.listAllDataStatusGroup();
      for (DataStatusGroupBean beanData : beans)
      {
        model.put(beanData.getStatuGroupsCode(), beanData.getStatusGroupName());
      }

    }
    catch (Exception ex)
    {
      // On failure the partly filled or empty map is still returned, so the page renders with
      // fewer options instead of failing.
      log.error(ex.toString(), ex);
    }
    return model;
  }

  @ModelAttribute("matchingTaskCodeList")
  public Map<String, String> getTaskCodeList()
  {

    Map<String, String> model = new LinkedHashMap<String, String>();
    
    MatchingTaskService service = new MatchingTaskService();
    List<MstMatchingTaskBean> beans;
    
    try
    {
      beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
      for (MstMatchingTaskBean beanData : beans)
      {
        model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
      }
    }
    catch (Exception ex)
    {
      log.error(ex.toString(), ex);
    }

    return model;
  }

  @ModelAttribute("bankAccountList")
  public Map<String, String> getBankAccountList()
  {

    Map<String, String> model = new LinkedHashMap<String, String>();
    BankAccountService bankAccountService = new BankAccountService();
    List<MstBankAccountBean> bankAccountBeans;

    try
    {
      bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
      for (MstBankAccountBean beanData : bankAccountBeans)
      {
        // The account number serves as both the option value and its label.
        model.put(beanData.getBankAccountNo(), beanData.getBankAccountNo());
      }
    }
    catch (Exception ex)
    {
      log.error(ex.toString(), ex);
    }

    return model;
  }

  @ModelAttribute("paymentMethodList")
  public Map<String, String> getPaymentMethodList()
  {
    Map<String, String> model = new LinkedHashMap<String, String>();
    try
    {
      PaymentMethodService paymentMethodService = new PaymentMethodService();
      List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
      for (MstPaymentMethodBean bean : list)
      {
        model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
      }

    }
    catch (Exception ex)
    {
      log.error(ex.toString(), ex);
    }
    return model;
  }

  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form,
      java.util.Map<String, Object> model, HttpServletRequest request)
  {
    // A plain visit shows option "0", which search treats like any value other than "A", giving
    // the narrower state list. When a saved search is rerun, search puts the session criteria into
    // the model under the same name instead.
    form.setOption1("0");
    if (request.getParameter("p") != null)
    {
      // Without a search saved by an earlier POST, no query runs and only the empty form is shown.
      DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
      if (criteria != null)
      {
        Object lastPage = request.getSession().getAttribute(PAGE_ATTR);
        // The page comes from the "p" parameter when it parses, otherwise from the last page
        // stored in the session, then from currentPage. Example: p=abc with 3 in the session gives
        // page 3.
        int page = lastPage instanceof Integer ? (Integer) lastPage : currentPage;
        try
        {
          page = Integer.parseInt(request.getParameter("p"));
        }
        catch (Exception e)
        {
        }
        // search takes no page argument, so the page travels through this request attribute.
        request.setAttribute(PAGE_ATTR, page);
        search(criteria, model, request);
      }
    }
    return MY_PAGE;
  }

  @RequestMapping(method = RequestMethod.POST, params = "search")
  public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form,
      java.util.Map<String, Object> model, HttpServletRequest request)
  {

    try
    {
      // A new search always starts on page 1.
      request.setAttribute(PAGE_ATTR, 1);
      search(form, model, request);
      // Saved only after search returns normally, so a failed search keeps the previous criteria
      // for later paging.
      request.getSession().setAttribute(FORM_NAME, form);

    }
    catch (Exception ex)
    {
      log.error(ex.toString(), ex);

    }
    return MY_PAGE;
  }

  public void search(DataTransformForm form, java.util.Map<String, Object> model,
      HttpServletRequest request)
  {

    DataTransformService service = new DataTransformService();
    // option "A" widens the searched states
    if ("A".equals(form.getOption1()))
    {
      // Option "A" adds the STATE_50, STATE_400 and STATE_500 constants to the three states
      // searched by default.
      Integer stateIds[] = { StatusUtil.STATE_50_ALREADY_ADJUST_MONEY, StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK,
          StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH,
          StatusUtil.STATE_400_READY_FOR_DROP_DATA, StatusUtil.STATE_500_ALREADY_DROP_DATA };
      // The state list is written into the form itself, so it is kept in the session criteria and
      // used by both the count and the paged list below.
      form.setListOfStateId(Arrays.asList(stateIds));

    }
    else
    {
      Integer stateIds[] = { StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK, StatusUtil.STATE_200_READY_FOR_MATCH_CHECK,
          StatusUtil.STATE_300_READY_FOR_SEND_MATCH };
      form.setListOfStateId(Arrays.asList(stateIds));

    }

    Object pageAttr = request.getAttribute(PAGE_ATTR);
    // Falls back to currentPage when no handler set the page attribute, as when search is called
    // from elsewhere.
    int page = pageAttr instanceof Integer ? (Integer) pageAttr : currentPage;
    Integer totalRecordsCount = service.countVwDataTransformKBank(form);
    List<VwDataPaymentKBank> resultList = service.listVwDataTransformPagingKBank(form, page, pageSize);
    // Remembered so that a later GET whose "p" fails to parse returns to this page.
    request.getSession().setAttribute(PAGE_ATTR, page);

    // Only the first string of the pager result reaches the view.
    String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalRecordsCount);

    model.put("totalRow", totalRecordsCount);
    model.put("currentPage", page);
    model.put("linkPage", linkPage[0]);
    model.put("resultList", resultList);
    // Replaces the form in the model, so the view shows the criteria that were actually searched,
    // including the state list.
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

  public List<VwDataPaymentKBank> getResultList()
  {
    return resultList;
  }

  public void setResultList(List<VwDataPaymentKBank> resultList)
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
