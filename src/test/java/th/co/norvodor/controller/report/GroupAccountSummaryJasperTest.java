/*
 * Posts the group account summary's Excel button with month "ab" through a MockMvc shared by the
 * class. It checks that a page is rendered with status 200 and carries a messageShow entry.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** Group account summary: a month that is not a date is told on the page. */
public class GroupAccountSummaryJasperTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void unparsableMonthShowsAnError() throws Exception {
		MockHttpSession session = new MockHttpSession();
		// The user is placed under USER_SESSION by hand from UserService, instead of going through
		// DispatcherMvc.login.
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		// getModelAndView is null when a handler writes the response itself. Reading the model
		// therefore also requires a view to be rendered for the bad month.
		Object message = mvc.perform(post("/report/GroupAccountSummaryJasper.html").session(session)
				.param("excel", "Excel").param("month", "ab").param("year", "2026"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("messageShow");
		assertNotNull(message);
	}
}
