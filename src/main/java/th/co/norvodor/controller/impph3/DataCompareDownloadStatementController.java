/*
 * Spring MVC controller for a page that compares statement rows (data type "ST") against TRB rows
 * for a bank account and date range, then lets the user send, cancel or restore the selected
 * statements. Each POST handler is chosen by a request parameter (search, sendAS400, cancelCheck,
 * restoreStatus). The action handlers turn the posted dataId values into the form's transaction id
 * list and call a process method, and most paths through those methods end by re-running search so
 * the page shows fresh results. search pairs ST and TRB rows in passes of decreasing strictness,
 * tags each row with a priority (0 matched, 1 ST only, 2 TRB only) and sorts them for display.
 * Service objects are created per call; the state held across requests is the logger and the two
 * comparators.
 */
package th.co.norvodor.controller.impph3;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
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
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwBillpaymentSummaryTotal;
import th.co.norvodor.model.bean.view.VwStatementDailySummary;
import th.co.norvodor.model.beanph3.DataStatementSendDlBean;
import th.co.norvodor.model.beanph3.VwCompareTRBStAmountBean;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.osb.AS400OSBService;
import th.co.norvodor.model.service.ph3.DataCompareDownloadStatementService;
import th.co.norvodor.model.service.ph3.MtlDwlSendService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/impph3/DataCompareDownloadStatement")
public class DataCompareDownloadStatementController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(DataCompareDownloadStatementController.class);
	private static final java.lang.String FORM_NAME = "DataTransformForm";
	/**
	 * View name returned by the cancelCheck handler; the void handlers leave the view to Spring's
	 * default naming from the request.
	 */
	private static final java.lang.String MY_PAGE = "/impph3/DataCompareDownloadStatement";
	/**
	 * Runs before each handler of this controller, so every rendered page gets a dropdown map
	 * built from the three fixed account numbers below.
	 */
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		String bankAccountNo[] = {"0892001774","0891023251","0891107307"};
		return saleChannelService.listModelUserAccountNoDDLDL(bankAccountNo);
	}
	
	/**
	 * Orders the leftover ST rows by priority, then orderNo2, then bank branch; each key is read
	 * with compareTo, so all three must be set on every row being sorted.
	 */
	private Comparator<VwCompareTRBStAmountBean> COMPARATOR = new Comparator<VwCompareTRBStAmountBean>() {
		public int compare(VwCompareTRBStAmountBean first, VwCompareTRBStAmountBean second) {
			int compared;

			compared = first.getPriority().compareTo(second.getPriority());
			if (compared != 0) return compared;
			
			compared = first.getOrderNo2().compareTo(second.getOrderNo2());
			if (compared != 0) return compared;
			
			return first.getBankBranchNo().compareTo(second.getBankBranchNo());
		}
	};
	/**
	 * Orders the final list by priority, so matched pairs (0) come before unmatched ST (1) and
	 * unmatched TRB (2), then by orderNo2 and amount. Collections.sort is stable, so rows with
	 * equal keys keep insertion order, which keeps each matched TRB row just before its ST partner
	 * when both share orderNo2 and amount.
	 */
	private Comparator<VwCompareTRBStAmountBean> COMPARATOR_RESULT = new Comparator<VwCompareTRBStAmountBean>() {
		public int compare(VwCompareTRBStAmountBean first, VwCompareTRBStAmountBean second) {
			int compared;

			compared = first.getPriority().compareTo(second.getPriority());
			if (compared != 0) return compared;
			
			compared = first.getOrderNo2().compareTo(second.getOrderNo2());
			if (compared != 0) return compared;
			
			return first.getAmount().compareTo(second.getAmount());
		}
	};
	
	/**
	 * Initial page load: puts the bound form back into the model; no search runs until the user
	 * posts.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void methodGET(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		model.put(FORM_NAME, dataTransformForm);
	}
	
	/**
	 * Selected when the form posts a "search" parameter; search catches its own errors, so this
	 * catch is a second guard.
	 */
	@RequestMapping(method = RequestMethod.POST, params = {"search"})
	public void methodPOSTSearch(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		log.info("Start.. search DataCompareDownloadStatementController");
		try {
			search(dataTransformForm,model,request);
		}catch(Exception ex) {
			log.error(ex.toString(),ex);
			super.addMessagesError("ข้อผิดพลาด search : "+ex, model);
		}

		log.info("End.. search DataCompareDownloadStatementController");
	}
	/**
	 * Selected by the "sendAS400" parameter. Each checked row posts its id as dataId; a
	 * non-numeric id makes new BigDecimal throw, which lands in the catch below and is shown as an
	 * error before anything is sent.
	 */
	@RequestMapping(method = RequestMethod.POST, params = {"sendAS400"})
	public void methodPOSTSendAS400(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String requestIds[] = request.getParameterValues("dataId");
			// A fresh list replaces whatever the form bound, so only ids checked in this request
			// are used. When no dataId is posted, the list already on the bound form is passed on
			// unchanged.
			if (null != requestIds && requestIds.length > 0) {
				dataTransformForm.setListOfTransactionId(new ArrayList<BigDecimal>());
				for (String requestId : requestIds) {
					if(null == dataTransformForm.getListOfTransactionId()) {
						dataTransformForm.setListOfTransactionId(new ArrayList<BigDecimal>());
					}
					dataTransformForm.getListOfTransactionId().add(new BigDecimal(requestId));
				}
			}
			// Uses the TRB send routine, which passes the form's entry date to the AS400 service.
			processSendAS400Trb2(dataTransformForm,model,request);
		}catch(Exception ex) {
			log.error(ex.toString(),ex);
			super.addMessagesError("ข้อผิดพลาด sendAS400 : "+ex, model);
		}
	}
	/**
	 * Unlike the other action handlers, this one rejects an empty selection up front and returns
	 * the view name itself, so nothing is cancelled when no row is checked.
	 */
	@RequestMapping(method = RequestMethod.POST, params = {"cancelCheck"})
	public String methodPOSTCancelCheck(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String requestIds[] = request.getParameterValues("dataId");
			if (null == requestIds || requestIds.length < 1) {
				super.addMessagesError("กรุณาเลือกรายการอย่างน้อยหนึ่งรายการ", model);
				return MY_PAGE;
			}else {
				dataTransformForm.setListOfTransactionId(new ArrayList<BigDecimal>());
				for (String requestId : requestIds) {
					if(null == dataTransformForm.getListOfTransactionId()) {
						dataTransformForm.setListOfTransactionId(new ArrayList<BigDecimal>());
					}
					dataTransformForm.getListOfTransactionId().add(new BigDecimal(requestId));
				}
			}
			processCancelCheck(dataTransformForm,model,request);
			
		}catch(Exception ex) {
			log.error(ex.toString(),ex);
			super.addMessagesError("ข้อผิดพลาด sendAS400 : "+ex, model);
		}
		return MY_PAGE;
	}
	/**
	 * Same id collection as sendAS400; the chosen statements are restored through
	 * processRestoreDownloadStatement.
	 */
	@RequestMapping(method = RequestMethod.POST, params = {"restoreStatus"})
	public void methodPOSTRestoreStatus(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		try {
			String requestIds[] = request.getParameterValues("dataId");
			if (null != requestIds && requestIds.length > 0) {
				dataTransformForm.setListOfTransactionId(new ArrayList<BigDecimal>());
				for (String requestId : requestIds) {
					if(null == dataTransformForm.getListOfTransactionId()) {
						dataTransformForm.setListOfTransactionId(new ArrayList<BigDecimal>());
					}
					dataTransformForm.getListOfTransactionId().add(new BigDecimal(requestId));
				}
			}
			processRestoreStatus(dataTransformForm,model,request);
		}catch(Exception ex) {
			log.error(ex.toString(),ex);
			super.addMessagesError("ข้อผิดพลาด sendAS400 : "+ex, model);
		}
	}

	/**
	 * Loads ST and TRB rows with the same form filters and pairs them. Each pass walks the
	 * remaining ST rows and, for each, scans the remaining TRB rows for the first one that meets
	 * that pass's rules. A matched pair gets priority 0, is appended to resultList with the TRB
	 * row first, and is removed from both working lists, so later passes only see what earlier
	 * ones left.
	 */
	public void search(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataCompareDownloadStatementService dataCompareDownloadStatementService = new DataCompareDownloadStatementService();
		List<VwCompareTRBStAmountBean> resultList = new ArrayList<VwCompareTRBStAmountBean>();
		List<VwBillpaymentSummaryTotal> summaryListDownload = new ArrayList<VwBillpaymentSummaryTotal>();
		List<VwStatementDailySummary> summaryListStatement = new ArrayList<VwStatementDailySummary>();
		List<VwCompareTRBStAmountBean> resultListST=new ArrayList<VwCompareTRBStAmountBean>();
		List<VwCompareTRBStAmountBean> resultListTRB=new ArrayList<VwCompareTRBStAmountBean>();
		try {
			resultListST=dataCompareDownloadStatementService.searchDataCompareTRBStatementByDataType(dataTransformForm,"ST");
			resultListTRB=dataCompareDownloadStatementService.searchDataCompareTRBStatementByDataType(dataTransformForm,"TRB");
			log.info("Got 2 list [ resultListST : "+resultListST.size()+"][resultListTRB : "+resultListTRB.size()+"]");
			log.info("Processing map data");
			// First pass: match on account, date, branch, teller (last 4 digits) and amount
			for(Iterator<VwCompareTRBStAmountBean> iter = resultListST.listIterator(); iter.hasNext(); ) {
				VwCompareTRBStAmountBean stBean = iter.next();
				boolean priority1found=false;
			    for(VwCompareTRBStAmountBean trbBean : resultListTRB) {
			    	if((VSMUtil.isNotEmpty(trbBean) || VSMUtil.isNotEmpty(stBean))) {
			    		String tellerNo = stBean.getTellerNo();
			    		String bankBranchNo = trbBean.getBankBranchNo();
			    		// Default priorities are written on every comparison, before the match
			    		// test; a match overwrites them with 0, and the loops after the passes set
			    		// them again for unmatched rows.
			    		stBean.setPriority(BigDecimal.ONE);
			    		trbBean.setPriority(new BigDecimal(2));
			    		// Only the last four characters of the ST teller number are compared.
			    		// Example: "00123456" becomes "3456"; a value of three characters or fewer
			    		// is used as is.
			    		if(VSMUtil.isNotEmpty(tellerNo)) {
			    			int last = tellerNo.length();
				    		if(last>3) {
				    			tellerNo = stBean.getTellerNo().substring(last-4,last);
				    		}
			    		}
			        	// TRB branch numbers may lack a leading zero: "123" is padded to "0123"
			        	// before comparing with the ST branch. Other lengths are compared
			        	// unchanged.
			        	if(bankBranchNo.length() == 3) {
			        		bankBranchNo = "0"+bankBranchNo;
			        	}
				    	// All five keys must match; tellerNo is the trimmed ST value and is
				    	// null-checked because the ST teller number may be empty.
				    	if( stBean.getBankAccountNo().equals(trbBean.getBankAccountNo())
				        		&& stBean.getPaymentDate().equals(trbBean.getPaymentDate())
				        		&& stBean.getBankBranchNo().equals(bankBranchNo)
				        		&& tellerNo != null && tellerNo.equals(trbBean.getTellerNo())
				        		&& stBean.getAmount().equals(trbBean.getAmount())) {
				    		trbBean.setPriority(BigDecimal.ZERO);
				    		stBean.setPriority(BigDecimal.ZERO);
				    		resultList.add(trbBean);
				    		resultList.add(stBean);
				    		// Removing from resultListTRB inside its own for-each works only
				    		// because break follows at once; continuing that loop after the
				    		// removal would throw ConcurrentModificationException.
				    		resultListTRB.remove(trbBean);
				    		// Removes the ST row through the outer iterator, so the outer loop can
				    		// carry on safely.
				    		iter.remove();
				    		priority1found=true;
				    		break;
				    	}
			    	}
			    }
			}
			// Second pass: match without teller number
			for(Iterator<VwCompareTRBStAmountBean> iter = resultListST.listIterator(); iter.hasNext(); ) {
				VwCompareTRBStAmountBean stBean = iter.next();
				boolean priority1found=false;
			    for(VwCompareTRBStAmountBean trbBean : resultListTRB) {
			    	if((VSMUtil.isNotEmpty(trbBean) || VSMUtil.isNotEmpty(stBean))) {
			    		String tellerNo = stBean.getTellerNo();
			    		String bankBranchNo = trbBean.getBankBranchNo();
			    		stBean.setPriority(BigDecimal.ONE);
			    		trbBean.setPriority(new BigDecimal(2));
			    		if(VSMUtil.isNotEmpty(tellerNo)) {
			    			int last = tellerNo.length();
				    		if(last>3) {
				    			tellerNo = stBean.getTellerNo().substring(last-4,last);
				    		}
			    		}
			        	if(bankBranchNo.length() == 3) {
			        		bankBranchNo = "0"+bankBranchNo;
			        	}
				    	// Same as the first pass minus the teller test, so ST rows whose teller
				    	// number differs or is missing can still pair on account, date, branch and
				    	// amount.
				    	if( stBean.getBankAccountNo().equals(trbBean.getBankAccountNo())
				        		&& stBean.getPaymentDate().equals(trbBean.getPaymentDate())
				        		&& stBean.getBankBranchNo().equals(bankBranchNo)
				        		&& stBean.getAmount().equals(trbBean.getAmount())) {
				    		trbBean.setPriority(BigDecimal.ZERO);
				    		stBean.setPriority(BigDecimal.ZERO);
				    		resultList.add(trbBean);
				    		resultList.add(stBean);
				    		resultListTRB.remove(trbBean);
				    		iter.remove();
				    		priority1found=true;
				    		break;
				    	}
			    	}
			    }
			}
			// Third pass: match on account, date and amount only
			for(Iterator<VwCompareTRBStAmountBean> iter = resultListST.listIterator(); iter.hasNext(); ) {
				VwCompareTRBStAmountBean stBean = iter.next();
			    for(VwCompareTRBStAmountBean trbBean : resultListTRB) {
			    	if((VSMUtil.isNotEmpty(trbBean) || VSMUtil.isNotEmpty(stBean))) {
			    		String tellerNo = stBean.getTellerNo();
			    		String bankBranchNo = trbBean.getBankBranchNo();
			    		if(VSMUtil.isNotEmpty(tellerNo)) {
			    			int last = tellerNo.length();
				    		if(last>3) {
				    			tellerNo = stBean.getTellerNo().substring(last-4,last);
				    		}
			    		}

				    	// Loosest rule: branch and teller are ignored, so an ST row pairs with the
				    	// first remaining TRB row on the same account, date and amount. With two
				    	// TRB rows of equal amount, list order decides which one is taken.
				    	if(stBean.getBankAccountNo().equals(trbBean.getBankAccountNo())
				        		&& stBean.getPaymentDate().equals(trbBean.getPaymentDate())
					        	&& stBean.getAmount().equals(trbBean.getAmount())) {
				    		trbBean.setPriority(BigDecimal.ZERO);
				    		stBean.setPriority(BigDecimal.ZERO);
				    		resultList.add(trbBean);
				    		resultList.add(stBean);
				    		resultListTRB.remove(trbBean);
				    		iter.remove();
				    		break;
				    	}
			    	}
			    }
			}
			// Final sweep: drops from resultListST a row equal on account, date, branch, amount
			// and teller to a row already in resultList. Branch and teller are compared raw here,
			// without the padding or trimming used above. The break after remove stops the inner
			// for-each from going on over the changed list, so at most one ST row is dropped per
			// resultList entry.
			for(VwCompareTRBStAmountBean bean : resultList) {
				for(VwCompareTRBStAmountBean stBean : resultListST) {
					if((VSMUtil.isNotEmpty(bean) || VSMUtil.isNotEmpty(stBean))) {
						if(stBean.getBankAccountNo().equals(bean.getBankAccountNo())
				        		&& stBean.getPaymentDate().equals(bean.getPaymentDate())
				        		&& stBean.getBankBranchNo().equals(bean.getBankBranchNo())
				        		&& stBean.getAmount().equals(bean.getAmount())
				        		&& stBean.getTellerNo() != null && stBean.getTellerNo().equals(bean.getTellerNo())) {
							resultListST.remove(stBean);
							break;
						}
					}
				}
			}
			log.info("End Processing map data");
			// Leftover ST rows are sorted and then appended with priority 1; the final sort
			// reorders the whole list again, with amount rather than branch as the last key.
			Collections.sort(resultListST,COMPARATOR);
			for(VwCompareTRBStAmountBean st :resultListST) {
				st.setPriority(BigDecimal.ONE);
				resultList.add(st);
			}
			// TRB rows no pass could pair remain here, each tagged priority 2; their count is also
			// exposed as resultListTRBSize.
			for(VwCompareTRBStAmountBean trb :resultListTRB) {
				trb.setPriority(new BigDecimal(2));
				resultList.add(trb);
			}
			Collections.sort(resultList, COMPARATOR_RESULT);
			// The statement summary uses the same account and date filters, copied across because
			// the summary service takes a DataStatementForm.
			DataStatementForm dataStatementForm = new DataStatementForm();
			dataStatementForm.setAccountNo(dataTransformForm.getBankAccountNo());
			dataStatementForm.setEffectiveDateFrom(dataTransformForm.getPaymentDateFrom());
			dataStatementForm.setEffectiveDateTo(dataTransformForm.getPaymentDateTo());
			dataStatementForm.setEffectiveDate(dataTransformForm.getPaymentDate());
			dataStatementForm.setEntryDate(dataTransformForm.getEntryDate());
			summaryListStatement = dataCompareDownloadStatementService.listSummaryStatement(dataStatementForm);
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("[ERROR] : "+ex.getMessage(), model);
		}
		// Written outside the try so the page always gets these keys, holding empty or partial
		// lists after an error.
		model.put(FORM_NAME, dataTransformForm);
		model.put("resultList", resultList);
		model.put("dataSize", resultList.size());
		model.put("summaryListDownload", summaryListDownload);
		model.put("summaryListStatement", summaryListStatement);
		model.put("resultListTRBSize", resultListTRB.size());
	}
	
	/**
	 * Send routine that also stages payment download rows for the user and starts the download
	 * transfer to AS400. Steps run in order: check each selected statement's send record, mark
	 * them through processCompareDownloadStatement, stage with
	 * savePaymentDlTmpByIdListCallPackage, then call the AS400 service. A false result or an
	 * exception there calls processRestoreDownloadStatement for the same beans.
	 */
	public void processSendAS400(DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		List<DataStatementBean> dataStatementBeans = new ArrayList<DataStatementBean>();
		DataCompareDownloadStatementService dataCompareDownloadStatementService = new DataCompareDownloadStatementService();
		MtlDwlSendService mtlDwlSendService = new MtlDwlSendService();
		try {
			int statusCheck = 0;
			// Stops at the first statement whose send record already has status SENT_AS400, and
			// the exception below then aborts the whole batch before
			// processCompareDownloadStatement runs. A statement with no send record passes the
			// check.
			for(BigDecimal statementId : dataTransformForm.getListOfTransactionId()) {
				DataStatementBean dataStatementBean = dataStatementService.getDataStatementById(statementId);
				DataStatementSendDlBean dataStatementSendDlBean = dataCompareDownloadStatementService.getStatementSendDlById(statementId);
				if(null != dataStatementSendDlBean) {
					if(dataStatementSendDlBean.getStatusCode().equals("SENT_AS400")) {
						statusCheck = 1;
						break;
					}
				}
				dataStatementBeans.add(dataStatementBean);
			}
			
			if(1 == statusCheck) {
				throw new RuntimeException("พบข้อมูลถูกส่งไป AS400 แล้วจากรายการที่เลือกไว้ กรุณาตรวจสอบและลองอีกครั้ง");
			}
			
			String userId = super.getUserId(request);
			dataCompareDownloadStatementService.processCompareDownloadStatement(dataStatementBeans,userId);
			mtlDwlSendService.savePaymentDlTmpByIdListCallPackage(userId);
			
			// This inner try separates transfer failures, which restore the statements, from
			// failures in the check, marking or staging, which the outer try catches without
			// restoring anything.
			try {
				AS400OSBService as400OSBService = new AS400OSBService();
				boolean returnResult = as400OSBService.processDownloadFromMtramToAS400();
				if(!returnResult) {
					super.addMessagesError("ไม่สามารถส่งข้อมูลไปที่ AS400 ได้", model);
					try {
						// A failed restore is reported as its own message instead of being
						// rethrown, so search still runs and the page shows the current state.
						dataCompareDownloadStatementService.processRestoreDownloadStatement(dataStatementBeans,super.getUserId(request));
					}catch(Exception ext) {
						super.addMessagesError("ไม่สามารถคืนสถานะข้อมูลได้", model);
					}
				}else {
					super.addMessagesSuccess("ส่งข้อมูลให้ AS400 เรียบร้อยแล้ว", model);
				}
				// Runs after both success and a false result, so the refreshed list reflects
				// either the sent or the restored statuses.
				search(dataTransformForm, model, request);
			}catch(Exception ex) {
				log.error(ex.toString(), ex);
				super.addMessagesError("[ERROR] processCompareDownloadStatement : "+ex.toString(), model);
				try {
					dataCompareDownloadStatementService.processRestoreDownloadStatement(dataStatementBeans,super.getUserId(request));
				}catch(Exception ext) {
					super.addMessagesError("ไม่สามารถคืนสถานะข้อมูลได้", model);
				}
			}
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("Exception processSendAS400 : "+ex, model);
		}
		model.put(FORM_NAME, dataTransformForm);
	}
	/**
	 * TRB send path used by the sendAS400 handler: the same check, marking and restore-on-failure
	 * flow as processSendAS400, but with no staging step, and the transfer call gets the user id,
	 * the form's entry date and fixed string arguments.
	 */
	public void processSendAS400Trb2(DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		List<DataStatementBean> dataStatementBeans = new ArrayList<DataStatementBean>();
		DataCompareDownloadStatementService dataCompareDownloadStatementService = new DataCompareDownloadStatementService();
		try {
			int statusCheck = 0;
			// Same SENT_AS400 check: if any selected statement was already sent, the batch is
			// rejected before processCompareDownloadStatement runs.
			for(BigDecimal statementId : dataTransformForm.getListOfTransactionId()) {
				DataStatementBean dataStatementBean = dataStatementService.getDataStatementById(statementId);
				DataStatementSendDlBean dataStatementSendDlBean = dataCompareDownloadStatementService.getStatementSendDlById(statementId);
				if(null != dataStatementSendDlBean) {
					if(dataStatementSendDlBean.getStatusCode().equals("SENT_AS400")) {
						statusCheck = 1;
						break;
					}
				}
				dataStatementBeans.add(dataStatementBean);
			}
			
			if(1 == statusCheck) {
				throw new RuntimeException("พบข้อมูลถูกส่งไป AS400 แล้วจากรายการที่เลือกไว้ กรุณาตรวจสอบและลองอีกครั้ง");
			}
			
			dataCompareDownloadStatementService.processCompareDownloadStatement(dataStatementBeans,super.getUserId(request));
			try {
				AS400OSBService as400OSBService = new AS400OSBService();
				boolean returnResult = as400OSBService.processSentTRBMTRAMTOAS400New(super.getUserId(request),dataTransformForm.getEntryDate(),"STM","MTRAM_OSB","MTRAM_OSB");
				if(!returnResult) {
					super.addMessagesError("ไม่สามารถส่งข้อมูลไปที่ AS400 ได้", model);
					try {
						dataCompareDownloadStatementService.processRestoreDownloadStatement(dataStatementBeans,super.getUserId(request));
					}catch(Exception ext) {
						super.addMessagesError("ไม่สามารถคืนสถานะข้อมูลได้", model);
					}
				}else {
					super.addMessagesSuccess("ส่งข้อมูลให้ AS400 เรียบร้อยแล้ว", model);
				}
				search(dataTransformForm, model, request);
			}catch(Exception ex) {
				log.error(ex.toString(), ex);
				super.addMessagesError("[ERROR] processCompareDownloadStatement : "+ex.toString(), model);
				try {
					dataCompareDownloadStatementService.processRestoreDownloadStatement(dataStatementBeans,super.getUserId(request));
				}catch(Exception ext) {
					super.addMessagesError("ไม่สามารถคืนสถานะข้อมูลได้", model);
				}
			}
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("Exception processSendAS400 : "+ex, model);
		}
		model.put(FORM_NAME, dataTransformForm);
	}
	/**
	 * Loads each selected statement and passes the batch to processCancelCheckDownloadStatement.
	 * There is no SENT_AS400 check here; the success message and the search refresh follow only if
	 * the service call does not throw.
	 */
	public void processCancelCheck(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		List<DataStatementBean> dataStatementBeans = new ArrayList<DataStatementBean>();
		DataCompareDownloadStatementService dataCompareDownloadStatementService = new DataCompareDownloadStatementService();
		try {
			for(BigDecimal statementId : dataTransformForm.getListOfTransactionId()) {
				DataStatementBean dataStatementBean = dataStatementService.getDataStatementById(statementId);
				
				dataStatementBeans.add(dataStatementBean);
			}
			dataCompareDownloadStatementService.processCancelCheckDownloadStatement(dataStatementBeans,super.getUserId(request));
			super.addMessagesSuccess("ยกเลิกการส่งข้อมูลเรียบร้อยแล้ว", model);
			search(dataTransformForm, model, request);
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("Exception processCancelCheck : "+ex, model);
		}
		model.put(FORM_NAME, dataTransformForm);
	}
	/**
	 * Restores the selected statements through the same processRestoreDownloadStatement call the
	 * send routines use after a failed transfer; an exception skips both the success message and
	 * the search refresh.
	 */
	public void processRestoreStatus(@ModelAttribute(FORM_NAME) DataTransformForm dataTransformForm,
			Map<String, Object> model, HttpServletRequest request) {
		DataStatementService dataStatementService = new DataStatementService();
		List<DataStatementBean> dataStatementBeans = new ArrayList<DataStatementBean>();
		DataCompareDownloadStatementService dataCompareDownloadStatementService = new DataCompareDownloadStatementService();
		try {
			for(BigDecimal statementId : dataTransformForm.getListOfTransactionId()) {
				DataStatementBean dataStatementBean = dataStatementService.getDataStatementById(statementId);
				
				dataStatementBeans.add(dataStatementBean);
			}
			dataCompareDownloadStatementService.processRestoreDownloadStatement(dataStatementBeans,super.getUserId(request));
			super.addMessagesSuccess("คืนสถานะการรอส่งข้อมูลเรียบร้อยแล้ว", model);
			search(dataTransformForm, model, request);
		}catch(Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("Exception processRestoreStatus : "+ex, model);
		}
		model.put(FORM_NAME, dataTransformForm);
	}
	/**
	 * Parent hook left returning no view; requests on this path are handled by the annotated
	 * methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}

}
