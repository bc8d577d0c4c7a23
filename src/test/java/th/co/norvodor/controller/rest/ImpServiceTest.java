/*
 * Exercises ImpService three ways. A DATA_STATEMENT row is listed by its data group through REST,
 * then deleted by id. setData parses one MT940 message into statement rows with running balances.
 * chkDupLetterFormat reads a small workbook built in memory. The last two call the service
 * directly and pick one slot from the array it returns.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import th.co.norvodor.model.beanph3.DataStatementMt940Bean;

/** Imported statement lines: listed by their data group, then the selected line deleted. */
public class ImpServiceTest {

	@Test
	public void statementLinesAreListedByDataGroupThenDeleted() throws Exception {
		RestCalls.sql("INSERT INTO DATA_STATEMENT (DATA_STATEMENT_ID, DATA_GROUP_ID, BANK_CODE, ACCOUNT_NO, EFFECTIVE_DATE, ENTRY_DATE, TRANSACTION_CODE,"
				+ " SERVICE_BRANCH_NO, CREDIT_AMOUNT, BALANCE) VALUES (960301, 960301, '014', '0141000001', DATE '2026-11-02', DATE '2026-11-02', 'T01', '0123', 321.5, 1321.5)");
		String found = RestCalls.post("ImpService/SearchDataStatement", "dataGroupId", "960301", "currentPage", "1");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"dataStatementId\":960301") && found.contains("\"accountNo\":\"0141000001\""));

		String deleted = RestCalls.post("ImpService/DelDataSelectDataStatement", "ids", "[960301]");
		assertTrue(deleted, deleted.startsWith("[{\"statusFlag\":1"));
		String gone = RestCalls.post("ImpService/SearchDataStatement", "dataGroupId", "960301", "currentPage", "1");
		assertFalse(gone, gone.contains("\"dataStatementId\":960301"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void mt940OverdrawnOpeningYearEndEntryAndBareLinesAreRead() throws Exception {
		// The opening balance D1000 is a debit, so -1000; the lines then move it by C500 to -500,
		// D100 to -600 and C50 to -550, which agrees with the D550 closing balance.
		String message = "{1:F01BANKTHBKAXXX0000000000}{2:O9401200260102BANKTHBKAXXX00000000002601021200N}{4:\n"
				+ ":20:STMT1\n:25:0021000001\n:28C:1/1\n:60F:D251231THB1000,00\n"
				+ ":61:2601020102C500,00NTRFNONREF\n:86:T01 PAYMENT 0123 TELLER01 000123\n"
				+ ":61:2601021231D100,00NTRFNONREF\n:86:SHORT X\n"
				+ ":61:260102C50,00NTRFNONREF\n:86:T02/1/2\n"
				+ ":62F:D260102THB550,00\n-}";
		// Slot 0 of the returned array holds the parsed rows, one per :61: line, in message order.
		List<DataStatementMt940Bean> rows = (List<DataStatementMt940Bean>) new ImpService().setData(Arrays.asList(message))[0];
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

		assertEquals(0, new BigDecimal("-500").compareTo(rows.get(0).getBalance()));
		// T01 is the first word of the first :86: text; the SHORT X text of the second line yields
		// no transaction code.
		assertEquals("T01", rows.get(0).getTransactionCode());
		assertEquals(0, new BigDecimal("-600").compareTo(rows.get(1).getBalance()));
		assertEquals("2025-12-31", day.format(rows.get(1).getEntryDate()));
		assertNull(rows.get(1).getTransactionCode());
		assertNull(rows.get(2).getEntryDate());
		assertEquals(0, new BigDecimal("-550").compareTo(rows.get(2).getBalance()));
	}

	@Test
	public void letterCheckReadsRowsWithoutPolicyAndRowsAfterAnEmptyRow() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		// Row 0 is a header; rows 1 and 3 hold data, row 2 stays empty, and row 1 gets no policy
		// cell at column 9.
		sheet.createRow(0).createCell(1).setCellValue("card no");
		letterRow(sheet, 1, "4000000000960401", "");
		letterRow(sheet, 3, "4000000000960402", "S6-POL-1");
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		workbook.write(xls);
		RestCalls.mvc();

		// Slot 1 of the returned array holds the rows read, and both data rows must be there.
		List<?> rows = (List<?>) new ImpService().chkDupLetterFormat(null, new ByteArrayInputStream(xls.toByteArray()))[1];
		assertEquals(2, rows.size());
	}

	private static void letterRow(HSSFSheet sheet, int index, String cardNo, String policyNo) {
		HSSFRow row = sheet.createRow(index);
		row.createCell(1).setCellValue(cardNo);
		if (!policyNo.isEmpty()) {
			row.createCell(9).setCellValue(policyNo);
		}
		row.createCell(10).setCellValue("M-9604");
		row.createCell(13).setCellValue("R1");
	}
}
