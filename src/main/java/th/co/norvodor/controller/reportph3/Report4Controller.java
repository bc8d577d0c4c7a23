/*
 * Spring MVC controller that shows a report form and turns a POST into a PDF or Excel download.
 * Both POST handlers join the selected bank account numbers into one comma-separated string and
 * set the user's broker id on the form before generating. Generation opens a JDBC connection,
 * calls the stored procedure through executePKG to get a cursor, fills the compiled report4.jasper
 * from it and writes the bytes to the response. On failure an HTML not-found page is written
 * instead. The result set, its statement and the connection are closed in finally blocks after
 * each run.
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
@RequestMapping("/reportph3/Report4")
public class Report4Controller extends AbstractMTLRAMController {

	/**
	 * View name returned by GET, and by POST when nothing was written; it matches the mapped path.
	 */
	private static final String MY_PAGE = "/reportph3/Report4";
	/**
	 * Prefix of the Excel download file name.
	 */
	public final static String MAIN_PAGE = "Report4";
	/**
	 * File suffix; encodingTextResponse compares the type against XLS to choose attachment over
	 * inline.
	 */
	public final static String XLS = ".XLS";
	public final static String PDF = ".PDF";

	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report4Controller.class);

	private DataTransformService service = new DataTransformService();

	/**
	 * Runs before every handler in this controller and adds the broker's bank drop-down entries to
	 * the model, looked up by the user's broker id and type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	/**
	 * Also added to the model before each handler; the account entries are looked up from the user
	 * session object.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		// A fresh empty form is bound, so the page starts with no selection.
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {

		// Join example: list ["111","222"] gives "111,222". An empty list leaves an empty string,
		// and a comma is added only once bankAcc is already non-empty.
		String bankAcc = "";

		for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
			if (VSMUtil.isNotEmpty(bankAcc)) {
				bankAcc += ",";
			}
			bankAcc += form.getListBackAccountNo().get(i);
		}
		form.setBankAccountNo(bankAcc);
		// Broker id comes from the session, not from the posted form, and is set before the query
		// runs.
		form.setBrokerId(super.getUserBrokerId(request));

		generateReportPDF(request, response, model, form);
		// Once report bytes or the error page have been written, the response is committed and
		// null is returned. Otherwise, for example when the PDF came back empty, the form page
		// name is returned.
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {

		// Same joining as in the PDF handler.
		String bankAcc = "";

		for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
			if (VSMUtil.isNotEmpty(bankAcc)) {
				bankAcc += ",";
			}
			bankAcc += form.getListBackAccountNo().get(i);
		}
		form.setBankAccountNo(bankAcc);
		form.setBrokerId(super.getUserBrokerId(request));

		generateReportExcel(request, response, model, form);

		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Runs the procedure and returns its cursor as a ResultSet. The statement is left open, so the
	 * caller must close the result set and its statement, as both generators do in finally. Any
	 * failure is printed and rethrown wrapped in SQLException.
	 */
	public ResultSet executePKG(Connection conn, DataTransformForm form) throws SQLException {
		ResultSet rs = null;
		CallableStatement query = null;
		try {
			// input date
			if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
				// With month and year present, both bounds start from the text 01/<month>/<year>,
				// and the upper bound then goes through DateUtil.getMaxDateOfDay. If either is
				// missing, the dates already on the form are used unchanged.
				String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
				String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
			}

			// Eight placeholders: slot 1 is the output cursor and slots 2 to 8 are inputs. Dates
			// are sent as text in DateUtil's web format.
			query = conn.prepareCall("call PKG_REPORT_PH3.SP_RPT_EXPENSE_REMAIN(?,?,?,?,?,?,?,?)");
			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			query.setString(2, form.getBankAccountNo());
			query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			query.setString(5, DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
			query.setString(6, form.getStatusSplit());
			query.setString(7, form.getOption1());
			query.setBigDecimal(8, form.getBrokerId());

			// The cursor can only be read back from slot 1 after execution.
			query.executeUpdate();
			rs = (ResultSet) query.getObject(1);
			return rs;
		} catch (Exception exs) {
			exs.printStackTrace();
			throw new SQLException(exs);
		}
	}

	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {
		try {
			// The compiled report lives under WEB-INF and is resolved from the web app's real path
			// on disk.
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/report4.jasper";

			Date now = new Date();
			// The formatted time is stored on the form as uIdTmpReport; hh is a 12-hour clock,
			// paired with the a marker.
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);

			form.setuIdTmpReport(dateLong);

			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;

			try {
				conn = HibernateUtil.getConnection();
				rs = executePKG(conn, form);
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				// The model map doubles as the Jasper parameter map, so its entries, including the
				// model attributes, reach the report.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);

				// If no bytes come back, nothing is written and the response stays uncommitted.
				if ((bytes != null) && (bytes.length > 0)) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}

			} catch (Exception exs) {
				exs.printStackTrace();
				// Any fill or write failure replaces the PDF with the HTML not-found page.
				dataNotFound(response);
			} finally {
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
			// Errors thrown while closing resources land here and are only logged.
			log.error(ex.toString(), ex);
		}
	}

	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/report4.jasper";

			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);

			// The workbook is built fully in memory, so the connection can be released before
			// anything is sent.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;

			try {
				conn = HibernateUtil.getConnection();
				rs = executePKG(conn, form);
				JRDataSource dataSet = new JRResultSetDataSource(rs);

				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				// Cell text wraps in the sheet. The exporter settings below put all pages on one
				// sheet, detect cell types, drop graphics and cell backgrounds, and remove empty
				// rows and columns.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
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
				// Only JRException is caught here, logged and rethrown. A SQLException from
				// executePKG goes straight to the outer catch, and in both cases the finally block
				// has closed the resources first.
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
				// A JRException went to the outer catch, so the buffer holds the exported workbook.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// Adds the Content-Disposition header. The file name becomes Report4 plus the
				// dateLong text, then a second timestamp and .XLS.
				response = encodingTextResponse(request, response, MAIN_PAGE + dateLong, XLS);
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

			// The error page is written through a new controller instance; dataNotFound uses only
			// the response passed in.
			Report4Controller controller = new Report4Controller();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	public void dataNotFound(HttpServletResponse response) {
		// Writes a fixed HTML page with a bilingual not-found message and a button that closes the
		// window. An IOException from getWriter is only printed.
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
			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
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

	/*
	 * Sets the Content-Disposition header with a timestamped, encoded file name
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {

		// Example: fileName Report4X with type .XLS becomes Report4X-<ddMMyyyy-hhmmss>.XLS, with
		// the hour on a 12-hour clock.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());

		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			// Only .XLS is sent as an attachment; any other type, including .PDF, is shown inline.
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// User agents containing MSIE get a URL-encoded name with each + turned into %20.
			// Others get a MIME Q-encoded word in UTF-8, with the same + replacement.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition",
						"" + ContentDispositionType + "; " + "filename=\""
								+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
		}

		// Reached only when UTF-8 is reported unsupported; the caller then gets null.
		return null;
	}

	/**
	 * Required by the base class; it returns null for any request that reaches it.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
