/*
 * Serves a monthly bank-account income and expense report form and renders the report as PDF or
 * Excel. A GET shows an empty form. A POST carrying a "pdf" or "excel" parameter joins the chosen
 * account numbers, adds the user's broker id, and hands the form to a generate method. Each
 * generate method stamps the form with a process id, runs the stored procedure through executePKG
 * on one connection, then fills the Jasper report on that same connection, filtered by
 * p_process_id. On failure, an HTML "data not found" page is written instead.
 */
package th.co.norvodor.controller.reportph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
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
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/reportph3/Report3")
public class Report3Controller extends AbstractMTLRAMController{

    /**
     * View name returned by the GET handler, and by the POST handlers when nothing has been
     * written to the response.
     */
    private static final String MY_PAGE = "/reportph3/Report3";    
    public static final String MAIN_PAGE = "Report3" ;
    /**
     * File-type suffixes passed to encodingTextResponse; XLS is also the value that switches the
     * disposition to attachment.
     */
    public static final String XLS = ".XLS" ;
    public static final String PDF = ".PDF" ;
    private DataTransformService dataTransformService = new DataTransformService();
    private Logger log = Logger.getLogger(Report3Controller.class);
    private DataTransformService service  = new DataTransformService();
    

    /**
     * Added to the model on every request of this controller, taken from the user data the base
     * class reads from the request.
     */
    @ModelAttribute("brokerId")
    public BigDecimal gteBroker(HttpServletRequest request){
        return super.getUserBrokerId(request);
    }
    
    /**
     * Bank dropdown entries, limited by the user's broker id and broker type.
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request){
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),super.getUserBrokerType(request));
    }

    /**
     * Account dropdown entries; unlike bankList, nothing from the request is passed to this
     * lookup.
     */
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request){
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listBankAccountForRpt3();
    }



    /**
     * The form is stored under "DataTransformForm", the same name the POST handlers bind to.
     */
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response){
        model.put("DataTransformForm",new DataTransformForm());
        return MY_PAGE;
    }

    /**
     * Chosen when the submitted request carries a parameter named "pdf".
     */
    @RequestMapping(method = RequestMethod.POST, params="pdf")
    public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form){
        String bankAcc = "";
        // Joins the selected account numbers with commas, e.g. ["A1","B2"] gives "A1,B2". A comma
        // is added only once the joined text is non-empty, so a leading empty entry adds no comma.
        for(int i=0; i< form.getListBackAccountNo().size(); i++){
            if(VSMUtil.isNotEmpty(bankAcc)){
                bankAcc = bankAcc+",";
            }
            bankAcc = bankAcc +form.getListBackAccountNo().get(i);
        }
        form.setBankAccountNo(bankAcc);
        form.setBrokerId(super.getUserBrokerId(request));
        generateReportPDF(request,response,model, form);
        // A committed response already holds the report or error page, so null stops Spring
        // rendering a view over it; otherwise the form page is shown again.
        return response.isCommitted() ? null : MY_PAGE;
    }
    /**
     * Same steps as the PDF handler, chosen by a parameter named "excel".
     */
    @RequestMapping(method = RequestMethod.POST, params="excel")
    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form){
        String bankAcc = "";
        for(int i=0; i< form.getListBackAccountNo().size(); i++){
            if(VSMUtil.isNotEmpty(bankAcc)){
                bankAcc = bankAcc+",";
            }
            bankAcc = bankAcc +form.getListBackAccountNo().get(i);
        }
        form.setBankAccountNo(bankAcc);
        form.setBrokerId(super.getUserBrokerId(request));
        generateReportExcel(request,response,model, form);
        return response.isCommitted() ? null : MY_PAGE;
    }

    /**
     * Overrides the base-class hook with a null result; requests reach this controller through the
     * annotated handlers instead.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }
    
    /**
     * Fills the report rows for one process id; it must run before the report is filled, on the
     * connection the report then reads.
     */
    public void executePKG(Connection conn, DataTransformForm form) throws SQLException{
        CallableStatement query = null;
        try{
            
            // When both month and year are given, they replace any date range on the form. The
            // start is built as "01/<month>/<year>" and parsed by DateUtil.
            if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())){
                String startDate = "01/"+form.getMonth()+"/"+form.getYear();
                form.setPaymentDateFrom(DateUtil.toDate(startDate));
                form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(startDate)));
            }

            query = conn.prepareCall("call PKG_REPORT_PH3.SP_RPT_INC_EXP_MONTHLY_NEW(?,?,?,?,?)");
            query.setString(1,form.getBankAccountNo());
            query.setString(2,DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            query.setString(3,DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            query.setBigDecimal(4,form.getBrokerId());
            // The process id set by the caller tags the procedure's rows, so concurrent requests
            // don't read each other's data.
            query.setString(5,form.getuIdTmpReport());
            query.executeUpdate();
        }catch(Exception exs){
            exs.printStackTrace();
            // Any failure, including a date-conversion error, reaches the caller as a
            // SQLException; the statement is closed in finally either way.
            throw new SQLException(exs);
        }finally{
            if(query != null){
                query.close();
            }
        }
    }

    public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form){
        try {
            // Compiled report file read from the web application's WEB-INF directory on disk.
            String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/report3.jasper" ;
            
            Date now = new Date();
            // The process id is the request time to the second ("yyyyMMdd-HHmmss") with a random
            // UUID. It ties the rows written by the procedure to the p_process_id the report filters on.
            SimpleDateFormat ft = new SimpleDateFormat ("yyyyMMdd'-'HHmmss");
            String dateLong = ft.format(now);
            form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
            byte[] bytes = null ;
            Connection conn = null ;
            
            try {
                // One connection serves both the procedure call and the report fill, so the fill
                // sees the rows the procedure wrote on that connection.
                conn = HibernateUtil.getConnection();
                
                executePKG(conn,form);
                
                // The parameter map is the Spring model map, so the process id also becomes a
                // model entry.
                parameters.put("p_process_id", form.getuIdTmpReport());
                bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);
                // With no bytes, nothing is written, the response stays uncommitted, and the
                // handler returns the form page.
                if (bytes != null && bytes.length > 0)
                {
                    response.setContentType("application/pdf");
                    response.setContentLength(bytes.length);
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                    outputStream.close();
                }
            }catch(Exception exs){
                exs.printStackTrace();
                log.error(exs.toString(), exs);
                // The error page is written in place of the report; the connection is still closed
                // by the finally below.
                dataNotFound(response);
            }finally{
                HibernateUtil.closeConnection(conn);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }

    /**
     * Works like generateReportPDF, but fills a separate Excel layout and exports it through
     * JRXlsExporter into memory before any response header is set.
     */
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters , @ModelAttribute("DataTransformForm") DataTransformForm form){
        try{
            log.debug("Starting Report(11) .. [generateReportExcel]");
            String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/report3ForExcel.jasper" ;
            Date now = new Date();
            SimpleDateFormat ft = new SimpleDateFormat ("yyyyMMdd'-'HHmmss");
            String dateLong = ft.format(now);
            form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
            
            // The export is buffered so its length is known before Content-Length is set.
            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            JRXlsExporter exporter = new JRXlsExporter();
            byte[] bytes = null ;
            Connection conn = null ;
            try {
                conn = HibernateUtil.getConnection();
                executePKG(conn,form);
                parameters.put("p_process_id", form.getuIdTmpReport());
                JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);  
                // Asks the XLS exporter to wrap text in cells.
                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");                 
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);

                // Settings: detected cell types make numeric values numeric cells, all pages go on
                // one sheet, empty rows and columns between cells are dropped, and graphics and
                // cell backgrounds are left out.
                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);            
                exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);                
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.TRUE);
                
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
                exporter.exportReport();
            }catch(JRException jrex){
                log.error(jrex.toString(), jrex);
                // Rethrown so the outer catch writes the not-found page instead of an empty file.
                throw jrex;
            }finally{
                HibernateUtil.closeConnection(conn);
            }
            
            ServletOutputStream outputStream = null;
            try{
                // The response is only touched once the export has finished, so a failed export
                // leaves it free for the error page.
                bytes = xlsReport.toByteArray();
                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                // Adds Content-Disposition after the type and length are set. The name passed in
                // already carries the request's timestamp.
                response = encodingTextResponse(request, response, MAIN_PAGE+dateLong, XLS);
                outputStream = response.getOutputStream();
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
            }finally{
                if(outputStream != null){
                    outputStream.close();
                }
            }
            
            
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            log.error(null, ex);
            // dataNotFound uses no fields, so a fresh instance writes the same page this one
            // would.
            Report3Controller controller = new Report3Controller();
            controller.dataNotFound(response);
        }
        log.debug("End Report(11) .. [generateReportExcel]");
    }

    /**
     * Writes a static HTML page with a bilingual "data not found" message and a button that closes
     * the window. The flush commits the response, so the POST handlers then return null.
     */
    public void dataNotFound(HttpServletResponse response){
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
     * Appends "-" plus a "ddMMyyyy-hhmmss" stamp and the type to the name, e.g. "Report3" +
     * "yyyyMMdd-HHmmss" + "-" + "ddMMyyyy-hhmmss" + ".XLS". It then sets Content-Disposition and
     * returns the same response.
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
        // "hh" is the 12-hour clock, unlike the "HH" stamp the Excel method builds.
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());
        try {
            fileName = fileName + "-" + dateTextLong + "" + type ; 
            String ContentDispositionType = "inline" ;
            // Excel files are offered as a download; any other type is shown inline.
            if(XLS.equals(type)){
                ContentDispositionType = "attachment" ;
            }
            String user_agent = request.getHeader("user-agent");
            // Internet Explorer is detected by "MSIE" in the user agent. It gets a URL-encoded
            // name with "+" turned into "%20", while other browsers get a MIME Q-encoded word.
            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
                response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                response.addHeader("Content-Disposition", ""+ContentDispositionType+"; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
            }
            return response ;
        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
        }
        // Returned only when the UTF-8 encoding is reported unsupported; callers then hold null
        // instead of the response.
        return null ;
    }
}
