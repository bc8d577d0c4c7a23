/*
 * Seeds a DATA_PAYMENT row and a DATA_RECONCILE_TRANS row that points at it by TRANSACTION_ID,
 * with RECONCILE_NAME data_payment. It then searches by account, reconcile name and the payment's
 * branch, and expects the item to carry the payment's amount and its INSURED_NAME as
 * reconcileDesc.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Reconcile items of an account: the statement line and the payment, with the payment's own fields. */
public class ReconcileServiceTest {

	@Test
	public void itemsOfTheAccountAreListed() throws Exception {
		RestCalls.sql("INSERT INTO DATA_PAYMENT (TRANSACTION_ID, BANK_CODE, BANK_ACCOUNT_NO, PAYMENT_METHOD_CODE, PAYMENT_DATE, BANK_BRANCH_NO, AMOUNT, INSURED_NAME, STATUS_CODE)"
				+ " VALUES (960201, '014', '0141000001', 'BP', DATE '2026-11-06', '0007', 420, 'S6 Reconcile', 'PREPARE')");
		// RECONCILE_ID is stored as text and TRANSACTION_ID as a number, which matches the quoted
		// and unquoted forms the reply is checked for.
		RestCalls.sql("INSERT INTO DATA_RECONCILE_TRANS (RECONCILE_ID, RECONCILE_NAME, TRANSACTION_ID, BANK_ACCOUNT_NO, CREDIT_AMOUNT, EFFECTIVE_DATE, RECONCILE_FLAG, SPLIT_FLAG)"
				+ " VALUES ('960201', 'data_payment', 960201, '0141000001', 420, DATE '2026-11-06', '0', 0)");
		String found = RestCalls.post("ReconcileService/SearchReconcileTrans",
				"form", "{\"bankAccountNo\":\"0141000001\",\"reconcileName\":\"data_payment\",\"serviceBranchNo\":\"0007\"}");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"reconcileId\":\"960201\",\"transactionId\":960201,\"amount\":420")
				&& found.contains("\"reconcileDesc\":\"S6 Reconcile\""));
	}
}
