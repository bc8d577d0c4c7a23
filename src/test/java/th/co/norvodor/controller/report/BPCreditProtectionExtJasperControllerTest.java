/*
 * Calls generateReportPDF directly on one controller instance through SameSecond.processIds, with
 * a form that sets only option2 to "1". The first two process ids returned, each read from its
 * run's own form, must differ.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.SameSecond;
import th.co.norvodor.model.bean.form.DataTransformForm;

/** BPCreditProtectionExtJasper: each run stages and reads its report rows under its own process id. */
public class BPCreditProtectionExtJasperControllerTest {

	@Test
	public void twoRunsInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		BPCreditProtectionExtJasperController controller = new BPCreditProtectionExtJasperController();
		String[] ids = SameSecond.processIds(() -> {
			// A new form per run keeps each returned id tied to the run that set it.
			DataTransformForm form = new DataTransformForm();
			form.setOption2("1");
			controller.generateReportPDF(request, new MockHttpServletResponse(), new HashMap<String, Object>(), form);
			return form.getuIdTmpReport();
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
