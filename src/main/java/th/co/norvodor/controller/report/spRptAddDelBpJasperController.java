/*
 * Serves a filter form on GET and, on a POST carrying a pdf or excel parameter, builds a Jasper
 * report from the submitted filter and streams it to the browser. Each POST gives the form a
 * unique process id, turns an account value of ALL into null and sets one or two date-range
 * captions. The generate method then calls executeInsertAddDelBp with the filter and that id, and
 * fills the compiled report over a Hibernate connection with the same id as p_process_id. The
 * insert must therefore finish before the fill. Failures produce an HTML page from dataNotFound
 * instead of a file.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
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

@Controller
@RequestMapping("/report/spRptAddDelBpJasper")
public class spRptAddDelBpJasperController extends AbstractMTLRAMController {
	/**
	 * View name returned by GET, and by the POST handlers whenever no file was written.
	 */
	private static final String MY_PAGE = "/report/spRptAddDelBpJasper";
	/**
	 * Base of the download file name built in encodingTextResponse.
	 */
	public final static  String MAIN_PAGE = "spRptAddDelBpJasper";   
	/**
	 * File suffix for the Excel download; encodingTextResponse also uses it to choose an
	 * attachment disposition.
	 */
	public final static String XLS = ".XLS";
	public final static String PDF = ".PDF";
	/**
	 * Held for the life of the controller and used by both generate methods for the insert step.
	 */
	private DataTransformService dataTransformService= new DataTransformService();
	 private Logger log = Logger.getLogger(FeeVatJasperController.class);
	 private DataTransformService service= new DataTransformService();
	 
	 /**
	  * Added to the model of every request this controller handles, built from the logged-in
	  * user's session.
	  */
	 @ModelAttribute("bankAccountList")
	 public Map<String, String> getBankAccountList(HttpServletRequest request) {
			SaleChannelService saleChannelService = new SaleChannelService();
		 return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request)); 
		}
	 
	 /**
	  * Filled from the bank list for the user's broker id, on every request like bankAccountList.
	  */
	 @ModelAttribute("bankList")
	 public Map<String, String> getBankList(HttpServletRequest request) {
		 SaleChannelService saleChannelService = new SaleChannelService();
		 return saleChannelService.listUserBankDDL(super.getUserBrokerId(request)); 
	}
	 
	 @RequestMapping(method = RequestMethod.GET)
		public String methodGET(Map<String, Object> model,
				HttpServletRequest request,
				HttpServletResponse response) {
		 	// A fresh empty form under the name the POST handlers bind to, so the page starts with
		 	// no filter values.
		 	model.put("DataTransformForm"	, new DataTransformForm());
			return MY_PAGE;
		
		}
	 
	 /**
	  * Chosen when the submitted form includes a parameter named pdf.
	  */
	 @RequestMapping(method=RequestMethod.POST, params =  "pdf")
	 	public String methodPOSTPDF(Map<String, Object> model,
	 			HttpServletRequest request,
	 			HttpServletResponse response,
	 			@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) throws ParseException {
	 		Date now = new Date(); 
	 		// This timestamp, followed by a random suffix, becomes the process id for the insert
	 		// and for the report's p_process_id. The timestamp has one-second resolution and uses
	 		// a 12-hour clock with an AM/PM marker.
	 		SimpleDateFormat ft =  new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
	 		String dateLong =ft.format(now) + " " + UUID.randomUUID().toString();
	 		dataTransformForm.setuIdTmpReport(dateLong);
	 		
	 		// The form must carry an account number, since equals is called on it directly. ALL is
	 		// sent on as null to both the insert and p_bankAccountNo.
	 		if(dataTransformForm.getBankAccountNo().equals("ALL")){
	 			dataTransformForm.setBankAccountNo(null);
 			}
	 		
	 		// choose the date-range captions from the date pairs that were entered
	 		int dateRangeCase = 0;
		// Let A be "From or To filled" and B be "Begin or End filled". The case is 1 when A and B,
		// 3 when A only, and 2 when B only. When all four are empty, dateRangeCase stays 0, no case runs, and
		// option1 and option2 keep whatever the form already held.
		if ((VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom())
				|| VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateTo()))
				&& (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateBegin())
				|| VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateEnd()))) {
			dateRangeCase = 1;
		} else if ((VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom())
				|| VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateTo()))
				&& (VSMUtil.isEmpty(dataTransformForm.getPaymentDateBegin())
				|| VSMUtil.isEmpty(dataTransformForm.getPaymentDateEnd()))) {
			dateRangeCase = 3;

		} else if ((VSMUtil.isEmpty(dataTransformForm.getPaymentDateFrom()) || VSMUtil
				.isEmpty(dataTransformForm.getPaymentDateTo()))
				&& (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateBegin()) || VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateEnd()))) {
			dateRangeCase = 2;
		}

		// Example: From filled, To, Begin and End empty gives A true and B false, so case 3 runs;
		// option1 gets the From/To caption and option2 becomes empty.
		switch (dateRangeCase) {
		case 1:
			// Each caption is a fixed prefix, the start date formatted by toFormatStringWebEN, a
			// separator, then the end date. option1 becomes p_payment_date_begin and option2
			// becomes p_payment_date_end.
			dataTransformForm.setOption1("วันที่โอนเงิน ระหว่างวันที่   "
							+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom())
							+ "  ถึงวันที่  "
							+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			dataTransformForm.setOption2("วันที่ทำรายการ ระหว่างวันที่   "
					+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateBegin())
					+ "  ถึงวันที่  "
					+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateEnd()));
			break;

		case 2:
			dataTransformForm.setOption1("วันที่ทำรายการ ระหว่างวันที่   "
			+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateBegin())
			+ "  ถึงวันที่  "
			+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateEnd()));
			// Cleared so a second caption bound from the request does not reach the report.
			dataTransformForm.setOption2("");

			break;

		case 3:
			dataTransformForm.setOption1("วันที่โอนเงิน ระหว่างวันที่   "
			+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom())
			+ "  ถึงวันที่  "
			+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			dataTransformForm.setOption2("");
			break;
		}

	 		// The model map doubles as the Jasper parameter map, so it carries the model
	 		// attributes as well as the p_ entries added later.
	 		generateReportPDF(request, response,model,dataTransformForm);
			// After the PDF is flushed the response is committed, and returning null tells Spring
			// no view is needed. An empty PDF or a failed insert leaves it uncommitted, so the
			// form page is shown again.
			return response.isCommitted() ? null : MY_PAGE;
	 	}
	 
	 
	 
	    /**
	     * Chosen when the submitted form includes a parameter named excel. Preparation matches the
	     * PDF handler step for step.
	     */
	    @RequestMapping(method=RequestMethod.POST, params =  "excel")
	 	public String methodPOSTEXCEL(Map<String, Object> model,
	 			HttpServletRequest request,
	 			HttpServletResponse response,
	 			@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) throws ParseException {
	 		Date now = new Date(); 
	 		// Same process id format as the PDF path: timestamp, a space, then a random UUID.
	 		SimpleDateFormat ft =  new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
	 		String dateLong =ft.format(now) + " " + UUID.randomUUID().toString();
	 		dataTransformForm.setuIdTmpReport(dateLong);
	 		
	 		if(dataTransformForm.getBankAccountNo().equals("ALL")){
	 			dataTransformForm.setBankAccountNo(null);
 			}
	 		
	 		// choose the date-range captions from the date pairs that were entered
	 		int dateRangeCase = 0;
		// Same case rules as in the PDF handler.
		if ((VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom())
				|| VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateTo()))
				&& (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateBegin())
				|| VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateEnd()))) {
			dateRangeCase = 1;
		} else if ((VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateFrom())
				|| VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateTo()))
				&& (VSMUtil.isEmpty(dataTransformForm.getPaymentDateBegin())
				|| VSMUtil.isEmpty(dataTransformForm.getPaymentDateEnd()))) {
			dateRangeCase = 3;

		} else if ((VSMUtil.isEmpty(dataTransformForm.getPaymentDateFrom()) || VSMUtil
				.isEmpty(dataTransformForm.getPaymentDateTo()))
				&& (VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateBegin()) || VSMUtil.isNotEmpty(dataTransformForm.getPaymentDateEnd()))) {
			dateRangeCase = 2;
		}

		switch (dateRangeCase) {
		case 1:
			dataTransformForm.setOption1("วันที่โอนเงิน ระหว่างวันที่   "
						+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom())
						+ "  ถึงวันที่  "
						+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			dataTransformForm.setOption2("วันที่ทำรายการ ระหว่างวันที่   "
			        + DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateBegin())
					+ "  ถึงวันที่  "
					+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateEnd()));
			break;
		
		case 2:
			dataTransformForm.setOption1("วันที่ทำรายการ ระหว่างวันที่   "
					+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateBegin())
					+ "  ถึงวันที่  "
					+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateEnd()));
			dataTransformForm.setOption2("");
			
		
			break;
			
		case 3:
			dataTransformForm.setOption1("วันที่โอนเงิน ระหว่างวันที่   "
			+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom())
			+ "  ถึงวันที่  "
			+ DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
			dataTransformForm.setOption2("");
			break;
		}
	 		
	 		// As with the PDF path, the handler returns null only when bytes or the not-found page
	 		// have reached the client.
	 		generateReportExcel(request, response,model,dataTransformForm);
			return response.isCommitted() ? null : MY_PAGE;
	 	}
	    
	    
	    
	    public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,DataTransformForm dataTransformForm) {
	        try {
	        	// The compiled report is read from the webapp's real path on disk, so the
	        	// application must run from an unpacked directory.
	        	String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/spRptAddDelBpJasper.jasper";
	            File reportFile = new File(pathReport);
	            // Date arguments go in the order Begin, End, From, To. They are followed by the
	            // session user's broker id and the process id, which ties the inserted rows to
	            // this request.
	            dataTransformService.executeInsertAddDelBp(dataTransformForm.getBankCode(), dataTransformForm.getBankAccountNo(),
	            		 DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateBegin()), 
	            		 DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateEnd()), 
	            		 DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()), 
	            		 DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()),
	            		 super.getUserBrokerId(request),
	            		 dataTransformForm.getuIdTmpReport());
	            // The two date parameters receive the caption text from option1 and option2, not
	            // raw dates.
	            parameters.put("p_process_id" , dataTransformForm.getuIdTmpReport());
	            parameters.put("p_bankAccountNo" , dataTransformForm.getBankAccountNo());
	            parameters.put("p_payment_date_begin" , dataTransformForm.getOption1());
	            parameters.put("p_payment_date_end" , dataTransformForm.getOption2());
	            byte[] bytes = null;
	            Connection conn = null;
	            // The thread's context class loader is saved here and restored in the finally
	            // block, so any change made during filling does not stay on the request thread.
	            ClassLoader cl = Thread.currentThread().getContextClassLoader();
	             try {
	            	  conn = HibernateUtil.getConnection();
	            	  // Fills and exports to PDF in one call, reading data through conn.
	            	  bytes = JasperRunManager.runReportToPdf(reportFile.getPath(),parameters, conn);
	                
	                // An empty result writes nothing, which leaves the response uncommitted.
	                if (bytes != null && bytes.length > 0) {
	                	        	
	                     response.setContentType("application/pdf");
	                     response.setContentLength(bytes.length);
	                     // Content-Disposition is added after type and length. The PDF suffix
	                     // gives an inline disposition.
	                     response=encodingTextResponse(request,response,MAIN_PAGE,PDF);
	                     ServletOutputStream outputStream = response.getOutputStream();
	                     outputStream.write(bytes, 0, bytes.length);
	                     outputStream.flush();
	                     outputStream.close();
	                  
	                }
	              
	             } catch (Exception jrex) {
	                 // A failure in filling or writing is logged, and the not-found page is
	                 // written in place of the file.
	                 log.error(jrex.toString(),jrex);
	                 dataNotFound(response);
	             } finally {
	                 // Runs on success and failure alike, so the connection is always handed back.
	                 HibernateUtil.closeConnection(conn);
	                 Thread.currentThread().setContextClassLoader(cl);
	             }
	            
	        } catch (Exception ex) {
	            // Reached by a failure in the insert or in path building, which is only logged.
	            // Nothing is written, so the handler returns the form page.
	            log.error(ex.toString(),ex);
	        }
	     
	    }
	    
	    
	    
	    /**
	     * Fills the report, exports it to XLS in memory, then streams the bytes. Any failure along
	     * the way ends in the not-found page.
	     */
	    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) {
	        try {
	            log.debug("Starting Report(11) .. [generateReportExcel]");
	           	String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/spRptAddDelBpExcelJasper.jasper";
	            File reportFile = new File(pathReport);
	            dataTransformService.executeInsertAddDelBp(dataTransformForm.getBankCode(), dataTransformForm.getBankAccountNo(),
	            		 DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateBegin()), 
	            		 DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateEnd()), 
	            		 DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()), 
	            		 DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()),
	            		 super.getUserBrokerId(request),
	            		 dataTransformForm.getuIdTmpReport());
	            parameters.put("p_process_id" , dataTransformForm.getuIdTmpReport());
	            parameters.put("p_bankAccountNo" , dataTransformForm.getBankAccountNo());
	            parameters.put("p_payment_date_begin" , dataTransformForm.getOption1());
	            parameters.put("p_payment_date_end" , dataTransformForm.getOption2());
	            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
	            JRXlsExporter exporter = new JRXlsExporter();
	            byte[] bytes = null;
	            Connection conn = null;
	            ClassLoader cl = Thread.currentThread().getContextClassLoader();
	           
	            try {
	           	 	conn = HibernateUtil.getConnection();
	                JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(),
	                        parameters, conn);
	                // Asks the XLS exporter to wrap long text inside cells.
	                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
	            
	                exporter.setParameter(JRExporterParameter.JASPER_PRINT,jasperPrint);
	                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
	                // Each report page becomes its own sheet. Rows left empty by layout gaps are
	                // dropped, and with cell type detection off, cells are written as text.
	                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
	                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,Boolean.TRUE);
	                exporter.setParameter( JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.FALSE );
	                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,xlsReport);
	                // Exporting to memory means the length is known before headers are set, and
	                // the connection can be closed before any bytes go to the client.
	                exporter.exportReport();
	            
	               
	            } catch (JRException jrex) {
	                // A failed fill or export is logged and rethrown, so the not-found page is sent
	                // instead of the file.
	                log.error(null, jrex);
	                log.error(jrex.toString(),jrex);
	                throw jrex;
	            } finally {
	      		  HibernateUtil.closeConnection(conn);
	            }
	           
	            ServletOutputStream outputStream = null;
	            try {
	                // Unlike the PDF path, the Excel file is written even when the export produced
	                // no rows.
	                bytes = xlsReport.toByteArray();	
	              
	                response.setContentType("application/vnd.ms-excel");
	                response.setContentLength(bytes.length);
	                // The XLS suffix makes encodingTextResponse send an attachment disposition, so
	                // the browser downloads the file.
	                response=encodingTextResponse(request,response,MAIN_PAGE,XLS);
	              	outputStream = response.getOutputStream();
	                // Send the report data to the browser for display
	                outputStream.write(bytes, 0, bytes.length);
	                outputStream.flush();
	            } finally {
	               outputStream.close();
	             
	            }
	            
	        } catch (Exception ex) {
	          	log.error(ex.toString(),ex);
	            log.error(null, ex);
	            // dataNotFound uses only the response passed in, so calling it on a new instance
	            // writes to the current client.
	            spRptAddDelBpJasperController controller= new spRptAddDelBpJasperController();
            	 controller.dataNotFound(response);
	           
	        }
	        // Logged on both the success and the failure path, since the catch above does not
	        // rethrow.
	        log.debug("End Report(11) .. [generateReportExcel]");
	     
	    }	
	    
	    /**
	     * Writes a fixed HTML page with a not-found message and a button that closes the window.
	     * An IOException from getWriter is only printed.
	     */
	    public void dataNotFound(HttpServletResponse response){
	    	
	    	response.setContentType("text/html");
	        PrintWriter out;
			try {
				out = response.getWriter();
				  out.println("<html>");
			        out.println("<head>");
			        out.println("<title>RouteMap - Report</title>");
			        out.println("</head>");
			        out.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");  
			        
			        out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			        out.println("<tr height=\"80\">");
					// The banner path is relative, so the browser resolves it against the current
					// request URL.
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
			}
		       
	        
	        
	       
	    	
	    }
	    

	    /**
	     * Builds the name as base-ddMMyyyy-hhmmss plus type, such as
	     * spRptAddDelBpJasper-ddMMyyyy-hhmmss.XLS. The hour field uses a 12-hour clock with no
	     * AM/PM marker. The name is then encoded for the browser, and the same response object is
	     * returned.
	     */
	    public static HttpServletResponse encodingTextResponse(HttpServletRequest request,HttpServletResponse response, String fileName,String type) {
			SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
			String dateTextLong =fmt.format(new Date());  
			try {
			fileName=fileName+"-"+dateTextLong+""+type;
			String ContentDispositionType="inline";
			
			// Only the XLS suffix gives an attachment. PDF, and any other type, is shown inline.
			if(XLS.equals( type)){
				ContentDispositionType="attachment";
				
			}
			
			String user_agent = request.getHeader("user-agent");
			// Internet Explorer is detected only by the MSIE token in the user-agent header. A
			// missing header counts as not IE.
			boolean isInternetExplorer = ((user_agent != null && user_agent.indexOf(
					"MSIE") > -1));
		

			if (isInternetExplorer) {
				// URLEncoder turns spaces into +, so the replace restores them as %20 in the IE
				// header.
				response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				
				// Other browsers get the name as a Q-encoded MIME word. MimeUtility.encodeWord
				// returns a pure ASCII name unchanged.
				response.addHeader("Content-Disposition", new StringBuilder().append("")
						.append(ContentDispositionType).append("; ").append("filename=\"").append(MimeUtility.encodeWord(fileName,"utf-8","Q").replaceAll("\\+", "%20"))
						.append("\"").toString());
				
				
				
			}
			return response;
			}catch(UnsupportedEncodingException ence){
		String error =ence.getMessage();
		return null;
			}
		}
	    
	    
		/**
		 * Returns no view. The annotated methods above handle the mapped GET and POST requests.
		 */
		@Override
		protected ModelAndView handleRequestInternal(
				HttpServletRequest request,
				HttpServletResponse response) throws Exception {
			return null;
		}

}
