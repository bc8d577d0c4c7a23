package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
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
import th.co.norvodor.model.bean.view.VwDataStatementBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** The statement lines picked to consolidate belong to the user who picked them, through the dispatcher to the H2 schema. */
public class ConsolidateStatementDetailTest {

	/**
	 * Built once in setUp and shared by the class.
	 */
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		// The current Hibernate session is closed before a raw connection is taken for the seed
		// rows.
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			for (int id = 880901; id <= 880902; id++) {
				// The insert selects from dual only when the id is absent, so a rerun against the
				// same data skips the row instead of failing on a duplicate key.
				conn.createStatement().executeUpdate("insert into DATA_STATEMENT (DATA_STATEMENT_ID, DATA_GROUP_ID, BANK_CODE, ACCOUNT_NO, "
						+ "EFFECTIVE_DATE, ENTRY_DATE, TRANSACTION_CODE, SERVICE_BRANCH_NO, CREDIT_AMOUNT, BALANCE, DEBIT_CREDIT, CREATED_BY, CREATED_DATE) "
						+ "select " + id + ", 880901, '002', '0021000001', DATE '2035-04-02', DATE '2035-04-02', 'CR', '0001', 100, 100, 'C', 'system', "
						+ "DATE '2035-04-02' from dual where not exists (select 1 from DATA_STATEMENT where DATA_STATEMENT_ID = " + id + ")");
			}
			// Commits only when auto-commit is off, so the web requests can read the seeded lines.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	/**
	 * Each call returns a new session holding the admin user, so two calls give two separate
	 * sessions of the same user.
	 */
	private static MockHttpSession login() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void eachUserRemovesOnlyTheLinesTheyPicked() throws Exception {
		MockHttpSession first = login();
		MockHttpSession second = login();
		mvc.perform(get("/financeph3/ConsolidateStatementDetail.html").session(first).param("idc", "880901")).andExpect(status().isOk());
		mvc.perform(get("/financeph3/ConsolidateStatementDetail.html").session(second).param("idc", "880902")).andExpect(status().isOk());

		Map<String, Object> model = mvc.perform(get("/financeph3/ConsolidateStatementDetail.html").session(first).param("delId", "880901"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		// The delete by the session that picked 880901 is reported with an info message.
		assertEquals("messageinfo", model.get("cssMessageType"));
		// That session's list is empty once its only picked line is removed.
		assertTrue(((List<VwDataStatementBean>) model.get("beginList")).isEmpty());

		// Id 0 matches neither seeded line, so this request only returns the second session's
		// list.
		model = mvc.perform(get("/financeph3/ConsolidateStatementDetail.html").session(second).param("delId", "0"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		List<VwDataStatementBean> kept = (List<VwDataStatementBean>) model.get("beginList");
		// The second session still holds exactly one line, its own 880902, untouched by the first
		// session's delete.
		assertEquals(1, kept.size());
		assertEquals(880902, kept.get(0).getDataStatementId().intValue());
	}
}
