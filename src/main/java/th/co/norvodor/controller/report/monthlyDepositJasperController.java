/*
 * Serves a monthly deposit report as a PDF or an Excel download from a web form. A GET shows the
 * form, and a POST with a "pdf" or "excel" request parameter fills the form from the session user
 * and passes it to a generator method. Each generator stamps the form with a timestamp-plus-UUID
 * process id. It then runs a database package with a date span (a whole month or a payment date
 * range), the broker id and that process id, and fills a compiled Jasper report over a
 * HibernateUtil connection whose parameters carry the same process id. The bytes go out with a
 * Content-Disposition header from encodingTextResponse, and caught failures can answer an HTML
 * "Data Not Found" page from dataNotFound.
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * The GET and both POST handlers share one URL, and Spring picks a POST handler by whether the
 * request has a pdf or an excel parameter.
 */
@Controller
@RequestMapping(value = "/report/monthlyDepositJasper")
public class monthlyDepositJasperController extends
		AbstractMTLRAMController {

	/**
	 * The view name returned by the GET handler, spelled the same as the mapping path.
	 */
	private static final String MY_PAGE = "/report/monthlyDepositJasper";
	/* =============Report Type====================== */
	
	public static final String MAIN_PAGE = "monthlyDepositJasper";
	
	/**
	 * These extensions end the download file name and also choose the disposition type in
	 * encodingTextResponse.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	/**
	 * One service instance per controller, shared by every request this controller handles.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	
	private Logger log = Logger.getLogger(monthlyDepositJasperController.class);

	/**
	 * Spring calls this before each handler method of this controller and puts the map in the
	 * model under bankAccountList, using the session user.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		
		SaleChannelService saleChannelService = new SaleChannelService();
		
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) {
		
		// The empty form is bound under the same name that the POST handlers read with
		// @ModelAttribute.
		model.put("DataTransformForm", new DataTransformForm());

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		SaleChannelService saleChannelService = new SaleChannelService();
		
		List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
		String bankAccounts = "";
		
		for(int i = 0; i <listAccount.size() ;i++){
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts += beanData.getBankAccountNo();
			if(i<listAccount.size()-1){
				bankAccounts += ",";
			}
		}
		
		
		// Lets StatusUtil copy data from the session user into the form before the report reads
		// it.
		StatusUtil.setOwnerBrokerToForm(form,super.getUserSession(request));
		generateReportPDF(request, response, model, form);

		// A null return with the response already written tells Spring MVC not to render a view.
		return null;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		SaleChannelService saleChannelService = new SaleChannelService();
		
		List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
		String bankAccounts = "";
		
		for(int i = 0; i <listAccount.size() ;i++){
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts += beanData.getBankAccountNo();
			if(i<listAccount.size()-1){
				bankAccounts += ",";
			}
		}
		
		
		
		// The Excel path fixes the state id and status code on the form before listing matched
		// payments with those filters.
		form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
		form.setStatusCode("CHK_PAYBACK");
		StatusUtil.setOwnerBrokerToForm(form,super.getUserSession(request));
		
		List<VwDataPayment>  list = dataTransformService.listMatchedDataPayment(form);
		generateReportExcel(request, response, model, list, form);

		return null;
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		return null;
	}
	
	/**
	 * Builds the PDF: sets the process id, prepares report data through the package, then fills
	 * and streams the report. The parameters map is the Spring model, so model attributes such as
	 * bankAccountList and DataTransformForm also reach the report as parameters.
	 */
	public void generateReportPDF(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,
			DataTransformForm form) {
		try {
			// The compiled report is resolved under WEB-INF/jasper of the deployed web
			// application.
			String pathReport = request.getSession().getServletContext().getRealPath("/")+ "/WEB-INF/jasper/"+ MAIN_PAGE + ".jasper";
			File reportFile = new File(pathReport);
			
			
			Date now = new Date();
			// The UUID appended after the formatted time keeps two runs started in the same second
			// from sharing an id.
			SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now) + " " + java.util.UUID.randomUUID();

			// the timestamp, with a random suffix, doubles as the process id of this report run
			form.setuIdTmpReport(dateLong);
			
			// The "all" choice becomes null, so both p_bankAccountNo and the package call receive
			// null instead of an account number.
			if(form.getBankAccountNo().equals("all")){
				form.setBankAccountNo(null);
			}
			
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			
			parameters.put("p_broker_id", super.getUserBrokerId(request));
			
			
			// Month and year win when both are given; the date range is used only without them,
			// and with neither set no package call runs and no date parameters are added.
			if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
				// Both strings name the first day of the month, so month 02 gives "01/02/" plus
				// the year; the end of the span comes from getMaxDateOfMonth below.
				String dateFormatFrom  = "01/"  +form.getMonth() +"/"+ form.getYear();
				String dateFormatTo    = "01/"  +form.getMonth() +"/"+ form.getYear();
				
				
				parameters.put("p_month", dateFormatFrom);
				// Despite the names, p_month holds the month's first day and p_year holds its last
				// day formatted by toFormatStringWebEN.
				parameters.put("p_year", DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo))) );
				
				
				
				parameters.put("p_month_thai", DateUtil.getMonthThai(DateUtil.toDate(dateFormatFrom)));
				parameters.put("p_year_add",  form.getYear());
				
				
				// The package gets the same first and last day as the report parameters plus the
				// process id, so its output can be matched to this run.
				dataTransformService.executePkgReportSummeryMonth(form.getBankAccountNo(), dateFormatFrom, DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo))),super.getUserBrokerId(request),form.getuIdTmpReport());
			}else if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())&& VSMUtil.isNotEmpty(form.getPaymentDateTo()) ){
				 
				// In the range branch both ends are formatted the same way, and the Thai month and
				// added year are blanked.
				parameters.put("p_month", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
				parameters.put("p_year", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
				
				
				dataTransformService.executePkgReportSummeryMonth(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()),super.getUserBrokerId(request),form.getuIdTmpReport());
				
				parameters.put("p_month_thai", "");
				parameters.put("p_year_add", "");
			}
			
			// These two are set after the branches, so they are present whatever span was chosen.
			parameters.put("p_user_id", super.getUserId(request));
			parameters.put("p_process_id",  form.getuIdTmpReport());
						
			byte[] bytes = null;
			Connection conn = null;
			// The connection is taken inside this try so the finally block releases it even when
			// the fill throws.
			try {
				conn = HibernateUtil.getConnection();
				// runReportToPdf fills and exports in one step and returns the PDF as a byte
				// array.
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);

				// With null or empty output nothing is written, and the response body stays empty.
				if (null != bytes && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Content type and length are set before the disposition header and before the
					// output stream is opened.
					response = encodingTextResponse(request, response, MAIN_PAGE,PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				// Fill or write errors answer the not-found page; the connection is still released
				// in finally.
				log.error(jrex.toString(), jrex);
				dataNotFound(response);
			} finally {
				HibernateUtil.closeConnection(conn);
			}

		} catch (Exception ex) {
			// This outer catch only logs, so failures before the connection step send no error
			// page.
			log.error(ex.toString(), ex);
		}

	}
	
	
	/**
	 * Follows the same steps as generateReportPDF but fills a separate compiled Excel report. The
	 * data collection passed in is not read by the fill, which gets its rows through the
	 * connection.
	 */
	public void generateReportExcel(HttpServletRequest request,HttpServletResponse response, Map<String, Object> parameters,Collection<VwDataPayment> data, DataTransformForm form) {
				try {
					log.debug("Starting Report(11) .. [generateReportExcel]");
			
					// The report file differs from the PDF one, yet the download name still uses
					// MAIN_PAGE.
					String pathReport = request.getSession().getServletContext().getRealPath("/")+ "/WEB-INF/jasper/monthlyDepositExcelJasper.jasper";
			
					File reportFile = new File(pathReport);
					
					Date now = new Date();
					SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
					String dateLong = ft.format(now) + " " + java.util.UUID.randomUUID();

					// the timestamp, with a random suffix, doubles as the process id of this report run
					form.setuIdTmpReport(dateLong);
					
					if(form.getBankAccountNo().equals("all")){
						form.setBankAccountNo(null);
					}
					
					parameters.put("p_bankAccountNo", form.getBankAccountNo());
					
					parameters.put("p_broker_id", super.getUserBrokerId(request));
					
					if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
						String dateFormatFrom  = "01/"  +form.getMonth() +"/"+ form.getYear();
						String dateFormatTo    = "01/"  +form.getMonth() +"/"+ form.getYear();
						
						parameters.put("p_month", dateFormatFrom);
						parameters.put("p_year", DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo))) );
						
						parameters.put("p_month_thai", DateUtil.getMonthThai(DateUtil.toDate(dateFormatFrom)));
						parameters.put("p_year_add",  form.getYear());

						dataTransformService.executePkgReportSummeryMonth(form.getBankAccountNo(), dateFormatFrom, DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo))),super.getUserBrokerId(request),form.getuIdTmpReport());
					}else if(VSMUtil.isNotEmpty(form.getPaymentDateFrom())&& VSMUtil.isNotEmpty(form.getPaymentDateTo()) ){
								
						parameters.put("p_month", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
						parameters.put("p_year", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
						
						
						dataTransformService.executePkgReportSummeryMonth(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()),super.getUserBrokerId(request),form.getuIdTmpReport());
										
						parameters.put("p_month_thai", "");
						parameters.put("p_year_add", "");
					}
					
					parameters.put("p_user_id", super.getUserId(request));
					parameters.put("p_process_id",  form.getuIdTmpReport());
			
					// The export goes to memory first so its length is known before any header is
					// written.
					ByteArrayOutputStream xlsReport =  new ByteArrayOutputStream();
					JRXlsExporter exporter = new JRXlsExporter();
					
					byte[] bytes = null;
					Connection conn = null;
					try{
						conn = HibernateUtil.getConnection();
			
						JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport,parameters,conn);
						
						exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
						// The wrap-text property is set on the print object and applies to every
						// cell of this export.
						jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text","true");
						// Together these give a white background, typed numeric and date cells,
						// all pages on one sheet, empty rows and columns removed, fixed font
						// sizes, graphics kept and collapsed row spans.
						exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
						exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
						exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
						exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
						exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
						exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
						exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
						exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
						exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
			
						exporter.exportReport();
						
					}catch(JRException jrex){
						
						log.error(null,jrex);
						log.error(jrex.toString(), jrex);
						// Rethrowing after logging sends control to the outer catch, which answers
						// the not-found page.
						throw jrex;
					}finally{
						HibernateUtil.closeConnection(conn);
					}
			
			
					ServletOutputStream ouputStream =null;
			
			
					try {
						// The bytes are taken only after the exporter has finished writing into
						// the buffer.
						bytes = xlsReport.toByteArray();
						response.setContentType("application/vnd.ms-excel");
						response.setContentLength(bytes.length);
						// Passing XLS makes encodingTextResponse mark the file as an attachment,
						// so the browser downloads it.
						response = encodingTextResponse(request, response, MAIN_PAGE,XLS);
							
						ouputStream = response.getOutputStream();
						ouputStream.write(bytes);
						ouputStream.flush();
					} finally {
						ouputStream.close();
					}
			
				} catch (Exception ex) {
						log.error(ex.toString(), ex);
						log.error(null,ex);
						// dataNotFound uses no instance state, so calling it on a new controller
						// writes the same page as calling it here.
						monthlyDepositJasperController controller = new monthlyDepositJasperController();
						controller.dataNotFound(response);
				}
					log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	
	/**
	 * Writes a fixed HTML page with the not-found message in Thai and English and a button that
	 * closes the browser window. An IOException from getWriter is only printed.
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
	 * Sets the Content-Disposition header and returns the same response, or null when UTF-8
	 * encoding is unsupported. XLS gives attachment, while PDF and any other type give inline.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request,HttpServletResponse response, String fileName,String type) {
			// The pattern uses hh, a 12-hour clock with no AM or PM marker, so morning and evening
			// runs at the same clock time get the same suffix.
			SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
			String dateTextLong = fmt.format(new Date());
			try {
	
				// The name joins base, dash, stamp and extension, so "monthlyDepositJasper" with
				// PDF gives "monthlyDepositJasper-ddMMyyyy-hhmmss.PDF" with the current values
				// filled in.
				fileName = fileName + "-" + dateTextLong + "" + type;
	
				String ContentDispositionType 	= "inline";
				if (XLS.equals(type)) {
					ContentDispositionType = "attachment";
				} else if (PDF.equals(type)) {
					ContentDispositionType = "inline";
				}
	
				String user_agent = request.getHeader("user-agent");
	
				// Only user agents containing "MSIE" take the URL-encoded branch, and all others
				// get MIME word encoding.
				boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
	
				if (isInternetExplorer) {
					// URLEncoder turns spaces into "+", and the replace changes them to "%20" so
					// Internet Explorer keeps the spaces in the saved name.
					response.setHeader("Content-disposition",ContentDispositionType+"; filename=\""+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
				} else {
					// MimeUtility.encodeWord with "Q" returns an ASCII-only name unchanged and
					// otherwise builds an encoded word, and addHeader adds this header rather than
					// replacing an earlier one.
					response.addHeader("Content-Disposition", ""+ ContentDispositionType+ "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
				}
				
			} catch (UnsupportedEncodingException ence) {
				ence.getMessage();
				return null;
			}
	
			return response;
		}

}
