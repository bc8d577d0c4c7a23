/*
 * Starts phase-3 reconciliation for one bank account over an effective-date range through GET
 * AJAX. Both handlers build a DataStatementForm with the current user, the account and the dates
 * parsed by DateUtil, then pass it to VwReconcileService. They differ in which service method runs
 * and in how a failure reaches the caller: one rethrows, the other reports a status in an
 * AjaxForm.
 */
package th.co.norvodor.controller.ajax;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.form.AjaxForm;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.service.VwReconcileService;
import th.co.norvodor.util.DateUtil;

@Controller
public class SearchReconcilePh3AjaxController extends AbstractMTLRAMController {

	/**
	 * Logger for reconciliation failures in both handlers.
	 */
	private Logger log = Logger.getLogger(SearchReconcilePh3AjaxController.class);

	@RequestMapping(value = "/ajax/processReconcilePh3", method = RequestMethod.GET)
	@ResponseBody
	public String processReconcilePh3(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("effectiveDateFrom") String effectiveDateFrom,
			@RequestParam("effectiveDateTo") String effectiveDateTo,
			HttpServletRequest request
			) {

		try {
			
			DataStatementForm form = new DataStatementForm();
			// The inherited getUserId supplies the user recorded as updatedBy on the form.
			form.setUpdatedBy(super.getUserId(request));
			form.setBankAccountNo(bankAccountNo);
			form.setEffectiveDateFrom(DateUtil.toDate(effectiveDateFrom));
			form.setEffectiveDateTo(DateUtil.toDate(effectiveDateTo));
			
			VwReconcileService service = new VwReconcileService();
			service.callUpdateDataReconcilePh3Each(form);
			
		} catch (Exception e) {
			log.error(e.toString(), e);
			throw new RuntimeException(e);
		}

		return bankAccountNo;
	}
	
	@RequestMapping(value = "/ajax/processReconcilePh3New", method = RequestMethod.GET)
	@ResponseBody
	public AjaxForm processReconcilePh3New(
			@RequestParam("bankAccountNo") String bankAccountNo,
			@RequestParam("effectiveDateFrom") String effectiveDateFrom,
			@RequestParam("effectiveDateTo") String effectiveDateTo,
			HttpServletRequest request) {

		AjaxForm ajaxForm = new AjaxForm();
		
		try {
			
			DataStatementForm form = new DataStatementForm();
			form.setUpdatedBy(super.getUserId(request));
			form.setBankAccountNo(bankAccountNo);
			form.setEffectiveDateFrom(DateUtil.toDate(effectiveDateFrom));
			form.setEffectiveDateTo(DateUtil.toDate(effectiveDateTo));
			
			VwReconcileService service = new VwReconcileService();
			service.callUpdateDataReconcilePh3NewEach(form);
			
			// Set only after the service call returns, so a success status means the update
			// finished without an exception.
			ajaxForm.setProgressStatus(AjaxForm.STATUS_SUCCESS);
			
		} catch (Exception e) {
			log.error(e.toString(), e);
			ajaxForm.setProgressStatus(AjaxForm.STATUS_FAIL);
			ajaxForm.setMessage(e.toString());
		}

		return ajaxForm;
	}
	
	/**
	 * Overrides the parent's handler with one that returns no ModelAndView.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

}
