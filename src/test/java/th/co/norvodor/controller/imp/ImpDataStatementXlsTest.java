/*
 * Uploads .xls workbooks built in memory to the bank statement import screen and checks the rows
 * it returns in the model's resultList before any save. Each test builds a sheet with a header row
 * and lines from line(), posts it through upload() and asserts on the list. All tests share the
 * one MockMvc and the admin session that setUp creates once for the class.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.service.UserService;

/** Import Bank Statement (Excel): the upload lists the sheet's lines for checking before Save. */
public class ImpDataStatementXlsTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	/**
	 * Writes one statement line at row index at. Columns 2, 4, 7 and 8 are always filled. A null
	 * bank also leaves out the teller cell, and a null date leaves column 3 with no cell at all,
	 * so the reader meets missing cells rather than blank strings.
	 */
	private static void line(HSSFSheet sheet, int at, String bank, String date, String teller) {
		HSSFRow row = sheet.createRow(at);
		if (bank != null) {
			row.createCell(1).setCellValue(bank);
			row.createCell(9).setCellValue(teller);
		}
		row.createCell(2).setCellValue("0021000001");
		if (date != null) {
			row.createCell(3).setCellValue(date);
		}
		row.createCell(4).setCellValue("CR");
		row.createCell(7).setCellValue(250);
		row.createCell(8).setCellValue(250);
	}

	private List<?> upload(HSSFWorkbook book) throws Exception {
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		book.write(xls);
		MockMultipartFile file = new MockMultipartFile("fileUpload", "imp-xls-test.xls", "application/vnd.ms-excel", xls.toByteArray());
		// The upload parameter selects the preview step. The status must be 200, and the rows come
		// back under resultList.
		return (List<?>) mvc.perform(multipart("/imp/ImpDataStatementXls.html").file(file).session(session).param("upload", "Upload"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("resultList");
	}

	@Test
	public void blankRowBetweenLinesIsSkipped() throws Exception {
		HSSFWorkbook book = new HSSFWorkbook();
		HSSFSheet sheet = book.createSheet();
		sheet.createRow(0).createCell(1).setCellValue("Bank");
		line(sheet, 1, "002", "02/03/2026", "1234");
		// Row 2 is never created, so the sheet has a gap between two lines. The preview must still
		// list exactly 2 rows and not stop at the gap.
		line(sheet, 3, "002", "03/03/2026", "1235");
		assertEquals(2, upload(book).size());
	}

	@Test
	public void emptyCellsStayEmpty() throws Exception {
		HSSFWorkbook book = new HSSFWorkbook();
		HSSFSheet sheet = book.createSheet();
		sheet.createRow(0).createCell(1).setCellValue("Bank");
		line(sheet, 1, null, null, null);
		DataStatementBean read = (DataStatementBean) upload(book).get(0);
		// Absent cells must read as null, not as empty strings or zero.
		assertNull(read.getBankCode());
		assertNull(read.getEffectiveDate());
		assertNull(read.getTellerNo());
	}
}
