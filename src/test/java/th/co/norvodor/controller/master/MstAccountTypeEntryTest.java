/*
 * Drives the account type entry screen through MockMvc with logged-in sessions and checks the
 * result in the model or in the database. One test opens an id that has no stored record. The
 * other adds record 9101 and then edits it from the same session while a second session opens the
 * add page, so the edit must still land on row 9101.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.model.bean.master.MstAccountTypeBean;

/** Account type entry screen: opening a record and saving it back. */
public class MstAccountTypeEntryTest {

	/**
	 * One MockMvc is shared by both tests, and each test logs in its own sessions, so no session
	 * state passes from one test to the other.
	 */
	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void editPageOfAMissingRecordOpensEmpty() throws Exception {
		// 987654 is used as an id with no row, so the bean the screen puts in the model under
		// MstAccountTypeBean should carry a null id.
		MstAccountTypeBean form = (MstAccountTypeBean) mvc.perform(get("/master/MstAccountTypeEntry.html").session(MasterMvc.login())
				.param("id", "987654")).andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("MstAccountTypeBean");
		assertNull(form.getAccountTypeId());
	}

	@Test
	public void editSavedWhileAnotherUserOpensAddUpdatesTheRecord() throws Exception {
		MockHttpSession first = MasterMvc.login();
		mvc.perform(get("/master/MstAccountTypeEntry.html").session(first));
		// The add is saved first so that 9101 exists for the edit below. The trailing * in the
		// pattern lets any further query text follow p=1&c=1.
		mvc.perform(post("/master/MstAccountTypeEntry.html").session(first).param("save", "Save")
				.param("accountTypeId", "9101").param("accountTypeName", "Before"))
				.andExpect(redirectedUrlPattern("/master/MstAccountType.html?p=1&c=1*"));

		// The record is opened by id alone, with no checkupdate parameter.
		mvc.perform(get("/master/MstAccountTypeEntry.html").session(first).param("id", "9101"));
		// another user opens the add page before the first one saves the edit
		mvc.perform(get("/master/MstAccountTypeEntry.html").session(MasterMvc.login()));
		mvc.perform(post("/master/MstAccountTypeEntry.html").session(first).param("save", "Save")
				.param("accountTypeId", "9101").param("accountTypeName", "After"))
				.andExpect(redirectedUrlPattern("/master/MstAccountType.html?p=1&c=1*"));

		// Reading the table directly shows which save was applied last, so a stored "Before" would
		// mean the edit did not reach row 9101.
		assertEquals("After", MasterMvc.sql("SELECT ACCOUNT_TYPE_NAME FROM MST_ACCOUNT_TYPE WHERE ACCOUNT_TYPE_ID = ?", 9101));
	}
}
