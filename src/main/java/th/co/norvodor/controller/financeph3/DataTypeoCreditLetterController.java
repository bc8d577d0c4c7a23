/*
 * Serves a page for choosing a credit letter for one credit header record, and streams a Jasper
 * report for that header as an Excel or PDF download. A GET loads the letter choices and fills the
 * form from the stored header. A POST with the "excel" or "pdf" parameter first saves the chosen
 * letter id on the header. It then runs the Oracle report procedure, fills the compiled report
 * from the returned cursor and writes the bytes to the response. Each report method keeps one
 * connection open through fill and export, then closes the cursor, its statement and the
 * connection in finally. If a step fails before the response is committed, the response is reset
 * and an HTML "Data Not Found" page is written instead.
 */
package th.co.norvodor.controller.financeph3;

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
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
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
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPdfExporterParameter;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataTypeoCreditHeaderBean;
import th.co.norvodor.model.beanph3.form.MstCreditLetterForm;
import th.co.norvodor.model.beanph3.master.MstCreditLetterBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.model.service.ph3.MstCreditLetterService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/DataTypeoCreditLetter")
public class DataTypeoCreditLetterController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(DataTypeoCreditLetterController.class);
	public static final String MY_PAGE = "/financeph3/DataTypeoCreditLetter";
	private String urlPage = "DataTypeoCreditLetter.html";
	private static final String FORM_NAME = "MstCreditLetterForm";
	/**
	 * Base of the download file name built by encodingTextResponse, for example
	 * Report19-ddMMyyyy-hhmmss.XLS.
	 */
	public static final String MAIN_PAGE = "Report19";

	/**
	 * Used as file name suffixes; XLS also makes encodingTextResponse send the file as an
	 * attachment instead of inline.
	 */
	public static final String XLS = ".XLS";
	public static final String PDF = ".PDF";

	private MstCreditLetterService mstCreditLetterService = new MstCreditLetterService();
	private DataTypeoCreditService dataTypeoCreditService = new DataTypeoCreditService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstCreditLetterForm form, Map<String, Object> model, HttpServletRequest request) {

	    String bnkAcc =request.getParameter("bnkAcc");
	    // The header id is taken from the query string only when present; otherwise the value
	    // bound into the form is kept. A non-numeric value makes new BigDecimal throw
	    // NumberFormatException, which is not caught here.
	    if(VSMUtil.isNotEmpty(request.getParameter("dataTypeoCreditHeaderId"))) {
		    form.setDataTypeoCreditHeaderId(new BigDecimal(request.getParameter("dataTypeoCreditHeaderId")));
	    }

		// Letter choices go into the model first, then search sets the selected letter and date
		// from the stored header.
		getCreditLetter(super.getUserId(request), model,request);
		search(form, model, request);
		return MY_PAGE;
	}

	/**
	 * Handles a form post whose submit carries the "excel" parameter.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "excel")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstCreditLetterForm form, Map<String, Object> model, HttpServletResponse response, HttpServletRequest request) {
		Map<String, Object> parameter = new HashMap<String, Object>();
		try {
		    // A report is produced only when both the header id and the letter id are set;
		    // otherwise the page view is returned unchanged.
		    if(VSMUtil.isNotEmpty(form.getDataTypeoCreditHeaderId()) && VSMUtil.isNotEmpty(form.getCreditLetterId())) {
		    	// The letter id is saved on the header before the report runs, so the choice is
		    	// kept even if the report then fails.
		    	dataTypeoCreditService.saveCreditLetterId(form, super.getUserId(request));
				// User id and broker id are copied onto the form because executePKG reads them as
				// procedure parameters 5 and 6.
				form.setUserId(super.getUserId(request));
				form.setBrokerId(super.getUserBrokerId(request));
				generateReportExcel(request, response, parameter, form);
				// Returning null tells Spring the response was already written, so no view is
				// rendered.
				return null;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * Same flow as the Excel post, but triggered by the "pdf" parameter and rendered by
	 * generateReportPDF.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "pdf")
	public String methodSearchPOSTPDF(@ModelAttribute(FORM_NAME) MstCreditLetterForm form, Map<String, Object> model, HttpServletResponse response, HttpServletRequest request) {
		Map<String, Object> parameter = new HashMap<String, Object>();
		try {
		    if(VSMUtil.isNotEmpty(form.getDataTypeoCreditHeaderId()) && VSMUtil.isNotEmpty(form.getCreditLetterId())) {
		    	dataTypeoCreditService.saveCreditLetterId(form, super.getUserId(request));
				form.setUserId(super.getUserId(request));
				form.setBrokerId(super.getUserBrokerId(request));
				generateReportPDF(request, response, parameter, form);
				return null;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * Builds the dropdown map from letter id text to letter name; LinkedHashMap keeps the order
	 * returned by the service. On any error the map is still put into the model, empty or partly
	 * filled.
	 */
	public void getCreditLetter(String userId, Map<String, Object> model, HttpServletRequest request) {
		Map<String, String> result = new LinkedHashMap<>();
		try {
            List<MstCreditLetterBean> list = mstCreditLetterService.modelCreditLetter(1, userId);
            for(MstCreditLetterBean bean : list) {
                result.put(bean.getCreditLetterId().toString(), bean.getCreditLetterName());
            }
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		model.put("modelCreditLetter", result);
	}
	
	/**
	 * Fills report19.jasper from the procedure cursor, exports it to an in-memory XLS buffer, then
	 * sends it with a Content-Disposition header from encodingTextResponse.
	 */
	public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute(FORM_NAME) MstCreditLetterForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportExcel]");
			// Absolute file path of the compiled report under WEB-INF, derived from the web
			// application root.
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report19.jasper";
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			ResultSet rsDetail = null;
            CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();
				rs = executePKG(conn, form);
				String pathReportImage = request.getSession().getServletContext().getRealPath("/");
				// The application root path is passed so the template can locate image files.
				parameters.put("p_path_img", pathReportImage);
				parameters.put("p_header_id", form.getDataTypeoCreditHeaderId());
				// The open connection is handed to the report under Jasper's built-in connection
				// parameter, so queries inside the template can run during fill; it must stay open
				// until fill and export finish.
				parameters.put("REPORT_CONNECTION", conn);
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				// Lets long text wrap inside cells in the XLS output.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);
				// Exporting to a byte buffer lets the exact content length be set before anything
				// is written to the client.
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				// Rethrown so the outer handler can replace the response with the Data Not Found
				// page.
				throw jrex;
			} finally {
				// Closes the cursor and its statement before the connection that owns them.
				closeCursor(rs);
				HibernateUtil.closeConnection(conn);
			}
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// Adds the file name and the attachment disposition; content type and length are
				// already set.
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
			DataTypeoCreditLetterController controller = new DataTypeoCreditLetterController();
			// Only an uncommitted response can be reset; once bytes have reached the client, the
			// error is just logged.
			if (!response.isCommitted()) {
				response.reset();
				controller.dataNotFound(response);
			}
		}
		log.debug("End Report(11) .. [generateReportExcel]");
	}

	/**
	 * Same as the Excel path with report19ForPDF.jasper, but no Content-Disposition header is set,
	 * and the bytes are written inside the inner try, so the connection stays open while they are
	 * sent.
	 */
	public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute(FORM_NAME) MstCreditLetterForm form) {
		try {
			log.debug("Starting Report(11) .. [generateReportPDF]");
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report19ForPDF.jasper";
			ByteArrayOutputStream export = new ByteArrayOutputStream();
			JRPdfExporter exporter = new JRPdfExporter();
			byte[] bytes = null;
			Connection conn = null;
			ResultSet rs = null;
			ResultSet rsDetail = null;
            CallableStatement query = null;
			try {
				conn = HibernateUtil.getConnection();
				rs = executePKG(conn, form);
				String pathReportImage = request.getSession().getServletContext().getRealPath("/");
				parameters.put("p_path_img", pathReportImage);
				parameters.put("p_header_id", form.getDataTypeoCreditHeaderId());
				parameters.put("REPORT_CONNECTION", conn);
				JRDataSource dataSet = new JRResultSetDataSource(rs);
				JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				// Asks the PDF exporter to create bookmarks in batch mode.
				exporter.setParameter(JRPdfExporterParameter.IS_CREATING_BATCH_MODE_BOOKMARKS, Boolean.TRUE);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, export);
				exporter.exportReport();
				ServletOutputStream outputStream = null;
				try {
					bytes = export.toByteArray();
					response.setContentType("application/pdf");
					response.setContentLength(bytes.length);
					outputStream = response.getOutputStream();
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
				} finally {
					outputStream.close();
				}
			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
				throw jrex;
			} finally {
				closeCursor(rs);
				HibernateUtil.closeConnection(conn);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			log.error(null, ex);
			DataTypeoCreditLetterController controller = new DataTypeoCreditLetterController();
			if (!response.isCommitted()) {
				response.reset();
				controller.dataNotFound(response);
			}
		}
		log.debug("End Report(11) .. [generateReportPDF]");
	}

  /**
   * Calls the report procedure and returns the cursor from its OUT parameter 1. The cursor is read
   * through the statement, so the statement stays open while the report pulls rows. Any failure is
   * printed and rethrown as an SQLException.
   */
  public ResultSet executePKG(Connection conn, MstCreditLetterForm form) throws SQLException {
	ResultSet rs = null;
    CallableStatement query = null;
	try {
		// Parameter 1 is the OUT cursor; parameters 2 to 6 are the header id, the effective date
		// text, the constant 1, the user id and the broker id.
		query = conn.prepareCall("call PKG_REPORT_PH3.SP_RPT_CREDIT_LETTER(?,?,?,?,?,?)");
		query.registerOutParameter(1, OracleTypes.CURSOR);
		// An empty header id is sent as SQL NULL rather than as a value.
		query.setBigDecimal(2, VSMUtil.isEmpty(form.getDataTypeoCreditHeaderId()) ? null : form.getDataTypeoCreditHeaderId());
		// The date is sent as text in the format produced by DateUtil.toFormatStringWebEN, not as
		// a SQL date.
		query.setString(3, DateUtil.toFormatStringWebEN(form.getEffectiveDate()));
		query.setInt(4, 1);
		query.setString(5, form.getUserId());
		query.setBigDecimal(6, form.getBrokerId());
		query.executeUpdate();
		// The cursor is read from the OUT parameter only after the call has run.
		rs = (ResultSet) query.getObject(1);
		return rs;
	} catch (Exception exs) {
		exs.printStackTrace();
		throw new SQLException(exs);
	}
  }

  /**
   * Loads the header named by the form's header id and copies its letter id and letter date into
   * the form for display.
   */
  public void search(MstCreditLetterForm form, Map<String, Object> model, HttpServletRequest request) {
    DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean = dataTypeoCreditService.findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
    // The letter id is overwritten only when the header has one, so a letter id already bound from
    // the request is kept otherwise.
    if(VSMUtil.isNotEmpty(dataTypeoCreditHeaderBean.getCreditLetterId())) {
    	form.setCreditLetterId(dataTypeoCreditHeaderBean.getCreditLetterId());
	}
	// The effective date is always replaced, even when the header's date is empty.
	form.setEffectiveDate(dataTypeoCreditHeaderBean.getCreditLetterDate());
    model.put(FORM_NAME, form);
  }

	/**
	 * Builds a timestamped file name and sets a browser-specific Content-Disposition header on the
	 * given response, which it also returns.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
		// hh is the 12-hour hour with no AM/PM marker, so 14:05:09 and 02:05:09 both give 020509.
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName = fileName + "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";
			if (XLS.equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// Browsers whose user-agent contains MSIE get a URL-encoded name with '+' turned into
			// %20; all others get a MIME Q-encoded word in UTF-8.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {// case ie
				response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else { // case another browser
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
			return response;
		} catch (UnsupportedEncodingException ence) {
			// On this exception the method falls through and returns null instead of the response.
			ence.getMessage();
		}
		return null;
	}

	/** Closes the report cursor and the statement it was read through. */
	private void closeCursor(ResultSet rs) {
		if (rs != null) {
			try {
				// The statement is fetched before the result set is closed, because calling
				// methods on a closed result set throws SQLException.
				Statement st = rs.getStatement();
				rs.close();
				if (st != null) {
					st.close();
				}
			} catch (SQLException sqle) {
				log.error(sqle.toString(), sqle);
			}
		}
	}

	/**
	 * Writes a fixed HTML page in Thai and English with a button that closes the browser window;
	 * callers reset the response before calling it.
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
	 * Overrides the base-class handler and returns null, so it produces no model or view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
