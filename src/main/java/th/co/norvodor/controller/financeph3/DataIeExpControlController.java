/*
 * Lists expense control data page by page, deletes selected rows, and sends a date's data on to
 * the IE register. A search POST stores the criteria form and page 1 in the session. Later GETs
 * with a p parameter reuse those stored criteria to move between pages. GETs carrying date and
 * bankAcc search directly with the values bound from the request. Each of these paths renders
 * through search, which reads the page number from the session and fills the model with the count,
 * rows, summary and paging link. The bank account and bank drop-down maps are added to the model
 * for each request to this controller.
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
import th.co.norvodor.model.beanph3.DataIeExpControlBean;
import th.co.norvodor.model.beanph3.form.DataIeExpControlForm;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataIeExpControlService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/DataIeExpControl")

public class DataIeExpControlController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(DataIeExpControlController.class);
	private static final String MY_PAGE = "/financeph3/DataIeExpControl";
	private static final String FORM_NAME = "DataIeExpControlForm";
	private static final String PAGE_NAME = "DataIeExpControlPage";
	private String urlPage = "DataIeExpControl.html";
	private static final DataIeExpControlService service = new DataIeExpControlService();
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		// LinkedHashMap keeps the service's order in the drop-down; each key is the raw account
		// number and each label is the formatted number, " - ", then the bank name.
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(),
						VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Options are limited to the current user's broker id and broker type.
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataIeExpControlForm form, Map<String, Object> model, HttpServletRequest request)
			throws Exception {
		DataIeExpControlForm criteria = null;
		try {
			// Paging links carry p; without criteria saved by an earlier search POST in this
			// session, no search runs and no rows are shown.
			if (request.getParameter("p") != null) {
				criteria = (DataIeExpControlForm) request.getSession().getAttribute(FORM_NAME);
				if (criteria != null) {
					try {
						// A non-numeric p is ignored, and the page number stored earlier is used
						// instead.
						request.getSession().setAttribute(PAGE_NAME, Integer.parseInt(request.getParameter("p")));
					} catch (Exception e) {
					}
					search(criteria, model, request);
				}
			}
			// Entry from another page: these values are bound onto the form, and the search uses
			// them instead of session criteria.
			if (request.getParameter("date") != null && request.getParameter("bankAcc") != null) {
				request.getParameter("date");
				request.getParameter("bankAcc");
				search(form, model, request);
			}
		} catch (Exception e) {
			super.genMessageError(e.toString(), model);
			log.error(e.toString(), e);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataIeExpControlForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search restarts at page 1, and the form is kept so that later p links reuse
			// these criteria.
			request.getSession().setAttribute(PAGE_NAME, 1);
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request);
		} catch (Exception ex) {
			super.genMessageError(ex.toString(), model);
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "del")
	public String deleteMethod(@ModelAttribute(FORM_NAME) DataIeExpControlForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// The ids come from the checked "transaction" inputs; with none checked, nothing is
			// deleted.
			String[] ids = request.getParameterValues("transaction");
			if (ids != null && ids.length >= 1){
				service.deleteManual(ids);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			}else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		}finally {
			// In finally, so the list is reloaded with the current form whether the delete
			// succeeded, failed or had nothing selected.
			search(form, model, request);
		}
		
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "send")
	public String methodSendPOST(@ModelAttribute(FORM_NAME) DataIeExpControlForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			BigDecimal datagroupId;
			
			// only sent when a payment date from is given without a payment date to
			if(VSMUtil.isNotEmpty(form.getPaymentDateFrom()) && VSMUtil.isEmpty(form.getPaymentDateTo()) ){
				// A non-null group id means the data was saved, and the user is sent to the IE
				// register for that group.
				datagroupId = service.saveDataToIERegisterExp(form, super.getUserId(request));
				if (datagroupId != null) {
					super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
					return "redirect:/financeph3/IERegister.html" + "?datagroupId=" + datagroupId;
				}
			}
			// Reached when the date condition fails or the save returns null; the list is redrawn
			// with an error message.
			search(form, model, request); // No redirect
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้", model);
		} catch (Exception ex) {
			super.genMessageError(ex.toString(), model);
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	public void search(DataIeExpControlForm form, Map<String, Object> model, HttpServletRequest request) {
		// With no page in the session the search uses 0, for example on the first GET from another
		// page.
		Integer sessionPage = (Integer) request.getSession().getAttribute(PAGE_NAME);
		int currentPage = sessionPage != null ? sessionPage : 0;
		// The total is counted separately from the page query, so the paging link can cover every
		// matching row.
		Integer totalRecordsCount = service.countDataIeExpControl(form);
		List<DataIeExpControlBean> resultList = service.listDataIeExpControlPageing(form, currentPage, pageSize);
		List<DataIeExpControlForm> resultListSummary = service.listDataIeExpControlSummary(form);
		// The link builder receives a fixed 25, which equals the default pageSize; only the first
		// element of the result is used.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("resultListSummary", resultListSummary);
		// Stored under the same key as FORM_NAME, so the view shows the criteria that produced
		// these rows.
		model.put("DataIeExpControlForm", form);
	}

	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
