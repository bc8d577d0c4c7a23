/*
 * Edits a single menu record. A GET loads the menu by its numeric id, or shows a blank bean when
 * no id is given. The save POST inserts when menuId is null and otherwise updates, keeping the
 * original creator and creation date from the stored row where one is recorded. Success redirects
 * to the menu list with p=1&c=1, which re-runs the user's stored search and shows a saved message.
 * A failure re-renders this page with the error text and the submitted values.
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
import th.co.norvodor.model.bean.master.MstMenuBean;
import th.co.norvodor.model.bean.master.MstMenuTitleBean;
import th.co.norvodor.model.service.MstMenuService;
import th.co.norvodor.model.service.MstTitleIdService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstMenuEntry")
public class MstMenuEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstMenuEntryController.class);
	private static final String MY_PAGE = "/master/MstMenuEntry";

	/**
	 * One instance serves every request to this controller.
	 */
	private MstMenuService mstMenuService = new MstMenuService();

	/**
	 * Runs before each handler, so the title dropdown is rebuilt from the service on every GET and
	 * on a failed save.
	 */
	@ModelAttribute("menuTitleIdList")
	public Map<BigDecimal, String> getMenuTitleIdList() {
		MstTitleIdService mstTitleIdService = new MstTitleIdService();
		Map<BigDecimal, String> menuList = new LinkedHashMap<BigDecimal, String>();
		List<MstMenuTitleBean> menuTitleBeanList = mstTitleIdService
				.searchMenuTitle(new MstMenuTitleBean());
		for (MstMenuTitleBean bean : menuTitleBeanList) {
			menuList.put(bean.getMenuTitleId(), bean.getMenuTitleName());
		}
		return menuList;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstMenuBean") MstMenuBean form,
			Map<String, Object> model, HttpServletRequest request) {

		// A non-numeric id throws NumberFormatException, which is logged. The form then stays as
		// the bean Spring bound from the request.
		try {
			if (request.getParameter("id") == null) {
				form = new MstMenuBean();
			} else {
				String menuId = request.getParameter("id");
				form = mstMenuService.searchMenuById(new BigDecimal(menuId));
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("MstMenuBean", form);
			return MY_PAGE;
		}
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("MstMenuBean") MstMenuBean form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			Date currentDate = new Date();
			if (form == null) {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ :", model);
				return MY_PAGE;
			}

			// A null menuId marks a new record, so only the created fields are filled.
			if (form.getMenuId() == null) {
				form.setCreatedBy(super.getUserId(request));
				form.setCreatedDate(currentDate);
				mstMenuService.save(form);
			} else {
				MstMenuBean stored = mstMenuService.searchMenuById(form.getMenuId());
				// An existing row keeps its creator and creation date. If the stored row is
				// missing or has an empty creator, the current user and the current time become
				// the creator, so such a row gains one on its first update.
				if (stored != null && VSMUtil.isNotEmpty(stored.getCreatedBy())) {
					form.setCreatedBy(stored.getCreatedBy());
					form.setCreatedDate(stored.getCreatedDate());
				} else {
					form.setCreatedBy(super.getUserId(request));
					form.setCreatedDate(currentDate);
				}
				// The updated fields use the same timestamp as any created fields set in this
				// request.
				form.setUpdatedBy(super.getUserId(request));
				form.setUpdatedDate(currentDate);
				mstMenuService.update(form);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(),
					model);
			// Puts the submitted bean back so the user's input survives the error.
			model.put("MstMenuBean", form);
			return MY_PAGE;
		}
		return "redirect:/master/MstMenu.html?p=1&c=1";
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}

}
