/*
 * Builds the dispatcher's XML web application context over src/main/webapp once per class, with a
 * session that holds the admin user, and drives it through MockMvc. One test checks that a page
 * URL is forwarded to its JSP. The other checks that a REST call answers with a JSON array whose
 * first object has statusFlag 1.
 */
package th.co.norvodor.controller;

import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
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

/** The DispatcherServlet's configuration (WEB-INF/dispatcher-servlet.xml) with the controllers it scans. */
public class DispatcherConfigTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		// Runs before refresh so that any JNDI lookup made while the context starts finds the H2
		// data source.
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// With FileSystemResourceLoader, /WEB-INF/... resolves against the src/main/webapp
		// directory rather than the classpath.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		// Every request of this class carries the admin user under USER_SESSION in this one
		// session.
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void pageUrlReachesItsControllerAndView() throws Exception {
		mvc.perform(get("/master/MstMenu.html").session(session))
				.andExpect(status().isOk())
				.andExpect(forwardedUrl("/WEB-INF/jsp/master/MstMenu.jsp"));
	}

	@Test
	public void restCallAnswersJson() throws Exception {
		String body = mvc.perform(post("/rest/TypeoAppService/SearchTypeOMatchingHeaderById.html").session(session)
				.contentType("application/x-www-form-urlencoded").param("dataTypeOMatchingHId", "1"))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString();
		// The body is passed as the failure message, so a mismatch shows what came back.
		assertTrue(body, body.startsWith("[{\"statusFlag\":1"));
	}
}
