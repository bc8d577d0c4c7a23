package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** BA tracking report jobs of the user's broker: listed by status, then deleted with their file. */
public class BATrackingExcelReportTest {

	private static final String FORM = "{\"baStatus\":\"S6DONE\"}";

	@Test
	public void reportJobIsListedThenDeleted() throws Exception {
		File report = File.createTempFile("s6-ba-tracking", ".xls");
		RestCalls.sql("INSERT INTO RP_BA_TRACKING_JOB (BA_ID, BA_CREATED_BY, BA_CREATED_DATE, BA_DATA_PATH, BA_DATA_SIZE, BA_PAYMENT_DATE_FROM, BA_PAYMENT_DATE_TO, BA_STATUS)"
				+ " VALUES (960901, 'admin', TIMESTAMP '2026-11-09 10:00:00', ?, 12, DATE '2026-11-01', DATE '2026-11-08', 'S6DONE')", report.getPath());
		String found = RestCalls.post("BATrackingExcelReport/SearchRpBaTrackingJob", "form", FORM, "currentPage", "1");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"baId\":960901") && found.contains("\"baDataSize\":12"));

		String deleted = RestCalls.post("BATrackingExcelReport/DeleteRpBaTrackingJobByBaId", "baIdList", "[960901]");
		assertTrue(deleted, deleted.startsWith("[{\"statusFlag\":1"));
		String gone = RestCalls.post("BATrackingExcelReport/SearchRpBaTrackingJob", "form", FORM, "currentPage", "1");
		assertFalse(gone, gone.contains("\"baId\":960901"));
		assertFalse(report.getPath(), report.exists());
	}
}
