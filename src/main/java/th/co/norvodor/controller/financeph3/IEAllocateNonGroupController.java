/*
 * Serves a page that lists prepared non-group expense rows and MDC expense rows for an effective
 * date, records approval of selected income and expense ids, and runs the daily non-group or MDC
 * cheque preparation. The GET handler and four POST handlers, picked by which submit parameter the
 * request carries, all render MY_PAGE and end by calling search. search refills the model with
 * both lists and with summary flags that show whether cheque totals already exist for that date.
 * Errors thrown inside each handler's try block become a page error message.
 */
package th.co.norvodor.controller.financeph3;

import java.math.BigDecimal;
import java.util.Arrays;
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
import th.co.norvodor.model.beanph3.DataIeDailyMdcHeaderBean;
import th.co.norvodor.model.beanph3.form.VwDataIeDailyTransForm;
import th.co.norvodor.model.beanph3.form.VwIeDailyTransHeaderForm;
import th.co.norvodor.model.beanph3.form.VwIePrepareNongroupExpForm;
import th.co.norvodor.model.beanph3.view.VwIeDailyTransHeaderBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareExpMdcBean;
import th.co.norvodor.model.beanph3.view.VwIePrepareNongroupExpBean;
import th.co.norvodor.model.service.ph3.IEDailyTransService;
import th.co.norvodor.model.service.ph3.VwIePrepareNongroupService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/financeph3/IEAllocateNonGroup")
public class IEAllocateNonGroupController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(IEAllocateNonGroupController.class);

	public static final String MY_PAGE = "/financeph3/IEAllocateNonGroup";
	private String urlPage = "IEAllocateNonGroup.html";

	private static final String FORM_NAME = "VwIePrepareNongroupExpForm";
	
	/**
	 * A single static service instance is shared by every request to this controller.
	 */
	private static final VwIePrepareNongroupService vwIePrepareNongroupService = new VwIePrepareNongroupService();

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest req, HttpServletResponse res) throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) VwIePrepareNongroupExpForm form, Map<String, Object> model, HttpServletRequest req) {
		// Without pPaymentDate the page renders with no lists; a date that fails to parse is
		// logged and shown as an error.
		if (VSMUtil.isNotEmpty(req.getParameter("pPaymentDate"))) {
			try {
				Date effectiveDate = DateUtil.toDate(req.getParameter("pPaymentDate"));
				form.setEffectiveDate(effectiveDate);
				search(form, model, req);
			} catch (Exception e) {
				log.error(e.toString(), e);
				super.genMessageError(e.toString(), model);
			}
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute(FORM_NAME) VwIePrepareNongroupExpForm form, Map<String, Object> model, HttpServletRequest req) {
		try {
			search(form, model, req);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Selected rows arrive as repeated idIncome and idExpense request parameters.
	 */
	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String methodApprovePOST(@ModelAttribute(FORM_NAME) VwIePrepareNongroupExpForm form, Map<String, Object> model, HttpServletRequest req) {
		try {
			String[] idIncome = req.getParameterValues("idIncome");
			String[] idExpense = req.getParameterValues("idExpense");
			// The request is refused only when both arrays are empty, so ids from either side are
			// enough to proceed.
			if (VSMUtil.isEmpty(idExpense) && VSMUtil.isEmpty(idIncome)) {
				super.genMessageError("กรุณาเลือกข้อมูลที่ต้องการอนุมัติก่อน", model);
				return MY_PAGE;
			} else {
				// The page path is passed to the service as its third argument, next to the
				// current user id.
				vwIePrepareNongroupService.receiveJob(idIncome, idExpense, MY_PAGE, super.getUserId(req));
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว ", model);
			}
		} catch (Exception ex) {
			super.genMessageError("[PROBLEM]" + ex, model);
			return MY_PAGE;
		} finally {
			// A finally block runs even after the early returns in the empty-selection and catch
			// branches, so the lists are reloaded in every case.
			search(form, model, req);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "approveCheque")
	public String approve(@ModelAttribute(FORM_NAME) VwIePrepareNongroupExpForm form, Map<String, Object> model, HttpServletRequest req) {
		try {
			// Runs the non-group preparation for the form's effective date, then searches again so
			// the new cheque total appears.
			vwIePrepareNongroupService.executePrepareDailyNongroup(super.getUserId(req), form.getEffectiveDate());
			search(form, model, req);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "approveChequeMDC")
	public String approveMDC(@ModelAttribute(FORM_NAME) VwIePrepareNongroupExpForm form, Map<String, Object> model, HttpServletRequest req) {
		try {
			// Same flow as approve, but runs the MDC preparation instead.
			vwIePrepareNongroupService.executePrepareDailyMDC(super.getUserId(req), form.getEffectiveDate());
			search(form, model, req);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError(ex.toString(), model);
		}
		return MY_PAGE;
	}
	
	/**
	 * Loads both lists, sets the two cheque summary entries and puts the form back into the model;
	 * it throws rather than catching, so each caller handles failures.
	 */
	public void search(VwIePrepareNongroupExpForm form, Map<String, Object> model, HttpServletRequest req) {
		
		String accountNo = form.getBankAccountNo();
		// "E" selects every account except the two listed; bankAccountNo is cleared so the query
		// does not filter on the literal "E".
		if ("E".equals(accountNo)) {
			form.setListExcudeAccountNo(Arrays.asList("0891000529", "0892001774"));
			form.setBankAccountNo(null);
		}
		
		List<VwIePrepareNongroupExpBean> listVwIePrepareNongroupExp = vwIePrepareNongroupService.listVwIePrepareNongroupExpNoPaging(form);
		List<VwIePrepareExpMdcBean> listVwIePrepareExpMdc = vwIePrepareNongroupService.listVwIePrepareExpMdc(form);
		
		// check data cheque normal
		IEDailyTransService transService = new IEDailyTransService();
		VwIeDailyTransHeaderForm headerForm = new VwIeDailyTransHeaderForm();
		// Totals daily transaction rows for the effective date from the data_as400_expense source
		// that have a group flag of zero.
		headerForm.setEffectiveDate(form.getEffectiveDate());
		headerForm.setDataSource("data_as400_expense");
		headerForm.setIeGroupFlag(BigDecimal.ZERO);
		List<VwIeDailyTransHeaderBean> listDataIeDailyTransHeaderBean = transService.sumDataIeDailyTrans(headerForm);
		// A value and flag 0 are set only when the first total is strictly above one; a total of
		// exactly 1 gives compareTo 0 and falls to the else branch.
		if (listDataIeDailyTransHeaderBean.size() > 0 && listDataIeDailyTransHeaderBean.get(0).getTotalAmount().compareTo(BigDecimal.ONE) > 0) {
			model.put("summaryChequeValue", listDataIeDailyTransHeaderBean.get(0).getTotalAmount());
			model.put("summaryChequeFlag", new Integer(0));
		} else {
			// Flag 1 is set when there is no usable total but prepared rows exist; with neither,
			// no flag is put in the model.
			if (listVwIePrepareNongroupExp.size() > 0) {
				model.put("summaryChequeFlag", new Integer(1));
			}
		}
		
		// check data cheque MDC
		VwDataIeDailyTransForm transForm = new VwDataIeDailyTransForm();
		transForm.setEffectiveDate(form.getEffectiveDate());
		// Applies the same total-above-one rule to the MDC totals, judged against the MDC list.
		List<DataIeDailyMdcHeaderBean> listDataIeDailyMdcHeaderBean = transService.sumDataIeDailyMDC(transForm);
		if (listDataIeDailyMdcHeaderBean.size() > 0 && listDataIeDailyMdcHeaderBean.get(0).getTotalAmount().compareTo(BigDecimal.ONE) > 0) {
			model.put("summaryChequeMDCValue", listDataIeDailyMdcHeaderBean.get(0).getTotalAmount());
			model.put("summaryChequeMDCFlag", new Integer(0));
		} else {
			if (listVwIePrepareExpMdc.size() > 0) {
				model.put("summaryChequeMDCFlag", new Integer(1));
			}
		}
		
		model.put("listVwIePrepareNongroupExp", listVwIePrepareNongroupExp);
		model.put("listVwIePrepareExpMdc", listVwIePrepareExpMdc);
		// Restores the account number the user entered, so "E" is shown again after being cleared
		// above.
		form.setBankAccountNo(accountNo);
		form.setStatusForm(null);
		model.put(FORM_NAME, form);
	}

}
