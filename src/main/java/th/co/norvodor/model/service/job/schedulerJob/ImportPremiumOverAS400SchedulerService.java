/*
 * Registers a Quartz cron job that runs ImportPremiumOverAS400JobService, reads that trigger's
 * next fire time, and can shut the scheduler down. getInstance keeps one static instance built
 * around the scheduler from its first call. The public constructor instead replaces the static
 * cron expression and takes the default scheduler of a new StdSchedulerFactory. runJob calls
 * startSchedulerJob, which builds the job and the trigger from the fixed names and timeExpression.
 */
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

public class ImportPremiumOverAS400SchedulerService {

	private Logger log = Logger.getLogger(ImportPremiumOverAS400SchedulerService.class);

	private String command;

	private final String START_SCHEDULER = "START_SCHEDULER";
	private final String SHUTDOWN_SCHEDULER = "SHUTDOWN_SCHEDULER";

	/**
	 * This is read only when startSchedulerJob builds the trigger, so a later change does not move
	 * a trigger that is already scheduled. The public constructor overwrites it for every
	 * instance. The default has second 0, minute 20, hour 9 and any day, so it fires once at
	 * 09:20:00 each day.
	 */
	public static String timeExpression = "0 20 9 * * ?"; //(second, minute, hour, day of month, month, day(s) of week, year)
	private static String TRIGGER_NAME = "PREMIUM_OVER_TRIGGER"; 
	private static String GROUP_NAME = "PREMIUM_OVER_GROUP"; 
	private static String JOB_NAME = "importPremiumOverSchedulerService";

	private Scheduler scheduler;

	private static ImportPremiumOverAS400SchedulerService importPremiumOverAS400SchedulerService;

	/**
	 * The scheduler argument is used only on the first call; later calls return the same instance
	 * and ignore it.
	 */
	public static ImportPremiumOverAS400SchedulerService getInstance(Scheduler scheduler){
		if(importPremiumOverAS400SchedulerService == null){
			importPremiumOverAS400SchedulerService = new ImportPremiumOverAS400SchedulerService(scheduler);
		}
		return importPremiumOverAS400SchedulerService;
	}	

	private ImportPremiumOverAS400SchedulerService(Scheduler scheduler){
		this.scheduler=scheduler;
		
	}

	/**
	 * Takes the factory's default scheduler, the one InitialServlet passes to getInstance.
	 */
	public ImportPremiumOverAS400SchedulerService(String command, String timeExpression) { 
		this.command = command; 
		ImportPremiumOverAS400SchedulerService.timeExpression = timeExpression;
		try {
			this.scheduler = new StdSchedulerFactory().getScheduler();
		} catch (SchedulerException ex) {
			throw new RuntimeException(ex);
		}
	}

	public void runJob() { 
		try{ 

			//Start Scheduler
			log.info("STARTING_SCHEDULER...");
			// Any failure from startSchedulerJob, including the RuntimeException it rethrows, is
			// logged here and not passed to the caller.
			startSchedulerJob();
			log.info("STARTED_SCHEDULER...");
		} catch (Exception ex) {
			log.error("[ERROR SCHEDULER] ", ex);
		}
	}

	public void startSchedulerJob() {

		// The job and trigger keys are fixed, so a second call on the same scheduler fails in
		// scheduleJob because the keys already exist, and that failure is rethrown as a
		// RuntimeException. Nothing here calls start(); Quartz fires the trigger only once the
		// scheduler has been started.
		try {
			// define the job and tie it to ImportPremiumOverAS400JobService
			JobDetail jobDetail = JobBuilder.newJob(ImportPremiumOverAS400JobService.class)
					.withIdentity(JOB_NAME, "DEFAULT").build();

			// Trigger the job on the cron expression in timeExpression
			CronTrigger cronTrigger = TriggerBuilder.newTrigger()
											.withIdentity(TRIGGER_NAME, GROUP_NAME)
											.withSchedule(CronScheduleBuilder.cronSchedule(timeExpression)).build();

			// Tell quartz to schedule the job using our trigger
			scheduler.scheduleJob(jobDetail, cronTrigger);

			log.info("Next Fire Time : " + getNextFireTime(scheduler));
			
		} catch (Exception ex) {
			log.error("[VSM JOBSCHEDULER START] importPremiumOverAS400SchedulerService : " + ex);
			throw new RuntimeException(ex);
		}
	}
	
	public Date getNextFireTime(Scheduler scheduler){
		Date dateNextFire = null;
		try {
			// Returns null when the scheduler is null, when no trigger has the fixed key, or when
			// the lookup throws.
			if(scheduler != null && scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME, GROUP_NAME)) != null){
				dateNextFire = scheduler.getTrigger(TriggerKey.triggerKey(TRIGGER_NAME, GROUP_NAME)).getNextFireTime();
			}
		} catch (SchedulerException e) {
			log.error(e.toString(), e);
		}
		
		return dateNextFire;
	}

	public void shutdownSchedulerJob(Scheduler scheduler) {

		try {
			// This shuts down the scheduler passed in, not the field, which stops every job on it.
			// Called without an argument, Quartz does not wait for running jobs to finish.
			scheduler.shutdown();

		} catch (SchedulerException ex) {
			log.error("[VSM JOBSCHEDULER SHUTDOWN] importPremiumOverAS400SchedulerService : " + ex);
			throw new RuntimeException(ex);
		}
	}
}
