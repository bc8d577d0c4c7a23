/*
 * Searches the bank list, then searches on the transaction code entry screen in the same session,
 * then pages the bank list. The final request must return status 200.
 */
package th.co.norvodor.controller.master;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Transaction code entry screen: its search leaves other screens' criteria alone. */
public class MstTransactionCodeEntryTest {

	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void bankListStillPagesAfterASearchOnTheEntryPage() throws Exception {
		MockHttpSession user = MasterMvc.login();
		// The bank search comes first, so the later p=1 request pages over a search made in this
		// session.
		mvc.perform(post("/master/MstBank.html").session(user).param("search", "Search"));
		// This search sits between the bank search and its paging request.
		mvc.perform(post("/master/MstTransactionCodeEntry.html").session(user).param("search", "Search"));
		mvc.perform(get("/master/MstBank.html").session(user).param("p", "1")).andExpect(status().isOk());
	}
}
