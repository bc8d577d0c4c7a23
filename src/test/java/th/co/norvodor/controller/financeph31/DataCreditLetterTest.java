/*
 * Posts a Credit Letter search as admin for account 0029999999 of bank 002 and expects status 200
 * and a totalRow of 0, then requests page 1 with the same session and expects status 200 again.
 */
package th.co.norvodor.controller.financeph31;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** Credit Letters: a search on an account that no sale channel of the user's broker holds lists the letters and pages. */
public class DataCreditLetterTest {

	private static MockMvc mvc;
	/**
	 * Built once in setUp and shared by every test in the class.
	 */
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void accountWithoutSaleChannelIsSearchedAndPaged() throws Exception {
		// The search is a POST with search=Search; the model is read from the returned
		// ModelAndView.
		Map<String, Object> model = mvc.perform(post("/financeph31/DataCreditLetter.html").session(session).param("search", "Search")
				.param("bankCode", "002").param("bankAccountNo", "0029999999"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		// totalRow must be the Integer 0, not a Long or a string.
		assertEquals(Integer.valueOf(0), model.get("totalRow"));

		// Paging reuses the session that made the search.
		mvc.perform(get("/financeph31/DataCreditLetter.html").session(session).param("p", "1")).andExpect(status().isOk());
	}
}
