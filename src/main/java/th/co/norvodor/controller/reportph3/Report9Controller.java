/*
 * Serves the Report9 screen as a Spring MVC controller: @ModelAttribute methods fill the form's
 * dropdown maps, GET shows an empty form, and POST with a "pdf" or "excel" parameter fills a
 * compiled Jasper report from WEB-INF and streams it into the response. Both report paths use the
 * Spring model map as the Jasper parameter map, stamp the form with a timestamp id, and release
 * the connection from HibernateUtil in a finally block. When the report cannot be produced,
 * dataNotFound writes a small HTML page instead. encodingTextResponse is a static helper that
 * builds a timestamped Content-Disposition header.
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
import java.sql.ResultSet;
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

@Controller
@RequestMapping(value = "/reportph3/Report9")
public class Report9Controller extends AbstractMTLRAMController{

	/** The Constant MY_PAGE. */
	private static final String MY_PAGE = "/reportph3/Report9";
	public static final String MAIN_PAGE = "Report9";
	
	/**
	 * File-type suffixes used by encodingTextResponse; only XLS changes the disposition to
	 * attachment.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	private DataTransformService dataTransformService = new DataTransformService();
	/** The log. */
	private Logger log = Logger.getLogger(Report9Controller.class);
	private DataTransformService service = new DataTransformService();

	/**
	 * List user account.
	 * 
	 * @param request
	 *            the request
	 * @return the map
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		// The account list depends on the logged-in user's session, so it is built per request;
		// unlike the other list methods there is no try/catch, so a service exception propagates
		// out of model-attribute resolution.
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(getUserSession(request));
	}

	/**
	 * List Payment Method.
	 * 
	 * @return the map
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		// LinkedHashMap keeps the service's order for the dropdown; an exception is only logged,
		// so the page gets whatever entries were added before it, possibly none.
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
	 * List Merchant Id.
	 * 
	 * @return the map
	 */
	@ModelAttribute("merchantIdList")
	public Map<String, String> getMerchantIdList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			SaleChannelService saleChannelService = new SaleChannelService();
			// Each merchant id is both key and value; a duplicate id collapses into a single
			// entry.
			List<String> list = saleChannelService.listMerchantIdFromBCAndPM(null, null);
			for (int i = 0; i < list.size(); i++) {
				model.put(list.get(i), list.get(i));
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	
	/**
	 * List Bank Account H.
	 * 
	 * @return the map
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {
		// Keys are BigDecimal group ids; a repeated id overwrites the name but keeps its first
		// position, since LinkedHashMap keeps insertion order on re-insert.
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
	 * GET Hearder.
	 * 
	 * @param model
	 *            the model map
	 * @param request
	 *            the http servlet request
	 * @param response
	 *            the http servlet response
	 * @return the string
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		// The form is stored under "DataTransformForm", the same name the POST handlers bind with
		// @ModelAttribute, so the view's fields map back onto it.
		DataTransformForm form = new DataTransformForm();
		model.put("DataTransformForm", form);
		return MY_PAGE;
	}
	
	
	/**
	 * Post.
	 * 
	 * @param model
	 *            the model map
	 * @param request
	 *            the http servlet request
	 * @param response
	 *            the http servlet response
	 * @param form
	 *            the form
	 * @return the string
	 */
	// PDF
	@RequestMapping(method = RequestMethod.POST, params = { "pdf" })
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportPDF(request, response, model, form);
		// Once the PDF or the not-found page has been flushed, the response is committed and null
		// stops view rendering; if nothing was written, for example an empty byte array, the form
		// page is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}

	// EXCEL
	@RequestMapping(method = RequestMethod.POST, params = { "excel" })
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) {
		generateReportExcel(request, response, model, form);
		// Always null: generateReportExcel writes either the workbook or the not-found page
		// itself.
		return null;
	}


	/**
	 * Generate report pdf.
	 * 
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @param parameters
	 *            the parameters
	 * @param form
	 *            the form
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters, DataTransformForm form) {
		try {
			String pathReport = request.getSession().getServletContext().getRealPath("/")
					+ "/WEB-INF/jasper/BPCreditProtectionExtJasper.jasper";
			Date now = new Date();
			// Weekday, day/month/year and 12-hour time with AM/PM and zone, in the server's
			// default locale and time zone; the result becomes the form's report id.
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();
				rs = (ResultSet) query.getObject(1);
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				
				// runReportToPdf fills and exports in one call; the parameters are the model map
				// handed over by methodPOSTPDF, so the report sees the model's entries.
				bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);
				// Only a non-empty result is written; an empty one leaves the response uncommitted
				// so methodPOSTPDF falls back to the form page.
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception exs) {
				// Failures here are logged and answered with the not-found page. Failures while
				// closing in the finally block reach the outer log.
				log.error(exs.toString(), exs);
				dataNotFound(response);
			} finally {
				// Resources are released in reverse order of use: result set, statement, then the
				// connection, which may still be null if getConnection failed.
				if (rs != null) {
					rs.close();
				}
				if (query != null) {
					query.close();
				}
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			// This outer catch only logs, so a failure while closing leaves the response as it
			// was.
			log.error(ex.toString(), ex);
		}
	}	// end of generateReportPDF

	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
			Map<String, Object> parameters,@ModelAttribute("DataTransformForm") DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/BPCreditProtectionExtExcelJasper.jasper";
			Date now = new Date();
			SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			form.setuIdTmpReport(dateLong);
			// The workbook is built in memory first so the content length is known and nothing is
			// sent until the export has finished.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();
				rs = (ResultSet) query.getObject(1);
				// Jasper Report
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				// Unlike the PDF path, filling and exporting are separate steps so XLS-specific
				// properties can be set on the print and on the exporter.
				JasperPrint jasperPrint =JasperFillManager.fillReport(pathReport, parameters, dataSet);
				// Read by the XLS exporter so long cell text wraps instead of being cut off.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text","true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,jasperPrint);
				// Exporter settings: all pages go on one sheet, numeric cells keep their type,
				// empty rows and columns are dropped, and graphics and cell backgrounds are
				// skipped.
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND,Boolean.TRUE);
				// Output goes to the in-memory buffer, not to the servlet stream.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,xlsReport);
				
				exporter.exportReport();
				
			} catch (JRException jrex) {
				// JRException is logged here and passed on, like other exceptions, to the outer
				// catch.
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				// The connection is released before the bytes are sent, so it is not held during
				// the transfer.
				HibernateUtil.closeConnection(conn);
			}		
			//====== Gen Report here =======
			ServletOutputStream outputStream = null;
			try {
				// Reached only when the export finished without an exception; any earlier failure
				// skips to the outer catch.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			}finally{
				// The stream is closed even when the write fails; that failure then reaches the
				// outer catch and the not-found page.
				if(outputStream != null){
					outputStream.close();
				}
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			// dataNotFound uses no instance state, so calling it on a new instance behaves the
			// same as calling it on this one.
			Report9Controller controller = new Report9Controller();
			controller.dataNotFound(response);
		}

		// Logged after both success and failure, since the outer catch does not return.
		log.debug("End Report(11) .. [generateReportExcel]");
	} // end of generateReportExcel
	
	
    /**
     * DataNotFound
     * @param response
     */
    public void dataNotFound(HttpServletResponse response){
        // Writes a static HTML page with a button that closes the window; an IOException from
        // getWriter is only printed, leaving the response as it was.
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
        out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    } //end of DataNotFound

    /**
     * Appends a 12-hour timestamp and the type to the name, e.g. name "R9" with type ".XLS" gives
     * "R9-ddMMyyyy-hhmmss.XLS" sent as attachment, while any other type, such as ".PDF", is
     * inline.
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {
    	//create dateText for FileName
    	SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong =fmt.format(new java.util.Date());
		try {
			//set FileName for report
			fileName = fileName+"-"+dateTextLong+""+type;
			
			String ContentDispositionType = "inline";
			// Set the ContentDispositionType for xls
			if(XLS.equals(type)){
				ContentDispositionType = "attachment";
			}
			
			// Encoding Filename
			String user_agent = request.getHeader("user-agent");
			// Browsers reporting "MSIE" get a URL-encoded name that replaces any existing header;
			// others get a MIME Q-encoded word added as a header, and both turn '+' into "%20".
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer){
				response.setHeader("Content-disposition", ContentDispositionType+"; filename=\""+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			}else{
				response.addHeader("Content-Disposition",""+ContentDispositionType+"; "+"filename=\""+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")+"\"");
			}
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			// Returns null instead of the response when UTF-8 encoding fails, so a caller must
			// handle a null result.
			return null;
		}
		return response;
	}
    
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Required by the abstract base; it returns null and supplies no view of its own.
		return null;
	}

}
