/*
 * Drives the split pages through a dispatcher context built over src/main/webapp with an admin
 * session. setUp inserts 972601, already split in full into two children awaiting approval, each
 * mapped to it with flag 1. Two tests insert their own card payments and save a split through a
 * confirming button; the child row must then copy the parent's card and transfer columns. The
 * others check a plain split of 900001, the zero remainder of 972601, and the approve save.
 */
package th.co.norvodor.controller.adjustment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** Splitting the seeded payment 900001: the split row is stored and the detail shows what is left; a split confirmed with
 * less than what is left, or saved outside the workflow, keeps the payment's transfer and card details. */
public class SplitBillPaymentControllerTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		// Bound before refresh so that the data source is found while the context starts.
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		// Payment 972601 of 1,000.07 split into 144.44 and 855.63, waiting for approval.
		HibernateUtil.getCurrentSession().close();
		// The children sum exactly: 144.44 + 855.63 = 1,000.07. The parent is SPLITTED with state
		// 0, and both children are ADD_BP_SPLIT with state 100.
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			s.executeUpdate("insert into data_payment (transaction_id, parent_transaction_id, bank_code, bank_account_no, payment_method_code,"
					+ " payment_date, amount, application_no, status_code, state_id) values"
					+ " (972601, null, '002', '0021000001', 'BP', DATE '2026-12-01', 1000.07, 'A972601', 'SPLITTED', 0),"
					+ " (972602, 972601, '002', '0021000001', 'BP', DATE '2026-12-01', 144.44, 'A972602', 'ADD_BP_SPLIT', 100),"
					+ " (972603, 972601, '002', '0021000001', 'BP', DATE '2026-12-01', 855.63, 'A972603', 'ADD_BP_SPLIT', 100)");
			// Each child maps back to 972601 as its source.
			s.executeUpdate("insert into consolidate_split_mapping (transaction_id_dest, transaction_id_src, trans_flag)"
					+ " values (972602, 972601, 1), (972603, 972601, 1)");
		}
	}

	@Test
	public void splitRowIsSavedAndTheRestIsLeft() throws Exception {
		// Splits 400 off 900001 with every field the entry form sends. A successful save redirects
		// to the detail with s=1, and the URL carries the /MTRAM prefix.
		mvc.perform(post("/adjustment/SplitBillPaymentEntry.html").session(session).param("save", "Save")
				.param("transactionId", "900001").param("bankCode", "002").param("bankAccountNo", "0021000001")
				.param("saleChannelId", "1").param("paymentMethodCode", "BP").param("brokerId", "1")
				.param("paymentDate", "01/12/2026").param("bankBranchNo", "0001").param("amount", "400")
				.param("applicationNo", "ADJUSTMENT-S1").param("agencyCode", "AG01").param("insuredName", "Adjustment Split"))
				.andExpect(redirectedUrl("/MTRAM/adjustment/SplitBillPaymentDetail.html?id=900001&s=1"));

		// dataChildList holds the mappings of the payment's split rows; getDataPaymentDSC gives
		// each child payment.
		Map<String, Object> model = mvc.perform(get("/adjustment/SplitBillPaymentDetail.html").session(session).param("id", "900001"))
				.andReturn().getModelAndView().getModel();
		@SuppressWarnings("unchecked")
		List<ConsolidateSplitMappingBean> children = (List<ConsolidateSplitMappingBean>) model.get("dataChildList");
		// Expects exactly one child, so 900001 must have no other split rows in the shared
		// in-memory database.
		assertEquals(1, children.size());
		assertEquals("ADJUSTMENT-S1", children.get(0).getDataPaymentDSC().getApplicationNo());
		// compareTo ignores scale, so 400 and 400.00 count as equal.
		assertEquals(0, new BigDecimal("400").compareTo(children.get(0).getDataPaymentDSC().getAmount()));
		// What remains of 900001 after the 400 split, read as a Double and checked within 0.001.
		assertEquals(600d, (Double) model.get("amount"), 0.001);
	}

	@Test
	public void confirmedSplitOfATransferredCardPaymentKeepsItsTransferAndCard() throws Exception {
		// card payment 972611 of 1,000.00, moved from another account, 600.00 of it not split yet
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// Payment 972611 has 1000 in total with 600 still unsplit. The split below takes 200,
			// less than that remainder.
			s.executeUpdate("insert into data_payment (transaction_id, bank_code, bank_account_no, payment_method_code, payment_date, amount,"
					+ " amount_remain, application_no, credit_card_no, credit_card_holder, approve_code, transfer_flag, transfer_by, transfer_date,"
					+ " status_code, state_id) values (972611, '014', '0141000001', 'EDC', DATE '2026-12-01', 1000, 600, 'A972611',"
					+ " '411111XXXXXX1111', 'SPLIT CARD', 'AP2611', 1, 'admin', DATE '2026-12-02', 'PREPARE', 200)");
			// Commits only when auto-commit is off, so in either mode the row is committed before
			// the request runs.
			if (!c.getAutoCommit()) {
				c.commit();
			}
		}
		// Sale channel 3 and method EDC follow the card payment. The confirmSave button saves with
		// this amount.
		mvc.perform(post("/adjustment/SplitBillPaymentEntry.html").session(session).param("confirmSave", "Save with this amount")
				.param("transactionId", "972611").param("bankCode", "014").param("bankAccountNo", "0141000001")
				.param("saleChannelId", "3").param("paymentMethodCode", "EDC").param("brokerId", "1")
				.param("paymentDate", "01/12/2026").param("amount", "200").param("applicationNo", "ADJUSTMENT-S2"))
				.andExpect(redirectedUrl("/MTRAM/adjustment/SplitBillPaymentDetail.html?id=972611&s=1"));

		// Finds the child by its parent id and application number, then expects the card number,
		// holder, approve code and transfer flag, user and date all copied from the parent.
		try (Connection c = HibernateUtil.getConnection(); ResultSet row = c.createStatement().executeQuery(
				"select credit_card_no, credit_card_holder, approve_code, transfer_flag, transfer_by, transfer_date from data_payment"
						+ " where parent_transaction_id = 972611 and application_no = 'ADJUSTMENT-S2'")) {
			assertTrue(row.next());
			assertEquals("411111XXXXXX1111", row.getString(1));
			assertEquals("SPLIT CARD", row.getString(2));
			assertEquals("AP2611", row.getString(3));
			assertEquals(1, row.getInt(4));
			assertEquals("admin", row.getString(5));
			// java.sql.Date keeps the milliseconds it is given and equals compares them. The
			// stored timestamp must therefore be exactly midnight of the inserted date.
			assertEquals(java.sql.Date.valueOf("2026-12-02"), new java.sql.Date(row.getTimestamp(6).getTime()));
		}
	}

	@Test
	public void splitSavedOutsideTheWorkflowKeepsThePaymentsTransferAndCard() throws Exception {
		// card payment 972621 of 1,000.00, moved from another account, whose application the workflow did not know
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// Same shape as 972611, but without amount_remain and under application A972621.
			s.executeUpdate("insert into data_payment (transaction_id, bank_code, bank_account_no, payment_method_code, payment_date, amount,"
					+ " application_no, credit_card_no, credit_card_holder, approve_code, transfer_flag, transfer_by, transfer_date,"
					+ " status_code, state_id) values (972621, '014', '0141000001', 'EDC', DATE '2026-12-01', 1000, 'A972621',"
					+ " '422222XXXXXX2222', 'SPLIT CARD WF', 'AP2621', 1, 'admin', DATE '2026-12-02', 'PREPARE', 200)");
			if (!c.getAutoCommit()) {
				c.commit();
			}
		}
		// The confirmSaveWF button saves the split outside the workflow, taking 300 of the 1000.
		mvc.perform(post("/adjustment/SplitBillPaymentEntry.html").session(session).param("confirmSaveWF", "Save (not in workflow)")
				.param("transactionId", "972621").param("bankCode", "014").param("bankAccountNo", "0141000001")
				.param("saleChannelId", "3").param("paymentMethodCode", "EDC").param("brokerId", "1")
				.param("paymentDate", "01/12/2026").param("amount", "300").param("applicationNo", "ADJUSTMENT-S3"))
				.andExpect(redirectedUrl("/MTRAM/adjustment/SplitBillPaymentDetail.html?id=972621&s=1"));

		// The same copy check as above, for child ADJUSTMENT-S3 of 972621.
		try (Connection c = HibernateUtil.getConnection(); ResultSet row = c.createStatement().executeQuery(
				"select credit_card_no, credit_card_holder, approve_code, transfer_flag, transfer_by, transfer_date from data_payment"
						+ " where parent_transaction_id = 972621 and application_no = 'ADJUSTMENT-S3'")) {
			assertTrue(row.next());
			assertEquals("422222XXXXXX2222", row.getString(1));
			assertEquals("SPLIT CARD WF", row.getString(2));
			assertEquals("AP2621", row.getString(3));
			assertEquals(1, row.getInt(4));
			assertEquals("admin", row.getString(5));
			assertEquals(java.sql.Date.valueOf("2026-12-02"), new java.sql.Date(row.getTimestamp(6).getTime()));
		}
	}

	@Test
	public void nothingIsLeftOfAPaymentSplitInFullWithCents() throws Exception {
		// The two children cover 972601's 1,000.07 to the cent. A tolerance of 0 allows no
		// leftover cent at all.
		Map<String, Object> model = mvc.perform(get("/adjustment/SplitBillPaymentDetail.html").session(session).param("id", "972601"))
				.andReturn().getModelAndView().getModel();
		assertEquals(0d, (Double) model.get("amount"), 0d);
	}

	@Test
	public void approveDetailSendsTheSplitRowsOfTheOpenedPayment() throws Exception {
		// Opens the approval detail through child 972602 and takes the transaction id from the
		// form bean in the model, whichever payment the page resolved it to.
		Map<String, Object> model = mvc.perform(get("/adjustment/SplitBillPaymentDetailApproveDetail.html").session(session).param("id", "972602"))
				.andReturn().getModelAndView().getModel();
		// toPlainString keeps the id free of exponent notation when it is sent as a parameter.
		String transactionId = ((DataPaymentBean) model.get("DataTransformForm")).getTransactionId().toPlainString();
		mvc.perform(post("/adjustment/SplitBillPaymentDetailApproveDetail.html").session(session).param("save", "Save")
				.param("transactionId", transactionId));

		// Both 972602 and 972603 must end in ADD_BP_SPLIT_APPROVE with state 200, so the save must
		// act on every split row and not only the one opened.
		try (Connection c = HibernateUtil.getConnection(); ResultSet rows = c.createStatement().executeQuery(
				"select count(*) from data_payment where transaction_id in (972602, 972603) and status_code = 'ADD_BP_SPLIT_APPROVE' and state_id = 200")) {
			assertTrue(rows.next());
			assertEquals(2, rows.getInt(1));
		}
	}
}
