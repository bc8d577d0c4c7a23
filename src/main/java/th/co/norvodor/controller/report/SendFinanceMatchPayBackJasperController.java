/*
 * Produces a finance matching payback report as a PDF or an Excel download from compiled
 * JasperReports templates under WEB-INF/jasper. A GET request shows the form with task code "O"
 * preselected. A POST with a "pdf" or "excel" parameter rewrites the form's status and task
 * fields, stamps the owning broker from the session, and fills the report over a JDBC connection
 * from HibernateUtil. The Spring model map is reused as the Jasper parameter map, so entries
 * already in the model travel into the report along with the p_ keys. Output headers come from
 * encodingTextResponse; on failure, dataNotFound writes an HTML page instead.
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
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping("/report/SendFinanceMatchPayBackJasper")
public class SendFinanceMatchPayBackJasperController extends AbstractMTLRAMController {
	/**
	 * View name returned when the page is shown again rather than a file being streamed.
	 */
	private final static String MY_PAGE = "/report/SendFinanceMatchPayBackJasper";
	
	/**
	 * Base of the download file name; encodingTextResponse appends a timestamp and one of the
	 * suffixes below.
	 */
	public static final String MAIN_PAGE = "SendFinanceMatchPayBackJasper";
	/**
	 * encodingTextResponse compares against this literal: XLS selects an attachment download,
	 * anything else is shown inline.
	 */
	public final static String XLS = ".XLS";
	public final static String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	
	private Logger log = Logger.getLogger(SendFinanceMatchPayBackJasperController.class);
	
	/**
	 * Drop-down of bank accounts for the signed-in user, keyed and labelled as the service returns
	 * them.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	/**
	 * Drop-down of matching task codes mapped to task names; LinkedHashMap keeps the service's
	 * order, and a repeated code keeps its first position but its last name.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getMatchingTaskTypeForManyDay(HttpServletRequest request) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		List<MstMatchingTaskBean> list = new ArrayList<MstMatchingTaskBean>();
		MatchingTaskService service = new MatchingTaskService();
		// Replaces the empty list created above; only the service result is used.
		list = service.searchListTaskType(new BigDecimal(3));
		for(MstMatchingTaskBean bean : list){
			map.put(bean.getMatchingTaskCode(), bean.getTaskName());
		}
		return map;
	}
	
	/**
	 * Seeds a fresh form so the page opens with task code "O" selected.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
			DataTransformForm form = new DataTransformForm();
			form.setMatchingTaskCode("O");
			model.put("DataTransformForm", form);
		return MY_PAGE;
	}
	
	/**
	 * PDF export. Both getMatchingTaskCode and getStatusCode must be non-null, since equals is
	 * called on them directly.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		
			// Joins the broker's account numbers with commas between them, e.g. accounts A, B, C
			// give "A,B,C" with no trailing comma.
			SaleChannelService saleChannelService = new SaleChannelService();
			List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
			String bankAccounts = "";
			for (int i = 0; i < listAccount.size(); i++) {
				MstSaleChannelBrokerBean beanData = listAccount.get(i);
				bankAccounts += beanData.getBankAccountNo();
				if (i < listAccount.size() - 1) {
					bankAccounts += ",";
				}
			}
			
			
			// For codes O and O30, a BEFORE status becomes CHK_PAYBACK or CHK_PAYBACK_30 with
			// state 300-ready and a "before" task name. Any other status only gets the "after"
			// task name. Codes other than O and O30 leave the form as submitted.
			if(form.getMatchingTaskCode().equals("O")){
				form.setMatchingTaskCode("O");
				if(form.getStatusCode().equals("BEFORE")){
					form.setStatusCode("CHK_PAYBACK");
					form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
					form.setTaskName("ก่อนส่งการเงิน");
				} else {
					form.setTaskName("หลังส่งการเงิน");
				}
			}else if(form.getMatchingTaskCode().equals("O30")){
				form.setMatchingTaskCode("O30");
				if(form.getStatusCode().equals("BEFORE")){
					form.setStatusCode("CHK_PAYBACK_30");
					form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
					form.setTaskName("ก่อนส่งการเงิน");
				} else {
					form.setTaskName("หลังส่งการเงิน");
				}
			}
				
			// Must run before report generation so the form carries the session's owner broker.
			StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
			generateReportPDF(request, response, model, form);
		// Once the PDF has been streamed the response is committed, so null stops Spring from
		// rendering a view. If the report produced no bytes, nothing was written and the page is
		// shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Same normalization as the PDF path. It always returns null because generateReportExcel
	 * writes either the file or the not-found page itself.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		
			SaleChannelService saleChannelService = new SaleChannelService();
			List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
			String bankAccounts = "";
			for (int i = 0; i < listAccount.size(); i++) {
				MstSaleChannelBrokerBean beanData = listAccount.get(i);
				bankAccounts += beanData.getBankAccountNo();
				if (i < listAccount.size() - 1) {
					bankAccounts += ",";
				}
			}
			
			
			if(form.getMatchingTaskCode().equals("O")){
				form.setMatchingTaskCode("O");
				if(form.getStatusCode().equals("BEFORE")){
					form.setStatusCode("CHK_PAYBACK");
					form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
					form.setTaskName("ก่อนส่งการเงิน");
				} else {
					form.setTaskName("หลังส่งการเงิน");
				}
			}else if(form.getMatchingTaskCode().equals("O30")){
				form.setMatchingTaskCode("O30");
				if(form.getStatusCode().equals("BEFORE")){
					form.setStatusCode("CHK_PAYBACK_30");
					form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
					form.setTaskName("ก่อนส่งการเงิน");
				} else {
					form.setTaskName("หลังส่งการเงิน");
				}
			}
				
			StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
			generateReportExcel(request, response, model, form);
			return null;
	}
	
	/**
	 * Fills and exports the PDF in one call. parameters is the caller's model map, so its existing
	 * entries are passed to the report as well.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
		try {
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/SendFinanceMatchPayBackJasper.jasper";
			File reportFile = new File(pathReport);
			
			// Dates go to the report as text formatted by DateUtil.toFormatStringWebEN, not as
			// Date objects.
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_user_id", super.getUserId(request));
			parameters.put("p_user_name", form.getUserName());
			parameters.put("p_send_type", form.getTaskName());
			parameters.put("p_matching_task_code", form.getMatchingTaskCode());
			// p_state_id is an SQL fragment spliced into the report query. AFTER selects states
			// 400 and 500 and clears the status filter. Every other status, such as CHK_PAYBACK
			// after the rewrite above, selects state 300 and filters on that status.
			if(form.getStatusCode().equals("AFTER")){
				parameters.put("p_state_id", "and a.state_id in ((400),(500))");
				parameters.put("p_status_code", null);
			}else{
				parameters.put("p_state_id", "and a.state_id in (300)");
				parameters.put("p_status_code", form.getStatusCode());
			}
			
			byte[] bytes = null;
			Connection conn = null;
			try {
					conn = HibernateUtil.getConnection();
					// runReportToPdf fills and exports in one step. An empty or null result writes
					// nothing and leaves the response uncommitted.
					bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
					if (bytes != null && bytes.length > 0) {
						response.setContentType("application/pdf");
						response.setContentLength(bytes.length);
						
						// Content type and length are set first; this call then adds the
						// Content-Disposition header carrying the timestamped file name.
						response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
						
						ServletOutputStream outputStream = response.getOutputStream();
						outputStream.write(bytes, 0, bytes.length);
						outputStream.flush();
						outputStream.close();
					}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				dataNotFound(response);
			}
			finally {
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}
	
	/**
	 * The report is filled and then exported into an in-memory buffer, so the full byte length is
	 * known before the Content-Length header is set.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,Map<String, Object> parameters, DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/SendFinanceMatchPayBackExcelJasper.jasper";
			
			File reportFile = new File(pathReport);
			
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_user_id", super.getUserId(request));
			parameters.put("p_user_name", form.getUserName());
			parameters.put("p_send_type", form.getTaskName());
			parameters.put("p_matching_task_code", form.getMatchingTaskCode());
			if(form.getStatusCode().equals("AFTER")){
				parameters.put("p_state_id", "and a.state_id in ((400),(500))");
				parameters.put("p_status_code", null);
			}else{
				parameters.put("p_state_id", "and a.state_id in (300)");
				parameters.put("p_status_code", form.getStatusCode());
			}
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				// fillReport takes the compiled template path, the parameter map and the open
				// connection that the report query runs on.
				JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(), parameters,conn);
				
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				// All pages go on one sheet (one page per sheet is off). Cell types are detected
				// so numbers stay numeric. Empty rows and columns between cells are removed, and
				// row spans are collapsed.
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			}
			catch (JRException jrex) {
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			}
			finally {
				// The connection is released before the response is written, since the whole
				// workbook is already in xlsReport.
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try{
				bytes = xlsReport.toByteArray();
								
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				
				// XLS makes encodingTextResponse mark the file as an attachment rather than
				// inline.
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
				
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				
				outputStream.flush();
				
			} finally{
				// Closes the servlet stream after the flush, on success and on failure alike.
				outputStream.close();
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound writes only to the response it is given, so calling it on a new
			// instance writes the same page to this request's response.
			SendFinanceMatchPayBackJasperController controller = new SendFinanceMatchPayBackJasperController();
			controller.dataNotFound(response);
			
		}
	}

	/**
	 * Writes a small HTML page with a "data not found" message and a button that closes the
	 * browser window. It goes through getWriter, and an IOException from it is only printed.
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
	 * Builds the file name as base + "-" + timestamp + suffix, e.g.
	 * "SendFinanceMatchPayBackJasper-" + stamp + ".PDF". The stamp pattern is day, month,
	 * four-digit year, a 12-hour hour, minutes and seconds. Returns the same response with the
	 * header added, or null if UTF-8 encoding fails.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type){
		
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		//วันที่ นาที แบบย่อ
		String dateTextLong = fmt.format(new Date());
        try {
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";

            if(".XLS".equals(type)){
                ContentDispositionType = "attachment";
            }


            // Internet Explorer is detected by "MSIE" in the user agent. It gets a URL-encoded
            // name with plus signs turned into %20. Other browsers get a MIME Q-encoded word, with
            // any plus signs also replaced.
            String user_agent = request.getHeader("user-agent");
            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {

            response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\""+ URLEncoder.encode(fileName,"utf-8").replaceAll("\\+", "%20") +"\"");
            } else {
                response.addHeader("Content-Disposition", (new StringBuilder())
                .append("").append(ContentDispositionType).append("; ")
                .append("filename=\"").append(MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")).append("\"").toString());
            }


            return response;
        }catch (UnsupportedEncodingException ence) {
            ence.getMessage();
        }
		return null;
	}
	/**
	 * Overrides the base controller's hook with no view; requests are handled by the annotated
	 * methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
	
}
