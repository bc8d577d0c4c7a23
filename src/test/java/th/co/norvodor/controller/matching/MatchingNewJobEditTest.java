/*
 * Posts a confirm save on the new-job edit screen for a seeded payment whose account has no sale
 * channel setup, sending no application number. It expects a normal 200 response whose model marks
 * the page message as a warning instead of an error escaping the handler.
 */
package th.co.norvodor.controller.matching;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** New-job edit: confirm save validates instead of failing. */
public class MatchingNewJobEditTest {

	/**
	 * Built once for the class in setUp.
	 */
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void confirmSaveWithoutApplicationNoOnAnAccountWithoutChannelSetupShowsTheMessage() throws Exception {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		// seeded payment 930501 is on account 004/0891094566, which has no sale channel setup row
		Map<String, Object> model = mvc.perform(post("/matching/MatchingNewJobEdit.html").session(session)
				.param("confirmSave", "Confirm Save").param("transactionId", "930501").param("chkEnpName", "AG")
				.param("insuredName", "Seed BA").param("agencyCode", "AG01").param("paymentDate", "01/12/2026")
				.param("fpo", "F1").param("dataPaymentAddInfoBean.agencySignId", ""))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		// cssMessageType holds the CSS class of the page message; messagewarning shows that the
		// save was turned back with a message.
		assertEquals("messagewarning", model.get("cssMessageType"));
	}
}
