/*
 * Runs the I/E system code list and entry screens through MockMvc with two sessions logged in as
 * the same admin user. The list test fills group PG64, moves the first session to page 2, lets the
 * second session search, and checks that a delete in the first session lists page 2 again. The
 * entry test checks that an edit survives another session opening the add page. Rows are inserted
 * and read back through the private sql helper, which goes straight to the JNDI data source.
 */
package th.co.norvodor.controller.masterph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** I/E system code list and entry screens used by two users at once. */
public class MstIeSysCodeTest {

	/**
	 * Set once in setUp and shared by all the tests.
	 */
	private static MockMvc mvc;

	/**
	 * Runs once before any test, so every test uses the same MockMvc.
	 */
	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	/**
	 * Each call makes a new session that holds the admin user under USER_SESSION, so two calls act
	 * as two users of one account.
	 */
	private static MockHttpSession login() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	@Test
	public void anotherUsersSearchLeavesTheFirstUserOnHisPage() throws Exception {
		// Twenty-seven rows are put in group PG64 so the list runs past one page, and the final
		// assertion counts the rows on page 2.
		for (int i = 1; i <= 27; i++) {
			sql("INSERT INTO MST_IE_SYS_CODE (IE_SYS_CODE, IE_SYS_NAME, IE_GROUP_CODE) VALUES (?, ?, ?)", "PG" + (100 + i), "Paged", "PG64");
		}
		MockHttpSession first = login();
		MockHttpSession second = login();
		// ieGroupCode narrows both searches to the rows inserted above.
		mvc.perform(post("/masterph3/MstIeSysCode.html").session(first).param("search", "Search").param("ieGroupCode", "PG64"));
		mvc.perform(get("/masterph3/MstIeSysCode.html").session(first).param("p", "2"));
		mvc.perform(post("/masterph3/MstIeSysCode.html").session(second).param("search", "Search").param("ieGroupCode", "PG64"));

		// a delete with no row chosen lists the first user's page again
		List<?> rows = (List<?>) mvc.perform(post("/masterph3/MstIeSysCode.html").session(first).param("delete", "Delete")
				.param("ieGroupCode", "PG64")).andReturn().getModelAndView().getModel().get("resultList");
		assertEquals(2, rows.size());
	}

	@Test
	public void editSavedWhileAnotherUserOpensAddUpdatesTheRecord() throws Exception {
		// ED64 is inserted directly so that the edit has a row to open.
		sql("INSERT INTO MST_IE_SYS_CODE (IE_SYS_CODE, IE_SYS_NAME) VALUES (?, ?)", "ED64", "Before");
		MockHttpSession first = login();
		mvc.perform(get("/masterph3/MstIeSysCodeEntry.html").session(first).param("id", "ED64").param("checkupdate", "true"));
		// another user opens the add page before the first one saves the edit
		mvc.perform(get("/masterph3/MstIeSysCodeEntry.html").session(login()));
		mvc.perform(post("/masterph3/MstIeSysCodeEntry.html").session(first).param("save", "Save")
				.param("ieSysCode", "ED64").param("ieSysName", "After"))
				.andExpect(redirectedUrlPattern("/masterph3/MstIeSysCode.html?p=1&c=1*"));

		assertEquals("After", sql("SELECT IE_SYS_NAME FROM MST_IE_SYS_CODE WHERE IE_SYS_CODE = ?", "ED64"));
	}

	/**
	 * Returns the first column of the first row for a query, or null when there is no row or the
	 * statement is not a query. Every value is bound with setString, in order, to the ? marks, and
	 * the connection and statement close on exit.
	 */
	private static String sql(String statement, String... values) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(statement)) {
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			// execute() returns false for an insert or update, and the helper then returns null.
			if (!ps.execute()) {
				return null;
			}
			try (ResultSet rs = ps.getResultSet()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}
}
