/*
 * Lists As400 fee rows page by page for the search criteria posted from the page. A GET only shows
 * the page. A search post stores the form in the session, sets the page to 1 and calls search.
 * search asks the service for the total count and one page of rows, builds the page links, and
 * puts the results and the form into the model. The paging state lives in instance fields that
 * every request to this controller instance shares. Both methods are synchronized on the instance
 * so that one request's writes and reads of those fields are not interleaved with another's.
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
@RequestMapping(value = "/financeph3/As400FeeAs400Import")
public class As400FeeAs400ImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400FeeAs400ImportController.class);
	private static final String MY_PAGE = "/financeph3/As400FeeAs400Import";
	private static final String FORM_NAME = "DataAs400FeeForm";
	private String urlPage = "As400FeeAs400Import.html";
	private As400CashConnectedService service = new As400CashConnectedService();
	/**
	 * Overwritten by every search call with the service's count for the form's criteria, then read
	 * back in the same call.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	/**
	 * Starts at 0 and is set to 1 by each search post before search reads it.
	 */
	private int currentPage = 0;

	@ModelAttribute(value = "brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	/**
	 * Maps each account number to its formatted number and bank name in search order. If the
	 * search throws, the entries added so far are returned.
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
	public String loadPageGet(@ModelAttribute(value = FORM_NAME) DataAs400FeeForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public synchronized String methodSearchPOST(@ModelAttribute(value = FORM_NAME) DataAs400FeeForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			// Every new search starts from the first page.
			currentPage = 1;
			HttpSession session = request.getSession(true);
			// The form is kept in the session under FORM_NAME.
			session.setAttribute(FORM_NAME, form);

			search(form, model, request);

		} catch (Exception ex) {
			// Errors are only logged; the page is returned without any result attributes.
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * Counts first, then requests page currentPage of size pageSize, both using the same form.
	 * Called on its own it uses whatever currentPage holds, which is 0 before any search post.
	 */
	public synchronized void search(DataAs400FeeForm form, Map<String, Object> model, HttpServletRequest request) {

		totalRecordsCount = service.countDataAs400Fee(form);

		List<DataAs400FeeBean> resultList = service.listDataAS400Fee(form, currentPage, pageSize);

		// LinkPage builds the paging links from urlPage, the current page, the page size and the
		// count; only element 0 of its result is used.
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
