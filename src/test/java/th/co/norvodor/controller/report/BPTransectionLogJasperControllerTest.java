/*
 * Seeds thirty log entries for one transaction, asks the transaction log report for Excel, and
 * parses the returned sheet with POI. entriesAndTotal counts the cells that start with "entry "
 * and keeps the total-items cell text. The test expects thirty entries and a total text naming
 * thirty. logEntries, entriesAndTotal and ENTRIES are package-visible, so the Excel-only test
 * reuses them.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Date;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** The transaction log export: every log entry of the transaction, and their count. */
public class BPTransectionLogJasperControllerTest {

	/**
	 * Kept above 25, the count the test name says the export must go beyond.
	 */
	static final int ENTRIES = 30;
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
		logEntries(new BigDecimal("978101"));
	}

	/** ENTRIES log entries of the transaction, a minute apart, named "entry 1" onwards. */
	static void logEntries(BigDecimal transactionId) {
		for (int i = 1; i <= ENTRIES; i++) {
			DataPaymentLogBean log = new DataPaymentLogBean();
			log.setTransactionId(transactionId);
			log.setUserId("admin");
			log.setStatusCode("CHK_NEW");
			// Each action time is a fixed base instant plus i minutes, so entries follow the order
			// they were added, one minute apart.
			log.setActionTime(new Date(1796112000000L + i * 60000L));
			log.setPageCode("LOGTEST");
			// The "entry " prefix is what entriesAndTotal counts.
			log.setAdditionalInfo("entry " + i);
			HibernateUtil.save(log);
		}
	}

	/** The "entry" cells of the exported sheet, and the text of its total-items cell. */
	static Object[] entriesAndTotal(byte[] xls) throws Exception {
		int entries = 0;
		String total = null;
		// Every cell of every row of the first sheet is checked by its toString text.
		for (Row row : new HSSFWorkbook(new ByteArrayInputStream(xls)).getSheetAt(0)) {
			for (Cell cell : row) {
				String text = cell.toString();
				if (text.startsWith("entry ")) {
					entries++;
				} else if (text.contains("รายการทั้งหมด")) {
					// If several cells hold the total text, the last one found is kept; null means
					// no cell held it.
					total = text;
				}
			}
		}
		// entries is boxed to an Integer, so it compares equal to ENTRIES in assertEquals.
		return new Object[] { entries, total };
	}

	@Test
	public void theExcelOfATransactionWithMoreThan25EntriesListsAndCountsThemAll() throws Exception {
		// fileType EXCEL asks for the spreadsheet output, and status 200 is required before the
		// bytes are parsed.
		byte[] xls = mvc.perform(get("/report/BPTransectionLogJasper.html").session(session).param("id", "978101").param("fileType", "EXCEL"))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentAsByteArray();
		Object[] found = entriesAndTotal(xls);
		assertEquals(ENTRIES, found[0]);
		assertEquals("Items: รายการทั้งหมด " + ENTRIES + " รายการ", found[1]);
	}
}
