/*
 * Stand-in for the Oracle package PKG_USER_EVENT_LOG: log writes one USER_EVENT_LOG row (user,
 * action, result, action time, program, additional information) stamped with the system time.
 */
package th.co.norvodor.stubs.plsql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_USER_EVENT_LOG {

	private PKG_USER_EVENT_LOG() {
	}

	public static void log(Connection c, String user, String actionCode, String actionResult, Timestamp actionDate, String programCode,
			String additionalInfo) throws SQLException {
		PlsqlJdbc.update(c, "insert into user_event_log (user_event_log_id, user_id, action_code, action_result, action_date, program_code,"
				+ " additional_info, system_date) select nvl(max(user_event_log_id), 0) + 1, ?, ?, ?, ?, ?, ?, current_timestamp from user_event_log",
				user, actionCode, actionResult, actionDate, programCode, additionalInfo);
	}
}
