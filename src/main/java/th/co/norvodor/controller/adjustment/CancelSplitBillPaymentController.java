/*
 * Serves the list page from which split bill-payment records are cancelled in bulk. A search POST
 * resets the page to 1, runs search and keeps the submitted criteria in the session. A GET
 * carrying "p" reruns search with those stored criteria on the requested page. search always
 * overrides the import status, state, status code and owner broker on the form before counting and
 * paging, so the stored criteria always carry these fixed filter values. The saveUnApprove POST
 * cancels each ticked transaction and then reruns search to refresh the list.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.ArrayList;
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
@RequestMapping(value = CancelSplitBillPaymentController.MY_PAGE)
public class CancelSplitBillPaymentController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(CancelSplitBillPaymentController.class);
	public static final String MY_PAGE = "/adjustment/CancelSplitBillPayment";

	private String urlPage = "CancelSplitBillPayment.html";
	private static final String PAGE_ATTR = "CancelSplitBillPaymentPage";

	/**
	 * These are instance fields, but search works on local variables of the same names, so they
	 * keep their initial values unless the setters are called. currentPage only serves as the
	 * fallback page (0) when the session holds none.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 0;
	private List<DataPaymentBean> resultList = new ArrayList<>();
	/**
	 * Used by methodPOSTsaveWaitUnApprove; search creates its own DataTransformService instance
	 * instead.
	 */
	private DataTransformService service = new DataTransformService();

	private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

	/**
	 * Put into the model for every request handled by this controller, giving the account number
	 * drop-down its choices for the current session user.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	/**
	 * Reruns the search only when the paging parameter p is present and earlier criteria exist in
	 * the session; otherwise the page renders without results.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute("DataTransformForm");
			if (criteria != null) {
				try {
					// A non-numeric p is ignored, so the page number already stored in the session
					// is reused.
					request.getSession().setAttribute(PAGE_ATTR, Integer.parseInt(request.getParameter("p")));
				}
				catch (Exception e) {
				}
				search(criteria, model, request);
			}
		}
		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			// A new search always starts on page 1.
			request.getSession().setAttribute(PAGE_ATTR, 1);
			search(form, model, request);
			// Stored after search has written the fixed filter values onto the form, so the
			// session copy already holds them when GET paging reuses it.
			request.getSession().setAttribute("DataTransformForm", form);
		}
		catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return "/adjustment/CancelSplitBillPayment";
	}

	/**
	 * Fills the model with one page of results. The page number comes from the session, or from
	 * the currentPage field if the session has none, and the same number drives both the paging
	 * query and the page links built from the total count.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

		DataTransformService service = new DataTransformService();
		// These overrides replace whatever the user sent, so every search is limited to this
		// import status, state and status code plus the user's owner broker.
		form.setStatusImpCode("ADD_BP_SPLIT");
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		form.setStatusCode("PREPARE");
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));

		Integer sessionPage = (Integer) request.getSession().getAttribute(PAGE_ATTR);
		int currentPage = sessionPage != null ? sessionPage : this.currentPage;
		Integer totalRecordsCount = service.countDataTransform(form);
		List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, pageSize);
		// Only the first element of the returned array goes into the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
	}

	/**
	 * Cancels each transaction id posted as "transaction" in turn. If a record is no longer found,
	 * it stops there, refreshes the list, reports how many were cancelled before it, and adds an
	 * error; records already passed to cancelSplit are not undone here. Any exception, including
	 * an id BigDecimal cannot parse, becomes an error message.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "saveUnApprove" })
	public String methodPOSTsaveWaitUnApprove(@ModelAttribute("DataTransformForm") DataTransformForm bean, HttpServletRequest request, Map<String, Object> model) {
		String[] transArray = request.getParameterValues("transaction");
		try {
			int done = 0;
			for (String trans : transArray) {

				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(trans));

				if (null == dataPaymentBean) {
					search(bean, model, request);
					if (done > 0) {
						super.addMessagesSuccess("ยกเงินเงินแยก จำนวน " + done + " รายการ เรียบร้อยแล้ว !! ", model);
					}
					this.addMessagesError("ไม่สามารถทำรายการได้ เนื่องจากไม่พบข้อมูลในระบบ (อาจมีการยกเลิกเงินแยก โดยผู้ใช้รายอื่น) !!", model);
					return MY_PAGE;
				}

				DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(dataPaymentBean);
				logBean.setPageCode(MY_PAGE);
				logBean.setUserId(super.getUserId(request));

				service.cancelSplit(dataPaymentBean);
				done++;

				DataTransformForm dataTransformForm = new DataTransformForm();
                BeanUtils.copyProperties(dataPaymentBean, dataTransformForm);
			}
			search(bean, model, request);
			// Reached only when every id was processed, so transArray.length equals done here.
			super.addMessagesSuccess("ยกเงินเงินแยก จำนวน " + transArray.length + " รายการ เรียบร้อยแล้ว !! ", model);
			return MY_PAGE;
		}
		catch (Exception ex) {
			super.addMessagesError("ไม่สามารถบันทึกข้อมูลได้ " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Does nothing when workFlow is false. Otherwise it stamps the session user id on the bean and
	 * asks WorkflowWS to approve the split. A DatatypeConfigurationException is only printed and
	 * counts as failure, which gives the error message. Any other exception is logged and rethrown
	 * as RuntimeException.
	 */
	public void callWorkflow(DataTransformForm bean, String remark, HttpServletRequest request, String flag, Map<String, Object> model, boolean workFlow) {
		try {
			if (workFlow) {
				boolean sucess = false;
				try {
					bean.setUserId(super.getUserSession(request).getUserId());
					sucess = WorkflowWS.approveSplitMoney(bean, flag, remark);
				}
				catch (DatatypeConfigurationException e) {
					e.printStackTrace();
				}

				if (sucess) {
					super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ", model);
				}
				else {
					super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้   ", model);

				}
			}
		}
		catch (Exception ex) {
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Exposed to the view on every request as pageSize; search also passes it as the size of the
	 * paging query.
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

	/**
	 * Returns null; the annotated request methods above handle this page.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
