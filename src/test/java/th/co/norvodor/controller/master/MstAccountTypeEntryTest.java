package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.service.UserService;

/** Account type entry screen: opening a record and saving it back. */
public class MstAccountTypeEntryTest {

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

	private static MockHttpSession login() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	@Test
	public void editPageOfAMissingRecordOpensEmpty() throws Exception {
		MstAccountTypeBean form = (MstAccountTypeBean) mvc.perform(get("/master/MstAccountTypeEntry.html").session(login())
				.param("id", "987654")).andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("MstAccountTypeBean");
		assertNull(form.getAccountTypeId());
	}

	@Test
	public void editSavedWhileAnotherUserOpensAddUpdatesTheRecord() throws Exception {
		MockHttpSession first = login();
		mvc.perform(get("/master/MstAccountTypeEntry.html").session(first));
		mvc.perform(post("/master/MstAccountTypeEntry.html").session(first).param("save", "Save")
				.param("accountTypeId", "9101").param("accountTypeName", "Before"))
				.andExpect(redirectedUrlPattern("/master/MstAccountType.html?p=1&c=1*"));

		mvc.perform(get("/master/MstAccountTypeEntry.html").session(first).param("id", "9101"));
		// another user opens the add page before the first one saves the edit
		mvc.perform(get("/master/MstAccountTypeEntry.html").session(login()));
		mvc.perform(post("/master/MstAccountTypeEntry.html").session(first).param("save", "Save")
				.param("accountTypeId", "9101").param("accountTypeName", "After"))
				.andExpect(redirectedUrlPattern("/master/MstAccountType.html?p=1&c=1*"));

		assertEquals("After", name(9101));
	}

	private static String name(int id) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection();
				PreparedStatement ps = c.prepareStatement("SELECT ACCOUNT_TYPE_NAME FROM MST_ACCOUNT_TYPE WHERE ACCOUNT_TYPE_ID = ?")) {
			ps.setInt(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}
}
