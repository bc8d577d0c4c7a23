/*
 * One session searches the menu list and goes to page 2, a second session searches, and the first
 * session then posts a delete with no row selected. The model returned for that delete must still
 * carry currentPage 2.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Menu list: the page a user is on is not the one another user last opened. */
public class MstMenuTest {

	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void deleteWithNoRowKeepsTheUsersPageWhenAnotherUserSearches() throws Exception {
		MockHttpSession first = MasterMvc.login();
		mvc.perform(post("/master/MstMenu.html").session(first).param("search", "Search"));
		mvc.perform(get("/master/MstMenu.html").session(first).param("p", "2"));
		mvc.perform(post("/master/MstMenu.html").session(MasterMvc.login()).param("search", "Search"));

		// On this screen the delete button's parameter is del, not delete as on the broker list.
		Object page = mvc.perform(post("/master/MstMenu.html").session(first).param("del", "Delete"))
				.andReturn().getModelAndView().getModel().get("currentPage");
		// Compared as an Integer object, so the model value must be a boxed int.
		assertEquals(2, page);
	}
}
