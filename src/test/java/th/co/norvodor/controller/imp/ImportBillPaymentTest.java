/*
 * Posts pipe-delimited bill payment files to the bill payment import screen and checks what lands
 * in DATA_PAYMENT, the load log totals, the page link, and the Save Append prompt and page link
 * when two sessions work at once. The class binds the test database, builds its own web context
 * from the dispatcher servlet XML, and logs admin into a session shared by all tests. Each upload
 * uses bank 002 and sale channel payment 1. It also uses its own payment date, so a first import
 * meets no rows from the other tests on that day.
 */
package th.co.norvodor.controller.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.bean.DataPaymentBean;
import th.co.norvodor.model.bean.view.VwBillpaymentSummaryTotal;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.service.DataTransformService;
import th.co.norvodor.model.service.LoadBillPaymentFilesLogService;
import th.co.norvodor.model.service.UserService;
import th.co.norvodor.model.service.importdata.ImportDataForm;

/** Import Bill Payment: a pipe-delimited file in the layout of its sale-channel payment method (1: file format 1) lands in DATA_PAYMENT, ready for matching. */
public class ImportBillPaymentTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// Resources resolve from the file system under the relative path src/main/webapp, so the
		// test must run with the project root as its working directory.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void importedRowsAreListedOnTheScreen() throws Exception {
		// The first field comes back as the application number and the fourth as the amount. Each
		// newline-ended line becomes one row.
		String file = "IMPH7T01|Import One|05/01/2026|1500.00|0001\nIMPH7T02|Import Two|05/01/2026|2500.50|0002\n";
		MockMultipartFile upload = new MockMultipartFile("fileUpload", "imp-h7-test.txt", "text/plain",
				file.getBytes(StandardCharsets.UTF_8));

		// save=Import picks the import action. bankCode and salechannelPaymentId select the layout
		// the file is read with and the account the rows land in. The saved rows return in
		// billPaymentList.
		List<?> rows = (List<?>) mvc.perform(multipart("/imp/ImportBillPayment.html").file(upload).session(session)
				.param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1")
				.param("paymentDate", "05/01/2026"))
				.andExpect(status().isOk())
				.andReturn().getModelAndView().getModel().get("billPaymentList");

		List<String> applications = new ArrayList<String>();
		for (Object row : rows) {
			DataPaymentBean payment = (DataPaymentBean) row;
			// The file carries no account, so this value can only come from the bank and sale
			// channel payment chosen in the request.
			assertEquals("0021000001", payment.getBankAccountNo());
			// the format's post-import step leaves them waiting for booking, where the matching screens list them
			assertEquals("PREPARE", payment.getStatusCode());
			// stripTrailingZeros turns 1500.00 into 1500 and 2500.50 into 2500.5, so the check
			// does not depend on the column's scale. Sorting afterwards removes any dependence on
			// row order.
			applications.add(payment.getApplicationNo() + " " + payment.getAmount().stripTrailingZeros().toPlainString());
		}
		java.util.Collections.sort(applications);
		assertEquals("[IMPH7T01 1500, IMPH7T02 2500.5]", applications.toString());
	}

	@Test
	public void importedFileCountsInTheLoadLogTotals() throws Exception {
		// a payment date no other test uses: the screen asks before adding to a day that has rows
		String file = "IMPHD01|Log One|19/02/2026|700.00|0001\nIMPHD02|Log Two|19/02/2026|300.25|0002\n";
		MockMultipartFile upload = new MockMultipartFile("fileUpload", "imp-hd-log.txt", "text/plain",
				file.getBytes(StandardCharsets.UTF_8));
		List<?> rows = (List<?>) mvc.perform(multipart("/imp/ImportBillPayment.html").file(upload).session(session)
				.param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1")
				.param("paymentDate", "19/02/2026"))
				.andExpect(status().isOk())
				.andReturn().getModelAndView().getModel().get("billPaymentList");
		// the post-import step marks the rows as a file's credits and keeps their first copy (Top up loan reads it)
		for (Object row : rows) {
			assertNotNull(new DataTransformService().findDataPaymentInitById(((DataPaymentBean) row).getTransactionId()));
		}

		DataTransformForm form = new DataTransformForm();
		form.setBankAccountNo("0021000001");
		// The log is searched by the uploaded name without its .txt extension, narrowed to the
		// account the rows landed in.
		form.setFileName("imp-hd-log");
		List<VwBillpaymentSummaryTotal> totals = new LoadBillPaymentFilesLogService().listSummaryBillPayment(form, null);
		// 700.00 + 300.25 gives a credit sum of 1000.25 over 2 rows, both counted as credits. The
		// unique file name keeps the summary to 1 entry.
		assertEquals(1, totals.size());
		assertEquals("2 2 1000.25", totals.get(0).getCountAll().intValue() + " " + totals.get(0).getCountCredit().intValue() + " "
				+ totals.get(0).getSumCredit().stripTrailingZeros().toPlainString());
	}

	@Test
	public void importedRowsOpenAgainFromThePageLink() throws Exception {
		String file = "IMPPG01|Page One|24/02/2026|410.00|0001\n";
		MockMultipartFile upload = new MockMultipartFile("fileUpload", "imp-pg-test.txt", "text/plain",
				file.getBytes(StandardCharsets.UTF_8));
		mvc.perform(multipart("/imp/ImportBillPayment.html").file(upload).session(session)
				.param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1")
				.param("paymentDate", "24/02/2026")).andExpect(status().isOk());

		// A GET with p=1 is the page link. It sends no file, yet it must list the one row just
		// imported.
		List<?> rows = (List<?>) mvc.perform(get("/imp/ImportBillPayment.html").session(session).param("p", "1"))
				.andExpect(status().isOk()).andReturn().getModelAndView().getModel().get("billPaymentList");
		assertEquals(1, rows.size());
		assertEquals("IMPPG01", ((DataPaymentBean) rows.get(0)).getApplicationNo());

		// another screen's search keeps its own form under the same session name; the page link still opens
		mvc.perform(post("/imp/ApproveBatchAddMoneyHead.html").session(session).param("search", "Search"));
		mvc.perform(get("/imp/ImportBillPayment.html").session(session).param("p", "1")).andExpect(status().isOk());
	}

	@Test
	public void cancelInAnotherSessionLeavesTheImportWaitingForSaveAppend() throws Exception {
		String file = "IMPCX01|Cancel One|17/03/2026|120.00|0001\n";
		MockMultipartFile upload = new MockMultipartFile("fileUpload", "imp-cx-test.txt", "text/plain",
				file.getBytes(StandardCharsets.UTF_8));
		mvc.perform(multipart("/imp/ImportBillPayment.html").file(upload).session(session)
				.param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1")
				.param("paymentDate", "17/03/2026")).andExpect(status().isOk());
		// the day has rows now: the second import waits for Save Append or Cancel
		ImportDataForm waiting = (ImportDataForm) mvc.perform(multipart("/imp/ImportBillPayment.html").file(upload).session(session)
				.param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1")
				.param("paymentDate", "17/03/2026"))
				.andReturn().getModelAndView().getModel().get("ImportDataForm");

		// the page's hidden field sends the id as the form shows numbers (1,234.00)
		String groupId = new DecimalFormat("#,##0.00").format(waiting.getDataGroupId());
		// A separate session logged in as the same user sends Cancel with the waiting group's id.
		MockHttpSession other = new MockHttpSession();
		other.setAttribute("USER_SESSION", new UserService().get("admin"));
		mvc.perform(post("/imp/ImportBillPayment.html").session(other).param("cancelSave", "Cancel")
				.param("dataGroupId", groupId)).andExpect(status().isOk());

		// Save Append from the session that imported must still find the group and save its one
		// line, so the other session's Cancel must not have dropped it.
		List<?> rows = (List<?>) mvc.perform(post("/imp/ImportBillPayment.html").session(session).param("saveAppend", "Save Append")
				.param("dataGroupId", groupId).param("bankCode", "002")
				.param("salechannelPaymentId", "1").param("paymentDate", "17/03/2026"))
				.andReturn().getModelAndView().getModel().get("billPaymentList");
		assertNotNull(rows);
		assertEquals(1, rows.size());
	}

	@Test
	public void pageLinkShowsTheFileOfItsUserWhenAnotherUserImports() throws Exception {
		MockHttpSession other = new MockHttpSession();
		other.setAttribute("USER_SESSION", new UserService().get("admin"));
		// The two sessions import different files on different payment dates, so neither import
		// waits for Save Append. Their statuses are not checked.
		mvc.perform(multipart("/imp/ImportBillPayment.html").file(new MockMultipartFile("fileUpload", "imp-own-a.txt", "text/plain",
				"IMPOWA1|Own A|13/04/2027|100.00|0001\n".getBytes(StandardCharsets.UTF_8))).session(session)
				.param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1").param("paymentDate", "13/04/2027"));
		mvc.perform(multipart("/imp/ImportBillPayment.html").file(new MockMultipartFile("fileUpload", "imp-own-b.txt", "text/plain",
				"IMPOWB1|Own B|14/04/2027|200.00|0001\n".getBytes(StandardCharsets.UTF_8))).session(other)
				.param("save", "Import").param("bankCode", "002").param("salechannelPaymentId", "1").param("paymentDate", "14/04/2027"));

		// The first session's page link must name its own file, not the one the other session
		// imported last.
		Object fileName = mvc.perform(get("/imp/ImportBillPayment.html").session(session).param("p", "1"))
				.andReturn().getModelAndView().getModel().get("fileName");
		assertEquals("imp-own-a.txt", fileName);
	}
}
