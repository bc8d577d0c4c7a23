/*
 * Runs two searches of IEReportMonthlyMediaChequeController straight through methodSearchPOST
 * under SameSecond.processIds, sharing one admin request. The test asserts that the two process
 * ids taken from the forms are not equal.
 */
package th.co.norvodor.controller.financeph3;

import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import th.co.norvodor.SameSecond;
import th.co.norvodor.model.bean.form.DataTransformForm;

/** IEReportMonthlyMediaCheque: each search stages and reads its report rows under its own process id. */
public class IEReportMonthlyMediaChequeControllerTest {

	@Test
	public void twoRunsInTheSameSecondGetTheirOwnProcessId() throws Exception {
		MockHttpServletRequest request = SameSecond.request("admin");
		IEReportMonthlyMediaChequeController controller = new IEReportMonthlyMediaChequeController();
		// A new form per call keeps the two ids apart: each is read from the form its own search
		// filled.
		String[] ids = SameSecond.processIds(() -> {
			DataTransformForm form = new DataTransformForm();
			controller.methodSearchPOST(form, new HashMap<String, Object>(), request);
			return form.getuIdTmpReport();
		});

		assertNotEquals(ids[0], ids[1]);
	}
}
