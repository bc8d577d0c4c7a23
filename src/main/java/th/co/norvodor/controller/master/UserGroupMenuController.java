/*
 * Serves the page that assigns menus to a user group: a GET shows the empty form, a "search" POST
 * lists the group's menus, and a "save" POST writes the ticked menus with their display order.
 * Each request first gets the group id→name map from getUserGroupList for the selector. Search and
 * save both end in search, which sorts the menu rows by menu id and flags where each menu title
 * starts. The submitted form is kept in the session under "UserGroupMenuForm" and also put in the
 * model for the view.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.UserGroupMenuForm;
import th.co.norvodor.model.bean.master.UserGroupBean;
import th.co.norvodor.model.bean.master.UserGroupMenuBean;
import th.co.norvodor.model.bean.view.VwUserGroupMenuForm;
import th.co.norvodor.model.service.UserGroupMenuService;
import th.co.norvodor.model.service.UserGroupService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/master/UserGroupMenu")
public class UserGroupMenuController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(UserGroupMenuController.class);
	private static final String MY_PAGE = "/master/UserGroupMenu";
	private String urlPage = "UserGroupMenu.html";
	/**
	 * Never filled by this class: search declares a local list of the same name, so only the
	 * getter and setter touch this field.
	 */
	private List<VwUserGroupMenuForm> resultList = new ArrayList<VwUserGroupMenuForm>();
	/**
	 * Both services are built with new when the controller is created, not injected, and are
	 * shared by every request this controller handles.
	 */
	private UserGroupService userService = new UserGroupService();
	private UserGroupMenuService userGroupMenuService = new UserGroupMenuService();

	/**
	 * Runs before each handler here and adds the map to the model as "userGroupList".
	 * LinkedHashMap keeps the service's order; a repeated group id keeps its first position but
	 * takes the last name.
	 */
	@ModelAttribute("userGroupList")
	public Map<Integer, String> getUserGroupList() {
		Map<Integer, String> userGroupMap = new LinkedHashMap<Integer, String>();
		List<UserGroupBean> userGroupList = userService.getListOfUserGroupNonPage();
		for (UserGroupBean bean : userGroupList) {
			userGroupMap.put(bean.getUserGroupId(), bean.getUserGroupName());
		}
		return userGroupMap;
	}

	/**
	 * Only shows the page; the form is bound from any request parameters and nothing is looked up.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(Map<String, Object> model, HttpServletRequest request, @ModelAttribute("UserGroupMenuForm") UserGroupMenuForm bean) {
		return MY_PAGE;
	}

	/**
	 * The session copy of the form is only updated when search succeeds; on failure the error is
	 * just logged, but the form still goes to the model in finally.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("UserGroupMenuForm") UserGroupMenuForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			search(form, model, request);
			request.getSession().setAttribute("UserGroupMenuForm", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("UserGroupMenuForm", form);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodSearchPOSTUpdate(@ModelAttribute("UserGroupMenuForm") UserGroupMenuForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			List<UserGroupMenuBean> userGroupMenuBeanList = new ArrayList<UserGroupMenuBean>();
			UserGroupMenuBean userGroupMenuBean = new UserGroupMenuBean();
			// Each ticked checkbox sends a menu id; that menu's display order comes in a separate
			// parameter named "seq" plus the id, e.g. chooseMenu=5 pairs with seq5.
			String[] menuChooses = request.getParameterValues("chooseMenu");

			// Nothing is saved unless at least one menu is ticked; the early return still runs the
			// finally block.
			if (null == menuChooses || menuChooses.length < 1) {
				super.addMessagesError("กรุณาเลือกเมนูการใช้งานสำหรับกลุ่มผู้ใช้งาน อย่างน้อยหนึ่งรายการ  !!  ", model);
				return MY_PAGE;
			}

			String userId = getUserId(request);
			Date currentDate = new Date();
			for (String menuId : menuChooses) {

				String seqNo = request.getParameter("seq" + menuId);
				// One ticked menu with a blank order stops the whole save, and nothing is written.
				if (null == seqNo || VSMUtil.isEmpty(seqNo)) {
					super.addMessagesError("กรุณาระบุลำดับการแสดงเมนูก่อนบันทึกรายการ !!  ", model);
					return MY_PAGE;
				}

				// The bean is fetched by group id, not menu id, and then takes this menu's id and
				// order. Choices for which the service returns null are skipped and not added to
				// the list.
				userGroupMenuBean = userGroupMenuService.getUserGroupMenu(form.getUserGroupId());
				if (userGroupMenuBean != null) {

					userGroupMenuBean.setMenuId(new BigDecimal(menuId));
					// A non-numeric order such as "a" makes new Integer throw
					// NumberFormatException, which lands in the catch and shows the save-failed
					// message.
					userGroupMenuBean.setSeqNo(new Integer(seqNo));
					userGroupMenuBean.setUserGroupId(form.getUserGroupId());
					userGroupMenuBean.setUpdatedBy(userId);
					userGroupMenuBean.setUpdatedDate(currentDate);

					userGroupMenuBeanList.add(userGroupMenuBean);
				}

			}

			// Commons BeanUtils copies from the second argument into the first, so the last
			// fetched bean's properties overwrite the form. If the last lookup returned null, this
			// throws and the catch reports failure.
			BeanUtils.copyProperties(form, userGroupMenuBean);
			// The group id comes from the bean, which the loop set to the form's group id. The
			// service gets the whole list of chosen menus for that group at once.
			userGroupMenuService.updateGroupMenuByUserGroup(userGroupMenuBean.getUserGroupId(), userGroupMenuBeanList);
			// Rebuilds the list after saving so the page shows the stored state.
			search(form, model, request);
			return MY_PAGE;

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("บันทึกข้อมูลไม่สำเร็จ !!  ", model);
		} finally {
			// Runs after every path, early returns included, so the session and model always hold
			// the submitted form.
			request.getSession().setAttribute("UserGroupMenuForm", form);
			model.put("UserGroupMenuForm", form);
		}
		return MY_PAGE;
	}

	/**
	 * Loads the group's menu rows and hands them to the view as "resultList"; an empty or null
	 * result is passed through as it is.
	 */
	public void search(UserGroupMenuForm form, Map<String, Object> model, HttpServletRequest request) {
		List<VwUserGroupMenuForm> resultList = userGroupMenuService.getUserGroupMenuList(form.getUserGroupId());

		List<VwUserGroupMenuForm> vwUserGroupMenuFormList = new ArrayList<VwUserGroupMenuForm>();
		if (null != resultList && resultList.size() > 0) {

			Collections.sort(resultList, COMPARATOR);
			// Flag the first row of each menu title group
			BigDecimal titleId = BigDecimal.ZERO;
			// Example: title ids 10, 10, 20 in sorted order get flag 1, no flag, 1; the first row
			// is always flagged because it differs from the start value of zero.
			for (int i = 0; i < resultList.size(); i++) {
				VwUserGroupMenuForm vwUserGroupMenuForm = resultList.get(i);

				if (i == 0)
					vwUserGroupMenuForm.setFlag(1);

				// BigDecimal.equals also compares scale, so 10 and 10.0 count as different titles
				// and both get a flag.
				if (!titleId.equals(vwUserGroupMenuForm.getMenuTitleId()))
					vwUserGroupMenuForm.setFlag(1);

				vwUserGroupMenuFormList.add(vwUserGroupMenuForm);
				titleId = vwUserGroupMenuForm.getMenuTitleId();
			}

			// The list holds the same rows already in this order; the second sort does not change
			// the flags.
			Collections.sort(vwUserGroupMenuFormList, COMPARATOR);
			resultList = new ArrayList<VwUserGroupMenuForm>();
			resultList = vwUserGroupMenuFormList;
		}

		model.put("resultList", resultList);
		model.put("UserGroupMenuForm", form);
	}

	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	public List<VwUserGroupMenuForm> getResultList() {
		return resultList;
	}

	/**
	 * Returns null; the annotated handler methods above serve this controller's requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

	public void setResultList(List<VwUserGroupMenuForm> resultList) {
		this.resultList = resultList;
	}

	/**
	 * Orders rows by the int value of menu id, ascending. As an instance field it is set when the
	 * controller is built, before any search can use it.
	 */
	private Comparator<VwUserGroupMenuForm> COMPARATOR = new Comparator<VwUserGroupMenuForm>() {
		@Override
		public int compare(VwUserGroupMenuForm vw1, VwUserGroupMenuForm vw2) {
			return vw1.getMenuId().intValue() - vw2.getMenuId().intValue();
		}
	};

}
