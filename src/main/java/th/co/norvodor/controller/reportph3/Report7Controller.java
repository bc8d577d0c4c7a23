/*
 * Spring MVC controller for a report page that renders one stored-procedure report as a PDF or an
 * Excel download. GET shows the form, and when an "id" parameter is present it streams a PDF
 * straight away. POST with "pdf" or "excel" first joins the selected bank accounts into one comma
 * list. Both generators fill the form, call executePKG for a cursor, feed it to JasperReports, and
 * write the bytes with headers from encodingTextResponse. On failure they write an HTML not-found
 * page instead, and handlers return null once the response is committed so no view is rendered
 * over a streamed file.
 */
package th.co.norvodor.controller.reportph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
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
@RequestMapping(value = "/reportph3/Report7")
public class Report7Controller extends AbstractMTLRAMController {

	/**
	 * View name returned only when nothing has been written to the response.
	 */
	private static final String MY_PAGE = "/reportph3/Report7";
	public static final String MAIN_PAGE = "Report7";
	
	/**
	 * File-name suffixes; encodingTextResponse also uses XLS to choose attachment over inline
	 * disposition.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	
	private DataTransformService dataTransformService = new DataTransformService();
	
	private Logger log = Logger.getLogger(Report7Controller.class);
	
	private DataTransformService service = new DataTransformService();
	
	/**
	 * Spring calls this before every handler in the class, so the broker's bank list is in the
	 * model, and thus in the Jasper parameters, on each request.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(this.getUserBrokerId(request), this.getUserBrokerType(request));
	}
	
	/**
	 * Account list comes from the session user rather than from the broker id and type used for
	 * the bank list.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(this.getUserSession(request));
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			Map<String, Object> model,
			HttpServletRequest request, 
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form
			) {
		
		// The id becomes Option2, which executePKG binds as the seventh procedure parameter, the
		// pay term number; other filters stay as bound from the query string.
		if(request.getParameter("id") != null) {
			String id = request.getParameter("id");
			form.setOption2(id);
			form.setBrokerId(this.getUserBrokerId(request));
			this.generateReportPDF(request, response, model, form);
		}
		// A fresh form replaces the bound one, so a redisplayed page starts empty.
		model.put("DataTransformForm", new DataTransformForm());
		// A committed response already carries the PDF or error page, and returning null stops
		// Spring from also rendering the view.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(
			Map<String, Object> model,
			HttpServletRequest request, 
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form
			) {

		// Joins the selected accounts, e.g. ["111","222","333"] becomes "111,222,333"; a comma is
		// added only once something has been appended, and an empty list gives "".
		String bankAccComma = "";
		for (int i=0; i<form.getListBackAccountNo().size(); i++) {
			if (VSMUtil.isNotEmpty(bankAccComma)) {
				bankAccComma += ",";
			}
			bankAccComma += form.getListBackAccountNo().get(i);
		}
		// Broker id always comes from the session, overriding anything posted with the form.
		form.setBrokerId(this.getUserBrokerId(request));
		form.setBankAccountNo(bankAccComma);
		
		this.generateReportPDF(request, response, model, form);
		
		
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(
			Map<String, Object> model,
			HttpServletRequest request, 
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form
			) {

		// Same account join as the PDF handler; the procedure receives one comma-separated string.
		String bankAccComma = "";
		for (int i=0; i<form.getListBackAccountNo().size(); i++) {
			if (VSMUtil.isNotEmpty(bankAccComma)) {
				bankAccComma += ",";
			}
			bankAccComma += form.getListBackAccountNo().get(i);
		}
		form.setBrokerId(this.getUserBrokerId(request));
		form.setBankAccountNo(bankAccComma);
		
		this.generateReportExcel(request, response, model, form);
		
		
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Calls the report procedure with its eight parameters in declaration order and returns its
	 * REF CURSOR. Any failure, including a non-numeric Option2 or Option3, is thrown as an
	 * SQLException. The cursor is read through conn, so the caller must consume it before closing
	 * the connection.
	 */
	public ResultSet executePKG(Connection conn, DataTransformForm form) throws SQLException {
		ResultSet rs = null;
		
		CallableStatement query = null;
		try {
			//SP_RPT_ALLOCATE_DETAIL(P_REF_CUR OUT T_REF_CURSOR
			//, P_BANKACCNO IN varchar2
			//, P_PAIDDATE_FR IN varchar2
			//, P_PAIDDATE_TO IN varchar2
			//, P_TEAM IN varchar2
			//, P_STATUS IN numeric
			//, P_PAYTERMNO IN numeric
			//, P_USER_BROKERID IN numeric
			//)
			query = conn.prepareCall("call PKG_REPORT_PH3.SP_RPT_ALLOCATE_DETAIL(?,?,?,?," +
					"?,?,?,?)");

			// -10: Oracle REF CURSOR type
			query.registerOutParameter(1, -10);
			// Comma list built by the POST handlers; on the GET path it is whatever the request
			// bound.
			query.setString(2, form.getBankAccountNo());
			
			query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			
			//Option1: Team
			query.setString(5, form.getOption1());
			//Option3: Status
			query.setBigDecimal(6, VSMUtil.isEmpty(form.getOption3()) ? null : new BigDecimal(form.getOption3()));
			//Option2: Paytermnno
			query.setBigDecimal(7, VSMUtil.isEmpty(form.getOption2()) ? null : new BigDecimal(form.getOption2()));

			// Set from the session by every handler before this call.
			query.setBigDecimal(8, form.getBrokerId());
			
			// Runs the call so the OUT cursor in slot 1 is filled and can be read back.
			query.executeUpdate();
			// The statement is left open here because closing it would invalidate the cursor;
			// callers close it through rs.getStatement().
			rs = (ResultSet) query.getObject(1);
			
		} catch (Exception exs) {
			// Wraps everything, including the NumberFormatException from a non-numeric Option2 or
			// Option3, so callers see one exception type.
			throw new SQLException(exs);
			
		}
		return rs;
	}

	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, 
			Map<String, Object> parameters, DataTransformForm form) {
		try {
			// Compiled report is read from WEB-INF under the deployed web root on every call.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report7.jasper";
			
			Date now = new Date();
			// The timestamp holds the day name, 12-hour time and zone; it is stored on the form
			// and reused as part of the download file name.
			SimpleDateFormat ft = new SimpleDateFormat (
	            "E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);
			
			byte[] bytes = null;
			
			Connection conn = null;
			ResultSet rs = null;
			try {
				conn = HibernateUtil.getConnection();
				rs = this.executePKG(conn, form);
				
				// Rows are pulled from rs while the report fills, so the connection must stay open
				// until runReportToPdf returns.
				JRDataSource dataSet = new JRResultSetDataSource(rs);
		
				// Parameters is the Spring model map, so the report also receives bankList and
				// bankAccountList alongside the image root.
				parameters.put("p_path_img", request.getSession().getServletContext().getRealPath("/"));
								
				// Fills and exports to PDF in one step, holding the whole document in memory.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);
				
				// Empty output writes nothing, so the response stays uncommitted and the handler
				// falls back to the page view.
				if (bytes != null && bytes.length > 0) {
	
					// Type and length must be set before getOutputStream writes, because headers
					// are fixed once the body starts.
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);

					response = this.encodingTextResponse(request, response, MAIN_PAGE + dateLong, PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
	
				}
			} catch (Exception exs) {
				// A failed query, fill or write replaces the file with the HTML not-found page.
				log.error(exs.toString(), exs);
				this.dataNotFound(response);
			} finally {
				// The result set and its statement are closed before their connection is released.
				if (rs != null) {
					// The statement is fetched before rs.close(), since it may not be reachable
					// afterwards.
					Statement st = rs.getStatement();
					rs.close();
					if (st != null) {
						st.close();
					}
				}
				HibernateUtil.closeConnection(conn);
			}

		} catch (Exception ex) {

			// Only failures that escape the inner block, such as errors while closing, land here,
			// and they are just logged.
			log.error(ex.toString(), ex);
		}
	}
	
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, 
			Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
	    try {

		    log.debug("Starting Report(11) .. [generateReportExcel]");
			
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report7.jasper";
			
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat (
	            "E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);
		  
		  	// The workbook is buffered whole so its length is known before any header or body byte
		  	// is sent.
		  	ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
		  	
		  	JRXlsExporter exporter = new JRXlsExporter();
		  	
			byte[] bytes = null;
			
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();	
				rs = this.executePKG(conn, form);
				
				JRDataSource dataSet = new JRResultSetDataSource(rs);
		
				parameters.put("p_path_img", request.getSession().getServletContext().getRealPath("/"));
								
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				// Lets long cell text wrap in the exported sheet.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				
				//Export to file excel
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
			    // These flags produce one sheet per page with typed cells, compacted rows and
			    // columns, and no graphics or cell backgrounds.
			    exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
			    exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
			    exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
			    exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
			    exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
			    exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
			    exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
			    exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
			    exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
			    
			    exporter.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, xlsReport);  
			    exporter.exportReport();  

			} catch (JRException jrex) {
				// Fill and export errors are logged here, then logged again by the outer catch,
				// which writes the not-found page; SQLExceptions from executePKG skip this block.
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				// Cursor, statement and connection are released before the download is written,
				// unlike the PDF path.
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
				// Bytes are copied out of the buffer only after the export finished without error.
				bytes = xlsReport.toByteArray();
				
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				response = this.encodingTextResponse(request, response, MAIN_PAGE+ dateLong, XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				
				outputStream.flush();
			} finally {
				// Closes the stream even when write or flush throws.
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
			log.error(null, ex);
			
			// A fresh instance serves only to call dataNotFound; output still goes to the current
			// response.
			Report7Controller controller = new Report7Controller();
			controller.dataNotFound(response);
		}
	    log.debug("End Report(11) .. [generateReportExcel]");
	} 
	
	/**
	 * Writes a small HTML page saying no data was found, with a button that closes the window; the
	 * report is expected to open in its own window.
	 */
	public void dataNotFound(HttpServletResponse response) {

		//prepare for print html version
		response.setContentType("text/html");

		PrintWriter out;
		try {
			// Uses the character writer, so this works only if the binary output stream has not
			// been taken.
			out = response.getWriter();

			//header
			out.println("<html>");
			out.println("<head>");
			out.println("<title>RouteMap - Report</title>");
			out.println("</head>");

			out.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");

			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			// Banner image path is relative to the request URL.
			out.println("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr>" + "</table><BR>"); 

			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">" +
				"<form name=\"form1\">");
			

			//Display as form
			out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println("<tr align=\"center\"><td>" + "<input type=\"button\" value=\"ปิดหน้าจอ\" " +
					"onClick=\"javascript:window.close();\">" + "</td></tr>");

			//document ending
			out.println("</form>" + "</table>" + "</body>");
			out.println("</html>");
			// Flushing commits the response, which makes the handlers return null instead of a
			// view.
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} 

	}
	
	/**
	 * Builds the Content-Disposition header. For example, "Report7" plus the timestamp with ".XLS"
	 * becomes "Report7<stamp>-ddMMyyyy-hhmmss.XLS" with the current time filled in, sent as an
	 * attachment; ".PDF" is sent inline so the browser can show it.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
		
		// hh is the 12-hour clock, so morning and evening times can give the same text.
		SimpleDateFormat fmt = new SimpleDateFormat ("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			
			String user_agent = request.getHeader("user-agent");
			// Internet Explorer is detected by "MSIE" in the user agent; a missing header counts
			// as another browser.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			
	        if (isInternetExplorer) {
	            // URLEncoder turns spaces into "+", so they are rewritten as %20 for the browser
	            // to decode.
	            response.setHeader("Content-disposition", ContentDispositionType+"; filename="
	                + "\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
	        } else {
	            // Other browsers get the name as a MIME Q-encoded UTF-8 word.
	            response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename="
	                + "\"" + MimeUtility.encodeWord(fileName,"utf-8","Q").replaceAll("\\+", "%20") + "\"");
	        }
			
	        
			return response;
		} catch (UnsupportedEncodingException ence) {
			// The message is discarded and null is returned, so callers receive no response
			// object.
			ence.getMessage();
		}
		return null;
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
