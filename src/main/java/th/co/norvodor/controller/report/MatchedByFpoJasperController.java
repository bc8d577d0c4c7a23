/*
 * Serves a report page where a logged-in user picks filters and downloads the matched-by-FPO
 * report as PDF or Excel. GET builds a form seeded with the user's broker id, and the two model
 * attributes fill the bank account and matching task type dropdowns. A POST carrying a "pdf" or
 * "excel" parameter copies the form fields into the Spring model map, fills a compiled Jasper
 * report over a JDBC connection from HibernateUtil, and writes the bytes with a timestamped
 * Content-Disposition header. When an exception escapes either report path, it is logged and an
 * HTML "Data Not Found" page is written to the same response instead.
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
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
import th.co.norvodor.model.bean.master.MstMatchingTaskTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping(value = "/report/MatchedByFpoJasper")
public class MatchedByFpoJasperController extends  AbstractMTLRAMController {

	/**
	 * View name returned by the GET handler; MAIN_PAGE is only the base of the download file name.
	 */
	private static final String MY_PAGE = "/report/MatchedByFpoJasper";
	public static final String MAIN_PAGE = "MatchedByFpoJasper";
	/**
	 * encodingTextResponse compares the type against the literal ".XLS" to choose attachment over
	 * inline, so changing this value would make Excel downloads open inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(MatchedByFpoJasperController.class);

	public MatchedByFpoJasperController() {

	}

	/**
	 * Spring runs this before every handler in the controller, so the account dropdown is rebuilt
	 * from the current user's session on each GET and POST.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();

		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	@ModelAttribute("listMatchingTaskType")
	public Map<BigDecimal, String> getListMatchingTask() {
		// LinkedHashMap keeps the service's list order for the dropdown; if the lookup throws, the
		// error is logged and the map built so far is returned, so the page still renders.
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {

			SaleChannelService saleChannelService = new SaleChannelService();
			List<MstMatchingTaskTypeBean> list = saleChannelService.listMstMatchingTaskType();
			for (MstMatchingTaskTypeBean bean : list) {
				model.put(bean.getTaskType(), bean.getTaskTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {

		// Only the broker id is pre-set; every other filter starts empty until the user posts the
		// form.
		DataTransformForm form = new DataTransformForm();
		form.setBrokerId(super.getUserBrokerId(request));
		model.put("DataTransformForm", form);
		return MY_PAGE;
	}	

	
	@RequestMapping(method = RequestMethod.POST,params="pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		 // The Spring model map doubles as the Jasper parameter map, so every report parameter
		 // also ends up in the model. No view is returned, since the handler writes the response
		 // itself.
		 this.generateReportPDF(request,response,model,form);
		return null;
	}

	/**
	 * Same flow as the PDF handler; returning null tells Spring no view should be rendered after
	 * the handler has written the response.
	 */
	@RequestMapping(method = RequestMethod.POST,params="excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		 this.generateReportExcel(request,response,model,form);
		return null;
	}

	// Report to PDF
	public void generateReportPDF(HttpServletRequest request,HttpServletResponse response,Map<String, Object> parameters,DataTransformForm form){	 
		try{
			// The compiled report is read from WEB-INF under the web application's real path, so
			// it must be deployed with the application.
			String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/MatchedByFpo.jasper";
			File reportFile = new File(pathReport);
			// The "ALL" choice is passed as null rather than as the literal text, so the report
			// receives no account value.
			if("ALL".equals(form.getBankAccountNo())){
				parameters.put("p_bankAccountNo", null);			
			}else{
				parameters.put("p_bankAccountNo", form.getBankAccountNo());
			}
			
			// Dates are turned into text by DateUtil before they reach the report, so the report
			// receives strings, not Date objects.
			parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
			parameters.put("p_matched_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
			parameters.put("p_matching_task_code", form.getMatchingTaskCode());
			parameters.put("p_time_begin", form.getTimeBegin());
			parameters.put("p_time_end", form.getTimeEnd());
			parameters.put("p_task_type", form.getTaskType());
			parameters.put("p_seq_no", form.getSeqNo());
			parameters.put("p_fpo", form.getFpo());
			// The broker id comes from the session, not from the posted form, so a user cannot
			// change it by editing the request.
			parameters.put("p_broker_id", super.getUserBrokerId(request));
			
			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				// runReportToPdf fills and exports in one call, returning the whole document as a
				// byte array.
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
				// When the report yields no bytes, nothing is written and no error page is shown
				// either.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Content type, length and disposition must all be set before getOutputStream
					// and the first write, or the headers are lost once the response is committed.
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);           		
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes);
					outputStream.flush();
					outputStream.close();
				}
			}catch(Exception jrex) {
				log.error(jrex.toString(), jrex);
				throw jrex;
			}finally{
				HibernateUtil.closeConnection(conn);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			MatchedByFpoJasperController controller = new MatchedByFpoJasperController();
			controller.dataNotFound(response);
		}           
	}

	// Report to Excel
	public void generateReportExcel(HttpServletRequest request,HttpServletResponse response,Map<String, Object> parameters,DataTransformForm form){	 
		try{
			log.debug("Starting Report(11) .. [generateReportExcel]");
			// Excel uses a separate compiled layout from the PDF report.
			String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/MatchedByExcelFpo.jasper";
			File reportFile = new File(pathReport);
			
			if("ALL".equals(form.getBankAccountNo())){
				parameters.put("p_bankAccountNo", null);			
			}else{
				parameters.put("p_bankAccountNo", form.getBankAccountNo());
			}
			
			parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
			parameters.put("p_matched_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
			parameters.put("p_matching_task_code", form.getMatchingTaskCode());
			parameters.put("p_time_begin", form.getTimeBegin());
			parameters.put("p_time_end", form.getTimeEnd());
			parameters.put("p_task_type", form.getTaskType());
			parameters.put("p_seq_no", form.getSeqNo());
			parameters.put("p_fpo", form.getFpo());
			parameters.put("p_broker_id", super.getUserBrokerId(request));
	
			byte[] bytes = null;
			Connection conn = null;
			// The export is buffered in memory so its exact length is known before the headers are
			// set.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();   
			try {
				conn = HibernateUtil.getConnection();
				JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(), parameters , conn);					
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);

				// The wrap-text property is set on the filled print so the XLS exporter wraps long
				// cell text.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// FALSE puts all report pages on one worksheet instead of one sheet per page.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				// The exporter writes into the in-memory buffer rather than straight into the
				// response.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);

				exporter.exportReport();
			} catch(JRException jrex) {
				log.error(null,jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			}finally{
				// The connection is released before streaming starts, since the workbook is
				// already fully buffered.
				HibernateUtil.closeConnection(conn);
			}
			ServletOutputStream outputStream = null; 
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);        	        	  
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);           		
				outputStream = response.getOutputStream();
				outputStream.write(bytes);                                
				outputStream.flush();

			}finally{	 				         
				// The stream is closed even if writing fails; the exception then reaches the outer
				// catch.
				if (outputStream != null) outputStream.close();	             
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null,ex);
			MatchedByFpoJasperController controller = new MatchedByFpoJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a bilingual Thai and English "not found" page with a button that closes the window;
	 * it touches only the response it is given.
	 */
	public void dataNotFound(HttpServletResponse response) {	 
		response.setContentType("text/html"); 
		try {
			// If the output stream was already obtained for this response, getWriter throws
			// IllegalStateException, which is caught below and only printed.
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
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets Content-Disposition with a timestamped name, for example "MatchedByFpoJasper" at
	 * 14:15:30 on 5 March 2024 with ".PDF" gives "MatchedByFpoJasper-05032024-141530.PDF" (24-hour
	 * clock).
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,HttpServletResponse response ,String fileName ,String type) {
	        //Encoding file name  
	        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
	        String dateTextLong = fmt.format(new Date());       
	        try {           	            
	            fileName = fileName+"-"+dateTextLong+""+type;
	            String ContentDispositionType = "inline";
	            // Only ".XLS" downloads as an attachment; every other type, PDF included, is sent
	            // inline so the browser can show it.
	            if(".XLS".equals(type)){
	            	ContentDispositionType = "attachment";               
	            }
	            String user_agent = request.getHeader("user-agent");
	            // Browsers whose user-agent contains "MSIE" get a URL-encoded name with plus signs
	            // turned into %20; all others get a MIME Q-encoded word.
	            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
	            if (isInternetExplorer) {
	                response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
	            } else {
	                response.addHeader("Content-Disposition",""+ContentDispositionType+"; " + "filename=\"" + 
	                     MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
	            }
	        }catch(UnsupportedEncodingException ence){
	            // On an unsupported charset the method returns null instead of the response.
	            ence.getMessage();
	            return null;
	        }
	        return response;
	}

	/**
	 * Requests are served by the annotated handler methods above; this override only returns null.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
