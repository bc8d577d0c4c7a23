/*
 * Serves POST endpoints under /rest/MiscAppService that search Misc App records, match them, undo
 * matches and send matched records on for finance processing. Each endpoint reads its input from
 * request parameters, mostly JSON text that the shared mapper turns into forms or beans, then
 * calls a helper that makes the service calls and either fills the model map or returns a result.
 * The endpoint wraps the outcome in a RestMessageResult with a success or error flag and returns
 * it first in an Object array, followed by whatever the helper put in the model or returned.
 * Helpers rethrow failures as RuntimeException, and the endpoint's catch turns them into an error
 * flag whose message is the exception text.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.beanph3.DataMiscAppBean;
import th.co.norvodor.model.beanph3.form.DataMiscAppForm;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwMiscAppForm;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.view.VwMiscAppBean;
import th.co.norvodor.model.beanph3.view.VwMiscMatchingHBean;
import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.ph3.DataImportDataWK9039Service;
import th.co.norvodor.model.service.ph3.DataPremiumNfService;
import th.co.norvodor.model.service.ph31.DataMiscAppService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

/**
 * Spring keeps one instance of a controller by default, so the mapper and the two service fields
 * below are shared by every request.
 */
@Controller
public class MiscAppService extends AbstractMTLRAMController {

	// VSM Logger
	private Logger log = Logger.getLogger(MiscAppService.class);

	// VSM ObjectMapper
	private VSMObjectMapper mapper = new VSMObjectMapper();

	/**
	 * Both services are built here directly; dataTypeoAppService does the match, rollback and send
	 * writes, and dataMiscAppService does the Misc App lookups and the remark save.
	 */
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	private DataMiscAppService dataMiscAppService = new DataMiscAppService();
	
	
	/**
	 *  เมธอดค้นหาข้อมูล Misc App ตาม dataSource และ transactionId
	 * @param request
	 * @param model
	 * @return Object[]  ผลลัพธ์, List VwMiscAppBean ที่ Search ได้ และจำนวน
	 */
	@RequestMapping(value="/rest/MiscAppService/SearchMiscApp", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchMiscApp(HttpServletRequest request, Map<String, Object> model) {

		// dataSource and transactionId arrive as plain request parameters, not JSON, so an absent
		// parameter reaches the search as null.
		log.info("Starting.. SearchMiscApp");
		VwMiscAppForm dataMiscAppForm  = new VwMiscAppForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String dataSource	  		= request.getParameter("dataSource");
			String transactionId	    = request.getParameter("transactionId");
			
			dataMiscAppForm.setDataSource(dataSource);
			dataMiscAppForm.setTransactionId(transactionId);
			
			
			//Search List Data
			searchMiscApp(dataMiscAppForm, request, model);
			
			// Reached only when the helper did not throw; the helper has already stored the list
			// and its count in the model under the keys this method returns.
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
		} catch(Exception ex) {
			// On failure the helper's finally block has still stored the list key (null if the
			// lookup threw), but the count key may be missing, so the third element can be null.
			log.error(ex.toString(),ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchMiscApp");
		//Return
		return new Object[] { restResult, model.get("listTypeOApp"), model.get("listTypeOAppCount")};
	}
	
	/**
	 * เมธอดที่ใช้ search ข้อมูล Misc App
	 * 
	 * @param form  VwMiscAppForm ของ Search Matching
	 * @param request
	 * @param model
	 * @throws RuntimeException
	 */

	public void searchMiscApp(VwMiscAppForm form, HttpServletRequest request, Map<String, Object> model) {
		// Starts as null, so the finally block stores null under listTypeOApp when the lookup
		// throws.
		List<VwMiscAppBean> list=null;

		try {
			// Set Search listTypeOApp

			log.info("transactionId --- >"+form.getTransactionId());
			log.info("dataSource --- >"+form.getDataSource());

			// List Data
			
			list = dataMiscAppService.findVwMiscApp(form);
			
				
			// The count is the list size when the list has entries and 0 otherwise, so a
			// successful search always leaves a number under listTypeOAppCount.
			if (VSMUtil.isNotEmpty(list)) {
				model.put("listTypeOAppCount", list.size());
			}else{
				model.put("listTypeOAppCount", 0);	
			}

		} catch (Exception ex) {
			// Logged here and rethrown wrapped; the calling endpoint logs it again and reports it
			// as an error.
			log.error(ex.toString(),ex);
			
			//แสดงผล Error
			throw new RuntimeException(ex.toString(),ex);
			
		} finally {
			// Runs on success and on failure, so the list key is set before the method returns or
			// throws.
			model.put("listTypeOApp", list);
		}
	}
	
	/**
	 * เมธอดบันทึก Matching ข้อมูล Misc App
	 * @param request
	 * @param model
	 * @return Object[]  ผลลัพธ์ และ VwPremiumDupForm
	 */
	@RequestMapping(value="/rest/MiscAppService/SaveMatchingMiscApp", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] saveMatchingMiscApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveMatchingMiscApp");

		List<DataMiscAppForm> dataMiscAppFormList  = new  ArrayList<DataMiscAppForm>();
		RestMessageResult restResult = new RestMessageResult();
		VwPremiumDupForm vwPremiumDupForm =new VwPremiumDupForm();

		try {

			// dataTypeoApp holds a JSON array of DataMiscAppForm objects, one per record to match.
			String formJson = request.getParameter("dataTypeoApp");

			log.debug(formJson);

			// Unknown JSON properties are ignored from here on; the setting is applied to the
			// mapper field that every handler in this controller shares.
			mapper.setFailOnUnknownProperties(false);
			dataMiscAppFormList = mapper.readValue(formJson, new TypeReference<List<DataMiscAppForm>>() { });
			
			
			//Misc App Matching
			vwPremiumDupForm =saveMatchingMisc(dataMiscAppFormList, request, model,super.getUserId(request));
			
			// COMPLETED is set only after a premium-dup lookup finds a row, so an empty list, or
			// items for which no lookup found a row, leave the status null and the call is
			// reported as an error with that null as its description.
			if("COMPLETED".equals(vwPremiumDupForm.getStatusMathched())){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumDupForm.getStatusMathched());
			}
			
		} catch(Exception ex) {
			log.error(ex.toString(),ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SaveMatchingMiscApp");

		//Return
		return new Object[] { restResult, vwPremiumDupForm };
	}
	
	/**
	 * เมธอดที่ใช้ matching ข้อมูล Misc App
	 * 
	 * @param list  List<DataMiscAppForm> ของ Save Matching
	 * @param request
	 * @param model
	 * @param userId
	 * @return VwPremiumDupForm 
	 * @throws RuntimeException
	 */
	public VwPremiumDupForm saveMatchingMisc(List<DataMiscAppForm> list, HttpServletRequest request, Map<String, Object> model,String userId) {

		DataMiscAppBean dataMiscAppBean =null;


		List<VwPremiumDupForm> listDataVwPremiumDupBean =new ArrayList<VwPremiumDupForm>();
		DataImportDataWK9039Service dataWK9039Service = new DataImportDataWK9039Service();
		VwPremiumDupForm vwPremiumDupForm =new VwPremiumDupForm();
		
		
		try {
			// An empty list skips all work and returns a new form with no status.
			if (list.size() > 0) {


				// GET MATCHING TASK CODE
				MatchingTaskService serviceMatchingTask = new MatchingTaskService();

				MstMatchingTaskBean mstMatchingTaskBean = new MstMatchingTaskBean();
				// Loads the matching tasks of task type 6 and indexes them by matchingTaskCode;
				// each incoming form's matchingTaskCode is looked up in this map, and a later task
				// with the same code replaces an earlier one.
				mstMatchingTaskBean.setTaskType(new BigDecimal(6));
				List<MstMatchingTaskBean> listTask = serviceMatchingTask.listMstMatchingTask(mstMatchingTaskBean);


				// COLLET MATCHING TASK CODE START
				Map<String, MstMatchingTaskBean> taskMap = new HashMap<String, MstMatchingTaskBean>();
				for (MstMatchingTaskBean bean : listTask) {
					taskMap.put(bean.getMatchingTaskCode(), bean);
				}


				// Forms are processed one after another with separate service calls, so an
				// exception part-way through is thrown after the earlier forms' calls have already
				// run.
				for(DataMiscAppForm form :list){

					log.info("transactionId --- >"+form.getTransactionId());
					log.info("dataSource --- >"+form.getDataSource());

					// DateUtils.truncate on Calendar.DATE drops the time of day, e.g. 14:35 today
					// becomes 00:00 today.
					form.setMatchedBy(userId);
					form.setMatchedDate(DateUtils.truncate(new Date(),Calendar.DATE));

					//Check to Exist
					dataMiscAppBean = dataMiscAppService.findDataMiscAppById(String.valueOf(form.getTransactionId()), form.getDataSource());

					// CHANGE matchStatusCode
					if (taskMap.get(form.getMatchingTaskCode()).getReprtn11Flag().intValue() == 1) {
						// A task whose reprtn11Flag is 1 gives MATCHED_MISC, the status the
						// matched-misc search and both premium rollbacks require; any other flag
						// value gives SENT_FINANCE_MISC.
						form.setMiscStatusCode("MATCHED_MISC");
					}else{
						form.setMiscStatusCode("SENT_FINANCE_MISC");
						form.setMatchedDate(DateUtils.truncate(new Date(),Calendar.DATE));

					}

					// Whether the record is updated or inserted depends only on whether
					// findDataMiscAppById returned a record for this transaction id and data
					// source.
					if (VSMUtil.isNotEmpty(dataMiscAppBean)) {
						dataTypeoAppService.updateMiscDataTypeoApp(form, userId);
					}else {

						dataTypeoAppService.insertMiscDataTypeoApp(form, userId);

					}

					// The same form object serves as the query for every item; only transactionId
					// and dataSource are reset, so after a hit it is the copy of the previous row
					// with those two fields replaced.
					vwPremiumDupForm.setTransactionId(form.getTransactionId());
					vwPremiumDupForm.setDataSource(form.getDataSource());
					
					listDataVwPremiumDupBean =dataWK9039Service.listVwPremiumDupNoPaging(vwPremiumDupForm, null, null);
					
					// When the view has rows, the first one is copied into a fresh form marked
					// COMPLETED; with several items the returned form is the one from the last
					// item whose lookup found a row.
					if(listDataVwPremiumDupBean.size() >0){
					vwPremiumDupForm=new VwPremiumDupForm();	
					BeanUtils.copyProperties(listDataVwPremiumDupBean.get(0),vwPremiumDupForm);
					vwPremiumDupForm.setStatusMathched("COMPLETED");
					}
					
				}

			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			
			vwPremiumDupForm.setStatusMathched(ex.toString());
			//แสดงผล Error
			throw new RuntimeException(ex.toString(),ex);
			
		} 
		return vwPremiumDupForm;
	}


	/**
	 * เมธอดถอยงาน Matching ของ Misc App
	 * @param request
	 * @param model
	 * @return Object[]  ผลลัพธ์
	 */
	@RequestMapping(value="/rest/MiscAppService/RollbackMatchingMiscApp", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] rollbackMatchingMiscApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. RollbackMatchingMiscApp");

		DataMiscAppForm dataMiscAppForm = new DataMiscAppForm();
		RestMessageResult restResult = new RestMessageResult();
		boolean flag = false; 
		try {
			// Expects a single JSON object here, not an array; when the parameter is empty the
			// blank DataMiscAppForm created above is passed to the update as it is.
			String formJson = request.getParameter("dataTypeoApp");

			if (VSMUtil.isNotEmpty(formJson)) {
				dataMiscAppForm = mapper.readValue(formJson, DataMiscAppForm.class);
			}


			log.info("transactionId --- >"+dataMiscAppForm.getTransactionId());
			log.info("dataSource --- >"+dataMiscAppForm.getDataSource());


			// The outcome depends only on the boolean from updateMiscDataTypeoApp, the same
			// service call the save path uses for existing records; true gives the fixed
			// completion text and false the fixed failure text.
			flag = dataTypeoAppService.updateMiscDataTypeoApp(dataMiscAppForm,super.getUserId(request));
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("ถอยงานเรียบร้อย");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถถอยงานได้");
			}

		} catch(Exception ex) {
			log.error(ex.toString(),ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. RollbackMatchingMiscApp");
		//Return
		return new Object[] { restResult};
	}

	/**
	 *  เมธอดที่ใช้ค้นหาข้อมูล Matching Misc App ระบบ Premium
	 * 
	 * @param request
	 * @param model 
	 * @return Object[]  ผลลัพธ์, List VwMiscAppForm ที่ Search ได้ และจำนวน
	 */
	@RequestMapping(value="/rest/MiscAppService/SearchTypeOAppMatchedMisc", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchTypeOAppMatchedMisc(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppMatchedMisc");

		VwMiscAppForm vwMiscAppForm  = new VwMiscAppForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			// The form parameter is optional JSON for VwMiscAppForm; without it an empty form is
			// searched, which the helper still narrows to MATCHED_MISC.
			String formJson = request.getParameter("form");
			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				vwMiscAppForm = mapper.readValue(formJson, VwMiscAppForm.class);
			}

			//Search List Data
			searchTypeOAppMatchedMisc(vwMiscAppForm, request, model);

			// The list and count were stored in the model by the helper under the keys returned
			// below.
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch(Exception ex) {
			log.error(ex.toString(),ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppMatchedMisc");
		//Return
		return new Object[] { restResult, model.get("listTypeOAppMatchedMisc"), model.get("listTypeOAppMatchedMiscCount")};
	}					
						/**
						 * เมธอดค้นหา VwMiscAppForm ที่มีสถานะ MATCHED_MISC
						 * 
						 * @param form  VwMiscAppForm ของ Search
						 * @param request
						 * @param model
						 * @throws RuntimeException
						 */
						public void searchTypeOAppMatchedMisc(VwMiscAppForm form, HttpServletRequest request, Map<String, Object> model) {
							// Starts as an empty list, so the model receives an empty list rather
							// than null when a service call throws.
							List<VwMiscAppForm> listTypeOAppMatchedMisc = new ArrayList<VwMiscAppForm>();
							// List Data
							try {


								// Overwrites any status the client sent, so this search returns
								// only MATCHED_MISC records, the status saveMatchingMisc sets when
								// the task's reprtn11Flag is 1.
								form.setMiscStatusCode("MATCHED_MISC");
								
								// The count comes from its own query, not from the list size, and
								// is stored only on success, while the list is stored in the
								// finally block either way.
								Integer rowCount = dataTypeoAppService.countVwMiscApp(form);
								listTypeOAppMatchedMisc = dataTypeoAppService.listVwMiscAppNoPaging(form);
								model.put("listTypeOAppMatchedMiscCount", rowCount);



							} catch (Exception ex) {
								throw new RuntimeException(ex.toString(),ex);
							} finally {

								model.put("listTypeOAppMatchedMisc", listTypeOAppMatchedMisc);

							}								

						}

	/**
	 *  เมธอดที่ใช้ส่งข้อมูล VwMiscAppForm ไปกลับขาบัญชี ในระบบ Premium
	 * 
	 * @param request
	 * @param model
	 * @return Object[] 
	 */
	@RequestMapping(value="/rest/MiscAppService/MiscAppSendFinance", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] miscAppSendFinance(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. MiscAppSendFinance");

		//List ที่เป็นเงื่อนไขในการ Send DataSoruce มาดำเนินการ
		List<VwMiscAppForm>  list =  new ArrayList<VwMiscAppForm>();
		//BigDecimal processId
		BigDecimal processId =null;
		//ข้อมูลถ้าสำเร็จ
		RestMessageResult restResult = new RestMessageResult();

		VwTypeoAppForm typeoAppForm = new VwTypeoAppForm();
		try {

			// dataCheckedList is a JSON array of the VwMiscAppForm rows the user selected for
			// sending.
			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);

			mapper.setFailOnUnknownProperties(false);
			list = mapper.readValue(dataList, new TypeReference<List<VwMiscAppForm>>() { });


			// The returned processId is the key used below to read back both the premium NF rows
			// and the matching-header rows produced by this send.
			processId=dataTypeoAppService.miscAppSendFinanceProcess(list, super.getUserId(request));
			
			DataPremiumNfService service = new DataPremiumNfService();
			List<VwPremiumNfBean> vwList = service.listVwPremiumNfByProcessId(processId);
			Integer total = vwList.size();
			Integer success = 0, fail = 0;
			// Counts rows whose processAs400Flag is 1; e.g. 5 of 5 gives the full-success text
			// with 5/5, 0 of 5 the failure text, and 3 of 5 the partial text with 3/5. An empty
			// list makes 0 equal 0, so it gets the full-success text with 0/0. Integer.equals
			// compares values, so large totals compare correctly.
			for(VwPremiumNfBean vw : vwList){
				if(vw.getProcessAs400Flag().intValue() == 1){
					success++;	
				}
			}
			log.info("Premium NF Process AS400 Flag [Success : "+success+"][Total : "+total+"]");
			if(success.equals(total)){
				restResult.setMessageDescription("ส่งข้อมูลเรียบร้อยแล้ว กลับขาบัญชีสำเร็จจำนวน "+success+"/"+total);
			} else if(success == 0){
				restResult.setMessageDescription("ไม่สามารถกลับขาบัญชีได้ กรุณาติดต่อผู้ดูแลระบบ ");
			} else {
				restResult.setMessageDescription("กลับขาบัญชีสำเร็จจำนวน "+success+"/"+total+" พบมีข้อมูลบางส่วนไม่สามารถกลับขาบัญชีได้ กรุณาติดต่อผู้ดูแลระบบ");
			}
			
			//Search List Data
			if(VSMUtil.isNotEmpty(processId)){
				
				searchMiscMatchingHByProcessId(request, model,processId);

				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถส่งข้อมูลได้!");
			}

		} catch(Exception ex) {
			log.error(ex.toString(),ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. MiscAppSendFinance");

		// The second and third elements come from searchMiscMatchingHByProcessId and are null when
		// that helper was not reached.
		return new Object[] { restResult, model.get("listDataMiscMatchingHResult"), model.get("listDataMiscMatchingHResultCount")};
	}


	/**
	 * 
	 * เมธอดที่แสดงข้อมูล DataMiscMatchingH ในระบบ Premium
	 * 
	 * @param request
	 * @param model
	 * @param processId ของ search
	 * @throws RuntimeException
	 */

	public void searchMiscMatchingHByProcessId(HttpServletRequest request, Map<String, Object> model, BigDecimal processId) {
		// Starts empty so the model gets an empty list when the lookup throws; the count key is
		// set only on success, 0 when the list has no entries.
		List<VwMiscMatchingHBean> listDataTypeoMatchingHResult = new ArrayList<VwMiscMatchingHBean>();

		try {

			listDataTypeoMatchingHResult = dataTypeoAppService.findDataMiscMatchingHByProcessId(processId);

			// Set Count
			if (VSMUtil.isNotEmpty(listDataTypeoMatchingHResult)) {
				model.put("listDataMiscMatchingHResultCount", listDataTypeoMatchingHResult.size());
			}else{
				model.put("listDataMiscMatchingHResultCount", 0);	
			}


		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(),ex);
		} finally {
			model.put("listDataMiscMatchingHResult", listDataTypeoMatchingHResult);

		}
	}					

	/**
	 * Rollback Match Data Mis and Type O
	 * 
	 * @param request
	 * @param model
	 * @return Object[] 
	 */


	@RequestMapping(value="/rest/MiscAppService/RollbackMatchingMiscAppForPremiumNF", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] rollbackMatchingMiscAppForPremiumNF(HttpServletRequest request, Map<String, Object> model) {

		log.info("Starting.. RollbackMatchingMiscAppForPremiumNF");

		//List ที่เป็นเงื่อนไขใน ที่จะ Matching
		List<VwPremiumNfBean> vwPremiumNfBeanList  =  new ArrayList<VwPremiumNfBean>(); 

		//ข้อมูลถ้าสำเร็จ
		RestMessageResult restResult = new RestMessageResult();

		try {

			String formJson = request.getParameter("dataPremiumNf");
			log.debug(formJson);

			// dataPremiumNf is a JSON array of VwPremiumNfBean; this handler does not set the
			// unknown-property option itself, so parsing uses whatever setting the shared mapper
			// already holds.
			vwPremiumNfBeanList = mapper.readValue(formJson, new TypeReference<List<VwPremiumNfBean>>() { });

			//Object Return
			Object[] retObj=rollbackMatchingMiscAppForPremiumNF(vwPremiumNfBeanList, request, model,super.getUserId(request));

			// The helper returns two elements: a Boolean result and a message that is shown
			// whether the result is true or false.
			if((Boolean)retObj[0]){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			}
			restResult.setMessageDescription((String)retObj[1]);
		} catch(Exception ex) {
			log.error(ex.toString(),ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. RollbackMatchingMiscAppForPremiumNF");

		//Return
		return new Object[] { restResult};
	}

	/**
	 * เมธอดที่ใช้ทำ Rollback Matching ของ Misc Application
	 * 
	 * @param list  List<VwPremiumNfBean> ของ Rollback Matching
	 * @param request
	 * @param model
	 * @param userId
	 * @return Object[]  voList  เป็น การคืนค่า
	 * @throws RuntimeException
	 */		
	public Object[] rollbackMatchingMiscAppForPremiumNF(List<VwPremiumNfBean> list, HttpServletRequest request, Map<String, Object> model,String userId){

		boolean flag = false; 
		List<DataMiscAppForm> dataMiscAppFormList  = new  ArrayList<DataMiscAppForm>();
		DataMiscAppForm dataMiscAppForm =null;
		try {
			// An empty list skips everything and returns false with the completion text, which the
			// endpoint reports as an error carrying that text.
			if(list.size() >0){
				//Check
				for(VwPremiumNfBean vwPremiumNfBean:list){
					// Every row must be MATCHED_MISC; the first row that is not ends the call
					// before any update runs, so a mixed selection changes nothing.
					if("MATCHED_MISC".equals(vwPremiumNfBean.getMiscStatusCode())){
						dataMiscAppForm =new DataMiscAppForm();
						dataMiscAppForm.setTransactionId(vwPremiumNfBean.getDataPremiumNfId());
						// Each NF row's dataPremiumNfId becomes the transaction id, paired with
						// the fixed data source data_premium_nf.
						dataMiscAppForm.setDataSource("data_premium_nf");
						dataMiscAppFormList.add(dataMiscAppForm);
					}else{
						return new Object[] {false, "ไม่สามารถถอยงานได้ เนื่องจากมีข้อมูลยังที่ไม่ถูกเข้างาน กรุณาตรวจสอบข้อมูลอีกครั้ง"};
					}

				}

				if(dataMiscAppFormList.size()>0){
					for(DataMiscAppForm item:dataMiscAppFormList){
						log.info("transactionId --- >"+item.getTransactionId());
						log.info("dataSource --- >"+item.getDataSource());
						// Updates run in list order and stop at the first false result, naming
						// that transaction id; rows before it have already been updated.
						flag = dataTypeoAppService.updateMiscDataTypeoApp(item,super.getUserId(request));
						if(!flag){
							return new Object[] {false, "ไม่สามารถถอยงานได้ [transactionId:"+item.getTransactionId()+"]"};
						}
					}
				}

			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex.toString(),ex);
		} 

		return new Object[] {flag, "ถอยงานเรียบร้อย"};
	}

	/**
	 * Rollback Match Data Mis and Type O
	 * 
	 * @param request
	 * @param model
	 * @return Object[] 
	 */


	@RequestMapping(value="/rest/MiscAppService/RollbackMatchingMiscAppForPremiumDup", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] rollbackMatchingMiscAppForPremiumDup(HttpServletRequest request, Map<String, Object> model) {

		log.info("Starting.. RollbackMatchingMiscAppForPremiumDup");

		//List ที่เป็นเงื่อนไขใน ที่จะ Matching
		List<VwPremiumDupForm> vwPremiumDupFormList  =  new ArrayList<VwPremiumDupForm>(); 

		//ข้อมูลถ้าสำเร็จ
		RestMessageResult restResult = new RestMessageResult();

		//VwPremiumDupForm
		VwPremiumDupForm vwPremiumDupForm =new VwPremiumDupForm();

		try {

			String formJson = request.getParameter("dataPremiumDup");
	        // Rows can arrive in two parameters: dataPremiumDup as a JSON array and
	        // vwDataPremiumDup as a single object.
	        String vwDataPremiumDup = request.getParameter("vwDataPremiumDup");
			
			mapper.setFailOnUnknownProperties(false);
		
			if (VSMUtil.isNotEmpty(vwDataPremiumDup)) {
				vwPremiumDupForm = mapper.readValue(vwDataPremiumDup, VwPremiumDupForm.class);
			}
			
			if (VSMUtil.isNotEmpty(formJson)) {
				vwPremiumDupFormList = mapper.readValue(formJson, new TypeReference<List<VwPremiumDupForm>>() { });
			}	
			
			
			// The single object is appended after the array rows, so it is processed last and
			// decides the returned form when every step succeeds.
			if (VSMUtil.isNotEmpty(vwPremiumDupForm)) {
				vwPremiumDupFormList.add(vwPremiumDupForm);
			}
			
			
			vwPremiumDupForm=rollbackMatchingMiscAppForPremiumDup(vwPremiumDupFormList, request, model,super.getUserId(request));

			// As in the save endpoint, success requires COMPLETED in the returned form; any other
			// status text, including the rejection messages, becomes the error description.
			if("COMPLETED".equals(vwPremiumDupForm.getStatusMathched())){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumDupForm.getStatusMathched());
			}
		} catch(Exception ex) {
			log.error(ex.toString(),ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. RollbackMatchingMiscAppForPremiumDup");

		//Return
		return new Object[] { restResult, vwPremiumDupForm};
	}

	/**
	 * เมธอดที่ใช้ทำ Rollback Matching ของ Misc Application
	 * 
	 * @param list  List<VwPremiumDupForm> ของ Rollback Matching
	 * @param request
	 * @param model
	 * @param userId
	 * @return VwPremiumDupForm
	 * @throws RuntimeException
	 */		
	public VwPremiumDupForm rollbackMatchingMiscAppForPremiumDup(List<VwPremiumDupForm> list, HttpServletRequest request, Map<String, Object> model,String userId){

		boolean flag = false; 
		List<DataMiscAppForm> dataMiscAppFormList  = new  ArrayList<DataMiscAppForm>();
		DataMiscAppForm dataMiscAppForm =null;
		DataImportDataWK9039Service dataWK9039Service = new DataImportDataWK9039Service();
		VwPremiumDupForm vwPremiumDupFormReturn =new VwPremiumDupForm();
		List<VwPremiumDupForm>	listDataVwPremiumDupBean =new ArrayList<VwPremiumDupForm>();
		// msg stays null while every step succeeds; once set it is never cleared, and a later
		// failure only replaces its text.
		String msg =null;
		try {
			// An empty list skips everything and returns a blank form with no status, which the
			// endpoint reports as an error.
			if(list.size() >0){
				//Check
				for(VwPremiumDupForm vwPremiumDupForm:list){
					// Unlike the NF variant, a row that is not MATCHED_MISC does not stop the
					// call: it is left out, msg is set, and the matched rows are still updated.
					if("MATCHED_MISC".equals(vwPremiumDupForm.getMiscStatusCode())){
						dataMiscAppForm =new DataMiscAppForm();
						dataMiscAppForm.setTransactionId(vwPremiumDupForm.getTransactionId());
						dataMiscAppForm.setDataSource(vwPremiumDupForm.getDataSource());

						dataMiscAppFormList.add(dataMiscAppForm);
					}else{
						msg ="ไม่สามารถถอยงานได้ เนื่องจากข้อมูลยังไม่ถูกเข้างาน กรุณาตรวจสอบข้อมูลอีกครั้ง";
					}

				}

				if(dataMiscAppFormList.size()>0){
					for(DataMiscAppForm item:dataMiscAppFormList){
						log.info("transactionId --- >"+item.getTransactionId());
						log.info("dataSource --- >"+item.getDataSource());

						flag = dataTypeoAppService.updateMiscDataTypeoApp(item, super.getUserId(request));
						if(!flag){
							msg ="ไม่สามารถถอยงานได้ [transactionId:"+item.getTransactionId()+"]";
							
						}
						
						// While msg is null, the updated row is looked up in the premium-dup view
						// and, if found, copied into the return form and marked COMPLETED; once
						// msg is set, each later row is still updated but only writes msg into the
						// return form's status.
						if (VSMUtil.isEmpty(msg)) {
							
							vwPremiumDupFormReturn.setTransactionId(item.getTransactionId());
							vwPremiumDupFormReturn.setDataSource(item.getDataSource());

							listDataVwPremiumDupBean =dataWK9039Service.listVwPremiumDupNoPaging(vwPremiumDupFormReturn, null, null);

							if(listDataVwPremiumDupBean.size() >0){
							vwPremiumDupFormReturn=new VwPremiumDupForm();	
							BeanUtils.copyProperties(listDataVwPremiumDupBean.get(0),vwPremiumDupFormReturn);
								if (VSMUtil.isEmpty(msg)) {
									vwPremiumDupFormReturn.setStatusMathched("COMPLETED");
								}
							}
						}else{
							vwPremiumDupFormReturn.setStatusMathched(msg);
						}
						
						
					}

				}else{
					// Reached when no row was MATCHED_MISC, so the return form carries only the
					// rejection text.
					vwPremiumDupFormReturn.setStatusMathched(msg);
				}

			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			vwPremiumDupFormReturn.setStatusMathched(ex.toString());
			throw new RuntimeException(ex.toString(),ex);
		} 

		return vwPremiumDupFormReturn;
	}
	
	
	/**
	 * SaveSelectRemark 
	 * @param request
	 * @param model
	 * @return Object[]
	 */

	@RequestMapping(value="/rest/MiscAppService/SaveSelectRemark", method=RequestMethod.POST, consumes="application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] saveSelectRemark(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. saveSelectRemark");

		RestMessageResult restResult = new RestMessageResult();
		boolean flag = false; 
		List<DataMiscAppForm> dataMiscAppFormList  = new  ArrayList<DataMiscAppForm>();
		try {
			
			//SaveSelect Remark
			String formJson = request.getParameter("dataTypeoApp");
			log.debug(formJson);
			
			
			
			mapper.setFailOnUnknownProperties(false);
			dataMiscAppFormList = mapper.readValue(formJson, new TypeReference<List<DataMiscAppForm>>() { });

			// An empty array skips the service and leaves flag false, so it is reported with the
			// fixed cannot-save message; the flag itself is also returned as the second element.
			if(dataMiscAppFormList.size()>0){
				flag = dataMiscAppService.saveDataSelectRemark(dataMiscAppFormList, super.getUserId(request));
			}

			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถบันทึกข้อมูลได้");
			}

		} catch(Exception ex) {
			log.error(ex.toString(),ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. saveSelectRemark");
		//Return
		return new Object[] { restResult, flag};
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
