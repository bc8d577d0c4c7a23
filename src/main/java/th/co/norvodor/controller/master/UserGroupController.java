/*
 * Serves the user-group list page: a GET shows the stored search again at a requested page, a
 * search POST runs a new search, and a delete POST removes the checked groups. Every path that
 * shows results goes through search. It reads the page number from the session key
 * "UserGroupBean.currentPage", counts and fetches one page of groups, builds the paging links and
 * fills the model. The session keys "UserGroupBean" (the criteria) and "UserGroupBean.currentPage"
 * carry state between requests, so a GET with "p" shows results only after a search POST has
 * stored criteria. There is no @Scope, so Spring keeps one shared instance, and its fields are
 * shared by every request.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.UserGroupBean;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.UserGroupService;

@Controller
@RequestMapping(value = "/master/UserGroup")
public class UserGroupController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(UserGroupController.class);
	private static final String MY_PAGE = "/master/UserGroup";

	private String urlPage = "UserGroup.html";
	/**
	 * totalRecordsCount and resultList are only read and written through their getters and
	 * setters; search works with local variables of the same names instead.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * Page used when the session holds no Integer page number.
	 */
	private int currentPage = 0;
	private List<UserGroupBean> resultList = new ArrayList<UserGroupBean>();

	/**
	 * The services are created with new rather than injected, and both this controller's requests
	 * and all its users share them.
	 */
	BrokerService brokerService = new BrokerService();
	UserGroupService userService = new UserGroupService();
	
	/**
	 * The LinkedHashMap keeps the service's order for the team dropdown; on an exception it
	 * returns the entries added so far, which may be none.
	 */
	@ModelAttribute("teamModel")
	public Map<BigDecimal, String> getTeamModel() {
		Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();
			resultList = teamService.countMstTeamBeanForm(bean);
			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}

			return map;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return map;
		}
	}
	
	/**
	 * Unlike getTeamModel there is no try, so an exception from the broker search propagates out
	 * of the request.
	 */
	@ModelAttribute("brokerList")
	public Map<BigDecimal, String> getBrokerList() {
		Map<BigDecimal, String> brokerList = new LinkedHashMap<BigDecimal,String>();
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());

		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId(), bean.getBrokerName());
		}
		return brokerList;
	}
	

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, @ModelAttribute("UserGroupBean") UserGroupBean bean) {
						
		// Without "p" the page renders with only the model attributes, and no search runs.
		if (request.getParameter("p") != null) {
			UserGroupBean criteria = (UserGroupBean) request.getSession().getAttribute("UserGroupBean");
			if (criteria != null) {
				try {
					// A non-numeric "p" is swallowed, so the page number already in the session is
					// used.
					request.getSession().setAttribute("UserGroupBean.currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception ex) {
				}
				search(criteria, model, request);
			}
			String message = request.getParameter("c");
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
			
		}	
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("UserGroupBean") UserGroupBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Resets to page 1 before searching; the criteria are stored only after search
			// returns, so a failed search keeps the previous criteria.
			request.getSession().setAttribute("UserGroupBean.currentPage", 1);
			search(form, model, request);
			request.getSession().setAttribute("UserGroupBean", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("UserGroupBean", form);
		}
		return MY_PAGE;
	}

	@SuppressWarnings("deprecation")
	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL(@ModelAttribute("UserGroupBean") UserGroupBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
				// Each checkDel value is a group id parsed as Integer; a non-numeric value throws
				// into the catch, and groups deleted before it stay deleted.
				String[] requestDel = request.getParameterValues("checkDel");
				if (null == requestDel || requestDel.length < 1) {
					super.addMessagesError("ไม่สามารถลบรายการข้อมูลได้", model);
					// This return still runs the finally block, so the list is searched again.
					return MY_PAGE;
				}

				for (int i = 0; i < requestDel.length; i++) {
					UserGroupBean  bean = userService.get(new Integer(requestDel[i]));
					userService.delete(bean);
				}

				super.addMessagesSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);

			
		} catch (Exception ex) {
			super.addMessagesError("ไม่สามารถลบรายการข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			// Searching again with the submitted form and the session page shows the list without
			// the deleted rows.
			search(form, model, request);
			model.put("MstMenuBean", form);
		}
		return MY_PAGE;
	}

	public void search(UserGroupBean form, Map<String, Object> model, HttpServletRequest request) {
		Object page = request.getSession().getAttribute("UserGroupBean.currentPage");
		// Example: session page 3 searches page 3; a missing or non-Integer value falls back to
		// the currentPage field, which is 0.
		search(form, model, request, (page instanceof Integer) ? (Integer) page : currentPage);
	}

	private void search(UserGroupBean form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		Integer totalRecordsCount = userService.countListOfUserGroup(form);

		List<UserGroupBean> resultList = userService.getListOfUserGroup(form, currentPage, pageSize);

		// The literal 25 is passed here while the fetch uses the pageSize field, so changing
		// pageSize alone does not change this argument; only element 0 of the result is used.
		String[] linkPage = super.LinkPage(request, urlPage, null, 10,
				currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", resultList);
		model.put("UserGroupBean", form);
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

	public List<UserGroupBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<UserGroupBean> resultList) {
		this.resultList = resultList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Returns null because the annotated handler methods serve the requests.
		return null;
	}
	}
