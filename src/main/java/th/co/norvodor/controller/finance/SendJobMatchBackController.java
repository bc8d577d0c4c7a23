/*
 * Spring MVC controller for the finance send-job-match-back page. It finds a matching batch by
 * bank, account, matching date and sequence of day, lists the batch's payment details with a
 * record count and total amount, and on a send post reverts those records' status, then reports
 * the outcome per matching task code. The GET, search POST and error paths all run search, which
 * saves the result list, header list and current page in the HTTP session. The send handler reads
 * those saved lists back, so a search must have run in the same session first. A successful send
 * redirects to the finance status checklist with the batch keys.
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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.MatchingHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.form.MatchingHeaderForm;
import th.co.norvodor.model.bean.master.MstGroupBankAccountHBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/finance/SendJobMatchBack")
public class SendJobMatchBackController extends AbstractMTLRAMController {

	/**
	 * View name that every handler returns when it stays on this page.
	 */
	private static final String MY_PAGE = "/finance/SendJobMatchBack";
	/**
	 * Static, so setUrlPage changes the pagination link base that search uses for every request,
	 * not just one.
	 */
	private static String urlPage = "SendJobMatchBack.html";
	private static final String FORM_NAME = "MatchingHeaderBean";

	/**
	 * Services are built once per controller instance and shared by all requests it serves.
	 */
	private MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
	private MatchingDetailService matchingDetailService = new MatchingDetailService();
	DataTransformService dataTransformService = new DataTransformService();

	private Integer totalRecordsCount = 0;

	private BigDecimal headerId;

	private String matchingCode;

	private int pageSize = 25;
	private int currentPage = 1;

	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();
	private List<MatchingHeaderBean> headList = new ArrayList<MatchingHeaderBean>();

	private Logger log = Logger.getLogger(SendJobMatchBackController.class);

	/**
	 * Runs before each handler to fill the group-account dropdown, keyed by group id as a string.
	 * Any exception is only logged, so the page still renders with an empty or partly filled map.
	 * The LinkedHashMap keeps the order in which the service returned the groups.
	 */
	@ModelAttribute("BankAccountHLits")
	public Map<String, String> getBankAccountH() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstGroupBankAccountHBean> list = paymentMethodService.getGroupBankAccountH(new BigDecimal(2));
			for (MstGroupBankAccountHBean bean : list) {
				model.put(bean.getGroupBankAccountH().toString(), bean.getGroupName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	/**
	 * Account dropdown for the user held in the session, exposed to every view this controller
	 * renders.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	/**
	 * Handles three independent query parameters in turn: uniqueKey is kept for the later workflow
	 * call, p pages through the criteria saved in the session, and appId loads a batch from the
	 * other query values.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) MatchingHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) {
		String uniqueKey = request.getParameter("uniqueKey");
		if (uniqueKey != null) {
			// Stored under workflowUniqueKey because sendJobMatchBack reads it back when it
			// notifies the workflow.
			request.getSession().setAttribute("workflowUniqueKey", uniqueKey);
		}

		if (request.getParameter("p") != null) {
			MatchingHeaderForm criteria = (MatchingHeaderForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				try {
					// A non-numeric p is silently ignored, so the page number already in the
					// session is kept.
					request.getSession().setAttribute("sendJobMatchBackPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception ex) {
				}
				search(criteria, model, request);
			}
		}

		if (request.getParameter("appId") != null) {
			String sequence = request.getParameter("seqNo");
			String bankId = request.getParameter("bankId");
			String matchDate = request.getParameter("matchedDate");
			String accountNo = request.getParameter("accountNo");
			String flagRequest = request.getParameter("flagRequest");
			try {
				form.setBankCode(bankId);
				form.setBankAccountNo(accountNo);
				form.setMatchingDate(DateUtil.toDate(matchDate, "dd/MM/yyyy"));
				// A missing or non-numeric seqNo throws here. The catch below turns that into the
				// same not-found message as an empty lookup.
				form.setSeqNo(new Integer(sequence));
				MatchingHeaderForm matchingHeaderForm = matchingHeaderService.getMatchingById(form);
				if (matchingHeaderForm != null) {
					// The loaded batch replaces the session criteria, so later p paging and
					// searches work on this batch.
					request.getSession().setAttribute(FORM_NAME, matchingHeaderForm);
					// Rebuilds the bankId:accountNo key that the POST handlers split apart again.
					matchingHeaderForm.setBankIdNAccountNo(bankId + ":" + accountNo);
					// Packs both DROP_DATA_NEW and SENT_FINANCE_NEW into one string, joined by
					// quote-comma-quote.
					matchingHeaderForm.setStatusCode("DROP_DATA_NEW','SENT_FINANCE_NEW");
					search(matchingHeaderForm, model, request);
					return MY_PAGE;
				} else {
					// Thai text saying no data was found for this bank, date, sequence and account
					// number.
					super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ "
							+ sequence + " เลขที่บัญชีธนาคาร " + accountNo, model);
					return MY_PAGE;
				}
			} catch (Exception ex) {
				super.genMessageError("ไม่พบข้อมูลเลขที่ธนาคาร " + bankId + " วันที่ " + matchDate + " ลำดับข้อมูลที่ "
						+ sequence + " เลขที่บัญชีธนาคาร " + accountNo, model);
				return MY_PAGE;
			}
		} else {
			return MY_PAGE;
		}
	}

	/**
	 * Plain search submit. Checks four fields in order, account, data type, date and sequence, and
	 * returns the first missing one as a Thai prompt.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) MatchingHeaderForm form, Map<String, Object> model,
			HttpServletRequest request) {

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
			// Splits the combined key, so BK:123 gives bank code BK and account 123. A value with
			// no colon throws an index error, which the catch logs and shows.
			String bankNAccount[] = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccount[0]);
			form.setBankAccountNo(bankNAccount[1]);
			// Resets paging to the first page for a new search.
			request.getSession().setAttribute("sendJobMatchBackPage", 1);
			search(form, model, request);
			// Saved after search, so later paging requests reuse these criteria.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}

		return MY_PAGE;

	}

	/**
	 * The send parameter routes the button submit here instead of to the plain search POST.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "send")
	public String sendJobMatchBack(@ModelAttribute(FORM_NAME) MatchingHeaderForm form, Map<String, Object> model,
			HttpServletRequest request, HttpServletResponse response) {

		try {
			log.info("Starting.. [sendJobMatchBack] : Update data back to check list status.");
			@SuppressWarnings("unchecked")
			List<DataPaymentBean> resultList = (List<DataPaymentBean>) request.getSession()
					.getAttribute("sendJobMatchBackResultList");
			@SuppressWarnings("unchecked")
			List<MatchingHeaderBean> headList = (List<MatchingHeaderBean>) request.getSession()
					.getAttribute("sendJobMatchBackHeadList");
			String matchingCode = null;
			// With no saved search results, nothing is sent and the page returns without a
			// message.
			if (resultList == null || resultList.size() <= 0) {
				return MY_PAGE;
			}
			String bankNAccount[] = form.getBankIdNAccountNo().split(":");
			form.setBankAccountNo(bankNAccount[1]);
			form.setBankCode(bankNAccount[0]);

			log.info("checking policy number..");
			// The returned flag decides the next step. F means a policy number blocks the
			// rollback, G means the AS/400 files could not be deleted, and any other value
			// continues. A null flag throws and lands in the outer catch.
			String flag = dataTransformService.updateStatusBack(resultList, form, super.getUserId(request), headList);
			if (flag.equals("F")) {
				log.info("End [sendJobMatchBack] : found policy number can not continue process.");
				super.addMessagesError("พบหมายเลขกรมธรรม์ไม่สามารถถอยงานได้", model);
				return MY_PAGE;
			} else if (flag.equals("G")) {
				log.info(
						"End [sendJobMatchBack] : AS400 can not delete file[REPRTN4 and DOWNLF] then can not continue process.");
				super.addMessagesError(
						"ไม่สามารถถอยงานจากระบบ AS/400 ได้อาจเนื่องมาจากไม่พบข้อมูลหรือข้อมูลถูก Non A แล้ว", model);
				super.addMessagesError(
						"ระบบจะไม่สามารถดำเนินการขั้นตอนต่อไปได้ กรุณาติดทางทีมไอที เพื่อตรวจสอบข้อมูล", model);
				return MY_PAGE;
			}
			log.info("End [sendJobMatchBack] : Data updated.");

			// Carries the batch keys and the user to the workflow call.
			DataTransformForm dform = new DataTransformForm();
			dform.setUserId(super.getUserId(request));
			dform.setBankCode(form.getBankCode());
			dform.setMatchingSeqOfDay(form.getSeqNo());
			dform.setBankAccountNo(form.getBankAccountNo());
			dform.setMatchingDate(form.getMatchingDate());

			try {
				// The first record's status picks the workflow flag: SENT_FINANCE_ statuses give
				// 19, DROP_DATA_ statuses give 29, and any other status leaves it empty.
				DataPaymentBean dataPaymentBean = resultList.get(0);
				String statusCode = dataPaymentBean.getStatusCode();
				String workFlag = "";
				if (statusCode.equals("SENT_FINANCE_NEW")
						|| statusCode.equals("SENT_FINANCE_PAYBACK")
						|| statusCode.equals("SENT_FINANCE_POLICY")
						|| statusCode.equals("SENT_FINANCE_RECEIVEMISC")) {
					workFlag = "19";
				} else if (statusCode.equals("DROP_DATA_NEW")
						|| statusCode.equals("DROP_DATA_PAYBACK")
						|| statusCode.equals("DROP_DATA_POLICY")
						|| statusCode.equals("DROP_DATA_RECEIVEMISC")) {
					workFlag = "29";
				}
				// Also used in the redirect, so code A gives matchBack=PBA. If the inner block
				// throws before this line, matchingCode stays null and the value becomes PBnull.
				matchingCode = dataPaymentBean.getMatchingTaskCode();
				if ("N".equals(matchingCode) || "NBD".equals(matchingCode)) {
					// Only N and NBD batches notify the workflow, and only when the workflow flag
					// is on. A missing workflowUniqueKey throws at toString, and the inner catch
					// reports it.
					if (super.isWorkflowFlag(request)) {
						boolean success = WorkflowWS.sendDropDataNewJob(dform, resultList,
								request.getSession().getAttribute("workflowUniqueKey").toString(), workFlag);
						if (success) {
							super.addMessagesSuccess("ถอยงาน (งวดแรก) เรียบร้อยแล้ว  เปลี่ยนสถานะ workflow เรียบร้อยแล้ว !! ",
									model);
						} else {
							super.addMessagesSuccess(
									"ถอยงาน (งวดแรก) จากระบบ MTRAM เรียบร้อยแล้ว แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้ !! ",
									model);
						}
					} else {
						super.addMessagesSuccess("ถอยงาน (งวดแรก) เรียบร้อยแล้ว !! ", model);
					}
				} else if ("A".equals(matchingCode)) {
					super.addMessagesSuccess("ถอยงาน (เพิ่มเบี้ย) เรียบร้อยแล้ว !! ", model);
				} else if ("R".equals(matchingCode)) {
					super.addMessagesSuccess("ถอยงาน (ต่ออายุ) เรียบร้อยแล้ว !! ", model);
				} else if ("D".equals(matchingCode)) {
					super.addMessagesSuccess("ถอยงาน (เคลียร์หนี้) เรียบร้อยแล้ว !! ", model);
				} else if ("O".equals(matchingCode)) {
					super.addMessagesSuccess("ถอยงาน (คืนเงินลูกค้า) เรียบร้อยแล้ว !! ", model);
				} else if ("O30".equals(matchingCode)) {
					super.addMessagesSuccess("ถอยงาน (คืนเงินลูกค้า 30 วัน) เรียบร้อยแล้ว !! ", model);
				} else if ("M".equals(matchingCode)) {
					super.addMessagesSuccess("ถอยงาน (รายรับเบ็ดเตล็ด) เรียบร้อยแล้ว  !! ", model);
				}

			} catch (Exception ex) {
				// Errors after the status update are only added as messages; the method still
				// redirects.
				super.addMessagesError("[ERROR] " + ex, model);
			}
			// The error parameter is always sent empty. The date is formatted with
			// DateUtil.toFormatStringWebEN so the checklist page can parse it.
			return "redirect:/checklist/ShowResultFinanceStatus.html?bankId=" + form.getBankCode() + "&matchedDate="
					+ DateUtil.toFormatStringWebEN(form.getMatchingDate()) + "&seqNo=" + form.getSeqNo() + "&accountNo="
					+ form.getBankAccountNo() + "&error=" + "&matchBack=PB" + matchingCode;
		} catch (Exception ex) {
			// Logs the exception, turns it into a page message, and reruns search so the page
			// redisplays the batch with its totals.
			log.error(ex.toString(), ex);
			if (ex instanceof RuntimeException) {
				super.genMessage(ex, model);
			} else {
				super.genMessage(ex, model);
			}

			search(form, model, request);
			return MY_PAGE;
		}
	}

	/**
	 * Counts, lists and sums the matching details for the criteria and loads the header rows. It
	 * saves both lists to the session for sendJobMatchBack and puts totals, paging and lists into
	 * the model. The detail list is fetched without paging; only the link bar uses the page
	 * number.
	 */
	public void search(MatchingHeaderForm matchingHeaderBean, Map<String, Object> model, HttpServletRequest request) {
		Integer totalRecordsCount = matchingDetailService.countMatchingDetailTransactionId(matchingHeaderBean);
		List<DataPaymentBean> resultList = matchingDetailService.getMatchingDetailTransactionIdNoPage(matchingHeaderBean);
		List<MatchingHeaderBean> headList = matchingHeaderService.listMatchingHeaderBean(matchingHeaderBean);
		BigDecimal sumAmount = matchingDetailService.sumMatchingDetailTransactionId(matchingHeaderBean);
		Object page = request.getSession().getAttribute("sendJobMatchBackPage");
		// A page attribute that is missing or not an Integer falls back to 1.
		int currentPage = page instanceof Integer ? (Integer) page : 1;
		request.getSession().setAttribute("sendJobMatchBackResultList", resultList);
		request.getSession().setAttribute("sendJobMatchBackHeadList", headList);
		// Only the first element of the returned array is used, as the page-link markup.
		String[] linkPage = super.LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		// Totals go onto the form as well as the model, because the form is put back under
		// FORM_NAME for the view.
		matchingHeaderBean.setTotalAmount(sumAmount);
		matchingHeaderBean.setTotalRow(new BigDecimal(totalRecordsCount));
		model.put("totalAmount", sumAmount);
		model.put("headerList", headList);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		model.put(FORM_NAME, matchingHeaderBean);
	}

	public static String getUrlPage() {
		return urlPage;
	}

	/**
	 * Writes the static field, so the change affects every later search.
	 */
	public static void setUrlPage(String urlPage) {
		SendJobMatchBackController.urlPage = urlPage;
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

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Returns null; the annotated handler methods above serve this controller's mapped
		// requests.
		return null;
	}

}
