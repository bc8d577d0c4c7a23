/*
 * Serves an income and expense report page and streams the report as PDF or Excel. A GET returns
 * the page view with an empty form, and the model-attribute methods add the broker id and the bank
 * and account drop-down maps. A POST that carries a "pdf" or "excel" parameter stamps the form
 * with the user and broker, and a generate method then sets a one-off process id on the form. That
 * method opens a connection, runs the stored procedure through executePKG, and fills a compiled
 * Jasper template from the returned cursor, passing the same connection and process id as report
 * parameters. The bytes are written straight to the response, and failures while building the
 * report write an HTML notice instead.
 */
package th.co.norvodor.controller.reportph3;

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
import java.sql.SQLException;
import java.sql.Statement;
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
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value="/reportph3/Report1")
public class Report1Controller  extends AbstractMTLRAMController   {

	/**
	 * Serves as the view name returned by the GET handler and matches the class-level request
	 * mapping.
	 */
	private static final String MY_PAGE = "/reportph3/Report1";
	/**
	 * Prefix of the Excel download name, which becomes MAIN_PAGE, then the timestamp text, then
	 * "-ddMMyyyy-hhmmss.XLS".
	 */
	public static final String MAIN_PAGE = "Report1";
	/**
	 * Compared in encodingTextResponse to choose an attachment over inline display.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	  
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report1Controller.class);
	private DataTransformService service = new DataTransformService();
	 
	/**
	 * Spring runs model-attribute methods before each handler of this controller, so every view
	 * here sees the caller's broker id as "brokerId".
	 */
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request){
		return super.getUserBrokerId(request);
	}
	
   /**
    * Bank drop-down entries depend on both the broker id and the broker type of the current user.
    */
   @ModelAttribute("bankList")
	public Map<String,String> getBankList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));
	}
   
   /**
    * Account drop-down entries are listed for the broker only, with null as the second filter.
    */
   @ModelAttribute("bankAccountList")
	public Map<String,String> getBankAccountList(HttpServletRequest request){
	   SaleChannelService saleChannelService = new SaleChannelService();
	   return saleChannelService.listUserAccountNoDDL4(super.getUserBrokerId(request),null);
	   
   }
   
   /**
    * The empty form is stored under "DataTransformForm", the same name the POST handlers bind
    * from.
    */
   @RequestMapping(method=RequestMethod.GET)
	 public String methodGET(Map<String, Object> model, HttpServletRequest request,HttpServletResponse response) {
	   model.put("DataTransformForm", new DataTransformForm());
	   return MY_PAGE;
	 }
   
 
   /**
    * Chosen when the posted form has a "pdf" parameter; user id and broker id are overwritten from
    * the request, so posted values for them are not used, and null is returned because the bytes
    * go to the response directly.
    */
   @RequestMapping(method = RequestMethod.POST,params ="pdf")
   public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request,HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
       
	   form.setUserId(super.getUserId(request));
	   form.setBrokerId(super.getUserBrokerId(request));
	   generateReportPDF(request, response, model, form) ; 
	   return null;
   }
	  
	  
   /**
    * Same flow as the PDF handler, chosen by an "excel" parameter.
    */
   @RequestMapping(method = RequestMethod.POST,params ="excel")
   public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request,HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
       
	   form.setUserId(super.getUserId(request));
	   form.setBrokerId(super.getUserBrokerId(request));
		generateReportExcel(request, response, model, form) ;
		return null;
	}
	

   /**
    * Parameter 1 is an output cursor that is read back through getObject(1) after the call. The
    * statement is left open here because closing a JDBC statement also closes the result set taken
    * from it; the callers close it with the result set once the report is filled. Any failure,
    * including a non-numeric option3, is printed and rethrown as an SQLException.
    */
   public ResultSet executePKG(Connection conn , DataTransformForm form) throws SQLException {
		ResultSet rs= null;
		CallableStatement query =null;
		try{   
			
			// Eleven placeholders: the first is the output cursor, the other ten are inputs taken
			// from the form.
			query = conn.prepareCall("call PKG_REPORT_PH3.SP_RPT_INCOME_EXPENSE(?,?,?,?,?,?,?,?,?,?,?)");

			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			query.setString(2, form.getBankCode());
			query.setString(3, form.getBankAccountNo());
			// Both payment dates are passed as text made by DateUtil, not as SQL dates.
			query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			query.setString(6, form.getOption1());
			query.setBigDecimal(7,form.getBrokerId());
			query.setString(8, form.getOption2());
			// An empty option3 becomes SQL NULL; otherwise it is parsed, so "12" is sent as 12.
			query.setBigDecimal(9,VSMUtil.isNotEmpty(form.getOption3())?new BigDecimal(form.getOption3()):null);
			query.setString(10,form.getUserId());
			// The caller must set the process id on the form before this call, since the report
			// reads it back as p_process_id.
			query.setString(11, form.getuIdTmpReport());
			query.executeUpdate();
			
			// The cursor is only available after execution; the Oracle driver hands it back as a
			// ResultSet.
			rs = (ResultSet)query.getObject(1);
			
		}catch(Exception exs){
			exs.printStackTrace();
			throw new SQLException(exs);
		}
		
		
		return rs;

	}
   
   /**
    * Fills report1.jasper from the procedure cursor and writes it as a PDF body; errors during the
    * fill write the data-not-found page instead, and later errors are only logged.
    */
   public void generateReportPDF(HttpServletRequest request,HttpServletResponse response,Map<String, Object> parameters,DataTransformForm form){
		try  
		{
		     // The template path is resolved from the web application root on disk.
		     String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/report1.jasper";
		     Date now = new Date();
		     // Day name, day/month/year, 12-hour time with AM/PM and the zone name.
		     SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
		     String dateLong = ft.format(now);   	  
		     // The same timestamp with a random UUID is passed to the procedure as parameter 11 and
		     // to the report as p_process_id, so both work on the same process id, which no other
		     // run shares.
		     form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
		     
			byte[] bytes = null;			
			Connection conn = null;
			ResultSet rs =null;
			try {
			     
			    conn = HibernateUtil.getConnection();
			    rs =  executePKG(conn,form);
			    // Each cursor row becomes one detail row of the report.
			    JRDataSource dataSet = new JRResultSetDataSource(rs);
			    
			    // Queries inside the template run on the connection the procedure used, together
			    // with the same process id.
			    parameters.put("REPORT_CONNECTION", conn);
			    parameters.put("p_process_id", form.getuIdTmpReport());
			    	
			    // Fills and exports to PDF in one step, returning the whole document as bytes.
			    bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);
	
			   
			    // An empty result writes nothing, leaving the response without a body.
			    if (bytes != null && bytes.length > 0 ){
				    response.setContentType("application/pdf"); 
				    response.setContentLength(bytes.length);
				    ServletOutputStream outputStream = response.getOutputStream();
				    outputStream.write(bytes, 0, bytes.length);   
				    outputStream.flush();
				    outputStream.close();
			    }
								
			}catch(Exception exs){
				exs.printStackTrace();
				// The finally block still closes the result set and connection after this page is
				// written.
				dataNotFound(response);
				return;
			}finally{
			    if (rs != null){
				// The statement is taken before the result set is closed, since it cannot be asked
				// for afterwards; closing it releases the CallableStatement that executePKG left
				// open.
				Statement st = rs.getStatement();
				rs.close();
				if (st != null){
				    st.close();
				}
			    }
			    // The connection is closed last, after its result set and statement.
			    HibernateUtil.closeConnection(conn);
				
			}
		}catch(Exception ex){
				// Catches failures outside the fill, such as resolving the path or closing
				// resources.
				log.error(ex.toString(), ex);
			}
	}
   
   /**
    * Same data flow as the PDF method, but fills report1Excel.jasper, exports it to an in-memory
    * XLS workbook and sends it as a named attachment.
    */
   public void generateReportExcel(HttpServletRequest request,HttpServletResponse response, 
		    Map<String, Object> parameters,   
		    @ModelAttribute("DataTransformForm") DataTransformForm form) 
	{
		
		try
		{
			log.debug("Starting Report(11) .. [generateReportExcel]");
			
		     String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/report1Excel.jasper";
		     Date now = new Date();
		     SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
		     
		     String dateLong = ft.format(now);   	  
		     form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
		     
		     // The whole workbook is built in memory first so that content length and headers can
		     // be set before any byte is sent.
		     ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
		     JRXlsExporter exporter = new JRXlsExporter();
		
			byte[] bytes = null;			
			// Get database connection...
			Connection conn = null;
			ResultSet rs =null;
			try
			{
			    conn = HibernateUtil.getConnection();
			    
			    rs =  executePKG(conn,form);
			    
			    JRDataSource dataSet = new JRResultSetDataSource(rs);
			    	
			    parameters.put("REPORT_CONNECTION", conn);
			    parameters.put("p_process_id", form.getuIdTmpReport());
			   			  				
				// Fill jasper with parameters and data...
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
								
				//======================= Excel =======================
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				
				// Settings below put all pages on one sheet, turn numeric text into numeric cells,
				// drop empty rows and columns, and omit graphics and cell backgrounds.
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
		
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
				
				// Export writes into the byte buffer, not into the response.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,xlsReport);
				exporter.exportReport();
			
			} catch(JRException jrex){
		    	log.error(jrex.toString(), jrex);
		    	// Rethrown after the finally block closes resources, so the outer catch writes the
		    	// data-not-found page.
		    	throw jrex;
			}finally{
			    if (rs != null){
				Statement st = rs.getStatement();
				rs.close();
				if (st != null){
				    st.close();
				}
			    }
				HibernateUtil.closeConnection(conn);
			}
			// Build report and return as byte stream...
			ServletOutputStream outputStream = null;
			try{
				// Built after the connection is closed; the workbook no longer needs the database.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				
			    // Adds the Content-Disposition header; the name starts with MAIN_PAGE and the
			    // timestamp used in the process id.
			    response = encodingTextResponse(request, response,MAIN_PAGE+dateLong,XLS); 
			    
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
				
			}finally{
				// Closed even when writing fails.
				if (outputStream != null) {
					outputStream.close();
				}
			}
		}
		catch(Exception ex)
		{
			log.error(ex.toString(), ex);
		    log.error(null, ex);
			
		    // dataNotFound uses no instance state, so a fresh controller writes the same page to
		    // this response.
		    Report1Controller controller =  new Report1Controller();
		    controller.dataNotFound(response);
	
		}
		log.debug("End Report(11) .. [generateReportExcel]");
		
	}
   
   /**
    * Writes a static HTML page with a not-found message and a button that closes the browser
    * window; an IOException from getWriter is only printed.
    */
   public void dataNotFound(HttpServletResponse response){
	    response.setContentType("text/html");
   		try 
   		{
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
   	} catch(IOException e) {
   	    e.printStackTrace();
   	}
   }
   
	/**
	 * Appends "-", a ddMMyyyy-hhmmss stamp and the type to the name, and sets Content-Disposition
	 * as attachment for XLS and inline otherwise. Returns the same response, or null if UTF-8
	 * encoding is unsupported.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName,String type)
	{
		// Hours use hh, so afternoon times repeat morning hours with no AM/PM marker.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss"); 
		String dateTextLong = fmt.format(new Date()); 
		try
		{
			fileName = fileName+"-"+dateTextLong+""+type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)){
				ContentDispositionType ="attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// A missing user-agent header counts as not Internet Explorer.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			
			if (isInternetExplorer) 
			{ 
				// URLEncoder turns spaces into "+", so they are swapped for %20 so that spaces
				// remain spaces in the file name.
				response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" +
						URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\""); 
			} 
			else 
			{ 
				// Other browsers get the name as a UTF-8 Q-encoded MIME word.
				response.addHeader("Content-Disposition", new StringBuilder()
						.append("").append(ContentDispositionType).append("; ")
						.append("filename=\"").append(MimeUtility.encodeWord(fileName, 
							"utf-8", "Q").replaceAll("\\+", "%20")).append("\"").toString()); 
			}
			return response;
		}
		catch (UnsupportedEncodingException ence)
		{
			ence.getMessage();
			return null;
		}
	}



	/**
	 * Returns null; the annotated methods above handle this controller's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
	
}
