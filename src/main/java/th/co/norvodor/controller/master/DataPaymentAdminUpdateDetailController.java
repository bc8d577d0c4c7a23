/*
 * Backs an admin edit page for a single payment transaction record. A GET loads the record into
 * the form in one of two ways: by application number, optionally with a workflow status code, or
 * by transaction id. Each POST handler is picked by the name of the submit parameter. Some
 * handlers edit the costing list and receipt-document list held on the form; others persist the
 * edits with an HTML change log, move the record between state 200 and state 300, and notify the
 * workflow service. The lookup parameters and jobFlag are instance fields that live for the whole
 * session. search must therefore run before save2ChkNew or confirmSave read jobFlag.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.HtmlUtils;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.DataStatusBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstConsentTyeBean;
import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.bean.master.MstInsuranceTypeBean;
import th.co.norvodor.model.bean.master.MstLoanTypeBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.CostingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.GiftService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstConsentTypeService;
import th.co.norvodor.model.service.MstLoanTypeService;
import th.co.norvodor.model.service.MstSaleChannelBrokerRpttypService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.ProjectService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Session scope gives each HTTP session its own controller instance. The parameter fields and
 * jobFlag therefore carry over between one user's requests, but are not shared across users.
 */
@Controller
@Scope("session")
@RequestMapping("/master/DataPaymentAdminUpdateDetail")
public class DataPaymentAdminUpdateDetailController extends AbstractMTLRAMController {
	/**
	 * MY_PAGE is returned by every handler to redisplay this page. It is also stored as the page
	 * code in history and log records.
	 */
	public final static String MY_PAGE = "/master/DataPaymentAdminUpdateDetail";
	/**
	 * Returned by the GET handler when the request carries neither an application number with
	 * appId, nor an id.
	 */
	public final static String MAIN_PAGE = "/master/DataPaymentAdminUpdate";
	/**
	 * Model key set to "1" only after a write to the database succeeds, so the view can tell that
	 * a save happened.
	 */
	public final static String HAS_SAVED = "hasSaved";
	private String urlPage = "DataPaymentAdminUpdateDetail.html";
	/**
	 * Key under which Spring binds the posted form. Handlers also put the form back under this
	 * key, so the redisplayed page shows the in-memory edits.
	 */
	private final static String FORM_NAME = "DataTransformForm";
	// Parameter
	private BigDecimal idParam = null;
	private BigDecimal costingPriceParam = null;
	/**
	 * applicationNoParam, statusCodeParam and idParam are set by methodGET and read by search. A
	 * non-null application number selects the application-number lookup; otherwise idParam selects
	 * lookup by transaction id.
	 */
	private String applicationNoParam = null;
	private String statusCodeParam = null;
	/**
	 * Shared service instance used by the validation checks, search-independent lookups and
	 * infoMainData. Other methods create their own DataTransformService.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private List<DataTransformForm> costingPriceBeanList = new ArrayList<DataTransformForm>();
	/**
	 * Set only by search, from the record's bank code, account number and sale channel.
	 * save2ChkNew and confirmSave call intValue on it, so a successful search must have run
	 * earlier in the same session.
	 */
	private Integer jobFlag;

	/**
	 * Cookie name. save2ChkNew writes the form's option3 under it, and search reads it back so the
	 * choice is prefilled on later loads.
	 */
	private static final String OPTION_SAVE_MATCHING = "OPTION_SAVE_MATCHING";
	private Logger log = Logger.getLogger(DataPaymentAdminUpdateDetailController.class);

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		return null;
	}

	/**
	 * Merchant ids serve as both key and label. On any failure the error is logged and whatever
	 * entries were added so far are returned, so the page still renders with a partial or empty
	 * dropdown.
	 */
	@ModelAttribute("merchantList")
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

	/**
	 * Maps payment method code to its display name, in service order because the map is a
	 * LinkedHashMap.
	 */
	@ModelAttribute("paymentMethodList")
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

	/**
	 * The broker search criterion is set to the current user's own broker id. The map is keyed by
	 * broker id with the broker name as value; search errors are logged and yield the entries
	 * gathered so far.
	 */
	@ModelAttribute("brokerList")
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

	/**
	 * listLoanType1, listLoanType2 and listLoanType3 differ only in the category number passed to
	 * searchLoanType. Each maps loan type id to loan name.
	 */
	@ModelAttribute("listLoanType1")
	public Map<String, String> getLoanType1() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstLoanTypeService loanTypeService = new MstLoanTypeService();
			List<MstLoanTypeBean> list = loanTypeService.searchLoanType(1);
			for (MstLoanTypeBean bean : list) {
				model.put(bean.getLoanTypeId(), bean.getLoanName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("listLoanType2")
	public Map<String, String> getLoanType2() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstLoanTypeService loanTypeService = new MstLoanTypeService();
			List<MstLoanTypeBean> list = loanTypeService.searchLoanType(2);
			for (MstLoanTypeBean bean : list) {
				model.put(bean.getLoanTypeId(), bean.getLoanName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("listLoanType3")
	public Map<String, String> getLoanType3() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstLoanTypeService loanTypeService = new MstLoanTypeService();
			List<MstLoanTypeBean> list = loanTypeService.searchLoanType(3);
			for (MstLoanTypeBean bean : list) {
				model.put(bean.getLoanTypeId(), bean.getLoanName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Only active gifts (status flag 1) are listed, labelled "code - name". There is no try/catch,
	 * so a failure in the service propagates out of this method and fails the whole request. The
	 * same holds for projectList, insuranceTypeList and costingList.
	 */
	@ModelAttribute("giftList")
	public Map<String, String> listGiftList() {
		Map<String, String> result = new LinkedHashMap<String, String>();
		GiftService service = new GiftService();
		MstGiftBean crit = new MstGiftBean();
		crit.setStatusFlag(BigDecimal.ONE);
		java.util.List<MstGiftBean> list = service.search(crit);
		for (MstGiftBean bean : list) {
			result.put(bean.getGiftCode(), bean.getGiftCode() + " - " + bean.getGiftName());
		}
		return result;
	}

	@ModelAttribute("projectList")
	public Map<String, String> listProjectList() {
		Map<String, String> result = new LinkedHashMap<String, String>();
		ProjectService service = new ProjectService();
		MstProjectBean crit = new MstProjectBean();
		crit.setStatusFlag(BigDecimal.ONE);
		java.util.List<MstProjectBean> list = service.search(crit);
		for (MstProjectBean bean : list) {
			result.put(bean.getProjectCode(), bean.getProjectCode() + " - " + bean.getProjectName());
		}
		return result;
	}

	public void getListInsuranceCode(DataPaymentBean dataPaymentBean, Map<String, Object> model,
			HttpServletRequest request) {
		Map<String, String> result = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			MstSaleChannelBrokerRpttypService mstSaleChannelBrokerRpttypService = new MstSaleChannelBrokerRpttypService();
			List<MtlMhrpttypBean> listMtlMhrpttyp = mstSaleChannelBrokerRpttypService
					.listCHKMstSaleChannelBrokerRpttyp(dataPaymentBean.getSaleChannelId(),
							super.getUserBrokerId(request), dataPaymentBean.getBankCode(),
							dataPaymentBean.getBankAccountNo());
			// For broker id zero, the broker-scoped result fetched just above is replaced by the
			// full list from searchMtlInsurance.
			if (BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				listMtlMhrpttyp = insuranceTypeService.searchMtlInsurance();
			}
			for (MtlMhrpttypBean bean : listMtlMhrpttyp) {
				result.put(bean.getRpttyp(), bean.getRpttyp() + " : " + bean.getRptdes());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		// Put into the model even after an exception, so the view always finds the key, possibly
		// with an empty map.
		model.put("listInsuranceCode", result);
	}

	/**
	 * Consent types, keyed by code and labelled "code - name". Errors are logged and leave a
	 * partial map.
	 */
	@ModelAttribute("listConsentType")
	public Map<String, String> getConsentType() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstConsentTypeService consentTypeService = new MstConsentTypeService();
			List<MstConsentTyeBean> list = consentTypeService.searchConsentType();
			for (MstConsentTyeBean bean : list) {
				model.put(bean.getConsentTypeCode(), bean.getConsentTypeCode() + " - " + bean.getConsentName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("insuranceTypeList")
	public Map<String, String> listInsuranceType() {
		Map<String, String> result = new LinkedHashMap<String, String>();
		InsuranceTypeService service = new InsuranceTypeService();
		MstInsuranceTypeBean crit = new MstInsuranceTypeBean();
		crit.setStatusFlag(BigDecimal.ONE);
		java.util.List<MstInsuranceTypeBean> list = service.search(crit);
		for (MstInsuranceTypeBean bean : list) {
			result.put(bean.getInsuranceTypeCode(), bean.getInsuranceTypeCode() + " - " + bean.getInsuranceTypeName());
		}
		return result;
	}

	/**
	 * The key packs id and name as "id:name", which addCosting splits on ':'. For example, id 5
	 * and name Fee give the key "5:Fee", which addCosting turns back into id 5 and name "Fee".
	 */
	@ModelAttribute("costingList")
	public Map<String, String> listCostList() {
		Map<String, String> result = new LinkedHashMap<String, String>();
		CostingService service = new CostingService();
		MstCostingBean crit = new MstCostingBean();
		crit.setStatusFlag(BigDecimal.ONE);
		java.util.List<MstCostingBean> list = service.search(crit);
		for (MstCostingBean bean : list) {
			result.put(bean.getCostingId() + ":" + bean.getCostingName(), bean.getCostingName());
		}
		return result;
	}

	/**
	 * Data status code to status name, used for the status dropdown.
	 */
	@ModelAttribute("dataStatusList")
	public Map<String, String> getDataStatusList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			DataTransformService service = new DataTransformService();
			List<DataStatusBean> list = service.getDataStatusBeanAll();
			for (DataStatusBean bean : list) {
				model.put(bean.getStatusCode(), bean.getStatusName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Matching tasks come from listMstMatchingTaskSendFinance with an empty criteria bean. The map
	 * is keyed by task code, with the task name as label.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getMatchingTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MatchingTaskService matchingTaskService = new MatchingTaskService();
			MstMatchingTaskBean mstMatchingTaskBean = new MstMatchingTaskBean();
			List<MstMatchingTaskBean> mstMatchingTaskBeanList = matchingTaskService.listMstMatchingTaskSendFinance(mstMatchingTaskBean);
			for (MstMatchingTaskBean data : mstMatchingTaskBeanList) {
				model.put(data.getMatchingTaskCode(), data.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/* Method GET */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// The fields are cleared on every GET because the session-scoped instance still holds the
		// previous load's values. Without this, an old application number would win over a newly
		// passed id in search.
		this.applicationNoParam = null;
		this.idParam = null;
		this.statusCodeParam = null;
		// The application path needs both applicationNumber and appId, though only
		// applicationNumber's value is read; statusCode is optional. If search fails here, the
		// browser is redirected to the not-found page with the application number.
		if (request.getParameter("applicationNumber") != null && request.getParameter("appId") != null) {
			this.applicationNoParam = request.getParameter("applicationNumber");
			this.statusCodeParam = request.getParameter("statusCode");
			boolean pass = this.search(model, request);
			if (!pass) {
				return "redirect:/log/NotFoundPage.html?applicationNo=" + applicationNoParam;
			}
		} else if (request.getParameter("id") != null) {
			this.idParam = new BigDecimal(request.getParameter("id"));
			this.costingPriceParam = new BigDecimal(request.getParameter("id"));
			this.search(model, request);
		} else {
			return MAIN_PAGE;
		}
		return MY_PAGE;
	}

	/* REMOVE BUTTON */
	@RequestMapping(method = RequestMethod.POST, params = "remove")
	public String remove(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// deleteBox values are row indexes into the list as rendered. The beans are collected
		// first and removed together with removeAll, so earlier removals cannot shift later
		// indexes. For example, indexes 0 and 2 of [a, b, c] select a and c and leave [b].
		String[] delValue = request.getParameterValues("deleteBox");
		List<CostingPriceBean> list = form.getListOfCostingPrice();
		List<CostingPriceBean> listDel = new ArrayList<CostingPriceBean>();
		if (delValue != null && delValue.length > 0) {
			for (String del : delValue) {
				listDel.add(list.get(Integer.parseInt(del)));
			}
			list.removeAll(listDel);
		}
		// The total is rebuilt from the remaining rows. For example, prices 100 and 50 left in the
		// list give sumPriceList 150.
		BigDecimal sum = BigDecimal.ZERO;
		if (list == null) {
			list = new ArrayList<CostingPriceBean>();
			form.setListOfCostingPrice(list);
		} else {
			for (CostingPriceBean bean : list) {
				sum = sum.add(bean.getCostingPrice());
			}
		}
		form.setSumPriceList(sum);
		this.getListInsuranceCode(form, model, request);
		// The form's state id is set to state 200 before redisplay, whatever value was posted.
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/* REMOVE BUTTON RECEIVE */
	@RequestMapping(method = RequestMethod.POST, params = "removeReceive")
	public String removeReceive(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Same index-collect-then-removeAll pattern on listOfIn. That list holds both receive-in
		// and out documents, so one checkbox set covers both kinds.
		String[] delValue = request.getParameterValues("deleteBoxReceive");
		List<PaymentReceiveDocBean> list = form.getListOfIn();
		List<PaymentReceiveDocBean> listDel = new ArrayList<PaymentReceiveDocBean>();
		if (delValue != null && delValue.length > 0) {
			for (String del : delValue) {
				listDel.add(list.get(Integer.parseInt(del)));
			}
			list.removeAll(listDel);
		}
		BigDecimal sum = BigDecimal.ZERO;
		if (list == null) {
			list = new ArrayList<PaymentReceiveDocBean>();
			form.setListOfIn(list);
		}
		this.getListInsuranceCode(form, model, request);
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/* ADD COSTING BUTTON */
	@RequestMapping(method = RequestMethod.POST, params = "addCosting")
	public String addCosting(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// A cost row is added only when an amount and a costing selection are both present. The
		// selection arrives in the "id:name" form built by listCostList.
		if (VSMUtil.isEmpty(form.getCostingPrice()) == false && VSMUtil.isEmpty(form.getCostingSelectCode()) == false) {
			BigDecimal price = form.getCostingPrice();
			String codeNName = form.getCostingSelectCode();
			CostingPriceBean newBean = new CostingPriceBean();
			// Element 0 of the split is the costing id and must be numeric. Element 1 is the name,
			// up to the next ':' if the name contains one.
			newBean.setCostingId(new BigDecimal(codeNName.split(":")[0]));

			MstCostingBean mstCostingBean = new MstCostingBean();
			mstCostingBean.setCostingName(codeNName.split(":")[1]);
			newBean.setMstCostingBean(mstCostingBean);
			newBean.setCostingPrice(price);
			newBean.setTransactionId(form.getTransactionId());
			// The list is created lazily and stored on the form, so later handlers and prepareBean
			// find the same list object.
			List<CostingPriceBean> list = form.getListOfCostingPrice();
			if (list == null) {
				list = new ArrayList<CostingPriceBean>();
				form.setListOfCostingPrice(list);
			}
			list.add(newBean);
			// The total is recomputed over the whole list after each add. For example, existing
			// rows of 100 and a new row of 25 give sumPriceList 125.
			BigDecimal sum = new BigDecimal(0);
			for (int i = 0; i < list.size(); i++) {
				DataTransformForm dataTransformForm = new DataTransformForm();
				CostingPriceBean priceSum = list.get(i);
				sum = sum.add(priceSum.getCostingPrice());
				form.setSumPriceList(sum);
			}
			this.getListInsuranceCode(form, model, request);
			// Only the amount input is cleared. The costing selection stays, so several amounts
			// can be added against the same cost type.
			form.setCostingPrice(null);
			model.put(FORM_NAME, form);
			return MY_PAGE;
		}
		// Reached only when at least one input is empty. An empty amount with a selection adds
		// only the amount message; an amount with no selection adds only the select-cost message;
		// both empty add both messages.
		if (VSMUtil.isEmpty(form.getCostingPrice()) || VSMUtil.isNotEmpty(form.getCostingSelectCode())) {
			super.genMessageError("กรุณากรอกข้อมูลจำนวนเงิน", model);
		}
		if (VSMUtil.isNotEmpty(form.getCostingPrice()) || VSMUtil.isEmpty(form.getCostingSelectCode())) {
			super.genMessageError("กรุณาเลือก ค่าใช้จ่าย/ส่วนลด", model);
		}
		this.getListInsuranceCode(form, model, request);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/* PAYMENT DOC , RECEIVE(IN) BUTTON */
	@RequestMapping(method = RequestMethod.POST, params = "paymentReceiveIn")
	public String paymentReceiveIn(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Receive-in documents get paymentReceiveType 1 and go into listOfIn. They are added only
		// after checkInVoice confirms the book and sequence pair by returning "Y". Any other
		// answer adds an error, resets the state id to 200 and adds nothing.
		PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();
		if (VSMUtil.isEmpty(form.getBookNumberIn()) == false && VSMUtil.isEmpty(form.getSeqNumberIn()) == false) {
			beanDoc.setPaymentReceiveType(new BigDecimal(1));
			if (VSMUtil.isNotEmpty(form.getBookNumberIn()) && VSMUtil.isNotEmpty(form.getSeqNumberIn())) {
				/* invoice book / sequence check */
				DataTransformService serviceInVoice = new DataTransformService();
				String valueInVoice = serviceInVoice.checkInVoice(form.getBookNumberIn(), form.getSeqNumberIn());
				if (!valueInVoice.equals("Y")) {
					super.genMessageError("ตรวจสอบข้อมูล \"เลขที่\" และ \"เล่มที่\"  ไม่ถูกต้อง", model);
					form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
					this.getListInsuranceCode(form, model, request);
					model.put(FORM_NAME, form);
					return MY_PAGE;
				}
				beanDoc.setTransactionId(form.getTransactionId());
				beanDoc.setBookNo(form.getBookNumberIn());
				beanDoc.setSeqNo(form.getSeqNumberIn());
				List<PaymentReceiveDocBean> list = form.getListOfIn();
				if (list == null) {
					list = new ArrayList<PaymentReceiveDocBean>();
					form.setListOfIn(list);
				}
				list.add(beanDoc);
			}
			this.getListInsuranceCode(form, model, request);
			model.put(FORM_NAME, form);
			return MY_PAGE;
		} else {
			super.genMessageError("กรุณากรอกข้อมูล", model);
		}
		this.getListInsuranceCode(form, model, request);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/* PAYMENT DOC , OUT(OUT) BUTTON */
	@RequestMapping(method = RequestMethod.POST, params = "paymentReceiveOut")
	public String paymentReceiveOut(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Out documents get paymentReceiveType 0 and go into the same listOfIn as receive-in
		// documents. The type value is all that tells the two kinds apart. No invoice check is
		// made for this kind.
		PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();
		if (VSMUtil.isEmpty(form.getBookNumberOut()) == false && VSMUtil.isEmpty(form.getSeqNumberOut()) == false) {
			beanDoc.setPaymentReceiveType(new BigDecimal(0));
			if (VSMUtil.isNotEmpty(form.getBookNumberOut()) && VSMUtil.isNotEmpty(form.getSeqNumberOut())) {
				beanDoc.setTransactionId(form.getTransactionId());
				beanDoc.setBookNo(form.getBookNumberOut());
				beanDoc.setSeqNo(form.getSeqNumberOut());
				List<PaymentReceiveDocBean> list = form.getListOfIn();
				if (list == null) {
					list = new ArrayList<PaymentReceiveDocBean>();
					form.setListOfIn(list);
				}
				list.add(beanDoc);
			}
			this.getListInsuranceCode(form, model, request);
			model.put(FORM_NAME, form);
			return MY_PAGE;
		} else {
			super.genMessageError("กรุณากรอกข้อมูล", model);
		}
		this.getListInsuranceCode(form, model, request);
		return MY_PAGE;
	}

	/**
	 * Copies the editable fields from the posted form onto the loaded record and stamps updatedBy
	 * and updatedDate. Fields not listed here keep their stored values, among them transaction id
	 * and the fee, net and VAT amounts. The form's costing list and document list are attached by
	 * reference.
	 */
	private void prepareBean(DataTransformForm form, DataPaymentBean bean, HttpServletRequest request) {
		Date now = new Date();
		bean.setBankCode(form.getBankCode());
		bean.setBankAccountNo(form.getBankAccountNo());
		bean.setBankBranchNo(form.getBankBranchNo());
		bean.setPaymentDate(form.getPaymentDate());
		bean.setAmount(form.getAmount());
		bean.setCreditCardNo(form.getCreditCardNo());
		bean.setPaymentMethodCode(form.getPaymentMethodCode());
		bean.setMerchantId(form.getMerchantId());
		bean.setChequeNo(form.getChequeNo());
		bean.setAgencyCode(form.getAgencyCode());
		bean.setAgencyDeptCode(form.getAgencyDeptCode());
		bean.setJobSection(form.getJobSection());
		bean.setApplicationNo(form.getApplicationNo());
		bean.setAgencyCodeIntro(form.getAgencyCodeIntro());
		bean.setInsuranceTypeCode(form.getInsuranceTypeCode());
		bean.setWritingAgent(form.getWritingAgent());
		bean.setFpo(form.getFpo());
		bean.setInsuredName(form.getInsuredName());
		bean.setTopupLoanFlag(form.getTopupLoanFlag());
		bean.setGiftCode(form.getGiftCode());
		bean.setProjectCode(form.getProjectCode());
		bean.setConsentTypeCode(form.getConsentTypeCode());
		bean.setConsentDate(form.getConsentDate());
		bean.setStateId(form.getStateId());
		bean.setStatusCode(form.getStatusCode());
		bean.setMatchingTaskCode(form.getMatchingTaskCode());
		bean.setRcCode(form.getRcCode());
		bean.setUpdatedBy(super.getUserId(request));
		bean.setUpdatedDate(now);
		// The add-info bean takes the stored record's transaction id. Created-by and created-date
		// are stamped only when empty, so they stay fixed after the first save. private save
		// repeats this stamping on the same object, which then refreshes only the updated fields.
		DataPaymentAddInfoBean info = form.getDataPaymentAddInfoBean();
		if (info != null) {
			info.setTransactionId(bean.getTransactionId());
			if (info.getCreatedBy() == null) {
				info.setCreatedBy(super.getUserId(request));
				info.setCreatedDate(now);
			}
			info.setUpdatedBy(super.getUserId(request));
			info.setUpdatedDate(now);
			bean.setDataPaymentAddInfoBean(info);
		}
		List<CostingPriceBean> listCostingPrice = form.getListOfCostingPrice();
		bean.setListCostingPrice(listCostingPrice);
		List<PaymentReceiveDocBean> listPaymentReceiveDoc = form.getListOfIn();
		bean.setListPaymentReceiveDoc(listPaymentReceiveDoc);
	}

	/**
	 * Plain save. Its status string "SAVE_PREPARE" triggers no override in private save, so the
	 * status and state ids come from the form. A failure shows the exception text and skips the
	 * HAS_SAVED flag.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			this.save("SAVE_PREPARE", form, model, request);
			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			model.put(HAS_SAVED, "1");
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		this.getListInsuranceCode(form, model, request);
		model.put("jobFlag", jobFlag);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/**
	 * The order matters. The stored record is loaded and snapshotted before prepareBean overwrites
	 * it, so infoMainData can diff the old values against the new. History is recorded with the
	 * user and page code before the change. For "CHK_NEW", status and state 300 replace the form's
	 * values. Any exception is wrapped in RuntimeException for the public callers to catch.
	 */
	private void save(final String status, DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			Date now = new Date();
			DataPaymentBean originalBean = new DataPaymentBean();
			DataPaymentBean dataPaymentBean = service.findDataTransformById(form.getTransactionId());
			// Spring's copyProperties copies from its first argument to its second, so
			// originalBean receives the stored values. The copy is shallow, but prepareBean
			// replaces fields through setters rather than mutating shared objects.
			BeanUtils.copyProperties(dataPaymentBean, originalBean);
			service.updateDataPaymentHistory(dataPaymentBean.getTransactionId(), super.getUserId(request), MY_PAGE);
			prepareBean(form, dataPaymentBean, request);
			if ("CHK_NEW".equals(status)) {
				dataPaymentBean.setStatusCode(status);
				dataPaymentBean.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
			}
			DataPaymentAddInfoBean addInfoBean = form.getDataPaymentAddInfoBean();
			if (addInfoBean != null) {
				addInfoBean.setTransactionId(dataPaymentBean.getTransactionId());
				if (addInfoBean.getCreatedBy() == null) {
					addInfoBean.setCreatedBy(super.getUserId(request));
					addInfoBean.setCreatedDate(now);
				}
				addInfoBean.setUpdatedBy(super.getUserId(request));
				addInfoBean.setUpdatedDate(now);
			}
			List<CostingPriceBean> listCostingPrice = form.getListOfCostingPrice();
			form.setListOfCostingPrice(listCostingPrice);
			List<PaymentReceiveDocBean> listPaymentReceiveDoc = form.getListOfIn();
			form.setListOfIn(listPaymentReceiveDoc);

			// The log bean is built from the record after the edits and the CHK_NEW override, so
			// it reflects the new status and state.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
			logBean.setActionTime(now);
			logBean.setUserId(super.getUserId(request));
			logBean.setPageCode(MY_PAGE);
			// infoMainData's parameter named form receives the edited record, and its parameter
			// named bean receives the snapshot. If the diff throws, it returns null, and the log
			// is written with null additional info.
			String txtInfo = infoMainData(dataPaymentBean, originalBean, form.getAdminUpdateRemark());
			logBean.setAdditionalInfo(txtInfo);
			// The record, add-info bean, costing rows, receipt documents and log entry are all
			// handed to the service in one call.
			service.updateFullOption(dataPaymentBean, addInfoBean, listCostingPrice, listPaymentReceiveDoc, logBean);
			model.put(HAS_SAVED, "1");
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Flow: remember option3 in a cookie, trim the application number, and, if the workflow is
	 * enabled, require the workflow to know that number. Then validate, save as CHK_NEW at state
	 * 300, and finally ask the workflow to move the case to matching.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "save2ChkNew")
	public String save2ChkNew(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {
		String foundWF = "found";
		log.info("[Send New] Save for ready to send to finance " + form.getTransactionId()
				+ " , Application Number : " + form.getApplicationNo());
		try {
			// The cookie lives 60 × 60 × 24 × 10 = 864000 seconds, that is ten days.
			final Cookie cookie = new Cookie(OPTION_SAVE_MATCHING, form.getOption3());
			cookie.setMaxAge(60 * 60 * 24 * 10);
			response.addCookie(cookie);
			// Trimming first means the validation and the duplicate count see the same value that
			// gets saved; a null stays null.
			form.setApplicationNo(form.getApplicationNo() == null ? null : form.getApplicationNo().trim());
			// When the workflow does not know the application number, foundWF is set before the
			// return. The finally block then runs and puts "notfound" in the model for the view.
			if (isWorkflowFlag(request) && WorkflowWS.checkApplicationNo(form.getApplicationNo()) == false) {
				foundWF = "notfound";
				return MY_PAGE;
			}
		} catch (Exception ex) {
			super.addMessagesError("[ERROR-WORKFLOW] : " + ex, model);
			return MY_PAGE;
		} finally {
			this.getListInsuranceCode(form, model, request);
			model.put(FORM_NAME, form);
			model.put("foundWF", foundWF);
		}
		// The posted form must carry a DataPaymentAddInfoBean, because the agency-sign check below
		// reads it without a null test.
		DataPaymentAddInfoBean addInfoBean = form.getDataPaymentAddInfoBean();
		{
			// Validation collects every failure before returning, so the user sees all missing
			// fields at once. No write happens unless all checks pass.
			boolean validate = true;
			model.put("jobFlag", this.jobFlag);
			if (VSMUtil.isEmpty(form.getApplicationNo())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล Application No", model);
				validate = false;
			} else {
				// A count above zero for this application number, given this transaction's id,
				// blocks the move.
				int countPayment = dataTransformService.countBankApplication(form.getApplicationNo(),
						form.getTransactionId());
				if (countPayment > 0) {
					super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก พบเลขที่ใบคำขออยู่แล้ว ในระบบ ",
							model);
					validate = false;
				}
			}
			if (VSMUtil.isEmpty(form.getInsuredName())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลชื่อ-นามสกุล", model);
				validate = false;
			}
			if (VSMUtil.isEmpty(form.getAgencyCode())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจากไม่มีข้อมูล หมายเลขผู้ขาย REF1", model);
				validate = false;
			}
			// jobFlag comes from the session's last search. When it is 1, a job section becomes
			// mandatory.
			if (this.jobFlag.intValue() == 1 && VSMUtil.isEmpty(form.getJobSection())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลสาขาส่งงาน", model);
				validate = false;
			}
			if (VSMUtil.isEmpty(form.getPaymentDate())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลวันที่โอนเงิน", model);
				validate = false;
			}
			// The employee sign id is required only when a licence number is filled. A licence
			// with an empty sign id fails; both empty passes.
			if (VSMUtil.isEmpty(addInfoBean.getAgencySignId()) && VSMUtil.isNotEmpty(addInfoBean.getLicenceNo())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล ID พนักงาน.", model);
				validate = false;
			}
			if (VSMUtil.isEmpty(form.getFpo())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล FPO", model);
				validate = false;
			}
			// DB check
			DataPaymentBean dataPaymentBean = this.dataTransformService.findDataTransformById(form.getTransactionId());
			if (null != dataPaymentBean) {
				if (dataPaymentBean.getStateId().intValue() != StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue()) {
					super.addMessagesError("ข้อมูลอยู่ในสถานะที่ไม่สามารถเข้างานได้ ", model);
					validate = false;
				}
			}
			if (validate == false) {
				this.getListInsuranceCode(form, model, request);
				return MY_PAGE;
			}
		}
		// A failed save is reported but does not end the request early. The workflow call below
		// runs only when saveSuccess is true. A workflow failure is only reported; the saved
		// record stays at state 300.
		boolean saveSuccess = false;
		try {
			this.save("CHK_NEW", form, model, request);
			saveSuccess = true;
			super.addMessagesSuccess("บันทึกข้อมูลและเตรียมเข้างานเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			saveSuccess = false;
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		/* Status to Matching */
		try {
			if (super.isWorkflowFlag(request) && saveSuccess) {
				// Workflow
				form.setUserId(super.getUserSession(request).getUserId()); // update userId from login
				boolean sucess = WorkflowWS.match(form);
				if (sucess) {
					super.addMessagesSuccess(
							"บันทึกข้อมูล เตรียมเข้างาน และเปลี่ยนสถานะ workflow เรียบร้อยแล้ว  ", model);
				} else {
					super.addMessagesError("ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("WorkFlow : " + ex, model);
		}

		this.getListInsuranceCode(form, model, request);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/**
	 * Same checks, save and workflow step as save2ChkNew, minus the cookie and the workflow lookup
	 * of the application number. It adds one requirement: chkEnpName must be longer than one
	 * character, so "A" is rejected and "AB" passes. Workflow exceptions are shown through
	 * genMessage.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "confirmSave")
	public String confirmSave(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		DataPaymentAddInfoBean addInfoBean = form.getDataPaymentAddInfoBean();
		{
			boolean validate = true;
			model.put("jobFlag", jobFlag);

			if (form.getChkEnpName().length() <= 1) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีชื่อหมายเลขผู้ขาย", model);
				validate = false;
			}
			if (VSMUtil.isEmpty(form.getApplicationNo())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล Application No", model);
				validate = false;
			} else {
				int countPayment = dataTransformService.countBankApplication(form.getApplicationNo(),
						form.getTransactionId());
				if (countPayment > 0) {
					super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก พบเลขที่ใบคำขออยู่แล้ว ในระบบ ",
							model);
					validate = false;
				}
			}
			if (VSMUtil.isEmpty(form.getInsuredName())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลชื่อ-นามสกุล", model);
				validate = false;
			}
			if (VSMUtil.isEmpty(form.getAgencyCode())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจากไม่มีข้อมูล หมายเลขผู้ขาย REF1", model);
				validate = false;
			}
			if (this.jobFlag.intValue() == 1 && VSMUtil.isEmpty(form.getJobSection())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลสาขาส่งงาน", model);
				validate = false;
			}
			if (VSMUtil.isEmpty(form.getPaymentDate())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูลวันที่โอนเงิน", model);
				validate = false;
			}
			if (VSMUtil.isEmpty(addInfoBean.getAgencySignId()) && VSMUtil.isNotEmpty(addInfoBean.getLicenceNo())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล ID พนักงาน.", model);
				validate = false;
			}
			if (VSMUtil.isEmpty(form.getFpo())) {
				super.addMessagesError("ไม่สามารถเตรียมเข้างานได้ เนื่องจาก ไม่มีข้อมูล FPO", model);
				validate = false;
			}
			// DB check
			DataPaymentBean dataPaymentBean = this.dataTransformService.findDataTransformById(form.getTransactionId());
			if (null != dataPaymentBean) {
				if (dataPaymentBean.getStateId().intValue() != StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue()) {
					super.addMessagesError("ข้อมูลอยู่ในสถานะที่ไม่สามารถเข้างานได้ ", model);
					validate = false;
				}
			}
			if (validate == false) {
				this.getListInsuranceCode(form, model, request);
				return MY_PAGE;
			}
		}
		boolean saveSuccess = false;
		try {
			this.save("CHK_NEW", form, model, request);
			saveSuccess = true;
			super.addMessagesSuccess("บันทึกข้อมูลและเตรียมเข้างานเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			saveSuccess = false;
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		/* Status to Matching */
		try {
			if (super.isWorkflowFlag(request) && saveSuccess) {
				// Workflow
				form.setUserId(super.getUserSession(request).getUserId()); // update userId from login
				boolean sucess = WorkflowWS.match(form);
				if (sucess) {
					super.addMessagesSuccess(
							"บันทึกข้อมูล เตรียมเข้างาน และเปลี่ยนสถานะ workflow เรียบร้อยแล้ว  ", model);
				} else {
					super.addMessagesError("ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}

		this.getListInsuranceCode(form, model, request);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/**
	 * Steps a record back from state 300. It requires the stored state to be 300, otherwise it
	 * reports the record as already cancelled. It sets the status code to PREPARE, logs under
	 * status CANCEL_CHK with empty info, and on success asks the workflow to return the case to
	 * the check list.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "unapprove")
	public String unapprove(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		boolean saveSuccess = false;
		this.log.info("[Send New] Save Step Back " + form.getTransactionId() + " , Application Number : "
				+ form.getApplicationNo());
		try {
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			// DB double checking
			if (null != bean) {
				if (bean.getStateId().intValue() != StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue()) {
					super.addMessagesError("ข้อมูลถูกยกเลิกแล้ว ไม่สามารถยกเลิกซ้ำได้ ", model);
					this.getListInsuranceCode(form, model, request);
					return MY_PAGE;
				}
			}
			bean.setStatusCode("PREPARE");
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(new Date());

			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setStatusCode("CANCEL_CHK");
			logBean.setAdditionalInfo("");
			service.update(bean, logBean);
			super.addMessagesSuccess("ยกเลิกข้อมูลเรียบร้อยแล้ว", model);
			model.put(HAS_SAVED, "1");
			this.getListInsuranceCode(form, model, request);
			saveSuccess = true;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			saveSuccess = false;
		}
		/* Status back to check list */
		try {
			if (isWorkflowFlag(request) && saveSuccess) {
				boolean success = WorkflowWS.checkListNew(form);
				if (success) {
					super.addMessagesSuccess("บันทึกเปลี่ยนสถานะ workflow เรียบร้อยแล้ว  ", model);
				} else {
					super.addMessagesError("ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Runs only when the form's amount is non-null; otherwise nothing is saved and no message is
	 * added. The record's amount is overwritten with the form's totalAmount, together with the
	 * fee, net, VAT and account-date values. The change is logged under status SAVE_FEE.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "saveFeePrice")
	public String saveFeePrice(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());

			Date now = new Date();
			if (form.getAmount() != null) {
				bean.setAmount(form.getTotalAmount());
				bean.setFeeAmount(form.getFeeAmount());
				bean.setNetAmount(form.getNetAmount());
				bean.setVatAmount(form.getVatAmount());
				bean.setAccountDate(form.getAccountDate());
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);

				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setPageCode(MY_PAGE);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรมมเนียม");
				service.updateLogPrice(bean, logBean);
				super.genMessageSuccess("บันทึกข้อมูล ค่าใช้จ่าย / ธรรมเนียม เรียบร้อยแล้ว", model);
				model.put(FORM_NAME, form);
				// search reloads using the session's lookup fields and puts a fresh form and
				// jobFlag in the model. The model.put after the try then replaces that fresh form
				// with the posted one, its state id set to 200.
				this.search(model, request);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/**
	 * Resolves one record into a new form. Matches by application number (with the user's broker
	 * id and a state id) or by transaction id give countData 0, 1 or the match count. It then
	 * attaches the costing and document lists, applies the workflow consistency checks and the
	 * count checks, and fills the model. It returns true only when exactly one consistent record
	 * was loaded.
	 */
	public boolean search(Map<String, Object> model, HttpServletRequest request) {
		DataTransformService service = new DataTransformService();
		DataPaymentBean bean = null;
		DataTransformForm formPage = new DataTransformForm();
		if (this.applicationNoParam != null) {
			java.util.List<DataPaymentBean> beanList = null;
			DataTransformForm crit = new DataTransformForm();
			crit.setApplicationNo(this.applicationNoParam);
			crit.setOwnerBrokerId(super.getUserBrokerId(request));
			// A workflow status of "CHK_NEW" searches at state 300; any other or absent status
			// searches at state 200.
			if ("CHK_NEW".equals(statusCodeParam)) {
				crit.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
				beanList = service.findDataTransformByApplicationNo(crit);
			} else {
				crit.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
				beanList = service.findDataTransformByApplicationNo(crit);
			}
			// Only a single match is copied into the form. With two or more matches bean stays
			// null and countData holds the count. For example, three matches lead to the later
			// message naming three records.
			if (beanList.size() == 1) {
				bean = beanList.get(0);
				BeanUtils.copyProperties(bean, formPage);
			}
			// totalAmount is seeded from the stored amount and is what saveFeePrice later writes
			// back as the amount.
			formPage.setTotalAmount(bean == null ? null : bean.getAmount());
			formPage.setCountData(beanList.size());
		} else if (this.idParam != null) {
			// handle View Search Page
			bean = service.findDataTransformById(idParam);
			if (bean != null) {
				BeanUtils.copyProperties(bean, formPage);
			}
			formPage.setTotalAmount(bean == null ? null : bean.getAmount());
			formPage.setCountData(bean == null ? 0 : 1);
		}

		// The lists are loaded only for a single match, using the transaction id copied into the
		// form from the record.
		if (formPage.getCountData() == 1) {
			List<CostingPriceBean> costingPriceBean = service.findCodtingPriceById(formPage.getTransactionId());
			formPage.setListOfCostingPrice(costingPriceBean);
		}

		if (formPage.getCountData() == 1) {
			List<PaymentReceiveDocBean> paymentReceiveDocBeans = service
					.findPaymentReceiveById(formPage.getTransactionId());
			formPage.setListOfIn(paymentReceiveDocBeans);
		}

		// Application path with a workflow status: the stored status code must equal it. For
		// example, workflow "CHK_NEW" against stored "PREPARE" resets countData to 0 and returns
		// false, which makes methodGET redirect.
		if (this.idParam == null && formPage.getCountData() == 1 && this.statusCodeParam != null
				&& !this.statusCodeParam.equals(formPage.getStatusCode())) {
			formPage.setCountData(0);
			super.genMessageError("พบข้อมูลในระบบ " + "แต่สถานะของข้อมูลในระบบ Matching"
					+ "ไม่สอดคล้องกับสถานะของระบบ Workflow ", model);
			return false;
		}

		// Application path without a workflow status: the stored state id must be state 200, or
		// the load is refused the same way.
		if (this.idParam == null && formPage.getCountData() == 1 && this.statusCodeParam == null
				&& !StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(formPage.getStateId())) {
			formPage.setCountData(0);
			super.genMessageError("พบข้อมูลในระบบ " + "แต่สถานะของข้อมูลในระบบ Matching"
					+ "ไม่สอดคล้องกับสถานะของระบบ Workflow ", model);
			return false;
		}

		// Object check
		if (formPage.getCountData() == 0) {
			super.genMessageError("ไม่พบข้อมูลในระบบ ", model);
			return false;
		} else if (formPage.getCountData() > 1) {
			super.genMessageError("ไม่สามารถแสดงข้อมูลได้ เนื่องจากพบข้อมูลตามหมายเลขใบคำขอ "
					+ this.applicationNoParam + " จำนวน " + formPage.getCountData() + " ข้อมูล", model);
			return false;
		}
		// Reached only with countData exactly 1. On either path bean then holds the loaded record,
		// so the dereferences below depend on the checks above.
		formPage.setOption3(super.getCookies(request, OPTION_SAVE_MATCHING));
		this.getListInsuranceCode(bean, model, request);
		// jobFlag is cached in the session field for the validations in save2ChkNew and
		// confirmSave, and also put in the model for the view.
		this.jobFlag = service.getJobSectionByBean(bean.getBankCode(), bean.getBankAccountNo(), bean.getSaleChannelId());
		model.put("jobFlag", this.jobFlag);
		model.put(FORM_NAME, formPage);
		return true;
	}

	/**
	 * Overrides the parent's handleRequestInternal. Requests are served by the annotated handler
	 * methods, and this returns null.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	/**
	 * Builds the HTML note stored with the save log. It has a bold header, the optional escaped
	 * admin remark, then one line per field whose value differs between bean (the old snapshot)
	 * and form (the edited record). Codes are shown through looked-up names where available. Any
	 * exception is logged and null is returned.
	 */
	public String infoMainData(DataPaymentBean form, DataPaymentBean bean, String adminUpdateRemark) {
		try {
			// BankName
			BankNameService bankNameService = new BankNameService();
			MstBankBean beanBankCodeBean = bankNameService.get(bean.getBankCode());
			MstBankBean beanBankCodeForm = bankNameService.get(form.getBankCode());
			// ConsentType
			MstConsentTypeService consentTypeService = new MstConsentTypeService();
			MstConsentTyeBean beanConsentTypeCodeBean = consentTypeService
					.findMstConsentTyeById(bean.getConsentTypeCode());
			MstConsentTyeBean beanConsentTypeCodeForm = consentTypeService
					.findMstConsentTyeById(form.getConsentTypeCode());
			// InsuranceType
			MstSaleChannelBrokerRpttypService mstSaleChannelBrokerRpttypService = new MstSaleChannelBrokerRpttypService();
			MtlMhrpttypBean beanInsuranceTypeCodeBean = mstSaleChannelBrokerRpttypService
					.getMtlMhrpttypBeanById(bean.getInsuranceTypeCode());
			MtlMhrpttypBean beanInsuranceTypeCodeForm = mstSaleChannelBrokerRpttypService
					.getMtlMhrpttypBeanById(form.getInsuranceTypeCode());
			// DataStatus
			DataStatusBean statusCodeForm = dataTransformService.findDataStatusBeanById(form.getStatusCode());
			DataStatusBean statusCodeBean = dataTransformService.findDataStatusBeanById(bean.getStatusCode());
			// MatchingTask
			MatchingTaskService matchingTaskService = new MatchingTaskService();
			MstMatchingTaskBean matchingTaskForm = new MstMatchingTaskBean();
			MstMatchingTaskBean matchingTaskBean = new MstMatchingTaskBean();
			// The matching-task lookups run only when a code is present. Otherwise an empty new
			// bean is used, and its task name feeds the no-data placeholder test below.
			if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
				matchingTaskForm = matchingTaskService.findMstMatchingTaskById(form.getMatchingTaskCode());
			}
			if (VSMUtil.isNotEmpty(bean.getMatchingTaskCode())) {
				matchingTaskBean = matchingTaskService.findMstMatchingTaskById(bean.getMatchingTaskCode());
			}

			String info = "";
			info += "<b>[ปรับปรุงข้อมูลโดยผู้ดูแลระบบ]</b><br/>";
			if (VSMUtil.isNotEmpty(adminUpdateRemark)) {
				info += "<b>เหตุผล : " + escapeHtml(adminUpdateRemark) + "</b><br/>";
			}
			// Nulls are turned into "" so the equals comparisons treat null and empty as the same
			// value. For example, a stored null account number against an edited "" produces no
			// change line.
			String beanBankCode = bean.getBankCode() == null ? "" : bean.getBankCode();
			String beanBankAccountNo = bean.getBankAccountNo() == null ? "" : bean.getBankAccountNo();
			String beanBankBranchNo = bean.getBankBranchNo() == null ? "" : bean.getBankBranchNo();
			// Dates are compared by their dd/MM/yyyy text, so two timestamps on the same calendar
			// day count as unchanged. The formatter is called twice: once for the null test and
			// once for the value.
			String beanPaymentDate = DateUtil.toFormatString(bean.getPaymentDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(bean.getPaymentDate(), "dd/MM/yyyy");
			// BigDecimal.equals takes scale into account, so trailing zeros are stripped first;
			// 100.00 and 100 both become 1E+2 and compare equal. A null amount becomes zero, so
			// null against 0 is no change. The change line prints the raw amounts.
			BigDecimal beanAmount = bean.getAmount() == null ? BigDecimal.ZERO
					: bean.getAmount().stripTrailingZeros();
			String beanCreditCardNo = bean.getCreditCardNo() == null ? "" : bean.getCreditCardNo();
			String beanPaymentMethodCode = bean.getPaymentMethodCode() == null ? "" : bean.getPaymentMethodCode();
			String beanMerchantId = bean.getMerchantId() == null ? "" : bean.getMerchantId();
			String beanChequeNo = bean.getChequeNo() == null ? "" : bean.getChequeNo();
			String beanAgencyCode = bean.getAgencyCode() == null ? "" : bean.getAgencyCode();
			String beanAgencyDeptCode = bean.getAgencyDeptCode() == null ? "" : bean.getAgencyDeptCode();
			String beanJobSection = bean.getJobSection() == null ? "" : bean.getJobSection();
			String beanApplicationNo = bean.getApplicationNo() == null ? "" : bean.getApplicationNo();
			String beanAgencyCodeIntro = bean.getAgencyCodeIntro() == null ? "" : bean.getAgencyCodeIntro();
			String beanInsuranceTypeCode = bean.getInsuranceTypeCode() == null ? "" : bean.getInsuranceTypeCode();
			String beanWritingAgent = bean.getWritingAgent() == null ? "" : bean.getWritingAgent();
			String beanFpo = bean.getFpo() == null ? "" : bean.getFpo();
			String beanInsuredName = bean.getInsuredName() == null ? "" : bean.getInsuredName();
			// An empty top-up flag counts as 0, and the flags are compared as Integer. For
			// example, null against 0 gives no line, and 0 against 1 gives a line.
			Integer beanTopupLoanFlag = VSMUtil.isEmpty(bean.getTopupLoanFlag()) ? 0
					: bean.getTopupLoanFlag().intValue();
			String beanGiftCode = bean.getGiftCode() == null ? "" : bean.getGiftCode();
			String beanProjectCode = bean.getProjectCode() == null ? "" : bean.getProjectCode();
			String beanConsentTypeCode = bean.getConsentTypeCode() == null ? "" : bean.getConsentTypeCode();
			String beanConsentDate = DateUtil.toFormatString(bean.getConsentDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(bean.getConsentDate(), "dd/MM/yyyy");
			String beanStatusCode = bean.getStatusCode() == null ? "" : bean.getStatusCode();
			String beanMatchingTask = bean.getMatchingTaskCode() == null ? "" : bean.getMatchingTaskCode();
			String beanRcCode = bean.getRcCode() == null ? "" : bean.getRcCode();
			// Form
			String formBankCode = form.getBankCode() == null ? "" : form.getBankCode();
			String formBankAccountNo = form.getBankAccountNo() == null ? "" : form.getBankAccountNo();
			String formBankBranchNo = form.getBankBranchNo() == null ? "" : form.getBankBranchNo();
			String formPaymentDate = DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy");
			BigDecimal formAmount = form.getAmount() == null ? BigDecimal.ZERO
					: form.getAmount().stripTrailingZeros();
			String formCreditCardNo = form.getCreditCardNo() == null ? "" : form.getCreditCardNo();
			String formPaymentMethodCode = form.getPaymentMethodCode() == null ? "" : form.getPaymentMethodCode();
			String formMerchantId = form.getMerchantId() == null ? "" : form.getMerchantId();
			String formChequeNo = form.getChequeNo() == null ? "" : form.getChequeNo();
			String formAgencyCode = form.getAgencyCode() == null ? "" : form.getAgencyCode();
			String formAgencyDeptCode = form.getAgencyDeptCode() == null ? "" : form.getAgencyDeptCode();
			String formJobSection = form.getJobSection() == null ? "" : form.getJobSection();
			String formApplicationNo = form.getApplicationNo() == null ? "" : form.getApplicationNo();
			String formAgencyCodeIntro = form.getAgencyCodeIntro() == null ? "" : form.getAgencyCodeIntro();
			String formInsuranceTypeCode = form.getInsuranceTypeCode() == null ? "" : form.getInsuranceTypeCode();
			String formWritingAgent = form.getWritingAgent() == null ? "" : form.getWritingAgent();
			String formFpo = form.getFpo() == null ? "" : form.getFpo();
			String formInsuredName = form.getInsuredName() == null ? "" : form.getInsuredName();
			Integer formTopupLoanFlag = VSMUtil.isEmpty(form.getTopupLoanFlag()) ? 0
					: form.getTopupLoanFlag().intValue();
			String formGiftCode = form.getGiftCode() == null ? "" : form.getGiftCode();
			String formProjectCode = form.getProjectCode() == null ? "" : form.getProjectCode();
			String formConsentTypeCode = form.getConsentTypeCode() == null ? "" : form.getConsentTypeCode();
			String formConsentDate = DateUtil.toFormatString(form.getConsentDate(), "dd/MM/yyyy") == null ? ""
					: DateUtil.toFormatString(form.getConsentDate(), "dd/MM/yyyy");
			String formStatusCode = form.getStatusCode() == null ? "" : form.getStatusCode();
			String formMatchingTask = form.getMatchingTaskCode() == null ? "" : form.getMatchingTaskCode();
			String formRcCode = form.getRcCode() == null ? "" : form.getRcCode();
			// A bank change is shown through the bank names looked up for each side's code, not
			// through the codes themselves.
			if (beanBankCode.equals(formBankCode) == false) {
				info += "มีการเปลี่ยนแปลงธนาคาร จาก " + escapeHtml(beanBankCodeBean.getBankName()) + " เป็น "
						+ escapeHtml(beanBankCodeForm.getBankName()) + "<br/>";
			}
			if (beanBankAccountNo.equals(formBankAccountNo) == false) {
				// Empty values are shown as the no-data placeholder. Every user-entered value
				// passes through escapeHtml because the note is stored and shown as HTML.
				info += "มีการเปลี่ยนแปลงเลขที่บัญชี จาก "
						+ (beanBankAccountNo == "" ? "ไม่มีข้อมูล" : escapeHtml(beanBankAccountNo)) + " เป็น "
						+ (formBankAccountNo == "" ? "ไม่มีข้อมูล" : escapeHtml(formBankAccountNo)) + "<br/>";
			}
			if (beanBankBranchNo.equals(formBankBranchNo) == false) {
				info += "มีการเปลี่ยนแปลงสาขาที่โอน จาก "
						+ (beanBankBranchNo == "" ? "ไม่มีข้อมูล" : escapeHtml(beanBankBranchNo)) + " เป็น "
						+ (formBankBranchNo == "" ? "ไม่มีข้อมูล" : escapeHtml(formBankBranchNo)) + "<br/>";
			}
			if (beanPaymentDate.equals(formPaymentDate) == false) {
				info += "มีการเปลี่ยนแปลงวันที่เงินโอน จาก "
						+ (beanPaymentDate == "" ? "ไม่มีข้อมูล" : beanPaymentDate) + " เป็น "
						+ (formPaymentDate == "" ? "ไม่มีข้อมูล" : formPaymentDate) + "<br/>";
			}
			if (beanAmount.equals(formAmount) == false) {
				info += "มีการเปลี่ยนแปลงจำนวนเงินโอน จาก " + bean.getAmount() + " เป็น " + form.getAmount()
						+ "<br/>";
			}
			if (beanCreditCardNo.equals(formCreditCardNo) == false) {
				info += "มีการเปลี่ยนแปลงเลขที่บัตรเครดิต จาก "
						+ (beanCreditCardNo == "" ? "ไม่มีข้อมูล" : escapeHtml(beanCreditCardNo)) + " เป็น "
						+ (formCreditCardNo == "" ? "ไม่มีข้อมูล" : escapeHtml(formCreditCardNo)) + "<br/>";
			}
			if (beanPaymentMethodCode.equals(formPaymentMethodCode) == false) {
				info += "มีการเปลี่ยนแปลงประเภทเงินโอน จาก "
						+ (beanPaymentMethodCode == "" ? "ไม่มีข้อมูล" : escapeHtml(beanPaymentMethodCode)) + " เป็น "
						+ (formPaymentMethodCode == "" ? "ไม่มีข้อมูล" : escapeHtml(formPaymentMethodCode)) + "<br/>";
			}
			if (beanMerchantId.equals(formMerchantId) == false) {
				info += "มีการเปลี่ยนแปลงหมายเลขร้านค้า (EDC, VEDC) จาก "
						+ (beanMerchantId == "" ? "ไม่มีข้อมูล" : escapeHtml(beanMerchantId)) + " เป็น "
						+ (formMerchantId == "" ? "ไม่มีข้อมูล" : escapeHtml(formMerchantId)) + "<br/>";
			}
			if (beanChequeNo.equals(formChequeNo) == false) {
				info += "มีการเปลี่ยนแปลงเลขที่เช็ค จาก " + (beanChequeNo == "" ? "ไม่มีข้อมูล" : escapeHtml(beanChequeNo))
						+ " เป็น " + (formChequeNo == "" ? "ไม่มีข้อมูล" : escapeHtml(formChequeNo)) + "<br/>";
			}
			if (beanAgencyCode.equals(formAgencyCode) == false) {
				info += "มีการเปลี่ยนแปลงหมายเลขผู้ขาย (Ref1) จาก "
						+ (beanAgencyCode == "" ? "ไม่มีข้อมูล" : escapeHtml(beanAgencyCode)) + " เป็น "
						+ (formAgencyCode == "" ? "ไม่มีข้อมูล" : escapeHtml(formAgencyCode)) + "<br/>";
			}
			if (beanAgencyDeptCode.equals(formAgencyDeptCode) == false) {
				info += "มีการเปลี่ยนแปลงสังกัดผู้ขาย จาก "
						+ (beanAgencyDeptCode == "" ? "ไม่มีข้อมูล" : escapeHtml(beanAgencyDeptCode)) + " เป็น "
						+ (formAgencyDeptCode == "" ? "ไม่มีข้อมูล" : escapeHtml(formAgencyDeptCode)) + "<br/>";
			}
			if (beanJobSection.equals(formJobSection) == false) {
				info += "มีการเปลี่ยนแปลงสาขาส่งงาน จาก "
						+ (beanJobSection == "" ? "ไม่มีข้อมูล" : escapeHtml(beanJobSection)) + " เป็น "
						+ (formJobSection == "" ? "ไม่มีข้อมูล" : escapeHtml(formJobSection)) + "<br/>";
			}
			if (beanApplicationNo.equals(formApplicationNo) == false) {
				info += "มีการเปลี่ยนแปลงหมายเลขใบคำขอ (Ref2) จาก "
						+ (beanApplicationNo == "" ? "ไม่มีข้อมูล" : escapeHtml(beanApplicationNo)) + " เป็น "
						+ (formApplicationNo == "" ? "ไม่มีข้อมูล" : escapeHtml(formApplicationNo)) + "<br/>";
			}
			if (beanAgencyCodeIntro.equals(formAgencyCodeIntro) == false) {
				info += "มีการเปลี่ยนแปลง ID ผู้แนะนำ จาก "
						+ (beanAgencyCodeIntro == "" ? "ไม่มีข้อมูล" : escapeHtml(beanAgencyCodeIntro)) + " เป็น "
						+ (formAgencyCodeIntro == "" ? "ไม่มีข้อมูล" : escapeHtml(formAgencyCodeIntro)) + "<br/>";
			}
			// Insurance type changes are shown as "rpttyp : rptdes", taken from the two lookups
			// made at the top of the method.
			if (beanInsuranceTypeCode.equals(formInsuranceTypeCode) == false) {
				info += "มีการเปลี่ยนแปลงแบบประกัน จาก "
						+ (beanInsuranceTypeCode == "" ? "ไม่มีข้อมูล"
								: escapeHtml(beanInsuranceTypeCodeBean.getRpttyp()) + " : "
										+ escapeHtml(beanInsuranceTypeCodeBean.getRptdes()))
						+ " เป็น "
						+ (formInsuranceTypeCode == "" ? "ไม่มีข้อมูล"
								: escapeHtml(beanInsuranceTypeCodeForm.getRpttyp()) + " : "
										+ escapeHtml(beanInsuranceTypeCodeForm.getRptdes()))
						+ "<br/>";
			}
			if (beanWritingAgent.equals(formWritingAgent) == false) {
				info += "มีการเปลี่ยนแปลง Writing Agent จาก "
						+ (beanWritingAgent == "" ? "ไม่มีข้อมูล" : escapeHtml(beanWritingAgent)) + " เป็น "
						+ (formWritingAgent == "" ? "ไม่มีข้อมูล" : escapeHtml(formWritingAgent)) + "<br/>";
			}
			if (beanFpo.equals(formFpo) == false) {
				info += "มีการเปลี่ยนแปลง FPO จาก " + (beanFpo == "" ? "ไม่มีข้อมูล" : escapeHtml(beanFpo)) + " เป็น "
						+ (formFpo == "" ? "ไม่มีข้อมูล" : escapeHtml(formFpo)) + "<br/>";
			}
			if (beanInsuredName.equals(formInsuredName) == false) {
				info += "มีการเปลี่ยนแปลงชื่อ - นามสกุล จาก "
						+ (beanInsuredName == "" ? "ไม่มีข้อมูล" : escapeHtml(beanInsuredName)) + " เป็น "
						+ (formInsuredName == "" ? "ไม่มีข้อมูล" : escapeHtml(formInsuredName)) + "<br/>";
			}
			if (beanTopupLoanFlag.equals(formTopupLoanFlag) == false) {
				info += "มีการเปลี่ยนแปลง Top Up Loan จาก "
						+ (beanTopupLoanFlag == 1 ? "Top Up Loan" : "ไม่ใช่ Top Up Loan") + " เป็น "
						+ (formTopupLoanFlag == 1 ? "Top Up Loan" : "ไม่ใช่ Top Up Loan") + "<br/>";
			}
			// For gift and project, the placeholder test uses the raw getters, so an empty string
			// prints as empty rather than as the placeholder.
			if (beanGiftCode.equals(formGiftCode) == false) {
				info += "มีการเปลี่ยนแปลง Gift จาก "
						+ (bean.getGiftCode() == null ? "ไม่มีข้อมูล" : escapeHtml(bean.getGiftCode())) + " เป็น "
						+ (form.getGiftCode() == null ? "ไม่มีข้อมูล" : escapeHtml(form.getGiftCode())) + "<br/>";
			}
			if (beanProjectCode.equals(formProjectCode) == false) {
				info += "มีการเปลี่ยนแปลงโครงการ จาก "
						+ (bean.getProjectCode() == null ? "ไม่มีข้อมูล" : escapeHtml(bean.getProjectCode())) + " เป็น "
						+ (form.getProjectCode() == null ? "ไม่มีข้อมูล" : escapeHtml(form.getProjectCode())) + "<br/>";
			}
			// Consent changes are shown as "code - name" from the consent lookups. An empty side
			// uses a longer placeholder about missing customer consent.
			if (beanConsentTypeCode.equals(formConsentTypeCode) == false) {
				info += "มีการเปลี่ยนแปลงการให้ความยินยอม จาก "
						+ (beanConsentTypeCode == "" ? "ไม่มีข้อมูลเกี่ยวกับการให้ความยินยอมของลูกค้า"
								: escapeHtml(beanConsentTypeCodeBean.getConsentTypeCode()) + " - "
										+ escapeHtml(beanConsentTypeCodeBean.getConsentName()))
						+ " เป็น "
						+ (formConsentTypeCode == "" ? "ไม่มีข้อมูลเกี่ยวกับการให้ความยินยอมของลูกค้า"
								: escapeHtml(beanConsentTypeCodeForm.getConsentTypeCode()) + " - "
										+ escapeHtml(beanConsentTypeCodeForm.getConsentName()))
						+ "<br/>";
			}
			if (beanConsentDate.equals(formConsentDate) == false) {
				info += "มีการเปลี่ยนแปลงวันที่ยินยอม จาก "
						+ (beanConsentDate == "" ? "ไม่มีข้อมูล" : beanConsentDate) + " เป็น "
						+ (formConsentDate == "" ? "ไม่มีข้อมูล" : formConsentDate) + "<br/>";
			}
			// Status changes are shown by the status names looked up for each code. A missing name
			// on either side prints the placeholder.
			if (beanStatusCode.equals(formStatusCode) == false) {
				info += "มีการเปลี่ยนแปลงสถานะ จาก "
						+ (statusCodeBean.getStatusName() == null ? "ไม่มีข้อมูล" : escapeHtml(statusCodeBean.getStatusName()))
						+ " เป็น "
						+ (statusCodeForm.getStatusName() == null ? "ไม่มีข้อมูล" : escapeHtml(statusCodeForm.getStatusName()))
						+ "<br/>";
			}
			// State ids are compared directly with no null normalisation. A null stored state id
			// makes equals throw, and the method then returns null through the catch.
			if (bean.getStateId().equals(form.getStateId()) == false) {
				info += "มีการเปลี่ยนแปลงลำดับขั้นตอนการทำงาน จาก " + bean.getStateId() + " เป็น " + form.getStateId()
						+ "<br/>";
			}
			if (beanMatchingTask.equals(formMatchingTask) == false) {
				info += "มีการเปลี่ยนแปลงประเภทงาน จาก "
						+ (matchingTaskBean.getTaskName() == null ? "ไม่มีข้อมูล" : escapeHtml(matchingTaskBean.getTaskName()))
						+ " เป็น "
						+ (matchingTaskForm.getTaskName() == null ? "ไม่มีข้อมูล" : escapeHtml(matchingTaskForm.getTaskName()))
						+ "<br/>";
			}
			if (beanRcCode.equals(formRcCode) == false) {
				info += "มีการเปลี่ยนแปลง RC Code ส่งงาน จาก " + (beanRcCode == "" ? "ไม่มีข้อมูล" : escapeHtml(beanRcCode))
						+ " เป็น " + (formRcCode == "" ? "ไม่มีข้อมูล" : escapeHtml(formRcCode)) + "<br/>";
			}
			// Always contains at least the header line, even when no field changed.
			return info;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return null;
	}

	/**
	 * Spring's HtmlUtils.htmlEscape turns markup characters into entities; for example "<b>"
	 * becomes "&lt;b&gt;". A null input is returned as null, and string concatenation then prints
	 * it as "null".
	 */
	private static String escapeHtml(String value) {
		return value == null ? null : HtmlUtils.htmlEscape(value);
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

}
