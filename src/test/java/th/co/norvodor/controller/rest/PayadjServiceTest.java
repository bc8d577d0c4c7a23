/*
 * Drives the payment adjustment calls through RestCalls. Each test seeds DATA_PAYMENT rows with
 * fixed transaction ids using RestCalls.sql, posts form fields whose values are JSON text, and
 * checks the reply text by its prefix and by substrings. The first test chains a search, a save of
 * the new payment method and a search of prepared rows, so the save has to run between the two
 * searches. The second saves two checked rows in one call. The third checks only the shape of a
 * search reply. These tests never delete the rows they insert.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Payment adjustment: a payment found by its account, then its new payment method saved and listed as prepared. */
public class PayadjServiceTest {

	@Test
	public void paymentIsFoundThenItsNewMethodIsPrepared() throws Exception {
		// The row is seeded with status PREPARE, bank code 014 and application number S6PAY1, the
		// same values the search form below filters on.
		RestCalls.sql("INSERT INTO DATA_PAYMENT (TRANSACTION_ID, BANK_CODE, BANK_CODE_INIT, BANK_ACCOUNT_NO, BANK_ACCOUNT_NO_INIT, SALE_CHANNEL_ID, SALE_CHANNEL_ID_INIT,"
				+ " BROKER_ID, BROKER_ID_INIT, PAYMENT_METHOD_CODE, PAYMENT_DATE, AMOUNT, APPLICATION_NO, INSURED_NAME, STATUS_CODE, STATE_ID, TRANSACTION_TYPE)"
				+ " VALUES (960101, '014', '014', '0141000001', '0141000001', 3, 3, 1, 1, 'BP', DATE '2026-11-03', 250, 'S6PAY1', 'S6 Payadj', 'PREPARE', 200, 'C')");
		// Each JSON form travels as a single request parameter, and a successful reply opens with
		// a statusFlag of 1 before its rows.
		String found = RestCalls.post("PayadjService/SearchDataPayment", "form", "{\"bankCode\":\"014\",\"applicationNo\":\"S6PAY1\"}", "currentPage", "1");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"transactionId\":960101"));

		// dataCheckedList names the rows to change, newVal carries the new method code, its date
		// and a remark, and saveMode selects saveApprove.
		String saved = RestCalls.post("PayadjService/UpdatePaymentMethodCodeNew",
				"dataCheckedList", "[{\"transactionId\":960101,\"paymentMethodCode\":\"BP\",\"statusCode\":\"PREPARE\"}]",
				"newVal", "{\"paymentMethodCodeNew\":\"APP\",\"paymentMethodNewDate\":\"2026-11-04\",\"payadjRemark\":\"s6\"}",
				"saveMode", "saveApprove");
		assertTrue(saved, saved.startsWith("[{\"statusFlag\":1"));
		// The prepared search uses the same filter without currentPage, and the row must now show
		// paymentMethodCodeNew APP.
		String prepared = RestCalls.post("PayadjService/SearchDataPaymentPrepared", "form", "{\"bankCode\":\"014\",\"applicationNo\":\"S6PAY1\"}");
		assertTrue(prepared, prepared.contains("\"transactionId\":960101") && prepared.contains("\"paymentMethodCodeNew\":\"APP\""));
	}

	@Test
	public void everyCheckedPaymentIsListedAfterItsMethodIsSaved() throws Exception {
		// Each id is bound to the single placeholder through RestCalls.sql's setObject, so the two
		// rows differ only by transaction id.
		for (String id : new String[] { "960111", "960112" }) {
			RestCalls.sql("INSERT INTO DATA_PAYMENT (TRANSACTION_ID, BANK_CODE, BANK_CODE_INIT, BANK_ACCOUNT_NO, BANK_ACCOUNT_NO_INIT, SALE_CHANNEL_ID, SALE_CHANNEL_ID_INIT,"
					+ " BROKER_ID, BROKER_ID_INIT, PAYMENT_METHOD_CODE, PAYMENT_DATE, AMOUNT, APPLICATION_NO, INSURED_NAME, STATUS_CODE, STATE_ID, TRANSACTION_TYPE)"
					+ " VALUES (?, '014', '014', '0141000001', '0141000001', 3, 3, 1, 1, 'BP', DATE '2026-11-03', 250, 'S6PAY2', 'S6 Payadj', 'PREPARE', 200, 'C')", id);
		}
		String saved = RestCalls.post("PayadjService/UpdatePaymentMethodCodeNew",
				"dataCheckedList", "[{\"transactionId\":960111,\"paymentMethodCode\":\"BP\"},{\"transactionId\":960112,\"paymentMethodCode\":\"BP\"}]",
				"newVal", "{\"paymentMethodCodeNew\":\"APP\",\"paymentMethodNewDate\":\"2026-11-04\",\"payadjRemark\":\"s6\"}",
				"saveMode", "saveApprove");
		// Both ids must appear in the save reply, so every checked row has to be reported back and
		// not just the first.
		assertTrue(saved, saved.startsWith("[{\"statusFlag\":1") && saved.contains("\"transactionId\":960111") && saved.contains("\"transactionId\":960112"));
	}

	@Test
	public void financeReceiveSearchReturnsItsCount() throws Exception {
		String found = RestCalls.post("PayadjService/SearchPayadjFinanceReceive", "form", "{}");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1"));
		// The count is read as the reply's last array element, so a trailing null fails the test
		// even when statusFlag is 1.
		assertFalse(found, found.endsWith(",null]"));
	}
}
