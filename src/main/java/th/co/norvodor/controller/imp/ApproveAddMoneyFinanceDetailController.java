/*
 * Spring MVC controller for the finance step that approves or rejects a manually added payment
 * record. The GET handler loads one record into DataTransformForm, either by transaction id or by
 * application number. Before each handler, the @ModelAttribute methods fill the dropdown maps.
 * Approve copies the edited form fields onto the stored DataPaymentBean and sets status PREPARE;
 * unapprove returns the record to ADD_BP_MANUAL. Each one writes the record together with a log
 * entry, notifies the workflow when it is enabled, and then reloads the record into the form. The
 * shared service field does every record lookup and update.
 */
package th.co.norvodor.controller.imp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstAddNewTypeBean;
import th.co.norvodor.model.bean.master.MstBankAccountBean;
import th.co.norvodor.model.bean.master.MstBankBean;
import th.co.norvodor.model.bean.master.MstBrokerBean;
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.BankAccountService;
import th.co.norvodor.model.service.BankNameService;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstCancelService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;

@SuppressWarnings({ "rawtypes", "unchecked" })
@Controller
@RequestMapping(value="/imp/ApproveAddMoneyFinanceDetail")
public class ApproveAddMoneyFinanceDetailController extends AbstractMTLRAMController {
	
	private Logger log = Logger.getLogger(ApproveAddMoneyFinanceDetailController.class);
	// View name returned by every handler path except the not-found redirect.
	public static final String MY_PAGE = "/imp/ApproveAddMoneyFinanceDetail";
	public static final String MAIN_PAGE = "/imp/ApproveAddMoneyFinanceDetail";

	// Created once with the controller and reused by the handlers and by search and searchByApp,
	// so it must not hold per-request state.
	DataTransformService service = new DataTransformService();
	
	// Broker dropdown keyed by broker id; LinkedHashMap keeps the order the service returned, and
	// a failed search yields an empty or partial map with the error logged.
	@ModelAttribute("brokerList")
	public Map<BigDecimal, Object> getBrokerList(HttpServletRequest request) {
		Map<BigDecimal,Object> model = new LinkedHashMap<BigDecimal,Object>();
		BrokerService brokerService = new BrokerService();		
		MstBrokerBean crit = new MstBrokerBean();		
		// The only criterion set is the logged-in user's broker id.
		crit.setBrokerId(super.getUserBrokerId(request));
		try {
			List<MstBrokerBean> brokerBeanList = brokerService.search(crit);
			for(MstBrokerBean bean : brokerBeanList){
				model.put(bean.getBrokerId(),bean.getBrokerName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}
	
	// Bank dropdown keyed by bank code, limited to banks whose statusFlag is 1.
	@ModelAttribute("bankList")
	public Map<String,String> getBankList(){
		Map<String,String> model = new LinkedHashMap<String,String>();
		BankNameService bankNameService = new BankNameService();

		try {
			MstBankBean bean=new MstBankBean();
			bean.setStatusFlag(BigDecimal.ONE);
			List<MstBankBean> bankAccountBeans = bankNameService.search(bean);
			
			for(MstBankBean beanData : bankAccountBeans){
				model.put(beanData.getBankCode(),beanData.getBankName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}
	
	// Add-new-type dropdown keyed by type id, read through MstCancelService.
	@ModelAttribute("addnewTypeList")
	public Map<BigDecimal,String> getAddnewTypeListList() {
		Map<BigDecimal, String> model = new LinkedHashMap<BigDecimal, String>();
		try { 
			MstCancelService cancelService = new MstCancelService();
			List<MstAddNewTypeBean> list = cancelService.getAddnewTypeBeanAll();
			for (MstAddNewTypeBean bean : list) {
				model.put(bean.getAddnewTypeId(), bean.getAddnewTypeName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}
	
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for (MstPaymentMethodBean bean : list) {
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(),ex);
		}
		return model;
	}
	
	// An empty criteria bean is searched, and the account number serves as both key and label.
	@ModelAttribute("bankAccountList")
	public Map<String,String> getBankAccountList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		BankAccountService bankAccountService = new BankAccountService();
		try {
		    List<MstBankAccountBean> bankAccountBeans = bankAccountService.search(new MstBankAccountBean());
		    for(MstBankAccountBean beanData : bankAccountBeans){
		    	model.put(beanData.getBankAccountNo(),beanData.getBankAccountNo());
		    }
		} catch (Exception ex) {
		   log.error(ex.toString(),ex);
		}
		return model;
	}
	
			
	// approveFlag starts empty so the page's approve controls stay enabled until an approve or
	// unapprove sets it.
	@RequestMapping( method = RequestMethod.GET )
	public String methodGET( @ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request){
		model.put("approveFlag", "");
		// The presence of appId alone selects lookup by applicationNumber; the value of appId
		// itself is not read.
		if(request.getParameter("appId") != null){
			String applicationNumber = request.getParameter("applicationNumber");
			if(null != applicationNumber){
				String mes = searchByApp( model, applicationNumber, request);
				// "B" means the application number did not match exactly one record, so the user
				// is sent to the not-found page with that number in the query.
				if("B".equals(mes)){
					return "redirect:/log/NotFoundPage.html?applicationNo="+applicationNumber;
				}
			}else{
				super.addMessagesError("ไม่พบข้อมูลตามหมายเลขใบคำขอ ",model);
			}
		}else if(request.getParameter("id")==null){/* กรณีถ้า transactionId เป็น null ไม่ search*/
			
		}else{
			// The id must parse as a decimal; a non-numeric id throws NumberFormatException, which
			// this method does not catch.
			BigDecimal transactionId = new BigDecimal(request.getParameter("id"));
			form.setCreatedBy(form.getCreatedBy());
			search(form, model, transactionId, request);
		}
		return MY_PAGE;
	}
	
	// Chosen when the POST carries an "approve" parameter.
	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String approve(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			Date now = new Date();
			// Without a stored record the page is returned with no message.
			DataPaymentBean dataPaymentBean = service.findDataTransformById(form.getTransactionId());
			if(dataPaymentBean == null){
				return MY_PAGE;
			}
			// Only these fields take the posted values; others, such as bank account number and
			// bank code, keep their stored values.
			dataPaymentBean.setBankBranchNo(form.getBankBranchNo());
			dataPaymentBean.setPaymentDate(form.getPaymentDate());
			dataPaymentBean.setAmount(form.getAmount());
			dataPaymentBean.setAgencyCode(form.getAgencyCode());
			dataPaymentBean.setAgencyDeptCode(form.getAgencyDeptCode());
			dataPaymentBean.setApplicationNo(form.getApplicationNo());
			dataPaymentBean.setInsuredName(form.getInsuredName());
			dataPaymentBean.setPaymentMethodCode(form.getPaymentMethodCode());
			dataPaymentBean.setCreditCardNo(form.getCreditCardNo());
			dataPaymentBean.setAddnewTypeId(form.getAddnewTypeId());
			dataPaymentBean.setBrokerId(form.getBrokerId());
			dataPaymentBean.setFeeAmount(form.getFeeAmount());
			dataPaymentBean.setVatAmount(form.getVatAmount());
			dataPaymentBean.setNetAmount(form.getNetAmount());
			
			// Creator and creation time are filled only when missing, so an existing creator is
			// kept.
			if(dataPaymentBean.getCreatedBy() == null){
				dataPaymentBean.setCreatedBy(super.getUserId(request));
				dataPaymentBean.setCreatedDate(now);
			}
			dataPaymentBean.setUpdatedBy(super.getUserId(request));
			dataPaymentBean.setUpdatedDate(now);
			dataPaymentBean.setStatusCode("PREPARE");

			// The log bean is built after every change above, so it reflects the PREPARE status
			// and new update stamps.
			DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(dataPaymentBean);
			dataPaymentLogBean.setAdditionalInfo(getApproveMessage(dataPaymentBean,"1"));
			dataPaymentLogBean.setActionTime(now);
			
			service.update(dataPaymentBean, dataPaymentLogBean);
			
			// Workflow runs after the database update; a workflow failure only adds a message and
			// does not undo the update.
			callWorkflow(form, dataPaymentBean, request, model, "60");
			// An HTML attribute the page uses to disable the approve controls after an action.
			model.put("approveFlag", "disabled=\"disabled\"");
			super.addMessagesSuccess("อนุมัติการเพิ่มข้อมูลชำระเงิน โดยการเงิน เรียบร้อยแล้ว !!  ",model);
			// Reloads the stored record into the form, replacing the posted values with what was
			// saved.
			search(form, model, form.getTransactionId(), request);
			model.put("DataTransformForm", form);
			
			return MY_PAGE;
			
		} catch (Exception ex) {
			// Any exception, including one from service.update, ends here with its text shown as
			// the error.
			super.addMessagesError("ไม่สามารถบันทึกข้อมูล " + ex, model);
			return MY_PAGE;
		}
		
	}

	// Does nothing unless the user's workflow flag is set; the status code sent is "60" for
	// approve and "50" for unapprove.
	public void callWorkflow(DataTransformForm form,
			DataPaymentBean dataPaymentBean,HttpServletRequest request, Map<String, Object> model, String statusCode) {
		try {
			if(super.isWorkflowFlag(request)){
				// Spring's copyProperties overwrites the form's matching properties with the
				// stored bean's values, so the workflow sees the saved data.
				BeanUtils.copyProperties(dataPaymentBean, form);
				List<DataTransformForm> dataTransformFormList = new ArrayList<DataTransformForm>();
				dataTransformFormList.add(form);
				boolean success = WorkflowWS.approveAddMoneyFinance(form,super.getUserSession(request).getUserId(), statusCode);
				if(success){
					super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ",model);
				}else{
					super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้",model);
				}
			}
		} catch (Exception ex) {
			// Errors are caught here, so the caller still goes on to add its own success message.
			super.genMessageError("Error Workflow : "+ex, model);
		}
	}

	// When no record exists, only an error message is added and the form is left as posted.
	public void search(DataTransformForm form,Map<String, Object> model,BigDecimal transactionId, HttpServletRequest request) {
		UserService userService = new UserService();
		DataPaymentBean bean = service.findDataTransformById(transactionId);
		if(bean == null){
			super.addMessagesError("ไม่พบข้อมูล", model);
			return;
		}
		
		form.setUserId(bean.getCreatedBy());
		// Creator id and name are set before the bulk copy; the copy then fills every form
		// property whose name and type match a readable bean property.
		form.setUserName(userService.getCreatedByName(bean.getCreatedBy()));
		
		BeanUtils.copyProperties(bean, form);
	}

	// Returns "B" when the lookup is null or does not have exactly one row, for example two
	// matches for one application number; otherwise it returns MY_PAGE, even after an exception.
	public String searchByApp(Map<String, Object> model, String applicationNo, HttpServletRequest request) {
		DataTransformForm form = new DataTransformForm();
		form.setApplicationNo(applicationNo);
		form.setOwnerBrokerId(super.getUserBrokerId(request));/* ownerBrokerId = userlogin.brokerId  */
		// The search is limited to the user's own broker and to records in
		// ADD_BP_MANUAL_HEAD_APPROVE status.
		form.setStatusCode("ADD_BP_MANUAL_HEAD_APPROVE");
		try {
			List<DataPaymentBean> listDataPayment = service.findDataTransformByAppList(form);
			if(null != listDataPayment && listDataPayment.size() == 1){
				DataPaymentBean bean = listDataPayment.get(0);
				if (bean != null) {
					BeanUtils.copyProperties(bean, form);
				} else {
					super.addMessagesError("ไม่พบข้อมูลตามหมายเลขใบคำขอ " + applicationNo, model);
				}
			}else{
				
				return "B";
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			// The error is only logged; the page then shows a form holding just the search
			// criteria.
			return MY_PAGE;
		} finally {
			// Runs on every path, including "B" and exceptions, so the model always holds this
			// form.
			model.put("DataTransformForm", form);
		}
		return MY_PAGE;
	}
	
	// Chosen when the POST carries an "unapprove" parameter; no posted fields are copied onto the
	// record here.
	@RequestMapping(method = RequestMethod.POST, params = "unapprove")
	public String unapprove(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		try {
			
			DataPaymentBean dataPaymentBean = service.findDataTransformById(form.getTransactionId());
			if(dataPaymentBean == null){
				return MY_PAGE;
			}

			dataPaymentBean.setUpdatedBy(super.getUserId(request));
			dataPaymentBean.setUpdatedDate(new Date());
			dataPaymentBean.setStatusCode("ADD_BP_MANUAL");

			DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(dataPaymentBean);
			// The log row gets its own status, which differs from the ADD_BP_MANUAL status written
			// to the record.
			dataPaymentLogBean.setStatusCode("ADD_BP_MANUAL_FINANCE_UNAPPROVE");
			dataPaymentLogBean.setAdditionalInfo(getApproveMessage(dataPaymentBean,"2"));
			dataPaymentLogBean.setActionTime(new Date());
			
			service.update(dataPaymentBean, dataPaymentLogBean);
			
			callWorkflow(form, dataPaymentBean, request, model, "50");
			model.put("approveFlag", "disabled=\"disabled\"");
			super.addMessagesSuccess("ไม่อนุมัติการเพิ่มข้อมูลชำระเงิน โดยการเงิน เรียบร้อยแล้ว !!   ",model);
			
			search(form, model, form.getTransactionId(), request);
			model.put("DataTransformForm", form);
			
			return MY_PAGE;
			
		} catch (Exception ex) {
			super.genMessageError("ไม่สามารถบันทึกข้อมูล " + ex, model);
			return MY_PAGE;
		}
		
	}

	// "1" selects the approval text and any other value, including null, selects the rejection
	// text; the result is HTML with br separators, and null bean fields appear as the text "null"
	// through concatenation.
	public String getApproveMessage(DataPaymentBean data, String text) {
		if("1".equals(text)){
			text="การเงินอนุมัติการเพิ่มข้อมูลชำระเงิน ";
		}else{
			text="การเงินไม่อนุมัติการเพิ่มข้อมูลชำระเงิน";
		}
		String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo()+ "<br/> ";
		String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
		String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
		String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
		String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
		String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
		String result = text + " <br/> ";
		return result + applicationNo + agencyCode + bankAccountNo + bankCode
				+ bankBranch + amount;
	}
	
	// Returns no ModelAndView; requests to this controller are handled by the @RequestMapping
	// methods above.
	@Override
	protected ModelAndView handleRequestInternal(
			HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
