/*
 * Drives the KK Car Shield import screen with .xls workbooks built by excel(). An Import previews
 * the rows under a data group id, and Confirm or Cancel then posts that id back. The tests check
 * three things. A Cancel from another login must not touch the group a session waits on. A preview
 * from another login must not change what the first login confirms. A sale channel broker outside
 * the user's broker is refused with a warning. Each DispatcherMvc.login call is used as its own
 * session.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataSpecialProjectAggregateBean;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** Import KK Car Shield: an Excel file is previewed, then waits for Confirm or Cancel. */
public class ImportKKCarShieldTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	/** A header row, then one row per policy: policy no (col 5), company (8), premium (10), commission (11), VAT (12), tax (13). */
	private static MockMultipartFile excel(String name, String... policies) throws Exception {
		// Row 0 holds only a label, so policies start at row 1, with their 1-based number in
		// column 0. Cell indexes here are 0-based, one less than the column numbers in the comment
		// above.
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		sheet.createRow(0).createCell(0).setCellValue("No");
		for (int i = 0; i < policies.length; i++) {
			HSSFRow row = sheet.createRow(i + 1);
			row.createCell(0).setCellValue(i + 1);
			row.createCell(4).setCellValue(policies[i]);
			row.createCell(7).setCellValue("KK Company " + (i + 1));
			// Every row carries the same amounts: 1000, 100, 7 and 3 in the premium, commission,
			// VAT and tax cells.
			row.createCell(9).setCellValue(1000);
			row.createCell(10).setCellValue(100);
			row.createCell(11).setCellValue(7);
			row.createCell(12).setCellValue(3);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		return new MockMultipartFile("fileUpload", name, "application/vnd.ms-excel", out.toByteArray());
	}

	@Test
	public void cancelInAnotherSessionLeavesTheImportWaitingForConfirm() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		// importFile=Import previews the file. The ImportDataForm in the model holds the
		// dataGroupId that the page posts back.
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/imp/ImportKKCarShield.html")
				.file(excel("kk-cancel.xls", "KK-N-7201", "KK-N-7202")).session(session).param("importFile", "Import")
				.param("bankCode", "002").param("saleChannelBrokerId", "1").param("paymentDate", "20/03/2026")
				.param("specialType", "KK")).andExpect(status().isOk())
				.andReturn().getModelAndView().getModel().get("ImportDataForm");

		// the page's hidden field sends the id as the form shows numbers (1,234.00)
		String groupId = new DecimalFormat("#,##0.00").format(waiting.getDataGroupId());
		// A second login sends Cancel for the same group. Its status must be 200, yet the group is
		// expected to survive.
		mvc.perform(post("/imp/ImportKKCarShield.html").session(DispatcherMvc.login("admin")).param("cancelSave", "Cancel")
				.param("dataGroupId", groupId)).andExpect(status().isOk());

		// Confirm from the importing session must still save both previewed policies, so
		// billPaymentList has 2 rows.
		List<?> rows = (List<?>) mvc.perform(post("/imp/ImportKKCarShield.html").session(session).param("confirmSave", "Confirm")
				.param("dataGroupId", groupId).param("bankCode", "002").param("saleChannelBrokerId", "1")
				.param("paymentDate", "20/03/2026").param("specialType", "KK"))
				.andReturn().getModelAndView().getModel().get("billPaymentList");
		assertNotNull(rows);
		assertEquals(2, rows.size());
	}

	@Test
	public void anotherUsersPreviewLeavesTheRowsThatAreConfirmed() throws Exception {
		MockHttpSession first = DispatcherMvc.login("admin");
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/imp/ImportKKCarShield.html")
				.file(excel("kk-first.xls", "KK-N-7221", "KK-N-7222")).session(first).param("importFile", "Import")
				.param("bankCode", "002").param("saleChannelBrokerId", "1").param("paymentDate", "20/03/2026")
				.param("specialType", "KK")).andReturn().getModelAndView().getModel().get("ImportDataForm");
		// another user previews a file for another account before the first one confirms
		mvc.perform(multipart("/imp/ImportKKCarShield.html").file(excel("kk-second.xls", "KK-N-7231", "KK-N-7232", "KK-N-7233"))
				.session(DispatcherMvc.login("admin")).param("importFile", "Import").param("bankCode", "004")
				.param("saleChannelBrokerId", "2").param("paymentDate", "20/03/2026").param("specialType", "KK"));

		Map<String, Object> model = mvc.perform(post("/imp/ImportKKCarShield.html").session(first).param("confirmSave", "Confirm")
				.param("dataGroupId", new DecimalFormat("#,##0.00").format(waiting.getDataGroupId())).param("bankCode", "002")
				.param("saleChannelBrokerId", "1").param("paymentDate", "20/03/2026").param("specialType", "KK"))
				.andReturn().getModelAndView().getModel();
		DataSpecialProjectAggregateBean saved = (DataSpecialProjectAggregateBean) ((List<?>) model.get("dataSpecialProjectList")).get(0);
		assertEquals("0021000001", saved.getBankAccountNo());
		// 1792 equals 2 × (1000 − 100 − 7 + 3), the first file's two rows netted that way. The
		// three rows of the second file would give a different figure.
		assertEquals(0, new BigDecimal("1792").compareTo(saved.getAmount()));
	}

	@Test
	public void importRefusesAnotherBrokersSaleChannelBroker() throws Exception {
		// sale channel broker 4 is broker 2's link of account 002/0021000001; admin is broker 1
		Map<String, Object> model = mvc.perform(multipart("/imp/ImportKKCarShield.html")
				.file(excel("kk-broker.xls", "KK-N-7211")).session(DispatcherMvc.login("admin")).param("importFile", "Import")
				.param("bankCode", "002").param("saleChannelBrokerId", "4").param("paymentDate", "20/03/2026")
				.param("specialType", "KK")).andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		// The refusal shows as a warning message, and the model carries no billPaymentList.
		assertEquals("messagewarning", model.get("cssMessageType"));
		assertNull(model.get("billPaymentList"));
	}
}
