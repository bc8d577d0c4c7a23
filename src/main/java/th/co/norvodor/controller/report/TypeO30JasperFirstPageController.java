/*
 * Serves a Spring MVC GET endpoint that either returns the page view or, when fileTypeReport is
 * EXCEL, builds an .xls download. For the download it looks up totals and names for the header id
 * through PayBack30Service. It then fills a template workbook read from WEB-INF with those values
 * and cover-letter fields, and streams it as an attachment. generateReportExcel is a separate path
 * that fills a compiled Jasper report over a Hibernate JDBC connection and streams its XLS export.
 * The manual path keeps its workbook in the hssfWorkbook field, which the two style helpers read,
 * so the field must be loaded before they run. Failures fall back to an HTML "data not found"
 * page.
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
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.util.CellRangeAddress;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstCoverLetterBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.PayBack30Service;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/report/TypeO30JasperFirstPage")
public class TypeO30JasperFirstPageController extends AbstractMTLRAMController {

	/**
	 * Used only by generateReportExcel's error handler.
	 */
	private Logger log = Logger.getLogger(TypeO30JasperFirstPageController.class);

	/**
	 * View name returned when no Excel export is requested.
	 */
	private static final String MY_PAGE = "/report/TypeO30JasperFirstPage";

	/**
	 * The field has the same name as its class, so every PayBack30Service.x(...) call in this
	 * class resolves to this instance, not to a static method.
	 */
	private PayBack30Service PayBack30Service = new PayBack30Service();

	private BigDecimal id;

	private String dBegin;

	private String dEnd;

	/**
	 * Reads id, fileTypeReport and bankAccount from the request. Only the exact, case-sensitive
	 * value EXCEL triggers the export. Any other value, or none, returns MY_PAGE. On the Excel
	 * path, id must be a decimal string, or new BigDecimal throws before any output is written.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model,
							HttpServletRequest request, HttpServletResponse response,DataTransformForm form) throws ParseException {

		String miscHeaderId = request.getParameter("id");
		String fileTypeReport = request.getParameter("fileTypeReport");
		String bankAccountNo = request.getParameter("bankAccount");


		if (VSMUtil.isNotEmpty(fileTypeReport)) {
			if (fileTypeReport.equals("EXCEL")) {
				// Each lookup is keyed by the same header id; the all-row count, all-row sum and
				// the three names end up in the sheet's header row.
				BigDecimal sum = PayBack30Service.getSum(new BigDecimal(miscHeaderId));
				BigDecimal count = PayBack30Service.getCountL(new BigDecimal(miscHeaderId));
				BigDecimal sumall = PayBack30Service.getsumALL(new BigDecimal(miscHeaderId));
				BigDecimal countall = PayBack30Service.getCountALL(new BigDecimal(miscHeaderId));
				String bankName = PayBack30Service.getBankName(new BigDecimal(miscHeaderId));
				String typeoBrokerName = PayBack30Service.getTypeBrokerName(new BigDecimal(miscHeaderId));
				String taskName = PayBack30Service.getTaskName(new BigDecimal(miscHeaderId));

				// GENERATE REPORT WITH MANUAL
				form.setBankAccountNo(bankAccountNo);
				form.setPaymentDateBegin(form.getPaymentDateBegin());
				form.setPaymentDateEnd(form.getPaymentDateEnd());
				// The Spring model map is passed through as the parameters argument.
				generateExcelManual(request, response, model, sum,form, count, new BigDecimal(miscHeaderId),sumall, countall, bankName, typeoBrokerName, taskName);
				// The workbook has already been written to the response by this point.
				return null;
			}
		}
		return MY_PAGE;
	}
	/**
	 * Fills the compiled .jasper report with p_test (the header id), p_date_now and
	 * sale_channel_id, exports it to XLS in memory and writes the bytes with a Content-Length. Any
	 * exception is logged and answered with an error page.
	 */
	public void generateReportExcel(HttpServletRequest request,  HttpServletResponse response, Map<String, Object> parameters, String miscHeaderId){

		getServletContext();

		try{
			String pathReport = request.getSession().getServletContext()
					.getRealPath("/") + "/WEB-INF/jasper/TypeO30JasperFirstPage.jasper";

			String saleChannelId = request.getParameter("saleChannelId");

			// Jasper matches these map keys to report parameters by name, so they must stay in
			// step with the .jasper file.
			parameters.put("p_test", new BigDecimal(miscHeaderId));

			parameters.put("p_date_now" , DateUtil.getDateThai(new Date()));
			parameters.put("sale_channel_id" , saleChannelId);

			// Buffering the whole export in memory gives the exact size for Content-Length before
			// anything is sent.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			JRXlsExporter exporter = new JRXlsExporter();

			byte[] bytes = null;

			Connection conn = null;
			try {
				// The connection is closed in the finally block whether the fill and export
				// succeed or throw.
				conn = HibernateUtil.getConnection();
				JasperPrint jasperPrint = JasperFillManager.fillReport(
						pathReport, parameters, conn);

				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
				// Set on the print before exportReport runs, so the exporter sees it.
				jasperPrint.setProperty("net.sf.jasperreports.export.xls.wrap.text", "true");
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.TRUE);
				// FALSE puts all report pages on a single sheet.
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_COLLAPSE_ROW_SPAN, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);

								
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, xlsReport);
				exporter.exportReport();
			}catch(JRException jrex) {
				// A fill or export failure is passed to the outer handler, which logs it and writes
				// the "data not found" page.
				throw jrex;
			}finally{
				HibernateUtil.closeConnection(conn);
			}

			// Reached only after a successful export, because a JRException is rethrown past this
			// point.
			bytes = xlsReport.toByteArray();

			// Write out the result!
			response.setContentType("application/vnd.ms-excel");
			response.setContentLength(bytes.length);
			ServletOutputStream outputStream = response.getOutputStream();
			outputStream.write(bytes, 0, bytes.length);
			outputStream.flush();
			outputStream.close();
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			// Error output goes through a TypeoTypeJasperController instance's dataNotFound, not
			// this class's own method.
			TypeoTypeJasperController controller = new TypeoTypeJasperController();
			controller.dataNotFound(response);
		}
	}


	/**
	 * Writes a fixed HTML page with a banner, a not-found message and a button that closes the
	 * window. An IOException from getWriter is only printed, leaving the response without a body.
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
			// The banner image path is relative to the request URL.
			out.println("<td width=\"100%\" BACKGROUND =\"./images/tg_banner.gif\" align=\"center\">");
			out.println("</td></tr></table><BR>");

			out.println("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" align=\"center\"><form name=\"form1\">");
			out.println("<tr align=\"center\"><td><strong>ไม่พบข้อมูล Data Not Found ...</strong></td></tr>");
			out.println("<tr rowspan='2'><td>&nbsp;</td></tr>");
			// Close-window button
			out.println("<tr align=\"center\"><td><input type=\"button\" value=\"ปิดหน้าจอ\" onClick=\"javascript:window.close();\"></td></tr>");
			out.println("</form></table></body>");
			out.println("</html>");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds the workbook being filled; getStyleHeader and getUnderlineDot create their styles in
	 * whatever workbook this field holds.
	 */
	HSSFWorkbook hssfWorkbook = null;
	/**
	 * Opens the .xls template and writes fixed cells on the first sheet. Those are the current
	 * date, the header row of bank name, account, broker name, count and sum, and the cover-letter
	 * fields with their merged underline areas. The result is streamed as an attachment.
	 * IOException and ParseException produce the not-found page. Runtime failures, such as a
	 * template row that is missing or a bad saleChannelId, are not caught here. The method is
	 * synchronized, so calls on one instance run one at a time while they share the hssfWorkbook
	 * field.
	 */
	public synchronized void generateExcelManual(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters,BigDecimal sum,DataTransformForm form,BigDecimal count,BigDecimal id,BigDecimal sumAll,BigDecimal countAll,String bankName,String typeoBrokerName,String taskName) {
		String pathReport = request.getSession().getServletContext()
				.getRealPath("/") + "/WEB-INF/jasper/Typeo30JasperFirstPage.xls";

		InputStream inputStream = null;
		try{
			String bankAccount = request.getParameter("bankAccount");
			String saleChannelId = request.getParameter("saleChannelId");
			File excelFile = new File(pathReport);
			inputStream = new FileInputStream(excelFile);
			// The constructor reads the whole template into memory. getRow returns null for a row
			// the template doesn't contain, so every row index used below must exist in the file.
			hssfWorkbook = new HSSFWorkbook(inputStream);

			HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(0);

			// POI indices are zero-based: row 1, column 9 is cell J2 in the spreadsheet.
			int beginRow = 1;
			int beginColumn = 9;

			// DATE NOW
			HSSFCellStyle hssfCellStyle = hssfWorkbook.createCellStyle();
			hssfCellStyle.setAlignment(CellStyle.ALIGN_LEFT);
			// INSURE
			HSSFCellStyle hssfCellStyle2 = hssfWorkbook.createCellStyle();
			hssfCellStyle2.setAlignment(CellStyle.ALIGN_CENTER);


			// FONT STYLE
			HSSFFont font = hssfWorkbook.createFont();
			font.setFontName("TH SarabunPSK");;
			font.setBoldweight(Font.BOLDWEIGHT_BOLD);
			font.setFontHeightInPoints((short) 14);

			// Both styles share this one bold 14-point font object.
			hssfCellStyle.setFont(font);
			// FONT INSURE
			hssfCellStyle2.setFont(font);


			// FIXED DATE NOW
			HSSFRow row = hssfSheet.getRow(beginRow);
			// createCell replaces any template cell at this index, along with its style.
			HSSFCell cell = row.createCell(beginColumn);
			cell.setCellValue(new HSSFRichTextString(DateUtil.getDateThai(new Date())));
			cell.setCellStyle(hssfCellStyle);

			// ROW
			row = hssfSheet.getRow(beginRow+9);
			// beginRow+9 = 10 and beginColumn-8 = 1, so the bank name goes to B11. The following
			// cells use C11, F11, G11 and H11.
			cell = row.createCell(beginColumn -8);
			cell.setCellValue(bankName);
			cell.setCellStyle(getStyleHeader());

			// ROW
			row = hssfSheet.getRow(beginRow+9);
			// This uses getCell rather than createCell, so the template's C11 is reused and must
			// exist. The account is reformatted only when it has 10, 12 or 14 characters; any
			// other length is written as given. A null bankAccount parameter fails on length().
			cell = row.getCell(beginColumn -7);
			int lengthBankAccount = form.getBankAccountNo().length();
			if( 10  ==  lengthBankAccount){
				form.setBankAccountNo(DateUtil.getBankAccountFormat(form.getBankAccountNo())) ;
			}else if( 12 ==  lengthBankAccount){
				form.setBankAccountNo(DateUtil.getBankAccountFormat12Digit(form.getBankAccountNo()));
			}else if( 14== lengthBankAccount){
				form.setBankAccountNo(DateUtil.getBankAccountFormat14Digit(form.getBankAccountNo()));
			}
			cell.setCellValue(new HSSFRichTextString(form.getBankAccountNo()));
			cell.setCellStyle(getStyleHeader());

			// ROW
			row = hssfSheet.getRow(beginRow+9);
			cell = row.createCell(beginColumn -4);
			cell.setCellValue(typeoBrokerName);
			cell.setCellStyle(getStyleHeader());
			// ROW
			row = hssfSheet.getRow(beginRow+9);
			cell = row.createCell(beginColumn -3);
			// The count is stored as a numeric cell.
			cell.setCellValue(countAll.doubleValue());
			cell.setCellStyle(getStyleHeader());

			// ROW
			row = hssfSheet.getRow(beginRow+9);
			cell = row.createCell(beginColumn -2);
			// The sum is stored as text, rounded half-even to two places. For example, 1234.565
			// becomes "1234.56" and 1234.575 becomes "1234.58".
			cell.setCellValue(sumAll.setScale(2, RoundingMode.HALF_EVEN).toString());
			cell.setCellStyle(getStyleHeader());

			// Cover Letter
			List<MstCoverLetterBean> coverLetters = PayBack30Service.findCoverLetterReport("O30", bankAccount,new BigDecimal(saleChannelId));
			MstCoverLetterBean coverLetter = new MstCoverLetterBean();
			if(coverLetters.size() == 0){
				coverLetter.setSendTo("");
				coverLetter.setSendFrom("");
				coverLetter.setDeptFrom("");
				coverLetter.setChannelName("");
				coverLetter.setDeptTo("");
				coverLetter.setDeptName("");
			}else{
				coverLetter.setSendTo(coverLetters.get(0).getSendTo());
				coverLetter.setSendFrom(coverLetters.get(0).getSendFrom());
				coverLetter.setDeptFrom(coverLetters.get(0).getDeptFrom());
				coverLetter.setChannelName(coverLetters.get(0).getChannelName());
				coverLetter.setDeptTo(coverLetters.get(0).getDeptTo());
				coverLetter.setDeptName(coverLetters.get(0).getDeptName());
			}

			//COVER ROW
			row = hssfSheet.getRow(3);
			cell = row.createCell(2);
			cell.setCellValue(coverLetter.getSendTo());
			cell.setCellStyle(hssfCellStyle);

			row = hssfSheet.getRow(4);
			cell = row.createCell(1);
			cell.setCellValue(coverLetter.getSendFrom());
			cell.setCellStyle(hssfCellStyle);

			row = hssfSheet.getRow(5);
			cell = row.createCell(7);
			// Merges H6:J6. Each cell in the range gets the getUnderlineDot style so its bottom
			// border spans the whole merge, while the value sits in the first cell.
			hssfSheet.addMergedRegion(new CellRangeAddress(5, 5, 7, 9));
			cell.setCellValue(coverLetter.getDeptName());
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(8);
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(9);
			cell.setCellStyle(getUnderlineDot());

			row = hssfSheet.getRow(2);
			cell = row.createCell(6);
			// G3:H3 is merged and styled with no value, leaving only the bottom border.
			hssfSheet.addMergedRegion(new CellRangeAddress(2, 2, 6, 7));
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(7);
			cell.setCellStyle(getUnderlineDot());

			row = hssfSheet.getRow(2);
			cell = row.createCell(8);
			// I3 gets a new cell with default styling, holding taskName inside the template text.
			cell.setCellValue("( เกิน "+taskName + " )");

			row = hssfSheet.getRow(6);
			cell = row.createCell(4);
			// E7 gets a sentence with taskName embedded; C7:D7 and C8:D8 below are blank
			// underlined merges.
			cell.setCellValue("ได้มีมติให้นำเงินคงค้างในบัญชี ที่ค้างเกินกว่า "+ taskName +" คืนให้แก่ลูกค้า  ซึ่งเป็นรายการโอนเงิน");

			row = hssfSheet.getRow(6);
			cell = row.createCell(2);
			hssfSheet.addMergedRegion(new CellRangeAddress(6,6,2,3));
			cell.setCellValue("");
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(3);
			cell.setCellStyle(getUnderlineDot());

			row = hssfSheet.getRow(7);
			cell = row.createCell(2);
			hssfSheet.addMergedRegion(new CellRangeAddress(7,7,2,3));
			cell.setCellValue("");
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(3);
			cell.setCellStyle(getUnderlineDot());


			// COVER ROW 13
			row = hssfSheet.getRow(13);
			cell = row.createCell(7);
			// H14:I14 holds the sending department, and C15:D15 below holds the receiving
			// department.
			hssfSheet.addMergedRegion(new CellRangeAddress(13, 13, 7, 8));
			cell.setCellValue(coverLetter.getDeptFrom());
			cell.setCellStyle(getUnderlineDot());
			cell = row.getCell(7);
			cell.setCellStyle(getUnderlineDot()	);
			cell = row.createCell(8);
			cell.setCellStyle(getUnderlineDot());

			// COVER ROW 14
			row = hssfSheet.getRow(14);
			cell = row.createCell(2);
			hssfSheet.addMergedRegion(new CellRangeAddress(14, 14, 2, 3));
			cell.setCellValue(coverLetter.getDeptTo() );
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(3);
			cell.setCellStyle(getUnderlineDot());

			// COVER ROW 18
			row = hssfSheet.getRow(18);
			cell = row.createCell(2);
			// The recipient appears again at C19, and the sender again at F24.
			cell.setCellValue(coverLetter.getSendTo());
			cell.setCellStyle(hssfCellStyle);

			// COVER ROW 20
			row = hssfSheet.getRow(20);
			cell = row.createCell(1);
			// B21:C21 and G21 are left blank with only the getUnderlineDot bottom border.
			hssfSheet.addMergedRegion(new CellRangeAddress(20, 20, 1, 2));
			cell.setCellStyle(getUnderlineDot());
			cell = row.createCell(2);
			cell.setCellStyle(getUnderlineDot());

			row = hssfSheet.getRow(20);
			cell = row.createCell(6);
			cell.setCellStyle(getUnderlineDot());

			// COVER ROW 23
			row = hssfSheet.getRow(23);
			cell = row.createCell(5);
			cell.setCellValue(coverLetter.getSendFrom());
			cell.setCellStyle(hssfCellStyle);



			// OUTPUT DOWNLOAD TO EXCEL FILE
			String contentType = "application/vnd.ms-excel";

			Date now = new Date();

			String filename = "TypeoJasperFirstPage-" + DateUtil.toFormatStringWebEN(now);
			filename += ".xls";

			// The attachment disposition makes the browser download the workbook. Headers are set
			// before the body is written, since they can't change once output starts.
			response.setHeader("Content-disposition", "attachment; filename=" + filename);
			response.setContentType(contentType);

			ServletOutputStream out = response.getOutputStream();

			hssfWorkbook.write(out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			dataNotFound(response);
		} catch (ParseException e) {
			e.printStackTrace();
			dataNotFound(response);
		} finally {
			// Closing the template stream here is safe for the write above, because the workbook
			// was fully read when it was constructed.
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}



	/**
	 * Creates a new style and font in hssfWorkbook on each call: thin borders on all four sides,
	 * centered both ways, bold 14-point text. It must run only after generateExcelManual has
	 * loaded the workbook.
	 */
	private HSSFCellStyle getStyleHeader() {
		short border = CellStyle.BORDER_THIN;
		HSSFCellStyle styleHeader = hssfWorkbook.createCellStyle();
		styleHeader.setBorderBottom(border);
		styleHeader.setBorderLeft(border);
		styleHeader.setBorderRight(border);
		styleHeader.setBorderTop(border);
		styleHeader.setAlignment(CellStyle.ALIGN_CENTER);
		styleHeader.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		HSSFFont font = hssfWorkbook.createFont();
		font.setFontName("TH SarabunPSK");
		;
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
		font.setFontHeightInPoints((short) 14);
		styleHeader.setFont(font);
		styleHeader.setFont(font);

		return styleHeader;
	}
	private HSSFCellStyle getUnderlineDot() {
		// Sets only a bottom border, with border code 7, plus centered bold 14-point text. Like
		// getStyleHeader, it adds a new style to hssfWorkbook on every call.
		short border = 7;
		HSSFCellStyle styleHeader = hssfWorkbook.createCellStyle();
		styleHeader.setBorderBottom(border);
		styleHeader.setAlignment(CellStyle.ALIGN_CENTER);
		styleHeader.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
		HSSFFont font = hssfWorkbook.createFont();
		font.setFontName("TH SarabunPSK");
		font.setBoldweight(Font.BOLDWEIGHT_BOLD);
		font.setFontHeightInPoints((short) 14);
		styleHeader.setFont(font);
		styleHeader.setFont(font);
		return styleHeader;
	}
	/**
	 * Returns null; GET requests are served by the annotated methodGET.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
												 HttpServletResponse response) throws Exception {
		return null;
	}
}
