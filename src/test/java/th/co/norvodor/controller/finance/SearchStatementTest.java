/*
 * Checks that a broker cannot delete a statement line of an account it has no rights to. The test
 * saves a statement line for 15/04/2025, then logs in as admin and switches the user to broker 3.
 * It runs a search for that day, then sends a delete GET for the saved line's id on the same
 * session. Finally it asserts a warning and reads the line back to show it still exists.
 */
package th.co.norvodor.controller.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataStatementService;

/** Statement search: a line's Delete. */
public class SearchStatementTest {

	/**
	 * Built once for the class; state between requests travels only in the session passed with
	 * each call.
	 */
	private static final MockMvc mvc = DispatcherMvc.mvc();

	@Test
	public void aBrokerCannotDeleteAStatementOfAnotherAccount() throws Exception {
		DataStatementBean statement = new DataStatementBean();
		statement.setBankCode("002");
		statement.setAccountNo("0021000001");
		// a day no other test uses
		statement.setEffectiveDate(new SimpleDateFormat("dd/MM/yyyy").parse("15/04/2025"));
		statement.setCreditAmount(new BigDecimal(420));
		// The saved bean's id is read back below, so it must be filled in by this save.
		new DataStatementService().saveDataStatement(statement);

		// broker 3 is a normal broker with no accounts
		MockHttpSession session = DispatcherMvc.login("admin");
		// The session's user is changed in place, so both later requests run as broker 3.
		UserLoginBean user = (UserLoginBean) session.getAttribute("USER_SESSION");
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		// A search for that day runs first on the same session, so the delete follows the screen's
		// own order of search then delete.
		mvc.perform(post("/finance/SearchStatement.html").session(session).param("search", "Search")
				.param("notNullTransFlag", "true").param("effectiveDateFrom", "15/04/2025"));
		Map<String, Object> model = mvc.perform(get("/finance/SearchStatement.html").session(session).param("del", "1")
				.param("id", statement.getDataStatementId().toPlainString())).andReturn().getModelAndView().getModel();

		// The refused delete shows as a warning.
		assertEquals("messagewarning", model.get("cssMessageType"));
		// The statement line can still be read by its id, so it was not deleted.
		assertNotNull(new DataStatementService().getDataStatementById(statement.getDataStatementId()));
	}
}
