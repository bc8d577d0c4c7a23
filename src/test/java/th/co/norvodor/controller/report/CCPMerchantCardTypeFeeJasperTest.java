/*
 * Drives the CCP merchant card-type fee report through the dispatcher. The logged-in admin's
 * broker is swapped for a type-0 broker 2, and PDF requests are then posted for one account number
 * at a time. Whether a PDF came back is judged by the body's opening bytes.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;

/** CCP merchant card-type fee report: a user of a type-0 broker gets the report of its own accounts only, one by one. */
public class CCPMerchantCardTypeFeeJasperTest {

	/** Broker 2 has accounts 002 and 004; broker 1's account 014 is not the user's. */
	@Test
	public void anAccountOutsideTheUsersListIsNotReported() throws Exception {
		// The USER_SESSION bean is changed in place below, so the new broker holds for every
		// request made with this session.
		MockHttpSession session = DispatcherMvc.login("admin");
		MstBrokerBean broker = new MstBrokerBean();
		broker.setBrokerId(new BigDecimal(2));
		broker.setBrokerType("0");
		((UserLoginBean) session.getAttribute("USER_SESSION")).setBrokerBean(broker);

		// A body opening with %PDF is a PDF document. 0021000001 is taken as one of broker 2's
		// accounts, so the report is made.
		assertTrue(pdf(session, "0021000001").getContentAsString().startsWith("%PDF"));
		// 0141000001 is broker 1's account 014, which is outside the user's list.
		MockHttpServletResponse other = pdf(session, "0141000001");
		assertFalse(other.getContentAsString().startsWith("%PDF"));
		assertTrue(other.getContentAsString().contains("Data Not Found"));
		// Asking for all accounts at once is refused too, and the not-found page is returned
		// rather than a combined PDF.
		assertTrue(pdf(session, "all").getContentAsString().contains("Data Not Found"));
	}

	/**
	 * Every other filter is posted as all, for month 12 of 2026 with an empty merchant id, so only
	 * the account number varies between calls.
	 */
	private static MockHttpServletResponse pdf(MockHttpSession session, String bankAccountNo) throws Exception {
		return DispatcherMvc.mvc().perform(post("/report/CCPMerchantCardTypeFeeJasper.html").session(session).param("pdf", "PDF")
				.param("bankAccountNo", bankAccountNo).param("salechannelPaymentId", "all").param("option1", "all")
				.param("matchingTaskCode", "all").param("month", "12").param("year", "2026").param("merchantId", ""))
				.andReturn().getResponse();
	}
}
