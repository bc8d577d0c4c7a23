/*
 * Spring MVC controller for a paged search of bill-payment transactions that are waiting in the
 * consolidate-prepare state, and for cancelling the consolidation of the rows the user ticks. A
 * search POST resets paging to page 1, runs search and saves the criteria in the session under
 * MY_PAGE + ".DataPaymentBean". A GET with "p" reads those saved criteria back and shows that
 * page. The saveUnApprove POST loads each ticked transaction and its mapping rows and passes both
 * to DataTransformService.cancelConsolidate. The paging position, row count and result list live
 * in instance fields that every request to this controller shares.
 */
package th.co.norvodor.controller.adjustment;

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
import th.co.norvodor.model.bean.ConsolidateSplitMappingBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/adjustment/CancelConsolidateBillPayment")
public class CancelConsolidateBillPaymentController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(CancelConsolidateBillPaymentController.class);
	public static final String MY_PAGE = "/adjustment/CancelConsolidateBillPayment";
	private static final String FORM_NAME = "DataPaymentBean";
	private String urlPage = "CancelConsolidateBillPayment.html";
	/**
	 * Row count from the latest search, written by search and also placed in the model as
	 * "totalRow".
	 */
	private Integer totalRecordsCount = 0;
	private DataTransformService service = new DataTransformService();
	/**
	 * Rows per page, sent to listDataTransformPaging and given to the view through getPageSize.
	 */
	private int pageSize = 25;
	/**
	 * Starts at 0. A search POST sets it to 1, and a GET sets it from "p".
	 */
	private int currentPage = 0;
	private List<DataPaymentBean> resultList = new ArrayList<DataPaymentBean>();

	/**
	 * Runs before each handler of this controller and fills the account drop-down for the user
	 * held in the session.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {

		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL(super.getUserSession(request));
	}

	/**
	 * Maps payment method code to name, in the order the service returns them. If the service
	 * throws, the error is logged and the map holds only the entries added before the failure, so
	 * the page still renders.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<>();
		List<MstPaymentMethodBean> list = null;
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	/**
	 * A GET without "p", or with "p" but no saved criteria, renders the page with no results. The
	 * saved criteria are put back as the form, so the search fields show what was last searched.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(MY_PAGE + "." + FORM_NAME);
			if (criteria != null) {
				try {
					// A "p" that is not a number is ignored, and search then reuses whatever page
					// the shared field last held.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					// keep the current page on an invalid page number
				}
				search(criteria, model, request);
				model.put(FORM_NAME, criteria);
			}
		}
		return MY_PAGE;
	}
	

	/**
	 * Synchronized so that the page reset and the search run together while currentPage is shared.
	 * The criteria reach the session only after search succeeds, so a failed search keeps the
	 * earlier saved criteria.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public synchronized String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			currentPage = 1;
			search(form, model, request);
			request.getSession().setAttribute(MY_PAGE + "." + FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("ค้นหาข้อมูลไม่สำเร็จ " + ex.getMessage(), model);
		}
		return MY_PAGE;
	}
	

	@RequestMapping(method = RequestMethod.POST, params = "saveUnApprove")
	public String methodPOSTsaveWaitUnApprove(@ModelAttribute(FORM_NAME) DataTransformForm bean,
			HttpServletRequest request, Map<String, Object> model) {
		ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
		try {
			List<ConsolidateSplitMappingBean> dataTransformBeanList = null;
			
			String[] transactionId = request.getParameterValues("transaction");
			// The length check also covers a zero-length array, so nothing ticked stops here with
			// an error.
			if (VSMUtil.isEmpty(transactionId) || transactionId.length == 0) {
				super.addMessagesError("กรุณาเลือกข้อมูลอย่างน้อยหนึ่งรายการ !!", model);
				return MY_PAGE;
			}
			
			boolean cancelled = false;
			for (String trasaction : transactionId) {
				
				// An id that is not numeric throws NumberFormatException. The outer catch then
				// ends the loop, and ids handled before it stay cancelled.
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(trasaction));
				if (null == dataPaymentBean) {
					addMessagesError(
							trasaction
									+ "ไม่พบข้อมูลในระบบ (อาจถูกยกเลิกเงินรวมไปแล้ว) !!",
							model);
					continue;
				}
				dataTransformBeanList = consolidateSplitMappingService.findDataTransformDSC(trasaction, "0");

				// cancel the consolidation of this transaction
				service.cancelConsolidate(dataTransformBeanList, dataPaymentBean, super.getUserId(request), MY_PAGE);
				cancelled = true;
			}
			// The success message appears only if at least one transaction was found and
			// cancelled.
			if (cancelled) {
				super.addMessagesSuccess("ยกเลิกเงินรวมเรียบร้อยแล้ว ", model);
			}
		} catch (Exception ex) {
			super.addMessagesError("ไม่ยกเลิกเงินรวมได้ " + ex.getMessage(), model);
		}
		// The list is not searched again after cancelling, so the response carries the form
		// without "resultList".
		bean.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
		model.put(FORM_NAME, bean);
		return MY_PAGE;

	}

	/**
	 * Overwrites the import status, status, state and owner broker on the form, whatever the user
	 * entered, so the count and the page both query the same fixed filter. Only the first element
	 * of LinkPage's result reaches the view.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		form.setStatusImpCode("ADD_BP_CONSOLIDATE");
		form.setStatusCode("PREPARE");
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		totalRecordsCount = service.countDataTransform(form);
		resultList = service.listDataTransformPaging(form, currentPage, pageSize);
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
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
	 * Always returns null.
	 */
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse)
			throws Exception {
		return null;
	}
}
