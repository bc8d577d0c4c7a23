/*
 * Checks that Send to check on the admin payment update screen moves one payment to status CHK_NEW
 * and state 300. setUp logs in once and inserts a PREPARE payment by SQL. The test opens that
 * payment with a GET and then posts the full form with save2ChkNew in the same session.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Admin update of one payment: send to check. */
public class DataPaymentAdminUpdateDetailTest {

	private static final MockMvc mvc = MasterMvc.mvc();
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		session = MasterMvc.login();
		MasterMvc.sql("INSERT INTO DATA_PAYMENT (TRANSACTION_ID, BANK_CODE, BANK_ACCOUNT_NO, PAYMENT_METHOD_CODE, PAYMENT_DATE, AMOUNT, APPLICATION_NO,"
				+ " STATUS_CODE, STATUS_IMP_CODE, STATE_ID, SALE_CHANNEL_ID, CREATED_BY, CREATED_DATE) VALUES (972001, '002', '0021000001', 'BP',"
				+ " DATE '2026-12-01', 100, 'ADMUPD-1', 'PREPARE', 'ADD_BP_FILE', 200, 1, 'system', DATE '2026-12-01')");
	}

	@Test
	public void sendToCheckMovesThePaymentToCheckNew() throws Exception {
		// Opening the payment first puts it in the session that the post then works on.
		mvc.perform(get("/master/DataPaymentAdminUpdateDetail.html").session(session).param("id", "972001"));
		// The post repeats each stored field of the inserted row, including stateId 200 and
		// statusCode PREPARE, and adds the entry fields.
		mvc.perform(post("/master/DataPaymentAdminUpdateDetail.html").session(session).param("save2ChkNew", "Send")
				.param("transactionId", "972001").param("bankCode", "002").param("bankAccountNo", "0021000001")
				.param("paymentMethodCode", "BP").param("paymentDate", "01/12/2026").param("amount", "100")
				.param("applicationNo", "ADMUPD-1").param("insuredName", "Insured name").param("agencyCode", "AG01")
				.param("jobSection", "1").param("fpo", "F1").param("matchingTaskCode", "N")
				.param("stateId", "200").param("statusCode", "PREPARE").param("dataPaymentAddInfoBean.agencySignId", "S1"));

		// Status and state are joined into one string with ||, so a single query checks both
		// columns.
		assertEquals("CHK_NEW 300", MasterMvc.sql("SELECT STATUS_CODE || ' ' || STATE_ID FROM DATA_PAYMENT WHERE TRANSACTION_ID = ?", 972001));
	}
}
