/*
 * Tests TypeOCreditStatementEditEntryController. The first test inserts header 880801 with status
 * N over JDBC, calls save directly with a form holding that header id, its account and a list of
 * one blank bean, then counts the header rows to check it was kept. The second only opens the
 * screen through MockMvc as admin and expects status 200.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.beanph3.form.VwDataTypeOCreditForm;
import th.co.norvodor.model.beanph3.view.VwDataTypeoCreditBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** Editing a saved type-O credit statement. */
public class TypeOCreditStatementEditEntryTest {

	@Test
	public void savingAStatementWithNoTransactionsChosenKeepsIt() throws Exception {
		// Binds the test database and drops the thread's Hibernate session so the JDBC insert and
		// the controller's later reads start apart.
		TestDatabase.bind();
		HibernateUtil.closeSession(HibernateUtil.getCurrentSession());
		Connection conn = HibernateUtil.getConnection();
		try {
			try (PreparedStatement ps = conn.prepareStatement("insert into DATA_TYPEO_CREDIT_ST_HEADER (DATA_TYPEO_CREDIT_ST_HEADER_ID, "
					+ "BANK_ACCOUNT_NO, STATUS_CODE) values (880801, '0021000001', 'N')")) {
				ps.executeUpdate();
			}
			// Committed so the controller, on its own connection, sees the header.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		VwDataTypeOCreditForm form = new VwDataTypeOCreditForm();
		form.setDataTypeoCreditStHeaderId(new BigDecimal("880801"));
		form.setBankAccountNo("0021000001");
		// A single bean with no fields set stands for a shown row with nothing filled in.
		List<VwDataTypeoCreditBean> shown = new ArrayList<VwDataTypeoCreditBean>();
		shown.add(new VwDataTypeoCreditBean());
		form.setListVwDataTypeOCreditBeans(shown);
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.getSession().setAttribute("USER_SESSION", new UserService().get("admin"));

		new TypeOCreditStatementEditEntryController().save(form, new HashMap<String, Object>(), request);

		// A new connection is taken for the check; the first was returned in finally above.
		conn = HibernateUtil.getConnection();
		try (PreparedStatement ps = conn.prepareStatement(
				"select count(*) from DATA_TYPEO_CREDIT_ST_HEADER where DATA_TYPEO_CREDIT_ST_HEADER_ID = 880801");
				ResultSet rs = ps.executeQuery()) {
			rs.next();
			assertEquals(1, rs.getInt(1));
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void theScreenOpensForANewStatement() throws Exception {
		DispatcherMvc.mvc().perform(get("/financeph3/TypeOCreditStatementEditEntry.html").session(DispatcherMvc.login("admin")))
				.andExpect(status().isOk());
	}
}
