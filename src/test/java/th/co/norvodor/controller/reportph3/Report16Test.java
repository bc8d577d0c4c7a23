/*
 * Posts a PDF request for Report16 with an option1 value that is no number, then checks that the
 * answer is the not-found page.
 */
package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import th.co.norvodor.DispatcherMvc;

/** Report16: an expense id that the report cannot be run for is told with the not-found page. */
public class Report16Test {

	@Test
	public void pdfOfAnIdThatIsNoNumberShowsTheNotFoundPage() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");

		MockHttpServletResponse response = DispatcherMvc.mvc().perform(post("/reportph3/Report16.html")
				.session(session).param("pdf", "PDF").param("option1", "A12")).andReturn().getResponse();

		assertTrue(response.getContentAsString(), response.getContentAsString().contains("Data Not Found"));
		// A null forwarded URL means the not-found text was written into the response itself, not
		// handed on to a forwarded view.
		assertNull(response.getForwardedUrl());
	}
}
