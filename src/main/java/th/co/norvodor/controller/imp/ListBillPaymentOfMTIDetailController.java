/*
 * Shows the detail rows of one MTI payment header and lets the user approve or cancel the rows
 * they tick. The GET handler stores the header id from the "id" parameter in the session, and
 * search, approve and unapprove all read it back from there, so the page must first be opened with
 * an id. Both POST handlers load each ticked transaction, pass the list and a form carrying status
 * values to updateMtiPayment, and set the header status code to "2" once the service's
 * remaining-row check returns zero. After each update they rerun search so the page shows the
 * changed rows.
 */
package th.co.norvodor.controller.imp;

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
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.MtiPaymentDetailBean;
import th.co.norvodor.model.bean.MtiPaymentHeaderBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MtiPaymentService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping("/imp/ListBillPaymentOfMTIDetail")
public class ListBillPaymentOfMTIDetailController extends AbstractMTLRAMController{
	
	private Logger log = Logger.getLogger(ListBillPaymentOfMTIDetailController.class);
	
	public static final String MY_PAGE = "/imp/ListBillPaymentOfMTIDetail";
	public static final String MAIN_PAGE = "/imp/ListBillPaymentOfMTI";
	
	private static final String FORM_NAME = "MtiPaymentForm";
	/**
	 * Session key for the header id picked on GET; it carries the id between the GET and the later
	 * POSTs.
	 */
	private static final String HEADER_ID_KEY = "ListBillPaymentOfMTIDetail.mtiPaymentHeaderId";
	private String urlPage = "ListBillPaymentOfMTIDetail.html";
	private BigDecimal id ;
	
	private Integer totalRecordsCount;
	private MtiPaymentService mtiPaymentService = new MtiPaymentService();
	private DataTransformService dataTransformService = new DataTransformService();
	/**
	 * Holds the list from the most recent search, which getResultList also returns.
	 */
	private List<MtiPaymentDetailBean> resultList = new ArrayList<MtiPaymentDetailBean>();
	
	
	public ListBillPaymentOfMTIDetailController() {
		super();
	}

	/**
	 * Returns null when no GET with an id has run in this session. The cast expects the BigDecimal
	 * that methodGET stores.
	 */
	private BigDecimal getHeaderId(HttpServletRequest request) {
		return (BigDecimal) request.getSession().getAttribute(HEADER_ID_KEY);
	}

	@RequestMapping(method=RequestMethod.GET)
	public String methodGET(@ModelAttribute(FORM_NAME) DataTransformForm form,Map<String, Object> model, HttpServletRequest request) {
		try {
			// Without an id the user goes back to the main list, and the session value is left as
			// it was.
			if(request.getParameter("id")==null){
				return MAIN_PAGE;
			}else
				request.getSession().setAttribute(HEADER_ID_KEY, new BigDecimal(request.getParameter("id")));
				search(form, model, request);			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		
		return MY_PAGE;
	}
	
	/**
	 * Takes the header id from the session, not from the form, so it lists the details of the id
	 * given on the last GET.
	 */
	public void search(DataTransformForm form,Map<String, Object> model, HttpServletRequest request) {
		BigDecimal id = getHeaderId(request);
		
		resultList =  mtiPaymentService.listMtiPaymentDetailById(id);
		
		model.put("resultList", resultList);
		model.put("mtiPaymentHeaderId", id);
		model.put(FORM_NAME, form);	
	}
	@RequestMapping(method=RequestMethod.POST,params="approve")
	public String approve(@ModelAttribute(FORM_NAME) DataTransformForm form,Map<String, Object> model, HttpServletRequest request) {
		Date now = new Date();
		BigDecimal id = getHeaderId(request);
		DataStatementService dataStatementService = new DataStatementService();
		try {
			// Today's date is formatted to the web date string and parsed back. It becomes the
			// transfer date only when no statement is linked to this header.
			Date dateUtil =  DateUtil.toDate(DateUtil.toFormatStringWebEN(now));
			DataStatementBean dataStatementBean = dataStatementService.findDataStatementByMtiPaymentHeaderId(id);
			// The transfer date is the linked statement's effective date if one exists, otherwise
			// the date built above.
			if(VSMUtil.isEmpty(dataStatementBean))
				form.setTransferMtiDate(dateUtil);
			else{
				form.setTransferMtiDate(dataStatementBean.getEffectiveDate());
			}
			// All three status fields are set to the approve value before the form is handed to
			// updateMtiPayment.
			form.setStatusCode("MTI_PAYMENT_APPROVE");
			form.setStatusDetail("MTI_PAYMENT_APPROVE");
			form.setStatusLog("MTI_PAYMENT_APPROVE");
			form.setUpdatedBy(super.getUserId(request));
			form.setPageUrl(MY_PAGE);
			form.setLogInfo("บันทึกข้อมูลโอนเงินผิดบริษัท");
			// Each "transaction" value is a checked transaction id. All of them are looked up
			// before the update, so one bad id aborts the whole approve before anything is
			// written.
			String[] transArray = request.getParameterValues("transaction");
			if(transArray!= null && transArray.length != 0){
				List<DataPaymentBean> transactionIdList = new ArrayList<DataPaymentBean>();
				for(String eachArray:transArray){
					transactionIdList.add(dataTransformService.findDataTransformById(new BigDecimal(eachArray)));
				}
				mtiPaymentService.updateMtiPayment(transactionIdList,form);
				//chack ว่ามี detail ของ mtiPaymentHeader ที่ไม่ใช่ MTI_PAYMENT_APPROVE หรือ MTI_PAYMENT_CANCEL เหลืออยู่รึป่าว
				Integer mtiPaymentHeaderChk = mtiPaymentService.chackStatusMtiPaymentHeader(id,"MTI_PAYMENT_APPROVE","MTI_PAYMENT_CANCEL");
				// The header changes only when the check returns 0. For example, with three
				// details where two are approved and one is still pending, the check gives 1 and
				// the header stays as it is.
				if(mtiPaymentHeaderChk==0){
					MtiPaymentHeaderBean mtiPaymentHeaderBean = mtiPaymentService.findMtiPaymentHeaderById(id);
					mtiPaymentHeaderBean.setStatusCode("2");
					mtiPaymentService.updateHeader(mtiPaymentHeaderBean);
				}
				super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว",model);
				search(form, model, request);
			}else{
				// With nothing ticked, only an error is shown and the current details are listed
				// again.
				super.genMessageError("กรุณาเลือกข้อมูล",model);
				search(form, model, request);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			// In this path search is not rerun, so the model gets the error but no resultList.
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method=RequestMethod.POST,params="unapprove")
	public String unapprove(@ModelAttribute(FORM_NAME) DataTransformForm form,Map<String, Object> model, HttpServletRequest request) {
		BigDecimal id = getHeaderId(request);
		try {
			// Unlike approve, the status code here is PREPARE, while the detail and log fields
			// carry MTI_PAYMENT_CANCEL. No transfer date is set.
			form.setStatusCode("PREPARE");
			form.setStatusDetail("MTI_PAYMENT_CANCEL");
			form.setStatusLog("MTI_PAYMENT_CANCEL");
			form.setUpdatedBy(super.getUserId(request));
			form.setPageUrl(MY_PAGE);
			form.setLogInfo("ยกเลิกข้อมูลโอนเงินผิดบริษัท");
			String[] transArray = request.getParameterValues("transaction");
			if(transArray!= null && transArray.length != 0){
				List<DataPaymentBean> transactionIdList = new ArrayList<DataPaymentBean>();
				for(String eachArray:transArray){
					transactionIdList.add(dataTransformService.findDataTransformById(new BigDecimal(eachArray)));
				}
				mtiPaymentService.updateMtiPayment(transactionIdList,form);
				//chack ว่ามี detail ของ mtiPaymentHeader ที่ไม่ใช่ MTI_PAYMENT_APPROVE หรือ MTI_PAYMENT_CANCEL เหลืออยู่รึป่าว
				Integer mtiPaymentHeaderChk = mtiPaymentService.chackStatusMtiPaymentHeader(id,"MTI_PAYMENT_APPROVE","MTI_PAYMENT_CANCEL");
				if(mtiPaymentHeaderChk==0){
					MtiPaymentHeaderBean mtiPaymentHeaderBean = mtiPaymentService.findMtiPaymentHeaderById(id);
					mtiPaymentHeaderBean.setStatusCode("2");
					mtiPaymentService.updateHeader(mtiPaymentHeaderBean);
				}
				super.genMessageSuccess("ยกเลิกข้อมูลเรียบร้อยแล้ว",model);
				search(form, model, request);
			}else{
				super.genMessageError("กรุณาเลือกข้อมูล",model);
				search(form, model, request);
				return MY_PAGE;
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		
		return MY_PAGE;
	}

	public List<MtiPaymentDetailBean> getResultList() {
		return resultList;
	}


	public void setResultList(List<MtiPaymentDetailBean> resultList) {
		this.resultList = resultList;
	}


	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}


	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}


	/**
	 * None of the annotated mappings above use this method; it only returns null.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
	
	
}
