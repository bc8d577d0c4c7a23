/*
 * Saves payment rows posted as JSON in the jsonTableEntry parameter. GET gives the page an empty
 * JSON array as resultJson, plus model attributes for the broker id, bank lists and an
 * account-number autocomplete string. A POST with save hands the JSON, the bound form and the user
 * id to the service and turns its boolean result into a message. It then rebuilds the page through
 * loadPageGet, so the table starts empty again after each save.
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
import th.co.norvodor.model.beanph3.form.DataAs400PaymentBrchOffForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.As400PaymentBrchOffService;
import th.co.norvodor.util.JsonUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/As400PaymentBrchOffImport")
public class As400PaymentBrchOffImportController extends AbstractMTLRAMController{
	
	private Logger log = Logger.getLogger(As400PaymentBrchOffImportController.class);

    private static final String MY_PAGE = "/financeph3/As400PaymentBrchOffImport";
    private static final String FORM_NAME = "DataAs400PaymentBrchOffForm";
    private String urlPage = "As400PaymentBrchOffImport.html";
    /**
     * One static instance, shared by every request and every instance of this controller.
     */
    private static final As400PaymentBrchOffService service = new As400PaymentBrchOffService();
    
    @ModelAttribute("brokerId")
    public BigDecimal gteBroker(HttpServletRequest request) {
    	return super.getUserBrokerId(request);
    }
    
    @ModelAttribute("bankAccountNoAutoComplete")
	public String getBankAccountList(HttpServletRequest request) {
    	BankAccountService bankAccountService = new BankAccountService();
		try {
			boolean first;
			List<MstBankAccountBean> dataList = new ArrayList<MstBankAccountBean>();
	
			dataList = bankAccountService.search(new MstBankAccountBean());
	
			String list = "";
				first = true;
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
    
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {

			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), 
							VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName()
				);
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

	// //// GET
		@RequestMapping(method = RequestMethod.GET)
		public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400PaymentBrchOffForm form, Map<String, Object> model, HttpServletRequest request)
				throws Exception {
			List<DataAs400PaymentBrchOffBean> resultList = new ArrayList<DataAs400PaymentBrchOffBean>();
			Gson gson = JsonUtil.getGsonInstance();
			// Gson renders the empty list as [], so the table starts empty on every GET.
			String newJsonTableEntry = gson.toJson(resultList);
			model.put("resultJson", newJsonTableEntry);
			return MY_PAGE;
		}

	// //// Save
		@RequestMapping(method = RequestMethod.POST, params = { "save" })
		public String submitPostSave(@ModelAttribute(FORM_NAME) DataAs400PaymentBrchOffForm form, Map<String, Object> model, HttpServletRequest request)
				throws Exception {
			try {
				// A false result and a thrown exception both end as an error message; the
				// exception text comes from toString, so it includes the class name.
				boolean flag = service.saveDataAs400PaymentBrchOff(form, request.getParameter("jsonTableEntry"), super.getUserId(request));
				if (flag) {
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
				} else {
					super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
				}
			} catch (Exception e) {
				super.genMessageError("พบข้อผิดพลาด : " + e.toString(), model);
			}
			// Rebuilding through loadPageGet resets resultJson to an empty table, so the saved
			// rows are not shown back.
			loadPageGet(form, model, request);
			return MY_PAGE;
		}

		@Override
		protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
			return null;
		}

}
