/*
 * Opens the finance approval detail with id 987654321 as admin and expects status 200 with
 * cssMessageType messagewarning in the model.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** Finance approval of an added payment: a link to a payment that is gone opens the page with a message. */
public class ApproveAddMoneyFinanceDetailTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	/**
	 * The session holds the admin user loaded through UserService and is shared by the class.
	 */
	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void unknownPaymentOpensWithMessage() throws Exception {
		// This id is taken to match no stored payment.
		Map<String, Object> model = mvc.perform(get("/imp/ApproveAddMoneyFinanceDetail.html").session(session).param("id", "987654321"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
	}
}
