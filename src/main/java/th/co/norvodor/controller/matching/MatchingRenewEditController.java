/*
 * Spring MVC controller for the edit page of one payment transaction on the renew screen. A GET
 * with an id loads the record through search, and POSTs are routed by which button parameter is
 * present (save, approve, unapprove, paymentReceiveIn, paymentReceiveOut, removeReceive). The
 * save, approve and cancel actions reload the record from storage and write it back, then call
 * search again so the page shows the stored state. The receipt-document actions only edit the
 * form's listOfIn during the round trip, and that list is persisted only when save or approve
 * passes it to updateRenew. The two @ModelAttribute methods fill the dropdown maps before every
 * handler runs.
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.PaymentReceiveDocBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstProjectBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentRecieveDocService;
import th.co.norvodor.model.service.ProjectService;
import th.co.norvodor.model.service.as400.Admin;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/MatchingRenewEdit")
public class MatchingRenewEditController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MatchingRenewEditController.class);
	/**
	 * View name that every handler returns after its work; also used as the page code written into
	 * each log record.
	 */
	public static final String MY_PAGE = "/matching/MatchingRenewEdit";
	/**
	 * Returned only when a GET arrives without an id parameter.
	 */
	public static final String MAIN_PAGE = "/matching/MatchingRenew";
	private String urlPage = "MatchingRenewEdit.html";
	private static final String FORM_NAME = "DataTransformForm";
	private String ck = null;

	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	/**
	 * กำหนด Task List ใน Dropdown
	 * @return
	 */
	@ModelAttribute(value = "policyTaskList")
	public Map<String, String> listGiftList() {
		// Keyed by task code with the task name as label; LinkedHashMap keeps the service's order
		// for the dropdown, and a repeated code keeps the last name put.
		Map result = new LinkedHashMap();
		MatchingTaskService service = new MatchingTaskService();
		MstMatchingTaskBean crit = new MstMatchingTaskBean();
		crit.setTaskType(StatusUtil.TASK_TYPE_POLICY);
		List<MstMatchingTaskBean> list = service.listMstMatchingTaskSendFinance(crit);
		for (MstMatchingTaskBean bean : list) {
			result.put(bean.getMatchingTaskCode(), bean.getTaskName());
		}
		return result;
	}

	/**
	 * กำหนด Project List ใน Dropdown
	 * @return
	 */
	@ModelAttribute(value = "projectList")
	public Map<String, String> listProjectList() {
		// Only projects with status flag 1 are queried; each label joins code and name, so code
		// P01 with name North becomes "P01 - North".
		Map result = new LinkedHashMap();
		ProjectService service = new ProjectService();
		MstProjectBean crit = new MstProjectBean();
		crit.setStatusFlag(BigDecimal.ONE);
		List<MstProjectBean> list = service.search(crit);
		for (MstProjectBean bean : list) {
			result.put(bean.getProjectCode(), bean.getProjectCode() + " - " + bean.getProjectName());
		}
		return result;
	}

	/**
	 * method แรกของการหน้าจอนี้
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = {RequestMethod.GET})
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form
			, Map<String, Object> model, HttpServletRequest request) {

		// The id parameter is parsed as a BigDecimal, so a non-numeric value throws
		// NumberFormatException before search runs.
		if (request.getParameter("id") != null) {
			BigDecimal id = new BigDecimal(request.getParameter("id"));
			search(id, model);
		}else{
			return MAIN_PAGE;
		}

		return MY_PAGE;
	}

	/**
	 * กดปุ่มบันทึก
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = RequestMethod.POST, params = {"save"})
	public String save(@ModelAttribute(value = FORM_NAME) DataTransformForm form
			, Map<String, Object> model, HttpServletRequest request) {
		try {
			log.info("[Send Policy] Save normal " + form.getTransactionId() + " , Application Number : " + form.getApplicationNo());
			DataTransformService service = new DataTransformService();
			// The record is reloaded from storage so that only the fields copied below come from
			// the form and every other column keeps its stored value.
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());

			if (bean == null) {
				super.genMessageError("ไม่สามารถค้นหาข้อมูลที่ต้องการบันทึกได้", model);
				return MY_PAGE;
			}

			// Both policyNoSend and policyNo are taken from the AS400 fields on the form, which
			// search pre-filled from stored data or from the AS400 lookup.
			bean.setPolicyNoSend(form.getPolicyNoSendAS400());
			bean.setPolicyNo(form.getPolicyNoAS400());
			bean.setPolicyInsuredName(form.getPolicyInsuredNameAS400());
			bean.setPolicyStatus(form.getPolicyStatusAS400());
			bean.setPolicyAmount(form.getPolicyAmountAS400());
			bean.setPolicyDate(form.getPolicyDateAS400());
			bean.setFpo(form.getFpoAS400());

			bean.setRenewPreaddDebtRemark(form.getRenewPreaddDebtRemark());
			bean.setMatchingTaskCode(form.getMatchingTaskCode());
			bean.setProjectCode(form.getProjectCode());
			bean.setInsuredName(form.getInsuredName());

			List<PaymentReceiveDocBean> listPaymentReceiveDoc = form.getListOfIn();
			form.setListOfIn(listPaymentReceiveDoc);

			// One timestamp is shared by checklist, created and updated dates, so they match
			// exactly for this save.
			Date now = new Date();
			bean.setChecklistDate(now);

			// The creator is set only when the record has none, so later saves keep the original
			// creator and date.
			if (bean.getCreatedBy() == null) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}

			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			// The log record is built from the already updated bean, so it reflects the new
			// values; page code and status SAVE_PREPARE are then set on it.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			logBean.setStatusCode("SAVE_PREPARE");
			logBean.setAdditionalInfo("บันทึกข้อมูลที่หน้าจอเตรียมเข้างานเพิ่มเบี้ย/ต่ออายุ/เคลียร์ตั้งหนี้");

			// Bean, log, receipt list and user id go to updateRenew together, which is how the
			// in-memory listOfIn edits become stored.
			service.updateRenew(bean, logBean,listPaymentReceiveDoc,super.getUserId(request));

			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			// Any failure, including one from updateRenew, is logged and shown as an error
			// message, and the method still falls through to the reload below.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		// search data and set into model
		search(form.getTransactionId(), model);
		return MY_PAGE;
	}

	/**
	 * กดปุ่มส่งข้อมูล
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = RequestMethod.POST, params = {"approve"})
	public String save2ChkNew(@ModelAttribute(value = FORM_NAME) DataTransformForm form
			, Map<String, Object> model, HttpServletRequest request) {
		try {
			log.info("[Send Policy] Save for ready to send to finance " + form.getTransactionId() + " , Application Number : " + form.getApplicationNo());
			Date now = new Date();
			DataTransformService service = new DataTransformService();
			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());

			if (bean == null) {
				super.genMessageError("ไม่สามารถค้นหาข้อมูลที่ต้องการบันทึกได้", model);
				return MY_PAGE;
			}

			// Approval is accepted only while the state id equals STATE_200_READY_FOR_MATCH_CHECK;
			// any other state returns an error without reloading the model.
			if (null != bean && bean.getStateId().intValue() != StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.intValue()) {
				super.addMessagesError("ข้อมูลอยู่ในสถานะที่ไม่สามารถเข้างานได้ ", model);
				return MY_PAGE;
			}

			AS400OSBService as400OSBService = new AS400OSBService();
			// The policy number entered for sending is looked up in AS400 through the OSB service;
			// when the returned view has no policy number nothing is saved and only the error is
			// shown before the reload.
			VwDataPayment view = as400OSBService.searchPolicyDetailByPolicyNo(form.getPolicyNoSendAS400());

			if (VSMUtil.isEmpty(view.getPolicyNo())) {
				super.genMessageError("ไม่พบหมายเลขกรมธรรม์ที่ระบบ AS400 กรุณาตรวจสอบข้อมูลก่อนทำการบันทึกและเข้างานใหม่", model);
			} else {
				bean.setPolicyNoSend(form.getPolicyNoSendAS400());
				bean.setPolicyNo(form.getPolicyNoAS400());
				bean.setPolicyInsuredName(form.getPolicyInsuredNameAS400());
				bean.setPolicyStatus(form.getPolicyStatusAS400());
				bean.setPolicyAmount(form.getPolicyAmountAS400());
				bean.setPolicyDate(form.getPolicyDateAS400());
				bean.setFpo(form.getFpoAS400());

				bean.setRenewPreaddDebtRemark(form.getRenewPreaddDebtRemark());
				bean.setMatchingTaskCode(form.getMatchingTaskCode());
				bean.setProjectCode(form.getProjectCode());
				bean.setInsuredName(form.getInsuredName());
				
				// Unlike save, approval also records which user did the checklist.
				bean.setChecklistBy(super.getUserId(request));
				bean.setChecklistDate(now);

				if (bean.getCreatedBy() == null) {
					bean.setCreatedBy(super.getUserId(request));
					bean.setCreatedDate(now);
				}
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);

				List<PaymentReceiveDocBean> listPaymentReceiveDoc = form.getListOfIn();
				form.setListOfIn(listPaymentReceiveDoc);

				// The status code is set before the log bean is derived, so the log carries
				// CHK_POLICY, and its additional info is the remark text after a fixed prefix.
				bean.setStatusCode("CHK_POLICY");

				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setPageCode(MY_PAGE);
				logBean.setAdditionalInfo("หมายเหตุ : " + bean.getRenewPreaddDebtRemark());

				service.updateRenew(bean, logBean,listPaymentReceiveDoc,super.getUserId(request));

				super.genMessageSuccess("บันทึกข้อมูลและเตรียมเข้างานเรียบร้อยแล้ว", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		search(form.getTransactionId(), model);
		return MY_PAGE;
	}
	
	/**
	 * กดปุ่มยกเลิก
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = RequestMethod.POST, params = {"unapprove"})
	public String unapprove(@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {

			log.info("[Send Policy] Save Step Back " + form.getTransactionId() + " , Application Number : " + form.getApplicationNo());
			Date now = new Date();

			DataTransformService service = new DataTransformService();

			DataPaymentBean bean = service.findDataTransformById(form.getTransactionId());

			if (bean == null) {
				super.genMessageError("ไม่สามารถค้นหาข้อมูลที่ต้องการบันทึกได้", model);
				return MY_PAGE;
			}

			// Cancelling is accepted only in STATE_300_READY_FOR_SEND_MATCH; in any other state an
			// error is returned without reloading the model.
			if (null != bean && bean.getStateId().intValue() != StatusUtil.STATE_300_READY_FOR_SEND_MATCH.intValue()) {
				super.addMessagesError("ข้อมูลถูกยกเลิกแล้ว ไม่สามารถยกเลิกซ้ำได้ ", model);
				return MY_PAGE;
			}

			// คืนสถานะกลับเป็น PREPARE และล้าง Task
			bean.setStatusCode("PREPARE");
			// With the task code cleared, the next search finds it empty and pre-selects task "A"
			// in the form.
			bean.setMatchingTaskCode(null);

			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			logBean.setPageCode(MY_PAGE);
			// Action time and user are set on the log here, and service.update is used instead of
			// updateRenew, so the receipt list is not passed on cancel.
			logBean.setStatusCode("CANCEL_CHK");
			logBean.setActionTime(now);
			logBean.setUserId(super.getUserId(request));

			service.update(bean, logBean);

			super.genMessageSuccess("ยกเลิกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}
		search(form.getTransactionId(), model);

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = {"paymentReceiveIn"})
    public String paymentReceiveIn(@ModelAttribute(value = FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

        // Adds an incoming receipt document to the form's list in memory only; it is stored when
        // save or approve later passes listOfIn to updateRenew.
        PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();
        
        // Both book number and sequence number are required; if either is empty the form is
        // re-shown with an error and nothing is added.
        if (VSMUtil.isEmpty(form.getBookNumberIn()) || VSMUtil.isEmpty(form.getSeqNumberIn())) {
            super.genMessageError("กรุณากรอกข้อมูล", model);
            model.put(FORM_NAME, form);
            return MY_PAGE;
        }
        
        // Type 1 marks documents added here, while paymentReceiveOut uses type 0 for entries in
        // the same list.
        beanDoc.setPaymentReceiveType(new BigDecimal(1));
        if (VSMUtil.isNotEmpty(form.getBookNumberIn()) && VSMUtil.isNotEmpty(form.getSeqNumberIn())) {
        	DataTransformService serviceInVoice = new DataTransformService();
            // The book and sequence pair is checked by the service, and only the exact result "Y"
            // lets the document be added.
            String valueInVoice = serviceInVoice.checkInVoice(form.getBookNumberIn(), form.getSeqNumberIn());
        	
        	if(!valueInVoice.equals("Y")) {
        		super.genMessageError("ตรวจสอบข้อมูล \"เลขที่\" และ \"เล่มที่\"  ไม่ถูกต้อง", model);
        		// On rejection the form's state id is set to STATE_200_READY_FOR_MATCH_CHECK
        		// before re-rendering, as removeReceive also does.
        		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
    			model.put(FORM_NAME, form);
        		return MY_PAGE;
        	}
        	
            beanDoc.setTransactionId(form.getTransactionId());
            beanDoc.setBookNo(form.getBookNumberIn());
            beanDoc.setSeqNo(form.getSeqNumberIn());
            List<PaymentReceiveDocBean> list = form.getListOfIn();
            // The list is created and attached to the form when absent, so the first document can
            // be added.
            if (list == null) {
                list = new ArrayList<PaymentReceiveDocBean>();
                form.setListOfIn(list);
            }
			list.add(beanDoc);
		}
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = {"paymentReceiveOut"})
    public String paymentReceiveOut(@ModelAttribute(value = FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

        // Adds an outgoing receipt document; unlike paymentReceiveIn there is no service check of
        // the book and sequence pair.
        PaymentReceiveDocBean beanDoc = new PaymentReceiveDocBean();
        
        if (VSMUtil.isEmpty(form.getBookNumberOut()) || VSMUtil.isEmpty(form.getSeqNumberOut())) {
            super.genMessageError("กรุณากรอกข้อมูล", model);
            
            return MY_PAGE;
        }
        
        beanDoc.setPaymentReceiveType(new BigDecimal(0));
        if (VSMUtil.isNotEmpty(form.getBookNumberOut()) && VSMUtil.isNotEmpty(form.getSeqNumberOut())) {
            beanDoc.setTransactionId(form.getTransactionId());
            beanDoc.setBookNo(form.getBookNumberOut());
            beanDoc.setSeqNo(form.getSeqNumberOut());
            // Outgoing documents go into the same listOfIn list as incoming ones and are told
            // apart only by their type of 0.
            List<PaymentReceiveDocBean> list = form.getListOfIn();
            if (list == null) {
                list = new ArrayList<PaymentReceiveDocBean>();
                form.setListOfIn(list);
            }
			list.add(beanDoc);
			model.put(FORM_NAME, form);
			return MY_PAGE;
		}
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = {"removeReceive"})
    public String removeReceive(@ModelAttribute(value = FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
        // Each checked box value is an index into the current listOfIn; a non-numeric or
        // out-of-range value throws.
        String[] delValue = request.getParameterValues("deleteBoxReceive");
        List<PaymentReceiveDocBean> list = form.getListOfIn();
        
        List<PaymentReceiveDocBean> listDel = new ArrayList<PaymentReceiveDocBean>();
        if (delValue != null && delValue.length > 0) {
            // Entries are collected first and removed in one removeAll, so removing does not shift
            // later indexes: checking 0 and 2 of [a, b, c] collects a and c and leaves [b].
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
        
        // As in paymentReceiveIn, the form's state id is set to STATE_200_READY_FOR_MATCH_CHECK
        // before re-rendering; the removal is stored only on a later save or approve.
        form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
    	model.put(FORM_NAME, form);
        return MY_PAGE;
    }

	/**
	 * กำหนดข้อมูลที่จะแสดงทั้งหมดบนหน้าจอนี้ (ตั้งมาเผื่อกดปุ่มต่างๆ)
	 * @param id
	 * @param model
	 */
	public void search(BigDecimal id, Map<String, Object> model) {
		// When no record exists for the id, only an error message is added and the model gets no
		// form.
		DataTransformService service = new DataTransformService();
		DataPaymentBean bean = service.findDataTransformById(id);
		if (bean == null) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้", model);
			return;
		}
		
		// The result of chkMatchingTaskCode for this transaction with "MATCH" is passed to the
		// page as flagPaymentMethod.
		String flagPaymentMethodCode = service.chkMatchingTaskCode(bean.getTransactionId(), "MATCH"); // เอาไว้ดูจำนวน matching ว่ามีไหม
		model.put("flagPaymentMethod",flagPaymentMethodCode);
		
        PaymentRecieveDocService paymentRecieveDocService = new PaymentRecieveDocService();

		VwDataPayment view = new VwDataPayment();
		DataTransformForm form = new DataTransformForm();
		// Spring BeanUtils copies every property with a matching name and compatible type from the
		// stored bean into a fresh form, which then gets the AS400 fields below.
		BeanUtils.copyProperties(bean, form);

		Admin admin = new Admin();

		// With no stored policy number, AS400 is asked in two steps: policy detail by application
		// number, and if that yields no policy number, the application number is mapped to a
		// policy number whose detail is then fetched.
		if (VSMUtil.isEmpty(bean.getPolicyNo())) {
			view = admin.getPolicyDetail2(form.getApplicationNo());

			if (view == null || (view != null && VSMUtil.isEmpty(view.getPolicyNo()))) {
				VwDataPayment viewApp = admin.getPolicyNumberByApplicationNumber(form.getApplicationNo());

				if (viewApp != null && VSMUtil.isNotEmpty(viewApp.getPolicyNo())) {
					view = admin.getPolicyDetail2(viewApp.getPolicyNo());
				}
			}

			// The AS400 form fields are filled only when a lookup found a policy number; otherwise
			// they stay as copied from the bean.
			if (view != null && VSMUtil.isNotEmpty(view.getPolicyNo())) {
				form.setPolicyNoSendAS400(view.getPolicyNo());
				form.setPolicyNoAS400(view.getPolicyNo());
				form.setPolicyInsuredNameAS400(view.getPolicyInsuredName());
				form.setPolicyAmountAS400(view.getPolicyAmount());
				form.setPolicyStatusAS400(view.getPolicyStatus());
				form.setPolicyDateAS400(view.getPolicyDate());
				form.setFpoAS400(view.getFpo());
			}
		} else {
			// With a stored policy number no AS400 call is made, and the stored policy columns
			// pre-fill the AS400 fields instead.
			form.setPolicyNoSendAS400(bean.getPolicyNo());
			form.setPolicyNoAS400(bean.getPolicyNo());
			form.setPolicyInsuredNameAS400(bean.getPolicyInsuredName());
			form.setPolicyAmountAS400(bean.getPolicyAmount());
			form.setPolicyStatusAS400(bean.getPolicyStatus());
			form.setPolicyDateAS400(bean.getPolicyDate());
			form.setFpoAS400(bean.getFpo());
		}

		// On the stored-policy path view is still the empty object created above, and it can be
		// null only when the lookups returned null.
		model.put("ck", view != null ? view.getFpo() : null);

		// An empty task code is shown as task "A", which is what the dropdown pre-selects.
		if(VSMUtil.isEmpty(bean.getMatchingTaskCode())) {
			form.setMatchingTaskCode("A");
		}
		
		// Receipt documents are reloaded from storage for this id, replacing any unsaved additions
		// or removals made through the list actions.
		List<PaymentReceiveDocBean> listPaymentReceiveDoc = paymentRecieveDocService.getListPaymentRecieveDocByTransactionId(id);
		form.setListOfIn(listPaymentReceiveDoc);
		
		for(int i=0;i<listPaymentReceiveDoc.size();i++){
			System.out.println(listPaymentReceiveDoc.get(i).getPaymentReceiveDocId());
		}
		
		
		// The rebuilt form is stored under the same name as the bound form, so it replaces the
		// submitted one for rendering.
		model.put(FORM_NAME, form);
	}
}
