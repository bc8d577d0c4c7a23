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

/** Head approval of added payments in a batch: a normal broker's payment outside its broker's sale channels is left as it was. */
public class ApproveBatchAddMoneyHeadTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void unapproveRefusesAnotherBrokersPayment() throws Exception {
		// sale channel 3 is linked to broker 1 only, not to the normal broker 3
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("BATCH-APPROVE-1");
		payment.setSaleChannelId(3);
		payment.setAmount(new BigDecimal("100"));
		payment.setStatusCode("ADD_BP_MANUAL");
		payment.setStateId(100);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		UserLoginBean user = new UserLoginBean();
		user.setUserId("broker3");
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", user);

		Map<String, Object> model = mvc.perform(post("/imp/ApproveBatchAddMoneyHead.html").session(session).param("unapprove", "Unapprove")
				.param("transaction", payment.getTransactionId().toString())).andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
		assertEquals("ADD_BP_MANUAL", new DataTransformService().findDataTransformById(payment.getTransactionId()).getStatusCode());
	}
}
