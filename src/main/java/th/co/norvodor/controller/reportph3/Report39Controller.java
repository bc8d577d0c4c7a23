/*
 * Serves one report screen: a GET shows an empty search form, and a POST carrying a pdf or excel
 * parameter produces the report file. Both report paths tag the run with a fresh process id. They
 * call a stored procedure that writes rows under that id, then fill a compiled Jasper report that
 * reads the rows back through p_process_id, and stream the result. Before each handler, Spring
 * calls the model-attribute methods to fill the dropdown maps. If a handler has already written a
 * file, it returns a null view so no page is rendered over it.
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.TmpRptRemainNoPolicyService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * The annotated methods below serve requests under this path; the model-attribute methods run
 * before each of them and add their maps to the same model.
 */
@Controller
@RequestMapping(value = "/reportph3/Report39")
public class Report39Controller extends AbstractMTLRAMController {

	/**
	 * Serves as both the request mapping path and the view name for redisplaying the form.
	 */
	private static final String MY_PAGE = "/reportph3/Report39";
	/**
	 * Used as the first part of the download file name built in encodingTextResponse.
	 */
	public static final String MAIN_PAGE = "Report39";
	/**
	 * encodingTextResponse compares against this value to decide whether the file is sent as an
	 * attachment.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	/**
	 * executePKG logs through the inherited logger, not this field.
	 */
	private Logger log = Logger.getLogger(Report39Controller.class);
	private DataTransformService service = new DataTransformService();

	/**
	 * Bank choices are limited to the broker id and broker type taken from the user's session.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(this.getUserBrokerId(request), this.getUserBrokerType(request));
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(this.getUserSession(request));
	}

	/**
	 * The map is keyed by matching task code and holds the task name. LinkedHashMap keeps the
	 * service's order for the dropdown. On an exception the method returns whatever entries were
	 * added so far, possibly none, so the page still renders.
	 */
	@ModelAttribute("listMatchingTaskCode")
	public Map<String, String> getListInsuranceCode() {

		Map<String, String> model = new LinkedHashMap<String, String>();

		MatchingTaskService service = new MatchingTaskService();

		try {
			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());

			for (MstMatchingTaskBean beanData : beans) {
				model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	/**
	 * Keyed by payment method code. As with the task list, a failure yields a partial or empty map
	 * rather than an error.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();

		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);

			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	/**
	 * The keys are BigDecimal group ids, so the form must post values that match their string
	 * form.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();

		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));

			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;

	}

	/**
	 * Always binds a new empty form. A flag of "0" also adds the error message to the model before
	 * the page is shown.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			String flag) {

		// Checking data
		if ("0".equals(flag)) {
			if (VSMUtil.isNotEmpty(flag)) {
				super.addMessagesError("ไม่พบข้อมูลกรูณาเลือกการค้นหาข้อมูลใหม่", model);
			}
		}
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * The broker id always comes from the session, overriding any value posted in the form. If the
	 * PDF was written the response is committed and null is returned, so Spring renders no view.
	 * If nothing was written, the form is shown again.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		form.setBrokerId(this.getUserBrokerId(request));
		this.generateReportPDF(request, response, model, form);
		model.put("DataTransformForm", form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		form.setBrokerId(this.getUserBrokerId(request));
		this.generateReportExcel(request, response, model, form);
		model.put("DataTransformForm", form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Does nothing unless the form already holds a process id. The ten parameters must stay in the
	 * procedure's positional order. Dates are formatted with DateUtil before binding. Any failure
	 * is logged and rethrown as SQLException, and the statement is closed. The connection belongs
	 * to the caller, who closes it.
	 */
	public void executePKG(Connection conn, DataTransformForm form) throws SQLException {
		CallableStatement query = null;
		try {
			if (VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				query = conn.prepareCall("call pkg_report.SP_RPT_REMAIN_NO_POLICY(?,?,?,?,?,?,?,?,?,?)");
				query.setString(1, form.getBankAccountNo());
				query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setString(4, form.getFpo());
				query.setBigDecimal(5, form.getSeqNo());
				query.setString(6, form.getMatchingTaskCode());
				// The dropdown value "all" is sent as SQL null; any other code is passed through
				// unchanged.
				query.setString(7, "all".equals(form.getPaymentMethodCode()) ? null : form.getPaymentMethodCode());
				query.setBigDecimal(8, form.getBrokerId());
				query.setString(9, form.getuIdTmpReport());
				query.setString(10, form.getPaymentMethod());
				query.executeUpdate();

				// Runs only after the procedure succeeds, and works on the same process id.
				TmpRptRemainNoPolicyService service = new TmpRptRemainNoPolicyService();
				service.updateTmpRptRemainNoPolicy(form.getuIdTmpReport());
			}
		} catch (Exception exs) {
			logger.error(exs.toString(), exs);
			throw new SQLException(exs.toString(), exs);
		} finally {
			if (query != null) {
				query.close();
			}
		}

	}

	/**
	 * The model map passed in doubles as the Jasper parameter map. Every model attribute,
	 * including the dropdown maps and the form, therefore reaches the report alongside the three
	 * p_ entries. Errors inside the connection block produce the not-found page. The connection is
	 * closed in every case.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {

		try {

			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report39.jasper";

			// Generate Unique key

			Date now = new Date();
			// Gives day name, date, 12-hour time with AM/PM and time zone. The random UUID
			// appended after it keeps two runs in the same second from sharing rows.
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			// The timestamp with a random UUID becomes the process id that the stored procedure tags
			// its rows with. The report later reads those rows back through p_process_id, so it must
			// be set before executePKG, which does nothing while the id is empty.
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());

			byte[] bytes = null;
			Connection conn = null;
			try {

				conn = HibernateUtil.getConnection();

				executePKG(conn, form);

				// Set the parameter

				parameters.put("p_date_from", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				parameters.put("p_date_to", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				parameters.put("p_process_id", form.getuIdTmpReport());

				// Filling must finish here, while the connection is still open, because the
				// report's query reads the temp rows through it.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);
				// An empty result writes nothing and leaves the response uncommitted, so the
				// caller falls back to the form view.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception exs) {
				exs.printStackTrace();
				log.error(exs.toString(), exs);
				// Any failure in the procedure, the fill or the write lands here and is answered
				// with the HTML not-found page.
				dataNotFound(response);
			} finally {
				HibernateUtil.closeConnection(conn);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Follows the same steps as generateReportPDF but uses the Excel template. It exports into an
	 * in-memory workbook and then sends it as a download. The inner block only closes the
	 * connection, so a failure there reaches the outer catch and the not-found page.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {

		try {

			log.debug("Starting Report(11) .. [generateReportExcel]");

			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report39ForExcel.jasper";

			// Generate Unique key

			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());

			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			Connection conn = null;

			try {

				conn = HibernateUtil.getConnection();

				executePKG(conn, form);

				// Set the parameter

				parameters.put("p_date_from", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				parameters.put("p_date_to", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				parameters.put("p_process_id", form.getuIdTmpReport());

				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);

				// Tells the XLS exporter to wrap long cell text instead of cutting it off.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);

				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				// Cell type detection writes numeric and date values as typed cells instead of
				// text.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// Each report page becomes its own worksheet.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);

				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);

				// Exporting to a buffer first means the exact byte length is known before the
				// response headers are set.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);

				exporter.exportReport();
			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				// xlsReport holds the workbook exported above.
				bytes = xlsReport.toByteArray();

				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				// Adds the Content-Disposition header, so the browser saves the file rather than
				// showing it.
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);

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
			Report39Controller controller = new Report39Controller();
			controller.dataNotFound(response);
		}

		log.debug("End Report(11) .. [generateReportExcel]");

	}

	/**
	 * Writes a fixed HTML page containing a not-found message and a button that closes the window.
	 * It uses getWriter, so it must run before the response's output stream is taken, because the
	 * servlet API forbids mixing the two on one response.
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
			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			out.println("<tr height=\"80\">");
			out.println(
					"<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");
			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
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
	 * Builds names such as Report39-ddMMyyyy-hhmmss.XLS. The hour is 12-hour with no AM/PM marker.
	 * XLS files go out as attachments and all other types inline. The same response is returned,
	 * or null if the encoding is rejected, though utf-8 is a charset every Java platform must
	 * support.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());

		try {
			fileName = fileName + "-" + dateTextLong + "" + type;

			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// A missing user-agent header counts as not Internet Explorer.
			boolean isInternetExplorer = user_agent != null && user_agent.indexOf("MSIE") > -1;
			if (isInternetExplorer) {
				// For MSIE the name is URL-encoded, with the plus signs for spaces turned into %20
				// so the browser shows real spaces.
				response.setHeader("Content-disposition",
						"" + ContentDispositionType + "; filename=\""
								+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// Other browsers get RFC 2047 Q-encoding, which leaves a plain ASCII name such as
				// this one unchanged.
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}

			return response;

		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
	}

	/**
	 * Returns null, so this hook produces no view. Requests are served by the annotated handler
	 * methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
