/*
 * Stand-in for the Oracle package PKG_QUERY: fn_get_ref_transform gives the consolidate/split
 * mappings (CONSOLIDATE_SPLIT_MAPPING) of every payment linked to the given one through them.
 */
package th.co.norvodor.stubs.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.Set;

import th.co.norvodor.stubs.oracle.PlsqlJdbc;

public final class PKG_QUERY {

	private static final String ROWS = "select transaction_id_src, transaction_id_dest, action_date, trans_flag from consolidate_split_mapping"
			+ " where transaction_id_src = any(?) or transaction_id_dest = any(?)";

	private PKG_QUERY() {
	}

	public static ResultSet fn_get_ref_transform(Connection c, BigDecimal transactionId, BigDecimal flag) throws SQLException {
		Set<BigDecimal> linked = new LinkedHashSet<BigDecimal>();
		if (transactionId != null && !PlsqlJdbc.columnsOnly(c)) {
			linked.add(transactionId);
			for (int size = 0; size < linked.size();) {
				size = linked.size();
				BigDecimal[] ids = linked.toArray(new BigDecimal[0]);
				try (ResultSet rows = PlsqlJdbc.query(c, ROWS, ids, ids)) {
					while (rows.next()) {
						linked.add(rows.getBigDecimal(1).stripTrailingZeros());
						linked.add(rows.getBigDecimal(2).stripTrailingZeros());
					}
				}
			}
		}
		BigDecimal[] ids = linked.toArray(new BigDecimal[0]);
		return PlsqlJdbc.query(c, ROWS, ids, ids);
	}
}
