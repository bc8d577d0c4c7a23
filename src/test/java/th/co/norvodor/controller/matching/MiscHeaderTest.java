/*
 * Two checks on the misc header search screen. The first runs a search with an account and then
 * one with an empty account in the same session, and reads the MiscHeaderForm criteria from the
 * model to see that the bank code was cleared. The second inserts one header over JDBC with a
 * payment date range, searches by its account and a begin date inside that range, and expects both
 * the listed rows and totalRow to be one.
 */
package th.co.norvodor.controller.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.view.VwMiscHeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/**
 * Misc header list: a search without an account is not limited to an earlier search's account, and
 * a payment-date search counts the headers it lists.
 */
public class MiscHeaderTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void searchWithoutAccountAfterASearchWithOneIsNotFilteredByIt() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		// bankAccountNo is sent as bank code and account number joined by a colon; this first
		// search leaves account criteria behind in the session.
		mvc.perform(post("/matching/MiscHeader.html").session(session).param("search", "Search")
				.param("bankAccountNo", "002:0021000001")).andExpect(status().isOk());
		VwMiscHeaderBean criteria = (VwMiscHeaderBean) mvc.perform(post("/matching/MiscHeader.html").session(session)
				.param("search", "Search").param("bankAccountNo", "")).andExpect(status().isOk()).andReturn()
				.getModelAndView().getModel().get("MiscHeaderForm");
		// After an empty account is sent, the criteria in the model must carry no bank code.
		assertNull(criteria.getBankCode());
	}

	@Test
	public void paymentDateSearchCountsTheHeadersItLists() throws Exception {
		// The header is written straight to the table, and try-with-resources closes the statement
		// and connection.
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			s.executeUpdate("insert into misc_header (misc_header_id, bank_code, bank_account_no, payment_date_begin, payment_date_end)"
					+ " values (940601, '002', '0021000001', date '2035-03-01', date '2035-03-10')");
		}
		MockHttpSession session = DispatcherMvc.login("admin");
		// The begin date searched for lies inside the inserted header's date range.
		Map<String, Object> model = mvc.perform(post("/matching/MiscHeader.html").session(session).param("search", "Search")
				.param("bankAccountNo", "002:0021000001").param("paymentDateBegin", "05/03/2035")).andExpect(status().isOk())
				.andReturn().getModelAndView().getModel();
		// Listed rows and totalRow must agree.
		assertEquals(1, ((List<?>) model.get("resultList")).size());
		// assertEquals boxes 1 to an Integer here, so totalRow must be an Integer of value 1; a
		// Long would not compare equal.
		assertEquals(1, model.get("totalRow"));
	}
}
