/*
 * Checks that the Excel import of payment download rows saves its rows once a host download has
 * run. The class starts a local WSDL host. The test runs the AS400 download service for the single
 * day 15 December 2025, saves one Excel row, and counts the rows that have that row's payment
 * date.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.WsdlHost;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlForm;
import th.co.norvodor.model.service.importdata.ImportDownloadAS400Service;
import th.co.norvodor.util.DateUtil;

public class DataPaymentDlServiceTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		WsdlHost.start();
	}

	/** financeph3/SearchDataPaymentDownloadImportExcel saves its rows after a host download has filled DATA_PAYMENT_DL. */
	@Test
	public void excelImportAfterHostDownloadSavesItsRows() throws Exception {
		DataTransformForm download = new DataTransformForm();
		Date day = DateUtil.toDate("20251215", "yyyyMMdd");
		// The matched date range is one day, with both ends set to the same date.
		download.setMatchedDateFrom(day);
		download.setMatchedDateTo(day);
		new ImportDownloadAS400Service().callServiceAS400OSBUpdateMTRAM(download, "test");

		DataPaymentDlBean row = new DataPaymentDlBean();
		row.setBankAccountNo("0021000001");
		row.setPaymentDate(DateUtil.toDate("20270105", "yyyyMMdd"));
		row.setAmount(new BigDecimal("250.00"));
		DataPaymentDlService service = new DataPaymentDlService();
		// A single row of 250.00 on account 0021000001, saved with an empty form and user test.
		service.saveDataPaymentDownloadImportExcel(Arrays.asList(row), new DataPaymentDlForm(), "test", "test");

		// Counting by the saved row's payment date, 5 January 2027, finds exactly one row, so the
		// Excel save wrote it.
		assertEquals(Integer.valueOf(1), service.countDataPaymentDownloadByPaymentDate(Arrays.asList(row)));
	}
}
