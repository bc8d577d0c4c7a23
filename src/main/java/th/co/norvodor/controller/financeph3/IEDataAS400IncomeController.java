/*
 * Drives the AS400 income listing page. A GET with a "p" parameter replays the criteria stored in
 * the session at that page. A search POST stores the submitted form in the session and shows page
 * 1. The approve and del POSTs run a service action and then list again at the posted page. Every
 * listing goes through search, which fills the model with the row count, one page of rows,
 * per-head sums, paging links and, for a plain single-date search, a daily summary.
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
import th.co.norvodor.model.beanph3.DataIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.form.DataAs400IncomeForm;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.beanph3.view.VwDataAs400IncomeBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.IEDailyTransService;
import th.co.norvodor.model.service.ph3.IEDataAS400IncomeService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDataAS400Income")
public class IEDataAS400IncomeController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEDataAS400IncomeController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400Income";
	private static final String FORM_NAME = "DataAs400IncomeForm";
	/**
	 * Base URL that LinkPage uses to build the paging links.
	 */
	private String urlPage="IEDataAS400Income.html";
	/**
	 * One service instance is held per controller and shared by every request it handles.
	 */
	private IEDataAS400IncomeService service = new IEDataAS400IncomeService();
	
	
	/**
	 * Maps each account number to display text made of the formatted number, " - " and the bank
	 * name, kept in the service's order by the LinkedHashMap. On an exception the error is logged
	 * and the map returns with whatever entries were added before the failure.
	 */
	@ModelAttribute("bankAccountList")
    public Map<String, String> getBankAccountList() {
    	Map<String, String> model = new LinkedHashMap<String, String>();
    	BankAccountService bankAccountService = new BankAccountService();
    	try {
    		List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
    		for(MstBankAccountBean beanData : bankAccountBeans){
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
    	// The bank drop-down is scoped to the broker id and broker type of the logged-in user.
    	return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@RequestMapping( method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Page Loaded.");
		// Without "p", or with "p" but no criteria in the session, the page opens with no results.
		if (request.getParameter("p") != null) {
			DataAs400IncomeForm criteria = (DataAs400IncomeForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				int currentPage = 1;
				try {
					// A "p" that is not an integer leaves the page at 1; for example p=abc shows
					// page 1.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				search(criteria, model, request, currentPage);
			}
		}
		return MY_PAGE;
	}
	
	@RequestMapping(params="search", method=RequestMethod.POST)
	public String methodSearchPOST(@ModelAttribute(FORM_NAME)DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Search.");
		try {
			int currentPage = 1;
			// Storing the form in the session lets later GETs with "p" page through this same
			// search.
			request.getSession().setAttribute(FORM_NAME, form);
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);  
		}
		return MY_PAGE;
	}
	
	@RequestMapping(params="approve", method=RequestMethod.POST)
	public String approve(@ModelAttribute(FORM_NAME)DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request){
		try {
			log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Approve.");
			// The prepare step runs for the form's effective-date-from before the listing is
			// rebuilt, so the refreshed results reflect it.
			service.executePrepareDailyInc(super.getUserId(request),form.getEffectiveDateFrom());
			int currentPage = 1;
			try {
				// Stays on the page the user was viewing, or falls back to 1 when "p" is missing
				// or malformed.
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
			}
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE ;
	}
	
	/**
	 * Sends the same form to separate count, paged-list and grouped-sum service calls. The count
	 * and page size feed LinkPage, and only element 0 of its result goes to the view.
	 */
	public void search(DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		int pageSize = form.getPageSize();
		int totalRecordsCount = service.countVwDataAs400Income(form);
		List<VwDataAs400IncomeBean> resultList = service.listVwDataAs400IncomePaging(form, currentPage, pageSize);
		List<VwDataAs400IncomeBean> resultListGroupByHead = service.listVwDataAs400IncomeSumGroupByHead(form);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("resultListGroupByHead", resultListGroupByHead);	
		
		// Daily summary only applies when searching by a single effective date with no other criteria
		if(VSMUtil.isNotEmpty(form.getEffectiveDateFrom()) && 
			VSMUtil.isEmpty(form.getEffectiveDateTo()) && 
			VSMUtil.isEmpty(form.getBankCode()) &&
			VSMUtil.isEmpty(form.getBankAccountNo()) &&
			VSMUtil.isEmpty(form.getTotalAmountFrom()) &&
			VSMUtil.isEmpty(form.getTotalAmountTo()) &&
			VSMUtil.isEmpty(form.getAccountType()) &&
			VSMUtil.isEmpty(form.getBkType()) &&
			VSMUtil.isEmpty(form.getHeadBankAccountNo()) &&
			VSMUtil.isEmpty(form.getBusinessTypeCode())){
			IEDailyTransService transService = new IEDailyTransService();
			VwDataIeDailyTransForm transForm = new VwDataIeDailyTransForm();
			transForm.setEffectiveDate(form.getEffectiveDateFrom());
			// Limits the daily summary to records of the data_as400_income source for that
			// effective date.
			transForm.setDataSource("data_as400_income");
			List<DataIeDailyTransHeaderBean> listDataIeDailyTransHeaderBean = transService.sumDataIeDailyTrans(transForm);
			// Flag 0 and summaryDailyValue are set only when the first summarized total is
			// strictly greater than one. A total of exactly 1 falls through: flag 1 is set if
			// grouped rows exist. With neither condition met, neither key is set.
			if(listDataIeDailyTransHeaderBean.size() > 0 && listDataIeDailyTransHeaderBean.get(0).getTotalAmount().compareTo(BigDecimal.ONE) > 0){
				model.put("summaryDailyValue", listDataIeDailyTransHeaderBean.get(0).getTotalAmount());
				model.put("summaryDailyFlag", new Integer(0));
			}else if(resultListGroupByHead.size() > 0){
				model.put("summaryDailyFlag", new Integer(1));
			}
		}
		// The form is put back so the view shows the criteria that produced these results.
		model.put(FORM_NAME, form);
	}
	
	@RequestMapping(params="del", method=RequestMethod.POST)
	public String methodSearchPOSTDEL(@ModelAttribute(FORM_NAME)DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		log.info(MY_PAGE + ": User : " + super.getUserId(request) + " Action Delete.");
		try {
			// Each checked "checkDel" value is passed as a key to delManual. With no box checked,
			// an error message is added but the listing is still refreshed.
			String[] key = request.getParameterValues("checkDel");
			if(VSMUtil.isNotEmpty(key)){
				service.delManual(key);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
			}else{
				super.addMessagesError("กรุณาเลือกข้อมูลที่ต้องการลบ ", model);
			}
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
			}
			search(form, model, request, currentPage);
		} catch (Exception ex) {
			// If the delete or the refresh throws, only a generic message is shown and the page
			// returns without results. The finally block still puts the form in the model.
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		}finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		return null;
	}
}
