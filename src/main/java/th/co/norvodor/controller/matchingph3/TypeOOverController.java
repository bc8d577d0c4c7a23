/*
 * Lists payback header records for one bank account chosen by the user, with paging. Dropdown
 * values combine a bank code and an account number. search splits them, looks up the user's sale
 * channel for that account, counts and fetches one page of headers, and builds the page links. A
 * "search" POST requires an account, resets to page 1 and stores the form in the session; GETs
 * with "p" reuse that stored form. Paging state lives in instance fields of the controller, not in
 * the session.
 */
package th.co.norvodor.controller.matchingph3;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.bean.view.VwPayBack30HeaderBean;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.PayBack30Service;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(TypeOOverController.MY_PAGE)
public class TypeOOverController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(TypeOOverController.class);
	public static final String MY_PAGE = "/matchingph3/TypeOOver";
	private String urlPage = "TypeOOver.html";

	private static final String FORM_NAME = "PayBack30Form";

	private Integer totalRecordsCount = 0;
	private int pageSize = 25; // default
	private int currentPage = 0;
	private List<VwPayBack30HeaderBean> resultList = new ArrayList<VwPayBack30HeaderBean>();

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();

		// The option values of this map are what search later splits on ':'.
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(@ModelAttribute(FORM_NAME) VwPayBack30HeaderBean form, Map<String, Object> model, HttpServletRequest request) {

		// A search runs only when "p" is present and an earlier search POST left criteria in the
		// session.
		if (request.getParameter("p") != null) {
			VwPayBack30HeaderBean criteria = (VwPayBack30HeaderBean) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {

				// A non-numeric "p" falls back to page 1 and leaves currentPage unchanged.
				int page = 1;
				try {
					page = Integer.parseInt(request.getParameter("p"));
					currentPage = page;
				} catch (Exception e) {
				}

				search(criteria, model, request, page);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwPayBack30HeaderBean form, Map<String, Object> model, HttpServletRequest request) {

		//Validate Search no bank account can't search
		if(VSMUtil.isEmpty(form.getBankAccountNo())){
			super.genMessageError("กรุณาเลือกบัญชี", model);

			// Returns before the session is touched, so the previous criteria stay available for
			// paging.
			return MY_PAGE;
		}
		
		try {
			// currentPage is an instance field. Spring controllers are singletons by default, so
			// the value is shared by all requests.
			currentPage = 1;

			// Call Data

			search(form, model, request, 1);

			// Stored only after search returns normally. The catch block only logs, so the user
			// gets no error message.
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	public void search(VwPayBack30HeaderBean form, Map<String, Object> model, HttpServletRequest request) {
		search(form, model, request, currentPage);
	}

	private void search(VwPayBack30HeaderBean form, Map<String, Object> model, HttpServletRequest request, int page) {

		PayBack30Service service = new PayBack30Service();

		// bank account value is "bankCode:accountNo"
		String[] bankAccountParts = form.getBankAccountNo().split(":"); 
		// For a value "X:123", bankCode becomes "X" and the account number becomes "123". A value
		// without ':' has no second part, so indexing it throws ArrayIndexOutOfBoundsException.
		form.setBankCode(bankAccountParts[0]);
		form.setBankAccountNo(bankAccountParts[1]);
		
		BigDecimal brokerId = super.getUserBrokerId(request);
		
		BrokerService brokerService = new BrokerService();
		List<MstSaleChannelBrokerBean> saleChannelBrokers = brokerService.FindingSaleChannel(form.getBankCode(),form.getBankAccountNo(),brokerId); 

		// Takes the first matching sale channel, or null when none matches; the view receives it
		// as saleChannelId.
		Integer saleChannelId = saleChannelBrokers.isEmpty() ? null : saleChannelBrokers.get(0).getSaleChannelId(); 
		
		Integer recordsCount = service.countVwPayback30Header(form);
		// Count and list both query with the split bank code and account number.
		List<VwPayBack30HeaderBean> headers = service.listVwPayBack30Headerform(form, page, pageSize);
		// Pagination
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, recordsCount);

		model.put("totalRow", recordsCount);
		model.put("currentPage", page);
		model.put("linkPage", linkPage[0]);

		model.put("resultList", headers);

		model.put("saleChannelId",saleChannelId);
		
	 // Restores the combined value so the dropdown shows the selection. Without it, the session
	 // copy would hold only the account number, and the next paging GET would split it into a
	 // single part.
	 form.setBankAccountNo(bankAccountParts[0]+":"+bankAccountParts[1]);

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

	public List<VwPayBack30HeaderBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwPayBack30HeaderBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Returns null.
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {

		return null;
	}
}
