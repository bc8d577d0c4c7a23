/*
 * Posts a save of a payment added from a statement line, naming a sale channel broker the admin
 * user's broker does not own. It then checks that the page warns and that no payment with the
 * posted application number exists. The form carries every field of the add screen, so only the
 * broker check is left to refuse the save.
 */
package th.co.norvodor.controller.finance;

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

/** Payments added from a statement line: they are saved only under a sale channel broker of the user's broker. */
public class SearchReconcileAddTest {

	/**
	 * Set in setUp before any test runs, and shared by all tests of the class.
	 */
	private static MockMvc mvc;
	/**
	 * One logged-in admin session, reused by every request of the class.
	 */
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	@Test
	public void saveRefusesAnotherBrokersSaleChannelBroker() throws Exception {
		// sale channel broker 4 is broker 2's link of account 002/0021000001; admin is broker 1
		Map<String, Object> model = mvc.perform(post("/finance/SearchReconcileAdd.html").session(session).param("save", "Save")
				.param("bankCode", "002").param("bankAccountNo", "0021000001").param("paymentDate", "01/12/2026")
				.param("saleChannelBrokerId", "4").param("paymentMethodCode", "BP").param("addnewTypeId", "1")
				.param("paydate", "01/12/2026").param("branchno", "0001").param("transactionCode", "CR").param("amount", "1500.00")
				.param("chequeNo", "").param("agency", "AG01").param("appno", "RECONCILE-ADD-1").param("inname", "Reconcile Add"))
				.andReturn().getModelAndView().getModel();
		// The save is refused with a warning rather than an info message.
		assertEquals("messagewarning", model.get("cssMessageType"));
		// The lookup is keyed on the application number sent as appno, "RECONCILE-ADD-1".
		DataTransformForm saved = new DataTransformForm();
		saved.setApplicationNo("RECONCILE-ADD-1");
		// An empty list means no payment row was written for that application number.
		assertEquals(0, new DataTransformService().findDataTransformByAppList(saved).size());
	}
}
