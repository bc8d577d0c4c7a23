/*
 * Runs the menu title, menu and user group screens through a dispatcher built from the web app's
 * Spring XML over the bound test database. setUp binds the database before the context is
 * refreshed and puts the admin user in one session that every test shares. Each test saves through
 * an entry screen or searches a list screen and checks what the search returns. A new title gets
 * its own key, the seeded title 1 has menus, and a group saved with two chosen menus lists exactly
 * those two.
 */
package th.co.norvodor.controller.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstMenuTitleBean;
import th.co.norvodor.model.bean.master.UserGroupBean;
import th.co.norvodor.model.bean.view.VwUserGroupMenuForm;
import th.co.norvodor.model.service.MstMenuTitleService;
import th.co.norvodor.model.service.UserService;

/** The menu title and user group screens, through their controllers to the H2 schema. */
public class MasterMenuScreensTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// The file-system resource loader resolves /WEB-INF/dispatcher-servlet.xml under
		// src/main/webapp on disk.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		// refresh builds the beans from the XML, and the MockMvc is then built on the ready
		// context.
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	private static Map<String, Object> model(org.springframework.test.web.servlet.MvcResult result) {
		return result.getModelAndView().getModel();
	}

	@Test
	public void newMenuTitleIsSavedAsItsOwnRowAndListed() throws Exception {
		// The name of title 1 is read before the save, to show afterwards that the save did not
		// overwrite it.
		String firstTitle = new MstMenuTitleService().findMstMenuTitleBeanById(BigDecimal.ONE).getMenuTitleName();

		// A successful save answers with a redirect rather than the entry page.
		mvc.perform(post("/master/MstMenuTitleEntry.html").session(session)
				.param("save", "Save").param("flag", "false")
				.param("menuTitleName", "masterH2Title").param("menuTitleSeq", "90"))
				.andExpect(status().is3xxRedirection());

		List<?> rows = (List<?>) model(mvc.perform(post("/master/MstMenuTitle.html").session(session)
				.param("search", "Search").param("menuTitleName", "masterH2Title"))
				.andExpect(status().isOk()).andReturn()).get("resultList");
		assertEquals(1, rows.size());
		MstMenuTitleBean saved = (MstMenuTitleBean) rows.get(0);
		// The new row must not reuse key 1.
		assertTrue("a new title gets a key of its own", saved.getMenuTitleId().intValue() != 1);
		assertEquals("the title that was there first keeps its name", firstTitle,
				new MstMenuTitleService().findMstMenuTitleBeanById(BigDecimal.ONE).getMenuTitleName());
	}

	@Test
	public void menuSearchListsTheSeededMenusOfATitle() throws Exception {
		List<?> rows = (List<?>) model(mvc.perform(post("/master/MstMenu.html").session(session)
				.param("search", "Search").param("menuTitleId", "1"))
				.andExpect(status().isOk()).andReturn()).get("resultList");
		assertTrue(rows.size() >= 2);
	}

	@Test
	public void userGroupSavedWithChosenMenusListsThemForTheGroup() throws Exception {
		// seq1 and seq2 go with the chosen menu ids 1 and 2.
		mvc.perform(post("/master/UserGroupEntry.html").session(session)
				.param("save", "Save").param("userGroupName", "masterH2Group").param("teamId", "1")
				.param("chooseMenu", "1", "2").param("seq1", "1").param("seq2", "2"))
				.andExpect(status().isOk());

		// The group is looked up by name to learn the id it was saved under.
		List<?> groups = (List<?>) model(mvc.perform(post("/master/UserGroup.html").session(session)
				.param("search", "Search").param("userGroupName", "masterH2Group"))
				.andExpect(status().isOk()).andReturn()).get("resultList");
		assertEquals(1, groups.size());
		Integer groupId = ((UserGroupBean) groups.get(0)).getUserGroupId();
		assertNotNull(groupId);

		List<?> menus = (List<?>) model(mvc.perform(post("/master/UserGroupMenu.html").session(session)
				.param("search", "Search").param("userGroupId", groupId.toString()))
				.andExpect(status().isOk()).andReturn()).get("resultList");
		// The menu list may hold rows of other groups, so only rows with the new group's id are
		// counted; each must be menu 1 or 2, and there must be two.
		int chosen = 0;
		for (Object row : menus) {
			VwUserGroupMenuForm menu = (VwUserGroupMenuForm) row;
			if (groupId.equals(menu.getUserGroupId())) {
				chosen++;
				assertTrue(menu.getMenuId().intValue() == 1 || menu.getMenuId().intValue() == 2);
			}
		}
		assertEquals(2, chosen);
	}
}
