/*
 * Seeds five type-O application rows in preset statuses and one credit letter master row. Each
 * test then drives one DataTypeoAppService flow and reads the result back through the service's
 * finders or a direct count. Apart from the shared master row, each test works on its own
 * transaction ids: S4T1 and S4T2, then 940403 through 940407. 940406 and 940407 are never seeded
 * and come only from savePayBackPolicy.
 */
package th.co.norvodor.model.service.ph31;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.DataTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoAppForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterDForm;
import th.co.norvodor.model.beanph3.form.VwTypeoCreditLetterHForm;
import th.co.norvodor.model.beanph3.form.VwTypeoMatchingDForm;
import th.co.norvodor.model.beanph3.view.VwTypeoCreditLetterHBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingDBean;
import th.co.norvodor.model.beanph3.view.VwTypeoMatchingHBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/**
 * Type-O applications through PKG_TYPEO_APP: sending them to finance (the job of the process id, its details and the
 * applications' status) and their credit-card refund letter (its type and team, as the letter search and cancel read them;
 * a cancel of some of its lines gives their applications back the status they had; an application saved twice on the pay-back
 * page is one line of it); an FPO receive of an application saved twice moves it as the views read it.
 */
public class DataTypeoAppServiceTest {

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.getCurrentSession().close();
		try (Connection c = HibernateUtil.getConnection()) {
			// S4T1 and S4T2 start in MATCHED2 for the send to finance. 940403 starts in
			// SENT_FINANCE, and 940404 and 940405 in FINANCE_RECEIVE, so the cancel test can check
			// that a cancelled line returns to FINANCE_RECEIVE.
			c.createStatement().executeUpdate("insert into data_typeo_app (data_typeo_app_id, transaction_id, data_source, status_code)"
					+ " values (940401, 'S4T1', 'data_payment', 'MATCHED2'), (940402, 'S4T2', 'data_payment', 'MATCHED2'),"
					+ " (940403, '940403', 'data_payment', 'SENT_FINANCE'), (940404, '940404', 'data_payment', 'FINANCE_RECEIVE'),"
					+ " (940405, '940405', 'data_payment', 'FINANCE_RECEIVE')");
			// Letter type 1 is read back below as the letter's type, and team 1 is the team the
			// letter search filters on.
			c.createStatement().executeUpdate("insert into mst_credit_letter (credit_letter_id, credit_letter_name, credit_letter_type, team_id)"
					+ " values (940401, 'Refund letter', 1, 1)");
		}
	}

	@Test
	public void opensTheJobOfTheSentApplications() throws Exception {
		VwTypeoAppForm first = new VwTypeoAppForm(), second = new VwTypeoAppForm();
		first.setTransactionId("S4T1");
		second.setTransactionId("S4T2");
		DataTypeoAppService service = new DataTypeoAppService();
		// The first argument, "7", is read back as the job's to-team id. The returned process id
		// is the key the job is found by.
		BigDecimal processId = service.sendFinanceProcessNew("7", 1, Arrays.asList(first, second), "s4user", null);

		List<VwTypeoMatchingHBean> jobs = service.findDataTypeOMatchingHByProcessId(processId);
		assertEquals(1, jobs.size());
		assertEquals("SENT_FINANCE", jobs.get(0).getStatusCode());
		// One job header covers both applications, so its detail count is 2.
		assertEquals(Integer.valueOf(2), jobs.get(0).getDetailsCount());
		assertEquals(7, jobs.get(0).getToTeamId().intValue());
		// The LIKE pattern matches only the two seeded S4T rows, and both must now be
		// SENT_FINANCE, the same status as the job.
		try (Connection c = HibernateUtil.getConnection(); ResultSet rows = c.createStatement().executeQuery(
				"select count(*) from data_typeo_app where transaction_id like 'S4T%' and status_code = 'SENT_FINANCE'")) {
			rows.next();
			assertEquals(2, rows.getInt(1));
		}
	}

	@Test
	public void opensALetterOfTheUsersTeamThatCanBeCancelled() throws Exception {
		VwTypeoMatchingDBean app = new VwTypeoMatchingDBean();
		app.setTransactionId("940403");
		app.setDataSource("data_payment");
		DataTypeoAppService service = new DataTypeoAppService();
		// The first argument, 0, is read back below as the letter's payment mode.
		BigDecimal processId = service.createTypeoCreditLetterProcess(0, Arrays.asList(app), "admin", "admin");

		VwTypeoCreditLetterHForm team = new VwTypeoCreditLetterHForm();
		team.setLetterTeamId(BigDecimal.ONE);
		VwTypeoCreditLetterHBean letter = null;
		// The team search can also return letters made by the other tests, so the loop keeps only
		// the row whose process id matches. If nothing matches, letter stays null and the asserts
		// below fail.
		for (VwTypeoCreditLetterHBean row : service.listVwTypeOCreditLetterHPaging(team, 1, 50)) {
			letter = processId.compareTo(row.getProcessId()) == 0 ? row : letter;
		}
		assertEquals(1, letter.getLetterType().intValue());
		assertEquals(0, letter.getPaymentMode().intValue());

		VwTypeoCreditLetterDForm detail = new VwTypeoCreditLetterDForm();
		detail.setTransactionId("940403");
		detail.setDataSource("data_payment");
		// The letter's only line is cancelled, and the header is expected to read CANCEL. Compare
		// the next test, where cancelling some of the lines leaves the header in WAIT_APPROVE.
		service.cancelCreditLetter(Arrays.asList(detail), "admin", letter.getDataTypeoCreditLetterHId());
		assertEquals("CANCEL", service.findDataTypeOCreditLetterHById(letter.getDataTypeoCreditLetterHId()).get(0).getStatusCode());
	}

	@Test
	public void cancelGivesTheCancelledLinesTheirStatusBack() throws Exception {
		VwTypeoMatchingDBean kept = new VwTypeoMatchingDBean(), cancelled = new VwTypeoMatchingDBean();
		kept.setTransactionId("940404");
		kept.setDataSource("data_payment");
		cancelled.setTransactionId("940405");
		cancelled.setDataSource("data_payment");
		DataTypeoAppService service = new DataTypeoAppService();
		// Both FINANCE_RECEIVE applications go on one letter, which moves them to CREDIT_LETTER,
		// as the check on the kept line shows.
		BigDecimal processId = service.createTypeoCreditLetterProcess(1, Arrays.asList(kept, cancelled), "admin", "admin");
		BigDecimal letterId = service.findDataTypeOCreditLetterHByProcessId(processId).get(0).getDataTypeoCreditLetterHId();

		VwTypeoCreditLetterDForm line = new VwTypeoCreditLetterDForm();
		line.setTransactionId("940405");
		line.setDataSource("data_payment");
		// Only 940405 is cancelled: it must return to FINANCE_RECEIVE, its seeded status, while
		// 940404 stays in CREDIT_LETTER.
		service.cancelCreditLetter(Arrays.asList(line), "admin", letterId);
		assertEquals("FINANCE_RECEIVE", service.findVwTypeoAppById(new BigDecimal("940405")).getStatusCode());
		assertEquals("CREDIT_LETTER", service.findVwTypeoAppById(new BigDecimal("940404")).getStatusCode());
		assertEquals("WAIT_APPROVE", service.findDataTypeOCreditLetterHById(letterId).get(0).getStatusCode());
	}

	@Test
	public void aLetterListsAnApplicationSavedTwiceOnce() throws Exception {
		DataTypeoAppForm app = new DataTypeoAppForm();
		app.setTransactionId("940406");
		app.setDataSource("data_payment");
		app.setStatusCode("FINANCE_RECEIVE");
		app.setTypeoNetAmount(new BigDecimal("406.57"));
		DataTypeoAppService service = new DataTypeoAppService();
		// The same application is saved twice. The letter made from it must still hold one detail
		// line and total 406.57, not 406.57 × 2 = 813.14.
		service.savePayBackPolicy(app, Arrays.asList(app), "admin");
		service.savePayBackPolicy(app, Arrays.asList(app), "admin");
		VwTypeoMatchingDBean line = new VwTypeoMatchingDBean();
		line.setTransactionId("940406");
		line.setDataSource("data_payment");
		BigDecimal processId = service.createTypeoCreditLetterProcess(0, Arrays.asList(line), "admin", "admin");

		VwTypeoCreditLetterHBean letter = service.findDataTypeOCreditLetterHByProcessId(processId).get(0);
		assertEquals(0, new BigDecimal("406.57").compareTo(letter.getTotalAmount()));
		assertEquals(0, new BigDecimal("406.57").compareTo(letter.getTotalTypeoNetAmount()));
		assertEquals(1, service.findDataTypeOCreditLetterDByHId(letter.getDataTypeoCreditLetterHId()).size());
	}

	@Test
	public void anFpoReceiveOfAnApplicationSavedTwiceTakes() throws Exception {
		DataTypeoAppForm app = new DataTypeoAppForm();
		app.setTransactionId("940407");
		app.setDataSource("data_payment");
		app.setStatusCode("SENT_MATCHED2");
		DataTypeoAppService service = new DataTypeoAppService();
		// Saved twice, as in the letter test above; the receive must still move the application,
		// which reads back as FPO_RECEIVE.
		service.savePayBackPolicy(app, Arrays.asList(app), "admin");
		service.savePayBackPolicy(app, Arrays.asList(app), "admin");
		VwTypeoMatchingDForm row = new VwTypeoMatchingDForm();
		row.setTransactionId("940407");
		row.setDataSource("data_payment");
		service.receiveFPO(Arrays.asList(row), "admin");
		assertEquals("FPO_RECEIVE", service.findVwTypeoAppById(new BigDecimal("940407")).getStatusCode());
	}
}
