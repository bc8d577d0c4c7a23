/*
 * Shows one download payment record, chosen by the id request parameter, with a paged list of its
 * log entries, and lets the user save its amount, fee, VAT and account-date fields. The bean is
 * session-scoped, so id and currentPage persist across one user's requests. A GET with id selects
 * the record and resets to page 1, a later GET with only p pages through that record's log, and
 * the save POST reuses the stored id. search rebuilds the whole model each time: the stored record
 * copied into a form, its referenced records, one page of log rows and the paging links.
 */
package th.co.norvodor.controller.logph3;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpBean;
import th.co.norvodor.model.beanph3.DataPaymentDlTmpLogBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlTmpForm;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlTmpLogBean;
import th.co.norvodor.model.service.DataTransformLogService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@Scope("session")
@RequestMapping(value = "/logph3/BPTransactionDlTmpLog")
public class BPTransactionDlTmpLogController extends AbstractMTLRAMController {
	
	public static final String MY_PAGE = "/logph3/BPTransactionDlTmpLog";
	private String urlPage = "BPTransactionDlTmpLog.html";
	private static final String FORM_NAME = "DataPaymentDlTmpForm";
	/**
	 * Record selected by the last GET that carried an id; search and saveFeePrice both read it,
	 * and it stays null until such a GET arrives.
	 */
	private BigDecimal id;
	private int pageSize = 25;
	/**
	 * One-based page of the log list; reset to 1 whenever a new id is chosen.
	 */
	private int currentPage = 1;
	private Logger log = Logger.getLogger(BPTransactionDlTmpLogController.class);
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataPaymentDlTmpForm") DataPaymentDlTmpForm form, Map<String, Object> model,
			HttpServletRequest request) {

		try {
			// A non-numeric id makes the BigDecimal constructor throw NumberFormatException, which
			// the catch below turns into an error message on the same page.
			if (request.getParameter("id") != null) {
				id = new BigDecimal(request.getParameter("id"));
				currentPage = 1;
				search(model, request);
			}
			if (request.getParameter("p") != null) {
				// Paging is ignored until an id has been stored in this session, because search
				// needs it to load the record.
				if (VSMUtil.isNotEmpty(id) && request.getParameter("p") != null) {
					// For example ?p=3 sets currentPage to 3, so the log query asks for rows of
					// page 3 at 25 rows per page.
					currentPage = Integer.parseInt(request.getParameter("p"));
					search(model, request);
				}
			}
		} catch (Exception e) {
			log.error(e.toString(), e);
			super.genMessageError(e.toString(), model);
		}
		return MY_PAGE;
	}

	public void search(Map<String, Object> model, HttpServletRequest request) {
		
		DataTransformService service = new DataTransformService();
		DataTransformLogService dataTransformLogService = new DataTransformLogService();
		DataPaymentDlTmpBean bean = service.findDataPaymentDlById(id);
		 
		DataPaymentDlTmpForm form = new DataPaymentDlTmpForm();
		// Copies the same-named properties of the stored record into a new form, so the form shown
		// holds saved values rather than posted ones.
		BeanUtils.copyProperties(bean, form);
		
		DataPaymentDlTmpLogBean dataPaymentDlTmpLogBean = new DataPaymentDlTmpLogBean();
		dataPaymentDlTmpLogBean.setDataPaymentDlId(id);
		
		List<VwDataPaymentDlTmpLogBean> resultListLog = dataTransformLogService.listVwDataPaymentDlTmpLog(dataPaymentDlTmpLogBean, currentPage, pageSize);
		Integer totalRecordsCount = dataTransformLogService.countDataPaymentDlTmpLog(dataPaymentDlTmpLogBean);
		// Only the first element of the returned array is put in the model, as the link markup.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);
		
		model.put("resultConsolidateSplit", service.listRefDataPaymentDl(id));
		model.put("totalRow", totalRecordsCount);
		model.put("linkPage", linkPage[0]);
		model.put("currentPage", currentPage);
		model.put(FORM_NAME, form);
		model.put("resultListLog", resultListLog);
	}

	@RequestMapping(method = RequestMethod.POST, params = "saveFeePrice")
	public String saveFeePrice(@ModelAttribute(FORM_NAME) DataPaymentDlTmpForm form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			DataTransformService service = new DataTransformService();
			DataPaymentDlTmpBean dataPaymentDlTmpBean = service.findDataPaymentDlById(id);
			Date now = new Date();
			// Nothing is written and no message is added when no amount is posted, but the page is
			// still returned with the state id set below.
			if (form.getAmount() != null) {

				dataPaymentDlTmpBean.setAmount(form.getAmount());
				dataPaymentDlTmpBean.setFeeAmount(form.getFeeAmount());
				dataPaymentDlTmpBean.setNetAmount(form.getNetAmount());
				dataPaymentDlTmpBean.setVatAmount(form.getVatAmount());
				dataPaymentDlTmpBean.setAccountDate(form.getAccountDate());
				dataPaymentDlTmpBean.setFeeAccountDate(form.getFeeAccountDate());
				dataPaymentDlTmpBean.setWhtTaxAccountDate(form.getWhtTaxAccountDate());
				dataPaymentDlTmpBean.setUpdatedBy(super.getUserId(request));
				dataPaymentDlTmpBean.setUpdatedDate(now);
				
				// The log entry is built from the record after the new values are set, so it
				// carries them; record and log are then passed together to updateDLLogPrice.
				DataPaymentDlLogBean logBean = StatusUtil.getDataPaymentDlLog(dataPaymentDlTmpBean);
				logBean.setPageCode(MY_PAGE);
				logBean.setStatusCode("SAVE_FEE");
				logBean.setActionTime(now);
				logBean.setAdditionalInfo("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e04\u0e48\u0e32\u0e43\u0e0a\u0e49\u0e08\u0e48\u0e32\u0e22 / \u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21");
				
				service.updateDLLogPrice(dataPaymentDlTmpBean, logBean);
				
				super.genMessageSuccess("\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25 \u0e04\u0e48\u0e32\u0e43\u0e0a\u0e49\u0e08\u0e48\u0e32\u0e22 / \u0e18\u0e23\u0e23\u0e21\u0e40\u0e19\u0e35\u0e22\u0e21 \u0e40\u0e23\u0e35\u0e22\u0e1a\u0e23\u0e49\u0e2d\u0e22\u0e41\u0e25\u0e49\u0e27", model);
				model.put(FORM_NAME, form);
				// search reloads the record from the service, so the form it puts under FORM_NAME
				// replaces the one put just above.
				search(model, request);
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessageError("\u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e1a\u0e31\u0e19\u0e17\u0e36\u0e01\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e44\u0e14\u0e49 : " + ex.toString(), model);
		}
		// Runs on every path, including after an exception; the posted form, with its state id set
		// to STATE_200_READY_FOR_MATCH_CHECK, replaces whatever form search placed in the model.
		form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		model.put(FORM_NAME, form);
		return MY_PAGE;
	}
	
	/**
	 * Puts pageSize into the model of every request this controller handles.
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

	/**
	 * Returns null; requests are served by the mapped methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
	
}
