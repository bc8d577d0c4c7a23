/*
 * Builds a report from the cursor that stored procedure pkg_rpt_non_agent.sp_rpt_fee_cpp_new
 * returns, and sends it as a PDF or an Excel file. A GET shows the form page with the current year
 * and an empty DataTransformForm, while the @ModelAttribute methods fill its dropdowns. A POST
 * with "pdf" or "excel" checks the chosen account against the user's accounts and broker type. The
 * generator then turns "all" choices into blanks, works out the date range and header text, calls
 * the procedure and fills the compiled Jasper template from its cursor. The result is streamed
 * under a timestamped file name set by encodingTextResponse; an Excel failure ends in the
 * dataNotFound HTML page, while a PDF failure is only logged.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.text.ParseException;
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/CCPMerchantCardTypeFeeJasper")
public class CCPMerchantCardTypeFeeJasperController extends
		AbstractMTLRAMController {

	/**
	 * View name returned by the handlers. MAIN_PAGE is instead the stem of the downloaded file
	 * name, and XLS and PDF are the suffixes that encodingTextResponse appends and compares
	 * against.
	 */
	private static final String MY_PAGE = "/report/CCPMerchantCardTypeFeeJasper";
	public static final String MAIN_PAGE = "CCPMerchantCardTypeFeeJasper";
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger
			.getLogger(CCPMerchantCardTypeFeeJasperController.class);

	private DataTransformService service = new DataTransformService();

	/**
	 * Account dropdown for the current session's user. The POST handlers also call this method
	 * directly and accept a specific account only if it is a key of this map.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super
				.getUserSession(request));
	}

	/**
	 * Payment methods from getPaymentMethodBeanVEDC(2), keyed by code and labelled by name in list
	 * order. On an exception the entries added so far are kept and the error is only logged, so
	 * the dropdown may be empty.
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
	
	@ModelAttribute("merchantIdList")
	public Map<String, String> getMerchantIdList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			// All four filters are passed as null.
			List<String> list = saleChannelService.listMerchantIdFromBCAndPM2(null, null, null, null);
			
			// Each merchant ID serves as both key and label. A repeated ID collapses into one
			// entry, and the LinkedHashMap keeps first-seen order.
			for(int i = 0; i < list.size(); i++) {
				model.put(list.get(i), list.get(i));
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * Bank account groups for argument 2, keyed by the BigDecimal group id; the view must read
	 * them under the attribute name BankAccountHLits exactly as spelled.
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

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) throws ParseException {
		
		Date dateNow = new Date();
		// currentYear is the server clock's year as a four-digit string.
		model.put("currentYear", DateUtil.toFormatString(dateNow, "yyyy"));

		// A fresh form is bound so the page starts with no selections; the POST handlers bind the
		// same attribute name.
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * The submit button that was pressed selects the handler. The report is written straight to
	 * the response, and the returned view name only matters when nothing was written. An account
	 * that is not in the user's bankAccountList gets the not-found page instead, and so does "all"
	 * for a normal broker, since the procedure then reports every broker's accounts.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		// With "all", only a normal broker is refused and any other broker type proceeds. With any
		// other value, including an empty one, the account must be a key of getBankAccountList,
		// which asks the service again for this session. Example: a normal broker choosing "all"
		// gets the not-found page, and choosing one of their own accounts proceeds.
		if ("all".equals(form.getBankAccountNo()) ? StatusUtil.BROKER_TYPE_NORMAL.equals(super.getUserBrokerType(request))
				: !getBankAccountList(request).containsKey(form.getBankAccountNo())) {
			dataNotFound(response);
			return null;
		}
		generateReportPDF(request, response, model, form);
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		// Same account check as the PDF handler.
		if ("all".equals(form.getBankAccountNo()) ? StatusUtil.BROKER_TYPE_NORMAL.equals(super.getUserBrokerType(request))
				: !getBankAccountList(request).containsKey(form.getBankAccountNo())) {
			dataNotFound(response);
			return null;
		}
		generateReportExcel(request, response, model, form);
		return MY_PAGE;
	}

	/**
	 * The "all" replacement and the date derivation change the form before either the Jasper
	 * parameters or the procedure arguments are read from it, so both see the same values. The
	 * parameters map is the handler's model map, so the template receives the p_ entries alongside
	 * whatever the model already holds.
	 */
	public void generateReportPDF(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) {

		try {

			// Path of the compiled template under WEB-INF of the deployed web root; the Excel
			// export fills the same template.
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/CCPMerchantCardTypeFeeJasper.jasper";

			// Each "all" choice becomes an empty string for the procedure, except the matching
			// task code, which becomes null. None of these four fields may be null, since equals
			// is called on each; otherwise the outer catch logs the exception and nothing is sent.
			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo("");
			}
			if (form.getSalechannelPaymentId().equals("all")) {
				form.setSalechannelPaymentId("");
			}
			if (form.getOption1().equals("all")) {
				form.setOption1("");
			}
			if(form.getMatchingTaskCode().equals("all")) {
				form.setMatchingTaskCode(null);
			}
						
			// A month and year take precedence over an entered range. For month 03 and year YYYY
			// the text "01/03/YYYY" is built; its date becomes paymentDateFrom, and
			// DateUtil.getMaxDateOfMonth of that same date becomes paymentDateTo. Otherwise the
			// entered dates are kept and only the header text is built from them.
			if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
				String dateFormatFrom = "01" + "/" + form.getMonth() + "/" + form.getYear();
				String dateFormatTo = "01" + "/" + form.getMonth() + "/" + form.getYear();
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));
				form.setDateThai("ประจำเดือน  " + DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));
			} else {
				form.setDateThai("ประจำวันที่  "
						+ DateUtil.toFormatStringWebEN(form
								.getPaymentDateFrom())
						+ " ถึงวันที่ "
						+ DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			}

			// The header text goes to p_date_month and the dates go out as
			// DateUtil.toFormatStringWebEN strings; the keys must match the parameter names
			// declared in the template.
			parameters.put("p_date_month", form.getDateThai());
			parameters.put("p_account_no", form.getBankAccountNo());
			parameters.put("p_date_from",
					DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_date_to",
					DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_channel_group", form.getOption1());
			parameters.put("p_payment_method", form.getSalechannelPaymentId());

			parameters.put("p_merchant_id", form.getMerchantId());

			byte[] bytes = null;
			CallableStatement query = null;
			Connection conn = null;
			ResultSet rs = null;
			// The context class loader is captured here and restored in finally, so the thread
			// leaves with the loader it came in with even if the report run changes it.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			try {

				conn = HibernateUtil.getConnection();

				// Placeholder 1 is the OUT cursor, followed by seven inputs in fixed order:
				// account, date from, date to, option1, payment method, merchant id and matching
				// task code. Reordering the setString calls would pass filters to the wrong
				// positions without any error.
				query = conn
						.prepareCall("call pkg_rpt_non_agent.sp_rpt_fee_cpp_new(?,?,?,?,?,?,?,?)");
				query.registerOutParameter(1, -10); // Oracle cursor OUT parameter
				query.setString(2, form.getBankAccountNo());
				query.setString(3,
						DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(4,
						DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setString(5, form.getOption1());
				query.setString(6, form.getSalechannelPaymentId());
				
				query.setString(7,form.getMerchantId());
				query.setString(8, form.getMatchingTaskCode());
				
				// The procedure runs for its OUT cursor. getObject(1) returns the cursor as a
				// ResultSet that the Jasper data source reads row by row, so rs must stay open
				// until the PDF bytes exist.
				query.executeUpdate();
				rs = (ResultSet) query.getObject(1);

				JRDataSource rsds = new JRResultSetDataSource(rs);
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters,
						rsds);
				// An empty byte array leaves the response untouched. Content type and length are
				// set before encodingTextResponse adds the Content-Disposition header, and the
				// response it returns is the one written to.
				if (bytes != null && bytes.length > 0) {
					// Report Opening in Report Page.
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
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
			} finally {
				// The cursor, statement and connection are released in reverse order of opening,
				// whether or not the report succeeded.
				if (rs != null) {
					rs.close();
				}
				if (query != null) {
					query.close();
				}
				HibernateUtil.closeConnection(conn);
				Thread.currentThread().setContextClassLoader(cl);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

	}

	/**
	 * Takes the same inputs and makes the same procedure call as generateReportPDF, but fills a
	 * JasperPrint and exports it to XLS in memory. The buffer is sent only after the database
	 * resources have been closed.
	 */
	public void generateReportExcel(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
			
		try {

			log.debug("Starting Report(11) .. [generateReportExcel]");

			String pathReport = request.getSession().getServletContext()
					.getRealPath("/")
					+ "/WEB-INF/jasper/CCPMerchantCardTypeFeeJasper.jasper";

			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo("");
			}
			if (form.getSalechannelPaymentId().equals("all")) {
				form.setSalechannelPaymentId("");
			}
			if (form.getOption1().equals("all")) {
				form.setOption1("");
			}
			if(form.getMatchingTaskCode().equals("all")) {
				form.setMatchingTaskCode(null);
			}

			if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
				String dateFormatFrom = "01" + "/" + form.getMonth() + "/" + form.getYear();
				String dateFormatTo = "01" + "/" + form.getMonth() + "/" + form.getYear();
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));
				form.setDateThai("ประจำเดือน  " + DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));
			} else {
				form.setDateThai("ประจำวันที่  "
						+ DateUtil.toFormatStringWebEN(form
								.getPaymentDateFrom())
						+ " ถึงวันที่ "
						+ DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			}
			parameters.put("p_date_month", form.getDateThai());
			parameters.put("p_account_no", form.getBankAccountNo());
			parameters.put("p_date_from",
					DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_date_to",
					DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			parameters.put("p_channel_group", form.getOption1());
			parameters.put("p_payment_method", form.getSalechannelPaymentId());

			parameters.put("p_merchant_id", form.getMerchantId());

			// The whole spreadsheet is buffered in memory so that the content length is known
			// before any byte is sent. If the export throws JRException, no file is sent and the
			// data-not-found page is written instead.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			CallableStatement query = null;
			Connection conn = null;
			ResultSet rs = null;
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			try {

				conn = HibernateUtil.getConnection();

				query = conn
						.prepareCall("call pkg_rpt_non_agent.sp_rpt_fee_cpp_new(?,?,?,?,?,?,?,?)");
				query.registerOutParameter(1, -10); // Oracle cursor OUT parameter
				query.setString(2, form.getBankAccountNo());
				query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setString(5, form.getOption1());
				query.setString(6, form.getSalechannelPaymentId());
				query.setString(7, form.getMerchantId());
				query.setString(8, form.getMatchingTaskCode());
				query.executeUpdate();
				rs = (ResultSet) query.getObject(1);

				JRDataSource rsds = new JRResultSetDataSource(rs);
				JasperPrint jasperPrint = JasperFillManager.fillReport(
						pathReport, parameters, rsds);
				// Cells wrap text, and the exporter keeps numbers as numeric cells, puts each
				// report page on its own sheet, and drops empty rows and columns, graphics and
				// cell backgrounds.
				jasperPrint.setProperty(
						"net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,
						jasperPrint);
				exporter.setParameter(
						JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS,
						Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND,
						Boolean.TRUE);
				// The exporter writes into the in-memory buffer, not into the response.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
						xlsReport);
				exporter.exportReport();

			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				if (rs != null) {
					rs.close();
				}
				if (query != null) {
					query.close();
				}
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				// The byte count sets Content-Length before any byte is written; an empty export
				// still sends a zero-length file.
				bytes = xlsReport.toByteArray();

				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				response = encodingTextResponse(request, response, MAIN_PAGE,
						XLS);

				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();

			} finally {
				outputStream.close();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);

			log.error(null, ex);
			CCPMerchantCardTypeFeeJasperController controller = new CCPMerchantCardTypeFeeJasperController();
			// dataNotFound is called on a new instance, but it writes to this request's response.
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * No view is returned here; requests reach this controller through the annotated mappings.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	/**
	 * Writes a static HTML page with a not-found message and a button that closes the window. If
	 * getWriter throws IOException, the stack trace is printed and the page is not written.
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
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets the Content-Disposition header for the exported report.
	 *
	 * @param request
	 * @param response
	 * @param fileName ( Export File Name )
	 * @param type ( File Pdf or Excel ) Using PDF, XLS
	 * @return the response, or null if the encoding is not supported
	 */

	public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {

		// The file name is MAIN_PAGE, a hyphen, a ddMMyyyy-hhmmss timestamp and the type, as in
		// CCPMerchantCardTypeFeeJasper-<timestamp>.PDF. hh is a 12-hour field with no AM or PM
		// marker.
		SimpleDateFormat fmt = new SimpleDateFormat(
				"ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());

		try {

			fileName = fileName + "-" + dateTextLong + "" + type;

			// An XLS file is sent as an attachment; PDF and any other type are sent inline.
			String ContentDispositionType = "inline";
			
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// A user-agent containing "MSIE" gets the URL-encoded name with + turned into %20, and
			// other clients get a MIME Q-encoded word from MimeUtility. A missing user-agent
			// header counts as not MSIE.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				response.setHeader("Content-disposition", ""
						+ ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {

				// addHeader appends rather than replaces, so a second call on one response would
				// add a second Content-Disposition header.
				response.addHeader(
						"Content-Disposition",
						""
								+ ContentDispositionType
								+ "; "
								+ "filename=\""
								+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}

			return response;

		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
		}
		// An unsupported charset yields null, and callers assign the result back to their response
		// variable before writing.
		return null;
	}

}
