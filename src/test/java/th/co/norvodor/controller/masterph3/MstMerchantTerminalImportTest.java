/*
 * Writes a small .xls sheet with a heading row and two data rows, the first with no bank account
 * cell, and passes it to the import controller's readExcelFile. The rows read are expected in the
 * session under resultList: two beans, with the heading not among them, the first holding a null
 * account and the second holding its account digits.
 */
package th.co.norvodor.controller.masterph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.master.MstMerchantTerminalBean;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** Merchant terminal Excel import: the sheet's rows wait in the session for confirmation. */
public class MstMerchantTerminalImportTest {

	/**
	 * Writes one data row: column 0 gets B plus the row index, column 3 gets the terminal, and
	 * column 4 gets the account only when one is given, so a null account leaves that cell absent
	 * rather than blank.
	 */
	private static void row(HSSFSheet sheet, int index, String terminal, String account) {
		HSSFRow row = sheet.createRow(index);
		row.createCell(0).setCellValue("B" + index);
		row.createCell(3).setCellValue(terminal);
		if (account != null) {
			row.createCell(4).setCellValue(account);
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void rowWithoutBankAccountIsReadWithTheOthers() throws Exception {
		TestDatabase.bind();
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("heading");
		row(sheet, 1, "T1", null);
		row(sheet, 2, "T2", "123-4-56789-0");
		// A temporary file is used because the form takes a file path, and it is removed when the
		// JVM exits.
		File file = File.createTempFile("terminal", ".xls");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		ImportDataForm form = new ImportDataForm();
		form.setFileName(file.getPath());
		MockHttpServletRequest request = new MockHttpServletRequest();
		// The session carries the admin user under USER_SESSION, the same key the MockMvc tests
		// use.
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));

		// The model map passed in starts empty, and the checks below read the session, not this
		// map.
		new MstMerchantTerminalImportController().readExcelFile(form, new HashMap<String, Object>(), request);

		List<MstMerchantTerminalBean> rows = (List<MstMerchantTerminalBean>) request.getSession().getAttribute("resultList");
		assertEquals(2, rows.size());
		assertNull(rows.get(0).getBankAccountNo());
		// The value 123-4-56789-0 comes back as 1234567890, with the dashes removed.
		assertEquals("1234567890", rows.get(1).getBankAccountNo());
	}
}
