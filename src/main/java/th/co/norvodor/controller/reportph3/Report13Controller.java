/*
 * Spring MVC controller that shows the Report13 form and renders one compiled Jasper report,
 * report13.jasper, as PDF or Excel from the ref cursor of an Oracle stored procedure. A GET shows
 * the form. A POST with a pdf or excel parameter calls the matching generator. Each generator
 * opens a connection, runs executePKG, adds an optional header remark, fills the report and writes
 * the bytes to the response, then closes the result set, its statement and the connection. On
 * failure a small HTML not-found page is written instead. The POST handlers return no view once
 * the response is committed; otherwise they show the form again.
 */
package th.co.norvodor.controller.reportph3;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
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
import th.co.norvodor.model.beanph3.DataPaymentBrchBean;
import th.co.norvodor.model.beanph3.master.MstRptRemarkBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/reportph3/Report13")
public class Report13Controller extends AbstractMTLRAMController {

	    /**
	     * View name returned by the GET handler, and by the POST handlers when nothing was written
	     * to the response.
	     */
	    private static final String MY_PAGE = "/reportph3/Report13";
	    /**
	     * Used as the download file-name prefix in encodingTextResponse, so the Excel file name
	     * starts with "Report13-".
	     */
	    public static final String MAIN_PAGE = "Report13";

	    /**
	     * File-name suffixes passed to encodingTextResponse; only XLS switches the disposition to
	     * attachment.
	     */
	    public static final String XLS = ".XLS";
	    public static final String PDF = ".PDF";

	    private DataTransformService dataTransformService = new DataTransformService();

	    private Logger log = Logger.getLogger(Report13Controller.class);


	    private DataTransformService service = new DataTransformService();
	    
		/**
		 * Added to the model on every request to this controller, filtered by the logged-in user's
		 * broker id and broker type.
		 */
		@ModelAttribute("bankList")
		public Map<String, String> getBankList(HttpServletRequest request) {
			SaleChannelService saleChannelService = new SaleChannelService();
			return saleChannelService.listUserBankDDLOfBroker(super
					.getUserBrokerId(request), super.getUserBrokerType(request));
		}
		
		@ModelAttribute("bankAccountList")
		public Map<String, String> getBankAccountList(HttpServletRequest request) {
			SaleChannelService saleChannelService = new SaleChannelService();
			return saleChannelService.listUserAccountNoDDL1(super
					.getUserSession(request));
		}

	    /**
	     * The empty LinkedHashMap is replaced by the service result. The bean passed in has no
	     * fields set here, so no filter is applied from this side.
	     */
	    @ModelAttribute("remarkList")
	    public Map<String, String> getRemarkList(HttpServletRequest request) {
	        Map<String, String> map = new LinkedHashMap<String, String>();
	        SaleChannelService saleChannelService = new SaleChannelService();    
	        DataPaymentBrchBean bean = new DataPaymentBrchBean();        
			map = saleChannelService.listDataPaymentBRCHBean(bean);
			
	        return map;
	    }
	    
	    /**
	     * Puts a fresh form into the model so the page binds to an empty DataTransformForm.
	     */
	    @RequestMapping(method = RequestMethod.GET)
	    public String methodGET(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
	        model.put("DataTransformForm", new DataTransformForm());
	        return MY_PAGE;
	    }

	    /**
	     * Selected when the POST carries a "pdf" request parameter. A null view name tells Spring
	     * the response was already written, so no page is rendered over the PDF or the not-found
	     * HTML.
	     */
	    @RequestMapping(method = RequestMethod.POST, params = "pdf")
	    public String methodPOSTPDF(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
	            @ModelAttribute("DataTransformForm") DataTransformForm form) {
	        generateReportPDF(request, response, model, form);
	        return response.isCommitted() ? null : MY_PAGE;
	    }

	    /**
	     * Same pattern as the PDF handler, selected by an "excel" request parameter.
	     */
	    @RequestMapping(method = RequestMethod.POST, params = "excel")
	    public String methodPOSTEXCEL(Map<String, Object> model, HttpServletRequest request, HttpServletResponse response,
	            @ModelAttribute("DataTransformForm") DataTransformForm form) {
	    	generateReportExcel(request, response, model, form);
	    	return response.isCommitted() ? null : MY_PAGE;
	    }
	    
	    /**
	     * Returns the procedure's ref cursor. Any failure is logged here and rethrown as an
	     * SQLException. The caller owns the returned result set, the statement it was read
	     * through and the connection, and must close all three.
	     */
	    public ResultSet executePKG(Connection conn,DataTransformForm form)throws SQLException{
	    	ResultSet rs = null;
	    	CallableStatement query = null;
	        try {
	            // When both month and year are given, they override any date range typed on the
	            // form. Month MM and year YYYY give "01/MM/YYYY" for both strings. The end date is
	            // whatever DateUtil.getMaxDateOfDay returns for that same first day.
	            if (VSMUtil.isNotEmpty(form.getMonth()) && VSMUtil
	                    .isNotEmpty(form.getYear())) {
	                String dateFormatFrom = "01/" + form.getMonth() + "/" + form
	                        .getYear();
	                String dateFormatTo = "01/" + form.getMonth() + "/" + form
	                        .getYear();
	                
	                // These setters change the caller's form, so the generators later read the
	                // derived paymentDateFrom for the remark lookup.
	                form.setPaymentDateFrom(DateUtil.toDate(dateFormatFrom));
	                form.setPaymentDateTo(DateUtil.getMaxDateOfDay(DateUtil.toDate(dateFormatTo)));
	            }

	            query = conn.prepareCall("call pkg_rpt_branch.sp_rpt_branch_error_percent(?,?,?,?,?)");
	            
	            // parameter 1 is the ref cursor returned by the procedure
	            query.registerOutParameter(1, OracleTypes.CURSOR);
	            // Dates go to the procedure as strings formatted by DateUtil.toFormatStringWebEN,
	            // not as SQL dates.
	            query.setString(2, DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()));
	            query.setString(3, DateUtil.toFormatStringWebEN(form.getPaymentDateTo()));
	            query.setString(4, form.getOption1());
	            query.setString(5, form.getOption2());	            
	            
	           // The procedure is run through executeUpdate and the cursor is then read from out
	           // parameter 1. The statement is not closed here, because closing it would make the
	           // returned cursor unusable.
	           query.executeUpdate();
	           rs = (ResultSet) query.getObject(1);
		} catch (Exception exs) {
			log.error(exs.toString(), exs);
			throw new SQLException(exs.toString(), exs);
		}
	  
      return rs;
  }
	    
		 public void generateReportPDF(HttpServletRequest request, HttpServletResponse response,
				 Map<String, Object> parameters, DataTransformForm form) {
			        try {   	
			        	// The report is resolved from the deployed web application's real path, so
			        	// it needs an exploded deployment where getRealPath returns a file path.
			        	String pathReport = request.getSession().getServletContext().getRealPath("/") +
			        			"/WEB-INF/jasper/report13.jasper";
		        	
			        // The pattern yields weekday, dd/MM/yyyy, the word "at", a 12-hour time, an
			        // AM/PM marker and a time zone. The result is stored on the form only.
			        SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
				    Date now = new Date();
				    String dateLong = ft.format(now);
					form.setuIdTmpReport(dateLong);
			        byte[] bytes = null;
					Connection conn = null;
					ResultSet rs = null;		
					try {
						conn = HibernateUtil.getConnection();
						rs = executePKG(conn, form);
						SaleChannelService service = new SaleChannelService();
						// Looks up the remark row for code "R3013" using the start date that
						// executePKG may have just derived from month and year.
						List<MstRptRemarkBean> list = service.listMstRptRemarkBean(DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),"R3013");
			        
				        // Only the first remark's name is used, and only when the list is
				        // non-empty. Otherwise the report gets no p_header_remark parameter.
				        if (VSMUtil.isNotEmpty(list) && list.size() != 0) {
				            // The MVC model map doubles as the Jasper parameter map, so the model
				            // entries and this remark are both visible to the report.
				            parameters.put("p_header_remark", list.get(0).getRptName());
				        }
					        JRDataSource dataSet = new JRResultSetDataSource(rs);
					        bytes = JasperRunManager.runReportToPdf(pathReport, parameters, dataSet);
					        // Headers are set and bytes written only when the PDF is non-empty. If
					        // it is empty, nothing is written, the response stays uncommitted, and
					        // the handler shows the form again.
					        if (bytes != null && bytes.length > 0) {
					            response.setContentType("application/pdf");
					            response.setContentLength(bytes.length);
						            ServletOutputStream outputStream = response.getOutputStream();
					            outputStream.write(bytes, 0, bytes.length);
					            outputStream.flush();
					            outputStream.close();
					        }
					    
					} catch (Exception exs) {
						exs.printStackTrace();
						dataNotFound(response);
					}finally{
						// The statement is taken from the result set before closing it, because
						// executePKG left the CallableStatement open. The connection is then
						// released through HibernateUtil.
						if (rs != null) {
							Statement st = rs.getStatement();
							rs.close();
							if (st != null) {
								st.close();
							}
						}
						HibernateUtil.closeConnection(conn);
					}

			    } catch (Exception ex) {
			        log.error(ex.toString(), ex);
				}
		    }
			
	    public void generateReportExcel(HttpServletRequest request, HttpServletResponse response,
	            Map<String, Object> parameters, @ModelAttribute("DataTransformForm") DataTransformForm form) {
	    	
			try {
				log.debug("Starting Report(11) .. [generateReportExcel]");
				String pathReport = request.getSession().getServletContext().getRealPath("/") +
						"/WEB-INF/jasper/report13.jasper";
				SimpleDateFormat ft = new SimpleDateFormat ("E dd/MM/yyyy 'at' hh:mm:ss a zzz");
			    Date now = new Date();
			    String dateLong = ft.format(now);
				form.setuIdTmpReport(dateLong);
				// The workbook is built in memory first, so the connection can be closed before
				// any byte reaches the client.
				ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
				JRXlsExporter exporter = new JRXlsExporter();
				byte[] bytes = null;
				Connection conn = null;
				ResultSet rs = null;		
				CallableStatement query = null;
				 try {
					conn = HibernateUtil.getConnection();
					rs = executePKG(conn, form);
				   	SaleChannelService service = new SaleChannelService();
					List<MstRptRemarkBean> list = service.listMstRptRemarkBean(DateUtil.toFormatStringWebEN(form.getPaymentDateFrom()),"R3013");
				    if (VSMUtil.isNotEmpty(list) && list.size() != 0) {
				        parameters.put("p_header_remark", list.get(0).getRptName());
				    }
				    JRDataSource dataSet = new JRResultSetDataSource(rs);
				    JasperPrint jasperPrint = JasperFillManager.fillReport(pathReport, parameters, dataSet);
				    // Turns on text wrapping in exported cells for this print.
				    jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				    exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				    exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				    // With cell type detection, numeric and date fields become typed Excel cells
				    // instead of text. IS_ONE_PAGE_PER_SHEET false keeps all pages on one sheet.
				    exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				    exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				    exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				    exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				    exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.TRUE);
				    exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				    exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				    exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_CELL_BACKGROUND, Boolean.FALSE);
				    exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				    exporter.exportReport();
				    
				} catch (JRException jrex) {
		            log.error(jrex.toString(), jrex);	            
		            throw jrex;
				}finally{
					if (rs != null) {
						Statement st = rs.getStatement();
						rs.close();
						if (st != null) {
							st.close();
						}
					}
					HibernateUtil.closeConnection(conn);
				}
				 
				ServletOutputStream outputStream = null;
				try {	
					// Content-Length is set from the in-memory size before encodingTextResponse
					// adds the Content-Disposition header.
					bytes = xlsReport.toByteArray();
					response.setContentType("application/vnd.ms-excel");
					response.setContentLength(bytes.length);
					response = encodingTextResponse(request, response, MAIN_PAGE, XLS);
					outputStream = response.getOutputStream();
					
					outputStream.write(bytes, 0, bytes.length);
					outputStream.flush();
		            } finally {
					// Closing the output stream commits the response, which makes methodPOSTEXCEL
					// return null.
					outputStream.close();            
				}
				
	        } catch (Exception ex) {			
	            log.error(ex.toString(), ex);
				log.error(null, ex);
				
				// The not-found page is written through a new controller instance. dataNotFound
				// uses only the response, so the result is the same as calling it on this one.
				Report13Controller controller = new Report13Controller();
				controller.dataNotFound(response);
				
			}
			log.debug("End Report(11) .. [generateReportExcel]");
		}
		
		  /**
		   * Writes a fixed HTML page with a banner, a not-found message and a button that closes
		   * the browser window. An IOException from getWriter or writing is only printed.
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
		                 // The banner image path is relative to the request URL.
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
	     * Builds the download file name and sets the Content-Disposition header. For example,
	     * fileName "Report13" and type ".XLS" give "Report13-ddMMyyyy-hhmmss.XLS" with disposition
	     * attachment; any other type stays inline. The hh field is the 12-hour hour. It returns
	     * the same response, or null if utf-8 is unsupported.
	     */
	    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {
			SimpleDateFormat fmt = new SimpleDateFormat ("ddMMyyyy-hhmmss");
			String dateTextLong = fmt.format(new Date());
	        try {
	            fileName = fileName + "-" + dateTextLong + "" + type;
	            String ContentDispositionType = "inline";
				if (XLS.equals(type)) {
					ContentDispositionType = "attachment";
				}
	            String user_agent = request.getHeader("user-agent");
	            // Internet Explorer is detected by "MSIE" in the user-agent header. Those clients
	            // get a URL-encoded name with "+" replaced by "%20" so spaces survive. Other
	            // clients get a MIME Q-encoded word.
	            boolean isInternetExplorer = (user_agent.indexOf("MSIE") > -1);
	            if (isInternetExplorer) {
					response.setHeader("Content-disposition", ""+ContentDispositionType+"; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
	            } else {
	                // This branch uses addHeader while the Internet Explorer branch uses
	                // setHeader. Only the setHeader branch replaces a disposition header set
	                // earlier.
	                response.addHeader("Content-Disposition", ""+ContentDispositionType+"; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
	            }
	            return response;
	        } catch (UnsupportedEncodingException ence) {
	            ence.getMessage();
	        }
			return null;
	    }

	    @Override
	    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
	        return null;
	    }


}
