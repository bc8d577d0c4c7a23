package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Imported statement lines: listed by their data group, then the selected line deleted. */
public class ImpServiceTest {

	@Test
	public void statementLinesAreListedByDataGroupThenDeleted() throws Exception {
		RestCalls.sql("INSERT INTO DATA_STATEMENT (DATA_STATEMENT_ID, DATA_GROUP_ID, BANK_CODE, ACCOUNT_NO, EFFECTIVE_DATE, ENTRY_DATE, TRANSACTION_CODE,"
				+ " SERVICE_BRANCH_NO, CREDIT_AMOUNT, BALANCE) VALUES (960301, 960301, '014', '0141000001', DATE '2026-11-02', DATE '2026-11-02', 'T01', '0123', 321.5, 1321.5)");
		String found = RestCalls.post("ImpService/SearchDataStatement", "dataGroupId", "960301", "currentPage", "1");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"dataStatementId\":960301") && found.contains("\"accountNo\":\"0141000001\""));

		String deleted = RestCalls.post("ImpService/DelDataSelectDataStatement", "ids", "[960301]");
		assertTrue(deleted, deleted.startsWith("[{\"statusFlag\":1"));
		String gone = RestCalls.post("ImpService/SearchDataStatement", "dataGroupId", "960301", "currentPage", "1");
		assertFalse(gone, gone.contains("\"dataStatementId\":960301"));
	}
}
