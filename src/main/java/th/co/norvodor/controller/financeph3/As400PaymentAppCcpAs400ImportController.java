/*
 * Pulls payment records from AS400 through AS400OSBService into a new data group, transforms them,
 * and lists the stored rows in pages of 100. A POST with impAS400 takes a group id from a database
 * sequence, runs three import calls and the transform, then lists page 1. A POST with search lists
 * rows for the entered criteria. Both store the form in the session, where a GET with a p
 * parameter reads it back to show another page. Handlers pass the page number to search() through
 * the "currentPage" request attribute.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.beanph3.DataAs400PaymentAppCcpBean;
import th.co.norvodor.model.beanph3.form.DataAs400PaymentAppCcpForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.As400PaymentAppCcpService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/As400PaymentAppCcpAs400Import")
public class As400PaymentAppCcpAs400ImportController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(As400PaymentAppCcpAs400ImportController.class);

	/**
	 * View name returned by each request handler, whatever the outcome.
	 */
	private static final String MY_PAGE = "/financeph3/As400PaymentAppCcpAs400Import";
	private static final String FORM_NAME = "DataAs400PaymentAppCcpForm";
	/**
	 * Base URL that LinkPage uses to build the page links.
	 */
	private String urlPage = "As400PaymentAppCcpAs400Import.html";

	private As400PaymentAppCcpService service = new As400PaymentAppCcpService();

	/**
	 * search() reads the page number from the "currentPage" request attribute, so every handler
	 * sets it before calling search().
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 100;
	/**
	 * Fallback page number, 0, used by search() when no Integer "currentPage" attribute is set on
	 * the request.
	 */
	private int currentPage = 0;

	@ModelAttribute("brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList() {
		// LinkedHashMap keeps the accounts in the order search() returned them; a repeated account
		// number keeps its first position but takes the later label.
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
			List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
			for (MstBankAccountBean beanData : bankAccountBeans) {
				model.put(beanData.getBankAccountNo(), VSMUtil.formatBankAccount(beanData.getBankAccountNo()) + " - "
						+ beanData.getMstBankBean().getBankName());
			}
		} catch (Exception ex) {
			// On failure the returned map still holds the entries added before the exception.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400PaymentAppCcpForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		// Without p the page renders with no result list.
		if (request.getParameter("p") != null) {
			// A non-numeric p throws NumberFormatException out of this handler.
			request.setAttribute("currentPage", Integer.parseInt(request.getParameter("p")));
			// Same session key that methodSearchPOST and sendAS400POST write; if neither has run
			// in this session, nothing is listed. For example, p=3 makes search() ask the service
			// for page 3 with page size 100.
			DataAs400PaymentAppCcpForm criteria = (DataAs400PaymentAppCcpForm) request.getSession()
					.getAttribute("DataAs400PaymentAppCcpForm");
			if (null != criteria) {
				request.setAttribute("currentPage", Integer.parseInt(request.getParameter("p")));
				this.search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataAs400PaymentAppCcpForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search always starts at page 1.
			request.setAttribute("currentPage", 1);
			// Saving the criteria lets later GET paging repeat the same search.
			request.getSession().setAttribute("DataAs400PaymentAppCcpForm", form);
			this.search(form, model, request);
		} catch (Exception ex) {
			// Failures are only logged, so the user sees no message.
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "impAS400" })
	public String sendAS400POST(@ModelAttribute(FORM_NAME) DataAs400PaymentAppCcpForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			request.setAttribute("currentPage", 1);
			// processUpdateFromAS400 turns its own errors into messages, so this catch only sees
			// failures raised outside that call.
			processUpdateFromAS400(form, model, request);
			// Stored after the import, so GET paging reuses the form that now carries the new
			// dataGroupId.
			request.getSession().setAttribute(FORM_NAME, form);
			return MY_PAGE;
		} catch (Exception ex) {
			super.addMessagesError("[ERROR] : " + ex.getMessage(), model);
			return MY_PAGE;
		}
	}

	public void processUpdateFromAS400(DataAs400PaymentAppCcpForm form, Map<String, Object> model,
			HttpServletRequest request) {
		AS400OSBService as400OSBService = new AS400OSBService();
		try {

			// Generate DataGroupId
			BigDecimal dataGroupId = HibernateUtil.getSequenceInputName("GROUP_APP_CCP_SEQ");

			// When the sequence gives no value, the form keeps whatever dataGroupId it already
			// had.
			if (VSMUtil.isNotEmpty(dataGroupId)) {
				form.setDataGroupId(dataGroupId);
			}
			// import mstcdpf
			String userId = super.getUserId(request);
			// The three imports run in this order with the same form and user id; an exception in
			// one skips the remaining imports and the transform, and lands in the catch below.
			as400OSBService.importAppCcpMstcdpf(form, userId);
			// import downlf2
			as400OSBService.importAppCcpDownlf2(form, userId);
			// import ordaupp
			as400OSBService.importAppCcpOrdaupp(form, userId);

			// The transform and listing run only when the form holds a group id.
			if (VSMUtil.isNotEmpty(form.getDataGroupId())) {

				// ปรับ data
				service.callTransformData(form.getDataGroupId(), super.getUserId(request), form);

				// The following search shows page 1, because sendAS400POST set "currentPage" to 1
				// before calling this method.
				super.addMessagesSuccess("นำเข้าข้อมูลจาก AS400 เรียบร้อยแล้ว", model);

				// แสดงผล เลยค่าประมวล
				this.search(form, model, request);
			} else {
				super.addMessagesError("พบปัญหาในการนำเข้า หรือไม่พบข้อมูล ไม่สามารถทำรายการต่อได้", model);
			}
		} catch (Exception ex) {
			// The message carries the exception's text; this method does nothing to undo steps
			// that already finished.
			super.addMessagesError("พบข้อผิดพลาด : " + ex.getMessage(), model);
		}
	}

	public void search(DataAs400PaymentAppCcpForm form, Map<String, Object> model, HttpServletRequest request) {
		Object pageAttr = request.getAttribute("currentPage");
		// For example, an attribute of 3 gives page 3, while a missing or non-Integer attribute
		// falls back to the field value 0.
		int currentPage = pageAttr instanceof Integer ? (Integer) pageAttr : this.currentPage;
		// Count and list use the same form, so the total matches the rows being paged.
		Integer totalRecordsCount = service.countDataAs400PaymentAppCcpForOSB(form);
		List<DataAs400PaymentAppCcpBean> resultList = service.listDataAs400PaymentAppCcpForOSB(form, currentPage,
				pageSize);
		// Only the first element of LinkPage's result is put in the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]); // shows page linking
		model.put("resultList", resultList);
		// Putting the form back lets the page redisplay the criteria, including criteria read from
		// the session on GET.
		model.put(FORM_NAME, form);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
