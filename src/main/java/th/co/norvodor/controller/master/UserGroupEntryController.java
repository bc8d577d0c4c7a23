/*
 * Lets a user create, edit or copy a user group together with the menus assigned to it. GET loads
 * the group named by "id" (or a blank bean), keeps the "init" mode and builds the menu list. POST
 * save inserts or updates the group, then saveMenuUserGroup rebuilds its menu rows from the
 * chooseMenu, seq and menuColor parameters. With @Scope("session"), the fields flag, checked,
 * initFlag and resultList carry one user's state across requests: GET sets initFlag and flag for
 * the later save, and saveMenuUserGroup sets checked, which save reads right after the call.
 * search reloads the group's menus and flags the first row of each title.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.UserGroupBean;
import th.co.norvodor.model.bean.master.UserGroupMenuBean;
import th.co.norvodor.model.bean.view.VwUserGroupMenuForm;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.UserGroupMenuService;
import th.co.norvodor.model.service.UserGroupService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping(value = "/master/UserGroupEntry")
public class UserGroupEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(UserGroupEntryController.class);
	private static final String MY_PAGE = "/master/UserGroupEntry";
	/**
	 * "true" when GET found an existing group; save passes it to the view unchanged.
	 */
	private String flag = "false";
	private UserGroupService userGroupService = new UserGroupService();
	/**
	 * "N" means the menu save passed validation, "O" that no menu was chosen, "Q" that a chosen
	 * menu had no sequence.
	 */
	private String checked = "N";
		
	/**
	 * Overwritten by GET's "init" parameter, possibly with null; "add" makes search renumber rows,
	 * "copy" clears the identity fields.
	 */
	private String initFlag = "add";
	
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
	

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("UserGroupBean") UserGroupBean form, Map<String, Object> model, HttpServletRequest request) {
		flag = "false";
		try {
			// A non-numeric id throws before form is replaced or init is read, so the bound bean
			// is shown and initFlag keeps its earlier value.
			if (request.getParameter("id") == null) {
				flag = "false";
				form = new UserGroupBean();
			} else {
				String userGroupId = request.getParameter("id");
				form = userGroupService.getUserGroup(new Integer(userGroupId));
				if (form != null) {
					flag = "true";
				} else {
					form = new UserGroupBean();
				}
			}

			String init = request.getParameter("init");
			initFlag = init;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);;
		} finally {
			search(form, model, request);

			model.put("flag", flag);
			// search has already run with the source id, so the view shows the source group's
			// menus with a blank id, team and name.
			if( "copy".equals(initFlag)){
				form.setUserGroupId( null );
				form.setTeamId( null );
				form.setUserGroupName( null );				
			}
			model.put("UserGroupBean", form);
		}

		
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("UserGroupBean") UserGroupBean form, Map<String, Object> model,
			HttpServletRequest request) {
		String userId = super.getUserId(request);
		try {
			Date currentDate = new Date();
			// The stored row for the submitted id decides the branch: an empty id saves a new
			// group, otherwise the group is updated.
			UserGroupBean checkform = userGroupService.get(form.getUserGroupId());
			if (form == null) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ :", model);
				return MY_PAGE;
			}

			// Creation fields are set only when the bean has no creator, so an edit keeps the
			// original values.
			if (VSMUtil.isEmpty(form.getCreatedBy())) {
				form.setCreatedBy(userId);
				form.setCreatedDate(currentDate);
			}

			if (VSMUtil.isEmpty(checkform.getUserGroupId())) {
				userGroupService.save(form);
			} else {
				form.setUpdatedBy(userId);
				form.setUpdatedDate(currentDate);
				userGroupService.update(form);
			}
			
			// On failure this returns before flag and the menu list are put in the model.
			try {
				saveMenuUserGroup( form,model,request);
			} catch (Exception expc) {
				super.addMessagesError("ไม่สามารถบันทึกข้อมูลเมนูสำหรับกลุ่มผู้ใช้งานได้ !!  "+expc, model);
				return MY_PAGE;
			}
			
			// On "O" or "Q" saveMenuUserGroup has already added its own error, so no success
			// message is added.
			if( checked.equals("N") ) {
				super.genMessageSuccess("บันทึกข้อมูลเมนูกลุ่มผู้ใช้งานเรียบร้อยแล้ว !! ", model);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		}

		model.put("flag", flag);
		model.put("UserGroupBean", form);
		search(form, model, request);

		return MY_PAGE;
	}
	
	

	/**
	 * Replaced on each search and kept for the session.
	 */
	private List<VwUserGroupMenuForm> resultList = new ArrayList<VwUserGroupMenuForm>();
	private UserGroupMenuService userGroupMenuService = new UserGroupMenuService();
	public String saveMenuUserGroup(UserGroupBean form, Map<String, Object> model, HttpServletRequest request) {
		checked = "N";
		try {

			List<UserGroupMenuBean> userGroupMenuBeanList = new ArrayList<UserGroupMenuBean>();
			UserGroupMenuBean userGroupMenuBean = new UserGroupMenuBean();

			// Each chosen value is a menu id that keys its own fields; for example, menu 12 reads
			// "seq12" and "menuColor12".
			String[] menuChooses = request.getParameterValues("chooseMenu");

			if (null == menuChooses || menuChooses.length < 1) {
				super.addMessagesError("กรุณาเลือกเมนูการใช้งานสำหรับกลุ่มผู้ใช้งาน อย่างน้อยหนึ่งรายการ  !!  ", model);
				checked = "O";
				// The finally block still runs search and stores the form in the session before
				// this value is returned.
				return MY_PAGE;
			}

			String userId = super.getUserId(request);
			Date currentDate = new Date();
			
			// form now holds the stored group, and the menu rows, search and session attribute
			// below all use it.
			form =  userGroupService.get(form.getUserGroupId());

			List<String> sortMenuNo = new ArrayList<String>();
				for (String menuId : menuChooses) {
					String seqNo = request.getParameter("seq"+ menuId);
					String menuColor = request.getParameter("menuColor"+ menuId);

					if( null == seqNo || VSMUtil.isEmpty(seqNo)){
						super.addMessagesError("กรุณาระบุลำดับการแสดงเมนูก่อนบันทึกรายการ !!  ", model);
						checked = "Q";
						return MY_PAGE;
					}

					userGroupMenuBean = new UserGroupMenuBean();
					 // Each pass looks the group up by id; a null result gets a new bean with
					 // creation fields and the group link, and otherwise the returned bean has its
					 // fields overwritten before being added.
					 userGroupMenuBean  = userGroupMenuService.getUserGroupMenu(form.getUserGroupId());

					if ( null == userGroupMenuBean ) {		
						userGroupMenuBean = new UserGroupMenuBean();
						userGroupMenuBean.setCreatedBy(userId);
						userGroupMenuBean.setCreatedDate(currentDate);
						userGroupMenuBean.setUserGroup(form);
						
					} 	
						userGroupMenuBean.setMenuId(new BigDecimal(menuId));
						// A non-numeric sequence throws here and is rethrown by the outer catch as
						// a RuntimeException that save reports.
						userGroupMenuBean.setSeqNo(new Integer(seqNo));
						userGroupMenuBean.setMenuColor(menuColor);
						userGroupMenuBean.setUserGroupId(form.getUserGroupId());
						userGroupMenuBean.setUpdatedBy(userId);
						userGroupMenuBean.setUpdatedDate(currentDate);
						userGroupMenuBeanList.add(userGroupMenuBean);	
				}

			try {
				userGroupMenuService.updateGroupMenuByUserGroup(form.getUserGroupId(), userGroupMenuBeanList);
			} catch (Exception mexc) {
				throw new RuntimeException(mexc);
			}

			} catch (Exception ex) {
				// Wrapping every failure unchecked lets save's inner catch show the menu-save
				// error.
				throw new RuntimeException(ex);
			} finally {		
				search(form, model, request);
				request.getSession().setAttribute("UserGroupBean", form);
				model.put("UserGroupBean", form);
			}
		
		return MY_PAGE;
	}

	public void search(UserGroupBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// Example: title ids 5, 5, 7 flag rows 0 and 2, and in "add" mode the sequences become 1,
		// 2, 3.
		resultList = userGroupMenuService.getUserGroupMenuList(form.getUserGroupId());
		
		List<VwUserGroupMenuForm> vwUserGroupMenuFormList = new ArrayList<VwUserGroupMenuForm>();

		if (null != resultList && resultList.size() > 0) {		
			BigDecimal titleId = BigDecimal.ZERO;
			for (int i = 0 ; i < resultList.size() ;i++) {
				VwUserGroupMenuForm vwUserGroupMenuForm = resultList.get(i);
				if (i == 0){
					vwUserGroupMenuForm.setFlag(1);
				}
				
				// ** set seqNo อัตโนมัติ ณ ตอน ADD
				if ("add".equals(initFlag)){
					vwUserGroupMenuForm.setSeqNo(i+1);
				}
				
				// A row whose MenuTitleId differs from the previous row's starts a new title and
				// gets flag 1; other rows keep the flag they came with.
				if (titleId.equals(vwUserGroupMenuForm.getMenuTitleId())) {}
				else {
					vwUserGroupMenuForm.setFlag(1);
				}
				vwUserGroupMenuFormList.add(vwUserGroupMenuForm);
				titleId = vwUserGroupMenuForm.getMenuTitleId();
			}
			
			// Only a non-empty result is replaced by the rebuilt list; null or empty is put in the
			// model as returned.
			resultList = new ArrayList<VwUserGroupMenuForm>();	
			resultList = vwUserGroupMenuFormList;		
		}		
	
		model.put("resultList", resultList);
		
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
