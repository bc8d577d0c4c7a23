/*
 * Saves payments through HibernateUtil and checks DataTransformService's filtered count, paging,
 * lookup by id, created-date filter and delete. The three setup payments share the
 * application-number prefix DTS-, which the filter form uses to skip other rows in the database.
 */
package th.co.norvodor.model.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.hibernate.HibernateUtil;

public class DataTransformServiceTest {

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		// Amounts are saved out of order (300, 100, 200), so the page test shows that rows are
		// ordered by amount and not by insertion.
		for (String amount : new String[] { "300", "100", "200" }) {
			DataPaymentBean payment = new DataPaymentBean();
			payment.setApplicationNo("DTS-" + amount);
			payment.setAmount(new BigDecimal(amount));
			payment.setCreatedDate(new Date());
			HibernateUtil.save(payment);
		}
	}

	@Test
	public void countsAndPagesTheFilteredPaymentsByAmount() {
		DataTransformService service = new DataTransformService();
		DataTransformForm form = new DataTransformForm();
		// Only a prefix is given, and the count of 3 shows that the filter matches the start of
		// the application number.
		form.setApplicationNo("DTS-");

		assertEquals(Integer.valueOf(3), service.countDataTransform(form));
		// Page 2 with one row per page: amounts sorted in either direction put 200 second, while
		// insertion order would put 100 there.
		List<DataPaymentBean> secondPage = service.listDataTransformPaging(form, 2, 1);
		assertEquals(1, secondPage.size());
		assertEquals(0, new BigDecimal("200").compareTo(secondPage.get(0).getAmount()));
		// Passes the id from the page back through the lookup by id.
		DataPaymentBean found = service.findDataTransformById(secondPage.get(0).getTransactionId());
		assertEquals("DTS-200", found.getApplicationNo());
	}

	@Test
	public void createdDateFilterMatchesTheDayWhateverTheTime() {
		DataTransformService service = new DataTransformService();
		DataTransformForm form = new DataTransformForm();
		form.setApplicationNo("DTS-");
		// new Date() includes a time of day, yet all three rows match, so the filter compares the
		// calendar day.
		form.setCreatedDate(new Date());
		assertEquals(Integer.valueOf(3), service.countDataTransform(form));
		// Exactly 24 hours earlier falls on the previous day, which none of the rows has.
		form.setCreatedDate(new Date(System.currentTimeMillis() - 24L * 3600 * 1000));
		assertEquals(Integer.valueOf(0), service.countDataTransform(form));
	}

	@Test
	public void deletingAPaymentLeavesTheBankAndStatusAnotherPaymentShows() {
		DataTransformService service = new DataTransformService();
		BigDecimal[] ids = new BigDecimal[2];
		for (int i = 0; i < ids.length; i++) {
			DataPaymentBean payment = new DataPaymentBean();
			payment.setApplicationNo("DEL-PAY-" + i);
			// Both payments point at bank 002 and status PREPARE, so deleting one must leave those
			// shared rows for the other.
			payment.setBankCode("002");
			payment.setStatusCode("PREPARE");
			payment.setCreatedDate(new Date());
			// save returns the stored bean, and its generated transaction id is kept for the
			// lookups below.
			ids[i] = ((DataPaymentBean) HibernateUtil.save(payment)).getTransactionId();
		}
		service.delete(service.findDataTransformById(ids[0]));

		DataPaymentBean other = service.findDataTransformById(ids[1]);
		assertEquals("002", other.getMstBankBean().getBankCode());
		assertEquals("PREPARE", other.getDataStatusBean().getStatusCode());
	}
}
