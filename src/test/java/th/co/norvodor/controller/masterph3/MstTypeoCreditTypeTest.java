/*
 * Drives the Type-O credit type entry screen in three cases: opening a code that has no record,
 * renaming default record CR01, and trying to add CR02 again. The first test builds its own web
 * context from the dispatcher configuration. The other two use DispatcherMvc and read the stored
 * record back through MstTypeoCreditTypeService.
 */
package th.co.norvodor.controller.masterph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.ph3.MstTypeoCreditTypeService;

/** Type-O credit type entry screen. */
public class MstTypeoCreditTypeTest {

	@Test
	public void editPageOfAMissingRecordOpens() throws Exception {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// FileSystemResourceLoader resolves src/main/webapp against the working directory, so the
		// test must run from the project root.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		// refresh() must come after the servlet context and config location are set, because it
		// reads both to build the beans.
		context.refresh();
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		// NO64 is used as a code with no record, and only a 200 status is required.
		MockMvcBuilders.webAppContextSetup(context).build().perform(get("/masterph3/MstTypeoCreditTypeEntry.html").session(session)
				.param("id", "NO64").param("checkupdate", "true")).andExpect(status().isOk());
	}

	@Test
	public void theDefaultRecordItselfCanBeRenamed() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		DispatcherMvc.mvc().perform(get("/masterph3/MstTypeoCreditTypeEntry.html").session(session).param("id", "CR01").param("checkupdate", "true"));

		// defaultFlag=1 is posted for CR01 itself, so saving the default record must be allowed.
		DispatcherMvc.mvc().perform(post("/masterph3/MstTypeoCreditTypeEntry.html").session(session).param("save", "Save")
				.param("typeoCreditCode", "CR01").param("typeoCreditName", "Card limit refund (renamed)").param("statusFlag", "1")
				.param("defaultFlag", "1").param("defaultAutoFlag", "1").param("feeFlag", "0"));

		assertEquals("Card limit refund (renamed)", new MstTypeoCreditTypeService().findMstTypeoCreditTypeById("CR01").getTypeoCreditName());
	}

	@Test
	public void addingAnExistingCodeShowsTheErrorNotSaved() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		DispatcherMvc.mvc().perform(get("/masterph3/MstTypeoCreditTypeEntry.html").session(session));

		// CR02 is expected to exist already, so this add duplicates it.
		String redirect = DispatcherMvc.mvc().perform(post("/masterph3/MstTypeoCreditTypeEntry.html").session(session).param("save", "Save")
				.param("typeoCreditCode", "CR02").param("typeoCreditName", "Another fee refund").param("statusFlag", "1")
				.param("defaultFlag", "0").param("defaultAutoFlag", "0").param("feeFlag", "1"))
				.andReturn().getResponse().getRedirectedUrl();

		// A null redirect means the form was shown again instead of being sent on to the list.
		assertNull("shown as saved", redirect);
		// The stored name must still be the one held before this post.
		assertEquals("Card fee refund", new MstTypeoCreditTypeService().findMstTypeoCreditTypeById("CR02").getTypeoCreditName());
	}
}
