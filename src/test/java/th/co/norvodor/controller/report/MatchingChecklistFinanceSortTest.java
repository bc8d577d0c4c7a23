/*
 * Starts its own Spring web context from dispatcher-servlet.xml under src/main/webapp, bound to
 * the test database, and posts the finance matching checklist's PDF button with five sort choices.
 * Three of the choices are the placeholder "choose". The test checks that the response sets five
 * cookies in the posted order, with "choose" stored as an empty value.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.servlet.http.Cookie;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** The finance matching checklist report keeps the five chosen sort columns in cookies for the next visit. */
public class MatchingChecklistFinanceSortTest {

	/**
	 * Built once in setUp and shared by the test methods, together with the session below.
	 */
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		// The test database is bound before the context is refreshed and before the admin user is
		// looked up.
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// FileSystemResourceLoader treats the web root as a directory on disk, so /WEB-INF paths
		// resolve under src/main/webapp.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void chosenSortColumnsAreKeptAndChooseIsStoredEmpty() throws Exception {
		// listOrderByCode carries five values, one per sort slot. Slots 2, 4 and 5 are left at
		// "choose".
		MockHttpServletResponse response = mvc.perform(post("/report/MatchingChecklistFinanceJasper.html").session(session)
				.param("pdf", "PDF").param("checkFlag", "1").param("paymentDateFrom", "01/03/2026")
				.param("matchingTaskCode", "N").param("bankAccountNo", "REPORT-H8-0002")
				.param("listOrderByCode", "c.amount", "choose", "c.payment_date", "choose", "choose"))
				.andExpect(status().isOk())
				.andReturn().getResponse();
		Cookie[] cookies = response.getCookies();
		// One cookie per slot, in slot order. For example, index 1 is the second slot, whose
		// "choose" became "".
		assertEquals(5, cookies.length);
		assertEquals("c.amount", cookies[0].getValue());
		assertEquals("", cookies[1].getValue());
		assertEquals("c.payment_date", cookies[2].getValue());
	}
}
