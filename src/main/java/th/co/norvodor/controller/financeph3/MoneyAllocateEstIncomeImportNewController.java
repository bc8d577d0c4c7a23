/*
 * Pages through estimated income rows and saves changes to them, keeping both the search form and
 * the current page number in the HTTP session. A GET without "p" resets the page to 1, fills in a
 * default month and year and searches with the submitted form. A GET with "p" stores that page and
 * reruns the criteria last saved by a search POST. The "save" POST passes the form to the service
 * and then searches again from page 1. search reads the page from the session, so each handler
 * updates that value before calling it, except when p is not a number.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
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
import th.co.norvodor.model.beanph3.form.DataMoneyEstIncomeForm;
import th.co.norvodor.model.beanph3.view.VwEstimateAppCcpBean;
import th.co.norvodor.model.service.ph3.DataMoneyEstIncomeService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/MoneyAllocateEstIncomeImportNew")
public class MoneyAllocateEstIncomeImportNewController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MoneyAllocateEstIncomeImportNewController.class);
	
	private static final String MY_PAGE = "/financeph3/MoneyAllocateEstIncomeImportNew";
	private static final String FORM_NAME = "DataMoneyEstIncomeForm";
	/**
	 * Session key for the page number, kept separate from the form stored under FORM_NAME.
	 */
	private static final String PAGE_ATTR = FORM_NAME + ".currentPage";
	
	private String urlPage = "MoneyAllocateEstIncomeImportNew.html";
	private DataMoneyEstIncomeService service = new DataMoneyEstIncomeService();
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	
	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataMoneyEstIncomeForm form, 
			Map<String, Object> model, HttpServletRequest request) throws Exception {
		
		//load page เพราะที่มีการใส่ p เข้ามา เป็น paging
		if(null != request.getParameter("p")) {
			DataMoneyEstIncomeForm criteria = (DataMoneyEstIncomeForm) request.getSession().getAttribute(FORM_NAME);
			// With p but no stored criteria, nothing is searched and the page renders without
			// results.
			if(null != criteria) {
				try {
					// A p that is not a number keeps the page number already held in the session.
					request.getSession().setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
				} catch(Exception e) {
					e.getMessage();
				}
				search(criteria, model, request);
				model.put(FORM_NAME, criteria);
			}
		//load page ปกติ ไม่มีการใส่ p เข้ามา	
		}else {
			// A plain GET does not store the form in the session, so later paging links use the
			// criteria from the last search POST, if there was one.
			request.getSession().setAttribute(PAGE_ATTR, 1);
			Date now = new Date();
			if ( VSMUtil.isEmpty(form.getMonth()) && VSMUtil.isEmpty(form.getYear()) ) {
				form.setMonth(Integer.parseInt(DateUtil.toFormatString(now, "MM")));
				form.setYear(Integer.parseInt(DateUtil.toFormatString(now, "yyyy")));
			}
			search(form, model, request);
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params="search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataMoneyEstIncomeForm form, 
			Map<String, Object> model, HttpServletRequest request) {
		try {
			request.getSession().setAttribute(PAGE_ATTR, 1);
			request.getSession().setAttribute(FORM_NAME, form);	
			search(form, model, request);
			
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params="save")
	public String methodSave(@ModelAttribute(FORM_NAME) DataMoneyEstIncomeForm form, 
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// The save always works on page 1: that page and pageSize go to the service, and the
			// search that follows also shows page 1.
			int currentPage = 1;
			request.getSession().setAttribute(PAGE_ATTR, currentPage);
			form.setUserName(super.getUserName(request));
			service.deleteAndUpdateAllocateEstIncome(form,currentPage, pageSize);
			search(form, model, request);
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย !", model);
			
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			// On failure the exception text is shown to the user and no search runs, so the result
			// list is missing from the model.
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	public void search(DataMoneyEstIncomeForm form, Map<String, Object> model, HttpServletRequest request) {
		Map<String, BigDecimal> sumTotal = new HashMap<>();
		Object page = request.getSession().getAttribute(PAGE_ATTR);
		// Without a stored Integer, the field currentPage is used, and it holds 0.
		int currentPage = page instanceof Integer ? (Integer) page : this.currentPage;
		totalRecordsCount = service.countVwEstimateAppCcpBean(form);
		List<VwEstimateAppCcpBean> resultList = service.listVwEstimateAppCpp(form, currentPage, pageSize);

		// The paging links are built from the page number and the total count; the same count is
		// put in the model as totalRow.
		String linkPage[] = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("pageSize", pageSize);
		model.put(FORM_NAME, form);
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
