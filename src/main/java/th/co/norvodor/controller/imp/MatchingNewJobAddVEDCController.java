/*
 * Spring MVC controller for a page that adds payment transactions manually against an amount still
 * left to place. A GET with an id loads that stored transaction into the form. A GET without one
 * builds a starting form from request parameters and keeps it in the session under
 * "DataTransformFormInit". A save checks the posted amount against that session form, finds the
 * user's sale channel broker and stores the transaction with a log entry. It then lowers the
 * session amount by what was saved, so a GET without id must come before any save. The
 * @ModelAttribute methods fill the page's dropdown maps before each handler runs.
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

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MstSaleChannelBrokerForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/imp/MatchingNewJobAddVEDC")
public class MatchingNewJobAddVEDCController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MatchingNewJobAddVEDCController.class);
	
	public static final String MY_PAGE = "/imp/MatchingNewJobAddVEDC";
	public static final String MAIN_PAGE = MY_PAGE; 

	private String urlPage = "MatchingNewJobAddVEDC.html";

	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Set by methodGET and read by search; methodGET runs both while holding the controller's
	 * lock, because one controller instance serves every request.
	 */
	private BigDecimal id;
	

	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();   // Transaction details

	/**
	 * Each dropdown method builds its own service and returns a LinkedHashMap, so entries keep the
	 * order the service returned. Where a method catches an exception, it logs it and returns
	 * whatever entries were added before the failure.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDL(super.getUserBrokerId(request));
	}
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}
	
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
    		PaymentMethodService paymentMethodService = new PaymentMethodService();
    		MstPaymentMethodBean crit = new MstPaymentMethodBean();
    		// Only methods of type 2 are offered, the same type save uses to decide whether a
    		// merchant id is required.
    		crit.setPaymentMethodType(2);
    		List<MstPaymentMethodBean> list = paymentMethodService.search(crit);
   	    	for (MstPaymentMethodBean bean : list) {
   	    		model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
   	    	}
    	}catch(Exception ex){
    		log.error(ex.toString(),ex);
    	}
		return model;
	}
	
	@ModelAttribute("merchantList")
	public Map<String, String> getMerchantList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try{
    		MerchantMappingService  merchantMappingService = new MerchantMappingService(); 
    		MstMerchantMappingBean crit = new MstMerchantMappingBean();
    		List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(crit);
   	    	for (MstMerchantMappingBean bean : list) {
   	    		// The merchant id serves as both key and label.
   	    		model.put(bean.getMerchantId(), bean.getMerchantId());
   	    	}
    	}catch(Exception ex){
    		log.error(ex.toString(),ex);
    	}
		return model;
	}
	
	@ModelAttribute("addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try{
    		MstCancelService cancelService = new MstCancelService();
    		List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
   	    	for (MstAddNewTypeBean bean : list) {
   	    		model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
   	    	}
    	}catch(Exception ex){
    		log.error(ex.toString(),ex);
    	}
		return model;
	}

	@ModelAttribute("brokerList")
	public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
		Map<BigDecimal, Object> model = new LinkedHashMap<BigDecimal, Object>();

		BrokerService brokerService = new BrokerService();
		MstBrokerBean crit = new MstBrokerBean();
		// Limits the search to the logged-in user's own broker, so the map normally holds only
		// that broker.
		crit.setBrokerId(super.getUserBrokerId(request));
		try {
			List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
			for (MstBrokerBean bean :brokerBeanList) {
				model.put(bean.getBrokerId(), (Object) bean.getBrokerName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}

	// Loads a transaction by id, or prepares the form from the request parameters
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {		
		if (form == null) {
			form = new DataTransformForm();
		}
		
		// With an id, the page shows a stored transaction, and neither the session form nor the
		// request parameters are used.
		if(request.getParameter("id") != null) {
			synchronized (this) {
	    		id = new BigDecimal(request.getParameter("id"));
	        	search(model);
			}
			return MY_PAGE;
		} else {
			SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			if (form == null) {
				form = new DataTransformForm();
			}
	    	try {
	    		
	    		String bankCode 		 	= request.getParameter("bankCode");
	    		String accountNo 		 	= request.getParameter("accountNo");
	    		String paymentDate  =  request.getParameter("paymentDates");
	    		String serviceBranchNos 	= request.getParameter("serviceBranchNos");
	    		String amount   	    	= request.getParameter("amount");
	    		String paymentMethodCode 	= request.getParameter("type");
	    		String dataGroup			= request.getParameter("dataGroup");
	    		String merchantId			= request.getParameter("merchant");
	    		
	    		// An absent or non-numeric amount throws here, so the catch below logs it and no
	    		// starting form is put in the session.
	    		BigDecimal chkAmount = new BigDecimal(request.getParameter("amount"));
	    		form.setAmount(chkAmount);
	    		
	    		if (null != bankCode && VSMUtil.isNotEmpty(bankCode)) {
	    			form.setBankCode(bankCode);
	    		}
	    		if (null != accountNo && VSMUtil.isNotEmpty(accountNo)) {
	    			form.setBankAccountNo(accountNo);
	    		}
	    		if (paymentDate != null && VSMUtil.isNotEmpty(paymentDate)) {
	    			// The text must match year-month-day hours:minutes:seconds. A parse failure
	    			// jumps to the catch, keeping the fields already set on the form but skipping
	    			// the session store.
	    			form.setPaymentDate(formater.parse(paymentDate));
	    		}
	    		if (serviceBranchNos != null && VSMUtil.isNotEmpty(serviceBranchNos)) {
	    			form.setBankBranchNo(serviceBranchNos);
	    		}
	    		if (amount != null && VSMUtil.isNotEmpty(amount)) {
	    			form.setAmount(new BigDecimal(amount));
	    		}
	    		if (paymentMethodCode != null && VSMUtil.isNotEmpty(paymentMethodCode)) {
	    			form.setPaymentMethodCode(paymentMethodCode);
	    		}
	    		if (dataGroup != null && VSMUtil.isNotEmpty(dataGroup)) {
	    			form.setDataGroupId(new BigDecimal(dataGroup));
	    		}
	    		if (VSMUtil.isNotEmpty(merchantId)) {
					form.setMerchantId(merchantId);
				}
    		 
	    		// This stored form holds the ceiling that save checks against and then reduces
	    		// after each save.
	    		request.getSession().setAttribute("DataTransformFormInit", form);
    		} catch (Exception ex) {
				log.error(ex.toString(),ex);
			}
		}
		
		// The form goes into the model even after a failure, so the page renders with whatever
		// fields were filled.
		model.put(FORM_NAME, form);
		
		return MY_PAGE;
	}

	// Transaction save
	@RequestMapping(method = RequestMethod.POST, params="save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		String userId = super.getUserId(request);
		try {
			DataTransformForm initForm = (DataTransformForm) request.getSession()
					.getAttribute("DataTransformFormInit");
			// If no starting form is in the session, the exception raised here is caught at the
			// end of the method and shown as a save error.
			BigDecimal chkAmount = initForm.getAmount();
			// For example, with 1000.00 left, a posted 1200 is refused with the limit shown to two
			// decimals, while a posted 400 goes on.
			if (form.getAmount().doubleValue() > chkAmount.doubleValue()) {
				super.genMessageError("ไม่สามารถเพิ่มเงินเกิน "+VSMUtil.toNumberFormat2Digit(chkAmount.doubleValue())+" บาทได้", model);
				// The account number shown again comes from the session form, not from the post.
				form.setBankAccountNo(initForm.getBankAccountNo());
				return MY_PAGE;
			}
			// Users of broker 1 skip the merchant check.
			if (super.getUserBrokerId(request).intValue() != 1) {
    			PaymentMethodService paymentMethodService = new PaymentMethodService();
    			MstPaymentMethodBean crit = new MstPaymentMethodBean();
    			crit.setPaymentMethodCode(form.getPaymentMethodCode());
    			crit.setPaymentMethodType(2);
    			List<MstPaymentMethodBean> list = paymentMethodService.search(crit);
    			// A merchant id is required only when the posted payment method code matches a
    			// type-2 method.
    			if (list.size() > 0 && VSMUtil.isEmpty(form.getMerchantId())) {
    				super.genMessageError("กรุณากรอกข้อมูลหมายเลขร้านค้า", model);
    				
    				DataTransformForm formInit = (DataTransformForm) request.getSession()
    						.getAttribute("DataTransformFormInit");
    				
    				form.setBankAccountNo(formInit.getBankAccountNo());
    				model.put(FORM_NAME, form);
    				return MY_PAGE;
    			}
			}
			Date currentdate = new Date();
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = new DataPaymentBean();
			// Copies properties whose names match from the form to the bean. The lines after it
			// set fields explicitly, and the audit and status fields are fixed for every manual
			// addition.
			BeanUtils.copyProperties(form, bean);
			bean.setAddnewTypeId(form.getAddnewTypeId());
			bean.setPaymentMethodCode(form.getPaymentMethodCode());
			bean.setFeeAmount(form.getFeeAmount());
			bean.setNetAmount(form.getNetAmount());
			bean.setVatAmount(form.getVatAmount());
			bean.setCreatedBy(userId);
			bean.setCreatedDate(currentdate);
			bean.setUpdatedBy(userId);
			bean.setUpdatedDate(currentdate);
			bean.setStatusCode("BOOKING_DATA");
			bean.setStatusImpCode("ADD_BP_MANUAL_RECONCILE");
			// New rows start in state 100, which the StatusUtil constant names as not yet ready
			// for match checking.
			bean.setStateId(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK);
			bean.setBookingBy(userId);
			bean.setTransactionType("C");
			
			// find sale channel broker by its id
			MstSaleChannelBrokerForm mstSaleChannelBrokerForm = new MstSaleChannelBrokerForm();
			mstSaleChannelBrokerForm.setSaleChannelBrokerId(form.getSaleChannelBrokerId());
			SaleChannelService saleChannelService = new SaleChannelService();
			// the sale channel broker must be one of the user's broker's, as the page's lookup of it is
			if (VSMUtil.isEmpty(form.getSaleChannelBrokerId()) || !isUserSaleChannelBroker(request, form.getSaleChannelBrokerId())) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				return MY_PAGE;
			}
			// Looked up by id only; the ownership check above decides whether the lookup runs at
			// all.
			List<MstSaleChannelBrokerBean> listMstSaleChannelBroker = saleChannelService.listMstSaleChannelBroker(mstSaleChannelBrokerForm);
			MstSaleChannelBrokerBean mstSaleChannelBrokerBean = new MstSaleChannelBrokerBean();
			// Exactly one match is required; zero or several produce an error that includes the
			// count.
			if (listMstSaleChannelBroker.size() == 1) {
				mstSaleChannelBrokerBean =listMstSaleChannelBroker.get(0);
				// Broker, account, sale channel and bank come from the broker record, not from the
				// post. Each value is also stored in its Init twin.
				bean.setBrokerId(mstSaleChannelBrokerBean.getBrokerId());
				bean.setBrokerIdInit(mstSaleChannelBrokerBean.getBrokerId());
				bean.setBankAccountNo(mstSaleChannelBrokerBean.getBankAccountNo());
				bean.setBankAccountNoInit(mstSaleChannelBrokerBean.getBankAccountNo());
				bean.setSaleChannelId(mstSaleChannelBrokerBean.getSaleChannelId());
				bean.setSaleChannelIdInit(mstSaleChannelBrokerBean.getSaleChannelId());
				bean.setBankCode(mstSaleChannelBrokerBean.getBankCode());
				bean.setBankCodeInit(mstSaleChannelBrokerBean.getBankCode());
				
				// The log entry is derived from the finished bean. It carries the approve message
				// and its own status, which differs from the bean's import status.
				DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(bean);
				dataPaymentLogBean.setAdditionalInfo(getApproveMessage(bean));
				dataPaymentLogBean.setStatusCode("ADD_BP_MANUAL");
				
				service.save(bean, dataPaymentLogBean);
			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : ไม่สามารถค้นหาข้อมูลหมายเลขบัญชีได้ [Size : "+listMstSaleChannelBroker.size()+"]", model);
				return MY_PAGE;
			}
			
			// A failure in this follow-up update only adds an error message. The saved row stays,
			// and the amount is still reduced below.
			try {
				service.callUpdateAddManual(bean.getTransactionId());
			} catch (Exception xex) {
				super.addMessagesError("ERROR : " + xex, model);
			}
			
			DataTransformForm formInit = (DataTransformForm) request.getSession()
					.getAttribute("DataTransformFormInit");
			
			
			// For example, 1000.00 left minus a saved 400.00 leaves 600.00 as the ceiling for the
			// next save.
			BigDecimal amountInit = formInit.getAmount();
			BigDecimal amountNew = amountInit.subtract(bean.getAmount());
			
			formInit.setAmount(amountNew);
			request.getSession().setAttribute("DataTransformFormInit", formInit);

			// The page shows the reduced session form rather than the submitted values.
			model.put(FORM_NAME, formInit);
			
			
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			
		} catch (Exception ex) {
			// Any other failure in the steps above ends here. The exception text is shown to the
			// user, and the session amount stays as it was if the failure came before the
			// subtraction.
			log.error(ex.toString(),ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : "+ex.toString(), model);
		}
		
		return MY_PAGE;
	}
	
	/**
	 * Returns the same fixed text for any bean; save uses it as the log entry's additional info.
	 */
	public String getApproveMessage(DataPaymentBean data) {
		return "ถูกเพิ่มข้อมูลเพื่อ Reconcile EDC/VEDC  ";
	}
	
	/**
	 * Builds a fresh form from the transaction found by the id field, so methodGET must set that
	 * field first.
	 */
	public void search(Map<String, Object> model) {
		DataTransformService service = new DataTransformService();
 	    DataPaymentBean bean = service.findDataTransformById(id);
 	   	DataTransformForm form = new DataTransformForm();
 	   	form.setPaymentMethodCode(form.getPaymentMethodCode());
 	   	 
 	   	// Copies every property whose name matches, replacing the line above.
 	   	BeanUtils.copyProperties(bean, form);
		 
 	   	model.put(FORM_NAME, form);
	}
	
	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Returns null, so no view is produced through this method.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
	
}
