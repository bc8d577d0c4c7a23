/*
 * Seeds one statement line and one downloaded payment for the same account and day with plain
 * JDBC, then calls the controller's search method directly, outside MockMvc. The statement line
 * has branch '0123' and no teller, and the payment has branch '123'. Both carry 500. The test
 * expects both rows back, each with priority 0. The seeded ids and the 2032 date keep these rows
 * apart from other data.
 */
package th.co.norvodor.controller.impph3;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.beanph3.VwCompareTRBStAmountBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.DateUtil;

/** Comparing the downloaded bill payments (TRB) of a day with the statement lines (ST) of the same account. */
public class DataCompareDownloadStatementTest {

	@Test
	@SuppressWarnings("unchecked")
	public void statementLineWithoutTellerIsPairedWithItsPayment() throws Exception {
		TestDatabase.bind();
		// Any current Hibernate session is closed before a separate connection is taken for the
		// raw inserts.
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			try (PreparedStatement ps = conn.prepareStatement("insert into DATA_STATEMENT (DATA_STATEMENT_ID, ACCOUNT_NO, EFFECTIVE_DATE, "
					+ "CREDIT_AMOUNT, SERVICE_BRANCH_NO, TELLER_NO) values (?, 'H5-CMP-01', DATE '2032-03-01', ?, '0123', ?)")) {
				ps.setLong(1, 885501L);
				ps.setBigDecimal(2, new BigDecimal("500"));
				// A null teller number is the case under test.
				ps.setNull(3, java.sql.Types.VARCHAR);
				ps.executeUpdate();
			}
			try (PreparedStatement ps = conn.prepareStatement("insert into DATA_PAYMENT_DL (DATA_PAYMENT_DL_ID, BANK_ACCOUNT_NO, PAYMENT_DATE, "
					+ "AMOUNT, BANK_BRANCH_NO) values (?, 'H5-CMP-01', DATE '2032-03-01', ?, '123')")) {
				ps.setLong(1, 885502L);
				ps.setBigDecimal(2, new BigDecimal("500"));
				ps.executeUpdate();
			}
			// Commits only when auto-commit is off, because JDBC throws if commit is called under
			// auto-commit. Either way the rows are committed before the search reads them.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			// The connection goes back through HibernateUtil even when an insert throws.
			HibernateUtil.closeConnection(conn);
		}
		DataTransformForm form = new DataTransformForm();
		form.setBankAccountNo("H5-CMP-01");
		form.setPaymentDate(DateUtil.toDate("01/03/2032"));
		Map<String, Object> model = new HashMap<String, Object>();

		// The controller fills the plain map as its model. The mock request has no session or
		// parameters.
		new DataCompareDownloadStatementController().search(form, model, new MockHttpServletRequest());

		List<VwCompareTRBStAmountBean> resultList = (List<VwCompareTRBStAmountBean>) model.get("resultList");
		// Two rows come back, one for the payment and one for the statement line.
		assertEquals(2, resultList.size());
		// Both rows must have priority 0. compareTo ignores scale, so 0 and 0.00 both pass.
		assertEquals(0, BigDecimal.ZERO.compareTo(resultList.get(0).getPriority()));
		assertEquals(0, BigDecimal.ZERO.compareTo(resultList.get(1).getPriority()));
	}
}
