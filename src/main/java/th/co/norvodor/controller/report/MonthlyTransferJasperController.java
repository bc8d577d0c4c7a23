/*
 * Serves a report page and streams an Excel file built from a posted DataTransformForm. A GET
 * supplies the current year and an empty form; a POST with the excel parameter goes straight to
 * generateReportExcel. That method stamps a process id, joins the chosen account numbers and picks
 * a date range. It then runs the monthly transfer procedure through DataTransformService and
 * compiles and fills MonthlyTransfer.jrxml over a HibernateUtil connection with the same id. The
 * XLS bytes are built in memory and written under a dated attachment name from
 * encodingTextResponse; any failure is logged and answered with the HTML page from dataNotFound.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.SQLException;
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
import net.sf.jasperreports.engine.export.JRXlsExporter;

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
@RequestMapping("/report/MonthlyTransferJasper")
public class MonthlyTransferJasperController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/report/MonthlyTransferJasper";
	public static final String MAIN_PAGE = "MonthlyTransferJasper";

	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	/**
	 * One service object per controller instance, used to run the stored procedure that each fill
	 * reads by process id.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(MonthlyTransferJasperController.class);

	/**
	 * Spring calls this before each handler here and stores the session user's accounts under
	 * bankAccountList. On POST that model map also serves as the Jasper parameter map.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super
				.getUserSession(request));
	}

	/**
	 * Returns the form page's view name, with currentYear as the four-digit year of the server
	 * clock and a new form under DataTransformForm.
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
	 * Only for POSTs with an excel parameter. All form preparation happens inside
	 * generateReportExcel. Null is returned because that method has already written the response.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form)
			throws SQLException {
		this.generateReportExcel(request, response, model, form);
		return null;
	}

	public void generateReportExcel(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) throws SQLException {

		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");

			// The process id (the timestamp with a random UUID, so no other run shares it) goes both
			// to the stored procedure and to p_process_id. It is set inside the try, so a failure
			// from here on produces the Data Not Found page.
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat(
					"E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());

			// Joins the selected accounts with commas, e.g. [A1, B2] gives "A1,B2"; with nothing
			// joined, the form's bound bankAccountNo is kept.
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

			// Month and year win over payment dates. With month M and year Y the range starts at
			// the string "01/M/Y" and ends at DateUtil.getMaxDateOfDay of that same first day,
			// formatted.
			if (VSMUtil.isNotEmpty(form.getMonth())
					&& VSMUtil.isNotEmpty(form.getYear())) {
				String dateFormatFrom = "01" + "/" + form.getMonth() + "/"
						+ form.getYear();
				String dateFormatTo = "01" + "/" + form.getMonth() + "/"
						+ form.getYear();
				form.setDateThai("ประจำเดือน "
						+ DateUtil.getMonthThaiYearEn(DateUtil
								.toDate(dateFormatFrom)));

				// All three branches pass the same last five arguments: payment begin and end
				// dates, the actual matched date, the process id and option2. Only the two range
				// dates and the label differ.
				dataTransformService.executePkgReportMonthlyTransfer(
						form.getBankAccountNo(), dateFormatFrom, DateUtil
								.toFormatStringWebEN(DateUtil
										.getMaxDateOfDay(DateUtil
												.toDate(dateFormatTo))), DateUtil
								.toFormatStringWebEN(form
										.getPaymentDateBegin()), DateUtil
								.toFormatStringWebEN(form.getPaymentDateEnd()),
						DateUtil.toFormatStringWebEN(form
								.getActualMatchedDate()), form
								.getuIdTmpReport(), form.getOption2());
			} else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom())
					&& VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
				// This branch needs both payment dates. With only one of them set, the last branch
				// runs with null range dates.
				form.setDateThai("ประจำวันที่ "
						+ DateUtil.toFormatStringWebEN(form
								.getPaymentDateFrom())
						+ " ถึงวันที่ "
						+ DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));

				dataTransformService.executePkgReportMonthlyTransfer(
						form.getBankAccountNo(), DateUtil
								.toFormatStringWebEN(form.getPaymentDateFrom()),
						DateUtil.toFormatStringWebEN(form.getPaymentDateTo()),
						DateUtil.toFormatStringWebEN(form
								.getPaymentDateBegin()), DateUtil
								.toFormatStringWebEN(form.getPaymentDateEnd()),
						DateUtil.toFormatStringWebEN(form
								.getActualMatchedDate()), form
								.getuIdTmpReport(), form.getOption2());
			} else {
				// No range given: both date arguments are null, so p_date_month is null for the
				// report too.
				form.setDateThai(null);

				dataTransformService.executePkgReportMonthlyTransfer(
						form.getBankAccountNo(), null, null, DateUtil
								.toFormatStringWebEN(form
										.getPaymentDateBegin()), DateUtil
								.toFormatStringWebEN(form.getPaymentDateEnd()),
						DateUtil.toFormatStringWebEN(form
								.getActualMatchedDate()), form
								.getuIdTmpReport(), form.getOption2());
			}

			// p_process_id carries the same id given to the procedure above, and p_date_month
			// carries the label chosen by the branch that ran.
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_date_month", form.getDateThai());
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/MonthlyTransfer.jrxml";

			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();

			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			Connection conn = null;

			try {
				conn = HibernateUtil.getConnection();

				// The template source is compiled on every request before filling. The exporter
				// then runs with its default settings, with no sheet names or layout options.
				JasperReport jasperReport = JasperCompileManager
						.compileReport(pathReport);
				JasperPrint jasperPrint = JasperFillManager.fillReport(
						jasperReport, parameters, conn);

				exporter.setParameter(JRExporterParameter.JASPER_PRINT,
						jasperPrint);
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

			// Runs only after a successful export. Type and length are set before
			// encodingTextResponse adds Content-Disposition, and the stream is closed in finally
			// even if the write fails.
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				response = encodingTextResponse(request, response, MAIN_PAGE,
						XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				if (outputStream != null) outputStream.close();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);

			MonthlyTransferJasperController controller = new MonthlyTransferJasperController();
			controller.dataNotFound(response);
		}

		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a fixed HTML not-found page with a button that closes the window. getWriter throws
	 * IllegalStateException if the output stream was already taken; that case is printed like an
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
	 * "MonthlyTransferJasper-ddMMyyyy-HHmmss.XLS". The hour is on the 24-hour clock.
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

			// "MSIE" in the User-Agent header selects the URL-encoded name, where "a b.XLS"
			// becomes "a%20b.XLS". A missing header or any other browser gets a MIME Q-encoded
			// word.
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
