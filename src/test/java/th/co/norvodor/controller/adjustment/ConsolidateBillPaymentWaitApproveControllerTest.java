/*
 * Inserts one consolidation awaiting approval. One admin session searches and moves to page 2,
 * then a second admin session searches. Finally the first session approves, and the model's
 * currentPage must still be 2, the page of the approving session rather than that of the latest
 * search.
 */
package th.co.norvodor.controller.adjustment;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** Consolidations waiting for approval: a user's approval lists the page that user was on. */
public class ConsolidateBillPaymentWaitApproveControllerTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		HibernateUtil.getCurrentSession().close();
		// The row is inserted over a plain JDBC connection from HibernateUtil, outside any
		// Hibernate session.
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// Seeds transaction 972801 with both status and import status ADD_BP_CONSOLIDATE and
			// state 100. This is the id the approve post names.
			s.executeUpdate("insert into data_payment (transaction_id, bank_code, bank_account_no, payment_method_code, sale_channel_id,"
					+ " payment_date, amount, application_no, status_code, status_imp_code, state_id) values (972801, '002', '0021000001',"
					+ " 'BP', 1, DATE '2026-12-01', 1000, 'A972801', 'ADD_BP_CONSOLIDATE', 'ADD_BP_CONSOLIDATE', 100)");
		}
	}

	@Test
	public void approvalListsThePageOfItsUserWhenAnotherUserSearches() throws Exception {
		MockHttpSession first = DispatcherMvc.login("admin");
		mvc.perform(post("/adjustment/ConsolidateBillPaymentWaitApprove.html").session(first).param("search", "Search"));
		mvc.perform(get("/adjustment/ConsolidateBillPaymentWaitApprove.html").session(first).param("p", "2"));
		// A new login gives a separate session, so this search belongs to the other user.
		mvc.perform(post("/adjustment/ConsolidateBillPaymentWaitApprove.html").session(DispatcherMvc.login("admin")).param("search", "Search"));

		Object page = mvc.perform(post("/adjustment/ConsolidateBillPaymentWaitApprove.html").session(first).param("approvesum", "Approve")
				.param("transaction", "972801")).andReturn().getModelAndView().getModel().get("currentPage");
		// Compares against the Integer 2 the first session moved to. A page number taken from the
		// other session's search would not match.
		assertEquals(2, page);
	}
}
