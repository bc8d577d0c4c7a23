/*
 * Serves a search page over credit header view records, and every handler returns the MY_PAGE
 * view. Before each handler, the @ModelAttribute methods rebuild the drop-down maps: teams, a
 * filtered team list, bank account groups, the user's bank accounts and merchant ids. A POST with
 * "search" lists page 1 and stores the form in the session under FORM_NAME, and a GET with "p"
 * reruns that stored search on the given page. Without a session scope, Spring keeps one instance
 * of the controller, so its fields are shared by all requests.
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.beanph3.form.VwDataTypeoCreditHeaderForm;
import th.co.norvodor.model.beanph3.master.MstTeamBean;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditHeaderBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstTeamService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.ph3.DataTypeoCreditService;

@Controller
@RequestMapping(DataTypeoCreditController.MY_PAGE)
public class DataTypeoCreditController  extends AbstractMTLRAMController{
	private Logger log = Logger.getLogger(DataTypeoCreditController.class);
	// MASTER PAGE TO JSP
	public static final String MY_PAGE = "/financeph3/DataTypeoCredit";
	private String urlPage = "DataTypeoCredit.html";
	private static final String FORM_NAME = "VwDataTypeoCreditHeaderForm";
	//
	private static final List<String> STATUS_LIST = Arrays.asList(new String[]{"VERIFYING_CHEQUE"
			,"VERIFIED_CHEQUE_PASS"
			,"VERIFIED_CHEQUE_NOTPASS"});
	/**
	 * This single service object is used by every request, because the controller has one
	 * instance.
	 */
	private DataTypeoCreditService service = new DataTypeoCreditService();
	// MASTER DATA/FIELD
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	/**
	 * The public three-argument search uses this page, which stays 0 unless setCurrentPage is
	 * called.
	 */
	private int currentPage = 0;
	
	/**
	 * search never writes this field, because its locals shadow it.
	 */
	private List<VwDataTypeoCreditHeaderBean> resultList = new ArrayList<VwDataTypeoCreditHeaderBean>();
	
	@ModelAttribute("teamModel")
	public Map<BigDecimal, String> getTeamModel() {
		// LinkedHashMap keeps the service's order. A repeated team id keeps its first position but
		// takes the last name.
		Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();

		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();
			resultList = teamService.countMstTeamBeanForm(bean);
			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return map;
	}
 	@ModelAttribute("teamModel2")
	public Map<BigDecimal, String> getTeamModel2() {
		Map<BigDecimal, String> map = new LinkedHashMap<BigDecimal, String>();
		List<MstTeamBean> resultList = new ArrayList<MstTeamBean>();
		try {
			MstTeamService teamService = new MstTeamService();
			MstTeamBean bean = new MstTeamBean();
			// Same query as teamModel, except that financeFlag is set to 1 on the query bean.
			bean.setFinanceFlag(1);
			resultList = teamService.countMstTeamBeanForm(bean);
			for (MstTeamBean beansTeam : resultList) {
				map.put(beansTeam.getTeamId(), beansTeam.getTeamFullName());
			}
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return map;
	}

 	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			// Group ids become string keys, each mapped to its group name.
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Rebuilt on every request from the user in the session.
		return saleChannelService.listUserAccountNoDDL1(super.getUserSession(request));
		
	}
	
	@ModelAttribute("merchantMappingList")
	public Map<String, String> getMerChantMappingList() {
		MerchantMappingService merchantMappingService = new MerchantMappingService();
		Map<String, String> merchant = new LinkedHashMap<String, String>();
		// There is no try/catch here, so a service failure fails the request, unlike the other
		// maps. Merchant ids serve as both key and label, and duplicates collapse into one entry.
		List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(new MstMerchantMappingBean());
		for(MstMerchantMappingBean bean : list){
			merchant.put(bean.getMerchantId(), bean.getMerchantId());
		}
		return merchant;
	}
	/**
	 * Shows the page; with parameter "p" repeats the last search on that page.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 * @return
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
		
		// When "p" is present but the session holds no criteria, this falls through to the empty
		// list below.
		if (request.getParameter("p") != null) {
			VwDataTypeoCreditHeaderForm criteria = (VwDataTypeoCreditHeaderForm)request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				int page = 1;
				try {
					// A non-numeric "p" shows the first page.
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				// search puts the stored criteria under FORM_NAME, replacing the freshly bound
				// form, so the page shows the last search.
				search(criteria, model, request, page);
				return MY_PAGE;
			}
		}
		// An empty list lets the table render before any search has run.
		model.put("resultList", new ArrayList<VwDataTypeoCreditHeaderBean>());
		
		return MY_PAGE;
	}
	
	/**
	 * Searches from the first page and keeps the criteria in the session.
	 * 
	 * @param model
	 * @param form
	 * @param request
	 * @return
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
				int page = 1;
				search(form, model, request, page);
				// The form is stored only after search returns; if search throws, the earlier
				// criteria stay in the session.
				request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception e) {
			log.error(e.toString(), e);
		}
		return MY_PAGE;
	}
	
	public void search(VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, this.currentPage);
	}

	private void search(VwDataTypeoCreditHeaderForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {
		BigDecimal brokerId = super.getUserBrokerId(request);
		BrokerService brokerService = new BrokerService();
		// The form's bank code and account number, together with the user's broker, select the
		// sale channels.
		List<MstSaleChannelBrokerBean> saleChannelBrokers = brokerService.FindingSaleChannel(form.getBankCode(),form.getBankAccountNo(),brokerId);
		// Only the first matching sale channel is used; an empty match list gives none.
		Integer saleChannelId = saleChannelBrokers.isEmpty() ? null : saleChannelBrokers.get(0).getSaleChannelId();

		// The count and the page query use only the form; saleChannelId is passed to the view and
		// does not narrow them.
		Integer totalRecordsCount = this.service.countVwDataTypeoCreditHeader(form);
		// These locals shadow the fields, so totalRecordsCount and resultList on the controller
		// stay unchanged.
		List<VwDataTypeoCreditHeaderBean> resultList = this.service.listVwDataTypeoCreditHeader(form, currentPage,this.pageSize);
		// LinkPage gets a literal 25 for the page size, while the list query uses the pageSize
		// field.
		String[] linkPage = LinkPage(request, this.urlPage, null, 10, currentPage, 25, 1,totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("saleChannelId", saleChannelId);
	 	// The form is put back into the model so the view shows the criteria that produced this
	 	// page.
	 	model.put(FORM_NAME, form);
	}
	
	/*************************************************************************/
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		// Returns null; the views come from the mapped handler methods above.
		return null;
	}

	/**
	 * Exposed to every view of this controller as "pageSize".
	 */
	@ModelAttribute("pageSize")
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

	public List<VwDataTypeoCreditHeaderBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwDataTypeoCreditHeaderBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

}
