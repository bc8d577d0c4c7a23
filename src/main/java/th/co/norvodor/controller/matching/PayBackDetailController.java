/*
 * Shows one payment record for payback editing and saves the user's decision on it. A GET with
 * "id" loads the record and its merchant type into the form. A GET with "appId" instead looks up a
 * PREPARE record by the "applicationNumber" parameter within the user's broker, redirecting to a
 * not-found page unless exactly one record matches. The save, unapprove and saveMatch POST actions
 * all go through saveData with an action code. That method re-reads the record, checks that its
 * state allows the action, and stamps audit fields. It then validates the return address, sets
 * status and a log remark per action, and persists add-info, log and record in a single service
 * call. Three model attributes supply dropdown maps for the type, method and receive-type choices.
 */
package th.co.norvodor.controller.matching;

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
import th.co.norvodor.model.bean.DataPaymentAddInfoBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaybackReceiveTypeBean;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;
import th.co.norvodor.model.bean.master.MstTypeoTypeBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstMerchantMappingService;
import th.co.norvodor.model.service.MstPaybackReceiveTypeService;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/PayBackDetail")
public class PayBackDetailController extends AbstractMTLRAMController {

	public static final String MY_PAGE = "/matching/PayBackDetail";
	public static final String MAIN_PAGE = "/matching/PayBack";
	private String urlPage = "PayBackDetail.html";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Record id remembered from the last GET with "id"; the public search(model) overload reads
	 * it.
	 */
	private BigDecimal id;

	/**
	 * Action codes passed to saveData to pick its state check and status branch.
	 */
	private static final int SAVE_NORMAL = 0;
	private static final int APPROVE = 1;
	private static final int UNAPPROVE = 2;
	
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private Logger log = Logger.getLogger(PayBackDetailController.class);
	
	/**
	 * Maps type id to name for the type dropdown. On a service error it logs and returns the
	 * entries gathered so far.
	 */
	@ModelAttribute("TypeoTypeList")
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

	@ModelAttribute("TypeoMethodList")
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

	@ModelAttribute("PaybackReceiveTypeList")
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

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		//---Manage the transaction id
		request.getParameter("id");
		// The "id" parameter must be numeric, because the BigDecimal constructor throws on
		// anything else.
		if (request.getParameter("id") != null) {
			BigDecimal requestId = new  BigDecimal(request.getParameter("id"));
			id = requestId;
			search(model, requestId);
			
		}else if(request.getParameter("appId")!=null) {
			String applicationNumber= request.getParameter("applicationNumber");
			if(VSMUtil.isNotEmpty(applicationNumber)) {
				String mes = searchByApp(model, applicationNumber, request);
				// "B" is searchByApp's marker for zero or several matches; any other return value
				// shows this detail page.
				if("B".equals(mes)) {
					return "redirect:/log/NotFoundPage.html?applicationNo="+applicationNumber;
				}
			}else {
				super.addMessagesError("ไม่พบข้อมูลตามหมายเลขใบคำขอ ", model);
			}
		}else{
			// With neither parameter the user is sent back to the list view.
			return MAIN_PAGE;
		}
		return MY_PAGE;
	}
	
	/**
	 * Returns "B" when the lookup does not yield exactly one record, and MY_PAGE otherwise,
	 * including after a caught exception.
	 */
	public String searchByApp(Map<String, Object> model, String applicationNo, HttpServletRequest request){
		DataTransformService dataTransformService = new DataTransformService();
		DataTransformForm form = new DataTransformForm();
		form.setApplicationNo(applicationNo);
		form.setStatusCode("PREPARE");
		// Restricting to the user's broker and the PREPARE status means records outside these
		// never match, so they produce "B".
		form.setOwnerBrokerId(super.getUserBrokerId(request));
		List<DataPaymentBean> listDataPayment;
		try {
			listDataPayment = dataTransformService.findDataTransformByAppList(form);
			// A null list, an empty list or two or more rows are all treated as no usable match.
			if(null == listDataPayment || listDataPayment.size()!=1) {
				return "B";
			}else {
				DataPaymentBean bean = listDataPayment.get(0);
				if (bean != null) {
					// Copies the found record's properties over the criteria form, so the form
					// becomes the record for display.
					BeanUtils.copyProperties(bean, form);
				} else {
					super.addMessagesError("ไม่พบข้อมูลตามหมายเลขใบคำขอ "+applicationNo, model);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ : " + ex.toString(), model);
		} finally {
			// The form goes into the model even on error, so the view still shows the entered
			// application number.
			model.put(FORM_NAME, form);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info("[Send Payback] Save normal "+form.getTransactionId()+" , Application Number : "+form.getApplicationNo());
		return saveData(SAVE_NORMAL, form, model, request);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "unapprove")
	public String unapprove(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info("[Send Payback] Save Step Back "+form.getTransactionId()+" , Application Number : "+form.getApplicationNo());
		return saveData(UNAPPROVE, form, model, request);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "saveMatch")
	public String saveMatch(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info("[Send Payback] Save for ready to send to finance "+form.getTransactionId()+" , Application Number : "+form.getApplicationNo());
		return saveData(APPROVE, form, model, request);
	}
	
	/**
	 * Loads the record by the form's transactionId rather than trusting the submitted fields. It
	 * rejects actions that don't fit the current state, applies the action's changes, then saves
	 * record, add-info and log together. Every path ends on MY_PAGE with a success or error
	 * message in the model.
	 */
	private String saveData(int type, DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		
		try{
			DataTransformService service = new DataTransformService();
			
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			if (bean == null) {
				super.genMessageError("ไม่สามารถค้นหาข้อมูลที่ต้องการบันทึกได้", model);
				return MY_PAGE;
			}
			
			// Approve requires state 200 and unapprove requires state 300. A normal save has no
			// state check.
			if(null != bean && bean.getStateId().intValue() != StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue() && type == APPROVE){
				super.addMessagesError("ข้อมูลอยู่ในสถานะที่ไม่สามารถเข้างานได้ ", model);
				return MY_PAGE;
			} else if (null != bean && bean.getStateId().intValue() != StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue() && type == UNAPPROVE) {
				super.addMessagesError("ข้อมูลถูกยกเลิกแล้ว ไม่สามารถยกเลิกซ้ำได้ ", model);
				return MY_PAGE;
			}
			
			Date now = new Date();
			// Created fields are set only on first save; updated and checklist dates are refreshed
			// on every action.
			if(bean.getCreatedBy() == null) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			bean.setChecklistDate(now);
			
			DataPaymentAddInfoBean info = form.getDataPaymentAddInfoBean();
			
			// For method id 1, the save is refused only when address, second address and zip code
			// are all empty. For example, a form with just a zip code passes.
			if(form.getTypeoMethodId().intValue() == 1 
					&& VSMUtil.isEmpty(info.getTypeOBackAddress()) && VSMUtil.isEmpty(info.getTypeOBackAddress2()) && VSMUtil.isEmpty(info.getZipCode())) {
				super.genMessageError("กรณีเลือกประเภทการคืนเงินแบบเช็ค จะต้องกรอกที่อยู่ ก่อนบันทึกข้อมูล", model);
				return MY_PAGE;
			}
			
			if(info != null){
				info.setTransactionId(form.getTransactionId());
				if (info.getCreatedBy() == null) {
					info.setCreatedBy(super.getUserId(request));
					info.setCreatedDate(now);
				}
				info.setUpdatedBy(super.getUserId(request));
				info.setUpdatedDate(now);
				
				info.setTypeOBackAccNo(info.getTypeOBackAccNo());
				info.setTypeOBackAddress(info.getTypeOBackAddress());
				info.setTypeOBackAddress2(info.getTypeOBackAddress2());
				info.setTypeOBackAddress3(info.getTypeOBackAddress3());
				info.setTypeOBackName(info.getTypeOBackName());
				
				bean.setDataPaymentAddInfoBean(info);
			}
			DataPaymentLogBean logBean = new DataPaymentLogBean();
			logBean.setPageCode(MY_PAGE);
			
			if(type == APPROVE) {
				// State is read again from the service just before approving, and the approval is
				// refused if it is no longer 200.
				DataPaymentBean beanDataPayment = service.findDataTransformById(form.getTransactionId());
				if(!beanDataPayment.getStateId().equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)){
					super.genMessageError("ข้อมูลไม่พร้อมเข้างานโปรดตรวจสอบข้อมูลอีกครั้ง "
							+ "หมายเลขใบคำขอเลขที่  :  "+VSMUtil.nvl(form.getApplicationNo(),"")+ " , "
									+ "จำนวนเงิน  :  "+form.getAmount() +"  บาท", model);
					return MY_PAGE;
				}
				bean.setChecklistBy(super.getUserId(request));
				bean.setChecklistDate(now);
				
				bean.setStatusCode("CHK_PAYBACK");
				bean.setTypeoTypeId(form.getTypeoTypeId());
				bean.setTypeoMethodId(form.getTypeoMethodId());
				bean.setTypeoRemark(form.getTypeoRemark());
				bean.setMatchingTaskCode("O");
				
				MstTypeoTypeService typeoTypeService = new MstTypeoTypeService();
				MstTypeoTypeBean payBean= typeoTypeService.searchById(form.getTypeoTypeId());
				
				// The log remark is the type name followed by the free-text remark after an HTML
				// line break when one is given. For example, name X with remark Y gives
				// "...X<br/>Y".
				String remark = "เหตุผล : "+payBean.getTypeoTypeName();
				if(VSMUtil.isNotEmpty(form.getTypeoRemark())){
					remark=remark+"<br/>"+form.getTypeoRemark();
				}
				// Each action branch replaces the log bean with one built from the updated record,
				// so the page-code-only bean is kept only if no branch matches.
				logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setAdditionalInfo(remark);
			} else if (type == UNAPPROVE) {
				// Unapprove returns the status to PREPARE and clears the matching task code set by
				// approve.
				bean.setStatusCode("PREPARE");
				bean.setMatchingTaskCode(null);
				logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setAdditionalInfo("ยกเลิกการเข้างาน");
			} else if (type == SAVE_NORMAL) {
				bean.setStatusCode("PREPARE");
				bean.setAgencyCode(form.getAgencyCode());
				// A normal save puts the record in state 200, which is the state approve requires.
				bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
				bean.setApplicationNo(form.getApplicationNo());
				bean.setInsuredName(form.getInsuredName());
				logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setAdditionalInfo("บันทึกที่หน้าจอยกเลิกเพื่อคืนเงินลูกค้า");
			}
			
			// Type, method, remark and receive-type fields are copied for every action, not only
			// approve.
			bean.setTypeoTypeId(form.getTypeoTypeId());
			bean.setTypeoMethodId(form.getTypeoMethodId());
			bean.setTypeoRemark(form.getTypeoRemark());
			bean.setPaybackReceiveTypeId(form.getPaybackReceiveTypeId());
			bean.setPaybackReceiveTypeName(form.getPaybackReceiveTypeName());
			// Runs after the status code and other fields are set, so it works on their final
			// values.
			StatusUtil.prepareStatus(bean);
			service.updateAddInfoPlusBean(info, logBean, bean);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		} 

		return MY_PAGE;

	}
	

	/**
	 * Reuses the id stored by the last GET with "id"; it is null if no such GET has run on this
	 * controller.
	 */
	public void search(Map<String, Object> model) {
		search(model, id);
	}

	private void search(Map<String, Object> model, BigDecimal id) {
		DataTransformService service = new DataTransformService();
		MstMerchantMappingService mstMerchantMappingService = new MstMerchantMappingService();
		
		DataPaymentBean bean = service.findDataTransformById(id);
		service.findAddInfoById(id);
		DataTransformForm form = new DataTransformForm();
		
		BeanUtils.copyProperties(bean, form);
		
		// The merchant type shown on the form comes from the mapping found by the record's
		// merchant id.
		MstMerchantMappingBean mstMerchantMappingBean = mstMerchantMappingService.findMstMerchantTypeByMerchantId(bean.getMerchantId());
		form.setMerchantType(mstMerchantMappingBean.getMerchantType());
		
		model.put(FORM_NAME, form);
	}
	
	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse)
			throws Exception {
		return null;
	}

}
