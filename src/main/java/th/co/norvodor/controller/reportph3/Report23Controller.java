/*
 * Serves a monthly report as a PDF or Excel download. A GET shows an empty search form. A POST
 * carrying "pdf" or "excel" stamps the user's broker id onto the form. The matching generate
 * method then opens a connection, runs a stored procedure through executePKG and fills
 * report23.jasper from the returned cursor. The PDF is written straight to the response, while the
 * Excel file is buffered and sent with a timestamped attachment header from encodingTextResponse.
 * When generation fails, dataNotFound writes an HTML page instead, and the POST handlers return no
 * view once the response is committed.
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
@RequestMapping("/reportph3/Report23")
public class Report23Controller extends AbstractMTLRAMController {

	/**
	 * Used both as the request mapping path and as the view name returned to show the form again.
	 */
	private final static String MY_PAGE = "/reportph3/Report23";

	public static final String MAIN_PAGE = "Report23";
	/**
	 * These suffixes end the download filename, and XLS also switches the Content-Disposition to
	 * attachment in encodingTextResponse.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report23Controller.class);

	private DataTransformService service = new DataTransformService();

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));
	}

	/**
	 * Supplies the account-number dropdown built from the session user, again for every handler in
	 * this controller.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			String flag) {
		// Only the literal flag "0" adds the Thai error message; a missing flag or any other value
		// just shows an empty form.
		if ("0".equals(flag) && VSMUtil.isNotEmpty(flag)) {
			super.addMessagesError("ไม่พบข้อมูลกรูณาเลือกการค้นหาข้อมูลใหม่", model);   
		}
		// A fresh form on each GET means earlier search values are not carried back to the page.
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {

		// The broker id comes from the logged-in user rather than from the posted form, and it
		// becomes the procedure's fourth argument.
		form.setBrokerId(super.getUserBrokerId(request)); 
		generateReportPDF(request, response, model, form);
		// Once the PDF or the not-found page has been written, the response is committed, and
		// returning null keeps Spring from rendering a view over it; otherwise the form page is
		// shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
 		form.setBrokerId(super.getUserBrokerId(request));
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Runs the report procedure and returns its cursor as an open ResultSet; the caller must close
	 * it and its statement, since the statement is reachable only through rs.getStatement().
	 */
	public ResultSet executePKG(Connection conn, DataTransformForm form) throws SQLException {
		ResultSet rs = null;
		CallableStatement query = null;
		try {
			// The payment dates are overwritten only when both month and year are given; otherwise
			// the dates already on the form are passed as they are. Month M and year Y give the
			// string "01/M/Y".
			if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
				String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
				String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
			}

			// Parameter 1 is the output cursor, 2 and 3 are the from and to dates as formatted
			// strings, and 4 is the broker id.
			query = conn.prepareCall("call pkg_report_ph3.sp_rpt_estimate_income(?,?,?,?)");
			// -10 is the Oracle cursor type
			query.registerOutParameter(1, -10);
			query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			query.setBigDecimal(4, form.getBrokerId());

			// Executing the call fills the out parameter, and the cursor can then be read with
			// getObject(1).
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);

			// An empty result only triggers the not-found flag handling; rs is returned either
			// way, so the caller still fills the report from it.
			if (rs == null || VSMUtil.isEmpty(rs)) {
				methodGET(null, null, null, "0");
			}

			return rs;
		} catch (Exception exs) {
			logger.error(exs.toString(), exs);
			throw new SQLException(exs);
		}
	}

	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {
		try {
			// The compiled report is loaded from the web application's real path on disk, not from
			// the classpath.
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/report23.jasper";
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			try {
				/* Setup Connection */
				conn = HibernateUtil.getConnection();
				rs = executePKG(conn, form);

				JRDataSource dataSet = new JRResultSetDataSource(rs);
				/* Report report Jasper */
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);
				// Bytes are written only when the render produced output; with no bytes the
				// response stays uncommitted and the form page is returned.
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
				dataNotFound(response);
			} finally {
				/* close all connections */
				if (rs != null) {
					// The statement is fetched before rs is closed, because JDBC methods on a
					// closed ResultSet throw; this is what closes the CallableStatement created in
					// executePKG.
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

	/**
	 * Unlike the PDF path, the report is filled into a JasperPrint and exported into memory first,
	 * so the content length is known before any header is set.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {

		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/report23.jasper";
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();

			// Initial JRXlsExporter
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;

			try {
				/* Setup Connection */
				conn = HibernateUtil.getConnection();
				rs = executePKG(conn, form);

				JRDataSource dataSet = new JRResultSetDataSource(rs);

				/* Report report Jasper */
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				// Lets long cell text wrap in the exported sheet instead of being cut off.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// With FALSE, every report page goes into one sheet rather than one sheet per
				// page.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();

			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				/* close all connections */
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
				// The content type, length and disposition are all set before getOutputStream,
				// because headers can't change once the body starts.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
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
			// dataNotFound uses only the response argument, so calling it on a new instance has
			// the same effect as calling it on this one.
			Report23Controller controller = new Report23Controller();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a fixed HTML page with the not-found text and a button that closes the window; an
	 * IOException from the writer is only printed.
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
			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			out.println(
					"<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");
			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			out.println(
					"<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println(
					"<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the name fileName-timestamp-type, for example "Report23-ddMMyyyy-hhmmss.XLS" with the
	 * current time filled in; "hh" is the 12-hour clock, so morning and evening runs can share a
	 * name. Returns the same response, or null if UTF-8 encoding is rejected.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// Internet Explorer gets a URL-encoded filename; other browsers get a MIME Q-encoded
			// word, and in both cases any "+" is turned into "%20".
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", ContentDispositionType + ";"
						+ " filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition",
						ContentDispositionType + "; " +
								"filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")
								+ "\"");
			}
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
		return response;
	}

	/**
	 * Returns no view; requests to this controller are handled by the annotated mappings above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
