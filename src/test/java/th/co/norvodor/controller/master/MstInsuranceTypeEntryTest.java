/*
 * Two entry screens go through the same sequence: the first session saves or opens a record, a
 * second session opens the add page, and the first session then saves its edit. For insurance
 * types the test checks that the stored name changed. For bank account groups it checks that group
 * 3 holds the new name and that no second row has it. Both saves must redirect to page 1 of their
 * list.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

/** Insurance type and bank account group entry screens: an edit saved while another user opens the add page. */
public class MstInsuranceTypeEntryTest {

	/**
	 * One MockMvc is shared by both tests.
	 */
	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void insuranceTypeEditSavedWhileAnotherUserOpensAddUpdatesTheRecord() throws Exception {
		MockHttpSession first = MasterMvc.login();
		mvc.perform(get("/master/MstInsuranceTypeEntry.html").session(first));
		// T64 is added so that the edit below has a row to open.
		mvc.perform(post("/master/MstInsuranceTypeEntry.html").session(first).param("save", "Save")
				.param("insuranceTypeCode", "T64").param("insuranceTypeName", "Before").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstInsuranceType.html?p=1&c=1*"));

		// The same session reopens T64 as an edit with checkupdate=true before the second session
		// loads the add page.
		mvc.perform(get("/master/MstInsuranceTypeEntry.html").session(first).param("id", "T64").param("checkupdate", "true"));
		mvc.perform(get("/master/MstInsuranceTypeEntry.html").session(MasterMvc.login()));
		mvc.perform(post("/master/MstInsuranceTypeEntry.html").session(first).param("save", "Save")
				.param("insuranceTypeCode", "T64").param("insuranceTypeName", "After").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstInsuranceType.html?p=1&c=1*"));

		assertEquals("After", MasterMvc.sql("SELECT INSURANCE_TYPE_NAME FROM MST_INSURANCE_TYPE WHERE INSURANCE_TYPE_CODE = ?", "T64"));
	}

	@Test
	public void bankAccountGroupEditSavedWhileAnotherUserOpensAddInsertsNoCopy() throws Exception {
		MockHttpSession first = MasterMvc.login();
		// Group 3 is not inserted here, so the test relies on a stored group that already has that
		// key.
		mvc.perform(get("/master/MstGroupBankAccountHEntry.html").session(first).param("id", "3"));
		mvc.perform(get("/master/MstGroupBankAccountHEntry.html").session(MasterMvc.login()));
		mvc.perform(post("/master/MstGroupBankAccountHEntry.html").session(first).param("save", "Save")
				.param("groupBankAccountH", "3").param("groupName", "Card accounts 64").param("reportType", "1"))
				.andExpect(redirectedUrlPattern("/master/MstGroupBankAccountH.html?p=1&c=1*"));

		// Exactly one row with the new name shows that the edit updated group 3 and did not add a
		// copy.
		assertEquals("1", MasterMvc.sql("SELECT COUNT(*) FROM MST_GROUP_BANK_ACCOUNT_H WHERE GROUP_NAME = ?", "Card accounts 64"));
		assertEquals("Card accounts 64", MasterMvc.sql("SELECT GROUP_NAME FROM MST_GROUP_BANK_ACCOUNT_H WHERE GROUP_BANK_ACCOUNT_H = ?", "3"));
	}
}
