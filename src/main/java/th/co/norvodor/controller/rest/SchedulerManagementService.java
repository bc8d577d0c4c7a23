/*
 * Exposes REST endpoints that pause and resume scheduled jobs and list them, all backed by one
 * DataSchedulerManagementService held in a field and shared by every request to this controller.
 * The pause and resume endpoints return nothing and rethrow failures, except the all-in-one
 * resume, which returns a status object instead. The two search endpoints hand their results back
 * through the model map under listSchedulerH and listSchedulerHCount. Both store the search form
 * in the session under the same key, SchedulerManagementBean, so each search overwrites the form
 * saved by the other.
 */
package th.co.norvodor.controller.rest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

import th.co.norvodor.controller.AbstractMTLRAMController;
import th.co.norvodor.model.beanph3.form.RestMessageResult;
import th.co.norvodor.model.beanph3.master.SchedulerManagementBean;
import th.co.norvodor.model.service.ph31.DataSchedulerManagementService;
import th.co.norvodor.util.VSMUtil;
import th.co.norvodor.util.jackson.VSMObjectMapper;

@Controller
public class SchedulerManagementService extends AbstractMTLRAMController {

    private Logger log = Logger.getLogger(SchedulerManagementService.class);

    private VSMObjectMapper mapper = new VSMObjectMapper();

    /**
     * Created once with the controller, so calls from concurrent requests all go through this
     * single instance.
     */
    private DataSchedulerManagementService service = new DataSchedulerManagementService();

    /**
     * Failures are logged and rethrown, so the client receives an error response when the call
     * fails.
     */
    @RequestMapping(value = "/rest/SchedulerManagementService/PauseJob", method = RequestMethod.GET)
    public @ResponseBody
    void pauseJob(@RequestParam("jobName") String jobName, @RequestParam("groupName") String groupName,
                  HttpServletRequest request) {
        try {
            service.pauseJob(jobName, groupName);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        }
    }

    /**
     * Passes the cron expression straight to the service together with the job and group names; a
     * failure is logged and rethrown, so the client gets an error response.
     */
    @RequestMapping(value = "/rest/SchedulerManagementService/ResumeJob", method = RequestMethod.GET)
    public @ResponseBody
    void resumeJob(@RequestParam("jobName") String jobName, @RequestParam("groupName") String groupName,
                   @RequestParam("cronExpression") String cronExpression, HttpServletRequest request) {
        try {
            service.resumeJob(jobName, groupName, cronExpression);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        }
    }

    /**
     * Reads a form JSON and a currentPage number. Errors are only logged, so the client always
     * gets the two-element array. If currentPage is missing or not a number, parsing fails before
     * the search and both elements are null. If the search itself fails, the list is empty and the
     * count null, since the count is stored only on success.
     */
    @RequestMapping(value = "/rest/SchedulerManagementService/SearchSchedulerManagement", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = "content-type=application/x-www-form-urlencoded")
    public @ResponseBody
    Object[] searchSchedulerManagement(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchSchedulerManagement");
        SchedulerManagementBean schedulerManagementBean = new SchedulerManagementBean();
        try {
            String formJson = request.getParameter("form");
            int currentPage = Integer.parseInt(request.getParameter("currentPage"));
            log.debug(formJson);

            if (VSMUtil.isNotEmpty(formJson)) {
                schedulerManagementBean = mapper.readValue(formJson, SchedulerManagementBean.class);
            }
            searchSchedulerManagementH(schedulerManagementBean, request, model, currentPage);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        log.info("End.. SearchSchedulerManagement");
        return new Object[] { (List<SchedulerManagementBean>) model.get("listSchedulerH"),
                model.get("listSchedulerHCount") };
    }

    /**
     * Fetches the requested page of jobs, using the default paging size from VSMUtil.
     */
    public void searchSchedulerManagementH(SchedulerManagementBean form, HttpServletRequest request, Map<String, Object> model, int currentPage) {
        List<SchedulerManagementBean> listSchedulerH = new ArrayList<SchedulerManagementBean>();
        try {
            // listScheduler takes no page and returns every matching job, so the count is the total.
            listSchedulerH = service.listScheduler(form, currentPage, VSMUtil.PAGING_SIZE_DEFAULT);
            // The count is the size of the list this call just received, not a separately queried
            // figure.
            Integer rowCount = listSchedulerH.size();
            // Save formData
            request.getSession().setAttribute("SchedulerManagementBean", form);
            model.put("listSchedulerHCount", rowCount);
        } catch (Exception ex) {
            // Not logged here because the calling endpoint logs it; the finally block still stores
            // the list, which is empty when the query failed.
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listSchedulerH", listSchedulerH);
        }
    }

    @RequestMapping(value = "/rest/SchedulerManagementService/ResumeBATrackingJob", method = RequestMethod.GET)
    public @ResponseBody
    void resumeBATrackingJob(@RequestParam("jobName") String jobName, @RequestParam("groupName") String groupName,
                             @RequestParam("configValue") String time, HttpServletRequest request) {
        try {
            // configValue must be "H:M", for example "08:30" gives hour 8 and minute 30. Without a
            // colon, timeParts[1] throws, and the client gets an error response. No range check is made
            // here.
            String[] timeParts = time.split(":");
            int hour = Integer.parseInt(timeParts[0]);
            // Anything after a second colon is ignored, so "08:30:15" still gives hour 8 and
            // minute 30.
            int minute = Integer.parseInt(timeParts[1]);
            service.resumeBATrackingJob(jobName, groupName, hour, minute);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            throw new RuntimeException(ex.toString(), ex);
        }
    }

    /**
     * Sends configValue to the service as a raw string, without the H:M parsing that
     * ResumeBATrackingJob does. A failure gives an error status carrying ex.getMessage(), which is
     * null for an exception that has no message, whereas the other endpoints use toString().
     */
    @RequestMapping(value = "/rest/SchedulerManagementService/ResumeBATrackingJobAllInOne", method = RequestMethod.GET)
    public @ResponseBody
    Object[] resumeBATrackingJobAllInOne(@RequestParam("jobName") String jobName,
                                         @RequestParam("groupName") String groupName, @RequestParam("configValue") String time, HttpServletRequest request) {
        RestMessageResult restResult = new RestMessageResult();
        try {
            service.resumeBATrackingJobAllInOne(jobName, groupName, time);
            restResult.setStatusFlag(RestMessageResult.STATUS_SUCCESS);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
            restResult.setStatusFlag(RestMessageResult.STATUS_ERROR);
            restResult.setMessageDescription(ex.getMessage());
        }
        return new Object[] { restResult };
    }

    @RequestMapping(value = "/rest/SchedulerManagementService/SearchSchedulerManagementForBATracking", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE, headers = "content-type=application/x-www-form-urlencoded")
    public @ResponseBody
    Object[] searchSchedulerManagementForBATracking(HttpServletRequest request, Map<String, Object> model) {
        log.info("Starting.. SearchSchedulerManagementForBATracking");
        SchedulerManagementBean schedulerManagementBean = new SchedulerManagementBean();
        // Fixed group name, passed to listBATrackingScheduler as the trigger group to list.
        String triggerGroupName = "BA_TRACKING_EMAIL_GROUP";
        try {
            String formJson = request.getParameter("form");
            log.debug(formJson);

            if (VSMUtil.isNotEmpty(formJson)) {
                schedulerManagementBean = mapper.readValue(formJson, SchedulerManagementBean.class);
            }
            // Calls the overload that takes a trigger group name; it has the same model and
            // session effects as searchSchedulerManagementH, but it does no paging.
            searchSchedulerManagementForBATracking(schedulerManagementBean, request, model, triggerGroupName);
        } catch (Exception ex) {
            log.error(ex.toString(), ex);
        }
        log.info("End.. SearchSchedulerManagementForBATracking");
        return new Object[] { (List<SchedulerManagementBean>) model.get("listSchedulerH"),
                model.get("listSchedulerHCount") };
    }

    /**
     * Lists the jobs in the given trigger group and sorts them with the service's comparator for
     * the jobName column before counting, so the client receives them in that order.
     */
    public void searchSchedulerManagementForBATracking(SchedulerManagementBean form, HttpServletRequest request, Map<String, Object> model, String triggerGroupName) {
        List<SchedulerManagementBean> listSchedulerH = new ArrayList<SchedulerManagementBean>();
        try {
            listSchedulerH = service.listBATrackingScheduler(form, triggerGroupName);
            Collections.sort(listSchedulerH, service.schedulerManagementBeanSortByColumn("jobName"));
            Integer rowCount = listSchedulerH.size();
            // Save formData
            request.getSession().setAttribute("SchedulerManagementBean", form);
            model.put("listSchedulerHCount", rowCount);
        } catch (Exception ex) {
            throw new RuntimeException(ex.toString(), ex);
        } finally {
            model.put("listSchedulerH", listSchedulerH);
        }
    }

    /**
     * Fulfils the parent's abstract hook; requests are served by the mapped endpoints above, and
     * this returns no view.
     */
    @Override
    protected ModelAndView handleRequestInternal(HttpServletRequest httpServletRequest,
                                                 HttpServletResponse httpServletResponse) throws Exception {
        return null;
    }
}
