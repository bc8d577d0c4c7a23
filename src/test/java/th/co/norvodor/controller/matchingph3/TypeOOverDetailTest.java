/*
 * Checks that cancel, the unapprove button, on the type O over detail screen acts on the header
 * that the posting session opened. setUp inserts two PAYBACK30_HEADER rows over JDBC and makes two
 * admin sessions. The test opens one header in each session, posts unapprove from the first, and
 * expects only the first header to be gone. Both opens come before the unapprove, so the second
 * session's open falls between the first session's open and its cancel.
 */
package th.co.norvodor.controller.matchingph3;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.PayBack30Service;
import th.co.norvodor.model.service.UserService;

/** Type O (over) detail: each user's cancel acts on the list that user opened. */
public class TypeOOverDetailTest {

	private static MockMvc mvc;
	private static MockHttpSession first;
	private static MockHttpSession second;

	@BeforeClass
	public static void setUp() throws Exception {
		mvc = DispatcherMvc.mvc();
		first = login();
		second = login();
		// The rows are inserted with plain JDBC. They are committed only when the connection is
		// not in auto-commit mode, which makes them visible to the handlers' own connections
		// either way.
		Connection conn = HibernateUtil.getConnection();
		try {
			PreparedStatement ps = conn.prepareStatement("insert into PAYBACK30_HEADER (PAYBACK30_HEADER_ID, BANK_CODE, BANK_ACCOUNT_NO, STATUS_CODE) values (?, '004', '0041000001', 'MARK_PAYBACK_30')");
			for (long id : new long[] { 880001L, 880002L }) {
				ps.setLong(1, id);
				ps.executeUpdate();
			}
			ps.close();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			// The connection is handed back through HibernateUtil even if an insert throws.
			HibernateUtil.closeConnection(conn);
		}
	}

	private static MockHttpSession login() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	@Test
	public void cancelRemovesTheListThisUserOpened() throws Exception {
		mvc.perform(get("/matchingph3/TypeOOverDetail.html").session(first).param("id", "880001"));
		mvc.perform(get("/matchingph3/TypeOOverDetail.html").session(second).param("id", "880002"));
		// The post carries no id, so it is expected to act on 880001, the header the first session
		// opened.
		mvc.perform(post("/matchingph3/TypeOOverDetail.html").session(first).param("unapprove", "Unapprove"));

		PayBack30Service service = new PayBack30Service();
		assertNull(service.findPayBack30HeaderById(new BigDecimal(880001)));
		// Header 880002, which the second session opened, must still exist.
		assertNotNull(service.findPayBack30HeaderById(new BigDecimal(880002)));
	}
}
