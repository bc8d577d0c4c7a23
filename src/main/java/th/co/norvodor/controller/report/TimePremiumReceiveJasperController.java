/*
 * Serves a report page whose single stored-procedure query is rendered either as an inline PDF or
 * as a downloadable Excel file. GET shows an empty form, and POST with a pdf or excel parameter
 * runs the matching generator. Each generator normalizes the form fields, copies them into the
 * handler's model map (which doubles as the Jasper parameter map), calls pkg_report.sp_rpt_14_new
 * and feeds the returned cursor rows to a compiled .jasper template. On success the bytes are
 * streamed with a timestamped filename; on caught failures an HTML "Data Not Found" page is
 * written instead. The @ModelAttribute methods fill the page's dropdowns on every request.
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
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/TimePremiumReceiveJasper")
public class TimePremiumReceiveJasperController extends
		AbstractMTLRAMController {
	/**
	 * View returned when nothing was streamed; MAIN_PAGE is the base of the download filename.
	 */
	private static final String MY_PAGE = "/report/TimePremiumReceiveJasper";
	public static final String MAIN_PAGE = "TimePremiumReceiveJasper";
	/**
	 * encodingTextResponse compares the type against the literal ".XLS", so only this suffix
	 * switches the disposition to attachment.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger
			.getLogger(TimePremiumReceiveJasperController.class);

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	/**
	 * The LinkedHashMap keeps the service's order for the dropdown; on any exception the error is
	 * logged and an empty or partly filled map is returned, so the page still renders.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService
					.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("listSaleChannel")
	public Map<BigDecimal, String> getListInsuranceCode() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			List<MstGroupBankAccountHBean> list = saleChannelService.listMstGroupBankAccountHBeanAll(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute("listMatchingTaskType")
	public Map<BigDecimal, String> getListMatchingTask() {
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
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {

		model.put("DataTransformForm", new DataTransformForm());

		return MY_PAGE;
	}

	/**
	 * Returning null once the response is committed tells Spring the handler wrote the response
	 * itself, so no view is rendered over the streamed bytes.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {

		generateReportPDF(request, response, model, form);

		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		
		generateReportExcel(request, response, model, form);
		
		return response.isCommitted() ? null : MY_PAGE; 
	}

	/**
	 * parameters is the handler's model map, so the values put here also appear in the model if
	 * MY_PAGE is re-rendered.
	 */
	public void generateReportPDF(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) {
		try {

			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/TimePremiumReceiveJasper.jasper";

			File reportFile = new File(pathReport);

			// The literal "all" is passed to both the procedure and the report as a null bank
			// account.
			if(form.getBankAccountNo().equals("all")){
				form.setBankAccountNo(null);
			}
			
			// The task type name is looked up only when a type was chosen; otherwise the form's
			// own taskTypeName goes to the report.
			if(VSMUtil.isNotEmpty(form.getTaskType())){
				SaleChannelService saleChannelService = new SaleChannelService();
				String taskTypeName = saleChannelService.turnMatchingTypeName(form.getTaskType());
				form.setTaskTypeName(taskTypeName);
			}
			
			// With option2 "1" and a non-empty list, the non-empty entries are joined by commas,
			// with a comma added only once groupBank already holds text, e.g. ["A", "", "C"] gives
			// "A,C". That string goes in option1 and the bank account is cleared. Otherwise
			// option1 becomes the integer part of salechannelId (12 gives "12"). If salechannelId
			// is empty, option1 keeps the posted value.
			String groupBank = "";
			if(form.getOption2().equals("1") && VSMUtil.isNotEmpty(form.getListOrderByType())){
				for(int i=0 ; i<form.getListOrderByType().size() ; i++){
					if(!VSMUtil.isEmpty(form.getListOrderByType().get(i))){
						if(VSMUtil.isNotEmpty(groupBank)){
							groupBank += ",";
						}
						groupBank += form.getListOrderByType().get(i);
					}
				}
				form.setOption1(groupBank);
				form.setBankAccountNo(null);
			} else{
				if(VSMUtil.isNotEmpty(form.getSalechannelId())){
					Integer saleChannelId = form.getSalechannelId().intValue();
					form.setOption1(saleChannelId.toString());
				}
			}
			
			// These are filled after normalization so the report shows the same values that are
			// passed to the procedure.
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_matching_task_type", form.getTaskType());
			parameters.put("p_matching_task_name", form.getTaskTypeName());
			parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
			parameters.put("p_matched_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
			parameters.put("p_sale_channel_id", form.getOption1());
			parameters.put("p_broker_id", super.getUserBrokerId(request));
			parameters.put("p_user_id", super.getUserId(request));
			
			byte[] bytes = null;
			CallableStatement query = null  ;
			ResultSet rs = null ;
			Connection conn = null ;
			
			try {
				
				conn = HibernateUtil.getConnection();
				
				Date now = new Date();
				SimpleDateFormat dateFormat = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				String dateLong = dateFormat.format(now);
				form.setuIdTmpReport(dateLong);
				
				// Arguments 2 to 9 are, in order: bank account, begin and end dates (same format
				// as the report parameters), task type, an empty string, option1, broker id and
				// matching task code. Their order must match the procedure's signature.
				query = conn.prepareCall("call pkg_report.sp_rpt_14_new(?,?,?,?,?,?,?,?,?)");
				// -10: Oracle cursor out parameter
				query.registerOutParameter(1, -10);
				query.setString(2, form.getBankAccountNo());
				query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
				query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
				query.setBigDecimal(5, form.getTaskType());
				query.setString(6, "");
				query.setString(7, form.getOption1());
				query.setBigDecimal(8, super.getUserBrokerId(request));
				query.setString(9, form.getMatchingTaskCode());
				query.executeUpdate();
				// JRResultSetDataSource reads the cursor while the report is being filled. The
				// statement and connection must therefore stay open until runReportToPdf returns,
				// which is why they are closed only in the finally block.
				rs = (ResultSet) query.getObject(1);
				JRDataSource rss;
				rss = new JRResultSetDataSource(rs);
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(),
						parameters, rss);
				// An empty result writes nothing, so the response stays uncommitted and the
				// handler returns MY_PAGE.
				if (bytes != null && bytes.length > 0) {
					// ให้ browser เข้าใจว่าเป็น pdf and การวัดขนาด
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// encoding
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
					
					ServletOutputStream outputStream = response
							.getOutputStream();
					// เขียน command จริงลง body
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();

				}

			} catch (Exception jrex) {
				// Any failure in the call, the fill or the write ends here and produces the HTML
				// not-found page.
				log.error(jrex.toString(), jrex);
				dataNotFound(response);
			} finally {
				// Resources close in reverse order of opening: result set, then statement, then
				// connection.
				if(rs != null){
					rs.close();
				}
				if(query != null){
					query.close();
				}
				
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Unlike the PDF path, the option1 and bank-account normalization happens after the connection
	 * is opened, and p_sale_channel_id receives the raw salechannelId rather than option1. The
	 * report is filled into a JasperPrint, exported to XLS in memory, and only then written out as
	 * an attachment.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form){
		try{
			
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/TimePremiumReceiveExcelJasper.jasper";
			
			if(form.getBankAccountNo().equals("all")){
				form.setBankAccountNo(null);
			}
			
			if(VSMUtil.isNotEmpty(form.getTaskType())){
				SaleChannelService saleChannelService = new SaleChannelService();
				String taskTypeName = saleChannelService.turnMatchingTypeName(form.getTaskType());
				form.setTaskTypeName(taskTypeName);
			}
			
			parameters.put("p_matching_task_type", form.getTaskType());
			parameters.put("p_matching_task_name", form.getTaskTypeName());
			parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
			parameters.put("p_matched_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
			parameters.put("p_sale_channel_id", form.getSalechannelId());
			parameters.put("p_broker_id", super.getUserBrokerId(request));
			parameters.put("p_user_id", super.getUserId(request));
			
			// The whole workbook is built in memory before any header is set, so a fill or export
			// failure leaves the response clean for the not-found page.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			
			byte[] bytes = null;
			CallableStatement query = null  ;
			ResultSet rs = null ;
			Connection conn = null ;
			
			try {
				
				conn = HibernateUtil.getConnection();
				
				Date now = new Date();
				SimpleDateFormat dateFormat = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				String dateLong = dateFormat.format(now);
				form.setuIdTmpReport(dateLong);
				
				String groupBank = "";
				if(form.getOption2().equals("1") && VSMUtil.isNotEmpty(form.getListOrderByType())){
					for(int i=0 ; i<form.getListOrderByType().size() ; i++){
						if(!VSMUtil.isEmpty(form.getListOrderByType().get(i))){
							if(VSMUtil.isNotEmpty(groupBank)){
								groupBank += ",";
							}
							groupBank += form.getListOrderByType().get(i);
						}
					}
					form.setOption1(groupBank);
					form.setBankAccountNo(null);
				} else{
					if(VSMUtil.isNotEmpty(form.getSalechannelId())){
						Integer saleChannelId = form.getSalechannelId().intValue();
						form.setOption1(saleChannelId.toString());
					}
				}
				parameters.put("p_bankAccountNo", form.getBankAccountNo());
				
				query = conn.prepareCall("call pkg_report.sp_rpt_14_new(?,?,?,?,?,?,?,?,?)");
				// -10: Oracle cursor out parameter
				query.registerOutParameter(1, -10);
				query.setString(2, form.getBankAccountNo());
				query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
				query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
				query.setBigDecimal(5, form.getTaskType());
				query.setString(6, "");
				query.setString(7, form.getOption1());
				query.setBigDecimal(8, super.getUserBrokerId(request));
				query.setString(9, form.getMatchingTaskCode());
				query.executeUpdate();
				rs = (ResultSet) query.getObject(1);
				JRDataSource rss;
				rss = new JRResultSetDataSource(rs);
				
				JasperPrint jasperPrint =  JasperFillManager.fillReport(pathReport, parameters, rss);
				
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				// Set on the print before exportReport runs, so cell text wraps in the exported
				// sheet.
				jasperPrint.setProperty(	"net.sf.jasperreports.export.xls.wrap.text", "true" );
				
				// All pages go onto one sheet with a white background. Numeric cells are typed as
				// numbers, and empty rows and columns between cells are removed.
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS,Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);			
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);		
						
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				
				exporter.exportReport();
				
				
			} catch(JRException jrex){
				log.error(null,jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				if(rs != null){
					rs.close();
				}
				if(query != null){
					query.close();
				}
				
				HibernateUtil.closeConnection(conn);
			}
			
			// The bytes come from memory, so they are written after the connection has already
			// been closed.
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				//encoding
				response = encodingTextResponse(request, response,MAIN_PAGE, XLS);
				
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
			
			
		} catch (Exception ex){
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses no instance state, so a new controller instance writes the same
			// page.
			TimePremiumReceiveJasperController controller = new TimePremiumReceiveJasperController();
			controller.dataNotFound(response);
		}
		// Logged after both the success and the failure paths.
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Writes a fixed HTML page with the not-found message and a button that closes the window. An
	 * IOException from the writer is printed, not rethrown.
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
		}
	}

	/**
	 * Builds the filename as base + "-" + ddMMyyyy-hhmmss + type, e.g.
	 * "TimePremiumReceiveJasper-ddMMyyyy-hhmmss.PDF"; hh is a 12-hour clock with no AM/PM marker.
	 * PDF is sent inline, so the browser shows it, and XLS as an attachment. User agents
	 * containing "MSIE" get a URL-encoded name with "+" replaced by %20; others get a MIME
	 * Q-encoded word. Returns the same response, or null if the encoding is unsupported.
	 */
	public static HttpServletResponse encodingTextResponse(	HttpServletRequest request,
			HttpServletResponse response, String fileName, String type) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = dateFormat.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong  + "" + type;
			String ContentDispositionType = "inline";
			if (".XLS".equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				response.setHeader(	"Content-disposition", ""+ContentDispositionType+"; filename=\""+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20")+ "\"");
			} else {
				response.addHeader(	"Content-Disposition",	"" + ContentDispositionType + "; " + "filename=\""+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")+ "\"");
			}
			return response;
		} catch (UnsupportedEncodingException e) {
			e.getMessage();
			return null;
		}
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		return null;
	}

}
