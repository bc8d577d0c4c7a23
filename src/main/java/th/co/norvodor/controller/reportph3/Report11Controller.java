/*
 * Builds report 11 from an Oracle stored procedure's cursor and sends it to the browser as a PDF
 * or an XLS download, using a compiled Jasper template. A GET request shows the form page. A POST
 * with a "pdf" or "excel" parameter runs the matching generator, which calls executePKG on a
 * connection from HibernateUtil and adds a remark parameter looked up under report code "R3011".
 * It then fills the template from the cursor and closes the result set, its statement and the
 * connection. When generation fails, dataNotFound writes a small HTML page instead, and the
 * handlers return null rather than the page view once something has been written.
 */
package th.co.norvodor.controller.reportph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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

import oracle.jdbc.OracleTypes;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.master.MstRptRemarkBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = { "/reportph3/Report11" })
public class Report11Controller extends AbstractMTLRAMController {

    // View name returned by the GET handler, and by both POST handlers when nothing has been
    // written to the response.
    private static final String MY_PAGE = "/reportph3/Report11";
    // Base of the download file name that encodingTextResponse extends with a timestamp and a
    // suffix.
    public static final String MAIN_PAGE = "Report11";
    // Suffix appended to the file name; it also makes encodingTextResponse choose an attachment
    // disposition instead of inline.
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";

    private DataTransformService dataTransformService = new DataTransformService();

    private Logger log = Logger.getLogger(Report11Controller.class);
    private DataTransformService service = new DataTransformService();

    // Spring runs @ModelAttribute methods before each handler of this controller, so this list and
    // the two below are rebuilt on every request; this one is scoped to the logged-in user's
    // broker id and broker type.
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }

    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        // Account list derived from the whole user session rather than from the broker id and
        // type.
        return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }

    @ModelAttribute("transOfficeList")
    public Map<String, String> getTransOfficeList(HttpServletRequest request) {
        Map<String, String> map = new LinkedHashMap<String, String>();
        SaleChannelService saleChannelService = new SaleChannelService();
        // Passes null for both arguments; the empty LinkedHashMap created above is discarded in
        // favour of the map the service returns.
        map = saleChannelService.listMstTransOffice(null, null);
        return map;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
        // The empty form is stored under "DataTransformForm", the same name the POST handlers bind
        // through @ModelAttribute, so the page's fields map onto it.
        model.put("DataTransformForm", new DataTransformForm());
        return MY_PAGE;
    }

    // Chosen when the submitted request carries a "pdf" parameter; the "excel" handler below is
    // chosen by its own parameter in the same way.
    @RequestMapping(method = RequestMethod.POST, params = "pdf")
    public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
        generateReportPDF(request, response, model, form);
        // The generator writes the file or the error page straight to the response, so a committed
        // response means content has already gone out and the view name is replaced by null.
        return response.isCommitted() ? null : MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "excel")
    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
        generateReportExcel(request, response, model, form);
        return response.isCommitted() ? null : MY_PAGE;
    }

    public ResultSet executePKG(Connection conn, DataTransformForm form) throws SQLException {
        ResultSet rs = null;
        CallableStatement query = null;
        try {
            // Only when both month and year are given are the form's payment dates overwritten;
            // otherwise the dates already on the form are used as they are.
            if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
                String dateFormatFrom = "01" + "/" + form.getMonth() + "/" + form.getYear();
                // Both bounds start from the same "01/<month>/<year>" string; only the upper bound
                // is passed through DateUtil.getMaxDateOfDay.
                String dateFormatTo = "01" + "/" + form.getMonth() + "/" + form.getYear();

                form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
            }

            // The bind order must match the procedure: cursor out at 1, then option2, the from
            // date, the to date and option1, with both dates formatted by toFormatStringWebEN.
            query = conn.prepareCall("call pkg_rpt_branch.sp_rpt_branch_error(?,?,?,?,?)");
            query.registerOutParameter(1, OracleTypes.CURSOR);
            query.setString(2, form.getOption2());
            query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            query.setString(5, form.getOption1());
            query.executeUpdate();
            // The cursor can only be read after the call has executed; the returned result set
            // stays tied to this statement, which is why callers close it through
            // rs.getStatement().
            rs = (ResultSet) query.getObject(1);

        } catch (Exception exs) {
            log.error(exs.toString(), exs);
            // Any failure, including a date conversion, is logged and rethrown as an SQLException
            // that wraps the original cause.
            throw new SQLException(exs);
        }
        return rs;
    }

    // The parameters map is the Spring model, so the p_remark entry added here also ends up in the
    // model.
    public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
        try {
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report11.jasper";

            ServletOutputStream outputStream = null;
            Date now = new Date();
            SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
            String dateLong = ft.format(now);
            // Stamps the form with the current time as weekday, date, 12-hour time, AM/PM and
            // zone.
            form.setuIdTmpReport(dateLong);

            byte[] bytes = null;
            Connection conn = null;
            ResultSet rs = null;
            try {
                conn = HibernateUtil.getConnection();
                rs = executePKG(conn, form);
                JRDataSource dataSet = new JRResultSetDataSource(rs);
                SaleChannelService service = new SaleChannelService();
                // Relies on paymentDateFrom being set by now, either by the form or by executePKG,
                // because the remark is looked up by that formatted date.
                List<MstRptRemarkBean> list = service.listMstRptRemarkBean(DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), "R3011");

                if (VSMUtil.isNotEmpty(list) && list.size() != 0) {
                    // Only the first remark's name is used; when the list is empty the template
                    // receives no p_remark value.
                    parameters.put("p_remark", (list.get(0).getRptName()));
                }
                // Filling reads from the still-open result set, so it has to finish before the
                // finally block closes it.
                bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);

                // A null or empty PDF writes nothing, which leaves the response uncommitted so the
                // handler shows the form page again.
                if (bytes != null && bytes.length > 0) {
                    response.setContentType("application/pdf");
                    response.setContentLength(bytes.length);
                    outputStream = response.getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception exs) {
                log.error(exs.toString(), exs);
                // The error page is flushed, which commits the response, so the handler returns
                // null instead of the page.
                dataNotFound(response);
            } finally {
                if (rs != null) {
                    // The statement is fetched before the result set is closed, because JDBC
                    // rejects calls on a closed result set.
                    Statement st = rs.getStatement();
                    rs.close();
                    if (st != null) {
                        st.close();
                    }
                }
                HibernateUtil.closeConnection(conn);
            }
        } catch (Exception ex) {
            // Catches failures raised while cleaning up in the finally block above.
            log.error(ex.toString(), ex);
        }
    }

    // Unlike the PDF path, this one exports into an in-memory buffer and writes to the response
    // only after the database resources are closed.
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {

        try {
            log.debug("Starting Report(11) .. [generateReportExcel]");
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report11.jasper";

            Date now = new Date();
            SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
            String dateLong = ft.format(now);
            form.setuIdTmpReport(dateLong);

            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            JRXlsExporter exporter = new JRXlsExporter();
            byte[] bytes = null;
            Connection conn = null;
            ResultSet rs = null;
            try {
                conn = HibernateUtil.getConnection();
                rs = executePKG(conn, form);
                JRDataSource dataSet = new JRResultSetDataSource(rs);
                SaleChannelService service = new SaleChannelService();
                List<MstRptRemarkBean> list = service.listMstRptRemarkBean(DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()), "R3011");

                if (VSMUtil.isNotEmpty(list) && list.size() != 0) {
                    parameters.put("p_remark", (list.get(0).getRptName()));
                }
                // As with the PDF, filling has to finish before the finally block below closes the
                // result set, its statement and the connection.
                JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
                // Puts all pages on one sheet, lets the exporter detect numeric and date cell
                // types, and drops empty rows and columns, graphics and cell backgrounds.
                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,
                        Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND,
                        Boolean.TRUE);
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
                exporter.exportReport();
            } catch (JRException jrex) {
                log.error(jrex.toString(), jrex);
                throw jrex;
            } finally {
                if (rs != null) {
                    Statement st = rs.getStatement();
                    rs.close();
                    if (st != null) {
                        st.close();
                    }
                }
                HibernateUtil.closeConnection(conn);
            }

            ServletOutputStream outputStream = null;
            try {
                // The buffer holds the complete workbook, so the content length can be set before
                // any header or body byte is written.
                bytes = xlsReport.toByteArray();
                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);

                // Adds the Content-Disposition header that names the download, for example
                // "Report11-<ddMMyyyy>-<hhmmss>.XLS" sent as an attachment.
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

            Report11Controller controller = new Report11Controller();
            // dataNotFound uses only the response it is given, so calling it on a fresh controller
            // has the same effect as calling it on this one.
            controller.dataNotFound(response);
        }
        log.debug("End Report(11) .. [generateReportExcel]");
    }

    // Writes a fixed HTML page with a bilingual "Data Not Found" message and a button that closes
    // the window; the final flush commits the response.
    public void dataNotFound(HttpServletResponse response) {
        response.setContentType("text/html");
        PrintWriter out;
        try {
            out = response.getWriter();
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
    }

    /**
     * Sets the Content-Disposition header with an encoded, time-stamped file name.
     *
     * @param request
     * @param response
     * @param fileName
     * @param type
     * @return HttpServletResponse.
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {

        // The time uses a 12-hour clock with no AM/PM marker.
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());

        try {
            fileName = fileName + "-" + dateTextLong + "" + type;

            // Every type other than XLS, including PDF, is sent inline so the browser may display
            // it.
            String contentDispositionType = "inline";
            if (XLS.equals(type)) {
                contentDispositionType = "attachment";
            }
            String userAgent = request.getHeader("user-agent");
            boolean isInternetExplorer = (userAgent.indexOf("MSIE") > -1);

            // Internet Explorer gets a URL-encoded name with "+" turned into "%20"; other browsers
            // get a MIME Q-encoded word.
            if (isInternetExplorer) {
                response.setHeader("Content-disposition", "" + contentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                response.addHeader("Content-Disposition", new StringBuilder("").append(contentDispositionType).append("; ").append("filename=\"").append(MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")).append("\"").toString());
            }
        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
            // Returns null instead of the response when UTF-8 encoding is not supported.
            return null;
        }

        return response;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Returns null; the annotated handler methods above serve this controller's requests.
        return null;
    }
}
