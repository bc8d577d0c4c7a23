/*
 * Spring MVC controller that shows a filter form for the finance matching checklist and renders
 * the report with JasperReports as a PDF or an XLS download. Every request first runs the
 * @ModelAttribute methods, which load the drop-down maps. GET returns the form with an empty
 * DataTransformForm. A POST with a pdf or excel parameter saves the chosen sort columns as cookies
 * and builds a whitelisted sort string into option1. It also sets the state, matched date and task
 * name, then calls a generate method that fills Jasper parameters from the form, runs the compiled
 * report over a Hibernate-supplied JDBC connection and streams the bytes with headers from
 * encodingTextResponse. Any failure inside generation ends in dataNotFound, which writes an HTML
 * "not found" page instead.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.Cookie;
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
import th.co.norvodor.controller.ajax.SaleChannelAjaxController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * The broker id comes from getUserBrokerId on the AbstractMTLRAMController parent. Responses are
 * produced by the annotated methods below.
 */
@Controller 
@RequestMapping("/report/MatchingChecklistFinanceJasper")
public class MatchingChecklistFinanceJasperController extends AbstractMTLRAMController {

	/**
	 * View name of the form. The report is streamed straight into the response, and the report
	 * handlers return this name only when nothing was written.
	 */
	public static final String MY_PAGE = "/report/MatchingChecklistFinanceJasper";
	/**
	 * Base of the download file name handed to encodingTextResponse, not a view name.
	 */
	public static final String MAIN_PAGE = "MatchingChecklistFinance";

	/**
	 * File suffixes appended to the download name; XLS also switches the disposition to attachment
	 * in encodingTextResponse.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(MatchingChecklistFinanceJasperController.class);

	/**
	 * Invoked before each handler of this controller, so the user's broker id is present in the
	 * model under brokerId.
	 */
	@ModelAttribute("brokerId")
	public BigDecimal getBrokerId(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * The arrays are parallel: code i is labelled by name i, so both must keep the same length and
	 * order, which the LinkedHashMap preserves for the drop-down. The keys are also the whitelist
	 * of sort fragments the POST handlers accept. Only "canu" is translated, to
	 * substr(c.job_section,-3), the last three characters of job_section; the others go into the
	 * sort string verbatim.
	 */
	@ModelAttribute("orderByList")
	public Map<String, String> getOrderByList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		String[] orderByCode = { "canu", "c.agency_code", "c.job_section", "c.amount", "c.payment_date",
				"c.application_no" };
		String[] orderByName = { "รหัสสาขาส่งงาน 3 ตัวท้าย", "รหัสพนักงานขาย", "รหัสสาขาส่งงาน", "จำนวนเงิน", "วันที่โอนเงิน",
				"หมายเลขใบคำขอ" };
		for (int i = 0; i < orderByCode.length; i++) {
			model.put(orderByCode[i], orderByName[i]);
		}
		return model;
	}

	/**
	 * Loads bank account groups for the argument 2, keyed by group id. Any exception is logged and
	 * the map built so far, possibly empty, is returned so the page still renders.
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
	 * Delegates to SaleChannelAjaxController with a null sale channel, creating that controller
	 * directly with new.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelAjaxController saleChannelService = new SaleChannelAjaxController();
		return saleChannelService.searchBankAccountFromSaleChannel(null);
	}

	/**
	 * Matching tasks for sending to finance, keyed by task code and labelled by task name. Errors
	 * are logged and the map is returned as far as it was filled.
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

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * Chosen when the submitted form has a parameter named pdf.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		Cookie ck = null;
		// Cookies listOrderCookie0 to listOrderCookie4 (brackets are not allowed in a cookie name) keep the chosen sort columns for the next visit.
		int sizeVal = 5;
		String orderCode = "";
		for (int i = 0; i < sizeVal; i++) {
			ck = new Cookie("listOrderCookie" + i, "");
			ck.setMaxAge(0);
		}
		for (int i = 0; i < sizeVal; i++) {
			// Reads slots 0 to 4 without a size check, so the form must carry at least five sort
			// entries. Each slot is saved as cookie listOrderCookie + i, with empty and "choose"
			// stored as an empty value.
			orderCode = form.getListOrderByCode().get(i);
			if (!VSMUtil.isEmpty(orderCode) && !"choose".equals(orderCode)) {
				ck = new Cookie("listOrderCookie" + i, orderCode);
			} else {
				ck = new Cookie("listOrderCookie" + i, "");
			}
			// No max age is set, so the cookie keeps the servlet default of -1 and lasts until the
			// browser closes.
			response.addCookie(ck);
		}

		// ================================== Sort ===================================
		// only the known sort columns may reach the ORDER BY clause
		Map<String, String> allowedOrder = getOrderByList();
		// Worked example: codes ["canu","choose","c.amount","",x], with x not in the map, yield
		// "substr(c.job_section,-3),c.amount". "choose" adds nothing, the comma is added only when
		// something precedes, and blank or unknown codes are skipped entirely.
		String orderSet = "";
		for (int i = 0; i < form.getListOrderByCode().size(); i++) {
			if (!VSMUtil.isEmpty(form.getListOrderByCode().get(i))
					&& ("choose".equals(form.getListOrderByCode().get(i))
							|| allowedOrder.containsKey(form.getListOrderByCode().get(i)))) {
				if ("choose".equals(form.getListOrderByCode().get(i))) {
					orderSet += "";
				} else if (VSMUtil.isNotEmpty(orderSet)) {
					orderSet += ",";
				}
				if ("choose".equals(form.getListOrderByCode().get(i))) {
					orderSet += "";
				} else if ("canu".equals(form.getListOrderByCode().get(i))) {
					orderSet += "substr(c.job_section,-3)";
				} else {
					orderSet += form.getListOrderByCode().get(i);
				}
			}
		}
		// getCheckFlag must not be null, since intValue is called on it. User columns are appended
		// only when the flag is nonzero and the built string is non-empty. The fixed prefix always
		// leads, so user columns only order rows that tie on bank account, matched date, seq no,
		// fpo and insurance type.
		if (0 != form.getCheckFlag().intValue() && "" != orderSet && !VSMUtil.isEmpty(orderSet)) {
			form.setOption1("c.BANK_ACCOUNT_NO_INIT,b.matched_date, b.seq_no, c.fpo, c.insurance_type_code,"
					+ orderSet);
		} else {
			form.setOption1(
					"c.BANK_ACCOUNT_NO_INIT,b.matched_date, b.seq_no, c.fpo, c.insurance_type_code,substr(c.job_section,-3)");
		}

		// ================================== END ====================================
		form.setStateId(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
		// The matched date is taken from the payment-date-from field, which the generate methods
		// also pass as p_matchedDate.
		form.setMatchedDate(form.getPaymentDateFrom());
		
		MatchingTaskService service = new MatchingTaskService();
		// Each returned task overwrites taskName, so with several matches the last one wins, and
		// an empty list leaves the submitted name in place. A blank code clears it, so p_type_name
		// reaches the report as null.
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			List<MstMatchingTaskBean> taskList = service.searchListTaskTypeName(form.getMatchingTaskCode());
			for (int i = 0; i < taskList.size(); i++) {
				String taskName = taskList.get(i).getTaskName();
				form.setTaskName(taskName);				
			}
		} else {
			form.setTaskName(null);			
		}
		// The model map doubles as the Jasper parameter map, so any entries already in it travel
		// to the report alongside the p_ values.
		generateReportPDF(request, response, model, form);
		// Once the PDF or the error page has been flushed, the response is committed and no view
		// name is returned; otherwise the form page is named again.
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Same pipeline as the PDF handler, chosen by an excel parameter. The cookies also carry a
	 * comment with the current time, and the default sort string differs only by a space.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		Cookie ck = null;
		int sizeVal = 5;
		String orderCode = "";
		for (int i = 0; i < sizeVal; i++) {
			ck = new Cookie("listOrderCookie" + i, "");
			ck.setMaxAge(0);
		}
		for (int i = 0; i < sizeVal; i++) {
			orderCode = form.getListOrderByCode().get(i);
			if (!VSMUtil.isEmpty(orderCode) && !"choose".equals(orderCode)) {
				ck = new Cookie("listOrderCookie" + i, orderCode);
			} else {
				ck = new Cookie("listOrderCookie" + i, "");
			}
			ck.setComment("EXPIRING COOKIE at " + System.currentTimeMillis());
			response.addCookie(ck);
		}

		// ================================== Sort ===================================
		// only the known sort columns may reach the ORDER BY clause
		Map<String, String> allowedOrder = getOrderByList();
		String orderSet = "";
		for (int i = 0; i < form.getListOrderByCode().size(); i++) {
			if (!VSMUtil.isEmpty(form.getListOrderByCode().get(i))
					&& ("choose".equals(form.getListOrderByCode().get(i))
							|| allowedOrder.containsKey(form.getListOrderByCode().get(i)))) {
				if ("choose".equals(form.getListOrderByCode().get(i))) {
					orderSet += "";
				} else if (VSMUtil.isNotEmpty(orderSet)) {
					orderSet += ",";
				}
				if ("choose".equals(form.getListOrderByCode().get(i))) {
					orderSet += "";
				} else if ("canu".equals(form.getListOrderByCode().get(i))) {
					orderSet += "substr(c.job_section,-3)";
				} else {
					orderSet += form.getListOrderByCode().get(i);
				}
			}
		}
		if (0 != form.getCheckFlag().intValue() && "" != orderSet && !VSMUtil.isEmpty(orderSet)) {
			form.setOption1("c.BANK_ACCOUNT_NO_INIT,b.matched_date, b.seq_no, c.fpo, c.insurance_type_code,"
					+ orderSet);
		} else {
			form.setOption1(
					"c.BANK_ACCOUNT_NO_INIT,b.matched_date, b.seq_no, c.fpo, c.insurance_type_code, substr(c.job_section,-3)");
		}

		// ================================== END ====================================
		form.setStateId(StatusUtil.STATE_400_READY_FOR_DROP_DATA);
		form.setMatchedDate(form.getPaymentDateFrom());
		MatchingTaskService service = new MatchingTaskService();
		if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
			List<MstMatchingTaskBean> taskList = service.searchListTaskTypeName(form.getMatchingTaskCode());
			for (int i = 0; i < taskList.size(); i++) {
				String taskName = taskList.get(i).getTaskName();
				form.setTaskName(taskName);				
			}
		} else {
			form.setTaskName(null);			
		}
		generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}
	
	/**
	 * Blank task code, seq no and transfer account are passed as null rather than empty strings.
	 * The compiled report is located through getRealPath of the web root, so it must exist as a
	 * file under WEB-INF/jasper.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) {
		String pathReport = "";
		String reportName = MAIN_PAGE;
		
		try {

			pathReport = request.getSession().getServletContext().getRealPath("/")+ "/WEB-INF/jasper/MatchingChecklistFinanceJasper.jasper";
		
			
			
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_matchedDate", DateUtil.toFormatString(form.getPaymentDateFrom()));
			if (VSMUtil.isEmpty(form.getMatchingTaskCode())) {
				parameters.put("p_MatchingTaskCode", null);
			} else {
				parameters.put("p_MatchingTaskCode", form.getMatchingTaskCode());
			}
			if (VSMUtil.isEmpty(form.getSeqNo())) {
				parameters.put("p_seq_no", null);
			} else {
				parameters.put("p_seq_no", form.getSeqNo());
			}
			if (VSMUtil.isEmpty(form.getBankAccountNoTransfer())) {
				parameters.put("p_bank_account_no_init", null);
			} else {
				parameters.put("p_bank_account_no_init", form.getBankAccountNoTransfer());
			}
			parameters.put("p_type_name", form.getTaskName());
			// Carries the option1 sort string the handler built from whitelisted columns.
			parameters.put("p_order_by", form.getOption1());
			parameters.put("p_groupBankAccountH", form.getGroupBankAccountH());

			
			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				
				// Fills and exports in one call over the given connection, keeping the whole PDF
				// in memory. This is why the content length can be set before any byte is written.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters,
						conn);

				// A null or empty result writes nothing, leaving the response uncommitted, so the
				// handler falls back to the form view.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Headers must be set here, before getOutputStream, because they cannot be
					// changed once the body starts.
					response = encodingTextResponse(request, response, reportName, PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}

			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				// Rethrown after logging so the outer catch shows the error page; the finally
				// block returns the connection on both paths.
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Reached for any failure, including a missing report file, SQL errors or fill errors,
			// not only an empty result.
			dataNotFound(response);
		}

	}
	

	/**
	 * Unlike the PDF path, this fills a JasperPrint first and exports it with JRXlsExporter into
	 * an in-memory buffer, and only then touches the response.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {
		String pathReport = "";
		String reportName = MAIN_PAGE;
		try {

			log.debug("Starting Report(11) .. [generateReportExcel]");

			pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/MatchingChecklistFinanceExcelJasper.jasper";

			


			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_matchedDate", DateUtil.toFormatString(form.getPaymentDateFrom()));
			if (VSMUtil.isEmpty(form.getMatchingTaskCode())) {
				parameters.put("p_MatchingTaskCode", null);
			} else {
				parameters.put("p_MatchingTaskCode", form.getMatchingTaskCode());
			}
			if (VSMUtil.isEmpty(form.getSeqNo())) {
				parameters.put("p_seq_no", null);
			} else {
				parameters.put("p_seq_no", form.getSeqNo());
			}
			if (VSMUtil.isEmpty(form.getBankAccountNoTransfer())) {
				parameters.put("p_bank_account_no_init", null);
			} else {
				parameters.put("p_bank_account_no_init", form.getBankAccountNoTransfer());
			}
			parameters.put("p_type_name", form.getTaskName());
			parameters.put("p_order_by", form.getOption1());
			parameters.put("p_groupBankAccountH", form.getGroupBankAccountH());

			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();

				JasperPrint jasperPrint = JasperFillManager
						.fillReport(pathReport, parameters, conn);

				// Set on the print object before export so the XLS exporter wraps long text inside
				// cells.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				// Cell type detection writes numeric and date values as typed cells rather than
				// text. All pages go to a single sheet, and empty rows and columns between content
				// are dropped.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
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
				// The close error is caught here so it is only logged and cannot replace a
				// JRException already being rethrown.
				try {
					HibernateUtil.closeConnection(conn);
				} catch (SQLException e) {
					log.error(e.toString(), e);
				}
			}

			ServletOutputStream outputStream = null;
			try {
				// Reached only when filling and export finished, so the buffer holds the workbook.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				// XLS selects the attachment disposition, so browsers offer a download instead of
				// showing it inline.
				response = encodingTextResponse(request, response, reportName, XLS);

				outputStream = response.getOutputStream();

				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				// The stream is closed even when the write fails; the exception still propagates
				// to the outer catch.
				if (outputStream != null) outputStream.close();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound reads no instance state, so calling it on a fresh controller writes the
			// same page as calling it on this one.
			MatchingChecklistFinanceJasperController controller = new MatchingChecklistFinanceJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Writes a fixed HTML page through getWriter. If getOutputStream was already called on this
	 * response, getWriter throws IllegalStateException, which is only printed, so no page appears
	 * in that case.
	 */
	public void dataNotFound(HttpServletResponse response) {
		response.setContentType("text/html");
		java.io.PrintWriter out;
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
			out.println(
					"<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");
			out.println(
					"<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">"
							+ "<form name=\"form1\">");
			out.println(
					"<tr align=\"center\"><td><strong>ไม่พบข้อมูล "
							+ "Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println(
					"<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\""
							+ " onClick=\"javascript:window.close();\"></td></tr>");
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
	 * The download name is fileName + "-" + a ddMMyyyy-HHmmss timestamp + type, for example
	 * "MatchingChecklistFinance-<timestamp>.XLS". On UnsupportedEncodingException it returns null
	 * instead of the response. "utf-8" is a charset every JVM must support, though.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {
		// A new SimpleDateFormat is built on each call, because that class is not thread-safe and
		// this static method may run on many request threads.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";

			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			// Only user agents containing "MSIE" take the first branch, which URL-encodes the name
			// and turns URLEncoder's "+" for spaces into %20. All others get a MimeUtility
			// Q-encoded word, which stays the plain name when it is all ASCII. The first branch
			// uses setHeader and replaces any earlier value; the second uses addHeader.
			String user_agent = request.getHeader("user-agent");
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition",
						"" + ContentDispositionType + "" + "; filename=\""
								+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// other browsers
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; "
						+ "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")
						+ "\"");
			}
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
		return response;
	}

	/**
	 * Returns no model and view; the annotated handler methods above produce every response of
	 * this controller.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
