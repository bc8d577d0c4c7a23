/*
 * Sets up two credit card types that share global type G9303, then edits 9304 so that its bank
 * type also becomes B9303, which would duplicate the pair held by 9303. The test reads 9304 back
 * and expects its bank type unchanged, so the save must be refused.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Credit card type entry: an edit that makes the type pair equal another record's is refused. */
public class MstCreditCardTypeEntryTest {

	@Test
	public void editToAnExistingPairByChangingOneTypeIsRefused() throws Exception {
		MockMvc mvc = MasterMvc.mvc();
		MasterMvc.sql("DELETE FROM MST_CREDIT_CARD_TYPE WHERE CREDIT_CARD_TYPE_ID IN (9303, 9304)");
		MasterMvc.sql("INSERT INTO MST_CREDIT_CARD_TYPE (CREDIT_CARD_TYPE_ID, BANK_CARD_TYPE, GLOBAL_CARD_TYPE, CREATE_BY) VALUES (9303, 'B9303', 'G9303', 'admin')");
		MasterMvc.sql("INSERT INTO MST_CREDIT_CARD_TYPE (CREDIT_CARD_TYPE_ID, BANK_CARD_TYPE, GLOBAL_CARD_TYPE, CREATE_BY) VALUES (9304, 'B9304', 'G9303', 'admin')");
		MockHttpSession user = MasterMvc.login();
		// 9304 is opened as an edit with checkupdate set to true.
		mvc.perform(get("/master/MstCreditCardTypeEntry.html").session(user).param("id", "9304").param("checkupdate", "true"));
		mvc.perform(post("/master/MstCreditCardTypeEntry.html").session(user).param("save", "Save")
				.param("creditCardTypeId", "9304").param("bankCardType", "B9303").param("globalCardType", "G9303"));

		// A stored value of B9304 means the refused save wrote nothing to the row.
		assertEquals("B9304", MasterMvc.sql("SELECT BANK_CARD_TYPE FROM MST_CREDIT_CARD_TYPE WHERE CREDIT_CARD_TYPE_ID = 9304"));
	}
}
