/*
 * Serves the search page for type-O credit statement headers. GET and the search POST bind filter
 * criteria to the form, and search counts and pages the matching rows through
 * DataTypeoCreditService, then puts the rows, total, page number and pager link into the model for
 * the MY_PAGE view. The last submitted criteria are kept in the HTTP session under FORM_NAME, so a
 * GET with a p parameter can page through them without resubmitting. The requested page goes from
 * handler to search as a request attribute, so each request carries its own page number. The
 * @ModelAttribute methods fill the drop-down maps before every handler runs.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditStHeaderForm;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeOCreditStHeaderBean;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping (value = { TypeOCreditStatementController.MY_PAGE })

public class TypeOCreditStatementController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TypeOCreditStatementController.class);

	public static final String MY_PAGE = "/financeph3/TypeOCreditStatement";
	private String urlPage = "TypeOCreditStatement.html";
	private static final String FORM_NAME = "VwDataTypeOCreditStHeaderForm";
	// Request-attribute key that passes the page number from a handler into search; the class-name
	// prefix keeps it apart from other request attributes.
	private static final String PAGE_ATTR = TypeOCreditStatementController.class.getName() + ".page";
	private static final List<String> STATUS_LIST = Arrays.asList(
			new String[] { "VERIFYING_CHEQUE", "VERIFIED_CHEQUE_PASS", "VERIFIED_CHEQUE_NOTPASS" });

	public TypeOCreditStatementController() {
		super();
	}

	// Created once with the controller and used by every request it handles.
	private DataTypeoCreditService service = new DataTypeoCreditService();
	// search works on local variables of the same names, so this field, resultList and currentPage
	// change only through their setters.
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	
	private List<VwDataTypeOCreditStHeaderBean> resultList = new ArrayList<>();
	
	// Runs before every handler here and lists all teams by passing an empty criteria bean, keyed
	// by team id in the order the service returns them. On an exception, the entries added so far
	// are still returned.
	@ModelAttribute ("teamModel")
	public Map<BigDecimal, String> getTeamModel() {
		Map<BigDecimal, String> map = new LinkedHashMap<>();
		List<MstTeamBean> resultList = new ArrayList<>();
		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();

			resultList = teamService.countMstTeamBeanForm(bean);

			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
			return map;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return map;
		}
	}
	
	@ModelAttribute ("teamModel2")
	public Map<BigDecimal, String> getTeamModel2() {
		Map<BigDecimal, String> map = new LinkedHashMap<>();
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();

		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();
			// Unlike teamModel, the criteria bean has financeFlag set to 1 before the query.
			bean.setFinanceFlag(1);

			resultList = teamService.countMstTeamBeanForm(bean);

			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
			return map;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return map;
		}
	}
	
	@ModelAttribute ("BankAccountHLits")
	public Map<String, String> getBankAccountH() {
		Map<String, String> model = new LinkedHashMap<>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				// A later group with the same id replaces the earlier name, since the key is the
				// id as text.
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@ModelAttribute ("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request){
		SaleChannelService saleChannelService = new SaleChannelService();
		// There is no catch here, so a failure from the service propagates out of model
		// preparation instead of giving an empty map.
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
	}
	
	@ModelAttribute ("merchantMappingList")
	public Map<String, String> getMerChantMappingList(){
		MerchantMappingService merchantMappingService = new MerchantMappingService();
		Map<String , String> merchant = new LinkedHashMap<>();
		List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(new MstMerchantMappingBean());
		for(MstMerchantMappingBean bean : list){
			// Key and label are both the merchant id, so duplicate ids collapse into one entry.
			merchant.put(bean.getMerchantId(), bean.getMerchantId());
		}
		return merchant;
	}

	@RequestMapping (method = RequestMethod.GET)
	public String methodGET(@ModelAttribute (FORM_NAME) VwDataTypeOCreditStHeaderForm form , Map<String, Object> model
			, HttpServletRequest request) {
		
		// bankAccountNo from the query string overrides the bound form value only when it is
		// non-empty.
		String bankAcc = request.getParameter("bankAccountNo");
		
		if(VSMUtil.isNotEmpty(bankAcc)) {
			form.setBankAccountNo(bankAcc);
		}
		
		// A p parameter means paging through the criteria saved in the session by the last search.
		// If none are saved, nothing is searched and the view gets only the model attributes.
		if (request.getParameter("p") != null) {
			VwDataTypeOCreditStHeaderForm criteria = (VwDataTypeOCreditStHeaderForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					request.setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {}		
				search(criteria, model, request);
			}
		} else {
			// Without p, the bound form is searched from page 1 and stored as the new session
			// criteria.
			methodSearchPOST(form, model, request);
			// The success message is added only when bankAccountNo was passed in.
			if(VSMUtil.isNotEmpty(bankAcc)) {
        		this.genMessageSuccess("สร้างรายการคืนค่า ธน. วงเงินบัตร Credit เรียบร้อย !", model);
        	}
		}

		return MY_PAGE;
	}

	@RequestMapping (method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute (FORM_NAME) VwDataTypeOCreditStHeaderForm form, Map<String, Object> model
			, HttpServletRequest request) {
		try {
			// Each new search starts at page 1. The form is stored in the session only after
			// search returns, so a failing search keeps the previous criteria.
			request.setAttribute(PAGE_ATTR, 1);
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
						
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The exception text is shown to the user as the error message.
			super.genMessageError(ex.toString(), model);
		}

		return MY_PAGE;
	}
	
	// The count and the page query use the same form, so totalRow matches the filter behind
	// resultList. For example, page 2 with pageSize 25 asks the service for the second slice of 25
	// rows.
	public void search(VwDataTypeOCreditStHeaderForm form, Map<String, Object> model, HttpServletRequest request) {		
		
		Object pageAttr = request.getAttribute(PAGE_ATTR);
		int currentPage = pageAttr instanceof Integer ? (Integer) pageAttr : 1;
		Integer totalRecordsCount = service.countVwDataTypeOStatementHeaderForm(form);			
		List<VwDataTypeOCreditStHeaderBean> resultList = service.listVwDataTypeOStatementHeaderFormForm(form, currentPage, pageSize);
				
		// Only the first element of the array that LinkPage returns is exposed to the view.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);			
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
	}

	// Exposes the page size, 25 unless setPageSize is called, to every view this controller
	// renders.
	@ModelAttribute ("pageSize")
	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<VwDataTypeOCreditStHeaderBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataTypeOCreditStHeaderBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	// Requests reach this controller through the annotated handler methods; this override only
	// returns null.
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
