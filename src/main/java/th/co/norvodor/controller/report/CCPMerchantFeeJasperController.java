/*
 * Serves a page that builds a merchant fee report and sends it back as a PDF or an Excel file. A
 * GET renders the form view with an empty form bean and the current year, and four model-attribute
 * methods fill the dropdown maps before every handler runs. A POST with a "pdf" or "excel"
 * parameter goes to a generator. The generator turns "all" choices into no filter and works out
 * the date range and heading. It then runs a database package through DataTransformService under a
 * fresh process id and fills the compiled Jasper report over a Hibernate connection with that same
 * id. encodingTextResponse sets the download file name header for both outputs.
 */
package th.co.norvodor.controller.report;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.sql.Connection;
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/CCPMerchantFeeJasper")
public class CCPMerchantFeeJasperController extends AbstractMTLRAMController {

  /**
   * MY_PAGE is the view name every handler returns; MAIN_PAGE is the start of the downloaded file
   * name.
   */
  private static final String MY_PAGE = "/report/CCPMerchantFeeJasper";
  public static final String MAIN_PAGE = "CCPMerchantFeeJasper";
  /**
   * These are the file suffixes; encodingTextResponse checks for XLS to choose attachment over
   * inline.
   */
  public static final String XLS = ".XLS";
  public static final String PDF = ".PDF";
  /**
   * Created once with the controller and reused by both generators for the package call.
   */
  private DataTransformService dataTransformService = new DataTransformService();

  private Logger log = Logger.getLogger(CCPMerchantFeeJasperController.class);

  /**
   * Spring runs this before each handler. The account choices come from the logged-in user's
   * session through the inherited getUserSession, so the list differs per user.
   */
  @ModelAttribute("bankAccountList")
  public Map<String, String> getBankAccountList(HttpServletRequest request) {
      SaleChannelService saleChannelService = new SaleChannelService();
      return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
  }

  @ModelAttribute("paymentMethodList")
  public Map<String, String> getPaymentMethodList() {
      // LinkedHashMap keeps the order the service returns. On any exception the error is logged
      // and the entries added so far are returned, so the page still renders.
      Map<String, String> model = new LinkedHashMap<String, String>();
      try {
          PaymentMethodService paymentMethodService = new PaymentMethodService();
          List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanVEDC(2);
          for(MstPaymentMethodBean bean : list) {
              model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
          } 
      } catch (Exception ex) {
          log.error(ex.toString(), ex);
      }
      return model;
  }
  
  @ModelAttribute("merchantIdList")
  public Map<String, String> getMerchantIdList() {
      Map<String, String> model = new LinkedHashMap<String, String>();
      try {
          SaleChannelService saleChannelService = new SaleChannelService();
          // All four filters are passed as null. Each merchant id is both key and label, so a
          // repeated id shows as a single entry.
          List<String> list = saleChannelService.listMerchantIdFromBCAndPM2(null, null, null, null);
          for (int i = 0; i < list.size(); i++) {
              model.put(list.get(i), list.get(i));
          }
      } catch (Exception ex) {
          log.error(ex.toString(), ex);
      }
      return model;
  }
  
  /**
   * Keys are BigDecimal group ids. The view must use this attribute name exactly as spelled.
   */
  @ModelAttribute("BankAccountHLits")
  public  Map<BigDecimal, String> getBankAccountH()
  {
       Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
       try {
           PaymentMethodService paymentMethodService = new PaymentMethodService();
           List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
           for(MstGroupBankAccountHBean bean : list) {
               model.put(bean.getGroupBankAccountH(), bean.getGroupName());
           } 
       } catch (Exception ex) {
           log.error(ex.toString(), ex);
       }
       return model;
  }
  
  
  @RequestMapping(method = RequestMethod.GET)
  public String methodGET(Map<String, Object> model, HttpServletRequest request,
          HttpServletResponse response) throws ParseException{
      Date dateNow = new Date();
      // A four-digit year string, e.g. "2024", for the page's year selector.
      model.put("currentYear", DateUtil.toFormatString(dateNow, "yyyy"));
      // The empty bean is stored under "DataTransformForm", the same name both POST handlers bind
      // the submitted form to.
      model.put("DataTransformForm", new DataTransformForm());
      return MY_PAGE;
  }
  
  /**
   * Spring picks the handler by which submit parameter is present: "pdf" here, "excel" below. The
   * generator may already have written the response body, yet the view name is still returned.
   */
  @RequestMapping(method = RequestMethod.POST , params = {"pdf"})
  public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request,
          HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) {
      generateReportPDF(request, response, model, form);
      return MY_PAGE;
  }
  
  @RequestMapping(method = RequestMethod.POST , params = {"excel"})
  public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request,
          HttpServletResponse response, @ModelAttribute("DataTransformForm") DataTransformForm form) throws IOException, SQLException  {
      generateReportExcel(request, response, model, form);
      return MY_PAGE;
  }
  
  /**
   * parameters is the Spring model map, so every report parameter put here also lands in the
   * model.
   */
  public void generateReportPDF(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters , DataTransformForm form) {
      try {
          Date now = new Date();
          SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
          String dateLong = ft.format(now);
          // The timestamp string with a random UUID becomes the process id. It is passed both to
          // the package call and to the report as p_process_id, so both work on the same run's
          // data. A sample timestamp is "Tue 05/03/2024 at 02:15:30 PM ICT"; the day name and zone
          // come from the default locale and time zone.
          form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());
          
         // "all" means no filter. Account and task code become null, while the payment id becomes
         // an empty string. The same values feed both the package call and the report.
         if(form.getBankAccountNo().equals("all")){
              form.setBankAccountNo(null);
          }
          
          if(form.getSalechannelPaymentId().equals("all")){
              form.setSalechannelPaymentId("");
          }
          
          if(form.getMatchingTaskCode().equals("all")){
              form.setMatchingTaskCode(null);
          }
          
          // Month and year, when both are set, replace any typed date range. Example: month "03",
          // year "2024" gives the start date 01/03/2024. The same first day passed through
          // getMaxDateOfMonth gives the end date, and the heading names the month.
          if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear()) ){
              String dateFormatFrom = "01/"+form.getMonth()+"/"+form.getYear();
              String dateFormatTo = "01/"+form.getMonth()+"/"+form.getYear();
                 
                  form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                  form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));  
                  form.setDateThai("ประจำเดือน  "+DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));
          }else{
              form.setDateThai("ประจำวันที่  "+DateUtil.toFormatStringWebEN (form.getPaymentDateFrom())+" ถึงวันที่ "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
          }
          
          // These keys must match the parameter names declared in the compiled .jasper file.
          parameters.put("p_date_month", form.getDateThai());
          parameters.put("p_account_no", form.getBankAccountNo());
          parameters.put("p_date_from", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
          parameters.put("p_date_to", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
          parameters.put("p_channel_group", form.getOption1());
          parameters.put("p_merchant_id", form.getMerchantId());
          parameters.put("p_payment_method", form.getSalechannelPaymentId());
          parameters.put("p_process_id", form.getuIdTmpReport());

          byte[] bytes = null;
          Connection conn = null;

          // The loader is saved here and put back in finally, so the thread leaves with the loader
          // it came in with.
          ClassLoader cl = Thread.currentThread().getContextClassLoader();

          try {
              // This connection is used only for the report fill and is closed in finally, even
              // after a failure.
              conn = HibernateUtil.getConnection();
              String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/CCPMerchantFeeJasper.jasper";
              // The package runs before the fill so its results exist when the report queries
              // them. Its dates are passed as the same strings sent to the report.
              dataTransformService.executePkgReportCCPMerchantFee(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),
                      DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), form.getOption1(), form.getSalechannelPaymentId(), form.getMerchantId(),form.getuIdTmpReport(), form.getMatchingTaskCode());
              
              // runReportToPdf fills and exports in one step from the .jasper path.
              bytes = JasperRunManager.runReportToPdf(pathReport, parameters, conn);
              
              // Empty or null output sends nothing, and the handler just returns the page view.
              if (bytes != null && bytes.length > 0) {
                  response.setContentType("application/pdf");
                  response.setContentLength(bytes.length);
                  // Content type and length are set before the disposition headers and before the
                  // stream is opened.
                  response = encodingTextResponse(request, response, MAIN_PAGE, PDF);
                  ServletOutputStream outputStream = response.getOutputStream();
                  outputStream.write(bytes, 0, bytes.length);
                  outputStream.flush();
                  outputStream.close();
              }
          } catch (Exception jrex) {
              log.error(jrex.toString(), jrex);
          } finally {
              HibernateUtil.closeConnection(conn);
              Thread.currentThread().setContextClassLoader(cl);
          }
      } catch (Exception ex) {
          log.error(ex.toString(), ex);
      }
  }
  
  /**
   * Same steps as the PDF path up to the fill. The report is filled to a JasperPrint and exported
   * to an in-memory XLS buffer, so the whole workbook exists before anything is sent.
   */
  public void generateReportExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,
          @ModelAttribute("DataTransformForm") DataTransformForm form) throws SQLException, IOException {
      try {
          log.debug("Starting Report(11) .. [generateReportExcel]");
          Date now = new Date();
          SimpleDateFormat ft = new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
          String dateLong = ft.format(now);
          form.setuIdTmpReport(dateLong + " " + java.util.UUID.randomUUID());

          if(form.getBankAccountNo().equals("all")){
              form.setBankAccountNo(null);
          }
          
          if(form.getSalechannelPaymentId().equals("all")){
              form.setSalechannelPaymentId("");
          }
          
          if(form.getMatchingTaskCode().equals("all")){
              form.setMatchingTaskCode(null);
          }
          
       // กรณีทีเลือก เดือน ปี
          if(VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil.isNotEmpty(form.getYear()) ){
              String dateFormatFrom = "01/"+form.getMonth()+"/"+form.getYear();
              String dateFormatTo = "01/"+form.getMonth()+"/"+form.getYear();
                 
                  form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
                  form.setPaymentDateTo(DateUtil.getMaxDateOfMonth(DateUtil.toDate(dateFormatTo)));  
                  form.setDateThai("ประจำเดือน  "+DateUtil.getMonthThaiYearEn(DateUtil.toDate(dateFormatFrom)));
          }else{
              form.setDateThai("ประจำวันที่  "+DateUtil.toFormatStringWebEN (form.getPaymentDateFrom())+" ถึงวันที่ "+DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
          }

          parameters.put("p_date_month", form.getDateThai());
          parameters.put("p_account_no", form.getBankAccountNo());
          parameters.put("p_date_from", DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
          parameters.put("p_date_to", DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
          parameters.put("p_channel_group", form.getOption1());
          parameters.put("p_merchant_id", form.getMerchantId());
          parameters.put("p_payment_method", form.getSalechannelPaymentId());
          parameters.put("p_process_id", form.getuIdTmpReport());
          
          ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
          JRXlsExporter exporter = new JRXlsExporter();
          byte[] bytes = null;
          Connection conn = null;

          try {
              conn = HibernateUtil.getConnection();
              String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/CCPMerchantFeeExcel.jasper";
              dataTransformService.executePkgReportCCPMerchantFee(form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),
                      DateUtil.toFormatStringWebEN(form.getPaymentDateTo()), form.getOption1(), form.getSalechannelPaymentId(), form.getMerchantId(),form.getuIdTmpReport(), form.getMatchingTaskCode());
              
              // Uses a separate .jasper layout from the PDF path but the same parameters and
              // connection.
              JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, conn);
              // Set on the print itself, so the exporter wraps long text within cells.
              jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
              exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
              // Turning cell type detection off means the exporter does not convert cell values to
              // numeric or date cell types.
              exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
              exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
              exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.FALSE);
              exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
              exporter.exportReport();
          } catch (JRException jrex) {
              log.error(null, jrex);
              log.error(jrex.toString(), jrex);
              // The Thai error text is put into the model for the page. The finally block closes
              // the connection before the early return.
              super.genMessageError("ไม่สามารถสร้างรายงานได้", parameters);
              return;
          } finally {
              HibernateUtil.closeConnection(conn);
          }
          // This runs only when the export succeeded. On JRException nothing is streamed and the
          // page view is returned with a message.
          ServletOutputStream outputStream = null;
          try {
              // The buffer size is known up front, so Content-Length matches the bytes written.
              bytes = xlsReport.toByteArray();
              response.setContentType("application/vnd.ms-excel");
              response.setContentLength(bytes.length);
              response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
              outputStream = response.getOutputStream();
              outputStream.write(bytes, 0, bytes.length);
              outputStream.flush();

          } catch (IOException e) {
              e.printStackTrace();
              log.error(null, e);
          } finally {
              outputStream.close();
          }
          log.debug("End Report(11) .. [generateReportExcel]");
      } catch (ParseException ex) {
          log.error(ex.toString(), ex);
      }
  }
  
  /**
   * The file name is MAIN_PAGE-ddMMyyyy-hhmmss plus type, e.g.
   * "CCPMerchantFeeJasper-05032024-021530.XLS". hh is a 12-hour clock, so 2 AM and 2 PM give the
   * same text. The same response object is returned after its header is set.
   */
  public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
          String fileName, String type) {
      SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
      String dateTextLong = fmt.format(new Date());
      try {
          fileName = fileName + "-" + dateTextLong + "" + type;
          String ContentDispositionType = "inline";
          // A PDF opens inline in the browser; an XLS is offered as a download.
          if (XLS.equals(type)) {
              ContentDispositionType = "attachment";
          }
          String user_agent = request.getHeader("user-agent");
          // User agents containing "MSIE" get a URL-encoded name with "+" turned into "%20", set
          // with setHeader. All others get a MIME Q-encoded word, added with addHeader.
          boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
          if (isInternetExplorer) {
              response.setHeader("Content-disposition", ContentDispositionType + "; " + "filename=\""
                      + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
          } else {
              response.addHeader("Content-Disposition", "" + ContentDispositionType + "; "
                      + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q")
                      .replaceAll("\\+", "%20") + "\"");
          }
          return response;
      } catch (UnsupportedEncodingException ence) {
          ence.getMessage();
          return null;
      }
  }
  
  @Override
  protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
      return null;
  }
}
