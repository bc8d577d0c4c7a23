/*
 * Lists stored payment rows from As400PaymentAppCcpService in pages of 100 and deletes the rows
 * the user ticks. A POST with search stores the form in the session and lists page 1. A POST with
 * del deletes the checked keys, then lists page 1 again with the same criteria. A GET only renders
 * the page, and the @ModelAttribute methods add the broker id, the bank account map and the bank
 * list before every handler.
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
import th.co.norvodor.model.beanph3.DataAs400PaymentAppCcpBean;
import th.co.norvodor.model.beanph3.form.DataAs400PaymentAppCcpForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.As400PaymentAppCcpService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/As400PaymentAppCcp")
public class As400PaymentAppCcpController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400PaymentAppCcpController.class);

	private static final String MY_PAGE = "/financeph3/As400PaymentAppCcp";
	private static final String FORM_NAME = "DataAs400PaymentAppCcpForm";
	private String urlPage = "As400PaymentAppCcp.html";

	private As400PaymentAppCcpService service = new As400PaymentAppCcpService();

	/**
	 * Rows per page, passed to both the list query and LinkPage.
	 */
	private int pageSize = 100;

	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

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
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400PaymentAppCcpForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		// GET reads neither a page parameter nor the session criteria, so it shows no result list.
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAs400PaymentAppCcpForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			int currentPage = 1;
			// Criteria are kept in the session under FORM_NAME, the same key the other controllers
			// in this package use.
			request.getSession().setAttribute(FORM_NAME, form);
			this.search(form, model, request, currentPage);
		} catch (Exception ex) {
			// Failures are only logged; no message is added to the model.
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "del" })
	public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME) DataAs400PaymentAppCcpForm form,
			Map<String, Object> model, HttpServletRequest request) {
		// Logged before any work, so a delete attempt is recorded even when it fails.
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Delete.");
		try {
			// Each ticked checkbox sends one key; getParameterValues returns null when none are
			// ticked.
			String[] key = request.getParameterValues("checkDel");
			// With no keys the user gets an error message and nothing is deleted.
			if (VSMUtil.isNotEmpty(key)) {
				service.delManual(key);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}

			int currentPage = 1;
			// The re-search runs whether or not a delete happened, and always returns to page 1.
			this.search(form, model, request, currentPage);

		} catch (Exception ex) {
			// Covers failures from both delManual and the re-search.
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			// The finally block ensures the form is in the model even when search() threw before
			// adding it.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	public void search(DataAs400PaymentAppCcpForm form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {
		// Count and list use the same criteria, so totalRow matches the pages that LinkPage
		// builds.
		int totalRecordsCount = service.countDataAs400PaymentAppCcp(form);
		List<DataAs400PaymentAppCcpBean> resultList = service.listDataAs400PaymentAppCcp(form, currentPage, pageSize);
		// The number of links depends on the total count and pageSize; only the first element is
		// used.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]); // shows page linking
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
