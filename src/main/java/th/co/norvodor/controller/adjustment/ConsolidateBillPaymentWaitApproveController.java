/*
 * Runs the page where consolidated bill payments waiting for approval are listed, approved or
 * rejected. A search POST stores its criteria in the session and fills the model with one page of
 * rows; GET requests with a "p" parameter reuse those stored criteria to page through them. The
 * approve and reject POSTs walk the submitted transaction ids and update each record's status.
 * They then notify the workflow service for that record and repeat the search with the posted
 * form. Because the controller is session scoped, its paging fields and result list carry over
 * between requests of the same user session.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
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
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping(value = "/adjustment/ConsolidateBillPaymentWaitApprove")
public class ConsolidateBillPaymentWaitApproveController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(ConsolidateBillPaymentWaitApproveController.class);
	public static final String MY_PAGE = "/adjustment/ConsolidateBillPaymentWaitApprove";
	private String urlPage = "ConsolidateBillPaymentWaitApprove.html";
	/**
	 * Row count from the last search, used to build the page links and shown as "totalRow".
	 */
	private Integer totalRecordsCount = 0;
	private List<DataPaymentBean> resultListTransaction = new ArrayList<DataPaymentBean>();
	private DataTransformService dataTransformService = new DataTransformService();
	// paging
	private int pageSize = 100;
	/**
	 * Starts at 0 and is set to 1 by a search POST or to the "p" value on paging requests, so it
	 * holds the last page this session viewed.
	 */
	private int currentPage = 0;
	private List<DataPaymentBean> resultList = new ArrayList<>();

	/**
	 * Exposed to every view of this controller as "bankAccountList"; its keys are expected in the
	 * "bankId:accountNo" form that search splits.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataPaymentBean") DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		// A lookup by application number is only tried when an "appId" parameter is present, but
		// the number itself is read from "applicationNumber".
		if (request.getParameter("appId") != null) {
			String applicationNumber = request.getParameter("applicationNumber");
			if (null != applicationNumber) {
				String mes = searchByApp(model, applicationNumber, request);
				// "B" means the lookup did not find exactly one row, so the user is sent to the
				// not-found page with the number attached.
				if ("B".equals(mes)) {
					return "redirect:/log/NotFoundPage.html?applicationNo=" + applicationNumber;
				}
			} else
				super.genMessageError("ไม่พบข้อมูลตามหมายเลขใบคำขอ ", model);
		}
		// case call page 1,2,3
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute("DataPaymentBean");
			// Search
			if (criteria != null) {
				try {
					// If "p" is not a number the exception is ignored and currentPage keeps its
					// previous value.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				this.search(criteria, model, request);
			}
			// "c" selects the success message after a redirect: "1" for a rejection and "2" for an
			// approval; any other value adds nothing.
			String command = request.getParameter("c");
			if (command != null && command.equals("1")) {
				super.genMessageSuccess("บันทึกไม่อนุมัติการรวมเงินเรียบร้อยแล้ว !! ", model);
			} else if (command != null && command.equals("2")) {
				super.genMessageSuccess("บันทึกอนุมัติการรวมเงินเรียบร้อยแล้ว !!  ", model);
			}
		}
		return MY_PAGE;
	}

	/**
	 * Returns "B" when zero or several rows match, otherwise MY_PAGE. Either way the finally block
	 * puts the form into the model, holding only the application number and broker id, or those
	 * plus the copied row fields.
	 */
	public String searchByApp(Map<String, Object> model, String applicationNo, HttpServletRequest request) {
		DataTransformForm form = new DataTransformForm();
		form.setApplicationNo(applicationNo);
		form.setOwnerBrokerId(super.getUserBrokerId(request));
		try {
			List<DataPaymentBean> listDataPayment = dataTransformService.findDataTransformByAppList(form);
			// Exactly one match is required; a null list is treated the same as no match.
			if (null == listDataPayment || listDataPayment.size() != 1) {
				return "B";
			} else {
				DataPaymentBean bean = listDataPayment.get(0);// ได้ 1 เสมอ
				BeanUtils.copyProperties(bean, form);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			this.genMessage(ex, model);
		} finally {
			model.put("DataPaymentBean", form);
		}
		return MY_PAGE;
	}

	ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

	/**
	 * Approves each submitted transaction in order. If one id is missing or already approved, the
	 * method returns at once, and the ids handled before it stay updated and already notified to
	 * the workflow.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "approvesum")
	public String mainApprove(@ModelAttribute("DataPaymentBean") DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		ArrayList<ConsolidateSplitMappingBean> alllist = new ArrayList<ConsolidateSplitMappingBean>();
		String userId = super.getUserId(request);
		form.setUserId(userId);
		try {
			String[] transactionId = request.getParameterValues("transaction");
			for (String trans : transactionId) {
				DataPaymentBean dataPaymentBean = this.dataTransformService
						.findDataTransformById(new BigDecimal(trans));
				if (null == dataPaymentBean) {
					this.addMessagesError(
							"ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการรวมเงิน โดยผู้ใช้รายอื่น) !!", model);
					return MY_PAGE;
				}
				// A row counts as already approved when its status is "PREPARE" and its state is
				// ready-for-match-check, the same pair this loop writes below.
				if ("PREPARE".equals(dataPaymentBean.getStatusCode())
						&& StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
					// สถานะรอตรวจยอด
					this.addMessagesError("ข้อมูลถูกอนุมัติการรวมเงินแล้ว  ไม่สามารถอนุมัติซ้ำได้!!  ", model);
					return MY_PAGE;
				}
				dataPaymentBean.setStatusCode("PREPARE");
				dataPaymentBean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
				this.dataTransformService.updateConsolidateStatusApprove(dataPaymentBean, userId);// update transaction
				form.setApplicationNo(dataPaymentBean.getApplicationNo());
				form.setUserId(userId);
				// Flag "60" is passed to the workflow call for an approval, one call per
				// transaction.
				this.callWorkflow(form, model, "60", request);
			}
			// The search reuses the posted form and the session's current page, so the list
			// reflects the new statuses. The count in the message is the number of submitted ids,
			// e.g. three ids give "จำนวน 3 รายการ".
			this.search(form, model, request);
			this.addMessagesSuccess(
					"บันทึกอนุมัติการรวมเงิน จำนวน " + transactionId.length + " รายการ เรียบร้อยแล้ว !!", model);
			return MY_PAGE;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			this.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Rejects each submitted transaction, with the same early-return rules as the approve loop,
	 * and sends flag "90" to the workflow.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "saveUnApprove")
	public String mainUnApprove(@ModelAttribute("DataPaymentBean") DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		List<ConsolidateSplitMappingBean> listSplit = new ArrayList<ConsolidateSplitMappingBean>();
		String userId = super.getUserId(request);
		form.setUserId(userId);
		try {
			String[] transactionId = request.getParameterValues("transaction");
			for (String trans : transactionId) {
				// Split-mapping rows for the transaction are fetched with "0" before the record
				// itself and passed to the service together with the record.
				listSplit = consolidateSplitMappingService.findDataTransformDSC(trans, "0");
				DataPaymentBean dataPaymentBean = this.dataTransformService
						.findDataTransformById(new BigDecimal(trans));
				if (null == dataPaymentBean) {
					this.addMessagesError(
							"ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการรวมเงิน โดยผู้ใช้รายอื่น) !!", model);
					return MY_PAGE;
				}
				if ("PREPARE".equals(dataPaymentBean.getStatusCode())
						&& StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
					// สถานะรอตรวจยอด
					this.addMessagesError("ข้อมูลถูกอนุมัติการรวมเงินแล้ว  ไม่สามารถทำรายการได้!!  ", model);
					return MY_PAGE;
				}
				// save New DataPaymentLog && DataPayment
				DataPaymentLogBean dataPaymentLogBean = new DataPaymentLogBean();
				dataPaymentLogBean.setPageCode(MY_PAGE);
				dataPaymentLogBean.setUserId(userId);
				dataPaymentLogBean.setActionTime(new Date());
				this.dataTransformService.unApproveTransaction(listSplit, dataPaymentBean, dataPaymentLogBean);
				form.setApplicationNo(dataPaymentBean.getApplicationNo());
				form.setUserId(userId);
				this.callWorkflow(form, model, "90", request);
			}
			this.search(form, model, request);
			this.addMessagesSuccess(
					"บันทึกไม่อนุมัติการรวมเงิน จำนวน " + transactionId.length + " รายการ เรียบร้อยแล้ว !! ", model);
			return MY_PAGE;
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			this.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	public void callWorkflow(DataTransformForm form, Map<String, Object> model, String flag,
			HttpServletRequest request) {
		// The workflow is only called when the user session's workflow flag is enabled; otherwise
		// no workflow message is added.
		if (super.isWorkflowFlag(request)) {// ENABLE call workflow =true , DISABLE call workflow =false
			boolean sucess = false;
			try {
				sucess = WorkflowWS.approveConsolidateMoney(form, flag);
			} catch (Exception e) {
				// On an exception sucess stays false, so the user gets both the exception text and
				// the generic failure message.
				super.addMessagesError("Workflow " + e, model);
			}
			if (sucess) {
				super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ", model);
			} else {
				super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
			}
		}
	}

	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("DataPaymentBean") DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// A new search always starts from page 1.
			currentPage = 1;
			this.search(form, model, request);
			// The criteria are saved in the session under "DataPaymentBean", which the GET handler
			// reads back when a page link is followed.
			request.getSession().setAttribute("DataPaymentBean", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			this.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Lists only rows with status code "ADD_BP_CONSOLIDATE" for the user's broker. It counts all
	 * matches, loads the rows for currentPage, builds the page links and writes "totalRow",
	 * "currentPage", "linkPage" and "resultList" into the model.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService service = new DataTransformService();
		List<String> listStatusCode = new ArrayList<>();
		listStatusCode.add("ADD_BP_CONSOLIDATE");
		if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
			// Splits the combined key, e.g. "014:1234567890" gives bank code "014" and account
			// "1234567890". A value without ":" has no second element.
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}
		form.setListOfStatusCode(listStatusCode);
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		totalRecordsCount = service.countDataTransform(form);
		resultList = service.listDataTransformPaging(form, currentPage, pageSize);
		// Only the first element of the returned array is put into the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
	}

	// getter and setter paging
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

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse)
			throws Exception {
		// Returns null; requests reach this controller only through the mapped handler methods
		// above.
		return null;
	}
}
