package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** Add payment from an EDC statement line: opened by id it shows the payment; opened from a line it keeps the line's time. */
public class MatchingNewJobAddVEDCTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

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
		HibernateUtil.save(payment);

		assertEquals("VEDC-OPEN-1", open("id", payment.getTransactionId().toString()).getApplicationNo());
	}

	@Test
	public void paymentAtNoonKeepsItsHour() throws Exception {
		Calendar paid = Calendar.getInstance();
		paid.setTime(open("paymentDates", "2026-01-05 12:30:00").getPaymentDate());
		assertEquals(12, paid.get(Calendar.HOUR_OF_DAY));
	}
}
