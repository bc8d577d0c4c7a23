/*
 * Serves the page where bill payments waiting for rematch approval are listed and then approved or
 * not approved in batches. A POST with "search" stores the form in the session and resets paging
 * to page 1. Later GETs with a "p" parameter reuse that stored form to move between pages. POSTs
 * with "approve" or "unapprove" load each ticked transaction by id, pass the whole batch to the
 * service with the user id, and then redraw the list. Listing always filters on the
 * wait-for-approve-rematch state, and reads either a transfer view or a payment view depending on
 * whether the transfer option is set.
 */
package th.co.norvodor.controller.matchingph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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
import th.co.norvodor.model.bean.DataStatusGroupBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.bean.view.VwDataPaymentTransfer;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataStatusService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(SearchBillPaymentRematchedApproveController.MY_PAGE)
public class SearchBillPaymentRematchedApproveController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(SearchBillPaymentRematchedController.class);
	public static final String MY_PAGE = "/matchingph3/SearchBillPaymentRematchedApprove";
	/**
	 * Base page name that search passes to LinkPage when it builds the paging links.
	 */
	private static String urlPage = "SearchBillPaymentRematchedApprove.html";

	private static final String FORM_NAME = "DataTransformForm";
	private static final String PAGE_ATTR = "searchBillPaymentRematchedApprovePage";

	/**
	 * These fields are static, so every request and every instance of this controller shares them;
	 * of these, currentPage is the only one the request handlers write.
	 */
	private static Integer totalRecordsCount = 0;
	/**
	 * Used as the page length for both paging queries, and exposed to the view through the
	 * pageSize model attribute.
	 */
	private static int pageSize = 25; // default
	private static int currentPage = 0;
	private static List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
	private static List<VwDataPaymentTransfer> resultList2 = new ArrayList<VwDataPaymentTransfer>();

	/**
	 * Unlike the other dropdown builders, this one has no try block, so an exception from the
	 * service propagates out of model preparation.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();

		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute("statusGroupList")
	public Map<String, String> getStatusGroupList() {
		// A LinkedHashMap keeps dropdown entries in the order the service returned them. On an
		// exception, the map is returned holding whatever entries were added before the failure,
		// which may be none.
		Map<String, String> model = new LinkedHashMap<String, String>();
		DataStatusService service = new DataStatusService();
		try {

			List<DataStatusGroupBean> beans = service.listAllDataStatusGroup();
			for (DataStatusGroupBean beanData : beans) {
				model.put(beanData.getStatuGroupsCode(), beanData.getStatusGroupName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		MatchingTaskService service = new MatchingTaskService();
		try {

			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for (MstMatchingTaskBean beanData : beans) {
				model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();

		try {
			// Keys are raw account numbers, while labels join the formatted number and the bank
			// name with " - ". A failure on any bean ends the loop and leaves the entries added so
			// far.
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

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
	
	@ModelAttribute("addnewTypeList")
	public Map<BigDecimal, String> getAddnewTypeListList() {
		// Keys stay as BigDecimal ids rather than strings, unlike the other dropdowns.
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

	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(@ModelAttribute(SearchBillPaymentRematchedApproveController.FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		form.setOption1("0");

		// Only a paging link carrying "p" triggers a search; a plain GET renders the form without
		// results.
		if (request.getParameter("p") != null) {
			// Criteria come from the session copy stored by methodSearchPOST, so paging repeats
			// the last search rather than using the bound GET form. If nothing was stored, no
			// search runs.
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(SearchBillPaymentRematchedApproveController.FORM_NAME);
			if (criteria != null) {

				// Falls back to the page stored in the session when "p" is not a number. For
				// example, p=3 sets page 3 in both the session and the static currentPage, while
				// p=abc keeps the stored page and changes neither.
				int page = getSessionPage(request);
				try {
					page = Integer.parseInt(request.getParameter("p"));
					currentPage = page;
					request.getSession().setAttribute(PAGE_ATTR, page);
				} catch (Exception e) {
				}

				search(criteria, model, request, page);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "approve" })
	public String methodPOSTADD(@ModelAttribute(SearchBillPaymentRematchedApproveController.FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();

		try
		{
			DataTransformService dataTransformService = new DataTransformService();

			// Holds the ids of the ticked rows. Each non-empty value must parse as a BigDecimal,
			// otherwise the NumberFormatException lands in the catch block.
			String[] transArray = request.getParameterValues("transaction");

			// เช็คว่ามีการเลือกรายการหรือไม่ ถ้าไม่เลือก ไม่ให้ทำงาน
			if (transArray == null || transArray.length == 0) {
					
				super.genMessageError("กรุณาเลือกรายการ อย่างน้อยหนึ่งรายการ ", model);

				// This return still passes through the finally block, so the list is searched
				// again and shown with the error message.
				return MY_PAGE;
			}
			
			for (String trans : transArray) {
				if (!VSMUtil.isEmpty(trans)) {

					// Makes one lookup per id and adds the beans in the order the ids were posted.
					// Empty values are skipped, so they neither fail nor add an entry.
					DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(trans));

					dataPaymentBeanList.add(dataPaymentBean);
				}
			}

			// The whole list goes to the service in one call, together with the form and the
			// current user id.
			dataTransformService.approveRematchBillPaymentBatch(form, dataPaymentBeanList, super.getUserId(request));

			super.genMessageSuccess("บันทึกข้อมูลอนุมัติการใช้งานเรียบร้อยแล้ว ", model);

			search(form, model, request);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("พบปัญหา : " + ex.toString(), model);
		} finally {
			// Runs whether the batch succeeded or threw, so the list is refreshed on the page
			// stored in the session in both cases.
			search(form, model, request);
		}

		model.put(SearchBillPaymentRematchedApproveController.FORM_NAME, form);

		return MY_PAGE;
	}
	
	@RequestMapping(method = { RequestMethod.POST }, params = { "unapprove" })
	public String methodPOSTUnApprove(@ModelAttribute(SearchBillPaymentRematchedApproveController.FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();

		try
		{
			DataTransformService dataTransformService = new DataTransformService();

			String[] transArray = request.getParameterValues("transaction");

			// เช็คว่ามีการเลือกรายการหรือไม่ ถ้าไม่เลือก ไม่ให้ทำงาน
			if (transArray == null || transArray.length == 0) {

				super.genMessageError("กรุณาเลือกรายการ อย่างน้อยหนึ่งรายการ ", model);

				return MY_PAGE;
			}
			
			for (String trans : transArray) {
				if (!VSMUtil.isEmpty(trans)) {

					DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(trans));

					dataPaymentBeanList.add(dataPaymentBean);
				}
			}

			// Same flow as approve; only this service call and the success message differ.
			dataTransformService.unApproveRematchBillPaymentBatch(form, dataPaymentBeanList, super.getUserId(request));

			super.genMessageSuccess("บันทึกข้อมูลไม่อนุมัติการใช้งานเรียบร้อยแล้ว ", model);

			search(form, model, request);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("พบปัญหา : " + ex.toString(), model);
		} finally {
			search(form, model, request);
		}

		model.put(SearchBillPaymentRematchedApproveController.FORM_NAME, form);

		return MY_PAGE;
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "search" })
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

		try {
			// A new search resets paging to page 1, both in the static field and in the session,
			// so later "p" navigation starts from the first page.
			currentPage = 1;
			request.getSession().setAttribute(PAGE_ATTR, 1);

			// Call Data

			search(form, model, request, 1);

			// The form is stored only after search returns normally; if search throws, the
			// previous criteria stay in the session for paging.
			request.getSession().setAttribute(SearchBillPaymentRematchedApproveController.FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("พบปัญหา : " + ex.toString(), model);
		}

		return MY_PAGE;
	}

	/**
	 * Used after approve and unapprove; it reads the page from the session so the user stays on
	 * the page they were viewing.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, getSessionPage(request));
	}

	private int getSessionPage(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(PAGE_ATTR);
		// A missing or non-Integer attribute yields 1, for example on the first visit in a
		// session.
		return page instanceof Integer ? (Integer) page : 1;
	}

	private void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int page) {
		DataTransformService service = new DataTransformService();

		// Overwrites any state on the form itself. Because the same object is put in the model,
		// and may be the session copy, the value stays on it.
		form.setStateId(StatusUtil.STATE_30_WAIT_FOR_APPROVE_REMATCH);

		Integer recordsCount;
		List<VwDataPayment> payments = null;
		List<VwDataPaymentTransfer> transfers = null;
		
		// A non-empty optionTransfer selects the transfer view. Count, page rows and sum all come
		// from the same view, so totals match the rows shown.
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			recordsCount = service.countVwDataTransfer(form);
			transfers = service.listVwDataTransferPaging(form, page, pageSize);

			// The sum and total are set only when a bank account is chosen; otherwise the form
			// keeps whatever sumAmount and total it already held.
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				BigDecimal sumAmount = service.sumAmountVwDataPaymentTransfer(form);
				form.setSumAmount(sumAmount);
				form.setTotal(recordsCount);
			}
		} else {
			recordsCount = service.countVwDataTransform(form);
			payments = service.listVwDataTransformPaging(form, page, pageSize);

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
				BigDecimal sumAmount = service.sumAmountVwDataPayment(form);
				form.setSumAmount(sumAmount);
				form.setTotal(recordsCount);
			}
		}

		// The same test chooses which list becomes resultList; only the list loaded above is
		// non-null.
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {

			// Pagination
			String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, recordsCount);

			model.put("totalRow", recordsCount);
			model.put("currentPage", page);
			// Only the first element of the LinkPage result reaches the view.
			model.put("linkPage", linkPage[0]);

			model.put("resultList", transfers);
		} else {

			// Pagination
			String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, recordsCount);

			model.put("totalRow", recordsCount);
			model.put("currentPage", page);
			model.put("linkPage", linkPage[0]);

			model.put("resultList", payments);
		}

		model.put(SearchBillPaymentRematchedApproveController.FORM_NAME, form);

	}

	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		SearchBillPaymentRematchedApproveController.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		SearchBillPaymentRematchedApproveController.currentPage = currentPage;
	}

	public List<VwDataPayment> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataPayment> resultList) {
		SearchBillPaymentRematchedApproveController.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		SearchBillPaymentRematchedApproveController.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Returns null.
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {

		return null;
	}
}
