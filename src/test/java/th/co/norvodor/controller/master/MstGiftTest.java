/*
 * Searches the gift list in one session, then requests page 2 through the page link, and expects
 * currentPage 2 in the model.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Gift list: a page link shows the page it names. */
public class MstGiftTest {

	@Test
	public void pageLinkShowsThatPage() throws Exception {
		MockMvc mvc = MasterMvc.mvc();
		MockHttpSession user = MasterMvc.login();
		// The search comes first, so the later page request pages through a search made in this
		// session.
		mvc.perform(post("/master/MstGift.html").session(user).param("search", "Search"));
		Object page = mvc.perform(get("/master/MstGift.html").session(user).param("p", "2"))
				.andReturn().getModelAndView().getModel().get("currentPage");

		// The value is compared as an Integer object, as in the other list tests.
		assertEquals(2, page);
	}
}
