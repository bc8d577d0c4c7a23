/*
 * Runs once when the container initialises this servlet: it asks SchedulerService for the stored
 * cron trigger rows and, only if at least one row comes back, gets a Quartz scheduler from
 * StdSchedulerFactory and starts it. Exceptions are logged and swallowed, so servlet startup goes
 * on.
 */
package th.co.norvodor;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServlet;

import org.apache.log4j.Logger;
import org.quartz.Scheduler;
import org.quartz.SchedulerFactory;
import org.quartz.impl.StdSchedulerFactory;

import th.co.norvodor.model.beanph3.QrtzCronTriggersBean;
import th.co.norvodor.model.service.SchedulerService;

public class InitialSchedules extends HttpServlet {

    private Logger log = Logger.getLogger(InitialSchedules.class);

    public InitialSchedules() {
        super();
    }
        
    public void init(ServletConfig config) {

        log.info("check schedule are available");
        
        SchedulerService schedulerService = new SchedulerService();
        try {

            List<QrtzCronTriggersBean> qrtzCronTriggersBeans = schedulerService.getQrtzCronTriggersBeans();
            // A null or empty result leaves the scheduler unstarted.
            if(null != qrtzCronTriggersBeans && qrtzCronTriggersBeans.size() > 0){
                
                SchedulerFactory schedulerFactory = new StdSchedulerFactory();
                Scheduler scheduler = schedulerFactory.getScheduler();
               
                scheduler.start();
                
                for(QrtzCronTriggersBean qrtzCronTriggersBean : qrtzCronTriggersBeans){
                }
            }
        } catch (Exception ex) {
            // Only the message is logged here, without the stack trace.
            log.error("get Quartz available error " + ex.getMessage());
        }
    }
}
