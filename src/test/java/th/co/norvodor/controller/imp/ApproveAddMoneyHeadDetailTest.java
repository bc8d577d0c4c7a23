/*
 * Each test saves a payment with sale channel 3, amount 100, status ADD_BP_MANUAL and state 100,
 * builds a user bean by hand with a broker id and the matching broker bean, and posts Approve to
 * the head detail screen. A broker 3 user gets a warning and the status stays ADD_BP_MANUAL. A
 * broker 2 user posting brokerId 1 leaves the status alone, while posting brokerId 2 moves it to
 * PREPARE. Status is read back through DataTransformService by the transaction id the save
 * assigned.
 */
package th.co.norvodor.controller.imp;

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
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;

/** Head approval of an added payment: a normal broker's approval of a payment outside its broker's sale channels, or any approval under another broker, leaves it as it was. */
public class ApproveAddMoneyHeadDetailTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void approveRefusesAnotherBrokersPayment() throws Exception {
		// sale channel 3 is linked to broker 1 only, not to broker 3
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("HEAD-APPROVE-1");
		payment.setSaleChannelId(3);
		payment.setAmount(new BigDecimal("100"));
		payment.setStatusCode("ADD_BP_MANUAL");
		payment.setStateId(100);
		payment.setCreatedDate(new Date());
		// The save is expected to assign the transaction id posted below.
		HibernateUtil.save(payment);
		// The user is built here, not loaded, so only the user id, broker id and broker bean are
		// set.
		UserLoginBean user = new UserLoginBean();
		user.setUserId("broker3");
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", user);

		// transactionId, applicationNo and amount all match the saved payment, so the refusal
		// comes from the broker check.
		Map<String, Object> model = mvc.perform(post("/imp/ApproveAddMoneyHeadDetail.html").session(session).param("approve", "Approve")
				.param("transactionId", payment.getTransactionId().toString()).param("applicationNo", "HEAD-APPROVE-1")
				.param("amount", "100")).andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
		// Read back from storage to prove nothing changed.
		assertEquals("ADD_BP_MANUAL", new DataTransformService().findDataTransformById(payment.getTransactionId()).getStatusCode());
	}

	@Test
	public void aFinanceUserApprovesAnyBrokersPaymentUnderItsOwnBroker() throws Exception {
		// sale channel 3 is linked to broker 1 only; broker 2 is the finance broker
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("HEAD-APPROVE-2");
		payment.setSaleChannelId(3);
		payment.setAmount(new BigDecimal("100"));
		payment.setStatusCode("ADD_BP_MANUAL");
		payment.setStateId(100);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		UserLoginBean user = new UserLoginBean();
		// A user of broker 2 built the same way as in the test above.
		user.setUserId("finance2");
		user.setBrokerId(new BigDecimal(2));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(2)));
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", user);

		// brokerId 1 differs from the user's own broker 2; the status must stay unchanged.
		mvc.perform(post("/imp/ApproveAddMoneyHeadDetail.html").session(session).param("approve", "Approve")
				.param("transactionId", payment.getTransactionId().toString()).param("applicationNo", "HEAD-APPROVE-2")
				.param("amount", "100").param("brokerId", "1"));
		assertEquals("ADD_BP_MANUAL", new DataTransformService().findDataTransformById(payment.getTransactionId()).getStatusCode());
		// Same payment, now with brokerId 2 equal to the user's broker.
		mvc.perform(post("/imp/ApproveAddMoneyHeadDetail.html").session(session).param("approve", "Approve")
				.param("transactionId", payment.getTransactionId().toString()).param("applicationNo", "HEAD-APPROVE-2")
				.param("amount", "100").param("brokerId", "2"));
		assertEquals("PREPARE", new DataTransformService().findDataTransformById(payment.getTransactionId()).getStatusCode());
	}
}
