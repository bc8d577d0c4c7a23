/*
 * Drives the broker accounts and menus screen through the shared MockMvc, each test with a fresh
 * admin session. A search with brokerIdNType first stores the broker in the session, and later
 * delete or page requests in that session act on it. The tests cover a delete with nothing ticked
 * and a list reloaded after a delete while another session searched a different broker. They also
 * check page 2 of the menu list.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.model.bean.view.VwBankaccSalechannelSummary;

/** Broker accounts and menus screen: deletes, the lists reloaded after them, and the menu list's pages. */
public class BrokerMenuAccountTest {

	private static final MockMvc mvc = MasterMvc.mvc();

	@Test
	public void deleteMenusWithNothingTickedIsNoFailure() throws Exception {
		MockHttpSession session = MasterMvc.login();
		// brokerIdNType joins the broker id and a type with a colon.
		mvc.perform(post("/master/BrokerMenuAccount.html").session(session).param("search", "Search").param("brokerIdNType", "1:99"));
		Map<String, Object> model = mvc.perform(post("/master/BrokerMenuAccount.html").session(session).param("delAcc", "Delete menus")
				.param("brokerIdNType", "1:99")).andReturn().getModelAndView().getModel();
		// Deleting with no menu ids posted gives an info message, not an error.
		assertEquals("messageinfo", model.get("cssMessageType"));
	}

	@Test
	public void accountsReloadedAfterDeleteAreOfTheSubmittedBroker() throws Exception {
		MockHttpSession session = MasterMvc.login();
		mvc.perform(post("/master/BrokerMenuAccount.html").session(session).param("search", "Search").param("brokerIdNType", "1:99"));
		// another user searches another broker before the first one deletes
		mvc.perform(post("/master/BrokerMenuAccount.html").session(MasterMvc.login()).param("search", "Search").param("brokerIdNType", "2:1"));
		List<?> rows = (List<?>) mvc.perform(post("/master/BrokerMenuAccount.html").session(session)
				.param("delSaleChannelBroker", "Delete accounts").param("brokerIdNType", "1:99"))
				.andReturn().getModelAndView().getModel().get("resultList");
		assertFalse(rows.isEmpty());
		for (Object row : rows) {
			// Every reloaded row must belong to broker 1, the broker named in the delete request.
			assertEquals(1, ((VwBankaccSalechannelSummary) row).getBrokerId().intValue());
		}
	}

	@Test
	public void aMenuPageHoldsOnlyItsOwnRows() throws Exception {
		// Gives broker 3 each menu id up to 26 that it lacks; the not in clause skips menus it
		// already has, so a rerun adds no duplicates.
		MasterMvc.sql("insert into BROKER_MENU (BROKER_ID, MENU_ID) select 3, MENU_ID from MST_MENU where MENU_ID <= 26 "
				+ "and MENU_ID not in (select MENU_ID from BROKER_MENU where BROKER_ID = 3)");
		int total = Integer.parseInt(MasterMvc.sql("select count(*) from BROKER_MENU where BROKER_ID = 3"));
		MockHttpSession session = MasterMvc.login();
		mvc.perform(post("/master/BrokerMenuAccount.html").session(session).param("search", "Search").param("brokerIdNType", "3:0"));
		List<?> rows = (List<?>) mvc.perform(get("/master/BrokerMenuAccount.html").session(session).param("p", "2"))
				.andReturn().getModelAndView().getModel().get("resultListMenu");
		// At 25 rows per page, page 2 holds total - 25 rows, so 26 menus leave 1; this only holds
		// while total is at most 50.
		assertEquals(total - 25, rows.size());
	}
}
