/*
 * One session searches the sale channel, broker and report type list and moves to page 2, a second
 * session searches, and the first session then posts a delete. The returned model must report
 * currentPage 2, which shows that the refresh used the first session's page.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Sale channel / broker / report type list: each user keeps the page they are on. */
public class MstSaleChannelBrokerRpttypTest {

	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void deleteRefreshesAtThisUsersPageWhileAnotherUserSearches() throws Exception {
		MockHttpSession first = MasterMvc.login();
		mvc.perform(post("/master/MstSaleChannelBrokerRpttyp.html").session(first).param("search", "Search"));
		mvc.perform(get("/master/MstSaleChannelBrokerRpttyp.html").session(first).param("p", "2"));
		mvc.perform(post("/master/MstSaleChannelBrokerRpttyp.html").session(MasterMvc.login()).param("search", "Search"));

		// No rows are chosen for this delete.
		Object page = mvc.perform(post("/master/MstSaleChannelBrokerRpttyp.html").session(first).param("delete", "Delete"))
				.andReturn().getModelAndView().getModel().get("currentPage");
		// Compared as an Integer object, so a currentPage of another type would fail.
		assertEquals(2, page);
	}
}
