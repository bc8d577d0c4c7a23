/*
 * Shows one payment record and reassigns it to another broker, sale channel and bank account. GET
 * loads the record by id, or by application number when the workflow system sends appId and
 * applicationNumber. In that second case the number is stored in the session, and save later
 * requires the form's application number to match it. save refuses records split or merged more
 * than once and records whose transfer flag is 2. It then moves the current owner into the
 * transfer fields, writes the record with a TRANSFER_CHANNEL log, and in workflow mode notifies
 * the workflow service.
 */
package th.co.norvodor.controller.imp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/imp/TransferBillPaymentDetail")
public class TransferBillPaymentDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TransferBillPaymentDetailController.class);

	public static final String MY_PAGE = "/imp/TransferBillPaymentDetail";
	@SuppressWarnings("unused")
	private String urlPage = "TransferBillPaymentDetail.html";
	/**
	 * Redirect target for searchByApp; that page reads errapp and reports the missing application
	 * number.
	 */
	public static final String RETURN_PAGE = "/imp/TransferBillPayment.html";

	private static final String FORM_NAME = "DataTransformForm";

	/**
	 * Set by each GET carrying id and read by search; both steps run under one lock on this
	 * controller.
	 */
	private BigDecimal id;

	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	@ModelAttribute("brokerList")
	public Map<String, String> listBrokerList() {
		Map<String, String> result = new LinkedHashMap<String, String>();
		BrokerService service = new BrokerService();
		MstBrokerBean crit = new MstBrokerBean();
		List<MstBrokerBean> list = service.search(crit);
		for (MstBrokerBean bean : list) {
			// Keys are broker ids as strings; the list page's broker map uses BigDecimal keys.
			result.put(bean.getBrokerId().toString(), bean.getBrokerName());
		}
		return result;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) {
		// a request from the workflow system carries "appId" and "applicationNumber"
		if (null != request.getParameter("appId") && null != request.getParameter("applicationNumber")) {
			String applicationNoParam = request.getParameter("applicationNumber");
			searchByApp(model, applicationNoParam, request, response, request.getParameter("appId"));
		} else if (request.getParameter("id") != null) {
			synchronized (this) {
				// A non-numeric id throws NumberFormatException out of the handler.
				id = new BigDecimal(request.getParameter("id"));
				search(model);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService service = new DataTransformService();
		try {
			// Check Split Level From txConsolidate
			String returnValue = service.chkConsolidateSpliteLevel(form.getTransactionId());
			// Only the value "2" blocks the save; null, empty or any other value lets it continue.
			if (VSMUtil.isNotEmpty(returnValue) && "2".equals(returnValue)) {
				super.addMessagesError("การทำรายการเงินโอนผิดบัญชี ไม่ยอมให้ทำรายการกับข้อมูลที่มีการ ยุบ/แยก ข้อมูลมากกว่าหนึ่งครั้ง ", model);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			// A failure of the split-level check shows the exception message and stops before any
			// change.
			super.addMessagesError(ex.getMessage(), model);
			return MY_PAGE;
		}

		// chk transferBrokerId
		if (VSMUtil.isEmpty(form.getTransferBrokerId())) {
			super.genMessageError("กรุณาเลือกโอนให้ช่องทางขาย", model);
			return MY_PAGE;
		}
		// chk transferSaleChannel
		if (VSMUtil.isEmpty(form.getTransferSaleChannel())) {
			super.genMessageError("กรุณาเลือกบัญชีปลายทาง", model);
			return MY_PAGE;
		}
		// เช็คเลขใบคำขอ
		if (isWorkflowFlag(request)) {

			String applicationNo = (String) request.getSession().getAttribute("applicationNumber");
			// The session value is set by searchByApp; if it is absent, equals returns false and
			// the save stops.
			if (!form.getApplicationNo().equals(applicationNo)) {
				super.addMessagesError("กรุณาตรวจสอบข้อมูลเลขที่ใบคำขอให้ถูกต้อง ", model);
				return MY_PAGE;
			}
		}
		try {
			Date now = new Date();
			if (VSMUtil.isNotEmpty(form.getTransferSaleChannel())) {
				// Expects "saleChannelId:bankAccountId", e.g. "3:105" gives sale channel 3 and
				// account id 105; a malformed value throws and is reported by the outer catch.
				String[] transferSaleChannel = form.getTransferSaleChannel().split(":");
				form.setTransferSaleChannelId(Integer.parseInt(transferSaleChannel[0]));
				form.setSaleChannelBankAccountId(new BigDecimal(transferSaleChannel[1]));
			}

			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			// BigDecimal.equals compares scale too, so only a stored value equal to 2 with scale 0
			// triggers this refusal.
			if (VSMUtil.isNotEmpty(bean.getTransferFlag()) && bean.getTransferFlag().equals(new BigDecimal(2))) {
				super.addMessagesError("การทำรายการเงินโอนผิดบัญชี ไม่ยอมให้ทำรายการที่มีการรวมเงินข้ามบัญชี ", model);
				return MY_PAGE;
			}

			MstSaleChannelBrokerBean listSaleChannelPayment = service.getVwSalechannelPaymentById(form.getTransferBrokerId(),
					form.getTransferSaleChannelId(), form.getSaleChannelBankAccountId());
			// create Log
			String result = "โอนเงินผิดบัญชี <br/> ";
			String brokerId = "จาก  " + form.getBrokerName();
			String bankAccountNo = " บัญชีเลขที่  " + form.getBankAccountNo() + "<br/>";
			String transferBrokerId = "ไปยัง   " + listSaleChannelPayment.getMstBrokerBean().getBrokerName();
			String transferSaleChannelId = " บัญชีเลขที่  " + listSaleChannelPayment.getBankAccountNo() + "<br/>";

			// Keeps the current owner fields before they are overwritten, so the transfer fields
			// below record where the money came from.
			BigDecimal brokerIdInit = bean.getBrokerId();
			Integer saleChannelInit = bean.getSaleChannelId();
			String accountNoInit = bean.getBankAccountNo();

			bean.setBrokerId(form.getTransferBrokerId());
			bean.setSaleChannelId(form.getTransferSaleChannelId());
			bean.setBankAccountNo(listSaleChannelPayment.getBankAccountNo());
			bean.setApplicationNo(form.getApplicationNo());

			bean.setTransferBrokerId(brokerIdInit);
			bean.setTransferSaleChannelId(saleChannelInit);
			bean.setTransferAccountNo(accountNoInit);

			// Flag 0 when the new account equals the record's initial account (moved back to its
			// first account), otherwise 1.
			if (bean.getBankAccountNo().equals(bean.getBankAccountNoInit())) {
				bean.setTransferFlag(BigDecimal.ZERO);
			} else {
				bean.setTransferFlag(BigDecimal.ONE);
			}

			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			bean.setTransferBy(super.getUserId(request));
			bean.setTransferDate(now);

			// Built from the already updated bean, then given the status code and the from/to
			// text.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);

			logBean.setStatusCode("TRANSFER_CHANNEL");
			logBean.setAdditionalInfo(result + brokerId + bankAccountNo + transferBrokerId + transferSaleChannelId);
			// The record and its log entry are written in a single service call.
			service.update(bean, logBean);
			model.put("saveFlag", true);

			super.addMessagesSuccess("บันทึกข้อมูลโอนเงินไปยังบัญชี " + listSaleChannelPayment.getBankAccountNo() + " เรียบร้อยแล้ว", model);
			// notify the workflow system of the transfer
			if (isWorkflowFlag(request)) {

				try {
					new WorkflowWS();
					boolean returnSuccess = WorkflowWS.transferBankAccountNo(form.getApplicationNo());
					if (returnSuccess) {
						super.addMessagesSuccess("[WF] บันทึกข้อมูลโอนเงินไปยังบัญชี " + listSaleChannelPayment.getBankAccountNo() + " เรียบร้อยแล้ว", model);
						// Removed only after the workflow service reports success; otherwise the
						// application number stays in the session for the check in save.
						request.getSession().removeAttribute("applicationNumber");
					} else {
						super.addMessagesError("[WF] ไม่สามารถบันทึกข้อมูลได้ : ", model);
					}
				} catch (Exception ex) {
					// Workflow failures are caught here, so the saved transfer and its success
					// message stand.
					super.addMessagesError("[WF] ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
				}

			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}

		return MY_PAGE;
	}

	public void search(Map<String, Object> model) {
		DataTransformService service = new DataTransformService();
		VwDataPayment bean = service.findVwDataTransformById(id);
		DataTransformForm form = new DataTransformForm();
		// Copies the properties whose names and types match from the view bean into a fresh form.
		BeanUtils.copyProperties(bean, form);
		model.put(FORM_NAME, form);
	}

	public void searchByApp(Map<String, Object> model, String applicationNo, HttpServletRequest request, HttpServletResponse response, String appId) {

		DataTransformService service = new DataTransformService();
		DataTransformForm form = new DataTransformForm();
		try {
			List<VwDataPayment> beanList = service.findVwDataTransformByApplicationNo(applicationNo);
			// Stored whatever the lookup returns, so save can compare application numbers later.
			request.getSession().setAttribute("applicationNumber", applicationNo);
			// Exactly one match is required; zero or several records trigger the redirect.
			if (null != beanList && beanList.size() == 1) {
				VwDataPayment bean = beanList.get(0);
				BeanUtils.copyProperties(bean, form);
			} else {
				// no single matching record: go back to the list page and report the application number
				String url = "http://";
				String host = request.getServerName();
				url += host;
				int port = request.getServerPort();
				url += ":";
				url += port;
				// add contextpath if app is in subfolder
				url += request.getContextPath();
				url += RETURN_PAGE + "?errapp=" + applicationNo;
				response.sendRedirect(url);
			}
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
		}
		// Runs on every path, so after a redirect or an error the model holds an empty form.
		model.put(FORM_NAME, form);
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
