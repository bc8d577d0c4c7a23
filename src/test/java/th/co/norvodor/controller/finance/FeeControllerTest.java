/*
 * Drives the finance screens through one shared MockMvc and admin session, set up once. Test rows
 * are seeded with HibernateUtil or plain JDBC and read back through the services or JDBC. Fixed
 * ids and a separate payment date or account keep each test's rows apart from the others, since
 * nothing is cleaned up. The EditBillPaymentEdit tests also build a broker user's session by hand
 * to check which saves are refused.
 */
package th.co.norvodor.controller.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrlPattern;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.DataPaymentTailBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.master.MstSaleChannelBrokerBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.DataTransformService;

/** Fee records: one added through FeeAdd is listed by the Fee search; a seeded statement line by SearchStatementDetail;
 * a load opened on ReconcilePayinDetail pages; EditBillPaymentEdit saves the application no trimmed and refuses a
 * normal broker's save of another broker's payment, and a save under another broker's sale channel broker or broker;
 * a FeeDetailImport grid save logs each row it changes, and its delete of a download card type row deletes that row and recounts
 * the download total row. */
public class FeeControllerTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = DispatcherMvc.login("admin");
	}

	/**
	 * The amounts carry thousands separators. The totals agree: 2,500.00 less a 50 fee and 3.50
	 * VAT is 2,446.50. A saved fee redirects to its detail page with the new id.
	 */
	@Test
	public void feeAddedIsFoundBySearch() throws Exception {
		// sale channel broker 2 is account 004/0041000001; the payment date keeps the row apart from other tests
		mvc.perform(post("/finance/FeeAdd.html").session(session).param("save", "Save").param("bankCode", "004")
				.param("bankAccountNo", "2").param("paymentMethodCode", "EDC").param("merchantId", "100000000000002")
				.param("matchingTaskCode", "N").param("paymentDate", "15/06/2025").param("accountDate", "16/06/2025")
				.param("roundNo", "1").param("totalLine", "2").param("totalAmount", "2,500.00").param("totalFeeAmount", "50")
				.param("totalVatAmount", "3.50").param("totalNetAmount", "2,446.50"))
				.andExpect(redirectedUrlPattern("/finance/FeeDetail.html?id=*"));

		// The account filter is bank code and account number joined by a colon. The saved total
		// row comes back with its amount parsed to 2500.
		Map<String, Object> model = mvc.perform(post("/finance/Fee.html").session(session).param("search", "Search")
				.param("bankIdNAccountNo", "004:0041000001").param("paymentDateFrom", "15/06/2025"))
				.andReturn().getModelAndView().getModel();
		@SuppressWarnings("unchecked")
		List<DataPaymentTailBean> rows = (List<DataPaymentTailBean>) model.get("resultList");
		assertEquals(1, rows.size());
		assertEquals("0041000001", rows.get(0).getBankAccountNo());
		assertEquals(0, new BigDecimal("2500").compareTo(rows.get(0).getTotalAmount()));
		assertEquals("MERCHANT TOTAL", rows.get(0).getCardType());
	}

	@Test
	public void statementDetailCountsTheDaysLines() throws Exception {
		// The seeded day has one statement line.
		assertEquals(1, statementDetail("2026-12-01 12:00:00").get("totalRow"));
		// a day without lines counts 0: the count must not carry the list's ordering
		Map<String, Object> empty = statementDetail("2026-11-30 12:00:00");
		assertEquals(0, empty.get("totalRow"));
		assertEquals(0, ((List<?>) empty.get("resultList")).size());
	}

	@Test
	public void reconcilePayinDetailPagesTheOpenedLoad() throws Exception {
		// open the seeded EDC load, then follow a page link: the page must keep its rows
		mvc.perform(get("/finance/ReconcilePayinDetail.html").session(session).param("dataGroupId", "900002"));
		// This request carries only the page number, so it relies on the load that the first
		// request kept in the session.
		Map<String, Object> model = mvc.perform(get("/finance/ReconcilePayinDetail.html").session(session).param("p", "1"))
				.andReturn().getModelAndView().getModel();
		assertEquals(1, model.get("currentPage"));
		assertTrue(model.get("resultList") instanceof List);
	}

	@Test
	public void editBillPaymentSavesTheApplicationNoTrimmed() throws Exception {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("FEE-EDIT-1");
		payment.setBankCode("004");
		payment.setAddnewTypeId(BigDecimal.ONE);
		payment.setAmount(new BigDecimal("100"));
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		// The application number is posted with spaces on both sides; only the trimmed value may
		// be stored.
		mvc.perform(post("/finance/EditBillPaymentEdit.html").session(session).param("save", "Save")
				.param("transactionId", payment.getTransactionId().toString()).param("bankCode", "004").param("addnewTypeId", "1")
				.param("paymentMethodCode", "BP").param("saleChannelBrokerId", "2").param("amount", "100").param("applicationNo", " FEE-EDIT-2 "));
		assertEquals("FEE-EDIT-2", new DataTransformService().findDataTransformById(payment.getTransactionId()).getApplicationNo());
	}

	@Test
	public void editBillPaymentWithNoSaleChannelBrokerKeepsThePaymentsAccount() throws Exception {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("FEE-EDIT-6");
		payment.setBankCode("014");
		payment.setBankAccountNo("0141000001");
		payment.setSaleChannelId(3);
		payment.setAddnewTypeId(BigDecimal.ONE);
		payment.setAmount(new BigDecimal("100"));
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		// No saleChannelBrokerId is posted, and the payment's account and sale channel 3 must stay
		// as they were.
		mvc.perform(post("/finance/EditBillPaymentEdit.html").session(session).param("save", "Save")
				.param("transactionId", payment.getTransactionId().toString()).param("bankCode", "014").param("addnewTypeId", "1")
				.param("paymentMethodCode", "BP").param("amount", "100").param("applicationNo", "FEE-EDIT-6"));
		DataPaymentBean saved = new DataTransformService().findDataTransformById(payment.getTransactionId());
		assertEquals("0141000001", saved.getBankAccountNo());
		assertEquals(Integer.valueOf(3), saved.getSaleChannelId());
	}

	@Test
	public void editBillPaymentRefusesAnotherBrokersPayment() throws Exception {
		// sale channel 3 is linked to broker 1 only, not to the normal broker 3, whose own link is of sale channel 2
		MstSaleChannelBrokerBean link = new MstSaleChannelBrokerBean();
		// A link for broker 3 on sale channel 2. The payment below belongs to sale channel 3,
		// which broker 3 has no link to.
		link.setBrokerId(new BigDecimal(3));
		link.setSaleChannelId(2);
		link.setBankCode("004");
		link.setBankAccountNo("0041000001");
		link.setStatusFlag(BigDecimal.ONE);
		HibernateUtil.save(link);
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("FEE-EDIT-3");
		payment.setBankCode("002");
		payment.setSaleChannelId(3);
		payment.setAddnewTypeId(BigDecimal.ONE);
		payment.setAmount(new BigDecimal("100"));
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		// A broker user built by hand, carrying broker 3's bean, stands in for a broker's login.
		UserLoginBean brokerUser = new UserLoginBean();
		brokerUser.setUserId("broker3");
		brokerUser.setBrokerId(new BigDecimal(3));
		brokerUser.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		MockHttpSession brokerSession = new MockHttpSession();
		brokerSession.setAttribute("USER_SESSION", brokerUser);
		Map<String, Object> model = mvc.perform(post("/finance/EditBillPaymentEdit.html").session(brokerSession).param("save", "Save")
				.param("transactionId", payment.getTransactionId().toString()).param("bankCode", "002").param("addnewTypeId", "1")
				.param("saleChannelBrokerId", link.getSaleChannelBrokerId().toString()).param("paymentMethodCode", "BP").param("amount", "100")
				.param("applicationNo", "FEE-EDIT-4"))
				.andReturn().getModelAndView().getModel();
		// A refusal shows a warning and leaves the application number unchanged.
		assertEquals("messagewarning", model.get("cssMessageType"));
		assertEquals("FEE-EDIT-3", new DataTransformService().findDataTransformById(payment.getTransactionId()).getApplicationNo());
	}

	@Test
	public void editBillPaymentRefusesAnotherBrokersSaleChannelBrokerAndBroker() throws Exception {
		// the normal broker 3 gets a link of sale channel 2; sale channel broker 1 is broker 1's link of sale channel 1
		MstSaleChannelBrokerBean link = new MstSaleChannelBrokerBean();
		link.setBrokerId(new BigDecimal(3));
		link.setSaleChannelId(2);
		link.setBankCode("004");
		link.setBankAccountNo("0041000001");
		link.setStatusFlag(BigDecimal.ONE);
		HibernateUtil.save(link);
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("FEE-EDIT-5");
		payment.setBankCode("004");
		payment.setBankAccountNo("0041000001");
		payment.setSaleChannelId(2);
		payment.setAddnewTypeId(BigDecimal.ONE);
		payment.setAmount(new BigDecimal("100"));
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		UserLoginBean brokerUser = new UserLoginBean();
		brokerUser.setUserId("broker3");
		brokerUser.setBrokerId(new BigDecimal(3));
		brokerUser.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		MockHttpSession brokerSession = new MockHttpSession();
		brokerSession.setAttribute("USER_SESSION", brokerUser);
		// Broker 3 posts sale channel broker 1, which belongs to broker 1. The save is refused,
		// and the payment keeps sale channel 2.
		Map<String, Object> model = mvc.perform(post("/finance/EditBillPaymentEdit.html").session(brokerSession).param("save", "Save")
				.param("transactionId", payment.getTransactionId().toString()).param("brokerId", "3").param("bankCode", "002")
				.param("saleChannelBrokerId", "1").param("addnewTypeId", "1").param("paymentMethodCode", "BP").param("amount", "100"))
				.andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
		assertEquals(Integer.valueOf(2), new DataTransformService().findDataTransformById(payment.getTransactionId()).getSaleChannelId());

		// admin's broker list holds only its broker 1
		model = mvc.perform(post("/finance/EditBillPaymentEdit.html").session(session).param("save", "Save")
				.param("transactionId", payment.getTransactionId().toString()).param("brokerId", "2").param("bankCode", "004")
				.param("saleChannelBrokerId", "2").param("addnewTypeId", "1").param("paymentMethodCode", "BP").param("amount", "100"))
				.andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
		assertNull(new DataTransformService().findDataTransformById(payment.getTransactionId()).getBrokerId());
	}

	@Test
	public void feeGridSaveLogsEachChangedRow() throws Exception {
		// a credit card total row with two card type rows under it
		Connection conn = HibernateUtil.getConnection();
		try {
			// The total row comes first, so it gets id 886501, and the two card rows get 886502
			// and 886503. All start with a total of 10.
			String[] cardTypes = { "MERCHANT TOTAL", "VISA", "MASTER" };
			for (int i = 0; i < cardTypes.length; i++) {
				try (PreparedStatement statement = conn.prepareStatement("insert into DATA_PAYMENT_TAIL (TRANSACTION_TAIL_ID, CARD_TYPE, "
						+ "BANK_CODE, BANK_ACCOUNT_NO, PAYMENT_METHOD_CODE, MERCHANT_ID, PAYMENT_DATE, TOTAL_AMOUNT, CREATED_BY, CREATED_DATE) "
						+ "values (?, ?, '004', '0041000001', 'CCP', '100000000000005', DATE '2031-03-03', 10, 'system', DATE '2031-03-03')")) {
					statement.setInt(1, 886501 + i);
					statement.setString(2, cardTypes[i]);
					statement.executeUpdate();
				}
			}
			// Committed when auto-commit is off so the controller's connections can see the rows.
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		// Saves the grid of total row 886501 with new totals of 20 and 30 for its two card rows.
		// Each changed row must add one log row.
		mvc.perform(post("/finance/FeeDetailImport.html").session(session).param("save", "Save").param("id", "886501")
				.param("feeTable", "DATA_PAYMENT_TAIL").param("jsonTableEntry", "[{\"transactionTailId\":886502,\"cardType\":\"VISA\","
						+ "\"totalAmount\":20},{\"transactionTailId\":886503,\"cardType\":\"MASTER\",\"totalAmount\":30}]"));

		conn = HibernateUtil.getConnection();
		try (PreparedStatement statement = conn.prepareStatement("select count(*) from DATA_PAYMENT_TAIL_LOG "
				+ "where TRANSACTION_TAIL_ID in (886502, 886503)"); ResultSet rs = statement.executeQuery()) {
			rs.next();
			assertEquals(2, rs.getInt(1));
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	@Test
	public void deletingADownloadCardTypeRowDeletesItFromTheDownloadTable() throws Exception {
		// a download file's card total row with two card type rows under it, and a bill payment tail row of the first one's id
		Connection conn = HibernateUtil.getConnection();
		try {
			String[] cardTypes = { "MERCHANT TOTAL", "VISA", "MASTER" };
			for (int i = 0; i < cardTypes.length; i++) {
				// The three download rows start with a CARD_TYPE_FEE of '2'. A DATA_PAYMENT_TAIL
				// row is then given id 886602 as well, so the same id exists in both tables.
				try (PreparedStatement statement = conn.prepareStatement("insert into DATA_PAYMENT_DL_TAIL (TRANSACTION_TAIL_ID, CARD_TYPE, "
						+ "CARD_TYPE_FEE, BANK_CODE, BANK_ACCOUNT_NO, PAYMENT_METHOD_CODE, MERCHANT_ID, PAYMENT_DATE, TOTAL_AMOUNT, CREATED_BY, CREATED_DATE) "
						+ "values (?, ?, '2', '004', '0041000001', 'CCP', '100000000000086', DATE '2031-04-04', 10, 'system', DATE '2031-04-04')")) {
					statement.setInt(1, 886601 + i);
					statement.setString(2, cardTypes[i]);
					statement.executeUpdate();
				}
			}
			try (PreparedStatement statement = conn.prepareStatement("insert into DATA_PAYMENT_TAIL (TRANSACTION_TAIL_ID, CARD_TYPE, "
					+ "BANK_CODE, BANK_ACCOUNT_NO, PAYMENT_METHOD_CODE, PAYMENT_DATE, TOTAL_AMOUNT, CREATED_BY, CREATED_DATE) "
					+ "values (886602, null, '002', '0021000001', 'BP', DATE '2031-04-04', 10, 'system', DATE '2031-04-04')")) {
				statement.executeUpdate();
			}
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		// Deletes 886602 under total row 886601, naming the download table as the one to delete
		// from.
		mvc.perform(get("/finance/FeeDetailImport.html").session(session).param("delId", "886602").param("mId", "886601")
				.param("feeTable", "DATA_PAYMENT_DL_TAIL"));

		conn = HibernateUtil.getConnection();
		try (ResultSet dl = conn.createStatement().executeQuery("select TRANSACTION_TAIL_ID, CARD_TYPE_FEE from DATA_PAYMENT_DL_TAIL "
				+ "where TRANSACTION_TAIL_ID in (886601, 886602, 886603) order by TRANSACTION_TAIL_ID")) {
			// The total row stays and its CARD_TYPE_FEE drops from 2 to 1. Only 886603 remains of
			// the card rows.
			assertTrue(dl.next());
			assertEquals(886601, dl.getInt(1));
			assertEquals("1", dl.getString(2));
			assertTrue(dl.next());
			assertEquals(886603, dl.getInt(1));
			assertFalse(dl.next());
			// The DATA_PAYMENT_TAIL row with the same id must survive, so the delete touches only
			// the named table.
			try (ResultSet tail = conn.createStatement().executeQuery("select count(*) from DATA_PAYMENT_TAIL where TRANSACTION_TAIL_ID = 886602")) {
				tail.next();
				assertEquals(1, tail.getInt(1));
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
	}

	/**
	 * Opens the statement detail of account 002/0021000001 for the given effective date and time,
	 * and returns the model.
	 */
	private Map<String, Object> statementDetail(String effectiveDates) throws Exception {
		return mvc.perform(get("/finance/SearchStatementDetail.html").session(session).param("bankCode", "002")
				.param("accountNo", "0021000001").param("effectiveDates", effectiveDates))
				.andReturn().getModelAndView().getModel();
	}
}
