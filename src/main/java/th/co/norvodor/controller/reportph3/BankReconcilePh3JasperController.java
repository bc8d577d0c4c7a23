/*
 * Serves a bank reconciliation report form and turns its POST into a PDF or Excel download. Each
 * POST joins the selected accounts into one comma list, tags the run with a fresh UUID, and calls
 * a database package with the accounts, dates and that UUID. It then fills a compiled Jasper
 * report over a Hibernate connection, with the same UUID as p_process_id. The bytes are streamed
 * back under a timestamped file name. On failure, an HTML "Data Not Found" page is written
 * instead, or, for a PDF that fails before filling, the form page is shown again.
 */
package th.co.norvodor.controller.reportph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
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
import net.sf.jasperreports.engine.export.JRXlsAbstractExporterParameter;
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
import th.co.norvodor.model.beanph3.form.VwBankAccountForm;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/reportph3/BankReconcilePh3Jasper")
public class BankReconcilePh3JasperController extends AbstractMTLRAMController {

  public static final String MY_PAGE = "/reportph3/BankReconcilePh3Jasper";
  public static final String MAIN_PAGE = "BankReconcilePh3Jasper";

  public static final String XLS = ".XLS";
  public static final String PDF = ".PDF";

  private DataTransformService dataTransformService;

  private Logger log;

  public BankReconcilePh3JasperController() {
    super();
    dataTransformService = new DataTransformService();
    this.log = Logger.getLogger(BankReconcilePh3JasperController.class);
  }

  /**
   * Runs before every handler in this controller, so the account dropdown is present on the GET
   * page and on any POST that falls back to the form. Keys are raw account numbers, labels are the
   * formatted number plus the bank name. The LinkedHashMap keeps the service's order. If the
   * lookup throws, the error is logged and the map returned holds whatever was added before the
   * failure, possibly nothing.
   */
  @ModelAttribute("bankAccountList")
  public Map<String, String> getBankAccountList(HttpServletRequest request) {
    Map<String, String> model = new LinkedHashMap<String, String>();
    BankAccountService bankAccountService = new BankAccountService();

    try {
      VwBankAccountForm crit = new VwBankAccountForm();
      crit.setNotInvestFlag(Boolean.TRUE);

      List<VwBankAccountBean> dataList = bankAccountService.searchVwBankAccount(crit);
      for (VwBankAccountBean beanData : dataList) {
        model.put(beanData.getBankAccountNo(),
            VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getBankName());
      }
    } catch (Exception ex) {
      log.error(ex.toString(), ex);
    }

    return model;
  }

  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) throws ParseException {
    // Setting State.
    DataTransformForm dataTransformForm = new DataTransformForm();
    // A fresh empty form is bound under the name the POST handlers read back through
    // @ModelAttribute("DataTransformForm").
    model.put("DataTransformForm", dataTransformForm);
    
    return MY_PAGE;
  }

  @RequestMapping(method = RequestMethod.POST, params = "pdf")
  public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
    // When the report or the not-found page has been written, the response is committed and null
    // tells Spring not to render a view. When nothing was written, for example on an empty PDF,
    // the form page is rendered again.
    generateReportPDF(request, response, model, form);
    return response.isCommitted() ? null : MY_PAGE;
  }

  @RequestMapping(method = RequestMethod.POST, params = "excel")
  public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
    generateReportExcel(request, response, model, form);
    return response.isCommitted() ? null : MY_PAGE;
  }
  
  /**
   * Carries no request mapping, so requests for this path reach only the annotated handlers above.
   */
  protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
    return null;
  }

  public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {
    try {
      log.info("Starting Report(26 Ph3) .. [generateReportPDF]");

      // A random id, unique per run, is the process id passed to the package and then to the
      // report as p_process_id.
      form.setuIdTmpReport(java.util.UUID.randomUUID().toString());
      String bankAccount = "";
      // Builds the comma list in the submitted order, e.g. ["111","222"] gives "111,222" and an
      // empty list gives "". A null list throws here, and the outer catch only logs it, so the
      // caller falls back to the form page.
      for(int i=0; i<form.getListBackAccountNo().size(); i++){
        if(VSMUtil.isNotEmpty(bankAccount)){
          bankAccount += ",";
        }
        bankAccount += form.getListBackAccountNo().get(i);
      }
      form.setBankAccountNo(bankAccount);

      
      // Order matters: the package runs with the run id before the report is filled with that same
      // id as p_process_id.
      dataTransformService.executePkgReportBankReconcilePh3( form.getBankAccountNo(),
                                                             form.getPaymentDateFrom(),
                                                             form.getPaymentDateTo(),
                                                             form.getActualMatchedDate(),
                                                             form.getuIdTmpReport() );

      parameters.put("p_process_id", form.getuIdTmpReport());
      // The end payment date is passed to the report as its as-of date, formatted by DateUtil.
      parameters.put("p_date_as_off", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));

      // Resolves the compiled report from the web application's root directory on disk.
      String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/BankReconcilePh3Jasper.jasper";

      byte[] bytes = null;
      Connection conn = null;

      try {
        conn = HibernateUtil.getConnection();

        // Fills and exports to PDF in one call, with the report's own query running on this
        // connection.
        bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);

        // An empty or null result writes nothing, leaving the response uncommitted so the handler
        // shows the form again.
        if (bytes != null && bytes.length > 0) {
          // Set Content Type ...
          response.setContentType("application/pdf");
          response.setContentLength(bytes.length);

          // Encode Text --->
          response = BankReconcilePh3JasperController.encodingTextResponse(request, response, "BankReconcilePh3", PDF);

          ServletOutputStream outputStream = response.getOutputStream();
          outputStream.write(bytes, 0, bytes.length);
          outputStream.flush();
          outputStream.close();
        }
      } catch (Exception jrex) {
        log.error(jrex.toString(), jrex);
        // Any fill, export or write error here replaces the output with the not-found page. The
        // connection is still closed by the finally block.
        dataNotFound(response);
      } finally {
        HibernateUtil.closeConnection(conn);
      }

    } catch (Exception ex) {
      log.error(ex.toString(), ex);
    }
    log.info("End Report(26 Ph3) .. [generateReportPDF]");
  }

  public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters, DataTransformForm form) {

    try {
      log.info("Starting Report(26 Ph3) .. [generateReportExcel]");

      form.setuIdTmpReport(java.util.UUID.randomUUID().toString());
      String bankAccount = "";
      for(int i=0; i<form.getListBackAccountNo().size(); i++){
        if(VSMUtil.isNotEmpty(bankAccount)){
          bankAccount += ",";
        }
        bankAccount += form.getListBackAccountNo().get(i);
      }
      form.setBankAccountNo(bankAccount);

      dataTransformService.executePkgReportBankReconcilePh3( form.getBankAccountNo(),
                                                             form.getPaymentDateFrom(),
                                                             form.getPaymentDateTo(),
                                                             form.getActualMatchedDate(),
                                                             form.getuIdTmpReport() );

      parameters.put("p_process_id", form.getuIdTmpReport());
      parameters.put("p_date_as_off", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));

      String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/BankReconcilePh3ExcelJasper.jasper";
      
      ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
      JRXlsExporter exporter = new JRXlsExporter();

      byte[] bytes = null;
      Connection conn = null;

      // Sorts the form's list in place after the comma list was built, so the package gets the
      // submitted order while the sheets follow sorted order.
      Collections.sort(form.getListBackAccountNo());
      
      // Sheet names are the last five digits of each bank account number
      String[] myBankAccountNo = new String[form.getListBackAccountNo().size()];
      for(int i=0; i<form.getListBackAccountNo().size(); i++){
          int lengthBankAccountNo = form.getListBackAccountNo().get(i).length();
          // For example "1234567890" becomes "67890". A number shorter than five characters makes
          // substring throw, which reaches the outer catch and the not-found page.
          myBankAccountNo[i] = form.getListBackAccountNo().get(i).substring(lengthBankAccountNo-5, lengthBankAccountNo);
      }      
      
      try {
        conn = HibernateUtil.getConnection();

        JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
        // Set on the print itself, so the XLS exporter wraps long text inside cells.
        jasperPrint.setProperty( "net.sf.jasperreports.export.xls.wrap.text", "true" );

        /* set Exporter parameter ---> */
        exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
        exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
        // Numeric report fields become numeric spreadsheet cells rather than text.
        exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
        // Each report page becomes its own sheet, and the sheets take their names in order from
        // the array set below.
        exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
        exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
        exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
        exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
        exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
        exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
        exporter.setParameter(JRXlsAbstractExporterParameter.SHEET_NAMES, myBankAccountNo);

        exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
        exporter.exportReport();

      } catch (JRException jrex) {
        // The exception is rethrown so the outer catch writes the not-found page instead of
        // sending an unfinished workbook.
        log.error(null, jrex);
        log.error(jrex.toString(), jrex);
        throw jrex;
      } finally {
        try {
          HibernateUtil.closeConnection(conn);
        } catch (SQLException e) {
          log.error(e.toString(), e);
        }
      }

      ServletOutputStream outputStream = null;
      try {
        // Filling or export failures have already gone to dataNotFound, so this holds the
        // exported workbook.
        bytes = xlsReport.toByteArray();

        response.setContentType("application/vnd.ms-excel");
        // The length comes from the fully buffered workbook, which is why the export goes to a
        // ByteArrayOutputStream first.
        response.setContentLength(bytes.length);

        /* Encode Text ---> */
        response = BankReconcilePh3JasperController.encodingTextResponse(request, response, "BankReconcilePh3", XLS);

        outputStream = response.getOutputStream();
        outputStream.write(bytes);
        outputStream.flush();

      } finally {
        outputStream.close();
      }

    } catch (Exception ex) {
      log.error(ex.toString(), ex);
      log.error(null, ex);

      // dataNotFound uses no instance state, so a new controller writes the same page as this one
      // would.
      BankReconcilePh3JasperController controller = new BankReconcilePh3JasperController();
      controller.dataNotFound(response);
    }

    log.info("End Report(26 Ph3) .. [generateReportExcel]");
  }

  /**
   * Writes a small standalone HTML page through the writer, so it works only while the response's
   * output stream has not been taken. Flushing commits the response, which makes the handlers
   * return null.
   */
  public void dataNotFound(HttpServletResponse response) {
    response.setContentType("text/html");
    try {
      PrintWriter out = response.getWriter();
      out.println("<html>");
      out.println("<head>");
      out.println("<title>RouteMap - Report</title>");
      out.println("</head>");
      out.println("<body bgcolor=\"#9999CC\"" + " leftmargin=\"0\" topmargin=\"0\" >");
      out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\">");
      out.println("<tr height=\"80\">");
      out.println("<td width=\"100%\""
          + " BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
      out.println("</td></tr></table><BR>");
      out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" "
          + "align=\"center\"><form name=\"form1\">");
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
   * Builds a name such as BankReconcilePh3-ddMMyyyy-hhmmss.XLS and sets Content-Disposition on the
   * same response, which is also returned. XLS is sent as an attachment and anything else is shown
   * inline.
   */
  public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
    // Add Date Time for File --->
    SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
    String dateTextLong = fmt.format(new Date());

    try {
      fileName = fileName + "-" + dateTextLong + "" + type;

      String ContentDispositionType = "inline";
      if (XLS.equals(type)) {
        ContentDispositionType = "attachment";
      }
      String user_agent = request.getHeader("user-agent");
      // Browsers whose user agent contains MSIE get a URL-encoded file name with "+" turned into
      // %20. All others get a MIME Q-encoded word.
      boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
      if (isInternetExplorer) {
        response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
      } else {
        response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" +
            MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
      }

      return response;

    } catch (UnsupportedEncodingException ence) {
      // The message is discarded, and the method falls through and returns null instead of the
      // response.
      ence.getMessage();
    }
    return null;

  }

}
