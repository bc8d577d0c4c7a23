package th.co.norvodor.controller.reportph3;

import javax.servlet.ServletContext;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.UserLoginBean;

/** One MockMvc over dispatcher-servlet.xml and a logged-in session for the report screen tests. */
final class ReportPh3Mvc {

	private static MockMvc mvc;
	private static ServletContext servletContext;

	static synchronized MockMvc mvc() {
		if (mvc == null) {
			TestDatabase.bind();
			XmlWebApplicationContext context = new XmlWebApplicationContext();
			context.setServletContext(new MockServletContext("src/main/webapp", new FileSystemResourceLoader()));
			context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
			context.refresh();
			servletContext = context.getServletContext();
			mvc = MockMvcBuilders.webAppContextSetup(context).build();
		}
		return mvc;
	}

	/** The handlers find their templates under the web root of the session's servlet context. */
	static MockHttpSession login(UserLoginBean user) {
		mvc();
		MockHttpSession session = new MockHttpSession(servletContext);
		session.setAttribute("USER_SESSION", user);
		return session;
	}
}
