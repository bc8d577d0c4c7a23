/*
 * Spring MVC controller for a screen where a user searches payment or transfer records, builds up
 * a held selection of transactions over several requests, and then gives chosen transactions a new
 * payment method code, date, merchant id and approve number. The @ModelAttribute methods fill the
 * dropdown maps before every handler runs. The working form and the current page number live in
 * the HTTP session, and each handler ends by calling search. search reloads the held selection,
 * passes its ids to the queries through the form, and pages through one of two views. Spring picks
 * the handler by the submit parameter present (add, approveAll or search), or by a GET carrying p
 * for paging.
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
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matchingph3/ChangePaymentMethodCode")
public class ChangePaymentMethodCodeController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ChangePaymentMethodCodeController.class);

	/**
	 * View name returned by every handler; it matches the class-level request mapping.
	 */
	public static final String MY_PAGE = "/matchingph3/ChangePaymentMethodCode";
	/**
	 * Base URL handed to LinkPage when building paging links.
	 */
	private static String urlPage = "ChangePaymentMethodCode.html";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Session key for the current page number, which resolves to "DataTransformForm.currentPage";
	 * search reads it through currentPageOf.
	 */
	private static final String CURRENT_PAGE_ATTR = FORM_NAME + ".currentPage";
	/**
	 * These fields are static, so one value is shared by every request and user; of them, only
	 * pageSize is read by search.
	 */
	private static Integer totalRecordsCount = 0;
	private static int pageSize = 25;
	private static int currentPage = 0;
	private static List<VwDataPayment> resultList = new ArrayList<VwDataPayment>();
	private static List<VwDataPaymentTransfer> resultList2 = new ArrayList<VwDataPaymentTransfer>();
	private static int countRecord;
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Options depend on the logged-in user's broker id and broker type, so they are rebuilt
		// per request.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@ModelAttribute("statusGroupList")
	public Map<String, String> getStatusGroupList() {
		// LinkedHashMap keeps the service's row order for the dropdown; a repeated code overwrites
		// the label but keeps its first position.
		Map<String, String> model = new LinkedHashMap<String, String>();
		DataStatusService service = new DataStatusService();
		try {
			List<DataStatusGroupBean> beans = service.listAllDataStatusGroup();
			for (DataStatusGroupBean beanData : beans) {
					model.put(beanData.getStatuGroupsCode(), beanData.getStatusGroupName());
			}
		} catch (Exception ex) {
			// On failure the error is logged and the map built so far, possibly empty, is returned
			// so the page still renders.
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

			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// The label is the formatted account number, then " - ", then the bank name; the
				// raw account number is the submitted key.
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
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
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();

		try {

			MstCancelService cancelService = new MstCancelService();

			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
	          
				// Keys are BigDecimal ids, unlike the String keys of the other lists.
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("merchantIdList")
	public Map<String, String> getMerchantIdList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);
			for(int i=0; i<list.size(); i++){				
				// Each merchant id serves as both option value and label.
				model.put(list.get(i), list.get(i));				
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		
		// option1 is reset to "0" on every GET.
		form.setOption1("0");
		
		// A p parameter marks a click on a paging link; without it only an empty page is shown.
		if (request.getParameter("p") != null) { // check
			// if
			// from
			// paging
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			
			// If no criteria were stored in the session, nothing is searched and the page renders
			// without results.
			if (criteria != null) {
				// The stored page is the fallback when p is not an integer; an error message is
				// added, but the search still runs on that page.
				int page = currentPageOf(request);
				try {
					page = Integer.parseInt(request.getParameter("p"));

				} catch (Exception e) {

					log.error(e.toString(), e);
					addMessagesError("หมายเลขหน้าไม่ถูกต้อง", model);
				}
				// The page must be stored before search, which reads it back from the session
				// rather than taking it as an argument.
				request.getSession().setAttribute(CURRENT_PAGE_ATTR, Integer.valueOf(page));
				search(criteria, model, request);
			}
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "add")
	public String methodPOSTADD(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,HttpServletRequest request) {
		
		// Stays 0 when adding fails, so the view then shows a count of zero.
		int recordCount = 0;
		try {
			DataTransformService dataTransformService = new DataTransformService();
			
			List<DataPaymentBean> dataPaymentBeanList = null;
			String[] transArray = request.getParameterValues("transaction");
			
			if(transArray == null || transArray.length == 0){
				super.genMessageError("กรุณาเลือกรายการ อย่างน้อยหนึ่งรายการ ก่อนเพิ่มข้อมูล", model);
				// The return happens inside try, so the finally block still saves the form and
				// runs search; the two model.put lines below are skipped.
				return MY_PAGE;
			}
			dataPaymentBeanList = new ArrayList<DataPaymentBean>();
			for(String trans : transArray) {	
				
				// Blank ids are skipped; a non-numeric id makes new BigDecimal throw, which the
				// catch turns into an error message.
				if (!VSMUtil.isEmpty(trans)) {
					
					DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(trans));
					
					dataPaymentBeanList.add(dataPaymentBean);
				}
			}
			
			// Transactions already held are appended after the new ones, each reloaded by id. No
			// duplicate check is made here, and search excludes held ids from the results it
			// lists.
			for(DataPaymentBean dataPaymentBean : form.getDataPaymentBeanList()){
				dataPaymentBean = dataTransformService.findDataTransformById(dataPaymentBean.getTransactionId());
				dataPaymentBeanList.add(dataPaymentBean);
			}
			
			form.setDataPaymentBeanList(dataPaymentBeanList);
			
			super.genMessageSuccess("เมื่อต้องการบันทึก กรุณากดปุ่ม บันทึกเพื่อรออนุมัติการเข้างาน จำนวน "+form.getDataPaymentBeanList().size()+" รายการ ", model);
			// Example: two newly ticked rows plus three held ones give 5, the number shown in the
			// success message and put under countRecord.
			recordCount = form.getDataPaymentBeanList().size();
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถเพิ่มรายการที่เลือกไว้ได้ : " + ex.toString(), model);
		}finally{
			// Runs on success, failure and early return alike, so the session form and the result
			// list always reflect the current selection.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		}
		
		model.put(FORM_NAME, form);
		model.put("countRecord", recordCount);
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "approveAll")
	public String approveAll(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {	
			
			DataTransformService dataTransformService = new DataTransformService();
			
			String[] transArray = request.getParameterValues("transaction");
			
			// Each of the three checks returns inside try, so the finally search still refreshes
			// the result list.
			if (VSMUtil.isEmpty(transArray)) {

				super.addMessagesError(
						"กรุณาเลือก  <u>รายการที่จะต้องการปรับปรุงข้อมูล</u>  ก่อนทำการบันทึกข้อมูล !! ", model);
				return MY_PAGE;
			}
			
			if (VSMUtil.isEmpty(form.getPaymentMethodCodeNew())) {

				super.addMessagesError(
						"กรุณาเลือก  <u>ช่องทางชำระเงิน</u>  ก่อนทำการบันทึกข้อมูล !! ", model);
				return MY_PAGE;
			}
			
			if (VSMUtil.isEmpty(form.getPaymentMethodNewDate())) {

				super.addMessagesError(
						"กรุณาเลือก  <u>วันที่ชำระเงิน</u>  ก่อนทำการบันทึกข้อมูล !! ", model);
				return MY_PAGE;
			}
			
			
			
			// Each id is loaded and updated in turn with the same new method code, date, merchant
			// id and approve number plus the user id. An exception stops the loop and leaves later
			// ids unprocessed.
			for(String trans : transArray) {	
				
				if (VSMUtil.isNotEmpty(trans)) {
					
					DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(trans));
					
					dataTransformService.updatePaymentMethodCodeNew(dataPaymentBean, form.getPaymentMethodCodeNew(), form.getPaymentMethodNewDate(), dataPaymentBean.getTransactionId(), super.getUserId(request), form.getMerchantIdNew(), form.getPaymentMethodNewApproveNo());
					
				}
			}

			super.genMessageSuccess("บันทึกข้อมูลเพื่อรออนุมัติการใช้งานเรียบร้อยแล้ว ", model);
			
			// The held selection is cleared only after every update has succeeded, so the search
			// that follows no longer treats those ids as held.
			form.setDataPaymentBeanList(new ArrayList<DataPaymentBean>());
		} catch (Exception ex) {
			
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}finally{
			
			search(form, model, request);
		}
		
		model.put(FORM_NAME, form);

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			// A new search always starts again at page 1.
			request.getSession().setAttribute(CURRENT_PAGE_ATTR, Integer.valueOf(1));
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}
	
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService dataTransformService = new DataTransformService();
		// Page 0 is used when the session holds no page yet.
		int page = currentPageOf(request);
		Integer totalCount = 0;
		List<VwDataPayment> paymentList = new ArrayList<VwDataPayment>();
		List<VwDataPaymentTransfer> transferList = new ArrayList<VwDataPaymentTransfer>();
		
		List<DataPaymentBean> dataPaymentBeanList = new ArrayList<DataPaymentBean>();
		// Each held bean is replaced with a fresh copy loaded by transaction id.
		for(DataPaymentBean dataPaymentBean : form.getDataPaymentBeanList()){
			dataPaymentBean = dataTransformService.findDataTransformById(dataPaymentBean.getTransactionId());
			dataPaymentBeanList.add(dataPaymentBean);
		}
		form.setDataPaymentBeanList(dataPaymentBeanList);
		
		// exclude the already selected transactions from the search result
		if(null != form.getDataPaymentBeanList() && form.getDataPaymentBeanList().size() > 0){
			
			List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();
			
			for(DataPaymentBean dataPaymentBean : form.getDataPaymentBeanList()){
				transactionIdList.add(dataPaymentBean.getTransactionId());
			}
			
			form.setListOutOfTransactionId(transactionIdList);
			
		}
			
		// A non-empty optionTransfer switches count, list and sum to the transfer view; otherwise
		// the payment view is used.
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			
			
			totalCount = dataTransformService.countVwDataTransferReMatched(form);
				
			transferList = dataTransformService.listVwDataTransferPagingRematched(form, page, pageSize);

			// The amount sum and total are set on the form only when a bank account filter is
			// given; otherwise they keep their previous values.
			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {

				BigDecimal sumAmount = dataTransformService.sumAmountVwDataPaymentTransferRematched(form);

				form.setSumAmount(sumAmount);
				form.setTotal(totalCount);
			}
		} else {
			totalCount = dataTransformService.countVwDataTransformReMatched(form);

			paymentList = dataTransformService.listVwDataTransformReMatchedPaging(form, page, pageSize);

			if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {

				BigDecimal sumAmount = dataTransformService.sumAmountVwDataPaymentRematched(form);

				form.setSumAmount(sumAmount);
				form.setTotal(totalCount);
			}
		}
		
		if (VSMUtil.isNotEmpty(form.getOptionTransfer())) {
			
			// Only the first element of the array LinkPage returns is put in the model.
			String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalCount);
			model.put("totalRow", totalCount);
			model.put("currentPage", page);
			model.put("linkPage", linkPage[0]);
			// Both branches use the key resultList, so the view reads one name whichever view type
			// was queried.
			model.put("resultList", transferList);
			
		}else{
			String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, totalCount);
			model.put("totalRow", totalCount);
			model.put("currentPage", page);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", paymentList);
		}
		
		
		// The form is stored again so that paging GETs reuse these same criteria and this held
		// selection.
		request.getSession().setAttribute(FORM_NAME, form);
		model.put(FORM_NAME, form);
		
	}
	
	/**
	 * Returns 0 when the attribute is missing or is not an Integer.
	 */
	private static int currentPageOf(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(CURRENT_PAGE_ATTR);
		return (page instanceof Integer) ? ((Integer) page).intValue() : 0;
	}

	// utility
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		// Writes the static field, so a new size applies to every user's later searches.
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<VwDataPayment> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataPayment> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// Returns no view; requests to this controller go to the annotated handler methods above.
		return null;
	}
	
	public static int getCountRecord() {
		// Static, so one value is shared by all requests.
		return countRecord;
	}
	
	public static void setCountRecord(int countRecord) {
		ChangePaymentMethodCodeController.countRecord = countRecord;
	}

}
