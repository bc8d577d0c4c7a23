/*
 * Checks that the bank balance entry refuses a row that carries only an available balance. The
 * test builds the full dispatcher context from the webapp folder and puts the admin user in a
 * session. It posts a save for 03/04/2035 with one JSON row, then asserts a warning and counts the
 * balance rows for that account and day straight from the database.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** The bank balance entry saves an account's row only with both balances, through the dispatcher to the H2 schema. */
public class BankBalanceImportTest {

	@Test
	public void lastRowWithoutBalancesIsRefused() throws Exception {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// The webapp folder is read from the file system, so the test must run with the project
		// root as its working directory.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		// Built on the full dispatcher context, so the request goes through the real controller
		// mapping.
		MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));

		Map<String, Object> model = mvc.perform(post("/financeph3/BankBalanceImport.html").session(session).param("save", "Save")
				.param("effectiveDate", "03/04/2035").param("jsonTableEntry", "[{\"bankAccountNo\":\"0021000001\",\"availableBalance\":500}]"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));

		Connection conn = HibernateUtil.getConnection();
		try {
			// The form's dd/MM/yyyy "03/04/2035" is 3 April, matching the SQL literal DATE
			// '2035-04-03'.
			ResultSet rs = conn.createStatement().executeQuery("select count(*) from DATA_BANK_BALANCE where BANK_ACCOUNT_NO = '0021000001' "
					+ "and EFFECTIVE_DATE = DATE '2035-04-03'");
			rs.next();
			// No row may exist for that account and day.
			assertEquals(0, rs.getInt(1));
		} finally {
			// Closed in finally, so a failed assertion still releases the connection.
			HibernateUtil.closeConnection(conn);
		}
	}
}
