/*
 * Sets up application-wide settings and the Quartz jobs when the servlet is initialised. init
 * stamps a deployment version, copies the production and UAT host names from configuration into
 * VSMUtil's static fields, and points logging at a per-host file. It then calls initScheduler only
 * on matching hosts and deployment names. initScheduler adds each of the three import jobs only
 * when its job key is absent and replaces the round-2 BA tracking job whenever that job has
 * triggers. It then logs every job's triggers and starts the scheduler. Both methods catch
 * exceptions and log them, so a failure here does not stop the web application from loading.
 */
package th.co.norvodor;

import java.net.InetAddress;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.Logger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

import th.co.norvodor.model.bean.master.ConfigurationBean;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.SchedulerService;
import th.co.norvodor.model.service.job.batracking.SendBATrackingEmailRound2Scheduler;
import th.co.norvodor.model.service.job.schedulerJob.ImportPremiumDupAS400SchedulerService;
import th.co.norvodor.model.service.job.schedulerJob.ImportPremiumNfAS400SchedulerService;
import th.co.norvodor.model.service.job.schedulerJob.ImportPremiumOverAS400SchedulerService;
import th.co.norvodor.util.DateUtil;
import th.co.norvodor.util.LoadLogger;
import th.co.norvodor.util.VSMUtil;

public class InitialServlet extends HttpServlet {

    private Logger log = Logger.getLogger(InitialServlet.class);

    public InitialServlet() {
    }

    public void init(ServletConfig config) {
        config.getServletContext().getServletContextName();
        try {
            
            // The version is the startup time formatted as yyyyMMdd-HHmmss, so each restart or
            // redeploy gets a new value; LoginServlet copies it into the session as "dv".
            VSMUtil.DEPLOYMENT_VERSION = DateUtil.toFormatString(new Date(), "yyyyMMdd-HHmmss");
            
            // A missing configuration row leaves VSMUtil.PRODUCTION_HOST as it was; only
            // getConfigValue1 is read from the row.
            ConfigurationBean configurationBean = ConfigurationService.get("PRODUCTION_HOST");
            if(configurationBean != null) {
                VSMUtil.PRODUCTION_HOST = configurationBean.getConfigValue1();
                log.info("PRODUCTION_HOST : "+VSMUtil.PRODUCTION_HOST);                
            }
            
            configurationBean = ConfigurationService.get("UAT_HOST");
            if(configurationBean != null) {
                VSMUtil.UAT_HOST = configurationBean.getConfigValue1();
                log.info("UAT_HOST : "+VSMUtil.UAT_HOST);                
            }
            
            log.info("Deployment Version : " + VSMUtil.DEPLOYMENT_VERSION);
            
            // The local host name both names the log file and decides below whether schedulers
            // start; if it cannot be resolved, the exception skips everything after this point,
            // including the scheduler.
            String hostname = InetAddress.getLocalHost().getHostName();
            
            String logFolder = "/LOGGING/MTRAM/Web/";
            
            // For a host named appsrv1 and DEPLOY_NAME MTRAM, the file is
            // /LOGGING/MTRAM/Web/appsrv1_MTRAM.log.
            LoadLogger.initialLogger(logFolder + hostname + "_" + VSMUtil.DEPLOY_NAME + ".log");
            
            // Both conditions must hold. The host name must contain one of the two substrings,
            // compared case-sensitively by indexOf, and the deployment name must be exactly
            // MTRAMPh3 or MTRAM; any other combination only logs that no scheduler is set up.
            if( (hostname.indexOf("uatappzone") > -1 || hostname.indexOf("MTRAMEDAS") > -1) 
                    && ("MTRAMPh3".equals(VSMUtil.DEPLOY_NAME) || "MTRAM".equals(VSMUtil.DEPLOY_NAME)) ) {
                initScheduler(config);                
            } else {
                log.info("No initial scheduler...");
            }
            
        } catch (Exception e) {
            log.error(e.toString(), e);
        }
    }
    
    public void initScheduler(ServletConfig config) {
        log.info("check schedule are available");

        new SchedulerService();
        try {
            // Jobs this scheduler already knows are detected by the checkExists calls below and
            // are not added a second time.
            SchedulerFactory schedulerFactory = new StdSchedulerFactory();
            Scheduler scheduler = schedulerFactory.getScheduler();

            JobKey jOver = new JobKey("importPremiumOverSchedulerService", "DEFAULT");
            JobKey jDup = new JobKey("importPremiumDupSchedulerService", "DEFAULT");
            JobKey jNf = new JobKey("importPremiumNfSchedulerService", "DEFAULT");
            JobKey jBaRound2 = new JobKey("SendBATrackingEmailRound2", "DEFAULT");
            
            // The trigger lists are read before any job is added or removed; the Nf job's list is
            // instead fetched inside its own else branch.
            List<Trigger> triggersOver = (List<Trigger>) scheduler.getTriggersOfJob(jOver);
            List<Trigger> triggersDup = (List<Trigger>) scheduler.getTriggersOfJob(jDup);            
            List<Trigger> triggersBaRound2 = (List<Trigger>) scheduler.getTriggersOfJob(jBaRound2);
            
            // Each import job is created through its service's getInstance(scheduler) and runJob
            // only when no job with that name exists in the DEFAULT group; otherwise its existing
            // triggers stay as they are and their next fire times are logged.
            if (!scheduler.checkExists(jOver)) {
                ImportPremiumOverAS400SchedulerService importPremiumOverAS400SchedulerService = ImportPremiumOverAS400SchedulerService.getInstance(scheduler);
                importPremiumOverAS400SchedulerService.runJob();
            } else {
                for (Trigger trigger : triggersOver) {
                    log.info("Already Job \"" + jOver.getName() + "\" new fire : " + trigger.getNextFireTime());
                }
            }
            if (!scheduler.checkExists(jDup)) {
                ImportPremiumDupAS400SchedulerService importPremiumDupAS400SchedulerService = ImportPremiumDupAS400SchedulerService.getInstance(scheduler);
                importPremiumDupAS400SchedulerService.runJob();
            } else {
                for (Trigger trigger : triggersDup) {
                    log.info("Already Job \"" + jDup.getName() + "\" new fire : " + trigger.getNextFireTime());
                }
            }
            if (!scheduler.checkExists(jNf)) {
                ImportPremiumNfAS400SchedulerService importPremiumNfAS400SchedulerService = ImportPremiumNfAS400SchedulerService.getInstance(scheduler);
                importPremiumNfAS400SchedulerService.runJob();
            } else {
                for (Trigger trigger : (List<Trigger>) scheduler.getTriggersOfJob(jNf)) {
                    log.info("Already Job \"" + jNf.getName() + "\" new fire : " + trigger.getNextFireTime());
                }
            }
            // the round-2 BA tracking job is always removed and registered again
            if(triggersBaRound2.size() != 0){
                // When triggers exist, the job is deleted and each trigger unscheduled, so the
                // checkExists test below is false and the job is registered again with current
                // settings; only the first trigger's next fire time is logged before removal.
                Date nextFire = triggersBaRound2.get(0).getNextFireTime();
                log.info("[jobName] : " + triggersBaRound2.get(0).getJobKey().getName() + " [groupName] : " + triggersBaRound2.get(0).getJobKey().getGroup() + " - " + nextFire);            
                scheduler.deleteJob(jBaRound2);
                for (Trigger t: triggersBaRound2) {
                    scheduler.unscheduleJob(t.getKey());
                    log.info("Removed Trigger : " + t.getKey());
                }
            }
            // True after the deletion above or when the job never existed; a job stored without
            // any trigger was not deleted and takes the else branch.
            if (!scheduler.checkExists(jBaRound2)) {
                SendBATrackingEmailRound2Scheduler sendBATrackingEmailRound2Scheduler = SendBATrackingEmailRound2Scheduler.getInstance(scheduler);
                sendBATrackingEmailRound2Scheduler.runJob();
            } else {
                for (Trigger t : triggersBaRound2) {
                    log.info("Already Job \"" + jBaRound2.getName() + "\" new fire : " + t.getNextFireTime());
                }
            }

          //batch job listing on initialization
          log.info("********* List all job initial. ************");
          // Walks every job group and every job key in it, logging each trigger's next and final
          // fire times and the ordinal of its TriggerState value rather than the state's name.
          for (String groupName : scheduler.getJobGroupNames()) {
            for (JobKey jobKey : scheduler.getJobKeys(GroupMatcher.jobGroupEquals(groupName))) {
              String jobName = jobKey.getName();
              String jobGroup = jobKey.getGroup();

              //get job's trigger
              List<Trigger> triggers = (List<Trigger>) scheduler.getTriggersOfJob(jobKey);
            
              for (Trigger trigger : triggers) {
                  TriggerKey triggerKey = trigger.getKey();
                  Trigger.TriggerState triggerState = scheduler.getTriggerState(triggerKey);               
                  log.info("[JobName]   : " + jobName);
                  log.info("[GroupName]    : " + jobGroup);
                  log.info("[NextFireTime] : " + trigger.getNextFireTime());
                  log.info("[FinalFireTime]  : " + trigger.getFinalFireTime());
                  log.info("[ordinal]  : " + triggerState.ordinal()); 
                  log.info("-------------------------------------------------");
              }

            }
          }
          //end batch job listing
          scheduler.start();
            
          // Reached only after scheduler.start() has run, which follows all registration and
          // listing; an exception earlier in the method skips start.
          log.info("********* End list all job initial. ************");

        } catch (Exception ex) {
            // Only the message is logged here, whereas init logs the full stack trace.
            log.error("get Quartz available error " + ex.getMessage());
        }
    }
    
    /**
     * Standalone entry point that prints the Date built from a fixed millisecond count; servlet
     * initialisation does not call it.
     */
    public static void main(String[] args) {
        Date d = new Date(1434952019287l);
        System.out.println(d);
    }

}
