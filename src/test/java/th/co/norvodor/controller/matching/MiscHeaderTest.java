package th.co.norvodor.controller.matching;

import static org.junit.Assert.assertNull;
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
import th.co.norvodor.model.bean.view.VwMiscHeaderBean;
import th.co.norvodor.model.service.UserService;

/** Misc header list: a search without an account is not limited to an earlier search's account. */
public class MiscHeaderTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	@Test
	public void searchWithoutAccountAfterASearchWithOneIsNotFilteredByIt() throws Exception {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		mvc.perform(post("/matching/MiscHeader.html").session(session).param("search", "Search")
				.param("bankAccountNo", "002:0021000001")).andExpect(status().isOk());
		VwMiscHeaderBean criteria = (VwMiscHeaderBean) mvc.perform(post("/matching/MiscHeader.html").session(session)
				.param("search", "Search").param("bankAccountNo", "")).andExpect(status().isOk()).andReturn()
				.getModelAndView().getModel().get("MiscHeaderForm");
		assertNull(criteria.getBankCode());
	}
}
