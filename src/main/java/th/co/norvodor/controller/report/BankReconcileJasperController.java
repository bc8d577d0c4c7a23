/*
 * Serves a bank-reconciliation report page that renders the selected bank accounts and payment
 * dates as a PDF or an Excel workbook. A GET shows an empty form. A POST with a "pdf" or "excel"
 * parameter joins the accounts into a comma list, runs a database package under a fresh UUID, then
 * fills a compiled Jasper report and passes it that UUID as p_process_id. The report bytes go
 * straight to the servlet response, with file name and disposition headers from
 * encodingTextResponse, and the page view name is returned afterwards.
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
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperRunManager;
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
@RequestMapping("/report/BankReconcileJasper")
public class BankReconcileJasperController extends AbstractMTLRAMController {

	public static final String MY_PAGE = "/report/BankReconcileJasper";
	public static final String MAIN_PAGE = "BankReconcileJasper";
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	/**
	 * One service instance is shared by every request this controller handles.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	
	 private Logger log = Logger.getLogger(BankReconcileJasperController.class);
	
	/**
	 * Spring calls this before each handler method in the controller, so the account list is
	 * loaded again for every request and exposed to the view as "bankAccountList".
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(getUserSession(request));
	}
	
	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {		
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	/**
	 * Chosen only when the POST carries a parameter named "pdf". The model map also serves as the
	 * Jasper parameter map.
	 */
	@RequestMapping(method = { RequestMethod.POST }, params="pdf")
	public String methodPOSTPDF(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute(value = "DataTransformForm") DataTransformForm form) {
		// The report is written to the response inside this call, and the view name is returned
		// after that.
		generateReportPDF(request, response, model,  form);
		return MY_PAGE;
	}
	
	@RequestMapping(method = { RequestMethod.POST }, params="excel")
	public String methodPOSTEXCEL(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute(value = "DataTransformForm") DataTransformForm form) {
		generateReportExcel(request, response, model, form);
		return MY_PAGE;
	}
	
	/**
	 * Every exception, including one from the staging package, is logged and swallowed. On failure
	 * nothing is written and the handler still returns the page view.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
		
		try {
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			// The same fresh UUID goes both to the staging package and to the report, which ties
			// the two steps of one request together.
			form.setuIdTmpReport(UUID.randomUUID().toString());

			String bankAccount = "";
			// A comma is added only once bankAccount is non-empty, so ["111","222"] becomes
			// "111,222". An empty list gives "".
			for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
				if(VSMUtil.isNotEmpty(bankAccount)) {
					bankAccount = bankAccount + ",";
				}
				bankAccount = bankAccount + form.getListBackAccountNo().get(i);				
			}
			form.setBankAccountNo(bankAccount);
			
			// This must run before the report is filled, because the report receives only the
			// process id and the as-of date from this method.
			dataTransformService.executePkgReportBankReconcile(form.getBankAccountNo(), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),
					DateUtil.toFormatStringWebEN(form.getPaymentDateTo()),
					DateUtil.toFormatStringWebEN(form.getActualMatchedDate()),
					(form.getuIdTmpReport()));
			
			parameters.put("p_process_id", form.getuIdTmpReport());
			// The as-of date shown by the report is the end of the payment date range.
			parameters.put("p_date_as_off", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			
			// The compiled report is looked up under WEB-INF/jasper in the deployed web
			// application root.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + MAIN_PAGE + ".jasper";
			byte[] bytes = null;
			
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);
				// Headers and body are written only for a non-empty PDF. Otherwise the response is
				// left untouched.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// The disposition header is set before getOutputStream and write, so it goes
					// out before the body commits the response.
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
			} finally {
				// The connection is closed whether filling succeeded or failed.
				HibernateUtil.closeConnection(conn);			
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Unlike the PDF path, an export failure here is rethrown to the outer catch, which replaces
	 * the download with the data-not-found HTML page.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
		
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(UUID.randomUUID().toString());

			String bankAccount = "";
			for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
				if(VSMUtil.isNotEmpty(bankAccount)) {
					bankAccount = bankAccount + ",";
				}
				bankAccount = bankAccount + form.getListBackAccountNo().get(i);				
			}
			form.setBankAccountNo(bankAccount);
			
			dataTransformService.executePkgReportBankReconcile(form.getBankAccountNo(), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),
					DateUtil.toFormatStringWebEN(form.getPaymentDateTo()),
					DateUtil.toFormatStringWebEN(form.getActualMatchedDate()),
					(form.getuIdTmpReport()));
			
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_date_as_off", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
						
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/BankReconcileExcelJasper.jasper";
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			
			Connection conn = null;
			// The form's list is sorted in place, so the sheet names below follow ascending
			// account order.
			Collections.sort(form.getListBackAccountNo());
			
			// each sheet is named after the last five characters of its account number
			String[] myBankAccountNo = new String[form.getListBackAccountNo().size()];
			// Each name keeps the last five characters, so "1234567890" gives "67890". An account
			// shorter than five characters makes substring throw, and the outer catch handles it.
			for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
				int lengthBankAccountNo = form.getListBackAccountNo().get(i).length();
				myBankAccountNo[i] = form.getListBackAccountNo().get(i).substring(lengthBankAccountNo-5, lengthBankAccountNo);
			}				
			try {
				conn = HibernateUtil.getConnection();
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
				// Cell-type detection writes numeric values as numeric cells instead of text.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// With one page per sheet, each report page becomes its own sheet. This is what
				// lets SHEET_NAMES label them in sequence.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				
				exporter.setParameter(JRXlsAbstractExporterParameter.SHEET_NAMES, myBankAccountNo);
				// Export goes to an in-memory buffer, so the full byte count is known for
				// Content-Length before anything is sent.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				
				exporter.exportReport();
			} catch (JRException jrex) {
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				// Rethrowing sends control to the data-not-found page. The finally block below
				// still closes the connection first.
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
					// An empty buffer still produces a zero-length workbook response; no emptiness
					// check is made here.
					bytes = xlsReport.toByteArray();
					response.setContentType("application/vnd.ms-excel");
					response.setContentLength(bytes.length);
					response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
					outputStream = response.getOutputStream();
					outputStream.write(bytes);
					outputStream.flush();
					
				} finally {
					outputStream.close();
				}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			BankReconcileJasperController controller = new BankReconcileJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
		}
	
	/**
	 * Writes a minimal HTML page with a not-found message and a button that closes the window. An
	 * IOException from getWriter is printed and the response is left as is.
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
			out.println("</form></table>");
			
			out.println("</body>");  
			out.println("</html>");  
		} catch (IOException e) {
			e.printStackTrace();
		}
        
	}
	
	/**
	 * Builds the download name "<fileName>-<ddMMyyyy-hhmmss><type>" and sets Content-Disposition.
	 * hh is a 12-hour clock with no AM/PM marker, so morning and evening runs can produce the same
	 * time text.
	 */
	@SuppressWarnings("restriction")
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request ,HttpServletResponse response ,String fileName ,String type) {
		
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			// Only ".XLS" is sent as an attachment. ".PDF" and any other type open inline.
			if(".XLS".equals(type)) {
				ContentDispositionType = "attachment";
			}
			
			String user_agent = request.getHeader("user-agent");
	        // Internet Explorer is detected only by "MSIE" in the user-agent header. A missing
	        // header counts as not IE.
	        boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
	 
	        if (isInternetExplorer) {
	            // IE gets a URL-encoded name, with the "+" that URLEncoder uses for spaces turned
	            // into %20.
	            response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
	        } else {
	            // Other browsers get a MIME Q-encoded word. Plain ASCII names such as the ones
	            // built here pass through unchanged.
	            response.addHeader("Content-Disposition", ""+ContentDispositionType+"; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
	 
	        }
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// Returns null when UTF-8 is reported as unsupported.
			return null;
		}
	}

	/**
	 * Required override of the base controller hook. It returns null, so this entry point produces
	 * no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
