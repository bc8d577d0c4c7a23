package th.co.norvodor.controller.master;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** Project entry screen: saving a record opened without the checkupdate parameter. */
public class MstProjectEntryTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	private static MockHttpSession login() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	@Test
	public void recordOpenedWithoutCheckupdateIsSaved() throws Exception {
		MockHttpSession user = login();
		mvc.perform(get("/master/MstProjectEntry.html").session(user));
		mvc.perform(post("/master/MstProjectEntry.html").session(user).param("save", "Save")
				.param("projectCode", "PJT64").param("projectName", "Before").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstProject.html?p=1&c=1*"));

		mvc.perform(get("/master/MstProjectEntry.html").session(user).param("id", "PJT64"));
		mvc.perform(post("/master/MstProjectEntry.html").session(user).param("save", "Save")
				.param("projectCode", "PJT64").param("projectName", "After").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstProject.html?p=1&c=1*"));
	}
}
