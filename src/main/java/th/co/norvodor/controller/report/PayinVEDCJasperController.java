/*
 * Produces the PayinVEDC report as PDF or Excel from the rows of one Oracle stored procedure. GET
 * returns the form view, and a POST with a "pdf" or "excel" parameter picks generateReportPDF or
 * generateReportExcel. Each stamps the form with a timestamp string and calls
 * pkg_report.sp_rpt_fee_credit with the account, four payment dates, broker id, amount and that
 * string. The returned cursor is wrapped as a Jasper data source to fill a precompiled .jasper
 * file. PDF goes out inline and Excel as an attachment through encodingTextResponse, and a failure
 * ends in dataNotFound writing an HTML page to the same response.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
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
@RequestMapping("/report/PayinVEDCJasper")
public class PayinVEDCJasperController extends AbstractMTLRAMController {

	private static final String MY_PAGE 			= "/report/PayinVEDCJasper";
	public static final String MAIN_PAGE 			= "PayinVEDCJasper";
	public static final String XLS 					= ".XLS";
	public static final String PDF 					= ".PDF";
	
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(PayinVEDCJasperController.class);
	private DataTransformService service = new DataTransformService();

	public PayinVEDCJasperController(){
	}
	
	/**
	 * Built before each handler from the user session, so the account dropdown is present on the
	 * GET page and on any page shown again after a POST that wrote nothing.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	/**
	 * Chosen when the submitted request carries a parameter named "pdf"; the "excel" mapping below
	 * works the same way.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportPDF(request, response, model, form);
		// Null once the PDF or the fallback page has committed the response; otherwise the form
		// view again, as when the report came back empty.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Exceptions never leave this method: the inner block closes the JDBC resources and rethrows,
	 * and the outer catch logs and answers with dataNotFound.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,DataTransformForm form){
		try {
			// Loads a precompiled .jasper file, so any change to the design needs a recompiled
			// file in WEB-INF/jasper.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/PayinVEDCJasper.jasper";
			File file = new File(pathReport);

			Date now = new Date();
			// The same formatted timestamp is stored on the form and bound as the ninth procedure
			// argument.
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
    		String dateTextLong = ft.format(now);
			form.setuIdTmpReport(dateTextLong);
			// The value must be non-null here. The "all" choice is sent to the procedure as an
			// empty string, whereas the Excel path sends null.
			if(form.getBankAccountNo().equals("all")){
				form.setBankAccountNo("");
			}
			// The parameters map is the Spring model, so p_user_id travels to Jasper alongside the
			// form and the account dropdown map.
			parameters.put("p_user_id", super.getUserId(request));
			
			byte[] bytes = null;
			CallableStatement query = null;
			Connection conn = null;
			ResultSet rs = null;
			// The thread's context class loader is captured here and restored in the finally block
			// once the report has run.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
	
			try {
	            conn = HibernateUtil.getConnection(); 
            	// Parameter 1 is an OUT cursor and parameters 2 to 9 are inputs, so the binds
            	// below must keep this order.
            	query = conn.prepareCall("call pkg_report.sp_rpt_fee_credit(?,?,?,?,?,?,?,?,?)");
		        query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
		        query.setString(2, form.getBankAccountNo());
		        query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
		        query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
		        query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
		        query.setString(6, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
		        query.setBigDecimal(7, super.getUserBrokerId(request));
		        query.setBigDecimal(8, form.getAmount());
		        query.setString(9, dateTextLong);
		        // Runs the call; the cursor is then read from OUT parameter 1 as a ResultSet
		        // through the Oracle driver's CURSOR type.
		        query.executeUpdate();
		        rs = (ResultSet) query.getObject(1);
		        
		        // The report is filled from the cursor rows rather than from a connection, and
		        // runReportToPdf loads, fills and exports in one step before the finally block
		        // closes rs.
		        JRDataSource rsds = new JRResultSetDataSource(rs);
		        bytes = JasperRunManager.runReportToPdf(pathReport, parameters, rsds);
		        
		        // A null or empty result writes nothing, which leaves the response uncommitted and
		        // lets the handler return the form view.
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
	            log.error(jrex.toString(), jrex);
	            throw jrex;
	        } finally {
	            if (rs != null) {
	                rs.close();
	            }
	            if (query != null) {
	                query.close();
	            }
	            HibernateUtil.closeConnection(conn);
	            Thread.currentThread().setContextClassLoader(cl);
	        }
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			dataNotFound(response);
		}
	}
	
	/**
	 * Follows the PDF path but fills through JasperFillManager and exports XLS into memory before
	 * writing anything to the response.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/PayinVEDCJasperForExcel.jasper";
			
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
    		String dateTextLong = ft.format(now);
			form.setuIdTmpReport(dateTextLong);
			// Here "all" becomes null rather than the empty string used for PDF.
			if(form.getBankAccountNo().equals("all")){
				form.setBankAccountNo(null);
			}
			parameters.put("p_user_id", super.getUserId(request));
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			CallableStatement query = null;
			Connection conn = null;
			ResultSet rs = null;
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
	            conn = HibernateUtil.getConnection(); 
            	query = conn.prepareCall("call pkg_report.sp_rpt_fee_credit(?,?,?,?,?,?,?,?,?)");
		        query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);

		        query.setString(2, form.getBankAccountNo());
		        query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
		        query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
		        query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
		        query.setString(6, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
		        query.setBigDecimal(7, super.getUserBrokerId(request));
		        query.setBigDecimal(8, form.getAmount());
		        query.setString(9, dateTextLong);
		        query.executeUpdate();
		        rs = (ResultSet) query.getObject(1);
		        JRDataSource rsds = new JRResultSetDataSource(rs);
		        // Fills PayinVEDCJasperForExcel.jasper from the cursor, reading its rows here,
		        // before the finally block below closes rs.
		        JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, rsds);
            	
    			jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
    			exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
    			exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
    			// Unlike the Payback Excel export, cell type detection is on here, so numeric and
    			// date values become typed cells.
    			exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
    			// All pages go onto one sheet. The following flags strip empty rows and columns,
    			// fix font sizes, drop graphics and cell backgrounds, and collapse row spans.
    			exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
    			exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,Boolean.TRUE);
    			exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
    			exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport); 
    			exporter.exportReport();
    		} catch (JRException jrex) {
    			log.error(null, jrex);
    			log.error(jrex.toString(), jrex);
    			throw jrex;
    		} finally {
    			 if (rs != null) {
		                rs.close();
		         }
		         if (query != null) {
		                query.close();
		         }
		         HibernateUtil.closeConnection(conn);
    		}
            // The stream is opened only after the workbook is fully built, so a failed fill never
            // sends a partial file.
            ServletOutputStream outputStream = null;
    		// There is no catch here: an IOException while writing goes to the outer catch, and
    		// the finally block still closes the stream.
    		try {
    			bytes = xlsReport.toByteArray();
    			response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
                response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
                outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
    		} finally {
    			if (outputStream != null) outputStream.close();
    		}
		} catch (Exception  ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// A fresh instance's dataNotFound writes the same page this instance would, to the
			// same response.
			PayinVEDCJasperController controller = new PayinVEDCJasperController();
			controller.dataNotFound(response);
		}
		// Logged on success and on failure alike.
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Writes a fixed HTML page with a not-found message and a button that closes the browser
	 * window.
	 */
	public void dataNotFound(HttpServletResponse response){
		response.setContentType("text/html");
		// getWriter throws IllegalStateException if getOutputStream was already used on this
		// response; that and IOException are printed rather than thrown.
		try {
			PrintWriter out = response.getWriter();
			out.println("<html>");
			out.println("<head>");
			out.println("<title>RouteMap - Report</title>");
			out.println("</head>");
			out.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");
			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			// The banner image path is relative to the current page URL.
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
	 * Builds a name like "PayinVEDCJasper-ddMMyyyy-HHmmss.PDF" from the server clock. XLS is sent
	 * as an attachment and PDF inline. Internet Explorer gets a URL-encoded name with '+' turned
	 * into %20, while other browsers get a MIME Q-encoded word. Returns null only on
	 * UnsupportedEncodingException.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type){
		// A per-call formatter, because SimpleDateFormat is not thread-safe and this static method
		// serves every request.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());

		try{
			fileName = fileName+"-"+dateTextLong+""+type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)){
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// A plain substring check for "MSIE"; a user agent without that token gets the
			// MIME-encoded header.
			boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
			if(isInternetExplorer){
				response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\""+URLEncoder.encode(fileName,"utf-8").replaceAll("\\+", "%20")+"\"");
			}else{
				// For this all-ASCII name, encodeWord returns it unchanged, so the surrounding
				// quotes are the only addition.
				response.addHeader("Content-Disposition", ""+ContentDispositionType+"; "+"filename=\""+MimeUtility.encodeWord(fileName,"utf-8","Q").replaceAll("\\+", "%20")+"\"");
			}
			return response;
		}catch(UnsupportedEncodingException ence){
			ence.getMessage();
		}
		return null;
	}

	/**
	 * Returns null; requests reach this controller through the annotated mappings above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
