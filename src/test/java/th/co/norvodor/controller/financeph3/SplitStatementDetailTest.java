/*
 * Tests the Split Statement detail screen through MockMvc. setUp inserts two credit statement
 * lines of 500 on 2031-09-01, ids 880911 and 880912, so each test works on a line of its own. open
 * loads the detail page for one id into a fresh session holding the admin user, and the test then
 * posts split and save actions against that same session. A negative amount must leave no split
 * listed; saving twice after one split must store exactly one row that refers back to the original
 * line.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** Splitting one statement line into several, from the Split Statement screen. */
public class SplitStatementDetailTest {

	private static MockMvc mvc;

	/**
	 * Closes the thread's Hibernate session first so the JDBC inserts below are not mixed with an
	 * open session.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// One line per test, so neither test sees the other's splits.
			for (int id : new int[] { 880911, 880912 }) {
				try (PreparedStatement ps = conn.prepareStatement("insert into DATA_STATEMENT (DATA_STATEMENT_ID, BANK_CODE, ACCOUNT_NO, "
						+ "EFFECTIVE_DATE, CREDIT_AMOUNT, DEBIT_CREDIT) values (?, '002', '0021000001', DATE '2031-09-01', 500, 'C')")) {
					ps.setInt(1, id);
					ps.executeUpdate();
				}
			}
			// Commits only when auto-commit is off, since JDBC refuses commit in auto-commit mode.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	/**
	 * The response is ignored; the returned session is what carries the opened line into later
	 * posts.
	 */
	private static MockHttpSession open(String id) throws Exception {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		// page names the screen the detail returns to.
		mvc.perform(get("/financeph3/SplitStatementDetail.html").session(session).param("id", id).param("page", "/financeph3/SplitStatement"));
		return session;
	}

	@Test
	public void aNegativeSplitIsRefused() throws Exception {
		MockHttpSession session = open("880911");

		List<?> splits = (List<?>) mvc.perform(post("/financeph3/SplitStatementDetail.html").session(session).param("split", "Split")
				.param("dataStatementId", "880911").param("amountSplit", "-50").param("dateSplit", "02/09/2031"))
				.andReturn().getModelAndView().getModel().get("dataStatementSplitList");

		// A missing list counts as zero splits, so both null and empty pass.
		assertEquals(0, splits == null ? 0 : splits.size());
	}

	@Test
	public void savingTwiceStoresEachSplitOnce() throws Exception {
		MockHttpSession session = open("880912");
		mvc.perform(post("/financeph3/SplitStatementDetail.html").session(session).param("split", "Split")
				.param("dataStatementId", "880912").param("amountSplit", "200").param("dateSplit", "02/09/2031"));

		// The second save of the same pending split must not add another row.
		for (int i = 0; i < 2; i++) {
			mvc.perform(post("/financeph3/SplitStatementDetail.html").session(session).param("save", "Save")
					.param("dataStatementId", "880912"));
		}

		Connection conn = HibernateUtil.getConnection();
		// Splits point at their source line through REF_DATA_STATEMENT_ID.
		try (PreparedStatement ps = conn.prepareStatement("select count(*) from DATA_STATEMENT where REF_DATA_STATEMENT_ID = 880912");
				ResultSet rs = ps.executeQuery()) {
			rs.next();
			assertEquals(1, rs.getInt(1));
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}
}
