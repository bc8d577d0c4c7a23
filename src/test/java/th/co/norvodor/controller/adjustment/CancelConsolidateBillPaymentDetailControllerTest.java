/*
 * Seeds two consolidated payments, each mapped to one source payment through
 * CONSOLIDATE_SPLIT_MAPPING. It then opens both detail pages from different sessions and cancels
 * only the first. Afterwards the cancelled payment's source must be back in PREPARE, the other
 * source must still be CONSOLIDATED, and the cancelled consolidated row must have no row left.
 * status and sql each reach the H2 data source through the JNDI name bound by TestDatabase.
 */
package th.co.norvodor.controller.adjustment;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** Cancelling a consolidated payment gives back its own source payments. */
public class CancelConsolidateBillPaymentDetailControllerTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		// two consolidated payments, 971101 of source 971102 and 971103 of source 971104
		for (int i = 0; i < 4; i++) {
			// Even i gives the consolidated (destination) rows 971101 and 971103, in PREPARE with
			// state 200. Odd i gives their sources 971102 and 971104, in CONSOLIDATED with state
			// 0. Application numbers run CONS-0 to CONS-3.
			boolean dest = i % 2 == 0;
			sql("INSERT INTO DATA_PAYMENT (TRANSACTION_ID, BANK_CODE, BANK_ACCOUNT_NO, PAYMENT_METHOD_CODE, PAYMENT_DATE, AMOUNT, APPLICATION_NO,"
					+ " STATUS_CODE, STATUS_IMP_CODE, STATE_ID, CREATED_BY, CREATED_DATE) VALUES (?, '002', '0021000001', 'BP', DATE '2026-12-01', 100, ?,"
					+ " ?, ?, ?, 'system', DATE '2026-12-01')", 971101 + i, "CONS-" + i, dest ? "PREPARE" : "CONSOLIDATED",
					dest ? "ADD_BP_CONSOLIDATE" : "ADD_BP_FILE", dest ? 200 : 0);
		}
		// Each destination is paired with the id one above it, with TRANS_FLAG 0 on both mappings.
		sql("INSERT INTO CONSOLIDATE_SPLIT_MAPPING (TRANSACTION_ID_DEST, TRANSACTION_ID_SRC, TRANS_FLAG) VALUES (971101, 971102, 0)");
		sql("INSERT INTO CONSOLIDATE_SPLIT_MAPPING (TRANSACTION_ID_DEST, TRANSACTION_ID_SRC, TRANS_FLAG) VALUES (971103, 971104, 0)");
	}

	@Test
	public void cancelGivesBackTheSubmittedPaymentsSourcesNotTheLastOpened() throws Exception {
		// The first session opens 971101, so anything the page keeps starts out as that payment's
		// sources.
		mvc.perform(get("/adjustment/CancelConsolidateBillPaymentDetail.html").session(session).param("id", "971101"));
		// another user opens the other consolidated payment before the first one submits
		mvc.perform(get("/adjustment/CancelConsolidateBillPaymentDetail.html").session(new MockHttpSession()).param("id", "971103")
				.sessionAttr("USER_SESSION", new UserService().get("admin")));
		// The cancel comes from the first session, after the other session has opened 971103.
		mvc.perform(post("/adjustment/CancelConsolidateBillPaymentDetail.html").session(session).param("saveUnApprove", "Cancel")
				.param("transactionId", "971101"));

		// 971102, the source of the cancelled payment, goes back to PREPARE.
		assertEquals("PREPARE", status(971102));
		// 971104 belongs to the other consolidated payment and must be left as it was.
		assertEquals("CONSOLIDATED", status(971104));
		// status returns null when no row matches, so this expects 971101 to be deleted.
		assertEquals(null, status(971101));
	}

	/**
	 * Reads STATUS_CODE for one transaction id on a new connection, or returns null when the id
	 * has no row.
	 */
	private static String status(int id) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement("SELECT STATUS_CODE FROM DATA_PAYMENT WHERE TRANSACTION_ID = ?")) {
			ps.setInt(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	/**
	 * Runs one statement. values bind to its placeholders in order, starting at JDBC index 1.
	 */
	private static void sql(String sql, Object... values) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setObject(i + 1, values[i]);
			}
			ps.executeUpdate();
		}
	}
}
