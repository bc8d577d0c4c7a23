/*
 * Serves the reconcile search page. Spring runs the four @ModelAttribute methods before each
 * handler to fill the bank account lists, the sale channel map and today's event log, then sends
 * GET, or one of several POSTs chosen by which submit parameter is present, to its handler. The
 * search, calculate and group-update posts turn the checked "bankCode:accountNo" boxes into a list
 * of account numbers, call a VwReconcileService operation and then search(), which puts the
 * summary rows into the model as resultList. The date-change and status-change posts instead read
 * pipe-separated row keys, update each row and rerun methodSearchPOST to refresh. Successful
 * search and calculate posts store the form in the HTTP session under FORM_NAME, and GET reads it
 * back so the criteria survive a reload.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.bean.DataEventLogBean;
import th.co.norvodor.model.bean.DataReconcileBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.beanph3.UserAccountCritBean;
import th.co.norvodor.model.beanph3.form.DataReconcileHForm;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataEventLogService;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.model.service.ph3.UserAccountCritService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/SearchReconcilePh3New")
public class SearchReconcilePh3NewController extends AbstractMTLRAMController{


	/**
	 * View name returned by every handler; it matches the class-level request mapping.
	 */
	private static final String MY_PAGE = "/financeph3/SearchReconcilePh3New";
	private static final String FORM_NAME = "DataStatementForm";
	/**
	 * Static, so setUrlPage changes the value for every instance of this controller.
	 */
	private static String urlPage = "SearchReconcilePh3New.html"; 
	private static final String CALL_UPDATE_RECONCILE = "updateReconcile";
	
	private int pageSize = 25;
	private Logger log = Logger.getLogger( SearchReconcilePh3NewController.class );
	/**
	 * Each key is built as bankCode + ":" + accountNo, which is the format the handlers later
	 * split on ":" to take index 1 as the account number. LinkedHashMap keeps the service's order.
	 * On any exception the error is logged and the entries added so far are returned, so the page
	 * still renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankCode()+ ":" +beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
			}	
		}catch (Exception ex) {
			log.error( ex.toString(), ex );
		}
		return model;
	}
	
	/**
	 * The current user's account criteria are passed to searchNotInAccount. If either lookup
	 * throws, the error is logged and an empty list is returned.
	 */
	@ModelAttribute("bankAccountNoList2")
	public List<VwBankAccountBean> getBankAccountNoList2(HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		List<VwBankAccountBean> bankAccountBeans = new ArrayList<VwBankAccountBean>();
		UserAccountCritService userAccountCritService = new UserAccountCritService();
		try {
			List<UserAccountCritBean> userAccountCritBeans = userAccountCritService.loadUserAccountCritByUserId(super.getUserId(request));
			bankAccountBeans = bankAccountService.searchNotInAccount(new MstBankAccountBean(), userAccountCritBeans);
		}catch (Exception ex) {
			log.error( ex.toString(), ex );
		}
		return bankAccountBeans;
	}
	
	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList() {
		Map<String, String> list = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		// No try/catch here, so an exception from the listing, or a channel whose id is null,
		// fails the whole request rather than yielding an empty map.
		List<MstSaleChannelBean> mstBrokerBeanList = saleChannelService.listMstSaleChannelAll();
		for (MstSaleChannelBean bean : mstBrokerBeanList) {
			list.put(bean.getSaleChannelId().toString(), bean.getChannelName());
        }
		return list;
	}
	
	@ModelAttribute("eventLogList")
	public List<DataEventLogBean> listDataEventLog() {
		DataEventLogService service = new DataEventLogService();
		DataEventLogBean form = new DataEventLogBean();
    	form.setEventType("reconcile");
    	// Truncates the current time to local midnight; for example, 14:25:07.300 today becomes
    	// 00:00:00.000 today, so the query matches events dated from the start of the day.
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTime(new Date());
    	calendar.set(Calendar.HOUR_OF_DAY, 0);
    	calendar.set(Calendar.MINUTE, 0);
    	calendar.set(Calendar.SECOND, 0);
    	calendar.set(Calendar.MILLISECOND, 0);
    	form.setEventDate(calendar.getTime());
    	form.setDismissFlag( 0 );
		return service.listDataEventLog(form);
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		    // A form saved by a previous search or calculate post is reused so the page reopens
		    // with the same accounts and dates.
		    DataStatementForm criteriaCenter = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
		    if (criteriaCenter != null) {
			    // Missing effective dates are filled from the reconcile dates before those are
			    // cleared below, so a range given only as reconcile dates is carried over.
			    if(criteriaCenter.getEffectiveDateFrom() == null){
	    			criteriaCenter.setEffectiveDateFrom(criteriaCenter.getReconcileDateFrom());
			    }
			    if(criteriaCenter.getEffectiveDateTo() == null){
	    			criteriaCenter.setEffectiveDateTo(criteriaCenter.getReconcileDateTo());
			    }
			    // Copies the single bankAccountNo (the last account checked in methodSearchPOST)
			    // into tmpAccountNo.
			    criteriaCenter.setTmpAccountNo(criteriaCenter.getBankAccountNo());
			    criteriaCenter.setStatusCode(null);
			    criteriaCenter.setReconcileDateFrom(null);
			    criteriaCenter.setReconcileDateTo(null);
		    } else {
		    	criteriaCenter = new DataStatementForm();
		    }
		    
			// Applies only when both bounds are empty. At 10:30 today this sets from = 10:30
			// yesterday and to = now; if only one bound is set, the other stays null.
			if ( VSMUtil.isEmpty(criteriaCenter.getEffectiveDateFrom()) && VSMUtil.isEmpty(criteriaCenter.getEffectiveDateTo()) ) {
		    	Calendar calendar = Calendar.getInstance();
		    	Date date = new Date();
				calendar.add(Calendar.DATE, -1);
				criteriaCenter.setEffectiveDateFrom(calendar.getTime());
				criteriaCenter.setEffectiveDateTo(date);
		    }
			model.put(FORM_NAME, criteriaCenter);
		    return MY_PAGE;	
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	 public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
			try {
				String tmpAccountNo = "";
				// Statuses "02" and "03" are widened to include "01": statusCode "03" gives
				// statusList ["01", "03"]. Any other status leaves statusList as bound from the
				// request.
				if (VSMUtil.isNotEmpty(form.getStatusCode())
					&& ("02".equals(form.getStatusCode())
						|| "03".equals(form.getStatusCode())
					    ) ) {
					List<String> statusList = new ArrayList<String>();
					statusList.add("01");
					statusList.add(form.getStatusCode());
					form.setStatusList(statusList);
				}
	  			String checkAccount[] = request.getParameterValues("checkboxChoose");
	  			List<String> bankAccountArr = new ArrayList<String>();
	  			if (null != checkAccount && checkAccount.length > 0) {
			  			for ( String bankAccount : checkAccount ) {
			  				// A value without a colon has no index 1 and throws
			  				// ArrayIndexOutOfBoundsException, which the catch below reports
			  				// through genMessage.
			  				String[] splBankAccount = bankAccount.split(":");
			  				bankAccountArr.add( splBankAccount[1] );
			  				// Builds a comma-separated list: checked values "BK1:111" and
			  				// "BK2:222" give "111,222".
			  				if ( VSMUtil.isNotEmpty(tmpAccountNo) ) {
			  					tmpAccountNo = tmpAccountNo + "," ;
			  				}
			  				tmpAccountNo = tmpAccountNo + splBankAccount[1] ;
			  				// Overwritten on each pass, so it ends up holding the last checked
			  				// account, e.g. "222".
			  				form.setBankAccountNo( splBankAccount[1] );
			  			}
			  			form.setBankAccountInList(bankAccountArr);
			  			form.setTmpAccountNo(tmpAccountNo);
			  			// search() rebuilds tmpAccountNo from bankAccountInList, producing the
			  			// same string.
			  			search(form, model, request, true);
			  			request.getSession().setAttribute(FORM_NAME, form); 
			  			return MY_PAGE;
	  			}
	  			// Reached only when no account box is checked: an error message is shown, no
	  			// search runs and the session form is not replaced.
	  			super.genMessageError("กรุณาเลือกบัญชี", model);
	  			return MY_PAGE;
			}catch (Exception ex) {
				log.error( ex.toString(), ex );
				super.genMessage(ex, model);
			}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "calculate")
	 public String methodCalculate(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
			try {
	  			String checkAccount[] = request.getParameterValues("checkboxChoose");
	  			List<String> bankAccountArr = new ArrayList<String>();
	  			// Unlike search, calculate goes on without checked accounts; bankAccountInList
	  			// then keeps whatever request binding gave it.
	  			if (null != checkAccount && checkAccount.length > 0) {
			  			for ( String bankAccount : checkAccount ) {
			  				String[] splBankAccount = bankAccount.split(":");
			  				bankAccountArr.add( splBankAccount[1] );
			  			}
			  			form.setBankAccountInList(bankAccountArr);
	  			}
	  			
	  			// Both effective dates are required before the update runs; a missing one returns
	  			// early with an error message and no service call.
	  			if(form.getEffectiveDateFrom() == null 
	  				|| form.getEffectiveDateTo() == null) {
	  				super.genMessageError("กรุณาเลือกหมายเลขบัญชีธนาคาร, วันที่โอน (จาก - ถึง) เพื่อปรับปรุงข้อมูล", model);
	  				return MY_PAGE;
	  			}
	  			// The update is stamped with the current user id before calling the service; the
	  			// refreshed search then shows the recalculated rows.
	  			form.setUpdatedBy( super.getUserId(request) );
	  			VwReconcileService service = new VwReconcileService();
	  			service.callUpdateDataReconcilePh3(form);
	  			search(form, model, request, true);
	  			request.getSession().setAttribute(FORM_NAME, form);
	  			
			}catch (Exception ex) {
				log.error( ex.toString(), ex );
				super.genMessage(ex, model);
			}
			return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "changeReconcileDate")
	public String changeReconcileDate(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		try{
		  	String checkAccount[] = request.getParameterValues("checkboxNonReconcile");
		  	List<String> bankAccountArr = new ArrayList<String>();
		  	if (null != checkAccount 
		  			&& checkAccount.length > 0) {
		  		VwReconcileService service = new VwReconcileService();
			  	for ( String bankAccount : checkAccount ) {
				  			// Each checked value holds seven pipe-separated fields: account
				  			// number, effective date, payment date, reconcile name, payment method
				  			// code, drcr and status code. Without a limit argument, trailing empty
				  			// fields are dropped, so a value with an empty last field has fewer
				  			// than seven parts and throws.
				  			String[] splBankAccount = bankAccount.split("\\|");
				  			String bankAccountNo = splBankAccount[0];
				  			Date effectiveDate = DateUtil.toDate(splBankAccount[1]);
				  			Date paymentDate = DateUtil.toDate(splBankAccount[2]);
				  			String reconcileName = splBankAccount[3];
				  			String paymentMethodCode = splBankAccount[4];
				  			String drcr = splBankAccount[5];
				  			String statusCode = splBankAccount[6];
				  			// The same new reconcile date from the form is applied to every
				  			// checked row; rows handled before a failing one have already been
				  			// sent to the service.
				  			Date reconcileDateNew = form.getReconcileDateNew();
				  			log.info(bankAccount);
				  			service.callUpdateChangePaymentReconcileDatePh3New(super.getUserId(request), reconcileName, bankAccountNo,
				  					effectiveDate, paymentDate, paymentMethodCode, drcr, statusCode, reconcileDateNew);
		  		}
			  	// Cleared so the refreshed page shows an empty new-date field.
			  	form.setReconcileDateNew(null);
		  	}
		  	// Refreshes the results through the search handler, which reads checkboxChoose from
		  	// this same request; if none is checked it adds its error message even though the rows
		  	// above were updated.
		  	methodSearchPOST(form, model, request);
		  	
			}catch (Exception ex) {
				log.error( ex.toString(), ex );
				super.genMessage(ex, model);
			}
			return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "changeReconcileStatusWait")
	public String changeReconcileStatus(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		try{
		  	String checkAccount[] = request.getParameterValues("checkboxNonReconcile");
		  	List<String> bankAccountArr = new ArrayList<String>();
		  	if (null != checkAccount 
		  			&& checkAccount.length > 0) {
		  		VwReconcileService service = new VwReconcileService();
			  	for ( String bankAccount : checkAccount ) {
				  			String[] splBankAccount = bankAccount.split("\\|");
				  			String bankAccountNo = splBankAccount[0];
				  			Date effectiveDate = DateUtil.toDate(splBankAccount[1]);
				  			Date paymentDate = DateUtil.toDate(splBankAccount[2]);
				  			String reconcileName = splBankAccount[3];
				  			String paymentMethodCode = splBankAccount[4];
				  			String drcr = splBankAccount[5];
				  			String statusCode = splBankAccount[6];
				  			// Every checked row gets the same new status code taken from the form.
				  			String statusCodeNew = form.getStatusCodeNew();
				  			log.info(bankAccount);
				  			service.callUpdateChangeReconcileStatus(super.getUserId(request), reconcileName, bankAccountNo,
				  					effectiveDate, paymentDate, paymentMethodCode, drcr, statusCode, statusCodeNew);
				  			form.setReconcileDateNew(null);
		  		}
		  	}
		  	methodSearchPOST(form, model, request);
		  	
			}catch (Exception ex) {
				log.error( ex.toString(), ex );
				super.genMessage(ex, model);
			}
			return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params="updateReconcileGroup")  
	 public String updateReconcileGroup(@ModelAttribute(FORM_NAME) DataStatementForm form, Map<String, Object> model,HttpServletRequest request) {
		try {
  			String checkAccount[] = request.getParameterValues("checkboxChoose");
  			List<String> bankAccountArr = new ArrayList<String>();
  			if (null != checkAccount && checkAccount.length > 0) {
		  			for ( String bankAccount : checkAccount ) {
		  				String[] splBankAccount = bankAccount.split(":");
		  				bankAccountArr.add( splBankAccount[1] );
		  			}
		  			form.setBankAccountInList(bankAccountArr);
  			}
  			
  			// Each chkList value is one row key; with none checked the handler returns early, but
  			// the finally block below still runs the search.
  			String[] records = request.getParameterValues("chkList");
  			if (records == null || records.length == 0) {
  				super.addMessagesError("ไม่พบข้อมูลที่ต้องการทำการปรับปรุง ", model);
  				return MY_PAGE;
  			}
  			
  			// The form's statement date is used as the new reconcile date for every row.
  			Date reconcileDate = form.getStatementDate();
  			VwReconcileService service = new VwReconcileService();
  			for ( String rec : records ) {
  				// BankCode|AccountNo|EffectiveDate|PaymentDate|PaymentMethodCode|ReconcileName
  				String[] recField = rec.split("\\|", -1);
  				String bankCode = recField[0];
  				String accountNo = recField[1];
  				Date effectiveDate = DateUtil.toDate(recField[2]);
  				Date paymentDate = DateUtil.toDate(recField[3]);
  				String paymentMethodCode = recField[4];
  				String reconcileName = recField[5];

  				service.callUpdateChangePaymentReconcileDatePh3(super.getUserId(request), bankCode, accountNo,
				  					effectiveDate, paymentDate, paymentMethodCode, reconcileDate, reconcileName);
  			}

  			super.genMessageSuccess("ปรับปรุงข้อมูลการกระทบยอดเรียบร้อยแล้ว", model);
		}catch (Exception ex) {
			log.error( ex.toString(), ex );
			super.genMessage(ex, model);
		} finally {
  			// Runs on success, on error and on the early return above, so the result list is
  			// always rebuilt for the checked accounts.
  			form.setOption1(null);
  			search(form, model, request, true);
		}
		return MY_PAGE;
	}
	
	/**
	 * Marks the row as manually checked: status "01" with manual flag 1. A failure is shown as
	 * "[ERROR] " followed by the exception text.
	 */
	public void validateCheck(DataReconcileBean dataReconcileBean
			,Map<String, Object> model,HttpServletRequest request) {
		try{
			DataReconcileService dataReconcileService = new DataReconcileService();

			dataReconcileBean.setStatusCode("01");
			dataReconcileBean.setReconcileManualFlag(new Integer(1));
			dataReconcileService.updateDataReconcileDetailManualFlag(dataReconcileBean);
			super.genMessageSuccess("ยืนยันการตรวจสอบข้อมูลเรียบร้อยแล้ว ", model);
 		}catch (Exception ex) {
			super.addMessagesError("[ERROR] "+ex, model);
			log.error( ex.toString(), ex );
		}
	}
	/**
	 * Reverses validateCheck by setting the manual flag to 0, then reruns the
	 * callUpdateDataReconcilePh2 update with the form stamped by the current user.
	 */
	public void rollValidateCheck(DataReconcileBean dataReconcileBean, DataStatementForm dataStatementForm
			,Map<String, Object> model,HttpServletRequest request) {
		try{
			DataReconcileService dataReconcileService = new DataReconcileService();

			dataReconcileBean.setStatusCode("01");
			dataReconcileBean.setReconcileManualFlag(new Integer(0));
			dataReconcileService.updateDataReconcileDetailManualFlag(dataReconcileBean);
			
  			VwReconcileService service = new VwReconcileService();
  			dataStatementForm.setUpdatedBy( super.getUserId(request) );
  			service.callUpdateDataReconcilePh2(dataStatementForm);
			super.genMessageSuccess("ยกเลิกการตรวจสอบข้อมูลเรียบร้อยแล้ว", model);
 		}catch (Exception ex) {
			super.addMessagesError("[ERROR] "+ex, model);
			log.error( ex.toString(), ex );
		}
	}	
	
	/**
	 * Joins bankAccountInList into tmpAccountNo as "a,b,c"; a null or empty list leaves it as "".
	 * The summary rows returned by the service are placed in the model as resultList.
	 */
	public void search(DataStatementForm form, Map<String, Object> model,HttpServletRequest request, boolean doPostForm) {

		String tmpAccountNo = "";
		if (null != form.getBankAccountInList() 
				&& form.getBankAccountInList().size() > 0) {
  			for ( String account : form.getBankAccountInList() ) {
  				if ( VSMUtil.isNotEmpty(tmpAccountNo) ) {
  					tmpAccountNo = tmpAccountNo + "," ;
  				}
  				tmpAccountNo = tmpAccountNo + account ;
  			}
		}
		form.setTmpAccountNo(tmpAccountNo);
		VwReconcileService service = new VwReconcileService();
		List<DataReconcileHForm> resultList = service.listVwDataReconcileSummaryPh3New(form);

		model.put(  "resultList" ,resultList);
	}

	public static String getUrlPage() {
		return urlPage;
	}
	public static void setUrlPage(String urlPage) {
		SearchReconcilePh3NewController.urlPage = urlPage;
	}	
	public int getPageSize() {
		return pageSize;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	/**
	 * Returns null; requests are handled by the annotated methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
