/*
 * Serves the detail page of one split bill payment. It shows the parent payment, its split
 * children and the amount left unsplit, and lets the user approve or cancel children. The GET
 * loads the data with getDataBillPayment, which also stores the first child's source transaction
 * id in the session under mtransactionId. The saveUnApprove POST reads that value back, so it
 * depends on the detail page having been loaded with children first. After a successful save or
 * cancel, the handlers reload the view data into the model before returning the page.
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
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = CancelSplitBillPaymentDetailController.MY_PAGE)
public class CancelSplitBillPaymentDetailController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(CancelSplitBillPaymentDetailController.class);
	public static final String MY_PAGE = "/adjustment/CancelSplitBillPaymentDetail";

	private DataTransformService dataTransformService = new DataTransformService();
	private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, HttpServletRequest request, Map<String, Object> model) {

		String transactionID = request.getParameter("id");
		// Stored before any loading, so it is set even when id is missing or empty.
		request.getSession().setAttribute("currentTransactionId", transactionID);
		String message = request.getParameter("s");
		try {
			if (VSMUtil.isNotEmpty(transactionID) && !"1".equals(message)) {
				getDataBillPayment(transactionID, model, request);
			}
		}
		catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		finally {
			// Runs in finally, so the success view is built even if the normal load above threw.
			// getDataBillPaymentUnA treats id as the parent transaction itself, without going
			// through the split mapping.
			if (message != null && "1".equals(message)) {
				getDataBillPaymentUnA(transactionID, model);
				super.genMessageSuccess("ยกเลิกเงินแยกเรียบร้อยแล้ว !!  ", model);
			}
		}

		return MY_PAGE;
	}

	// search
	public void getDataBillPayment(String transactionID, Map<String, Object> model, HttpServletRequest request) {

		// Resolves transactionID through the split mapping to its source (parent) payment and
		// loads that payment. amount becomes the parent amount minus the sum of its children's
		// destination amounts, with a missing child amount counting as 0. For example, a parent of
		// 1000 with children of 300 and 200 gives 500.
		List<DataPaymentBean> dataPaymentList = new ArrayList<>();
		List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		double amount = 0;
		try {
			ConsolidateSplitMappingBean consolidateSplitMappingBean = consolidateSplitMappingService.findTransactionId(transactionID, "1");

			dataPaymentBean.setTransactionId(consolidateSplitMappingBean.getDataPaymentSRC().getTransactionId());

			amount = VSMUtil.isNotEmpty(consolidateSplitMappingBean.getDataPaymentDSC().getAmount()) ? consolidateSplitMappingBean.getDataPaymentDSC().getAmount().doubleValue() : 0;

			dataPaymentList = new ArrayList<>();
			dataPaymentBean = dataTransformService.findDataTransformById(dataPaymentBean.getTransactionId());
			dataPaymentList.add(dataPaymentBean);

			amount = dataPaymentBean.getAmount().doubleValue();

			dataChildList = consolidateSplitMappingService.findDataTransform(dataPaymentBean.getTransactionId() + "", "1");

			double camount = 0;
			if (dataChildList != null && dataChildList.size() > 0) {
				// Saved for methodPOSTsaveWaitUnApprove, which looks up the remaining children by
				// this id after a cancel.
				request.getSession().setAttribute("mtransactionId", dataChildList.get(0).getDataPaymentSRC().getTransactionId());
				for (ConsolidateSplitMappingBean bean : dataChildList) {
					camount = camount + (VSMUtil.isNotEmpty(bean.getDataPaymentDSC().getAmount()) ? bean.getDataPaymentDSC().getAmount().doubleValue() : 0);
				}
				amount = amount - camount;
			}

		}
		catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		finally {
			// Runs even after a failure. The view always gets the requested id back on the form,
			// whichever record was loaded, along with the lists and amount built up to that point.
			// The bean may still be the empty one created above.
			dataPaymentBean.setTransactionId(new BigDecimal(transactionID));
			model.put("DataTransformForm", dataPaymentBean);
			model.put("dataPaymentList", dataPaymentList);
			model.put("dataChildList", dataChildList);
			model.put("amount", amount);
			// totalAmount is the parent's full amount, shown next to the unsplit remainder in
			// amount.
			model.put("totalAmount", dataPaymentBean.getAmount());
		}
	}

	/**
	 * Same remainder calculation as getDataBillPayment, but transactionID is taken as the parent
	 * id directly, without the split-mapping lookup. Neither mtransactionId nor totalAmount is
	 * set.
	 */
	public void getDataBillPaymentUnA(String transactionID, Map<String, Object> model) {

		List<DataPaymentBean> dataPaymentList = new ArrayList<>();
		List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		double amount = 0;

		try {
			dataPaymentBean.setTransactionId(new BigDecimal(transactionID));
			dataPaymentList = new ArrayList<>();
			dataPaymentBean = dataTransformService.findDataTransformById(dataPaymentBean.getTransactionId());
			dataPaymentList.add(dataPaymentBean);

			amount = dataPaymentBean.getAmount().doubleValue();
			dataChildList = consolidateSplitMappingService.findDataTransform(dataPaymentBean.getTransactionId() + "", "1");

			double camount = 0;
			if (dataChildList != null && dataChildList.size() > 0) {
				for (ConsolidateSplitMappingBean bean : dataChildList) {
					camount = camount + (VSMUtil.isNotEmpty(bean.getDataPaymentDSC().getAmount()) ? bean.getDataPaymentDSC().getAmount().doubleValue() : 0);
				}
				amount = amount - camount;
			}

		}
		catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		finally {
			dataPaymentBean.setTransactionId(new BigDecimal(transactionID));
			model.put("DataTransformForm", dataPaymentBean);
			model.put("dataPaymentList", dataPaymentList);
			model.put("dataChildList", dataChildList);
			model.put("amount", amount);
		}
	}

	/**
	 * Approves the split. Every child returned for the posted transaction id gets status
	 * ADD_BP_SPLIT_APPROVE and state 200, and is stamped with the current user and one shared
	 * timestamp. Each child is then saved with a log entry. The page is reloaded through
	 * getDataBillPayment using the first record found for the id.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "save" })
	public String methodPOST(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {

		List<DataPaymentBean> dataPaymentList = new ArrayList<>();
		List<DataPaymentBean> dataChildList = new ArrayList<>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();

		try {

			dataPaymentList = dataTransformService.findDataTransformByIdReturnListOne(form.getTransactionId());
			dataChildList = dataTransformService.findParentTransformByTransactionId(form.getTransactionId().toString());
			if (dataPaymentList != null && dataPaymentList.size() > 0) {
				dataPaymentBean = dataPaymentList.get(0);
			}

			Date currentDate = new Date();
			if (dataChildList != null && dataChildList.size() > 0) {
				for (DataPaymentBean bean : dataChildList) {
					bean.setStatusCode("ADD_BP_SPLIT_APPROVE");
					bean.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK); // รอทำรายการ

					// Creation fields are filled only for children that have none, so existing
					// creator data is kept.
					if (VSMUtil.isEmpty(bean.getCreatedBy())) {
						bean.setCreatedBy(super.getUserId(request));
						bean.setCreatedDate(currentDate);
					}
					bean.setUpdatedBy(super.getUserId(request));
					bean.setUpdatedDate(currentDate);
					DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
					logBean.setPageCode(MY_PAGE);
					dataTransformService.update(bean, logBean);
				}
			}

			getDataBillPayment(dataPaymentBean.getTransactionId().toString(), model, request);

			genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว !!", model);
		}

		catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError(ex.getMessage(), model);
		}

		return MY_PAGE;
	}

	/**
	 * Cancels the selected child transactions together in a single cancelSplitTransaction call. It
	 * then rebuilds the page from the children that remain for the parent saved in the session as
	 * mtransactionId.
	 */
	@RequestMapping(method = RequestMethod.POST, params = { "saveUnApprove" })
	public String methodPOSTsaveWaitUnApprove(@ModelAttribute("DataTransformForm") DataTransformForm bean, HttpServletRequest request, Map<String, Object> model) {
		String[] transArray = request.getParameterValues("transaction");
		List<DataPaymentBean> dataPaymentBeans = new ArrayList<>();
		BigDecimal parentTransactionId = BigDecimal.ZERO;
		try {
			// Nothing selected: only an error message is added, and the model gets no payment
			// data.
			if (transArray == null) {
				super.addMessagesError("กรุณาเลือกรายการ !!", model);
				return MY_PAGE;
			}

			for (String trans : transArray) {

				DataPaymentBean dataPaymentBean = dataTransformService.findDataTransformById(new BigDecimal(trans));
				// Only the first selected record sets parentTransactionId, which is the page shown
				// when no children remain.
				if (parentTransactionId.equals(BigDecimal.ZERO)) {
					parentTransactionId = dataPaymentBean.getParentTransactionId();
				}

				dataPaymentBeans.add(dataPaymentBean);
			}

			dataTransformService.cancelSplitTransaction(dataPaymentBeans);

			// Set by getDataBillPayment. If the session lacks it, the resulting exception is
			// caught below and shown through addMessagesError.
			String transactionId = request.getSession().getAttribute("mtransactionId").toString();

			List<ConsolidateSplitMappingBean> consolidateSplitMappingBeans = consolidateSplitMappingService.findDataTransform(transactionId, "1");

			// No children left after the cancel: the parent is shown alone, without the success
			// message.
			if (null == consolidateSplitMappingBeans || consolidateSplitMappingBeans.size() < 1) {
				getBillPaymentIfListNull(parentTransactionId, model);
				return MY_PAGE;
			}

			// The first remaining child's destination id leads getDataBillPayment back through the
			// mapping to the same parent, with the remainder recomputed.
			String newTransactionId = consolidateSplitMappingBeans.get(0).getDataPaymentDSC().getTransactionId().toString();

			getDataBillPayment(newTransactionId, model, request);

			super.addMessagesSuccess("ยกเงินเงินแยก จำนวน " + transArray.length + " รายการ เรียบร้อยแล้ว !! ", model);
		}
		catch (Exception ex) {
			super.addMessagesError(ex.getMessage(), model);
		}
		return MY_PAGE;
	}


	/**
	 * Loads the single record for transactionId into the model when it has no split children left.
	 * amount here is the record's own BigDecimal amount, and dataChildList is not put into the
	 * model. A null lookup result still yields an empty form bean and a null amount.
	 */
	public void getBillPaymentIfListNull(BigDecimal transactionId, Map<String, Object> model) {
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		double amount = 0.0;
		List<DataPaymentBean> dataPaymentList = new ArrayList<>();
		try {
			dataPaymentBean.setTransactionId(transactionId);
			dataPaymentList = new ArrayList<>();
			dataPaymentBean = dataTransformService.findDataTransformById(dataPaymentBean.getTransactionId());
			dataPaymentList.add(dataPaymentBean);
		}
		catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError(ex.getMessage(), model);
		}
		finally {
			model.put("dataPaymentList", dataPaymentList);
			model.put("DataTransformForm", dataPaymentBean != null ? dataPaymentBean : new DataPaymentBean());
			model.put("amount", dataPaymentBean != null ? dataPaymentBean.getAmount() : null);
		}
	}




	/**
	 * Returns null; the annotated request methods above handle this page.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
