/*
 * Spring MVC controller that shows a report form and sends the report back as a PDF or an Excel
 * workbook. A GET shows an empty form. A POST carrying a "pdf" or "excel" parameter joins the
 * chosen account numbers into one comma-separated string, sets the user's broker id, and hands the
 * form to a generator. Each generator opens a JDBC connection and calls executePKG, which runs an
 * Oracle stored procedure and returns an open cursor. JasperReports turns that cursor into the
 * file, which is written to the response. The result set, its statement and the connection are
 * closed in a finally block, and on failure a small HTML "data not found" page is written instead.
 */
package th.co.norvodor.controller.reportph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/reportph3/Report5")
public class Report5Controller extends AbstractMTLRAMController {

	/**
	 * View name returned whenever no file or error page has been written to the response.
	 */
	private static final String MY_PAGE = "/reportph3/Report5";
	public static final String MAIN_PAGE = "Report5";

	/**
	 * File suffixes passed to encodingTextResponse; XLS also decides whether the file is
	 * downloaded or shown inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report5Controller.class);
	private DataTransformService service = new DataTransformService();
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService  = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(getUserBrokerId(request),getUserBrokerType(request));
	}
	/**
	 * Rebuilt on every request, like bankList, from the user's session.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService  = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(getUserSession(request));
	}

	/**
	 * Starting Method
	 * @param model
	 * @return
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		// The key must match the @ModelAttribute name on the POST handlers so the submitted fields
		// bind to the same form attribute.
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * Generate Report
	 * @param model
	 * @param form
	 * @return
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model,HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {	
		
		// Joins the selected account numbers with commas, e.g. ["111","222"] gives "111,222" and
		// an empty list gives "". The isNotEmpty check keeps a comma off the front of the string.
		String bankAcc = "";
		for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
			if (VSMUtil.isNotEmpty(bankAcc)) {
				bankAcc = bankAcc + ",";
			}
			bankAcc = bankAcc + form.getListBackAccountNo().get(i);
		}
		form.setBankAccountNo(bankAcc);
		// The broker id always comes from the logged-in user and replaces any posted value.
		form.setBrokerId(this.getUserBrokerId(request));
		this.generateReportPDF(request, response, model, form);		
		// Once the PDF or the error page has been written, the response is committed and null
		// tells Spring to render nothing. An empty PDF writes nothing, so the form page is shown
		// again.
		return response.isCommitted() ? null : MY_PAGE;
	}
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model,HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		
		// Same account-number join as the PDF handler.
		String bankAcc = "";
		for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
			if (VSMUtil.isNotEmpty(bankAcc)) {
				bankAcc = bankAcc + ",";
			}
			bankAcc = bankAcc + form.getListBackAccountNo().get(i);
		}
		form.setBankAccountNo(bankAcc);
		form.setBrokerId(this.getUserBrokerId(request));
		
		this.generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	/**
	 * execute PKG
	 * 
	 * @param conn
	 * @param form
	 * @throws SQLException 
	 */
	public ResultSet executePKG(Connection conn,DataTransformForm form) throws SQLException {
		ResultSet rs = null;
		CallableStatement query = null;

		try {
			// When both month and year are given, they replace any date range on the form. For
			// example, month "03" gives the lower bound "01/03/" followed by the year.
			if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
				String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
				String dateFormatTo = "01/" + form.getMonth() + "/"	+ form.getYear();
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				// getMaxDateOfDay moves the upper bound to the last day of that month.
				form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));				
			}
			
			// Position 1 is an OUT cursor. Positions 2 to 8 are the accounts string, the
			// date-from, date-to and matched-date strings, the split status, an option and the
			// broker id.
			query = conn.prepareCall("call PKG_REPORT_PH3.SP_RPT_INCOME_REMAIN(?,?,?,?,?,?,?,?)");  
			query.registerOutParameter(1,OracleTypes.CURSOR);
			query.setString(2, form.getBankAccountNo());
			query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			query.setString(5, DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
			query.setString(6, form.getStatusSplit());
			query.setString(7, form.getOption1());
			query.setBigDecimal(8, form.getBrokerId());			
			// The call is run here, and the cursor can only be read after it has executed.
			query.executeUpdate();
			
			// The result set is returned open, so the caller must close it, its statement and the
			// connection.
			rs = (ResultSet) query.getObject(1);
			
			return rs;
		} catch (Exception exs) {
			exs.printStackTrace();
			throw new SQLException(exs);
		}		
	}	
	/**
	 * Generate Report PDF
	 * 
	 * @param request
	 * @param response
	 * @param parameters
	 * @param form
	 */
	public void generateReportPDF(HttpServletRequest request,HttpServletResponse response,Map<String, Object> parameters, DataTransformForm form) {
		try {						
			// The compiled Jasper template is read from the deployed web application's root.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report5.jasper";

			Date now = new java.util.Date();
			// The pattern gives a day name, day/month/year, 12-hour time with AM/PM, and the time
			// zone. The result is stored on the form.
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);
		
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			try {
				conn  = HibernateUtil.getConnection();	
				rs = executePKG(conn,form);						
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				// Fills and exports in one step. The model map, which holds the dropdown lists and
				// the form, is passed as the report parameters.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters,dataSet);
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}						
			} catch(Exception exs){
				exs.printStackTrace();
				dataNotFound(response);
			}finally {	
				// The result set and its statement are closed before their connection is released.
				if (rs != null) {
					Statement st = rs.getStatement();
					rs.close();
					if (st != null) {
						st.close();
					}
				}
				HibernateUtil.closeConnection(conn);
			}
			
		} catch (Exception ex) {
			// Failures while closing resources are only logged.
			log.error(ex.toString(), ex);
		}
	}
	/**
	 * Generate Report Excel
	 * @param request
	 * @param response
	 * @param parameters
	 * @param form
	 */
	public void generateReportExcel(HttpServletRequest request,HttpServletResponse response,Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report5.jasper";

			Date now = new java.util.Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);
		
			// The workbook is buffered in memory so its exact length is known before any header is
			// sent.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter =  new JRXlsExporter();			
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;
			try {		
				conn = HibernateUtil.getConnection();						
				rs = executePKG(conn,form);			
				JRDataSource dataSet = new JRResultSetDataSource(rs);			
				// Unlike the PDF path, the report is filled first and exported separately so the
				// XLS exporter options can be applied.
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport,parameters, dataSet);				
				// Lets long text wrap inside its cell rather than spill over.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");				
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// FALSE puts every report page on a single sheet. The other options detect numeric
				// cells, drop empty rows and columns, and leave out graphics and cell backgrounds.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND,Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,xlsReport);
				exporter.exportReport();				
			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				if (rs != null) {
					Statement st = rs.getStatement();
					rs.close();
					if (st != null) {
						st.close();
					}
				}
				HibernateUtil.closeConnection(conn);
			}
			ServletOutputStream outputStream = null;
			try {
				// If filling failed, the outer catch answered instead, so the buffer holds the workbook.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// Sets the Content-Disposition header, making the workbook an attachment whose
				// name carries the report timestamp and a second, compact timestamp.
				response = encodingTextResponse(request,response,"Report5"+dateLong,XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound only uses the response it is given, so a new controller instance writes
			// the same page as this one would.
			Report5Controller controller = new Report5Controller();
			controller.dataNotFound(response);
		}
		// Reached after both the success and the failure paths.
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	public void dataNotFound(HttpServletResponse response){
		 // Writes a fixed page with a bilingual "not found" message and a button that calls
		 // window.close().
		 response.setContentType("text/html");
		 try {
			  // If getOutputStream was already called on this response, the servlet API makes
			  // getWriter throw IllegalStateException, and this method does not catch it.
			  PrintWriter out = response.getWriter();			  
			  out.println("<html>");
			  out.println("<head>");
			  out.println("<title>RouteMap - Report</title>");
			  out.println("</head>");
			  out.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");
			  out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			  out.println("<tr height=\"80\">");
			  out.println("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			  out.println("</td></tr></table><BR>");
			  out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			  out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			  out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			  out.println("<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");		  
			  out.println("</form></table></body>");
			  out.println("</html>");
			  out.flush();
			 }
			  catch (IOException e) {
				  e.printStackTrace();
			  }
	}
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,HttpServletResponse response,String fileName,String type) {
		// "hh" is the 12-hour clock, so the same name can repeat twelve hours apart.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			// For example, "Report5" plus the long timestamp becomes that text, a dash, the
			// compact timestamp and ".XLS".
			fileName = fileName+ "-" +dateTextLong + type;
			String ContentDispositionType = "inline";
			// Only XLS is forced to download. Any other type, including PDF, is marked inline.
			if(XLS.equals(type)){
				ContentDispositionType = "attachment";
			} 
			
			String user_agent = request.getHeader("user-agent");
			// Only user agents containing "MSIE" take this branch. URLEncoder turns spaces into
			// "+", which is then rewritten as "%20".
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition",ContentDispositionType+ "; filename=" + "\"" + URLEncoder.encode(fileName,"utf-8").replaceAll("\\+", "%20")+ "\"");
			} else {
				// Other browsers get the name MIME-encoded with the Q encoding in UTF-8.
				response.addHeader("Content-Disposition",
						new StringBuilder()
								.append("").append(ContentDispositionType).append("; ")
								.append("filename=")
								.append("\"")
								.append(MimeUtility.encodeWord(fileName,"utf-8","Q").replaceAll("\\+", "%20"))
								.append("\"")
								.toString());
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			// Returns null if UTF-8 encoding fails, and the caller must then cope with a null
			// response.
			ence.getMessage();
			return null;
		}
	}

	/**
	 * Always returns null, so all requests are handled by the mapped methods above.
	 */
	@SuppressWarnings("deprecation")
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
	
}
