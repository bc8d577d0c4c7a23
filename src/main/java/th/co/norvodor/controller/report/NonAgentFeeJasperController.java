/*
 * Serves a report page whose posted form runs the Oracle procedure
 * PKG_RPT_NON_AGENT.SP_RPT_CREDIT_ALL and turns the returned cursor into a PDF or an XLS file
 * written straight into the HTTP response. A GET puts the current year and an empty form into the
 * model. The @ModelAttribute methods fill the drop-down maps before each handler runs. Both POST
 * paths rewrite the form in place: "all" becomes empty, a month and year become a date range, and
 * the user-name value is split on commas. They then put three report parameters into the Spring
 * model map and pass it to the compiled .jasper template. If any step throws, an HTML "data not
 * found" page is written instead.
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

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.controller.ajax.SaleChannelAjaxController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@SuppressWarnings("deprecation")
@Controller
@RequestMapping(value ="/report/NonAgentFeeJasper")
public class NonAgentFeeJasperController extends AbstractMTLRAMController {
	
	/**
	 * Serves both as the view name returned by the handlers and as the path this controller is
	 * mapped to.
	 */
	private final static String MY_PAGE = "/report/NonAgentFeeJasper";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(NonAgentFeeJasperController.class);
	private DataTransformService service = new DataTransformService();
	/**
	 * Appended to the download file name, and compared in encodingTextResponse to choose an
	 * attachment disposition over inline.
	 */
	public static final String XLS = ".XLS";

	/**
	 * Built from the logged-in user taken from the session by the base class, so the list differs
	 * per user.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	/**
	 * A LinkedHashMap keeps the order in which the service returns the methods, so the drop-down
	 * shows them in that order. On any exception the map holds only the entries added before the
	 * failure, possibly none, and the page still renders.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
		return model;
	}
	

	/**
	 * Passes a null group id, so the work types are not narrowed to one group. A failure leaves
	 * the empty map in place.
	 */
	@ModelAttribute("WorkTypeList")
	public Map<String, String> getWorkTypeId() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			SaleChannelAjaxController saleChannelAjaxController = new SaleChannelAjaxController();
			model = saleChannelAjaxController.searchWorkTypeIdFromGroupBankAccountId(null);
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		
		return model;
	}
	
	
	/**
	 * Keyed by the BigDecimal group id, with the group name shown as the label. It uses the same
	 * log-and-return-what-was-built fallback as the other lists.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();;
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	/**
	 * Puts a four-digit year string from the "yyyy" pattern and a fresh, empty form into the model
	 * before the page renders.
	 */
	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) throws ParseException {
		Date dateNow = new Date();
		model.put("currentYear",DateUtil.toFormatString(dateNow, "yyyy")); 		
		model.put("DataTransformForm", new DataTransformForm());
				
		return MY_PAGE;
	}
	

	/**
	 * Chosen when the POST carries a "pdf" parameter. The report is written straight into the
	 * response, and the view name is returned only when nothing was written.
	 */
	@RequestMapping(method = { RequestMethod.POST }, params={"pdf"} )
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, 
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportPDF(request,response,model,form);		
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	
	/**
	 * Works like the PDF handler: once the workbook or the error page has been flushed, the
	 * response is committed and null tells Spring not to render a view.
	 */
	@RequestMapping(method = { RequestMethod.POST }, params={"excel"} )
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, 
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportExcel(request,response,model,form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	

	/**
	 * Rewrites the form and fills the caller's model map with the report parameters, so those
	 * changes are also visible to the view. The inner block rethrows any failure, and the outer
	 * catch turns it into the data-not-found page.
	 */
	public void generateReportPDF(HttpServletRequest request,HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
	    try {
	    	
	    	// The compiled template is resolved from the web application's root on disk, not from
	    	// the classpath.
	    	String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/NonAgentFeeJasper.jasper";

	    	// "all" in the drop-down is sent to the procedure as an empty string. A null value
	    	// here throws, which ends on the data-not-found page.
	    	if(form.getBankAccountNo().equals("all")){
	    		form.setBankAccountNo("");
	    	}
	    	if(form.getSalechannelPaymentId().equals("all")){
	    		form.setSalechannelPaymentId("");
	    	}

	    	// Example: month "03" and year "2024" give "01/03/2024". The from date is that day,
	    	// and the to date is DateUtil.getMaxDateOfMonth of the same day. The label is built
	    	// from the from date. Without both fields, the label is built from the dates already
	    	// on the form.
	    	if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
	    		String dateFormatFrom ="01/"+form.getMonth()+"/"+form.getYear();
	    		String dateFormatTo ="01/"+form.getMonth()+"/"+form.getYear();
	    		form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
	    		form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));
	    		form.setDateThai("ประจำเดือน  "+DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));
	    	}else{
	    		form.setDateThai("ประจำวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+" ถึงวันที่ "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
	    	}

	        
	    	// A limit of -1 keeps empty parts. ",Shop A" splits into ["", "Shop A"] and gives
	    	// "Shop A". "Shop A,Shop B" gives "Shop A". An empty string gives [""] and stays
	    	// empty.
	    	String[] nameParts = form.getUserName().split(",", -1);		
	    	if(nameParts.length > 1 && VSMUtil.isEmpty(nameParts[0]) && VSMUtil.isNotEmpty(nameParts[1])){
	    		form.setUserName(nameParts[1]);
	    	}else{
	    		form.setUserName(nameParts[0]);	    		
	    	}
    	
	    	// p_user_name is the logged-in user from the base class, while p_channel_name is the
	    	// name just trimmed from the form.
	    	parameters.put("p_date_month", form.getDateThai());
	    	parameters.put("p_user_name", super.getUserName(request));
	    	parameters.put("p_channel_name", form.getUserName());	    	
	    	
            byte[] bytes = null;
            CallableStatement query = null;
            Connection conn = null;
            ResultSet rs = null;
            
            // Saved here so the finally block can put the thread's context class loader back after
            // the report engine has run.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                conn = HibernateUtil.getConnection();
                	
                // Parameter 1 is the output cursor, and 2 to 8 are the filters. Dates go in as
                // strings formatted by DateUtil. An empty work type becomes SQL null, and a
                // non-numeric one throws NumberFormatException.
                query = conn.prepareCall("call PKG_RPT_NON_AGENT.SP_RPT_CREDIT_ALL(?,?,?,?,?,?,?,?)");
                query.registerOutParameter(1, OracleTypes.CURSOR);
                query.setString(2, form.getBankAccountNo());
                query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
                query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
                query.setString(5, form.getOption1());
                query.setString(6, form.getSalechannelPaymentId());
                query.setString(7, form.getOption2());                
                query.setBigDecimal(8, VSMUtil.isEmpty(form.getWorkTypeId())?null:new BigDecimal(form.getWorkTypeId()));
                // The cursor can be read from parameter 1 only after the call has run.
                query.executeUpdate();
                rs = (ResultSet) query.getObject(1);
                
                JRDataSource rsds = new JRResultSetDataSource(rs);
                
                // Fills and exports in one step. The result set is consumed inside this call, so
                // it must stay open until it returns.
                bytes = JasperRunManager.runReportToPdf(pathReport, parameters,rsds);
                
                // If no bytes come back, nothing is written, the response stays uncommitted, and
                // the handler returns the page view.
                if (bytes != null && bytes.length > 0) {
                    response.setContentType("application/pdf");
                    response.setContentLength(bytes.length);
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception jrex) {
                log.error(jrex.toString(), jrex);
                throw jrex;
            } finally {
                // Closes the result set, then the statement, then the connection. A close that
                // throws goes on to the outer catch and the data-not-found page.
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
	    	// Any failure, including a missing template or a procedure error, is logged and
	    	// answered with the HTML error page.
	    	log.error(ex.toString(), ex);
	    	dataNotFound(response);
	     }
	  }
	
	/**
	 * Unlike the PDF path, the report is filled into a JasperPrint and exported into an in-memory
	 * buffer. Only after the database resources are closed is the buffer written out with download
	 * headers.
	 */
	public void generateReportExcel(HttpServletRequest request,HttpServletResponse response, Map<String, Object> parameters,  @ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			// Uses the same comma rule as the PDF path. It runs before the "all" mapping, which
			// does not touch the user name, so the order does not matter.
			String[] nameParts = form.getUserName().split(",", -1);
			if(nameParts.length > 1 && VSMUtil.isEmpty(nameParts[0]) && VSMUtil.isNotEmpty(nameParts[1])){
				form.setUserName(nameParts[1]);
			}else{
				form.setUserName(nameParts[0]);
			}
	    	String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/NonAgentFeeJasper.jasper";
			
	    	if(form.getBankAccountNo().equals("all")){
	    		form.setBankAccountNo("");
	    	}
	    	if(form.getSalechannelPaymentId().equals("all")){
	    		form.setSalechannelPaymentId("");
	    	}

	    	if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
	    		String dateFormatFrom ="01/"+form.getMonth()+"/"+form.getYear();
	    		String dateFormatTo ="01/"+form.getMonth()+"/"+form.getYear();
	    		form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
	    		form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));
	    		form.setDateThai("ประจำเดือน  "+DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));
	    	}else{
	    		form.setDateThai("ประจำวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+" ถึงวันที่ "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
	    	}
	    	parameters.put("p_date_month", form.getDateThai());
	    	parameters.put("p_user_name", super.getUserName(request));
	    	parameters.put("p_channel_name", form.getUserName());
	        
	    	// Holding the whole workbook in memory means its length is known before any header is
	    	// set.
	    	ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
	        JRXlsExporter exporter = new JRXlsExporter();
	        
	        byte[] bytes = null;
	        CallableStatement query = null;
	        Connection conn = null;
	        ResultSet rs = null;	        
	       
	        Thread.currentThread().getContextClassLoader();
	        try {
	            conn = HibernateUtil.getConnection();
	                	                
	                query = conn.prepareCall("call PKG_RPT_NON_AGENT.SP_RPT_CREDIT_ALL(?,?,?,?,?,?,?,?)");
	                query.registerOutParameter(1, OracleTypes.CURSOR);
	                query.setString(2, form.getBankAccountNo());
	                query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
	                query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
	                query.setString(5, form.getOption1());
	                query.setString(6, form.getSalechannelPaymentId());
	                query.setString(7, form.getOption2());                
	                query.setBigDecimal(8, VSMUtil.isEmpty(form.getWorkTypeId())?null:new BigDecimal(form.getWorkTypeId()));
	                query.executeUpdate();
	                rs = (ResultSet) query.getObject(1);
	
	                JRDataSource rsds = new JRResultSetDataSource(rs);
	                
	                // Fills without exporting, so the XLS exporter below can be configured before
	                // the output is produced.
	                JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, rsds);     
	                
	                // Lets long text wrap inside cells instead of being cut off at the cell edge.
	                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
	                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
	                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
	                // Cell-type detection writes numeric fields as numbers rather than text. With
	                // one page per sheet off, every page goes into a single sheet.
	                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
	                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
	    		    exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);	    		    
	    		    exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
	    		    exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE); //false=แสดง screenshot
	    		    exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
	    		    exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
	    		    exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
	                // The exporter writes into the buffer, not the response, so a failure during
	                // export leaves the response untouched.
	                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);	
	                exporter.exportReport();
	 	        
	        
	        } catch (JRException jrex) {
	        	// Only JRException is caught and logged here. SQL and other exceptions pass
	        	// through the finally block to the outer catch unchanged.
	        	log.error(null, jrex);	            
	            log.error(jrex.toString(), jrex);
	            throw jrex;
	        } finally {
	            // The connection is released before the response is streamed, so it is not held
	            // while the client downloads.
	            if (rs != null) {
	                rs.close();
	            }
	            if (query != null) {
	                query.close();
	            }
	            HibernateUtil.closeConnection(conn);
	           
	        }
	             
	        ServletOutputStream outputStream = null;
	        try {
	            // There is no empty check as on the PDF path: whatever the exporter produced is
	            // sent.
	            bytes = xlsReport.toByteArray();
	            response.setContentType("application/vnd.ms-excel");
	            response.setContentLength(bytes.length);
	            // Adds a Content-Disposition attachment header with a timestamped name ending in
	            // ".XLS".
	            response = encodingTextResponse(request, response,"NonAgentFeeJasper", XLS);
	                       
	            outputStream = response.getOutputStream();
	            outputStream.write(bytes, 0, bytes.length);
	            outputStream.flush();
	        } finally {        	
	            // Closes the stream even when the write fails. Once closed, the response is
	            // committed, so the handler returns null.
	            if (outputStream != null) outputStream.close();
	        }
	        
		} catch (Exception ex) {	            
			// Ends every failure on the HTML data-not-found page.
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses only the response it is given, so a new instance writes to the
			// same response.
			NonAgentFeeJasperController controller = new NonAgentFeeJasperController();
			controller.dataNotFound(response);
		}
		 // Logged on both the success path and the failure path.
		 log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Builds a file name such as "NonAgentFeeJasper-05032024-141530.XLS". Its "HH" is the 24-hour
	 * field.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,HttpServletResponse response,String fileName,String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());	
		
		   try {
		        // Example: "NonAgentFeeJasper" plus "-" plus the timestamp plus ".XLS".
		        fileName = fileName + "-" + dateTextLong+  "" + type;
		        String ContentDispositionType = "inline";
		        // Only the ".XLS" type is offered as a download; any other type is shown inline.
		        if (XLS.equals(type)) {
		        	ContentDispositionType = "attachment";
		        }
		        String user_agent = request.getHeader("user-agent");
		        // When the user agent contains "MSIE", the name is URL-encoded and each "+"
		        // becomes "%20". For example, "Fee Report" becomes "Fee+Report" and then
		        // "Fee%20Report". Other browsers get a MIME Q-encoded word instead.
		        boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
		        if (isInternetExplorer) {
		            response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");

		        }else{
		        	
		            response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
		        }
		      
		       // Returns the same response object it was given, now carrying the header.
		       return response;
		        
		    } catch (UnsupportedEncodingException ence) {
		        ence.getMessage();
		        return null;
		    }
	}
	/**
	 * Writes a small HTML page with a close-window button. Flushing it commits the response, so
	 * the POST handlers return null afterwards. If the output stream was already taken, getWriter
	 * throws IllegalStateException, which is caught and printed.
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
	 * Returns no view; the annotated handlers above serve the requests mapped to this path.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
