/*
 * Session-scoped entry form that creates or edits one group bank account detail record. An edit
 * GET with an id loads the record and joins its bank code and account number into the
 * "bankCode:accountNo" value that the dropdown uses. The save POST splits that value back, stamps
 * creator and updater, and updates or inserts according to flagShow. flagShow and checkupdate live
 * in this controller between requests, and each GET resets them before save reads them. A
 * successful save redirects to the list with p=1&c=1, where the list controller reruns its stored
 * search and shows a success message.
 */
package th.co.norvodor.controller.master;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstGroupBankAccountDBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.service.MstGroupBankAccountDService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping("/master/MstGroupBankAccountDEntry")
public class MstGroupBankAccountDEntryController extends AbstractMTLRAMController {

	private static Logger log = Logger.getLogger(MstGroupBankAccountDEntryController.class);

	private static final String MY_PAGE = "/master/MstGroupBankAccountDEntry";
	private String urlPage = "MstGroupBankAccountDEntry.html";
	private static final String FORM_NAME = "MstGroupBankAccountDBean";
	/**
	 * Id from the last edit GET, parsed from text; search loads the record with it.
	 */
	private Integer id;
	/**
	 * The request's checkupdate value. It is null after a GET without an id and is cleared again
	 * by save; any non-empty value makes save load the stored record.
	 */
	private String checkupdate;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	/**
	 * Mode flag: "1" while editing, where save updates, and "0" after a plain GET, where save
	 * inserts.
	 */
	private String flagShow = "false";
	private List<MstGroupBankAccountDBean> resultList = new ArrayList<MstGroupBankAccountDBean>();

	/**
	 * Same bank account dropdown data as the list page, built for the current user's session.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2AllAccount(super.getUserSession(request));
	}

	/**
	 * Header group id to group name; on failure it logs and returns what was gathered so far.
	 */
	@ModelAttribute("groupBankAccountHList")
	public Map<String, String> getGroupBankAccountHList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		MstGroupBankAccountDService mstGroupBankAccountDService;
		try {
			mstGroupBankAccountDService = new MstGroupBankAccountDService();
			List<MstGroupBankAccountHBean> list = mstGroupBankAccountDService.getMstGroupBankAccountHAll();

			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	// for GET method .
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstGroupBankAccountDBean form, Map<String, Object> model,
			HttpServletRequest request) {

		flagShow = "0";
		checkupdate = null;
		if (request.getParameter("id") != null) {
			flagShow = "1";
			id = new Integer(request.getParameter("id"));
			checkupdate = request.getParameter("checkupdate");
			search(model);
		}
		String bankId = request.getParameter("id");
		model.put("flagShow", flagShow);
		// With no id the view gets a blank bean; with one, search has already put the form into
		// the model.
		if (VSMUtil.isEmpty(bankId)) {

			model.put(FORM_NAME, new MstGroupBankAccountDBean());

			return MY_PAGE;
		} else {

			return MY_PAGE;
		}
	}

	public void search(Map<String, Object> model) {
		MstGroupBankAccountDService service = new MstGroupBankAccountDService();
		MstGroupBankAccountDBean bean = service.findMstGroupBankAccountHById(id);
		MstGroupBankAccountDBean form = new MstGroupBankAccountDBean();

		// No match gives an empty form, and checkupdate is not put into the model.
		if (bean == null) {
			model.put(FORM_NAME, form);
			return;
		}
		BeanUtils.copyProperties(bean, form);
		model.put("checkupdate", checkupdate);
		// the form's dropdown value has the form "bankCode:accountNo"
		String bank = bean.getBankCode() + ":" + bean.getBankAccountNo();
		// For example, bank code "014" and account "123456" become "014:123456".
		form.setBankAccountNo(bank);
		model.put(FORM_NAME, form);

	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstGroupBankAccountDBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			MstGroupBankAccountDService service = new MstGroupBankAccountDService();
			MstGroupBankAccountDBean bean = new MstGroupBankAccountDBean();
			Date now = new Date();
			// Either signal marks an edit, so save starts from the stored record to keep its
			// creator fields; otherwise it fills a fresh bean.
			if (VSMUtil.isNotEmpty(checkupdate) || flagShow.equals("1")) {
				// An empty id would load the table's first row, so the record counts as missing.
				bean = VSMUtil.isNotEmpty(form.getGroupBankAccountD()) ? service.findMstGroupBankAccountHById(form.getGroupBankAccountD()) : null;
			}
			// Splits the dropdown value back into bank code and account number, the reverse of
			// what search builds.
			String[] bankNAccout = form.getBankAccountNo().split(":");

			bean.setBankCode(bankNAccout[0]);
			bean.setBankAccountNo(bankNAccout[1]);
			bean.setGroupBankAccountH(form.getGroupBankAccountH());
			bean.setMainGroup(form.getMainGroup());
			// Creator fields are set only when empty, so an edited record keeps its original
			// creator and date.
			if (VSMUtil.isEmpty(bean.getCreatedBy())) {
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);
			// Cleared before the write, so from here on only flagShow marks the form as an edit.
			checkupdate = null;
			if (flagShow.equals("1")) {
				service.updateMethod(bean);
			} else {
				service.insertMethod(bean);
			}
			// Later saves from this session update rather than insert until the next GET resets
			// the flag.
			flagShow = "1";
			// The list page reads p=1 to rerun its stored search and c=1 to show its save message.
			return "redirect:/master/MstGroupBankAccountD.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			// flagShow goes back into the model so the redisplayed form keeps its mode.
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}

	/**
	 * Returns null; requests reach this class through the annotated handler methods instead.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
