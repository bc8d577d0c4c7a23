/*
 * Shows the payment rows, totals and Quartz schedule for one matching header, and lets the user
 * cancel that schedule. A GET takes the header id from the request, and search fills the form and
 * model from three services. A POST carrying cancelSchedule looks up the scheduler record, deletes
 * its Quartz job by name, then records the status change through SchedulerService. Any other POST
 * redirects back to the scheduler list.
 */
package th.co.norvodor.controller.checklist;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.MatchingHeaderTmpBean;
import th.co.norvodor.model.bean.SchedulerBean;
import th.co.norvodor.model.bean.form.MatchingHeaderTmpForm;
import th.co.norvodor.model.bean.view.DataPaymentSchedulerBean;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.MatchingHeaderService;
import th.co.norvodor.model.service.SchedulerService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = "/checklist/ShowSchedulerDetail")
public class ShowSchedulerDetailController extends AbstractMTLRAMController {

	private static final String MY_PAGE = "/checklist/ShowSchedulerDetail";
    private static final String FORM_NAME = "MatchingHeaderTmpForm";
	/**
	 * Created once per controller instance, so every request this controller handles uses the same
	 * service object.
	 */
	private SchedulerService schedulerService = new SchedulerService();
	private Logger log = Logger.getLogger(ShowSchedulerDetailController.class);
	
    @RequestMapping(method = { RequestMethod.GET })
    public String methodGET(@ModelAttribute(FORM_NAME) MatchingHeaderTmpForm form, Map<String, Object> model, HttpServletRequest request) {
        // A missing or empty id leaves matchingHeaderId as request binding set it; a non-numeric
        // id makes the BigDecimal constructor throw, and the catch below shows that as a page
        // error.
        String id = request.getParameter("id");
        try {
        	if(VSMUtil.isNotEmpty(id)){
        		form.setMatchingHeaderId(new BigDecimal(id));
        	}
        	search(form, model, request);
        } catch (Exception ex) {
            super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
        }
        return MY_PAGE;
    }
	
	@RequestMapping(method = {RequestMethod.POST}, params = {"cancelSchedule"})
	public String cancelSchedulePOST(@ModelAttribute(FORM_NAME) MatchingHeaderTmpForm form, Map<String, Object> model, HttpServletRequest request){
		SchedulerBean schedulerBean;
		try {
			// The scheduler record is looked up from the posted header id, so the page must post
			// matchingHeaderId back.
			schedulerBean = schedulerService.searchSchedulerByMatchingHeaderId(form.getMatchingHeaderId());
			cancelScheduler(form, schedulerBean, model, request);
			super.addMessagesSuccess("ยกเลิก schedule เพื่อรอส่งงานให้การเงินเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			// Any failure is logged and shown as an error on the page.
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด : " + ex, model);
			return MY_PAGE;
		}
		// Reached only when the job delete and the status update both finished without throwing;
		// any failure stays on this page instead.
		return "redirect:/checklist/ShowScheduler.html?com=1";
	}
	
	/**
	 * Deletes the Quartz job whose key is the record's scheduler name, using the default scheduler
	 * from StdSchedulerFactory, then marks the record through updateStatusSchedule. The bean goes
	 * to the success list even when deleteJob returns false because no such job exists, and the
	 * fail list is always passed empty. Every exception leaves wrapped in a RuntimeException,
	 * which cancelSchedulePOST turns into an error message.
	 */
	public void cancelScheduler(MatchingHeaderTmpForm form, SchedulerBean schedulerBean, Map<String, Object> model, HttpServletRequest request){
		try{
			SchedulerFactory schedulerFactory = new StdSchedulerFactory();
			List<SchedulerBean> schedulerBeansSuccess = new ArrayList<SchedulerBean>();
			List<SchedulerBean> schedulerBeansFail = new ArrayList<SchedulerBean>();
			boolean deleteJob = false;
			try{
				Scheduler scheduler = schedulerFactory.getScheduler();
				deleteJob = scheduler.deleteJob(JobKey.jobKey(schedulerBean.getSchedulerName()));
				log.info("delete job return : "+deleteJob);
				schedulerBeansSuccess.add(schedulerBean);
			} catch (SchedulerException e){
				throw e;
			}
			// This runs only when the delete did not throw.
			updateStatusSchedule(schedulerBeansSuccess, schedulerBeansFail, request);
		} catch(Exception ex){
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	/**
	 * Passes both lists and the current user's id to the service; any failure is rethrown
	 * unchecked, so callers need only one catch.
	 */
	public void updateStatusSchedule(List<SchedulerBean> schedulerBeanSuccessList, List<SchedulerBean> schedulerBeanFailList, HttpServletRequest request){
		try {
			schedulerService.updateStatusSchedule(schedulerBeanSuccessList, schedulerBeanFailList, super.getUserId(request));
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	 /**
	  * Loads the header, its payment rows, their summed amount and the scheduler record before
	  * setting any form field. A failing load therefore leaves the form unchanged and surfaces as
	  * a RuntimeException, which methodGET catches.
	  */
	 public void search(@ModelAttribute(FORM_NAME) MatchingHeaderTmpForm form, Map<String, Object> model, HttpServletRequest request) {
		DataTransformService dataTransformService = new DataTransformService();
		MatchingHeaderService matchingHeaderService = new MatchingHeaderService();
		MatchingHeaderTmpBean matchingHeaderTmpBean;
		List<DataPaymentSchedulerBean> resultList;
		BigDecimal sumAmount;
		SchedulerBean schedulerBean = new SchedulerBean();
		try {
			matchingHeaderTmpBean = matchingHeaderService.getTmp(form.getMatchingHeaderId());
			resultList = dataTransformService.getDataPaymentByMatchingHeaderIdView(form.getMatchingHeaderId());
			sumAmount = dataTransformService.sumDataPaymentByMatchingHeader(form.getMatchingHeaderId());
			schedulerBean = schedulerService.searchSchedulerByMatchingHeaderId(form.getMatchingHeaderId());
			form.setSumAmount(sumAmount);
			form.setMatchedDate(matchingHeaderTmpBean.getMatchedDate());
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		// totalAmount holds the number of rows, not money: for three payment rows it is 3, while
		// sumAmount holds their total.
		form.setTotalAmount(resultList.size());
		model.put("resultList", resultList);
		model.put(FORM_NAME, form);
		model.put("timeToStart", schedulerBean.getNextFire());
		model.put("statusFlag", schedulerBean.getStatusFlag());
		model.put("seqNo", schedulerBean.getSeqNo());
	 }
	 
	 /**
	  * A POST without the cancelSchedule parameter falls to this mapping, so the back button lands
	  * on the list page.
	  */
	 @RequestMapping(method = { RequestMethod.POST })
	 public String methodPOSTGoback(){
		 return "redirect:/checklist/ShowScheduler.html?p=1";
	 }

	/**
	 * Required by the abstract superclass; requests reach this controller through the annotated
	 * mappings, so this returns no view.
	 */
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest request,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}
}
