/*
 * Calls /rest/listBankAccountNo.html as admin with bankCode 014, parses the JSON body with Jackson
 * and requires a non-empty list in which every entry's bankCode is 014.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.fasterxml.jackson.databind.ObjectMapper;

import th.co.norvodor.DispatcherMvc;

/** The account list of the reconcile transaction screen. */
public class SearchReconcileDetailPh3NewNGControllerTest {

	@Test
	public void accountListHoldsTheRequestedBanksAccountsOnly() throws Exception {
		String body = DispatcherMvc.mvc().perform(get("/rest/listBankAccountNo.html").session(DispatcherMvc.login("admin"))
				.param("bankCode", "014")).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
		// Reading with the raw List.class turns each JSON object into a map keyed by its field
		// names.
		List<Map<String, Object>> accounts = new ObjectMapper().readValue(body, List.class);
		assertFalse(accounts.isEmpty());
		for (Map<String, Object> account : accounts) {
			assertEquals("014", account.get("bankCode"));
		}
	}
}
