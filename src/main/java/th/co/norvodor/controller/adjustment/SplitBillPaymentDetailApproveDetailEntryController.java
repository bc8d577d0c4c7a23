/*
 * Serves a Spring MVC page where a split payment record is approved or unapproved. GET fills the
 * "DataPaymentBean" model either from a search by application number (when appId is sent) or from
 * a lookup by transaction id. The save and saveUnApprove POSTs each re-read the stored record and
 * refuse to act if it already has status PREPARE and state 200. Save then sets that status and
 * state and writes a log. Unapprove hands the record and a log to the service. Both then
 * optionally notify the workflow service, and redirect back to the list page when the workflow
 * flag is off.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;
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
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/adjustment/SplitBillPaymentDetailApproveDetailEntry")
public class SplitBillPaymentDetailApproveDetailEntryController
	extends AbstractMTLRAMController {
    private Logger log = Logger.getLogger(SplitBillPaymentDetailApproveDetailEntryController.class);
    public static final String MY_PAGE = "/adjustment/SplitBillPaymentDetailApproveDetailEntry";
    public static final String RETURN_PAGE_ = "/adjustment/SplitBillPaymentDetailApproveDetail";
    public static final String RETURN_PAGE = "/MTRAM" + RETURN_PAGE_ + ".html";
    private DecimalFormat format = new DecimalFormat("###,###,##0.00");
    /**
     * Each controller instance creates and keeps its own service objects, and every handler shares
     * them.
     */
    private DataTransformService dataTransformService = new DataTransformService();
    private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
    // Method ========================================================================================= commons

    @ModelAttribute("brokerList")
    public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
	Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
	BrokerService brokerService = new BrokerService();
	MstBrokerBean crit = new MstBrokerBean();
	crit.setBrokerId(super.getUserBrokerId(request)); //logged in broker only.
	try {
	    List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
	    for (MstBrokerBean bean : brokerBeanList) {
		model.put(bean.getBrokerId(), bean.getBrokerName());
	    }
	} catch (Exception ex) {
	    log.error(ex.toString(), ex);
	}
	return model;
    }

    // ========================================================================================= method GET.
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute("DataPaymentBean") DataTransformForm bean,
	    HttpServletRequest request, Map<String, Object> model) {

	String page = MY_PAGE;
	// With appId present the page works by application number, and appId without applicationNumber
	// only adds an error message. Without appId, the record is loaded by the "id" parameter.
	if (request.getParameter("appId") != null) {
	    if (request.getParameter("applicationNumber") != null) {
		searchByApp(model, request.getParameter("applicationNumber"), request);
	    } else {
		super.genMessageError("ไม่พบข้อมูล ", model);
	    }
	} else {
	    String transactionId = request.getParameter("id");
	    DataPaymentBean dataPaymentBean = new DataPaymentBean();
	    //recall totalAmount from the previous window
	    String totalAmount = request.getParameter("ta");
	    // A missing or non-numeric id makes new BigDecimal throw; that is caught and shown as a
	    // message. The finally block also runs on the early return below, so totalAmount and the
	    // form are always put into the model.
	    try {
		dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(transactionId));
		if (null == dataPaymentBean) {
		    super.addMessagesError("ไม่พบข้อมูลแยกเงิน (อาจถูกไม่อนุมัติการแยกเงินแล้ว โดยผู้ใช้รายอื่น) !! ", model);
		    return page;
		}
		BeanUtils.copyProperties(dataPaymentBean, bean);
	    } catch (Exception ex) {
		log.error(ex.toString(), ex);
		super.addMessagesError("ไม่พบข้อมูล ", model);
	    } finally {
		// The "ta" parameter is passed back to the view unchanged; it is never parsed or checked.
		model.put("totalAmount", totalAmount);
		model.put("DataPaymentBean", bean);
	    }
	}
	return page;
    }

    /**
     * Fills a fresh form with fixed criteria and always puts it into the model as
     * "DataPaymentBean", even when the search fails.
     */
    public void searchByApp(Map<String, Object> model, String applicationNo, HttpServletRequest request) {

	//cond
	DataTransformForm form = new DataTransformForm();
	form.setApplicationNo(applicationNo);
	// The search is limited to records with status ADD_BP_SPLIT and state 100 that belong to the
	// logged-in user's broker.
	form.setStatusCode("ADD_BP_SPLIT");
	form.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
	form.setOwnerBrokerId(super.getUserBrokerId(request));

	List<DataPaymentBean> dataListbean = null;
	try {
	    dataListbean = dataTransformService.findDataTransformByApplicationNo2(form);
	    // A null result is the not-found case. Otherwise the first returned row is copied onto the
	    // form.
	    if (null != dataListbean) {
		BeanUtils.copyProperties(dataListbean.get(0), form);  //set values to form
	    } else {
		super.genMessageError("ไม่พบข้อมูลตามหมายเลขใบคำขอ หรือพบข้อมูลใบคำขอ : "
			+ applicationNo + " มากกว่าหนึ่งใบ ", model);
		// Only on the not-found path, the form's state is changed from the searched state 100 to
		// state 200.
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
	    }
	} catch (Exception ex) {
	    log.error(ex.toString(), ex);
	} finally {
	    model.put("DataPaymentBean", form);
	}

    }

    // ========================================================================================= method POST - save.
    @RequestMapping(method = RequestMethod.POST, params = "save")
    public String methodSave(@ModelAttribute("DataPaymentBean") DataTransformForm bean, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {

	String page = MY_PAGE;
	try {
	    // The record is re-read from the database instead of trusting the submitted form, so
	    // changes made by other users in the meantime are seen.
	    DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(bean.getTransactionId());
	    if (null == dataPaymentBean) {
		addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการแยกเงินในช่วงเวลาเดียวกัน โดยผู้ใช้รายอื่น) !!", model);
		return page;
	    }

	    // check status of record for sure.
	    if ("PREPARE".equals(dataPaymentBean.getStatusCode())
		    && StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
		addMessagesError("ข้อมูลถูกอนุมัติการแยกเงินเแล้ว ไม่สามารถอนุมัติซ้ำได้ ", model);
		return page;
	    }

	    //  --------------------set values from form before prepare ------------------------
	    dataPaymentBean.setAgencyCode(bean.getAgencyCode());
	    dataPaymentBean.setApplicationNo(bean.getApplicationNo());
	    dataPaymentBean.setBrokerId(bean.getBrokerId());
	    dataPaymentBean.setInsuredName(bean.getInsuredName());
	    String userId = super.getUserId(request);
	    Date now = new Date();
	    // Creator and updater fields are stamped when the stored record has no creator or when the
	    // submitted form's createdBy is empty, as judged by VSMUtil.isEmpty.
	    if (dataPaymentBean.getCreatedBy() == null || VSMUtil.isEmpty(bean.getCreatedBy())) {
		dataPaymentBean.setCreatedBy(userId);
		dataPaymentBean.setCreatedDate(now);
		dataPaymentBean.setUpdatedBy(userId);
		dataPaymentBean.setUpdatedDate(now);
	    }
	    //find ConsolidateSplitMappingBean
	    ConsolidateSplitMappingBean consolidateSplitMappingBean = consolidateSplitMappingService.findTransactionId(dataPaymentBean.getTransactionId() + "", "1");

	    //  -------------------update record------------------------
	    dataPaymentBean.setUpdatedBy(userId);
	    dataPaymentBean.setUpdatedDate(now);
	    // set status
	    dataPaymentBean.setStatusCode("PREPARE");
	    dataPaymentBean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);

	    // save Log
	    DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
	    logBean.setPageCode(MY_PAGE);
	    logBean.setUserId(userId);
	    logBean.setStatusCode("ADD_BP_SPLIT_APPROVE");
	    // The log's additional info holds an HTML summary of the source record, built with flag
	    // "1" so it carries the approve label.
	    logBean.setAdditionalInfo(getDataPaymentBeanLog(consolidateSplitMappingBean.getConsolidateSplitMappingPK().getTransactionIdSrc(), "1"));
	    dataTransformService.update(dataPaymentBean, logBean);

	    // Copies the saved values back onto the form, so both the view and the workflow call see
	    // what was stored.
	    BeanUtils.copyProperties(dataPaymentBean, bean); //set values to bean (from DB)			     

	    // The flag is read before the workflow call. When it is on, the handler stays on this page
	    // so the workflow messages are shown. Otherwise it redirects, for example id 15 gives
	    // "redirect:/adjustment/SplitBillPaymentDetailApproveDetail.html?id=15&s=2".
	    boolean workFlow = super.isWorkflowFlag(request);
	    callWorkflow(bean, "APPROVE", request, "60", model);
	    if (workFlow) {
		return page;
	    } else {
		return "redirect:" + RETURN_PAGE_ + ".html?id=" + bean.getTransactionId() + "&s=2";
	    }

	} catch (Exception ex) {
	    log.error(ex.toString(), ex);
	    super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
	} finally {
	    // Runs on every path, including the early returns, so the page always re-renders with the
	    // form.
	    model.put("DataPaymentBean", bean);
	}

	return page;
    }

    // ========================================================================================= method POST - save unapprove.
    @RequestMapping(method = RequestMethod.POST, params = "saveUnApprove")
    public String methodPOSTsaveWaitUnApprove(@ModelAttribute("DataPaymentBean") DataTransformForm bean,
	    HttpServletRequest request, Map<String, Object> model) {

	String page = MY_PAGE;
	boolean workFlow = super.isWorkflowFlag(request);

	try {
	    DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(bean.getTransactionId());
	    if (null == dataPaymentBean) {
		addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการแยกเงินในช่วงเวลาเดียวกัน โดยผู้ใช้รายอื่น) !!", model);
		return page;
	    }

	    // check status of record for sure.
	    if ("PREPARE".equals(dataPaymentBean.getStatusCode())
		    && StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
		addMessagesError("ข้อมูลถูกอนุมัติการแยกเงินเแล้ว  ไม่สามารถทำรายการได้!!  ", model);
		return page;
	    }

	    //find ConsolidateSplitMappingBean
	    ConsolidateSplitMappingBean consolidateSplitMappingBean = consolidateSplitMappingService.findTransactionId(dataPaymentBean.getTransactionId() + "", "1");
	    BigDecimal transactionId = consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId();

	    // save log.
	    DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
	    logBean.setPageCode(MY_PAGE);
	    logBean.setUserId(super.getUserId(request));
	    
	    dataTransformService.unApproveTransactionSplit(dataPaymentBean, logBean);
	    // The workflow is told "UNAPPROVE" with flag "00", while save sends "APPROVE" with "60".
	    callWorkflow(bean, "UNAPPROVE", request, "00", model);

	    if (workFlow) {
		return page;
	    } else {
		// Redirects with s=1 to the source transaction, for example source id 7 gives
		// "...SplitBillPaymentDetailApproveDetail.html?id=7&s=1".
		return "redirect:" + RETURN_PAGE_ + ".html?id=" + transactionId + "&s=1";
	    }

	} catch (Exception ex) {
	    super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
	}

	return page;
    }

    /**
     * Does nothing unless the request's workflow flag is on. It sets the session user id on the
     * bean, then adds a success or error message depending on the boolean from
     * WorkflowWS.approveSplitMoney. A DatatypeConfigurationException leaves success false, so both
     * its own message and the failure message are added.
     */
    public void callWorkflow(DataTransformForm bean, String remark, HttpServletRequest request,
	    String flag, Map<String, Object> model) {
	// call workflow
	try {
	    if (super.isWorkflowFlag(request)) {
		boolean sucess = false;
		try {
		    bean.setUserId(super.getUserSession(request).getUserId());
		    sucess = WorkflowWS.approveSplitMoney(bean, flag, remark);
		} catch (DatatypeConfigurationException e) {
		    super.addMessagesError("WorkFlow : " + e, model);
		}
		if (sucess) {
		    super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ", model);
		} else {
		    super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้   ", model);
		}
	    }
	} catch (Exception ex) {
	    super.addMessagesError("WorkFlow : " + ex, model);
	}
    }

    /**
     * Builds an HTML fragment from the record with the given id: a job label, then application
     * number, agency code, bank account, bank code, branch and amount, each ending in "<br/>".
     * Flag "1" picks the approve label and any other value picks the unapprove label. A null flag
     * throws on equals.
     */
    public String getDataPaymentBeanLog(BigDecimal transactionId, String flag) {

	String job = flag.equals("1") ? "อนุมัติการแยกเงิน" : "ไม่อนุมัติการแยกเงิน";
	DataPaymentBean bean = new DataPaymentBean();
	try {
	    // A lookup failure is only logged; the fragment is then built from whatever bean is held,
	    // which starts out empty.
	    bean = dataTransformService.findDataTransformById(transactionId);
	} catch (Exception ex) {
	    log.error(ex.toString(), ex);
	}
	String applicationNo = "เลขที่ใบคำขอ " + bean.getApplicationNo() + "<br/> ";
	String agencyCode = "เลขที่ผู้ขาย " + bean.getAgencyCode() + "<br/>";
	String bankAccountNo = "เลขที่บัญชีธนาคาร " + bean.getBankAccountNo() + "<br/>";
	String bankCode = "ธนาคาร " + bean.getBankCode() + "<br/>";
	String bankBranch = "สาขาธนาคาร " + bean.getBankBranchNo() + "<br/>";
	String amount = "จำนวนเงิน " + bean.getAmount() + "<br/>";

	String result = job + "<br/> ";

	return result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + amount;
    }

    /**
     * Required by the abstract parent controller. It returns null; the annotated handler methods
     * serve all requests to this path.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
	    HttpServletResponse httpServletResponse) throws Exception {

	return null;

    }
}
