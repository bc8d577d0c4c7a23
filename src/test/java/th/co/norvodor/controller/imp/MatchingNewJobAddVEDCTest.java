/*
 * Covers three ways of using the EDC add-payment page. Opened by a payment id, it shows that
 * payment. Opened from a statement line's time, it keeps the hour. Posted under another broker's
 * sale channel broker, it is refused. All requests share one admin session, and the helper opens
 * the page with a single chosen parameter plus an amount of 100. The refusal test opens the page
 * before saving because its save post carries no bank code.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.UserService;

/** Add payment from an EDC statement line: opened by id it shows the payment; opened from a line it keeps the line's time;
 * it is saved only under a sale channel broker of the user's broker. */
public class MatchingNewJobAddVEDCTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	/**
	 * Sends a GET with the given parameter and amount 100, requires status 200, and returns the
	 * form the page put in the model under "DataTransformForm".
	 */
	private DataTransformForm open(String name, String value) throws Exception {
		return (DataTransformForm) mvc.perform(get("/imp/MatchingNewJobAddVEDC.html").session(session).param(name, value).param("amount", "100"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("DataTransformForm");
	}

	@Test
	public void openedByIdShowsThePayment() throws Exception {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("VEDC-OPEN-1");
		payment.setBankCode("002");
		payment.setBankAccountNo("0021000001");
		payment.setAmount(new BigDecimal("75.00"));
		payment.setStatusCode("PREPARE");
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		// Saving assigns the transaction id that is passed below as the page's "id" parameter.
		HibernateUtil.save(payment);

		// The form must come back with this payment's application number, which shows it was
		// loaded by id.
		assertEquals("VEDC-OPEN-1", open("id", payment.getTransactionId().toString()).getApplicationNo());
	}

	@Test
	public void paymentAtNoonKeepsItsHour() throws Exception {
		Calendar paid = Calendar.getInstance();
		// The time is given as "yyyy-MM-dd HH:mm:ss". HOUR_OF_DAY reads the 24-hour field, so 12
		// for "12:30:00" means the hour was kept and not cut back to midnight.
		paid.setTime(open("paymentDates", "2026-01-05 12:30:00").getPaymentDate());
		assertEquals(12, paid.get(Calendar.HOUR_OF_DAY));
	}

	@Test
	public void saveRefusesAnotherBrokersSaleChannelBroker() throws Exception {
		// The save below sends no bankCode, so the page is first opened with bank 002 in the same
		// session.
		open("bankCode", "002");
		// sale channel broker 4 is broker 2's link of account 002/0021000001; admin is broker 1
		Map<String, Object> model = mvc.perform(post("/imp/MatchingNewJobAddVEDC.html").session(session).param("save", "Save")
				.param("saleChannelBrokerId", "4").param("paymentMethodCode", "EDC").param("addnewTypeId", "1")
				.param("paymentDate", "06/01/2026").param("applicationNo", "VEDC-ADD-1").param("amount", "50"))
				.andReturn().getModelAndView().getModel();
		// The warning style marks the refused save.
		assertEquals("messagewarning", model.get("cssMessageType"));
		DataTransformForm saved = new DataTransformForm();
		saved.setApplicationNo("VEDC-ADD-1");
		// No data transform row exists under "VEDC-ADD-1", so the refusal stored nothing.
		assertEquals(0, new DataTransformService().findDataTransformByAppList(saved).size());
	}
}
