/*
 * Checks that a manual payment posted under sale channel broker 4 is refused for admin. The page
 * answers with a warning, and no data transform row is stored under the posted application number.
 * The session comes from DispatcherMvc.login instead of a hand-set USER_SESSION.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;

/** Add payment (Manual): it is saved only under a sale channel broker of the user's broker. */
public class MatchingNewJobAddTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	@Test
	public void saveRefusesAnotherBrokersSaleChannelBroker() throws Exception {
		// sale channel broker 4 is broker 2's link of account 002/0021000001; admin is broker 1
		Map<String, Object> model = mvc.perform(post("/imp/MatchingNewJobAdd.html").session(session).param("save", "Save")
				.param("bankCode", "002").param("saleChannelBrokerId", "4").param("paymentMethodCode", "BP").param("addnewTypeId", "5")
				.param("paymentDate", "06/01/2026").param("applicationNo", "NEWJOB-ADD-1").param("insuredName", "New Job Add")
				.param("amount", "100").param("netAmount", "100").param("feeAmount", "0").param("vatAmount", "0"))
				.andReturn().getModelAndView().getModel();
		// The warning style shows the save was refused rather than confirmed.
		assertEquals("messagewarning", model.get("cssMessageType"));
		DataTransformForm saved = new DataTransformForm();
		saved.setApplicationNo("NEWJOB-ADD-1");
		// The lookup is by the posted application number "NEWJOB-ADD-1". An empty list means the
		// refused save wrote nothing.
		assertEquals(0, new DataTransformService().findDataTransformByAppList(saved).size());
	}
}
