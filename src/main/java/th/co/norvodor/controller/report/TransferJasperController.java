/*
 * Serves a form for the transfer report and, on POST, writes that report straight into the HTTP
 * response as a PDF or an Excel file. Both POST handlers copy the session's owner broker onto the
 * form and then call a generator. Each generator turns "all" into a null bank account and builds a
 * unique process id. It stages rows through DataTransformService under that id, then fills a
 * compiled Jasper report over a HibernateUtil connection with that id as p_process_id.
 * encodingTextResponse names the download, and dataNotFound writes an HTML error page when
 * generation fails.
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;

/**
 * Generates the transfer report as PDF or Excel.
 */
@Controller
@RequestMapping(value = TransferJasperController.MY_PAGE)
public class TransferJasperController extends AbstractMTLRAMController {
	/**
	 * The same string is both the request mapping path and the view name the handlers return when
	 * nothing was streamed.
	 */
	public static final String MY_PAGE = "/report/TransferJasper"; // page to
																	// return by
																	// Viewer

	public static final String MAIN_PAGE = "TransferJasper";		// Jasper
																	// report
																	// name
	public static final String XLS = ".XLS";
	/**
	 * XLS and PDF are appended to the download file name, and XLS also makes encodingTextResponse
	 * send the file as an attachment rather than inline.
	 */
	public static final String PDF = ".PDF";
	/**
	 * One instance lives on the controller and is shared by all requests; only the Excel handler
	 * uses it, to list matched payments.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(TransferJasperController.class);

	/**
	 * As a model attribute this runs before every handler in the controller, so each request loads
	 * the user's account list from the session.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(
			javax.servlet.http.HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super
				.getUserSession(request));
	}

	/**
	 * The LinkedHashMap keeps task codes in the order the service returns them. On any exception
	 * the error is logged and whatever was collected so far is returned, possibly an empty map, so
	 * the page still renders.
	 */
	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		MatchingTaskService service = new MatchingTaskService();
		try {
			List<MstMatchingTaskBean> beans = service
					.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for (MstMatchingTaskBean beanData : beans) {
				model.put(beanData.getMatchingTaskCode(),
						beanData.getTaskName());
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
	 * Chosen when the POST carries a "pdf" parameter; a POST with "excel" goes to methodPOSTEXCEL.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "pdf" })
	public String methodPOSTPDF(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form)
			throws ParseException {
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBrokerBean> listAccount = saleChannelService
				.listAccountNoByBrokerId(super.getUserBrokerId(request));
		String bankAccounts = "";
		for (int i = 0; i < listAccount.size(); i++) {
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts += beanData.getBankAccountNo();
			if (i < listAccount.size() - 1) {
				bankAccounts += ",";
			}
		}

		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		generateReportPDF(request, response, model, form);
		// Once the PDF or the error page has been written the response is committed, and the
		// handler returns null so no view is rendered over it. An empty PDF writes nothing, so the
		// form page is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "excel" })
	public String methodPOSTEXCEL(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form)
			throws ParseException {
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBrokerBean> listAccount = saleChannelService
				.listAccountNoByBrokerId(super.getUserBrokerId(request));
		String bankAccounts = "";
		for (int i = 0; i < listAccount.size(); i++) {
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts += beanData.getBankAccountNo();
			if (i < listAccount.size() - 1) {
				bankAccounts += ",";
			}
		}

		// State 300 and status "CHK_PAYBACK" are fixed on the form before the matched payments are
		// listed, so any values submitted for these fields are overwritten.
		form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
		form.setStatusCode("CHK_PAYBACK");
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		List<VwDataPayment> list = dataTransformService
				.listMatchedDataPayment(form);

		generateReportExcel(request, response, model, list, form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Stages rows through the transfer package under a new process id, then fills
	 * TransferJasper.jasper over a fresh connection and streams the PDF. A failed run writes the
	 * not-found page instead.
	 */
	public void generateReportPDF(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) {

		// A failure before the inner try, such as a null bank account making equals throw, is only
		// logged, so the response stays empty.
		try {
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/TransferJasper.jasper";
			File reportFile = new File(pathReport);

			// "all" means no filter on the bank account
			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo(null);
			}
			// The formatted time, followed by a random suffix, is the process id that ties the rows
			// staged by executePkgReportTransfer to p_process_id in the report, so both must get the
			// same value.
			java.util.Date now = new java.util.Date();
			// The pattern gives the weekday, the date, a 12-hour time with its AM/PM marker, and
			// the time zone. Two requests in the same second get the same text, and the UUID keeps
			// their ids apart.
			SimpleDateFormat ft = new SimpleDateFormat(
					"E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now) + " " + java.util.UUID.randomUUID();

			form.setuIdTmpReport(dateLong);
			// The broker id is copied onto the form only in the PDF path.
			form.setBrokerId(super.getUserBrokerId(request));

			DataTransformService service = new DataTransformService();
			// Arguments are positional: account, then the four payment dates converted by
			// DateUtil.toFormatStringWebEN, then broker, amount and process id.
			service.executePkgReportTransfer(form.getBankAccountNo(), DateUtil
					.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil
					.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil
					.toFormatStringWebEN(form.getPaymentDateBegin()), DateUtil
					.toFormatStringWebEN(form.getPaymentDateEnd()),
					super.getUserBrokerId(request), form.getAmount(),
					form.getuIdTmpReport());
			// parameters is the Spring model map, so the report also receives every model
			// attribute already in it, and these keys stay in the model afterwards.
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_amount", form.getAmount());
			parameters.put("p_matching_task_code", form.getMatchingTaskCode());
			parameters.put("p_broker_id", super.getUserBrokerId(request));
			parameters.put("p_user_id", super.getUserId(request));

			byte[] bytes = null;
			Connection conn = null;
			try {
				// A fresh connection is taken for each fill and closed in finally, whether the
				// fill succeeds or throws.
				conn = HibernateUtil.getConnection();

				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(),
						parameters, conn);
				// When the fill yields no bytes, nothing is written and the response stays
				// uncommitted, so methodPOSTPDF returns MY_PAGE.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Headers must be set before the output stream is written, because the first
					// flush commits them.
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
	 * Stages and parameterises exactly as the PDF path does, but fills TransferExcelJasper.jasper
	 * and exports it to XLS in memory before streaming it as an attachment.
	 */
	public void generateReportExcel(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			Collection<VwDataPayment> data, DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/TransferExcelJasper.jasper";

			// "all" means no filter on the bank account
			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo(null);
			}
			java.util.Date now = new java.util.Date();
			SimpleDateFormat ft = new SimpleDateFormat(
					"E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now) + " " + java.util.UUID.randomUUID();

			form.setuIdTmpReport(dateLong);

			DataTransformService service = new DataTransformService();
			service.executePkgReportTransfer(form.getBankAccountNo(), DateUtil
					.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil
					.toFormatStringWebEN(form.getPaymentDateTo()), DateUtil
					.toFormatStringWebEN(form.getPaymentDateBegin()), DateUtil
					.toFormatStringWebEN(form.getPaymentDateEnd()),
					super.getUserBrokerId(request), form.getAmount(),
					form.getuIdTmpReport());

			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_amount", form.getAmount());

			parameters.put("p_amount", form.getAmount());
			parameters.put("p_matching_task_code", form.getMatchingTaskCode());
			parameters.put("p_broker_id", super.getUserBrokerId(request));
			parameters.put("p_user_id", super.getUserId(request));

			// The whole workbook is buffered so its length is known before the Content-Length
			// header is set.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();

				JasperPrint jasperPrint = JasperFillManager.fillReport(
						pathReport, parameters, conn);
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,
						jasperPrint);
				// The wrap-text property goes on the filled print so the XLS exporter reads it
				// during export.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text",
						"true");
				// These flags give a white background, typed numeric cells instead of text, and
				// all pages on a single sheet. They also collapse row spans and remove empty rows
				// and columns, so the sheet stays compact.
				exporter.setParameter(
						JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,
						Boolean.FALSE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS,
						Boolean.FALSE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,
						Boolean.TRUE);

				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
						xlsReport);

				exporter.exportReport();
			} catch (JRException jrex) {
				// On a JRException nothing is sent; the outer handler shows the error page.
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				// The buffer is read only after the connection is closed, so a fill error never
				// leaves a half-written file in the response.
				bytes = xlsReport.toByteArray();

				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				response = encodingTextResponse(request, response, MAIN_PAGE,
						XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses only the response it is given, so calling it on a new instance has
			// the same effect as calling it on this controller.
			TransferJasperController controller = new TransferJasperController();
			controller.dataNotFound(response);
		}

	}

	protected ModelAndView handleRequestInternal(
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

	/**
	 * Writes a standalone HTML page with a bilingual "not found" message and a button that closes
	 * the window.
	 */
	public void dataNotFound(HttpServletResponse response) {
		response.setContentType("text/html");
		PrintWriter out;
		// getWriter throws IllegalStateException if the output stream was already taken. That
		// exception is not an IOException, so it escapes this catch and reaches the caller's
		// handler.
		try {
			out = response.getWriter();

			out.println("<html>");
			out.println("<head>");
			out.println("<title>RouteMap - Report</title>");
			out.println("</head>");
			out.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");
			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			// The banner image path is relative, so the browser resolves it against the URL of the
			// current page.
			out.println(
					"<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");
			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">"
							+ "<form name=\"form1\">");
			out.println(
					"<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println(
					"<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");
			out.flush();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a name of the form name-ddMMyyyy-hhmmss plus the type, such as
	 * TransferJasper-<timestamp>.PDF. The hh field uses the 12-hour clock with no AM/PM marker.
	 */
	public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {

		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			// Only the XLS type forces a download; every other type is shown inline in the
			// browser.
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// Internet Explorer gets a URL-encoded name with "+" turned into "%20", because
			// URLEncoder encodes spaces as "+". Other browsers get a MimeUtility Q-encoded word,
			// which leaves a plain ASCII name unchanged.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				// setHeader replaces any existing disposition header, while the other branch uses
				// addHeader, which appends one.
				response.setHeader("Content-disposition", ""
						+ ContentDispositionType
						+ "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+",
								"%20") + "\"");
			} else {
				response.addHeader("Content-Disposition",
						"" + ContentDispositionType + "; " + "filename=\""
								+ MimeUtility.encodeWord(fileName, "utf-8", "Q")
										.replaceAll("\\+", "%20") + "\"");
			}

			// The same response object is returned so callers can reassign it in place.
			return response;

		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// UTF-8 is a charset every Java platform must support, so this null return is not
			// expected in practice.
			return null;
		}
	}
}
