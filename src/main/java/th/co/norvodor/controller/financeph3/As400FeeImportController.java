/*
 * Serves a page for keying in As400 fee rows and saving them in one post. A GET renders the page
 * with an empty JSON table. The browser posts the edited table as the jsonTableEntry parameter
 * with the save button. The controller passes that raw JSON, the bound form and the user id to the
 * service's fee save, then redraws the page empty with a success or error message. Model
 * attributes supply the broker id, the account numbers as a quoted list, the account labels and
 * the broker's banks before each handler.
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
import th.co.norvodor.model.beanph3.DataAs400FeeBean;
import th.co.norvodor.model.beanph3.form.DataAs400FeeForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.As400CashConnectedService;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/As400FeeImport")
public class As400FeeImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400FeeImportController.class);
	private static final String MY_PAGE = "/financeph3/As400FeeImport";
	private static final String FORM_NAME = "DataAs400FeeForm";
	private String urlPage = "As400FeeImport.html";

	/**
	 * Static, so this one service object is shared by all requests to this controller.
	 */
	private static final As400CashConnectedService service = new As400CashConnectedService();

	@ModelAttribute(value = "brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * Joins the account numbers into quoted, comma-separated text; for example, 111 and 222 give
	 * "111","222". The comma is added before every entry except the first. On failure the error is
	 * logged and an empty string is returned.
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
	 * Each account number maps to its formatted form plus " - " and the bank name, kept in search
	 * order. A duplicate account number replaces the earlier label. Entries added before a failure
	 * are still returned.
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
	public String loadPageGet(@ModelAttribute(value = FORM_NAME) DataAs400FeeForm form,
			Map<String, Object> model, HttpServletRequest request) throws Exception {
		List<DataAs400FeeBean> resultList = new ArrayList<DataAs400FeeBean>();
		Gson gson = JsonUtil.getGsonInstance();
		// Serializes the empty list to [], giving the page an empty table to start from.
		String newJsonTableEntry = gson.toJson(resultList);
		model.put("resultJson", newJsonTableEntry);

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String submitPostSave(@ModelAttribute(value = FORM_NAME) DataAs400FeeForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {

		try {

			// The JSON arrives unparsed and is handed straight to the service. A false return
			// shows the generic error, while an exception shows its own text.
			boolean flag = service.saveDataAsFee(form, request.getParameter("jsonTableEntry"), super.getUserId(request));

			if (flag) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			}

		} catch (Exception e) {
			super.genMessageError("พบข้อผิดพลาด : " + e.toString(), model);
		}
		// The table is emptied again after every save attempt, so rejected rows are not
		// redisplayed and must be entered again.
		loadPageGet(form, model, request);

		return MY_PAGE;
	}
	
	

	/**
	 * Returns no view; the annotated mappings above handle the actual requests.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
