/*
 * Saves a bank fee for 2031/07 and bank B91 twice, with different amounts, through saveFeeTransBp.
 * It then lists by the same year, month and bank to show that one row remains, holding the second
 * amount.
 */
package th.co.norvodor.model.service.ph31;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.DataFeeTransBpHdBean;
import th.co.norvodor.model.beanph3.form.DataFeeTransBpHdForm;

public class FeeBpAdjServiceTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
	}

	@Test
	public void savedFeeIsTheMonthsFeeOfTheBankAndASecondSaveReplacesIt() {
		FeeBpAdjService service = new FeeBpAdjService();
		DataFeeTransBpHdForm form = new DataFeeTransBpHdForm();
		form.setYearB("2031");
		form.setMonthB("07");
		form.setBankCd("B91");
		form.setFeeAmount(new BigDecimal("120.50"));
		assertTrue(service.saveFeeTransBp(form, "tester"));
		// The year, month and bank are the same as in the first save, so this one must replace
		// 120.50 rather than add a row.
		form.setFeeAmount(new BigDecimal("99"));
		assertTrue(service.saveFeeTransBp(form, "tester"));

		DataFeeTransBpHdForm crit = new DataFeeTransBpHdForm();
		crit.setYearB("2031");
		crit.setMonthB("07");
		crit.setBankCd("B91");
		List<DataFeeTransBpHdBean> rows = service.listDataFeeTransBpHd(crit);
		assertEquals(1, rows.size());
		// compareTo ignores scale, so a stored 99.00 still matches 99.
		assertEquals(0, new BigDecimal("99").compareTo(rows.get(0).getFeeAmount()));
	}
}
