/*
 * Serves the Payback Monthly report as an Excel download. GET returns the form view with the
 * current year and an empty DataTransformForm. The two @ModelAttribute methods add bank and
 * account dropdown maps for the user's broker before every handler. A POST carrying an "excel"
 * parameter runs generateReportExcel, which calls a DataTransformService procedure with the form's
 * accounts, date bounds and a fresh process id. It then compiles the JRXML, fills it over a
 * Hibernate JDBC connection with that id as p_process_id, exports XLS into memory and streams it
 * under a timestamped file name from encodingTextResponse.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/PaybackMonthlyJasper")
public class PaybackMonthlyJasperController extends AbstractMTLRAMController {

	private static final String MY_PAGE 			= "/report/PaybackMonthlyJasper";
	public static final String MAIN_PAGE 			= "PaybackMonthlyJasper";
	public static final String XLS 					= ".XLS";
	public static final String PDF 					= ".PDF";
	
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(PaybackMonthlyJasperController.class);

	public PaybackMonthlyJasperController(){
	}
	
	/**
	 * Runs before each handler in this controller, so the dropdown map is rebuilt from the user's
	 * broker id and type on every request, and it also ends up in the model that is passed to
	 * Jasper.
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
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) throws ParseException {
		Date dateNow = new Date();
		// Only the year of the server clock, formatted as yyyy, goes to the view.
		model.put("currentYear", DateUtil.toFormatString(dateNow, "yyyy"));
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm form) throws IOException, SQLException {
		generateReportExcel(request, response, model, form);
		// Once a report or error page has been written the response is committed and null is
		// returned instead of the view name. If nothing was written, as after a ParseException,
		// the form page is shown again.
		return response.isCommitted() ? null : MY_PAGE;
	}

	/**
	 * The parameters map is the Spring model itself, so the bank maps and the bound form go into
	 * the Jasper fill together with p_process_id and p_date_as_of.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) throws SQLException, IOException {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			// The process id is a random UUID, so each request stages its rows under its own id.
			form.setuIdTmpReport(java.util.UUID.randomUUID().toString());
			String bankAccountNos = "";
			// Joins the selected account numbers with commas, adding a separator only once text
			// exists, so ["111", "222"] becomes "111,222".
			for (int i = 0; i < form.getListBackAccountNo().size(); i++) {
				if (VSMUtil.isNotEmpty(bankAccountNos)) {
            		bankAccountNos = bankAccountNos + ",";
            	}
				bankAccountNos = bankAccountNos + form.getListBackAccountNo().get(i);
			}
			// With no selection, the bound bankAccountNo is left as submitted.
			if(VSMUtil.isNotEmpty(bankAccountNos)){
				form.setBankAccountNo(bankAccountNos);
			}
            // Month and year take priority over a payment date range, and the first argument tells
            // the procedure which mode was used: 0 for month, 1 for range. If neither is filled
            // in, no procedure runs before the report is filled.
            if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
            	
            	// A month of "03" gives "01/03/" followed by the year as the lower bound. The
            	// upper bound passed below is DateUtil.getMaxDateOfMonth of that same first day,
            	// reformatted for the web.
            	String dateFormatFrom = "01/"+form.getMonth()+"/"+form.getYear();
            	String dateFormatTo = "01/"+form.getMonth()+"/"+form.getYear();
            	
            	dataTransformService.executePkgReportPaybackTypeoMonthly(0, form.getBankAccountNo(), form.getFileType(),DateUtil.toFormatStringWebEN(form.getActualMatchedDate()) , dateFormatFrom, DateUtil.toFormatStringWebEN(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo))), super.getUserBrokerId(request), form.getuIdTmpReport());

            } else if (VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isNotEmpty(form.getPaymentDateTo())) {
            	dataTransformService.executePkgReportPaybackTypeoMonthly(1, form.getBankAccountNo(), form.getFileType(), DateUtil.toFormatStringWebEN(form.getActualMatchedDate()), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), super.getUserBrokerId(request), form.getuIdTmpReport());
            }
			// Both values are added after the procedure call, so the fill receives the same id the
			// procedure was given and the as-of date in the web format.
			parameters.put("p_process_id", form.getuIdTmpReport());
			parameters.put("p_date_as_of", DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
    		Connection conn = null;
            try {
            	// The connection is opened only for the fill and is closed in the finally block on
            	// both success and failure.
            	conn = HibernateUtil.getConnection();
    			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/PaybackMonthlyJasper.jrxml";
    			// The JRXML is compiled from the deployed web root on every request, so the webapp
    			// must be available as files on disk.
    			JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);
    			JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
    			
    			jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
    			exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
    			exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
    			exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
    			
    			// With cell type detection off, values are written as text cells rather than
    			// numeric or date cells.
    			exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.FALSE);
    			
    			exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport); //ออกมาเป็น stream
    			exporter.exportReport();
    		} catch (JRException jrex) {
    			log.error(null, jrex);
    			log.error(jrex.toString(), jrex);
    			new MatchingRenewJasperController().dataNotFound(response);
    			return;
    		} finally {
    			HibernateUtil.closeConnection(conn);
    		}
            ServletOutputStream outputStream = null;
    		try {
    			// The whole workbook is buffered, so the exact Content-Length is known before the
    			// body is sent. Headers are set before getOutputStream because they cannot change
    			// once writing commits the response.
    			bytes = xlsReport.toByteArray();
    			response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
                response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
                outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
    		} catch(IOException e) {
    			e.printStackTrace();
    			log.error(null, e);
    			FeeVatJasperController controller = new FeeVatJasperController();
    			controller.dataNotFound(response);
    		} finally {
    			if (outputStream != null) outputStream.close();
    		}
			log.debug("End Report(11) .. [generateReportExcel]");
		} catch (ParseException  ex) {
			log.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Builds a name like "PaybackMonthlyJasper-ddMMyyyy-HHmmss.XLS" from the server clock. XLS is
	 * sent as an attachment and any other type inline. Internet Explorer gets a URL-encoded name
	 * with '+' turned into %20, while other browsers get a MIME Q-encoded word. Returns null only
	 * on UnsupportedEncodingException.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type){
		// A new SimpleDateFormat is created per call because that class is not thread-safe and
		// this static method is shared across requests.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
		String dateTextLong = fmt.format(new Date());

		try{
			fileName = fileName+"-"+dateTextLong+""+type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)){
				ContentDispositionType = "attachment";
			}
			String user_agent = request.getHeader("user-agent");
			// Detection is a plain substring test for "MSIE"; a user agent without that token
			// takes the MIME branch.
			boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
			if(isInternetExplorer){
				// setHeader replaces any earlier disposition header in this branch, while the
				// other branch uses addHeader.
				response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\""+URLEncoder.encode(fileName,"utf-8").replaceAll("\\+", "%20")+"\"");
			}else{
				// The name here is all ASCII, so MimeUtility.encodeWord hands it back unchanged
				// and only the quoting is added.
				response.addHeader("Content-Disposition", ""+ContentDispositionType+"; "+"filename=\""+MimeUtility.encodeWord(fileName,"utf-8","Q").replaceAll("\\+", "%20")+"\"");
			}
			return response;
		}catch(UnsupportedEncodingException ence){
			ence.getMessage();
		}
		return null;
	}

	/**
	 * Returns null; the annotated mappings above handle this controller's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
