/*
 * Calls SplitStatementController.methodGET directly with mock requests. One test asks for page 2
 * with no search form stored and expects the screen's view name back. The other saves a statement
 * through DataStatementService, then has a user switched to broker 3 request its deletion; the
 * model must carry a warning and the statement must still be found by id.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.UserService;

/** The Split Statement list and its Delete. */
public class SplitStatementTest {

	@Test
	public void aPageLinkOpenedWithoutAStoredSearchOpensTheScreen() throws Exception {
		// Each test binds the test database itself.
		TestDatabase.bind();
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		// Only the page parameter is set; nothing is stored under a search form in the session.
		request.setParameter("p", "2");

		assertEquals("/financeph3/SplitStatement",
				new SplitStatementController().methodGET(new DataStatementForm(), new HashMap<String, Object>(), request));
	}

	@Test
	public void aBrokerCannotDeleteAStatementOfAnotherAccount() throws Exception {
		TestDatabase.bind();
		DataStatementBean statement = new DataStatementBean();
		statement.setBankCode("002");
		statement.setAccountNo("0021000001");
		// a day no other test uses
		statement.setEffectiveDate(new SimpleDateFormat("dd/MM/yyyy").parse("14/04/2025"));
		statement.setCreditAmount(new BigDecimal(410));
		// The save is expected to fill in the id that the delete request and the final lookup
		// read.
		new DataStatementService().saveDataStatement(statement);

		// broker 3 is a normal broker with no accounts
		UserLoginBean user = new UserService().get("admin");
		// The admin user is loaded, then its broker id and broker bean are both replaced with
		// broker 3.
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", user);
		// del=1 with id selects the Delete branch of methodGET.
		request.setParameter("del", "1");
		request.setParameter("id", statement.getDataStatementId().toPlainString());
		Map<String, Object> model = new HashMap<String, Object>();
		new SplitStatementController().methodGET(new DataStatementForm(), model, request);

		assertEquals("messagewarning", model.get("cssMessageType"));
		// The statement must still be found after the refused delete.
		assertNotNull(new DataStatementService().getDataStatementById(statement.getDataStatementId()));
	}
}
