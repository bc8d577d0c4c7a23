/*
 * Tests the income and expense register screens and the AS400 fee list through the dispatcher. All
 * tests share one MockMvc and one admin session set up in setUp. They post saves, then read
 * results either from a later request's model or straight from the database through query. Each
 * test uses its own title or account, so it finds its own rows no matter what earlier tests have
 * saved.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.beanph3.DataAs400FeeBean;
import th.co.norvodor.model.beanph3.view.VwIeDataRegisterBean;

/** The income/expense register entry and its list, and the AS400 fee list, through the dispatcher to the H2 schema. */
public class IERegisterControllerTest {

	/**
	 * Built once in setUp and shared by all tests, like the admin session below it.
	 */
	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void savedIncomeIsListedByItsGroup() throws Exception {
		// The income table has one filled row and an empty object. Only one row must come back in
		// the listing, so the empty object does not become a register row.
		MvcResult saved = mvc.perform(post("/financeph3/IERegisterImport.html").session(session)
				.param("save", "Save").param("effectiveDate", "17/12/2026").param("accountTypeCode", "N")
				.param("jsonTableIncome", "[{\"bankAccountNo\":\"0021000001\",\"titleName\":\"financeph3 income\","
						+ "\"reportFlag\":\"Y\",\"itemName\":\"financeph3 item\",\"amount\":100.50},{}]")
				.param("jsonTableExpense", "[]"))
				.andExpect(status().is3xxRedirection()).andReturn();
		String url = saved.getResponse().getRedirectedUrl();
		assertTrue(url, url.startsWith("/financeph3/IERegister.html?datagroupId="));
		// Keeps only the digits of the datagroupId parameter from the redirect URL, which are then
		// passed to the list request.
		String group = url.replaceAll("^.*datagroupId=(\\d+).*$", "$1");

		MvcResult listed = mvc.perform(get("/financeph3/IERegister.html").session(session).param("datagroupId", group))
				.andExpect(status().isOk()).andReturn();
		List<VwIeDataRegisterBean> rows = (List<VwIeDataRegisterBean>) listed.getModelAndView().getModel().get("resultList");
		assertEquals(1, rows.size());
		assertEquals("financeph3 income", rows.get(0).getTitleName());
		assertEquals(0, new java.math.BigDecimal("100.50").compareTo(rows.get(0).getTotalAmount()));
	}

	@Test
	public void resavedExpenseKeepsItsCreatorAndCountsARowWithoutAmount() throws Exception {
		// The first save has no header id, so it creates the header, and the query below then
		// finds that header by its title.
		mvc.perform(post("/financeph3/IERegisterExpenseImport.html").session(session).param("save", "Save")
				.param("bankAccountNo", "0021000001").param("effectiveDate", "18/12/2026").param("titleName", "h5 resaved")
				.param("jsonTableEntry", "[{\"itemName\":\"fee\",\"amount\":5}]"));
		String id = query("SELECT DATA_IE_REGISTER_EXP_HEADER_ID FROM DATA_IE_REGISTER_EXP_HEADER WHERE TITLE_NAME = ?", "h5 resaved");
		// The resave sends the header id back, along with a second entry that has an item name but
		// no amount.
		mvc.perform(post("/financeph3/IERegisterExpenseImport.html").session(session).param("save", "Save")
				.param("dataIeRegisterExpHeaderId", id).param("bankAccountNo", "0021000001").param("effectiveDate", "18/12/2026")
				.param("titleName", "h5 resaved").param("jsonTableEntry", "[{\"itemName\":\"fee\",\"amount\":5},{\"itemName\":\"note\"}]"));

		// After the resave, CREATED_BY is still admin and TOTAL_COUNT is 2, so the row without an
		// amount is counted.
		assertEquals("admin 2", query("SELECT CREATED_BY || ' ' || TOTAL_COUNT FROM DATA_IE_REGISTER_EXP_HEADER WHERE DATA_IE_REGISTER_EXP_HEADER_ID = ?", id));
	}

	@Test
	public void replacementOfACancelledExpenseRefersToItsPaymentNo() throws Exception {
		String row = "{\"bankAccountNo\":\"0021000001\",\"titleName\":\"h5 cancelled\",\"reportFlag\":\"N\",\"itemName\":\"x\",\"amount\":40}";
		// The expense table holds one filled row plus an empty object, in the same way as the
		// income save above.
		mvc.perform(post("/financeph3/IERegisterImport.html").session(session).param("save", "Save").param("effectiveDate", "18/12/2026")
				.param("accountTypeCode", "N").param("jsonTableIncome", "[]").param("jsonTableExpense", "[" + row + ",{}]"))
				.andExpect(status().is3xxRedirection());
		String id = query("SELECT DATA_IE_REGISTER_EXP_HEADER_ID FROM DATA_IE_REGISTER_EXP_HEADER WHERE TITLE_NAME = ?", "h5 cancelled");
		// Cancel save is posted for the saved header with the same row data. The assertions below
		// expect a payment number on that header and a new header whose
		// REF_IE_REGISTER_EXP_HEADER_ID points back to it.
		mvc.perform(post("/financeph3/IERegisterImport.html").session(session).param("cancelSave", "Cancel save")
				.param("dataIeRegisterExpHeaderId", id).param("effectiveDate", "18/12/2026").param("accountTypeCode", "N")
				.param("bankAccountNo", "0021000001").param("titleName", "h5 cancelled").param("jsonTableExpense", "[" + row + ",{}]"))
				.andExpect(status().is3xxRedirection());

		String paymentNo = query("SELECT PAYMENT_NO FROM DATA_IE_REGISTER_EXP_HEADER WHERE DATA_IE_REGISTER_EXP_HEADER_ID = ?", id);
		assertNotNull(paymentNo);
		// The header that refers to the cancelled one must carry its payment number as
		// REF_PAYMENT_NO.
		assertEquals(paymentNo, query("SELECT REF_PAYMENT_NO FROM DATA_IE_REGISTER_EXP_HEADER WHERE REF_IE_REGISTER_EXP_HEADER_ID = ?", id));
	}

	/**
	 * Looks up the JNDI data source, binds one parameter, and returns the first column of the
	 * first row as a string. It returns null when no row matches, and when there are several rows
	 * the rest are ignored.
	 */
	private static String query(String select, Object value) throws Exception {
		DataSource ds = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection c = ds.getConnection(); PreparedStatement ps = c.prepareStatement(select)) {
			ps.setObject(1, value);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getString(1) : null;
			}
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	public void feeSearchCountsTheFeeRowsItLists() throws Exception {
		// The fee save is expected to return 200 rather than a redirect.
		mvc.perform(post("/financeph3/As400FeeImport.html").session(session).param("save", "Save")
				.param("jsonTableEntry", "[{\"bankAccountNo\":\"0041000001\",\"paymentDate\":\"16/12/2026\",\"amount\":7.25}]"))
				.andExpect(status().isOk());

		// The search by account and start date has to find the fee row that was just saved.
		MvcResult listed = mvc.perform(post("/financeph3/As400Fee.html").session(session).param("search", "Search")
				.param("bankAccountNo", "0041000001").param("paymentDateFrom", "16/12/2026"))
				.andExpect(status().isOk()).andReturn();
		List<DataAs400FeeBean> rows = (List<DataAs400FeeBean>) listed.getModelAndView().getModel().get("resultList");
		assertEquals(1, rows.size());
		// totalRow must be the Integer count of the rows listed, which here is 1.
		assertEquals(Integer.valueOf(rows.size()), listed.getModelAndView().getModel().get("totalRow"));
	}
}
