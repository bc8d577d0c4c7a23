package th.co.norvodor.controller.reportph3;

import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.DispatcherMvc;
import th.co.norvodor.model.bean.form.DataTransformForm;

/** Report39: each run stages and reads its report rows under its own process id. */
public class Report39ControllerTest {

	@Test
	public void twoRunsInTheSameSecondGetTheirOwnProcessId() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setSession(DispatcherMvc.login("admin"));
		Report39Controller controller = new Report39Controller();
		DataTransformForm first;
		DataTransformForm second;
		long startSecond;
		do {
			first = new DataTransformForm();
			second = new DataTransformForm();
			startSecond = System.currentTimeMillis() / 1000;
			controller.generateReportPDF(request, new MockHttpServletResponse(), new HashMap<String, Object>(), first);
			controller.generateReportPDF(request, new MockHttpServletResponse(), new HashMap<String, Object>(), second);
		} while (System.currentTimeMillis() / 1000 != startSecond);

		assertNotEquals(first.getuIdTmpReport(), second.getuIdTmpReport());
	}
}
