/*
 * Saves estimated expenses on the import screen and reads them back through the
 * MoneyAllocateEstExpense search and its paging; one more test searches SplitStatement. Entries go
 * in as a jsonTableEntry array for a month and year, each entry giving a day and amounts. A later
 * save that includes the row's dataMoneyEstExpenseId refers to that existing row. All tests share
 * one admin session, so each uses its own month of 2031 or its own item name. column reads one
 * value straight from the database to check what a save wrote.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.forwardedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.beanph3.DataMoneyEstExpenseBean;
import th.co.norvodor.model.hibernate.HibernateUtil;

/** Estimated expenses entered on the import screen are listed by the search screen; statement searches count rows. */
public class MoneyAllocateEstExpenseTest {

	/**
	 * Built once in setUp; the single admin session is shared by every test.
	 */
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	@Test
	public void savedExpenseIsListedForItsMonth() throws Exception {
		// One row on 7 March 2031: cheque 10 plus cash 5 gives the total 15 checked below.
		mvc.perform(post("/financeph3/MoneyAllocateEstExpenseImport.html").session(session)
				.param("save", "Save").param("month", "3").param("year", "2031")
				.param("jsonTableEntry", "[{\"day\":\"7\",\"itemName\":\"financeph3 h5 rent\",\"bankAccountNo\":\"0021000001\","
						+ "\"chequeAmount\":\"10\",\"cashAccAmount\":\"5\",\"totalAmount\":\"15\"}]"))
				.andExpect(status().isOk());

		// Searching the same month must forward to the MoneyAllocateEstExpense JSP and list
		// exactly the saved row.
		MvcResult result = mvc.perform(post("/financeph3/MoneyAllocateEstExpense.html").session(session)
				.param("search", "Search").param("month", "3").param("year", "2031"))
				.andExpect(status().isOk())
				.andExpect(forwardedUrl("/WEB-INF/jsp/financeph3/MoneyAllocateEstExpense.jsp"))
				.andReturn();
		@SuppressWarnings("unchecked")
		List<DataMoneyEstExpenseBean> rows = (List<DataMoneyEstExpenseBean>) result.getModelAndView().getModel().get("resultList");
		assertEquals(1, rows.size());
		assertEquals("financeph3 h5 rent", rows.get(0).getItemName());
		assertEquals(0, rows.get(0).getTotalAmount().compareTo(new java.math.BigDecimal("15")));
	}

	@Test
	public void statementSearchCountsWithoutOrdering() throws Exception {
		// Only the type is checked: totalRow must be an Integer, and on failure the message prints
		// the value that came back.
		MvcResult result = mvc.perform(post("/financeph3/SplitStatement.html").session(session)
				.param("search", "Search").param("bankAccountNo", "0021000001"))
				.andExpect(status().isOk())
				.andReturn();
		Object total = result.getModelAndView().getModel().get("totalRow");
		assertTrue(String.valueOf(total), total instanceof Integer);
	}

	/**
	 * Returns the single value of a native query, or null when no row matches; uniqueResult throws
	 * if more than one row matches. The session is closed in finally.
	 */
	private static Object column(String sql) {
		org.hibernate.Session db = HibernateUtil.getCurrentSession();
		try {
			return db.createSQLQuery(sql).uniqueResult();
		} finally {
			HibernateUtil.closeSession(db);
		}
	}

	@Test
	public void resavedExpenseKeepsWhoCreatedIt() throws Exception {
		// The entry without its closing amount, so both saves reuse it and differ only in
		// totalAmount, 15 and then 20.
		String row = "\"day\":\"9\",\"itemName\":\"financeph3 h3 fuel\",\"bankAccountNo\":\"0021000001\",\"totalAmount\":\"";
		mvc.perform(post("/financeph3/MoneyAllocateEstExpenseImport.html").session(session)
				.param("save", "Save").param("month", "4").param("year", "2031").param("jsonTableEntry", "[{" + row + "15\"}]"))
				.andExpect(status().isOk());
		// Reads the generated id back by the item name used only in this test.
		Object id = column("select DATA_MONEY_EST_EXPENSE_ID from DATA_MONEY_EST_EXPENSE where ITEM_NAME = 'financeph3 h3 fuel'");

		// The second save sends that id, so it refers to the stored row; CREATED_BY must still
		// read admin afterwards.
		mvc.perform(post("/financeph3/MoneyAllocateEstExpenseImport.html").session(session)
				.param("save", "Save").param("month", "4").param("year", "2031")
				.param("jsonTableEntry", "[{\"dataMoneyEstExpenseId\":" + id + "," + row + "20\"}]"))
				.andExpect(status().isOk());

		assertEquals("admin", column("select CREATED_BY from DATA_MONEY_EST_EXPENSE where ITEM_NAME = 'financeph3 h3 fuel'"));
	}

	@Test
	public void pagingLinkShowsTheRowsPastTheFirstPage() throws Exception {
		Connection c = HibernateUtil.getConnection();
		try {
			// One row more than a page of 100 holds, in September 2031.
			PreparedStatement ps = c.prepareStatement("insert into data_money_est_expense (data_money_est_expense_id, bank_account_no, item_name,"
					+ " effective_date, total_amount) values (?, '0021000001', ?, date '2031-09-07', 1)");
			// Ids 960881 to 960981, each worth 1 and all dated 7 September 2031.
			for (int i = 1; i <= 101; i++) {
				ps.setInt(1, 960880 + i);
				ps.setString(2, "financeph3 expense " + i);
				ps.executeUpdate();
			}
			if (!c.getAutoCommit()) {
				c.commit();
			}
		} finally {
			HibernateUtil.closeConnection(c);
		}
		// The search is posted first; page 2 is then asked for by GET with p=2 and must hold
		// exactly one row.
		mvc.perform(post("/financeph3/MoneyAllocateEstExpense.html").session(session)
				.param("search", "Search").param("month", "9").param("year", "2031"))
				.andExpect(status().isOk());
		MvcResult page2 = mvc.perform(get("/financeph3/MoneyAllocateEstExpense.html").session(session).param("p", "2"))
				.andExpect(status().isOk())
				.andReturn();
		@SuppressWarnings("unchecked")
		List<DataMoneyEstExpenseBean> rows = (List<DataMoneyEstExpenseBean>) page2.getModelAndView().getModel().get("resultList");
		assertEquals(1, rows.size());
	}
}
