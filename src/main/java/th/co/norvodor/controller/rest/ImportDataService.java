/*
 * Spring controller whose endpoints under /rest/ImportDataService start fee and premium data
 * imports and then page, summarise, split, cancel, check and delete the imported rows. Most
 * handlers follow one path. They read request parameters and turn the "form" JSON into a form bean
 * with the shared mapper. A helper method then queries a service and writes the result list and
 * count into the per-request model map under fixed keys, and the handler returns an Object[] whose
 * first element is a RestMessageResult status. Helpers rethrow failures as RuntimeException and
 * handlers catch them, so errors reach the client as STATUS_ERROR with the exception text rather
 * than as an HTTP error. Import endpoints first draw a new data-group id from a database sequence
 * and pass it to both the import call and the follow-up search, which is how the search finds the
 * rows just imported.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataFeeAs400HeaderBean;
import th.co.norvodor.model.beanph3.DataPremiumDupBean;
import th.co.norvodor.model.beanph3.DataPremiumNfBean;
import th.co.norvodor.model.beanph3.DataPremiumOverBean;
import th.co.norvodor.model.beanph3.form.DataFeeAS400AppForm;
import th.co.norvodor.model.beanph3.form.DataFeeAS400BpForm;
import th.co.norvodor.model.beanph3.form.DataFeeAS400CcpForm;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwDataFeeAs400CcpForm;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.form.VwPremiumNfForm;
import th.co.norvodor.model.beanph3.form.VwPremiumOverForm;
import th.co.norvodor.model.beanph3.view.VwDataFeeAs400AppBean;
import th.co.norvodor.model.beanph3.view.VwDataFeeAs400BpBean;
import th.co.norvodor.model.beanph3.view.VwDataFeeAs400CcpBean;
import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;
import th.co.norvodor.model.beanph3.view.VwPremiumOverBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.FeeOSBService;
import th.co.norvodor.model.service.ph3.DataFeeAS400Service;
import th.co.norvodor.model.service.ph3.DataImportDataOrdupsService;
import th.co.norvodor.model.service.ph3.DataImportDataWK9039Service;
import th.co.norvodor.model.service.ph3.DataPremiumNfService;
import th.co.norvodor.model.service.ph3.FeeAPPImportAS400Service;
import th.co.norvodor.model.service.ph3.FeeBPImportAS400Service;
import th.co.norvodor.model.service.ph3.FeeCCPImportAS400Service;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * Spring creates one shared instance of a controller by default, so the fields below, including
 * the mapper and the service objects, are used by all concurrent requests; per-request data has to
 * travel in locals and the model map, not in fields.
 */
@Controller
public class ImportDataService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(ImportDataService.class);

	/**
	 * One mapper serves every handler. searchVwPremiumNf calls setFailOnUnknownProperties(false)
	 * on this same instance rather than on a copy, so whatever that setting changes is shared by
	 * the other handlers too.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();
	/**
	 * These service objects are built once with the controller and reused on every request;
	 * callWK9039Service, callOrdupsService, searchDataFeeAs400HeaderByMethodFlag, CheckJobRunning
	 * and saveDataFeeAs400Header instead create a fresh service instance per call.
	 */
	private DataImportDataOrdupsService dataOrdupsService = new DataImportDataOrdupsService();
	private DataImportDataWK9039Service dataWK9039Service = new DataImportDataWK9039Service();
	private DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
	private FeeCCPImportAS400Service feeCCPImportAS400Service = new FeeCCPImportAS400Service();  
	private FeeBPImportAS400Service feeBPImportAS400Service = new FeeBPImportAS400Service();   
	private FeeAPPImportAS400Service feeAPPImportAS400Service = new FeeAPPImportAS400Service();  
	private DataFeeAS400Service dataFeeAS400Service = new DataFeeAS400Service();
	
	@RequestMapping(value = "/rest/ImportDataService/importDataChargeCCP", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] importDataChargeCCP(HttpServletRequest request, Map<String, Object> model) {
		// Runs a CCP fee import for the month and year in the form, then returns what was loaded.
		// The result array has five slots: status, the summary list, the row count for the new
		// group, the type count from countDataType and the group id, which the client can send
		// back to CheckImportTransCCP.
		log.info("Starting.. importDataChargeCCP");
		RestMessageResult restResult = new RestMessageResult();//สถานะ การประมวลผล
		DataFeeAS400CcpForm feeAS400CcpForm = new DataFeeAS400CcpForm();
		// The group id is drawn from GROUP_FEE_SEQ before the try block, so a failure to get it
		// escapes this handler instead of becoming STATUS_ERROR, and every call consumes a new id
		// even when the import later fails.
		BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_FEE_SEQ");
    	boolean flag = false;
    	Integer chkType = 0;
		try {
			String formJson = request.getParameter("form");
			String monthName = request.getParameter("monthName");
			log.debug(formJson);
			// If "form" is missing or empty, the newly constructed DataFeeAS400CcpForm is kept, so
			// month and year are whatever that fresh bean holds rather than values from the
			// client.
			if(VSMUtil.isNotEmpty(formJson)){
				feeAS400CcpForm = mapper.readValue(formJson, DataFeeAS400CcpForm.class);
			}
			
			log.info("Input --- > Month : " + feeAS400CcpForm.getMonthNo()+" ... Year : "+feeAS400CcpForm.getYearNo());
			// FeeOSBService receives the type code CCP, the month, the year, the caller's user id
			// from the base controller and the group id; start() is called before the search
			// below, which looks up rows by that same group id.
			FeeOSBService serviceFeeOSB = new  FeeOSBService("CCP",feeAS400CcpForm.getMonthNo(),feeAS400CcpForm.getYearNo(),super.getUserId(request),datagroupId);
			serviceFeeOSB.start();
			
        	// The helper writes its list and count into model, and the return statement reads them
        	// back by key, so the key names in both places must match exactly.
        	searchDataAs400FeeCcpBean(request, model, datagroupId, monthName, feeAS400CcpForm);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			// countDataType runs after the status is already set to success; if it throws, the
			// catch overwrites the status with STATUS_ERROR and chkType stays 0.
			chkType = feeCCPImportAS400Service.countDataType(datagroupId);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. importDataChargeCCP");
		// The list and count slots are read from model. If the failure happened before the helper
		// ran, both are null; if the helper itself threw, its finally block leaves an empty list
		// while the count stays null, because the count key is written only after both service
		// calls return. The generic cast is unchecked, so whatever is stored is returned as is.
		return new Object[] { restResult, (List<VwDataFeeAs400CcpForm>) model.get("listDataAs400FeeCcp"),
				model.get("listDataAs400FeeCcpCount"), chkType,datagroupId};
	}
	
	/**
	 * The row count is taken for the group id, but the list comes from sumDataFeeAS400Ccp with the
	 * form and month name, so the two slots are filtered by different inputs. Any exception is
	 * rethrown wrapped in RuntimeException for the handler's catch.
	 */
	public void  searchDataAs400FeeCcpBean(HttpServletRequest request, Map<String, Object> model, BigDecimal dataGroupId, String monthName, DataFeeAS400CcpForm form){
    	List<VwDataFeeAs400CcpForm> dataAs400FeeCcpFormList = new ArrayList<VwDataFeeAs400CcpForm>();
    	try {
    		Integer rowCount = feeCCPImportAS400Service.countData(dataGroupId);    		
    		dataAs400FeeCcpFormList = feeCCPImportAS400Service.sumDataFeeAS400Ccp(form, monthName);
    			model.put("listDataAs400FeeCcpCount", rowCount);
		} catch (Exception e) {
			throw new RuntimeException(e.toString(), e); 
		} finally {
			// Runs on success and failure alike, so listDataAs400FeeCcp is present once this
			// helper has been entered; after a failure it is the empty list created at the top.
			model.put("listDataAs400FeeCcp", dataAs400FeeCcpFormList);
		}
	}
	

	@RequestMapping(value = "/rest/ImportDataService/importDataChargeBillPayment", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] importDataChargeBillPayment(HttpServletRequest request, Map<String, Object> model) {
		// Same flow as the CCP import, with type code BP, but the result has four slots and no
		// type count, and the list comes from the group's listData rather than from a month
		// summary.
		log.info("Starting.. importDataChargeBillPayment");
		RestMessageResult restResult = new RestMessageResult();//สถานะ การประมวลผล
		DataFeeAS400BpForm feeAS400BpForm = new DataFeeAS400BpForm();
		BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_FEE_SEQ");
    	boolean flag = false;
		try {
			String formJson = request.getParameter("form");
			String monthName = request.getParameter("monthName");
			log.debug(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				feeAS400BpForm = mapper.readValue(formJson, DataFeeAS400BpForm.class);
			}
			
			log.info("Input --- > Month : " + feeAS400BpForm.getMonthNo()+" ... Year : "+feeAS400BpForm.getYearNo());
			FeeOSBService serviceFeeOSB = new  FeeOSBService("BP",feeAS400BpForm.getMonthNo(),feeAS400BpForm.getYearNo(),super.getUserId(request),datagroupId);
			serviceFeeOSB.start();
			
        	// No form is passed: the BP search is driven only by the group id and the month name.
        	searchDataAs400FeeBpBean(request, model, datagroupId, monthName);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. importDataChargeBillPayment");
		return new Object[] { restResult, (List<DataFeeAS400BpForm>) model.get("listDataAs400FeeBp"),
				model.get("listDataAs400FeeBpCount"), datagroupId};
	}
	
	/**
	 * listData is given the group id, VSMUtil.PAGING_SIZE_DEFAULT as its size argument and the
	 * month name. The count key is written only after both queries return, while the finally block
	 * always writes the list key.
	 */
	public void  searchDataAs400FeeBpBean(HttpServletRequest request, Map<String, Object> model, BigDecimal dataGroupId, String monthName){
    	List<DataFeeAS400BpForm> dataAs400FeeBpBeanList = new ArrayList<DataFeeAS400BpForm>();
    	try {
    		Integer rowCount = feeBPImportAS400Service.countData(dataGroupId);    		
    		dataAs400FeeBpBeanList = feeBPImportAS400Service.listData(dataGroupId, VSMUtil.PAGING_SIZE_DEFAULT, monthName);
    			model.put("listDataAs400FeeBpCount", rowCount);
		} catch (Exception e) {
			throw new RuntimeException(e.toString(), e); 
		} finally {
			model.put("listDataAs400FeeBp", dataAs400FeeBpBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchDataPremiumOverUrgent", method = RequestMethod.POST, consumes = {
			MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchDataPremiumOverUrgent(HttpServletRequest request, Map<String, Object> model) {
		// Returns only a count, no rows: the form and statusData filter countDataPremiumOverUForm,
		// and the second slot stays null if parsing or counting fails.
		log.info("Starting.. searchDataPremiumOverUrgent");
		VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		Integer rowCount = null;
		try {
			String formJson = request.getParameter("form");
			// Passed on as received; getParameter gives null when the parameter is absent, and
			// that null reaches the service unchanged.
			String statusData =	request.getParameter("statusData");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwPremiumOverForm = mapper.readValue(formJson, VwPremiumOverForm.class);
			}
			rowCount = dataOrdupsService.countDataPremiumOverUForm(vwPremiumOverForm,statusData);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchDataPremiumOverUrgent");
		return new Object[]{restResult, rowCount};
	}

	@RequestMapping(value = "/rest/ImportDataService/SearchDataPremiumOver", method = RequestMethod.POST, consumes = {
			MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchDataPremiumOver(HttpServletRequest request, Map<String, Object> model) {
		// POST paged search of premium-over rows by form filters and statusData. A currentPage
		// that is missing or not an integer makes Integer.parseInt throw NumberFormatException,
		// which is reported as STATUS_ERROR with no rows. A GET handler of the same name further
		// down searches by group id instead.
		log.info("Starting.. searchDataPremiumOver");
		VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String formJson = request.getParameter("form");
			int currentPage =  Integer.parseInt(request.getParameter("currentPage"));
			String statusData =	request.getParameter("statusData");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwPremiumOverForm = mapper.readValue(formJson, VwPremiumOverForm.class);
			}
			searchDataPremiumOverUForm(vwPremiumOverForm, request, model, currentPage,statusData);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchDataPremiumOver");
		return new Object[]{restResult, (List<VwPremiumOverBean>) model.get("listDataPremiumOver"), model.get("listDataPremiumOverCount")};
	}

	/**
	 * Counts and lists with the same form and statusData so the total matches the filter of the
	 * page. The form is stored in the HTTP session under VwPremiumOverForm only after both queries
	 * succeed, so a failed search leaves that session attribute as it was.
	 */
	public void searchDataPremiumOverUForm(VwPremiumOverForm form, HttpServletRequest request, Map<String, Object> model, int currentPage,String statusData){
		List<VwPremiumOverBean> vwPremiumOverBeanList = new ArrayList<VwPremiumOverBean>();
    	try {
    		Integer rowCount = dataOrdupsService.countDataPremiumOverUForm(form,statusData);
    		vwPremiumOverBeanList = dataOrdupsService.listDataPremiumOverUForm(form,currentPage,VSMUtil.PAGING_SIZE_DEFAULT,statusData);
    		request.getSession().setAttribute("VwPremiumOverForm", form);
			model.put("listDataPremiumOverCount",rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataPremiumOver", vwPremiumOverBeanList);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchDataPremiumDup", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchDataPremiumDup(HttpServletRequest request, Map<String, Object> model) {
		// Paged duplicate-premium search; kbank is read before the try and passed through
		// unchanged to the helper.
		log.info("Starting.. searchDataPremiumDup");
		VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		String kbank = request.getParameter("kbank");
		try {
			String formJson = request.getParameter("form");
			int currentPage =  Integer.parseInt(request.getParameter("currentPage"));
			String statusData =	request.getParameter("statusData");
			String datagroupId = request.getParameter("datagroupId");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwPremiumDupForm = mapper.readValue(formJson, VwPremiumDupForm.class);
			}
			// A non-empty datagroupId parameter overrides any group id in the form JSON: for
			// example datagroupId=42 sets the form's group to BigDecimal 42, while a value such as
			// "x" makes new BigDecimal throw NumberFormatException, reported as STATUS_ERROR.
			if (VSMUtil.isNotEmpty(datagroupId)) {
				vwPremiumDupForm.setDataGroupId(new BigDecimal(datagroupId));
			}
			searchDataPremiumDup(vwPremiumDupForm, request, model, currentPage,kbank,statusData);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchDataPremiumDup");
		return new Object[]{restResult, (List<VwPremiumDupForm>) model.get("listDataPremiumDup"), model.get("listDataPremiumDupCount")};
	}

	@RequestMapping(value = "/rest/ImportDataService/SearchVwPremiumDup", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchVwPremiumDup(HttpServletRequest request, Map<String, Object> model) {
		// Unpaged variant of the duplicate search: it lists every matching row and reports the
		// list size as the count. On failure, the empty list created here and a count of 0 are
		// returned.
		log.info("Starting.. searchVwPremiumDup");
		VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		String kbank = request.getParameter("kbank");
		List<VwPremiumDupForm> listDataVwPremiumDupBean = new ArrayList<VwPremiumDupForm>();
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwPremiumDupForm = mapper.readValue(formJson, VwPremiumDupForm.class);
			}
			// Null is passed in the third position, where the paged search passes statusData.
			listDataVwPremiumDupBean = dataWK9039Service.listVwPremiumDupNoPaging(vwPremiumDupForm, kbank, null);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchVwPremiumDup");
		// The count is the size of the list being returned, not a separate count query, so it
		// always matches the rows sent.
		return new Object[]{restResult, listDataVwPremiumDupBean, new Integer(listDataVwPremiumDupBean.size())};
	}
	
	/**
	 * Shared by the POST search and callWK9039Service. It counts with kbank and statusData,
	 * fetches the requested page of PAGING_SIZE_DEFAULT rows, then saves the form in the session
	 * under VwPremiumDupForm. The count key is written only when all three steps succeed; the list
	 * key is written in every case.
	 */
	public void searchDataPremiumDup(VwPremiumDupForm form, HttpServletRequest request, Map<String, Object> model, int currentPage,String kbank,String statusData){
		List<VwPremiumDupForm> listDataVwPremiumDupBean = new ArrayList<VwPremiumDupForm>();
    	try {
    		Integer rowCount = dataWK9039Service.countVwPremiumDup(form,kbank,statusData);
    		listDataVwPremiumDupBean = dataWK9039Service.listVwPremiumDup(form,currentPage,VSMUtil.PAGING_SIZE_DEFAULT,kbank,statusData);
    		request.getSession().setAttribute("VwPremiumDupForm", form);
    		model.put("listDataPremiumDupCount",rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataPremiumDup", listDataVwPremiumDupBean);
		}
	}
	
	// call service WK9039 แล้ว Search
	@RequestMapping(value = "/rest/ImportDataService/CallWK9039Service", method = RequestMethod.GET)
	public @ResponseBody Object[] callWK9039Service(Map<String, Object> model,
			@RequestParam("dateBegin") Date dateBegin,HttpServletRequest request) {

		// Imports duplicate-premium data for dateBegin under a fresh group id, then loads page 1
		// of that group with empty kbank and statusData, so the client receives the new rows and
		// the id in one response.
		RestMessageResult restResult = new RestMessageResult();
		// Drawn outside the try, from GROUP_EXPENSE_SEQ, so a failure here escapes the handler.
		// The id is returned in slot four even when the import fails.
		BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
		VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
		try {
			DataImportDataWK9039Service dataImportDataWK9039Service = new DataImportDataWK9039Service();
			// A new service instance is used here instead of the dataWK9039Service field; the
			// import and the search still meet on datagroupId.
			dataImportDataWK9039Service.callWK9039Version2Service(dateBegin,datagroupId,super.getUserId(request));
			log.info("call ProcessDataWK9039ProxyService success ......");
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			vwPremiumDupForm.setDataGroupId(datagroupId);
			// The search form carries only the group id, so page 1 is filtered by group alone,
			// together with the empty kbank and statusData strings.
			searchDataPremiumDup(vwPremiumDupForm, request, model, 1,"","");
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			// indexOf >= 0 matches DATA_PREMIUM_DUP_PK anywhere in the exception text; only then
			// is the raw text replaced by a fixed localized message that ends with dateBegin
			// formatted by DateUtil.
			if(ex.toString().indexOf("DATA_PREMIUM_DUP_PK") >= 0){
				try {
					restResult.setMessageDescription("\u0e1e\u0e1a\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e0b\u0e49\u0e33 \u0e2d\u0e32\u0e08\u0e21\u0e35\u0e01\u0e32\u0e23\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e38\u0e25\u0e02\u0e2d\u0e07\u0e27\u0e31\u0e19\u0e17\u0e35\u0e48 "+DateUtil.toFormatString(dateBegin)+" แล้ว");
				} catch (ParseException e) {
					// If formatting dateBegin fails, the ParseException is only logged, and the
					// message keeps the raw exception text set just above.
					log.error(e.toString(), e);
				}
			}
		}
		
		log.info("End.. callWK9039Service");
		// If the import threw, the search never ran and both list and count slots are null. If the
		// search threw, its finally block leaves an empty list and the count is null.
		return new Object[]{restResult, (List<VwPremiumDupForm>) model.get("listDataPremiumDup"), model.get("listDataPremiumDupCount"),datagroupId };
	}
	
	// call service ORDUPS แล้ว Search
	@RequestMapping(value = "/rest/ImportDataService/CallOrdupsService", method = RequestMethod.GET)
	public @ResponseBody Object[] callOrdupsService(Map<String, Object> model, @RequestParam("dateBegin") Date dateBegin,
			@RequestParam("dateEnd") Date dateEnd,HttpServletRequest request) {
		
		// Imports premium-over data for the date range under a new GROUP_EXPENSE_SEQ id, then
		// answers with page 1 of that group. The reply has one of two shapes: a one-element array
		// with the error status, or the four-element array built by the GET searchDataPremiumOver
		// handler, whose own status object replaces the one created here.
		RestMessageResult restResult = new RestMessageResult();
		Object[] objects = new Object[0];
		BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
		try {
			log.info("datagroupId >> "+datagroupId);
			DataImportDataOrdupsService dataImportDataOrdupsService = new DataImportDataOrdupsService();
			dataImportDataOrdupsService.callOrdupsService(dateBegin, dateEnd,datagroupId,super.getUserId(request));
			log.info("call callOrdupsService from DataImportDataOrdupsService .......");
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			// indexOf > 0 requires the phrase after the first character; Throwable.toString()
			// begins with the exception class name, so a message containing the phrase is found
			// further in and gets the fixed duplicate-import message.
			if (ex.toString().indexOf("unique constraint") > 0) {
				restResult.setMessageDescription("พบข้อมูลถูกนำเข้าซ้ำ");
			}
			// Returns early, so no search runs for a group whose import failed, and the client
			// receives no group id in this case.
			return new Object[] { restResult };
		}
		
		try {
			// Calls the GET handler method directly rather than the helper, so the response is
			// exactly what that endpoint would return for page 1 of this group.
			objects = searchDataPremiumOver(1, datagroupId, request, model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		return objects;
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchDataPremiumOver", method = RequestMethod.GET)
	public @ResponseBody Object[] searchDataPremiumOver(
			@RequestParam("currentPage") int currentPage,
			@RequestParam("datagroupId") BigDecimal datagroupId, HttpServletRequest request, Map<String, Object> model) {
		// GET overload bound to required currentPage and datagroupId query parameters, so Spring
		// rejects a request that lacks either one before this code runs. It pages the premium-over
		// rows of one group and echoes the group id in slot four.
		log.info("Starting.. searchDataPremiumOver");
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			searchDataPremiumOver(request, model, currentPage, datagroupId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchDataPremiumOver");
		return new Object[]{restResult, (List<VwPremiumOverBean>) model.get("listDataPremiumOver"), model.get("listDataPremiumOverCount"), datagroupId};
	}
	
	/**
	 * Builds a DataPremiumOverBean holding only the group id and uses it as the filter for both
	 * the count and the page of PAGING_SIZE_DEFAULT rows. Like the other helpers, it writes
	 * listDataPremiumOverCount only on success and listDataPremiumOver in every case; both the GET
	 * handler and callOrdupsService read these keys.
	 */
	public void  searchDataPremiumOver(HttpServletRequest request, Map<String, Object> model, int currentPage, BigDecimal dataGroupId){
		DataPremiumOverBean dataPremiumOverBean = new DataPremiumOverBean();
    	List<VwPremiumOverBean> listDataPremiumOver = new ArrayList<VwPremiumOverBean>();
    	try {
    		dataPremiumOverBean.setDataGroupId(dataGroupId);
    		Integer rowCount = dataOrdupsService.countDataPremiumOver(dataPremiumOverBean);
    		listDataPremiumOver = dataOrdupsService.listDataPremiumOver(dataPremiumOverBean,currentPage,VSMUtil.PAGING_SIZE_DEFAULT);
    			model.put("listDataPremiumOverCount",rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex); 
		} finally {
			model.put("listDataPremiumOver", listDataPremiumOver);
		}
	}
	
	// call service WK406
	@RequestMapping(value = "/rest/ImportDataService/CallWk406Service", method = RequestMethod.GET)
	public @ResponseBody Object[] callWk406Service(Map<String, Object> model, @RequestParam("dateBegin") Date dateBegin,
			@RequestParam("dateEnd") Date dateEnd,HttpServletRequest request) {
		
		// Runs the WK406 import for the date range under a new GROUP_MISC_SEQ id. On success it
		// returns three slots: the status, the boolean from callImportDataWk406Service and the
		// group id, which the client can pass to SearchDataPremiumNf. No search is done here, and
		// a failure returns only the status.
		RestMessageResult restResult = new RestMessageResult();
		Object[] objects = new Object[0];
		boolean flag = false;
		BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_MISC_SEQ");
		try {
			log.info("datagroupId >> "+datagroupId);
			flag = dataPremiumNfService.callImportDataWk406Service(dateBegin, dateEnd,datagroupId,super.getUserId(request));
			// Status becomes success whenever the call returns, even if flag is false; the
			// service's own result is visible only in slot two.
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			log.info("DataImportDataWk406Service .......");
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			// Same duplicate detection as in callOrdupsService: the phrase must appear after the
			// first character of the exception text.
			if (ex.toString().indexOf("unique constraint") > 0) {
				restResult.setMessageDescription("พบข้อมูลถูกนำเข้าซ้ำ");
			}
			return new Object[] { restResult };
		}
		return new Object[] { restResult,flag,datagroupId };
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchDataPremiumNf", method = RequestMethod.GET)
	public @ResponseBody Object[] searchDataPremiumNf(
			@RequestParam("currentPage") int currentPage,
			@RequestParam("datagroupId") BigDecimal datagroupId, HttpServletRequest request, Map<String, Object> model) {
		// Pages the premium rows of one group through the Nf service. Count and list start as 0
		// and an empty list, so a failure still returns usable slots. If the count succeeds and
		// the list query then fails, the reply carries that count with an empty list, for example
		// 12 and no rows.
		log.info("Starting.. searchDataPremiumNf");
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();
		List<VwPremiumNfBean> list = new ArrayList<VwPremiumNfBean>(); 
		Integer rowCount = 0;
	    	try {
	    		vwPremiumNfForm.setDataGroupId(datagroupId);
	    		rowCount = dataPremiumNfService.countVwPremiumNf(vwPremiumNfForm);
	    		list = dataPremiumNfService.listVwPremiumNfPaging(vwPremiumNfForm,currentPage,VSMUtil.PAGING_SIZE_DEFAULT);
	    		restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} catch (Exception ex) {
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
		log.info("End.. searchDataPremiumNf");
		return new Object[]{restResult, list, rowCount};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchVwPremiumNf", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchVwPremiumNf(HttpServletRequest request, Map<String, Object> model) {
		// Lists every row matching the form, without paging, and reports list.size() as the count,
		// so the count always equals the number of rows returned.
		log.info("Starting.. searchVwPremiumNf");
		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		List<VwPremiumNfBean> list = new ArrayList<VwPremiumNfBean>(); 
		Integer rowCount = 0;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				// Set on the shared mapper just before this read, so that JSON fields
				// VwPremiumNfForm does not declare do not fail the parse; other handlers use the
				// same mapper object.
				mapper.setFailOnUnknownProperties(false);
				vwPremiumNfForm = mapper.readValue(formJson, VwPremiumNfForm.class);
			}
			list = dataPremiumNfService.listVwPremiumNf(vwPremiumNfForm);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchVwPremiumNf");
		return new Object[]{restResult, list, list.size()};
	}
	
	
	//SearchDataPremiumOverByDataPremiumOverId
	@RequestMapping(value = "/rest/ImportDataService/SearchDataPremiumOverByDataPremiumOverId", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchDataPremiumOverByDataPremiumOverId(HttpServletRequest request, Map<String, Object> model) {
		// Loads the premium-over rows related to one id. Only getDataPremiumOverId from the form
		// JSON is used, copied into a DataPremiumOverBean for the lookup, and the reply holds the
		// list and its size.
		log.info("Starting.. SearchDataPremiumOverByDataPremiumOverId");
		VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		DataPremiumOverBean dataPremiumOverBean = new DataPremiumOverBean(); 
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwPremiumOverForm = mapper.readValue(formJson, VwPremiumOverForm.class);
			}
			dataPremiumOverBean.setDataPremiumOverId(vwPremiumOverForm.getDataPremiumOverId());
			searchDataPremiumOverByDataPremiumOverId(dataPremiumOverBean, request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataPremiumOverByDataPremiumOverId");
		return new Object[]{restResult, (List<DataPremiumOverBean>) model.get("listDataPremiumOver"), model.get("listDataPremiumOverCount")};
	}
	
	/**
	 * The count is the list size when VSMUtil.isNotEmpty accepts the list and 0 otherwise; for
	 * example, three returned beans give 3. The helper writes the same listDataPremiumOver keys as
	 * the paged search, and saveDataPremiumOverSplit calls it to reload the rows after a save.
	 */
	public void  searchDataPremiumOverByDataPremiumOverId(DataPremiumOverBean bean, HttpServletRequest request, Map<String, Object> model){
		List<DataPremiumOverBean> dataPremiumOverBeanList = new ArrayList<DataPremiumOverBean>();
		try { 
			dataPremiumOverBeanList = dataOrdupsService.listDataPremiumOverLikeId(bean);
			if(VSMUtil.isNotEmpty(dataPremiumOverBeanList)){ 
				model.put("listDataPremiumOverCount",dataPremiumOverBeanList.size()); 
			}else{
				model.put("listDataPremiumOverCount",0); 
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex); 
		} finally {
			model.put("listDataPremiumOver", dataPremiumOverBeanList);
		}
	}
	
	//SaveDataPremiumOverSplit
	@RequestMapping(value = "/rest/ImportDataService/SaveDataPremiumOverSplit", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] saveDataPremiumOverSplit(HttpServletRequest request, Map<String, Object> model) {
		// Saves a split of one premium-over row: dataRow is the row being split and dataList holds
		// the parts, both as JSON. On success the reply carries the reloaded rows and their count
		// from model; on a false result it carries the parts as sent, count 0 and the helper's
		// message.
		log.info("Starting.. SaveDataPremiumOverSplit");
	    List<DataPremiumOverBean> listDataPremiumOverBean = new ArrayList<DataPremiumOverBean>();
		Integer rowCount = 0;
		VwPremiumOverBean vwPremiumOverBean = new VwPremiumOverBean();  
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String dataRow = request.getParameter("dataRow");
			String dataList = request.getParameter("dataList");
			log.debug(dataList);
			// The anonymous TypeReference subclass keeps the element type, so Jackson builds
			// DataPremiumOverBean elements rather than generic maps.
			listDataPremiumOverBean = mapper.readValue(dataList, new TypeReference<List<DataPremiumOverBean>>(){}); 
			vwPremiumOverBean = mapper.readValue(dataRow, VwPremiumOverBean.class);
			//Return {SAVE_STATUS(True or False), TEXT_MESSAGE} 
			Object[] result = saveDataPremiumOverSplit(vwPremiumOverBean, listDataPremiumOverBean, request, model);
			// result[0] is the Boolean from the helper, unboxed by the cast; result[1] is the
			// message, used only on the failure branch.
			if((boolean) result[0]){
				//SaveDataPremiumOverSplit Complete  
				listDataPremiumOverBean = (List<DataPremiumOverBean>) model.get("listDataPremiumOver");
				rowCount = (Integer)model.get("listDataPremiumOverCount"); 
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				//SaveDataPremiumOverSplit Error
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription((String) result[1]);
			} 
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SaveDataPremiumOverSplit");
		return new Object[]{restResult, listDataPremiumOverBean, rowCount};
	}
	
	/**
	 * Returns {flag, message}. A false save returns early with a message naming the row id and
	 * leaves model untouched. A true save reloads the rows for that id into model through
	 * searchDataPremiumOverByDataPremiumOverId. Exceptions, including one raised during the
	 * reload, are rethrown as RuntimeException for the handler to report.
	 */
	public Object[] saveDataPremiumOverSplit(VwPremiumOverBean vwPremiumOverBean, List<DataPremiumOverBean> list, HttpServletRequest request, Map<String, Object> model){
		boolean flag = false;
		DataPremiumOverBean dataPremiumOverBean = new DataPremiumOverBean(); 
		try {
			flag = dataOrdupsService.saveDataPremiumOverSplit(vwPremiumOverBean, list, super.getUserId(request)); 
			if(!flag){ 
				return new Object[]{flag, "ไม่สามารถบันทึกข้อมูลได้ ["+vwPremiumOverBean.getDataPremiumOverId()+"]"};
			}else{
				//SaveDataPremiumOverSplit Complete
				dataPremiumOverBean.setDataPremiumOverId(vwPremiumOverBean.getDataPremiumOverId());
				searchDataPremiumOverByDataPremiumOverId(dataPremiumOverBean, request, model);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return new Object[]{flag, "บันทึกข้อมูลเรียบร้อย"};
	}
	
	//CancelDataPremiumOverSplit
	@RequestMapping(value = "/rest/ImportDataService/CancelDataPremiumOverSplit", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] cancelDataPremiumOverSplit(HttpServletRequest request, Map<String, Object> model) {
		// Undoes the split of the row in dataRow; the reply holds only the status, plus the
		// helper's message when the result is false.
		log.info("Starting.. CancelDataPremiumOverSplit");
		VwPremiumOverBean vwPremiumOverBean = new VwPremiumOverBean();  
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String dataRow = request.getParameter("dataRow"); 
			vwPremiumOverBean = mapper.readValue(dataRow, VwPremiumOverBean.class);
			Object[] result = cancelDataPremiumOverSplit(vwPremiumOverBean , request, model);
			if((boolean) result[0]){
				//CancelDataPremiumOverSplit Complete
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				//CancelDataPremiumOverSplit Error
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription((String) result[1]);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CancelDataPremiumOverSplit");
		return new Object[]{restResult};
	}
	
	/**
	 * Same {flag, message} contract as the save helper, but nothing is reloaded: model is not
	 * written, and request serves only to supply the user id.
	 */
	public Object[] cancelDataPremiumOverSplit(VwPremiumOverBean vwPremiumOverBean, HttpServletRequest request, Map<String, Object> model){
		boolean flag = false; 
		try {
			flag = dataOrdupsService.cancelDataPremiumOverSplit(vwPremiumOverBean, super.getUserId(request)); 
			if(!flag){ 
				return new Object[]{flag, "ไม่สามารถยกเลิกการแยกข้อมูลได้ ["+vwPremiumOverBean.getDataPremiumOverId()+"]"};
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return new Object[]{flag, "ยกเลิกการแยกข้อมูลเรียบร้อย"};
	}
	
	
	//SearchDataPremiumNFByDataPremiumNfId
	@RequestMapping(value = "/rest/ImportDataService/SearchDataPremiumNFByDataPremiumNfId", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchDataPremiumNFByDataPremiumNfId(HttpServletRequest request, Map<String, Object> model) {
		// Looks up related rows by id like the premium-over version, but the whole form goes to
		// listVwPremiumNfLikeId, and results are stored under the upper-case NF keys
		// listDataPremiumNF and listDataPremiumNFCount.
		log.info("Starting.. SearchDataPremiumNFByDataPremiumNfId");
		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();  
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwPremiumNfForm = mapper.readValue(formJson, VwPremiumNfForm.class);
			}
			searchDataPremiumNFByDataPremiumNfId(vwPremiumNfForm, request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataPremiumNFByDataPremiumNfId");
		return new Object[]{restResult, (List<VwPremiumNfBean>) model.get("listDataPremiumNF"), model.get("listDataPremiumNFCount")};
	}
	
	/**
	 * The count is the list size, or 0 when VSMUtil.isNotEmpty rejects the list; the list key is
	 * written in finally, so the handler finds it even after a failure.
	 */
	public void searchDataPremiumNFByDataPremiumNfId(VwPremiumNfForm form, HttpServletRequest request, Map<String, Object> model){
		List<VwPremiumNfBean> vwPremiumNfBeanList = new ArrayList<VwPremiumNfBean>();
		try { 
			vwPremiumNfBeanList = dataPremiumNfService.listVwPremiumNfLikeId(form);  
			if(VSMUtil.isNotEmpty(vwPremiumNfBeanList)){ 
				model.put("listDataPremiumNFCount",vwPremiumNfBeanList.size()); 
			}else{
				model.put("listDataPremiumNFCount",0); 
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex); 
		} finally {
			model.put("listDataPremiumNF", vwPremiumNfBeanList);
		}
	}
	
	//SaveDataPremiumNFSplit
	@RequestMapping(value = "/rest/ImportDataService/SaveDataPremiumNFSplit", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] saveDataPremiumNFSplit(HttpServletRequest request, Map<String, Object> model) {
		// Unlike the premium-over save, this reply holds only the status: no rows are reloaded, so
		// the client has to search again to see the split.
		log.info("Starting.. SaveDataPremiumNFSplit");
	    List<DataPremiumNfBean> dataPremiumNfBeanList = new ArrayList<DataPremiumNfBean>();
		Integer rowCount = 0;
		VwPremiumNfBean vwPremiumNfBean = new VwPremiumNfBean();  
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String dataRow = request.getParameter("dataRow");
			String dataList = request.getParameter("dataList");
			log.debug(dataList);
			// The TypeReference keeps the element type, so the parts are built as
			// DataPremiumNfBean objects.
			dataPremiumNfBeanList = mapper.readValue(dataList, new TypeReference<List<DataPremiumNfBean>>(){}); 
			vwPremiumNfBean = mapper.readValue(dataRow, VwPremiumNfBean.class);
			//Return {SAVE_STATUS(True or False), TEXT_MESSAGE} 
			Object[] result = saveDataPremiumNFSplit(vwPremiumNfBean, dataPremiumNfBeanList, request, model);
			if((boolean) result[0]){
				//SaveDataPremiumNFSplit Complete  
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				//SaveDataPremiumNFSplit Error
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription((String) result[1]);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SaveDataPremiumNFSplit");
		return new Object[]{restResult};
	}
	
	/**
	 * Returns {flag, message}; a false save ends early with a message naming getDataPremiumNfId,
	 * and exceptions are rethrown as RuntimeException for the handler's catch.
	 */
	public Object[] saveDataPremiumNFSplit(VwPremiumNfBean vwPremiumNfBean, List<DataPremiumNfBean> list, HttpServletRequest request, Map<String, Object> model){
		boolean flag = false;
		DataPremiumOverBean dataPremiumOverBean = new DataPremiumOverBean(); 
		try { 
			flag = dataPremiumNfService.saveDataPremiumNFSplit(vwPremiumNfBean, list, super.getUserId(request)); 
			if(!flag){ 
				return new Object[]{flag, "ไม่สามารถบันทึกข้อมูลได้ ["+vwPremiumNfBean.getDataPremiumNfId()+"]"};
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return new Object[]{flag, "บันทึกข้อมูลเรียบร้อย"};
	}
	
	//CancelDataPremiumNFSplit
	@RequestMapping(value = "/rest/ImportDataService/CancelDataPremiumNFSplit", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] cancelDataPremiumNFSplit(HttpServletRequest request, Map<String, Object> model) {
		// Undoes the split of the row in dataRow; the reply holds only the status, plus the
		// helper's message when the result is false.
		log.info("Starting.. CancelDataPremiumNFSplit");
		VwPremiumNfBean vwPremiumNfBean = new VwPremiumNfBean();  
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String dataRow = request.getParameter("dataRow"); 
			vwPremiumNfBean = mapper.readValue(dataRow, VwPremiumNfBean.class);
			Object[] result = cancelDataPremiumNFSplit(vwPremiumNfBean , request, model);
			if((boolean) result[0]){
				//CancelDataPremiumNFSplit Complete
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				//CancelDataPremiumNFSplit Error
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription((String) result[1]);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CancelDataPremiumNFSplit");
		return new Object[]{restResult};
	}

	/**
	 * Returns {flag, message}, with the row's getDataPremiumNfId in the failure message; model is
	 * not written.
	 */
	public Object[] cancelDataPremiumNFSplit(VwPremiumNfBean vwPremiumNfBean, HttpServletRequest request, Map<String, Object> model){
		boolean flag = false; 
		try {
			flag = dataPremiumNfService.cancelDataPremiumNFSplit(vwPremiumNfBean, super.getUserId(request)); 
			if(!flag){ 
				return new Object[]{flag, "ไม่สามารถยกเลิกการแยกข้อมูลได้ ["+vwPremiumNfBean.getDataPremiumNfId()+"]"};
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return new Object[]{flag, "ยกเลิกการแยกข้อมูลเรียบร้อย"};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/importDataChargeAPP", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] importDataChargeAPP(HttpServletRequest request, Map<String, Object> model) {
		// Same import flow as CCP, with type code APP: a new GROUP_FEE_SEQ id, FeeOSBService
		// started, then a month summary. Four slots are returned, as for BP, with no type count.
		log.info("Starting.. importDataChargeAPP");
		RestMessageResult restResult = new RestMessageResult();//สถานะ การประมวลผล
		DataFeeAS400AppForm feeAS400AppForm = new DataFeeAS400AppForm();
		BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_FEE_SEQ");
    	boolean flag = false;
		try {
			String formJson = request.getParameter("form");
			String monthName = request.getParameter("monthName");
			log.debug(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				feeAS400AppForm = mapper.readValue(formJson, DataFeeAS400AppForm.class);
			}
			
			log.info("Input --- > Month : " + feeAS400AppForm.getMonthNo()+" ... Year : "+feeAS400AppForm.getYearNo());
			FeeOSBService serviceFeeOSB = new  FeeOSBService("APP",feeAS400AppForm.getMonthNo(),feeAS400AppForm.getYearNo(),super.getUserId(request),datagroupId);
			serviceFeeOSB.start();
			
        	searchDataAs400FeeAppBean(request, model, datagroupId, monthName, feeAS400AppForm);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. importDataChargeAPP");
		return new Object[] { restResult, (List<DataFeeAS400AppForm>) model.get("listDataAs400FeeApp"),
				model.get("listDataAs400FeeAppCount"), datagroupId};
	}
	
	/**
	 * As for CCP, the count uses the group id while the list is the month summary from
	 * sumDataFeeAS400App with the form and month name.
	 */
	public void  searchDataAs400FeeAppBean(HttpServletRequest request, Map<String, Object> model, BigDecimal dataGroupId, String monthName, DataFeeAS400AppForm form){
    	List<DataFeeAS400AppForm> dataAs400FeeAppFormList = new ArrayList<DataFeeAS400AppForm>();
    	try {
    		Integer rowCount = feeAPPImportAS400Service.countData(dataGroupId);    		
    		dataAs400FeeAppFormList = feeAPPImportAS400Service.sumDataFeeAS400App(form, monthName);
    			model.put("listDataAs400FeeAppCount", rowCount);
		} catch (Exception e) {
			throw new RuntimeException(e.toString(), e); 
		} finally {
			model.put("listDataAs400FeeApp", dataAs400FeeAppFormList);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchListDataFeeAS400Bp", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchListDataFeeAS400Bp(HttpServletRequest request, Map<String, Object> model) {
		// Paged list of BP fee rows filtered by the form. The closing log line prints the month
		// and year of whichever form was in use, which is the freshly constructed one if parsing
		// failed.
		log.info("Starting.. SearchListDataFeeAS400Bp");
		DataFeeAS400BpForm dataFeeAS400BpForm = new DataFeeAS400BpForm(); 
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String formJson = request.getParameter("form");
			int currentPage =  Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataFeeAS400BpForm = mapper.readValue(formJson, DataFeeAS400BpForm.class);
			}
			searchListDataFeeAS400Bp(dataFeeAS400BpForm, request, model, currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchListDataFeeAS400Bp ---------- (Month: "+dataFeeAS400BpForm.getMonthNo()+" Year: "+dataFeeAS400BpForm.getYearNo()+")");
		return new Object[]{restResult, (List<VwDataFeeAs400BpBean>) model.get("listDataFeeAS400Bp"), model.get("listDataFeeAS400BpCount")};
	}
	
	/**
	 * The total comes from countDataFeeAS400Bp but is replaced by 0 whenever the page is empty;
	 * for example, a total of 25 with an empty page reports 0. Exceptions are logged here and
	 * rethrown, so the handler logs them a second time.
	 */
	public void  searchListDataFeeAS400Bp(DataFeeAS400BpForm form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		List<VwDataFeeAs400BpBean> list = new ArrayList<VwDataFeeAs400BpBean>();
		try {
			Integer rowCount =  feeBPImportAS400Service.countDataFeeAS400Bp(form); 
			list = feeBPImportAS400Service.findDataFeeAS400BpPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			if(VSMUtil.isNotEmpty(list)){
				model.put("listDataFeeAS400BpCount",rowCount);
			}else{
				model.put("listDataFeeAS400BpCount",0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataFeeAS400Bp", list);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/DeleteDataFeeAS400Bp", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] deleteDataFeeAS400Bp(HttpServletRequest request, Map<String, Object> model) {
		// Deletes the BP fee rows selected by the form and maps the service's boolean to success
		// or error, each with a fixed Thai message; an exception replaces that message with its
		// own text.
		log.info("Starting.. DeleteDataFeeAS400Bp");
		DataFeeAS400BpForm dataFeeAS400BpForm = new DataFeeAS400BpForm(); 
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		boolean flag = false;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataFeeAS400BpForm = mapper.readValue(formJson, DataFeeAS400BpForm.class);
			}
			flag = feeBPImportAS400Service.deleteDataFeeAS400Bp(dataFeeAS400BpForm);
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("ลบข้อมูลเรียบร้อย");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถลบข้อมูลได้");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. DeleteDataFeeAS400Bp");
		return new Object[]{restResult};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/CheckDuplicateDataFeeAS400Bp", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] checkDuplicateDataFeeAS400Bp(HttpServletRequest request, Map<String, Object> model) {
		// Counts existing BP rows matching the form with countDataFeeAS400Bp, the same count the
		// paged list uses. The status is success either way; only a count above 0 adds a message
		// with the number, for example 4 gives a message containing 4, and the count itself is
		// slot two.
		log.info("Starting.. CheckDuplicateDataFeeAS400Bp");
		RestMessageResult restResult = new RestMessageResult();//สถานะ การประมวลผล
		DataFeeAS400BpForm feeAS400BpForm = new DataFeeAS400BpForm();
		Integer countDuplicate = 0;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				feeAS400BpForm = mapper.readValue(formJson, DataFeeAS400BpForm.class);
			}
			countDuplicate = feeBPImportAS400Service.countDataFeeAS400Bp(feeAS400BpForm);
			if(countDuplicate>0){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("พบรายการข้อมูลซ้ำ จำนวน "+countDuplicate+" รายการ");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}
					
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CheckDuplicateDataFeeAS400Bp");
		return new Object[] { restResult, countDuplicate};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchSummaryDataFeeAS400Bp", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchSummaryDataFeeAS400Bp(HttpServletRequest request, Map<String, Object> model) {
		// Returns the month summary of BP fees for the form and month name as slot two; there is
		// no count slot.
		log.info("Starting.. SearchSummaryDataFeeAS400Bp");
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		DataFeeAS400BpForm feeAS400BpForm = new DataFeeAS400BpForm(); 
		try {
			String formJson = request.getParameter("form");
			String monthName = request.getParameter("monthName");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				feeAS400BpForm = mapper.readValue(formJson, DataFeeAS400BpForm.class);
			}
			searchSummaryDataFeeAS400Bp(feeAS400BpForm, request, model, monthName);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchSummaryDataFeeAS400Bp ---------- (Month: "+feeAS400BpForm.getMonthNo()+" Year: "+feeAS400BpForm.getYearNo()+")");
		// The key listDataFeeAs400Bp differs from listDataAs400FeeBp and listDataFeeAS400Bp only
		// in letter order and case, so the handler and the helper must both use exactly this
		// spelling.
		return new Object[]{restResult, (List<DataFeeAS400BpForm>) model.get("listDataFeeAs400Bp")};
	}
	
	/**
	 * Wraps service errors like the other helpers; the finally block still stores the empty list
	 * when the summary fails.
	 */
	public void searchSummaryDataFeeAS400Bp(DataFeeAS400BpForm form, HttpServletRequest request , Map<String, Object> model, String monthName){
		List<DataFeeAS400BpForm> list = new ArrayList<DataFeeAS400BpForm>();
		try {
			list = feeBPImportAS400Service.sumDataFeeAS400Bp(form, monthName);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataFeeAs400Bp", list);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchListDataFeeAS400Ccp", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchListDataFeeAS400Ccp(HttpServletRequest request, Map<String, Object> model) {
		// Paged list of CCP fee rows, with the same shape and parsing rules as the BP list.
		log.info("Starting.. SearchListDataFeeAS400Ccp");
		DataFeeAS400CcpForm dataFeeAS400CcpForm = new DataFeeAS400CcpForm(); 
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String formJson = request.getParameter("form");
			int currentPage =  Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataFeeAS400CcpForm = mapper.readValue(formJson, DataFeeAS400CcpForm.class);
			}
			searchListDataFeeAS400Ccp(dataFeeAS400CcpForm, request, model, currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchListDataFeeAS400Ccp ---------- (Month: "+dataFeeAS400CcpForm.getMonthNo()+" Year: "+dataFeeAS400CcpForm.getYearNo()+")");
		return new Object[]{restResult, (List<VwDataFeeAs400CcpBean>) model.get("listDataFeeAS400Ccp"), model.get("listDataFeeAS400CcpCount")};
	}
	
	/**
	 * As in the BP list helper, an empty page forces the count slot to 0 whatever
	 * countDataFeeAS400Ccp returned.
	 */
	public void searchListDataFeeAS400Ccp(DataFeeAS400CcpForm form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		List<VwDataFeeAs400CcpBean> list = new ArrayList<VwDataFeeAs400CcpBean>();
		try {
			Integer rowCount = feeCCPImportAS400Service.countDataFeeAS400Ccp(form); 
			list = feeCCPImportAS400Service.findDataFeeAS400CcpPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			if(VSMUtil.isNotEmpty(list)){
				model.put("listDataFeeAS400CcpCount",rowCount);
			}else{
				model.put("listDataFeeAS400CcpCount",0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataFeeAS400Ccp", list);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchSummaryDataFeeAS400Ccp", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchSummaryDataFeeAS400Ccp(HttpServletRequest request, Map<String, Object> model) {
		// Month summary of CCP fees. It calls the same sumDataFeeAS400Ccp as the CCP import but
		// stores the result under listDataFeeAs400Ccp, not listDataAs400FeeCcp.
		log.info("Starting.. SearchSummaryDataFeeAS400Ccp");
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		DataFeeAS400CcpForm feeAS400CcpForm = new DataFeeAS400CcpForm(); 
		try {
			String formJson = request.getParameter("form");
			String monthName = request.getParameter("monthName");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				feeAS400CcpForm = mapper.readValue(formJson, DataFeeAS400CcpForm.class);
			}
			searchSummaryDataFeeAS400Ccp(feeAS400CcpForm, request, model, monthName);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchSummaryDataFeeAS400Ccp ---------- (Month: "+feeAS400CcpForm.getMonthNo()+" Year: "+feeAS400CcpForm.getYearNo()+")");
		return new Object[]{restResult, (List<VwDataFeeAs400CcpForm>) model.get("listDataFeeAs400Ccp")};
	}
	
	public void searchSummaryDataFeeAS400Ccp(DataFeeAS400CcpForm form , HttpServletRequest request , Map<String, Object> model, String monthName){
		List<VwDataFeeAs400CcpForm>  vwDataFeeAs400CcpFormList= new ArrayList<VwDataFeeAs400CcpForm>();
		try {
			vwDataFeeAs400CcpFormList = feeCCPImportAS400Service.sumDataFeeAS400Ccp(form, monthName);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataFeeAs400Ccp", vwDataFeeAs400CcpFormList);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/CheckDuplicateDataFeeAS400Ccp", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] checkDuplicateDataFeeAS400Ccp(HttpServletRequest request, Map<String, Object> model) {
		// Same rule as the BP duplicate check: success whenever no exception occurs, with a
		// message only when countDataFeeAS400Ccp is above zero.
		log.info("Starting.. CheckDuplicateDataFeeAS400Ccp");
		RestMessageResult restResult = new RestMessageResult();//สถานะ การประมวลผล
		DataFeeAS400CcpForm feeAS400CcpForm = new DataFeeAS400CcpForm();
		Integer countDuplicate = 0;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				feeAS400CcpForm = mapper.readValue(formJson, DataFeeAS400CcpForm.class);
			}
			countDuplicate = feeCCPImportAS400Service.countDataFeeAS400Ccp(feeAS400CcpForm);
			if(countDuplicate>0){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("พบรายการข้อมูลซ้ำ จำนวน "+countDuplicate+" รายการ");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}
					
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CheckDuplicateDataFeeAS400Ccp");
		return new Object[] { restResult, countDuplicate};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/DeleteDataFeeAS400Ccp", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] deleteDataFeeAS400Ccp(HttpServletRequest request, Map<String, Object> model) {
		// Deletes the CCP fee rows selected by the form; a false result from the service becomes
		// STATUS_ERROR with a fixed message.
		log.info("Starting.. DeleteDataFeeAS400Ccp");
		DataFeeAS400CcpForm dataFeeAS400CcpForm = new DataFeeAS400CcpForm(); 
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		boolean flag = false;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataFeeAS400CcpForm = mapper.readValue(formJson, DataFeeAS400CcpForm.class);
			}
			flag = feeCCPImportAS400Service.deleteDataFeeAS400Ccp(dataFeeAS400CcpForm);
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("ลบข้อมูลเรียบร้อย");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถลบข้อมูลได้");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. DeleteDataFeeAS400Ccp");
		return new Object[]{restResult};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchSummaryDataFeeAS400App", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchSummaryDataFeeAS400App(HttpServletRequest request, Map<String, Object> model) {
		// Month summary of APP fees for the form and month name, returned as slot two under the
		// key listDataFeeAs400App.
		log.info("Starting.. SearchSummaryDataFeeAS400App");
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		DataFeeAS400AppForm feeAS400AppForm = new DataFeeAS400AppForm(); 
		try {
			String formJson = request.getParameter("form");
			String monthName = request.getParameter("monthName");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				feeAS400AppForm = mapper.readValue(formJson, DataFeeAS400AppForm.class);
			}
			searchSummaryDataFeeAS400App(feeAS400AppForm, request, model, monthName);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchSummaryDataFeeAS400App ---------- (Month: "+feeAS400AppForm.getMonthNo()+" Year: "+feeAS400AppForm.getYearNo()+")");
		return new Object[]{restResult, (List<DataFeeAS400AppForm>) model.get("listDataFeeAs400App")};
	}
	
	/**
	 * The list is stored in finally, so it is the empty list after a failure.
	 */
	public void searchSummaryDataFeeAS400App(DataFeeAS400AppForm form , HttpServletRequest request, Map<String, Object> model, String monthName){
		List<DataFeeAS400AppForm>  dataAs400FeeCcpFormList= new ArrayList<DataFeeAS400AppForm>();
		try {
			dataAs400FeeCcpFormList = feeAPPImportAS400Service.sumDataFeeAS400App(form, monthName);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataFeeAs400App", dataAs400FeeCcpFormList);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchListDataFeeAS400App", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchListDataFeeAS400App(HttpServletRequest request, Map<String, Object> model) {
		// Paged list of APP fee rows, with the same shape and parsing rules as the BP and CCP
		// lists.
		log.info("Starting.. SearchListDataFeeAS400App");
		DataFeeAS400AppForm dataFeeAS400AppForm = new DataFeeAS400AppForm();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String formJson = request.getParameter("form");
			int currentPage =  Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataFeeAS400AppForm = mapper.readValue(formJson, DataFeeAS400AppForm.class);
			}
			searchListDataFeeAS400App(dataFeeAS400AppForm, request, model, currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchListDataFeeAS400App ---------- (Month: "+dataFeeAS400AppForm.getMonthNo()+" Year: "+dataFeeAS400AppForm.getYearNo()+")");
		return new Object[]{restResult, (List<VwDataFeeAs400AppBean>) model.get("listDataFeeAS400App"), model.get("listDataFeeAS400AppCount")};
	}
	
	/**
	 * An empty page forces the count slot to 0, as in the other list helpers.
	 */
	public void searchListDataFeeAS400App(DataFeeAS400AppForm form, HttpServletRequest request, Map<String, Object> model, int currentPage){
		List<VwDataFeeAs400AppBean> list = new ArrayList<VwDataFeeAs400AppBean>();
		try {
			Integer rowCount = feeAPPImportAS400Service.countDataFeeAS400App(form); 
			list = feeAPPImportAS400Service.findDataFeeAS400AppPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			if(VSMUtil.isNotEmpty(list)){
				model.put("listDataFeeAS400AppCount",rowCount);
			}else{
				model.put("listDataFeeAS400AppCount",0);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataFeeAS400App", list);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/CheckDuplicateDataFeeAS400App", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] checkDuplicateDataFeeAS400App(HttpServletRequest request, Map<String, Object> model) {
		// Same rule as the other duplicate checks, using countDataFeeAS400App: success without an
		// exception, with a message only for a positive count.
		log.info("Starting.. CheckDuplicateDataFeeAS400App");
		RestMessageResult restResult = new RestMessageResult();//สถานะ การประมวลผล
		DataFeeAS400AppForm feeAS400AppForm = new DataFeeAS400AppForm();
		Integer countDuplicate = 0;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				feeAS400AppForm = mapper.readValue(formJson, DataFeeAS400AppForm.class);
			}
			countDuplicate = feeAPPImportAS400Service.countDataFeeAS400App(feeAS400AppForm);
			if(countDuplicate>0){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("พบรายการข้อมูลซ้ำ จำนวน "+countDuplicate+" รายการ");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}
					
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CheckDuplicateDataFeeAS400App");
		return new Object[] { restResult, countDuplicate};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/DeleteDataFeeAS400App", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] deleteDataFeeAS400App(HttpServletRequest request, Map<String, Object> model) {
		// Deletes the APP fee rows selected by the form; a false result from the service becomes
		// STATUS_ERROR with a fixed message.
		log.info("Starting.. DeleteDataFeeAS400App");
		DataFeeAS400AppForm dataFeeAS400AppForm = new DataFeeAS400AppForm(); 
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		boolean flag = false;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataFeeAS400AppForm = mapper.readValue(formJson, DataFeeAS400AppForm.class);
			}
			flag = feeAPPImportAS400Service.deleteDataFeeAS400App(dataFeeAS400AppForm);
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("ลบข้อมูลเรียบร้อย");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถลบข้อมูลได้");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. DeleteDataFeeAS400App");
		return new Object[]{restResult};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/CheckImportTransCCP", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] checkImportTransCCP(HttpServletRequest request, Map<String, Object> model) {
		// Re-reads the CCP type count for a group id that the client got from importDataChargeCCP.
		// A missing dataGroupId makes new BigDecimal throw NullPointerException, and a non-number
		// such as "a1" throws NumberFormatException; either way the reply is STATUS_ERROR with
		// chkType 0.
		log.info("Starting.. CheckImportTransCCP");
		RestMessageResult restResult = new RestMessageResult();//สถานะ การประมวลผล
		Integer chkType = 0;
		try {
			BigDecimal datagroupId = new BigDecimal(request.getParameter("dataGroupId"));
			chkType = feeCCPImportAS400Service.countDataType(datagroupId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CheckImportTransCCP");
		return new Object[] { restResult, chkType};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchDataFeeAS400CcpNoCreditType", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchDataFeeAS400CcpNoCreditType(HttpServletRequest request, Map<String, Object> model) {
		// Lists the CCP rows returned by searchDataFeeAS400CcpNoCreditType for the form, without
		// paging, under the same model keys as the paged CCP list.
		log.info("Starting.. SearchDataFeeAS400CcpNoCreditType");
		DataFeeAS400CcpForm dataFeeAS400CcpForm = new DataFeeAS400CcpForm();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataFeeAS400CcpForm = mapper.readValue(formJson, DataFeeAS400CcpForm.class);
			}
			searchDataFeeAS400CcpNoCreditType(dataFeeAS400CcpForm, request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataFeeAS400CcpNoCreditType");
		return new Object[]{restResult, (List<VwDataFeeAs400CcpBean>) model.get("listDataFeeAS400Ccp"), model.get("listDataFeeAS400CcpCount")};
	}
	
	/**
	 * The count starts at 0 and becomes list.size() when the list has rows; for example, 7 rows
	 * give 7.
	 */
	public void searchDataFeeAS400CcpNoCreditType(DataFeeAS400CcpForm form, HttpServletRequest request, Map<String, Object> model){
		List<VwDataFeeAs400CcpBean> list = new ArrayList<VwDataFeeAs400CcpBean>();
		Integer rowCount = 0;
		try { 
			list = feeCCPImportAS400Service.searchDataFeeAS400CcpNoCreditType(form); 
			if(list.size()>0){
				rowCount =list.size();
			}
            model.put("listDataFeeAS400CcpCount",rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataFeeAS400Ccp", list);
		}
	}
	
	@RequestMapping(value = "/rest/ImportDataService/SearchDataFeeAs400HeaderByMothodFlag", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchDataFeeAs400HeaderByMothodFlag(HttpServletRequest request, Map<String, Object> model) {
		// Looks up the fee header for a method flag, month and year, all passed as raw strings.
		// Success is set only when a header is found. When none is found the status stays as the
		// new RestMessageResult had it and slot two is null; after an exception, slot two is the
		// empty bean created here. A local DataFeeAS400Service hides the field of the same name.
		log.info("Starting.. SearchDataFeeAs400HeaderByMothodFlag");
		DataFeeAS400Service dataFeeAS400Service = new DataFeeAS400Service();
		DataFeeAs400HeaderBean dataFeeAs400HeaderBean = new DataFeeAs400HeaderBean();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		DataFeeAS400AppForm feeAS400AppForm = new DataFeeAS400AppForm();
		String methodFlag = null;
		String monthNo = null;
		String yearNo = null;
		try {
			methodFlag = request.getParameter("methodFlag");
			monthNo = request.getParameter("monthNo");
			yearNo = request.getParameter("yearNo");
			dataFeeAs400HeaderBean = dataFeeAS400Service.findDataFeeAs400HeaderByMethodFlag(methodFlag, monthNo, yearNo);
			if(dataFeeAs400HeaderBean != null){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataFeeAs400HeaderByMothodFlag ["+methodFlag+"] ---------- (Month: "+monthNo+" Year: "+yearNo+")");
		return new Object[]{restResult, dataFeeAs400HeaderBean};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/UpdateBankBranchNo", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] updateBankBranchNo(HttpServletRequest request, Map<String, Object> model) {
		// Loads one duplicate-premium row by id, sets its bank branch number and saves it with the
		// caller's user id. With an empty id nothing is done and flag stays false. Status is set
		// to success only when the update returns true; otherwise it stays as constructed unless
		// an exception sets STATUS_ERROR.
		log.info("Starting.. updateBankBranchNo");
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		boolean flag = false;
		try {
			String id = request.getParameter("id");
			String branchNo = request.getParameter("branchNo");
			if(VSMUtil.isNotEmpty(id)){
				DataPremiumDupBean dataPremiumDupBean = dataWK9039Service.findDataPremiumDupById(id);
				dataPremiumDupBean.setBankBranchNo(branchNo);
				flag = dataWK9039Service.updateBankBranchNo(dataPremiumDupBean, super.getUserId(request));
			}
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. updateBankBranchNo");
		return new Object[]{restResult,flag};
	}
	
	/**
	 * Not mapped to a URL. It records a fee header through saveTransaction for the given month,
	 * year, fee type, user and group and returns the saved bean. Errors are printed and then
	 * rethrown as RuntimeException, so callers must handle them.
	 */
	public DataFeeAs400HeaderBean saveDataFeeAs400Header(String month ,String year, String feeType, String userId,BigDecimal dataGroupId){
		DataFeeAS400Service dataFeeAS400Service = new DataFeeAS400Service();
		DataFeeAs400HeaderBean dataFeeAs400HeaderBean = null;
		try {
			dataFeeAs400HeaderBean = dataFeeAS400Service.saveTransaction(month,year, feeType, userId, dataGroupId);
			log.info("insert data_fee_as400_header [method_flag = '" + feeType + "']");
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e.toString(), e);
		}
		return dataFeeAs400HeaderBean;
	}
	
	@RequestMapping(value = "/rest/ImportDataService/CheckPrepareImport", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] checkPrepareImport(HttpServletRequest request, Map<String, Object> model) {
		// Asks countPrepareImport how many imports of feeType are being prepared for the form. The
		// status is success whenever the count works, and a positive count adds a message naming
		// feeType; the count itself is returned as slot two.
		log.info("Starting.. CheckPrepareImport");
		RestMessageResult restResult = new RestMessageResult();//สถานะ การประมวลผล
		DataFeeAS400AppForm feeAS400AppForm = new DataFeeAS400AppForm();
		Integer countPrepare = 0;
		try {
			String feeType = request.getParameter("feeType");
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				feeAS400AppForm = mapper.readValue(formJson, DataFeeAS400AppForm.class);
			}
			countPrepare = feeAPPImportAS400Service.countPrepareImport(feeAS400AppForm, feeType);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			if(countPrepare>0){
				restResult.setMessageDescription("มีการนำเข้าข้อมูลค่าธรรมเนียม ["+feeType+"] ที่กำลังทำงานอยู่ กรุณารอจนกว่าการนำเข้าข้อมูลเรียบร้อย");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CheckPrepareImport");
		return new Object[] { restResult, countPrepare};
	}
	
	@RequestMapping(value = "/rest/ImportDataService/CheckJobRunning", method = RequestMethod.POST, consumes = {
	MediaType.APPLICATION_JSON_VALUE }, headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] CheckJobRunning(HttpServletRequest request, Map<String, Object> model) {
		// Same lookup as searchDataFeeAs400HeaderByMethodFlag, but with null month and year, so
		// only methodFlag narrows it. A found header sets success and is returned; when none is
		// found, the status is left unset and slot two is null.
		log.info("Starting.. CheckJobRunning");
		DataFeeAS400Service dataFeeAS400Service = new DataFeeAS400Service();
		DataFeeAs400HeaderBean dataFeeAs400HeaderBean = new DataFeeAs400HeaderBean();
		RestMessageResult restResult = new RestMessageResult();// สถานะ การประมวลผล
		String methodFlag = null;
		try {
			methodFlag = request.getParameter("methodFlag");
			dataFeeAs400HeaderBean = dataFeeAS400Service.findDataFeeAs400HeaderByMethodFlag(methodFlag, null,null);
			if(dataFeeAs400HeaderBean != null){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CheckJobRunning ["+methodFlag+"]");
		return new Object[]{restResult, dataFeeAs400HeaderBean};
	}
	
	/**
	 * Implements the inherited handleRequestInternal by returning null, so this path yields no
	 * ModelAndView; requests are served by the mapped methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
