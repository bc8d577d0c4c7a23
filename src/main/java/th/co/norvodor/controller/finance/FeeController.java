/*
 * Serves the fee search page and deletes selected fee records. A POST search runs page 1 and
 * stores the criteria form in the session. A GET with `p` reruns those saved criteria at the
 * requested page. Each search records its page number in the session under `PAGE_ATTR`, so a later
 * delete or a pagination fallback redraws the list at the page last shown. Results, row count and
 * paging links go into the request model, not into fields. Spring calls the `@ModelAttribute`
 * methods before each handler to fill the dropdowns.
 */
package th.co.norvodor.controller.finance;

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
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.form.DataPaymentTailForm;
import th.co.norvodor.model.bean.master.MstCreditCardTypeBean;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.bean.master.MstMerchantMappingBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.model.service.MerchantMappingService;
import th.co.norvodor.model.service.MstCreditCardTypeService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.VSMUtil;

/**
 * Searches and deletes fee records of payment tails.
 */
@Controller
@RequestMapping(value = FeeController.MY_PAGE)
public class FeeController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(FeeController.class);
	public static final String MY_PAGE = "/finance/Fee";
	private static final String FORM_NAME = "DataPaymentTailForm";
	/**
	 * Session key for the last page shown, built as the form name plus ".page".
	 */
	private static final String PAGE_ATTR = FORM_NAME + ".page";

	private String urlPage = "Fee.html";
	/**
	 * `search` never updates this; it is reached only through its getter and setter.
	 */
	private Integer totalRecordsCount = 0;
	/**
	 * Rows per page, passed to the list query and put in the model for the view.
	 */
	private int pageSize = 25;
	/**
	 * Set by the search POST and by a GET with a numeric `p`; not read by any request handling
	 * here.
	 */
	private int currentPage = 0;

	private List<DataPaymentTailBean> resultList = new ArrayList<DataPaymentTailBean>();
	private DataPaymentTailService service = new DataPaymentTailService();

	@ModelAttribute("merchantMappingList")
	public Map<String, String> getMerChantMappingList() {
		MerchantMappingService merchantMappingService = new MerchantMappingService();

		Map<String, String> merchant = new LinkedHashMap<String, String>();
		// Unlike the other list builders, this one has no try/catch, so a service failure
		// propagates out of the request.
		List<MstMerchantMappingBean> list = merchantMappingService.listMstMerchantMapping(new MstMerchantMappingBean());
		for (MstMerchantMappingBean bean : list) {
			merchant.put(bean.getMerchantId(), bean.getMerchantId());
		}
		return merchant;
	}

	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {
		Map<String, String> model = new LinkedHashMap<String, String>();

		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				// Fetches the groups for argument 2; the option key is the group id as text and
				// the label is the group name.
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * @return {@link Map} of banklist
	 */
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {

			PaymentMethodService paymentMethodService = new PaymentMethodService();

			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodByPaymentMethodType(2);

			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * @return {@link Map} of bank account list
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Bank accounts come from the user's session object rather than from broker id and type.
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@ModelAttribute("creditCardList")
	public Map<String, String> getcreditCardList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {

			MstCreditCardTypeService mstCreditCardTypeService = new MstCreditCardTypeService();

			List<MstCreditCardTypeBean> list = mstCreditCardTypeService.search(new MstCreditCardTypeBean());

			for (MstCreditCardTypeBean bean : list) {
				model.put(bean.getBankCardType(), bean.getBankCardType());
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentTailForm form,
			Map<String, Object> model, HttpServletRequest request) {
		// `delMsg` in the query string shows a delete-success message on entry.
		if (request.getParameter("delMsg") != null) {
			super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
		}
		if (request.getParameter("p") != null) {
			// `p` means "return to the result list": the criteria saved by the last search POST
			// are reused. If none exist, no search runs.
			DataPaymentTailForm criteria = (DataPaymentTailForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				int page = sessionPage(request);
				try {
					// The session page is the fallback; a non-numeric `p` such as "abc", with 3 in
					// session, fails to parse, the exception is ignored, and page 3 is shown.
					page = Integer.parseInt(request.getParameter("p"));
					currentPage = page;
				} catch (Exception e) {

				}
				search(criteria, model, request, page);
			}
			String message = request.getParameter("c");
			// `c=1` adds the saved-success message.
			if (message != null && message.equals("1")) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  !!   ", model);
			}
		} else {
			// Without `p`, a fresh empty form replaces whatever was bound, so the page opens with
			// no criteria and no results.
			model.put(FORM_NAME, new DataPaymentTailForm());
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A new search always restarts at page 1.
			this.currentPage = 1;
			search(form, model, request, 1);
			// The criteria are stored in the session only after the search succeeds, so a failed
			// search keeps the previous criteria for later GETs.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถค้นหาข้อมูลได้ !! ", model);
			log.error(ex.toString(), ex);
			return MY_PAGE;
		} finally {
			// The `finally` block keeps the entered criteria on the page even when the search
			// fails.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	/**
	 * Searches fee records by the form criteria and fills the paging model.
	 * 
	 * @param form
	 * @param model
	 * @param request
	 */
	public void search(DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request) {
		// Redraws at the page saved in the session, or at page 1 if there is none; `deleteMethod`
		// uses this.
		search(form, model, request, sessionPage(request));
	}

	private int sessionPage(HttpServletRequest request) {
		Object page = request.getSession().getAttribute(PAGE_ATTR);
		// A missing or non-Integer attribute falls back to page 1.
		return page instanceof Integer ? (Integer) page : 1;
	}

	private void search(DataPaymentTailForm form, Map<String, Object> model, HttpServletRequest request, int page) {
		// split "bankCode:accountNo" into bank code and account no
		if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
			// Expects "bankCode:accountNo"; for example "A:123" sets bank code "A" and account
			// number "123". An empty value leaves both fields as bound.
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			String bankCo = bankNAccout[0];
			String bankAcc = bankNAccout[1];
			form.setBankCode(bankCo);
			form.setBankAccountNo(bankAcc);
		}
		// get value
		Integer recordsCount = service.countDataPaymentTailFormBySql(form);
		List<DataPaymentTailBean> results = service.listDataPaymentTailFormBySql(form, page, pageSize);

		// Only the first element of the returned array is used.
		String[] linkPage = LinkPage(request, urlPage, null, 10, page, 25, 1, recordsCount);
		model.put("totalRow", recordsCount);
		model.put("currentPage", page);
		// The page number is saved so that later deletes and pagination fallbacks return to it.
		request.getSession().setAttribute(PAGE_ATTR, page);
		model.put("linkPage", linkPage[0]);
		model.put("pageSize", pageSize);
		model.put("resultList", results);
		model.put("DataPaymentTailForm", form);
	}

	@RequestMapping(method = RequestMethod.POST, params = "delete")
	public String deleteMethod(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// Each checked `idDel` value is an id to delete, and all of them go to the service in
			// one call; with none selected only an error message is shown.
			String[] ids = request.getParameterValues("idDel");
			if (ids != null && ids.length >= 1) {
				service.deleteFeeAll(ids);
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว !! ", model);
			} else {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการลบ !! ", model);
			}

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถลบข้อมูลได้ !! " + ex, model);
			log.error(ex.toString(), ex);
		} finally {
			// Runs whether the delete succeeded or not, so the list is redrawn at the session page
			// with the current criteria.
			search(form, model, request);
			return MY_PAGE;
		}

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

	/**
	 * Exposes the page size to every view rendered by this controller.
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

	public List<DataPaymentTailBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentTailBean> resultList) {
		this.resultList = resultList;
	}

	public DataPaymentTailService getService() {
		return service;
	}

	public void setService(DataPaymentTailService service) {
		this.service = service;
	}
}
