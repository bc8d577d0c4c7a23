/*
 * Tests the bill payment edit save against broker ownership. Each test stores a DataPaymentBean
 * directly through Hibernate, posts the edit form with the save button, and reads the payment back
 * through DataTransformService to see what was stored. The first two tests run as admin, who
 * belongs to broker 1. Moving a payment to another broker's sale channel broker must give a
 * warning and leave broker 1 on it, and a save with no saleChannelBrokerId must keep the account
 * and sale channel. The third test runs as a hand-built user of broker 3, who must not edit a
 * payment on a sale channel linked only to broker 1.
 */
package th.co.norvodor.controller.matching;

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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;

/** Edit of a bill payment: it is moved only to a sale channel broker of the user's broker, and a normal broker edits
 * only a payment of its broker's sale channels. */
public class SearchBillPaymentEditTest {

	private static MockMvc mvc;
	/**
	 * Admin session shared by the first two tests; the third builds its own.
	 */
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	@Test
	public void saveRefusesAnotherBrokersSaleChannelBroker() throws Exception {
		// The payment starts on broker 1, the admin's own broker, so only the posted sale channel
		// broker points elsewhere.
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("BP-EDIT-1");
		payment.setBankCode("002");
		payment.setBankAccountNo("0021000001");
		payment.setSaleChannelId(1);
		payment.setBrokerId(BigDecimal.ONE);
		payment.setAmount(new BigDecimal("100"));
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		// The transaction id is read from the bean after this save and used both in the post and
		// in the read-back.
		HibernateUtil.save(payment);
		// sale channel broker 5 is broker 2's link of account 004/0041000001; admin is broker 1
		Map<String, Object> model = mvc.perform(post("/matching/SearchBillPaymentEdit.html").session(session).param("save", "Save")
				.param("transactionId", payment.getTransactionId().toString()).param("bankCode", "004").param("saleChannelBrokerId", "5")
				.param("paymentMethodCode", "BP").param("addnewTypeId", "1").param("applicationNo", "BP-EDIT-1").param("amount", "100"))
				.andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
		// The stored broker id must still be 1. compareTo ignores scale, so a stored 1.00 also
		// counts as equal.
		assertEquals(0, BigDecimal.ONE.compareTo(new DataTransformService().findDataTransformById(payment.getTransactionId()).getBrokerId()));
	}

	@Test
	public void saveWithNoSaleChannelBrokerKeepsThePaymentsAccount() throws Exception {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("BP-EDIT-6");
		payment.setBankCode("014");
		payment.setBankAccountNo("0141000001");
		payment.setSaleChannelId(3);
		payment.setBrokerId(BigDecimal.ONE);
		payment.setAmount(new BigDecimal("100"));
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		// This payment is on account 014/0141000001 with sale channel 3.
		HibernateUtil.save(payment);
		// No saleChannelBrokerId is posted at all. The response is not checked, only the stored
		// row.
		mvc.perform(post("/matching/SearchBillPaymentEdit.html").session(session).param("save", "Save")
				.param("transactionId", payment.getTransactionId().toString()).param("bankCode", "014")
				.param("paymentMethodCode", "BP").param("addnewTypeId", "1").param("applicationNo", "BP-EDIT-6").param("amount", "100"));
		DataPaymentBean saved = new DataTransformService().findDataTransformById(payment.getTransactionId());
		assertEquals("0141000001", saved.getBankAccountNo());
		// Both the account number and sale channel 3 must survive the save unchanged.
		assertEquals(Integer.valueOf(3), saved.getSaleChannelId());
	}

	@Test
	public void saveRefusesAnotherBrokersPayment() throws Exception {
		// the normal broker 3 gets a link of sale channel 2; sale channel 3 is linked to broker 1 only
		MstSaleChannelBrokerBean link = new MstSaleChannelBrokerBean();
		link.setBrokerId(new BigDecimal(3));
		link.setSaleChannelId(2);
		link.setBankCode("004");
		link.setBankAccountNo("0041000001");
		link.setStatusFlag(BigDecimal.ONE);
		// Saving the link gives it the id that is posted below as saleChannelBrokerId.
		HibernateUtil.save(link);
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("BP-EDIT-2");
		payment.setBankCode("014");
		payment.setBankAccountNo("0141000001");
		payment.setSaleChannelId(3);
		payment.setBrokerId(BigDecimal.ONE);
		payment.setAmount(new BigDecimal("100"));
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		// The payment sits on sale channel 3 under broker 1, outside broker 3's links.
		HibernateUtil.save(payment);
		// A user is built by hand instead of loaded, carrying only a user id, broker id 3 and that
		// broker's bean, and it is put under USER_SESSION.
		UserLoginBean brokerUser = new UserLoginBean();
		brokerUser.setUserId("broker3");
		brokerUser.setBrokerId(new BigDecimal(3));
		brokerUser.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		MockHttpSession brokerSession = new MockHttpSession();
		brokerSession.setAttribute("USER_SESSION", brokerUser);
		// Broker 3 posts its own link as the target, so the refusal has to come from the payment's
		// current sale channel, not from the target.
		Map<String, Object> model = mvc.perform(post("/matching/SearchBillPaymentEdit.html").session(brokerSession).param("save", "Save")
				.param("transactionId", payment.getTransactionId().toString()).param("bankCode", "004")
				.param("saleChannelBrokerId", link.getSaleChannelBrokerId().toString()).param("paymentMethodCode", "BP")
				.param("addnewTypeId", "1").param("applicationNo", "BP-EDIT-2").param("amount", "100"))
				.andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
		// Sale channel 3 stays on the payment, so nothing was moved.
		assertEquals(Integer.valueOf(3), new DataTransformService().findDataTransformById(payment.getTransactionId()).getSaleChannelId());
	}
}
