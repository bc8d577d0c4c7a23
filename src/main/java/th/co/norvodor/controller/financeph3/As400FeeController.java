/*
 * Lists As400 fee rows page by page and deletes the rows the user selects. A search post stores
 * page 1 and the form in the user's session, then calls search. A delete post removes the checked
 * rows and calls search again. search reads the page number back from the session, so the list is
 * redrawn at the page this user last searched. search asks the service for the total count and
 * that page of rows, builds the paging links, and puts the links, the rows and the form into the
 * model. Model attributes add the broker id, the bank accounts and the banks before each handler.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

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
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/As400Fee")
public class As400FeeController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400FeeController.class);
	private static final String MY_PAGE = "/financeph3/As400Fee";
	private static final String FORM_NAME = "DataAs400FeeForm";
	/**
	 * The session key for this page's number, prefixed with the form name:
	 * "DataAs400FeeForm.currentPage".
	 */
	private static final String PAGE_ATTR = FORM_NAME + ".currentPage";
	private String urlPage = "As400Fee.html";
	private As400CashConnectedService service = new As400CashConnectedService();
	/**
	 * These fields hold default paging values; per-user page state is kept in the session. The
	 * search handler resets the page to 1, and delete reuses the page this user last searched.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	/**
	 * The fallback page used by search when the session holds no Integer under PAGE_ATTR. A delete
	 * before any search in that session therefore asks for page 0.
	 */
	private int currentPage = 0;

	@ModelAttribute(value = "brokerId")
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
	public String loadPageGet(@ModelAttribute(value = FORM_NAME) DataAs400FeeForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(value = FORM_NAME) DataAs400FeeForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			HttpSession session = request.getSession(true);
			// Kept per session, so users searching at the same time do not overwrite each other's
			// page.
			session.setAttribute(PAGE_ATTR, Integer.valueOf(1));
			session.setAttribute(FORM_NAME, form);

			search(form, model, request);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL(@ModelAttribute(value = FORM_NAME) DataAs400FeeForm form,
			Map<String, Object> model, HttpServletRequest request) {
		
		// Logged before anything else, so the attempt is recorded even if the deletion then fails.
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Delete." );
		try {
			// One value for each checked checkDel box; with none checked, the servlet API returns
			// null.
			String[] key = request.getParameterValues("checkDel");
			if(VSMUtil.isNotEmpty(key)){
				service.delManualAs400Fee(key);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			}  else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}
			// The list is rebuilt whether or not anything was deleted, but only when the delete
			// did not throw. An exception skips straight to the catch, and the page then has no
			// result list.
			search(form, model, request);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			// Runs on success and on failure, so the search criteria stay on the page either way.
			model.put(FORM_NAME, form);
		}
		
		return MY_PAGE;
	}

	public void search(DataAs400FeeForm form, Map<String, Object> model, HttpServletRequest request) {

		// Reads this user's page from the session and falls back to the field when the value is
		// missing or not an Integer. For example, after a search the value is 1, so a later delete
		// redraws page 1.
		Object savedPage = request.getSession(true).getAttribute(PAGE_ATTR);
		int currentPage = savedPage instanceof Integer ? ((Integer) savedPage).intValue() : this.currentPage;
		// A local variable, so the count is not shared between requests.
		Integer totalRecordsCount = service.countDataAs400Fee(form);

		List<DataAs400FeeBean> resultList = service.listDataAS400Fee(form, currentPage, pageSize);

		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);

		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
