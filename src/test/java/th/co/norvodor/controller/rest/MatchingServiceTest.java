/*
 * Lists the sequence number of one inserted matching header through REST, and checks that a resend
 * given no data reports failure.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Matching headers of an account, task and matched date: their sequence numbers for the drop-down. */
public class MatchingServiceTest {

	@Test
	public void sequenceNumbersOfTheDayAreListed() throws Exception {
		RestCalls.sql("INSERT INTO MATCHING_HEADER (MATCHING_HEADER_ID, BANK_CODE, BANK_ACCOUNT_NO, MATCHED_BY, MATCHED_DATE, SEQ_NO, STATUS_CODE, MATCHING_TASK_CODE, BROKER_ID, SALE_CHANNEL_ID)"
				+ " VALUES (960701, '014', '0141000001', 'admin', DATE '2026-11-08', 4, 'SENT_FINANCE_NEW', 'N', 1, 3)");
		// The form filters on account, task code N and matched date; all three match the inserted
		// row, which carries seq 4.
		String found = RestCalls.post("MatchingService/SearchSeqNoList",
				"form", "{\"bankAccountNo\":\"0141000001\",\"matchingTaskCode\":\"N\",\"matchedDate\":\"2026-11-08\"}");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"matchingHeaderId\":960701") && found.contains("\"seqNo\":4"));
	}

	@Test
	public void resendThatStartsNoJobReportsTheFailure() throws Exception {
		String answer = RestCalls.post("MatchingService/ResendErrorStatusWaitForSend", "form", "{}", "sendDataList", "null");
		// statusFlag 0 is the failure answer when sendDataList is null.
		assertTrue(answer, answer.startsWith("[{\"statusFlag\":0"));
	}
}
