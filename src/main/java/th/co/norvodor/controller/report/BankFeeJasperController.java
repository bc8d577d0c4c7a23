/*
 * Spring MVC controller for the bank fee report page. A GET shows an empty form. A POST carrying a
 * "pdf" or "excel" parameter normalises the form and calls the stored procedure
 * pkg_report.sp_rpt_bank_fee over a JDBC connection from HibernateUtil. It then fills a compiled
 * Jasper template from the returned cursor and streams the file with headers built by
 * encodingTextResponse. The same model map doubles as the Jasper parameter map, so the Thai period
 * label p_month_thai reaches the template through it. On failure, dataNotFound writes a small HTML
 * page in place of the report.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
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
import th.co.norvodor.model.bean.master.MstRecordingTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstRecordingTypeService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/BankFeeJasper")
public class BankFeeJasperController extends AbstractMTLRAMController { 
 
	/**
	 * View name returned by the GET handler, and by the POST handlers when nothing was written to
	 * the response.
	 */
	private static final String MY_PAGE = "/report/BankFeeJasper";
	/**
	 * Base of the download file name; encodingTextResponse appends a timestamp and one of the
	 * suffixes below.
	 */
	public static final String MAIN_PAGE = "BankFeeJasper";
	/**
	 * Must stay equal to the ".XLS" literal tested in encodingTextResponse, which is what makes
	 * Excel downloads an attachment.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
    private DataTransformService dataTransformService = new DataTransformService();
    private Logger log = Logger.getLogger(BankFeeJasperController.class);
     
    /**
     * Spring calls this before each handler of the controller and stores the result as "bankList";
     * the banks are filtered by the broker id and type that the superclass reads from the request.
     */
    @ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request){	
    	SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
    
    /**
     * Keys are recording codes and values read "code - name", so code "R1" with name "Cash" gives
     * "R1 - Cash". A HashMap keeps no order, and a repeated code keeps the last bean's text.
     */
    @ModelAttribute("recordingType")
	public Map<String, String> getRecordingType(HttpServletRequest request){	
    	Map<String, String> mapping = new HashMap<String, String>();
    	MstRecordingTypeService recordingTypeService = new MstRecordingTypeService();
    	List<MstRecordingTypeBean> beans = recordingTypeService.searchRecordingTypeWithBean();
    	for (int i = 0; i < beans.size(); i++) {
    		MstRecordingTypeBean bean = beans.get(i);
    		mapping.put(bean.getRecordingCode(), bean.getRecordingCode() + " - " + bean.getRecordingName());
		}
		return mapping;
	}
    
    /**
     * Account numbers offered for the user held in the current session.
     */
    @ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){	
    	SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
    
    @RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			Map<String, Object> model,
			HttpServletRequest request,
			HttpServletResponse response) {
    	// A fresh form, so the page opens with no earlier criteria bound.
    	model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
    }
    
    /**
     * Chosen when the POST contains a "pdf" parameter. If the report or the error page has already
     * committed the response, it returns null so no view is rendered over it; otherwise the form
     * page is shown again.
     */
    @RequestMapping(method = RequestMethod.POST,params = "pdf")
	public String methodPOSTPDF(
			Map<String, Object> model,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) throws SQLException {
    	generateReportPDF(request, response, model, dataTransformForm);
		return response.isCommitted() ? null : MY_PAGE;
    }
    
    /**
     * Same contract as the PDF handler, selected by an "excel" parameter.
     */
    @RequestMapping(method = RequestMethod.POST,params = "excel")
	public String methodPOSTEXCEL(
			Map<String, Object> model,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) throws SQLException {
    	generateReportExcel(request, response, model, dataTransformForm);
		return response.isCommitted() ? null : MY_PAGE;
    }
    
    /**
     * Builds the PDF and writes it straight to the response. The connection, statement and cursor
     * are opened and closed inside this call.
     */
    public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) throws SQLException{
    	try {
    		// The "all" choice becomes null, so the procedure receives SQL null rather than the
    		// literal text.
    		if("all".equals(form.getBankAccountNo())){
    			form.setBankAccountNo(null);
    		}
    		// Month and year take precedence over typed dates. With month 02 and year Y, both
    		// strings are "01/02/Y"; From stays on the first day, and To is moved to the month's
    		// last day by getMaxDateOfMonth.
    		if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
    			//Part combo box monthly.
    			String dateFormatFrom = "01/"+form.getMonth()+"/"+form.getYear();
    			String dateFormatTo = "01/"+form.getMonth()+"/"+form.getYear();
    			parameters.put("p_month_thai", "เดือน "+ DateUtil.getMonthThai(DateUtil.toDate(dateFormatFrom)) +" "+ form.getYear());
    			form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
    			form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));
    		} else if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())){
    			parameters.put("p_month_thai", "ระหว่างวันที่ "+ DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) +
    					" ถึงวันที่"+ DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
    		}
			//Part report.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/BankFeeJasper.jasper";
			Connection conn = null;
			CallableStatement query = null;
			ResultSet rs = null;
			byte[] bytes = null;
			try {
				conn = HibernateUtil.getConnection();
				// Placeholder 1 is the output cursor and 2 to 8 are string inputs; the order of
				// the setString calls must match the procedure signature.
				query = conn.prepareCall("{call pkg_report.sp_rpt_bank_fee(?,?,?,?,?,?,?,?)}");
				// -10 is the Oracle ref cursor type.
				query.registerOutParameter(1, -10);
				query.setString(2, form.getBankCode());
				query.setString(3, form.getBankAccountNo());
				// Dates travel as text in the toFormatStringWebEN format, so the procedure has to
				// parse that same format.
				query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setString(6, form.getOption1());
				query.setString(7, form.getStatusSplit());
				query.setString(8, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
				query.executeUpdate();
				// The cursor comes back as a ResultSet and is read during rendering, which is why
				// the report runs before the finally block closes it.
				rs = (ResultSet) query.getObject(1);
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				// Fills and exports in one step, reading the cursor through the data source.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);
				// With null or empty output nothing is written, the response stays uncommitted,
				// and the handler shows the form page again.
				if (bytes != null && bytes.length > 0) {
				    response.setContentType("application/pdf");
				    response.setContentLength(bytes.length);
				    response = encodingTextResponse(request,response,MAIN_PAGE,PDF);
				    ServletOutputStream outputStream = response.getOutputStream();
				    outputStream.write(bytes, 0, bytes.length);
				    // Flush the output stream.
				    outputStream.flush();
				    outputStream.close();
				}
		    } catch (Exception jrex) {
		    	log.error(jrex.toString(), jrex);
		    	dataNotFound(response);
		    } finally {
				if (rs != null)
					rs.close();
				if (query != null)
					query.close();
				HibernateUtil.closeConnection(conn);
			}
    	}catch(Exception ex){
    		log.error(ex.toString(), ex);
    	}
    }
    
    /**
     * Same inputs as the PDF path, but the report is filled into a JasperPrint, exported as XLS
     * into memory, and written only after the database resources are released.
     */
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) throws SQLException{
    	try {
    		if("all".equals(form.getBankAccountNo())){
    			form.setBankAccountNo(null);
    		}
    		if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
    			//Part combo box monthly.
    			String dateFormatFrom = "01/"+form.getMonth()+"/"+form.getYear();
    			String dateFormatTo = "01/"+form.getMonth()+"/"+form.getYear();
    			parameters.put("p_month_thai", "เดือน "+ DateUtil.getMonthThai(DateUtil.toDate(dateFormatFrom)) +" "+ form.getYear());
    			form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
    			form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));
    		} else if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())){
    			parameters.put("p_month_thai", "ระหว่างวันที่ "+ DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) +
    					" ถึงวันที่"+ DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
    		}
			//Part report.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/BankFeeExcelJasper.jasper";
			Connection conn = null;
			CallableStatement query = null;
			ResultSet rs = null;
			// Buffering the whole workbook lets the exact Content-Length be set before any byte is
			// sent.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			try {
				conn = HibernateUtil.getConnection();
				query = conn.prepareCall("{call pkg_report.sp_rpt_bank_fee(?,?,?,?,?,?,?,?)}");
				// -10 is the Oracle ref cursor type.
				query.registerOutParameter(1, -10);
				query.setString(2, form.getBankCode());
				query.setString(3, form.getBankAccountNo());
				query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(5, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setString(6, form.getOption1());
				query.setString(7, form.getStatusSplit());
				query.setString(8, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
				query.executeUpdate();
				rs = (ResultSet) query.getObject(1);
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				//Parameter set the wrap cell excel.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				//Parameter export report.
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// False puts every page on a single sheet; cell type detection stores numbers as
				// numeric cells, and the remove-empty-space flags drop blank rows and columns.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			} catch (JRException jrex) {
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				if (rs != null)
					rs.close();
				if (query != null)
					query.close();
				HibernateUtil.closeConnection(conn);
			}
			// Streaming starts only after the finally block above has closed the cursor, statement
			// and connection.
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
			    response.setContentType("application/vnd.ms-excel");
			    response.setContentLength(bytes.length);
			    response = encodingTextResponse(request,response,MAIN_PAGE,XLS);
			    outputStream = response.getOutputStream();
			    outputStream.write(bytes);
			    // Flush the output stream.
			    outputStream.flush();
			} finally {
			    outputStream.close();
			}
    	}catch(Exception ex){
    		log.error(ex.toString(), ex);
    		log.error(null, ex);
    		BankFeeJasperController controller = new BankFeeJasperController();
    		controller.dataNotFound(response);
    	}
		// Logged on both the success and the failure path.
		log.debug("End Report(11) .. [generateReportExcel]");
	}
    
    /**
     * Writes a static HTML page with a bilingual "Data Not Found" message and a button that closes
     * the window, using the response's character writer.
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
    			 out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ..." + "</strong></td></tr>");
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
     * Adds a Content-Disposition header and returns the same response, or null if UTF-8 encoding
     * is unsupported. The name is base + "-" + timestamp + type, e.g. "BankFeeJasper-" +
     * ddMMyyyy-hhmmss + ".PDF". The "hh" pattern is a 12-hour clock, so morning and evening runs
     * can produce the same name.
     */
    public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName+"-"+ dateTextLong +""+type;
			String ContentDispositionType = "inline";
			// PDFs are sent inline so the browser can show them; XLS is forced to download.
			if (".XLS".equals(type)){
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			 // Internet Explorer is detected by "MSIE" in the user agent and gets a URL-encoded
			 // name with "+" turned into "%20". Other browsers get a MIME Q-encoded word, which
			 // leaves a plain ASCII name such as this one unchanged.
			 boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			 if (isInternetExplorer) {
				response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			 }else {
				 response.addHeader("Content-Disposition", ""+ContentDispositionType+"; " +"filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			 }
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
		return response;
	}

	/**
	 * Override of the superclass hook; it returns no view, and this controller's requests are
	 * handled by the annotated methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
