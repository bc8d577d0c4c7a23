/*
 * Serves a report page and, on a POST that carries an "excel" parameter, builds an XLSX credit
 * detail report and streams it back as a download. The @ModelAttribute methods fill the dropdown
 * maps for each request, and GET places a fresh form whose option2 is "0". The excel POST pins the
 * broker for normal brokers, then generateReportExcel gives the run a random id and calls
 * executePKG to run a stored procedure with the form filters and that id. It then fills the jrxml
 * report over the same connection, passing the same id as p_process_id, and writes the bytes under
 * a timestamped file name. On any failure it writes an HTML "Data Not Found" page instead of the
 * file.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.export.ooxml.JRXlsxExporter;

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
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(Report17Controller.MY_PAGE)
public class Report17Controller extends AbstractMTLRAMController {

	/**
	 * Serves both as the class request mapping and as the view name that the handlers return.
	 */
	public static final String MY_PAGE = "/reportph3/Report17";
	/**
	 * Used as the file name prefix of the downloaded report.
	 */
	public static final String MAIN_PAGE = "Report17";
	/**
	 * encodingTextResponse compares against these suffixes: XLS and XLSX get an attachment
	 * disposition, and any other suffix gets inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	public static final String XLSX = ".XLSX";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report17Controller.class);
	private DataTransformService service = new DataTransformService();

	/**
	 * Lists the bank accounts available to the logged-in user, so the options depend on the
	 * session of each request.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	/**
	 * Builds the payment method dropdown from the service's list for argument 2, keyed by code.
	 * The LinkedHashMap keeps the service's order, and a repeated code keeps the last name. On any
	 * exception the error is logged and the map filled so far is returned, possibly empty.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {

		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);
			for (MstPaymentMethodBean bean : list)
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;

	}

	/**
	 * Each merchant id is both the option value and its label, so duplicates collapse to one
	 * entry. Both filters are passed as null, and failures leave an empty or partial map.
	 */
	@ModelAttribute("merchantIdList")
	public Map<String, String> getMerchantIdList() {

		Map<String, String> model = new LinkedHashMap<String, String>();
		try {

			SaleChannelService saleChannelService = new SaleChannelService();
			List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);

			for (int i = 0; i < list.size(); i++)
				model.put(list.get(i), list.get(i));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;

	}

	/**
	 * Keys group bank account headers by their numeric id for the group dropdown. The same filter
	 * value, 2, is used as for payment methods.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {

		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {

			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));

			for (MstGroupBankAccountHBean bean : list)
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;

	}
	
	/**
	 * Only teams matched by a filter bean with financeFlag 1 are listed, keyed by team id. Errors
	 * are logged and yield an empty or partial map.
	 */
	@ModelAttribute("teamList")
	public Map<BigDecimal, String> getTeamList() {

		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {

			MstTeamBean beanSet = new MstTeamBean();
			MstTeamService teamService = new MstTeamService();

			 beanSet.setFinanceFlag(1);
			 List<MstTeamBean> list =teamService.countMstTeamBeanForm(beanSet);
			for (MstTeamBean bean : list)
				model.put(bean.getTeamId(), bean.getTeamFullName());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;

	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {

		DataTransformForm form = new DataTransformForm();
		// "0" is the default for option2, and executePKG sends "0" to the procedure as null.
		form.setOption2("0");
		
		model.put("DataTransformForm", form);
		return MY_PAGE;
	}

	/**
	 * Chosen only when the submitted form carries an "excel" parameter.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {

		// a normal broker reads its own broker's credit data; finance and admin users choose any
		if (StatusUtil.BROKER_TYPE_NORMAL.equals(super.getUserBrokerType(request))) {
			form.setBrokerId(super.getUserBrokerId(request));
		}
		generateReportExcel(request, response, model,form);

		// After a successful download or the error page, the output is flushed and the response is
		// committed, so null returns no view. The page view is returned only if nothing was
		// committed.
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * Needs an open connection and a form whose uIdTmpReport is already set, because the procedure
	 * receives that id as its tenth argument. Any failure, including parsing, is logged and
	 * rethrown as SQLException, and the statement is closed in every case.
	 */
	public void executePKG( Connection conn,  DataTransformForm form) throws SQLException {
		
		CallableStatement query = null;
		
		try {
			
			// Derive the payment date range from the selected month and year
			if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {

				// Both strings are the first of the selected month: month 03 and year Y give
				// "01/03/Y". The upper bound is whatever DateUtil.getMaxDateOfDay derives from
				// that date. When month or year is empty, the payment dates already on the form
				// are used unchanged.
				String dateFormatFrom = "01" + "/" + form.getMonth() + "/" + form.getYear();
				String dateFormatTo = "01" + "/" + form.getMonth() + "/" + form.getYear();
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo( DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
			} 

			query = conn.prepareCall("call PKG_REPORT_PH3.SP_INSERT_CREDIT_DETAIL(?,?,?,?,?,?,?,?,?,?)");
			
			query.setString(1, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			// Each optional filter is sent as SQL null when empty, so the procedure receives null
			// rather than an empty value.
			query.setString(3, VSMUtil.isEmpty(form.getOption1())?null:form.getOption1());
			query.setBigDecimal(4, VSMUtil.isEmpty(form.getTeamId()) ? null: form.getTeamId());
			query.setString(5, VSMUtil.isEmpty(form.getBankAccountNo())?null:form.getBankAccountNo());
			query.setString(6, VSMUtil.isEmpty(form.getPaymentMethodCode())?null:form.getPaymentMethodCode());
			query.setString(7, VSMUtil.isEmpty(form.getMerchantId())?null:form.getMerchantId());
			
			// Sent as it is. For users who are not normal brokers it is whatever the form holds,
			// which can be null.
			query.setBigDecimal(8,  form.getBrokerId());
		
			// An empty option2 or "0" becomes null. Any other value is parsed as a number, and
			// non-numeric text throws, which the catch below turns into SQLException.
			query.setBigDecimal(9,  VSMUtil.isEmpty(form.getOption2()) || "0".equals(form.getOption2()) ? null:new BigDecimal(form.getOption2()) );
			query.setString(10,form.getuIdTmpReport());
			query.executeUpdate();
			
		} 
		catch (Exception exs) {
			log.error(exs.toString(), exs);
			throw new SQLException(exs);
		} finally {
			if (query != null) {
				query.close();
			}
		}
	}

	/**
	 * Runs the whole export. Any exception, including one from executePKG, ends in the outer
	 * catch, which writes the not-found page to the same response.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters,@ModelAttribute("DataTransformForm") DataTransformForm form) {
		
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport =request.getSession().getServletContext().getRealPath("/")+ "/WEB-INF/jasper/report17-1.jrxml";
			
			// A random id is the run id for both the procedure call and the report parameter, so
			// concurrent runs do not share rows.
			form.setuIdTmpReport(java.util.UUID.randomUUID().toString().replace("-", ""));
			
		 
			// The workbook is built fully in memory, so its exact byte length can be set as
			// Content-Length before any byte is written.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsxExporter exporter = new JRXlsxExporter();

		 
			byte[] bytes = null;

			Connection conn = null;
			try {

				// Call data from PKG
				conn = HibernateUtil.getConnection();
								
				// Must come before the fill. It uses the same connection, so the report query runs
				// in the same session as the procedure call.
				executePKG(conn,form);
				
				parameters.put("p_process_id", form.getuIdTmpReport());
				// The jrxml is compiled on every request from the path under the web application
				// root.
				JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);
		 			
				// parameters is the Spring model map, so the dropdown maps and the form are passed
				// to the fill along with p_process_id.
				JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
				
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");		
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();

			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				// Rethrown so the outer catch writes the error page. The finally block closes the
				// connection first.
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}
			ServletOutputStream outputStream = null;
			try {
				// Only reached once the export has finished and the connection is closed.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
				response.setContentLength(bytes.length);

				response = encodingTextResponse(request, response, MAIN_PAGE, XLSX);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			Report17Controller controller = new Report17Controller();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a small HTML page with a bilingual "Data Not Found" message and a button that closes
	 * the window. An IOException from the writer is only printed.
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
	 * Appends a timestamp and the suffix to the name and sets the Content-Disposition header. It
	 * returns the same response, or null if UTF-8 encoding is reported as unsupported.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,
			HttpServletResponse response, String fileName, String type) {
		java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new java.util.Date());
		try {

			// Builds e.g. "Report17-<ddMMyyyy>-<hhmmss>.XLSX". hh is a 12-hour clock, so morning
			// and evening runs can share a name.
			fileName = fileName + "-" + dateTextLong + ""+ type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type) || XLSX.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// Browser detection relies only on the "MSIE" token in the user-agent string. Any
			// agent without it, or a missing header, takes the MIME-word branch.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				// For these agents the name is URL-encoded, and '+' is turned back into %20 so
				// spaces do not show as plus signs.
				response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				// Other agents get the name as an RFC 2047 Q-encoded word through MimeUtility.
				// addHeader appends this header, where the branch above uses setHeader, which
				// replaces it.
				response.addHeader("Content-Disposition",
						new StringBuilder().append("").append(ContentDispositionType).append("; ")
								.append("filename=\"")
								.append(MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20"))
								.append("\"").toString());
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
		}
		return null;

	}

	/**
	 * Always returns null. The report flow runs through the annotated handler methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
