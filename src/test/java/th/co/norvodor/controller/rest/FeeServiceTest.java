/*
 * Inserts two bill payment fee headers for bank S6F, months 4 and 5 of 2031, and checks that a
 * search for month 4 lists only the first. It then calls FeeService.searchDataAdjApp directly
 * twice and checks that the process ids left in the forms differ.
 */
package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.SameSecond;
import th.co.norvodor.model.beanph3.form.VwFeeTransAppPrepareForm;

/** Bill payment fee headers of a month, year and bank; each APP fee adjustment search stages its rows under its own process id. */
public class FeeServiceTest {

	@Test
	public void feeHeadersOfTheMonthAreListed() throws Exception {
		RestCalls.sql("INSERT INTO DATA_FEE_TRANS_BP_HD (DATA_FEE_TRANS_BP_HD_ID, BANK_CD, FEE_AMOUNT, MONTH_B, YEAR_B) VALUES (960501, 'S6F', 45.5, '4', '2031')");
		RestCalls.sql("INSERT INTO DATA_FEE_TRANS_BP_HD (DATA_FEE_TRANS_BP_HD_ID, BANK_CD, FEE_AMOUNT, MONTH_B, YEAR_B) VALUES (960502, 'S6F', 12, '5', '2031')");
		String found = RestCalls.post("FeeService/SearchFeeTransBpHd", "form", "{\"monthB\":\"4\",\"yearB\":\"2031\",\"bankCd\":\"S6F\"}");
		// The answer is a JSON array led by the status object, and its last element must be 1;
		// header 960502 of month 5 must not appear.
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"dataFeeTransBpHdId\":960501") && found.contains("45.5")
				&& !found.contains("960502") && found.endsWith(",1]"));
	}

	@Test
	public void twoAppAdjustmentSearchesInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		FeeService service = new FeeService();
		// Each call gets a fresh form, so only the service can set its process id.
		String[] ids = SameSecond.processIds(() -> {
			VwFeeTransAppPrepareForm form = new VwFeeTransAppPrepareForm();
			service.searchDataAdjApp(form, request, new HashMap<String, Object>());
			return form.getProcessId();
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
