/*
 * Seeds payments and statements through JDBC for four accounts, one per test: A1 for the reconcile
 * list, A2 for phase-3 pairing and a status change, A3 for a split statement, and A4 for a split
 * payment. The tests read results through VwReconcileService and the rows helper. Amounts are
 * compared with compareTo, so differences in scale do not matter.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.form.DataStatementForm;
import th.co.norvodor.model.bean.view.VwDataReconcileSumDailyBean;
import th.co.norvodor.model.bean.view.VwReconcile;
import th.co.norvodor.model.beanph3.view.VwDataReconcileSummaryPh3Bean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.util.StatusUtil;

/**
 * The reconcile list's full outer join of payments and statements, with PKG_RECONCILE's counts and sums;
 * the phase-3 calculation's day summary and reconcile flags.
 */
public class VwReconcileServiceTest {

	/**
	 * Two consecutive midnights; payments fall on DAY1 only, while A1's statements fall on both
	 * days.
	 */
	private static final Timestamp DAY1 = Timestamp.valueOf("2026-03-02 00:00:00");
	private static final Timestamp DAY2 = Timestamp.valueOf("2026-03-03 00:00:00");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection()) {
			// Bank S4R and account A1 are fixed in the SQL, so each table row supplies only the
			// id, date, amount and type.
			PreparedStatement p = c.prepareStatement("insert into data_payment (transaction_id, bank_code, bank_account_no_init,"
					+ " payment_date, amount, transaction_type) values (?, 'S4R', 'A1', ?, ?, ?)");
			// Two credits, 100 and 50, and one debit, 30, all on DAY1.
			Object[][] payments = { { 940001, DAY1, 100, "C" }, { 940002, DAY1, 50, "C" }, { 940003, DAY1, 30, "D" } };
			for (Object[] row : payments) {
				for (int i = 0; i < row.length; i++) {
					// setObject lets Integer, Timestamp and String values go through the same
					// loop; parameter indexes start at one.
					p.setObject(i + 1, row[i]);
				}
				p.executeUpdate();
			}
			// A2 has one 80 payment against statements of 80 and 81, so one pair forms and the 81
			// is left over.
			c.createStatement().executeUpdate("insert into data_payment (transaction_id, bank_code, bank_account_no_init, payment_date,"
					+ " amount, transaction_type) values (940021, 'S4Q', 'A2', timestamp '2026-03-02 00:00:00', 80, 'C')");
			// A3 has a 200 payment with a 200 statement, 940032, which the split test breaks into
			// 120 and 80.
			c.createStatement().executeUpdate("insert into data_payment (transaction_id, bank_code, bank_account_no_init, payment_date,"
					+ " amount, transaction_type) values (940031, '004', 'A3', timestamp '2026-03-02 00:00:00', 200, 'C')");
			// A4 has a 100 prepared payment, which the split-payment test uses as parent of 60 and
			// 40.
			c.createStatement().executeUpdate("insert into data_payment (transaction_id, bank_code, bank_account_no_init, payment_date,"
					+ " amount, transaction_type, status_code) values (940041, '002', 'A4', timestamp '2026-03-02 00:00:00', 100, 'C', 'PREPARE')");
			c.createStatement().executeUpdate("insert into data_statement (data_statement_id, bank_code, account_no, effective_date,"
					+ " credit_amount, debit_credit) values (940032, '004', 'A3', timestamp '2026-03-02 00:00:00', 200, 'C')");
			c.createStatement().executeUpdate("insert into data_statement (data_statement_id, bank_code, account_no, effective_date,"
					+ " credit_amount) values (940022, 'S4Q', 'A2', timestamp '2026-03-02 00:00:00', 80), (940023, 'S4Q', 'A2', timestamp '2026-03-02 00:00:00', 81)");
			// A1's DAY1 key has a single 150 credit; DAY2 has a 70 credit and a 20 debit.
			PreparedStatement s = c.prepareStatement("insert into data_statement (data_statement_id, bank_code, account_no,"
					+ " effective_date, credit_amount, debit_amount) values (?, 'S4R', 'A1', ?, ?, ?)");
			Object[][] statements = { { 940011, DAY1, 150, null }, { 940012, DAY2, 70, null }, { 940013, DAY2, null, 20 } };
			for (Object[] row : statements) {
				for (int i = 0; i < row.length; i++) {
					s.setObject(i + 1, row[i]);
				}
				s.executeUpdate();
			}
		}
	}

	@Test
	public void listsEachKeyOfEitherSideWithItsCountsAndSums() {
		DataStatementForm form = new DataStatementForm();
		form.setBankCode("S4R");
		VwReconcileService service = new VwReconcileService();

		// Only A1 uses bank S4R and its rows fall on two days, giving two keys; DAY2 exists only
		// on the statement side, so it is listed only because of the full outer join.
		List<VwReconcile> list = service.listVwReconcilePaging(form, 1, 20);
		assertEquals(2, list.size());
		VwReconcile first = list.get(0), second = list.get(1);
		// Three payments, and the one debit is 940003's 30.
		assertEquals(3, first.getCountBp().intValue());
		assertEquals(1, first.getCountBpDebit().intValue());
		// Payment credits 100 + 50 = 150, matching DAY1's single 150 statement credit.
		assertEquals(0, new BigDecimal("150").compareTo(first.getSumBpCredit()));
		assertEquals(0, new BigDecimal("150").compareTo(first.getSumStCredit()));
		// DAY2 row: no payments and two statements, of which the debit is 20.
		assertEquals(0, second.getCountBp().intValue());
		assertEquals(2, second.getCountSt().intValue());
		assertEquals(0, new BigDecimal("20").compareTo(second.getSumStDebit()));

		form.setAccountNo("A1");
		form.setEffectiveDate(DAY2);
		// With bank, account and day set, the lookup narrows to the DAY2 key alone.
		List<VwReconcile> key = service.findVwReconcileByPk(form);
		assertEquals(1, key.size());
		assertEquals(2, key.get(0).getCountSt().intValue());
		List<DataStatementBean> day2 = service.searchDataStatement(form);
		assertEquals(2, day2.size());
		assertEquals(new BigDecimal("940013"), day2.get(0).getDataStatementId().stripTrailingZeros());
	}

	@Test
	public void calculatesTheAccountsDaySummaryPairsItsRowsThenChangesAStatus() throws Exception {
		DataStatementForm form = new DataStatementForm();
		form.setUpdatedBy("s4user");
		form.setBankAccountInList(java.util.Collections.singletonList("A2"));
		form.setEffectiveDateFrom(DAY1);
		form.setEffectiveDateTo(DAY1);
		VwReconcileService service = new VwReconcileService();
		// This calculation is what writes the A2 rows that are read from data_reconcile_trans
		// below.
		service.callUpdateDataReconcilePh3(form);

		List<VwDataReconcileSummaryPh3Bean> summary = service.listVwDataReconcileSummaryPh3(form);
		assertEquals(2, summary.size());
		// The payment side comes first and the statement side second.
		VwDataReconcileSummaryPh3Bean payments = summary.get(0), statements = summary.get(1);
		assertEquals("data_payment", payments.getReconcileName());
		assertEquals(1, payments.getCountBpCredit().intValue());
		assertEquals(0, new BigDecimal("80").compareTo(payments.getSumBpCredit()));
		assertEquals("data_statement", statements.getReconcileName());
		assertEquals(2, statements.getCountStCredit().intValue());
		// 161 = 80 + 81, the two statement credits of A2.
		assertEquals(0, new BigDecimal("161").compareTo(statements.getSumStCredit()));
		assertEquals("02", statements.getStatusCode());
		// One credit pair reconciled: the 80 payment with the 80 statement.
		assertEquals(1, statements.getCreditReconcileCount().intValue());

		String flags = "select reconcile_id, reconcile_flag from data_reconcile_trans where bank_account_no = 'A2' order by reconcile_id";
		// The paired rows get R and the unpaired 81 statement gets P.
		assertEquals("940021:R,940022:R,940023:P", rows(flags));
		form.setStatusCodeNew("W");
		// The colon-joined entry names statement 940023 with its table and account A2, and the new
		// status W comes from the form.
		service.executePkgChangeReconcileStatusEach("s4user", form, new String[] { "940023:data_statement:940023:A2" }, null);
		// Only 940023 changes; the pair keeps R.
		assertEquals("940021:R,940022:R,940023:W", rows(flags));
	}

	@Test
	public void reconcilesASplitStatementLineOnce() {
		DataStatementForm split = new DataStatementForm();
		// Identifies 940032 as the statement being split.
		split.setDataStatementId(new BigDecimal(940032));
		List<DataStatementBean> parts = new java.util.ArrayList<DataStatementBean>();
		// Two parts, 120 + 80, adding up to the original 200, on the same bank, account and day.
		for (String amount : new String[] { "120", "80" }) {
			DataStatementBean part = new DataStatementBean();
			part.setBankCode("004");
			part.setAccountNo("A3");
			part.setEffectiveDate(DAY1);
			part.setCreditAmount(new BigDecimal(amount));
			part.setDebitCredit("C");
			parts.add(part);
		}
		new DataStatementService().updateSplitStatement(parts, split, "s4user");

		DataStatementForm form = new DataStatementForm();
		form.setUpdatedBy("s4user");
		form.setBankAccountInList(java.util.Collections.singletonList("A3"));
		form.setEffectiveDateFrom(DAY1);
		form.setEffectiveDateTo(DAY1);
		VwReconcileService service = new VwReconcileService();
		service.callUpdateDataReconcilePh3(form);

		VwDataReconcileSummaryPh3Bean statements = service.listVwDataReconcileSummaryPh3(form).get(1);
		assertEquals("data_statement", statements.getReconcileName());
		// Two statement credits totalling 200: the parts are counted and 940032 itself is not,
		// which would otherwise give 3 and 400.
		assertEquals(2, statements.getCountStCredit().intValue());
		assertEquals(0, new BigDecimal("200").compareTo(statements.getSumStCredit()));
		// The status here is "01", against "02" in the A2 test, where a statement row stayed
		// unpaired.
		assertEquals("01", statements.getStatusCode());
	}

	@Test
	public void reconcilesASplitPaymentOnce() {
		for (String amount : new String[] { "60", "40" }) {
			DataPaymentBean part = new DataPaymentBean();
			part.setBankCode("002");
			part.setBankAccountNoInit("A4");
			part.setPaymentDate(DAY1);
			part.setAmount(new BigDecimal(amount));
			// Each part is tied to parent 940041, both through parentTransactionId and through the
			// id passed to the save.
			part.setParentTransactionId(new BigDecimal(940041));
			part.setStatusCode("PREPARE");
			part.setTransactionType("C");
			new DataTransformService().saveConslidateBillPaymentDetail(part, StatusUtil.getDataTransformLog(part), "s4user",
					new BigDecimal(940041), false);
		}

		DataStatementForm form = new DataStatementForm();
		form.setUpdatedBy("s4user");
		form.setAccountNo("A4");
		form.setEffectiveDateFrom(DAY1);
		form.setEffectiveDateTo(DAY1);
		VwReconcileService service = new VwReconcileService();
		// Phase 2 is given the single account number, not the account list that phase 3 uses.
		service.callUpdateDataReconcilePh2(form);

		VwDataReconcileSumDailyBean day = service.listVwDataReconcileSumDaily(form).get(0);
		// Two credits summing 100: the 60 and 40 parts without the 100 parent, which would
		// otherwise make 3 and 200.
		assertEquals(2, day.getCountBpCredit().intValue());
		assertEquals(0, new BigDecimal("100").compareTo(day.getSumBpCredit()));
	}

	/**
	 * Renders the query's first two columns as id:flag pairs joined by commas, in the order the
	 * query returns them; an empty result gives an empty string.
	 */
	private static String rows(String sql) throws Exception {
		StringBuilder out = new StringBuilder();
		try (Connection c = HibernateUtil.getConnection(); java.sql.ResultSet rows = c.createStatement().executeQuery(sql)) {
			while (rows.next()) {
				// A comma is added only once something has already been written.
				out.append(out.length() > 0 ? "," : "").append(rows.getString(1)).append(':').append(rows.getString(2));
			}
		}
		return out.toString();
	}
}
