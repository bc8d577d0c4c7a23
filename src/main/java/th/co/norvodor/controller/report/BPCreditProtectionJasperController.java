/*
 * Serves a report page where a logged-in broker user sets filters and gets a bill payment report
 * back as a PDF or an Excel download. A GET shows an empty form. The bank and account dropdowns
 * and the broker id are added to the model before every handler runs. A POST carrying a "pdf" or
 * "excel" parameter turns the form's options into a header label and calls the stored procedure
 * pkg_report.sp_rpt_bill_payment. It feeds the returned cursor into a compiled Jasper report and
 * writes the bytes to the response, with a timestamped file name set by encodingTextResponse. When
 * the query or the report fails, dataNotFound writes a small HTML page in place of the file.
 */
package th.co.norvodor.controller.report;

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

@Controller
@RequestMapping(value = "/report/" + BPCreditProtectionJasperController.MAIN_PAGE)
public class BPCreditProtectionJasperController extends AbstractMTLRAMController {
	/**
	 * MAIN_PAGE is a compile-time constant, so it is inlined here even though it is declared
	 * below. The same string is the mapped URL and the view name handed back to Spring.
	 */
	private static final String MY_PAGE = "/report/" + BPCreditProtectionJasperController.MAIN_PAGE;
	public static final String MAIN_PAGE = "BPCreditProtectionJasper";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(BPCreditProtectionJasperController.class);
	private DataTransformService service = new DataTransformService();
	/**
	 * These suffixes end the download file name, and XLS also makes encodingTextResponse send the
	 * file as an attachment instead of inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// The bank dropdown is narrowed by both the user's broker id and broker type, which come
		// from the session-backed helpers of the base controller.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL4(super.getUserBrokerId(request), null);
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * Chosen when the submitted form contains a parameter named "pdf", that is when the PDF button
	 * was pressed.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportPDF(request, response, model, form);
		// Once the PDF or the error page has been written, the response is committed and no view
		// name is returned. Otherwise the form page is shown again with the same model.
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * The model map is used as the Jasper parameter map, so every model attribute (brokerId,
	 * bankList, bankAccountList, the form) reaches the report along with p_option_3.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {
		try {
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/BPCreditProtectionJasper.jasper";

			// Option1 picks the type label: "O" gives ORD, "C" gives CR, and anything else,
			// including null, gives the Thai label for all types.
			if ("O".equals(form.getOption1())) {
				form.setOption3("ORD");
			} else if ("C".equals(form.getOption1())) {
				form.setOption3("CR");
			} else {
				form.setOption3("ทั้งหมด");
			}
			// Option2 is dereferenced directly, so a null value throws here. That exception is
			// only logged by the outer catch and nothing is written to the response.
			if (form.getOption2().equals("1")) {
				form.setOption4("ยอดเงิน Pay - In");
			} else {
				form.setOption4("ยอดเงินปัจจุบัน");
			}

			// The report header combines both labels. For example, option1 "O" with option2 "1"
			// gives ORD followed by the Pay - In label in parentheses.
			parameters.put("p_option_3", form.getOption3() + " ( ประเภท : " + form.getOption4() + " )");

			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();
				// The eleven placeholders must follow the procedure's order. Slot 1 is the OUT
				// cursor. Slots 2 to 11 take bank code, account number, the payment date range,
				// the matched date range, amount, option1, option2 and the broker id.
				query = conn.prepareCall("{call pkg_report.sp_rpt_bill_payment(?,?,?,?,?,?,?,?,?,?,?)}");
				// parameter 1 returns the result cursor
				query.registerOutParameter(1, OracleTypes.CURSOR);
				query.setString(2, form.getBankCode());
				query.setString(3, form.getBankAccountNo());
				// The four dates are sent as strings formatted by DateUtil, not as SQL dates.
				query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setString(6, DateUtil.toFormatStringWebEN(form.getMatchedDateFrom()));
				query.setString(7, DateUtil.toFormatStringWebEN(form.getMatchedDateTo()));
				query.setBigDecimal(8, form.getAmount());
				query.setString(9, form.getOption1());
				query.setString(10, form.getOption2());
				query.setBigDecimal(11, super.getUserBrokerId(request));
				// The call is run first, and only then can the cursor be read back from OUT
				// parameter 1.
				query.executeUpdate();
				rs = (ResultSet) query.getObject(1);

				JRDataSource dataSet = new JRResultSetDataSource(rs);
				// Fills and exports to PDF in one step. The response is written only when some
				// bytes come back.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Content type, length and disposition are set before the output stream is
					// taken, so they go out with the first bytes written.
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception exs) {
				// Any failure while querying, filling or writing is logged, and the data-not-found
				// page is written into the same response.
				log.error(exs.toString(), exs);
				dataNotFound(response);
			} finally {
				// Resources close in reverse order of opening, and the connection is always handed
				// back to HibernateUtil. An exception thrown by a close reaches the outer catch.
				if (rs != null)
					rs.close();
				if (query != null)
					query.close();
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Unlike the PDF path, the Excel path fills into a JasperPrint, exports it to an in-memory
	 * buffer, and writes the buffer after the database resources are closed. It writes even an
	 * empty buffer.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/BPCreditProtectionExcelJasper.jasper";

			if ("O".equals(form.getOption1())) {
				form.setOption3("ORD");
			} else if ("C".equals(form.getOption1())) {
				form.setOption3("CR");
			} else {
				form.setOption3("ทั้งหมด");
			}
			if (form.getOption2().equals("1")) {
				form.setOption4("ยอดเงิน Pay - In");
			} else {
				form.setOption4("ยอดเงินปัจจุบัน");
			}
			parameters.put("p_option_3", form.getOption3() + " ( ประเภท : " + form.getOption4() + " )");
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();
				query = conn.prepareCall("{call pkg_report.sp_rpt_bill_payment(?,?,?,?,?,?,?,?,?,?,?)}");
				// parameter 1 returns the result cursor
				query.registerOutParameter(1, OracleTypes.CURSOR);
				query.setString(2, form.getBankCode());
				query.setString(3, form.getBankAccountNo());
				query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setString(6, DateUtil.toFormatStringWebEN(form.getMatchedDateFrom()));
				query.setString(7, DateUtil.toFormatStringWebEN(form.getMatchedDateTo()));
				query.setBigDecimal(8, form.getAmount());
				query.setString(9, form.getOption1());
				query.setString(10, form.getOption2());
				query.setBigDecimal(11, super.getUserBrokerId(request));
				query.executeUpdate();
				rs = (ResultSet) query.getObject(1);

				JRDataSource dataSet = new JRResultSetDataSource(rs);
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				// Lets long cell text wrap inside Excel cells instead of overflowing.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				// The exporter options keep every value as text (no cell type detection) and put
				// all pages on one sheet. They also drop empty rows and columns, collapse row
				// spans, and skip graphics and cell backgrounds.
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			} catch (JRException jrex) {
				// The Jasper error is rethrown only after the finally block has released the
				// cursor, statement and connection, and the outer catch then writes the error
				// page.
				throw jrex;
			} finally {
				if (rs != null)
					rs.close();
				if (query != null)
					query.close();
				HibernateUtil.closeConnection(conn);
			}
			ServletOutputStream outputStream = null;
			try {
				// The response is built only after the export has fully succeeded, so a failure
				// before this point leaves the response uncommitted for the error page.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			BPCreditProtectionJasperController controller = new BPCreditProtectionJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a fixed HTML page with a not-found message and a button that closes the window. It
	 * uses the response writer, which the servlet API allows only if the output stream has not
	 * already been taken for this response.
	 */
	public void dataNotFound(HttpServletResponse response) {
		response.setContentType("text/html");
		PrintWriter out;
		try {
			out = response.getWriter();
			out.println("<html>");
			out.println("<head>");
			out.println("<title>" + "RouteMap - Report" + "</title>");
			out.println("</head>");
			out.println("<body bgcolor=\"#9999CC\"" + " leftmargin=\"0\" topmargin=\"0\" >");
			out.println("<table border=\"0\" cellpadding=\"0\" "
					+ "cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			out.println("<td width=\"100%\" "
					+ "BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");
			out.println("<table border=\"0\" cellpadding=\"0\" "
					+ "cellspacing=\"0\" width=\"100%\" align=\"center\">" + "<form name=\"form1\">");
			out.println("<tr align=\"center\"><td><strong>" + "ไม่พบข้อมูล Data Not Found ..." + "</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println("<tr align=\"center\"><td><input type=\"button\" "
					+ "value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the download name as base, dash, a ddMMyyyy-hhmmss timestamp, then the suffix.
	 * Because hh is the 12-hour clock, a morning and an afternoon time give the same digits.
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
			// Internet Explorer is told apart by "MSIE" in the user-agent. It gets a URL-encoded
			// name with plus signs turned into %20, and other browsers get a MIME Q-encoded word.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition",
						"" + ContentDispositionType + "; "
								+ "filename=\""
								+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+",
										"%20") + "\"");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
		}
		// Reached only when the UTF-8 encoding is reported as unsupported.
		return null;
	}

	/**
	 * Requests are served by the annotated handlers above, and this override gives no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
