/*
 * Spring MVC controller for a page that imports AS400 income data for one chosen date and then
 * shows the imported rows in pages. A GET request without "p" only defaults the import date to
 * today. A GET request with "p" reloads the form from the session and shows the requested page.
 * Posting impAS400 first checks for existing rows; if any exist it shows them through searchCheck,
 * otherwise it imports and shows the new rows through search. Posting confirmSave always imports.
 * Both search methods store the form in the session, and paging links depend on that stored form.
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
import th.co.norvodor.model.beanph3.DataAs400IncomeTypeBean;
import th.co.norvodor.model.beanph3.form.DataAs400IncomeForm;
import th.co.norvodor.model.beanph3.view.VwDataAs400IncomeBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.IEDataAS400IncomeService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEDataAS400Import")
public class IEDataAS400ImportController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(IEDataAS400ImportController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400Import";
	private static final String FORM_NAME = "DataAs400IncomeForm";

	private String urlPage = "IEDataAS400Import.html";
	/**
	 * One service instance serves every request, since Spring controllers are singletons by
	 * default.
	 */
	private IEDataAS400IncomeService service = new IEDataAS400IncomeService();
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page for both search methods; also exposed to the view through getPageSize.
	 */
	private int pageSize = 100;

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		// A "p" parameter means a paging link was followed, so the bound form is replaced by the
		// session copy from the last search.
		if (request.getParameter("p") != null) {
			form = (DataAs400IncomeForm) request.getSession().getAttribute(FORM_NAME);
			// With no stored form (no earlier search in this session), nothing is searched and the
			// page renders empty.
			if (form != null) {
				try {
					// A non-numeric "p" throws here and is reported through the error message
					// below.
					int currentPage = Integer.parseInt(request.getParameter("p"));
					// A flagCheck of "1" means the last search came from the existing-data check,
					// so paging must keep using the check queries.
					if (VSMUtil.isNotEmpty(form.getFlagCheck()) && "1".equals(form.getFlagCheck())) {
						this.searchCheck(form, model, request, currentPage);
					} else {
						this.search(form, model, request, currentPage);
					}
				} catch (Exception ex) {
					log.error(ex.toString(), ex);
					super.genMessageError("ไม่สามารถค้นหาข้อมูลได้", model);
				}
			}
		} else {
			form.setDateImport(new Date());
		}
		return MY_PAGE;

	}

	@RequestMapping(method = RequestMethod.POST, params = "impAS400")
	public String methodImpAS400POST(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// "0" marks results from a fresh import; "1" marks results from the existing-data check.
		String flagButton = "0";
		try {
			List<VwDataAs400IncomeBean> vwDataAs400IncomeFormList = service
					.listVwDataAs400IncomeBeanNoPagingCheck(form);
			// Existing data found: show it instead of importing
			if (null != vwDataAs400IncomeFormList && vwDataAs400IncomeFormList.size() > 0) {
				flagButton = "1";
				form.setFlagCheck(flagButton);
				this.searchCheck(form, model, request, 1);
			} else {
				AS400OSBService as400OSBService = new AS400OSBService();
				// One sequence value tags everything this import produces, so both imports and the
				// transform work on the same group.
				BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_INCOME_SEQ");
				// Both raw imports run before callTransformData, which receives the same group id.
				as400OSBService.importIncomeByAccount(form.getDateImport(), datagroupId);
				as400OSBService.importIncomeByType(form.getDateImport(), datagroupId);
				service.callTransformData(datagroupId, super.getUserId(request), form.getDateImport());

				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
				log.info(MY_PAGE + ": User : " + super.getUserId(request) + " datagroupId = " + datagroupId);
				// search reads the new group id from the form, so the first page shows only this
				// import's rows.
				form.setDatagroupId(datagroupId);
				form.setFlagCheck(flagButton);
				this.search(form, model, request, 1);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// Unlike confirmSave, this message includes the exception text.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ " + ex, model);
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "cancelSave")
	public String cancelSave(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Returns the bare page and runs no search, so no result lists reach the view.
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "confirmSave")
	public String confirmSave(@ModelAttribute(FORM_NAME) DataAs400IncomeForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// Runs the import without the existence check and takes a new group id, so repeating it
		// for a date already imported adds another group.
		String flagButton = "0";
		try {
			AS400OSBService as400OSBService = new AS400OSBService();
			BigDecimal datagroupId = HibernateUtil.getSequenceInputName("GROUP_INCOME_SEQ");
			as400OSBService.importIncomeByAccount(form.getDateImport(), datagroupId);
			as400OSBService.importIncomeByType(form.getDateImport(), datagroupId);
			service.callTransformData(datagroupId, super.getUserId(request), form.getDateImport());
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อย", model);
			log.info(MY_PAGE + ": User : " + super.getUserId(request) + " datagroupId = " + datagroupId);
			form.setDatagroupId(datagroupId);
			form.setFlagCheck(flagButton);
			this.search(form, model, request, 1);
			model.put("flagButton", form.getFlagCheck());
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้", model);
		}
		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Returns null because the annotated methods above handle all of this controller's
		// requests.
		return null;
	}

	public void search(DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {

		// The total row count and the page slice come from separate queries; the count drives the
		// paging links.
		Integer totalRecordsCount = this.service.countDataAs400Income(form);
		List<VwDataAs400IncomeBean> resultList = this.service.listVwDataAs400IncomePaging(form, currentPage,
				this.pageSize);
		List<VwDataAs400IncomeBean> resultListGroupByHead = this.service.listVwDataAs400IncomeSumGroupByHead(form);

		List<DataAs400IncomeTypeBean> resultListIncomeType = this.service.listDataAs400IncomeTypeNoPaging(form);
		// Only the first element of the returned array is put into the model.
		String[] linkPage = this.LinkPage(request, urlPage, null, 10, currentPage, this.pageSize, 1,
				totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("resultListGroupByHead", resultListGroupByHead);
		model.put("resultListIncomeType", resultListIncomeType);
		model.put("flagButton", form.getFlagCheck());
		// Saving the form here lets a later GET with "p" repeat the same query on another page.
		request.getSession().setAttribute(FORM_NAME, form);
		model.put(FORM_NAME, form);

	}

	public void searchCheck(DataAs400IncomeForm form, Map<String, Object> model, HttpServletRequest request,
			int currentPage) {

		try {
			// Formats the import date as dd/MM/yyyy for display as "dateFrom".
			String msgDateFrom = DateUtil.toFormatString(form.getDateImport(), "dd/MM/yyyy");

			// Uses the check variants of the queries, which select data already present for the
			// form, rather than one group id.
			Integer totalRecordsCount = this.service.countDataAs400IncomeCheck(form);
			List<VwDataAs400IncomeBean> resultList = this.service.listVwDataAs400IncomePagingCheck(form, currentPage,
					this.pageSize);
			List<VwDataAs400IncomeBean> resultListGroupByHead = this.service
					.listVwDataAs400IncomeSumGroupByHeadCheck(form);
			List<DataAs400IncomeTypeBean> resultListIncomeType = this.service.listDataAs400IncomeTypeNoPagingCheck(form);
			String[] linkPage = this.LinkPage(request, urlPage, null, 10, currentPage, this.pageSize, 1,
					totalRecordsCount);

			model.put("totalRow", totalRecordsCount);
			model.put("currentPage", currentPage);
			model.put("linkPage", linkPage[0]);
			model.put("resultList", resultList);
			model.put("resultListGroupByHead", resultListGroupByHead);
			model.put("resultListIncomeType", resultListIncomeType);
			model.put("flagButton", form.getFlagCheck());
			model.put("dateFrom", msgDateFrom);

			request.getSession().setAttribute(FORM_NAME, form);
			model.put(FORM_NAME, form);

		} catch (Exception ex) {
			// Failures are only logged and no error message is added, so the page shows without
			// results.
			log.error(ex.getMessage());
		}
	}

	/**
	 * Puts the page size into the model of every request this controller handles, under the name
	 * "pageSize".
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Changes the page size for all later requests, because the controller instance is shared.
	 */
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

}
