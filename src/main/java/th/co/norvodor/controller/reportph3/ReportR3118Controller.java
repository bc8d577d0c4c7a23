/*
 * Serves the R3118 screen as a Spring MVC controller: @ModelAttribute methods fill dropdown maps
 * (accounts, payment methods, merchant ids, bank-account groups and teams), and GET prepares a
 * form defaulting to the first report variant along with the current year and the user's team.
 * POST with "excel" turns the chosen month and year into a date range, copies the form's filters
 * into Jasper parameters with empty values as null, and hands off to GenerateReportService, which
 * writes the response. Option2 picks which of two report names is generated, and any exception is
 * passed to GenerateReportService.returnError.
 */
package th.co.norvodor.controller.reportph3;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.report.GenerateReportService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/reportph3/ReportR3118")
public class ReportR3118Controller extends AbstractMTLRAMController{

	/** The Constant MY_PAGE. */
	private static final String MY_PAGE = "/reportph3/ReportR3118";
	public static final String MAIN_PAGE = "ReportR3118";

	private DataTransformService dataTransformService = new DataTransformService();
	/** The log. */
	private Logger log = Logger.getLogger(ReportR3118Controller.class);
	private DataTransformService service = new DataTransformService();

	/**
	 * List user account.
	 * 
	 * @param request
	 *            the request
	 * @return the map
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		// Built per request from the user's session; without a try/catch, a service exception
		// propagates out of model-attribute resolution.
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(getUserSession(request));
	}

	/**
	 * List Payment Method.
	 * 
	 * @return the map
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// A failure is only logged, leaving the dropdown with whatever entries were added before
		// it.
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * List Merchant Id.
	 * 
	 * @return the map
	 */
	@ModelAttribute("merchantIdList")
	public Map<String, String> getMerchantIdList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);
			for (int i = 0; i < list.size(); i++) {
				// Each id serves as key and value, so duplicate ids collapse into one entry.
				model.put(list.get(i), list.get(i));
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	
	/**
	 * List Bank Account H.
	 * 
	 * @return the map
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * List Team        
	 *    
	 * @return the map
	 */
	@ModelAttribute("teamList")
	public Map<BigDecimal, String> getTeamList() {
		// Lists only teams matched by a selection bean with finance flag 1, keyed by team id in
		// the service's order; a failure yields a partial or empty map.
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			MstTeamBean beanSet = new MstTeamBean(); //bean for selection
			MstTeamService teamService = new MstTeamService();
			beanSet.setFinanceFlag(1);
			List<MstTeamBean> list = teamService.countMstTeamBeanForm(beanSet);
			for (MstTeamBean bean : list) {
				model.put(bean.getTeamId(), bean.getTeamFullName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * GET Hearder.
	 * 
	 * @param model
	 *            the model map
	 * @param request
	 *            the http servlet request
	 * @param response
	 *            the http servlet response
	 * @return the string
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		DataTransformForm form = new DataTransformForm();
		// Defaults the letter type to "1", which the POST maps to the reportR3118 template.
		form.setOption2("1");
		try {
			// A ParseException from DateUtil becomes an error message in the model, and the form
			// page is still returned.
			model.put("currentYear", new Integer(DateUtil.toFormatString(new Date(),"yyyy")));
			model.put("currentTeam", super.getUserTeamId(request));
		} catch (ParseException e) {
			super.genMessageError(e.toString(), model);
		}
		model.put("DataTransformForm", form);
		return MY_PAGE;
	}
	
	
	/**
	 * Post.
	 * 
	 * @param parameters
	 *            the report parameters
	 * @param model
	 *            the model map
	 * @param request
	 *            the http servlet request
	 * @param response
	 *            the http servlet response
	 * @param form
	 *            the form
	 */
	//EXCEL
	@RequestMapping(method = RequestMethod.POST, params = { "excel" })
	public void methodPOSTEXCEL(Map<String, Object> parameters, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,@ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);
			// Applied only when both month and year are given; both strings are the first day of
			// that month, e.g. month "03" gives "01/03/" plus the year, and To is that day
			// extended by getMaxDateOfDay. Otherwise the bound payment dates are used.
			if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
				String dateFormatFrom = "01/"+form.getMonth()+"/"+form.getYear();
				String dateFormatTo = "01/"+form.getMonth()+"/"+form.getYear();
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
			}
			//Jasper Parameters
			parameters.put("pDateFrom",DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("pDateTo",DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			// Empty filters become null; Option1 is parsed as BigDecimal, so a non-numeric value
			// throws NumberFormatException, which ends in returnError.
			parameters.put("pGroupNo",VSMUtil.isEmpty(form.getOption1())?null:new BigDecimal(form.getOption1()));
			parameters.put("pTeamID",VSMUtil.isEmpty(form.getTeamId())?null:form.getTeamId());
			parameters.put("pAccountNo",VSMUtil.isEmpty(form.getBankAccountNo())?null:form.getBankAccountNo());
			parameters.put("pPaymentCode",VSMUtil.isEmpty(form.getPaymentMethodCode())?null:form.getPaymentMethodCode());
			parameters.put("pMerchantID",VSMUtil.isEmpty(form.getMerchantId())?null:form.getMerchantId());
			// Broker id is passed as bound, without the empty-to-null conversion the other filters
			// get.
			parameters.put("pBrokerID",form.getBrokerId());
			// Letter type "0" or empty gives null; otherwise it is parsed, e.g. "2" becomes
			// BigDecimal 2.
			parameters.put("pLetterType",VSMUtil.isEmpty(form.getOption2())|| "0".equals(form.getOption2())?null:new BigDecimal(form.getOption2()));
			parameters.put("pGUID",form.getuIdTmpReport());
			parameters.put("pUserName",super.getUserName(request));
			parameters.put("pTeamName",super.getUserTeamNameNDepartment(request));
			
			// "1" selects reportR3118 and "2" selects reportR3118Payadj; any other value,
			// including "0", generates nothing and this method writes no response.
			if("1".equals(form.getOption2())){
				GenerateReportService.genReport("reportR3118", "EXCEL", parameters, request, response,Boolean.FALSE);
			}else if("2".equals(form.getOption2())){
				GenerateReportService.genReport("reportR3118Payadj", "EXCEL", parameters, request, response,Boolean.FALSE);
			}
		} catch (Exception ex) {
			// The error is written to the response before it is logged.
			GenerateReportService.returnError(response, ex);
			log.error(ex.toString(), ex);
		}
	}	// end of methodPOSTEXCEL
	
	
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Required by the abstract base; it returns null and supplies no view of its own.
		return null;
	}

}
