package th.co.norvodor;

import javax.servlet.ServletContext;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.model.service.UserService;

/** One MockMvc over dispatcher-servlet.xml, the program's own dispatcher, shared by the screen and call tests. */
public final class DispatcherMvc {

	private static MockMvc mvc;
	private static ServletContext servletContext;

	private DispatcherMvc() {
	}

	public static synchronized MockMvc mvc() {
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

	/** A session of this user; the report handlers find their templates under its servlet context's web root. */
	public static MockHttpSession login(String userId) {
		mvc();
		MockHttpSession session = new MockHttpSession(servletContext);
		session.setAttribute("USER_SESSION", new UserService().get(userId));
		return session;
	}
}
