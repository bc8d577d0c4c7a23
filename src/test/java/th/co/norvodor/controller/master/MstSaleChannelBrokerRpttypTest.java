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

/** Sale channel / broker / report type list: each user keeps the page they are on. */
public class MstSaleChannelBrokerRpttypTest {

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
	public void deleteRefreshesAtThisUsersPageWhileAnotherUserSearches() throws Exception {
		MockHttpSession first = login();
		mvc.perform(post("/master/MstSaleChannelBrokerRpttyp.html").session(first).param("search", "Search"));
		mvc.perform(get("/master/MstSaleChannelBrokerRpttyp.html").session(first).param("p", "2"));
		mvc.perform(post("/master/MstSaleChannelBrokerRpttyp.html").session(login()).param("search", "Search"));

		Object page = mvc.perform(post("/master/MstSaleChannelBrokerRpttyp.html").session(first).param("delete", "Delete"))
				.andReturn().getModelAndView().getModel().get("currentPage");
		assertEquals(2, page);
	}
}
