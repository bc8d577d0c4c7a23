/*
 * Searches reconciliation records page by page. The controller is request scoped, so its paging
 * fields and the POST flag live only for one request. A "search" POST resets to page 1, runs the
 * search and saves the criteria form in the session. A GET with "p" reloads those saved criteria
 * and shows that page, while a plain GET only presets the date range from yesterday to now. search
 * can first run a reconcile update, but only during a POST whose option1 is "updateReconcile"; it
 * then counts and lists the page and adds paging links to the model.
 */
package th.co.norvodor.controller.finance;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataReconcileBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("request")
@RequestMapping("/finance/SearchReconcile")
public class SearchReconcileController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SearchReconcileController.class);

	private static final String MY_PAGE = "/finance/SearchReconcile";
	private static final String FORM_NAME = "SearchReconcile";
	/**
	 * Static, so one value is shared by every instance despite the request scope.
	 */
	private static String urlPage = "SearchReconcile.html";
	private static final String CALL_UPDATE_RECONCILE = "updateReconcile";

	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	private List<DataReconcileBean> resultList = new ArrayList<DataReconcileBean>();

	/**
	 * Set only by the search POST. Because the controller is request scoped, paging GETs always
	 * see false and never trigger the update.
	 */
	private boolean doPostForm = false;

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				// The key joins bank code and account number with ":", which search splits back
				// apart.
				model.put(beanData.getBankCode() + ":" + beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - " + beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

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
	public String methodGET(@ModelAttribute("SearchReconcile") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {

		// Without saved criteria nothing is searched. A non-numeric "p" falls back to page 1,
		// skips putting the criteria into the model and still searches.
		if (request.getParameter("p") != null) {
			DataStatementForm criteria = (DataStatementForm) request.getSession().getAttribute("SearchReconcile");
			if (criteria != null) {
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
					model.put(FORM_NAME, criteria);
				} catch (Exception e) {
					currentPage = 1;
				}
				search(criteria, model, request);
			}
		} else {
			Calendar calendar = Calendar.getInstance();
			Date date = new Date();
			// Default range runs from the same time yesterday to now.
			calendar.add(Calendar.DATE, -1);
			form.setEffectiveDateFrom(calendar.getTime());
			form.setEffectiveDateTo(date);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("SearchReconcile") DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			doPostForm = true;
			currentPage = 1;
			search(form, model, request);
			request.getSession().setAttribute("SearchReconcile", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	public void search(DataStatementForm form, Map<String, Object> model, HttpServletRequest request) {
		// set Bank Code, and Account No.
		if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
			// For example, "002:1234567890" gives bank code "002" and account "1234567890". A
			// value without a colon throws at the second element.
			String[] bankNAccount = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccount[0]);
			form.setAccountNo(bankNAccount[1]);
		}
		if (CALL_UPDATE_RECONCILE.equals(form.getOption1()) && doPostForm) {

			// The update needs both dates and an account. Without them an error message is added
			// and the method returns before any listing.
			if (form.getEffectiveDateFrom() == null || form.getEffectiveDateTo() == null || form.getAccountNo() == null) {
				super.genMessageError("กรุณาเลือกหมายเลขบัญชีธนาคาร, วันที่โอน (จาก - ถึง) เพื่อปรับปรุงข้อมูล", model);
				return;
			}

			VwReconcileService service = new VwReconcileService();
			service.callUpdateDataReconcile(form);

		}
		VwReconcileService service = new VwReconcileService();
		// Count and page use the same form, so totals match the filtered rows.
		totalRecordsCount = service.countDataReconcilePaging(form);
		resultList = service.listDataReconcilePaging(form, currentPage, pageSize);

		// Only the first element of the returned links array is put into the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
	}

	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		SearchReconcileController.urlPage = urlPage;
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

	/**
	 * Returns null; requests are served by the annotated handler methods.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
