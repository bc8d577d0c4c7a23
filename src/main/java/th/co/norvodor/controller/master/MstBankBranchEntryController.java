/*
 * Serves the create and edit form for a bank branch through MstBankBranchForm. A GET with "id"
 * loads the branch with that id into the form; otherwise a blank form is shown. Save looks up the
 * branch by the form's branch code: when none is found it builds and inserts a new bean, and when
 * one exists it copies only the name and status flag onto the stored bean and updates it. Unlike
 * the account entry, insert versus update is decided by this lookup, not by a session flag.
 * Success redirects to the branch list with p=1&c=1.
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
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.MstBankBranchForm;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBankBranchBean;
import th.co.norvodor.model.service.BankBranchService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstBankBranchEntry")
public class MstBankBranchEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstBankBranchEntryController.class);

	private static final String MY_PAGE = "/master/MstBankBranchEntry";
	private String urlPage = "MstBankBranchEntry.html";
	String id;
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<MstBankBranchBean> resultList = new ArrayList<MstBankBranchBean>();

	private String flag;

	@ModelAttribute(value = "bankList")
	public Map<String, String> listPaymentDetailList() {
		Map<String, String> result = new LinkedHashMap<String, String>();
		BankNameService service = new BankNameService();
		MstBankBean crit = new MstBankBean();
		List<MstBankBean> list = service.search(crit);
		for (MstBankBean bean : list) {
			result.put(bean.getBankCode(), bean.getBankName());
		}
		return result;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("MstBankBranchForm") MstBankBranchForm form, Map<String, Object> model, HttpServletRequest request) {
		String showFlag = "false";
		// Any exception during loading is logged, and flagShow is still set in finally, so the
		// page always renders.
		try {
			String requestId = request.getParameter("id");
			if (requestId != null) {
				showFlag = "true";
				search(requestId, model);
			}
			// The same "id" parameter is read again; when VSMUtil.isEmpty reports it blank, the
			// model gets an empty form.
			String branchCode = request.getParameter("id");
			if (VSMUtil.isEmpty(branchCode)) {
				model.put("MstBankBranchForm", new MstBankBranchForm());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("flagShow", showFlag);
		}

		return MY_PAGE;
	}

	public void search(Map<String, Object> model) {
		search(id, model);
	}

	private void search(String id, Map<String, Object> model) {
		BankBranchService service = new BankBranchService();
		MstBankBranchBean bean = service.findMstBankBranchBeanById(id);
		MstBankBranchForm form = new MstBankBranchForm();
		// BeanUtils.copyProperties rejects a null source, so an id with no branch throws here, and
		// methodGET catches and logs it.
		BeanUtils.copyProperties(bean, form);
		model.put("MstBankBranchForm", form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute("MstBankBranchForm") MstBankBranchForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			BankBranchService service = new BankBranchService();
			// The lookup uses only the branch code from the form, not the bank code.
			MstBankBranchBean bean = service.findMstBankBranchBeanById(form.getBranchCode());
			Date now = new Date();
			if (bean == null) {
				bean = new MstBankBranchBean();
				BeanUtils.copyProperties(form, bean);
				// The new id is the bank code and branch code joined as text: "002" and "0015"
				// give "0020015", which becomes BigDecimal 20015, so leading zeros are lost. Any
				// non-digit makes new BigDecimal throw NumberFormatException, and the catch below
				// turns it into an error message.
				String branchId = bean.getBankCode() + bean.getBranchCode();
				bean.setBranchId(new BigDecimal(branchId));
				BankNameService bankNameService = new BankNameService();
				// The bank bean for the chosen code is attached to the new branch.
				bean.setMstBankBean(bankNameService.get(bean.getBankCode()));
				if (bean.getCreatedBy() == null) {
					bean.setCreatedBy(super.getUserId(request));
					bean.setCreatedDate(now);
				}
				service.insertMethod(bean);
			} else {
				// A stored branch without a creator gets one backfilled on update.
				if (bean.getCreatedBy() == null) {
					bean.setCreatedBy(super.getUserId(request));
					bean.setCreatedDate(now);
				}
				// Only the name and status come from the form; every other stored field is kept.
				bean.setBranchName(form.getBranchName());
				bean.setStatusFlag(form.getStatusFlag());
				bean.setUpdatedBy(super.getUserId(request));
				bean.setUpdatedDate(now);
				service.updateMethod(bean);
			}
			// "c=1" makes MstBankBranchController show its save-success message.
			return "redirect:/master/MstBankBranch.html?p=1&c=1";
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
