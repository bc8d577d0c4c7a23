/*
 * Calls LoginServlet.doPost directly with mock requests, against the test database bound once for
 * the class. A valid login must redirect to RETURN_PAGE and store the user, team and menu HTML in
 * the session. A wrong or empty password must redirect to LOGOUT_PAGE with warn=1 and store no
 * user. Logging in must replace any earlier session.
 */
package th.co.norvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import th.co.norvodor.model.bean.UserLoginBean;

public class LoginServletTest {

	@BeforeClass
	public static void setUp() throws Exception {
		// The servlet looks users up in this database, so it is bound before any test;
		// @BeforeClass needs a static method.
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
		// The id is posted as ADMIN, yet the session user reports admin, so the test pins a
		// case-insensitive match.
		request.setParameter("userId", "ADMIN");
		request.setParameter("password", "admin");
		MockHttpServletResponse response = post(request);

		assertEquals(LoginServlet.RETURN_PAGE, response.getRedirectedUrl());
		UserLoginBean user = (UserLoginBean) request.getSession().getAttribute("USER_SESSION");
		assertNotNull(user);
		assertEquals("admin", user.getUserId());
		assertNotNull(request.getSession().getAttribute("USER_TEAM_SESSION"));
		String menuHtml = (String) request.getSession().getAttribute("menuHtml");
		// Passing menuHtml as the message prints the whole menu when a check fails.
		assertTrue(menuHtml, menuHtml.contains("<span>Master</span>"));
		assertTrue(menuHtml, menuHtml.contains("/MTRAM/master/MstMenu.html"));
	}

	@Test
	public void wrongOrEmptyPasswordGoesBackWithWarning() throws Exception {
		for (String password : new String[] { "wrong", "" }) {
			MockHttpServletRequest request = new MockHttpServletRequest("POST", "/LoginServlet");
			request.setParameter("userId", "admin");
			request.setParameter("password", password);
			MockHttpServletResponse response = post(request);

			// The password is the assertion message, so a failure shows which of the two cases
			// broke.
			assertEquals(password, LoginServlet.LOGOUT_PAGE + "?warn=1", response.getRedirectedUrl());
			assertNull(password, request.getSession().getAttribute("USER_SESSION"));
		}
	}

	@Test
	public void loginStartsANewSessionAndABlankIdGoesBackToLogin() throws Exception {
		MockHttpSession before = new MockHttpSession();
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/LoginServlet");
		request.setSession(before);
		request.setParameter("userId", "admin");
		request.setParameter("password", "admin");
		assertEquals(LoginServlet.RETURN_PAGE, post(request).getRedirectedUrl());
		// The old session must be invalidated and a new id issued, so an id set before login never
		// carries the logged-in user.
		assertTrue(before.isInvalid());
		assertFalse(before.getId().equals(request.getSession().getId()));
		assertNotNull(request.getSession().getAttribute("USER_SESSION"));

		MockHttpServletRequest blank = new MockHttpServletRequest("POST", "/LoginServlet");
		// No password is set here; a blank id alone redirects to the plain logout page, with no
		// warn flag.
		blank.setParameter("userId", "");
		assertEquals(LoginServlet.LOGOUT_PAGE, post(blank).getRedirectedUrl());
	}
}
