/*
 * Spring MVC controller for a page where a user manually adds a payment record and may push it
 * into a workflow. Before every handler, the @ModelAttribute methods fill the dropdown maps. The
 * GET handler prefills the form from a stored record, a workflow application number or statement
 * query parameters. The save and confirmSave POST handlers first check that the sale channel
 * broker belongs to the user. They then build a DataPaymentBean from the form, pick its status and
 * state from the broker's add-money level, overwrite broker and bank fields from the sale channel
 * broker record, store it with a log entry, and can notify the workflow service.
 */
package th.co.norvodor.controller.imp;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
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
import org.springframework.web.util.HtmlUtils;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping({"/imp/MatchingNewJobAdd"})
public class MatchingNewJobAddController extends AbstractMTLRAMController {
	// Receives the exceptions that the dropdown loaders and save handlers catch and swallow, so
	// failures show up only here and in page messages.
	private static Logger log = Logger.getLogger(MatchingNewJobAddController.class);
	// MY_PAGE and MAIN_PAGE hold the same path, so every handler renders the same view whichever
	// constant it returns.
	public final static String MY_PAGE = "/imp/MatchingNewJobAdd";
	public final static String MAIN_PAGE = "/imp/MatchingNewJobAdd";
	private String urlPage = "MatchingNewJobAdd.html";
	// Must equal the "DataTransformForm" literal used by the @ModelAttribute parameters and
	// model.put calls, so the bound form and the re-rendered one sit under one model key.
	private static final String FORM_NAME = "DataTransformForm";
	// Read only by the search(Map) overload; the handlers here pass their own id instead.
	private BigDecimal id;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	// Spring calls every @ModelAttribute method of this controller before each handler runs, so
	// this bank lookup for the user's broker id and broker type runs on every GET and POST.
	@ModelAttribute(value = "bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), getUserBrokerType(request));
	}

	@ModelAttribute(value = "bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		return null;
	}

	// Passes an empty criteria bean and uses each merchant id as both key and label. The
	// LinkedHashMap keeps the service's order, and duplicate ids collapse into one entry. On
	// failure the error is logged and the map returned so far (possibly empty) still reaches the
	// page.
	@ModelAttribute(value = "merchantList")
	public Map<String, String> getMerchantList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MerchantMappingService merchantMappingService = new MerchantMappingService();
			MstMerchantMappingBean crit = new MstMerchantMappingBean();
			List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
			for (MstMerchantMappingBean bean : list) {
				model.put(bean.getMerchantId(), bean.getMerchantId());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	// Maps payment method code to its display name in service order; a failed load leaves a
	// partial or empty map, which is logged rather than thrown.
	@ModelAttribute(value = "paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	// Maps each add-new type id to its name, loaded through MstCancelService; errors are logged
	// and the map built so far is returned.
	@ModelAttribute(value = "addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			MstCancelService cancelService = new MstCancelService();
			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	// The search criteria carry only the user's broker id, so the dropdown lists whatever brokers
	// the search returns for that id.
	@ModelAttribute(value = "brokerList")
	public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
		Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();
		BrokerService brokerService = new BrokerService();
		MstBrokerBean crit = new MstBrokerBean();
		super.getUserSession(request);
		crit.setBrokerId(super.getUserBrokerId(request));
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

	// Chooses one of three prefill modes by parameter, checked in this order: an "id" loads a
	// stored record, an "appId" starts workflow mode with workflowflag "1", and otherwise
	// statement parameters fill the form.
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		model.put("workflowflag", "0");
		if (form == null) {
			form = new DataTransformForm();
		}
		// Defaults the payment date to the current moment when the form arrives without one.
		if (VSMUtil.isEmpty(form.getPaymentDate())) {
			form.setPaymentDate(new Date());
		}
		if (request.getParameter("id") != null) {
			// A non-numeric id makes the BigDecimal constructor throw, and nothing in this method
			// catches it. search puts a new form under FORM_NAME, replacing the bound form in the
			// model.
			search(new BigDecimal(request.getParameter("id")), model);
		} else if (request.getParameter("appId") != null) {
			// Presence of appId selects this branch, but the value stored on the form comes from
			// the separate applicationNumber parameter.
			String applicationNumber = request.getParameter("applicationNumber");
			form.setApplicationNo(applicationNumber);
			form.setOwnerBrokerId(super.getUserBrokerId(request));
			model.put("workflowflag", "1");
		} else {
			// Payment dates arrive as day/month/year with slashes. A parse failure jumps to the
			// catch below, so fields set before it stay on the form and those after it are
			// skipped.
			SimpleDateFormat formater = new SimpleDateFormat("dd/MM/yyyy");
			try {
				String bankCode = request.getParameter("bankCode");
				String accountNo = request.getParameter("accountNo");
				String paymentDate = request.getParameter("paymentDates");
				String serviceBranchNos = request.getParameter("serviceBranchNos");
				String amount = request.getParameter("netAmount");
				String paymentMethodCode = request.getParameter("type");
				String dataStatementId = request.getParameter("dataStatementId");
				DataStatementService dataStatementService = new DataStatementService();
				// Starts from an empty bean so the transaction code check below works when no
				// statement id is given; the null check covers get returning null.
				DataStatementBean dataStatementBean = new DataStatementBean();

				if (VSMUtil.isNotEmpty(dataStatementId)) {
					dataStatementBean = dataStatementService.get(dataStatementId);
				}

				if (null != dataStatementBean && VSMUtil.isNotEmpty(dataStatementBean.getTransactionCode())) {
					form.setTransactionCode(dataStatementBean.getTransactionCode());
				}

				if (null != bankCode && VSMUtil.isNotEmpty(bankCode)) {
					form.setBankCode(bankCode);
				}
				if (null != accountNo && VSMUtil.isNotEmpty(accountNo)) {
					form.setBankAccountNo(accountNo);
				}
				if ((paymentDate != null) && VSMUtil.isNotEmpty(paymentDate)) {
					form.setPaymentDate(formater.parse(paymentDate));
				}
				if ((serviceBranchNos != null) && VSMUtil.isNotEmpty(serviceBranchNos)) {
					form.setBankBranchNo(serviceBranchNos);
				}
				// One value fills both amounts: netAmount=1500.00 sets amount and net amount to
				// 1500.00 and puts financeFlag 1 in the model for the view.
				if ((amount != null) && VSMUtil.isNotEmpty(amount)) {
					form.setAmount(new BigDecimal(amount));
					form.setNetAmount(new BigDecimal(amount));
					model.put("financeFlag", 1);
				}
				if ((paymentMethodCode != null) && VSMUtil.isNotEmpty(paymentMethodCode)) {
					form.setPaymentMethodCode(paymentMethodCode);
				}
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
		}
		// Runs after every branch that completes, so the add-new type is reset to 5 whatever the
		// request carried.
		form.setAddnewTypeId(new BigDecimal(5));
		return MY_PAGE;
	}

	// Handles the "save" submit: merchant check, broker ownership check, building and storing the
	// record, then workflow steps.
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		String workflowflag = request.getParameter("workflowflag");
		try {

			// Users whose broker id is not 1 must give a merchant id when the chosen payment
			// method code matches a method of type 2; a non-empty search result means it does.
			if (super.getUserBrokerId(request).intValue() != 1) {
				PaymentMethodService paymentMethodService = new PaymentMethodService();
				MstPaymentMethodBean crit = new MstPaymentMethodBean();
				crit.setPaymentMethodCode(form.getPaymentMethodCode());
				crit.setPaymentMethodType(2);
				List<MstPaymentMethodBean> list = paymentMethodService.search(crit);
				if ((list.size() > 0) && VSMUtil.isEmpty(form.getMerchantId())) {
					super.genMessageError("กรุณากรอกข้อมูลหมายเลขร้านค้า", model);
					model.put("DataTransformForm", form);
					return MY_PAGE;
				}
			}
			// the sale channel broker must be one of the user's broker's, as the page's lookup of it is
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId()) || !isUserSaleChannelBroker(request, form.getSaleChannelBrokerId())) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				model.put("DataTransformForm", form);
				return MY_PAGE;
			}

			// One timestamp serves created and updated dates, so a new record has both equal.
			Date currentdate = new Date();
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = new DataPaymentBean();
			BeanUtils.copyProperties(form, bean);
			bean.setAddnewTypeId(form.getAddnewTypeId());
			bean.setPaymentMethodCode(form.getPaymentMethodCode());
			bean.setFeeAmount(form.getFeeAmount());
			bean.setNetAmount(form.getNetAmount());
			bean.setVatAmount(form.getVatAmount());

			bean.setCreatedBy(super.getUserId(request));
			bean.setCreatedDate(currentdate);
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(currentdate);
			bean.setTransactionCode(form.getTransactionCode());
			// กดบันทึก ไป สถาน AddBPManual
			bean.setStatusImpCode("ADD_BP_MANUAL");
			UserLoginBean userLoginBean = super.getUserSession(request);
			// The level is an Integer compared with ints, so it is unboxed. A null level throws
			// NullPointerException, which the outer catch turns into an error message.
			Integer userLevel = userLoginBean.getBrokerBean().getAddMoneyLevel();

			// Level 0 gives PREPARE with state 200, level 11 gives ADD_BP_MANUAL_HEAD_APPROVE with
			// state 100, and any other level keeps ADD_BP_MANUAL with state 100.
			String statusCode = "ADD_BP_MANUAL";
			Integer stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;

			if (userLevel == 0) {
				statusCode = "PREPARE";
				stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
			}

			if (userLevel == 11) {
				statusCode = "ADD_BP_MANUAL_HEAD_APPROVE";
				stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
			}

			bean.setStatusCode(statusCode);
			bean.setStateId(stateId);
			bean.setTransactionType("C");
			MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
			mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
			// When the sale channel broker id matches records, the first one's broker, bank
			// account, sale channel and bank replace the form's values, each also stored in its
			// Init field. With no match the values copied from the form stay.
			List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();

			if (listMstSaleChannelBroker.size() > 0) {
				mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
				bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
				bean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());
				bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				bean.setBankAccountNoInit(mstSaleChannelBrokerBean.getBankAccountNo());
				bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
				bean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
				bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
				bean.setBankCodeInit(mstSaleChannelBrokerBean.getBankCode());
			}

			// Trims the application number before the workflow lookup and keeps null as null.
			form.setApplicationNo(form.getApplicationNo() == null ? null : form.getApplicationNo().trim());
			// The finally block puts the form, workflowflag and foundWF into the model on every
			// exit from this block, including both early returns, so the page can see "notfound".
			String foundWF = "found";
			try {

				if (isWorkflowFlag(request)) {
					if (!WorkflowWS.checkApplicationNo(form.getApplicationNo())) {
						foundWF = "notfound";
						// Shows the resolved sale channel broker's account number on the
						// re-rendered form; nothing has been saved at this point.
						form.setBankAccountNo(bean.getBankAccountNo());
						return MY_PAGE;
					}
				}

			} catch (Exception ex) {
				// A workflow lookup exception ends the request before anything is stored.
				super.addMessagesError("[ERROR-WORKFLOW] : " + ex, model);
				return MY_PAGE;
			} finally {
				model.put("DataTransformForm", form);
				model.put("workflowflag", workflowflag);
				model.put("foundWF", foundWF);
			}

			DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(bean);
			// The approval summary goes in as HTML, while the user's note is HTML-escaped. A null
			// note concatenates as the text "null".
			dataPaymentLogBean.setAdditionalInfo(getApproveMessage(bean) + "หมายเหตุเพิ่มเติม : " + (form.getAdditionalInfo() == null ? null : HtmlUtils.htmlEscape(form.getAdditionalInfo())));
			service.save(bean, dataPaymentLogBean);
			try {
				// Runs only after save and passes the bean's transaction id. Its failure adds an
				// error but does not undo the saved record or stop the success message.
				service.callUpdateAddManual(bean.getTransactionId());
			} catch (Exception xex) {
				super.addMessagesError("ERROR : " + xex, model);
			}
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			try {
				if (super.isWorkflowFlag(request)) {
					form.setUserId(super.getUserId(request));
					// Copies the saved bean back onto the form so the workflow call sends the
					// stored values; level 0 sends stage "60", level 11 sends "80", and any other
					// level sends "70".
					BeanUtils.copyProperties(bean, form);
					boolean success = false;
					if (userLevel == 0) {
						success = WorkflowWS.addMoney(form, "60");
					} else if (userLevel == 11) {
						success = WorkflowWS.addMoney(form, "80");
					} else {
						success = WorkflowWS.addMoney(form, "70");
					}
					if (!success) {
						super.genMessageError("บันทึกข้อมูลเรียบร้อยแล้ว" + " แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
						// Returns with the record already stored and the submitted form still in
						// the model, so only the workflow step is reported as failed.
						return MY_PAGE;
					}
					super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว" + "  WorkFlow ", model);
				}
			} catch (Exception exp) {
				super.addMessagesError("Workflow : " + exp, model);
			}
			// A fresh form carries bank, account, payment method, add-new type, payment date and
			// merchant forward, so the next entry starts with them.
			form = new DataTransformForm();
			form.setBankCode(bean.getBankCode());
			form.setBankAccountNo(bean.getBankAccountNo());
			form.setPaymentMethodCode(bean.getPaymentMethodCode());
			form.setAddnewTypeId(bean.getAddnewTypeId());
			form.setPaymentDate(bean.getPaymentDate());
			form.setMerchantId(bean.getMerchantId());

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		model.put(FORM_NAME, form);
		model.put("workflowflag", workflowflag);
		return MAIN_PAGE;
	}
	
	// Builds an HTML fragment of labelled values separated by <br/>. Values are concatenated
	// unescaped, and null fields appear as "null".
	public String getApproveMessage(DataPaymentBean data) {
		String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
		String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
		String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
		String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
		String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
		String chequeNo = "เลขที่เช็ค " + data.getChequeNo() + "<br/>";
		String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
		String result = "เพิ่มข้อมูลการชำระเงินแบบ Manual  <br/> ";
		return result + applicationNo + agencyCode + bankAccountNo + bankCode + bankBranch + chequeNo + amount;
	}

	public void search(Map<String, Object> model) {
		search(id, model);
	}

	// Spring's BeanUtils.copyProperties rejects a null source, so an id with no stored record
	// throws here and the exception reaches the caller.
	private void search(BigDecimal id, Map<String, Object> model) {
		DataTransformService service = new DataTransformService();
		DataPaymentBean bean = service.findDataTransformById(id);
		DataTransformForm form = new DataTransformForm();
		form.setPaymentMethodCode(form.getPaymentMethodCode());
		BeanUtils.copyProperties(bean, form);
		model.put(FORM_NAME, form);
	}

	// Handles the "confirmSave" submit like save but without the merchant check, the transaction
	// code, the workflow application lookup or the user's note. On success it leaves a completely
	// empty form.
	@RequestMapping(method = RequestMethod.POST, params = "confirmSave")
	public String confirmSave(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		String workflowflag = request.getParameter("workflowflag");
		try {
			// the sale channel broker must be one of the user's broker's, as the page's lookup of it is
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId()) || !isUserSaleChannelBroker(request, form.getSaleChannelBrokerId())) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				model.put("DataTransformForm", form);
				return MY_PAGE;
			}
			Date currentdate = new Date();
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = new DataPaymentBean();
			BeanUtils.copyProperties(form, bean);
			bean.setAddnewTypeId(form.getAddnewTypeId());
			bean.setPaymentMethodCode(form.getPaymentMethodCode());
			bean.setFeeAmount(form.getFeeAmount());
			bean.setNetAmount(form.getNetAmount());
			bean.setVatAmount(form.getVatAmount());

			bean.setCreatedBy(super.getUserId(request));
			bean.setCreatedDate(currentdate);
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(currentdate);
			// กดบันทึก ไป สถาน AddBPManual
			bean.setStatusImpCode("ADD_BP_MANUAL");
			UserLoginBean userLoginBean = super.getUserSession(request);
			Integer userLevel = userLoginBean.getBrokerBean().getAddMoneyLevel();

			String statusCode = "ADD_BP_MANUAL";
			Integer stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
			if (userLevel == 0) {
				statusCode = "PREPARE";
				stateId = StatusUtil.STATE_200_READY_FOR_MATCH_CHECK;
			}
			if (userLevel == 11) {
				statusCode = "ADD_BP_MANUAL_HEAD_APPROVE";
				stateId = StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK;
			}
			bean.setStatusCode(statusCode);
			bean.setStateId(stateId);
			bean.setTransactionType("C");
			MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
			mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
			List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();
			if (listMstSaleChannelBroker.size() > 0) {
				mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
				bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
				bean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());
				bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				bean.setBankAccountNoInit(mstSaleChannelBrokerBean.getBankAccountNo());
				bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
				bean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
				bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
				bean.setBankCodeInit(mstSaleChannelBrokerBean.getBankCode());
			}

			DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(bean);
			dataPaymentLogBean.setAdditionalInfo(getApproveMessage(bean));
			service.save(bean, dataPaymentLogBean);
			try {
				service.callUpdateAddManual(bean.getTransactionId());
			} catch (Exception xex) {
				super.addMessagesError("ERROR : " + xex, model);
			}
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			try {
				if (super.isWorkflowFlag(request)) {
					// Takes the user id from the session bean instead of getUserId.
					form.setUserId(super.getUserSession(request).getUserId());
					BeanUtils.copyProperties(bean, form);
					boolean success = false;
					if (userLevel == 0) {
						success = WorkflowWS.addMoney(form, "60");
					} else if (userLevel == 11) {
						success = WorkflowWS.addMoney(form, "80");
					} else {
						success = WorkflowWS.addMoney(form, "70");
					}
					if (!success) {
						super.genMessageError("บันทึกข้อมูลเรียบร้อยแล้ว" + " แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
						return MY_PAGE;
					}
					super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว" + "  WorkFlow ", model);
				}
			} catch (Exception exp) {
				super.addMessagesError("Workflow : " + exp, model);
			}

			form = new DataTransformForm();
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		model.put(FORM_NAME, form);
		model.put("workflowflag", workflowflag);
		return MAIN_PAGE;
	}

	// Returns null for the base class's request hook; pages on this path are served by the
	// annotated GET and POST handlers.
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
			throws Exception {
		return null;
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

}
