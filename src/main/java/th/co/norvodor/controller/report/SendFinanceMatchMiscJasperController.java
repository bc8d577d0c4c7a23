/*
 * Serves a report page that loads payment rows for the signed-in user's broker and streams them
 * back as a PDF or XLS file built from a compiled JasperReports template. The GET handler only
 * supplies an empty form, while the bank-account model attribute is added for every request. Both
 * POST handlers force fixed status and state filters onto the posted form, query the rows, and
 * pass the Spring model map on as the report parameter map. Before the body is written,
 * encodingTextResponse sets a timestamped file name in the Content-Disposition header. On some
 * empty or failing paths, dataNotFound writes an HTML message page instead of a file.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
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
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping("/report/SendFinanceMatchMiscJasper")
public class SendFinanceMatchMiscJasperController extends AbstractMTLRAMController {
	/**
	 * MY_PAGE is the view name returned by GET, and MAIN_PAGE is the base of the download file
	 * name. XLS and PDF are file suffixes, and XLS also switches the disposition to attachment.
	 */
	public final static String MY_PAGE = "/report/SendFinanceMatchMiscJasper";
	public final static String MAIN_PAGE = "SendFinanceMatchMiscJasper";
	public final static String XLS = ".XLS";
	public final static String PDF = ".PDF";

	/**
	 * One instance is held by the controller and shared by both POST handlers.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	private Logger log = Logger.getLogger(SendFinanceMatchMiscJasperController.class);

	/**
	 * Spring calls this before each handler of this controller, so the account map is in the model
	 * whenever the page renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, final HttpServletResponse response) {
		// The key matches the @ModelAttribute name the POST handlers bind, so the page's fields
		// post back into the same form type.
		model.put("DataTransformForm", new DataTransformForm());
		return MY_PAGE;
	}

	/**
	 * Chosen when the POST carries a "pdf" parameter; an "excel" parameter goes to
	 * methodPOSTEXCEL.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, final HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		SaleChannelService saleChannelService = new SaleChannelService();

		List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
		String bankAccounts = "";

		// Joins the account numbers with a comma only between items, so accounts A, B and C give
		// "A,B,C" and an empty list gives "".
		for (int i = 0; i < listAccount.size(); i++) {
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts += beanData.getBankAccountNo();

			if (i < listAccount.size() - 1) {
				bankAccounts += ",";
			}
		}

		// These filters overwrite any posted values, so the query always uses CHK_MISC and the
		// ready-for-send-match state, scoped to the session's owner broker.
		form.setStatusCode("CHK_MISC");
		form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		List<VwDataPayment> list = dataTransformService.listMatchedDataPayment(form);

		// A null or empty result sends the message page, and no PDF is produced.
		if (null != list && list.size() > 0) {
			generateReportPDF(list, request, response, model, form);
		} else {
			dataNotFound(response);
			return null;
		}
		// Both branches return null; any body has already been written straight to the response.
		return null;
	}

	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, final HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
		SaleChannelService saleChannelService = new SaleChannelService();

		List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
		String bankAccounts = "";

		for (int i = 0; i < listAccount.size(); i++) {
			MstSaleChannelBrokerBean beanData = listAccount.get(i);
			bankAccounts += beanData.getBankAccountNo();

			if (i < listAccount.size() - 1) {
				bankAccounts += ",";
			}
		}

		form.setStatusCode("CHK_MISC");
		form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		List<VwDataPayment> list = dataTransformService.listMatchedDataPayment(form);

		// Unlike the PDF path, the list is not checked here, so an empty result still goes through
		// fill and export.
		this.generateReportExcel(request, response, model, list, form);
		return null;
	}

	public void generateReportPDF(final List<VwDataPayment> data, HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
		try {
			Collection dataSource = data;
			// Resolves the compiled template under WEB-INF/jasper from the web app's real path on
			// disk.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/SendFinanceMatchMiscJasper.jasper";

			File reportFile = new File(pathReport);

			// These names must match the parameters declared in the template. The count label
			// embeds data.size(), so 3 rows give a label containing "3".
			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_user_id", super.getUserId(request));
			parameters.put("p_total_items", "รายการทั้งหมด " + data.size() + " รายการ");

			byte[] bytes = null;
			try {
				// runReportToPdf fills and exports in one call, returning the whole PDF as bytes,
				// so the length is known before any header is set.
				bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, new JRBeanCollectionDataSource(dataSource));
				if (bytes != null && bytes.length > 0) {
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					// Headers must be set before getOutputStream writes the body; the PDF
					// disposition is inline, so browsers can show it in place.
					response = encodingTextResponse(request, response, MAIN_PAGE, PDF);

					ServletOutputStream outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);

					outputStream.flush();
					outputStream.close();
				}
			} catch (Exception jrex) {
				log.error(jrex.toString(), jrex);
				dataNotFound(response);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}

	/**
	 * Fills to a JasperPrint and exports into an in-memory buffer, so the full size is known
	 * before the response headers are written.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, Collection<VwDataPayment> data, DataTransformForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");

			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/SendFinanceMatchMiscExcelJasper.jasper";

			parameters.put("p_bankAccountNo", form.getBankAccountNo());
			parameters.put("p_user_id", super.getUserId(request));
			parameters.put("p_total_items", "รายการทั้งหมด " + data.size() + " รายการ");

			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;
			try {
				JRDataSource dataSource = new JRBeanCollectionDataSource(data);
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSource);
				// Asks the XLS exporter to wrap long cell text instead of clipping it.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");

				// The report goes to one sheet rather than a sheet per page. Numeric values become
				// typed cells, and empty rows and columns between cells are dropped. Output lands
				// in the xlsReport buffer.
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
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

			} catch (JRException jrex) {
				// After a fill or export error, the buffer is not sent and the outer handler writes
				// the message page instead.
				log.error(null, jrex);
				log.error(jrex.toString(), jrex);
				throw jrex;
			}

			ServletOutputStream outputStream = null;
			try {
				// The buffer's size becomes the Content-Length, and the XLS disposition is
				// attachment, so the browser saves the file.
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
				outputStream = response.getOutputStream();
				outputStream.write(bytes);
				outputStream.flush();

			} finally {
				outputStream.close();
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);

			// Send text message

			SendFinanceMatchMiscJasperController controller = new SendFinanceMatchMiscJasperController();
			// dataNotFound reads no instance fields, so calling it on a fresh controller writes
			// the same page to this response.
			controller.dataNotFound(response);
		}

		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Sets text/html before getWriter so the writer picks up that content type. The page shows a
	 * not-found message and a button that closes the window.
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

	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, final HttpServletResponse response, String fileName, String type) {
		// The name becomes MAIN_PAGE + "-" + the ddMMyyyy-hhmmss timestamp + type, for example
		// SendFinanceMatchMiscJasper-<timestamp>.XLS.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());

		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// A user-agent containing "MSIE" selects URL encoding. URLEncoder turns spaces into
			// "+", which are then rewritten to %20. Other agents get an RFC 2047 Q-encoded word
			// instead.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);

			if (isInternetExplorer) {
				// This branch uses setHeader, which replaces any earlier Content-disposition
				// value. The other branch uses addHeader, which appends one.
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

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
