/*
 * Shows the detail rows of one misc-transfer header and lets the user approve or cancel them. GET
 * stores the header id in the session under "MiscTransferId", and approve, unapprove and search
 * read it back from there, so a GET must come first in the session. search loads the header and
 * its detail rows and puts two totals in the model: one over all rows and one over rows in state
 * 200 or 300. approve moves each of those state 200/300 payments to CHK_MISC, logs it and updates
 * its detail row. unapprove resets them to PREPARE, deletes the header's misc records and returns
 * to the header page.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.MiscDetailBean;
import th.co.norvodor.model.bean.MiscHeaderBean;
import th.co.norvodor.model.bean.form.MiscHeaderForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MiscDetailService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/MiscTransfer")
public class MiscTransferController extends AbstractMTLRAMController {
	/**
	 * The view name for GET and approve, also written as the page code into every payment log this
	 * controller creates.
	 */
	private static final String MY_PAGE = "/matching/MiscTransfer";
	/**
	 * The view returned after unapprove.
	 */
	public static final String MAIN_PAGE = "/matching/MiscHeader";
	private static String urlPage = "MiscTransfer.html";
	private static final String FORM_NAME = "MiscHeaderForm";
	private MiscDetailService miscDetailService = new MiscDetailService();
	private DataTransformService dataTransformService = new DataTransformService();
	private Integer totalRecordsCount = 0;
	/**
	 * GET sets these two from request parameters and search copies them into the model. They live
	 * on the controller instance, so search shows the values from the most recent GET.
	 */
	private String countDataMatch;
	private String countDataAll;
	private int pageSize = 25;
	/**
	 * Set from the "p" parameter in GET; it keeps its previous value when "p" does not parse.
	 */
	private int currentPage = 1;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private List<MiscHeaderBean> headList = new ArrayList<MiscHeaderBean>();
	private List<MiscDetailBean> headerId = new ArrayList<MiscDetailBean>();
	private BigDecimal id;

	/**
	 * Runs before every handler and fills the bank-account dropdown from the current user's
	 * session.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MiscHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) throws ParseException {
		MiscHeaderForm criteria = new MiscHeaderForm();
		// The id parameter is parsed before any branch, so every GET must carry a numeric id.
		BigDecimal id = new BigDecimal(request.getParameter("id"));
		// Kept in the session so the POST handlers and search can find the header without a form
		// field.
		request.getSession().setAttribute("MiscTransferId", id);
		countDataMatch = request.getParameter("countDataMatch");
		countDataAll = request.getParameter("countDataAll");
		// When "p" is present, the criteria saved in the session under "MiscHeaderBean" are
		// reused. If that attribute is absent, no search runs and null is put into the model as
		// the criteria.
		if (request.getParameter("p") != null) {
			criteria = (MiscHeaderForm) request.getSession().getAttribute("MiscHeaderBean");
			if (criteria != null) {
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					// if fail Error , do nothing
				}
				search(criteria, model, request);
			}
		} else if (id != null && VSMUtil.isNotEmpty(id)) {
			MiscHeaderBean miscHeaderBean = new MiscHeaderBean();
			miscHeaderBean = miscDetailService.findMiscHeaderBeanById(id);
			BeanUtils.copyProperties(miscHeaderBean, criteria);
			criteria.setMiscHeaderId(id);
			criteria.setPaymentDateBegin(criteria.getPaymentDateBegin());
			// Joins the bank code and account number with a colon, e.g. code "01" and account
			// "123" give "01:123".
			criteria.setBankIdNAccountNo(criteria.getBankCode() + ":" + criteria.getBankAccountNo());
			search(criteria, model, request);
		}
		model.put("MiscHeaderBean", criteria);
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String approve(@ModelAttribute(FORM_NAME) MiscHeaderForm form, Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {
		// The header id comes from the session value written by GET, not from the submitted form.
		BigDecimal id = (BigDecimal) request.getSession().getAttribute("MiscTransferId");
		List<MiscDetailBean> listMiscDetailBean = miscDetailService.listMiscDetailById(id);
		Date currentDate = new Date();
		for (MiscDetailBean detailBean : listMiscDetailBean) {
			DataPaymentBean bean = detailBean.getDataPaymentBean();
			// Only payments in state 200 or 300 are changed; rows in any other state are skipped
			// unchanged.
			if (detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)
					|| detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_300_READY_FOR_SEND_MATCH)) {
				// Creation audit is filled only when the creator or the creation date is missing,
				// so an existing creator is kept.
				if (VSMUtil.isEmpty(bean.getCreatedBy()) || VSMUtil.isEmpty(bean.getCreatedDate())) {
					bean.setCreatedBy(super.getUserId(request));
					bean.setCreatedDate(currentDate);
				}
				bean.setStatusCode("CHK_MISC");
				bean.setMatchingTaskCode("M");
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(currentDate);
				bean.setChecklistDate(currentDate);
				bean.setChecklistBy(super.getUserId(request));
				detailBean.setUpdatedBy(super.getUserId(request));
				detailBean.setUpdatedDate(currentDate);
				// The log is built after every field is set, so it records the new status and
				// checklist values.
				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setPageCode(MY_PAGE);
				// The payment and its log are written before the detail row is updated.
				dataTransformService.update(bean, logBean);
				miscDetailService.update(detailBean);
				// The message and the search run once per approved row, so the model holds the
				// results of the last one. If no row qualifies, neither runs and the model gets no
				// totals.
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
				search(form, model, request);
			} else {
				continue;
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "unapprove")
	public String unapprove(@ModelAttribute(FORM_NAME) MiscHeaderForm form, Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {
		BigDecimal id = (BigDecimal) request.getSession().getAttribute("MiscTransferId");
		List<MiscDetailBean> listMiscDetailBean = miscDetailService.listMiscDetailById(id);
		Date currentDate = new Date();
		for (MiscDetailBean detailBean : listMiscDetailBean) {
			DataPaymentBean bean = detailBean.getDataPaymentBean();
			if (detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)
					|| detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_300_READY_FOR_SEND_MATCH)) {
				if (VSMUtil.isEmpty(bean.getCreatedBy()) || VSMUtil.isEmpty(bean.getCreatedDate())) {
					bean.setCreatedBy(super.getUserId(request));
					bean.setCreatedDate(currentDate);
				}
				bean.setStatusCode("PREPARE");
				// Clears the task code that approve sets to "M".
				bean.setMatchingTaskCode(null);
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(currentDate);
				bean.setChecklistDate(currentDate);
				bean.setChecklistBy(super.getUserId(request));
				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
				logBean.setPageCode(MY_PAGE);
				// This log also carries an extra note that approve's log does not.
				logBean.setAdditionalInfo("ยกเลิกการเข้างานรายรับเบ็ดเตล็ด");
				dataTransformService.update(bean, logBean);
			} else {
				continue;
			}
		}
		// After the loop the header is reloaded for its id, and its misc records are deleted
		// however many rows were reset.
		MiscHeaderBean headerBean = miscDetailService.findMiscHeaderBeanById(id);
		miscDetailService.deleteeMiscByMiscHeaderId(headerBean.getMiscHeaderId());
		super.genMessageSuccess("บันทึกการยกเลิกข้อมูลเรียบร้อยแล้ว  ", model);
		return MAIN_PAGE;
	}

	/**
	 * Reads the header id from the session rather than from the form, then fills the model with
	 * the header list, row count and amount totals.
	 */
	public void search(MiscHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
		BigDecimal id = (BigDecimal) request.getSession().getAttribute("MiscTransferId");
		try {
			MiscHeaderBean headerBean = miscDetailService.findMiscHeaderBeanById(id);
			List<MiscDetailBean> listMiscDetailBean = miscDetailService.listMiscDetailById(id);
			// Example: rows of 100, 50 and 25 where only the 50 is in state 200 give
			// sumAmountStart 175, sumAmountEnd 50 and countE 1.
			BigDecimal sumAmount = BigDecimal.ZERO;
			BigDecimal sumAmountE = BigDecimal.ZERO;
			Integer countE = 0;
			for (MiscDetailBean detailBean : listMiscDetailBean) {
				sumAmount = sumAmount.add(detailBean.getDataPaymentBean().getAmount());
				Integer statId = detailBean.getDataPaymentBean().getStateId();
				if (statId.equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)
						|| statId.equals(StatusUtil.STATE_300_READY_FOR_SEND_MATCH)) {
					sumAmountE = sumAmountE.add(detailBean.getDataPaymentBean().getAmount());
					countE++;
				}
			}
			// The detail rows are attached to the form before listMiscHeaderBean runs, so that
			// query receives them.
			form.setListMiscHeaderBean(listMiscDetailBean);
			List<MiscHeaderBean> headList = miscDetailService.listMiscHeaderBean(form);
			// Header values overwrite matching form fields only after the header-list query has
			// used the form.
			BeanUtils.copyProperties(headerBean, form);
			model.put("totalRow", listMiscDetailBean.size());
			model.put("headerList", headList);
			model.put("countE", countE);
			model.put("countDataMatch", countDataMatch);
			model.put("countDataAll", countDataAll);
			model.put("sumAmountStart", sumAmount);
			model.put("sumAmountEnd", sumAmountE);
			model.put(FORM_NAME, form);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * urlPage is static, so setting it affects every instance.
	 */
	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		MiscTransferController.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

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

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Returns null; requests are served by the annotated handler methods instead.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
