/*
 * Checks that a manual statement line with a debit of 0 and an empty credit is refused with a
 * warning and that nothing is stored. After the post, the test counts the statement lines for the
 * same bank, account and effective date through the service. The MockMvc comes from DispatcherMvc,
 * and the session is built by hand with admin under USER_SESSION.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.util.DateUtil;

/** Add Bank Statement (Manual): a line needs money on its debit or credit side. */
public class MatchingNewJobAddStatementTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void zeroDebitWithoutCreditIsNotSaved() throws Exception {
		Map<String, Object> model = mvc.perform(post("/imp/MatchingNewJobAddStatement.html").session(session).param("save", "Save")
				.param("bankCode", "002").param("accountNo", "0021000001").param("effectiveDate", "09/03/2026")
				.param("transactionCode", "CR").param("debitAmount", "0").param("creditAmount", ""))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		// "messagewarning" is the message style the screen uses when it refuses the save.
		assertEquals("messagewarning", model.get("cssMessageType"));

		DataStatementForm crit = new DataStatementForm();
		crit.setBankCode("002");
		crit.setAccountNo("0021000001");
		crit.setEffectiveDate(DateUtil.toDate("09/03/2026", "dd/MM/yyyy"));
		// The criteria match the posted bank, account and date. A count of 0 holds only while no
		// other line exists for that account on that day.
		assertEquals(Integer.valueOf(0), new DataStatementService().countDataStatement(crit));
	}
}
