package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Type O manual additions: saved, found by policy, deleted. */
public class TypeoAppServiceTest {

	@Test
	public void manualAddIsSavedFoundAndDeleted() throws Exception {
		String saved = RestCalls.post("TypeoAppService/SaveDataTypeoManualAdd",
				"form", "{\"bankCode\":\"002\",\"bankAccountNo\":\"0021000001\",\"policyNo\":\"S6TYPEO1\",\"insuredName\":\"S6 Insured\",\"paymentDate\":\"2026-11-05\"}");
		assertTrue(saved, saved.startsWith("[{\"statusFlag\":1"));
		String id = saved.substring(saved.lastIndexOf(',') + 2, saved.length() - 2);

		String found = RestCalls.post("TypeoAppService/SearchTypeoManualAdd", "form", "{\"policyNo\":\"S6TYPEO1\"}", "currentPage", "1");
		assertTrue(found, found.contains("\"dataTypeoManualAddId\":" + id + ",\"bankCode\":\"002\"") && found.contains("\"insuredName\":\"S6 Insured\""));

		RestCalls.post("TypeoAppService/DeleteTypeoManualAdd", "dataList", "[{\"dataTypeoManualAddId\":" + id + "}]");
		String gone = RestCalls.post("TypeoAppService/SearchTypeoManualAdd", "form", "{\"policyNo\":\"S6TYPEO1\"}", "currentPage", "1");
		assertFalse(gone, gone.contains("\"dataTypeoManualAddId\":" + id));
	}

	@Test
	public void sendFinanceSearchReportsItsFailure() throws Exception {
		String found = RestCalls.post("TypeoAppService/SearchSendFinance", "form", "{}");
		assertTrue(found, found.contains("\"statusFlag\":0"));
	}
}
