/*
 * Serves a report page that builds a consolidate/split report and streams it to the browser as a
 * PDF or an XLS workbook. A GET renders the empty form. A POST carrying a pdf or excel parameter
 * turns the filled-in date ranges into label text, then calls a generate method. Each generate
 * method stamps the form with a process id, runs a stored-procedure step through
 * DataTransformService with that id, and fills a compiled Jasper report over a Hibernate JDBC
 * connection. The Spring model map doubles as the Jasper parameter map. encodingTextResponse names
 * the download, and dataNotFound writes an HTML error page.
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
import java.util.UUID;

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
import th.co.norvodor.util.VSMUtil;

/**
 * MY_PAGE is both the URL this controller is mapped to and the view name every handler returns.
 */
@Controller
@RequestMapping(value = ConsolidateSplitJasperController.MY_PAGE)
public class ConsolidateSplitJasperController  extends AbstractMTLRAMController {

	
	public static final String MY_PAGE = "/report/ConsolidateSplitJasper";
	public static final String MAIN_PAGE = "ConsolidateSplitJasper";
	/**
	 * The XLS and PDF suffixes end the download file name, and encodingTextResponse compares
	 * against XLS to choose attachment over inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	/**
	 * Created with the controller and shared by every request it serves; it is called only from
	 * the two generate methods.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(ConsolidateSplitJasperController.class);
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {		
		// Returns no ModelAndView; the requests are handled by the annotated methods below.
		return null;
	}
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request) , super.getUserBrokerType(request));
	}
	
	/**
	 * Account choices are looked up from the user's session rather than from the broker id and
	 * type used for the bank list.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		
		// Binds a fresh, empty form under the name the POST handlers read it back with.
		model.put("DataTransformForm", new DataTransformForm());
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) throws SQLException, ParseException {
			
			// Stays 0 when no branch matches, for example with all four dates blank; the switch
			// then leaves option2 and option3 as the form bound them.
			int dateRange = 0;
			
			// && binds tighter than ||, so this is true only when the transfer pair From/To is not
			// wholly blank and the work pair Begin/End is not wholly blank. A single filled end of
			// each pair is enough.
			if(!(!VSMUtil.isNotEmpty(form.getPaymentDateFrom()) &&
					!VSMUtil.isNotEmpty(form.getPaymentDateTo()) || 
						!VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && 
						!VSMUtil.isNotEmpty(form.getPaymentDateEnd()))) {
				
				dateRange = 1;//both date ranges entered
				
			} else if(!(!VSMUtil.isNotEmpty(form.getPaymentDateFrom()) &&
					!VSMUtil.isNotEmpty(form.getPaymentDateTo()) ||
						!VSMUtil.isEmpty(form.getPaymentDateBegin()) && 
						!VSMUtil.isEmpty(form.getPaymentDateEnd()))) {
					
				dateRange = 2;//transfer date range only
					
			} else if((VSMUtil.isEmpty(form.getPaymentDateFrom()) ||
					VSMUtil.isEmpty(form.getPaymentDateTo())) &&
						(VSMUtil.isNotEmpty(form.getPaymentDateBegin()) ||
							VSMUtil.isNotEmpty(form.getPaymentDateEnd()))){
					
				 // Reached when From or To is blank and Begin or End is filled. An example is From
				 // blank, To blank and Begin filled, which fails both earlier tests because From
				 // and To are both blank.
				 dateRange = 3; //work date range only
			}
			
			// option2 always holds the first date line for the report. When only the work range
			// applies, its label moves up into option2 and option3 is blanked.
			switch (dateRange) {			    
		        case 1:	
		        	form.setOption2("วันที่โอนเงิน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
		    		form.setOption3("วันที่เข้างาน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));	
		            break;		        
		        case 2:
		        	form.setOption2("วันที่โอนเงิน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
		    		form.setOption3("");
		            break;		        
		        case 3:
		        	form.setOption2("วันที่เข้างาน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));		        	
		        	form.setOption3("");
		            break;
		    }
			
			// The model map is handed on as the Jasper parameter map, so the labels set here reach
			// the report as p_date and p_date_1.
			generateReportPDF(request, response, model, form);
			
			return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) throws SQLException, ParseException {

		// Same classification as the PDF handler. For example, From and To filled with Begin and
		// End blank fails the first test and takes the second, giving 2.
		int dateRange = 0;
		
		if(!(!VSMUtil.isNotEmpty(form.getPaymentDateFrom()) &&
				!VSMUtil.isNotEmpty(form.getPaymentDateTo()) || 
					!VSMUtil.isNotEmpty(form.getPaymentDateBegin()) && 
					!VSMUtil.isNotEmpty(form.getPaymentDateEnd()))) {
			
			dateRange = 1;//both date ranges entered
			
		} else if(!(!VSMUtil.isNotEmpty(form.getPaymentDateFrom()) &&
				!VSMUtil.isNotEmpty(form.getPaymentDateTo()) ||
					!VSMUtil.isEmpty(form.getPaymentDateBegin()) && 
					!VSMUtil.isEmpty(form.getPaymentDateEnd()))) {
				
			dateRange = 2;//transfer date range only
				
		} else if((VSMUtil.isEmpty(form.getPaymentDateFrom()) ||
				VSMUtil.isEmpty(form.getPaymentDateTo())) &&
					(VSMUtil.isNotEmpty(form.getPaymentDateBegin()) ||
						VSMUtil.isNotEmpty(form.getPaymentDateEnd()))){
				
			 dateRange = 3; //work date range only
		}
		
		switch (dateRange) {			    
	        case 1:	
	        	form.setOption2("วันที่โอนเงิน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
	    		form.setOption3("วันที่เข้างาน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));	
	            break;		        
	        case 2:
	        	form.setOption2("วันที่โอนเงิน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
	    		form.setOption3("");
	            break;		        
	        case 3:
	        	form.setOption2("วันที่เข้างาน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));		        	
	        	form.setOption3("");
	            break;
	    }
		
		// Errors are handled inside generateReportExcel, so this handler still returns the page
		// view afterwards.
		generateReportExcel(request, response, model, form);
		
		return MY_PAGE;
	}
 
	/**
	 * Swallows every exception after logging it; failures in the fill or the write also add an
	 * error message to the parameter map. Nothing is written to the response when the report comes
	 * back empty.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) throws SQLException {
		try {
			
			Date now = new Date();
			// The pattern uses day name, 12-hour clock and zone. The result only prefixes the
			// process id, and the UUID appended next is what separates one run from another.
			SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");			
			String dateLong = ft.format(now);
			// Must be set before the procedure call, because the same string goes to it and to
			// p_process_id. A random suffix keeps it distinct for each run.
			form.setuIdTmpReport(dateLong + " " + UUID.randomUUID());
			 
			// The "all" choice from the account list is sent to the procedure as null.
			if("all".equals(form.getBankAccountNo())) {
				form.setBankAccountNo(null); 
			}
			
			// Flags 1 to 6 each map to a fixed Thai label in option1. Any other value leaves
			// option1 null, which the p_type step below replaces with a catch-all label.
			if(1 == form.getCheckFlag()) {
				form.setOption1("รวมเงิน");
			} else  if(2 == form.getCheckFlag()) {
				form.setOption1("แยกเงิน");				
			} else if( 3 == form.getCheckFlag()) {
				form.setOption1("รวมเงิน (ในบัญชี)");
			} else if( 4 == form.getCheckFlag()) {
				form.setOption1("รวมเงิน (ข้ามบัญชี)");
			} else if( 5 == form.getCheckFlag()) {
				form.setOption1("แยกเงินบางส่วน");
			} else if( 6 == form.getCheckFlag()) {
					form.setOption1("แยกเงินครบแล้ว");
			} else  {
				form.setOption1(null);
			} 
			
			// Runs before the report fill and is given the same process id that becomes
			// p_process_id. All four dates are formatted with DateUtil.toFormatStringWebEN,
			// whichever range was filled.
			dataTransformService.executePkgReportSPInsertConSplited(form.getBankCode(), form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()), DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()), form.getAmount(), this.getUserBrokerId(request), form.getCheckFlag(), form.getuIdTmpReport());						
			
			// p_curkey and p_type both carry the flag label; only p_type gets a fallback when that
			// label is empty.
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_curkey", form.getOption1());
			parameters.put("p_date", form.getOption2());
			parameters.put("p_date_1", form.getOption3());
			
			if (VSMUtil.isEmpty(form.getOption1())) {
				parameters.put("p_type", "ทั้งหมด");
			} else {
				parameters.put("p_type", form.getOption1());
			}
			
			// The compiled .jasper file is resolved from the web application's real path on disk.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/ConsolidateSplitJasper.jasper";
			
			byte[] bytes = null;
			
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				
				// Fills and exports to PDF in one step on a connection fetched here, which the
				// finally block below always returns.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);
								
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					
					// The content type and length are set first; this call then adds the
					// Content-Disposition header with an inline, timestamped file name.
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
					
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				// Failures are reported through the parameter map, which is also the Spring model,
				// so the message is available to the returned view.
				super.genMessageError("ไม่สามารถสร้างรายงานได้", parameters);
			}finally {
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			// Catches errors from the procedure call and the setup steps above; these are only
			// logged.
			log.error(ex.toString(), ex);
		}
	}
	
	/**
	 * A JRException is logged and rethrown, so like other exceptions it ends in the dataNotFound
	 * HTML page.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) throws SQLException {
		
		try {
			
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");			
			String dateLong = ft.format(now);
			// Same process id scheme as the PDF path, and it must likewise be set before the
			// procedure call that receives it.
			form.setuIdTmpReport(dateLong + " " + UUID.randomUUID());
			 
			if("all".equals(form.getBankAccountNo())) {
				form.setBankAccountNo(null); 
			}
			
			if(1 == form.getCheckFlag()) {
				form.setOption1("รวมเงิน");
			} else  if(2 == form.getCheckFlag()) {
				form.setOption1("แยกเงิน");				
			} else if( 3 == form.getCheckFlag()) {
				form.setOption1("รวมเงิน (ในบัญชี)");
			} else if( 4 == form.getCheckFlag()) {
				form.setOption1("รวมเงิน (ข้ามบัญชี)");
			} else if( 5 == form.getCheckFlag()) {
				form.setOption1("แยกเงินบางส่วน");
			} else if( 6 == form.getCheckFlag()) {
					form.setOption1("แยกเงินครบแล้ว");
			} else {
				form.setOption1(null);
			}
			
			dataTransformService.executePkgReportSPInsertConSplited(form.getBankCode(), form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()), DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()), form.getAmount(), this.getUserBrokerId(request), form.getCheckFlag(), form.getuIdTmpReport());						
			
			parameters.put("p_process_id", form.getuIdTmpReport());

			parameters.put("p_curkey", form.getOption1());
			parameters.put("p_date", form.getOption2());
			parameters.put("p_date_1", form.getOption3());
			
			if (VSMUtil.isEmpty(form.getOption1())) {
				parameters.put("p_type", "ทั้งหมด");
			} else {
				parameters.put("p_type", form.getOption1());
			}
			
			// Uses a separate compiled template laid out for spreadsheet output.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/ConsolidateSplitExcelJasper.jasper";
			
			// The whole workbook is buffered in memory so its byte length is known before the
			// Content-Length header is set.
			final ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			
			JRXlsExporter exporter = new JRXlsExporter();
			
			byte[] bytes = null;
			
			Connection conn = null;
			try {
				 conn = HibernateUtil.getConnection();
				
				// Fills without exporting, so the sheet options below can be applied before the
				// workbook is written.
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
				
				// Set on the filled print, so wrapped text in cells applies to this export only.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text","true");
											
				exporter.setParameter( JRExporterParameter.JASPER_PRINT, jasperPrint);
				
				exporter.setParameter( JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE ); 
			    exporter.setParameter( JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE );
			    // False puts every page of the report into a single sheet. The two
			    // remove-empty-space settings drop the blank rows and columns left by the page
			    // layout.
			    exporter.setParameter( JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);   
			    exporter.setParameter( JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE );
			    exporter.setParameter( JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE ); 
			    exporter.setParameter( JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE );
			    exporter.setParameter( JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE ); 
			    exporter.setParameter( JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE );
			      
			    // The exporter writes into the in-memory buffer, not straight to the response.
			    exporter.setParameter( JRExporterParameter.OUTPUT_STREAM, xlsReport );
			 			    
			    exporter.exportReport();
							
			}catch (JRException jrex) {
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			 }finally {
				// The connection is closed before any bytes are sent, whether the fill succeeded
				// or not.
				HibernateUtil.closeConnection(conn);
			 }
			 
			 ServletOutputStream outputStream = null;
			 try {
				// Holds the exported workbook.
				bytes = xlsReport.toByteArray();
				// Attachment disposition comes from encodingTextResponse because the suffix passed
				// is XLS.
				response.setContentType("application/vnd.ms-excel"); 
				response.setContentLength(bytes.length);
				
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
				
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
				
			 } finally {
					// Closes the servlet stream whether or not the write succeeded.
					outputStream.close();
 
			}
			
		} catch (Exception ex) {
			// Any failure ends here and is answered with the HTML not-found page instead of a
			// workbook.
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses only the response it is given, so a new instance writes the same
			// page this one would.
			ConsolidateSplitJasperController errorController = new ConsolidateSplitJasperController();
			errorController.dataNotFound(response);
		}
		
		// Logged on both the success path and the error path.
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Writes a self-contained HTML page with a not-found message and a button that closes the
	 * browser window, so it suits a report opened in a popup. An IOException from getWriter is
	 * only printed.
	 */
	public void dataNotFound(HttpServletResponse response) 
	{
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
	
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName,
			String type) {
		// Gives names of the form ConsolidateSplitJasper-ddMMyyyy-hhmmss.XLS, so repeated
		// downloads get different file names.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());

		String user_agent;
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			// PDFs open in the browser; only the XLS suffix switches the disposition to
			// attachment.
			String ContentDispositionType = "inline";
			if (XLS.equals(type))
				ContentDispositionType = "attachment";

			user_agent = request.getHeader("user-agent");
			// Detection is a plain substring test for MSIE in the user-agent header.
			boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				// URLEncoder turns spaces into '+', and the replace changes them to %20 so the
				// name keeps its spaces when decoded.
				response.setHeader("Content-disposition", ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// Other browsers get the name as a MIME Q encoded word in UTF-8. This branch adds
				// a header, while the IE branch sets one.
				response.addHeader("Content-Disposition", ContentDispositionType + "; " + "filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}

		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// Returns null instead of the response when UTF-8 encoding is reported unsupported;
			// callers then go on to use the returned value.
			return null;
		}
		return response;
	}
  
}
