/*
 * Spring MVC controller for a detail page that shows the reconcile compare rows of one data group
 * and lets the user cancel checked transactions. A GET with dataGroupId loads that group's file
 * log, copies it into the form, saves the form in the session and runs search. A GET with p reruns
 * search from the saved form at another page. search puts a record count, a daily summary list,
 * one page of compare rows, paging links and a bank account list into the model, and fills cancel
 * defaults into the form. A cancelPayin post sends the checked transaction values to
 * DataTransformService.updateReconcilePayin and then searches again.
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
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataLoadFileLogForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstCancelTypeBean;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.bean.view.VwReconcileComparePayinBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/finance/ReconcilePayinDetail")
public class ReconcilePayinDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ReconcilePayinDetailController.class);
	/**
	 * View name returned by every handler and the path this class maps; cancelPayin also passes it
	 * to the service.
	 */
	private static final String MY_PAGE = "/finance/ReconcilePayinDetail";
	/**
	 * Base link handed to LinkPage when search builds the paging links.
	 */
	private String urlPage = "ReconcilePayinDetail.html";
	/**
	 * Key of the form both in the model and in the session, where paging GETs read their criteria
	 * back.
	 */
	private static final String FORM_NAME = "DataLoadFileLogForm";
	/**
	 * Session key of the page number that search reads.
	 */
	private static final String PAGE_NAME = "ReconcilePayinDetailCurrentPage";

	/**
	 * Default paging state. The page number set by a paging request is kept in the user's
	 * session, so it is what that user's next search uses.
	 */
	private Integer totalRecordsCount = 0;
	/**
	 * Put in the model as pageSize, while LinkPage in search is given its own literal 25.
	 */
	private int pageSize = 25;
	/**
	 * Page search uses when the session holds no Integer under PAGE_NAME.
	 */
	private int currentPage = 1;
	/**
	 * search keeps its results in local variables of the same names, so these list fields are not
	 * written by it.
	 */
	private List<VwReconcileComparePayinBean> resultList = new ArrayList<VwReconcileComparePayinBean>();
	private List<VwReconcileComparePayinBean> resultListBank = new ArrayList<VwReconcileComparePayinBean>();

	/**
	 * Created once per controller instance and used by every request it handles.
	 */
	private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
	private DataTransformService dataTransformService = new DataTransformService();
	private DataStatementService dataStatementService = new DataStatementService();
	private List<VwBillpaymentDailySummary> summaryList = new ArrayList<VwBillpaymentDailySummary>();

	/**
	 * Builds the cancel type choices, keyed by the id as text with the name as label, in the order
	 * the service returns them. Spring adds it to the model before each handler runs. Any failure,
	 * such as a null id, is logged, and the entries added up to that point are returned so the
	 * page still renders.
	 */
	@ModelAttribute("cancelTypeList")
	public Map<String, String> getCancelTypeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstCancelService mstCancelService = new MstCancelService();
			List<MstCancelTypeBean> resultList = mstCancelService.getCancelTypeList(new MstCancelTypeBean());
			for (MstCancelTypeBean bean : resultList) {
				model.put(bean.getCancelTypeId().toString(), bean.getCancelName());
			}
		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataLoadFileLogForm bean, Map<String, Object> model, HttpServletRequest request) {
		DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
		// Paging request: reuse the criteria saved by the last dataGroupId load; with no saved
		// criteria nothing is searched.
		if (request.getParameter("p") != null) {
			DataLoadFileLogForm criteria = (DataLoadFileLogForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A p that is not a number is ignored, so the page number already in the
					// session stays.
					request.getSession().setAttribute(PAGE_NAME, Integer.valueOf(Integer.parseInt(request.getParameter("p"))));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}
		} else {
			// First load of a group. A missing or non-numeric dataGroupId makes new BigDecimal
			// throw, which is logged and reported through genMessage.
			String dataGroupId = request.getParameter("dataGroupId");
			try {
				dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
				// The looked-up log replaces the bean built above. When no log exists the page
				// returns without a search, and finally still puts the form in the model.
				dataLoadFileLogBean = this.loadBillPaymentFilesLogService.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				if (dataLoadFileLogBean == null) {
					return MY_PAGE;
				}
				// Saved as the criteria for later paging GETs. BeanUtils then copies each readable
				// property of the log onto the same-named writable property of the form.
				request.getSession().setAttribute(FORM_NAME, bean);
				BeanUtils.copyProperties(dataLoadFileLogBean, bean);
				search(bean, model, request);

			} catch (Exception ex) {
				this.log.error(ex.toString(), ex);
				super.genMessage(ex, model);
			} finally {
				model.put(FORM_NAME, bean);
			}
		}
		return MY_PAGE;
	}

	/**
	 * Cancels the checked rows. A return inside try still runs finally, so the list is searched
	 * again after an empty selection, a success or a failure. An exception thrown by search itself
	 * is not caught here.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "cancelPayin")
	public String cancelPayin(@ModelAttribute(FORM_NAME) DataLoadFileLogForm form, Map<String, Object> model, HttpServletRequest request) {

		try {
			DataTransformService service = new DataTransformService();

			DataPaymentBean paymentBean = new DataPaymentBean();
			// With nothing checked, an error message is shown and no update is made.
			String[] transArray = request.getParameterValues("transaction");
			if (transArray == null || transArray.length < 1) {
				super.genMessageError("กรุณาเลือกข้อมูลที่จะเข้างาน", model);
				return MY_PAGE;
			}

			// The raw transaction values are passed as they are, together with the user id, this
			// page path and the posted form.
			service.updateReconcilePayin(transArray, super.getUserId(request), MY_PAGE, form);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		} finally {
			search(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Fills the model for the form's data group. The filters are copied into a DataTransformForm
	 * before the form is overwritten from the stored log further down, so this search uses the
	 * filter values as they arrived.
	 */
	public void search(DataLoadFileLogForm form, Map<String, Object> model, HttpServletRequest request) {
		Date now = new Date();
		// Counts by group id only; the date and account filters are not passed to the count.
		Integer totalRecordsCount = this.dataTransformService.countData(form.getDataGroupId());
		DataTransformForm dataTransformForm = new DataTransformForm();
		// The group id goes into both the pay-in and the plain group field of the criteria.
		dataTransformForm.setDataGroupIdPayin(form.getDataGroupId());
		dataTransformForm.setDataGroupId(form.getDataGroupId());
		dataTransformForm.setPaymentDatePayinForm(form.getPaymentDatePayinForm());
		dataTransformForm.setBankAccountPayinForm(form.getBankAccountPayinForm());
		DataLoadFileLogBean dataLoadFileLogBean = this.loadBillPaymentFilesLogService.getBpDataLogByDataGroup(form.getDataGroupId());
		List<VwBillpaymentDailySummary> summaryList = this.dataStatementService.listSummaryBillPaymentPh2(dataTransformForm);
		List<VwReconcileComparePayinBean> resultList = this.dataTransformService.listVwReconcileComparePayinPaging(dataTransformForm);
		Object sessionPage = request.getSession().getAttribute(PAGE_NAME);
		int currentPage = sessionPage instanceof Integer ? ((Integer) sessionPage).intValue() : this.currentPage;

		// Only the first element of the returned array goes into the model.
		String[] linkPage = LinkPage(request, this.urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("pageSize", this.pageSize);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);

		// Properties of the stored log replace the same-named form fields before the defaults
		// below are checked.
		BeanUtils.copyProperties(dataLoadFileLogBean, form);
		// สำหรับ default
		if (VSMUtil.isEmpty(form.getCancelDate())) {
			// An unset cancel date becomes the time of this search, and an unset cancel type
			// becomes 1.
			form.setCancelDate(now);
		}
		if (VSMUtil.isEmpty(form.getCancelTypeId())) {
			form.setCancelTypeId(new BigDecimal(1));
		}
		model.put(FORM_NAME, form);

		/* Bank ref */
		Map<String, String> bankAccuntMap = new LinkedHashMap<String, String>();
		// Account choices are keyed by the raw account number with the formatted number as label;
		// a number that appears in several rows ends up as one entry.
		List<VwReconcileComparePayinBean> resultListBank = this.dataTransformService.listVwReconcileComparePayinBankData(dataTransformForm);
		for (VwReconcileComparePayinBean bean : resultListBank) {
			bankAccuntMap.put(bean.getBankAccountNoInit(), VSMUtil.formatBankAccount(bean.getBankAccountNoInit()));
		}
		model.put("bankAccountList", bankAccuntMap);
	}

	/*******************************************
	 * SEARCH
	 *******************************************/
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataLoadFileLogForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			search(form, model, request);
		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	public String getUrlPage() {
		return this.urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return this.totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<VwReconcileComparePayinBean> getResultList() {
		return this.resultList;
	}

	public void setResultList(List<VwReconcileComparePayinBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Overrides the base class hook with a null result; requests to this path are served by the
	 * annotated methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
