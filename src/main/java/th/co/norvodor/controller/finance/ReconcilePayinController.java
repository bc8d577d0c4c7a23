/*
 * Spring MVC controller for the pay-in reconcile page, where handlers are chosen by HTTP method
 * and by which request parameter is present (search, dataGroupId, cancelPayin, update, or a GET
 * with "p"). The search method is the common last step of each action. It normalises the form,
 * loads the pay-in summary and comparison rows, saves the form in the session under FORM_NAME and
 * fills the model. The bank account, payment method and cancel type dropdowns come from
 * @ModelAttribute methods, which Spring calls before each handler. The GET handler and the delete
 * handler both reload their criteria from that session form, so they depend on an earlier search
 * having stored it.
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
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstCancelTypeBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwBillpaymentDailySummary;
import th.co.norvodor.model.bean.view.VwReconcileComparePayinBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Every handler here answers under this path and differs only by method and by the parameters it
 * needs.
 */
@Controller
@RequestMapping(value = "/finance/ReconcilePayin")
public class ReconcilePayinController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(ReconcilePayinController.class);
	
	/**
	 * View name that every handler returns, so each outcome re-renders the same page with messages
	 * in the model.
	 */
	private static final String MY_PAGE = "/finance/ReconcilePayin";
	
	/**
	 * Base URL given to LinkPage when search builds the paging links.
	 */
	private String urlPage = "ReconcilePayin.html";
	
	/**
	 * Names both the model attribute bound from the request and the session attribute that holds
	 * the last search criteria.
	 */
	private static final String FORM_NAME = "DataTransformForm";
	
	/**
	 * Used for data-group file log lookups, usage counts and deletions in the delete flow.
	 */
	private LoadBillPaymentFilesLogService  service = new LoadBillPaymentFilesLogService();
	
	private Integer totalRecordsCount = 0;
	
	private int pageSize = 25;

	private int currentPage = 0;
	
	private java.util.List<VwReconcileComparePayinBean> resultList = new ArrayList<VwReconcileComparePayinBean>();
	
	private DataTransformService dataTransformService = new DataTransformService();
	private DataStatementService dataStatementService = new DataStatementService();
	private java.util.List<VwBillpaymentDailySummary> summaryList = new ArrayList<VwBillpaymentDailySummary>();
	
	/**
	 * getBankAccountList
	 * @return
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// The map is keyed as "bankCode:accountNo" for the session user; search splits that format
		// and the delete check looks it up.
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}	
	
	/**
	 * getPaymentMethodList.
	 * 
	 * @return
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// LinkedHashMap keeps the order the service returns for the dropdown; on any exception the
		// entries added so far are returned, so the page still renders.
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
	
	/**
	 * getCancelTypeList.
	 * 
	 * @return
	 */
	@ModelAttribute("cancelTypeList")
	public Map<String, String> getCancelTypeList() {
		// Keyed by the cancel type id as a string; like the payment method list, it returns a
		// partial or empty map if loading fails.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstCancelService mstCancelService = new MstCancelService();
			List<MstCancelTypeBean> resultList = mstCancelService.getCancelTypeList(new MstCancelTypeBean());
			for (MstCancelTypeBean bean : resultList) {
				model.put(bean.getCancelTypeId().toString(), bean.getCancelName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataLoadFileLogBean, Map<String, Object> model, HttpServletRequest request) {
		// A search runs only when "p" is present and criteria are saved in the session; a
		// non-numeric "p" leaves currentPage as it was.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) { }
				search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}
	
	/**
	 * searchPOST.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = { RequestMethod.POST }, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// A fresh search always starts again at page 1.
			currentPage = 1;
			search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ : " + ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Deletes the unused bill payment data of the given data group, then searches again.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = { RequestMethod.POST }, params = { "dataGroupId" })
	public String methodSearchPOSTDel(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String dataGroupId = request.getParameter("dataGroupId");
			if(null != dataGroupId &&  VSMUtil.isNotEmpty(dataGroupId)){
				// a normal broker deletes only a file of an account in its account list; finance and admin brokers, any file
				DataLoadFileLogBean fileLog = service.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				// Refused when there is no file log for the group or the user has no broker type;
				// otherwise a non-normal broker passes, and a normal broker passes only if the
				// log's bank and account, for example "B" and "9", form the key "B:9" in its
				// account list.
				if (fileLog != null && super.getUserBrokerType(request) != null && (!StatusUtil.BROKER_TYPE_NORMAL.equals(super.getUserBrokerType(request))
						|| getBankAccountList(request).containsKey(fileLog.getBankCode() + ":" + fileLog.getBankAccountNo()))) {
					deleteBillPaymentUnused(dataGroupId, model);
				} else {
					super.addMessagesError("ไม่สามารถลบข้อมูลทั้งไฟล์ได้ DataGroupId : " + dataGroupId, model);
				}
			}
			currentPage = 1;
			// If the session holds saved criteria they replace this form, so this file type
			// applies only when no search has run yet.
			form.setFileType(1);
			if(request.getSession().getAttribute(FORM_NAME) != null){
				form = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			}
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	/**
	 * Always returns MY_PAGE and reports the outcome only through model messages: it refuses when
	 * any row of the group is already in use, deletes just the log when the group has no data
	 * rows, and otherwise deletes the whole file.
	 */
	public String deleteBillPaymentUnused(String dataGroupId,Map<String, Object> model){
		try{
			//check if data included in BillPayment			
			int count = service.countBillPaymentUnused(dataGroupId);
			if(count > 0){
				super.addMessagesError("มีการใช้ข้อมูลไปแล้ว "+count+" รายการ ไม่สามารถลบข้อมูลทั้งไฟล์นำเข้าได้", model);
				return MY_PAGE;
			}
			
			try{
				// Starts as "500", so only a "200" from deleteFileUnuse counts as success; if the
				// log delete fails, this value stays "500" and a second failure message follows
				// the first.
				String deleteFileUnuse = "500";
				if(service.countBillPaymentNoData(dataGroupId) == 0){
					//ใช้สำหรับกรณีที่ไฟล์เงินโอน ไม่ต้องพบข้อมูลลง bill ซึ่งคาดว่า ไม่น่ามี  
					try{
						DataLoadFileLogBean dataLoadFileLogBean = service.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
						service.deleteBillPaymentLog(dataLoadFileLogBean);
						super.addMessagesSuccess("ระบบทำการลบข้อมูลประวัติ เนื่องจากไม่พบข้อมูลเงินโอนในระบบ !!    ", model);
						return MY_PAGE;
					}catch (Exception excep){
						super.addMessagesError("ไม่สามารถลบประวัติข้อมูลเงินโอนได้ "+excep, model);
					}
				}else{
					deleteFileUnuse = service.deleteFileUnuse(dataGroupId);
				}
				if(VSMUtil.isNotEmpty(deleteFileUnuse) && "200".equals(deleteFileUnuse)){
					super.addMessagesSuccess("ลบข้อมูลทั้งไฟล์เรียบร้อยแล้ว DataGroupId : "+dataGroupId, model);
					return MY_PAGE;
				}else{
					super.addMessagesError("ไม่สามารถลบข้อมูลทั้งไฟล์ได้ DataGroupId : "+dataGroupId, model);
					return MY_PAGE;
				}
				
			}catch (Exception exp){
				super.addMessagesError("เกิดข้อผิดพลาด "+exp, model);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			super.addMessagesError("เกิดข้อผิดพลาด : "+ex, model);
			return MY_PAGE;
		}
	}
	

	/**
	 * cancelPayin.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = { RequestMethod.POST }, params = { "cancelPayin" })
	public String cancelPayin(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new service instance is created for each call.
			DataTransformService service = new DataTransformService();
			String[] transArray = request.getParameterValues("transaction");
			// The cancel reason type is checked before the selected rows, so a missing type is
			// reported even when no rows are chosen.
			if(VSMUtil.isEmpty(form.getCancelTypeId())) {
				super.genMessageError("กรุณาเลือกประเภทเหตุผลการยกเลิก ", model);
				return MY_PAGE;
			}
			// The values of the "transaction" checkboxes are passed to the service unchanged.
			if(transArray == null || transArray.length < 1) {
				super.genMessageError("กรุณาเลือกข้อมูลที่จะยกเลิก (Del)", model);
				return MY_PAGE;
			}
			service.reconcilePayinCancel(transArray, super.getUserId(request), form);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		} finally {
			search(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * update.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = { RequestMethod.POST }, params = { "update" })
	public String update(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			// Manual checking uses its own checkbox parameter, "transactionChk", separate from the
			// cancel selection.
			String[] transArrayChk = request.getParameterValues("transactionChk");
			
			if(transArrayChk == null || transArrayChk.length < 1) {
				super.genMessageError("กรุณาเลือกข้อมูลที่จะตรวจสอบ", model);
				return MY_PAGE;
			}
			service.reconcilePayinUpdateManual(transArrayChk, super.getUserId(request));
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		} finally {
			search(form, model, request);
		}
		return MY_PAGE;
	}
	
	/**
	 * search.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		Date now = new Date();
		// Keeps the combined "bankCode:accountNo" value so it can be put back after the split
		// below.
		String bankCodeAcc = form.getBankAccountNo();
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		
		if(VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			// Splits on ":" into the bank code and the account number, for example "B:9" gives "B"
			// and "9".
			String[] bankNAccout = form.getBankAccountNo().split(":");
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}
		// Defaults the cancel date to now and the cancel type to 1 so the cancel inputs have
		// values on screen.
		if(VSMUtil.isEmpty(form.getCancelDate())) {
			form.setCancelDate(now);
		}
		if(VSMUtil.isEmpty(form.getCancelTypeId())) {
			form.setCancelTypeId(new BigDecimal(1));
		}
		// The payment method is forced to "PIN" whatever the request posted.
		form.setPaymentMethodCode("PIN");
		
		java.util.List<VwBillpaymentDailySummary> summaryList = dataStatementService.listSummaryPayin(form);
		
		java.util.List<VwReconcileComparePayinBean> resultList = dataTransformService.listVwReconcileComparePayinNoPaging(form);
		
		// The page number is read from "p" and falls back to 1 when it is absent or not a number.
		int currentPage = 1;
		try {
			currentPage = Integer.parseInt(request.getParameter("p"));
		} catch (Exception e) { }
		// Only element 0 of the links built by LinkPage is used, as the model's linkPage.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);
		model.put("linkPage", linkPage[0]);
		// The split account number goes into bankIdNAccountNo, and bankAccountNo gets the combined
		// value back, so the dropdown keeps its selection and a later search from the session form
		// can split it again.
		form.setBankIdNAccountNo(form.getBankAccountNo());
		form.setBankAccountNo(bankCodeAcc);
		// The saved form is what the paging GET and the delete handler reuse as their criteria.
		request.getSession().setAttribute(FORM_NAME, form);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put("DataTransformForm", form);
	}

	/**
	 * @return the totalRecordsCount
	 */
	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	/**
	 * @param totalRecordsCount
	 *            the totalRecordsCount to set
	 */
	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * @return the pageSize
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return the currentPage
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * @param currentPage
	 *            the currentPage to set
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	/**
	 * @return the resultList
	 */
	public List<VwReconcileComparePayinBean> getResultList() {
		return resultList;
	}

	/**
	 * @param resultList
	 *            the resultList to set
	 */
	public void setResultList(List<VwReconcileComparePayinBean> resultList) {
		this.resultList = resultList;
	}

	/**
	 * @return the urlPage
	 */
	public String getUrlPage() {
		return urlPage;
	}

	/**
	 * @param urlPage
	 *            the urlPage to set
	 */
	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	/**
	 * Overrides the superclass hook without returning a view; the annotated handlers serve the
	 * requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
