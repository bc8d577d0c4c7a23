/*
 * Runs three REST checks on ImportDataService. An AS400 fee row is listed and deleted by the same
 * month, year and bank form. The WK9039 call, through a started WsdlHost, lists the host's rows of
 * the asked day only. A premium-dup search with statusData 1 lists only the row whose app row is
 * still NEW.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import th.co.norvodor.WsdlHost;

/**
 * Bill payment fee rows imported from AS400: listed by month and Buddhist-era year, then the month deleted.
 * The AS400 premiums paid twice of a day: the host writes its rows of that day, listed after the transform.
 * The rows waiting to be matched (status data 1): the total counts the rows the page lists.
 */
public class ImportDataServiceTest {

	/**
	 * Year 2574 in the Buddhist era is 2031, so month 3 of it takes in the row dated 2031-03-15.
	 */
	private static final String FORM = "{\"monthNo\":\"3\",\"yearNo\":\"2574\",\"bankCd\":\"S6B\"}";

	@Test
	public void feeRowsOfTheMonthAreListedThenDeleted() throws Exception {
		RestCalls.sql("INSERT INTO DATA_FEE_AS400_BP (DATA_AS400_FEE_BP_ID, DATA_GROUP_ID, BANK_CD, CHANNEL, SEQ, DETAIL, EFFECTIVE_DATE, TOTAL_AMOUNT, TOTAL_ITEM_COUNT)"
				+ " VALUES (960401, 960401, 'S6B', 'COUNTER', '1', 'S6 fee', DATE '2031-03-15', 77.25, 3)");
		String found = RestCalls.post("ImportDataService/SearchListDataFeeAS400Bp", "form", FORM, "currentPage", "1");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"detail\":\"S6 fee\"") && found.endsWith(",1]"));

		String deleted = RestCalls.post("ImportDataService/DeleteDataFeeAS400Bp", "form", FORM);
		assertTrue(deleted, deleted.startsWith("[{\"statusFlag\":1"));
		String gone = RestCalls.post("ImportDataService/SearchListDataFeeAS400Bp", "form", FORM, "currentPage", "1");
		assertFalse(gone, gone.contains("S6 fee"));
	}

	@Test
	public void wk9039DayListsTheHostsRowsOfThatDayOnly() throws Exception {
		WsdlHost.start();
		String day = RestCalls.get("ImportDataService/CallWK9039Service", "dateBegin", "15/12/2026");
		assertTrue(day, day.startsWith("[{\"statusFlag\":1") && day.contains("\"policyNo\":\"1000000001\"") && day.contains("\"statusCode\":\"NEW\""));

		// A day later the same policy must not show, so the call filters by day rather than
		// returning every host row.
		String other = RestCalls.get("ImportDataService/CallWK9039Service", "dateBegin", "16/12/2026");
		assertTrue(other, other.startsWith("[{\"statusFlag\":1") && !other.contains("1000000001"));
	}

	@Test
	public void waitingPremiumDupTotalCountsTheListedRows() throws Exception {
		RestCalls.sql("INSERT INTO DATA_PREMIUM_DUP (DATA_PREMIUM_DUP_ID, DATA_GROUP_ID, POLICY_NO) VALUES ('960571', 960570, '5960571'), ('960572', 960570, '5960572')");
		// Each app row points at a dup row through DATA_SOURCE data_premium_dup and a
		// TRANSACTION_ID equal to the dup id; 960571 is NEW and 960572 is MATCHED.
		RestCalls.sql("INSERT INTO DATA_TYPEO_APP (DATA_TYPEO_APP_ID, DATA_SOURCE, TRANSACTION_ID, STATUS_CODE, CREDIT_CARD_NO, CREDIT_CARD_HOLDER, MERCHANT_ID)"
				+ " VALUES (960571, 'data_premium_dup', '960571', 'NEW', '4111', 'S7 holder', 'M1'), (960572, 'data_premium_dup', '960572', 'MATCHED', '4112', 'S7 holder', 'M1')");
		String found = RestCalls.post("ImportDataService/SearchDataPremiumDup", "currentPage", "1", "statusData", "1", "datagroupId", "960570");
		// The trailing 1 is the total, equal to the single row listed.
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("5960571") && !found.contains("5960572") && found.endsWith(",1]"));
	}
}
