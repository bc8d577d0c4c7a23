/*
 * Shows, for one broker picked from a dropdown, its sale-channel bank account summaries and a
 * paged list of its menu links, and deletes checked rows from either list. The search POST splits
 * the 'id:type' dropdown value, loads the account list and stores the form in the session. A GET
 * with 'p' replays that stored form to page the menu list. Paging counters and the last results
 * are instance fields, so every request served by the same controller instance reads and writes
 * them.
 */
package th.co.norvodor.controller.master;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.BrokerMenuBean;
import th.co.norvodor.model.bean.BrokerMenuBeanPK;
import th.co.norvodor.model.bean.form.BrokerMenuAccountForm;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwBankaccSalechannelSummary;
import th.co.norvodor.model.service.BrokerMenuService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/master/BrokerMenuAccount")
public class BrokerMenuAccountController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(BrokerMenuAccountController.class);
	private static final String MY_PAGE = "/master/BrokerMenuAccount";
	private String urlPage = "BrokerMenuAccount.html";
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;

	/**
	 * This is the paging state for the menu list. searchMenu reads currentPageMenu instead of
	 * taking a page argument, so callers must set it first.
	 */
	private Integer totalRecordsCountMenu = 0;
	private int pageSizeMenu = 25;
	private int currentPageMenu = 0;

	/**
	 * Set only by methodSearchPOST from the "id:type" selection. search() queries by the form's
	 * broker id, so each request reloads using the broker carried by its own form.
	 */
	private BigDecimal brokerId;
	private BigDecimal brokerType;

	/**
	 * These hold the latest results, replaced on each search or searchMenu call and also put into
	 * the model.
	 */
	private List<VwBankaccSalechannelSummary> resultList = new ArrayList<VwBankaccSalechannelSummary>();
	private List<BrokerMenuBean> resultListMenu = new ArrayList<BrokerMenuBean>();

	private BrokerService brokerService = new BrokerService();
	private BrokerMenuService brokerMenuService = new BrokerMenuService();	
	
	/**
	 * Keys join id and type with a colon, e.g. broker 7 of type 2 gives '7:2', which
	 * methodSearchPOST splits back. A null type yields '7:null', whose parse fails there and is
	 * only logged.
	 */
	@ModelAttribute("brokerList")
	public Map<String, String> getBrokerList() {
		Map<String, String> brokerList = new LinkedHashMap<String, String>();
		List<MstBrokerBean> mstBrokerBeanList = brokerService.search(new MstBrokerBean());		
		for (MstBrokerBean bean : mstBrokerBeanList) {
			brokerList.put(bean.getBrokerId()+":"+bean.getBrokerType(), bean.getBrokerName());
		}
		return brokerList;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
	
    @RequestMapping(method = RequestMethod.GET)
	public String methodGETMenu(Map<String, Object> model, HttpServletRequest request, @ModelAttribute("BrokerMenuAccountForm") BrokerMenuAccountForm bean) {
    	// Without 'p', the page renders with no lists. With 'p' and a stored search, a non-numeric
    	// 'p' falls back to page 1.
    	if (request.getParameter("p") != null) {
			BrokerMenuAccountForm criteria = (BrokerMenuAccountForm) request.getSession().getAttribute("BrokerMenuAccountForm");
			if (criteria != null) {
				int page = 1;
				try {
					page = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				// methodSearchPOST resets currentPageMenu to 1, so the requested page must be
				// assigned after it and before searchMenu reads it.
				methodSearchPOST(criteria, model, request); 
				currentPageMenu = page;
				searchMenu(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute("BrokerMenuAccountForm") BrokerMenuAccountForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search starts both lists at page 1. Only the account list is loaded here, not
			// the menu list.
			currentPage = 1;
			currentPageMenu = 1;
			// An empty selection skips the lookup, but the form is still stored in the session
			// below, so a later GET with 'p' replays it.
			if (VSMUtil.isNotEmpty(form.getBrokerIdNType())) {
				brokerId = new BigDecimal(form.getBrokerIdNType().split(":")[0]);
				brokerType = new BigDecimal(form.getBrokerIdNType().split(":")[1]);
				form.setBrokerId(new BigDecimal(form.getBrokerIdNType().split(":")[0]));
				search(form, model, request);
			}			
			request.getSession().setAttribute("BrokerMenuAccountForm", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		} finally {
			model.put("BrokerMenuAccountForm", form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delSaleChannelBroker")
	public String methodSearchPOSTDELMenu(
			@ModelAttribute("BrokerMenuAccountForm") BrokerMenuAccountForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// Each checked value is a sale-channel-broker id, deleted one call at a time. The
			// first id that fails to parse or delete stops the loop, after earlier ids were
			// already sent to the service. With nothing checked, the success message still
			// appears.
			String requestDel[] = request.getParameterValues("checkSaleBroker");
			if (requestDel != null && requestDel.length >0) {
				SaleChannelService service = new SaleChannelService();
				for (int i = 0; i < requestDel.length; i++) {
					String saleChannelBrokerId = requestDel[i];
					MstSaleChannelBrokerBean bean = new MstSaleChannelBrokerBean();
					bean.setSaleChannelBrokerId(new BigDecimal(saleChannelBrokerId));
					service.deleteMstSaleChannelBroker(bean);					
				}	
			}
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put("BrokerMenuAccountForm", form);
			// Both lists are reloaded whatever the outcome. Both use the form's broker id.
			search(form, model, request);
			searchMenu(form, model, request);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delAcc")
	public String methodSearchPOSTDELAcc(
			@ModelAttribute("BrokerMenuAccountForm") BrokerMenuAccountForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String requestDel2[] = request.getParameterValues("checkDel2");
			BrokerMenuBeanPK brokerMenuBeanPK;
			BrokerMenuBean bean;
			if (requestDel2 != null && requestDel2.length >0) {				
				for (int i = 0; i < requestDel2.length; i++) {
					// Values are expected as two colon-separated key parts, e.g. '7:3'. Any value
					// that splits into a different count is skipped without a message.
					String[] spl = requestDel2[i].split(":");
					if(spl.length == 2){
						brokerMenuBeanPK = new BrokerMenuBeanPK(new BigDecimal(spl[0]),new BigDecimal(spl[1]));
						bean = brokerMenuService.get(brokerMenuBeanPK);
						brokerMenuService.delete(bean);
					}
				}
			}
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			// Returning here still runs the finally block, so both lists are reloaded after an
			// error too.
			return MY_PAGE;
		} finally {
			model.put("BrokerMenuAccountForm", form);
			// search runs first because it fills a null broker id from brokerIdNType, and
			// searchMenu uses the form's broker id directly.
			search(form, model, request);
			searchMenu(form, model, request);
		}
		return MY_PAGE;		
	}	

	public void search(BrokerMenuAccountForm form, Map<String, Object> model,HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();
		
		VwBankaccSalechannelSummary crit = new VwBankaccSalechannelSummary();
		// Forms that carry only the dropdown value fall back here, e.g. '7:2' sets broker id 7. If
		// both are empty, a null broker id is passed as the criterion.
		if (form.getBrokerId() == null && VSMUtil.isNotEmpty(form.getBrokerIdNType())) {
			form.setBrokerId(new BigDecimal(form.getBrokerIdNType().split(":")[0]));
		}
		crit.setBrokerId(form.getBrokerId());
			
		resultList = saleChannelService.listViewBankAccountSaleChannelSummary(crit);
		
		model.put("resultList", resultList);
		model.put("BrokerMenuAccountForm", form);
	}

	public void searchMenu(BrokerMenuAccountForm form, Map<String, Object> model, HttpServletRequest request) {

		// Counts all menu links of the broker, then fetches page currentPageMenu of pageSizeMenu
		// rows. The count and page feed LinkPage and the model.
		totalRecordsCountMenu = brokerMenuService.countBrokerBrokerMenuSQL(form.getBrokerId());
		resultListMenu = brokerMenuService.searchBrokerMenuSQL(form.getBrokerId(), currentPageMenu, pageSizeMenu);
		
		LinkPage(request, urlPage, null, 10,currentPageMenu,pageSizeMenu,1,totalRecordsCountMenu);
		
		model.put("totalRowMenu", totalRecordsCountMenu);
		model.put("currentPageMenu", currentPageMenu);
		model.put("pageSizeMenu", pageSizeMenu);
		model.put("resultListMenu", resultListMenu);
		model.put("BrokerMenuAccountForm", form);
	}
	
	/**
	 * These accessors expose the instance's paging state and last results.
	 */
	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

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

	public List<VwBankaccSalechannelSummary> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwBankaccSalechannelSummary> resultList) {
		this.resultList = resultList;
	}

	public List<BrokerMenuBean> getResultListMenu() {
		return resultListMenu;
	}

	public void setResultListMenu(List<BrokerMenuBean> resultListMenu) {
		this.resultListMenu = resultListMenu;
	}

	public Integer getTotalRecordsCountMenu() {
		return totalRecordsCountMenu;
	}

	public void setTotalRecordsCountMenu(Integer totalRecordsCountMenu) {
		this.totalRecordsCountMenu = totalRecordsCountMenu;
	}

	public int getCurrentPageMenu() {
		return currentPageMenu;
	}

	public void setCurrentPageMenu(int currentPageMenu) {
		this.currentPageMenu = currentPageMenu;
	}

	public int getPageSizeMenu() {
		return pageSizeMenu;
	}

	public void setPageSizeMenu(int pageSizeMenu) {
		this.pageSizeMenu = pageSizeMenu;
	}

}
