/*
 * Serves the page where split bill payments waiting at status ADD_BP_SPLIT are listed, approved or
 * unapproved. A search POST stores the criteria form and resets the page to 1 in the session.
 * Later GET requests with a "p" parameter reuse both session values to change page. Approve and
 * unapprove loop over the selected transaction ids: each one is looked up, checked, updated with a
 * log entry, and then optionally reported to the workflow service through callWorkflow. After that
 * the list is searched again.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.datatype.DatatypeConfigurationException;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;

@Controller
@RequestMapping("/adjustment/SplitBillPaymentDetailApprove")
public class SplitBillPaymentDetailApproveController extends AbstractMTLRAMController {

	/**
	 * Logs failures from searching and from workflow calls.
	 */
	private Logger log = Logger.getLogger(SplitBillPaymentDetailApproveController.class);

	/**
	 * View name returned by every handler. It is also written as the page code in each log entry.
	 */
	public static final String MY_PAGE = "/adjustment/SplitBillPaymentDetailApprove";

	private String urlPage = "SplitBillPaymentDetailApprove.html";

	/**
	 * search never updates this field or resultList, because it works with local variables of the
	 * same names.
	 */
	private Integer totalRecordsCount = Integer.valueOf(0);

	private int pageSize = 100;

	/**
	 * Fallback page number, used only when the session has no page stored.
	 */
	private int currentPage = 0;

	/**
	 * Session key for the current page number, shared by the GET paging path and the search POST.
	 */
	private static final String CURRENT_PAGE_ATTR = "SplitBillPaymentDetailApprove.currentPage";

	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	private DataTransformService service = new DataTransformService();

	private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

	/**
	 * Spring calls this before each handler in the controller, so the bank account dropdown for
	 * the session user is always in the model.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	@RequestMapping(method = { RequestMethod.GET })
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		// A GET without "p", or one made before any search has stored criteria, returns the page
		// with no result list.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession()
					.getAttribute("DataTransformForm");

			if (criteria != null) {
				// If "p" is not a number, the exception is swallowed and the previously stored
				// page number stays in use.
				try {
					request.getSession().setAttribute(CURRENT_PAGE_ATTR,
							Integer.valueOf(Integer.parseInt(request.getParameter("p"))));

				} catch (Exception e) {
				}
				search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "search" })
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		try {
			// Resetting to page 1 before searching means a new search never opens on a stale page
			// from an earlier query.
			request.getSession().setAttribute(CURRENT_PAGE_ATTR, Integer.valueOf(1));
			search(form, model, request);
			// The form is stored only after search returns, so GET paging keeps the last criteria
			// that searched without throwing.
			request.getSession().setAttribute("DataTransformForm", form);
		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
		}

		return MY_PAGE;
	}

	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService service = new DataTransformService();
		List<String> statusCodeList = new ArrayList<String>();
		statusCodeList.add("ADD_BP_SPLIT");
		// Any submitted status codes are replaced, so this page only ever lists ADD_BP_SPLIT rows.
		form.setListOfStatusCode(statusCodeList);
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

		Integer sessionPage = (Integer) request.getSession().getAttribute(CURRENT_PAGE_ATTR);
		// Page order is the session value, then the field default of 0. Example: after a search
		// POST, the session holds 1 and page 1 is fetched, 100 rows at a time.
		int currentPage = sessionPage != null ? sessionPage.intValue() : this.currentPage;

		Integer totalRecordsCount = service.countDataTransform(form);
		List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, this.pageSize);

		// Only the first element of the returned array is put in the model.
		String[] linkPage = LinkPage(request, this.urlPage, null, 10, currentPage, this.pageSize, 1,
				totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", Integer.valueOf(currentPage));
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "saveApprove" })
	public String methodPostAdding(@ModelAttribute("DataTransformForm") DataTransformForm form,
			Map<String, Object> model, HttpServletRequest request) {

		String userId = super.getUserId(request);
		String transArray[] = request.getParameterValues("transaction");

		boolean workFlow = super.isWorkflowFlag(request);

		// With nothing selected, the page returns without any message and without a new search.
		if (transArray == null || transArray.length == 0)
			return MY_PAGE;

		for (String eachArray : transArray) {

			DataPaymentBean dataPaymentBean = this.service
					.findDataTransformById(new BigDecimal(eachArray));
			// Returning here leaves earlier transactions in the same loop already updated, and
			// neither the success message nor a new search is produced.
			if (null == dataPaymentBean) {
				addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการแยกเงินในช่วงเวลาเดียวกัน โดยผู้ใช้รายอื่น) !!",
						model);
				return MY_PAGE;
			}

			// A row already at PREPARE with state 200 counts as approved, so approving it again is
			// refused.
			if ("PREPARE".equals(dataPaymentBean.getStatusCode())
					&& StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
				addMessagesError("ข้อมูลถูกอนุมัติการแยกเงินเแล้ว ไม่สามารถอนุมัติซ้ำได้ ", model);
				return MY_PAGE;
			}

			// The log entry is built from the bean as loaded, before updateSplitBillPayment
			// changes it.
			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
			logBean.setUserId(userId);
			logBean.setActionTime(new Date());
			logBean.setTransactionId(dataPaymentBean.getTransactionId());
			logBean.setPageCode(SplitBillPaymentDetailApproveController.MY_PAGE);
			this.service.updateSplitBillPayment(dataPaymentBean, logBean, userId);

			DataTransformForm dataTransformForm = new DataTransformForm();

			// Copies matching properties into a fresh form, because the workflow call takes a
			// DataTransformForm and not the payment bean.
			BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);

			// Approval sends flag "60" to the workflow. A RuntimeException from callWorkflow is
			// not caught here.
			callWorkflow(dataTransformForm, "APPROVE", request, "60", model, workFlow);
		}

		// The count is the number of ids submitted, which equals the number processed only when
		// the loop finishes.
		super.addMessagesSuccess("บันทึกอนุมัติแยกเงิน จำนวน " + transArray.length
				+ " รายการ เรียบร้อยแล้ว !! ", model);

		search(form, model, request);

		return MY_PAGE;
	}

	@RequestMapping(method = { RequestMethod.POST }, params = { "saveUnApprove" })
	public String methodPOSTsaveWaitUnApprove(@ModelAttribute("DataTransformForm") DataTransformForm bean,
			HttpServletRequest request, Map<String, Object> model) {

		String transArray[] = request.getParameterValues("transaction");

		boolean workFlow = super.isWorkflowFlag(request);

		try {

			// Any failure in the loop, including a non-numeric id or a workflow error, is caught
			// below and shown as an error with the exception message.
			for (String trans : transArray) {

				DataPaymentBean dataPaymentBean = this.service
						.findDataTransformById(new BigDecimal(trans));

				if (null == dataPaymentBean) {
					addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการไม่อนุมัติการแยกเงินในช่วงเวลาเดียวกัน โดยผู้ใช้รายอื่น) !!",
							model);
					return MY_PAGE;
				}

				// Unapproving is refused once the row is at PREPARE with state 200, the same check
				// as for approval.
				if ("PREPARE".equals(dataPaymentBean.getStatusCode())
						&& StatusUtil.STATE_200_READY_FOR_MATCH_CHECK.equals(dataPaymentBean.getStateId())) {
					addMessagesError("ข้อมูลถูกอนุมัติการแยกเงินเแล้ว  ไม่สามารถทำรายการได้!!  ", model);
					return MY_PAGE;
				}

				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
				logBean.setPageCode(SplitBillPaymentDetailApproveController.MY_PAGE);
				logBean.setUserId(super.getUserId(request));

				this.service.unApproveTransactionSplit(dataPaymentBean, logBean);

				DataTransformForm dataTransformForm = new DataTransformForm();

				BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);

				// Unapproval sends flag "00" with remark "UNAPPROVE" to the workflow.
				callWorkflow(dataTransformForm, "UNAPPROVE", request, "00", model, workFlow);
			}

			search(bean, model, request);
			super.addMessagesSuccess("บันทึกไม่อนุมัติการแยกเงิน จำนวน " + transArray.length
					+ " รายการ เรียบร้อยแล้ว !! ", model);
			return MY_PAGE;
		} catch (Exception ex) {
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	public void callWorkflow(DataTransformForm bean, String remark, HttpServletRequest request, String flag,
			Map<String, Object> model, boolean workFlow) {
		try {
			// When the workflow flag is off, the method does nothing and adds no message.
			if (workFlow) {
				boolean sucess = false;
				try {
					// The workflow user is taken from the session, not from the copied payment
					// bean.
					bean.setUserId(super.getUserSession(request).getUserId());

					sucess = WorkflowWS.approveSplitMoney(bean, flag, remark);
				} catch (DatatypeConfigurationException e) {
					e.printStackTrace();
				}

				if (sucess) {
					super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ", model);
				} else {
					super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้   ",
							model);
				}
			}
		} catch (Exception ex) {
			this.log.error(ex.toString(), ex);
			// Other exceptions are logged and then rethrown unchecked, so the calling handler
			// decides whether they reach the user.
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Exposes the page size of 100 to the view as a model attribute.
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

	public List<DataPaymentBean> getResultList() {
		return this.resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return this.totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

	/**
	 * Requests are routed to the annotated handler methods above, so this required override only
	 * returns null.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse)
			throws Exception {
		return null;
	}
}
