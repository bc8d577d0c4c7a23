/*
 * Drives the matching detail page through MockMvc in a session that holds the admin user. It sends
 * only a page number "p" and no "id", and expects status 200 with the /matching/MatchingDetail
 * view name.
 */
package th.co.norvodor.controller.matching;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.view;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** Matching detail: a paging link (no id) renders the page. */
public class MatchingDetailTest {

	/**
	 * Set once in setUp before any test runs and shared by every test in the class.
	 */
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void pagingLinkWithoutIdRendersThePage() throws Exception {
		MockHttpSession session = new MockHttpSession();
		// Every test in these files puts the logged-in user under the USER_SESSION attribute; here
		// it is "admin", looked up through UserService.
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		// Only p=2 is sent, so the request carries no id parameter.
		mvc.perform(get("/matching/MatchingDetail.html").session(session).param("p", "2"))
				.andExpect(status().isOk()).andExpect(view().name("/matching/MatchingDetail"));
	}
}
