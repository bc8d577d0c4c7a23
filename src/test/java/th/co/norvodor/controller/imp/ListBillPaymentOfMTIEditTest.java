package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.UserService;

/** List Bill Payment Of MTI, Edit: the first search may leave the bank account empty. */
public class ListBillPaymentOfMTIEditTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void firstSearchWithoutAccountLists() throws Exception {
		assertNotNull(mvc.perform(post("/imp/ListBillPaymentOfMTIEdit.html").session(session).param("search", "Search"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("resultListForm1"));
	}
}
