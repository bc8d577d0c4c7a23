/*
 * Runs a search-and-delete page for merchant terminal records, keeping the last submitted search
 * form and the current page number in the HTTP session so that paging links can rerun the same
 * query. Before each handler, three model-attribute methods fill drop-down maps for bank accounts,
 * payment methods and merchant ids. A POST search saves the form and resets the page to 1. A GET
 * carrying "p" reuses the saved form with the new page. A delete removes the checked ids and then
 * reruns the search, and every path ends in search, which counts, fetches one page and builds the
 * pager.
 */
package th.co.norvodor.controller.masterph3;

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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.form.MstMerchantTerminalForm;
import th.co.norvodor.model.beanph3.master.MstMerchantTerminalBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.MstMerchantTerminalService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/masterph3/MstMerchantTerminal")
public class MstMerchantTerminalController extends AbstractMTLRAMController {

  /**
   * Request handling goes through the annotated methods below; the search criteria and the page
   * number are held in each user's session, not in fields.
   */
  private Logger log = Logger.getLogger(MstMerchantTerminalController.class);

  /**
   * View name that every handler returns.
   */
  private static final String MY_PAGE = "/masterph3/MstMerchantTerminal";

  /**
   * Session key for the last POSTed search form; search also puts the form into the model under
   * this same key.
   */
  private static final String FORM_NAME = "MstMerchantTerminalForm";

  /**
   * Session key for the page number, stored as an Integer and read back by getCurrentPage.
   */
  private static final String PAGE_NAME = "MstMerchantTerminalPage";

  /**
   * Base URL handed to LinkPage when it builds the paging links.
   */
  private String urlPage = "MstMerchantTerminal.html";

  /**
   * Static, so one service instance serves every request to this controller.
   */
  private static final MstMerchantTerminalService service = new MstMerchantTerminalService();

  private Integer totalRecordsCount = 0;
  /**
   * Rows per page, passed both to the paged query and to LinkPage so the two agree.
   */
  private int pageSize = 25;
  private int currentPage = 0;

  /**
   * Keys are raw account numbers and values are the formatted text; LinkedHashMap keeps the
   * service's order. On any exception it logs and returns whatever entries were added so far,
   * possibly none, so the page still renders.
   */
  @ModelAttribute("bankAccountList")
  public Map<String, String> getBankAccountList() {
    Map<String, String> model = new LinkedHashMap<String, String>();
    BankAccountService bankAccountService = new BankAccountService();
    try {
      List<MstBankAccountBean> bankAccountBeans =
          bankAccountService.search(new MstBankAccountBean());
      for (MstBankAccountBean beanData : bankAccountBeans) {
        model.put(beanData.getBankAccountNo(),
            VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
      }
    } catch (Exception ex) {
      log.error(ex.toString(), ex);
    }
    return model;
  }
  @ModelAttribute("paymentMethodList")
  public Map<String, String> getPaymentMethodList() {
    Map<String, String> model = new LinkedHashMap<String, String>();
    try {
      PaymentMethodService paymentMethodService = new PaymentMethodService();
      List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);
      for (MstPaymentMethodBean bean : list) {
        // Code is the option value and name the label; a repeated code keeps its first position
        // but takes the last name.
        model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
      }

    } catch (Exception ex) {
      log.error(ex.toString(), ex);
    }

    return model;
  }
  @ModelAttribute("merchantIdList")
  public Map<String, String> getMerchantIdList() {
    Map<String, String> model = new LinkedHashMap<String, String>();
    try {
      SaleChannelService saleChannelService = new SaleChannelService();
      // Both filters are passed as null, and each id serves as both key and label, so duplicate
      // ids collapse into one entry.
      List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);

      for (int i = 0; i < list.size(); i++) {
        model.put(list.get(i), list.get(i));
      }
    } catch (Exception ex) {
      log.error(ex.toString(), ex);
    }

    return model;
  }

  @RequestMapping(method = RequestMethod.GET)
  public String loadPageGet(@ModelAttribute("MstMerchantTerminalForm") MstMerchantTerminalForm form
      , Map<String, Object> model, HttpServletRequest request) throws Exception {
    try {

      // A paging link carries "p"; the saved criteria are used, and with no saved form (no search
      // posted yet in this session) nothing is searched.
      if (request.getParameter("p") != null) {

        MstMerchantTerminalForm criteria = (MstMerchantTerminalForm) request.getSession().getAttribute(FORM_NAME);
        if (criteria != null) {
          try {
            // A non-numeric p is ignored, so the session keeps its previous page, e.g. p=abc while
            // on page 3 reloads page 3.
            request.getSession().setAttribute(PAGE_NAME, Integer.parseInt(request.getParameter("p")));
          } catch (Exception ex) {

          }
          search(criteria, model, request);
        }
      }
      // Second trigger: with both date and bankAcc present, the form bound from the request is
      // searched instead of the session copy; if "p" is also present both searches run and the
      // later one overwrites the model entries.
      if (request.getParameter("date") != null && request.getParameter("bankAcc") != null) {
        String date = request.getParameter("date");
        String bankAcc = request.getParameter("bankAcc");

        search(form, model, request);
      }
    } catch (Exception e) {
      // Errors are shown as a page message instead of being propagated.
      super.genMessageError(e.toString(), model);
      log.error(e.toString(), e);
    }
    return MY_PAGE;

  }

  @RequestMapping(method = RequestMethod.POST, params = "search")
  public String methodSearchPOST(@ModelAttribute("MstMerchantTerminalForm") MstMerchantTerminalForm form, Map<String, Object> model, HttpServletRequest request) {
    try {
      // A new search starts at page 1 and is saved so later paging links reuse these criteria.
      request.getSession().setAttribute(PAGE_NAME, 1);
      request.getSession().setAttribute(FORM_NAME, form);
      search(form, model, request);
    } catch (Exception ex) {
      super.genMessageError(ex.toString(), model);
      log.error(ex.toString(), ex);
    }

    return MY_PAGE;
  }

  @RequestMapping(method = RequestMethod.POST, params = "del")
  public String deleteMethod(@ModelAttribute("MstMerchantTerminalForm") MstMerchantTerminalForm form, Map<String, Object> model, HttpServletRequest request) {
    try {
      // Each checked "transaction" box submits one id to delete.
      String[] ids = request.getParameterValues("transaction");
      if (ids != null && ids.length >= 1) {
        service.deleteManual(ids);
        super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
      } else {
        super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
      }
    } catch (Exception ex) {
      super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
      log.error(ex.toString(), ex);
    } finally {
      // Runs whether or not the delete failed, so the list shows the rows that remain; an
      // exception from search itself is not caught here.
      search(form, model, request);
    }

    return MY_PAGE;
  }

  /**
   * Reads the page from the session, counts matching rows, fetches that page and puts totals, the
   * first string LinkPage returns, the rows and the form into the model for the view.
   */
  public void search(MstMerchantTerminalForm form, Map<String, Object> model, HttpServletRequest request) {

    int currentPage = getCurrentPage(request);
    Integer totalRecordsCount = service.countMstMerchantTerminal(form);
    List<MstMerchantTerminalBean> resultList = service.listMstMerchantTerminalPageing(form, currentPage, pageSize);
    String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
    model.put("totalRow", totalRecordsCount);
    model.put("currentPage", currentPage);
    model.put("linkPage", linkPage[0]);
    model.put("resultList", resultList);
    model.put(FORM_NAME, form);

  }

  private int getCurrentPage(HttpServletRequest request) {
    Object page = request.getSession().getAttribute(PAGE_NAME);
    // A missing or non-Integer attribute yields 0, e.g. on a session that has never searched.
    return page instanceof Integer ? (Integer) page : 0;
  }

  /**
   * Requests are served by the annotated methods, so this returns null.
   */
  @Override
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
    return null;
  }

}
