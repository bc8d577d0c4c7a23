/*
 * Calls Report2Controller.generateReportExcel directly through SameSecond.processIds, with a fresh
 * form each run, and checks that the process ids left in the two forms differ.
 */
package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.SameSecond;
import th.co.norvodor.model.bean.form.DataTransformForm;

/** Report2: each run stages and reads its report rows under its own process id. */
public class Report2ControllerTest {

	@Test
	public void twoRunsInTheSameSecondGetTheirOwnProcessId() throws Exception {
		// Both runs share one admin request, so only the process id the controller assigns can
		// tell them apart.
		MockHttpServletRequest request = SameSecond.request("admin");
		Report2Controller controller = new Report2Controller();
		String[] ids = SameSecond.processIds(() -> {
			DataTransformForm form = new DataTransformForm();
			controller.generateReportExcel(request, new MockHttpServletResponse(), new HashMap<String, Object>(), form);
			return form.getuIdTmpReport();
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
