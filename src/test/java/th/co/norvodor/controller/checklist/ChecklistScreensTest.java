/*
 * Builds its own MockMvc from dispatcher-servlet.xml over src/main/webapp and keeps one admin
 * session. Both are static and shared by every test. It seeds a waiting scheduler job, then drives
 * the checklist screens: the scheduler search list and count, the send-time window and per-session
 * result of the scheduled send, and the CheckListNewJob list. Rows saved by one test stay for the
 * others, so each test uses its own account numbers.
 */
package th.co.norvodor.controller.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.SchedulerBean;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** The send-to-finance schedule: the scheduler list, and the send-time window the scheduled send checks first. */
public class ChecklistScreensTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		// refresh loads the bean definitions and must run before webAppContextSetup builds MockMvc
		// over the context.
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
		// A waiting job (status "1", send date now) on CHECKLIST-ACC, which the first two tests
		// search for.
		SchedulerBean scheduler = new SchedulerBean();
		scheduler.setSchedulerName("checklist-job-1");
		scheduler.setBankCode("002");
		scheduler.setBankAccountNo("CHECKLIST-ACC");
		scheduler.setSendDate(new Date());
		scheduler.setStatusFlag("1");
		HibernateUtil.save(scheduler);
	}

	@Test
	public void schedulerSearchListsTheWaitingJobOfTheAccount() throws Exception {
		List<?> found = (List<?>) mvc.perform(post("/checklist/ShowScheduler.html").session(session)
				.param("bankAccountNo", "CHECKLIST-ACC").param("search", "Search"))
				.andReturn().getModelAndView().getModel().get("resultList");
		assertEquals(1, found.size());
		assertEquals("checklist-job-1", ((SchedulerBean) found.get(0)).getSchedulerName());
	}

	@Test
	public void schedulerSearchCountsOnlyTheJobsOfTheAccount() throws Exception {
		// A second job on the same bank code 002 but a different account. A total of 1 shows the
		// count filters by account, not by bank.
		SchedulerBean other = new SchedulerBean();
		other.setSchedulerName("checklist-job-2");
		other.setBankCode("002");
		other.setBankAccountNo("CHECKLIST-ACC-2");
		other.setSendDate(new Date());
		other.setStatusFlag("1");
		HibernateUtil.save(other);
		Object total = mvc.perform(post("/checklist/ShowScheduler.html").session(session)
				.param("bankAccountNo", "CHECKLIST-ACC").param("search", "Search"))
				.andReturn().getModelAndView().getModel().get("totalRow");
		// The expected value is the int 1, so the model must hold an Integer for assertEquals to
		// pass.
		assertEquals(1, total);
	}

	@Test
	public void scheduledSendIsRefusedOutsideTheConfiguredWindows() throws Exception {
		// At 07:00 the send is refused with the out-of-window message. At 09:30 it passes the
		// window check and stops at the next message, since no account or transaction is posted.
		String refused = send("07:00");
		assertTrue(refused, refused.contains("ไม่สามารถส่งงานการเงินได้ในช่วงเวลาดังกล่าว"));
		assertTrue(send("09:30").contains("กรุณาเลือกบัญชี"));
	}

	/**
	 * Posts only the time and the send button. The body is decoded as UTF-8 so the Thai messages
	 * compare correctly.
	 */
	private static String send(String time) throws Exception {
		return mvc.perform(post("/checklist/SendFinanceMatchNewJobScheduler.html").session(session)
				.param("timeExpresstion", time).param("send", "Send"))
				.andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
	}

	@Test
	public void aScheduledSendShowsItsOwnResultWhenAnotherUserSendsBeforeItsPoll() throws Exception {
		// Two payments on accounts A and B are sent from two sessions of the same admin user, B's
		// after A's. Polling with process=1 on the first session must redirect with account A, so
		// each session keeps its own result.
		BigDecimal first = sendRow("SCH-ACC-A");
		BigDecimal second = sendRow("SCH-ACC-B");
		MockHttpSession other = new MockHttpSession();
		other.setAttribute("USER_SESSION", new UserService().get("admin"));
		scheduledSend(session, first);
		scheduledSend(other, second);

		String result = mvc.perform(get("/checklist/SendFinanceMatchNewJobScheduler.html").session(session).param("process", "1"))
				.andReturn().getResponse().getRedirectedUrl();
		// The ampersands on both sides make the match cover the whole accountNo value.
		assertTrue(result, result.contains("&accountNo=SCH-ACC-A&"));
	}

	@Test
	public void aScheduledSendForATimeOfTodayAlreadyPastShowsItsErrorInsteadOfRunning() throws Exception {
		BigDecimal payment = sendRow("SCH-ACC-P");
		Connection conn = HibernateUtil.getConnection();
		try {
			Statement st = conn.createStatement();
			// A scheduler configuration row whose two values are both 00:00. It is committed when
			// auto-commit is off so that the application's own connections can see it.
			st.executeUpdate("insert into CONFIGURATION (CONFIG_KEY, CONFIG_VALUE1, CONFIG_VALUE2, CONFIG_DESC) values ('CONFIG_SCHEDULER_PAST', '00:00', '00:00', 'CONFIG_SCHEDULER')");
			st.close();
			if (!conn.getAutoCommit()) {
				conn.commit();
			}
		} finally {
			HibernateUtil.closeConnection(conn);
		}
		String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());

		// A fresh session asks for a send today at 00:00, which is already past by the time the
		// test runs. The answer must report that nothing is running and that the job would never
		// fire.
		String answer = mvc.perform(post("/checklist/SendFinanceMatchNewJobScheduler.html").session(new MockHttpSession()).sessionAttr("USER_SESSION", new UserService().get("admin"))
				.param("send", "Send").param("bankCode", "002").param("saleChannelBrokerId", "1").param("matchedDate", today)
				.param("dateExpressionStart", today).param("timeExpresstion", "00:00").param("transaction", payment.toPlainString()))
				.andReturn().getResponse().getContentAsString(java.nio.charset.StandardCharsets.UTF_8);
		assertTrue(answer, answer.contains("\"running\":false"));
		assertTrue(answer, answer.contains("will never fire"));
	}

	/**
	 * Uses a far-future matched date and 09:30, inside the window. The response is ignored.
	 */
	private static void scheduledSend(MockHttpSession user, BigDecimal transaction) throws Exception {
		mvc.perform(post("/checklist/SendFinanceMatchNewJobScheduler.html").session(user).param("send", "Send")
				.param("bankCode", "002").param("saleChannelBrokerId", "1").param("matchedDate", "15/06/2099")
				.param("dateExpressionStart", "15/06/2099").param("timeExpresstion", "09:30")
				.param("transaction", transaction.toPlainString()));
	}

	/**
	 * The application number is "A" plus the account from index 8, so "SCH-ACC-A" gives "AA". An
	 * account shorter than 8 characters throws. The returned transaction id is the one set on the
	 * bean when it is saved.
	 */
	private static BigDecimal sendRow(String account) {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setBankCode("002");
		payment.setBankAccountNo(account);
		payment.setBankAccountNoInit(account);
		payment.setApplicationNo("A" + account.substring(8));
		payment.setStatusCode("CHK_NEW");
		payment.setStateId(300);
		payment.setAmount(BigDecimal.TEN);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		return payment.getTransactionId();
	}

	@Test
	public void cancellingAChecklistRowListsOnlyItsAccountsRows() throws Exception {
		// Two rows on account A and one on B. Opening the screen with the last A row's id must
		// list a single row, of account A.
		checklistRow("CLN-ACC-A");
		checklistRow("CLN-ACC-B");
		BigDecimal cancelled = checklistRow("CLN-ACC-A");
		List<?> found = (List<?>) mvc.perform(get("/checklist/CheckListNewJob.html").session(session).param("id", cancelled.toString()))
				.andReturn().getModelAndView().getModel().get("resultList");
		assertEquals(1, found.size());
		assertEquals("CLN-ACC-A", ((VwDataPayment) found.get(0)).getBankAccountNo());
	}

	/**
	 * Like sendRow, but without an initial account number or application number.
	 */
	private static BigDecimal checklistRow(String account) {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setBankCode("002");
		payment.setBankAccountNo(account);
		payment.setStatusCode("CHK_NEW");
		payment.setStateId(300);
		payment.setAmount(BigDecimal.TEN);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
		return payment.getTransactionId();
	}
}
