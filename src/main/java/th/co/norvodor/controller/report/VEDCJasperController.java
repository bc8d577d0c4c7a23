/*
 * Serves a report page and streams a Jasper report back to the browser as a PDF or Excel file. A
 * GET shows the page with an empty form. A POST carrying a "pdf" or "excel" parameter copies the
 * session's owner and broker onto the form, turns the form's account, payment-date range and
 * merchant into named report parameters, and fills a compiled template from WEB-INF over a JDBC
 * connection from HibernateUtil. encodingTextResponse sets the download headers. When filling or
 * writing fails, dataNotFound writes an HTML notice instead. The handler's model map is the same
 * map that serves as the report parameter map.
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
import java.util.Collection;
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
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value="/report/VEDCJasper")
public class VEDCJasperController extends AbstractMTLRAMController {
	/**
	 * View name each POST handler returns when nothing has been written to the response.
	 */
	private static final String MY_PAGE = "/report/VEDCJasper";
	public static final String MAIN_PAGE = "VEDCJasper";
	/**
	 * Extensions appended to the download name; XLS also selects the attachment disposition in
	 * encodingTextResponse.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();

	private Logger log = Logger.getLogger(VEDCJasperController.class);


	/**
	 * Spring runs this before each handler in this controller, so the account choices for the
	 * current session's user are always in the model.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	/**
	 * Maps task code to task name in the service's order; a repeated code keeps the last name. On
	 * any exception the error is logged and the entries gathered so far, possibly none, are
	 * returned so the page still renders.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList(){
		Map<String, String> model = new LinkedHashMap<String, String>();
		MatchingTaskService service = new MatchingTaskService();
		try {
			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for(MstMatchingTaskBean beanData : beans){
				model.put(beanData.getMatchingTaskCode(),beanData.getTaskName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,HttpServletRequest request, HttpServletResponse response) {

		model.put("DataTransformForm", new DataTransformForm());

		return MY_PAGE;
	}

	/**
	 * If the report or the error page was written, null is returned; otherwise the page is shown
	 * again.
	 */
	@RequestMapping(method = RequestMethod.POST,params="pdf")
	public String methodPOSTPDF(Map<String, Object> model,HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm")DataTransformForm form) {

		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

		generateReportPDF(request, response, model, form);
		// Once the report or an error page has been written, no view is returned, so the
		// framework does not forward on a committed response.
		return response.isCommitted() ? null : MY_PAGE;
	}


	@RequestMapping(method = RequestMethod.POST,params="excel")
	public String methodPOSTEXCEL(Map<String, Object> model,HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm")DataTransformForm form) {

		// Fixed state and status values replace whatever the form carried before payments are
		// listed.
		form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
		form.setStatusCode("CHK_PAYBACK");


		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

		List<VwDataPayment> list = dataTransformService.listMatchedDataPayment(form);
		generateReportExcel(request, response, model,list, form);
		return response.isCommitted() ? null : MY_PAGE;
	}


	/**
	 * Fills and exports in one step. If the template produces no bytes, nothing is written, the
	 * response stays uncommitted, and the handler shows the page again.
	 */
	public void generateReportPDF(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) {

		try {

			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/VEDCDetailFinalJasper.jasper";
			File reportFile = new File(pathReport);



			// Because equals is called on the value, a null account number throws here and is
			// caught by the outer catch, which only logs it.
			if (form.getBankAccountNo().equals("all")) {
				// "all" means no account filter, so the report receives null.
				form.setBankAccountNo(null);
			}

			parameters.put("p_bankAccountNo", form.getBankAccountNo());

			parameters.put("p_payment_date_begin", DateUtil
					.toFormatStringWebEN(form.getPaymentDateFrom()));

			parameters.put("p_payment_date_end", DateUtil
					.toFormatStringWebEN(form.getPaymentDateTo()));

            // An empty merchant id is passed as null rather than as an empty string.
            if(VSMUtil.isEmpty(form.getMerchantId())) {
                parameters.put("p_merchant_id", null);
            } else {
                parameters.put("p_merchant_id", form.getMerchantId());
            }

			// The broker always comes from the logged-in user, not from the form.
			parameters.put("p_broker_id", super.getUserBrokerId(request));

			Connection conn = null;
			byte[] bytes = null;

			try {
				// The connection is closed in the finally block on success and on failure.
				conn = HibernateUtil.getConnection();

				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(),
						parameters, conn);

				if (bytes != null && bytes.length > 0) {
					// Type and length must be set before the output stream is taken and written.
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// encodingTextResponse returns null if the encoding is unsupported;
					// getOutputStream then throws, and the catch below writes the error page.
					response = encodingTextResponse(request, response,
							MAIN_PAGE, PDF);
					ServletOutputStream outputStream = response
							.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				dataNotFound(response);
			} finally {
				HibernateUtil.closeConnection(conn);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

	}



	/**
	 * Fills the template into a JasperPrint, then exports it with JRXlsExporter into memory before
	 * anything is sent.
	 */
	public void generateReportExcel(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			Collection<VwDataPayment> data, DataTransformForm form) {

		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");


			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/VEDCDetailFinalExcelJasper.jasper";
			File reportFile = new File(pathReport);

			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo(null);
			}

			parameters.put("p_bankAccountNo", form.getBankAccountNo());

			parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));

            if(VSMUtil.isEmpty(form.getMerchantId())) {
                parameters.put("p_merchant_id", null);
            } else {
                parameters.put("p_merchant_id", form.getMerchantId());
            }

			parameters.put("p_broker_id", super.getUserBrokerId(request));

			// The workbook is built in memory first so its exact length can be set as
			// Content-Length. If a JRException is caught, it is rethrown and the data-not-found
			// page is sent instead.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			Connection conn = null;
			byte[] bytes = null;

			try {
				conn = HibernateUtil.getConnection();
				JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(), parameters, conn);
				// Lets long text wrap inside its cell instead of being cut off.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				// Cell-type detection makes numeric fields real spreadsheet numbers; with one page
				// per sheet off, all pages land on a single sheet.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				// Empty spacer rows and columns from the page layout are removed, so report fields
				// map onto a compact grid.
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
				// The rethrow skips the write step and reaches the outer catch, which sends the
				// data-not-found page.
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				// Because XLS is passed, the header asks the browser to download rather than
				// display.
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);

				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses only the response it is given, so a fresh instance writes the same
			// page as this one.
			VEDCJasperController controller = new VEDCJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}





	/**
	 * Overrides the base class hook with no result; requests here are served by the mapped handler
	 * methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		return null;
	}

	/**
	 * Writes a fixed HTML notice with a close-window button through getWriter. An IOException is
	 * printed and not rethrown, so callers never see it.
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
	 * Builds the name as base, dash, timestamp, extension, for example
	 * VEDCJasper-ddMMyyyy-hhmmss.PDF. hh is the 12-hour field with no AM/PM marker. PDF opens
	 * inline, XLS downloads as an attachment, and the name is encoded according to the browser.
	 */
	public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {

			fileName = fileName + "-" + dateTextLong + ""+type;
			// Any type other than XLS, including PDF, is shown inline.
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// Only a user-agent containing "MSIE" takes the first branch; a missing header falls
			// through to the other one.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            //IE
            if (isInternetExplorer) {

            // URLEncoder turns spaces into '+', so they are rewritten as %20.
            response.setHeader("Content-disposition", ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            //FF+CH
            } else {
				// The name is sent as a MIME Q-encoded word in UTF-8, with any '+' replaced by
				// %20.
				response.addHeader("Content-Disposition",
						"" + ContentDispositionType + "; " + "filename=\""
								+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
	}

}
