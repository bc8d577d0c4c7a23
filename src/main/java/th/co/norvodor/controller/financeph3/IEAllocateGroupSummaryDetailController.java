/*
 * Shows the income and expense detail rows of one allocation group and bank account, and saves
 * changes to them. GET reads the group id, account and date from request parameters and searches;
 * a save post flags the form paymentNo, saves through the shared allocation service, then searches
 * again using the group number, account and date held on the form.
 */
package th.co.norvodor.controller.financeph3;

import java.text.ParseException;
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
import th.co.norvodor.model.beanph3.DataIeGroupExpDetailBean;
import th.co.norvodor.model.beanph3.DataIeGroupIncDetailBean;
import th.co.norvodor.model.beanph3.form.VwIePrepareGroupExpForm;
import th.co.norvodor.model.service.ph3.VwAllocateMstService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEAllocateGroupSummaryDetail")
public class IEAllocateGroupSummaryDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEAllocateGroupSummaryDetailController.class);
	public static final String MY_PAGE = "/financeph3/IEAllocateGroupSummaryDetail";
	private String urlPage = "IEAllocateGroupSummaryDetail.html";
	private static final String FORM_NAME = "VwIePrepareGroupExpForm";
	private static final VwAllocateMstService vwAllocateMstService = new VwAllocateMstService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("VwIePrepareGroupExpForm") VwIePrepareGroupExpForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// A missing id, bankAccountNo or effectiveDate parameter makes trim throw, which the
			// catch turns into an error message.
			String id = request.getParameter("id").trim();
			String bankAccountNo = request.getParameter("bankAccountNo").trim();
			String effectiveDate = request.getParameter("effectiveDate").trim();
			// The account is copied only when non-empty, and search reads it from the form; an
			// empty id loads nothing.
			if (VSMUtil.isNotEmpty(bankAccountNo)) {
				form.setBankAccountNo(bankAccountNo);
			}
			if (VSMUtil.isNotEmpty(id)) {
				search(form, model, request, id, bankAccountNo, effectiveDate);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String methodSave(@ModelAttribute("VwIePrepareGroupExpForm") VwIePrepareGroupExpForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			save(form, model, request);
			// The date is formatted back to a string so search can parse it, and the form's group
			// number becomes the id.
			search(form, model, request, form.getGroupNo(), form.getBankAccountNo(), DateUtil.toFormatStringWebEN(form.getEffectiveDate()));
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;
	}

	public void save(VwIePrepareGroupExpForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// The group page sets groupNo here instead before calling the same save method.
			form.setFlag("paymentNo");
			form.setEffectiveDate(form.getEffectiveDate());
			form.setGroupNo(form.getGroupNo());
			form.setBankAccountNo(form.getBankAccountNo());

			vwAllocateMstService.saveTransactionIncomeAndExpenseDetail(form, super.getUserId(request));
			// methodGET reloads from request parameters and catches its own errors; the success
			// message is added after it.
			methodGET(form, model, request);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
			model.put("VwIePrepareGroupExpForm", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("[PROBLEM]" + ex, model);
		}
	}

	public void search(VwIePrepareGroupExpForm form, Map<String, Object> model, HttpServletRequest request, String id, String bankAccountNo, String effectiveDate)
			throws ParseException {
		// An empty date leaves the form's effective date as it was.
		if (VSMUtil.isNotEmpty(effectiveDate)) {
			form.setEffectiveDate(DateUtil.toDate(effectiveDate));
		}
		form.setGroupNo(id);

		// Both detail queries use the group id and the account held on the form.
		List<DataIeGroupIncDetailBean> incomeResultList = vwAllocateMstService.searchDataAllocateGroupIncomeDetail(id, form.getBankAccountNo());
		List<DataIeGroupExpDetailBean> expenseResultList = vwAllocateMstService.searchDataAllocateGroupExpenseDetail(id, form.getBankAccountNo());

		// Status N stays on the form sent to the view; nothing here clears it.
		form.setStatusForm("N");

		model.put("expenseResultList", expenseResultList);
		model.put("incomeResultList", incomeResultList);
		model.put("VwIePrepareGroupExpForm", form);

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
