/*
 * Walks one payment through three screens with a single admin session. The add form creates the
 * payment, the batch approve screen approves it, and the new-job edit screen saves it as checked.
 * The matching search finds it after the add and again after the edit. postForm turns name/value
 * pairs into a POST and returns the model, and findRow uses it to search and pick out this test's
 * row. The steps must run in this order, because the transaction id read after the add is the one
 * the approve and edit posts send.
 */
package th.co.norvodor.controller.matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.view.VwDataPayment;
import th.co.norvodor.model.service.UserService;

/**
 * The new-job matching path: a payment added by hand and approved is prepared for work on the
 * matching edit screen and then listed as checked (CHK_NEW) by the matching search.
 */
public class MatchingNewJobTest {

	/**
	 * Fixed application number that identifies this test's payment in the search results.
	 */
	private static final String APP_NO = "MATH7T01";
	private static MockMvc mvc;
	/**
	 * One session for every request, given the admin user once in setUp.
	 */
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		// Called before the web context is built and refreshed.
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// The mock servlet context resolves resources from src/main/webapp on the file system, so
		// the dispatcher configuration below is read from the project's WEB-INF.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	/**
	 * params alternate name and value: ("a", "1", "b", "2") sends a=1 and b=2. An odd count throws
	 * ArrayIndexOutOfBoundsException when it reaches the last name. Every call requires status
	 * 200.
	 */
	private Map<String, Object> postForm(String url, String... params) throws Exception {
		org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder request = post(url).session(session);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mvc.perform(request).andExpect(status().isOk()).andReturn().getModelAndView().getModel();
	}

	/**
	 * Searches with option1 set to option and the fixed application number, then scans resultList
	 * for the row whose application number matches exactly. It returns null when no row does. This
	 * test searches with option 0 after the add and option 3 after the edit.
	 */
	private VwDataPayment findRow(String option) throws Exception {
		List<?> rows = (List<?>) postForm("/matching/MatchingNewJob.html", "search", "Search", "option1", option,
				"applicationNo", APP_NO).get("resultList");
		for (Object row : rows) {
			if (APP_NO.equals(((VwDataPayment) row).getApplicationNo())) {
				return (VwDataPayment) row;
			}
		}
		return null;
	}

	@Test
	public void preparedPaymentIsListedAsCheckedNewJob() throws Exception {
		postForm("/imp/MatchingNewJobAdd.html", "save", "Save", "bankCode", "002", "bankAccountNo", "0021000001",
				"saleChannelBrokerId", "1", "paymentMethodCode", "BP", "addnewTypeId", "5", "paymentDate", "06/01/2026",
				"applicationNo", APP_NO, "insuredName", "Matching Test", "amount", "1200", "netAmount", "1200",
				"feeAmount", "0", "vatAmount", "0");
		VwDataPayment added = findRow("0");
		assertNotNull("the added payment is listed", added);
		// toPlainString keeps the id free of exponent notation, so it goes into the request
		// parameters as plain digits.
		String id = added.getTransactionId().toPlainString();

		// Approval must come before the edit save below.
		postForm("/imp/ApproveBatchAddMoneyHead.html", "approve", "Approve", "transaction", id);
		// save2ChkNew is the button that saves the payment to the checked state. Agency, job
		// section, fpo and option3 are sent with it.
		Map<String, Object> model = postForm("/matching/MatchingNewJobEdit.html", "save2ChkNew", "Save", "transactionId", id,
				"applicationNo", APP_NO, "insuredName", "Matching Test", "bankAccountNo", "0021000001",
				"paymentDate", "06/01/2026", "amount", "1200", "agencyCode", "AG01", "jobSection", "J1", "fpo", "F1",
				"option3", "1", "dataPaymentAddInfoBean.agencySignId", "");

		// messageinfo marks a save that went through, as against messagewarning.
		assertEquals("messageinfo", model.get("cssMessageType"));
		VwDataPayment checked = findRow("3");
		assertNotNull("the prepared payment is listed among the checked new jobs", checked);
		assertEquals("CHK_NEW", checked.getStatusCode());
	}
}
