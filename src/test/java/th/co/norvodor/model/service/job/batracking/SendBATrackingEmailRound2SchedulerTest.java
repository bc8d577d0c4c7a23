/*
 * Checks that the round 2 BA tracking scheduler registers SendBATrackingEmailJob under a fixed job
 * key. The job must carry a single cron trigger set to the scheduler's timeExpression and have a
 * next fire time that can be read back. The scheduler comes from Quartz's default factory, so a
 * job left from an earlier run is deleted first.
 */
package th.co.norvodor.model.service.job.batracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.quartz.CronTrigger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.Trigger;
import org.quartz.impl.StdSchedulerFactory;

import th.co.norvodor.TestDatabase;

public class SendBATrackingEmailRound2SchedulerTest {

	@Test
	public void registersTheRound2JobWithItsDailyTriggerInTheJobStore() throws Exception {
		TestDatabase.bind();
		Scheduler scheduler = new StdSchedulerFactory().getScheduler();
		try {
			JobKey jobKey = new JobKey("SendBATrackingEmailRound2", Scheduler.DEFAULT_GROUP);
			// Without this delete, checkExists after runJob could pass on a job stored by an
			// earlier run.
			if (scheduler.checkExists(jobKey)) {
				scheduler.deleteJob(jobKey);
			}
			SendBATrackingEmailRound2Scheduler.getInstance(scheduler).runJob();

			assertTrue(scheduler.checkExists(jobKey));
			assertEquals(SendBATrackingEmailJob.class, scheduler.getJobDetail(jobKey).getJobClass());
			List<? extends Trigger> triggers = scheduler.getTriggersOfJob(jobKey);
			assertEquals(1, triggers.size());
			assertEquals(SendBATrackingEmailRound2Scheduler.timeExpression, ((CronTrigger) triggers.get(0)).getCronExpression());
			assertNotNull(SendBATrackingEmailRound2Scheduler.getInstance(scheduler).getNextFireTime());
		} finally {
			// Shutting down in finally stops the Quartz threads even when an assertion fails.
			scheduler.shutdown();
		}
	}
}
