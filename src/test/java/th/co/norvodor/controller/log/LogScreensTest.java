/*
 * Exercises the log screens through MockMvc with data saved through Hibernate, using one admin
 * session for most tests. setUp saves a payment under a known application number, which the
 * not-found page looks up. The bill-payment file log tests post search, delete and update requests
 * and read the model; the broker test first switches the session user to a broker with no
 * accounts. The statement file log test saves a load of today and checks both the default listing
 * and a narrowed search.
 */
package th.co.norvodor.controller.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.DataLoadFileLogBean;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.view.VwBillpaymentSummaryTotal;
import th.co.norvodor.model.beanph3.view.VwLoadStatementCheckBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.BrokerService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.util.DateUtil;

/** The log screens: a payment found by its application number, the bill-payment file log search with its totals, its delete and update; the statement file log of the day with its total. */
public class LogScreensTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		// Shared by the tests that leave the session user alone; tests that change it log in again
		// for a session of their own.
		session = DispatcherMvc.login("admin");
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("LOG-APP-1");
		payment.setAmount(new BigDecimal("150"));
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		HibernateUtil.save(payment);
	}

	@Test
	public void notFoundPageListsThePaymentOfTheApplicationNumber() throws Exception {
		Map<String, Object> model = mvc.perform(get("/log/NotFoundPage.html").session(session).param("applicationNo", "LOG-APP-1"))
				.andReturn().getModelAndView().getModel();
		assertEquals(1, ((List<?>) model.get("resultList")).size());
		assertTrue(String.valueOf(model.get("messageShow")).contains("LOG-APP-1"));
	}

	@Test
	public void fileLogSearchAnswersTheListAndItsTotals() throws Exception {
		// bankAccountNo carries the bank code and the account number joined by a colon.
		Map<String, Object> model = mvc.perform(post("/log/LoadBillPaymentFilesLog.html").session(session)
				.param("bankAccountNo", "002:0021000001").param("paymentDateFrom", "01/01/2025")
				.param("paymentDateTo", "31/12/2025").param("search", "Search"))
				.andReturn().getModelAndView().getModel();
		assertTrue(((List<?>) model.get("resultList")).isEmpty());
		DataTransformForm form = (DataTransformForm) model.get("DataTransformForm");
		// BigDecimal.equals also compares scale, so compareTo is used; an empty search must still
		// give zero totals, and 0.00 would not equal ZERO.
		assertEquals(0, BigDecimal.ZERO.compareTo(form.getSumAmount()));
		assertEquals(Integer.valueOf(0), form.getTotal());
	}

	@Test
	public void deleteLinkListsAgainWhenTheSessionFormCameFromASendScreen() throws Exception {
		// A separate session holds a form with only an account set, so the shared session keeps
		// its own form.
		MockHttpSession other = DispatcherMvc.login("admin");
		DataTransformForm left = new DataTransformForm();
		left.setBankAccountNo("0021000001");
		other.setAttribute("DataTransformForm", left);
		// A post with an empty dataGroupId, made while the stored form is in the session, must
		// still put a list in the model.
		Map<String, Object> model = mvc.perform(post("/log/LoadBillPaymentFilesLog.html").session(other).param("dataGroupId", ""))
				.andReturn().getModelAndView().getModel();
		assertTrue(model.get("resultList") instanceof List);
	}

	@Test
	public void aBrokerCannotDeleteOrUpdateTheFileOfAnotherAccount() throws Exception {
		DataLoadFileLogBean load = new DataLoadFileLogBean();
		load.setDataGroupId(new BigDecimal(930412));
		load.setFileName("LOG-OTHER-ACCOUNT.txt");
		load.setFileType(1);
		load.setBankCode("002");
		load.setBankAccountNo("0021000001");
		HibernateUtil.save(load);

		// broker 3 is a normal broker with no accounts
		MockHttpSession broker = DispatcherMvc.login("admin");
		// The session's user object is changed in place, so the next request runs as broker 3.
		UserLoginBean user = (UserLoginBean) broker.getAttribute("USER_SESSION");
		user.setBrokerId(new BigDecimal(3));
		user.setBrokerBean(new BrokerService().get(new BigDecimal(3)));
		Map<String, Object> model = mvc.perform(post("/log/LoadBillPaymentFilesLog.html").session(broker).param("dataGroupId", "930412")
				.param("forceDelete", "yes")).andReturn().getModelAndView().getModel();
		// A refused delete sets a warning, and the file log can still be found afterwards by its
		// group id.
		assertEquals("messagewarning", model.get("cssMessageType"));
		assertNotNull(new LoadBillPaymentFilesLogService().getBpDataLogByDataGroup(new BigDecimal(930412)));

		// dataGroupUpdate asks to update the same file, and that must be refused with a warning as
		// well.
		model = mvc.perform(post("/log/LoadBillPaymentFilesLog.html").session(broker).param("dataGroupUpdate", "930412"))
				.andReturn().getModelAndView().getModel();
		assertEquals("messagewarning", model.get("cssMessageType"));
	}

	@Test
	public void fileLogTotalsKeepEachAccountWhenTheirTotalsAreEqual() throws Exception {
		// one file of one 100 credit for each of two accounts: the two rows of totals are equal
		for (int i = 0; i < 2; i++) {
			BigDecimal group = new BigDecimal(930001 + i);
			DataLoadFileLogBean load = new DataLoadFileLogBean();
			load.setFileName("LOG-SUM-" + i + ".txt");
			load.setFileType(1);
			load.setBankAccountNo("LOGSUM-" + i);
			load.setDataGroupId(group);
			HibernateUtil.save(load);
			DataPaymentBean payment = new DataPaymentBean();
			payment.setDataGroupId(group);
			payment.setStatusImpCode("ADD_BP_FILE");
			payment.setTransactionType("C");
			payment.setAmount(new BigDecimal("100"));
			HibernateUtil.save(payment);
		}
		// The file name prefix matches both files, so the summary should hold one row per account.
		List<?> summary = (List<?>) mvc.perform(post("/log/LoadBillPaymentFilesLog.html").session(session)
				.param("fileName", "LOG-SUM-").param("search", "Search")).andReturn().getModelAndView().getModel().get("summaryList");
		// A TreeSet sorts the accounts and drops repeats, so the check ignores row order, and two
		// rows merged into one would show up as a missing account.
		Set<String> accounts = new TreeSet<String>();
		for (Object row : summary) {
			accounts.add(((VwBillpaymentSummaryTotal) row).getBankAccountNo());
		}
		assertEquals("[LOGSUM-0, LOGSUM-1]", accounts.toString());
	}

	@Test
	public void statementFileLogTotalsTheLoadsOfTheDay() throws Exception {
		DataLoadFileLogBean load = new DataLoadFileLogBean();
		load.setFileName("LOG-STMT-DAY.txt");
		load.setFileType(2);
		load.setBankCode("004");
		load.setBankAccountNo("0041000001");
		load.setLoadDate(new Date());
		load.setTotalAmount(new BigDecimal("777"));
		// File type 2 with today's load date puts the row in the statement file log of the day.
		HibernateUtil.save(load);

		Map<String, Object> model = mvc.perform(get("/logph3/LoadStatementFileLog.html").session(session))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel();
		boolean listed = false;
		for (Object row : (List<?>) model.get("resultList")) {
			listed |= "LOG-STMT-DAY.txt".equals(((VwLoadStatementCheckBean) row).getFileName());
		}
		assertTrue(listed);
		// The check is at least 777 because other loads saved today also count towards the total.
		assertTrue(((BigDecimal) model.get("sumTotalAmount")).compareTo(new BigDecimal("777")) >= 0);

		// Narrowed to today and this file name, the total must be exactly 777.
		model = mvc.perform(post("/logph3/LoadStatementFileLog.html").session(session).param("search", "Search")
				.param("startTime", DateUtil.toFormatString(new Date())).param("fileName", "LOG-STMT-DAY"))
				.andReturn().getModelAndView().getModel();
		assertEquals(0, new BigDecimal("777").compareTo((BigDecimal) model.get("sumTotalAmount")));
	}
}
