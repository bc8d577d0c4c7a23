/*
 * Fills an .xls template from WEB-INF with CCP fee totals and sends it to the browser as a
 * download. generateExcelManual opens the template's first sheet and writes a title built from
 * "pHeaderDate" into cell A1. It writes one row per record returned by
 * ExcelReportService.getDataFeeCCP, starting at row index 3, recalculates formulas and buffers the
 * workbook in memory. It then writes the bytes to the response after encodingTextResponse has
 * added the Content-Disposition header.
 */
package th.co.norvodor.controller.rest;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFFormulaEvaluator;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;

import th.co.norvodor.model.beanph3.form.FeeCCPExcelReportForm;
import th.co.norvodor.model.service.report.ExcelReportService;

public class FeeCCPExcelReport {

	ExcelReportService excelReportService = new ExcelReportService();

	/**
	 * The parameters map must hold a non-null "pHeaderDate", because toString is called on it, and
	 * the whole map is also passed on as the data query's input. File, IO and SQL checked
	 * exceptions are rethrown as RuntimeException carrying only the original message.
	 */
	public void generateExcelManual(HttpServletRequest request, HttpServletResponse response ,Map<String, Object> parameters) {

		String templateFile = request.getSession().getServletContext().getRealPath("/")
				+ "/WEB-INF/jasper/ExcelTemplate/FeeCCPTemplate.xls";
		
		List<FeeCCPExcelReportForm> list = new ArrayList<FeeCCPExcelReportForm>();
		try {
			FileInputStream file = new FileInputStream(new File(templateFile));
			HSSFWorkbook workbook = new HSSFWorkbook(file);
			HSSFSheet sheet = workbook.getSheetAt(0);
			Cell cell = null;

			// Row and column indexes are zero-based. Each of the six groups takes a count cell
			// followed by an amount cell, with groups three columns apart. For example, the third
			// record goes to row 5, with its Kbank count in column 14 (O) and its amount in 15
			// (P). The template must already contain these rows and cells, since getRow and
			// getCell do not create them.
			int startRows = 3;
			int cellMonth = 8;
			int cellYear = 11;
			int cellKbank = 14;
			int cellAFBank = 17;
			int cellAFNonBank = 20;
			int cellDM = 23;

			cell = sheet.getRow(0).getCell(0);
			cell.setCellValue("รายงานการชำระเบี้ยประกันหักผ่านบัตรเครดิต CCP  เดือน " + parameters.get("pHeaderDate").toString());

			list = excelReportService.getDataFeeCCP(parameters);
			int rowOffset = 0;
			for (FeeCCPExcelReportForm rowData : list) {

				cell = sheet.getRow(startRows + rowOffset).getCell(cellMonth);
				cell.setCellValue(rowData.getTotalItemCount1());
				cell = sheet.getRow(startRows + rowOffset).getCell(cellMonth + 1);
				// BigDecimal amounts are stored as double, because that is the numeric type a POI
				// cell holds.
				cell.setCellValue(rowData.getTotalAmount1().doubleValue());

				cell = sheet.getRow(startRows + rowOffset).getCell(cellYear);
				cell.setCellValue(rowData.getTotalItemCount2());
				cell = sheet.getRow(startRows + rowOffset).getCell(cellYear + 1);
				cell.setCellValue(rowData.getTotalAmount2().doubleValue());

				cell = sheet.getRow(startRows + rowOffset).getCell(cellKbank);
				cell.setCellValue(rowData.getTotalItemCount3());
				cell = sheet.getRow(startRows + rowOffset).getCell(cellKbank + 1);
				cell.setCellValue(rowData.getTotalAmount3().doubleValue());

				cell = sheet.getRow(startRows + rowOffset).getCell(cellAFBank);
				cell.setCellValue(rowData.getTotalItemCount4());
				cell = sheet.getRow(startRows + rowOffset).getCell(cellAFBank + 1);
				cell.setCellValue(rowData.getTotalAmount4().doubleValue());

				cell = sheet.getRow(startRows + rowOffset).getCell(cellAFNonBank);
				cell.setCellValue(rowData.getTotalItemCount5());
				cell = sheet.getRow(startRows + rowOffset).getCell(cellAFNonBank + 1);
				cell.setCellValue(rowData.getTotalAmount5().doubleValue());

				cell = sheet.getRow(startRows + rowOffset).getCell(cellDM);
				cell.setCellValue(rowData.getTotalItemCount6());
				cell = sheet.getRow(startRows + rowOffset).getCell(cellDM + 1);
				cell.setCellValue(rowData.getTotalAmount6().doubleValue());

				rowOffset++;

			}

			// Recomputes every formula cell so that template totals reflect the values just
			// written, rather than the values cached in the template file.
			HSSFFormulaEvaluator.evaluateAllFormulaCells(workbook);

			file.close();
			// The workbook is buffered in memory so that the exact byte length is known for
			// Content-Length before anything is sent.
			ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
			workbook.write(xlsReport);

			byte[] bytes = null;
			ServletOutputStream outputStream = null;
			try {
				bytes = xlsReport.toByteArray();
				response.setContentType("application/vnd.ms-excel");
				response.setContentLength(bytes.length);
				// Content type and length are set first. The helper returns the same response
				// object after adding the filename header.
				response = encodingTextResponse(request, response, "reportCCP", ".XLS");

				outputStream = response.getOutputStream();
				outputStream.write(bytes, 0, bytes.length);
				outputStream.flush();
			} finally {
				outputStream.close();
			}

		} catch (FileNotFoundException ex) {
			throw new RuntimeException(ex.toString());
		} catch (IOException ex) {
			throw new RuntimeException(ex.toString());
		} catch (SQLException ex) {
			throw new RuntimeException(ex.toString());
		}
	}

	/**
	 * Builds a filename of the form name-ddMMyyyy-hhmmss plus type, e.g.
	 * "reportCCP-<ddMMyyyy-hhmmss>.XLS", using a 12-hour hour with no AM/PM. Only the exact type
	 * ".XLS" is sent as an attachment; every other type is shown inline. Returns null if UTF-8
	 * encoding raises UnsupportedEncodingException.
	 */
	public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response,
			String fileName, String type) {
		SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-hhmmss");
		String dateTextLong = fmt.format(new Date());
		try {
			fileName += "-" + dateTextLong + "" + type;
			String ContentDispositionType = "inline";

			if (".XLS".equals(type)) {
				ContentDispositionType = "attachment";
			}

			String user_agent = request.getHeader("user-agent");
			// User agents containing "MSIE" get a URL-encoded filename with "+" turned into "%20".
			// All others, including requests with no user-agent header, get a MIME Q-encoded word.
			boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
			if (isInternetExplorer) {
				response.setHeader("Content-disposition", ContentDispositionType + "; filename=\""
						+ URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
			} else {
				response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\""
						+ MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
			}
		} catch (UnsupportedEncodingException ence) {
			ence.getMessage();
			return null;
		}
		return response;
	}
}
