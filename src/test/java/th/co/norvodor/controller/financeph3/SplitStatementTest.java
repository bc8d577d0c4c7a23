package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.service.UserService;

/** The Split Statement list. */
public class SplitStatementTest {

	@Test
	public void aPageLinkOpenedWithoutAStoredSearchOpensTheScreen() throws Exception {
		TestDatabase.bind();
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));
		request.setParameter("p", "2");

		assertEquals("/financeph3/SplitStatement",
				new SplitStatementController().methodGET(new DataStatementForm(), new HashMap<String, Object>(), request));
	}
}
