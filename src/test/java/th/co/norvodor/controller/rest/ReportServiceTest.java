/*
 * Covers two report helpers. The team list calls are checked by seeding an MST_TEAM row with
 * FINANCE_FLAG 0 and expecting it in the from list but not in the to list.
 * generateReportSumTypeChannel is called directly on a mock request, and SameSecond.processIds
 * runs it and returns the process ids whose first two entries must differ.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.SameSecond;

/**
 * The report screens' team lists: non-finance teams as "from" teams, finance teams as "to" teams;
 * each summary-by-channel run stages and reads its rows under its own process id.
 */
public class ReportServiceTest {

	@Test
	public void teamsAreListedByTheirFinanceFlag() throws Exception {
		RestCalls.sql("INSERT INTO MST_TEAM (TEAM_ID, TEAM_NAME, TEAM_FULL_NAME, DEPARTMENT_NAME, FINANCE_FLAG) VALUES (960801, 'S6R', 'S6 Report Team', 'S6', 0)");
		String from = RestCalls.get("reportService/getMstTeamListByFromTeam");
		assertTrue(from, from.startsWith("[{\"statusFlag\":1") && from.contains("\"teamId\":960801,\"teamName\":\"S6R\""));
		String to = RestCalls.get("reportService/getMstTeamListByToTeam");
		assertFalse(to, to.contains("\"teamId\":960801"));
	}

	@Test
	public void twoSumTypeChannelRunsInTheSameSecondGetTheirOwnProcessId() throws Exception {
		// Start and end are both December 2026, so the report covers a single month.
		MockHttpServletRequest request = SameSecond.request("admin");
		request.setParameter("pYearFrom", "2026");
		request.setParameter("pYearTo", "2026");
		request.setParameter("pMonthFromNo", "12");
		request.setParameter("pMonthToNo", "12");
		ReportService service = new ReportService();
		String[] ids = SameSecond.processIds(() -> {
			Map<String, Object> parameters = new HashMap<String, Object>();
			service.generateReportSumTypeChannel(request, new MockHttpServletResponse(), parameters);
			// Each run's process id is read back from the parameters map under pProcessId, and
			// every run gets a fresh map.
			return (String) parameters.get("pProcessId");
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
