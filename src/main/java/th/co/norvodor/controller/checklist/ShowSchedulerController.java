/*
 * Spring MVC page controller that lists scheduler records a page at a time and cancels selected
 * Quartz jobs. A search POST resets to page 1, keeps the criteria in the session, and calls search
 * to fill the model; a GET with p reuses those session criteria for another page. Cancelling looks
 * up each selected id through SchedulerService, deletes the Quartz job of that scheduler name, and
 * then records the change in the database. The page number, total and result list are instance
 * fields that search reads and writes, and every handler is synchronized on the controller
 * instance.
 */
package th.co.norvodor.controller.checklist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.impl.StdSchedulerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.bean.SchedulerBean;
import th.co.norvodor.model.service.SaleChannelService;
import th.co.norvodor.model.service.SchedulerService;
import th.co.norvodor.util.VSMUtil;

@Controller
@RequestMapping(value = ShowSchedulerController.MY_PAGE)
public class ShowSchedulerController extends AbstractMTLRAMController {
	private Logger log = Logger.getLogger(ShowSchedulerController.class);
	public static final String MY_PAGE = "/checklist/ShowScheduler";
	private static final String FORM_NAME = "SchedulerBean";
	/** data's record control */
	private Integer totalRecordsCount = 0;
	private String urlPage = "ShowScheduler.html";
	/**
	 * The page that search loads. A search POST sets it to 1, and a GET with p sets it to the
	 * requested page. Because it is an instance field, it carries over between requests.
	 */
	private int currentPage = 0;
	private List<SchedulerBean> resultList = new ArrayList<SchedulerBean>();
	private SchedulerService schedulerService = new SchedulerService();
	
	@ModelAttribute("bankList")
	public Map<String, String> getBankList(HttpServletRequest request) {
		SaleChannelService saleChannelService = new SaleChannelService();
		return saleChannelService.listUserBankDDLOfBroker(super.getUserBrokerId(request), super.getUserBrokerType(request));
	}
	
	@Override
	protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {
		return null;
	}

	@RequestMapping(method = RequestMethod.GET)
	public synchronized String methodGET(@ModelAttribute(FORM_NAME) SchedulerBean form, Map<String, Object> model, HttpServletRequest request) {

		String reqFlag = request.getParameter("com");
		// com=1 on a GET only adds the cancel success message; no cancel happens here.
		if (VSMUtil.isNotEmpty(reqFlag) && "1".equals(reqFlag)) {
			super.addMessagesSuccess("ยกเลิก schedule เพื่อรอส่งงานให้การเงินเรียบร้อยแล้ว", model);
			
		}
		
		// Paging needs both p and criteria saved in the session by an earlier search. If p does
		// not parse, the previous currentPage is used.
		if(request.getParameter("p") != null) {
			SchedulerBean criteria = (SchedulerBean) request.getSession().getAttribute(FORM_NAME);
			if(criteria != null) {
				try {
					currentPage = Integer.parseInt(request.getParameter("p"));
				} catch (Exception e) {
					
				}
				search(criteria, model, request);
				model.put(FORM_NAME, criteria);
			}
		}
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "search" })
	public synchronized String methodSearchPOST(@ModelAttribute(FORM_NAME) SchedulerBean form, Map<String, Object> model, HttpServletRequest request) {
		// Each new search starts at page 1 before the criteria are saved for later paging links.
		try {
			// do search
			currentPage = 1;
			search(form, model, request);

			// put search request to next request
			request.getSession().setAttribute(FORM_NAME, form);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.genMessage(ex, model);
		}
		model.put(FORM_NAME, form );
		return MY_PAGE;
	}
	
	@RequestMapping(method = RequestMethod.POST, params = { "cancelSchedule" })
	public synchronized String cancelSchedulePOST(@ModelAttribute(FORM_NAME) SchedulerBean form, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			String[] schedules = request.getParameterValues("schedule");
			// Although this returns early, the finally block below still runs search, so the list
			// is redrawn under the error.
			if (null == schedules || schedules.length == 0) {
				super.addMessagesError("กรุณาเลือกรายการก่อนอย่างน้อยหนึ่งรายการ เพื่อทำการยกเลิก", model);
				return MY_PAGE;
			}
			
			// Keys are 0 to n-1 in selection order, which lets cancelScheduler walk the map by
			// index.
			Map<Integer, SchedulerBean> schedulerIdMap = new HashMap<Integer, SchedulerBean>();
			for (int i = 0; i < schedules.length; i++) {
				schedulerIdMap.put(i, schedulerService.searchSchedulerById(schedules[i]));
			}
			
			// cancel scheduler job
			cancelScheduler(form, schedulerIdMap, model, request);
			super.addMessagesSuccess("ยกเลิก schedule เพื่อรอส่งงานให้การเงินเรียบร้อยแล้ว", model);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
			super.addMessagesError("พบข้อผิดพลาด " + ex.getMessage(), model);
		} finally {
			search(form, model, request);
			model.put(FORM_NAME, form );
		}

		model.put(FORM_NAME, form );
		return MY_PAGE;
	}
	
	/**
	 * Cancel scheduler job
	 * 
	 * @param form
	 * @param schedulerIdMap
	 * @param model
	 * @param request
	 */
	public void cancelScheduler(SchedulerBean form, Map<Integer, SchedulerBean> schedulerIdMap, Map<String, Object> model,
			HttpServletRequest request) {
		try {
			// first, init scheduler job
			SchedulerFactory schedulerFactory = new StdSchedulerFactory();
			// StdSchedulerFactory builds this from its default configuration and hands back the
			// scheduler of that name if one is already registered, so jobs scheduled under the
			// same configuration can be deleted here.
			Scheduler scheduler = schedulerFactory.getScheduler();

			// do cancel scheduler job
			List<SchedulerBean> schedulerBeansSuccess=  new ArrayList<SchedulerBean>();
			List<SchedulerBean> schedulerBeansFail=  new ArrayList<SchedulerBean>();
			// Each bean is added to the success list whatever deleteJob returns, so the fail list
			// passed on is always empty. The job key is the scheduler name in Quartz's default
			// group.
			for (int i = 0; i < schedulerIdMap.size(); i++) {
				//true = job found and deleted, false = job not found
				boolean deleteJob = scheduler.deleteJob(JobKey.jobKey(schedulerIdMap.get(i).getSchedulerName()));
				log.info("delete job return : "+deleteJob);
				schedulerBeansSuccess.add(schedulerIdMap.get(i));
			}

			// update scheduler status to db
			updateStatusSchedule(schedulerBeansSuccess, schedulerBeansFail, request);
		} catch (Exception ex) {
			ex.printStackTrace();
			// Wrapping the exception lets the caller report it. Jobs deleted before the failure
			// stay deleted, and updateStatusSchedule is not reached.
			throw new RuntimeException(ex.toString(), ex);
		}
	}

	/**
	 * Rows per page passed to searchScheduler.
	 */
	private int pageSize = 25;
	
	public void search(SchedulerBean form, Map<String, Object> model, HttpServletRequest request) {
		// 1. Search criteria and paginating search result
		try {
			// The total counts every row that the criteria match, the page rows only the current page.
			totalRecordsCount = schedulerService.searchScheduler(form, 1, Integer.MAX_VALUE).size();
			// If either query throws, totalRecordsCount and resultList keep their values from the
			// previous search, and those are what the model receives.
			resultList = schedulerService.searchScheduler(form, currentPage, pageSize);
		} catch (Exception ex) {
			super.addMessagesError("พบข้อผิดพลาด " + ex.getMessage(), model);
		}
		// Builds the page links pointing at urlPage; only the first element of the result is put
		// in the model.
		String[] linkPage = LinkPage(request, urlPage, null, 10, currentPage, 25, 1, totalRecordsCount);

		// 2. Render data to screen
		model.put("totalRow", totalRecordsCount);
		model.put("resultList", resultList);
		model.put("linkPage", linkPage[0]);
		model.put(FORM_NAME, form);
	}

	/**
	 * Records the cancelled schedules in the database under the current user's id. A failure is
	 * rethrown unchecked so the caller's catch reports it.
	 */
	public void updateStatusSchedule(List<SchedulerBean> schedulerBeanSuccessList, List<SchedulerBean> schedulerBeanFailList, HttpServletRequest request) {
		try {
			schedulerService.updateStatusSchedule(schedulerBeanSuccessList, schedulerBeanFailList, super.getUserId(request));
		} catch (Exception ex) {
			throw new RuntimeException(ex.toString(), ex);
		}
	}
	
	public List<SchedulerBean> getResultList() {
		return resultList;
	}

	public void setResultList(List<SchedulerBean> resultList) {
		this.resultList = resultList;
	}

	public Integer getTotalRecordsCount() {
		return totalRecordsCount;
	}

	public void setTotalRecordsCount(Integer totalRecordsCount) {
		this.totalRecordsCount = totalRecordsCount;
	}

}
