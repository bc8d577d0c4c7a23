/*
 * Shows one fee record and the per-card-type lines stored under it, and deletes single lines. A
 * GET with an id calls search, which loads the summary rows, then the card-type rows for the first
 * of them, and adds up their totals for the view. A GET with delId deletes one line, updates the
 * parent's card-type count, and redirects back to this page or to the main fee page. search also
 * keeps the line list in the HTTP session as "sessionResultList".
 */
package th.co.norvodor.controller.finance;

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
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.form.DataPaymentTailForm;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/finance/FeeDetail")
public class FeeDetailController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(FeeDetailController.class);
	private static final String MY_PAGE = "/finance/FeeDetail";
	public static final String MAIN_PAGE = "/finance/Fee";
	private String urlPage = "FeeDetail.html";
	private static final String FORM_NAME = "DataPaymentTailForm";

	/**
	 * One service instance, created with the controller and used by every request it handles.
	 */
	private DataPaymentTailService dataPaymentTailService = new DataPaymentTailService();

	/**
	 * Plain view request: with an id it loads and totals the record; the delMsg, saveMsg and
	 * updateMsg flags only need to be present, and their values are not read.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			if (request.getParameter("id") != null) {
				String id = request.getParameter("id");
				request.getSession().setAttribute("DataPaymentTailForm", form);
				// A non-numeric id throws NumberFormatException here, which the catch below turns
				// into a page message, so the page still renders.
				form.setTransactionTailId(new BigDecimal(id));
				search(form, model, request);
			}
			if (request.getParameter("delMsg") != null) {
				super.genMessageSuccess("ลบข้อมูลเรียบร้อยแล้ว", model);
			}

			if (request.getParameter("saveMsg") != null) {
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว", model);
			}

			if (request.getParameter("updateMsg") != null) {
				super.genMessageSuccess("แก้ไขข้อมูลเรียบร้อยแล้ว", model);
			}

		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * Spring routes a GET that carries delId here rather than to methodGET, because this mapping
	 * has the more specific params condition.
	 */
	@RequestMapping(method = RequestMethod.GET, params = "delId")
	public String methodSearchPOSTDel(@ModelAttribute(FORM_NAME) DataPaymentTailForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {

			List<DataPaymentTailBean> resultListDel = new ArrayList<>();
			if (request.getParameter("delId") != null && request.getParameter("mId") != null) {
				String delId = request.getParameter("delId");
				String mId = request.getParameter("mId");
				String chk = request.getParameter("chk");
				// The line is deleted before chk is checked, so both redirect paths run after the
				// delete.
				dataPaymentTailService.deleteDataFeeById(new BigDecimal(delId));

				// An empty chk means the user stays on the detail page, so the parent record mId
				// is reloaded and its card-type count is refreshed.
				if (VSMUtil.isEmpty(chk)) {

					DataPaymentTailBean dataPaymentTailBean = dataPaymentTailService
							.findDataPaymentTailBeanById(new BigDecimal(mId));

					// card type count left after the delete
					resultListDel = dataPaymentTailService.findListDataCardTypeByBean(dataPaymentTailBean);
					Integer size = resultListDel.size();
					// With two lines left, cardTypeFee becomes "2"; with none left it is cleared
					// to null rather than set to "0".
					if (size > 0) {
						dataPaymentTailBean.setCardTypeFee(size.toString());
					} else {
						dataPaymentTailBean.setCardTypeFee(null);
					}

					dataPaymentTailService.updateMethod(dataPaymentTailBean);

					// The redirect runs methodGET again with the parent id, so the page is rebuilt
					// from fresh data and shows the delete message.
					return "redirect:" + MY_PAGE + ".html?id=" + mId + "&delMsg=y";
				} else {
					return "redirect:" + MAIN_PAGE + ".html?delMsg=y";
				}

			} else {
				super.genMessageError("ไม่พบข้อมูล", model);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}

	/**
	 * The form is passed as a DataPaymentTailBean, and only its transactionTailId is read before
	 * it is put back into the model.
	 */
	public void search(final DataPaymentTailBean form, Map<String, Object> model, HttpServletRequest request) {
		List<DataPaymentTailBean> summaryList = new ArrayList<>();
		List<DataPaymentTailBean> resultList = new ArrayList<>();
		BigDecimal sumTotalAmount = BigDecimal.ZERO;
		BigDecimal sumTotalFeeAmount = BigDecimal.ZERO;
		BigDecimal sumTotalVatAmount = BigDecimal.ZERO;
		BigDecimal sumTotalNetAmount = BigDecimal.ZERO;
		BigDecimal sumTotalLine = BigDecimal.ZERO;
		summaryList = dataPaymentTailService.findListDataPaymentTailBeanById(form.getTransactionTailId());
		// Card-type rows come from the first summary row only; an empty summary list throws
		// IndexOutOfBoundsException, which methodGET catches.
		resultList = dataPaymentTailService.findListDataCardTypeByBean(summaryList.get(0));

		// Null totals count as zero, so amounts 100, null and 50 give sumTotalAmount 150 instead
		// of failing on the null.
		for (DataPaymentTailBean data : resultList) {
			sumTotalAmount = sumTotalAmount.add(data.getTotalAmount() == null ? BigDecimal.ZERO : data.getTotalAmount());
			sumTotalFeeAmount = sumTotalFeeAmount
					.add(data.getTotalFeeAmount() == null ? BigDecimal.ZERO : data.getTotalFeeAmount());
			sumTotalVatAmount = sumTotalVatAmount
					.add(data.getTotalVatAmount() == null ? BigDecimal.ZERO : data.getTotalVatAmount());
			sumTotalNetAmount = sumTotalNetAmount
					.add(data.getTotalNetAmount() == null ? BigDecimal.ZERO : data.getTotalNetAmount());
			sumTotalLine = sumTotalLine.add(data.getTotalLine() == null ? BigDecimal.ZERO : data.getTotalLine());
		}

		model.put("mId", summaryList.get(0).getTransactionTailId());
		model.put("sumTotalLine", sumTotalLine);
		model.put("sumTotalAmount", sumTotalAmount);
		model.put("sumTotalFeeAmount", sumTotalFeeAmount);
		model.put("sumTotalVatAmount", sumTotalVatAmount);
		model.put("sumTotalNetAmount", sumTotalNetAmount);
		model.put("resultList", resultList);
		model.put("summaryList", summaryList);
		model.put(FORM_NAME, form);
		// The same list is kept in the session under "sessionResultList", so other requests in
		// this session can read the rows shown here.
		request.getSession().setAttribute("sessionResultList", resultList);
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
