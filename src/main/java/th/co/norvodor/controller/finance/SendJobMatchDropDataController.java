/*
 * Spring MVC controller for the drop-data matching page, which searches matching records and runs
 * the drop job in the background with progress polling. A POST validates the criteria and runs
 * search, and the criteria are kept in the session under FORM_NAME so paging GETs with "p" can
 * replay them. A GET with appId, seqNo, bankId, matchedDate and accountNo loads one matching
 * header directly. A POST with "send" starts a DropDataThreadService and stores it in the session
 * under PROCESS_THREAD plus the session id. A GET with "process" then polls that thread and
 * reports progress, or redirects to the finance status result page once it stops.
 */
package th.co.norvodor.controller.finance;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.AjaxForm;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.job.DropDataThreadService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("request")
@RequestMapping(value = "/finance/SendJobMatchDropData")
public class SendJobMatchDropDataController extends AbstractMTLRAMController {
	/**
	 * View name returned by every page-rendering handler in this controller.
	 */
	private static final String MY_PAGE = "/finance/SendJobMatchDropData";
	/**
	 * Static and changeable through setUrlPage, so one value is shared by all instances; search
	 * passes it to LinkPage as the base URL for paging links.
	 */
	private static String urlPage = "SendJobMatchDropData.html";
	private static final String FORM_NAME = "MatchingHeaderBean";
	private MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
	private MatchingDetailService matchingDetailService = new MatchingDetailService();
	/**
	 * These fields are only read and written through their getters and setters; search works out
	 * its page from the request attribute instead.
	 */
	private int pageSize = 25, currentPage = 1;
	/**
	 * Prefix of the session key for the running drop thread; adding the session id gives each
	 * session a single slot, which a new send overwrites.
	 */
	private static final String PROCESS_THREAD = "PROCESS_THREAD_DROP_DATA";
	private Logger log = Logger.getLogger(SendJobMatchDropDataController.class);

	/**
	 * Builds the bank-account group dropdown, keyed by group id text with the group name as the
	 * label, and keeps service order because it uses a LinkedHashMap.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for(MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception ex) {
			// On any failure the error is logged and the map is returned with whatever entries
			// were added so far, possibly none.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		// Account dropdown for the logged-in user, delegated to the service with the session user.
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MatchingHeaderForm form, Map<String, Object> model, HttpServletRequest request) {
		// Saved as workflowUniqueKey so sendJobMatchDrop can later compare it with
		// tmpWorkFlowUniqueKey and block a repeat workflow send.
		String uniqueKey = request.getParameter("uniqueKey");
		if(uniqueKey != null){
			request.getSession().setAttribute("workflowUniqueKey", uniqueKey);
		}

		if (form == null)
			form = new MatchingHeaderForm();

		// Paging link: replays the criteria saved by an earlier POST; without saved criteria
		// nothing is searched.
		if (request.getParameter("p") != null) {
			MatchingHeaderForm criteria = (MatchingHeaderForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric "p" is ignored, and search then falls back to page 1.
					request.setAttribute("currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception ex) {
				}
				search(criteria, model, request);
			}
		}

		// Process from result find status
		if (request.getParameter("appId") != null) {
			// Parameters from the finance status result page (the poll redirect builds this kind
			// of link); a bad date or sequence goes to the catch and shows the same not-found
			// message.
			String sequence = request.getParameter("seqNo");
			String bankId = request.getParameter("bankId");
			String matchDate = request.getParameter("matchedDate");
			String accountNo = request.getParameter("accountNo");

			try {
				form.setBankCode(bankId);
				form.setBankAccountNo(accountNo);
				form.setMatchingDate(DateUtil.toDate(matchDate, "dd/MM/yyyy"));
				form.setSeqNo(new Integer(sequence));
				// The lookup is fixed to the SENT_FINANCE_NEW status whatever the caller sends.
				form.setStatusCode("SENT_FINANCE_NEW");
				MatchingHeaderForm matchingHeaderForm = matchingHeaderService.getMatchingById(form);

				if (matchingHeaderForm != null) {
					request.getSession().setAttribute(FORM_NAME, matchingHeaderForm);
					// Joins bank and account back into the "bank:account" form, because search
					// splits that form and also fills bankIdNAccountNo; this runs after the object
					// is put in the session, so the session copy changes too.
					matchingHeaderForm.setBankAccountNo(bankId + ":" + accountNo);
					search(matchingHeaderForm, model, request);
				} else {
					// message on Model
					super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ " + sequence + " เลขที่บัญชีธนาคาร " + accountNo, model);
				}
			} catch (Exception ex) {
				// message on Model
				super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ " + sequence + " เลขที่บัญชีธนาคาร " + accountNo, model);
			}
		}
		return MY_PAGE;
	}

	/**
	 * Polling endpoint: returns an empty AjaxForm when this session has no thread, progress while
	 * the thread runs, and a redirect once it has stopped.
	 */
	@RequestMapping(method = RequestMethod.GET, params = "process")
	public @ResponseBody
	AjaxForm poll(@RequestParam(value = "process") String process, @ModelAttribute(FORM_NAME) MatchingHeaderForm form, HttpServletRequest request, HttpServletResponse reponse) {
		DropDataThreadService dropDataThreadService = (DropDataThreadService) request.getSession().getAttribute(PROCESS_THREAD + request.getSession().getId());
		if (dropDataThreadService == null) {
			return new AjaxForm();
		}
		if (!dropDataThreadService.isRunning()) {
			MatchingHeaderBean matchingHeaderBean = dropDataThreadService.getForm();
			try {
				// Absolute base URL built from scheme, host, port and context path.
				String url = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();
				// The thread's error status is URL-encoded into the link, and matchBack=DROP is
				// appended.
				url = url + "/checklist/ShowResultFinanceStatus.html?" + "bankId=" + matchingHeaderBean.getBankCode() + "" + "&matchedDate=" + DateUtil.toFormatString(matchingHeaderBean.getMatchingDate())
						+ "&seqNo=" + matchingHeaderBean.getSeqNo() + "&accountNo=" + matchingHeaderBean.getBankAccountNo() + "&error=" + URLEncoder.encode(String.valueOf(dropDataThreadService.getErrorUpdateStatus()), "UTF-8") + "&matchBack=DROP";

				ajaxForm.setForwardUrl(url);
				ajaxForm.setRunning(false);
				// After the redirect the body is null; if building the URL or redirecting throws,
				// the stack trace is printed and ajaxForm is returned instead.
				reponse.sendRedirect(url);
				return null;
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else {
			String currentStatus = dropDataThreadService.getCurrentStatusMessage();
			ajaxForm.setProgressStatus(currentStatus);
			ajaxForm.setRunning(true);
		}
		return (ajaxForm);
	}

	@RequestMapping(method = RequestMethod.POST)
	public String methodSearchPOSTForm(@ModelAttribute(FORM_NAME) MatchingHeaderForm form, Map<String, Object> model, HttpServletRequest request) {

		// Checks run in order and stop at the first empty field: account, status, date, then
		// sequence, each returning the page with its own message.
		if (VSMUtil.isEmpty(form.getBankIdNAccountNo())) {
			super.genMessageError("กรุณาเลือกบัญชี", model);
			return MY_PAGE;
		}
		if (VSMUtil.isEmpty(form.getStatusCode())) {
			super.genMessageError("กรุณาเลือกประเภทข้อมูล", model);
			return MY_PAGE;
		}
		if (VSMUtil.isEmpty(form.getMatchingDate())) {
			super.genMessageError("กรุณาเลือกวันที่", model);
			return MY_PAGE;
		}
		if (VSMUtil.isEmpty(form.getSeqNo())) {
			super.genMessageError("กรุณาใส่ลำดับข้อมูลของวัน", model);
			return MY_PAGE;
		}

		try {
			// Splits the dropdown value, so "002:1234567890" gives bank code "002" and account
			// "1234567890"; a value without a colon throws, is logged, and the page shows no
			// results.
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
			// A new search always starts on page 1.
			request.setAttribute("currentPage", 1);
			search(form, model, request);
			// Saved after search has filled bankCode and the totals, so paging GETs replay the
			// same criteria.
			request.getSession().setAttribute(FORM_NAME, form);

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "send")
	@ResponseBody
	AjaxForm sendJobMatchDrop(@ModelAttribute(FORM_NAME) MatchingHeaderForm form, Map<String, Object> model, HttpServletRequest request, HttpServletResponse response) {
		try {
			log.info("Starting.. [Send Drop Data] " + form.getBankIdNAccountNo() + " : " + DateUtil.toFormatStringWebEN(form.getMatchingDate()) + " : " + form.getSeqNo() + " : "
					+ super.getUserId(request));
			// The drop date is required; when it is missing the message is added to the model and
			// the current ajaxForm is returned.
			if (VSMUtil.isEmpty(form.getDropDataDate())) {
				super.genMessageError("กรุณาเลือกวันที่หยอดก้อน", model);
				return ajaxForm;
			}
			Date now = new Date();
			if (form.getDropDataDate() == null) {
				form.setDropDataDate(now);
			}
			// Same "bank:account" split as the search POST.
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			form.setBankAccountNo(bankNAccout[1]);
			form.setBankCode(bankNAccout[0]);
			List<DataPaymentBean> resultList = matchingDetailService.getMatchingDetailTransactionIdNoPage(form);
			List<MatchingHeaderBean> headerList = matchingHeaderService.listMatchingHeaderBean(form);

			// When no detail rows match, no thread starts and ajaxForm is returned unchanged.
			if (resultList != null && resultList.size() > 0) {
				// Reloads the first listed header to see whether it has already been dropped.
				MatchingHeaderBean matchingHeaderBean = matchingHeaderService.getMatchingHaaderById(headerList.get(0).getMatchingHeaderId());
				if (VSMUtil.isEmpty(matchingHeaderBean.getDropDataBy())) { // null = not drop
					matchingHeaderBean = new MatchingHeaderBean();
					// The thread receives a new bean filled from the form, not the stored header.
					BeanUtils.copyProperties(form, matchingHeaderBean);

					/* GEN POP-UP MESSAGE */
					String workflowUniqueKey = request.getSession().getAttribute("workflowUniqueKey") != null ? request.getSession().getAttribute("workflowUniqueKey").toString() : null;
					String tmpWorkFlowUniqueKey = request.getSession().getAttribute("tmpWorkFlowUniqueKey") != null ? request.getSession().getAttribute("tmpWorkFlowUniqueKey").toString() : null;

					// In workflow mode, if the key from the workflow link matches the one kept
					// from the previous send, the send is refused and the results are shown again;
					// otherwise the current key is kept for that comparison.
					if (super.isWorkflowFlag(request) && VSMUtil.isNotEmpty(workflowUniqueKey) && VSMUtil.isNotEmpty(tmpWorkFlowUniqueKey) && workflowUniqueKey.equals(tmpWorkFlowUniqueKey)) {
						super.addMessagesError("เนื่องจากเป็นการทำงานเชื่อมต่อกับระบบ Workflow กรุณาเลือกข้อมูลหยอดก้อนจากถาดงาน Workflow เท่านั้น !!", model);
						search(form, model, request);
						return ajaxForm;
					} else {
						if (VSMUtil.isNotEmpty(workflowUniqueKey)) {
							request.getSession().setAttribute("tmpWorkFlowUniqueKey", workflowUniqueKey);
						}
					}
					/* END GEN POP-UP MESSAGE */

					// start process drop data and get result find status
					DropDataThreadService dropDataThreadService = new DropDataThreadService(super.getUserId(request), matchingHeaderBean, resultList, isWorkflowFlag(request), workflowUniqueKey);
					// The job runs on its own thread while the request returns straight away; poll
					// reads its progress through the session entry.
					dropDataThreadService.start();
					request.getSession().setAttribute(PROCESS_THREAD + request.getSession().getId(), dropDataThreadService);
					ajaxForm.setRunning(true);
				} else {
					super.genMessageError("ข้อมูลถูกหยอดก้อนไปแล้วไม่สามารถหยอดก้อนได้อีก", model);
					return ajaxForm;
				}
			}
		} catch (Exception ex) {
			// Any failure is added to the model as a message and logged, and ajaxForm is still
			// returned.
			super.addMessagesError(ex.getMessage(), model);
			log.error(ex.toString(), ex);
		}
		log.info("END... [SEND DROP DATA]");
		return (ajaxForm);
	}

	/**
	 * Fills the model with the totals, header list, details and paging link for the criteria, and
	 * changes the criteria object in place.
	 */
	public void search(MatchingHeaderForm matchingHeaderBean, Map<String, Object> model, HttpServletRequest request) {
		Date now = new Date();
		// A "bank:account" value is split into its parts and the joined value is kept in
		// bankIdNAccountNo; a value without a colon is left as it is.
		String[] splaccountNo = matchingHeaderBean.getBankAccountNo().split(":");
		// A missing drop date defaults to now, so the page always shows a date.
		if (matchingHeaderBean.getDropDataDate() == null) {
			matchingHeaderBean.setDropDataDate(now);
		}
		if (splaccountNo.length > 1) {
			matchingHeaderBean.setBankIdNAccountNo(matchingHeaderBean.getBankAccountNo());
			matchingHeaderBean.setBankCode(splaccountNo[0]);
			matchingHeaderBean.setBankAccountNo(splaccountNo[1]);
		}

		int totalRecordsCount = matchingDetailService.countMatchingDetailTransactionId(matchingHeaderBean);
		List<DataPaymentBean> resultList = matchingDetailService.getMatchingDetailTransactionIdNoPage(matchingHeaderBean);
		List<MatchingHeaderBean> headerList = matchingHeaderService.listMatchingHeaderBean(matchingHeaderBean);
		BigDecimal sumAmount = matchingDetailService.sumMatchingDetailTransactionId(matchingHeaderBean);

		// The page comes from the request attribute set by the handlers, and defaults to 1.
		int currentPage = request.getAttribute("currentPage") != null ? (Integer) request.getAttribute("currentPage") : 1;
		// Only the first element of the returned array is put in the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		matchingHeaderBean.setTotalAmount(sumAmount);
		matchingHeaderBean.setTotalRow(new BigDecimal(totalRecordsCount));
		model.put("totalAmount", sumAmount);
		model.put("headerList", headerList);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, matchingHeaderBean);

	}

	public static String getUrlPage() {
		return urlPage;
	}

	public static void setUrlPage(String urlPage) {
		SendJobMatchDropDataController.urlPage = urlPage;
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
	 * Handling goes through the annotated methods; this override does nothing and returns null.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
