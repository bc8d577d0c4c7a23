/*
 * Adds report type ZQ, then tries to add zq from the same session, and expects the duplicate
 * message in place of a save.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Report type entry screen: a code typed in lower case is the stored upper-case code. */
public class MtlMhrpttypEntryTest {

	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void existingCodeTypedInLowerCaseIsRefusedAsDuplicate() throws Exception {
		MockHttpSession user = MasterMvc.login();
		// Each save is preceded by loading the empty add page.
		mvc.perform(get("/master/MtlMhrpttypEntry.html").session(user));
		mvc.perform(post("/master/MtlMhrpttypEntry.html").session(user).param("save", "Save")
				.param("rpttyp", "ZQ").param("rptdes", "First").param("statusFlag", "1"));

		mvc.perform(get("/master/MtlMhrpttypEntry.html").session(user));
		Object message = mvc.perform(post("/master/MtlMhrpttypEntry.html").session(user).param("save", "Save")
				.param("rpttyp", "zq").param("rptdes", "Second").param("statusFlag", "1"))
				.andReturn().getModelAndView().getModel().get("messageShow");
		// The message echoes the code as it was typed, zq, not the stored ZQ.
		assertEquals("พบรหัส zq ซ้ำในระบบ", message);
	}
}
