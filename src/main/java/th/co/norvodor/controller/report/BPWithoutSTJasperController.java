package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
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
@RequestMapping(value = { "/report/BPWithoutSTJasper" })
public class BPWithoutSTJasperController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/report/BPWithoutSTJasper";
	public static final String MAIN_PAGE = "BPWithoutSTJasper";
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();

	private Logger log = Logger
			.getLogger(BPWithoutSTJasperController.class);

	
	  // The bank dropdown depends on the broker id and broker type taken from the request's user
	  // session.
	  @ModelAttribute("bankList") public Map<String, String>
	  getBankList(HttpServletRequest request) { SaleChannelService
	  saleChannelService = new SaleChannelService(); return
	  saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),
			  super.getUserBrokerType(request)); }
	 
	
	// The account dropdown is built from the whole user session object.
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super
				.getUserSession(request));
	}

	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response)
			{
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	
	// Spring sends a POST to this method when it carries a "pdf" parameter, and to methodPOSTEXCEL
	// when it carries "excel".
	@RequestMapping(method = { RequestMethod.POST }, params = { "pdf" })
	public String methodPOSTPDF(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form)
			{
		this.generateReportPDF(request, response, model, form);
		// null means the PDF went out. If the report produced no bytes or failed, the response is
		// still uncommitted and the form page is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	@RequestMapping(method = { RequestMethod.POST }, params = { "excel" })
	public String methodPOSTEXCEL(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form)
			{
		this.generateReportExcel(request, response, model, form);
		// The Excel path always writes to the response itself, either the file or the not-found
		// page, so no view name is returned.
		return null;
	}


	// The map passed as parameters is the Spring model, so the report receives every model entry
	// (form and dropdown maps included), and the puts below also stay in the model.
	public void generateReportPDF(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {

		try {
			// "all" stands for no account filter, so null goes both to the package and to
			// p_bankAccountNo.
			if("all".equals(form.getBankAccountNo())){
				form.setBankAccountNo(null);
			}
			
			Date now = new Date();  
			// This formatted timestamp with a random UUID is the process id. It is passed to the
			// package and again as p_process_id, which ties the report to that run alone.
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");  
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			
			DataTransformService service = new DataTransformService();
			// The package receives both the from/to dates and the begin/end dates. The report
			// parameters below carry only from/to.
			service.executePkgReportBetweenBP(form.getBankCode(),
					form.getBankAccountNo(),
					DateUtil.toFormatStringWebEN(form
							.getPaymentDateFrom()),
					DateUtil.toFormatStringWebEN(form.getPaymentDateTo()),
					DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()),
					DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()),super.getUserBrokerId(request),
					form.getuIdTmpReport());
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("typeId", form.getOption1());
			parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form
					.getPaymentDateFrom()));
			parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_user_id", super.getUserId(request));
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/") + "/WEB-INF/jasper/BPWithoutSTJasper.jasper";

			byte[] bytes = null;
			Connection conn = null;
			try {
				
				// The connection is closed in the finally block even when filling throws.
				conn = HibernateUtil.getConnection();
				File reportFile = new File(pathReport);
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
				// With no bytes nothing is written, so the response stays uncommitted and
				// methodPOSTPDF falls back to the page.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Headers must be set before the output stream is opened. For a PDF this adds
					// an inline Content-Disposition.
					response = encodingTextResponse(request,response,
							MAIN_PAGE,PDF);
					ServletOutputStream outputStream = response
							.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
			} finally {
				HibernateUtil.closeConnection(conn);
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

	}
	

	public void generateReportExcel(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {

		try {

			log.debug("Starting Report(11) .. [generateReportExcel]");
			if ("all".equals(form.getBankAccountNo())) {
				form.setBankAccountNo(null);
			}
			
			Date now = new Date();  
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");  
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			
			DataTransformService service = new DataTransformService();
			service.executePkgReportBetweenBP(form.getBankCode(),
					form.getBankAccountNo(),
					DateUtil.toFormatStringWebEN(form
							.getPaymentDateFrom()),
					DateUtil.toFormatStringWebEN(form.getPaymentDateTo()),
					DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()),
					DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()),super.getUserBrokerId(request),
					form.getuIdTmpReport());
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("typeId", form.getOption1());
			parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form
					.getPaymentDateFrom()));
			parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_user_id", super.getUserId(request));
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/BPWithoutSTExcelJasper.jasper";

			
			// The whole file is built in memory first, so a failure before writing can still be
			// answered with the HTML page.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			JasperPrint jasperPrint = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				
				jasperPrint = JasperFillManager.fillReport(pathReport, parameters,conn);
				// Sets the export property that wraps long text inside cells.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				// Detect cell type writes numbers as numeric cells. With one page per sheet off,
				// all pages go into a single sheet, and the remove and collapse flags drop empty
				// rows, empty columns and row spans.
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,xlsReport);
		
				exporter.exportReport();
				
			} catch (JRException jrex) {
				// Logged and rethrown, so the outer catch answers with dataNotFound.
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}
			// When the fill or export throws JRException it is rethrown, so this block is skipped
			// and the not-found page is sent instead.
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// For ".XLS" the file name goes out as an attachment.
				response = encodingTextResponse(request,response,
						MAIN_PAGE,XLS);
				outputStream = response.getOutputStream();
				
				outputStream.write(bytes);

				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses no instance state, so calling it on a fresh instance writes the
			// same page as calling it on this one.
			BPWithoutSTJasperController controller = new BPWithoutSTJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");

	}

	// Writes an HTML page with a Thai and English "data not found" message and a button that
	// closes the window. An IOException from getWriter is only printed.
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
		}
	}
	
	// The name takes the form fileName-ddMMyyyy-hhmmss plus the type, for example
	// "BPWithoutSTJasper-" + stamp + ".XLS". hh is the 12-hour clock and carries no AM/PM marker.
	public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {

		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());

		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			// Types other than XLS, the PDF included, are sent inline so the browser can display
			// them.
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// Browsers whose user-agent contains "MSIE" get a URL-encoded name. URLEncoder turns
			// spaces into "+", and the replaceAll turns those back into %20.
			boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition",
						ContentDispositionType
								+ "; filename=\""
								+ URLEncoder.encode(fileName, "utf-8")
										.replaceAll("\\+", "%20") + "\"");
			} else {
				// Other browsers get the name as a MIME encoded word in UTF-8 with Q encoding,
				// added through addHeader.
				response.addHeader("Content-Disposition", ""
						+ ContentDispositionType + "; "
						+ "filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q")
								.replaceAll("\\+", "%20") + "\"");
			}

		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// When the encoding is unsupported, null is returned in place of the response, and
			// callers assign it back to their response variable.
			response = null;
		}
		return response;
	}

	// Returns null; requests are served by the annotated handler methods.
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
