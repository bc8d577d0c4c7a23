/*
 * Serves a branch error-detail report page and renders the report as PDF or Excel from an Oracle
 * stored procedure. A GET returns the page with an empty form. A POST carrying a "pdf" or "excel"
 * parameter runs executePKG on a connection from HibernateUtil, wraps the returned cursor in a
 * Jasper data source and fills the compiled report12.jasper template. The @ModelAttribute methods
 * fill the page's dropdown lists, and the model map each handler receives is passed unchanged as
 * the Jasper parameter map. Output goes straight into the servlet response; generation errors are
 * logged and usually answered with an HTML "data not found" page.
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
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
import th.co.norvodor.model.beanph3.DataPaymentBrchBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;

/**
 * @description: Report(12)
 */
@Controller
@RequestMapping("/reportph3/Report12")
public class Report12Controller extends
		AbstractMTLRAMController {
	/* Constants */
	private final static String MY_PAGE = "/reportph3/Report12";
	/**
	 * Base file name for downloads; encodingTextResponse appends a timestamp and the extension to
	 * it.
	 */
	public final static String MAIN_PAGE = "Report12";
	/**
	 * encodingTextResponse compares the type against this value to choose an attachment rather
	 * than inline display.
	 */
	public final static String XLS = ".XLS";
	public final static String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report12Controller.class);
	private DataTransformService service = new DataTransformService();

	// Get Broker
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		// The broker id comes from the base controller's view of the current user, and the other
		// list methods reuse it.
		return super.getUserBrokerId(request);
	}

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		// The bank list is narrowed by both the user's broker id and the broker type.
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super
				.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	// Get Account Bank Number By Broker id
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Accounts are listed for the user's broker only; the second filter is passed as null.
		return saleChannelService.listUserAccountNoDDL4(super
				.getUserBrokerId(request), null);
	}

	// List Remark (DataPaymentBrchBean)
	@ModelAttribute("remarkList")
	public Map<String, String> getRemarkList(HttpServletRequest request) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		DataPaymentBrchBean bean = new DataPaymentBrchBean();
		// An empty bean is passed as the filter, and the result replaces the map created above.
		map = saleChannelService.listDataPaymentBRCHBean(bean);
		return map;
	}

	// List TransOffice
	@ModelAttribute("transOfficeList")
	public Map<String, String> getTransOfficeList(HttpServletRequest request) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		SaleChannelService saleChannelService = new SaleChannelService();
		// Both filters are null, so the service call is made without narrowing.
		map = saleChannelService.listMstTransOffice(null, null);
		return map;
	}

	// Get Form
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {
		// A fresh form is bound under the same name the POST handlers read with @ModelAttribute,
		// so the page starts with empty fields.
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	// Post PDF
	@RequestMapping(method = RequestMethod.POST, params = { "pdf" })
	public String methodPOSTPDF(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		// The PDF goes straight into the response body, and no view is rendered afterwards.
		generateReportPDF(request, response, model, form);
		return null;
	}

	// Post EXCEL
	@RequestMapping(method = RequestMethod.POST, params = { "excel" })
	public String methodPOSTEXCEL(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		// Follows the same flow as the PDF handler; the null return means no view is rendered
		// after the workbook is written.
		generateReportExcel(request, response, model, form);
		return null;
	}

	// Procedure
	public ResultSet executePKG(Connection conn, DataTransformForm form)
			throws SQLException, ParseException {
		ResultSet rs = null;
		CallableStatement query = null;
		try {
			// The first of the six placeholders is the OUT cursor, and the rest are inputs in the
			// procedure's positional order, so option2 must come before the dates and option1 must
			// come last.
			query = conn.prepareCall("call pkg_rpt_branch.sp_rpt_branch_error_detail(?,?,?,?,?,?)");
			query.registerOutParameter(1, -10);// Oracle cursor type
			query.setString(2, form.getOption2());
			// The three dates are sent as text formatted by DateUtil rather than as SQL dates, so
			// the procedure must parse that format.
			query.setString(3, DateUtil.toFormatStringWebEN(form
					.getPaymentDateFrom()));// PaymentDateFrom
			query.setString(4, DateUtil.toFormatStringWebEN(form
					.getPaymentDateTo()));// PaymentDateTo
			query.setString(5, DateUtil.toFormatStringWebEN(form
					.getEffectiveDate()));// effectiveDate
			query.setString(6, form.getOption1());

			// The call has to run before the cursor can be read from parameter 1.
			query.executeUpdate();
			// The result set stays tied to this CallableStatement, so the caller must close both;
			// the report methods reach the statement through rs.getStatement().
			rs = (ResultSet) query.getObject(1);
			return rs;
		} catch (Exception exs) {
			log.error(exs.toString(), exs);
			// The exception is rethrown unchanged after logging; precise rethrow lets the method
			// declare only SQLException and ParseException.
			throw exs;
		}
	}

	// PDF
	public void generateReportPDF(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) {
		try {
			// The template is located under the web application's real path on disk.
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/report12.jasper";
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat(
					"E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			// The form is stamped with a readable timestamp before the call, but executePKG reads
			// only the option and date fields.
			form.setuIdTmpReport(dateLong);
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();
				rs = this.executePKG(conn, form);
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				// runReportToPdf fills and exports in one step and returns the whole document in
				// memory.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters,
						dataSet);
				// If no bytes come back, nothing is written and the response stays empty.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					ServletOutputStream outputStream = response
							.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception exs) {
				log.error(exs.toString(), exs);
				// Any failure while querying or filling becomes the HTML not-found page instead of
				// a PDF.
				dataNotFound(response);
			} finally {
				// The result set is closed first, then the statement from executePKG, then the
				// connection.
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
			// This outer catch only logs, so an error raised while closing resources produces no
			// page.
			log.error(ex.toString(), ex);
		}
	}

	// Excel
	public void generateReportExcel(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/report12.jasper";
			// The workbook is buffered in memory so that its length is known before the headers
			// are set.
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
				JasperPrint jasperPrint = JasperFillManager.fillReport(
						pathReport, parameters, dataSet);
				jasperPrint.setProperty(
						"net.sf.jasperreports.export.xls.wrap.text", "true");// Abc
				// \n
				// Def
				// wrap
				// calls
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,
						jasperPrint);
				// These flags make numbers export as numeric cells, put all pages on one sheet,
				// drop empty rows and columns, and leave out graphics and cell backgrounds.
				exporter.setParameter(
						JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,
						Boolean.FALSE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_IGNORE_GRAPHICS,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND,
						Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
						xlsReport);
				exporter.exportReport();

			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				// Only JRException is caught and rethrown here; SQL and other errors also reach
				// the outer catch, which sends the not-found page.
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
				// This is reached only when filling and export have succeeded.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				// Content type and length are set before encodingTextResponse adds the file name
				// header.
				response.setContentLength(bytes.length);
				response = encodingTextResponse(request, response, MAIN_PAGE,
						XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				// The stream is closed even when writing fails.
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			/* Html -> Data Not Found */
			Report12Controller controller = new Report12Controller();
			// dataNotFound uses no instance state, so a new controller instance writes the same
			// page as this one would.
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");

	}

	// [Sub Function] ****************************************************//
	public void dataNotFound(HttpServletResponse response) {
		// This writes a standalone HTML page meant for a pop-up window; its button closes the
		// window through script.
		response.setContentType("text/html");
		try {
			PrintWriter out = response.getWriter();
			out.println("<html>");
			out.println("<head>");
			out.println("<title>RouteMap - Report</title>");
			out.println("</head>");
			out
					.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");
			out
					.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			out
					.println("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");
			out
					.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			out
					.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out
					.println("<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {
		// The name becomes "Report12-ddMMyyyy-hhmmss.XLS"; hh is a 12-hour clock with no AM/PM
		// marker, so a morning time and the matching evening time give the same text.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new java.util.Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			// Every type other than XLS is shown inline; only XLS forces a download.
			String ContentDispositionType = "inline";// inline, attachment
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// The user-agent header may be missing, which the null check treats as a browser other
			// than Internet Explorer.
			boolean isInternetExplorer = user_agent != null
					&& user_agent.indexOf("MSIE") > -1;
			if (isInternetExplorer) {
				// For Internet Explorer the name is URL-encoded and each "+" that URLEncoder makes
				// for a space is turned into %20; this branch replaces any existing header.
				response.setHeader("Content-disposition", ""
						+ ContentDispositionType
						+ "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll(
								"\\+", "%20") + "\"");
			} else {
				// Other browsers get an RFC 2047 Q-encoded name, and the header is added rather
				// than replaced.
				response.addHeader("Content-Disposition", ""
						+ ContentDispositionType
						+ "; "
						+ "filename=\""
						+ MimeUtility
								.encodeWord(fileName, "utf-8", "Q")
								.replaceAll("\\+", "%20") + "\"");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
		}
		// An unsupported charset yields null here instead of the response.
		return null;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns no view; the work for this controller is done in the annotated handlers above.
		return null;
	}
}
