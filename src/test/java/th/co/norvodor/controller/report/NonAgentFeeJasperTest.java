package th.co.norvodor.controller.report;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** Non-agent fee report: the PDF is made when both channel-name fields of the form are left empty. */
public class NonAgentFeeJasperTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		MockServletContext servletContext = new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader());
		context.setServletContext(servletContext);
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		// the handler finds the template under the web root of the session's servlet context
		session = new MockHttpSession(servletContext);
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void pdfWithNoChannelNameIsMade() throws Exception {
		String contentType = mvc.perform(post("/report/NonAgentFeeJasper.html").session(session)
				.param("pdf", "PDF").param("bankAccountNo", "all").param("salechannelPaymentId", "all")
				.param("paymentDateFrom", "01/12/2026").param("paymentDateTo", "31/12/2026").param("userName", "", ""))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentType();
		assertEquals("application/pdf", contentType);
	}
}
