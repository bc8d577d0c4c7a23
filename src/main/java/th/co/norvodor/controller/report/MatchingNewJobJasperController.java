/*
 * Spring MVC controller for a report page: GET shows an empty form, and a POST carrying a "pdf" or
 * "excel" parameter streams a Jasper report back. Both POST paths put the task name and owner
 * broker onto the bound form, then hand off to a generator. The generator turns an "all" account
 * into an empty filter and creates a run id from a timestamp and a random UUID. It calls
 * executePkgReportMatched with that id, builds date-range captions, and fills the report over a
 * HibernateUtil connection, passing the same id as p_process_id. encodingTextResponse names the
 * download, and dataNotFound writes an HTML page when anything fails.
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/MatchingNewJobJasper")
public class MatchingNewJobJasperController extends AbstractMTLRAMController {

	/**
	 * View name returned for GET, and for POST when the generator left the response uncommitted.
	 */
	private static final String MY_PAGE = "/report/MatchingNewJobJasper";
	/**
	 * Base of the download file name; encodingTextResponse appends a timestamp and one of the
	 * extensions below.
	 */
	public static final String MAIN_PAGE = "MatchingNewJobJasper";
	/**
	 * Besides naming the file, passing exactly this value makes encodingTextResponse use an
	 * "attachment" disposition.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService(); 
	private Logger log = Logger.getLogger(MatchingNewJobJasperController.class);
	/**
	 * Used by both generators to run executePkgReportMatched before the report is filled.
	 */
	private DataTransformService service = new DataTransformService();
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	/**
	 * The LinkedHashMap keeps the service's order, mapping task code to task name. If the service
	 * throws, the error is logged and the entries gathered so far (possibly none) are returned, so
	 * the page still renders.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		MatchingTaskService service = new MatchingTaskService();
		try {
			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for(MstMatchingTaskBean beanData : beans){
				model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	/**
	 * Chosen when the submitted request carries a "pdf" parameter, e.g. from a button of that
	 * name.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
		String bankAccounts = "";
		// Joins account numbers with commas and skips the separator after the last one, so
		// accounts A, B, C give "A,B,C".
		for (int i = 0; i < listAccount.size(); i++) {
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts = bankAccounts + beanData.getBankAccountNo();
			if (i < listAccount.size() - 1) {
				bankAccounts = bankAccounts + ",";
			}
		}
		/* ========================== CHECK task_code FOR SELECT task_name =======================================================*/
		MatchingTaskService service = new MatchingTaskService();
		List<MstMatchingTaskBean> taskList = service.searchListTaskTypeName(form.getMatchingTaskCode());
		// Each pass overwrites the task name, so the form ends with the last entry's name. An
		// empty list leaves whatever value was bound from the request.
		for (int i = 0; i < taskList.size(); i++) {
			String taskName = taskList.get(i).getTaskName();
			form.setTaskName(taskName);
		}
		// Must run before the generator, which reads the form.
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		generateReportPDF(request, response, model, form);
		// Returning null once the generator has committed the response, with PDF bytes or the
		// error page, stops Spring rendering a view over it. If nothing was written, the form page
		// is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Same preparation as the PDF handler, selected by an "excel" request parameter.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
		String bankAccounts = "";
		for (int i = 0; i < listAccount.size(); i++) {
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts = bankAccounts + beanData.getBankAccountNo();
			if (i < listAccount.size() - 1) {
				bankAccounts = bankAccounts + ",";
			}
		}
		/* ========================== CHECK task_code FOR SELECT task_name =======================================================*/
		MatchingTaskService service = new MatchingTaskService();
		List<MstMatchingTaskBean> taskList = service.searchListTaskTypeName(form.getMatchingTaskCode());
		for (int i = 0; i < taskList.size(); i++) {
			String taskName = taskList.get(i).getTaskName();
			form.setTaskName(taskName);
		}
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * The parameters map is the MVC model map, so the report parameters added here also land in
	 * the model. Any failure, including the rethrown inner one, ends in dataNotFound.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form)
	{
		
		try {
			// The compiled report is loaded from the deployed web application's root directory.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/MatchingNewJobJasper.jasper";
			File reportFile = new File(pathReport);
			// "all" from the dropdown means no account filter and is passed on as an empty string.
			// The value is compared with equals, so the form must carry a bank account number.
			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo("");
			}
			
			/*---------------------------------------------------------------------- run prodedure JASPER -----------------------------------------------------------------------------------------*/
			Date now = new Date();
			// The run id is the formatted local time, a space, and a random UUID. The UUID keeps
			// two runs started in the same second apart.
			SimpleDateFormat ft =  new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			
			// Has to run before the fill: it receives the run id, and the report gets the same id
			// as p_process_id. Every date goes through DateUtil.toFormatStringWebEN first.
			service.executePkgReportMatched(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),DateUtil.toFormatStringWebEN(form.getPaymentDateTo())
					,DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()),DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()),form.getAmount()
					,form.getMatchingTaskCode(),super.getUserBrokerId(request),form.getuIdTmpReport());
				
			/* ALL CASE DATA REPORT WITH DATE */
			int dateRangeCase =0;
			// 1 = From Date & To Date
			if((VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo()))
			&&(VSMUtil.isNotEmpty(form.getPaymentDateBegin())|| VSMUtil.isNotEmpty(form.getPaymentDateEnd()))){
				// Case 1 needs at least one transfer bound (From/To) and at least one work bound
				// (Begin/End); only From and Begin filled still gives 1. Because case 1 failed,
				// case 2 means both work bounds are empty and case 3 means both transfer bounds
				// are empty. With all four empty the value stays 0.
				dateRangeCase = 1 ;
			}
			// 2 = From Date || To Date
			else if((VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo()))
			&&(VSMUtil.isEmpty(form.getPaymentDateBegin())|| VSMUtil.isEmpty(form.getPaymentDateEnd()))){
				dateRangeCase = 2 ;
			}
			// 3 = Begin Date || End Date
			else if((VSMUtil.isEmpty(form.getPaymentDateFrom()) || VSMUtil.isEmpty(form.getPaymentDateTo()))
			&&(VSMUtil.isNotEmpty(form.getPaymentDateBegin())|| VSMUtil.isNotEmpty(form.getPaymentDateEnd()))){
				dateRangeCase = 3 ;
			}
			// Case 1 sets two caption lines; cases 2 and 3 put their single caption in option1 and
			// blank option2. When the value is 0, no case matches and both options keep whatever
			// the form already held.
			switch (dateRangeCase) 
			{
				case 1:{
					form.setOption1("วันที่โอนเงิน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));	
					form.setOption2("วันที่เข้างาน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateBegin())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));	
					break;
				}
				case 2:{
					form.setOption1("วันที่โอนเงิน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));	
					form.setOption2("");	
					break;
				}
				case 3:{
					form.setOption1("วันที่เข้างาน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateBegin())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));	
					form.setOption2("");
					break;
				}
			}
			// These two parameters carry the caption text built above, not raw dates.
			parameters.put("p_matched_date_begin",form.getOption1());
			parameters.put("p_matched_date_end",form.getOption2());
			// This parameter ties the report query to the rows the package call prepared under
			// this run id.
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_user_id",super.getUserId(request));
			
			byte[] bytes = null;
			Connection conn = null;
			try
			{
				conn = HibernateUtil.getConnection();
				// Fills and exports to PDF in one call, reading the compiled report from its file
				// path.
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
				// With no bytes nothing is written and the response stays uncommitted, so the
				// handler returns the form page.
				if ((bytes != null) && (bytes.length > 0))
				{
					// Type, length and disposition headers are all set before getOutputStream is
					// written, because headers can't change once the body starts.
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);

					outputStream.flush();
					outputStream.close();
				}
			}
			catch (Exception jrex)
			{
				// Logged here and rethrown so the outer catch writes the error page; the finally
				// block returns the connection on both paths.
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// If PDF output had already begun, getWriter inside dataNotFound throws
			// IllegalStateException, which dataNotFound catches itself.
			dataNotFound(response);
		}
	}
	@SuppressWarnings("static-access")
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form)
	{
		try
		{
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/MatchingNewJobExcelJasper.jasper";
			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo("");
			}
			
			/*---------------------------------------------------------------------- run prodedure JASPER -----------------------------------------------------------------------------------------*/
			Date now = new Date();
			SimpleDateFormat ft =  new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			
			service.executePkgReportMatched(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),DateUtil.toFormatStringWebEN(form.getPaymentDateTo())
					,DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()),DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()),form.getAmount()
					,form.getMatchingTaskCode(),super.getUserBrokerId(request),form.getuIdTmpReport());
				
			/* ALL CASE DATA REPORT WITH DATE */
			int dateRangeCase =0;
			// 1 = From Date & To Date
			if((VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo()))
			&&(VSMUtil.isNotEmpty(form.getPaymentDateBegin())|| VSMUtil.isNotEmpty(form.getPaymentDateEnd()))){
				dateRangeCase = 1 ;
			}
			// 2 = From Date || To Date
			else if((VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo()))
			&&(VSMUtil.isEmpty(form.getPaymentDateBegin())|| VSMUtil.isEmpty(form.getPaymentDateEnd()))){
				dateRangeCase = 2 ;
			}
			// 3 = Begin Date || End Date
			else if((VSMUtil.isEmpty(form.getPaymentDateFrom()) || VSMUtil.isEmpty(form.getPaymentDateTo()))
			&&(VSMUtil.isNotEmpty(form.getPaymentDateBegin())|| VSMUtil.isNotEmpty(form.getPaymentDateEnd()))){
				dateRangeCase = 3 ;
			}
			switch (dateRangeCase) 
			{
				case 1:{
					form.setOption1("วันที่โอนเงิน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));	
					form.setOption2("วันที่เข้างาน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateBegin())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));	
					break;
				}
				case 2:{
					form.setOption1("วันที่โอนเงิน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));	
					form.setOption2("");	
					break;
				}
				case 3:{
					form.setOption1("วันที่เข้างาน ระหว่างวันที่   "+DateUtil.toFormatStringWebEN(form.getPaymentDateBegin())+"  ถึงวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));	
					form.setOption2("");
					break;
				}
			}
			parameters.put("p_matched_date_begin",form.getOption1());
			parameters.put("p_matched_date_end",form.getOption2());
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_user_id",super.getUserId(request));
			
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
				// Set on the print before export so the XLS exporter wraps long text inside cells.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// With one page per sheet off, every report page goes onto a single sheet.
				// Cell-type detection writes numbers as numeric cells rather than text.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
				// The exporter writes to the in-memory buffer, not to the servlet stream.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			}catch (JRException jrex){
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}
			ServletOutputStream outputStream = null;
			try
			{
				// Unlike the PDF path, there is no length check, so a workbook with no rows is
				// still sent.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// XLS selects the "attachment" disposition, so browsers save the file instead of
				// showing it.
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);

				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally
			{
				// The stream is closed even if the write fails; the exception then reaches the
				// outer catch.
				if (outputStream != null) outputStream.close();
			}
		} catch (Exception ex)
		{
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses only the response it is given, so calling it on a fresh controller
			// writes the same page to this response.
			MatchingNewJobJasperController controller = new MatchingNewJobJasperController();
			controller.dataNotFound(response);
		}
		// Reached on both success and failure, since the catch block doesn't return.
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Writes a fixed HTML page with a not-found message and a button that runs window.close().
	 * IOException and IllegalStateException (the writer is unavailable once getOutputStream was
	 * used) are printed, not rethrown.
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
	 * Builds the name as base, "-", ddMMyyyy-HHmmss, then the extension, e.g.
	 * "MatchingNewJobJasper-<date>-<time>.PDF", and sets Content-Disposition on the given
	 * response. It returns that response, or null if UTF-8 encoding is unsupported.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
		SimpleDateFormat fmt =  new SimpleDateFormat ("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());
		// encoding filename
		try {
			
			fileName = (fileName+"-"+dateTextLong+""+type);
			String ContentDispositionType = "inline";
			// Only the exact ".XLS" constant makes it an attachment; PDF stays inline and opens in
			// the browser.
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// Browsers whose user-agent contains "MSIE" get a URL-encoded name; all others get a
			// MIME-encoded word.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				// URLEncoder turns spaces into "+", so these are rewritten to "%20" for the name
				// to show spaces.
				response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// Uses addHeader where the other branch uses setHeader; either way the response
				// gets one disposition header per call.
				response.addHeader("Content-Disposition", ""+ContentDispositionType+"; " + "filename=\""+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}

		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
		return response;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
	
}
