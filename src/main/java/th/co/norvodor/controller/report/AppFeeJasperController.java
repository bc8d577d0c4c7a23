/*
 * Serves a page where a user picks a bank, account, payment method and period, then builds an
 * application-fee report and streams it back as a PDF or Excel file. Both POST paths first prepare
 * the form in the same way: "all" choices become empty strings, a date range is derived from month
 * and year when both are given, and a unique process id is stored on the form. That id goes both
 * to a database package call made before the report is filled and to the Jasper template as
 * p_process_id. The ModelAttribute methods fill the drop-down lists for every request handled
 * here.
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
import java.text.ParseException;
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/AppFeeJasper")
public class AppFeeJasperController extends AbstractMTLRAMController {

	/**
	 * View name returned by every handler; it is also the path this controller is mapped to.
	 */
	private static final String MY_PAGE = "/report/AppFeeJasper";
	/**
	 * Base name of the compiled PDF template under WEB-INF/jasper and the prefix of the download
	 * filename.
	 */
	public static final String MAIN_PAGE = "AppFeeJasper";
	/**
	 * Extensions appended to the download name; encodingTextResponse compares the type against XLS
	 * to choose between attachment and inline disposition.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	// Services
	private DataTransformService dataTransformService = new DataTransformService();

	private Logger log = Logger.getLogger(AppFeeJasperController.class);

	private DataTransformService service = new DataTransformService();

	/**
	 * Spring binds this by the annotation value, so the view sees the user's broker id as
	 * brokerId.
	 */
	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * Bank choices are scoped by both the user's broker id and broker type.
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();

		return saleChannelService.listUserAccountNoDDL4(super.getUserBrokerId(request), null);
	}
	
	/**
	 * Maps payment method code to name; LinkedHashMap keeps the order the service returns. Any
	 * exception is logged and whatever was built so far, possibly an empty map, is returned so the
	 * page still renders.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		PaymentMethodService paymentMethodService = null;
		try {
			paymentMethodService = new PaymentMethodService();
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
	 * Same pattern keyed by group id; the view must use the attribute name exactly as spelled
	 * here.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		PaymentMethodService paymentMethodService = null;
		try {
			paymentMethodService = new PaymentMethodService();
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
	 * Shows an empty form plus the current year as a four-digit string.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response)
			throws ParseException {
		
		Date dateNow = new Date();
		model.put("currentYear", DateUtil.toFormatString(dateNow, "yyyy"));
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * Chosen when the submit carries a pdf parameter; the report is written straight to the
	 * response, and the view name is still returned afterwards.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute(value = "DataTransformForm") DataTransformForm form) {

		generateReportPDF(request, response, model, form);
		return MY_PAGE;
	}
	
	/**
	 * Chosen when the submit carries an excel parameter.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute(value = "DataTransformForm") DataTransformForm form) {
		generateReportExcel(request, response, model, form);
		return MY_PAGE;
	}

	/**
	 * Prepares the form, runs the package call, then fills and exports the PDF template in one
	 * step over a single connection. Every failure is logged and swallowed, so the caller always
	 * gets normal control back.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {
		
		try {
			String dateLong;
			java.util.Date now = new java.util.Date();
			// Day name, day/month/year, 12-hour time with AM/PM marker and zone; the random UUID
			// appended below is what makes the id unique per request.
			SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			dateLong = ft.format(now);
			
			// the timestamp with a random UUID serves as the process id of the temporary report data
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			
			// "all" from a drop-down becomes an empty string, which is passed both to the package
			// call and to the report. These getters must not return null here.
			if(form.getBankAccountNo().equals("all")){
				form.setBankAccountNo("");
			}
			if(form.getSalechannelPaymentId().equals("all")){
				form.setSalechannelPaymentId("");
			}
			if(form.getOption1().equals("all")){
				form.setOption1("");
			}
			
			// Month and year take precedence over any from/to dates already on the form.
			if((VSMUtil.isNotEmpty(form.getMonth()))&&	
				(VSMUtil.isNotEmpty(form.getYear()))){
			
				// Both strings are the first of the chosen month; only the To end is widened.
				// Example: month 3 and year Y give "01/3/Y", so from is the first and to is the
				// last day of that month via getMaxDateOfMonth.
				String dateFormatFrom = "01/"+ form.getMonth() + "/" + form.getYear();
				String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
				
				form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
				form.setPaymentDateTo(DateUtil.getMaxDateOfMonth( DateUtil.toDate(dateFormatTo) ));

				// The month branch labels the report with the month name and year; the else branch
				// labels it with both dates in web format.
				form.setDateThai("ประจำเดือน  "+ DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom))  );
			}else{
				form.setDateThai("ประจำวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+" ถึงวันที่ "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			}
			
			// Keys must match the parameter names declared in the compiled template.
			parameters.put("p_date_month"	,form.getDateThai());
			parameters.put("p_account_no"	,form.getBankAccountNo());

			parameters.put("p_date_from"	, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
			parameters.put("p_date_to"		,DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
			
			parameters.put("p_channel_group"	,form.getOption1());
			parameters.put("p_payment_method"	,form.getSalechannelPaymentId());
			parameters.put("p_merchant_id"		,form.getMerchantId());
			
			// Same id the package call receives, linking the report to this request's run.
			parameters.put("p_process_id"	,form.getuIdTmpReport());
			
			byte bytes[] = null;
			Connection conn = null;
			// Saved so the thread's context class loader is put back in the finally block,
			// whatever the report run does to it.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			try {
				conn = HibernateUtil.getConnection();
				
				// Runs before the fill so the template's query runs after this call. The call
				// takes the bank code, which is not itself a report parameter.
				dataTransformService.executePkgReportAppFee(
						form.getBankCode()
						,form.getBankAccountNo()
						,DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())
						,DateUtil.toFormatStringWebEN(form.getPaymentDateTo())
						,form.getOption1()
						,form.getSalechannelPaymentId()
						,form.getuIdTmpReport());
				// Template path is resolved from the web application's real root directory.
				String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/"+ MAIN_PAGE + ".jasper";
				
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);	
				
				// When no bytes come back, nothing is written and the response stays empty.
				if (bytes != null && bytes.length > 0) {

					// Send PDF to client.
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Sets Content-Disposition after the content type and length; for PDF it is
					// inline.
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
			}finally{
				HibernateUtil.closeConnection(conn);
				Thread.currentThread().setContextClassLoader(cl);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

	}

	/*
	 * generate Excel
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,
			@ModelAttribute(value = "DataTransformForm") DataTransformForm form) {
		
		// Same form preparation as the PDF path, but fills the AppFeeExcel template and exports
		// XLS into memory. On any failure it writes an HTML "data not found" page instead of a
		// file.
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String dateLong;
			java.util.Date now = new java.util.Date();
			SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			dateLong = ft.format(now);
			
			
			form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
			
			if(form.getBankAccountNo().equals("all")){
				form.setBankAccountNo("");
			}
			if(form.getSalechannelPaymentId().equals("all")){
				form.setSalechannelPaymentId("");
			}
			if(form.getOption1().equals("all")){
				form.setOption1("");
			}
			
			
			if((VSMUtil.isNotEmpty(form.getMonth()))&&	
					(VSMUtil.isNotEmpty(form.getYear()))){
				
					String dateFormatFrom = "01/"+ form.getMonth() + "/" + form.getYear();
					String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
					
					
					form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
					form.setPaymentDateTo(DateUtil.getMaxDateOfMonth( DateUtil.toDate(dateFormatTo) ));
					
					form.setDateThai("ประจำเดือน  "+ DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom))  );
				}else{
					form.setDateThai("ประจำวันที่  "+DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())+" ถึงวันที่ "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
					
					
				}
						
				parameters.put("p_date_month"	,form.getDateThai());
				parameters.put("p_account_no"	,form.getBankAccountNo());
						
				parameters.put("p_date_from"	, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				parameters.put("p_date_to"		,DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				
				parameters.put("p_channel_group"	,form.getOption1());
				parameters.put("p_payment_method"	,form.getSalechannelPaymentId());
				parameters.put("p_merchant_id"		,form.getMerchantId());
				
				parameters.put("p_process_id"	,form.getuIdTmpReport());
		
		
			
			// The whole workbook is buffered so its length is known before any byte is sent.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			//for Convert Binary to byte[]
			byte bytes[] = null;
			//for Connection
			Connection conn = null;
			JasperPrint jasperPrint;
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			try {
				// connection
				conn = HibernateUtil.getConnection();
				
				dataTransformService.executePkgReportAppFee(
						form.getBankCode()
						,form.getBankAccountNo()
						,DateUtil.toFormatStringWebEN(form.getPaymentDateFrom())
						,DateUtil.toFormatStringWebEN(form.getPaymentDateTo())
						,form.getOption1()
						,form.getSalechannelPaymentId()
						,form.getuIdTmpReport());
				// A separate template from the PDF one, shaped for spreadsheet output.
				String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/AppFeeExcel.jasper";
				
				

				jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
				// Set on the filled print so the XLS exporter wraps cell text.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text","true");

				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				// Lets the exporter write numbers and dates as typed cells rather than text.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// FALSE puts all pages on one sheet instead of one sheet per page.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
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
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				
				
				response.setContentLength(bytes.length);
				// XLS type makes the file an attachment, so browsers download it.
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);

				outputStream.flush();
			} finally {
				outputStream.close();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			
			// A fresh controller is used only for dataNotFound, which depends on nothing but the
			// response passed in.
			AppFeeJasperController controller= new AppFeeJasperController();
			controller.dataNotFound(response);
			
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	/**
	 * Writes a fixed HTML page with a not-found message and a button that closes the window. An
	 * IOException from getWriter is only printed.
	 */
	public void dataNotFound(HttpServletResponse response){
		response.setContentType("text/html");
		try {
		      PrintWriter out = response.getWriter();
	
		      out.println ("<html>");
		      out.println ("<head>");
		      out.println ("<title>RouteMap - Report</title>");
		      out.println ("</head>");
		      out.println ("<body bgcolor=\"#9999CC\" leftmargin=\"0\" topmargin=\"0\" >");
	
		      out.println ("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
		      out.println ("<tr height=\"80\">");
		      out.println ("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
		      out.println ("</td></tr></table><BR>");
		      out.println ("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
		      out.println ("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
		      out.println ("<tr rowspan='2'><td>&nbsp;</td></tr>");
		      out.println ("<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");
		      out.println ("</form></table></body>");
		      out.println ("</html>");
		    } catch (IOException e) {
				e.printStackTrace();
			}
	}
	

	/**
	 * Builds the name as base, dash, timestamp, extension, e.g. "AppFeeJasper-ddMMyyyy-hhmmss.PDF"
	 * with the current time filled in and hh as 12-hour time. Returns the same response it was
	 * given, or null if UTF-8 encoding is reported unsupported.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {

		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";

			if (XLS.equals(type))
				ContentDispositionType = "attachment";

			String user_agent = request.getHeader("user-agent");
			// Browsers whose user-agent contains "MSIE" get a URL-encoded filename; any other or
			// missing user-agent gets MIME Q-encoding.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				// URLEncoder turns spaces into '+', so they are rewritten as %20 to keep them as
				// spaces in the saved name.
				response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
			return response;

		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
	}
	;

	/**
	 * Returns no view; the annotated handlers above do the actual request handling.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
	
}
