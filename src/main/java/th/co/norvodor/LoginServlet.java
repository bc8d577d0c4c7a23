/*
 * Handles login and logout for the web application. A GET with a logout parameter invalidates the
 * session and redirects to login.jsp. Other GETs and all POSTs go through process, which
 * lower-cases the user id and checks the credentials with UserService. On success it replaces the
 * session, builds the HTML side menu from the user's group menu rows, stores the user, team, menu
 * and deployment version in the new session and redirects to index.jsp. Failure paths redirect to
 * login.jsp, with warn=1 for rejected credentials and warn=2 when the session carries a workflow
 * flag.
 */
package th.co.norvodor;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.master.UserGroupMenuBean;
import th.co.norvodor.model.beanph3.master.UrlManagementBean;
import th.co.norvodor.model.beanph3.view.VwUserTeamBean;
import th.co.norvodor.model.service.UserGroupMenuService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.ph3.UrlManagementService;
import th.co.norvodor.util.VSMUtil;

/**
 * Servlet implementation class LoginServlet
 */
public class LoginServlet extends HttpServlet {
    
    /**
     * One UserService instance is created with the servlet and shared by every request that the
     * servlet handles.
     */
    UserService userService = new UserService();
    
    public static final String RETURN_PAGE = "index.jsp";
    public static final String LOGOUT_PAGE = "login.jsp";
    
    private static Logger log = Logger.getLogger(LoginServlet.class);
    
    public LoginServlet() {
        super();
    }
    
    /**
     * Exceptions from process are logged and not rethrown, so the container sees a normal
     * completion.
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        log.debug("[DEBUG] POST : ");
        try {
            process(request, response);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }
    
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        log.debug("[DEBUG] GET : ");
        try {
            // Only the presence of the logout parameter matters; its value is never read.
            if(request.getParameter("logout") != null) {
                String returnPage = LOGOUT_PAGE;
                request.getSession().invalidate();
                response.sendRedirect(returnPage);
            } else {
                process(request, response);
            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
    }
    
    public void process(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        
        // A session carrying workflowFlag is sent back to the login page with warn=2 before any
        // credentials are read.
        if(null != request.getSession().getAttribute("workflowFlag")) {
            response.sendRedirect(LOGOUT_PAGE + "?warn=2");
            return;
        }
                
        String userId = request.getParameter("userId");
        String password = request.getParameter("password");     
        
        log.debug("[DEBUG] LOGIN : " + userId);

        try {
            // Ids are lower-cased before checking, so User1 and user1 log in as the same user; the
            // password is passed exactly as entered.
            if (userId != null) userId = userId.toLowerCase();
            
            UserLoginBean userLoginBean = new UserLoginBean();
            userLoginBean.setUserId(userId);
            userLoginBean.setUserPassword(password);
                   
            // USER_SESSION
            HttpSession session = request.getSession();
            
            // check empty user id
            if (!VSMUtil.isNotEmpty(userId)) {
                // An id that VSMUtil.isNotEmpty rejects redirects without a warning code and
                // without calling the authoriser.
                response.sendRedirect(LOGOUT_PAGE);
                return;
            } else {
                log.debug("[DEBUG] CHECK USER ID & PASSWORD");
                
                // A null result means the credentials were rejected and leads to the warn=1
                // redirect below.
                userLoginBean = userService.autherizeUser(userLoginBean);
                
                if (userLoginBean != null) {
                    // start a new session for the authenticated user
                    session.invalidate();
                    // Invalidating the session and then creating another gives the logged-in user
                    // a new session id and drops every attribute set before login.
                    session = request.getSession(true);
                    
                    VwUserTeamBean vwUserTeamBean = userService.findVwUserTeamBean(userLoginBean);
                    session.setAttribute("USER_TEAM_SESSION", vwUserTeamBean);
                    
                    log.debug("[DEBUG] GET SESSION");
                    
                    // GENERATE MENU 
                    log.debug("[DEBUG] GENERATE MENU FROM USER ID");

                    String menuHtml = this.generateMenu(userLoginBean);
                    // generateMenu returns null when building the menu throws; the fresh session
                    // is then discarded and the user goes back to the login page.
                    if (menuHtml == null) {
                        session.invalidate();
                        response.sendRedirect(LOGOUT_PAGE);
                        return;
                    }
                    // The menu is stored on both the request and the session; the request copy is
                    // lost with the redirect below, so pages read the session copy.
                    request.setAttribute("menuHtml", menuHtml);
                    session.setAttribute("menuHtml", menuHtml);

                    session.setAttribute("dv", VSMUtil.DEPLOYMENT_VERSION);
                                        
                    session.removeAttribute("workflowFlag");
                    
                    // SET USER SESSION
                    session.setAttribute("USER_SESSION", userLoginBean);
                    
                    // The flag is set only when the generated menu contains a link to that page.
                    if(menuHtml.indexOf("financeph3/TypeoPolicyFPO.jsp") > 0) {
                        session.setAttribute("TYPEO_MATCHED2_FLAG", new Integer(1));
                    }
                    
                    log.info("USER : " + userLoginBean.getUserId() + " LOGIN COMPLETED.");
                                    
                    // SEND REDIRECT TO MAIN PAGE
                    log.info("SEND REDIRECT TO INDEX.JSP");
                    response.sendRedirect(RETURN_PAGE);
                    return;

                } else {
                    response.sendRedirect(LOGOUT_PAGE + "?warn=1");
                }

            }
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            // If a redirect was already sent before the exception, no second redirect is
            // attempted.
            if (!response.isCommitted()) {
                response.sendRedirect(LOGOUT_PAGE);
            }
        }
    }
    
    /**
     * Picks the PROD or UAT URL row for the current DEPLOY_NAME according to
     * VSMUtil.isProductionMode; the bean created first is replaced by whatever the service
     * returns.
     */
    public static UrlManagementBean getUrlManageValue(){
        UrlManagementService urlManagementService = new UrlManagementService();
        UrlManagementBean urlManagementBean = new UrlManagementBean();
        
        //production
        if(VSMUtil.isProductionMode()) {
            urlManagementBean = urlManagementService.getUrlManagementById(null, VSMUtil.DEPLOY_NAME, "PROD");
        }else {
            urlManagementBean = urlManagementService.getUrlManagementById(null, VSMUtil.DEPLOY_NAME, "UAT");
        }
        
        return urlManagementBean;
    }

    /**
     * Walks the group's menu rows in the order returned, opening a new div with the title name
     * whenever a row's title id differs from the previous row's, after closing the earlier div.
     * BigDecimal.equals also compares scale, so 1 and 1.00 count as different titles. Each link
     * gets a running id m1, m2 and so on. For example, rows with title ids 1, 1, 2 give one div
     * with links m1 and m2, then another with m3. Any exception returns null.
     */
    public static String generateMenu(UserLoginBean userLoginBean) {
        StringBuilder menuTag = new StringBuilder();
        try {
            // read user group menu by user group id
            UserGroupMenuService userGroupMenuService = new UserGroupMenuService();
            List<UserGroupMenuBean> userGroupMenuBeanList = userGroupMenuService.listUserGroupMenuByGroupId(userLoginBean.getUserGroupId());
            
            UrlManagementBean urlManagementBean = getUrlManageValue();
            
            BigDecimal titleId = BigDecimal.ZERO;
            int index = 0;
            int count = 0;            
            for(UserGroupMenuBean userGroupMenuBean: userGroupMenuBeanList){
                count++;
                if(!titleId.equals(userGroupMenuBean.getMstMenuBean().getMenuTitleId())){
                    if(index != 0){
                        menuTag.append("</div>\n");
                    }
                    menuTag.append("<div>\n\t<span>"+ userGroupMenuBean.getMstMenuBean().getMstMenuTitleBean().getMenuTitleName() +"</span>\n");
                    index++;
                }
                
                // The goto call receives the login URL prefix plus the menu link, and the user id.
                // A missing or empty login URL value adds no prefix, and a non-null menu colour
                // wraps the menu name in a font tag.
                menuTag.append("\t<a href=\"#m"+ count +"\" id=\"m"+ count +"\" onclick=\"goto(this, '"+
                        jsAttr((VSMUtil.isNotEmpty(urlManagementBean.getUrlLoginValue()) ? urlManagementBean.getUrlLoginValue() : "") 
                        + userGroupMenuBean.getMstMenuBean().getMenuLink())+ "','" + jsAttr(userLoginBean.getUserId()) + "')\">"+
                        (userGroupMenuBean.getMenuColor()!=null?"<font color='"+userGroupMenuBean.getMenuColor()+"'>":"")+
                        userGroupMenuBean.getMstMenuBean().getMenuName()+
                        (userGroupMenuBean.getMenuColor() !=null?"</font>":"")+"</a>\n");
                // Remembering this row's title id lets the next row decide whether it starts a new
                // group.
                titleId = userGroupMenuBean.getMstMenuBean().getMenuTitleId();
            }
            
            // Closes the last group; with no rows at all the result is only this closing tag.
            menuTag.append("</div>");
            
            return menuTag.toString();
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            return null;
        }
    }

    /**
     * Escapes a value for a single-quoted JavaScript string inside a double-quoted HTML attribute.
     * A backslash is doubled; quotes, the ampersand and angle brackets become \xNN escapes; line
     * breaks become \n and \r. For example, it's becomes it\x27s. A null value yields the text
     * null, which ends up between the quotes of the generated call.
     */
    private static String jsAttr(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\x27"); break;
                case '"': sb.append("\\x22"); break;
                case '&': sb.append("\\x26"); break;
                case '<': sb.append("\\x3c"); break;
                case '>': sb.append("\\x3e"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
