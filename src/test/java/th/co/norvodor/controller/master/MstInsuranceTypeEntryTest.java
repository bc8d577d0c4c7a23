package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;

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
import th.co.norvodor.model.service.UserService;

/** Insurance type and bank account group entry screens: an edit saved while another user opens the add page. */
public class MstInsuranceTypeEntryTest {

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
	public void insuranceTypeEditSavedWhileAnotherUserOpensAddUpdatesTheRecord() throws Exception {
		MockHttpSession first = login();
		mvc.perform(get("/master/MstInsuranceTypeEntry.html").session(first));
		mvc.perform(post("/master/MstInsuranceTypeEntry.html").session(first).param("save", "Save")
				.param("insuranceTypeCode", "T64").param("insuranceTypeName", "Before").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstInsuranceType.html?p=1&c=1*"));

		mvc.perform(get("/master/MstInsuranceTypeEntry.html").session(first).param("id", "T64").param("checkupdate", "true"));
		mvc.perform(get("/master/MstInsuranceTypeEntry.html").session(login()));
		mvc.perform(post("/master/MstInsuranceTypeEntry.html").session(first).param("save", "Save")
				.param("insuranceTypeCode", "T64").param("insuranceTypeName", "After").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstInsuranceType.html?p=1&c=1*"));

		assertEquals("After", query("SELECT INSURANCE_TYPE_NAME FROM MST_INSURANCE_TYPE WHERE INSURANCE_TYPE_CODE = ?", "T64"));
	}

	@Test
	public void bankAccountGroupEditSavedWhileAnotherUserOpensAddInsertsNoCopy() throws Exception {
		MockHttpSession first = login();
		mvc.perform(get("/master/MstGroupBankAccountHEntry.html").session(first).param("id", "3"));
		mvc.perform(get("/master/MstGroupBankAccountHEntry.html").session(login()));
		mvc.perform(post("/master/MstGroupBankAccountHEntry.html").session(first).param("save", "Save")
				.param("groupBankAccountH", "3").param("groupName", "Card accounts 64").param("reportType", "1"))
				.andExpect(redirectedUrlPattern("/master/MstGroupBankAccountH.html?p=1&c=1*"));

		assertEquals("1", query("SELECT COUNT(*) FROM MST_GROUP_BANK_ACCOUNT_H WHERE GROUP_NAME = ?", "Card accounts 64"));
		assertEquals("Card accounts 64", query("SELECT GROUP_NAME FROM MST_GROUP_BANK_ACCOUNT_H WHERE GROUP_BANK_ACCOUNT_H = ?", "3"));
	}

	private static String query(String sql, String value) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			ps.setString(1, value);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}
}
