/*
 * Tests the MPOS Excel import controller by writing small .xls workbooks to temp files and calling
 * SearchDataPaymentMPOSImportExcelController directly with mock requests. upload builds the
 * workbook, userRequest gives each caller its own session holding the admin user, and count reads
 * one number back over JDBC. Rows read from an upload are held per session until confirmed. The
 * tests check that confirm saves only the confirming session's rows, that a missing matched-date
 * cell yields a null date with no message, and that paging reuses the search form stored in the
 * session.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.DataPaymentMPOSBean;
import th.co.norvodor.model.beanph3.form.DataPaymentMPOSForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** The MPOS Excel import: rows held for confirmation belong to the user who uploaded them. */
public class SearchDataPaymentMPOSImportExcelTest {

	/**
	 * Runs once for the class: binds the test database, then closes the thread's current Hibernate
	 * session so later calls open a fresh one.
	 */
	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
	}

	/**
	 * Takes policy numbers and matched dates in pairs, one data row per pair; an odd count throws
	 * ArrayIndexOutOfBoundsException at the i + 1 read. A null matched date leaves cell 19
	 * uncreated rather than empty.
	 */
	private static DataPaymentMPOSForm upload(String paymentDate, String... policyAndMatchedDate) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		// Row 0 carries only a heading, so data rows start at index 1.
		sheet.createRow(0).createCell(0).setCellValue("heading");
		for (int i = 0; i < policyAndMatchedDate.length; i += 2) {
			// Pair index to row: i = 0 gives row 1, i = 2 gives row 2.
			HSSFRow row = sheet.createRow(1 + i / 2);
			// Every row gets the same account number, the given payment date and an amount of 100
			// in fixed column positions.
			row.createCell(1).setCellValue("0021000001");
			row.createCell(3).setCellValue(paymentDate);
			row.createCell(9).setCellValue(100);
			row.createCell(15).setCellValue(policyAndMatchedDate[i]);
			if (policyAndMatchedDate[i + 1] != null) {
				row.createCell(19).setCellValue(policyAndMatchedDate[i + 1]);
			}
		}
		// The form carries only the file path, so the file must exist until the controller reads
		// it; it is removed when the JVM exits.
		File file = File.createTempFile("mpos", ".xls");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			workbook.write(out);
		}
		DataPaymentMPOSForm form = new DataPaymentMPOSForm();
		form.setFileName(file.getPath());
		return form;
	}

	/**
	 * Each call makes a new request and therefore a new session, so two calls act as two users
	 * even though both are admin.
	 */
	private static MockHttpServletRequest userRequest() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		return request;
	}

	/**
	 * Expects SQL with one string placeholder and a one-row result; the connection is handed back
	 * in finally even if the query fails.
	 */
	private static int count(String sql, String value) throws Exception {
		Connection conn = HibernateUtil.getConnection();
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setString(1, value);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getInt(1);
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	/**
	 * A row already stored for the same payment date is inserted first. Two sessions each upload
	 * one row; only the first confirms.
	 */
	@Test
	public void confirmSavesTheRowsOfTheUserWhoConfirms() throws Exception {
		Connection conn = HibernateUtil.getConnection();
		try (PreparedStatement ps = conn.prepareStatement("insert into DATA_PAYMENT_MPOS (DATA_PAYMENT_MPOS_ID, PAYMENT_DATE, POLICY_NO) "
				+ "values (880701, DATE '2031-07-01', 'MPOS-EXISTING')")) {
			ps.executeUpdate();
			// Committing only when auto-commit is off, because JDBC throws on commit in
			// auto-commit mode; the commit lets the controller's own connection see the row.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		SearchDataPaymentMPOSImportExcelController controller = new SearchDataPaymentMPOSImportExcelController();
		MockHttpServletRequest first = userRequest();
		MockHttpServletRequest second = userRequest();
		DataPaymentMPOSForm firstForm = upload("20310701", "MPOS-FIRST", "0");
		// The controller is expected to report 1 row read from each one-row workbook.
		assertEquals(Integer.valueOf(1), controller.readExcelFile(firstForm, new HashMap<String, Object>(), first));
		assertEquals(Integer.valueOf(1), controller.readExcelFile(upload("20310701", "MPOS-SECOND", "0"), new HashMap<String, Object>(), second));

		controller.confirmUpload(firstForm, new HashMap<String, Object>(), first);

		String sql = "select count(*) from DATA_PAYMENT_MPOS where POLICY_NO = ?";
		assertEquals(1, count(sql, "MPOS-FIRST"));
		// MPOS-SECOND stays held in the second session and must not reach the table.
		assertEquals(0, count(sql, "MPOS-SECOND"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aBlankMatchedDateImportsTheRowWithNoDate() throws Exception {
		MockHttpServletRequest request = userRequest();
		Map<String, Object> model = new HashMap<String, Object>();

		new SearchDataPaymentMPOSImportExcelController().readExcelFile(upload("20310702", "MPOS-DATED", "20310703", "MPOS-UNDATED", null),
				model, request);

		// Rows read are held in the session under this attribute; index 1 is the MPOS-UNDATED row.
		List<DataPaymentMPOSBean> rows = (List<DataPaymentMPOSBean>) request.getSession().getAttribute("DataPaymentMPOSImportList");
		assertEquals(2, rows.size());
		assertNull(rows.get(1).getMatchedDate());
		// No messageShow in the model means the import raised no error for the missing date.
		assertNull(model.get("messageShow"));
	}

	/**
	 * The stored criteria sit in the session under DataPaymentMPOSForm, p selects page 1, and an
	 * empty form is passed in; assertSame needs the exact stored instance back in the model.
	 */
	@Test
	public void pagingSearchesWithTheStoredCriteria() throws Exception {
		MockHttpServletRequest request = userRequest();
		DataPaymentMPOSForm criteria = new DataPaymentMPOSForm();
		criteria.setPolicyNo("MPOS-CRITERIA");
		request.getSession().setAttribute("DataPaymentMPOSForm", criteria);
		request.setParameter("p", "1");
		Map<String, Object> model = new HashMap<String, Object>();

		new SearchDataPaymentMPOSImportExcelController().loadPageGet(new DataPaymentMPOSForm(), model, request);

		assertSame(criteria, model.get("DataPaymentMPOSForm"));
	}
}
