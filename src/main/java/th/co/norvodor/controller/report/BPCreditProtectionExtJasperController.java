/*
 * Serves a bank-payment report screen and builds the report as a PDF or an Excel workbook with
 * JasperReports. A GET returns the empty form page. A POST carrying "pdf" or "excel" stamps the
 * form with a fresh group key and derives label options. It then calls one stored procedure with
 * the filters and that key, and a second procedure whose cursor feeds the report. The file bytes
 * are written to the response under a Content-Disposition header built by encodingTextResponse,
 * and any failure inside the report step writes the HTML page from dataNotFound. The POST handlers
 * return null once the response is committed, so Spring renders no view over a written file or
 * error page.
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

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BPCreditProtectionExtService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * 
 * BPCreditProtectionExtJasperController 
 */
@Controller
@RequestMapping("/report/BPCreditProtectionExtJasper")
public class BPCreditProtectionExtJasperController extends
		AbstractMTLRAMController {

	/**
	 * Used both as the request-mapping path and as the view name returned to Spring.
	 */
	private static final String MY_PAGE = "/report/BPCreditProtectionExtJasper";
	public static final String MAIN_PAGE = "BPCreditProtectionExtJasper";
	
	/**
	 * Appended to the download file name; XLS also makes encodingTextResponse choose an attachment
	 * instead of inline display.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(BPCreditProtectionExtJasperController.class);

	private DataTransformService service = new DataTransformService();

	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * set List Bank 
	 * @return Map
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(
			HttpServletRequest request) {
		// Bank choices depend on both the broker id and the broker type of the logged-in user.
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super
				.getUserBrokerId(request), super
				.getUserBrokerType(request));

	}

	/**
	 * set List BankAccount No
	 * @return Map
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(
			HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Account numbers are looked up by broker id alone, with null as the second argument.
		return saleChannelService.listUserAccountNoDDL4(super
				.getUserBrokerId(request),null);
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) {
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * Matches only POSTs that carry a request parameter named "pdf"; the Excel handler below
	 * matches on "excel" the same way.
	 */
	@RequestMapping(method = RequestMethod.POST, params = ( "pdf"))
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		
		// The model map is passed as the Jasper parameter map, so the report also receives what
		// Spring put in the model, along with p_option_3.
		generateReportPDF(request, response, model, form);
		// Writing bytes or the not-found page commits the response, and null then stops view
		// rendering. If nothing was written, for example an empty PDF or an error before the
		// database step, the form page is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = ( "excel"))
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {

		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	
	/**
	 * 
	 * @param request
	 * @param response
	 * @param parameters
	 * @param form
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,Map<String, Object> parameters
			,DataTransformForm form){
		// Failures before the inner try, such as a null option2 value, are only logged and write
		// nothing, so the handler falls back to the form page.
		try {
			
			// get report resource		
			String pathReport  = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/BPCreditProtectionExtJasper.jasper";

			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			// The formatted timestamp with a random UUID becomes the group key (uIdTmpReport) passed
			// as the last argument to both procedures below, so the list call works with the same
			// key as the first call. The timestamp holds weekday, day/month/year, 12-hour time to
			// the second with AM/PM and zone.
			String dateLong = ft.format(now);	

			//set for group
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			// Maps option1 to a label: "O" gives ORD, "C" gives CR, and any other value, null
			// included, gives the all label. equals is called on the literal, so a null option1
			// cannot throw here.
			if("O".equals(form.getOption1())) {
				form.setOption3("ORD");
			} else if("C".equals(form.getOption1())) {
				form.setOption3("CR");
			} else {
				form.setOption3("ทั้งหมด");
			}
			//set type
			if(form.getOption2().equals("1")){
				form.setOption4("ยอดเงิน Pay - In");
			}else{
				form.setOption4("ยอดเงินปัจจุบัน");
			}
			// Example: option1 "O" and option2 "1" give "ORD ( ประเภท : ยอดเงิน Pay - In )".
			parameters.put("p_option_3",  form.getOption3()+" ( ประเภท : "+form.getOption4()+" )" );
			
			// Declared outside the try so the finally block can close whatever was opened.
			byte[] bytes = null;
			java.sql.Connection conn = null;
			java.sql.ResultSet rs = null;
			java.sql.CallableStatement query = null;
			try {
				
				conn = HibernateUtil.getConnection();
				
				{//check for insert data
					// The first procedure takes the ten filter and broker values plus the group
					// key in position 11, and returns nothing to read.
					query = conn.prepareCall("{call PKG_REPORT.SP_RPT_BILL_PAYMENT_EXT(?,?,?,?,?,?,?,?,?,?,?)}");
					query.setString(1, form.getBankCode());
					query.setString(2, form.getBankAccountNo());
					query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
					query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
					query.setString(5, DateUtil.toFormatStringWebEN(form.getMatchedDateFrom()));
					query.setString(6, DateUtil.toFormatStringWebEN(form.getMatchedDateTo()));
					query.setBigDecimal(7, form.getAmount());
					query.setString(8, form.getOption1());
					query.setString(9, form.getOption2());
					query.setBigDecimal(10, super.getUserBrokerId(request));
					query.setString(11,form.getuIdTmpReport());
					query.executeUpdate();
					// Closed before the variable is reused, so the finally block closes only the
					// second statement. If the first call throws, the finally block still closes
					// this one.
					query.close();
					
					BPCreditProtectionExtService service = new BPCreditProtectionExtService();
					// The key was set a few lines above, so this check always passes here.
					if(VSMUtil.isNotEmpty(form.getuIdTmpReport())){
						service.updateDataTMPRptBillPaymentExt(form.getuIdTmpReport());
					}
				}
				
				{//call data one records
					// Same filters as the first call, shifted one position because position 1 is
					// the cursor output and the group key moves to 12.
					query = conn.prepareCall("{call PKG_REPORT.SP_RPT_BILL_PAYMENT_EXT_LIST(?,?,?,?,?,?,?,?,?,?,?,?)}");
					// Oracle cursor type
					query.registerOutParameter(1, -10);
					query.setString(2, form.getBankCode());
					query.setString(3, form.getBankAccountNo());
					query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
					query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
					query.setString(6, DateUtil.toFormatStringWebEN(form.getMatchedDateFrom()));
					query.setString(7, DateUtil.toFormatStringWebEN(form.getMatchedDateTo()));
					query.setBigDecimal(8, form.getAmount());
					query.setString(9, form.getOption1());
					query.setString(10,form.getOption2());
					query.setBigDecimal(11, super.getUserBrokerId(request));
					query.setString(12,form.getuIdTmpReport());
					query.executeUpdate();
					
					// The cursor comes back as the first out parameter. JRResultSetDataSource
					// reads it row by row while the report fills, so the result set and connection
					// stay open until runReportToPdf returns.
					rs = (ResultSet) query.getObject(1);
					JRDataSource dataSet = new JRResultSetDataSource(rs);
					
					// Fills the compiled .jasper at pathReport and exports it to PDF in one call.
					bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);
					
					// An empty result writes nothing, leaving the response uncommitted so the form
					// page is shown again.
					if (bytes != null && bytes.length > 0) {
						response.setContentType("application/pdf");
						response.setContentLength(bytes.length);
						
						// fileName
						String filename = "BPCreditProtectionExtJasper"+"("+form.getOption3()+")";
						response = encodingTextResponse(request, response, filename, PDF);
						
						ServletOutputStream outputStream = response.getOutputStream();
						outputStream.write(bytes, 0, bytes.length);
						outputStream.flush();
						outputStream.close();
					}
				}
			} catch (Exception exs) {
				log.error(exs.toString(), exs);
				// Any failure in the database or report step answers with the HTML not-found page.
				dataNotFound(response);
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (query != null) {
					query.close();
				}
				// The connection is closed whether or not the report was produced. Errors inside
				// are logged and answered with the not-found page rather than rethrown, so the
				// outer catch sees only failures from closing.
				HibernateUtil.closeConnection(conn);
			}		
			
		} catch (Exception ex) {
			// Catches what the inner block lets out, mainly failures while closing resources.
			log.error(ex.toString(), ex);
		}
		
	}
	
	// set as ExcelJasper
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response
			,Map<String, Object> parameters ,@ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.info("Starting Report(11) .. [generateReportExcel]");

			String pathReport  = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/BPCreditProtectionExtExcelJasper.jasper";
			
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);	

			//set for group
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			
			//set type 	  	
			if("O".equals(form.getOption1())) {
				form.setOption3("ORD");
			} else if("C".equals(form.getOption1())) {
				form.setOption3("CR");
			} else {
				form.setOption3("ทั้งหมด");
			}
			//set type
			if(form.getOption2().equals("1")){
				form.setOption4("ยอดเงิน Pay - In");
			}else{
				form.setOption4("ยอดเงินปัจจุบัน");
			}
			
			// Same label rule and example as the PDF path.
			parameters.put("p_option_3",  form.getOption3()+" ( ประเภท : "+form.getOption4()+" )" );
			
			// The workbook is built fully in memory, and nothing reaches the response until the
			// database resources are closed.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			java.sql.Connection conn = null;
			java.sql.ResultSet rs = null;
			java.sql.CallableStatement query = null;

			try{

				conn = HibernateUtil.getConnection();
				
				{//check for insert data
					query = conn.prepareCall("{call PKG_REPORT.SP_RPT_BILL_PAYMENT_EXT(?,?,?,?,?,?,?,?,?,?,?)}");
					query.setString(1, form.getBankCode());
					query.setString(2, form.getBankAccountNo());
					query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
					query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
					query.setString(5, DateUtil.toFormatStringWebEN(form.getMatchedDateFrom()));
					query.setString(6, DateUtil.toFormatStringWebEN(form.getMatchedDateTo()));
					query.setBigDecimal(7, form.getAmount());
					query.setString(8, form.getOption1());
					query.setString(9, form.getOption2());
					query.setBigDecimal(10, super.getUserBrokerId(request));
					query.setString(11,form.getuIdTmpReport());
					query.executeUpdate();
					query.close();
					
					BPCreditProtectionExtService service = new BPCreditProtectionExtService();
					if(VSMUtil.isNotEmpty(form.getuIdTmpReport())){
						service.updateDataTMPRptBillPaymentExt(form.getuIdTmpReport());
					}
				}
				
				{//call data one records
					query = conn.prepareCall("{call PKG_REPORT.SP_RPT_BILL_PAYMENT_EXT_LIST(?,?,?,?,?,?,?,?,?,?,?,?)}");
					// Oracle cursor type
					query.registerOutParameter(1, -10);
					query.setString(2, form.getBankCode());
					query.setString(3, form.getBankAccountNo());
					query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
					query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
					query.setString(6, DateUtil.toFormatStringWebEN(form.getMatchedDateFrom()));
					query.setString(7, DateUtil.toFormatStringWebEN(form.getMatchedDateTo()));
					query.setBigDecimal(8, form.getAmount());
					query.setString(9, form.getOption1());
					query.setString(10,form.getOption2());
					query.setBigDecimal(11, super.getUserBrokerId(request));
					query.setString(12,form.getuIdTmpReport());
					query.executeUpdate();
					
					// As in the PDF path, the cursor is read while filling, so it must stay open
					// until fillReport completes.
					rs = (ResultSet) query.getObject(1);
					JRDataSource dataSet = new JRResultSetDataSource(rs);

					JasperPrint jasperPrint = JasperFillManager.fillReport(
							pathReport, parameters, dataSet);

					// Turns on text wrapping in cells for this print only.
					jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text","true");
					exporter.setParameter(JRExporterParameter.JASPER_PRINT,
							jasperPrint);
					// The exporter settings put all pages on one sheet, detect numeric cell types,
					// drop empty rows and columns, collapse row spans, fix font sizes, and ignore
					// graphics and cell backgrounds on a white page.
					exporter.setParameter(
							JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
							Boolean.TRUE);
					exporter.setParameter(
							JRXlsExporterParameter.IS_DETECT_CELL_TYPE,
							Boolean.TRUE);
					exporter.setParameter( 
							JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,
							Boolean.FALSE);
					exporter.setParameter(
							JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
							Boolean.TRUE);
					exporter.setParameter( 
							JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,
							Boolean.TRUE);
					 exporter.setParameter(
							 JRXlsExporterParameter.IS_IGNORE_GRAPHICS,
							 Boolean.TRUE);
					exporter.setParameter(
							JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN,
							Boolean.TRUE);
					 exporter.setParameter(
							 JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,
							 Boolean.TRUE);
					 exporter.setParameter( 
							 JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND,
							 Boolean.TRUE);

					exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
							xlsReport);
					// Writes the finished workbook into the xlsReport buffer, not to the response.
					exporter.exportReport();
				}

				
			} catch (JRException jrex) {
				// A JRException is passed on to the outer catch, which shows the not-found page.
				// A SQLException also goes to the outer catch after the connection is closed.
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
			
			
			// Runs after the connection is closed, so a slow client download does not hold the
			// database connection.
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				// Only the all label is swapped, and only for the file name; ORD and CR are kept
				// as they are.
				if(form.getOption3().equals("ทั้งหมด")) {
					form.setOption3("All");
				}
				
				String filename = "BPCreditProtectionExtJasper"+"("+form.getOption3()+")";
				response = encodingTextResponse(request, response, filename, XLS);
								
				// encodingTextResponse returns null when the encoding is unsupported, and then no
				// bytes are sent.
				if (response != null) {
					outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
				}
			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			
			// dataNotFound reads no instance state, so this new instance writes the same page this
			// controller would.
			BPCreditProtectionExtJasperController controller = new BPCreditProtectionExtJasperController();
			controller.dataNotFound(response);
			
		}
		log.info("End Report(11) .. [generateReportExcel]");
	}

	
	/**
	 * Writes a fixed HTML page saying no data was found, with a button that calls window.close().
	 */
	public void dataNotFound(HttpServletResponse response){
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
			// Flushing commits the response, which makes the POST handlers return null instead of
			// a view.
			out.flush();
		} catch (IOException e) {
			// The IOException is printed, not rethrown, so callers cannot tell whether the page
			// was written.
			e.printStackTrace();
		}		

	}
	
	/**
	 * Appends a timestamp and the extension to the name, and sets Content-Disposition to inline
	 * for PDF or attachment for XLS. The header is encoded differently for Internet Explorer user
	 * agents than for other browsers. It returns the same response, or null on an encoding error.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type){
		//get date now
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
	    // hh is a 12-hour clock with no AM/PM marker, so 1:05:09 in the morning and 1:05:09 in the
	    // afternoon both give "010509".
	    String dateTextLong = fmt.format(new Date());	    
		try {
			// Example: "BPCreditProtectionExtJasper(CR)" with PDF becomes
			// "BPCreditProtectionExtJasper(CR)-ddMMyyyy-hhmmss.PDF", with the current values in
			// place of the pattern.
			fileName = fileName + "-" + dateTextLong + "" + type;
        	String ContentDispositionType = "inline";
        	
        	if(XLS.equals(type)) 
        		ContentDispositionType = "attachment";
        	
            String user_agent = request.getHeader("user-agent");
            // A user-agent string containing "MSIE" selects the URL-encoded form of the file name.
            boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);

            if (isInternetExplorer) {
            	// URLEncoder turns spaces into "+", and the replace turns them into %20.
            	// Parentheses become %28 and %29, and Thai letters become UTF-8 percent escapes.
            	response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
            	// MimeUtility.encodeWord returns a plain ASCII name unchanged and wraps any other
            	// name as a Q-encoded UTF-8 word.
            	response.addHeader("Content-Disposition", new StringBuilder("").append(ContentDispositionType).append("; ").append("filename=\"").append(MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")).append("\"").toString());
            }

            return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// generateReportExcel checks for this null, and then nothing is sent.
			return null;
		}
	}

	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Returns null; requests to this path are served by the annotated handler methods above.
		return null;
	}

}
