/*
 * Serves a report page that turns payment search filters into a Jasper report, returned as an
 * inline PDF or as an XLS download. A GET shows an empty DataTransformForm. A POST carrying "pdf"
 * or "excel" builds header lines from whichever date ranges are filled, stamps the user's owner
 * broker onto the form, and passes the form to a generator method. Each generator copies the form
 * fields and the session's broker and user ids into the model map, which is then used as the
 * Jasper parameter map. It fills the compiled report against a JDBC connection from HibernateUtil
 * and streams the bytes, or writes an HTML "data not found" page when filling fails.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Extends AbstractMTLRAMController, which supplies the session helpers getUserSession,
 * getUserBrokerId and getUserId. It also forces the handleRequestInternal override below.
 */
@Controller
@RequestMapping(value = "/report/TypeoTypeJasper")
public class TypeoTypeJasperController extends AbstractMTLRAMController {
    /**
     * View name returned when the response has not already been written, so the form page renders
     * again.
     */
    private static final String MY_PAGE = "/report/TypeoTypeJasper";
    /**
     * Base of the download file name built by encodingTextResponse, before the timestamp and
     * extension are appended.
     */
    public static final String MAIN_PAGE = "TypeoTypeJasper";
    /**
     * Extension constants, compared with equals in encodingTextResponse: only XLS switches
     * Content-Disposition to attachment.
     */
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
    /**
     * One service instance per controller, which Spring creates once for the singleton bean. It is
     * shared by all requests and is used only by the Excel handler.
     */
    private DataTransformService dataTransformService = new DataTransformService();
    
    private Logger log = Logger.getLogger(TypeoTypeJasperController.class);

    
    /**
     * Added to the model before every handler in this controller. It fills the bank account
     * drop-down from the logged-in user's session.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }

    /**
     * Builds the matching-task drop-down as code to task name. LinkedHashMap keeps the order the
     * service returned. A later bean with the same code overwrites the earlier name in place.
     */
    @ModelAttribute("matchingTaskCodeList")
    public Map<String, String> getTaskCodeList() {
        Map<String, String> model = new LinkedHashMap<String, String>();
        MatchingTaskService service = new MatchingTaskService();
        try {
            // An empty MstMatchingTaskBean is passed as the filter argument.
            List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
            for (MstMatchingTaskBean beanData : beans) {
                model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
            }
        } catch (Exception ex) {
            // On any failure the error is logged and the map built so far is returned, often
            // empty, so the page still renders with a short or blank list.
            log.error(ex.toString(), ex);
        }
        return model;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request,
            HttpServletResponse response) {
        model.put("DataTransformForm", new DataTransformForm());
        return MY_PAGE;
    }

    /**
     * Selected when the submitted request has a "pdf" parameter; the "excel" handler below is
     * picked the same way.
     */
    @RequestMapping(method = RequestMethod.POST, params = "pdf")
    public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request,
            HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form)
            throws ParseException {

        SaleChannelService saleChannelService = new SaleChannelService();
        List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
        String bankAccounts = "";
        for (int i=0; i<listAccount.size(); i++) {
            MstSaleChannelBrokerBean beanData = listAccount.get(i);
            bankAccounts = bankAccounts + beanData.getBankAccountNo();
            if ( i < listAccount.size()-1) {
                bankAccounts = bankAccounts + ",";
            }
        }

        // Decide which date ranges appear in the report header
        int dateRangeCase = 0;
        // Picks which date ranges go into the report header. 1 means both a payment From/To date
        // and a payment Begin/End date are given. 2 means only From/To is given, since reaching
        // that branch implies Begin and End are both empty. 3 means only Begin/End is given. With
        // all four empty, dateRangeCase stays 0 and Option1/Option2 keep whatever the form already had.
        if ((VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo())) &&
                (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) || VSMUtil.isNotEmpty(form.getPaymentDateEnd()))) {
            dateRangeCase = 1;
        } else if ((VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo())) &&
                (VSMUtil.isEmpty(form.getPaymentDateBegin()) || VSMUtil.isEmpty(form.getPaymentDateEnd()))) {
            dateRangeCase = 2;
        } else if ((VSMUtil.isEmpty(form.getPaymentDateFrom()) || VSMUtil.isEmpty(form.getPaymentDateTo())) &&
                (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) || VSMUtil.isNotEmpty(form.getPaymentDateEnd()))) {
            dateRangeCase=3;
        }
        switch (dateRangeCase) {
            case 1:
                form.setOption1("วันที่โอนเงิน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
                form.setOption2("วันที่เข้างาน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
                break;
            case 2:
                form.setOption1("วันที่โอนเงิน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
                form.setOption2("");
                break;
            case 3:
                form.setOption1("วันที่เข้างาน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
                form.setOption2("");
                break;

        }

        // Must run before the generator so the owner broker fields are on the form when it is
        // read.
        StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

        // The model map is passed in as the Jasper parameter map, so the report also receives
        // everything already in the model, such as the two drop-down maps and the bound form.
        generateReportPDF(request, response, model, form);
        // Once the PDF or the not-found page has been flushed, the response is committed and null
        // stops Spring from rendering a view on top of it. If the report produced no bytes and
        // nothing was written, the form page is shown again.
        return response.isCommitted() ? null : MY_PAGE;
    }

    /**
     * Same flow as the PDF handler, except that it first queries matched payments with a fixed
     * state and status.
     */
    @RequestMapping(method = RequestMethod.POST, params = "excel")
    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request,
            HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form)
            throws ParseException {

        SaleChannelService saleChannelService = new SaleChannelService();
        List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
        String bankAccounts = "";
        for (int i=0; i<listAccount.size(); i++) {
            MstSaleChannelBrokerBean beanData = listAccount.get(i);
            bankAccounts = bankAccounts + beanData.getBankAccountNo();
            if ( i < listAccount.size()-1) {
                bankAccounts = bankAccounts + ",";
            }
        }

        // Decide which date ranges appear in the report header
        int dateRangeCase = 0;
        // Same case rules as the PDF handler. Example: From set, To empty, Begin empty, End empty
        // gives case 2, so Option1 reads the From date and formats whatever To holds as the end.
        if ((VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo())) &&
                (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) || VSMUtil.isNotEmpty(form.getPaymentDateEnd()))) {
            dateRangeCase = 1;
        } else if ((VSMUtil.isNotEmpty(form.getPaymentDateFrom()) || VSMUtil.isNotEmpty(form.getPaymentDateTo())) &&
                (VSMUtil.isEmpty(form.getPaymentDateBegin()) || VSMUtil.isEmpty(form.getPaymentDateEnd()))) {
            dateRangeCase = 2;
        } else if ((VSMUtil.isEmpty(form.getPaymentDateFrom()) || VSMUtil.isEmpty(form.getPaymentDateTo())) &&
                (VSMUtil.isNotEmpty(form.getPaymentDateBegin()) || VSMUtil.isNotEmpty(form.getPaymentDateEnd()))) {
            dateRangeCase=3;
        }

        switch (dateRangeCase) {
            case 1:
                form.setOption1("วันที่โอนเงิน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
                form.setOption2("วันที่เข้างาน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
                break;
            case 2:
                form.setOption1("วันที่โอนเงิน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
                form.setOption2("");
                break;
            case 3:
                form.setOption1("วันที่เข้างาน ระหว่างวันที่   " + DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()) + "  ถึงวันที่  " + DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
                form.setOption2("");
                break;

        }

        // State and status code are set on the form right before the query, so
        // listMatchedDataPayment filters with them. They are not among the Jasper parameters
        // copied later.
        form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
        form.setStatusCode("CHK_PAYBACK");

        StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

        // Query errors are not caught here; they propagate out of the handler.
        List<VwDataPayment> list = dataTransformService.listMatchedDataPayment(form);


        // The list goes in as the data argument, but the report is still filled from the database
        // connection inside generateReportExcel.
        generateReportExcel(request, response, model, list, form);

        // The XLS bytes or the not-found page commit the response, giving null; otherwise the form
        // view renders.
        return response.isCommitted() ? null : MY_PAGE;
    }

    /**
     * Fills and exports the compiled PDF report in one call. Errors from filling or writing are
     * turned into the not-found page; errors before that point are only logged.
     */
    public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
            Map<String, Object> parameters, DataTransformForm form) {
        try {

            // Resolves the compiled .jasper file under the web app's real path. getRealPath("/")
            // usually ends with a separator already, so the path may hold "//", which File
            // normalizes on most platforms.
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/TypeoTypeJasper.jasper";
            File reportFile = new File(pathReport);

            // "all" is the drop-down choice for every account. The form value is cleared and
            // p_bankAccountNo is not put, so the report sees no value for it unless the model
            // already had one.
            if (form.getBankAccountNo().equals("all")) {
                form.setBankAccountNo(null);
            } else {
                parameters.put("p_bankAccountNo", form.getBankAccountNo());

            }
             // Dates go to Jasper as strings from DateUtil.toFormatStringWebEN. From/To become the
             // payment range and Begin/End the matched range.
             parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
            parameters.put("p_matched_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
            // Header lines built by the POST handler's date-range switch; p_date_1 is empty unless
            // both ranges were given.
            parameters.put("p_date", form.getOption1());
            parameters.put("p_date_1", form.getOption2());
            parameters.put("p_amount", form.getAmount());

            parameters.put("p_matching_task_code", form.getMatchingTaskCode());
            // Broker and user ids come from the session, not the form, so a request cannot change
            // them.
            parameters.put("p_broker_id", super.getUserBrokerId(request));
            parameters.put("p_user_id", super.getUserId(request));
            Connection conn = null;
            byte[] bytes = null;
            try {
                conn = HibernateUtil.getConnection();
                // JasperRunManager fills and exports in one step using the given connection for
                // the report's own query.
                bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
                // An empty or null result writes nothing, leaving the response uncommitted so the
                // handler returns the form view.
                if (bytes != null && bytes.length > 0) {
                    response.setContentType("application/pdf");
                    response.setContentLength(bytes.length);
                    // Content type and length are set before the disposition header and before the
                    // output stream is opened, since headers cannot change once bytes are written.
                    response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception jrex) {
                log.error(jrex.toString(), jrex);
                // Any fill or write failure replaces the PDF with the HTML not-found page.
                dataNotFound(response);
            } finally {
                // Runs on success and failure alike, so the connection from getConnection is
                // handed back exactly once.
                HibernateUtil.closeConnection(conn);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }

    /**
     * Same parameter set as the PDF path, but it fills to a JasperPrint and exports it to XLS in
     * memory. The collection parameter is not read by this method.
     */
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
            Map<String, Object> parameters, Collection<VwDataPayment> data, DataTransformForm form) {
        try {
            log.debug("Starting Report(11) .. [generateReportExcel]");
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/TypeoTypeExcelJasper.jasper";
            // Same "all" handling as the PDF path: the account filter is cleared instead of
            // passed.
            if (form.getBankAccountNo().equals("all")) {
                form.setBankAccountNo(null);
            } else {
                parameters.put("p_bankAccountNo", form.getBankAccountNo());

            }
            parameters.put("p_payment_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            parameters.put("p_payment_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
            parameters.put("p_matched_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
            parameters.put("p_date", form.getOption1());
            parameters.put("p_date_1", form.getOption2());
            parameters.put("p_amount", form.getAmount());

            parameters.put("p_matching_task_code", form.getMatchingTaskCode());
            parameters.put("p_broker_id", super.getUserBrokerId(request));
            parameters.put("p_user_id", super.getUserId(request));
            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            JRXlsExporter exporter = new JRXlsExporter();
            byte[] bytes = null;
            Connection conn = null;
            JasperPrint jasperPrint = null;
            try {
                conn = HibernateUtil.getConnection();
                // Filling runs the report query on this connection; the export below uses only the
                // in-memory JasperPrint.
                jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
                // Sets wrap text on the print object before export so long values wrap inside
                // their cells.
                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);

                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
                // False keeps all pages on one sheet. The two remove-empty-space flags drop gaps
                // between rows and columns, and collapse-row-span flattens multi-row cells.
                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);

                // Writes the whole workbook into xlsReport, so its size is known before any header
                // is sent.
                exporter.exportReport();
            } catch (JRException jrex) {
                log.error(null, jrex);
                log.error(jrex.toString(), jrex);
                // Rethrown after logging so the outer catch shows the not-found page instead of
                // sending an empty file.
                throw jrex;
            } finally {
                // Closes the connection before streaming, so the database is released even while a
                // large file is still being written.
                HibernateUtil.closeConnection(conn);
            }

            ServletOutputStream outputStream = null;
            try {
                // This runs only after a successful export. A JRException is rethrown to the outer
                // catch, which writes the not-found page.
                bytes = xlsReport.toByteArray();

                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                // Adds a Content-Disposition of attachment with a timestamped .XLS name.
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
            TypeoTypeJasperController controller = new TypeoTypeJasperController();
            // dataNotFound uses only the response it is given, so calling it on a separate
            // instance writes to this request's output.
            controller.dataNotFound(response);
        }
        log.debug("End Report(11) .. [generateReportExcel]");
    }

    /**
     * Writes a fixed HTML page through the response writer and flushes it, which commits the
     * response. An IOException is printed and the page may be partial.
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
            // The banner image path is relative to the URL the page was posted to.
            out.println("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
            out.println("</td></tr></table><BR>");

            out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
            out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
            out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
            // The button only closes the browser window, so the page is meant for a report opened
            // in a new window.
            out.println("<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");
            out.println("</form></table></body>");
            out.println("</html>");
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets Content-Disposition on the given response and returns that same response, or null when
     * UTF-8 encoding is refused.
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
        // hh is the 12-hour clock, so 14:05:09 becomes "020509". The name takes the form
        // TypeoTypeJasper-ddMMyyyy-hhmmss.XLS.
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());

        try {
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";
            // PDFs are shown inline in the browser; XLS files are offered as a download.
            if (XLS.equals(type)) {
                ContentDispositionType = "attachment";
            }
            String user_agent = request.getHeader("user-agent");
            // A user agent containing "MSIE" gets a URL-encoded name. A missing header counts as
            // not Internet Explorer.
            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
                // URLEncoder turns spaces into "+", so they are rewritten to "%20". Example: "a
                // b.PDF" becomes "a%20b.PDF".
                response.setHeader("Content-disposition",
                        "" + ContentDispositionType + "; filename=\""
                        + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                // Other browsers get RFC 2047 Q encoding, which returns plain ASCII names such as
                // this one unchanged. addHeader adds a header, while the IE branch uses setHeader,
                // which replaces one.
                response.addHeader("Content-Disposition", ""
                        + ContentDispositionType + "; "
                        + "filename=\""
                        + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20")
                        + "\"");
            }
        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
            // Callers store this null into their response variable before calling getOutputStream.
            return null;
        }
        return response;
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        return null;
    }
}
