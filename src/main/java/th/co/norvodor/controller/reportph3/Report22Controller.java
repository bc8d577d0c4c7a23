/*
 * Serves a report page that produces a PDF or an XLS for one transaction id. The output is chosen
 * by a GET with id and type parameters, or by a POST carrying "pdf" or "excel". Both generators
 * open a connection and call executePKG, which runs a stored procedure and returns its output
 * cursor as a ResultSet; that ResultSet then feeds a precompiled JasperReports file as the data
 * source. Each generator owns the cursor and closes it, then its statement, then the connection.
 * Errors write an HTML "Data Not Found" page, and handlers return no view once the response is
 * committed.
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
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/reportph3/Report22")
public class Report22Controller extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/reportph3/Report22";
	public static final String MAIN_PAGE = "Report22";
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report22Controller.class);
	private DataTransformService service = new DataTransformService();

	/**
	 * Added to every request's model: the logged-in user's broker id, read through the base class.
	 */
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {

		return super.getUserBrokerId(request);

	}
	
	/**
	 * Bank selector options for the user's broker id and broker type, supplied by
	 * SaleChannelService.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));
	}
	
	/**
	 * Account-number selector options for the user's broker, with null passed as the second
	 * argument.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL4(super.getUserBrokerId(request),null);
	}
	

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {

		// A GET can deliver a report directly: id selects the transaction and type picks "PDF" or
		// "EXCEL"; with any other or missing type only the page is shown.
		String id = request.getParameter("id");
		String type = request.getParameter("type");

		if (VSMUtil.isNotEmpty(id)) {
			// The model map doubles as the Jasper parameter map, so p_header_id reaches the
			// report; new BigDecimal throws NumberFormatException on a non-numeric id.
			model.put("p_header_id", new BigDecimal(id));
			form.setTransactionId(new BigDecimal(id));
		}

		if ("PDF".equals(type)) {
			generateReportPDF(request, response, model, form);
		} else if ("EXCEL".equals(type)) {
			generateReportExcel(request, response, model, form);
		}

		// Replaces the bound form with a blank one, so the page does not show the submitted
		// values.
		model.put("DataTransformForm", new DataTransformForm());
		// Returns null after a file or error page was written, keeping Spring from rendering a
		// view over a committed response.
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportPDF(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Returns the procedure's output cursor as an open ResultSet, sending only the transaction id.
	 * The statement is left open because closing it would also close the ResultSet, so the caller
	 * must close both. Failures are printed and rethrown as SQLException.
	 */
	public ResultSet executePKG(Connection conn, DataTransformForm form) throws SQLException {
		ResultSet rs = null;
		CallableStatement query = null;
		try {
			query = conn.prepareCall("call PKG_REPORT_PH3.SP_IE_RECEIVE_INCOME_MANUAL(?,?)");
			query.registerOutParameter(1, -10); // Oracle cursor type
			query.setBigDecimal(2, form.getTransactionId());
			query.executeUpdate();
			// The cursor is readable only after execution, through getObject on the out parameter.
			rs = (ResultSet) query.getObject(1);
			
			return rs;
		} catch (Exception exs) {
			exs.printStackTrace();
			throw new SQLException(exs);
		}
	}

	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
		try {

			// Loads a precompiled .jasper file, so there is no compile step per request.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/IEDailyReceiveIncomeManualJasper.jasper";

			java.util.Date now = new java.util.Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			// The run id becomes a readable timestamp; executePKG here reads only the transaction
			// id.
			form.setuIdTmpReport(dateLong);


			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			try {
				conn = HibernateUtil.getConnection();
				rs = executePKG(conn, form);
				final JRDataSource dataSet = new JRResultSetDataSource(rs);
				// JRResultSetDataSource walks the cursor row by row while the report fills, so the
				// ResultSet must stay open until this call returns.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);

				// When no bytes come back nothing is written, so the response stays uncommitted
				// and the handler shows the page again.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}

			} catch (Exception exs) {
				exs.printStackTrace();
				// Failures here are printed and answered with the HTML notice, and the cleanup
				// below still runs.
				dataNotFound(response);
			}finally{
				// Closes the ResultSet before its statement, then returns the connection, whether
				// or not the report succeeded.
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
			log.error(ex.toString(), ex);
		}

	}

	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/IEDailyReceiveIncomeManualJasperForExcel.jasper";

			java.util.Date now = new java.util.Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);

			form.setuIdTmpReport(dateLong);

			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			Connection conn = null;

			ResultSet rs = null;

        
			CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();
				rs = executePKG(conn, form);
				final JRDataSource dataSet = new JRResultSetDataSource(rs);
				
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

				
				
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				// With cell type detection on, numeric values become numeric cells rather than
				// text.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// All pages go onto one sheet; the following settings drop graphics and cell
				// backgrounds and remove empty rows and columns.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
			    
			    
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				// Rethrown after logging so the outer catch writes the Data Not Found page, while
				// the finally block still releases the cursor and connection.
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
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");

				// The file name gets two timestamps: dateLong from the pattern above, then
				// -ddMMyyyy-hhmmss and .XLS from encodingTextResponse. The spaces and slashes in
				// dateLong are encoded by whichever header branch applies.
				response = encodingTextResponse(request, response, "Report22" + dateLong, XLS);
				// Content length is set on the response returned by encodingTextResponse, which is
				// the same object unless UTF-8 is unsupported.
				response.setContentLength(bytes.length);
				outputStream = response.getOutputStream();

				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			Report22Controller controller = new Report22Controller();
			// Any failure in querying, filling, exporting or writing ends here with the HTML
			// notice; dataNotFound uses no instance state, so a new instance gives the same
			// output.
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a fixed HTML page with a bilingual Data Not Found message and a button that closes
	 * the browser window; an IOException from the writer is only printed.
	 */
	public void dataNotFound(HttpServletResponse response) {
		response.setContentType("text/html");
		try {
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
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Names the download fileName-ddMMyyyy-hhmmss plus type (12-hour hh) and uses attachment only
	 * for ".XLS", inline otherwise. "MSIE" user agents get a URL-encoded name with '+' as %20,
	 * others a MIME Q-encoded word. Returns the same response, or null if UTF-8 encoding fails.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			final String user_agent = request.getHeader("user-agent");
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"" + "");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
		}
		return null;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;

	}
}
