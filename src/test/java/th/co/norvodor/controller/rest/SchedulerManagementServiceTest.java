/*
 * Pauses and resumes the job named in FORM through GET calls, then reads its trigger state back
 * through two search calls. The resume check expects NORMAL with the new cron expression right
 * after the same test saw PAUSED, so the calls must stay in this order. The second test expects an
 * hour of 25 to make the call throw with an Invalid hour message instead of returning.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The seeded BA tracking job (QRTZ tables) paused and resumed through the scheduler calls. */
public class SchedulerManagementServiceTest {

	private static final String FORM = "{\"jobName\":\"SendBATrackingEmailRound1\",\"jobGroup\":\"DEFAULT\"}";

	@Test
	public void jobIsPausedThenResumed() throws Exception {
		RestCalls.get("SchedulerManagementService/PauseJob", "jobName", "SendBATrackingEmailRound1", "groupName", "DEFAULT");
		String paused = RestCalls.post("SchedulerManagementService/SearchSchedulerManagement", "form", FORM, "currentPage", "1");
		// The (?s) flag lets .* cross line breaks, and [^}]* keeps jobName and triggerState inside
		// one JSON object.
		assertTrue(paused, paused.matches("(?s).*\"jobName\":\"SendBATrackingEmailRound1\"[^}]*\"triggerState\":\"PAUSED\".*"));

		RestCalls.get("SchedulerManagementService/ResumeJob", "jobName", "SendBATrackingEmailRound1", "groupName", "DEFAULT",
				"cronExpression", "0 30 8 * * ?");
		String resumed = RestCalls.post("SchedulerManagementService/SearchSchedulerManagementForBATracking", "form", "{}");
		// The star and question mark are escaped so the regex matches the literal cron text 0 30 8
		// * * ?.
		assertTrue(resumed, resumed.matches("(?s).*\"jobName\":\"SendBATrackingEmailRound1\"[^}]*\"triggerState\":\"NORMAL\",\"cronExpression\":\"0 30 8 \\* \\* \\?\".*"));
	}

	@Test
	public void outOfRangeTimeIsReportedToTheCaller() throws Exception {
		try {
			RestCalls.get("SchedulerManagementService/ResumeBATrackingJob", "jobName", "SendBATrackingEmailRound1", "groupName", "DEFAULT",
					"configValue", "25:00");
			fail("the old schedule was kept without an error");
		} catch (Exception ex) {
			assertTrue(ex.toString(), ex.toString().contains("Invalid hour"));
		}
	}
}
