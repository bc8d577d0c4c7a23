/*
 * Inserts broker 9302, opens it on the entry screen by id with no checkupdate parameter, saves a
 * new name from the same session, and reads the name back from MST_BROKER to confirm that the row
 * was updated.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Broker entry: a record opened by id alone (no checkupdate) is updated on save. */
public class MstBrokerEntryTest {

	@Test
	public void recordOpenedWithoutCheckupdateIsUpdated() throws Exception {
		MockMvc mvc = MasterMvc.mvc();
		MasterMvc.sql("DELETE FROM MST_BROKER WHERE BROKER_ID = 9302");
		// In this table the creator column is CREATE_BY, unlike CREATED_BY in the booking type
		// table.
		MasterMvc.sql("INSERT INTO MST_BROKER (BROKER_ID, BROKER_CODE, BROKER_NAME, CREATE_BY) VALUES (9302, 'T9302', 'Before', 'admin')");
		MockHttpSession user = MasterMvc.login();
		mvc.perform(get("/master/MstBrokerEntry.html").session(user).param("id", "9302"));
		// addMoneyLevel is sent along with the code and name that the row already holds.
		mvc.perform(post("/master/MstBrokerEntry.html").session(user).param("save", "Save").param("brokerId", "9302")
				.param("brokerCode", "T9302").param("brokerName", "After").param("addMoneyLevel", "2"));

		assertEquals("After", MasterMvc.sql("SELECT BROKER_NAME FROM MST_BROKER WHERE BROKER_ID = 9302"));
	}
}
