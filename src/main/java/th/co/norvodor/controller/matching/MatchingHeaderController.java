/*
 * Serves the matching header search page and pushes matching results to the workflow service. A
 * POST with "search" runs search from page 1 and saves the form in the session. A later GET with
 * "p" reads that saved form back and searches again at the given page. A GET with "id" calls
 * updateStatusWorkFlow, which loads the header and its payment rows. Depending on flagUpdate, it
 * sends either a first-installment job or installment-20 drop data to WorkflowWS, and the handler
 * reports the result as a message. Handlers pass the page to search through the request attribute
 * "currentPage".
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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
import th.co.norvodor.model.bean.master.MstMatchingTaskBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.bean.view.VwMatchingHeaderBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingDetailService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.MatchingTaskService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(MatchingHeaderController.MY_PAGE)
public class MatchingHeaderController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(MatchingHeaderController.class);

	public static final String MY_PAGE = "/matching/MatchingHeader";

	private String urlPage = "MatchingHeader.html";

	private static final String FORM_NAME = "MatchingHeaderForm";

	private static final List<String> STATUS_LIST = Arrays.asList("VERIFYING_CHEQUE", "VERIFIED_CHEQUE_PASS",
			"VERIFIED_CHEQUE_NOTPASS");

	private MatchingDetailService service = new MatchingDetailService();

	MatchingHeaderService matchingHeaderService = new MatchingHeaderService();

	private String bankAcc;

	private String bankCo;

	private Integer totalRecordsCount = 0;

	private int pageSize = 25;

	/**
	 * Used as the page only when the request has no "currentPage" attribute.
	 */
	private int currentPage = 0;

	private List<VwMatchingHeaderBean> resultList = new ArrayList<VwMatchingHeaderBean>();

	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@ModelAttribute("matchingTaskCodeList")
	public Map<String, String> getTaskCodeList() {
		// A LinkedHashMap keeps the dropdown in the order the service returns the tasks.
		Map<String, String> model = new LinkedHashMap<String, String>();
		MatchingTaskService service = new MatchingTaskService();
		try {
			List<MstMatchingTaskBean> beans = service.listMstMatchingTaskSendFinance(new MstMatchingTaskBean());
			for (MstMatchingTaskBean beanData : beans) {
				model.put(beanData.getMatchingTaskCode(), beanData.getTaskName());
			}
		} catch (Exception ex) {
			// On failure the error is logged, and the tasks gathered so far, possibly none, are
			// returned.
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(
			@ModelAttribute(FORM_NAME) VwMatchingHeaderBean form, 
			Map<String, Object> model,
			final HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			VwMatchingHeaderBean criteria = (VwMatchingHeaderBean) (request.getSession()).getAttribute(FORM_NAME);

			if (criteria != null) {
				try {
					// A non-numeric "p" leaves the attribute unset, so search falls back to the
					// currentPage field.
					request.setAttribute("currentPage", Integer.parseInt(
							request.getParameter("p")));
				} catch (Exception e) {
					//do nothing
				}
				this.search(criteria, model, request);
			}
		} else {
			// A fresh page defaults the matched-date criterion to now.
			form.setActualMatchedDate(new Date());
		}
		return MY_PAGE;
	}

	/**
	 * The params condition makes Spring route any GET carrying "id" here rather than to methodGET.
	 */
	@RequestMapping(method = RequestMethod.GET, params = "id")
	public String methodSubmitGET(
			@ModelAttribute(FORM_NAME) VwMatchingHeaderBean form, 
			Map<String, Object> model,
			final HttpServletRequest request) {

		String matchingHeader = request.getParameter("id");
		String flagUpdate = request.getParameter("flagUpdate");

		boolean returnFlag;
		try {
			returnFlag = updateStatusWorkFlow(form, model, request, matchingHeader, flagUpdate);
			if (returnFlag) {
				// flagUpdate is dereferenced only after a true result. "1" selects the
				// first-installment message, and any other value selects the general one.
				super.addMessagesSuccess(flagUpdate.equals("1") ? 
						"ทำการส่งข้อมูลงานงวดแรกเพื่อ update สถานะของระบบ Workflow เพื่อรอหยอดก้อนข้อมูลเรียบร้อยแล้ว " : 
								"ทำการส่งข้อมูลเพื่อ update สถานะของระบบ Workflow เรียบร้อยแล้ว ", model);
			} else {
				// False comes back when the send returns false, when the flag is neither "1" nor
				// "2", or for flag "1" when seqNo or the payment list is null or the send threw.
				super.addMessagesError("ไม่สามารถทำการ update สถานะของระบบ Workflow ได้", model);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			// A missing flagUpdate ends up here: its NullPointerException is wrapped by
			// updateStatusWorkFlow and shown as an error message.
			super.addMessagesError("พบปัญหาระหว่างทำการส่งข้อมูล " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(
			@ModelAttribute(FORM_NAME) VwMatchingHeaderBean form, 
			Map<String, Object> model,
			final HttpServletRequest request) {
		try {
			// A new search always starts at page 1.
			request.setAttribute("currentPage", 1);
			this.search(form, model, request);
			(request.getSession()).setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * method flagUpdate : 1 -> ส่งงวดแรกไป finance
	 * flagUpdate : 2 -> ส่งงวดที่ 20 ไป finance เพื่อให้ หยอดก้อนเงินคืน
	 **/
	public boolean updateStatusWorkFlow(VwMatchingHeaderBean form, Map<String, Object> model,
			final HttpServletRequest request, String matchingHeaderId, String flagUpdate) {
		boolean success = false;
		try {
			DataTransformService dataTransformService = new DataTransformService();
			List<VwDataPayment> dataPaymentFormsList = dataTransformService
					.getVwDataPaymentByMatchingHeaderId(matchingHeaderId);

			MatchingHeaderBean matchingHeaderBean = matchingHeaderService
					.get(new BigDecimal(matchingHeaderId));

			/** ส่งงวดแรกเพื่อ รอหยอดก้อน **/
			if (flagUpdate.equals("1") && null != matchingHeaderBean.getSeqNo() && null != dataPaymentFormsList) {
				DataTransformForm dataTransformForm = new DataTransformForm();
				dataTransformForm.setMatchingSeqOfDay(matchingHeaderBean.getSeqNo());
				dataTransformForm.setBankCode(matchingHeaderBean.getBankCode());
				dataTransformForm.setBankAccountNoInit(matchingHeaderBean.getBankAccountNo());
				dataTransformForm.setUserId(super.getUserId(request));
				dataTransformForm.setMatchedDate(matchingHeaderBean.getMatchedDate());
				try {
					// Errors from this send are only logged and leave success false, whereas flag
					// "2" errors propagate to the caller.
					success = WorkflowWS.sendNewJobToFinance(dataTransformForm, dataPaymentFormsList,
							matchingHeaderBean.getWorkFlowUniqueKey());
				} catch (Exception exwf) {
					log.error(exwf.getMessage(), exwf);
				}
			}
			/** ส่งงวดที่ 20 เพื่อ คืนก้อน **/
			else if (flagUpdate.equals("2")) {
				DataTransformForm dataTransformForm = new DataTransformForm();
				dataTransformForm.setUserId(super.getUserId(request));
				dataTransformForm.setBankCode(matchingHeaderBean.getBankCode());
				dataTransformForm.setMatchingSeqOfDay(matchingHeaderBean.getSeqNo());
				dataTransformForm.setBankAccountNo(matchingHeaderBean.getBankAccountNo());
				dataTransformForm.setMatchingDate(matchingHeaderBean.getMatchingDate());

				// Fetches every detail transaction for the header, without paging, as the
				// drop-data payload.
				List<DataPaymentBean> resultList = service.getMatchingDetailTransactionIdNoPage(matchingHeaderBean);

				try {
					success = WorkflowWS.sendDropDataNewJob(dataTransformForm,
							resultList, matchingHeaderBean.getWorkFlowUniqueKey(), "20");
				} catch (Exception ex) {
					throw new RuntimeException(ex.toString(), ex);
				}
			}
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
		return success;
	}

	public void search(VwMatchingHeaderBean form, Map<String, Object> model, final HttpServletRequest request) {
		String bankAccNo = form.getBankAccountNo();
		Object pageAttr = request.getAttribute("currentPage");
		int currentPage = pageAttr != null ? (Integer) pageAttr : this.currentPage;
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			// Splits the dropdown value, for example "002:1234567890" gives bank code "002" and
			// account "1234567890". A value without a colon throws ArrayIndexOutOfBoundsException
			// at the next index.
			String[] bankNAccout = form.getBankAccountNo().split(":");
			String bankCo = bankNAccout[0];
			String bankAcc = bankNAccout[1];
			form.setBankCode(bankCo);
			form.setBankAccountNo(bankAcc);
		}

		// The count and the page list both run after the split, so they filter on the separate
		// code and account.
		Integer totalRecordsCount = service.countVwHeader(form);

		List<VwMatchingHeaderBean> resultList = service.listVwMatchingHeaderForm(form, currentPage, this.pageSize);

		String linkPage[] = LinkPage(
				request, 
				this.urlPage, 
				null, 
				10, 
				currentPage, 
				25, 
				1, 
				totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		// Only the first element of the LinkPage result is used.
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
		// The original combined value is restored, so the redisplayed dropdown and the session
		// copy keep the "code:account" form.
		form.setBankAccountNo(bankAccNo);
		model.put(FORM_NAME, form);
	}

	/**
	 * Exposed as a model attribute, so every request to this controller gets the page size in its
	 * model.
	 */
	@ModelAttribute("pageSize")
	public int getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getCurrentPage() {
		return this.currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public List<VwMatchingHeaderBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<VwMatchingHeaderBean> resultList) {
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
		// Returns null; requests reach this controller only through the annotated methods.
		return null;
	}
}
