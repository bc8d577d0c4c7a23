package th.co.norvodor.model.service.job.schedulerJob;

import java.util.Date;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;

public class ImportPremiumNfAS400SchedulerService {
	private Logger log = Logger.getLogger(ImportPremiumNfAS400SchedulerService.class);
	private String command;
	private final String START_SCHEDULER = "START_SCHEDULER";
	private final String SHUTDOWN_SCHEDULER = "SHUTDOWN_SCHEDULER";

	/**
	 * Quartz fields are seconds, minutes, hours, day, month, weekday. It is static, so the
	 * two-argument constructor replaces it for every instance.
	 */
	public static String timeExpression = "0 0 10 * * ?";// ทุกวันเวลา 10 น.
	
	/**
	 * The trigger name and group must match the key ImportPremiumNfAS400JobService checks for
	 * PAUSED. Renaming either one silently disables the pause check.
	 */
	private static String TRIGGER_NAME = "PREMIUM_NF_TRIGGER";
	private static String GROUP_NAME = "PREMIUM_NF_GROUP";
	private static String JOB_NAME = "importPremiumNfSchedulerService";

	private static ImportPremiumNfAS400SchedulerService importPremiumNfAS400SchedulerService;

	private Scheduler scheduler;
	
	/**
	 * Keeps the scheduler from the first call. Arguments on later calls are ignored.
	 */
	public static ImportPremiumNfAS400SchedulerService getInstance(Scheduler scheduler) {
		if (importPremiumNfAS400SchedulerService == null) {
			importPremiumNfAS400SchedulerService = new ImportPremiumNfAS400SchedulerService(scheduler);
		}
		return importPremiumNfAS400SchedulerService;
	}
	
	private ImportPremiumNfAS400SchedulerService(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	/**
	 * Sets the shared static cron expression that all instances read.
	 */
	public ImportPremiumNfAS400SchedulerService(String command, String timeExpression) {
		this.command = command;
		this.timeExpression = timeExpression;
		try {
			this.scheduler = new StdSchedulerFactory().getScheduler();
		} catch (SchedulerException ex) {
			throw new RuntimeException(ex);
		}
	}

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
	 * Does not start the scheduler, so the caller must start it before the trigger can fire. The
	 * fixed job identity makes a second call fail, and that failure is rethrown as
	 * RuntimeException.
	 */
	public void startSchedulerJob() {
		try {
			JobDetail job = JobBuilder.newJob(ImportPremiumNfAS400JobService.class).withIdentity(JOB_NAME, Scheduler.DEFAULT_GROUP).build();
			CronTrigger trigger = TriggerBuilder.newTrigger().withIdentity(TRIGGER_NAME, GROUP_NAME).withSchedule(CronScheduleBuilder.cronSchedule(timeExpression)).build();
			scheduler.scheduleJob(job, trigger);
			log.info("Next Fire Time : " + getNextFireTime(scheduler));
		} catch (Exception ex) {
			log.error("[VSM JOBSCHEDULER START] importPremiumNfAS400SchedulerService : " + ex);
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Returns null when the scheduler is null, the trigger is absent, or the lookup throws.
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
			log.error("[VSM JOBSCHEDULER SHUTDOWN] importPremiumNfAS400SchedulerService : " + ex);
			throw new RuntimeException(ex);
		}
	}
	
}
