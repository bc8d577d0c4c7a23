/*
 * Serves a data-entry page where users key payment rows into a table and save them. A GET renders
 * the page with an empty JSON table. A POST with save passes the table, sent as the jsonTableEntry
 * parameter, along with the form and user id to saveDataAs400PaymentAppCcp and reports its boolean
 * result. Before every handler, the @ModelAttribute methods supply the broker id, the bank account
 * map, the bank list and a comma-separated string of quoted account numbers.
 */
package th.co.norvodor.controller.financeph3;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataAs400PaymentBrchOffBean;
import th.co.norvodor.model.beanph3.form.DataAs400PaymentAppCcpForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.As400PaymentAppCcpService;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/As400PaymentAppCcpImport")
public class As400PaymentAppCcpImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400PaymentAppCcpImportController.class);

	private static final String MY_PAGE = "/financeph3/As400PaymentAppCcpImport";
	private static final String FORM_NAME = "DataAs400PaymentAppCcpForm";

	private String urlPage = "As400PaymentAppCcpImport.html";
	/**
	 * Static, so one service instance is shared by every instance of this controller.
	 */
	private static final As400PaymentAppCcpService service = new As400PaymentAppCcpService();

	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * Accounts 111 and 222 give the string "111","222", with no enclosing brackets; an empty
	 * search result gives "".
	 */
	@ModelAttribute("bankAccountNoAutoComplete")
	public String getBankAccountList(HttpServletRequest request) {

		BankAccountService bankAccountService = new BankAccountService();
		new LinkedHashMap<String, String>();
		try {
			List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();
			dataList = bankAccountService.search(new MstBankAccountBean());

			String list = "";

			// The flag puts a comma before every item except the first, so the string has no
			// leading or trailing comma.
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
		}
		// After an exception the partly built string is discarded and "" is returned.
		return "";
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			// Keys are account numbers, values are the formatted number plus the bank name, kept
			// in search order.
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
						+ beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400PaymentAppCcpForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {

		// Gson serializes this empty list as "[]", so the page always starts with an empty table.
		List<DataAs400PaymentBrchOffBean> resultList = new ArrayList<DataAs400PaymentBrchOffBean>();
		Gson gson = JsonUtil.getGsonInstance();
		String newJsonTableEntry = gson.toJson(resultList);
		model.put("resultJson", newJsonTableEntry);

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String submitPostSave(@ModelAttribute(FORM_NAME) DataAs400PaymentAppCcpForm form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {

		try {
			// The table arrives as a JSON string in jsonTableEntry; a missing parameter is passed
			// as null.
			boolean flag = service.saveDataAs400PaymentAppCcp(form, request.getParameter("jsonTableEntry"),
					super.getUserId(request));

			// The service's boolean result alone chooses the success or error message.
			if (flag) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			}

		} catch (Exception e) {
			// e.toString() includes the exception class name as well as its message.
			super.genMessageError("พบข้อผิดพลาด : " + e.toString(), model);
		}

		// Reloading resets resultJson to an empty table, so the entered rows are cleared whether
		// or not the save succeeded.
		loadPageGet(form, model, request);

		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
