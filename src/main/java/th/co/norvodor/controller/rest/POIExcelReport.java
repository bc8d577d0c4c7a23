/*
 * Fills Excel (.xls) templates with report figures fetched from ExcelReportService and streams
 * each filled workbook to the HTTP response as a download. Each of the three public generators
 * follows the same sequence. It loads a template from WEB-INF and opens its first sheet with POI
 * HSSF, then writes a header built from "pHeaderDate" and puts numbers into cells at fixed
 * zero-based row and column indexes. It then recomputes formulas, serializes the workbook to
 * memory, and calls encodingTextResponse to set Content-Disposition before the bytes are written.
 * Template layout and these indexes must change together.
 */
package th.co.norvodor.controller.rest;

import javax.mail.internet.MimeUtility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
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
import th.co.norvodor.model.beanph3.form.SumBillPaymentExcelReportForm;
import th.co.norvodor.model.beanph3.form.SumTypeChannelReportForm;
import th.co.norvodor.model.service.report.ExcelReportService;

/**
 * Each call builds its own workbook, byte buffer and row cursor; the only state shared between
 * calls is the service field.
 */
public class POIExcelReport {

    /**
     * Created once per instance and used by every generator to fetch rows, always with the
     * caller's parameters map.
     */
    ExcelReportService excelReportService = new ExcelReportService();

    /**
     * Writes the two tables of the channel summary template. Precondition: parameters holds a
     * non-null "pHeaderDate", and the template's first sheet already defines every row and cell
     * addressed here, because getRow and getCell return null for undefined ones and the following
     * setCellValue would throw.
     */
    public void generateReportSumTypeChannelExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters) {
        // Resolved against the web application's directory on disk; if the file is missing, the
        // FileNotFoundException below becomes a RuntimeException before anything is written to the
        // response.
        String templateFile = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/ExcelTemplate/SumTypeChannelTemplate.xls";

        try {
            FileInputStream file = new FileInputStream(new File(templateFile));
            HSSFWorkbook workbook = new HSSFWorkbook(file);
            HSSFSheet sheet = workbook.getSheetAt(0);
            Cell cell = null;

            // Each channel owns a block of three columns starting at these zero-based indexes.
            // Table 1 writes the item count at the base and the amount at base + 1, so the month
            // goes to 9 and 10 and the next channel to 12 and 13.
            int columnMonth = 9;
            int columnYear = 12;
            int columnKbank = 15;
            int columnAFBank = 18;
            int columnAFNonBank = 21;
            int columnDM = 24;

            // A zero-based POI row index, so 6 is the seventh visible row; table 1 has rows 6 to
            // 22 before table 2 starts at 23.
            int runRows = 6;

            // The header date cell is row 1, column 16; after this, cell is only passed along as a
            // throwaway argument to setCellValueDecimal.
            cell = sheet.getRow(1).getCell(16);
            cell.setCellValue(parameters.get("pHeaderDate").toString());

            // One record per output row, in the order the service returns them; an empty list
            // leaves table 1 as the template has it.
            List<SumTypeChannelReportForm> listTable1 = excelReportService.getDataSumTypeChannelTable1(parameters);
            for (SumTypeChannelReportForm rowData : listTable1) {

                setCellValueDecimal(cell, sheet, runRows, columnMonth, rowData.getC1TotalItemCount());
                setCellValueDecimal(cell, sheet, runRows, columnMonth + 1, rowData.getC1TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnYear, rowData.getC2TotalItemCount());
                setCellValueDecimal(cell, sheet, runRows, columnYear + 1, rowData.getC2TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnKbank, rowData.getC3TotalItemCount());
                setCellValueDecimal(cell, sheet, runRows, columnKbank + 1, rowData.getC3TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnAFBank, rowData.getC4TotalItemCount());
                setCellValueDecimal(cell, sheet, runRows, columnAFBank + 1, rowData.getC4TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnAFNonBank, rowData.getC5TotalItemCount());
                setCellValueDecimal(cell, sheet, runRows, columnAFNonBank + 1, rowData.getC5TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnDM, rowData.getC6TotalItemCount());
                setCellValueDecimal(cell, sheet, runRows, columnDM + 1, rowData.getC6TotalAmount());
                runRows++;
            }

            // Table 2 restarts at a fixed row, however many rows table 1 used.
            runRows = 23;
            List<SumTypeChannelReportForm> listTable2 = excelReportService.getDataSumTypeChannelTable2(parameters);
            for (SumTypeChannelReportForm rowData : listTable2) {

                // Table 2 writes amounts only, into the first column of each block (9, 12, 15, 18,
                // 21, 24), so the base + 1 columns keep their template content.
                setCellValueDecimal(cell, sheet, runRows, columnMonth, rowData.getC1TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnYear, rowData.getC2TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnKbank, rowData.getC3TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnAFBank, rowData.getC4TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnAFNonBank, rowData.getC5TotalAmount());
                setCellValueDecimal(cell, sheet, runRows, columnDM, rowData.getC6TotalAmount());

                runRows++;
            }
            // Runs after every value is written, so the template's formula cells store results
            // computed from the new figures rather than their stale cached values.
            HSSFFormulaEvaluator.evaluateAllFormulaCells(workbook);

            // The HSSFWorkbook constructor has already read the whole stream into memory, so the
            // template file is no longer needed.
            file.close();

            // Serialized to memory first so the exact byte count is known for Content-Length
            // before anything is sent.
            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            workbook.write(xlsReport);

            byte[] bytes = null;
            ServletOutputStream outputStream = null;

            try {
                bytes = xlsReport.toByteArray();
                // Content type and length are set before getOutputStream and the write, because
                // headers can no longer change once the response is committed.
                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                // Adds a Content-Disposition naming the download
                // reportSumTypeChannel-<ddMMyyyy>-<HHmmss>.XLS; because the type is ".XLS", it is
                // sent as an attachment.
                response = encodingTextResponse(request, response, "reportSumTypeChannel", ".XLS");
                outputStream = response.getOutputStream();
                outputStream.write(bytes, 0, bytes.length);
                outputStream.flush();
            } finally {
                // Closing the servlet stream ends the response body.
                outputStream.close();
            }
        } catch (FileNotFoundException ex) {
            // Each checked exception is rethrown unchecked, with the exception's toString as the
            // only message, so callers see a single exception type.
            throw new RuntimeException(ex.toString());
        } catch (IOException ex) {
            throw new RuntimeException(ex.toString());
        } catch (SQLException ex) {
            throw new RuntimeException(ex.toString());
        }
    }

    /**
     * Fills the bill-payment template with one record per data row, starting at row 6 and stepping
     * over the template's subtotal rows. Same preconditions as the channel summary: "pHeaderDate"
     * present, every targeted row and cell defined, and no getter returning null, since
     * doubleValue would throw.
     */
    public void generateSumBillPaymentExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters) {

        String templateFile = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/ExcelTemplate/SumBillPaymentTemplate.xls";
        List<SumBillPaymentExcelReportForm> list = new ArrayList<SumBillPaymentExcelReportForm>();
        try {

            FileInputStream file = new FileInputStream(new File(templateFile));
            HSSFWorkbook workbook = new HSSFWorkbook(file);

            HSSFSheet sheet = workbook.getSheetAt(0);

            Cell cell = null;

            // The same three-column channel blocks as the channel summary, starting at column 5:
            // count at the base, amount at base + 1.
            int cellMonth = 5;
            int cellYear = 8;
            int cellKbank = 11;
            int cellAFBank = 14;
            int cellAFNonBank = 17;
            int cellDM = 20;

            int runRows = 6;
            // Fee column, written only on the rows listed in the check further down.
            int columnFeeAmount = 28;

            // Here the header date sits at row 1, column 12.
            cell = sheet.getRow(1).getCell(12);
            cell.setCellValue(parameters.get("pHeaderDate").toString());

            // Records must come back in the template's row order, since each one is placed by
            // position alone.
            list = excelReportService.getDataSumBillPayment(parameters);

            for (SumBillPaymentExcelReportForm rowData : list) {

                // skip the template's subtotal rows
                String cellDetailName = sheet.getRow(runRows).getCell(1).toString().trim();
                // Compares column 1's trimmed text with the template's subtotal label. At row 49
                // the cursor jumps 4 rows to 53; elsewhere it moves by one. The check runs once
                // per record, so the landing row is used without a second look; a record reaching
                // row 49 is written to row 53.
                if (cellDetailName.equals("รวม")) {
                    if (runRows == 49) {
                        runRows += 4;
                    } else {
                        runRows++;
                    }
                }

                // Writes through the local cell variable directly rather than through
                // setCellValueDecimal; either way, each value goes into an existing cell as a
                // double.
                cell = sheet.getRow(runRows).getCell(cellMonth);
                cell.setCellValue(rowData.getC1TotalItemCount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellMonth + 1);
                cell.setCellValue(rowData.getC1TotalAmount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellYear);
                cell.setCellValue(rowData.getC2TotalItemCount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellYear + 1);
                cell.setCellValue(rowData.getC2TotalAmount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellKbank);
                cell.setCellValue(rowData.getC3TotalItemCount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellKbank + 1);
                cell.setCellValue(rowData.getC3TotalAmount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellAFBank);
                cell.setCellValue(rowData.getC4TotalItemCount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellAFBank + 1);
                cell.setCellValue(rowData.getC4TotalAmount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellAFNonBank);
                cell.setCellValue(rowData.getC5TotalItemCount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellAFNonBank + 1);
                cell.setCellValue(rowData.getC5TotalAmount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellDM);
                cell.setCellValue(rowData.getC6TotalItemCount().doubleValue());

                cell = sheet.getRow(runRows).getCell(cellDM + 1);
                cell.setCellValue(rowData.getC6TotalAmount().doubleValue());

                // Tested after any subtotal skip, so these are final sheet row indexes. A fee
                // lands in column 28 only on these rows, and other rows keep the template's
                // content there; a record written to 53 gets its fee, one written to 54 does not.
                if (runRows == 8 || runRows == 13 || runRows == 17 ||
                        runRows == 21 || runRows == 24 || runRows == 28 ||
                        runRows == 32 || runRows == 35 || runRows == 37 ||
                        runRows == 41 || runRows == 44 || runRows == 47 ||
                        runRows == 53 || runRows == 55 || runRows == 57 ||
                        runRows == 59 || runRows == 61 || runRows == 64 ||
                        runRows == 66) {
                    // cell is reassigned inside the helper, so after this call the local cell
                    // still points at the last amount cell written above.
                    setCellValueDecimal(cell, sheet, runRows, columnFeeAmount, rowData.getFeeAmount());
                }
                // Advances one row per record; the skip above adds to this, it does not replace
                // it.
                runRows++;

            }
            // Recomputes formulas once all records and fees are in place.
            HSSFFormulaEvaluator.evaluateAllFormulaCells(workbook);

            file.close();

            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            workbook.write(xlsReport);

            byte[] bytes = null;
            ServletOutputStream outputStream = null;
            try {
                bytes = xlsReport.toByteArray();

                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                // The download name starts with reportSumBillPayment and is sent as an attachment.
                response = encodingTextResponse(request, response, "reportSumBillPayment", ".XLS");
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
     * Puts value, as a double, into the existing cell at rows, column. The cell parameter is
     * overwritten on entry, so whatever the caller passes is ignored and the caller's variable is
     * unchanged. Converting BigDecimal to double keeps about 15 to 17 significant digits, and a
     * null value throws NullPointerException.
     */
    private static void setCellValueDecimal(Cell cell, HSSFSheet sheet, int rows, int column,
            BigDecimal value) {
        cell = sheet.getRow(rows).getCell(column);
        cell.setCellValue(value.doubleValue());
    }

    /**
     * Fills the CCP fee template in two passes: first per-record channel figures from row 3, then
     * per-merchant totals placed on fixed rows found by matching four keys. Preconditions as
     * above: "pHeaderDate" present, rows and cells defined, and amount getters non-null.
     */
    public void generateFeeCCPExcel(HttpServletRequest request, HttpServletResponse response, Map<String, Object> parameters) {

        String templateFile = request.getSession().getServletContext().getRealPath("/") + "/WEB-INF/jasper/ExcelTemplate/FeeCCPTemplate.xls";
        List<FeeCCPExcelReportForm> list = new ArrayList<FeeCCPExcelReportForm>();
        try {

            FileInputStream file = new FileInputStream(new File(templateFile));
            HSSFWorkbook workbook = new HSSFWorkbook(file);

            HSSFSheet sheet = workbook.getSheetAt(0);

            Cell cell = null;
            // Each channel here has a three-column block: item count, amount and fee at base, base
            // + 1 and base + 2. The blocks start at 8 and step by 3 up to 23.
            int startRows = 3;
            int cellMonth = 8;
            int cellYear = 11;
            int cellKbank = 14;
            int cellAFBank = 17;
            int cellAFNonBank = 20;
            int cellDM = 23;
            // Column for the sum of the six indirect amounts.
            int cellIndirect = 28;

            // The title cell is row 0, column 0, holding fixed label text followed by pHeaderDate.
            cell = sheet.getRow(0).getCell(0);
            cell.setCellValue("รายงานการชำระเบี้ยประกันหักผ่านบัตรเครดิต CCP  เดือน " + parameters.get("pHeaderDate").toString());

            list = excelReportService.getDataFeeCCP(parameters);
            // rowOffset counts the records written, so record k goes to row 3 + k.
            int rowOffset = 0;
            for (FeeCCPExcelReportForm rowData : list) {

                cell = sheet.getRow(startRows + rowOffset).getCell(cellMonth);
                // Item counts go to setCellValue as the getter returns them, without doubleValue,
                // unlike the amounts.
                cell.setCellValue(rowData.getTotalItemCount1());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellMonth + 1);
                cell.setCellValue(rowData.getTotalAmount1().doubleValue());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellMonth + 2);
                cell.setCellValue(rowData.getFeeAmount1().doubleValue());

                cell = sheet.getRow(startRows + rowOffset).getCell(cellYear);
                cell.setCellValue(rowData.getTotalItemCount2());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellYear + 1);
                cell.setCellValue(rowData.getTotalAmount2().doubleValue());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellYear + 2);
                cell.setCellValue(rowData.getFeeAmount2().doubleValue());

                cell = sheet.getRow(startRows + rowOffset).getCell(cellKbank);
                cell.setCellValue(rowData.getTotalItemCount3());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellKbank + 1);
                cell.setCellValue(rowData.getTotalAmount3().doubleValue());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellKbank + 2);
                cell.setCellValue(rowData.getFeeAmount3().doubleValue());

                cell = sheet.getRow(startRows + rowOffset).getCell(cellAFBank);
                cell.setCellValue(rowData.getTotalItemCount4());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellAFBank + 1);
                cell.setCellValue(rowData.getTotalAmount4().doubleValue());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellAFBank + 2);
                cell.setCellValue(rowData.getFeeAmount4().doubleValue());

                cell = sheet.getRow(startRows + rowOffset).getCell(cellAFNonBank);
                cell.setCellValue(rowData.getTotalItemCount5());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellAFNonBank + 1);
                cell.setCellValue(rowData.getTotalAmount5().doubleValue());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellAFNonBank + 2);
                cell.setCellValue(rowData.getFeeAmount5().doubleValue());

                cell = sheet.getRow(startRows + rowOffset).getCell(cellDM);
                cell.setCellValue(rowData.getTotalItemCount6());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellDM + 1);
                cell.setCellValue(rowData.getTotalAmount6().doubleValue());
                cell = sheet.getRow(startRows + rowOffset).getCell(cellDM + 2);
                cell.setCellValue(rowData.getFeeAmount6().doubleValue());

                // Adds the six indirect amounts in BigDecimal and converts once, so only the final
                // sum is rounded to double; any null amount throws.
                BigDecimal sumIndirect = rowData.getIndirectAmount1().add(rowData.getIndirectAmount2())
                        .add(rowData.getIndirectAmount3()).add(rowData.getIndirectAmount4())
                        .add(rowData.getIndirectAmount5()).add(rowData.getIndirectAmount6());

                cell = sheet.getRow(startRows + rowOffset).getCell(cellIndirect);
                cell.setCellValue(sumIndirect.doubleValue());

                rowOffset++;
            }
            // Lookup table of 21 target rows: seven groups of three card types, each group with
            // its own merchant id, account type "R" and bank label. They sit on rows 7–9, 11–13,
            // 15–17, 19–21, 23–25, 27–29 and 31–33, one row apart between groups. Only descriptors
            // are built here; the sheet is not touched.
            List<FeeCCPExcelReportForm> listDataTemplateExcel = new ArrayList<FeeCCPExcelReportForm>();
            for (int i = 1; i <= 3; i++) {
                FeeCCPExcelReportForm dataTemplateExcel = new FeeCCPExcelReportForm();
                dataTemplateExcel.setMerchantId("52740-0");
                dataTemplateExcel.setAccountType("R");
                dataTemplateExcel.setBankName("ทุกช่องทางยกเว้นkbank รอบที่ 1");
                // i picks the card-type label and the row: 1 gives the group's first row, 2 the
                // next and 3 the third, so i = 2 in this group maps to row 8.
                switch (i) {
                    case 1:
                        dataTemplateExcel.setRowNumber(7);
                        dataTemplateExcel.setCardType("บัตรเครดิตกสิกรไทย");
                        break;
                    case 2:
                        dataTemplateExcel.setRowNumber(8);
                        dataTemplateExcel.setCardType("บัตรเครดิตวิซ่า");
                        break;
                    case 3:
                        dataTemplateExcel.setRowNumber(9);
                        dataTemplateExcel.setCardType("บัตรเครดิตมาสเตอร์");
                        break;
                }

                listDataTemplateExcel.add(dataTemplateExcel);

            }
            // Second group: same merchant id as the first, different bank label, rows 11 to 13.
            for (int i = 1; i <= 3; i++) {
                FeeCCPExcelReportForm dataTemplateExcel = new FeeCCPExcelReportForm();
                dataTemplateExcel.setMerchantId("52740-0");
                dataTemplateExcel.setAccountType("R");
                dataTemplateExcel.setBankName("ทุกช่องทางยกเว้นkbank รอบที่ 2");
                switch (i) {
                    case 1:
                        dataTemplateExcel.setRowNumber(11);
                        dataTemplateExcel.setCardType("บัตรเครดิตกสิกรไทย");
                        break;
                    case 2:
                        dataTemplateExcel.setRowNumber(12);
                        dataTemplateExcel.setCardType("บัตรเครดิตวิซ่า");
                        break;
                    case 3:
                        dataTemplateExcel.setRowNumber(13);
                        dataTemplateExcel.setCardType("บัตรเครดิตมาสเตอร์");
                        break;
                }

                listDataTemplateExcel.add(dataTemplateExcel);

            }
            // Third group: a new merchant id with its own bank label, rows 15 to 17.
            for (int i = 1; i <= 3; i++) {
                FeeCCPExcelReportForm dataTemplateExcel = new FeeCCPExcelReportForm();
                dataTemplateExcel.setMerchantId("53101-9");
                dataTemplateExcel.setAccountType("R");
                dataTemplateExcel.setBankName("Kbank รอบ 1");
                switch (i) {
                    case 1:
                        dataTemplateExcel.setRowNumber(15);
                        dataTemplateExcel.setCardType("บัตรเครดิตกสิกรไทย");
                        break;
                    case 2:
                        dataTemplateExcel.setRowNumber(16);
                        dataTemplateExcel.setCardType("บัตรเครดิตวิซ่า");
                        break;
                    case 3:
                        dataTemplateExcel.setRowNumber(17);
                        dataTemplateExcel.setCardType("บัตรเครดิตมาสเตอร์");
                        break;
                }
                listDataTemplateExcel.add(dataTemplateExcel);

            }
            // Fourth group: same merchant id as the third, different bank label, rows 19 to 21.
            for (int i = 1; i <= 3; i++) {
                FeeCCPExcelReportForm dataTemplateExcel = new FeeCCPExcelReportForm();
                dataTemplateExcel.setMerchantId("53101-9");
                dataTemplateExcel.setAccountType("R");
                dataTemplateExcel.setBankName("Kbank รอบ 2");
                switch (i) {
                    case 1:
                        dataTemplateExcel.setRowNumber(19);
                        dataTemplateExcel.setCardType("บัตรเครดิตกสิกรไทย");
                        break;
                    case 2:
                        dataTemplateExcel.setRowNumber(20);
                        dataTemplateExcel.setCardType("บัตรเครดิตวิซ่า");
                        break;
                    case 3:
                        dataTemplateExcel.setRowNumber(21);
                        dataTemplateExcel.setCardType("บัตรเครดิตมาสเตอร์");
                        break;
                }
                listDataTemplateExcel.add(dataTemplateExcel);

            }
            // Fifth group: its own merchant id and bank label, rows 23 to 25.
            for (int i = 1; i <= 3; i++) {
                FeeCCPExcelReportForm dataTemplateExcel = new FeeCCPExcelReportForm();
                dataTemplateExcel.setMerchantId("154971-4");
                dataTemplateExcel.setAccountType("R");
                dataTemplateExcel.setBankName("Kbank (Report เริ่มพ.ย.) จาก CH19 เปลี่ยนเป็น CH26");
                switch (i) {
                    case 1:
                        dataTemplateExcel.setRowNumber(23);
                        dataTemplateExcel.setCardType("บัตรเครดิตกสิกรไทย");
                        break;
                    case 2:
                        dataTemplateExcel.setRowNumber(24);
                        dataTemplateExcel.setCardType("บัตรเครดิตวิซ่า");
                        break;
                    case 3:
                        dataTemplateExcel.setRowNumber(25);
                        dataTemplateExcel.setCardType("บัตรเครดิตมาสเตอร์");
                        break;
                }
                listDataTemplateExcel.add(dataTemplateExcel);

            }
            // Sixth group: another merchant id, rows 27 to 29.
            for (int i = 1; i <= 3; i++) {
                FeeCCPExcelReportForm dataTemplateExcel = new FeeCCPExcelReportForm();
                dataTemplateExcel.setMerchantId("92196-3");
                dataTemplateExcel.setAccountType("R");
                dataTemplateExcel.setBankName("Tele Kbank Double Point รอบ 1");
                switch (i) {
                    case 1:
                        dataTemplateExcel.setRowNumber(27);
                        dataTemplateExcel.setCardType("บัตรเครดิตกสิกรไทย");
                        break;
                    case 2:
                        dataTemplateExcel.setRowNumber(28);
                        dataTemplateExcel.setCardType("บัตรเครดิตวิซ่า");
                        break;
                    case 3:
                        dataTemplateExcel.setRowNumber(29);
                        dataTemplateExcel.setCardType("บัตรเครดิตมาสเตอร์");
                        break;
                }
                listDataTemplateExcel.add(dataTemplateExcel);

            }
            // Seventh group: same merchant id as the sixth, different bank label, rows 31 to 33.
            for (int i = 1; i <= 3; i++) {
                FeeCCPExcelReportForm dataTemplateExcel = new FeeCCPExcelReportForm();
                dataTemplateExcel.setMerchantId("92196-3");
                dataTemplateExcel.setAccountType("R");
                dataTemplateExcel.setBankName("Tele Kbank Double Point รอบ 2");
                switch (i) {
                    case 1:
                        dataTemplateExcel.setRowNumber(31);
                        dataTemplateExcel.setCardType("บัตรเครดิตกสิกรไทย");
                        break;
                    case 2:
                        dataTemplateExcel.setRowNumber(32);
                        dataTemplateExcel.setCardType("บัตรเครดิตวิซ่า");
                        break;
                    case 3:
                        dataTemplateExcel.setRowNumber(33);
                        dataTemplateExcel.setCardType("บัตรเครดิตมาสเตอร์");
                        break;
                }
                listDataTemplateExcel.add(dataTemplateExcel);

            }

            // Per-merchant totals go to columns 5, 6 and 7: line count, premium amount and fee
            // amount.
            int cellSum = 5;
            // set value
            list = excelReportService.getDataFeeCCPByMerchant(parameters);
            // list now holds the per-merchant records. Every template row is compared with every
            // record, 21 × n comparisons. Fetched keys are trimmed and template keys are not, and
            // all four must match exactly, case included. If two records match one row, the later
            // overwrites; an unmatched template row keeps its template values, and an unmatched
            // record is dropped. A null key in a fetched record throws on trim.
            for (FeeCCPExcelReportForm templateRow : listDataTemplateExcel) {

                for (FeeCCPExcelReportForm rowData : list) {
                    if (templateRow.getMerchantId().equals(rowData.getMerchantId().trim())
                            && templateRow.getAccountType().equals(rowData.getAccountType().trim())
                            && templateRow.getBankName().equals(rowData.getBankName().trim())
                            && templateRow.getCardType().equals(rowData.getCardType().trim()) ) {

                        cell = sheet.getRow(templateRow.getRowNumber()).getCell(cellSum);
                        cell.setCellValue(rowData.getTotalLine().doubleValue());

                        cell = sheet.getRow(templateRow.getRowNumber()).getCell(cellSum + 1);
                        cell.setCellValue(rowData.getTotalPremAmount().doubleValue());

                        cell = sheet.getRow(templateRow.getRowNumber()).getCell(cellSum + 2);
                        cell.setCellValue(rowData.getTotalFeeAmount().doubleValue());

                    }
                }

            }

            // Formulas are recomputed only after both passes have written their values.
            HSSFFormulaEvaluator.evaluateAllFormulaCells(workbook);

            file.close();

            ByteArrayOutputStream xlsReport = new ByteArrayOutputStream();
            workbook.write(xlsReport);

            byte[] bytes = null;
            ServletOutputStream outputStream = null;
            try {
                bytes = xlsReport.toByteArray();

                response.setContentType("application/vnd.ms-excel");
                response.setContentLength(bytes.length);
                // The download name starts with reportCCP and is sent as an attachment.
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
     * Sets Content-Disposition on response and returns that same object, or null when utf-8
     * encoding is unsupported. The name is fileName, a dash, the current ddMMyyyy-HHmmss and then
     * type, e.g. reportCCP-<date>-<time>.XLS.
     */
    public static HttpServletResponse encodingTextResponse(HttpServletRequest request, HttpServletResponse response, String fileName, String type) {

        // HH is the 24-hour clock, so a time of 14:05:09 is written as 140509.
        SimpleDateFormat fmt = new SimpleDateFormat("ddMMyyyy-HHmmss");
        // Formatted in the server's default time zone; a fresh SimpleDateFormat per call means no
        // formatter instance is shared between requests.
        String dateTextLong = fmt.format(new Date());
        try {
            // type is appended as given, so it must carry its own leading dot.
            fileName = fileName + "-" + dateTextLong + "" + type;
            String ContentDispositionType = "inline";
            // Only the exact, case-sensitive ".XLS" becomes an attachment; ".xls" or any other
            // type stays inline.
            if (".XLS".equals(type)) {
                ContentDispositionType = "attachment";
            }
            String user_agent = request.getHeader("user-agent");
            // Internet Explorer user agents containing "MSIE" take the first branch; a missing
            // header counts as not Internet Explorer.
            boolean isInternetExplorer = (user_agent != null && user_agent.indexOf("MSIE") > -1);
            if (isInternetExplorer) {
                // URLEncoder produces form encoding, where spaces become '+'; replacing '+' with
                // %20 gives percent-encoding that decodes back to spaces. setHeader replaces any
                // existing disposition header.
                response.setHeader("Content-disposition", "" + ContentDispositionType + "; filename=\"" + URLEncoder.encode(fileName, "utf-8").replaceAll("\\+", "%20") + "\"");
            } else {
                // Other browsers get a Q-encoded word when the name has non-ASCII characters,
                // while a pure ASCII name comes back unchanged; addHeader appends rather than
                // replaces.
                response.addHeader("Content-Disposition", "" + ContentDispositionType + "; " + "filename=\"" + MimeUtility.encodeWord(fileName, "utf-8", "Q").replaceAll("\\+", "%20") + "\"");
            }
        } catch (UnsupportedEncodingException ence) {
            ence.getMessage();
            // On this path callers receive null instead of the response.
            return null;
        }
        return (response);
    }

}
