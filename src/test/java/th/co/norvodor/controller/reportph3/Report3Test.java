package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertFalse;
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

/** Report3: a run whose procedure call fails shows the not-found page, not a report of missing rows. */
public class Report3Test {

	@Test
	public void aMonthThatIsNoDateGivesTheNotFoundPageNotAPdf() throws Exception {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		MockHttpSession session = new MockHttpSession(context.getServletContext());
		session.setAttribute("USER_SESSION", new UserService().get("admin"));

		MockHttpServletResponse response = MockMvcBuilders.webAppContextSetup(context).build()
				.perform(post("/reportph3/Report3.html").session(session).param("pdf", "PDF").param("_listBackAccountNo", "on")
						.param("month", "ab").param("year", "2035"))
				.andReturn().getResponse();

		assertFalse("a PDF was sent", response.getContentAsString().startsWith("%PDF"));
		assertTrue(response.getContentAsString().contains("Data Not Found"));
	}
}
