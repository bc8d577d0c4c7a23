/*
 * Checks that DownloadServlet streams a file, named by its absolute path, back unchanged, with the
 * content type picked by the type parameter.
 */
package th.co.norvodor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class DownloadServletTest {

	@Test
	public void writtenFileComesBackWithItsContentType() throws Exception {
		File file = File.createTempFile("download", ".xls");
		// The test never deletes the file itself, so it is removed when the JVM exits.
		file.deleteOnExit();
		byte[] content = "sheet".getBytes("UTF-8");
		Files.write(file.toPath(), content);
		MockHttpServletRequest request = new MockHttpServletRequest("GET", "/download");
		request.setParameter("file", file.getAbsolutePath());
		// The type value excel is what must yield the application/vnd.ms-excel type asserted
		// below.
		request.setParameter("type", "excel");
		MockHttpServletResponse response = new MockHttpServletResponse();
		new DownloadServlet().doGet(request, response);

		assertEquals(200, response.getStatus());
		assertEquals("application/vnd.ms-excel", response.getContentType());
		// Comparing bytes rather than text catches any change to the file body.
		assertArrayEquals(content, response.getContentAsByteArray());
	}
}
