/*
 * Seeds two statements for account ACC-97 on 2 January 2036 and runs chkBalanceStatementProcess on
 * each. The check returns null when each balance follows from the one before it, and a message
 * naming the figures when one does not.
 */
package th.co.norvodor.model.service.transformdata;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.FileFormatHeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class TransformDataServiceTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			Timestamp day = Timestamp.valueOf("2036-01-02 00:00:00");
			// Each entry is {id, group, sequence, credit, debit, balance}. Group 970001 adds up:
			// 1000 + 250 = 1250, then 1250 - 50 = 1200. Group 970002 does not: 500 + 100 = 600,
			// but the row holds 650.
			Object[][] rows = { { 970001, 970001, "1", null, null, "1000" }, { 970002, 970001, "2", "250", null, "1250" },
					{ 970003, 970001, "3", null, "50", "1200" }, { 970004, 970002, "1", null, null, "500" }, { 970005, 970002, "2", "100", null, "650" } };
			for (Object[] r : rows) {
				Db.update(c, "insert into data_statement (data_statement_id, data_group_id, account_no, effective_date, sequence_no, credit_amount,"
						+ " debit_amount, balance) values (?, ?, 'ACC-97', ?, ?, ?, ?, ?)", r[0], r[1], day, r[2],
						r[3] == null ? null : new BigDecimal((String) r[3]), r[4] == null ? null : new BigDecimal((String) r[4]), new BigDecimal((String) r[5]));
			}
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void aStatementWhoseBalanceAddsUpPassesAndOneThatDoesNotIsReported() {
		// The constructor is given group 970001, but each check below names its own group id.
		TransformDataService service = new TransformDataService(new BigDecimal("970001"), new FileFormatHeaderBean(), null, 1, "tester");
		assertNull(service.chkBalanceStatementProcess(new BigDecimal("970001"), "ACC-97"));
		String message = service.chkBalanceStatementProcess(new BigDecimal("970002"), "ACC-97");
		// The message must carry both the stored 650 and the computed 600, and it is also the
		// assert's failure text.
		assertTrue(message, message.contains("650") && message.contains("600"));
	}
}
