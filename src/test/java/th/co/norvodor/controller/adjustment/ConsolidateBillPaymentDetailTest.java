/*
 * Saves two PREPARE payments through Hibernate and selects both for a consolidation from the admin
 * session. It then submits the save with a sale channel broker that belongs to another broker. The
 * page must answer with a warning, and the first payment must still be PREPARE. The MockMvc and
 * the logged-in session come from DispatcherMvc and are shared across the class.
 */
package th.co.norvodor.controller.adjustment;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.DateUtil;

/** Consolidating payments: the new payment is saved only under a sale channel broker of the user's broker. */
public class ConsolidateBillPaymentDetailTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	/**
	 * Builds a payment on bank 002, account 0021000001, sale channel 1, broker 1, method BP,
	 * amount 100, in PREPARE with state 200. The test reads its transaction id after
	 * HibernateUtil.save.
	 */
	private static DataPaymentBean payment(String applicationNo) throws Exception {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo(applicationNo);
		payment.setBankCode("002");
		payment.setBankAccountNo("0021000001");
		payment.setSaleChannelId(1);
		payment.setBrokerId(BigDecimal.ONE);
		payment.setPaymentMethodCode("BP");
		payment.setPaymentDate(DateUtil.toDate("02/02/2026", "dd/MM/yyyy"));
		payment.setAmount(new BigDecimal("100"));
		payment.setStatusCode("PREPARE");
		payment.setStateId(200);
		payment.setCreatedDate(DateUtil.toDate("02/02/2026", "dd/MM/yyyy"));
		HibernateUtil.save(payment);
		return payment;
	}

	@Test
	public void saveRefusesAnotherBrokersSaleChannelBroker() throws Exception {
		DataPaymentBean first = payment("CONSO-ADD-1");
		DataPaymentBean second = payment("CONSO-ADD-2");
		// The transaction parameter is repeated once per payment to select both. The selection is
		// made in the same session as the save that follows.
		mvc.perform(post("/adjustment/ConsolidateBillPaymentDetail.html").session(session).param("adding", "Add")
				.param("transaction", first.getTransactionId().toString()).param("transaction", second.getTransactionId().toString()));
		// sale channel broker 4 is broker 2's link of account 002/0021000001; admin is broker 1
		Map<String, Object> model = mvc.perform(post("/adjustment/ConsolidateBillPaymentDetail.html").session(session).param("saveWait", "Save")
				.param("saleChannelBrokerId", "4").param("paymentMethodCode", "BP").param("paymentDate", "02/02/2026")
				.param("applicationNo", "CONSO-ADD-3").param("amount", "200")).andReturn().getModelAndView().getModel();
		// A refused save answers with the messagewarning css type. The unchanged status of the
		// first payment shows that nothing was consolidated.
		assertEquals("messagewarning", model.get("cssMessageType"));
		assertEquals("PREPARE", new DataTransformService().findDataTransformById(first.getTransactionId()).getStatusCode());
	}
}
