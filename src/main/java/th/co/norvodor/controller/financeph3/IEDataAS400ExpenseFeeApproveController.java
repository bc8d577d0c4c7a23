/*
 * Lets a user search expense records by criteria such as payment dates, pick rows, enter a fee for
 * each bank-account/sys-code group, and save. A search POST stores the criteria form in the
 * session and fills the model with a paged detail list, a fee list and a summary for the codes
 * "OLP" and "REGIONAL". chooseData builds a summary for the checked ids. It stores both that list
 * and, under each "bankAccountNo:expenseSysCode" key, the comma-joined chosen ids in the session.
 * The two save handlers read those session values back, so chooseData must run earlier in the same
 * session. Paging and delete reuse search.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataMoneyAS400ExpenseService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDataAS400ExpenseFeeApprove")
public class IEDataAS400ExpenseFeeApproveController extends AbstractMTLRAMController {
	
		/** Loger */
		private Logger log = Logger.getLogger(IEDataAS400ExpenseFeeApproveController.class);
		private static final String MY_PAGE = "/financeph3/IEDataAS400ExpenseFeeApprove";
		private static final String FORM_NAME = "DataAs400ExpenseForm";
		private String urlPage = "IEDataAS400ExpenseFeeApprove.html";
	
		/**
		 * One service instance, shared by all requests handled by this controller.
		 */
		private DataMoneyAS400ExpenseService service = new DataMoneyAS400ExpenseService();
		


		/** Constructor */
		public IEDataAS400ExpenseFeeApproveController() {}

		 
		/**
		 * Dropdown map keyed by account number, with the formatted number and bank name as the
		 * label. LinkedHashMap keeps the service's order, and a repeated account number keeps the
		 * last label. On error it logs and returns whatever entries were added so far.
		 */
		@ModelAttribute("bankAccountList")
		public Map<String, String> getBankAccountList() {
			Map<String, String> model = new LinkedHashMap<String, String>();
			BankAccountService bankAccountService = new BankAccountService();
			try {
				List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
				for (MstBankAccountBean beanData : bankAccountBeans) {
					model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo())+" - "+beanData.getMstBankBean().getBankName());
				}
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
			return model;
		}
	 

		/** return bank list */
		@ModelAttribute("bankList")
		public Map<String, String> getBankList(HttpServletRequest request) {
			SaleChannelService saleChannelService = new SaleChannelService();
			// The list depends on the logged-in user's broker id and broker type.
			return  saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
			
		}
		
	 
		@ModelAttribute("sysCodeList")
		public Map<String, String> getSysCodeList(HttpServletRequest request) {
			// searchApprove and searchApproveChoose use the same two codes.
			String[] ieSysCode = {"OLP", "REGIONAL"};
			return service.listMstExpenseSysCodeWhereCourse(ieSysCode);
		}

		
		
		@RequestMapping(method = RequestMethod.GET)
		public String loadPageGet(@ModelAttribute("DataAs400ExpenseForm") DataAs400ExpenseForm form, Map<String, Object> model,
				HttpServletRequest request) throws Exception {
			try {
				// "p" marks a paging request. It uses the criteria saved in the session by the
				// search POST, not the bound form. With nothing saved, no search runs. An
				// unparsable p falls back to page 1.
				if(request.getParameter("p")!=null){
					DataAs400ExpenseForm criteria = (DataAs400ExpenseForm)request.getSession().getAttribute(FORM_NAME);
					if(criteria!=null){
						int currentPage = 1;
						try {currentPage = Integer.parseInt(request.getParameter("p"));} catch (Exception e) {}
						this.search(criteria, model, request, currentPage);
					}
				} else { 
					// First visit: month and year default to the current date, and the summary
					// starts empty with flag "0".
					Date now = new Date();
					form.setMonth(Integer.parseInt(DateUtil.toFormatString(now, "MM")));
					form.setYear(Integer.parseInt(DateUtil.toFormatString(now, "yyyy")));
					form.setCheckExist(0);
					model.put("resultListSummaryApprove", new ArrayList<DataAs400ExpenseForm>());
					model.put("dataSize", 0); 
					model.put("flag", "0"); 
					Calendar carFrom = Calendar.getInstance();
					carFrom.setTime(now);
					Calendar  carTo = Calendar.getInstance();
					carTo.setTime(now);
					// paymentDateTo becomes yesterday. Calendar is lenient by default, so day 0 on
					// the 1st rolls back to the previous month's last day.
					carTo.set(Calendar.DAY_OF_MONTH, carTo.get(Calendar.DAY_OF_MONTH)-1);
					form.setPaymentDateTo(carTo.getTime()); 
					// paymentDateFrom steps back past the weekend. From Monday 10th it goes back 3
					// days to Friday 7th, giving the range Friday 7th to Sunday 9th. From Sunday
					// it goes back 2 days to Friday. Any other day goes back to yesterday.
					if(carFrom.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY){
						carFrom.set(Calendar.DAY_OF_MONTH, carFrom.get(Calendar.DAY_OF_MONTH)-3);
					} else if(carFrom.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
						carFrom.set(Calendar.DAY_OF_MONTH, carFrom.get(Calendar.DAY_OF_MONTH)-2);
					} else {
						carFrom.set(Calendar.DAY_OF_MONTH, carFrom.get(Calendar.DAY_OF_MONTH)-1);
					}
					form.setPaymentDateFrom(carFrom.getTime()); 
				}
			} catch (Exception e) {
				log.error(e.toString(), e);
				super.genMessageError(e.toString(), model);
			}

			return MY_PAGE;
		}
		
		
		@RequestMapping(method = RequestMethod.POST, params = "search")
		public String methodSearchPOST(@ModelAttribute("DataAs400ExpenseForm") DataAs400ExpenseForm form,Map<String, Object> model, HttpServletRequest request) {
			try {
				int currentPage =1;
				// The form object itself is kept in the session, so later GETs with p page through
				// the same criteria.
				request.getSession().setAttribute(FORM_NAME, form);
				this.search(form, model, request, currentPage);
				this.searchFee(form, model, request);
				this.searchApprove(form, model, request, currentPage);
				// chooseData sets "1" once a selection summary is built; search, delete and first
				// load set "0".
				model.put("flag", "0"); 

			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessageError(ex.toString(), model);
			}

			return MY_PAGE;
		}
		
		
		@RequestMapping(method = RequestMethod.POST, params = "chooseData")
		public String chooseData(@ModelAttribute("DataAs400ExpenseForm") DataAs400ExpenseForm form,Map<String, Object> model, HttpServletRequest request) { 
			try {
				// The checkDel values are record ids. With none checked, getParameterValues
				// returns null and the loop in searchApproveChoose throws; that method catches it
				// and shows the error. Exceptions reaching this catch are only logged.
				String[] chooseId = request.getParameterValues("checkDel");
				this.searchApproveChoose(form, model, request, chooseId);
				this.searchFee(form, model, request);
				
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
			}
			
			return MY_PAGE;
		}
		
		
		/**
		 * For each summary row from service.searchApprove, collects the ids of chosen records
		 * whose bank account and sys code both match. For example, ids 5 and 9 with account "123"
		 * and code "OLP" are stored under session key "123:OLP" as "5,9". The fee is reset to zero
		 * for the user to enter.
		 */
		public void searchApproveChoose(DataAs400ExpenseForm form, Map<String, Object> model,HttpServletRequest request, String[] chooseId) {
			try {
					String[] ieSysCode = {"OLP", "REGIONAL"};
					List<BigDecimal> chooseIdList = new ArrayList<BigDecimal>();
					for(String appId : chooseId){
						chooseIdList.add(new BigDecimal(appId));
					}
					List<DataAs400ExpenseForm> resultListSummary = service.searchApprove(chooseIdList,ieSysCode);
					List<DataAs400ExpenseBean> resultListChooseData  = service.searchDataAs400ExpenseById(chooseIdList);
					
					for (DataAs400ExpenseForm dataAs400ExpenseForm : resultListSummary) {
						String idCont = "";
						for(DataAs400ExpenseBean dataAs400ExpenseBean : resultListChooseData){
							if(dataAs400ExpenseBean.getBankAccountNo().equals(dataAs400ExpenseForm.getBankAccountNo()) && dataAs400ExpenseBean.getExpenseSysCode().equals(dataAs400ExpenseForm.getExpenseSysCode())){
								// A comma goes only before the second and later ids.
								if(VSMUtil.isNotEmpty(idCont)){
									idCont+=",";
								} 
								idCont+=dataAs400ExpenseBean.getDataAs400ExpenseId();
							}
						}
						dataAs400ExpenseForm.setFeeAmount(BigDecimal.ZERO);
						request.getSession().setAttribute(dataAs400ExpenseForm.getBankAccountNo()+":"+dataAs400ExpenseForm.getExpenseSysCode(),idCont);
					}
					
					// processSave later pairs this list, in this order, with the posted idFee
					// values.
					request.getSession().setAttribute("resultListSummaryApprove", resultListSummary); 
					// The effective date defaults to the current time.
					form.setIeEffectiveDate(new Date());
					model.put("resultListSummaryApprove", resultListSummary);
					model.put("dataSize", resultListSummary.size());
					model.put("resultList", new ArrayList<DataAs400ExpenseBean>()); 
					model.put("flag", "1"); 
					super.addMessagesSuccess("ค้นหาข้อมูลจากการที่เลือกแล้ว กรุณาตรวจสอบและทำรายการต่อไป ", model);
					
					 
			} catch (Exception ex) {
				// Failures become a page message; the form is still put into the model below.
				super.addMessagesError("พบข้อผิดพลาด : "+ex, model);
			}
			model.put(FORM_NAME, form);
		}
		
		
		public void search(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
			// Counts matching rows, then loads only the requested page. Paging links come from the
			// inherited LinkPage, and only element 0 of its result reaches the model.
			int pageSize = 	form.getPageSize();
			int totalRecordsCount = service.countDataAs400ExpenseNewVer(form);
			List<DataAs400ExpenseBean> resultList = service.listDataAs400ExpenseNewVer(form, currentPage, pageSize);
			String [] linkPage = LinkPage( request ,urlPage , null ,10, currentPage,  pageSize,  1,  totalRecordsCount) ;
			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
			request.getSession().getAttribute(FORM_NAME);
			model.put(FORM_NAME, form);
		}
		
		
		@RequestMapping(method = RequestMethod.POST, params = "del")
		public String methodSearchPOSTDEL(@ModelAttribute("DataAs400ExpenseForm") DataAs400ExpenseForm form,Map<String, Object> model, HttpServletRequest request) {
		try {
			// An empty selection gives an error message without calling delete. In both cases the
			// list reloads at page p, defaulting to 1. The finally block puts the form and flag
			// "0" into the model even on failure.
			String[] key = request.getParameterValues("checkDel");
			if(VSMUtil.isNotEmpty(key)){
				service.delManual(key);
//				Delete Data Successfully 
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			} else {
//				Please choose document you want to delete 
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}
			int currentPage = 1;
			try {currentPage = Integer.parseInt(request.getParameter("p"));} catch (Exception e) {}
			this.search(form, model, request, currentPage);
			this.searchFee(form, model, request);
		} catch (Exception ex) {
//			Can't Delete Data Successfully
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			
		} finally {
			model.put(FORM_NAME, form);
			model.put("flag", "0"); 
		}
		return MY_PAGE;
		}
		
		
		
		public void searchApprove(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
			String[] ieSysCode = {"OLP", "REGIONAL"};
			// Summary for the form's criteria; unlike searchApproveChoose, this method writes no
			// session keys.
			List<DataAs400ExpenseForm> resultListSummary = service.listDataAs400ExpenseSummaryAmountAndFeeNewVer(form,ieSysCode); 
			model.put("resultListSummaryApprove", resultListSummary);
			model.put("dataSize", resultListSummary.size());
			model.put(FORM_NAME, form);
			 
		}
		
		public void searchFee(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request) {
			List<DataAs400ExpenseBean> resultListFee = service.listDataAs400ExpenseFeeNewVer(form); 
			model.put("resultListFee", resultListFee);
			model.put(FORM_NAME, form);
		}
		
		
		@RequestMapping(method = RequestMethod.POST, params = "saveApprove")
		public String methodSearchPOSTSave(@ModelAttribute("DataAs400ExpenseForm") DataAs400ExpenseForm form,Map<String, Object> model, HttpServletRequest request) {
			try {
					// processSave wraps failures in RuntimeException. The catch then skips the
					// success message and the reload of the detail list at page 1.
					this.processSave(form, model, request);
					model.put("dataSize", 0); 
					super.addMessagesSuccess("บันทึกรายการเรียบร้อยแล้ว ", model);
					this.search(form, model, request, 1);
					
					
				} catch (Exception ex) {
					super.addMessagesError("[ERROR] : "+ex, model);
				}
			return MY_PAGE;
		}
		
		@RequestMapping(method = RequestMethod.POST, params = "saveSandApprove")
		public String methodSearchPOSTSaveSand(@ModelAttribute("DataAs400ExpenseForm") DataAs400ExpenseForm form,Map<String, Object> model, HttpServletRequest request) {
			try {
					// Same save as saveApprove, but it reloads the summary and fee lists instead
					// of the detail list. dataSize is then forced to 0, overriding the size
					// searchApprove put in.
					this.processSaveSand(form, model, request);
					super.addMessagesSuccess("บันทึกรายการเรียบร้อยแล้ว ", model);
					this.searchApprove(form, model, request, 1);
					this.searchFee(form, model, request);
					model.put("dataSize", 0); 
					
					
				} catch (Exception ex) {
					super.addMessagesError("[ERROR] : "+ex, model);
				}
			return MY_PAGE;
		}
		
		/**
		 * Reads the summary list stored by chooseData and gives row i the i-th posted idFee with
		 * commas stripped, so "1,250.50" becomes 1250.50. Preconditions: the list exists in the
		 * session, there are at least as many idFee values as rows, and each value is numeric. Any
		 * failure is rethrown as RuntimeException.
		 */
		public void processSave(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request){
			DataMoneyAS400ExpenseService dataMoneyAS400ExpenseService = new DataMoneyAS400ExpenseService();
			try {
				@SuppressWarnings("unchecked")
				List<DataAs400ExpenseForm> dataAs400ExpenseFormList = (ArrayList<DataAs400ExpenseForm>)request.getSession().getAttribute("resultListSummaryApprove");
				String[] paramValue =request.getParameterValues("idFee"); 
				Map<String, String> dataAs400IdMap = new LinkedHashMap<String, String>();
				int index  = 0;
				for (DataAs400ExpenseForm dataAs400ExpenseForm : dataAs400ExpenseFormList) {
					dataAs400ExpenseForm.setFeeAmount(new BigDecimal(paramValue[index].replaceAll(",", "")));
					String dataAs400ExpenseIdList = (String) request.getSession().getAttribute(dataAs400ExpenseForm.getBankAccountNo()+":"+dataAs400ExpenseForm.getExpenseSysCode());
					// Keys match the ones written by searchApproveChoose. LinkedHashMap keeps
					// summary order, and two rows with the same key leave one entry.
					dataAs400IdMap.put(dataAs400ExpenseForm.getBankAccountNo()+":"+dataAs400ExpenseForm.getExpenseSysCode(), dataAs400ExpenseIdList);
					index++;
				}
				dataMoneyAS400ExpenseService.processSaveDataAS400Expense(form, dataAs400ExpenseFormList, dataAs400IdMap, super.getUserId(request));
			} catch (Exception ex) {
				throw new RuntimeException(ex.toString(), ex);
			}
		}
		
		 
		/**
		 * Runs the same steps as processSave and calls the same service method.
		 */
		public void processSaveSand(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request){
			DataMoneyAS400ExpenseService dataMoneyAS400ExpenseService = new DataMoneyAS400ExpenseService();
			try {
				@SuppressWarnings("unchecked")
				List<DataAs400ExpenseForm> dataAs400ExpenseFormList = (ArrayList<DataAs400ExpenseForm>)request.getSession().getAttribute("resultListSummaryApprove");
				String[] paramValue =request.getParameterValues("idFee"); 
				Map<String, String> dataAs400IdMap = new LinkedHashMap<String, String>();
				int index  = 0;
				for (DataAs400ExpenseForm dataAs400ExpenseForm : dataAs400ExpenseFormList) {
					dataAs400ExpenseForm.setFeeAmount(new BigDecimal(paramValue[index].replaceAll(",", "")));
					String dataAs400ExpenseIdList = (String) request.getSession().getAttribute(dataAs400ExpenseForm.getBankAccountNo()+":"+dataAs400ExpenseForm.getExpenseSysCode());
					dataAs400IdMap.put(dataAs400ExpenseForm.getBankAccountNo()+":"+dataAs400ExpenseForm.getExpenseSysCode(), dataAs400ExpenseIdList);
					index++;
				}
				dataMoneyAS400ExpenseService.processSaveDataAS400Expense(form, dataAs400ExpenseFormList, dataAs400IdMap, super.getUserId(request));
			} catch (Exception ex) {
				throw new RuntimeException(ex.toString(), ex);
			}
		}

		@Override
		protected ModelAndView handleRequestInternal(HttpServletRequest arg0, HttpServletResponse arg1) throws Exception {
			return null;
		}

}
