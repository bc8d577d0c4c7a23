/*
 * Spring MVC controller for a page that imports one day of expense data, pages through the
 * imported rows and confirms re-imports. A GET either defaults the import date to today or, given
 * a "p" page parameter, re-runs the last search stored in the session at that page. The import
 * POST first looks for existing check rows for the form; if any exist, it lists them with
 * flagCheck "1" so the user can confirm or cancel. Otherwise it imports into a new group,
 * transforms the rows and lists them with flagCheck "0". Both search methods save the form in the
 * session, and the paging GET needs that saved form.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.beanph3.DataAs400ExpenseMdcBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseMdcForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.IEDataAS400ExpenseMdcService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@SuppressWarnings("serial")
@Controller
@RequestMapping(value = "/financeph3/IEDataAS400ImportExpenseMDC")
public class IEDataAS400ImportExpenseMDCController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEDataAS400ExpenseMDCController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400ImportExpenseMDC";
	private static final String FORM_NAME = "DataAs400ExpenseMdcForm";
	private String urlPage = "IEDataAS400ImportExpenseMDC.html";
	
	/**
	 * One service instance is held by the controller and used by every request it handles.
	 */
	private IEDataAS400ExpenseMdcService service = new IEDataAS400ExpenseMdcService();
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page for both search variants; it is also exposed to views through the pageSize
	 * model attribute.
	 */
	private int pageSize = 100;
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Returns null because each request is handled by the annotated mapping methods below.
		return null;
	}
	
	//Load data Get
	@SuppressWarnings("unused")
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(
			@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model, HttpServletRequest request)
			throws Exception {
		// A "p" parameter means a paging request; without it the page opens fresh with a default
		// date.
		if (request.getParameter("p") != null){
			// The form is read from the session where search or searchCheck left it, so paging
			// works only after one of them has run.
			DataAs400ExpenseMdcForm criteria = (DataAs400ExpenseMdcForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria !=null){
				// A non-numeric "p" throws inside this try, and the error is logged and shown on
				// the page.
				try {
					// get page
					int currentPage = Integer.parseInt(request.getParameter("p"));
					// next page
					if(VSMUtil.isNotEmpty(criteria.getFlagCheck()) && "1".equals(criteria.getFlagCheck())){
						searchCheck(criteria, model, request, currentPage);
					}else{
						search(criteria, model, request, currentPage);
					}
				} catch (Exception e) {
					log.error(e.toString(), e);
					super.genMessageError(e.toString(), model);
				}
			}
		}else{
			// For example, opening the page without "p" fills the import date with the current
			// date.
			form.setDateImportFrom(new Date());
		}
		return MY_PAGE;
	}
	
	//เรียก OSB แล้ว save tmp :  financeph3/IEDataAS400ImportExpenseMDC.html
	@SuppressWarnings("unused")
	@RequestMapping(method = RequestMethod.POST,params = "impAS400")
	public String methodImpAS400POST(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model,HttpServletRequest request) {
		String flagButton = "0";
		try {
			
			// The same formatted date is later passed as both bounds of the import, so one day is
			// fetched.
			String strDateFrom = DateUtil.convertedToYMD(form.getDateImportFrom());
			// เช็คข้อมูลใน temp ว่ามีข้อมูลไม่ได้อยู่ แสดงจาก DB TMP
			List<DataAs400ExpenseMdcBean> bean = service.listDataAs400ExpenseMdcNoPageingCheck(form);
			
			// A non-empty list means data for this form already exists, so nothing is imported
			// until the user confirms.
			if(null != bean && bean.size() > 0 ){
				flagButton = "1";
				form.setFlagCheck(flagButton);
				searchCheck(form, model, request, 1);
			}else{
				//บันทึก temp + เพิ่มทำลำดับ group ด้วย
				AS400OSBService as400OSBService = new AS400OSBService();
				// Each import draws a fresh group id from the sequence, so every run tags its rows
				// with its own group.
				BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_MDC_SEQ");
				log.info("datagroupId MDC from AS400 >>>>> "+datagroupId);
				
				as400OSBService.importDataExpenseCheque(strDateFrom,strDateFrom,datagroupId);
				//tmp  to DATA_AS400_EXPENSE_MDC
				Integer countReceive = service.callTransformData(datagroupId,super.getUserId(request));
				if(countReceive > 0){
					super.genMessageSuccess("นำเข้าข้อมูลและสร้างใบเสร็จรับเงิน AUTO จำนวน "+countReceive+" รายการให้เรียบร้อยแล้ว", model);
				}else{
					super.genMessageSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว [ไม่มีการสร้างใบเสร็จรับเงิน]", model);
				}
				
				// The group id and flag "0" are set before search, which stores the form in the
				// session for later paging.
				form.setDatagroupId(datagroupId);
				form.setFlagCheck(flagButton);
				search(form, model, request, 1);
				
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
			
			String txt = "ไม่สามารถนำเข้าข้อมูลได้  : "+ex.toString();
			// When the exception text contains 20101 past its first character, a specific message
			// replaces the generic one.
			if(ex.toString().indexOf("20101") > 0 ){
				txt = "สามารถนำเข้าข้อมูลได้ แต่ไม่สามารถสร้างใบเสร็จรับเงิน AUTO ได้เนื่องจากพบข้อมูลใบเสร็จรับเงินมีอยู่แล้วในระบบ";
			}
			
			super.genMessageError(txt, model);
		}
		return MY_PAGE;
	}
	
	//cancelSave
	@RequestMapping(method = RequestMethod.POST,params = "cancelSave")
	public String cancelSave(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model,HttpServletRequest request) {
		// Returns the page without importing, so the check rows stay as they are.
		return MY_PAGE;
	}
	
	//confirmSave
	@RequestMapping(method = RequestMethod.POST,params = "confirmSave")
	public String confirmSave(@ModelAttribute(FORM_NAME) DataAs400ExpenseMdcForm form, Map<String, Object> model,HttpServletRequest request) {
		// Flag "0" sends later paging requests through search instead of searchCheck.
		String flagButton = "0";
		try {
			
			String strDateFrom = DateUtil.convertedToYMD(form.getDateImportFrom());
			
			//บันทึก temp + เพิ่มทำลำดับ group ด้วย
			AS400OSBService as400OSBService = new AS400OSBService();
			BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_EXPENSE_MDC_SEQ");
			log.info("datagroupId MDC from AS400 [confirmSave] >>>>> "+datagroupId);
			
			// Unlike the import POST, this path imports without checking for existing rows first.
			as400OSBService.importDataExpenseCheque(strDateFrom,strDateFrom,datagroupId);
			//tmp  to DATA_AS400_EXPENSE_MDC
			Integer countReceive = service.callTransformData(datagroupId,super.getUserId(request));
			if(countReceive > 0){
				super.genMessageSuccess("นำเข้าข้อมูลและสร้างใบเสร็จรับเงิน AUTO จำนวน "+countReceive+" รายการให้เรียบร้อยแล้ว", model);
			}else{
				super.genMessageSuccess("นำเข้าข้อมูลเรียบร้อยแล้ว [ไม่มีการสร้างใบเสร็จรับเงิน]", model);
			}
			log.info("/financeph3/IEDataAS400ImportExpenseMDC: User : "+super.getUserId(request)+" datagroupId = "+datagroupId);
			
			form.setDatagroupId(datagroupId);
			form.setFlagCheck(flagButton);
			search(form, model, request, 1);
			// search does not put flagButton in the model, so it is added here; the import POST's
			// normal path does not add it.
			model.put("flagButton", form.getFlagCheck());
			
		}catch (Exception ex) {
			log.error(ex.toString(),ex);
			String txt = "ไม่สามารถนำเข้าข้อมูลได้  : "+ex.toString();
			// The same 20101 text test as the import POST picks the message here.
			if(ex.toString().indexOf("20101") > 0 ){
				txt = "สามารถนำเข้าข้อมูลได้ แต่ไม่สามารถสร้างใบเสร็จรับเงิน AUTO ได้เนื่องจากพบข้อมูลใบเสร็จรับเงินมีอยู่แล้วในระบบ";
			}
			super.genMessageError(txt, model);
		}
		return MY_PAGE;
	}
	
	//ไป  financeph3/IEDataAS400ImportExpenseMDC.html
	public void search(
			DataAs400ExpenseMdcForm form
			,Map<String, Object> model
			,HttpServletRequest request
			,int currentPage
			){
				
		// This local count hides the field of the same name, which this method leaves unchanged.
		Integer totalRecordsCount = service.countDataAs400ExpenseMdc(form);
		List<DataAs400ExpenseMdcBean> resultList = service.listDataAs400ExpenseMdcPaging(form, currentPage, pageSize);
		List<DataAs400ExpenseMdcBean> resultListSummary = service.listDataAs400ExpenseMDCSummary(form);
		// Only the first element of the returned link array is used for the page.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
        model.put("currentPage", currentPage);
        model.put("linkPage", linkPage[0]); 
        model.put("resultList", resultList);
        model.put("resultListSummary", resultListSummary);
        // Saving the form here lets a later GET with "p" rebuild this listing.
        request.getSession().setAttribute(FORM_NAME, form);
        model.put(FORM_NAME, form);
	}

	public void searchCheck(
			DataAs400ExpenseMdcForm form
			,Map<String, Object> model
			,HttpServletRequest request
			,int currentPage
			){
				
		try {
			
			// The import date as dd/MM/yyyy is shown to the user as dateFrom.
			String msgDateFrom = DateUtil.toFormatString(form.getDateImportFrom(), "dd/MM/yyyy");
			Integer totalRecordsCount = service.countDataAs400ExpenseMdcCheck(form);
			List<DataAs400ExpenseMdcBean> resultList = service.listDataAs400ExpenseMdcPageingCheck(form, currentPage, pageSize);
			List<DataAs400ExpenseMdcBean> resultListSummary = service.listDataAs400ExpenseMDCSummaryCheck(form);
			String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
			model.put("totalRow", totalRecordsCount);
            model.put("currentPage", currentPage);
            model.put("linkPage", linkPage[0]); 
            model.put("resultList", resultList);
            model.put("resultListSummary", resultListSummary);
            // The flag is passed to the view, which can use it to pick its buttons.
            model.put("flagButton", form.getFlagCheck());
            model.put("dateFrom", msgDateFrom);
            request.getSession().setAttribute(FORM_NAME, form);
            model.put(FORM_NAME, form);
        
		} catch (Exception ex) {
			// The error is logged and shown to the user. The model may be left partly filled.
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
	}
	/**
	 * Exposed as a model attribute, so it reaches the model of each request this controller
	 * handles.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Changes the page size on the shared controller instance, which affects later requests.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
