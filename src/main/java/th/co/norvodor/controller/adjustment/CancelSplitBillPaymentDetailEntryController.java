/*
 * Runs the entry page for cancelling a split bill payment. A GET request loads one payment in one
 * of two ways: by application number when an appId parameter is present, or else by transaction
 * id. A POST with saveUnApprove reloads the payment and looks up the source transaction through
 * the consolidate/split mapping. It then calls cancelSplit and either stays on this page (when the
 * workflow flag is set) or redirects to the detail page for the source transaction. The two
 * service fields are created once per controller instance and shared by every request it handles.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.DatatypeConfigurationException;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping(value = CancelSplitBillPaymentDetailEntryController.MY_PAGE)
public class CancelSplitBillPaymentDetailEntryController extends AbstractMTLRAMController {

  private Logger log = Logger.getLogger(CancelSplitBillPaymentDetailEntryController.class);

  /**
   * Serves as both the request mapping path and the view name that every handler returns.
   */
  public static final String MY_PAGE = "/adjustment/CancelSplitBillPaymentDetailEntry";
  /**
   * Used only to build the redirect URL, with ".html?id=<source id>&s=1" appended.
   */
  public static final String RETURN_PAGE = "/adjustment/CancelSplitBillPaymentDetail";

  /**
   * The services are built with new rather than injected.
   */
  private DataTransformService dataTransformService = new DataTransformService();
  private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

  /**
   * Runs before each handler of this controller. The only criterion is the user's broker id, and
   * results keep their search order in the LinkedHashMap. On any failure the error is logged and a
   * partial or empty map is returned, so the page still renders.
   */
  @ModelAttribute("brokerList")
  public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
    Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
    BrokerService brokerService = new BrokerService();
    MstBrokerBean crit = new MstBrokerBean();
    crit.setBrokerId(super.getUserBrokerId(request));
    try {
      List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
      for (MstBrokerBean bean : brokerBeanList) {
        model.put(bean.getBrokerId(), bean.getBrokerName());
      }
    } catch (Exception ex) {
      this.log.error(ex.toString(), ex);
    }
    return model;
  }

  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(@ModelAttribute("DataPaymentBean") DataTransformForm bean, HttpServletRequest request,
      Map<String, Object> model) {
    // Only the presence of appId matters; its value is never read. Without applicationNumber, an
    // error message is added and this method puts no bean into the model.
    if (request.getParameter("appId") != null) {
      if (request.getParameter("applicationNumber") != null) {
        this.searchByApp(model, request.getParameter("applicationNumber"), request);
      } else {
        super.genMessageError("ไม่พบข้อมูล ", model);
      }

    } else {

      // If "id" is missing or not numeric, the BigDecimal constructor throws. The catch logs it,
      // and the finally block still puts the bound form into the model.
      String transactionId = request.getParameter("id");
      DataPaymentBean dataPaymentBean = new DataPaymentBean();
      String totalAmount = request.getParameter("ta");

      try {

        dataPaymentBean = this.dataTransformService.findDataTransformById(new BigDecimal(transactionId));
        if (null == dataPaymentBean) {
          super.addMessagesError("ไม่พบข้อมูลแยกเงิน (อาจถูกไม่อนุมัติการแยกเงินแล้ว โดยผู้ใช้รายอื่น) !! ", model);
          // This return happens inside the try, so the finally block still adds totalAmount and
          // the unfilled form to the model.
          return MY_PAGE;
        }
        // Copies the properties the two types share from the loaded payment into the bound form,
        // which the page then displays.
        BeanUtils.copyProperties(dataPaymentBean, bean);

      } catch (Exception ex) {
        this.log.error(ex.toString(), ex);
      } finally {
        // The "ta" value is passed through as the raw request string; it is never parsed.
        model.put("totalAmount", totalAmount);
        model.put("DataPaymentBean", bean);
      }
    }

    return MY_PAGE;
  }

  /**
   * Builds criteria for payments in status PREPARE, state 200, import code ADD_BP_SPLIT, owned by
   * the user's broker. The first result's properties overwrite the criteria form. An empty list
   * makes get(0) throw, and the catch logs it. The finally block puts the form into the model in
   * every case.
   */
  public void searchByApp(Map<String, Object> model, String applicationNo, HttpServletRequest request) {
    DataTransformForm form = new DataTransformForm();
    form.setApplicationNo(applicationNo);
    form.setStatusCode("PREPARE"); //รายการที่รอการจับคู่
    form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
    form.setStatusImpCode("ADD_BP_SPLIT");
    form.setOwnerBrokerId(super.getUserBrokerId(request));

    try {
      List<DataPaymentBean> dataListbean = this.dataTransformService.findDataTransformByApplicationNo2(form);

      if (null != dataListbean) {
        BeanUtils.copyProperties(dataListbean.get(0), form);
      } else {
        super.genMessageError("ไม่พบข้อมูลตามหมายเลขใบคำขอ หรือพบข้อมูลใบคำขอ : " + applicationNo + " มากกว่าหนึ่งใบ ", model);
        form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
      }
    } catch (Exception ex) {

      this.log.error(ex.toString(), ex);
    } finally {

      model.put("DataPaymentBean", form);
    }

  }

  @RequestMapping(params = "saveUnApprove", method = RequestMethod.POST)
  public String methodPOSTsaveWaitUnApprove(@ModelAttribute("DataPaymentBean") DataTransformForm bean,
      HttpServletRequest request, Map<String, Object> model) {

    // Read before any service call, because it alone decides whether the request ends on this page
    // or with a redirect.
    boolean workFlow = super.isWorkflowFlag(request);

    try {

      // Reloads by id rather than trusting the submitted form, so a payment already removed by
      // another user is reported instead of being cancelled.
      DataPaymentBean dataPaymentBean = this.dataTransformService.findDataTransformById(bean.getTransactionId());
      if (null == dataPaymentBean) {
        this.addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการยกเลิกเงินแยก โดยผู้ใช้รายอื่น) !!", model);
        return MY_PAGE;
      }
      // get transactionSrcBill
      ConsolidateSplitMappingBean consolidateSplitMappingBean = this.consolidateSplitMappingService
          .findTransactionId(dataPaymentBean.getTransactionId() + "", "1");
      // The source transaction id is captured before cancelSplit runs and becomes the id in the
      // redirect URL.
      BigDecimal transactionId = consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId();
      // create log
      DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
      logBean.setPageCode(MY_PAGE);
      logBean.setUserId(super.getUserId(request));
      // Cancels using the freshly loaded payment, not the posted form.
      this.dataTransformService.cancelSplit(dataPaymentBean);
      // In workflow mode this method adds no message and simply re-renders the page.
      if (workFlow) {

        return MY_PAGE;

      } else {
        return "redirect:" + RETURN_PAGE + ".html?id=" + transactionId + "&s=1";
      }
    } catch (Exception ex) {
      // Any exception, including one from cancelSplit, becomes an on-page message that carries the
      // exception text.
      super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
      return MY_PAGE;
    }
  }

  /**
   * Does nothing unless the workflow flag is set. A DatatypeConfigurationException adds one error
   * message, and because sucess then stays false the else branch adds a second. Any other
   * exception goes to the outer catch and adds a single message.
   */
  public void callWorkflow(DataTransformForm bean, String remark, HttpServletRequest request, String flag,
      Map<String, Object> model) {
    try {
      if (super.isWorkflowFlag(request)) {
        boolean sucess = false;
        try {
          bean.setUserId(super.getUserSession(request).getUserId());
          sucess = WorkflowWS.approveSplitMoney(bean, flag, remark);
        } catch (DatatypeConfigurationException e) {
          super.addMessagesError(("WorkFlow : " + e), model);
        }
        if (sucess) {
          super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ", model);
        } else {
          super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้   ",
              model);
        }
      }
    } catch (Exception ex) {
      super.addMessagesError(("WorkFlow : " + ex), model);
    }
  }

  public String getDataPaymentBeanLog(BigDecimal transactionId, String flag) {
    // Only flag "1" selects the first label; every other value selects the second. A null flag
    // throws here.
    String job = (flag.equals("1")) ? "อนุมัติการแยกเงิน" : "ไม่อนุมัติการแยกเงิน";
    DataPaymentBean bean = new DataPaymentBean();
    try {
      // If the lookup throws, the error is logged and the empty bean created above supplies the
      // field values.
      bean = dataTransformService.findDataTransformById(transactionId);
    } catch (Exception ex) {
      this.log.error(ex.toString(), ex);

    }
    String applicationNo = "เลขที่ใบคำขอ " + bean.getApplicationNo() + "<br/> ";
    String agencyCode = "เลขที่ผู้ขาย " + bean.getAgencyCode() + "<br/>";
    String bankAccountNo = "เลขที่บัญชีธนาคาร " + bean.getBankAccountNo() + "<br/>";
    String bankCode = "ธนาคาร " + bean.getBankCode() + "<br/>";
    String bankBranch = "สาขาธนาคาร " + bean.getBankBranchNo() + "<br/>";
    String amount = "จำนวนเงิน " + bean.getAmount() + "<br/>";
    String result = job + "<br/> ";
    // Returns an HTML fragment: the label, then application number, agency code, account, bank,
    // branch and amount, each followed by a <br/> tag.
    return result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount;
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
