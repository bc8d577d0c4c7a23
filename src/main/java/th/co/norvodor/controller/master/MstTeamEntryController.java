/*
 * Backs the add/edit page for one team: a GET loads the team named by the "id" parameter, or a
 * blank bean when there is none, and save inserts or updates the posted bean and redirects to the
 * team list with p=1&c=1. Unlike the sub-sale-channel entry page, no session state is used; the
 * choice between insert and update comes only from the teamId bound from the form, so the page
 * must post the team id back for an edit to update.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.Date;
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
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstTeamEntry")
public class MstTeamEntryController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstTeamEntryController.class);
	private static final String MY_PAGE = "/master/MstTeamEntry";
	/**
	 * The field is named like its class; inside this class the name resolves to the field, so
	 * calls through it are instance calls.
	 */
	private MstTeamService MstTeamService = new MstTeamService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstTeamBean") MstTeamBean form,Map<String, Object> model, HttpServletRequest request) {
		try {
			if(request.getParameter("id") == null) {
				form = new MstTeamBean();
			} else {
				String menuId = request.getParameter("id");
				// The id is parsed as BigDecimal; a non-numeric value throws, is logged, and the
				// bound bean from the request goes to the model instead.
				form = MstTeamService.searchTeamById(new BigDecimal(menuId));
			}
		} catch (Exception ex) {			
			log.error(ex.toString(), ex);
		} finally {
			model.put("MstTeamBean", form);
		}
		return MY_PAGE;
	}
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String save(@ModelAttribute("MstTeamBean") MstTeamBean form, Map<String, Object> model,HttpServletRequest request) {		
		try {
			Date currentDate = new Date();
			if (form == null) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ :", model);
				return MY_PAGE;
			}
			// A bean with no creator gets both creation and update stamps; an edited team keeps
			// whatever creator the form posts back.
			if (VSMUtil.isEmpty(form.getCreateBy())) {
				form.setCreateBy(super.getUserId(request));
				form.setCreateDate(currentDate);
				form.setUpdateBy(super.getUserId(request));
				form.setUpdateDate(currentDate);
			} 
			// A null teamId means a new team; any other value updates the existing row and
			// refreshes the update stamp.
			if(form.getTeamId() == null) {
				MstTeamService.insertMethod(form);
			} else {
				form.setUpdateBy(super.getUserId(request));
				form.setUpdateDate(currentDate);
				MstTeamService.updateMethod(form);
			}
			// The list controller reads p=1 to replay its stored search and c=1 to show the
			// success message.
			return "redirect:/master/MstTeam.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("MstTeamBean", form);
			return MY_PAGE;
		}
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
