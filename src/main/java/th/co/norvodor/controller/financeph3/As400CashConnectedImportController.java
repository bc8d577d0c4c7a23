/*
 * Serves a page for keying in As400 cash-connected rows and saving them in one post. A GET renders
 * the page with an empty JSON table. The browser sends the edited table back as the jsonTableEntry
 * parameter together with the save button. The controller hands that raw JSON, the bound form and
 * the user id to the service, then redraws the page empty with a success or error message. Before
 * each handler runs, the @ModelAttribute methods put into the model the user's broker id, the bank
 * accounts in two shapes and the broker's bank list.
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
import th.co.norvodor.model.beanph3.DataAs400CashConnectedBean;
import th.co.norvodor.model.beanph3.form.DataAs400CashConnectedForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.As400CashConnectedService;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/As400CashConnectedImport")
public class As400CashConnectedImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400CashConnectedImportController.class);
	private static final String MY_PAGE = "/financeph3/As400CashConnectedImport";
	private static final String FORM_NAME = "DataAs400CashConnectedForm";
	private String urlPage = "As400CashConnectedImport.html";

	/**
	 * Static, so one service object serves every request and every instance of this controller.
	 */
	private static final As400CashConnectedService service = new As400CashConnectedService();

	@ModelAttribute(value = "brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * Joins the account numbers into one string of quoted, comma-separated values; for example,
	 * accounts 111 and 222 give "111","222". A comma is written before each entry except the
	 * first. If the search throws, the error is logged and an empty string is returned so the page
	 * still renders.
	 */
	@ModelAttribute("bankAccountNoAutoComplete")
	public String getBankAccountList(HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		Map<String, String> dataMap = new LinkedHashMap<String, String>();
		try {
			List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();

			dataList = bankAccountService.search(new MstBankAccountBean());
			String list = "";
			boolean first = true;
			for (MstBankAccountBean bean : dataList) {
				if (!first)
					list += ",";
				first = false;
				list += "\"" + bean.getBankAccountNo() + "\"";
			}

			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return "";
		}

	}

	/**
	 * Maps each account number to its formatted number plus " - " and the bank name, in the order
	 * the search returns them. A repeated account number replaces the earlier label but keeps its
	 * position. On failure the error is logged and the entries added so far are returned.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {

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
	public String loadPageGet(@ModelAttribute(value = FORM_NAME) DataAs400CashConnectedForm form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {
		List<DataAs400CashConnectedBean> resultList = new ArrayList<DataAs400CashConnectedBean>();
		Gson gson = JsonUtil.getGsonInstance();
		// Gson writes an empty list as [], so the page always starts with an empty table.
		String newJsonTableEntry = gson.toJson(resultList);
		model.put("resultJson", newJsonTableEntry);

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String submitPostSave(@ModelAttribute(value = FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {

		try {

			// The table arrives as an unparsed JSON string; any parsing happens inside the
			// service. A false result and a thrown exception both lead to an error message, but
			// only the exception path shows the exception text.
			boolean flag = service.saveDataAs400CashConnected(form, request.getParameter("jsonTableEntry"), super.getUserId(request));

			if (flag) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			}

		} catch (Exception e) {
			super.genMessageError("พบข้อผิดพลาด : " + e.toString(), model);
		}
		// Re-running the GET setup resets resultJson to an empty table after every save,
		// successful or not, so the submitted rows are not shown again.
		loadPageGet(form, model, request);

		return MY_PAGE;
	}
	
	

	/**
	 * This override returns no view; requests are served by the annotated handler methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
