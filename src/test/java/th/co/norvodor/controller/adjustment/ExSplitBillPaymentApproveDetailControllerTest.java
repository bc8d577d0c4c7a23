package th.co.norvodor.controller.adjustment;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMultipartHttpServletRequestBuilder;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.WsdlHost;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** Splitting a payment by Excel: the rows a user read are the rows saved for that user's payment. */
public class ExSplitBillPaymentApproveDetailControllerTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		// Runs first so that UAT_HOST points at the local host before the controllers are built.
		WsdlHost.start();
		mvc = DispatcherMvc.mvc();
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// 972701 is 1000 on 002/0021000001 with sale channel 1, and 972702 is 800 on
			// 004/0041000001 with sale channel 2. Each file's amounts add up to its payment: 600 +
			// 400 = 1000 and 500 + 300 = 800.
			s.executeUpdate("insert into data_payment (transaction_id, bank_code, bank_account_no, payment_method_code, sale_channel_id,"
					+ " payment_date, amount, application_no, status_code, state_id) values"
					+ " (972701, '002', '0021000001', 'BP', 1, DATE '2026-12-01', 1000, 'A972701', 'PREPARE', 200),"
					+ " (972702, '004', '0041000001', 'BP', 2, DATE '2026-12-01', 800, 'A972702', 'PREPARE', 200)");
		}
	}

	@Test
	public void anotherUsersUploadLeavesTheRowsThatAreSaved() throws Exception {
		MockHttpSession first = DispatcherMvc.login("admin");
		mvc.perform(split(first, "972701", "002", "0021000001", "1").file(excel("first.xls", "EXS-A1", "600", "EXS-A2", "400"))
				.param("upload", "Read file"));
		// another user reads a file for another payment before the first one saves
		mvc.perform(split(DispatcherMvc.login("admin"), "972702", "004", "0041000001", "2")
				.file(excel("second.xls", "EXS-B1", "500", "EXS-B2", "300")).param("upload", "Read file"));
		// The save carries no file, so the rows it stores can only come from this session's
		// earlier read.
		mvc.perform(split(first, "972701", "002", "0021000001", "1").param("save", "Save"));

		// getString returns the count as text, so two saved rows read as "2".
		assertEquals("2", sql("select count(*) from data_payment where parent_transaction_id = 972701 and application_no like 'EXS-A%'"));
		// No row of the second file may be saved, under any parent.
		assertEquals("0", sql("select count(*) from data_payment where application_no like 'EXS-B%'"));
	}

	/**
	 * Sends the payment id as both transactionId and id, with the bank, account and sale channel
	 * copied from the seeded row and method BP.
	 */
	private static MockMultipartHttpServletRequestBuilder split(MockHttpSession session, String id, String bankCode,
			String bankAccountNo, String saleChannelId) {
		MockMultipartHttpServletRequestBuilder request = multipart("/adjustment/ExSplitBillPaymentApproveDetail.html");
		request.session(session).param("transactionId", id).param("id", id).param("bankCode", bankCode)
				.param("bankAccountNo", bankAccountNo).param("saleChannelId", saleChannelId).param("paymentMethodCode", "BP");
		return request;
	}

	/**
	 * Row 0 holds a header. Data rows 1 and 2 fill column 1 with AG01, 2 with the application
	 * number, 3 with "1", 6 with the amount, 7 with a date and 8 with a text. All values are
	 * string cells, and the other columns are left empty.
	 */
	private static MockMultipartFile excel(String name, String firstApp, String firstAmount, String secondApp, String secondAmount)
			throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("no");
		String[][] rows = { { firstApp, firstAmount }, { secondApp, secondAmount } };
		for (int i = 0; i < rows.length; i++) {
			HSSFRow row = sheet.createRow(i + 1);
			row.createCell(1).setCellValue("AG01");
			row.createCell(2).setCellValue(rows[i][0]);
			row.createCell(3).setCellValue("1");
			row.createCell(6).setCellValue(rows[i][1]);
			row.createCell(7).setCellValue("01/12/2026");
			row.createCell(8).setCellValue("Excel split");
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		// The part is named fileUpload and carries the Excel content type.
		return new MockMultipartFile("fileUpload", name, "application/vnd.ms-excel", out.toByteArray());
	}

	/**
	 * Returns the first column of the first row, for single-value queries such as count(*).
	 */
	private static String sql(String query) throws Exception {
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query)) {
			rs.next();
			return rs.getString(1);
		}
	}
}
