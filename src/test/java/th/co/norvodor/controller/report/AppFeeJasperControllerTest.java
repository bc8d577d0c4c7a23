/*
 * Calls generateReportPDF directly on one controller instance through SameSecond.processIds. The
 * form is set to all accounts, channels and options for one month. The test compares the first two
 * process ids returned, each the one a run left on its form, and they must differ.
 */
package th.co.norvodor.controller.report;

import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import th.co.norvodor.SameSecond;
import th.co.norvodor.model.bean.form.DataTransformForm;

/** AppFeeJasper: each run stages and reads its report rows under its own process id. */
public class AppFeeJasperControllerTest {

	@Test
	public void twoRunsInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		AppFeeJasperController controller = new AppFeeJasperController();
		// Each run builds a new form, so getuIdTmpReport returns the id that run set and no other.
		String[] ids = SameSecond.processIds(() -> {
			DataTransformForm form = new DataTransformForm();
			form.setBankAccountNo("all");
			form.setSalechannelPaymentId("all");
			form.setOption1("all");
			form.setMonth("12");
			form.setYear("2026");
			controller.generateReportPDF(request, new MockHttpServletResponse(), new HashMap<String, Object>(), form);
			return form.getuIdTmpReport();
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
