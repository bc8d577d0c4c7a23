package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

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

/** Report type entry screen: a code typed in lower case is the stored upper-case code. */
public class MtlMhrpttypEntryTest {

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
	public void existingCodeTypedInLowerCaseIsRefusedAsDuplicate() throws Exception {
		MockHttpSession user = login();
		mvc.perform(get("/master/MtlMhrpttypEntry.html").session(user));
		mvc.perform(post("/master/MtlMhrpttypEntry.html").session(user).param("save", "Save")
				.param("rpttyp", "ZQ").param("rptdes", "First").param("statusFlag", "1"));

		mvc.perform(get("/master/MtlMhrpttypEntry.html").session(user));
		Object message = mvc.perform(post("/master/MtlMhrpttypEntry.html").session(user).param("save", "Save")
				.param("rpttyp", "zq").param("rptdes", "Second").param("statusFlag", "1"))
				.andReturn().getModelAndView().getModel().get("messageShow");
		assertEquals("พบรหัส zq ซ้ำในระบบ", message);
	}
}
