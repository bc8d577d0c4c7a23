/*
 * Stand-in for the host's part of MagicWS_ForMTRAMTEST.imMTRAMToAS400 (the AS400 Magic web service
 * can't be had here): the host reads the send-new staging rows that PKG_SENDNEW.SP_INSERT_MHMAST01
 * wrote for the matching header (TMP_SNDNWBLW, TMP_SNDNWBL, TMP_MHMAST01, TMP_MHMAST02,
 * TMP_MHBNKDAT, TMP_MHRCVMST), copies them into its files and flags each row it took
 * (SEND_AS400_FLAG 1), the flags the send-to-finance job checks next. A header without rows
 * flags nothing.
 */
package th.co.norvodor.stubs.soap.as400;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import th.co.norvodor.stubs.oracle.StandInDataSource;

final class MagicSendNew {

	private static final String[] TABLES = { "TMP_SNDNWBLW", "TMP_SNDNWBL", "TMP_MHMAST01", "TMP_MHMAST02", "TMP_MHBNKDAT",
			"TMP_MHRCVMST" };

	private MagicSendNew() {
	}

	static void take(String matchingHeaderId) {
		if (matchingHeaderId == null || !matchingHeaderId.trim().matches("\\d+")) {
			return;
		}
		try (Connection connection = StandInDataSource.current().getConnection()) {
			for (String table : TABLES) {
				try (PreparedStatement ps = connection.prepareStatement("update " + table + " set SEND_AS400_FLAG = 1 where MATCHING_HEADER_ID = ?")) {
					ps.setBigDecimal(1, new BigDecimal(matchingHeaderId.trim()));
					ps.executeUpdate();
				}
			}
		} catch (SQLException e) {
			throw new IllegalStateException("send-new flags of " + matchingHeaderId, e);
		}
	}
}
