/*
 * Builds the web context from src/main/webapp, but gives the session a servlet context rooted at a
 * new empty temporary directory, so no report template is there. It then posts an Excel request
 * and expects no Content-Disposition header, which shows that no spreadsheet was sent as an
 * attachment.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.nio.file.Files;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** Bank reconcile report: an Excel report that cannot be filled sends no spreadsheet. */
public class BankReconcileJasperTest {

	@Test
	public void excelWithoutItsTemplateSendsNoSpreadsheet() throws Exception {
		// The database is bound before the context is refreshed.
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		// the handler looks for its template under the session's web root, which here has none
		MockHttpSession session = new MockHttpSession(new MockServletContext(Files.createTempDirectory("noreport").toUri().toString(),
				new org.springframework.core.io.FileSystemResourceLoader()));
		// The admin user goes into this session, whose servlet context is the empty directory.
		session.setAttribute("USER_SESSION", new UserService().get("admin"));

		// A browser User-Agent header, the Excel button, one account number and the date fields
		// make up the request.
		MockHttpServletResponse response = MockMvcBuilders.webAppContextSetup(context).build().perform(post("/report/BankReconcileJasper.html").session(session)
				.header("User-Agent", "Mozilla/5.0").param("excel", "Excel").param("listBackAccountNo", "1234567890")
				.param("paymentDateFrom", "01/12/2026").param("paymentDateTo", "31/12/2026").param("actualMatchedDate", "31/12/2026"))
				.andReturn().getResponse();
		// The status is not checked; a missing Content-Disposition header alone shows that no file
		// was offered for download.
		assertNull(response.getHeader("Content-Disposition"));
	}
}
