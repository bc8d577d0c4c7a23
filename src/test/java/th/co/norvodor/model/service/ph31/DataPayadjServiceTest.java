/*
 * Seeds one payadj matching header in FINANCE_RECEIVE status with a single detail row for
 * transaction 900001. It then reads that header's detail rows back through
 * listVwTypeOMatchingDNoPaging and checks that the first row is the view bean and carries the
 * seeded header and transaction ids.
 */
package th.co.norvodor.model.service.ph31;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.VwPayadjMatchingDForm;
import th.co.norvodor.model.beanph3.view.VwPayadjMatchingDBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;

public class DataPayadjServiceTest {

	private static final BigDecimal HEADER = new BigDecimal("930001");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			// The header row goes in before its detail row, which points back to it through
			// data_payadj_matching_hid.
			Db.update(c, "insert into data_payadj_matching_h (data_payadj_matching_h_id, status_code) values (?, 'FINANCE_RECEIVE')", HEADER);
			Db.update(c, "insert into data_payadj_matching_d (data_payadj_matching_hid, transaction_id) values (?, 900001)", HEADER);
		} finally {
			// The connection is handed back through HibernateUtil even when an insert fails.
			HibernateUtil.closeConnection(c);
		}
	}

	/** CancelFinanceByHId reads the detail rows of the chosen headers through this list. */
	@Test
	public void detailRowsOfTheHeadersReadAsTheirViewRows() {
		VwPayadjMatchingDForm form = new VwPayadjMatchingDForm();
		// Only the seeded header id is in the list, so the rows returned are that header's
		// details.
		form.setListOfdataPayadjMatchingHId(Arrays.asList(HEADER));

		List<VwPayadjMatchingDBean> rows = new DataPayadjService().listVwTypeOMatchingDNoPaging(form);

		VwPayadjMatchingDBean row = rows.get(0);
		// An exact class check: a subclass or another bean with the same getters would fail it.
		assertEquals(VwPayadjMatchingDBean.class, row.getClass());
		// compareTo is used rather than equals because BigDecimal.equals also compares scale, so
		// 930001 and 930001.0 would not be equal.
		assertEquals(0, HEADER.compareTo(row.getDataPayadjMatchingHId()));
		assertEquals(0, new BigDecimal("900001").compareTo(row.getTransactionId()));
	}
}
