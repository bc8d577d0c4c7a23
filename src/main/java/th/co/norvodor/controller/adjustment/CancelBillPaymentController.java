/*
 * Spring MVC controller for a page that searches payment records and cancels the ones a user
 * selects. A search POST runs the query and stores the form in the session, and a later GET with a
 * "p" parameter reuses that stored form to show another page of results. The cancelAll POST checks
 * the cancel type and selected transaction ids, then cancels them. For each cancelled record with
 * import status ADD_BP_FILE it writes a temporary cancel row tagged with a new sequence id, then
 * sends that id to an external service once. Every cancel path ends by re-running the search, so
 * the page shows refreshed results.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstCancelTypeBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.bean.view.VwComparePaymentAmountBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.beanph3.TmpCancelPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.osb.AS400OSB31Service;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/adjustment/CancelBillPayment")
public class CancelBillPaymentController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(CancelBillPaymentController.class);
	public static final String MY_PAGE = "/adjustment/CancelBillPayment";
	/**
	 * Base page name passed to LinkPage when building the paging links.
	 */
	private String urlPage = "CancelBillPayment.html";
	/**
	 * Used both as the model attribute name and as the session key for the last search criteria.
	 */
	private static final String FORM_NAME = "DataTransformForm";

	/**
	 * Map keys are cancel type ids as strings; LinkedHashMap keeps the service's order for the
	 * dropdown. If the service throws, the error is logged and whatever entries were added so far
	 * are returned.
	 */
	@ModelAttribute("cancelTypeList")
	public Map<String, String> getCancelTypeList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			MstCancelService mstCancelService = new MstCancelService();
			List<MstCancelTypeBean> resultList = mstCancelService.getCancelTypeList(new MstCancelTypeBean());
			for (MstCancelTypeBean bean : resultList) {
				model.put(bean.getCancelTypeId().toString(), bean.getCancelName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}

		return model;
	}

	/**
	 * Unlike the other lists there is no try block, so an exception from the service propagates to
	 * the request.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL1(getUserSession(request));
	}

	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		// Without "p" the page is shown with no results. With "p" but no form stored in the
		// session, nothing is searched. A non-numeric "p" such as "abc" falls back to page 1.
		if (request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute(FORM_NAME);
			if (criteria != null) {
				int currentPage = 1;
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
				}
				search(criteria, model, request, currentPage);
			}
		}

		return MY_PAGE;
	}

	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			int currentPage = 1;
			search(form, model, request, currentPage);
			// The form is stored in the session only after search returns normally; a new search
			// always starts at page 1.
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}

	/**
	 * Fills the model with one page of results and paging data. option2 picks a state filter: "0"
	 * gives states 400 and 500, "1" gives 100, 200 and 300, "2" gives only state 0, and "3"
	 * excludes state 0. Any other value leaves the form's state lists as they already were.
	 */
	public void search(DataTransformForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {

		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		if ("0".equals(form.getOption2())) {
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_400_READY_FOR_DROP_DATA,
					StatusUtil.STATE_500_ALREADY_DROP_DATA));
		} else if ("1".equals(form.getOption2())) {
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_100_NOT_READY_FOR_MATCH_CHECK,
					StatusUtil.STATE_200_READY_FOR_MATCH_CHECK, StatusUtil.STATE_300_READY_FOR_SEND_MATCH));
		} else if ("2".equals(form.getOption2())) {
			form.setListOfStateId(Arrays.asList(StatusUtil.STATE_0_UNAVAILABLE));
		} else if ("3".equals(form.getOption2())) {
			form.setListOutOfStateId(Arrays.asList(StatusUtil.STATE_0_UNAVAILABLE));
		}

		DataTransformService service = new DataTransformService();
		Integer totalRecordsCount = null;

		// searchOption "1" queries the compare-payment-amount view and any other value queries the
		// data-payment view. Both fill the same "resultList" key, so the page gets one of two bean
		// types.
		if ("1".equals(form.getSearchOption())) {
			totalRecordsCount = service.countVwComparePaymentAmount(form);
			List<VwComparePaymentAmountBean> resultList = service.listVwComparePaymentAmountPaging(form, currentPage,
					form.getPageSize());
			model.put("resultList", resultList);

		} else {
			totalRecordsCount = service.countVwDataTransform(form);
			List<VwDataPayment> resultList = service.listVwDataTransformPaging(form, currentPage, form.getPageSize());
			model.put("resultList", resultList);
		}

		// The sum and total are set only when a bank account number is given; otherwise the form
		// keeps whatever values it already held.
		if (VSMUtil.isNotEmpty(form.getBankAccountNo())) {
			BigDecimal sumAmount = service.sumAmountVwDataPayment(form);
			form.setSumAmount(sumAmount);
			form.setTotal(totalRecordsCount);
		}

		// Only the first element of the returned array is put in the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, form.getPageSize(), 1, totalRecordsCount);

		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("pageSize", form.getPageSize());
		model.put("linkPage", linkPage[0]);
		model.put(FORM_NAME, form);
	}

	@RequestMapping(method = RequestMethod.POST, params = { "cancelAll" })
	public String cancelPayin(@ModelAttribute(FORM_NAME) DataTransformForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			DataTransformService service = new DataTransformService();

			// map cancelTypeId ที่เลือก ให้เท่ากับค่าที่ใช้ลบข้อมูล
			form.setCancelTypeId(form.getCancelTypeIdAll());

			String[] transArray = request.getParameterValues("transaction");

			// The check runs after cancelTypeId has been copied. An early return still goes
			// through the finally block, so the search is re-run.
			if (VSMUtil.isEmpty(form.getCancelTypeIdAll())) {
				super.genMessageError("กรุณาเลือกประเภทเหตุผลการยกเลิก ", model);
				return MY_PAGE;
			}

			if (transArray == null || transArray.length < 1) {
				super.genMessageError("กรุณาเลือกข้อมูลที่จะยกเลิก (Del)", model);
				return MY_PAGE;
			}
			
			// create matchingHeaderId
			BigDecimal matchingHeaderId = HibernateUtil.getSequenceInputName("MATCHING_HEADER_SEQ");
			service.paymentCancel(transArray, super.getUserId(request), form);
			
			// reset cancelType ที่เลือกไว้
			form.setCancelTypeId(null);
			Date currentDate = new java.util.Date();
			String userId = super.getUserId(request);
			int countCancelCashback = 0;
			// Each selected record is read again after the cancel. A non-numeric id makes new
			// BigDecimal throw here, and the outer catch reports it after paymentCancel has
			// already run.
			for (String tran : transArray) {
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(tran));
				if(null != dataPaymentBean) {
					if(VSMUtil.isNotEmpty(dataPaymentBean.getStatusImpCode())) {
						// Only records with this status code get a temporary row. For example, if
						// 3 are selected and 1 has ADD_BP_FILE, one row is written, the count is
						// 1, and the external service is called once with the shared
						// matchingHeaderId.
						if("ADD_BP_FILE".equals(dataPaymentBean.getStatusImpCode())) {
							TmpCancelPaymentBean tmpCancelPaymentBean = new TmpCancelPaymentBean();
							tmpCancelPaymentBean.setTransactionId(dataPaymentBean.getTransactionId());
							tmpCancelPaymentBean.setDataGroupId(matchingHeaderId);
							tmpCancelPaymentBean.setCreatedBy(userId);
							tmpCancelPaymentBean.setCreatedDate(currentDate);
							service.insertTmpCancel(tmpCancelPaymentBean);
							countCancelCashback += 1;
						}
					}
				}
			}
			// The external call happens only when at least one row was recorded. A result other
			// than "completed" is logged and shown as an error instead of the success message.
			if(countCancelCashback > 0) {
				AS400OSB31Service as400OSB31Service = new AS400OSB31Service();
				String returnResult = as400OSB31Service.sendDTCashbackCancel(matchingHeaderId, super.getUserId(request));
				if("completed".equals(returnResult)) {
					log.info("[CancelBillPaymentController cancelPayin] call service send cashback cancel completed matchingHeaderId : "+matchingHeaderId);
				} else {
					log.error("[CancelBillPaymentController cancelPayin] call service send cashback cancel not completed matchingHeaderId : "+matchingHeaderId+" result : "+returnResult);
					super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + returnResult, model);
					return MY_PAGE;
				}
			}
			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		} finally {

			// When "p" is absent, parseInt(null) throws and the page stays 1. The finally block
			// does not change the returned view, but an exception thrown by search here would
			// propagate.
			int currentPage = 1;
			try {
				currentPage = Integer.parseInt(request.getParameter("p"));
			} catch (Exception e) {
			}
			search(form, model, request, currentPage);
		}

		return MY_PAGE;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// Returns no view; this page's requests are handled by the @RequestMapping methods above.
		return null;
	}

}
