/*
 * Runs a reporting stored procedure and turns its cursor into an .xls download built on a template
 * that ships with the web application. generateExcelManual binds the procedure's parameters and
 * reads the cursor. It then writes header rows, lays the records out in pairs with a percentage
 * row under each pair, adds two TOTAL rows of SUM formulas and draws borders before streaming the
 * workbook to the response. getExcelAddress turns zero-based row and column indexes into A1
 * references for those formulas, and getDoubleValue turns cursor strings into numbers. The style
 * helpers create styles inside the workbook field, so that field must be set first.
 */
package th.co.norvodor.model.report;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Date;

import javax.servlet.ServletOutputStream;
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

import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

public class TestJasperService {
	private Logger log = Logger.getLogger(TestJasperService.class);
	/**
	 * Set by generateExcelManual or setWorkbook and read by the style helpers, which create styles
	 * and fonts inside it; calling them while it is null throws NullPointerException.
	 */
	HSSFWorkbook workbook = null;
	/**
	 * generateExcelManual uses its own request and response parameters, which shadow these fields.
	 */
	private HttpServletRequest request;
	private HttpServletResponse response;

	public TestJasperService(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
	}

	public void generateExcelManual(HttpServletRequest request
									, HttpServletResponse response
									, Date DateBegin
									, Date DateEnd
									, BigDecimal pMonth
									, BigDecimal pType
									, String UserId
									, String BankAccountList 
									, Date ActualDate
									, DataTransformForm form
									, BigDecimal userBrokerId) {
		CallableStatement query = null;
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = HibernateUtil.getConnection();
			// Parameter 1 is an out ref cursor; parameters 2 to 9 are inputs, with parameter 2
			// fixed at zero.
			query = conn.prepareCall("call pkg_report.sp_rpt_sum_typeo(?,?,?,?,?,?,?,?,?)");
			query.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			query.setBigDecimal(2, BigDecimal.ZERO);
			query.setString(3, BankAccountList);
			query.setBigDecimal(4, pMonth);
			// When ActualDate is empty, parameter 5 is bound as SQL null instead of a formatted
			// date.
			if (VSMUtil.isNotEmpty(ActualDate)) {
				query.setString(5, DateUtil.toFormatStringWebEN(ActualDate));
			} else {
				query.setString(5, null);
			}
			query.setString(6, DateUtil.toFormatStringWebEN(DateBegin));
			query.setString(7, DateUtil.toFormatStringWebEN(DateEnd));
			query.setBigDecimal(8, userBrokerId);
			query.setString(9, UserId);
			query.executeUpdate();
			// The cursor is only readable after the call has run, through out parameter 1.
			rs = (ResultSet) query.getObject(1);
			
			// Open template for read
			String pathReport = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/TypeOTypeXLS.xls";
			try {
				// A missing template raises FileNotFoundException, an IOException, which is
				// printed below, so nothing is written to the response.
				File excelFile = new File(pathReport);
				InputStream inputStream = new FileInputStream(excelFile);

				// Create workbook
				workbook = new HSSFWorkbook(inputStream);

				// Open a sheet (zero index-of-based = 0)
				HSSFSheet sheet = workbook.getSheetAt(0);

				// Indexes are zero-based, so row 1 and column 1 are cell B2, which receives the
				// generation date.
				int beginRow = 1;
				int beginColumn = 1;
				HSSFRow row = sheet.createRow(beginRow);
				HSSFCell cell = row.createCell(beginColumn);
				Date now = new Date();
				cell.setCellValue(new HSSFRichTextString(DateUtil.getDateThai(now)));

				row = sheet.createRow(beginRow + 1);
				cell = row.createCell(beginColumn);
				cell.setCellValue("เดือนที่ PAY-IN");
				// Each of the three fixed headers is merged across rows 2 and 3.
				sheet.addMergedRegion(new CellRangeAddress(beginRow + 1, beginRow + 2, beginColumn, beginColumn));

				cell = row.createCell(beginColumn + 1);
				cell.setCellValue("ปิดตัวเลข");
				sheet.addMergedRegion(new CellRangeAddress(beginRow + 1, beginRow + 2, beginColumn + 1, beginColumn + 1));

				cell = row.createCell(beginColumn + 2);
				cell.setCellValue(new HSSFRichTextString("PAY-IN"));
				sheet.addMergedRegion(new CellRangeAddress(beginRow + 1, beginRow + 2, beginColumn + 2, beginColumn + 2));

				beginRow = 4;
				beginColumn = 1;
				int indexCount = 0;
				int checkHeaderLoop = 0;
				int numberOfColumns = 0;
				// After seven fixed columns the cursor carries g groups of three columns (N_, C_,
				// S_), where g = (n - 7) / 3; for example, 13 columns give g = 2, and integer
				// division drops any remainder.
				ResultSetMetaData rsMetaData = rs.getMetaData();
				numberOfColumns = rsMetaData.getColumnCount();

				int rowCount = 0;
				String[][] sumTotal = new String[rowCount][numberOfColumns];
				// Records are consumed in pairs, and each pair fills four rows: two data rows, a
				// percentage row and a blank row. Starting at row 4, the first pair uses rows 4 to
				// 7 and the next uses rows 8 to 11.
				while (rs.next()) {
					rowCount++;
					int columnMergeCheck = 0;

					/* Create header */
					if (checkHeaderLoop == 0) {
						// Group titles come from the N_ values of the first record only, and row
						// still points at sheet row 2. Group i spans columns 4+2i and 5+2i, so g =
						// 2 gives E:F and G:H.
						for (int i = 0; i < (numberOfColumns - 3 - 4) / 3; i++) {
							cell = row.createCell(beginColumn + 3 + i + columnMergeCheck);
							
							cell.setCellValue(new HSSFRichTextString(rs.getString("N_" + (i + 1))));
							sheet.addMergedRegion(new CellRangeAddress(2, 2, 4 + i + columnMergeCheck, 4 + i + 1 + columnMergeCheck));
							sheet.setColumnWidth(cell.getColumnIndex(), 8000);

							// Column index for merge cell header
							columnMergeCheck++;
						}
						// รวม
						int checkDiffField = ((numberOfColumns - 3 - 4) / 3);
						// For n = 3g + 7 this equals 2g + 4, the column right after the last
						// group; with n = 13 it is 8 (I).
						int resultColumn = numberOfColumns - 4 - (checkDiffField - 1);
						cell = row.createCell(resultColumn);
						cell.setCellValue(new HSSFRichTextString("รวม (All)"));
						sheet.addMergedRegion(new CellRangeAddress(2, 2, resultColumn, resultColumn + 1));
						sheet.setColumnWidth(cell.getColumnIndex(), 5000);

						// The second header line puts two sub-labels under each group and under
						// the total.
						row = sheet.createRow(3);
						columnMergeCheck = 0;
						for (int i = 0; i < (numberOfColumns - 3 - 4) / 3; i++) {
							cell = row.createCell(4 + columnMergeCheck);
							cell.setCellValue(new HSSFRichTextString("ราย"));
							sheet.setColumnWidth(cell.getColumnIndex(), 5000);

							cell = row.createCell(5 + columnMergeCheck);
							cell.setCellValue(new HSSFRichTextString("เบี้ยประกัน"));
							sheet.setColumnWidth(cell.getColumnIndex(), 7000);
							// Column index for merge cell header
							columnMergeCheck = (columnMergeCheck + 2);
						}
						cell = row.createCell(resultColumn);
						cell.setCellValue(new HSSFRichTextString("ราย"));
						sheet.setColumnWidth(cell.getColumnIndex(), 3500);

						cell = row.createCell(resultColumn + 1);
						cell.setCellValue(new HSSFRichTextString("เบี้ยประกัน"));
						sheet.setColumnWidth(cell.getColumnIndex(), 3500);
					}

					checkHeaderLoop = 1;
					indexCount++;
					/* Maping Record */
					row = sheet.createRow(beginRow++);
					cell = row.createCell(beginColumn);
					cell.setCellValue(new HSSFRichTextString(rs.getString("payment_month")));
					// The first record's month cells are merged down into the second record's row.
					if (indexCount == 1)
						sheet.addMergedRegion(new CellRangeAddress(beginRow - 1, beginRow, beginColumn, beginColumn));
					sheet.setColumnWidth(cell.getColumnIndex(), 6000);

					cell = row.createCell(beginColumn + 1);
					cell.setCellValue(new HSSFRichTextString(rs.getString("matched_month")));
					if (indexCount == 1)
						sheet.addMergedRegion(new CellRangeAddress(beginRow - 1, beginRow, beginColumn + 1, beginColumn + 1));
					sheet.setColumnWidth(cell.getColumnIndex(), 6000);

					cell = row.createCell(beginColumn + 2);
					// Column 3 holds the record's position within its pair, 1 or 2.
					cell.setCellValue(indexCount);
					// End Head

					int beginColumnDetail = 0;
					String sumFormularOne = "sum(";
					String sumFormularTwo = "sum(";
					int currentCellSum = 0;

					// C_ values go to column 4+2i and S_ values to column 5+2i, while their
					// addresses are collected into two SUM formulas. currentCellSum ends at 2g +
					// 4, so for g = 2 on row 4 the result is I5 = sum(E5,G5) and J5 = sum(F5,H5).
					for (int i = 0; i < (numberOfColumns - 3 - 4) / 3; i++) {
						cell = row.createCell(beginColumn + 3 + i + beginColumnDetail);
						
						cell.setCellValue(getDoubleValue(rs.getString("C_" + (i + 1))));
						sheet.setColumnWidth(cell.getColumnIndex(), 4000);
						if (!sumFormularOne.equals("sum("))
							sumFormularOne += ",";
						sumFormularOne += getExcelAddress(row.getRowNum(), cell.getColumnIndex());
						

						cell = row.createCell(beginColumn + 4 + i + beginColumnDetail);
						cell.setCellValue(getDoubleValue(rs.getString("S_" + (i + 1))));
						sheet.setColumnWidth(cell.getColumnIndex(), 4000);
						if (!sumFormularTwo.equals("sum("))
							sumFormularTwo += ",";
						sumFormularTwo += getExcelAddress(row.getRowNum(), cell.getColumnIndex());

						beginColumnDetail = beginColumnDetail + 1;
						currentCellSum = beginColumn + 4 + i + beginColumnDetail;
					}
					// sum(a3,b3)
					sumFormularOne += ")";
					// sum(c3,d3)
					sumFormularTwo += ")";

					// รวม (All)
					cell = row.createCell(currentCellSum);
					cell.setCellFormula(sumFormularOne);

					cell = row.createCell(currentCellSum + 1);
					cell.setCellFormula(sumFormularTwo);

					// Once the second record of a pair is written, a percentage row is added under
					// it.
					if (indexCount == 2) {
						currentCellSum = 0;
						sumFormularOne = "sum(";
						sumFormularTwo = "sum(";

						// Create cell row[+]
						row = sheet.createRow(beginRow++);
						cell = row.createCell(beginColumn + 2);
						cell.setCellValue(indexCount + 1);

						int plusCalc = 0;
						for (int i = 0; i < (numberOfColumns - 3 - 4) / 3; i++) {
							cell = row.createCell(beginColumn + 3 + i + plusCalc);
							if (!sumFormularOne.equals("sum("))
								sumFormularOne += ",";
							sumFormularOne += getExcelAddress(row.getRowNum(), cell.getColumnIndex());

							// Row - 2 is the pair's first record and row - 1 is its second. A
							// nonzero first value gives second / first * 100 (for example, E7 =
							// E6/E5 * 100 on sheet row 6), and a zero writes a literal 0 so no
							// formula divides by zero.
							double value = sheet.getRow(row.getRowNum() - 2).getCell(cell.getColumnIndex()).getNumericCellValue();
							if (value != 0) {
								cell.setCellFormula(getExcelAddress(row.getRowNum() - 1, cell.getColumnIndex()) + "/"
										+ getExcelAddress(row.getRowNum() - 2, cell.getColumnIndex()) + " * 100 ");
							} else {
								cell.setCellValue(0);
							}

							cell = row.createCell(beginColumn + 4 + i + plusCalc);
							if (!sumFormularTwo.equals("sum("))
								sumFormularTwo += ",";
							sumFormularTwo += getExcelAddress(row.getRowNum(), cell.getColumnIndex());

							value = sheet.getRow(row.getRowNum() - 2).getCell(cell.getColumnIndex()).getNumericCellValue();
							if (value != 0) {
								cell.setCellFormula(getExcelAddress(row.getRowNum() - 1, cell.getColumnIndex()) + "/"
										+ getExcelAddress(row.getRowNum() - 2, cell.getColumnIndex()) + " * 100 ");
							} else {
								cell.setCellValue(0);
							}
							plusCalc++;
							currentCellSum = beginColumn + 4 + i + plusCalc;
						}

						// sum(a3,b3)
						sumFormularOne += ")";
						// sum(c3,d3)
						sumFormularTwo += ")";

						// Resetting the counter makes the next record start a new pair, so its
						// month cells merge again, and the row created after this block is the
						// blank separator.
						indexCount = 0;
						// รวม (All)[+]
						cell = row.createCell(currentCellSum);
						cell.setCellFormula(sumFormularOne);

						cell = row.createCell(currentCellSum + 1);
						cell.setCellFormula(sumFormularTwo);
						// Create new row
						row = sheet.createRow(beginRow++);
					}
				}
				// This drops the last row created in the loop, which after a completed pair is the
				// blank separator, so the TOTAL rows start in its place.
				sheet.removeRow(row);
				int checkDiffField = ((numberOfColumns - 3 - 4) / 3);
				
				/* Create TOTAL */
				for (int i = 0; i < 2; i++) {
					// The TOTAL rows go at beginRow - 1 and beginRow; with one pair that is rows 7
					// and 8. Empty cells are pre-created from column 4 onward (2g + 2 of them when
					// n = 3g + 7) so the formula pass below can call getCell without getting null.
					row = sheet.createRow(beginRow + i - 1);
					cell = row.createCell(1);
					cell.setCellValue(new HSSFRichTextString("TOTAL"));
					sheet.addMergedRegion(new CellRangeAddress(beginRow + i - 1, beginRow + i - 1, 1, 2));

					cell = row.createCell(3);
					cell.setCellValue(i + 1);

					//Create cell for detail
					for (int j = 0; j < numberOfColumns - 6 - (checkDiffField - 1); j++) {
						cell = row.createCell(j + 4);
					}
				}
				// ############## END CREATE TOTAL###############
				
				// Formular SUM
				String sumAllTotalOne = "";
				String sumAllTotalTwo = "";
				int totalRow = 4;
				int totalColum = 4;
				// 2g + 2 columns get totals. With 13 cursor columns (g = 2) that is 6 columns,
				// starting at column 4 (E).
				for (int col = 0; col < (2 * checkDiffField + 2); col++) {
					sumAllTotalOne = "";
					sumAllTotalTwo = "";
					int cross = 0;
					int index = 0;
					
					//Set location initial
					row = sheet.getRow((row.getRowNum() - 1));
					// index alternates 1 and 2, and cross grows by 2 at each even i > 0 to skip
					// the percentage and blank rows: i = 0, 1, 2, 3 map to rows 4, 5, 8, 9. First
					// records feed TOTAL 1 and second records feed TOTAL 2, so with four records
					// column E gets sum(E5,E9) and sum(E6,E10).
					for (int i = 0; i < rowCount; i++) {
						if (index == 2) {
							index = 0;
						}
						index = index + 1;
						// Jump row
						if (i > 0) {
							if (i % 2 == 0) {
								cross = cross + 2;
							}
						}
						if (index == 1) {
							if (VSMUtil.isNotEmpty(sumAllTotalOne))
								sumAllTotalOne += ",";
							sumAllTotalOne += getExcelAddress(totalRow + i + cross, totalColum + col);

						} else {
							if (VSMUtil.isNotEmpty(sumAllTotalTwo))
								sumAllTotalTwo += ",";
							sumAllTotalTwo += getExcelAddress(totalRow + i + cross, totalColum + col);
						}
					}
					cell = row.getCell(totalColum + col);
					cell.setCellFormula("sum(" + sumAllTotalOne + ")");

					row = sheet.getRow(row.getRowNum() + 1);
					cell = row.getCell(totalColum + col);
					cell.setCellFormula("sum(" + sumAllTotalTwo + ")");
				}

				/* Set Border all detail */
				for (int i = 2; i < beginRow + 1; i++) {
					for (int j = 1; j < numberOfColumns - 2 - (checkDiffField - 1); j++) {
						row = sheet.getRow(i);
						if (row == null) {
							row = sheet.createRow(i);
						}
						cell = row.getCell(j);
						if (cell == null) {
							cell = row.createCell(j);
						}
						setMyStyle(cell);
					}
				}

				String contentType = "application/vnd.ms-excel";
				String filename = "TypeOTypeXLS-" + DateUtil.toFormatStringWebEN(now);

				filename += ".xls";
				// The attachment disposition makes the browser download the workbook under this
				// name.
				response.setHeader("Content-disposition", "attachment; filename=" + filename);
				response.setContentType(contentType);
				ServletOutputStream out = response.getOutputStream();
				workbook.write(out);
				// sent now: the page the handler returns next would drop an unsent buffer
				out.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// An SQLException while closing is printed like the others.
			try {
				if (rs != null)
					rs.close();
				if (query != null)
					query.close();
				if (conn != null)
					HibernateUtil.closeConnection(conn);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Column 0 maps to 'A' by adding 65, and the row becomes one-based, so (4, 4) gives E5. Each
	 * column is a single character, so only indexes 0 to 25 give the letters A to Z.
	 */
	private String getExcelAddress(int row, int column) {
		int start = 65;
		return ((char) (start + column)) + "" + (row + 1);
	}

	/**
	 * Returns 0 for an empty string and for text that Double.parseDouble rejects; the result is
	 * unboxed when passed to setCellValue.
	 */
	private Double getDoubleValue(String strValue) {
		double doubleValue = 0;
		if (VSMUtil.isEmpty(strValue)) {
			return doubleValue;
		}
		try {
			doubleValue = Double.parseDouble(strValue);
		} catch (Exception ex) {
			doubleValue = 0;
		}
		return doubleValue;
	}

	/**
	 * BigDecimal.divide without a scale throws for a zero divisor or a non-terminating quotient,
	 * and null arguments throw too; each case is logged and yields zero. For example, 1 and 4 give
	 * 25.00, while 1 and 3 give 0.
	 */
	public BigDecimal formulaCal(BigDecimal col1, BigDecimal col2) {
		try {
			return col1.divide(col2).multiply(new BigDecimal(100));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return BigDecimal.ZERO;
		}
	}

	/**
	 * Overwritten on every call to getStyleHeader.
	 */
	HSSFCellStyle styleHeader;

	/**
	 * Builds a new bordered, centred style with a 12-point font on every call, so each call adds
	 * another style and font to the workbook.
	 */
	private HSSFCellStyle getStyleHeader() {
		short border = HSSFCellStyle.BORDER_THIN;
		this.styleHeader = workbook.createCellStyle();
		this.styleHeader.setBorderBottom(border);
		this.styleHeader.setBorderLeft(border);
		this.styleHeader.setBorderRight(border);
		this.styleHeader.setBorderTop(border);
		this.styleHeader.setAlignment(HSSFCellStyle.ALIGN_CENTER);
		this.styleHeader.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);

		HSSFFont font = workbook.createFont();
		font.setFontName("TH SarabunPSK");
		font.setFontHeightInPoints((short) 12);
		styleHeader.setFont(font);
		this.styleHeader.setFont(font);
		return this.styleHeader;
	}

	private void setStyleHeader(HSSFCell cell) {
		HSSFCellStyle style = getStyleHeader();
		cell.setCellStyle(style);
	}

	/**
	 * Lazily created by getMyStyle and shared by every bordered cell.
	 */
	private HSSFCellStyle myStyle;

	/**
	 * Creates the style only on the first call, from the workbook current at that moment, and
	 * returns the same instance afterwards with a 10-point font.
	 */
	public HSSFCellStyle getMyStyle() {
		if (this.myStyle == null) {
			short border = HSSFCellStyle.BORDER_THIN;
			this.myStyle = workbook.createCellStyle();
			this.myStyle.setBorderBottom(border);
			this.myStyle.setBorderLeft(border);
			this.myStyle.setBorderRight(border);
			this.myStyle.setBorderTop(border);
			this.myStyle.setAlignment(HSSFCellStyle.ALIGN_CENTER);
			this.myStyle.setVerticalAlignment(HSSFCellStyle.VERTICAL_CENTER);

			HSSFFont font = workbook.createFont();
			font.setFontName("TH SarabunPSK");
			font.setFontHeightInPoints((short) 10);
			this.myStyle.setFont(font);
		}
		return myStyle;
	}

	/**
	 * All cells styled here share one style object, so changing it restyles every one of them.
	 */
	private void setMyStyle(HSSFCell cell) {
		HSSFCellStyle style = getMyStyle();
		cell.setCellStyle(style);
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}

	public HttpServletResponse getResponse() {
		return response;
	}

	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	public HSSFWorkbook getWorkbook() {
		return workbook;
	}

	/**
	 * Replacing the workbook does not clear myStyle, which still belongs to the workbook it was
	 * created from.
	 */
	public void setWorkbook(HSSFWorkbook workbook) {
		this.workbook = workbook;
	}
}
