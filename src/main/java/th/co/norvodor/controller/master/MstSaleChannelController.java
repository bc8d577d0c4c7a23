/*
 * Serves the sale channel bank account list page. A posted search takes only the sale channel id
 * from the form, loads the matching payment-view rows into the model as resultList, and saves the
 * whole form in the HTTP session. A GET carrying a p parameter reruns that saved search. The two
 * delete actions remove the checked records and then search again in a finally block, so the page
 * is refreshed whether the deletes succeed or fail. Paging counters and the last result list are
 * held in instance fields of the controller, and the sale channel dropdown map is rebuilt before
 * every handler.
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
import th.co.norvodor.model.bean.form.MstSaleChannelBankAccountForm;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.bean.view.VwSaleBankaccPayment;
import th.co.norvodor.model.service.BrokerMenuService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.SaleChannelService;

@Controller
@RequestMapping(value = "/master/MstSaleChannel")
public class MstSaleChannelController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(MstSaleChannelController.class);

	private static final String MY_PAGE = "/master/MstSaleChannel";
	private String urlPage = "MstSaleChannel.html";
	/**
	 * This key names the bound form's model attribute, the model entry the handlers put back, and
	 * the session attribute that holds the last search criteria.
	 */
	private static final String FORM_NAME = "BrokerMenuAccountForm";
	
	/* For Table 1 */
	private Integer totalRecordsCount = 0;

	private int pageSize = 25;

	/**
	 * Page counter for the first table; every run of methodSearchPOST sets it to 1.
	 */
	private int currentPage = 0;
	/* For Table 1 */
	
	/* For Table 2 */
	private Integer totalRecordsCountMenu = 0;

	private int pageSizeMenu = 25;

	private int currentPageMenu = 0;
	/* For Table 2 */
	
	private BigDecimal brokerId;
	
	private BigDecimal brokerType;

	/**
	 * Each call to search replaces this list. It starts empty, so getResultList gives an empty
	 * list before any search.
	 */
	private List<VwSaleBankaccPayment> resultList = new ArrayList<VwSaleBankaccPayment>();
	
	private List<BrokerMenuBean> resultListMenu = new ArrayList<BrokerMenuBean>();
	
	private BrokerService brokerService = new BrokerService();
	
	private BrokerMenuService brokerMenuService = new BrokerMenuService();

	/**
	 * Runs before every handler so the view always has the dropdown. Keys are channel ids as
	 * strings and values are channel names, kept in the service's order by the LinkedHashMap. A
	 * repeated id keeps its first position but takes the later name.
	 */
	@ModelAttribute("saleChannelList")
	public Map<String, String> getSaleChannelList() {
		Map<String, String> list = new LinkedHashMap<String, String>();
	
		SaleChannelService saleChannelService = new SaleChannelService();
		List<MstSaleChannelBean> mstSaleChannelBeanList = saleChannelService.listMstSaleChannelAll();
		for (MstSaleChannelBean bean : mstSaleChannelBeanList) {
			list.put(bean.getSaleChannelId().toString(), bean.getChannelName());
		}
		
		return list;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGETMenu(@ModelAttribute(FORM_NAME) VwSaleBankaccPayment bean, Map<String, Object> model, HttpServletRequest request) {
		// Without p, or without criteria stored by an earlier search, the GET only renders the
		// page with the freshly bound form.
		if (request.getParameter("p") != null) {
			VwSaleBankaccPayment criteria = (VwSaleBankaccPayment)request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is swallowed by the empty catch, and the search still runs.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {}
			    methodSearchPOST(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwSaleBankaccPayment form, Map<String, Object> model, HttpServletRequest request) {
		try {
			currentPage = 1;
			currentPageMenu = 1;

		    search(form, model, request);
			
			// The form is stored only after search returns normally, so a failed search leaves the
			// previous criteria in the session for later GET paging.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// Runs on success and failure alike, so the page redisplays what the user submitted.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delSaleChannelBroker")
	public String methodSearchPOSTDELMenu(@ModelAttribute(FORM_NAME) VwSaleBankaccPayment form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// Each checked value is the id of one sale channel bank account record. With none
			// checked, nothing is deleted but the success message is still shown.
			String[] requestDel = request.getParameterValues("checkSaleBroker");
			if(requestDel != null && requestDel.length > 0) {
				SaleChannelService service = new SaleChannelService();
				for(int i = 0; i < requestDel.length; i++) {
					String saleChannelBrokerId = requestDel[i];
					MstSaleChannelBankAccountForm bean = new MstSaleChannelBankAccountForm();
					// A non-numeric value throws here and jumps to the error message. Records from
					// earlier iterations have already been passed to the service for deletion.
					bean.setSaleChannelBankAccountId(new BigDecimal(saleChannelBrokerId));
					service.deleteMstSaleChannelBankAccountBySaleChannelBankAccId(bean);
				}
			}
			
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put(FORM_NAME, form);
			// The list is reloaded after the delete attempt whatever the outcome. An exception
			// from search here propagates out of the handler instead of the returned view.
			search(form, model, request);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "delAcc")
	public String methodSearchPOSTDELAcc(@ModelAttribute(FORM_NAME) VwSaleBankaccPayment form, Map<String, Object> model, HttpServletRequest request) {
		try {
			String[] requestDel2 = request.getParameterValues("checkDel2");
			if(requestDel2 != null && requestDel2.length > 0 ) {
				
				for(int i = 0; i < requestDel2.length; i++) {
					// each value is "<first key>:<second key>" of the broker menu
					String[] spl = requestDel2[i].split(":");
					
					// Values that do not split into exactly two parts are skipped without an
					// error. For example, "12:3" gives the key (12, 3), while "12" or "12:3:4" is
					// ignored.
					if(spl.length == 2) {
						BrokerMenuBeanPK brokerMenuBeanPK = new BrokerMenuBeanPK(new BigDecimal(spl[0]), new BigDecimal(spl[1]));
						// The bean is fetched by its composite key first, and that loaded bean is
						// what gets deleted.
						BrokerMenuBean bean = brokerMenuService.get(brokerMenuBeanPK);
						brokerMenuService.delete(bean);
					}
				}
			}
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว ", model);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			model.put(FORM_NAME, form);
			search(form, model, request);
		}
		return MY_PAGE;
	}

	/**
	 * Copies only the sale channel id into a fresh criteria bean, so other fields bound on the
	 * form never narrow the query. The result goes both to the resultList field and to the model,
	 * and the form is put back under FORM_NAME for the view.
	 */
	public void search(VwSaleBankaccPayment form, Map<String, Object> model, HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		VwSaleBankaccPayment crit = new VwSaleBankaccPayment();
		crit.setSaleChannelId(form.getSaleChannelId());
		List<VwSaleBankaccPayment> list = saleChannelService.listVwSaleBankaccPayment(crit);
		resultList = list;
		model.put("resultList", list);
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Satisfies the base class and returns no view; the annotated methods above produce this
		// controller's pages.
		return null;
	}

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

	public List<VwSaleBankaccPayment> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwSaleBankaccPayment> resultList) {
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
