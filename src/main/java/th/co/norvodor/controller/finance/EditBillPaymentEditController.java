/*
 * Serves a Spring MVC page for editing one stored payment record, bound to a DataTransformForm
 * under a single model key. A GET loads the record named by the "id" request parameter and adds
 * its broker's name. A POST carrying "save" runs these steps in order: a merchant-id check by
 * payment method, sale-channel and broker checks against the user's session, copying the edited
 * fields onto the stored bean, and building an HTML change log by comparing it with a snapshot
 * taken before the copy. The bean and the log are then written in one service call. Methods
 * annotated @ModelAttribute rebuild the drop-down lists before every request this controller
 * handles.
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
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Every handler renders the same view and puts the form back under FORM_NAME, so the page
 * re-displays after both loading and saving.
 */
@Controller
@RequestMapping(value = EditBillPaymentEditController.MY_PAGE)
public class EditBillPaymentEditController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(EditBillPaymentEditController.class);

	/**
	 * This is the request path; the handlers return an equal string literal as the view name, so
	 * changing this constant moves the URL but not the view.
	 */
	public final static String MY_PAGE = "/finance/EditBillPaymentEdit";

	public final static String MAIN_PAGE = "/finance/EditBillPaymentEdit";
	
	/**
	 * The model key that the form is bound from and written back under; the view must use the same
	 * name.
	 */
	private final static String FORM_NAME = "DataTransformForm";

	private BigDecimal id;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	/**
	 * One service instance held by the controller and shared by getPreparedData and save across
	 * requests.
	 */
	private DataTransformService dataTransformService = new DataTransformService();

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();

		return saleChannelService.listUserBankDDLOfBroker(
				super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {

		return null;
	}

	/**
	 * An empty criteria bean is passed, so the list holds whatever the service returns for no
	 * filter; each merchant id is both key and label, and repeated ids collapse into one entry in
	 * service order. On any failure the error is logged and the entries gathered so far, possibly
	 * none, are returned so the page still renders.
	 */
	@ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {

		Map<String, String> model = new LinkedHashMap<String, String>();

		try {

			MerchantMappingService merchantMappingService = new MerchantMappingService();
			MstMerchantMappingBean crit = new MstMerchantMappingBean();
			List<MstMerchantMappingBean> list = merchantMappingService
					.listMstMerchantMapping(crit);
			for (MstMerchantMappingBean bean : list) {
				model.put(bean.getMerchantId(), bean.getMerchantId());
			}

		} catch (Exception ex) {
			 log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Maps each payment method code to its display name; if a code repeats, the later name
	 * replaces the earlier one.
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
	 * Keys are BigDecimal, whose equals depends on scale, so ids 1 and 1.0 would become two
	 * separate entries.
	 */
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

	/**
	 * The search criteria carry only the user's broker id, so the list holds just what the broker
	 * search returns for that id.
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
			
			for(MstBrokerBean bean: brokerBeanList){
				model.put(bean.getBrokerId(), bean.getBrokerName());
			}
			
		} catch (Exception ex) {
			 log.error(ex.toString(), ex);
		}

		return model;
	}
	
	/**
	 * The bound form is not used for the result: the model entry is replaced by a freshly loaded
	 * form, so request parameters never override stored values.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(EditBillPaymentEditController.FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		String transactionId = request.getParameter("id");
		if (null == form) {
			form = new DataTransformForm();
		}
		super.getUserSession(request);
		model.put(EditBillPaymentEditController.FORM_NAME, getPreparedData(transactionId));
		return "/finance/EditBillPaymentEdit";
	}
	
	/**
	 * Parses the id as a BigDecimal. A missing id (NullPointerException) or a non-numeric one
	 * (NumberFormatException) is caught and logged, and an empty form is returned. If the record
	 * loads but the broker lookup fails, the loaded form comes back without a broker name. A null
	 * from the record lookup makes the broker call throw, and null is then returned.
	 */
	public DataTransformForm getPreparedData(String transcationId) {
		DataTransformForm form = new DataTransformForm();
		BrokerService brokerService = new BrokerService();

		try {
				form = dataTransformService.findDataTransformFormById(new BigDecimal(transcationId));
				MstBrokerBean mstBrokerBean = brokerService.get(form.getBrokerId());

				form.setBrokerName(mstBrokerBean.getBrokerName());

		} catch (Exception ex) {
			log.error(ex.toString(), ex);

		}

		return form;
	}
	
	/**
	 * Only POSTs that include a "save" parameter reach this method. Each path, whether a failed
	 * check, an exception or success, ends by rendering the same view with the posted form.
	 */
	@RequestMapping(method = RequestMethod.POST, params =  {"save"})
	public String save(@ModelAttribute(EditBillPaymentEditController.FORM_NAME) DataTransformForm form, Map<String, Object > model, HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		try {
			// Only users whose broker id is 1 skip the merchant check below; a null broker id
			// throws here and lands in the outer catch.
			if(super.getUserBrokerId(request).intValue() == 1){
				
			}else{
				//Check Payment Method
				PaymentMethodService paymentMethodService = new PaymentMethodService();
				MstPaymentMethodBean crit = new MstPaymentMethodBean();
				crit.setPaymentMethodCode(form.getPaymentMethodCode());
				// Looks up the chosen method code restricted to payment method type 2; any match
				// means the code is of that type, and for such codes a merchant id is required.
				crit.setPaymentMethodType(2);
				List<MstPaymentMethodBean> list = paymentMethodService.search(crit);
				if(list.size() > 0){
					// An empty merchant id for such a method stops the save before anything is
					// loaded or written, and the form is re-shown with an error.
					if(VSMUtil.isEmpty(form.getMerchantId())){
						super.genMessageError("กรุณากรอกข้อมูลหมายเลขร้านค้า", model);
						model.put(EditBillPaymentEditController.FORM_NAME, form);
						return "/finance/EditBillPaymentEdit";
					}
				}
			}
			//Set data to database.
			Date currentdate = new Date();
			// The record is re-read by the posted transaction id, so the permission checks below
			// test the stored sale channel, not a value supplied in the form.
			DataPaymentBean bean = dataTransformService.findDataTransformById(form.getTransactionId());
			//A normal broker edits only payments of its broker's sale channels, as the broker filter of the payment searches does.
			if (!mayUseSaleChannel(request, bean.getSaleChannelId())) {
				super.genMessageError("ไม่สามารถแก้ไขข้อมูลได้", model);
				model.put(EditBillPaymentEditController.FORM_NAME, form);
				return "/finance/EditBillPaymentEdit";
			}
			//The sale channel broker and the broker must be the user's broker's, as the page's bank and broker lists are.
			if ((form.getBrokerId() != null && form.getBrokerId().compareTo(super.getUserBrokerId(request)) != 0)
					|| !isUserSaleChannelBroker(request, form.getSaleChannelBrokerId())) {
				super.genMessageError("ไม่สามารถแก้ไขข้อมูลได้", model);
				model.put(EditBillPaymentEditController.FORM_NAME, form);
				return "/finance/EditBillPaymentEdit";
			}
			// The snapshot is taken before any setter runs, so info can compare old against new
			// values. copyProperties copies property values, and the setters below replace them
			// rather than mutating shared objects, so the snapshot keeps the old state.
			DataPaymentBean originalBean = new DataPaymentBean();
			BeanUtils.copyProperties(bean, originalBean);
			// Only the fields set here are taken from the form; any other field keeps its stored
			// value.
			bean.setAddnewTypeId(form.getAddnewTypeId());
			bean.setPaymentMethodCode(form.getPaymentMethodCode());
			bean.setFeeAmount(form.getFeeAmount());
			bean.setNetAmount(form.getNetAmount());
			bean.setVatAmount(form.getVatAmount());
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(currentdate);
			bean.setBankBranchNo(form.getBankBranchNo());
			bean.setPaymentDate(form.getPaymentDate());
			bean.setAmount(form.getAmount());
			bean.setCreditCardNo(form.getCreditCardNo());
			bean.setMerchantId(form.getMerchantId());
			bean.setAgencyCode(form.getAgencyCode());
			// The trimmed application number is stored, and the form is trimmed the same way
			// further down so that the re-shown page matches what was saved.
			bean.setApplicationNo(form.getApplicationNo() == null? null : form.getApplicationNo().trim());
			bean.setInsuredName(form.getInsuredName());
			bean.setBrokerId(form.getBrokerId());
			bean.setBankCode(form.getBankCode());

			// Finds the links for the chosen sale-channel-broker id; when a link is found, its
			// bank account and sale channel replace the payment's own values.
			MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
			mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
			List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService
					.listMstSaleChannelBroker(mstSaleChannelBrokerForm);

			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();

			// an empty id keeps the payment's account; it would list every broker's links
			if (VSMUtil.isNotEmpty(form.getSaleChannelBrokerId()) && listMstSaleChannelBroker.size() > 0) {
				// Only the first returned link is used, even if the service returns several.
				mstSaleChannelBrokerBean = listMstSaleChannelBroker.get(0);

				bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
			}
			
			// The form is put back now so the view has it even if the log build or update below
			// throws.
			form.setApplicationNo(form.getApplicationNo() == null? null : form.getApplicationNo().trim());
			model.put(EditBillPaymentEditController.FORM_NAME, form);
			
			//Set log
			DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(bean);
			String txtInfo = info(bean, originalBean);
			dataPaymentLogBean.setAdditionalInfo(txtInfo);
			
			// The payment and its log entry are passed together in one call, so the service
			// receives both the change and its description at once.
			dataTransformService.update(bean,dataPaymentLogBean);

			super.addMessagesSuccess("แก้ไขข้อมูลเรียบร้อยแล้ว",model);

		} catch (Exception ex) {

			// Any exception, including one thrown during the checks above, is logged and shown to
			// the user with its text appended to a fixed error message.
			log.error(ex.toString(), ex);
			
			super.genMessageError("ไม่สามารถแก้ไขข้อมูลได้ : "
					+ ex.toString(), model);
			
		}
		model.put(EditBillPaymentEditController.FORM_NAME, form);
		return "/finance/EditBillPaymentEdit";

	}

	/**
	 * The caller passes the updated bean as the first argument and the pre-edit snapshot as the
	 * second, so the "bean*" locals hold old values and the "form*" locals hold new ones. Each
	 * field that differs adds one line to an HTML string, with lines separated by <br/>. All four
	 * name lookups run up front, whether or not those fields changed; an exception from any of
	 * them makes the method log it and return null.
	 */
	public String info(DataPaymentBean form, DataPaymentBean bean){
		
		try {
			MstCancelService cancelService = new MstCancelService();
			BankNameService bankNameService = new BankNameService();
			
			MstAddNewTypeBean beanAddnewTypeIdBean = cancelService.findAddnewTypeById(bean.getAddnewTypeId());
			MstAddNewTypeBean beanAddnewTypeIdForm = cancelService.findAddnewTypeById(form.getAddnewTypeId());
			
			MstBankBean beanBankCodeBean = bankNameService.get(bean.getBankCode());
			MstBankBean beanBankCodeForm = bankNameService.get(form.getBankCode());
			
			String info ="อัพเดทข้อมูลเงินโอน<br/>";
			
			// Nulls become empty strings so equals can compare them; a null old value and an empty
			// new value therefore count as unchanged.
			String beanBankCode = bean.getBankCode() == null ? "" : bean.getBankCode();
			String beanBankAccountNo = bean.getBankAccountNo() == null ? "" : bean.getBankAccountNo();
			String beanPaymentMethodCode = bean.getPaymentMethodCode() == null ? "" : bean.getPaymentMethodCode();
			String beanMerchantId = bean.getMerchantId() == null ? "" : bean.getMerchantId();
			String beanApplicationNo = bean.getApplicationNo() == null ? "" : bean.getApplicationNo();
			String beanBankBranchNo = bean.getBankBranchNo() == null ? "" : bean.getBankBranchNo();
			String beanCreditCardNo = bean.getCreditCardNo() == null ? "" : bean.getCreditCardNo();
			String beanAgencyCode = bean.getAgencyCode() == null ? "" : bean.getAgencyCode();
			String beanInsuredName = bean.getInsuredName() == null ? "" : bean.getInsuredName();
			// stripTrailingZeros is needed because BigDecimal equals is scale-sensitive: 100.00
			// and 100 both reduce to 1E+2 and compare equal. A null is treated as zero, so a
			// change from null to 0 adds no line.
			BigDecimal beanFeeAmount = bean.getFeeAmount() == null ? BigDecimal.ZERO : bean.getFeeAmount().stripTrailingZeros();
			BigDecimal beanVatAmount = bean.getVatAmount() == null ? BigDecimal.ZERO : bean.getVatAmount().stripTrailingZeros();
			BigDecimal beanNetAmount = bean.getNetAmount() == null ? BigDecimal.ZERO : bean.getNetAmount().stripTrailingZeros();
			BigDecimal beanAddnewTypeId = bean.getAddnewTypeId() == null ? BigDecimal.ZERO : bean.getAddnewTypeId().stripTrailingZeros();
			BigDecimal beanAmount = bean.getAmount() == null ? BigDecimal.ZERO : bean.getAmount().stripTrailingZeros();
			// Dates are compared as dd/MM/yyyy strings, so a change only in the time of day adds
			// no line; a null result from formatting becomes an empty string.
			String beanPaymentDate = DateUtil.toFormatString(bean.getPaymentDate(), "dd/MM/yyyy") == null ? "" : DateUtil.toFormatString(bean.getPaymentDate(), "dd/MM/yyyy");
			String beanChequeNo = bean.getChequeNo() == null ? "" : bean.getChequeNo();;
			
			
			String formBankCode = form.getBankCode() == null ? "" : form.getBankCode();
			String formBankAccountNo = form.getBankAccountNo() == null ? "" : form.getBankAccountNo();
			String formPaymentMethodCode = form.getPaymentMethodCode() == null ? "" : form.getPaymentMethodCode();
			String formMerchantId = form.getMerchantId() == null ? "" : form.getMerchantId();
			String formApplicationNo = form.getApplicationNo() == null ? "" : form.getApplicationNo();
			String formBankBranchNo = form.getBankBranchNo() == null ? "" : form.getBankBranchNo();
			String formCreditCardNo = form.getCreditCardNo() == null ? "" : form.getCreditCardNo();
			String formAgencyCode = form.getAgencyCode() == null ? "" : form.getAgencyCode();
			String formInsuredName = form.getInsuredName() == null ? "" : form.getInsuredName();
			BigDecimal formFeeAmount = form.getFeeAmount() == null ? BigDecimal.ZERO : form.getFeeAmount().stripTrailingZeros();
			BigDecimal formVatAmount = form.getVatAmount() == null ? BigDecimal.ZERO : form.getVatAmount().stripTrailingZeros();
			BigDecimal formNetAmount = form.getNetAmount() == null ? BigDecimal.ZERO : form.getNetAmount().stripTrailingZeros();
			BigDecimal formAddnewTypeId = form.getAddnewTypeId() == null ? BigDecimal.ZERO : form.getAddnewTypeId().stripTrailingZeros();
			BigDecimal formAmount = form.getAmount() == null ? BigDecimal.ZERO : form.getAmount().stripTrailingZeros();
			String formPaymentDate = DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy") == null ? "" : DateUtil.toFormatString(form.getPaymentDate(), "dd/MM/yyyy");
			String formChequeNo = form.getChequeNo() == null ? "" : form.getChequeNo();
			
			
			if (!beanBankCode.equals(formBankCode)) {
				// Prints the bank names found earlier, not the codes. A code with no matching bank
				// would throw here, and the catch would then return null for the whole log.
				info = info + "มีการเปลี่ยนแปลงธนาคาร จาก " + beanBankCodeBean.getBankName() + " เป็น " + beanBankCodeForm.getBankName() +"<br/>";
			}
			if (!beanBankAccountNo.equals(formBankAccountNo)) {
				info = info + "มีการเปลี่ยนแปลงเลขที่บัญชี จาก " + beanBankAccountNo + " เป็น " + formBankAccountNo +"<br/>";
			}
			if (!beanPaymentMethodCode.equals(formPaymentMethodCode)) { 
				info = info + "มีการเปลี่ยนแปลงประเภทเงินโอน จาก " + beanPaymentMethodCode + " เป็น " + formPaymentMethodCode +"<br/>";
			}
			if (!beanMerchantId.equals(formMerchantId)) {
				// Empty values are shown as a fixed placeholder text instead of a blank.
				info = info + "มีการเปลี่ยนแปลงหมายเลขร้านค้า จาก " + (beanMerchantId.isEmpty()? "ไม่มีข้อมูล" : beanMerchantId) + " เป็น " + (formMerchantId.isEmpty()? "ไม่มีข้อมูล" : formMerchantId) + "<br/>";
			}
			if (!beanApplicationNo.equals(formApplicationNo)) {
				info = info + "มีการเปลี่ยนแปลงหมายเลขใบคำขอ จาก " + (beanApplicationNo.isEmpty()? "ไม่มีข้อมูล" : beanApplicationNo) + " เป็น " + (formApplicationNo.isEmpty()? "ไม่มีข้อมูล" : formApplicationNo) + "<br/>";
			}
			if (!beanAmount.equals(formAmount)) {
				// The message prints the raw amounts rather than the stripped ones, so a stored
				// 100.00 appears with its trailing zeros.
				info = info + "มีการเปลี่ยนแปลงรวมจำนวนเงินโอน จาก " + bean.getAmount() + " เป็น " + form.getAmount() +"<br/>";
			}
			if (!beanFeeAmount.equals(formFeeAmount)) {
				info = info + "มีการเปลี่ยนแปลงรวมจำนวนเงินค่าใช้จ่าย / ค่าธรรมเนียม จาก " + (bean.getFeeAmount() == null ? "ไม่มีข้อมูล" : bean.getFeeAmount()) + " เป็น " +  (form.getFeeAmount() == null ? "ไม่มีข้อมูล" : form.getFeeAmount()) +"<br/>";
			}
			if (!beanVatAmount.equals(formVatAmount)) {
				info = info + "มีการเปลี่ยนแปลงรวมจำนวนเงิน VAT จาก " + (bean.getVatAmount() == null ? "ไม่มีข้อมูล" : bean.getVatAmount()) + " เป็น " +  (form.getVatAmount() == null ? "ไม่มีข้อมูล" : form.getVatAmount()) +"<br/>";
			}
			if (!beanNetAmount.equals(formNetAmount)) {
				info = info + "มีการเปลี่ยนแปลงรวมจำนวนเงินสุทธิ จาก " + (bean.getNetAmount() == null ? "ไม่มีข้อมูล" : bean.getNetAmount()) + " เป็น " +   (form.getNetAmount() == null ? "ไม่มีข้อมูล" : form.getNetAmount())     +"<br/>";
			}
			if (!beanBankBranchNo.equals(formBankBranchNo)) {
				info = info + "มีการเปลี่ยนแปลงสาขาที่โอน จาก " + (bean.getBankBranchNo() == null ? "ไม่มีข้อมูล" : bean.getBankBranchNo()) + " เป็น " + (form.getBankBranchNo() == null ? "ไม่มีข้อมูล" : form.getBankBranchNo()) +"<br/>";
			}
			if (!beanCreditCardNo.equals(formCreditCardNo)) {
				info = info + "มีการเปลี่ยนแปลงเลขที่บัตรเครดิต (EDC, VEDC) จาก " + (bean.getCreditCardNo() == null ? "ไม่มีข้อมูล" : bean.getCreditCardNo()) + " เป็น " + form.getCreditCardNo() +"<br/>";
			}
			if (!beanAgencyCode.equals(formAgencyCode)) {
				info = info + "มีการเปลี่ยนแปลงหมายเลขผู้ขาย จาก " + (bean.getAgencyCode() == null ? "ไม่มีข้อมูล" : bean.getAgencyCode()) + " เป็น " + (form.getAgencyCode() == null ? "ไม่มีข้อมูล" : form.getAgencyCode())  +"<br/>";
			}
			if (!beanInsuredName.equals(formInsuredName)) {
				info = info + "มีการเปลี่ยนแปลงชื่อ - นามสกุล จาก " + (bean.getInsuredName() == null ? "ไม่มีข้อมูล" : bean.getInsuredName()) + " เป็น " + (form.getInsuredName() == null ? "ไม่มีข้อมูล" : form.getInsuredName()) +"<br/>";
			}
			if (!beanAddnewTypeId.equals(formAddnewTypeId)) {
				// The reason names come from the lookups made at the start of the method, keyed by
				// the unstripped ids.
				info = info + "มีการเปลี่ยนแปลงเหตุผลการ Add จาก " + beanAddnewTypeIdBean.getAddnewTypeName() + " เป็น " + beanAddnewTypeIdForm.getAddnewTypeName() +"<br/>";
			}
			if (!beanPaymentDate.equals(formPaymentDate)) {
				info = info + "มีการเปลี่ยนแปลงวันที่เงินโอน จาก " + (beanPaymentDate.isEmpty()? "ไม่มีข้อมูล" : beanPaymentDate) + " เป็น " + (formPaymentDate.isEmpty()? "ไม่มีข้อมูล" : formPaymentDate) +"<br/>";
			}
			if (!beanChequeNo.equals(formChequeNo)) {
				info = info + "มีการเปลี่ยนแปลงเลขที่เช็ค จาก " + (beanChequeNo.isEmpty()? "ไม่มีข้อมูล" : beanChequeNo) + " เป็น " + (formChequeNo.isEmpty()? "ไม่มีข้อมูล" : formChequeNo)  +"<br/>";
			}
			
			return info;
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		// Reached only after an exception; a null return reaches the log bean as its additional
		// info.
		return null;
	}


	/**
	 * Not mapped to any request. It loads the payment whose id is held in the id field, copies the
	 * properties with matching names into a new form, and puts that form in the model under
	 * FORM_NAME.
	 */
	public void search(Map<String, Object> model) {

		DataTransformService service = new DataTransformService();

		DataPaymentBean bean = service.findDataTransformById(id);

		DataTransformForm form = new DataTransformForm();

		form.setPaymentMethodCode(form.getPaymentMethodCode());
		BeanUtils.copyProperties(bean, form);

		model.put(EditBillPaymentEditController.FORM_NAME, form);
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Not annotated as a handler, so Spring's annotation-based mapping never routes a request to
	 * it; it returns null.
	 */
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse)
			throws Exception {

		return null;
	}

}
