/*
 * Checks how the request interceptor and the session filter deal with login. A known workflow
 * token in appId logs admin in and sets workflowFlag to "1". The same token on a session that
 * already has a user is refused with warn=3. An unknown token is refused and sets no flag. A
 * request with no login and no token is sent to the login page with warn=1. For a JSP page with no
 * login, the filter redirects to login.jsp and does not pass the request on.
 */
package th.co.norvodor.controller.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.UserLoginBean;

public class InterceptorTest {

	@BeforeClass
	public static void setUp() {
		// the seeded workflow token of admin (USER_TOKEN), as the BPM host writes it
		TestDatabase.bind();
	}

	@Test
	public void workflowTokenLogsTheUserIn() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/MTRAM/master/MstMenu.html");
		request.setParameter("appId", "WF-ADMIN-0001");

		// true lets the request through. The interceptor has put the token's user under
		// USER_SESSION.
		assertTrue(new Interceptor().preHandle(request, new MockHttpServletResponse(), null));
		assertEquals("admin", ((UserLoginBean) request.getSession().getAttribute("USER_SESSION")).getUserId());
		assertEquals("1", request.getSession().getAttribute("workflowFlag"));
	}

	@Test
	public void tokenOnAnOrdinarySessionIsRefused() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/MTRAM/master/MstMenu.html");
		// A user already logged in the ordinary way, with no workflowFlag in the session.
		UserLoginBean user = new UserLoginBean();
		user.setUserId("admin");
		request.getSession().setAttribute("USER_SESSION", user);
		request.setParameter("appId", "WF-ADMIN-0001");
		MockHttpServletResponse response = new MockHttpServletResponse();

		assertFalse(new Interceptor().preHandle(request, response, null));
		// warn=3 marks the token arriving on an ordinary session.
		assertEquals(Interceptor.URL_LOGIN + "?warn=3", response.getRedirectedUrl());
	}

	@Test
	public void unknownTokenLeavesTheSessionFreeToLogIn() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/MTRAM/master/MstMenu.html");
		request.setParameter("appId", "WF-NOBODY-0000");

		// Refused, and no workflow flag is left behind, so the session can still log in normally.
		assertFalse(new Interceptor().preHandle(request, new MockHttpServletResponse(), null));
		assertNull(request.getSession().getAttribute("workflowFlag"));
	}

	@Test
	public void requestWithoutLoginIsSentToTheLoginPage() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/MTRAM/master/MstMenu.html");
		MockHttpServletResponse response = new MockHttpServletResponse();

		assertFalse(new Interceptor().preHandle(request, response, null));
		// warn=1 marks a request with no logged-in user.
		assertEquals(Interceptor.URL_LOGIN + "?warn=1", response.getRedirectedUrl());
	}

	@Test
	public void pageWithoutLoginIsNotServed() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/MTRAM/index.jsp");
		// The context path is set so the filter builds the redirect as "/MTRAM/login.jsp".
		request.setContextPath("/MTRAM");
		MockHttpServletResponse response = new MockHttpServletResponse();
		MockFilterChain chain = new MockFilterChain();

		new SessionCheckFilter().doFilter(request, response, chain);

		// The mock request defaults to http, localhost and port 80, which gives this absolute
		// redirect URL.
		assertEquals("http://localhost:80/MTRAM/login.jsp?warn=1", response.getRedirectedUrl());
		// No request was recorded by the chain, so the filter never passed this page on.
		assertNull(chain.getRequest());
	}
}
