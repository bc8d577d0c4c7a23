/*
 * Tests the IEDaily9 screen. The first test inserts and commits one registered-income header and
 * detail and one daily MDC header for the same account and day. It then calls executePKG and
 * checks the lists on the returned form. The second test checks that two searches get different
 * process ids. The helper exec runs a single update statement.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.SameSecond;
import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/**
 * The daily budget screen (IEDaily9) lists the day's registered income of account 0891000529 and
 * the day's MDC totals from the PKG_SCR_IE9 cursors.
 */
public class IEDaily9BudgetTest {

	@Test
	public void searchListsTheDaysIncomeAndMdcTotals() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			// The detail points at header 880201 through DATA_IE_REGISTER_INC_HEADER_ID. Both
			// headers use the account and day that the form's date range below selects.
			exec(conn, "insert into DATA_IE_REGISTER_INC_HEADER (DATA_IE_REGISTER_INC_HEADER_ID, BANK_ACCOUNT_NO, EFFECTIVE_DATE, "
					+ "TITLE_NAME, ACCOUNT_TYPE_CODE) values (880201, '0891000529', DATE '2031-03-04', 'S2 INCOME', 'A1')");
			exec(conn, "insert into DATA_IE_REGISTER_INC_DETAIL (DATA_IE_REGISTER_INC_DETAIL_ID, DATA_IE_REGISTER_INC_HEADER_ID, "
					+ "ITEM_NAME, AMOUNT) values (880202, 880201, 'S2 PREMIUM', 1234.5)");
			exec(conn, "insert into DATA_IE_DAILY_MDC_HEADER (DATA_IE_DAILY_MDC_HEADER_ID, BANK_ACCOUNT_NO, EFFECTIVE_DATE, "
					+ "MEDIA_TYPE_CODE, TOTAL_AMOUNT, TOTAL_FEE_AMOUNT, TOTAL_COUNT) values (880203, '0891000529', DATE '2031-03-04', 'S2M', 500, 20, 3)");
			// Commits only when the connection is not in auto-commit, so that the rows are
			// committed before the controller reads them.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		DataTransformForm form = new DataTransformForm();
		form.setPaymentDateFrom(DateUtil.toDate("04/03/2031"));
		form.setPaymentDateTo(DateUtil.toDate("04/03/2031"));

		DataTransformForm lists = new IEDaily9Controller().executePKG(form);

		assertEquals(1, lists.getDataInc0529().size());
		assertEquals("S2 PREMIUM", lists.getDataInc0529().get(0).getItemName());
		// BigDecimal compareTo is used so that a different scale, such as 1234.50, still counts as
		// equal.
		assertEquals(0, new BigDecimal("1234.5").compareTo(lists.getDataInc0529().get(0).getAmount()));
		assertEquals(1, lists.getDataMDC().size());
		// The expected direct total, 480, is the inserted TOTAL_AMOUNT of 500 less the
		// TOTAL_FEE_AMOUNT of 20.
		assertEquals(0, new BigDecimal("480").compareTo(lists.getDataMDC().get(0).getTotalDirect()));
		// No expense rows were inserted, so the expense list must be empty.
		assertTrue(lists.getDataExp1774().isEmpty());
	}

	@Test
	public void twoSearchesInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		// The same request, with accountNoList 0529, is passed to every search the lambda runs.
		request.addParameter("accountNoList", "0529");
		IEDaily9Controller controller = new IEDaily9Controller();
		String[] ids = SameSecond.processIds(() -> {
			DataTransformForm form = new DataTransformForm();
			form.setPaymentDateFrom(DateUtil.toDate("01/12/2026"));
			form.setPaymentDateTo(DateUtil.toDate("02/12/2026"));
			controller.search(form, new HashMap<String, Object>(), request);
			return form.getProcessId();
		});

		// The first two process ids that SameSecond.processIds returns must differ.
		assertNotEquals(ids[0], ids[1]);
	}

	/**
	 * Prepares and runs one update statement on the given connection, and closes the statement
	 * without committing.
	 */
	private static void exec(Connection conn, String sql) throws Exception {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.executeUpdate();
		}
	}
}
