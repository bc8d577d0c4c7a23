/*
 * Tests the AS400 income Excel import's confirm path. The helper file writes a one-row sheet to a
 * temporary file and returns a form with that path. user gives a new session holding the admin
 * user, and stored counts saved rows for an account. The test imports once so that a second file
 * for that account and day waits for a confirm. Another session meanwhile imports a different
 * account and day, and then the first session confirms twice.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.DataAs400IncomeForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.stubs.plsql.support.Db;

/**
 * The AS400 income Excel import saves a file's rows at once, or, when rows of that day are
 * already stored, keeps them until the user confirms.
 */
public class IEDataAS400IncomeImportExcelTest {

	/**
	 * Writes a heading row and one data row with cells 0 to 6 filled. The account and pay date
	 * come from the caller, and the other cells are the same in every file.
	 */
	private static DataAs400IncomeForm file(String account, String payDate) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("heading");
		HSSFRow row = sheet.createRow(1);
		row.createCell(0).setCellValue(account);
		row.createCell(1).setCellValue("001");
		row.createCell(2).setCellValue(payDate);
		row.createCell(3).setCellValue("S62");
		row.createCell(4).setCellValue(100);
		row.createCell(5).setCellValue("0");
		row.createCell(6).setCellValue("A");
		File file = File.createTempFile("as400inc", ".xls");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		DataAs400IncomeForm form = new DataAs400IncomeForm();
		form.setFileName(file.getPath());
		return form;
	}

	private static MockHttpServletRequest user() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		return request;
	}

	/**
	 * Counts the data_as400_income rows for one account on a separate connection. The count is
	 * returned as a BigDecimal, so the test compares it with compareTo.
	 */
	private static BigDecimal stored(String account) throws Exception {
		Connection c = HibernateUtil.getConnection();
		try {
			return Db.number(c, "select count(*) from data_as400_income where bank_account_no = ?", account);
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void confirmSavesTheRowsThisUserRead() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		IEDataAS400IncomeImportExcelController controller = new IEDataAS400IncomeImportExcelController();
		// a first import of 07/01/2041, so that the next file of that day waits for a confirm
		assertEquals(Integer.valueOf(0), controller.readExcelFile(file("ACC-62A", "1410107"), new HashMap<String, Object>(), user()));

		MockHttpServletRequest first = user();
		DataAs400IncomeForm firstForm = file("ACC-62A", "1410107");
		// The same account and day again returns 1, which marks a file that is held until a
		// confirm.
		assertEquals(Integer.valueOf(1), controller.readExcelFile(firstForm, new HashMap<String, Object>(), first));
		// meanwhile another user imports a file of another day
		controller.readExcelFile(file("ACC-62B", "1410108"), new HashMap<String, Object>(), user());
		Map<String, Object> model = new HashMap<String, Object>();
		controller.confirmUpload(firstForm, model, first);
		// a second press of confirm (a resubmitted form) saves nothing more
		controller.confirmUpload(firstForm, new HashMap<String, Object>(), first);

		// ACC-62A has two rows: one from the first import and one from the single confirm that
		// took effect. ACC-62B has the one row from the other user's import.
		assertEquals(0, new BigDecimal(2).compareTo(stored("ACC-62A")));
		assertEquals(0, BigDecimal.ONE.compareTo(stored("ACC-62B")));
	}
}
