/*
 * Imports monthly expense data from AS400 for a date range and pages through the result, using the
 * same flow as the daily import. The impAS400 POST counts existing monthly rows for the range and
 * either shows them with flagCheck "1" for confirmation, or imports at once. An import takes a
 * group id from the sequence, runs the monthly AS400 import and then the monthly transform, and
 * searches that batch. search and searchCheck store the form in the session under the same key the
 * daily controller uses, so the last search in either page decides what a paging GET repeats.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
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
import th.co.norvodor.model.beanph3.DataAs400ExpenseMonthlyBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.DataMoneyAS400ExpenseService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value="/financeph3/IEDataExpenseMonthlyAS400Import")
public class IEDataExpenseMonthlyAS400ImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEDataExpenseMonthlyAS400ImportController.class);
	private static final String MY_PAGE = "/financeph3/IEDataExpenseMonthlyAS400Import";
	private static final String FORM_NAME = "IEDataAS400ExpenseForm";
	private String urlPage = "IEDataExpenseMonthlyAS400Import.html";
	private DataMoneyAS400ExpenseService service = new DataMoneyAS400ExpenseService();

	/**
	 * Written by search and searchCheck on every call; under singleton scope it holds the count
	 * from whichever request ran last.
	 */
	private Integer totalRecordsCount = 0;

	private int pageSize = 100;

	@SuppressWarnings("unchecked")
	@RequestMapping(method=RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request) throws Exception {
		// A paging link reruns the stored search, either the duplicate check or the batch listing,
		// depending on flagCheck.
		if(request.getParameter("p")!=null){
			DataAs400ExpenseForm sessionForm = (DataAs400ExpenseForm)request.getSession().getAttribute("DataAs400ExpenseForm");
			if(sessionForm!=null){
				try {
					int pn = Integer.parseInt(request.getParameter("p"));
					if(VSMUtil.isNotEmpty(sessionForm.getFlagCheck()) && "1".equals(sessionForm.getFlagCheck())){
						searchCheck(sessionForm, model, request,pn);
					}else{
						search(sessionForm, model, request,pn);
					}
				} catch (Exception e) {
					log.error(e.toString(), e);
					super.genMessageError("ไม่สามารถค้นหาข้อมูลได้", model);
				}
			}
		}else{
			// Defaults match the daily page: To is yesterday and From is the previous working day,
			// e.g. Sunday the 9th gives 7th to 8th; the expense date is set but the monthly import
			// uses only From and To.
			Date currDate = new Date();
			form.setDateImportExpense(currDate);
			Calendar calFrom = Calendar.getInstance();
			calFrom.setTime(currDate);
			
			Calendar calTo = Calendar.getInstance();
			calTo.setTime(currDate);
			calTo.set(Calendar.DATE, calTo.get(Calendar.DATE)-1);
			form.setDateImportTo(calTo.getTime());
			if(calFrom.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)
				calFrom.set(Calendar.DATE, calFrom.get(Calendar.DATE)-3);
			else if(calFrom.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
				calFrom.set(Calendar.DATE, calFrom.get(Calendar.DATE)-2);
			else
				calFrom.set(Calendar.DATE, calFrom.get(Calendar.DATE)-1);
			form.setDateImportFrom(calFrom.getTime());
		}
		return MY_PAGE;
	}
	@SuppressWarnings("unchecked")
	@RequestMapping(method=RequestMethod.POST ,params={"impAS400"})
	public String methodImpAS400POST(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request) {
		String flag_btn = "0";
		try {
			String paymentDateFrom = DateUtil.convertedToYMD(form.getDateImportFrom());
			String paymentDateTo = DateUtil.convertedToYMD(form.getDateImportTo());
			int countMonthly = 0;
			// Only the To date gates the duplicate count; with no To date the count stays 0 and
			// the import branch runs.
			if(VSMUtil.isNotEmpty(form.getDateImportTo()))
				countMonthly = service.countListDataAs400ExpenseMonthlyNoPageingCheckOnlinePlus(form);
			// Existing monthly rows are reported through countOnlinePlus, which the check view
			// shows.
			if(countMonthly>0){
				flag_btn = "1";
				form.setFlagCheck(flag_btn);
				form.setCountOnlinePlus(countMonthly);
				searchCheck(form, model, request, 1);
			}else{
				AS400OSBService as400OSBService = new AS400OSBService();
				 // The sequence is shared with the daily import, so monthly and daily batches
				 // never receive the same group id.
				 BigDecimal input_name = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
				// Without a To date no import runs, but the transform and search still run for the
				// new, empty group id.
				if(VSMUtil.isNotEmpty(form.getDateImportTo()))
					as400OSBService.importDataExpenseMonthly("ALL", paymentDateFrom, paymentDateTo, super.getUserId(request), input_name);
				// Must follow the import, because it works on the rows tagged with input_name.
				service.callTransformDataMonthly(input_name, super.getUserId(request));
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
				form.setDatagroupId(input_name);
				form.setFlagCheck(flag_btn);
				search(form, model, request,1);
			}
			
		} catch (Exception ex) {
			// Also catches the RuntimeException that searchCheck rethrows, so check failures show
			// the save-error message here.
			log.error(ex.toString(),ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			
		}
		return MY_PAGE;
	}
	
	@SuppressWarnings("unchecked")
	@RequestMapping(method=RequestMethod.POST ,params={"cancelSave"})
	public String cancelSave(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request) {
		// Imports nothing and shows the page again.
		return MY_PAGE;
	}
	
	@SuppressWarnings("unchecked")
	@RequestMapping(method=RequestMethod.POST ,params={"confirmSave"})
	public String confirmSave(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request) {
		String flag_btn = "0";
		try {
			String paymentDateFrom = DateUtil.convertedToYMD(form.getDateImportFrom());
			String paymentDateTo = DateUtil.convertedToYMD(form.getDateImportTo());
			AS400OSBService as400OSBService = new AS400OSBService();
			
			 BigDecimal input_name = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_SEQ");
			 // The confirmed import is gated by the From date, while the first attempt is gated by
			 // the To date.
			 if(VSMUtil.isNotEmpty(form.getDateImportFrom()))
				as400OSBService.importDataExpenseMonthly("ALL", paymentDateFrom, paymentDateTo, super.getUserId(request), input_name);
			 service.callTransformDataMonthly(input_name, super.getUserId(request));
			 super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
			 form.setDatagroupId(input_name);
			 // Flag "0" makes later paging list the imported batch instead of the check rows.
			 form.setFlagCheck(flag_btn);
			 search(form, model, request,1);
			 model.put("flagButton", form.getFlagCheck());
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
			
		}
		return MY_PAGE;
	}
	
	@SuppressWarnings("unchecked")
	public void search(DataAs400ExpenseForm data,Map<String, Object> modelMap, HttpServletRequest request,int currentPage) {
		// Counts the rows of the batch in the form; the same value goes to LinkPage and the model.
		Integer totalRecordsCount = this.service.countDataAs400ExpenseMonthly(data);
		this.totalRecordsCount = totalRecordsCount;
		List<DataAs400ExpenseMonthlyBean> resultList = this.service.listDataAs400ExpenseMonthly(data,currentPage, this.pageSize);
		
		
		String params = null;
		int totalRowDisplay = 10;
		int showPageRange = 1;

		// With pageSize 100, a count of 250 gives three pages of results.
		String[] linkPage = LinkPage(request, urlPage, params, totalRowDisplay,currentPage, this.pageSize, showPageRange,totalRecordsCount);
		modelMap.put("totalRow", totalRecordsCount);
		modelMap.put("currentPage", currentPage);
		modelMap.put("linkPage", linkPage[0]);
		modelMap.put("resultList", resultList);
		modelMap.put("flagButton", data.getFlagCheck());

		// The same session key as the daily controller, so both pages overwrite each other's
		// stored form.
		request.getSession().setAttribute("DataAs400ExpenseForm", data);
		modelMap.put(FORM_NAME,data);
		
	}
	
	@SuppressWarnings("unchecked")
	public void searchCheck(DataAs400ExpenseForm data,Map<String, Object> modelMap, HttpServletRequest request,int currentPage) {
		try {
			String strDateFrom = DateUtil.toFormatString(data.getDateImportFrom(),"dd/MM/yyyy");
			String strDateTo = DateUtil.toFormatString(data.getDateImportTo(),"dd/MM/yyyy");
			// Counts monthly rows that already exist for the range, the same kind of count the
			// import handler used to decide on the check.
			Integer totalRecordsCount = this.service.countDataAs400ExpenseMonthlyCheck(data);
			this.totalRecordsCount = totalRecordsCount;
			List<DataAs400ExpenseMonthlyBean> resultList = this.service.listDataAs400ExpenseMonthlyCheck(data,currentPage, this.pageSize);
			
			String params = null;
			int totalRowDisplay = 10;
			int showPageRange = 1;

			String[] linkPage = LinkPage(request, urlPage, params, totalRowDisplay,currentPage, this.pageSize, showPageRange,totalRecordsCount);
			modelMap.put("totalRow", totalRecordsCount);
			modelMap.put("currentPage", currentPage);
			modelMap.put("linkPage", linkPage[0]);
			modelMap.put("resultList", resultList);
			modelMap.put("flagButton", data.getFlagCheck());
			modelMap.put("countOnlinePlus", data.getCountOnlinePlus());
			modelMap.put("dateFrom", strDateFrom);
			modelMap.put("dateTo", strDateTo);
			
			
			request.getSession().setAttribute("DataAs400ExpenseForm", data);
			modelMap.put(FORM_NAME,data);
		} catch (Exception e) {
			log.error(e.toString(), e);
			// Rethrown rather than reported, so each caller's own catch picks the message: the
			// search error for GET paging, the save error for impAS400.
			throw new RuntimeException(e);
		}
		
	}
	

	/**
	 * Adds "pageSize" to the model before each handler of this controller.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Returns no view; the mapped methods above produce this controller's pages.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

}
