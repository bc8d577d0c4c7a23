/*
 * Lists the log of loaded download files for the criteria in a form, with summary rows, amount and
 * record totals and paging, and deletes all data of one file by its data group id. The last search
 * criteria are kept in the HTTP session under FORM_NAME, so GET paging with p and the refresh
 * after a delete both rerun that search. The requested page travels to search in the request
 * attribute PAGE_ATTR rather than in an instance field. A delete first checks the user's broker
 * type and account ownership, then deleteBillPaymentUnused takes one of three delete paths, each
 * of which also removes the group's transactions through AS400OSBService. Two model-attribute
 * methods fill the bank account and payment method lists on every request.
 */
package th.co.norvodor.controller.logph3;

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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataSpecialProjectAggregateBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwBillpaymentSummaryTotal;
import th.co.norvodor.model.beanph3.form.VwBankAccountForm;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.beanph3.view.VwLogBillPaymentDlBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataSpecialAggregateService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/logph3/DataDownloadFileLog")
public class DataDownloadFileLogController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(DataDownloadFileLogController.class);

	private static final String MY_PAGE = "/logph3/DataDownloadFileLog";
	private String urlPage = "DataDownloadFileLog.html";
	private static final String FORM_NAME = "DataTransformForm";
	/**
	 * Request attribute that carries the page number from a handler to search within one request.
	 */
	private static final String PAGE_ATTR = "DataDownloadFileLog.currentPage";

	private LoadBillPaymentFilesLogService service = new LoadBillPaymentFilesLogService();
	private DataSpecialAggregateService dataSpecialAggregateService = new DataSpecialAggregateService();
	private int pageSize = 25;
	/**
	 * Used by search only when PAGE_ATTR is not an Integer; each handler here sets it before
	 * calling search.
	 */
	private int currentPage = 0;
	private AS400OSBService as400OSBService = new AS400OSBService();	
	private DataTransformService dataTransformService = new DataTransformService();

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		BankAccountService service = new BankAccountService();
		VwBankAccountForm crit = new VwBankAccountForm();
		// Only accounts whose DL flag is one are listed; the key is the raw account number and the
		// label is the formatted number plus the bank name, kept in service order.
		crit.setDlAccFlag(BigDecimal.ONE);
		List<VwBankAccountBean> list = service.searchVwBankAccount(crit);
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (VwBankAccountBean bean : list) {
			map.put(bean.getBankAccountNo(), VSMUtil.formatBankAccount(bean.getBankAccountNo()) + " - " + bean.getBankName());
		}
		return map;
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		// A failure is logged and the map built so far, possibly empty, is returned, so the page
		// still renders.
		try {

			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
	
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataLoadFileLogBean, Map<String, Object> model, HttpServletRequest request) {
		
		// Page 1 is the default; a non-numeric p such as "abc" falls back to 1 in the catch below.
		request.setAttribute(PAGE_ATTR, 1);
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			// With no criteria stored in the session, paging does nothing and the page shows no
			// results.
			if (criteria != null) {
				try {
					request.setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
					request.setAttribute(PAGE_ATTR, 1);
				}
				search(criteria, model,request);
			}
		} else {
			// A first visit without p only fills the start time with the current time and runs no
			// search.
			dataLoadFileLogBean.setStartTime(new Date());
		}
		return MY_PAGE;

	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try{  
			request.setAttribute(PAGE_ATTR, 1);  
			List<Integer> listOfFileType = new ArrayList<Integer>();
			// The file type list is fixed to the single value 4; search stores the form in the
			// session, so later paging keeps this filter.
			listOfFileType.add(new Integer(4));
			form.setListOfFileType(listOfFileType);
			search(form, model,request); 
		}catch(Exception ex){      
			log.error(ex.toString(),ex);           
		}             
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "dataGroupId")
	public String methodSearchPOSTDel(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try{  
			String dataGroupId = request.getParameter("dataGroupId");
			String forceDelete = request.getParameter("forceDelete");
			
			// A non-numeric dataGroupId makes new BigDecimal throw; the outer catch only logs it,
			// and no message reaches the page.
			if(null != dataGroupId && VSMUtil.isNotEmpty(dataGroupId)) {
				// a normal broker deletes only the files of its own accounts; finance and admin brokers, any file
				DataLoadFileLogBean fileLog = service.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				String brokerType = super.getUserBrokerType(request);
				// A file log that is not found or a null broker type also leads to the error
				// message.
				if (fileLog != null && brokerType != null && (!StatusUtil.BROKER_TYPE_NORMAL.equals(brokerType)
						|| new SaleChannelService().listUserAccountNoDDL(super.getUserSession(request)).containsKey(fileLog.getBankAccountNo()))) {
					deleteBillPaymentUnused(dataGroupId, forceDelete, model);
				} else {
					super.addMessagesError("ไม่สามารถลบข้อมูลทั้งไฟล์ได้ ชุดกลุ่มข้อมูลอ้างอิงที่ : "+dataGroupId, model);
				}
			}

			request.setAttribute(PAGE_ATTR, 1);  
			// fileType 1 applies only when no criteria are stored; otherwise the stored form
			// replaces the posted one, and the listing reruns the last search.
			form.setFileType(1);
			if(request.getSession().getAttribute(FORM_NAME) != null) {
				form = (DataTransformForm)request.getSession().getAttribute(FORM_NAME);  
			}
			search(form, model,request); 
			request.getSession().setAttribute(FORM_NAME, form);
		}catch(Exception ex){      
			log.error(ex.toString(),ex);           
		}             
		return MY_PAGE;
	}

	/**
	 * Always returns MY_PAGE; the outcome is reported only through success or error messages added
	 * to the model.
	 */
	public String deleteBillPaymentUnused(String dataGroupId, String forceDelete, Map<String, Object> model) {
	
		String deleteFileUnuse = "500";

		try {
			// Ids are collected before any delete, and the same list goes to deleteDataCashal on
			// each path; a lookup failure surfaces as a RuntimeException caught at the end.
			List<BigDecimal> transactionIdList = getTransactionIdList(new BigDecimal(dataGroupId));
			// Only the exact string "yes" skips the usage check and deletes the download data
			// outright.
			if("yes".equals(forceDelete)) {
				service.deleteDataPaymentDownload(dataGroupId);
				as400OSBService.deleteDataCashal(transactionIdList);
				super.addMessagesSuccess("ลบข้อมูลทั้งไฟล์เรียบร้อยแล้ว ชุดกลุ่มข้อมูลอ้างอิงที่ : "+dataGroupId, model);
				return MY_PAGE;
			}
			//check file unusuable
			int count = service.countBillPaymentDownloadUnused(dataGroupId);			

			// Any used record, even one, blocks deleting the file.
			if(count > 0) {
				super.addMessagesError("มีการใช้ข้อมูลไปแล้ว "+count+" รายการ ไม่สามารถลบข้อมูลทั้งไฟล์นำเข้าได้", model);
				return MY_PAGE;
			}else {				
				try {
					
					// A zero count from this query sends the delete to the file log and its
					// special-project aggregate record instead of to deleteFileDownloadUnuse.
					if(service.countBillPaymentDownloadTmpNoData(dataGroupId).intValue() == 0) {
						try {
							DataLoadFileLogBean dataLoadFileLogBean = service.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
							DataSpecialProjectAggregateBean dataSpecialProjectAggregateBean = dataSpecialAggregateService.getDataSpecialByDataGroupId(new BigDecimal(dataGroupId));
							
							service.deleteBillPaymentLogNDataSpecial(dataLoadFileLogBean, dataSpecialProjectAggregateBean);									
							as400OSBService.deleteDataCashal(transactionIdList);
							super.addMessagesSuccess("ระบบทำการลบข้อมูลประวัติ เนื่องจากไม่พบข้อมูลเงินโอนในระบบ !!    ", model);
								
							return MY_PAGE;
						}catch(Exception excep) {
							// After this error deleteFileUnuse still holds "500", so the
							// not-deleted error at the end is added as well.
							super.addMessagesError("ไม่สามารถลบประวัติข้อมูลเงินโอนได้ "+ excep, model);	
						}						
					}else {
						deleteFileUnuse = service.deleteFileDownloadUnuse(dataGroupId);
					}
					

					// Only the exact result "200" from deleteFileDownloadUnuse counts as deleted
					// and triggers removal of the transactions.
					if(VSMUtil.isNotEmpty(deleteFileUnuse) && "200".equals(deleteFileUnuse)) {
						as400OSBService.deleteDataCashal(transactionIdList);
						super.addMessagesSuccess("ลบข้อมูลทั้งไฟล์เรียบร้อยแล้ว ชุดกลุ่มข้อมูลอ้างอิงที่ : "+dataGroupId, model);
					}else {
						super.addMessagesError("ไม่สามารถลบข้อมูลทั้งไฟล์ได้ ชุดกลุ่มข้อมูลอ้างอิงที่ : "+dataGroupId, model);
					}
				}catch(Exception exp) {
					super.addMessagesError("เกิดข้อผิดพลาด "+ exp, model);	
				}
			}
		}catch(Exception ex) {
			super.addMessagesError("เกิดข้อผิดพลาด : "+ ex, model);
		}
		return MY_PAGE;
	}
	

	public void search(DataTransformForm form, Map<String, Object> model,  HttpServletRequest request) {
		// Saved before the service calls; afterwards the form's current account number is copied
		// into bankIdNAccountNo and the saved value is put back.
		String bankCodeAcc = form.getBankAccountNo();
		// This local value shadows the field of the same name, so the field serves only as the
		// fallback page.
		int currentPage = request.getAttribute(PAGE_ATTR) instanceof Integer ? (Integer) request.getAttribute(PAGE_ATTR) : this.currentPage;
		List<VwBillpaymentSummaryTotal> summaryList = service.listSummaryBillPaymentDl(form, super.getUserBrokerId(request));		
		Integer totalRecordsCount = service.countLogVwDownloadTmp(form);
		List<VwLogBillPaymentDlBean> resultList = service.searchVwLogBillPaymentDlBean(form, currentPage, pageSize);
		
		// Only the first element of the returned array is put in the model, as the link markup.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", pageSize);

		model.put("linkPage", linkPage[0]);
		BigDecimal sumAmount = service.sumVwLogBillPaymentAmount(form);
		Integer sumRecord = service.sumVwLogBillPaymentDlRecord(form);
		form.setBankIdNAccountNo(form.getBankAccountNo());
		form.setBankAccountNo(bankCodeAcc);
		form.setSumAmount(sumAmount);
		form.setTotal(sumRecord);
		// Storing the criteria here lets GET paging and the post-delete refresh rerun the same
		// search.
		request.getSession().setAttribute(FORM_NAME, form);
		
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put(FORM_NAME, form);
		
	}

	/**
	 * Returns the transaction id of each payment in the group in service order, or an empty list
	 * when there are none; any failure is rethrown as a RuntimeException.
	 */
	public List<BigDecimal> getTransactionIdList(BigDecimal dataGroupId) {

		List<BigDecimal> transactionIdList = new ArrayList<BigDecimal>();

		try {
			List<DataPaymentBean> dataPaymentBeanList = dataTransformService.getDataPaymentByDataGroupId(dataGroupId);

			for (DataPaymentBean dataPaymentBean : dataPaymentBeanList) {
				transactionIdList.add(dataPaymentBean.getTransactionId());
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}

		return transactionIdList;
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

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	/**
	 * Returns null; requests are served by the mapped methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
