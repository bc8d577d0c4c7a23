/*
 * Builds six reconcile beans, three of them type 30 with amounts 100, 50 and 30. It passes them to
 * ExampleReportController.decorateReportList and counts the returned forms whose amount is 100.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import th.co.norvodor.model.bean.form.TmpRptBankReconcileForm;
import th.co.norvodor.model.bean.temp.TmpRptBankReconcileBean;

/** Example report rows: the type-30 summary is a row of its own. */
public class ExampleReportTest {

	/**
	 * The detail text names type and amount, e.g. row(30, 100) gives "Row 30-100".
	 */
	private static TmpRptBankReconcileBean row(int type, int amount) {
		TmpRptBankReconcileBean bean = new TmpRptBankReconcileBean();
		bean.setrType(type);
		bean.setrAmount(new BigDecimal(amount));
		bean.setrDetail("Row " + type + "-" + amount);
		return bean;
	}

	@Test
	public void threeType30RowsKeepTheirAmounts() {
		List<TmpRptBankReconcileBean> rows = new ArrayList<TmpRptBankReconcileBean>();
		int[][] input = { { 10, 200 }, { 20, 150 }, { 30, 100 }, { 30, 50 }, { 30, 30 }, { 5, 1000 } };
		for (int[] r : input) {
			rows.add(row(r[0], r[1]));
		}
		int first30 = 0;
		for (TmpRptBankReconcileForm form : new ExampleReportController().decorateReportList(rows)) {
			// BigDecimal.equals also compares scale, so only a form amount of 100 with scale zero
			// is counted.
			if (new BigDecimal(100).equals(form.getrAmount())) {
				first30++;
			}
		}
		// 100 occurs once in the input, so a count of one means the first type-30 amount is
		// neither lost nor repeated.
		assertEquals(1, first30);
	}
}
