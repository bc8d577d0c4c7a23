/*
 * Drives the PA200 import screen through MockMvc against DispatcherMvc, with WsdlHost started
 * beforehand. One login session with a stored form pages to page 2; a second, separate login
 * session then posts an import, and its model must show currentPage 1, so the first session's
 * paging does not carry over.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.WsdlHost;
import th.co.norvodor.model.beanph3.form.DataPaymentPA200Form;

/** PA200 import: a user's import lists that user's page, not the page another user opened. */
public class SearchDataPaymentPA200ImportControllerTest {

	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() throws Exception {
		// Started before the MockMvc is built, once for the class.
		WsdlHost.start();
		mvc = DispatcherMvc.mvc();
	}

	@Test
	public void importListsItsUsersPageWhenAnotherUserPages() throws Exception {
		MockHttpSession other = DispatcherMvc.login("admin");
		other.setAttribute("DataPaymentPA200Form", new DataPaymentPA200Form());
		// The response is not checked; this request only moves the other session to page 2.
		mvc.perform(get("/financeph3/SearchDataPaymentPA200Import.html").session(other).param("p", "2"));

		Object page = mvc.perform(post("/financeph3/SearchDataPaymentPA200Import.html").session(DispatcherMvc.login("admin"))
				.param("impAS400", "Import").param("effectiveDateFrom", "15/12/2026").param("effectiveDateTo", "15/12/2026"))
				.andReturn().getModelAndView().getModel().get("currentPage");
		assertEquals(1, page);
	}
}
