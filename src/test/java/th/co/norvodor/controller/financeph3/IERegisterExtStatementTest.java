/*
 * Drives the IERegisterExtStatement screen through the MockMvc from DispatcherMvc. It covers three
 * cases: a paging request with no search before it, a choose-then-save sequence with the save
 * posted twice in one session, and a Delete from a broker-3 user. Each test builds a fresh session
 * holding the admin user under USER_SESSION, so session state from one test does not reach
 * another. Rows are set up either with raw SQL committed before the requests or through
 * DataStatementService. They are checked with a JDBC count or a service lookup by id.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataStatementBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataStatementService;
import th.co.norvodor.model.service.UserService;

/** Registering income from chosen statement lines, and a line's Delete, through the dispatcher to the H2 schema. */
public class IERegisterExtStatementTest {

	/**
	 * Built once in setUp and shared by every test in the class.
	 */
	private static MockMvc mvc;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
	}

	/**
	 * Each call returns a new session, so the session-held state of one test stays apart from the
	 * others.
	 */
	private static MockHttpSession newSession() {
		MockHttpSession session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		return session;
	}

	@Test
	public void pageLinkBeforeAnySearchShowsThePage() throws Exception {
		// p=2 asks for the second page while the session holds no search; the test only requires
		// the page to answer with status 200.
		mvc.perform(get("/financeph3/IERegisterExtStatement.html").session(newSession()).param("p", "2"))
				.andExpect(status().isOk());
	}

	@Test
	public void savingTwiceRegistersTheChosenLineOnce() throws Exception {
		Connection conn = HibernateUtil.getConnection();
		try {
			// Statement 886211 is a credit line of 62 on account 0021000001 dated 2033-06-01, the
			// day countIncomeHeaders filters on; an add-info row with RECORDING_TYPE 1 goes in
			// beside it.
			exec(conn, "insert into DATA_STATEMENT (DATA_STATEMENT_ID, DATA_GROUP_ID, BANK_CODE, ACCOUNT_NO, EFFECTIVE_DATE, ENTRY_DATE, "
					+ "TRANSACTION_CODE, CREDIT_AMOUNT, DEBIT_CREDIT, CREATED_BY, CREATED_DATE) values (886211, 886211, '002', '0021000001', "
					+ "DATE '2033-06-01', DATE '2033-06-01', 'CR', 62, 'C', 'system', DATE '2033-06-01')");
			exec(conn, "insert into DATA_STATEMENT_ADD_INFO (DATA_STATEMENT_ID, RECORDING_TYPE) values (886211, 1)");
			// Commit only when auto-commit is off, so the seeded rows are committed before the
			// dispatcher's requests run.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		MockHttpSession session = newSession();
		// The choose request sends the statement id 886211. The saves below send no statement id,
		// only the account and the first header row's account type and report flag.
		mvc.perform(post("/financeph3/IERegisterExtStatement.html").session(session).param("chooseStatement", "Choose")
				.param("bankAccountNo", "0021000001").param("statement", "886211"))
				.andExpect(status().isOk());
		// The save is posted twice with the same session, and the count afterwards must still be a
		// single income header.
		for (int i = 0; i < 2; i++) {
			mvc.perform(post("/financeph3/IERegisterExtStatement.html").session(session).param("save", "Save")
					.param("bankAccountNo", "0021000001").param("dataIeRegisterIncHeaderBeanList[0].accountTypeCode", "N")
					.param("dataIeRegisterIncHeaderBeanList[0].reportFlag", "N"))
					.andExpect(status().isOk());
		}

		assertEquals(1, countIncomeHeaders());
	}

	@Test
	public void aBrokerCannotDeleteAStatementOfAnotherAccount() throws Exception {
		// Saved through the service so that it gets an id, which getDataStatementId reads back for
		// the Delete request.
		DataStatementBean statement = new DataStatementBean();
		statement.setBankCode("002");
		statement.setAccountNo("0021000001");
		statement.setEffectiveDate(new SimpleDateFormat("dd/MM/yyyy").parse("16/04/2025"));
		statement.setCreditAmount(new BigDecimal(430));
		new DataStatementService().saveDataStatement(statement);

		// broker 3 is a normal broker with no accounts
		MockHttpSession session = newSession();
		UserLoginBean user = (UserLoginBean) session.getAttribute("USER_SESSION");
		// Both the broker id and the broker bean are switched to broker 3, so the request runs as
		// that broker instead of admin.
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		Map<String, Object> model = mvc.perform(get("/financeph3/IERegisterExtStatement.html").session(session).param("del", "1")
				.param("id", statement.getDataStatementId().toPlainString())).andReturn().getModelAndView().getModel();

		// A refused Delete shows a warning-style message, and the line can still be found by its
		// id afterwards.
		assertEquals("messagewarning", model.get("cssMessageType"));
		assertNotNull(new DataStatementService().getDataStatementById(statement.getDataStatementId()));
	}

	/**
	 * Counts headers with SOURCE 'ST' for account 0021000001 on 2033-06-01, the line the save test
	 * registers; the connection is closed in finally.
	 */
	private static int countIncomeHeaders() throws Exception {
		Connection conn = HibernateUtil.getConnection();
		try (PreparedStatement statement = conn.prepareStatement("select count(*) from DATA_IE_REGISTER_INC_HEADER "
				+ "where SOURCE = 'ST' and BANK_ACCOUNT_NO = '0021000001' and EFFECTIVE_DATE = DATE '2033-06-01'");
				ResultSet rs = statement.executeQuery()) {
			rs.next();
			return rs.getInt(1);
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	/**
	 * Runs one update on the caller's connection without committing; committing and closing are
	 * left to the caller.
	 */
	private static void exec(Connection conn, String sql) throws Exception {
		try (PreparedStatement statement = conn.prepareStatement(sql)) {
			statement.executeUpdate();
		}
	}
}
