/*
 * Decides before a handler runs whether the request may proceed, based on a logged-in user in the
 * HTTP session. When no user is present, it tries to log one in from a token passed as the appId
 * or authen request parameter. getUserIdFromToken resolves a token to a user id through
 * UserTokenService. UserService then loads the user and its team view, which are stored in the
 * session under USER_SESSION and USER_TEAM_SESSION. Any other request is redirected to the login
 * page. searchUserMenu separately loads the menu rows linked to a user's broker through a native
 * Hibernate query.
 */
package th.co.norvodor.controller.interceptor;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

import th.co.norvodor.model.bean.BrokerMenuBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.UserTokenBean;
import th.co.norvodor.model.beanph3.view.VwUserTeamBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.UserTokenService;
import th.co.norvodor.util.VSMUtil;

public class Interceptor extends HandlerInterceptorAdapter {
	/**
	 * Relative URL, resolved by the browser against the current request path.
	 */
	public static final String URL_LOGIN = "../login.jsp";
	private static Logger log = Logger.getLogger(Interceptor.class);

	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		HttpSession session = request.getSession(true);
		UserLoginBean userLoginBean = (UserLoginBean) session.getAttribute("USER_SESSION");
		request.getSession().getAttribute("USER_SESSION");
		String tokenId = request.getParameter("appId");
		String url = "http://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();
		String userId = null;
		if (userLoginBean != null) {
			userId = userLoginBean.getUserId();
		}

		String uri = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getRequestURI()
				+ (request.getQueryString() != null ? "?" + request.getQueryString() : "");
		log.info("[Interceptor] User RequestURI : " + uri + " , UserId : " + userId + " , IP : " + request.getRemoteAddr());

		String authen = request.getParameter("authen");
		if (userLoginBean != null) {
			// A session user arriving with an appId is accepted only if the session itself was
			// created by an appId login; otherwise the user is sent to login with warn=3.
			if (VSMUtil.isNotEmpty(tokenId) && VSMUtil.isEmpty(session.getAttribute("workflowFlag"))) {
				response.sendRedirect(URL_LOGIN + "?warn=3");
				return false;
			} else {
				return true;
			}
		} else {
			// The appId login is attempted only when the session has no user yet.
			if (null != tokenId && tokenId.length() > 0) {
				UserService userService = new UserService();
				// An unknown token resolves to the id "notFoundUserLogin", and login goes ahead
				// only if UserService returns a user for the resolved id.
				UserLoginBean sessionLogin = userService.get(getUserIdFromToken(tokenId));
				if (sessionLogin != null) {
					log.info("[Workflow] User  " + sessionLogin.getUserId() + " logged on.");
					// Marks the session as created through appId, so later appId requests on this
					// session pass the check above.
					session.setAttribute("workflowFlag", "1");
					session.setAttribute("USER_SESSION", sessionLogin);
					session.setAttribute("dv", VSMUtil.DEPLOYMENT_VERSION);
					

					VwUserTeamBean vwUserTeamBean = userService.findVwUserTeamBean(sessionLogin);
					session.setAttribute("USER_TEAM_SESSION", vwUserTeamBean);
					session.setAttribute("dv", VSMUtil.DEPLOYMENT_VERSION);
					return true;
				}
			}
		}
		// Reached when there is no appId or its lookup failed; an authen login sets no
		// workflowFlag, so a later appId request on this session gets warn=3.
		if (VSMUtil.isNotEmpty(authen)) {
			UserService userService = new UserService();
			UserLoginBean sessionLogin = userService.get(getUserIdFromToken(authen));
			if (sessionLogin != null) {
				session.setAttribute("USER_SESSION", sessionLogin);
				VwUserTeamBean vwUserTeamBean = userService.findVwUserTeamBean(sessionLogin);
				session.setAttribute("USER_TEAM_SESSION", vwUserTeamBean);
				session.setAttribute("dv", VSMUtil.DEPLOYMENT_VERSION);
				return true;
			}
		}

		// Fallback for every request not accepted above; the 401 error is sent only if the
		// redirect has not already committed the response.
		response.sendRedirect(URL_LOGIN + "?warn=1");
		if (!response.isCommitted()) {
			response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "Authentication required");
		}

		return false;
	}

	/**
	 * Static and synchronized, so token lookups from this class and from SessionCheckFilter run
	 * one at a time across all threads; a missing token record or an empty user id gives
	 * "notFoundUserLogin".
	 */
	public static synchronized String getUserIdFromToken(String tokenId) {

		UserTokenService userTokenService = new UserTokenService();
		UserTokenBean userTokenBean = new UserTokenBean();
		try {
			userTokenBean = userTokenService.getUserIdByToken(tokenId);

			if (null == userTokenBean || VSMUtil.isEmpty(userTokenBean.getUserId())) {
				return "notFoundUserLogin";
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return userTokenBean.getUserId();
	}

	public static List<BrokerMenuBean> searchUserMenu(final UserLoginBean userLoginBean) {
		Session session = HibernateUtil.getCurrentSession();

		List<BrokerMenuBean> brokerMenuBeanList = new ArrayList<BrokerMenuBean>();

		// Left joins keep broker_menu rows that have no matching menu or title; ordering by title
		// id, then menu id, groups the entries of one title together.
		String sql = 	" select *  from broker_menu a " +
						" left join mst_menu b on b.menu_id = a.menu_id " +
						" left join mst_menu_title c on c.menu_title_id = b.menu_title_id " +
						" where a.broker_id = " +
						userLoginBean.getBrokerBean().getBrokerId() +
						" order by c.menu_title_id,b.menu_id ";

		try {
			SQLQuery sqlQuery = session.createSQLQuery(sql);
			// Maps each result row to a BrokerMenuBean entity.
			sqlQuery.addEntity(BrokerMenuBean.class);
			brokerMenuBeanList = sqlQuery.list();

			// Callers get null, not an empty list, both when no rows match and when the query
			// fails.
			if(brokerMenuBeanList == null || brokerMenuBeanList.size() < 1){
				return null;
			}

		} catch(Exception ex){
			log.error(ex.toString(), ex);
			return null;
		}finally{
			// Closes the Hibernate session on every path, including the early returns.
			HibernateUtil.closeSession(session);
		}

		return brokerMenuBeanList;
	}

}
