/*
 * Produces the matched-back job report as a PDF or an XLS download, chosen by the pdf or excel
 * request parameter. Both paths turn an "all" account into null. They put the bank, account,
 * broker and date range into the Spring model map, which serves as the report parameters. They
 * then fill the precompiled JobMatchedBackJasper.jasper on one connection. The PDF path does fill
 * and export in one JasperRunManager call, while the XLS path exports through JRXlsExporter into
 * memory before writing. Failures are logged and answered with dataNotFound's HTML page.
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
@RequestMapping("/report/JobMatchedBackJasper")
public class JobMatchedBackJasperController  extends AbstractMTLRAMController {

	/**
	 * MY_PAGE is the view name the handlers return; MAIN_PAGE is the start of the download file
	 * name.
	 */
	private static final String MY_PAGE = "/report/JobMatchedBackJasper";
	public static final String MAIN_PAGE = "JobMatchedBackJasper";

	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(JobMatchedBackJasperController.class);

	/**
	 * Runs before each handler and adds the bank drop-down that SaleChannelService builds from the
	 * logged-in user's broker id and broker type.
	 */
	@ModelAttribute(value="bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}	
	
	/**
	 * Account-number drop-down built by SaleChannelService from the session user.
	 */
	@ModelAttribute(value="bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,
			final HttpServletRequest request, HttpServletResponse response) {
		
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	/**
	 * Both POST handlers fall back to the form page only when the response is not committed, for
	 * instance when the PDF came back empty.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model,
			final HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) throws SQLException {

		generateReportPDF(request, response, model, dataTransformForm);
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model,
			final HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) throws SQLException {
		
		generateReportExcel(request, response, model, dataTransformForm);
		return response.isCommitted() ? null : MY_PAGE;
	}

	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, 
			Map<String, Object> parameters, DataTransformForm dataTransformForm) throws SQLException {
		try{
		
		// "all" means no filter on the bank account
		if("all".equals(dataTransformForm.getBankAccountNo())){
			// The report then receives a null p_bank_account_no; the change is made on the bound
			// form object itself.
			dataTransformForm.setBankAccountNo(null);
		}
		parameters.put("p_bank_account_no", dataTransformForm.getBankAccountNo());
		parameters.put("p_bank_code", dataTransformForm.getBankCode());
		// The broker id is taken from the logged-in user, not from request parameters.
		parameters.put("p_broker_id", super.getUserBrokerId(request));
		// Both dates reach the report as strings from toFormatStringWebEN, not as Date objects.
		parameters.put("p_updated_date_begin", DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
		parameters.put("p_updated_date_end", DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));

		String pathReport  = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/JobMatchedBackJasper.jasper";
		
		byte[] bytes = null;

		Connection conn = null;
		try {
			
			conn = HibernateUtil.getConnection();
			
			// runReportToPdf loads the compiled report from the path, fills it with these
			// parameters on conn and exports PDF bytes in one call.
			bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);

			// A null or empty result writes nothing and leaves the response uncommitted, so
			// methodPOSTPDF shows the form page again.
			if (bytes != null && bytes.length > 0) {
				response.setContentType("application/pdf");
				response.setContentLength(bytes.length);

				response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
				ServletOutputStream outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
				outputStream.close();

			}
		} catch (Exception jrex) {
			// Any failure here, including a write error after getOutputStream, is logged and
			// answered with the data-not-found page; if the stream was already taken, getWriter
			// fails inside dataNotFound and that page is not written.
			log.error(jrex.toString() , jrex);
			dataNotFound(response);
		} finally {
			HibernateUtil.closeConnection(conn);
		}

	} catch (Exception ex) {
		// Only failures before the connection block, such as from getUserBrokerId or the date
		// formatting, reach this catch; they are logged and nothing is written.
		log.error(ex.toString(), ex);
	}
}
	
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, 
			Map<String, Object> parameters, DataTransformForm dataTransformForm) throws SQLException 
	{
	  try{
		if("all".equals(dataTransformForm.getBankAccountNo())){
			dataTransformForm.setBankAccountNo(null);
		}
	   parameters.put("p_bank_account_no", dataTransformForm.getBankAccountNo());
	   parameters.put("p_bank_code", dataTransformForm.getBankCode());
	   parameters.put("p_broker_id", super.getUserBrokerId(request));
	   parameters.put("p_updated_date_begin", DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()));
	   parameters.put("p_updated_date_end", DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));

	   String pathReport  = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/JobMatchedBackJasper.jasper";
	   ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
	   JRXlsExporter exporter = new JRXlsExporter();
	   byte[] bytes = null;
	   Connection conn = null;

	   try {
	    conn = HibernateUtil.getConnection();

	    // create Jasper print
	    JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
	    jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

	    // export to excel
	    exporter.setParameter(JRExporterParameter.JASPER_PRINT,	jasperPrint);
	    exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,	Boolean.TRUE);
	    // Here cell types are detected, all pages go to one sheet, row spans are collapsed and
	    // empty rows and columns are removed.
	    exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
	    exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
	    exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
	    exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
	    exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
	    exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
	     exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);

	     exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,	xlsReport);
	     exporter.exportReport();
	
	    } catch (JRException jrex) {
	     log.error(jrex.toString() , jrex);
	     // Rethrown so the outer catch sends the data-not-found page; the finally block closes the
	     // connection first.
	     throw jrex;
	    } finally {
	     HibernateUtil.closeConnection(conn);
	    }

	    // write result to response
	    ServletOutputStream outputStream = null;
	    // There is no catch here, so a write error also goes to the outer catch and its
	    // data-not-found page.
	    try {
	     bytes = xlsReport.toByteArray();
	  
	     response.setContentType("application/vnd.ms-excel");
	     response.setContentLength(bytes.length);
	  
	     response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
	     outputStream = response.getOutputStream();
	     outputStream.write(bytes);
	     outputStream.flush();
	    } finally {
	     if (outputStream != null) {
	      outputStream.close();
	     }
	    }
	  } catch (Exception ex) {
	   log.error(ex.toString() , ex);
	   log.error(null, ex);
	              
	   // dataNotFound uses no instance state, so calling it on a new controller acts the same as
	   // calling it on this one.
	   JobMatchedBackJasperController controller = new JobMatchedBackJasperController();
	   controller.dataNotFound(response);
	  }
	    
	    // Runs after success and after a handled failure alike, since the outer catch does not
	    // rethrow.
	    log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * This writes a fixed HTML page through getWriter. The servlet API throws
	 * IllegalStateException if getOutputStream was already called on this response; that is
	 * caught here along with IOException.
	 */
	public void dataNotFound(HttpServletResponse response) { 
	  response.setContentType("text/html"); 
	     try { 
	       PrintWriter out = response.getWriter(); 
	       // The page shows a Thai and English "Data Not Found" message and a button that closes
	       // the window; the banner image path is relative to the request URL.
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
	 * The file name is <fileName>-ddMMyyyy-HHmmss<type> with a 24-hour clock. Only XLS is an
	 * attachment, and PDF is shown inline. Returns null if UTF-8 encoding fails.
	 */
	public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {

		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());

		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			boolean isInternetExplorer = user_agent != null && user_agent.indexOf("MSIE") > -1;

			// "MSIE" in the user agent selects the URL-encoded name with + turned into %20. Other
			// browsers get a UTF-8 Q-encoded word from MimeUtility, which leaves a plain ASCII
			// name unchanged.
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", ""
						+ ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition", ""
						+ ContentDispositionType + "; " + "filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
				return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
