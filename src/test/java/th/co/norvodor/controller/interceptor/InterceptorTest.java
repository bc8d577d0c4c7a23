package th.co.norvodor.controller.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.UserTokenBean;
import th.co.norvodor.model.service.UserTokenService;

public class InterceptorTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		UserTokenBean token = new UserTokenBean();
		token.setUserId("admin");
		token.setUserToken("workflow-token-1");
		new UserTokenService().addUserToken(token);
	}

	@Test
	public void workflowTokenLogsTheUserIn() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/MTRAM/master/MstMenu.html");
		request.setParameter("appId", "workflow-token-1");

		assertTrue(new Interceptor().preHandle(request, new MockHttpServletResponse(), null));
		assertEquals("admin", ((UserLoginBean) request.getSession().getAttribute("USER_SESSION")).getUserId());
		assertEquals("1", request.getSession().getAttribute("workflowFlag"));
	}

	@Test
	public void tokenOnAnOrdinarySessionIsRefused() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/MTRAM/master/MstMenu.html");
		UserLoginBean user = new UserLoginBean();
		user.setUserId("admin");
		request.getSession().setAttribute("USER_SESSION", user);
		request.setParameter("appId", "workflow-token-1");
		MockHttpServletResponse response = new MockHttpServletResponse();

		assertFalse(new Interceptor().preHandle(request, response, null));
		assertEquals(Interceptor.URL_LOGIN + "?warn=3", response.getRedirectedUrl());
	}
}
