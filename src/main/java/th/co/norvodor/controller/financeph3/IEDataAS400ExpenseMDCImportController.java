/*
 * Lets the user enter AS400 expense MDC rows in a client-side table and save them. A GET renders
 * the page with an empty JSON table. A save POST reads the table as JSON text from the
 * jsonTableEntry parameter and writes a compact copy back to the view, so the rows survive a
 * failed save. It then passes the raw text to the service to persist. Model attributes supply the
 * expense system code list, filtered by the flag E, and comma-joined quoted code strings for
 * expense codes, media types and bank accounts.
 */
package th.co.norvodor.controller.financeph3;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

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
import th.co.norvodor.model.beanph3.DataAs400ExpenseMdcBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseMdcForm;
import th.co.norvodor.model.beanph3.form.MstIeMediaTypeForm;
import th.co.norvodor.model.beanph3.form.MstIeSysCodeForm;
import th.co.norvodor.model.beanph3.master.MstIeMediaTypeBean;
import th.co.norvodor.model.beanph3.master.MstIeSysCodeBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.ph3.IEDataAS400ExpenseMdcService;
import th.co.norvodor.model.service.ph3.MstIeSysCodeService;
import th.co.norvodor.util.JsonUtil;

/**
 * รับชำระค่าใช้จ่ายจากข้อมูล Log AS400
 */
@Controller
@RequestMapping("/financeph3/IEDataAS400ExpenseMDCImport")
public class IEDataAS400ExpenseMDCImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEDataAS400ExpenseMDCImportController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400ExpenseMDCImport";
	private static final String FORM_NAME = "DataAs400ExpenseMdcForm";
	private String urlPage = "IEDataAS400ExpenseMDCImport.html";
	/**
	 * Static, so a single service instance serves every request and every instance of this
	 * controller.
	 */
	private static final IEDataAS400ExpenseMdcService service = new IEDataAS400ExpenseMdcService();
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	private int currentPage = 0;
	
	/**
	 * รายการรหัสระบบค่าใช้จ่าย
	 */
	@ModelAttribute("expenseSysCodeList")
	public List getBankAccountList(Map model) {
		MstIeSysCodeService service = new MstIeSysCodeService();

		try {
			MstIeSysCodeForm form = new MstIeSysCodeForm();
			// The flag E selects the expense codes; the autocomplete attribute below uses the same
			// filter, so both lists agree.
			form.setIeFlag("E");
			return service.listMstExpenseSysCode(form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// On failure the exception text is shown as an error message and the attribute is
			// null.
			super.genMessageError(ex.toString(), model);
			return null;
		}
	}
	
	@ModelAttribute("expenseSysCodeAutoComplete")
	public String getexpenseSysCode(Map model, HttpServletRequest request) {
		MstIeSysCodeService service = new MstIeSysCodeService();

		try {
			List<MstIeSysCodeBean> dataList = new ArrayList<MstIeSysCodeBean>();
			MstIeSysCodeForm form = new MstIeSysCodeForm();
			form.setIeFlag("E");
			dataList = service.listMstExpenseSysCode(form);
			// The string is built by joining each code in double quotes with commas; codes A1 and
			// B2 give "A1","B2", and an empty list gives an empty string.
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
			return "";
		}
	}
	
	@ModelAttribute("mediaTypeCodeAutoComplete")
	public String getMediaTypeCodeAutoComplete(Map model, HttpServletRequest request) {
		MstIeSysCodeService service = new MstIeSysCodeService();
		
		try {
			List<MstIeMediaTypeBean> dataList = new ArrayList<MstIeMediaTypeBean>();
			MstIeMediaTypeForm form = new MstIeMediaTypeForm();
			dataList = service.listMstIeMediaType(form);
			String list = "";
			boolean first = true;
			for (MstIeMediaTypeBean bean : dataList) {
				if (!first) {
					list += ",";
				}
				first = false;
				// Built the same way as the expense codes, from media type codes with no filter.
				list += "\"" + bean.getMediaTypeCode() + "\"";
			}
			return list;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
			return "";
		}
	}
	
	@ModelAttribute("bankAccountNoAutoComplete")
	public String getBankAccountList(HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		Map<String, String> model = new LinkedHashMap<String, String>();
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
			// Unlike the other attribute methods, this one has no model to put an error message
			// in, so a failure only logs and yields an empty string.
			return "";
		}
	}
	
	/**
	 * เข้าข้า Web ครั้งแรก
	 * @param	form DataAs400ExpenseMdcForm
	 * @param	model Model Map
	 * @return	ชื่อ page ที่ redirect ไป
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		log.info(MY_PAGE + ": User : " + getUserId(request) + " Page Loaded.");
		// Serializing an empty list gives "[]", so the client table starts with no rows.
		List<DataAs400ExpenseMdcBean> resultList = new ArrayList<>();
		Gson gson = null;
		gson = JsonUtil.getGsonInstance();
		String newJsonTableEntry = gson.toJson(resultList);
		model.put("resultJson", newJsonTableEntry);
		return MY_PAGE;
	}

	/**
	 * บันทึกข้อมูลที่นำเข้า
	 * @param	form DataAs400ExpenseMdcForm
	 * @param	model Model Map
	 * @return	ชื่อ page ที่ redirect ไป
	 */
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String submitPostSave(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		try {
			log.info(MY_PAGE + ": User : " + getUserId(request) + " Action Save.");
			log.info("Data : " + request.getParameter("jsonTableEntry"));
			// The submitted table is echoed back before saving, so the user's rows stay on screen
			// whether the save succeeds, fails or throws.
			model.put("resultJson", toViewJson(request.getParameter("jsonTableEntry")));
			// The service receives the raw parameter text, not the normalized copy made for the
			// view.
			boolean flag = service.saveIEDataAS400ExpenseMDC(request.getParameter("jsonTableEntry"),getUserId(request));
			if (flag) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
			} else {
				super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
			super.genMessageError("พบข้อผิดพลาด : " + e.toString(), model);
		} 
		// Without an id parameter, the form's record id is cleared so the re-rendered page holds
		// no record id.
		if (request.getParameter("id") == null) {
			form.setDataAs400ExpenseMdcId(null);
		}
		return MY_PAGE;
	}
	
	public String search(DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request) {
  		// Returns the page name only; neither the form nor the model is touched.
  		return MY_PAGE;
  	}

	private String toViewJson(String json) {
		try {
			Gson gson = new Gson();
			// Parsing into a JsonElement and serializing again gives compact JSON, so [ {"a" : 1}
			// ] becomes [{"a":1}]; null or empty input parses to null and is returned as null.
			JsonElement element = gson.fromJson(json, JsonElement.class);
			return element == null ? null : gson.toJson(element);
		} catch (JsonParseException e) {
			// Text that is not valid JSON is shown as an empty table instead of raising an error.
			return "[]";
		}
	}
    
    protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Returns null; requests reach this controller through the mapped handler methods.
        return null;
    }
}
