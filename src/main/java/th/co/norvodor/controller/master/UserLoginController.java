/*
 * Lists user logins one page at a time and deletes the ticked ones. A search POST saves the
 * criteria bean in the session and resets the page to 1. A GET with "p" then reruns that saved
 * search at the requested page, which is also where the entry page redirects after a save. Paging
 * state lives in the session under "UserLoginBean.currentPage", and search reads it to fetch the
 * count, the rows and the page links.
 */
package th.co.norvodor.controller.master;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.UserService;

@Controller
@RequestMapping(value = "/master/UserLogin")
public class UserLoginController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(UserLoginController.class);
	private static final String MY_PAGE = "/master/UserLogin";
	private String urlPage = "UserLogin.html";

	/**
	 * The paging fields are only changed through their setters; currentPage is the fallback page
	 * when the session holds none, and pageSize is passed to the row query.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<UserLoginBean> resultList = new ArrayList<UserLoginBean>();

	/**
	 * Keys are the broker id as a String, so they match form values sent as text; the map keeps
	 * the service's order.
	 */
	@ModelAttribute("brokerList")
	public Map<String, String> getBrokerList() {
		Map<String, String> brokerList = new LinkedHashMap<String, String>();
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());
		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId().toString(), bean.getBrokerName());
		}
		return brokerList;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, @ModelAttribute("UserLoginBean") UserLoginBean bean) {
		// Without "p" the GET only shows the page, with no search and no message.
		if (request.getParameter("p") != null) {

			UserLoginBean criteria = (UserLoginBean) request.getSession().getAttribute("UserLoginBean");

			// If no search has been posted in this session there are no criteria, so no list is
			// shown.
			if (criteria != null) {
				try {
					// A non-numeric "p" is ignored and the page already stored in the session
					// stays in use.
					request.getSession().setAttribute("UserLoginBean.currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
				}
				search(criteria, model, request);
			}

			// "c=1" is sent by the entry controller's redirect after a save; it adds the success
			// message on top of the rerun search.
			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}

		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("UserLoginBean") UserLoginBean form, Map<String, Object> model, HttpServletRequest request) {
		try {

			// A new search always starts at page 1, whatever page was shown before.
			request.getSession().setAttribute("UserLoginBean.currentPage", 1);

			form.setBrokerId(form.getBrokerId());
			search(form, model, request);
			request.getSession().setAttribute("UserLoginBean", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("UserLoginBean", form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL(@ModelAttribute("UserLoginBean") UserLoginBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] requestDel = request.getParameterValues("checkDel");
			if (requestDel != null && requestDel.length > 0) {
				for (int i = 0; i < requestDel.length; i++) {

					// Each ticked value is a user id. Broker and group beans are cleared before
					// delete; a missing user makes bean null, and the call on it jumps to the
					// catch with the error message.
					UserLoginBean bean = userService.get(requestDel[i]);
					bean.setBrokerBean(null);
					bean.setUserGroupBean(null);
					userService.delete(bean);

				}

			}
			// The success message also appears when no box was ticked, since the loop then simply
			// does nothing.
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			search(form, model, request);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put("MstMenuBean", form);
		}
		return MY_PAGE;
	}

	public void search(UserLoginBean form, Map<String, Object> model, HttpServletRequest request) {
		Object page = request.getSession().getAttribute("UserLoginBean.currentPage");
		// The session value wins when it is an Integer; otherwise the field is used, which starts
		// at 0.
		int currentPage = (page instanceof Integer) ? (Integer) page : this.currentPage;
		Integer totalRecordsCount = userService.countUserSQL(form);
		List<UserLoginBean> resultList = userService.searchUserSQL(form, currentPage, pageSize);

		// Only the first element of the returned array is used, as the page-link markup for the
		// view.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put("UserLoginBean", form);
	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<UserLoginBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<UserLoginBean> resultList) {
		this.resultList = resultList;
	}

	BrokerService brokerService = new BrokerService();
	UserService userService = new UserService();

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
