/*
 * Spring MVC controller that, on GET, shows a saved message when s=1 and, for a given transaction
 * id, puts the AS400 expense rows and the remaining payment amount into the model.
 * getDataBillPayment does the work. It reads the payment amount, subtracts the amounts of the
 * split-mapping children tied to the same id, and always fills the model in its finally block,
 * even when a lookup fails. The four services are built once per controller instance and shared by
 * every request it serves.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.text.DecimalFormat;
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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.beanph3.DataAs400ExpenseBean;
import th.co.norvodor.model.service.ConsolidateSplitMappingService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.ph3.DataMoneyAS400ExpenseService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/financeph3/SplitIEDataAS400Expense")
public class SplitIEDataAS400ExpenseController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(SplitIEDataAS400ExpenseController.class);

	public static final String MY_PAGE = "/financeph3/SplitIEDataAS400Expense";

	private String urlPage = "SplitIEDataAS400Expense.html";
	private DataTransformService dataTransformService = new DataTransformService();
	private DataStatementService dataStatementService = new DataStatementService();
	private ConsolidateSplitMappingService consolidateSplitMappingService = new ConsolidateSplitMappingService();
	private DataMoneyAS400ExpenseService dataMoneyAS400ExpenseService = new DataMoneyAS400ExpenseService();

	private DecimalFormat format = new DecimalFormat("###,###,###.##");

	private static final String FORM_NAME = "IEDataAS400ExpenseForm";

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataStatementForm form, HttpServletRequest request,
			Map<String, Object> model) {
		String transactionID = request.getParameter("id");
		// The null check comes first, so a missing s parameter is skipped rather than throwing.
		// Only the exact value "1" adds the message.
		if (request.getParameter("s") != null && request.getParameter("s").equals("1")) {
			genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
		}
		try {
			try {
				// Without an id, nothing is loaded and the page renders without the list and
				// amount entries.
				if (VSMUtil.isNotEmpty(transactionID)) {
					getDataBillPayment(transactionID, request, model);
				}
			} catch (Exception ex) {
				// Errors are logged here, and the page view is still returned.
				log.error(ex.toString(), ex);
			}
			return MY_PAGE;
		} finally {

		}
	}

	public void getDataBillPayment(String transactionID, HttpServletRequest request, Map<String, Object> model) {
		List<DataPaymentBean> dataPaymentList = new ArrayList<DataPaymentBean>();
		List<DataStatementBean> dataStatementList = new ArrayList<DataStatementBean>();
		List<DataAs400ExpenseBean> dataAs400ExpenseList = new ArrayList<DataAs400ExpenseBean>();
		List<ConsolidateSplitMappingBean> dataChildList = new ArrayList<ConsolidateSplitMappingBean>();
		DataPaymentBean dataPaymentBean = new DataPaymentBean();
		DataStatementBean dataStatementBean = new DataStatementBean();
		double amount = 0;
		try {
			// A non-numeric id makes new BigDecimal throw. The catch then reports the error, and
			// the amount stays 0.
			dataStatementList = dataStatementService.findDataStatementById(new BigDecimal(transactionID));
			dataPaymentList = dataTransformService.findDataTransformByIdReturnListOne(new BigDecimal(transactionID));
			dataChildList = consolidateSplitMappingService.findDataTransform(transactionID, "1");
			dataAs400ExpenseList = dataMoneyAS400ExpenseService
					.listMoneyAS400ExpenseById(new BigDecimal(transactionID));
			// If several payment rows come back, the amount is taken from the last one. A null
			// amount counts as 0.
			for (DataPaymentBean bean : dataPaymentList) {
				amount = VSMUtil.isNotEmpty(bean.getAmount()) ? bean.getAmount().doubleValue() : new Double("0");
				dataPaymentBean = bean;
			}
			double camount = 0;
			// Worked example: a payment of 1000 with children of 300 and 200 gives 1000 - 500 =
			// 500. With no children, the payment amount is kept as is.
			if (dataChildList != null && dataChildList.size() > 0) {
				for (ConsolidateSplitMappingBean cBean : dataChildList) {
					// A child with no getDataPaymentDSC() throws here before the subtraction. The
					// model then gets the undeducted payment amount.
					camount += VSMUtil.isNotEmpty(cBean.getDataPaymentDSC().getAmount())
							? cBean.getDataPaymentDSC().getAmount().doubleValue()
							: new Double("0");
				}
				amount = amount - camount;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		} finally {
			// The finally block runs on success and on failure, so the view always gets these
			// keys. The form and child list are set to null, and the expense list is empty if its
			// lookup did not finish.
			model.put(FORM_NAME, null);
			model.put("dataAs400ExpenseList", dataAs400ExpenseList);
			model.put("dataChildList", null);
			model.put("amount", amount);
		}
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		// Returns no ModelAndView. The annotated GET handler serves this page.
		return null;
	}
}
