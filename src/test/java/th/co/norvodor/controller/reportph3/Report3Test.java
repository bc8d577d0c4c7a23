/*
 * Checks Report3 two ways. The first is a PDF request through the dispatcher with a month that
 * cannot be read as a date. The second is two direct generateReportPDF calls whose forms must end
 * with different process ids.
 */
package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.SameSecond;
import th.co.norvodor.model.bean.form.DataTransformForm;

/**
 * Report3: a run whose procedure call fails shows the not-found page, not a report of missing rows;
 * each run stages and reads its report rows under its own process id.
 */
public class Report3Test {

	@Test
	public void aMonthThatIsNoDateGivesTheNotFoundPageNotAPdf() throws Exception {
		MockHttpSession session = DispatcherMvc.login("admin");

		// _listBackAccountNo is Spring's checkbox marker, so listBackAccountNo binds as present
		// but with no box ticked.
		MockHttpServletResponse response = DispatcherMvc.mvc()
				.perform(post("/reportph3/Report3.html").session(session).param("pdf", "PDF").param("_listBackAccountNo", "on")
						.param("month", "ab").param("year", "2035"))
				.andReturn().getResponse();

		// A PDF body starts with %PDF, so this catches a report sent out even though the call
		// failed.
		assertFalse("a PDF was sent", response.getContentAsString().startsWith("%PDF"));
		assertTrue(response.getContentAsString().contains("Data Not Found"));
	}

	@Test
	public void twoRunsInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		Report3Controller controller = new Report3Controller();
		// Each call gets a fresh form, so any shared id could only come from the controller.
		String[] ids = SameSecond.processIds(() -> {
			DataTransformForm form = new DataTransformForm();
			controller.generateReportPDF(request, new MockHttpServletResponse(), new HashMap<String, Object>(), form);
			return form.getuIdTmpReport();
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
