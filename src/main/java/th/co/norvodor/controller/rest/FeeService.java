/*
 * Spring MVC controller serving POST endpoints for fee adjustment screens: the App fee preparation
 * search, package driven recalculation and save, the Bp header search and save, and the Ccp
 * preparation search and save. Each endpoint reads JSON from a request parameter, maps it into a
 * form object, passes that form to FeeAPPAdjService or FeeBpAdjService, and returns an Object
 * array whose first element is a RestMessageResult. Every endpoint catches any Exception and turns
 * it into an error status carrying the exception text, so the caller still gets an array back. The
 * search helpers rethrow failures as RuntimeException, but they still fill the model map in a
 * finally block and keep the last search form in the HTTP session.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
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
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataFeeTransBpHdBean;
import th.co.norvodor.model.beanph3.form.DataFeeTransBpHdForm;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwFeeTransAppPrepareForm;
import th.co.norvodor.model.beanph3.form.VwFeeTransCcpPrepareForm;
import th.co.norvodor.model.beanph3.temp.TmpFeeAppAdjFeeBean;
import th.co.norvodor.model.beanph3.view.VwFeeTransAppPrepareBean;
import th.co.norvodor.model.beanph3.view.VwFeeTransCcpPrepareBean;
import th.co.norvodor.model.service.MstPaymentMethodService;
import th.co.norvodor.model.service.ph3.DataMstLetterService;
import th.co.norvodor.model.service.ph3.DataTypeoManualAddService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.ph31.FeeAPPAdjService;
import th.co.norvodor.model.service.ph31.FeeBpAdjService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class FeeService extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(FeeService.class);
	/**
	 * One mapper instance serves every endpoint except the Bp save, which builds its own.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();
	
	/**
	 * Services are created with new when the controller is built, not injected, and live as long
	 * as the controller instance. With Spring's default singleton scope they are shared by all
	 * concurrent requests.
	 */
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	private DataTypeoManualAddService serviceDataTypeoManualAdd = new DataTypeoManualAddService();
	private MstPaymentMethodService serviceMstPaymentMethod=new MstPaymentMethodService();
	private DataMstLetterService serviceDataMstLetter=new DataMstLetterService();
	/**
	 * Backs the App and Ccp endpoints: the view searches, the package calls and both adjustment
	 * saves.
	 */
	private FeeAPPAdjService serviceFeeAPPAdj = new FeeAPPAdjService();
	/**
	 * Backs only the Bp header search and the Bp save.
	 */
	private FeeBpAdjService feeBpAdjService = new FeeBpAdjService();
	

	
	/**
	 * Expects a form-urlencoded body whose form parameter holds the criteria JSON. When that
	 * parameter is missing or empty, the freshly constructed form is searched as it is. The
	 * response is [status, rows]; on any failure the rows element stays the empty list created
	 * below.
	 */
	@RequestMapping(value = "/rest/FeeService/SearchFeeTransAppPrepare", method = RequestMethod.POST, consumes = {
			MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchFeeTransAppPrepare(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchFeeTransAppPrepare");
		VwFeeTransAppPrepareForm vwFeeTransAppPrepareForm = new VwFeeTransAppPrepareForm();
		RestMessageResult restResult = new RestMessageResult();
		
		List<VwFeeTransAppPrepareBean> list = new ArrayList<VwFeeTransAppPrepareBean>();
		List<?> listFeeTransAppPrepare = new ArrayList<VwFeeTransAppPrepareBean>();
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwFeeTransAppPrepareForm = mapper.readValue(formJson, VwFeeTransAppPrepareForm.class);
			}
			// The helper also stores the form in the session and the rows in the model. If it
			// throws, list keeps its initial empty value.
			list = searchVwFeeTransAppPrepare(vwFeeTransAppPrepareForm, request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchFeeTransAppPrepare");
		return new Object[] { restResult, list };
	}


	/**
	 * Runs the App preparation view query for the given form. The form, not the result, goes into
	 * the session under the VwFeeTransAppPrepareBean key, which searchFeeTransBpHd also writes, so
	 * whichever search ran last owns that key. Checked exceptions are wrapped in RuntimeException
	 * with the original as cause.
	 */
	public List<VwFeeTransAppPrepareBean> searchVwFeeTransAppPrepare(VwFeeTransAppPrepareForm form, HttpServletRequest request, Map<String, Object> model)
	{
		
		List<VwFeeTransAppPrepareBean> list = new ArrayList<VwFeeTransAppPrepareBean>();
		try {
			list = serviceFeeAPPAdj.listVwFeeTransAppPrepare(form);
			request.getSession().setAttribute("VwFeeTransAppPrepareBean", form);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			
			// In finally so model always gets a list entry: the query result on success, or the
			// empty list when the service threw.
			model.put("list", list);
		}
		
		return list;
	}
	
	
	/**
	 * Same request shape as SearchFeeTransAppPrepare, but it runs the adjustment package first and
	 * then reads the rows it produced. The response is [status, adjustment rows].
	 */
	@RequestMapping(value = "/rest/FeeService/SearchDataAdjApp", method = RequestMethod.POST, consumes = {
			MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchDataAdjApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchDataAdjApp");
		VwFeeTransAppPrepareForm vwFeeTransAppPrepareForm = new VwFeeTransAppPrepareForm();
		RestMessageResult restResult = new RestMessageResult();
		
		List<TmpFeeAppAdjFeeBean> listDataAdj = new ArrayList<TmpFeeAppAdjFeeBean>();
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwFeeTransAppPrepareForm = mapper.readValue(formJson, VwFeeTransAppPrepareForm.class);
			}
			listDataAdj = searchDataAdjApp(vwFeeTransAppPrepareForm, request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataAdjApp");
		return new Object[] { restResult, listDataAdj};
	}


	/**
	 * Assigns the form a new process id, runs executePKGFeeAppAdjFee, and reads the temp
	 * adjustment rows for that same form only when the package reports true. The process id is
	 * left on the caller's form, so reusing the form reuses the id unless this method runs again.
	 */
	public List<TmpFeeAppAdjFeeBean> searchDataAdjApp(VwFeeTransAppPrepareForm form, HttpServletRequest request, Map<String, Object> model)
	{
		
		List<TmpFeeAppAdjFeeBean> listDataAdj = new ArrayList<TmpFeeAppAdjFeeBean>();
		try {
			Date now=new Date();
			// The package run and the temp table read below receive the same form, so they share
			// this time based id; Date.toString has only second precision, so a random UUID follows.
			form.setProcessId(now.toString() + " " + java.util.UUID.randomUUID());
			log.info("ProcessId : "+form.getProcessId());
			// When the package returns false nothing is read and the method returns an empty list
			// without throwing, so the endpoint still reports success; a false flag gives the
			// client [success, []].
			boolean falg = serviceFeeAPPAdj.executePKGFeeAppAdjFee(form);
			if(falg)
			listDataAdj= serviceFeeAPPAdj.listTmpFeeAppAdjFee(form);
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			
			// Runs on both paths, so model holds listDataAdj even when the package call threw.
			model.put("listDataAdj", listDataAdj);
		}
		
		return listDataAdj;
	}
	
	
			/**
			 * Recalculates an App row from a new total fee. The fee parameter is parsed as a
			 * BigDecimal: fee=1500.25 sets summFeeAmountAdjInput to 1500.25 and returns the
			 * package's list. The literal NaN skips the package and echoes the parsed form back as
			 * a one-element list. A missing fee is not equal to NaN, so new BigDecimal(null)
			 * throws and the client gets an error status with an empty list. Any other non-numeric
			 * text fails the same way through NumberFormatException.
			 */
			@RequestMapping(value = "/rest/FeeService/callPKGCalData", method = RequestMethod.POST, consumes = {
					MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
			public @ResponseBody Object[] callPKGCalData(HttpServletRequest request, Map<String, Object> model) {
				log.info("Starting.. callPKGCalData");
				VwFeeTransAppPrepareForm vwFeeTransAppPrepareForm = new VwFeeTransAppPrepareForm();
				RestMessageResult restResult = new RestMessageResult();
				List<VwFeeTransAppPrepareForm> list = new ArrayList<VwFeeTransAppPrepareForm>();
				try {
					String formJson = request.getParameter("form");
					String fee = request.getParameter("fee");
					log.debug(formJson);
					if (VSMUtil.isNotEmpty(formJson)) {
						vwFeeTransAppPrepareForm = mapper.readValue(formJson, VwFeeTransAppPrepareForm.class);
					}
					if(!"NaN".equals(fee))
					{
						vwFeeTransAppPrepareForm.setSummFeeAmountAdjInput(new BigDecimal(fee));
						
						 list = serviceFeeAPPAdj.executePKGAppCal(vwFeeTransAppPrepareForm);
					}
					else {
						list.add(vwFeeTransAppPrepareForm);
					}
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription(ex.toString());
				}
				log.info("End.. callPKGCalData");
				return new Object[] { restResult, list };
			}

			/**
			 * Recalculates from per-item counts in valM and valR. A missing or empty parameter
			 * leaves the count that came in the form JSON untouched. Text that is neither NaN nor
			 * numeric throws NumberFormatException and is reported as an error with an empty list.
			 */
			@RequestMapping(value = "/rest/FeeService/callPKGCalDataItem", method = RequestMethod.POST, consumes = {
					MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
			public @ResponseBody Object[] callPKGCalDataItem(HttpServletRequest request, Map<String, Object> model) {
				log.info("Starting.. callPKGCalDataItem");
				VwFeeTransAppPrepareForm vwFeeTransAppPrepareForm = new VwFeeTransAppPrepareForm();
				RestMessageResult restResult = new RestMessageResult();
				List<VwFeeTransAppPrepareForm> list = new ArrayList<VwFeeTransAppPrepareForm>();
				try {
					String formJson = request.getParameter("form");
					String valR=request.getParameter("valR");
					String valM=request.getParameter("valM");
					
					log.debug(formJson);
					if (VSMUtil.isNotEmpty(formJson)) {
						vwFeeTransAppPrepareForm = mapper.readValue(formJson, VwFeeTransAppPrepareForm.class);
					}
					// "NaN" from the client clears the adjusted count
					if(VSMUtil.isNotEmpty(valM))
		    			  vwFeeTransAppPrepareForm.setSummPremiumItemCountMAdjInput("NaN".equals(valM)?null:new BigDecimal(valM));
		    		  if(VSMUtil.isNotEmpty(valR))
		    			  vwFeeTransAppPrepareForm.setSummPremiumItemCountRAdjInput("NaN".equals(valR)?null:new BigDecimal(valR));
					
					// Runs even when neither count parameter was sent, using whatever values the
					// JSON form carried.
					list= serviceFeeAPPAdj.executePKGAppCalItem(vwFeeTransAppPrepareForm);
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription(ex.toString());
				}
				log.info("End.. callPKGCalDataItem");
				return new Object[] { restResult, list };
			}
			
			/**
			 * Takes monthApp and yearApp as plain parameters rather than JSON. Absent parameters
			 * reach the form as null and are passed to the package unchanged. Returns [status,
			 * round number rows].
			 */
			@RequestMapping(value = "/rest/FeeService/callPKGDropDownRoundNo", method = RequestMethod.POST, consumes = {
					MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
			public @ResponseBody Object[] callPKGDropDownRoundNo(HttpServletRequest request, Map<String, Object> model) {
				log.info("Starting.. callPKGDropDownRoundNo");
				VwFeeTransAppPrepareForm vwFeeTransAppPrepareForm = new VwFeeTransAppPrepareForm();
				RestMessageResult restResult = new RestMessageResult();
				List<VwFeeTransAppPrepareForm> list = new ArrayList<VwFeeTransAppPrepareForm>();
				try {
					String monthApp = request.getParameter("monthApp");
					String yearApp=request.getParameter("yearApp");
					vwFeeTransAppPrepareForm.setMonthApp(monthApp);
					vwFeeTransAppPrepareForm.setYearApp(yearApp);
				    list = serviceFeeAPPAdj.executePKGDropDownRoundNo(vwFeeTransAppPrepareForm);
				    
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription(ex.toString());
				}
				log.info("End.. callPKGDropDownRoundNo");
				return new Object[] { restResult, list };
			}
			
						/**
						 * The form parameter here holds a JSON array, read through a TypeReference
						 * so each element becomes a VwFeeTransAppPrepareForm. Missing input leaves
						 * an empty list, which is still handed to the service. The response echoes
						 * the parsed list, not anything returned by the save.
						 */
						@RequestMapping(value = "/rest/FeeService/callPKGSaveDataAppAdj", method = RequestMethod.POST, consumes = {
								MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
						public @ResponseBody Object[] callPKGSaveDataAppAdj(HttpServletRequest request, Map<String, Object> model) {
							log.info("Starting.. callPKGSaveDataAppAdj");
							RestMessageResult restResult = new RestMessageResult();
							List<VwFeeTransAppPrepareForm> list = new ArrayList<VwFeeTransAppPrepareForm>();
							try {
								String dataList = request.getParameter("form");
								
								log.debug(dataList);
								
								if (VSMUtil.isNotEmpty(dataList)) {
									list = mapper.readValue(dataList, new TypeReference<List<VwFeeTransAppPrepareForm>>() {
									});
								}
								
								 // The user id comes from the base controller for the current
								 // request.
								 serviceFeeAPPAdj.executePKGSaveDataAppAdj(list,super.getUserId(request));
								restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
							} catch (Exception ex) {
								log.error(ex.toString(), ex);
								restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
								restResult.setMessageDescription(ex.toString());
							}
							log.info("End.. callPKGSaveDataAppAdj");
							return new Object[] { restResult, list };
						}

						/**
						 * Returns [status, code], where code is the Integer from the pre-save
						 * check. If parsing or the check throws, code stays null, so the client
						 * must read the status before trusting a null code.
						 */
						@RequestMapping(value = "/rest/FeeService/callPKGChkAdjRound0BeforeSave", method = RequestMethod.POST, consumes = {
								MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
						public @ResponseBody Object[] callPKGChkAdjRound0BeforeSave(HttpServletRequest request, Map<String, Object> model) {
							log.info("Starting.. callPKGChkAdjRound0BeforeSave");
							VwFeeTransAppPrepareForm vwFeeTransAppPrepareForm = new VwFeeTransAppPrepareForm();
							RestMessageResult restResult = new RestMessageResult();
							Integer returnCode=null;
							try {
								String formJson = request.getParameter("form");
								log.debug(formJson);
								if (VSMUtil.isNotEmpty(formJson)) {
									vwFeeTransAppPrepareForm = mapper.readValue(formJson, VwFeeTransAppPrepareForm.class);
								}
								
								
								returnCode = serviceFeeAPPAdj.executePKGChkAdjRound0BeforeSave(vwFeeTransAppPrepareForm);
								log.info("returnCode > "+returnCode);
								restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
							} catch (Exception ex) {
								log.error(ex.toString(), ex);
								restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
								restResult.setMessageDescription(ex.toString());
							}
							log.info("End.. callPKGChkAdjRound0BeforeSave");
							return new Object[] { restResult, returnCode };
						}
						
						//SearchFeeTransBpHd
						@RequestMapping(value = "/rest/FeeService/SearchFeeTransBpHd", method = RequestMethod.POST, consumes = {
								MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
						public @ResponseBody Object[] searchFeeTransBpHd(HttpServletRequest request, Map<String, Object> model) {
							// Unlike the other searches, the helper does not return the rows and
							// count. The endpoint reads them back from model under
							// listFeeTransBpHd and listFeeTransBpHdCount.
							log.info("Starting.. SearchFeeTransBpHd");
							DataFeeTransBpHdForm dataFeeTransBpHdForm = new DataFeeTransBpHdForm();
							RestMessageResult restResult = new RestMessageResult();
							
							try {
								String formJson = request.getParameter("form");
								log.debug(formJson);
								if (VSMUtil.isNotEmpty(formJson)) {
									dataFeeTransBpHdForm = mapper.readValue(formJson, DataFeeTransBpHdForm.class);
								}
								searchFeeTransBpHd(dataFeeTransBpHdForm, request, model);
								restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
							} catch (Exception ex) {
								log.error(ex.toString(), ex);
								restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
								restResult.setMessageDescription(ex.toString());
							}
							log.info("End.. SearchFeeTransBpHd");
							// On failure the helper's finally still stored the empty list, but the
							// count was never put, so the third element is null. On success with
							// three rows the array is [success, rows, 3].
							return new Object[] { restResult, (List) model.get("listFeeTransBpHd"), model.get("listFeeTransBpHdCount") };
						}


						/**
						 * Lists Bp header rows, records their count, and stores the form in the
						 * session under the same key the App search uses. The count is put only
						 * after the query and the session write succeed, while the list is put in
						 * finally.
						 */
						public void searchFeeTransBpHd(DataFeeTransBpHdForm form, HttpServletRequest request, Map<String, Object> model)
						{
							
							List<DataFeeTransBpHdBean> list = new ArrayList<DataFeeTransBpHdBean>();
							// Stays 0 for an empty result; otherwise it becomes the row count, so
							// 4 rows give 4.
							Integer rowCount=0;
							try {
								list = feeBpAdjService.listDataFeeTransBpHd(form);
								if(list.size() > 0 ){
									rowCount = list.size();
								}
								request.getSession().setAttribute("VwFeeTransAppPrepareBean", form);
								model.put("listFeeTransBpHdCount",rowCount);
							} catch (Exception ex) {
								throw new RuntimeException(ex.toString(), ex);
							} finally {
								
								model.put("listFeeTransBpHd", list);
							}
						}
						
						/**
						 * Reads its JSON from the dataFeeTransBpHd parameter, not form. Success
						 * depends on the boolean from saveFeeTransBp: false gives an error status
						 * with no message description, while an exception gives an error status
						 * with its text. The response holds only the status.
						 */
						@RequestMapping(value = "/rest/FeeService/SaveFeeTransBp", method = RequestMethod.POST, consumes = {
								MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
						public @ResponseBody Object[] saveFeeTransBp(HttpServletRequest request, Map<String, Object> model) {
							log.info("Starting.. SaveFeeTransBp");
							DataFeeTransBpHdForm dataFeeTransBpHdForm = new DataFeeTransBpHdForm();
							RestMessageResult restResult = new RestMessageResult();
							boolean flag =false;
							try {
								String formJson = request.getParameter("dataFeeTransBpHd");
								// Called on a per-request mapper rather than on the shared mapper
								// field, so the setting applies only to this parse.
								VSMObjectMapper saveMapper = new VSMObjectMapper();
								saveMapper.setFailOnUnknownProperties(false);
								if (VSMUtil.isNotEmpty(formJson)) {
									dataFeeTransBpHdForm = saveMapper.readValue(formJson, DataFeeTransBpHdForm.class);
								}
							    flag = feeBpAdjService.saveFeeTransBp(dataFeeTransBpHdForm,super.getUserId(request));
								if(flag){
									restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
								}else{
									restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
								}
							} catch (Exception ex) {
								log.error(ex.toString(), ex);
								restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
								restResult.setMessageDescription(ex.toString());
							}
							log.info("End.. SaveFeeTransBp");
							return new Object[] { restResult };
						}
						
						
						//SearchFeeTransCcpPrepare
						@RequestMapping(value = "/rest/FeeService/SearchFeeTransCcpPrepare", method = RequestMethod.POST, consumes = {
								MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
						public @ResponseBody Object[] searchFeeTransCcpPrepare(HttpServletRequest request, Map<String, Object> model) {
							// Ccp counterpart of SearchFeeTransAppPrepare, with the same parsing,
							// the same empty list on failure and the same [status, rows] response.
							log.info("Starting.. SearchFeeTransCcpPrepare");
							VwFeeTransCcpPrepareForm vwFeeTransCcpPrepareForm = new VwFeeTransCcpPrepareForm();
							RestMessageResult restResult = new RestMessageResult();
							
							List<VwFeeTransCcpPrepareBean> list = new ArrayList<VwFeeTransCcpPrepareBean>();
							try {
								String formJson = request.getParameter("form");
								log.debug(formJson);
								if (VSMUtil.isNotEmpty(formJson)) {
									vwFeeTransCcpPrepareForm = mapper.readValue(formJson, VwFeeTransCcpPrepareForm.class);
								}
							
								list = searchVwFeeTransCcpPrepare(vwFeeTransCcpPrepareForm, request, model);
								restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
							} catch (Exception ex) {
								log.error(ex.toString(), ex);
								restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
								restResult.setMessageDescription(ex.toString());
							}
							log.info("End.. SearchFeeTransCcpPrepare");
							return new Object[] { restResult, list };
						}


						/**
						 * Runs the Ccp preparation view query and stores the form in the session
						 * under its own VwFeeTransCcpPrepareBean key, so it does not replace the
						 * App or Bp form. As in the App helper, model gets the list key in finally
						 * and exceptions are rethrown wrapped.
						 */
						public List<VwFeeTransCcpPrepareBean> searchVwFeeTransCcpPrepare(VwFeeTransCcpPrepareForm form, HttpServletRequest request, Map<String, Object> model)
						{
							
							List<VwFeeTransCcpPrepareBean> list = new ArrayList<VwFeeTransCcpPrepareBean>();
							try {
								list = serviceFeeAPPAdj.listVwFeeTransCcpPrepare(form);
								request.getSession().setAttribute("VwFeeTransCcpPrepareBean", form);
							} catch (Exception ex) {
								throw new RuntimeException(ex.toString(), ex);
							} finally {
								
								model.put("list", list);
							}
							
							return list;
						}
						
						/**
						 * Ccp counterpart of callPKGSaveDataAppAdj: parses a JSON array from form
						 * into VwFeeTransCcpPrepareForm entries, saves them with the current user
						 * id, and echoes the parsed list back.
						 */
						@RequestMapping(value = "/rest/FeeService/callPKGSaveDataCcpAdj", method = RequestMethod.POST, consumes = {
								MediaType.APPLICATION_JSON_VALUE }, headers = { "content-type=application/x-www-form-urlencoded" })
						public @ResponseBody Object[] callPKGSaveDataCcpAdj(HttpServletRequest request, Map<String, Object> model) {
							log.info("Starting.. callPKGSaveDataCcpAdj");
							RestMessageResult restResult = new RestMessageResult();
							List<VwFeeTransCcpPrepareForm> list = new ArrayList<VwFeeTransCcpPrepareForm>();
							try {
								String dataList = request.getParameter("form");
								
								log.debug(dataList);
								
								if (VSMUtil.isNotEmpty(dataList)) {
									list = mapper.readValue(dataList, new TypeReference<List<VwFeeTransCcpPrepareForm>>() {
									});
								}
								
								 serviceFeeAPPAdj.executePKGSaveDataCcpAdj(list,super.getUserId(request));
								restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
							} catch (Exception ex) {
								log.error(ex.toString(), ex);
								restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
								restResult.setMessageDescription(ex.toString());
							}
							log.info("End.. callPKGSaveDataCcpAdj");
							return new Object[] { restResult, list };
						}

						
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
