/*
 * Serves a search page over cash-connected records, with criteria and paging kept in the session,
 * plus bulk delete. The search button stores the form and page 1 in the session and runs search.
 * Search counts the rows, reads the page number back from the session and lists up to pageSize
 * rows. A GET carrying p or d reruns the stored criteria, and p becomes the new session page. The
 * delete button removes the checked records and searches again with the posted form. Broker id,
 * both dropdowns and pageSize are put in the model before every handler.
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
import th.co.norvodor.model.service.ph3.As400CashConnectedService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/As400CashConnected")
public class As400CashConnectedController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(As400CashConnectedController.class);

	// Page
	private static final String MY_PAGE = "/financeph3/As400CashConnected";
	// Form Name
	private static final String FORM_NAME = "DataAs400CashConnectedForm";
	// session key of current page
	private static final String PAGE_ATTR = FORM_NAME + ".currentPage";
	// paging url
	private String urlPage = "As400CashConnected.html";
	// Service
	private As400CashConnectedService service = new As400CashConnectedService();
	// temp variable pagination
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	private int currentPage = 0;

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
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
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

//-----FORM
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		// A plain GET with neither p nor d, or with no criteria in the session yet, just shows the
		// empty page.
		if (request.getParameter("p") != null || request.getParameter("d") != null) {
			DataAs400CashConnectedForm criteria = (DataAs400CashConnectedForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				// If p is missing or not a number, parseInt throws and the exception is ignored,
				// so a request with only d keeps the stored page. For example, ?p=3 stores 3, and
				// search then lists page 3 of the saved criteria.
				try {request.getSession().setAttribute(PAGE_ATTR, Integer.valueOf(Integer.parseInt(request.getParameter("p"))));} catch (Exception e) {}
				this.search(criteria, model, request);
				return MY_PAGE;
			}
		}
		return MY_PAGE;
	}

//-----BUTTON SEARCH
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Each new search restarts at page 1, and the form is saved so later paging GETs reuse
			// these criteria.
			request.getSession().setAttribute(PAGE_ATTR, Integer.valueOf(1));
			request.getSession().setAttribute(FORM_NAME, form);
			this.search(form, model, request);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

//-----BUTTON del
	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME) DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info(MY_PAGE+": User : " + super.getUserId(request) + " Action Delete.");
		try {
			// Each checked value is a record key passed to the delete call. With none checked, no
			// delete runs and an error message is shown.
			String[] key = request.getParameterValues("checkDel");
			if (VSMUtil.isNotEmpty(key)) {
				service.delManualCashConnected(key);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			} else {
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}

			// Searches again with the posted form, not the session copy, at the page still stored
			// in the session.
			this.search(form, model, request);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			// This runs on success and on failure, so the page always re-renders with the criteria
			// the user posted.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	public void search(DataAs400CashConnectedForm form, Map<String, Object> model, HttpServletRequest request) {
		// get count all
		Integer totalRecordsCount = service.countDataAs400CashConnected(form);
		Integer page = (Integer) request.getSession().getAttribute(PAGE_ATTR);
		// With no page in the session yet, the page number falls back to 0.
		int currentPage = page != null ? page.intValue() : 0;
		// get data to list
		List<DataAs400CashConnectedBean> resultList = service.listDataAs400CashConnected(form, currentPage, pageSize);
		// set for pagination
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, this.pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	/**
	 * Puts the page size of 100 into the model for every request this controller handles.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Overrides the base hook with null; the annotated handlers answer requests.
		return null;
	}

}
