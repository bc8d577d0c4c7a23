/*
 * Renders and saves the cancel-detail page for a single payment transaction, loaded by transaction
 * id through DataTransformService. A GET with an id, and each POST after its work, calls search,
 * which rebuilds the page form from the stored record and puts it in the model. The POST handlers
 * are chosen by which button parameter is present. "save" marks the record cancelled,
 * "saveReconcile" marks it cancelled in reconcile, "saveRevert" restores it, and "saveAccount"
 * records the account entries. Each save writes the bean and a log bean in one update call, and
 * some also notify an AS400 service.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.text.ParseException;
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
import th.co.norvodor.model.bean.master.MstCancelTypeBean;
import th.co.norvodor.model.beanph3.TmpCancelPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.osb.AS400OSB31Service;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/adjustment/CancelBillPaymentDetail")
public class CancelBillPaymentDetailController extends AbstractMTLRAMController {
	private Logger log = Logger
			.getLogger(CancelBillPaymentDetailController.class);
	public static final String MY_PAGE = "/adjustment/CancelBillPaymentDetail";
	public static final String MAIN_PAGE = "/adjustment/CancelBillPaymentDetail";
	private String urlPage = "CancelBillPaymentDetail.html";

	private static final String FORM_NAME = "DataTransformForm";

	/**
	 * Exposed only through the accessors at the end of the class. Spring controllers are
	 * singletons by default, so one list would be shared by all requests.
	 */
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	/**
	 * Spring runs this before every handler, so each request reloads the cancel types for the
	 * drop-down.
	 */
	@ModelAttribute("cancelTypeList")
	public Map<String, String> getCancelTypeList() {
		// LinkedHashMap keeps the service's row order, and each key is the cancel type id as a
		// string.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {

			MstCancelService mstCancelService = new MstCancelService();
			List<MstCancelTypeBean> resultList = mstCancelService
					.getCancelTypeList(new MstCancelTypeBean());
			for (MstCancelTypeBean bean : resultList) {
				model.put(bean.getCancelTypeId().toString(), bean.getCancelName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Returns null because requests are routed to the annotated methods below.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		// Without an id the page renders with the empty bound form and no record loaded.
		if (request.getParameter("id") != null) {
			BigDecimal id = new BigDecimal(request.getParameter("id"));
			String cid = request.getParameter("cid");

			search(model, request, id, cid);
			return MY_PAGE;
		}

		return MY_PAGE;
	}

	/**
	 * Chosen when the POST carries a "saveAccount" parameter, the follow-up step to the
	 * accountNote question set by saveApprove.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "saveAccount" })
	public String saveAccount(
			@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String cid = request.getParameter("cid");

			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			// The call is made with the stored record's transaction id, not directly with the
			// form's id.
			String result = service.callCancelPayment(super.getUserId(request), bean.getTransactionId());
			// result flags: first digit Credit, second digit Debit
			if(VSMUtil.isNotEmpty(result)) {
				// Result "11" adds both the Credit and Debit messages, "10" adds only Credit, and
				// "01" adds only Debit. Any other value adds no message.
				if("11".equals(result)) {
					super.addMessagesSuccess("บันทึกข้อมูลลงบัญชี Credit เรียบร้อยแล้ว", model);
					super.addMessagesSuccess("บันทึกข้อมูลลงบัญชี Debit เรียบร้อยแล้ว", model);
				}
				else if("10".equals(result)) {
					super.addMessagesSuccess("บันทึกข้อมูลลงบัญชี Credit เรียบร้อยแล้ว", model);
				}
				else if("01".equals(result)) {
					super.addMessagesSuccess("บันทึกข้อมูลลงบัญชี Debit เรียบร้อยแล้ว", model);
				}
			}
			
			form.setUserName(super.getUserName(request));
			search(model, request, form.getTransactionId(), cid);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(),
					model);
			return MY_PAGE;
		} finally {
			String brokerTypeId = super.getUserBrokerType(request);
			model.put("userGroupId", brokerTypeId);
		}
		return MY_PAGE;
	}


	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String saveApprove(
			@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String cid = request.getParameter("cid");

			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			// True when the stored state is empty or equals STATE_0_UNAVAILABLE. Only the log text
			// changes: a fixed prefix is added before the cancel name.
			boolean alreadyCancelled = false;
			if (VSMUtil.isEmpty(bean.getStateId()) || bean.getStateId().intValue() == StatusUtil.STATE_0_UNAVAILABLE.intValue())
				alreadyCancelled = true;

			bean.setCancelTypeId(form.getCancelTypeId());
			bean.setCancelDate(form.getCancelDate());
			bean.setCancelRemark(form.getCancelRemark());
			bean.setStatusCode("DELETED_DATA");
			Date now = new Date();
			// Fills in the creator only for records that have none, keeping any existing creator
			// and date.
			if (bean.getCreatedBy() == null) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}

			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setStatusCode("DELETED_DATA");
			MstCancelService mstCancelService = new MstCancelService();
			MstCancelTypeBean mstCancelTypeBean = new MstCancelTypeBean();
			mstCancelTypeBean.setCancelTypeId(bean.getCancelTypeId());
			// Looks up the chosen cancel type by id to get its name for the log. If the list is
			// empty, get(0) throws before update is called, and the save is reported as an error.
			List<MstCancelTypeBean> cancelTypeBeanList = mstCancelService.getCancelTypeList(mstCancelTypeBean);
			logBean.setAdditionalInfo((alreadyCancelled ? "[แก้ไข] " : "") + cancelTypeBeanList.get(0).getCancelName() + "\n" + bean.getCancelRemark());
			// The record and log update runs before the AS400 step and the account check. A later
			// exception is still reported as a save error after this update call has been made.
			service.update(bean, logBean);

			super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			
		      //AS400
			BigDecimal matchingHeaderId = HibernateUtil.getSequenceInputName("MATCHING_HEADER_SEQ");
		      
			// Only records whose import status is "ADD_BP_FILE" get the temp row and the cashback
			// cancel call.
			if (null != bean && VSMUtil.isNotEmpty(bean.getStatusImpCode())
					&& "ADD_BP_FILE".equals(bean.getStatusImpCode())) {
				//insert tmp
				TmpCancelPaymentBean tmpCancelPaymentBean = new TmpCancelPaymentBean();
				tmpCancelPaymentBean.setCreatedBy(super.getUserId(request));
				tmpCancelPaymentBean.setCreatedDate(new Date());
				tmpCancelPaymentBean.setDataGroupId(matchingHeaderId);
				tmpCancelPaymentBean.setTransactionId(bean.getTransactionId());
				
				service.insertTmpCancel(tmpCancelPaymentBean);
				
				AS400OSB31Service as400OSB31Service = new AS400OSB31Service();
				String returnResult = as400OSB31Service.sendDTCashbackCancel(matchingHeaderId, super.getUserId(request));
				// Any result other than "completed" adds an error message next to the earlier
				// success message. The method still continues to the account check.
				if("completed".equals(returnResult)) {
					log.info("[CancelBillPaymentDetailController cancelPayin] call service send cashback cancel completed " + "matchingHeaderId : " + matchingHeaderId);
				} else {
					log.error("[CancelBillPaymentDetailController cancelPayin] call service send cashback cancel failed " + "matchingHeaderId : " + matchingHeaderId + " result : " + returnResult);
					super.addMessagesError("ไม่สามารถส่งข้อมูลยกเลิก Cashback ได้ : " + returnResult, model);
				}
			}
			
			// Same two-digit flags as in saveAccount. Here they only set the accountNote question
			// shown on the page, and no account entry is written.
			String result = service.callCheckCancelPayment(super.getUserId(request), bean.getTransactionId());
			if(VSMUtil.isNotEmpty(result)) {
				if("11".equals(result)) {
					model.put("accountNote","พบข้อมูลบัญชีด้าน Debit, Credit ท่านต้องการบันทึกข้อมูลวันที่ลงบัญชีหรือไม่ ?");
				}
				else if("10".equals(result)) {
					model.put("accountNote","พบข้อมูลบัญชีด้าน Credit ท่านต้องการบันทึกข้อมูลวันที่ลงบัญชีหรือไม่ ?");
				}
				else if("01".equals(result)) {
					model.put("accountNote","พบข้อมูลบัญชีด้าน Debit ท่านต้องการบันทึกข้อมูลวันที่ลงบัญชีหรือไม่ ?");
				}
			}

			
			form.setUserName(super.getUserName(request));
			// Run last so the page shows the record as stored after all the steps above.
			search(model, request, form.getTransactionId(), cid);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(),
					model);
			return MY_PAGE;
		} finally {
			String brokerTypeId = super.getUserBrokerType(request);
			model.put("userGroupId", brokerTypeId);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "saveRevert" })
	public String saveRevert(
			@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String cid = request.getParameter("cid");
			
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			// A stateId above zero stops the revert with an error before anything is changed.
			if(bean.getStateId().intValue() > 0){
				super.addMessagesError("มีการคืนสถานะการยกเลิกข้อมูลอยู่แล้ว  !!", model);
				return MY_PAGE;
			}

			// Clears all three cancel fields and sets the status back to "PREPARE". The log uses
			// its own status code, "CANCEL_DELETE_DATA".
			bean.setCancelTypeId(null);
			bean.setCancelDate(null);
			bean.setCancelRemark(null);
			bean.setStatusCode("PREPARE");
			Date now = new Date();
			if (bean.getCreatedBy() == null) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}

			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setStatusCode("CANCEL_DELETE_DATA");
			logBean.setAdditionalInfo("คืนสภาพข้อมูลจากการยกเลิกเงินโอนเป็นพร้อมเข้างาน");
			
			service.update(bean, logBean);
			

	        //AS400
	        if (null != bean && VSMUtil.isNotEmpty(bean.getStatusImpCode()) && "ADD_BP_FILE".equals(bean.getStatusImpCode())) {
				List<DataPaymentBean> dataPaymentBeans = new ArrayList<>();
				dataPaymentBeans.add(bean);
				// deleteDataCashinAS400 wraps any failure in a RuntimeException. That failure
				// reaches the catch below, so the success message is not added, although update
				// has already been called.
				deleteDataCashinAS400(dataPaymentBeans);
	        }
			
			form.setUserName(super.getUserName(request));
			
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			

			search(model, request, form.getTransactionId(), cid);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(),
					model);
			return MY_PAGE;
		} finally {
			String brokerTypeId = super.getUserBrokerType(request);
			model.put("userGroupId", brokerTypeId);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "saveReconcile" })
	public String saveApproveFinance(
			@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String cid = request.getParameter("cid");

			
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());
			
			bean.setCancelTypeId(form.getCancelTypeId());
			bean.setCancelDate(form.getCancelDate());
			bean.setCancelRemark(form.getCancelRemark());
			// The record gets "DELETED_RECONCILE", but the log status stays "DELETED_DATA", the
			// same as in saveApprove. Unlike saveApprove, there is no AS400 step and no account
			// check here.
			bean.setStatusCode("DELETED_RECONCILE");
			Date now = new Date();
			if (bean.getCreatedBy() == null) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}

			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setStatusCode("DELETED_DATA");
			MstCancelService mstCancelService = new MstCancelService();
			MstCancelTypeBean mstCancelTypeBean = new MstCancelTypeBean();
			mstCancelTypeBean.setCancelTypeId(bean.getCancelTypeId());
			List<MstCancelTypeBean> cancelTypeBeanList = mstCancelService.getCancelTypeList(mstCancelTypeBean);
			logBean.setAdditionalInfo(cancelTypeBeanList.get(0).getCancelName() + "\n" + bean.getCancelRemark());
			service.update(bean, logBean);
			
			form.setUserName(super.getUserName(request));
			
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);

			search(model, request, form.getTransactionId(), cid);
			
			// search replaced the form in the model. The submitted pageUrl and effectiveDate are
			// copied onto the new form, overriding the values search took from the request
			// parameters.
			DataTransformForm newForm =  (DataTransformForm)model.get(FORM_NAME);
			newForm.setPageUrl(form.getPageUrl());
			newForm.setEffectiveDate(form.getEffectiveDate());
			model.put(FORM_NAME, newForm);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(),
					model);
			return MY_PAGE;
		} finally {
			String brokerTypeId = super.getUserBrokerType(request);
			model.put("userGroupId", brokerTypeId);
		}
		return MY_PAGE;
	}

	/**
	 * Builds a fresh form instead of reusing the bound one, so every field shown comes from the
	 * stored record plus the defaults below.
	 */
	public void search(Map<String, Object> model, HttpServletRequest request,
			BigDecimal id, String cid) {

		String brokerTypeId = super.getUserBrokerType(request);
		DataTransformService service = new DataTransformService();
		DataPaymentBean bean = service.findDataTransformById(id);
		DataTransformForm form = new DataTransformForm();
		// Copies each property whose name and type match from the record into the form.
		BeanUtils.copyProperties(bean, form);
		
		Date now = new Date();
		// Cancel type defaults to id 1 when the record has none. The cancel date defaults to the
		// current time.
		if (VSMUtil.isEmpty(bean.getCancelTypeId())) {
			form.setCancelTypeId(new BigDecimal(1));
		}
		if (VSMUtil.isEmpty(form.getCancelDate())) {
			form.setCancelDate(now);
		}
		
		// returnUrl and effectiveD are optional query parameters that set the back link and
		// effective date.
		if (request.getParameter("returnUrl") != null) {
			form.setPageUrl(request.getParameter("returnUrl"));
		}
		if (request.getParameter("effectiveD") != null) {
			// The date must be in "yyyy-MM-dd" format. On a parse failure the stack trace is
			// printed and the date keeps the value copied from the record.
			try {
				form.setEffectiveDate(DateUtil.toDate(
						request.getParameter("effectiveD"), "yyyy-MM-dd"));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		model.put("bchk", cid);
		model.put("userGroupId", brokerTypeId);
		// Stored under the same name as the @ModelAttribute form, so the view renders this form,
		// not the submitted one.
		model.put(FORM_NAME, form);
	}

	/**
	 * Sends the listed records to AS400OSBService.deleteCashin. Checked and unchecked failures are
	 * printed and rethrown as a RuntimeException, so the caller's catch handles them.
	 */
	public void deleteDataCashinAS400(List<DataPaymentBean> dataPaymentBeanCompletedList) {
	      try {
				AS400OSBService as400OSBService = new AS400OSBService();

				as400OSBService.deleteCashin(dataPaymentBeanCompletedList);

			}catch(Exception ex) {
				ex.printStackTrace();
				throw new RuntimeException(ex);
			}
	}

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	
}
