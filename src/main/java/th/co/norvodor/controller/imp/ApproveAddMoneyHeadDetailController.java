/*
 * Runs the page where a head approves or rejects a manually added payment record. Before each
 * request, the @ModelAttribute methods fill dropdown maps for brokers, banks, add-new types,
 * payment methods, bank accounts and creators. A GET loads one record into the form, either by
 * application number or by transaction id. An approve or unapprove POST copies or changes the
 * stored record, writes a status log through the shared DataTransformService, calls the workflow
 * service and reloads the record for display. The two handlers also share the pageSize and
 * currentPage fields, which only the creator list uses.
 */
package th.co.norvodor.controller.imp;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping("/imp/ApproveAddMoneyHeadDetail")
public class ApproveAddMoneyHeadDetailController extends
		AbstractMTLRAMController {
	private Logger log = Logger
			.getLogger(ApproveAddMoneyHeadDetailController.class);
	public static final String MY_PAGE = "/imp/ApproveAddMoneyHeadDetail";
	/**
	 * searchByApp returns this view name or MY_PAGE, and both hold the same path; methodGET only
	 * tests the result for "B", so every non-"B" result ends on MY_PAGE.
	 */
	public static final String MAIN_PAGE = "/imp/ApproveAddMoneyHeadDetail";

	/**
	 * A single service instance serves every handler and helper of this controller instance.
	 */
	DataTransformService service = new DataTransformService();
	/**
	 * These two fields are read only by getCreatedByList, which asks for page 0 of 25 users.
	 */
	private int pageSize = 25;
	private int currentPage = 0;

	@ModelAttribute("brokerList")
	public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
		Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
		BrokerService brokerService = new BrokerService();
		MstBrokerBean crit = new MstBrokerBean();
		// Narrows the broker search to the logged-in user's broker id.
		crit.setBrokerId(super.getUserBrokerId(request));
		try {
			List<MstBrokerBean> brokerBeanList = brokerService
					.search(crit);
			for (MstBrokerBean bean : brokerBeanList) {
				model.put(bean.getBrokerId(), bean.getBrokerName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankNameService bankNameService = new BankNameService();
		try {
			MstBankBean bean = new MstBankBean();
			// Only banks whose status flag equals 1 are listed.
			bean.setStatusFlag(BigDecimal.ONE);
			List<MstBankBean> bankAccountBeans = bankNameService
					.search(bean);
			for (MstBankBean beanData : bankAccountBeans) {
				model.put(beanData.getBankCode(), beanData.getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			MstCancelService cancelService = new MstCancelService();
			List<MstAddNewTypeBean> list = cancelService
					.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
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
			List<MstPaymentMethodBean> list = paymentMethodService
					.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			// An empty criteria bean is passed, and the account number serves as both key and
			// label.
			List<MstBankAccountBean> bankAccountBeans = bankAccountService
					.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), beanData.getBankAccountNo());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("createdByList")
	public Map<String, String> getCreatedByList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		UserService userService = new UserService();
		try {
			// Only the first 25 users are fetched, so a creator beyond that page has no entry;
			// keys are user ids and labels are "first last".
			List<UserLoginBean> userBean = userService.searchUserSQL(
					new UserLoginBean(), currentPage, pageSize);
			for (UserLoginBean beanData : userBean) {
				model.put(beanData.getUserId(),
						beanData.getFirstname() + " " + beanData.getLastname());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Without appId, a GET with no id, or an id that is not a number such as "abc", renders the
	 * page with no record loaded.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		model.put("approveFlag", "");
		// The presence of appId only selects lookup by application number; the record is found
		// through the applicationNumber parameter instead.
		if (request.getParameter("appId") != null) {
			String applicationNumber = request.getParameter("applicationNumber");
			if (null != applicationNumber) {
				String mes = searchByApp(model, applicationNumber, request);
				// "B" means the lookup found zero or several records, and the user is redirected
				// with the application number in the query string.
				if ("B".equals(mes)) {
					return "redirect:/log/NotFoundPage.html?applicationNo=" + applicationNumber;
				}
			} else {
				// Reached when appId is present but applicationNumber is absent.
				super.addMessagesError(
						"ไม่พบข้อมูลตามหมายเลขใบคำขอ "
								, model);
			}
		} else {
			if (request.getParameter("id") == null) {
				return MY_PAGE;
			}
			BigDecimal transactionId;
			try {
				transactionId = new BigDecimal(request.getParameter("id"));
			} catch (NumberFormatException ex) {
				return MY_PAGE;
			}
			form.setCreatedBy(form.getCreatedBy());

			search(form, model, transactionId, request);
		}
		
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "approve" })
	public String approve(
			@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		UserLoginBean userLoginBean = super.getUserSession(request);
		// The add-money level of the user's broker picks the target status and state further down.
		Integer userLevel = userLoginBean.getBrokerBean().getAddMoneyLevel();
		try {
			// The stored record is loaded first and the form values overwrite the editable fields,
			// so any field not set here keeps its stored value.
			DataPaymentBean dataPaymentBean = service
					.findDataTransformById(form.getTransactionId());
			Date now = new Date();
			dataPaymentBean.setBankBranchNo(form.getBankBranchNo());
			dataPaymentBean.setPaymentDate(form.getPaymentDate());
			dataPaymentBean.setAmount(form.getAmount());
			dataPaymentBean.setAgencyCode(form.getAgencyCode());
			dataPaymentBean.setAgencyDeptCode(form.getAgencyDeptCode());
			dataPaymentBean.setApplicationNo(form.getApplicationNo());
			dataPaymentBean.setInsuredName(form.getInsuredName());
			dataPaymentBean.setPaymentMethodCode(form.getPaymentMethodCode());
			dataPaymentBean.setCreditCardNo(form.getCreditCardNo());
			dataPaymentBean.setAddnewTypeId(form.getAddnewTypeId());

			dataPaymentBean.setBrokerId(form.getBrokerId());
			dataPaymentBean.setFeeAmount(form.getFeeAmount());
			dataPaymentBean.setVatAmount(form.getVatAmount());
			dataPaymentBean.setNetAmount(form.getNetAmount());
			// The creator and created date are filled only when missing, which keeps the original
			// creator of an existing record.
			if (dataPaymentBean.getCreatedBy() == null) {
				dataPaymentBean.setCreatedBy(super.getUserId(request));
				dataPaymentBean.setCreatedDate(now);
			}
			dataPaymentBean.setUpdatedBy(super.getUserId(request));
			dataPaymentBean.setUpdatedDate(now);

			// the posted broker must be the user's, the one broker of the page's list
			if (dataPaymentBean != null && mayUseSaleChannel(request, dataPaymentBean.getSaleChannelId())
					&& (form.getBrokerId() == null || form.getBrokerId().compareTo(super.getUserBrokerId(request)) == 0)) {
				// Level 1 approvers send the payment straight to matching
				dataPaymentBean
						.setStatusCode(userLevel == 1 ? "PREPARE"
								: "ADD_BP_MANUAL_HEAD_APPROVE");
				// A level 1 user moves the record to state 200, ready for the match check; any
				// other level leaves it at state 100, not ready.
				dataPaymentBean
						.setStateId(userLevel == 1 ? StatusUtil.STATE_200_READY_FOR_MATCH_CHECK
								: StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
				// The log bean is built after the status and state change, so it records the new
				// status.
				DataPaymentLogBean dataPaymentLogBean = StatusUtil
						.getDataTransformLog(dataPaymentBean);

				dataPaymentLogBean
						.setAdditionalInfo(getApproveMessage(dataPaymentBean, "1"));
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setStatusCode(dataPaymentBean.getStatusCode());

				// Update Status into DataPayment on Table

				service.updateApprove(dataPaymentBean, dataPaymentLogBean);

				// The workflow receives "80" for approval; it runs after the database update, and
				// a workflow failure only adds a message and does not undo the update.
				callWorkflow(form, request, model, "80");
				
				// The view receives this attribute text to disable the action buttons once an
				// action is done; a GET resets it to empty.
				model.put("approveFlag", "disabled=\"disabled\"");
				super.addMessagesSuccess(
						"อนุมัติการเพิ่มข้อมูลรายการชำระเงิน เรียบร้อยแล้ว  ", model);
				// The record is reloaded from the database, so the form shows the stored values
				// along with the current user id and name.
				search(form, model, form.getTransactionId(), request);
				model.put("DataTransformForm", form);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		// Reached when the record is missing, the sale channel is refused, the broker differs from
		// the user's, or any exception was logged.
		super.addMessagesError(
				"เกิดข้อผิดพลาด ไม่สามารถทำรายการบันทึกได้   ", model);

		return MY_PAGE;
	}

	/**
	 * Rejection checks only the sale channel and not the broker. It sets state 0, saves through
	 * update instead of updateApprove, and sends "00" to the workflow.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "unapprove" })
	public String unApprove(
			@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			DataPaymentBean dataPaymentBean = service
					.findDataTransformById(form.getTransactionId());
			if (dataPaymentBean != null && mayUseSaleChannel(request, dataPaymentBean.getSaleChannelId())) {

				dataPaymentBean.setStatusCode("ADD_BP_MANUAL_HEAD_UNAPPROVE");
				dataPaymentBean.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
				DataPaymentLogBean dataPaymentLogBean = StatusUtil
						.getDataTransformLog(dataPaymentBean);

				dataPaymentLogBean
						.setAdditionalInfo(getApproveMessage(dataPaymentBean, "2"));
				dataPaymentLogBean.setActionTime(new Date());
				dataPaymentLogBean.setStatusCode(dataPaymentBean.getStatusCode());

				// Update Status into DataPayment on Table
				service.update(dataPaymentBean, dataPaymentLogBean);
				
				callWorkflow(form, request, model, "00");
				
				model.put("approveFlag", "disabled=\"disabled\"");
				super.addMessagesSuccess(
						"ไม่อนุมัติการเพิ่มข้อมูลรายการชำระเงิน เรียบร้อยแล้ว  ", model);
				search(form, model, form.getTransactionId(), request);
				model.put("DataTransformForm", form);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		super.addMessagesError(
				"เกิดข้อผิดพลาด ไม่สามารถทำรายการบันทึกได้   ", model);

		return MY_PAGE;
	}

	/**
	 * Builds the HTML log text. "1" selects the approval heading and any other value selects the
	 * rejection heading, then the application number, agency code, bank account, bank, branch and
	 * amount follow, each ending in <br/>. A null field appears as the word "null" because of
	 * string concatenation.
	 */
	public String getApproveMessage(DataPaymentBean data, String text) {
		if ("1".equals(text)) {
			text = "หัวหน้าอนุมัติการเพิ่มข้อมูลชำระเงิน ";
		} else {
			text = "หัวหน้าไม่อนุมัติการเพิ่มข้อมูลชำระเงิน";
		}

		String applicationNo = "เลขที่ใบคำขอ "
				+ data.getApplicationNo() + "<br/> ";
		String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
		String bankAccountNo = "เลขที่บัญชีธนาคาร "
				+ data.getBankAccountNo() + "<br/>";
		String bankCode = "ธนาคาร " + data.getBankCode()
				+ "<br/>";
		String bankBranch = "สาขาธนาคาร "
				+ data.getBankBranchNo() + "<br/>";
		String amount = "จำนวนเงิน "
				+ data.getAmount() + "<br/>";
		String result = "";
		result = text + " <br/> ";
		result += applicationNo + agencyCode 
				+ bankAccountNo + bankCode + bankBranch + amount;
		return result;
	}

	/**
	 * Does nothing unless the workflow flag is on for the request. A true or false result becomes
	 * a success or error message, and an exception is turned into an error message carrying its
	 * text and is never rethrown.
	 */
	public void callWorkflow(DataTransformForm form, HttpServletRequest request,
			Map<String, Object> model, String statusCode) {
		try {
			if (super.isWorkflowFlag(request)) {
				form.setUserId(super.getUserSession(request).getUserId());
				boolean sucess = WorkflowWS.approveAddMoneyHead(form, statusCode);
				if (sucess) {
					super.addMessagesSuccess(
							"บันทึกข้อมูลชำระเงินเรียบร้อยแล้ว Workflow", model);
				} else {
					super.addMessagesError("บันทึกข้อมูลชำระเงินเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้",
							model);

				}
			}
		} catch (Exception ex) {
			super.addMessagesError("Error Workflow : " + ex,
					model);
		}
	}
	
	/**
	 * The user id and name are set first; copyProperties then copies every matching readable
	 * property from the record onto the form. If no record exists, the form holds only the user id
	 * and name.
	 */
	public void search(DataTransformForm form, Map<String, Object> model,
			BigDecimal transactionId, HttpServletRequest request) {
		DataPaymentBean bean = service.findDataTransformById(transactionId);
		form.setUserId(super.getUserId(request));
		form.setUserName(super.getUserName(request));
		if (bean != null) {
			BeanUtils.copyProperties(bean, form);
		}
	}

	/**
	 * The lookup is limited to records with status ADD_BP_MANUAL, the given application number and
	 * the user's broker as owner.
	 */
	public String searchByApp(Map<String, Object> model, String applicationNo, HttpServletRequest request) {
		DataTransformForm form = new DataTransformForm();
		form.setApplicationNo(applicationNo);
		form.setStatusCode("ADD_BP_MANUAL");
		form.setOwnerBrokerId(super.getUserBrokerId(request));
		try {
			List<DataPaymentBean> listDataPayment = service.findDataTransformByAppList(form);
			// "B" tells the caller that no single matching record was found
			if (null == listDataPayment || listDataPayment.size() != 1) {
				return "B";
			}
			// At this point the list holds exactly one element, which may still be null.
			DataPaymentBean bean =  listDataPayment.get(0);
			if (bean != null) {
				BeanUtils.copyProperties(bean, form);
			} else {
				super.genMessageError(
						"ไม่พบข้อมูลตามหมายเลขใบคำขอ " + applicationNo, model);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(
					"เกิดข้อผิดพลาด ไม่สามารถค้นหาข้อมูลได้", model);
			return MAIN_PAGE;
		} finally {
			// The finally block puts the form into the model on every return path, including the
			// "B" result and the error paths.
			model.put("DataTransformForm", form);
		}
		return MAIN_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
