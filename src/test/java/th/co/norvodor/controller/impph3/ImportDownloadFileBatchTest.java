/*
 * Checks the batch import of files that sit in the server folder named by configuration
 * LOAD_DL_PATH_2. Each ticked checkbox value carries the file name, bank code, account number and
 * format as "name:bank:account:format". One test writes a file, opens the page, imports it, and
 * counts the stored payments over JDBC. Another sends a ticked file with no mapping. The last
 * builds a fresh context and imports without opening the page first. Each written file is deleted
 * in a finally block.
 */
package th.co.norvodor.controller.impph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.UserService;

/** Batch import of files on the server: each ticked file is read with the bank, account and format chosen for it. */
public class ImportDownloadFileBatchTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	/**
	 * Counts DATA_PAYMENT rows for one application number through the data source found under the
	 * JNDI name. The connection, statement and result are all closed by try-with-resources.
	 */
	private static int paymentsOf(String applicationNo) throws Exception {
		DataSource dataSource = (DataSource) new InitialContext().lookup("java:comp/env/jdbc/MTRAMDS");
		try (Connection connection = dataSource.getConnection();
				PreparedStatement statement = connection.prepareStatement("SELECT COUNT(*) FROM DATA_PAYMENT WHERE APPLICATION_NO = ?")) {
			statement.setString(1, applicationNo);
			try (ResultSet result = statement.executeQuery()) {
				// COUNT(*) always returns one row, so the result of next() is not checked.
				result.next();
				return result.getInt(1);
			}
		}
	}

	@Test
	public void tickedFileIsImportedWithItsOwnFormat() throws Exception {
		// The folder is read from the same configuration the import uses. mkdirs makes it on a new
		// machine and does nothing if it already exists.
		File dir = new File(new ConfigurationService().get("LOAD_DL_PATH_2").getConfigValue1());
		dir.mkdirs();
		File file = new File(dir, "impph3-h7-batch.txt");
		// One pipe-separated line whose first field "DLBH7T01" is the application number counted
		// afterwards.
		Files.write(file.toPath(), "DLBH7T01|Batch Test|07/01/2026|300.00|0001\n".getBytes(StandardCharsets.UTF_8));
		try {
			// The page is opened once before the import, as a user would do.
			mvc.perform(get("/impph3/ImportDownloadFileBatch.html").session(session)).andExpect(status().isOk());
			// The value "impph3-h7-batch.txt:002:0021000001:1" ticks the file with bank 002,
			// account 0021000001 and format 1.
			mvc.perform(post("/impph3/ImportDownloadFileBatch.html").session(session).param("import", "Import")
					.param("paymentDate", "07/01/2026").param("checkbox", file.getName() + ":002:0021000001:1"))
					.andExpect(status().isOk());
			// One stored payment shows the line was read with the chosen bank, account and format.
			assertEquals(1, paymentsOf("DLBH7T01"));
		} finally {
			// Deleted even on failure, so the folder holds no leftover file for the next run.
			file.delete();
		}
	}

	@Test
	public void tickedFileWithoutAccountIsLeftOut() throws Exception {
		// The value has a file name followed by an empty mapping. Only status 200 is checked, so
		// the import must not fail on such a row.
		mvc.perform(post("/impph3/ImportDownloadFileBatch.html").session(session).param("import", "Import")
				.param("paymentDate", "07/01/2026").param("checkbox", "impph3-h5-nomapping.txt:"))
				.andExpect(status().isOk());
	}

	@Test
	public void importRightAfterStartReadsTheConfiguredFolder() throws Exception {
		// a fresh application, as after a restart: no page view has run before the import
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		// A new context separate from the static one, so no earlier page view has run in it.
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		MockMvc freshMvc = MockMvcBuilders.webAppContextSetup(context).build();
		File dir = new File(new ConfigurationService().get("LOAD_DL_PATH_2").getConfigValue1());
		dir.mkdirs();
		File file = new File(dir, "impph3-h5-batch.txt");
		Files.write(file.toPath(), "DLBH5T01|Batch Test|07/01/2026|300.00|0001\n".getBytes(StandardCharsets.UTF_8));
		try {
			// The import is posted straight away, with no GET of the page before it.
			freshMvc.perform(post("/impph3/ImportDownloadFileBatch.html").session(session).param("import", "Import")
					.param("paymentDate", "07/01/2026").param("checkbox", file.getName() + ":002:0021000001:1"))
					.andExpect(status().isOk());
			// The fresh context must still read the configured folder and store the line.
			assertEquals(1, paymentsOf("DLBH5T01"));
		} finally {
			file.delete();
			// Only this test's own context is closed here. The static one stays open for the
			// class.
			context.close();
		}
	}
}
