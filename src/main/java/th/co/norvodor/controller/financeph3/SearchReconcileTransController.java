/*
 * Serves a Spring MVC page for checking how bank statement lines reconcile against payment
 * records. Each POST handler is chosen by a request parameter name; it changes reconcile data
 * through a service and then rebuilds the page lists through the shared search method. Search
 * criteria are kept in the HTTP session under the form attribute name. search writes them there,
 * and several handlers read them back instead of the bound form, so a search has to have run
 * earlier in the session. Three @ModelAttribute methods fill the dropdown maps before every
 * handler. Selected rows arrive as "id" and "id2" values, and the text before the first colon is
 * the record identifier.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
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
import th.co.norvodor.model.bean.DataReconcileBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.bean.view.VwDataReconcileSummaryBean;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.form.VwReconcileTransForm;
import th.co.norvodor.model.beanph3.view.VwReconcileTransBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataReconcileService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.RecordingTypeTypeService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/SearchReconcileTrans")
public class SearchReconcileTransController extends AbstractMTLRAMController {
	
	/**
	 * Used both as the request mapping path and as the view name that every handler returns.
	 */
	private static final String MY_PAGE = "/financeph3/SearchReconcileTrans";
	/**
	 * Created once per controller instance and shared by the validateCheck and rollValidateCheck
	 * handlers; Spring controllers are singletons by default, so every request uses this same
	 * object.
	 */
	private DataReconcileService dataReconcileService = new DataReconcileService();
	private Logger log = Logger.getLogger(SearchReconcileTransController.class);
	/**
	 * Binds the form and also keys the session attribute. The literal "DataStatementForm" is
	 * written out again in methodGET, search and addFee, so the two spellings must stay identical.
	 */
	private static final String FORM_NAME = "DataStatementForm";

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {

		// LinkedHashMap keeps the order the service returns, so the dropdown shows accounts in
		// search order.
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			// An empty criteria bean is passed, which asks the service for all accounts it will
			// return.
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// The key is the raw account number, which is what the page posts back. The label
				// is the formatted number followed by the bank name, so each account needs a bank
				// bean attached.
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			// On any failure the error is only logged, and the map built so far, possibly empty,
			// is returned so the page still renders.
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Bank list building is delegated entirely to SaleChannelService with empty criteria.
		return saleChannelService.listBank(new MstBankBean());
	}
	
	@ModelAttribute("recordingTypeList")
	public Map<Integer, String> recordingTypeList (
			Map<String, Object> model, 
			HttpServletRequest request){
		Map<Integer, String> result = new LinkedHashMap<Integer, String>();
		RecordingTypeTypeService service = new RecordingTypeTypeService();
		MstRecordingTypeBean crit = new MstRecordingTypeBean();
		// The second argument is passed as null exactly as given; results come from search2 with
		// empty criteria.
		List<MstRecordingTypeBean> list =  service.search2(crit, null);
		for(MstRecordingTypeBean bean : list){
			// Keyed by recording type id with a "code - name" label; a repeated id keeps only the
			// last label.
			result.put(bean.getRecordingTypeId(), bean.getRecordingCode()+" - " + bean.getRecordingName());
		}
		return result;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {
		// Reads the criteria saved by the last search; on a first visit nothing may be stored
		// under this name.
		DataStatementForm criteriaCenter = (DataStatementForm) request.getSession().getAttribute("DataStatementForm");
		DataStatementForm criteriaNew = DataReconcileService.setFormFromSession(criteriaCenter);
		// Replaces the freshly bound empty form with the restored criteria, so the page reopens
		// with the previous filters.
		model.put("DataStatementForm", criteriaNew);
		return MY_PAGE;
	}
	
	/**
	 * Not a request handler; every POST handler calls it to reload three lists: the reconcile
	 * summary, rows whose reconcile name is "data_statement", and all other rows. Any exception is
	 * logged and shown as an error message, and in that case none of the lists reach the model.
	 */
	public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request){
		
		Integer reconcileFlag = new Integer(0);
		VwReconcileService service = new VwReconcileService();
		DataTransformForm dataTransformForm = new DataTransformForm();
		
		try{
        	
        	dataTransformForm.setPaymentDate(form.getEffectiveDate());
        	dataTransformForm.setBankCode(form.getBankCode());
        	dataTransformForm.setBankAccountNo(form.getAccountNo());
        	// The summary is queried directly with the incoming form.
        	List<VwDataReconcileSummaryBean> resultList = service.listVwDataReconcileSummary(form);
        	
        	VwReconcileTransForm formReconcile = new VwReconcileTransForm();
        	// The first query is limited to statement rows; the rest of the criteria are copied
        	// field by field from the page form.
        	formReconcile.setReconcileName("data_statement");
        	formReconcile.setBankAccountNo(form.getBankAccountNo());
        	formReconcile.setReconcileDate(form.getEffectiveDate());
        	formReconcile.setEffectiveDateFrom(form.getEffectiveDateFrom());
        	formReconcile.setEffectiveDateTo(form.getEffectiveDateTo());
        	formReconcile.setReconcileDateFrom(form.getReconcileDateFrom());
        	formReconcile.setReconcileDateTo(form.getReconcileDateTo());
        	formReconcile.setServiceBranchNo(form.getServiceBranchNo());
        	formReconcile.setStatusCode(form.getStatusCode());
        	formReconcile.setDebitAmountFrom(form.getDebitAmountFrom());
        	formReconcile.setDebitAmountTo(form.getDebitAmountTo());
        	formReconcile.setCreditAmountFrom(form.getCreditAmountFrom());
        	formReconcile.setCreditAmountTo(form.getCreditAmountTo());
        	formReconcile.setAmountStart(form.getAmountStart());
        	formReconcile.setAmountFinish(form.getAmountFinish());
        	formReconcile.setSearchAmountFlag(form.getSearchAmountFlag());
        	formReconcile.setRecordingType(form.getRecordingType());
        	formReconcile.setReconcileManualFlag(form.getReconcileManualFlag());
        	formReconcile.setSplitFlag(form.getSplitFlag());
        	List<VwReconcileTransBean> listStatement = service.listVwReconcileTrans(formReconcile);
        	
        	// The second query reuses the same criteria object. It excludes statement rows through
        	// the NotIn filter and takes its name filter from the form's own reconcile name.
        	formReconcile.setReconcileName(null);
        	formReconcile.setReconcileNameNotIn("data_statement");
        	formReconcile.setReconcileName(form.getReconcileName());
        	formReconcile.setReconcileDate(form.getEffectiveDate());
        	List<VwReconcileTransBean> listNonStatement = service.listVwReconcileTrans(formReconcile);
        	
        	// Saved under both session names so that later handlers reading the session see the
        	// criteria of this latest search.
        	request.getSession().setAttribute("DataStatementForm", form);
        	request.getSession().setAttribute("returnAttribute", form);
        	model.put("resultList", resultList);
        	model.put("listStatement", listStatement);
        	// The sizes are published separately so the view can use counts without measuring the
        	// lists.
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
	
	@RequestMapping(method = RequestMethod.POST, params = "updateReconcile")
	public String updateReconcile(
			@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, 
			HttpServletRequest request) {
		
		VwReconcileService service = new VwReconcileService();
		// The current user is stamped on the form before the service call records the update.
		form.setUpdatedBy(super.getUserId(request));
		service.callUpdateDataReconcile(form);
				
		// The update runs first, so the refreshed lists already show its effect; the success
		// message is added after search.
		this.search(form, model, request);
        super.genMessageSuccess("ข้อมูลถูกบันทึกเรียบร้อยแล้ว", model);
        
		return MY_PAGE;
	}
	
	/**Sort
	 */
	private Comparator<DataStatementBean> COMPARATOR = new Comparator<DataStatementBean>() {
		@Override
		public int compare(DataStatementBean dataStatementBean1, DataStatementBean dataStatementBean2) {
			// Uses the debit amount when present and the credit amount otherwise; for example,
			// debit null and credit 500 compared with debit 200 compares 500 with 200 and returns
			// a positive result.
			BigDecimal debitAmount1 = dataStatementBean1.getDebitAmount() != null ? 
					dataStatementBean1.getDebitAmount() : dataStatementBean1.getCreditAmount();
			BigDecimal debitAmount2 = dataStatementBean2.getDebitAmount() != null ? 
					dataStatementBean2.getDebitAmount() : dataStatementBean2.getCreditAmount();
			return debitAmount1.compareTo(debitAmount2);
		}
	};
	
	/**Sort
	 */
	private Comparator<DataStatementBean> COMPARATOR_SORT = new Comparator<DataStatementBean>() {
		@Override
		public int compare(DataStatementBean dataStatementBean1, DataStatementBean dataStatementBean2) {
			// Orders by statement id, ascending under the id type's natural order.
			return dataStatementBean1.getDataStatementId().compareTo(dataStatementBean2.getDataStatementId());
		}
	};
	
	@RequestMapping(method = RequestMethod.POST, params = "changeDate")
	public String changeDate(@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, HttpServletRequest request) {

		VwReconcileService service = new VwReconcileService();
		// Checked row values; each is "identifier:suffix", and only the identifier is passed to
		// the service.
		String[] dataStatementIdList = request.getParameterValues("id");
		// A new date is required first; without it an error message is shown and no update is
		// made.
		if (VSMUtil.isNotEmpty(form.getChangeAllDate())){
			if(dataStatementIdList != null && dataStatementIdList.length >= 1){
				String[] dataStatements = new String[dataStatementIdList.length];
				for (int i = 0 ;i < dataStatementIdList.length; i ++){
					// For example "123:data_statement" becomes "123". A value without a colon is
					// kept whole.
					dataStatements[i] = dataStatementIdList[i].split(":")[0];
				}
				
				// Option "1" changes the reconcile date, "2" the effective (transfer) date, and
				// "3" both. Any other value updates nothing and adds no message.
				if("1".equals(form.getOptionChangeDate())){
					
					service.updateReconcileDate(form.getChangeAllDate(), dataStatements);
					super.genMessageSuccess("ปรับปรุงข้อมูลวันกระทบยอดเรียบร้อยแล้ว", model);
					
				}else if("2".equals(form.getOptionChangeDate())){
					
					service.updateEffectiveDate(form.getChangeAllDate(), dataStatements);
					super.genMessageSuccess("ปรับปรุงข้อมูลวันที่โอนเรียบร้อยแล้ว", model);
					
				}else if("3".equals(form.getOptionChangeDate())){
					
					service.updateReconcileDate(form.getChangeAllDate(), dataStatements);
					service.updateEffectiveDate(form.getChangeAllDate(), dataStatements);
					super.genMessageSuccess("ปรับปรุงข้อมูลวันกระทบยอดเรียบร้อยแล้วและปรับปรุงข้อมูลวันที่โอนเรียบร้อยแล้ว", model);
				}
				
			}else{
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการปรับปรุงข้อมูล !! ", model);
			}
		}else{
			super.genMessageError("กรุณาใส่วันที่ในการปรับปรุงข้อมูล", model);
		}
		
		// Searches with the session criteria rather than the bound form, so the lists keep the
		// filters of the last search.
		this.search((DataStatementForm) request.getSession().getAttribute(FORM_NAME), model, request);
		return MY_PAGE;
	}
	
    @RequestMapping(method = RequestMethod.POST, params = "sendAddNewJob")
    public String sendAddNewJob(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
    		Map<String, Object> model,
            HttpServletRequest request) {

    	//Service
        DataStatementService dataStatementService = new DataStatementService();
    	
		//Variable
        dataStatementForm = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
        // Both the statement lookup and the id list sent on use only the part before the colon.
        String[] id = request.getParameterValues("id");

        try {

            // An empty selection returns the page with an error instead of redirecting.
            if (null != id && id.length != 0) {

            	String statementId = "";
            	
                for(String statement : id){
                	DataStatementBean dataStatementBean = dataStatementService.get(statement.split(":")[0]);
                	
                	// The debit check skips rows with no debit amount. A debit of -100 passes,
                	// while 0 or any positive debit stops the whole request before the redirect.
                	if(VSMUtil.isNotEmpty(dataStatementBean.getDebitAmount())){
                		if(dataStatementBean.getDebitAmount().compareTo(BigDecimal.ZERO) >= 0){
                			super.genMessageError("เพิ่มได้เฉพาะรายการชำระเงินเท่านั้น กรุณาเลือกเฉพาะรายการชำระเงินที่ต้องการเพิ่ม ", model);
                            return MY_PAGE;
                		}
                	}
                	
            		// A comma is added only before the second and later ids, so "5:a" and "9:b"
            		// give "5,9".
            		if(VSMUtil.isNotEmpty(statementId)){
            			statementId += ",";
            		}
            		
                	statementId += statement.split(":")[0];
                }
                
            	// The payment date, bank code and account come from the session criteria, not from
            	// the posted form.
            	String paymentDate = DateUtil.toFormatStringWebEN(dataStatementForm.getEffectiveDate());
            	String bankCode = dataStatementForm.getBankCode();
            	String bankAccount = dataStatementForm.getAccountNo();
            	String parameter = "&paymentDate="+paymentDate+"&bankCode="+bankCode+"&bankAccountNo="+bankAccount;
            	// The redirect goes to a page under /finance, not /financeph3, and carries the ids
            	// and criteria as query parameters.
            	return "redirect:/finance/SearchReconcileAdd.html?statementId="+statementId+parameter;
                
            } else {

                super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ", model);
                return MY_PAGE;
            }

        }catch (Exception ex) {

            super.genMessageError("[PROBLEM]" + ex, model);
            return MY_PAGE;

        } finally {

        	// The finally block runs search on every path, including the redirect and the early
        	// returns.
        	this.search(dataStatementForm, model, request);
        }

    }
	
    @RequestMapping(method = RequestMethod.POST, params = "sendAddInfo")
    public String sendAddInfo(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
    		Map<String, Object> model,
            HttpServletRequest request) {

    	//Service
        DataStatementService dataStatementService = new DataStatementService();
    	
		//Variable
        dataStatementForm = (DataStatementForm) request.getSession().getAttribute(FORM_NAME);
        // Values from both checkbox groups are merged, "id" first and then "id2", keeping their
        // order.
        String[] paramValues1 = request.getParameterValues("id");
        String[] paramValues2 = request.getParameterValues("id2");

        List <String> paramValues = new ArrayList<String>();
        if(paramValues1 != null){
        	for(String statement : paramValues1){
        		paramValues.add(statement);
        	}
        }
        
        if(paramValues2 != null){
        	for(String statement : paramValues2){
        		paramValues.add(statement);
        	}
        }


        try {

            // The list is always created above, so only its emptiness decides the branch.
            if (null != paramValues && paramValues.size() != 0) {

            	String paramStr = "";
                for(String statement : paramValues){
            		if(VSMUtil.isNotEmpty(paramStr)){
            			paramStr += ",";
            		}
            		
                	// Values are passed whole, colon suffix included, unlike sendAddNewJob.
                	paramStr += statement;
                }

                // All selected values travel joined by commas in the single _value parameter.
                return "redirect:/financeph3/SearchReconcileAddInfo.html?_value="+paramStr;

            } else {
                super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ", model);
                // Only the empty-selection path reloads the lists here.
                this.search(dataStatementForm, model, request);
                return MY_PAGE;
            }
        }catch (Exception ex) {
            super.genMessageError("[PROBLEM]" + ex, model);
            return MY_PAGE;

        } finally {
        }

    }

	
	@RequestMapping(method = RequestMethod.POST, params = "validateCheck")
	public String methodPOST(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {
		
		DataReconcileBean dataReconcileBean = new DataReconcileBean();
		dataReconcileBean.setAccountNo(dataStatementForm.getAccountNo());
		dataReconcileBean.setBankCode(dataStatementForm.getBankCode());
		dataReconcileBean.setEffectiveDate(dataStatementForm.getEffectiveDate());
		// Confirming marks reconcile data for the posted account, bank and effective date with
		// status "01" and manual flag 1; rollValidateCheck writes "02" and 0 for the same keys.
		dataReconcileBean.setStatusCode("01");
		dataReconcileBean.setReconcileManualFlag(new Integer(1));
		try {
			
			dataReconcileService.updateDataReconcileFlag(dataReconcileBean);
			super.genMessageSuccess("ยืนยันการตรวจสอบข้อมูลเรียบร้อยแล้ว ", model);
			return MY_PAGE;
			
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " +  ex, model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
			
		} finally {
			 // The finally block runs search after the return value is chosen, so the lists are
			 // refreshed on both success and failure.
			 this.search(dataStatementForm, model, request);
		}
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "rollValidateCheck")
	public String methodPOSTRoll(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm,
			Map<String, Object> model, HttpServletRequest request) {
		
		DataReconcileBean dataReconcileBean = new DataReconcileBean();
		dataReconcileBean.setAccountNo(dataStatementForm.getAccountNo());
		dataReconcileBean.setBankCode(dataStatementForm.getBankCode());
		dataReconcileBean.setEffectiveDate(dataStatementForm.getEffectiveDate());
		dataReconcileBean.setStatusCode("02");
		dataReconcileBean.setReconcileManualFlag(new Integer(0));
		try {
			
			dataReconcileService.updateDataReconcileFlag(dataReconcileBean);
			super.genMessageSuccess("ยกเลิกข้อมูลที่ทำการยืนยันการตรวจสอบแล้ว  ", model);
			return MY_PAGE;
			
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " +  ex, model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
			
		} finally {
			 this.search(dataStatementForm, model, request);
		}
	}
	
	/**
     * @param dataStatementForm
     * @param model
     * @param request
     * @return
     */
    @RequestMapping(method = RequestMethod.POST, params = "addFee")
    public String addFee(@ModelAttribute(FORM_NAME) DataStatementForm dataStatementForm
    		, Map<String, Object> model
    		, HttpServletRequest request) {


        //Service
        DataTransformService dataTransformService = new DataTransformService();
        // The selected rows can come from two source tables, so each has its own lookup service.
        DataPaymentDlService dataPaymentDlService = new DataPaymentDlService();


        //Variable
        dataStatementForm = (DataStatementForm) request.getSession().getAttribute("DataStatementForm");
        // Only the "id2" group is read, and each value must be "identifier:table".
        String[] id = request.getParameterValues("id2");
        String feeAmountForm = request.getParameter("feeAmountForm");

        try {

            if (null != id && id.length != 0) {

            	// The fee amount is required and is passed on to the service as the raw request
            	// string.
            	if(VSMUtil.isEmpty(feeAmountForm)){
            		 super.genMessageError("กรุณาใส่ คชจ. ", model);
                     return MY_PAGE;
            	}
            	
            	List<DataPaymentBean> dataPaymentBeans = new ArrayList<DataPaymentBean>();
                List<DataPaymentDlBean> dataPaymentDlBeans = new ArrayList<DataPaymentDlBean>();

                for(int i = 0; i < id.length; i++){

                	  String[] splIdStr = id[i].split(":");

                      // A value without a colon ends the request before any update is made.
                      if(splIdStr.length < 2){
                			super.genMessageError("พบข้อผิดพลาดของข้อมูล ไม่สามารถทำรายการต่อได้ ", model);
                			return MY_PAGE;
                      }
                	
                	  // Only "data_payment" and "data_payment_dl" are accepted. Because checks run
                	  // inside the loop, one bad row rejects the whole selection and nothing is
                	  // updated.
                	  if(splIdStr[1].equals("data_payment") || splIdStr[1].equals("data_payment_dl")){

                	  }else {
                		  super.genMessageError("กรุณาเลือกรายการข้อมูลที่เป็นงานงวดแรก หรืองาน download เท่านั้น ", model);
                		  return MY_PAGE;
                	  }


                	  if(splIdStr[1].equals("data_payment")){

                		  // For example "77:data_payment" loads payment 77. A non-numeric
                		  // identifier makes new BigDecimal throw, and the catch below reports it.
                		  DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(splIdStr[0]));
                		  dataPaymentBeans.add(dataPaymentBean);
                	  }

                	  if(splIdStr[1].equals("data_payment_dl")){

                		  DataPaymentDlBean dataPaymentDlBean = dataPaymentDlService.findDataPaymentDlById(new BigDecimal(splIdStr[0]));
                		  dataPaymentDlBeans.add(dataPaymentDlBean);
                	  }



                }

                // Both lists are updated in one service call, after every row has passed
                // validation.
                dataTransformService.updateFeeAmountPh3(dataPaymentBeans, dataPaymentDlBeans, MY_PAGE, super.getUserId(request), feeAmountForm);

            } else {
                super.genMessageError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ ", model);
                return MY_PAGE;
            }

            super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
            return MY_PAGE;

        } catch (Exception ex) {
        	log.error(ex);
            super.genMessageError("[PROBLEM]" + ex, model);
            return MY_PAGE;

        } finally {

        	// search runs after every outcome, using the session criteria loaded above.
        	this.search(dataStatementForm, model, request);
        }

    }
    
    /**
	 * @param model
	 * @param request
	 * @return String
	 */
    @RequestMapping(method = RequestMethod.POST, params = "search")
    public String searchDetail(@ModelAttribute(FORM_NAME) DataStatementForm form, 
    							  Map<String, Object> model,
								  HttpServletRequest request) {
    	// search already catches its own exceptions; this catch covers anything that still escapes
    	// it.
    	try {

    		search(form, model, request);

		} catch (Exception e) {
			super.genMessageError(e.toString(), model);
			log.error(e.toString(), e);
		} 	
    	return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "updateStatusCode")
	public String updateStatusCode(
			@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, 
			HttpServletRequest request) {
		
		try {

			VwReconcileService service = new VwReconcileService();
			String[] id1 = request.getParameterValues("id");
			String[] id2 = request.getParameterValues("id2");
			
			// At least one row from either group is required before any status change.
			if(VSMUtil.isEmpty(id1) && VSMUtil.isEmpty(id2)){
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการปรับปรุงสถานะ ", model);
				this.search(form, model, request);
				return MY_PAGE;
			}
			
			// The request parameter that selected this handler also carries the new status code.
			form.setStatusCodeNew(request.getParameter("updateStatusCode"));
			// id1 and id2 are passed as separate arrays, so the service receives the two selection
			// groups apart.
			service.executePkgChangeReconcileStatusEach(super.getUserId(request), form, id1, id2);
			search(form, model, request);
	        super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
	        
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " +  ex, model);
			log.error(ex.toString(), ex);
			
		} finally {
			
		}

        // Returning null lets Spring fall back to a default view name derived from the request
        // URL.
        return null;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "updateReconcileDate")
	public String updateReconcileDate(
			@ModelAttribute(FORM_NAME) DataStatementForm form,
			Map<String, Object> model, 
			HttpServletRequest request) {
		
		try {

			VwReconcileService service = new VwReconcileService();
			String[] id1 = request.getParameterValues("id");
			String[] id2 = request.getParameterValues("id2");
			
			if(VSMUtil.isEmpty(id1) && VSMUtil.isEmpty(id2)){
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการปรับปรุง", model);
				this.search(form, model, request);
				return MY_PAGE;
			}
			// The new reconcile date is required; a missing or empty value returns with an error
			// and reloaded lists.
			if(VSMUtil.isEmpty(request.getParameter("updateReconcileDate"))){
				super.genMessageError("กรุณาเลือกใส่วันที่ ที่ต้องการปรับปรุง", model);
				this.search(form, model, request);
				return MY_PAGE;
			}
			
			// The date is parsed as day/month/four-digit year, the same pattern the page posts.
			form.setReconcileDateNew(DateUtil.toDate(request.getParameter("updateReconcileDate"), "dd/MM/yyyy"));
			// Applies the new reconcile date to each selected row from both groups for the current
			// user.
			service.executePkgChangePaymentReconcileEach(super.getUserId(request), form, id1, id2);
			
			search(form, model, request);
	        super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
	        
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] " +  ex, model);
			log.error(ex.toString(), ex);
			
		} finally {

		}

        return MY_PAGE;
	}
	
	@Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Requests are served by the annotated handlers above; this override returns no view.
        return null;
    }

}
