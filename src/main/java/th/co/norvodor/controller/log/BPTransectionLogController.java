/*
 * Serves a page showing one payment transaction and its log, and lets the user edit that
 * transaction's receipts, costs, fees and notes. A GET with an id stores the id in the session
 * under FORM_NAME + ".id", and search then loads that transaction into the model. The POST
 * handlers are chosen by which submit parameter is present. Some only change lists held in the
 * submitted form (receipts, costs). Others write through DataTransformService and then call search
 * again, which reads the id back from the session, so a GET with an id must come first. Every
 * handler returns MY_PAGE, and the @ModelAttribute methods fill the dropdown maps before each
 * handler runs.
 */
package th.co.norvodor.controller.log;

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
import org.springframework.web.util.HtmlUtils;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.CostingPriceBean;
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MtlMhrpttypBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstConsentTyeBean;
import th.co.norvodor.model.bean.master.MstCostingBean;
import th.co.norvodor.model.bean.master.MstGiftBean;
import th.co.norvodor.model.bean.master.MstLoanTypeBean;
import th.co.norvodor.model.bean.master.MstPaybackReceiveTypeBean;
import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;
import th.co.norvodor.model.bean.master.MstTypeoTypeBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.view.VwTypeoAppLogBean;
import th.co.norvodor.model.service.CostingService;
import th.co.norvodor.model.service.DataTransformLogService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.GiftService;
import th.co.norvodor.model.service.InsuranceTypeService;
import th.co.norvodor.model.service.MstConsentTypeService;
import th.co.norvodor.model.service.MstLoanTypeService;
import th.co.norvodor.model.service.MstPaybackReceiveTypeService;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.model.service.ProjectService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/log/BPTransectionLog")
public class BPTransectionLogController extends AbstractMTLRAMController {

	/**
	 * Every catch block in this controller writes to this logger, except savePaymentReceive and
	 * the policy lookup inside search.
	 */
	private Logger log = Logger.getLogger(BPTransectionLogController.class);
	/**
	 * The view name that every handler returns; saveFeePrice and saveAdditionalInfo also store it
	 * as the page code on their log entries.
	 */
	public static final String MY_PAGE = "/log/BPTransectionLog";
	public static final String MAIN_PAGE = "/matching/TypeO";
	/**
	 * The base URL that search passes to LinkPage to build the paging links.
	 */
	private String urlPage = "BPTransectionLog.html";
	@ModelAttribute(value = "listLoanType1")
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
	/**
	 * Same as listLoanType1, but asks for loan types with argument 2.
	 */
	@ModelAttribute(value = "listLoanType2")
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
	/**
	 * Same as listLoanType1, but asks for loan types with argument 3.
	 */
	@ModelAttribute(value = "listLoanType3")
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
	 * Maps each consent type code to its name. On failure it logs the error and returns what it
	 * has so far.
	 */
	@ModelAttribute(value = "listConsentType")
	public Map<String, String> getConsentType() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstConsentTypeService consentTypeService = new MstConsentTypeService();
			List<MstConsentTyeBean> list = consentTypeService
					.searchConsentType();
			for (MstConsentTyeBean bean : list) {
				model.put(bean.getConsentTypeCode(), bean.getConsentName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	/**
	 * The label repeats the code before its description, so key "X" with description "D" is shown
	 * as "X : D".
	 */
	@ModelAttribute(value = "listInsuranceCode")
	public Map<String, String> getListInsuranceCode() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			InsuranceTypeService insuranceTypeService = new InsuranceTypeService();
			List<MtlMhrpttypBean> list = insuranceTypeService
					.searchMtlInsurance();
			for (MtlMhrpttypBean bean : list) {
				model.put(bean.getRpttyp(), bean.getRpttyp() + " : " + bean.getRptdes());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	/* ค่าจ่าย */
	@ModelAttribute(value = "costingList")
	public Map<String, String> listCostList() {
		// Only costings with status flag 1 are listed. There is no try/catch here, so a service
		// failure fails the whole request. The key joins id and name with ":"; for example, id 5
		// and name "Stamp" give the key "5:Stamp". addCosting splits this key apart again, so the
		// format must stay in step with it.
		Map<String, String> result = new LinkedHashMap<String, String>();
		CostingService service = new CostingService();
		MstCostingBean crit = new MstCostingBean();
		crit.setStatusFlag(BigDecimal.ONE);
		List<MstCostingBean> list = service.search(crit);
		for (MstCostingBean bean : list) {
			result.put(bean.getCostingId() + ":" + bean.getCostingName(),
					bean.getCostingName());
		}
		return result;
	}

	/* ของแถม */
	@ModelAttribute(value = "giftList")
	public Map<String, String> listGiftList() {
		// Lists only gifts with status flag 1. Each is keyed by gift code and labelled "code -
		// name". A service failure is not caught.
		Map<String, String> result = new LinkedHashMap<String, String>();
		GiftService service = new GiftService();
		MstGiftBean crit = new MstGiftBean();
		crit.setStatusFlag(BigDecimal.ONE);
		List<MstGiftBean> list = service.search(crit);
		for (MstGiftBean bean : list) {
			result.put(bean.getGiftCode(), bean.getGiftCode()+" - "+bean.getGiftName());
		}
		return result;
	}

	/* รหัสโครงการ */
	@ModelAttribute(value = "projectList")
	public Map<String, String> listProjectList() {
		// Lists only projects with status flag 1. Each is keyed by project code and labelled "code
		// - name". A service failure is not caught.
		Map<String, String> result = new LinkedHashMap<String, String>();
		ProjectService service = new ProjectService();
		MstProjectBean crit = new MstProjectBean();
		crit.setStatusFlag(BigDecimal.ONE);
		List<MstProjectBean> list = service.search(crit);
		for (MstProjectBean bean : list) {
			result.put(bean.getProjectCode(), bean.getProjectCode()+" - "+bean.getProjectName());
		}
		return result;
	}

	/**
	 * Keys are BigDecimal ids, so the view must compare them against BigDecimal state values.
	 */
	@ModelAttribute(value = "TypeoTypeList")
	public Map<BigDecimal, String> getTypeoTypeList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
			List<MstTypeoTypeBean> listTypeo = mstTypeoTypeService.searchTypoTest();
			for (MstTypeoTypeBean bean : listTypeo) {
				model.put(bean.getTypeoTypeId(), bean.getTypeoTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	/**
	 * Type-O methods come from the same service as the types and are keyed by Integer id.
	 */
	@ModelAttribute(value = "TypeoMethodList")
	public Map<Integer, String> TypeoMethodList() {
		Map<Integer, String> model = new LinkedHashMap<Integer, String>();
		try {
			MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
			List<MstTypeOMethodBean> list = mstTypeoTypeService.searchTypeoMethod();
			for (MstTypeOMethodBean bean : list) {
				model.put(bean.getTypeOMethodId(), bean.getTypeOMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	/**
	 * An empty bean is passed as search criteria. Whether that means "no filter" depends on the
	 * service.
	 */
	@ModelAttribute(value = "PaybackReceiveTypeList")
	public Map<BigDecimal, String> PaybackReceiveTypeList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			MstPaybackReceiveTypeService mstPaybackReceiveTypeService = new MstPaybackReceiveTypeService();
			List<MstPaybackReceiveTypeBean> list = mstPaybackReceiveTypeService.search(new MstPaybackReceiveTypeBean());
			for (MstPaybackReceiveTypeBean bean : list) {
				model.put(bean.getPaybackReceiveTypeId(), bean.getPaybackReceiveTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	private BigDecimal id;
	/**
	 * Starts at 0 and changes only through setTotalRecordsCount. search passes it to LinkPage and
	 * also exposes it as "totalRow".
	 */
	private Integer totalRecordsCount = 0;
	/**
	 * Used both as the model key of the form and as the prefix of the session keys ".id" and
	 * ".page" that this page reads back.
	 */
	private static final String FORM_NAME = "DataTransformLogForm";
	/**
	 * Exposed to the view through getPageSize. search passes its own literal 25 to LinkPage rather
	 * than reading this field.
	 */
	private int pageSize = 25;
	private int currentPage = 1;
	
	/**
	 * Opens the page. An "id" parameter is parsed as a BigDecimal, so a non-numeric value throws
	 * NumberFormatException. The id is saved in the session and loaded. A "p" parameter is
	 * honoured only once a session id exists; it stores the page number and loads again. If a
	 * request carries both parameters, search runs twice. With neither, the view renders with only
	 * the bound empty form.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		if (request.getParameter("id") != null) {
			request.getSession().setAttribute(FORM_NAME + ".id", new BigDecimal(request.getParameter("id")));
			search(model, request);
		}
		BigDecimal id = (BigDecimal) request.getSession().getAttribute(FORM_NAME + ".id");
		if (request.getParameter("p") != null && VSMUtil.isNotEmpty(id) && request.getParameter("p") != null) {
			request.getSession().setAttribute(FORM_NAME + ".page", Integer.parseInt(request.getParameter("p")));
			search(model, request);
		}

		return MY_PAGE;
	}

	/**
	 * Updates the stored transaction with the fee fields from the form. It does nothing when the
	 * amount is null: no save and no message.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "saveFeePrice" })
	public String saveFeePrice(@ModelAttribute("DataTransformLogForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			DataTransformService service = new DataTransformService();
			// The stored bean is loaded first, so fields the form does not carry keep their saved
			// values.
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			Date now = new Date();
			if(form.getAmount() != null){
				bean.setAmount(form.getAmount());
				bean.setFeeAmount(form.getFeeAmount());
				bean.setNetAmount(form.getNetAmount());
				bean.setVatAmount(form.getVatAmount());
				bean.setAccountDate(form.getAccountDate());
				bean.setFeeAccountDate(form.getFeeAccountDate());
				bean.setWhtTaxAccountDate(form.getWhtTaxAccountDate());
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);
				
				// StatusUtil builds the log entry from the already-updated bean. This ordering
				// lets the log reflect the new amounts. updateLogPrice then persists the bean and
				// the log together.
				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setPageCode(MY_PAGE);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรรมเนียม");
				service.updateLogPrice(bean, logBean);
				super.genMessageSuccess("บันทึกข้อมูล ค่าใช้จ่าย / ธรรมเนียม เรียบร้อยแล้ว", model);
				model.put(FORM_NAME, form);
				search(model, request);
			}				
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "
					+ ex.toString(), model);
		}
		// Every exit path of this handler forces state 200 onto the form shown, whether the save
		// succeeded, failed or was skipped.
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	
	/**
	 * Adds one incoming receipt (type 1) to the form's receipt list. Nothing is saved here; the
	 * list is persisted only by savePaymentReceive.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "paymentReceiveIn" })
	public String paymentReceiveIn(
			@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();

		// Book number, sequence number and date are all required. On a missing field, the form is
		// returned as submitted and no state is forced.
		if(VSMUtil.isEmpty(form.getBookNumberIn()) || VSMUtil.isEmpty(form.getSeqNumberIn()) || VSMUtil.isEmpty(form.getPaymentReceiveDateIn())){
			super.genMessageError("กรุณากรอกข้อมูล", model);
			model.put(FORM_NAME, form);
			return MY_PAGE;
		}

		// Type 1 marks an incoming receipt; paymentReceiveOut uses 0 for the outgoing kind.
		beanDoc.setPaymentReceiveType(new BigDecimal(1));
		if(VSMUtil.isNotEmpty(form.getBookNumberIn()) && VSMUtil.isNotEmpty(form.getSeqNumberIn())){
			DataTransformService serviceInVoice = new DataTransformService();
			String valueInVoice = serviceInVoice.checkInVoice(form.getBookNumberIn(), form.getSeqNumberIn());
			// The book/sequence pair must be confirmed by the service with exactly "Y". Any other
			// answer rejects the entry and leaves the list unchanged.
			if(!valueInVoice.equals("Y")){
				super.genMessageError("ตรวจสอบข้อมูล \"เลขที่\" และ \"เล่มที่\"  ไม่ถูกต้อง", model);
				form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
				model.put(FORM_NAME, form);
				return MY_PAGE;
			}
			beanDoc.setTransactionId(form.getTransactionId());
			beanDoc.setBookNo(form.getBookNumberIn());
			beanDoc.setSeqNo(form.getSeqNumberIn());
			beanDoc.setPaymentReceiveDate(form.getPaymentReceiveDateIn());
			// The list may be absent on a fresh form, so it is created and attached before the
			// first add.
			List<PaymentReceiveDocBean> list = form.getListOfIn();
			if (list == null) {
				list = new ArrayList<PaymentReceiveDocBean>();
				form.setListOfIn(list);
			}
			list.add(beanDoc);
		}
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	/**
	 * Removes the receipts whose list indexes were ticked in the "deleteBoxReceive" checkboxes. A
	 * value that is not a number or is out of range throws.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "removeReceive" })
	public String removeReceive(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		String[] delValue = request.getParameterValues("deleteBoxReceive");
		List<PaymentReceiveDocBean> list = form.getListOfIn();
		List<PaymentReceiveDocBean> listDel = new ArrayList<PaymentReceiveDocBean>();
		if (list != null && delValue != null && delValue.length > 0) {
			// The beans are collected first and removed afterwards, because removing one at a time
			// would shift later indexes. For example, ticks "0" and "2" on a list of three remove
			// the first and third items and leave the second. removeAll matches by equals.
			for (String del : delValue) {
				listDel.add(list.get(Integer.parseInt(del)));
			}
			list.removeAll(listDel);
		}

		BigDecimal sum = BigDecimal.ZERO;
		// Leaves the form with a non-null list even when it had none, so the view can iterate over
		// it.
		if (list == null) {
			list = new ArrayList<PaymentReceiveDocBean>();
			form.setListOfIn(list);
		}
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	/**
	 * Adds one outgoing receipt (type 0) to the same listOfIn used for incoming ones. Unlike the
	 * incoming path, it has no book/sequence check with the service.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "paymentReceiveOut" })
	public String paymentReceiveOut(
			@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();

		// On a missing field the form is not put explicitly. It is still in the model because it
		// is bound as a @ModelAttribute.
		if(VSMUtil.isEmpty(form.getBookNumberOut()) || VSMUtil.isEmpty(form.getSeqNumberOut()) || VSMUtil.isEmpty(form.getPaymentReceiveDateOut())){
			super.genMessageError("กรุณากรอกข้อมูล", model);
			return MY_PAGE;
		}
		
		beanDoc.setPaymentReceiveType(new BigDecimal(0));
		if(VSMUtil.isNotEmpty(form.getBookNumberOut()) && VSMUtil.isNotEmpty(form.getSeqNumberOut())){	
			beanDoc.setTransactionId(form.getTransactionId());	
			beanDoc.setBookNo(form.getBookNumberOut());
			beanDoc.setSeqNo(form.getSeqNumberOut());
			beanDoc.setPaymentReceiveDate(form.getPaymentReceiveDateOut());
			List<PaymentReceiveDocBean> list = form.getListOfIn();
			if (list == null) {
				list = new ArrayList<PaymentReceiveDocBean>();
				form.setListOfIn(list);
			}
			list.add(beanDoc);
		} else {
			model.put(FORM_NAME, form);
			return MY_PAGE;
		}
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	/**
	 * Saves the form's whole receipt list against the stored transaction. The current user is set
	 * as creator on the parent bean before the service call. The form is bound under
	 * "DataTransformForm" but is put back under FORM_NAME so the view finds it. Failures produce
	 * an error message but are not logged.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "savePaymentReceive" })
	public String savePaymentReceive(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			List<PaymentReceiveDocBean> listPaymentReceiveDoc = form.getListOfIn();
			form.setListOfIn(listPaymentReceiveDoc);
			
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			bean.setCreatedBy(super.getUserId(request));
			service.updateListPaymentReceiveOnly(bean, listPaymentReceiveDoc);
			super.genMessageSuccess("บันทึกข้อมูล ใบเสร็จรับเงินชั่วคราว เรียบร้อยแล้ว", model);
			model.put(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ ex.toString(), model);
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	//ใบเสร็จ
	@RequestMapping(method = RequestMethod.POST, params = { "paymentReceive" })
	public String paymentReceive(
			@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();

		String payType = request.getParameter("paymentType");
		
		if(VSMUtil.isEmpty(form.getBookNumberIn()) && VSMUtil.isEmpty(form.getSeqNumberIn())
				&& VSMUtil.isEmpty(form.getBookNumberOut()) && VSMUtil.isEmpty(form.getSeqNumberOut())){
			super.genMessageError("กรุณากรอกข้อมูล", model);
			form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
			model.put(FORM_NAME, form);
			return MY_PAGE;
		} 
		if(VSMUtil.isNotEmpty(form.getBookNumberIn()) && VSMUtil.isNotEmpty(form.getSeqNumberIn())
				&& VSMUtil.isNotEmpty(form.getBookNumberOut()) && VSMUtil.isNotEmpty(form.getSeqNumberOut())){
			super.genMessageError("ตรวจสอบการ \"เพิ่มข้อมูลใบเสร็จ\" ไม่สามารถเพิ่มได้ข้อมูล \"ทั้งสองข้อมูล\"  ได้ภายในครั้งเดียว", model);
			form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
			model.put(FORM_NAME, form);
			return MY_PAGE;
		}
		// paymentType "1" gives type 1 and "2" gives type 0. Any other value leaves the type unset
		// on the new receipt.
		if("1".equals(payType)){
			beanDoc.setPaymentReceiveType(new BigDecimal(1));
		}
		if("2".equals(payType)){
			beanDoc.setPaymentReceiveType(new BigDecimal(0));
		}	
		// The incoming pair is confirmed with the service; only "Y" lets the receipt be added, and
		// any other answer returns before touching the list.
		if(VSMUtil.isNotEmpty(form.getBookNumberIn()) && VSMUtil.isNotEmpty(form.getSeqNumberIn())){
			DataTransformService serviceInVoice = new DataTransformService();
			String valueInVoice = serviceInVoice.checkInVoice(form.getBookNumberIn(), form.getSeqNumberIn());
			if(!valueInVoice.equals("Y")){
				super.genMessageError("ตรวจสอบข้อมูล \"เลขที่\" และ \"เล่มที่\"  ไม่ถูกต้อง", model);
				form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
				model.put(FORM_NAME, form);
				return MY_PAGE;
			}

			beanDoc.setTransactionId(form.getTransactionId());
			beanDoc.setBookNo(form.getBookNumberIn());
			beanDoc.setSeqNo(form.getSeqNumberIn());
			beanDoc.setPaymentReceiveDate(form.getPaymentReceiveDateIn());
			List<PaymentReceiveDocBean> list = form.getListOfIn();
			if (list == null) {
				list = new ArrayList<PaymentReceiveDocBean>();
				form.setListOfIn(list);
			}
			list.add(beanDoc);
		}
		// The outgoing pair needs no service check. This branch adds the receipt and returns
		// straight away with state 200.
		if(VSMUtil.isNotEmpty(form.getBookNumberOut()) && VSMUtil.isNotEmpty(form.getSeqNumberOut())){	
			beanDoc.setTransactionId(form.getTransactionId());	
			beanDoc.setBookNo(form.getBookNumberOut());
			beanDoc.setSeqNo(form.getSeqNumberOut());
			beanDoc.setPaymentReceiveDate(form.getPaymentReceiveDateOut());
			List<PaymentReceiveDocBean> list = form.getListOfIn();
			if (list == null) {
				list = new ArrayList<PaymentReceiveDocBean>();
				form.setListOfIn(list);
			}
			list.add(beanDoc);
			form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
			model.put(FORM_NAME, form);
			return MY_PAGE;
		} 
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	/**
	 * Saves the additional-info block for this transaction and logs a "SAVE_ADD_INFO" entry. When
	 * the form has no add-info bean, nothing is saved and no message is given.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "saveAddInfo" })
	public String saveAddInfo(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			DataTransformService service = new DataTransformService();
			DataPaymentAddInfoBean addInfoBean = form.getDataPaymentAddInfoBean();
			Date now = new Date();
			if(addInfoBean != null){
				addInfoBean.setTransactionId(form.getTransactionId());
				// Creator and creation time are set only when the bean has no creator yet. This
				// keeps the first author on later saves, while the updater fields are refreshed on
				// every save.
				if(addInfoBean.getCreatedBy() == null){
					addInfoBean.setCreatedBy(super.getUserId(request));
					addInfoBean.setCreatedDate(now);
				}
				addInfoBean.setUpdatedBy(super.getUserId(request));			
				addInfoBean.setUpdatedDate(now);
				
				DataPaymentLogBean logBean = new DataPaymentLogBean();
				logBean.setStatusCode("SAVE_ADD_INFO");
				logBean.setTransactionId(addInfoBean.getTransactionId());
				logBean.setUserId(addInfoBean.getUpdatedBy());
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("บันทึกข้อมูลเพิ่มเติม");

				// The stored transaction is read only to pass its current state to the service.
				// The service's behaviour depends on that state, not on the state in the form.
				DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
				service.updateAddInfoNCallServicesAS400(addInfoBean, logBean, bean.getStateId());
				super.genMessageSuccess("บันทึกข้อมูลเพิ่มเติมเรียบร้อยแล้ว", model);
				model.put(FORM_NAME, form);
				search(model, request);
			}				
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "
					+ ex.toString(), model);
		}
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	/**
	 * Adds one cost line to the form from the selected "id:name" key (see costingList) and the
	 * entered price. It is not persisted here. A null selection, or one without ":", throws.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "addCosting" })
	public String addCosting(@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		BigDecimal price = form.getCostingPrice();
		String codeNName = form.getCostingSelectCode();
		CostingPriceBean newBean = new CostingPriceBean();
		// "5:Stamp" gives id 5 and name "Stamp". If the name itself contains ":", only the part
		// before its first colon is kept.
		newBean.setCostingId(new BigDecimal(codeNName.split(":")[0]));
		MstCostingBean mstCostingBean = new MstCostingBean();
		mstCostingBean.setCostingName(codeNName.split(":")[1]);
		newBean.setMstCostingBean(mstCostingBean);
		newBean.setCostingPrice(price);
		newBean.setTransactionId(form.getTransactionId());
		List<CostingPriceBean> list = form.getListOfCostingPrice();
		if (list == null) {
			list = new ArrayList<CostingPriceBean>();
			form.setListOfCostingPrice(list);
		}
		list.add(newBean);

		// The total is rebuilt over the whole list each time. For example, prices 100 and 50.25
		// give a sum of 150.25. A line with a null price throws. With the new line just added, the
		// list is never empty here, so the sum is always set.
		BigDecimal sum = new BigDecimal(0);
		for (int i = 0; i < list.size(); i++) {
			new DataTransformForm();
			CostingPriceBean priceSum = list.get(i);
			sum = sum.add(priceSum.getCostingPrice());
			form.setSumPriceList(sum);
		}
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	/**
	 * Appends a free-text note to the transaction's log and then reloads the page.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "saveAdditionalInfo" })
	public String saveAdditionalInfo(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			Date now = new Date();
			
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setActionTime(now);
			// The note is HTML-escaped before it is stored, so markup in it is shown as text. A
			// null note is stored as the literal word "null" after the prefix.
			logBean.setAdditionalInfo("เพิ่มหมายเหตุแบบ manual : "+(form.getAdditionalInfo() == null ? null : HtmlUtils.htmlEscape(form.getAdditionalInfo())));
			logBean.setUserId(super.getUserId(request));
			service.updateLogPrice(bean, logBean);
			// The form's note is cleared so the text box comes back empty after a successful save.
			form.setAdditionalInfo(null);
			super.genMessageSuccess("เพิ่มหมายเหตุ เรียบร้อยแล้ว", model);
			model.put(FORM_NAME, form);
			search(model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "
					+ ex.toString(), model);
		}
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	/**
	 * Loads the transaction whose id is held in the session, together with its related data, into
	 * the model. It needs FORM_NAME + ".id" to be set; otherwise id.toString() below throws. The
	 * page number defaults to 1 when the session has none.
	 */
	public void search(Map<String, Object> model, HttpServletRequest request) {
		DataTransformService service = new DataTransformService();
		new DataTransformLogService();
		BigDecimal id = (BigDecimal) request.getSession().getAttribute(FORM_NAME + ".id");
		Integer currentPage = (Integer) request.getSession().getAttribute(FORM_NAME + ".page");
		if (currentPage == null) {
			currentPage = 1;
		}
		DataPaymentBean bean = service.findDataTransformById(id);
		// When the state is 400 or higher and no policy number is stored yet, the policy is looked
		// up from the application number. Transactions below 400, or those that already have a
		// policy number, skip the lookup.
		if (bean.getStateId().intValue() >= StatusUtil.STATE_400_READY_FOR_DROP_DATA.intValue()
				&& VSMUtil.isEmpty(bean.getPolicyNo())) {
			// A second copy is fetched for the update, so the bean used for display is changed
			// only after updatePolicy has returned.
			DataPaymentBean beanPolicy = service.findDataTransformById(id);
			DataPaymentLogBean dataPaymentLogPolicyBean = new DataPaymentLogBean();
			VwDataPayment viewApp = new VwDataPayment();
			VwDataPayment viewPolicy = new VwDataPayment();
			Admin admin = new Admin();
			Date now = new Date();

			try {
				viewApp = admin
						.getPolicyNumberByApplicationNumber(beanPolicy.getApplicationNo());
				// Only an application that already has a policy number leads to the detail lookup,
				// the save and the "VERIFIED_POLICY" log entry.
				if (VSMUtil.isNotEmpty(viewApp.getPolicyNo())) {
					viewPolicy = admin
							.getPolicyDetail2(viewApp.getPolicyNo());

					beanPolicy.setPolicyNo(viewPolicy.getPolicyNo());
					beanPolicy.setPolicyInsuredName(viewPolicy.getPolicyInsuredName());
					beanPolicy.setPolicyStatus(viewPolicy.getPolicyStatus());
					beanPolicy.setPolicyAmount(viewPolicy.getPolicyAmount());
					beanPolicy.setPolicyDate(viewPolicy.getPolicyDate());
					beanPolicy.setUpdatedBy(super.getUserId(request));
					beanPolicy.setUpdatedDate(now);
					
					dataPaymentLogPolicyBean.setUserId(super.getUserId(request));
					dataPaymentLogPolicyBean.setTransactionId(bean.getTransactionId());
					dataPaymentLogPolicyBean
							.setStatusCode("VERIFIED_POLICY");
					dataPaymentLogPolicyBean.setActionTime(now);
					dataPaymentLogPolicyBean
							.setAdditionalInfo("เพิ่มหมายเลขกรมธรรม์เลขที่  " + viewPolicy.getPolicyNo());
					
					service.updatePolicy(beanPolicy, dataPaymentLogPolicyBean);
					
					// The looked-up policy fields are copied onto the displayed bean so this page
					// shows them without a reload.
					bean.setPolicyNo(viewPolicy.getPolicyNo());
					bean.setPolicyInsuredName(viewPolicy.getPolicyInsuredName());
					bean.setPolicyStatus(viewPolicy.getPolicyStatus());
					bean.setPolicyAmount(viewPolicy.getPolicyAmount());
					bean.setPolicyDate(viewPolicy.getPolicyDate());
				}
			} catch (Exception e) {
					// A failed lookup becomes an error message, but loading goes on with the bean
					// as first read.
					super.genMessageError(e.toString(), model);
			}
		}
		
		// Spring's BeanUtils copies every property with a matching name and type from the stored
		// bean into a fresh form. Anything the user had typed is therefore not carried over.
		DataTransformForm form = new DataTransformForm();
		BeanUtils.copyProperties(bean, form);	
		
		DataTypeoAppLogBean formAppLog = new DataTypeoAppLogBean();
		// The application log is filtered by source "data_payment" and by this transaction id as a
		// string, and it is fetched without paging.
		formAppLog.setDataSource("data_payment");
		formAppLog.setTransactionId(id.toString());
		DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
		List<VwTypeoAppLogBean> resultListLog = dataTypeoAppService.listVwTypeOAppLogNoPaging(formAppLog);
		
		// Only the first link string from LinkPage is used. The page size is passed as a literal
		// here and the total comes from totalRecordsCount.
		String[] linkPage = LinkPage(request, urlPage, null, 10,
				currentPage, 25, 1, totalRecordsCount);
		model.put("resultConsolidateSplit", service.listRefDataTransform(id));
		model.put("totalRow", totalRecordsCount);
		model.put("linkPage", linkPage[0]);
		model.put("currentPage", currentPage);
		// The cost lines and receipts are read from the database and replace whatever lists the
		// form held.
		List<CostingPriceBean> costingPriceBean = service.findCodtingPriceById(id);
		form.setListOfCostingPrice(costingPriceBean);
		List<PaymentReceiveDocBean> paymentReceiveDocBeans = service.findPaymentReceiveById(id);

		form.setListOfIn(paymentReceiveDocBeans);
		model.put(FORM_NAME, form);
		model.put("resultListLog", resultListLog);
	}
	
	/**
	 * Asks the service to check the policy for this transaction, then rereads the transaction and
	 * copies its five policy fields onto the submitted form. Other fields keep the values the user
	 * submitted. Failures are logged and shown as an error message.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "searchPolicy" })
	public String searchPolicy(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			DataTransformService dataTransformService = new DataTransformService();
			dataTransformService.processCheckPolicy(form.getTransactionId());
			DataPaymentBean bean = dataTransformService.findDataTransformById(form.getTransactionId());
			form.setPolicyNo(bean.getPolicyNo());
			form.setPolicyInsuredName(bean.getPolicyInsuredName());
			form.setPolicyStatus(bean.getPolicyStatus());
			form.setPolicyAmount(bean.getPolicyAmount());
			form.setPolicyDate(bean.getPolicyDate());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถทำรายการได้ : "
					+ ex.toString(), model);
		}
		
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Exposed to every view of this controller as "pageSize".
	 */
	@ModelAttribute(value = "pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * Returns null and does no work; the annotated handler methods above carry this controller's
	 * behaviour.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
