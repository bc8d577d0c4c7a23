/*
 * Seeds 30 estimated income rows for August 2031 in setUp, then searches that month and follows
 * the page-2 link in the same admin session. The POST search comes first because the GET with p
 * sends no month or year. The model of the page-2 request must show currentPage 2, totalRow 30 and
 * a non-empty result list.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** The estimated income list and its paging links. */
public class MoneyAllocateEstIncomeControllerTest {

	/**
	 * Built once in setUp and used by the test.
	 */
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
		Connection c = HibernateUtil.getConnection();
		try {
			// More rows in August 2031 than one page of 25 holds.
			PreparedStatement ps = c.prepareStatement("insert into data_money_est_income (data_money_est_income_id, bank_account_no, payment_method_code,"
					+ " account_name, effective_date, est_amount) values (?, '0021000001', 'BP', ?, date '2031-08-01', 10)");
			// Ids 960881 to 960910, each for 10 with payment method BP on 1 August 2031; at 25 a
			// page, page 2 holds the remaining 5.
			for (int i = 1; i <= 30; i++) {
				ps.setInt(1, 960880 + i);
				ps.setString(2, "est income " + i);
				ps.executeUpdate();
			}
			// Commit only when auto-commit is off, so the seeded rows are committed before the
			// search runs.
			if (!c.getAutoCommit()) {
				c.commit();
			}
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void pagingLinkShowsThatPageOfTheSearch() throws Exception {
		mvc.perform(post("/financeph3/MoneyAllocateEstIncome.html").session(session)
				.param("search", "Search").param("month", "8").param("year", "2031"))
				.andExpect(status().isOk());
		Map<String, Object> page2 = mvc.perform(get("/financeph3/MoneyAllocateEstIncome.html").session(session).param("p", "2"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		assertEquals(2, page2.get("currentPage"));
		assertEquals(30, page2.get("totalRow"));
		assertNotNull(page2.get("resultList"));
		assertFalse(((List<?>) page2.get("resultList")).isEmpty());
	}
}
