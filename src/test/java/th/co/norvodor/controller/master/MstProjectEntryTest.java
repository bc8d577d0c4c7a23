/*
 * Adds project PJT64 through the entry screen, reopens it by id with no checkupdate parameter, and
 * saves a changed name. Both saves are judged only by their redirect to page 1 of the project
 * list, and the database is not read.
 */
package th.co.norvodor.controller.master;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Project entry screen: saving a record opened without the checkupdate parameter. */
public class MstProjectEntryTest {

	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void recordOpenedWithoutCheckupdateIsSaved() throws Exception {
		MockHttpSession user = MasterMvc.login();
		// The add page is loaded before the first post, as in the other entry tests.
		mvc.perform(get("/master/MstProjectEntry.html").session(user));
		mvc.perform(post("/master/MstProjectEntry.html").session(user).param("save", "Save")
				.param("projectCode", "PJT64").param("projectName", "Before").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstProject.html?p=1&c=1*"));

		// The record is reopened by id alone, and without checkupdate the save below must still
		// succeed and redirect.
		mvc.perform(get("/master/MstProjectEntry.html").session(user).param("id", "PJT64"));
		mvc.perform(post("/master/MstProjectEntry.html").session(user).param("save", "Save")
				.param("projectCode", "PJT64").param("projectName", "After").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstProject.html?p=1&c=1*"));
	}
}
