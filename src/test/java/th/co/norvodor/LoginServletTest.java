package th.co.norvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.model.bean.UserLoginBean;

public class LoginServletTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
	}

	private MockHttpServletResponse post(MockHttpServletRequest request) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		new LoginServlet().doPost(request, response);
		return response;
	}

	@Test
	public void rightPasswordOpensSessionWithMenu() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/LoginServlet");
		request.setParameter("userId", "ADMIN");
		request.setParameter("password", "admin");
		MockHttpServletResponse response = post(request);

		assertEquals(LoginServlet.RETURN_PAGE, response.getRedirectedUrl());
		UserLoginBean user = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		assertNotNull(user);
		assertEquals("admin", user.getUserId());
		assertNotNull(request.getSession().getAttribute("USER_TEAM_SESSION"));
		String menuHtml = (String) request.getSession().getAttribute("menuHtml");
		assertTrue(menuHtml, menuHtml.contains("<span>Master</span>"));
		assertTrue(menuHtml, menuHtml.contains("/MTRAM/master/MstMenu.html"));
	}

	@Test
	public void wrongPasswordGoesBackWithWarning() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/LoginServlet");
		request.setParameter("userId", "admin");
		request.setParameter("password", "wrong");
		MockHttpServletResponse response = post(request);

		assertEquals(LoginServlet.LOGOUT_PAGE + "?warn=1", response.getRedirectedUrl());
		assertNull(request.getSession().getAttribute("USER_SESSION"));
	}
}
