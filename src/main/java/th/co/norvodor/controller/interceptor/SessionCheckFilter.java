/*
 * Servlet filter that lets a request through to the rest of the chain only when the session holds
 * a logged-in user, or when one can be logged in from the appId token parameter. Paths containing
 * login.jsp, mtramlog.jsp or mtrampathfile.jsp pass without checks. A token login reuses
 * Interceptor.getUserIdFromToken and UserService, and stores the user, its team view, workflowFlag
 * and dv in the session. The finally clause calls the chain unless a redirect was sent, so each
 * plain return inside the try block still lets the request through.
 */
package th.co.norvodor.controller.interceptor;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.beanph3.view.VwUserTeamBean;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.util.VSMUtil;

public class SessionCheckFilter implements Filter {

	private static Logger log = Logger.getLogger(SessionCheckFilter.class);
	private String contextPath;

	public void init(FilterConfig fc) throws ServletException {

	}
	
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain fc) throws IOException, ServletException {

        HttpServletRequest req = (HttpServletRequest) request;
        HttpServletResponse res = (HttpServletResponse) response;
        HttpSession session = req.getSession(true);

        UserLoginBean userLoginBean = (UserLoginBean) session.getAttribute("USER_SESSION");
        req.getSession().getAttribute("USER_SESSION");
        String tokenId = request.getParameter("appId");
        
        // Absolute login URL built from the request's scheme, host, port and context path.
        String loginurl = req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + req.getContextPath() + "/login.jsp";

        String uri = req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + req.getRequestURI();
        if (req.getQueryString() != null) {
            uri += "?" + req.getQueryString();
        }

        String userId = null;
        if(userLoginBean != null){
        	userId = userLoginBean.getUserId();
        }
        
        // Requests for the two log and path pages are not logged; matching is by substring
        // anywhere in the URI.
        if(req.getRequestURI().indexOf("mtramlog.jsp") == -1 && req.getRequestURI().indexOf("mtrampathfile.jsp") == -1){
        	log.info("[Session Filter] User RequestURI : " + uri + " , UserId : " + userId + " , IP : " + request.getRemoteAddr());
        }
        
        boolean redirected = false;
        try {
            // Also a substring match, so a path such as /app/x/login.jsp is let through; the
            // return falls to the finally clause, which forwards the request.
            if (req.getRequestURI().indexOf("login.jsp") >= 0 || req.getRequestURI().indexOf("mtramlog.jsp") >= 0
                    || req.getRequestURI().indexOf("mtrampathfile.jsp") >= 0) {

                return;
            } else if (null != tokenId && tokenId.length() > 0) {
            	log.info("[Workflow] User TokenId received");
                UserService userService = new UserService();
                UserLoginBean sessionLogin = userService.get(Interceptor.getUserIdFromToken(tokenId));
                if (sessionLogin != null) {
                    log.info("[Workflow] User  " + sessionLogin.getUserId() + " logged on.");
                    session.setAttribute("workflowFlag", "1");
                    session.setAttribute("USER_SESSION", sessionLogin);
                    session.setAttribute("dv", VSMUtil.DEPLOYMENT_VERSION);
                    
                    

       				VwUserTeamBean vwUserTeamBean = userService.findVwUserTeamBean(sessionLogin);
               	 	session.setAttribute("USER_TEAM_SESSION", vwUserTeamBean);
                    
                    return;
                }
            } 
            
            // A tokenId reaching this point means its lookup found no user; for example, a session
            // user with a failed appId and no workflowFlag is redirected with warn=3.
            if (userLoginBean != null) {
            	if (VSMUtil.isNotEmpty(tokenId) && VSMUtil.isEmpty(session.getAttribute("workflowFlag"))) {
            		redirected = true;
            		res.sendRedirect("../login.jsp?warn=3");	
            	}
            	return;
            }
                       
            // No session user and no valid token: the user is sent to the login page with warn=1,
            // and the flag stops the chain from running.
            redirected = true;
            res.sendRedirect(loginurl + "?warn=1");
        
        } finally {
        	// The chain runs on every path that did not set the redirect flag, including the
        	// exempt pages and accepted users.
        	if (!redirected) {
        		fc.doFilter(request, response);
        	}
        }        

	}

    public void destroy() {

	}

}
