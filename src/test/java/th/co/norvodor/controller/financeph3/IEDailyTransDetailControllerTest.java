/*
 * Tests that returning to the daily transaction detail list repeats the last search. setUp inserts
 * two headers on two different accounts, each with one detail line. The test searches one account,
 * then sends a GET carrying only c and expects just that account's row.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** The daily transaction detail list: a return to the page lists the rows of the last search. */
public class IEDailyTransDetailControllerTest {

	/**
	 * Shared by every test in the class and set once in setUp.
	 */
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		// Closes the current Hibernate session before the setup opens its own JDBC connection.
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection(); Statement s = c.createStatement()) {
			// The two headers share a date and flags and differ only in account, so a search by
			// account must return exactly one of them.
			s.executeUpdate("insert into data_ie_daily_trans_header (data_ie_daily_trans_header_id, bank_account_no, effective_date, ie_flag, data_source)"
					+ " values (978611, 'ACC-978A', timestamp '2026-12-01 00:00:00', 'I', 'data_statement'),"
					+ " (978612, 'ACC-978B', timestamp '2026-12-01 00:00:00', 'I', 'data_statement')");
			s.executeUpdate("insert into data_ie_daily_trans_detail (data_ie_daily_trans_detail_id, data_ie_daily_trans_header_id, amount, item_name)"
					+ " values (978611, 978611, 100, 'Line A'), (978612, 978612, 200, 'Line B')");
		}
	}

	@Test
	public void returnWithoutPageNumberListsTheLastSearch() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		// The search for ACC-978A is stored in the session that the following GET reuses.
		mvc.perform(post("/financeph3/IEDailyTransDetail.html").session(session).param("search", "Search").param("bankAccountNo", "ACC-978A"));

		// The GET carries c but no page number, so resultList has to come from the search stored
		// in the session. It must hold one row, the ACC-978A line, not both lines.
		List<?> rows = (List<?>) mvc.perform(get("/financeph3/IEDailyTransDetail.html").session(session).param("c", "1"))
				.andReturn().getModelAndView().getModel().get("resultList");
		assertEquals(1, rows.size());
	}
}
