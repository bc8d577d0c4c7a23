/*
 * Serves one bank-reconciliation detail page for a bank code, account number and effective date.
 * The GET handler builds the search from request parameters, or falls back to the form kept in the
 * session. Each handler then calls search, which puts summary rows, statement and payment
 * differences and a reconcile flag into the model, and saves the searched form in the session
 * under FORM_NAME. POST handlers, chosen by which submit parameter is present, do one kind of
 * update each and then search again so the page redraws. Handlers that act on selected ids depend
 * on an earlier search having saved the form in the session.
 */
package th.co.norvodor.controller.finance;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataReconcileBean;
import th.co.norvodor.model.bean.DataReconcileDetailBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataReconcileSummaryBean;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Spring picks the handler by HTTP method and by which named parameter is present. The POST
 * mapping with no params condition takes any POST that no more specific mapping matches.
 */
@Controller
@RequestMapping({"/finance/SearchReconcileDetailPh2"})
public class SearchReconcileDetailPh2Controller extends
		AbstractMTLRAMController {

	private static final String MY_PAGE = "/finance/SearchReconcileDetailPh2";

	private List<VwDataReconcileSummaryBean> resultList = new ArrayList<VwDataReconcileSummaryBean>();

	private List<DataStatementBean> dataStatementBeanList = new ArrayList<DataStatementBean>();

	private List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();

	// One service instance is held by this controller and used by both the confirm and the
	// rollback handlers.
	private DataReconcileService dataReconcileService = new DataReconcileService();

	private Logger log = Logger
			.getLogger(SearchReconcileDetailPh2Controller.class);

	// The same name is the session key for the last searched form and the model attribute bound by
	// every handler.
	private static final String FORM_NAME = "DataStatementForm";

	@RequestMapping(method = {RequestMethod.GET})
	public String methodGET(
			@ModelAttribute("DataStatementForm") DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {

		// A returnCode of "0" shows a not-found error and "1" shows a success message. Any other
		// value, or none, adds no message.
		String returnCode = request.getParameter("returnCode");
		if (VSMUtil.isNotEmpty(returnCode)) {
			if ("0".equals(returnCode)) {
				super.addMessagesError("ไม่พบข้อมูล statement ", model);
			}
			if ("1".equals(returnCode)) {
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว !!", model);
			}
		}

		String bankCode = request.getParameter("bankCode");
		String accountNo = request.getParameter("accountNo");
		String effectiveDate = request.getParameter("effectiveDates");

		// When a "back" parameter is present, the date is taken from effectiveD instead of
		// effectiveDates.
		String effectiveDate2 = request.getParameter("effectiveD"); /* ตรวจสอบ back */

		if (null == form) {
			form = new DataStatementForm();
		}

		try {
			// A non-empty accountNo starts a fresh search from the parameters. bankCode is trimmed
			// without a check, so if it is missing the exception is caught, an error is shown and
			// search is not reached.
			if (VSMUtil.isNotEmpty(accountNo)) {
				form.setBankCode(bankCode.trim());
				form.setAccountNo(accountNo.trim());
				
				/* ตรวจสอบ back */
				if(request.getParameter("back") == null){
					// Both date parameters are parsed with the pattern yyyy-MM-dd.
					Date tDate = DateUtil.toDate(effectiveDate, "yyyy-MM-dd");
					form.setEffectiveDate(tDate);
				}else{
					Date tDate = DateUtil.toDate(effectiveDate2, "yyyy-MM-dd");
					form.setEffectiveDate(tDate);
				}
			} else {
				// With no account parameter, the form from the previous search is reused. If the
				// session holds none, form is null and search reports the failure through its own
				// catch.
				form = (DataStatementForm) request
						.getSession().getAttribute(FORM_NAME);
			}

			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(),model);
		}

		return MY_PAGE;
	}

	public void search(DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		// The flag stays 0 when no detail rows come back or when a step fails.
		Integer reconcileFlag = new Integer(0);

		// These locals shadow the fields of the same names. They are put into the model even after
		// a failure, so any list not yet loaded reaches the page empty.
		List<VwDataReconcileSummaryBean> resultList = new ArrayList<VwDataReconcileSummaryBean>();
		List<DataStatementBean> dataStatementBeanList = new ArrayList<DataStatementBean>();
		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();

		VwReconcileService service = new VwReconcileService();

		DataTransformForm dataTransformForm = new DataTransformForm();

		try {

			dataTransformForm.setPaymentDate(form.getEffectiveDate());
			dataTransformForm.setBankCode(form.getBankCode());
			dataTransformForm.setBankAccountNo(form.getAccountNo());

			resultList = service.listVwDataReconcileSummary(form);

			// The difference lists are read from this same service object straight after this
			// call, so the call must come first.
			service.calculateDifferenceData(dataTransformForm);

			dataStatementBeanList = service.getDiffDataStatementList();
			dataPaymentBeanList = service.getDiffDataPaymentList();

			// The form is saved only after the loads above succeed. The later POST handlers read
			// it back from here.
			request.getSession().setAttribute(FORM_NAME, form);

			/*
			 * ระบุ reconcileFlag จากรายการ reconcile detail รายการแรก
			 */
			DataStatementForm statementForm = form;
			// The reconcile flag comes from a query built on the searched form. Only the first row
			// returned decides it.
			List<DataReconcileDetailBean> list = service
					.listDataReconcileDetail(statementForm);

			if (list.size() > 0) {

				DataReconcileDetailBean dataReconcileDetailBean = list.get(0);
				// The flag becomes 1 only when the first row's manual flag is non-empty and equals
				// 1. A value of 0, 2 or null gives 0.
				reconcileFlag = VSMUtil.isNotEmpty(dataReconcileDetailBean
						.getReconcileManualFlag())
						&& dataReconcileDetailBean.getReconcileManualFlag()
								.equals(new Integer(1)) ? new Integer(1)
						: new Integer(0);

			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(),model);
		}

		model.put("resultList", resultList);
		model.put("dataStatementBeanList", dataStatementBeanList);
		model.put("dataPaymentBeanList", dataPaymentBeanList);
		model.put("reconcileFlag", reconcileFlag);

	}

	// Unlike most POST handlers, this one uses the submitted form, not the session copy. It stamps
	// the current user id before the update.
	@RequestMapping(method = {RequestMethod.POST}, params = "updateReconcile")
	public String updateReconcile(
			@ModelAttribute("DataStatementForm") DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {

		VwReconcileService service = new VwReconcileService();
		
		form.setUpdatedBy(super.getUserId(request));
		service.callUpdateDataReconcile(form);

		search(form, model, request);

		super.genMessageSuccess("ข้อมูลถูกบันทึกเรียบร้อยแล้ว", model);

		return MY_PAGE;
	}

	// Orders rows by ascending debit amount, using the credit amount when debit is null. For
	// example, a row with debit 50 sorts after a row with no debit and credit 20.
	private Comparator<DataStatementBean> COMPARATOR = new Comparator<DataStatementBean>() {
		public int compare(DataStatementBean dataStatementForm1,
				DataStatementBean dataStatementForm2) {
			BigDecimal debitAmount1 = dataStatementForm1.getDebitAmount() != null ? dataStatementForm1
					.getDebitAmount() : dataStatementForm1.getCreditAmount();

			BigDecimal debitAmount2 = dataStatementForm2.getDebitAmount() != null ? dataStatementForm2
					.getDebitAmount() : dataStatementForm2.getCreditAmount();
			return debitAmount1.compareTo(debitAmount2);
		}

	};

	// Orders rows by ascending data statement id.
	private Comparator<DataStatementBean> COMPARATOR_SORT = new Comparator<DataStatementBean>() {
		public int compare(DataStatementBean dataStatementForm1,
				DataStatementBean dataStatementForm2) {
			return dataStatementForm1.getDataStatementId().compareTo(
					dataStatementForm2.getDataStatementId());
		}

	};

	@SuppressWarnings("unchecked")
	@RequestMapping(method = {RequestMethod.POST})
	public String searchSelector(
			@ModelAttribute("DataStatementForm") DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {

		// With option1 "2" the difference statement list is sorted by amount after the search. The
		// model holds that same list object, so sorting it changes what the page shows. Any other
		// option just repeats the session search.
		if (VSMUtil.isNotEmpty(form.getOption1())
				&& form.getOption1().equals("2")) {
			search((DataStatementForm) request.getSession()
					.getAttribute(FORM_NAME), model, request);
			List<DataStatementBean> statementList = (List<DataStatementBean>) model
					.get("dataStatementBeanList");
			if (statementList != null) {
				Collections.sort(statementList, COMPARATOR);
			}
		} else {
			form = (DataStatementForm) request
					.getSession().getAttribute(FORM_NAME);
			search(form, model, request);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = {RequestMethod.POST}, params = "changeDate")
	public String changeDate(
			@ModelAttribute("DataStatementForm") DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {

		VwReconcileService service = new VwReconcileService();

		// The ids come from the checked "id" inputs. Both an empty date and an empty selection are
		// refused before any update.
		String[] dataStatementIdList = request.getParameterValues("id");

		if (VSMUtil.isNotEmpty(form.getChangeAllDate())) {

			if (dataStatementIdList == null || dataStatementIdList.length < 1) {

				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการปรับปรุงข้อมูล !! ",model);

			} else {
				
				// Option "1" updates the reconcile date, "2" the effective date, and "3" both. Any
				// other value updates nothing and adds no message.
				if("1".equals(form.getOptionChangeDate())){
					service.updateReconcileDate(form.getChangeAllDate(), dataStatementIdList);
					
					super.genMessageSuccess("ปรับปรุงข้อมูลวันกระทบยอดเรียบร้อยแล้ว", model);
					
				} else if("2".equals(form.getOptionChangeDate())){
					service.updateEffectiveDate(form.getChangeAllDate(), dataStatementIdList);
					
					super.genMessageSuccess("ปรับปรุงข้อมูลวันที่โอนเรียบร้อยแล้ว", model);
					
				}else if("3".equals(form.getOptionChangeDate())){
					service.updateReconcileDate(form.getChangeAllDate(), dataStatementIdList);
					service.updateEffectiveDate(form.getChangeAllDate(), dataStatementIdList);
					
					super.genMessageSuccess("ปรับปรุงข้อมูลวันกระทบยอดเรียบร้อยแล้วและปรับปรุงข้อมูลวันที่โอนเรียบร้อยแล้ว", model);
					
				}
			}

		} else {

			super.genMessageError("กรุณาใส่วันที่ในการปรับปรุงข้อมูล",model);

		}

		// Refreshes with the session form, not the posted one, so the page stays on the last
		// searched account and date.
		search((DataStatementForm) request.getSession()
				.getAttribute(FORM_NAME), model, request);

		return MY_PAGE;
	}

	@RequestMapping(method = {RequestMethod.POST}, params = "sendAdd")
	public String sendAdd(
			@ModelAttribute("DataStatementForm") DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {

		DataStatementService dataStatementService = new DataStatementService();


		// The bound form is replaced by the session copy, so the redirect parameters below come
		// from the last search.
		dataStatementForm = (DataStatementForm) request
				.getSession().getAttribute(FORM_NAME);

		String[] id = request.getParameterValues("id");
		
		try {
			if (null == id || id.length == 0) {
				super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ",model);
				return MY_PAGE;
			} else {
				String statementId = "";
				for (String statement : id) {
					DataStatementBean dataStatementBean = dataStatementService
							.get(statement);
					// A selected row is accepted only when its debit amount is empty or negative.
					// A debit of 0 or more rejects the whole selection. For example, ids 5 and 9,
					// both with no debit, produce statementId "5,9".
					if (VSMUtil.isNotEmpty(dataStatementBean.getDebitAmount())
							&& dataStatementBean.getDebitAmount().compareTo(
									BigDecimal.ZERO) >= 0) {
						super.genMessageError("เพิ่มได้เฉพาะรายการชำระเงินเท่านั้น กรุณาเลือกเฉพาะรายการชำระเงินที่ต้องการเพิ่ม ",model);
						return MY_PAGE;
					} else {
						if (VSMUtil.isNotEmpty(statementId)) {
							statementId += ",";
						}
						statementId += statement;
					}
				}

				String paymentDate = DateUtil
						.toFormatStringWebEN(dataStatementForm
								.getEffectiveDate());
				String bankCode = dataStatementForm.getBankCode();
				String bankAccount = dataStatementForm.getAccountNo();

				String parameter = "&paymentDate=" + paymentDate + "&bankCode="
						+ bankCode + "&bankAccountNo=" + bankAccount;

				return "redirect:/finance/SearchReconcileAdd.html?statementId="
						+ statementId + parameter;
			}
		} catch (Exception ex) {
			super.genMessageError("[PROBLEM]" + ex, model);
			return MY_PAGE;
		}finally {
			// The finally block runs search on every path, including the early returns and the
			// redirect.
			search(dataStatementForm, model, request);
		}

	}

	@RequestMapping(method = {RequestMethod.POST}, params = "validateCheck")
	public String methodPOST(
			@ModelAttribute("DataStatementForm") DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {

		DataReconcileBean dataReconcileBean = new DataReconcileBean();
		dataReconcileBean.setAccountNo(dataStatementForm.getAccountNo());
		dataReconcileBean.setBankCode(dataStatementForm.getBankCode());
		dataReconcileBean.setEffectiveDate(dataStatementForm.getEffectiveDate());
		// Confirming writes status "01" with manual flag 1. The rollback handler writes "02" with
		// flag 0.
		dataReconcileBean.setStatusCode("01"); // status set 01
		dataReconcileBean.setReconcileManualFlag(new Integer(1));

		try {
			
			dataReconcileService.updateDataReconcileFlag(dataReconcileBean);

			super.genMessageSuccess("ยืนยันการตรวจสอบข้อมูลเรียบร้อยแล้ว ",model);

		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
			// Even with this early return, the finally block still refreshes the page data.
			return MY_PAGE;
		}finally {
			search(dataStatementForm, model, request);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = {RequestMethod.POST}, params = "rollValidateCheck")
	public String methodPOSTRoll(
			@ModelAttribute("DataStatementForm") DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {

		DataReconcileBean dataReconcileBean = new DataReconcileBean();
		dataReconcileBean.setAccountNo(dataStatementForm.getAccountNo());
		dataReconcileBean.setBankCode(dataStatementForm.getBankCode());
		dataReconcileBean.setEffectiveDate(dataStatementForm.getEffectiveDate());
		// Reverses the confirm handler's values for the same bank code, account and date.
		dataReconcileBean.setStatusCode("02"); // status set 02
		dataReconcileBean.setReconcileManualFlag(new Integer(0));

		try {
			
			dataReconcileService.updateDataReconcileFlag(dataReconcileBean);

			super.genMessageSuccess("ยกเลิกข้อมูลที่ทำการยืนยันการตรวจสอบแล้ว  " ,model);

		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		}finally {
			search(dataStatementForm, model, request);
		}

		return MY_PAGE;
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns null and is not mapped to any request.
		return null;
	}

	@RequestMapping(method = {RequestMethod.POST}, params = "addFee")
	public String addFee(
			@ModelAttribute("DataStatementForm") DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {

		DataTransformService dataTransformService = new DataTransformService();

		dataStatementForm = (DataStatementForm) request
				.getSession().getAttribute(FORM_NAME);

		// Fee rows are chosen through the separate "id2" inputs, not "id". A selection and a
		// non-empty fee amount are both required before the update.
		String[] id = request.getParameterValues("id2");
		String feeAmountForm = request.getParameter("feeAmountForm");
		try {

			if (null == id || id.length == 0) {

				super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ", model);

				return MY_PAGE;

			} else if (VSMUtil.isEmpty(feeAmountForm)) {

				super.genMessageError("กรุณาใส่ คชจ. ", model);

				return MY_PAGE;

			} else {

				// The update gets the selected ids, the page path, the current user id and the fee
				// text exactly as it was entered.
				dataTransformService.updateFeeAmount(id, MY_PAGE, super.getUserId(request), feeAmountForm);

				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);

			}
		} catch (Exception ex) {
			super.genMessageError("[PROBLEM]" + ex, model);
			return MY_PAGE;
		}finally {
			search(dataStatementForm, model, request);
		}

		return MY_PAGE;
	}

}
