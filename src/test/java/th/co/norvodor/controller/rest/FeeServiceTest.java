package th.co.norvodor.controller.rest;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Bill payment fee headers of a month, year and bank. */
public class FeeServiceTest {

	@Test
	public void feeHeadersOfTheMonthAreListed() throws Exception {
		RestCalls.sql("INSERT INTO DATA_FEE_TRANS_BP_HD (DATA_FEE_TRANS_BP_HD_ID, BANK_CD, FEE_AMOUNT, MONTH_B, YEAR_B) VALUES (960501, 'S6F', 45.5, '4', '2031')");
		RestCalls.sql("INSERT INTO DATA_FEE_TRANS_BP_HD (DATA_FEE_TRANS_BP_HD_ID, BANK_CD, FEE_AMOUNT, MONTH_B, YEAR_B) VALUES (960502, 'S6F', 12, '5', '2031')");
		String found = RestCalls.post("FeeService/SearchFeeTransBpHd", "form", "{\"monthB\":\"4\",\"yearB\":\"2031\",\"bankCd\":\"S6F\"}");
		assertTrue(found, found.startsWith("[{\"statusFlag\":1") && found.contains("\"dataFeeTransBpHdId\":960501") && found.contains("45.5")
				&& !found.contains("960502") && found.endsWith(",1]"));
	}
}
