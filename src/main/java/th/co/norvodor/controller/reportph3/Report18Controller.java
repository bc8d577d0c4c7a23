/*
 * Produces a monthly Excel report for the logged-in broker and fills the reference maps the report
 * page's form uses. A GET shows an empty form. A POST with the "excel" parameter turns the chosen
 * month, year and transaction ids into filters, tags the run with an id, and passes the form to
 * generateReportExcel. That method opens one connection, calls the stored procedure through
 * executePKG, fills and exports a Jasper report on the same connection, and streams the file. Any
 * failure replaces the file with an HTML "data not found" page.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/reportph3/Report18")
public class Report18Controller extends AbstractMTLRAMController {

    /**
     * View name returned by the GET handler, and by the POST handler when nothing has been written
     * to the response yet.
     */
    private static final String MY_PAGE = "/reportph3/Report18";
    public static final String MAIN_PAGE = "Report18";
    /**
     * File extensions appended to the download name; encodingTextResponse compares against XLS to
     * choose between attachment and inline.
     */
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
    private DataTransformService dataTransformService = new DataTransformService();
    private Logger log = Logger.getLogger(Report18Controller.class);
    private DataTransformService service = new DataTransformService();

    /**
     * Runs before every handler in this controller, so each request looks up the bank list for the
     * user's broker id and broker type.
     */
    @ModelAttribute("bankList")
    public Map<String, String> getBankList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
    }

    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();
        return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }

    /**
     * Builds an ordered map of group id to group name, so options keep the order the service
     * returns; any error is logged and leaves the map empty or partly filled.
     */
    @ModelAttribute("BankAccountHLits")
    public Map<BigDecimal, String> getBankAccountH() {
        Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
        try {
            PaymentMethodService paymentMethodService = new PaymentMethodService();
            List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
            for (MstGroupBankAccountHBean bean : list) {
                model.put(bean.getGroupBankAccountH(), bean.getGroupName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

    /**
     * Lists only teams whose finance flag is set to 1, keyed by team id in service order; on
     * failure the page still renders with whatever was collected.
     */
    @ModelAttribute("teamModel")
    public Map<BigDecimal, String> getTeamModel() {
        Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();
        List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
        try {
            MstTeamService teamService = new MstTeamService();
            MstTeamBean bean = new MstTeamBean();
            bean.setFinanceFlag(1);
            resultList = teamService.countMstTeamBeanForm(bean);
            for (MstTeamBean beansTeam : resultList) {
                map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return map;

    }

    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
        model.put("DataTransformForm", new DataTransformForm());
        return MY_PAGE;
    }

    @RequestMapping(method = RequestMethod.POST, params = "excel")
    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) throws ParseException {

        // When both month and year are given, both bounds start from the string
        // "01/<month>/<year>"; the upper bound is then passed through getMaxDateOfDay. If either
        // is empty, any dates already on the form are used unchanged.
        if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear())) {
            String dateFormatFrom = "01/" + form.getMonth() + "/" + form.getYear();
            String dateFormatTo = "01/" + form.getMonth() + "/" + form.getYear();
            form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
            form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
        }

        // Joins the selected transaction ids into one comma-separated string, for example [5, 9,
        // 12] gives "5,9,12"; the comma is added only once groupNo already holds text.
        String groupNo = "";
        for (int i = 0; i < form.getListOutOfTransactionId().size(); i++) {
            if (VSMUtil.isNotEmpty(groupNo)) {
                groupNo += ",";
            }
            groupNo += form.getListOutOfTransactionId().get(i);
        }
        // An empty selection leaves option1 as it was, and executePKG then sends it as SQL null.
        if (VSMUtil.isNotEmpty(groupNo)) {
            form.setOption1(groupNo);
        }

        // A random id, unique per run, becomes the process id that links the rows inserted by the
        // procedure to the report query.
        form.setuIdTmpReport(java.util.UUID.randomUUID().toString());

        // Takes the broker id from the session rather than from the form, so the procedure only
        // sees the current user's broker.
        form.setBrokerId(super.getUserBrokerId(request));
        generateReportExcel(request, response, model, form);
        // After the file or the error page has been written the response is committed and null is
        // returned; otherwise the form page is shown again.
        return response.isCommitted() ? null : MY_PAGE;

    }

    //<editor-fold defaultstate="collapsed" desc="excutePKG">
    public void executePKG(Connection conn, DataTransformForm form) throws SQLException {
        ResultSet rs = null;
        CallableStatement query = null;
        try {
            query = conn.prepareCall("call pkg_report_ph3.SP_INSERT_CREDIT_MONTHLY(?,?,?,?,?,?)");
            query.setString(1, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
            query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
            query.setString(3, VSMUtil.isEmpty(form.getOption1()) ? null : form.getOption1());
            query.setBigDecimal(4, VSMUtil.isEmpty(form.getId2()) ? null : form.getId2());
            query.setBigDecimal(5, form.getBrokerId());
            query.setString(6, form.getuIdTmpReport());
            query.executeUpdate();

        } catch (Exception exs) {
            throw new RuntimeException(exs);
        } finally {
            if (query != null) {
                query.close();
            }
        }

    }
    //</editor-fold>  

    //<editor-fold defaultstate="collapsed" desc="method generateReportExcel">
    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
        try {

            log.debug("Starting Report(11) .. [generateReportExcel]");
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/report18.jrxml";
            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();

            JRXlsExporter exporter = new JRXlsExporter();

            byte[] bytes = null;

            Connection conn = null;
            ResultSet rs = null;
            CallableStatement query = null;

            try {

                // One connection serves both the procedure call and the report fill. The report
                // query therefore runs in the same session that inserted the rows for this run id.
                conn = HibernateUtil.getConnection();
                executePKG(conn, form);

                parameters.put("p_process_id", form.getuIdTmpReport());

                JasperReport jasperReport = JasperCompileManager.compileReport(pathReport);
                JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport, parameters, conn);
                // Asks the XLS exporter to wrap long cell text. The exporter flags below also give
                // a white background, drop empty rows between bands and type numeric cells as
                // numbers.
                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
                exporter.exportReport();
            } catch (JRException jrex) {
                log.error(jrex.toString(), jrex);
                throw jrex;
            } finally {
                HibernateUtil.closeConnection(conn);
            }

            ServletOutputStream outputStream = null;
            try {
                // The whole workbook is buffered in memory first, so the exact Content-Length can
                // be set before the header and the bytes are written.
                bytes = xlsReport.toByteArray();
                response.setContentType("application/vnd.ms-excel"); // xls
                response.setContentLength(bytes.length);
                response = encodingTextResponse(request, response, "Report18", XLS);
                outputStream = response.getOutputStream();
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
            } finally {
                outputStream.close();
            }

        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            log.error(null, ex);
            Report18Controller controller = new Report18Controller();
            controller.dataNotFound(response);
        }
        log.debug("End Report(11) .. [generateReportExcel]");
    }
    //</editor-fold>   

    //<editor-fold defaultstate="collapsed" desc=" public void dataNotFound(HttpServletResponse response)">
    public void dataNotFound(HttpServletResponse response) {
        response.setContentType("text/html");

        try {
            PrintWriter out = response.getWriter();
            //Data Not Found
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
    //</editor-fold>  

    //<editor-fold defaultstate="collapsed" desc="encodingTextResponse">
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
            // Browsers whose user-agent contains "MSIE" get a URL-encoded name with "+" turned
            // into "%20". Others get a MIME Q-encoded UTF-8 word, so non-ASCII names survive in
            // the header.
            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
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
    //</editor-fold>  

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        return null;
    }

}
