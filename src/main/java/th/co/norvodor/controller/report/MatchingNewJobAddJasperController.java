/*
 * Serves a report form and turns a stored-procedure cursor into a JasperReports PDF or Excel file
 * streamed to the browser. A GET shows an empty form, and the two model-attribute methods fill its
 * account and task dropdowns on every request. A POST carrying "pdf" or "excel" first writes the
 * date-range captions into Option2/Option3, then calls the matching generate method. That method
 * runs pkg_report.sp_rpt_add_bp, fills the report from the cursor and writes the bytes with a
 * header from encodingTextResponse. On any failure it writes the HTML page from dataNotFound
 * instead, and the handler returns null whenever the response has already been committed.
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
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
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
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/report/MatchingNewJobAddJasper")
public class MatchingNewJobAddJasperController extends AbstractMTLRAMController {

	/**
	 * View name returned by the GET handler, and by the POST handlers when nothing was written to
	 * the response.
	 */
	private static final String MY_PAGE = "/report/MatchingNewJobAddJasper";
	/**
	 * Base name of the compiled PDF report under /WEB-INF/jasper, and the prefix of both download
	 * file names.
	 */
	public static final String MAIN_PAGE = "MatchingNewJobAddJasper";
	/**
	 * Suffixes appended to the download name; passing XLS also makes encodingTextResponse choose
	 * an attachment disposition.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(MatchingNewJobAddJasperController.class);
	private DataTransformService service = new DataTransformService();
	
	/**
	 * Runs before every handler of this controller, including the report POSTs, so the map also
	 * ends up in the report parameters, because the generate methods receive the model map as
	 * their parameter map.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String,String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	/**
	 * A LinkedHashMap keeps the dropdown in the order the service returns the tasks; each task
	 * code is the key and its task name is the label.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String,String> getTaskCodeList() {
		Map<String,String> model = new LinkedHashMap<String,String>();
		MatchingTaskService service = new MatchingTaskService();
		try {
			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for(MstMatchingTaskBean beanData : beans) {
				model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
			}
		} catch (Exception ex) {
			// On any failure the map is returned with whatever entries were added before it,
			// possibly none, so the page still renders.
			log.error(ex.toString(), ex);
		}
		return model;
	}
	

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	/**
	 * The empty form is stored under "DataTransformForm", the same name the POST handlers bind, so
	 * the page's form fields map onto it.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	/**
	 * Chosen when the request carries a "pdf" parameter, as from a submit button of that name. The
	 * report is written straight to the response; the view name is returned only when nothing was
	 * written.
	 */
	@RequestMapping(method = RequestMethod.POST, params="pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) throws SQLException, ParseException {
		
		int dateRangeCase =0;
		// dateRangeCase is 1 when both ranges have at least one end set, 2 when only From/To (transfer date)
		// is set, and 3 when only Begin/End (transaction date) is set. It stays 0 when neither is
		// set, and then Option2 and Option3 keep whatever the form already holds.
		if( (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo())) && ( VSMUtil.isNotEmpty(form.getPaymentDateBegin()) || VSMUtil.isNotEmpty(form.getPaymentDateEnd())) ){
			dateRangeCase=1;
		}else if( (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo())) && (VSMUtil.isEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) ){
			dateRangeCase=2;
		}else if( (VSMUtil.isEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) && (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) || VSMUtil.isNotEmpty(form.getPaymentDateEnd())) ){
			dateRangeCase=3;
		}

		
		// Example: From set, To empty and both Begin and End empty gives case 2. Option2 then gets
		// the transfer-date caption and Option3 is cleared, so the report shows one line.
		switch (dateRangeCase){
	        case 1:
	        	form.setOption2("วันที่โอนเงิน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo())+"");
	        	form.setOption3("วันที่ทำรายการ ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateBegin())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateEnd())+"");
	            break;
	        case 2:
	        	form.setOption2("วันที่โอนเงิน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo())+"");
	        	form.setOption3("");
	            break;
	        case 3:
	        	form.setOption2("วันที่ทำรายการ ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateBegin())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateEnd())+"");
	        	form.setOption3("");
	            break;
	            
	        default:
	            break;
	    }
		
		
		// The model map goes in as the report parameter map, so the captions and labels added
		// there also reach the view if one is rendered.
		generateReportPDF(request, response, model, form);
		// Writing the report or the data-not-found page flushes the response and commits it, so
		// null tells Spring the response is done. When the PDF came out empty nothing was written,
		// and the form page is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Selected by an "excel" request parameter; it builds the same captions as the PDF handler and
	 * differs only in the generate method it calls.
	 */
	@RequestMapping(method = RequestMethod.POST, params="excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) throws SQLException, ParseException {
		
		// Same rules as the PDF handler: case 1 when both ranges have an end set, 2 for From/To
		// only, 3 for Begin/End only. Otherwise it stays 0 and the form's captions are kept.
		int dateRangeCase =0;
		if( (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo())) && ( VSMUtil.isNotEmpty(form.getPaymentDateBegin()) || VSMUtil.isNotEmpty(form.getPaymentDateEnd())) ){
			dateRangeCase=1;
		}else if( (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo())) && (VSMUtil.isEmpty(form.getPaymentDateBegin()) && VSMUtil.isEmpty(form.getPaymentDateEnd())) ){
			dateRangeCase=2;
		}else if( (VSMUtil.isEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo())) && (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) || VSMUtil.isNotEmpty(form.getPaymentDateEnd())) ){
			dateRangeCase=3;
		}

		
		switch (dateRangeCase){
	        case 1:
	        	form.setOption2("วันที่โอนเงิน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo())+"");
	        	form.setOption3("วันที่ทำรายการ ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateBegin())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateEnd())+"");
	            break;
	        case 2:
	        	form.setOption2("วันที่โอนเงิน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo())+"");
	        	form.setOption3("");
	            break;
	        case 3:
	        	form.setOption2("วันที่ทำรายการ ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateBegin())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateEnd())+"");
	        	form.setOption3("");
	            break;
	        default:
	            break;
	    }
		
		
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Opens its own connection, calls the procedure and fills the compiled report in one pass. The
	 * result set must stay open until runReportToPdf has read every row, which is why closing
	 * happens only in the finally block.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, 
			Map<String, Object> parameters, DataTransformForm form) throws SQLException {
		ResultSet rs = null;
		CallableStatement query = null;
		Connection conn = null;
		
		try {
			conn = HibernateUtil.getConnection();
				    	
	    	// The compiled .jasper file is located through the servlet context's real path. A
	    	// missing file surfaces as a fill exception and so ends in the data-not-found page.
	    	String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + MAIN_PAGE + ".jasper";
	    	File reportFile = new File(pathReport);
	    	
	    	// "all" means no account filter and is sent to the procedure as an empty string. The
	    	// form keeps the blanked value afterwards, and a null account number throws here and
	    	// also ends in the data-not-found page.
	    	if(form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo("");
			}
	    
			// Parameter layout: 1 is the cursor out parameter, 2 the account, 3–4 the Begin/End
			// transaction dates, 5–6 the From/To transfer dates, 7 the creator, 8 the Option1
			// status code and 9 the broker id from the session.
			query = conn.prepareCall("call pkg_report.sp_rpt_add_bp(?,?,?,?,?,?,?,?,?)");
			// -10 is the Oracle cursor type
			query.registerOutParameter(1,-10);
			query.setString(2,form.getBankAccountNo());
			query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
			query.setString(4,DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
			query.setString(5,DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(6,DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			// An empty creator is bound as SQL NULL rather than as an empty string.
			if(VSMUtil.isNotEmpty(form.getCreatedBy())){
				query.setString(7,form.getCreatedBy());
			}else{
				query.setString(7,null);
			}
			query.setString(8,form.getOption1());
			query.setBigDecimal(9,super.getUserBrokerId(request));
			// The call has to run before the cursor can be read from out parameter 1 below.
			query.executeUpdate();
			
			// The parameter names say begin/end, but they carry the two caption lines the handler
			// built, not raw dates.
			parameters.put("p_matched_date_begin",form.getOption2());
			parameters.put("p_matched_date_end",form.getOption3());
			
			// Option1 codes A, B and C each map to a Thai status label under p_user_id. Any other
			// value, null included, gets the label for all.
			if("A".equals(form.getOption1())){
				parameters.put("p_user_id","อนุมัติ");
			}else if("B".equals(form.getOption1())){
				parameters.put("p_user_id","ก่อนอนุมัติ");
			}else if("C".equals(form.getOption1())){
				parameters.put("p_user_id","ไม่อนุมัติ");
			}else{
				parameters.put("p_user_id","ทั้งหมด");
			}
			
			// p_created_by is only put when a creator was entered; otherwise the key is absent and
			// the report falls back to its own default.
			if(VSMUtil.isNotEmpty(form.getCreatedBy())){
				parameters.put("p_created_by",form.getCreatedBy());
			}
			
			
			byte[] bytes = null;
			// The cursor comes back as a ResultSet, and JRResultSetDataSource walks its rows one
			// by one while the report fills.
			rs = (ResultSet) query.getObject(1);
			JRDataSource rss = new JRResultSetDataSource (rs);
			try {
        		bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, rss);
                // With null or zero bytes nothing is written, so the response stays uncommitted
                // and the caller shows the form page again.
                if (bytes != null && bytes.length > 0) {
                    response.setContentType("application/pdf");
                    response.setContentLength(bytes.length);
                    // The Content-Disposition header has to be set before getOutputStream writes
                    // any bytes, or the header is lost.
                    response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                    outputStream.close();
                }
	        } catch (Exception jrex) {
	        	log.error(jrex.toString(), jrex);	        	
	        	// Rethrown so the outer catch below sends the data-not-found page.
	        	throw jrex;
	        }  
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Any exception inside the try, from SQL, report fill or writing, becomes the HTML
			// page; only close failures in the finally block escape as SQLException.
			dataNotFound(response);
		} finally {
				// Resources close in reverse order of opening: result set, then statement, then
				// connection.
				if(rs != null)
				rs.close();
				if (query != null)
				query.close();
				HibernateUtil.closeConnection(conn);
		}			
	}
	
	
	/**
	 * Follows the same procedure call as generateReportPDF but fills a separate Excel layout and
	 * exports it through JRXlsExporter into memory.
	 */
	public void generateReportExcel(HttpServletRequest request, 
    		HttpServletResponse response, 
    		Map<String, Object> parameters, 
    		@ModelAttribute("DataTransformForm") DataTransformForm form) throws SQLException 
	{		
    	ResultSet rs = null;
    	CallableStatement query = null;
    	Connection conn = null;
    	
    	try {
    		conn = HibernateUtil.getConnection();
    		log.debug("Starting Report(11) .. [generateReportExcel]");    		
    		String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + "MatchingNewJobAddExcelJasper"+ ".jasper";
    		if (form.getBankAccountNo().equals("all")) {
        		form.setBankAccountNo("");
        	}
    		
    		query = conn.prepareCall("call pkg_report.sp_rpt_add_bp(?,?,?,?,?,?,?,?,?)");
			// -10 is the Oracle cursor type
			query.registerOutParameter(1,-10);
			query.setString(2,form.getBankAccountNo());
			query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
			query.setString(4,DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
			query.setString(5,DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(6,DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			// Put after "all" was blanked, so the report sees an empty string when no account was
			// chosen.
			parameters.put("p_bankAccountNo",form.getBankAccountNo());
			if(VSMUtil.isNotEmpty(form.getCreatedBy())){
				query.setString(7,form.getCreatedBy());
			}else{
				query.setString(7,null);
			}
			query.setString(8,form.getOption1());
			query.setBigDecimal(9,super.getUserBrokerId(request));
			query.executeUpdate();
			
	    	
	    	
		    // Uses the same A/B/C scheme as the PDF path, but with its own labels for B and C.
		    if ("A".equals(form.getOption1())) {
				parameters.put("p_user_id", "อนุมัติ");
			} else if ("B".equals(form.getOption1())) {
				parameters.put("p_user_id", "หลังอนุมัติ");
			} else if ("C".equals(form.getOption1())) {
				parameters.put("p_user_id", "ยกเลิกอนุมัติ");
			} else {
				parameters.put("p_user_id", "ทั้งหมด");
			}
		    
		    if (VSMUtil.isNotEmpty(form.getCreatedBy())) {
				parameters.put("p_created_by", form.getCreatedBy());
			}

			parameters.put("p_matched_date_begin", form.getOption2());
			parameters.put("p_matched_date_end", form.getOption3());
			
			// The export goes to memory first so the exact length is known before the headers go
			// out. If the export fails, the data-not-found page is sent instead of a file.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();   
			rs = (ResultSet) query.getObject(1);
			JRDataSource rss = new JRResultSetDataSource (rs);
	        byte[] bytes = null;	        
	        try {
	        	// fillReport reads the compiled layout file and the whole cursor before exporting
	        	// starts.
	        	JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, rss);
	        	// Set on the filled print so long cell text wraps inside the exported sheet.
	        	jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text","true");  
	            exporter.setParameter( JRExporterParameter.JASPER_PRINT, jasperPrint );
	            exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, false );    
	            exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE,Boolean.TRUE);
	            // All pages go onto a single sheet. The settings that remove empty rows and
	            // columns and collapse row spans give a compact grid rather than a page-faithful
	            // layout.
	            exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE );
	            exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE );
	            exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,Boolean.TRUE);
	            exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
	            exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
	            exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,Boolean.TRUE);
	            exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
	            exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);	            
	            exporter.exportReport();
	                
	        } catch (JRException jrex) {
	        	log.error(null,jrex);
	        	log.error(jrex.toString(), jrex);
	        	// No header has been set yet, so the outer catch can still send the HTML page in
	        	// place of the file.
	        	throw jrex;
	        }	        
	        
	        ServletOutputStream outputStream = null;
	        try {	 	            
	            // The export is complete at this point, so the exact byte count is available for
	            // Content-Length.
	            bytes = xlsReport.toByteArray();
	            response.setContentType("application/vnd.ms-excel");
	            response.setContentLength(bytes.length);
	            response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
	            outputStream = response.getOutputStream();
	            outputStream.write(bytes, 0, bytes.length);
	            outputStream.flush();   		            
	          } finally {
	        	// The stream is closed even if the write fails; that failure then still reaches
	        	// the outer catch.
	        	if (outputStream != null) outputStream.close();
	          }	           
  	            
    	} catch(Exception ex) {    
    		log.error(ex.toString(), ex);      
    		log.error(null,ex);
    		// dataNotFound reads no fields of the controller, so a fresh instance writes the same
    		// page as this one.
    		MatchingNewJobAddJasperController controller = new MatchingNewJobAddJasperController();
    		controller.dataNotFound(response); 
        } finally {
            if (rs != null)
                rs.close();
            if (query != null)
                query.close(); 
            HibernateUtil.closeConnection(conn);
        }    	
    	log.debug("End Report(11) .. [generateReportExcel]");		
	}
	
	/**
	 * Writes a fixed HTML page with a bilingual not-found message and a button that calls
	 * window.close(); it returns nothing and reports errors only by printing them.
	 */
	public void dataNotFound(HttpServletResponse response){
		
		response.setContentType("text/html");	
		try{
		    // getWriter throws IllegalStateException if getOutputStream was already used on this
		    // response, as after a failed Excel write; that case is only printed, not passed on.
		    PrintWriter out = response.getWriter();
		     
		    	out.println("<html>");
		    	out.println("<head>");
		    	out.println("<title>RouteMap - Report</title>");
		    	out.println("</head>");
		    	out.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");
		        out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
		        out.println("<tr height=\"80\">");
		    	// The banner image path is relative, so it resolves against the URL of the request
		    	// that produced this page.
		    	out.println("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
		    	out.println("</td></tr></table><BR>");
		        out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
		        out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
		        out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
		        out.println("<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");
		        out.println("</form></table></body>");
		    	out.println("</html>");    
		    	out.flush();
		}catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		 
	}
	  
	/**
	 * Builds a time-stamped file name and sets Content-Disposition on the response it was given,
	 * returning that same response, or null if UTF-8 encoding is unsupported.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, 
			HttpServletResponse response, String fileName, String type) {
		
		// HH is the 24-hour clock. The name comes out as
		// MatchingNewJobAddJasper-ddMMyyyy-HHmmss.PDF, for example.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
        // The timestamp uses the server's default time zone at the moment the header is built.
        String dateTextLong = fmt.format(new Date());
        
	    try {
			fileName = fileName + "-" + dateTextLong + "" + type;				
			String ContentDispositionType = "inline";
			// PDFs go out inline so the browser can show them, while XLS goes out as an attachment
			// to be downloaded.
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}			
			String user_agent = request.getHeader("user-agent");
			// Internet Explorer is detected only by "MSIE" in the user-agent header; a missing
			// header counts as not IE.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1 ? true
					: false);
			// IE gets a URL-encoded name, where URLEncoder turns spaces into "+", so they are
			// rewritten to %20. Other browsers get an RFC 2047 "Q" encoded word.
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", ContentDispositionType
						+ "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// addHeader adds a header, where setHeader in the IE branch replaces one; header
				// names are case-insensitive, so both set the same field.
				response.addHeader("Content-Disposition", ContentDispositionType
						+ "; filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
	    } catch (UnsupportedEncodingException ence){
	        ence.getMessage();
	        // Returning null hands the caller no response, and its next call on that response
	        // would then throw.
	        return null;
	    }
	    return response;
	}

}
