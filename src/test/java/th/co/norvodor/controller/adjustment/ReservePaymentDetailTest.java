/*
 * Saves a payment reserved by clerk2, in BOOKING_DATA with state 100. Admin then posts a release
 * for it. The page must warn, and the payment must keep both its status and its booking user.
 */
package th.co.norvodor.controller.adjustment;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;

/** Reserving a payment: a reservation made by another user is not released. */
public class ReservePaymentDetailTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	@Test
	public void releaseLeavesAnotherUsersReservation() throws Exception {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("RESERVE-1");
		payment.setAmount(new BigDecimal("100"));
		payment.setStatusCode("BOOKING_DATA");
		payment.setStateId(100);
		payment.setBookingBy("clerk2");
		payment.setCreatedDate(new Date());
		// After the save the bean holds its transaction id, which the release request sends.
		HibernateUtil.save(payment);

		Map<String, Object> model = mvc.perform(post("/adjustment/ReservePaymentDetail.html").session(session).param("unapprove", "Release")
				.param("transactionId", payment.getTransactionId().toString()).param("applicationNo", "RESERVE-1").param("amount", "100")
				.param("bookingTypeId", "1")).andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
		// Re-read by id after the request, so the checks see what the release left behind.
		DataPaymentBean kept = new DataTransformService().findDataTransformById(payment.getTransactionId());
		assertEquals("BOOKING_DATA", kept.getStatusCode());
		assertEquals("clerk2", kept.getBookingBy());
	}
}
