/*
 * Serves a report page and turns its posted form into an Excel download. A GET fills the model
 * with the current year and an empty DataTransformForm. A POST carrying the excel parameter stamps
 * the form with a process id, joins the chosen account numbers, fills option fields and a Thai
 * date label, then hands off to generateReportExcel. That method runs a DataTransformService
 * procedure keyed by the process id and fills a Jasper report over a HibernateUtil connection
 * using the same id. It exports the report to XLS in memory and writes it out under a dated file
 * name from encodingTextResponse; any failure on that path is logged and answered with the HTML
 * page from dataNotFound.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRXlsAbstractExporterParameter;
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
@RequestMapping("/report/MonthlyRemainJasper")
public class MonthlyRemainJasperController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/report/MonthlyRemainJasper";
	public static final String MAIN_PAGE = "MonthlyRemainJasper";

	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	/**
	 * One service object per controller instance, used to run the stored procedure before each
	 * report fill.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(MonthlyRemainJasperController.class);

	/**
	 * Spring calls this before each handler of this controller and stores the result under
	 * bankAccountList, so the session user's account list is in the model on GET and POST alike.
	 * On POST that same model map becomes the Jasper parameter map.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super
				.getUserSession(request));
	}

	/**
	 * Returns the form page's view name, with currentYear as the four-digit year of the server
	 * clock and a new form bound under DataTransformForm.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response)
			throws ParseException {
		Date dateNow = new Date();
		model.put("currentYear", DateUtil.toFormatString(dateNow, "yyyy"));
		model.put("DataTransformForm", new DataTransformForm());

		return MY_PAGE;
	}

	/**
	 * Chosen only for POSTs that carry an excel parameter. The model map received here is passed
	 * on as the Jasper parameter map, and null is returned because generateReportExcel has already
	 * written the response.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form)
			throws Exception {

		Date now = new Date();
		SimpleDateFormat ft = new SimpleDateFormat(
				"E dd/MM/yyyy 'at' hh:mm:ss a zzz");
		String dateLong = ft.format(now);
		// The timestamp with a random UUID is the process id. It goes both to the stored procedure
		// and to p_process_id, so both sides see the same run value, and no other run shares it.
		form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());

		// Joins the selected accounts with commas, e.g. [A1, B2] gives "A1,B2". When nothing is
		// joined, bankAccountNo keeps the value the form was bound with.
		String bankAccountNos = "";
		for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
			if (VSMUtil.isNotEmpty(bankAccountNos)) {
				bankAccountNos += ",";
			}

			bankAccountNos += form.getListBackAccountNo().get(i);
		}

		if (VSMUtil.isNotEmpty(bankAccountNos)) {
			form.setBankAccountNo(bankAccountNos);
		}

		// Month and year take precedence over a payment date. With month M and year Y, option3
		// becomes the string "01/M/Y" and the label names that month. Option2 gets the formatted
		// actual matched date in both branches; when neither branch applies, the options keep
		// whatever the form bound.
		if (VSMUtil.isNotEmpty(form.getMonth())
				&& VSMUtil.isNotEmpty(form.getYear())) {
			String dateFormatFrom = "01" + "/" + form.getMonth() + "/"
					+ form.getYear();
			String dateFormatTo = "01" + "/" + form.getMonth() + "/"
					+ form.getYear();

			form.setOption3(dateFormatFrom);
			form.setOption2(DateUtil.toFormatStringWebEN(form
					.getActualMatchedDate()));
			form.setDateThai("เดือน  "
					+ DateUtil.getMonthThaiYearEn(DateUtil
							.toDate(dateFormatFrom)));
		} else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())) {
			form.setOption2(DateUtil.toFormatStringWebEN(form
					.getActualMatchedDate()));
			form.setOption3(DateUtil
					.toFormatStringWebEN(form.getPaymentDateFrom()));
			form.setOption4(DateUtil.toFormatStringWebEN(DateUtil
					.getMaxDateOfDay(form.getPaymentDateFrom())));
			form.setDateThai("ระหว่างวันที่ " + form.getOption3()
					+ " ถึงวันที่ " + form.getOption4());
		}

		this.generateReportExcel(request, response, model, form);

		return null;
	}

	/**
	 * Two phases, each in its own try. First the report is built into the xlsReport buffer, and
	 * finally closes the connection whether or not that works. Then the buffer is copied to the
	 * response, so nothing reaches the client before the export succeeds and a first-phase error
	 * leaves the response unwritten for dataNotFound.
	 */
	public void generateReportExcel(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) {
		try {

			log.debug("Starting Report(11) .. [generateReportExcel]");

			// Put in first so that either report branch receives the process id that was handed to
			// the stored procedure.
			parameters.put("p_process_id", form.getuIdTmpReport());
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();

			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			Connection conn = null;

			CallableStatement query = null;
			JasperPrint jasperPrint = null;
			ResultSet rs = null;
			try {
				conn = HibernateUtil.getConnection();

				// An option1 of "1" selects the remain report: the procedure gets the account
				// list, option2 and option3, and the .jrxml source is compiled on every request
				// before filling. Any other value, null included, takes the second branch.
				if ("1".equals(form.getOption1())) {

					dataTransformService.executePkgReportMonthlyRemain(
							form.getBankAccountNo(), form.getOption2(),
							form.getOption3(), form.getuIdTmpReport());

					parameters.put("p_date_in", DateUtil
							.toFormatStringWebEN(form.getActualMatchedDate()));

					// getRealPath("/") plus a path starting with '/', so the template is read from
					// the deployed web application directory on disk.
					String pathReport = request.getSession()
							.getServletContext().getRealPath("/")
							+ "/WEB-INF/jasper/MonthlyRemainJasper.jrxml";

					JasperReport jasperReport = JasperCompileManager
							.compileReport(pathReport);

					jasperPrint = JasperFillManager.fillReport(jasperReport,
							parameters, conn);

				} else {

					// This call passes option3 before option2, and the second branch fills the
					// precompiled .jasper file directly without a compile step.
					dataTransformService.executeInsertPrepareAsOff(
							form.getBankAccountNo(), form.getOption3(),
							form.getOption2(), form.getuIdTmpReport());
					String[] bankAccount = new String[form
							.getListBackAccountNo().size()];

					// sheet names are taken from a part of each account number
					for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
						// substring(5, 10) keeps the characters at indexes 5 to 9, e.g.
						// "1234567890" gives "67890". Each account number needs at least ten
						// characters; a shorter one throws and ends in the Data Not Found page.
						bankAccount[i] = form.getListBackAccountNo().get(i)
								.substring(5, 10);

					}

					// The second report reads these inputs: the joined account list, the Thai
					// label from methodPOSTEXCEL as the begin text, the formatted paymentDateTo,
					// the matched date and the session user id.
					parameters.put("p_bankAccountNo",
							form.getBankAccountNo());
					parameters.put("p_cur_result", rs);
					parameters.put("p_payment_date_begin", form.getDateThai());
					parameters.put("p_payment_date_end", DateUtil
							.toFormatStringWebEN(form.getPaymentDateTo()));
					parameters.put("p_date_as_off", DateUtil
							.toFormatStringWebEN(form.getActualMatchedDate()));
					parameters.put("p_user_id", super.getUserId(request));

					String pathReport = request.getSession()
							.getServletContext().getRealPath("/")
							+ "/WEB-INF/jasper/RemanMatchTransferExcelJasper.jasper";

					jasperPrint = JasperFillManager.fillReport(pathReport,
							parameters, conn);

					// Each report page goes to its own sheet, and the sheets take the names in
					// bankAccount in list order.
					exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,
							Boolean.TRUE);
					exporter.setParameter(JRXlsAbstractExporterParameter.SHEET_NAMES,
							bankAccount);
				}

				// Settings shared by both branches: text wrap is set as a property on the print
				// itself, the background is white, and empty space between rows is removed. Cell
				// type detection is off, so cells are not turned into numeric or date cells.
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,
						jasperPrint);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE,
						Boolean.FALSE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
						xlsReport);
				exporter.exportReport();

			} catch (JRException jrex) {
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}

			// Runs only after a successful export. Content type and length are set before
			// encodingTextResponse adds Content-Disposition, and the output stream is taken last.
			// Closing in finally releases the stream even if the write fails.
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				response = encodingTextResponse(request, response, MAIN_PAGE,
						XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				if (outputStream != null) outputStream.close();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);

			MonthlyRemainJasperController controller = new MonthlyRemainJasperController();
			controller.dataNotFound(response);
		}

		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a fixed HTML page with a Thai and English not-found message and a button that closes
	 * the browser window. getWriter throws IllegalStateException when the output stream was
	 * already taken, as after a failure while writing the file. That case is printed like an
	 * IOException.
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

		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Builds the download name as MAIN_PAGE + "-ddMMyyyy-HHmmss" + type, e.g.
	 * "MonthlyRemainJasper-ddMMyyyy-HHmmss.XLS". The hour is on the 24-hour clock.
	 */
	public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {

		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());

		try {

			fileName = fileName + '-' + dateTextLong + "" + type;

			// Only the XLS type is sent as an attachment; any other type, PDF included, is sent
			// inline.
			String ContentDispositionType = "inline";

			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			// A browser is treated as IE when "MSIE" appears in the User-Agent header; a missing
			// header counts as not IE. IE gets a URL-encoded name with '+' turned into %20, e.g.
			// "a b.XLS" becomes "a%20b.XLS". Other browsers get a MIME Q-encoded word from
			// MimeUtility.
			String user_agent = request.getHeader("user-agent");
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				response.setHeader(
						"Content-disposition",
						""
								+ ContentDispositionType
								+ "; filename=\""
								+ URLEncoder.encode(fileName, "utf-8")
										.replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader(
						"Content-Disposition",
						""
								+ ContentDispositionType
								+ "; "
								+ "filename=\""
								+ MimeUtility
										.encodeWord(fileName, "utf-8", "Q")
										.replaceAll("\\+", "%20") + "\"");
			}
		} catch (UnsupportedEncodingException ence) {
			// On UnsupportedEncodingException the method returns null instead of the response.
			ence.getMessage();
			return null;
		}

		return response;

	}

	/**
	 * Implements the base class hook with no handling; the annotated methods above carry this
	 * controller's request mappings.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
