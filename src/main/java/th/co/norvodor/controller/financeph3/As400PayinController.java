/*
 * Lists pay-in records and deletes the ones the user ticks. The @ModelAttribute methods add the
 * broker id, a bank-account dropdown and a bank dropdown to every request's model. A search POST
 * resets the page field to 1, saves the form in the session and calls search. A del POST passes
 * the ticked keys to As400PayinService.delManual, then calls search too, so the list reflects the
 * deletion. search puts a row count, one page of rows, paging links and the form into the model.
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
import th.co.norvodor.model.beanph3.DataAs400PayinBean;
import th.co.norvodor.model.beanph3.form.DataAs400PayinForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.As400PayinService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/As400Payin")
public class As400PayinController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400PayinController.class);

	private static final String MY_PAGE = "/financeph3/As400Payin";
	private static final String FORM_NAME = "DataAs400PayinForm";
	private String urlPage = "As400Payin.html";
	private As400PayinService service = new As400PayinService();

	private Integer totalRecordsCount = 0;
	/**
	 * One page holds 100 rows, used by both the list query and the paging links.
	 */
	private int pageSize = 100;
	/**
	 * Read by search for both the search and the delete flows; only methodSearchPOST sets it, to
	 * 1.
	 */
	private int currentPage = 0;

	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		// Insertion order is kept so the dropdown follows the service's ordering.
		Map<String, String> model = new LinkedHashMap<String, String>();

		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// Each entry maps the raw account number to the formatted number, " - " and the
				// bank name; a repeated number overwrites its earlier label.
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			// A failing lookup leaves a partial or empty map rather than breaking the page.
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
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400PayinForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAs400PayinForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			currentPage = 1;

			// The form is stored in the session under FORM_NAME, replacing any earlier one.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);

		} catch (Exception ex) {
			// On failure an error message is added for the view and the exception is logged.
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME) DataAs400PayinForm form, Map<String, Object> model, HttpServletRequest request) {

		// Each delete attempt is logged with the acting user's id.
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Delete.");

		try {

			// checkDel carries one value per ticked row; these values are the keys handed to
			// delManual.
			String[] key = request.getParameterValues("checkDel");
			// If VSMUtil.isNotEmpty rejects the keys, nothing is deleted and an error message is
			// added instead.
			if (VSMUtil.isNotEmpty(key)) {
				service.delManual(key);

				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}

			// Runs on both branches, so the list is refreshed with the page number last set by a
			// search.
			search(form, model, request);

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			// The finally block below still runs before this return.
			return MY_PAGE;
		} finally {
			// Puts the form in the model on every path, including failures where search never ran.
			model.put(FORM_NAME, form);
		}

		return MY_PAGE;
	}

	public void search(DataAs400PayinForm form, Map<String, Object> model, HttpServletRequest request) {

		int currentPage = this.currentPage;
		// The count covers all matching rows and drives the paging links; the list holds only the
		// current page.
		Integer totalRecordsCount = service.countDataAs400Payin(form);

		List<DataAs400PayinBean> resultList = service.listDataAs400Payin(form, currentPage, pageSize);

		// Only element 0 of the array from the inherited LinkPage reaches the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Returns no ModelAndView; the annotated methods above handle this controller's URL.
		return null;
	}

}
