/*
 * Serves a report page whose GET returns an empty form and whose POST, chosen by a "pdf" or
 * "excel" request parameter, fills a compiled Jasper report and streams it back. Both POST paths
 * reuse the Spring model map as the Jasper parameter map. They derive a date-time range, a bank
 * account, a user name and an optional broker filter clause from the form and the session. The
 * report is filled over a JDBC connection from HibernateUtil, and encodingTextResponse adds a
 * timestamped download file name. Once bytes are written the response is committed, and the
 * handlers then return null so no view is rendered over the file.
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
import java.text.SimpleDateFormat;
import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

/**
 *
 * RouteMap - Report Controller.
 */
@Controller
@RequestMapping(value = "/report/ChecklistNewJobJasper")
public class ChecklistNewJobJasperController extends AbstractMTLRAMController {

    /**
     * View name returned by GET and by both POST handlers whenever no file was streamed.
     */
    private static final String MY_PAGE = "/report/ChecklistNewJobJasper";
    /**
     * Base of the download file name built in encodingTextResponse.
     */
    public static final String MAIN_PAGE = "ChecklistNewJobJasper";
    /**
     * Suffixes appended to the file name; encodingTextResponse compares the type against XLS to
     * choose attachment instead of inline.
     */
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";

    private DataTransformService dataTransformService = new DataTransformService();

    /**
     * The logger.
     */
    private Logger log = Logger.getLogger(ChecklistNewJobJasperController.class);

    /**
     * Spring runs this before every handler of this controller, so each rendered view gets the
     * bank account choices of the user taken from the session.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }

    /**
     * Returns null; the annotated methods below serve all requests to this path.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {//GET
        model.put("DataTransformForm", new DataTransformForm());
        return MY_PAGE;
    }

    /**
     * A committed response means the PDF was written, so returning null stops Spring from
     * rendering a view. If the report gave no bytes or failed, the page is shown again.
     */
    @RequestMapping(method = RequestMethod.POST, params = "pdf")
    public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {//POST
        generateReportPDF(request, response, model, form);
        return response.isCommitted() ? null : MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "excel")
    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {//POST
        generateReportExcel(request, response, model, form);
        return response.isCommitted() ? null : MY_PAGE;
    }

    /**
     * Resolves the .jasper file through the web application's real path and stores the report
     * parameters in the caller's model map. Every exception is logged and swallowed, so the caller
     * learns of success only through response.isCommitted().
     */
    public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
        try {
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/ChecklistNewJobJasper.jasper";
            File reportFile = new File(pathReport);
            parameters.put("p_bankAccountNo", form.getBankAccountNo());
            
            // Missing times default to the whole day, e.g. dates D1 and D2 with no times give "D1
            // 00:00" to "D2 23:59". Option1 and option2 hold the effective times, while
            // p_time_begin and p_time_end still receive the raw, possibly empty values.
            if (VSMUtil.isEmpty(form.getTimeBegin())) {
                form.setOption1("00:00");
            } else {
                form.setOption1(form.getTimeBegin());
            }
            
            if (VSMUtil.isEmpty(form.getTimeEnd())) {
                form.setOption2("23:59");
            } else {
                form.setOption2(form.getTimeEnd());
            }
            
            // A check flag of 0 limits the report to the session user's broker through an SQL
            // fragment passed as p_string. Any other value passes an empty string, applying no
            // broker condition.
            if (0 == form.getCheckFlag()) {
                String brokerCondition = " and u.broker_id ='" + super.getUserBrokerId(request) + "'";
                form.setOption4(brokerCondition);
            } else {
                form.setOption4("");
            }
            
            // Each bound joins the date formatted by DateUtil with the effective time, separated
            // by one space.
            parameters.put("p_checklist_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + " " + form.getOption1());
            parameters.put("p_checklist_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + " " + form.getOption2());
            
            parameters.put("p_broker_id", super.getUserBrokerId(request));
            parameters.put("p_time_begin", form.getTimeBegin());
            parameters.put("p_time_end", form.getTimeEnd());
            parameters.put("p_user_name", form.getUserName());
            parameters.put("p_string", form.getOption4());
            //----------------------------------------------------------------------
            byte[] bytes = null;
            Connection conn = null;
            try {
                conn = HibernateUtil.getConnection();
                // Fills the report and exports it to PDF in one call, using the open connection.
                bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);
                // Headers and body are written only for a non-empty result; otherwise the response
                // stays uncommitted and the form page is returned.
                if (bytes != null && bytes.length > 0) {
                    response.setContentType("application/pdf");
                    // Content type and length must be set before getOutputStream is written to,
                    // because writing commits the headers.
                    response.setContentLength(bytes.length);
                    response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                    outputStream.close();
                }
            } catch (Exception jrex) {
                log.error(jrex.toString(), jrex);
            } finally {
                // Runs on success and failure alike, so the connection is handed back even when
                // filling throws.
                HibernateUtil.closeConnection(conn);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }

    }
    
    /**
     * Builds the same parameters as generateReportPDF, fills a JasperPrint and exports it as XLS
     * into memory before streaming it. A JRException stores an error message in the model through
     * genMessageError and returns before anything is written, so the page is re-rendered with that
     * message.
     */
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form){
        try{
            log.debug("Starting Report(1) .. [generateReportExcel]");
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/ChecklistNewJobExcelJasper.jasper";
            parameters.put("p_bankAccountNo", form.getBankAccountNo());
            
            if (VSMUtil.isEmpty(form.getTimeBegin())) {
                form.setOption1("00:00");
            } else {
                form.setOption1(form.getTimeBegin());
            }
            
            if (VSMUtil.isEmpty(form.getTimeEnd())) {
                form.setOption2("23:59");
            } else {
                form.setOption2(form.getTimeEnd());
            }
            
            if (0 == form.getCheckFlag()) {
                String brokerCondition = " and u.broker_id ='" + super.getUserBrokerId(request) + "'";
                form.setOption4(brokerCondition);
            } else {
                form.setOption4("");
            }
            
            parameters.put("p_checklist_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()) + " " + form.getOption1());
            parameters.put("p_checklist_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()) + " " + form.getOption2());
            
            parameters.put("p_broker_id", super.getUserBrokerId(request));
            parameters.put("p_time_begin", form.getTimeBegin());
            parameters.put("p_time_end", form.getTimeEnd());
            parameters.put("p_user_name", form.getUserName());
            parameters.put("p_string", form.getOption4());
            //----------------------------------------------------------------------
            JasperPrint jasperPrint;
            // The whole workbook is buffered so its length is known before the Content-Length
            // header is set.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            JRXlsExporter exporter = new JRXlsExporter();
            byte[] bytes = null;
            Connection conn = null;
            try {
                conn = HibernateUtil.getConnection();
                jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
                
                //wrap text in cells
                jasperPrint.setProperty( "net.sf.jasperreports.export.xls.wrap.text", "true" );
                
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
                exporter.setParameter(JRExporterParameter.INPUT_FILE, jasperPrint);
               
                // White background, detected numeric cell types, every page on one sheet, and
                // removed empty rows and columns give a single continuous sheet.
                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
                
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
                // Writes the workbook into byteArrayOutputStream, set as the output stream just
                // above.
                exporter.exportReport();
            } catch (JRException jrex) {
                log.error(jrex.toString(), jrex);
                log.error(null, jrex);
                super.genMessageError("ไม่สามารถสร้างรายงานได้", parameters);
                return;
            } finally {
                HibernateUtil.closeConnection(conn);
            }
            // The response is written only after the connection is closed, so the database is not
            // held during the transfer.
            ServletOutputStream outputStream = null;
            try {
                // Unlike the PDF path there is no empty check, so whatever the exporter produced
                // is sent.
                bytes = byteArrayOutputStream.toByteArray();
                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
                outputStream = response.getOutputStream();
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        }catch(Exception ex){
            log.error(ex.toString(), ex);
            log.error(null, ex);
        }
        log.debug("End Report(1) . [generateReportExcel]");
    }
    
    /**
     * Joins the bank account numbers of the user's broker with commas and no trailing comma, e.g.
     * accounts A, B, C give "A,B,C". An empty list gives an empty string.
     */
    public String getBankAccountArr(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));
        MstSaleChannelBrokerBean beanData;
        String bankAccounts = "";
        for (int i = 0; i < listAccount.size(); i++) {
            beanData = listAccount.get(i);
            bankAccounts += beanData.getBankAccountNo();
            if(i < listAccount.size()-1){
                bankAccounts += ",";// put comma
            }
        }
        return bankAccounts;
    }
    
    /**
     * Writes a standalone HTML page with a Close button; the content type is set before getWriter
     * so it applies to the body.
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
     * Builds the name as base, dash, timestamp from pattern ddMMyyyy-hhmmss, then suffix, e.g.
     * "ChecklistNewJobJasper-ddMMyyyy-hhmmss.PDF". XLS is sent as an attachment to download; PDF
     * is sent inline for the browser to show.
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
            // User agents containing "MSIE" get a URL-encoded name with "+" turned into "%20"
            // through setHeader. Other clients get a MIME Q-encoded word through addHeader.
            String user_agent = request.getHeader("user-agent");
            boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
                response.setHeader("Content-disposition", ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
            }
        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
            return null;
        }
        return response;
    }

}
