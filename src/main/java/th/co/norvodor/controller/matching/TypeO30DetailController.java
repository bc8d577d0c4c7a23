/*
 * Serves the detail page for one payback-30 header. A GET with an id loads the header's detail
 * rows, totals their amounts and keeps the list in session fields. A POST with approve marks each
 * row in state 200 as checked, using the method chosen for that row. A POST with unapprove resets
 * checked rows in state 200 or 300 and deletes the header's detail records. Because the controller
 * is session scoped, id and dBean carry over from the GET to later POSTs, so a GET with an id must
 * come first in the same session.
 */
package th.co.norvodor.controller.matching;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import org.springframework.web.util.HtmlUtils;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentLogBean;
import th.co.norvodor.model.bean.PayBack30DetailBean;
import th.co.norvodor.model.bean.PayBack30HeaderBean;
import th.co.norvodor.model.bean.form.PayBack30Form;
import th.co.norvodor.model.bean.master.MstTypeOMethodBean;
import th.co.norvodor.model.bean.view.VwPayBack30HeaderBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MstTypeoTypeService;
import th.co.norvodor.model.service.PayBack30Service;
import th.co.norvodor.util.StatusUtil;
import th.co.norvodor.util.VSMUtil;

/**
 * Session scope gives each user session its own instance, so the fields below keep their values
 * between that session's requests.
 */
@Controller
@Scope("session")
@RequestMapping(value = "/matching/TypeO30Detail")
public class TypeO30DetailController
    extends AbstractMTLRAMController
{
	private Logger log = Logger.getLogger(TypeO30DetailController.class);
    public static final String MY_PAGE = "/matching/TypeO30Detail";
    private String urlPage = "TypeO30Detail.html";
    private static final String FORM_NAME = "PayBack30Form";
    public static final String MAIN_PAGE = "/matching/TypeO30";
    
    /**
     * Read and written only through the accessors below; the request handlers in this class never
     * touch it or resultList.
     */
    private Integer totalRecordsCount = 0;
    /**
     * Set by the last GET that had an id; search and unapprove both look up the header with it.
     */
    private BigDecimal id;
    private String countDataMatch;
    private String countDataAll;
    private List<PayBack30DetailBean> resultList = new ArrayList<PayBack30DetailBean>();
    private List<PayBack30DetailBean> listPayBack30DetailBean =new ArrayList<PayBack30DetailBean>();
    private PayBack30Service service = new PayBack30Service();
    private MstTypeoTypeService mstTypeoTypeService = new MstTypeoTypeService();
    
    /**
     * Holds the detail list loaded by the last search; approve and unapprove loop over this list,
     * not over a list posted with the form.
     */
    private PayBack30Form dBean = new PayBack30Form();
    
    @RequestMapping(method=RequestMethod.GET)
    public String methodGET(@ModelAttribute(FORM_NAME) PayBack30Form form, Map<String, Object> model, HttpServletRequest request ){
    	try {
    		// Without an id there is nothing to load, so the main list view is returned and the
    		// session fields keep their earlier values.
    		if (request.getParameter("id") == null) {
    			return MAIN_PAGE;
    		}
    		// A non-numeric id makes new BigDecimal throw; the catch below reports it and the
    		// detail view is still returned.
    		id = new BigDecimal(request.getParameter("id"));
    		countDataMatch = request.getParameter("countDataMatch");
		    countDataAll = request.getParameter("countDataAll");
		    search(form, model);
	    } catch (Exception ex) {
	      log.error(ex.toString(), ex);
	      super.genMessage(ex, model);
	    }
	    
	    return MY_PAGE;
    }
    
    /**
     * Builds the page model from the session id: the detail rows, the method choices, the header
     * view copied onto the form, and counts and sums over the rows.
     */
    public void search(PayBack30Form form, Map<String, Object> model)  {
    	try {
    		PayBack30Service payBack30Service = new PayBack30Service();
    		//load data from payback30detail by payback30HeaderId
    		List<PayBack30DetailBean> listPayBack30Detail = service.listPayBack30DetailById(id);
    		//load type o method
    		List<MstTypeOMethodBean> listTypeO = mstTypeoTypeService.searchTypeoMethod();
    		//count data
    		BigDecimal sumAmount = BigDecimal.ZERO;
    		BigDecimal sumAmountE = BigDecimal.ZERO;
    		Integer countE = 0;
    		// Example: rows of 100, 50 and 25 where only the first two are in state 200 give
    		// sumAmountStart 175, sumAmountEnd 150 and countE 2.
    		for (PayBack30DetailBean detailBean : listPayBack30Detail) {
    			sumAmount = sumAmount.add(detailBean.getDataPaymentBean().getAmount());
    			// An empty method id on the form defaults to 3; the check sits inside the loop, so
    			// an empty detail list leaves it unset.
    			if (VSMUtil.isEmpty(form.getTypeOMethodId())) {
    				form.setTypeOMethodId(3);
    			}
    			Integer statId = detailBean.getDataPaymentBean().getStateId();
    			if(statId.equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)) {
    				sumAmountE = sumAmountE.add(detailBean.getDataPaymentBean().getAmount());
    				countE++;
    			}
    		} 
    		
    		form.setListOfPayBack30DetailBean(listPayBack30Detail);
    		// This copy is what later approve and unapprove requests read.
    		dBean.setListOfPayBack30DetailBean(listPayBack30Detail);
    		form.setListOfTypeOMethodId(listTypeO);
    		VwPayBack30HeaderBean vwPayBack30HeaderBean = payBack30Service.findVwPayBack30HeaderById(id);
			// Spring's copyProperties copies every readable header property onto a writable form
			// property of the same name. It runs after the lists are set, so a same-named header
			// property would replace them.
			BeanUtils.copyProperties(vwPayBack30HeaderBean, form);
			
			model.put("totalRow", listPayBack30Detail.size());
    		model.put(FORM_NAME, form);
			model.put("countE", countE);
    		model.put("sumAmountStart", sumAmount);
    		model.put("sumAmountEnd", sumAmountE);
    		model.put("countDataMatch", countDataMatch);
    		model.put("countDataAll", countDataAll);
    		
		} catch (Exception e) {
			// Checked failures are wrapped; methodGET and approve both catch the result and turn
			// it into a page message.
			throw new RuntimeException(e);
		}
    }
    
    @RequestMapping(method=RequestMethod.POST, params="approve")
    public String approve(@ModelAttribute(FORM_NAME) PayBack30Form form, Map<String, Object> model, HttpServletRequest request){
    	DataTransformService dataTransformService = new DataTransformService();
    	try {
    		Date currentDate = new Date();
    		boolean successFlag = false;
    		// Only rows whose payment is in state 200 are changed; all others are skipped.
    		for (PayBack30DetailBean detailBean : dBean.getListOfPayBack30DetailBean()) {
    			DataPaymentBean bean = detailBean.getDataPaymentBean();
    			if (! detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)) {
    				continue;
    			}
    			// Per-row inputs are named by prefix plus detail id, so detail id 15 reads
    			// "payback15" and "insuredName15".
    			String typeArray = request.getParameter("payback" + detailBean.getPayBack30DetailId());
    			String insuredNameArray = request.getParameter("insuredName" + detailBean.getPayBack30DetailId());
    			// Creation fields are filled only when one is missing; existing values are kept.
    			if (VSMUtil.isEmpty(bean.getCreatedBy()) || VSMUtil.isEmpty(bean.getCreatedDate())) {
    				bean.setCreatedBy(super.getUserId(request));
    				bean.setCreatedDate(currentDate);
    			}
    			// Task code "O30" gives CHK_PAYBACK_30; any other code, null included, gives
    			// CHK_PAYBACK.
    			if ("O30".equals(form.getMatchingTaskCode())) {
    				bean.setStatusCode("CHK_PAYBACK_30");
    			} else {
    				bean.setStatusCode("CHK_PAYBACK");
				}
				
    			bean.setMatchingTaskCode(form.getMatchingTaskCode());
    			bean.setUpdatedBy(super.getUserId(request));
    			bean.setUpdatedDate(currentDate);
    			bean.setChecklistDate(currentDate);
    			bean.setChecklistBy(super.getUserId(request));
    			// parseInt throws if the row's parameter is missing or not numeric. The outer
    			// catch reports it, and rows saved earlier in this loop stay saved.
    			bean.setTypeoMethodId(Integer.parseInt(typeArray));
    			detailBean.setTypeOMethodId(Integer.parseInt(typeArray));
    			
    			detailBean.setUpdatedBy(super.getUserId(request));
    			detailBean.setUpdatedDate(currentDate);
    			DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
    			// Set PageCode for DataTransformLog
    			logBean.setPageCode(MY_PAGE);
    			// The stored name is compared before it is replaced below. The escaped old and new
    			// names go into the log only when a stored name exists and differs.
    			if (bean.getInsuredName() != null && !bean.getInsuredName().equals(insuredNameArray)) {
    				logBean.setAdditionalInfo("มีการเปลี่ยนแปลงชื่อ" + HtmlUtils.htmlEscape(String.valueOf(form.getTaskName())) + "</br>\n" +
    						"จาก \"" + HtmlUtils.htmlEscape(bean.getInsuredName()) + "\"</br>\n" +
    						"เป็น \"" + HtmlUtils.htmlEscape(String.valueOf(insuredNameArray)) + "\" </br>");
    			}
				bean.setInsuredName(insuredNameArray);
    			// The payment row and its log are saved first, then the detail row, through two
    			// separate service calls.
    			dataTransformService.update(bean, logBean);
    			PayBack30Service payBack30Service = new PayBack30Service();
    			payBack30Service.update(detailBean);
    			// One saved row is enough for the success message; if no row was in state 200, the
    			// error message is shown instead.
    			successFlag = true;
    		}
    		if (successFlag) {
    			super.genMessageSuccess("บันทึกข้อมูลเรียบร้อยแล้ว  ", model);
    		} else {
    			super.genMessageError("ข้อมูลไม่อยู่ในสถานะที่จะปรับปรุงข้อมูลได้  ", model);
    		}
    		// Reloads from storage so the page shows the new states and totals.
    		this.search(form, model);
		} catch (Exception e) {
			log.error(e.toString(), e);
			super.genMessage(e, model);
		}
    	return MY_PAGE;
    }
    
    @RequestMapping(method=RequestMethod.POST, params="unapprove")
    public String unapprove(@ModelAttribute(FORM_NAME) PayBack30Form form, Map<String, Object> model, HttpServletRequest request){
    	DataTransformService dataTransformService = new DataTransformService();
		Date currentDate = new Date();
		// Unapprove accepts rows in state 200 or 300; approve accepts only state 200.
		for (PayBack30DetailBean detailBean : dBean.getListOfPayBack30DetailBean()) {
    		DataPaymentBean bean = detailBean.getDataPaymentBean();
    		if (! (detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_200_READY_FOR_MATCH_CHECK)
    			|| detailBean.getDataPaymentBean().getStateId().equals(StatusUtil.STATE_300_READY_FOR_SEND_MATCH) )) {
    			continue;
    		}
			// Status and audit fields are reset only for the two check codes. Rows with other
			// codes are still logged and updated below with their fields unchanged.
			if (detailBean.getDataPaymentBean().getStatusCode().equals("CHK_PAYBACK_30")
					|| detailBean.getDataPaymentBean().getStatusCode().equals("CHK_PAYBACK")) {
	    		if (VSMUtil.isEmpty(bean.getCreatedBy()) || VSMUtil.isEmpty(bean.getCreatedDate())) {
	    			bean.setCreatedBy(super.getUserId(request));
	    			bean.setCreatedDate(currentDate);
	    		}
	    		// Returns the row to PREPARE and clears its task code.
	    		bean.setStatusCode("PREPARE"); //Set status กลับ
	    		bean.setMatchingTaskCode(null);
	    		bean.setUpdatedBy(super.getUserId(request));
	    		bean.setUpdatedDate(currentDate);
	    		bean.setChecklistDate(currentDate);
	    		bean.setChecklistBy(super.getUserId(request));
			}
    		// A log entry is written for every row in state 200 or 300, whether or not its status
    		// was reset.
    		DataPaymentLogBean logBean = StatusUtil.getDataTransformLog(bean);
			// Set PageCode for DataTransformLog
    		logBean.setPageCode(MY_PAGE);
			logBean.setActionTime(currentDate);
			logBean.setUserId(super.getUserId(request));
			logBean.setAdditionalInfo("ยกเลิกการเข้างานยกเลิกเพื่อ" + form.getTaskName());
   			dataTransformService.update(bean, logBean);
    	}
		
		// After the loop, the header is found again by the session id and its detail records are
		// deleted. There is no try/catch here, so a failure leaves this handler as an exception.
		// Unlike approve, search is not rerun before returning.
		PayBack30HeaderBean headerBean = service.findPayBack30HeaderById(id);
		service.deletePayback30ByPayback30HeaderId(headerBean.getPayBack30HeaderId());
		super.genMessageSuccess("บันทึกการยกเลิกข้อมูลเรียบร้อยแล้ว  ", model);
    	return MY_PAGE;
    }
    
    public List<PayBack30DetailBean> getResultList()
	    {
	        return resultList;
	    }

	    public void setResultList(List<PayBack30DetailBean> resultList)
	    {
	        this.resultList = resultList;
	    }

	    public Integer getTotalRecordsCount()
	    {
	        return totalRecordsCount;
	    }

	    public void setTotalRecordsCount(Integer totalRecordsCount)
	    {
	        this.totalRecordsCount = totalRecordsCount;
	    }

		/**
		 * Returns null; requests reach this controller through the RequestMapping handlers above.
		 */
		@Override
		protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
				HttpServletResponse httpServletResponse) throws Exception {
			return null;
		}

	    
}
