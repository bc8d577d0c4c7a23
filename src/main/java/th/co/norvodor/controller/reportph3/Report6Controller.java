/*
 * Serves a Spring MVC page for a bank-reconcile report and, on a POST carrying an "excel"
 * parameter, builds an Excel workbook of seven named sheets and sends it as a download. The two
 * model attributes fill the bank and bank-account drop-downs, and the POST handler turns away an
 * account number missing from the user's own account list. generateReportExcel stamps the form
 * with a fresh process id, runs an insert procedure, then fills the first sheet straight from the
 * database and the other six from cursors returned by stored procedures, all on one connection.
 * encodingTextResponse names the file and picks the Content-Disposition type, and dataNotFound
 * writes a small HTML page when the request is rejected or any step fails.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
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
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/reportph3/Report6")
public class Report6Controller extends AbstractMTLRAMController {

    /**
     * View name returned by the GET handler, and by the POST handler when nothing was written to
     * the response.
     */
    private static final String MY_PAGE = "/reportph3/Report6";
    /**
     * Prefix of the download file name; encodingTextResponse appends "-", a ddMMyyyy-hhmmss
     * timestamp and the type suffix.
     */
    public static final String MAIN_PAGE = "Report6";
    /**
     * encodingTextResponse compares the type with this constant: XLS gives an attachment, any
     * other type is sent inline.
     */
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
    private DataTransformService dataTransformService = new DataTransformService();
    private Logger log = Logger.getLogger(Report6Controller.class);
    private DataTransformService service = new DataTransformService();

    /**
     * Being a model attribute, this runs before each handler in this controller and fills
     * "bankList" from the broker id and broker type that the base class reads from the request.
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();

        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }

    /**
     * The keys of this map are the account numbers the POST handler accepts, so the drop-down and
     * the check below always come from the same source.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL4(super.getUserBrokerId(request), null);
    }

    @RequestMapping(method = { RequestMethod.GET })
    public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {

        model.put("DataTransformForm", new DataTransformForm());
        return MY_PAGE;
    }

    /**
     * Handles only POSTs that carry an "excel" request parameter. The workbook, or the not-found
     * page, is written to the response directly, and then no view is rendered.
     */
    @RequestMapping(method = { RequestMethod.POST }, params = { "excel" })
    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
        // Only a non-empty account number is checked. It must be a key of the user's account map,
        // otherwise the not-found page is written and null is returned, so no view is rendered.
        if (VSMUtil.isNotEmpty(form.getBankAccountNo()) && !getBankAccountList(request).containsKey(form.getBankAccountNo())) {
            dataNotFound(response);
            return null;
        }
        generateReportExcel(request, response, model, form);

        // generateReportExcel writes either the workbook or the not-found page. Once either has
        // been flushed the response is committed, and returning null then stops Spring from
        // rendering a view on top of it.
        return response.isCommitted() ? null : MY_PAGE;

    }

    /**
     * Calls the named procedure in PKG_RPT_BANK_RECONCILE_PH3 with an out cursor in position 1,
     * then the account number, the payment range from and to, the matched date and the process id.
     * The date values are sent as strings through toFormatStringWebEN, and the open cursor is
     * returned to the caller.
     */
    public ResultSet executePKG(Connection conn, DataTransformForm form, String pkg) throws SQLException {
        ResultSet rs = null;
        CallableStatement query = null;
        try {
            // When both month and year are set, they replace the payment range on the form. For
            // month m and year y both ends start from "01/m/y", and the upper end is that date
            // passed through getMaxDateOfDay. Because the form is changed in place, every later
            // call in the same run sees the same range.
            if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
                String dateFormatFrom = "01/"+form.getMonth()+"/"+form.getYear();
                String dateFormatTo = "01/"+form.getMonth()+"/"+form.getYear();
                form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
            }
            // The procedure name is joined into the call text; within this class it only ever
            // receives fixed procedure names.
            query = conn.prepareCall("call PKG_RPT_BANK_RECONCILE_PH3." + pkg + "(?,?,?,?,?,?)");
            query.registerOutParameter(1, OracleTypes.CURSOR);
            query.setString(2, form.getBankAccountNo());
            query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            query.setString(5, DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
            query.setString(6, form.getuIdTmpReport());
            // executeUpdate runs the call; the out cursor is read afterwards.
            query.executeUpdate();
            // The cursor can only be read after execution. The statement is not closed here, since
            // that would close the ResultSet too; the caller closes it once its sheet is filled.
            rs = (ResultSet) query.getObject(1);
        } catch (Exception exs) {
            exs.printStackTrace();
            // Any failure, including date parsing above, reaches the caller as an SQLException
            // wrapping the cause.
            throw new SQLException(exs);
        }
        return rs;
    }

    /**
     * Same inputs as executePKG, but without the cursor, so each parameter sits one position
     * lower. The statement is closed in finally because nothing is handed back.
     */
    public void executePKGNotReturn(Connection conn, DataTransformForm form, String pkg) throws SQLException {
        CallableStatement query = null;
        try {
            if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
                String dateFormatFrom = "01/"+form.getMonth()+"/"+form.getYear();
                String dateFormatTo = "01/"+form.getMonth()+"/"+form.getYear();
                form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
            }
            query = conn.prepareCall("call PKG_RPT_BANK_RECONCILE_PH3." + pkg + "(?,?,?,?,?)");
            query.setString(1, form.getBankAccountNo());
            query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            query.setString(4, DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
            query.setString(5, form.getuIdTmpReport());
            query.executeUpdate();
        } catch (Exception exs) {
            exs.printStackTrace();
            throw new SQLException(exs);
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * The caller's model map doubles as the report parameter map for sheets 1 to 6. Sheet 0 gets
     * its own map holding the process id and the as-of date.
     */
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
        try {
            log.debug("Starting Report(11) .. [generateReportExcel]");

            Date now = new Date();
            // The pattern includes day name, date, 12-hour time, AM/PM marker and time zone, so
            // the process id is readable as well as unique.
            SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
            String dateLong = ft.format(now);
            // This timestamp with a random UUID becomes the process id for the run. It goes to
            // every package call and, as p_process_id, to the first sheet, so those rows all share
            // one key, which no other run shares.
            form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());

            // The workbook is built in memory first, so its exact length is known before any
            // header or byte is sent.
            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            JRXlsExporter exporter = new JRXlsExporter();
            byte[] bytes = null;
            Connection conn = null;
            CallableStatement query = null;
            List<JasperPrint> jasperPrintList = new ArrayList<JasperPrint>();
            // Index i of this array names the sheet made from the i-th print added to
            // jasperPrintList, so the two must be filled in the same order.
            String[] sheetName = new String[7];
            try {
                conn = HibernateUtil.getConnection();

                sheetName[0] = "งบกระทบยอด(R1026)";
                Map<String, Object> parameters0 = new HashMap<String, Object>();
                // Compiled report files are loaded from WEB-INF/jasper under the web application's
                // real path on disk.
                final String pathReport0 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + "BankReconcileExcelJasper.jasper";
                // This must run before sheet 0 is filled. The insert gets the same process id that
                // the report then receives as p_process_id, and both use the same connection. Any
                // failure inside is printed and rethrown, and filling stops.
                executePKGNotReturn(conn, form, "SP_INSERT_BANK_RECONCILE");
                parameters0.put("p_process_id", form.getuIdTmpReport());
                // The report receives the matched date in the same string format the procedures
                // use.
                parameters0.put("p_date_as_off", DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
                // Filling with the connection itself lets this report run its own query, on the
                // connection where the insert above was made.
                JasperPrint jasperPrint0 = JasperFillManager.fillReport(pathReport0, parameters0, conn);
                jasperPrintList.add(jasperPrint0);

                sheetName[1] = "เงินฝากระหว่างทาง(R1021)";
                final String pathReport1 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + "BPWithoutSTExcelJasperForCursor.jasper";
                // Each cursor sheet goes through executePKG, which applies the month and year
                // again and passes the same process id.
                ResultSet rs1 = executePKG(conn, form, "SP_RPT_BETWEEN_BP");
                JRDataSource ds1 = new JRResultSetDataSource(rs1);
                JasperPrint jasperPrint1 = JasperFillManager.fillReport(pathReport1, parameters, ds1);
                // Each cursor is read to its end by its fill; closing its statement also closes it.
                rs1.getStatement().close();
                jasperPrintList.add(jasperPrint1);

                sheetName[2] = "ธนาคารหักบัญชี";
                final String pathReport2 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + "report6Deduct.jasper";
                ResultSet rs2 = executePKG(conn, form, "SP_RPT_BANK_DEDUCT");
                JRDataSource ds2 = new JRResultSetDataSource(rs2);
                JasperPrint jasperPrint2 = JasperFillManager.fillReport(pathReport2, parameters, ds2);
                rs2.getStatement().close();
                jasperPrintList.add(jasperPrint2);

                sheetName[3] = "ค่าธรรมเนียมธนาคาร(R1025)";
                final String pathReport3 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + "BankFeeExcelJasperForCursor.jasper";
                ResultSet rs3 = executePKG(conn, form, "SP_RPT_BANK_FEE");
                JRDataSource ds3 = new JRResultSetDataSource(rs3);
                JasperPrint jasperPrint3 = JasperFillManager.fillReport(pathReport3, parameters, ds3);
                rs3.getStatement().close();
                jasperPrintList.add(jasperPrint3);

                sheetName[4] = "รายการรับคืนบัญชี(R3005)";
                final String pathReport4 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + "report5ExcelForCursor.jasper";
                ResultSet rs4 = executePKG(conn, form, "SP_RPT_INCOME_REMAIN");
                JRDataSource ds4 = new JRResultSetDataSource(rs4);
                JasperPrint jasperPrint4 = JasperFillManager.fillReport(pathReport4, parameters, ds4);
                rs4.getStatement().close();
                jasperPrintList.add(jasperPrint4);

                sheetName[5] = "ธนาคารเข้าคงค้าง(R1007)";
                final String pathReport5 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + "RemanMatchExcelJasperExForCursor.jasper";
                ResultSet rs5 = executePKG(conn, form, "SP_RPT_RECONCILE_CURRENT");
                JRDataSource ds5 = new JRResultSetDataSource(rs5);
                JasperPrint jasperPrint5 = JasperFillManager.fillReport(pathReport5, parameters, ds5);
                rs5.getStatement().close();
                jasperPrintList.add(jasperPrint5);

                sheetName[6] = "รายการหักบัญชี(R3004)";
                final String pathReport6 = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/" + "report4ForCursor.jasper";
                ResultSet rs6 = executePKG(conn, form, "SP_RPT_EXPENSE_REMAIN");
                JRDataSource ds6 = new JRResultSetDataSource(rs6);
                JasperPrint jasperPrint6 = JasperFillManager.fillReport(pathReport6, parameters, ds6);
                rs6.getStatement().close();
                jasperPrintList.add(jasperPrint6);

                // The list order is the sheet order of the exported workbook.
                exporter.setParameter(JRExporterParameter.JASPER_PRINT_LIST, jasperPrintList);
                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
                //false >>one sheet>>true many sheet
                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);

                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);
                // Supplies the seven names, matched by position to the prints in the list.
                exporter.setParameter(JRXlsExporterParameter.SHEET_NAMES, sheetName);
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
                exporter.exportReport();

            } catch (JRException jrex) {
                log.error(jrex.toString(), jrex);
                throw jrex;
            } finally {
                // The connection is released whether filling succeeded or not, and before any
                // bytes are sent to the client.
                HibernateUtil.closeConnection(conn);
            }

            ServletOutputStream outputStream = null;
            try {
                bytes = xlsReport.toByteArray();
                // Content type and length are set before encodingTextResponse adds the disposition
                // header and before the output stream is opened.
                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
                outputStream = response.getOutputStream();
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            log.error(null, ex);
            // dataNotFound uses only the response it is given, so a new controller instance gives
            // the same page as this one would.
            Report6Controller controller = new Report6Controller();
            controller.dataNotFound(response);

        }
        log.debug("End Report(11) .. [generateReportExcel]");
    }

    /**
     * Writes a fixed HTML page with a "Data Not Found" message and a button that closes the
     * window. An IOException from the writer is only printed, so callers always return normally.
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
            out.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the file name, for example "Report6-" plus the ddMMyyyy-hhmmss timestamp plus ".XLS",
     * where hh is the 12-hour clock. It then sets the disposition header on the given response and
     * returns that same response.
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());
        try {
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";
            if (XLS.equals(type)) {
                ContentDispositionType = "attachment";
            }
            String user_agent = request.getHeader("user-agent");
            // Internet Explorer needs a URL-encoded file name, other browsers get an RFC 2047 encoded word
            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
                // URLEncoder turns spaces into "+", which is then replaced with "%20", so "Report
                // 6" becomes "Report%206".
                response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                // Other browsers get the name as an RFC 2047 "Q" encoded word in UTF-8.
                response.addHeader("Content-Disposition", new StringBuilder()
                    .append("")
                    .append(ContentDispositionType)
                    .append("; ")
                    .append("filename=\"")
                    .append(MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20"))
                    .append("\"").toString()
                );
            }

        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
            // On an unsupported encoding the caller receives null instead of the response.
            return null;
        }

        return response;
    }

    /**
     * Requests are routed to the annotated methods above; this required override only returns
     * null.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
}
