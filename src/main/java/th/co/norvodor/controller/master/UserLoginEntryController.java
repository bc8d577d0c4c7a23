/*
 * Shows and saves the form for one user login. A GET with "id" loads that user for editing, and
 * without it gives a blank bean. The save POST inserts when no stored user has that id and
 * otherwise updates. After a successful save it redirects to the user list with p=1&c=1, which
 * reruns the last search and shows the success message. The broker and user-group maps are added
 * to the model before every handler for the form's selectors.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.Date;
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
import th.co.norvodor.model.bean.master.UserGroupBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.UserGroupMenuService;
import th.co.norvodor.model.service.UserGroupService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/master/UserLoginEntry")
public class UserLoginEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(UserLoginEntryController.class);
	private static final String MY_PAGE = "/master/UserLoginEntry";

	/**
	 * Unlike the list page, keys here stay BigDecimal broker ids.
	 */
	@ModelAttribute("brokerList")
	public Map<BigDecimal, String> getBrokerList() {
		Map<BigDecimal, String> brokerList = new LinkedHashMap<BigDecimal, String>();
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());
		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId(), bean.getBrokerName());
		}
		return brokerList;
	}

	private UserGroupService userGroupService = new UserGroupService();
	@ModelAttribute("userGroupList")
	public Map<Integer, String> getUserGroup() {
		Map<Integer, String> userGroupMap = new LinkedHashMap<Integer, String>();
		List<UserGroupBean> userGroupList = userGroupService.getListOfUserGroupNonPage();
		for (UserGroupBean bean : userGroupList) {
			userGroupMap.put(bean.getUserGroupId(), bean.getUserGroupName());
		}
		return userGroupMap;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("UserLoginBean") UserLoginBean form, Map<String, Object> model, HttpServletRequest request) {
		// The flag tells the view whether an existing user is being edited ("true") or a new one
		// entered ("false").
		String flag = "false";
		try {
			if (request.getParameter("id") == null) {
				flag = "false";
				form = new UserLoginBean();
			} else {
				String menuId = request.getParameter("id");
				// If no user has that id, form becomes null, flag stays "false", and the null bean
				// is what reaches the model.
				form = userService.get(menuId);
				if (form != null) {
					flag = "true";
				}
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			// Writes the shared field as well, which save's catch reads back; the controller
			// instance serves all requests.
			this.flag = flag;
			model.put("flag", flag);
			model.put("UserLoginBean", form);
		}

		return MY_PAGE;
	}

	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("UserLoginBean") UserLoginBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			Date currentDate = new Date();
			// An existing user with the submitted id decides between update and insert.
			UserLoginBean checkform = userService.get(form.getUserId());

			if (form == null) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ :", model);
			} else {
				// Creation data is set only when the form brings no creator, so an edit that posts
				// the stored creator keeps it.
				if (VSMUtil.isEmpty(form.getCreatedBy())) {
					form.setCreatedBy(super.getUserId(request));
					form.setCreatedDate(currentDate);
				}

				// Updates also get updatedBy and updatedDate; inserts keep just the creation data.
				if (checkform == null) {
					userService.save(form);
				} else {
					form.setUpdatedBy(super.getUserId(request));
					form.setUpdatedDate(currentDate);
					// Keep the stored password when none was entered
					if (VSMUtil.isEmpty(form.getUserPassword())){
						form.setUserPassword(checkform.getUserPassword());
					}
					userService.update(form);
				}

				// A redirect only follows success; the list page then shows the saved data through
				// its session criteria.
				return "redirect:/master/UserLogin.html?p=1&c=1";
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);

			// The flag comes from the field last set by a GET, not from this request.
			model.put("flag", flag);
			model.put("UserLoginBean", form);
		}
		return MY_PAGE;
	}

	BrokerService brokerService = new BrokerService();
	UserService userService = new UserService();
	/**
	 * Starts as "false" and is changed by each GET and through setFlag.
	 */
	private String flag = "false";
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	private UserGroupMenuService userGroupMenuService = new UserGroupMenuService();
}
