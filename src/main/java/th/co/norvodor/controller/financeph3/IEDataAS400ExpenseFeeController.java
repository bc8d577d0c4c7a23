/*
 * Shows per-row fee entry for summarized AS400 expense rows and saves the fees, optionally sending
 * them on to the IE register afterwards. A GET with any of the parameters date, bankAcc or
 * expSysCode fills the form and calls search. search puts the summary rows from
 * listDataAs400ExpenseSummaryAmountAndFee into the model. Both POST handlers call save, which runs
 * the same summary query again from the posted form and reads one fee field per row. The posted
 * form must therefore select the same rows, in the same order, that the page was rendered with.
 * The "saveSand" handler then calls saveDataFeeToIERegister and redirects when it returns a group
 * id.
 */
package th.co.norvodor.controller.financeph3;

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
import th.co.norvodor.model.beanph3.DataAs400ExpenseFeeBean;
import th.co.norvodor.model.beanph3.form.DataAs400ExpenseForm;
import th.co.norvodor.model.service.ph3.DataMoneyAS400ExpenseService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping({ "/financeph3/IEDataAS400ExpenseFee" })
public class IEDataAS400ExpenseFeeController extends AbstractMTLRAMController {

	private Logger log = Logger.getLogger(IEDataAS400ExpenseFeeController.class);
	private static final String MY_PAGE = "/financeph3/IEDataAS400ExpenseFee";
	private static final String FORM_NAME = "DataAs400ExpenseForm";
	// One service instance is held by this controller and used for every request it handles.
	private DataMoneyAS400ExpenseService service = new DataMoneyAS400ExpenseService();

	// Runs before each handler here and exposes the user's broker id to the view as "brokerId".
	@ModelAttribute(value = "brokerId")
	public BigDecimal gteBroker(HttpServletRequest request) {
		return super.getUserBrokerId(request);
	}

	@RequestMapping(method = { RequestMethod.GET })
	public String loadPageGet(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model,
			HttpServletRequest request) throws Exception {
		try {

			// A plain GET with none of these parameters renders the page without running any
			// query.
			if (request.getParameter("date") != null || request.getParameter("bankAcc") != null
					|| request.getParameter("expSysCode") != null) {

				String date = request.getParameter("date");
				String bankAcc = request.getParameter("bankAcc");
				String expSysCode = request.getParameter("expSysCode");

				int currentPage = 1;

				form.setPaymentDateFrom(DateUtil.toDate(date, "dd/MM/yyyy"));
				form.setBankAccountNo(bankAcc);
				form.setExpenseSysCode(expSysCode);

				// The filled form is kept in the session under the same name as the model
				// attribute.
				request.getSession().setAttribute("DataAs400ExpenseForm", form);
				search(form, model, request, currentPage);
			}

		} catch (Exception e) {
			// Any failure while parsing or searching still renders the page, with the exception
			// text shown as an error.
			log.error(e.toString(), e);
			super.genMessageError(e.toString(), model);
		}
		return MY_PAGE;
	}

	// Has no try block, so query failures propagate to the calling handler, which catches them.
	public void search(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request, int currentPage) {

			List<DataAs400ExpenseForm> resultListSummary = service.listDataAs400ExpenseSummaryAmountAndFee(form);

			model.put("resultListSummary", resultListSummary);
			model.put("dataSize", resultListSummary.size());
			request.getSession().getAttribute("DataAs400ExpenseForm");
			model.put("DataAs400ExpenseForm", form);

	}

	// Builds one fee bean per summary row and passes them all to saveFee in one call. A missing
	// fee field or non-numeric fee text throws before saveFee is reached, so no row is saved. The
	// exception is logged and reported here and then rethrown, so callers do not carry on.
	public void save(DataAs400ExpenseForm form, Map<String, Object> model, HttpServletRequest request) {
		try {

			Date now = new Date();
			String userId = super.getUserId(request);
			List<DataAs400ExpenseFeeBean> listDataAs400ExpenseFeeBean = new ArrayList<>();

			// Rows are re-queried from the posted form, so row index i must match the index the
			// page used when it named each fee field. For example, row 2 with code E01 is read
			// from parameter "idFeeE012".
			List<DataAs400ExpenseForm> list = service.listDataAs400ExpenseSummaryAmountAndFee(form);
			if(list!= null && list.size() != 0) {
				for (int i = 0; i < list.size(); i++) {

					DataAs400ExpenseFeeBean dataAs400ExpenseFeeBean = new DataAs400ExpenseFeeBean();

					// fee input fields are named "idFee" + expense system code + row index
					String idFee = request.getParameter("idFee" + list.get(i).getExpenseSysCode() + i).replaceAll(",", "");

					dataAs400ExpenseFeeBean.setBankAccountNo(list.get(i).getBankAccountNo());
					dataAs400ExpenseFeeBean.setPaymentDate(list.get(i).getPaymentDate());

					// Any zero value such as "0" or "0.00" stores a null amount. "1,250.50"
					// becomes 1250.50 after the commas are removed and is kept.
					if (new BigDecimal(idFee).stripTrailingZeros().signum() != 0) {
						dataAs400ExpenseFeeBean.setAmount(new BigDecimal(idFee));
					} else {
						dataAs400ExpenseFeeBean.setAmount(null);
					}

					dataAs400ExpenseFeeBean.setExpenseSysCode(list.get(i).getExpenseSysCode());
					dataAs400ExpenseFeeBean.setCreatedBy(userId);
					dataAs400ExpenseFeeBean.setCreatedDate(now);
					dataAs400ExpenseFeeBean.setUpdatedBy(userId);
					dataAs400ExpenseFeeBean.setUpdatedDate(now);

					// The id is set only when the summary row already carries one. Otherwise the
					// bean is left without an id.
					if (VSMUtil.isNotEmpty(list.get(i).getDataAs400ExpenseFeeId())) {
						dataAs400ExpenseFeeBean.setDataAs400ExpenseFeeId(list.get(i).getDataAs400ExpenseFeeId());
					}

					listDataAs400ExpenseFeeBean.add(dataAs400ExpenseFeeBean);
					}
				
				// When the query returns no rows, nothing is saved and save returns normally, so
				// the caller still reports success.
				service.saveFee(listDataAs400ExpenseFeeBean);
			}
			
		} catch (Exception ex) {
			// The caller's catch adds the same error message again after this rethrow.
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
			throw new RuntimeException(ex);
		}

	}

	@RequestMapping(method = { RequestMethod.POST }, params = "save")
	public String methodSearchPOSTSave(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {

			save(form, model, request);
			// save throws on failure, so this message is added only after a successful save.
			super.genMessageSuccess("บันทึกข้อมูล เรียบร้อยแล้ว ", model);
			// Re-runs the query so the page shows the values that were just stored.
			search(form, model, request, 1);

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			// The form goes back into the model on both success and failure, so the entered
			// filters stay on the page.
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	// Saves the fees first. Because save throws on failure, the register step runs only after all
	// fees have been stored.
	@RequestMapping(method = RequestMethod.POST, params = "saveSand")
	public String methodSearchPOSTSaveSand(@ModelAttribute(FORM_NAME) DataAs400ExpenseForm form,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			save(form, model, request);

			// When this returns a group id, the user is redirected to the IE register page for
			// that group. When it returns null, the page is reloaded with a fresh search and no
			// message.
			BigDecimal datagroupId = service.saveDataFeeToIERegister(form,super.getUserId(request));
			
			if(datagroupId != null) {
				super.genMessageSuccess("บันทึกและส่งข้อมูลเรียบร้อย", model);
				return "redirect:" + "/financeph3/IERegister.html?datagroupId=" + datagroupId;
			} else {
				search(form, model, request, 1);
			}
			

		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ ", model);
			log.error(ex.toString(), ex);
		} finally {
			model.put(FORM_NAME, form);
		}
		return MY_PAGE;
	}

	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
