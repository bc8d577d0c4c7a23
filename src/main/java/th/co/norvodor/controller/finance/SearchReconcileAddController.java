/*
 * Lets a user add payment rows by hand against bank statement lines for reconciliation. A GET
 * takes a comma-separated list of statement ids and turns each statement into a DataPaymentBean.
 * It keeps that list in the session and prefills the form with payment date, bank, account and,
 * where it can, the sale channel broker. A POST with "save" checks the merchant id and the broker
 * choice. It then builds one payment bean per posted row from parallel request parameters, form
 * fields and broker master data, saves them all, runs a per-transaction update and redirects to a
 * detail page. On any failure the page is shown again with the statement rows taken from the
 * session.
 */
package th.co.norvodor.controller.finance;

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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/finance/SearchReconcileAdd")
public class SearchReconcileAddController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SearchReconcileAddController.class);

	public static final String MY_PAGE = "/finance/SearchReconcileAdd";
	public static final String MAIN_PAGE = "/finance/SearchReconcileAdd";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Session key shared by both handlers: the GET stores the statement rows here, and the save's
	 * finally block reads them back so a failed save can show them again.
	 */
	private static final String RESULT_LIST_SESSION = "SearchReconcileAdd.resultList";

	/**
	 * Filled only by the public one-argument searchStatementAdd; the GET handler builds its own
	 * local list instead.
	 */
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private SaleChannelService saleChannelService = new SaleChannelService();

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		// Bank dropdown options are limited by the logged-in user's broker id and broker type.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	/**
	 * Not annotated as a model attribute, so it is built only when called directly. Keys are sale
	 * channel broker ids and labels are the formatted account number plus the channel name. If an
	 * exception occurs, it is logged and the entries gathered so far are returned, which may be
	 * none.
	 */
	public Map<BigDecimal, String> getBankAccountList(HttpServletRequest request, String bankAccounts) {
		Map<BigDecimal, String> dataModel = new LinkedHashMap<BigDecimal, String>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			List<MstSaleChannelBrokerBean> list = saleChannelService.listUserAccountNChannelNoDDL5(super.getUserBrokerId(request), bankAccounts);
			for (MstSaleChannelBrokerBean mstSaleChannelBrokerBean : list) {
				dataModel.put(mstSaleChannelBrokerBean.getSaleChannelBrokerId(), VSMUtil.formatBankAccount(mstSaleChannelBrokerBean.getBankAccountNo()) + " - " + mstSaleChannelBrokerBean.getMstSaleChannelBean().getChannelName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return dataModel;
	}

	@ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MerchantMappingService merchantMappingService = new MerchantMappingService();
			MstMerchantMappingBean crit = new MstMerchantMappingBean();
			// An empty criteria bean is passed. Each merchant id is used as both key and label, so
			// duplicate ids collapse into one entry.
			List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
			for (MstMerchantMappingBean bean : list) {
				model.put(bean.getMerchantId(), bean.getMerchantId());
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

			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				// LinkedHashMap keeps the order the service returns; a repeated code keeps its
				// first position but takes the last name.
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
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

			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
		// get request หน้า searchReconcile
		form.setAddnewTypeId(new BigDecimal(1));
		String statementIdRequest = request.getParameter("statementId");

		// Without a statement id there is nothing to add against, so the user goes back to the
		// detail page with returnCode=0.
		if (VSMUtil.isEmpty(statementIdRequest)) {
			return "redirect:/finance/SearchReconcileDetail.html?returnCode=0";
		}
		String paymentDate = request.getParameter("paymentDate");
		String bankCode = request.getParameter("bankCode");
		String bankAccountNo = request.getParameter("bankAccountNo");
		String flagPage = request.getParameter("flagPage");

		// define search statement
		if (!searchStatementAdd(statementIdRequest, resultList)) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลรายการได้ครบถ้วน", model);
		}
		// Stored so that a later save, including a failed one, can render the same statement rows.
		request.getSession().setAttribute(RESULT_LIST_SESSION, resultList);

		try {
			// An unparsable or missing date is logged and leaves the form's payment date unset.
			form.setPaymentDate(DateUtil.toDate(paymentDate, "dd/MM/yyyy"));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		// The literal text "null" in either case counts as missing. The bank code is then looked
		// up from the account number, and the returned bean's code is read directly.
		if (VSMUtil.isEmpty(bankCode) || bankCode.equals("null") || bankCode.equals("NULL")) {
			MstBankBean mstBankBean = saleChannelService.searchBankCodeByAccountNo(bankAccountNo);
			bankCode = mstBankBean.getBankCode();
		}

		form.setBankCode(bankCode);
		form.setBankAccountNo(bankAccountNo);
		form.setFlagPage(flagPage);

		// get saleChannelBrokerId
		MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();
		mstSaleChannelBrokerBean.setBankAccountNo(bankAccountNo);
		mstSaleChannelBrokerBean.setBankCode(bankCode);
		mstSaleChannelBrokerBean.setBrokerId(super.getUserBrokerId(request));
		List<MstSaleChannelBrokerBean> listSaleChannelBroker = saleChannelService.listSaleChannelBroker(mstSaleChannelBrokerBean);
		// The broker id is prefilled only when exactly one broker matches. Zero or several matches
		// leave it empty, and save then refuses the form.
		if (null != listSaleChannelBroker) {
			if (listSaleChannelBroker.size() == 1) {
				form.setSaleChannelBrokerId(listSaleChannelBroker.get(0).getSaleChannelBrokerId());
			}
		}

		model.put("requestAccount", bankAccountNo);
		model.put("resultList", resultList);
		return MY_PAGE;
	}

	public void searchStatementAdd(String statementIdRequest) {
		searchStatementAdd(statementIdRequest, resultList);
	}

	/**
	 * Splits on commas without trimming, so "S1,S2" looks up "S1" and "S2". Each statement gives
	 * one bean with its effective date, credit amount, service branch and transaction code. Any
	 * lookup that throws, including a null result being read, marks the result incomplete while
	 * the loop continues with the remaining ids.
	 */
	private boolean searchStatementAdd(String statementIdRequest, List<DataPaymentBean> list) {
		DataStatementService dataStatementService = new DataStatementService();
		boolean complete = true;
		String[] statements = statementIdRequest.split(",");
		for (String statement : statements) {
			try {
				DataStatementBean dataStatementBean = dataStatementService.get(statement);
				DataPaymentBean dataPaymentBean = new DataPaymentBean();
				dataPaymentBean.setPaymentDate(dataStatementBean.getEffectiveDate());
				dataPaymentBean.setAmount(dataStatementBean.getCreditAmount());
				dataPaymentBean.setBankBranchNo(dataStatementBean.getServiceBranchNo());
				dataPaymentBean.setTransactionCode(dataStatementBean.getTransactionCode());
				list.add(dataPaymentBean);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				complete = false;
			}
		}
		return complete;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		try {
			// Users of broker 1 skip this check. Other users must enter a merchant id when the
			// chosen payment method code matches any payment method of type 2.
			if (super.getUserBrokerId(request).intValue() != 1) {
				PaymentMethodService paymentMethodService = new PaymentMethodService();
				MstPaymentMethodBean crit = new MstPaymentMethodBean();
				crit.setPaymentMethodCode(form.getPaymentMethodCode());
				crit.setPaymentMethodType(2);
				List<MstPaymentMethodBean> list = paymentMethodService.search(crit);
				if (list.size() > 0 && VSMUtil.isEmpty(form.getMerchantId())) {
					super.genMessageError("กรุณากรอกข้อมูลหมายเลขร้านค้า", model);
					return "/finance/SearchReconcileAdd";
				}
			}
			// the sale channel broker must be one of the user's broker's, as the page's lookup of it is
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId()) || !isUserSaleChannelBroker(request, form.getSaleChannelBrokerId())) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				return MY_PAGE;
			}

			// Parallel arrays, one entry per table row. The loop runs over the amount array. A
			// missing amount parameter, or any other array shorter than it, throws into the outer
			// catch, so nothing is saved.
			String[] agencyCode     = request.getParameterValues("agency");
			String[] applicationNo  = request.getParameterValues("appno");
			String[] insuredName    = request.getParameterValues("inname");
			String[] branchCode     = request.getParameterValues("branchno");
			String[] payDate        = request.getParameterValues("paydate");
			String[] amount         = request.getParameterValues("amount");
			String[] transactionCode= request.getParameterValues("transactionCode");
			String[] chequeNo        = request.getParameterValues("chequeNo");

			List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();

			DataTransformService service = new DataTransformService();

			for (int i = 0; i < amount.length; i++) {

				// One timestamp per row serves as both the created and the updated date.
				Date currentdate         = new Date();
				DataPaymentBean bean     = new DataPaymentBean();

				// Form properties with matching names are copied first; the setters below then
				// overwrite the per-row and fixed fields.
				BeanUtils.copyProperties(form, bean);

				bean.setAddnewTypeId  (form.getAddnewTypeId());
				bean.setPaymentMethodCode   (form.getPaymentMethodCode());

				bean.setCreatedBy     (super.getUserId(request));
				bean.setCreatedDate   (currentdate);
				bean.setUpdatedBy     (super.getUserId(request));
				bean.setUpdatedDate   (currentdate);

				bean.setApplicationNo (applicationNo[i]);
				bean.setAgencyCode	(agencyCode[i]);
				bean.setInsuredName   (insuredName[i]);

				bean.setBankBranchNo  (branchCode[i]);
				// Thousands separators are stripped before parsing, e.g. "1,250.50" becomes
				// 1250.50. Any other non-numeric text throws into the outer catch.
				bean.setAmount(new BigDecimal(amount[i].replace(",", "")));
				bean.setPaymentDate   (DateUtil.toDate(payDate[i], "dd/MM/yyyy"));
				bean.setTransactionCode(transactionCode[i]);
				bean.setChequeNo(chequeNo[i]);
				// These fixed values mark each row as a manual addition of credit type, ready for
				// the match check.
				bean.setStatusImpCode("ADD_BP_MANUAL");


				bean.setStatusCode("PREPARE");
				bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
				bean.setTransactionType("C");

				MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
				mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
				// Looked up once per row with the same id. If nothing is found, the broker,
				// account, channel and bank fields keep whatever the form copy gave them. Each
				// current field and its "Init" twin receive the same value.
				List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
				MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();
				if (listMstSaleChannelBroker.size() > 0) {
					mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);
					// set broker
					bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
					bean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());
					// set BankAccountNo
					bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
					bean.setBankAccountNoInit(mstSaleChannelBrokerBean.getBankAccountNo());
					// set Sale Channel
					bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
					bean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
					// set Bank Code
					bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
					bean.setBankCodeInit(mstSaleChannelBrokerBean.getBankCode());
				}

				dataPaymentBeanList.add(bean);
			}

			try {
				// The whole list is saved in one call. The update then runs for each bean's
				// transaction id, and a failure there adds an error message without stopping the
				// other rows.
				service.saveDataPaymentReconcileList(dataPaymentBeanList);
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
				for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
					try {
						service.callUpdateAddManual(dataPaymentBean.getTransactionId());
					} catch (Exception xex) {
						super.addMessagesError("ERROR : " + xex, model);
					}
				}

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
				return MY_PAGE;
			}

			// statementDate bankCode accountNo
			 String paymentDate = DateUtil.toFormatStringWebEN(form.getPaymentDate());
			 String bankCode = form.getBankCode();
			 String bankAccount = form.getBankAccountNo();
			 String parameter = "&paymentDate=" + paymentDate + "&bankCode=" + bankCode + "&bankAccountNo=" + bankAccount;
			if (VSMUtil.isNotEmpty(form.getFlagPage())) {
				return "redirect:/financeph3/SearchReconcileDetailPh3.html?returnCode=1" + parameter;
			}
			// return to SearchReconcileDetailPh2
			return "redirect:/finance/SearchReconcileDetailPh2.html?returnCode=1" + parameter;
		} catch (Exception ex) {
			// Errors here end at the form page rather than a redirect.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		} finally {
			// The finally block runs on every exit, redirects included. It puts the session
			// statement rows, or an empty list, and the bound form back into the model.
			Object sessionResultList = request.getSession().getAttribute(RESULT_LIST_SESSION);
			model.put("resultList", sessionResultList != null ? sessionResultList : new ArrayList<DataPaymentBean>());
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Returns null; requests are served by the annotated handler methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
