/*
 * Maintains the links between a broker and sale-channel bank accounts, and edits a list of payment
 * rows on the form. Before each handler, six @ModelAttribute methods build dropdown maps from the
 * broker, sale channel, bank, bank account, payment method and file format services. A GET takes
 * an optional broker "id" and lists that broker's view rows. POST "add" appends a blank payment
 * row, and "deleteData" drops payment rows by position; neither saves anything. POST "save" turns
 * the checked "checkSaleBroker" values into sale-channel bank-account ids, stamps the user and
 * time, saves through SaleChannelService and lists again. Every handler returns the same view.
 */
package th.co.norvodor.controller.master;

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
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.master.MstSaleChannelPaymentBean;
import th.co.norvodor.model.bean.view.VwSaleBankaccPaymentBroker;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.model.service.SaleChannelService;

@Controller
@RequestMapping("/master/BrokerEntryAccount")
public class BrokerEntryAccountController extends AbstractMTLRAMController {
  private static final String MY_PAGE = "/master/BrokerEntryAccount";
  
  private BrokerService brokerService = new BrokerService();
  
  private static final String FORM_NAME = "MstSaleChannelBrokerForm";
  
  private Logger log = Logger.getLogger(BrokerEntryAccountController.class);
  
  private String flagSave = "save";
  
  @ModelAttribute("brokerList")
  public Map<BigDecimal, String> getBrokerList() {
    // A LinkedHashMap keeps the service's order. A repeated broker id keeps its first position
    // with the last name seen.
    Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();
    List<MstBrokerBean> mstBrokerBeanList = this.brokerService.search(new MstBrokerBean());
    for (MstBrokerBean bean : mstBrokerBeanList)
      map.put(bean.getBrokerId(), bean.getBrokerName()); 
    return map;
  }
  
  @ModelAttribute("saleChannelList")
  public Map<String, String> getSaleChannelList() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    SaleChannelService service = new SaleChannelService();
    List<MstSaleChannelBean> mstSaleChannelBeanList = service.search(new MstSaleChannelBean());
    for (MstSaleChannelBean bean : mstSaleChannelBeanList)
      map.put(bean.getSaleChannelId().toString(), bean.getChannelName()); 
    return map;
  }
  
  @ModelAttribute("bankList")
  public Map<String, String> getBankCodeList() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    BankNameService service = new BankNameService();
    List<MstBankBean> bankList = service.search(new MstBankBean());
    for (MstBankBean bean : bankList)
      map.put(bean.getBankCode(), bean.getBankName()); 
    return map;
  }
  
  @ModelAttribute("bankAccountNoList")
  public Map<String, String> getBankAccountNoList() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    BankAccountService service = new BankAccountService();
    List<MstBankAccountBean> bankList = service.search(new MstBankAccountBean());
    for (MstBankAccountBean bean : bankList)
      map.put(bean.getBankAccountNo(), bean.getBankAccountNo()); 
    return map;
  }
  
  @ModelAttribute("paymentMethodList")
  public Map<String, String> getPaymentMethodList() {
    Map<String, String> map = new LinkedHashMap<String, String>();
    SaleChannelService service = new SaleChannelService();
    List<MstPaymentMethodBean> list = service.listMstPaymentMethod(new MstPaymentMethodBean());
    for (MstPaymentMethodBean bean : list)
      map.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName()); 
    return map;
  }
  
  @ModelAttribute("fileFormatList")
  public Map<Integer, String> getFileFormatList() {
    Map<Integer, String> map = new LinkedHashMap<Integer, String>();
    FileFormatService service = new FileFormatService();
    List<FileFormatHeaderBean> list = service.loadAll();
    for (FileFormatHeaderBean bean : list)
      map.put(bean.getFileFormatHeaderId(), bean.getFormatName()); 
    return map;
  }
  
  @RequestMapping(method = {RequestMethod.GET})
  public String requestGet(@ModelAttribute("MstSaleChannelBrokerForm") MstSaleChannelBrokerForm form, Map<String, Object> model, HttpServletRequest request) {
    try {
      // Without "id" the search runs with whatever brokerId was bound to the form, possibly null.
      // A non-numeric id throws NumberFormatException, which is caught below.
      String id = request.getParameter("id");
      if (request.getParameter("id") != null)
        form.setBrokerId(new BigDecimal(id)); 
      search(form, model, request);
    } catch (Exception ex) {
      this.log.error(null, ex);
      super.genMessage(ex, model);
    } 
    return "/master/BrokerEntryAccount";
  }
  
  public String search(MstSaleChannelBrokerForm form, Map<String, Object> model, HttpServletRequest request) {
    // Only brokerId goes into the criteria. The returned view name is ignored by both callers.
    SaleChannelService service = new SaleChannelService();
    VwSaleBankaccPaymentBroker crit = new VwSaleBankaccPaymentBroker();
    crit.setBrokerId(form.getBrokerId());
    List<VwSaleBankaccPaymentBroker> list = service.listVwSaleBankaccPaymentBroker(crit);
    model.put("resultList", list);
    return "/master/BrokerEntryAccount";
  }
  
  @RequestMapping(method = {RequestMethod.POST}, params = {"add"})
  public String addPayment(@ModelAttribute("MstSaleChannelBrokerForm") MstSaleChannelBrokerForm form, Map<String, Object> model, HttpServletRequest request) {
    List<MstSaleChannelPaymentBean> list = form.getListOfMstSaleChannelPayment();
    // The list is created on first use so the add below does not fail on a form that has no rows
    // yet.
    if (list == null) {
      list = new ArrayList<MstSaleChannelPaymentBean>();
      form.setListOfMstSaleChannelPayment(list);
    } 
    // Only adds an empty row to the form. Nothing is persisted, and the dropdowns are rebuilt by
    // the @ModelAttribute methods.
    form.getListOfMstSaleChannelPayment().add(new MstSaleChannelPaymentBean());
    return "/master/BrokerEntryAccount";
  }
  
  @RequestMapping(method = {RequestMethod.POST}, params = {"save"})
  public String saveForm(@ModelAttribute("MstSaleChannelBrokerForm") MstSaleChannelBrokerForm form, Map<String, Object> model, HttpServletRequest request) {
    String userId = super.getUserId(request);
    Date now = new Date();
    try {
      String[] saveArray = request.getParameterValues("checkSaleBroker");
      // The audit fields are stamped before the selection check, but nothing is saved when no row
      // is selected.
      form.setUpdatedBy(userId);
      form.setUpdatedDate(now);
      if (saveArray != null && saveArray.length > 0) {
        List<MstSaleChannelBankAccountBean> list = new ArrayList<MstSaleChannelBankAccountBean>();
        for (int i = 0; i < saveArray.length; i++) {
          MstSaleChannelBankAccountBean bean = new MstSaleChannelBankAccountBean();
          // Each checked value must parse as a number. A non-numeric one throws here before
          // anything is saved, and the page shows the error.
          bean.setSaleChannelBankAccountId(new BigDecimal(saveArray[i]));
          list.add(bean);
        } 
        form.setListOfMstSaleChannelBankAccountBean(list);
        SaleChannelService service = new SaleChannelService();
        service.saveMstSaleChannelBroker(form);
        // The list is reloaded after saving so the page shows the stored state for the form's
        // broker.
        search(form, model, request);
        super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
      } else {
        // With no checkbox selected, no service call is made and only a fixed error message is
        // added.
        super.genMessageError("กรุณาเลือกรายการเพื่อทำการบันทึก", model);
      } 
    } catch (Exception ex) {
      this.log.error(null, ex);
      super.genMessage(ex, model);
    } 
    return "/master/BrokerEntryAccount";
  }
  
  @RequestMapping(method = {RequestMethod.POST}, params = {"deleteData"})
  public String deleteData(@ModelAttribute("MstSaleChannelBrokerForm") MstSaleChannelBrokerForm form, Map<String, Object> model, HttpServletRequest request) {
    try {
      String[] delArray = request.getParameterValues("ids");
      if (delArray == null || delArray.length == 0)
        return "/master/BrokerEntryAccount"; 
      List<Integer> idsList = new ArrayList<Integer>();
      for (String n : delArray)
        idsList.add(new Integer(n)); 
      List<MstSaleChannelPaymentBean> detailBeanList = form.getListOfMstSaleChannelPayment();
      List<MstSaleChannelPaymentBean> newDetailBeanList = new ArrayList<MstSaleChannelPaymentBean>();
      // The ids are zero-based row positions, and the kept rows stay in order. For example, rows
      // [A, B, C] with ids "0" and "2" leave [B]. Ids out of range or repeated have no extra
      // effect. A null row list throws here and is reported as an error.
      for (int i = 0; i < detailBeanList.size(); i++) {
        if (!idsList.contains(Integer.valueOf(i)))
          newDetailBeanList.add(detailBeanList.get(i)); 
      } 
      form.setListOfMstSaleChannelPayment(newDetailBeanList);
    } catch (Exception ex) {
      this.log.error(ex.toString(), ex);
      super.genMessage(ex, model);
    }
    return "/master/BrokerEntryAccount";
  }
  
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
    // Requests are served by the annotated handlers, so this returns no view.
    return null;
  }
}
