/*
 * Backs the DL matching add page. Before each handler runs, the page receives a comma-separated
 * list of bank account numbers for autocomplete. A GET opens the page with an empty JSON table. A
 * POST carrying "save" stores the submitted table JSON under the current user, then tries to send
 * data to AS400. The AS400 step catches its own errors, so a failed send does not stop the save's
 * success message from being set.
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
import th.co.norvodor.model.beanph3.form.DataPaymentDlTmpForm;
import th.co.norvodor.model.beanph3.form.VwBankAccountForm;
import th.co.norvodor.model.beanph3.view.VwBankAccountBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.as400.AdminSmile;
import th.co.norvodor.model.service.as400.MagicWSAbstract;
import th.co.norvodor.model.service.ph3.DataPaymentDlService;
import th.co.norvodor.model.service.ph3.MtlDwlSendService;
import th.co.norvodor.util.JsonUtil;

@Controller
@RequestMapping(value = MatchingDLAddController.MY_PAGE)
public class MatchingDLAddController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(MatchingDLAddController.class);
	/**
	 * Serves as both the request path of this class and the view name that every handler returns.
	 */
	public static final String MY_PAGE = "/financeph3/MatchingDLAdd";
	private static final String FORM_NAME = "DataPaymentDlTmpForm";
		
	private String urlPage ="MatchingDLAdd.html";
	/**
	 * A single static instance shared by all requests to this controller.
	 */
	private static final DataPaymentDlService service = new DataPaymentDlService();
	
	/**
	 * Spring runs this before each handler and stores the result in the model. Only accounts whose
	 * dlAccFlag is 1 are included.
	 */
	@ModelAttribute("bankAccountNoAutoComplete")
	public String getBankAccountList(HttpServletRequest request) {
		BankAccountService bankAccountService = new BankAccountService();
		Map<String, String> map = new LinkedHashMap();
		try {
			List<VwBankAccountBean> dataList = new ArrayList<VwBankAccountBean>();
		VwBankAccountForm crit = new VwBankAccountForm();
		crit.setDlAccFlag(BigDecimal.ONE);
		dataList = bankAccountService.searchVwBankAccount(crit);
		String list = "";
		// A comma goes before every item except the first. For accounts 111 and 222 the result is
		// "111","222", with each number quoted. For one account it is "111", and for none it is an
		// empty string.
		boolean first = true;
		for (VwBankAccountBean bean : dataList) {
			if (!first) {
				list = list + ",";
			}
			first = false;
			list = list + "\"" + bean.getBankAccountNo() + "\"";
		}
		return list;
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			return "";
		}
		
	}

	/**
	 * The Gson result for the empty list is "[]", so the page's table starts with no rows. The
	 * bound form is not read.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataPaymentDlTmpForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Page Loaded.");

		List<DataPaymentDlTmpForm> resultList = new ArrayList<DataPaymentDlTmpForm>();
		Gson gson = null;

		gson = JsonUtil.getGsonInstance();
		String newJsonTableEntry = gson.toJson(resultList);

		model.put("resultJson", newJsonTableEntry);

		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "save")
	public String submitPostSave(@ModelAttribute(FORM_NAME) DataPaymentDlTmpForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {

		try {
			// The raw JSON is put back into the model before saving, so the page can redraw the
			// user's rows even if saving throws.
			model.put("resultJson", request.getParameter("jsonTableEntry"));
			// If this throws, the AS400 step is skipped and the exception text goes into the error
			// message.
			service.saveDataPaymentDLTmp(request.getParameter("jsonTableEntry"), super.getUserId(request));
			
			//SEND TO AS400
			processSendAS400(form, model, request);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
		} catch (Exception e) {
			super.genMessageError("พบข้อผิดพลาด : " + e.toString(), model);
		}
		return MY_PAGE;
	}
	
	public void processSendAS400(DataPaymentDlTmpForm form, Map<String, Object> model, HttpServletRequest request) {
		MtlDwlSendService mtlDwlSendService = new MtlDwlSendService();
		MagicWSAbstract magicWSAbstract = MagicWSAbstract.getMagicWS();
		AdminSmile adminSmile = new AdminSmile();
		try {
			boolean flag = magicWSAbstract.imDWLSENDToAs400();
			// When the flag is false, nothing more happens and no message is added.
			if(flag) {
				adminSmile.setUploadMTRAM2AS400_MIDAT();
				// Reached only after the upload call returns without throwing.
				mtlDwlSendService.delMtlDwlsend();
				super.addMessagesSuccess("และส่งข้อมูลให้ AS400 เรียบร้อยแล้ว ", model);
			}
		} catch(Exception ex) {
			super.addMessagesError("[ERROR] : " + ex.getMessage(), model);
		}
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}
}
