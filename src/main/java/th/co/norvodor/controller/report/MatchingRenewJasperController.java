/*
 * Spring MVC controller that produces a matching-renew Jasper report as a PDF or an Excel
 * download. GET binds an empty form, and two model attributes fill the bank-account and
 * matching-task drop-downs. A POST carrying "pdf" or "excel" copies the form fields into report
 * parameters and fills a compiled report from WEB-INF/jasper over a HibernateUtil connection. It
 * then streams the bytes with a timestamped Content-Disposition name from encodingTextResponse.
 * Any failure is logged and answered with an HTML "Data Not Found" page instead.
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
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;

@Controller
@RequestMapping("/report/MatchingRenewJasper")
public class MatchingRenewJasperController extends AbstractMTLRAMController {
	/**
	 * View name returned by GET, and by POST when nothing has been written to the response.
	 */
	public static final String MY_PAGE = "/report/MatchingRenewJasper";
	/**
	 * Base of the download file name. encodingTextResponse appends a timestamp and one of the
	 * suffixes below.
	 */
	public static final String MAIN_PAGE = "MatchingRenewJasper";
	
	/**
	 * Besides being the file suffix, XLS is the only type that encodingTextResponse sends as an
	 * attachment rather than inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	
	private Logger log = Logger.getLogger(MatchingRenewJasperController.class);

	/**
	 * Rebuilt on every request from the current user's session, so each user sees only the
	 * accounts the service returns for them.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();		
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	/**
	 * Maps matching task code to task name. LinkedHashMap keeps the service's order for the
	 * drop-down. On any exception the error is logged and whatever was added so far is returned,
	 * possibly an empty map.
	 */
	@ModelAttribute("listMatchingTaskCode")
	public Map<String, String> getListInsuranceCode() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
		    MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
			List<MstMatchingTaskBean> list = mstTypeoTypeService.searchMatchingTaskCodeType2();
			for(MstMatchingTaskBean bean:list){
				model.put(bean.getMatchingTaskCode(), bean.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response){
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	/**
	 * Picked when the POST carries a "pdf" parameter. The report is streamed to the response; MY_PAGE
	 * is returned only when nothing was written.
	 */
	@RequestMapping(method=RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form){
		generateReportPDF(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Same flow as the PDF handler, but selected by an "excel" request parameter.
	 */
	@RequestMapping(method=RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form){
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	

	
	/**
	 * The parameters map is the Spring model, so the report parameters are written into the same
	 * map the view would receive. If the report yields no bytes, nothing is written and the
	 * response stays uncommitted.
	 */
	public void generateReportPDF(HttpServletRequest request,
			                      HttpServletResponse response,
			                      Map<String, Object> parameters, DataTransformForm form) {
		try {
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/MatchingRenewJasper.jasper";			
			File reportFile = new File(pathReport);			
			// The key is present with a null value, so the report sees p_bankCode as null rather
			// than falling back to a default.
			parameters.put("p_bankCode", null);
			parameters.put("p_bankAccount",form.getBankAccountNo());
			parameters.put("p_matchedDate", form.getPaymentDateFrom());
			parameters.put("p_matchingTaskCode", form.getMatchingTaskCode());
			// The raw date goes in p_matchedDate, and this formatted copy is passed for display in
			// the report.
			parameters.put("p_matchingDateString", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_seqNo",form.getSeqNo());
						
			byte[] bytes = null;	
			Connection conn = null;
			try{		
				conn = HibernateUtil.getConnection();
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(),parameters, conn);
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					// Type and length are set before encodingTextResponse adds the file-name
					// header. If that method returns null, the next line throws and the outer
					// catch writes the Data Not Found page.
					response.setContentLength(bytes.length);
					response = MatchingRenewJasperController.encodingTextResponse(request,response, MAIN_PAGE,PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			}catch(Exception jrex ){
				log.error(jrex.toString(), jrex);
				throw jrex;
			}finally {
				// Runs even when getConnection failed, in which case conn is still null.
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			dataNotFound(response);
		}
	}
	
	/**
	 * The report is filled, then exported into an in-memory buffer, so the full byte count is
	 * known before Content-Length is set. Only after the connection is closed is the buffer
	 * written to the response.
	 */
	public void generateReportExcel(HttpServletRequest request,
            HttpServletResponse response,
            Map<String, Object> parameters, DataTransformForm form) {
				try{
						log.debug("Starting Report(11) .. [generateReportExcel]");
						String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/MatchingRenewExcelJasper.jasper";
						
						// Set Parameter
						parameters.put("p_bankAccount",form.getBankAccountNo());
						parameters.put("p_matchedDate", form.getPaymentDateFrom());
						parameters.put("p_matchingDateString", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
						parameters.put("p_matchingTaskCode", form.getMatchingTaskCode());
						parameters.put("p_seqNo",form.getSeqNo());
						parameters.put("p_bankCode", null);
						
						ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
						JRXlsExporter exporter = new JRXlsExporter();
						byte[] bytes = null;
						
						Connection conn = null;
				     	try{
								conn = HibernateUtil.getConnection();
								JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);//Fill the report in file
								// Makes Excel wrap long text inside cells instead of letting it
								// overflow.
								jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text","true");// Wrap text in Cell
								exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
								// Plain white background, and cell contents typed as numbers or
								// dates where detected instead of all text.
								exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
								exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
								// With one page per sheet off, every report page goes onto a
								// single worksheet.
								exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
								// The remove and collapse options drop blank rows and columns and
								// merged row spans that page layout would otherwise leave in the
								// sheet.
								exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
								exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
								exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
								exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
								exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
								// Export goes to the byte buffer, not straight to the servlet
								// stream.
								exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
	
								exporter.exportReport();
				     	}catch(JRException jrex ){
				     			log.error(jrex.toString(), jrex);
				     			throw jrex;
				     	}finally{
				     			HibernateUtil.closeConnection(conn);
				     	}
			
						// Unlike the PDF path, the buffer is written even if the export produced
						// zero bytes.
						ServletOutputStream outputStream = null;
				     	try {
				     			bytes = xlsReport.toByteArray();
				     			response.setContentType("application/vnd.ms-excel");
				     			response.setContentLength(bytes.length);
				     			response = MatchingRenewJasperController.encodingTextResponse(request,response, MAIN_PAGE,XLS);
				     			outputStream = response.getOutputStream();
				     			outputStream.write(bytes);
				     			outputStream.flush();
				     	} finally {
				    		 if (outputStream != null) outputStream.close();
				     	}
	   
					}catch (Exception ex) {
						log.error(ex.toString(), ex);
						log.error(null, ex);
						MatchingChecklistFinanceJasperController controller = new MatchingChecklistFinanceJasperController();
						controller.dataNotFound(response);
					}
					// Outside the try, so it is logged after both success and failure.
					log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Writes a static HTML page with a Thai and English "Data Not Found" message and a button that
	 * closes the window. IllegalStateException is caught because getWriter throws it when
	 * getOutputStream was already used on this response, as can happen after a partial report
	 * write.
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
			out.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds the name header and returns the same response, or null if UTF-8 encoding is rejected.
	 * User agents containing "MSIE" get a URL-encoded name, with + replaced by %20 because
	 * URLEncoder turns spaces into +. Other agents get a MIME Q-encoded word. Names built from
	 * MAIN_PAGE contain only letters, digits, hyphens and a dot, so both encodings leave them
	 * unchanged.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {

		// The stamp uses HH, the 24-hour clock, so 14:05:09 becomes 140509. A name then looks like
		// MatchingRenewJasper-ddMMyyyy-140509.XLS.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName+"-"+dateTextLong+""+type;
			   // Inline lets the PDF open in the browser, while XLS below is forced to download.
			   String ContentDispositionType = "inline";
			   if(XLS.equals(type)){
				    ContentDispositionType = "attachment";   
			   }
			   String user_agent = request.getHeader("user-agent");
			   boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
			   if (isInternetExplorer) {
			    response.setHeader(
			      "Content-disposition",
			      ContentDispositionType+"; filename=\""
			        + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20")+"\"");
			   } else{
			    response.addHeader("Content-Disposition", ""
			      + ContentDispositionType+"; "
			      + "filename=\""
			      + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")+"\"");
			   }
			   return response;
		} catch (UnsupportedEncodingException ence) {
			// The message is discarded, and control falls through to return null.
			ence.getMessage();
		}
		return null;
	}
	
	/**
	 * Returns no ModelAndView, so requests reaching this path render nothing. The mapped methods
	 * above serve the report page.
	 */
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
