/*
 * Serves a page that pulls cash-connected data from AS400 through the OSB service, transforms it,
 * and pages through the result. Before every handler, the model gets the user's broker id, a
 * bank-account dropdown and a bank dropdown. The import button calls processUpdateFromAS400, which
 * imports, transforms the rows for the form's data group id, then runs search. The search button
 * stores the form in the session and runs search. Both buttons set the currentPage field to 1
 * before search reads it together with the page size.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.As400CashConnectedService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/As400CashConnectedAs400Import")
public class As400CashConnectedAs400ImportController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(As400CashConnectedAs400ImportController.class);

	// Page
	private static final String MY_PAGE = "/financeph3/As400CashConnectedAs400Import";
	// Form Name
	private static final String FORM_NAME = "DataAs400CashConnectedForm";
	// paging url
	private String urlPage = "As400CashConnectedAs400Import.html";
	// Service
	private As400CashConnectedService service = new As400CashConnectedService();
	// temp variable pagination
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page for both the list query and the pagination links; nothing in this class
	 * changes it.
	 */
	private int pageSize = 100;
	/**
	 * Page number that search reads; it starts at 0, and each button handler sets it to 1 before
	 * searching.
	 */
	private int currentPage = 0;

	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		// LinkedHashMap keeps the order the service returns, so the dropdown lists accounts in
		// that order. A repeated account number replaces the earlier label.
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// The key is the raw account number; the label is the formatted number, then " -
				// ", then the bank name.
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			// On failure the error is logged and the entries added so far are returned, so the
			// page still renders with a partial or empty list.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

//-----FORM
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		return MY_PAGE;
	}

//-----BUTTON SEARCH
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			this.currentPage = 1;
			request.getSession().setAttribute(FORM_NAME, form);
			this.search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("[ERROR] : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

//-----BUTTON sendAS400
	@RequestMapping(method = RequestMethod.POST, params = "impAS400")
	public String sendAS400POST(@ModelAttribute(FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			this.currentPage = 1;
			// The import runs before the form is stored in the session, so the session copy holds
			// the form as it stands after processing. processUpdateFromAS400 catches its own
			// exceptions, so this catch only sees failures outside it.
			this.processUpdateFromAS400(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] : " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

//-----PROCESS
	public void processUpdateFromAS400(DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		AS400OSBService as400OSBService = new AS400OSBService();
		try {
			as400OSBService.importCashConnected(form, super.getUserId(request));
			// The transform and the search run only when the form carries a data group id after
			// the import call. If the id is empty, an error message is shown and no rows are
			// listed.
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {
				service.callTransformData(form.getDataGroupId(), super.getUserId(request));
				super.addMessagesSuccess("นำเข้าข้อมูลจาก AS400 เรียบร้อยแล้ว", model);
				// Search lists page 1 here, because the caller set currentPage first.
				this.search(form, model, request);
			} else {
				super.addMessagesError("พบปัญหาในการนำเข้า หรือไม่พบข้อมูล ไม่สามารถทำรายการต่อได้", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
	}

	public void search(DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		// get count all
		Integer totalRecordsCount = service.countDataAs400CashConnectedForOSB(form);
		// get data to list
		List<DataAs400CashConnectedBean> resultList = service.listDataAs400CashConnectedForOSB(form, currentPage, pageSize);
		// set for pagination
		String[] linkPage = LinkPage(request, urlPage, null, 10, this.currentPage, this.pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", this.currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Overrides the base hook with null; requests to this path are answered by the annotated
		// handlers above.
		return null;
	}

}
