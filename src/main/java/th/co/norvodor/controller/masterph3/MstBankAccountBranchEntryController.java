/*
 * Creates or edits one bank account branch record. A GET with bankNo loads that record into the
 * form and stores flagShow "1" and the checkupdate parameter in the session. A GET without bankNo
 * stores flagShow "0" and shows an empty form. The save POST reads those session values to choose
 * between update and insert, stamps the audit fields, and on success redirects to the list page
 * with p=1&c=1. The edit path therefore depends on a GET with bankNo coming before save in the
 * same session.
 */
package th.co.norvodor.controller.masterph3;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.master.MstBankAccountBranchBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ph3.MstBankAccountBranchService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/masterph3/MstBankAccountBranchEntry")
public class MstBankAccountBranchEntryController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MstBankAccountBranchEntryController.class);
	private static final String MY_PAGE = "/masterph3/MstBankAccountBranchEntry";
	private String urlPage = "MstBankAccountBranchEntry.html";
	private static final String FORM_NAME = "MstBankAccountBranchBean";

	/**
	 * Read only by the one-argument search overload; the handlers use request and session values
	 * of the same names instead.
	 */
	private String bankNo;
	private String checkupdate = "false";
	private String flagShow = "false";
	private MstBankAccountBranchService service = new MstBankAccountBranchService();
	
	/**
	 * Builds the same account dropdown as the list page: raw number mapped to the formatted number
	 * and bank name, or only the entries built before an error.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		
		Map<String, String> model = new LinkedHashMap<>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData: bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstBankAccountBranchBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// "1" marks editing an existing account and "0" a new entry; save compares only against
		// "1".
		String flagShow = "0";
		String checkupdate = null;
		if (request.getParameter("bankNo") != null ) {
			flagShow = "1";
			String bankNo = request.getParameter("bankNo");
			checkupdate =request.getParameter("checkupdate");
			this.search(model, bankNo, checkupdate);
		}
		HttpSession session = request.getSession();
		// These session values steer the next save. A GET without bankNo sets checkupdate to null
		// and flagShow to "0", so the following save inserts.
		session.setAttribute("flagShow", flagShow);
		session.setAttribute("checkupdate", checkupdate);
		String bankId = request.getParameter("bankNo");
		model.put("flagShow", flagShow);
		// For example, ?bankNo= is not null, so flagShow becomes "1" and search runs, but this
		// blank check then swaps in an empty form.
		if (VSMUtil.isEmpty(bankId)) {
			model.put(FORM_NAME, new MstBankAccountBranchBean());
			return MY_PAGE;
		}
		return MY_PAGE;
	}
	
	public void search(Map<String, Object> model) {
		search(model, bankNo, checkupdate);
	}

	private void search(Map<String, Object> model, String bankNo, String checkupdate) {
		// When no record matches, the view gets a fresh empty bean instead of a copy.
		MstBankAccountBranchBean bean = service.getMstBankAccountBranchById(bankNo);
		MstBankAccountBranchBean form = new MstBankAccountBranchBean();
		if(VSMUtil.isNotEmpty(bean)){
			BeanUtils.copyProperties(bean, form);
		}
		// checkupdate is passed on to the view as given in the request, possibly null.
		model.put("checkupdate", checkupdate);
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstBankAccountBranchBean form, Map<String, Object> model,
			HttpServletRequest request) {
		HttpSession session = request.getSession();
		String flagShow = (String) session.getAttribute("flagShow");
		// With no earlier GET in the session, "false" sends save down the insert path.
		if (flagShow == null) {
			flagShow = "false";
		}
		String checkupdate = (String) session.getAttribute("checkupdate");
		try {
			MstBankAccountBranchBean bean = new MstBankAccountBranchBean();
			Date now = new Date();
			// Number of stored records with this account number; it drives both the reload check
			// and the duplicate check.
			Integer checkData = service.countById(form.getBankAccountNo());
			
			// The stored record is reloaded only when all three conditions hold, so its other
			// fields and creation audit are kept. Otherwise a new bean takes the account number
			// and head account number from the form.
			if("true".equals(checkupdate) && checkData == 1 && "1".equals(flagShow)){
				bean = service.getMstBankAccountBranchById(form.getBankAccountNo());
			}else{
				bean.setBankAccountNo(form.getBankAccountNo());
				bean.setHeadBankAccountNo(form.getHeadBankAccountNo());
			}
			
			// Editable fields always come from the form; on the reload path the account numbers
			// stay as stored.
			bean.setBankAccountName(form.getBankAccountName());
			bean.setMtBankAccountName(form.getMtBankAccountName());
			bean.setMtBranchId(form.getMtBranchId());
			bean.setStatusFlag(form.getStatusFlag());
			
			// A new bean has no creator, so it gets creator and creation time. A reloaded bean
			// keeps its own.
			if(VSMUtil.isEmpty(bean.getCreatedBy())){
				bean.setCreatedBy(super.getUserId(request));
				bean.setCreatedDate(now);
			}
			bean.setUpdatedBy(super.getUserId(request));
			bean.setUpdatedDate(now);

			// Update mode does not check for duplicates. In insert mode any existing record with
			// this number stops the save with an error naming the account number.
			if (flagShow.equals("1")) {
				service.updateMethod(bean);
			} else {
				if (checkData != 0) {
					super.genMessageError("ข้อมูล >> \"" + form.getBankAccountNo() + "\" นี้มีอยู่ในระบบแล้ว",model);
					return MY_PAGE;
				}else{
					service.insertMethod(bean);
				}
			}
			// Resetting to "1" and "false" means a later save in this session without a fresh GET
			// takes the update path.
			flagShow = "1";
			checkupdate = "false";
			session.setAttribute("flagShow", flagShow);
			session.setAttribute("checkupdate", checkupdate);
			// The list page reruns its stored criteria on page 1 and shows the saved message
			// because of c=1.
			return "redirect:/masterph3/MstBankAccountBranch.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			// The exception text is shown, and flagShow is returned to the view so it stays in the
			// same mode.
			model.put("flagShow", flagShow);
			return MY_PAGE;
		}
	}

	/**
	 * Returns no ModelAndView; the annotated handlers above render the page.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
