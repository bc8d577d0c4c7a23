/*
 * Inserts a payment, saves a misc matching for it through REST, then finds it by source and
 * transaction and also in the matched-misc listing for 2026.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Miscellaneous (application) matching of a payment: saved, then found by its source and transaction. */
public class MiscAppServiceTest {

	@Test
	public void paymentMatchedAsMiscIsFound() throws Exception {
		RestCalls.sql("INSERT INTO DATA_PAYMENT (TRANSACTION_ID, BANK_CODE, BANK_ACCOUNT_NO, PAYMENT_METHOD_CODE, PAYMENT_DATE, AMOUNT, INSURED_NAME, STATUS_CODE)"
				+ " VALUES (960601, '014', '0141000001', 'BP', DATE '2026-11-07', 640, 'S6 Misc', 'PREPARE')");
		String saved = RestCalls.post("MiscAppService/SaveMatchingMiscApp", "dataTypeoApp",
				"[{\"transactionId\":\"960601\",\"dataSource\":\"data_payment\",\"matchingTaskCode\":\"MA\",\"miscMatchRemark\":\"s6 misc\",\"amount\":640}]");
		// Only the shape of the save answer is checked; the searches below show whether the save
		// took effect.
		assertTrue(saved, saved.startsWith("[{\"statusFlag\":"));

		String found = RestCalls.post("MiscAppService/SearchMiscApp", "dataSource", "data_payment", "transactionId", "960601");
		// The request never sends miscStatusCode, so MATCHED_MISC must come from the save; the
		// trailing 1 is the total.
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"miscMatchRemark\":\"s6 misc\"")
				&& found.contains("\"miscStatusCode\":\"MATCHED_MISC\"") && found.endsWith(",1]"));

		String listed = RestCalls.post("MiscAppService/SearchTypeOAppMatchedMisc",
				"form", "{\"transactionId\":\"960601\",\"dataSource\":\"data_payment\",\"matchedDate1From\":\"2026-01-01\",\"matchedDate1To\":\"2026-12-31\"}");
		assertTrue(listed, listed.startsWith("[{\"statusFlag\":1"));
	}
}
