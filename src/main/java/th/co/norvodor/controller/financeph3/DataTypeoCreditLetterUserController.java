/*
 * Serves a credit letter screen for one credit header and turns the chosen letter into an Excel
 * download. A GET reads the header id from the request, fills the letter drop-down, and copies the
 * header's stored letter and date into the form. A POST with the excel parameter saves the chosen
 * letter against the header and adds the session user and broker to the form. It then calls a
 * stored procedure whose cursor feeds a Jasper report, which is exported as XLS into the response.
 * If the report fails before the response is committed, an HTML not-found page is written instead.
 */
package th.co.norvodor.controller.financeph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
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

import javax.imageio.stream.FileImageInputStream;
import javax.imageio.stream.ImageInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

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
@RequestMapping(value = "/financeph3/DataTypeoCreditLetterUser")
public class DataTypeoCreditLetterUserController extends AbstractMTLRAMController {

    private Logger log = org.apache.log4j.Logger.getLogger(DataTypeoCreditLetterUserController.class);
    public static final String MY_PAGE = "/financeph3/DataTypeoCreditLetterUser";
    private String urlPage = "DataTypeoCreditLetterUser.html";
    /**
     * Key used both to bind the incoming form and to put it back into the model, so the view must
     * read the form under this name.
     */
    private static final String FORM_NAME = "MstCreditLetterForm";
    /**
     * Both services are created once with the controller and used by every request it handles.
     */
    private MstCreditLetterService mstCreditLetterService = new MstCreditLetterService();
    private DataTypeoCreditService dataTypeoCreditService = new DataTypeoCreditService();
    /**
     * Base of the download file name; encodingTextResponse appends a timestamp and the extension
     * to it.
     */
    public static final String MAIN_PAGE = "Report20";
    /**
     * encodingTextResponse compares the type against this value to choose an attachment rather
     * than an inline disposition.
     */
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) MstCreditLetterForm form, Map<String, Object> model, HttpServletRequest request) {
        request.getParameter("bnkAcc");
        // The request must carry a numeric dataTypeoCreditHeaderId; a missing or non-numeric value
        // makes the BigDecimal constructor throw before anything else runs.
        form.setDataTypeoCreditHeaderId(new BigDecimal(request.getParameter("dataTypeoCreditHeaderId")));
        getCreditLetter(super.getUserId(request), model, request);
        search(form, model, request);
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "excel")
    public String methodSearchPOST(@ModelAttribute(FORM_NAME) MstCreditLetterForm form, Map<String, Object> model,
            HttpServletResponse response, HttpServletRequest request) {
        Map<String, Object> parameter = new HashMap<String, Object>();
        try {
            if (VSMUtil.isNotEmpty(form.getDataTypeoCreditHeaderId()) && VSMUtil.isNotEmpty(form.getCreditLetterId())) {
                // The letter choice is saved before the report is built; if saving throws, the
                // catch logs it and no report is produced.
                dataTypeoCreditService.saveCreditExpenseId(form, super.getUserId(request));
                // The user and broker ids are set only now because executePKG passes them as
                // procedure arguments 5 and 6.
                form.setUserId(super.getUserId(request));
                form.setBrokerId(super.getUserBrokerId(request));
                generateReportExcel(request, response, parameter, form);
                // Null is returned because generateReportExcel has already written the workbook or
                // the not-found page to the response.
                return null;
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return MY_PAGE;
    }

    /**
     * Builds the letter drop-down as id string to name, keeping the service's order through the
     * LinkedHashMap; a repeated id keeps the last name.
     */
    public void getCreditLetter(String userId, Map<String, Object> model, HttpServletRequest request) {
        Map<String, String> result = new LinkedHashMap<String, String>();
        try {
            List<MstCreditLetterBean> list = mstCreditLetterService.modelCreditLetter(0, userId);
            for (MstCreditLetterBean bean : list) {
                result.put(bean.getCreditLetterId().toString(), bean.getCreditLetterName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        // The map is stored even when the service throws, so the view gets an empty or partly
        // filled list rather than no attribute.
        model.put("modelCreditLetter", result);
    }

    /**
     * Accepts only a File and opens it as an image input stream; a failure to open yields null,
     * and any other input type throws IllegalArgumentException.
     */
    public ImageInputStream createInputStreamInstance(Object input, boolean useCache, File cacheDir) {
        if (input instanceof File) {
            try {
                return new FileImageInputStream((File) input);
            } catch (Exception e) {
                return null;
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Runs the procedure, fills report20 from its cursor, and exports XLS into a memory buffer. It
     * closes the database resources, then writes the buffer with headers set by
     * encodingTextResponse. The parameters map is handed to Jasper unchanged.
     */
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
            Map<String, Object> parameters, @ModelAttribute(FORM_NAME) MstCreditLetterForm form) {
        try {
            log.debug("Starting Report(11) .. [generateReportExcel]");

            // The compiled report is located on disk under the web application's root, so it must
            // exist at WEB-INF/jasper/report20.jasper in the deployed application.
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report20.jasper";
            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            JRXlsExporter exporter = new JRXlsExporter();
            byte[] bytes = null;
            Connection conn = null;
            ResultSet rs = null;
            ResultSet rsDetail = null;
            try {
                conn = HibernateUtil.getConnection();
                rs = executePKG(conn, form);
                // Jasper reads the cursor rows during fillReport, so the result set and connection
                // must stay open until the fill is done.
                JRDataSource dataSet = new JRResultSetDataSource(rs);
                JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);
                // Exporting into memory lets the byte count be known, so Content-Length can be set
                // before anything is written.
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
                exporter.exportReport();
            } catch (Exception jrex) {
                log.error(jrex.toString(), jrex);
                // Rethrown so the outer catch can replace the output with the not-found page.
                throw jrex;
            } finally {
                if (rs != null) {
                    try {
                        // The statement is taken from the result set because executePKG leaves it
                        // open and keeps no other reference to it.
                        Statement st = rs.getStatement();
                        rs.close();
                        if (st != null) {
                            st.close();
                        }
                    } catch (SQLException sqle) {
                        log.error(sqle.toString(), sqle);
                    }
                }
                // The connection is released on both success and failure, and always after the
                // result set and its statement.
                HibernateUtil.closeConnection(conn);
            }
            ServletOutputStream outputStream = null;
            try {
                bytes = xlsReport.toByteArray();
                response.setContentType("application/vnd.ms-excel");
                // The length comes from the finished buffer, so it matches the bytes written
                // below.
                response.setContentLength(bytes.length);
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
            // Once bytes have been sent the headers can no longer change, so the not-found page is
            // written only on an uncommitted response.
            if (!response.isCommitted()) {
                response.reset();
                controller.dataNotFound(response);
            }
        }
        log.debug("End Report(11) .. [generateReportExcel]");
    }

    /**
     * Calls the report procedure with six placeholders: the cursor result at position 1 and five
     * inputs from the form. On success the statement stays open and the returned cursor belongs to
     * the caller, who closes both.
     */
    public ResultSet executePKG(Connection conn, MstCreditLetterForm form) throws SQLException {
        ResultSet rs = null;
        CallableStatement query = null;
        try {
            query = conn.prepareCall("call PKG_REPORT_PH3.SP_RPT_CREDIT_LETTER(?,?,?,?,?,?)");
            // -10 is the Oracle cursor type
            query.registerOutParameter(1, -10);
            // An empty header id goes to the procedure as SQL NULL instead of a value.
            query.setBigDecimal(2, VSMUtil.isEmpty(form.getDataTypeoCreditHeaderId()) ? null : form.getDataTypeoCreditHeaderId());
            // The effective date is sent as text in the format produced by
            // DateUtil.toFormatStringWebEN.
            query.setString(3, DateUtil.toFormatStringWebEN(form.getEffectiveDate()));
            query.setInt(4, 0);
            query.setString(5, form.getUserId());
            query.setBigDecimal(6, form.getBrokerId());
            query.executeUpdate();
            // The cursor is read only after execution; the caller is responsible for closing it
            // and its statement.
            rs = (ResultSet) query.getObject(1);
        } catch (Exception exs) {
            exs.printStackTrace();
            // On failure the statement is closed here, because the caller gets no result set
            // through which to reach it.
            if (query != null) {
                query.close();
            }
            throw new SQLException(exs);
        }
        return rs;
    }

    /**
     * Loads the credit header for the form's id and copies its stored letter and date into the
     * form. The form is then put into the model so the page opens with those values.
     */
    public void search(MstCreditLetterForm form, Map<String, Object> model, HttpServletRequest request) {
        DataTypeoCreditHeaderBean dataTypeoCreditHeaderBean = dataTypeoCreditService.
                findDataTypeoCreditHeaderById(form.getDataTypeoCreditHeaderId());
        // A stored letter replaces the form's letter only when it is non-empty, so an empty value
        // never clears a choice already on the form.
        if (VSMUtil.isNotEmpty(dataTypeoCreditHeaderBean.getCreditExpenseId())) {
            form.setCreditLetterId(dataTypeoCreditHeaderBean.getCreditExpenseId());
        }
        // The effective date is always overwritten, even when the header holds none.
        form.setEffectiveDate(dataTypeoCreditHeaderBean.getCreditExpenseDate());
        model.put(FORM_NAME, form);
    }

    /**
     * Builds the file name as base, dash, timestamp and extension, and sets Content-Disposition on
     * the response. For example, Report20 with XLS becomes Report20-ddMMyyyy-hhmmss.XLS with the
     * fields filled in.
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
        // hh is the 12-hour clock field and the pattern has no AM/PM marker, so a morning and an
        // afternoon time share one name.
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());
        try {
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";
            // XLS files are sent as attachments so the browser downloads them; every other type is
            // shown inline.
            if (XLS.equals(type)) {
                ContentDispositionType = "attachment";
            }
            String user_agent = request.getHeader("user-agent");
            // Internet Explorer is recognised only by the substring MSIE in the User-Agent header.
            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
                // For Internet Explorer the name is URL-encoded, and the plus signs that
                // URLEncoder writes for spaces become %20.
                response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\""
                        + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                // Other browsers get the name as a MIME encoded word in UTF-8 with Q encoding.
                response.addHeader("Content-Disposition", "" + ContentDispositionType + "; "
                        + "filename=\""
                        + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")
                        + "\"");
            }
            return response;
        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
            return null;
        }
    }

    /**
     * Writes a standalone HTML page with a bilingual not-found message and a button that calls
     * window.close().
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
     * Returns null; requests reach this controller through its annotated mappings.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
            HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}
