/*
 * Posts a first search of the type O over list with an empty bankIdNAccountNo in a new admin
 * session. It checks only that the model holds resultListForm1, not the response status.
 */
package th.co.norvodor.controller.matchingph3;

import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** Type O (over) list: a first search with no account chosen still lists the payments. */
public class TypeOOverEditTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void firstSearchWithoutAccountListsPayments() throws Exception {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		Map<String, Object> model = mvc.perform(post("/matchingph3/TypeOOverEdit.html").session(session)
				.param("search", "Search").param("bankIdNAccountNo", "")).andReturn().getModelAndView().getModel();
		// Only presence is asserted, so an empty list also passes.
		assertNotNull(model.get("resultListForm1"));
	}
}
