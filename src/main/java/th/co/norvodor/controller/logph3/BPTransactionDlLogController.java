/*
 * Shows one payment download record with its paged change log and related records, and lets the
 * user save fee amounts and account dates for it. The controller is session scoped, so id and
 * currentPage persist per HTTP session. A GET with id selects the record, a later GET with p pages
 * its log, and the saveFeePrice POST acts on the same stored id. search rebuilds the model from
 * the database each time.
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
import th.co.norvodor.model.beanph3.DataPaymentDlBean;
import th.co.norvodor.model.beanph3.DataPaymentDlLogBean;
import th.co.norvodor.model.beanph3.form.DataPaymentDlTmpForm;
import th.co.norvodor.model.beanph3.view.VwDataPaymentDlLogBean;
import th.co.norvodor.model.service.DataTransformLogService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

 @Controller
 @Scope("session")
 @RequestMapping(value = "/logph3/BPTransactionDlLog")
 public class BPTransactionDlLogController extends AbstractMTLRAMController {
	 public static final String MY_PAGE = "/logph3/BPTransactionDlLog";
	 private String urlPage = "BPTransactionDlLog.html";
	 private static final String FORM_NAME = "DataPaymentDlTmpForm";
	 
	 /**
	  * Set only by a GET with id; search and saveFeePrice both read it.
	  */
	 private BigDecimal id;
	 private int pageSize = 25;
	 private int currentPage = 1;
	 
	 private Logger log = Logger.getLogger(BPTransactionDlLogController.class);
	 
	 @RequestMapping(method = RequestMethod.GET)
	 public String methodGET(@ModelAttribute(FORM_NAME) DataPaymentDlTmpForm form, Map<String, Object> model, HttpServletRequest request) {
		 try{
			 if (request.getParameter("id") != null) {
				 this.id = new BigDecimal(request.getParameter("id"));
				 currentPage = 1;
				 // If the request also has p, search runs a second time below for that page, and
				 // its entries replace these.
				 search(model, request);
			 }
			 
			 if(request.getParameter("p") != null && VSMUtil.isNotEmpty(this.id)){
				 if(request.getParameter("p") != null){
					 // A non-numeric p throws NumberFormatException, which the catch turns into an
					 // error message.
					 currentPage = Integer.parseInt(request.getParameter("p"));
					 search(model, request); 
				 }
			 }
		 }catch(Exception e){ 
			 log.error(e.toString(), e);
			 super.genMessageError(e.toString(), model);
		 }
		 return MY_PAGE;
	 }
	 
	 public void search(Map<String, Object> model, HttpServletRequest request){
		 DataTransformService service = new DataTransformService();
		 DataTransformLogService dataTransformLogService = new DataTransformLogService();
		 
		 DataPaymentDlBean bean = service.findDataPaymentDlById2(id);
		 
		 DataPaymentDlTmpForm form = new DataPaymentDlTmpForm();
		 // Spring's BeanUtils copies each matching property from the stored bean into the form.
		 BeanUtils.copyProperties(bean, form);
		 
		//search log
		 DataPaymentDlLogBean dataPaymentDlLogBean = new DataPaymentDlLogBean();
		 dataPaymentDlLogBean.setDataPaymentDlId(this.id);
		 // The log is filtered by this record's id and paged with currentPage and pageSize. The
		 // count over the same filter feeds the page links.
		 List<VwDataPaymentDlLogBean> resultListLog = dataTransformLogService.listVwDataPaymentDlLog(dataPaymentDlLogBean, currentPage, pageSize);
		 Integer totalRecordsCount = dataTransformLogService.countDataPaymentDlLog(dataPaymentDlLogBean);
		 String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage,  25, 1, totalRecordsCount);
		 
		 model.put("resultConsolidateSplit", service.listRefDataPaymentDl(id));
		 model.put("totalRow", totalRecordsCount);
		 model.put("linkPage", linkPage[0]);
		 model.put("currentPage", currentPage);
		 model.put("DataPaymentDlTmpForm", form);
		 model.put("resultListLog", resultListLog);
	 }
	 
	//Save fee price and Date
	 @RequestMapping(method = RequestMethod.POST, params = { "saveFeePrice" })
	 public String saveFeePrice(@ModelAttribute(FORM_NAME) DataPaymentDlTmpForm form, Map<String, Object> model,  HttpServletRequest request) {
		 // Runs for a POST carrying saveFeePrice. When the form's amount is null, nothing is saved
		 // and no message or search happens.
		 try{
			 DataTransformService service = new DataTransformService();
			 
			 DataPaymentDlBean dataPaymentDlTmpBean = service.findDataPaymentDlById2(id);
			 // One timestamp serves as both the record's update date and the log entry's action
			 // time.
			 Date now = new Date();
			 if(form.getAmount() != null){
				 dataPaymentDlTmpBean.setAmount(form.getAmount());
				 dataPaymentDlTmpBean.setFeeAmount(form.getFeeAmount());
				 dataPaymentDlTmpBean.setNetAmount(form.getNetAmount());
				 dataPaymentDlTmpBean.setVatAmount(form.getVatAmount());
				 dataPaymentDlTmpBean.setAccountDate(form.getAccountDate());
				 dataPaymentDlTmpBean.setFeeAccountDate(form.getFeeAccountDate());
				 dataPaymentDlTmpBean.setWhtTaxAccountDate(form.getWhtTaxAccountDate());
				 dataPaymentDlTmpBean.setUpdatedBy(super.getUserId(request));
				 dataPaymentDlTmpBean.setUpdatedDate(now);
				 
				 // The log entry is built from the already-updated bean and tagged with this page
				 // and status SAVE_FEE. updateDLLogPrice receives the record and its log entry
				 // together.
				 DataPaymentDlLogBean logBean = StatusUtil.getDataPaymentDlLog2(dataPaymentDlTmpBean);
				 logBean.setPageCode(MY_PAGE);
				 logBean.setStatusCode("SAVE_FEE");
				 logBean.setActionTime(now);
				 logBean.setAdditionalInfo("บันทึกข้อมูลค่าใช้จ่าย / ธรรมเนียม");
				 
				 service.updateDLLogPrice(dataPaymentDlTmpBean, logBean);
				 super.genMessageSuccess("บันทึกข้อมูล "+ "ค่าใช้จ่าย / ธรรมเนียม เรียบร้อยแล้ว",model);
				 model.put("DataPaymentDlTmpForm", form);
				 
				 // Refreshes the log list and page links after the save.
				 search(model, request);
			 }
		 }catch(Exception ex){
			 log.error(ex.toString(), ex);
			 super.genMessageError("ไม่สามารถบันทึกข้อมูลได้ : " + ex.toString(), model);
		 }
		 // Runs on every path: success, skip or error. The submitted form, with its state set to
		 // STATE_200_READY_FOR_MATCH_CHECK, replaces any form that search put in the model.
		 form.setStateId(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK);
		 model.put("DataPaymentDlTmpForm", form); 
		 return MY_PAGE;
	 }
	 
	 /**
	  * Spring calls this before each handler of the controller and adds pageSize to the model.
	  */
	 @ModelAttribute(value="pageSize")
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
	 
	 @Override
	 protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			 HttpServletResponse httpServletResponse) throws Exception {
		return null;
	 }
}
