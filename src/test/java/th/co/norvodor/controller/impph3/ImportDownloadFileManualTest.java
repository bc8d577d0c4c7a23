package th.co.norvodor.controller.impph3;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.service.ConfigurationService;
import th.co.norvodor.model.service.UserService;

/** Importing a download file with the bank and account chosen on the screen, then paging its rows. */
public class ImportDownloadFileManualTest {

	private static MockMvc mvc;
	private static MockHttpSession session;

	@BeforeClass
	public static void setUp() {
		mvc = DispatcherMvc.mvc();
		session = new MockHttpSession();
		session.setAttribute("USER_SESSION", new UserService().get("admin"));
	}

	@Test
	public void pageLinkAfterAnImportListsTheImportedRows() throws Exception {
		StringBuilder lines = new StringBuilder();
		for (int i = 1; i <= 3; i++) {
			lines.append("DLH5T0").append(i).append("|Manual Test|02/05/2032|1").append(i).append("0.00|0123\n");
		}
		MockMultipartFile file = new MockMultipartFile("fileUpload", "impph3-h5-manual.txt", "text/plain", lines.toString().getBytes(StandardCharsets.UTF_8));
		try {
			mvc.perform(multipart("/impph3/ImportDownloadFileManual.html").file(file).session(session).param("save", "Save")
					.param("bankCode", "002").param("bankAccountNo", "0021000001").param("paymentDate", "02/05/2032"));

			Map<String, Object> model = mvc.perform(get("/impph3/ImportDownloadFileManual.html").session(session).param("p", "1"))
					.andReturn().getModelAndView().getModel();

			assertEquals(3, ((List<?>) model.get("billPaymentList")).size());
		} finally {
			new File(ConfigurationService.get("LOAD_DL_PATH").getConfigValue1(), file.getOriginalFilename()).delete();
		}
	}
}
