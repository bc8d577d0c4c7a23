/*
 * Builds a bank-transfer matching report from a submitted form and returns it as a PDF or an XLS
 * file. A GET shows an empty form, and a POST with a "pdf" or "excel" parameter picks the
 * generator. Each generator stamps a run id on the form and has DataTransformService insert
 * prepared rows under that id. It then passes the form values as report parameters, fills a
 * compiled Jasper template over a connection from HibernateUtil, and streams the bytes with a
 * download header from encodingTextResponse. If any step throws, dataNotFound writes a small HTML
 * page instead of the file.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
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

@Controller
@RequestMapping("/report/RemanMatchTransferJasper")
public class RemanMatchTransferJasperController extends AbstractMTLRAMController {

	/**
	 * View name returned by the handlers; MAIN_PAGE below is only the base of the download file
	 * name.
	 */
	private static final String MY_PAGE = "/report/RemanMatchTransferJasper";
	public static final String MAIN_PAGE = "RemanMatchTransferJasper";
	/**
	 * Suffixes added to the file name; XLS also makes encodingTextResponse send the file as an
	 * attachment rather than inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(RemanMatchTransferJasperController.class);

	/**
	 * Runs before each handler in this controller, so the account drop-down list for the session's
	 * user is in the model for both GET and POST.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		// The empty form is stored under the same name the POST handlers bind with
		// @ModelAttribute.
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * This is chosen when the submitted form carries a "pdf" parameter. "excel" selects the
	 * handler below. The view name is returned only when no file body or page was written.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		// The "all" choice is sent on as an empty account number, both to the insert and to
		// p_bankAccountNo.
		if ("all".equals(form.getBankAccountNo()))
			form.setBankAccountNo("");
		// The Spring model map itself becomes the Jasper parameter map. It therefore also carries
		// the model attributes already in it, such as bankAccountList and the form.
		generateReportPDF(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		if ("all".equals(form.getBankAccountNo()))
			form.setBankAccountNo("");
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
		try {
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			// The run id is this timestamp with a random UUID, so no other run shares it. It tags
			// the rows inserted below and goes to the report as p_process_id.
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			// The insert must finish before the report runs, because the report is given the same
			// run id. Its arguments are the account, payment-date-from, actual-matched date and
			// the run id.
			DataTransformService service = new DataTransformService();
			service.executeInsertPrepareAsOff(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), 
					DateUtil.toFormatStringWebEN(form.getActualMatchedDate()), form.getuIdTmpReport());
			parameters.put("p_process_id" , form.getuIdTmpReport());
			parameters.put("p_bankAccountNo" , form.getBankAccountNo());
			parameters.put("p_payment_date_begin" , DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_payment_date_end" , DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_date_as_off" , DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
			parameters.put("p_user_id", super.getUserId(request));
			// The compiled template is read from the web application's directory on disk.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/RemanMatchTransferJasper.jasper";
			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				File reportFile = new File(pathReport);
				// Fills and exports to PDF in one call, giving the report this JDBC connection for
				// its own queries.
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
				// With an empty or null result nothing is written, so the response stays
				// uncommitted and the POST handler returns the form page.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Content type and length are set before the header is added. The helper
					// returns this same response, or null if UTF-8 encoding is refused.
					response = encodingTextResponse(request,response, MAIN_PAGE,PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				// The connection is closed whether or not the fill succeeded. A close failure is
				// only logged, so it cannot replace an exception already thrown.
				try {
					HibernateUtil.closeConnection(conn);
				} catch (SQLException e) {
					log.error(e.toString(), e);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			dataNotFound(response);
		}
	}

	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");	
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			DataTransformService service = new DataTransformService();
			service.executeInsertPrepareAsOff(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), 
					DateUtil.toFormatStringWebEN(form.getActualMatchedDate()), form.getuIdTmpReport());
			parameters.put("p_process_id" , form.getuIdTmpReport());
			parameters.put("p_bankAccountNo" , form.getBankAccountNo());
			parameters.put("p_payment_date_begin" , DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_payment_date_end" , DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_date_as_off" , DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
			parameters.put("p_user_id", super.getUserId(request));
			// Uses a separate template from the PDF path; the run id, insert and parameters are
			// built the same way.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/RemanMatchTransferExcelJasper.jasper";
			// The workbook is exported into memory first, so its full length is known for
			// Content-Length before anything is sent.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				// Unlike the PDF path, filling and exporting are separate steps here so that
				// exporter options can be set.
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters,conn);
				// Set on the filled print, where the XLS exporter reads it to wrap cell text.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				// Cell-type detection writes numeric fields as number cells rather than text.
				// ONE_PAGE_PER_SHEET false puts every report page on a single sheet.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,Boolean.FALSE);
				// These flags drop the blank rows and columns left by page layout and merge row
				// spans, so the sheet is compact.
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS,Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,xlsReport);
				exporter.exportReport();
			} catch (JRException jrex) {
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				try {
					HibernateUtil.closeConnection(conn);
				} catch (SQLException e) {
					log.error(e.toString(), e);
				}
			}
			ServletOutputStream outputStream = null;
			try {
				// A JRException from the fill or export is passed to the outer handler, so
				// xlsReport here holds the exported workbook.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// set http response header content disposition
				response = encodingTextResponse(request,response, MAIN_PAGE,XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				// The stream is closed even if the write fails, and that failure then reaches the
				// outer catch.
				if (outputStream != null) outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			RemanMatchTransferJasperController controller = new RemanMatchTransferJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Writes a fixed HTML page with the not-found message and a button that closes the window.
	 * Both generators call it from their outer catch. getWriter throws IllegalStateException if
	 * getOutputStream was already called on this response; that exception is caught, so in that
	 * case no page is written.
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
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds the Content-Disposition header naming the file after the base name, the current time
	 * and the suffix.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,
			HttpServletResponse response, String fileName, String type) {

		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());

		try {
			// The name looks like "RemanMatchTransferJasper-ddMMyyyy-HHmmss.XLS". HH is the
			// 24-hour clock.
			fileName = fileName + "-" + dateTextLong + "" + type;
			// PDF is sent inline so the browser can show it; only the XLS suffix switches this to
			// attachment.
			String ContentDispositionType = "inline";
			if (XLS.equals(type))
				ContentDispositionType = "attachment";
			// Browsers whose user-agent contains "MSIE" get a URL-encoded name, and all others get
			// a MIME-encoded word.
			String user_agent = request.getHeader("user-agent");
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				// URLEncoder turns spaces into '+', which is then replaced with %20; for example
				// "a b" becomes "a+b" and then "a%20b".
				response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"" );
			} else {
				// With "Q" encoding an all-ASCII name such as the one built here passes through
				// unchanged. addHeader appends rather than replacing an existing header of that
				// name.
				response.addHeader("Content-Disposition",""+ContentDispositionType+"; "+"filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");

			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
		}
		return null;
	}

	/**
	 * Returns null, producing no model or view of its own.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
