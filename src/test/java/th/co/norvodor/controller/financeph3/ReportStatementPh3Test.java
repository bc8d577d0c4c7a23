/*
 * Saves a statement line through DataStatementService, then asks the ReportStatementPh3 screen to
 * Delete it while the session's user is switched to broker 3. The request must come back with a
 * warning, and the line must still be found by its id afterwards.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataStatementService;

/** Statement report: a line's Delete. */
public class ReportStatementPh3Test {

	/**
	 * Built once when the class loads and shared by its test.
	 */
	private static final MockMvc mvc = DispatcherMvc.mvc();

	@Test
	public void aBrokerCannotDeleteAStatementOfAnotherAccount() throws Exception {
		DataStatementBean statement = new DataStatementBean();
		statement.setBankCode("002");
		statement.setAccountNo("0021000001");
		// a day no other test uses
		statement.setEffectiveDate(new SimpleDateFormat("dd/MM/yyyy").parse("17/04/2025"));
		statement.setCreditAmount(new BigDecimal(440));
		new DataStatementService().saveDataStatement(statement);

		// broker 3 is a normal broker with no accounts
		MockHttpSession session = DispatcherMvc.login("admin");
		UserLoginBean user = (UserLoginBean) session.getAttribute("USER_SESSION");
		// Both the broker id and the broker bean are replaced, so the request runs as broker 3
		// instead of admin.
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		// An empty DataStatementForm is placed in the session before the request.
		session.setAttribute("DataStatementForm", new DataStatementForm());
		// The id is the one generated when the line was saved, sent in plain notation without an
		// exponent.
		Map<String, Object> model = mvc.perform(get("/financeph3/ReportStatementPh3.html").session(session).param("del", "1")
				.param("id", statement.getDataStatementId().toPlainString())).andReturn().getModelAndView().getModel();

		assertEquals("messagewarning", model.get("cssMessageType"));
		assertNotNull(new DataStatementService().getDataStatementById(statement.getDataStatementId()));
	}
}
