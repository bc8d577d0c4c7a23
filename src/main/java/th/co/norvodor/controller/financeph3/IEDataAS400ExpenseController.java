/*
 * Lists expense rows for a month and year with paging and two summary lists, and deletes checked
 * rows. The first GET, with neither "p" nor "d", only presets month and year to the current date.
 * The search POST stores the form in the session and shows page 1. A later GET with "p" or "d"
 * reruns those stored criteria at page "p". The delete POST removes the checked keys, then
 * searches again with the posted form. The bank, account, system-code and page-size model
 * attributes are built before every handler.
 */
package th.co.norvodor.controller.financeph3;

import java.util.Date;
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
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataMoneyAS400ExpenseService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/IEDataAS400Expense")
public class IEDataAS400ExpenseController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEDataAS400ExpenseController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400Expense";
	private static final String FORM_NAME = "DataAs400ExpenseForm";
	private String urlPage = "IEDataAS400Expense.html";

	private DataMoneyAS400ExpenseService service = new DataMoneyAS400ExpenseService();

	/**
	 * Only exposed as the "pageSize" model attribute; search takes its page size from the form
	 * instead.
	 */
	private int pageSize = 100;

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		// A LinkedHashMap keeps the service's order; keys are raw account numbers and labels are
		// the formatted number plus the bank name.
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
						+ beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			// On failure the map built so far, possibly empty, is still returned, so the page
			// still renders.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@ModelAttribute("sysCodeList")
	public Map<String, String> getSysCodeList(HttpServletRequest request) {
		return service.listMstExpenseSysCode();
	}

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		
		try {
			if(request.getParameter("p") == null && request.getParameter("d") == null){
				Date now = new Date();
				form.setMonth(Integer.parseInt(DateUtil.toFormatString(now, "MM")));
				form.setYear(Integer.parseInt(DateUtil.toFormatString(now, "yyyy")));
			}else {
				// Paging reuses the criteria stored by the search POST, not the freshly bound
				// form; with no stored criteria nothing is searched.
				DataAs400ExpenseForm criteria = (DataAs400ExpenseForm) request.getSession().getAttribute(FORM_NAME);
				if (criteria != null) {
					int currentPage = 1;
					try {
						// A missing or non-numeric "p" makes parseInt throw, which leaves the page
						// at 1.
						currentPage = Integer.parseInt(request.getParameter("p"));
					} catch (Exception e) {
						
					}
					search(criteria, model, request, currentPage);
				}	
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
			super.genMessageError(e.toString(), model);	
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			int currentPage = 1;
			// Stored before searching so that page links, which arrive as GET requests, can
			// rebuild the same query.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	public void search(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		int pageSize = form.getPageSize();
		// The total count drives the page links, while the row list holds only the requested page.
		int totalRecordsCount = service.countDataAs400Expense(form);
		List<DataAs400ExpenseBean> resultList = service.listDataAs400Expense(form, currentPage, pageSize);
		List<DataAs400ExpenseForm> resultListSummary = service.listDataAs400ExpenseSummaryAmountAndFee(form);
		List<DataAs400ExpenseForm> resultListSummary2 = service.listDataAs400ExpenseSummaryAmountAndFee2(form);

		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		// Only the first element of the LinkPage result is put in the model.
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("resultListSummary", resultListSummary);
		model.put("resultListSummary2", resultListSummary2);
		
		
		
		request.getSession().getAttribute(FORM_NAME);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			
			// "checkDel" holds the key of each ticked row; with none ticked, nothing is deleted
			// and only an error message is added.
			String[] key = request.getParameterValues("checkDel");
			if(VSMUtil.isNotEmpty(key)) {
				service.delManual(key);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);	
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
				
			}
			// The list is rebuilt from the posted form at the posted page, so the page shows the
			// rows left after deletion.
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
