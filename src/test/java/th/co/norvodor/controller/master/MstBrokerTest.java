/*
 * One session searches the broker list and moves to page 2, a second session then searches, and
 * the first session posts a delete. The model returned for that delete must still report page 2,
 * which shows that the page a session is on stays with that session.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Broker list: the list refreshed after a delete stays on this user's page when another user searches. */
public class MstBrokerTest {

	@Test
	public void deleteRefreshKeepsOwnPageWhileAnotherUserSearches() throws Exception {
		MockMvc mvc = MasterMvc.mvc();
		MockHttpSession first = MasterMvc.login();
		mvc.perform(post("/master/MstBroker.html").session(first).param("search", "Search"));
		mvc.perform(get("/master/MstBroker.html").session(first).param("p", "2"));
		mvc.perform(post("/master/MstBroker.html").session(MasterMvc.login()).param("search", "Search"));
		// No row ids are posted with this delete.
		Object page = mvc.perform(post("/master/MstBroker.html").session(first).param("delete", "Delete"))
				.andReturn().getModelAndView().getModel().get("currentPage");

		// currentPage must be an Integer equal to 2, because assertEquals compares boxed objects
		// and a Long or a String would fail.
		assertEquals(2, page);
	}
}
