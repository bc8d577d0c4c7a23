/*
 * Spring MVC handlers for the type-O refund screens. Each POST handler pulls JSON strings out of
 * request parameters, turns them into forms or bean lists with the shared VSMObjectMapper, and
 * passes them to DataTypeoAppService or a few other services. Search handlers delegate to public
 * helpers that write a list, and usually a count, into the request's model map under fixed keys
 * and keep the search form in the HTTP session; the handler then copies those keys, by position,
 * into its Object[] reply. Other handlers save, approve, cancel and receive type-O records at the
 * FPO, finance, credit-letter and credit-statement stages. The credit-letter mail handler renders
 * PDFs through a stored procedure and Jasper, sends one mail per payment mode and updates the
 * headers in one Hibernate transaction. Workflow service calls run only when
 * VSMUtil.workflow31Flag() is on.
 */
package th.co.norvodor.controller.rest;

import com.fasterxml.jackson.core.type.TypeReference;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.form.VwPaymentAppForm;
import th.co.norvodor.model.beanph3.form.VwPremiumDupForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingHForm;
import th.co.norvodor.model.beanph3.view.VwPaymentAppBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.service.MstPaymentMethodService;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.ph3.DataImportDataOrdupsService;
import th.co.norvodor.model.service.ph3.DataMstLetterService;
import th.co.norvodor.model.service.ph3.DataPremiumNfService;
import th.co.norvodor.model.service.ph3.DataTypeoManualAddService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;
import th.co.norvodor.model.beanph3.DataTypeoAppBean;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.form.PolicyForm;
import th.co.norvodor.model.beanph3.view.VwTypeoAppBean;
import th.co.norvodor.model.service.ph31.PolicyService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.model.beanph3.DataTypeoAppLogBean;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.view.VwPremiumOverBean;
import org.springframework.beans.BeanUtils;
import th.co.norvodor.model.beanph3.DataTypeoMatchingHBean;
import th.co.norvodor.model.beanph3.form.VwTypeoManualAddForm;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoManualAddBean;
import th.co.norvodor.model.service.ph31.Reprtn12DeleteService;
import th.co.norvodor.wsclient.osb.processDataReprtn12Delete.OutputParameter;
import java.text.DecimalFormat;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterHForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditStHForm;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditStHBean;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import javax.mail.internet.MimeUtility;
import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.util.JRProperties;
import org.hibernate.Session;
import th.co.norvodor.model.beanph3.DataTypeoCreditStHBean;
import th.co.norvodor.model.beanph3.master.MstLetterBean;
import th.co.norvodor.model.beanph3.master.UserEventLogBean;
import th.co.norvodor.model.beanph3.view.VwUserEventLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserEventLogService;
import th.co.norvodor.util.DateUtil;
import java.util.Collections;
import java.util.Map.Entry;
import javax.servlet.http.HttpServletResponse;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Transaction;
import th.co.norvodor.model.MTRAMException;
import th.co.norvodor.model.beanph3.view.VwTypeoAppLogBean;
import th.co.norvodor.model.service.ph31.Reprtn12Service;
import th.co.norvodor.model.beanph3.DataTypeoManualAddBean;
import th.co.norvodor.model.beanph3.form.VwPremiumOverForm;
import th.co.norvodor.model.beanph3.master.MstPaymentMethodChannelBean;
import th.co.norvodor.model.beanph3.form.VwPremiumNfForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterDForm;
import th.co.norvodor.model.beanph3.view.VwMiscMatchingHBean;
import th.co.norvodor.model.beanph3.DataPremiumNfBean;
import th.co.norvodor.model.beanph3.view.VwPremiumNfBean;
import th.co.norvodor.model.service.osb.AS400OSBService;
import org.springframework.web.servlet.ModelAndView;
import th.co.norvodor.model.service.ph31.SentFinanceAccountByPolicyService;

// REST controller for Typeo application lookups: expense policy, media account number
// and sending finance account queries.
/**
 * REST endpoints that search, match and send Type O application and matching data,
 * together with their helper search methods.
 *
 * REST controller for Type O application data.
 *
 * REST endpoints for sending matched data to finance, cancelling and receiving FPO, and paging the
 * matching-header searches. Each endpoint catches every exception and reports it as an error
 * result instead of an HTTP failure.
 *
 * REST endpoints and helper searches for the type-O matching and finance screens. Endpoints answer
 * with an Object[] whose first element is a RestMessageResult; a failure is reported through its
 * status flag rather than an HTTP error.
 *
 * REST handlers for the type-O credit statement screens. Each returns an array of the status
 * result followed by the model entries it reads.
 *
 * REST endpoints that save, search, match, edit and send Typeo application data.
 *
 * Each endpoint returns an Object[] whose first element is always a RestMessageResult. Exceptions
 * are caught and reported in that result instead of being thrown, so the client reads the other
 * elements by position.
 */
@Controller
public class TypeoAppService extends AbstractMTLRAMController {

	// initial log
	private Logger log = Logger.getLogger(TypeoAppService.class);
	/**
	 * This one mapper is shared by every request handled by this controller instance, so a setting
	 * changed on it stays in effect for later calls.
	 *
	 * One mapper instance serves all endpoints, so any setting changed on it applies to every
	 * endpoint.
	 *
	 * One mapper instance serves all requests, because the Spring controller is a single shared
	 * instance. Changing its settings in one method affects every method.
	 */
	private VSMObjectMapper mapper = new VSMObjectMapper();

	/**
	 * One service instance is created with the controller and serves every request. Nearly all
	 * handlers delegate their reads and writes to it, so whatever it holds is shared between
	 * concurrent requests.
	 */
	private DataTypeoAppService dataTypeoAppService = new DataTypeoAppService();
	/**
	 * Each helper service here is likewise created once per controller. The manual-add service
	 * backs SaveDataTypeoManualAdd, the payment-method service GetTypeoMoneyCode, the letter
	 * service the mail text in createMaiNSend, and the premium-NF service
	 * SendDataPremiumNFToIEExp; other premium-NF endpoints build their own instance.
	 */
	private DataTypeoManualAddService serviceDataTypeoManualAdd = new DataTypeoManualAddService();
	private MstPaymentMethodService serviceMstPaymentMethod = new MstPaymentMethodService();
	private DataMstLetterService serviceDataMstLetter = new DataMstLetterService();
	private DataPremiumNfService serviceDataPremiumNf = new DataPremiumNfService();
	/**
	 * Used only by EditPsAmount to re-read the premium-over page; SendFinance builds its own
	 * DataImportDataOrdupsService instead.
	 */
	private DataImportDataOrdupsService dataOrdupsService = new DataImportDataOrdupsService();

	/**
	 * Matches duplicate-premium data across several policies. The dataPremiumDupList parameter
	 * holds one VwPremiumDupForm as JSON. The service returns the updated form, and only a
	 * statusMathched value of COMPLETED counts as success; any other value becomes the error text
	 * shown to the user.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/MathchDataPremiumDupMultiPolicy", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] MathchDataPremiumDupMultiPolicy(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. MathchDataPremiumDupMultiPolicy");
		VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String data = request.getParameter("dataPremiumDupList");
			// Turned off so that extra JSON fields sent by the page are skipped instead of failing
			// readValue. Because the mapper is shared, endpoints that never call this still read
			// with the last setting left on it.
			mapper.setFailOnUnknownProperties(false);

			vwPremiumDupForm = mapper.readValue(data, VwPremiumDupForm.class);

			// The service gets the user id from the base controller and returns the form that goes
			// back to the client, replacing the parsed one.
			vwPremiumDupForm = dataTypeoAppService.matchPremiumDupMutilPolicy(vwPremiumDupForm, super.getUserId(request));
			
			if("COMPLETED".equals(vwPremiumDupForm.getStatusMathched())) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumDupForm.getStatusMathched());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			// Exception text that contains Unable to resolve is swapped for a fixed message naming
			// AS400 and SearchPolicyDetail. Any other failure keeps its toString as the
			// description.
			if (ex.toString().indexOf("Unable to resolve") >= 0) {
				restResult.setMessageDescription("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e23\u0e30\u0e1a\u0e1a AS400 [SearchPolicyDetail]");
			}
		}
		log.info("End.. MathchDataPremiumDupMultiPolicy");
		// After a failure the second element is the last value the form variable held: the empty
		// form when parsing failed, or the parsed request form when the service threw.
		return new Object[] { restResult, vwPremiumDupForm};
	}
	
	
	/**
	 * Approves or switches the duplicate-premium match for several policies. flagStatus is passed
	 * through unparsed, so approvePremiumDupSwitchMutilPolicy decides what it means; success again
	 * depends on a COMPLETED statusMathched.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/ApproveDataPremiumDupSwitchMultiPolicy", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] approveDataPremiumDupSwitchMultiPolicy(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. ApproveDataPremiumDupSwitchMultiPolicy");
		VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String data = request.getParameter("dataPremiumDupList");
			String flagStatus = request.getParameter("flagStatus");
			
			mapper.setFailOnUnknownProperties(false);
			
			vwPremiumDupForm = mapper.readValue(data, VwPremiumDupForm.class);

			vwPremiumDupForm = dataTypeoAppService.approvePremiumDupSwitchMutilPolicy(flagStatus,vwPremiumDupForm, super.getUserId(request));
			
			if("COMPLETED".equals(vwPremiumDupForm.getStatusMathched())) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumDupForm.getStatusMathched());
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			if (ex.toString().indexOf("Unable to resolve") >= 0) {
				restResult.setMessageDescription("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e40\u0e0a\u0e37\u0e48\u0e2d\u0e21\u0e15\u0e48\u0e2d\u0e23\u0e30\u0e1a\u0e1a AS400 [SearchPolicyDetail]");
			}
		}
		log.info("End.. ApproveDataPremiumDupSwitchMultiPolicy");
		return new Object[] { restResult, vwPremiumDupForm};
	}

	/**
	 * Lists type-O applications in MATCHED1. An absent or empty form parameter searches with a
	 * blank VwTypeoAppForm, and search forces the status whatever the client sent.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOAppMatched1", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOAppMatched1(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppMatched1");
		VwTypeoAppForm vwTypeoAppForm = new VwTypeoAppForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoAppForm = mapper.readValue(formJson, VwTypeoAppForm.class);
			}

			// search fills the model map, and the reply below reads its list and count keys, so
			// those key names must stay in step with search.
			search(vwTypeoAppForm, request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppMatched1");
		// When search failed, its finally block still wrote an empty list, but the count key was
		// never written and comes back null.
		return new Object[] { restResult, (List<VwTypeoAppForm>) model.get("listTypeOAppMatched1"),
				model.get("listTypeOAppMatched1Count") };
	}

	/**
	 * Pages through type-O matching headers. currentPage is required: a missing or non-numeric
	 * value makes Integer.parseInt throw before the search, and the reply carries the error with a
	 * null list and count.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingHeader", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOMatchingHeader(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOMatchingHeader");
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoMatchingHForm form = new VwTypeoMatchingHForm();
		try {			
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				form = mapper.readValue(formJson, VwTypeoMatchingHForm.class);
			}
			
			searchTypeOMatchingH(form,request, model, currentPage);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOMatchingHeader");		
		return new Object[] { restResult, (List<VwTypeoMatchingHBean>) model.get("listDataTypeoMatchingH"),model.get("listDataTypeoMatchingHCount")};
	}
	
	/**
	 * Loads one matching header by id. A missing dataTypeOMatchingHId makes the BigDecimal
	 * constructor throw, which is reported as an error. The reply has no count element.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingHeaderById", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOMatchingHeaderById(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOMatchingHeaderById");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeOMatchingHId = new BigDecimal(request.getParameter("dataTypeOMatchingHId"));			
			searchTypeOMatchingHById(request,model, dataTypeOMatchingHId);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOMatchingHeaderById");		
		return new Object[] { restResult, (List<VwTypeoMatchingHBean>) model.get("listDataTypeoMatchingH")};
	}
	
	/**
	 * Loads every detail row of one matching header, unpaged. The count returned is the list size
	 * computed by the helper.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingDetailByHeaderId", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOMatchingDetailByHeaderId(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOMatchingDetailByHeaderId");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeOMatchingHId = new BigDecimal(request.getParameter("dataTypeOMatchingHId"));				
			searchTypeOMatchingDetailByHId(request,model, dataTypeOMatchingHId);	
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOMatchingDetailByHeaderId");		
		return new Object[] { restResult, (List<VwTypeoMatchingDBean>) model.get("listDataTypeoMatchingD"),model.get("listDataTypeoMatchingDCount")};
	}

	/**
	 * Sends the checked type-O rows to FPO. sendFPOProcess returns the process id of the batch it
	 * created; an empty id is treated as nothing sent and answered with a fixed error message.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SendFPO", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] sendFPO(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SendFPO");
		List<VwTypeoAppForm> list = new ArrayList<VwTypeoAppForm>();
		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		try {						
			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);			
			
			list = mapper.readValue(dataList, 
				      new TypeReference<List<VwTypeoAppForm>>(){});
			
			processId = dataTypeoAppService.sendFPOProcess(list,super.getUserId(request));
			
			if (VSMUtil.isNotEmpty(processId)) {
				
				// The menu 2 workflow status is updated only when the workflow feature flag is on,
				// and only after the send returned a process id.
				if(VSMUtil.workflow31Flag()) {
					dataTypeoAppService.updateStatusWFMenu2(super.getUserId(request), processId);
				}
				
				// The headers of the new batch are loaded into the Result keys rather than the
				// plain search keys, and the reply reads those same Result keys.
				searchTypeOMatchingHByProcessId(request,model, processId);	
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2a\u0e48\u0e07\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49!");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SendFPO");		
		return new Object[] { restResult, (List<VwTypeoMatchingHBean>) model.get("listDataTypeoMatchingHResult"),model.get("listDataTypeoMatchingHResultCount")};
	}

	/**
	 * Finds every MATCHED1 application for the criteria, without paging. The status is written
	 * onto the caller's form object, so the caller sees it changed. The form is also stored in the
	 * session under VwTypeoAppForm.
	 */
	public void search(VwTypeoAppForm form, HttpServletRequest request, Map<String, Object> model) {
		List<VwTypeoAppForm> listTypeOAppMatched1 = new ArrayList<VwTypeoAppForm>();
		try {			
			form.setStatusCode("MATCHED1");
			// Count and list are two separate service calls on the same form.
			Integer rowCount = dataTypeoAppService.countVwTypeoApp(form);
			
			listTypeOAppMatched1 = dataTypeoAppService.listVwTypeoAppNoPaging(form);

			request.getSession().setAttribute("VwTypeoAppForm", form);
			// The count is put only after both calls succeed. The finally block below writes the
			// list on every path, empty on failure, so callers can read it without a null check.
			model.put("listTypeOAppMatched1Count", rowCount);
			
		} catch (Exception ex) {
			// Failures are rethrown unchecked, and the calling handler's catch turns them into an
			// error result.
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listTypeOAppMatched1", listTypeOAppMatched1);
		}
	}

	/**
	 * Pages through matching headers. Users whose broker id is not zero are limited by toTeamId to
	 * their own team id; a broker id of zero searches every team.
	 */
	public void searchTypeOMatchingH(VwTypeoMatchingHForm form, HttpServletRequest request, Map<String, Object> model, int currentPage) {
		List<VwTypeoMatchingHBean> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHBean>();
		try {
			// BigDecimal.equals compares scale as well as value, so only an id equal to
			// BigDecimal.ZERO with scale 0 counts as zero. A null id, or 0.00, is not equal and
			// gets the team filter.
			if (!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				form.setToTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeOMatchingH(form);
			
			// Page size is VSMUtil.PAGING_SIZE_DEFAULT. The count covers all pages, so the client
			// can size its pager.
			listDataTypeoMatchingH = dataTypeoAppService.listVwTypeOMatchingHPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			
			// The criteria are kept in the session under VwTypeoMatchingHForm. Several helpers
			// below use the same key, so the last search run replaces the earlier one.
			request.getSession().setAttribute("VwTypeoMatchingHForm", form);
			model.put("listDataTypeoMatchingHCount", rowCount);
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	/**
	 * Writes the header list for one id under listDataTypeoMatchingH, the same key the paged
	 * search uses, with no count and no session write.
	 */
	public void searchTypeOMatchingHById(HttpServletRequest request, Map<String, Object> model, BigDecimal dataTypeOMatchingHId) {
		List<VwTypeoMatchingHBean> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHBean>();
		try {
			listDataTypeoMatchingH = dataTypeoAppService.findDataTypeOMatchingHById(dataTypeOMatchingHId);			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	
	/**
	 * Lists one header's details unpaged and derives the count from the list size, writing 0 when
	 * VSMUtil.isNotEmpty reports nothing found.
	 */
	public void searchTypeOMatchingDetailByHId(HttpServletRequest request, Map<String, Object> model, BigDecimal dataTypeOMatchingHId) {
		List<VwTypeoMatchingDBean> listDataTypeoMatchingD = new ArrayList<VwTypeoMatchingDBean>();
		try {
			listDataTypeoMatchingD = dataTypeoAppService.findDataTypeOMatchingDetailByHId(dataTypeOMatchingHId);		
			
			if(VSMUtil.isNotEmpty(listDataTypeoMatchingD)) {
				model.put("listDataTypeoMatchingDCount", listDataTypeoMatchingD.size());
			}else {
				model.put("listDataTypeoMatchingDCount", 0);
			}
			
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingD", listDataTypeoMatchingD);
		}
	}
	
	/**
	 * Finds payment rows for one policy number. statusCode and page only decide whether the
	 * approve button is enabled. Neither is copied to the form, so they do not filter the query.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchPaymentAppPolicy", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchPaymentAppPolicy(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. searchPaymentAppPolicy");
		RestMessageResult restResult = new RestMessageResult();
		VwPaymentAppForm form = new VwPaymentAppForm();
		List<VwPaymentAppBean> listPolicy = new ArrayList<>();
		boolean flagButtonApprove = true;
		try {
			String policyNo = request.getParameter("policyNo");
			String statusCode = request.getParameter("statusCode");
			request.getParameter("typeoPolGroupId");
			String premiumType = request.getParameter("premiumType");
			String page = request.getParameter("page");
			
			log.info("statusCode : " + statusCode);
			
			List<String> inListStatus = new ArrayList<>();
			
			form.setPolicyNo(policyNo);

			// For premium type 0, the status list is set but left empty, the premium type is fixed
			// to 0, and the data sources to search are chosen by the user's broker. Any other
			// premiumType value leaves the form with its defaults.
			if ("0".equals(premiumType)) {
				form.setListOfStatusCode(inListStatus);
				form.setPremiumType(0);

				List<String> dataSourceList = new ArrayList<>();
				MstBrokerBean brokerBean = super.getUserBroker(request);

				// data_payment is searched for every broker, and a null broker gets only this
				// source.
				dataSourceList.add("data_payment");

				// brokers not on the new Type O flow also search the DL payments and manual adds
				if (brokerBean != null && brokerBean.getTypeoNewFlag().intValue() != 1) {
					dataSourceList.add("data_payment_dl");
					dataSourceList.add("data_typeo_manual_add");
				}
				
				form.setListOfDataSource(dataSourceList);
			}
			
			// The approve button is disabled for three page and status pairs: TypeoPolicyFPO with
			// MATCHED2, TypeoPolicy with MATCHED1, and premiumOverTypeSearch with MATCHED2. For
			// example, page TypeoPolicy with MATCHED2 leaves it enabled.
			if("TypeoPolicyFPO".equals(page) && "MATCHED2".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			if("TypeoPolicy".equals(page) && "MATCHED1".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			if("premiumOverTypeSearch".equals(page) && "MATCHED2".equals(statusCode)) {
				flagButtonApprove = false;
			}

			listPolicy = dataTypeoAppService.listVwPaymentAppNoPaging(form);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchPaymentAppPolicy");
		// Element 2 is the matched-2 flag from the base controller and element 3 the button flag.
		// Both are returned even after a failed search, with the button flag reflecting whatever
		// checks ran before the failure.
		return new Object[] { restResult, listPolicy, super.getTypeOMatched2Flag(request),flagButtonApprove };
	}

	/**
	 * Same lookup as SearchPaymentAppPolicy, but over the type-O application view. For premium
	 * type 0 it only sets an empty status list; no data sources or premium type are set.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOAppPolicyNew", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE,headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOAppPolicyNew(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppPolicyNew");
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		List<VwTypeoAppForm> listPolicy = new ArrayList<>();
		boolean flagButtonApprove = true;
		try {
			String policyNo = request.getParameter("policyNo");
			String statusCode = request.getParameter("statusCode");
			request.getParameter("typeoPolGroupId");
			String premiumType = request.getParameter("premiumType");
			String page = request.getParameter("page");
			
			log.info("statusCode : " + statusCode);
		
			List<String> inListStatus = new ArrayList<>();
			
			form.setPolicyNo(policyNo);

			if ("0".equals(premiumType)) {
				form.setListOfStatusCode(inListStatus);
			}
			
			if("TypeoPolicyFPO".equals(page) && "MATCHED2".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			if("TypeoPolicy".equals(page) && "MATCHED1".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			if("premiumOverTypeSearch".equals(page) && "MATCHED2".equals(statusCode)) {
				flagButtonApprove = false;
			}
			
			listPolicy = dataTypeoAppService.listVwTypeoAppNoPaging(form);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppPolicyNew");
		return new Object[] { restResult, listPolicy, super.getTypeOMatched2Flag(request),flagButtonApprove };
	}
	
	
	/**
	 * Reads live policy details for one policy number through a PolicyService made for this
	 * request. A null result still counts as success, with a fixed message in the description, so
	 * the client must check the returned view rather than the status.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchRealPolicy", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchRealPolicy(HttpServletRequest request, Map<String,Object> model) {
		log.info("Starting.. SearchRealPolicy");
		RestMessageResult restResult = new RestMessageResult();
		PolicyForm view = new PolicyForm();
		PolicyService policyService = new PolicyService();
		try {			
			String policyNo = request.getParameter("policyNo");
			log.debug(policyNo);
			
			view = policyService.searchPolicyDetailFormOSB(policyNo);
			if(view == null){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				restResult.setMessageDescription("ไม่พบข้อมูลกรมธรรม์");
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());

			// Connection failures are recognised from the exception text and reported as the
			// cause's simple class name followed by a fixed message.
			if (ex.toString().indexOf("ConnectException") >=0 || ex.toString().indexOf("NoRouteToHostException") >=0) {
				restResult.setMessageDescription(ex.getCause().getClass().getSimpleName() + " : ไม่สามารถเชื่อมต่อ AS400 ได้");
			}
		}
		log.info("End.. SearchRealPolicy");
		return new Object[] { restResult, view };
	}

			
	/**
	 * Saves one type-O application from three JSON parts (the live policy, the payment detail and
	 * the type-O detail) plus several plain flags that are passed to the service unchanged.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SaveTypeOApp", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] saveTypeOApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveTypeOApp");
		RestMessageResult restResult = new RestMessageResult();
		String flagSave = request.getParameter("flagSave");
		String realPolicyJson = request.getParameter("realPolicy");
		String paymentDetailJson = request.getParameter("paymentDetail");
		String typeoDetailJson = request.getParameter("typeoDetail");
		String typeoPolGroupIdJson = request.getParameter("typeoPolGroupId");
		String beforePageJson = request.getParameter("beforePage");
		String premiumType = request.getParameter("premiumType");
		String isUW = request.getParameter("isUW");
		String wfFlag = request.getParameter("wfFlag");
		BigDecimal polGroupId = null;
		Object[] data = null;

		// Parsed before the try block, so a non-numeric typeoPolGroupId is not caught here and
		// leaves the handler as an exception. An absent value leaves polGroupId null.
		if (VSMUtil.isNotEmpty(typeoPolGroupIdJson))
			polGroupId = new BigDecimal(typeoPolGroupIdJson);
		
		try {
			mapper.setFailOnUnknownProperties(false);
			VwTypeoAppForm realPolicyForm = mapper.readValue(realPolicyJson, VwTypeoAppForm.class);
			VwTypeoAppForm paymentDetailForm = mapper.readValue(paymentDetailJson, VwTypeoAppForm.class);
			VwTypeoAppForm dataTypeoAppForm = mapper.readValue(typeoDetailJson, VwTypeoAppForm.class);
			//\u0E15\u0E23\u0E27\u0E08\u0E2A\u0E2D\u0E1A Validate \u0E1F\u0E34\u0E25\u0E14\u0E4C\u0E17\u0E35\u0E48\u0E15\u0E49\u0E2D\u0E07\u0E01\u0E32\u0E23\u0E40\u0E0A\u0E47\u0E04\u0E40\u0E1E\u0E37\u0E48\u0E2D\u0E1A\u0E31\u0E19\u0E17\u0E36\u0E01
			if(dataTypeoAppForm.getTypeoMoneyCode() == null || dataTypeoAppForm.getTypeoReason1Code() == null || 
					dataTypeoAppForm.getTypeoReason2Code() == null || dataTypeoAppForm.getTypeoNetAmount() == null ){
				// A missing money code, either reason code or the net amount stops the save before
				// any service call. The fixed message reaches the client through the catch below.
				throw new IllegalArgumentException("ข้อมูลไม่ครบถ้วน");
			}
			// Facts from the live policy overwrite what the page sent. The payment detail takes
			// the name, status and mode premium, and stores the mode premium as its policy amount.
			paymentDetailForm.setPolicyInsuredName(realPolicyForm.getClientName());
			paymentDetailForm.setPolicyStatus(realPolicyForm.getPolicyStatus());
			paymentDetailForm.setPolicyAmount(realPolicyForm.getModePremiumAmount());

			// The type-O detail takes the same name and status, plus FPO, client, plan, address,
			// face amount and policy number, so the saved record follows the live policy.
			dataTypeoAppForm.setPolicyInsuredName(realPolicyForm.getClientName());
			dataTypeoAppForm.setPolicyStatus(realPolicyForm.getPolicyStatus());
			dataTypeoAppForm.setModePremiumAmount(realPolicyForm.getModePremiumAmount());
			dataTypeoAppForm.setFpo(realPolicyForm.getFpo());
			dataTypeoAppForm.setClientNo(realPolicyForm.getClientNo());
			dataTypeoAppForm.setPlanCode(realPolicyForm.getPlanCode());
			dataTypeoAppForm.setInsuredAddress(realPolicyForm.getAddress());
			dataTypeoAppForm.setFaceAmount(realPolicyForm.getFaceAmount());
			dataTypeoAppForm.setPolicyStatus(realPolicyForm.getPolicyStatus());
			dataTypeoAppForm.setPolicyNo(realPolicyForm.getPolicyNo());

			// saveTypeoPolicy answers with an array. Its first two entries go to the client
			// unchanged, and its third is the saved DataTypeoAppBean used by the workflow call and
			// the view lookup below.
			data = dataTypeoAppService.saveTypeoPolicy(dataTypeoAppForm, paymentDetailForm, super.getUserId(request), flagSave, polGroupId, beforePageJson, premiumType, isUW);


			// The cancel-policy workflow starts only when the workflow feature is on and the page
			// sent wfFlag 1. It runs after the save has returned, so if it throws, data is already
			// set and the reply carries the error status together with the saved data.
			if(VSMUtil.workflow31Flag()) {
				if("1".equals(wfFlag)) {

					//for cancel policy
					DataTypeoAppBean dataTypeoAppBean = (DataTypeoAppBean)data[2];
					WorkflowWS.mtlBpmMtramOwFPOCancelPolicyProcess(super.getUserId(request), dataTypeoAppBean);
				}
			}

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		// nothing was saved, so only the error result is returned
		if (data == null) {
			log.info("End.. SaveTypeOApp");
			// With nothing saved, the reply keeps its four-element shape and pads the missing
			// parts with null.
			return new Object[] { restResult, null, null, null };
		}
		
		// This lookup sits outside the try block, so a failure here is not turned into an error
		// result.
		DataTypeoAppBean dataTypeoAppBean = (DataTypeoAppBean)data[2];

		// The saved bean holds its transaction id as a string. It is turned into a BigDecimal to
		// load the matching view row, which becomes the fourth element.
		VwTypeoAppBean vwTypeoAppBean = dataTypeoAppService.findVwTypeoAppById(new BigDecimal(dataTypeoAppBean.getTransactionId()));
		log.info("End.. SaveTypeOApp");
		return new Object[] { restResult , data[0] , data[1], vwTypeoAppBean };

	}

	/**
	 * Saves a group of type-O policies in one call. listSave is a JSON array of DataTypeoAppForm;
	 * the service returns the group id, and an empty id is treated as a failed save.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SaveTypeoPolicyNew", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] saveTypeoPolicyNew(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveTypeoPolicyNew");
		RestMessageResult restResult = new RestMessageResult();
		BigDecimal dataGroupId = null;
		
		try {
			String listPolicy = request.getParameter("listSave");
			String flag = request.getParameter("flag");
			List<DataTypeoAppForm> list = new ArrayList<DataTypeoAppForm>();

			list = mapper.readValue(listPolicy, new TypeReference<List<DataTypeoAppForm>>() {});			
			// The matched-2 flag from the base controller is passed along with flag; this handler
			// interprets neither.
			dataGroupId = dataTypeoAppService.saveTypeoPolicyNew(list, super.getUserId(request), flag, super.getTypeOMatched2Flag(request));
			
			if( VSMUtil.isNotEmpty(dataGroupId)){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถบันทึกข้อมูลได้");
			}			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SaveTypeoPolicyNew");
		return new Object[] { restResult };

	}
	
	/**
	 * Reverses approval of one type-O record. Unknown JSON fields are ignored, and a false answer
	 * from the service becomes a fixed error message.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/UnapproveTypeoPolicyNew", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] unapproveTypeoPolicyNew(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. UnapproveTypeoPolicyNew");
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			String dataPolicyJson = request.getParameter("listPolicy");
			
			mapper.setFailOnUnknownProperties(false);
			VwTypeoAppForm dataPolicy = mapper.readValue(dataPolicyJson, VwTypeoAppForm.class);
			
			boolean flag = dataTypeoAppService.unapproveTypeoPolicyNew(dataPolicy, super.getUserId(request));
			
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถยกเลิกได้");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. UnapproveTypeoPolicyNew");
		return new Object[] { restResult };
	}
	
	/**
	 * Deletes one manual record by transaction id. A missing or non-numeric id fails in the
	 * BigDecimal constructor and is reported as an error.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/DelDataManual", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] delDataManual(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. DelDataManual");
		RestMessageResult restResult = new RestMessageResult();

		try {
			String transactionId = request.getParameter("transactionId");
			boolean flag = dataTypeoAppService.delDataManual(new BigDecimal(transactionId));

			if (flag) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถลบข้อมูลได้");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. DelDataManual");
		return new Object[] { restResult };
	}
	
	/**
	 * Lists MATCHED2 applications. premiumType is optional, but when present it must be an integer
	 * or the parse error is reported. It is copied onto the form before searchMatched2 adds its
	 * own filters.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOAppMatched2", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeOAppMatched2(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppMatched2");
		VwTypeoAppForm vwTypeoAppForm = new VwTypeoAppForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			String formJson = request.getParameter("form");
			String premiumType = request.getParameter("premiumType");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				vwTypeoAppForm = mapper.readValue(formJson, VwTypeoAppForm.class);
			}
			if(VSMUtil.isNotEmpty(premiumType)){
				vwTypeoAppForm.setPremiumType(Integer.parseInt(premiumType));
			}
			
			searchMatched2(vwTypeoAppForm, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppMatched2");
		return new Object[] { restResult, (List<VwTypeoAppForm>) model.get("listTypeOAppMatched2"), model.get("listTypeOAppMatched2Count")};
	}
	
	/**
	 * Finds MATCHED2 applications with a net amount above zero, unpaged, using the menu 6 list
	 * query. The status and amount filter overwrite the caller's form, which is then kept in the
	 * session under the same key search uses.
	 */
	public void searchMatched2(VwTypeoAppForm form, HttpServletRequest request, Map<String, Object> model){
		List<VwTypeoAppForm> listTypeOAppMatched2 = new ArrayList<VwTypeoAppForm>();
		
		try{
			form.setStatusCode("MATCHED2");
			form.setIsTypeoNetAmountGtZero(Boolean.TRUE);
			
			// Premium type 0 forces payment method type 2. Integer.equals returns false for null,
			// so a form with no premium type keeps its payment method type.
			if(new Integer(0).equals(form.getPremiumType())){
				form.setPaymentMethodType(2);
			}
			
			Integer rowCount = dataTypeoAppService.countVwTypeoApp(form);
			listTypeOAppMatched2 = dataTypeoAppService.listVwTypeoAppNoPagingMenu6(form);
			
			request.getSession().setAttribute("VwTypeoAppForm", form);
			model.put("listTypeOAppMatched2Count", rowCount);	
		}catch (Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			model.put("listTypeOAppMatched2", listTypeOAppMatched2);	
		}
	}

	/**
	 * Sends checked type-O rows to finance for one team. The checks run in order: premium type,
	 * oper id for premium type 2, team id, then duplicates. Each failed check returns at once with
	 * an error, and nothing is sent.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SendFinance", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] sendFinance(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SendFinance");
		List<VwTypeoAppForm> list = new ArrayList<VwTypeoAppForm>();
		List<VwTypeoAppBean> listCheck = new ArrayList<VwTypeoAppBean>();
		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm formParam = new VwTypeoAppForm();

		try {

			String teamId = request.getParameter("teamId");
			String premiumTypeStr = request.getParameter("premiumType");
			log.info("TeamId : " + teamId);
			log.info("premiumType : " + premiumTypeStr);

			// A missing premiumType defaults to 0. A non-numeric one fails the parse and is
			// reported through the catch.
			if (VSMUtil.isEmpty(premiumTypeStr)) {
				premiumTypeStr = "0";
				log.info("premiumType default to '0'");
			}
			Integer premiumType = Integer.parseInt(premiumTypeStr);

			log.info("TeamId : " + teamId);
			log.info("premiumType : " + premiumType);

			// Premium type 2 needs the user's oper id from the base controller; the same id is
			// handed to sendFinanceProcessNew below.
			if (premiumType == 2 && VSMUtil.isEmpty(super.getOperId(request))) {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถส่งข้อมูลเบี้ยเกินได้ เนื่องจากผู้ใช้งานยังไม่ถูกตั้งค่า Oper ID กรุณาติดต่อผู้ดูแลระบบ");

				// No code in this handler has written the Result keys yet, so these early replies
				// carry null for the list and count.
				return new Object[] { restResult,
						model.get("listDataTypeoMatchingHResult"),
						model.get("listDataTypeoMatchingHResultCount") };
			}

			if (VSMUtil.isEmpty(teamId)) {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่พบข้อมูลทีมที่จะส่งข้อมูล");

				return new Object[] { restResult,
						model.get("listDataTypeoMatchingHResult"),
						model.get("listDataTypeoMatchingHResultCount") };
			}

			// CheckDuplication
			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);

			TypeReference<List<VwTypeoAppForm>> types = new TypeReference<List<VwTypeoAppForm>>() {
			};

			list = mapper.readValue(dataList, types);

			boolean beHasDuplication = false;
			// Each row is checked for an earlier refund of the same policy. The loop stops at the
			// first row that finds any, so listCheck then holds that row's matches and reading its
			// element 0 is safe.
			for (VwTypeoAppForm vwTypeoAppForm : list) {
				listCheck = dataTypeoAppService.checkSendFinaceDuplication(vwTypeoAppForm);
				if (listCheck.size() > 0) {
					beHasDuplication = true;
					break;
				}
			}

			// The message names only the policy of the first match found; other duplicates are not
			// listed.
			if (beHasDuplication) {
				String msg = "ไม่สามารถส่งข้อมูลได้ เนื่องจากพบข้อมูลกรมธรรม์ที่ทำคืนเงินไปแล้ว ";
				msg += " หมายเลขกรมธรรม์ : " + listCheck.get(0).getPolicyNo();
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(msg);
				return new Object[] {
						restResult,
						model.get("listDataTypeoMatchingHResult"),
						model.get("listDataTypeoMatchingHResultCount") };
			}

			// The batch is sent only when no duplicates were found. The returned process id groups
			// the new matching headers.
			processId = dataTypeoAppService.sendFinanceProcessNew(teamId,
					premiumType, list, super.getUserId(request),
					super.getOperId(request));

			if (VSMUtil.isNotEmpty(processId)) {

				// The menu 6 workflow status is updated only for premium type 0 with the workflow
				// feature on; other premium types skip it.
				if (VSMUtil.workflow31Flag() && premiumType == 0) {
					/*
					 * Update workflow status
					 */
					dataTypeoAppService.updateStatusWFMenu6SendData(processId,
							super.getUserId(request));
				}
				// The headers created under this process id are loaded into the Result keys that
				// the reply reads.
				searchTypeOMatchingHByProcessId(request, model, processId);
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

				// For premium type 2, the premium-over rows of this process are re-read and those
				// with processAs400Flag 1 are counted, and the message states that count out of
				// the total.
				if (processId != null && premiumType == 2) {

					DataImportDataOrdupsService dataImportDataOrdupsService = new DataImportDataOrdupsService();
					List<VwPremiumOverBean> vwPremiumOverList = dataImportDataOrdupsService
							.listVwPremiumOverByProcessId(processId);

					Integer total = vwPremiumOverList.size();
					Integer success = 0;
					for (VwPremiumOverBean vwPremiumOverBean : vwPremiumOverList) {

						if (vwPremiumOverBean.getProcessAs400Flag().intValue() == 1) {
							success++;
						}
					}

					log.info("Premium Over Process AS400 Flag [Success : "
							+ success + "][Total : " + total + "]");

					// One of three messages is chosen. With 5 rows: 5 flagged gives the all-done
					// message with 5/5, 0 gives the none-done message, and 3 gives 3/5 with a
					// partial note. With 0 rows, success equals total, so the all-done message is
					// used with 0/0.
					if (success.equals(total)) {
						restResult.setMessageDescription("ส่งข้อมูลเรียบร้อยแล้ว กลับขาบัญชีสำเร็จจำนวน "
								+ success + "/" + total);
					} else if (success == 0) {
						restResult.setMessageDescription("ส่งข้อมูลเรียบร้อยแล้ว แต่ไม่สามารถกลับขาบัญชีได้ กรุณาติดต่อผู้ดูแลระบบ ");
					} else {
						restResult.setMessageDescription("ส่งข้อมูลเรียบร้อยแล้ว กลับขาบัญชีสำเร็จจำนวน "
								+ success
								+ "/"
								+ total
								+ " พบมีข้อมูลบางส่วนไม่สามารถกลับขาบัญชีได้ กรุณาติดต่อผู้ดูแลระบบ");
					}

				}

			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถส่งข้อมูลได้!");
			}

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}
		log.info("End.. SendFinance");
		return new Object[] { restResult,
				model.get("listDataTypeoMatchingHResult"),
				model.get("listDataTypeoMatchingHResultCount") };
	}

	/**
	 * Cancels FPO for the matching detail rows in dataList, with an optional log entry from
	 * dataLog. The helper's first result is the flag returned to the client, and its second is the
	 * description.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/CancelFPO", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] cancelFPO(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. CancelFPO");
		int flag = 0;
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();
		RestMessageResult restResult = new RestMessageResult();

		try {

			String dataLog = request.getParameter("dataLog");
			String dataList = request.getParameter("dataList");
			log.debug(dataList);
			TypeReference<List<VwTypeoMatchingDForm>> types = new TypeReference<List<VwTypeoMatchingDForm>>() {
			};

			list = mapper.readValue(dataList,
					types);

			if (VSMUtil.isNotEmpty(dataLog)) {
				dataTypeoAppLogBean = mapper.readValue(
						dataLog, DataTypeoAppLogBean.class);

			}

			Object[] result = cancelMatchingFPO(request, list,
					dataTypeoAppLogBean);
			flag = (Integer) result[0];
			// The status is success whenever the helper returns, including its no-data and
			// missing-header outcomes. Those carry their own message and a flag that is 0 unless
			// an earlier row was already updated, so the client must look at the flag.
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			restResult.setMessageDescription((String) result[1]);

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}
		log.info("End.. CancelFPO");
		return new Object[] { restResult, flag };
	}

	/**
	 * Receives FPO for the checked detail rows. receiveFPO returns the header id it worked on.
	 * updateReceiveFPO runs only when that id is non-empty, and its int result is the flag
	 * returned.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/ReceiveFPO", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] receiveFPO(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. ReceiveFPO");
		int flag = 0;
		BigDecimal dataTypeoMatchingHId = null;
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		RestMessageResult restResult = new RestMessageResult();

		try {

			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);
			TypeReference<List<VwTypeoMatchingDForm>> types = new TypeReference<List<VwTypeoMatchingDForm>>() {
			};

			list = mapper.readValue(dataList,
					types);

			dataTypeoMatchingHId = dataTypeoAppService.receiveFPO(list,
					super.getUserId(request));

			if (VSMUtil.isNotEmpty(dataTypeoMatchingHId)) {
				flag = dataTypeoAppService.updateReceiveFPO(
						dataTypeoMatchingHId, super.getUserId(request));
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถรับงานได้!");
			}

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}
		log.info("End.. ReceiveFPO");
		return new Object[] { restResult, flag };
	}

	/**
	 * Pages through headers for the send-finance search. Unlike the other handlers, this reply
	 * puts the list and count first and the RestMessageResult last, so clients must read it by
	 * those positions.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchSendFinance", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] SearchSendFinance(HttpServletRequest request, Map<String, Object> model) {

		log.info("Starting.. SearchSendFinance");

		VwTypeoMatchingHForm vwTypeoMatchingHForm = new VwTypeoMatchingHForm();
		RestMessageResult restResult = new RestMessageResult();

		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request
					.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoMatchingHForm = mapper.readValue(
						formJson, VwTypeoMatchingHForm.class);
			}
			searchSendFinance(vwTypeoMatchingHForm, request, model, currentPage);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}

		log.info("End.. SearchSendFinance");
		return new Object[] { model.get("listDataTypeoMatchingH"),
				model.get("listDataTypeoMatchingHCount"), restResult };
	}

	/**
	 * Pages through matching headers for the MATCHED2 send screen. Its helper applies no team
	 * filter.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingHeaderForTypeOPolicySendMatched2", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchTypeOMatchingHeaderForTypeOPolicySendMatched2(
			HttpServletRequest request, Map<String, Object> model) {

		log.info("Starting.. SearchTypeOMatchingHeaderForTypeOPolicySendMatched2");

		VwTypeoMatchingHForm vwTypeoMatchingHForm = new VwTypeoMatchingHForm();
		RestMessageResult restResult = new RestMessageResult();

		try {

			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request
					.getParameter("currentPage"));

			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoMatchingHForm = mapper.readValue(
						formJson, VwTypeoMatchingHForm.class);
			}

			searchTypeOMatchingHForTypeOPolicySendMatched2(vwTypeoMatchingHForm,
					request, model, currentPage);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}

		log.info("End.. SearchTypeOMatchingHeaderForTypeOPolicySendMatched2");
		return new Object[] { restResult,
				model.get("listDataTypeoMatchingH"),
				model.get("listDataTypeoMatchingHCount") };
	}

	/**
	 * Pages through matching headers for the finance send screen. An optional premiumType is
	 * parsed and copied onto the form, and the helper then limits users with a non-zero broker id
	 * by matchedByTeamId.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOMatchingHeaderForTypeOPolicySendFinance", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	@ResponseBody
	public Object[] searchTypeOMatchingHeaderForTypeOPolicySendFinance(
			HttpServletRequest request, Map<String, Object> model) {

		log.info("Starting.. SearchTypeOMatchingHeaderForTypeOPolicySendFinance");

		VwTypeoMatchingHForm vwTypeoMatchingHForm = new VwTypeoMatchingHForm();
		RestMessageResult restResult = new RestMessageResult();

		try {

			String formJson = request.getParameter("form");
			String premiumType = request.getParameter("premiumType");
			int currentPage = Integer.parseInt(request
					.getParameter("currentPage"));

			log.debug(formJson);

			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoMatchingHForm = mapper.readValue(
						formJson, VwTypeoMatchingHForm.class);
			}

			if (VSMUtil.isNotEmpty(premiumType)) {
				vwTypeoMatchingHForm.setPremiumType(Integer.parseInt(premiumType));
			}

			searchTypeOMatchingHForTypeOPolicySenFinance(vwTypeoMatchingHForm,
					request, model, currentPage);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception e) {
			log.error(e.toString(), e);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(e.toString());
		}

		log.info("End.. SearchTypeOMatchingHeaderForTypeOPolicySendFinance");
		return new Object[] { restResult,
				model.get("listDataTypeoMatchingH"),
				model.get("listDataTypeoMatchingHCount") };
	}

	/**
	 * Counts and pages send-finance headers with a fixed page size of 10 and no team filter,
	 * keeping the form in the session under VwTypeoMatchingHForm.
	 */
	public void searchSendFinance(VwTypeoMatchingHForm form,
			HttpServletRequest request, Map<String, Object> model,
			int currentPage) {

		Integer rowCount = 0;
		List<VwTypeoMatchingHForm> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHForm>();

		try {

			rowCount = dataTypeoAppService
					.countVwTypeOMatchingHForSearchSendFinance(form);
			listDataTypeoMatchingH = dataTypeoAppService
					.listVwTypeOMatchingHPagingForSearchSendFinance(form,
							currentPage, 10);

			request.getSession().setAttribute("VwTypeoMatchingHForm", form);

			model.put("listDataTypeoMatchingHCount", rowCount);

		} catch (Exception e) {
			log.error(e.toString(), e);
			throw new RuntimeException(e.toString(), e);
		} finally {
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	/**
	 * Uses the same count and page queries as searchSendFinance, but with the default page size
	 * and after limiting users with a non-zero broker id to their team through matchedByTeamId.
	 */
	public void searchTypeOMatchingHForTypeOPolicySenFinance(VwTypeoMatchingHForm form, HttpServletRequest request,
			Map<String, Object> model, int currentPage) {

		List<VwTypeoMatchingHForm> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHForm>();
		try {
			if(!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				form.setMatchedByTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeOMatchingHForSearchSendFinance(form);
			listDataTypeoMatchingH = dataTypeoAppService.listVwTypeOMatchingHPagingForSearchSendFinance(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("VwTypeoMatchingHForm", form);
			model.put("listDataTypeoMatchingHCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);					
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	/**
	 * Counts and pages headers for the MATCHED2 send screen with the default page size and no team
	 * filter.
	 */
	public void searchTypeOMatchingHForTypeOPolicySendMatched2(VwTypeoMatchingHForm form, HttpServletRequest request,
			Map<String, Object> model, int currentPage) {

		List<VwTypeoMatchingHBean> listDataTypeoMatchingH = new ArrayList<VwTypeoMatchingHBean>();
		try {
			Integer rowCount = dataTypeoAppService.countVwTypeOMatchingHForTypeOPolicySendMatched2(form);
			listDataTypeoMatchingH = dataTypeoAppService.listVwTypeOMatchingHPagingForTypeOPolicySendMatched2(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("VwTypeoMatchingHForm", form);
			model.put("listDataTypeoMatchingHCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);					
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingH", listDataTypeoMatchingH);
		}
	}
	
	/**
	 * Cancels finance for the detail rows in dataList. status is passed through to the helper as
	 * the cancel status, and an optional log entry comes from dataLog.
	 */
	@RequestMapping(value = { "/rest/TypeoAppService/CancelFinance" }, method = RequestMethod.POST, consumes="application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] cancelFinance(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. CancelFinance");
		
		int flag = 0;
		
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		RestMessageResult restResult = new RestMessageResult();				
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();
		new Reprtn12DeleteService();
		new OutputParameter();
		
		try{
			String dataLog = request.getParameter("dataLog");
			String dataList = request.getParameter("dataList");
			String status = request.getParameter("status");
			request.getParameter("paymentNo");
			log.debug(dataList);

			list = mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingDForm>>() {});
			if(VSMUtil.isNotEmpty(dataLog)){
				dataTypeoAppLogBean = mapper.readValue(dataLog, DataTypeoAppLogBean.class);
			}
			
			// The cancel runs before the workflow step, so the workflow branch reads the header as
			// it stands after the cancel.
			Object[] result = cancelMatchingFinance(request, list, dataTypeoAppLogBean, status);
			
			// With the workflow feature on, the header of the first row decides whether a REJECT
			// retract is sent. A null or empty noAppFlag counts as 0, and the retract is sent only
			// when that value and the premium type are both 0. For example, noAppFlag null with
			// premium type 0 retracts; noAppFlag 1 does not.
			if(VSMUtil.workflow31Flag() && list.size() > 0){
				DataTypeoMatchingHBean dataH = dataTypeoAppService.findDataTypeoMatchingHById(list.get(0).getDataTypeoMatchingHId());
				if((0 == (VSMUtil.isEmpty(dataH.getNoAppFlag()) ? 0 : dataH.getNoAppFlag().intValue())) && 0 == dataH.getPremiumType().intValue()) {
					dataTypeoAppService.updateStatusWFMenu8RetractByDetail(list, super.getUserId(request), "REJECT");
				}
			}

			// The helper's flag is 1 once any row was cancelled and 0 when the list was empty.
			flag = (Integer) result[0];
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			restResult.setMessageDescription((String) result[1]);
			
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CancelFinance");
		return new Object[]{restResult, flag};
	}
	
	/**
	 * Receives finance for the checked detail rows. receiveFinance returns the header id. An empty
	 * id gives a fixed error; otherwise updateReceiveFinance supplies the returned flag.
	 */
	@RequestMapping(value = { "/rest/TypeoAppService/ReceiveFinance" }, method = RequestMethod.POST, consumes="application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] receiveFinance(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. ReceiveFinance");
		
		int flag = 0;
		BigDecimal dataTypeoMatchingHId = null;
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		RestMessageResult restResult = new RestMessageResult();
		
		try{
			String dataList = request.getParameter("dataCheckedList");
			log.debug(dataList);
			
			list = mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingDForm>>() {});
			dataTypeoMatchingHId = dataTypeoAppService.receiveFinance(list, 
					super.getUserId(request));
			
			if(VSMUtil.isNotEmpty(dataTypeoMatchingHId)){
				flag = dataTypeoAppService.updateReceiveFinance(dataTypeoMatchingHId, 
						super.getUserId(request));

				// Same gate as in CancelFinance, but applied to the received header and sending
				// APPROVE; it runs after updateReceiveFinance.
				if(VSMUtil.workflow31Flag()){
					DataTypeoMatchingHBean dataH = dataTypeoAppService.findDataTypeoMatchingHById(dataTypeoMatchingHId);
					if((0 == (VSMUtil.isEmpty(dataH.getNoAppFlag()) ? 0 : dataH.getNoAppFlag().intValue())) && 0 == dataH.getPremiumType().intValue()) {
						dataTypeoAppService.updateStatusWFMenu8RetractByDetail(list, super.getUserId(request), "APPROVE");
					}
				}
			
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถรับงานได้!");
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. ReceiveFinance");
		return new Object[]{restResult, flag};
	}
	
	/**
	 * Lists detail rows awaiting finance receipt together with manual rows. searchVwFinanceReceive
	 * writes no count key, so the client should take the size from the list.
	 */
	@RequestMapping(value ={ "/rest/TypeoAppService/SearchTypeOAppFinanceReceive" }, method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] searchTypeOAppFinanceReceive(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. searchTypeOAppFinanceReceive");
		
		VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try{
			String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, VwTypeoMatchingDForm.class);
			}
			
			searchVwFinanceReceive(form, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchTypeOAppFinanceReceive");
		return new Object[]{restResult
				, (List) model.get("listTypeOAppPreFinance")
				, model.get("listTypeOAppPreFinanceCount")};
	}
	
	/**
	 * Forces the status, the matching status and cancel flag 0 onto the form, limits users with a
	 * non-zero broker id to their team through letterTeamId, and lists matching details unpaged.
	 */
	public void searchVwFinanceReceive(VwTypeoMatchingDForm form
			, HttpServletRequest request, Map<String, Object> model) {

		List<VwTypeoMatchingDForm> listTypeOAppPreFinance = new ArrayList<VwTypeoMatchingDForm>();
		
		try{
			form.setStatusCode("FINANCE_RECEIVE");
			form.setTypeoMatchingStatusCode("FINANCE_RECEIVE");
			form.setCancelFlag(BigDecimal.ZERO);
			if(!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				form.setLetterTeamId(super.getUserTeamId(request));
			}
			listTypeOAppPreFinance = dataTypeoAppService.listVwTypeOMatchingDNoPaging(form);
			
			// *** List Manual Add ***
			VwTypeoManualAddForm formAddManual = new VwTypeoManualAddForm();
			// The copy happens after the filters above are set, so the manual-add search inherits
			// every same-named property, including the team and cancel values, before its status
			// is replaced with FINANCE_RECEIVE_EXCEL.
			BeanUtils.copyProperties(form, formAddManual);
			formAddManual.setStatusCode("FINANCE_RECEIVE_EXCEL");
			List<VwTypeoManualAddBean> listAddManual = dataTypeoAppService.findDataTypeOManualAdd(formAddManual);
			// Each manual row is copied by property name into a new VwTypeoMatchingDForm and
			// appended after the matching rows, so the list holds matching rows first and manual
			// rows last. Properties with no counterpart are left unset.
			for (VwTypeoManualAddBean bean : listAddManual) {
				VwTypeoMatchingDForm vwTypeoMatchingDForm = new VwTypeoMatchingDForm();
				BeanUtils.copyProperties(bean, vwTypeoMatchingDForm);
				listTypeOAppPreFinance.add(vwTypeoMatchingDForm);
			}
			
			// The form saved in the session keeps the FINANCE_RECEIVE status, because only the
			// copy had its status changed.
			request.getSession().setAttribute("VwTypeoMatchingDForm", form);
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			model.put("listTypeOAppPreFinance", listTypeOAppPreFinance);
		}
	}
	
	/**
	 * Lists FINANCE_RECEIVE applications unpaged, limiting users with a non-zero broker id to
	 * their team. It writes the list and count under the listTypeOAppPreFinance keys that
	 * SearchTypeOAppFinanceReceive reads.
	 */
	public void searchPreFinance(VwTypeoAppForm form, HttpServletRequest request, Map<String, Object> model) {

		List<VwTypeoAppForm> listTypeOAppPreFinance = new ArrayList<VwTypeoAppForm>();
		
		try{
			form.setStatusCode("FINANCE_RECEIVE");
			if(!BigDecimal.ZERO.equals(super.getUserBrokerId(request))) {
				form.setLetterTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeoApp(form);
			listTypeOAppPreFinance = dataTypeoAppService.listVwTypeoAppNoPaging(form);
			
			request.getSession().setAttribute("VwTypeoAppForm", form);
			model.put("listTypeOAppPreFinanceCount", rowCount);
		}catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}finally{
			model.put("listTypeOAppPreFinance", listTypeOAppPreFinance);
		}
	}
	
	/**
	 * Pages through type-O applications that have a policy number, choosing the statuses from
	 * option1 and the page name.
	 */
	@RequestMapping(value ={ "/rest/TypeoAppService/SearchDataTypeOAppPolicyNew" }, method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] searchDataTypeOAppPolicyNew(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. SearchDataTypeOAppPolicyNew");
		
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		List<VwTypeoAppBean> list = new ArrayList<VwTypeoAppBean>();
		Integer rowCount = 0;
		
		try{
			String formJson = request.getParameter("form");
			String pageJson = request.getParameter("page");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			
			List<String> inListStatus = new ArrayList<String>();
			List<String> outListStatus = new ArrayList<String>();

			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, VwTypeoAppForm.class);
			}
			
			// option1 0 means NEW and MATCHED1, plus FPO_RECEIVE and MATCHED2 on the
			// TypeoPolicyFPO page. option1 1 means MATCHED1 with a policy group id present, plus
			// MATCHED2 on that page. option1 2 means NEW, plus FPO_RECEIVE on that page, while
			// excluding MATCHED1 and MATCHED2. Any other value leaves both lists empty.
			if("0".equals(form.getOption1())){
				inListStatus.add("NEW");
				inListStatus.add("MATCHED1");
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("FPO_RECEIVE");
					inListStatus.add("MATCHED2");
				}
			}else if("1".equals(form.getOption1())){
				inListStatus.add("MATCHED1");
				form.setNotNullTypeoPolGroupId(true);
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("MATCHED2");
				}
			}else if("2".equals(form.getOption1())){
				outListStatus.add("MATCHED1");
				outListStatus.add("MATCHED2");
				inListStatus.add("NEW");
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("FPO_RECEIVE");
				}
			}
			
			// Both lists are set even when empty, and the policy number must be present. Count and
			// page use the same form.
			form.setListOfStatusCode(inListStatus);
			form.setListOutOfStatusCode(outListStatus);
			form.setNotNullPolicyNo(true);
			rowCount = dataTypeoAppService.countVwTypeoApp(form);
			list = dataTypeoAppService.listVwTypeoAppPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchDataTypeOAppPolicyNew");
		return new Object[]{restResult, list, rowCount};
	}
	
	/**
	 * Applies the same option1 rules as SearchDataTypeOAppPolicyNew to the payment view, but
	 * without the policy-number requirement.
	 */
	@RequestMapping(value ={ "/rest/TypeoAppService/SearchVwTypeOAppPolicy" }, method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] searchVwTypeOAppPolicy(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. searchVwTypeOAppPolicy");
		
		RestMessageResult restResult = new RestMessageResult();
		VwPaymentAppForm form = new VwPaymentAppForm();
		List<VwPaymentAppBean> list = new ArrayList<VwPaymentAppBean>();
		Integer rowCount = 0;
		
		try{
			String formJson = request.getParameter("form");
			String pageJson = request.getParameter("page");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			
			List<String> inListStatus = new ArrayList<String>();
			List<String> outListStatus = new ArrayList<String>();

			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, VwPaymentAppForm.class);
			}
			
			if("0".equals(form.getOption1())){
				inListStatus.add("NEW");
				inListStatus.add("MATCHED1");
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("FPO_RECEIVE");
					inListStatus.add("MATCHED2");
				}
			}else if("1".equals(form.getOption1())){
				inListStatus.add("MATCHED1");
				form.setNotNullTypeoPolGroupId(true);
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("MATCHED2");
				}
			}else if("2".equals(form.getOption1())){
				outListStatus.add("MATCHED1");
				outListStatus.add("MATCHED2");
				inListStatus.add("NEW");
				if("TypeoPolicyFPO".equals(pageJson)){
					inListStatus.add("FPO_RECEIVE");
				}
			}
			
			form.setListOfStatusCode(inListStatus);
			form.setListOutOfStatusCode(outListStatus);
			rowCount = dataTypeoAppService.countVwPaymentApp(form);
			list = dataTypeoAppService.listVwPaymentAppPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. searchVwTypeOAppPolicy");
		return new Object[]{restResult, list, rowCount};
	}
	
	
	/**
	 * Creates credit letters from checked rows. urgentFlag and mode are required integers. Mode 1
	 * reads matching detail beans with unknown fields ignored, mode 2 reads pay-adjust matching
	 * beans, and any other mode leaves processId null and ends with the fixed error.
	 */
	@RequestMapping(value ={ "/rest/TypeoAppService/CreditLetterCreate" }, method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody 
	Object[] CreditLetterCreate(HttpServletRequest request, Map<String, Object> model) {
		
		log.info("Starting.. CreditLetterCreate");
		
		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		
		try{
			String dataList = request.getParameter("dataCheckedList");
			String userIdSign = request.getParameter("userIdSign");
			Integer urgentFlag = Integer.parseInt(request.getParameter("urgentFlag"));
			Integer mode = Integer.parseInt(request.getParameter("mode"));
			
			log.debug(dataList);
			
			if(1 == mode){
				List<VwTypeoMatchingDBean> list = new ArrayList<VwTypeoMatchingDBean>();
				mapper.setFailOnUnknownProperties(false);

				list = mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingDBean>>() {});
				processId = dataTypeoAppService.createTypeoCreditLetterProcess(urgentFlag, list,
						super.getUserId(request), userIdSign);
			
			}else if(2 == mode){
				
				List<VwPayadjMatchingDBean> list = new ArrayList<VwPayadjMatchingDBean>();
				list = mapper.readValue(dataList, new TypeReference<List<VwPayadjMatchingDBean>>() {});
				processId = dataTypeoAppService.createPayadjCreditLetterProcess(urgentFlag, list,
						super.getUserId(request), userIdSign);
			}
			
			if(VSMUtil.isNotEmpty(processId)){
				
				// The new letter headers are found by the process id and put under the Result keys
				// that the reply reads.
				searchTypeOCreditLetterHByProcessId(request, model, processId);
				
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setMessageDescription("ไม่สามารถสร้างจดหมายได้!");
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			}
		}catch(Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. CreditLetterCreate");
		return new Object[]{restResult
				, (List) model.get("listTypeoCreditLetterHResult")
				, model.get("listTypeoCreditLetterHResultCount")};
	}
	/**
	 * Loads the headers created by one process id into listDataTypeoMatchingHResult, with the list
	 * size as count. These keys are separate from the paged search keys, so both can sit in one
	 * model.
	 */
	public void searchTypeOMatchingHByProcessId(HttpServletRequest request,
			Map<String, Object> model,BigDecimal processId) {
		List<VwTypeoMatchingHBean> listDataTypeoMatchingHResult = new ArrayList<VwTypeoMatchingHBean>();
		try {
			listDataTypeoMatchingHResult = dataTypeoAppService.findDataTypeOMatchingHByProcessId(processId);
			if (VSMUtil.isNotEmpty(listDataTypeoMatchingHResult)) {
				model.put("listDataTypeoMatchingHResultCount",
						listDataTypeoMatchingHResult.size());
			} else {
				model.put("listDataTypeoMatchingHResultCount", 0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listDataTypeoMatchingHResult", listDataTypeoMatchingHResult);
		}	}
	/**
	 * Same pattern for the credit letter headers of one process id, under the
	 * listTypeoCreditLetterHResult keys.
	 */
	public void searchTypeOCreditLetterHByProcessId(HttpServletRequest request,
			Map<String, Object> model,BigDecimal processId) {
		List<VwTypeoCreditLetterHBean> listTypeoCreditLetterHResult = new ArrayList<VwTypeoCreditLetterHBean>();
		try {
			listTypeoCreditLetterHResult = dataTypeoAppService.findDataTypeOCreditLetterHByProcessId(processId);
			if (VSMUtil.isNotEmpty(listTypeoCreditLetterHResult)) {
				model.put("listTypeoCreditLetterHResultCount",
						listTypeoCreditLetterHResult.size());
			} else {
				model.put("listTypeoCreditLetterHResultCount", 0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listTypeoCreditLetterHResult", listTypeoCreditLetterHResult);
		}	}
	
	/**
	 * Pages through credit letter headers. The helper limits users with a non-zero broker id to
	 * their team through letterTeamId.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchVwTypeOCreditLetterHeader", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditLetterHeader(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchVwTypeOCreditLetterHeader");
		VwTypeoCreditLetterHForm vwTypeoCreditLetterHForm = new VwTypeoCreditLetterHForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoCreditLetterHForm = mapper.readValue(formJson, VwTypeoCreditLetterHForm.class);
			}
			searchTypeOCreditLetterH(vwTypeoCreditLetterHForm, request, model,
					currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchVwTypeOCreditLetterHeader");
		return new Object[] { restResult,
				(List<VwTypeoCreditLetterHBean>) model.get("listVwTypeoCreditLetterH"),
				model.get("listVwTypeoCreditLetterHCount") };
	}
	/**
	 * Counts and pages letter headers with the default page size and keeps the form in the session
	 * under VwTypeoCreditLetterHForm. The same scale-sensitive BigDecimal.ZERO check as in
	 * searchTypeOMatchingH decides the team filter.
	 */
	public void searchTypeOCreditLetterH(VwTypeoCreditLetterHForm form,
			HttpServletRequest request, Map<String, Object> model,
			int currentPage) {
		List<VwTypeoCreditLetterHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditLetterHBean>();
		try {
			if (!BigDecimal.ZERO.equals(super
					.getUserBrokerId(request))) {
				form.setLetterTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeOCreditLetterH(form);
			listVwTypeoCreditLetterH = dataTypeoAppService
					.listVwTypeOCreditLetterHPaging(form, currentPage,
							VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("VwTypeoCreditLetterHForm", form);
			model.put("listVwTypeoCreditLetterHCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditLetterH", listVwTypeoCreditLetterH);
		}
	}
	

	/**
	 * Loads one letter header by id into listVwTypeoCreditLetterH. A missing id fails in the
	 * BigDecimal constructor and is reported as an error.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOCreditLetterHeaderById", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditLetterHeaderById(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchTypeOCreditLetterHeaderById");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeoCreditLetterHId = new BigDecimal(request.getParameter("dataTypeoCreditLetterHId"));
			searchTypeOCreditLetterHById(request, model,dataTypeoCreditLetterHId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOCreditLetterHeaderById");
		return new Object[] { restResult,
				(List<VwTypeoCreditLetterHBean>) model.get("listVwTypeoCreditLetterH") };
	}
	/**
	 * Loads all details of one letter header, unpaged, with the count taken from the list size.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOCreditLetterDetailByHeaderId", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditLetterDetailByHeaderId(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchTypeOCreditLetterDetailByHeaderId");
		RestMessageResult restResult = new RestMessageResult();
		try {
			 BigDecimal dataTypeoCreditLetterHId = new BigDecimal(request.getParameter("dataTypeoCreditLetterHId"));
			searchTypeOCreditLetterDByHId(request, model,dataTypeoCreditLetterHId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOCreditLetterDetailByHeaderId");
		return new Object[] { restResult,
				(List<VwTypeoCreditLetterDBean>) model.get("listVwTypeoCreditLetterD"),
				model.get("listVwTypeoCreditLetterDCount") };
	}
	/**
	 * Writes the header list under the same key the paged search uses, with no count and no
	 * session write.
	 */
	public void searchTypeOCreditLetterHById(HttpServletRequest request,
			Map<String, Object> model, BigDecimal dataTypeoCreditLetterHId) {
		List<VwTypeoCreditLetterHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditLetterHBean>();
		try {
			listVwTypeoCreditLetterH = dataTypeoAppService.findDataTypeOCreditLetterHById(dataTypeoCreditLetterHId);

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditLetterH", listVwTypeoCreditLetterH);
		}
	}
	/**
	 * The count is the list size, or 0 when VSMUtil.isNotEmpty reports nothing.
	 */
	public void searchTypeOCreditLetterDByHId(HttpServletRequest request,
			Map<String, Object> model, BigDecimal dataTypeoCreditLetterHId) {
		List<VwTypeoCreditLetterDBean> listVwTypeoCreditLetterD = new ArrayList<VwTypeoCreditLetterDBean>();
		try {
			listVwTypeoCreditLetterD = dataTypeoAppService.findDataTypeOCreditLetterDByHId(dataTypeoCreditLetterHId);
			if (VSMUtil.isNotEmpty(listVwTypeoCreditLetterD)) {
				model.put("listVwTypeoCreditLetterDCount",
						listVwTypeoCreditLetterD.size());
			} else {
				model.put("listVwTypeoCreditLetterDCount", 0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditLetterD", listVwTypeoCreditLetterD);
		}
	}
	/**
	 * Pages through credit statement headers using the form as sent.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchVwTypeOCreditStHeader", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditStHeader(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchVwTypeOCreditStHeader");
		VwTypeoCreditStHForm vwTypeoCreditStHForm = new VwTypeoCreditStHForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoCreditStHForm = mapper.readValue(formJson, VwTypeoCreditStHForm.class);
			}
			searchTypeOCreditStH(vwTypeoCreditStHForm, request, model,
					currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchVwTypeOCreditStHeader");
		return new Object[] { restResult,
				(List<VwTypeoCreditStHBean>) model.get("listVwTypeoCreditStH"),
				model.get("listVwTypeoCreditStHCount") };
	}
	/**
	 * Works like SearchVwTypeOCreditStHeader, except that the required taskType parameter becomes
	 * the letter type and overrides any letter type in the form JSON.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchVwTypeOCreditStHeaderByTask", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] SearchVwTypeOCreditStHeaderByTask(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchVwTypeOCreditStHeaderByTask");
		VwTypeoCreditStHForm vwTypeoCreditStHForm = new VwTypeoCreditStHForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			BigDecimal taskType = new BigDecimal(request.getParameter("taskType"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoCreditStHForm = mapper.readValue(formJson, VwTypeoCreditStHForm.class);
			}
			vwTypeoCreditStHForm.setLetterType(taskType);
			searchTypeOCreditStH(vwTypeoCreditStHForm, request, model,
					currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchVwTypeOCreditStHeaderByTask");
		return new Object[] { restResult,
				(List<VwTypeoCreditStHBean>) model.get("listVwTypeoCreditStH"),
				model.get("listVwTypeoCreditStHCount") };
	}
	/**
	 * Limits users with a non-zero broker id to their team through letterTeamId, then counts and
	 * pages statement headers and stores the form in the session under VwTypeoCreditStHForm.
	 */
	public void searchTypeOCreditStH(VwTypeoCreditStHForm form,
			HttpServletRequest request, Map<String, Object> model,
			int currentPage) {
		List<VwTypeoCreditStHBean> listVwTypeoCreditStH = new ArrayList<VwTypeoCreditStHBean>();
		try {
			if (!BigDecimal.ZERO.equals(super
					.getUserBrokerId(request))) {
				form.setLetterTeamId(super.getUserTeamId(request));
			}
			Integer rowCount = dataTypeoAppService.countVwTypeOCreditStH(form);
			listVwTypeoCreditStH = dataTypeoAppService
					.listVwTypeOCreditStHPaging(form, currentPage,
							VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("VwTypeoCreditStHForm", form);
			model.put("listVwTypeoCreditStHCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditStH", listVwTypeoCreditStH);
		}
	}
	
	/**
	 * Loads one statement header by id. The reply has no count element.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOCreditStHeaderById", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditStHeaderById(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchTypeOCreditStHeaderById");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeoCreditStHId = new BigDecimal(request.getParameter("dataTypeoCreditStHId"));
			searchTypeOCreditStHById(request, model,dataTypeoCreditStHId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOCreditStHeaderById");
		return new Object[] { restResult,
				(List<VwTypeoCreditStHBean>) model.get("listVwTypeoCreditStH") };
	}
	
	public void searchTypeOCreditStHById(HttpServletRequest request,
			Map<String, Object> model, BigDecimal dataTypeoCreditStHId) {
		List<VwTypeoCreditStHBean> listVwTypeoCreditStH = new ArrayList<VwTypeoCreditStHBean>();
		try {
			listVwTypeoCreditStH = dataTypeoAppService.findVwTypeOCreditStHById(dataTypeoCreditStHId);

		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditStH", listVwTypeoCreditStH);
		}
	}
	
	/**
	 * Loads all details of one statement header, unpaged, with the count from the list size.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOCreditStDetailByHeaderId", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] searchTypeOCreditStDetailByHeaderId(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. SearchTypeOCreditStDetailByHeaderId");
		RestMessageResult restResult = new RestMessageResult();
		try {
			BigDecimal dataTypeoCreditStHId = new BigDecimal(request.getParameter("dataTypeoCreditStHId"));
			searchTypeOCreditStDetailByHId(request, model,dataTypeoCreditStHId);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOCreditStDetailByHeaderId");
		return new Object[] { restResult,
				(List<VwTypeoCreditStDBean>) model.get("listVwTypeoCreditStD"),
				model.get("listVwTypeoCreditStDCount") };
	}
	
	public void searchTypeOCreditStDetailByHId(HttpServletRequest request,
			Map<String, Object> model, BigDecimal dataTypeoCreditStHId) {
		List<VwTypeoCreditStDBean> listVwTypeoCreditStD = new ArrayList<VwTypeoCreditStDBean>();
		try {
			listVwTypeoCreditStD = dataTypeoAppService.findVwTypeOCreditStDetailByHId(dataTypeoCreditStHId);
			if (VSMUtil.isNotEmpty(listVwTypeoCreditStD)) {
				model.put("listVwTypeoCreditStDCount",
						listVwTypeoCreditStD.size());
			} else {
				model.put("listVwTypeoCreditStDCount", 0);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditStD", listVwTypeoCreditStD);
		}
	}
	
	/**
	 * Deletes one statement detail identified by dataSource and transactionId, both passed as
	 * strings, together with the user id.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/DeleteTypeOCreditStDetail", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] deleteTypeOCreditStDetail(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. DeleteTypeOCreditStDetail");
		VwTypeoCreditStDForm vwTypeoCreditStDForm = new VwTypeoCreditStDForm();
		DecimalFormat df = new DecimalFormat("#,##0.00");
		RestMessageResult restResult = new RestMessageResult();
		try {
			df.setParseBigDecimal(true);
			String dataSource = request.getParameter("dataSource");
			String transactionId = request.getParameter("transactionId");
			vwTypeoCreditStDForm.setTransactionId(transactionId);
			vwTypeoCreditStDForm.setDataSource(dataSource);
			boolean flag =dataTypeoAppService.delTypeOCreditStD(vwTypeoCreditStDForm,super.getUserId(request));
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถลบข้อมูลได้!");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. DeleteTypeOCreditStDetail");
		return new Object[] { restResult};
	}
	
	/**
	 * Adds the checked rows to the statement header named by dataTypeoCreditStHId. A false answer
	 * from the service gives a fixed error.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/AddTypeOCreditStDetail", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody
	Object[] addTypeOCreditStDetail(HttpServletRequest request,
			Map<String, Object> model) {
		log.info("Starting.. AddTypeOCreditStDetail");
		List<VwTypeoCreditStDBean> list = new ArrayList<VwTypeoCreditStDBean>();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String dataList = request.getParameter("dataCheckedList");
			BigDecimal dataTypeoCreditStHId = new BigDecimal(request.getParameter("dataTypeoCreditStHId"));
			log.debug(dataList);
			list = mapper.readValue(dataList,
					new TypeReference<List<VwTypeoCreditStDBean>>() {
					});
			boolean flag = dataTypeoAppService.addTypeOCreditStD(list,super.getUserId(request),dataTypeoCreditStHId);
			if(flag){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถเพิ่มข้อมูลได้!");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. AddTypeOCreditStDetail");
		return new Object[] { restResult };
	}

	/**
	 * Pages through the statement details of one header. The header id is required and is passed
	 * to both the count and page queries.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchVwTypeOCreditStDetail", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchTypeOCreditStDetail(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchVwTypeOCreditStDetail");
		VwTypeoCreditStDForm vwTypeoCreditStDForm = new VwTypeoCreditStDForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			BigDecimal dataTypeoCreditStHId = new BigDecimal(request.getParameter("dataTypeoCreditStHId"));

			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				vwTypeoCreditStDForm = mapper.readValue(formJson, VwTypeoCreditStDForm.class);
			}
			searchTypeOCreditStD(vwTypeoCreditStDForm, request, model, currentPage, dataTypeoCreditStHId);

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SearchVwTypeOCreditStDetail");
		return new Object[] { restResult, (List<VwTypeoCreditStDBean>) model.get("listVwTypeoCreditStD"),
				model.get("listVwTypeoCreditStDCount") };

	}

	/**
	 * Count and page are scoped by the header id given apart from the form. The form is kept in
	 * the session under VwTypeoCreditStDForm.
	 */
	public void searchTypeOCreditStD(VwTypeoCreditStDForm form, HttpServletRequest request, Map<String, Object> model,
			int currentPage, BigDecimal dataTypeoCreditStHId) {

		List<VwTypeoCreditStDBean> listVwTypeoCreditStD = new ArrayList<VwTypeoCreditStDBean>();
		try {
			Integer rowCount = dataTypeoAppService.countVwTypeOCreditStD(form, dataTypeoCreditStHId);
			listVwTypeoCreditStD = dataTypeoAppService.listVwTypeOCreditStDPaging(form, currentPage,
					VSMUtil.PAGING_SIZE_DEFAULT, dataTypeoCreditStHId);

			request.getSession().setAttribute("VwTypeoCreditStDForm", form);
			model.put("listVwTypeoCreditStDCount", rowCount);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listVwTypeoCreditStD", listVwTypeoCreditStD);
		}
	}

	/**
	 * Updates a statement header from the hForm JSON, ignoring unknown fields. This handler writes
	 * nothing to the model, so the list and count elements of the reply are null.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/UpdateTypeOCreditStHeader", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] updateTypeOCreditStHeader(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. UpdateTypeOCreditStHeader");
		DataTypeoCreditStHBean dataTypeoCreditStHBean = new DataTypeoCreditStHBean();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("hForm");

			log.debug(formJson);
			mapper.setFailOnUnknownProperties(false);
			if (VSMUtil.isNotEmpty(formJson)) {
				dataTypeoCreditStHBean = mapper.readValue(formJson,
						DataTypeoCreditStHBean.class);
			}

			dataTypeoAppService.updateTypeOCreditStH(dataTypeoCreditStHBean, super.getUserId(request));

			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. UpdateTypeOCreditStHeader");
		return new Object[] { restResult, (List) model.get("listVwTypeoCreditStH"),
				model.get("listVwTypeoCreditStHCount") };
	}

	/**
	 * Pages through user event logs with the default page size.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchUserEventLog", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody Object[] searchUserEventLog(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchUserEventLog");
		VwUserEventLogBean userEventLogBean = new VwUserEventLogBean();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				userEventLogBean = mapper.readValue(formJson, VwUserEventLogBean.class);
			}
			searchUserEventLogList(userEventLogBean, request, model, currentPage);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. SearchUserEventLog");
		return new Object[] { restResult, (List<UserEventLogBean>) model.get("listUserEventLog"),
				model.get("listUserEventLogCount") };
	}

	/**
	 * A new UserEventLogService is made for each call, and the criteria bean is stored in the
	 * session under UserEventLogBean.
	 */
	public void searchUserEventLogList(VwUserEventLogBean userEventLogBean, HttpServletRequest request,
			Map<String, Object> model, int currentPage) {
		List<UserEventLogBean> listUserEventLog = new ArrayList<UserEventLogBean>();
		UserEventLogService userEventLogService = new UserEventLogService();
		try {
			Integer rowCount = userEventLogService.countUserEventLogBean(userEventLogBean);
			listUserEventLog = userEventLogService.listUserEventLogBean(userEventLogBean, currentPage,
					VSMUtil.PAGING_SIZE_DEFAULT);
			request.getSession().setAttribute("UserEventLogBean", userEventLogBean);
			model.put("listUserEventLogCount", rowCount);
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listUserEventLog", listUserEventLog);
		}
	}

	/**
	 * Renders one credit letter PDF for a comma-separated list of header ids and returns it in a
	 * single-entry map keyed by file name. Letter type 1 uses one report file and any other type
	 * uses the other. The parameters map is changed in place, so the caller's map gains the header
	 * ids and the image path.
	 */
	private Map<String, byte[]> createFileAttachMail(HttpServletRequest request, Integer letterType, Integer mode,
			Integer typeoCon, Integer payadjChangeFlag, Map<String, Object> parameters, String idsNormal)
			throws ParseException {

		Connection conn = null;
		CallableStatement query = null;
		ResultSet rs = null;
		byte[] bytes = null;
		JRDataSource dataSet = null;
		Session session = HibernateUtil.getCurrentSession();
		try {
			// A JDBC connection from HibernateUtil is used both for the stored procedure call and
			// as the report's connection.
			conn = HibernateUtil.getConnection();
			// Generate jasper report to pdf

			String pathReport = null;
			if (letterType == 1) {
				pathReport = request.getSession().getServletContext().getRealPath("/")
						+ "/WEB-INF/jasper/reportR3019PDF.jasper";
			} else {
				pathReport = request.getSession().getServletContext().getRealPath("/")
						+ "/WEB-INF/jasper/reportR3110PDF.jasper";
			}
			parameters.put("pHeaderIDList", idsNormal);
			parameters.put("p_path_img", request.getSession().getServletContext().getRealPath("/"));
			// The procedure takes the id list as its second argument and returns a cursor in the
			// first.
			query = conn.prepareCall("{call PKG_REPORT_PH31.SP_RPT_TYPEO_LETTER(?,?)}");
			// -10 is the Oracle REF CURSOR type
			query.registerOutParameter(1, -10);
			query.setString(2, idsNormal);
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			dataSet = new JRResultSetDataSource(rs);
			// JRProperties holds process-wide settings, so this registration of the PL/SQL query
			// executer applies to every report run in the JVM, not only this one.
			JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql",
					"com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");
			// The report is filled and exported to PDF in one step, running its own queries on
			// conn.
			bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);

			String fileName = null;
			// The file name depends on the letter kind and ends with today's date from
			// DateUtil.getDateThai in ddMMyy. Type 1 picks by mode 0 or 1 and by typeoCon 1 versus
			// any other value; type 2 picks by payadjChangeFlag 1, 2 or 3. Any other combination
			// leaves fileName null, and the map key is then null.
			if (letterType == 1 && mode == 0) {
				// typeoCon is unboxed only on the type 1 branches, so the null that type 2 callers
				// pass is never read. Likewise, payadjChangeFlag is unboxed only after letterType
				// == 2 has matched.
				if (typeoCon == 1) {
					fileName = "จม.แจ้งคืนปกติ - 4 เงื่อนไข (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
				} else {
					fileName = "จม.แจ้งคืนปกติ (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
				}

			} else if (letterType == 1 && mode == 1) {
				if (typeoCon == 1) {
					fileName = "จม.แจ้งคืนผ่อนชำระ - 4 เงื่อนไข (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
				} else {
					fileName = "จม.แจ้งคืนผ่อนชำระ (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
				}

			} else if (letterType == 2 && payadjChangeFlag == 1) {
				fileName = "จม.เปลี่ยนเต็ม - ผ่อน (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
			} else if (letterType == 2 && payadjChangeFlag == 2) {
				fileName = "จม.เปลี่ยนผ่อน - เต็ม (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
			} else if (letterType == 2 && payadjChangeFlag == 3) {
				fileName = "จม.เปลี่ยนผ่อน - ผ่อน (" + DateUtil.getDateThai(new Date(), "ddMMyy") + ")";
			}

			// A raw map with one entry; callers iterate its entries to attach each file.
			Map result = new HashMap();
			result.put(fileName, bytes);
			return result;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		} finally {
			// closeSession is called and the JDBC resources are released on both success and
			// failure. An error while closing is logged and does not replace the result or the
			// exception.
			HibernateUtil.closeSession(session);
			try {
				if (rs != null)
					rs.close();
				if (query != null)
					query.close();
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				log.error(e.toString(), e);
			}
		}
	}

	/**
	 * Builds and sends one HTML mail for a payment mode with the given PDFs attached, and returns
	 * the code from Mail.sendMail. The SMTP host, port, user and password come from two
	 * configuration entries.
	 */
	private int createMaiNSend(Integer mode, VwTypeoCreditLetterHBean vw, Integer urgentFlag,
			List<Map<String, byte[]>> attachFiles, String creditLetterNo) throws ParseException {

		// host (value1) and port (value2) of the collection mail server
		ConfigurationBean smtpHost = ConfigurationService.get("MAIL_SMTP_HOST_COLLECTION");
		String smtpPortNumber = smtpHost.getConfigValue2();
		String smtpHostName = smtpHost.getConfigValue1();

		// user (value1) and password (value2) of the collection mail server login
		ConfigurationBean smtpAuth = ConfigurationService.get("MAIL_SMTP_AUTH_COLLECTION");
		String smtpAuthUser = smtpAuth.getConfigValue1();
		String smtpAuthPwd = smtpAuth.getConfigValue2();

		Mail mail = new Mail();

		MstLetterBean mstLetterBean = null;
		List<MstLetterBean> listMstLetterBean = new ArrayList<MstLetterBean>();

		// Letter templates are looked up by payment mode. The loop below keeps only the last
		// template's texts, since each pass overwrites the four strings.
		mstLetterBean = new MstLetterBean();
		mstLetterBean.setPaymentMode(mode);
		listMstLetterBean = serviceDataMstLetter.listMstLetter(mstLetterBean);

		String nameToName = "";
		String nameToTitle = "";
		String headerDetail = "";
		String footerDetail = "";
		String footer2 = "";

		try {

			// Addresses and contact details are taken from the stored letter header.
			List<VwTypeoCreditLetterHBean> storedList = dataTypeoAppService.findDataTypeOCreditLetterHById(vw.getDataTypeoCreditLetterHId());
			// Exactly one stored header must exist; otherwise the mail is not sent and the error
			// is rethrown. The stored row then replaces the passed bean for every address and
			// contact field below, so the passed bean contributes only its id.
			if (storedList == null || storedList.size() != 1) {
				throw new RuntimeException("Credit letter header not found.");
			}
			vw = storedList.get(0);

			for (MstLetterBean bean : listMstLetterBean) {
				nameToName = bean.getNameToName();
				headerDetail = bean.getHeaderDetail();
				footerDetail = bean.getFooterDetail();
				nameToTitle = bean.getNameToTitle();

				// The indexOf test looks for the bare word, while replaceAll replaces only the
				// bracketed placeholder. The header's date placeholder gets the year from
				// DateUtil.getYearThai, a fixed label and the letter numbers; the title's
				// placeholder gets the year alone.
				if (headerDetail.indexOf("mailDate") > -1) {
					headerDetail = headerDetail.replaceAll("\\[\\[mailDate\\]\\]",
							" " + DateUtil.getYearThai(new Date()) + " เลขที่ " + creditLetterNo + " ");
				}
				if (nameToTitle.indexOf("mailDate") > -1) {
					nameToTitle = nameToTitle.replaceAll("\\[\\[mailDate\\]\\]",
							" " + DateUtil.getYearThai(new Date()) + " ");
				}

				// Add contact details
				if (footerDetail.indexOf("CONTACT_POSITION") > -1) {
					// Contact position, phone and the first footer line come from the stored
					// header, with an empty string when missing. replaceAll treats dollar signs
					// and backslashes in the replacement text as special, so such characters in
					// these values are not copied literally.
					footerDetail = footerDetail.replaceAll("\\[\\[CONTACT_POSITION\\]\\]",
							" " + (VSMUtil.isNotEmpty(vw.getContactPosition()) ? vw.getContactPosition() : "") + " ");
				}
				if (footerDetail.indexOf("CONTACT_TEL") > -1) {
					footerDetail = footerDetail.replaceAll("\\[\\[CONTACT_TEL\\]\\]",
							" " + (VSMUtil.isNotEmpty(vw.getContactTel()) ? vw.getContactTel() : "") + " ");
				}

				if (footerDetail.indexOf("THANK_YOU") > -1) {
					footerDetail = footerDetail.replaceAll("\\[\\[THANK_YOU\\]\\]", " "
							+ (VSMUtil.isNotEmpty(vw.getCreditLetterMailFooter1()) ? vw.getCreditLetterMailFooter1()
									: "")
							+ " ");
				}
			}

			StringBuilder builder = new StringBuilder();

			// The body is a one-column table: recipient name, a blank row, header text, two blank
			// rows, footer text, and footer2, which is always empty here.
			builder.append("<br/><table width=\"100%\" border=\"0\">");

			builder.append("<tr>");
			builder.append("<td>");

			builder.append(VSMUtil.isNotEmpty(nameToName) ? nameToName : "");
			builder.append("");
			builder.append("</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td>&nbsp;</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td style=\"\">");
			builder.append(VSMUtil.isNotEmpty(headerDetail) ? headerDetail : "");
			builder.append("</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td>&nbsp;</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td>&nbsp;</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td style=\"\">");
			builder.append(VSMUtil.isNotEmpty(footerDetail) ? footerDetail : "");
			builder.append("</td>");
			builder.append("</tr>");

			builder.append("<tr>");
			builder.append("<td>");
			builder.append(VSMUtil.isNotEmpty(footer2) ? footer2 : "");
			builder.append("</td>");
			builder.append("</tr>");

			builder.append("</table><br/><br/><br/>");

			String htmlText = builder.toString();

			mail.setSmtpHostName(smtpHostName);
			mail.setSmtpPortNumber(smtpPortNumber);
			mail.setSmtpAuthUser(smtpAuthUser);
			mail.setSmtpAuthPwd(smtpAuthPwd);

			// The subject is the template title, plus a fixed urgent suffix when urgentFlag is 1,
			// a fixed prefix outside production mode, and a fixed suffix in every case. An urgent
			// mail in test mode thus reads prefix, title, urgent suffix, fixed suffix.
			String subject = (VSMUtil.isNotEmpty(nameToTitle) ? nameToTitle : "");
			if (urgentFlag != null && urgentFlag == 1) {
				subject += " (ด่วน)";
			}

			if (!VSMUtil.isProductionMode()) {
				subject = "[ทดสอบระบบ MTRAM Ph3.1 UAT] " + subject;
			}

			subject += " (ออกจากระบบ MTRAM)";

			mail.setSubject(subject);
			mail.setMailContent(htmlText);

			// The stored contact mail is required and becomes the sender.
			if (VSMUtil.isEmpty(vw.getContactMail())) {
				throw new RuntimeException("No configuration credit letter email address (ContactMail).");
			}

			mail.setSender(vw.getContactMail());

			// Mode 0 sends to the first To and optional Cc addresses, and mode 1 to the second
			// pair; each requires its To address. Any other mode sets no recipients here.
			if (mode == 0) {

				if (VSMUtil.isEmpty(vw.getCreditLetterMailTo())) {
					throw new RuntimeException("No configuration credit letter email address (MailTo) for sending to.");
				}

				mail.setRecipientTo(vw.getCreditLetterMailTo());

				if (VSMUtil.isNotEmpty(vw.getCreditLetterMailCc())) {
					mail.setRecipientCC(vw.getCreditLetterMailCc());
				}

			} else if (mode == 1) {

				if (VSMUtil.isEmpty(vw.getCreditLetterMailTo2())) {
					throw new RuntimeException("No configuration credit letter email address (MailTo) for sending to.");
				}

				mail.setRecipientTo(vw.getCreditLetterMailTo2());

				if (VSMUtil.isNotEmpty(vw.getCreditLetterMailCc2())) {
					mail.setRecipientCC(vw.getCreditLetterMailCc2());
				}

			}

			// Set attachment file
			for (Map<String, byte[]> file : attachFiles) {

				// Each attachment name is MIME-encoded as a base64 UTF-8 word before .pdf is
				// appended, so non-ASCII names survive in the mail header.
				for (Map.Entry<String, byte[]> entry : file.entrySet()) {
					String fileName = entry.getKey();
					fileName = MimeUtility.encodeWord(fileName, "utf-8", "B");

					mail.setMailAttachment(entry.getValue(), fileName + ".pdf", Mail.CONTENT_TYPE_PDF);
				}
			}
			// The send code is returned unchanged; sendEmailAndIEExp treats a negative value as
			// failure.
			return mail.sendMail();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Emails credit letters and optionally exports them to IE, all in one Hibernate transaction.
	 * Headers are sorted, then grouped by letter type, payment mode and sub-kind. One PDF is
	 * rendered per group and one mail sent per payment mode, and every header row gets its mail
	 * count and date updated. With flagSend true, the letter type 1 headers are tied to a new
	 * process id for the export call.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SendEmailAndIEExp", method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	@ResponseBody
	public Object[] sendEmailAndIEExp(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters) throws MTRAMException {
		log.info("Starting.. sendEmailAndIEExp");
		Session session = null;
		Transaction tx = null;
		RestMessageResult restResult = new RestMessageResult();
		List<VwTypeoCreditLetterHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditLetterHBean>();
		Map<String, byte[]> fileAttachMail = null;
		int result = 0;
		boolean mailSend = false;
		Reprtn12Service reprtn12Service = new Reprtn12Service();
		try {
			String listJson = request.getParameter("listVwTypeoCreditLetterH");
			String flagSendJson = request.getParameter("flagSend");
			log.debug(listJson);
			
			listVwTypeoCreditLetterH = mapper.readValue(listJson, new TypeReference<List<VwTypeoCreditLetterHBean>>() { });
			// Sorting first fixes which header of each group is seen last, because that header
			// supplies the group's mail details.
			Collections.sort(listVwTypeoCreditLetterH, dataTypeoAppService.typeoCreditLetterHSortByColumnForMail());
			
			try {
				session = HibernateUtil.getCurrentSession();
				tx = session.beginTransaction();
				// An empty list does no work and commits nothing; the reply then has result 0 and
				// an untouched status.
				if(listVwTypeoCreditLetterH.size()>0){
					Date now = new Date();
					HashMap<Integer, HashMap<Integer, String>> typeoMap = new HashMap<Integer, HashMap<Integer, String>>();
					HashMap<Integer, HashMap<Integer, Integer>> typeoUrgentMap = new HashMap<Integer, HashMap<Integer, Integer>>();
					HashMap<Integer, HashMap<Integer, VwTypeoCreditLetterHBean>> typeoMailMap = new HashMap<Integer, HashMap<Integer, VwTypeoCreditLetterHBean>>();
					HashMap<Integer, String> payadjMap = new HashMap<Integer, String>();
					HashMap<Integer, Integer> payadjUrgentMap = new HashMap<Integer, Integer>();
					HashMap<Integer, VwTypeoCreditLetterHBean> payadjMailMap = new HashMap<Integer, VwTypeoCreditLetterHBean>();
					String ids = null;
					// Grouping example: type 1 headers 11 and 12 in mode 0 with typeoCon 0, plus a
					// type 2 header 20 with change flag 2, give typeoMap {0:{0:"11,12"}, 1:{}} and
					// payadjMap {2:"20"}.
					for(VwTypeoCreditLetterHBean data : listVwTypeoCreditLetterH) {
						Integer mode = data.getPaymentMode().intValue();
						final Integer MODE_ONE = Integer.valueOf(1);
						if(1 == data.getLetterType().intValue()) {
							// A null refund-fee flag counts as group 0. The three per-mode maps
							// are created together, so whenever typeoMap has a mode, the other two
							// have it as well.
							Integer typeoCon = data.getTypeoConRefundFeeFlag()==null?0:data.getTypeoConRefundFeeFlag().intValue();
							if(typeoMap.get(mode)==null) {
								typeoUrgentMap.put(mode, new HashMap<Integer, Integer>());
								typeoMailMap.put(mode, new HashMap<Integer, VwTypeoCreditLetterHBean>());
								typeoMap.put(mode, new HashMap<Integer, String>());
							}
							
							// Ids are appended with commas in sorted order, building the string
							// the report procedure receives.
							ids = typeoMap.get(mode).get(typeoCon);
							if(ids==null) {
								typeoMap.get(mode).put(typeoCon, data.getDataTypeoCreditLetterHId().toString());
							} else {
								ids += "," + data.getDataTypeoCreditLetterHId().toString();
								typeoMap.get(mode).put(typeoCon, ids);
							}
							
							// The group's urgent flag is replaced while it is null or 0, so it
							// ends as the first non-zero flag seen. For flags 0, 1, 0 it ends at
							// 1.
							Integer urgentFlag = typeoUrgentMap.get(mode).get(typeoCon);
							if(urgentFlag==null || urgentFlag==0) {
								typeoUrgentMap.get(mode).put(typeoCon, data.getUrgentFlag());
							}
							
							// จะได้อันสุดท้าย
							typeoMailMap.get(mode).put(typeoCon, data);
						} else if(2 == data.getLetterType().intValue()) {
							// Type 2 letters are sent with mode 1, so an entry for mode 1 is made
							// here even when no type 1 letter has that mode. Its inner map may
							// stay empty, and the mode 1 pass then handles only the pay-adjust
							// groups.
							if(typeoMap.get(MODE_ONE)==null) {
								typeoMap.put(MODE_ONE, new HashMap<Integer, String>());
							}
							// Pay-adjust groups are keyed by change flag alone, across all modes.
							ids = payadjMap.get(data.getPayadjChangeFlag());
							if(ids==null) {
								payadjMap.put(data.getPayadjChangeFlag(), data.getDataTypeoCreditLetterHId().toString());
							} else {
								ids += "," + data.getDataTypeoCreditLetterHId().toString();
								payadjMap.put(data.getPayadjChangeFlag(), ids);
							}
							
							Integer urgentFlag = payadjUrgentMap.get(data.getPayadjChangeFlag());
							if(urgentFlag==null) {
								urgentFlag = 0;
							}
							if(urgentFlag == 0) {
								payadjUrgentMap.put(data.getPayadjChangeFlag(), data.getUrgentFlag());
							}
							
							// จะได้อันสุดท้าย
							payadjMailMap.put(data.getPayadjChangeFlag(), data);
						}
					}
					// nvl2 sets DOC_MAIL_COUNT to 1 when it is null and otherwise adds 1. One
					// prepared query is reused for every header, with its parameters set again
					// each time.
					String updateSql = " update data_typeo_credit_letter_h "
					+ " set DOC_MAIL_COUNT = nvl2(DOC_MAIL_COUNT,DOC_MAIL_COUNT + 1,1)"
					+ "  , CREDIT_LETTER_DATE = :creditLetterDate"
					+ "  , UPDATED_BY = :userId"
					+ "  , UPDATED_DATE = :updatedDate"
					+ "  where DATA_TYPEO_CREDIT_LETTER_H_ID = :dataTypeoCreditLetterHId";
					SQLQuery updateQuery = session.createSQLQuery(updateSql);
					
					// One pass per payment mode collects every PDF for that mode and ends with one
					// mail. urgentFlag becomes 1 if any group in the mode has flag 1, and vw ends
					// as the last group's bean, of which createMaiNSend uses only the id.
					for(Entry<Integer, HashMap<Integer, String>> entry : typeoMap.entrySet()) {
						Integer mode = entry.getKey();
						List<Map<String, byte[]>> listOfFile = new ArrayList<Map<String, byte[]>>();
						Integer urgentFlag = 0;
						VwTypeoCreditLetterHBean vw = null;
						String creditLetterNo = "";
						for(Entry<Integer, String> entryDetail : entry.getValue().entrySet()) {
							Integer typeoCon = entryDetail.getKey();
							ids = entryDetail.getValue();
							vw = typeoMailMap.get(mode).get(typeoCon);
							Integer groupUrgentFlag = typeoUrgentMap.get(mode).get(typeoCon);
							if(groupUrgentFlag==1) {
								urgentFlag = groupUrgentFlag;
							}
							
							log.info("creating letter type : " + 1 + ", premium mode : " + mode + ", type4condition : " + typeoCon + ", urgent flag : " + urgentFlag + ", ids : " + ids);
							// Letter type 1 is rendered with the group's mode and typeoCon and no
							// change flag, passing the request's model map as report parameters.
							fileAttachMail = createFileAttachMail(request, 1, mode, typeoCon, null, parameters, ids);
							listOfFile.add(fileAttachMail);
							log.info("created letter done.");
							
							// Each id in the group adds its letter number to the mail's
							// comma-separated list and has its header row updated. An id whose
							// lookup does not return exactly one row is still updated but adds
							// nothing except a separator when the list already has numbers.
							String[] hIdList = ids.split(",");
							for(int i = 0; i < hIdList.length; i++){
								List<VwTypeoCreditLetterHBean> beanList = dataTypeoAppService.findDataTypeOCreditLetterHById(new BigDecimal(hIdList[i]));
								if(VSMUtil.isNotEmpty(creditLetterNo)) creditLetterNo += ", ";
								if(beanList.size() == 1) {
									creditLetterNo += beanList.get(0).getCreditLetterNo();
								}
								
								updateQuery.setDate("creditLetterDate", now);
								updateQuery.setString("userId", getUserId(request));
								updateQuery.setTimestamp("updatedDate", now);
								updateQuery.setBigDecimal("dataTypeoCreditLetterHId", new BigDecimal(hIdList[i]));
								updateQuery.executeUpdate();
								log.info("update DATA_TYPEO_CREDIT_LETTER_H where DATA_TYPEO_CREDIT_LETTER_H_ID = " + hIdList[i]);
							}
						}
						
						// Only the mode 1 pass adds the pay-adjust PDFs, so those letters go in
						// the same mail as the mode 1 type 1 letters, and vw then becomes the last
						// pay-adjust bean.
						if(mode == 1) {
							for(Entry<Integer, String> entryChange : payadjMap.entrySet()) {
								Integer changeType = entryChange.getKey();
								ids = entryChange.getValue();
								vw = payadjMailMap.get(changeType);
								Integer groupUrgentFlag = payadjUrgentMap.get(changeType);
								if(groupUrgentFlag == 1) {
									urgentFlag = groupUrgentFlag;
								}
								
								log.info("creating file letter type : " + 2 + ", payadj change flag : " + changeType + ", urgent flag : " + urgentFlag + ", ids : " + ids);
								// Pay-adjust letters are rendered as type 2, mode 1, with the
								// change flag choosing the file name.
								fileAttachMail = createFileAttachMail(request, 2, 1, null, changeType, parameters, ids);
								listOfFile.add(fileAttachMail);
								log.info("created letter done.");
								
								String[] hIdList = ids.split(",");
								for(int i = 0; i < hIdList.length; i++){
									List<VwTypeoCreditLetterHBean> beanList = dataTypeoAppService.findDataTypeOCreditLetterHById(new BigDecimal(hIdList[i]));
									if(VSMUtil.isNotEmpty(creditLetterNo)) creditLetterNo += ", ";
									if(beanList.size() == 1) {
										creditLetterNo += beanList.get(0).getCreditLetterNo();
									}
									
									updateQuery.setDate("creditLetterDate", now);
									updateQuery.setString("userId", getUserId(request));
									updateQuery.setTimestamp("updatedDate", now);
									updateQuery.setBigDecimal("dataTypeoCreditLetterHId", new BigDecimal(hIdList[i]));
									updateQuery.executeUpdate();
									log.info("update DATA_TYPEO_CREDIT_LETTER_H where DATA_TYPEO_CREDIT_LETTER_H_ID = " + hIdList[i]);
								}
							}
						}
						
						log.info("create mail and send mail, mode : " + mode + " urgent flag : " + urgentFlag + " file attachment count : " + listOfFile.size() + " credit letter no : " + creditLetterNo);
						// createMaiNSend throws on configuration or sending errors, which ends the
						// whole transaction in the catch below.
						result = createMaiNSend(mode, vw, urgentFlag, listOfFile, creditLetterNo);
						log.info("create mail and send mail done.");
						// result holds the code returned by the mail send for this mode.
						if(result < 0){
							// Each mode overwrites the status, so the final status reflects the
							// last mode sent, while mailSend stays true once any mode succeeded.
							restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
							restResult.setMessageDescription("ไม่สามารถส่ง Email ได้");
						}else{
							restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
							restResult.setMessageDescription("ส่ง Email สำเร็จ");
							mailSend = true;
						}
					}
					
					// Once any mail succeeded, a SENT_CREDIT_LETTER_EMAIL log row is written for
					// every detail of every header in the request, including headers of a mode
					// whose mail failed.
					if(mailSend) {
						for(VwTypeoCreditLetterHBean beanH : listVwTypeoCreditLetterH) {
							String msg = "หมายเลขเอกสาร " + beanH.getCreditLetterNo();
							VwTypeoCreditLetterHForm critHForm = new VwTypeoCreditLetterHForm();
							critHForm.setDataTypeoCreditLetterHId(beanH.getDataTypeoCreditLetterHId());
							List<VwTypeoCreditLetterDBean> listD = dataTypeoAppService.listVwTypeOCreditLetterD(critHForm);
							for(VwTypeoCreditLetterDBean beanD : listD) {
								dataTypeoAppService.saveDataTypeoAppLog(getUserId(request), beanD.getDataSource(), beanD.getTransactionId(), null, "SENT_CREDIT_LETTER_EMAIL", msg);
							}
						}
					}
					
					// IE Export
					if(mailSend && "true".equals(flagSendJson)) {
						// A single process id from PROCESS_ID_SEQ tags every letter type 1 header;
						// pay-adjust headers are not tagged. The package call then receives the
						// user id and this process id.
						BigDecimal processId = HibernateUtil.getSequenceInputName("PROCESS_ID_SEQ");
						updateSql = " update data_typeo_credit_letter_h h"
							+ " set h.process_id = :processId "
							+ " where h.data_typeo_credit_letter_h_id = :id";
						for(VwTypeoCreditLetterHBean data : listVwTypeoCreditLetterH) {
							if(data.getLetterType().intValue()==1){
								Query updateQueryTrans = session.createSQLQuery(updateSql);
								updateQueryTrans.setBigDecimal("processId", processId);
								// stripTrailingZeros drops trailing fractional zeros from the id,
								// so 12.0 is bound as 12.
								updateQueryTrans.setBigDecimal("id", data.getDataTypeoCreditLetterHId().stripTrailingZeros());
								updateQueryTrans.executeUpdate();
								log.info("UPDATE TABLE: data_typeo_credit_letter_h set process_id = " + processId + " where data_typeo_credit_letter_h_id = " + data.getDataTypeoCreditLetterHId());
							}
						}
						
						log.info("call PKG_IE_DATA.insert_typeo_credit_to_ie_exp(?, ?)");
						Query ieExportQuery = session.createSQLQuery("call PKG_IE_DATA.insert_typeo_credit_to_ie_exp(?, ?)");
						ieExportQuery.setString(0, getUserId(request));
						ieExportQuery.setBigDecimal(1, processId);
						ieExportQuery.executeUpdate();	
					}
					
					// Commit
					tx.commit();
				}
			} catch (Exception ex) {
				// Rollback undoes the header updates, log rows and export of this request, but
				// mails already sent in it stay sent.
				tx.rollback();
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.getMessage());
				// When the cause two levels down is an SQLException with error code 20010, a fixed
				// message replaces the exception message, and that case is not logged.
				if(ex.getCause()!=null && ex.getCause().getCause() instanceof SQLException ){
					int sqlException = ((SQLException) ex.getCause().getCause()).getErrorCode();
					if(sqlException==20010){
						restResult.setMessageDescription("ข้อมูลไม่ได้อยู่ในสถานะ ยกเลิก");
					}
				}else{
					log.error(ex.toString(), ex);
				}
			} finally {
				// The session is closed whether the transaction committed or rolled back.
				HibernateUtil.closeSession(session);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// A value of -1 is set here for failures outside the transaction, such as reading the
			// list parameter. Failures inside the transaction set the error status, and result
			// keeps the last mail send code.
			result = -1;
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. sendEmailAndIEExp");
		return new Object[]{ restResult, result };
	}
	
	/**
	 * Lists the log of one type-O record. transactionId is set even when null, while dataSource is
	 * set only when not empty; otherwise the form's data source stays unset.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeOAppLogById", method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	@ResponseBody
	public Object[] searchTypeOAppLogById(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeOAppLogById");
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String dataSource= request.getParameter("dataSource");
			String transactionId= request.getParameter("transactionId");
			
			dataTypeoAppLogBean.setTransactionId(transactionId);
			if(VSMUtil.isNotEmpty(dataSource))
				dataTypeoAppLogBean.setDataSource(dataSource);
			
			searchTypeOAppLog(dataTypeoAppLogBean, request, model);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeOAppLogById");
		return new Object[]{restResult, (List<VwTypeoAppLogBean>)model.get("listTypeOAppLog"), model.get("listTypeOAppLogCount") };
	}
	
	/**
	 * Counts and lists the log rows unpaged, and stores the criteria in the session under
	 * DataTypeoAppLogBean.
	 */
	public void searchTypeOAppLog(DataTypeoAppLogBean form, HttpServletRequest request, Map<String, Object> model){

		List<VwTypeoAppLogBean> listTypeOAppLog = new ArrayList<VwTypeoAppLogBean>();

		try {
			
			log.info("transactionId --- >"+form.getTransactionId());
			log.info("dataSource --- >"+form.getDataSource());

			Integer rowCount = dataTypeoAppService.countTypeOAppLog(form);
			
			listTypeOAppLog = dataTypeoAppService.listVwTypeOAppLogNoPaging(form);


			request.getSession().setAttribute("DataTypeoAppLogBean", form);

			model.put("listTypeOAppLogCount", rowCount);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listTypeOAppLog", listTypeOAppLog);
		}

	}
		
	/**
	 * Saves or updates one type-O record from the form JSON. transactionId is parsed before the
	 * try block, so a non-numeric value is not caught here.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SaveDataTypeoApp", method = RequestMethod.POST, consumes = "application/json", headers = { "content-type=application/x-www-form-urlencoded" })
	@ResponseBody
	public Object[] SaveDataTypeoApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveDataTypeoApp");
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		DataTypeoAppBean bean = new DataTypeoAppBean();
		
		String flagSave = request.getParameter("flagSave");
		String transactionIdStr = request.getParameter("transactionId");
		BigDecimal transactionId = null;
		if(!VSMUtil.isEmpty(transactionIdStr)){
			transactionId = new BigDecimal(transactionIdStr);
		}
		Object[] retuenValue = null;
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)){
				form = mapper.readValue(formJson, VwTypeoAppForm.class);
				// Properties are copied by name. The money code is then set explicitly when
				// present, and a missing net amount becomes 0 so the bean always carries one.
				BeanUtils.copyProperties(form, bean);
				if(VSMUtil.isNotEmpty(form.getTypeoMoneyCode())){
					bean.setTypeoMoneyCode(form.getTypeoMoneyCode());
				}
				if(bean.getTypeoNetAmount()==null){
					bean.setTypeoNetAmount(new BigDecimal("0"));
				}
			}
			// A given transaction id marks the record as a manual add. intValue drops any
			// fraction, so 123.9 becomes 123, and values beyond the int range wrap around.
			if(transactionId!=null){
				bean.setTransactionId(String.valueOf(transactionId.intValue()));
				bean.setDataSource("data_typeo_manual_add");
			}
			
			// The first two entries of the service result go to the client after the status.
			retuenValue = dataTypeoAppService.saveOrUpdateMethod(bean, getUserId(request), flagSave, getTypeOMatched2Flag(request));
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
			// On failure only the status is returned, so the reply has one element instead of
			// three.
			return new Object[] { restResult };
		}
		log.info("End.. SaveDataTypeoApp");
		return new Object[] { restResult, retuenValue[0], retuenValue[1]};
	}

	/**
	 * Inserts or updates a manual-add row from the form JSON. A missing amount becomes 0, and the
	 * transaction id string from the service is returned.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SaveDataTypeoManualAdd", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] SaveDataTypeoManualAdd(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SaveDataTypeoManualAdd");
		String transactionId = null;
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		DataTypeoManualAddBean bean = new DataTypeoManualAddBean();
		try {
			String formJson = request.getParameter("form");
			log.debug(formJson);
			if (VSMUtil.isNotEmpty(formJson)) {
				form = mapper.readValue(formJson, VwTypeoAppForm.class);
				BeanUtils.copyProperties(form, bean);
				if(bean.getAmount()==null){
					bean.setAmount(new BigDecimal("0"));
				}
			}
			transactionId = serviceDataTypeoManualAdd.insertOrUpdateMethod(bean);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SaveDataTypeoManualAdd");
		return new Object[] { restResult, transactionId };
	}

	/**
	 * Looks up type-O records by data source and transaction id, both taken as plain strings.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeoApp", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] searchTypeoApp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SearchTypeoApp");
		DataTypeoAppForm dataTypeoAppForm = new DataTypeoAppForm();
		RestMessageResult restResult = new RestMessageResult();
		try {
			String dataSource = request.getParameter("dataSource");
			String transactionId = request.getParameter("transactionId");
			dataTypeoAppForm.setDataSource(dataSource);
			dataTypeoAppForm.setTransactionId(transactionId);
			searchTypeoApp(dataTypeoAppForm,request, model);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SearchTypeoApp");
		return new Object[] { restResult, (List) model.get("listTypeOApp"),
				model.get("listTypeOAppCount") };
	}

	/**
	 * Helper overload of searchTypeoApp: fills listTypeOApp and a count from the list size,
	 * unpaged, without a session write.
	 */
	@SuppressWarnings({ "unchecked" })
	public void searchTypeoApp(DataTypeoAppForm form,
			HttpServletRequest request, Map<String, Object> model) {
		List<DataTypeoAppBean> list = new ArrayList<DataTypeoAppBean>();
		try {
			
			log.info("transactionId --- >"+form.getTransactionId());
			log.info("dataSource --- >"+form.getDataSource());
			

			list = dataTypeoAppService.findDataTypeOApp(form);

			if (VSMUtil.isNotEmpty(list))
				model.put("listTypeOAppCount", list.size());
			else
				model.put("listTypeOAppCount", 0);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listTypeOApp", list);
		}
	}
	
	/**
	 * Fetches the payment method channel for one payment method code; on failure the reply holds
	 * an empty bean.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/GetTypeoMoneyCode", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] getTypeoMoneyCode(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. GetTypeoMoneyCode");
		RestMessageResult restResult = new RestMessageResult();
		MstPaymentMethodChannelBean mstPaymentMethodChannelBean = new MstPaymentMethodChannelBean();
		try {
			String paymentMethodCode = request.getParameter("paymentMethodCode");
			mstPaymentMethodChannelBean = serviceMstPaymentMethod.getMstPaymentMethodChannelById(paymentMethodCode);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. GetTypeoMoneyCode");
		return new Object[] { restResult, mstPaymentMethodChannelBean };
	}

	/**
	 * GET endpoint that returns the current user id in a one-element array. Its two-argument
	 * signature keeps it apart from the inherited one-argument getUserId that the other methods
	 * here call. Failures are rethrown rather than reported in a result.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/GetUserId", method = RequestMethod.GET)
	public @ResponseBody
	Object[] getUserId(HttpServletRequest request,
			Map<String, Object> model) {

		String userId = null;

		try {
			userId = super.getUserId(request);
		} catch (Exception ex) {
			log.error("[GetUserId] : " + ex.toString(), ex);
			throw new RuntimeException("[GetUserId] : " + ex.toString(), ex);
		}

		return new Object[] {  userId };
	}

	/**
	 * Matches premium-over data across several policies; success needs statusMathched COMPLETED.
	 * In the catch, the description is set only for the Unable to resolve case, so other failures
	 * carry just the error status.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/MatchDataPremiumOverMultiPolicy", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] matchDataPremiumOverMultiPolicy(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. matchDataPremiumOverMultiPolicy");
		VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		RestMessageResult restResult = new RestMessageResult();
		try {

			String data = request.getParameter("dataPremiumOverList");
			log.info("processing .. " + data);
			mapper.setFailOnUnknownProperties(false);
			vwPremiumOverForm = mapper.readValue(data,
					VwPremiumOverForm.class);

			vwPremiumOverForm = dataTypeoAppService.matchPremiumOverMutilPolicy(vwPremiumOverForm,super.getUserId(request));

			if ("COMPLETED".equals(vwPremiumOverForm.getStatusMathched())) {
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumOverForm.getStatusMathched());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			if(ex.toString().indexOf("Unable to resolve")>=0){
				restResult.setMessageDescription("ไม่สามารถเชื่อมเชื่อมต่อระบบ AS400 [SearchPolicyDetail]");
			}
		}
		log.info("End.. matchDataPremiumOverMultiPolicy");
		return new Object[] { restResult,vwPremiumOverForm };
	}
	
	/**
	 * Changes the PS amount on premium-over data and, on success, re-reads the search list so the
	 * page can refresh in one round trip.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/EditPsAmount", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] editPsAmount(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. EditPsAmount");
		VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		RestMessageResult restResult = new RestMessageResult();
		Integer rowCount = null;
		List<VwPremiumOverBean> vwPremiumOverBeanList = new ArrayList<VwPremiumOverBean>();
		try {

			String data = request.getParameter("dataPremiumOverList");
			// psAmountNew is required; a missing or non-numeric value is reported as an error
			// before anything changes.
			BigDecimal psAmountNew = new BigDecimal(request.getParameter("psAmountNew"));
			
			log.info("processing .. " + data);
			vwPremiumOverForm = mapper.readValue(data,
					VwPremiumOverForm.class);
			
			vwPremiumOverForm = dataTypeoAppService.editPsAmount(psAmountNew,vwPremiumOverForm,super.getUserId(request));

			if ("COMPLETED".equals(vwPremiumOverForm.getStatusMathched())) {
				
				// The search parameters are read only after a successful edit, so a bad
				// currentPage fails after the edit was done and the reply shows an error.
				String formJson = request.getParameter("form");
				int currentPage =Integer.parseInt(request.getParameter("currentPage"));
				String statusData = request.getParameter("statusData");
				
				log.debug(formJson);
				VwPremiumOverForm vwPremiumOverFormSearch = new VwPremiumOverForm();
				if (VSMUtil.isNotEmpty(formJson)) {
					vwPremiumOverFormSearch = mapper.readValue(formJson, VwPremiumOverForm.class);
				}
				rowCount = dataOrdupsService.countDataPremiumOverUForm(vwPremiumOverFormSearch,statusData);
				// Page 1 is requested with a size of PAGING_SIZE_DEFAULT times currentPage. With a
				// default of 10 and page 3, the call asks for page 1 sized 30, covering what pages
				// 1 to 3 would show.
				vwPremiumOverBeanList = dataOrdupsService.listDataPremiumOverUForm(vwPremiumOverFormSearch, 1,
						VSMUtil.PAGING_SIZE_DEFAULT.intValue() * currentPage,statusData);
				
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(vwPremiumOverForm.getStatusMathched());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. EditPsAmount");
		return new Object[] { restResult,vwPremiumOverBeanList, rowCount};
	}

	/**
	 * Sends credit letter headers to IE export through the service and returns its process id.
	 * Error code 20010 two cause levels down is shown with a fixed message and not logged.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SendDataToIEExp", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] sendDataToIEExp(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SendDataToIEExp");

		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		try {
			String listJson = request.getParameter("listVwTypeoCreditLetterH");
			List<VwTypeoCreditLetterHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditLetterHBean>();
			listVwTypeoCreditLetterH = mapper.readValue(listJson, new TypeReference<List<VwTypeoCreditLetterHBean>>() {
			});
			processId = dataTypeoAppService.sendDataToIEExp(listVwTypeoCreditLetterH, super.getUserId(request));
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.getMessage());
			if(ex.getCause() != null && ex.getCause().getCause()instanceof SQLException){
				int sqlException = ((SQLException)ex.getCause().getCause()).getErrorCode();
				if(sqlException == 20010){
					restResult.setMessageDescription("ข้อมูลไม่ได้อยู่ในสถานะ ยกเลิก");
				}
			}else{
				log.error(ex.toString(), ex);
			}
		}
		log.info("End.. SendDataToIEExp");
		return new Object[] { restResult, processId };
	}

	/**
	 * The listVwTypeoCreditLetterH parameter is read here as credit statement headers and sent to
	 * IE income; the process id is returned.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SendDataToIEInc", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] sendDataToIEInc(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. SendDataToIEInc");

		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		try {
			String listJson = request.getParameter("listVwTypeoCreditLetterH");
			List<VwTypeoCreditStHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditStHBean>();
			log.debug(listJson);
			listVwTypeoCreditLetterH = mapper.readValue(listJson, new TypeReference<List<VwTypeoCreditStHBean>>() {
			});
			processId = dataTypeoAppService.sendDataToIEInc(listVwTypeoCreditLetterH, super.getUserId(request));
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. SendDataToIEInc");
		return new Object[] { restResult, processId };
	}
	
	/**
	 * Takes the same input as SendDataToIEInc but sends it through the pay-adjust fee export
	 * instead.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/sendDataFeePayadjToIE", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] sendDataFeePayadjToIE(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. sendDataFeePayadjToIE");

		BigDecimal processId = null;
		RestMessageResult restResult = new RestMessageResult();
		try {
			String listJson = request.getParameter("listVwTypeoCreditLetterH");
			List<VwTypeoCreditStHBean> listVwTypeoCreditLetterH = new ArrayList<VwTypeoCreditStHBean>();
			log.debug(listJson);
			listVwTypeoCreditLetterH = mapper.readValue(listJson, new TypeReference<List<VwTypeoCreditStHBean>>() {
			});
			processId = dataTypeoAppService.sendDataPayadjToIE(listVwTypeoCreditLetterH, super.getUserId(request));
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. sendDataFeePayadjToIE");
		return new Object[] { restResult, processId };
	}
	
	/**
	 * Returns a record to NEW. With the workflow feature on, the workflow process is also
	 * cancelled and its answer sets the status. With it off, a successful return leaves the status
	 * at whatever the RestMessageResult constructor set.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/UnApproveDataToNew", method = RequestMethod.POST, consumes = { "application/json" }, headers = { "content-type=application/x-www-form-urlencoded" })
	public @ResponseBody
	Object[] unApproveDataToNew(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. UnApproveDataToNew");

		RestMessageResult restResult = new RestMessageResult();
		try {
			
			String transactionId = request.getParameter("transactionId");
			String dataSource = request.getParameter("dataSource");
			String policyNo = request.getParameter("policyNo");
			
			boolean flag = dataTypeoAppService.unApproveDataToNew(transactionId,dataSource, super.getUserId(request));
			if(flag){
				if(VSMUtil.workflow31Flag()){
					DataTypeoAppBean dataTypeoAppBean = new DataTypeoAppBean();
					dataTypeoAppBean.setTransactionId(transactionId);
					dataTypeoAppBean.setPolicyNo(policyNo);
					dataTypeoAppBean.setDataSource(dataSource);
					
					boolean wfStatus = WorkflowWS.mtlBpmMtramOwCancelProcessCompete(dataTypeoAppBean, super.getUserId(request));
					
					if(wfStatus){
						restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					} else {
						restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
						restResult.setMessageDescription("ไม่สามารถส่งข้อมูลไปที่ WF ได้");
					}
				}
			} else {
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription("ไม่สามารถส่งข้อมูลได้");
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. UnApproveDataToNew");
		return new Object[] { restResult };
	}
	

	/**
	 * Cancels finance row by row, passing a copy of each row to the service, and returns a flag
	 * and a message. Flag 1 means at least one row was processed; an empty or null list returns
	 * flag 0 with a not-found message. A failing row stops the loop and is rethrown after the rows
	 * before it have been processed.
	 */
	public Object[] cancelMatchingFinance(HttpServletRequest request, List<VwTypeoMatchingDForm> list,DataTypeoAppLogBean dataTypeoAppLogBean,String cancelStatus) {
		int flag = 0;
		BigDecimal dataTypeoMatchingHId = null;
		try {
			if(list!=null && list.size()>0){
				
				for(int i=0;i<list.size();i++){
					VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
					BeanUtils.copyProperties(list.get(i), form);
					dataTypeoAppService.cancelReceiveFinance(form, super.getUserId(request),dataTypeoAppLogBean,cancelStatus);
					flag = 1;
				}
				
			}else{
				return new Object[] {flag,"ไม่พบข้อมูลสำหรับยกเลิกรายการ" };
			}
		}catch(Exception ex){
			log.error(ex.toString(),ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		return new Object[] {flag,"ยกเลิกรายการเรียบร้อย" };
	}
	
	/**
	 * Cancels finance for whole matching headers: their ids are collected, all their detail rows
	 * are listed, and those rows go through cancelMatchingFinance.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/CancelFinanceByHId", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] cancelMatchingFinanceByHId(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. CancelFinanceByHId");
		int flag = 0;
		List<VwTypeoMatchingHForm> listMatchingH = new ArrayList<VwTypeoMatchingHForm>();
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();

		RestMessageResult restResult = new RestMessageResult();
		List<BigDecimal> listHId = new ArrayList<BigDecimal>();
		Reprtn12DeleteService ts = new Reprtn12DeleteService();
		OutputParameter op = new OutputParameter();
		try {
			String dataLog    = request.getParameter("dataLog");
			String dataList   = request.getParameter("dataList");
			String status     = request.getParameter("status");

			log.debug(dataList);
			
			listMatchingH = mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingHForm>>(){});
			
			//dataTypeoAppLog 
			if(VSMUtil.isNotEmpty(dataLog)) dataTypeoAppLogBean = mapper.readValue(dataLog, DataTypeoAppLogBean.class);
			
			// An empty or null header list skips everything, leaving flag 0 and the status
			// untouched.
			if(listMatchingH != null && listMatchingH.size() > 0){
				for(VwTypeoMatchingHForm data : listMatchingH){
					listHId.add(data.getDataTypeoMatchingHId());
				}
				
				form.setListOfdataTypeoMatchingHId(listHId);
				
				list = dataTypeoAppService.listVwTypeOMatchingDNoPaging(form);
				
				if(list != null && list.size() > 0){
					Object[] result = cancelMatchingFinance(request, list, dataTypeoAppLogBean,status);
					flag  = (int) result[0];
					
					// retract workflow status when cancelling a NEW record
					if(VSMUtil.workflow31Flag() && "NEW".equals(status)) {
						dataTypeoAppService.updateStatusWFMenu81RetractByH(listMatchingH, super.getUserId(request),"REJECT");
					}
					
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					restResult.setMessageDescription((String) result[1]);
				}else{
					 
					// Flag 9 tells the client that headers were given but had no detail rows.
					flag = 9;
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription("ไม่พบข้อมูลสำหรับยกเลิกรายการ (ไม่มีข้อมูลใน data_typeo_matching_d)");
				}
			}
			
	
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. CancelFinanceByHId");

		return new Object[] { restResult ,flag };
	}
	
	/**
	 * FPO counterpart of CancelFinanceByHId. The details of the given headers go through
	 * cancelMatchingFPO, with the same flag 9 for headers without details and no workflow step.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/CancelFPOByHId", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] cancelMatchingFPOByHId(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. CancelFPOByHId");
		int flag = 0;
		List<VwTypeoMatchingHForm> listMatchingH = new ArrayList<VwTypeoMatchingHForm>();
		List<VwTypeoMatchingDForm> list = new ArrayList<VwTypeoMatchingDForm>();
		VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
		DataTypeoAppLogBean dataTypeoAppLogBean = new DataTypeoAppLogBean();

		RestMessageResult restResult = new RestMessageResult();
		List<BigDecimal> listHId = new ArrayList<BigDecimal>();
		try {
			String dataLog    = request.getParameter("dataLog");
			String dataList   = request.getParameter("dataList");
			
			log.debug(dataList);
			
			listMatchingH = mapper.readValue(dataList, new TypeReference<List<VwTypeoMatchingHForm>>(){});
			
			//dataTypeoAppLog 
			if(VSMUtil.isNotEmpty(dataLog)) dataTypeoAppLogBean = mapper.readValue(dataLog, DataTypeoAppLogBean.class);
			
			if(listMatchingH != null && listMatchingH.size() > 0){
				for(VwTypeoMatchingHForm data : listMatchingH){
					listHId.add(data.getDataTypeoMatchingHId());
				}
				
				form.setListOfdataTypeoMatchingHId(listHId);
				
				list = dataTypeoAppService.listVwTypeOMatchingDNoPaging(form);
				
				if(list != null && list.size() > 0){
					Object[] result = cancelMatchingFPO(request, list, dataTypeoAppLogBean);
					flag  = (int) result[0];
					
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					restResult.setMessageDescription((String) result[1]);
				}else{
					 
					flag = 9;
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription("ไม่พบข้อมูลสำหรับยกเลิกรายการ (ไม่มีข้อมูลใน data_typeo_matching_d)");
				}
			}
			
	
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		
		log.info("End.. CancelFPOByHId");

		return new Object[] { restResult ,flag };
	}
	
	/**
	 * Cancels FPO row by row, copying each row before the service call, then updates the header
	 * the service returns. The returned flag is the last updateReceiveFPO result.
	 */
	public Object[] cancelMatchingFPO(HttpServletRequest request, List<VwTypeoMatchingDForm> list, DataTypeoAppLogBean dataTypeoAppLogBean) {
		int flag = 0;
		BigDecimal dataTypeoMatchingHId = null;
		
		try {
			if(list == null || list.size() <= 0) return new Object[] { flag, "ไม่พบข้อมูลสำหรับยกเลิกรายการ"};
			
			for (int i = 0; i < list.size(); i++) {
				//copy object
				VwTypeoMatchingDForm form = new VwTypeoMatchingDForm();
				BeanUtils.copyProperties(list.get(i), form);
				
				//cancel FPO
				dataTypeoMatchingHId = dataTypeoAppService.cancelReceiveFPO(form, super.getUserId(request), dataTypeoAppLogBean);
				// A row whose cancel returns no header id stops the loop at once. Earlier rows
				// stay cancelled, and the flag from the previous row is returned with an error
				// message.
				if(!VSMUtil.isNotEmpty(dataTypeoMatchingHId)) return new Object[] { flag, "ไม่สามารถยกเลิกรายการได้ (ไม่มี data_typeo_matching_h_id)"};
				flag = dataTypeoAppService.updateReceiveFPO(dataTypeoMatchingHId, super.getUserId(request));
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		}
		return new Object[] { flag, "ยกเลิกรายการเรียบร้อย" };
	}

	/**
	 * Loads misc matching headers for a process id under the listDataMiscMatchingHResult keys,
	 * with the count from the list size.
	 */
	public void searchMiscMatchingHByProcessId(HttpServletRequest request, Map<  String, Object > model , BigDecimal processId  ) {
		
		List<VwMiscMatchingHBean> listDataTypeoMatchingHResult = new ArrayList<VwMiscMatchingHBean>();

		try {

			listDataTypeoMatchingHResult = dataTypeoAppService.findDataMiscMatchingHByProcessId(processId);
			if (VSMUtil.isNotEmpty(listDataTypeoMatchingHResult)) {
				model.put("listDataMiscMatchingHResultCount", listDataTypeoMatchingHResult.size());
			} else {
				model.put("listDataMiscMatchingHResultCount", 0);
			}

		} catch (Exception ex) {
			 throw new RuntimeException(ex.toString(), ex);
					
		} finally {
			model.put("listDataMiscMatchingHResult", listDataTypeoMatchingHResult);

		}
	}

	/**
	 * Withdraws details from one credit letter and returns the header's remaining details. The
	 * helper returns the message first and the list second, the reverse of the cancelMatching
	 * helpers.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/CancelCreditLetter", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] cancelCreditLetter(HttpServletRequest request, Map<String, Object > model ) {
		log.info("Starting.. CancelCreditLetter");
		int flag = 0;
		List<VwTypeoCreditLetterDForm> list = new ArrayList<VwTypeoCreditLetterDForm>();
		List<VwTypeoCreditLetterDBean> listTypeoCreditLetterD = new ArrayList<VwTypeoCreditLetterDBean>();
		RestMessageResult restResult = new RestMessageResult();
	
		try {
			BigDecimal dataTypeoCreditLetterHId = new BigDecimal(request.getParameter("dataTypeoCreditLetterHId"));
			String dataList = request.getParameter("dataList");

			log.debug(dataList);
			
			list = mapper.readValue(dataList, new TypeReference<List<VwTypeoCreditLetterDForm>>(){});
			
			Object[] result = cancelCreditLetter(request, list, dataTypeoCreditLetterHId);
			listTypeoCreditLetterD = (List<VwTypeoCreditLetterDBean>) result[1];
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			restResult.setMessageDescription((String) result[0]);
		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. CancelCreditLetter");
		return new Object[] { restResult, listTypeoCreditLetterD };
	}
	
	/**
	 * An empty or null list returns a not-found message with a null list. Otherwise the service's
	 * process id decides the message, and the header's details are re-read only on success.
	 */
	public Object[] cancelCreditLetter(HttpServletRequest request, List<VwTypeoCreditLetterDForm> list, BigDecimal dataTypeoCreditLetterHId ) {
		
		BigDecimal processId = null;
		String msg = null;
		List<VwTypeoCreditLetterDBean> listTypeoCreditLetterD = new ArrayList<VwTypeoCreditLetterDBean>();
		
		try {
			if(list == null || list.size() <= 0) return  new Object[] { "ไม่พบข้อมูลสำหรับยกเลิกรายการ", null };
			
			processId = dataTypeoAppService.cancelCreditLetter(list, super.getUserId(request), dataTypeoCreditLetterHId);
			
			if(VSMUtil.isNotEmpty(processId)){
				listTypeoCreditLetterD = dataTypeoAppService.findDataTypeOCreditLetterDByHId(dataTypeoCreditLetterHId);
				msg = "ถอยงานเรียบร้อย";
			}else{
				msg = "ไม่สามารถถอยงานได้";
			}
		} catch (Exception ex) {
			 log.error(ex.toString(), ex);
			 throw new RuntimeException(ex.toString(), ex);
		}
		
		return new Object[] { msg,listTypeoCreditLetterD };
	}

	/**
	 * Pages through manual-add rows with the default page size.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchTypeoManualAdd", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchTypeoManualAdd(HttpServletRequest request, Map<String, Object > model ) {
		log.info("Starting.. SearchTypeoManualAdd");

		VwTypeoManualAddForm vwTypeoManualAddForm = new VwTypeoManualAddForm();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			String formJson    = request.getParameter("form");
			int currentPage  = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			
			if(VSMUtil.isNotEmpty(formJson)) vwTypeoManualAddForm = mapper.readValue(formJson, VwTypeoManualAddForm.class);
			
			searchTypeoManualAdd(vwTypeoManualAddForm, request, model, currentPage);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchTypeoManualAdd");
		return new Object[] { restResult, (List<VwTypeoManualAddBean>) model.get("listTypeOManualAdd")
		, model.get("listTypeOManualAddCount")  };
	}
	
	/**
	 * The count is reported as 0 whenever the requested page is empty, even when the total is not,
	 * for example when currentPage is past the last page.
	 */
	public void searchTypeoManualAdd( VwTypeoManualAddForm form , HttpServletRequest request, Map<String, Object > model,int currentPage) {
		
		List<VwTypeoManualAddBean> list = new ArrayList<VwTypeoManualAddBean>();
		
		try {
			Integer rowCount = dataTypeoAppService.countVwTypeOManualAdd(form);
			
			list =  dataTypeoAppService.findDataTypeOManualAddPaging(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			
			if (VSMUtil.isNotEmpty(list)) {
				model.put("listTypeOManualAddCount", rowCount);
			} else {
				model.put("listTypeOManualAddCount", 0);
			}
		} catch (Exception ex) {
			 log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString(), ex);
		} finally {
			model.put("listTypeOManualAdd", list);
		}
	}

	/**
	 * Deletes the manual-add rows in dataList. The helper's boolean decides the status, and its
	 * message is shown only on failure.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/DeleteTypeoManualAdd", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] deleteTypeoManualAdd(HttpServletRequest request, Map<String, Object > model ) {
		log.info("Starting.. DeleteTypeoManualAdd");

		List<VwTypeoManualAddBean> list = new ArrayList<VwTypeoManualAddBean>();
		RestMessageResult restResult = new RestMessageResult();
		
		try {
			String dataList    = request.getParameter("dataList");
			
			log.debug(dataList);
			
			list = mapper.readValue(dataList, new TypeReference<List<VwTypeoManualAddBean>>(){});
			
			Object[] result = deleteTypeoManualAdd(list, request, model);
			
			if((boolean) result[0]){
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			}else{
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription((String) result[1]);
			}
		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. DeleteTypeoManualAdd");
		return new Object[] { restResult };
	}
	
	/**
	 * Returns false with a fixed message when the service reports nothing deleted; service
	 * exceptions are rethrown unchecked.
	 */
	public Object[] deleteTypeoManualAdd( List<VwTypeoManualAddBean> list , HttpServletRequest request, Map<String, Object > model) {
		
		boolean flag = false;
		
		try {
			flag = dataTypeoAppService.deleteTypeoManualAdd(list);
			if(!flag) return new Object[] { flag,"ไม่สามารถลบข้อมูลได้" };
		} catch (Exception ex) {
			 log.error(ex.toString(), ex);
			 throw new RuntimeException(ex.toString(), ex);
		}
		
		return new Object[] { flag,"ลบข้อมูลเรียบร้อย" };
	}

	/**
	 * Lists premium NF rows. premiumType is required: a missing or non-numeric value fails
	 * Integer.parseInt and the reply shows an error. statusCode is optional, and flagButtonApprove
	 * stays true in every case.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/SearchPremiumNF", method = RequestMethod.POST, consumes="application/json", headers="content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchPremiumNF(HttpServletRequest request, Map<String, Object > model ) {
		log.info("Starting.. SearchPremiumNF");

		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm form = new VwTypeoAppForm();
		List<VwPremiumNfForm> listPolicy = new ArrayList<VwPremiumNfForm>();
		boolean flagButtonApprove = true;
		
		try {
			String dataPremiumNfId    = request.getParameter("dataPremiumNfId");
			String statusCode    = request.getParameter("statusCode");
			String premiumType   = request.getParameter("premiumType");
			
			form.setDataPremiumNfId(dataPremiumNfId);
			form.setPremiumType(Integer.parseInt(premiumType));
			
			if(VSMUtil.isNotEmpty(statusCode))  form.setStatusCode(statusCode);
			
			listPolicy = dataTypeoAppService.listVwPremiumNf(form);
			
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
			
			log.info("dataPremiumNfId >> " 		+ dataPremiumNfId);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. SearchPremiumNF");
		return new Object[] { restResult,listPolicy, super.getTypeOMatched2Flag(request), flagButtonApprove };
	}

	 /**
	  * Marks duplicate-premium data as cancelled. Success needs statusMathched COMPLETED, and the
	  * Unable to resolve case gets the fixed AS400 message.
	  */
	 @RequestMapping(value={"/rest/TypeoAppService/UpdateTypeoCancelledForPremiumDup"}, method={org.springframework.web.bind.annotation.RequestMethod.POST}, consumes={"application/json"}, headers={"content-type=application/x-www-form-urlencoded"})
	 @ResponseBody
	 public Object[] updateTypeoCancelledForPremiumDup(HttpServletRequest request, Map<String, Object> model) { 
	  this.log.info("Starting.. UpdateTypeoCancelledForPremiumDup");
	  VwPremiumDupForm vwPremiumDupForm = new VwPremiumDupForm();
	  RestMessageResult restResult = new RestMessageResult();
	  try {
	   String data = request.getParameter("dataPremiumDupList");
	   this.mapper.setFailOnUnknownProperties(false);
	   vwPremiumDupForm = this.mapper.readValue(data, VwPremiumDupForm.class);
	   vwPremiumDupForm = this.dataTypeoAppService.updateTypeoCancelledForPremiumDup(vwPremiumDupForm, super.getUserId(request)); 
	   if ("COMPLETED".equals(vwPremiumDupForm.getStatusMathched())) {
	    restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS); 
	   } else { 
	    restResult.setStatusFlag(RestMessageResult.STATUS_ERROR); 
	    restResult.setMessageDescription(vwPremiumDupForm.getStatusMathched());
	   } 
	  } catch (Exception ex) { 
		  this.log.error(ex.toString(), ex);
	   restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
	   restResult.setMessageDescription(ex.toString());
	   if (ex.toString().indexOf("Unable to resolve") >= 0) {
		   restResult.setMessageDescription("ไม่สามารถเชื่อมเชื่อมต่อระบบ AS400 [SearchPolicyDetail]");
	   }
	  }
	  this.log.info("End.. UpdateTypeoCancelledForPremiumDup"); 
	  return new Object[] { restResult, vwPremiumDupForm };
	 }

	 /**
	  * Premium-over counterpart of UpdateTypeoCancelledForPremiumDup, with the same status rules.
	  */
	 @RequestMapping(value = { "/rest/TypeoAppService/UpdateTypeoCancelledForPremiumOver" }, method = {
	   org.springframework.web.bind.annotation.RequestMethod.POST }, consumes = { "application/json" }, headers = {
	     "content-type=application/x-www-form-urlencoded" })
	 @ResponseBody
	 public Object[] updateTypeoCancelledForPremiumOver(HttpServletRequest request, Map<String, Object> model) {
		  this.log.info("Starting.. UpdateTypeoCancelledForPremiumOver");
		  VwPremiumOverForm vwPremiumOverForm = new VwPremiumOverForm();
		  RestMessageResult restResult = new RestMessageResult();
		  try {
		   String data = request.getParameter("dataPremiumOverList");
		   this.mapper.setFailOnUnknownProperties(false);
		   vwPremiumOverForm = this.mapper.readValue(data, VwPremiumOverForm.class);
		   vwPremiumOverForm = this.dataTypeoAppService.updateTypeoCancelledForPremiumOver(vwPremiumOverForm, super.getUserId(request)); 
		   if ("COMPLETED".equals(vwPremiumOverForm.getStatusMathched())) {
		    restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS); 
		   } else { 
		    restResult.setStatusFlag(RestMessageResult.STATUS_ERROR); 
		    restResult.setMessageDescription(vwPremiumOverForm.getStatusMathched());
		   } 
		  } catch (Exception ex) { 
			  this.log.error(ex.toString(), ex);
		   restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
		   restResult.setMessageDescription(ex.toString());
		   if (ex.toString().indexOf("Unable to resolve") >= 0) {
			   restResult.setMessageDescription("ไม่สามารถเชื่อมเชื่อมต่อระบบ AS400 [SearchPolicyDetail]");
		   }
		  }
		  this.log.info("End.. UpdateTypeoCancelledForPremiumOver"); 
		  return new Object[] { restResult, vwPremiumOverForm };
	 }

	/**
	 * Pages through premium NF rows with a service created for this call.
	 */
	@RequestMapping(value = {"/rest/TypeoAppService/GetDataPremiumNf"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
	@ResponseBody
	public Object[] getDataPremiumNf(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. getDataPremiumNf");
		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();
		RestMessageResult restResult = new RestMessageResult();
		List<VwPremiumNfBean> list = new ArrayList<VwPremiumNfBean>();
		Integer rowCount = 0;
		try {
			String formJson = request.getParameter("form");
			int currentPage = Integer.parseInt(request.getParameter("currentPage"));
			log.debug(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				vwPremiumNfForm = mapper.readValue(formJson, VwPremiumNfForm.class);
			}
			DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
			rowCount = dataPremiumNfService.countVwPremiumNf(vwPremiumNfForm);
			list = dataPremiumNfService.listVwPremiumNfPaging(vwPremiumNfForm, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. getDataPremiumNf");
		return new Object[]{restResult, list, rowCount};
	}

	/**
	 * Lists premium NF rows in MATCHED_MISC, unpaged, overriding any misc status in the form; the
	 * count is the list size.
	 */
	@RequestMapping(value = {"/rest/TypeoAppService/GetDataPremiumNfPrepared"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
	@ResponseBody
	public Object[] getDataPremiumNfPrepared(HttpServletRequest request, Map<String, Object> model) {
		log.info("Starting.. getDataPremiumNfPrepared");
		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();
		RestMessageResult restResult = new RestMessageResult();
		List<VwPremiumNfBean> list = new ArrayList<VwPremiumNfBean>();
		Integer rowCount = 0;
		try {
			String formJson = request.getParameter("form");
			log.info(formJson);
			if(VSMUtil.isNotEmpty(formJson)){
				vwPremiumNfForm = mapper.readValue(formJson, VwPremiumNfForm.class);
			}
			vwPremiumNfForm.setMiscStatusCode("MATCHED_MISC");
			DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
 			list = dataPremiumNfService.listVwPremiumNf(vwPremiumNfForm);
			rowCount = list.size();
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex){
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. getDataPremiumNfPrepared");
		return new Object[]{restResult, list, rowCount};
	}


	 /**
	  * Sets the bank account on one premium NF row. Without an id nothing is saved, flag stays
	  * false and the status is left unset. The account number is echoed back in every case.
	  */
	 @RequestMapping(value = { "/rest/TypeoAppService/UpdateBankAccount" }, method = {
			RequestMethod.POST }, consumes = { "application/json" }, headers = {
					"content-type=application/x-www-form-urlencoded" })
	 @ResponseBody
	 public Object[] updateBankAccount(HttpServletRequest request, Map<String, Object> model) {
				log.info("Starting.. updateBankAccount");
 				RestMessageResult restResult = new RestMessageResult();
				boolean flag = false;
				DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
				String id = request.getParameter("id");
				String bankAccountNo = request.getParameter("bankAccountNo");
				try{	
					if(VSMUtil.isNotEmpty(id)){
						DataPremiumNfBean dataPremiumNfBean = dataPremiumNfService.findDataPremiumNfById(id);
						dataPremiumNfBean.setBankAccountNo(bankAccountNo);
						flag = dataPremiumNfService.updateBankAccountNo(dataPremiumNfBean, super.getUserId(request));
						restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
					}
				} catch (Exception ex){
					log.error(ex.toString(), ex);
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription(ex.toString());
				}
				log.info("End.. updateBankAccount");
				return new Object[]{restResult, flag, bankAccountNo};
		}
		
	 /**
	  * Sends the selected premium NF rows to IE export together with the search form. Error code
	  * 20010 two cause levels down gets a fixed message and is not logged.
	  */
	 @RequestMapping(value = { "/rest/TypeoAppService/SendDataPremiumNFToIEExp" }, method = {
		 RequestMethod.POST }, consumes = { "application/json" }, headers = {
				 "content-type=application/x-www-form-urlencoded" })
		 @ResponseBody
		 public Object[] sendDataPremiumNFToIEExp(HttpServletRequest request, Map<String, Object> model) {
		 	log.info("Starting.. SendDataPremiumNFToIEExp");
		 	RestMessageResult restResult = new RestMessageResult();
		 	boolean flag = false;
		 	try{
		 		String listJson = request.getParameter("dataList");
		 		String formJson = request.getParameter("form");
		 		List<VwPremiumNfBean> list = new ArrayList<VwPremiumNfBean>();
		 		VwPremiumNfForm vwPremiumNfForm = new VwPremiumNfForm();
		 		list = mapper.readValue(listJson, new TypeReference<List<VwPremiumNfBean>>() { });
		 		if(VSMUtil.isNotEmpty(formJson)){
					vwPremiumNfForm = mapper.readValue(formJson, VwPremiumNfForm.class);
				}
				flag = serviceDataPremiumNf.callPGKSendDataPremiumNFToIEExp(list, super.getUserId(request), vwPremiumNfForm);
		 		restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		 	} catch (Exception ex){
		 		restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
 				restResult.setMessageDescription(ex.getMessage());
 				// error code 20010 is raised by the database package when the data is not in cancelled status
 				if(ex.getCause() != null && ex.getCause().getCause() instanceof SQLException){
 					int sqlException = ((SQLException) ex.getCause().getCause()).getErrorCode();
 					if(sqlException == 20010){
 						restResult.setMessageDescription("ข้อมูลไม่ได้อยู่ในสถานะ ยกเลิก");
 					}
 				}else{
 					log.error(ex.toString(), ex);
 				}
 			}
		 	log.info("End.. SendDataPremiumNFToIEExp");
		 	return new Object[]{restResult, flag};
		 }
		 
		/**
		 * Sets or clears the policy number of one premium NF row. A non-empty number is checked
		 * against the live policy source. When it is not found, the status becomes an error, but
		 * updatePolicyNo still runs with the row's previous number. An empty number clears it.
		 * Success paths set no status.
		 */
		@RequestMapping(value = {"/rest/TypeoAppService/UpdatePolicyNo"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
 		@ResponseBody
		public Object[] updatePolicyNo(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. updatePolicyNo");
			RestMessageResult restResult = new RestMessageResult();
 			boolean flag = false;
	        DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
 	    	PolicyForm view = new PolicyForm();
	        PolicyService policyService = new PolicyService();
			try{	
				String id = request.getParameter("id");
				String policyNo = request.getParameter("policyNo");
				if(VSMUtil.isNotEmpty(id)){
					DataPremiumNfBean dataPremiumNfBean = dataPremiumNfService.findDataPremiumNfById(id);
					if(VSMUtil.isNotEmpty(policyNo)){
						 view = policyService.searchPolicyDetailFormOSB(policyNo);
						 if(VSMUtil.isEmpty(view.getPolicyNo())){
							 restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);		                 	
							 restResult.setMessageDescription("ไม่พบข้อมูลกรมธรรม์ใน AS400");
						 }else{
							 dataPremiumNfBean.setPolicyNo(view.getPolicyNo());	  
 						 }
					}else{
						dataPremiumNfBean.setPolicyNo(null);
					}
					flag = dataPremiumNfService.updatePolicyNo(dataPremiumNfBean, super.getUserId(request));
				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. updatePolicyNo");
			return new Object[]{restResult, flag};
		}
		
		/**
		 * Sets the remark of one premium NF row and persists it through the same
		 * updateBankAccountNo call that the bank account endpoint uses.
		 */
		@RequestMapping(value = {"/rest/TypeoAppService/UpdatePremiumNfRemark"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
 		@ResponseBody
		public Object[] updatePremiumNfRemark(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. updatePremiumNfRemark");
			RestMessageResult restResult = new RestMessageResult();
 			boolean flag = false;
	        DataPremiumNfService dataPremiumNfService = new DataPremiumNfService();
			try{	
				String id = request.getParameter("id");
				String premiumNfRemark = request.getParameter("premiumNfRemark");
				if(VSMUtil.isNotEmpty(id)){
					DataPremiumNfBean dataPremiumNfBean = dataPremiumNfService.findDataPremiumNfById(id);
					dataPremiumNfBean.setPremiumNfRemark(premiumNfRemark);
					flag = dataPremiumNfService.updateBankAccountNo(dataPremiumNfBean, super.getUserId(request));
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. updatePremiumNfRemark");
			return new Object[]{restResult, flag};
		}
	 
		/**
		 * Reads the health fee amount for a policy. The service returns a value and a status word;
		 * only the word found makes the value the amount, and otherwise 0 is returned. The third
		 * and fourth elements are always a fresh result and a blank form.
		 */
		@RequestMapping(value = {"/rest/TypeoAppService/GetHealthCtFeeAmount"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
		@ResponseBody
		public Object[] getHealthCtFeeAmount(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. GetHealthCtFeeAmount");
			RestMessageResult restResult = new RestMessageResult();
 			RestMessageResult restResultDataExpensePolicy = new RestMessageResult();
 			AS400OSBService as400OSBService = new AS400OSBService();
 			BigDecimal healthCtFeeAmount = new BigDecimal(0);
			VwPaymentAppForm appForm = new VwPaymentAppForm();
			try{	
				String policyNo = request.getParameter("policyNo");
				if(VSMUtil.isNotEmpty(policyNo)){
					Object[] dataReturn = as400OSBService.getDataOrduha(policyNo);
					log.info("result : " + dataReturn[1]);
					log.info("value : " + dataReturn[0]);
					restResult.setMessageDescription((String) dataReturn[1]);
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);		
					if ("found".equals(dataReturn[1])) {
						healthCtFeeAmount = (BigDecimal)dataReturn[0]; 
					}
 				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. GetHealthCtFeeAmount");
			return new Object[]{restResult, healthCtFeeAmount, restResultDataExpensePolicy, appForm};
		}
		
		/**
		 * Reads manual-add rows for a policy from the remote source. The status word becomes the
		 * description, and only found returns the list.
		 */
		@RequestMapping(value = {"/rest/TypeoAppService/GetAddManualByPolicy"}, method = {RequestMethod.POST}, consumes = {"application/json"}, headers = {"content-type=application/x-www-form-urlencoded"})
		@ResponseBody
		public Object[] getAddManualByPolicy(HttpServletRequest request, Map<String, Object> model) {
			log.info("Starting.. GetAddManualByPolicy");
			RestMessageResult restResult = new RestMessageResult();
 			AS400OSBService as400OSBService = new AS400OSBService();
			List<VwPaymentAppForm> data = new ArrayList<VwPaymentAppForm>(); 
			
			
			try{	
				String policyNo = request.getParameter("policyNo");
				if(VSMUtil.isNotEmpty(policyNo)){
					Object[] dataReturn = as400OSBService.queryAddManualByPolicyFromAs400(policyNo);
					log.info("value : " + dataReturn[0]);
					restResult.setMessageDescription((String) dataReturn[1]);
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);		
					if ("found".equals(dataReturn[1])) {
						data = (List<VwPaymentAppForm>)dataReturn[0]; 
					}
 				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. GetAddManualByPolicy");
			return new Object[]{restResult,data};
		}
		
		@RequestMapping(value = { "/rest/TypeoAppService/UpdatePolicyStatus" }, method = {
				RequestMethod.POST }, consumes = { "application/json" }, headers = {
						"content-type=application/x-www-form-urlencoded" })
		@ResponseBody
		public Object[] updatePolicyStatus(HttpServletRequest request, Map<String, Object> model) {
			// Updates a policy status from the realPolicy JSON through
			// executePkgUpdatePolicyStatus; a false answer gives a fixed error.
			log.info("Starting.. UpdatePolicyStatus");
			RestMessageResult restResult = new RestMessageResult();
			try{
				String realPolicyJson = request.getParameter("realPolicy");
				PolicyForm realPolicyForm = mapper.readValue(realPolicyJson, PolicyForm.class);
				boolean flag = dataTypeoAppService.executePkgUpdatePolicyStatus(realPolicyForm, super.getUserId(request));
				if(flag){
					restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				}else{
					restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
					restResult.setMessageDescription("ไม่สามารถ update ข้อมูลได้");
				}
			} catch (Exception ex){
				log.error(ex.toString(), ex);
				restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
				restResult.setMessageDescription(ex.toString());
			}
			log.info("End.. UpdatePolicyStatus");
			return new Object[]{restResult};
		}
	
	// Function : GetExpensePolicy
	// Request Param : "policyNo"
	@RequestMapping(value = "/rest/TypeoAppService/GetExpensePolicy", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] getExpensePolicy(HttpServletRequest request, Map<String, Object> model) { 
		log.info("Starting.. GetExpensePolicy");
		RestMessageResult restResult = new RestMessageResult();
		AS400OSBService as400OSBService= new AS400OSBService();
		VwPaymentAppForm appForm = new VwPaymentAppForm();
		try {
			//parameter
			String policyNo = request.getParameter("policyNo");
			
			if (VSMUtil.isNotEmpty(policyNo)) {			
								
				Object[] dataReturn = as400OSBService.queryDataExpensePolicyFromAS400(policyNo);	
				
				log.info("result : " + dataReturn[1]);
				
				//debug
				if (dataReturn[0] != null) {
					VwPaymentAppForm value = (VwPaymentAppForm)dataReturn[0];
					log.info("TotalAnticAmount : " + value.getTotalAnticAmountForm());
					log.info("ClaimPolicyAmount : " + value.getClaimPolicyAmount());
					log.info("PremiumOverAmount : " + value.getPremiumOverAmount());
				}
				
				restResult.setMessageDescription((String)dataReturn[1]);
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				if ("found".equals(dataReturn[1])) {
					appForm = (VwPaymentAppForm)dataReturn[0];				
				}
				
				
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. GetExpensePolicy");
		return new Object[] { restResult, appForm};
	}
	
	/**
	 * Reads the media account number for a policy, returning the form only when the status word is
	 * found.
	 */
	@RequestMapping(value = "/rest/TypeoAppService/GetMediaAccountNo", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] getMediaAccountNo(HttpServletRequest request, Map<String, Object> model) { 
		log.info("Starting.. GetMediaAccountNo");
		RestMessageResult restResult = new RestMessageResult();
		AS400OSBService as400OSBService= new AS400OSBService();
		VwPaymentAppForm appForm = new VwPaymentAppForm();
		try {
			//parameter
			String policyNo = request.getParameter("policyNo");
			
			if (VSMUtil.isNotEmpty(policyNo)) {			
								
				Object[] dataReturn = as400OSBService.getMediaAccountNoFormQueryPOLIB(policyNo);	
				
				log.info("value : " + dataReturn[0]);				
				
				restResult.setMessageDescription((String)dataReturn[1]);
				restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
				if ("found".equals(dataReturn[1])) {
					appForm = (VwPaymentAppForm)dataReturn[0];				
				}
				
				
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}

		log.info("End.. GetMediaAccountNo");
		return new Object[] { restResult, appForm};
	}
	
	
	@RequestMapping(value = "/rest/TypeoAppService/SearchSendFinanceAccount", method = RequestMethod.POST, consumes = "application/json", headers = "content-type=application/x-www-form-urlencoded")
	public @ResponseBody Object[] searchSendFinanceAccount(HttpServletRequest request, Map<String, Object> model) { 
		log.info("Starting.. SearchSendFinanceAccount");
		RestMessageResult restResult = new RestMessageResult();
		VwTypeoAppForm vwTypeoAppForm = new VwTypeoAppForm();
		th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy.OutputParameter output = new th.co.norvodor.wsclient.osb.sentFinanceAccountByPolicy.OutputParameter();
		SentFinanceAccountByPolicyService sentFinanceAccountByPolicyService = new SentFinanceAccountByPolicyService();
		BigDecimal rowsEffect = null;
		Connection conn = null;
		Session session = null;
		CallableStatement query = null;
		int processFlag = 0;
		String processMsg = null;
		try { 
			String listTypeoApp = request.getParameter("listTypeoApp");
			mapper.setFailOnUnknownProperties(false);
			log.info(listTypeoApp);
			if (VSMUtil.isNotEmpty(listTypeoApp)) {
				vwTypeoAppForm = mapper.readValue(listTypeoApp, VwTypeoAppForm.class);
			}

			session = HibernateUtil.getCurrentSession();
			conn = HibernateUtil.getConnection();

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			
			restResult.setMessageDescription(ex.toString());
			
			// Connection failures are recognised from the exception text and reported with the
			// cause's simple class name.
			if (ex.toString().indexOf("ConnectException") >= 0 || ex.toString().indexOf("NoRouteToHostException") >= 0) {
				
				restResult.setMessageDescription(ex.getCause().getClass().getSimpleName()
						+ " : ไม่สามารถเชื่อมต่อ AS400 ได้");							
			}
		}
		finally {

			// The session and connection are closed on every path; a close failure is printed and
			// does not change the reply.
			HibernateUtil.closeSession(session);
			
			try {
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		log.info("End.. SearchSendFinanceAccount");
		return new Object[] { restResult, rowsEffect, false, processFlag, processMsg};
	}
	

	// Function : GetSentFinanceAccountFlag
	// The flag is always reported as not set.
	@RequestMapping(value = "/rest/TypeoAppService/GetSentFinanceAccountFlag", method = RequestMethod.GET)
	public @ResponseBody boolean getSentFinanceAccountFlag(HttpServletRequest request) {

		return false;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
	

}
