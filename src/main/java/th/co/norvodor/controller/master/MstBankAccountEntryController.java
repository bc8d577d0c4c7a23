/*
 * Serves the create and edit form for one bank account record. A GET with an "id" parameter of the
 * form bankCode:bankAccount loads that record into the form; any other GET shows an empty form.
 * The three @ModelAttribute methods run before each handler and fill the drop-down maps for banks,
 * file formats and account types. The GET stores "true" or "false" in the session under
 * FLAG_ATTRIBUTE, and the save POST reads it back to choose update or insert, so a save depends on
 * an earlier GET in the same session. A successful save redirects to the bank account list with
 * p=1&c=1.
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
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.bean.master.MstAccountTypeBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.service.AccountTypeService;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.FileFormatService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/MstBankAccountEntry")
public class MstBankAccountEntryController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MstBankAccountEntryController.class);

	private static final String MY_PAGE = "/master/MstBankAccountEntry";
	private String id;

	private static final String FORM_NAME = "MstBankAccountBean";

	/**
	 * Session key "MstBankAccountBean.flag" holds "true" after an edit-mode GET and "false" after
	 * a new-record GET; save inserts only on the exact string "false".
	 */
	private static final String FLAG_ATTRIBUTE = FORM_NAME + ".flag";

	private String flag;

	@ModelAttribute(value = "bankList")
	public Map<String, String> listPaymentDetailList() {
		// A LinkedHashMap keeps the service's result order for the drop-down; a repeated bank code
		// keeps the last name put.
		Map<String, String> result = new LinkedHashMap<String, String>();
		BankNameService service = new BankNameService();
		MstBankBean crit = new MstBankBean();
		// An empty criteria bean is passed, and unlike the other two lists this call has no
		// try/catch, so a service failure escapes model preparation and fails the request.
		List<MstBankBean> list = service.search(crit);
		for (MstBankBean bean : list) {
			result.put(bean.getBankCode(), bean.getBankName());
		}
		return result;
	}

	@ModelAttribute(value = "fileFormatTypeList")
	public Map<Integer, String> getFileFormatType() {
		FileFormatService fileFormatService = new FileFormatService();
		Map<Integer, String> model = new LinkedHashMap<Integer, String>();
		try {
			List<FileFormatHeaderBean> dataList = new ArrayList<FileFormatHeaderBean>();
			FileFormatHeaderBean crit = new FileFormatHeaderBean();
			// Only format headers whose file type is 2 are offered.
			crit.setFileType(new BigDecimal(2));
			dataList = fileFormatService.loadFileFormatHeader(crit);
			for (FileFormatHeaderBean bean : dataList) {
				model.put(bean.getFileFormatHeaderId(), bean.getFormatName());
			}
		} catch (Exception ex) {
			// On failure the error is logged and the map is returned with whatever entries were
			// added before the exception, possibly none.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute(value = "bankAccountType")
	public Map<BigDecimal, String> getBigDecimalStringMap() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try {
			AccountTypeService AccountService = new AccountTypeService();
			MstAccountTypeBean bean = new MstAccountTypeBean();
			List<MstAccountTypeBean> list = AccountService.search(bean);
			for (MstAccountTypeBean data : list) {
				model.put(data.getAccountTypeId(), data.getAccountTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MstBankAccountBean form, Map<String, Object> model, HttpServletRequest request) {
		String showFlag = "false";
		String requestId = request.getParameter("id");
		// Only the presence of the parameter, not its content, switches the page into edit mode.
		if (requestId != null) {
			showFlag = "true";
			search(requestId, model);
		} else {
			model.put(FORM_NAME, new MstBankAccountBean());
		}
		// This flag outlives the request so that save can tell insert from update.
		request.getSession().setAttribute(FLAG_ATTRIBUTE, showFlag);
		model.put("flagShow", showFlag);
		return MY_PAGE;
	}

	public void search(Map<String, Object> model) {
		search(id, model);
	}

	private void search(String id, Map<String, Object> model) {
		// id has the form "bankCode:bankAccount"
		String[] ids = id.split(":");
		String bankCode = ids[0];
		String bankAccount = ids[1];
		BankAccountService service = new BankAccountService();
		MstBankAccountBean bean = service.findMstBankAccountBeanById(bankCode, bankAccount);
		MstBankAccountBean form = new MstBankAccountBean();
		// If the lookup yields null, the form is left empty.
		if (bean != null) {
			// The found record is copied into a fresh form bean, so the model holds the form
			// rather than the service's object.
			BeanUtils.copyProperties(bean, form);
		}
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String save(@ModelAttribute(FORM_NAME) MstBankAccountBean form, Map<String, Object> model, HttpServletRequest request) {
		try {
			BankAccountService service = new BankAccountService();
			String bankCode = form.getBankCode();
			// When the bound bank code is null or blank, the hidden request parameter "bankCodeH"
			// supplies it before the record is stored.
			if (null == bankCode || VSMUtil.isEmpty(bankCode)) {
				bankCode = request.getParameter("bankCodeH");
				form.setBankCode(bankCode);
			}
			Date now = new Date();
			// Creation stamps are set only when the posted form carries no creator, so an existing
			// record's creator is kept.
			if (form.getCreatedBy() == null) {
				form.setCreatedBy(super.getUserId(request));
				form.setCreatedDate(now);
			}
			// Update stamps are written on every save and share the same timestamp as any creation
			// stamp.
			form.setUpdatedBy(super.getUserId(request));
			form.setUpdatedDate(now);
			Object mode = request.getSession().getAttribute(FLAG_ATTRIBUTE);
			// When the session attribute is missing or holds anything other than "false", the
			// record is updated, not inserted.
			if ("false".equals(mode)) {
				service.insertMethod(form);
			} else {
				service.updateMethod(form);
			}
			return "redirect:/master/MstBankAccount.html?p=1&c=1";

		} catch (Exception ex) {
			// On any failure the entry page is shown again with an error message that includes the
			// exception text.
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
			return MY_PAGE;
		}

	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Requests are served by the annotated handlers above, so this required override returns
		// null.
		return null;
	}
}
