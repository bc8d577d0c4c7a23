/*
 * Spring MVC controller for the page where finance approves or rejects payment records whose
 * status is "ADD_BP_MANUAL_HEAD_APPROVE". A search POST saves its criteria, and page 1, in the
 * HTTP session; a GET with parameter "p" reuses those criteria to show another page. Approve and
 * unapprove read the selected "transaction" ids, give each found record a new status, and save it
 * with a log entry that holds an HTML summary. Each saved record may also go to the workflow
 * service, with code "60" for approval or "50" for rejection. Both actions rerun the search in
 * finally, so the list is refreshed after success or failure.
 */
package th.co.norvodor.controller.imp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import th.co.norvodor.model.bean.master.MstPaymentMethodBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.PaymentMethodService;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.wf.WorkflowWS;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value="/imp/ApproveBatchAddMoneyFinance")
public class ApproveBatchAddMoneyFinanceController extends AbstractMTLRAMController {
	
	private Logger					log							= Logger.getLogger(ApproveBatchAddMoneyFinanceController.class);
	public static final String		MY_PAGE						= "/imp/ApproveBatchAddMoneyFinance";
	private String					urlPage						= "ApproveBatchAddMoneyFinance.html";
	private Integer					totalRecordsCount			= 0;
	private DataTransformService	service						= new DataTransformService();
	/**
	 * Rows per page, passed to both the paging query and the link builder.
	 */
	private int 					pageSize 					= 200;
	/**
	 * Fallback page number, used only when the session holds no page for this screen.
	 */
	private int 					currentPage 				= 0;
	private List<DataPaymentBean> 	resultList 					= new ArrayList<DataPaymentBean>();
	
	@ModelAttribute("bankAccountList")
	public Map<String, String> getBankAccountList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserAccountNoDDL2(super.getUserSession(request));
	}
	
	/**
	 * Keeps the service's order through LinkedHashMap; on any exception it logs and returns the
	 * entries added so far, possibly none, so the page still renders.
	 */
	@ModelAttribute("paymentMethodList")
	public Map<String, String> getPaymentMethodList() {
		Map<String, String> model = new LinkedHashMap<String, String>();
		try {
			PaymentMethodService paymentMethodService = new PaymentMethodService();
			List<MstPaymentMethodBean> list = paymentMethodService.getPaymentMethodBeanAll();
			for(MstPaymentMethodBean bean: list){
				model.put(bean.getPaymentMethodCode(), bean.getPaymentMethodName());
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
		return model;
	}
	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataTransformForm") DataTransformForm form, Map<String, Object> model, HttpServletRequest request) {
		// Without "p", or without criteria saved by an earlier search, the page renders with no
		// result list.
		if(request.getParameter("p") != null) {
			DataTransformForm criteria = (DataTransformForm) request.getSession().getAttribute("DataTransformForm");
			if(criteria != null) {
				try {
					// If "p" is not an integer, the stack trace is printed, the previously stored
					// page stays in the session, and the search still runs.
					request.getSession().setAttribute(MY_PAGE + ".currentPage", Integer.parseInt(request.getParameter("p")));
				} catch (Exception e) {
					e.printStackTrace();
				}
				search(criteria, model, request);
			}
		}
		
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = "search")
	public String methodSearchPOST(@ModelAttribute("DataTransformForm") DataTransformForm form,
			final Map<String, Object> model, HttpServletRequest request) {
		try {
			// Resets paging before search reads the page number from the session.
			request.getSession().setAttribute(MY_PAGE + ".currentPage", 1);
			form.setPaymentMethodCode(form.getPaymentMethodCode());
			form.setCreatedBy(form.getCreatedBy());
			search(form, model, request);
			// Stored after search because search changes this same object (bank split, owner
			// fields, status list), so GET paging replays the completed criteria.
			request.getSession().setAttribute("DataTransformForm", form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	public void search(DataTransformForm form, final Map<String, Object> model, HttpServletRequest request) {
		
		List<String> listStatusCode = new ArrayList<String>();
		if (VSMUtil.isNotEmpty(form.getBankIdNAccountNo())) {
			// Splits a "bank:account" value, e.g. "A:B" gives bank code "A" and account "B"; a
			// value without ':' throws ArrayIndexOutOfBoundsException at index 1.
			String[] bankNAccout = form.getBankIdNAccountNo().split(":");
			form.setBankCode(bankNAccout[0]);
			form.setBankAccountNo(bankNAccout[1]);
		}
		listStatusCode.add("ADD_BP_MANUAL_HEAD_APPROVE");
		
		// Applies criteria from the session user before the count and page queries, so both use
		// the same filter.
		StatusUtil.setOwnerBrokerToForm(form, super.getUserSession(request));
		form.setListOfStatusCode(Arrays.asList(new String[] { "ADD_BP_MANUAL_HEAD_APPROVE" }));
		form.setOrderByCreatedDate(true);
		Integer sessionPage = (Integer) request.getSession().getAttribute(MY_PAGE + ".currentPage");
		// A page stored in the session by search POST or GET "p" takes priority over the field
		// default of 0.
		int currentPage = sessionPage != null ? sessionPage : this.currentPage;
		// The count and the page query take the same form, so the total matches the rows being
		// paged.
		Integer totalRecordsCount = service.countDataTransform(form);
		List<DataPaymentBean> resultList = service.listDataTransformPaging(form, currentPage, pageSize);
		
		// Only the first element of the returned array is put in the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, pageSize, 1, totalRecordsCount);
		model.put("totalRow", totalRecordsCount);
		model.put("currentPage", currentPage);
		model.put("linkPage", linkPage[0]);
		model.put("resultList", resultList);
	}
	
	
	@RequestMapping(method = RequestMethod.POST, params = "approve")
	public String methodSearchPOSTApprove(@ModelAttribute("DataTransformForm") DataTransformForm form,
			final Map<String, Object> model, HttpServletRequest request) {
		try {
			// Each value is parsed as a BigDecimal id; a non-numeric value throws, and records
			// already processed in this loop stay updated.
			String []transactions = request.getParameterValues("transaction");
			if(transactions == null || transactions.length < 1){
				super.addMessagesError("กรุณาเลือกข้อมูลก่อนการอนุมัติการเพิ่มข้อมูลรายการชำระเงิน", model);
				return MY_PAGE;
			}
			
			for (String transaction : transactions) {
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(transaction));
				// Ids with no record are skipped, but the success message still counts every
				// submitted id through transactions.length.
				if (dataPaymentBean != null) {
					
					dataPaymentBean.setStatusCode("PREPARE");
					// The log is built from the bean after its status has changed to "PREPARE".
					DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(dataPaymentBean);
					dataPaymentLogBean.setActionTime(new Date());
					dataPaymentLogBean.setUserId(super.getUserId(request));
					dataPaymentLogBean.setAdditionalInfo(getApproveMessage(dataPaymentBean, "1"));
					service.update(dataPaymentBean, dataPaymentLogBean);
					
					// Runs after the database update; callWorkflow catches its own exceptions, so
					// a workflow failure only adds a message and never reaches the catch below.
					callWorkflow(form, dataPaymentBean, request, model, "60");
				}
			}
			super.addMessagesSuccess("การเงินอนุมัติการเพิ่มข้อมูลชำระเงิน เรียบร้อยแล้ว " + transactions.length+" รายการ", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
			// The finally block still runs search before this return takes effect, so the list is
			// reloaded after an error too.
			return MY_PAGE;
		} finally {
			// If search itself throws here, that exception leaves the handler and replaces any
			// return value.
			search(form, model, request);
		}
		
		return MY_PAGE;
	}
	
	
	@RequestMapping(method=RequestMethod.POST, params="unapprove")
	public String methodSearchPOSTUnApprove(@ModelAttribute("DataTransformForm") DataTransformForm form,
			final Map<String, Object> model, HttpServletRequest request) {
		try {
			String []transactions = request.getParameterValues("transaction");
			if(transactions == null || transactions.length < 1){
				super.addMessagesError("กรุณาเลือกข้อมูลก่อนการไม่อนุมัติการเพิ่มข้อมูลรายการชำระเงิน", model);
				return MY_PAGE;
			}
			
			for (String transaction : transactions) {
				DataPaymentBean dataPaymentBean = service.findDataTransformById(new BigDecimal(transaction));
				if (dataPaymentBean != null) {
					// A rejection also sets the state to STATE_0_UNAVAILABLE, which approval
					// leaves unchanged.
					dataPaymentBean.setStatusCode("ADD_BP_MANUAL_FINANCE_UNAPPROVE");
					dataPaymentBean.setStateId(StatusUtil.STATE_0_UNAVAILABLE);
					DataPaymentLogBean dataPaymentLogBean = StatusUtil.getDataTransformLog(dataPaymentBean);
					dataPaymentLogBean.setAdditionalInfo(getApproveMessage(dataPaymentBean, "2"));
					dataPaymentLogBean.setUserId(super.getUserId(request));
					dataPaymentLogBean.setActionTime(new Date());
					service.update(dataPaymentBean, dataPaymentLogBean);
					
					callWorkflow(form, dataPaymentBean, request, model, "50");
				}
			}
			
			super.addMessagesSuccess("การเงินไม่อนุมัติการเพิ่มข้อมูลชำระเงิน เรียบร้อยแล้ว " + transactions.length+" รายการ", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
			return MY_PAGE;
		} finally {
			search(form, model, request);
		}
		
		return MY_PAGE;
	}
	
	/**
	 * Does nothing unless the workflow flag is set for the request. Any exception becomes an error
	 * message in the model rather than being thrown.
	 */
	public void callWorkflow(DataTransformForm form, DataPaymentBean dataPaymentBean,
			HttpServletRequest request, final Map<String, Object> model, String statusCode) {
		try {
			if(super.isWorkflowFlag(request)){
				DataTransformForm workflowForm = new DataTransformForm();
				// The bean is copied after the form, so for properties both have, the bean's
				// values win.
				BeanUtils.copyProperties(form, workflowForm);
				BeanUtils.copyProperties(dataPaymentBean, workflowForm);
				List<DataTransformForm> dataTransformFormList = new ArrayList<DataTransformForm>();
				dataTransformFormList.add(workflowForm);
				// The boolean result only chooses between a success message and an error message;
				// the record already saved stays unchanged.
				boolean success = WorkflowWS.approveAddMoneyFinance(workflowForm, super.getUserSession(request).getUserId(), statusCode);
				if(success){
					super.addMessagesSuccess("บันทึกข้อมูลเรียบร้อยแล้ว Workflow ", model);
				}else{
					super.addMessagesError("บันทึกข้อมูลเรียบร้อยแล้ว  แต่ไม่สามารถเปลี่ยนสถานะ workflow ได้", model);
				}
			}
		}catch (Exception ex) {
			super.genMessageError("Error Workflow : " + ex, model);
		}
	}
	
	/**
	 * The code "1" selects the approval heading and any other value selects the rejection heading.
	 * The result is HTML with one "<br/>"-separated line each for application, agency, account,
	 * bank, branch and amount; a null field appears as "null" through string concatenation.
	 */
	public String getApproveMessage(DataPaymentBean data, String text) {
		if("1".equals(text)) {
			text = "การเงินอนุมัติการเพิ่มข้อมูลชำระเงิน ";
		}else {
			text = "การเงินไม่อนุมัติการเพิ่มข้อมูลชำระเงิน";
		}
		String applicationNo = "เลขที่ใบคำขอ " + data.getApplicationNo() + "<br/> ";
		String agencyCode = "เลขที่ผู้ขาย " + data.getAgencyCode() + "<br/>";
		String bankAccountNo = "เลขที่บัญชีธนาคาร " + data.getBankAccountNo() + "<br/>";
		String bankCode = "ธนาคาร " + data.getBankCode() + "<br/>";
		String bankBranch = "สาขาธนาคาร " + data.getBankBranchNo() + "<br/>";
		String amount = "จำนวนเงิน " + data.getAmount() + "<br/>";
		String result = text + " <br/> ";
		result += applicationNo;
		result += agencyCode;
		result += bankAccountNo;
		result += bankCode;
		result += bankBranch;
		result += amount;
		return result;
	}

	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse httpServletResponse) throws Exception {
		// Returns null; requests reach the annotated handler methods through the mappings above.
		return null;
	}
	
	/**
	 * Puts the page size into every model as "pageSize" for the view.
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

	public List<DataPaymentBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<DataPaymentBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}
}
