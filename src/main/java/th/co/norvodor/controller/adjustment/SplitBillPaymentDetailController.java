/*
 * Serves the split bill payment detail page. A GET with an id loads the parent payment and its
 * split children, works out how much of the parent amount is still unsplit, and puts all of it in
 * the model for the view named by MY_PAGE. An s=1 parameter adds a saved-success message. Lookup
 * errors are logged, and the page still renders with whatever was loaded.
 */
package th.co.norvodor.controller.adjustment;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = SplitBillPaymentDetailController.MY_PAGE)
public class SplitBillPaymentDetailController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(SplitBillPaymentDetailController.class);
	public static final String MY_PAGE = "/adjustment/SplitBillPaymentDetail";
	private String urlPage = "SplitBillPaymentDetail.html";

	/**
	 * Both services are built once per controller instance and reused by every request it handles.
	 */
	private DataTransformService dataTransformService = new DataTransformService();
	private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, HttpServletRequest request,
			Map<String, Object> model) {
		String transactionID = request.getParameter("id");
		// Only the exact value "1" shows the saved message, and it is added even when no id is
		// given.
		if (request.getParameter("s") != null && request.getParameter("s").equals("1")) {
			genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		}
		try {
			if (VSMUtil.isNotEmpty(transactionID)) {
				getDataBillPayment(transactionID, model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return MY_PAGE;
	}

	/**
	 * The remaining amount is the parent amount minus the sum of its child amounts; with a parent
	 * of 1000 and children of 300 and 200, the model gets 500.0. Any failure is logged, such as a
	 * non-numeric id making new BigDecimal throw. The finally block still fills the model, leaving
	 * empty lists and 0.0 if nothing loaded.
	 */
	public void getDataBillPayment(String transactionID, Map<String, Object> model) {
		List<DataPaymentBean> dataPaymentList = new ArrayList<DataPaymentBean>();
		List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<ConsolidateSplitMappingBean>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		BigDecimal amount = BigDecimal.ZERO;
		try {

			dataPaymentList = dataTransformService.findDataTransformByIdReturnListOne(new BigDecimal(transactionID));
			dataChildList = this.consolidateSplitMappingService.findDataTransform(transactionID, "1");
			// If the list has several beans, the last one wins for both the amount and the form
			// bean; a null amount counts as zero.
			for (DataPaymentBean bean : dataPaymentList) {
				amount = VSMUtil.isNotEmpty(bean.getAmount()) ? bean.getAmount() : BigDecimal.ZERO;
				dataPaymentBean = bean;
			}
			BigDecimal camount = BigDecimal.ZERO;
			if (dataChildList != null && dataChildList.size() > 0) {
				for (ConsolidateSplitMappingBean bean : dataChildList) {
					camount = camount.add(VSMUtil.isNotEmpty(bean.getDataPaymentDSC().getAmount())
							? bean.getDataPaymentDSC().getAmount()
							: BigDecimal.ZERO);

				}
				// Subtraction only runs when children exist, so a payment with no split children
				// shows its full amount.
				amount = amount.subtract(camount);
			}

		} catch (Exception ex) {

			log.error(ex.toString(), ex);
		} finally {
			model.put("DataTransformForm", dataPaymentBean);
			model.put("dataPaymentList", dataPaymentList);
			model.put("dataChildList", dataChildList);
			model.put("amount", amount.doubleValue());

		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
