package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** Report16: an expense id that the report cannot be run for is told with the not-found page. */
public class Report16Test {

	@Test
	public void pdfOfAnIdThatIsNoNumberShowsTheNotFoundPage() throws Exception {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		MockHttpSession session = new MockHttpSession(context.getServletContext());
		session.setAttribute("USER_SESSION", new UserService().get("admin"));

		MockHttpServletResponse response = MockMvcBuilders.webAppContextSetup(context).build().perform(post("/reportph3/Report16.html")
				.session(session).param("pdf", "PDF").param("option1", "A12")).andReturn().getResponse();

		assertTrue(response.getContentAsString(), response.getContentAsString().contains("Data Not Found"));
		assertNull(response.getForwardedUrl());
	}
}
