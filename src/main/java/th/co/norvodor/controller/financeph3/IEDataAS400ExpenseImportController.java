/*
 * Backs a page where users enter AS400 expense rows in a table that is posted as one JSON string.
 * Before each handler, the model-attribute methods supply the broker id, the bank dropdown, an
 * expense-code combobox list, and two autocomplete strings. Both the combobox list and the
 * expense-code autocomplete query codes with ieFlag "E". The GET handler starts the table as an
 * empty JSON array. The save handler echoes the posted JSON back through toPageJson, so the table
 * reloads with the submitted rows. It passes the raw JSON and the user id to
 * saveIEDataAS400Expense, and the boolean result decides which message is shown.
 */
package th.co.norvodor.controller.financeph3;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.beanph3.form.MstIeSysCodeForm;
import th.co.norvodor.model.beanph3.master.MstIeSysCodeBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataMoneyAS400ExpenseService;
import th.co.norvodor.model.service.ph3.MstIeSysCodeService;
import th.co.norvodor.util.JsonUtil;

@Controller
@RequestMapping({ "/financeph3/IEDataAS400ExpenseImport" })
public class IEDataAS400ExpenseImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEDataAS400ExpenseImportController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400ExpenseImport";
	private static final String FORM_NAME = "IEDataAS400ExpenseForm";
	private String urlPage = "IEDataAS400ExpenseImport.html";
	// This static service is shared by every instance and request of this controller.
	private static final DataMoneyAS400ExpenseService service = new DataMoneyAS400ExpenseService();

	@ModelAttribute(value = "brokerId")
	public BigDecimal gteBroker(Map model, HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	// Joins the account numbers as quoted, comma-separated values. For example, accounts 111 and
	// 222 give "111","222". An empty list or a failed query gives an empty string; on failure an
	// error message is also added.
	@ModelAttribute(value = "bankAccountNoAutoComplete")
	public String getBankAccountList(Map model, HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();
			dataList = bankAccountService.search(new MstBankAccountBean());
			String list = "";
			boolean first = true;
			for (MstBankAccountBean bean : dataList) {
				if (!first) {
					list += ",";
				}
				first = false;
				list += "\"" + bean.getBankAccountNo() + "\"";
			}
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return "";
	}

	// Combobox
	@ModelAttribute(value = "expenseSysCodeList")
	public List getBankAccountList(Map model) {
		MstIeSysCodeService service = new MstIeSysCodeService();

		try {
			MstIeSysCodeForm form = new MstIeSysCodeForm();

			form.setIeFlag("E"); // E = Expense

			return service.listMstExpenseSysCode(form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return null;
	}

	// Uses the same quoted join as the bank accounts, over ieSysCode. This makes a second query
	// for the same codes the combobox already fetched.
	@ModelAttribute(value = "expenseSysCodeAutoComplete")
	public String getexpenseSysCode(Map model, HttpServletRequest request) {
		MstIeSysCodeService service = new MstIeSysCodeService();

		try {
			List<MstIeSysCodeBean> dataList = new ArrayList<MstIeSysCodeBean>();

			MstIeSysCodeForm form = new MstIeSysCodeForm();

			form.setIeFlag("E"); // E = Expense

			dataList = service.listMstExpenseSysCode(form);

			String list = "";
			boolean first = true;
			for (MstIeSysCodeBean bean : dataList) {
				if (!first) {
					list += ",";
				}
				first = false;
				list += "\"" + bean.getIeSysCode() + "\"";
			}
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}

		return "";
	}

	// Has no catch, so a failure here fails the whole request before any handler runs.
	@ModelAttribute(value = "bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request),
				super.getUserBrokerType(request));

	}

	// Serializing an empty list gives "[]", so the page always opens with an empty table; the
	// bound form is not read.
	@RequestMapping(method = { RequestMethod.GET })
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		log.info("/financeph3/IEDataAS400ExpenseImport: User : " + super.getUserId(request) + " Page Loaded.");

		List<DataAs400ExpenseBean> resultList = new ArrayList<DataAs400ExpenseBean>();
		Gson gson = null;
		gson = JsonUtil.getGsonInstance();
		String newJsonTableEntry = gson.toJson(resultList);

		model.put("resultJson", newJsonTableEntry);

		return MY_PAGE;
	}

	@RequestMapping(method = { RequestMethod.POST }, params = "save")
	public String submitPostSave(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		try {
			log.info("/financeph3/IEDataAS400ExpenseImport: User : " + super.getUserId(request) + " Action Save.");
			log.info("Data : " + request.getParameter("jsonTableEntry"));
			// Set before the save call, so the entered rows are shown again even when saving fails
			// or throws.
			model.put("resultJson", toPageJson(request.getParameter("jsonTableEntry")));
			// The service receives the raw request string, not the re-serialized copy shown on the
			// page.
			boolean flag = service.saveIEDataAS400Expense(request.getParameter("jsonTableEntry"), super.getUserId(request));
			if (flag) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			}

		} catch (Exception e) {
			log.error(e.toString(), e);
			super.genMessageError("พบข้อผิดพลาด : " + e.getMessage(), model);
		}
		return MY_PAGE;
	}

	private String toPageJson(String json) {
		if (json == null) {
			return null;
		}
		Gson htmlSafeGson = new Gson();
		try {
			return htmlSafeGson.toJson(htmlSafeGson.fromJson(json, JsonElement.class));
		} catch (JsonParseException e) {
			return htmlSafeGson.toJson(new ArrayList<DataAs400ExpenseBean>());
		}
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
