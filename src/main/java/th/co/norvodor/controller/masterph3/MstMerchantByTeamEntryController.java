/*
 * Shows and saves the entry form for one merchant-by-team record. A GET with an id loads the
 * record and stores edit mode and the checkupdate value in the session, under keys prefixed with
 * the form name. A GET without an id resets those keys to add mode. The save POST reads them back
 * to choose between reloading the stored record or starting a new one, and between update and
 * insert. It then redirects to the list page with a success flag, and the same dropdown lists as
 * the list page are added before each handler.
 */
package th.co.norvodor.controller.masterph3;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.beanph3.master.MstMerchantByTeamBean;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.ph3.MstMerchantByTeamService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/masterph3/MstMerchantByTeamEntry")
public class MstMerchantByTeamEntryController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstMerchantByTeamEntryController.class);
	private static final String MY_PAGE = "/masterph3/MstMerchantByTeamEntry";
	private String urlPage = "MstMerchantByTeamEntry.html";

	private static final String FORM_NAME = "MstMerchantByTeamBean";

	private MstMerchantByTeamService service = new MstMerchantByTeamService();

	/**
	 * *** ดึงค่า BankAccountH
	 * 
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {

		Map<String, String> model = new LinkedHashMap<String, String>();

		try {

			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));

			for (MstGroupBankAccountHBean bean : list) {

				// As on the list page, group ids map to names, and after a logged failure the map
				// may be partial or empty.
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());

			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * *** ดึง MerchantMappingBean
	 * 
	 */
	@ModelAttribute("merchantMappingList")
	public Map<String, String> getMerChantMappingList() {

		MerchantMappingService merchantMappingService = new MerchantMappingService();
		Map<String, String> merchant = new LinkedHashMap<String, String>();

		// A failure here is not caught, so it stops the request; duplicate merchant ids become one
		// entry.
		List<MstMerchantMappingBean> list = merchantMappingService
				.listMstMerchantMapping(new MstMerchantMappingBean());

		for (MstMerchantMappingBean bean : list) {

			merchant.put(bean.getMerchantId(), bean.getMerchantId());

		}
		return merchant;
	}

	/**
	 * *** หน้าเพิ่มข้อมูล
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstMerchantByTeamBean") MstMerchantByTeamBean form,
			Map<String, Object> model, HttpServletRequest request) {
		String flagShow = "0";
		// These defaults are written to the session on every GET, so a new-entry GET clears edit
		// mode left by an earlier edit.
		String checkupdate = "false";
		if (request.getParameter("id") != null) {
			flagShow = "1";
			// This may be null when the link omits it; storing null removes the session attribute,
			// and save then reads "false".
			checkupdate = request.getParameter("checkupdate");
			search(model, request.getParameter("id"), checkupdate);
		}
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// Keys like "MstMerchantByTeamBean.flagShow" share a prefix with the list page's criteria
		// and currentPage keys but differ in suffix, so none overwrites another.
		request.getSession().setAttribute(FORM_NAME + ".flagShow", flagShow);
		request.getSession().setAttribute(FORM_NAME + ".checkupdate", checkupdate);
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstMerchantByTeamBean());
		}
		return MY_PAGE;
	}

	/**
	 * *** Search การค้นหา
	 */
	public void search(Map<String, Object> model, String id, String checkupdate) {
		// The id must parse as a number; e.g. "15" loads record 15, while a non-numeric id throws
		// NumberFormatException out of the GET.
		MstMerchantByTeamBean bean = service.getMstMerchantByTeamById(new BigDecimal(id));
		MstMerchantByTeamBean form = new MstMerchantByTeamBean();
		BeanUtils.copyProperties(bean, form);
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}

	/**
	 * *** Add &update การเพิ่ม และการอัพเดท
	 */
	@RequestMapping(params = "save", method = RequestMethod.POST)
	public String save(@ModelAttribute("MstMerchantByTeamBean") MstMerchantByTeamBean form, Map<String, Object> model,
			HttpServletRequest request) {
		String flagShow = sessionValue(request, FORM_NAME + ".flagShow");
		String checkupdate = sessionValue(request, FORM_NAME + ".checkupdate");
		try {
			MstMerchantByTeamBean bean = new MstMerchantByTeamBean();
			Date now = new Date();
			// Only with checkupdate "true" in edit mode is the stored record reloaded by the
			// form's id, keeping its created fields; otherwise a new bean holds only the fields
			// set below.
			if (checkupdate.equals("true") && flagShow.equals("1")) {
				bean = service.getMstMerchantByTeamById(form.getMerchantByTeamId());
			}
			bean.setMerchantId(form.getMerchantId());

			bean.setGroupBankAccountH(form.getGroupBankAccountH());
			bean.setMatchingTaskCode(form.getMatchingTaskCode());
			// Clears the nested group bean, so the saved bean carries only the group id copied
			// from the form.
			bean.setMstGroupBankAccountHBean(null);
			// Created user and time are set only while empty, so a reloaded record keeps its own,
			// and a new bean gets the same values as the updated fields.
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			if (flagShow.equals("1")) {
				// *** Update
				service.updateMethod(bean);
			} else {
				// *** Add
				service.insertMethod(bean);
			}
			// After a write the session stays in edit mode with checkupdate "false". p=1 makes the
			// list page rerun its saved search on page 1, and c=1 shows its success message.
			request.getSession().setAttribute(FORM_NAME + ".flagShow", "1");
			request.getSession().setAttribute(FORM_NAME + ".checkupdate", "false");
			return "redirect:/masterph3/MstMerchantByTeam.html?p=1&c=1";
		} catch (Exception ex) {
			// Failures are logged and shown with the exception text, and the form is redisplayed
			// in the mode read from the session.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			model.put("flagShow", flagShow);
		}
		return MY_PAGE;
	}

	/**
	 * Takes the full session key, prefix included, and returns "false" when the attribute is
	 * absent.
	 */
	private static String sessionValue(HttpServletRequest request, String name) {
		Object value = request.getSession().getAttribute(name);
		return value != null ? value.toString() : "false";
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
