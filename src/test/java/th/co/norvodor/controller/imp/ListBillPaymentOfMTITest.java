/*
 * Checks end to end that a payment saved as prepared shows up in the MTI bill payment list once
 * the Edit screen has added it and saved the header. A static setup builds the web context from
 * the webapp folder and keeps one session that holds the admin user for every request. The test
 * stores a payment directly, posts Add and then Save to the Edit screen, and reads the search
 * result from the model. The Save post sends no transaction id, so it depends on the Add post made
 * just before it in the same session.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;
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
import th.co.norvodor.model.bean.MtiPaymentHeaderBean;
import th.co.norvodor.model.hibernate.HibernateUtil;
import th.co.norvodor.model.service.UserService;

/** List Bill Payment Of MTI: a header saved on the Edit screen is listed, with its bank and amount. */
public class ListBillPaymentOfMTITest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		// Bound before the context refresh and the user lookup below, which both come after it.
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// The webapp path is relative, so the test has to run with the project root as its working
		// directory.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		// Every request in this class carries this session, so the controllers see admin as the
		// logged-in user.
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void savedHeaderIsListed() throws Exception {
		DataPaymentBean payment = new DataPaymentBean();
		payment.setApplicationNo("MTI-LIST-1");
		payment.setBankCode("004");
		payment.setBankAccountNo("0041000001");
		payment.setAmount(new BigDecimal("321.50"));
		payment.setStatusCode("PREPARE");
		payment.setStateId(200);
		payment.setCreatedDate(new Date());
		// Saving gives the payment the transaction id that the Add post sends as "transaction".
		HibernateUtil.save(payment);

		// bankIdNAccountNo joins bank code and account number with a colon: "004" and "0041000001"
		// give "004:0041000001".
		mvc.perform(post("/imp/ListBillPaymentOfMTIEdit.html").session(session).param("add", "Add")
				.param("bankIdNAccountNo", "004:0041000001").param("transaction", payment.getTransactionId().toString()));
		mvc.perform(post("/imp/ListBillPaymentOfMTIEdit.html").session(session).param("save", "Save")
				.param("bankIdNAccountNo", "004:0041000001").param("bankCode", "004").param("bankAccountNo", "0041000001"));

		// The search filters on the same account number the header was saved under.
		List<?> rows = (List<?>) mvc.perform(post("/imp/ListBillPaymentOfMTI.html").session(session)
				.param("search", "Search").param("bankAccountNo", "0041000001"))
				.andReturn().getModelAndView().getModel().get("resultList");
		// Exactly one header is expected, and it holds the single added payment, so its data
		// amount is 1.
		assertEquals(1, rows.size());
		MtiPaymentHeaderBean header = (MtiPaymentHeaderBean) rows.get(0);
		assertEquals("004", header.getBankCode());
		// compareTo ignores scale, so an amount stored as 321.5 still matches 321.50.
		assertEquals(0, new BigDecimal("321.50").compareTo(header.getAmount()));
		assertEquals(Integer.valueOf(1), header.getDataAmount());
	}
}
