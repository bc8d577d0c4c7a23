/*
 * Checks the multi-file upload to the server folder that the batch import reads. When the browser
 * sends no chosen file, the page must answer with a warning, not a success message. Setup makes
 * the folder, builds the web context from the webapp folder, and keeps an admin session.
 */
package th.co.norvodor.controller.impph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** Uploading files to the server folder that the batch import reads. */
public class UploadMultiFile2ServerTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		TestDatabase.bind();
		// the folder that CONFIGURATION LOAD_DL_PATH_2 names, as on the server
		new java.io.File("/tmp/MTRAM/load/dl2/").mkdirs();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void uploadWithoutAChosenFileIsNotReportedAsDone() throws Exception {
		// the browser sends an empty part without a file name when no file was chosen
		Map<String, Object> model = mvc.perform(multipart("/impph3/UploadMultiFile2Server.html").file(new MockMultipartFile("files", "", "application/octet-stream", new byte[0]))
				.session(session).param("submitUpload", "Upload"))
				.andReturn().getModelAndView().getModel();

		// A warning style means the empty upload was not reported as done.
		assertEquals("messagewarning", model.get("cssMessageType"));
	}
}
