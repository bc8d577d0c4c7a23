/*
 * Spring MVC controller for the new-business premium receipt report. A GET shows the form. A POST
 * with a "pdf" or "excel" parameter fills a Jasper template from the cursor returned by
 * pkg_report.sp_rpt_13 and streams the file. Before each handler, the @ModelAttribute methods add
 * the broker id and three dropdown maps to the model. Both generators go through the same steps in
 * the same order: pick the template by task type, normalise the form, write report parameters into
 * the model map, bind the 14 procedure arguments, then fill the report. Any failure ends in
 * dataNotFound, and encodingTextResponse sets the timestamped download file name.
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
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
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
import net.sf.jasperreports.engine.JasperRunManager;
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMatchingTaskTypeBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * ข้อมูลสำหรับ Report การรับเงินเบี้ยประกันงานใหม่
 */
@Controller
@RequestMapping("/report/premiumReceiveJasper")
public class premiumReceiveJasperController extends
        AbstractMTLRAMController {

	/**
	 * View name that the GET handler returns, and that the POST handlers return when no file was
	 * streamed, so the form page is shown again.
	 */
	private final static String MY_PAGE = "/report/premiumReceiveJasper";
	/**
	 * Base of the download file name; encodingTextResponse turns it into
	 * "premiumReceiveJasper-ddMMyyyy-hhmmss" plus the extension.
	 */
	public static final String MAIN_PAGE = "premiumReceiveJasper";
	/**
	 * encodingTextResponse compares the type argument against this value, and only a match gets an
	 * "attachment" disposition; the PDF path passes the literal ".PDF" instead.
	 */
	public static final String XLS = ".XLS";
    public static final String PDF = ".PDF";
   
    /**
     * One instance held for the life of the controller and used by the Excel handler to load the
     * matched payment list.
     */
    private DataTransformService dataTransformService = new DataTransformService();
    
	 /**
	  * Exposes the session broker id, taken from the base-class helper, to every view rendered by
	  * this controller.
	  */
	 @ModelAttribute("brokerId")
	    public BigDecimal getBrokerId(HttpServletRequest req){
	    	return super.getUserBrokerId(req);
	    }
    
 /**
  * Logger shared by every method here, including the error paths of both report generators.
  */
 private Logger log = Logger.getLogger(premiumReceiveJasperController.class);
	    
    /**
     * ฟังก์ชั่นสำหรับ List ข้อมูลของ Bank Account NO
     * @param req : HttpServletRequest
     * @return Map<String,String>
     */
    @ModelAttribute("bankAccountList")
    public Map<String,String> getBankAccountList(HttpServletRequest req) {
   	  // Account numbers come from the user's session, so each user sees only the accounts that
   	  // listUserAccountNoDDL2 returns for that session.
   	  SaleChannelService saleChannelService;
     	saleChannelService = new SaleChannelService();
         return saleChannelService.listUserAccountNoDDL2(super.getUserSession(req));
    }
    
    @ModelAttribute("listMatchingTaskType")
	public Map<BigDecimal,String> getListMatchingTask() {
		SaleChannelService saleChannelService;
		Map<BigDecimal,String> model = new LinkedHashMap<BigDecimal,String>();

		try {
			saleChannelService = new SaleChannelService();
			List<MstMatchingTaskTypeBean> list = 
					saleChannelService.listMstMatchingTaskType();
			for (MstMatchingTaskTypeBean bean : list) {
				model.put(bean.getTaskType(), bean.getTaskTypeName() );
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);

		}

		return model;
	}
    
    /**
     * The views must use the model key exactly as spelled here.
     */
    @ModelAttribute("BankAccountHLits")    
     public Map<BigDecimal,String> getBankAccountH(){
    	PaymentMethodService paymentMethodService;
        Map<BigDecimal,String> model = new LinkedHashMap<BigDecimal,String>();
        
        try {
        	paymentMethodService = new PaymentMethodService();            
            List<MstGroupBankAccountHBean> list =             		
            		paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
            for (MstGroupBankAccountHBean bean : list) {
                model.put(bean.getGroupBankAccountH(), bean.getGroupName() );
            }
        } catch (Exception ex) {
        	log.error(ex.toString(), ex);
            
        }
        return model;
    }
    
	 @RequestMapping(
			 method = RequestMethod.GET)

	 public String methodGET(final Map<String, Object> model, HttpServletRequest request, HttpServletResponse response){

		 // Puts an empty form under "DataTransformForm", the same name the POST handlers bind with
		 // @ModelAttribute, so the page's form fields line up.
		 model.put("DataTransformForm",new DataTransformForm());
		 
		 return MY_PAGE;
	 }
	 
	 /**
	  * Chosen only when the posted form carries a "pdf" parameter; the Excel handler matches on
	  * "excel" instead.
	  */
	 @RequestMapping(
	            method = RequestMethod.POST,
	            params = "pdf")
	    public String methodPOSTPDF(final Map<String, Object> model,
	            HttpServletRequest request, HttpServletResponse response,
	            @ModelAttribute("DataTransformForm") DataTransformForm form) {
		 SaleChannelService saleChannelService = new SaleChannelService();
	        List<MstSaleChannelBrokerBean> listAccount = saleChannelService
	                .listAccountNoByBrokerId(super.getUserBrokerId(request));
	        String bankAccounts = "";

	        // Joins the broker's account numbers with commas, skipping the separator after the
	        // last one; for example, A, B and C give "A,B,C" and an empty list gives "".
	        for (int i = 0; i < listAccount.size(); i++) {
	            MstSaleChannelBrokerBean beanData = listAccount.get(i);
	            bankAccounts += beanData.getBankAccountNo();
	            if (i < listAccount.size() - 1) {
	                bankAccounts += ",";
	            }
	        }
	        // Owner and broker data from the session are copied onto the form before generation
	        // reads it.
	        StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		 generateReportPDF(request, response, model, form);
		 // Once the PDF has been written and the response committed, null is returned; otherwise
		 // the form page is shown again.
		 return response.isCommitted() ? null : MY_PAGE;
	 
	 }
	 @RequestMapping(
	            method = RequestMethod.POST,
	            params = "excel")
	    public String methodPOSTEXCEL(final Map<String, Object> model,
	            HttpServletRequest request, HttpServletResponse response,
	            @ModelAttribute("DataTransformForm") DataTransformForm form) {
		 
		 SaleChannelService saleChannelService = new SaleChannelService();
	        List<MstSaleChannelBrokerBean> listAccount = saleChannelService
	                .listAccountNoByBrokerId(super.getUserBrokerId(request));
	        String bankAccounts = "";

	        for (int i = 0; i < listAccount.size(); i++) {
	            MstSaleChannelBrokerBean beanData = listAccount.get(i);
	            bankAccounts += beanData.getBankAccountNo();
	            if (i < listAccount.size() - 1) {
	                bankAccounts += ",";
	            }
	        }
	        
	            // State and status code are set before the form is passed to
	            // listMatchedDataPayment, so that query sees them.
	            form.setStateId(StatusUtil.STATE_300_READY_FOR_SEND_MATCH);
	            form.setStatusCode("CHK_PAYBACK");
	            
	            StatusUtil.setOwnerBrokerToForm(form,super.getUserSession(request));

	            List<VwDataPayment>  list = dataTransformService.listMatchedDataPayment(form);
	        generateReportExcel(request, response, model,list ,form);
	        return response.isCommitted() ? null : MY_PAGE;
	    }
	 
	 /**
	  * Mutates both the form and the parameters map, which is the request's model, then runs the
	  * stored procedure and streams an inline PDF. If the procedure returns no bytes, nothing is
	  * written and the caller falls back to the form page.
	  */
	 public  void generateReportPDF(HttpServletRequest request,
				HttpServletResponse response,
				Map<String, Object> parameters ,DataTransformForm form) {
		 try{
			  
			 // Task type 3 selects the alternate template, clears the task name and adds three
			 // fixed Thai headings. A null task type or any other value uses the default template
			 // and receives p_task_type.
			 if(VSMUtil.isNotEmpty(form.getTaskType()) && form.getTaskType().intValue() == 3){
				 
				 String jasperName = new String("premiumReceiveTypeoJasperEx");
				 form.setNameJasper(jasperName);
	             form.setTaskName(null);
	             parameters.put("p_string_1","สรุปรายงานการรับเงินเบี้ยประกันงานใหม่ เพื่อคืนเงิน ผอป. (รับช่อง Bank)");
	             parameters.put("p_string_2","สรุปรายงานการรับเงินเบี้ยประกันงานใหม่ เพื่อคืนเงินเข้าบัญชีบัตรเครดิต(รับช่อง Bank)");
	             parameters.put("p_string_3","สรุปรายงานการรับเงินเบี้ยประกันงานใหม่ เพื่อคืนเงิน ผอป. (รับเงินสด)");
				 
			 }
			 else{
				 String jasperName = new String ("premiumReceiveJasper");
		         form.setNameJasper(jasperName);
		         parameters.put("p_task_type", form.getTaskType());
			 }
	            // Resolves the compiled template under the web root; for example,
	            // "premiumReceiveJasper" becomes
	            // <root>/WEB-INF/jasper/premiumReceiveJasper.jasper.
	            String pathReport =
		                request.getSession().getServletContext().getRealPath("/")
		                        + "/WEB-INF/jasper/" + form.getNameJasper() + ".jasper";
		            File reportFile = new File(pathReport);

		            // Fix condition for setting bank account no. to print All
		            if (form.getBankAccountNo().equals("all")) {
		                // The literal "all" is replaced by null, so both p_bankAccountNo and
		                // procedure argument 2 carry null rather than that word.
		                form.setBankAccountNo(null);
		            }
		            // A matching task code, when present, decides the task name; otherwise the
		            // name is looked up from the task type. Either way this replaces the null set
		            // for task type 3.
		            if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
		                SaleChannelService service = new SaleChannelService();
		                String taskName =
		                        service.turnMstTaskName(form.getMatchingTaskCode());
		                form.setTaskName(taskName);
		            } else {
		                SaleChannelService service = new SaleChannelService();
		                String taskName =
		                        service.turnMatchingTypeName(form.getTaskType());
		                form.setTaskName(taskName);
		            }
		    	  	// Option2 values Y, N and A map to Thai labels for p_report_type. Option3 is
		    	  	// checked only when option2 is none of these; a "C" there is copied into
		    	  	// option2 so procedure argument 10 receives "C". For example, option2 "" and
		    	  	// option3 "C" give option2 "C". With no match, p_report_type is not set.
		    	  	if ("Y".equals(form.getOption2()) || "N".equals(form.getOption2())) {
		                if ("Y".equals(form.getOption2())) {
		                    parameters.put("p_report_type", "หยอดก้อน");
		                } else if ("N".equals(form.getOption2())) {
		                    parameters.put("p_report_type",
		                            "ยังไม่ได้หยอดก้อน");
		                }
		            } else if ("A".equals(form.getOption2())) {
		                parameters.put("p_report_type", "ทั้งหมด");
		            } else if ("C".equals(form.getOption3())) {
		                form.setOption2(form.getOption3());
		                parameters.put("p_report_type", "ถอยงาน");
		            }

		            // Without an actual matched date, the time range is blanked, so procedure
		            // arguments 5 and 6 receive empty strings.
		            if (VSMUtil.isEmpty(form.getActualMatchedDate())) {
		                form.setTimeBegin("");
		                form.setTimeEnd("");
		            }
		            
		            // These report parameters mirror the procedure arguments bound below, with
		            // dates formatted by DateUtil.toFormatStringWebEN, so headings match the
		            // queried data.
		            parameters.put("p_bankAccountNo", form.getBankAccountNo());
		            parameters.put("p_matched_date_begin",
		                    DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
		            parameters.put("p_matched_date_end",
		                    DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
		            parameters.put("p_actual_matched_date",
		                    DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
		            parameters.put("p_matching_task_code",
		                    form.getMatchingTaskCode());
		            parameters.put("p_task_type", form.getTaskType());
		            // Task type 4 gets a fixed Thai suffix appended to its task name.
		            if (form.getTaskType().intValue() == 4) {
		                parameters.put("p_task_type_name", form.getTaskName()
		                        + " (รับช่อง Bank)");
	
		            } else {
		                parameters.put("p_task_type_name", form.getTaskName());
		            }
		            
		            parameters.put("p_broker_id",
		                    super.getUserBrokerId(request));
		            parameters.put("p_user_id", super.getUserId(request));

		            ResultSet rs = null;
		            byte[] bytes = null;
		            CallableStatement query = null;
		            Connection conn = null;

		            try {
		                conn = HibernateUtil.getConnection();

		                // The timestamp uses hh, a 12-hour clock, so the "a" marker is what
		                // separates morning from afternoon; the formatted text is stored on the
		                // form as uIdTmpReport.
		                Date now = new Date();
		                SimpleDateFormat ft =
		                        new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");

		                String dateLong = ft.format(now);

		                form.setuIdTmpReport(dateLong);

		                // Placeholder 1 is the OUT cursor and 2 to 14 are inputs in the order
		                // bound below, so the binding order must match the procedure signature.
		                query =
		                        conn.prepareCall("call pkg_report.sp_rpt_13(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		                query.registerOutParameter(1, OracleTypes.CURSOR);
		                query.setString(2, form.getBankAccountNo());
		                query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
		                query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
		                query.setString(5, form.getTimeBegin());
		                query.setString(6, form.getTimeEnd());
		                query.setString(7,
		                        DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
		                query.setBigDecimal(8, form.getTaskType());
		                query.setString(9, form.getMatchingTaskCode());
		                query.setString(10, form.getOption2());
		               
		                query.setBigDecimal(11, super.getUserBrokerId(request));
		                query.setString(12,form.getOption4());
		                // An empty seqNo or group header id is sent as an explicit SQL null.
		                query.setBigDecimal(13,VSMUtil.isEmpty(form.getSeqNo()) ? null : form.getSeqNo());
		                query.setBigDecimal(14,VSMUtil.isEmpty(form.getGroupBankAccountH()) ? null : form.getGroupBankAccountH());
		              
		                // Runs the call; the rows are then read from OUT parameter 1, which the
		                // Oracle driver returns as a ResultSet.
		                query.executeUpdate();

		                rs = (ResultSet) query.getObject(1);

		                // Jasper reads each row through this wrapper, matching report field names
		                // to cursor column names.
		                JRDataSource rss = new JRResultSetDataSource(rs);

	               
	                // Loads the compiled template from the path, fills it and exports it to PDF
	                // bytes in one call.
	                bytes = JasperRunManager.runReportToPdf(reportFile.getPath(),parameters,rss);

	                // Content type and length are set before encodingTextResponse adds an "inline"
	                // disposition, and the stream is written only when the PDF has bytes.
	                if (bytes != null && bytes.length > 0) {
	                    response.setContentType("application/pdf");
	                    response.setContentLength(bytes.length);
	                    response = encodingTextResponse(request, response, MAIN_PAGE, ".PDF");
	                    ServletOutputStream outputStream = response.getOutputStream();
	                    outputStream.write(bytes);
	                    outputStream.flush();
	                    outputStream.close();
	                
	                }
	            } catch (Exception jrex) {
	               // After logging, the exception is rethrown to the outer catch, which writes the
	               // not-found page; the finally block below closes resources first.
	               log.error(jrex.toString(), jrex);
	               throw jrex;
	            }finally {
	                // Resources are closed in reverse order of opening, and the connection is
	                // handed back through HibernateUtil even when closing the cursor or statement
	                // fails.
	                try {
	                    if (rs != null) {
	                        rs.close();
	                    }
	                    if (query != null) {
	                        query.close();
	                    }
	                    HibernateUtil.closeConnection(conn);
	                } catch (SQLException e) {
	                    log.error(e.toString(), e);
	                }
	            }
	        } catch (Exception ex) {
	        	// Any failure, such as a missing template, an SQL error or a null field, ends
	        	// here; the error is logged and the HTML not-found page is written through a new
	        	// controller instance that uses only the response.
	        	log.error(ex.toString(), ex);
	            premiumReceiveJasperController controller = new premiumReceiveJasperController();
	            controller.dataNotFound(response);
	        }
		}
	 
	 
	 /**
	  * Prepares the form and parameters exactly as generateReportPDF does and binds the same
	  * procedure call. It then fills a JasperPrint and exports it to an in-memory XLS that is
	  * written as an attachment after the database resources are closed.
	  */
	 public  void generateReportExcel(HttpServletRequest request,
	            HttpServletResponse response,
	            Map<String, Object> parameters,
	            Collection<VwDataPayment> data,
	            DataTransformForm form) {

	        try {
	        	log.debug("Starting Report(11) .. [generateReportExcel]");
	        	 // Same template choice as the PDF path; any change to either branch has to be
	        	 // made in both methods.
	        	 if(VSMUtil.isNotEmpty(form.getTaskType()) && form.getTaskType().intValue() == 3){
	 				 String jasperName = new String("premiumReceiveTypeoJasperEx");
	 				 form.setNameJasper(jasperName);
	 	             form.setTaskName(null);
	 	             parameters.put("p_string_1","สรุปรายงานการรับเงินเบี้ยประกันงานใหม่ เพื่อคืนเงิน ผอป. (รับช่อง Bank)");
	 	             parameters.put("p_string_2","สรุปรายงานการรับเงินเบี้ยประกันงานใหม่ เพื่อคืนเงินเข้าบัญชีบัตรเครดิต(รับช่อง Bank)");
	 	             parameters.put("p_string_3","สรุปรายงานการรับเงินเบี้ยประกันงานใหม่ เพื่อคืนเงิน ผอป. (รับเงินสด)");
	 				 
	 			}else{
	 				 String jasperName = new String ("premiumReceiveJasper");
	 		         form.setNameJasper(jasperName);
	 		         parameters.put("p_task_type", form.getTaskType());
	 			}
		            
		            // The template path is resolved exactly as in the PDF path.
		            String pathReport =
		                request.getSession().getServletContext().getRealPath("/")
		                        + "/WEB-INF/jasper/" + form.getNameJasper() + ".jasper";
		            File reportFile = new File(pathReport);

		            // Fix condition for setting bank account no. to print All
		            if (form.getBankAccountNo().equals("all")) {
		                // As in the PDF path, "all" becomes null before it is used as a parameter
		                // or procedure argument.
		                form.setBankAccountNo(null);
		            }
		            if (VSMUtil.isNotEmpty(form.getMatchingTaskCode())) {
		                SaleChannelService service = new SaleChannelService();
		                String taskName =
		                        service.turnMstTaskName(form.getMatchingTaskCode());
		                form.setTaskName(taskName);
		            } else {
		                SaleChannelService service = new SaleChannelService();
		                String taskName =
		                        service.turnMatchingTypeName(form.getTaskType());
		                form.setTaskName(taskName);
		            }
		    	  	// Same option mapping as the PDF path, including copying option3 "C" into
		    	  	// option2 for argument 10.
		    	  	if ("Y".equals(form.getOption2()) || "N".equals(form.getOption2())) {
		                if ("Y".equals(form.getOption2())) {
		                    parameters.put("p_report_type", "หยอดก้อน");
		                } else if ("N".equals(form.getOption2())) {
		                    parameters.put("p_report_type",
		                            "ยังไม่ได้หยอดก้อน");
		                }
		            } else if ("A".equals(form.getOption2())) {
		                parameters.put("p_report_type", "ทั้งหมด");
		            } else if ("C".equals(form.getOption3())) {
		                form.setOption2(form.getOption3());
		                parameters.put("p_report_type", "ถอยงาน");
		            }

		            // Blanks the time range when there is no actual matched date, as the PDF path
		            // does.
		            if (VSMUtil.isEmpty(form.getActualMatchedDate())) {
		                form.setTimeBegin("");
		                form.setTimeEnd("");
		            }
		            
		            // Same parameter set as the PDF path, so both formats see the same headings.
		            parameters.put("p_bankAccountNo", form.getBankAccountNo());
		            parameters.put("p_matched_date_begin",
		                    DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
		            parameters.put("p_matched_date_end",
		                    DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
		            parameters.put("p_actual_matched_date",
		                    DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
		            parameters.put("p_matching_task_code",
		                    form.getMatchingTaskCode());
		            parameters.put("p_task_type", form.getTaskType());
		            if (form.getTaskType().intValue() == 4) {
		                parameters.put("p_task_type_name", form.getTaskName()
		                        + " (รับช่อง Bank)");
	
		            } else {
		                parameters.put("p_task_type_name", form.getTaskName());
		            }
		            
		            parameters.put("p_broker_id",
		                    super.getUserBrokerId(request));
		            parameters.put("p_user_id", super.getUserId(request));
		          
		            
		            byte[] bytes = null;
		            Connection conn = null;
		            CallableStatement query = null;
		            ResultSet rs = null;
		            // The whole workbook is buffered in memory, so its length is known before any
		            // byte reaches the response.
		            final ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
		            final JRXlsExporter exporter = new JRXlsExporter();
		            try {
		            	  conn = HibernateUtil.getConnection();

			                Date now = new Date();
			                SimpleDateFormat ft =
			                        new SimpleDateFormat("E dd/MM/yyyy 'at' hh:mm:ss a zzz");

			                String dateLong = ft.format(now);

			                form.setuIdTmpReport(dateLong);

			                // Same 14-placeholder call and argument order as the PDF path.
			                query =
			                        conn.prepareCall("call pkg_report.sp_rpt_13(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
			                query.registerOutParameter(1, OracleTypes.CURSOR);
			                query.setString(2, form.getBankAccountNo());
			                query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateBegin()));
			                query.setString(4, DateUtil.toFormatStringWebEN(form.getPaymentDateEnd()));
			                query.setString(5, form.getTimeBegin());
			                query.setString(6, form.getTimeEnd());
			                query.setString(7,
			                        DateUtil.toFormatStringWebEN(form.getActualMatchedDate()));
			                query.setBigDecimal(8, form.getTaskType());
			                query.setString(9, form.getMatchingTaskCode());
			                query.setString(10, form.getOption2());
			               
			                query.setBigDecimal(11, super.getUserBrokerId(request));
			                query.setString(12,form.getOption4());
			                query.setBigDecimal(13,VSMUtil.isEmpty(form.getSeqNo()) ? null : form.getSeqNo());
			                query.setBigDecimal(14,VSMUtil.isEmpty(form.getGroupBankAccountH()) ? null : form.getGroupBankAccountH());
			              
			                query.executeUpdate();

			                rs = (ResultSet) query.getObject(1);

			                JRDataSource rss = new JRResultSetDataSource(rs);

			            // Loads the compiled template from the path and fills it from the cursor
			            // rows.
			            final JasperPrint jasperPrint =
			                    JasperFillManager.fillReport(pathReport, parameters,
			                            rss);
			            exporter.setParameter(JRExporterParameter.JASPER_PRINT,
			                    jasperPrint);
			            // Set on the print itself so the XLS exporter wraps long text inside
			            // cells.
			            jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
			            // Exporter flags give a white background, detect numeric cell types, put
			            // every page on one sheet, remove empty rows and columns, fix font sizes,
			            // keep graphics and collapse row spans.
			            exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND,
			                    Boolean.TRUE);
			            exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE,
			                    Boolean.TRUE);
			            exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET,
			                    Boolean.FALSE);
			            exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS,
			                    Boolean.TRUE);
			            exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED,
			                    Boolean.TRUE);
			            exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS,
			                    Boolean.FALSE);
			            exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN,
			                    Boolean.TRUE);
			            exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS,
			                    Boolean.TRUE);
			            exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,
			                    xlsReport);
			            exporter.exportReport();
		            } catch (JRException jrex) {
		                log.error(null, jrex);
		                log.error(jrex.toString(), jrex);
		                throw jrex;
		            }finally {
		                try {
		                    if (rs != null) {
		                        rs.close();
		                    }
		                    if (query != null) {
		                        query.close();
		                    }
		                    HibernateUtil.closeConnection(conn);
		                } catch (SQLException e) {
		                    log.error(e.toString(), e);
		                }
		            }
		            


	            ServletOutputStream outputStream = null;
	            try {
	                // Reached only after the fill and export succeeded and the connection was
	                // closed.
	                bytes = xlsReport.toByteArray();

	                response.setContentType("application/vnd.ms-excel");
	                response.setContentLength(bytes.length);
	                // Because the type is ".XLS", encodingTextResponse sets an "attachment"
	                // disposition, so browsers offer a download.
	                response = encodingTextResponse(request, response, MAIN_PAGE, ".XLS");
	              
	                outputStream = response.getOutputStream();
	                outputStream.write(bytes);
	                outputStream.flush();
	            }  finally {
	                // The stream is closed in the finally, so it is released even if writing
	                // fails.
	                outputStream.close();
	            }

	        } catch (Exception ex) {
	        	// Failures are logged, and the not-found page is written through a new controller
	        	// instance, as in the PDF path.
	        	log.error(ex.toString(), ex);

	            log.error(null, ex);
	            premiumReceiveJasperController controller = new premiumReceiveJasperController();
	            controller.dataNotFound(response);
	        }
	        // This debug line is logged on both the success and the failure path.
	        log.debug("End Report(11) .. [generateReportExcel]");

	    }
	 /**
	  * Writes a fixed HTML page with a Thai/English "not found" message and a button that closes
	  * the window. An IOException from getWriter is only printed to standard error.
	  */
	 public void dataNotFound(HttpServletResponse response){
	        response.setContentType("text/html");
	        PrintWriter out;
	        try {
	            out = response.getWriter();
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
	     * Builds the name as base-ddMMyyyy-hhmmss plus the type; for example,
	     * ("premiumReceiveJasper", ".XLS") gives "premiumReceiveJasper-ddMMyyyy-hhmmss.XLS" with
	     * an "attachment" disposition, while any other type stays "inline". The hh field is
	     * 12-hour and has no AM/PM marker.
	     */
	    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {

	        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
	        String dateTextLong = fmt.format(new Date());
	         
	        try{
	             fileName = fileName+"-"+dateTextLong+""+type;
	             String ContentDispositionType = "inline";
	             
	             if(XLS.equals(type))
	                 ContentDispositionType = "attachment";
	             
	        	 String user_agent = request.getHeader("user-agent");
	             // A user-agent containing "MSIE" gets a URL-encoded name whose "+" signs,
	             // URLEncoder's spaces, become %20, set with setHeader. Other agents get a MIME
	             // Q-encoded word added with addHeader, which leaves a plain ASCII name unchanged.
	             boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);

	             if(isInternetExplorer) {
	                response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
	             }
	             else {
	            	 response.addHeader("Content-Disposition",""+ContentDispositionType+"; "+"filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
	             }
	             return response;

	        }catch(UnsupportedEncodingException ence){
	            // Reached only if UTF-8 encoding fails; the method then returns null instead of
	            // the response.
	            ence.getMessage();
	            return null;

	        }

	    }

	/**
	 * Returns no view; requests to this controller are served by the annotated handler methods
	 * above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req,
			HttpServletResponse res) throws Exception {
		return null;
	}
	
}
