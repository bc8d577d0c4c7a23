/*
 * Covers the BA tracking report four ways. A job row that points at a temp file is found by its
 * status through the REST search, then deleted along with its file. A job whose path leads to no
 * file still deletes. ExcelReportService picks up a payment made during the last day of the range.
 * genExcelBaTracking splits rows into workbooks by region. RestCalls.sql fills each ? placeholder
 * from its extra argument.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeSet;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import th.co.norvodor.model.beanph3.form.VwBaTrackingForm;
import th.co.norvodor.model.beanph3.view.VwBaTrackingBean;
import th.co.norvodor.model.service.report.ExcelReportService;
import th.co.norvodor.util.DateUtil;

/** BA tracking report jobs of the user's broker: listed by status, then deleted with their file. */
public class BATrackingExcelReportTest {

	/**
	 * Status filter shared by every search; it matches the S6DONE status the job rows are inserted
	 * with.
	 */
	private static final String FORM = "{\"baStatus\":\"S6DONE\"}";

	@Test
	public void reportJobIsListedThenDeleted() throws Exception {
		File report = File.createTempFile("s6-ba-tracking", ".xls");
		RestCalls.sql("INSERT INTO RP_BA_TRACKING_JOB (BA_ID, BA_CREATED_BY, BA_CREATED_DATE, BA_DATA_PATH, BA_DATA_SIZE, BA_PAYMENT_DATE_FROM, BA_PAYMENT_DATE_TO, BA_STATUS)"
				+ " VALUES (960901, 'admin', TIMESTAMP '2026-11-09 10:00:00', ?, 12, DATE '2026-11-01', DATE '2026-11-08', 'S6DONE')", report.getPath());
		String found = RestCalls.post("BATrackingExcelReport/SearchRpBaTrackingJob", "form", FORM, "currentPage", "1");
		// A successful answer is led by statusFlag 1; baDataSize 12 comes from the inserted
		// BA_DATA_SIZE.
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"baId\":960901") && found.contains("\"baDataSize\":12"));

		String deleted = RestCalls.post("BATrackingExcelReport/DeleteRpBaTrackingJobByBaId", "baIdList", "[960901]");
		assertTrue(deleted, deleted.startsWith("[{\"statusFlag\":1"));
		String gone = RestCalls.post("BATrackingExcelReport/SearchRpBaTrackingJob", "form", FORM, "currentPage", "1");
		assertFalse(gone, gone.contains("\"baId\":960901"));
		// Deleting the job must also remove the file named in its BA_DATA_PATH.
		assertFalse(report.getPath(), report.exists());
	}

	@Test
	public void jobWhoseFileIsGoneIsDeleted() throws Exception {
		// This row has no BA_DATA_SIZE and a path that is never created, so the delete must
		// succeed with no file to remove.
		RestCalls.sql("INSERT INTO RP_BA_TRACKING_JOB (BA_ID, BA_CREATED_BY, BA_CREATED_DATE, BA_DATA_PATH, BA_PAYMENT_DATE_FROM, BA_PAYMENT_DATE_TO, BA_STATUS)"
				+ " VALUES (960902, 'admin', TIMESTAMP '2026-11-09 10:00:00', ?, DATE '2026-11-01', DATE '2026-11-08', 'S6DONE')", "/tmp/MTRAM/s6-removed.xls");
		String deleted = RestCalls.post("BATrackingExcelReport/DeleteRpBaTrackingJobByBaId", "baIdList", "[960902]");
		assertTrue(deleted, deleted.startsWith("[{\"statusFlag\":1"));
		String gone = RestCalls.post("BATrackingExcelReport/SearchRpBaTrackingJob", "form", FORM, "currentPage", "1");
		assertFalse(gone, gone.contains("\"baId\":960902"));
	}

	@Test
	public void paymentsMadeDuringTheLastDayAreReported() throws Exception {
		RestCalls.sql("INSERT INTO DATA_PAYMENT (TRANSACTION_ID, BANK_CODE, BANK_ACCOUNT_NO, PAYMENT_METHOD_CODE, PAYMENT_DATE, AMOUNT, APPLICATION_NO, STATUS_CODE, STATE_ID)"
				+ " VALUES (960911, '004', '0891094566', 'BP', TIMESTAMP '2026-11-20 10:30:00', 800, 'A960911', 'PREPARE', 200)");
		VwBaTrackingForm form = new VwBaTrackingForm();
		// The To date parses to midnight of 20/11, while the payment is at 10:30 that day, so the
		// row is found only if the range takes in the whole last day.
		form.setPaymentDateFrom(DateUtil.toDate("19/11/2026", "dd/MM/yyyy"));
		form.setPaymentDateTo(DateUtil.toDate("20/11/2026", "dd/MM/yyyy"));
		form.setDataGroupId(BigDecimal.ZERO);
		boolean found = false;
		for (VwBaTrackingBean row : new ExcelReportService().listVwBaTrackingManual(form, 0)) {
			found |= new BigDecimal("960911").equals(row.getTransactionId());
		}
		assertTrue(found);
	}

	@Test
	public void rowsWithoutRegionGetTheirOwnWorkbookAndEachIsWrittenOnce() throws Exception {
		Map<String, byte[]> files = new BATrackingExcelReport().genExcelBaTracking(Arrays.asList(row(null), row("N")), 1);
		// The null region is filed under notFoundBranch; TreeSet orders keys by char code, so
		// uppercase N sorts before it.
		assertEquals("[N, notFoundBranch]", new TreeSet<String>(files.keySet()).toString());

		ByteArrayOutputStream once = new ByteArrayOutputStream();
		// Reading the stored bytes and writing them again must give the same length, so the stored
		// bytes hold one written workbook with nothing appended.
		new HSSFWorkbook(new ByteArrayInputStream(files.get("N"))).write(once);
		assertEquals(once.size(), files.get("N").length);
	}

	private static VwBaTrackingBean row(String region) {
		VwBaTrackingBean row = new VwBaTrackingBean();
		row.setRegionA(region);
		row.setDayA("01");
		row.setMonthA("12");
		row.setYearA("2026");
		return row;
	}
}
