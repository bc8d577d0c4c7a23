/*
 * Checks that updateRenewAll moves one payment to CHK_POLICY and writes exactly one
 * data_payment_log row for it, using a matching task and a payment inserted by JDBC.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** updateRenewAll's "insert into data_payment_log pl (...)": the payment moves on and gets its log row. */
public class DataTransformServiceRenewAllTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection()) {
			// Creates the task code that updateRenewAll is given.
			c.createStatement().executeUpdate("insert into mst_matching_task (matching_task_code, task_name) values ('S4TASK', 'S4 task')");
			// Only the id and policy number are set; the test expects the policy number to be
			// copied into policy_no_send.
			c.createStatement().executeUpdate("insert into data_payment (transaction_id, policy_no) values (940201, 'P940201')");
		}
	}

	@Test
	public void movesThePaymentAndLogsIt() throws Exception {
		new DataTransformService().updateRenewAll("S4TASK", new String[] { "940201" }, "s4user", "/s4/page");

		try (Connection c = HibernateUtil.getConnection(); ResultSet log = c.createStatement().executeQuery(
				"select l.status_code, l.user_id, p.policy_no_send from data_payment_log l join data_payment p"
						+ " on p.transaction_id = l.transaction_id where l.transaction_id = 940201")) {
			log.next();
			// The log row carries the new status and the calling user.
			assertEquals("CHK_POLICY", log.getString(1));
			assertEquals("s4user", log.getString(2));
			assertEquals("P940201", log.getString(3));
			// A second row would mean the payment was logged more than once.
			assertEquals(false, log.next());
		}
	}
}
