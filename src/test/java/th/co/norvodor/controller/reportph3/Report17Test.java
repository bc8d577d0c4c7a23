package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.form.DataTransformForm;

/** Report17: the workbook that the xlsx exporter writes goes out with the xlsx type and name, for the user's broker. */
public class Report17Test {

	@Test
	public void excelIsSentAsTheXlsxItIs() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");

		MockHttpServletResponse response = DispatcherMvc.mvc().perform(post("/reportph3/Report17.html")
				.session(session).header("User-Agent", "Mozilla/5.0").param("excel", "Excel").param("month", "12").param("year", "2026")
				.param("option2", "0")).andReturn().getResponse();

		assertEquals("PK", new String(response.getContentAsByteArray(), 0, 2, "ISO-8859-1"));
		assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", response.getContentType());
		assertTrue(response.getHeader("Content-Disposition"), response.getHeader("Content-Disposition").contains(".XLSX"));
	}

	/** The broker filter sent to the procedure is the logged-in user's broker (admin's is 1), not a posted one. */
	@Test
	public void excelFiltersByTheUsersBrokerNotAPostedOne() throws Exception {
		DataTransformForm form = new DataTransformForm();

		DispatcherMvc.mvc().perform(post("/reportph3/Report17.html").session(DispatcherMvc.login("admin")).flashAttr("DataTransformForm", form)
				.header("User-Agent", "Mozilla/5.0").param("excel", "Excel").param("month", "12").param("year", "2026").param("option2", "0")
				.param("brokerId", "3"));

		assertEquals(0, BigDecimal.ONE.compareTo(form.getBrokerId()));
	}
}
