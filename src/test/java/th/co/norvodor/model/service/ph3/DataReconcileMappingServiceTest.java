package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;

/** The manual match group that the reconcile screens' Group button shows for a transaction. */
public class DataReconcileMappingServiceTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection()) {
			// A payment matched with a statement line, both under reconcile id 960781.
			c.createStatement().executeUpdate("insert into data_reconcile_mapping_manual (transaction_id, trans_flag, reconcile_name, reconcile_id, mapping_id)"
					+ " values (960781, 0, 'data_payment', '960781', 'M960781')");
			c.createStatement().executeUpdate("insert into data_reconcile_mapping_manual (transaction_id, trans_flag, reconcile_name, reconcile_id, mapping_id)"
					+ " values (960782, 1, 'data_statement', '960781', 'M960781')");
			if (!c.getAutoCommit()) {
				c.commit();
			}
		}
	}

	@Test
	public void transactionWithoutMappingRowsGetsNoGroup() {
		DataReconcileMappingService service = new DataReconcileMappingService();
		// Another transaction of the same reconcile id, not matched itself.
		assertEquals(0, service.getDataReconcileMappingManualByMappingId("data_payment", "960781", new BigDecimal("960783"), Integer.valueOf(1)).size());
		// A reconcile id that has no match at all.
		assertEquals(0, service.getDataReconcileMappingManualByMappingId("data_payment", "960789", new BigDecimal("960789"), Integer.valueOf(0)).size());
	}
}
