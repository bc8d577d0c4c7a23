/*
 * Registers SendBATrackingEmailJob with a Quartz scheduler under a fixed job key, fired by a daily
 * cron trigger. One instance is kept in a static field, and it keeps the scheduler passed to its
 * first getInstance call. runJob wraps startSchedulerJob and only logs a failure, while
 * startSchedulerJob itself rethrows it as a RuntimeException. getNextFireTime asks the stored
 * scheduler about the trigger key, and shutdownSchedulerJob acts on whichever scheduler it is
 * passed.
 */
package th.co.norvodor.model.service.job.batracking;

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

/**
 * Registers the second daily run of the BA tracking mail (job SendBATrackingEmailRound2 in
 * DEFAULT_GROUP, trigger in BA_TRACKING_EMAIL_GROUP) with the scheduler it is given.
 */
public class SendBATrackingEmailRound2Scheduler {

	private Logger log = Logger.getLogger(SendBATrackingEmailRound2Scheduler.class);
	/**
	 * Fires daily at 14:00:00.
	 */
	public static String timeExpression = "0 0 14 * * ?";
	private static String TRIGGER_NAME = "BA_TRACKING_EMAIL_ROUND2_TRIGGER";
	private static String GROUP_NAME = "BA_TRACKING_EMAIL_GROUP";
	private static String JOB_NAME = "SendBATrackingEmailRound2";

	private Scheduler scheduler;
	private static SendBATrackingEmailRound2Scheduler sendBATrackingEmailRound2;

	/**
	 * Lazy and unsynchronized. Later calls return the first instance and ignore their argument.
	 */
	public static SendBATrackingEmailRound2Scheduler getInstance(Scheduler scheduler) {
		if (sendBATrackingEmailRound2 == null) {
			sendBATrackingEmailRound2 = new SendBATrackingEmailRound2Scheduler(scheduler);
		}
		return sendBATrackingEmailRound2;
	}

	private SendBATrackingEmailRound2Scheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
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

	public void startSchedulerJob() {
		try {
			JobBuilder jobBuilder = JobBuilder.newJob(SendBATrackingEmailJob.class);
			// scheduleJob throws ObjectAlreadyExistsException when this job key or trigger key is
			// already stored, for example when the start runs twice on the same scheduler. runJob
			// then only logs that error.
			JobDetail jobDetail = jobBuilder.withIdentity(JOB_NAME, Scheduler.DEFAULT_GROUP).build();
			// CronScheduleBuilder uses the JVM default time zone, so 14:00 is the server's local
			// time.
			CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(TRIGGER_NAME, GROUP_NAME)
					.withSchedule(CronScheduleBuilder.cronSchedule(timeExpression)).build();

			scheduler.scheduleJob(jobDetail, cronTrigger);
			log.info("Next Fire Time : " + getNextFireTime());
		} catch (Exception ex) {
			log.error("[VSM JOBSCHEDULER START] sendBATrackingEmailRound2 : " + ex);
			throw new RuntimeException(ex);
		}
	}

	public Date getNextFireTime() {
		try {
			// Returns null when there is no scheduler or the trigger is not registered, which is
			// the case before startSchedulerJob has succeeded.
			if (scheduler == null || scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME, GROUP_NAME)) == null) {
				return null;
			}
			return scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME, GROUP_NAME)).getNextFireTime();
		} catch (SchedulerException e) {
			log.error(e.toString(), e);
		}
		return null;
	}

	/**
	 * Shuts down the given scheduler, which stops every job it holds.
	 */
	public void shutdownSchedulerJob(Scheduler scheduler) {
		try {
			// shutdown() without arguments does not wait for running jobs to finish. It acts on
			// the parameter, not on the stored scheduler field.
			scheduler.shutdown();
		} catch (SchedulerException ex) {
			log.error("[VSM JOBSCHEDULER SHUTDOWN] sendBATrackingEmailRound2 : " + ex);
			throw new RuntimeException(ex);
		}
	}
}
