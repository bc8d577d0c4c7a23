/*
 * Spring MVC controller for a report page: GET shows an empty form, and a POST carrying an "excel"
 * parameter builds an XLS download from one of two Jasper templates. Each export sets a fresh UUID
 * on the form and calls a stored procedure with it. It then passes the same id to the template as
 * p_process_id and fills the report on that same connection before closing it. Any failure along
 * that path ends in an HTML "Data Not Found" page written to the response instead of a file.
 * Model-attribute methods supply the dropdown option maps that the page renders.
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
import java.util.UUID;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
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
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = Report14Controller.MY_PAGE)
public class Report14Controller extends AbstractMTLRAMController  {
	/**
	 * Serves both as the request mapping for this controller and as the view name returned by the
	 * GET handler.
	 */
	public static final String MY_PAGE = "/reportph3/Report14";
	public static final String MAIN_PAGE = "Report14";
	/**
	 * Compared in encodingTextResponse to decide between an attachment download and inline
	 * display.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(Report14Controller.class);
	private DataTransformService service = new DataTransformService();

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal("4"));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	@ModelAttribute("BankAccountHLits1")
	public Map<BigDecimal, String> getBankAccountH1() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal("5"));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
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

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		if(!VSMUtil.isEmpty(form.getCheckFlag()) && 1 != form.getCheckFlag().intValue()){
			generateReportExcel14point2(request, response, model, form);
		}
		else{
			generateReportExcel14point1(request, response, model, form);
		}
		return null;
	}
	
	/**
	 * Runs SP_INSERT_SUM_MDC_MONTHLY with the form's date range, owner broker, broker and run id,
	 * and does nothing when no run id is set. The caller owns the connection; only the statement
	 * is closed here.
	 */
	public void executePKGrp1( Connection conn, DataTransformForm form) throws SQLException {
 		 CallableStatement query = null;
 		 try {
 			
 			if(VSMUtil.isNotEmpty(form.getuIdTmpReport())){
 				query = conn.prepareCall("call pkg_report_ph3.SP_INSERT_SUM_MDC_MONTHLY(?,?,?,?,?)");
 				query.setString(1, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
 				query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
 				query.setBigDecimal(3, form.getOwnerBrokerId());
 				query.setBigDecimal(4, form.getBrokerId());
 				query.setString(5, form.getuIdTmpReport());
 				query.executeUpdate();
 			}
 		  } catch (Exception exs){
 		   logger.error(exs.toString(), exs);
 		   // Any failure, including date formatting, is logged and rethrown as SQLException so the
 		   // caller sees a single exception type.
 		   throw new SQLException(exs);
 		  }
 		  finally{
 		   if (query != null) {
 		    query.close();
 		   }
 		  }		
 	 }
	 /**
	  * Runs sp_insert_sum_mdc_detail for report 14-2 with seq no, task type, broker, run id and an
	  * optional numeric option. When both month and year are given, it overwrites the form's date
	  * range first, so callers need not set it.
	  */
	 public void executePKGrp2( Connection conn, DataTransformForm form) throws SQLException {
		 CallableStatement query = null;
		 try {
			
			 if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
				 // Month M and year Y give the string 01/M/Y for both bounds. The upper bound is
				 // the result of DateUtil.getMaxDateOfDay applied to that same first day.
				 String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
				 String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
				 
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));	
				}
			if(VSMUtil.isNotEmpty(form.getuIdTmpReport())){
				query = conn.prepareCall("call pkg_report_ph3.sp_insert_sum_mdc_detail(?,?,?,?,?,?,?)");
				query.setString(1, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				query.setBigDecimal(3, form.getSeqNo());
				query.setBigDecimal(4, form.getTaskType());
				query.setBigDecimal(5, form.getBrokerId());
				query.setString(6, form.getuIdTmpReport());
				// option1 is parsed only when present and is otherwise sent as SQL null. A
				// non-numeric value throws NumberFormatException, which the catch below turns into
				// SQLException.
				query.setBigDecimal(7, VSMUtil.isNotEmpty(form.getOption1())?new BigDecimal(form.getOption1()):null);
				query.executeUpdate();
			}
		  } catch (Exception exs){
		   logger.error(exs.toString(), exs);
		   throw new SQLException(exs);
		  }
		  finally{
		   if (query != null) {
		    query.close();
		   }
		  }		
	 }
	/**
	 * Report 14-1 flow: derive dates, assign a run id, run the monthly procedure, compile and fill
	 * report14-1.jrxml, export to an in-memory XLS, then stream it. The parameters argument is the
	 * request's model map, reused as the Jasper parameter map.
	 */
	public void generateReportExcel14point1(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			// Resolved from the web application's root on disk. The template is compiled on every
			// request rather than loaded precompiled.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report14-1.jrxml";
			// The range is set here before executePKGrp1 runs, because that procedure reads only
			// the form's dates and does not derive them itself.
			if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
				String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
				String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
				
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
				
			}

			// A new id per request; the same value goes to the procedure call and to p_process_id.
			form.setuIdTmpReport(UUID.randomUUID().toString());
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;

			Connection conn = null;
			try {
				 conn = HibernateUtil.getConnection();
				 executePKGrp1(conn, form);
				 parameters.put("p_process_id", form.getuIdTmpReport());
				 parameters.put("p_date_from", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				 // Date parameters use the same formatter as the procedure arguments, so both
				 // receive identical strings.
				 parameters.put("p_date_to",  DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);
				// Filled on the connection that ran the procedure, which must still be open, so
				// the fill happens before the finally block closes it.
				JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				// Cell types are not detected from the values.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.FALSE);
				// Exported into a buffer rather than straight to the response, so the byte count
				// is known before Content-Length is set.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();

			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				// Rethrown so the outer catch sends the error page.
				throw jrex;
			} finally {
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// Adds the Content-Disposition header with a timestamped file name; this must
				// happen before the body is written.
				response = encodingTextResponse(request, response, "Report14-1", XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			Report14Controller controller = new Report14Controller();
			// dataNotFound uses only the response passed to it, so calling it on a new instance
			// has the same effect.
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	/**
	 * Report 14-2 flow. Unlike 14-1, it does no date handling here, because executePKGrp2 derives
	 * the range. It passes only p_process_id to the template, with no date parameters.
	 */
	public void generateReportExcel14point2(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report14-2.jrxml";

			// Must be set before executePKGrp2, which skips the procedure when the run id is
			// empty.
			form.setuIdTmpReport(UUID.randomUUID().toString());
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;

			Connection conn = null;
			try {
		
				 conn = HibernateUtil.getConnection();
				 executePKGrp2(conn, form);
				 parameters.put("p_process_id", form.getuIdTmpReport());
				JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);
				JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.FALSE);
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
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				response = encodingTextResponse(request, response, "Report14-2", XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			Report14Controller controller = new Report14Controller();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Writes a fixed HTML page with a bilingual Thai and English message and a button that closes
	 * the browser window. Write errors are only printed to standard error.
	 */
	public void dataNotFound(HttpServletResponse response) {
		response.setContentType("text/html");
		try {
			PrintWriter out = response.getWriter();
			/* Outputing the HTML Data to the Browser */
			out.println("<html>");
			/* Outputing Document HEAD Tag */
			out.println("<head>");
			out.println("<title>RouteMap - Report</title>");
			out.println("</head>");
			/* Document HEAD Tag Ends */
			/* Outputing Document Body */
			out.println("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");
			/* Outputing Main Table Tag */
			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
			/* Outputing Row one */
			out.println("<tr height=\"80\">");
			/* Outputing Cell one */
			out.println("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			/* Closing Cell one */
			out.println("</td></tr></table><BR>");
			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			out.println("<tr align=\"center\"><td><strong>"
					+ "ไม่พบข้อมูล Data Not Found ..."
					+ "</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");

			out.println("<tr align=\"center\"><td><input type=\"button\" value=\""
					+ "ปิดหน้าจอ" + "\" onClick=\"javascript:window.close();\"></td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the download name as name-timestamp+type; for example, "Report14-1" and ".XLS" give
	 * Report14-1-<ddMMyyyy-hhmmss>.XLS. The hh pattern is a 12-hour clock with no AM/PM marker.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			// Only the XLS type forces a download; any other type, such as PDF, is sent inline.
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// User agents containing "MSIE" get a URL-encoded name with '+' turned into %20, set
			// with setHeader. All others get a MIME Q-encoded word, added with addHeader.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			// On an unsupported charset the method returns null instead of the response.
			String.valueOf(ence.getMessage());
			return null;
		}
	}
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
