/*
 * Posts the non-agent fee report's PDF button for all accounts and channels over December 2026,
 * with userName sent as two empty strings. It expects the response type to be application/pdf.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;

import th.co.norvodor.DispatcherMvc;

/** Non-agent fee report: the PDF is made when both channel-name fields of the form are left empty. */
public class NonAgentFeeJasperTest {

	@Test
	public void pdfWithNoChannelNameIsMade() throws Exception {
		// param with two values sends userName twice under one name, one value for each
		// channel-name field, both empty.
		String contentType = DispatcherMvc.mvc().perform(post("/report/NonAgentFeeJasper.html").session(DispatcherMvc.login("admin"))
				.param("pdf", "PDF").param("bankAccountNo", "all").param("salechannelPaymentId", "all")
				.param("paymentDateFrom", "01/12/2026").param("paymentDateTo", "31/12/2026").param("userName", "", ""))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentType();
		assertEquals("application/pdf", contentType);
	}
}
