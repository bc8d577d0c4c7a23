/*
 * Registers the round-1 BA tracking e-mail job on a daily cron trigger. It also offers static
 * helpers that start rounds 1 and 2 when they are missing, or delete rounds 1 to 3. It mirrors the
 * round-3 scheduler: a lazily created shared instance keeps the scheduler from its first
 * getInstance call, runJob wraps startSchedulerJob, and getNextFireTime reads the trigger back.
 * Rounds 1 and 3 share the trigger group and the cron expression but use different trigger names.
 */
package th.co.norvodor.model.service.job.batracking;

import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.quartz.CronScheduleBuilder;
import org.quartz.CronTrigger;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.impl.matchers.GroupMatcher;

public class SendBATrackingEmailScheduler {

	private static Logger log = Logger.getLogger(SendBATrackingEmailScheduler.class);
	private String command;
	private final String START_SCHEDULER = "START_SCHEDULER";
	private final String SHUTDOWN_SCHEDULER = "SHUTDOWN_SCHEDULER";
	/**
	 * Fires daily at 09:00:00 (seconds, minutes, hours, day-of-month, month, day-of-week). It is
	 * read only when startSchedulerJob builds the trigger.
	 */
	public static String timeExpression = "0 0 9 * * ?";
	private static String TRIGGER_NAME = "BA_TRACKING_EMAIL_ROUND1_TRIGGER";
	private static String GROUP_NAME = "BA_TRACKING_EMAIL_GROUP";
	private static String JOB_NAME = "SendBATrackingEmailRound1";

	private Scheduler scheduler;
	private static SendBATrackingEmailScheduler SendBATrackingEmailRound1;

	public static SendBATrackingEmailScheduler getInstance(Scheduler scheduler) {
		// Lazy creation without locking: the scheduler given on the first call is kept and later
		// arguments are ignored.
		if (SendBATrackingEmailRound1 == null) {
			SendBATrackingEmailRound1 = new SendBATrackingEmailScheduler(scheduler);
		}
		return SendBATrackingEmailRound1;
	}

	private SendBATrackingEmailScheduler(Scheduler scheduler) {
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
			JobDetail jobDetail = jobBuilder.withIdentity(JOB_NAME, Scheduler.DEFAULT_GROUP).build();
			CronTrigger cronTrigger = TriggerBuilder.newTrigger().withIdentity(TRIGGER_NAME, GROUP_NAME)
					.withSchedule(CronScheduleBuilder.cronSchedule(timeExpression)).build();

			// Quartz throws if the job or trigger key is already stored. runJob catches that and
			// only logs it.
			scheduler.scheduleJob(jobDetail, cronTrigger);
			log.info("Next Fire Time : " + getNextFireTime());
		} catch (Exception ex) {
			log.error("[VSM JOBSCHEDULER START] SendBATrackingEmailRound1 : " + ex);
			throw new RuntimeException(ex);
		}
	}

	public Date getNextFireTime() {
		try {
			// Returns null when there is no scheduler, no trigger under this key, or a
			// SchedulerException.
			if (scheduler == null || scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME, GROUP_NAME)) == null) {
				return null;
			}
			return scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME, GROUP_NAME)).getNextFireTime();
		} catch (SchedulerException e) {
			log.error(e.toString(), e);
		}
		return null;
	}

	public static void shutdownSchedulerJob(Scheduler scheduler) {
		try {
			// Shuts down the scheduler given, not the instance field.
			scheduler.shutdown();
			log.error("[VSM JOBSCHEDULER SHUTDOWN] SendBATrackingEmailRound1");
		} catch (SchedulerException ex) {
			log.error("[VSM JOBSCHEDULER SHUTDOWN] SendBATrackingEmailRound1 : " + ex);
			throw new RuntimeException(ex);
		}
	}

	public static void deleteAllJob(Scheduler scheduler) {
		try {
			// JobKey.jobKey with only a name uses Quartz's default group, so these keys match jobs
			// registered under DEFAULT_GROUP as the schedulers do. deleteJob also removes the
			// job's triggers and returns false for a key that is not stored, so each printed flag
			// shows whether that round existed.
			boolean delJobRound1 = scheduler.deleteJob(JobKey.jobKey(JOB_NAME));
			boolean delJobRound2 = scheduler.deleteJob(JobKey.jobKey("SendBATrackingEmailRound2"));
			boolean delJobRound3 = scheduler.deleteJob(JobKey.jobKey("SendBATrackingEmailRound3"));
			System.out.println(delJobRound1 + " : " + delJobRound2 + " : " +delJobRound3);
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}
	
	/**
	 * Schedules rounds 1 and 2 only when their job key is not stored under DEFAULT_GROUP; otherwise
	 * it logs each trigger's next fire time. Round 3 is not handled here.
	 */
	public static void startAllJob(Scheduler scheduler) {
		try {
			JobKey jBaRound1 = new JobKey("SendBATrackingEmailRound1", Scheduler.DEFAULT_GROUP);
			JobKey jBaRound2 = new JobKey("SendBATrackingEmailRound2", Scheduler.DEFAULT_GROUP);
			// The trigger lists are read before the existence checks and are used only to log the
			// next fire times of jobs already stored.
			List<? extends Trigger> triggersBaRound1 = scheduler.getTriggersOfJob(jBaRound1);
			List<? extends Trigger> triggersBaRound2 = scheduler.getTriggersOfJob(jBaRound2);

			// runJob catches its own failures, so a round-1 scheduling error does not stop the
			// round-2 check.
			if (!scheduler.checkExists(jBaRound1)) {
				SendBATrackingEmailScheduler service = SendBATrackingEmailScheduler.getInstance(scheduler);
				service.runJob();
			} else {
				for (Trigger trigger : triggersBaRound1) {
					log.info("Already Job \"" + jBaRound1.getName() + "\" new fire : " + trigger.getNextFireTime());
				}
			}
			
			if (!scheduler.checkExists(jBaRound2)) {
				SendBATrackingEmailRound2Scheduler service = SendBATrackingEmailRound2Scheduler.getInstance(scheduler);
				service.runJob();
			} else {
				for (Trigger trigger : triggersBaRound2)  {
					log.info("Already Job \"" + jBaRound2.getName() + "\" new fire : " + trigger.getNextFireTime());
				}
			}
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}
	
	/*
	 * Test only
	 */
	public static void main(String[] args) {
		try {
			// Deletes any job named SendBATrackingEmailRound1 in any group, prints each result,
			// then shuts the scheduler down.
			Scheduler scheduler = new StdSchedulerFactory().getScheduler();
			
			for (String groupName : scheduler.getJobGroupNames()) {
				for (JobKey jobKey :scheduler.getJobKeys(GroupMatcher.<JobKey> jobGroupEquals(groupName))) {
					String jobName = jobKey.getName();
					if ("SendBATrackingEmailRound1".equals(jobName)) {
						boolean delBaRound1 = scheduler.deleteJob(jobKey);
						System.out.println(delBaRound1);	
					}
				} 
			}			
			scheduler.shutdown();
			
		} catch (Exception ex) {
			log.error(ex.toString(), ex);
		}
	}
	
}
