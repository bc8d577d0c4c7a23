package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The report screens' team lists: non-finance teams as "from" teams, finance teams as "to" teams. */
public class ReportServiceTest {

	@Test
	public void teamsAreListedByTheirFinanceFlag() throws Exception {
		RestCalls.sql("INSERT INTO MST_TEAM (TEAM_ID, TEAM_NAME, TEAM_FULL_NAME, DEPARTMENT_NAME, FINANCE_FLAG) VALUES (960801, 'S6R', 'S6 Report Team', 'S6', 0)");
		String from = RestCalls.get("reportService/getMstTeamListByFromTeam");
		assertTrue(from, from.startsWith("[{\"statusFlag\":1") && from.contains("\"teamId\":960801,\"teamName\":\"S6R\""));
		String to = RestCalls.get("reportService/getMstTeamListByToTeam");
		assertFalse(to, to.contains("\"teamId\":960801"));
	}
}
