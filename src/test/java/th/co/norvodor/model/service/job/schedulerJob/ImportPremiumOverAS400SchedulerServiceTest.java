/*
 * Checks that ImportPremiumOverAS400SchedulerService, built with the START_SCHEDULER command and
 * its own timeExpression, adds the job importPremiumOverSchedulerService to Quartz's default
 * group.
 */
package th.co.norvodor.model.service.job.schedulerJob;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;

import th.co.norvodor.TestDatabase;

public class ImportPremiumOverAS400SchedulerServiceTest {

	@Test
	public void serviceMadeWithCommandAndTimeSchedulesItsJob() throws Exception {
		TestDatabase.bind();
		Scheduler scheduler = new StdSchedulerFactory().getScheduler();
		try {
			JobKey jobKey = new JobKey("importPremiumOverSchedulerService", Scheduler.DEFAULT_GROUP);
			// Removing a leftover job first means the final assertion passes only if runJob added
			// it.
			if (scheduler.checkExists(jobKey)) {
				scheduler.deleteJob(jobKey);
			}
			new ImportPremiumOverAS400SchedulerService("START_SCHEDULER", ImportPremiumOverAS400SchedulerService.timeExpression).runJob();

			assertTrue(scheduler.checkExists(jobKey));
		} finally {
			// shutdown in finally stops the scheduler threads even when the assertion fails.
			scheduler.shutdown();
		}
	}
}
