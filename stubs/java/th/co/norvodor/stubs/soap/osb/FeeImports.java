/*
 * Stand-in helper for the service-bus fee imports (ImportDataFeeBpProxyService, FeeCCPProxyService,
 * ImportDataFeeAPPProxyService), which on the real system copy the rows the AS400 fee program left for
 * a month into this program's tables. The host's rows are the FEE_BP / FEE_CCP / FEE_APP rows of
 * stubs/resources/host-files.tsv (stubs/soap/HostFiles); an import writes those of its fee type whose
 * month and year equal the request's into DATA_FEE_AS400_BP, DATA_FEE_AS400_CCP or DATA_FEE_AS400_APP,
 * with the request's data group (and user, where the table keeps one). No matching row writes nothing.
 * Not a service itself (no @WebService).
 */
package th.co.norvodor.stubs.soap.osb;

import java.math.BigDecimal;
import java.sql.Timestamp;

import th.co.norvodor.stubs.soap.HostFiles;

final class FeeImports {

	private FeeImports() {
	}

	/**
	 * Writes the month's rows of {@code feeType} (BP, CCP, APP). The month may come as 1 or 01, the year
	 * in the Buddhist era with 4 digits (2569) or 2 (69), as the fee imports send them.
	 */
	static int write(String feeType, String month, String year, BigDecimal dataGroupId, String userId) {
		String key = key(month, year);
		if (key == null) {
			return 0;
		}
		if ("APP".equals(feeType)) {
			return HostFiles.copy("FEE_APP", key, key, "DATA_FEE_AS400_APP", "DATA_FEE_AS400_APP_ID",
					new HostFiles.Next("DATA_FEE_AS400_APP_SEQ"), "DATA_GROUP_ID", dataGroupId);
		}
		return HostFiles.copy("FEE_" + feeType, key, key, "DATA_FEE_AS400_" + feeType, "DATA_AS400_FEE_" + feeType + "_ID",
				new HostFiles.Next("DATA_AS400_FEE_" + feeType + "_SEQ"), "DATA_GROUP_ID", dataGroupId, "CREATED_BY", userId,
				"CREATED_DATE", new Timestamp(System.currentTimeMillis()));
	}

	/** month/year (Buddhist era, 4 digits) as the host rows' key, null when not numbers. */
	private static String key(String month, String year) {
		if (month == null || year == null || !month.trim().matches("\\d{1,2}") || !year.trim().matches("\\d{2}|\\d{4}")) {
			return null;
		}
		int y = Integer.parseInt(year.trim());
		return Integer.parseInt(month.trim()) + "/" + (y < 100 ? 2500 + y : y);
	}
}
