/*
 * Spring MVC controller that turns HTTP requests into report downloads and supplies small lookup
 * lists for the report screens. Most handlers copy request values into the `parameters` map under
 * the keys a report expects and call GenerateReportService.genReport with a fixed report name; the
 * output is written straight to the servlet response. Any exception is logged and passed to
 * GenerateReportService.returnError. Other paths do different work: some build workbooks with
 * POIExcelReport, generateR3125 feeds a stored-procedure cursor to JasperReports,
 * generateReportR3115 runs a package and then exports one sheet per month, and two print handlers
 * can advance a workflow step after a successful print. The lookup handlers always return a
 * two-element array holding a status result and a list.
 */
package th.co.norvodor.controller.rest;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph31.DataTypeoAppService;
import th.co.norvodor.model.service.report.ExcelReportService;
import th.co.norvodor.model.service.report.GenerateReportService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * The service fields below are created once per controller instance, so every request handled by
 * this controller shares them.
 */
@Controller
public class ReportService extends AbstractMTLRAMController {
	
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	
	public static final String TYPE_PDF = "PDF";
	/**
	 * Appended to a report name to pick the Excel variant of a template; generateReportR3115 uses
	 * it to build "reportR3115EXCEL".
	 */
	public static final String TYPE_EXCEL = "EXCEL";
	
	private Logger log = Logger.getLogger(ReportService.class);	
	
	/**
	 * Written with its full package name because it has the same simple name as this controller
	 * class.
	 */
	private th.co.norvodor.model.service.ph31.ReportService reportService = 
							new th.co.norvodor.model.service.ph31.ReportService();
	
	/**
	 * Used only after a print succeeds, to record the print in the workflow or on the credit
	 * letter.
	 */
	private DataTypeoAppService dataTypeoAppService = 
			new DataTypeoAppService();
	
	/**
	 * Runs the package that prepares data for report R3115 and returns the process id that the
	 * report then reads.
	 */
	private ExcelReportService excelReportService = new ExcelReportService();
	
	/*
	 * TypeO 
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3020", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3020(
								@RequestParam(value="reportType") String reportType,
		 		 			    @RequestParam(value="headerId") BigDecimal headerId,
		 		 			    @RequestParam(value="sendWF") String sendWF,
							    HttpServletRequest request,
							    HttpServletResponse response,
							    Map<String,Object> parameters) {
		// Every report handler returns void with @ResponseBody, so the only output is what
		// genReport or returnError writes to the response. Spring binds a Map argument to the
		// request's model, and that map is filled here and passed on as the report parameters.
		try {
			
			parameters.put("pHeaderID", headerId);
			
			String reportName = "reportR3020";
			
			// The workflow update below runs only if generation did not throw, because an
			// exception jumps straight to the catch. A failed print therefore never marks the
			// application as printed.
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
			// Both the global workflow switch and the caller's sendWF value of "1" are required;
			// any other value, such as "0", only prints.
			if(VSMUtil.workflow31Flag() && "1".equals(sendWF)) {
				log.debug(headerId);
				// headerId is a required request parameter, but this check still skips the update
				// when the value counts as empty to VSMUtil.
				if(VSMUtil.isNotEmpty(headerId)) {
					dataTypeoAppService.updateStatusWFMenu6AfterPrinted(getUserId(request), headerId);
				}
			}
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/**
	 * ใบเสร็จชำระค่าเสื่อมสมรรถนะ
	 * @param reportType
	 * @param headerId
	 * @param request
	 * @param response
	 * @param parameters
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3101", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3101(   @RequestParam(value="reportType") String reportType,
		 		 			    @RequestParam(value="headerId") BigDecimal headerId,
							    HttpServletRequest request,
							    HttpServletResponse response,
							    Map<String,Object> parameters) {
		try {
			// The receipt template takes a single header id under the same key that R3020 uses.
			parameters.put("pHeaderID", headerId);
			
			String reportName = "reportR3101";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * ใบสรุปยอดตั้งตัดบัญชีรายการขายรายเดือน
	 */
	@RequestMapping(value="/rest/reportService/generateR3120", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3120(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			
			// Only a month and a year are posted. The day is fixed at 01 below to build a
			// "dd/MM/yyyy"-style string for DateUtil.toDate.
			String pMonthFrom = request.getParameter("pMonthFrom");
			String pYearFrom = request.getParameter("pYearFrom");
			String pMonthTo = request.getParameter("pMonthTo");
			String pYearTo = request.getParameter("pYearTo");
			
			// Two similar names carry different things: typeReport becomes the template parameter
			// pReportType, while the request parameter pReportType is used as the output type
			// given to genReport.
			String typeReport = request.getParameter("typeReport");
			String pReportType = request.getParameter("pReportType");
			
			
			Date pDateFrom = DateUtil.toDate("01/" + pMonthFrom + "/" + pYearFrom);
			// The end date is built from the first day of the end month and then passed through
			// getMaxDateOfDay.
			Date pDateTo = DateUtil.getMaxDateOfDay(DateUtil.toDate("01/" + pMonthTo + "/" + pYearTo));
			
			parameters.put("pDateFrom", pDateFrom);
			parameters.put("pDateTo", pDateTo);
			
			parameters.put("pReportType", typeReport);
			
			parameters.put("pUserId", getUserId(request));
			
			String reportName = "reportR3120";
			
			// This is one of the few calls that pass true as the last argument; all other
			// genReport calls in this controller pass false.
			GenerateReportService.genReport(reportName, pReportType, parameters, request, response, true);
			
		} catch(Exception ex) {
			// Unlike the other handlers, this one writes the error response before it logs.
			GenerateReportService.returnError(response, ex);
			log.error(ex.toString(), ex);
		}
	}
	
	
	/*
	 * ใบสรุปยอดตั้งตัดบัญชีรายการขายรายเดือน
	 */
	@RequestMapping(value="/rest/reportService/generateReportSumTypeChannel", method=RequestMethod.POST)
	public @ResponseBody
	void generateReportSumTypeChannel(HttpServletRequest request,
										HttpServletResponse response,
										Map<String,Object> parameters) {
		try {
			
			// Year and month values go to the workbook as the raw strings received; they are
			// parsed only to build the header text.
			String pYearFrom = request.getParameter("pYearFrom");
			String pYearTo = request.getParameter("pYearTo");
			String pMonthFromNo = request.getParameter("pMonthFromNo");
			String pMonthToNo = request.getParameter("pMonthToNo");
			
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			// The process id is the request time to the second, on a 12-hour clock with AM/PM and
			// zone, with a random UUID, so no two requests get the same id.
			String pProcessId = ft.format(now) + " " + java.util.UUID.randomUUID();
			
			parameters.put("pYearFrom", pYearFrom);
			parameters.put("pYearTo", pYearTo);
			parameters.put("pMonthFromNo", pMonthFromNo);
			parameters.put("pMonthToNo", pMonthToNo);
			parameters.put("pProcessId", pProcessId);
			
			Date dateFrom = DateUtil.toDate("01/" + pMonthFromNo + "/" + pYearFrom);
			Date dateTo = DateUtil.toDate("01/" + pMonthToNo + "/" + pYearTo);
	
			// The header starts as the Thai month name followed directly by the Thai year of the
			// start month.
			String headerDate = DateUtil.getMonthThai(dateFrom) + DateUtil.getYearThaiOnly(dateFrom);
			// The end month is appended after the Thai word for "to" only when it differs from the
			// start. For example, posting month 3 to month 3 of the same year gives one label,
			// while month 1 to month 3 gives "start label  ถึง end label".
			if (!dateFrom.equals(dateTo)) {
				headerDate += "  ถึง " + DateUtil.getMonthThai(dateTo) 
						+ DateUtil.getYearThaiOnly(dateTo);
			}
			
			parameters.put("pHeaderDate", headerDate);
			
			log.info("................... Starting POIExcelReport ................... ");
			// The workbook is written to the response by POIExcelReport, not by genReport, so the
			// header date and process id must be in the map before this call.
			POIExcelReport poiExcelReport = new POIExcelReport();
			poiExcelReport.generateReportSumTypeChannelExcel(request
													, response
													, parameters);
			// Logging runs after generation, so inputs are logged only for runs that did not
			// throw.
			GenerateReportService.logReportInput(parameters);			
			log.info("................... End  POIExcelReport ................... ");
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * ใบสรุปรายการเก็บเงินย้อนหลัง(TypeO)
	 */
	@RequestMapping(value="/rest/reportService/generateR3123", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3123(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			
			String pReportType = request.getParameter("pReportType");
			String pYear = request.getParameter("pYear");
			
			// pYear must be numeric. A missing or non-numeric value makes the BigDecimal
			// constructor throw, and the catch turns that into an error response.
			parameters.put("pYear", new BigDecimal(pYear));
			
			// The key here is pUserID with a capital D, while R3120 uses pUserId; each template
			// reads its own spelling.
			parameters.put("pUserID", getUserId(request));

			
			String reportName = "reportR3123";
			
			GenerateReportService.genReport(reportName, pReportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	

	/*
	 * ใบสรุปยอดติดตั้งตัดบัญชีรายรายได้รายเดือน (TypeO)
	 */
	@RequestMapping(value="/rest/reportService/generateR3122", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3122(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			
			String pReportType = request.getParameter("pReportType");
			String pYear = request.getParameter("pYear");
			
			// Parsed in the same way as R3123, so the same rule applies: a missing or non-numeric
			// year becomes an error response.
			parameters.put("pYear", new BigDecimal(pYear));
			
			parameters.put("pUserID", getUserId(request));

			
			String reportName = "reportR3122";
			
			GenerateReportService.genReport(reportName, pReportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * ใบสรุปยอดการเก็บเงินของตัวแทนเก็บเงิน(TypeO)
	 */
	@RequestMapping(value="/rest/reportService/generateR3021", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3021(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			
			String pReportType = request.getParameter("pReportType");
			String pBankCode = request.getParameter("pBankCode");
			String pAccountNo = request.getParameter("pAccountNo");
			
			// Both dates are parsed without an emptiness check, so what happens with a blank value
			// depends on DateUtil.toDate.
			Date pDateFrom = DateUtil.toDate(request.getParameter("pDateFrom"));
			Date pDateTo = DateUtil.toDate(request.getParameter("pDateTo"));
			
			
			parameters.put("pBankCode", pBankCode);
			parameters.put("pAccountNo", pAccountNo);
			parameters.put("pDateFrom", pDateFrom);
			parameters.put("pDateTo", pDateTo);
			
			parameters.put("pUserID", getUserId(request));

			
			String reportName = "reportR3021";
			
			// The bank code and account number are passed as received, with no lookup or
			// validation here.
			GenerateReportService.genReport(reportName, pReportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	/*
	 * ใบสรุปยอดรายการรับชำระบิลเก็บเงิน
	 */
	@RequestMapping(value="/rest/reportService/generateReportSumBillPayment", method=RequestMethod.POST)
	public @ResponseBody
	void generateReportSumBillPayment(HttpServletRequest request,
										HttpServletResponse response,
										Map<String,Object> parameters) {
		try {
			
			
			// Built the same way as generateReportSumTypeChannel, except that no process id is
			// generated.
			String pYearFrom = request.getParameter("pYearFrom");
			String pYearTo = request.getParameter("pYearTo");
			String pMonthFromNo = request.getParameter("pMonthFromNo");
			String pMonthToNo = request.getParameter("pMonthToNo");
			
			parameters.put("pYearFrom", pYearFrom);
			parameters.put("pYearTo", pYearTo);
			parameters.put("pMonthFromNo", pMonthFromNo);
			parameters.put("pMonthToNo", pMonthToNo);

			Date dateFrom = DateUtil.toDate("01/" + pMonthFromNo + "/" + pYearFrom);
			Date dateTo = DateUtil.toDate("01/" + pMonthToNo + "/" + pYearTo);
	
			String headerDate = DateUtil.getMonthThai(dateFrom) + DateUtil.getYearThaiOnly(dateFrom);
			if (!dateFrom.equals(dateTo)) {
				headerDate += "  ถึง " + DateUtil.getMonthThai(dateTo) 
						+ DateUtil.getYearThaiOnly(dateTo);
			}
			
			parameters.put("pHeaderDate", headerDate);
			
			log.info("................... Starting POIExcelReport ................... ");
			POIExcelReport poiExcelReport = new POIExcelReport();
			poiExcelReport.generateSumBillPaymentExcel(request
													, response
													, parameters);
			// Logged only after the workbook has been written without an exception.
			GenerateReportService.logReportInput(parameters);			
			log.info("................... End  POIExcelReport ................... ");
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	/*
	 * ใบสรุปยอดยกเลิกตั้งค่าธรรมเนียมรายเดือน
	 */
	@RequestMapping(value="/rest/reportService/generateR3121", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3121(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			
			String reportType = request.getParameter("pReportType");
			String pYearFrom = request.getParameter("pYearFrom");
			String pYearTo = request.getParameter("pYearTo");
			String pMonthFromNo = request.getParameter("pMonthFromNo");
			String pMonthToNo = request.getParameter("pMonthToNo");
			
			// This report takes the year and month pieces as strings, with no header date built
			// here.
			parameters.put("pYearFrom", pYearFrom);
			parameters.put("pYearTo", pYearTo);
			parameters.put("pMonthFromNo", pMonthFromNo);
			parameters.put("pMonthToNo", pMonthToNo);
			
			String reportName = "reportR3121";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}

	/*
	 * ใบสรุปยอดบริษัทบริการเก็บเงิน
	 */
	@RequestMapping(value="/rest/reportService/generateReportCCP", method=RequestMethod.POST)
	public @ResponseBody
	void generateReportCCP(HttpServletRequest request,
							HttpServletResponse response,
							Map<String,Object> parameters) {
		try {
			
			String pMonthNo = request.getParameter("pMonthNo");
			String pYear = request.getParameter("pYear");
			
			parameters.put("pMonthNo", pMonthNo);
			parameters.put("pYear", pYear);

			// The header has a space between the Thai month and the Thai year, unlike the two
			// range reports above, which join them directly.
			Date currentDate = DateUtil.toDate("01/" + pMonthNo + "/" + pYear);
			parameters.put("pHeaderDate", DateUtil.getMonthThai(currentDate) + " " + DateUtil.getYearThaiOnly(currentDate));
			
			log.info("................... Starting POIExcelReport ................... ");
			// The same POIExcelReport class serves three endpoints; each calls a different
			// generate method on a new instance.
			POIExcelReport feeCCPExcelReport = new POIExcelReport();
			feeCCPExcelReport.generateFeeCCPExcel(request
									, response
									, parameters);
			GenerateReportService.logReportInput(parameters);
			
			log.info("................... End  POIExcelReport ................... ");
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * การเช็ค Statement เปรียบเทียบยอดเงินนำเข้าไม่ตรงกับระบบ
	 */
	@RequestMapping(value="/rest/reportService/generateR3114", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3114(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			
			String reportType = request.getParameter("pReportType");
			
			// Both match dates are parsed without checks, unlike generateR3113, which accepts
			// blank dates.
			Date pDateFrom = DateUtil.toDate(request.getParameter("pDateFrom"));
			Date pDateTo = DateUtil.toDate(request.getParameter("pDateTo"));
			String pAccNo = request.getParameter("pAccNo");
			String pStatus = request.getParameter("pStatus");
			
			// This report and R3113 use snake_case parameter keys, in contrast to the camelCase
			// keys used elsewhere in this controller.
			parameters.put("p_user_id", getUserId(request));
			parameters.put("p_status", pStatus);
			parameters.put("p_acc_no", pAccNo);
			parameters.put("p_matched_date_from", pDateFrom);
			parameters.put("p_matched_date_to", pDateTo);
			
			String reportName = "reportR3114";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * ใบสรุปงานการจับคู่ Statement
	 */
	@RequestMapping(value="/rest/reportService/generateR3113", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3113(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			
			String reportType = request.getParameter("pReportType");
			
			// Each of the four dates is optional. A blank field leaves null in the map, so the
			// template receives null for that bound.
			Date pDateFrom = null;
			if(VSMUtil.isNotEmpty(request.getParameter("pDateFrom"))) {
				pDateFrom = DateUtil.toDate(request.getParameter("pDateFrom"));
			}
			
			Date pDateTo = null;
			if(VSMUtil.isNotEmpty(request.getParameter("pDateTo"))) {
				pDateTo = DateUtil.toDate(request.getParameter("pDateTo"));
			}
			
			Date pDateFromReceive = null;
			if(VSMUtil.isNotEmpty(request.getParameter("pDateFromReceive"))) {
				pDateFromReceive = DateUtil.toDate(request.getParameter("pDateFromReceive"));
			}
			
			Date pDateToReceive = null;
			if(VSMUtil.isNotEmpty(request.getParameter("pDateToReceive"))) {
				pDateToReceive = DateUtil.toDate(request.getParameter("pDateToReceive"));
			}
			
			String pAccNo = request.getParameter("pAccNo");
			String pMatchingTaskCode = request.getParameter("pMatchingTaskCode");

			
			parameters.put("p_user_id", getUserId(request));
			parameters.put("p_acc_no", pAccNo);
			parameters.put("p_matching_task_code", pMatchingTaskCode);
			// The matched-date and receive-date ranges travel under separate keys, so either range
			// can be given without the other.
			parameters.put("p_matched_date_from", pDateFrom);
			parameters.put("p_matched_date_to", pDateTo);
			parameters.put("p_receive_date_from", pDateFromReceive);
			parameters.put("p_receive_date_to", pDateToReceive);
			
			String reportName = "reportR3113";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * report ใบแนบฟอร์ม(F,P,O)
	 */
	@RequestMapping(value="/rest/reportService/generateR3112", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3112(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			
			String reportType = request.getParameter("pReportType");
			
			// The dates are parsed without a blank check, as in R3114.
			Date pDateFrom = DateUtil.toDate(request.getParameter("pDateFrom"));
			Date pDateTo = DateUtil.toDate(request.getParameter("pDateTo"));
			
			parameters.put("pDateFrom", pDateFrom);
			parameters.put("pDateTo", pDateTo);
			
			String reportName = "reportR3112";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/**
	 * รายงานการอัพการโหลด statement
	 * @param request
	 * @param response
	 * @param parameters
	 */
	@RequestMapping(value="/rest/reportService/generateR3124", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3124(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		try {
			String reportType = request.getParameter("pReportType");
			
				
			String pUserName = request.getParameter("pUserName");
			Date pDateFrom = DateUtil.toDate(request.getParameter("pDateFrom"));
			Date pDateTo = DateUtil.toDate(request.getParameter("pDateTo"));
			
			parameters.put("pDateFrom", pDateFrom);
			parameters.put("pDateTo", pDateTo);
			parameters.put("pUserName", pUserName);
			// The key is put with an explicit null value, so the template's pHeaderID parameter is
			// set to null rather than left unset.
			parameters.put("pHeaderID", null);
			
			String reportName = "reportR3124";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/**
	 * ใบแจ้งหนี้การขอตรวจสอบข้อมูลกธ.
	 * @param request
	 * @param response
	 * @param parameters
	 */
	@RequestMapping(value="/rest/reportService/generateR3125", method=RequestMethod.POST)
	public @ResponseBody
	void generateR3125(HttpServletRequest request,
						HttpServletResponse response,
						Map<String,Object> parameters) {
		// These three are declared outside the try so the finally block can close whatever was
		// opened, even after a failure partway through.
		ResultSet rs = null;
		CallableStatement query = null;
		Connection conn = null;
		try {
			String reportType = request.getParameter("pReportType");
			String pPolicyNo = request.getParameter("pPolicyNo");
				
			// setDate needs java.sql.Date, so the parsed java.util.Date is converted through its
			// millisecond value. A blank field becomes null and is bound as an SQL null.
			java.sql.Date pDateFrom = VSMUtil.isEmpty(request.getParameter("pDateFrom"))?null:new java.sql.Date(DateUtil.toDate(request.getParameter("pDateFrom")).getTime());
			java.sql.Date pDateTo = VSMUtil.isEmpty(request.getParameter("pDateTo"))?null:new java.sql.Date(DateUtil.toDate(request.getParameter("pDateTo")).getTime());

			// The real path of the web application root is passed so the template can find its
			// image files.
			parameters.put("pImg", request.getSession().getServletContext().getRealPath("/"));
			
			String reportName = "reportR3125";
			
			conn = HibernateUtil.getConnection();
			query = conn.prepareCall("{call pkg_report_ph31.SP_RPT_TYPEO_FPO_LETTER(?,?,?,?,?)}");
			// -10 is the Oracle cursor type
			query.registerOutParameter(1, -10);
			// The second procedure argument is always bound to null here; only the two dates and
			// the policy number come from the request.
			query.setBigDecimal(2, null);
			query.setDate(3,pDateFrom);
			query.setDate(4,pDateTo);
			query.setString(5,pPolicyNo);
			// The cursor output can be read only after the call has run, which is why getObject(1)
			// comes next.
			query.executeUpdate();			
			rs = (ResultSet) query.getObject(1);//need after execute 
			// The report reads its rows from this cursor instead of running its own query, so the
			// date and policy filters reach the report only through the procedure.
			JRDataSource ds = new JRResultSetDataSource(rs);
			
			// The result set must stay open until this call has read every row, which is why
			// closing is left to the finally block.
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false, ds);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		} finally{
			// Resources are closed in reverse order of opening: the cursor, then the statement,
			// then the connection through HibernateUtil. A failure while closing is logged and
			// also reported through returnError.
			try {
				if(rs!=null)rs.close();
				if(query!=null)query.close();
				HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				log.error(e.toString(), e);
				GenerateReportService.returnError(response, e);
			}
			
		}
	}
	
	/*
	 * Merge All Page Print 
	 */
	@RequestMapping(value="/rest/reportService/generatMergeTypeoCreditType1", method=RequestMethod.GET)
	public @ResponseBody
	void generatMergeTypeoCreditType1(@RequestParam(value="headerId") BigDecimal headerId,
		 		 					  @RequestParam(value="sendWF") String sendWF,
		 		 					  HttpServletRequest request,
		 		 					  HttpServletResponse response,
		 		 					  Map<String, Object> parameters) {
		try {
			
			parameters.put("pHeaderID", headerId);
			// The merged document needs the web application root path to find its images, like
			// R3125 and the credit receipt.
			parameters.put("pImg", request.getSession().getServletContext().getRealPath("/"));
			// The merge service assembles all pages and writes them itself, so no report name or
			// output type is chosen here.
			GenerateReportService.generateMergeTypeoCreditType1(parameters, request, response);
			
			// This gating is the same as in generateReportR3020: both the workflow switch and
			// sendWF equal to "1" are required, and the update runs only after a successful merge.
			if(VSMUtil.workflow31Flag() && "1".equals(sendWF)) {
				log.debug(headerId);
				if(VSMUtil.isNotEmpty(headerId)) {
					dataTypeoAppService.updateStatusWFMenu6AfterPrinted(getUserId(request), headerId);
				}
			}
			
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}	
	
	/*
	 * Merge All Page Print de ไม่ update TYPEO_APP ไม่ update workflow
	 */
	@RequestMapping(value="/rest/reportService/generatMergeTypeoCreditType0", method=RequestMethod.GET)
	public @ResponseBody
	void generatMergeTypeoCreditType0(@RequestParam(value="headerId") BigDecimal headerId,
		 		 					  HttpServletRequest request,
		 		 					  HttpServletResponse response,
		 		 					  Map<String, Object> parameters) {
		try {
			
			parameters.put("pHeaderID", headerId);
			parameters.put("pImg", request.getSession().getServletContext().getRealPath("/"));
			// This variant has no sendWF parameter and never calls dataTypeoAppService, so
			// printing through it changes no application or workflow state.
			GenerateReportService.generateMergeTypeoCreditType0(parameters, request, response);
			
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}

	
	/*
	 * ใบแจ้งงานพิมพ์หนังสือแจ้งเร่งการชำระหนี้(TypeO)
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3117", method=RequestMethod.POST)
	public @ResponseBody
	void generateReportR3117(HttpServletRequest request,
							HttpServletResponse response,
							Map<String,Object> parameters) {
		try {
			
			String reportType = request.getParameter("pReportType");
			
			// The posted pMonthNo is stored under the key pMonth, which the template reads.
			String pMonthNo = request.getParameter("pMonthNo");
			String pYear = request.getParameter("pYear");
			parameters.put("pMonth", pMonthNo);
			parameters.put("pYear", pYear);
			
			String reportName = "reportR3117";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}	
	/**
	 * ใบแจ้งงานพิมพ์ข้อมูล (Cut off date)
	 * @param request
	 * @param response
	 * @param parameters
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3116", method=RequestMethod.POST)
	public @ResponseBody
	void generateReportR3116(HttpServletRequest request,
							HttpServletResponse response,
							Map<String,Object> parameters) {
		try {
			
			String reportType = request.getParameter("pReportType");
			
			String pRoundNo = request.getParameter("pRoundNo");
			String pMonthNo = request.getParameter("pMonthNo");
			String pYear = request.getParameter("pYear");
			// The condition is parsed to a number before any parameter is stored, so a missing or
			// non-numeric value stops the report with an error response.
			BigDecimal pConditionReport = new BigDecimal(request.getParameter("pConditionReport"));
			
			// The request names are mapped to the template's own keys, for example pMonthNo to
			// pMonth_app.
			parameters.put("pRound_no", pRoundNo);
			parameters.put("pMonth_app", pMonthNo);
			parameters.put("pYear_app", pYear);
			parameters.put("p_type", pConditionReport);
			
			String reportName = "reportR3116";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * Thai "MMMM yyyy" labels for each month from d1 up to d2
	 */
	static public List<String> datesBetween(Date d1, Date d2) {

		 // The calendar starts one month before d1 because the loop adds a month before each
		 // label. This way the first label is d1's own month.
		 List <String> monthLabels = new ArrayList <String>(); 
		 Calendar c = Calendar.getInstance();
		    
		 c.setTime(d1);
		 c.add(Calendar.MONTH, -1);
		 
		 // The loop runs while the current month is before d2 and labels the month it has just
		 // moved to, so both end months are included. Tracing month 1 to month 3: start at month
		 // 0; month 0 < 3 gives month 1; month 1 < 3 gives month 2; month 2 < 3 gives month 3;
		 // month 3 is not < 3, so the loop stops with three labels. When d1 equals d2 the result
		 // is one label, and when d1 is after d2 it is empty.
		 while(c.getTimeInMillis() < d2.getTime()) {
		      c.add(Calendar.MONTH, 1);
		      monthLabels.add(DateUtil.getDateToStringTH(c.getTime(),"MMMM yyyy"));
		 
		 }
		 
		 return monthLabels; 
	}

	/**
	 * Builds a multi-sheet Excel workbook in two stages: a database package prepares the data,
	 * then the exporter writes one sheet per page, named by month.
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3115", method=RequestMethod.POST)
	public @ResponseBody
	void generateReportR3115(HttpServletRequest request,
							HttpServletResponse response,
							Map<String,Object> parameters) {
		try {
			
			
			String reportType = request.getParameter("pReportType");
			
			String pYearFrom = request.getParameter("pYearFrom");
			String pYearTo = request.getParameter("pYearTo");
			String pMonthFromNo = request.getParameter("pMonthFromNo");
			String pMonthToNo = request.getParameter("pMonthToNo");
			BigDecimal pConditionReport = new BigDecimal(request.getParameter("pConditionReport"));
			// Both start at values that mean "no result yet"; the inner finally reads them to
			// decide whether to build the workbook.
			String processID = "";
			boolean packageFailed = false;

			// If the package call throws, the error is logged and returned to the caller, and the
			// finally block skips building the workbook.
			try {
				 // The returned id is the only link between the package run and the report rows;
				 // it is passed to the template as processID.
				 processID = excelReportService.executePKGR3115(pYearFrom, pYearTo, pMonthFromNo, pMonthToNo, pConditionReport);
	
			}catch(Exception e) {
				log.error(e.toString(), e);
				packageFailed = true;
				GenerateReportService.returnError(response, e);
			}finally{
				// After a package failure the error has already been written, so building a
				// workbook is skipped so that nothing else is written to the response.
				if(!packageFailed) {
				parameters.put("processID", processID);
				parameters.put("p_year_from", pYearFrom);
				parameters.put("p_year_to", pYearTo);
				parameters.put("p_month_from", pMonthFromNo);
				parameters.put("p_month_to", pMonthToNo);
				
				String reportName = "reportR3115";
									
				JRXlsExporter exporter = new JRXlsExporter();
				// The exporter is registered with GenerateReportService before its sheet options
				// are set. genExcelAdjustExporter then receives this same object.
				GenerateReportService.setExporter(exporter);
				
				// The labels are built from the first day of each end month, so a range from month
				// 1 to month 3 yields three sheet names.
				List<String> monthLabels = datesBetween(DateUtil.toDate("01/" + pMonthFromNo + "/" + pYearFrom),DateUtil.toDate("01/" + pMonthToNo + "/" + pYearTo)); 
				String[] sheetNames = monthLabels.toArray(new String[0]);
				
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.FALSE);
				// Sheet names are given out in page order, so the nth month label names the nth
				// page's sheet.
				exporter.setParameter(JRXlsExporterParameter.SHEET_NAMES, sheetNames);
				// Each page becomes its own sheet, which is what lets the month labels map one to
				// one onto sheets.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
		
				GenerateReportService.genExcelAdjustExporter(reportName + TYPE_EXCEL, parameters, request, response,exporter);
				}
			}
			

			
		} catch(Exception ex) {
			
			// This catch handles failures outside the package call, such as a bad pConditionReport
			// or an export error.
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);

		}
	}
	
	@RequestMapping(value="/rest/reportService/generateReportR3106", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3106(@RequestParam(value="reportType") String reportType,
							 @RequestParam(value="headerId") String headerId,
							 HttpServletRequest request,
							 HttpServletResponse response,
							 Map<String,Object> parameters) {
		try {
		
			// headerId is a plain string here and goes under pHeaderIDList, so one value can carry
			// several ids in whatever form the template accepts.
			parameters.put("pHeaderIDList", headerId);
			
			String reportName = "reportR3106";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}	
	
	/*
	 * ใบเสร็จเครดิต
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3108", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3108(@RequestParam(value="reportType") String reportType,
							 @RequestParam(value="headerId") String headerId,
							 @RequestParam(value="printFlag") String printFlag,
							 HttpServletRequest request,
							 HttpServletResponse response,
							 Map<String,Object> parameters) {
		try {
		
			parameters.put("pHeaderIDList", headerId);
			// The template receives the web application root under p_path_img, a different key
			// from the pImg used by the merge handlers.
			parameters.put("p_path_img", request.getSession().getServletContext().getRealPath("/"));
			String reportName = "reportR3108";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);
			
			// The credit-letter flag is set only when printFlag is "1" and generation did not
			// throw. The same header id string is passed to the update.
			if(printFlag.equals("1")) {
				this.dataTypeoAppService.updatePrintCreditLetterFlag(headerId);
			}

			
		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * รายงานการนำส่งเอกสาร
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3109", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3109(@RequestParam(value="reportType") String reportType,
							 @RequestParam(value="headerId") BigDecimal headerId,
							 HttpServletRequest request,
							 HttpServletResponse response,
							 Map<String,Object> parameters) {
		try {
		
			// This report takes a single numeric header id under pHeaderID, unlike the list-style
			// key used by R3106 and R3108.
			parameters.put("pHeaderID", headerId);
			
			String reportName = "reportR3109";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);

		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * ใบสรุปการส่งเอกสาร - frontoffice
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3103", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3103(@RequestParam(value="reportType") String reportType,
							 @RequestParam(value="dateFrom") String dateFrom,
							 @RequestParam(value="dateTo") String dateTo,
							 @RequestParam(value="fromTeam") String fromTeam,
							 @RequestParam(value="toTeam") String toTeam,
							 @RequestParam(value="accountNo") String accountNo,
							 @RequestParam(value="statusNames") String statusNames,
							 HttpServletRequest request,
							 HttpServletResponse response,
							 Map<String,Object> parameters) {
		try {
		
			// Dates and team names reach the template as the raw strings received, with no
			// parsing.
			parameters.put("pDateFrom", dateFrom);
			parameters.put("pDateTo", dateTo);
			parameters.put("pTeamNameFrom", fromTeam);
			parameters.put("pTeamNameTo", toTeam);
			parameters.put("pAccountNo", accountNo);
			parameters.put("pStatus", statusNames);
			
			String reportName = "reportR3103";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);

		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}	


	@RequestMapping(value="/rest/reportService/generateReportR3111", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3111(@RequestParam(value="reportType") String reportType,
							 @RequestParam(value="dateFrom") String dateFrom,
							 @RequestParam(value="dateTo") String dateTo,
							 @RequestParam(value="fromTeam") String fromTeam,
							 @RequestParam(value="toTeam") String toTeam,
							 @RequestParam(value="accountNo") String accountNo,
							 @RequestParam(value="statusNames") String statusNames,
							 HttpServletRequest request,
							 HttpServletResponse response,
							 Map<String,Object> parameters) {
		// Takes exactly the same request parameters and keys as R3103 and differs only in the
		// template it runs.
		try {
		
			parameters.put("pDateFrom", dateFrom);
			parameters.put("pDateTo", dateTo);
			parameters.put("pTeamNameFrom", fromTeam);
			parameters.put("pTeamNameTo", toTeam);
			parameters.put("pAccountNo", accountNo);
			parameters.put("pStatus", statusNames);
			
			String reportName = "reportR3111";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);

		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}	
	
	
	@RequestMapping(value="/rest/reportService/generateReportR3019", method=RequestMethod.GET)
	public @ResponseBody
	void generateReport19(@RequestParam(value="reportType") String reportType,
													   @RequestParam(value="headerId") BigDecimal headerId,
														HttpServletRequest request,
														HttpServletResponse response,
														Map<String,Object> parameters) {
		try {
		
			// The numeric header id is converted to a string so it matches the list-style key that
			// the templates read.
			parameters.put("pHeaderIDList", headerId.toString());			
			parameters.put("p_path_img", request.getSession().getServletContext().getRealPath("/"));
			
			String reportName = "reportR3019";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);

		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}	
	
	@RequestMapping(value="/rest/reportService/generateReportR3110", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3110(@RequestParam(value="reportType") String reportType,
													   @RequestParam(value="headerId") BigDecimal headerId,
														HttpServletRequest request,
														HttpServletResponse response,
														Map<String,Object> parameters) {
		try {
		
			// Same parameter handling as R3019, with a different template.
			parameters.put("pHeaderIDList", headerId.toString());
			parameters.put("p_path_img", request.getSession().getServletContext().getRealPath("/"));
			
			String reportName = "reportR3110";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);

		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}	
	
	@RequestMapping(value="/rest/reportService/generateReportR3105", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3105(@RequestParam(value="reportType") String reportType,
							 @RequestParam(value="bankChannel") String bankChannel,
							 @RequestParam(value="dateFrom") Date dateFrom,
							 @RequestParam(value="dateTo") Date dateTo,
							 @RequestParam(value="paymentMethodCode") String paymentMethodCode,
							 @RequestParam(value="statusName") String statusName,
							 HttpServletRequest request,
							 HttpServletResponse response,
							 Map<String,Object> parameters) {
		try {
		
			// Dates arrive already bound to Date and are turned back into strings with
			// DateUtil.toFormatString, so the template receives text.
			parameters.put("pBankchannel", bankChannel);
			parameters.put("pDateFrom", DateUtil.toFormatString(dateFrom));
			parameters.put("pDateTo", DateUtil.toFormatString(dateTo));
			parameters.put("pPaymentmethod", paymentMethodCode);
			parameters.put("pStatus", statusName);
			
			String reportName = "reportR3105";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);

		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	/*
	 * รายงานสรุป Mass Discount
	 */
	@RequestMapping(value="/rest/reportService/generateReportR3107", method=RequestMethod.GET)
	public @ResponseBody
	void generateReportR3107(@RequestParam(value="reportType") String reportType,
							 @RequestParam(value="dataType") String dataType,
							 @RequestParam(value="toTeam") String toTeam,
							 @RequestParam(value="accountNo") String accountNo,
							 @RequestParam(value="dateFrom") Date dateFrom,
							 @RequestParam(value="dateTo") Date dateTo,
							 @RequestParam(value="paymentDateFrom") Date paymentDateFrom,
							 @RequestParam(value="paymentDateTo") Date paymentDateTo,
							 @RequestParam(value="statusName") String statusName,
							 @RequestParam(value="paymentMethodCode") String paymentMethodCode,
							 HttpServletRequest request,
							 HttpServletResponse response,
							 Map<String,Object> parameters) {
		try {
		
			parameters.put("pTypeName", dataType);
			parameters.put("pTeamName", toTeam);
			parameters.put("pAccountNo", accountNo);
			parameters.put("pDateFrom", DateUtil.toFormatString(dateFrom));
			parameters.put("pDateTo", DateUtil.toFormatString(dateTo));
			parameters.put("pPaymentDateFrom", DateUtil.toFormatString(paymentDateFrom));
			parameters.put("pPaymentDateTo", DateUtil.toFormatString(paymentDateTo));
			parameters.put("pStatus", statusName);
			// Combines the user id with the current time in milliseconds to give this run its own
			// key.
			parameters.put("pGUID", getUserId(request) + new Date().getTime() );
			parameters.put("pPaymentMethod", paymentMethodCode);
			
			String reportName = "reportR3107";
			
			GenerateReportService.genReport(reportName, reportType, parameters, request, response, false);

		} catch(Exception ex) {
			log.error(ex.toString(), ex);
			GenerateReportService.returnError(response, ex);
		}
	}
	
	@RequestMapping(value="/rest/reportService/getMstTeamListByFromTeam", method=RequestMethod.GET)
	public @ResponseBody
	Object[] getMstTeamListByFromTeam(HttpServletRequest request, Map<String,Object> model) {
		// The lookup handlers all return {status, list}. On failure the list stays as it was
		// before the call, here empty, and the status carries the exception text.
		RestMessageResult restResult = new RestMessageResult();
		MstTeamService mstTeamService = new MstTeamService();
		List<MstTeamBean> list = new ArrayList<MstTeamBean>();
		try {
			
			MstTeamBean bean = new MstTeamBean();
			// A finance flag of 0 selects the "from" teams; the matching "to" lookup below uses 1.
			bean.setFinanceFlag(0);
			list =  mstTeamService.getMstTeamList(bean);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		return new Object[]{restResult, list};
	}
	
	@RequestMapping(value="/rest/reportService/getMstTeamListByToTeam", method=RequestMethod.GET)
	public @ResponseBody
	Object[] getMstTeamListByToTeam(HttpServletRequest request, Map<String,Object> model) {
		RestMessageResult restResult = new RestMessageResult();
		MstTeamService mstTeamService = new MstTeamService();
		List<MstTeamBean> list = new ArrayList<MstTeamBean>();
		try {
			
			MstTeamBean bean = new MstTeamBean();
			// Identical to the "from" lookup except for this flag value.
			bean.setFinanceFlag(1);
			list =  mstTeamService.getMstTeamList(bean);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		return new Object[]{restResult, list};
	}
	
	@RequestMapping(value="/rest/reportService/getBankAccountNo", method=RequestMethod.GET)
	public @ResponseBody
	Object[] getBankAccountNo(HttpServletRequest request, Map<String,Object> model) {
		RestMessageResult restResult = new RestMessageResult();
		List<MstTeamBean> beanList = new ArrayList<MstTeamBean>();
		List<MstBankAccountBean> beanBankAccountList = new ArrayList<MstBankAccountBean>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			// The map is keyed by account number with the account name as its value, and it is
			// read from the caller's session user.
			Map<String, String> listBankAccountNo = saleChannelService.listUserAccountNoDDL1(getUserSession(request));
			// Each entry becomes one bean, in the order the returned map iterates.
			for (Map.Entry<String, String> entry : listBankAccountNo.entrySet()) {
				MstBankAccountBean beanBankAccount = new MstBankAccountBean();
				beanBankAccount.setBankAccountName(entry.getValue());
				beanBankAccount.setBankAccountNo(entry.getKey());
				beanBankAccountList.add(beanBankAccount);
			}
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		return new Object[]{restResult, beanBankAccountList};
	}

	@RequestMapping(value="/rest/reportService/getTypeBillPayment", method=RequestMethod.GET)
	public @ResponseBody
	Object[] getTypeBillPayment(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters) {
		log.info("Starting.. getTypeBillPayment");
		RestMessageResult restResult = new RestMessageResult();
		Connection conn = null;
		ResultSet rs = null;
		List<th.co.norvodor.model.service.ph31.ReportService.Type> list = new ArrayList<th.co.norvodor.model.service.ph31.ReportService.Type>();
		try {
			// The connection is handed to the report service, which runs the bill-payment type
			// query on it.
			conn = HibernateUtil.getConnection();
			list =  reportService.getBillPaymentType(conn);
			restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
			restResult.setMessageDescription(ex.toString());
		}
		log.info("End.. getTypeBillPayment");
		// The result has the same {status, list} shape as the other lookups, with an empty list on
		// error.
		return new Object[]{restResult, list};
	}
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		// Returns null; the URLs are served by the annotated handler methods above.
		return null;
	}
}
