/*
 * Builds an Excel cover sheet for one misc header and streams it to the browser as an .xls
 * download. GET requests without an EXCEL file type just get the page view. For EXCEL requests,
 * methodGET reads the header id, collects sums and counts from the detail service, and calls
 * generateExcelManual. That method loads the .xls template from WEB-INF, writes the date, bank
 * account, totals and cover-letter text into fixed cells, and writes the workbook to the response.
 * The workbook is kept in an instance field that the style helpers read, so they only work after
 * generateExcelManual has loaded it. generateReportExcel is a separate path that fills a compiled
 * Jasper report and exports it to XLS instead.
 */
package th.co.norvodor.controller.report;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.text.ParseException;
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
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstCoverLetterBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.MiscDetailService;
import th.co.norvodor.model.service.PayBack30Service;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/report/MiscJasperFirstPage")
public class MiscJasperFirstPageController extends AbstractMTLRAMController {
	private static Logger log = Logger.getLogger(MiscJasperFirstPageController.class);
	private static final String MY_PAGE = "/report/MiscJasperFirstPage";
	
	/**
	 * The field has the same name as its type, and Java resolves a variable before a type in an
	 * expression, so calls such as MiscDetailService.getSumMiscHeader go to this instance.
	 */
	private MiscDetailService MiscDetailService = new MiscDetailService();
	private PayBack30Service payBack30Service = new PayBack30Service();
	/**
	 * Shared by every request on this controller instance, and replaced on each
	 * generateExcelManual call; getUnderlineDot and getStyleHeader create their styles in whatever
	 * workbook it holds at that moment.
	 */
	HSSFWorkbook hssfWorkbook ;
	/**
	 * Overrides the parent's handler with one that returns null; GET requests on the mapped path
	 * are answered by methodGET instead.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

	/**
	 * Returns MY_PAGE unless fileTypeReport is exactly "EXCEL", which is case-sensitive. A missing
	 * or non-numeric id then throws from the BigDecimal constructor before any output is written.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,HttpServletRequest request,HttpServletResponse response,DataTransformForm form) throws ParseException {

		String miscHeaderId = request.getParameter("id");
		String  fileTypeReport 		   					   	    = request.getParameter("fileTypeReport"); 
		String  bankAccountNo						   	    		= request.getParameter("bankAccount");		
		if (VSMUtil.isNotEmpty(fileTypeReport)) {
			 
			if (fileTypeReport.equals("EXCEL")) {
				// Each service call builds its own BigDecimal from the same id; only sumVw and
				// countVw end up in the manual workbook.
				BigDecimal sum 			= MiscDetailService.getSumMiscHeader(new BigDecimal(miscHeaderId));
				BigDecimal count 		    = MiscDetailService.getSumNot400(new BigDecimal(miscHeaderId));
				BigDecimal sumVw 			= MiscDetailService.getSumVwMiscHeader(new BigDecimal(miscHeaderId));
				BigDecimal countVw 			= MiscDetailService.getCountVwMiscHeader(new BigDecimal(miscHeaderId));
				form.setBankAccountNo(bankAccountNo);

				form.setPaymentDateBegin(form.getPaymentDateBegin());
				form.setPaymentDateEnd(form.getPaymentDateEnd());
				// The workbook is written straight to the response, so no view is rendered
				// afterwards.
				generateExcelManual(request, response, model,sum,form,count,new BigDecimal(miscHeaderId),sumVw,countVw);
				return null;
				}
 
		}
	 
		return MY_PAGE;

	}
	/**
	 * Fills the compiled report at WEB-INF/jasper/MiscJasperFirstPage.jasper using a connection
	 * from HibernateUtil. It exports to XLS in memory and then copies the bytes to the response
	 * with an explicit content length.
	 */
	public void generateReportExcel(HttpServletRequest request,HttpServletResponse response,Map<String, Object> parameters,BigDecimal sum,DataTransformForm form,BigDecimal count,BigDecimal id,BigDecimal sumVw, BigDecimal countVw) {
		try {
			
			String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/MiscJasperFirstPage" + ".jasper";
			File reportFile = new File(pathReport);
			
			// The date range comes straight from the request parameters as strings, not from the
			// form's payment dates.
			String  dateBegin 		   					   	    		= request.getParameter("dateBegin"); 
			String  dateEnd 						   	    				= request.getParameter("dateEnd"); 
			parameters.put("p_bankAccountNo",  form.getBankAccountNo());
			parameters.put("p_payment_date_begin", dateBegin);
			parameters.put("p_payment_date_end", dateEnd); 
			parameters.put("p_total_not_400", sum); 
			parameters.put("p_count_not_400", count);
			parameters.put("p_misc_header_id", id);
			// Only the view sum is passed through DateUtil.getDecimalFormat; the other totals go
			// to the report as BigDecimal values.
			parameters.put("p_vw_sum", DateUtil.getDecimalFormat(sumVw)); 
			parameters.put("p_vw_count", countVw);
		
			parameters.put("p_date_now", DateUtil.getDateThai(new Date()));
			parameters.put("p_user_id", super.getUserId(request));

			 
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();
			byte[] bytes = null;
			Connection conn = null;
			try {
				conn = HibernateUtil.getConnection();
				JasperPrint jasperPrint = JasperFillManager.fillReport(reportFile.getPath(), parameters,conn);
				exporter.setParameter(JRExporterParameter.JASPER_PRINT,
						jasperPrint);
				
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
	            exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
	            exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
	            exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
	            exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
	            exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
	            exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
	            exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
				

				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,xlsReport);
				exporter.exportReport();

			} catch (JRException jrex) {
				log.error(jrex.toString(), jrex);
			} finally {
				// Runs on success and on failure, so the connection is handed back before the
				// response is written.
				HibernateUtil.closeConnection(conn);
			}

			// Content to be downloaded
			bytes = xlsReport.toByteArray();
			response.setContentType("application/vnd.ms-excel");
			response.setContentLength(bytes.length);
			ServletOutputStream outputStream = response.getOutputStream();
			outputStream.write(bytes);
			outputStream.flush();
			outputStream.close();
			 
		}catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Any other exception, including one from writing the response, is handed to another
			// controller's dataNotFound rather than this class's own.
			TypeoTypeJasperController errorController = new TypeoTypeJasperController();
			errorController.dataNotFound(response);
		}
	}
	
	/**
	 * Writes a small HTML page with a message and a button that closes the window. Callers use it
	 * when building the workbook fails.
	 */
	public void dataNotFound(HttpServletResponse response) {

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
		} catch (IOException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			// the workbook's output stream was already taken, so no page can follow it
			e.printStackTrace();
		}

	}

	/**
	 * Synchronized so that two requests on this instance cannot replace the shared workbook field
	 * while the other is still styling and writing it. Only IOException and ParseException are
	 * caught; anything else, such as a null bank account or a non-numeric saleChannelId,
	 * propagates to methodGET.
	 */
	public synchronized void generateExcelManual(HttpServletRequest request,HttpServletResponse response,Map<String, Object> parameters,BigDecimal sum,DataTransformForm form,BigDecimal count,BigDecimal id,BigDecimal sumVw, BigDecimal countVw) {
		String pathReport = request.getSession().getServletContext().getRealPath("/")+"/WEB-INF/jasper/MiscJasperFirstPage" + ".xls";
		try {
			
			String bankAccount = request.getParameter("bankAccount");
			String saleChannelId = request.getParameter("saleChannelId");
			 

			File excelFile = new File(pathReport);
			InputStream inputStream = new FileInputStream(excelFile);
			// The template must have sheet 0 and already contain every row read below, since
			// HSSFSheet.getRow returns null for a row that was never created.
			hssfWorkbook = new HSSFWorkbook(inputStream);
			HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(0);
			
			// Indices are zero-based, so row 1 and column 8 is spreadsheet cell I2; every later
			// position is counted from these two values.
			int beginRow = 1;
			int beginColumn = 8;
			HSSFCellStyle hssfCellStyle = hssfWorkbook.createCellStyle(); 
			hssfCellStyle.setAlignment(HSSFCellStyle.ALIGN_LEFT);
			
			HSSFCellStyle hssfCellStyle2 = hssfWorkbook.createCellStyle(); 
			hssfCellStyle2.setAlignment(HSSFCellStyle.ALIGN_CENTER);
			
			HSSFFont font = hssfWorkbook.createFont();
			font.setFontName("TH SarabunPSK");
			font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
			font.setFontHeightInPoints((short) 14);
			hssfCellStyle.setFont(font);
			hssfCellStyle2.setFont(font);
			
			HSSFRow row = hssfSheet.getRow(beginRow);
			HSSFCell cell = row.createCell(beginColumn);
			cell.setCellValue(new HSSFRichTextString(DateUtil.getDateThai(new Date())));
			cell.setCellStyle(hssfCellStyle);
			
			row = hssfSheet.getRow(beginRow+4);
			cell = row.createCell(beginColumn+1);
			// Account numbers of 10, 12 or 14 characters each go through their own DateUtil
			// formatter; any other length is written unchanged.
			int lengthBankAccount = form.getBankAccountNo().length();
			if (10 == lengthBankAccount) {
				form.setBankAccountNo(DateUtil.getBankAccountFormat(form.getBankAccountNo()));
			} else if (12 == lengthBankAccount) {
				form.setBankAccountNo(DateUtil.getBankAccountFormat12Digit(form.getBankAccountNo()));
			}else if (14 == lengthBankAccount) {
				form.setBankAccountNo(DateUtil.getBankAccountFormat14Digit(form.getBankAccountNo()));
			}
			cell.setCellValue(new HSSFRichTextString(form.getBankAccountNo()));
			cell.setCellStyle(hssfCellStyle);
			
			
			
			// beginRow+7 is row 8, the same row that later receives the money code in column 1;
			// the count goes to column 5 and the sum to column 8.
			row = hssfSheet.getRow(beginRow+7);
			cell = row.createCell(5);
			cell.setCellValue(countVw.doubleValue());
			cell.setCellStyle(hssfCellStyle2);
			
			row = hssfSheet.getRow(beginRow+7); 
			cell = row.createCell(beginColumn);
			// Written as text rounded to two places with banker's rounding, so 1234.565 becomes
			// "1234.56" and 1234.575 becomes "1234.58".
			cell.setCellValue(sumVw.setScale(2, RoundingMode.HALF_EVEN).toString());
			cell.setCellStyle(hssfCellStyle2);
			
			// Only the first matching cover letter is used. When there are none, all four fields
			// are set to empty strings so the cells below are still written.
			List<MstCoverLetterBean> coverLetters = payBack30Service.findCoverLetterReport("M",bankAccount, new BigDecimal(saleChannelId));
			MstCoverLetterBean coverLetter = new MstCoverLetterBean();
			if (coverLetters.size() == 0) {
				coverLetter.setMoneyCode("");
				coverLetter.setSendTo("");
				coverLetter.setSendFrom("");
				coverLetter.setChannelName("");
			} else {
				coverLetter.setMoneyCode(coverLetters.get(0).getMoneyCode());
				coverLetter.setSendTo(coverLetters.get(0).getSendTo());
				coverLetter.setSendFrom(coverLetters.get(0).getSendFrom());
				coverLetter.setChannelName(coverLetters.get(0).getChannelName());
			}
			
			row = hssfSheet.getRow(8);
			cell = row.createCell(1);
			cell.setCellValue(coverLetter.getMoneyCode());
			// Merges B9:D9 so the money code is centred across three columns.
			hssfSheet.addMergedRegion(new CellRangeAddress(8, 8, 1, 3));
			cell.setCellStyle(hssfCellStyle2);
			
			row = hssfSheet.getRow(3);
			cell = row.createCell(1);
			cell.setCellValue(coverLetter.getSendTo());
			cell.setCellStyle(hssfCellStyle);
			
			row = hssfSheet.getRow(4);
			cell = row.createCell(1);
			cell.setCellValue(coverLetter.getSendFrom());
			cell.setCellStyle(hssfCellStyle);
			
			// The send-to text is written twice, in row 3 and again in row 12.
			row = hssfSheet.getRow(12);
			cell = row.createCell(1);
			cell.setCellValue(coverLetter.getSendTo());
			cell.setCellStyle(hssfCellStyle);
			
			
			row = hssfSheet.getRow(15);
			cell = row.createCell(2);
			cell.setCellValue( coverLetter.getChannelName());
			// Each cell in the merged range C16:G16 is given the bottom-border style, not only the
			// first cell, so the line runs across the whole merged width.
			hssfSheet.addMergedRegion(new CellRangeAddress(15, 15, 2, 6));
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(3);
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(4);
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(5);
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(6);
			cell.setCellStyle(getUnderlineDot());
			
			// Row 16 gets a bordered blank cell at column 1 and a merged E17:F17 pair, both styled
			// like row 15 but with no value.
			row = hssfSheet.getRow(16);
			cell = row.createCell(1);
			cell.setCellStyle(getUnderlineDot());
			
			row = hssfSheet.getRow(16);
			cell = row.createCell(4);
			hssfSheet.addMergedRegion(new CellRangeAddress(16, 16, 4, 5));
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(5);
			cell.setCellStyle(getUnderlineDot());
			
			String contentType = "application/vnd.ms-excel";
			Date now    = new java.util.Date(); 
			// The download name is "MiscJasperFirstPage-" followed by the current time as
			// formatted by DateUtil.toFormatStringWebEN, then ".xls".
			String filename = "MiscJasperFirstPage" + "-";
			String header = DateUtil.toFormatStringWebEN(now);
			filename += header;
			filename += ".xls";
			response.setHeader("Content-disposition", "attachment; filename=" + filename);
			response.setContentType(contentType);
			// Once the output stream is taken, dataNotFound can no longer get a writer if a later
			// IOException occurs.
			ServletOutputStream out = response.getOutputStream();
			hssfWorkbook.write(out);
			out.close();
			// The template stream is closed only on this success path.
			inputStream.close();
		} catch (IOException e) {
			log.error(e.toString(), e);
			dataNotFound(response);
		} catch (ParseException e) {
			log.error(e.toString(), e);
			dataNotFound(response);
		}


		
	}
	/**
	 * Thin borders on all four sides, with text centred both ways, in the same bold 14-point font
	 * as the main cell styles.
	 */
	private HSSFCellStyle getStyleHeader() {
		short border = HSSFCellStyle.BORDER_THIN;
		HSSFCellStyle styleHeader = hssfWorkbook.createCellStyle();
		styleHeader.setBorderBottom(border);
		styleHeader.setBorderLeft(border);
		styleHeader.setBorderRight(border);
		styleHeader.setBorderTop(border);
		styleHeader.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		styleHeader.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
		HSSFFont font = hssfWorkbook.createFont();
		font.setFontName("TH SarabunPSK");
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font.setFontHeightInPoints((short) 14);
		styleHeader.setFont(font);
		styleHeader.setFont(font);
		return styleHeader;
	}
	/**
	 * Creates a new style and font in the shared workbook on every call, so each cell styled in
	 * the merged ranges adds its own entries to the file. The bottom border is set to code 7 and
	 * no other side has a border.
	 */
	private HSSFCellStyle getUnderlineDot() {
		short border = 7;
		HSSFCellStyle styleHeader = hssfWorkbook.createCellStyle();
		styleHeader.setBorderBottom(border);
		styleHeader.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		styleHeader.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);
		HSSFFont font = hssfWorkbook.createFont();
		font.setFontName("TH SarabunPSK");
		font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
		font.setFontHeightInPoints((short) 14);
		styleHeader.setFont(font);
		styleHeader.setFont(font);
		return styleHeader;
	}
	
  

}
