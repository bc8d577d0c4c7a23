/*
 * Spring MVC controller that builds a fee/VAT report and sends it to the browser as a PDF or an
 * Excel file. A GET request returns the view with an empty form. A POST request with a "pdf" or
 * "excel" parameter first stamps the form with a timestamp process id. It runs a service insert
 * keyed by that id, then calls the AS400 web service with the same id. Finally it fills a compiled
 * Jasper template over a Hibernate JDBC connection, using the handler's model map as the report
 * parameters. Failures are logged and turned into an error message or an HTML "not found" page,
 * and every handler returns the same view name.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.text.SimpleDateFormat;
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
import th.co.norvodor.model.bean.master.MstMatchingTaskTypeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/FeeVatJasper")
public class FeeVatJasperController extends AbstractMTLRAMController {

	/**
	 * View name returned by every handler, including after a file has already been streamed to the
	 * response.
	 */
	private static final String MY_PAGE = "/report/FeeVatJasper";
	public static final String MAIN_PAGE = "FeeVatJasper";
	/**
	 * Suffix for the download name; encodingTextResponse also uses it to pick the disposition:
	 * ".XLS" gives "attachment", any other value gives "inline".
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";
	/**
	 * Runs the insert step in both POST handlers before the AS400 call.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(FeeVatJasperController.class);
	
	private DataTransformService service = new DataTransformService();
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	/**
	 * LinkedHashMap keeps the service's list order for the dropdown. If the service throws, the
	 * error is logged and an empty or partly filled map is returned, so the page still renders.
	 */
	@ModelAttribute("listMatchingTaskType")
	public Map<java.math.BigDecimal, String> getListMatchingTask() {
		Map<java.math.BigDecimal, String> model = new LinkedHashMap<java.math.BigDecimal, String>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			List<MstMatchingTaskTypeBean> list = saleChannelService.listMstMatchingTaskType();
			for (MstMatchingTaskTypeBean bean : list) {
				model.put(bean.getTaskType(), bean.getTaskTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {
		// Bound under "DataTransformForm", the same name the POST handlers use in @ModelAttribute,
		// so the form posts back into that parameter.
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) throws Exception
	{
		log.info("Starting.. " + MAIN_PAGE + "(PDF)");
		try 
		{	
			
			// The process id is the current time formatted down to the second, with 12-hour "hh"
			// plus an AM/PM marker (15:07:09 prints as "03:07:09 PM"). Two submissions in the same
			// second therefore get the same id.
			java.util.Date now = new java.util.Date();
		    SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
		    String dateLong = ft.format(now);	
		    
			form.setuIdTmpReport(dateLong);
			// "all" becomes null so the insert gets no account filter. A null account number
			// throws here; the catch logs it and the page is returned with an error message and
			// no report.
			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo(null);
			}
			// The model map is later passed as the Jasper parameter map, so these two entries
			// become the report's p_process_id and p_user_id parameters.
			model.put("p_process_id", form.getuIdTmpReport());
			model.put("p_user_id", super.getUserId(request));
			
			/********************************
			*** ค่าคอมมิชชัน ภาษีมูลค่าเพิ่ม  ***
			********************************/
			dataTransformService.executeInsertCreditPolicy(
					form.getBankAccountNo(), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()),
					super.getUserBrokerId(request),
					form.getAmount(),
					form.getuIdTmpReport(),
					form.getTaskType());

			MagicWSAbstract serviceAs400 = MagicWSAbstract.getMagicWS();			
			// This check runs after the insert has already executed with the id; an empty id
			// returns the page with an error before the AS400 call and before any report is
			// produced.
			if (!VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				super.genMessageError("ไม่สามารถ GEN PROCESS ID ได้", model);
				return MY_PAGE;
			}		
			
			// Passes the same process id the insert used; the boolean result is not checked, so
			// the PDF is generated whatever it returns.
			serviceAs400.imRptCreditPolicy(form.getuIdTmpReport());		
			
			// generateReportPDF catches and logs its own exceptions, so a failure inside it does
			// not reach the catch below and no error message is added to the model.
			generateReportPDF(request, response, model, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถสร้างรายงานได้", model);
		}
		log.info("End.. " + MAIN_PAGE + "(PDF)");
		return MY_PAGE;
	}
	
	/**
	 * Same steps as the PDF handler; only the final call differs, using the Excel template and
	 * exporter.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) throws Exception
	{
		log.info("Starting.. " + MAIN_PAGE + "(Excel)");
		try 
		{	
			java.util.Date now = new java.util.Date();
		    SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
		    String dateLong = ft.format(now);	
		    
			form.setuIdTmpReport(dateLong);
			// As in the PDF handler, "all" becomes null so the insert gets no account filter, and
			// a null account number throws into the catch below.
			if (form.getBankAccountNo().equals("all")) {
				form.setBankAccountNo(null);
			}
			model.put("p_process_id", form.getuIdTmpReport());
			model.put("p_user_id", super.getUserId(request));
			
			/********************************
			*** ค่าคอมมิชชัน ภาษีมูลค่าเพิ่ม  ***
			********************************/
			dataTransformService.executeInsertCreditPolicy(
					form.getBankAccountNo(), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()), 
					DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()),
					super.getUserBrokerId(request),
					form.getAmount(),
					form.getuIdTmpReport(),
					form.getTaskType());

			MagicWSAbstract serviceAs400 = MagicWSAbstract.getMagicWS();			
			if (!VSMUtil.isNotEmpty(form.getuIdTmpReport())) {
				super.genMessageError("ไม่สามารถ GEN PROCESS ID ได้", model);
				return MY_PAGE;
			}		
			
			Boolean as400 = serviceAs400.imRptCreditPolicy(form.getuIdTmpReport());	
			
			// Failures inside generateReportExcel are handled there by writing the HTML "not
			// found" page, not by adding a model error.
			generateReportExcel(request, response, model, form);		
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถสร้างรายงานได้", model);
		}
		log.info("End.. " + MAIN_PAGE + "(Excel)");
		return MY_PAGE;
	}
	
	public void generateReportPDF(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,DataTransformForm form) {
		
		try {
			
			// Template is MAIN_PAGE plus ".jasper", so FeeVatJasper.jasper under WEB-INF/jasper of
			// the deployed web root.
			String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/"+MAIN_PAGE+".jasper";
			byte[] bytes = null;
			Connection conn = null;	
			// Saves the thread's context class loader so the finally block can restore it after
			// the Jasper run.
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			
			try 
			{	 
				conn = HibernateUtil.getConnection();
				// Fills and exports to PDF in one call, using the model map as parameters and the
				// open connection as the data source.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);
			
				// An empty or null result writes nothing, and the handler then returns the view as
				// normal.
				if (bytes != null && bytes.length > 0) 
				{
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// If encodingTextResponse returns null because of an unsupported encoding, the
					// next call throws a NullPointerException, which the catch below logs.
					response = encodingTextResponse(request, response, MAIN_PAGE,PDF);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
					response.getOutputStream().flush();     
					response.getOutputStream().close();
				}
			
			} 
			catch (Exception jrex) 
			{
				log.error(jrex.toString(), jrex);
			} 
			finally 
			{
				
				// Runs on every path, so the connection is returned even when filling or writing
				// fails.
				HibernateUtil.closeConnection(conn);
				Thread.currentThread().setContextClassLoader(cl);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}	
	}
	
	public void generateReportExcel(HttpServletRequest request,
			HttpServletResponse response, Map<String, Object> parameters,@ModelAttribute("DataTransformForm") DataTransformForm form) {
	
		try {
			
			log.debug("Starting Report(11) .. [generateReportExcel]");
				// Excel output uses its own template, FeeVatExcelJasper.jasper, not the PDF one.
				String pathReport = request.getSession().getServletContext().getRealPath("/")+ "/WEB-INF/jasper/FeeVatExcelJasper.jasper";
				ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
				JRXlsExporter exporter = new JRXlsExporter();
				byte[] bytes = null;			
				Connection conn = null;		
				ClassLoader cl = Thread.currentThread().getContextClassLoader();	
				
				try {
					conn = HibernateUtil.getConnection();
					// Filling and exporting are separate steps here, so exporter settings can be
					// applied before export.
					JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters,conn);
					jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

					exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
					// Cell type detection exports numbers as numeric cells; with
					// one-page-per-sheet off, all pages land on a single sheet.
					exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
					exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);				
					exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
					exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
					exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
					exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
					exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
					exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
					exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
					// Output is buffered in memory so its byte length is known before
					// Content-Length is set.
					exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
					exporter.exportReport();
				}catch (JRException jrex) {
					log.error(jrex.toString(), jrex);
					throw jrex;
				} finally {
					HibernateUtil.closeConnection(conn);
				}
				
				ServletOutputStream outputStream = null;
				try{	 
					bytes = xlsReport.toByteArray();
					response.setContentType("application/vnd.ms-excel");
					response.setContentLength(bytes.length);
					response = encodingTextResponse(request, response, MAIN_PAGE,XLS);
					outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();		
				}finally{
					outputStream.close();
				}			
		
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error((String) null, ex);
			// dataNotFound uses only the response passed in, so calling it on a new instance has
			// the same effect as calling it on this one.
			FeeVatJasperController controller = new FeeVatJasperController();
			controller.dataNotFound(response);
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}
	
	 /**
	  * Writes a static HTML page reporting no data, with a button that closes the browser window;
	  * an IOException from the writer is only printed.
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
	     * Builds the file name as name, dash, ddMMyyyy-hhmmss time stamp, then the type, and sets
	     * the Content-Disposition header on the same response it returns. For example, type ".XLS"
	     * gives "FeeVatJasper-<ddMMyyyy>-<hhmmss>.XLS" as an attachment, while ".PDF" is sent
	     * inline so the browser may display it.
	     */
	    public static HttpServletResponse encodingTextResponse(HttpServletRequest request,
	            HttpServletResponse response, String fileName,String type) {	     
	    	SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");	
			 String dateTextLong = fmt.format(new java.util.Date());	       
	        try {
				fileName = fileName+'-'+dateTextLong+""+type;
				String ContentDispositionType = "inline";
				// A case-sensitive comparison with the XLS constant's value; a lowercase ".xls"
				// would stay "inline".
				if (".XLS".equals(type)) {
					ContentDispositionType = "attachment";
				}

				String user_agent = request.getHeader("user-agent");
				// Only the "MSIE" token in the user agent is checked, and a missing header counts
				// as not Internet Explorer.
				boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);		
				if (isInternetExplorer) {
					// For Internet Explorer the name is URL-encoded as UTF-8 and each "+" that
					// URLEncoder produced for a space becomes "%20".
					response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+","%20") + "\"");
				} else {
					// Other browsers get the name as a MIME encoded word (UTF-8, Q encoding)
					// through addHeader rather than setHeader.
					response.addHeader("Content-Disposition", "" + ContentDispositionType + "; filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
				}
				return response;
			} catch (UnsupportedEncodingException ence) {
				ence.getMessage();
			}		
	        // Reached only after an UnsupportedEncodingException; callers then hold a null
	        // response.
	        return null;
	    }

	/**
	 * Required by the base class; routing in this controller happens through the annotated
	 * methods, and this override returns null.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req,
			HttpServletResponse resp) throws Exception {
		return null;
	}
	
	
}
