package th.co.norvodor.model.service.job.schedulerJob;

import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SchedulerFactory;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;

public class ImportAS400SchedulerService {
	private Logger log = Logger.getLogger(ImportAS400SchedulerService.class);
	private String command;
	private final String START_SCHEDULER = "START_SCHEDULER";
	private final String SHUTDOWN_SCHEDULER = "SHUTDOWN_SCHEDULER";

	/**
	 * Static, so it is shared by every instance. The two-argument constructor overwrites it for
	 * all of them, and startSchedulerJob reads it only when the trigger is built.
	 */
	public static String timeExpression;
	private static String TRIGGER_NAME = "TRIGGER_NAME";
	private static String GROUP_NAME = "GROUP_NAME";
	
	private static ImportAS400SchedulerService importAS400SchedulerService;

	/**
	 * Lazily creates one shared instance on first call. It uses whatever timeExpression was last
	 * set.
	 */
	public static ImportAS400SchedulerService getInstance() {
		if (importAS400SchedulerService == null) {
			importAS400SchedulerService = new ImportAS400SchedulerService();
		}
		return importAS400SchedulerService;
	}

	public ImportAS400SchedulerService() {
	}

	public ImportAS400SchedulerService(String command, String timeExpression) {
		this.command = command;
		this.timeExpression = timeExpression;
	}

	/**
	 * Failures from startSchedulerJob are logged here and not passed on, so the caller cannot tell
	 * whether scheduling succeeded.
	 */
	public void runJob() {

		try {
				log.info("STARTING_SCHEDULER...");
				startSchedulerJob();
				log.info("STARTED_SCHEDULER...");
		} catch (Exception ex) {
			log.error("[ERROR SCHEDULER] ", ex);
		}
	}

	/**
	 * Gets the factory's default scheduler and starts it before scheduling. Job and trigger
	 * identities are fixed, so a second call on the same scheduler fails because the job already
	 * exists.
	 */
	public void startSchedulerJob() {
		Scheduler scheduler = null;
		try {
			SchedulerFactory schedFact = new StdSchedulerFactory();
			scheduler = schedFact.getScheduler();
			scheduler.start();
			JobDetail job = JobBuilder.newJob(ImportAS400JobService.class).withIdentity("as400SchedulerService", Scheduler.DEFAULT_GROUP).build();
			// A null or unparsable cron expression fails here, before anything is scheduled.
			CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity(TRIGGER_NAME, GROUP_NAME).withSchedule(CronScheduleBuilder.cronSchedule(timeExpression)).build();
			scheduler.scheduleJob(job, trigger);
			log.info("Next Fire Time : " + getNextFireTime(scheduler));
		} catch (Exception ex) {
			log.error("[VSM JOBSCHEDULER START] ImportAS400SchedulerService : " + ex);
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns null when the scheduler is null, when the trigger is not registered, or when the
	 * lookup throws.
	 */
	public Date getNextFireTime(Scheduler scheduler) {
		try {
			if (scheduler != null && scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME, GROUP_NAME)) != null) {
				return (scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME, GROUP_NAME))).getNextFireTime();
			} else {
				return null;
			}
		} catch (SchedulerException e) {
			log.error(e.toString(), e);
			return null;
		}
	}

	public void shutdownSchedulerJob(Scheduler scheduler) {
		try {
			scheduler.shutdown();
		} catch (SchedulerException ex) {
			log.error("[VSM JOBSCHEDULER SHUTDOWN] ImportAS400SchedulerService : " + ex);
			throw new RuntimeException(ex);
		}
	}

}
