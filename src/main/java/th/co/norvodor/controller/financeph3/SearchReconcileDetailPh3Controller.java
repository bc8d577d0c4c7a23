/*
 * Serves a reconciliation detail page for one bank account and date, listing bank statement rows
 * beside the other transaction rows and letting users act on the rows they select. Every handler
 * ends by calling search, which runs the summary and transaction queries, fills the model and
 * saves the criteria form in the session under two keys. Later POST handlers read that session
 * form back, so the account, bank and date from the last search stay in force while users change
 * filters, dates, statuses or fees. Selected rows come in as "id" or "id2" request values shaped
 * like "key:source", and each handler splits them as it needs.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwDataReconcileSummaryBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.form.VwReconcileTransForm;
import th.co.norvodor.model.beanph3.view.VwIeExpDetailBean;
import th.co.norvodor.model.beanph3.view.VwIeIncDetailBean;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/SearchReconcileDetailPh3")
public class SearchReconcileDetailPh3Controller extends AbstractMTLRAMController {

	/**
	 * View name returned by every handler; it is also the path this controller is mapped to, so
	 * the page posts back here.
	 */
	private static final String MY_PAGE = "/financeph3/SearchReconcileDetailPh3";
	private List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
	/**
	 * One service instance held as a field and reused by the confirm and roll-back handlers on
	 * every request this controller handles.
	 */
	private DataReconcileService dataReconcileService = new DataReconcileService();
	private List<VwIeExpDetailBean> vwIeExpDetailBeans = new ArrayList<VwIeExpDetailBean>();
	private List<VwIeIncDetailBean> vwIeIncDetailBeans = new ArrayList<VwIeIncDetailBean>();

	// Logger for this class
	private Logger log = Logger.getLogger(SearchReconcileDetailPh3Controller.class);

	/**
	 * Used both as the model attribute name bound by the handlers and as the session key that
	 * search writes the current criteria to.
	 */
	private static final String FORM_NAME = "DataStatementForm";

	/**
	 * Entry point: builds the criteria from query parameters or from the session, then always runs
	 * search and returns the page.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		String returnCode = request.getParameter("returnCode");
		String flag = request.getParameter("flag");
		if (null == form) {
			form = new DataStatementForm();
		}
		try {

			// flag=1 restores the last saved criteria unchanged and skips the defaults and
			// query-parameter handling below.
			if (VSMUtil.isNotEmpty(flag) && flag.equals("1")) {
				form = (DataStatementForm) request.getSession().getAttribute("returnAttribute");
			} else {

				// Default filters for a fresh visit: status "P" and search amount flag "all".
				form.setStatusCode("P");
				form.setSearchAmountFlag("all");
				// returnCode reports the outcome of a page that redirected here: "0" shows an
				// error message and "1" shows a success message, and any other value shows
				// nothing.
				if (VSMUtil.isNotEmpty(returnCode)) {

					if ("0".equals(returnCode)) {
						super.addMessagesError("ไม่พบข้อมูล statement ", model);
					}
					if ("1".equals(returnCode)) {
						super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว !!", model);
					}

				}

				String accountNo = request.getParameter("accountNo");
				String effectiveDate = request.getParameter("effectiveDates");
				String effectiveDate2 = request.getParameter("effectiveD");
				// With an account number the date comes from "effectiveDates", or from
				// "effectiveD" when a "back" parameter is present, parsed as yyyy-MM-dd.
				if (VSMUtil.isNotEmpty(accountNo)) {

					form.setAccountNo(accountNo.trim());
					if (request.getParameter("back") == null) {
						Date tDate = DateUtil.toDate(effectiveDate, "yyyy-MM-dd");
						form.setEffectiveDate(tDate);
					} else {
						Date tDate = DateUtil.toDate(effectiveDate2, "yyyy-MM-dd");
						form.setEffectiveDate(tDate);
					}

				} else {

					// Without an account number the saved session form replaces the form, which
					// also drops the defaults set above; if the session holds none, search gets
					// null and reports the exception through its own catch.
					form = (DataStatementForm) request.getSession().getAttribute("returnAttribute");
				}

			}

			search(form, model, request);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * search
	 * 
	 * @param form
	 * @param model
	 * @param request
	 */
	public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {

		Integer reconcileFlag = new Integer(0);
		VwReconcileService service = new VwReconcileService();
		DataTransformForm dataTransformForm = new DataTransformForm();
		try {
			dataTransformForm.setPaymentDate(form.getEffectiveDate());
			dataTransformForm.setBankCode(form.getBankCode());
			dataTransformForm.setBankAccountNo(form.getAccountNo());
			List<VwDataReconcileSummaryBean> resultList = service.listVwDataReconcileSummary(form);

			// The first query is limited to rows whose reconcile name is "data_statement" and
			// applies every amount, branch and status filter from the form.
			VwReconcileTransForm formReconcile = new VwReconcileTransForm();
			formReconcile.setReconcileName("data_statement");
			formReconcile.setBankAccountNo(form.getAccountNo());
			formReconcile.setReconcileDate(form.getEffectiveDate());
			formReconcile.setServiceBranchNo(form.getServiceBranchNo());
			formReconcile.setStatusCode(form.getStatusCode());
			formReconcile.setDebitAmountFrom(form.getDebitAmountFrom());
			formReconcile.setDebitAmountTo(form.getDebitAmountTo());
			formReconcile.setCreditAmountFrom(form.getCreditAmountFrom());
			formReconcile.setCreditAmountTo(form.getCreditAmountTo());
			formReconcile.setAmountStart(form.getAmountStart());
			formReconcile.setAmountFinish(form.getAmountFinish());
			formReconcile.setSearchAmountFlag(form.getSearchAmountFlag());
			List<VwReconcileTransBean> listStatement = service.listVwReconcileTrans(formReconcile);

			// The same request object is reused, so the filters set for the first query still
			// apply here; this query adds a NOT IN on "data_statement" and uses the reconcile name
			// the user chose.
			formReconcile.setReconcileNameNotIn("data_statement");
			formReconcile.setReconcileName(form.getReconcileName());
			formReconcile.setBankAccountNo(form.getAccountNo());
			formReconcile.setReconcileDate(form.getEffectiveDate());
			List<VwReconcileTransBean> listNonStatement = service.listVwReconcileTrans(formReconcile);

			request.getSession().setAttribute(FORM_NAME, form);
			request.getSession().setAttribute("returnAttribute", form);
			model.put("resultList", resultList);
			model.put("listStatement", listStatement);
			// Sizes go into the model next to the lists for the page to use.
			model.put("listStatementSize", listStatement.size());
			model.put("listNonStatement", listNonStatement);
			model.put("listNonStatementSize", listNonStatement.size());
			model.put("reconcileFlag", reconcileFlag);
			model.put("DataStatementForm", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

	}

	/**
	 * Records the current user as updater, runs the service update on the posted form, then
	 * searches again with that form and adds a success message. There is no try block here, so an
	 * exception from the update leaves the handler before search runs.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "updateReconcile")
	public String updateReconcile(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		VwReconcileService service = new VwReconcileService();
		form.setUpdatedBy(super.getUserId(request));
		service.callUpdateDataReconcile(form);

		search(form, model, request);
		super.genMessageSuccess("ข้อมูลถูกบันทึกเรียบร้อยแล้ว", model);
		return MY_PAGE;
	}

	private Comparator<DataStatementBean> COMPARATOR = new Comparator<DataStatementBean>() {

		@Override
		public int compare(DataStatementBean dataStatementForm1, DataStatementBean dataStatementForm2) {
			BigDecimal debitAmount1 = dataStatementForm1.getDebitAmount() != null
					? dataStatementForm1.getDebitAmount() : dataStatementForm1.getCreditAmount();
			BigDecimal debitAmount2 = dataStatementForm2.getDebitAmount() != null
					? dataStatementForm2.getDebitAmount() : dataStatementForm2.getCreditAmount();
			return debitAmount1.compareTo(debitAmount2);
		}
	};

	private Comparator<DataStatementBean> COMPARATOR_SORT = new Comparator<DataStatementBean>() {

		@Override
		public int compare(DataStatementBean dataStatementForm1, DataStatementBean dataStatementForm2) {
			return dataStatementForm1.getDataStatementId().compareTo(dataStatementForm2.getDataStatementId());
		}
	};

	/**
	 * Sets a new date on the selected statement rows: option "1" changes the reconcile date, "2"
	 * the effective date and "3" both. Any other option changes nothing and adds no message.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "changeDate")
	public String changeDate(@ModelAttribute("DataStatementForm") DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		VwReconcileService service = new VwReconcileService();
		String[] dataStatementIdList = request.getParameterValues("id");
		if (VSMUtil.isNotEmpty(form.getChangeAllDate())) {
			if (dataStatementIdList != null && dataStatementIdList.length >= 1) {
				String[] dataStatements = new String[dataStatementIdList.length];
				for (int i = 0; i < dataStatementIdList.length; i++) {
					// Keeps only the part before the colon, so "42:data_statement" becomes "42".
					dataStatements[i] = dataStatementIdList[i].split(":")[0];
				}

				if ("1".equals(form.getOptionChangeDate())) {
					service.updateReconcileDate(form.getChangeAllDate(), dataStatements);
					super.genMessageSuccess("ปรับปรุงข้อมูลวันกระทบยอดเรียบร้อยแล้ว", model);
				} else if ("2".equals(form.getOptionChangeDate())) {
					service.updateEffectiveDate(form.getChangeAllDate(), dataStatements);
					super.genMessageSuccess("ปรับปรุงข้อมูลวันที่โอนเรียบร้อยแล้ว", model);
				} else if ("3".equals(form.getOptionChangeDate())) {
					service.updateReconcileDate(form.getChangeAllDate(), dataStatements);
					service.updateEffectiveDate(form.getChangeAllDate(), dataStatements);
					super.genMessageSuccess("ปรับปรุงข้อมูลวันกระทบยอดเรียบร้อยแล้วและปรับปรุงข้อมูลวันที่โอนเรียบร้อยแล้ว",
							model);
				}
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการปรับปรุงข้อมูล !! ", model);
			}
		} else {
			super.genMessageError("กรุณาใส่วันที่ในการปรับปรุงข้อมูล", model);
		}
		// Re-searches with the session criteria rather than the posted form, so the last search's
		// account and date are kept.
		search((DataStatementForm) request.getSession().getAttribute(FORM_NAME), model, request);
		return MY_PAGE;
	}

	/**
	 * Sends the selected statement rows to the add page in the finance module, passing their ids
	 * and the saved payment date, bank code and account.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "sendAdd")
	public String sendAdd(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm, Map<String, Object> model,
			HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		// The posted form is replaced by the session criteria, which supply the date, bank and
		// account put into the redirect.
		dataStatementForm = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
		String[] id = request.getParameterValues("id");
		try {
			if (null == id || id.length == 0) {
				// warning
				super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ", model);

				return MY_PAGE;
			} else {
				String statementId = "";
				for (String statement : id) {

					DataStatementBean dataStatementBean = dataStatementService.get(statement.split(":")[0]);
					// Stops at the first row that has a debit amount of zero or more, so only rows
					// with no debit amount or a negative one get through.
					if (VSMUtil.isNotEmpty(dataStatementBean.getDebitAmount())
							&& dataStatementBean.getDebitAmount().compareTo(BigDecimal.ZERO) >= 0) {
						super.genMessageError("เพิ่มได้เฉพาะรายการชำระเงินเท่านั้น กรุณาเลือกเฉพาะรายการชำระเงินที่ต้องการเพิ่ม ",
								model);
						return MY_PAGE;
					}

					if (VSMUtil.isNotEmpty(statementId)) {

						statementId = statementId + ",";
					}

					// Ids are joined with commas, so selections "5:a" and "7:b" give "5,7".
					statementId = statementId + statement.split(":")[0];

				}
				String paymentDate = DateUtil.toFormatStringWebEN(dataStatementForm.getEffectiveDate());
				String bankCode = dataStatementForm.getBankCode();
				String bankAccount = dataStatementForm.getAccountNo();
				String parameter = "&paymentDate=" + paymentDate + "&bankCode=" + bankCode + "&bankAccountNo="
						+ bankAccount + "&flagPage=1";

				return "redirect:/finance/SearchReconcileAdd.html?statementId=" + statementId + parameter;
			}

		} catch (Exception ex) {
			super.genMessageError("[PROBLEM]" + ex, model);

		} finally {
			// This finally block runs search on every exit from the try, including the returns of
			// the error page and of the redirect.
			search(dataStatementForm, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Merges every "id" value and then every "id2" value into one comma-separated string and
	 * redirects to the add-info page with it in "_value". Unlike sendAdd, the values keep their
	 * ":source" suffix, so "5:x" and "9:y" give "5:x,9:y".
	 */
	@RequestMapping(method = RequestMethod.POST, params = "sendAddInfo")
	public String sendAddInfo(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		dataStatementForm = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
		String[] paramValues1 = request.getParameterValues("id");
		String[] paramValues2 = request.getParameterValues("id2");
		List<String> paramValues = new ArrayList<String>();
		if (paramValues1 != null) {
			for (String statement : paramValues1) {
				paramValues.add(statement);
			}
		}
		if (paramValues2 != null) {
			for (String statement : paramValues2) {
				paramValues.add(statement);
			}
		}
		try {
			// Reached when both selections are empty; the session criteria are searched again so
			// the page can show its lists.
			if (null == paramValues || paramValues.size() == 0) {
				super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ", model);
				search(dataStatementForm, model, request);
				return MY_PAGE;
			} else {
				String paramStr = "";
				for (String statement : paramValues) {

					if (VSMUtil.isNotEmpty(paramStr)) {

						paramStr = paramStr + ",";
					}
					paramStr = paramStr + statement;
				}
				return "redirect:/financeph3/SearchReconcileAddInfo.html?_value=" + paramStr;

			}
		} catch (Exception ex) {
			super.genMessageError("[PROBLEM]" + ex, model);
			return MY_PAGE;
		}
	}

	/**
	 * Confirms the check for the account, bank and date of the posted form by setting status "01"
	 * and manual flag 1 through the reconcile service.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "validateCheck")
	public String methodPOST(@ModelAttribute("DataStatementForm") DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataReconcileBean dataReconcileBean = new DataReconcileBean();
		dataReconcileBean.setAccountNo(dataStatementForm.getAccountNo());
		dataReconcileBean.setBankCode(dataStatementForm.getBankCode());
		dataReconcileBean.setEffectiveDate(dataStatementForm.getEffectiveDate());
		dataReconcileBean.setStatusCode("01");
		dataReconcileBean.setReconcileManualFlag(new Integer(1));
		try {
			// update
			dataReconcileService.updateDataReconcileFlag(dataReconcileBean);
			super.genMessageSuccess("ยืนยันการตรวจสอบข้อมูลเรียบร้อยแล้ว ", model);

		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);

			return MY_PAGE;
		} finally {
			// Runs after the catch block's early return as well, so the page always shows a
			// refreshed search.
			search(dataStatementForm, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Undoes the confirmation for the same key by setting status "02" and manual flag 0.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "rollValidateCheck")
	public String methodPOSTRoll(@ModelAttribute("DataStatementForm") DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataReconcileBean dataReconcileBean = new DataReconcileBean();
		dataReconcileBean.setAccountNo(dataStatementForm.getAccountNo());
		dataReconcileBean.setBankCode(dataStatementForm.getBankCode());
		dataReconcileBean.setEffectiveDate(dataStatementForm.getEffectiveDate());
		dataReconcileBean.setStatusCode("02");
		dataReconcileBean.setReconcileManualFlag(new Integer(0));
		try {
			// update
			dataReconcileService.updateDataReconcileFlag(dataReconcileBean);
			super.genMessageSuccess("ยกเลิกข้อมูลที่ทำการยืนยันการตรวจสอบแล้ว  ", model);

		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			search(dataStatementForm, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Applies one fee amount to the selected "id2" rows. Each value must read "key:data_payment"
	 * or "key:data_payment_dl"; the key is parsed as a BigDecimal and the bean is loaded from the
	 * service for that source. A single bad value stops the whole request before any update is
	 * made.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "addFee")
	public String addFee(@ModelAttribute("DataStatementForm") DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataTransformService dataTransformService = new DataTransformService();
		DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();
		dataStatementForm = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
		String[] id = request.getParameterValues("id2");
		String feeAmountForm = request.getParameter("feeAmountForm");
		try {
			if (null == id || id.length == 0) {
				// warning
				super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ", model);
				return MY_PAGE;
			} else {
				if (VSMUtil.isEmpty(feeAmountForm)) {
					super.genMessageError("กรุณาใส่ คชจ. ", model);
					return MY_PAGE;
				} else {
					List<DataPaymentBean> dataPaymentBeans = new ArrayList<DataPaymentBean>();
					List<DataPaymentDlBean> dataPaymentDlBeans = new ArrayList<DataPaymentDlBean>();
					for (int i = 0; i < id.length; i++) {
						// For "123:data_payment", splIdStr is ["123", "data_payment"], so the
						// payment with id 123 is loaded; a value with no colon fails the length
						// check.
						String[] splIdStr = id[i].split(":");
						if (splIdStr.length < 2) {
							super.genMessageError("พบข้อผิดพลาดของข้อมูล ไม่สามารถทำรายการต่อได้ ", model);
							return MY_PAGE;
						}
						if (!splIdStr[1].equals("data_payment") && !splIdStr[1].equals("data_payment_dl")) {
							super.genMessageError("กรุณาเลือกรายการข้อมูลที่เป็นงานงวดแรก หรืองาน download เท่านั้น ", model);
							return MY_PAGE;
						}
						if (splIdStr[1].equals("data_payment")) {
							DataPaymentBean dataPaymentBean = dataTransformService
									.findDataTransformById(new BigDecimal(splIdStr[0]));
							dataPaymentBeans.add(dataPaymentBean);
						}
						if (splIdStr[1].equals("data_payment_dl")) {
							DataPaymentDlBean dataPaymentDlBean = dataPaymentDlService
									.findDataPaymentDlById(new BigDecimal(splIdStr[0]));
							dataPaymentDlBeans.add(dataPaymentDlBean);
						}
					}
					// The fee text is passed on as entered, together with the page path and the
					// user id; parsing and saving are left to the service.
					dataTransformService.updateFeeAmountPh3(dataPaymentBeans, dataPaymentDlBeans, MY_PAGE,
							super.getUserId(request), feeAmountForm);
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
					return MY_PAGE;
				}
			}
		} catch (Exception ex) {
			log.error(ex);
			super.genMessageError("[PROBLEM]" + ex, model);
		} finally {
			// The session criteria are searched on every exit path, including the early validation
			// returns.
			search(dataStatementForm, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Applies the posted filter fields to the saved criteria and searches with them, so the
	 * account, bank and date of the last search stay the same. With no saved criteria, the posted
	 * form is searched as it is.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String searchDetail(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,
			HttpServletRequest request) {

		DataStatementForm criteria = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
		if (null != criteria) {
			criteria.setServiceBranchNo(form.getServiceBranchNo());
			criteria.setStatusCode(form.getStatusCode());
			criteria.setDebitAmountFrom(form.getDebitAmountFrom());
			criteria.setDebitAmountTo(form.getDebitAmountTo());
			criteria.setCreditAmountFrom(form.getCreditAmountFrom());
			criteria.setCreditAmountTo(form.getCreditAmountTo());
			criteria.setReconcileName(form.getReconcileName());
			criteria.setAmountStart(form.getAmountStart());
			criteria.setAmountFinish(form.getAmountFinish());
			criteria.setSearchAmountFlag(form.getSearchAmountFlag());
			search(criteria, model, request);
		} else {
			search(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Changes the status of the selected rows from both lists in one service call. The new status
	 * is read from the "updateStatusCode" parameter, the same parameter whose presence sends the
	 * request to this handler.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "updateStatusCode")
	public String updateStatusCode(@ModelAttribute("DataStatementForm") DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			VwReconcileService service = new VwReconcileService();

			String[] id1 = request.getParameterValues("id");
			String[] id2 = request.getParameterValues("id2");
			// At least one of the two selections must be present; otherwise the page is searched
			// again with the posted form and an error is shown.
			if (VSMUtil.isEmpty(id1) && VSMUtil.isEmpty(id2)) {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการปรับปรุงสถานะ ", model);
				search(form, model, request);
				return MY_PAGE;
			}

			form.setStatusCodeNew(request.getParameter("updateStatusCode"));
			service.executePkgChangeReconcileStatusEach(super.getUserId(request), form, id1, id2);
			search(form, model, request);

			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	/**
	 * Sets a new reconcile date on the selected rows from both lists. The date comes from the
	 * "updateReconcileDate" parameter, which also routes the request here, and is parsed as
	 * dd/MM/yyyy.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "updateReconcileDate")
	public String updateReconcileDate(@ModelAttribute("DataStatementForm") DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			VwReconcileService service = new VwReconcileService();
			String[] id1 = request.getParameterValues("id");
			String[] id2 = request.getParameterValues("id2");
			if (VSMUtil.isEmpty(id1) && VSMUtil.isEmpty(id2)) {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการปรับปรุง", model);
				search(form, model, request);
				return MY_PAGE;
			}

			// A missing date is rejected before parsing, and the page is searched again with the
			// posted form.
			if (VSMUtil.isEmpty(request.getParameter("updateReconcileDate"))) {
				super.genMessageError("กรุณาเลือกใส่วันที่ ที่ต้องการปรับปรุง", model);
				search(form, model, request);
				return MY_PAGE;
			}

			form.setReconcileDateNew(DateUtil.toDate(request.getParameter("updateReconcileDate"), "dd/MM/yyyy"));

			service.executePkgChangePaymentReconcileEach(super.getUserId(request), form, id1, id2);
			search(form, model, request);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " + ex, model);
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
