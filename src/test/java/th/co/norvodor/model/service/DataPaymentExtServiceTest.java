/*
 * Seeds one MPOS row and two pay-in rows under the data group GROUP, plus a payment row in group
 * 920101, over a raw connection from HibernateUtil. The tests then run the two transform calls and
 * read the results back with the paged list and search calls. The first test expects the MPOS row
 * and a single pay-in row in the group afterwards, and checks the MPOS row's account, net amount
 * and date. The second checks that search returns DataPaymentExtBean instances carrying the seeded
 * id and account.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.DataPaymentExtBean;
import th.co.norvodor.model.beanph3.form.DataPaymentExtForm;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.stubs.plsql.support.Db;
import th.co.norvodor.util.DateUtil;

public class DataPaymentExtServiceTest {

	private static final BigDecimal GROUP = new BigDecimal("920001");

	@BeforeClass
	public static void setUp() throws Exception {
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection c = HibernateUtil.getConnection();
		try {
			Db.update(c, "insert into mtl_wkmps00 (mpsid, mpos_id, data_group_id, mpsacc, mpspdt, mpsamt, mpsemt, mpstmt, mpsmer, mpspol)"
					+ " values ('M1', 920001, ?, 'ACC-920', 20310305, 1000, 20, 1.4, 'MER9', 'POL-920')", GROUP);
			Db.update(c, "insert into mtl_mt01f1 (mt01f1_id, data_group_id, m1acct, m1amnt, m1effd, m1rnno) values (920001, ?, 'ACC-921', 500, 20310306, 7)", GROUP);
			// This pay-in row is dated 20310410, outside the 1 to 31 March 2031 form range, so
			// only the 500 row is expected next to the MPOS row, for two rows in all.
			Db.update(c, "insert into mtl_mt01f1 (mt01f1_id, data_group_id, m1acct, m1amnt, m1effd, m1rnno) values (920002, ?, 'ACC-921', 800, 20310410, 8)", GROUP);
			Db.update(c, "insert into data_payment_ext (data_payment_ext_id, data_group_id, bank_account_no, amount, payment_date)"
					+ " values (920101, 920101, 'ACC-922', 300, DATE '2031-03-07')");
		} finally {
			HibernateUtil.closeConnection(c);
		}
	}

	@Test
	public void mposAndPayinLoadRowsOfTheGroupBecomeItsPaymentRows() throws Exception {
		DataPaymentExtService service = new DataPaymentExtService();
		DataPaymentExtForm form = new DataPaymentExtForm();
		form.setDataGroupId(GROUP);
		// The date range reaches only callTransformDataPayin, the one call given the form.
		form.setPaymentDateFrom(DateUtil.toDate("01/03/2031", "dd/MM/yyyy"));
		form.setPaymentDateTo(DateUtil.toDate("31/03/2031", "dd/MM/yyyy"));

		service.callTransformDataMPOS(GROUP, "tester");
		service.callTransformDataPayin(GROUP, "tester", form);

		DataPaymentExtForm crit = new DataPaymentExtForm();
		crit.setDataGroupId(GROUP);
		List<DataPaymentExtBean> rows = service.listDataPaymentExtPage(crit, 1, 10);
		assertEquals(2, rows.size());
		// Row order is not fixed, so the MPOS row is picked by its data source and the pay-in row
		// is taken as the other one.
		DataPaymentExtBean mpos = "MPOS".equals(rows.get(0).getDataSource()) ? rows.get(0) : rows.get(1);
		assertEquals("ACC-920", mpos.getBankAccountNo());
		// compareTo ignores scale, so 978.6 matches however many decimals come back, where
		// BigDecimal.equals would not.
		assertEquals(0, new BigDecimal("978.6").compareTo(mpos.getNetAmount()));
		assertEquals("05/03/2031", DateUtil.toFormatString(mpos.getPaymentDate(), "dd/MM/yyyy"));
		DataPaymentExtBean payin = rows.get(0) == mpos ? rows.get(1) : rows.get(0);
		assertEquals(0, new BigDecimal("500").compareTo(payin.getAmount()));
	}

	/** The branch-office payment list (As400PaymentBrchOff search) reads its page's rows as payment beans. */
	@Test
	public void pagedSearchRowsReadAsTheirPaymentBeans() {
		DataPaymentExtForm crit = new DataPaymentExtForm();
		crit.setDataGroupId(new BigDecimal("920101"));

		List<DataPaymentExtBean> rows = new DataPaymentExtService().searchDataPaymentExt(crit, 1, 10);

		DataPaymentExtBean row = rows.get(0);
		// The exact class is compared, so a row of any other type, even a subclass, fails.
		assertEquals(DataPaymentExtBean.class, row.getClass());
		assertEquals(0, new BigDecimal("920101").compareTo(row.getDataPaymentExtId()));
		assertEquals("ACC-922", row.getBankAccountNo());
	}
}
