/*
 * Opens the user group entry screen for id 987654, used as matching no group, and expects status
 * 200.
 */
package th.co.norvodor.controller.master;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;

/** User group entry screen: opening an id that matches no group. */
public class UserGroupEntryTest {

	/**
	 * One MockMvc serves the whole class.
	 */
	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void missingGroupOpensAnEmptyForm() throws Exception {
		mvc.perform(get("/master/UserGroupEntry.html").session(MasterMvc.login()).param("id", "987654")).andExpect(status().isOk());
	}
}
