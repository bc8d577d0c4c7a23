/*
 * Runs the same check as the transaction log report test against the Excel-only endpoint, with no
 * fileType parameter. It seeds thirty entries for its own transaction through that test's helper,
 * fetches the sheet, and expects every entry to be listed along with a total text naming thirty.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;

/** The transaction log Excel export: every log entry of the transaction, and their count. */
public class BPTransectionLogJasperExcelControllerTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
		// Transaction 978102 differs from the other test's 978101, so the two seeded sets stay
		// apart on one database.
		BPTransectionLogJasperControllerTest.logEntries(new BigDecimal("978102"));
	}

	@Test
	public void aTransactionWithMoreThan25EntriesListsAndCountsThemAll() throws Exception {
		byte[] xls = mvc.perform(get("/report/BPTransectionLogJasperExcel.html").session(session).param("id", "978102"))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentAsByteArray();
		Object[] found = BPTransectionLogJasperControllerTest.entriesAndTotal(xls);
		assertEquals(BPTransectionLogJasperControllerTest.ENTRIES, found[0]);
		assertEquals("Items: รายการทั้งหมด " + BPTransectionLogJasperControllerTest.ENTRIES + " รายการ", found[1]);
	}
}
