/*
 * Saves master data through entry screens and checks that the matching list screens find it. It
 * uses a dispatcher built from the web app's Spring XML over the bound test database, with one
 * admin session. The bank test saves a bank and then an account of it, each after a GET of its
 * entry screen, and searches accounts by the bank's code. The consent type test counts search
 * results, and the cover letter tests check that the first letter of a task gets cover id 1, even
 * when two tasks add letters in turn.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstCoverLetterBean;
import th.co.norvodor.model.service.UserService;

/** Master data screens: what an entry screen saves, its list screen finds. */
public class MasterScreensTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	/**
	 * Takes the ResultActions, so callers can pass mvc.perform straight in.
	 */
	private static Map<String, Object> model(org.springframework.test.web.servlet.ResultActions result) {
		return result.andReturn().getModelAndView().getModel();
	}

	@Test
	public void bankAndAccountSavedThroughEntryScreensAreListed() throws Exception {
		// Each entry screen is opened with a GET in the session before its save is posted.
		mvc.perform(get("/master/MstBankEntry.html").session(session));
		// The trailing * in the pattern lets the redirect carry more query parameters after
		// p=1&c=1.
		mvc.perform(post("/master/MstBankEntry.html").session(session).param("save", "Save").param("flag", "false")
				.param("bankCode", "MASTER1").param("bankName", "Master test bank").param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstBank.html?p=1&c=1*"));
		mvc.perform(get("/master/MstBankAccountEntry.html").session(session));
		mvc.perform(post("/master/MstBankAccountEntry.html").session(session).param("save", "Save")
				.param("bankCode", "MASTER1").param("bankAccountNo", "MASTER1001").param("bankAccountName", "Master test account")
				.param("statusFlag", "1"))
				.andExpect(redirectedUrlPattern("/master/MstBankAccount.html?p=1&c=1*"));

		// The bank code is posted as the nested property mstBankBean.bankCode.
		Map<String, Object> model = model(mvc.perform(post("/master/MstBankAccount.html").session(session)
				.param("search", "Search").param("mstBankBean.bankCode", "MASTER1")));
		List<?> rows = (List<?>) model.get("resultList");
		assertEquals(1, rows.size());
		assertEquals("MASTER1001", ((MstBankAccountBean) rows.get(0)).getBankAccountNo());
		// The native count(*) must agree with the rows, whatever number type the driver returns.
		assertEquals(1, model.get("totalRow"));
	}

	@Test
	public void consentTypeSearchCountsOnlyTheMatchingTypes() throws Exception {
		Map<String, Object> model = model(mvc.perform(post("/master/MstConsentType.html").session(session)
				.param("search", "Search").param("consentTypeCode", "C01")));
		assertEquals(1, ((List<?>) model.get("resultList")).size());
		// The literal 1 is boxed to Integer, so totalRow must be an Integer 1; a Long 1 would not
		// be equal.
		assertEquals(1, model.get("totalRow"));
	}

	@Test
	public void firstCoverLetterOfATaskCanBeAdded() throws Exception {
		// bankIdNAccountNo joins the bank code, the account number and a third part with colons.
		mvc.perform(post("/master/MstCoverLetterAdd.html").session(session).param("save", "Save")
				.param("bankIdNAccountNo", "002:0021000001:1").param("matchingTaskCode", "MASTER_T").param("deptName", "Master dept"))
				.andExpect(redirectedUrlPattern("/master/MstCoverLetter.html?p=1&c=1*"));

		List<?> rows = (List<?>) model(mvc.perform(post("/master/MstCoverLetter.html").session(session)
				.param("search", "Search").param("matchingTaskCode", "MASTER_T"))).get("resultList");
		assertEquals(1, rows.size());
		// The first letter of a task is numbered 1.
		assertEquals(1, ((MstCoverLetterBean) rows.get(0)).getCoverId().intValue());
	}

	@Test
	public void twoTasksLettersWithOneNumberAreBothStored() throws Exception {
		// Each of the two tasks adds one letter on the same bank account.
		for (String task : new String[] { "M", "O30" }) {
			mvc.perform(post("/master/MstCoverLetterAdd.html").session(session).param("save", "Save")
					.param("bankIdNAccountNo", "002:0021000001:1").param("matchingTaskCode", task).param("deptName", "Dept " + task));
		}
		for (String task : new String[] { "M", "O30" }) {
			List<?> rows = (List<?>) model(mvc.perform(post("/master/MstCoverLetter.html").session(session)
					.param("search", "Search").param("matchingTaskCode", task))).get("resultList");
			assertEquals(1, rows.size());
			// Each task finds only its own letter, numbered 1 and carrying its own department, so
			// the two letters share cover id 1.
			assertEquals(1, ((MstCoverLetterBean) rows.get(0)).getCoverId().intValue());
			assertEquals("Dept " + task, ((MstCoverLetterBean) rows.get(0)).getDeptName());
		}
	}
}
