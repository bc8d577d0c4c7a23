/*
 * Loads an .xls template from the web application's WEB-INF/excel folder into an HSSF workbook,
 * writes a title into the first cell of the first sheet and merges that cell across six columns.
 * The workbook is kept in a field, and both style getters build their styles from it lazily, so
 * generateExcel must succeed before either getter is called. Each style is created once per
 * instance and then reused.
 */
package th.co.norvodor.model.report.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;

public class ExcelReportExamp {
	private Logger log = Logger.getLogger(ExcelReportExamp.class);

	/**
	 * Set only by generateExcel and null until then.
	 */
	private HSSFWorkbook workbook;
	private HttpServletRequest request;
	private HttpServletResponse response;

	private HSSFCellStyle styleNormal;
	private HSSFCellStyle styleHeader;

	public ExcelReportExamp(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
	}

	public void generateExcel() {
		try {
			// getRealPath gives the deployed folder on disk, and the template path is appended to
			// it, so the template must exist there or the FileInputStream throws.
			String pathExcel = request.getSession().getServletContext().getRealPath("/");
			
			pathExcel = pathExcel + "/WEB-INF/excel/ExampleXC.xls";
			File excelFile = new File(pathExcel);
			InputStream inputStream = new FileInputStream(excelFile);
			// The stream is closed in finally after HSSFWorkbook has read it, whether or not
			// parsing succeeds.
			try {
				workbook = new HSSFWorkbook(inputStream);
			} finally {
				inputStream.close();
			}

			HSSFSheet sheet = workbook.getSheetAt(0);

			HSSFRow row = sheet.createRow(0);
			HSSFCell cell = row.createCell(0);
			cell.setCellValue(new HSSFRichTextString("Example Create Excel File from Template"));
			// Merges row 0, columns 0 to 5, so the title spans six cells.
			sheet.addMergedRegion(new CellRangeAddress(0, 0, 0, 5));

			setStyleHeader(cell);
			
		}catch(Exception ex) {
			// Any failure is logged and swallowed, so callers get no signal and workbook may stay
			// null.
			log.error(ex.toString(),ex);
		}
	}
	
	public HSSFCellStyle getStyleNormal() {
		// Cached, so every cell given this style shares one workbook style.
		if (styleNormal == null) {
			short border = HSSFCellStyle.BORDER_THIN;
			styleNormal = workbook.createCellStyle();
			styleNormal.setBorderBottom(border);
			styleNormal.setBorderRight(border);
			styleNormal.setBorderTop(border);
			styleNormal.setBorderLeft(border);
			// A failure here is ignored, so the style still gets its borders and font.
			try {
				styleNormal.setDataFormat((short) 3);
			} catch (Exception ex) {
			}
			HSSFFont font = workbook.createFont();
			font.setFontName("Tahoma");
			font.setFontHeightInPoints((short) 8);
			styleNormal.setFont(font);
		}
		return styleNormal;
	}

	private void setStyleNormal(HSSFCell cell) {
		HSSFCellStyle style = getStyleNormal();
		cell.setCellStyle(style);
	}

	public HSSFCellStyle getStyleHeader() {
		if (styleHeader == null) {
			// A border value of 0 means no border on any side.
			short border = (short) 0;
			styleHeader = workbook.createCellStyle();
			styleHeader.setBorderBottom(border);
			styleHeader.setBorderLeft(border);
			styleHeader.setBorderRight(border);
			styleHeader.setBorderTop(border);
			HSSFFont font = workbook.createFont();
			font.setFontName("Tahoma");
			font.setFontHeightInPoints((short) 10);
			font.setBoldweight(HSSFFont.BOLDWEIGHT_BOLD);
			styleHeader.setFont(font);
		}
		return styleHeader;
	}
	
	private void setStyleHeader(HSSFCell cell) {
		HSSFCellStyle style = getStyleHeader();
		cell.setCellStyle(style);
	}
	
}
