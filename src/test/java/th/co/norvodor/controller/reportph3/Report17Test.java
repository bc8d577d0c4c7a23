/*
 * Drives Report17 through the dispatcher with an Excel request for month 12 of 2026. It checks the
 * file and headers that come back, then which broker id the controller leaves in the form it
 * bound. The broker check posts broker 3 twice: once in a session whose user is turned into a
 * normal broker, once in a fresh admin session.
 */
package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.UserLoginBean;
import th.co.norvodor.model.bean.form.DataTransformForm;
import th.co.norvodor.model.bean.master.MstBrokerBean;

/** Report17: the workbook that the xlsx exporter writes goes out with the xlsx type and name, for a normal broker its own broker's. */
public class Report17Test {

	@Test
	public void excelIsSentAsTheXlsxItIs() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");

		MockHttpServletResponse response = DispatcherMvc.mvc().perform(post("/reportph3/Report17.html")
				.session(session).header("User-Agent", "Mozilla/5.0").param("excel", "Excel").param("month", "12").param("year", "2026")
				.param("option2", "0")).andReturn().getResponse();

		// An xlsx file is a zip archive, so its first two bytes read as PK; ISO-8859-1 maps each
		// byte to one char, so the check sees the raw bytes.
		assertEquals("PK", new String(response.getContentAsByteArray(), 0, 2, "ISO-8859-1"));
		assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", response.getContentType());
		assertTrue(response.getHeader("Content-Disposition"), response.getHeader("Content-Disposition").contains(".XLSX"));
	}

	/** A normal broker's Excel is filtered by its own broker, not a posted one; admin's posted broker stands. */
	@Test
	public void excelFiltersANormalBrokerByItsOwnBroker() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");
		MstBrokerBean broker = new MstBrokerBean();
		broker.setBrokerId(new BigDecimal(2));
		broker.setBrokerType("0");
		// The user object is taken from the session and changed in place, so the next request in
		// this session sees broker 2 of type 0.
		UserLoginBean user = (UserLoginBean) session.getAttribute("USER_SESSION");
		user.setBrokerBean(broker);
		user.setBrokerId(broker.getBrokerId());
		// compareTo ignores BigDecimal scale, so 2 and 2.0 would both pass.
		assertEquals(0, new BigDecimal(2).compareTo(excelWithBroker(session, "3").getBrokerId()));

		assertEquals(0, new BigDecimal(3).compareTo(excelWithBroker(DispatcherMvc.login("admin"), "3").getBrokerId()));
	}

	private static DataTransformForm excelWithBroker(MockHttpSession session, String brokerId) throws Exception {
		DataTransformForm form = new DataTransformForm();
		// The form goes in as a flash attribute, which MockMvc adds to the model, so the handler
		// binds into this instance and the response can be ignored.
		DispatcherMvc.mvc().perform(post("/reportph3/Report17.html").session(session).flashAttr("DataTransformForm", form)
				.header("User-Agent", "Mozilla/5.0").param("excel", "Excel").param("month", "12").param("year", "2026").param("option2", "0")
				.param("brokerId", brokerId));
		return form;
	}
}
