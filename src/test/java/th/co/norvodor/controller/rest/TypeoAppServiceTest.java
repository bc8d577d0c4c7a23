/*
 * Exercises the Type O calls through RestCalls. A manual addition is saved, its id is cut from the
 * save reply, and it is then found and deleted by policy number. A credit letter mail is sent to a
 * local SMTP server from MailTest that records login names, with the collection mail settings
 * pointed at that server and reset afterwards. A matching header row is read back with its team
 * name, and a send-finance search must answer with statusFlag 0.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.subethamail.smtp.server.SMTPServer;

/** Type O manual additions: saved, found by policy, deleted. */
public class TypeoAppServiceTest {

	@Test
	public void manualAddIsSavedFoundAndDeleted() throws Exception {
		String saved = RestCalls.post("TypeoAppService/SaveDataTypeoManualAdd",
				"form", "{\"bankCode\":\"002\",\"bankAccountNo\":\"0021000001\",\"policyNo\":\"S6TYPEO1\",\"insuredName\":\"S6 Insured\",\"paymentDate\":\"2026-11-05\"}");
		assertTrue(saved, saved.startsWith("[{\"statusFlag\":1"));
		// The id is cut from after the last comma, skipping one more character, up to two
		// characters before the end; for a reply ending ,"7"] the cut yields 7.
		String id = saved.substring(saved.lastIndexOf(',') + 2, saved.length() - 2);

		String found = RestCalls.post("TypeoAppService/SearchTypeoManualAdd", "form", "{\"policyNo\":\"S6TYPEO1\"}", "currentPage", "1");
		// The id is matched unquoted and directly followed by bankCode, so the field order in the
		// reply matters here.
		assertTrue(found, found.contains("\"dataTypeoManualAddId\":" + id + ",\"bankCode\":\"002\"") && found.contains("\"insuredName\":\"S6 Insured\""));

		RestCalls.post("TypeoAppService/DeleteTypeoManualAdd", "dataList", "[{\"dataTypeoManualAddId\":" + id + "}]");
		String gone = RestCalls.post("TypeoAppService/SearchTypeoManualAdd", "form", "{\"policyNo\":\"S6TYPEO1\"}", "currentPage", "1");
		assertFalse(gone, gone.contains("\"dataTypeoManualAddId\":" + id));
	}

	@Test
	public void creditLetterMailLogsInWithTheCollectionMailLogin() throws Exception {
		List<String> users = new ArrayList<String>();
		SMTPServer smtp = MailTest.recordLogins(users);
		try {
			// The recording server's port goes into config_value2 of MAIL_SMTP_HOST_COLLECTION, so
			// the send connects to it.
			RestCalls.sql("update configuration set config_value2 = ? where config_key = 'MAIL_SMTP_HOST_COLLECTION'", String.valueOf(smtp.getPort()));
			RestCalls.sql("update configuration set config_value1 = 'letters@localhost' where config_key = 'MAIL_SMTP_AUTH_COLLECTION'");
			String sent = RestCalls.post("TypeoAppService/SendEmailAndIEExp", "flagSend", "false",
					"listVwTypeoCreditLetterH", "[{\"dataTypeoCreditLetterHId\":900001,\"letterType\":1,\"paymentMode\":0,\"urgentFlag\":0}]");
			assertTrue(sent, sent.startsWith("[{\"statusFlag\":1"));
		} finally {
			// The server is stopped and both settings are written back to fixed values even when
			// the send or its assertion fails.
			smtp.stop();
			RestCalls.sql("update configuration set config_value2 = '2525' where config_key = 'MAIL_SMTP_HOST_COLLECTION'");
			RestCalls.sql("update configuration set config_value1 = 'collection.sender@mail.example' where config_key = 'MAIL_SMTP_AUTH_COLLECTION'");
		}
		// Exactly one login is expected, under the name set in MAIL_SMTP_AUTH_COLLECTION, so the
		// mail must authenticate with the collection login.
		assertEquals(Arrays.asList("letters@localhost"), users);
	}

	@Test
	public void matchingHeaderShowsTheFullReceivingTeamName() throws Exception {
		// Status FINANCE_RECEIVE and received_by admin are the inputs from which the reply's
		// receivedByTeamName of Finance Team is expected.
		RestCalls.sql("insert into data_typeo_matching_h (data_typeo_matching_h_id, status_code, received_by) values (974801, 'FINANCE_RECEIVE', 'admin')");
		String found = RestCalls.post("TypeoAppService/SearchTypeOMatchingHeaderById", "dataTypeOMatchingHId", "974801");
		assertTrue(found, found.contains("\"receivedByTeamName\":\"Finance Team\""));
	}

	@Test
	public void sendFinanceSearchReportsItsFailure() throws Exception {
		String found = RestCalls.post("TypeoAppService/SearchSendFinance", "form", "{}");
		assertTrue(found, found.contains("\"statusFlag\":0"));
	}
}
