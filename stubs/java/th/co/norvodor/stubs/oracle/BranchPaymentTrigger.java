/*
 * Stands in for what fills DATA_PAYMENT_BRCH in the Oracle database (no screen, call or package of the
 * program writes it; Oracle can't be had here), as a row trigger on DATA_AS400_PAYMENT_BRCH_OFF: each
 * branch-office payment row gets its error-mark row in DATA_PAYMENT_BRCH under the same id,
 * which VW_DATA_PAYMENT_BRCH joins and financeph3/DataErrorBranchDetail updates; a deleted payment row
 * takes its error-mark row with it. stubs-plsql.sql registers it (AFTER INSERT, DELETE, FOR EACH ROW).
 */
package th.co.norvodor.stubs.oracle;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.h2.api.Trigger;

public final class BranchPaymentTrigger implements Trigger {

	/** DATA_AS400_PAYMENT_BRCH_OFF's columns as the schema declares them: the id, CREATED_BY, CREATED_DATE. */
	private static final int ID = 0;
	private static final int CREATED_BY = 3;
	private static final int CREATED_DATE = 4;

	@Override
	public void fire(Connection conn, Object[] oldRow, Object[] newRow) throws SQLException {
		if (newRow != null) {
			try (PreparedStatement ps = conn.prepareStatement("insert into DATA_PAYMENT_BRCH (DATA_PAYMENT_BRCH_ID, CREATED_BY, CREATED_DATE) "
					+ "select ?, ?, ? from DUAL where not exists (select 1 from DATA_PAYMENT_BRCH where DATA_PAYMENT_BRCH_ID = ?)")) {
				ps.setObject(1, newRow[ID]);
				ps.setObject(2, newRow[CREATED_BY]);
				ps.setObject(3, newRow[CREATED_DATE]);
				ps.setObject(4, newRow[ID]);
				ps.executeUpdate();
			}
		} else if (oldRow != null) {
			try (PreparedStatement ps = conn.prepareStatement("delete from DATA_PAYMENT_BRCH where DATA_PAYMENT_BRCH_ID = ?")) {
				ps.setObject(1, oldRow[ID]);
				ps.executeUpdate();
			}
		}
	}
}
