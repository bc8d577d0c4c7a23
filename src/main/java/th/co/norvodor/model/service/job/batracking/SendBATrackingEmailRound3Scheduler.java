/*
 * Registers the round-3 BA tracking e-mail job with a Quartz scheduler on a daily cron trigger and
 * reports its next fire time. getInstance keeps one shared instance bound to the scheduler from
 * its first call. runJob calls startSchedulerJob, which builds the job and trigger and schedules
 * them.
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

public class SendBATrackingEmailRound3Scheduler {

	private Logger log = Logger.getLogger(SendBATrackingEmailRound3Scheduler.class);
	/**
	 * Cron fields are seconds, minutes, hours, day-of-month, month and day-of-week, so this fires
	 * at 09:00:00 every day. The field is read when the trigger is built, so a change must come
	 * before startSchedulerJob.
	 */
	public static String timeExpression = "0 0 9 * * ?";
	private static String TRIGGER_NAME = "BA_TRACKING_EMAIL_ROUND3_TRIGGER";
	private static String GROUP_NAME = "BA_TRACKING_EMAIL_GROUP";
	private static String JOB_NAME = "SendBATrackingEmailRound3";

	private Scheduler scheduler;
	private static SendBATrackingEmailRound3Scheduler sendBATrackingEmailRound3;

	public static SendBATrackingEmailRound3Scheduler getInstance(Scheduler scheduler) {
		// Lazy creation without locking: the scheduler from the first call is kept and later
		// arguments are ignored.
		if (sendBATrackingEmailRound3 == null) {
			sendBATrackingEmailRound3 = new SendBATrackingEmailRound3Scheduler(scheduler);
		}
		return sendBATrackingEmailRound3;

	}

	private SendBATrackingEmailRound3Scheduler(Scheduler scheduler) {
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
			JobBuilder jobBuilder = JobBuilder.newJob(SendBATrackingEmailRound3Job.class);
			JobDetail jobDetail = jobBuilder.withIdentity(JOB_NAME, Scheduler.DEFAULT_GROUP).build();
			CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(TRIGGER_NAME, GROUP_NAME)
					.withSchedule(CronScheduleBuilder.cronSchedule(timeExpression)).build();

			// Quartz throws if the job or trigger key is already stored. runJob catches that and
			// only logs it.
			scheduler.scheduleJob(jobDetail, cronTrigger);
			log.info("Next Fire Time : " + getNextFireTime());
		} catch (Exception ex) {
			log.error("[VSM JOBSCHEDULER START] sendBATrackingEmailRound3 : " + ex);
			throw new RuntimeException(ex);
		}
	}

	public Date getNextFireTime() {
		try {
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
	 * Shuts down the scheduler passed in, which need not be the one held by this instance.
	 */
	public void shutdownSchedulerJob(Scheduler scheduler) {
		try {
			scheduler.shutdown();
		} catch (SchedulerException ex) {
			log.error("[VSM JOBSCHEDULER SHUTDOWN] sendBATrackingEmailRound3 : " + ex);
			throw new RuntimeException(ex);
		}
	}
}
