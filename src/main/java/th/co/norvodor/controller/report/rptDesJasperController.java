/*
 * Spring MVC controller for the rptDesJasper report page. GET shows an empty DataTransformForm,
 * and a POST carrying a "pdf" or "excel" parameter fills a compiled Jasper report through a JDBC
 * connection and streams the file back. Each generator rewrites parts of the form (the "all"
 * account, the task name) and stores the report parameters in the Spring model map, which doubles
 * as the Jasper parameter map. Any failure while generating falls back to an HTML not-found page.
 * encodingTextResponse names the download with a timestamp, and the two @ModelAttribute methods
 * rebuild the page's drop-down lists before every handler in this controller runs.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Connection;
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
import th.co.norvodor.model.bean.master.MstMatchingTaskTypeBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/rptDesJasper")
public class rptDesJasperController extends AbstractMTLRAMController {
    private static final String MY_PAGE = "/report/rptDesJasper";
    public static final String MAIN_PAGE = "rptDesJasper";
    public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
    private DataTransformService dataTransformService = new DataTransformService();
    /**
     * Log output from this class is filed under the premiumReceiveJasperController category, not
     * this class's own name.
     */
    private Logger log = Logger.getLogger(premiumReceiveJasperController.class);


//  Fill Bank Account
    @ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList(HttpServletRequest request) {
        SaleChannelService saleChannelService = new SaleChannelService();

        // Because this is a @ModelAttribute method, the account list is fetched again for the
        // session user on every request, including the PDF and Excel posts.
        return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
    }

//  Fill Matching Type
    @ModelAttribute("listMatchingTaskType")
    public Map<BigDecimal, String> getListMatchingTask() {
        // A LinkedHashMap keeps the task types in the order the service returns them, so the
        // drop-down shows that order; on any exception the entries added so far (possibly none)
        // are still returned, so the page renders.
        Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
        try {
            SaleChannelService saleChannelService = new SaleChannelService();
            List<MstMatchingTaskTypeBean> list = saleChannelService.listMstMatchingTaskType();
            for (MstMatchingTaskTypeBean bean : list) {
                model.put(bean.getTaskType(), bean.getTaskTypeName());
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        return model;
    }

//  Method GET
    @RequestMapping(method = RequestMethod.GET)
    public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {

        // The POST handlers read this object back under the same "DataTransformForm" name, so the
        // view's form must bind to that name.
        model.put("DataTransformForm", new DataTransformForm());

        return MY_PAGE;
    }

//  Method POST (On Click 'PDF')
    @RequestMapping(method = RequestMethod.POST, params = "pdf")
    public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
                                @ModelAttribute(value = "DataTransformForm") DataTransformForm form) {

        SaleChannelService saleChannelService = new SaleChannelService();
        List<MstSaleChannelBrokerBean> listAccount = saleChannelService.listAccountNoByBrokerId(super.getUserBrokerId(request));

        String bankAccounts = "";

        // Builds a comma-separated list, e.g. accounts A, B and C give "A,B,C"; the index check
        // leaves off the comma after the last one, and an empty list leaves "".
        for (int i = 0; i < listAccount.size(); i++) {
            MstSaleChannelBrokerBean beanData = listAccount.get(i);
            bankAccounts += beanData.getBankAccountNo();
            if (i < listAccount.size() - 1) {
                bankAccounts += ",";
            }
        }

        // The owner broker from the session is copied into the form before generation, ahead of
        // the form fields being turned into report parameters.
        StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

        // The model map is passed in as the Jasper parameter map, so every report parameter also
        // ends up in the model.
        generateReportPDF(request, response, model, form);

        // By this point the PDF or the not-found page has been written to the response, so the
        // view name matters only when nothing was written.
        return response.isCommitted() ? null : MY_PAGE;
    }

//  Method POST (On Click 'EXCEL')
    @RequestMapping(method = RequestMethod.POST, params = "excel")
    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
                                  @ModelAttribute(value = "DataTransformForm") DataTransformForm form) {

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
        // The Excel path fixes the state and status code on the form before listing, so the query
        // does not depend on those user-supplied values.
        form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
        form.setStatusCode("CHK_PAYBACK");
        StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

        List<VwDataPayment> list = dataTransformService.listMatchedDataPayment(form);
        generateReportExcel(request, response, model, list, form);

        return response.isCommitted() ? null : MY_PAGE;
    }

//  Create 'generateReportPDF'
    public void generateReportPDF(HttpServletRequest request,
                                  HttpServletResponse response,
                                  Map<String, Object> parameters, DataTransformForm form) {
        try {
            // The compiled report sits under WEB-INF, which the servlet container does not serve
            // directly, so it is loaded only through this file path.
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/rptDesJasper.jasper";
            File reportFile = new File(pathReport);
//[--> Set BankAccountNo]
            // "all" means no account filter
            if (form.getBankAccountNo().equals("all")) {
                // A null bankAccountNo makes the equals call above throw, which lands in the outer
                // catch and produces the not-found page.
                form.setBankAccountNo(null);
            }
//<-- Set BankAccountNo]

//[--> Fill Matching Type Name]
            if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
                SaleChannelService sv = new SaleChannelService();
                String taskName = sv.turnMstTaskName(form.getMatchingTaskCode());
                form.setTaskName(taskName);

            } else {
                SaleChannelService sv = new SaleChannelService();
                String taskName = sv.turnMatchingTypeName(form.getTaskType());
                form.setTaskName(taskName);
            }
//<-- Fill Matching Type Name]


            parameters.put("p_bankAccountNo", form.getBankAccountNo());
            parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
            parameters.put("p_matched_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
            parameters.put("p_matching_task_code", form.getMatchingTaskCode());

            parameters.put("p_task_type", form.getTaskType());
            // Task type 4 gets a fixed suffix on its display name; a null task type throws here
            // and ends in the not-found page.
            if (form.getTaskType().intValue() == 4) {
                parameters.put("p_task_type_name", form.getTaskName() + " (รับช่อง Bank)");
            } else {
                parameters.put("p_task_type_name", form.getTaskName());
            }

            parameters.put("p_broker_id", super.getUserBrokerId(request));
            parameters.put("p_user_id", super.getUserId(request));


            byte[] bytes = null;
            Connection conn = null;

            try {
                // ---- Prepare data for report
                conn = HibernateUtil.getConnection();

                // runReportToPdf fills and exports in one step, and the report's own query runs
                // over this connection, so the connection must stay open until the call returns;
                // the finally block closes it afterwards.
                bytes = JasperRunManager.runReportToPdf(reportFile.getPath(), parameters, conn);

                // If no bytes come back, nothing is written and the response stays uncommitted, so
                // the POST handler returns the form view.
                if (bytes != null && bytes.length > 0) {
                    response.setContentType("application/pdf");
                    response = encodingTextResponse(request, response, "rptDesJasper", PDF);
                    response.setContentLength(bytes.length);
                    ServletOutputStream outputStream = response.getOutputStream();
                    outputStream.write(bytes, 0, bytes.length);
                    outputStream.flush();
                    outputStream.close();
                }

            } catch (Exception jrex) {
                log.error(jrex.toString(), jrex);
                // Rethrown so the finally block closes the connection first, and then the outer
                // catch writes the not-found page.
                throw jrex;
            } finally {
                HibernateUtil.closeConnection(conn);
            }


        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // The fallback page comes from premiumReceiveJasperController.dataNotFound, not from
            // the dataNotFound method in this class.
            premiumReceiveJasperController controller = new premiumReceiveJasperController();
            controller.dataNotFound(response);
        }
    }

//  Create 'generateReportExcel'
    public void generateReportExcel(HttpServletRequest request,
                                    HttpServletResponse response,
                                    Map<String, Object> parameters,
                                    Collection<VwDataPayment> data, DataTransformForm form) {
        try {
            log.debug("Starting Report(11) .. [generateReportExcel]");
            String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/rptDesExcelJasper.jasper";

//[--> Set BankAccountNo]
            // "all" means no account filter
            if (form.getBankAccountNo().equals("all")) {
                form.setBankAccountNo(null);
            }
//<-- Set BankAccountNo]

//[--> Fill Matching Type Name]
            if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
                SaleChannelService sv = new SaleChannelService();
                String taskName = sv.turnMstTaskName(form.getMatchingTaskCode());
                form.setTaskName(taskName);

            } else {
                SaleChannelService sv = new SaleChannelService();
                String taskName = sv.turnMatchingTypeName(form.getTaskType());
                form.setTaskName(taskName);
            }
//<-- Fill Matching Type Name]

            parameters.put("p_bankAccountNo", form.getBankAccountNo());
            parameters.put("p_matched_date_begin", DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
            parameters.put("p_matched_date_end", DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
            parameters.put("p_matching_task_code", form.getMatchingTaskCode());

            parameters.put("p_task_type", form.getTaskType());
            if (form.getTaskType().intValue() == 4) {
                parameters.put("p_task_type_name", form.getTaskName() + " (รับช่อง Bank)");
            } else {
                parameters.put("p_task_type_name", form.getTaskName());
            }

            parameters.put("p_broker_id", super.getUserBrokerId(request));
            parameters.put("p_user_id", super.getUserId(request));

            byte[] bytes = null;
            Connection conn = null;

            // The workbook is buffered in memory so its full length is known before the response
            // headers are set.
            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            JRXlsExporter exporter = new JRXlsExporter();

            try {
                // ---- Prepare data for report
                conn = HibernateUtil.getConnection();
                // The connection is needed only for filling; the export below works from the
                // finished JasperPrint.
                JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);


                //XLS SETUP
                exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
                // Text wrapping is set as a property on the print itself rather than as an
                // exporter parameter.
                jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
                exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);

                // With cell-type detection on, numbers and dates become typed spreadsheet cells
                // instead of text.
                exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);

                // All pages go onto a single sheet, and the two empty-space options below drop the
                // blank rows and columns left by the page layout.
                exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
                exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
                exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);

                exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
                exporter.exportReport();

            } catch (JRException jrex) {
                // Only JRException is caught here; any other exception still passes through the
                // finally block before reaching the outer catch.
                log.error(null, jrex);
                log.error(jrex.toString(), jrex);
                throw jrex;
            } finally {
                HibernateUtil.closeConnection(conn);
            }

            ServletOutputStream outputStream = null;
            try {
                // Unlike the PDF path, the bytes are written whatever their length, so an empty
                // export still commits the response.
                bytes = xlsReport.toByteArray();
                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                // Headers may be set in any order up to the first write; the file name comes last
                // here.
                response = encodingTextResponse(request, response, "rptDesJasper", XLS);
                outputStream = response.getOutputStream();
                outputStream.write(bytes);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            log.error(null, ex);
            premiumReceiveJasperController controller = new premiumReceiveJasperController();
            controller.dataNotFound(response);
        }

        // This line comes after the catch, so it is logged on both the success path and the
        // failure path.
        log.debug("End Report(11) .. [generateReportExcel]");
    }

    /**
     * Writes a fixed HTML page with a message and a button that closes the browser window; an
     * IOException from getWriter is printed, not rethrown.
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

    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
        String dateTextLong = fmt.format(new Date());
        try {
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";
            // Excel files are sent as attachments to download, while the PDF is sent inline to be
            // shown in the browser.
            if (XLS.equals(type)) {
                ContentDispositionType = "attachment";
            }
            String user_agent = request.getHeader("user-agent");
            // A request without a user-agent header makes indexOf throw, and this method does not
            // catch that.
            boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
            // IE expects a URL-encoded file name, other browsers an RFC 2047 encoded word
            if (isInternetExplorer) {
                // URLEncoder turns spaces into '+', which the replaceAll changes to %20; this
                // branch uses setHeader, which replaces any existing header.
                response.setHeader("Content-disposition", ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                // Q-encoding leaves a plain ASCII name unchanged, so only non-ASCII names become
                // an encoded word; this branch adds the header rather than replacing it.
                response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
            }
            return response;
        } catch (UnsupportedEncodingException ence) {
            // UTF-8 is a charset every Java platform must support, so in practice this path, which
            // returns null, is not reached.
            ence.getMessage();
            return null;
        }
    }

    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest request,
                                                 HttpServletResponse response) throws Exception {
        return null;
    }


}
