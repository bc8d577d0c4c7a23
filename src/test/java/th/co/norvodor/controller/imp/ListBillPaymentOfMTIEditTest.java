/*
 * Checks three behaviours of the List Bill Payment Of MTI edit screen. A search with no bank
 * account still lists payments. Picks made with Add stay with their session when another login
 * presses Back. The page link after a search without an account lists rows. setUp inserts one
 * PREPARE bill payment through plain JDBC for all tests and logs admin into a class-wide session.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** List Bill Payment Of MTI, Edit: the first search may leave the bank account empty. */
public class ListBillPaymentOfMTIEditTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// Transaction 974301 is the row the pick test adds by id, in PREPARE status.
			s.executeUpdate("insert into data_payment (transaction_id, bank_code, bank_account_no, payment_method_code, sale_channel_id,"
					+ " payment_date, amount, application_no, status_code, state_id) values (974301, '002', '0021000001',"
					+ " 'BP', 1, DATE '2026-12-01', 1000, 'A974301', 'PREPARE', 200)");
		}
	}

	@Test
	public void firstSearchWithoutAccountLists() throws Exception {
		assertNotNull(mvc.perform(post("/imp/ListBillPaymentOfMTIEdit.html").session(session).param("search", "Search"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("resultListForm1"));
	}

	@Test
	public void picksStayWithTheirUserWhenAnotherUserGoesBack() throws Exception {
		MockHttpSession first = DispatcherMvc.login("admin");
		// Add with transaction=974301 puts the inserted payment into this session's picks.
		mvc.perform(post("/imp/ListBillPaymentOfMTIEdit.html").session(first).param("add", "Add").param("transaction", "974301"));
		// Back from a separate login must clear only that login's picks.
		mvc.perform(post("/imp/ListBillPaymentOfMTIEdit.html").session(DispatcherMvc.login("admin")).param("gomain", "Back"));

		List<?> picked = (List<?>) mvc.perform(post("/imp/ListBillPaymentOfMTIEdit.html").session(first).param("search", "Search"))
				.andReturn().getModelAndView().getModel().get("resultListForm2");
		// The first session still holds its one pick in resultListForm2.
		assertEquals(1, picked.size());
	}

	@Test
	public void pageLinkOfASearchWithoutAccountListsThatSearch() throws Exception {
		MockHttpSession user = DispatcherMvc.login("admin");
		// Empty bankIdNAccountNo, bankCode and bankAccountNo leave the search with no account to
		// narrow by, and the page link must then repeat that search.
		mvc.perform(post("/imp/ListBillPaymentOfMTIEdit.html").session(user).param("search", "Search").param("bankIdNAccountNo", "")
				.param("bankCode", "").param("bankAccountNo", ""));

		List<?> rows = (List<?>) mvc.perform(get("/imp/ListBillPaymentOfMTIEdit.html").session(user).param("p", "1"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("resultListForm1");
		// A non-empty first page shows that the link reused the search without an account rather
		// than coming back empty.
		assertFalse(rows.isEmpty());
	}
}
