/*
 * Serves a report page: a GET shows an empty form, and a POST carrying a "pdf" or "excel"
 * parameter runs a database preparation step chosen by the form's option, then fills a compiled
 * Jasper report and streams it back as a download. Both generators keep the same order: stamp the
 * form with a process id, call the matching DataTransformService procedure with that id, then pass
 * the same id as "p_process_id" so the report can read the rows just prepared. The handler's model
 * map doubles as the Jasper parameter map. Failures are logged and answered with an HTML "data not
 * found" page written straight to the response.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/report/RemanMatchJasperEx")
public class RemanMatchJasperExController extends AbstractMTLRAMController {

	/**
	 * View name returned by GET, and by the PDF POST when nothing was written to the response; it
	 * matches the request mapping path.
	 */
	private static final String MY_PAGE = "/report/RemanMatchJasperEx";
	/**
	 * Base name of the option "0" PDF report, and the prefix of every download file name built by
	 * encodingTextResponse.
	 */
	public static final String MAIN_PAGE = "RemanMatchJasperEx";
	/**
	 * Extensions passed to encodingTextResponse; XLS also switches the disposition from inline to
	 * attachment.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(RemanMatchJasperExController.class);

	/**
	 * Spring calls this before each handler in this controller, so the page always gets
	 * "bankAccountList" built from the user session.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(getUserSession(request));
	}

	/**
	 * Binds an empty form under "DataTransformForm", the same name the POST handlers bind from.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	/**
	 * Chosen only when the request carries a "pdf" parameter.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form){
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(getUserBrokerId(request));
		String bankAccounts = "";
		for(int i=0; i<listAccount.size(); i++){
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts += beanData.getBankAccountNo();
			if(i < listAccount.size()-1)
				bankAccounts +=",";
		}
		
		// Must run before generateReportPDF, which reads the form to build its parameters.
		StatusUtil.setOwnerBrokerToForm(form, getUserSession(request));
		generateReportPDF( request, response, model, form);
		// The response is committed once the PDF bytes or the error page are flushed; returning
		// null then stops Spring from rendering a view on top of it.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Chosen when the request carries an "excel" parameter; it always returns null because
	 * generateReportExcel writes either the XLS file or the error page itself.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form){
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(getUserBrokerId(request));
		String bankAccounts = "";
		for(int i=0; i<listAccount.size(); i++){
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts += beanData.getBankAccountNo();
			if(i < listAccount.size()-1)
				bankAccounts +=",";
		}
		StatusUtil.setOwnerBrokerToForm(form, getUserSession(request));
		generateReportExcel( request, response, model, form);
		return null;
	}

	/**
	 * Option "0" uses the MAIN_PAGE report and the prepare procedure; "1" and "2" share the
	 * reconcile report but call different procedures. For any other option no procedure runs and
	 * the form's existing pathReport is used. A null option throws inside the try and ends in
	 * dataNotFound.
	 */
	@SuppressWarnings("null")
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {
		try {
			if(form.getOption1().equals("0")){
				// Label the report prints as its type name; each branch sets its own.
				parameters.put("p_type_name", "เงินคงค้าง");
				String pathReport = MAIN_PAGE;
				form.setPathReport(pathReport);
				Date now = new Date();
				SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				String dateLong = ft.format(now);
				// The id is the current time (day name, dd/MM/yyyy, 12-hour clock, AM/PM, zone)
				// plus a random UUID, so two requests in the same second still get distinct ids.
				form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
				DataTransformService service = new DataTransformService();
				// The top-up flag is sent as a BigDecimal only when it is not empty; otherwise the
				// procedure gets null.
				service.executePkgReportPrepare(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil.toFormatStringWebEN(form.getAccountDate()), VSMUtil.isNotEmpty(form.getTopupLoanFlag()) ? new BigDecimal(form.getTopupLoanFlag().intValue()) : null, getUserBrokerId(request), form.getuIdTmpReport());
			} else if(form.getOption1().equals("1")){
				parameters.put("p_type_name", "Reconcile");
				String pathReport = "RemanMatchReconcileJasperEx";
				form.setPathReport(pathReport);
				Date now = new Date();
				SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				String dateLong = ft.format(now);
				form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
				DataTransformService service = new DataTransformService();
				service.executePkgReportReconcile(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil.toFormatStringWebEN(form.getAccountDate()), getUserBrokerId(request), form.getuIdTmpReport());
			} else if(form.getOption1().equals("2")){
				parameters.put("p_type_name", "Reconcile ( ยอดปัจจุบัน )");
				String pathReport = "RemanMatchReconcileJasperEx";
				form.setPathReport(pathReport);
				Date now = new Date();
				SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				String dateLong = ft.format(now);
				form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
				DataTransformService service = new DataTransformService();
				service.executePkgReportReconcileCurrent(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil.toFormatStringWebEN(form.getAccountDate()), getUserBrokerId(request), form.getuIdTmpReport());
			}
			
			// Set after the branch so every option passes the same filters, and the same process
			// id that the procedure just used.
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("typeId", form.getOption1());
			parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_user_id", getUserId(request));

			// create byte array to real file
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
					+ form.getPathReport() + ".jasper";
			// Stays null when runReportToPdf throws.
			byte[] bytes = null;
			Connection conn = null;
			try {
				// The same connection fills the report, so it must stay open until runReportToPdf
				// returns; the finally block closes it.
				conn = HibernateUtil.getConnection();
				File reportFile = new File(pathReport);
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
				// An empty result writes nothing, leaving the response uncommitted, so
				// methodPOSTPDF falls back to the page view.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);

					// encode text file name on response
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);

					// Content type, length and disposition are all set before the stream is taken,
					// since headers cannot change once body bytes go out.
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				// Rethrown so the outer catch shows the error page; the finally block closes the
				// connection first.
				throw jrex;
			} finally {// ทำงานเสมอไม่ว่าจะเกิด error หรือไม่
				try {
					HibernateUtil.closeConnection(conn);
				} catch (SQLException e) {
					log.error(e.toString(), e);
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Reached for any failure in preparation, fill or output.
			dataNotFound(response);
		}
	}

	/**
	 * Same preparation as generateReportPDF, but option "0" fills a separate Excel layout, and the
	 * filled report is exported to XLS in memory before anything is sent.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {

		// Only used on the failure path to write the error page.
		RemanMatchJasperExController controller;
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			if(form.getOption1().equals("0")){
				parameters.put("p_type_name", "เงินคงค้าง");
				String pathReport = "RemanMatchExcelJasperEx";
				form.setPathReport(pathReport);
				Date now = new Date();
				SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				String dateLong = ft.format(now);
				form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
				DataTransformService service = new DataTransformService();
				service.executePkgReportPrepare(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil.toFormatStringWebEN(form.getAccountDate()), VSMUtil.isNotEmpty(form.getTopupLoanFlag()) ? new BigDecimal(form.getTopupLoanFlag().intValue()) : null, getUserBrokerId(request), form.getuIdTmpReport());
			} else if(form.getOption1().equals("1")){//Reconcile
				parameters.put("p_type_name", "Reconcile");
				String pathReport = "RemanMatchReconcileJasperEx";
				form.setPathReport(pathReport);
				Date now = new Date();
				SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				String dateLong = ft.format(now);
				form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
				DataTransformService service = new DataTransformService();
				service.executePkgReportReconcile(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil.toFormatStringWebEN(form.getAccountDate()), getUserBrokerId(request), form.getuIdTmpReport());
			}  else if(form.getOption1().equals("2")){
				parameters.put("p_type_name", "Reconcile ( ยอดปัจจุบัน )");
				String pathReport = "RemanMatchReconcileJasperEx";
				form.setPathReport(pathReport);
				Date now = new Date();
				SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				String dateLong = ft.format(now);
				form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
				DataTransformService service = new DataTransformService();
				service.executePkgReportReconcileCurrent(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil.toFormatStringWebEN(form.getAccountDate()), getUserBrokerId(request), form.getuIdTmpReport());
			}
			
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("typeId", form.getOption1());
			parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_user_id", getUserId(request));
			
			// create byte array to real file
			String pathJasper = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"
					+ form.getPathReport() + ".jasper";
			
			// Buffers the whole workbook, so its size is known for Content-Length before writing.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporterXLS = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathJasper, parameters, conn);
				// Lets long text wrap inside cells instead of being cut off.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text","true"); 
				exporterXLS.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
	
				// Here we assign the parameters exporterXLS with follow code lines.
				exporterXLS.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				// Writes numeric fields as spreadsheet numbers rather than text.
				exporterXLS.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// Puts every report page on one sheet.
				exporterXLS.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporterXLS.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporterXLS.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporterXLS.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporterXLS.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporterXLS.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,
						Boolean.TRUE);
				// Export goes to the in-memory buffer, not straight to the response, so a failed
				// export leaves the response untouched for the error page.
				exporterXLS.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporterXLS.exportReport();
			} catch (JRException jrex) {
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				// Only JRException is caught here; other exceptions also reach the outer catch,
				// after the finally block runs.
				throw jrex;
			} finally {// ทำงานเสมอไม่ว่าจะเกิด error หรือไม่
				try {
					HibernateUtil.closeConnection(conn);
				} catch (SQLException e) {
					log.error(e.toString(), e);
				}
			}

			ServletOutputStream outputStream = null;
			try {
				// Unlike the PDF path there is no empty check: a zero-byte buffer is still sent as
				// a file of length 0.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				
				// encode text file name on response
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);

				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				// Closed in finally so the stream is released even when write or flush throws.
				if (outputStream != null) outputStream.close();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound reads no instance state, so the page it writes depends only on the
			// response passed in.
			controller = new RemanMatchJasperExController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a fixed HTML page with a close-window button. Per the servlet API, getWriter throws
	 * IllegalStateException if getOutputStream was already used on this response; that is caught
	 * and only printed, so no page appears in that case.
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
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the file name as name-ddMMyyyy-HHmmss plus type, for example
	 * "RemanMatchJasperEx-<ddMMyyyy>-<HHmmss>.XLS", and sets Content-Disposition. It returns the
	 * same response, or null when UTF-8 encoding throws UnsupportedEncodingException; every JVM
	 * supports UTF-8.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,
			HttpServletResponse response, String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		Date date = new Date();
		String dateTextLong = fmt.format(date);
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			// Inline lets the browser show the PDF in place; attachment makes the XLS a download.
			String ContentDispositionType = "inline";
			if (XLS.equals(type))
				ContentDispositionType = "attachment";
			String user_agent = request.getHeader("user-agent");
			// A user agent containing "MSIE" gets a URL-encoded name; other browsers get a MIME
			// Q-encoded word.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				// URLEncoder turns spaces into "+", so these are replaced with "%20".
				response.setHeader("Content-disposition", "" + ContentDispositionType
						+ "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// addHeader appends rather than replaces, unlike the setHeader call above.
				response.addHeader("Content-Disposition",
						""+ContentDispositionType+"; " + "filename=\"" + MimeUtility
								.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20").toString()+"\"");
			}

		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// The caller then holds a null response.
			return null;
		}
		return response;
	}

	/**
	 * Returns no view; this controller's requests are served by the annotated handler methods
	 * above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
