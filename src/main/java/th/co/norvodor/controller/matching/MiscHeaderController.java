/*
 * Shows a paged list of misc header rows, 25 per page by default, filtered by the criteria form. A
 * search POST resets the page stored in the session to 1, runs search and then stores the criteria
 * in the session. A later GET with parameter p replays those stored criteria on the requested
 * page. search reads the page from the session, splits the optional "bank:account" key and looks
 * up the first matching sale channel. It then counts and fetches one page and restores the
 * combined key for redisplay.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.bean.view.VwMiscHeaderBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.MiscDetailService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/matching/MiscHeader")
public class MiscHeaderController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MiscHeaderController.class);

	public static final String MY_PAGE = "/matching/MiscHeader";
	private String urlPage = "MiscHeader.html";
	/**
	 * These two are session keys: FORM_NAME holds the last searched criteria and PAGE_NAME the
	 * page number, which lets a GET replay a search.
	 */
	private static final String FORM_NAME = "MiscHeaderForm";
	private static final String PAGE_NAME = "MiscHeaderPage";
	private static final List<String> STATUS_LIST = Arrays.asList(new String[] { "VERIFYING_CHEQUE",
			"VERIFIED_CHEQUE_PASS", "VERIFIED_CHEQUE_NOTPASS" });
	/**
	 * A single instance per controller object, used by search for both the count and the page
	 * query.
	 */
	MiscDetailService service = new MiscDetailService();
	/**
	 * search declares locals with these names, so these fields are never read or set.
	 */
	private String bankAcc, bankCo;

	// Pagination
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page handed to listVwMiscHeaderForm and exposed to views as pageSize.
	 */
	private int pageSize = 25;
	/**
	 * search reads the page from the session into a local of the same name, so this field does not
	 * drive paging.
	 */
	private int currentPage = 0;

	private List<VwMiscHeaderBean> resultList = new ArrayList<>();

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	/* Initial page */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwMiscHeaderBean form, Map<String, Object> model,
			HttpServletRequest request) {
		// Only a request carrying p replays the stored search. A plain GET, or one with no saved
		// criteria, renders the page without results.
		if (request.getParameter("p") != null) {
			VwMiscHeaderBean criteria = (VwMiscHeaderBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p such as "abc" throws here and is ignored, so search reruns
					// on the page already stored in the session.
					request.getSession().setAttribute(PAGE_NAME, Integer.parseInt(request.getParameter("p")));
				} catch (Exception ex) {
					// invalid page number: keep the current page
				}
				search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("MiscHeaderForm") VwMiscHeaderBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Every new search starts at page 1. Failures are only logged and no message reaches
			// the user.
			request.getSession().setAttribute(PAGE_NAME, 1);
			search(form, model, request);
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	public void search(VwMiscHeaderBean form, Map<String, Object> model, HttpServletRequest request) {
		Object page = request.getSession().getAttribute(PAGE_NAME);
		// A missing or non-Integer session value falls back to page 1.
		int currentPage = page instanceof Integer ? (Integer) page : 1;
		// The combined key is kept here because the next lines overwrite bankAccountNo with the
		// account part alone; it is put back at the end for the dropdown. An empty key leaves both
		// parts null.
		String bankCo = null, bankAcc = null, bankAccountNo = form.getBankAccountNo();
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			String[] bankNAccout = form.getBankAccountNo().split(":");
			bankCo = bankNAccout[0];
			bankAcc = bankNAccout[1];
		}
		BigDecimal brokerId = super.getUserBrokerId(request);
		BrokerService brokerService = new BrokerService();
		List<MstSaleChannelBrokerBean> saleChannelBrokers = brokerService.FindingSaleChannel(bankCo, bankAcc, brokerId);
		// No matching sale channel gives null; with several matches, the first one is used.
		Integer saleChannelId = saleChannelBrokers.isEmpty() ? null : saleChannelBrokers.get(0).getSaleChannelId();
		form.setBankCode(bankCo);
		form.setBankAccountNo(bankAcc);
		// Both the count and the page query see the split bank code and account number.
		Integer totalRecordsCount = service.countVwHeader(form);
		List<VwMiscHeaderBean> resultList = service.listVwMiscHeaderForm(form, currentPage, pageSize);
		// Only element 0 of the returned array goes into the model, as linkPage.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put("saleChannelId", saleChannelId);
		form.setBankAccountNo(bankAccountNo);
		model.put(FORM_NAME, form);
	}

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

	public List<VwMiscHeaderBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwMiscHeaderBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
