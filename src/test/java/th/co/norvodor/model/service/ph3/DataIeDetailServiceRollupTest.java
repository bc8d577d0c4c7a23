/*
 * Seeds three income register headers on one account and day, then reads them through the
 * manual-flag search and checks the order and totals of its detail and subtotal rows. The rows go
 * in through a plain JDBC prepared statement in the class set-up, and the search is filtered by
 * the same account and day.
 */
package th.co.norvodor.model.service.ph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.view.VwDataIeDetailFlagBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** The income/expense summary's GROUP BY ROLLUP: detail rows, then the subtotal rows of each level. */
public class DataIeDetailServiceRollupTest {

	private static final Timestamp DAY = Timestamp.valueOf("2026-04-07 00:00:00");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		// Closes the current Hibernate session before the seed rows are written through a plain
		// connection.
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection()) {
			PreparedStatement p = c.prepareStatement("insert into data_ie_register_inc_header (data_ie_register_inc_header_id,"
					+ " bank_account_no, effective_date, title_name, source, total_amount, total_cash_amount) values (?, 'S4IE', ?, ?, 'G', ?, 0)");
			// Each row gives the id, effective date, title name and total amount in parameter
			// order. T1 totals 100 and T2's two headers total 40 + 60 = 100, so the grand total is
			// 200.
			Object[][] rows = { { 940101, DAY, "T1", 100 }, { 940102, DAY, "T2", 40 }, { 940103, DAY, "T2", 60 } };
			for (Object[] row : rows) {
				for (int i = 0; i < row.length; i++) {
					p.setObject(i + 1, row[i]);
				}
				p.executeUpdate();
			}
		}
	}

	@Test
	public void listsTheTitlesThenTheirSubtotals() {
		DataTransformForm form = new DataTransformForm();
		form.setBankAccountNo("S4IE");
		form.setEffectiveDate(DAY);

		List<VwDataIeDetailFlagBean> rows = new DataIeDetailService().searchVwDataIeDetailManualFlag(form, "admin", "1");
		// Three seed headers come back as five rows. Row 0 is title T1, row 1 sums 100, and row 2
		// is group G with no title summing 200. Row 4 has no field type and also sums 200.
		assertEquals(5, rows.size());
		assertEquals("T1", rows.get(0).getTitleName());
		assertEquals(0, new BigDecimal("100").compareTo(rows.get(1).getSumTotal()));
		assertEquals("G", rows.get(2).getGroupType());
		assertNull(rows.get(2).getTitleName());
		assertEquals(0, new BigDecimal("200").compareTo(rows.get(2).getSumTotal()));
		assertNull(rows.get(4).getFieldType());
		assertEquals(0, new BigDecimal("200").compareTo(rows.get(4).getSumTotal()));
	}
}
