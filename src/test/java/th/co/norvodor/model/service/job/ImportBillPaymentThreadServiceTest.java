/*
 * Checks that running the bill payment import for one data group logs the core system's CIS and
 * OPP ids against the imported payment. The test seeds a bank account row and a file log row that
 * ties data group 976001 to that account. It then saves one PREPARE payment of that group through
 * Hibernate, runs the service, and reads the payment log by the payment's generated transaction
 * id.
 */
package th.co.norvodor.model.service.job;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;

import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.WsdlHost;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class ImportBillPaymentThreadServiceTest {

	/** An imported payment of an account that takes additional data: the core system's CIS and OPP ids are logged against that payment. */
	@Test
	public void addInfoFromKbclswk1IsLoggedAgainstItsPayment() throws Exception {
		TestDatabase.bind();
		WsdlHost.start();
		// Closes the current Hibernate session before the raw connection below writes the seed
		// rows.
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			// The account row sets init_payment_addinfo to 1 and init_outbound_billing to 0; the
			// file log row below ties data group 976001 to the same bank code 002 and account.
			Db.update(c, "insert into mst_sale_channel_bank_account (sale_channel_bank_account_id, bank_code, bank_account_no,"
					+ " sale_channel_id, init_payment_addinfo, init_outbound_billing, status_flag) values (97601, '002', '0029760001', 1, 1, 0, 1)");
			Db.update(c, "insert into data_load_file_log (data_load_file_log_id, data_group_id, bank_code, bank_account_no)"
					+ " values (97601, 976001, '002', '0029760001')");
		} finally {
			HibernateUtil.closeConnection(c);
		}
		BigDecimal group = new BigDecimal("976001");
		DataPaymentBean payment = new DataPaymentBean();
		payment.setDataGroupId(group);
		payment.setApplicationNo("A10000001");
		payment.setBankAccountNoInit("0029760001");
		payment.setSaleChannelIdInit(1);
		payment.setStatusCode("PREPARE");
		payment.setCreatedBy("admin");
		HibernateUtil.save(payment);

		// run() is called directly rather than on a new Thread, so the import has finished before
		// the log is read.
		new ImportBillPaymentThreadService(group, "admin").run();

		c = HibernateUtil.getConnection();
		try {
			// Matches the log row by the transaction id assigned on save and by additional info
			// ending in the literal [CISID,OPPID]; status and user come back joined by a space, as
			// PREPARE admin.
			assertEquals("PREPARE admin", Db.value(c, "select status_code || ' ' || user_id from data_payment_log"
					+ " where transaction_id = ? and additional_info like '%[CISID,OPPID]'", payment.getTransactionId()));
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}
}
