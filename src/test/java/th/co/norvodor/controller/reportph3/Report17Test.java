package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.support.XmlWebApplicationContext;

import th.co.norvodor.TestDatabase;
import th.co.norvodor.model.service.UserService;

/** Report17: the workbook that the xlsx exporter writes goes out with the xlsx type and name. */
public class Report17Test {

	@Test
	public void excelIsSentAsTheXlsxItIs() throws Exception {
		TestDatabase.bind();
		XmlWebApplicationContext context = new XmlWebApplicationContext();
		context.setServletContext(new MockServletContext("src/main/webapp", new org.springframework.core.io.FileSystemResourceLoader()));
		context.setConfigLocation("/WEB-INF/dispatcher-servlet.xml");
		context.refresh();
		MockHttpSession session = new MockHttpSession(context.getServletContext());
		session.setAttribute("USER_SESSION", new UserService().get("admin"));

		MockHttpServletResponse response = MockMvcBuilders.webAppContextSetup(context).build().perform(post("/reportph3/Report17.html")
				.session(session).header("User-Agent", "Mozilla/5.0").param("excel", "Excel").param("month", "12").param("year", "2026")
				.param("option2", "0")).andReturn().getResponse();

		assertEquals("PK", new String(response.getContentAsByteArray(), 0, 2, "ISO-8859-1"));
		assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", response.getContentType());
		assertTrue(response.getHeader("Content-Disposition"), response.getHeader("Content-Disposition").contains(".XLSX"));
	}
}
