/*
 * Spring MVC controller for the reconcile-detail page of one payment data group: it loads the
 * group's file-log record, lists its payment rows and compares the group's tail totals with its
 * summed payment amounts. GET builds the page from a dataGroupId parameter and stores the loaded
 * log bean in the session. When a page parameter "p" is present, GET instead reruns the search
 * with the bean already in the session. Two POST handlers set the tail record's reconcile flag to
 * 1 or 0, stamp the user and date, then rebuild the page through preparedSearch. Each handler ends
 * by putting the tail record's reconcile fields into the model and returning the same view.
 */
package th.co.norvodor.controller.finance;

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
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwSummaryDataPaymentAmountBean;
import th.co.norvodor.model.service.DataPaymentTailService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;

@Controller
@RequestMapping(value = "/finance/ReconcileVEDCDetail")
public class ReconcileVEDCDetailController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(ReconcileVEDCDetailController.class);
	private static final String MY_PAGE = "/finance/ReconcileVEDCDetail";
	
	private String urlPage = "ReconcileVEDCDetail.html";
	/**
	 * Spring keeps one controller instance by default, so these paging values are shared by every
	 * request to this page. A page number parsed in one GET stays in place for later requests.
	 */
	private Integer totalRecordsCount = 0;
	private int pageSize = 25;
	private int currentPage = 1;
	private List<DataPaymentBean> resultList  = new ArrayList<DataPaymentBean>();
	/**
	 * Both services are created directly here rather than injected.
	 */
	private LoadBillPaymentFilesLogService loadBillPaymentFilesLogService = new LoadBillPaymentFilesLogService();
	private DataPaymentTailService dataPaymentTailService = new DataPaymentTailService();
	
	/**
	 * Only the one-argument summaryDiff overload reads these three fields. search works on local
	 * lists with the same names instead.
	 */
	private List<VwSummaryDataPaymentAmountBean> dataPaymentListOne = new ArrayList<VwSummaryDataPaymentAmountBean>();
	
	private List<DataPaymentTailBean> dataPaymentTailListOne = new ArrayList<DataPaymentTailBean>();
	private List<DataPaymentTailBean> dataPaymentDift = new  ArrayList<DataPaymentTailBean>();
	

	
	@RequestMapping(method = RequestMethod.GET)
	public String methodGET(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean, Map<String, Object> model, HttpServletRequest request) {			
		// Resets the field list so no diff row added through the overload survives into this
		// request.
		dataPaymentDift = new  ArrayList<DataPaymentTailBean>();
		DataLoadFileLogBean dataLoadFileLogBean = new DataLoadFileLogBean();
				
		// Paging request: it reuses the criteria bean that preparedSearch stored in the session
		// and does nothing if the session has none.
		if (request.getParameter("p") != null) {
			DataLoadFileLogBean criteria = (DataLoadFileLogBean) request.getSession().getAttribute("DataLoadFileLogBean");
			if (criteria != null ) {
				try {
					// A non-numeric "p" is ignored, which leaves the previous currentPage.
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {}
				
				search(criteria, model, request);
			}
		}else {
			String dataGroupId = request.getParameter("dataGroupId");
			// A missing or non-numeric dataGroupId fails inside preparedSearch and is reported
			// there as a page message.
			preparedSearch(dataLoadFileLogBean, dataGroupId, request, model);		
		}
		
		// The reconcile fields come from the tail record of the group id bound from the request,
		// not from the session criteria.
		DataPaymentTailBean dataPaymentTailBean = dataPaymentTailService.get(bean.getDataGroupId());		
		model.put("reconcileBy", dataPaymentTailBean.getReconcileBy());
		model.put("reconcileDate", dataPaymentTailBean.getReconcileDate());
		model.put("reconcileFlag", dataPaymentTailBean.getReconcileFlag());
		
		return MY_PAGE;
	}
	
	  /**
	   * Parses dataGroupId as a BigDecimal (for example "1024" gives 1024) and replaces the passed
	   * bean with the stored log record. If no record exists, the finally block puts null into the
	   * model. If parsing fails, the passed bean goes into the model instead. The method returns
	   * MY_PAGE on every path, and its callers ignore the result.
	   */
	  public String preparedSearch(DataLoadFileLogBean dataLoadFileLogBean,String dataGroupId
			  																	 ,HttpServletRequest request
			  																	 ,Map<String, Object> model) {
		    try {
		    	dataLoadFileLogBean.setDataGroupId(new BigDecimal(dataGroupId));
				dataLoadFileLogBean = loadBillPaymentFilesLogService.getBpDataLogByDataGroup(new BigDecimal(dataGroupId));
				
				if (dataLoadFileLogBean == null) {
					return MY_PAGE;
				}
			
				// Must be stored before searching so later GETs with "p" can find the criteria.
				request.getSession().setAttribute("DataLoadFileLogBean", dataLoadFileLogBean);
				search(dataLoadFileLogBean, model, request);			
			}catch (Exception ex) {
				log.error(ex.toString(), ex);
				super.genMessage(ex, model);
				return MY_PAGE;
			}finally {
				model.put("DataLoadFileLogBean", dataLoadFileLogBean);
			}
		
			return MY_PAGE;
	  }
	
	  /**
	   * Chosen when the form submits a validateCheck parameter. It marks the group as reconciled.
	   */
	  @RequestMapping(method = RequestMethod.POST, params="validateCheck")
	public String methodPOST(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean, Map<String, Object> model, HttpServletRequest request) {
		dataPaymentDift = new ArrayList<DataPaymentTailBean>();	
		// Loaded before the try so the finally block can publish its reconcile fields whether or
		// not the update succeeds.
		DataPaymentTailBean dataPaymentTailBean = dataPaymentTailService.get(bean.getDataGroupId());
		try {
								
			dataPaymentTailBean.setDataGroupId(bean.getDataGroupId());
			dataPaymentTailBean.setReconcileFlag(new Integer("1"));
			dataPaymentTailBean.setReconcileBy(super.getUserId(request));
			dataPaymentTailBean.setReconcileDate(new Date());
			
			dataPaymentTailService.updateDataPaymentTailManual(dataPaymentTailBean);			
			super.addMessagesSuccess("ยืนยันข้อมูลเรียบร้อยแล้ว !!  ", model);
			
			// The id is turned back into a string for preparedSearch, which parses it again. A
			// null id becomes "null", and parsing it fails inside preparedSearch's catch.
			preparedSearch(bean, bean.getDataGroupId()+"", request, model);
			
		}catch (Exception ex) {
			super.addMessagesError("ERROR : "+ex, model);
			return MY_PAGE;
		}finally {
			model.put("reconcileBy", dataPaymentTailBean.getReconcileBy());
			model.put("reconcileDate", dataPaymentTailBean.getReconcileDate());
			model.put("reconcileFlag", dataPaymentTailBean.getReconcileFlag());

		}
		return MY_PAGE;
	}
	  
	  
	  /**
	   * Chosen by a rollValidateCheck parameter. It undoes the confirmation by setting the flag to
	   * 0, but still records the user and the current date.
	   */
	  @RequestMapping(method = RequestMethod.POST, params="rollValidateCheck")
		public String methodPOSTRoll(@ModelAttribute("DataLoadFileLogBean") DataLoadFileLogBean bean, Map<String, Object> model, HttpServletRequest request) {
			dataPaymentDift = new ArrayList<DataPaymentTailBean>();	
			DataPaymentTailBean dataPaymentTailBean = dataPaymentTailService.get(bean.getDataGroupId());
			try {									
				dataPaymentTailBean.setDataGroupId(bean.getDataGroupId());
				dataPaymentTailBean.setReconcileFlag(new Integer("0"));
				dataPaymentTailBean.setReconcileBy(super.getUserId(request));
				dataPaymentTailBean.setReconcileDate(new Date());
				
				dataPaymentTailService.updateDataPaymentTailManual(dataPaymentTailBean);			
				super.addMessagesSuccess("ยกเลิกการยืนยันข้อมูลเรียบร้อยแล้ว !!  ", model);
				
				preparedSearch(bean, bean.getDataGroupId()+"", request, model);
				
			}catch (Exception ex) {
				super.addMessagesError("ERROR : "+ex, model);
				return MY_PAGE;
			}finally {
				model.put("reconcileBy", dataPaymentTailBean.getReconcileBy());
				model.put("reconcileDate", dataPaymentTailBean.getReconcileDate());
				model.put("reconcileFlag", dataPaymentTailBean.getReconcileFlag());

			}
			return MY_PAGE;
		}


	/**
	 * Builds criteria from the group id and payment method code, then loads the payment rows, one
	 * summary row and one tail row. It fills the model for the view.
	 */
	public void search(DataLoadFileLogBean form, Map<String, Object> model, HttpServletRequest request) {
		
		DataTransformForm dataTransformForm = new DataTransformForm();
		dataTransformForm.setDataGroupId(form.getDataGroupId());
		dataTransformForm.setPaymentMethod(form.getPaymentMethodCode());
				
		///// Data Payment /////
		
		List<DataPaymentBean> resultList = dataPaymentTailService.listDataPaymentOrderUpdatedateDesc(dataTransformForm);	
		
		// For select only one data device from data payment
		List<VwSummaryDataPaymentAmountBean> dataPaymentListOne = dataPaymentTailService.listOneDataPayment(dataTransformForm);
		
		// For select only one data device from data payment tail
		List<DataPaymentTailBean> dataPaymentTailListOne = dataPaymentTailService.listOneDataPaymentTail(dataTransformForm);
		
		// A fresh local list for each search, which receives the single diff row built by
		// summaryDiff.
		List<DataPaymentTailBean> dataPaymentDift = new ArrayList<DataPaymentTailBean>();
		
		String merchantId = "";
		// merchantId is taken from the first row whose status is ADD_BP_FILE and stays empty when
		// there is none.
		for (DataPaymentBean bean : resultList) {
			if("ADD_BP_FILE".equals(bean.getStatusImpCode())) {
				merchantId = bean.getMerchantId();
				break;
			}
		}
		
		
		// summaryDiff reads element 0 of both lists. An empty result throws here, which
		// preparedSearch catches, but the paging path of GET does not.
		summaryDiff(model, dataPaymentListOne, dataPaymentTailListOne, dataPaymentDift);
		
		model.put("totalRow", totalRecordsCount);
		model.put("pageSize", pageSize);
		model.put("currentPage", currentPage);		
		model.put("resultList", resultList);
		// DataPayment
		model.put("dataPaymentListOne", dataPaymentListOne);
		// DataPaymentTail
		model.put("dataPaymentTailListOne", dataPaymentTailListOne);		
		// diff amount
		model.put("dataPaymentDift", dataPaymentDift);		
		
		model.put("DataLoadFileLogBean", form);
		model.put("merchantId", merchantId);
		
	}
	
	
	public void summaryDiff(Map<String, Object> model) {
		summaryDiff(model, dataPaymentListOne, dataPaymentTailListOne, dataPaymentDift);
	}
	
	/**
	 * Subtracts the payment summary from the tail totals for amount, fee, VAT and net, with null
	 * read as zero, and appends the result to dataPaymentDift. Only the first element of each list
	 * is used. Example: a tail total of 1000.00 and a payment amount of 950.50 give 49.50.
	 */
	private void summaryDiff(Map<String, Object> model, List<VwSummaryDataPaymentAmountBean> dataPaymentListOne,
			List<DataPaymentTailBean> dataPaymentTailListOne, List<DataPaymentTailBean> dataPaymentDift) {
		
		VwSummaryDataPaymentAmountBean vwSummaryDataPaymentAmountBean = dataPaymentListOne.get(0);	
		DataPaymentTailBean dataPaymentTailBean = dataPaymentTailListOne.get(0);
	
		// tail totals minus payment totals, null counted as zero
		BigDecimal amount = (null != dataPaymentTailBean.getTotalAmount() ? dataPaymentTailBean.getTotalAmount() : BigDecimal.ZERO).subtract(null != vwSummaryDataPaymentAmountBean.getAmount() ? vwSummaryDataPaymentAmountBean.getAmount() : BigDecimal.ZERO);
		BigDecimal feeAmount = (null != dataPaymentTailBean.getTotalFeeAmount() ? dataPaymentTailBean.getTotalFeeAmount() : BigDecimal.ZERO).subtract(null != vwSummaryDataPaymentAmountBean.getFeeAmount() ? vwSummaryDataPaymentAmountBean.getFeeAmount() : BigDecimal.ZERO);
		BigDecimal vatAmount = (null != dataPaymentTailBean.getTotalVatAmount() ? dataPaymentTailBean.getTotalVatAmount() : BigDecimal.ZERO).subtract(null != vwSummaryDataPaymentAmountBean.getVatAmount() ? vwSummaryDataPaymentAmountBean.getVatAmount() : BigDecimal.ZERO);
		BigDecimal netAmount = (null != dataPaymentTailBean.getTotalNetAmount() ? dataPaymentTailBean.getTotalNetAmount() : BigDecimal.ZERO).subtract(null != vwSummaryDataPaymentAmountBean.getNetAmount() ? vwSummaryDataPaymentAmountBean.getNetAmount() : BigDecimal.ZERO);		
		
		DataPaymentTailBean summartDiffBean = new DataPaymentTailBean();
		summartDiffBean.setTotalAmount(amount);
		summartDiffBean.setTotalFeeAmount(feeAmount);
		summartDiffBean.setTotalVatAmount(vatAmount);
		summartDiffBean.setTotalNetAmount(netAmount);

		
		dataPaymentDift.add(summartDiffBean);
		
		// totalDiffAmount is the absolute difference, so -50 is shown as 50. flagButton keeps the
		// signed value, which lets the page tell a surplus, a shortfall and an exact match apart.
		model.put("totalDiffAmount", summartDiffBean.getTotalAmount().signum()<0 ? summartDiffBean.getTotalAmount().multiply(new BigDecimal("-1")) : summartDiffBean.getTotalAmount());
		model.put("flagButton", summartDiffBean.getTotalAmount());

	}
	
	
	/**
	 * Accessors for the page name and paging fields. urlPage is not read anywhere else in this
	 * class.
	 */
	public String getUrlPage() {
		return urlPage;
	}

	public void setUrlPage(String urlPage) {
		this.urlPage = urlPage;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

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
	 * Overrides the base class method and returns null. Requests are handled by the annotated
	 * methods above.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request, HttpServletResponse response) throws Exception {
		return null;
	}
}
