/*
 * Builds a group-account summary for one month or a date range and sends it as an Excel download.
 * On a POST with "excel", generateReportExcel does the work in order. It stamps the form with a
 * run id from nextRunTime and joins the chosen order-by types. It works out the dates and caption,
 * then runs a database package with those values. Last, it compiles and fills the JRXML report on
 * one connection and streams the XLS through encodingTextResponse. The Spring model map is also
 * the report parameter map, so p_month, p_process_id and any error message land in both.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.SQLException;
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
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/GroupAccountSummaryJasper")
public class GroupAccountSummaryJasperController  extends AbstractMTLRAMController {

	/**
	 * MY_PAGE is the view name the handlers return; MAIN_PAGE is the start of the download file
	 * name.
	 */
	private static final String MY_PAGE = "/report/GroupAccountSummaryJasper";
	public static final String MAIN_PAGE = "GroupAccountSummaryJasper";

	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(GroupAccountSummaryJasperController.class);

	/**
	 * Last second handed out by nextRunTime, shared by every instance and request; it starts at 0,
	 * so the first call simply takes the clock's current second.
	 */
	private static long lastRunSecond = 0L;

	/**
	 * Returns a whole-second time strictly later than any earlier result, so no two calls get the
	 * same second. If three calls land in clock second 1000 they get 1000, 1001 and 1002.
	 * synchronized keeps the read, compare and write of lastRunSecond together across threads.
	 */
	private static synchronized Date nextRunTime() {
		long second = System.currentTimeMillis() / 1000L;
		if (second <= lastRunSecond) {
			second = lastRunSecond + 1;
		}
		lastRunSecond = second;
		return new Date(second * 1000L);
	}

	/**
	 * Runs before each handler and adds the group bank account drop-down, keyed by id.
	 * LinkedHashMap keeps the service's order, and a repeated id keeps the later name. Any
	 * exception is logged and the map built so far, possibly empty, is returned, so the page still
	 * renders.
	 */
	@ModelAttribute(value="BankAccountHLits")
	public Map<BigDecimal, String> getBankAccountH() {  
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString() , ex);
		}
		return model;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,
			final HttpServletRequest request, HttpServletResponse response) throws ParseException {
		
		// currentYear is the four-digit year as a string, and a fresh empty form is bound for the
		// page.
		Date dateNow = new Date();
		model.put("currentYear", DateUtil.toFormatString(dateNow, "yyyy"));
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model,
			final HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) throws IOException, SQLException {
		
		generateReportExcel(request, response, model, dataTransformForm);
		// A committed response means the XLS bytes have gone out, so null is returned instead of a
		// view name; otherwise the form page is shown again with any error generateReportExcel put
		// in the model.
		return response.isCommitted() ? null : MY_PAGE;
	}

	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, 
			Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm dataTransformForm) throws SQLException, IOException {
		try{
			
			log.debug("Starting Report(11) .. [generateReportExcel]");
			
			java.util.Date now = nextRunTime(); 
			SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			String dateLong = ft.format(now);
			
			// This timestamp becomes the run id. The same value goes to the package call and to
			// the report as p_process_id, so both must read it from the form after this point. It
			// has one-second resolution, and each run takes a later second than the run before it.
			dataTransformForm.setuIdTmpReport(dateLong);
			
			  // join the selected order-by types into a comma-separated list
			  String orderByTypes = "";
			  // Example: selections ["A", "", "B"] give "A,B"; an entry that VSMUtil.isEmpty
			  // rejects is skipped and adds no comma. Option1 is set on both branches, so no
			  // selection gives "".
			  if(VSMUtil.isNotEmpty(dataTransformForm.getListOrderByType())){
				  
			   for( int i = 0 ; i < dataTransformForm.getListOrderByType().size() ; i++){
				if(!VSMUtil.isEmpty(dataTransformForm.getListOrderByType().get(i))){
				 if(VSMUtil.isNotEmpty(orderByTypes)){
					orderByTypes = orderByTypes+",";
				 }
				 orderByTypes = orderByTypes + dataTransformForm.getListOrderByType().get(i);
				}
			   }
			   dataTransformForm.setOption1(orderByTypes);
			  }else{
			   dataTransformForm.setOption1(orderByTypes);
			  }
			
			// When month and year are both given they replace any date range on the form. The
			// range runs from the first of that month to the date DateUtil.getMaxDateOfMonth gives
			// for it. Otherwise the form's own from and to dates are kept and only the caption is
			// built from them.
			if(VSMUtil.isNotEmpty(dataTransformForm.getMonth()) && VSMUtil.isNotEmpty(dataTransformForm.getYear())){
				
				// The string is built as 01/<month>/<year>, so month and year must fit the pattern
				// DateUtil.toDate accepts, or a ParseException puts an error on the page.
				String dateFormatFrom = "01" + "/" + dataTransformForm.getMonth() + "/" +dataTransformForm.getYear() ;
				String dateFormatTo = "01" + "/" + dataTransformForm.getMonth() + "/" +dataTransformForm.getYear() ;
				
				dataTransformForm.setPaymentDateFrom( DateUtil.toDate(dateFormatFrom) );
				dataTransformForm.setPaymentDateTo( DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));

				dataTransformForm.setDateThai("ประจำเดือน  " + DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));
				
			}else{
				dataTransformForm.setDateThai("ประจำวันที่  " + DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()) + " ถึงวันที่ " + DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()));
				
			}
			
		   parameters.put("p_month", dataTransformForm.getDateThai());
		   parameters.put("p_process_id", dataTransformForm.getuIdTmpReport());
		   
			// The workbook is built fully in memory, so a failure during compile, fill or export
			// leaves the response unwritten and the page can still show an error.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;

			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				
				// The package runs before the fill, with the dates as toFormatStringWebEN strings,
				// the joined order-by list and the run id; conn is not passed to it.
				dataTransformService.executePkgReportGroupAccountSummary(
						DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateFrom()),
						DateUtil.toFormatStringWebEN(dataTransformForm.getPaymentDateTo()),
						dataTransformForm.getOption1(), 
						dataTransformForm.getuIdTmpReport());
				
				String pathReport  = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/GroupAccountSummeryJasper.jrxml";
				
				// The JRXML source is compiled on each request from the deployed file, so there is
				// one compile per download.
				JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);

				JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

				exporter.setParameter(JRExporterParameter.JASPER_PRINT,
						jasperPrint);
				exporter.setParameter(
						JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
						Boolean.TRUE);
				exporter.setParameter(
						JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
						Boolean.TRUE);
				// With cell-type detection off, cells are not typed from the report's patterns.
				exporter.setParameter(
						JRXlsExporterParameter.IS_DETECT_CELL_TYPE,
						Boolean.FALSE);

				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
						xlsReport);
				exporter.exportReport();

			} catch (JRException jrex) {
				// A JRException from compile, fill or export puts the error message in the model
				// and returns before any byte is written; the finally block still closes the
				// connection.
				log.error(null, jrex);
				log.error(jrex.toString() , jrex);
				super.genMessageError("ไม่สามารถสร้างรายงานได้", parameters);
				return;
			} finally {
				HibernateUtil.closeConnection(conn);
			}

			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();

				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);

				response = encodingTextResponse(request, response, MAIN_PAGE,
						XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} catch (IOException e) {
				// An IOException while writing is only logged, since part of the body may already
				// be sent; close() in the finally can still throw through the method's throws
				// clause.
				e.printStackTrace();
				log.error(null, e);
			} finally {
				if (outputStream != null) {
					outputStream.close();
				}
			}

			log.debug("End Report(11) .. [generateReportExcel]");
		
	}
		catch (ParseException ex) {
			// A ParseException from the DateUtil calls ends the run with the error message in the
			// model and nothing written to the response.
			log.error(ex.toString() , ex);
			super.genMessageError("ไม่สามารถสร้างรายงานได้", parameters);
		}
	}

	/**
	 * Only XLS goes out as an attachment; other types are inline. The name is
	 * fileName-ddMMyyyy-hhmmss followed by type. Returns null if the UTF-8 encoding is rejected.
	 */
	public static HttpServletResponse encodingTextResponse(
			HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {

		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());

		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			boolean isInternetExplorer = user_agent != null && user_agent.indexOf("MSIE") > -1;

			// setHeader replaces any existing value while addHeader appends. Header names are
			// case-insensitive, so both branches set the same header.
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", ""
						+ ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition", ""
						+ ContentDispositionType + "; " + "filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
				return response;
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
