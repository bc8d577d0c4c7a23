/*
 * Serves a form for registering income and expense entries, each made of a header and a table of
 * detail rows. GET either loads an existing header and its details, pre-fills a new entry from
 * credit-return data, or shows a blank form. Four POST handlers (save, update, cancelSave, cancel)
 * pass the form and the JSON tables from the request to IERegisterService. On success they
 * redirect to IERegister.html; otherwise they re-render this page with the submitted tables echoed
 * back. The view gets the rows as JSON under resultJsonIncome and resultJsonExpense, and dataType
 * tells it which table is active.
 */
package th.co.norvodor.controller.financeph3;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterExpHeaderBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncDetailBean;
import th.co.norvodor.model.beanph3.DataIeRegisterIncHeaderBean;
import th.co.norvodor.model.beanph3.DataTypeoCreditHeaderBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeOCreditStHeaderBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.model.service.ph3.IERegisterService;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Every handler shares this base path; the POST handlers are told apart by their params attribute,
 * so the name of the submit parameter present in the request picks the handler.
 */
@Controller
@RequestMapping(value = "/financeph3/IERegisterImport")
public class IERegisterImportController extends AbstractMTLRAMController {

	/**
	 * Instance logger used for action traces and for the request JSON when a POST fails.
	 */
	private Logger log = Logger.getLogger(IERegisterImportController.class);
	
	/**
	 * Doubles as the view name that handlers return when they stay on the page and as the page
	 * argument passed to every service call alongside the user id.
	 */
	private static final String MY_PAGE = "/financeph3/IERegisterImport";
	/**
	 * Model key under which Spring binds request parameters into the form; the view must bind to
	 * the same name.
	 */
	private static final String FORM_NAME = "VwIeDataRegisterForm";
	private String urlPage = "IERegisterImport.html";  
	
	/**
	 * Both services are built once per controller instance rather than per request, so any state
	 * they keep is shared by all requests this controller serves.
	 */
	private IERegisterService service = new IERegisterService();
	private DataTypeoCreditService dataTypeoCreditService = new DataTypeoCreditService();
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(this.getUserBrokerId(request), this.getUserBrokerType(request));
	}
	
	/**
	 * Keys are raw account numbers and values are the display form from VSMUtil.formatBankAccount;
	 * LinkedHashMap keeps the order the search returned.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for(MstBankAccountBean beanData : bankAccountBeans){
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()));
			}
		} catch(Exception ex) { log.error(ex.toString(), ex); }
		return model;
	}
	
	/**
	 * Builds the account numbers as quoted, comma-separated strings without surrounding brackets;
	 * accounts 123 and 456 give "123","456" including the quotes. No accounts gives an empty
	 * string, and so does a failed search.
	 */
	@ModelAttribute("bankAccountNoAutoComplete")
	public String getBankAccountList(HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		Map<String, String> bankAccountName = new LinkedHashMap<String, String>();
		try {
			List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();
			
			dataList = bankAccountService.search(new MstBankAccountBean());
			String list = "";
			// The flag puts a comma only between items, never before the first one.
			boolean first = true;
			for (MstBankAccountBean bean : dataList) {
				if(!first){
					list += ",";
				}
				first = false;
				list += "\"" + bean.getBankAccountNo() + "\"";
			}
			return list;
		
		} catch(Exception ex) { log.error(ex.toString(), ex); }
		return "";
	}
	
	/**
	 * The request parameters are checked in a fixed order and the first match wins: sendHeaderId,
	 * then the two credit ids, then id with dataType, then an income header id already bound into
	 * the form, then cancelId. When none of them matches, a blank new entry is shown.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(
			@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {
				
		String id = request.getParameter("id");
		String dataType = request.getParameter("dataType");
		String headerId = request.getParameter("sendHeaderId");
		String dataTypeoCreditHeaderId = request.getParameter("dataTypeoCreditHeaderId");
		String dataTypeOCreditStHeaderId = request.getParameter("dataTypeOCreditStHeaderId");
		String cancelId = request.getParameter("cancelId");
		
		// sendHeaderId is always read as an income header id; sendFlag=hide is the only signal the
		// view gets for this mode.
		if (headerId != null) {
			form.setDataIeRegisterIncHeaderId(new BigDecimal(headerId));				
			search(form,model,request);
			model.put("sendFlag", "hide");
			return MY_PAGE;
		}
		// Either credit id is enough. If both are given, searchDataTypeoCredit runs both of its
		// branches, and the later income branch decides dataType.
		if (VSMUtil.isNotEmpty(dataTypeoCreditHeaderId) || VSMUtil.isNotEmpty(dataTypeOCreditStHeaderId)) {
			if(VSMUtil.isNotEmpty(dataTypeoCreditHeaderId)) {
				form.setDataTypeoCreditHeaderId(new BigDecimal(dataTypeoCreditHeaderId));	
			}
			if(VSMUtil.isNotEmpty(dataTypeOCreditStHeaderId)) {
				form.setDataTypeOCreditStHeaderId(new BigDecimal(dataTypeOCreditStHeaderId));	
			}
			searchDataTypeoCredit(form,model,request);
			return MY_PAGE;
		}
		// A dataType other than income or expense sets neither header id, so search performs no
		// lookup and only stores dataType.
		if (request.getParameter("id") != null && request.getParameter("dataType") != null) {
			if (dataType.equals("income")) {
				form.setDataIeRegisterIncHeaderId(new BigDecimal(id));
			}
			if (dataType.equals("expense")) {
				form.setDataIeRegisterExpHeaderId(new BigDecimal(id));
			}
			form.setDataType(dataType);
			search(form,model,request);
			return MY_PAGE;
		}
		// Spring may already have bound dataIeRegisterIncHeaderId from a request parameter of the
		// same name, which reaches here when no explicit mode parameter is present.
		if (form.getDataIeRegisterIncHeaderId() != null) {
			search(form,model,request);
			return MY_PAGE;
		}
		// This branch calls equals on dataType, so the request needs a dataType parameter
		// alongside cancelId; the record loads as in the id branch and cancelFlag switches the
		// view into cancel mode.
		if (cancelId != null) {
			if (dataType.equals("income")) {
				form.setDataIeRegisterIncHeaderId(new BigDecimal(cancelId));
			}
			if (dataType.equals("expense")) {
				form.setDataIeRegisterExpHeaderId(new BigDecimal(cancelId));
			}
			form.setDataType(dataType);
			search(form,model,request);
			model.put("cancelFlag", "true");
			return MY_PAGE;
		}
		
		// Defaults for a new entry: today's date and account type code N.
		form.setEffectiveDate(new Date());
		form.setAccountTypeCode("N");
		
		// Serializing the empty lists yields "[]", so the view receives valid JSON arrays for both
		// tables on a blank form.
		List<DataIeRegisterIncDetailBean> resultListIncome = new ArrayList<DataIeRegisterIncDetailBean>();
		List<DataIeRegisterExpDetailBean> resultListExpense = new ArrayList<DataIeRegisterExpDetailBean>();
		
		Gson gsonIncome = JsonUtil.getGsonInstance();
		String newJsonTableIncome = gsonIncome.toJson(resultListIncome);
		Gson gsonExpense = JsonUtil.getGsonInstance();
		String newJsonTableExpense = gsonExpense.toJson(resultListExpense);
		
		// expenseFlag is set only on this blank-form path.
		model.put("expenseFlag", "eFlag");
		model.put("resultJsonIncome", newJsonTableIncome);
		model.put("resultJsonExpense", newJsonTableExpense);

		
		return MY_PAGE;
	}
	
	/**
	 * Save creates a new entry from both submitted tables; the service returns a datagroup id or
	 * null.
	 */
	@RequestMapping(method = RequestMethod.POST, params="save")
	public String submitPostSave(
			@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {
		try {
			List<DataIeRegisterIncDetailBean> resultListIncome = new ArrayList<DataIeRegisterIncDetailBean>();
			List<DataIeRegisterExpDetailBean> resultListExpense = new ArrayList<DataIeRegisterExpDetailBean>();
			// A credit statement id marks the entry as income and a credit header id as expense,
			// and the opposite table gets an empty list. This prepares the model for the
			// re-rendered page if the save returns null; the exception path sets both tables
			// itself.
			if(VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
				 model.put("dataType", "income");
				 model.put("resultJsonExpense",resultListExpense);
			 }
			 if(VSMUtil.isNotEmpty(form.getDataTypeoCreditHeaderId())) {
				 model.put("dataType", "expense");
				 model.put("resultJsonIncome", resultListIncome);
			 } 
			// Both tables are passed as the raw JSON strings from the jsonTableIncome and
			// jsonTableExpense parameters; a non-null result is the id used in the redirect.
			BigDecimal datagroupId = service.saveIERegisterFull(form, request.getParameter("jsonTableIncome"), request.getParameter("jsonTableExpense"), this.getUserId(request), MY_PAGE);
			if (datagroupId != null) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
				return "redirect:/financeph3/IERegister.html?datagroupId=" + datagroupId;				
			}else{
				 super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			}
			
		} catch(Exception e) {
			// On any exception the submitted tables are normalized by toJsonTable and put back, so
			// the user's rows reappear alongside the error text.
			model.put("resultJsonIncome",toJsonTable(request.getParameter("jsonTableIncome")) );
			model.put("resultJsonExpense",toJsonTable(request.getParameter("jsonTableExpense")) );
			super.genMessageError("พบข้อผิดพลาด : "+e.toString(), model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Update saves only one side per request: the income header id is checked first, and only the
	 * matching table parameter is sent. If neither header id is set, the page re-renders with no
	 * message.
	 */
	@RequestMapping(method = RequestMethod.POST, params="update")
	public String submitPostUpdate(
			@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {
		try{
			log.info(MY_PAGE+": User : "+this.getUserId(request)+" Action Update.");
			if (VSMUtil.isNotEmpty(form.getDataIeRegisterIncHeaderId())) {
				boolean flag = service.updateIERegisterIncome(form, request.getParameter("jsonTableIncome"), this.getUserId(request), MY_PAGE);
				// A failed income update adds an error and does not return, so the expense check
				// below still runs when an expense header id is also present.
				if (flag) {
					return "redirect:/financeph3/IERegister.html?dataIeRegisterIncHeaderId=" + form.getDataIeRegisterIncHeaderId();				
				}else{
					 super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				}
				
			}
			// A failed expense update returns at once with the error message.
			if (VSMUtil.isNotEmpty(form.getDataIeRegisterExpHeaderId())){
				boolean flag = service.updateIERegisterExpense(form, request.getParameter("jsonTableExpense"), this.getUserId(request), MY_PAGE);
				if (flag) {
					return "redirect:/financeph3/IERegister.html?dataIeRegisterExpHeaderId=" + form.getDataIeRegisterExpHeaderId();				
				}else{
					 super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
					 return MY_PAGE;
				}
			}
		} catch(Exception e) {
			// When both table parameters are non-empty, the expense block runs second and wins;
			// for example, two filled tables leave dataType=expense and an empty income table.
			if(VSMUtil.isNotEmpty(request.getParameter("jsonTableIncome"))){
				log.info("DataInc : "+request.getParameter("jsonTableIncome"));
				model.put("resultJsonIncome",toJsonTable(request.getParameter("jsonTableIncome")) );
				model.put("resultJsonExpense",new ArrayList() );
				model.put("dataType","income" );
			}
			if(VSMUtil.isNotEmpty(request.getParameter("jsonTableExpense"))){
				log.info("DataExp : "+request.getParameter("jsonTableExpense"));
				model.put("resultJsonIncome",new ArrayList() );
				model.put("resultJsonExpense",toJsonTable(request.getParameter("jsonTableExpense")) );
				model.put("dataType","expense" );
			}
			super.genMessageError("พบข้อผิดพลาด : "+e.toString(), model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Cancel-save records a cancellation entry for the income or expense side from its submitted
	 * table and returns a datagroup id. cancelFlag is set first so a re-rendered page stays in
	 * cancel mode.
	 */
	@RequestMapping(method = RequestMethod.POST, params="cancelSave")
	public String submitPostCancelSave(
			@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {
		try{
			log.info(MY_PAGE+": User : "+this.getUserId(request)+" Action CancelSave.");
			BigDecimal datagroupId;
			model.put("cancelFlag", "true");
			if (VSMUtil.isNotEmpty(form.getDataIeRegisterIncHeaderId())) {
				datagroupId = service.cancelIERegisterIncome(form, request.getParameter("jsonTableIncome"), this.getUserId(request), MY_PAGE);
				// As in update, a null income result adds an error and then still falls through to
				// the expense check.
				if (datagroupId != null) {
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
					return "redirect:/financeph3/IERegister.html?datagroupId=" + datagroupId;				
				}else{
					 super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				}
				
			}
			if (VSMUtil.isNotEmpty(form.getDataIeRegisterExpHeaderId())){
				datagroupId = service.cancelIERegisterExpense(form, request.getParameter("jsonTableExpense"), this.getUserId(request), MY_PAGE);
				// Same outcome as the income branch with the test inverted: null adds the error, a
				// non-null id redirects.
				if (datagroupId == null) {
					super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				}else {
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
					return "redirect:/financeph3/IERegister.html?datagroupId=" + datagroupId;				
				}
				
			}
		} catch(Exception e) {
			
			if(VSMUtil.isNotEmpty(request.getParameter("jsonTableIncome"))){
				log.info("DataInc : "+request.getParameter("jsonTableIncome"));
				model.put("resultJsonIncome",toJsonTable(request.getParameter("jsonTableIncome")) );
				model.put("resultJsonExpense",new ArrayList() );
				model.put("dataType","income" );
			}
			if(VSMUtil.isNotEmpty(request.getParameter("jsonTableExpense"))){
				log.info("DataExp : "+request.getParameter("jsonTableExpense"));
				model.put("resultJsonIncome",new ArrayList() );
				model.put("resultJsonExpense",toJsonTable(request.getParameter("jsonTableExpense")) );
				model.put("dataType","expense" );
			}
			
			super.genMessageError("พบข้อผิดพลาด : "+e.toString(), model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Cancel passes only the form to the service, with no table JSON, and gets a boolean back.
	 * Success redirects with datagroupIdCancel set to the form's datagroupId.
	 */
	@RequestMapping(method = RequestMethod.POST, params="cancel")
	public String submitPostCancel(
			@ModelAttribute(FORM_NAME) VwIeDataRegisterForm form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {
		try{
			log.info(MY_PAGE+": User : "+this.getUserId(request)+" Action CancelSave.");
			model.put("cancelFlag", "true");
			if (VSMUtil.isNotEmpty(form.getDataIeRegisterIncHeaderId())) {
				boolean flag = service.cancelDataIERegisterIncome(form, this.getUserId(request), MY_PAGE);
				if (flag) {
					// The redirect reads datagroupId from the form after the service call, so it
					// carries whatever value the form holds at that point.
					return "redirect:/financeph3/IERegister.html?datagroupIdCancel=" + form.getDatagroupId();				
				}else{
					 super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				}
				
			}
			if (VSMUtil.isNotEmpty(form.getDataIeRegisterExpHeaderId())){
				boolean flag = service.cancelDataIERegisterExpense(form, this.getUserId(request), MY_PAGE);
				if (flag) {
					return "redirect:/financeph3/IERegister.html?datagroupIdCancel=" + form.getDatagroupId();				
				}else{
					 super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
					 return MY_PAGE;
				}
			}
		} catch(Exception e) {
			// Same recovery as update: the expense table takes precedence when both parameters are
			// filled.
			if(VSMUtil.isNotEmpty(request.getParameter("jsonTableIncome"))){
				log.info("DataInc : "+request.getParameter("jsonTableIncome"));
				model.put("resultJsonIncome",toJsonTable(request.getParameter("jsonTableIncome")) );
				model.put("resultJsonExpense",new ArrayList() );
				model.put("dataType","income" );
			}
			if(VSMUtil.isNotEmpty(request.getParameter("jsonTableExpense"))){
				log.info("DataExp : "+request.getParameter("jsonTableExpense"));
				model.put("resultJsonIncome",new ArrayList() );
				model.put("resultJsonExpense",toJsonTable(request.getParameter("jsonTableExpense")) );
				model.put("dataType","expense" );
			}
			super.genMessageError("พบข้อผิดพลาด : "+e.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Loads an existing entry into the form and model. It maps each detail bean to a row form,
	 * serializes the rows as JSON, and copies the header onto the form. Income is tried before
	 * expense, so only one side loads even when both header ids are set.
	 */
	public String search(VwIeDataRegisterForm form, Map<String, Object> model, HttpServletRequest request) {

		// A blank account type code is normalized to null before any copying.
		if (VSMUtil.isEmpty(form.getAccountTypeCode())) {
			form.setAccountTypeCode(null);
		}

		if (VSMUtil.isNotEmpty(form.getDataIeRegisterIncHeaderId())) {

			List<DataIeRegisterIncHeaderBean> listHeaderIncome = service.findDataRegisterIncHeaderById(form.getDataIeRegisterIncHeaderId().toString());
			List<DataIeRegisterIncDetailBean> listDetailIncome = service.findDataRegisterIncDetailByHeaderId(form.getDataIeRegisterIncHeaderId().toString());
			List<VwIeDataRegisterForm> vwDataRegisterIncs = new ArrayList<VwIeDataRegisterForm>();
			// Every income row takes receiveFrom from the first header, so a header must be found
			// whenever detail rows exist.
			for (int i = 0; listDetailIncome.size() > i; i++) {
				VwIeDataRegisterForm vwDataRegisterInc = new VwIeDataRegisterForm();
				vwDataRegisterInc.setDataIeRegisterIncHeaderId(listDetailIncome.get(i).getDataIeRegisterIncHeaderId());
				vwDataRegisterInc.setDataIeRegisterIncDetailId(listDetailIncome.get(i).getDataIeRegisterIncDetailId());
				vwDataRegisterInc.setAmount(listDetailIncome.get(i).getAmount());
				vwDataRegisterInc.setItemName(listDetailIncome.get(i).getItemName());
				vwDataRegisterInc.setItemName2(listDetailIncome.get(i).getItemName2());
				vwDataRegisterInc.setItemRemak(listDetailIncome.get(i).getItemRemak());
				vwDataRegisterInc.setCreatedBy(listDetailIncome.get(i).getCreatedBy());
				vwDataRegisterInc.setCreatedDate(listDetailIncome.get(i).getCreatedDate());
				vwDataRegisterInc.setUpdatedBy(listDetailIncome.get(i).getUpdatedBy());
				vwDataRegisterInc.setUpdatedDate(listDetailIncome.get(i).getUpdatedDate());
				vwDataRegisterInc.setReportFlag(listDetailIncome.get(i).getReportFlag());
				vwDataRegisterInc.setPaymentDate(listDetailIncome.get(i).getPaymentDate());
				vwDataRegisterInc.setCashAmount(listDetailIncome.get(i).getCashAmount());
				vwDataRegisterInc.setReceiveFrom(listHeaderIncome.get(0).getReceiveFrom());
				vwDataRegisterIncs.add(vwDataRegisterInc);
			}
			// Spring BeanUtils copies each property whose name matches from the header onto the
			// form, replacing values bound from the request. Zero or several headers leave the
			// form as bound.
			if (listHeaderIncome.size() == 1)
				BeanUtils.copyProperties(listHeaderIncome.get(0), form);
			
			Gson gsonIncome = JsonUtil.getGsonInstance();
			String newJsonTableIncome = gsonIncome.toJson(vwDataRegisterIncs);
			model.put("resultJsonIncome",newJsonTableIncome );
			// The unused side is stored as an empty List object, not a JSON string.
			model.put("resultJsonExpense",new ArrayList() );

		}else if (VSMUtil.isNotEmpty(form.getDataIeRegisterExpHeaderId())) {

			List<DataIeRegisterExpHeaderBean> listHeaderExpense = service.findDataRegisterExpHeaderById(form.getDataIeRegisterExpHeaderId().toString());
			List<DataIeRegisterExpDetailBean> listDetailExpense = service.findDataRegisterExpDetailByHeaderId(form.getDataIeRegisterExpHeaderId().toString());
			List<VwIeDataRegisterForm> vwDataRegisterExps = new ArrayList<VwIeDataRegisterForm>();
			// Expense rows reuse the income header id and detail id fields of the row form, and
			// carry no itemName2 or receiveFrom.
			for (int i = 0; listDetailExpense.size() > i; i++) {
				VwIeDataRegisterForm vwDataRegisterExp = new VwIeDataRegisterForm();
				vwDataRegisterExp.setDataIeRegisterIncHeaderId(listDetailExpense.get(i).getDataIeRegisterExpHeaderId());
				vwDataRegisterExp.setDataIeRegisterIncDetailId(listDetailExpense.get(i).getDataIeRegisterExpDetailId());
				vwDataRegisterExp.setAmount(listDetailExpense.get(i).getAmount());
				vwDataRegisterExp.setItemName(listDetailExpense.get(i).getItemName());
				vwDataRegisterExp.setItemRemak(listDetailExpense.get(i).getItemRemak());
				vwDataRegisterExp.setCreatedBy(listDetailExpense.get(i).getCreatedBy());
				vwDataRegisterExp.setCreatedDate(listDetailExpense.get(i).getCreatedDate());
				vwDataRegisterExp.setUpdatedBy(listDetailExpense.get(i).getUpdatedBy());
				vwDataRegisterExp.setUpdatedDate(listDetailExpense.get(i).getUpdatedDate());
				vwDataRegisterExp.setReportFlag(listDetailExpense.get(i).getReportFlag());
				vwDataRegisterExp.setPaymentDate(listDetailExpense.get(i).getPaymentDate());
				vwDataRegisterExp.setCashAmount(listDetailExpense.get(i).getCashAmount());
				vwDataRegisterExps.add(vwDataRegisterExp);
			}
			if (listHeaderExpense.size() == 1)
				BeanUtils.copyProperties(listHeaderExpense.get(0), form);
			
			Gson gsonExpense = JsonUtil.getGsonInstance();
			String newJsonTableExpense = gsonExpense.toJson(vwDataRegisterExps);

			model.put("resultJsonExpense",newJsonTableExpense );
			model.put("resultJsonIncome",new ArrayList() );

		} 
		// dataType comes straight from the request parameter, so it is null whenever the request
		// has none, such as on the sendHeaderId path.
		model.put("dataType", request.getParameter("dataType"));	
		return MY_PAGE;
		
	}
	
	/**
	 * Pre-fills a new entry from credit data without saving anything. A credit header id yields
	 * one expense row per credit item. A credit statement header id yields a single income row for
	 * the fee amount. Both kinds of row get moneyFlag 1 and reportFlag Y.
	 */
	public String searchDataTypeoCredit(VwIeDataRegisterForm form, Map<String, Object> model, HttpServletRequest request) {
		Date now = new Date();
		if(VSMUtil.isNotEmpty(form.getDataTypeoCreditHeaderId())) {
			DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean = dataTypeoCreditService.findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
			List<VwDataTypeoCreditBean> vwDataTypeoCreditBeanList = dataTypeoCreditService.listFindVwDataTypeoCreditBeanByHeaderId(form.getDataTypeoCreditHeaderId());
			
			List<VwIeDataRegisterForm> data = new ArrayList<VwIeDataRegisterForm>();
			// Each credit item becomes a row whose item name is the card holder and whose amount
			// and payment date are copied unchanged.
			for (int i = 0; i < vwDataTypeoCreditBeanList.size(); i++) {
				VwDataTypeoCreditBean vwDataTypeoCreditBean = vwDataTypeoCreditBeanList.get(i);
				VwIeDataRegisterForm vwDataRegisterExp = new VwIeDataRegisterForm();
				vwDataRegisterExp.setAmount(vwDataTypeoCreditBean.getAmount());
				vwDataRegisterExp.setItemName(vwDataTypeoCreditBean.getCreditCardHolder());
				vwDataRegisterExp.setPaymentDate(vwDataTypeoCreditBean.getPaymentDate());
				vwDataRegisterExp.setMoneyFlag(BigDecimal.ONE);	
				vwDataRegisterExp.setReportFlag("Y");	
				data.add(vwDataRegisterExp);
			}
			
			// The effective date is the moment of the request, not a date from the credit data.
			form.setEffectiveDate(now);
			form.setBankAccountNo(dataTypeoCreditHeaderBean.getBankAccountNo());
			form.setTitleName("คืนวงเงิน");
			form.setReportFlag("Y");	
			form.setAccountTypeCode("N");
			form.setTypeoCreditFlag(true);
			
			
			Gson gsonExpense = JsonUtil.getGsonInstance();
			String newJsonTableExpense = gsonExpense.toJson(data);
			model.put("resultJsonExpense",newJsonTableExpense );
			model.put("resultJsonIncome",new ArrayList() );
			model.put("dataType", "expense");
		}
		// If both ids are set, this block runs after the expense one and overwrites the title,
		// dataType (to income) and resultJsonExpense (to an empty list), so only the income table
		// survives.
		if(VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
			String txt = "รับคืนค่าธรรมเนียม คืนวงเงินบัตรเครดิต";
			VwDataTypeOCreditStHeaderBean vwDataTypeOCreditStHeaderBean = dataTypeoCreditService.findVwDataTypeOCreditStHeaderById(form.getDataTypeOCreditStHeaderId());
			
			List<VwIeDataRegisterForm> data = new ArrayList<VwIeDataRegisterForm>();
			VwIeDataRegisterForm vwDataRegisterExp = new VwIeDataRegisterForm();
			// When the statement view is not found, the income table is empty and the form keeps
			// its bound effective date, bank account and receiveFrom; the title and flags are
			// still set.
			if(VSMUtil.isNotEmpty(vwDataTypeOCreditStHeaderBean)) {
				vwDataRegisterExp.setAmount(vwDataTypeOCreditStHeaderBean.getFeeAmount());
				vwDataRegisterExp.setItemName(txt);
				vwDataRegisterExp.setPaymentDate(vwDataTypeOCreditStHeaderBean.getPaybackDate());
				vwDataRegisterExp.setMoneyFlag(BigDecimal.ONE);	
				vwDataRegisterExp.setReportFlag("Y");	
				data.add(vwDataRegisterExp);
			}
			
			if(VSMUtil.isNotEmpty(vwDataTypeOCreditStHeaderBean)) {
				form.setEffectiveDate(vwDataTypeOCreditStHeaderBean.getPaybackDate());
				form.setBankAccountNo(vwDataTypeOCreditStHeaderBean.getBankAccountNo());
			}

			form.setTitleName(txt);
			form.setReportFlag("Y");	
			form.setAccountTypeCode("N");
			form.setTypeoCreditStFlag(true);
			if(VSMUtil.isNotEmpty(vwDataTypeOCreditStHeaderBean)) {
				// receiveFrom joins the bank name and the account number from the statement view
				// into one display string.
				form.setReceiveFrom("ธนาคาร" + vwDataTypeOCreditStHeaderBean.getBankName() + " เลขที่บัญชี : "
						+ vwDataTypeOCreditStHeaderBean.getBankAccountNo());
			}
			
			
			Gson gsonExpense = JsonUtil.getGsonInstance();
			String newJsonTableIncome = gsonExpense.toJson(data);
			model.put("resultJsonExpense",new ArrayList() );
			model.put("resultJsonIncome",newJsonTableIncome );
			model.put("dataType", "income");
		}
		
		return MY_PAGE;
		
	}
	
	/**
	 * Same steps as searchDataTypeoCredit. The difference is in the statement branch, where the
	 * effective date, bank account and receiveFrom are read from the view bean without the
	 * non-empty check, so a lookup that returns null throws NullPointerException there.
	 */
	public String searchDataBankFee(VwIeDataRegisterForm form, Map<String, Object> model, HttpServletRequest request) {
		Date now = new Date();
		if(VSMUtil.isNotEmpty(form.getDataTypeoCreditHeaderId())) {
			DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean = dataTypeoCreditService.findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
			List<VwDataTypeoCreditBean> vwDataTypeoCreditBeanList = dataTypeoCreditService.listFindVwDataTypeoCreditBeanByHeaderId(form.getDataTypeoCreditHeaderId());
			
			List<VwIeDataRegisterForm> data = new ArrayList<VwIeDataRegisterForm>();
			for (int i = 0; i < vwDataTypeoCreditBeanList.size(); i++) {
				VwDataTypeoCreditBean vwDataTypeoCreditBean = vwDataTypeoCreditBeanList.get(i);
				VwIeDataRegisterForm vwDataRegisterExp = new VwIeDataRegisterForm();
				vwDataRegisterExp.setAmount(vwDataTypeoCreditBean.getAmount());
				vwDataRegisterExp.setItemName(vwDataTypeoCreditBean.getCreditCardHolder());
				vwDataRegisterExp.setPaymentDate(vwDataTypeoCreditBean.getPaymentDate());
				vwDataRegisterExp.setMoneyFlag(BigDecimal.ONE);	
				vwDataRegisterExp.setReportFlag("Y");	
				data.add(vwDataRegisterExp);
			}
			
			form.setEffectiveDate(now);
			form.setBankAccountNo(dataTypeoCreditHeaderBean.getBankAccountNo());
			form.setTitleName("คืนวงเงิน");
			form.setReportFlag("Y");	
			form.setAccountTypeCode("N");
			form.setTypeoCreditFlag(true);
			
			
			Gson gsonExpense = JsonUtil.getGsonInstance();
			String newJsonTableExpense = gsonExpense.toJson(data);
			model.put("resultJsonExpense",newJsonTableExpense );
			model.put("resultJsonIncome",new ArrayList() );
			model.put("dataType", "expense");
		}
		if(VSMUtil.isNotEmpty(form.getDataTypeOCreditStHeaderId())) {
			String txt = "รับคืนค่าธรรมเนียม คืนวงเงินบัตรเครดิต";
			VwDataTypeOCreditStHeaderBean vwDataTypeOCreditStHeaderBean = dataTypeoCreditService.findVwDataTypeOCreditStHeaderById(form.getDataTypeOCreditStHeaderId());
			
			List<VwIeDataRegisterForm> data = new ArrayList<VwIeDataRegisterForm>();
			VwIeDataRegisterForm vwDataRegisterExp = new VwIeDataRegisterForm();
			if(VSMUtil.isNotEmpty(vwDataTypeOCreditStHeaderBean)) {
				vwDataRegisterExp.setAmount(vwDataTypeOCreditStHeaderBean.getFeeAmount());
				vwDataRegisterExp.setItemName(txt);
				vwDataRegisterExp.setPaymentDate(vwDataTypeOCreditStHeaderBean.getPaybackDate());
				vwDataRegisterExp.setMoneyFlag(BigDecimal.ONE);	
				vwDataRegisterExp.setReportFlag("Y");	
				data.add(vwDataRegisterExp);
			}
			
			form.setEffectiveDate(vwDataTypeOCreditStHeaderBean.getPaybackDate());
			form.setBankAccountNo(vwDataTypeOCreditStHeaderBean.getBankAccountNo());

			form.setTitleName(txt);
			form.setReportFlag("Y");	
			form.setAccountTypeCode("N");
			form.setTypeoCreditStFlag(true);
			form.setReceiveFrom("ธนาคาร" + vwDataTypeOCreditStHeaderBean.getBankName() + " เลขที่บัญชี : "
					+ vwDataTypeOCreditStHeaderBean.getBankAccountNo());
			
			Gson gsonExpense = JsonUtil.getGsonInstance();
			String newJsonTableIncome = gsonExpense.toJson(data);
			model.put("resultJsonExpense",new ArrayList() );
			model.put("resultJsonIncome",newJsonTableIncome );
			model.put("dataType", "income");
		}
		
		return MY_PAGE;
		
	}

	/**
	 * Overrides the base controller's request hook and returns null; the annotated methods above
	 * handle this page's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	/**
	 * Null or blank input is returned unchanged. Otherwise the JSON is parsed and re-serialized,
	 * which normalizes it; for example, [ {"a" : 1} ] becomes [{"a":1}]. Text Gson cannot parse,
	 * such as [{, becomes "[]", so the view always receives a JSON array or the original blank
	 * value.
	 */
	private String toJsonTable(String json) {
		if (json == null || json.trim().length() == 0) {
			return json;
		}
		try {
			return new Gson().toJson(new JsonParser().parse(json));
		} catch (JsonParseException e) {
			return new Gson().toJson(new ArrayList());
		}
	}
	

}
