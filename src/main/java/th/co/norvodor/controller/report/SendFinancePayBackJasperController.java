/*
 * Serves a report page where a user picks a bank account, matching date and payback method. It
 * fills a compiled JasperReports template over a database connection and streams the result back,
 * either as a PDF shown inline or as an Excel file sent as an attachment. Before each handler
 * runs, the @ModelAttribute methods load the dropdown maps into the model. Both POST handlers pass
 * that same model map on as the report parameter map, so anything already in the model also
 * reaches the template. On any failure the generators log the error and write a small HTML
 * not-found page, and the handler returns null once the response is committed.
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
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/SendFinancePayBackJasper")
public class SendFinancePayBackJasperController extends AbstractMTLRAMController {

	private DataTransformService dataTransformService = new DataTransformService();
	/**
	 * View name returned when no file was streamed, so the form page is rendered again.
	 */
	private static final String MY_PAGE = "/report/SendFinancePayBackJasper";
	/**
	 * Used as the download file-name prefix by encodingTextResponse, not as a view name.
	 */
	public static final String MAIN_PAGE = "SendFinancePayBackJasper";
	/**
	 * The extensions double as type flags: encodingTextResponse compares the type against ".XLS"
	 * to choose an attachment disposition, so the case of these values matters.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private Logger log = Logger.getLogger(SendFinancePayBackJasperController.class);

	/**
	 * Dropdown of account numbers for the logged-in user, resolved from the session by the base
	 * class.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	/**
	 * Keys are the numeric method ids that the form later sends back as a string in typeoMethodId.
	 * The LinkedHashMap keeps the order the service returned, and a duplicate id keeps the last
	 * name seen.
	 */
	@ModelAttribute("TypeoMethodList")
	public Map<Integer, String> TypeoMethodList() {
		Map<Integer, String> model = new LinkedHashMap<Integer, String>();
		try {
			MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
			List<MstTypeOMethodBean> list = mstTypeoTypeService.searchTypeoMethod();
			for (MstTypeOMethodBean bean : list) {
				model.put(bean.getTypeOMethodId(), bean.getTypeOMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("typeo30DetailList")
	public Map<String, String> typeo30DetailList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		ConfigurationService configurationService = new ConfigurationService();
		ConfigurationBean beanSet = new ConfigurationBean();
		try {
			// Rows are selected by matching TYPE_O30_TYPE in config value 1, and each row's key
			// and description become an option.
			beanSet.setConfigValue1("TYPE_O30_TYPE");
			List<ConfigurationBean> list = configurationService.listConfigurationFormConfigKey(beanSet);
			for (ConfigurationBean bean : list) {
				model.put(bean.getConfigKey(), bean.getConfigDesc());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getMatchingTaskTypeForManyDay(HttpServletRequest request) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		List<MstMatchingTaskBean> list = new ArrayList<MstMatchingTaskBean>();
		MatchingTaskService service = new MatchingTaskService();
		// Only tasks of type 3 are listed. Unlike the other lookups, this one has no try/catch, so
		// a service exception propagates out of model preparation.
		list = service.searchListTaskType(new BigDecimal(3));
		for (MstMatchingTaskBean bean : list) {
			map.put(bean.getMatchingTaskCode(), bean.getTaskName());
		}
		return map;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		// Binds an empty form so the page's form tag has a command object on the first visit.
		model.put("MatchingHeaderForm", new MatchingHeaderForm());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("MatchingHeaderForm") MatchingHeaderForm form) {
		MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
		MstTypeOMethodBean bean = new MstTypeOMethodBean();
		// An empty method id skips the lookup and leaves the heading blank. Otherwise the id must
		// parse as an integer, and the first matching row's name is appended to a fixed Thai
		// prefix.
		if (VSMUtil.isNotEmpty(form.getTypeoMethodId())) {
			bean.setTypeOMethodId(Integer.parseInt(form.getTypeoMethodId()));
			List<MstTypeOMethodBean> list = mstTypeoTypeService.searchTypeoMethod(bean);
			model.put("p_type_name", "กรณีคืน" + list.get(0).getTypeOMethodName());
		} else {
			model.put("p_type_name", "");
		}
		// The model map itself is handed over as the Jasper parameter map, so p_type_name and the
		// other model entries become report parameters.
		this.generateReportPDF(request, response, model, form);
		// After the file bytes or the not-found page are written, the response is committed and
		// null tells Spring the response is already handled. If the PDF came back empty, nothing
		// was written and the form page is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("MatchingHeaderForm") MatchingHeaderForm form) {
		MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
		MstTypeOMethodBean bean = new MstTypeOMethodBean();
		if (VSMUtil.isNotEmpty(form.getTypeoMethodId())) {
			bean.setTypeOMethodId(Integer.parseInt(form.getTypeoMethodId()));
			List<MstTypeOMethodBean> list = mstTypeoTypeService.searchTypeoMethod(bean);
			model.put("p_type_name", "กรณีคืน" + list.get(0).getTypeOMethodName());
		} else {
			model.put("p_type_name", "");
		}
		// Same flow as the PDF handler, but the Excel generator derives p_task_name itself instead
		// of looking up the task.
		this.generateReportExcel(request, response, model, form);
		return response.isCommitted() ? null : MY_PAGE;
	}

	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, MatchingHeaderForm form) {
		Connection conn = null;
		try {
			MatchingTaskService matchingTaskService = new MatchingTaskService();
			byte[] bytes = null;
			// Method id 2 selects the credit template, while ids 1 and 3 and any other value,
			// including null, all use the default template.
			if ("2".equals(form.getTypeoMethodId())) {
				form.setNameJasper("SendFinancePayBackCreditJasper");
			} else if ("1".equals(form.getTypeoMethodId())) {
				form.setNameJasper("SendFinancePayBackJasper");
			} else if ("3".equals(form.getTypeoMethodId())) {
				form.setNameJasper("SendFinancePayBackJasper");
			} else {
				form.setNameJasper("SendFinancePayBackJasper");
			}
			// The .jasper file is resolved on disk under WEB-INF of the deployed web application,
			// for example WEB-INF/jasper/SendFinancePayBackCreditJasper.jasper for method id 2.
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/" + form.getNameJasper() + ".jasper";
			parameters.put("p_bank_account_no", form.getBankAccountNo());
			// The matching date is formatted into a string before it goes to the template, rather
			// than passed as a Date.
			parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getMatchingDate()));
			parameters.put("p_typeo_method_id", form.getTypeoMethodId());
			parameters.put("p_seq_no", form.getSeqNo());
			parameters.put("p_method_code", form.getTypeoMethodCode());
			parameters.put("p_user_id", super.getUserId(request));
			parameters.put("p_user_name", form.getUserName());
			// The task name shown in brackets comes from the task whose id equals the form's
			// method code.
			MstMatchingTaskBean mstMatchingTaskBean = matchingTaskService
					.findMstMatchingTaskById(form.getTypeoMethodCode());
			parameters.put("p_task_name", "(" + mstMatchingTaskBean.getTaskName() + ")");

			File reportFile = new File(pathReport);
			try {
				conn = HibernateUtil.getConnection();
				// Fills and exports in one step using this connection. The finally block returns
				// the connection whether or not this succeeds.
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
				// Headers and body are written only for a non-empty PDF. reset() clears anything
				// already buffered, so the PDF is the only content sent.
				if (bytes != null && bytes.length > 0) {
					response.reset();
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					response = SendFinancePayBackJasperController.encodingTextResponse(request, response,
							SendFinancePayBackJasperController.MAIN_PAGE,
							SendFinancePayBackJasperController.PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				// Rethrown so the outer catch sends the not-found page. As a result, the error is
				// logged twice.
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			this.dataNotFound(response);
		}
	}

	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, MatchingHeaderForm form) {
		Connection conn = null;
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			// Method id 2 picks the credit Excel template, and every other value picks the
			// standard Excel template.
			if ("2".equals(form.getTypeoMethodId())) {
				form.setNameJasper("SendFinancePayBackCreditExcelJasper");
			} else if ("1".equals(form.getTypeoMethodId())) {
				form.setNameJasper("SendFinancePayBackExcelJasper");
			} else if ("3".equals(form.getTypeoMethodId())) {
				form.setNameJasper("SendFinancePayBackExcelJasper");
			} else {
				form.setNameJasper("SendFinancePayBackExcelJasper");
			}
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/" + form.getNameJasper() + ".jasper";
			parameters.put("p_bank_account_no", form.getBankAccountNo());
			parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getMatchingDate()));
			parameters.put("p_typeo_method_id", form.getTypeoMethodId());
			parameters.put("p_seq_no", form.getSeqNo());
			parameters.put("p_method_code", form.getTypeoMethodCode());
			parameters.put("p_user_id", super.getUserId(request));
			parameters.put("p_user_name", form.getUserName());
			// The bracketed task name is one of two fixed Thai strings, chosen only by whether the
			// method code is exactly O30. No service is called here.
			if ("O30".equals(form.getTypeoMethodCode())) {
				parameters.put("p_task_name", "(\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32\u0e01\u0e23\u0e13\u0e35 30 \u0e27\u0e31\u0e19)");
			} else {
				parameters.put("p_task_name", "(\u0e04\u0e37\u0e19\u0e40\u0e07\u0e34\u0e19\u0e25\u0e39\u0e01\u0e04\u0e49\u0e32)");
			}
			File reportFile = new File(pathReport);
			// The sheet is built fully in memory so its length is known before the Content-Length
			// header is set.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;

			try {
				conn = HibernateUtil.getConnection();
				JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(), parameters, conn);
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);

				// Set on the filled print so the xls exporter wraps text inside cells.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// All pages go onto one sheet, with empty rows and columns removed and cell types
				// detected from the values.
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
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				// Unlike the PDF path, there is no reset() and no empty check, so a zero-length
				// sheet is still sent as a file.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				response = SendFinancePayBackJasperController.encodingTextResponse(request, response,
						SendFinancePayBackJasperController.MAIN_PAGE,
						SendFinancePayBackJasperController.XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses only the response it is given, so calling it on a fresh instance
			// writes the same page as calling it on this one.
			SendFinancePayBackJasperController controller = new SendFinancePayBackJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Joins the broker's account numbers with commas, with no trailing comma. For example,
	 * accounts 111 and 222 give "111,222", and an empty list gives "".
	 */
	public String getBankAccountArr(HttpServletRequest request) {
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
		return bankAccounts;
	}

	/**
	 * Writes a minimal HTML page with a Thai and English not-found message and a button that
	 * closes the window. The flush commits the response, so the caller's isCommitted check returns
	 * null.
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
			out.println(
					"<tr align=\"center\"><td><strong>\u0E44\u0E21\u0E48\u0E1E\u0E1A\u0E02\u0E49\u0E2D\u0E21\u0E39\u0E25 Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			out.println(
					"<tr align=\"center\"><td><input type=\"button\" value=\"\u0E1B\u0E34\u0E14\u0E2B\u0E19\u0E49\u0E32\u0E08\u0E2D\" onClick=\"javascript:window.close();\"></td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");
			out.flush();
		} catch (IOException e) {
			// A writer failure is only printed, and the caller continues as if the page had been
			// sent.
			e.printStackTrace();
		}
	}

	/**
	 * Builds a time-stamped file name and sets the Content-Disposition header, returning the same
	 * response object. For example, MAIN_PAGE with PDF gives
	 * SendFinancePayBackJasper-ddMMyyyy-hhmmss.PDF, where hh is the 12-hour clock, so morning and
	 * evening runs can produce the same stamp.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,
			HttpServletResponse response, String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			// Only an exact ".XLS" type forces a download. Any other type, including ".PDF", is
			// shown inline.
			if (".XLS".equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// Clients whose user-agent contains MSIE get a URL-encoded name with plus signs turned
			// into %20. All others get a MIME Q-encoded word.
			boolean isInternetExplorer = user_agent != null && user_agent.indexOf("MSIE") > -1;
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", "" + ContentDispositionType
						+ "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20")
						+ "\"");
			} else {
				// addHeader appends a header instead of replacing one, so calling this twice on
				// one response would send two Content-Disposition headers.
				response.addHeader("Content-Disposition", new StringBuilder()
						.append("").append(ContentDispositionType).append("; ")
						.append("filename=\"")
						.append(MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20"))
						.append("\"").toString());
			}

			return response;
		} catch (UnsupportedEncodingException ence) {
			// If UTF-8 encoding is reported as unsupported, null is returned instead of the
			// response.
			ence.getMessage();
			return null;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Requests to this path reach the annotated handler methods above, and this override only
		// returns null.
		return null;
	}

}
