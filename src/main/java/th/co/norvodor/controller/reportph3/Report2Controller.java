/*
 * Serves a report page that stages daily data through a stored procedure and then streams Jasper
 * output from the same database connection, as a PDF or as an Excel workbook. A GET with an id
 * parameter skips the page and exports Excel at once, while POSTs carrying pdf or excel do the
 * same from the submitted form. Each run gets a fresh process id, which is passed to the procedure
 * and, on the Excel path, to the reports and the bank account lookup. Any failure ends with an
 * HTML not-found page written straight to the response.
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
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.export.JExcelApiExporterParameter;
import net.sf.jasperreports.engine.export.JRXlsExporter;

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
@RequestMapping("/reportph3/Report2")
public class Report2Controller extends  AbstractMTLRAMController {
	
	/**
	 * View name returned when the page itself should be shown rather than a file.
	 */
	private static final String MY_PAGE = "/reportph3/Report2";
	/**
	 * Prefix of the download name, to which the formatted date, a timestamp and the type suffix
	 * are added.
	 */
	public static final String MAIN_PAGE = "Report2";
	
	/**
	 * encodingTextResponse compares the type against this exact value to choose an attachment
	 * download.
	 */
	public final static String XLS = ".XLS";
	public static final String PDF = ".PDF";
	
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report2Controller.class);
	private DataTransformService service = new DataTransformService();
	
	/**
	 * Spring calls these model attribute methods before each handler, so the view always has the
	 * broker id, banks and accounts for the current user.
	 */
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request){
		return super.getUserBrokerId(request);
	}
	@ModelAttribute("bankList")
	public  Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		
		// Bank choices depend on both the broker id and the broker type of the logged-in user.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	@ModelAttribute("bankAccountList")
	public  Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		
		return saleChannelService.listUserAccountNoDDL4(super.getUserBrokerId(request), null);
	}
	/**
	 * With an id, both id and date are parsed before anything is written, so a non-numeric id or
	 * bad date throws out of the handler. Returning null tells Spring the response is already
	 * handled.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,HttpServletRequest request,HttpServletResponse response,@ModelAttribute("DataTransformForm") DataTransformForm form) throws ParseException{
		String id = request.getParameter("id");
		String date = request.getParameter("date");

		if(VSMUtil.isNotEmpty(id)){
			form.setTransactionId(new BigDecimal(id));
			form.setEffectiveDate(DateUtil.toDate(date));
			
			// The model map doubles as the Jasper parameter map, so these entries become report
			// parameters.
			model.put("p_header_id",new BigDecimal(id));
			model.put("p_effective_date",DateUtil.toFormatStringWebEN(DateUtil.toDate(date)));
			generateReportExcel(request, response,model, form);
			return null;
		}
		// Without an id, the bound form is replaced by an empty one so the page starts blank.
		model.put("DataTransformForm", new DataTransformForm());//not delete
		
		return   MY_PAGE ;
	}
	@RequestMapping(method = RequestMethod.POST,params="pdf")
	public String methodPOSTPDF(Map<String, Object> model,HttpServletRequest request,HttpServletResponse response,@ModelAttribute("DataTransformForm") DataTransformForm form){
		generateReportPDF(request, response,model, form);
		// A committed response means a file or the not-found page was written, so no view may
		// follow; otherwise the page is shown again.
		return response.isCommitted() ? null : MY_PAGE ;
	}
	
	@RequestMapping(method = RequestMethod.POST,params="excel")
	public String methodPOSTEXCEL(Map<String, Object> model,HttpServletRequest request,HttpServletResponse response,@ModelAttribute("DataTransformForm") DataTransformForm form){
		generateReportExcel(request, response,model, form);
		return response.isCommitted() ? null : MY_PAGE ;
	}
	
	/**
	 * Runs on the caller's connection and leaves it open, because the reports are filled on that
	 * same connection afterwards. Any failure, including a bad date, surfaces as SQLException; the
	 * statement is closed either way.
	 */
	public void executePKG(Connection conn,DataTransformForm form) throws SQLException {
		CallableStatement query = null;
		try {
			
			query = conn.prepareCall("call PKG_REPORT_PH3.SP_INSERT_INC_EXP_DAILY(?,?,?)");
			// Parameters are the effective date as a formatted string, the transaction id and the
			// process id, in that order.
			query.setString(1, DateUtil.toFormatStringWebEN(form.getEffectiveDate()));
			query.setBigDecimal(2, form.getTransactionId());
			query.setString(3, form.getuIdTmpReport());

			query.executeUpdate();
		} catch (Exception exs) {
			throw new SQLException(exs);
		} finally{
			if (query != null) {
				query.close();
			}
		}

	}
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,DataTransformForm form){
		try {
			// The PDF path loads an already compiled report file resolved under the web
			// application root.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/BPCreditProtectionExtJasper.jasper";

			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			// The random UUID keeps process ids distinct even when two runs share the same second.
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			
			
			byte[] bytes = null;
			Connection conn = null;

			try {
				conn = HibernateUtil.getConnection();
				
				executePKG(conn, form);
				
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters,conn);

				// When no bytes come back nothing is written, the response stays uncommitted and
				// the caller shows the page again.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception exs) {
				// Errors are logged and answered with the not-found page; the finally block closes
				// the connection in every case.
				log.error(exs.toString(), exs);	
				dataNotFound(response);
			} finally {
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			
		}
	}

	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,@ModelAttribute("DataTransformForm") DataTransformForm form){
		try {

			log.debug("Starting Report(11) .. [generateReportExcel]");
			// The Excel path compiles both report sources on every request instead of loading
			// compiled files.
			String pathReportHeader = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/DataIEDailyBalHeaderJasper.jrxml";
			String pathReportDetail = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/DataIEDailyBalDetailJasper.jrxml";
			
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			// This timestamp with a random UUID is the process id. It is passed to the procedure as its
			// third argument, then used as p_process_id and as the key for listing bank accounts.
			// All three must get the same value.
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			// Buffering the workbook in memory lets the content length be set before sending and
			// means a failed export writes nothing.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();

			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			Connection conn = null;
			
			try {
				conn = HibernateUtil.getConnection();
				
				//executePKG
				executePKG(conn,form);
			
				// Set after the procedure has run, so the header and detail reports see the same
				// process id it was given.
				parameters.put("p_process_id", form.getuIdTmpReport());
				
				// Compile .jrxml
				JasperReport jasperReportHeader = JasperCompileManager.compileReport(pathReportHeader);
				JasperPrint jasperPrintHeader = JasperFillManager.fillReport(jasperReportHeader, parameters, conn);
				
				List<JasperPrint> jasperPrintList = new ArrayList<JasperPrint>();
				jasperPrintList.add(jasperPrintHeader);
				
				SaleChannelService saleChannelService = new SaleChannelService();

					// Accounts are taken in pairs: the first sets p_bank_account_no, the second
					// sets p_bank_account_no_detail and fills one detail report that sees both.
					// For a list A, B, C, D, E, detail reports are made for A with B and C with D;
					// E only sets p_bank_account_no and adds no report.
					if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
						List<String> list = saleChannelService
								.listBankAccountNoSplitAddNewListString(form
										.getuIdTmpReport());
						int count=0;
						String bankAcc = "";
						for (int i = 0; i < list.size(); i++) {
							count++;
							if(count==1){
								bankAcc = list.get(i);
								parameters.put("p_bank_account_no", bankAcc);
								bankAcc = "";
							} else if(count==2) {
								bankAcc = list.get(i);
								parameters.put("p_bank_account_no_detail", bankAcc);
								// The detail source is recompiled for each pair.
								JasperReport jasperReportDetail = JasperCompileManager.compileReport(pathReportDetail);
								JasperPrint jasperPrintDetail = JasperFillManager.fillReport(jasperReportDetail, parameters, conn);
								
								jasperPrintList.add(jasperPrintDetail);
								bankAcc = "";
								count = 0;
							}
						}
					}

				// With one page per sheet, the header pages come first, then each detail report in
				// list order.
				exporter.setParameter(
						JExcelApiExporterParameter.JASPER_PRINT_LIST,
						jasperPrintList);
				exporter.setParameter(JExcelApiExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
				exporter.setParameter(JExcelApiExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
				exporter.setParameter(JExcelApiExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JExcelApiExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				
				exporter.setParameter(JExcelApiExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				// Rethrowing sends control to the outer catch, which writes the not-found page
				// instead of the workbook.
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}

			// This runs only when the export above completed. A failed export goes to the outer
			// catch instead.
			ServletOutputStream outputStream = null;
			try {

				bytes = xlsReport.toByteArray();
				
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// Adds the Content-Disposition header naming the file; the content type and length
				// are set just before.
				response = encodingTextResponse(request, response, MAIN_PAGE+DateUtil.toFormatStringWebEN(now), XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();

			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			Report2Controller controller = new Report2Controller();
			// A fresh controller instance writes the not-found page to this same response.
			controller.dataNotFound(response);		
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	/**
	 * Writes a fixed HTML page with a close-window button. Flushing the writer commits the
	 * response, which is why the POST handlers then return null; an IOException is printed and
	 * swallowed.
	 */
	public void dataNotFound(HttpServletResponse response){
		
		response.setContentType("text/html");
	    try{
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
	    }catch(IOException e){
	    	e.printStackTrace();
	    }
	}
	/**
	 * Builds the name as fileName, a dash, a ddMMyyyy-hhmmss timestamp on a 12-hour clock without
	 * AM or PM, and the type. For example, fileName Report2X and type .XLS give Report2X-, then
	 * the timestamp, then .XLS. XLS downloads as an attachment and any other type is shown inline.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,HttpServletResponse response,String fileName,String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + ""+type;

			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// A user agent containing MSIE selects URL encoding; a missing header counts as not
			// MSIE.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				// URLEncoder turns spaces into plus signs, so they are rewritten as %20 for the
				// file name.
				response.setHeader("Content-disposition",
						""+ ContentDispositionType	+ "; filename=\""
								+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20")
								+ "\"");
			} else {
				 // Other browsers get the name as a MIME encoded word in Q encoding, added rather
				 // than set as a header.
				 response.addHeader("Content-Disposition",""+ ContentDispositionType+"; "+"filename=\""+MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")+"\"");
			}
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// The caller receives null instead of the response when the charset is rejected.
			return null;
		}
		return response;
	}
	
	/**
	 * Returns null, so no model or view comes from this entry point.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
