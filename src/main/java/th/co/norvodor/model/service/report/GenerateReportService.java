/*
 * Turns compiled JasperReports templates under the web app's WEB-INF/jasper folder into PDF or
 * Excel downloads and writes them straight into the servlet response. The genReport overloads add
 * a REPORT_NAME parameter, log every parameter, then hand off to a private genPDF or genExcel; the
 * overloads with a JRDataSource fill from that source, the others from a JDBC connection taken
 * from HibernateUtil. Every generator follows the same order: set the global PL/SQL query executer
 * property, fill, export, set content type and disposition through encodingTextResponse, then
 * write and close the output stream. Failures come back as RuntimeExceptions whose text
 * returnError can turn into an HTML error page.
 */
package th.co.norvodor.model.service.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.util.JRProperties;

import org.apache.log4j.Logger;

import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.Stopwatch;
import th.co.norvodor.util.VSMUtil;

public class GenerateReportService {

	/**
	 * File extensions that encodingTextResponse appends to the download name; XLS also selects the
	 * attachment disposition there.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	/**
	 * Report-type codes; genReport both compares the caller's reportType against them and appends
	 * them to the template name, so each report needs a template named like reportR3020PDF or
	 * reportR3020EXCEL.
	 */
	public static final String TYPE_PDF = "PDF";
	public static final String TYPE_EXCEL = "EXCEL";
	private static Logger log = Logger.getLogger(GenerateReportService.class);

	/**
	 * Writes one info line per entry; a value that VSMUtil.isEmpty reports as empty is logged as
	 * an empty string, so toString is never called on it.
	 */
	public static void logReportInput(Map<String, Object> parameters) {
		Iterator<String> keyIterator = parameters.keySet().iterator();
		while (keyIterator.hasNext()) {
			String key = keyIterator.next();
			String val = VSMUtil.isEmpty(parameters.get(key)) ? "" : parameters.get(key).toString();
			log.info("generateReport PARAMETER >>> " + key + "  : " + val);
		}
	}

	/**
	 * Applies the shared Excel export options to a caller-owned exporter, with row-span collapsing
	 * always on; the private genExcel methods set the same options inline but take the collapse
	 * flag from their caller.
	 */
	public static void setExporter(JRXlsExporter exporter) {
		exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
		exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
		exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);
	}

	/**
	 * Like genExcel but uses the exporter the caller passes in, so any export options must already
	 * be set on it, for example through setExporter. The report is filled from a HibernateUtil
	 * connection and buffered in memory before anything is written to the response.
	 */
	public static void genExcelAdjustExporter(String reportName, Map<String, Object> parameters, HttpServletRequest request,
			HttpServletResponse response, JRXlsExporter exporter) {
		try {
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();

			byte[] bytes = null;
			// ------- set connection for reportTable-------//
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();

				// JRProperties is process-wide, so this registers the PL/SQL query executer for
				// every report in the JVM; it is set before each fill so templates that use PL/SQL
				// queries can run.
				JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql", "com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");
				// For reportName reportR3020EXCEL the template is read from <webapp
				// root>/WEB-INF/jasper/reportR3020EXCEL.jasper.
				String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + reportName + ".jasper";
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
				// Set on the filled print, not on the exporter, so that the Excel exporter wraps
				// long cell text.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				// The exporter writes into the in-memory buffer, so the full file size is known
				// before the content length is sent.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			} catch (JRException jrex) {
				throw new RuntimeException(jrex.toString());
			} finally {
				// Runs whether or not the fill succeeded, and before any bytes are sent, so the
				// connection is not held while the client downloads.
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				// The content type and length must be set before getOutputStream is used, because
				// headers cannot change once the body has started.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				response = encodingTextResponse(request, response, reportName, XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			// Only the text of the cause survives, so a JRException caught in the inner block ends
			// up two RuntimeException layers deep in the message.
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Builds a timestamped file name and sets the Content-Disposition header, picking the encoding
	 * by browser. It returns the same response object it was given, or null if UTF-8 is not
	 * supported.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName,
			String type) {
		// Pattern is day, month, four-digit year, a dash, then 12-hour clock hour, minutes and
		// seconds, with no AM/PM marker.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {

			// A name reportR3020PDF with type .PDF becomes reportR3020PDF-ddMMyyyy-hhmmss.PDF,
			// with the current time in the pattern above.
			fileName = fileName + "-" + dateTextLong + "" + type;

			String ContentDispositionType = "inline";

			// Only Excel files are sent as attachment, so the browser saves them; PDFs are sent
			// inline so the browser can show them.
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// Internet Explorer is recognised only by the MSIE token; a missing user-agent header
			// counts as not IE.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				// For IE the name is URL-encoded and each plus that URLEncoder makes for a space
				// is turned into %20, so spaces do not show up as plus signs.
				response.setHeader("Content-disposition", ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// Other browsers get the name as a MIME encoded word in Q encoding; a name with
				// only ASCII characters is passed through unchanged.
				response.addHeader("Content-Disposition", ContentDispositionType + "; " + "filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// Callers use the returned response right away, so this null return would show up in
			// them as a NullPointerException.
			return null;
		}
	}

	// escapes text for safe output inside an HTML page
	private static String escapeHtml(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&#39;");
	}

	/**
	 * Writes an HTML error page into the response in place of the report. The single message text
	 * is matched exactly and replaced by a short notice; any other exception text is shown as it
	 * is.
	 */
	public static void returnError(HttpServletResponse response, Exception ex) {
		response.setContentType("text/html");

		String msg ="";
		
		// Matches the text genPDF or genExcel produce when the fill fails with this JRException:
		// the inner catch gives "net.sf...JRException: Unable to get next record." and the outer
		// catch adds one more "java.lang.RuntimeException: " in front. With any other wrapping
		// depth the match fails and the raw text is shown.
		if(ex.toString().equals("java.lang.RuntimeException: java.lang.RuntimeException: net.sf.jasperreports.engine.JRException: Unable to get next record.")){
			msg = "data not found ...";
		}else{
			msg = ex.toString();
		}
		
		try {
			PrintWriter out = response.getWriter();
			out.println("<html>");
			out.println("<head>");
			// CSS for the two myButton links below: a red gradient by default that flips on hover,
			// plus a 1px shift while pressed.
			out.println("<style>\n\n" + 
					".myButton {\n" + 
					"\t-moz-box-shadow:inset 0px 1px 0px 0px #cf866c;\n" + 
					"\t-webkit-box-shadow:inset 0px 1px 0px 0px #cf866c;\n" + 
					"\tbox-shadow:inset 0px 1px 0px 0px #cf866c;\n" + 
					"\tbackground:-webkit-gradient(linear, left top, left bottom, color-stop(0.05, #d0451b), color-stop(1, #bc3315));\n" + 
					"\tbackground:-moz-linear-gradient(top, #d0451b 5%, #bc3315 100%);\n" + 
					"\tbackground:-webkit-linear-gradient(top, #d0451b 5%, #bc3315 100%);\n" + 
					"\tbackground:-o-linear-gradient(top, #d0451b 5%, #bc3315 100%);\n" + 
					"\tbackground:-ms-linear-gradient(top, #d0451b 5%, #bc3315 100%);\n" + 
					"\tbackground:linear-gradient(to bottom, #d0451b 5%, #bc3315 100%);\n" + 
					"\tfilter:progid:DXImageTransform.Microsoft.gradient(startColorstr='#d0451b', endColorstr='#bc3315',GradientType=0);\n" + 
					"\tbackground-color:#d0451b;\n" + 
					"\t-moz-border-radius:3px;\n" + 
					"\t-webkit-border-radius:3px;\n" + 
					"\tborder-radius:3px;\n" + 
					"\tborder:1px solid #942911;\n" + 
					"\tdisplay:inline-block;\n" + 
					"\tcursor:pointer;\n" + 
					"\tcolor:#ffffff;\n" + 
					"\tfont-family:arial;\n" + 
					"\tfont-size:13px;\n" + 
					"\tpadding:6px 24px;\n" + 
					"\ttext-decoration:none;\n" + 
					"\ttext-shadow:0px 1px 0px #854629;\n" + 
					"}\n" + 
					".myButton:hover {\n" + 
					"\tbackground:-webkit-gradient(linear, left top, left bottom, color-stop(0.05, #bc3315), color-stop(1, #d0451b));\n" + 
					"\tbackground:-moz-linear-gradient(top, #bc3315 5%, #d0451b 100%);\n" + 
					"\tbackground:-webkit-linear-gradient(top, #bc3315 5%, #d0451b 100%);\n" + 
					"\tbackground:-o-linear-gradient(top, #bc3315 5%, #d0451b 100%);\n" + 
					"\tbackground:-ms-linear-gradient(top, #bc3315 5%, #d0451b 100%);\n" + 
					"\tbackground:linear-gradient(to bottom, #bc3315 5%, #d0451b 100%);\n" + 
					"\tfilter:progid:DXImageTransform.Microsoft.gradient(startColorstr='#bc3315', endColorstr='#d0451b',GradientType=0);\n" + 
					"\tbackground-color:#bc3315;\n" + 
					"}\n" + 
					".myButton:active {\n" + 
					"\tposition:relative;\n" + 
					"\ttop:1px;\n" + 
					"}\n\n" + 
					"\n</style>");
			out.println("<title>RouteMap - Report</title>");
			out.println("</head>");
			out.println("<body style=\"background-color:rgb(255, 150, 250)\"  leftmargin=\"0\" topmargin=\"0\" >");
			out.println("<br>");
			out.println("<br>");
			out.println("<h3 style=\"text-align: center;color: rgb(184, 0, 0);\">..... Error .....</h3>");
			out.println("<br>");
			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			// The message is HTML-escaped because it may hold angle brackets or quotes taken from
			// exception text.
			out.println("<tr align=\"center\"><td><div style=\" border: solid 1px;\n" + 
					"padding: 15px;\"><strong>"+escapeHtml(msg)+"</strong></div></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			// Refresh reloads the page and so repeats the report request; Closed closes the
			// browser window.
			out.println("<tr align=\"center\">\n" + 
					"<td>\n" + 
					"\n"+ 
					"<a onClick=\"javascript:location.reload();\" class=\"myButton\"  >Refresh</a>\n" + 
					"<a onClick=\"javascript:window.close();\" class=\"myButton\">Closed</a>\n" + 
					"\n</td>\n</tr>\n");
            out.println("</form></table></body>");
			out.println("</html>");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Builds one PDF from two templates, R3020 first and R3125 after it, both filled with the same
	 * parameters and the same open connection.
	 */
	public static void generateMergeTypeoCreditType1(Map<String, Object> parameters, HttpServletRequest request,
			HttpServletResponse response) {
		Stopwatch watch = new Stopwatch();
		log.info("Start.. generateMergeTypeoCreditType1");
		try {

			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();

				JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql",
						"com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");
				String pathReportR3020 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
						+ "reportR3020PDF" + ".jasper";
				String pathReportR3125 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
						+ "reportR3125PDF" + ".jasper";
				String pathReportR3124 = null;

				JasperPrint jasperPrint1 = JasperFillManager.fillReport(pathReportR3020, parameters, conn);
				log.info("fillReport R3020PDF >>>  Success");

				
				JasperPrint jasperPrint2 = JasperFillManager.fillReport(pathReportR3125, parameters, conn);
				log.info("fillReport R3125PDF >>>  Success");
				
				JasperPrint jasperPrint3 = null;
				
				// Each page of the second print is appended to the first, so the first print's
				// page size and styles apply to the exported document.
				List pages1 = jasperPrint2.getPages();
				for (int j = 0; j < pages1.size(); j++) {
					JRPrintPage object = (JRPrintPage) pages1.get(j);
					jasperPrint1.addPage(object);	
				}

				// The PDF is streamed straight into the response without an in-memory buffer, so
				// no content length is sent.
				response.setContentType("application/pdf");
				response = encodingTextResponse(request, response, "MergeTypeoCreditType1", PDF);
				JasperExportManager.exportReportToPdfStream(jasperPrint1, response.getOutputStream());

			} catch (JRException jrex) {
				throw new RuntimeException(jrex.toString());
			} finally {
				// The elapsed time is logged on both the success and failure paths.
				HibernateUtil.closeConnection(conn);
				log.info("End.. generateMergeTypeoCreditType1 [" + watch.elapsedTime() + " seconds.]");
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Builds one PDF from templates R3101 and R3125 using the exporter's print-list mode, which
	 * keeps each print as its own section instead of copying pages into the first one.
	 */
	public static void generateMergeTypeoCreditType0(Map<String, Object> parameters, HttpServletRequest request,
			HttpServletResponse response) {
		log.info("Start.. generateMergeTypeoCreditType0");
		try {

			Connection conn = null;
			byte[] bytes = null;
			ByteArrayOutputStream pdfOut = new ByteArrayOutputStream();// returns data
			try {
				conn = HibernateUtil.getConnection();

				JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql",
						"com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");
				String pathReportR3101 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
						+ "reportR3101PDF" + ".jasper";
				String pathReportR3125 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
						+ "reportR3125PDF" + ".jasper";

				JasperPrint jasperPrint1 = JasperFillManager.fillReport(pathReportR3101, parameters, conn);
				log.info("fillReport R3101PDF >>>  Success");

				JasperPrint jasperPrint2 = JasperFillManager.fillReport(pathReportR3125, parameters, conn);
				log.info("fillReport R3125PDF >>>  Success");

				// List order sets page order: every R3101 page comes before every R3125 page.
				List jasperPrintList = new ArrayList();
				jasperPrintList.add(jasperPrint1);
				jasperPrintList.add(jasperPrint2);

				JRPdfExporter exp = new JRPdfExporter();
				exp.setParameter(JRExporterParameter.JASPER_PRINT_LIST, jasperPrintList);
				exp.setParameter(JRExporterParameter.OUTPUT_STREAM, pdfOut);
				exp.exportReport();

				ServletOutputStream outputStream = null;
				try {
					bytes = pdfOut.toByteArray();
					response.setContentType("application/pdf");
					// The buffer size equals bytes.length here, since the array was just copied
					// from this buffer.
					response.setContentLength(pdfOut.size());

					response = encodingTextResponse(request, response, "MergeTypeoCreditType0", PDF);
					outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
				} finally {
					// The output stream is closed even when writing fails.
					outputStream.close();
				}
			} catch (JRException jrex) {
				throw new RuntimeException(jrex.toString());
			} finally {
				HibernateUtil.closeConnection(conn);
				log.info("End.. generateMergeTypeoCreditType0");
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Entry point for data-source reports. The PDF branch passes ds to JasperRunManager and the
	 * Excel branch to the fill; both still open and close a HibernateUtil connection around the
	 * export.
	 */
	public static void genReport(String reportName, String reportType, Map<String, Object> parameters,
			HttpServletRequest request, HttpServletResponse response, Boolean collapse, JRDataSource ds) {
		Stopwatch watch = new Stopwatch();
		// Drops the first six characters, so reportR3020 gives REPORT_NAME R3020; a name shorter
		// than six characters throws StringIndexOutOfBoundsException before anything is logged.
		// The caller's map is modified.
		parameters.put("REPORT_NAME", reportName.substring(6));
		log.info(".......... Starting generateReport .......... ");
		try {
			// A logging failure is caught and logged here, so it never stops the report from being
			// produced.
			logReportInput(parameters);
		} catch (Exception ex) {
			log.error(ex.toString());
		}
		// Comparison is exact and case-sensitive; a reportType that matches neither constant
		// produces no output and no error, leaving the response empty.
		if (reportType.equals(GenerateReportService.TYPE_EXCEL))
			genExcel(reportName + TYPE_EXCEL, parameters, request, response, collapse, ds);
		else if (reportType.equals(GenerateReportService.TYPE_PDF))
			genPDF(reportName + TYPE_PDF, parameters, request, response, ds);

		log.info(".......... End generateReport [" + watch.elapsedTime() + " seconds] .......... ");
	}

	/**
	 * Fills and exports in one call from the supplied data source.
	 */
	private static void genPDF(String reportName, Map<String, Object> parameters, HttpServletRequest request,
			HttpServletResponse response, JRDataSource ds) {
		try {
			// ------- set path jasper path -------//
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
					+ reportName + ".jasper";
			
			// ------- set connection for reportTable-------//
			Connection conn = null;
			byte[] bytes = null;

			try {
				conn = HibernateUtil.getConnection();

				JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql",
						"com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");

				// The PDF is fully built in memory before any headers are set.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, ds);
				// ------- set stream data -------//
				if (bytes != null && bytes.length > 0) {
					// Runs only if the PDF has at least one byte; otherwise nothing is written to
					// the response.
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					response = encodingTextResponse(request, response, reportName, PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				throw new RuntimeException(jrex.toString());
			} finally {
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Fills the template from the supplied data source, exports it to an in-memory XLS, then sends
	 * it as an attachment.
	 */
	private static void genExcel(String reportName, Map<String, Object> parameters, HttpServletRequest request,
			HttpServletResponse response, Boolean collapse, JRDataSource ds) {
		try {
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			// ------- set connection for reportTable-------//
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();

				JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql",
						"com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");
				String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
						+ reportName + ".jasper";
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, ds);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				// This is the only option taken from the caller; the rest match setExporter.
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, collapse);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			} catch (JRException jrex) {
				throw new RuntimeException(jrex.toString());
			} finally {
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				// Headers are set only after the whole export has succeeded, so a failed fill
				// leaves the response untouched and still usable by returnError.
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				response = encodingTextResponse(request, response, reportName, XLS);

				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			// The full stack trace is logged before only the exception text is rethrown.
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Entry point for reports that run their own query; like the data-source overload, but the
	 * templates are filled from a HibernateUtil connection.
	 */
	public static void genReport(String reportName, String reportType, Map<String, Object> parameters,
			HttpServletRequest request, HttpServletResponse response, Boolean collapse) {
		Stopwatch watch = new Stopwatch();
		parameters.put("REPORT_NAME", reportName.substring(6));
		log.info(".......... Starting generateReport .......... ");
		try {
			logReportInput(parameters);
		} catch (Exception ex) {
			log.error(ex.toString());
		}
		if (reportType.equals(GenerateReportService.TYPE_EXCEL))
			genExcel(reportName + TYPE_EXCEL, parameters, request, response, collapse);
		else if (reportType.equals(GenerateReportService.TYPE_PDF))
			genPDF(reportName + TYPE_PDF, parameters, request, response);

		log.info(".......... End generateReport [" + watch.elapsedTime() + " seconds] .......... ");
	}

	/**
	 * Fills the template from the HibernateUtil connection; the PL/SQL property must be set before
	 * this call, because the template's query runs during it.
	 */
	private static void genPDF(String reportName, Map<String, Object> parameters, HttpServletRequest request,
			HttpServletResponse response) {
		try {
			// ------- set path jasper path -------//
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
					+ reportName + ".jasper";
			
			// ------- set connection for reportTable-------//
			Connection conn = null;
			byte[] bytes = null;

			try {
				conn = HibernateUtil.getConnection();

				JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql",
						"com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");

				// Fill and PDF export happen in one call, so a query failure surfaces here as a
				// JRException and is wrapped twice on the way out.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);
				// ------- set stream data -------//
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					response = encodingTextResponse(request, response, reportName, PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				throw new RuntimeException(jrex.toString());
			} finally {
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Excel export for the connection-based overload; it differs from the data-source variant only
	 * in filling from conn.
	 */
	private static void genExcel(String reportName, Map<String, Object> parameters, HttpServletRequest request,
			HttpServletResponse response, Boolean collapse) {
		try {
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			// ------- set connection for reportTable-------//
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();

				JRProperties.setProperty("net.sf.jasperreports.query.executer.factory.plsql",
						"com.jaspersoft.jrx.query.PlSqlQueryExecuterFactory");
				String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
						+ reportName + ".jasper";
				// The connection must stay open until the fill returns; it is closed in the
				// finally block below, before the response is written.
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, collapse);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			} catch (JRException jrex) {
				throw new RuntimeException(jrex.toString());
			} finally {
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				response = encodingTextResponse(request, response, reportName, XLS);

				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex.toString());
		}
	}

}
