/*
 * Spring MVC controller for the CCP merchant summary report page. A GET renders an empty form, and
 * the @ModelAttribute methods fill its dropdown lists before every handler. A POST carrying "pdf"
 * or "excel" turns the form into a date range and filter values, builds a Jasper report from the
 * compiled .jrxml, and writes the file straight to the response. The PDF path fills the report
 * from a cursor returned by a stored procedure. The Excel path first runs a package through
 * DataTransformService, keyed by a per-request process id, then fills the report over the live
 * connection. Either handler returns null once the response is committed, so no view is rendered
 * over the file.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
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
import net.sf.jasperreports.engine.JRResultSetDataSource;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.util.JRProperties;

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
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = { "/report/CCPMerchantSummeryJasper" })
public class CCPMerchantSummeryJasperController extends AbstractMTLRAMController {
    private static final String MY_PAGE = "/report/CCPMerchantSummeryJasper";
    public static final String MAIN_PAGE = "CCPMerchantSummeryJasper";
    // The value matches the type that encodingTextResponse sends as an attachment rather than
    // inline.
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
    // One instance is made in the constructor and shared by every Excel request this controller
    // handles.
    private DataTransformService dataTransformService;

    private Logger log = Logger.getLogger(CCPMerchantSummeryJasperController.class);

    public CCPMerchantSummeryJasperController() {
        this.dataTransformService = new DataTransformService();
    }

    // Spring calls the @ModelAttribute methods before each request-mapped handler here, so these
    // lists are rebuilt for every GET and POST. This one builds the bank account dropdown for the
    // user held in the session.
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        final SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }

    @ModelAttribute("paymentMethodList")
    public Map<String, String> getPaymentMethodList() {
        // LinkedHashMap keeps the service's order for the dropdown. If the lookup throws, the
        // error is logged and the map built so far is returned, so the page still renders.
        final Map<String, String> model = new LinkedHashMap();
        try {
            PaymentMethodService paymentMethodService = new PaymentMethodService();
            for (final MstPaymentMethodBean bean : paymentMethodService.getPaymentMethodBeanVEDC(2))
                model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
        } catch (Exception ex) {
            this.log.error(ex.toString(), ex);
        }

        return model;
    }

    @ModelAttribute("merchantIdList")
    public Map<String, String> getMerchantIdList() {
        final Map<String, String> model = new LinkedHashMap();
        try {
            SaleChannelService saleChannelService = new SaleChannelService();
            // Both filters are passed as null. Each merchant id is used as both key and label, so
            // a duplicate id from the list collapses into one entry.
            List list = saleChannelService.listMerchantIdFromBCAndPM(null, null);
            for (int i = 0; i < list.size(); i++)
                model.put((String) list.get(i), (String) list.get(i));
        } catch (Exception ex) {
            this.log.error(ex.toString(), ex);
        }

        return model;
    }

    @ModelAttribute("BankAccountHLits")
    public Map<BigDecimal, String> getBankAccountH() {
        final Map<BigDecimal, String> model = new LinkedHashMap();
        try {
            PaymentMethodService paymentMethodService = new PaymentMethodService();
            // Keys are the BigDecimal group ids and labels are the group names, in the order the
            // service returns them.
            for (final MstGroupBankAccountHBean bean : paymentMethodService.getGroupBankAccountH(new BigDecimal(2)))
                model.put(bean.getGroupBankAccountH(), bean.getGroupName());
        } catch (Exception ex) {
            this.log.error(ex.toString(), ex);
        }
        return model;
    }

    @RequestMapping(method = { RequestMethod.GET })
    public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response)
            throws ParseException {
        Date dateNow = new Date();
        // A four-digit year string for the view, taken from the server clock.
        model.put("currentYear", DateUtil.toFormatString(dateNow, "yyyy"));
        // The empty form is bound under the same name the POST handlers read with @ModelAttribute.
        model.put("DataTransformForm", new DataTransformForm());
        return "/report/CCPMerchantSummeryJasper";
    }

    // Chosen when the request carries a "pdf" parameter. A committed response means the PDF was
    // already streamed, and null stops Spring from rendering a view over it. Otherwise the form
    // page is shown again.
    @RequestMapping(method = { RequestMethod.POST }, params = { "pdf" })
    public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
            @ModelAttribute("DataTransformForm") DataTransformForm form) {
        generateReportPDF(request, response, model, form);
        return response.isCommitted() ? null : "/report/CCPMerchantSummeryJasper";
    }

    @RequestMapping(method = { RequestMethod.POST }, params = { "excel" })
    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
            @ModelAttribute("DataTransformForm") DataTransformForm form) throws IOException, SQLException {
        // IOException and SQLException from closing the output stream reach the caller. Other
        // failures are logged inside generateReportExcel.
        generateReportExcel(request, response, model, form);

        return response.isCommitted() ? null : "/report/CCPMerchantSummeryJasper";
    }

    public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
            Map<String, Object> parameters, DataTransformForm form) {
        try {
            // Joins the non-empty order-by types with commas, skipping empty entries, so ["A", "",
            // "B"] becomes "A,B". Both branches store the result in option1, and an empty list
            // gives "".
            String orderByTypes = "";
            if (VSMUtil.isNotEmpty(form.getListOrderByType())) {
                for (int i = 0; i < form.getListOrderByType().size(); i++) {
                    if (!VSMUtil.isEmpty(form.getListOrderByType().get(i))) {
                        if (VSMUtil.isNotEmpty(orderByTypes)) {
                            orderByTypes = orderByTypes + ",";
                        }
                        orderByTypes = orderByTypes + form.getListOrderByType().get(i);
                    }
                }
                form.setOption1(orderByTypes);
            } else {
                form.setOption1(orderByTypes);
            }
            // The dropdown's "all" choice is sent to the procedure and the report as an empty
            // string.
            if (form.getSalechannelPaymentId().equals("all")) {
                form.setSalechannelPaymentId("");
            }

            // A month and year override any dates on the form. The range runs from day 01 of that
            // month to the date getMaxDateOfMonth returns, so month "04" covers the 1st to the
            // 30th, and the heading names the month. Without them the typed from and to dates are
            // used and the heading shows that range.
            if ((VSMUtil.isNotEmpty(form.getMonth())) && (VSMUtil.isNotEmpty(form.getYear()))) {
                String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
                String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
                form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));
                form.setDateThai("ประจำเดือน  " + DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));
            } else {
                form.setDateThai("ประจำวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + " ถึงวันที่ "
                        + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            }

            // parameters is the Spring model map itself, so these report values also reach the
            // view if the form page is shown again.
            parameters.put("p_date_month", form.getDateThai());
            parameters.put("p_date_from", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            parameters.put("p_date_to", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            parameters.put("p_channel_group", form.getOption1());
            parameters.put("p_merchant_id", form.getMerchantId());
            parameters.put("p_payment_method", form.getSalechannelPaymentId());
            byte[] bytes = null;
            CallableStatement query = null;
            Connection conn = null;
            ResultSet rs = null;
            // The context class loader is saved here and restored in the finally block, whatever
            // the compile and fill below do to it.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            try {
                conn = HibernateUtil.getConnection();
                // Slot 1 is the out parameter read back below as a ResultSet. Slots 2 to 6 take
                // the from date, to date, order-by list, merchant id and payment method, all as
                // strings.
                query = conn.prepareCall("{call pkg_rpt_non_agent.sp_rpt_sum_cpp(?,?,?,?,?,?)}");
                query.registerOutParameter(1, -10);
                query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
                query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
                query.setString(4, form.getOption1());
                query.setString(5, form.getMerchantId());
                query.setString(6, form.getSalechannelPaymentId());
                // Runs the call. The rows are only readable through the out parameter afterwards.
                query.executeUpdate();
                rs = (ResultSet) query.getObject(1);
                JRResultSetDataSource jrResultSet = new JRResultSetDataSource(rs);
                // The .jrxml is read from the deployed web root and compiled on every request. No
                // compiled report is kept between calls.
                String pathReport = request.getSession().getServletContext().getRealPath("/")
                        + "/WEB-INF/jasper/CCPMerchantSummeryJasper.jrxml";
                JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);
                response.setContentType("application/pdf");
                OutputStream output = response.getOutputStream();
                // The report is filled from the procedure's rows, with the parameters above used
                // for headings and labels.
                JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, jrResultSet);
                // JRProperties holds process-wide defaults, so this setting applies to every PDF
                // export in the JVM from now on, not just this one.
                JRProperties.setProperty("net.sf.jasperreports.default.pdf.encoding", "Cp1250");
                JasperExportManager.exportReportToPdfStream(jasperPrint, output);

            } catch (Exception jrex) {
                this.log.error(jrex.toString(), jrex);
            } finally {

                // The result set is closed, then the statement, then the connection, in that
                // order, even after a failure.
                if (rs != null) {
                    rs.close();
                }
                if (query != null) {
                    query.close();
                }
                HibernateUtil.closeConnection(conn);
                Thread.currentThread().setContextClassLoader(cl);
            }
        } catch (Exception ex) {
            this.log.error(ex.toString(), ex);
        }
    }

    // The same range and filter rules as the PDF path apply. Here the report runs its own query
    // over the connection instead of reading a result set.
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
            Map<String, Object> parameters,
            @ModelAttribute("DataTransformForm") DataTransformForm form) throws SQLException, IOException {
        try {
            this.log.debug("Starting Report(11) .. [generateReportExcel]");

            Date now = new Date();
            // The day name, date, 12-hour time, AM/PM marker and time zone form the front of the
            // process id.
            SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
            String dateLong = ft.format(now);

            // The same timestamp string with a random UUID goes to the package call and to the
            // report as p_process_id, so both see one id per request, which no other request
            // shares.
            form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());

            String orderByTypes = "";
            if (VSMUtil.isNotEmpty(form.getListOrderByType())) {
                for (int i = 0; i < form.getListOrderByType().size(); i++) {
                    if (!VSMUtil.isEmpty(form.getListOrderByType().get(i))) {
                        if (VSMUtil.isNotEmpty(orderByTypes)) {
                            orderByTypes = orderByTypes + ",";
                        }
                        orderByTypes = orderByTypes + form.getListOrderByType().get(i);
                    }
                }
                form.setOption1(orderByTypes);
            } else {
                form.setOption1(orderByTypes);
            }
            if (form.getSalechannelPaymentId().equals("all")) {
                form.setSalechannelPaymentId("");
            }

            if ((VSMUtil.isNotEmpty(form.getMonth())) && (VSMUtil.isNotEmpty(form.getYear()))) {
                String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
                String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
                form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));
                form.setDateThai("ประจำเดือน  " + DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));

            } else {
                form.setDateThai("ประจำวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + " ถึงวันที่ "
                        + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            }
            parameters.put("p_date_month", form.getDateThai());
            parameters.put("p_date_from", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            parameters.put("p_date_to", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            parameters.put("p_channel_group", form.getOption1());
            parameters.put("p_merchant_id", form.getMerchantId());
            parameters.put("p_payment_method", form.getSalechannelPaymentId());
            parameters.put("p_process_id", form.getuIdTmpReport());

            // The workbook is built in memory first. Nothing reaches the response until export has
            // finished.
            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            JRXlsExporter exporter = new JRXlsExporter();
            byte[] bytes = null;
            Connection conn = null;
            try {
                conn = HibernateUtil.getConnection();

                // Runs the package with the date range, filters, process id and bank account
                // before the report is filled. The report then reads over the same request's
                // process id.
                this.dataTransformService.executePkgReportCCPMerchantSummary(
                        DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),
                        DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), form.getOption1(), form.getMerchantId(),
                        form.getSalechannelPaymentId(), form.getuIdTmpReport(), form.getBankAccountNo());

                String pathReport = request.getSession().getServletContext().getRealPath("/")
                        + "/WEB-INF/jasper/CCPMerchantSummeryJasper.jrxml";
                JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);
                // Filling with the Connection makes Jasper run the query inside the .jrxml, using
                // the parameters, p_process_id included.
                JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
                // Lets long cell text wrap in Excel.
                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.valueOf(true));
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.valueOf(true));

                // With cell-type detection off, values are written as they appear in the report
                // and are not converted to numeric cells.
                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.valueOf(false));
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
                exporter.exportReport();
            } catch (JRException jrex) {
                this.log.error(null, jrex);
                this.log.error(jrex.toString(), jrex);
                super.genMessageError("ไม่สามารถสร้างรายงานได้", parameters);
                return;
            } finally {
                // Runs on the early return as well, so the connection opened for the package call
                // and the fill is always handed back.
                HibernateUtil.closeConnection(conn);
            }
            ServletOutputStream outputStream = null;
            try {
                // Buffering the whole workbook in memory is what lets the exact Content-Length be
                // sent. A JRException from the export ends the method above with a message on the
                // page, so this buffer is the complete workbook.
                bytes = xlsReport.toByteArray();
                // Content type and length are set before encodingTextResponse adds the
                // Content-Disposition header.
                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                response = encodingTextResponse(request, response, "CCPMerchantSummeryJasper", ".XLS");
                outputStream = response.getOutputStream();
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                this.log.error(null, e);
            } finally {
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            this.log.debug("End Report(11) .. [generateReportExcel]");
        } catch (ParseException ex) {
            this.log.error(ex.toString(), ex);
        }
    }

    // Builds the download name as name, "-", timestamp, then type, for example
    // "CCPMerchantSummeryJasper-" plus "ddMMyyyy-hhmmss" plus ".XLS". ".XLS" is sent as an
    // attachment and any other type is sent inline. Returns the same response with the header
    // added.
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
            String fileName, String type) {

        // hh is the 12-hour clock, so two requests twelve hours apart on the same day get the same
        // name.
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());

        try {
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";
            if (".XLS".equals(type)) {
                ContentDispositionType = "attachment";
            }
            String user_agent = request.getHeader("user-agent");
            // Any user-agent containing "MSIE" is treated as Internet Explorer. A missing header
            // takes the other branch.
            boolean isInternetExplorer = user_agent != null && user_agent.indexOf("MSIE") > -1;
            if (isInternetExplorer) {
                // For Internet Explorer the name is URL-encoded as UTF-8 and each "+" is turned
                // back into "%20" so spaces survive.
                response.setHeader("Content-disposition",
                        "" + ContentDispositionType + "; filename=\""
                                + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                // Other browsers get the name as a MIME encoded word in UTF-8 Q encoding. This
                // branch adds the header, while the IE branch replaces it.
                response.addHeader("Content-Disposition",
                        "" + ContentDispositionType + "; " + "filename=\""
                                + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
            }
            return response;
        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
        }
        // Reached only when UTF-8 encoding throws UnsupportedEncodingException. The caller then
        // receives null in place of the response.
        return null;
    }

    // Carries no @RequestMapping, so it does not handle any request, and it returns null.
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        return null;
    }
}
